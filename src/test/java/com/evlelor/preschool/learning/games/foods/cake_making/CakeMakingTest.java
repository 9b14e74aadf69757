package com.evlelor.preschool.learning.games.foods.cake_making;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.GameItem;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.foods.FoodsMenu;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.games.Play;
import com.evlelor.preschool.learning.games.puzzles.PuzzlesMenu;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The stickers are placed and sized in pixels, as on a phone of this density.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
public class CakeMakingTest {

    @Before
    public void setUp() {
        FoodsMenu.registerMedia();
    }

    /** A finger on the window at the middle of the view, moved by (dx, dy) dp before it lifts. */
    static void drag(View view, float dx, float dy) {
        int[] at = new int[2];
        PuzzlesMenu.reach(view).getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f, dp = view.getResources().getDisplayMetrics().density;
        View window = view.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x + dx * dp, y + dy * dp, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x + dx * dp, y + dy * dp, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view) {
        drag(view, 0, 0);
    }

    /** The games menu's cake tile opens the level screen, whose button a finger taps. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T level(int button, Class<T> screen) {
        GamesActivity games = Robolectric.buildActivity(GamesActivity.class).setup().get();
        Intent tile = Play.openTile(games, (List<GameItem>) games.gameItems, CakeMakingLevelActivity.class);
        CakeMakingLevelActivity level = Robolectric.buildActivity(CakeMakingLevelActivity.class, tile).setup().get();
        PuzzlesMenu.frames(level, 32);
        tap(level.findViewById(button));
        Intent started = shadowOf(level).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T cake = Robolectric.buildActivity(screen, started).setup().get();
        PuzzlesMenu.frames(cake, 1100);
        return cake;
    }

    /** A finger takes the sticker at the list's position, drags it onto the cake and lets it go with its drop button. */
    private static void place(Activity cake, RecyclerView list, int position) {
        list.scrollToPosition(position);
        PuzzlesMenu.frames(cake, 32);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
        ViewGroup scene = cake.findViewById(R.id.scene);
        View sticker = scene.getChildAt(scene.getChildCount() - 1);
        PuzzlesMenu.frames(cake, 32);
        float x = sticker.getX();
        drag(sticker, 150, 60);
        PuzzlesMenu.frames(cake, 32);
        assertTrue("the sticker follows the finger", sticker.getX() > x);
        tap(sticker.findViewById(R.id.drop));
        PuzzlesMenu.frames(cake, 32);
    }

    /** The finger taps Next, and the next step's list slides in. */
    private static void next(Activity cake, View next) {
        tap(next);
        PuzzlesMenu.frames(cake, 2100);
    }

    /** The cake is served and the replay button starts the level again. */
    private static void servedAndReplayed(Activity cake, ImageView replay) {
        for (int i = 0; i < 100 && !replay.isShown(); i++) PuzzlesMenu.frames(cake, 500);
        assertNotNull(replay.getDrawable());
        tap(replay);
        assertEquals(cake.getClass().getName(), shadowOf(cake).getNextStartedActivity().getComponent().getClassName());
    }

    /** Easy: a cake is chosen; at each of the four steps a sticker pulled onto it earns the Next button. */
    @Test
    public void easyEachStickerOnTheCakeLeadsToTheServedCake() {
        CakeMakingEasyActivity cake = level(R.id.btn_easy, CakeMakingEasyActivity.class);
        tap(cake.cakeLinearLayout.getChildAt(0));
        assertNotNull(cake.canvasSticker);
        PuzzlesMenu.frames(cake, 2100);
        for (int step = 0; step < 4; step++) {
            place(cake, cake.subStickerRecycler, 0);
            assertNull(cake.currentSticker);
            next(cake, cake.nextButton);
        }
        servedAndReplayed(cake, cake.replayButton);
    }

    /** Hard: only the cake and the stickers shown count, and each stage's Next leads to the served cake. */
    @Test
    public void hardOnlyTheCakeAndStickersShownCount() {
        CakeMakingHardActivity cake = level(R.id.btn_hard, CakeMakingHardActivity.class);
        Play.finish(cake.view1);
        int wanted = cake.choice;
        tap(cake.cakeLayout.getChildAt((wanted + 1) % 5));
        assertNull("another cake is refused", cake.mCanvoStickerNew);
        tap(cake.cakeLayout.getChildAt(wanted));
        assertNotNull(cake.mCanvoStickerNew);
        PuzzlesMenu.frames(cake, 2100);
        place(cake, cake.subStickerRecycler, (cake.choice + 1) % 7);
        assertEquals("a cream not asked for", View.GONE, cake.nextButton.getVisibility());
        place(cake, cake.subStickerRecycler, cake.choice);
        next(cake, cake.nextButton);
        for (int deco : new int[]{cake.choice, cake.choice2, cake.choice3, cake.choice4}) place(cake, cake.subStickerRecycler, deco);
        for (int stage = 2; stage <= 3; stage++) {
            next(cake, cake.nextButton);
            place(cake, cake.subStickerRecycler, cake.choice);
        }
        tap(cake.nextButton);
        servedAndReplayed(cake, cake.replay);
    }
}
