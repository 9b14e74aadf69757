package com.evlelor.preschool.learning.games;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.databinding.ActivityDiamonRewardBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.google.android.gms.internal.firebase_auth_api.GameUtils;

/**
 * The diamond reward after a won round: a tap on the box opens it and shows 1 to 3 diamonds,
 * collect adds them to the selected profile's diamond count. Leaving (collect, close or back)
 * returns the way the screen was opened: a game finishes itself and leaves its own restart intent in
 * MyConstant.intent, which is started again; the daily routine (extra ACTIVITY_VALUE "ROUTINE")
 * stays open below, so this screen just closes.
 */
public class DiamonRewardActivity extends AppCompatActivity implements View.OnClickListener {
    public ActivityDiamonRewardBinding binding;
    public SharedPreference sharedPreference;
    public MyMediaPlayer mediaPlayer;
    public int rewardCount;
    public boolean isBoxOpen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDiamonRewardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        sharedPreference = new SharedPreference("pref_name", "pref_key");
        mediaPlayer = MyMediaPlayer.getInstance(this);
        rewardCount = GameUtils.randomInt(3, 1);

        binding.tvCount.setText(String.valueOf(rewardCount));
        binding.tvTotalDiamond.setText(String.valueOf(sharedPreference.getDiamodCount(this)));
        binding.ivOpenBoxLid.setVisibility(View.INVISIBLE);
        binding.ivBoxDiamond.setVisibility(View.INVISIBLE);
        binding.ivDiamondMove.setVisibility(View.INVISIBLE);
        binding.ivSpark.setVisibility(View.INVISIBLE);
        binding.tvCount.setVisibility(View.INVISIBLE);
        binding.btnCollect.setVisibility(View.INVISIBLE);
        binding.boxlay.setOnClickListener(this);
        binding.btnCollect.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
        mediaPlayer.playSound(R.raw.quest_complete);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.boxlay) {
            openBox();
        } else if (id == R.id.btn_collect) {
            collect();
        } else if (id == R.id.btn_close) {
            onBackPressed();
        }
    }

    private void openBox() {
        if (isBoxOpen) {
            return;
        }
        isBoxOpen = true;
        mediaPlayer.playSound(R.raw.diamond);
        binding.ivHand.setVisibility(View.GONE);
        binding.ivBoxLid.setVisibility(View.INVISIBLE);
        binding.ivOpenBoxLid.setVisibility(View.VISIBLE);
        binding.ivBoxDiamond.setVisibility(View.VISIBLE);
        binding.ivSpark.setVisibility(View.VISIBLE);
        binding.tvCount.setVisibility(View.VISIBLE);
        binding.btnCollect.setVisibility(View.VISIBLE);
    }

    /**
     * Adds the diamonds once and leaves; a second tap cannot add them again.
     */
    private void collect() {
        binding.btnCollect.setEnabled(false);
        mediaPlayer.playSound(R.raw.coins);
        int total = sharedPreference.getDiamodCount(this) + rewardCount;
        sharedPreference.saveDiamodCount(this, total);
        binding.tvTotalDiamond.setText(String.valueOf(total));
        binding.ivDiamondMove.setVisibility(View.VISIBLE);
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
        if (!"ROUTINE".equals(getIntent().getStringExtra("ACTIVITY_VALUE")) && MyConstant.intent != null) {
            startActivity(MyConstant.intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
    }
}
