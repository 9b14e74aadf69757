/*
 * Runs a two-board number quiz. newQuestion draws two different numbers from 1 to 20, picks one of
 * them as the asked number, shows both boards, clears the ticks and says the number. viewClick
 * checks board taps against askedNumber. A right tap sets answered, ticks the board, saves a
 * record, advances the stars and posts nextQuestion to run 1.5 seconds later. The answered flag
 * rejects further board taps until that runnable calls newQuestion. The owl repeats the number.
 * Back removes the pending runnable before the screen finishes.
 */
package com.evlelor.preschool.learning.games.numbers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityWhichOnNumBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.Random;

/**
 * Which one: the owl says a number and two boards show two different numbers from 1 to 20. Tapping
 * the board with the spoken number ticks it, lights a star and is recorded; the other board is
 * refused. Five stars finish a round and the stars start again.
 */
public class WhichOnNumActivity extends AppCompatActivity {
    public ActivityWhichOnNumBinding binding;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    public SharedPreference sharedPreference;
    /**
     * stars[i] is lit when i < starCount.
     */
    public ImageView[] stars;
    // The spoken number and the number on each board, 1 to 20.
    public int askedNumber;
    public int boardNumber1, boardNumber2;
    /**
     * Ranges from 0 to 5. It is 0 after onCreate, so all stars start blank.
     */
    public int starCount;
    /**
     * Set by a right answer and cleared by newQuestion, so taps during the 1.5-second delay cannot
     * score twice.
     */
    public boolean answered;
    private final Random random = new Random();
    /**
     * One Runnable is kept in a field so onBackPressed can remove the same instance that was
     * posted.
     */
    private final Runnable nextQuestion = this::newQuestion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWhichOnNumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        sharedPreference = new SharedPreference("pref_name", "pref_key");
        stars = new ImageView[]{binding.star1, binding.star2, binding.star3, binding.star4, binding.star5};

        binding.board1.setOnClickListener(new ActivityClickListener(this, 4));
        binding.board2.setOnClickListener(new ActivityClickListener(this, 4));
        binding.owl.setOnClickListener(new ActivityClickListener(this, 4));
        binding.back.setOnClickListener(new ActivityClickListener(this, 4));
        binding.premium.setOnClickListener(new ActivityClickListener(this, 4));
        showStars();
        newQuestion();
    }

    private void newQuestion() {
        answered = false;
        boardNumber1 = random.nextInt(20) + 1;
        boardNumber2 = random.nextInt(20) + 1;
        // The boards must differ, or both would be right answers.
        while (boardNumber2 == boardNumber1) {
            boardNumber2 = random.nextInt(20) + 1;
        }
        // Example: boards 4 and 17 with nextBoolean true give askedNumber 4, so board1 is the
        // right one.
        askedNumber = random.nextBoolean() ? boardNumber1 : boardNumber2;
        // numbers_bitmap is indexed directly by the number, 1 to 20, so index 0 is never used
        // here.
        binding.board1.setImageResource(MyConstant.numbers_bitmap[boardNumber1]);
        binding.board2.setImageResource(MyConstant.numbers_bitmap[boardNumber2]);
        // Clears the tick left from the previous question.
        binding.checkImg1.setVisibility(View.INVISIBLE);
        binding.checkImg2.setVisibility(View.INVISIBLE);
        sayNumber();
    }

    private void sayNumber() {
        // number_sounds holds numbers 1 to 20 at their own index.
        mediaPlayer.playSound(MyConstant.number_sounds[askedNumber]);
    }

    private void showStars() {
        for (int i = 0; i < stars.length; i++) {
            // Example: starCount 3 lights stars 0 to 2 and leaves 3 and 4 blank.
            stars[i].setImageResource(i < starCount ? R.drawable.star : R.drawable.star_blank);
        }
    }

    public static void onViewClick(WhichOnNumActivity activity, View view) {
        activity.viewClick(view);
    }

    private void viewClick(View view) {
        int id = view.getId();
        if (id == R.id.board1 || id == R.id.board2) {
            if (answered) {
                return;
            }
            // The tapped board's number is compared with the spoken one.
            int picked = id == R.id.board1 ? boardNumber1 : boardNumber2;
            if (picked == askedNumber) {
                answered = true;
                (id == R.id.board1 ? binding.checkImg1 : binding.checkImg2).setVisibility(View.VISIBLE);
                mediaPlayer.speakApplause();
                scoreUpdater.saveToDataBase(1, 1, getString(R.string.num_quiz), false);
                // Five stars make a round; the sixth right answer starts a fresh row.
                starCount = starCount == stars.length ? 1 : starCount + 1;
                // Example: a count of 4 becomes 5, and a count of 5 becomes 1.
                showStars();
                // The delay leaves the tick and applause visible before the boards change.
                binding.getRoot().postDelayed(nextQuestion, 1500);
            } else {
                // answered stays false, so the child can still tap the other board.
                mediaPlayer.playSound(R.raw.not_this_one);
                view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
            }
        } else if (id == R.id.owl) {
            // Repeats the spoken number without changing the question; it also works after a right
            // answer.
            sayNumber();
        } else if (id == R.id.premium) {
            Intent intent = new Intent(this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "Num_WhichOne");
            startActivity(intent);
        } else if (id == R.id.back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Without this, newQuestion could run after finish and play a sound on the closed screen.
        binding.getRoot().removeCallbacks(nextQuestion);
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        // Recomputed on each resume, so a subscription bought meanwhile hides the button.
        binding.premium.setVisibility(MyConstant.MaxGameLock && !sharedPreference.getIsSubscribed(this) ? View.VISIBLE : View.GONE);
    }
}
