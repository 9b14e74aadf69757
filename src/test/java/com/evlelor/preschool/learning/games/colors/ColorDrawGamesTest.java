package com.evlelor.preschool.learning.games.colors;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.games.Play;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.colors.halfcoloring.HCAGallery;
import com.evlelor.preschool.learning.games.colors.halfcoloring.HalfColoringActivity;
import com.evlelor.preschool.learning.games.colors.halfcoloring.HalfColoringPage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The colour games that paint or fill a picture, each started by its tile's intent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class ColorDrawGamesTest {

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        MyConstant.MaxGameLock = false;
    }

    /**
     * Magic hat: the picture's colours come from the grid file; a wrong splash costs a point, the
     * splash of the asked colour scores.
     */
    @Test
    public void magicHatPaintsTheAskedColour() {
        ColMagicHatActivity hat = ColorGamesTest.start(ColMagicHatActivity.class);
        assertTrue(hat.drawColors.size() > 1);
        ColorPlay.tap(hat.findViewById(R.id.hat));
        ColorPlay.frames(hat, 1000);
        String asked = hat.findViewById(R.id.object).getTag().toString();
        View right = null, wrong = null;
        for (int id : new int[]{R.id.opt1, R.id.opt2, R.id.opt3}) {
            View option = hat.findViewById(id);
            if (asked.equals(option.getTag().toString())) right = option; else wrong = option;
        }
        ColorPlay.tap(wrong);
        assertEquals(-1, hat.score);
        ColorPlay.tap(right);
        assertEquals(0, hat.score);
        assertEquals(1, hat.correctCount);
    }

    /** Magic hat: the last colour's round is saved as each other round is, score and all. */
    @Test
    public void magicHatSavesThePicturesLastRound() {
        ColMagicHatActivity hat = ColorGamesTest.start(ColMagicHatActivity.class);
        int[] before = report(hat);
        for (int colours = hat.drawColors.size(); colours > 0; colours--) {
            paintAskedColour(hat);
            ColorPlay.frames(hat, 7000);
        }
        hat.onBackPressed();
        int[] after = report(hat);
        assertEquals("one point for each play", after[0] - before[0], after[1] - before[1]);
    }

    /** Magic hat: back soon after a right splash saves that round once, and the game stays closed. */
    @Test
    public void magicHatLeftAfterARightSplashSavesOnce() {
        ColMagicHatActivity hat = ColorGamesTest.start(ColMagicHatActivity.class);
        paintAskedColour(hat);
        ColorPlay.frames(hat, 1000);
        hat.onBackPressed();
        int[] saved = report(hat);
        ColorPlay.frames(hat, 3000);
        assertArrayEquals(saved, report(hat));
    }

    /** Taps the hat and, once the cannon has dealt the splashes, the splash of the asked colour. */
    private static void paintAskedColour(ColMagicHatActivity hat) {
        ColorPlay.tap(hat.findViewById(R.id.hat));
        ColorPlay.frames(hat, 5000);
        String asked = hat.findViewById(R.id.object).getTag().toString();
        for (int id : new int[]{R.id.opt1, R.id.opt2, R.id.opt3}) {
            if (asked.equals(hat.findViewById(id).getTag().toString())) ColorPlay.tap(hat.findViewById(id));
        }
    }

    /** The plays and the score saved in the report for the selected child. */
    private static int[] report(ColMagicHatActivity hat) {
        int[] sums = new int[2];
        try (Cursor report = DataBaseHelper.getInstance(hat).getAllDataReport(new SharedPreference("pref_name", "pref_key").getSelectedProfile(hat))) {
            while (report.moveToNext()) {
                sums[0] += report.getInt(2);
                sums[1] += report.getInt(3);
            }
        }
        return sums;
    }

    /** Sea animals: the colour dragged onto the animal of its colour fills it and counts. */
    @Test
    public void seaAnimalTakesItsColour() {
        SeaAnimalColorActivity sea = ColorGamesTest.start(SeaAnimalColorActivity.class);
        ColorPlay.frames(sea, 3000);
        View drag = sea.findViewById(R.id.img_drag_sa);
        View target = null;
        for (int id : new int[]{R.id.s_ani_outline_1, R.id.s_ani_outline_2, R.id.s_ani_outline_3,
                R.id.s_ani_fill_1, R.id.s_ani_fill_2, R.id.s_ani_fill_3, R.id.s_ani_1, R.id.s_ani_2, R.id.s_ani_3}) {
            View slot = sea.findViewById(id);
            if (slot.getTag() != null && slot.getTag().toString().equals(String.valueOf(drag.getTag()))) target = slot;
        }
        sea.actionDrop(target, drag, null);
        assertEquals(1, sea.roundScore);
        assertEquals(1, sea.matchIndex);
    }

    /**
     * Colour twist: a colour dragged onto an object of another colour is refused; each object
     * takes its own colour, and the filled objects give way to hammers.
     */
    @Test
    public void twistColoursEachObject() {
        // The hamsters bob up and down for ever: frames follow the clock only.
        ShadowChoreographer.setPaused(true);
        ObjectColorMatchingActivity twist = ColorGamesTest.start(ObjectColorMatchingActivity.class);
        ColorPlay.timedFrames(twist, 16200);
        View[] options = {twist.option1, twist.option2, twist.option3, twist.option4, twist.option5,
                twist.option6, twist.option7, twist.option8, twist.option9, twist.option10};
        View wrong = twist.option1.getTag().equals(twist.object1.getTag()) ? twist.option2 : twist.option1;
        ColorPlay.drag(wrong, twist.object1);
        assertEquals(-1, twist.score);
        assertEquals(View.VISIBLE, twist.object1.getVisibility());
        for (View object : new View[]{twist.object1, twist.object2, twist.object3}) {
            for (View option : options) {
                if (option.getTag().equals(object.getTag())) {
                    ColorPlay.drag(option, object);
                    break;
                }
            }
        }
        assertEquals(3, twist.filledCount);
        ColorPlay.timedFrames(twist, 2100);
        assertEquals(View.VISIBLE, twist.hammerFrame3.getVisibility());
    }

    /**
     * Half colouring: from its gallery, a colour other than the one of the left half is refused on
     * the right half; the left half's colour fills the right half there.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void halfColouringFillsWithTheLeftHalfsColour() {
        HalfColoringActivity page = halfColouringPage();
        ColorPlay.tap(page.colorPalette.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.color_code));
        ColorPlay.tapAt(page.coloringPage, 0.75f, 0.5f);
        assertNull("orange does not match the red half", page.coloringPage.colorFiller);
        ColorPlay.tap(page.colorPalette.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.color_code));
        ColorPlay.tapAt(page.coloringPage, 0.75f, 0.5f);
        HalfColoringPage canvas = page.coloringPage;
        int x = canvas.getWidth() * 3 / 4, y = canvas.getHeight() / 2;
        assertEquals(page.colorValues[0], canvas.colorFiller.fillBuffer[y * canvas.viewWidth + x]);
    }

    /**
     * Half colouring's save button asks on its card: no keeps the page unsaved, yes stores the
     * picture where the colouring book's save puts it.
     */
    @Test
    public void halfColouringSavesThePictureOnYes() {
        // A long clip: the card's sounds and the looping music would keep a touch's idle busy.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HalfColoringActivity page = halfColouringPage();
        ColorPlay.tap(page.findViewById(R.id.hca_capture));
        ColorPlay.frames(page, 100);
        Dialog card = Play.card();
        Play.touch(card.findViewById(R.id.no));
        ColorPlay.frames(page, 400);
        assertFalse(card.isShowing() || page.isFinishing());
        assertEquals(0, shadowOf(page.getContentResolver()).getInsertStatements().size());
        ColorPlay.tap(page.findViewById(R.id.hca_capture));
        ColorPlay.frames(page, 100);
        Play.touch(Play.card().findViewById(R.id.yes));
        ColorPlay.frames(page, 400);
        ContentValues saved = shadowOf(page.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("Pictures/PreschoolInWorksheets", saved.get(MediaStore.MediaColumns.RELATIVE_PATH));
    }

    /** Half colouring's first picture, opened from its gallery. */
    private static HalfColoringActivity halfColouringPage() {
        HCAGallery gallery = ColorGamesTest.start(HCAGallery.class);
        RecyclerView list = gallery.findViewById(R.id.recyclerview);
        ColorPlay.tap(list.findViewHolderForAdapterPosition(0).itemView);
        HalfColoringActivity page = Robolectric.buildActivity(HalfColoringActivity.class,
                shadowOf(gallery).getNextStartedActivity()).setup().get();
        ColorPlay.frames(page, 500);
        return page;
    }
}
