/*
 * Forwards every item click, with its adapter view, view, position and id unchanged, to the static
 * AnimalPlayActivity.handleItemClick.
 */
package com.evlelor.preschool.learning.games.animals;

import android.view.View;
import android.widget.AdapterView;

public final class AnimalPlayItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        AnimalPlayActivity.handleItemClick(adapterView, view, position, id);
    }
}
