/*
 * Runs one screen of a counting game. Eight fish frames carrying the numbers 1 to 8 slide into
 * view, one is hidden each round, and the child drags the fish whose number is spoken and shown in
 * the dialogue bubble onto the hook frame. onCreate wires the views and builds a round through
 * createRandoms, addElements and setupView, and nextFishToDrag makes the first entry of
 * randomNumbers the current target. MyTouchListener and MyDragListener call back into
 * actionTouchDown, actionDrop and actionDragEnded; a correct drop plays a catch, removes the
 * target and either sets up the next one or, once the list is empty, runs gameEndSoundAndAnim,
 * which rebuilds the round. The paused and catching flags are shared between lifecycle methods,
 * delayed Handler callbacks and drag callbacks.
 */
package com.evlelor.preschool.learning.games.numbers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

/**
 * Implements both listener callback interfaces so that the touch and drag listeners attached to
 * the fish frames and the hook frame report back here; of those callbacks only actionTouchDown,
 * actionDrop and actionDragEnded have bodies.
 */
public class NumFishingActivity extends AppCompatActivity implements MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {

    ConstraintLayout boatLayout;
    FrameLayout fishingBoatFrame, dropFrame, dialogueFrame;
    ImageView animatingWave, animatingWaveForeground, animatingWaveInvisible, animatingWaveBackgroundInvisible, fishGameHint, flyingFish, ropeImg, hookImg, catFace;
    ImageView fishImage2, fishImage3;
    ImageView fishImage4, fishImage5;
    ImageView fishImage6, fishImage7;
    ImageView fishImage8, fishImage1;
    TextView numberText2, numberText1, numberText3, numberText4, numberText5, numberText6, numberText7, numberText8;
    FrameLayout secondFish, thirdFish, fourthFish, fifthFish, sixthFish, seventhFish, eighthFish, firstFish;
    ImageView droppedFish;
    /**
     * fishList holds the eight FishClass entries, each a drawable plus a "left" or "right"
     * direction tag, and fishSlots holds the eight fish frames. addElements shuffles both each
     * round, so the picture, direction and entry delay of each frame change from round to round.
     */
    ArrayList fishList, fishSlots;
    final ArrayList<Integer> primarypickers1 = new ArrayList<>();
    final ArrayList<Integer> primarypickers2 = new ArrayList<>();
    HashMap valueMap = new HashMap<Object, Object>();
    /**
     * Numbers still to be caught this round, stored as the strings "1" to "8". setupView removes
     * the hidden fish's number, leaving seven, and index 0 is the current target that
     * nextFishToDrag and actionDrop read.
     */
    final ArrayList randomNumbers = new ArrayList<>(8);
    TextView dialogueText;
    ImageView backButton;
    LinearLayout parentLayout;
    ArrayList gameList;
    LinearLayout lockLayout;
    DataBaseHelper dataBaseHelper;
    ScoreUpdater scoreUpdater;
    private SharedPreference sharedPreference;
    private View view;
    /**
     * The one frame hidden this round. setupView chooses it, and both the slide-in loop and
     * setFishAnimation skip it, so it stays invisible.
     */
    FrameLayout selectedFish;
    /**
     * Set by onPause and onBackPressed and cleared by onResume. Several delayed callbacks check it
     * before playing a number sound or the appear sound.
     */
    Boolean paused = false;
    boolean fromReward;
    MyMediaPlayer mMediaPlayer;
    /**
     * Number clips indexed by value: index 0 is n_0 and index 8 is n_8, so a parsed fish number
     * such as 5 picks R.raw.n_5 directly, with no offset.
     */
    final ArrayList<Integer> Sounds = new ArrayList<>();
    /**
     * Net count of correct minus wrong drops since the last save. actionDrop passes it to the
     * score updater on each correct drop and then resets it to 0.
     */
    int correctDrops = 0;
    /**
     * True while a catch animation runs, from the correct drop until the flying fish lands.
     * actionDragEnded reads it so that the end of the drag does not re-enable touch in the middle
     * of the animation.
     */
    boolean catching = false;

    @Override
    public final void onCreate(final Bundle bundle) {
        // Android requires the no-title window feature to be requested before setContentView, so
        // this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        setContentView(R.layout.activity_num_fishing);
        Utils.hideStatusBar(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The field starts null on a new activity, so this builds the preference reader for the
        // subscription flag before onResume reads it.
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        scoreUpdater = new ScoreUpdater(NumFishingActivity.this);
        dataBaseHelper = DataBaseHelper.getInstance(NumFishingActivity.this);
        fromReward = getIntent().getBooleanExtra("FromReward", false);
        // The order matters. findViews must run before any view is touched. initializeOneTime sets
        // mMediaPlayer, which setupView and the start sound use. createRandoms must fill
        // randomNumbers before addElements writes it into the number texts that setupView and
        // nextFishToDrag read back.
        findViews();
        initializeOneTime();
        // All fish start invisible, and each one becomes visible only when its slide-in animation
        // begins, so the hidden fish of this round stays hidden.
        makeFishInvisible();
        createRandoms();
        addElements();
        setupView();
        // The background fishing sound starts once the first round has been scheduled.
        mMediaPlayer.playSound(R.raw.fishing);
    }

    /**
     * Binds the view fields and builds the two lists used by addElements: eight fish drawables
     * with alternating direction tags, and the eight fish frames in layout order before any
     * shuffling. A click on the lock overlay opens the subscription screen and passes the game
     * name as an extra.
     */
    private void findViews() {
        backButton = findViewById(R.id.backbtn);
        animatingWave = findViewById(R.id.frontwavebg);
        animatingWaveInvisible = findViewById(R.id.frontwaveinvisible);
        animatingWaveBackgroundInvisible = findViewById(R.id.frontwavebginvisible);
        boatLayout = findViewById(R.id.boatlayout);
        fishGameHint = findViewById(R.id.fishgamehint);
        flyingFish = findViewById(R.id.flyingfish);
        ConstraintLayout dropedFrameparent = findViewById(R.id.movingupperframe);
        fishingBoatFrame = findViewById(R.id.fishingboatframe);
        animatingWaveForeground = findViewById(R.id.frontwave);
        dropFrame = findViewById(R.id.dropedframe);

        ImageView SkyBgWave = findViewById(R.id.skybgwave);

        droppedFish = findViewById(R.id.dropedfish);
        firstFish = findViewById(R.id.firstfish);
        secondFish = findViewById(R.id.secondfish);
        thirdFish = findViewById(R.id.thirdfish);
        fourthFish = findViewById(R.id.fourthfish);
        fifthFish = findViewById(R.id.fifthfish);
        sixthFish = findViewById(R.id.sixthfish);
        seventhFish = findViewById(R.id.seventhfish);
        eighthFish = findViewById(R.id.eightfish);

        fishImage1 = findViewById(R.id.fish1);
        fishImage2 = findViewById(R.id.fish2);
        fishImage3 = findViewById(R.id.fish3);
        fishImage4 = findViewById(R.id.fish4);
        fishImage5 = findViewById(R.id.fish5);
        fishImage6 = findViewById(R.id.fish6);
        fishImage7 = findViewById(R.id.fish7);
        fishImage8 = findViewById(R.id.fish8);

        numberText1 = findViewById(R.id.text1);
        numberText2 = findViewById(R.id.text2);
        numberText3 = findViewById(R.id.text3);
        numberText4 = findViewById(R.id.text4);
        numberText5 = findViewById(R.id.text5);
        numberText6 = findViewById(R.id.text6);
        numberText7 = findViewById(R.id.text7);
        numberText8 = findViewById(R.id.text8);
        ropeImg = findViewById(R.id.ropeimg);
        hookImg = findViewById(R.id.hookimg);
        catFace = findViewById(R.id.catface);
        dialogueText = findViewById(R.id.dialoguetext);
        lockLayout = findViewById(R.id.lock);
        parentLayout = findViewById(R.id.parentlay);

        fishList = new ArrayList<FishClass>();
        fishSlots = new ArrayList();

        dialogueFrame = findViewById(R.id.dialogueframe);

        // The direction tag decides which side a frame slides in from in setupView. It belongs to
        // the picture, not the frame, so it moves with the picture when the lists are shuffled.
        fishList.add(new FishClass(R.drawable.fish1, "left"));
        fishList.add(new FishClass(R.drawable.fish2, "right"));
        fishList.add(new FishClass(R.drawable.fish3, "left"));
        fishList.add(new FishClass(R.drawable.fish4, "right"));
        fishList.add(new FishClass(R.drawable.fish5, "left"));
        fishList.add(new FishClass(R.drawable.fish6, "right"));
        fishList.add(new FishClass(R.drawable.fish7, "left"));
        fishList.add(new FishClass(R.drawable.fish8, "right"));

        fishSlots.add(firstFish);
        fishSlots.add(secondFish);
        fishSlots.add(thirdFish);
        fishSlots.add(fourthFish);
        fishSlots.add(fifthFish);
        fishSlots.add(sixthFish);
        fishSlots.add(seventhFish);
        fishSlots.add(eighthFish);
        lockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NumFishingActivity.this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Numbers_Fishing");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
            }
        });
    }

    /**
     * Sets up the number sounds, the click handlers and the dragging hint once per activity. Touch
     * is disabled first, but later in onCreate nextFishToDrag calls enableAll, so the fish can be
     * touched again once setupView has run.
     */
    private void initializeOneTime() {

        disableAllTouch();
        fishGameHint.setVisibility(View.INVISIBLE);
        mMediaPlayer = MyMediaPlayer.getInstance(getApplicationContext());
        Sounds.clear();
        Sounds.add(R.raw.n_0);
        Sounds.add(R.raw.n_1);
        Sounds.add(R.raw.n_2);
        Sounds.add(R.raw.n_3);
        Sounds.add(R.raw.n_4);
        Sounds.add(R.raw.n_5);
        Sounds.add(R.raw.n_6);
        Sounds.add(R.raw.n_7);
        Sounds.add(R.raw.n_8);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                onBackPressed();
                mMediaPlayer.playSound(R.raw.click);
            }
        });
        // Tapping the cat plays its sound, shows the happy face for 1000 ms, then restores the
        // normal face.
        catFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mMediaPlayer.playSound(R.raw.cat_anim);
                catFace.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.cathappyface, null));

                Handler handler = new Handler(Looper.myLooper());
                handler.postDelayed(new Runnable() {
                    public void run() {
                        catFace.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.catnormalface, null));
                    }
                }, 1000);
            }
        });

        // After 4500 ms the hint image moves from its place by dropFrame's x and up by dropFrame's
        // y over 1500 ms, repeating without end. The positions are read when the runnable runs,
        // after layout. Each repeat calls enableAll again, and actionTouchDown stops the hint on
        // the first fish touch.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                Animation animation = new TranslateAnimation(0, dropFrame.getX(), 0, -dropFrame.getY());
                animation.setDuration(1500);
                animation.setRepeatCount(Animation.INFINITE);
                fishGameHint.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        fishGameHint.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        enableAll();
                    }
                });
            }
        }, 4500);
    }

    public final ArrayList allFish = new ArrayList<>();

    /**
     * Slides a frame into place from 2000 px to its right over 3000 ms. When the slide ends, it
     * shuffles the three floating animations and starts the first one. The frame is made visible
     * just before the slide, which reveals it after makeFishInvisible hid it.
     */
    private void leftToRightAnimation(FrameLayout view) {

        Animation animFromLeft1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.floatinggfishcatch);
        Animation animFromLeft2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.floatinggcatlion);
        Animation animFromLeft3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.floatingg2catlion2);
        ArrayList animations = new ArrayList();
        animations.add(animFromLeft1);
        animations.add(animFromLeft2);
        animations.add(animFromLeft3);
        Animation moveToViewleftnew = new TranslateAnimation(2000, 0, 0, 0);
        moveToViewleftnew.setDuration(3000);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(moveToViewleftnew);
        moveToViewleftnew.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Collections.shuffle(animations);
                view.startAnimation((Animation) animations.get(0));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Works like leftToRightAnimation, except that the frame starts 2000 px to its left. setupView
     * uses it for frames whose picture is tagged "left".
     */
    private void rightToLeftAnimation(FrameLayout view) {

        Animation animFromRight1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.floatinggfishcatch);
        Animation animFromRight2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.floatinggcatlion);
        Animation animFromRight3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.floatingg2catlion2);
        ArrayList animations = new ArrayList();
        animations.add(animFromRight1);
        animations.add(animFromRight2);
        animations.add(animFromRight3);
        Animation rToLnew = new TranslateAnimation(-2000, 0, 0, 0);
        rToLnew.setDuration(3000);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(rToLnew);
        rToLnew.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Collections.shuffle(animations);
                view.startAnimation((Animation) animations.get(0));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Refills randomNumbers with the strings "1" to "8" in random order. They are kept as strings
     * because addElements writes them into TextViews and actionDrop compares them with string view
     * tags.
     */
    private void createRandoms() {
        randomNumbers.clear();
        for (int i = 1; i < 9; i++) {
            randomNumbers.add(Integer.toString(i));
        }
        Collections.shuffle(randomNumbers);
    }

    /**
     * Shuffles pictures and frames, then gives the fish image inside the i-th shuffled frame the
     * i-th shuffled picture and its direction tag; both lists need eight entries. The number texts
     * are filled from randomNumbers in field order, text1 from entry 0 through text8 from entry 7,
     * regardless of the frame shuffle.
     */
    private void addElements() {
        valueMap.clear();
        Collections.shuffle(fishList);
        Collections.shuffle(fishSlots);

        ((ImageView) ((FrameLayout) fishSlots.get(0)).getChildAt(0)).setImageResource(((FishClass) fishList.get(0)).getPicture());
        ((ImageView) ((FrameLayout) fishSlots.get(0)).getChildAt(0)).setTag(((FishClass) fishList.get(0)).getTag());
        ((ImageView) ((FrameLayout) fishSlots.get(1)).getChildAt(0)).setImageResource(((FishClass) fishList.get(1)).getPicture());
        ((ImageView) ((FrameLayout) fishSlots.get(1)).getChildAt(0)).setTag(((FishClass) fishList.get(1)).getTag());
        ((ImageView) ((FrameLayout) fishSlots.get(2)).getChildAt(0)).setImageResource(((FishClass) fishList.get(2)).getPicture());
        ((ImageView) ((FrameLayout) fishSlots.get(2)).getChildAt(0)).setTag(((FishClass) fishList.get(2)).getTag());
        ((ImageView) ((FrameLayout) fishSlots.get(3)).getChildAt(0)).setImageResource(((FishClass) fishList.get(3)).getPicture());
        ((ImageView) ((FrameLayout) fishSlots.get(3)).getChildAt(0)).setTag(((FishClass) fishList.get(3)).getTag());
        ((ImageView) ((FrameLayout) fishSlots.get(4)).getChildAt(0)).setImageResource(((FishClass) fishList.get(4)).getPicture());
        ((ImageView) ((FrameLayout) fishSlots.get(4)).getChildAt(0)).setTag(((FishClass) fishList.get(4)).getTag());
        ((ImageView) ((FrameLayout) fishSlots.get(5)).getChildAt(0)).setImageResource(((FishClass) fishList.get(5)).getPicture());
        ((ImageView) ((FrameLayout) fishSlots.get(5)).getChildAt(0)).setTag(((FishClass) fishList.get(5)).getTag());
        ((ImageView) ((FrameLayout) fishSlots.get(6)).getChildAt(0)).setImageResource(((FishClass) fishList.get(6)).getPicture());
        ((ImageView) ((FrameLayout) fishSlots.get(6)).getChildAt(0)).setTag(((FishClass) fishList.get(6)).getTag());
        ((ImageView) ((FrameLayout) fishSlots.get(7)).getChildAt(0)).setImageResource(((FishClass) fishList.get(7)).getPicture());
        ((ImageView) ((FrameLayout) fishSlots.get(7)).getChildAt(0)).setTag(((FishClass) fishList.get(7)).getTag());

        Log.i("tag", "printing all fish" + allFish);
        Log.i("tag", "hashmaped values" + valueMap.get(allFish));

        numberText1.setText((CharSequence) randomNumbers.get(0));
        numberText2.setText((CharSequence) randomNumbers.get(1));
        numberText3.setText((CharSequence) randomNumbers.get(2));
        numberText4.setText((CharSequence) randomNumbers.get(3));
        numberText5.setText((CharSequence) randomNumbers.get(4));
        numberText6.setText((CharSequence) randomNumbers.get(5));
        numberText7.setText((CharSequence) randomNumbers.get(6));
        numberText8.setText((CharSequence) randomNumbers.get(7));
    }

    /**
     * Starts one round. It bobs the boat, hook and drop frame, hides one random fish and drops its
     * number, slides the other seven in with a 400 ms stagger, sets the first target, and speaks
     * it after 5700 ms.
     */
    private void setupView() {

        final Animation animate_boat = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.boat_scale);
        fishingBoatFrame.startAnimation(animate_boat);
        animatingWaveForeground.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.wavedarkfrontaa, null));
        Animation AnimFromLeftTemp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.floatinggfishcatch);
        animatingWaveForeground.startAnimation(AnimFromLeftTemp);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                mMediaPlayer.playSound(R.raw.fishappear);
            }
        }, 300);

        // The same boat animation object drives the drop frame and the hook, so they move together
        // with the boat frame.
        dropFrame.startAnimation(animate_boat);
        hookImg.startAnimation(animate_boat);
        animate_boat.start();
        droppedFish.setVisibility(View.INVISIBLE);
        flyingFish.setVisibility(View.INVISIBLE);

        Random rand = new Random();
        // n1 is 0 to 7 and picks the fish that stays hidden. For example, n1 = 2 hides thirdFish
        // and removes the number shown in text3 from randomNumbers, so seven numbers remain to be
        // caught.
        int n1 = rand.nextInt(8);
        Log.i("tag", "random number" + n1);

        switch (n1) {
            case 0:
                firstFish.setVisibility(View.GONE);
                // Clearing the animation stops any floating loop left from the previous round
                // before the frame is hidden.
                firstFish.clearAnimation();

                firstFish.setVisibility(View.INVISIBLE);
                // remove is called with a String here, so it removes by value, unlike the
                // remove(0) by index in actionDrop.
                randomNumbers.remove(numberText1.getText().toString());
                selectedFish = firstFish;
                break;
            case 1:
                secondFish.setVisibility(View.GONE);
                secondFish.clearAnimation();
                secondFish.setVisibility(View.INVISIBLE);
                randomNumbers.remove(numberText2.getText().toString());
                selectedFish = secondFish;
                break;
            case 2:
                thirdFish.setVisibility(View.GONE);
                thirdFish.clearAnimation();
                thirdFish.setVisibility(View.INVISIBLE);
                randomNumbers.remove(numberText3.getText().toString());
                selectedFish = thirdFish;
                break;
            case 3:
                fourthFish.setVisibility(View.GONE);
                fourthFish.clearAnimation();
                fourthFish.setVisibility(View.INVISIBLE);
                randomNumbers.remove(numberText4.getText().toString());
                selectedFish = fourthFish;
                break;
            case 4:
                fifthFish.setVisibility(View.GONE);
                fifthFish.clearAnimation();
                fifthFish.setVisibility(View.INVISIBLE);
                randomNumbers.remove(numberText5.getText().toString());
                selectedFish = fifthFish;
                break;
            case 5:
                sixthFish.setVisibility(View.GONE);
                sixthFish.clearAnimation();
                sixthFish.setVisibility(View.INVISIBLE);
                randomNumbers.remove(numberText6.getText().toString());
                selectedFish = sixthFish;
                break;
            case 6:
                seventhFish.setVisibility(View.GONE);
                seventhFish.clearAnimation();
                seventhFish.setVisibility(View.INVISIBLE);
                randomNumbers.remove(numberText7.getText().toString());
                selectedFish = seventhFish;
                break;
            case 7:
                eighthFish.setVisibility(View.GONE);
                eighthFish.clearAnimation();
                eighthFish.setVisibility(View.INVISIBLE);
                randomNumbers.remove(numberText8.getText().toString());
                selectedFish = eighthFish;
                break;

        }

        // Frames start sliding 400 ms apart by shuffled position. For example, the frame at index
        // 7 starts at 2800 ms and settles at 5800 ms. The hidden frame is skipped, so seven slides
        // run.
        for (int kk = 0; kk < fishSlots.size(); kk++) {

            FrameLayout slot = (FrameLayout) fishSlots.get(kk);
            // An extra appear sound is scheduled once per round at 800 ms, in addition to the one
            // at 300 ms, and is skipped while paused.
            if (kk == 1)

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (!paused)
                            mMediaPlayer.playSound(R.raw.fishappear);
                    }
                }, 800);

            // A picture tagged "left" enters from the left through rightToLeftAnimation; any other
            // tag enters from the right.
            if (slot.getChildAt(0).getTag() == "left") {

                if (fishSlots.get(kk) == selectedFish)
                    continue;

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        rightToLeftAnimation(slot);
                    }
                }, 400 * kk);

            } else {

                if (fishSlots.get(kk) == selectedFish)
                    continue;

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        leftToRightAnimation(slot);
                    }
                }, 400 * kk);
            }
        }

        // At 5500 ms the seven shown frames get new floating animations from setFishAnimation.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                setFishAnimation(selectedFish);
            }
        }, 5500);

        // Shuffled again after the hidden number was removed, so the order in which numbers are
        // asked differs from the order in which they were written into the texts.
        Collections.shuffle(randomNumbers);
        nextFishToDrag();

        dialogueFrame.setVisibility(View.INVISIBLE);
        // The bubble stays hidden until 5700 ms, after the fish have come in, then shows the
        // target and plays its clip unless paused. For example, target "4" plays Sounds.get(4).
        new Handler().postDelayed(new Runnable() {
            public void run() {

                dialogueFrame.setVisibility(View.VISIBLE);
                if (!paused) {
                    int number = Integer.parseInt((String) randomNumbers.get(0));
                    mMediaPlayer.playSound(Sounds.get(number));
                }
            }
        }, 5700);
    }

    /**
     * Emits a single burst of 3 bubble particles from the given view. At most 6 particles exist at
     * once, each lives 400 ms, and each moves at a speed between 0.15 and 0.35.
     */
    private void startOneShotParticle(FrameLayout view) {

        new ParticleSystem(this, 6, R.drawable.fishing_bubble, 400)
                .setSpeedRange(0.15f, 0.35f)
                .oneShot(view, 3);
    }

    /**
     * Keeps the entries of the shared game list whose name resource resolves to category_name. The
     * result is empty when none match.
     */
    private ArrayList getGameData(String category_name) {
        ArrayList gameList = SingletonGameList.getInstance().getGameList();
        ArrayList games_data = new ArrayList();

        for (int i = 0; i < gameList.size(); i++) {
            if (getString(((Games) gameList.get(i)).getName()).equals(category_name))
                games_data.add(gameList.get(i));
        }

        return games_data;
    }

    /**
     * Walks the report rows of the selected profile and builds ReportData from columns 2 and 3 of
     * the first row whose column 1 equals category. It returns null when no row matches, which
     * saveToDataBase treats as a new entry.
     */
    private ReportData getReportData(String category) {
        ReportData data = null;
        Cursor report_cursor = dataBaseHelper.getAllDataReport(sharedPreference.getSelectedProfile(this));
        while (report_cursor.moveToNext()) {
            if (report_cursor.getString(1).equals(category)) {
                data = new ReportData(report_cursor.getInt(2),
                        report_cursor.getInt(3));
                break;
            }
        }
        return data;
    }

    /**
     * For each category of this game it inserts a report row when none exists; otherwise it adds
     * play_count to the stored play count and score to the stored score, keeping the score at 0 or
     * above. The game list is loaded on first use. Example: a stored score of 3 and a score of -5
     * give -2, which is stored as 0.
     */
    private void saveToDataBase(int play_count, int score) {
        if (gameList == null || gameList.isEmpty()) {
            gameList = getGameData(getString(R.string.num_fishing));
        }

        int selectedProfile = sharedPreference.getSelectedProfile(this);

        for (int i = 0; i < gameList.size(); i++) {

            String category = getString(((Games) gameList.get(i)).getCategory());

            final ReportData data = getReportData(category);

            if (data == null) {
                dataBaseHelper.insertDataReport(category, play_count, score, selectedProfile, false);
            } else {
                score = data.getScore() + score;
                if (score < 0)
                    score = 0;
                dataBaseHelper.updateDataReport(category, data.getPlay_count() + play_count, score, selectedProfile);
            }
        }
    }

    /**
     * Puts each shown frame on one of three floating animations and removes the rope drawable so
     * only the hook shows. The list is shuffled once for frames one to three and again for frames
     * four to eight.
     */
    private void setFishAnimation(View selectedFish) {

        Animation a1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.floatinggfishcatch);
        Animation a2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.floatinggcatlion);
        Animation a3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.floatingg2catlion2);
        ArrayList fish_animations = new ArrayList();
        fish_animations.add(a1);
        fish_animations.add(a2);
        fish_animations.add(a3);
        Collections.shuffle(fish_animations);
        ropeImg.setBackgroundResource(0);

        if (selectedFish != firstFish)
            firstFish.startAnimation((Animation) fish_animations.get(0));

        if (selectedFish != secondFish)
            secondFish.startAnimation((Animation) fish_animations.get(1));

        if (selectedFish != thirdFish)
            thirdFish.startAnimation((Animation) fish_animations.get(2));

        // After this shuffle, fourth and seventh receive the same Animation instance, and so do
        // fifth and eighth.
        Collections.shuffle(fish_animations);

        if (selectedFish != fourthFish)
            fourthFish.startAnimation((Animation) fish_animations.get(0));

        if (selectedFish != fifthFish)
            fifthFish.startAnimation((Animation) fish_animations.get(1));

        if (selectedFish != sixthFish)
            sixthFish.startAnimation((Animation) fish_animations.get(2));

        if (selectedFish != seventhFish)
            seventhFish.startAnimation((Animation) fish_animations.get(0));

        if (selectedFish != eighthFish)
            eighthFish.startAnimation((Animation) fish_animations.get(1));
    }

    /**
     * Run before each round so that no fish is seen until its slide begins.
     */
    private void makeFishInvisible() {
        firstFish.setVisibility(View.INVISIBLE);
        secondFish.setVisibility(View.INVISIBLE);
        thirdFish.setVisibility(View.INVISIBLE);
        fourthFish.setVisibility(View.INVISIBLE);
        fifthFish.setVisibility(View.INVISIBLE);
        sixthFish.setVisibility(View.INVISIBLE);
        seventhFish.setVisibility(View.INVISIBLE);
        eighthFish.setVisibility(View.INVISIBLE);
    }

    /**
     * Sets up the current target. Each fish frame is tagged with its trimmed number text,
     * dropFrame is tagged with entry 0 of randomNumbers, and the fish whose tag matches lends its
     * drawable to droppedFish and flyingFish for the catch animation. The hook is shown again, the
     * rope cleared, and touch re-enabled. Example: target "6" found in text3 makes thirdFish the
     * fish to drag and copies fishImage3's picture.
     */
    private void nextFishToDrag() {

        ropeImg.setBackgroundResource(0);
        hookImg.setBackgroundResource(R.drawable.hook);
        hookImg.setVisibility(View.VISIBLE);
        dialogueFrame.setVisibility(View.VISIBLE);

        ArrayList numbers = this.randomNumbers;
        Log.i("tag", "checking all random numbers" + numbers);

        // actionDrop compares these tags with dropFrame's tag, and actionTouchDown parses them to
        // speak a fish's number.
        firstFish.setTag(numberText1.getText().toString().trim());
        secondFish.setTag(numberText2.getText().toString().trim());
        thirdFish.setTag(numberText3.getText().toString().trim());
        fourthFish.setTag(numberText4.getText().toString().trim());
        fifthFish.setTag(numberText5.getText().toString().trim());
        sixthFish.setTag(numberText6.getText().toString().trim());
        seventhFish.setTag(numberText7.getText().toString().trim());
        eighthFish.setTag(numberText8.getText().toString().trim());

        enableAll();
        String sd = (String) numbers.get(0);

        dialogueText.setText((CharSequence) numbers.get(0));
        Log.i("tag", "secind value" + (String) numbers.get(0));
        dropFrame.setTag(numbers.get(0));

        // The chain pairs each frame with the fish image of the same position, such as thirdFish
        // with fishImage3. The target never belongs to the hidden fish, because setupView removed
        // that number.
        if (firstFish.getTag().toString().contentEquals(dropFrame.getTag().toString())) {
            droppedFish.setImageDrawable(this.fishImage1.getDrawable());
            flyingFish.setImageDrawable(this.fishImage1.getDrawable());
        } else if (secondFish.getTag().toString().contentEquals(dropFrame.getTag().toString())) {
            droppedFish.setImageDrawable(this.fishImage2.getDrawable());
            flyingFish.setImageDrawable(this.fishImage2.getDrawable());
        } else if (thirdFish.getTag().toString().contentEquals(dropFrame.getTag().toString())) {
            droppedFish.setImageDrawable(this.fishImage3.getDrawable());
            flyingFish.setImageDrawable(this.fishImage3.getDrawable());
        } else if (fourthFish.getTag().toString().contentEquals(dropFrame.getTag().toString())) {
            droppedFish.setImageDrawable(this.fishImage4.getDrawable());
            flyingFish.setImageDrawable(this.fishImage4.getDrawable());
        } else if (fifthFish.getTag().toString().contentEquals(dropFrame.getTag().toString())) {
            droppedFish.setImageDrawable(this.fishImage5.getDrawable());
            flyingFish.setImageDrawable(this.fishImage5.getDrawable());
        } else if (sixthFish.getTag().toString().contentEquals(dropFrame.getTag().toString())) {
            droppedFish.setImageDrawable(this.fishImage6.getDrawable());
            flyingFish.setImageDrawable(this.fishImage6.getDrawable());
        } else if (seventhFish.getTag().toString().contentEquals(dropFrame.getTag().toString())) {
            droppedFish.setImageDrawable(this.fishImage7.getDrawable());
            flyingFish.setImageDrawable(this.fishImage7.getDrawable());
        } else if (eighthFish.getTag().toString().contentEquals(dropFrame.getTag().toString())) {
            droppedFish.setImageDrawable(this.fishImage8.getDrawable());
            flyingFish.setImageDrawable(this.fishImage8.getDrawable());
        }

        // A new drag listener is set each time the target changes, and it reports drops back to
        // actionDrop.
        dropFrame.setOnDragListener(new MyDragListener(this));
        flyingFish.setVisibility(View.INVISIBLE);
    }

    /**
     * Enables the parent and the eight frames and installs a touch listener on the parent. A
     * single-pointer touch on the parent attaches new MyTouchListener instances to all eight fish
     * and consumes the event. A touch with more than one pointer is not consumed and attaches
     * nothing.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void enableAll() {

        parentLayout.setEnabled(true);
        firstFish.setEnabled(true);
        secondFish.setEnabled(true);
        thirdFish.setEnabled(true);
        fourthFish.setEnabled(true);
        fifthFish.setEnabled(true);
        sixthFish.setEnabled(true);
        seventhFish.setEnabled(true);
        eighthFish.setEnabled(true);
        parentLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int pointerCount = event.getPointerCount();

                if (pointerCount > 1) {
                    System.out.println("Multitouch detected!");
                    return false;
                } else {

                    firstFish.setOnTouchListener(new MyTouchListener(NumFishingActivity.this));
                    secondFish.setOnTouchListener(new MyTouchListener(NumFishingActivity.this));
                    thirdFish.setOnTouchListener(new MyTouchListener(NumFishingActivity.this));
                    fourthFish.setOnTouchListener(new MyTouchListener(NumFishingActivity.this));
                    fifthFish.setOnTouchListener(new MyTouchListener(NumFishingActivity.this));
                    sixthFish.setOnTouchListener(new MyTouchListener(NumFishingActivity.this));
                    seventhFish.setOnTouchListener(new MyTouchListener(NumFishingActivity.this));
                    eighthFish.setOnTouchListener(new MyTouchListener(NumFishingActivity.this));

                }

                return true;
            }
        });

    }

    /**
     * A disabled view does not pass events to its OnTouchListener, so this stops new fish drags
     * until enableAll runs.
     */
    private void disableAllTouch() {
        parentLayout.setEnabled(false);
        firstFish.setEnabled(false);
        secondFish.setEnabled(false);
        thirdFish.setEnabled(false);
        fourthFish.setEnabled(false);
        fifthFish.setEnabled(false);
        sixthFish.setEnabled(false);
        seventhFish.setEnabled(false);
        eighthFish.setEnabled(false);
    }

    /**
     * Handles a dropped fish frame. If it lands on the hook frame with a matching tag, the drop is
     * scored and the catch plays. If it lands on the hook frame with another tag, it counts as a
     * wrong drag. Anywhere else, the fish is shown again and touch is re-enabled.
     */
    @Override
    public void actionDrop(View dropTarget, View droppedTarget, DragEvent event) {

        if (droppedTarget != null) {

            Log.i("tag", " view tag" + droppedTarget.getTag());
            Log.i("tag", "v s tag" + dropTarget.getTag());

            if (dropTarget == findViewById(R.id.dropedframe)) {
                // Tags are number strings; for example, frame "5" dropped on hook "5" is a match.
                if (dropTarget.getTag().toString().contentEquals(droppedTarget.getTag().toString())) {

                    //on Correct Drag
                    try {
                        correctDrops++;

                        //save to db on every correct drop
                        scoreUpdater.saveToDataBase(1, correctDrops, getString(R.string.num_fishing), false);
                        // Reset right after saving, so each save carries this drop plus any wrong
                        // drags before it. One wrong drag followed by a correct one passes 0; two
                        // wrong drags followed by a correct one pass -1.
                        correctDrops = 0;
                        Log.i("tag", " view tag" + droppedTarget.getTag());
                        Log.i("tag", "v s tag" + dropTarget.getTag());
                        droppedTarget.setVisibility(View.INVISIBLE);

                        //when the dropped fish matches the frame
                        if (droppedTarget.getTag().toString().contentEquals(dropTarget.getTag().toString())) {

                            disableAllTouch();
                            // Set before the drag ends, so actionDragEnded skips enableAll while
                            // the fish is reeled in.
                            catching = true;
                            dialogueFrame.setVisibility(View.INVISIBLE);
                            hookImg.setVisibility(View.INVISIBLE);
                            droppedFish.setVisibility(View.VISIBLE);
                            catFace.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.cathappyface, null));
                            // The rope drawable, removed while the fish float, is shown again for
                            // the reel-in.
                            ropeImg.setBackgroundResource(R.drawable.rope);
                            ropeImg.setVisibility(View.VISIBLE);
                            hookImg.setVisibility(View.INVISIBLE);
                            hookImg.setBackground(null);
                            droppedTarget.setVisibility(View.INVISIBLE);
                            hookImg.setImageResource(0);

                            // The bubble burst starts at the hook frame, and the rise begins 200
                            // ms later.
                            startOneShotParticle(dropFrame);

                            // The rope and the hook frame rise 500 px over 1800 ms. Afterwards,
                            // the flying fish drops from 500 px above its place to rest over 500
                            // ms.
                            TranslateAnimation anim1 = new TranslateAnimation(0, 0, 0, -500);
                            anim1.setDuration(1800);
                            TranslateAnimation dragAnimationFlying = new TranslateAnimation(0, 0, -500, 0);
                            dragAnimationFlying.setDuration(500);

                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    mMediaPlayer.playSound(R.raw.fish_anim);
                                    ropeImg.startAnimation(anim1);
                                    dropFrame.startAnimation(anim1);
                                }
                            }, 200);

                            // When the flying fish lands, the catch is finished: touch returns,
                            // the caught number is spoken, and the number is removed from the
                            // front of randomNumbers.
                            dragAnimationFlying.setAnimationListener(new Animation.AnimationListener() {
                                public void onAnimationStart(Animation animation) {
                                }

                                public void onAnimationRepeat(Animation animation) {
                                }

                                public void onAnimationEnd(Animation animation) {
                                    catching = false;
                                    enableAll();

                                    // The clip plays before remove(0), while index 0 still holds
                                    // the caught number.
                                    mMediaPlayer.playSound(Sounds.get(Integer.parseInt((String) randomNumbers.get(0))));

                                    // remove(0) removes by index. Afterwards, index 0 is the next
                                    // target, or the list is empty after the seventh catch.
                                    randomNumbers.remove(0);
                                    droppedTarget.setVisibility(View.INVISIBLE);
                                    dialogueFrame.setVisibility(View.VISIBLE);
                                    droppedFish.setVisibility(View.VISIBLE);
                                    // all numbers of this round are caught
                                    if (randomNumbers.size() == 0) {
                                        gameEndSoundAndAnim();
                                        mMediaPlayer.playSound(R.raw.catlaugh);
                                        return;
                                    }
                                    // nextFishToDrag reads the new index 0. The bubble is hidden
                                    // and shown again 500 ms later with that number's clip, unless
                                    // paused.
                                    nextFishToDrag();
                                    dialogueFrame.setVisibility(View.INVISIBLE);
                                    if (!paused)
                                        new Handler().postDelayed(new Runnable() {
                                            public void run() {
                                                dialogueFrame.setVisibility(View.VISIBLE);
                                                mMediaPlayer.playSound(Sounds.get(Integer.parseInt((String) randomNumbers.get(0))));
                                            }
                                        }, 500);
                                }
                            });

                            // When the rise ends, the rope, hook and hanging fish are hidden and
                            // the flying fish is started, so the two animations run one after the
                            // other.
                            anim1.setAnimationListener(new Animation.AnimationListener() {
                                public void onAnimationStart(Animation animation) {
                                }

                                public void onAnimationRepeat(Animation animation) {
                                }

                                public void onAnimationEnd(Animation animation) {
                                    ropeImg.setVisibility(View.GONE);
                                    droppedFish.setVisibility(View.INVISIBLE);
                                    hookImg.setVisibility(View.INVISIBLE);
                                    ropeImg.setVisibility(View.INVISIBLE);
                                    flyingFish.startAnimation(dragAnimationFlying);
                                }
                            });
                        } else {

                            //when the dropped fish does not match
                            Log.i("tag", "i am at else");
                            catFace.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.catsadface, null));
                            droppedTarget.setVisibility(View.VISIBLE);
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    enableAll();
                                    catFace.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.catnormalface, null));
                                }
                            }, 1000);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {

                    //on Wrong Drag
                    Log.i("tag", "wrong drag is called");

                    // A wrong drag lowers correctDrops, which reduces the value saved with the
                    // next correct drop.
                    correctDrops--;
                    droppedTarget.setVisibility(View.VISIBLE);

                    // The cat looks sad and the wrong sound plays; the normal face comes back
                    // after 1000 ms.
                    catFace.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.catsadface, null));
                    mMediaPlayer.playSound(R.raw.drag_wrong);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            enableAll();
                            catFace.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.catnormalface, null));
                        }
                    }, 1000);

                }
            } else {

                // The fish was dropped on some other target, so it reappears and touch is enabled
                // again.
                enableAll();
                droppedTarget.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * Ends a round. The boat layout slides 2000 px left over 2000 ms with touch and the cat
     * disabled, then slides back in from 2000 px right over 2000 ms while the wave images are
     * swapped for their alternates. When it returns, the waves are restored and a new round is
     * built in the same order as in onCreate.
     */
    private void gameEndSoundAndAnim() {

        mMediaPlayer.playSound(R.raw.yayy);
        TranslateAnimation animToAllOut = new TranslateAnimation(0, -2000, 0, 0);
        animToAllOut.setDuration(2000);
        TranslateAnimation animComeAfterAllOut = new TranslateAnimation(2000, 0, 0, 0);
        animComeAfterAllOut.setDuration(2000);
        boatLayout.startAnimation(animToAllOut);
        animComeAfterAllOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                boatLayout.setVisibility(View.VISIBLE);
                flyingFish.setVisibility(View.INVISIBLE);
                animatingWaveBackgroundInvisible.setVisibility(View.VISIBLE);
                animatingWaveInvisible.setVisibility(View.VISIBLE);
                animatingWaveForeground.setVisibility(View.INVISIBLE);
                animatingWave.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                catFace.setClickable(true);
                catFace.setFocusable(true);
                boatLayout.setVisibility(View.VISIBLE);
                animatingWave.setVisibility(View.INVISIBLE);
                animatingWaveForeground.setVisibility(View.INVISIBLE);
                animatingWaveBackgroundInvisible.setVisibility(View.VISIBLE);
                animatingWaveInvisible.setVisibility(View.VISIBLE);
                animatingWave.setVisibility(View.VISIBLE);
                animatingWaveForeground.setVisibility(View.VISIBLE);
                animatingWaveBackgroundInvisible.setVisibility(View.INVISIBLE);
                animatingWaveInvisible.setVisibility(View.INVISIBLE);
                // Same order as in onCreate: hide the fish, draw new numbers, assign new pictures,
                // start the round.
                makeFishInvisible();
                createRandoms();
                addElements();
                setupView();
                enableAll();
                // The new round starts with no wrong drags carried over.
                correctDrops = 0;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        animToAllOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Touch and cat taps stay blocked for the whole exit and return. The cat becomes
                // clickable again when the boat is back.
                disableAllTouch();
                catFace.setClickable(false);
                catFace.setFocusable(false);
                boatLayout.setVisibility(View.VISIBLE);
                animatingWaveForeground.clearAnimation();
                animatingWaveBackgroundInvisible.setVisibility(View.VISIBLE);
                animatingWaveInvisible.setVisibility(View.VISIBLE);
                animatingWave.setVisibility(View.INVISIBLE);
                animatingWaveForeground.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Starting the return in onAnimationEnd makes it begin only after the exit has
                // finished.
                boatLayout.setVisibility(View.INVISIBLE);
                animatingWave.setVisibility(View.INVISIBLE);
                animatingWaveForeground.setVisibility(View.INVISIBLE);
                animatingWaveBackgroundInvisible.setVisibility(View.VISIBLE);
                animatingWaveInvisible.setVisibility(View.VISIBLE);
                boatLayout.startAnimation(animComeAfterAllOut);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * A fish touch removes the hint and speaks that fish's number from its tag; for example, tag
     * "7" plays Sounds.get(7). It also clears the fish's floating animation. The tag must be a
     * number string, as set by nextFishToDrag, or parseInt throws.
     */
    @Override
    public void actionTouchDown(View view, MotionEvent motionEvent) {

        fishGameHint.clearAnimation();
        fishGameHint.setVisibility(View.INVISIBLE);

        int fishNumber = Integer.parseInt(view.getTag().toString());

        mMediaPlayer.playFishSound(Sounds.get(fishNumber));
        System.out.println("ACTION_DOWN");
        view.clearAnimation();
    }

    @Override
    public void actionDragStarted(View dropTarget, View droppedTarget, DragEvent event) {

    }

    @Override
    public void actionTouchUp(View v, MotionEvent motionEvent) {

    }


    @Override
    public void actionTouchMove(View v, MotionEvent motionEvent) {

    }


    @Override
    public void actionDragEnded(View dropTarget, View droppedTarget, DragEvent event) {
        // Touch is turned back on when a drag ends, including drags dropped outside any
        // target, unless a catch animation is running.
        if (!catching)
            enableAll();
    }

    /**
     * A short 100 ms bounce used as click feedback on the back button.
     */
    private void animateClick(View v) {

        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        myAnim.setDuration(100);
        v.startAnimation(myAnim);
    }

    /**
     * paused is set before finishing, so scheduled callbacks that check it play no sound. Playback
     * stops and the screen leaves with a slide-out-left animation.
     */
    @Override
    public void onBackPressed() {

        paused = true;
        mMediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }


    /**
     * Stops playback and sets paused whenever the screen leaves the foreground.
     */
    @Override
    public final void onPause() {
        mMediaPlayer.StopMp();
        paused = true;
        super.onPause();
    }


    /**
     * The lock overlay is hidden when the screen was opened from a reward or the subscription flag
     * is set; otherwise it stays, and a click on it opens the subscription screen. paused is
     * cleared so delayed sounds play again, and landscape orientation is requested again.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (fromReward || sharedPreference.getIsSubscribed(getApplicationContext())) {
            lockLayout.setVisibility(View.GONE);

        }
        paused = false;
        HideNavigation.hideBackButtonBar(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

    }


    /*Hiding Navigation bar*/
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus change, whether gained or lost, so the navigation bar is hidden
        // again after focus returns.
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

}
