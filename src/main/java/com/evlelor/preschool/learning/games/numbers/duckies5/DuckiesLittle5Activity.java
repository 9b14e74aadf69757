/*
 * Plays a video with two game breaks. initializePlayer releases any old player, builds a new one
 * for MyConstant.videoLink, and arms two position messages at 30 s and 90 s. startDuckGame or
 * startNutGame then pauses the video, resets that game's counters and views, and shows its overlay
 * through showGame. Duck taps and catches reported by NutCollectView raise the counts. On
 * completion, gameDone records the score and, 2.5 s later, hides the overlay and resumes playback.
 * The handler, videoPlayer and overlay visibility are shared state that the lifecycle methods keep
 * in step.
 */
package com.evlelor.preschool.learning.games.numbers.duckies5;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityDuckiesLittle5Binding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.videos.GAVideoPlayer;

import java.io.File;

/**
 * Plays the five little ducks video (MyConstant.videoLink, as DuckiesLittle10Activity does) and
 * pauses it twice for a game: first the child feeds each of the three ducks a worm, counting them,
 * then catches five nuts on the NutCollectView. Each game done is recorded and the video goes on.
 */
public class DuckiesLittle5Activity extends AppCompatActivity {
    // Where the video stops for each game, in ms.
    public static final long FIRST_GAME_AT = 30000;
    public static final long SECOND_GAME_AT = 90000;
    /**
     * Also the progress bar's maximum; number_sounds must have an entry for each count from 1 to
     * 5.
     */
    public static final int NUTS_TO_CATCH = 5;
    /**
     * Indexed by fedCount before it is increased, so it needs one sound per duck.
     */
    public static final int[] COUNT_SOUNDS = {R.raw.one, R.raw.two, R.raw.three};

    public ActivityDuckiesLittle5Binding binding;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    public GAVideoPlayer videoPlayer;
    /**
     * Comes from the "file_type" extra, default false: true parses videoLink as a URI, false
     * treats it as a file path.
     */
    public boolean isUriSource;
    public ImageView[] ducks, ticks, worms;
    /**
     * Also indexes worms and COUNT_SOUNDS, so worms vanish in a fixed order whichever duck is fed.
     */
    public int fedCount;
    public int nutCount;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDuckiesLittle5Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        // Keeps the screen on while the video plays, since the child may only watch and not touch
        // it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isUriSource = getIntent().getBooleanExtra("file_type", false);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);

        ducks = new ImageView[]{binding.gameLay.duck1, binding.gameLay.duck2, binding.gameLay.duck3};
        ticks = new ImageView[]{binding.gameLay.duck1Tk, binding.gameLay.duck2Tk, binding.gameLay.duck3Tk};
        worms = new ImageView[]{binding.gameLay.ivWorm1, binding.gameLay.ivWorm2, binding.gameLay.ivWorm3};
        for (int i = 0; i < ducks.length; i++) {
            final int index = i;
            ducks[i].setOnClickListener(v -> feedDuck(index));
        }
        binding.gameLay2.gameView.addGameEventListener(new NutCollectView.GameEventListener() {
            @Override
            public void onCaught() {
                // Both callbacks switch to the UI thread, because they change views and counters
                // also used by tap handlers.
                runOnUiThread(() -> nutCaught());
            }

            @Override
            public void onMiss() {
                runOnUiThread(() -> mediaPlayer.playSound(R.raw.uh_oh));
            }
        });
        binding.back.setOnClickListener(v -> {
            mediaPlayer.playSound(R.raw.click);
            onBackPressed();
        });
        showGame(0);
        initializePlayer();
    }

    public void initializePlayer() {
        // Any previous player is released first, so only one is live, including on the restart at
        // the end of the video.
        stopGAVideoPlayer();
        videoPlayer = new GAVideoPlayer(this);
        try {
            videoPlayer.prepareVideoFile(isUriSource ? Uri.parse(MyConstant.videoLink) : Uri.fromFile(new File(MyConstant.videoLink).getAbsoluteFile()));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        binding.videoView.setPlayer(videoPlayer.player);
        videoPlayer.playVideo();
        // Each message fires when playback reaches its position: 30 s for the duck game and 90 s
        // for the nut game.
        videoPlayer.player.createMessage(new DuckiesLittle5MessageTarget(this, 0)).setPosition(FIRST_GAME_AT).send();
        videoPlayer.player.createMessage(new DuckiesLittle5MessageTarget(this, 1)).setPosition(SECOND_GAME_AT).send();
        videoPlayer.addGAPlayerListener(new GAVideoPlayer.GAPlayerStateListener() {
            @Override
            public void ready() {
                // The progress bar is visible only while buffering, and hidden when the player is
                // ready or reports an error.
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void buffering() {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void error(int error) {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onEnd() {
                // A fresh player starts the video again and arms both games once more.
                initializePlayer();
            }
        });
    }

    // 0 shows the video alone, 1 the duck game, 2 the nut game.
    private void showGame(int game) {
        binding.gameFrame.setVisibility(game == 1 ? View.VISIBLE : View.GONE);
        binding.gameLay.getRoot().setVisibility(game == 1 ? View.VISIBLE : View.GONE);
        binding.gameFrame2.setVisibility(game == 2 ? View.VISIBLE : View.GONE);
        binding.gameLay2.getRoot().setVisibility(game == 2 ? View.VISIBLE : View.GONE);
        // The nut view runs only while its game is visible; any other value stops it.
        binding.gameLay2.gameView.setStart(game == 2);
    }

    // The player delivers its messages on its own thread, so both hand over to the UI thread.
    public static void onFirstPlayerMessage(DuckiesLittle5Activity activity, int messageType, Object payload) {
        activity.runOnUiThread(activity::startDuckGame);
    }

    public static void onSecondPlayerMessage(DuckiesLittle5Activity activity, int messageType, Object payload) {
        activity.runOnUiThread(activity::startNutGame);
    }

    private void startDuckGame() {
        pauseVideo();
        // Everything is reset on each start, because the video can loop and play this game again.
        fedCount = 0;
        for (int i = 0; i < ducks.length; i++) {
            ticks[i].setVisibility(View.INVISIBLE);
            worms[i].setVisibility(View.VISIBLE);
        }
        binding.gameLay.hint.setVisibility(View.VISIBLE);
        // The hint pulses until the first duck is tapped.
        binding.gameLay.hint.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_fast));
        showGame(1);
    }

    /**
     * A hungry duck takes a worm and is counted; a duck already fed is refused.
     */
    private void feedDuck(int index) {
        binding.gameLay.hint.clearAnimation();
        binding.gameLay.hint.setVisibility(View.GONE);
        // A visible tick means the duck was already fed; the tap is refused with a shake, and
        // fedCount does not change.
        if (ticks[index].getVisibility() == View.VISIBLE) {
            mediaPlayer.playSound(R.raw.mm_mm);
            ducks[index].startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
            return;
        }
        ticks[index].setVisibility(View.VISIBLE);
        // Example: feeding duck 3 first hides worm 1 and plays "one", and fedCount becomes 1; the
        // third feeding makes fedCount 3, equal to ducks.length, so gameDone runs.
        worms[fedCount].setVisibility(View.INVISIBLE);
        mediaPlayer.playSound(COUNT_SOUNDS[fedCount]);
        fedCount++;
        if (fedCount == ducks.length) {
            gameDone();
        }
    }

    private void startNutGame() {
        pauseVideo();
        nutCount = 0;
        binding.gameLay2.progressGame.setMax(NUTS_TO_CATCH);
        binding.gameLay2.progressGame.setProgress(0);
        binding.gameLay2.tvCount.setText("0");
        showGame(2);
    }

    private void nutCaught() {
        // Catches after the fifth are ignored, for example ones reported before the view has
        // stopped.
        if (nutCount >= NUTS_TO_CATCH) {
            return;
        }
        nutCount++;
        binding.gameLay2.tvCount.setText(String.valueOf(nutCount));
        binding.gameLay2.progressGame.setProgress(nutCount);
        binding.gameLay2.lottieBurst.playAnimation();
        // The index is taken after the increment, so the first catch plays number_sounds[1].
        mediaPlayer.playSound(MyConstant.number_sounds[nutCount]);
        if (nutCount == NUTS_TO_CATCH) {
            // The view stops at the fifth catch, so no more nuts come while the success sound
            // plays.
            binding.gameLay2.gameView.setStart(false);
            gameDone();
        }
    }

    private void gameDone() {
        mediaPlayer.playSound(R.raw.yayy);
        scoreUpdater.saveToDataBase(1, 1, getString(R.string.num_5_duckies), false);
        handler.postDelayed(() -> {
            // The overlay is hidden even when the activity is in the background.
            showGame(0);
            // While in the background, onResume starts the video again.
            if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return;
            }
            if (videoPlayer != null) {
                videoPlayer.playVideo();
            } else {
                // Without a player, a new one is built; it plays from the start and arms both
                // games again.
                initializePlayer();
            }
        }, 2500);
    }

    private void pauseVideo() {
        if (videoPlayer != null) {
            videoPlayer.pauseVideo();
        }
    }

    public void stopGAVideoPlayer() {
        if (videoPlayer != null) {
            videoPlayer.pauseVideo();
            videoPlayer.removeListener();
            videoPlayer.player.release();
            // Null marks the player as released, so pauseVideo, onResume and gameDone skip it or
            // build a new one.
            videoPlayer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Drops the pending resume from gameDone, so it cannot restart the video after finish.
        handler.removeCallbacksAndMessages(null);
        stopGAVideoPlayer();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseVideo();
        // The nut view is paused along with the video.
        binding.gameLay2.gameView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        // Playback resumes only when no game overlay is showing, so returning in the middle of a
        // game keeps the video paused.
        if (videoPlayer != null && binding.gameFrame.getVisibility() != View.VISIBLE && binding.gameFrame2.getVisibility() != View.VISIBLE) {
            videoPlayer.playVideo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Repeats the cleanup for exits that do not go through onBackPressed.
        handler.removeCallbacksAndMessages(null);
        stopGAVideoPlayer();
    }
}
