package com.evlelor.preschool.learning.games.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.calendar.christmas_design.CT_CanvoStickerNew;
import com.evlelor.preschool.learning.games.calendar.christmas_design.CT_Point;
import com.evlelor.preschool.learning.games.calendar.christmas_design.CT_SceneDesignerActivity;
import com.evlelor.preschool.learning.games.calendar.monthsong.MonthSongsActivity;
import com.evlelor.preschool.learning.games.games.Play;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class CalendarActivityTest {

    @Before
    public void setUp() {
        HomeTiles.setUp();
    }

    /** The calendar tile lists the Christmas designer and the months song; the first opens the designer. */
    @Test
    public void calendarTileListsChristmasAndMonths() {
        CalendarActivity menu = HomeTiles.start(CalendarActivity.class, HomeTiles.fromHome(CalendarActivity.class));
        assertEquals(2, menu.gameItems.size());
        assertEquals(MonthSongsActivity.class.getName(), menu.gameItems.get(1).getVideos().get(0).getWithGame());
        RecyclerView tiles = menu.findViewById(R.id.calendarRecyclerview);
        Intent started = HomeTiles.tap(menu, tiles, menu.gameItems, CT_SceneDesignerActivity.class, R.id.gameBtnImg);
        assertEquals(CT_SceneDesignerActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * The Christmas designer opens behind its lock, which leads to the paywall. With the test's own
     * purchase the lock goes; two stickers go on the tree (the first is set down, and the preview
     * draws the scene), and the saved scene is a picture in the app's "ChristmasTree" folder.
     */
    @Test
    public void christmasTreeTakesStickersAndIsSaved() {
        Context app = ApplicationProvider.getApplicationContext();
        // Music switched off in the app's settings: no looping player runs while the test waits.
        new SharedPreference("pref_name", "pref_key").saveSettingMusic(app, false);
        CalendarActivity menu = HomeTiles.start(CalendarActivity.class, HomeTiles.fromHome(CalendarActivity.class));
        Intent started = HomeTiles.tap(menu, menu.findViewById(R.id.calendarRecyclerview), menu.gameItems, CT_SceneDesignerActivity.class, R.id.gameBtnImg);
        ActivityController<CT_SceneDesignerActivity> controller = Robolectric.buildActivity(CT_SceneDesignerActivity.class, started).setup();
        CT_SceneDesignerActivity tree = controller.get();
        Play.frames(tree, 100);
        Play.tap(tree.premiumView);
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(tree).getNextStartedActivity().getComponent().getClassName());

        new SharedPreference("name_is_subscribed", "key_is_subscribed").saveIsSubscribed(app, true);
        controller.pause().resume();
        Play.frames(tree, 100);
        for (int row = 0; row < 2; row++) {
            Play.tap(tree.subStickerRecycler.findViewHolderForAdapterPosition(row).itemView);
            Play.frames(tree, 100);
        }
        // The tree canvas and the two stickers.
        assertEquals(3, tree.sceneLayout.getChildCount());
        assertNotNull(((BitmapDrawable) tree.imageView.getDrawable()).getBitmap());
        Play.tap(tree.saveMenuButton);
        assertEquals(1, app.getDir("ChristmasTree", Context.MODE_PRIVATE).listFiles().length);
    }

    /** The Christmas sticker canvas draws a sticker as big as its picture (the pictures are 48 px square). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void stickerCanvasDrawsAStickerAsBigAsItsPicture() {
        CT_CanvoStickerNew scene = new CT_CanvoStickerNew(ApplicationProvider.getApplicationContext(), 20, R.drawable.sqaure_bg);
        scene.layout(0, 0, 200, 200);
        scene.addNewSticker(R.drawable.tick, 0, 48, new CT_Point(10, 10), false);
        Bitmap shown = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        scene.draw(new Canvas(shown));
        assertNotEquals("the sticker shows over the background", shown.getPixel(150, 150), shown.getPixel(34, 34));
    }

    /**
     * The Christmas sticker canvas removes the selected sticker alone, also after another sticker
     * was deleted, and nothing once it is gone or has fallen off the bottom.
     */
    @Test
    public void stickerCanvasRemovesTheSelectedStickerAlone() {
        CT_CanvoStickerNew scene = new CT_CanvoStickerNew(ApplicationProvider.getApplicationContext(), 20, R.drawable.sqaure_bg);
        scene.layout(0, 0, 200, 200);
        scene.addNewSticker(R.drawable.tick, 0, 40, new CT_Point(10, 10), false);
        scene.addNewSticker(R.drawable.tick, 0, 40, new CT_Point(100, 100), false);
        scene.deleteSticker(0);
        scene.removeSticker();
        scene.removeSticker();

        scene.addNewSticker(R.drawable.tick, 0, 40, new CT_Point(10, 10), false);
        // Below the bottom edge, as a fallen sticker: the next frame drops it.
        scene.addNewSticker(R.drawable.tick, 0, 40, new CT_Point(10, 300), false);
        scene.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
        scene.removeSticker();
        int[] touched = {-1};
        scene.addOnStickerTouchListener((drawable, size, point, rotation, flipped) -> touched[0] = point.y);
        scene.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        assertEquals(10, touched[0]);
    }
}
