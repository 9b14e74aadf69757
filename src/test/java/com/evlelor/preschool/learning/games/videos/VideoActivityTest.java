package com.evlelor.preschool.learning.games.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class VideoActivityTest {

    /**
     * The videos tile lists the app's videos; the first one downloads from the app's server into
     * the videos folder, its cell drops the download button, and a tap opens it in the player.
     */
    @Test
    public void videoDownloadsAndOpensInThePlayer() throws InterruptedException {
        standin.server.AppServer.start();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HomeTiles.setUp();
        VideoActivity videos = HomeTiles.start(VideoActivity.class, HomeTiles.fromHome(VideoActivity.class));
        assertEquals(MyConstant.filename.length, videos.adapter.getItemCount());
        String name = MyConstant.filename[0];
        File file = new File(videos.getDir("Videos", Context.MODE_PRIVATE), name);
        assertFalse(file.exists());

        HomeTiles.row(videos.horizontalRecyclerView, 0).findViewById(R.id.btn_download).performClick();
        assertTrue(VideoActivity.videoDownloadInProgress);
        for (int i = 0; i < 200 && VideoActivity.videoDownloadInProgress; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(VideoActivity.videoDownloadInProgress);
        assertTrue(file.length() > 0);
        assertEquals(View.GONE, HomeTiles.row(videos.horizontalRecyclerView, 0).findViewById(R.id.download).getVisibility());

        Intent play = HomeTiles.tapRow(videos, videos.horizontalRecyclerView, 0, R.id.thumbnail);
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), MyConstant.videoLink);
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, play).create().get();
        assertEquals(name, ((Videos) player.videoList.get(player.currentIndex)).getFile_name());
    }
}
