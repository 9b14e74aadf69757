package com.evlelor.preschool.learning.games.foods.cake_making;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.foods.FoodsMenu;
import com.evlelor.preschool.learning.games.games.Play;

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

    /**
     * The level screen, started by the Intent the games menu's cake tile holds (GamesActivity
     * itself does not compile yet), opens the level whose button is tapped.
     */
    private static Intent level(int button) {
        Intent tile = new Intent(ApplicationProvider.getApplicationContext(), CakeMakingLevelActivity.class);
        CakeMakingLevelActivity level = Robolectric.buildActivity(CakeMakingLevelActivity.class, tile).setup().get();
        level.findViewById(button).performClick();
        return shadowOf(level).getNextStartedActivity();
    }

    private static View listItem(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 200, 2000);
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
        cake.cakeLinearLayout.getChildAt(0).performClick();
        assertNotNull(cake.canvasSticker);
        Play.finish(cake.cakeContainer);
        Play.frames(cake, 32);
        View cream = listItem(cake.subStickerRecycler, 1);
        cream.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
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
        cake.cakeLayout.getChildAt((wanted + 1) % 5).performClick();
        assertNull("another cake is refused", cake.mCanvoStickerNew);
        cake.cakeLayout.getChildAt(wanted).performClick();
        assertNotNull(cake.mCanvoStickerNew);
        Play.finish(cake.view1);
        Play.frames(cake, 32);
        int cream = cake.choice;
        listItem(cake.subStickerRecycler, (cream + 1) % 7).performClick();
        moveTo(cake.mCustomSticker, 290, 150);
        Play.frames(cake, 32);
        cake.mCustomSticker.dropSticker();
        assertEquals("a cream not asked for", View.GONE, cake.nextButton.getVisibility());
        listItem(cake.subStickerRecycler, cream).performClick();
        moveTo(cake.mCustomSticker, 290, 150);
        Play.frames(cake, 32);
        cake.mCustomSticker.dropSticker();
        assertEquals(View.VISIBLE, cake.nextButton.getVisibility());
    }
}
