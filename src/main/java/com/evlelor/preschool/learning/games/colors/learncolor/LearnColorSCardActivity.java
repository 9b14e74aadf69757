/*
 * Steps through nine colours in a loop, one card at a time. setCard shows the object and the drop,
 * a tap on the drop runs splash, and the next button runs next, which moves index on and calls
 * setCard again. A main-thread Handler carries two kinds of work: the repeating hint, posted with
 * the activity as its token, and the untokened two-second stop of the bike ride. The splashed flag
 * gates both the splash and the hint loop. Score and play count build up in memory and are written
 * to the database only when the screen is left.
 */
package com.evlelor.preschool.learning.games.colors.learncolor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityLearnColorScardBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

/**
 * Learn colours with splash cards: the board shows an object and a colour drop. Tapping the drop
 * splashes its colour onto the board, says the colour's name and counts the card; the next button
 * then rides Bini on to the next colour. A hand hint pulses the drop while the child waits.
 */
public class LearnColorSCardActivity extends AppCompatActivity implements View.OnClickListener {
    /** Per colour: the splash, an object of that colour and the spoken name. */
    public static final int[] SPLASHES = {R.drawable.splash_red, R.drawable.splash_blue, R.drawable.splash_green,
            R.drawable.splash_yellow, R.drawable.splash_orange, R.drawable.splash_pink, R.drawable.splash_purple,
            R.drawable.splash_brown, R.drawable.splash_black};
    /**
     * OBJECTS and SOUNDS are read with the same index as SPLASHES, and the length of SPLASHES sets
     * the wrap-around. All three arrays must therefore keep the same length and order.
     */
    public static final int[] OBJECTS = {R.drawable.red_tomato, R.drawable.blue_berries, R.drawable.green_apple,
            R.drawable.yellow_banana, R.drawable.orange_carrot, R.drawable.pink_cake, R.drawable.purple_grape,
            R.drawable.brown_bread, R.drawable.black_board};
    public static final int[] SOUNDS = {R.raw.color_red, R.raw.color_blue, R.raw.color_green, R.raw.color_yellow,
            R.raw.color_orange, R.raw.color_pink, R.raw.color_purple, R.raw.color_brown, R.raw.color_black};

    public ActivityLearnColorScardBinding binding;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    public SharedPreference sharedPreference;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * index is the current colour, from 0 to 8. score and playCount rise together, once per card.
     */
    public int index;
    public int score;
    public int playCount;
    /**
     * splashed is true from the drop tap until the next card. It keeps a second tap from counting
     * twice and ends the hint loop.
     */
    public boolean splashed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivityLearnColorScardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");

        binding.back.setOnClickListener(this);
        binding.colorDrop.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.premiumView.setOnClickListener(this);
        binding.lvBiniBike.setVisibility(View.INVISIBLE);
        setCard();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so a subscription change made on another screen shows as soon
        // as this one comes back.
        binding.premiumView.setVisibility(sharedPreference.getIsSubscribed(this) ? View.GONE : View.VISIBLE);
    }

    /** Shows the card of the current colour: the object, the drop to tap, no splash yet. */
    public void setCard() {
        // Resetting the flag reopens the card for a tap and lets the hint loop run again.
        splashed = false;
        binding.ivColObj.setImageResource(OBJECTS[index]);
        binding.colorDrop.setImageResource(SPLASHES[index]);
        binding.colorDrop.setVisibility(View.VISIBLE);
        binding.ivColSplash.setVisibility(View.INVISIBLE);
        binding.btnNext.setVisibility(View.INVISIBLE);
        scheduleHandAnimation(this);
    }

    /** Pulses the colour drop as a hint, and again every few seconds until it is tapped. */
    public static void showHandAnimation(LearnColorSCardActivity activity) {
        // Once the drop has been tapped, the loop stops here without rescheduling.
        if (activity.splashed) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.zoom_in_out_low);
        activity.binding.colorDrop.startAnimation(animation);
        scheduleHandAnimation(activity);
    }

    public static void scheduleHandAnimation(LearnColorSCardActivity activity) {
        // Clearing the whole queue leaves a single pending hint. It also drops any pending bike
        // stop, which is why next posts that stop only after setCard.
        activity.handler.removeCallbacksAndMessages(null);
        // The activity is the token of this message, so splash can cancel just the hint. The
        // runnable fires three seconds after scheduling.
        activity.handler.postAtTime(new LearnColorRunnable(activity, 0), activity, SystemClock.uptimeMillis() + 3000);
    }

    private void splash() {
        if (splashed) {
            return;
        }
        splashed = true;
        // Only messages with this activity as token are removed, which means only the hint. A bike
        // stop still pending from the last next keeps its place.
        handler.removeCallbacksAndMessages(this);
        binding.colorDrop.clearAnimation();
        binding.colorDrop.setVisibility(View.INVISIBLE);
        binding.ivColSplash.setImageResource(SPLASHES[index]);
        binding.ivColSplash.setVisibility(View.VISIBLE);
        mediaPlayer.playSound(SOUNDS[index]);
        score++;
        playCount++;
        binding.btnNext.setVisibility(View.VISIBLE);
    }

    /** Bini rides on while the background scrolls, and the next colour's card comes up. */
    private void next() {
        // Wraps after the last colour: with nine colours, index 8 becomes (8 + 1) % 9 = 0, red
        // again.
        index = (index + 1) % SPLASHES.length;
        binding.lvBiniBikeIdeal.setVisibility(View.INVISIBLE);
        binding.lvBiniBike.setVisibility(View.VISIBLE);
        binding.lvBiniBike.playAnimation();
        binding.prlxBg.start();
        setCard();
        // Posted after setCard, because setCard clears the queue and would otherwise cancel it. At
        // 2000 ms it runs before the hint at 3000 ms.
        handler.postDelayed(() -> {
            binding.prlxBg.stop();
            binding.lvBiniBike.setVisibility(View.INVISIBLE);
            binding.lvBiniBikeIdeal.setVisibility(View.VISIBLE);
        }, 2000);
    }

    @Override
    public void onClick(View view) {
        mediaPlayer.playSound(R.raw.click);
        int id = view.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.colorDrop) {
            splash();
        } else if (id == R.id.btn_next) {
            next();
        } else if (id == R.id.premium_view) {
            Intent intent = new Intent(this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "colors_LearnSplash");
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Cancels the hint and any bike stop, so nothing touches the views after finish.
        handler.removeCallbacksAndMessages(null);
        // The play count and score of this visit are saved once, on leaving.
        scoreUpdater.saveToDataBase(playCount, score, getString(R.string.col_learn_splash), false);
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }
}
