/*
 * Plays a video with two game breaks. initializePlayer releases any old player, builds a new one
 * for MyConstant.videoLink, and sends two typed position messages to one Target.
 * handlePlayerMessage turns these into startCountDownGame or startBucketGame on the UI thread.
 * Each game pauses the video, resets its state and shows its overlay through showGame. Taps go to
 * optionClick or bucketClick, and the busy flag blocks taps during pauses and after a game ends.
 * gameDone records the score; 2.5 s later it hides the overlay and resumes the video if the
 * activity is resumed. When the video ends, a fresh player replays it and arms both games again.
 */
package com.evlelor.preschool.learning.games.numbers.littlemonkeys5;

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
import com.evlelor.preschool.learning.games.databinding.ActivityMonkeysLittle5Binding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.videos.GAVideoPlayer;
import com.google.android.exoplayer2.PlayerMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;


/**
 * Plays the five little monkeys video (MyConstant.videoLink) and pauses it twice for a game. In
 * the first, the monkeys on the bed count down from five to one: each number is spoken and the
 * child taps it among four. In the second, a number from one to five shows and the child taps the
 * bucket with that number. Each game done is recorded and the video goes on.
 */
public class MonkeysLittle5 extends AppCompatActivity {
    // Where the video stops for each game, in ms; the player message type says which game.
    public static final long FIRST_GAME_AT = 40000;
    public static final long SECOND_GAME_AT = 120000;
    public static final int FIRST_GAME = 1;
    public static final int SECOND_GAME = 2;
    /**
     * Both the starting count and the top of the number range in askCount.
     */
    public static final int MONKEYS = 5;

    public ActivityMonkeysLittle5Binding binding;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    public GAVideoPlayer videoPlayer;
    public boolean isUriSource;
    /**
     * There are four option images, so askCount must yield exactly MONKEYS - 1 = 4 choices.
     */
    public ImageView[] options;
    // Game one: monkeys still on the bed, counting down from five.
    public int monkeysLeft;
    // Game two: the numbers still to match, in random order.
    public final ArrayList<Integer> bucketNumbers = new ArrayList<>();
    /**
     * While true, option and bucket taps are ignored: during the 1.5 s pause between numbers, and
     * from the end of a game until the next one starts.
     */
    public boolean busy;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMonkeysLittle5Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isUriSource = getIntent().getBooleanExtra("file_type", false);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);

        options = new ImageView[]{binding.gameLay.ivOp1, binding.gameLay.ivOp2, binding.gameLay.ivOp3, binding.gameLay.ivOp4};
        for (ImageView option : options) {
            option.setOnClickListener(this::optionClick);
        }
        for (int i = 0; i < binding.gameLay2.bucketCons.getChildCount(); i++) {
            View bucket = binding.gameLay2.bucketCons.getChildAt(i);
            // The first child gets tag 1 and the picture of 1, and so on; every child must be an
            // ImageView for the cast.
            bucket.setTag(i + 1);
            ((ImageView) bucket).setImageResource(MyConstant.numbers_bitmap[i + 1]);
            bucket.setOnClickListener(this::bucketClick);
        }
        binding.back.setOnClickListener(v -> {
            mediaPlayer.playSound(R.raw.click);
            onBackPressed();
        });
        showGame(0);
        initializePlayer();
    }

    public void initializePlayer() {
        stopGAVideoPlayer();
        videoPlayer = new GAVideoPlayer(this);
        try {
            videoPlayer.prepareVideoFile(isUriSource ? Uri.parse(MyConstant.videoLink) : Uri.fromFile(new File(MyConstant.videoLink).getAbsoluteFile()));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        binding.videoView.setPlayer(videoPlayer.player);
        videoPlayer.playVideo();
        // A single target serves both messages; the type set on each tells them apart.
        PlayerMessage.Target target = new PlayerMessage.Target() {
            @Override
            public void handleMessage(int messageType, Object payload) {
                handlePlayerMessage(MonkeysLittle5.this, messageType, payload);
            }
        };
        // The value from setType reaches handleMessage as messageType.
        videoPlayer.player.createMessage(target).setType(FIRST_GAME).setPosition(FIRST_GAME_AT).send();
        videoPlayer.player.createMessage(target).setType(SECOND_GAME).setPosition(SECOND_GAME_AT).send();
        videoPlayer.addGAPlayerListener(new GAVideoPlayer.GAPlayerStateListener() {
            @Override
            public void ready() {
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
                // Replays the video on a new player, which arms both games again.
                initializePlayer();
            }
        });
    }

    // 0 shows the video alone, 1 the count-down game, 2 the bucket game.
    private void showGame(int game) {
        binding.gameFrame.setVisibility(game == 1 ? View.VISIBLE : View.GONE);
        binding.gameLay.getRoot().setVisibility(game == 1 ? View.VISIBLE : View.GONE);
        binding.gameFrame2.setVisibility(game == 2 ? View.VISIBLE : View.GONE);
        binding.gameLay2.getRoot().setVisibility(game == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * The player delivers its messages on its own thread; messageType picks the game.
     */
    public static void handlePlayerMessage(MonkeysLittle5 activity, int messageType, Object payload) {
        activity.runOnUiThread(() -> {
            if (messageType == FIRST_GAME) {
                activity.startCountDownGame();
            } else {
                // Any type other than FIRST_GAME starts the bucket game.
                activity.startBucketGame();
            }
        });
    }

    private void startCountDownGame() {
        pauseVideo();
        // Reset on each start, because the video can loop and bring this game back.
        monkeysLeft = MONKEYS;
        busy = false;
        // The pointing hand stays until the first option is tapped.
        binding.gameLay.handBtn.setVisibility(View.VISIBLE);
        showGame(1);
        askCount();
    }

    // The spoken number is among four distinct numbers from one to five.
    private void askCount() {
        ArrayList<Integer> choices = new ArrayList<>();
        for (int i = 1; i <= MONKEYS; i++) {
            if (i != monkeysLeft) {
                choices.add(i);
            }
        }
        Collections.shuffle(choices);
        // Example: monkeysLeft 3 gives {1,2,4,5}, shuffled to, say, {4,1,5,2}; setting the first
        // entry gives {3,1,5,2}, so one wrong number is dropped, and the second shuffle hides
        // where the 3 is.
        choices.set(0, monkeysLeft);
        Collections.shuffle(choices);
        for (int i = 0; i < options.length; i++) {
            options[i].setTag(choices.get(i));
            options[i].setImageResource(MyConstant.numbers_bitmap[choices.get(i)]);
        }
        binding.gameLay.ivAns.setImageResource(R.drawable.questionmark);
        // The spoken number is the current count, which is the correct answer.
        mediaPlayer.playSound(MyConstant.number_sounds[monkeysLeft]);
    }

    private void optionClick(View view) {
        if (busy) {
            return;
        }
        binding.gameLay.handBtn.setVisibility(View.GONE);
        if ((int) view.getTag() == monkeysLeft) {
            binding.gameLay.ivAns.setImageResource(MyConstant.numbers_bitmap[monkeysLeft]);
            mediaPlayer.playSound(R.raw.right);
            // Example: a correct 5 leaves 4, and 4 is asked after 1.5 s; a correct 1 leaves 0,
            // which ends the game.
            monkeysLeft--;
            if (monkeysLeft == 0) {
                busy = true;
                gameDone();
            } else {
                busy = true;
                handler.postDelayed(() -> {
                    busy = false;
                    askCount();
                }, 1500);
            }
        } else {
            // A wrong tap only shakes the option; the count stays, so the child can try again.
            mediaPlayer.playSound(R.raw.mm_mm);
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        }
    }

    private void startBucketGame() {
        pauseVideo();
        busy = false;
        bucketNumbers.clear();
        // These are 1 to the number of buckets, the same values as the bucket tags.
        for (int i = 1; i <= binding.gameLay2.bucketCons.getChildCount(); i++) {
            bucketNumbers.add(i);
        }
        Collections.shuffle(bucketNumbers);
        showGame(2);
        showBucketNumber();
    }

    private void showBucketNumber() {
        // The head of the list is the number to match now.
        binding.gameLay2.ivNum.setImageResource(MyConstant.numbers_bitmap[bucketNumbers.get(0)]);
        binding.gameLay2.ivNum.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_in));
        mediaPlayer.playSound(MyConstant.number_sounds[bucketNumbers.get(0)]);
    }

    private void bucketClick(View view) {
        if (busy || bucketNumbers.isEmpty()) {
            return;
        }
        if ((int) view.getTag() == bucketNumbers.get(0)) {
            mediaPlayer.playSound(R.raw.right);
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.float_ducklittle));
            // remove(0) removes by position (the head), not the value 0.
            bucketNumbers.remove(0);
            if (bucketNumbers.isEmpty()) {
                // busy is set only at the end; between correct taps the next number shows at once.
                busy = true;
                gameDone();
            } else {
                showBucketNumber();
            }
        } else {
            mediaPlayer.playSound(R.raw.mm_mm);
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_leaf));
        }
    }

    private void gameDone() {
        mediaPlayer.playSound(R.raw.clap);
        scoreUpdater.saveToDataBase(1, 1, getString(R.string.num_5_monkies), false);
        handler.postDelayed(() -> {
            showGame(0);
            // In the background the video is left paused; onResume starts it again.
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
            videoPlayer = null;
        }
    }

    @Override
    public void onBackPressed() {
        handler.removeCallbacksAndMessages(null);
        stopGAVideoPlayer();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the video is paused; pending handler tasks still run.
        pauseVideo();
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
