/*
 * Checks the word games menu that WordsMenu.menu builds once its loader has filled the list. The
 * tests cover its item count and the screens two tiles start, the age order of its games, and full
 * use by touch through CategoryMenu.useByTouch.
 */
package com.evlelor.preschool.learning.games.spelling;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evlelor.preschool.learning.games.CategoryMenu;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.spelling.jumbledspelling.JumbledSpellActivity;
import com.evlelor.preschool.learning.games.spelling.whatsEnding.WhatsEndingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WordGamesActivityTest {

    @Before
    public void setUp() {
        WordsMenu.registerMedia();
    }

    @Test
    public void menuListsTenGamesAndTheEndingsGameUnderItsOwnName() {
        WordGamesActivity menu = WordsMenu.menu();
        // Ten games, then the more-apps card.
        assertEquals(11, menu.gameItems.size());
        // The first tap must start the jumbled spelling screen.
        Intent jumbled = WordsMenu.tap(menu, R.string.word_jumble);
        assertEquals(JumbledSpellActivity.class.getName(), jumbled.getComponent().getClassName());
        // A second tap is taken once the menu's one-second guard has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent endings = WordsMenu.tap(menu, R.string.word_whatsending);
        assertEquals(WhatsEndingActivity.class.getName(), endings.getComponent().getClassName());
    }

    @Test
    public void gamesAreOrderedByAgeGroup() {
        WordGamesActivity menu = WordsMenu.menu();
        // Stops before the last item, so the trailing card is left out of the order check. Each
        // pair of neighbouring games must not go down in age.
        for (int i = 1; i < menu.gameItems.size() - 1; i++) {
            assertEquals(true, menu.gameItems.get(i - 1).getAge() <= menu.gameItems.get(i).getAge());
        }
    }

    /** Badges, every tile reached by swiping, the parent gate and back, all by touch. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-mdpi")
    public void theMenuIsUsedByTouch() {
        WordGamesActivity menu = WordsMenu.menu();
        // Each item's expected screen is the class named in its own Intent, so the touch walk can
        // check every tile against it.
        CategoryMenu.useByTouch(menu, menu.fruitsPageRecyclerview, menu.gameItems, item -> item.getGameintent().getComponent().getClassName());
    }
}
