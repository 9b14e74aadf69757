/*
 * Shows the story library as a horizontal list of poster tiles. A tap on a poster calls openStory,
 * which works out how the story's audio lines map to its pictures and starts StoryActivity with
 * that mapping and the story's ids. The premium button opens the subscription screen and is hidden
 * in onResume once the user has subscribed. Back, from either the button or the system, stops the
 * shared media player, finishes the screen and sets MyConstant.showNewApp.
 */
package com.evlelor.preschool.learning.games.storybook;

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
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.databinding.ActivityStoryBookBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.AppKeys;

import java.util.ArrayList;

/**
 * Story library (home-screen tile): one poster per story. The adapter fetches a story's pages and
 * audio; a fetched story opens in StoryActivity.
 */
public class StoryBookActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Poster i stands for story i+1. AppKeys.AUDIO_PER_STORY and PAGES_PER_STORY are read at the
     * same index, so they need an entry for every poster.
     */
    public static final Integer[] POSTERS = {R.drawable.story_poster_1, R.drawable.story_poster_2, R.drawable.story_poster_3,
            R.drawable.story_poster_4, R.drawable.story_poster_5, R.drawable.story_poster_6, R.drawable.story_poster_7,
            R.drawable.story_poster_8, R.drawable.story_poster_9, R.drawable.story_poster_10, R.drawable.story_poster_11,
            R.drawable.story_poster_12, R.drawable.story_poster_13, R.drawable.story_poster_14, R.drawable.story_poster_15,
            R.drawable.story_poster_16, R.drawable.story_poster_17, R.drawable.story_poster_18, R.drawable.story_poster_19,
            R.drawable.story_poster_20, R.drawable.story_poster_21, R.drawable.story_poster_22, R.drawable.story_poster_23,
            R.drawable.story_poster_24};

    public ActivityStoryBookBinding binding;
    public StoryAdapter adapter;
    public MyMediaPlayer mediaPlayer;
    private SharedPreference sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivityStoryBookBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");

        binding.backLibraryBtn.setOnClickListener(this);
        binding.premium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleViewClick(StoryBookActivity.this, v);
            }
        });
        // The library shows no settings here.
        binding.settingsIcon.setVisibility(View.GONE);

        adapter = new StoryAdapter(this, POSTERS);
        adapter.setItemClickListener(new StoryAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openStory(position);
            }
        });
        binding.storyLibrary.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.storyLibrary.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume, so a subscription bought from the premium screen hides the
        // button on return.
        binding.premium.setVisibility(sp.getIsSubscribed(this) ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens story position+1. Its lines (one audio clip each) are shared evenly among its
     * pictures: seqlist holds the last line shown with each picture but the final one.
     */
    public void openStory(int position) {
        // A negative position, such as a list's no-position value, opens nothing.
        if (position < 0) {
            return;
        }
        int lines = AppKeys.AUDIO_PER_STORY[position];
        int pictures = AppKeys.PAGES_PER_STORY[position];
        ArrayList<Integer> seqList = new ArrayList<>();
        // Multiplying before dividing keeps integer precision: 12 lines over 4 pictures give 2, 5
        // and 8, and 10 lines over 3 give 2 and 5. A story with a single picture gets an empty
        // list.
        for (int k = 1; k < pictures; k++) {
            seqList.add(k * lines / pictures - 1);
        }
        Intent intent = new Intent(this, StoryActivity.class);
        intent.putIntegerArrayListExtra("seqlist", seqList);
        // Falls back to "default" when no gender is stored for the child account.
        intent.putExtra("gendertype", getSharedPreferences("childaccount", MODE_PRIVATE).getString("accountgender", "default"));
        // The story id counts from 1, while storyPosition keeps the 0-based index.
        intent.putExtra("storyid", "storyid" + (position + 1));
        intent.putExtra("storyPosition", position);
        startActivity(intent);
    }

    private void openSubscription(View view) {
        Intent intent = new Intent(this, SubscriptionActivity.class);
        intent.putExtra("Game_Name", "Stories");
        startActivity(intent);
        // Zooms the subscription screen in, with no exit animation for this one.
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    public static void handleViewClick(StoryBookActivity activity, View view) {
        activity.openSubscription(view);
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener, so any click here means leaving.
        mediaPlayer.playSound(R.raw.click);
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        // The screen closes through finish, and the transition set after it gives the exit its
        // slide-out animation.
        finish();
        MyConstant.showNewApp = true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus comes back after dialogs and other screens, so the navigation bar is hidden again
        // each time.
        HideNavigation.hideBackButtonBar(this);
    }
}
