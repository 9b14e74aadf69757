package com.evlelor.preschool.learning.games.environment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.databinding.ActivityBodyParts1Binding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

/**
 * My World's body parts book: one part a page, its picture and its written name, and its name
 * spoken. Next and previous turn the pages and stop at either end; a tap on the picture says the
 * name again. The hint hand shows until the first page turn.
 */
public class BodyParts1Activity extends AppCompatActivity implements View.OnClickListener {
    public static final int[] PARTS = {R.drawable.bp_head, R.drawable.bp_eyes, R.drawable.bp_ears, R.drawable.bp_nose, R.drawable.bp_mouth, R.drawable.bp_hands, R.drawable.bp_legs, R.drawable.bp_feet};
    public static final int[] NAMES = {R.drawable.bp_head_name, R.drawable.bp_eyes_name, R.drawable.bp_ears_name, R.drawable.bp_nose_name, R.drawable.bp_mouth_name, R.drawable.bp_hands_name, R.drawable.bp_legs_name, R.drawable.bp_feet_name};
    public static final int[] SOUNDS = {R.raw.bp_head, R.raw.bp_eyes, R.raw.bp_ears, R.raw.bp_nose, R.raw.bp_mouth, R.raw.bp_hands, R.raw.bp_legs, R.raw.bp_feet};

    public ActivityBodyParts1Binding binding;
    public int index;
    public MyMediaPlayer mediaPlayer;
    private SharedPreference sp;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBodyParts1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        binding.back.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.previous.setOnClickListener(this);
        binding.bodyParts.setOnClickListener(this);
        binding.premium.setOnClickListener(v -> handleViewClick(v));
        Animation hint = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low);
        binding.hintHandBodyParts.startAnimation(hint);
        showPart();
    }

    private void showPart() {
        binding.bodyParts.setImageResource(PARTS[index]);
        binding.name.setImageResource(NAMES[index]);
        binding.previous.setAlpha(index == 0 ? 0.5f : 1f);
        binding.next.setAlpha(index == PARTS.length - 1 ? 0.5f : 1f);
        mediaPlayer.playSound(SOUNDS[index]);
    }

    /**
     * Turns the page by step; a turn past the first or last page is refused.
     */
    public boolean turn(int step) {
        int to = index + step;
        if (to < 0 || to >= PARTS.length) return false;
        index = to;
        binding.hintHandBodyParts.clearAnimation();
        binding.hintHandBodyParts.setVisibility(View.GONE);
        showPart();
        return true;
    }

    public void handleViewClick(View view) {
        Intent intent = new Intent(this, SubscriptionActivity.class);
        intent.putExtra("Game_Name", "MW_BodyParts");
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            mediaPlayer.playSound(R.raw.click);
            onBackPressed();
        } else if (id == R.id.next) {
            turn(1);
        } else if (id == R.id.previous) {
            turn(-1);
        } else if (id == R.id.body_parts) {
            mediaPlayer.playSound(SOUNDS[index]);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        // The premium button shows as in the other My World games: while games are locked and
        // the user has no subscription.
        binding.premium.setVisibility(MyConstant.MaxGameLock && !sp.getIsSubscribed(getApplicationContext()) ? View.VISIBLE : View.GONE);
    }
}
