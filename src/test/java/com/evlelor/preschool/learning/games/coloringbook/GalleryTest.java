package com.evlelor.preschool.learning.games.coloringbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.colors.ColorPlay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class GalleryTest {

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /**
     * The gallery lists the saved drawings; a drawing opens in the viewer, whose delete removes
     * it and goes back to the gallery, which is then empty.
     */
    @Test
    public void savedDrawingIsShownAndDeleted() throws Exception {
        File folder = GalleryActivity.getFolder();
        folder.mkdirs();
        File saved = new File(folder, "drawing.png");
        try (FileOutputStream out = new FileOutputStream(saved)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        ColorPlay.frames(gallery, 200);
        assertEquals(1, gallery.files.size());
        assertEquals(View.GONE, gallery.findViewById(R.id.msg).getVisibility());
        RecyclerView list = gallery.findViewById(R.id.recyclerview);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent viewer = shadowOf(gallery).getNextStartedActivity();
        assertEquals(saved.getAbsolutePath(), viewer.getStringExtra("location"));

        ItemViewerActivity item = Robolectric.buildActivity(ItemViewerActivity.class, viewer).setup().get();
        item.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertFalse(saved.exists());
        Intent back = shadowOf(item).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), back.getComponent().getClassName());
        GalleryActivity empty = Robolectric.buildActivity(GalleryActivity.class, back).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.msg).getVisibility());
    }
}
