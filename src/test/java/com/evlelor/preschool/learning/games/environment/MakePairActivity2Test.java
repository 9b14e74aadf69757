package com.evlelor.preschool.learning.games.environment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MakePairActivity2Test {

    @Test
    public void aWrongHalfGoesBackAndTheRightHalfCompletesThePair() {
        MakePairActivity2 game = MyWorldMenu.open(R.string.mw_matching, MakePairActivity2.class);
        int right = MakePairActivity2.RIGHT[0];
        int rightPos = game.halves.indexOf(right);
        int wrongPos = rightPos == 0 ? 1 : 0;
        int wrong = game.halves.get(wrongPos);

        tapCard(game, wrongPos);
        assertEquals(0, game.current);
        assertEquals(1, game.mistakes);
        assertEquals(wrong, (int) game.halves.get(wrongPos));

        tapCard(game, rightPos);
        assertEquals(1, game.current);
        assertEquals(right, shadowOf(game.binding.dropedimage.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.blankpuzzleright, (int) game.halves.get(rightPos));
        assertEquals(View.VISIBLE, game.binding.leftPuzzleTick.getVisibility());
    }

    private static void tapCard(MakePairActivity2 game, int position) {
        RecyclerView list = game.binding.recview;
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 100000, 720);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
