/*
 * Plays a brushing-teeth video and hands off to BrushGameFragment partway through. GAVideoPlayer
 * plays MyConstant.videoLink, either as a file path or as a URI. A player message at 40.5 seconds
 * calls gameLaunch, which puts the fragment into fragmentContainer and hides the video layout
 * after a delay. When the fragment calls onGameEnd or onGameBack, initializePlayer builds a new
 * player that starts at 46 seconds, and the video layout reappears after a delay. The videoPlayer
 * field is replaced on every rebuild and set to null on release, so every use checks it first.
 */
package com.evlelor.preschool.learning.games.environment.brushteeth;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.ui.PlayerView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.videos.GAVideoPlayer;
import com.evlelor.preschool.learning.games.videos.VideoListAdapter;

import java.io.File;

/**
 * Implements BrushGameFragment.BrushGameListener so the game can hand control back through
 * onGameEnd and onGameBack; both click interfaces are used by the controller buttons wired in
 * initIds.
 */
public class BrushTeethActivity extends AppCompatActivity implements View.OnClickListener, View.OnLongClickListener, BrushGameFragment.BrushGameListener {

    private final String TAG = "BrushTeeth_vPLAYER";
    public PlayerView playerView;
    public ProgressBar progressBar;
    public ConstraintLayout parentLayout;
    public ImageView replayButton, zoomButton, closeButton, lockButton, eliView, gameButton;
    public RelativeLayout playerController;
    public ConstraintLayout gameFrame;
    public BrushGameFragment gameFragment;
    public boolean replayEnabled;
    public GAVideoPlayer videoPlayer;
    public FrameLayout videoLayout;
    public ImageButton prevButton, nextButton;
    public boolean fromSubMenu;
    public MyMediaPlayer mediaPlayer;
    public boolean useUriLink;
    public File videoDir;
    /**
     * FILE_ERROR and OTHER_ERROR are the two values ErrorAlert compares against to choose the
     * dialog message and button action.
     */
    private final int FILE_ERROR = 0;
    private final int OTHER_ERROR = 1;

    /**
     * Shows a one-button dialog that ends the activity with no transition. With FILE_ERROR it
     * first deletes the local file named by MyConstant.videoLink. Any other errorType value
     * matches neither branch, so the dialog is shown with no message and no button.
     */
    private void ErrorAlert(int errorType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (errorType == FILE_ERROR) {
            builder.setMessage("File Corrupted Please Download again");
            builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Resolves the same path that playVideo wraps as a file URI when useUriLink is
                    // false.
                    File file = new File(MyConstant.videoLink).getAbsoluteFile();
                    if (file.exists()) {
                        file.delete();
                    }
                    finish();
                    overridePendingTransition(0, 0);
                }
            });
        } else if (errorType == OTHER_ERROR) {
            builder.setMessage("Something went wrong");
            builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                    overridePendingTransition(0, 0);
                }
            });
        }
        builder.show();
    }

    @SuppressLint("InlinedApi")
    private void hideSystemUi() {
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Uses replace, so whatever is already in fragmentContainer is swapped out rather than
     * stacked. gameFragment always points at the newest instance.
     */
    private void addBrushGameFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        gameFragment = new BrushGameFragment();
        transaction.replace(R.id.fragmentContainer, gameFragment);
        transaction.commit();
    }

    private void removeBrushGameFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (gameFragment != null) transaction.remove(gameFragment);
    }

    /**
     * Shows the game right away in both cases. A click pauses and hides the video at once. The
     * 40.5 s trigger lets the video keep running for about 4 s more: a 2 s countdown, then a 2 s
     * post. At normal speed it is hidden near 44.5 s.
     */
    private void gameLaunch(boolean fromClick) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showGameFragment();
                gameButton.setVisibility(View.GONE);
            }
        });
        if (fromClick) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (videoPlayer != null) {
                        videoPlayer.pauseVideo();
                    }
                    videoLayout.setVisibility(View.GONE);
                }
            });
        } else {
            // Captures the player that fired the trigger so the delayed step can tell if
            // initializePlayer replaced it in the meantime.
            final GAVideoPlayer launchPlayer = videoPlayer;
            // Counts down 2000 ms with a tick every 1000 ms; each tick only logs the remaining
            // time.
            new CountDownTimer(2000, 1000) {
                @Override
                public void onFinish() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // If the player was rebuilt during the 4 s wait, for example
                                    // by onEnd or a game callback, this skips the step so a stale
                                    // timer cannot pause or hide the new video.
                                    if (videoPlayer != launchPlayer) return;
                                    if (videoPlayer != null) {
                                        videoPlayer.pauseVideo();
                                    }
                                    videoLayout.setVisibility(View.GONE);
                                }
                            });
                        }
                    }, 2000);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    Log.d(TAG, " on tick " + millisUntilFinished);

                }
            }.start();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brush_teeth);

        mediaPlayer = MyMediaPlayer.getInstance(this);
        Utils.hideStatusBar(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        String playLink = getIntent().getExtras().getString("file_key");

        useUriLink = getIntent().getExtras().getBoolean("file_type");

        replayEnabled = false;

        // getDir returns the private "Videos" directory, creating it if needed; isExist resolves
        // file names against it.
        videoDir = getDir("Videos", Context.MODE_PRIVATE);

        Handler handler = new Handler(Looper.myLooper());
        fromSubMenu = getIntent().getBooleanExtra("FromSubMenu", false);
        initIds();
        initializePlayer(false);
    }

    /**
     * Any previous player is stopped, unhooked and released first, so only one player and one
     * listener are ever live. fromGameBack true starts playback at 46000 ms instead of the
     * beginning. The 40500 ms message is created and sent again for every new player.
     */
    public void initializePlayer(boolean fromGameBack) {
        if (videoPlayer != null) {
            videoPlayer.stopVideo();
            videoPlayer.removeListener();
            videoPlayer.player.release();
            videoPlayer.player = null;
            videoPlayer = null;
        }
        videoPlayer = new GAVideoPlayer(this);
        playVideo();
        playerView.setPlayer(videoPlayer.player);
        gameButton.setVisibility(View.VISIBLE);
        if (fromGameBack) {
            videoPlayer.playFrom(46000);
        }
        videoPlayer.playVideo();

        // Launches the game once playback reaches 40.5 seconds
        PlayerMessage playerMessage = videoPlayer.player.createMessage(this::onInitializeCallback).setPosition(40500);
        // The message target, onInitializeCallback, ignores its arguments and calls
        // gameLaunch(false).
        playerMessage.send();
        videoPlayer.addGAPlayerListener(new GAVideoPlayer.GAPlayerStateListener() {
            @Override
            public void buffering() {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void ready() {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void error(int errorCode) {
            }

            // When the video finishes, the player is rebuilt from the start, which also arms the
            // 40.5 s trigger again.
            @Override
            public void onEnd() {
                videoPlayer.pauseVideo();
                initializePlayer(false);
            }
        });
    }


    private void playVideo() {

        try {
            if (!useUriLink) {
                Uri uri = Uri.fromFile(new File(MyConstant.videoLink).getAbsoluteFile());
                videoPlayer.prepareVideoFile(uri);

            } else {
                Uri uri = Uri.parse(MyConstant.videoLink);
                videoPlayer.prepareVideoFile(uri);
            }
            Log.d("TESTING", MyConstant.videoLink);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds views and listeners, and sizes game_frame. gameFrame starts at alpha 0, and tapping
     * eliView sets it back to 0.
     */
    private void initIds() {
        playerView = findViewById(R.id.video_view);
        progressBar = findViewById(R.id.progressBar);
        parentLayout = findViewById(R.id.parent);
        gameFrame = findViewById(R.id.game_frame);
        gameFrame.setAlpha(0);
        eliView = findViewById(R.id.iv_eli);
        videoLayout = findViewById(R.id.videoLay);
        gameButton = findViewById(R.id.iv_gameButton);
        gameButton.setOnClickListener(this);


        playerController = findViewById(R.id.exo_player_controller);
        replayButton = findViewById(R.id.exo_replay);
        zoomButton = findViewById(R.id.exo_zoom);
        closeButton = findViewById(R.id.exo_close);
        lockButton = findViewById(R.id.exo_lock);

        prevButton = findViewById(R.id.exo_prev_vid);
        nextButton = findViewById(R.id.exo_next_vid);
        prevButton.setVisibility(View.GONE);
        nextButton.setVisibility(View.GONE);

        playerController.setVisibility(View.GONE);
        replayButton.setVisibility(View.GONE);
        zoomButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.VISIBLE);

        zoomButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        replayButton.setOnClickListener(this);
        lockButton.setOnClickListener(this);

        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);


        replayButton.setOnLongClickListener(this);
        lockButton.setOnLongClickListener(this);


        // replayEnabled is always false here because onCreate clears it first, so the no_replay
        // icon is shown.
        if (replayEnabled) replayButton.setImageResource(R.drawable.replay);
        else replayButton.setImageResource(R.drawable.no_replay);
        playerController.setVisibility(View.VISIBLE);
        // The controller was made visible on the line above, so this always chooses lock_open.
        if (playerController.getVisibility() == View.VISIBLE) {
            lockButton.setImageResource(R.drawable.lock_open);
        } else lockButton.setImageResource(R.drawable.lock_close);

        if (fromSubMenu) {
            prevButton.setImageAlpha(500);
            nextButton.setImageAlpha(500);
        }
        eliView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gameFrame.setAlpha(0);
            }
        });
        // The screen aspect ratio is rounded to two decimals. For 1920x1080 it is 1.777..., which
        // rounds to 1.78, so game_frame takes the full parent height. For 1280x800 it is 1.60, so
        // game_frame takes the full parent width instead.
        float x = (float) ScreenWH.getWidth(this);
        float y = (float) ScreenWH.getHeight(this);
        double ratio = (double) x / y;
        double ratio1 = Math.round(ratio * 100.0) / 100.00;
        ConstraintSet set = new ConstraintSet();
        set.clone(parentLayout);
        if (ratio1 >= 1.70) {
            set.constrainPercentHeight(R.id.game_frame, 1.0f);
        } else {
            set.constrainPercentWidth(R.id.game_frame, 1.0f);
        }
        set.applyTo(parentLayout);


    }

    /**
     * Playback resumes only while videoLayout is visible, so the video stays paused while the game
     * is shown. If onStop released the player, videoPlayer is null and a new one starts from the
     * beginning.
     */
    @Override
    public final void onResume() {
        super.onResume();
        hideSystemUi();

        MyAdmob.createAd(this);

        Utils.hideNavigation(this);


        if (videoLayout.getVisibility() == View.VISIBLE) {
            if (videoPlayer != null) videoPlayer.playVideo();
            else {
                initializePlayer(false);
            }
        }

    }

    /**
     * Releases the player fully, so coming back goes through the rebuild path in onResume.
     */
    @Override
    public final void onStop() {
        super.onStop();
        stopGAVideoPlayer();
    }

    /**
     * stopGAVideoPlayer does nothing when videoPlayer is already null, so calling it again after
     * onStop is harmless.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        stopGAVideoPlayer();

    }

    @Override
    public final void onPause() {
        super.onPause();
        if (videoPlayer != null) videoPlayer.pauseVideo();
    }

    /**
     * Unlike initializePlayer, this clears only the videoPlayer field and leaves
     * videoPlayer.player as it is after release.
     */
    public void stopGAVideoPlayer() {
        if (videoPlayer != null) {
            videoPlayer.pauseVideo();
            videoPlayer.removeListener();
            videoPlayer.player.release();
            videoPlayer = null;
        }
    }

    /**
     * Releases the player before finishing. The interstitial is requested after finish(), followed
     * by a slide-out exit animation.
     */
    @Override
    public void onBackPressed() {
        stopGAVideoPlayer();
        finish();
        MyAdmob.showInterstitial(this);
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Rebuilds the player at 46 s and hides the game button at once. Playback starts while
     * videoLayout is still GONE, and the layout and button appear 3000 ms later.
     */
    @Override
    public void onGameEnd() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initializePlayer(true);
                gameButton.setVisibility(View.GONE);
            }
        });

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        videoLayout.setVisibility(View.VISIBLE);
                        gameButton.setVisibility(View.VISIBLE);
                    }
                });

            }
        }, 3000);
    }

    /**
     * Same as onGameEnd, but the video layout and game button reappear after 1000 ms instead of
     * 3000 ms.
     */
    @Override
    public void onGameBack() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initializePlayer(true);
                gameButton.setVisibility(View.GONE);
            }
        });
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        videoLayout.setVisibility(View.VISIBLE);
                        gameButton.setVisibility(View.VISIBLE);
                    }
                });
            }
        }, 1000);
    }


    /**
     * Every click bounces the view and plays the click sound first. Lock and replay only act on a
     * long press, so a short press just shows a hint. Prev and next have no case here, so they get
     * only the animation and sound.
     */
    @Override
    public void onClick(View v) {
        animateClick(v);
        mediaPlayer.playSound(R.raw.click);
        switch (v.getId()) {
            case R.id.exo_lock:
            case R.id.exo_replay:
                showToast(getString(R.string.long_press2));
                break;
            case R.id.exo_close:
                onBackPressed();
                break;
            case R.id.iv_gameButton:
                gameLaunch(true);
                break;
        }

    }

    /**
     * Builds the path as videoDir plus "/" plus filename; it only checks that the file exists.
     */
    private boolean isExist(String filename) {
        String path = videoDir.getAbsolutePath() + "/" + filename;
        File file = new File(path);
        return file.exists();
    }

    /**
     * Scans the shared static VideoListAdapter.queueList for an exact file name match and stops at
     * the first hit. An empty queue returns false.
     */
    private boolean isDownloading(String itemDefaultFileName) {
        boolean isInDowingQueue = false;
        for (int i = 0; i < VideoListAdapter.queueList.size(); i++) {
            if (VideoListAdapter.queueList.get(i).getFilename().equals(itemDefaultFileName)) {
                isInDowingQueue = true;
                break;
            }
        }
        return isInDowingQueue;

    }

    /**
     * Flips replayEnabled and keeps the icon and toast in step with the new value.
     */
    private void toggleReplay() {
        if (replayEnabled) {
            replayEnabled = false;
            replayButton.setImageResource(R.drawable.no_replay);
            showToast("Replay OFF");

        } else {
            replayEnabled = true;
            replayButton.setImageResource(R.drawable.replay);
            showToast("Replay ON");
        }
    }

    /**
     * The controller's visibility is the lock state. It uses INVISIBLE rather than GONE, so the
     * controller keeps its layout space while locked.
     */
    private void toggleLock() {
        if (playerController.getVisibility() == View.VISIBLE) {
            lockButton.setImageResource(R.drawable.lock_close);
            playerController.setVisibility(View.INVISIBLE);
            showToast("ChildLock ON");
        } else {
            lockButton.setImageResource(R.drawable.lock_open);
            playerController.setVisibility(View.VISIBLE);
            showToast("ChildLock OFF");
        }


    }

    /**
     * The 100 ms duration set here overrides whatever duration bounce_low defines.
     */
    private void animateClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        v.startAnimation(animation);
    }


    private void showToast(String message) {
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Returns false, so the long press is not consumed and the normal click, with its hint toast,
     * can still follow the toggle.
     */
    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.exo_replay:
                toggleReplay();
                break;
            case R.id.exo_lock:
                toggleLock();
                break;
        }
        return false;
    }

    /**
     * Matches the PlayerMessage.Target signature; the message type and payload are not used.
     */
    private void onInitializeCallback(int what, Object object) {
        gameLaunch(false);
    }

    /**
     * Hides the navigation bar again on every focus change, such as when a dialog closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Adds the game fragment; gameLaunch calls this on the UI thread.
     */
    private void showGameFragment() {
        addBrushGameFragment();
    }
}
