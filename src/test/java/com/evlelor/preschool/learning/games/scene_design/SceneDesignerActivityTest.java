package com.evlelor.preschool.learning.games.scene_design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class SceneDesignerActivityTest {

    /** A scene of the gallery opens the designer; a tapped sticker lands on the scene. */
    @Test
    public void sceneTakesASticker() {
        HomeTiles.setUp();
        SceneDesignGalleryActivity gallery = HomeTiles.start(SceneDesignGalleryActivity.class, new Intent(ApplicationProvider.getApplicationContext(), SceneDesignGalleryActivity.class));
        Intent started = HomeTiles.tapRow(gallery, gallery.binding.galleryListView, 0, R.id.gallery_img);
        SceneDesignerActivity designer = HomeTiles.start(SceneDesignerActivity.class, started);

        int before = designer.binding.scene.getChildCount();
        HomeTiles.row(designer.binding.stRecyclerview, 0).performClick();
        assertEquals(before + 1, designer.binding.scene.getChildCount());
        assertTrue(designer.binding.scene.getChildAt(before) instanceof CustomSticker);
    }
}
