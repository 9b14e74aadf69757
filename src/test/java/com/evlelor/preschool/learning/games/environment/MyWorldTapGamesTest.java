package com.evlelor.preschool.learning.games.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.animals.AnimalsMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The My World games played by tapping. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class MyWorldTapGamesTest {

    /** Surprise eggs: three taps leave an egg shut, the fourth opens it and its toy goes to a shelf; ten eggs bring the replay card. */
    @Test
    public void theEggOpensOnTheFourthTapAndTenEggsFillTheShelves() {
        EggCrackGame game = MyWorldMenu.open(R.string.mw_surprise_egg, EggCrackGame.class);
        for (int egg = 0; egg < 10; egg++) {
            for (int t = 0; t < 30 && !(game.crack1View.isShown() && game.crack1View.isEnabled()); t++) AnimalsMenu.idle(500);
            AnimalsMenu.seen(game.eggView);
            if (egg == 0) {
                for (int i = 0; i < 3; i++) game.crack1View.performClick();
                AnimalsMenu.idle(1000);
                assertTrue(game.crack1View.isEnabled());
                game.crack1View.performClick();
            } else {
                for (int i = 0; i < 4; i++) game.crack1View.performClick();
            }
            AnimalsMenu.idle(1000);
            assertFalse(game.crack1View.isEnabled());
            assertEquals(egg + 1, game.round);
            AnimalsMenu.idle(3500);
        }
        AnimalsMenu.seen((ImageView) game.findViewById(R.id.img_1));
        AnimalsMenu.idle(5000);
        Dialog replay = ShadowDialog.getLatestDialog();
        assertTrue(replay.isShowing());
        AnimalsMenu.seen(replay.findViewById(R.id.replay));
    }

    /** Find me: a wrong helper costs a point; the asked one lights its podium, and five rounds end the game. */
    @Test
    public void aWrongHelperCostsAPointAndTheAskedOneWinsTheRound() {
        FindmeActivity game = MyWorldMenu.open(R.string.mw_find_me, FindmeActivity.class);
        for (int round = 0; round < 5; round++) {
            AnimalsMenu.idle(round == 0 ? 4000 : 7000);
            String asked = ((TextView) AnimalsMenu.seen(game.findViewById(R.id.touch_the_character))).getText().toString().replace("Find The ", "");
            for (int id : new int[]{R.id.character1, R.id.character2, R.id.character3}) {
                View character = AnimalsMenu.seen(game.findViewById(id));
                boolean right = character.getTag().toString().trim().equals(asked);
                if (!right && round > 0) continue;
                character.performClick();
                if (right) break;
                assertFalse(character.isEnabled());
            }
            assertEquals(round + 1, game.rounds);
        }
        // The fifth curtain saves the rounds and starts counting again.
        AnimalsMenu.idle(4000);
        assertEquals(0, game.rounds);
    }

    /** Find me: back while the fifth curtain closes saves the five rounds once. */
    @Test
    public void backWhileTheFifthCurtainClosesSavesTheRoundsOnce() {
        FindmeActivity game = MyWorldMenu.open(R.string.mw_find_me, FindmeActivity.class);
        int before = plays(game);
        for (int round = 0; round < 5; round++) {
            AnimalsMenu.idle(round == 0 ? 4000 : 7000);
            String asked = ((TextView) game.findViewById(R.id.touch_the_character)).getText().toString().replace("Find The ", "");
            for (int id : new int[]{R.id.character1, R.id.character2, R.id.character3}) {
                View character = game.findViewById(id);
                if (character.getTag().toString().trim().equals(asked)) {
                    character.performClick();
                    break;
                }
            }
        }
        // The curtain starts closing 2 s after the fifth right answer; back is tapped just then.
        new Handler(Looper.getMainLooper()).postDelayed(() -> game.findViewById(R.id.back).performClick(), 2000);
        AnimalsMenu.idle(3000);
        assertTrue(game.exiting);
        assertEquals(before + 5, plays(game));
    }

    /** The plays saved in the report for the selected child. */
    private static int plays(FindmeActivity game) {
        int plays = 0;
        try (Cursor report = DataBaseHelper.getInstance(game).getAllDataReport(new SharedPreference("pref_name", "pref_key").getSelectedProfile(game))) {
            while (report.moveToNext()) plays += report.getInt(2);
        }
        return plays;
    }
}
