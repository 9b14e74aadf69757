/*
 * Sets up the letter tracing list and keeps the shared MyConstant tracing selection in step with
 * the capitals or small-letters choice. onCreate marks the alphabet list and calls selectList
 * before it builds the adapter. The caps and small buttons call selectList again and then refresh
 * the adapter. A subclass swaps the layout, adapter and sound table by overriding layoutId,
 * createAdapter and letterSounds, which onCreate and selectList call.
 */
package com.evlelor.preschool.learning.games.alphabets.tracing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.coloringbook.GalleryActivity;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.tracing.TracingListAdapter;

/**
 * Letter writing list: a row of letters to trace, capitals or small letters. It fills the
 * MyConstant tracing selection (letters, white letters, sounds and the list key) that the
 * drawing screen reads, and a tapped letter opens TracingDrawActivity through the adapter.
 * Letter i sits at index i (A is 0); the sounds follow the same index.
 */
public class ListAlphabetsTracingActivity extends AppCompatActivity implements View.OnClickListener {

    public RecyclerView recyclerView;
    public RecyclerView.Adapter<?> adapter;
    public MyMediaPlayer mediaPlayer;
    public SharedPreference sp;
    /**
     * premiumLayout is null-checked in onResume because findViewById returns null when the layout
     * has no premium view.
     */
    public View capsButton, smallButton, premiumLayout;

    protected int layoutId() {
        return R.layout.activity_list_tracing;
    }

    protected RecyclerView.Adapter<?> createAdapter() {
        return new TracingListAdapter(this, true);
    }

    /**
     * TracingDrawActivity reads the sound of letter i at index i.
     */
    protected int[] letterSounds() {
        return MyConstant.letterDotSounds;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, since Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        sp = new SharedPreference("pref_name", "pref_key");
        MyConstant.TRACING_LIST = MyConstant.TRACING_LIST_ALPHABETS;
        // current_list_key is static, so the last choice carries over: after picking small
        // letters, the screen reopens on small letters. Any other value, null included, means
        // capitals.
        selectList("SmallLetter".equals(MyConstant.current_list_key));

        capsButton = findViewById(R.id.caps);
        smallButton = findViewById(R.id.small);
        premiumLayout = findViewById(R.id.premium);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.gallery).setOnClickListener(this);
        findViewById(R.id.lock).setOnClickListener(this);
        capsButton.setOnClickListener(this);
        smallButton.setOnClickListener(this);

        recyclerView = findViewById(R.id.horizontal_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Created after selectList, so the shared selection is already set when the adapter first
        // binds.
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Points the shared tracing selection at the small or the capital letters.
     */
    public void selectList(boolean small) {
        // All four fields change together, so the letters, white letters and sounds always
        // describe the same list; letterSounds lets a subclass choose the sound table.
        MyConstant.current_list_key = small ? "SmallLetter" : "CapsLetter";
        MyConstant.selected_bitmapIds = small ? MyConstant.lowercaseTracing_bitmap : MyConstant.uppercaseTracing_bitmap;
        MyConstant.selected_WhitebitmapIds = small ? MyConstant.whiteLowercase_bitmap : MyConstant.whiteUppercase_bitmap;
        MyConstant.selected_sounds = letterSounds();
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce_low));
        mediaPlayer.playSound(R.raw.click);
        int id = view.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.caps || id == R.id.small) {
            selectList(id == R.id.small);
            // Every letter's picture changes with the list, so all rows are bound again against
            // the new selection.
            adapter.notifyDataSetChanged();
        } else if (id == R.id.gallery) {
            startActivity(new Intent(this, GalleryActivity.class));
        } else if (id == R.id.lock) {
            startActivity(new Intent(this, SubscriptionActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the premium view goes once getIsSubscribed reports true, for
        // example on return from the paywall opened by the lock button.
        if (premiumLayout != null && sp.getIsSubscribed(this)) {
            premiumLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Stops sound before finishing so nothing keeps playing over the previous screen.
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, so the navigation bar is hidden again each time the window
        // regains focus.
        HideNavigation.hideBackButtonBar(this);
    }
}
