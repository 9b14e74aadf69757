/*
 * Robolectric tests that take a video from the videos list, the alphabets menu and the calendar
 * through download and playback. The first test downloads the first video from the videos list and
 * then opens it in the player. The second test finds the ABC song row by its name and passes it,
 * and then the calendar's month song row, to playOnlineAndDownload. That helper opens the row's
 * dialog, checks that play online starts the player with the server URL, then downloads the file
 * and waits until the online button is enabled again. Each test starts AppServer and reports
 * external storage as mounted before HomeTiles.setUp.
 */
package com.evlelor.preschool.learning.games.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.HomeTiles;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.Play;
import com.evlelor.preschool.learning.games.ServerService.ServerConfig;
import com.evlelor.preschool.learning.games.alphabets.AlphabetsActivity;
import com.evlelor.preschool.learning.games.calendar.CalendarActivity;
import com.evlelor.preschool.learning.games.calendar.monthsong.MonthSongsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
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
        // The server is started before the screen opens, so the download and the online link have
        // something to reach.
        standin.server.AppServer.start();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HomeTiles.setUp();
        VideoActivity videos = HomeTiles.start(VideoActivity.class, HomeTiles.fromHome(VideoActivity.class));
        // The list has one cell for each entry of MyConstant.filename.
        assertEquals(MyConstant.filename.length, videos.adapter.getItemCount());
        String name = MyConstant.filename[0];
        // The download is expected to land in the app-private "Videos" directory, under the
        // entry's own name.
        File file = new File(videos.getDir("Videos", Context.MODE_PRIVATE), name);
        // The file must be absent at first, so the later length check can only pass if the
        // download wrote it.
        assertFalse(file.exists());

        // Without these frames the recycler has laid out no cells, and findViewByPosition(0) could
        // return null.
        Play.frames(videos, 50);
        View cell = videos.horizontalRecyclerView.getLayoutManager().findViewByPosition(0);
        // The download may already be over when the touch returns, so only its end is waited for.
        Play.touch(cell.findViewById(R.id.btn_download));
        // The download runs off the main thread, so real sleeping gives it time, and idling the
        // looper lets its posted completion run. At most 200 passes of 20 ms bound the wait to
        // about 4 s.
        for (int i = 0; i < 200 && VideoActivity.videoDownloadInProgress; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(VideoActivity.videoDownloadInProgress);
        assertTrue(file.length() > 0);
        assertEquals(View.GONE, cell.findViewById(R.id.download).getVisibility());

        Play.frames(videos, 50);
        Play.touch(cell.findViewById(R.id.thumbnail));
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // Once the file is on the device, videoLink holds its absolute local path rather than a
        // server URL.
        assertEquals(file.getAbsolutePath(), MyConstant.videoLink);
        // Only create() is run; the assertion below needs no more than the list and index the
        // player sets up there.
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, play).create().get();
        assertEquals(name, ((Videos) player.videoList.get(player.currentIndex)).getFile_name());
    }

    /**
     * The ABC song row of the alphabets menu and the month song row of the calendar, their videos
     * not yet on the device, open the download dialog: play online streams the song from the
     * app's server, and download stores it from there.
     */
    @Test
    public void songRowsOfOtherMenusPlayOnlineAndDownloadFromTheServer() throws InterruptedException {
        standin.server.AppServer.start();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HomeTiles.setUp();
        AlphabetsActivity letters = HomeTiles.start(AlphabetsActivity.class, HomeTiles.fromHome(AlphabetsActivity.class));
        int abc = 0;
        // A linear search for the row whose name is the ABC song string. If no row matches,
        // items.get throws and the test fails.
        while (!letters.getString(R.string.alpha_abc_song).equals(letters.items.get(abc).getName())) {
            abc++;
        }
        playOnlineAndDownload(letters, letters.findViewById(R.id.alphabetsPageRecyclerview), abc, MyConstant.filename[0], VideoPlayerActivity.class);
        CalendarActivity calendar = HomeTiles.start(CalendarActivity.class, HomeTiles.fromHome(CalendarActivity.class));
        // On the calendar, row 1 is the month song. It plays in MonthSongsActivity and downloads
        // as MonthsOfYear.mp4.
        playOnlineAndDownload(calendar, calendar.findViewById(R.id.calendarRecyclerview), 1, "MonthsOfYear.mp4", MonthSongsActivity.class);
    }

    /**
     * Taps the song tile of the given row, then uses the dialog it opens: play online first, then
     * download. The menu must have no earlier started activity pending.
     */
    private static void playOnlineAndDownload(Activity menu, RecyclerView rows, int row, String name, Class<?> opens) throws InterruptedException {
        View tile = HomeTiles.row(rows, row).findViewById(R.id.gameBtnImg);
        // performClick would work even on a hidden view, so the tile is first checked to be shown
        // and laid out with a real size.
        assertTrue(tile.isShown() && tile.getWidth() > 0 && tile.getHeight() > 0);
        tile.performClick();
        HomeTiles.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View online = dialog.findViewById(R.id.playOnline), download = dialog.findViewById(R.id.download);
        assertTrue(online.isShown() && online.getWidth() > 0 && download.isShown() && download.getWidth() > 0);
        online.performClick();
        Intent play = shadowOf(menu).getNextStartedActivity();
        assertEquals(opens.getName(), play.getComponent().getClassName());
        // The file_type extra is true when the player is to stream.
        assertTrue(play.getBooleanExtra("file_type", false));
        assertEquals(ServerConfig.url("Videos/" + name), MyConstant.videoLink);

        download.performClick();
        // The online button stays disabled while the download runs, and it is enabled again when
        // the download ends. The loop below polls for that for up to about 4 s.
        assertFalse(online.isEnabled());
        for (int i = 0; i < 200 && !online.isEnabled(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(new File(menu.getDir("Videos", Context.MODE_PRIVATE), name).length() > 0);
    }
}
