/*
 * Builds a pager of 20 animal cards and keeps the arrows, the spoken name and the hint hand in
 * step with the card shown. createSet fills cards before the adapter is set, because
 * MyPagerAdapter sizes and builds its pages from that list. The page listener feeds pos and
 * showCard, and the arrows step from pos. showCard also raises cardsSeen, the furthest card
 * reached, which onBackPressed saves through ScoreUpdater before the screen closes.
 */
package com.evlelor.preschool.learning.games.animals;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.fragments.MyImageFragmentAnimal;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;

/**
 * Animal flash cards (the phonics pager's sibling): one card per animal with its picture, name,
 * voice and spoken name. The arrows turn the cards, each new card says its animal, a hint hand
 * shows the right arrow a moment after the start, and the cards seen are recorded on leaving.
 */
public class AnimalFlashCardsActivity extends AppCompatActivity implements View.OnClickListener {
    /** Per card: picture, voice, spoken name and name text. */
    public final ArrayList<int[]> cards = new ArrayList<>();
    public ViewPager vpPager;
    public ImageView btnLeft, btnRight, hintHand;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    /**
     * Index of the current page; only the page listener sets it, and the arrows step from it.
     */
    public int pos;
    /**
     * Furthest card reached, counted from 1; going back never lowers it.
     */
    public int cardsSeen;

    /**
     * Stores the values in the order picture, voice, name, text; showCard reads position 2 and
     * getItem reads positions 0 to 3 by these places.
     */
    private void add(int picture, int voice, int name, int text) {
        cards.add(new int[]{picture, voice, name, text});
    }

    /**
     * The order of these lines is the page order; adding or removing one changes the card count
     * and where the right arrow hides.
     */
    public void createSet() {
            add(R.drawable.anim_bear, R.raw.bear_anim, R.raw.bear, R.string.anim_name_bear);
            add(R.drawable.anim_camel, R.raw.camel_anim, R.raw.camel, R.string.anim_name_camel);
            add(R.drawable.anim_cat, R.raw.cat_anim, R.raw.cat, R.string.anim_name_cat);
            add(R.drawable.anim_cow, R.raw.cow_anim, R.raw.cow, R.string.anim_name_cow);
            add(R.drawable.anim_deer, R.raw.deer_anim, R.raw.deer, R.string.anim_name_deer);
            add(R.drawable.anim_dog, R.raw.dog_anim, R.raw.dog, R.string.anim_name_dog);
            add(R.drawable.anim_duck, R.raw.duck_anim, R.raw.duck, R.string.anim_name_duck);
            add(R.drawable.anim_elephant, R.raw.elephant_anim, R.raw.elephant, R.string.anim_name_elephant);
            add(R.drawable.anim_fox, R.raw.fox_anim, R.raw.fox, R.string.anim_name_fox);
            add(R.drawable.anim_frog, R.raw.frog_anim, R.raw.frog, R.string.anim_name_frog);
            add(R.drawable.anim_giraffe, R.raw.giraffe_anim, R.raw.giraffe, R.string.anim_name_giraffe);
            add(R.drawable.anim_goat, R.raw.goat_anim, R.raw.goat, R.string.anim_name_goat);
            add(R.drawable.anim_horse, R.raw.horse_anim, R.raw.horse, R.string.anim_name_horse);
            add(R.drawable.anim_lion, R.raw.lion_anim, R.raw.lion, R.string.anim_name_lion);
            add(R.drawable.anim_monkey, R.raw.monkey_anim, R.raw.monkey, R.string.anim_name_monkey);
            add(R.drawable.anim_panda, R.raw.panda_anim, R.raw.panda, R.string.anim_name_panda);
            add(R.drawable.anim_pig, R.raw.pig_anim, R.raw.pig, R.string.anim_name_pig);
            add(R.drawable.anim_rabbit, R.raw.rabbit_anim, R.raw.rabbit, R.string.anim_name_rabbit);
            add(R.drawable.anim_tiger, R.raw.tiger_anim, R.raw.tiger, R.string.anim_name_tiger);
            add(R.drawable.anim_zebra, R.raw.zebra_anim, R.raw.zebra, R.string.anim_name_zebra);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_pager);
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        createSet();

        btnLeft = findViewById(R.id.btnLeft);
        btnRight = findViewById(R.id.btnRight);
        hintHand = findViewById(R.id.phonics_hint);
        hintHand.setVisibility(View.INVISIBLE);
        findViewById(R.id.back).setOnClickListener(this);
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        findViewById(R.id.lock).setVisibility(View.GONE);
        findViewById(R.id.adViewTop).setVisibility(View.GONE);

        vpPager = findViewById(R.id.pager);
        // Set after createSet because getCount reads cards.size().
        vpPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // Every page change, whether by swipe or arrow, updates pos and shows the card.
        vpPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pos = position;
                showCard(position);
            }
        });
        // The first card is shown directly, so card 0 says its name and the left arrow is hidden
        // from the start.
        showCard(0);
        // Posts a task on the main looper to run 2000 ms after the screen starts.
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityTaskRunnable(this, 5), 2000);
    }

    /** The deferred start task: the hint hand shows the right arrow until it is used. */
    public static void runDelayedTask(AnimalFlashCardsActivity activity) {
        // If the right arrow was used before the task runs, pos is no longer 0 and the hint stays
        // hidden; coming back to card 0 before then would still show it.
        if (activity.pos == 0) {
            activity.hintHand.setVisibility(View.VISIBLE);
        }
    }

    /** Says the card's animal and counts it as seen; the arrows hide at the ends. */
    public void showCard(int position) {
        // Example: moving to index 4 sets cardsSeen to 5; going back to index 2 leaves it at 5,
        // because max keeps the larger value.
        cardsSeen = Math.max(cardsSeen, position + 1);
        // Index 0 hides the left arrow and index 19 (cards.size() - 1) hides the right one, so an
        // arrow tap never asks for a page outside the range.
        btnLeft.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        btnRight.setVisibility(position == cards.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        // The previous card's sound is stopped first so names do not overlap when cards are turned
        // quickly.
        mediaPlayer.StopMp();
        mediaPlayer.playSound(cards.get(position)[2]);
    }

    @Override
    public void onClick(View view) {
        mediaPlayer.playSound(R.raw.click);
        int id = view.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.btnLeft) {
            vpPager.setCurrentItem(pos - 1);
        } else if (id == R.id.btnRight) {
            // GONE rather than INVISIBLE: the first right tap removes the hint for the rest of the
            // visit, unless the delayed task later finds pos at 0.
            hintHand.setVisibility(View.GONE);
            vpPager.setCurrentItem(pos + 1);
        }
    }

    @Override
    public void onBackPressed() {
        // cardsSeen is passed for both counts; if only the first card was opened, both are 1.
        scoreUpdater.saveToDataBase(cardsSeen, cardsSeen, getString(R.string.an_flashcards), false);
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fragmentManager) {
            // Only the page in view reaches the resumed state; any neighbouring pages the pager
            // keeps are held at started.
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
            // Passes the card's index and its four stored values in order, plus fixed extra
            // arguments.
            return MyImageFragmentAnimal.newInstance(n, card[0], true, card[1], true, card[2], card[3], R.color.white, 0);
        }
    }
}
