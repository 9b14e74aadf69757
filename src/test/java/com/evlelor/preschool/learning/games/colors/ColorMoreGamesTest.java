package com.evlelor.preschool.learning.games.colors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.colors.colorbynumber.ColorByNumberActivity;
import com.evlelor.preschool.learning.games.colors.colorfunballon.ColorFunIceBalloonActivity;
import com.evlelor.preschool.learning.games.colors.icecream.IceCream;
import com.evlelor.preschool.learning.games.colors.icecream.Scoop;
import com.evlelor.preschool.learning.games.colors.rubicsCube.RubicsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;

/** The remaining colour games, each started by its tile's intent and played one step. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class ColorMoreGamesTest {

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        MyConstant.MaxGameLock = false;
    }

    /** Colour fun balloons: the balloon of the colour in Eli's thought bubble is taken, a wrong one shakes. */
    @Test
    public void balloonOfTheAskedColourIsTaken() {
        ColorFunIceBalloonActivity fun = ColorGamesTest.start(ColorFunIceBalloonActivity.class);
        ColorPlay.frames(fun, 6000);
        int asked = ((ColorSound) ColorFunIceBalloonActivity.getColorSounds(fun)
                .get(ColorFunIceBalloonActivity.getGameCount(fun))).getTag();
        View right = null, wrong = null;
        for (Object o : ColorFunIceBalloonActivity.getBalloons(fun)) {
            View balloon = (View) o;
            if (balloon.getTag().equals(asked)) right = balloon; else wrong = balloon;
        }
        assertTrue(right.isEnabled());
        wrong.performClick();
        assertEquals(View.VISIBLE, wrong.getVisibility());
        right.performClick();
        assertEquals(View.INVISIBLE, right.getVisibility());
        ColorPlay.frames(fun, 4000);
        assertEquals(1, ColorFunIceBalloonActivity.getGameCount(fun));
        assertEquals(1, fun.score);
    }

    private static View cupcakeOption(CupCakeGameActivity cake, boolean asked) {
        for (View option : new View[]{cake.option1, cake.option2, cake.option3, cake.option4}) {
            if (option.getTag().equals(cake.wholePlate.getTag()) == asked) return option;
        }
        throw new AssertionError("no such option");
    }

    /**
     * Cupcakes: a plate of another colour is refused; plate, mould, count and cream as asked, a
     * topping and ready bring the animal, who eats the cupcake, and the next round starts.
     */
    @Test
    public void cupcakeIsMadeAndEaten() {
        CupCakeGameActivity cake = ColorGamesTest.start(CupCakeGameActivity.class);
        ColorPlay.frames(cake, 2700);
        View wrong = cupcakeOption(cake, false);
        ColorPlay.drag(wrong, cake.wholePlate);
        assertEquals(-1, cake.correctCount);
        assertEquals(View.VISIBLE, wrong.getVisibility());
        for (int step = 0; step < 4; step++) {
            ColorPlay.drag(cupcakeOption(cake, true), cake.wholePlate);
            ColorPlay.frames(cake, 3900);
        }
        assertEquals(4, cake.step);
        ColorPlay.tap(((androidx.recyclerview.widget.RecyclerView) cake.findViewById(R.id.decoList)).getChildAt(0));
        ColorPlay.tap(cake.readyButton);
        ColorPlay.frames(cake, 1100);
        ColorPlay.drag(cake.cakeLayout, cake.animalChild);
        ColorPlay.frames(cake, 4000);
        assertEquals(1, cake.round);
    }

    /**
     * Colour treat: a treat dragged onto a monster of another colour is refused; the monster of
     * its colour eats it and the next treat comes, behind the lock for an unpaid child.
     */
    @Test
    public void colourTreatFeedsTheMonsterOfItsColour() {
        ColorTreatActivity treat = ColorGamesTest.start(ColorTreatActivity.class);
        ColorPlay.frames(treat, 2000);
        View item = treat.findViewById(R.id.drag_item), right = null, wrong = null;
        for (int id : new int[]{R.id.monster1, R.id.monster2, R.id.monster3}) {
            View monster = treat.findViewById(id);
            if (monster.getTag().equals(item.getTag())) right = monster; else wrong = monster;
        }
        ColorPlay.drag(item, wrong);
        assertEquals(-1, treat.score);
        assertEquals(View.VISIBLE, item.getVisibility());
        ColorPlay.frames(treat, 1100);
        ColorPlay.drag(item, right);
        assertEquals(1, treat.successCount);
        ColorPlay.frames(treat, 3100);
        assertEquals(1, treat.currentIndex);
        ColorPlay.tap(treat.mLock);
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(treat).getNextStartedActivity().getComponent().getClassName());
    }

    /** The scoop on the plates whose tag is (or, with is false, is not) the given one. */
    private static View plateScoop(IceCream ice, int tag, boolean is) {
        for (int i = 0; i < ice.plateScoopLayout.getChildCount(); i++) {
            View scoop = ice.plateScoopLayout.getChildAt(i);
            if (scoop.getTag().equals(tag) == is) return scoop;
        }
        throw new AssertionError("no such scoop");
    }

    private static int asked(IceCream ice, int k) {
        return ((Scoop) ice.chosenScoops.get(k)).getTag();
    }

    /**
     * Ice cream: a scoop other than the first asked is refused; the asked scoops dragged onto the
     * cone one by one build the ice cream, which is eaten, and the next character comes.
     */
    @Test
    public void iceCreamIsBuiltScoopByScoopInTheAskedOrder() {
        IceCream ice = ColorGamesTest.start(IceCream.class);
        ColorPlay.frames(ice, 11000);
        ColorPlay.drag(plateScoop(ice, asked(ice, 0), false), ice.dragScoopLayout);
        assertEquals(0, ice.progress);
        assertEquals(View.INVISIBLE, ice.dragScoopLayout.getChildAt(0).getVisibility());
        for (int k = 0; k < ice.chosenScoops.size(); k++) {
            ColorPlay.drag(plateScoop(ice, asked(ice, k), true), ice.dragScoopLayout);
            assertEquals(View.VISIBLE, ice.dragScoopLayout.getChildAt(k).getVisibility());
        }
        ColorPlay.frames(ice, 4500);
        assertEquals(1, ice.roundCount);
    }

    private static View rubikCell(android.widget.GridLayout grid, int cell) {
        return ((android.view.ViewGroup) grid.getChildAt(cell)).getChildAt(0);
    }

    /** Drags the tray piece whose tag is the pattern's at cell "from" into the answer cell "to". */
    private static void rubikPlace(RubicsActivity rubik, int from, int to) {
        Object tag = rubikCell(rubik.targetGrid, from).getTag();
        for (int i = 0; i < rubik.objectLayout.getChildCount(); i++) {
            View piece = ((android.view.ViewGroup) rubik.objectLayout.getChildAt(i)).getChildAt(0);
            if (piece.isShown() && tag.equals(piece.getTag())) {
                ColorPlay.drag(piece, rubikCell(rubik.answerGrid, to));
                ColorPlay.frames(rubik, 100);
                return;
            }
        }
        throw new AssertionError("no piece " + tag);
    }

    /**
     * Rubik: after start the pattern hides and every piece dragged into its cell rebuilds it for a
     * smiley; on the next board, two pieces swapped are refused, come back to the tray and, put
     * right, finish the board.
     */
    @Test
    public void rubikRebuildsThePattern() {
        RubicsActivity rubik = ColorGamesTest.start(RubicsActivity.class);
        for (int round = 0; round < 3; round++) {
            if (round < 2) {
                ColorPlay.tap(rubik.findViewById(R.id.iv_start));
                ColorPlay.frames(rubik, 2200);
            }
            java.util.List<Integer> empty = new java.util.ArrayList<>();
            for (int cell = 0; cell < 9; cell++) {
                if (((android.widget.ImageView) rubikCell(rubik.answerGrid, cell)).getDrawable() == null) empty.add(cell);
            }
            for (int k = 0; k < empty.size(); k++) {
                int from = round == 1 && k < 2 ? empty.get(1 - k) : empty.get(k);
                rubikPlace(rubik, from, empty.get(k));
            }
            ColorPlay.frames(rubik, 8000);
            assertEquals(round < 2 ? 1 : 2, rubik.score);
        }
    }

    /** Rubik: a placed piece dragged into the bin goes back to the tray, and the board is still finished. */
    @Test
    public void rubikPieceBinnedComesBackToTheTray() {
        RubicsActivity rubik = ColorGamesTest.start(RubicsActivity.class);
        ColorPlay.tap(rubik.findViewById(R.id.iv_start));
        ColorPlay.frames(rubik, 2200);
        rubikPlace(rubik, 0, 0);
        ColorPlay.drag(rubikCell(rubik.answerGrid, 0), rubik.dustbinImage);
        ColorPlay.frames(rubik, 2200);
        assertEquals(-1, rubik.dustbinImage.getTag());
        for (int cell = 0; cell < 9; cell++) rubikPlace(rubik, cell, cell);
        ColorPlay.frames(rubik, 8000);
        assertEquals(1, rubik.score);
    }

    private static void tapColour(ColorByNumberActivity cbn, int position, float fx, float fy) {
        for (int i = 0; i < 50 && cbn.colorPalette.findViewHolderForAdapterPosition(position) == null; i++) ColorPlay.frames(cbn, 32);
        ColorPlay.tap(cbn.colorPalette.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.color_text));
        ColorPlay.tapAt(cbn.matchingPage, fx, fy);
    }

    /**
     * Colour by number (first picture: area 1 on the left, area 2 on the right): colour 1 on area
     * 2 is refused, each colour fills its area, and the filled picture ends the level.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void colourByNumberFillsEachAreaWithItsColour() {
        ColorByNumberActivity cbn = ColorGamesTest.start(ColorByNumberActivity.class);
        for (int i = 0; i < 50 && cbn.colorAdapter.getItemCount() == 0; i++) ColorPlay.frames(cbn, 100);
        assertEquals(2, cbn.totalAreas);
        tapColour(cbn, 0, 0.75f, 0.5f);
        assertEquals(0, cbn.filledAreas);
        tapColour(cbn, 0, 0.25f, 0.5f);
        assertEquals(1, cbn.filledAreas);
        tapColour(cbn, 1, 0.75f, 0.5f);
        assertEquals(View.VISIBLE, cbn.balloonContainer.getVisibility());
    }

    /**
     * Colour by number after the first four pictures: the pictures after the bundled five are
     * downloaded, and once the fifth (an outer ring, colour 1, round a box, colour 2) is filled
     * the first downloaded one follows, its two areas numbered and filled to the balloons.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void colourByNumberPlaysADownloadedPictureAfterTheBundledFive() {
        new SharedPreference("pref_name", "pref_key").saveCBNLevel(RuntimeEnvironment.getApplication(), 4);
        ColorByNumberActivity cbn = ColorGamesTest.start(ColorByNumberActivity.class);
        java.io.File stored = cbn.getDir("Colorbynumber", 0);
        for (int i = 0; i < 100 && (cbn.colorAdapter.getItemCount() == 0 || stored.list().length < 4); i++) ColorPlay.frames(cbn, 100);
        tapColour(cbn, 0, 0.1f, 0.5f);
        tapColour(cbn, 1, 0.5f, 0.5f);
        for (int i = 0; i < 300 && (cbn.levelIndex != 6 || cbn.colorAdapter.getItemCount() == 0); i++) ColorPlay.frames(cbn, 100);
        assertEquals(6, cbn.levelIndex);
        assertEquals(2, cbn.totalAreas);
        tapColour(cbn, 0, 0.25f, 0.5f);
        tapColour(cbn, 1, 0.75f, 0.5f);
        assertEquals(2, cbn.filledAreas);
        assertEquals(View.VISIBLE, cbn.balloonContainer.getVisibility());
    }
}
