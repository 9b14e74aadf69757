/*
 * Hosts the counting rounds in one container. onCreate shows a random first round only when there
 * is no saved state, since on recreation the fragment manager restores the round that was showing.
 * Each round ends by calling one of the show…Round methods, which stop any sound still playing and
 * replace the container's fragment with a new ant or fish round wired back to this activity. The
 * lock button is shown in onResume only while MaxGameLock is set and the user is not subscribed,
 * and it opens SubscriptionActivity.
 */
package com.evlelor.preschool.learning.games.numbers.beecounting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.databinding.ActivityBeeCountingGameBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.Random;

/**
 * Host of the counting rounds: the ant-hill round (AntFragment) and the fish round (FishFragment)
 * take turns in fragmentContainer. Each round ends through one of the callbacks below, which picks
 * the next round.
 */
public class BeeCountingGameActivity extends AppCompatActivity {
    public ActivityBeeCountingGameBinding binding;
    public MyMediaPlayer mediaPlayer;
    public SharedPreference sharedPreference;
    private final Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBeeCountingGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        sharedPreference = new SharedPreference("pref_name", "pref_key");

        binding.backBtn.setOnClickListener(v -> {
            mediaPlayer.playSound(R.raw.click);
            onBackPressed();
        });
        binding.lock.setOnClickListener(v -> {
            Intent intent = new Intent(this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "Num_Sorting");
            startActivity(intent);
        });
        if (savedInstanceState == null) {
            addRandomFragment();
        }
    }

    public void addAntFragment() {
        AntFragment antFragment = new AntFragment();
        // The new fragment gets this activity, so it can call the show…Round methods when its
        // round ends.
        antFragment.setCallBackInterface(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever round is in fragmentContainer, so only one round is on screen
        // at a time.
        transaction.replace(R.id.fragmentContainer, antFragment);
        // Allowing state loss lets the swap go through even after the activity state has been
        // saved; the change may then be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    public void addFishFragment() {
        FishFragment fishFragment = new FishFragment();
        fishFragment.setCallBackInterface(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentContainer, fishFragment);
        transaction.commitAllowingStateLoss();
    }

    private void addRandomFragment() {
        // Each round has an even chance, so the same round can come up twice in a row.
        if (random.nextBoolean()) {
            addAntFragment();
        } else {
            addFishFragment();
        }
    }

    /**
     * After a fish round: the ant round comes next.
     */
    public void showAntRound(boolean isReplay) {
        // The sound of the finished round is stopped before the next one is shown; the same holds
        // in the two methods below.
        mediaPlayer.StopMp();
        addAntFragment();
    }

    /**
     * After an ant round: the fish round comes next.
     */
    public void showFishRound(boolean isReplay) {
        mediaPlayer.StopMp();
        addFishFragment();
    }

    /**
     * From either round: the next round is picked at random.
     */
    public void showRandomRound(boolean isReplay) {
        mediaPlayer.StopMp();
        addRandomFragment();
    }

    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        finish();
        // No enter animation (0), and the finishing screen slides out to the left.
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        // This is recomputed on every resume, so the lock disappears on returning from a
        // successful subscription.
        binding.lock.setVisibility(MyConstant.MaxGameLock && !sharedPreference.getIsSubscribed(this) ? View.VISIBLE : View.GONE);
    }
}
