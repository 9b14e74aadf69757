/*
 * Runs as a JUnit test that starts the app the way a launcher would and reports the screen it
 * reaches. It starts AppServer, builds SplashScreenActivity from the package's launch intent, then
 * builds each started activity in turn until one starts nothing or MainActivity is reached. That
 * screen is laid out at 1280x720, and on MainActivity the test waits for tile pictures. The view
 * tree is printed by print, which uses the static home to label tiles, and the window is drawn
 * into a PNG under native graphics.
 */
package com.evlelor.preschool.learning.games;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): starts the server stand-in, launches the manifest's launcher activity, follows it to the screen
 * it reaches, prints what that screen shows and saves target/screenshots/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-land-xhdpi")
public class AppStart {
    /** The home screen, whose tiles are printed with their pictures. */
    private static MainActivity home;

    @Test
    public void start() throws Exception {
        standin.server.AppServer.start();
        // Every clip reports 100 ms with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Intent intent = ApplicationProvider.getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        Activity activity = Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get();
        System.out.println("Launcher: " + activity.getClass().getName());
        // Three seconds of main-looper time pass so delayed work from the splash's setup runs
        // before its started activities are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next;
        // Each started intent's class is loaded by name and built through setup with one second
        // idled after; the loop stops at MainActivity or when the latest activity started nothing.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            if (type == MainActivity.class) {
                break;
            }
        }
        // 1280x720 px is the 640x360 dp config at xhdpi's factor of 2.
        View root = activity.getWindow().getDecorView();
        layout(root);
        if (activity instanceof MainActivity) {
            home = (MainActivity) activity;
            // The tiles' pictures load on the image loader's threads: wait until every tile shows one.
            long end = System.currentTimeMillis() + 20000;
            while (!tilesShown(home.recyclerView) && System.currentTimeMillis() < end) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                layout(root);
            }
        }
        System.out.println("Screen: " + activity.getClass().getName() + " — title: " + activity.getTitle());
        print(root, "  ");
        // Any failure while drawing or writing, Throwable included, only prints a note, so the
        // listing above still stands.
        try {
            Bitmap bitmap = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screenshots/home.png");
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Screenshot: " + out.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("No screenshot on this machine: " + e);
        }
    }

    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1280, 720);
    }

    private static boolean tilesShown(ViewGroup tiles) {
        for (int i = 0; i < tiles.getChildCount(); i++) {
            // An empty row counts as not shown, so the wait goes on until tiles exist.
            if (((ImageView) tiles.getChildAt(i).findViewById(R.id.gameBtnImg)).getDrawable() == null) {
                return false;
            }
        }
        return tiles.getChildCount() > 0;
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are skipped with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        try {
            // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for ids
            // missing from the resources, and id then stays empty.
            id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException ignored) {
        }
        if (view instanceof TextView) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + " \"" + ((TextView) view).getText() + "\"");
        } else if (home != null && view.getParent() == home.recyclerView) {
            int position = home.recyclerView.getChildAdapterPosition(view);
            System.out.println(indent + "tile " + position + " " + id + ": picture "
                    + view.getResources().getResourceEntryName(((GameItem) home.gameItems.get(position)).getImg()));
        } else if (!id.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Indentation grows only below views printed with an id name: a named layout at "
                // " prints its children at "    ", an unnamed one at "  ".
                print(group.getChildAt(i), indent + (id.isEmpty() ? "" : "  "));
            }
        }
    }
}
