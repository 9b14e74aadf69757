/*
 * Runs rounds of the missing-number puzzle. newRound fills the five-bomb row with consecutive
 * numbers and one question mark, then puts the answer and two distinct wrong numbers, shuffled, on
 * the three option bombs. optionClick compares a tapped bomb's tag with firstNumber +
 * missingIndex; a right pick sets answered, drops the number into the gap and schedules follow-up
 * work on the main-thread handler. dropFinished adds a star, records the answer, and then either
 * starts the balloons at three stars or deals the next round. The balloon end listener resets the
 * stars and starts again, and the static methods take the activity as an argument and forward to
 * its private members.
 */
package com.evlelor.preschool.learning.games.numbers.seqNumberSubmarine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivitySequenceNumberBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.example.balloonview.BalloonAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import app.callbacks.SequenceClickListener;
import app.callbacks.SequenceRunnable;
import app.callbacks.TaskDispatcher;

/**
 * Submarine bombs in sequence: five number bombs hang in a row (imageView1 to imageView5), one of
 * them missing. The submarine offers three bombs (imageView6 to imageView8); the one that fills
 * the gap drops in, lights a star and is recorded, the others are refused. Three stars bring the
 * balloons and a new round.
 */
public class SequenceNumberActivity extends AppCompatActivity {
    /**
     * Number of bombs in the row; it also bounds firstNumber so the last bomb stays at 20 or
     * below.
     */
    public static final int ROW = 5;
    public static final int STARS = 3;
    public ActivitySequenceNumberBinding binding;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    public SharedPreference sharedPreference;
    public BalloonAnimation balloonAnimation;
    /**
     * Fixed in onCreate and indexed by round state: missingIndex into rowViews, option position
     * into optionViews, starCount into stars.
     */
    public ImageView[] rowViews, optionViews, stars;
    // First number of the row, the index of the gap, and the number on each option.
    public int firstNumber, missingIndex;
    /**
     * options[i] is the number shown on optionViews[i]; the same number is stored as that view's
     * tag, which optionClick reads.
     */
    public final int[] options = new int[3];
    /**
     * Runs from 0 to STARS; restartAfterBalloon returns it to 0.
     */
    public int starCount;
    /**
     * Set by the first right pick and cleared only by newRound, so taps made during the drop and
     * its delayed follow-up are ignored.
     */
    public boolean answered;
    /**
     * Main-looper handler for the delayed runnables; onBackPressed drops all of them at once.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySequenceNumberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        sharedPreference = new SharedPreference("pref_name", "pref_key");

        rowViews = new ImageView[]{binding.imageView1, binding.imageView2, binding.imageView3, binding.imageView4, binding.imageView5};
        optionViews = new ImageView[]{binding.imageView6, binding.imageView7, binding.imageView8};
        stars = new ImageView[]{binding.star1, binding.star2, binding.star3};
        // All three options share one listener; the picked number comes from the view's tag, not
        // from which view was tapped.
        for (ImageView option : optionViews) {
            option.setOnClickListener(this::optionClick);
        }
        binding.premiumView.setOnClickListener(new SequenceClickListener(this, 0));
        binding.back.setOnClickListener(new SequenceClickListener(this, 1));

        balloonAnimation = new BalloonAnimation(getApplicationContext());
        balloonAnimation.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        binding.balloonContainer.addView(balloonAnimation);
        // When the balloon show ends, play restarts from zero stars.
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEndListener() {
            @Override
            public void onFinish() {
                restartAfterBalloon(SequenceNumberActivity.this);
            }
        });

        // starCount is still 0 here, so all three stars start blank.
        showStars();
        newRound();
        mediaPlayer.playSound(R.raw.remember_the_sequence);
        handler.postDelayed(new SequenceRunnable(this, 0), 500);
    }

    private void newRound() {
        answered = false;
        // Rows run from 1-5 up to 16-20, so every number has its picture and sound.
        firstNumber = random.nextInt(20 - ROW + 1) + 1;
        // Example: firstNumber 7 and missingIndex 2 show 7, 8, ?, 10, 11, and the answer is 9.
        missingIndex = random.nextInt(ROW);
        for (int i = 0; i < ROW; i++) {
            rowViews[i].setImageResource(i == missingIndex ? R.drawable.questionmark : MyConstant.numbers_bitmap[firstNumber + i]);
        }
        int answer = firstNumber + missingIndex;
        ArrayList<Integer> choices = new ArrayList<>();
        choices.add(answer);
        // Wrong numbers are drawn from 1 to 20 and rejected if already present, so the three
        // options are always distinct; with twenty values available, the loop ends.
        while (choices.size() < options.length) {
            int wrong = random.nextInt(20) + 1;
            if (!choices.contains(wrong)) {
                choices.add(wrong);
            }
        }
        // Shuffling moves the answer to a random option position instead of always the first.
        Collections.shuffle(choices);
        for (int i = 0; i < options.length; i++) {
            options[i] = choices.get(i);
            optionViews[i].setImageResource(MyConstant.numbers_bitmap[options[i]]);
            optionViews[i].setTag(options[i]);
            optionViews[i].setVisibility(View.VISIBLE);
        }
        binding.lottie.setVisibility(View.GONE);
    }

    private void showStars() {
        for (int i = 0; i < stars.length; i++) {
            // Example: starCount 2 fills star1 and star2 and leaves star3 blank.
            stars[i].setImageResource(i < starCount ? R.drawable.star : R.drawable.rat_blank_star);
        }
    }

    private void optionClick(View view) {
        if (answered) {
            return;
        }
        binding.handBtn.setVisibility(View.GONE);
        // The tag was stored as an Integer in newRound; the cast unboxes it.
        int picked = (int) view.getTag();
        if (picked == firstNumber + missingIndex) {
            answered = true;
            mediaPlayer.playSound(MyConstant.number_sounds[picked]);
            // The picked option is hidden and its number appears in the gap, so it looks as if the
            // bomb moved into the row.
            view.setVisibility(View.INVISIBLE);
            rowViews[missingIndex].setImageResource(MyConstant.numbers_bitmap[picked]);
            rowViews[missingIndex].startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_down));
            binding.lottie.setVisibility(View.VISIBLE);
            binding.lottie.playAnimation();
            // Both follow-ups run one second after the right pick, giving the slide and the lottie
            // animation time to play.
            handler.postDelayed(new TaskDispatcher(binding.lottie, 0), 1000);
            handler.postDelayed(new SequenceRunnable(this, 1), 1000);
        } else {
            // A wrong pick leaves answered false, so the child can keep trying; the refused bomb
            // only shakes.
            mediaPlayer.playSound(R.raw.not_this_one);
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        }
    }

    public static void startChainRotation(SequenceNumberActivity activity) {
        activity.swingChains();
    }

    // The bombs swing gently on their chains.
    private void swingChains() {
        for (View chain : new View[]{binding.chainLay1, binding.chainLay2}) {
            // Swings between -3 and 3 degrees about the middle of the view's top edge, so each
            // chain pivots from where it hangs; REVERSE with INFINITE repeat keeps it swaying back
            // and forth.
            RotateAnimation swing = new RotateAnimation(-3, 3, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0f);
            swing.setDuration(1200);
            swing.setRepeatCount(Animation.INFINITE);
            swing.setRepeatMode(Animation.REVERSE);
            chain.startAnimation(swing);
        }
    }

    public static void onDropFinished(SequenceNumberActivity activity) {
        activity.dropFinished();
    }

    private void dropFinished() {
        starCount++;
        showStars();
        // Every right answer is recorded, not only a full set of three stars.
        scoreUpdater.saveToDataBase(1, 1, getString(R.string.num_submarine_bomb), false);
        // Balloons start only at exactly three stars and only if the balloon view reports itself
        // ready; otherwise a new round is dealt at once.
        if (starCount == STARS && balloonAnimation.isItReady()) {
            mediaPlayer.speakApplause();
            binding.balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10);
        } else {
            mediaPlayer.playSound(R.raw.keep_going);
            newRound();
        }
    }

    public static void restartAfterBalloon(SequenceNumberActivity activity) {
        // The container is hidden and the stars are reset before a fresh round is dealt.
        activity.binding.balloonContainer.setVisibility(View.INVISIBLE);
        activity.starCount = 0;
        activity.showStars();
        activity.newRound();
    }

    public static void hideParticleView(View view) {
        view.setVisibility(View.GONE);
    }

    public static void openSubscription(SequenceNumberActivity activity, View view) {
        Intent intent = new Intent(activity, SubscriptionActivity.class);
        intent.putExtra("Game_Name", "Num_Submarine");
        activity.startActivity(intent);
    }

    public static void handleBackClick(SequenceNumberActivity activity, View view) {
        activity.mediaPlayer.playSound(R.raw.click);
        activity.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Clearing the handler keeps delayed round callbacks from running after finish.
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        // Checked on each resume: the premium view shows only when MaxGameLock is on and no
        // subscription is recorded.
        binding.premiumView.setVisibility(MyConstant.MaxGameLock && !sharedPreference.getIsSubscribed(this) ? View.VISIBLE : View.GONE);
    }
}
