/*
 * Points the shared tracing selections in MyConstant at the number data, then lists the numbers
 * with TracingListAdapter2. These statics are global and are set only in onCreate, so the drawing
 * screen sees whatever this screen last wrote. The back, gallery and premium buttons each get an
 * ActivityClickListener built with this screen and 1. The static onViewClick forwards to the
 * private viewClick, which tells the buttons apart by id. onResume shows the premium button only
 * while MaxGameLock is on and the user is not subscribed.
 */
package com.evlelor.preschool.learning.games.numbers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.coloringbook.GalleryActivity;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.databinding.ActivityListNumberTracing2Binding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.tracing.TracingListAdapter2;

/**
 * Number tracing: a row of numbers 1 to 10. A tap opens TracingDraw2Activity, which traces the
 * number over its white copy.
 */
public class ListNumberTracing2Activity extends AppCompatActivity {
    public ActivityListNumberTracing2Binding binding;
    public MyMediaPlayer mediaPlayer;
    public SharedPreference sharedPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListNumberTracing2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        sharedPreference = new SharedPreference("pref_name", "pref_key");

        // The drawing screen reads its pictures and sounds from these statics.
        MyConstant.TRACING_LIST = MyConstant.TRACING_LIST_NUMBERS;
        // Unlike the writing list, this screen also sets the white copies and the stroke key, and
        // it uses numberTracing_bitmap instead of numbers_bitmap.
        MyConstant.selected_bitmapIds = MyConstant.numberTracing_bitmap;
        MyConstant.selected_WhitebitmapIds = MyConstant.whiteNumber_Bitmap;
        MyConstant.selected_sounds = MyConstant.number_sounds;
        // The tracing screen reads the numbers' stroke points under this key.
        MyConstant.current_list_key = "Numbers";

        binding.horizontalRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.horizontalRecyclerView.setAdapter(new TracingListAdapter2(this, false));

        // All three buttons share one listener kind, so viewClick must branch on the view id.
        binding.back.setOnClickListener(new ActivityClickListener(this, 1));
        binding.gallery.setOnClickListener(new ActivityClickListener(this, 1));
        binding.premium.setOnClickListener(new ActivityClickListener(this, 1));
        mediaPlayer.playSound(R.raw.chose_one_of_the_games);
    }

    /**
     * Static entry point that lets outside code reach the private viewClick.
     */
    public static void onViewClick(ListNumberTracing2Activity activity, View view) {
        activity.viewClick(view);
    }

    private void viewClick(View view) {
        // The click sound plays for every button before its action.
        mediaPlayer.playSound(R.raw.click);
        if (view.getId() == R.id.back) {
            onBackPressed();
        } else if (view.getId() == R.id.gallery) {
            startActivity(new Intent(this, GalleryActivity.class));
            overridePendingTransition(R.anim.slide_in_right, 0);
        } else if (view.getId() == R.id.premium) {
            Intent intent = new Intent(this, SubscriptionActivity.class);
            // Game_Name tells the subscription screen which game sent the user.
            intent.putExtra("Game_Name", "Numbers_tracing");
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        finish();
        // Slides out to the left, mirroring the slide_in_right used when a screen is opened.
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        // Recomputed on every resume, so after a subscription is bought and the user returns, the
        // button disappears.
        binding.premium.setVisibility(MyConstant.MaxGameLock && !sharedPreference.getIsSubscribed(this) ? View.VISIBLE : View.GONE);
    }
}
