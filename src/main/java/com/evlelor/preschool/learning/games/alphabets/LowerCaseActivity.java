package com.evlelor.preschool.learning.games.alphabets;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityLowerCaseBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.Random;

/**
 * Small letters a to z. A tap on a letter says it. The song button plays the alphabet song while
 * a bubble walks over the letters in time. The start button asks for a letter: the right tap is
 * praised, recorded and followed by the next letter, a wrong tap is refused with a shake.
 * UpperCaseActivity is the same screen with the capital letters.
 */
public class LowerCaseActivity extends AppCompatActivity implements View.OnClickListener {

    public ActivityLowerCaseBinding binding;
    public ImageView[] letterViews;
    public MyMediaPlayer mediaPlayer;
    public MediaPlayer songPlayer;
    public ValueAnimator songAnimator;
    public ScoreUpdater scoreUpdater;
    public final Random random = new Random();
    /**
     * Letter index 0 to 25 the quiz asks for, or -1 when no question is open.
     */
    public int askedIndex = -1;
    public int score;

    /**
     * Index 0 of the bitmap arrays is the blank sheet, so letter i is at i + 1.
     */
    protected int[] letterBitmaps() {
        return MyConstant.lowercase_bitmaps;
    }

    /**
     * Picks the handler the Case* listeners forward to: 0 for this screen, 1 for capitals.
     */
    protected int caseId() {
        return 0;
    }

    protected int gameName() {
        return R.string.alpha_lowercase;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivityLowerCaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        letterViews = new ImageView[]{binding.a, binding.b, binding.c, binding.d, binding.e, binding.f,
                binding.g, binding.h, binding.i, binding.j, binding.k, binding.l, binding.m, binding.n,
                binding.o, binding.p, binding.q, binding.r, binding.s, binding.t, binding.u, binding.v,
                binding.w, binding.x, binding.y, binding.z};
        int[] bitmaps = letterBitmaps();
        for (int i = 0; i < letterViews.length; i++) {
            letterViews[i].setImageResource(bitmaps[i + 1]);
            letterViews[i].setTag(i);
            letterViews[i].setOnClickListener(this);
        }
        binding.ivBubblepos.setVisibility(View.INVISIBLE);
        binding.back.setOnClickListener(this);
        binding.song.setOnClickListener(this);
        binding.start.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce_low));
        if (view == binding.back) {
            onBackPressed();
        } else if (view == binding.song) {
            stopSong();
            mediaPlayer.StopMp();
            // create() returns the player already prepared, so the prepared step is handed on
            // at once.
            songPlayer = MediaPlayer.create(this, R.raw.alphabet_main);
            if (songPlayer != null) {
                songPlayer.setOnCompletionListener(new CaseCompletionListener(this, caseId()));
                new CasePreparedListener(this, caseId()).onPrepared(songPlayer);
            }
        } else if (view == binding.start) {
            stopSong();
            askLetter();
        } else {
            onLetterTap((Integer) view.getTag(), view);
        }
    }

    /**
     * Chooses a letter at random and says it.
     */
    public void askLetter() {
        askedIndex = random.nextInt(letterViews.length);
        mediaPlayer.playSound(MyConstant.letters_sounds[askedIndex + 1]);
    }

    public void onLetterTap(int index, View view) {
        if (askedIndex < 0) {
            mediaPlayer.playSound(MyConstant.letters_sounds[index + 1]);
        } else if (index == askedIndex) {
            score++;
            mediaPlayer.playSound(R.raw.right);
            scoreUpdater.saveToDataBase(1, 1, getString(gameName()), false);
            askLetter();
        } else {
            mediaPlayer.playSound(R.raw.wrong);
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        }
    }

    /**
     * Starts the song and a 0 to 25 animator over its length that moves the bubble along.
     */
    public static void handlePlayerPrepared(LowerCaseActivity activity, MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        activity.songAnimator = ValueAnimator.ofInt(0, activity.letterViews.length - 1);
        activity.songAnimator.setDuration(Math.max(mediaPlayer.getDuration(), 1));
        activity.songAnimator.addUpdateListener(new CaseAnimatorUpdateListener(activity, activity.caseId()));
        activity.binding.ivBubblepos.setVisibility(View.VISIBLE);
        activity.songAnimator.start();
    }

    public static void handleAnimationUpdate(LowerCaseActivity activity, ValueAnimator valueAnimator) {
        ImageView letter = activity.letterViews[(Integer) valueAnimator.getAnimatedValue()];
        activity.binding.ivBubblepos.setX(letter.getX());
        activity.binding.ivBubblepos.setY(letter.getY());
    }

    public static void handlePlayerCompletion(LowerCaseActivity activity, MediaPlayer mediaPlayer) {
        activity.stopSong();
    }

    public void stopSong() {
        if (songAnimator != null) {
            songAnimator.cancel();
            songAnimator = null;
        }
        if (songPlayer != null) {
            songPlayer.release();
            songPlayer = null;
        }
        binding.ivBubblepos.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        stopSong();
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopSong();
        mediaPlayer.StopMp();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }
}
