/*
 * Tests the scene-design gallery as opened from its home tile. The adapter must list one item per
 * entry of MyConstant.totalScenes. Touching the picture of row 2, which has no lock, must start
 * the activity named by SCENE_DESIGNER with 2 in the SCENE_POS extra. Touching the lock on row 6
 * must start SubscriptionActivity.
 */
package com.evlelor.preschool.learning.games.scene_design;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;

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

    /**
     * The scene-design tile lists the ten scenes; a finger on a scene opens the designer with its
     * index. For an unpaid child the first six show no lock and the seventh shows its lock, which
     * asks for the subscription.
     */
    @Test
    public void sceneOpensTheDesignerAndALockedOneTheSubscription() {
        SceneDesignGalleryActivity gallery = HomeTiles.start(SceneDesignGalleryActivity.class, HomeTiles.fromHome(SceneDesignGalleryActivity.class));
        assertEquals(MyConstant.totalScenes.length, gallery.adapter.getItemCount());
        RecyclerView scenes = gallery.binding.galleryListView;
        // Row 2 is scrolled into view and a frame is run before its view holder is looked up,
        // because findViewHolderForAdapterPosition returns null for a row that has not been laid
        // out.
        scenes.scrollToPosition(2);
        Play.frames(gallery, 100);
        View scene = scenes.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(View.GONE, scene.findViewById(R.id.lockImage).getVisibility());
        Play.touch(scene.findViewById(R.id.gallery_img));
        Intent started = shadowOf(gallery).getNextStartedActivity();
        // SCENE_DESIGNER holds a class name string, so it is compared with the started component's
        // class name.
        assertEquals(SceneDesignGalleryActivity.SCENE_DESIGNER, started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra(MyConstant.SCENE_POS, -1));

        // Row 6 is the seventh scene. touchLock returns the class name of the activity that the
        // touch on its lock starts.
        assertEquals(SubscriptionActivity.class.getName(), HomeTiles.touchLock(gallery, scenes, 6, R.id.lockImage));
    }
}
