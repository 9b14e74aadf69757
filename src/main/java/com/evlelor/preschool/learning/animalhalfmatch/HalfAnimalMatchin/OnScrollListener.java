/*
 * A single-method callback whose onScroll hands the implementer one Animal object.
 */
package com.evlelor.preschool.learning.animalhalfmatch.HalfAnimalMatchin;

import com.evlelor.preschool.learning.animalhalfmatch.HalfAnimalMatchin.model.Animal;

public interface OnScrollListener  {




    void onScroll(Animal selectedAnimal);
}
