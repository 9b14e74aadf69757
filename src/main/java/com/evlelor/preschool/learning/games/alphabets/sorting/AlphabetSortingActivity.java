/*
 * Opens the alphabet sorting screen: onCreate inflates activity_alphabet_sorting, then init looks
 * up four object images and two box layouts, and init_arrayList builds one list of drawable ids
 * per object kind. Each list is a public field holding three copies of the same drawable; for
 * example itemsZebra holds zforzebra three times.
 */
package com.evlelor.preschool.learning.games.alphabets.sorting;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlelor.preschool.learning.games.R;

import java.util.ArrayList;

public class AlphabetSortingActivity extends AppCompatActivity {
    /**
     * Raw lists of drawable resource ids, grouped loosely by kind across these declarations; each
     * is null until init_arrayList runs in onCreate, and being public they can be read from
     * outside.
     */
    public ArrayList itemsGrapes, itemsFish, itemsEgg, itemsDoll, itemsHat;
    public ArrayList itemsOrange, itemsNest, itemsMango, itemsLemon, itemsKiwi;
    public ArrayList itemsFruit1, itemsFruit2, itemsFruit10, itemsBlueInk, itemsPinkJelly;
    public ArrayList itemsRedTomato, itemsUmbrella, itemsWhiteSplash;
    public ArrayList itemsRat, itemsQueen, itemsPotato, itemsSubmarine, itemsVan;
    public ArrayList itemsBigX, itemsZebra, itemsYak;
    /**
     * Looks up views in the content view set by onCreate, so it must run after setContentView; an
     * id missing from that layout yields null.
     */
    private void init() {
        ImageView ob1,ob2,ob3, ob4;
        ob1 = (ImageView) findViewById(R.id.ob1);
        ob2 = (ImageView) findViewById(R.id.ob2);
        ob3 = (ImageView) findViewById(R.id.ob3);
        ob4 = (ImageView) findViewById(R.id.ob4);

        // If the layout declares these ids as another view type, the cast throws
        // ClassCastException.
        ConstraintLayout box1 = (ConstraintLayout) findViewById(R.id.box1);
        ConstraintLayout box2 = (ConstraintLayout) findViewById(R.id.box2);



    }
    /**
     * Fills all 26 list fields with three entries each; the ints are autoboxed to Integer because
     * the lists are raw. Calling it again replaces every list with a fresh one.
     */
    private void init_arrayList() {
        // Three identical entries, so every item kind yields three copies of its picture.
        itemsFruit1 = new ArrayList();
        itemsFruit1.add(R.drawable.s_fruit1);
        itemsFruit1.add(R.drawable.s_fruit1);
        itemsFruit1.add(R.drawable.s_fruit1);

        itemsFruit2 = new ArrayList();
        itemsFruit2.add(R.drawable.s_fruit2);
        itemsFruit2.add(R.drawable.s_fruit2);
        itemsFruit2.add(R.drawable.s_fruit2);

        itemsFruit10 = new ArrayList();
        itemsFruit10.add(R.drawable.s_fruit10);
        itemsFruit10.add(R.drawable.s_fruit10);
        itemsFruit10.add(R.drawable.s_fruit10);

        itemsDoll = new ArrayList();
        itemsDoll.add(R.drawable.doll);
        itemsDoll.add(R.drawable.doll);
        itemsDoll.add(R.drawable.doll);

        itemsEgg = new ArrayList();
        itemsEgg.add(R.drawable.egg);
        itemsEgg.add(R.drawable.egg);
        itemsEgg.add(R.drawable.egg);

        itemsFish = new ArrayList();
        itemsFish.add(R.drawable.fish);
        itemsFish.add(R.drawable.fish);
        itemsFish.add(R.drawable.fish);

        itemsGrapes = new ArrayList();
        itemsGrapes.add(R.drawable.f_grapes);
        itemsGrapes.add(R.drawable.f_grapes);
        itemsGrapes.add(R.drawable.f_grapes);

        itemsHat = new ArrayList();
        itemsHat.add(R.drawable.hat);
        itemsHat.add(R.drawable.hat);
        itemsHat.add(R.drawable.hat);

        itemsBlueInk = new ArrayList();
        itemsBlueInk.add(R.drawable.blue_ink);
        itemsBlueInk.add(R.drawable.blue_ink);
        itemsBlueInk.add(R.drawable.blue_ink);

        itemsPinkJelly = new ArrayList();
        itemsPinkJelly.add(R.drawable.pink_jelly);
        itemsPinkJelly.add(R.drawable.pink_jelly);
        itemsPinkJelly.add(R.drawable.pink_jelly);

        itemsKiwi = new ArrayList();
        itemsKiwi.add(R.drawable.f_kiwi);
        itemsKiwi.add(R.drawable.f_kiwi);
        itemsKiwi.add(R.drawable.f_kiwi);

        itemsLemon= new ArrayList();
        itemsLemon.add(R.drawable.f_lemon);
        itemsLemon.add(R.drawable.f_lemon);
        itemsLemon.add(R.drawable.f_lemon);

        itemsMango = new ArrayList();
        itemsMango.add(R.drawable.f_mango);
        itemsMango.add(R.drawable.f_mango);
        itemsMango.add(R.drawable.f_mango);

        itemsNest = new ArrayList();
        itemsNest.add(R.drawable.nest);
        itemsNest.add(R.drawable.nest);
        itemsNest.add(R.drawable.nest);

        itemsOrange = new ArrayList();
        itemsOrange.add(R.drawable.orange_orange);
        itemsOrange.add(R.drawable.orange_orange);
        itemsOrange.add(R.drawable.orange_orange);

        itemsPotato = new ArrayList();
        itemsPotato.add(R.drawable.v_potato);
        itemsPotato.add(R.drawable.v_potato);
        itemsPotato.add(R.drawable.v_potato);

        itemsQueen = new ArrayList();
        itemsQueen.add(R.drawable.qforqueen);
        itemsQueen.add(R.drawable.qforqueen);
        itemsQueen.add(R.drawable.qforqueen);

        itemsRat = new ArrayList();
        itemsRat.add(R.drawable.ratvsrathomeratnormal);
        itemsRat.add(R.drawable.ratvsrathomeratnormal);
        itemsRat.add(R.drawable.ratvsrathomeratnormal);

        itemsSubmarine = new ArrayList();
        itemsSubmarine.add(R.drawable.veh_submarine);
        itemsSubmarine.add(R.drawable.veh_submarine);
        itemsSubmarine.add(R.drawable.veh_submarine);

        // Each list is a separate object, so changing one never affects another.
        itemsRedTomato = new ArrayList();
        itemsRedTomato.add(R.drawable.red_tomato);
        itemsRedTomato.add(R.drawable.red_tomato);
        itemsRedTomato.add(R.drawable.red_tomato);

        itemsUmbrella = new ArrayList();
        itemsUmbrella.add(R.drawable.umbrella);
        itemsUmbrella.add(R.drawable.umbrella);
        itemsUmbrella.add(R.drawable.umbrella);

        itemsVan = new ArrayList();
        itemsVan.add(R.drawable.veh_van);
        itemsVan.add(R.drawable.veh_van);
        itemsVan.add(R.drawable.veh_van);

        itemsWhiteSplash = new ArrayList();
        itemsWhiteSplash.add(R.drawable.whitesplash);
        itemsWhiteSplash.add(R.drawable.whitesplash);
        itemsWhiteSplash.add(R.drawable.whitesplash);

        // The last three lists; once they are built, every field declared at the top is non-null.
        itemsBigX = new ArrayList();
        itemsBigX.add(R.drawable.x_big);
        itemsBigX.add(R.drawable.x_big);
        itemsBigX.add(R.drawable.x_big);

        itemsYak = new ArrayList();
        itemsYak.add(R.drawable.yforyak);
        itemsYak.add(R.drawable.yforyak);
        itemsYak.add(R.drawable.yforyak);

        itemsZebra = new ArrayList();
        itemsZebra.add(R.drawable.zforzebra);
        itemsZebra.add(R.drawable.zforzebra);
        itemsZebra.add(R.drawable.zforzebra);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before init looks up views, while init_arrayList
        // uses only resource ids and needs no views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alphabet_sorting);

        init();
        // Runs last, so the item lists exist only once onCreate returns; code that reads them
        // earlier sees null.
        init_arrayList();
    }

}
