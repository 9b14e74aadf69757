/*
 * Runs a spelling game in which a hidden word's letters sit as dark slots in a bridge row, the
 * child drags shuffled letter tiles onto them, and a row of dogs walks one step per finished word.
 * onCreate measures the screen, builds views and animations in init and shuffles the word list.
 * dogBark_delay then waits about four seconds before Game_set fills the slots and set_Options
 * deals the tiles. A correct drop greens its slot and calls word_done; once every bridge child is
 * tagged 0, advanceWord moves the dog and queues the next word. After the fifth word the score is
 * saved and a random reward follows, while handlers carry the delayed steps and isPaused silences
 * guarded sounds.
 */
package com.evlelor.preschool.learning.games.spelling.jumbledspelling;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.WordAnimal;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.games.sinkandfloat.SinkAndFloatActivity.MyBounceInterpolator;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Acts as its own click, touch and drag-drop callback: dog taps arrive through onClick, slot drops
 * through the ActionDragDrop methods, and every MyTouchListener and MyDragListener built here is
 * given this activity.
 */
public class JumbledSpellActivity extends AppCompatActivity implements View.OnClickListener, MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {

    /**
     * Row of slot TextViews. Game_set uses children 2 to 4 for a three-letter word and 2 to 5 for
     * a four-letter one. Tag 1 marks a slot still waiting for its letter, tag 0 a filled or unused
     * slot, and word_done counts the 0 tags.
     */
    public LinearLayout bridgeLayout;

    /**
     * The four draggable tiles. set_Options reshuffles the list for each word and writes the
     * letters in word order onto it, so the on-screen order comes out jumbled; tag 1 means the
     * tile carries a letter of the current word.
     */
    public ArrayList letterTiles;

    /**
     * Tiles that enableAll must leave hidden and without a touch listener: those already dropped
     * correctly plus those set_Options left empty. Game_set replaces it with a new list for each
     * word.
     */
    public ArrayList matchedTiles;


    /**
     * The six dog views. init shows only the first, and each dog_move hides the dog at wordIndex -
     * 1 and shows the one at wordIndex, so five words walk from dog1 to dog6.
     */
    public ArrayList dogImages;


    /**
     * Upper-cased name of the current WordAnimal; each slot and each used tile gets one character
     * of it, so a drop is judged letter by letter.
     */
    public String currentWord;

    /**
     * Shuffled once in initArrayList; a round only reads indexes 0 to 4, so the rest of the list
     * is not reached in that round.
     */
    public ArrayList wordAnimals;

    /**
     * Counts finished words in the round and indexes both wordAnimals and dogImages; nextWord
     * raises it only while it is below 5, and reaching 5 ends the round in dog_move.
     */
    public int wordIndex = 0;


    /**
     * Filled by displaySize before init runs, because init sizes the slide animations from
     * screenWidth.
     */
    public int screenHeight;
    public int screenWidth;

    public TextView tile1;

    public TextView tile2;

    public TextView tile3;

    public TextView tile4;

    public ImageView dog1;

    public ImageView dog2;

    public ImageView dog3;

    public ImageView dog4;

    public ImageView dog5;

    public ImageView dog6;
    /**
     * True from init until the first tile drop-in animation ends, so the drag hand hint is shown
     * once per init.
     */
    public boolean firstRun;

    /**
     * Written by actionDrop, cleared by actionDragStarted, and read by actionDragEnded to decide
     * whether the dragged tile must be shown again.
     */
    public boolean dropMatched; //check dropped matched


    /**
     * Move the picture between its place and a point screenWidth + 500 px to the right over 1000
     * ms; on a 1080 px wide screen that point is 1580 px away.
     */
    public TranslateAnimation slideInAnim;
    public TranslateAnimation slideOutAnim;


    /**
     * One animation shared by every dealt tile: each starts 20 px right and 150 px up and settles
     * into place over 1000 ms. Its listener starts the hand hint.
     */
    public TranslateAnimation optionsInAnim;

    /**
     * Shared by every dog; dog_move replaces its listener each time, and the listener reads
     * wordIndex only when the move ends.
     */
    public TranslateAnimation dogMoveAnim;

    public Animation jumpAnim;
    //int for animation

    public int animSound;


    /**
     * Set in onPause, cleared in onResume and init. Every sound call wrapped in if (!isPaused) is
     * skipped while it is true; unguarded calls, such as the drop sounds, still play.
     */
    public boolean isPaused = false;

    /**
     * Created in init, so dogBark_delay and every later sound call need init to have run.
     */
    public MyMediaPlayer mediaPlayer;


    /**
     * Added to balloonContainer once in init; its end listener detaches it from its parent and
     * calls destroyBitmaps.
     */
    public BalloonAnimation balloonAnim;

    public RelativeLayout balloonContainer;

    /**
     * Saves playCount and score under the word_jumble string, both at round end and on back press.
     */
    public ScoreUpdater scoreUpdater;
    /**
     * Both rise by one per finished word in nextWord and are reset to 0 after the round-end save,
     * so a full round saves 5 and 5.
     */
    public int playCount;
    public int score;



    public ImageView backButton;

    /**
     * Picture of the current word. It slides in with the tiles and out in nextWord, and
     * onObjectClicked replays animSound for it.
     */
    public ImageView objectImage;

    /**
     * Shown during play; at round end dog_move hides it and shows boneComplete.
     */
    public ImageView bone;

    public ImageView boneComplete;

    public ImageView frontWave;




    /**
     * Runs advanceWord 1500 ms after the last slot of a word is filled.
     */
    public Handler doneHandler;

    /**
     * Deals the next word 1500 ms after nextWord starts, by which time the 1000 ms dog move has
     * ended.
     */
    public Handler nextHandler;

    /**
     * Shows the reward 2500 ms after the last dog move ends.
     */
    public Handler balloonHandler;

    /**
     * Re-enables a tapped view 500 ms after disableView blocked it.
     */
    public Handler viewHandler;


    @Override
    public final void onCreate( Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_jumbled_spell);
        Utils.hideStatusBar(this);

        // Must come before init, which reads screenWidth for slideInAnim and slideOutAnim.
        displaySize();


            scoreUpdater = new ScoreUpdater(this);

            // init creates mediaPlayer, the handlers and dogImages, which dogBark_delay and the
            // dog listener loop below rely on.
            init();
            initArrayList();

        dogBark_delay();

        // prefs may already be set, so a new SharedPreference is made only when it is still null.
        if(prefs==null)
            prefs = new SharedPreference("pref_name", "pref_key");
        // init has just hidden premiumView; it is shown again only when getIsSubscribed reports
        // the user as not subscribed.
        if(prefs.getIsSubscribed(getApplicationContext()))
        {
            premiumView.setVisibility(View.GONE);
        }
        else
        {
            premiumView.setVisibility(View.VISIBLE);
        }
        premiumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current intent is stored in MyConstant.intent before the subscription screen
                // opens; this activity keeps running underneath.
                MyConstant.intent = getIntent();
                Intent intent = new Intent(getApplicationContext(), SubscriptionActivity.class);
                startActivity(intent);
            }
        });

        // JumbledSpellClickListener receives this activity and a code: 0 for the back button, 1
        // for the picture.
        backButton.setOnClickListener(new JumbledSpellClickListener(this,0));

        objectImage.setOnClickListener(new JumbledSpellClickListener(this,1));
        // Dog taps go to onClick; disableAll_dog undoes these three settings and enableAll_dog
        // restores them.
        for (int i = 0; i < dogImages.size(); i++) {
            ((ImageView) dogImages.get(i)).setOnClickListener(this);
            ((ImageView) dogImages.get(i)).setClickable(true);
            ((ImageView) dogImages.get(i)).setFocusable(true);
        }


    }



    /**
     * Upgrade banner, hidden by init and shown again in onCreate for unsubscribed users.
     */
    public ConstraintLayout premiumView;

    public SharedPreference prefs=null;

    /**
     * Lays the current word into the bridge: it sets the picture and animSound, splits the word
     * around a pivot and writes each letter into a slot as a hidden, drop-enabled target. Letters
     * up to the pivot fill children 3, 2 and so on; later letters fill 4, 5 and so on, so the word
     * stays around children 3 and 4. It must run before set_Options, because it replaces
     * matchedTiles and set_Options then adds the unused tiles to the new list.
     */
    private void Game_set() {
        // A fresh list per word; tiles matched or left unused in the last word must not carry
        // over, or enableAll would keep them hidden.
        matchedTiles = new ArrayList();


        objectImage.setImageResource(((WordAnimal) wordAnimals.get(wordIndex)).getPicture());


        //get the current word
        currentWord = ((WordAnimal) wordAnimals.get(wordIndex)).getName().toUpperCase();
        animSound = ((WordAnimal) wordAnimals.get(wordIndex)).getAnim_name();

        int wordSize = currentWord.length();
        // pivot is the index of the last letter left of centre: length / 2 for odd lengths, length
        // / 2 - 1 for even ones. CAT gives 1, so A and C go to children 3 and 2 and T to child 4;
        // BALL also gives 1, so A and B go to 3 and 2 and L, L to 4 and 5.
        int haldValue = wordSize / 2;
        int oddValue = wordSize % 2;
        int pivot = 0;
        if (oddValue != 0) {
            pivot = haldValue;
        }
        if (oddValue == 0) {
            pivot = haldValue - 1;
        }

        int childChar=3;
        //tiles up to the pivot, filled from child 3 leftwards; tag 1 marks a tile still to be filled
        for (int i = pivot; i >= 0; i--) {
            ((TextView) bridgeLayout.getChildAt(childChar)).setText(currentWord.charAt(i) + "");
            bridgeLayout.getChildAt(childChar).setTag(1);
            bridgeLayout.getChildAt(childChar).setBackgroundResource(R.drawable.jumble_black_sq);
            //setTextColor transparent same as tile background
            ((TextView) bridgeLayout.getChildAt(childChar)).setTextColor(getResources().getColor(R.color.transparent));
            bridgeLayout.getChildAt(childChar).setOnDragListener(new MyDragListener(this));
            childChar--;
        }

        //tiles after the pivot, filled from child 4 rightwards
        childChar=4;
        // Letters after the pivot go rightwards, so across slots 2 to 5 the word reads left to
        // right.
        for (int j = pivot + 1; j < wordSize; j++) {
            ((TextView) bridgeLayout.getChildAt(childChar)).setText(currentWord.charAt(j) + "");
            ((TextView) bridgeLayout.getChildAt(childChar)).setTag(1);

            ((TextView) bridgeLayout.getChildAt(childChar)).setBackgroundResource(R.drawable.jumble_black_sq);

            ((TextView) bridgeLayout.getChildAt(childChar)).setTextColor(getResources().getColor(R.color.transparent));

            ((TextView) bridgeLayout.getChildAt(childChar)).setOnDragListener(new MyDragListener(this));

            childChar++;
        }
    }

    /**
     * Plays bounce_low, shortened to 100 ms, on the given view; onBackClicked uses it for the back
     * button.
     */
    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation); // Use view passed into method
    }

    /**
     * Strips click handling from all six dogs once a word is complete, so taps start no jump while
     * the dog move runs; enableDogs restores it when the move ends.
     */
    private void disableAll_dog() {
        for (int k = 0; k < dogImages.size(); k++) {
            ((ImageView) dogImages.get(k)).setOnClickListener(null);
            ((ImageView) dogImages.get(k)).setClickable(false);
            ((ImageView) dogImages.get(k)).setFocusable(false);
        }
    }

    /**
     * Removes the touch listener from every tile after a correct drop, so no new drag can begin
     * until actionDragEnded posts enableTiles; visibility is left as it is.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void disableAll() {
        for (int i = 0; i < letterTiles.size(); i++) {

            ((TextView) letterTiles.get(i)).setOnTouchListener(null);

        }
    }

    /**
     * Blocks repeat taps: the view stops taking clicks and focus, then viewHandler restores both
     * 500 ms later.
     */
    private void disableView(View view) {

        view.setClickable(false);
        view.setFocusable(false);

        viewHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                    view.setClickable(true);
                    view.setFocusable(true);
            }
        }, 500);

    }


    /**
     * Caches the screen size from ScreenWH and logs both values.
     */
    private void displaySize() {
        screenHeight=ScreenWH.getHeight(this);
        screenWidth=ScreenWH.getWidth(this);
        Log.e("SINK","height: "+ screenHeight);
        Log.e("SINK","width: "+ screenWidth);
    }

    /**
     * Opening sequence: it plays the instruction sound, then uses a ValueAnimator purely as a
     * timer. With a duration of 2000 ms and one repeat it runs twice, so the bark plays at about
     * 2000 ms and the first word is dealt at about 4000 ms.
     */
    private void dogBark_delay() {
        if (!isPaused)
            mediaPlayer.playSound(R.raw.help_the_puppy_to_get_the_bone);
        //delay dog bark
        ValueAnimator animator = ValueAnimator.ofInt(0, 5);
        animator.setRepeatCount(1);
        animator.setDuration(2000);
        animator.start();
        // The listener is attached after start, which still catches the repeat and end callbacks
        // because they come in later frames.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {

                // Game_set must come before set_Options, since set_Options adds the unused tiles
                // to the matchedTiles list that Game_set creates.
                setupWordTiles(JumbledSpellActivity.this);
                showOptions(JumbledSpellActivity.this);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                if (!isPaused)
                    mediaPlayer.playSound(R.raw.dog_anim);
                animator.setDuration(2000);

            }

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }
        });
    }

    /**
     * Walks the current dog one step. It animates the dog at wordIndex - 1, which nextWord has
     * just raised, and when the move ends it hides that dog and shows the next. After the fifth
     * word (wordIndex 5, the sixth dog) it plays the cheer, swaps the bone for the completed bone,
     * saves the round's score and schedules the reward 2500 ms later.
     */
    private void dog_move() {
        ((ImageView) dogImages.get(wordIndex - 1)).startAnimation(dogMoveAnim);

        //start dog anim bark
        if (!isPaused)
            mediaPlayer.playSound(R.raw.dog_anim);

        // setAnimationListener replaces the previous word's listener, so only one end handler runs
        // per move.
        dogMoveAnim.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationEnd(Animation animation) {

                ((ImageView) dogImages.get(wordIndex - 1)).setVisibility(View.INVISIBLE);
                ((ImageView) dogImages.get(wordIndex)).setVisibility(View.VISIBLE);


                // Dogs were disabled in word_done and take taps again only once the move is
                // finished.
                enableDogs(JumbledSpellActivity.this);

                objectImage.setVisibility(View.INVISIBLE);


                // wordIndex is at most 5 here, because nextWord only raises it while it is below
                // 5.
                if (wordIndex >= 5) {
                    //dog done anim
                    if(!isPaused)
                        mediaPlayer.cheerUpSound();

                    boneComplete.setVisibility(View.VISIBLE);
                    bone.setVisibility(View.INVISIBLE);

                    balloonHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showReward(JumbledSpellActivity.this);
                        }
                    },2500);
                    // The save happens at once, before the delayed reward; playCount and score are
                    // then cleared so the next save starts from zero.
                    scoreUpdater.saveToDataBase(playCount,score,getString(R.string.word_jumble),false);
                    playCount=0;
                    score=0;
                }

            }
            public void onAnimationRepeat(Animation animation) {

            }
            public void onAnimationStart(Animation animation) {

            }
        });

    }


    private boolean dropEventNotHandled(  DragEvent dragEvent) {
        return !dragEvent.getResult();
    }

    /**
     * Makes every tile not in matchedTiles draggable, visible and opaque again; after a wrong drop
     * this brings back the tile that was dragged. contains compares by object identity, since
     * TextView keeps Object.equals, so matchedTiles must hold the same TextView instances as
     * letterTiles.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void enableAll() {
        for (int j = 0; j < letterTiles.size(); j++) {
            if (!matchedTiles.contains(letterTiles.get(j))) {
                ((TextView) letterTiles.get(j)).setOnTouchListener(new MyTouchListener(this));
                ((TextView) letterTiles.get(j)).setVisibility(View.VISIBLE);
                ((TextView) letterTiles.get(j)).setAlpha(1);

            }
        }
    }

    /**
     * Restores the dog click handling that disableAll_dog removed.
     */
    private void enableAll_dog() {
        for (int i = 0; i < dogImages.size(); i++) {
            //attach listener
            ((ImageView) dogImages.get(i)).setOnClickListener(this);
            ((ImageView) dogImages.get(i)).setClickable(true);
            ((ImageView) dogImages.get(i)).setFocusable(true);


        }
    }

    /**
     * Static forwarders that let the anonymous listeners and runnables in this class, and any
     * caller holding the activity, reach the private steps.
     */
    public static void enableDogs(JumbledSpellActivity activity) {
        activity.enableAll_dog();
    }

    public static void enableTiles(JumbledSpellActivity activity) {
        activity.enableAll();
    }

    /**
     * Reruns init, which resets wordIndex, tags, visibility and firstRun and creates a new media
     * player, new handlers and new animations.
     */
    public static void initViews(JumbledSpellActivity activity) {activity.init();}

    /**
     * Resets the game to its first word and builds everything the later steps use: handlers,
     * views, the dog and tile lists, the media player, all animations and the balloon view. Tags
     * are the shared state between steps: tiles and bridge children start at 0, and only Game_set
     * later marks word slots with 1. It reads screenWidth, so displaySize must run first.
     */
    private void init() {
        wordIndex = 0;
        matchedTiles = new ArrayList();


        // Each handler posts to the calling thread's looper, which is the main thread when init
        // runs from onCreate.
        viewHandler = new Handler(Looper.myLooper());
        doneHandler = new Handler(Looper.myLooper());
        Handler hintHandler = new Handler(Looper.myLooper());
        nextHandler = new Handler(Looper.myLooper());
        balloonHandler = new Handler(Looper.myLooper());

        premiumView = findViewById(R.id.premium_view);
        premiumView.setVisibility(View.GONE);

        // Hidden until showDragHand loops it on the first deal.
        handImage = findViewById(R.id.handBtn);
        handImage.setVisibility(View.INVISIBLE);

        //linear layout to hold tile bag
        bridgeLayout = findViewById(R.id.linear_brigde);

        backButton = findViewById(R.id.back);


        //image
        objectImage = findViewById(R.id.iv_obj);
        objectImage.setVisibility(View.INVISIBLE);



        bone = findViewById(R.id.iv_bone);
        bone.setVisibility(View.VISIBLE);

        boneComplete = findViewById(R.id.iv_bone_);
        boneComplete.setVisibility(View.INVISIBLE);


        frontWave = findViewById(R.id.front_wave);
        ImageView backWave = findViewById(R.id.back_wave);

        //start wave animation
        wave_backanim(backWave);
        wave_frontanim(frontWave);




        //letter tiles textView
        tile1 = findViewById(R.id.tv1);
        tile2 = findViewById(R.id.tv2);
        tile3 = findViewById(R.id.tv3);
        tile4 = findViewById(R.id.tv4);


        //dog image views
        dog1 = findViewById(R.id.iv_dog1);
        dog2 = findViewById(R.id.iv_dog2);
        dog3 = findViewById(R.id.iv_dog3);
        dog4 = findViewById(R.id.iv_dog4);
        dog5 = findViewById(R.id.iv_dog5);
        dog6 = findViewById(R.id.iv_dog6);
        dogImages = new ArrayList();
        dogImages.add(dog1);
        dogImages.add(dog2);
        dogImages.add(dog3);
        dogImages.add(dog4);
        dogImages.add(dog5);
        dogImages.add(dog6);

        ((ImageView) dogImages.get(0)).setVisibility(View.VISIBLE);

        // Only the first dog is shown; the others stay GONE until dog_move reveals them one at a
        // time.
        for (int i = 1; i < dogImages.size(); i++) {
            ((ImageView) dogImages.get(i)).setVisibility(View.GONE);
        }


        //put the letter tile textviews in an array
        letterTiles = new ArrayList();
        letterTiles.add(tile1);
        letterTiles.add(tile2);
        letterTiles.add(tile3);
        letterTiles.add(tile4);



        //set the tag value 0 in an array
        for (int i = 0; i < letterTiles.size(); i++) {
            ((TextView) letterTiles.get(i)).setTag(0);


            ((TextView) letterTiles.get(i)).setVisibility(View.INVISIBLE);
        }


        //reset the bridge tiles' tags and backgrounds
        for (int i = 0; i < bridgeLayout.getChildCount(); i++) {
            // With tag 0 on every child, the bridge counts as complete until Game_set tags the
            // word's slots 1; children the word does not use keep 0 and never hold word_done back.
            bridgeLayout.getChildAt(i).setTag(0);
            bridgeLayout.getChildAt(i).setBackgroundResource(R.drawable.jumble_green_sq);
        }
        // Lets the first finished tile drop-in start the hand hint once.
        firstRun = true;
        isPaused =false;

        mediaPlayer = new MyMediaPlayer(this);


        // The slide offsets use screenWidth, which is why displaySize must already have run.
        slideOutAnim = new TranslateAnimation(0, screenWidth+500, 0, 0);
        slideOutAnim.setDuration(1000);


        slideInAnim = new TranslateAnimation(screenWidth+500,0, 0, 0);
        slideInAnim.setDuration(1000);

        TranslateAnimation dogInAnim = new TranslateAnimation(0, 0, -2000, 0);
        dogInAnim.setDuration(1000);

        optionsInAnim = new TranslateAnimation(20, 0, -150, 0);
        optionsInAnim.setDuration(1000);

        TranslateAnimation dogWagAnim = new TranslateAnimation(0, 0, -20, 0);
        dogWagAnim.setDuration(1000);

        // Each move shifts the dog one step (83dp, 250 px on an xxhdpi screen) to the right over
        // 1000 ms, onto the next dog's place in the layout.
        dogMoveAnim = new TranslateAnimation(0, 83 * getResources().getDisplayMetrics().density, 0, 0);
        dogMoveAnim.setDuration(1000);


        //animation add upword  jump
        jumpAnim = AnimationUtils.loadAnimation(this, R.anim.jump);
        jumpAnim.setRepeatCount(3);
        jumpAnim.setDuration(1500);



        // The balloon view is sized to fill its container.
        RelativeLayout.LayoutParams layoutParamsDesiredBalloonSize= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        balloonAnim = new BalloonAnimation(getApplicationContext());
        balloonAnim.setLayoutParams(layoutParamsDesiredBalloonSize);

        balloonContainer = findViewById(R.id.balloonContainer);
        balloonContainer.addView(balloonAnim);


        // When the balloons finish, nextWord is called; at round end wordIndex is already 5, so
        // its guard leaves the game state unchanged. The view is then detached and its bitmaps
        // released.
        balloonAnim.addOnAnimationEndListener(new BalloonAnimation.BalloonAnimationEndedListener() {
            @Override
            public void onAnimationEnd() {
                nextWord();

                removeFromParent(balloonAnim);
                balloonAnim.destroyBitmaps();
            }
        });



    }

    /**
     * Builds the word list. Each WordAnimal pairs a picture and sounds with a name, which Game_set
     * reads through getPicture, getName and getAnim_name. Every name has three or four letters, as
     * the four letter tiles require; a longer word would make set_Options index past the end of
     * letterTiles. The shuffle gives each launch a random five words.
     */
    private void initArrayList() {
        wordAnimals = new ArrayList();


        wordAnimals.add(new WordAnimal(R.drawable.veh_car, R.raw.car, R.raw.car_anim,"car"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_bear, R.raw.bear, R.raw.bear_anim,"bear"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_cow, R.raw.cow, R.raw.cow_anim,"cow"));
        wordAnimals.add(new WordAnimal(R.drawable.bforball, R.raw.ball, R.raw.colortouch1,"ball"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_cat, R.raw.cat, R.raw.cat_anim,"cat"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_duck, R.raw.duck, R.raw.duck_anim,"duck"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_dog, R.raw.dog, R.raw.dog_anim,"dog"));
        wordAnimals.add(new WordAnimal(R.drawable.nfornest, R.raw.n_for_nest, R.raw.colortouch3,"nest"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_fox, R.raw.fox, R.raw.fox_anim,"fox"));
        wordAnimals.add(new WordAnimal(R.drawable.black_hat, R.raw.hat, R.raw.colortouch2,"hat"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_goat, R.raw.goat, R.raw.goat_anim,"goat"));
        wordAnimals.add(new WordAnimal(R.drawable.oforowl, R.raw.o_for_owl, R.raw.colortouch4,"owl"));
        wordAnimals.add(new WordAnimal(R.drawable.sforsun, R.raw.s_for_sun, R.raw.colortouch5,"sun"));
        wordAnimals.add(new WordAnimal(R.drawable.yforyak, R.raw.y_for_yak, R.raw.colortouch6,"yak"));
        wordAnimals.add(new WordAnimal(R.drawable.bat, R.raw.bat, R.raw.bat_anim,"bat"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_lion, R.raw.lion, R.raw.lion_anim,"lion"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_pig, R.raw.pig, R.raw.pig_anim,"pig"));
        wordAnimals.add(new WordAnimal(R.drawable.veh_ship, R.raw.ship, R.raw.ship_anim,"ship"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_bee, R.raw.bee, R.raw.colortouch8,"bee"));
        wordAnimals.add(new WordAnimal(R.drawable.shape_starfish, R.raw.star, R.raw.colortouch9,"star"));
        wordAnimals.add(new WordAnimal(R.drawable.egg_white, R.raw.egg, R.raw.colortouch10,"egg"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_crow, R.raw.crow, R.raw.crow_anim,"crow"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_wolf, R.raw.wolf, R.raw.wolf_anim,"wolf"));
        wordAnimals.add(new WordAnimal(R.drawable.fan, R.raw.fan, R.raw.colortouch1,"fan"));
        wordAnimals.add(new WordAnimal(R.drawable.lamp, R.raw.lamp, R.raw.colortouch2,"lamp"));
        wordAnimals.add(new WordAnimal(R.drawable.pink_book, R.raw.book, R.raw.colortouch3,"book"));
        wordAnimals.add(new WordAnimal(R.drawable.fish, R.raw.fish, R.raw.fishappear,"fish"));
        wordAnimals.add(new WordAnimal(R.drawable.veh_van, R.raw.van, R.raw.van_anim,"van"));
        wordAnimals.add(new WordAnimal(R.drawable.doll, R.raw.doll, R.raw.colortouch4,"doll"));
        wordAnimals.add(new WordAnimal(R.drawable.drum, R.raw.drum, R.raw.drum_anim,"drum"));
        wordAnimals.add(new WordAnimal(R.drawable.f_kiwi, R.raw.kiwi, R.raw.colortouch6,"kiwi"));
        wordAnimals.add(new WordAnimal(R.drawable.f_pear, R.raw.pear, R.raw.colortouch7,"pear"));
        wordAnimals.add(new WordAnimal(R.drawable.v_corn, R.raw.corn, R.raw.colortouch8,"corn"));
        wordAnimals.add(new WordAnimal(R.drawable.appletree, R.raw.tree, R.raw.colortouch9,"tree"));
        wordAnimals.add(new WordAnimal(R.drawable.white_moon, R.raw.moon, R.raw.colortouch10,"moon"));
        wordAnimals.add(new WordAnimal(R.drawable.cup, R.raw.cup, R.raw.colortouch1,"cup"));
        wordAnimals.add(new WordAnimal(R.drawable.fork, R.raw.fork, R.raw.colortouch2,"fork"));
        wordAnimals.add(new WordAnimal(R.drawable.jug, R.raw.jug, R.raw.colortouch3,"jug"));
        wordAnimals.add(new WordAnimal(R.drawable.sm_jam, R.raw.jam, R.raw.colortouch4,"jam"));
        wordAnimals.add(new WordAnimal(R.drawable.sm_cake, R.raw.cake, R.raw.colortouch5,"cake"));
        wordAnimals.add(new WordAnimal(R.drawable.bed, R.raw.bed, R.raw.colortouch5,"bed"));

        Collections.shuffle(wordAnimals);
    }

    /**
     * Advances after a completed word while wordIndex is below 5: it counts the word, slides the
     * picture out, empties the bridge and starts the dog move, then 1500 ms later clears the tiles
     * and deals the next word. At wordIndex 5 the runnable skips dealing and dog_move's end
     * handler takes over. For example, finishing the third word raises wordIndex from 2 to 3, so
     * dog3 moves and dog4 appears.
     */
    private void nextWord() {
        if (wordIndex < 5) {
            wordIndex++;
            playCount ++;
            score ++;
            objectImage.startAnimation(slideOutAnim);


            //set all tiles to tag 0
            for (int i = 0; i < bridgeLayout.getChildCount(); i++) {
                // Clears the shown letters, and tag 0 makes children the next word does not use
                // count as filled.
                bridgeLayout.getChildAt(i).setTag(0);
                ((TextView) bridgeLayout.getChildAt(i)).setText("");
            }

            dog_move();

            if (!isPaused)
                mediaPlayer.speakApplause();

            nextHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Tile tags return to 0 so set_Options can tell which tiles the next word
                    // uses.
                    for (int i = 0; i < letterTiles.size(); i++) {
                        ((TextView) letterTiles.get(i)).setTag(0);
                        ((TextView) letterTiles.get(i)).setText("");
                    }

                    objectImage.setVisibility(View.INVISIBLE);


                    // Checked again because this call may have raised wordIndex to 5.
                    if (wordIndex < 5) {
                        setupWordTiles(JumbledSpellActivity.this);

                        showOptions(JumbledSpellActivity.this);
                    }
                }
            }, 1500);

        }
    }


    /**
     * Back-button path: click sound and bounce, then onBackPressed saves the score and finishes.
     */
    private void onBackClicked(View view) {
        mediaPlayer.playSound(R.raw.click);
        animateClick(view);
        onBackPressed();
    }

    /**
     * Replays the word's sound and blocks the picture for 500 ms, so taps within that time are
     * ignored.
     */
    private void onObjectClicked(View view) {
        mediaPlayer.playSound(animSound);
        disableView(objectImage);
    }

    /**
     * Runs when a drag finishes, matched or not. Both branches post their work to the dragged
     * view, so it runs after the current drag dispatch returns. On a miss, which includes a drop
     * outside every slot where actionDrop never runs, the tile is shown again at full alpha. In
     * both cases enableTiles restores dragging for the unmatched tiles.
     */
    @Override
    public void actionDragEnded(  View letterSlot,  View draggedTile,  DragEvent dragEvent) {
        if (draggedTile != null) {
            if (dropMatched) {
                Log.e("ACTION_DRAG_ENDED", "match");
                View draggedView = (View) dragEvent.getLocalState();
                if (draggedView != null) {
                    draggedView.post(new Runnable() {
                        @Override
                        public void run() {
                            enableTiles(JumbledSpellActivity.this);
                        }
                        });
                }
            }
            else {
                Log.e("ACTION_DRAG_ENDED", "!match");
                final View dragged = (View) dragEvent.getLocalState();
                if (dragged != null) {
                    dragged.post(new Runnable() {
                        @Override
                        public void run() {
                            dragged.setVisibility(View.VISIBLE);
                            dragged.setAlpha(1);
                            enableTiles(JumbledSpellActivity.this);
                        }
                        });
                }
            }
        }

    }

    /**
     * Clears dropMatched at the start of each drag so the previous drag's result is not reused.
     */
    @Override
    public void actionDragStarted(  View letterSlot,   View draggedTile, DragEvent dragEvent) {
      dropMatched = false;
    }





    /**
     * Judges a drop on a slot. A match turns the slot into a filled, white-lettered green square
     * with tag 0 and no drag listener, stops the hand hint, checks for a finished word, hides the
     * tile and records it in matchedTiles; a miss plays the wrong sound and returns the tile. The
     * test looks at the slot's text, not at which tile was meant for it, so the two Ls of BALL can
     * go to either L slot, and each slot stops taking drops once filled.
     */
    @Override
    public void actionDrop(   View letterSlot,   View draggedTile,  DragEvent dragEvent) {
        if (draggedTile != null) {

            Log.d("DRAG_DROP1", "" + letterSlot.getTag());
            TextView draggedTileView = (TextView) draggedTile;

            Log.d("DRAG_DROP2", "" + draggedTileView.getText());

            // The slot gets the slot styling and the tag reset. draggedTile is the one
            // hidden and stored in matchedTiles, the list enableAll checks against letterTiles.
            TextView slotView = (TextView) letterSlot;
            //compare two tile text
            if (AlphaCollectionHelper.textEquals(draggedTileView, slotView.getText().toString())) {
                mediaPlayer .StopMp();


                handImage .clearAnimation();
                handImage .setVisibility(View.INVISIBLE);

                //set the background
                slotView.setTextColor(Color.WHITE);
                slotView.setBackgroundResource(R.drawable.jumble_green_sq);
                slotView.setOnDragListener(null);
                slotView.setTag(0);

                // word_done runs after this slot's tag is set to 0, so the slot just filled is
                // counted.
                word_done();

                //play sound
                mediaPlayer.playSound(R.raw.drag_right);

                dropMatched = true;


                draggedTile.setVisibility(View.INVISIBLE);
                matchedTiles.add(draggedTileView);
                // Touch is removed from all tiles; actionDragEnded re-enables the unmatched ones
                // once the drag has finished.
                disableAll();


                ValueAnimator animator = ValueAnimator.ofInt(0, 2);
                animator.setDuration(2000);
                animator.setRepeatCount(1);
                animator.start();

            } else {
                dropMatched=false;
                mediaPlayer.playSound(R.raw.drag_wrong);
                draggedTile.setVisibility(View.VISIBLE);
                draggedTile.setAlpha(1);
                enableAll();
            }

        }
    }


    /**
     * More forwarders of the same kind, exposing word loading, word advance and the click
     * handlers.
     */
    public static void loadWordList(JumbledSpellActivity activity) {
        activity.initArrayList();
    }


    public static void advanceWord(JumbledSpellActivity activity) {
        activity.nextWord();
    }


    public static void handleBackClick(JumbledSpellActivity activity, View view) {
        activity.onBackClicked(view);
    }

    public static void handleObjectClick(JumbledSpellActivity activity, View view) {
        activity.onObjectClicked(view);

    }



    public static void startDogBark(JumbledSpellActivity activity) {activity.dogBark_delay();}

    public static void setupWordTiles(JumbledSpellActivity activity) {
        activity.Game_set();
    }

    public static void playClickAnimation(JumbledSpellActivity activity,View view) {
        activity.animateClick(view);
    }

    /**
     * Deals the tiles for the current word. After the shuffle, the first word-length tiles get its
     * letters in order and tag 1; every tagged tile is then shown, animated in and made draggable,
     * while the rest are hidden and added to matchedTiles so enableAll leaves them out. For a
     * three-letter word one of the four tiles stays hidden. It also slides the picture in and, on
     * the first deal only, starts the hand hint.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void set_Options() {
       Collections.shuffle(letterTiles);
        //set the text calls of current word
        for (int n = 0; n < currentWord.length(); n++) {
            ((TextView) letterTiles.get(n)).setText(currentWord.charAt(n) + "");
            ((TextView) letterTiles.get(n)).setTextColor(Color.WHITE);
            ((TextView) letterTiles.get(n)).setTag(1);
        }


        //start the animation
        for (int p = 0; p < letterTiles.size(); p++) {
            // getTag returns an Integer, so equals(1) matches the boxed 1 set above; a tile still
            // tagged 0 from the last reset is unused for this word.
            if (((TextView) letterTiles.get(p)).getTag().equals(1)) {
                ((TextView) letterTiles.get(p)).setVisibility(View.VISIBLE);
                ((TextView) letterTiles.get(p)).setAlpha(1);
                ((TextView) letterTiles.get(p)).startAnimation(optionsInAnim);
                ((TextView) letterTiles.get(p)).setOnTouchListener(new MyTouchListener(this));
            }
            else {
                ((TextView) letterTiles.get(p)).setOnTouchListener(null);
                ((TextView) letterTiles.get(p)).setVisibility(View.INVISIBLE);
                matchedTiles.add((TextView) letterTiles.get(p));
            }

        }


        //if not pause then play brick fall sound
        if (!isPaused)
            mediaPlayer.playSound(R.raw.brick_fall);

        objectImage.setVisibility(View.VISIBLE);
        objectImage.startAnimation((Animation) slideInAnim);

        // firstRun is cleared on the first end callback, so later callbacks and later words do not
        // restart the hint.
        optionsInAnim.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationEnd(Animation animation) {
                if (firstRun ) {
                    showHandHint(JumbledSpellActivity.this);
                    firstRun  = false;

                }
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });

    }

    public static void showOptions(JumbledSpellActivity activity) {activity.set_Options();}


    /**
     * Pointing-hand hint: hidden in init, looped by showDragHand and hidden again by the first
     * correct drop.
     */
    public ImageView handImage;

/**
 * Shows the hand and slides it 280 px right and 100 px up, starting over every 1200 ms.
 */
private void showDragHand() {
    TranslateAnimation handAnim = new TranslateAnimation(0, 280, 0 , -100);
    handAnim.setDuration(1200);
     // An infinite repeat count loops without end, until the first match clears it.
     handAnim.setRepeatCount(Animation.INFINITE);

    handImage.setVisibility(View.VISIBLE);
    handImage.startAnimation(handAnim);

}
    public static void showHandHint(JumbledSpellActivity activity) {
        activity.showDragHand();
    }



    /**
     * Picks the end-of-round reward from GameHelpers.randomIndex(3). A value of 1 finishes this
     * activity and opens the sticker book, 2 finishes it and opens DiamonRewardActivity, and any
     * other value plays the balloons here. Before either screen opens, MyConstant.intent is set to
     * a fresh intent for this activity.
     */
    private void showBalloon_or_Sticker() {
        int random = GameHelpers.randomIndex(3);
        if(random==1){
            MyConstant.intent = new Intent(getApplicationContext(), JumbledSpellActivity.class);

            finish();
            Intent intent = new Intent(this, StickerBookActivity.class);
            startActivity(intent);
        }else
        if(random==2){
            MyConstant.intent = new Intent(getApplicationContext(), JumbledSpellActivity.class);
            finish();
           Intent intent=new Intent(this, DiamonRewardActivity.class);
           startActivity(intent);}
        else{
            startBalloon();
        }
    }

    /**
     * Does nothing if the balloon view is null or isItReady reports false; otherwise it shows the
     * container and calls start(20).
     */
    private void startBalloon() {
        if(balloonAnim==null)
            return;
        if(!balloonAnim.isItReady())
            return;
        Log.e("dsds","TempData.BALLOON_WIDTH: "+TempData.BALLOON_WIDTH);
        balloonContainer.setVisibility(View.VISIBLE);
        balloonAnim.start(20);
    }


    public static void showReward(JumbledSpellActivity activity) {
        activity.showBalloon_or_Sticker();
    }

    /**
     * Detaches a view from its parent and does nothing for a null view or one with no parent; the
     * parent is cast to ViewGroup.
     */
    private static void removeFromParent(View view) {
        if(view!=null){
            ViewParent parent = view.getParent();
            if(parent!=null){
                ((ViewGroup) parent).removeView(view);
            }
        }
    }




    /**
     * Sways the back wave 15 px right and back, 1000 ms each way, with no end.
     */
    private void wave_backanim(ImageView iv) {
        TranslateAnimation t = new TranslateAnimation(0,+15,0 , 0);
        t.setDuration(1000);
        t.setFillAfter(true);
        iv.startAnimation(t);
        t.setRepeatMode(Animation.REVERSE);
        t.setRepeatCount(Animation.INFINITE);

        t.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    /**
     * Same sway for the front wave but at 2000 ms each way, so the two layers move out of step.
     */
    private void wave_frontanim(ImageView iv) {
        TranslateAnimation t = new TranslateAnimation(0,+15,0 , 0);
        t.setDuration(2000);
        t.setFillAfter(true);
        iv.startAnimation(t);
        t.setRepeatMode(Animation.REVERSE);
        t.setRepeatCount(Animation.INFINITE);

        t.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    /**
     * Counts bridge children tagged 0; the word is done only when that count equals getChildCount,
     * meaning no slot still holds tag 1. For CAT, slots 2, 3 and 4 start at tag 1, so the count
     * starts at childCount - 3 and rises by one per correct drop. On completion it blocks dog
     * taps, plays animSound and calls advanceWord 1500 ms later.
     */
    private void word_done() {
        int taglength = 0;
        for (int i = 0; i < bridgeLayout.getChildCount(); i++) {
            // Every child needs a tag here, or getTag would return null and equals would throw;
            // init and nextWord give each one a tag.
            if(bridgeLayout.getChildAt(i).getTag().equals(0))
                taglength++;
        }
        //word completed
        if (taglength== bridgeLayout.getChildCount()) {
            disableAll_dog();

            //check the word complete
            if (!isPaused)
                mediaPlayer.playSound(animSound);


            // Runs 1500 ms later; onDestroy removes it if the activity is destroyed first.
            doneHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    advanceWord(JumbledSpellActivity.this);
                }
            }, 1500);
        }
    }


    /**
     * Stops sound and drops pending posts on doneHandler, nextHandler and balloonHandler, so no
     * word advance, deal or reward runs after the activity is gone.
     */
    @Override
    public void onDestroy() {
        mediaPlayer .StopMp();
        doneHandler.removeCallbacksAndMessages(null);
        nextHandler.removeCallbacksAndMessages(null);
        balloonHandler.removeCallbacksAndMessages(null);

        super .onDestroy();
    }


    /**
     * Clears isPaused so guarded sounds play again; the navigation bar is hidden and an ad is
     * created on every resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        MyAdmob.createAd(this);
        isPaused = false;
    }

    /**
     * Saves the progress of the round so far, then finishes without calling super; the exit
     * animation and interstitial are requested before finish.
     */
    @Override
    public void onBackPressed() {
       scoreUpdater.saveToDataBase(playCount,score,getString(R.string.word_jumble),false);
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
        mediaPlayer.StopMp();
        finish();
    }



    /**
     * Sets isPaused and stops the current sound; sounds behind if (!isPaused) stay silent until
     * onResume.
     */
    @Override
    public final void onPause() {
        super.onPause();
        isPaused = true;
        mediaPlayer.StopMp();

    }

    /**
     * Only the six dog ids react: each tap loads a fresh jump animation with MyBounceInterpolator,
     * barks and blocks the dog for 500 ms through disableView. Any other id reaches default and is
     * ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dog1:
            case R.id.iv_dog2:
            case R.id.iv_dog3:
            case R.id.iv_dog4:
            case R.id.iv_dog5:
            case R.id.iv_dog6:

        Animation jumbAnim = AnimationUtils.loadAnimation(this, R.anim.jump);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.3,30);
        jumbAnim.setInterpolator(interpolator);
        mediaPlayer.playSound(R.raw.dog_anim);
        view.setAnimation(jumbAnim);
         disableView(view);
                break;
            default:
                break;
        }
    }

    /**
     * No per-touch work is done here; play is decided in the drag callbacks above.
     */
    @Override
    public void actionTouchDown(View view, MotionEvent motionEvent) {

    }

    @Override
    public void actionTouchMove(View view, MotionEvent motionEvent) {

    }

    @Override
    public void actionTouchUp(View view, MotionEvent motionEvent) {

    }
}
