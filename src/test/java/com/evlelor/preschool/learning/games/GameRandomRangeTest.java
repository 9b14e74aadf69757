package com.evlelor.preschool.learning.games;

import static org.junit.Assert.assertEquals;

import androidx.core.app.MyRandom;
import androidx.core.app.d_2;

import com.google.android.gms.internal.firebase_auth_api.a_2;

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
        // switch (d_2.a(5)) in CorrectIncorrectSpellingActivity handles cases 0 to 4.
        assertEquals(Set.of(0, 1, 2, 3, 4), draws(() -> d_2.a(5)));
        // AnimalPiecesActivity: 1 sticker book, 2 diamond reward, anything else balloons.
        assertEquals(Set.of(0, 1, 2), draws(() -> MyRandom.randInt(3)));
        // HalfPatternMatchingActivity switches a_2.a(6, 1) over the patterns 1 to 6.
        assertEquals(Set.of(1, 2, 3, 4, 5, 6), draws(() -> a_2.a(6, 1)));
        // RoomCleaningActivity shows a_2.a(5, 5) toys from its 10 toy slots.
        assertEquals(Set.of(5, 6, 7, 8, 9), draws(() -> a_2.a(5, 5)));
    }
}
