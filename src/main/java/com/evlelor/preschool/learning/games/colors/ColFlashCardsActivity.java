/*
 * Builds ten colour cards in a fixed order, shows one per page in a ViewPager, and plays each
 * card's colour sound when it becomes the current page. The page listener keeps pos up to date and
 * calls showCard, which also counts each distinct position once in seenPositions. The arrow
 * buttons move the pager relative to pos. Leaving through either back route stores cardsSeen as
 * both the play count and the score through ScoreUpdater.
 */
package com.evlelor.preschool.learning.games.colors;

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
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.fragments.MyImageFragmentFruit;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Colour flash cards (the phonics pager's sibling): one card per colour with its splash, name and
 * sound. The arrows turn the cards, each new card says its colour, and the cards seen are
 * recorded when the child leaves.
 */
public class ColFlashCardsActivity extends AppCompatActivity implements View.OnClickListener {
    public final ArrayList<ImageClassCOLORS> cards = new ArrayList<>();
    public ViewPager vpPager;
    public ImageView backButton, btnLeft, btnRight, hintHand;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    /**
     * Index of the current page. It changes only in the page listener, and its starting value 0
     * matches the first page.
     */
    public int pos;
    /**
     * Number of distinct pages shown; always equal to seenPositions.size().
     */
    public int cardsSeen;
    private final HashSet<Integer> seenPositions = new HashSet<>();

    private void addCard(int splash, int sound, int name, int color) {
        // The splash is passed for two arguments and the sound for two more. cards.size() is read
        // before the add, so the first card gets index 0, the second 1, and so on.
        cards.add(new ImageClassCOLORS(splash, splash, true, sound, true, sound, name, color, 0, 0, cards.size(), 0));
    }

    public void createColorSet() {
        // The order of these calls is the page order; red is page 0 and white is page 9.
        addCard(R.drawable.splash_red, R.raw.color_red, R.string.cred, R.color.red);
        addCard(R.drawable.splash_blue, R.raw.color_blue, R.string.cblue, R.color.blue);
        addCard(R.drawable.splash_green, R.raw.color_green, R.string.cgreen, R.color.green);
        addCard(R.drawable.splash_yellow, R.raw.color_yellow, R.string.cyellow, R.color.yellow);
        addCard(R.drawable.splash_orange, R.raw.color_orange, R.string.corange, R.color.orange);
        addCard(R.drawable.splash_pink, R.raw.color_pink, R.string.cpink, R.color.pink);
        addCard(R.drawable.splash_purple, R.raw.color_purple, R.string.cpurple, R.color.purple);
        addCard(R.drawable.splash_brown, R.raw.color_brown, R.string.cbrown, R.color.brown);
        addCard(R.drawable.splash_black, R.raw.color_black, R.string.cblack, R.color.black);
        addCard(R.drawable.splash_white, R.raw.color_white, R.string.cwhite, R.color.white);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_pager);
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        // Must run before the adapter is set, because getCount returns cards.size().
        createColorSet();

        backButton = findViewById(R.id.back);
        btnLeft = findViewById(R.id.btnLeft);
        btnRight = findViewById(R.id.btnRight);
        hintHand = findViewById(R.id.phonics_hint);
        backButton.setOnClickListener(this);
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        // The shared pager layout has a lock and an ad view; both stay hidden on this screen.
        findViewById(R.id.lock).setVisibility(View.GONE);
        findViewById(R.id.adViewTop).setVisibility(View.GONE);

        vpPager = findViewById(R.id.pager);
        // With this behaviour, only the current page's fragment reaches the resumed state.
        vpPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        vpPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pos = position;
                showCard(position);
            }
        });
        // ViewPager does not call onPageSelected for the page it starts on, so the first card is
        // shown here directly.
        showCard(0);
    }

    /** Says the card's colour and counts it as seen; the left arrow hides on the first card. */
    public void showCard(int position) {
        // HashSet.add returns false for a position already seen. Visiting pages 0, 1 and then 0
        // again gives cardsSeen = 2.
        if (seenPositions.add(position)) cardsSeen++;
        btnLeft.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // With ten cards, the right arrow hides on position 9.
        btnRight.setVisibility(position == cards.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        mediaPlayer.StopMp();
        mediaPlayer.playSound(cards.get(position).getImageNameSoundID());
    }

    @Override
    public void onClick(View view) {
        mediaPlayer.playSound(R.raw.click);
        int id = view.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.btnLeft) {
            // ViewPager limits the requested item to the page range, and the arrow is hidden at
            // the ends anyway.
            vpPager.setCurrentItem(pos - 1);
        } else if (id == R.id.btnRight) {
            // The hint hand is hidden the first time the right arrow is used and stays hidden for
            // the rest of the visit.
            hintHand.setVisibility(View.GONE);
            vpPager.setCurrentItem(pos + 1);
        }
    }

    @Override
    public void onBackPressed() {
        // The same count is passed for both values; for example, seeing 4 cards saves 4 and 4
        // under the flash-card game's name.
        scoreUpdater.saveToDataBase(cardsSeen, cardsSeen, getString(R.string.col_flashcards), false);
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
            // Only the visible page's fragment is resumed; neighbouring pages stay created but not
            // resumed.
            super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return cards.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int n) {
            ImageClassCOLORS card = cards.get(n);
            // Each page is built from the card at the same index, so pages follow the order set in
            // createColorSet.
            return MyImageFragmentFruit.newInstance(n, card.getImageResourceId(), card.isImageSoundIdFlag(),
                    card.getImageSoundId(), card.isImageNameSoundIDFlag(), card.getImageNameSoundID(),
                    card.getImageName(), card.getImageBackgroundColor(), card.getImageType());
        }
    }
}
