package com.evlelor.preschool.learning.games;

import static org.junit.Assert.assertEquals;

import androidx.core.app.GameHelpers;

import com.google.android.gms.internal.firebase_auth_api.GameUtils;

import org.junit.Test;

import java.util.Set;
import java.util.TreeSet;
import java.util.function.IntSupplier;

/** The random helpers give exactly the values the games' switches handle. */
public class GameRandomRangeTest {
    private static Set<Integer> draws(IntSupplier random) {
        Set<Integer> seen = new TreeSet<>();
        for (int i = 0; i < 2000; i++) {
            seen.add(random.getAsInt());
        }
        return seen;
    }

    @Test
    public void rewardAndRoundPicksCoverTheirCasesAndNothingElse() {
        // switch (GameHelpers.randomIndex(5)) in CorrectIncorrectSpellingActivity handles cases 0 to 4.
        assertEquals(Set.of(0, 1, 2, 3, 4), draws(() -> GameHelpers.randomIndex(5)));
        // AnimalPiecesActivity: 1 sticker book, 2 diamond reward, anything else balloons.
        assertEquals(Set.of(0, 1, 2), draws(() -> GameHelpers.randomIndex(3)));
        // HalfPatternMatchingActivity switches GameUtils.randomInt(6, 1) over the patterns 1 to 6.
        assertEquals(Set.of(1, 2, 3, 4, 5, 6), draws(() -> GameUtils.randomInt(6, 1)));
        // RoomCleaningActivity shows GameUtils.randomInt(5, 5) toys from its 10 toy slots.
        assertEquals(Set.of(5, 6, 7, 8, 9), draws(() -> GameUtils.randomInt(5, 5)));
    }
}
