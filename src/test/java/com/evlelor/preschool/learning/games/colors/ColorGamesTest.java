package com.evlelor.preschool.learning.games.colors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The colour games of the colours menu, each started by tapping its tile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class ColorGamesTest {

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // The app reads this remote-config flag at start.
        MyConstant.MaxGameLock = false;
    }

    static <T extends android.app.Activity> T start(Class<T> game) {
        // Colour by number downloads its later pictures from the server.
        standin.server.AppServer.start();
        ColorsActivity menu = Robolectric.buildActivity(ColorsActivity.class).setup().get();
        Intent tile = ColorPlay.openTile(menu, R.id.colorspagerecyclerview, menu.gameItems, game);
        T activity = Robolectric.buildActivity(game, tile).setup().get();
        ColorPlay.frames(activity, 200);
        return activity;
    }

    /** Learn colours: a tapped colour counts once and gets its tick; all ten start the next round. */
    @Test
    public void learnTicksEachColourOnceThenStartsAgain() {
        ColLearnActivity learn = start(ColLearnActivity.class);
        View red = learn.findViewById(R.id.button_red);
        ColorPlay.tap(red);
        ColorPlay.tap(red);
        assertEquals(1, learn.correctCount);
        assertEquals(View.VISIBLE, learn.findViewById(R.id.button_red_tick).getVisibility());
        for (int id : new int[]{R.id.button_black, R.id.button_blue, R.id.button_brown, R.id.button_green,
                R.id.button_orange, R.id.button_pink, R.id.button_purple, R.id.button_white, R.id.button_yellow}) {
            ColorPlay.tap(learn.findViewById(id));
        }
        assertEquals(10, learn.correctCount);
        ColorPlay.frames(learn, 1100);
        assertEquals(0, learn.correctCount);
        assertEquals(View.INVISIBLE, learn.findViewById(R.id.button_red_tick).getVisibility());
        assertTrue(red.isEnabled());
    }

    /** Colour practice (the train): a wrong colour costs a point, the asked one scores. */
    @Test
    public void practiceScoresTheAskedColourOnly() {
        ColPracticeActivity practice = start(ColPracticeActivity.class);
        int[] options = {R.id.imageView1, R.id.imageView2, R.id.imageView3};
        View right = null, wrong = null;
        for (int id : options) {
            View v = practice.findViewById(id);
            if (practice.correctTag.equals(v.getTag())) right = v; else wrong = v;
        }
        ColorPlay.tap(wrong);
        assertEquals(-1, practice.score);
        ColorPlay.tap(right);
        assertEquals(0, practice.score);
        assertEquals(1, practice.correctCount);
    }

    /** Colour frog: a wrong bee costs a point; the bee of the asked colour feeds the frog and the next bees come. */
    @Test
    public void frogEatsTheAskedColour() {
        ColorFrogActivity frog = start(ColorFrogActivity.class);
        ColorPlay.frames(frog, 3100);
        int target = ((ColorSound) frog.selectedSounds.get(0)).getColor();
        int[] frames = {R.id.fram1, R.id.fram2, R.id.fram3};
        int right = -1, wrong = -1;
        for (int i = 0; i < 3; i++) {
            if (((ColorSound) frog.colorSounds.get(i)).getColor() == target) right = frames[i]; else wrong = frames[i];
        }
        ColorPlay.tap(frog.findViewById(wrong));
        assertEquals(-1, frog.score);
        ColorPlay.frames(frog, 1100);
        ColorPlay.tap(frog.findViewById(right));
        assertEquals(0, frog.score);
        ColorPlay.frames(frog, 1100);
        assertEquals(1, frog.roundProgress);
    }

    /** Colour flash cards: the right arrow turns to the next colour card, which reads its colour's name. */
    @Test
    public void flashCardsTurnToTheNextColour() {
        ColFlashCardsActivity cards = start(ColFlashCardsActivity.class);
        assertEquals(10, cards.cards.size());
        assertEquals("Red", name(cards));
        ColorPlay.tap(cards.findViewById(R.id.btnRight));
        ColorPlay.frames(cards, 300);
        assertEquals(1, cards.vpPager.getCurrentItem());
        assertEquals(2, cards.cardsSeen);
        assertEquals("Blue", name(cards));
    }

    /** Colour flash cards: a card turned back to and forth again counts as seen once. */
    @Test
    public void flashCardsCountACardSeenAgainOnce() {
        ColFlashCardsActivity cards = start(ColFlashCardsActivity.class);
        for (int arrow : new int[]{R.id.btnRight, R.id.btnLeft, R.id.btnRight}) {
            com.evlelor.preschool.learning.games.games.Play.tap(cards.findViewById(arrow));
            ColorPlay.frames(cards, 300);
        }
        assertEquals(1, cards.vpPager.getCurrentItem());
        assertEquals(2, cards.cardsSeen);
    }

    /** The name shown on the current flash card, where a child can see it. */
    private static String name(ColFlashCardsActivity cards) {
        View page = null;
        for (Fragment shown : cards.getSupportFragmentManager().getFragments()) {
            if (shown.isResumed()) {
                page = shown.getView();
            }
        }
        TextView name = page.findViewById(R.id.tvAnimalName);
        ColorPlay.reachable(name);
        return name.getText().toString();
    }

    /** Colour pairs: a mismatch costs a point; two cards of one colour make a pair and score. */
    @Test
    public void quizPairsCardsOfOneColour() {
        ColQuizActivity quiz = start(ColQuizActivity.class);
        ColorPlay.frames(quiz, 2000);
        java.util.List<View> cards = new java.util.ArrayList<>();
        for (int i = 0; i < quiz.boardLayout.getChildCount(); i++) {
            android.view.ViewGroup row = (android.view.ViewGroup) quiz.boardLayout.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) cards.add(row.getChildAt(j));
        }
        View first = cards.get(0), same = null, other = null;
        for (View card : cards.subList(1, cards.size())) {
            if (card.getTag() == first.getTag()) same = card; else other = card;
        }
        first.performClick();
        other.performClick();
        assertEquals(-1, quiz.score);
        ColorPlay.frames(quiz, 2000);
        first.performClick();
        same.performClick();
        assertEquals(0, quiz.score);
        assertEquals(View.INVISIBLE, same.getVisibility());
    }

    /** Colour pairs: every pair of the three boards found, the cake drops in and the bunny comes to eat it. */
    @Test
    public void quizBoardsClearedBringTheCakeAndTheBunny() {
        ColQuizActivity quiz = start(ColQuizActivity.class);
        ColorPlay.frames(quiz, 2000);
        for (int pair = 0; pair < 20; pair++) {
            java.util.List<View> cards = new java.util.ArrayList<>();
            for (int i = 0; i < quiz.boardLayout.getChildCount(); i++) {
                android.view.ViewGroup row = (android.view.ViewGroup) quiz.boardLayout.getChildAt(i);
                for (int j = 0; j < row.getChildCount(); j++) {
                    if (row.getChildAt(j).getVisibility() == View.VISIBLE) cards.add(row.getChildAt(j));
                }
            }
            if (cards.isEmpty()) break;
            View first = cards.get(0);
            for (View card : cards.subList(1, cards.size())) {
                if (card.getTag() == first.getTag()) {
                    first.performClick();
                    card.performClick();
                    break;
                }
            }
            ColorPlay.frames(quiz, 100);
        }
        ColorPlay.frames(quiz, 5000);
        assertEquals(View.VISIBLE, quiz.cakeAnimation.getVisibility());
        // The bunny comes to eat once the cake has dropped in.
        assertEquals(View.VISIBLE, quiz.bunnyAnimation.getVisibility());
    }

    /** Learn-colour splash cards: tapping the drop splashes and counts the colour, next moves on. */
    @Test
    public void splashCardCountsTheDropAndMovesOn() {
        com.evlelor.preschool.learning.games.colors.learncolor.LearnColorSCardActivity card =
                start(com.evlelor.preschool.learning.games.colors.learncolor.LearnColorSCardActivity.class);
        ColorPlay.tap(card.findViewById(R.id.colorDrop));
        assertEquals(1, card.score);
        assertEquals(View.VISIBLE, card.findViewById(R.id.iv_col_splash).getVisibility());
        ColorPlay.tap(card.findViewById(R.id.btn_next));
        assertEquals(1, card.index);
        assertEquals(View.INVISIBLE, card.findViewById(R.id.iv_col_splash).getVisibility());
    }
}
