/*
 * Runs the toy shop, with the diamond balance and the bought-toy list both kept in
 * SharedPreference. collected mirrors the saved list in memory once onCreate has parsed it.
 * refresh rebuilds the shelf from TOYS and collected, so it has to run after any change to the
 * list or the balance. A shelf tap goes through onImageClick, which spends PRICE diamonds, appends
 * the toy number, writes the whole list back, refreshes and then pops the toy up. The collection
 * panel pages owned toys nine at a time, and while it is open a tap only shows the toy.
 */
package com.evlelor.preschool.learning.games.preschool_store;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.databinding.ActivityStoreBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Toy store (home-screen shop tile): the diamonds won in the games buy toys from the shelf. A
 * bought toy pops up and goes into the child's collection (saved per profile as the toy
 * numbers, comma separated).
 */
public class StoreActivity extends AppCompatActivity implements View.OnClickListener, ToyClickListner {

    /** The toys on the shelf, in shelf order; toy n is TOYS[n - 1]. */
    public static final int[] TOYS = {R.drawable.toy_1, R.drawable.toy_2, R.drawable.toy_3, R.drawable.toy_4,
            R.drawable.toy_5, R.drawable.toy_6, R.drawable.toy_7, R.drawable.toy_8, R.drawable.toy_9,
            R.drawable.toy_10, R.drawable.toy_11, R.drawable.toy_12, R.drawable.toy_13, R.drawable.toy_14,
            R.drawable.toy_15, R.drawable.toy_16, R.drawable.toy_17, R.drawable.toy_18, R.drawable.toy_19,
            R.drawable.toy_20, R.drawable.toy_21, R.drawable.toy_22, R.drawable.toy_23, R.drawable.toy_24,
            R.drawable.toy_25, R.drawable.toy_26, R.drawable.toy_27, R.drawable.toy_28, R.drawable.toy_29,
            R.drawable.toy_30, R.drawable.toy_31, R.drawable.toy_32};
    /** Price of every toy, in diamonds. */
    public static final int PRICE = 5;

    public ActivityStoreBinding binding;
    /**
     * Shelf rows rebuilt by refresh, one per entry of TOYS and in the same order.
     */
    public final ArrayList<ToysPrice> toys = new ArrayList<>();
    /**
     * Owned toy numbers, 1-based, in purchase order; the saved string is this list joined by
     * commas.
     */
    public final ArrayList<Integer> collected = new ArrayList<>();
    public MyMediaPlayer mediaPlayer;
    private SharedPreference sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivityStoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");

        // The pop-up layout is itself clickable, so a tap anywhere on it reaches onClick and
        // closes it.
        for (View v : new View[]{binding.back, binding.btnCollections, binding.closeCollection, binding.toyPopLay}) {
            v.setOnClickListener(this);
        }
        // Both panels start hidden; the collection panel's visibility is also what onImageClick
        // reads to decide whether a tap buys or only shows.
        binding.collectionLay.setVisibility(View.GONE);
        binding.toyPopLay.setVisibility(View.GONE);
        binding.imgHandTap.setVisibility(View.GONE);
        binding.rvToys.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvCollectedToys.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Parses the saved list, so "3,7,12" gives 3, 7 and 12; empty pieces are skipped so
        // parseInt is never handed an empty string.
        for (String number : sp.getCollectedToys(this).split(",")) {
            if (!number.isEmpty()) {
                collected.add(Integer.parseInt(number));
            }
        }
        refresh();
    }

    /**
     * Toy i (0-based) is marked bought when toy number i + 1 is in collected, and every toy is
     * priced at PRICE. A new adapter is set each time and the diamond count is reread from
     * storage.
     */
    private void refresh() {
        toys.clear();
        for (int i = 0; i < TOYS.length; i++) {
            toys.add(new ToysPrice(TOYS[i], PRICE, collected.contains(i + 1)));
        }
        binding.rvToys.setAdapter(new ToysAdapter(this, toys, this));
        binding.tvDiamondCount.setText(String.valueOf(sp.getDiamodCount(this)));
    }

    /** A toy tapped on the shelf is bought when the diamonds reach its price. */
    @Override
    public void onImageClick(int position, int toyImg) {
        // While the collection panel is visible, a tap only shows the toy and spends nothing.
        if (binding.collectionLay.getVisibility() == View.VISIBLE) {
            showToy(toyImg);
            return;
        }
        // With 7 diamonds and PRICE 5 the purchase goes through and 2 are saved; with 4 the wrong
        // sound plays and nothing changes.
        int diamonds = sp.getDiamodCount(this);
        if (diamonds < PRICE) {
            mediaPlayer.playSound(R.raw.wrong);
            return;
        }
        sp.saveDiamodCount(this, diamonds - PRICE);
        // Shelf positions are 0-based and toy numbers 1-based, so position 0 is saved as toy 1,
        // which TOYS[0] draws.
        collected.add(position + 1);
        // Rewrites the full list with a comma only between numbers, so [3, 7] becomes "3,7".
        StringBuilder saved = new StringBuilder();
        for (int number : collected) {
            saved.append(saved.length() == 0 ? "" : ",").append(number);
        }
        sp.saveCollectedToys(this, saved.toString());
        mediaPlayer.playSound(R.raw.coins);
        // Refreshes after saving so the shelf marks and the diamond count show the new values.
        refresh();
        showToy(toyImg);
    }

    private void showToy(int toyImg) {
        binding.ivPopToy.setImageResource(toyImg);
        binding.toyPopLay.setVisibility(View.VISIBLE);
    }

    /** The collection, nine toys a page. */
    private void showCollection() {
        // A new page starts at indexes 0, 9, 18 and so on, so 11 toys give pages of 9 and 2, and
        // no toys give no pages. Toy number n maps to the drawable TOYS[n - 1].
        ArrayList<List<Integer>> pages = new ArrayList<>();
        for (int i = 0; i < collected.size(); i++) {
            if (i % 9 == 0) {
                pages.add(new ArrayList<Integer>());
            }
            pages.get(pages.size() - 1).add(TOYS[collected.get(i) - 1]);
        }
        binding.rvCollectedToys.setAdapter(new CollectedToysAdapter(this, pages, this));
        binding.collectionLay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // The click sound plays for every handled button, back included, before the action.
        mediaPlayer.playSound(R.raw.click);
        int id = view.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.btn_collections) {
            showCollection();
        } else if (id == R.id.close_collection) {
            binding.collectionLay.setVisibility(View.GONE);
        } else if (id == R.id.toy_pop_lay) {
            binding.toyPopLay.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the shared player, finishes and sets MyConstant.showNewApp. The exit slides out to the
     * left with no enter animation.
     */
    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        finish();
        MyConstant.showNewApp = true;
        // overridePendingTransition comes straight after finish so that it applies to this exit.
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The navigation bar is hidden again on every focus change.
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }
}
