/*
 * Builds the calendar menu's two tiles and shows them in a horizontal row. Every tile gets the
 * same layout params, sized from the screen. The month-song tile also carries a one-item video
 * list, whose entry is marked by whether the song file is already in the app's private Videos
 * directory. Tapping a tile starts its stored intent; back stops sound, finishes and sets
 * MyConstant.showNewApp.
 */
package com.evlelor.preschool.learning.games.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.GameItem;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.MyGameSubMenuAdapter;
import com.evlelor.preschool.learning.games.OnGameClickListener;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.calendar.christmas_design.CT_SceneDesignerActivity;
import com.evlelor.preschool.learning.games.calendar.monthsong.MonthSongsActivity;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.videos.Videos;

import java.io.File;
import java.util.ArrayList;

/**
 * Calendar menu (home-screen tile): the Christmas scene designer and the months-of-the-year song,
 * whose video row plays the song and then its game (MonthSongsActivity).
 */
public class CalendarActivity extends AppCompatActivity {

    /** Index of the months song in MyConstant.filename / thumbnails. */
    private static final int MONTH_SONG = 27;

    public final ArrayList<GameItem> gameItems = new ArrayList<>();
    public MyGameSubMenuAdapter adapter;
    public MyMediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                onBackPressed();
            }
        });

        int height = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Tile size comes from the screen size. For a 2340 x 1080 screen the height is 1080 - 216
        // = 864, the width is round(2340 / 5.5) = 425, and each side margin is 2340 / 70 = 33 by
        // integer division.
        params.height = height - (height / 5);
        params.width = Math.round(width / 5.5f);
        params.gravity = Gravity.CENTER;
        params.setMargins(width / 70, 0, width / 70, 0);

        // The order of gameItems is the row order: the Christmas designer first, the month song
        // second.
        gameItems.add(new GameItem(R.drawable.cal_christmas, new Intent(this, CT_SceneDesignerActivity.class), "", false));
        GameItem monthSong = new GameItem(R.drawable.cal_month_song, new Intent(this, MonthSongsActivity.class), "", false);
        monthSong.setVideo(true);
        ArrayList<Videos> videos = new ArrayList<>();
        // A song already in the private Videos folder plays from there; otherwise the download
        // dialog fetches it and then opens the song's game screen.
        String fileName = MyConstant.filename[MONTH_SONG];
        // The file is checked only once, in onCreate, so a song downloaded while this screen is
        // open counts as downloaded only when the activity is created again.
        if (new File(getDir("Videos", MODE_PRIVATE), fileName).exists()) {
            // A downloaded entry carries no game name; only the download path records
            // MonthSongsActivity here.
            videos.add(new Videos(MyConstant.thumbnails[MONTH_SONG], fileName, true));
        } else {
            Videos video = new Videos(MyConstant.thumbnails[MONTH_SONG], fileName, false);
            video.setWithGame(MonthSongsActivity.class.getName());
            videos.add(video);
        }
        monthSong.setVideos(videos);
        gameItems.add(monthSong);

        adapter = new MyGameSubMenuAdapter(this, gameItems, new OnGameClickListener() {
            @Override
            public void onGameClick(GameItem item, int pos) {
                // A null item is ignored rather than starting anything.
                if (item != null) {
                    startActivity(item.getGameintent());
                    overridePendingTransition(R.anim.slide_in_right, 0);
                }
            }

            @Override
            public void onInfoClick(int pos) {
            }
        }, params);
        RecyclerView recyclerView = findViewById(R.id.calendarRecyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        finish();
        // The shared showNewApp flag is set on every exit through back.
        MyConstant.showNewApp = true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, so the navigation bar is hidden again each time the window
        // regains focus.
        HideNavigation.hideBackButtonBar(this);
    }
}
