/*
 * Plays videos from the app-private Videos directory full-screen and lets the child step through
 * them. onCreate builds a playlist of files that exist there and are not in the download queue,
 * then finds the start position by file name. The player is created in onStart or onResume,
 * depending on SDK level, and released in onPause. Every play request goes through playvideo,
 * which reads the shared static MyConstant.videoLink, so next, previous and list taps first
 * rewrite that link and currentIndex. End of video, errors and buffering come back through a
 * GAVideoPlayer listener, which replays, advances or shows an error dialog.
 */
package com.evlelor.preschool.learning.games.videos;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Util;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.io.File;
import java.util.ArrayList;

public class VideoPlayerActivity extends AppCompatActivity implements View.OnClickListener, View.OnLongClickListener
{
    /**
     * Created by initializePlayer and set to null by releasePlayer; playvideo needs it to be
     * non-null.
     */
    public GAVideoPlayer videoPlayer;
    public PlayerView playerView;
    public ProgressBar progressBar;
    public File videoDir;
    public MyMediaPlayer mediaPlayer;
    /**
     * When true, onEnd replays the current video instead of advancing; a long press on the replay
     * icon toggles it, and sub-menu launches force it on.
     */
    public boolean replayEnabled;
    public RecyclerView recyclerView;
    /**
     * Raw list of Videos items, so every read casts the element; it keeps the MyConstant.filename
     * order and holds only files present in videoDir.
     */
    public ArrayList videoList;
    public FrameLayout listContainer;
    public TextView emptyMsg;
    public ImageView replayIcon, zoomIcon, closeIcon, lockIcon;
    public RelativeLayout controller;
    public ImageButton nextButton, prevButton;
    /**
     * Decides how playvideo turns MyConstant.videoLink into a Uri: it is parsed as a URL when true
     * and treated as a local file path when false. Every playlist move resets it to false.
     */
    public boolean isStreamUrl;
    /**
     * Set from the FromSubMenu extra; it disables next and previous and makes every ended video
     * replay.
     */
    public boolean fromSubMenu;
    /**
     * Codes handled by ErrorAlert; they are compared with the value the player listener passes to
     * error().
     */
    private final int FILE_ERROR = 0;
    private final int OTHER_ERROR = 1;
    private final String TAG = "VIDEO_PLAYER";
    /**
     * Position of the current video in videoList; it stays 0 when getIndex finds no match.
     */
    public int currentIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // Must run before the content view is set, because Android rejects window features
        // requested after that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);

        //Keep the screen on until this activity is destroyed
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //getting the file name passed with the intent
        String link = getIntent().getExtras().getString("file_key");

        // Extras are read without a null check, so the launching intent must carry them.
        isStreamUrl = getIntent().getExtras().getBoolean("file_type");

        replayEnabled = false;
        //get video directory
        videoDir = getDir("Videos", MODE_PRIVATE);

        Handler handler = new Handler(Looper.myLooper());

        //getting whether to start the activity from SubMenu
        fromSubMenu = getIntent().getBooleanExtra("FromSubMenu", false);

        //initialize all ids
        initIds();

        //streaming urls start from the first item
        if (isStreamUrl)
        {
            currentIndex = 0;
        }
        // Runs after initIds because it fills recyclerView and toggles the empty message and
        // buttons; getIndex then needs the finished list.
        loadItems();
        getIndex(link);
    }

    /**
     * Linear search by exact file name. With files a.mp4 and b.mp4 and link b.mp4, it sets
     * currentIndex to 1; a link that matches nothing leaves currentIndex at 0. It only picks the
     * position, and the video played is still whatever MyConstant.videoLink holds.
     */
    private void getIndex(String compare){
        for (int i = 0;i < videoList.size();i++){
            if (compare.equals(((Videos)videoList.get(i)).getFile_name())){
                currentIndex = i;
                break;
            }
        }
    }

    //Initializing all ids
    private void initIds()
    {
        emptyMsg = findViewById(R.id.empty_msg);
        listContainer = findViewById(R.id.list);
        playerView = findViewById(R.id.video_view);
        progressBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.horizontal_recycler_view);
        controller = findViewById(R.id.exo_player_controller);
        replayIcon = findViewById(R.id.exo_replay);
        zoomIcon = findViewById(R.id.exo_zoom);
        closeIcon = findViewById(R.id.exo_close);
        lockIcon = findViewById(R.id.exo_lock);
        prevButton = findViewById(R.id.exo_prev_vid);
        nextButton = findViewById(R.id.exo_next_vid);

        //adding onClickListener to all buttons
        zoomIcon.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        replayIcon.setOnClickListener(this);
        lockIcon.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        //adding long click listener
        replayIcon.setOnLongClickListener(this);
        lockIcon.setOnLongClickListener(this);

        // Icons are set from the current state so they match from the start: replay off shows
        // no_replay, a visible list shows video_expand and a visible controller shows lock_open.
        if (replayEnabled)
            replayIcon.setImageResource(R.drawable.replay);
        else
            replayIcon.setImageResource(R.drawable.no_replay);


        if (listContainer.getVisibility()==View.VISIBLE)
        {
            zoomIcon.setImageResource(R.drawable.video_expand);
        }
        else
        {
            zoomIcon.setImageResource(R.drawable.video_contract);
        }

        if (controller.getVisibility()==View.VISIBLE)
        {
            lockIcon.setImageResource(R.drawable.lock_open);
        }
        else
        {
            lockIcon.setImageResource(R.drawable.lock_close);
        }

        //disabling forward and back buttons if user has come here from submenu
        if (fromSubMenu)
        {
            // The buttons stay clickable and are only dimmed; onClick ignores them while
            // fromSubMenu is true.
            prevButton.setAlpha(0.5f);
            nextButton.setAlpha(0.5f);
        }

    }

    //Releasing the video player method
    private void releasePlayer()
    {
        // A second call does nothing, because the field is null after the first; the null also
        // makes the next initializePlayer build a fresh player.
        if (videoPlayer !=null)
        {
            videoPlayer.player.release();
            videoPlayer.removeListener();
            videoPlayer = null;
        }
    }

    //Initializing Video player
    private void initializePlayer()
    {
        //Detach the previous player before creating a new one
        if (videoPlayer!=null)
        {
            // Here the old player only loses its listener; releasing it is left to releasePlayer,
            // which onPause calls.
            videoPlayer.removeListener();
            videoPlayer = null;
        }
        //creating
        videoPlayer = new GAVideoPlayer(this);
        // playvideo calls into videoPlayer, so the player must be created and bound to the view
        // before it runs.
        playerView.setPlayer(videoPlayer.player);

        //loading video file
        playvideo();

        //to play the video when ready
        videoPlayer.setPlayWhenReady();

        //adding listener
        videoPlayer.addGAPlayerListener(new GAVideoPlayer.GAPlayerStateListener()
        {
            @Override
            public void buffering()
            {
                progressBar.setVisibility(View.VISIBLE);
            }
            @Override
            public void ready()
            {
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onEnd()
            {
                // A sub-menu launch turns replay on for good, so the same video loops and the
                // playlist never advances.
                if (fromSubMenu)
                {
                    //If coming from sub-menu, we put replayEnabled = true, anyways we dont play any other video
                    replayEnabled = true;
                }
                //Play same video if replay is enabled
                if (replayEnabled)
                {
                    triggerPlayVideo(VideoPlayerActivity.this);
                }
                //If replay is not enabled, play the next video
                else
                {
                    triggerNextVideo(VideoPlayerActivity.this);
                }

            }

            @Override
            public void error(int error)
            {
                triggerErrorAlert(VideoPlayerActivity.this,error);
            }




        });
    }

    //Shows the error dialog for the given error type
    public static void triggerErrorAlert(VideoPlayerActivity videoPlayerActivity, int error)
    {
        videoPlayerActivity.ErrorAlert(error);
    }

    //When there is an error in the video, this method is triggered
    private void ErrorAlert(int error)
    {
        // Codes other than FILE_ERROR and OTHER_ERROR reach builder.show() with no message or
        // button set.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        //file error
        if (error==FILE_ERROR)
        {
            builder.setMessage("File Corrupted Please Download again");
            builder.setPositiveButton("ok", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {

                    //deleting the file
                    File f = new File(MyConstant.videoLink).getAbsoluteFile();
                    // Deletes the file behind MyConstant.videoLink, which is the video that
                    // failed, so it has to be downloaded again.
                    if (f.exists())
                        f.delete();
                    //going back to videoActivity
                    finish();
                    // NEW_TASK with CLEAR_TASK empties the task, so VideoActivity becomes its only
                    // activity and back does not return here; overridePendingTransition(0,0) drops
                    // the switch animation.
                    Intent intent = new Intent(VideoPlayerActivity.this,VideoActivity.class);
                    //clearing all activity from stack
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    overridePendingTransition(0,0);
                }
            });
        }
        //other errors
        else if (error == OTHER_ERROR)
        {
            builder.setMessage("Something went wrong");
            builder.setPositiveButton("ok", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {

                    finish();
                    Intent intent = new Intent(VideoPlayerActivity.this,VideoActivity.class);
                    //clearing all activity from stack
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    overridePendingTransition(0,0);
                }
            });
        }


        builder.show();
    }

    //To play the next video
    public static void triggerNextVideo(VideoPlayerActivity videoPlayerActivity)
    {
        videoPlayerActivity.playNextVideo();
    }

    ///To play next video
    private void playNextVideo()
    {
        // An empty playlist leaves everything untouched, including the ad chance.
        if (!videoList.isEmpty())
        {
            showAd();
            // Playlist links are built from videoDir paths, so the next playvideo must not parse
            // the link as a stream URL.
            isStreamUrl = false;
            // Wraps past the end: with 3 videos and currentIndex 2, the index becomes 3, fails the
            // size check and resets to 0.
            currentIndex = currentIndex + 1;
            if (currentIndex < videoList.size())
            {
                MyConstant.videoLink = videoDir.getAbsolutePath() + "/" + ((Videos)videoList.get(currentIndex)).file_name;
            }
            else
            {
                currentIndex = 0;
                MyConstant.videoLink = videoDir.getAbsolutePath() + "/" + ((Videos)videoList.get(currentIndex)).file_name;

            }
            playvideo();
            Log.d("VID_TEST","next..");
        }
    }

    public static void triggerPlayVideo(VideoPlayerActivity videoPlayerActivity)
    {
        videoPlayerActivity.playvideo();
    }

    //initialize video
    private void playvideo()
    {
        // A NullPointerException, such as when videoPlayer is null after releasePlayer, is only
        // printed, so the request is dropped without playing anything.
        try
        {

            // Uri.fromFile turns local paths into file Uris, while stream links are parsed as
            // given.
            if (!isStreamUrl)
            {
                Uri videoUri = Uri.fromFile(new File(MyConstant.videoLink).getAbsoluteFile());
                videoPlayer.prepareVideoFile(videoUri);
            }
            else
            {
                Uri videoUri = Uri.parse(MyConstant.videoLink);
                videoPlayer.prepareVideoFile(videoUri);

            }

            Log.d("TESTING",MyConstant.videoLink);
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        // Navigation hiding is applied again each time the window gains or loses focus, for
        // example around the error dialog.
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    @SuppressLint("InlinedApi")
    private void hideSystemUi()
    {
        HideNavigation.hideBackButtonBar(this);

    }


    @Override
    public final void onStart()
    {
        super.onStart();
        // Above API 23 the player is created in onStart, otherwise in onResume; only one of the
        // two branches runs on a given device.
        if (Util.SDK_INT > 23)
        {
            initializePlayer();
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        hideSystemUi();
        if ((Util.SDK_INT <= 23))
        {
            initializePlayer();
        }

        //create a new ad for next time after showing previous ad
        MyAdmob.createAd(this);
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // Frees the player whenever the activity leaves the foreground; onStart or onResume builds
        // it again.
        releasePlayer();
    }

    @Override
    public void onBackPressed()
    {
        // Super is not called; the player is released and the activity finished by hand before the
        // interstitial is requested.
        releasePlayer();
        finish();
        MyAdmob.showInterstitial(this);
    }

    private void loadItems()
    {
        videoList = new ArrayList();

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager horizontalLayoutManager
                = new LinearLayoutManager(VideoPlayerActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManager);
        int i;

        // filename and thumbnails are read with the same index, so thumbnails needs at least as
        // many entries as filename.
        for(i = 0; i < MyConstant.filename.length; i++)
        {
            // A video is listed only if its file exists in videoDir and its name is not in the
            // download queue.
            if (isExist(MyConstant.filename[i]))
            {
                if (!isDownloading(MyConstant.filename[i]))
                    videoList.add(new Videos(MyConstant.thumbnails[i], MyConstant.filename[i],true));
            }
        }

        VideoListAdapter2 adapter = new VideoListAdapter2(videoList, this);
        recyclerView.setAdapter(adapter);

        // An empty playlist hides next and previous with INVISIBLE, which keeps their space in the
        // layout.
        if (videoList.isEmpty())
        {
            emptyMsg.setVisibility(View.VISIBLE);

            //Hiding both buttons if playlist is empty
            nextButton.setVisibility(View.INVISIBLE);
            prevButton.setVisibility(View.INVISIBLE);
        }
        else
        {
            emptyMsg.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
            prevButton.setVisibility(View.VISIBLE);
        }
    }

    private boolean isDownloading(String filename)
    {
        boolean isDownloading = false;
        // Matches queue entries by file name only, and the first hit ends the scan.
        for(int i = 0; i < VideoListAdapter.queueList.size(); ++i) {
            if (VideoListAdapter.queueList.get(i).getFilename().equals(filename)) {
                isDownloading = true;
                break;
            }
        }
        return isDownloading;
    }

    private boolean isExist(String filename)
    {
        // Looks for the bare file name directly inside the private Videos directory.
        File f = new File(videoDir.getAbsolutePath() + "/" + filename);
        return f.exists();
    }

    //Plays video by index when an item of videoList is clicked
    public void playFromList(int index)
    {
        // index must be a valid videoList position; unlike next and previous, this path shows no
        // ad.
        isStreamUrl = false;
        currentIndex = index;
        String url = videoDir.getAbsolutePath() + "/" + ((Videos)videoList.get(currentIndex)).file_name;
        MyConstant.videoLink = url;
        playvideo();
    }

    @Override
    public void onClick(View view)
    {

        // Every click animates and plays a sound, even next and previous when fromSubMenu makes
        // them do nothing.
        animateClick(view);
        mediaPlayer.playSound(R.raw.click);
        int id = view.getId();

        if (id==R.id.exo_zoom)
        {
            toggleListVisibility();
        }
        else if (id==R.id.exo_close)
        {
            onBackPressed();
        }
        else if (id==R.id.exo_next_vid)
        {
            if (!fromSubMenu)
                playNextVideo();
        }
        else if (id==R.id.exo_prev_vid)
        {
            if (!fromSubMenu)
                playPrevVideo();
        }
        else if (id==R.id.exo_lock)
        {
            // Lock and replay react only to a long press; a short tap just shows the hint.
            showToast(getString(R.string.long_press2));
        }
        else if (id==R.id.exo_replay)
        {
            showToast(getString(R.string.long_press2));
        }

    }

    private void playPrevVideo()
    {
        if (!videoList.isEmpty())
        {
            showAd();
            isStreamUrl = false;
            // Wraps below the start: with 3 videos and currentIndex 0, the index becomes -1 and
            // resets to 2.
            currentIndex = currentIndex -1;
            if (currentIndex >= 0)
            {
                MyConstant.videoLink = videoDir.getAbsolutePath() + "/" + ((Videos)videoList.get(currentIndex)).file_name;
            }
            else
            {
                currentIndex = videoList.size() - 1;
                MyConstant.videoLink = videoDir.getAbsolutePath() + "/" + ((Videos)videoList.get(currentIndex)).file_name;
            }

            playvideo();
            Log.d("VID_TEST","prev..");
        }

    }

    //show ad
    private void showAd()
    {
        // Gives an ad chance on each next or previous press: an interstitial is shown only when
        // randomIndex(2) returns 0, and a new ad is requested right after it.
        if (androidx.core.app.GameHelpers.randomIndex(2)==0)
        {
            MyAdmob.showInterstitial(this);
            //creating new ad
            MyAdmob.createAd(this);
        }
    }

    @Override
    public boolean onLongClick(View view)
    {
        int id = view.getId();
        if (id==R.id.exo_lock)
        {
            toggleLock();
        }
        else if (id==R.id.exo_replay)
        {
            toggleReplay();
        }
        // Returning true consumes the long press, so no click fires on release.
        return true;
    }

    //Toggles replay
    private void toggleReplay()
    {
        if (replayEnabled)
        {
            replayEnabled = false;
            replayIcon.setImageResource(R.drawable.no_replay);
            showToast("Replay OFF");
        }
        else
        {
            replayEnabled = true;
            replayIcon.setImageResource(R.drawable.replay);
            showToast("Replay ON");
        }
    }

    //Toggles controller lock
    private void toggleLock()
    {
        // INVISIBLE hides the controls but keeps their layout space; the lock icon and the toast
        // report the new state.
        if (controller.getVisibility() == View.VISIBLE)
        {
            lockIcon.setImageResource(R.drawable.lock_close);
            controller.setVisibility(View.INVISIBLE);
            showToast("ChildLock ON");
        }
        else
        {
            lockIcon.setImageResource(R.drawable.lock_open);
            controller.setVisibility(View.VISIBLE);
            showToast("ChildLock OFF");
        }
    }

    //Toggles video list
    private void toggleListVisibility()
    {
        // The list uses GONE so the player can take its space, and the zoom icon switches between
        // expand and contract to match.
        if (listContainer.getVisibility()==View.VISIBLE)
        {
            listContainer.setVisibility(View.GONE);
            zoomIcon.setImageResource(R.drawable.video_contract);
        }
        else
        {
            listContainer.setVisibility(View.VISIBLE);
            zoomIcon.setImageResource(R.drawable.video_expand);
        }
    }

    //Animates any view
    private void animateClick(View v)
    {
        Animation bounceAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        // Overrides the duration from the animation resource with 100 ms.
        bounceAnim.setDuration(100);
        v.startAnimation(bounceAnim);
    }

    //Shows a toast message
    private void showToast(String msg)
    {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
