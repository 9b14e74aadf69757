/*
 * Runs an alphabet game in which letter bubbles float up and a boat holds four chosen letters
 * above four water chambers. setImages picks the four letters, and generate_bubble builds a
 * shuffled queue of 30 bubble texts that contains each of them four times. The spawn loop in
 * generateBubblesDynamically draws bubbles from that queue. onClick sends a tapped matching bubble
 * through moveToBoat into setBoatWaterChamber, which steps that letter's chamber image. The
 * sixteenth step starts completeTimer, and giveSticker then opens a reward screen or plays
 * balloons whose end calls gameRestart. The chamber counters, bubbleIndex, colorIndex and
 * letterIndex are fields shared by these steps, so gameRestart must reset them before setImages
 * runs again.
 */
package com.evlelor.preschool.learning.games.alphabets.Bubble;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;
import androidx.core.content.res.ResourcesCompat;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.firebase.MyFirebaseAnalytics;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;

/**
 * onClick serves the spawned letter bubbles, and onTouch serves the four boat letter labels.
 */
public class BubbleAlphabetActivity extends AppCompatActivity implements View.OnClickListener ,View.OnTouchListener{


    public ImageView letterImage1,letterImage2,letterImage3,letterImage4;
    public ImageView duckImage,handImage;
    public TextView bubble1View, bubble2View,letterText1,letterText2,letterText3,letterText4;
    /**
     * alphabet and letterSounds are parallel arrays. setImages uses one random index for both, so
     * alphabet[i] is paired with letterSounds[i].
     */
    public final String[] alphabet={"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"
    };
    public final int[] letterSounds = {
            R.raw.a, R.raw.b, R.raw.c, R.raw.d, R.raw.e, R.raw.f, R.raw.g,
            R.raw.h, R.raw.i, R.raw.j, R.raw.k, R.raw.l, R.raw.m,
            R.raw.n, R.raw.o, R.raw.p, R.raw.q, R.raw.r, R.raw.s,
            R.raw.t, R.raw.u, R.raw.v, R.raw.w, R.raw.x, R.raw.y, R.raw.z
    };

    /**
     * Index 0 is the full chamber and 1 to 4 are the other fill frames. doWaterFillAnimation walks
     * from index 4 down to 0, so each chamber ends on the full image.
     */
    public final int[] waterFillImages = {R.drawable.ba_fullblue,R.drawable.ba_bubble1blue, R.drawable.ba_bubble2blue, R.drawable.ba_bubble3blue, R.drawable.ba_bubble4blue};
    public ConstraintLayout bubbleLayout1, bubbleLayout2, boatLayout,completeLayout,disableLayout;
    public RelativeLayout balloonContainer;
    /**
     * Holds one BoatLetterModel for each chosen letter, in the same order as chosenLetters.
     * setChamberImage finds a letter's chamber image through this list by selectedIndex.
     */
    public final ArrayList boatLetters = new ArrayList<>();
    /**
     * colorIds holds six color resources. chamberImages holds the four chamber views in boat
     * order. letterPool is the alphabet, from which generate_bubble removes the chosen letters
     * before it picks the distractor letters.
     */
    public ArrayList bubbleTexts, colorIds=new ArrayList(), soundIds=new ArrayList(), chamberImages=new ArrayList(),letterPool=new ArrayList();

    public ArrayList chosenLetters,letterViews;
    /**
     * chamber0Count to chamber3Count count the drain steps applied to each chamber, and each stops
     * at 4. filledChambers counts those steps across all four chambers and ends the round at 16.
     */
    public int selectedIndex, fillStage, delayMs,chamber0Count,chamber1Count,chamber2Count,chamber3Count,screenHeight,screenWidth,filledChambers,
            score,playCount,roundCounter,bubbleWidth1,bubbleHeight1,bubbleWidth2,bubbleHeight2,bubbleX1,bubbleY1,bubbleX2,bubbleY2;
    public MyMediaPlayer mediaPlayer;
    public boolean isPaused,fromReward;
    public ScoreUpdater scoreUpdater;
    public Handler handler;public SharedPreference subscriptionPrefs;
    /**
     * Read position in bubbleTexts, shared by both spawn methods. When it reaches the end of the
     * queue, a new queue is generated and the position goes back to 0.
     */
    public int bubbleIndex=0;
    /**
     * True while the generateBubblesDynamically loop is scheduled. The loop clears it when it sees
     * isPaused, and this lets onResume start the loop again.
     */
    private boolean bubbleLoopRunning;

    private LinearLayout iv_lock;
    /**
     * Alphabet indices already picked by setImages in the current round, used to keep the four
     * chosen letters distinct.
     */
    public final ArrayList pickedIndices = new ArrayList();
    /**
     * letterPool indices already used by generate_bubble for distractors in the current queue,
     * used to keep the 14 extra letters distinct.
     */
    public final ArrayList usedBubbleIndices = new ArrayList();
    public TextToSpeech ttsEngine;
    public ValueAnimator bubbleAnimator;
    private BalloonAnimation balloonAnimation;
    /**
     * The interval equals the total time, so the only effect is onFinish after 2.5 s.
     * finishActivity sets this field to null, and the null checks then skip any later start.
     */
    public CountDownTimer completeTimer = new CountDownTimer(2500, 2500) {
        public void onTick(long millisUntilFinished) {

        }
        public void onFinish() {
            giveSticker();
        }
    };


    /**
     * Replays the bounce animation at 100 ms for button feedback.
     */
    private void animateClick(View view) {
        Animation animation=AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }


    /**
     * Wires the duck: a tap dips it with the down animation, then the wave resumes.
     */
    private void boat_and_duck() {
        duckImage.setOnClickListener(view -> {
            if (!isPaused) {
                mediaPlayer.playSound(R.raw.duck_quack);
            }
            duckClick_Animation();

            Handler handler = new Handler(Looper.getMainLooper());
            // After 800 ms the dip is cleared, the image is reset and the endless wave starts
            // again. The dip animation lasts 1000 ms, so the wave replaces it before it ends.
            handler.postDelayed(() -> {
                duckImage.clearAnimation();
                duckImage.setImageResource(R.drawable.duck);
                duckWave_Animation();
            }, 800);


        });
    }

    private void bubbleClick_enable() {

        // When no loop is running, the first bubbles appear 3 s after this call: 1 s here plus the
        // 2000 ms wait inside generateBubblesDynamically.
        if (bubbleLoopRunning) {
            return;
        }
        // The flag is set before the post, so a second call returns early and no second loop
        // starts. onResume runs right after onCreate and makes such a call.
        bubbleLoopRunning = true;
        handler.postDelayed(() -> generateBubblesDynamically(2000), 1000);

    }


    /**
     * Drives the opening fill across the chambers at 1500 ms steps. Chamber 0 fills at 0 ms, then
     * fillStage becomes 1 at 1500 ms, 2 at 3000 ms and 3 at 4500 ms. The call at stage 3 fails the
     * `< 3` test and the chain ends with all four chambers full.
     */
    private void delay_count() {

        if (fillStage < 3) {
            delayMs = 1500;  // delay between each fill

            ValueAnimator delayAnimator = ValueAnimator.ofInt(1, 1);
            delayAnimator.setDuration(delayMs);
            delayAnimator.start();

            // The listener is added after start(). This still works because the end callback
            // arrives on a later animation frame of the main thread.
            delayAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    fillStage++;               // move to next chamber
                    doWaterFillAnimation(4, 0); // fill next chamber
                    delay_count();                    // call this method again (loop)
                }
            });
        }
    }

    /**
     * Caches the screen size in pixels. moveToBoat uses it for its target point and
     * BubbleAnimations receives the width.
     */
    private void displaySize() {
        screenHeight= ScreenWH.getHeight(this);
        screenWidth= ScreenWH.getWidth(this);
    }

    /**
     * Recursive frame loop. Every 150 ms it shows waterFillImages[state] on the chamber at
     * fillStage and steps state down. With (4, 0) that makes five frames (4, 3, 2, 1, 0), and the
     * sixth tick plays the tick sound unless the game is paused.
     */
    private void doWaterFillAnimation(int state, int targetState) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (state >= targetState) {

                // fillStage is read when each frame runs, not when the loop starts. The five
                // frames take 750 ms, which fits inside the 1500 ms step in delay_count, so every
                // frame lands on the intended chamber.
                ImageView chamber = (ImageView) chamberImages.get(fillStage);
                chamber.setImageResource(waterFillImages[state]);

                doWaterFillAnimation(state - 1, targetState);

            }
            else if(!isPaused) {
                mediaPlayer.playSound(R.raw.correcttick);

            }

        }, 150); // Delay between frames (milliseconds)
    }

    /**
     * Setting the animation without starting it lets the view run it on its next draw. Each tap
     * replaces the wave animation.
     */
    private void duckClick_Animation() {
        Animation duckClickAnim= AnimationUtils.loadAnimation(this, R.anim.animaldown);
        duckClickAnim.setDuration(1000);
        duckImage.setAnimation(duckClickAnim);
    }

    /**
     * Runs the wave forever until boat_and_duck clears it during a tap.
     */
    private void duckWave_Animation() {
        Animation duckWaveAnim= AnimationUtils.loadAnimation(this, R.anim.duck_wave_anim);
        duckWaveAnim.setRepeatCount(Animation.INFINITE);
        duckImage.setAnimation(duckWaveAnim);
    }

    /**
     * Spawns one bubble on the left lane. The bubble copies the size and position of the hidden
     * bubble1View template, takes the next queued letter and the next color, and uses this
     * activity as its click listener.
     */
    private void duck_Left_Right() {
        TextView letterBubble = new TextView(this);
        letterBubble.setTextSize(65f);
        letterBubble.setGravity(Gravity.CENTER);
        Typeface englishFont= ResourcesCompat.getFont(this, R.font.english);
        letterBubble.setTypeface(englishFont, Typeface.BOLD);
        letterBubble.setTextColor(getResources().getColor((int)colorIds.get(colorIndex)));
        letterBubble.setBackgroundResource(R.drawable.ba_bubble);
        letterBubble.setOnClickListener(this);

        //for repeating the letters
        if (bubbleIndex >= bubbleTexts.size()) {
            // When the queue is used up, a fresh shuffled 30-letter queue is built, so bubbles
            // keep coming with the chosen letters still in them.
            generate_bubble();
            bubbleIndex = 0;
        }
        letterBubble.setText((String)bubbleTexts.get(bubbleIndex));
        bubbleIndex++;
        // colorIndex cycles 0 to 4, so bubbles use only the first five of the six entries in
        // colorIds.
        colorIndex++;
        if(colorIndex==5){
            colorIndex=0;
        }

        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        // These fields stay 0 until the global layout listener in onCreate measures the template.
        // The first spawn comes about 3 s after onCreate, by which time layout has normally run.
        params.height = bubbleHeight1;
        params.width = bubbleWidth1;

        letterBubble.setLayoutParams(params);
        letterBubble.setX(bubbleX1);
        letterBubble.setY(bubbleY1);
        bubbleLayout1.addView(letterBubble);
        // The char argument is the only thing the two spawn variants pass differently to
        // BubbleAnimations. This one passes (char) 0.
        new BubbleAnimations(this,screenWidth, letterBubble, bubbleLayout1,(char) 0);

    }

    /**
     * Same as duck_Left_Right, but with text size 70, the bubble2View template, bubbleLayout2 and
     * the char 'c'. It shares bubbleIndex and colorIndex, so the two lanes take turns reading the
     * same queue.
     */
    private void duck_Left_Right2() {
        TextView letterBubble = new TextView(this);
        letterBubble.setTextSize(70f);
        letterBubble.setGravity(Gravity.CENTER);
        Typeface englishFont= ResourcesCompat.getFont(this, R.font.english);
        letterBubble.setTypeface(englishFont, Typeface.BOLD);
        letterBubble.setTextColor(getResources().getColor((int)colorIds.get(colorIndex)));
        letterBubble.setBackgroundResource(R.drawable.ba_bubble);
        letterBubble.setOnClickListener(this);


        if (bubbleIndex >= bubbleTexts.size()) {
            generate_bubble();
            bubbleIndex = 0;
        }
        letterBubble.setText((String)bubbleTexts.get(bubbleIndex));
        bubbleIndex++;
        colorIndex++;
        if(colorIndex==5){
            colorIndex=0;
        }
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        params.height = bubbleHeight2;
        params.width = bubbleWidth2;

        letterBubble.setLayoutParams(params);
        letterBubble.setX(bubbleX2);
        letterBubble.setY(bubbleY2);
        bubbleLayout2.addView(letterBubble);
        new BubbleAnimations(this,screenWidth, letterBubble, bubbleLayout2,'c');


    }

    /**
     * Starts the boat bobbing forever.
     */
    private void float_Animation() {
        Animation floatAnim=AnimationUtils.loadAnimation(this,R.anim.move_fish2);
        floatAnim.setRepeatCount(Animation.INFINITE);
        boatLayout.setAnimation(floatAnim);
    }

    /**
     * Starts a new round after the balloons end. It clears round state, picks new letters, refills
     * the chambers and builds a new bubble queue. bubbleIndex is not reset here, and a spawn that
     * finds it past the end builds another new queue.
     */
    private void gameRestart() {
        disableLayout.setVisibility(View.GONE);
        boatLetters.clear();
        // letterPool must be empty before setImages, because setImages appends all 26 letters
        // again.
        letterPool.clear();
        filledChambers=0;
        roundCounter=0;
        colorIndex=0;
        // setImages indexes chosenLetters and colorIds through letterIndex, so it must start at 0
        // or the labels would read past index 3.
        letterIndex=0;
        fillStage=0;
        delayMs=0;
        chamber0Count=0;
        chamber1Count=0;
        chamber2Count=0;
        chamber3Count=0;

        // Same order as onCreate. setImages fills chosenLetters and letterPool before
        // generate_bubble reads them, and fillStage is 0 again so the fill walks from chamber 0.
        setImages();
        doWaterFillAnimation(4, 0);
        delay_count();
        generate_bubble();
        // If the spawn loop is still running this call does nothing, and the existing loop carries
        // on with the new queue.
        bubbleClick_enable();


    }

    /**
     * Builds the 30-letter bubble queue: each chosen letter four times (16 entries), then 14
     * distinct other letters, then a shuffle.
     */
    private void generate_bubble() {
        usedBubbleIndices.clear();
        bubbleTexts.clear();
        int index;

        // Add the letters picked for the boat four times each, one per chamber stage
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                bubbleTexts.add(chosenLetters.get(j));
            }
        }

        // Remove the chosen letters from the pool to avoid duplicates
        for (int i = 0; i < 4; i++) {
            // letterPool.remove(Object) removes the letter string. On later calls within the same
            // round these letters are already gone, so the removes change nothing.
            letterPool.remove(chosenLetters.get(i));
        }

        // Generate 14 more unique random letters
        Random randomBubbles = new Random();
        // After removal the pool holds 22 letters (26 − 4). Drawing 14 distinct indices from 22
        // always succeeds, and the retry loop only repeats on duplicates.
        for (int i = 0; i < 14; i++) {
            // Pick a random index from the reduced letterPool
            index = randomBubbles.nextInt(letterPool.size());

            // Ensure it's unique in usedBubbleIndices
            while (true) {
                Log.d("Main2", "while " + index);
                if (!usedBubbleIndices.contains(index)) {
                    break;
                }
                index = randomBubbles.nextInt(letterPool.size());
            }
            // Add index to used list and the actual letter to bubbleTexts
            usedBubbleIndices.add(index);
            bubbleTexts.add(letterPool.get(index));
        }

        // Shuffle all letters (16 chosen + 14 random = 30 total)
        Collections.shuffle(bubbleTexts);

    }


    /**
     * Plays the clip for a bubble's letter through the same letter-to-clip mapping as
     * letterSounds. Text outside A to Z plays nothing.
     */
    private void getSound(TextView obj) {
        String selectedLetter=obj.getText().toString();
        switch (selectedLetter){
            case "A":
                mediaPlayer.playSound(R.raw.a);
                break;
            case "B":
                mediaPlayer.playSound(R.raw.b);
                break;
            case "C":
                mediaPlayer.playSound(R.raw.c);
                break;
            case "D":
                mediaPlayer.playSound(R.raw.d);
                break;
            case "E":
                mediaPlayer.playSound(R.raw.e);
                break;
            case "F":
                mediaPlayer.playSound(R.raw.f);
                break;
            case "G":
                mediaPlayer.playSound(R.raw.g);
                break;
            case "H":
                mediaPlayer.playSound(R.raw.h);
                break;
            case "I":
                mediaPlayer.playSound(R.raw.i);
                break;
            case "J":
                mediaPlayer.playSound(R.raw.j);
                break;
            case "K":
                mediaPlayer.playSound(R.raw.k);
                break;
            case "L":
                mediaPlayer.playSound(R.raw.l);
                break;
            case "M":
                mediaPlayer.playSound(R.raw.m);
                break;
            case "N":
                mediaPlayer.playSound(R.raw.n);
                break;
            case "O":
                mediaPlayer.playSound(R.raw.o);
                break;
            case "P":
                mediaPlayer.playSound(R.raw.p);
                break;
            case "Q":
                mediaPlayer.playSound(R.raw.q);
                break;
            case "R":
                mediaPlayer.playSound(R.raw.r);
                break;
            case "S":
                mediaPlayer.playSound(R.raw.s);
                break;
            case "T":
                mediaPlayer.playSound(R.raw.t);
                break;
            case "U":
                mediaPlayer.playSound(R.raw.u);
                break;
            case "V":
                mediaPlayer.playSound(R.raw.v);
                break;
            case "W":
                mediaPlayer.playSound(R.raw.w);
                break;
            case "X":
                mediaPlayer.playSound(R.raw.x);
                break;
            case "Y":
                mediaPlayer.playSound(R.raw.y);
                break;
            case "Z":
                mediaPlayer.playSound(R.raw.z);
                break;
        }
    }

    /**
     * Ends a completed round. Result 1 opens the sticker book and result 2 opens the diamond
     * reward, and both finish this activity first. Any other result plays balloons, and their end
     * listener restarts the round in place.
     */
    private void giveSticker() {
        int rewardType= GameHelpers.randomIndex(3);
        switch (rewardType){
            case 1:
                // Before the switch, an intent for this activity is stored in the static
                // MyConstant.intent.
                MyConstant.intent = new Intent(getApplicationContext(), BubbleAlphabetActivity.class);
                finish();
                startActivity(new Intent(this, StickerBookActivity.class));
                break;
            case 2:
                MyConstant.intent = new Intent(getApplicationContext(), BubbleAlphabetActivity.class);
                finish();
                startActivity(new Intent(this, DiamonRewardActivity.class));
                break;
            default:
                startBalloon();
                break;
        }
    }

    /**
     * Binds the views and fills the fixed lists. chosenLetters, bubbleTexts and letterViews are
     * created here, so init must run before setImages and generate_bubble.
     */
    private void init() {
        letterImage1=findViewById(R.id.letterB1);
        letterImage2=findViewById(R.id.letterB2);
        letterImage3=findViewById(R.id.letterB3);
        letterImage4=findViewById(R.id.letterB4);
        duckImage=findViewById(R.id.duck);
        ImageView boat=findViewById(R.id.boat);
        handImage=findViewById(R.id.handBtn);
        bubble1View = findViewById(R.id.bubble1);
        // The two template bubbles stay hidden. They exist only so their size and position can be
        // measured for the spawned bubbles.
        bubble1View.setVisibility(View.INVISIBLE);
        bubble2View = findViewById(R.id.bubble2);
        bubble2View.setVisibility(View.INVISIBLE);
        bubbleLayout1 = findViewById(R.id.layout_bubble1);
        bubbleLayout2 = findViewById(R.id.layout_bubble2);
        letterText1 = findViewById(R.id.letter1);
        letterText2 = findViewById(R.id.letter2);
        letterText3 = findViewById(R.id.letter3);
        letterText4 = findViewById(R.id.letter4);
        boatLayout=findViewById(R.id.boat_lay);
        completeLayout=findViewById(R.id.complete_lay);
        disableLayout=findViewById(R.id.disable_lay);
        disableLayout.setVisibility(View.GONE);
        chosenLetters=new ArrayList();
        bubbleTexts=new ArrayList();
        letterViews=new ArrayList();
        letterViews.add(letterText1);
        letterViews.add(letterText2);
        letterViews.add(letterText3);
        letterViews.add(letterText4);
        // Chamber order matches letterViews and the order of chosenLetters, so index i refers to
        // the same letter in all three lists.
        chamberImages.add(letterImage1);
        chamberImages.add(letterImage2);
        chamberImages.add(letterImage3);
        chamberImages.add(letterImage4);
        // Six colors are added. setImages shuffles them and gives the first four to the boat
        // labels, and bubbles cycle through indices 0 to 4.
        colorIds.add(R.color.right_green);
        colorIds.add(R.color.rColor);
        colorIds.add(R.color.sColor);
        colorIds.add(R.color.vColor);
        colorIds.add(R.color.brown);
        colorIds.add(R.color.nColor);
        balloonContainer = findViewById(R.id.balloonContainer);
        // Back runs the same shutdown path as the system back button.
        findViewById( R.id.back).setOnClickListener(view->{
            animateClick(view);
            onBackPressed();
            mediaPlayer.playSound(R.raw.click);
        });
        iv_lock= findViewById(R.id.lock);
        // Opens the subscription screen with a zoom-in transition. onResume hides this lock when
        // the user is subscribed or came from a reward.
        iv_lock.setOnClickListener(view -> {
            animateClick(view);

            Intent intent = new Intent(this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "Math_submarine");
            startActivity(intent);
            overridePendingTransition(R.anim.zoom_in, 0);

        });


    }


    /**
     * Slides a matched bubble to a fixed point over 2000 ms, with X and Y animated together. The
     * boat position is only logged and is not used as the target.
     */
    private void moveToBoat(View bubble) {
        TextView tv= (TextView) bubble;
        float textX=bubble.getX();
        float textY=bubble.getY();
        float boatX=letterImage1.getX();
        float boatY=letterImage1.getY();

        Log.d("Bubble"," Text pos : "+textX+","+textY+" Boat pos : ("+boatX+","+boatY+")");
        // Worked example: on a 1080×1920 screen the target is (270, 1280).
        int coordinateX=(int)(screenWidth/4f);
        int coordinateY=(int)(screenHeight/1.5f);

        ValueAnimator animatorX = ValueAnimator.ofFloat(bubble.getX(), coordinateX);
        animatorX.addUpdateListener(valueAnimator -> {
            float x = (float) valueAnimator.getAnimatedValue();
            bubble.setX(x);
        });


        ValueAnimator animatorY = ValueAnimator.ofFloat(bubble.getY(), coordinateY);
        animatorY.addUpdateListener(valueAnimator -> {
            float y = (float) valueAnimator.getAnimatedValue();
            bubble.setY(y);
        });

        animatorX.setDuration(2000);
        animatorY.setDuration(2000);

        // Create a synchronized animation set
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorX).with(animatorY);  // Synchronize both X and Y movements
        animatorSet.start();


        // On arrival the bubble is hidden and the water-drop sound plays. setBoatWaterChamber then
        // updates the chamber for this bubble's letter.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                tv.setVisibility(View.INVISIBLE);
                mediaPlayer.playSound(R.raw.water_drop);
                setBoatWaterChamber(tv);
            }
        });
    }



    /**
     * Picks four distinct letters by retrying random alphabet indices until one is not in
     * pickedIndices. It pairs each with a chamber in boatLetters and writes the letters in colors
     * to the boat labels. It needs letterPool empty and letterIndex at 0 beforehand.
     */
    @SuppressLint({"MissingInflatedId", "ClickableViewAccessibility"})
    private void setImages() {
        for (String letter:alphabet){
            letterPool.add(letter);
            Log.d("letter_list1","letter_list1 "+letterPool.size());
        }

        int index;
        pickedIndices.clear();
        chosenLetters.clear();

        Random randomChosenLetters=new Random();
        for (int i=0;i<4;i++){
            index=randomChosenLetters.nextInt(alphabet.length);
            while(true){
                Log.d("Main2", "while " + index);
                if(!pickedIndices.contains(index)){
                    break;
                }
                index= randomChosenLetters.nextInt(alphabet.length);
            }
            pickedIndices.add(index);
            chosenLetters.add(alphabet[index]);
            soundIds.add(letterSounds[index]);
            // The i-th chosen letter is tied to the i-th chamber image. This is what links a
            // letter's index in chosenLetters to its chamber.
            boatLetters.add(new BoatLetterModel(alphabet[index],(ImageView) chamberImages.get(i)));
            Log.d("arraySize", "size): "+ chosenLetters);
        }
        // A fresh shuffle each round gives the labels a new set of four of the six colors.
        Collections.shuffle(colorIds);
        for(TextView textView:(ArrayList<TextView>)letterViews){
            textView.setText((String) chosenLetters.get(letterIndex));
            textView.setTextColor(getResources().getColor((int) colorIds.get(letterIndex)));
            // Each label speaks its letter through onTouch.
            textView.setOnTouchListener(this);
            letterIndex++;


        }
        float_Animation();
        duckWave_Animation();

    }

    /**
     * Starts the zoom-in/zoom-out hint animation on the given view.
     */
    private void showHand(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin_zoomout_coloringbook));
    }

    /**
     * Balloons play only when the view reports ready. Otherwise no restart comes from this path,
     * and the disable layout stays shown.
     */
    private void startBalloon() {
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            Log.d("ddd", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10);
            completeLayout.setClickable(true);
        }
    }

    /**
     * Emits five bubble particles once from the tapped view. Each particle lives 5000 ms.
     */
    private void startOneShotParticle(View view) {
        ParticleSystem particleSystem = new ParticleSystem(this, 5,
                R.drawable.bubble_100, 5000);
        particleSystem.setSpeedRange(0.2f, 0.25f)
                .oneShot(view, 5);


    }

    /**
     * Removes only what was posted through the handler field. The spawn loop posts through its own
     * Handler instances, and the isPaused check is what stops that loop.
     */
    private void stopHandlers() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * The init callback runs after ttsEngine has been assigned, so it can set UK English on
     * success. On error the engine keeps its default language.
     */
    private void textToSpeech() {
        ttsEngine = new TextToSpeech(getApplicationContext(), i -> {
            if(i!=TextToSpeech.ERROR){
                ttsEngine.setLanguage(Locale.UK);
            }
        });
    }

    /**
     * isPaused is set so that the pending spawn loop and the chamber fill stop playing and
     * scheduling. Then the activity shuts down.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        isPaused=true;
        stopHandlers();
        finishActivity();

    }
    /**
     * Stops and releases text-to-speech, cancels and drops the completion timer, stops the media
     * player and finishes with a slide-out. It also sets MyConstant.showNewApp.
     */
    public void finishActivity() {
        if (ttsEngine != null) {
            ttsEngine.stop();
            ttsEngine.shutdown();
        }
        if (completeTimer != null) {
            completeTimer.cancel();
            completeTimer = null;
        }
        mediaPlayer.StopMp();
        finish();
        MyConstant.showNewApp = true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Generate bubbles dynamically using ValueAnimator
     */

    public void generateBubblesDynamically(int durationMs) {
        // Each cycle waits durationMs, then spawns six bubbles and schedules the next cycle 1000
        // ms later. With 2000 ms the cycle repeats every 3000 ms: left bubbles at 0, 500 and 1000
        // ms, right bubbles at 500, 1000 and 1500 ms after the wait ends.
        bubbleAnimator = ValueAnimator.ofInt(1, 5); // Start and End doesn't matter
        bubbleAnimator.setDuration(durationMs);
        bubbleAnimator.start();

        bubbleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // Spawn 3 bubbles left
                spawnBubblesLeft();

                // Spawn 3 bubbles right with some delay
                new Handler().postDelayed(() -> spawnBubblesRight(), 500);

                // Loop again after 1 second delay
                new Handler().postDelayed(() -> {
                    // A pause seen at this point ends the loop and clears the flag. A resume that
                    // comes before this check leaves the loop running, so no second loop is
                    // started.
                    if (!isPaused) {
                        generateBubblesDynamically(2000); // Recursive call to loop again after 1 second
                    } else {
                        bubbleLoopRunning = false;
                    }
                }, 1000);
            }

            /**
             * Spawn bubbles on the left side
             */
            private void spawnBubblesLeft() {
                Handler leftHandler = new Handler();
                for (int i = 0; i < 3; i++) { // First loop (3 bubbles)
                    // The three left bubbles are spaced 500 ms apart from the moment of the call.
                    leftHandler.postDelayed(BubbleAlphabetActivity.this::duck_Left_Right, i * 500L); // Delay between each bubble
                }
            }

            /**
             * Spawn bubbles on the right side
             */
            private void spawnBubblesRight() {
                Handler rightHandler = new Handler();
                for (int i = 0; i < 3; i++) { // Second loop (3 bubbles)
                    // These start 500 ms after the left batch, so the two lanes overlap.
                    rightHandler.postDelayed(BubbleAlphabetActivity.this::duck_Left_Right2, i * 500L);
                }
            }
        });
    }

    /**
     * Cycles through colorIds for spawned bubbles and wraps at 5.
     */
    public int colorIndex=0;
    public int letterIndex=0;
    /**
     * Handles a bubble tap. The bubble is made unclickable at once, so a second tap on it cannot
     * count twice. It pops and voices the letter. A chosen letter flies to the boat and increments
     * playCount and score before they are saved. Any other letter simply vanishes.
     */
    @Override
    public void onClick(View view) {


        handImage.clearAnimation();
        handImage.setVisibility(View.INVISIBLE);
        view.setClickable(false);
        TextView tv= (TextView) view;
        startOneShotParticle(view);


        view.clearAnimation();
        // Removing the bubble background leaves only the letter visible while it flies to the
        // boat.
        view.setBackground(null);

        mediaPlayer.playSound(R.raw.pop);
        getSound(tv);
        if (chosenLetters.contains(tv.getText())) {
            moveToBoat(view);
            Log.d("gameSTate",String.valueOf(filledChambers));
            ++playCount;
            ++score;

            scoreUpdater.saveToDataBase(playCount, score, getString(R.string.alpha_bubble), true);
        } else {
            view.setVisibility(View.INVISIBLE);
        }

    }

    private void setBoatWaterChamber(TextView tv) {
        // Maps the bubble's letter to its chamber index and stores it in selectedIndex, which
        // setChamberImage reads. That field must be set before the call.
        selectedIndex = chosenLetters.indexOf(tv.getText());

        switch (selectedIndex) {
            case 0:
                // Each chamber takes at most four steps. A queue regenerated mid-round can show
                // more than four copies of a letter, and extra taps on it change neither the image
                // nor filledChambers.
                if (chamber0Count < 4) {
                    setChamberImage(chamber0Count);
                    chamber0Count++;
                }
                break;
            case 1:
                if (chamber1Count < 4) {
                    setChamberImage(chamber1Count);
                    chamber1Count++;
                }
                break;
            case 2:
                if (chamber2Count < 4) {
                    setChamberImage(chamber2Count);
                    chamber2Count++;
                }
                break;
            case 3:
                if (chamber3Count < 4) {
                    setChamberImage(chamber3Count);
                    chamber3Count++;
                }
                break;
        }
    }


    /**
     * Step 0, 1 and 2 show the bubble1, bubble2 and bubble3 frames, and step 3 shows the empty
     * chamber. The parameter hides the fillStage field, so this method does not touch the opening
     * fill.
     */
    private void setChamberImage(int fillStage) {
        ImageView chamber =((BoatLetterModel) boatLetters.get(selectedIndex)).getChamber_image();

        if (fillStage == 0) {
            // After tapping once - fill sequence start
            chamber.setImageResource(R.drawable.ba_bubble1blue);
            filledChambers++;
        } else if (fillStage == 1) {

            chamber.setImageResource(R.drawable.ba_bubble2blue);
            filledChambers++;
        } else if (fillStage == 2) {

            chamber.setImageResource(R.drawable.ba_bubble3blue);
            filledChambers++;
        } else{
            chamber.setImageResource(R.drawable.ba_bubbleempty);
            filledChambers++;
        }

        // Four chambers of four steps each make 16. Reaching it plays the clap, shows the disable
        // layout and, 2.5 s later, giveSticker runs.
        if(filledChambers==16) {
            if (mediaPlayer != null) {
                mediaPlayer.playSound(R.raw.clap);
            }
            disableLayout.setVisibility(View.VISIBLE);

            if (completeTimer != null) {
                completeTimer.start();
            }
        }
    }




    /**
     * Clears isPaused and restarts the spawn loop if the loop stopped during a pause. It also sets
     * the lock visibility and analytics collection from the subscription state.
     */
    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        isPaused=false;
        if (!bubbleLoopRunning) {
            bubbleClick_enable();
        }

        // The lock is hidden, never shown again here, so it stays hidden until the activity is
        // recreated.
        if (fromReward || subscriptionPrefs.getIsSubscribed(getApplicationContext())) {
            iv_lock.setVisibility(View.GONE);
        }

        if (subscriptionPrefs.getIsSubscribed(getApplicationContext())) {
            MyFirebaseAnalytics.enableAnalyticsCollection(this);
        } else {
            MyFirebaseAnalytics.disableAnalyticsCollection(this);
        }

    }

    /**
     * Builds the game in dependency order. init creates the lists, handler exists before
     * bubbleClick_enable posts with it, and setImages fills chosenLetters and letterPool before
     * generate_bubble reads them. The balloon view is then attached, and template measurements are
     * captured once layout completes.
     */
    @SuppressLint({"MissingInflatedId", "ClickableViewAccessibility"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(1);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bubble_alphabet);
        Utils.hideStatusBar(this);

        if (subscriptionPrefs == null) {
            subscriptionPrefs = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }

        displaySize();
        init();

        scoreUpdater = new ScoreUpdater(this);
        handler = new Handler(Looper.getMainLooper());
        mediaPlayer=MyMediaPlayer.getInstance(this);
        fromReward = getIntent().getBooleanExtra("FromReward", false);
        setImages();
        textToSpeech();
        doWaterFillAnimation(4, 0);
        delay_count();
        generate_bubble();
        bubbleClick_enable();
        boat_and_duck();

        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams balloonLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        balloonAnimation.setLayoutParams(balloonLayoutParams);
        balloonContainer.addView(balloonAnimation);




        // The balloon end is the only path shown that restarts the round inside this activity.
        balloonAnimation.addOnAnimationEndListener(() -> {
            balloonContainer.setVisibility(View.GONE);
            gameRestart();
        });



        // Captures the left template's pixel size and position after the first layout pass. The
        // listener removes itself, so the values are read once.
        bubble1View.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Remove listener immediately to avoid repeated calls
                bubble1View.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) bubble1View.getLayoutParams();

                bubbleWidth1 = bubble1View.getWidth();
                bubbleHeight1 = bubble1View.getHeight();
                bubbleX1 = (int) bubble1View.getX();
                bubbleY1 = (int) bubble1View.getY();

            }
        });


        // Does the same for the right template, which feeds duck_Left_Right2.
        bubble2View.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                bubble2View.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) bubble2View.getLayoutParams();

                    bubbleWidth2 = bubble2View.getWidth();  // Pixels
                    bubbleHeight2 = bubble2View.getHeight();  // Pixels
                    bubbleX2 = (int) bubble2View.getX();
                    bubbleY2 = (int) bubble2View.getY();
                }


        });
    }

    /**
     * Speaks the touched label's letter through text-to-speech. Returning false leaves the touch
     * event unconsumed.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        String selectedLetter=((TextView)view).getText().toString();
        ttsEngine.speak(selectedLetter,0,null);

        return false;
    }


    /**
     * Stops the spawn loop at its next check and mutes the duck and fill sounds. Bubbles already
     * scheduled still appear.
     */
    @Override
    public final void onPause() {
        super.onPause();
        isPaused=true;
    }

    /**
     * Releases the text-to-speech engine even when the activity ends without going through
     * finishActivity.
     */
    @Override
    protected void onDestroy() {
        if (ttsEngine != null) {
            ttsEngine.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Hides the navigation bar again whenever focus returns, because dialogs or system UI can
     * bring it back.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);

    }

}
