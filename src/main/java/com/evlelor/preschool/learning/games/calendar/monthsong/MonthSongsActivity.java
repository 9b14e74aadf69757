/*
 * Plays a song video first, then a tapping game. onCreate registers the twelve month views in
 * calendar order, routes all taps to onClick and keeps the game frame hidden. initializePlayer
 * starts the video and schedules showGame for the end of the source. The game button can also open
 * the game before the song ends. onClick uses nextMonth as the only game state: a tap on the
 * expected month plays its sound, dims the month and moves nextMonth on, and any other tap plays
 * the wrong sound. Once all twelve are done, month taps have no effect until showGame starts a new
 * round.
 */
package com.evlelor.preschool.learning.games.calendar.monthsong;

import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.C;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.databinding.ActivityMonthSongsBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.videos.GAVideoPlayer;

import java.io.File;
import java.util.ArrayList;

/**
 * Months-of-the-year song: plays the song video (MyConstant.videoLink; extra "file_type" true
 * means a stream URL, false a local file), then the game: tap the twelve months in order.
 */
public class MonthSongsActivity extends AppCompatActivity implements View.OnClickListener {

    public ActivityMonthSongsBinding binding;
    public GAVideoPlayer videoPlayer;
    public MyMediaPlayer mediaPlayer;
    /** The months in calendar order, each with the sound of a right tap. */
    public final ArrayList<VideoGamesModel> months = new ArrayList<>();
    /** Index in months of the month to tap next. */
    public int nextMonth;
    private boolean useUriLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is set, so it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivityMonthSongsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        useUriLink = getIntent().getBooleanExtra("file_type", false);

        // The order of these adds sets the required tap order, with index 0 (January) expected
        // first.
        months.add(new VideoGamesModel(binding.gameLay.ivJanuary, R.raw.right));
        months.add(new VideoGamesModel(binding.gameLay.ivFebruary, R.raw.right));
        months.add(new VideoGamesModel(binding.gameLay.ivMarch, R.raw.right));
        months.add(new VideoGamesModel(binding.gameLay.ivApril, R.raw.right));
        months.add(new VideoGamesModel(binding.gameLay.ivMay, R.raw.right));
        months.add(new VideoGamesModel(binding.gameLay.ivJune, R.raw.right));
        months.add(new VideoGamesModel(binding.gameLay.ivJuly, R.raw.right));
        months.add(new VideoGamesModel(binding.gameLay.ivAugust, R.raw.right));
        months.add(new VideoGamesModel(binding.gameLay.ivSeptember, R.raw.right));
        months.add(new VideoGamesModel(binding.gameLay.ivOctober, R.raw.right));
        months.add(new VideoGamesModel(binding.gameLay.ivNovember, R.raw.right));
        months.add(new VideoGamesModel(binding.gameLay.ivDecember, R.raw.right));
        // Every month view reports to onClick, which tells the views apart by reference.
        for (VideoGamesModel month : months) {
            month.getIv().setOnClickListener(this);
        }
        binding.back.setOnClickListener(this);
        binding.ivGameButton.setOnClickListener(this);
        // The game stays hidden until showGame runs, either at the end of the song or from the
        // game button.
        binding.gameFrame.setVisibility(View.GONE);

        initializePlayer();
    }

    private void initializePlayer() {
        videoPlayer = new GAVideoPlayer(this);
        // A stream URL is parsed as it is; otherwise the same string is treated as a local file
        // path.
        Uri uri = useUriLink ? Uri.parse(MyConstant.videoLink) : Uri.fromFile(new File(MyConstant.videoLink));
        videoPlayer.prepareVideoFile(uri);
        binding.videoView.setPlayer(videoPlayer.player);
        videoPlayer.addGAPlayerListener(new GAVideoPlayer.GAPlayerStateListener() {
            @Override
            public void buffering() {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void ready() {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void error(int type) {
                // An error only hides the spinner; the game button still opens the game.
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onEnd() {
            }
        });
        // The game opens when the song ends (delivered on the main thread, which owns the views).
        videoPlayer.player.createMessage((what, payload) -> showGame())
                .setLooper(Looper.getMainLooper()).setPosition(C.TIME_END_OF_SOURCE).send();
        // Playback starts only after the end-of-source message is scheduled.
        videoPlayer.playVideo();
    }

    /** Stops the song and shows the months, none tapped yet. */
    public void showGame() {
        // Pausing also covers the game button being tapped in the middle of the song.
        videoPlayer.pauseVideo();
        binding.videoLay.setVisibility(View.GONE);
        binding.ivGameButton.setVisibility(View.GONE);
        binding.gameFrame.setVisibility(View.VISIBLE);
        // Resetting the index and every alpha makes each call start a fresh round.
        nextMonth = 0;
        for (VideoGamesModel month : months) {
            month.getIv().setAlpha(1f);
        }
    }

    @Override
    public void onClick(View view) {
        // Back and the game button are checked first, so they still work after a round is won.
        if (view == binding.back) {
            mediaPlayer.playSound(R.raw.click);
            onBackPressed();
        } else if (view == binding.ivGameButton) {
            mediaPlayer.playSound(R.raw.click);
            showGame();
        } else if (nextMonth < months.size() && view == months.get(nextMonth).getIv()) {
            // A right tap marks the month; after December the round is won.
            mediaPlayer.playSound(months.get(nextMonth).getSound());
            view.setAlpha(0.5f);
            nextMonth++;
            // The twelfth right tap brings nextMonth to 12, so the cheer and animation play once
            // per round.
            if (nextMonth == months.size()) {
                mediaPlayer.playSound(R.raw.yayy);
                binding.gameLay.lottieCh.playAnimation();
            }
        } else if (nextMonth < months.size()) {
            // A wrong tap does not move the index. For example, with nextMonth at 2 (March
            // expected), tapping May plays the wrong sound and March is still expected next.
            mediaPlayer.playSound(R.raw.wrong);
        }
    }

    @Override
    public void onBackPressed() {
        videoPlayer.stopVideo();
        finish();
        // No enter animation is used; the closing screen slides out to the left.
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released when the activity is destroyed, after the base class cleanup.
        videoPlayer.player.release();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The navigation bar is hidden again on every focus change.
        HideNavigation.hideBackButtonBar(this);
    }
}
