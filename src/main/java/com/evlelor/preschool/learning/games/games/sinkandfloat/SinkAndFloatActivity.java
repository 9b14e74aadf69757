/*
 * Runs a sink-or-float game screen. A single-column RecyclerView lists objects, each tagged with
 * an animation index. Tapping one, when no drop is running, adds an ImageView at the top of
 * con_objs at a random horizontal position. One second later it plays the float, mid or sink
 * animation, a splash sound and a bunny frame animation. The isClicked flag is set on tap and
 * cleared when the chosen AnimatorSet ends, so drops run one at a time. The paused flag, set in
 * onPause and cleared in onResume, mutes delayed sounds, and onResume shows the lock view, which
 * opens the subscription screen, unless the user is subscribed.
 */
package com.evlelor.preschool.learning.games.games.sinkandfloat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.games.hide_n_seek.ViewClickDispatcher;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;

public class SinkAndFloatActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set once by displaySize; every object size and drop offset below is a fraction of it, so it
     * must be set before any drop.
     */
    public int screenHeight;
    /**
     * Checked by delayed sound runnables so a splash posted before the screen went to the
     * background stays silent.
     */
    public boolean paused;
    private ImageView iv_obj_drop, back, btn_clear, iv_tank_water;
    private ImageView iv_bunny;
    private MyMediaPlayer myMediaPlayer;
    /**
     * Kept parallel to the children of con_objs: deleteObj removes index 0 from both, and
     * btn_clear empties both together.
     */
    private ArrayList<ImageView> dropedObjects = new ArrayList<>();
    private ConstraintLayout con_tank, con_objs;
    private RecyclerView rv_obj;
    private ArrayList<ObjModel> objModels = new ArrayList<>();
    public LinearLayout lockView;
    public SharedPreference prefs;

    /**
     * Gate that lets only one drop run at a time; set when an object is tapped and cleared by the
     * end listener of whichever AnimatorSet plays.
     */
    private boolean isClicked;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before content is set, so it precedes super.onCreate and
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sink_and_float);
        Utils.hideStatusBar(this);
        MyAdmob.createAd(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        myMediaPlayer = MyMediaPlayer.getInstance(this);
        if (prefs == null)
            prefs = new SharedPreference("pref_name",
                    "pref_key");
        // Order matters: screenHeight must exist before any drop, and init must look up rv_obj
        // before loadObjs attaches the adapter to it.
        displaySize();
        init();
        loadObjs();
        myMediaPlayer.playSound(R.raw.chose_an_item_to_see_if_it_sink_or_float);
        System.gc();
    }

    /**
     * Damped cosine curve, 1 - e^(-t/amplitude)·cos(frequency·t): it starts at 0 for t = 0 and
     * swings around 1 with shrinking overshoot. With amplitude 0.2 and frequency 20, t = 1 gives
     * about 1 - 0.0067·0.408 ≈ 0.997.
     */
    public static class MyBounceInterpolator implements Interpolator {
        private double mAmplitude;
        private double mFrequency;

        public MyBounceInterpolator(double amplitude, double frequency) {
            mAmplitude = amplitude;
            mFrequency = frequency;
        }

        @Override
        public float getInterpolation(float time) {
            return (float) (-1 * Math.pow(Math.E, -time / mAmplitude) * Math.cos(mFrequency * time) + 1);
        }
    }

    /**
     * Floating drop: dips below the surface, rises, bobs once, then settles. For screenHeight
     * 1080, translationY goes 262 (108 + 154.3, where the first term is integer division), then
     * 135, then 174, then 138. The four steps take 500, 500, 250 and 100 ms.
     */
    private void floatAnimatorSet(final ImageView iv) {
        ObjectAnimator animDown, animUp1, animUp2, animUp3;

        animDown = ObjectAnimator.ofFloat(iv, View.TRANSLATION_Y, Math.round((screenHeight / 10) + (screenHeight / 7f)));
        animDown.setDuration(500);

        animUp1 = ObjectAnimator.ofFloat(iv, View.TRANSLATION_Y, Math.round(screenHeight / 8f));
        animUp1.setDuration(500);

        animUp2 = ObjectAnimator.ofFloat(iv, View.TRANSLATION_Y, Math.round((screenHeight / 30) + (screenHeight / 7.8f)));
        animUp2.setDuration(500 / 2);

        animUp3 = ObjectAnimator.ofFloat(iv, View.TRANSLATION_Y, Math.round((screenHeight / 7.8f)));
        animUp3.setDuration(500 / 5);

        AnimatorSet animatorSet = new AnimatorSet();
        // The three links chain the four animators strictly one after another: down, up1, up2,
        // up3.
        animatorSet.play(animDown).before(animUp1);
        animatorSet.play(animUp2).after(animUp1);
        animatorSet.play(animUp3).after(animUp2);
        animatorSet.start();

        // The set runs over later frames, so a listener added right after start still receives the
        // end event that reopens the isClicked gate.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                iv.clearAnimation();
                isClicked = false;
            }
        });


    }

    /**
     * Mid-depth drop: positive translationY moves the view down, so despite the name animUp1
     * carries it further down. For screenHeight 1080 it falls to 154, then sinks to 432 over one
     * second.
     */
    private void midAnimatorSet(final ImageView iv) {
        ObjectAnimator animDown, animUp1, frameAnim;

        animDown = ObjectAnimator.ofFloat(iv, View.TRANSLATION_Y, Math.round(screenHeight / 7.0));
        animDown.setDuration(500);

        animUp1 = ObjectAnimator.ofFloat(iv, View.TRANSLATION_Y, Math.round(screenHeight / 2.5f));
        animUp1.setDuration(1000);

        // Side-to-side wobble in pixels, returning to 0 so the view ends horizontally where it
        // started.
        frameAnim = ObjectAnimator.ofFloat(iv, "translationX",
                0f, 5f, -5f, 5f, -10f, 2f, -2f, 3f, -3f, 0f);
        frameAnim.setDuration(1000);

        AnimatorSet animatorSet = new AnimatorSet();
        // Builder calls all relate to the played animator, so the wobble runs together with
        // animUp1, and both start after animDown finishes.
        animatorSet.play(animUp1).after(animDown).with(frameAnim);
        animatorSet.start();

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                iv.clearAnimation();
                isClicked = false;
            }
        });

        // The 500 ms delay equals animDown's duration, so the splash sound starts as the object
        // reaches the water.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

            @Override
            public void run() {
                myMediaPlayer.StopMp();
                if (!paused) {
                    myMediaPlayer.playSound(R.raw.colortouch10);
                }
            }
        }, 500);
    }

    /**
     * Sinking drop: same first step as the float, to 262 for screenHeight 1080, then down to 635
     * (1080 / 1.7) while wobbling.
     */
    private void sinkAnimatorSet(final ImageView iv) {
        ObjectAnimator animDown, animUp1, frameAnim;

        animDown = ObjectAnimator.ofFloat(iv, View.TRANSLATION_Y, Math.round((screenHeight / 10) + (screenHeight / 7f)));
        animDown.setDuration(500);

        animUp1 = ObjectAnimator.ofFloat(iv, View.TRANSLATION_Y, Math.round(screenHeight / 1.7f));
        animUp1.setDuration(1000);

        frameAnim = ObjectAnimator.ofFloat(iv, "translationX",
                0f, 10f, -5f, 5f, -5f, 2f, -2f, 3f, -3f, 0f);
        frameAnim.setDuration(1000);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animUp1).after(animDown).with(frameAnim);
        animatorSet.start();

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                iv.clearAnimation();
                isClicked = false;
            }
        });

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

            @Override
            public void run() {
                myMediaPlayer.StopMp();
                if (!paused) {
                    myMediaPlayer.playSound(R.raw.colortouch10);
                }
            }
        }, 500);
    }

    /**
     * Plays the bounce_low tween, cut to 100 ms, as tap feedback on the given view.
     */
    private void animateClick(View v) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        anim.setDuration(100);
        v.startAnimation(anim);
    }

    /**
     * Assumes roombunnyanim is an animation-list drawable; the cast fails otherwise. Each call
     * posts its own one-second restore to the normal image.
     */
    private void bunnyClicked() {

        iv_bunny.setImageResource(R.drawable.roombunnyanim);
        final AnimationDrawable frameAnimation =
                (AnimationDrawable) iv_bunny.getDrawable();

        frameAnimation.start();

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

            @Override
            public void run() {
                frameAnimation.stop();
                iv_bunny.setImageResource(R.drawable.room_bunny_normal);

            }
        }, 1000);

    }

    /**
     * Builds one dropped object. It is a square of screenHeight / 5 pixels (216 for 1080), pinned
     * to the top, start and end of con_objs, so its horizontal bias alone sets its x position.
     */
    private ImageView createObj() {
        ConstraintLayout con_root = findViewById(R.id.con_objs);
        final ConstraintSet conset = new ConstraintSet();

        ImageView imageView = new ImageView(this);
        imageView.setId(View.generateViewId());
        con_objs.addView(imageView, Math.round(screenHeight / 5), Math.round(screenHeight / 5));

        // Cloning after addView lets the set include the new view; applyTo then writes the
        // constraints back to the same layout.
        conset.clone(con_root);
        conset.connect(imageView.getId(), ConstraintSet.TOP, con_root.getId(), ConstraintSet.TOP, 0);
        conset.connect(imageView.getId(), ConstraintSet.START, con_root.getId(), ConstraintSet.START, 0);
        conset.connect(imageView.getId(), ConstraintSet.END, con_root.getId(), ConstraintSet.END, 0);
        // create a float list and shuffle to get random bias
        ArrayList<Float> fList = AlphaCollectionHelper.createEmptyList();
        fList.add(0.1f);
        fList.add(0.2f);
        fList.add(0.3f);
        fList.add(0.4f);
        fList.add(0.5f);
        fList.add(0.6f);
        fList.add(0.7f);
        fList.add(0.8f);
        fList.add(0.9f);

        // Shuffling the nine values and taking the first gives a random bias from 0.1 to 0.9; for
        // example, 0.1 places the object near the left edge.
        Collections.shuffle(fList);

        conset.setHorizontalBias(imageView.getId(), fList.get(0));
        conset.setDimensionRatio(imageView.getId(), "1:1");
        conset.applyTo(con_root);

        dropedObjects.add(imageView);

        // Tapping a dropped object only hides it with GONE; it stays a child of con_objs and stays
        // in dropedObjects, so it still counts toward deleteObj's limit.
        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                myMediaPlayer.StopMp();
                myMediaPlayer.playSound(R.raw.wordpop);
                view.setVisibility(View.GONE);
            }
        });

        deleteObj();

        return imageView;

    }

    /**
     * Caps con_objs at seven children. The loop bound is re-read after each removal, so with 8
     * children only i = 7 qualifies; one removal drops the count to 7, and the loop ends at i = 8.
     * Index 0 holds the oldest object, which is the one removed.
     */
    private void deleteObj() {
        for (int i = 0; i < con_objs.getChildCount(); i++) {
            if (i > 6) {
                dropedObjects.remove(0);
                con_objs.removeViewAt(0);
            }

        }
    }

    private void displaySize() {
        // get the screen dimensions

        screenHeight = ScreenWH.getHeight(this);
        ScreenWH.getWidth(this);
    }

    private void init() {
        lockView = findViewById(R.id.lock);
        con_tank = findViewById(R.id.con_tank);
        con_objs = findViewById(R.id.con_objs);
        back = findViewById(R.id.back);
        // Back, clear and bunny taps are wired through ViewClickDispatcher in mode 2, while the
        // lock view uses this activity's onClick directly.
        back.setOnClickListener(new ViewClickDispatcher(this, 2));
        btn_clear = findViewById(R.id.btn_clear);
        btn_clear.setOnClickListener(new ViewClickDispatcher(this, 2));
        iv_tank_water = findViewById(R.id.iv_tank_water);
        rv_obj = findViewById(R.id.rv_obj);
        iv_obj_drop = findViewById(R.id.iv_obj_drop);
        iv_bunny = findViewById(R.id.iv_bunny);
        iv_bunny.setOnClickListener(new ViewClickDispatcher(this, 2));
        lockView.setOnClickListener(this);

        // The water wave is a frame animation; it is started here and left running.
        iv_tank_water.setImageResource(R.drawable.snf_water_wave);
        AnimationDrawable frameAnim = (AnimationDrawable) iv_tank_water.getDrawable();
        frameAnim.start();


    }

    /**
     * Clears both lists first so a repeat call does not duplicate entries. Each object pairs a
     * drawable with an animation index: 0 float, 1 mid, 2 sink, as read by the click callback
     * below.
     */
    private void loadObjs() {
        dropedObjects.clear();
        objModels.clear();
        AlphaCollectionHelper.addObjModel(R.drawable.orange_basket_ball, 0, objModels);
        AlphaCollectionHelper.addObjModel(R.drawable.yellow_crown, 2, objModels);

        AlphaCollectionHelper.addObjModel(R.drawable.green_apple, 0, objModels);
        AlphaCollectionHelper.addObjModel(R.drawable.yellow_bell, 2, objModels);

        AlphaCollectionHelper.addObjModel(R.drawable.leaf_2, 0, objModels);
        AlphaCollectionHelper.addObjModel(R.drawable.white_clock, 2, objModels);

        AlphaCollectionHelper.addObjModel(R.drawable.hat, 0, objModels);
        AlphaCollectionHelper.addObjModel(R.drawable.ufo, 1, objModels);

        AlphaCollectionHelper.addObjModel(R.drawable.s_veg12, 2, objModels);

        AlphaCollectionHelper.addObjModel(R.drawable.yellow_rubber_duck, 0, objModels);
        AlphaCollectionHelper.addObjModel(R.drawable.blue_baby_bottle, 1, objModels);

        AlphaCollectionHelper.addObjModel(R.drawable.red_tomato, 0, objModels);
        AlphaCollectionHelper.addObjModel(R.drawable.pink_jelly, 1, objModels);

        AlphaCollectionHelper.addObjModel(R.drawable.brown_nut, 0, objModels);
        AlphaCollectionHelper.addObjModel(R.drawable.pink_cup, 2, objModels);

        AlphaCollectionHelper.addObjModel(R.drawable.d_tringle4, 0, objModels);
        AlphaCollectionHelper.addObjModel(R.drawable.fish6, 1, objModels);

        AlphaCollectionHelper.addObjModel(R.drawable.d_tringle5, 0, objModels);
        AlphaCollectionHelper.addObjModel(R.drawable.flowerpot, 2, objModels);

        AlphaCollectionHelper.addObjModel(R.drawable.green_cash, 0, objModels);
        AlphaCollectionHelper.addObjModel(R.drawable.veh_submarine, 1, objModels);
        rv_obj.setHasFixedSize(true);
        // A span count of 1 makes the grid a single column.
        rv_obj.setLayoutManager(new GridLayoutManager(this, 1));
        ObjAdapter adapter = new ObjAdapter(this, objModels, new ObjClicklistner() {
            @Override
            public void onClick(final int drawableId, final int animationIndex) {
                // Taps during a running drop are ignored until the animation's end listener resets
                // isClicked.
                if (!isClicked) {
                    isClicked = true;
                    // The object appears immediately at translationY 0 and waits there for one
                    // second before the animation moves it.
                    final ImageView iv = createObj();
                    iv.setImageResource(drawableId);
                    myMediaPlayer.playSound(R.raw.button_click);

                    rv_obj.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (animationIndex == 0) {
                                floatAnimatorSet(iv);
                            }
                            if (animationIndex == 1) {
                                midAnimatorSet(iv);
                            }
                            if (animationIndex == 2) {
                                sinkAnimatorSet(iv);
                            }
                            myMediaPlayer.playSound(R.raw.sound_fallingitowater);
                            bunnyClicked();
                        }
                    }, 1000);


                }
            }
        });


        rv_obj.setAdapter(adapter);

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, GamesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
        System.gc();
        finish();
    }

    @Override
    public void onClick(final View v) {
        // Switches on the view id, so one handler serves back, clear, bunny and lock.
        switch (v.getId()) {
            case R.id.back:
                myMediaPlayer.playSound(R.raw.click);
                animateClick(v);
                // The 300 ms delay lets the click sound and bounce play before the screen closes.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onBackPressed();
                    }
                }, 300);
                break;
            case R.id.btn_clear:
                myMediaPlayer.playSound(R.raw.colortouch5);
                animateClick(v);
                // Views and list are emptied together to keep them parallel for deleteObj.
                con_objs.removeAllViews();
                dropedObjects.clear();
                break;
            case R.id.iv_bunny:
                // The bounce goes on the bunny's parent view, not the bunny itself.
                animateClick((View) v.getParent());
                myMediaPlayer.playSound(R.raw.girl_hi);
                bunnyClicked();
                break;
            case R.id.lock:
                Intent i = new Intent(SinkAndFloatActivity.this, SubscriptionActivity.class);
                // The extra names this game for the subscription screen.
                i.putExtra("Game_Name", "Game_Sink_n_float");
                startActivity(i);
                overridePendingTransition(R.anim.zoom_in, 0);
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(SinkAndFloatActivity.this);
        paused = false;
        // Re-checked on every resume, so coming back from the subscription screen updates the
        // lock.
        if (prefs.getIsSubscribed(SinkAndFloatActivity.this)) {
            lockView.setVisibility(View.GONE);
        } else {
            lockView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        paused = true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Bars are hidden again whenever focus changes, since the system can reveal them when the
        // window regains focus.
        HideNavigation.hideBackButtonBar(SinkAndFloatActivity.this);

    }
}
