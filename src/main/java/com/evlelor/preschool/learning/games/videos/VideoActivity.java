/*
 * Shows the grid of downloadable videos, plays background music, and routes the back, YouTube and
 * premium taps. onCreate sets up the private Videos folder and publishes its path in
 * MyConstant.videoLink. It then builds the list with loadItems and hands that list to
 * VideoListAdapter. onResume rebuilds the list and sets the premium banner's visibility on each
 * resume. The static videoDownloadInProgress flag is reset in onCreate and read in onBackPressed,
 * where it decides whether leaving needs confirmation.
 */
package com.evlelor.preschool.learning.games.videos;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.GameHelpers;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MainActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.firebase.MyFirebaseAnalytics;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.io.File;
import java.util.ArrayList;

public class VideoActivity extends AppCompatActivity {

    public RecyclerView horizontalRecyclerView;
    /**
     * Raw list that holds Videos objects, which is why loadItems casts each element.
     */
    public ArrayList videos;
    public VideoListAdapter adapter;
    private SharedPreference sharedPreference;

    public MyMediaPlayer mediaPlayer;

    /**
     * Static, so the value is shared by every instance and is reset only when onCreate runs.
     */
    public static boolean videoDownloadInProgress = false;
    public File videosDir;

    public ImageView backButton, youtubeButton;

    public LinearLayout premiumLayout;

    public static final int WRITE_REQUEST_CODE = 300;

    private final int CODE_REQUEST_PERMISSION = 1001;
    private final int CODE_TAKE_TO_SETTING = 1002;

    /**
     * Used only in onResume to hide the premium banner; loadItems checks subscription through
     * sharedPreference instead.
     */
    public SharedPreference subscriptionPreference = null; // is subscribed


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView adds any content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video);

        Utils.hideStatusBar(this);

        if (sharedPreference == null)
            sharedPreference = new SharedPreference("pref_name", "pref_key");

        mediaPlayer = MyMediaPlayer.getInstance(this);
        videoDownloadInProgress = false;
        MyConstant.downloadStarted = true;

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Context.getDir creates the folder if needed; the path is stored with a trailing slash so
        // file names can be appended directly.
        videosDir = this.getDir("Videos", Context.MODE_PRIVATE);
//videos will store here
        MyConstant.videoLink = videosDir.getAbsolutePath() + "/";
        backButton = findViewById(R.id.back);
        youtubeButton = findViewById(R.id.youtube);
        // The static handlers take the activity as an argument and forward to its private methods.
        backButton.setOnClickListener(view -> onBackClick(this, view));
        youtubeButton.setOnClickListener(view -> onYoutubeClick(this, view));
        if (subscriptionPreference == null)
            subscriptionPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        // Only a long press opens YouTube; a short tap just shows the long-press hint toast.
        youtubeButton.setOnLongClickListener(view -> {
            mediaPlayer.playSound(R.raw.click);
            MyFirebaseAnalytics.logUserProperty("User_VideosActivity", "Youtube", this);
            openYoutube();
            return true;
        });

        // loadItems must run before the adapter is made, because it also looks up
        // horizontalRecyclerView and fills videos; setAdapter would otherwise act on null.
        loadItems();
        adapter = new VideoListAdapter(videos, VideoActivity.this);
        horizontalRecyclerView.setAdapter(adapter);
        premiumLayout = findViewById(R.id.premium);
        premiumLayout.setOnClickListener(view -> onPremiumClick(this, view));
        play_Bg_Music();

    }

    @Override
    public final void onDestroy() {
        mediaPlayer.StopMp();
        super.onDestroy();
    }

    private void centerToast() {
        Toast toast = Toast.makeText(this, getString(R.string.long_press), Toast.LENGTH_SHORT);
        // Zero offsets keep the toast exactly at screen center.
        int left = 0;
        int top = 0;
        toast.setGravity(Gravity.CENTER, left, top);
        toast.show();
    }

    private void checkDirectory() {
        // create the private videos folder if it is missing
        File file = this.getDir("Videos", Context.MODE_PRIVATE);
        File fp = new File(file.getAbsolutePath());
        if (!fp.exists())
            fp.mkdirs();
    }

    /**
     * Depends on videosDir, which onCreate sets before loadItems first runs.
     */
    private boolean isExist(String videoFileName) {
        File newFile = new File(videosDir + "/" + videoFileName);
        return newFile.exists();
    }


    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        // Replaces the duration from the animation resource with 100 ms so the bounce stays short.
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    public static void onBackClick(VideoActivity vActivity, View view) {
        vActivity.handleBackClick(view);
    }

    /**
     * The click feedback plays first, then onBackPressed, which may show the download dialog
     * instead of closing.
     */
    private void handleBackClick(View view) {
        animateClick(view);
        mediaPlayer.playSound(R.raw.click);
// beep sound on click
        onBackPressed();
    }


    public static void onYoutubeClick(VideoActivity vActivity, View view) {
        vActivity.showLongPressHint(view);
    }


    public static void onPremiumClick(VideoActivity vActivity, View view) {

        vActivity.openSubscription(view);
    }

    private void showLongPressHint(View view) {
        animateClick(view);
        centerToast();
    }

    /**
     * The Game_Name extra tells SubscriptionActivity where the request came from; only an enter
     * animation is applied.
     */
    private void openSubscription(View view) {
        animateClick(view);
        Intent intent = new Intent(VideoActivity.this, SubscriptionActivity.class);
        intent.putExtra("Game_Name", "Video");
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    /**
     * Rebuilds the list from scratch on every call, and also re-fetches the RecyclerView and gives
     * it a new two-row horizontal grid layout manager.
     */
    private void loadItems() {
        videos = new ArrayList<>();
        horizontalRecyclerView = findViewById(R.id.horizontal_recycler_view);
        horizontalRecyclerView.setHasFixedSize(true);
        GridLayoutManager horizontalLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false);
        horizontalRecyclerView.setLayoutManager(horizontalLayoutManager);
        int n = MyConstant.filename.length;
        // With the play pass, the last file name is left out of the list.
        if (SharedPreference.getPlayPass(this))
            n = n - 1;
        for (int i = 0; i < n; i++) {
            // One item is added per index, so videos.get(i) below always refers to the item just
            // added; the flag records whether the file is already in the Videos folder.
            if (isExist(MyConstant.filename[i]))
                videos.add(new Videos(MyConstant.thumbnails[i], MyConstant.filename[i], true));// downloaded
            else
                videos.add(new Videos(MyConstant.thumbnails[i], MyConstant.filename[i], false));
// not-downloaded or empty
            if (!sharedPreference.getIsSubscribed(this) && i > MyConstant.filename.length - 16 && i < MyConstant.filename.length - 1) {
//if not subscribed then lock the videos from index length - 15 up to length - 2
                ((Videos) videos.get(i)).setLock(true);
            } else {
                ((Videos) videos.get(i)).setLock(false);
            }
        }
    }

    private void openYoutube() {
        Intent myIntent = new Intent(Intent.ACTION_VIEW);
        // Picks one of two links depending on whether GameHelpers.randomIndex(2) returns 0.
        if (GameHelpers.randomIndex(2) == 0)
            myIntent.setData(Uri.parse("https://www.youtube.com/c/ExampleChannel?sub_confirmation=1"));
        else
            myIntent.setData(Uri.parse("https://www.youtube.com/watch?v=EXAMPLE_VIDEO&list=EXAMPLE_LIST"));
        startActivity(myIntent);
    }

    /**
     * Called from onCreate; StopMp runs before the videos track is requested.
     */
    private void play_Bg_Music() {
        if (mediaPlayer != null) {
            mediaPlayer.StopMp();
            mediaPlayer.playSound(R.raw.videos);
        }
    }

    @Override
    public void onBackPressed() {
        // Without a download the activity simply closes. Otherwise Yes deletes the partial file
        // through the adapter, closes this activity and opens MainActivity, while No leaves
        // everything as is.
        if (!videoDownloadInProgress) {
            finish();
            overridePendingTransition(0, R.anim.slide_out_left);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.download_in_progress_alert);
            builder.setMessage(R.string.download_in_progress_msg);
            builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    adapter.deleteFile();
                    VideoActivity.this.finish();
                    VideoActivity.this.startActivity(new Intent(VideoActivity.this, MainActivity.class));
                    VideoActivity.this.overridePendingTransition(0, R.anim.slide_out_left);
                }
            });
            builder.setNegativeButton(R.string.no, null);
            builder.show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        // Rebuilt on each resume so downloaded files and subscription changes show up; on first
        // launch the list is built twice, once here and once in onCreate.
        loadItems();
        adapter.setList(videos);
        // Order matters: MaxGameLock sets the banner first, then a subscription hides it
        // regardless.
        if (MyConstant.MaxGameLock) {
            premiumLayout.setVisibility(View.VISIBLE);

        } else {
            premiumLayout.setVisibility(View.GONE);
        }
        if (subscriptionPreference.getIsSubscribed(getApplicationContext()))
            premiumLayout.setVisibility(View.GONE);

    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the navigation bar again whenever focus returns, for example after the dialog or a
        // toast.
        HideNavigation.hideBackButtonBar(this);
    }


}
