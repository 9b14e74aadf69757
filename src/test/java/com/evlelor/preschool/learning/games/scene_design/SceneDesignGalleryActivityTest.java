package com.evlelor.preschool.learning.games.scene_design;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class SceneDesignGalleryActivityTest {

    @Before
    public void setUp() {
        HomeTiles.setUp();
    }

    /** The scene-design tile lists the ten scenes; a scene opens the designer with its index. */
    @Test
    public void sceneOpensTheDesigner() {
        SceneDesignGalleryActivity gallery = HomeTiles.start(SceneDesignGalleryActivity.class, HomeTiles.fromHome(SceneDesignGalleryActivity.class));
        assertEquals(MyConstant.totalScenes.length, gallery.adapter.getItemCount());
        Intent started = HomeTiles.tapRow(gallery, gallery.binding.galleryListView, 2, R.id.gallery_img);
        assertEquals(SceneDesignGalleryActivity.SCENE_DESIGNER, started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra(MyConstant.SCENE_POS, -1));
    }
}
