package com.evlelor.preschool.learning.games.foods.cake_making;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.GameItem;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;
import com.evlelor.preschool.learning.games.foods.FoodsMenu;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.games.Play;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class CakeMakingTest {

    @Before
    public void setUp() {
        FoodsMenu.registerMedia();
    }

    /** The games menu's cake tile opens the level screen, whose button a finger taps. */
    @SuppressWarnings("unchecked")
    private static Intent level(int button) {
        GamesActivity games = Robolectric.buildActivity(GamesActivity.class).setup().get();
        Intent tile = Play.openTile(games, (List<GameItem>) games.gameItems, CakeMakingLevelActivity.class);
        CakeMakingLevelActivity level = Robolectric.buildActivity(CakeMakingLevelActivity.class, tile).setup().get();
        ColorPlay.frames(level, 32);
        ColorPlay.tap(level.findViewById(button));
        return shadowOf(level).getNextStartedActivity();
    }

    /** The list item at position, scrolled into view as a finger does. */
    private static View listItem(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ColorPlay.frames((android.app.Activity) list.getContext(), 32);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void moveTo(CP_CustomSticker sticker, int x, int y) {
        sticker.layoutParams.leftMargin = x;
        sticker.layoutParams.topMargin = y;
        sticker.setLayoutParams(sticker.layoutParams);
    }

    /** Easy: a cake is chosen, a cream is pulled from the list onto the cake and stays on it. */
    @Test
    public void easyCreamPulledOntoTheCakeIsPlaced() {
        Intent started = level(R.id.btn_easy);
        assertEquals(CakeMakingEasyActivity.class.getName(), started.getComponent().getClassName());
        CakeMakingEasyActivity cake = Robolectric.buildActivity(CakeMakingEasyActivity.class, started).setup().get();
        ColorPlay.frames(cake, 32);
        ColorPlay.tap(cake.cakeLinearLayout.getChildAt(0));
        assertNotNull(cake.canvasSticker);
        Play.finish(cake.cakeContainer);
        Play.frames(cake, 32);
        View cream = listItem(cake.subStickerRecycler, 1);
        int[] finger = ColorPlay.reachable(cream);
        cake.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, finger[0], finger[1], 0));
        assertNotNull(cake.currentSticker);
        assertEquals(R.drawable.cupcake_crem2, cake.currentSticker.getDrawableId());
        moveTo(cake.currentSticker, 290, 150);
        Play.frames(cake, 32);
        cake.currentSticker.dropSticker();
        assertNull(cake.currentSticker);
        assertEquals("the cream is drawn on the cake", 0, cake.canvasSticker.selectedIndex);
    }

    /** Hard: only the cake shown is taken, and only the cream shown earns the Next button. */
    @Test
    public void hardOnlyTheCakeAndCreamShownCount() {
        Intent started = level(R.id.btn_hard);
        assertEquals(CakeMakingHardActivity.class.getName(), started.getComponent().getClassName());
        CakeMakingHardActivity cake = Robolectric.buildActivity(CakeMakingHardActivity.class, started).setup().get();
        Play.frames(cake, 1100);
        Play.finish(cake.view1);
        int wanted = cake.choice;
        ColorPlay.tap(cake.cakeLayout.getChildAt((wanted + 1) % 5));
        assertNull("another cake is refused", cake.mCanvoStickerNew);
        ColorPlay.tap(cake.cakeLayout.getChildAt(wanted));
        assertNotNull(cake.mCanvoStickerNew);
        Play.finish(cake.view1);
        Play.frames(cake, 32);
        int cream = cake.choice;
        ColorPlay.tap(listItem(cake.subStickerRecycler, (cream + 1) % 7));
        moveTo(cake.mCustomSticker, 290, 150);
        Play.frames(cake, 32);
        cake.mCustomSticker.dropSticker();
        assertEquals("a cream not asked for", View.GONE, cake.nextButton.getVisibility());
        ColorPlay.tap(listItem(cake.subStickerRecycler, cream));
        moveTo(cake.mCustomSticker, 290, 150);
        Play.frames(cake, 32);
        cake.mCustomSticker.dropSticker();
        assertEquals(View.VISIBLE, cake.nextButton.getVisibility());
    }
}
