/*
 * Shows a swipeable deck of fruit or vegetable cards chosen once at creation by MyConstant.isVegi.
 * createSet fills cards, the pager adapter builds one fragment per entry, and every page change
 * goes through showCard, which plays the card's sound, moves the arrows and raises cardsSeen.
 * Arrow clicks move the pager one page from pos, and onBackPressed saves cardsSeen as both tries
 * and score before finishing.
 */
package com.evlelor.preschool.learning.games.foods;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.fragments.MyImageFragmentFruit;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;

/**
 * Fruit or vegetable flash cards (the fruits menu sets MyConstant.isVegi for the tile it opens):
 * one card per fruit or vegetable with its picture, name and sound. The arrows turn the cards,
 * each new card says its name, and the cards seen are recorded when the child leaves.
 */
public class FruitsFlashCardsActivity extends AppCompatActivity implements View.OnClickListener {
    /** Per card: picture, sound and name. */
    public final ArrayList<int[]> cards = new ArrayList<>();
    /**
     * pos mirrors the pager's current page and is what the arrow clicks step from.
     */
    public ViewPager vpPager;
    public ImageView btnLeft, btnRight, hintHand;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    public int pos;
    /**
     * Furthest card reached, counted from one; going back never lowers it.
     */
    public int cardsSeen;

    /**
     * Entry order matters: index 0 picture, 1 sound, 2 name, as read by showCard and getItem.
     */
    private void add(int picture, int sound, int name) {
        cards.add(new int[]{picture, sound, name});
    }

    /**
     * Twelve vegetables or eleven fruits; calling it again would append a second copy of the set.
     */
    public void createSet() {
        if (MyConstant.isVegi) {
            add(R.drawable.s_veg1, R.raw.carrot, R.string.veg_carrot);
            add(R.drawable.s_veg2, R.raw.radish, R.string.veg_radish);
            add(R.drawable.s_veg4, R.raw.mushroom, R.string.veg_mushroom);
            add(R.drawable.s_veg5, R.raw.broccoli, R.string.veg_broccoli);
            add(R.drawable.s_veg6, R.raw.capsicum, R.string.veg_capsicum);
            add(R.drawable.s_veg7, R.raw.eggplant, R.string.veg_eggplant);
            add(R.drawable.s_veg9, R.raw.cabbage, R.string.veg_cabbage);
            add(R.drawable.s_veg10, R.raw.onion, R.string.veg_onion);
            add(R.drawable.s_veg11, R.raw.tomato, R.string.veg_tomato);
            add(R.drawable.s_veg12, R.raw.potato, R.string.veg_potato);
            add(R.drawable.s_veg14, R.raw.pumpkin, R.string.veg_pumpkin);
            add(R.drawable.s_veg15, R.raw.corn, R.string.veg_corn);
        } else {
            add(R.drawable.s_fruit1, R.raw.apple, R.string.fr_apple);
            add(R.drawable.s_fruit2, R.raw.banana, R.string.fr_banana);
            add(R.drawable.s_fruit3, R.raw.orange, R.string.fr_orange);
            add(R.drawable.s_fruit4, R.raw.pineapple, R.string.fr_pineapple);
            add(R.drawable.s_fruit5, R.raw.pear, R.string.fr_pear);
            add(R.drawable.s_fruit6, R.raw.strawberry, R.string.fr_strawberry);
            add(R.drawable.s_fruit9, R.raw.grapes, R.string.fr_grapes);
            add(R.drawable.s_fruit10, R.raw.cherry, R.string.fr_cherry);
            add(R.drawable.s_fruit11, R.raw.watermelon, R.string.fr_watermelon);
            add(R.drawable.s_fruit12, R.raw.lemon, R.string.fr_lemon);
            add(R.drawable.s_fruit14, R.raw.mango, R.string.fr_mango);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before content is set, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_pager);
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        // cards has to be filled before the adapter is attached, since getCount reads its size.
        createSet();

        btnLeft = findViewById(R.id.btnLeft);
        btnRight = findViewById(R.id.btnRight);
        hintHand = findViewById(R.id.phonics_hint);
        findViewById(R.id.back).setOnClickListener(this);
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        findViewById(R.id.lock).setVisibility(View.GONE);
        findViewById(R.id.adViewTop).setVisibility(View.GONE);

        vpPager = findViewById(R.id.pager);
        vpPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // Fires for swipes and for setCurrentItem calls from the arrows alike, so both paths reach
        // showCard.
        vpPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pos = position;
                showCard(position);
            }
        });
        // The first card is shown directly, as the listener reports page changes.
        showCard(0);
    }

    /** Says the card's name and counts it as seen; the arrows hide at the ends. */
    public void showCard(int position) {
        // Example: visiting cards 0, 1, 2 and back to 0 leaves cardsSeen at 3.
        cardsSeen = Math.max(cardsSeen, position + 1);
        btnLeft.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // With a single card both arrows are hidden.
        btnRight.setVisibility(position == cards.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        // The previous card's sound is stopped so two names never overlap.
        mediaPlayer.StopMp();
        mediaPlayer.playSound(cards.get(position)[1]);
    }

    @Override
    public void onClick(View view) {
        // Every click, back included, plays the click sound first.
        mediaPlayer.playSound(R.raw.click);
        int id = view.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.btnLeft) {
            // The left arrow is hidden on card 0, so a tap never asks for page -1.
            vpPager.setCurrentItem(pos - 1);
        } else if (id == R.id.btnRight) {
            // The hint hand is hidden by the first right-arrow tap and nothing here shows it
            // again.
            hintHand.setVisibility(View.GONE);
            vpPager.setCurrentItem(pos + 1);
        }
    }

    @Override
    public void onBackPressed() {
        // The label saved with the count follows the same isVegi flag that chose the set.
        scoreUpdater.saveToDataBase(cardsSeen, cardsSeen, getString(MyConstant.isVegi ? R.string.f_veges : R.string.f_fruits), false);
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Navigation is hidden again whenever the window regains focus.
        HideNavigation.hideBackButtonBar(this);
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fragmentManager) {
            // Only the fragment of the current page is moved to the resumed state.
            super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return cards.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int n) {
            int[] card = cards.get(n);
            // The card's sound id is given in two argument places, followed by its name string id.
            return MyImageFragmentFruit.newInstance(n, card[0], true, card[1], true, card[1], card[2], R.color.white, 0);
        }
    }
}
