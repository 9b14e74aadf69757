/*
 * Runs an ice-cream ordering game. A character slides in, a thought bubble shows the scoops chosen
 * for the round, and the child drags matching scoops from three touch choices onto the cone, one
 * at a time and in the bubble's order. Control passes through chained animation callbacks:
 * character entry, then round setup, then timed reveals of the bubble, plates and touch scoops.
 * From there it goes to actionDragStarted and actionDrop, then checkState, EatIceCreame and
 * CharacterExit, which either brings in the next character after a one-second timer or starts the
 * balloons. The drag callbacks rely on progress, scoopIndex, expectedTag and chosenScoops, which
 * round setup resets, while roundCount decides when rounds stop. Sounds guarded by isPaused stay
 * silent while the activity is paused.
 */
package com.evlelor.preschool.learning.games.colors.icecream;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Implements both callback interfaces so the MyTouchListener and MyDragListener instances built
 * with this activity report their events back here.
 */
public class IceCream extends AppCompatActivity implements MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {
    public LottieAnimationView lottieCharacter;
    /**
     * Holds LottieCharactersModel entries; the raw type means every read casts.
     */
    public ArrayList characters;
    /**
     * Starts at -1 so the first increment in CharacterEntry_start selects entry 0; the entry
     * methods then cycle it 0, 1, 2, 0.
     */
    public int characterIndex = -1;
    public ConstraintLayout scoopLayout, dragScoopLayout, plateLayout, plateScoopLayout, completeLayout, thoughtBubble, coneLayout;
    /**
     * 1-based number of the scoop now being placed; checkState compares it with
     * chosenScoops.size() to tell an intermediate drop from the final one.
     */
    public int scoopIndex = 1;
    /**
     * progress is the 0-based index into chosenScoops of the scoop expected next, and
     * actionDragStarted copies that scoop's tag into expectedTag; score and playCount are running
     * totals handed to scoreUpdater.
     */
    public int progress = 0, expectedTag, score, playCount;
    /**
     * roundCount counts completed rounds and is checked in CharacterExit; scoopCount is how many
     * scoops the current round asks for.
     */
    public int roundCount = 0, scoopCount;
    public final String logTag = "MatchingDesignationActivity";
    /**
     * scoopPool holds the six scoops and is reshuffled each round; chosenScoops holds the round's
     * scoops in order; touchScoops holds the three on-screen choices.
     */
    public ArrayList chosenScoops, scoopPool, touchScoops;
    public ImageView plate1, plate2, plate3, handButton;
    public ImageView touchScoop1, touchScoop2, touchScoop3;
    public int screenWidth;
    public MyMediaPlayer mediaPlayer;
    /**
     * Set in onPause and cleared in onResume; each sound call wrapped in !isPaused is skipped
     * while it is true.
     */
    public boolean isPaused = false;
    public Handler handler;
    public ScoreUpdater scoreUpdater;
    public SharedPreference preference;
    private BalloonAnimation balloonAnimation;
    public RelativeLayout balloonContainer;
    private LinearLayout iv_lock;

    // Brings in the next character after a short delay
    public final CountDownTimer nextCharacterTimer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Called once, one second after start() in CharacterExit; onTick does nothing.
            CharacterEntry();
        }
    };

    private void Animation_down(ImageView image) {

        // Moves the view from 2000 px above its place down to it over 1000 ms (10000 / 10).
        Animation animation = new TranslateAnimation(0, 0, -2000, 0);
        animation.setDuration(10000 / 10);
        image.setVisibility(View.VISIBLE);
        // setAnimation attaches the animation without starting it explicitly, so it runs when the
        // view next draws, which the visibility change brings about.
        image.setAnimation(animation);


    }

    private void Animation_left(ImageView image) {

        // Same as Animation_down but moves in from 2000 px to the left.
        Animation animation = new TranslateAnimation(-2000, 0, 0, 0);
        animation.setDuration(10000 / 10);
        image.setVisibility(View.VISIBLE);
        image.setAnimation(animation);


    }

    private void init() {


        // Setup characters
        characters = new ArrayList<Object>();
        // Three entries, matching the 0-2 range that CharacterEntry and CharacterEntry_start cycle
        // characterIndex through; a fourth would never be reached without changing that wrap.
        characters.add(new LottieCharactersModel("happy.json", "surprised.json", R.raw.hello_i_am_binni));
        characters.add(new LottieCharactersModel("elephant_happy.json", "elephant_no.json", R.raw.hi_i_am_eli));
        characters.add(new LottieCharactersModel("room_cleaning/happy_lion.json", "room_cleaning/normal_lion.json", R.raw.hey_freinds_i_am_leo));


        // Initialize what's needed, for later usage
        lottieCharacter = findViewById(R.id.lottie_elephant);
        scoopLayout = findViewById(R.id.scoop_layout);
        dragScoopLayout = findViewById(R.id.dragScoop_layout);
        touchScoop1 = findViewById(R.id.touch_scoop1);
        touchScoop2 = findViewById(R.id.touch_scoop2);
        touchScoop3 = findViewById(R.id.touch_scoop3);
        plateLayout = findViewById(R.id.plate_layout);
        plateScoopLayout = findViewById(R.id.plate_scoop);
        completeLayout = findViewById(R.id.complete_lay);
        thoughtBubble = findViewById(R.id.thought_bubble);
        coneLayout = findViewById(R.id.cone_layout);

        // Fill Scoop Pool
        scoopPool = new ArrayList<Object>();

        // Tags 1 to 6 are all distinct and none is 0, so checkState can set a placed scoop's tag
        // to 0 to keep it from matching again.
        scoopPool.add(new Scoop(R.drawable.ice_cream_swirl1, 1));
        scoopPool.add(new Scoop(R.drawable.ice_cream_swirl2, 2));
        scoopPool.add(new Scoop(R.drawable.ice_cream_swirl3, 3));
        scoopPool.add(new Scoop(R.drawable.ice_cream_swirl4, 4));
        scoopPool.add(new Scoop(R.drawable.ice_cream_swirl5, 5));
        scoopPool.add(new Scoop(R.drawable.ice_cream_swirl6, 6));

        chosenScoops = new ArrayList<>();
        touchScoops = new ArrayList<>();
        plate1 = findViewById(R.id.plate1);
        plate2 = findViewById(R.id.plate2);
        plate3 = findViewById(R.id.plate3);
        balloonContainer = findViewById(R.id.balloonContainer);
        handButton = findViewById(R.id.handBtn);


        // The touch scoops stay disabled until setHand's animator ends and calls touchEnable.
        touchDisable();

        findViewById(R.id.back).setOnClickListener(this::onBackBtnClick);
        iv_lock = findViewById(R.id.lock);
        // Opens the subscription screen and names this game in the intent extra; onResume hides
        // the lock once the preference reports a subscription.
        iv_lock.setOnClickListener(view -> {
            animateClick(view);
            Intent intent = new Intent(this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "Puzzles_IceCream_Game");
            startActivity(intent);
            overridePendingTransition(R.anim.zoom_in, 0);
        });
    }

    private void calculate() {
        ScreenWH.getHeight(IceCream.this);
        // Only the width is kept; it sets the slide distances in CharacterEntry,
        // CharacterEntry_start, CharacterExit and EatIceCreame.
        screenWidth = ScreenWH.getWidth(IceCream.this);
    }

    private int generate_random() {
        // Used by onCreate and start_again to set scoopCount; setTouchScoopImages needs the result
        // to be 1, 2 or 3 to fill all three touch scoops.
        return GameUtils.randomInt(3, 1);
    }

    private void CharacterEntry() {
        // Wraps the index: from 2 it becomes -1, and the increment then gives 0, so the characters
        // run 0, 1, 2, 0.
        if (characterIndex == 2) characterIndex = -1;
        characterIndex = characterIndex + 1;

        // next character
        if (((LottieCharactersModel) characters.get(characterIndex)).happy_lottie.contains("lion")) {
            // Characters whose happy animation path contains "lion" keep normal scale; all others
            // are mirrored horizontally with -1.
            lottieCharacter.setScaleX(1);
        } else {
            lottieCharacter.setScaleX(-1);
        }
        lottieCharacter.setVisibility(View.VISIBLE);
        lottieCharacter.setAnimation(((LottieCharactersModel) characters.get(characterIndex)).happy_lottie);
        // Starts screenWidth + 500 px to the left of its place; for example, with a width of 1080
        // the character starts at -1580 and slides in over 1.5 s.
        Animation animation = new TranslateAnimation(-screenWidth - 500, 0, 0, 0);
        animation.setDuration(1500);
        lottieCharacter.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.random_comical);
            }

            // When the character arrives, start_again resets and builds the new round.
            @Override
            public void onAnimationEnd(Animation animation) {

                // Begin Round
                start_again();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void lottie_animation() {
        // Plays the happy animation and the intro sound, then blocks clicks for two seconds so a
        // tap can't restart them at once.
        lottieCharacter.setAnimation(((LottieCharactersModel) characters.get(characterIndex)).getHappy_lottie());
        lottieCharacter.playAnimation();


        if (!isPaused) mediaPlayer.playSound((((LottieCharactersModel) characters.get(characterIndex)).getIntro_sound()));


        disable_lottieTouch(lottieCharacter);
        // Each tap on the character replays the same animation and intro, again with a two-second
        // lockout.
        lottieCharacter.setOnClickListener(view -> {
            lottieCharacter.setAnimation(((LottieCharactersModel) characters.get(characterIndex)).getHappy_lottie());
            lottieCharacter.playAnimation();
            if (!isPaused) mediaPlayer.playSound((((LottieCharactersModel) characters.get(characterIndex)).getIntro_sound()));

            disable_lottieTouch(lottieCharacter);
        });
    }

    /**
     * Makes the view unclickable and unfocusable, then restores both 2000 ms later on the current
     * thread's looper.
     */
    private void disable_lottieTouch(LottieAnimationView lottieCharacter) {
        lottieCharacter.setClickable(false);
        lottieCharacter.setFocusable(false);

        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                lottieCharacter.setClickable(true);
                lottieCharacter.setFocusable(true);
            }
        }, 2000);
    }

    /**
     * Used once, from onCreate. The round is built directly in the end callback because the field
     * initialisers and onCreate have already set scoopIndex, scoopCount and the hidden views.
     */
    private void CharacterEntry_start() {
        if (characterIndex == 2) characterIndex = -1;
        characterIndex = characterIndex + 1;

        // first character
        lottieCharacter.setAnimation(((LottieCharactersModel) characters.get(characterIndex)).happy_lottie);
        if (((LottieCharactersModel) characters.get(characterIndex)).happy_lottie.contains("lion")) {
            lottieCharacter.setScaleX(1);
        } else {
            lottieCharacter.setScaleX(-1);
        }
        Animation animation = new TranslateAnimation(-screenWidth - 500, 0, 0, 0);
        animation.setDuration(1500);
        lottieCharacter.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            // Unlike start_again, this path also calls lottie_animation, which sets the
            // character's click-to-replay listener that later rounds reuse.
            @Override
            public void onAnimationEnd(Animation animation) {

                // Begin Round
                setScoopImages();
                setTouchScoopImages();
                thought_bubbleAnimation();
                setThought_IceCream();
                lottie_animation();
                setPlate();
                setHand();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Clears the round's scoops and views before the character leaves, so nothing from this round
     * shows during the next entry.
     */
    private void CharacterExit() {
        setNullScoopImages();
        // Slides right by screenWidth - 500 px; for example, a width of 1080 gives a 580 px move
        // over 1.5 s.
        Animation animation = new TranslateAnimation(0, screenWidth - 500, 0, 0);
        animation.setDuration(1500);
        lottieCharacter.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hide
                lottieCharacter.setVisibility(View.INVISIBLE);

                // Check condition before entering next round
                if (roundCount < 3) {
                    // roundCount is 0 in the first round and rises after each exit while below 3,
                    // so rounds run at counts 0, 1, 2 and 3; the exit after the fourth round goes
                    // to giveSticker.
                    nextCharacterTimer.start();
                    roundCount++;

                } else {
                    // Reached once roundCount is 3.
                    giveSticker();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    // -----------------------------------------------

    private void startBalloon() {
        // Starts only if the balloon view exists and reports it is ready; otherwise nothing starts
        // and the balloon end listener from onCreate is not triggered from here.
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            Log.d("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);

            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10); //number of balloons
            // Makes completeLayout clickable only once the balloons are running.
            completeLayout.setClickable(true);
        }
    }

    /**
     * Shows the bubble with a scale-up and a boing sound once the animator from
     * GameUtils.startIntAnimator ends.
     */
    private void thought_bubbleAnimation() {
        // Thought Bubble comes
        GameUtils.startIntAnimator(new int[]{0, 2}, (long) 2000).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The scale_up2 animation loaded from resources is forced to 1000 ms here.
                Animation thought_bubble_anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_up2);
                thought_bubble_anim.setDuration(1000);
                thoughtBubble.setVisibility(View.VISIBLE);
                thoughtBubble.startAnimation(thought_bubble_anim);
                if (!isPaused) mediaPlayer.playSound(R.raw.random_anim_boing);
            }
        });
    }

    /**
     * Starts its own animator with the same arguments as thought_bubbleAnimation; when it ends,
     * dropScoopsFrom reveals the bubble's scoops from index 0 up to chosenScoops.size().
     */
    private void setThought_IceCream() {

        // Then Icecream
        GameUtils.startIntAnimator(new int[]{0, 2}, (long) 2000).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // Drop the scoops into the bubble one by one
                dropScoopsFrom(0, chosenScoops.size());
            }
        });
    }

    /**
     * Unlocks the touch scoops when this longer animator ends, so touch stays off while the bubble
     * and plates are revealed.
     */
    private void setHand() {
        // Release the control
        GameUtils.startIntAnimator(new int[]{0, 9}, (long) 9000).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // Enable the touch scoops
                touchEnable();

                // Show the drag hint in the first round only
                if (roundCount == 0) {
                    // The looping hand hint and the spoken instruction appear only in the round
                    // where roundCount is 0.
                    showDragHand();
                    if (!isPaused) mediaPlayer.playSound(R.raw.place_the_icecream_scoops_in_correct_order);

                }
            }
        });
    }

    private void showDragHand() {
        // Moves the hand 380 px right and 200 px up every 1.2 s and repeats until actionTouchDown
        // clears it.
        Animation animation = new TranslateAnimation(0, 380, 0, -200);
        animation.setDuration(1200);
        animation.setRepeatCount(Animation.INFINITE);
        handButton.setVisibility(View.VISIBLE);
        handButton.startAnimation(animation);
    }

    // -----------------------------------------------
    private void setNullScoopImages() {
        // Set images null
        for (int i = 0; i < 3; i++) {
            ((ImageView) scoopLayout.getChildAt(i)).setImageDrawable(null);
            ((ImageView) dragScoopLayout.getChildAt(i)).setImageDrawable(null);

        }

        // Invisible plates
        plate1.setVisibility(View.INVISIBLE);
        plate2.setVisibility(View.INVISIBLE);
        plate3.setVisibility(View.INVISIBLE);

        // Invisible touch scoops
        touchScoop1.setVisibility(View.INVISIBLE);
        // Hidden here each round; setNullScoopImages is called from onCreate, start_again and
        // CharacterExit, and it touches the first three children of scoopLayout and
        // dragScoopLayout, so both layouts must have at least three.
        touchScoop2.setVisibility(View.INVISIBLE);
        touchScoop3.setVisibility(View.INVISIBLE);

        // Invisible cloud
        thoughtBubble.setVisibility(View.INVISIBLE);
    }

    /**
     * Picks the round's scoops by shuffling the pool and taking its first scoopCount entries. Each
     * one is loaded into the matching child of the bubble (scoopLayout) and of the cone
     * (dragScoopLayout), and all of them start hidden.
     */
    private void setScoopImages() {
        // Log scoop count
        Log.d(logTag, String.valueOf(scoopCount));

        // Randomize
        Collections.shuffle(scoopPool);

        // Clear arraylist
        chosenScoops.clear();

        // Add Data
        for (int i = 0; i < scoopCount; i++) {
            // Copies each scoop into a new Scoop; scoopCount must not be above the pool size of 6
            // or the layouts' child counts.
            chosenScoops.add(new Scoop(((Scoop) scoopPool.get(i)).getImage(), ((Scoop) scoopPool.get(i)).getTag()));

            // Thought bubble
            ((ImageView) scoopLayout.getChildAt(i)).setImageResource(((Scoop) chosenScoops.get(i)).getImage());
            ((ImageView) scoopLayout.getChildAt(i)).setVisibility(View.INVISIBLE);

            // Drag
            ((ImageView) dragScoopLayout.getChildAt(i)).setTag(((Scoop) chosenScoops.get(i)).getTag());
            ((ImageView) dragScoopLayout.getChildAt(i)).setImageResource(((Scoop) chosenScoops.get(i)).getImage());
            ((ImageView) dragScoopLayout.getChildAt(i)).setVisibility(View.INVISIBLE);

            // The listener is assigned on every pass, and the one from the last pass is the one
            // that stays; the same layout is the drop target that actionDrop receives as boxView.
            dragScoopLayout.setOnDragListener(new MyDragListener(IceCream.this));
        }
    }

    /**
     * Builds the three touch choices from the chosen scoops plus decoys, then shuffles them so
     * their screen position doesn't give away the order.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setTouchScoopImages() {

        // Correct scoops plus decoys, always three in total
        touchScoops.clear();
        // Add true data
        if (scoopCount <= 3) {
            for (int i = 0; i < scoopCount; i++) {
                touchScoops.add(new Scoop(((Scoop) chosenScoops.get(i)).getImage(), ((Scoop) chosenScoops.get(i)).getTag()));
            }
        }
        // Add fake data
        switch (scoopCount) {
            case 1:
                // Decoys come from pool positions past the chosen ones, so they never repeat a
                // chosen tag. For example, with scoopCount 1 the choices are pool[0], pool[4] and
                // pool[5]; with 2 they are pool[0], pool[1] and pool[3].
                touchScoops.add(new Scoop(((Scoop) scoopPool.get(4)).getImage(), ((Scoop) scoopPool.get(4)).getTag()));
                touchScoops.add(new Scoop(((Scoop) scoopPool.get(5)).getImage(), ((Scoop) scoopPool.get(5)).getTag()));
                break;
            case 2:
                touchScoops.add(new Scoop(((Scoop) scoopPool.get(3)).getImage(), ((Scoop) scoopPool.get(3)).getTag()));
                break;
        }

        Log.d(logTag, String.valueOf(touchScoops.size()));

        // Randomize
        Collections.shuffle(touchScoops);

        // Add Data
        touchScoop1.setImageResource(((Scoop) touchScoops.get(0)).getImage());
        // The tag copies the scoop's number, and actionDrop compares it with expectedTag and with
        // the cone children's tags.
        touchScoop1.setTag(((Scoop) touchScoops.get(0)).getTag());
        // Each touch scoop gets its own MyTouchListener, which reports to actionTouchDown,
        // actionTouchUp and actionTouchMove here.
        touchScoop1.setOnTouchListener(new MyTouchListener(IceCream.this));

        touchScoop2.setImageResource(((Scoop) touchScoops.get(1)).getImage());
        touchScoop2.setTag(((Scoop) touchScoops.get(1)).getTag());
        touchScoop2.setOnTouchListener(new MyTouchListener(IceCream.this));

        touchScoop3.setImageResource(((Scoop) touchScoops.get(2)).getImage());
        touchScoop3.setTag(((Scoop) touchScoops.get(2)).getTag());
        touchScoop3.setOnTouchListener(new MyTouchListener(IceCream.this));
    }

    /**
     * Reveals one bubble scoop every 700 ms by posting itself again with i + 1. For example, with
     * stop 2 child 0 drops at 700 ms, child 1 at 1400 ms, and the call at 2100 ms ends the chain.
     */
    private void dropScoopsFrom(int i, final int stop) {
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (i < stop) {
                    // Only the pop sound depends on isPaused; the drop animation still runs while
                    // paused.
                    if (!isPaused)mediaPlayer.playSound(R.raw.wordpop);
                    Animation_down((ImageView) scoopLayout.getChildAt(i));
                    dropScoopsFrom(i + 1, stop);
                }
            }
        }, 700);
    }

    /**
     * Counts down from index i to stop, showing one plate and its plate scoop every 800 ms.
     * Example: three children and stop 0 reveal index 2, then 1, then 0.
     */
    private void showPlatesFrom(int i, final int stop) {
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (i >= stop) {

                    if (!isPaused) mediaPlayer.playSound(R.raw.whoose);

                    // Plates come in from the left, starting with the last child and moving toward
                    // the first.
                    Animation_left((ImageView) plateLayout.getChildAt(i));
                    plateLayout.getChildAt(i).setVisibility(View.VISIBLE);

                    Animation_left((ImageView) plateScoopLayout.getChildAt(i));
                    plateScoopLayout.getChildAt(i).setVisibility(View.VISIBLE);


                    showPlatesFrom(i - 1, stop);
                }
            }
        }, 800);
    }

    /**
     * When its animator ends, starts the plate reveal and loads the chosen scoops' images into
     * plate1, plate2 and plate3.
     */
    private void setPlate() {
        GameUtils.startIntAnimator(new int[]{0, 5}, (long) 5000).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);


                // Show the plates
                // All three touch scoops (the asked ones and the decoys) are shown every round.
                showPlatesFrom(plateLayout.getChildCount() - 1, 0);

                // Set the plate images
                plate1.setImageResource(((Scoop) chosenScoops.get(0)).getImage());
                // plate1 always reads chosenScoops.get(0), so at least one scoop must be chosen;
                // plate2 and plate3 are only filled when the round has that many scoops.
                plate1.setVisibility(View.INVISIBLE);
                if (chosenScoops.size() > 1) {
                    plate2.setImageResource(((Scoop) chosenScoops.get(1)).getImage());
                    plate2.setVisibility(View.INVISIBLE);
                }
                if (chosenScoops.size() > 2) {
                    plate3.setImageResource(((Scoop) chosenScoops.get(2)).getImage());
                    plate3.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    // -------------------------DRAG LISTENERS-------------------------
    @Override
    public void actionDragStarted(View view, View dragView, DragEvent event) {
        // Runs when a drag starts, so expectedTag always matches the scoop at the current
        // progress; progress must stay below chosenScoops.size(), which checkState keeps by
        // resetting it to 0 on the final drop.
        expectedTag = ((Scoop) chosenScoops.get(progress)).getTag();
        Log.d(logTag, dragView.getTag() + "&" + expectedTag);
    }

    @Override
    public void actionDrop(View boxView, View dragView, DragEvent event) {

        // A drop with no dragged view is ignored.
        if (dragView == null) {
            return;
        }

        ImageView dropImageView = (ImageView) dragView;

        // Get drawable of dragged image
        final Drawable enterShape = dropImageView.getDrawable();

        // Get children references
        final ConstraintLayout constraintLayout = (ConstraintLayout) boxView;
        // The cone's first three children hold the chosen scoops' tags from setScoopImages, in
        // bubble order.
        ImageView child1 = (ImageView) constraintLayout.getChildAt(0);
        ImageView child2 = (ImageView) constraintLayout.getChildAt(1);
        ImageView child3 = (ImageView) constraintLayout.getChildAt(2);

        // Match the dragged image with the correct image
        if (dragView.getTag().equals(expectedTag) && dragView.getTag().equals(child1.getTag())) {
            // A drop counts only if the tag is both the expected one and present on a cone child.
            // For example, with chosen tags 4, 1, 6 and progress 1, only a scoop tagged 1 matches,
            // and it matches child 2, which is then revealed.
            checkState(child1, dragView, enterShape);
            ((ImageView) dragScoopLayout.getChildAt(0)).setVisibility(View.VISIBLE);
        } else if (dragView.getTag().equals(expectedTag) && dragView.getTag().equals(child2.getTag())) {
            checkState(child2, dragView, enterShape);
            ((ImageView) dragScoopLayout.getChildAt(1)).setVisibility(View.VISIBLE);
        } else if (dragView.getTag().equals(expectedTag) && dragView.getTag().equals(child3.getTag())) {
            checkState(child3, dragView, enterShape);
            ((ImageView) dragScoopLayout.getChildAt(2)).setVisibility(View.VISIBLE);
        } else {
            // Fail Sound
            mediaPlayer.playSound(R.raw.mm_mm);
            // A wrong scoop plays a refusal sound and switches the character to its sad animation.
            lottieCharacter.clearAnimation();
            lottieCharacter.setAnimation(((LottieCharactersModel) characters.get(characterIndex)).getSad_lottie());
            lottieCharacter.playAnimation();

            // Makes the dragged scoop visible again so it can be tried once more.
            dragView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void actionDragEnded(View view, View dragView, DragEvent event) {

    }
// -------------------------DRAG LISTENERS-------------------------

    @Override
    public void actionTouchDown(View view, MotionEvent event) {
        // Any touch on a touch scoop stops the hand hint and any playing sound, then plays the
        // click.
        handButton.clearAnimation();
        handButton.setVisibility(View.INVISIBLE);

        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
    }

    @Override
    public void actionTouchUp(View view, MotionEvent event) {
    }

    @Override
    public void actionTouchMove(View view, MotionEvent event) {
    }

    /**
     * Advances the order after a correct drop. With three scoops, the first drop moves scoopIndex
     * from 1 to 2 and progress from 0 to 1, and the second moves them to 3 and 2; on the third
     * drop 3 < 3 fails, so the round completes.
     */
    private void checkState(ImageView imageView, View dragView, Drawable enterShape) {

        if (scoopIndex < chosenScoops.size()) {
            Log.d(logTag, "checkState: " + String.valueOf(progress));
            progress++;
            scoopIndex++;
            // A tag of 0 matches no pool tag, so the placed scoop can't satisfy actionDrop again.
            dragView.setTag(0);

            if (!isPaused) mediaPlayer.playSound(R.raw.girl_wow);

            lottieCharacter.clearAnimation();
            lottieCharacter.setAnimation(((LottieCharactersModel) characters.get(characterIndex)).getHappy_lottie());
            lottieCharacter.playAnimation();
            score++;
            playCount++;
        } else {

            Log.d(logTag, String.valueOf(scoopIndex));

            if (!isPaused)mediaPlayer.playSound(R.raw.yayy);

            lottieCharacter.clearAnimation();
            lottieCharacter.setAnimation(((LottieCharactersModel) characters.get(characterIndex)).getHappy_lottie());
            lottieCharacter.playAnimation();
            // Resets progress for the next round; scoopIndex is reset separately in start_again.
            progress = 0;

            // Saves the running playCount and score under the ice-cream column name from
            // resources.
            scoreUpdater.saveToDataBase(playCount, score, getString(R.string.col_ice_cream), true);

            // The eating animation's end leads to CharacterExit, which ends the round.
            EatIceCreame(coneLayout);
        }
    }

    /**
     * Shrinks the cone with scale_down_icecream and slides it left at the same time; once both
     * finish it hides the cone, plays chewing and leaves 500 ms later.
     */
    private void EatIceCreame(final View view) {

        final Animation fadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_down_icecream);
        fadeOut.setDuration(2000);


        // Slides left by a fraction of the screen width; for example, 1080 / 3.5 is about 308.6 px
        // over 2 s.
        final Animation eatAnimation = new TranslateAnimation(0, -(screenWidth / 3.5f), 0, 0);
        eatAnimation.setDuration(2000);

        // The true argument makes the scale and the slide share one interpolator.
        AnimationSet animation = new AnimationSet(true);
        animation.addAnimation(fadeOut);
        animation.addAnimation(eatAnimation);


        // With a null view nothing animates, so the listener never calls CharacterExit.
        if (view != null) {
            view.startAnimation(animation);

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.INVISIBLE);

                    if (!isPaused) mediaPlayer.playSound(R.raw.chewing_food);

                    // A fresh Handler on the current looper, so stopHandlers does not cancel this
                    // exit.
                    new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CharacterExit();
                        }
                    }, 500);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

    }

    // Shows the completion balloons
    private void giveSticker() {
        Random rand = new Random();
        rand.nextInt(3);

        // Balloons are the end-of-game reward; when they finish, the listener set in onCreate
        // calls CharacterExit.
        startBalloon(); // balloon pop
    }

    /**
     * Clears only the handler field. The delayed runnables in disable_lottieTouch, dropScoopsFrom,
     * showPlatesFrom and EatIceCreame go through their own Handler instances and are not removed
     * here.
     */
    private void stopHandlers() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void animateClick(View view) {
        // The bounce_low animation from resources is shortened to 100 ms.
        Animation clickAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        clickAnim.setDuration(100);
        view.startAnimation(clickAnim);
    }

    /**
     * setEnabled is the only switch used on the touch scoops; they are disabled in init and
     * start_again and enabled by setHand.
     */
    private void touchDisable() {
        touchScoop1.setEnabled(false);
        touchScoop2.setEnabled(false);
        touchScoop3.setEnabled(false);
    }

    private void touchEnable() {
        touchScoop1.setEnabled(true);
        touchScoop2.setEnabled(true);
        touchScoop3.setEnabled(true);
    }

    /**
     * Builds each later round: it shows the layouts again, disables touch, resets scoopIndex to 1
     * and draws a new scoopCount before rebuilding. The count must be drawn before setScoopImages
     * and setTouchScoopImages, which size their lists from it.
     */
    private void start_again() {
        // Set visibility to visible
        coneLayout.setVisibility(View.VISIBLE);
        lottieCharacter.setVisibility(View.VISIBLE);
        plateScoopLayout.setVisibility(View.VISIBLE);
        plateLayout.setVisibility(View.VISIBLE);

        // Disable touch scoops
        touchDisable();
        scoopIndex = 1;
        // Generate a random number
        scoopCount = generate_random();

        // Set these
        setNullScoopImages();
        setScoopImages();
        setTouchScoopImages();
        thought_bubbleAnimation();
        setThought_IceCream();
        setPlate();
        setHand();
    }

    /**
     * Stops sound, finishes, sets MyConstant.showNewApp and replaces the exit transition with a
     * slide-out.
     */
    public void finishActivity() {
        mediaPlayer.StopMp();
        finish();
        MyConstant.showNewApp = true;
        overridePendingTransition(0, R.anim.slide_out_left);

    }

    private void onBackBtnClick(View view) {
        animateClick(view);
        // The click sound plays after the back handling has already finished the activity.
        onBackPressed();
        mediaPlayer.playSound(R.raw.click);
    }

    @Override
    public void onBackPressed() {
        // The base call already handles back navigation; stopHandlers and finishActivity then
        // clear the shared handler and add the exit transition.
        super.onBackPressed();
        stopHandlers();

        finishActivity();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ice_cream);
        Utils.hideStatusBar(this);

        // Data section
        scoreUpdater = new ScoreUpdater(this);

        // preference is always null when onCreate runs, so this always builds it; onResume relies
        // on it being set.
        if (preference == null) {
            preference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }

        // Draws the first round's scoop count here because CharacterEntry_start does not call
        // start_again.
        scoopCount = generate_random();
        // screenWidth must be set before CharacterEntry_start builds its slide animation.
        calculate();
        init();

        // Handler
        handler = new Handler(Looper.getMainLooper());

        // Sounds section
        mediaPlayer = MyMediaPlayer.getInstance(this);

        // Animation section
        setNullScoopImages();
        // Starts the first character. mediaPlayer is assigned before this, and the scoops and
        // plates are cleared, before the arrival callback uses them.
        CharacterEntry_start();

        // The balloon view fills balloonContainer and is created after the first round starts; it
        // is only used once the rounds are done.
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(layoutParams);
        balloonContainer.addView(balloonAnimation);
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                CharacterExit();
            }
        });
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Sounds guarded by isPaused are skipped from here until onResume; timers, handlers and
        // animations keep running.
        isPaused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        isPaused = false;

        Utils.hideNavigation(this);
        // Hides the lock on every resume once a subscription is stored, including on return from
        // SubscriptionActivity.
        if (preference.getIsSubscribed(getApplicationContext())) {
            iv_lock.setVisibility(View.GONE);
        }

    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the navigation bar again each time focus changes, since it can come back when a
        // dialog or the system takes focus.
        HideNavigation.hideBackButtonBar(this);
    }
}
