/*
 * Walks one saved drawing from the worksheets screen through its gallery into the viewer under
 * Robolectric. The test writes a 40x30 PNG into GalleryActivity's folder, opens the sheets from
 * the home tile and waits for their download. next touches a view and returns the intent the
 * screen started, checking its target class when one is given. openDrawing builds the gallery from
 * such an intent and opens its single entry. answerDelete answers the viewer's delete dialog, and
 * the file's existence on disk shows what each answer did.
 */
package com.evlelor.preschool.learning.games.coloringbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;
import com.evlelor.preschool.learning.games.settings.ParentArea;
import com.evlelor.preschool.learning.games.worksheets.WorkSheetsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class GalleryTest {

    /**
     * From the worksheets' gallery a saved drawing opens large in the viewer; share offers its
     * picture to the chooser, delete answered no keeps it, back returns to the gallery, and delete
     * answered yes removes it and leaves the gallery empty.
     */
    @Test
    public void savedDrawingIsSharedKeptAndDeleted() throws Exception {
        // The home screen's looping music, left playing while the sheets download, needs a long clip.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        File saved = new File(GalleryActivity.getFolder(), "drawing.png");
        // FileOutputStream throws FileNotFoundException when the parent directory is missing, so
        // the folder is made first.
        saved.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(saved)) {
            // A blank bitmap; PNG ignores the quality argument, and the 40-pixel width is what the
            // share check decodes later to tie the shared stream to this file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        WorkSheetsActivity sheets = HomeTiles.start(WorkSheetsActivity.class, HomeTiles.fromHome(WorkSheetsActivity.class));
        // Nothing is touched until the adapter holds the 7 sheets this test expects from the
        // download.
        ParentArea.waitFor("the downloaded sheets", () -> sheets.recyclerView.getAdapter().getItemCount() == 7);
        Play.frames(sheets, 100);
        Play.touch(sheets.progressLayout);
        ItemViewerActivity item = openDrawing(next(sheets, sheets.galleryButton, GalleryActivity.class));
        // On this 360 px high mdpi screen, a height above 250 px means the picture fills most of
        // the viewer.
        assertTrue(Play.shown(item.picture).getHeight() > 250);

        // No class is passed because the chooser intent names no component to check.
        Intent chooser = next(item, item.share, null);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream behind the inner send intent must decode back to the 40-pixel-wide bitmap
        // written above.
        try (InputStream in = item.getContentResolver().openInputStream((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertEquals(40, BitmapFactory.decodeStream(in).getWidth());
        }

        // No must leave the file in place; back then rebuilds the gallery, which must still list
        // exactly one drawing.
        answerDelete(item, R.id.no);
        assertTrue(saved.exists());
        item = openDrawing(next(item, item.back, GalleryActivity.class));
        answerDelete(item, R.id.yes);
        assertFalse(saved.exists());
        // After yes the viewer starts the gallery again; built from that intent it has no drawings
        // and must show its message.
        GalleryActivity empty = HomeTiles.start(GalleryActivity.class, shadowOf(item).getNextStartedActivity());
        Play.frames(empty, 50);
        Play.shown(empty.binding.msg);
    }

    /** A finger on the screen's view; returns what the screen started (of class screen, when given). */
    private static Intent next(Activity activity, View view, Class<?> screen) {
        Play.frames(activity, 50);
        Play.touch(view);
        // Robolectric hands out recorded intents oldest first and returns null when none was
        // started, in which case the class check throws.
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (screen != null) {
            assertEquals(screen.getName(), started.getComponent().getClassName());
        }
        return started;
    }

    /** The gallery shows the one drawing, and a finger on it opens it in the viewer. */
    private static ItemViewerActivity openDrawing(Intent intent) {
        GalleryActivity gallery = HomeTiles.start(GalleryActivity.class, intent);
        Play.frames(gallery, 100);
        // A hidden message means the gallery found a file; the count below requires exactly the
        // one the test wrote.
        assertEquals(View.GONE, gallery.binding.msg.getVisibility());
        RecyclerView list = gallery.binding.recyclerview;
        assertEquals(1, list.getAdapter().getItemCount());
        // The holder at position 0 exists only after the frames above have laid out the list.
        Intent viewer = next(gallery, list.findViewHolderForAdapterPosition(0).itemView, ItemViewerActivity.class);
        return HomeTiles.start(ItemViewerActivity.class, viewer);
    }

    /**
     * Touches delete and answers the newest dialog with the given button; whichever answer is
     * given, the dialog must be dismissed afterwards.
     */
    private static void answerDelete(ItemViewerActivity item, int answer) {
        Play.frames(item, 50);
        Play.touch(item.delete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Play.frames(item, 50);
        Play.touch(dialog.findViewById(answer));
        assertFalse(dialog.isShowing());
    }
}
