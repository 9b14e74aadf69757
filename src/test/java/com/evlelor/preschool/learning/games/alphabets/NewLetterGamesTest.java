/*
 * Robolectric tests for three alphabet games opened through the alphabets menu, each driven by
 * real touches or clicks and checked through the views and public fields the games expose. The
 * phonics pager turns from A to B and shows B's page. The second phonics game's leaf round scores
 * A and hands on to a balloon round for B. The collection game takes only the picture of the asked
 * letter, and after the whole round it starts the reward screen and finishes. Scores and the
 * reward intent are read from static fields on MyConstant, not from the activities.
 */
package com.evlelor.preschool.learning.games.alphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphabetCollectionActivity;
import com.evlelor.preschool.learning.games.alphabets.phonic2.AlphabetPhonic2Activity;
import com.evlelor.preschool.learning.games.alphabets.phonic2.BallonFragment;
import com.evlelor.preschool.learning.games.alphabets.phonic2.LeafFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NewLetterGamesTest {

    /**
     * Runs before every test, so the media is registered before AlphabetsMenu.open starts any
     * game.
     */
    @Before
    public void setUp() {
        AlphabetsMenu.registerMedia();
    }

    /** The right arrow turns to B's page: its letter, its picture, its name and the girl are on the screen. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-mdpi")
    public void phonicsPagerTurnsToTheNextLetter() {
        // open is given the menu tile's label and the activity class that tile should start, and
        // returns that started activity for the test to drive.
        PhonicsActivity phonics = AlphabetsMenu.open(R.string.alpha_phonics, PhonicsActivity.class);
        ViewPager pager = phonics.findViewById(R.id.pager);
        // One page per letter, so index 0 is A and index 1 is B.
        assertEquals(26, PhonicsActivity.imageClassListABC.size());
        AlphabetsMenu.touch(phonics.findViewById(R.id.btnRight));
        // Lets 300 ms of frames pass so the page change settles before the pager's position and
        // the page's views are read.
        AlphabetsMenu.frames(phonics, 300);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, phonics.findViewById(R.id.btnLeft).getVisibility());
        // The hint is expected to be gone once the child has turned a page.
        assertEquals(View.GONE, phonics.findViewById(R.id.phonics_hint).getVisibility());
        View page = null;
        // The pager can hold neighbouring pages as fragments too, so the resumed fragment is taken
        // as the one on screen; if none is resumed, page stays null and the next line throws.
        for (Fragment shown : phonics.getSupportFragmentManager().getFragments()) if (shown.isResumed()) page = shown.getView();
        ImageView letter = page.findViewById(R.id.imageViewAlpha), picture = page.findViewById(R.id.imageView1);
        AlphabetsMenu.reachable(letter);
        AlphabetsMenu.reachable(picture);
        // getCreatedFromResId tells which drawable resource the image was loaded from, which ties
        // the shown letter and picture to B.
        assertEquals(R.drawable.alpha_b, shadowOf(letter.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.bforball, shadowOf(picture.getDrawable()).getCreatedFromResId());
        AlphabetsMenu.reachable(page.findViewById(R.id.tvAnimalName));
        ImageView girl = page.findViewById(R.id.imageViewgirl);
        AlphabetsMenu.reachable(girl);
        assertNotNull(girl.getDrawable());
    }

    @Test
    public void phonicsLeafRoundScoresTheLetterAfterFourLeaves() {
        AlphabetPhonic2Activity game = AlphabetsMenu.open(R.string.alpha_phonics2, AlphabetPhonic2Activity.class);
        LeafFragment leaf = (LeafFragment) game.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The game opens on a leaf round for the first letter.
        assertEquals("A", leaf.binding.alpha1.getText().toString());
        View[] leaves = {leaf.binding.fram1, leaf.binding.fram2, leaf.binding.fram3, leaf.binding.fram4};
        AlphabetsMenu.touch(leaves[0]);
        // clickCount counts leaves touched so far, and a touched leaf is hidden rather than
        // removed.
        assertEquals(1, leaf.clickCount);
        assertEquals(View.INVISIBLE, leaves[0].getVisibility());
        for (int i = 1; i < 4; i++) {
            AlphabetsMenu.touch(leaves[i]);
        }
        // Idling the main looper for three seconds runs the round's delayed hand-on, so the next
        // fragment is in the container when it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // MyConstant.SCORE is static and gains one point per finished letter, so 1 here means A is
        // done.
        assertEquals(1, MyConstant.SCORE);
        Fragment next = game.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(next instanceof BallonFragment);
        assertEquals("B", ((BallonFragment) next).binding.alpha1.getText().toString());
    }

    @Test
    public void collectionTakesThePictureOfTheAskedLetterOnly() {
        AlphabetCollectionActivity game = AlphabetsMenu.open(R.string.alpha_collect, AlphabetCollectionActivity.class);
        // roundLetters gives the order letters are asked in, and getAlpha returns the string each
        // picture is tagged with.
        String asked = game.roundLetters.get(0).getAlpha();
        ImageView right = null;
        ImageView wrong = null;
        // right and wrong each keep the last matching or non-matching picture; the test needs at
        // least one of each, or the clicks below throw.
        for (ImageView picture : game.objectViews) {
            if (asked.equals(picture.getTag())) {
                right = picture;
            } else {
                wrong = picture;
            }
        }
        wrong.performClick();
        // A wrong pick leaves askedIndex at 0 and the picture stays visible.
        assertEquals(0, game.askedIndex);
        assertEquals(View.VISIBLE, wrong.getVisibility());
        right.performClick();
        assertEquals(1, game.askedIndex);
        assertEquals(View.INVISIBLE, right.getVisibility());
        // Answers the rest of the round in order, askedIndex 1 up to ROUND_SIZE - 1, by clicking
        // every picture tagged with the asked letter.
        for (int i = 1; i < AlphabetCollectionActivity.ROUND_SIZE; i++) {
            String next = game.roundLetters.get(i).getAlpha();
            for (ImageView picture : game.objectViews) {
                if (next.equals(picture.getTag())) {
                    picture.performClick();
                }
            }
        }
        // After the last right pick the game starts DiamonRewardActivity and finishes itself.
        Intent reward = shadowOf(game).getNextStartedActivity();
        assertEquals(DiamonRewardActivity.class.getName(), reward.getComponent().getClassName());
        assertTrue(game.isFinishing());
        assertNotEquals(null, MyConstant.intent);
    }
}
