/*
 * Builds the gallery from five fixed picture names and hands item taps to HCAAdapter, which
 * reports a locked item back through onLockedItemTouched. The screen width goes into MyConstant
 * before the adapter is built. The back button and system back both leave through onBackPressed
 * with the same slide-out.
 */
package com.evlelor.preschool.learning.games.colors.halfcoloring;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.databinding.ActivityGalleryBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;

/**
 * Half-colouring gallery: a row of the bundled half pictures (HCAAdapter); a tap opens
 * HalfColoringActivity on that picture, a tap on a lock opens the subscription screen.
 */
public class HCAGallery extends AppCompatActivity implements HCAAdapter.OnItemTouchListener {
    /** How many pictures come with the app (HCAAdapter's and HalfColoringActivity's halfImgs). */
    public static final int LOCAL_SIZE = 5;

    public ActivityGalleryBinding binding;
    public HCAAdapter adapter;
    public final ArrayList<String> list = new ArrayList<>();
    public MyMediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivityGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        // HCAAdapter sizes its items from the screen width, as the drawing screens record it.
        MyConstant.widthInPixels = ScreenWH.getWidth(this);

        // Names run from half_img_1 to half_img_5. LOCAL_SIZE is also passed to the adapter, so
        // the count and the names stay in step.
        for (int i = 1; i <= LOCAL_SIZE; i++) {
            list.add("half_img_" + i);
        }
        // The message view is hidden because the list is built locally and always holds the five
        // bundled pictures.
        binding.msg.setVisibility(View.GONE);
        adapter = new HCAAdapter(this, list, LOCAL_SIZE);
        adapter.addOnItemTouchListener(this);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerview.setAdapter(adapter);
        binding.back.setOnClickListener(v -> {
            mediaPlayer.playSound(R.raw.click);
            onBackPressed();
        });
    }

    @Override
    public void onLockedItemTouched() {
        mediaPlayer.playSound(R.raw.click);
        Intent intent = new Intent(this, SubscriptionActivity.class);
        intent.putExtra("Game_Name", "colors_HalfColoring");
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Finishing first and then overriding the transition gives this screen the slide-out and
        // the screen below no enter animation.
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, so the bars are hidden again after a dialog or another
        // window has taken focus.
        HideNavigation.hideBackButtonBar(this);
    }
}
