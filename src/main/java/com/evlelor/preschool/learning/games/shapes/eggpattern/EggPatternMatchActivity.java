/*
 * Runs an egg-matching game. nextEgg shows a random top pattern and deals it plus three other
 * distinct patterns, shuffled, into the four option views, each tagged with its pattern index.
 * onOptionClick checks the tapped tag against the top: a match closes the egg, adds a star to the
 * progress row and schedules the next egg, while a miss costs a point and shakes the option. After
 * EGGS correct eggs the score is saved, and two seconds later the counters and stars are cleared.
 * Both methods share the closed flag, the counters and the handler.
 */
package com.evlelor.preschool.learning.games.shapes.eggpattern;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityEggPatternMatchBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Egg pattern match: the top half of an egg shows a pattern and four bottom halves wait below. The
 * half with the same pattern closes the egg, which goes into the nest and adds to the progress;
 * any other half shakes and is refused. After EGGS eggs the round is saved and starts again.
 */
public class EggPatternMatchActivity extends AppCompatActivity {

    /**
     * Correct eggs per saved round; it is also the count passed to the database when saving.
     */
    public static final int EGGS = 5;
    /**
     * Needs at least as many entries as there are option views (four), or nextEgg cannot find
     * enough distinct patterns and its loop never ends.
     */
    public static final int[] PATTERNS = {R.drawable.hp_snowflake_1, R.drawable.hp_smiley_1, R.drawable.hp_flower_1,
            R.drawable.hp_crown_1, R.drawable.hp_butterfly_1};

    public ActivityEggPatternMatchBinding binding;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    public SharedPreference sharedPreference;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Random random = new Random();
    public ImageView[] options;
    public int pattern;
    public int eggs = 0;
    public int score = 0;
    /**
     * True from a correct tap until the next egg is dealt, so taps during the 1500 or 2000 ms
     * pause are ignored.
     */
    public boolean closed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEggPatternMatchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        options = new ImageView[]{binding.op1, binding.op2, binding.op3, binding.op4};
        for (ImageView option : options) {
            option.setOnClickListener(v -> onOptionClick((ImageView) v));
        }
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.lock.setOnClickListener(v -> {
            Intent intent = new Intent(this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "Shapes_Egg_Pattern");
            startActivity(intent);
        });
        nextEgg();
    }

    public void nextEgg() {
        closed = false;
        // Clears the closed egg from the last turn, so only the top half shows until a match.
        binding.wholeEgg.setVisibility(View.INVISIBLE);
        binding.eggTop.setVisibility(View.VISIBLE);
        binding.eggBottom.setVisibility(View.INVISIBLE);
        pattern = random.nextInt(PATTERNS.length);
        binding.eggTop.setImageResource(PATTERNS[pattern]);
        ArrayList<Integer> choices = new ArrayList<>();
        choices.add(pattern);
        while (choices.size() < options.length) {
            int other = random.nextInt(PATTERNS.length);
            if (!choices.contains(other)) choices.add(other);
        }
        Collections.shuffle(choices);
        for (int i = 0; i < options.length; i++) {
            options[i].setImageResource(PATTERNS[choices.get(i)]);
            options[i].setTag(choices.get(i));
            // Brings back the option that was hidden when it completed the previous egg.
            options[i].setVisibility(View.VISIBLE);
        }
    }

    public void onOptionClick(ImageView option) {
        if (closed) return;
        if ((int) option.getTag() == pattern) {
            closed = true;
            score++;
            eggs++;
            // The matched half leaves the options and reappears as the egg's bottom.
            option.setVisibility(View.INVISIBLE);
            binding.eggBottom.setImageResource(PATTERNS[pattern]);
            binding.eggBottom.setVisibility(View.VISIBLE);
            binding.wholeEgg.setImageResource(PATTERNS[pattern]);
            binding.wholeEgg.setVisibility(View.VISIBLE);
            ImageView mark = new ImageView(this);
            mark.setImageResource(R.drawable.star);
            // Each correct egg adds one 48 by 48 pixel star, so the row shows how many of the EGGS
            // are done.
            binding.progressLay.addView(mark, new LinearLayout.LayoutParams(48, 48));
            mediaPlayer.playSound(R.raw.right);
            // For example, three wrong taps during five eggs give a score of 5 - 3 = 2, which is
            // saved with a count of 5.
            if (eggs == EGGS) {
                scoreUpdater.saveToDataBase(eggs, score, getString(R.string.sh_egg_pattern), false);
                mediaPlayer.playSound(R.raw.clap);
                // Until this runs, eggs stays at EGGS and closed stays true, so no taps count
                // before the reset.
                handler.postDelayed(() -> {
                    eggs = 0;
                    score = 0;
                    binding.progressLay.removeAllViews();
                    nextEgg();
                }, 2000);
            } else {
                handler.postDelayed(this::nextEgg, 1500);
            }
        } else {
            score--;
            mediaPlayer.playSound(R.raw.wrong);
            option.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume, so a subscription taken while away hides the lock on return.
        binding.lock.setVisibility(MyConstant.MaxGameLock ? View.VISIBLE : View.GONE);
        if (sharedPreference.getIsSubscribed(getApplicationContext()))
            binding.lock.setVisibility(View.GONE);
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending next egg or reset that would otherwise touch the views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        super.onBackPressed();
    }
}
