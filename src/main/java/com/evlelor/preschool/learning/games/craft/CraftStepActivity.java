/*
 * Shows the steps of a craft passed in the Intent extra "CraftSteps" full screen, one step's image
 * and title at a time. onCreate wires the views, loads step 0 and starts looping background music.
 * The next and previous buttons move currentIndex and call loadImageText, which also decides which
 * buttons are visible. The back icon opens an exit dialog whose yes button goes through
 * onBackPressed, which finishes the screen and shows an interstitial ad. Music is started in
 * onCreate and onResume, paused in onPause and released in onDestroy, and a banner ad shows unless
 * the user bought or subscribed.
 */
package com.evlelor.preschool.learning.games.craft;

import android.app.Dialog;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.io.File;
import java.util.ArrayList;

public class CraftStepActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView btn_next, btn_prev;
    private ImageView iv_back;
    private ImageView iv_step_img;
    private TextView tv_step_des, tv_step;
    /**
     * Raw list of Step objects from the Intent. loadImageText casts each element to Step.
     */
    public ArrayList steps;
    /**
     * Index into steps of the step on screen. onClick keeps it between 0 and steps.size() - 1.
     */
    public int currentIndex;
    public MyMediaPlayer mediaPlayer;
    public SharedPreference preferences = null;
    public boolean musicOff;
    public MediaPlayer backgroundMusic;
    /**
     * True for one second after an accepted click. onClick ignores clicks while it is set.
     */
    private boolean isClicked;
    private FrameLayout adContainerView;
    private MyAdView myAdView;

    /**
     * Plays bounce_low, shortened to 100 ms, on the tapped view as touch feedback.
     */
    private void animateClick(View b) {
        Animation bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        bounceAnimation.setDuration(100);
        b.startAnimation(bounceAnimation);

    }


    /**
     * Must run before loadImageText, which writes into these views and toggles the buttons.
     */
    private void init() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this::onClick);

        iv_step_img = findViewById(R.id.iv_step_img);

        tv_step_des = findViewById(R.id.tv_step_des);
        tv_step = findViewById(R.id.tv_step);


        btn_next = findViewById(R.id.btn_next);
        btn_prev = findViewById(R.id.btn_prev);
        btn_next.setOnClickListener(this::onClick);
        btn_prev.setOnClickListener(this::onClick);

    }


    /**
     * Any failure here is swallowed. If create fails, backgroundMusic stays null, and
     * startMainMusic, pauseMainMusic and onDestroy all check for null.
     */
    private void instializeMusic() {
        try {
            this.backgroundMusic = MediaPlayer.create(this, R.raw.yoga_bg);
            backgroundMusic.setAudioStreamType(AudioManager.STREAM_MUSIC);

            backgroundMusic.prepare();
        } catch (Exception e) {
        }
    }

    private void loadImageText(int index) {
        try {
            // The step image is a filesystem path, turned into a file Uri for Glide. Any exception
            // in this method, such as an index outside steps, ends the update silently and leaves
            // the remaining views as they were.
            Glide.with(this)
                    .load(Uri.fromFile(getImageFile(((Step) steps.get(index)).getStepImg())))
                    .into(iv_step_img);
            tv_step_des.setText(((Step) steps.get(index)).getStepTitle());

            //animate the new image and text in on index change
            Animation animIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
            Animation inAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            iv_step_img.clearAnimation();
            iv_step_img.startAnimation(inAnim);
            tv_step_des.clearAnimation();
            tv_step_des.startAnimation(animIn);
            // Indexes 0 and 1 show no label. From index 2 on, the label is the index minus one, so
            // index 2 reads "Step 1" and index 5 reads "Step 4".
            if (index > 1) {
                tv_step.setText("Step " + (index - 1));
            } else {
                tv_step.setText("");
            }

            // Each branch sets both buttons. With a single step, index 0 takes the first
            // branch, so next stays visible.
            if (index == 0) {
                btn_prev.setVisibility(View.GONE);
                btn_next.setVisibility(View.VISIBLE);
            } else if (index == steps.size() - 1) {
                btn_next.setVisibility(View.GONE);
                btn_prev.setVisibility(View.VISIBLE);
            } else {
                btn_prev.setVisibility(View.VISIBLE);
                btn_next.setVisibility(View.VISIBLE);
            }

            // Only the first step plays lets_start and pulses the next button. Clearing the
            // animation first stops that pulse once the user moves on, and returning to step 0
            // starts it again.
            btn_next.clearAnimation();
            if (index == 0) {
                mediaPlayer.playSound(R.raw.lets_start);
                Animation zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomin_zoomout_coloringbook);
                btn_next.startAnimation(zoomAnimation);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Wraps the stored step path in a File without checking that it exists.
     */
    public static File getImageFile(String path) {
        return new File(path);
    }

    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);
        // A buy choice of 1 or an active subscription hides the banner. Otherwise myAdView,
        // created just before this call in onCreate, loads into the container.
        if (preferences.getBuyChoise(this) == 1 || preferences.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.GONE);
        } else {
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);


        }
    }

    @Override
    public void onBackPressed() {
        finish();
        // 0 means no enter animation for the screen underneath. This screen leaves with
        // slide_out_left, and then the interstitial is shown.
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
    }

    @Override
    public void onClick(View v) {
        // Debounce: the first click sets isClicked and a handler clears it 1000 ms later. Any
        // click within that second, on any of the three views, is dropped.
        if (!isClicked) {
            new Handler(Looper.myLooper())
                    .postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isClicked = false;
                        }
                    }, 1000L);
            isClicked = true;
            mediaPlayer.playSound(R.raw.click);
            switch (v.getId()) {
                case R.id.btn_prev:
                    // Decrement first, then clamp. From index 0 this gives -1, which is reset to 0
                    // and reloads step 0, replaying its sound.
                    currentIndex--;
                    if (currentIndex > 0) {
                        loadImageText(currentIndex);
                    } else {
                        currentIndex = 0;
                        loadImageText(currentIndex);
                    }
                    break;


                case R.id.btn_next:
                    // At the last step nothing changes, but the click sound and bounce still play.
                    if (currentIndex < steps.size() - 1) {
                        currentIndex++;
                        loadImageText(currentIndex);
                    }
                    break;
                case R.id.iv_back:
                    savePageDialogOnBackPressed();
                    break;
            }
            animateClick(v);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_craft_step);
        Utils.hideStatusBar(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (preferences == null) {
            preferences = new SharedPreference("pref_name", "pref_key");
        }

        // The media player must exist before loadImageText(0), which plays lets_start on the first
        // step.
        mediaPlayer = MyMediaPlayer.getInstance(this);


        init();
        // If the extra is missing, steps is null, and the catch in loadImageText swallows the
        // resulting failure.
        steps = (ArrayList) getIntent().getSerializableExtra("CraftSteps");
        loadImageText(0);

        instializeMusic();
        startMainMusic();
        // Created before setAd, which calls SetAD on it.
        myAdView = new MyAdView(this);
        setAd();
    }

    @Override
    public final void onPause() {
        super.onPause();
        pauseMainMusic();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the field after release lets the null checks in the music methods skip the freed
        // player.
        if (this.backgroundMusic != null) {
            this.backgroundMusic.release();
            this.backgroundMusic = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        MyAdmob.createAd(this);
        HideNavigation.hideBackButtonBar(this);
        startMainMusic();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    public void pauseMainMusic() {

        // Paused, not stopped, so startMainMusic resumes from the same position.
        if (this.backgroundMusic != null && this.backgroundMusic.isPlaying()) {
            this.backgroundMusic.pause();
        }
    }

    public void savePageDialogOnBackPressed() {

        // Dialog size comes from the screen height with integer division at each step. For h =
        // 1080, dialogHeight = 1080 - 120 = 960 and dialogWidth = 960 + 106 = 1066.
        int h = ScreenWH.getHeight(this);
        int w = ScreenWH.getWidth(this);

        int dialogHeight = h - (h / 9);
        int dialogWidth = (int) (dialogHeight + (dialogHeight / 9));

        FrameLayout.LayoutParams dialogParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogParams.height = dialogHeight;
        dialogParams.width = dialogWidth;
        dialogParams.gravity = Gravity.CENTER;

        try {
            Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
            // The window is non-focusable while it is shown and made focusable again after show.
            // This is a common Android pattern for showing a dialog without bringing back the
            // system bars hidden by hideNavigationDialog.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.setContentView(R.layout.dialog_save_delete);
            Utils.hideNavigationDialog(dialog);
            ConstraintLayout scrnBg = dialog.findViewById(R.id.bg_dialog);
            scrnBg.setLayoutParams(dialogParams);
            ImageView picture = dialog.findViewById(R.id.picture);
            View mYes = dialog.findViewById(R.id.yes);
            ImageView mNo = dialog.findViewById(R.id.no);
            TextView mMsg = dialog.findViewById(R.id.msg);
            mMsg.setTypeface(Typeface.createFromAsset(getAssets(), "english.ttf"));
            picture.setImageResource(R.drawable.img_exit);
            mMsg.setText(getString(R.string.exit_picture_title));
            // Yes dismisses the dialog and leaves through onBackPressed, so the screen finishes
            // and an interstitial shows. No only dismisses the dialog.
            mYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CraftStepActivity.this.animateClick(view);
                    mediaPlayer.playSound(R.raw.click);
                    dialog.dismiss();
                    CraftStepActivity.this.onBackPressed();
                }
            });
            mNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CraftStepActivity.this.animateClick(view);
                    mediaPlayer.playSound(R.raw.click);
                    dialog.dismiss();
                }
            });
            dialog.show();
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startMainMusic() {
        // Recomputed from the global MyConstant.MUSIC_SETTING on every call, so a change made
        // elsewhere takes effect at the next resume.
        this.musicOff = MyConstant.MUSIC_SETTING != MyConstant.MUSIC_ON;
        if (this.backgroundMusic != null) {
            // Starting only when the player is not already playing lets onCreate and onResume both
            // call this method without restarting the track.
            if (!this.backgroundMusic.isPlaying() && !this.musicOff) {
                this.backgroundMusic.setLooping(true);
                this.backgroundMusic.start();
            }
        }
    }
}
