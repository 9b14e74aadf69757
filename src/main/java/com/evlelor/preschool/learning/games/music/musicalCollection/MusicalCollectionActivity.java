/*
 * Runs a collecting game in which bubbles holding random instruments rise from the bottom of the
 * screen every two seconds. Tapping a bubble flies its instrument to the matching slot in a bar of
 * five, plays one of that instrument's sounds and counts the slot down. LoadList fills the
 * instrument, bubble and sound lists, then calls setUpList, which shuffles the instruments into
 * the slots, gives each slot a random target and starts the float timer. A tap passes through
 * moveToList, getPos and textCountUpdate; once all five slots are cleared, playObjects,
 * endTransition and giveSticker run in that order. The lifecycle methods share isPaused and
 * isInBackground with the timer task, animators and sound calls, so the bubbles halt and restart
 * with the screen.
 */
package com.evlelor.preschool.learning.games.music.musicalCollection;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.GameHelpers;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.balloonview.AbstractBalloonAnimation;
import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityMusicalCollectionBinding;
import com.evlelor.preschool.learning.games.games.objectcollect.ObjectView;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MusicalCollectionActivity extends AppCompatActivity {
    public ActivityMusicalCollectionBinding binding;
    /**
     * Slot images in the bottom bar; setUpList stores one instrument id in each tag, and getPos
     * matches tapped bubbles against those tags.
     */
    private ImageView obj1, obj2, obj3, obj4, obj5;
    private ImageView back;
    /**
     * Per-slot counters: textCountUpdate reads the character at index 1 as the remaining count,
     * and an empty text marks the slot as done, which checkAllFound relies on.
     */
    private TextView tv1, tv2, tv3, tv4, tv5;
    /**
     * obj_lay holds the rising bubbles; ivAnim_lay holds the temporary copies that fly to a slot.
     */
    private ConstraintLayout obj_lay, ivAnim_lay;
    public int screenWidth, screenHeight;
    /**
     * Slots in bar order; after setUpList, index i here and index i in objectViews describe the
     * same instrument, which playObjects depends on.
     */
    private final ArrayList<ImageView> imageViews = new ArrayList<>();
    /**
     * The five instruments, with ids 1 to 5 that map to the sound lists in shuffleSounds and
     * playSound.
     */
    private final ArrayList<ObjectView> objectViews = new ArrayList<>();
    private final ArrayList<ImageView> objects = new ArrayList<>();
    private final ArrayList<Integer> bubbleList = new ArrayList<>();
    /**
     * A cancelled Timer cannot be scheduled again, so objectFloat creates a new one each time the
     * bubbles restart.
     */
    public Timer floatTimer;
    /**
     * isPaused is set by onPause and onDestroy and is read by FloatTask and the rise animators;
     * FloatTask creates no bubbles while either flag is true.
     */
    public boolean isFinishing, isPaused = false;
    public Handler handler;
    public int score;
    public int playCount;
    private ScoreUpdater scoreUpdater;
    public MyMediaPlayer mediaPlayer, soundPlayer;
    private BalloonAnimation balloonAnimation;
    /**
     * True between onPause and onResume; sound calls are skipped while it is set.
     */
    public boolean isInBackground = false;
    /**
     * playSound always plays index 0 of a list, and shuffleSounds reorders the list before each
     * collect, so every tap plays a randomly chosen clip.
     */
    public final ArrayList<Integer> fluteSounds = new ArrayList<Integer>();
    public final ArrayList<Integer> xyloSounds = new ArrayList<Integer>();
    public final ArrayList<Integer> scaleSounds = new ArrayList<Integer>();
    public final ArrayList<Integer> tuneSounds = new ArrayList<Integer>();
    public final ArrayList<Integer> drumSounds = new ArrayList<Integer>();
    /**
     * Lets the hand hint appear only on the first setUpList call.
     */
    public boolean showHint = true;
    /**
     * Its parity alternates bubble sizes in createObj.
     */
    public int objectCounter = 0;
    /**
     * Index of the slot being played during playObjects.
     */
    public int playIndex = 1;
    public SharedPreference preferences;
    public LinearLayout premiumView;
    public RelativeLayout balloonContainer;

    /**
     * Reads obj1 to obj5, so it must run after init; it ends by calling setUpList, which starts
     * the game.
     */
    private void LoadList() {
        imageViews.clear();
        imageViews.add(obj1);
        imageViews.add(obj2);
        imageViews.add(obj3);
        imageViews.add(obj4);
        imageViews.add(obj5);

        // Bubble Animation Item
        bubbleList.clear();
        bubbleList.add(R.drawable.bubble1);
        bubbleList.add(R.drawable.bubble2);
        bubbleList.add(R.drawable.bubble3);
        bubbleList.add(R.drawable.bubble4);
        objectViews.clear();
        objectViews.add(new ObjectView(1, R.drawable.mc_drum));
        objectViews.add(new ObjectView(2, R.drawable.mc_flute));
        objectViews.add(new ObjectView(3, R.drawable.mc_guiter));
        objectViews.add(new ObjectView(4, R.drawable.mc_piano));
        objectViews.add(new ObjectView(5, R.drawable.mc_xylophone));

        this.drumSounds.clear();
        this.drumSounds.add(R.raw.drum1);
        this.drumSounds.add(R.raw.drum2);
        this.drumSounds.add(R.raw.drum3);
        this.drumSounds.add(R.raw.drum4);


        this.fluteSounds.clear();
        this.fluteSounds.add(R.raw.flute1);
        this.fluteSounds.add(R.raw.flute2);
        this.fluteSounds.add(R.raw.flute3);
        this.fluteSounds.add(R.raw.flute4);
        this.fluteSounds.add(R.raw.flute5);
        this.fluteSounds.add(R.raw.flute6);
        this.fluteSounds.add(R.raw.flute7);
        this.fluteSounds.add(R.raw.flute8);

        this.xyloSounds.clear();
        this.xyloSounds.add(R.raw.xylo1);
        this.xyloSounds.add(R.raw.xylo2);
        this.xyloSounds.add(R.raw.xylo3);
        this.xyloSounds.add(R.raw.xylo4);
        this.xyloSounds.add(R.raw.xylo5);
        this.xyloSounds.add(R.raw.xylo6);
        this.xyloSounds.add(R.raw.xylo7);
        this.xyloSounds.add(R.raw.xylo8);

        this.scaleSounds.clear();
        this.scaleSounds.add(R.raw.do1);
        this.scaleSounds.add(R.raw.re);
        this.scaleSounds.add(R.raw.mi);
        this.scaleSounds.add(R.raw.fa);
        this.scaleSounds.add(R.raw.so);
        this.scaleSounds.add(R.raw.la);
        this.scaleSounds.add(R.raw.si);
        this.scaleSounds.add(R.raw.do2);

        this.tuneSounds.clear();
        this.tuneSounds.add(R.raw.tune1);
        this.tuneSounds.add(R.raw.tune2);
        this.tuneSounds.add(R.raw.tune3);
        this.tuneSounds.add(R.raw.tune4);
        this.tuneSounds.add(R.raw.tune5);
        this.tuneSounds.add(R.raw.tune6);
        this.tuneSounds.add(R.raw.tune7);
        this.tuneSounds.add(R.raw.tune8);
        // Runs only after the lists are filled, because it shuffles objectViews and reads indexes
        // 0 to 4.
        setUpList();
    }


    /**
     * Builds one bubble and docks it at the bottom of the container; bais is the horizontal bias
     * (0 is the left edge, 1 the right edge), and FloatTask passes nextFloat for a random column.
     */
    private ConstraintLayout createObj(float bais) {
        // cs is the container also held by the field obj_lay; the local obj_lay declared below
        // shadows that field, so this.obj_lay means the container and obj_lay means the new
        // bubble.
        ConstraintLayout cs = (ConstraintLayout) findViewById(R.id.obj_lay);
        ConstraintSet set = new ConstraintSet();
        ConstraintLayout.LayoutParams param_fixX = new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.MATCH_PARENT);
        param_fixX.setMargins(50, 50, 50, 50);
        ConstraintLayout.LayoutParams param_flexX = new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.MATCH_PARENT);
        ConstraintLayout obj_lay = new ConstraintLayout(MusicalCollectionActivity.this);
        ImageView obj = new ImageView(MusicalCollectionActivity.this);
        ImageView cloud = new ImageView(MusicalCollectionActivity.this);
        obj.setLayoutParams(param_fixX);
        cloud.setLayoutParams(param_flexX);
        // Child order matters: child 0 is the instrument, which moveToList copies, and child 1 is
        // the bubble picture, drawn on top and cleared by the -1 branch; the 50 px margins keep
        // the instrument inside the bubble.
        obj_lay.addView(obj);
        obj_lay.addView(cloud);
        // Each bubble carries one of the five instruments inside one of the bubble pictures; its
        // tag is the instrument id the slots match on.
        ObjectView carried = objectViews.get(new Random().nextInt(objectViews.size()));
        obj.setImageResource(carried.getImageView());
        cloud.setImageResource(bubbleList.get(new Random().nextInt(bubbleList.size())));
        obj_lay.setTag(carried.getId());
        // ConstraintSet keys its constraints by view id, so the bubble needs a fresh id before it
        // is connected.
        obj_lay.setId(View.generateViewId());
        objectCounter++;
        // Alternates between two square sizes; for screenHeight 1080, even counts give 270 px and
        // odd counts give 216 px.
        if (objectCounter % 2 == 0) {
            this.obj_lay.addView(obj_lay, Math.round(screenHeight / 4f), Math.round(screenHeight / 4f));
        } else {
            this.obj_lay.addView(obj_lay, Math.round(screenHeight / 5f), Math.round(screenHeight / 5f));
        }
        // Keeps the counter bounded; only its parity is used.
        if (objectCounter > 50) {
            objectCounter = 0;
        }
        // Cloning the container's current constraints keeps existing bubbles in place; the new
        // bubble is pinned to the bottom, with start and end links letting the bias pick its x,
        // and the 1:1 ratio keeps it square.
        set.clone(cs);
        set.connect(obj_lay.getId(), ConstraintSet.BOTTOM, cs.getId(), ConstraintSet.BOTTOM, 0);
        set.connect(obj_lay.getId(), ConstraintSet.START, cs.getId(), ConstraintSet.START, 0);
        set.connect(obj_lay.getId(), ConstraintSet.END, cs.getId(), ConstraintSet.END, 0);
        set.setHorizontalBias(obj_lay.getId(), bais);
        set.setDimensionRatio(obj_lay.getId(), "1:1");
        set.applyTo(cs);
        obj_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first tap on any bubble hides the hand hint.
                binding.handBtn.clearAnimation();
                binding.handBtn.setVisibility(View.GONE);
                startOneShotParticle(view);
                // Bubbles tagged with an instrument id are collected; a bubble tagged -1 instead
                // loses its bubble picture and slides right by screenWidth over one second, then
                // is hidden.
                if (!view.getTag().equals(-1)) {
                    moveToList(view);
                } else {
                    ImageView img;
                    img = (ImageView) ((ConstraintLayout) view).getChildAt(1);
                    img.setImageDrawable(null);
                    Animation translateRight = new TranslateAnimation(
                            0,
                            screenWidth,
                            0,
                            0);
                    translateRight.setDuration(1000);
                    view.clearAnimation();
                    view.startAnimation(translateRight);
                    translateRight.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            view.clearAnimation();
                            view.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
            }
        });
        return obj_lay;
    }

    /**
     * Bursts notes from the tapped view: four one-shot systems, one per note drawable, each
     * emitting 5 particles that live 5000 ms at the same speed range.
     */
    private void startOneShotParticle(View view) {
        ParticleSystem particleSystem = new ParticleSystem(this, 5, R.drawable.music_note1, 5000);
        particleSystem.setSpeedRange(0.2f, 0.25f)
                .oneShot(view, 2);
        ParticleSystem particleSystem1 = new ParticleSystem(this, 5, R.drawable.music_note2, 5000);
        particleSystem1.setSpeedRange(0.2f, 0.25f)
                .oneShot(view, 2);
        ParticleSystem particleSystem2 = new ParticleSystem(this, 5, R.drawable.music_note3, 5000);
        particleSystem2.setSpeedRange(0.2f, 0.25f)
                .oneShot(view, 2);
        ParticleSystem particleSystem3 = new ParticleSystem(this, 5, R.drawable.music_note4, 5000);
        particleSystem3.setSpeedRange(0.2f, 0.25f)
                .oneShot(view, 2);
    }

    /**
     * The first bubble appears after 2 s and then one appears every 2 s; the task runs on the
     * timer's thread and posts its view work to the UI thread.
     */
    private void objectFloat() {
        objects.clear();
        floatTimer = new Timer();
        TimerTask timerTask = new MusicalCollectionActivity.FloatTask(this);
        floatTimer.scheduleAtFixedRate(timerTask, 2000, 2000);
    }

    /**
     * Balloons appear only if the animation view exists and reports ready; otherwise this reward
     * shows nothing.
     */
    private void startBalloon() {
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            Log.e("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10);
        }
    }

    /**
     * A result of 1 opens the sticker book and 2 opens the diamond reward, each after storing an
     * intent for this activity in MyConstant.intent and finishing; any other result plays balloons
     * on this screen.
     */
    private void giveSticker() {
        int num = GameHelpers.randomIndex(3);
        if (num == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), MusicalCollectionActivity.class);
            finish();
            startActivity(new Intent(MusicalCollectionActivity.this, StickerBookActivity.class));
        } else if (num == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), MusicalCollectionActivity.class);
            finish();
            startActivity(new Intent(MusicalCollectionActivity.this, DiamonRewardActivity.class));
        } else {
            startBalloon();
        }
    }

    /**
     * Slides the slot bar down by screenHeight + 500 px (1580 px for a 1080 px screen) so it
     * leaves the screen fully, and picks the reward only after the slide ends.
     */
    private void endTransition() {
        Animation translate = new TranslateAnimation(
                0,
                0,
                0,
                screenHeight + 500);
        translate.setDuration(1500);
        binding.objListLay.startAnimation(translate);
        translate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.objListLay.clearAnimation();
                binding.objListLay.setVisibility(View.INVISIBLE);
                giveSticker();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Because setUpList gives each id 1 to 5 to exactly one slot, exactly one branch runs for a
     * valid id; it returns that slot's screen position, or {0, 0} if no tag matches. It also
     * shuffles the sounds and schedules the counter update, so it must be called once per tap.
     */
    private int[] getPos(int imageId) {
        int[] xy = {0, 0};
        if (imageId == (int) obj1.getTag()) {
            int[] tempXY = new int[2];
            obj1.getLocationOnScreen(tempXY);
            xy[0] = tempXY[0];
            xy[1] = tempXY[1];
            shuffleSounds(imageId);
            textCountUpdate(tv1, obj1, imageId);
        }
        if (imageId == (int) obj2.getTag()) {
            int[] tempXY = new int[2];
            obj2.getLocationOnScreen(tempXY);
            xy[0] = tempXY[0];
            xy[1] = tempXY[1];
            shuffleSounds(imageId);
            textCountUpdate(tv2, obj2, imageId);
        }
        if (imageId == (int) obj3.getTag()) {
            int[] tempXY = new int[2];
            obj3.getLocationOnScreen(tempXY);
            xy[0] = tempXY[0];
            xy[1] = tempXY[1];
            shuffleSounds(imageId);
            textCountUpdate(tv3, obj3, imageId);
        }
        if (imageId == (int) obj4.getTag()) {
            int[] tempXY = new int[2];
            obj4.getLocationOnScreen(tempXY);
            xy[0] = tempXY[0];
            xy[1] = tempXY[1];
            shuffleSounds(imageId);
            textCountUpdate(tv4, obj4, imageId);
        }
        if (imageId == (int) obj5.getTag()) {
            int[] tempXY = new int[2];
            obj5.getLocationOnScreen(tempXY);
            xy[0] = tempXY[0];
            xy[1] = tempXY[1];
            shuffleSounds(imageId);
            textCountUpdate(tv5, obj5, imageId);
        }
        return xy;
    }

    /**
     * Ids map to lists as 1 drum, 2 flute, 3 tune, 4 scale, 5 xylo, the same mapping playSound
     * uses; shuffling changes which clip sits at index 0.
     */
    private void shuffleSounds(int id) {
        if (id == 1) {
            Collections.shuffle(drumSounds);
        } else if (id == 2) {
            Collections.shuffle(fluteSounds);
        } else if (id == 3) {
            Collections.shuffle(tuneSounds);
        } else if (id == 4) {
            Collections.shuffle(scaleSounds);
        } else if (id == 5) {
            Collections.shuffle(xyloSounds);
        }
    }

    /**
     * Must run before LoadList and before any bubble is built, since those read the slot views and
     * screen size; the handler uses the calling thread's looper, which is the main thread from
     * onCreate, so runnables posted to it may touch views.
     */
    private void init() {
        handler = new Handler(Looper.myLooper());
        obj_lay = findViewById(R.id.obj_lay);
        obj1 = findViewById(R.id.obj1);
        obj2 = findViewById(R.id.obj2);
        obj3 = findViewById(R.id.obj3);
        obj4 = findViewById(R.id.obj4);
        obj5 = findViewById(R.id.obj5);
        back = findViewById(R.id.back);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        tv5 = findViewById(R.id.tv5);
        ivAnim_lay = findViewById(R.id.ivAnim_lay);
        balloonContainer = findViewById(R.id.balloonContainer);
        screenWidth = ScreenWH.getWidth(this);
        screenHeight = ScreenWH.getHeight(this);
        score = 0;
        playCount = 0;
    }

    private boolean isPrimeChk(int num) {
        boolean ret = true;
        for (int i = 2; i < num / 2; i++) {
            if ((num % i) == 0) {
                ret = false;
                break;
            }
        }
        return ret;
    }

    /**
     * Shows the view and starts the looping zoom hint from R.anim.zoom_in_out_low.
     */
    private void animateHint(View view) {
        view.setVisibility(View.VISIBLE);
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low));
    }

    /**
     * Raises the bubble by screenHeight + screenHeight / 3 over 10 s (1440 px for a 1080 px
     * screen), enough to carry it from the bottom edge past the top; a null interpolator gives
     * linear motion.
     */
    private void moveObj(ConstraintLayout constraintLayout) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(constraintLayout, View.TRANSLATION_Y, -(screenHeight + (screenHeight / 3f)));
        animator.setInterpolator(null);
        animator.setDuration(10000);
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                // Checked on every frame, so a bubble freezes mid-rise while isPaused is true.
                if (isPaused) {
                    animator.pause();
                } else {
                    animator.resume();
                }
            }
        });
    }

    /**
     * The bubble's tag is its instrument id, and getPos returns the target slot position while
     * scheduling that slot's counter update. A copy of the instrument image flies in ivAnim_lay
     * while the tapped bubble is hidden, and hiding it also stops it taking further taps.
     */
    private void moveToList(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int[] slotPosition = getPos((int) constraintLayout.getTag());
        ConstraintLayout flyingCopy = new ConstraintLayout(this);
        flyingCopy.clearAnimation();
        flyingCopy.setLayoutParams(constraintLayout.getLayoutParams());
        ImageView image = new ImageView(this);
        image.setLayoutParams(constraintLayout.getChildAt(0).getLayoutParams());
        flyingCopy.addView(image);
        ((ImageView) flyingCopy.getChildAt(0)).setImageDrawable(((ImageView) constraintLayout.getChildAt(0)).getDrawable());
        flyingCopy.setVisibility(View.VISIBLE);
        constraintLayout.clearAnimation();
        constraintLayout.setVisibility(View.INVISIBLE);
        ivAnim_lay.addView(flyingCopy);
        int targetX = slotPosition[0], targetY = slotPosition[1];
        // X and Y run together for 300 ms, the same delay textCountUpdate waits, so the counter
        // changes as the copy arrives.
        ValueAnimator objXAnim = ValueAnimator.ofFloat(view.getX(), targetX);
        objXAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                flyingCopy.setVisibility(View.VISIBLE);
                flyingCopy.setX((Float) objXAnim.getAnimatedValue());
            }
        });
        ValueAnimator objYAnim = ValueAnimator.ofFloat(view.getY(), targetY);
        objYAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                flyingCopy.setVisibility(View.VISIBLE);
                flyingCopy.setY((Float) objYAnim.getAnimatedValue());
            }
        });
        objXAnim.setDuration(300);
        objYAnim.setDuration(300);
        AnimatorSet flight = new AnimatorSet();
        flight.play(objXAnim).with(objYAnim);
        flight.start();
        flight.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // Ending a flight clears every child of ivAnim_lay, not just this copy.
                flyingCopy.setVisibility(View.INVISIBLE);
                flyingCopy.clearAnimation();
                ivAnim_lay.removeAllViews();
            }
        });
    }

    /**
     * Resets the dimmed slots, then plays them one by one. The animator runs 1 to 5 over 1500 ms
     * with 4 repeats, which makes five cycles of 7.5 s in total; only its cycle callbacks drive
     * the playback. Each of the 4 repeat callbacks plays slots 0 to 3, and the end callback plays
     * slot 4.
     */
    private void playObjects() {
        obj1.setImageAlpha(255);
        obj2.setImageAlpha(255);
        obj3.setImageAlpha(255);
        obj4.setImageAlpha(255);
        obj5.setImageAlpha(255);
        playIndex = 0;
        ValueAnimator valueAnimator = ValueAnimator.ofInt(1, 5);
        valueAnimator.setDuration(1500);
        valueAnimator.setRepeatCount(4);
        valueAnimator.start();
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                Log.e("REPEAT3", "" + playIndex);
                if (!isInBackground) {
                    // objectViews and imageViews share indexes after setUpList, so the sound and
                    // the shake belong to the same slot.
                    playSound(objectViews.get(playIndex).getId());
                    YoYo.with(Techniques.Tada)
                            .duration(500)
                            .playOn(imageViews.get(playIndex));
                }
                // The bar slides away 500 ms after the last sound starts.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        endTransition();
                    }
                }, 500);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
                Log.e("REPEAT2", "" + playIndex);
                if (!isInBackground) {
                    playSound(objectViews.get(playIndex).getId());
                    YoYo.with(Techniques.Tada)
                            .duration(500)
                            .playOn(imageViews.get(playIndex));
                    // playIndex advances only when a sound is played.
                    playIndex++;
                }
            }
        });
    }

    /**
     * Shuffling gives the slots a random instrument order. Each target is 3 + nextInt(5), so it
     * lies in the range 3 to 7 and stays a single digit, which textCountUpdate's one-character
     * parse needs.
     */
    private void setUpList() {
        Collections.shuffle(objectViews);
        obj1.setImageResource(objectViews.get(0).getImageView());
        obj2.setImageResource(objectViews.get(1).getImageView());
        obj3.setImageResource(objectViews.get(2).getImageView());
        obj4.setImageResource(objectViews.get(3).getImageView());
        obj5.setImageResource(objectViews.get(4).getImageView());
        AlphaCollectionHelper.setTextWithNumber("x", 3 + new Random().nextInt(5), tv1);
        obj1.setTag(objectViews.get(0).getId());
        AlphaCollectionHelper.setTextWithNumber("x", 3 + new Random().nextInt(5), tv2);
        obj2.setTag(objectViews.get(1).getId());
        AlphaCollectionHelper.setTextWithNumber("x", 3 + new Random().nextInt(5), tv3);
        obj3.setTag(objectViews.get(2).getId());
        AlphaCollectionHelper.setTextWithNumber("x", 3 + new Random().nextInt(5), tv4);
        obj4.setTag(objectViews.get(3).getId());
        AlphaCollectionHelper.setTextWithNumber("x", 3 + new Random().nextInt(5), tv5);
        obj5.setTag(objectViews.get(4).getId());
        // Starts the bubble timer; onResume starts it again only after a pause.
        objectFloat();
        if (showHint) {
            animateHint(binding.handBtn);
            showHint = false;
        }
    }

    /**
     * Plays index 0 of the instrument's list, so it depends on shuffleSounds for variety; any id
     * outside 1 to 5 plays nothing.
     */
    private void playSound(int id) {
        if (id == 1) {
            this.soundPlayer.playSound(this.drumSounds.get(0));
        } else if (id == 2) {
            this.soundPlayer.playSound(this.fluteSounds.get(0));
        } else if (id == 3) {
            this.soundPlayer.playSound(this.tuneSounds.get(0));
        } else if (id == 4) {
            this.soundPlayer.playSound(this.scaleSounds.get(0));
        } else if (id == 5) {
            this.soundPlayer.playSound(this.xyloSounds.get(0));
        }
    }

    /**
     * Runs 300 ms later, when the flying copy lands. It parses the digit at index 1 and subtracts
     * one: "x3" becomes 2 and is shown again, while "x1" becomes 0, which clears the text, dims
     * the slot to alpha 50, increments playCount and score, and saves them. An already empty
     * counter is skipped, so extra taps on a finished instrument neither count nor score.
     */
    private void textCountUpdate(TextView textView, ImageView imageview, int index) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!textView.getText().toString().equals("")) {
                    int num = Integer.parseInt(String.valueOf(textView.getText().toString().charAt(1))) - 1;
                    if (num > 0) {
                        AlphaCollectionHelper.setTextWithNumber("x", num, textView);
                        if (!isInBackground)
                            playSound(index);
                    } else {
                        textView.setText("");
                        imageview.setImageAlpha(50);
                        playCount++;
                        score++;
                        scoreUpdater.saveToDataBase(playCount, score, getString(R.string.music_collect), false);
                        if (!isInBackground)
                            playSound(index);
                    }
                    YoYo.with(Techniques.Tada)
                            .duration(500)
                            .playOn(imageview);
                }
                // Checked after every tap; once all five counters are empty, the timer stops, the
                // remaining bubbles are removed and playObjects starts.
                if (checkAllFound()) {
                    floatTimer.cancel();
                    for (int i = 0; i < obj_lay.getChildCount(); i++) {
                        obj_lay.getChildAt(i).clearAnimation();
                    }
                    obj_lay.removeAllViews();
                    playObjects();
                }
            }
        }, 300);
    }

    private void animateClick(View view) {
        Animation bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        bounceAnimation.setDuration(100);
        view.startAnimation(bounceAnimation);
    }

    /**
     * Returns true only when all five counters are empty strings.
     */
    private boolean checkAllFound() {
        int count = 0;
        TextView[] textViewList = {tv1, tv2, tv3, tv4, tv5};
        for (int i = 0; i < 5; i++) {
            if (textViewList[i].getText().toString().equals("")) {
                count++;
            }
        }
        if (count == 5) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs on the Timer's background thread and posts bubble creation to the UI thread, because
     * views may only be changed there; while the activity is paused or finishing it does nothing.
     */
    class FloatTask extends TimerTask {
        private Activity activity;

        public FloatTask(Activity activity) {
            this.activity = activity;
        }

        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void run() {
            try {
                if (!isPaused && !isFinishing) {
                    this.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ConstraintLayout constraintLayout = MusicalCollectionActivity.this.createObj(new Random().nextFloat());
                            moveObj(constraintLayout);
                        }
                    });
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Stops the shared sound player before finishing and replaces the default exit animation with
     * R.anim.slide_out_left.
     */
    public void finishActivity() {
        soundPlayer.StopMp();
        overridePendingTransition(0, R.anim.slide_out_left);
        System.gc();
        MusicalCollectionActivity.this.finish();
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    /**
     * init must come before LoadList, because LoadList reads the slot views and starts the game
     * through setUpList.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMusicalCollectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideNavigation(this);
        soundPlayer = MyMediaPlayer.getInstance(this);
        mediaPlayer = new MyMediaPlayer(this);
        scoreUpdater = new ScoreUpdater(this);
        MusicalCollectionActivity.this.init();
        LoadList();

        // The premium banner is visible only when the stored subscription flag is false; tapping
        // it here only plays a bounce.
        if (preferences == null)
            preferences = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        premiumView = (LinearLayout) findViewById(R.id.premium_view);
        premiumView.setVisibility(View.GONE);

        if (preferences.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility(View.GONE);
        } else {
            premiumView.setVisibility(View.VISIBLE);
        }
        premiumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
            }
        });

        // isInBackground is still false at creation, so the intro clip always plays here.
        if (!isInBackground) {
            soundPlayer.playSound(R.raw.lets_find_out);
        }

        // The balloon view fills its container, which startBalloon makes visible only when the
        // balloon reward is chosen.
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams sourceLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.
                LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(sourceLayoutParams);
        balloonContainer.addView(balloonAnimation);
        balloonAnimation.addOnAnimationEndListener(new AbstractBalloonAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {

            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Setting isPaused stops any FloatTask already queued from creating bubbles.
        isPaused = true;
        soundPlayer.StopMp();
        System.gc();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancels the timer and removes every bubble, so onResume can rebuild the bubble stream
        // from empty.
        isPaused = true;
        isInBackground = true;
        soundPlayer.StopMp();
        if (floatTimer != null) {
            floatTimer.cancel();
        }
        for (int i = 0; i < obj_lay.getChildCount(); i++) {
            obj_lay.getChildAt(i).clearAnimation();
        }
        obj_lay.removeAllViews();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Utils.hideNavigation(this);
        obj_lay.removeAllViews();
        ivAnim_lay.removeAllViews();
        isInBackground = false;

        if (isPaused) {
            isPaused = false;
            if (!checkAllFound()) {
                objectFloat();
            }
        }
        if (preferences.getIsSubscribed(this)) {
            premiumView.setVisibility(View.GONE);
        }
    }
}
