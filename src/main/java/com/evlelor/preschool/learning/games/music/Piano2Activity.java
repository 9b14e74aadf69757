/*
 * Runs an eight-key music game screen where each key tap plays one clip from the current sound set
 * (tuneSoundIds), floats a note image above the key and shades the key. The play button starts
 * autoplay: playTune reads the tags in MyConstant.tempMusicArray one at a time, and each clip's
 * completion callback advances tuneIndex and calls playTune again until the array ends. When the
 * song dialog is dismissed with its next button, guided mode starts: checkTile compares each tap
 * with tempMusicArray[position], and showHint blinks the expected key until the song is finished,
 * the score is saved and the dialog opens again. The flags isTunePlaying, isHintOn and
 * isDialogClosed, the counters tuneIndex and position, the hint animator and the note player
 * mPlayer are all shared by the click handlers, the animation callbacks and the media callbacks on
 * the main thread. The instrument buttons choose the sound set, and the flute and xylophone sets
 * are used only when the subscription preference is set.
 */
package com.evlelor.preschool.learning.games.music;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;

/**
 * Implements OnClickListener so that one onClick switch handles the keys, controls, lock icons and
 * eyes that initialize registers.
 */
public class Piano2Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created in onCreate before setAd runs, because setAd uses it to load the top banner.
     */
    private MyAdView myAdView;
    /**
     * The key* views are the eight tappable tiles. The hint* overlays slide in over the next
     * expected key. The glow* overlays flash briefly when the right key is tapped. initialize
     * binds all of them, and change_music binds them again for the flute and xylophone.
     */
    public ImageView keyDo1, keyRe, keyMi, keyFa, hintFa, keySo, keyLa, hintLa, keySi, hintSi, keyDo2,
            backButton, playButton, hintDo1, hintRe, changeSongButton, hintSo, hintDo2, glowDo1, glowDo2,
            glowRe, glowMi, hintMi, glowFa, glowSo, glowLa, glowSi;
    /**
     * Shared player for clicks, voice prompts and free-play notes. It is separate from mPlayer,
     * which plays the autoplay notes through playSoundById.
     */
    public MyMediaPlayer mediaPlayer;
    /**
     * prefs answers the subscription check for unlockItem, onResume and the first-run prompt.
     * subscriptionPrefs is opened lazily by setAd with its own store name, and setAd reads both
     * the buy choice and the subscribed flag from it.
     */
    public SharedPreference prefs;
    public SharedPreference subscriptionPrefs;

    /**
     * Set by getHeight in onCreate. It stays 0 if that fails, and setHintButtonsHeight then does
     * nothing.
     */
    public int screenHeight = 0;
    /**
     * fadeOut and fadeIn are created the first time startButtonAnimation runs, and their end
     * listeners then start each other in turn.
     */
    private Animation fadeOut = null;
    private Animation fadeIn = null;
    /**
     * Flips between 0 and 1 each time the hint animator ends. 1 shades the expected key and 0
     * clears it, so the key blinks.
     */
    private int toggleValue = 0;
    /**
     * Instrument index that the type1 button cycles through 1, 2, 3, 1. change_music also accepts
     * 4 to 6 and falls back to piano for any other value.
     */
    public int musicType = 1;
    /**
     * Eight raw resource ids in key order, do1 at 0 to do2 at 7. onClick, playSound and
     * playTunePart all index it by that order.
     */
    public int tuneSoundIds[];

    public LottieAnimationView rightEye, leftEye;
    /**
     * Written by btn_positions' layout listener only after a layout pass; until then they hold 0
     * or the previous values.
     */
    public int buttonWidth, buttonHeight, buttonLeft, buttonTop, buttonBottom, buttonRight;
    /**
     * Bound to the looper of the thread that builds the activity, which is the main thread, so
     * posted runnables can touch views.
     */
    public final Handler handler = new Handler(Looper.myLooper());
    /**
     * The song picker that is open now. openMusicDialog dismisses it and builds a new one, and
     * onBackPressed forwards the back press to it.
     */
    public MusicDialog musicDialog;
    public ImageView typeButton1, typeButton2, typeButton4;

    /**
     * Overlay shown by unlockItem when a locked instrument is picked; clicking it opens
     * SubscriptionActivity.
     */
    public ConstraintLayout premiumView;
    /**
     * Two rows of four note images; initialize fills them from m1 to m8.
     */
    public final ImageView[] topRowTiles = new ImageView[4];
    public final ImageView[] bottomRowTiles = new ImageView[4];
    /**
     * initialize replaces this array with the eight row tiles in order, so indexes 0 to 3 are the
     * top row and 4 to 7 are the bottom row, matching the key indexes.
     */
    public ImageView[] noteViews = new ImageView[8];
    /**
     * Rotating indexes from 0 to 3 used by Animate_music_, which wraps them back to 0 after 3.
     */
    public int topRowIndex = 0;
    public int bottomRowIndex = 0;
    /**
     * The upper layout and its listener are kept in fields so onDestroy can detach the listener.
     */
    public ConstraintLayout upperLayout;
    public View.OnLayoutChangeListener layoutChangeListener;
    /**
     * The key tags below are compile-time constants, so they can be used as switch labels. The
     * same strings are the entries of MyConstant.tempMusicArray, together with "gap", which stands
     * for a pause.
     */
    private final String do1_tag = "do1";
    private final String re_tag = "re";
    private final String mi_tag = "mi";
    private final String fa_tag = "fa";
    private final String so_tag = "so";
    private final String la_tag = "la";
    private final String si_tag = "si";
    private final String do2_tag = "do2";
    /**
     * The running hint blinker, or null when no hint is shown. Its end listener restarts whatever
     * animator this field holds, and stopHint breaks that loop by clearing it.
     */
    private ValueAnimator animator;

    /**
     * isTunePlaying marks autoplay as running. isHintOn marks guided mode. isBlinkOn keeps the
     * fade loop going. isDialogClosed is false while the song picker is open, and change_song is
     * ignored during that time.
     */
    private boolean isTunePlaying = false, isHintOn = false, isBlinkOn = false, isDialogClosed = true;
    /**
     * tuneIndex is the autoplay cursor into tempMusicArray. position is the guided-mode cursor
     * into the same array.
     */
    private int tuneIndex = 0;
    private int position = 0;
    /**
     * The player from the latest playSoundById call, or the unstarted one that playTune creates at
     * the end of a song. stopPlayingTune releases it and sets it to null.
     */
    private MediaPlayer mPlayer = null;

    /**
     * A correct guided tap adds 1 to both counters, and a wrong one takes 1 from correctCount
     * only. For example, 5 right and 2 wrong taps give correct 3 and total 5, and correctCount can
     * go below zero. stopTutorial and onBackPressed save both counters.
     */
    public int correctCount = 0;
    public int totalCount = 0;
    public ScoreUpdater scoreUpdater;

    {
        new ArrayList<>();
    }

    /**
     * Plays the float_music animation on the note image above key noteIndex (0 to 7), and clears
     * it at the end so the view goes back to its resting state.
     */
    private void Animate_music(int noteIndex) {
        final ImageView imageView = noteViews[noteIndex];
        Animation animDown = AnimationUtils.loadAnimation(this, R.anim.float_music);
        imageView.startAnimation(animDown);
        animDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    /**
     * Floats one top-row and one bottom-row image per call and moves both rotating indexes forward
     * first. For example, with topRowIndex at 3 it animates m4 and wraps the index to 0. Both
     * views share one Animation object, so its single end listener clears both.
     */
    private void Animate_music_() {
        final ImageView upper_img = topRowTiles[topRowIndex];
        final ImageView lower_img = bottomRowTiles[bottomRowIndex];

        if (topRowIndex < 3) {
            topRowIndex = topRowIndex + 1;
        } else {
            topRowIndex = 0;
        }
        if (bottomRowIndex < 3) {
            bottomRowIndex = bottomRowIndex + 1;
        } else {
            bottomRowIndex = 0;
        }
        Animation animDown = AnimationUtils.loadAnimation(this, R.anim.float_music);
        upper_img.startAnimation(animDown);
        lower_img.startAnimation(animDown);
        animDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                upper_img.clearAnimation();
                lower_img.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Plays the happy eye animation once on both eyes. When the right eye finishes, every animator
     * listener is removed from both eyes, including the one onCreate added, and both eyes load the
     * blink animation without starting it.
     */
    private void Eyes_Animation() {
        leftEye.setAnimation("lottie_eye_happy.json");
        leftEye.playAnimation();
        leftEye.setRepeatCount(0);

        rightEye.setAnimation("lottie_eye_happy.json");
        rightEye.playAnimation();
        rightEye.setRepeatCount(0);
        rightEye.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                rightEye.removeAllAnimatorListeners();
                leftEye.removeAllAnimatorListeners();
                leftEye.setAnimation("lottie_eye_blink.json");
                rightEye.setAnimation("lottie_eye_blink.json");
                leftEye.setRepeatCount(0);
                rightEye.setRepeatCount(0);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Marks the selected instrument button by shrinking all three type buttons to 70% and
     * restoring the tapped view to full size.
     */
    private void animateBtn(View view) {
        typeButton1.setScaleX(0.7f);
        typeButton1.setScaleY(0.7f);
        typeButton2.setScaleX(0.7f);
        typeButton2.setScaleY(0.7f);
        typeButton4.setScaleX(0.7f);
        typeButton4.setScaleY(0.7f);

        view.setScaleX(1f);
        view.setScaleY(1f);
    }

    /**
     * Loads the bounce_low animation each time and shortens it to 100 ms, for a quick press effect
     * on any view.
     */
    private void animateClick(View view) {
        Animation anim;
        anim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        anim.setDuration(100);
        view.startAnimation(anim);
    }

    /**
     * Reads btn's size and edges into the button* fields when the next global layout pass runs.
     * The LayoutParams built below use the values in the fields at call time, which are 0 on a
     * first call.
     */
    private void btn_positions(ImageView btn) {
        btn.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                buttonHeight = btn.getHeight();
                buttonWidth = btn.getWidth();
                buttonLeft = btn.getLeft();
                buttonTop = btn.getTop();
                buttonBottom = btn.getBottom();
                buttonRight = btn.getRight();
                hintDo1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(buttonWidth, buttonHeight);
        layoutParams.setMargins(buttonLeft, buttonTop, buttonRight, buttonBottom);
    }

    /**
     * Picks the sound set for setup. Piano (1) stops the tune, re-enables the play and change
     * buttons and hides the premium overlay. Flute (2) and xylophone (3) bind the views again and
     * stop the tune, and they swap the set only when unlockItem returns true. Otherwise
     * tuneSoundIds keeps the previous set, and the overlay plus the disabled buttons block play.
     */
    private void change_music(int setup) {
        switch (setup) {
            case 1:// piano
                stopPlayingTune();
                playButton.setClickable(true);
                changeSongButton.setClickable(true);
                premiumView.setVisibility(View.GONE);
                typeButton1.setImageResource(R.drawable.butt_piano_new);
                tuneSoundIds = new int[]{R.raw.do1, R.raw.re, R.raw.mi, R.raw.fa, R.raw.so, R.raw.la, R.raw.si, R.raw.do2};
                break;
            case 2:// flute
                typeButton1.setImageResource(R.drawable.butt_flute_new);
                initialize();
                stopPlayingTune();

                // Without a subscription this branch is skipped, so the keys keep playing the
                // previous instrument's clips while the flute icon is shown.
                if (unlockItem()) {
                    tuneSoundIds = new int[]{R.raw.flute1, R.raw.flute2, R.raw.flute3, R.raw.flute4, R.raw.flute5, R.raw.flute6, R.raw.flute7, R.raw.flute8};
                }

                break;
            case 3://Xylophone
                initialize();
                stopPlayingTune();
                typeButton1.setImageResource(R.drawable.butt_xylophone_new);

                if (unlockItem()) {
                    tuneSoundIds = new int[]{R.raw.xylo1, R.raw.xylo2, R.raw.xylo3, R.raw.xylo4, R.raw.xylo5, R.raw.xylo6, R.raw.xylo7, R.raw.xylo8};
                }

                break;
            // Both 4 and 5 load the same voice clip set.
            case 4:
            case 5:
                tuneSoundIds = new int[]{R.raw.boy_hello, R.raw.girl_hi, R.raw.boy_hi, R.raw.girl_wow, R.raw.girl_yay, R.raw.byebye, R.raw.happy_laugh, R.raw.yayy};
                break;
            case 6://Animal
                tuneSoundIds = new int[]{R.raw.cow_anim, R.raw.camel_anim, R.raw.cat_anim, R.raw.dog_anim, R.raw.pig_anim, R.raw.monkey_anim, R.raw.wolf_anim, R.raw.koala_anim};
                break;
            // Falls back to the piano set without the stop and button resets that case 1 performs.
            default:
                tuneSoundIds = new int[]{R.raw.do1, R.raw.re, R.raw.mi, R.raw.fa, R.raw.so, R.raw.la, R.raw.si, R.raw.do2};
                break;
        }
    }

    /**
     * Clears all eight keys to the plain tile, then shades only the key whose tag matches, so at
     * most one key looks pressed. A tag that matches no key, such as "gap", leaves all keys plain.
     */
    private void clickEffect(String fromList) {
        keyDo1.setBackgroundResource(R.drawable.piano_tile);
        keyRe.setBackgroundResource(R.drawable.piano_tile);
        keyMi.setBackgroundResource(R.drawable.piano_tile);
        keyFa.setBackgroundResource(R.drawable.piano_tile);
        keySo.setBackgroundResource(R.drawable.piano_tile);
        keyLa.setBackgroundResource(R.drawable.piano_tile);
        keySi.setBackgroundResource(R.drawable.piano_tile);
        keyDo2.setBackgroundResource(R.drawable.piano_tile);

        switch (fromList) {
            case do1_tag:
                keyDo1.setBackgroundResource(R.drawable.p_gradient_shd);
                break;
            case re_tag:
                keyRe.setBackgroundResource(R.drawable.p_gradient_shd);
                break;
            case mi_tag:
                keyMi.setBackgroundResource(R.drawable.p_gradient_shd);
                break;
            case fa_tag:
                keyFa.setBackgroundResource(R.drawable.p_gradient_shd);
                break;
            case so_tag:
                keySo.setBackgroundResource(R.drawable.p_gradient_shd);
                break;
            case la_tag:
                keyLa.setBackgroundResource(R.drawable.p_gradient_shd);
                break;
            case si_tag:
                keySi.setBackgroundResource(R.drawable.p_gradient_shd);
                break;
            case do2_tag:
                keyDo2.setBackgroundResource(R.drawable.p_gradient_shd);
                break;
            default:
                keyDo1.setBackgroundResource(R.drawable.piano_tile);
                keyRe.setBackgroundResource(R.drawable.piano_tile);
                keyMi.setBackgroundResource(R.drawable.piano_tile);
                keyFa.setBackgroundResource(R.drawable.piano_tile);
                keySo.setBackgroundResource(R.drawable.piano_tile);
                keyLa.setBackgroundResource(R.drawable.piano_tile);
                keySi.setBackgroundResource(R.drawable.piano_tile);
                keyDo2.setBackgroundResource(R.drawable.piano_tile);
                break;
        }
    }

    /**
     * The static getters and setters below let the anonymous listeners and callbacks read and
     * change the activity's private state through the Piano2Activity.this reference.
     */
    public static ValueAnimator getAnimator(Piano2Activity activity) {
        return activity.animator;
    }

    /**
     * Returns a new 500 ms alpha animation from transparent to opaque that slows down toward its
     * end, so each caller gets its own instance.
     */
    public static Animation getFadeIn() {
        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(500);
        return fadeIn;
    }

    /**
     * Returns a new 500 ms alpha animation from opaque to transparent that speeds up toward its
     * end.
     */
    public static Animation getFadeOut() {
        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setDuration(500);
        return fadeOut;
    }

    public static Animation readFadeIn(Piano2Activity activity) {
        return activity.fadeIn;
    }

    public static Animation readFadeOut(Piano2Activity activity) {
        return activity.fadeOut;
    }

    /**
     * Binds every view and tags each key with the same string used in tempMusicArray, so the tag
     * switches elsewhere can tell keys apart. It makes this activity the click listener for the
     * keys, controls, two lock icons and eyes. change_music calls it again for instruments 2 and
     * 3, which registers the listeners again and adds another layout listener.
     */
    private void initialize() {
        ConstraintLayout constraintLayout = findViewById(R.id.tiles);
        keyDo1 = findViewById(R.id.do1);
        keyDo1.setTag(do1_tag);
        keyRe = findViewById(R.id.re);
        keyRe.setTag(re_tag);
        keyMi = findViewById(R.id.mi);
        keyMi.setTag(mi_tag);
        keyFa = findViewById(R.id.fa);
        keyFa.setTag(fa_tag);
        keySo = findViewById(R.id.so);
        keySo.setTag(so_tag);
        keyLa = findViewById(R.id.la);
        keyLa.setTag(la_tag);
        keySi = findViewById(R.id.si);
        keySi.setTag(si_tag);
        keyDo2 = findViewById(R.id.do2);
        keyDo2.setTag(do2_tag);

        backButton = findViewById(R.id.back);
        playButton = findViewById(R.id.play_song);
        changeSongButton = findViewById(R.id.change_song);
        upperLayout = findViewById(R.id.upper_layout);
        premiumView = findViewById(R.id.premium_view);
        typeButton1 = findViewById(R.id.type1);
        typeButton2 = findViewById(R.id.type2);
        typeButton4 = findViewById(R.id.type4);
        // Only lock0 and lock2 are bound here; a tap on either reaches the lock case in onClick,
        // which plays the buy prompt.
        ImageView lock1 = findViewById(R.id.lock0);
        ImageView lock2 = findViewById(R.id.lock2);

        lock1.setOnClickListener(this);
        lock2.setOnClickListener(this);

        topRowTiles[0] = findViewById(R.id.m1);
        topRowTiles[1] = findViewById(R.id.m2);
        topRowTiles[2] = findViewById(R.id.m3);
        topRowTiles[3] = findViewById(R.id.m4);

        bottomRowTiles[0] = findViewById(R.id.m5);
        bottomRowTiles[1] = findViewById(R.id.m6);
        bottomRowTiles[2] = findViewById(R.id.m7);
        bottomRowTiles[3] = findViewById(R.id.m8);

        // Builds the key-index to note-image mapping that Animate_music uses: 0 to 3 are m1 to m4,
        // and 4 to 7 are m5 to m8.
        noteViews = new ImageView[]{topRowTiles[0], topRowTiles[1], topRowTiles[2], topRowTiles[3], bottomRowTiles[0],
                bottomRowTiles[1], bottomRowTiles[2], bottomRowTiles[3]};

        hintDo1 = findViewById(R.id.h1);
        hintRe = findViewById(R.id.h2);
        hintMi = findViewById(R.id.h3);
        hintFa = findViewById(R.id.h4);
        hintSo = findViewById(R.id.h5);
        hintLa = findViewById(R.id.h6);
        hintSi = findViewById(R.id.h7);
        hintDo2 = findViewById(R.id.h8);

        glowDo1 = findViewById(R.id.h1_);
        glowRe = findViewById(R.id.h2_);
        glowMi = findViewById(R.id.h3_);
        glowFa = findViewById(R.id.h4_);
        glowSo = findViewById(R.id.h5_);
        glowLa = findViewById(R.id.h6_);
        glowSi = findViewById(R.id.h7_);
        glowDo2 = findViewById(R.id.h8_);

        backButton.setOnClickListener(this);
        typeButton1.setOnClickListener(this);
        typeButton2.setOnClickListener(this);
        typeButton4.setOnClickListener(this);
        playButton.setOnClickListener(this);
        changeSongButton.setOnClickListener(this);
        keyDo1.setOnClickListener(this);
        keyRe.setOnClickListener(this);
        keyMi.setOnClickListener(this);
        keyFa.setOnClickListener(this);
        keySo.setOnClickListener(this);
        keyLa.setOnClickListener(this);
        keySi.setOnClickListener(this);
        keyDo2.setOnClickListener(this);

        leftEye = findViewById(R.id.lottie_left_eye);
        rightEye = findViewById(R.id.lottie_right_eye);
        leftEye.setOnClickListener(this);
        rightEye.setOnClickListener(this);

        // The listener's body is empty. It is stored in a field so onDestroy can remove the same
        // instance.
        layoutChangeListener = new View.OnLayoutChangeListener() {
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                       int oldRight, int oldBottom) {
            }
        };
        upperLayout.addOnLayoutChangeListener(layoutChangeListener);
    }

    public static boolean isBlinkOn(Piano2Activity activity) {
        return activity.isBlinkOn;
    }

    public static boolean isTunePlaying(Piano2Activity activity) {
        return activity.isTunePlaying;
    }

    public static int getPosition(Piano2Activity activity) {
        return activity.position;
    }

    public static int getToggleValue(Piano2Activity activity) {
        return activity.toggleValue;
    }

    /**
     * Hides sd 10 ms after it was made visible, so the glow overlay only flashes. The eyes then
     * play whatever animation they currently hold, and when the right eye ends, all listeners are
     * removed from both eyes and both are paused.
     */
    private void makeButtInvisible(ImageView sd, final int visible) {
        final ImageView imgView = sd;
        handler.postDelayed(new Runnable() {
            public void run() {
                imgView.setVisibility(View.INVISIBLE);
            }
        }, 10);
        leftEye.playAnimation();
        rightEye.playAnimation();
        rightEye.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                rightEye.removeAllAnimatorListeners();
                leftEye.removeAllAnimatorListeners();
                rightEye.pauseAnimation();
                leftEye.pauseAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    public static int getTuneIndex(Piano2Activity activity) {
        return activity.tuneIndex;
    }

    public static void markDialogClosed(Piano2Activity activity) {
        activity.isDialogClosed = true;
    }

    public static void markHintOn(Piano2Activity activity) {
        activity.isHintOn = true;
    }

    /**
     * Sends a tag to checkTile with its sound id and key index, in the same way onClick does for
     * key taps. "gap" and unknown tags do nothing.
     */
    private void playSound(String fromList) {
        switch (fromList) {
            case do1_tag:
                checkTile(do1_tag, tuneSoundIds[0], 0);
                break;
            case re_tag:
                checkTile(re_tag, tuneSoundIds[1], 1);
                break;
            case mi_tag:
                checkTile(mi_tag, tuneSoundIds[2], 2);
                break;
            case fa_tag:
                checkTile(fa_tag, tuneSoundIds[3], 3);
                break;
            case so_tag:
                checkTile(so_tag, tuneSoundIds[4], 4);
                break;
            case la_tag:
                checkTile(la_tag, tuneSoundIds[5], 5);
                break;
            case si_tag:
                checkTile(si_tag, tuneSoundIds[6], 6);
                break;
            case do2_tag:
                checkTile(do2_tag, tuneSoundIds[7], 7);
                break;
        }
    }

    /**
     * Runs one autoplay step. A note tag plays its clip through playSoundById, and that clip's
     * completion moves tuneIndex forward and calls playTune. "gap" moves forward at once without
     * sound. Any other value matches no case, so nothing calls playTune again and autoplay stays
     * on that index.
     */
    private void playTunePart(String fromList) {
        switch (fromList) {
            case do1_tag:
                playSoundById(tuneSoundIds[0]);
                Animate_music(0);
                clickEffect(do1_tag);
                break;
            case re_tag:
                playSoundById(tuneSoundIds[1]);
                Animate_music(1);
                clickEffect(re_tag);
                break;
            case mi_tag:
                playSoundById(tuneSoundIds[2]);
                Animate_music(2);
                clickEffect(mi_tag);
                break;
            case fa_tag:
                playSoundById(tuneSoundIds[3]);
                Animate_music(3);
                clickEffect(fa_tag);
                break;
            case so_tag:
                playSoundById(tuneSoundIds[4]);
                Animate_music(4);
                clickEffect(so_tag);
                break;
            case la_tag:
                playSoundById(tuneSoundIds[5]);
                Animate_music(5);
                clickEffect(la_tag);
                break;
            case si_tag:
                playSoundById(tuneSoundIds[6]);
                Animate_music(6);
                clickEffect(si_tag);
                break;
            case do2_tag:
                playSoundById(tuneSoundIds[7]);
                Animate_music(7);
                clickEffect(do2_tag);
                break;
            case "gap":
                tuneIndex = tuneIndex + 1;
                playTune();
                break;
        }
    }

    public static void setToggleValue(Piano2Activity activity, int toggleValue) {
        activity.toggleValue = toggleValue;
    }

    public static void setTuneIndex(Piano2Activity activity, int tuneIndex) {
        activity.tuneIndex = tuneIndex;
    }

    public static void clickAnimationFor(Piano2Activity activity, View view) {
        activity.animateClick(view);
    }

    /**
     * Shows the top banner only when the stored buy choice is not 1 and the subscribed flag is
     * false; otherwise the container is removed from layout.
     */
    private void setAd() {
        FrameLayout adContainerView = findViewById(R.id.adViewTop);
        if (subscriptionPrefs == null) {
            subscriptionPrefs = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        int is_subscribed_ = subscriptionPrefs.getBuyChoise(this);
        boolean is_subscribed = subscriptionPrefs.getIsSubscribed(this);
        if (is_subscribed_ != 1 && !is_subscribed) {
            myAdView.SetAD(adContainerView);
        } else {
            adContainerView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true and hides the premium overlay when subscribed. Otherwise it shows the overlay,
     * makes play and change-song unclickable, makes the overlay open SubscriptionActivity with the
     * Game_Name extra, and returns false.
     */
    private boolean unlockItem() {
        if (prefs.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility(View.GONE);
            return true;
        } else {
            premiumView.setVisibility(View.VISIBLE);
            playButton.setClickable(false);
            changeSongButton.setClickable(false);
            premiumView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickAnimationFor(Piano2Activity.this, view);
                    mediaPlayer.playSound(R.raw.click);
                    Intent intent = new Intent(Piano2Activity.this, SubscriptionActivity.class);
                    intent.putExtra("Game_Name", "Music_musicals");
                    Piano2Activity.this.startActivity(intent);
                    Piano2Activity.this.overridePendingTransition(R.anim.zoom_in, 0);
                }
            });
        }
        return false;
    }

    /**
     * Sets isHintOn even when called only to flash. With visible 0, the expected key's hint
     * overlay appears and slides down into place. With visible 1, the key's glow flashes and its
     * hint overlay is hidden. Other values of visible, and tags with no key such as "gap", only
     * set the flag.
     */
    public void animateHintButton(String fromList, int visible) {
        isHintOn = true;
        if (visible == 0) {

            switch (fromList) {
                case fa_tag:
                    hintFa.setVisibility(View.VISIBLE);
                    hintFa.startAnimation(getTranslateAnim());
                    break;
                case la_tag:
                    hintLa.setVisibility(View.VISIBLE);
                    hintLa.startAnimation(getTranslateAnim());
                    break;
                case mi_tag:
                    hintMi.setVisibility(View.VISIBLE);
                    hintMi.startAnimation(getTranslateAnim());
                    break;
                case re_tag:
                    hintRe.setVisibility(View.VISIBLE);
                    hintRe.startAnimation(getTranslateAnim());
                    break;
                case si_tag:
                    hintSi.setVisibility(View.VISIBLE);
                    hintSi.startAnimation(getTranslateAnim());
                    break;
                case so_tag:
                    hintSo.setVisibility(View.VISIBLE);
                    hintSo.startAnimation(getTranslateAnim());
                    break;
                case do1_tag:
                    hintDo1.setVisibility(View.VISIBLE);
                    hintDo1.startAnimation(getTranslateAnim());
                    break;
                case do2_tag:
                    hintDo2.setVisibility(View.VISIBLE);
                    hintDo2.startAnimation(getTranslateAnim());
                    break;
            }
        } else if (visible == 1) {

            switch (fromList) {
                case fa_tag:
                    glowFa.setVisibility(View.VISIBLE);
                    makeButtInvisible(glowFa, R.drawable.piano_green);
                    hintFa.setVisibility(View.INVISIBLE);
                    break;
                case la_tag:
                    glowLa.setVisibility(View.VISIBLE);
                    makeButtInvisible(glowLa, R.drawable.piano_dark_blue);
                    hintLa.setVisibility(View.INVISIBLE);
                    break;
                case mi_tag:
                    glowMi.setVisibility(View.VISIBLE);
                    makeButtInvisible(glowMi, R.drawable.piano_yellow);
                    hintMi.setVisibility(View.INVISIBLE);
                    break;
                case re_tag:
                    hintRe.setVisibility(View.INVISIBLE);
                    glowRe.setVisibility(View.VISIBLE);
                    makeButtInvisible(glowRe, R.drawable.piano_orange);
                    break;
                case si_tag:
                    glowSi.setVisibility(View.VISIBLE);
                    makeButtInvisible(glowSi, R.drawable.piano_purple);
                    hintSi.setVisibility(View.INVISIBLE);
                    break;
                case so_tag:
                    glowSo.setVisibility(View.VISIBLE);
                    makeButtInvisible(glowSo, R.drawable.piano_blue);
                    hintSo.setVisibility(View.INVISIBLE);
                    break;
                case do1_tag:
                    hintDo1.setVisibility(View.INVISIBLE);
                    glowDo1.setVisibility(View.VISIBLE);
                    makeButtInvisible(glowDo1, R.drawable.piano_red);
                    break;
                case do2_tag:
                    glowDo2.setVisibility(View.VISIBLE);
                    makeButtInvisible(glowDo2, R.drawable.piano_pink);
                    hintDo2.setVisibility(View.INVISIBLE);
                    break;
            }

        }
    }

    /**
     * Used by the hint blinker. visible 0 puts back the key's plain tile, and any other value
     * shades it. Tags that match no key change nothing.
     */
    public void changeButton(String fromList, int visible) {
        if (visible == 0) {
            switch (fromList) {
                case fa_tag:
                    keyFa.setBackgroundResource(R.drawable.piano_tile);
                    break;
                case la_tag:
                    keyLa.setBackgroundResource(R.drawable.piano_tile);
                    break;
                case mi_tag:
                    keyMi.setBackgroundResource(R.drawable.piano_tile);
                    break;
                case re_tag:
                    keyRe.setBackgroundResource(R.drawable.piano_tile);
                    break;
                case si_tag:
                    keySi.setBackgroundResource(R.drawable.piano_tile);
                    break;
                case so_tag:
                    keySo.setBackgroundResource(R.drawable.piano_tile);
                    break;
                case do1_tag:
                    keyDo1.setBackgroundResource(R.drawable.piano_tile);
                    break;
                case do2_tag:
                    keyDo2.setBackgroundResource(R.drawable.piano_tile);
                    break;
                case "":
                    keyDo1.setBackgroundResource(R.drawable.piano_tile);
                    keyRe.setBackgroundResource(R.drawable.piano_tile);
                    keyMi.setBackgroundResource(R.drawable.piano_tile);
                    keyFa.setBackgroundResource(R.drawable.piano_tile);
                    keySo.setBackgroundResource(R.drawable.piano_tile);
                    keyLa.setBackgroundResource(R.drawable.piano_tile);
                    keySi.setBackgroundResource(R.drawable.piano_tile);
                    keyDo2.setBackgroundResource(R.drawable.piano_tile);
                    break;
            }
        } else {
            switch (fromList) {
                case fa_tag:
                    keyFa.setBackgroundResource(R.drawable.p_gradient_shd);
                    break;
                case la_tag:
                    keyLa.setBackgroundResource(R.drawable.p_gradient_shd);
                    break;
                case mi_tag:
                    keyMi.setBackgroundResource(R.drawable.p_gradient_shd);
                    break;
                case re_tag:
                    keyRe.setBackgroundResource(R.drawable.p_gradient_shd);
                    break;
                case si_tag:
                    keySi.setBackgroundResource(R.drawable.p_gradient_shd);
                    break;
                case so_tag:
                    keySo.setBackgroundResource(R.drawable.p_gradient_shd);
                    break;
                case do1_tag:
                    keyDo1.setBackgroundResource(R.drawable.p_gradient_shd);
                    break;
                case do2_tag:
                    keyDo2.setBackgroundResource(R.drawable.p_gradient_shd);
                    break;
                case "":
                    keyDo1.setBackgroundResource(R.drawable.piano_tile);
                    keyRe.setBackgroundResource(R.drawable.piano_tile);
                    keyMi.setBackgroundResource(R.drawable.piano_tile);
                    keyFa.setBackgroundResource(R.drawable.piano_tile);
                    keySo.setBackgroundResource(R.drawable.piano_tile);
                    keyLa.setBackgroundResource(R.drawable.piano_tile);
                    keySi.setBackgroundResource(R.drawable.piano_tile);
                    keyDo2.setBackgroundResource(R.drawable.piano_tile);
                    break;
            }
        }
    }

    /**
     * Handles a key tap. While autoplay runs or no hint is active, the tap just plays. In guided
     * mode a tap matching tempMusicArray[position] scores, flashes the glow and moves forward,
     * skipping one "gap" entry, then hints the next key or ends the song. For example, with
     * {"do1","gap","re"} at position 0, tapping do1 moves position to 2 and hints re, and tapping
     * re makes position 3, which calls stopTutorial.
     */
    public void checkTile(String fromList, int sound, int anim) {
        if (isTunePlaying || !isHintOn) {
            mediaPlayer.playSound(sound);
            Animate_music(anim);
            clickEffect(fromList);
        } else {
            if (position < MyConstant.tempMusicArray.length && MyConstant.tempMusicArray[position] == fromList) {
                correctCount = correctCount + 1;
                totalCount = totalCount + 1;
                mediaPlayer.playSound(sound);
                Animate_music(anim);
                clickEffect(fromList);

                // The glow is flashed for the key at the old position, before the cursor moves
                // forward.
                animateHintButton(MyConstant.tempMusicArray[position], 1);
                position = position + 1;

                // Cancels the blinker of the key just played before a new one starts for the next
                // expected key.
                stopHint();
                if (position < MyConstant.tempMusicArray.length) {
                    // One "gap" entry is skipped so the hint lands on the next note instead.
                    if (!MyConstant.tempMusicArray[position].equals("gap")) {
                        showHint(MyConstant.tempMusicArray[position]);
                        animateHintButton(MyConstant.tempMusicArray[position], 0);
                    } else {
                        position = position + 1;
                        if (position < MyConstant.tempMusicArray.length) {
                            showHint(MyConstant.tempMusicArray[position]);
                            animateHintButton(MyConstant.tempMusicArray[position], 0);
                        } else if (position >= MyConstant.tempMusicArray.length) {
                            stopTutorial();
                        }
                    }
                } else {
                    stopTutorial();
                }
            } else if (position < MyConstant.tempMusicArray.length) {
                correctCount = correctCount - 1;
                mediaPlayer.playAudioById("wrong");
                stopHint();
                animateHintButton(MyConstant.tempMusicArray[position], 0);
                showHint(MyConstant.tempMusicArray[position]);
            }
        }
    }

    /**
     * Works only while blinking. Clearing isBlinkOn stops the fade listeners from chaining, and
     * clearAnimation stops the current fade on button.
     */
    public void clearButtonAnimation(ImageView button) {
        if (isBlinkOn) {
            isBlinkOn = false;
            if (button != null) {
                button.clearAnimation();
            }
        }
    }

    /**
     * Makes change-song, type1 and play unclickable and makes all three clickable again 500 ms
     * later, so rapid repeated taps are absorbed.
     */
    public void disableButton() {
        changeSongButton.setClickable(false);
        typeButton1.setClickable(false);

        playButton.setClickable(false);
        final Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                changeSongButton.setClickable(true);
                typeButton1.setClickable(true);
                playButton.setClickable(true);
            }
        }, 500);
    }

    public void getHeight() {
        this.screenHeight = ScreenWH.getHeight(this);
    }

    /**
     * Returns a new 600 ms animation that starts the view 8 times its own height above its place
     * and moves it down to rest; the X position does not change.
     */
    public TranslateAnimation getTranslateAnim() {
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, -8.0F,
                Animation.RELATIVE_TO_SELF, 0.0F);

        translateAnimation.setDuration(600);
        return translateAnimation;
    }

    /**
     * Saves the counters before anything else, so a song left partway through is still recorded.
     * It then closes the picker, stops the tune and the hint, finishes with a slide-out, and asks
     * for an interstitial.
     */
    @Override
    public void onBackPressed() {
        scoreUpdater.saveToDataBase(totalCount, correctCount, getString(R.string.music_musical), false);

        if (musicDialog != null) {
            musicDialog.onBackPressed();
        }
        stopPlayingTune();
        stopHint();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);

    }

    /**
     * Stops any clip on the shared player first, so each tap cuts off the previous prompt or note.
     */
    @Override
    public void onClick(View view) {
        mediaPlayer.StopMp();
        switch (view.getId()) {
            case R.id.lottie_right_eye:
            case R.id.lottie_left_eye:
                mediaPlayer.playSound(R.raw.click);
                Eyes_Animation();
                break;
            case R.id.back:
                mediaPlayer.playSound(R.raw.click);
                clickAnimationFor(Piano2Activity.this, view);
                onBackPressed();
                break;
            // Each key passes its index to checkTile, then resetButton puts back the plain tile,
            // replacing the shade that clickEffect had just applied.
            case R.id.do1:
                checkTile(do1_tag, tuneSoundIds[0], 0);
                resetButton(keyDo1, R.drawable.piano_tile);
                break;
            case R.id.re:
                checkTile(re_tag, tuneSoundIds[1], 1);
                resetButton(keyRe, R.drawable.piano_tile);
                break;
            case R.id.mi:
                checkTile(mi_tag, tuneSoundIds[2], 2);
                resetButton(keyMi, R.drawable.piano_tile);
                break;
            case R.id.fa:
                checkTile(fa_tag, tuneSoundIds[3], 3);
                resetButton(keyFa, R.drawable.piano_tile);
                break;
            case R.id.so:
                checkTile(so_tag, tuneSoundIds[4], 4);
                resetButton(keySo, R.drawable.piano_tile);
                break;
            case R.id.la:
                checkTile(la_tag, tuneSoundIds[5], 5);
                resetButton(keyLa, R.drawable.piano_tile);
                break;
            case R.id.si:
                checkTile(si_tag, tuneSoundIds[6], 6);
                resetButton(keySi, R.drawable.piano_tile);
                break;
            case R.id.do2:
                checkTile(do2_tag, tuneSoundIds[7], 7);
                resetButton(keyDo2, R.drawable.piano_tile);
                break;
            // Stops autoplay if it is running. While the picker is closed, it flashes the key
            // being waited for, leaves guided mode and opens the picker. The flash must come
            // before position is reset to 0, because it reads the old position.
            case R.id.change_song:
                disableButton();
                mediaPlayer.playSound(R.raw.click);
                if (isTunePlaying) {
                    playButton.setImageResource(R.drawable.play_piano_new);
                    stopPlayingTune();
                }
                if (isDialogClosed) {
                    resetButtons();
                    if (isHintOn) {
                        animateHintButton(MyConstant.tempMusicArray[position], 1);
                    }
                    position = 0;
                    isHintOn = false;
                    stopHint();
                    openMusicDialog();
                }
                break;
            // Any guided session is ended first. If nothing is playing, the keys and hint state
            // are reset, the "play" prompt starts and playTune begins at tuneIndex, which is 0
            // when a previous player was released. Otherwise the button pauses, but only when
            // mPlayer exists.
            case R.id.play_song:
                disableButton();
                mediaPlayer.playSound(R.raw.click);
                if (isHintOn) {
                    animateHintButton(MyConstant.tempMusicArray[position], 1);
                    position = 0;
                    isHintOn = false;
                    stopHint();
                }
                if (!isTunePlaying) {
                    resetButtons();
                    position = 0;
                    isHintOn = false;
                    stopHint();
                    stopPlayingTune();
                    isTunePlaying = true;
                    mediaPlayer.playAudioById("play");
                    playTune();
                    playButton.setImageResource(R.drawable.pause_piano_new);
                } else {
                    if (mPlayer != null) {
                        playButton.setImageResource(R.drawable.play_piano_new);
                        stopPlayingTune();
                    }
                }
                break;
            // All lock icon ids play the buy-the-full-pack prompt.
            case R.id.lock4:
            case R.id.lock3:
            case R.id.lock2:
            case R.id.lock1:
            case R.id.lock0:
                mediaPlayer.playSound(R.raw.buy_fullpack);
                break;
            // Cycles musicType 1, 2, 3, 1 and loads the matching sound set. For example, from 3
            // the next tap gives piano.
            case R.id.type1:
                mediaPlayer.playSound(R.raw.click);
                animateBtn(view);
                if (musicType == 3) {
                    musicType = 1;
                } else {
                    musicType++;
                }
                change_music(musicType);
                break;
            // type2 and type4 only move the size highlight.
            case R.id.type2:
                animateBtn(view);
                break;
            case R.id.type4:
                animateBtn(view);
                break;
        }
    }

    /**
     * The order here matters: the views must exist before change_music and animateBtn touch them,
     * and myAdView must exist before setAd. MyConstant.is_piano_new is a static flag, so it is
     * cleared here and the subscription screen opens on its own 200 ms later only while the flag
     * was set and the user is not subscribed. The right-eye listener runs Eyes_Animation whenever
     * the right eye's animation ends.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this comes before
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_piano2);
        Utils.hideStatusBar(this);


        if (prefs == null) {
            prefs = new SharedPreference("pref_name", "pref_key");
        }
        MyAdmob.createAd(Piano2Activity.this);
        new ArrayList();
        mediaPlayer = MyMediaPlayer.getInstance(this);
        DataBaseHelper.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);


        getHeight();
        initialize();
        change_music(musicType);
        animateBtn(typeButton1);
        myAdView = new MyAdView(this);
        setAd();
        if (MyConstant.is_piano_new) {
            MyConstant.is_piano_new = false;
            final Handler handler = new Handler(Looper.myLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!prefs.getIsSubscribed(getApplicationContext())) {
                        Piano2Activity.clickAnimationFor(Piano2Activity.this, typeButton1);
                        mediaPlayer.playSound(R.raw.click);
                        Intent intent = new Intent(Piano2Activity.this, SubscriptionActivity.class);
                        intent.putExtra("Game_Name", "Music_Instruments");
                        Piano2Activity.this.startActivity(intent);
                        Piano2Activity.this.overridePendingTransition(R.anim.zoom_in, 0);
                    }
                }
            }, 200);
        }

        rightEye.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Eyes_Animation();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Detaches the layout listener that initialize added to the upper layout.
     */
    @Override
    public final void onDestroy() {
        ConstraintLayout constraintLayout = this.upperLayout;
        if (constraintLayout != null) {
            View.OnLayoutChangeListener onLayoutChangeListener = this.layoutChangeListener;
            if (onLayoutChangeListener != null) {
                constraintLayout.removeOnLayoutChangeListener(onLayoutChangeListener);
            }
        }
        super.onDestroy();
    }

    /**
     * Stops autoplay, the hint blinker and the shared player so nothing sounds while the screen is
     * paused. position and isHintOn are kept.
     */
    @Override
    public final void onPause() {
        super.onPause();
        stopPlayingTune();
        stopHint();
        mediaPlayer.StopMp();
    }

    /**
     * Runs disableButton for its short input block, and hides the premium overlay if a
     * subscription was bought while away.
     */
    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        disableButton();
        if (prefs.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the navigation-bar hiding again whenever focus changes, for example after a dialog
     * closes.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Marks the picker as open, so change-song taps are ignored until it is dismissed, and
     * replaces any earlier picker. The window is not focusable while show runs and is made
     * focusable right after. The dismiss listener starts guided mode at the current position
     * unless the close button set isMusicCross, and it always clears that flag afterwards.
     */
    public void openMusicDialog() {
        isDialogClosed = false;
        mediaPlayer.playAudioById("choose_a_song");

        Dialog dialog = musicDialog;
        if (dialog != null) {
            dialog.dismiss();
            musicDialog = null;
        }
        musicDialog = new MusicDialog(Piano2Activity.this, R.style.AlertDialogCustom);
        Window window = musicDialog.getWindow();

        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        musicDialog.setContentView(R.layout.dialog_next_game);
        // Close: free play (no guided song); next: the song is played along, key by key.
        final Dialog songDialog = musicDialog;
        songDialog.findViewById(R.id.close).setOnClickListener(v -> {
            MyConstant.isMusicCross = true;
            songDialog.dismiss();
        });
        songDialog.findViewById(R.id.next).setOnClickListener(v -> songDialog.dismiss());
        Utils.hideNavigationDialog(musicDialog);
        musicDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialogInterface) {
                markDialogClosed(Piano2Activity.this);
                if (!MyConstant.isMusicCross) {
                    markHintOn(Piano2Activity.this);
                    animateHintButton(MyConstant.tempMusicArray[getPosition(Piano2Activity.this)], 0);
                    showHint(MyConstant.tempMusicArray[getPosition(Piano2Activity.this)]);
                }
                MyConstant.isMusicCross = false;
            }
        });
        musicDialog.show();
        musicDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Creates a fresh MediaPlayer per note and starts it only when sound is on. With sound off, no
     * completion fires and autoplay does not move past that note. setPitch(1.18f) raises the pitch
     * by about 18% above the recorded clip. Exceptions from setup or start are logged and the note
     * is skipped.
     */
    public void playSoundById(int soundId) {
        mPlayer = MediaPlayer.create(getApplicationContext(), soundId);
        if (MyConstant.SOUND_SETTING == MyConstant.SOUND_ON && mPlayer != null) {
            try {
                mPlayer.setVolume(1.0f, 1.0f);
                PlaybackParams playbackParams = new PlaybackParams();
                playbackParams.setPitch(1.18f);
                mPlayer.setPlaybackParams(playbackParams);
                mPlayer.seekTo(0);
                mPlayer.start();
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        if (isTunePlaying(Piano2Activity.this)) {
                            setTuneIndex(Piano2Activity.this, getTuneIndex(Piano2Activity.this) + 1);
                            playTune();
                        }
                    }
                });
            } catch (Exception e) {
                GameUtils.appendAndLogError(e, new StringBuilder("MediaPlayer_Error"), "error");
            }
        }
    }

    /**
     * Does nothing while no song array is set. Past the last entry it ends autoplay, resets the
     * button and tuneIndex, and leaves an unstarted player for the first sound in mPlayer.
     */
    public void playTune() {
        if (MyConstant.tempMusicArray != null) {
            if (tuneIndex < MyConstant.tempMusicArray.length) {
                playTunePart(MyConstant.tempMusicArray[tuneIndex]);
            } else {
                isTunePlaying = false;
                playButton.setImageResource(R.drawable.play_piano_new);
                tuneIndex = 0;
                mPlayer = MediaPlayer.create(getApplicationContext(), tuneSoundIds[0]);
            }
        }
    }

    public void resetButton(ImageView button, int resetVal) {
        button.setBackgroundResource(resetVal);
    }

    public void resetButtons() {
        keyDo1.setBackgroundResource(R.drawable.piano_tile);
        keyRe.setBackgroundResource(R.drawable.piano_tile);
        keyMi.setBackgroundResource(R.drawable.piano_tile);
        keyFa.setBackgroundResource(R.drawable.piano_tile);
        keySo.setBackgroundResource(R.drawable.piano_tile);
        keyLa.setBackgroundResource(R.drawable.piano_tile);
        keySi.setBackgroundResource(R.drawable.piano_tile);
        keyDo2.setBackgroundResource(R.drawable.piano_tile);
    }

    /**
     * Sets each hint and glow overlay to a tenth of the screen height, for example 1920 px gives
     * 192 px. It returns early while the height is unknown (0 or less).
     */
    public void setHintButtonsHeight() {
        int hintHeight;
        int i = this.screenHeight;
        if (i <= 0) {
            return;
        }
        hintHeight = i / 10;
        ((ConstraintLayout.LayoutParams) hintDo1.getLayoutParams()).height = hintHeight;
        ((ConstraintLayout.LayoutParams) hintRe.getLayoutParams()).height = hintHeight;
        ((ConstraintLayout.LayoutParams) hintMi.getLayoutParams()).height = hintHeight;
        ((ConstraintLayout.LayoutParams) hintFa.getLayoutParams()).height = hintHeight;
        ((ConstraintLayout.LayoutParams) hintSo.getLayoutParams()).height = hintHeight;
        ((ConstraintLayout.LayoutParams) hintLa.getLayoutParams()).height = hintHeight;
        ((ConstraintLayout.LayoutParams) hintSi.getLayoutParams()).height = hintHeight;
        ((ConstraintLayout.LayoutParams) hintDo2.getLayoutParams()).height = hintHeight;
        ((ConstraintLayout.LayoutParams) glowDo1.getLayoutParams()).height = hintHeight;
        ((ConstraintLayout.LayoutParams) glowRe.getLayoutParams()).height = hintHeight;
        ((ConstraintLayout.LayoutParams) glowMi.getLayoutParams()).height = hintHeight;
        ((ConstraintLayout.LayoutParams) glowFa.getLayoutParams()).height = hintHeight;
        ((ConstraintLayout.LayoutParams) glowSo.getLayoutParams()).height = hintHeight;
        ((ConstraintLayout.LayoutParams) glowLa.getLayoutParams()).height = hintHeight;
        ((ConstraintLayout.LayoutParams) glowSi.getLayoutParams()).height = hintHeight;
        ((ConstraintLayout.LayoutParams) glowDo2.getLayoutParams()).height = hintHeight;
    }

    /**
     * Uses a 400 ms ValueAnimator as a timer and ignores its values. Each end flips toggleValue,
     * shades or clears the letter key, and starts the animator in the field again, so the key
     * blinks with 400 ms on and 400 ms off until stopHint clears the field.
     */
    public void showHint(final String letter) {
        animator = ValueAnimator.ofInt(new int[]{0, 5});
        animator.setDuration(400);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (getToggleValue(Piano2Activity.this) == 0) {
                    setToggleValue(Piano2Activity.this, 1);
                    changeButton(letter, getToggleValue(Piano2Activity.this));
                } else {
                    setToggleValue(Piano2Activity.this, 0);
                    changeButton(letter, getToggleValue(Piano2Activity.this));
                }
                if (Piano2Activity.getAnimator(Piano2Activity.this) != null) {
                    Piano2Activity.getAnimator(Piano2Activity.this).start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }

    /**
     * Starts a fade loop on imgView: each fade's end starts the other fade while isBlinkOn holds,
     * and clearButtonAnimation ends it. The two animations are created once and their listeners
     * are replaced on every call, so only the latest imgView keeps the loop going.
     */
    public void startButtonAnimation(final ImageView imgView) {
        if (imgView != null) {

            if (fadeOut == null) {
                fadeOut = getFadeIn();
                fadeIn = getFadeOut();
            }

            isBlinkOn = true;

            fadeIn.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (isBlinkOn(Piano2Activity.this)) {
                        imgView.startAnimation(readFadeOut(Piano2Activity.this));
                    }
                }

            });

            fadeOut.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (isBlinkOn(Piano2Activity.this)) {
                        imgView.startAnimation(readFadeIn(Piano2Activity.this));
                    }
                }

            });

            imgView.startAnimation(fadeIn);
        }
    }

    /**
     * Removes the listeners before cancelling, because cancel also fires onAnimationEnd, and that
     * listener would otherwise restart the blinker.
     */
    public void stopHint() {
        if (this.animator != null) {
            this.animator.removeAllListeners();
            this.animator.cancel();
            this.animator = null;
        }
    }

    /**
     * Acts only while a note player exists. It then releases the player, resets tuneIndex, clears
     * isTunePlaying and shows the play icon, and does none of this when mPlayer is null.
     */
    public void stopPlayingTune() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
            tuneIndex = 0;
            isTunePlaying = false;
            playButton.setImageResource(R.drawable.play_piano_new);
        }
    }

    /**
     * Ends a finished guided song: saves the counters and resets them to 0, leaves guided mode,
     * plays the cheer sound and opens the song picker again.
     */
    public void stopTutorial() {
        scoreUpdater.saveToDataBase(totalCount, correctCount, getString(R.string.music_musical), false);
        correctCount = 0;
        totalCount = 0;

        position = 0;
        isHintOn = false;
        stopHint();
        mediaPlayer.cheerUpSound();
        openMusicDialog();
    }
}
