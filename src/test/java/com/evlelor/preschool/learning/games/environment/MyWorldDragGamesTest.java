package com.evlelor.preschool.learning.games.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.environment.CurrencyLearn.PiggyBankCurrencyActivity;
import com.evlelor.preschool.learning.games.environment.GarbageSorting.GarbageSortingActivity;
import com.evlelor.preschool.learning.games.environment.hmaquarium.AquariumHalfMatchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.DragEventBuilder;

import java.time.Duration;

/** The My World games played by dragging a picture onto its place. */
@RunWith(RobolectricTestRunner.class)
public class MyWorldDragGamesTest {

    @Test
    public void aToyDroppedInTheBasketIsTidiedAway() {
        RoomCleaningActivity room = MyWorldMenu.open(R.string.mw_room_clean, RoomCleaningActivity.class);
        assertTrue(room.basketToy1.dispatchDragEvent(drop(room.toyImage1)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.INVISIBLE, room.toyImage1.getVisibility());
        assertEquals(1, room.correctDrops);
    }

    @Test
    public void rubbishGoesOnlyIntoItsOwnBin() {
        GarbageSortingActivity game = MyWorldMenu.open(R.string.mw_recycle, GarbageSortingActivity.class);
        View item = game.findViewById(R.id.position1);
        ImageView greenBin = game.findViewById(R.id.option2);
        ImageView redBin = game.findViewById(R.id.option1);
        ImageView own = item.getTag().equals(greenBin.getTag()) ? greenBin : redBin;
        ImageView other = own == greenBin ? redBin : greenBin;

        other.dispatchDragEvent(drop(item));
        assertEquals(0, game.matchCount);
        own.dispatchDragEvent(drop(item));
        assertEquals(1, game.matchCount);
        assertEquals(View.INVISIBLE, item.getVisibility());
    }

    @Test
    public void aFishHalfFitsOnlyItsOwnFish() {
        AquariumHalfMatchActivity game = MyWorldMenu.open(R.string.mw_aqua_hm, AquariumHalfMatchActivity.class);
        ViewGroup fish = game.findViewById(R.id.aquariumLay);
        View half = ((ViewGroup) game.findViewById(R.id.opLay)).getChildAt(0);
        assertNotEquals(half.getTag(), fish.getChildAt(1).getTag());

        // A layout takes a drop only after it has heard the drag start.
        fish.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED).setLocalState(half).build());
        fish.getChildAt(1).dispatchDragEvent(drop(half));
        assertEquals(0, game.matchCount);
        fish.getChildAt(0).dispatchDragEvent(drop(half));
        assertEquals(1, game.matchCount);
        assertEquals(View.INVISIBLE, half.getVisibility());
    }

    @Test
    public void aCoinFitsOnlyTheSlotOfItsValue() {
        PiggyBankCurrencyActivity game = MyWorldMenu.open(R.string.mw_learn_currency, PiggyBankCurrencyActivity.class);
        ViewGroup bar = (ViewGroup) ((ViewGroup) game.findViewById(R.id.coinBar_lay)).getChildAt(0);
        View coin = ((ViewGroup) bar.getChildAt(0)).getChildAt(0);
        ViewGroup slots = game.findViewById(game.selectedLayout == 1 ? R.id.coin_lay : R.id.coin2_lay);
        View own = null;
        View other = null;
        for (int i = 0; i < slots.getChildCount(); i++) {
            View slot = ((ViewGroup) slots.getChildAt(i)).getChildAt(0);
            if (coin.getTag().equals(slot.getTag())) own = slot;
            else other = slot;
        }

        other.dispatchDragEvent(drop(coin));
        assertEquals(0, game.coinScore);
        own.dispatchDragEvent(drop(coin));
        assertEquals(1, game.coinScore);
        assertEquals(View.INVISIBLE, coin.getVisibility());
    }

    private static DragEvent drop(View dragged) {
        return DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(dragged).setResult(true).build();
    }
}
