/*
 * Runs a size-sorting game in rounds. Three balloons appear one by one, the child pops them, and
 * each sized item is then dragged to the container whose tag holds the same scale. onCreate builds
 * a round with addingimages, initialisation, settingupview and settingvaluesforgame, and later
 * rounds repeat those four calls in the same order, because each one reads the frame lists, image
 * lists and BallContainer entries the previous one filled. Control passes from BaloonPopListner
 * touches to the MyTouchListener and MyDragListener callbacks, where actionDrop compares tags,
 * raises the score and, once all three containers show their toy, builds the next round. After
 * five rounds the score is saved and a reward screen is scheduled. Most timed steps run on one
 * shared Handler, which onStop clears and onResume repairs through setupPending.
 */
package com.evlelor.preschool.learning.games.puzzles;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

import com.airbnb.lottie.LottieAnimationView;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;
import com.subhajit.rocketview.RocketAnimation;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Serves as its own click listener, touch-action target and drag-drop target, so the listeners
 * created in initialisation and BaloonPopListner report back into the action methods below.
 */
public class SortingGamePuzzle extends AppCompatActivity implements View.OnClickListener, MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {
    /**
     * True only after a drop whose tags matched. actionDragStarted resets it to false, and
     * actionDragEnded reads it to decide whether to re-enable input. As a boxed Boolean it holds
     * null until the first drag starts.
     */
    public Boolean dragResult;
    public ConstraintLayout animationParent;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    public RelativeLayout balloonContainer;
    private RocketAnimation rocketAnimation;
    /**
     * Size entries for the round. Indexes 0 to 2 are the sizes in play, and their scales become
     * the container and balloon tags. It holds six entries while firstRound is true and three
     * afterwards.
     */
    public final ArrayList<BallContainer> ballContainers = new ArrayList<>();
    public LottieAnimationView eleHappyAnim,eleSadAnim,eleIdleAnim,
            leoHappyAnim,leoSadAnim,leoIdleAnim,mimiHappyAnim,
            mimiSadAnim,mimiIdleAnim;
    public ImageView hintImage,firstBall,secondBall,thirdBall
            ,firstObject,secondObject,thirdObject;
      public ConstraintLayout firstBallFrame,secondBallFrame,thirdBallFrame, firstContainerFrame
              ,secondContainerFrame,thirdContainerFrame;
      /**
       * Refilled by addingimages and shuffled in initialisation. Only element 0 is read after
       * that, so each round uses one randomly picked toy for all three sizes.
       */
      public final ArrayList<Integer> toyImages = new ArrayList<>();
    /**
     * Holds five balloon skins. settingupview reads only the first three, and their order is
     * shuffled only once firstRound is false.
     */
    public final ArrayList<Integer> balloonImages = new ArrayList<>();
    /**
     * Rebuilt in fixed order each round and shuffled after the first round, so index i may not
     * match the first, second or third frame field. disablealltouch and enableAll index this list
     * with the container list's size, so both lists must keep the same length.
     */
    public final ArrayList<ConstraintLayout> balloonFrames = new ArrayList<>();
    /**
     * List order drives the index-based steps, such as which container slides right in
     * resuminggame, while each container's tag is fixed before the shuffle.
     */
    public final ArrayList<ConstraintLayout> containerFrames = new ArrayList<>();
      public  ImageView backButton;
      public Animation zoomAnimation;
      /**
       * Only canInteract gets a starting value here. firstRound is set true in findViews and turns
       * false after the third counted balloon tap. canInteract is false while resuminggame's
       * slide-out runs, and both resuming methods return early during that time.
       */
      public Boolean firstRound,canInteract = Boolean.TRUE;
      /**
       * Index of the balloon frame touched last. The delayed hide of that frame's post-pop view
       * reads this field when it runs, not when it was posted.
       */
      public int selectedIndex;
      /**
       * Counts touches on balloons whose skin still shows. Reaching 3 while firstRound is true
       * starts the drag hint and resets the count to 0.
       */
      public Integer tapCount=0 ;
      /**
       * Set by onPause, onStop and onBackPressed, and cleared in onResume. The reveal steps in
       * settingupview skip their pop sound while it is true.
       */
      public boolean paused = false;
      /**
       * Carries the reveal steps, tap sounds, sad-to-idle returns and slide-out start. onStop
       * removes everything queued on it. Runnables posted on a fresh Handler or on
       * balloonContainer are not removed there.
       */
      private Handler handler = new Handler();
      public LinearLayout premiumLayout;
      public SharedPreference sharedPreference = null;
    private FrameLayout adContainerView;
    private MyAdView myAdView;
    /**
     * Raised by each matched drop and saved, then reset, in resuminggame. With only correct drops,
     * five rounds of three drops save 15.
     */
    public int score = 0;
      // Set by onStop, whose clearing of the handler can cut the balloon reveal short.
      public boolean setupPending = false;

      //for checking if pic and button ere loaded or not
    public boolean leftBallsShown = false;
    /**
     * Together with leftBallsShown, these flags tell onResume whether the timed reveal finished.
     * Each reveal step sets its own flag, and settingupview clears all three.
     */
    public boolean middleBallsShown = false;
    public boolean rightBallsShown = false;
    /**
     * Rounds completed since the last reward. resuming1game raises it and hands over to
     * resuminggame when it reaches 5. The end of the slide-out resets it to 0.
     */
    public int roundCount =0;

    /**
     * Builds the first round. findViews must run before the four round-building steps, because
     * each of them reads the view fields it assigns. The steps then go in order: addingimages
     * fills the image lists, initialisation builds the frame lists, listeners and container tags,
     * settingupview schedules the reveal and the skins, and settingvaluesforgame sizes and tags
     * the balloons.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sorting_game_puzzle2);
        Utils.hideStatusBar(this);
        MyAdmob.createAd(this);


        // The helper is created here only if none exists, so setAd's own null check finds it
        // already set.
        if (sharedPreference==null){
            sharedPreference = new SharedPreference("pref_name","pref_key");
        }

        scoreUpdater = new ScoreUpdater(this);
        findViews();
        addingimages();
        initialisation();
        settingupview();
        settingvaluesforgame();

        myAdView = new MyAdView(this);
        setAd();
        rocketAnimation = new RocketAnimation(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        rocketAnimation.setLayoutParams(layoutParams);

        balloonContainer.addView(rocketAnimation);
        // Each time the rocket animation ends, startBalloon runs. It starts the rocket again only
        // if the rocket reports ready.
        rocketAnimation.addOnAnimationEndListener(this::startBalloon);
        premiumLayout = findViewById(R.id.premium);
        premiumLayout.setOnClickListener(this::openSubscription);


    }

    // this function is used for finding ids of all views
    private void findViews() {


        //finding lottie view
        eleHappyAnim = findViewById(R.id.ele_happy);
        // Each character has a happy, sad and idle Lottie view. The helper methods below show one
        // of the three at a time and hide the other two.
        eleSadAnim = findViewById(R.id.ele_sad);
        eleIdleAnim = findViewById(R.id.ele_idle);
        leoHappyAnim = findViewById(R.id.leo_happy);
        leoSadAnim = findViewById(R.id.leo_sad);
        leoIdleAnim = findViewById(R.id.leo_idle);
        mimiHappyAnim = findViewById(R.id.mimi_happy);
        mimiSadAnim = findViewById(R.id.mimi_sad);
        mimiIdleAnim = findViewById(R.id.mimi_idle);
        // finding layout
        balloonContainer = findViewById(R.id.balloonContainer);
        // The hint image stays hidden until BaloonPopListner's third counted tap animates it.
        hintImage = findViewById(R.id.hintimg);
        backButton = findViewById(R.id.back);

        // view in upper layout
        LinearLayout upperLayout = findViewById(R.id.upperlayout);
        // balls
        firstBall = findViewById(R.id.firstball);
        secondBall = findViewById(R.id.secondball);
        thirdBall = findViewById(R.id.thirdball);

        //containers
        ImageView firstContainer = findViewById(R.id.firstcontainer);
        ImageView secondContainer = findViewById(R.id.secondcontainer);
         ImageView thirdContainer = findViewById(R.id.thirdcontainer);

        //frames
        firstBallFrame = findViewById(R.id.firstballframe);
         secondBallFrame = findViewById(R.id.secondballframe);
          thirdBallFrame = findViewById(R.id.thirdballframe);
         firstContainerFrame = findViewById(R.id.firstcontainerframe);
         secondContainerFrame = findViewById(R.id.secondcontainerframe);
          thirdContainerFrame = findViewById(R.id.thirdcontainerframe);
           firstObject = findViewById(R.id.firstobject);
          secondObject = findViewById(R.id.secondobject);
           thirdObject = findViewById(R.id.thirdobject);
          animationParent = findViewById(R.id.animationparentlay);




        // buttons on click listener
        firstContainerFrame.setOnClickListener(this);
        secondContainerFrame.setOnClickListener(this);
        backButton.setOnClickListener(this);
        thirdContainerFrame.setOnClickListener(this);

        //setting initial variable for dragging hint
        firstRound = true;


    }

    //this place is used for implementing the logic of game
    private void initialisation() {
        disablealltouch();
        hintImage.setVisibility(View.INVISIBLE);
        zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low);
        zoomAnimation.setDuration(800);
        mediaPlayer = new MyMediaPlayer(getApplicationContext());

    //shuffling daataset by shuffling toyimages list
        Collections.shuffle(toyImages);
    // adding containers in a array list
        containerFrames.clear();
        containerFrames.add(firstContainerFrame);
        containerFrames.add(secondContainerFrame);
        containerFrames.add(thirdContainerFrame);

    //adding balloon in a array list
        balloonFrames.clear();
        balloonFrames.add(firstBallFrame);
        balloonFrames.add(secondBallFrame);
        balloonFrames.add(thirdBallFrame);

     // adding ball images with scaling in array list
        ballContainers.clear();
        // All three entries pass the same toy for both images. Only the label and scale differ:
        // big 1.1, medium 0.8, small 0.6.
        ballContainers.add(new BallContainer(toyImages.get(0), toyImages.get(0),"big",1.1F));
        ballContainers.add(new BallContainer(toyImages.get(0), toyImages.get(0),"medium",0.8F));
        ballContainers.add(new BallContainer(toyImages.get(0), toyImages.get(0),"small",0.6F));

    // if first round clicks at least three time to enable others tocuh listner
        if (firstRound){
            ballContainers.add(new BallContainer(toyImages.get(0), toyImages.get(0),"medium",0.8F));
            ballContainers.add(new BallContainer(toyImages.get(0), toyImages.get(0),"big",1.1F));
            ballContainers.add(new BallContainer(toyImages.get(0), toyImages.get(0),"small",0.6F));
        }

    //setting frames on touch listner
        balloonFrames.get(0).setOnTouchListener(new BaloonPopListner());
        balloonFrames.get(1).setOnTouchListener(new BaloonPopListner());
        balloonFrames.get(2).setOnTouchListener( new BaloonPopListner());

    //setting on drag listner in containers
        containerFrames.get(0).setOnDragListener(new MyDragListener(this));
        containerFrames.get(1).setOnDragListener(new MyDragListener(this));
        containerFrames.get(2).setOnDragListener(new MyDragListener(this));


    //set tag using ball containers scale
        containerFrames.get(0).setTag(ballContainers.get(0).getScale());
        containerFrames.get(1).setTag(ballContainers.get(1).getScale());
        containerFrames.get(2).setTag(ballContainers.get(2).getScale());


    //set images of container
        ConstraintLayout firstParentLayout = (ConstraintLayout) containerFrames.get(0); // Get the ConstraintLayout from the list
        ImageView firstContainerImage = (ImageView) firstParentLayout.getChildAt(2); // Get the ImageView inside the ConstraintLayout
        firstContainerImage.setImageResource(ballContainers.get(0).getContainerimage()); // Set the desired image resource
        // For the second ConstraintLayout
        ConstraintLayout secondConstraintLayout = (ConstraintLayout) containerFrames.get(1); // Get the ConstraintLayout from the list
        ImageView secondContainerImage = (ImageView) secondConstraintLayout.getChildAt(2); // Get the ImageView inside the ConstraintLayout
        secondContainerImage.setImageResource(ballContainers.get(0).getContainerimage()); // Set the desired image resource

// For the third ConstraintLayout
        ConstraintLayout thirdConstraintLayout = (ConstraintLayout) containerFrames.get(2); // Get the ConstraintLayout from the list
        ImageView thirdContainerImage = (ImageView) thirdConstraintLayout.getChildAt(2); // Get the ImageView inside the ConstraintLayout
        thirdContainerImage.setImageResource(ballContainers.get(0).getContainerimage()); // Set the desired image resource

            // Shuffling after the tags and container images are set leaves those values in place.
            // It changes which frame each list index names, and settingupview's skins,
            // settingvaluesforgame's sizes and resuminggame's slide directions follow that new
            // order.
            if (!firstRound){
            //everything will shuffle with brand new
            Collections.shuffle(ballContainers);
            Collections.shuffle(balloonFrames);
            Collections.shuffle(containerFrames);
            Collections.shuffle(balloonImages);
            }

    }

    /**
     * Starts a round's staged reveal. The balloon frames and balls are hidden and the characters
     * set to idle, then the first, second and third frame fields appear at 1000, 1500 and 2000 ms
     * on the shared handler. Each reveal step disables input, and only the 2000 ms step turns it
     * back on.
     */
    private void settingupview(){
        // Each set-up reveals its balloons anew.
        leftBallsShown = middleBallsShown = rightBallsShown = false;
        mediaPlayer.playSound(R.raw.yayy);
        firstBall.setVisibility(View.INVISIBLE);
        secondBall.setVisibility(View.INVISIBLE);
        thirdBall.setVisibility(View.INVISIBLE);
        eleIdle();
        leoIdle();
        mimiIdle();
        disablealltouch();

        // Hides the frames by list position. The reveal steps use the fixed frame fields instead,
        // which name the same three views in any order.
        for (int i = 0;i<balloonFrames.size();i++){
            ConstraintLayout frameLayout = balloonFrames.get(i); // Get the ConstraintLayout from the ArrayList
            frameLayout.setVisibility(View.INVISIBLE); // Hide the ConstraintLayout
        }

        //showing first balloon after one second
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                disablealltouch();
                firstBallFrame.setVisibility(View.VISIBLE);
                firstBall.setVisibility(View.VISIBLE);
                firstObject.setVisibility(View.VISIBLE);
                leftBallsShown = true;
                if (!paused){
                    mediaPlayer.playSound(R.raw.wordpop);
                }
            }
        },1000);

        // showing second balloon after one and a half seconds
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                disablealltouch();
                secondBallFrame.setVisibility(View.VISIBLE);
                secondBall.setVisibility(View.VISIBLE);
                secondObject.setVisibility(View.VISIBLE);
                middleBallsShown = true;
                if (!paused){
                    mediaPlayer.playSound(R.raw.wordpop);
                }

            }
        },1500);

        // showing third balloon after two seconds
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                disablealltouch();
                thirdBallFrame.setVisibility(View.VISIBLE);
                thirdBall.setVisibility(View.VISIBLE);
                thirdObject.setVisibility(View.VISIBLE);
                rightBallsShown = true;
                if(!paused){
                    mediaPlayer.playSound(R.raw.wordpop);
                }
                // The last balloon is in: the balloons can be popped now.
                enableAll();


            }
        },2000);

        // setting image from array list in ball and container

        balloonContainer.post(new Runnable() {
            @Override
            public void run() {
                firstBall.setImageResource(ballContainers.get(0).getBallimage());
                secondBall.setImageResource(ballContainers.get(1).getBallimage());
                thirdBall.setImageResource(ballContainers.get(2).getBallimage());

                // Set the indexed balloon image to each container in the balloonFrames list
                ConstraintLayout frameLayout1 = balloonFrames.get(0);
                ImageView childImageView1 = (ImageView) frameLayout1.getChildAt(2);
                childImageView1.setImageResource(balloonImages.get(0));

                ConstraintLayout frameLayout2 = balloonFrames.get(1);
                ImageView childImageView2 = (ImageView) frameLayout2.getChildAt(2);
                childImageView2.setImageResource(balloonImages.get(1));

                ConstraintLayout frameLayout3 = balloonFrames.get(2);
                ImageView childImageView3 = (ImageView) frameLayout3.getChildAt(2);
                childImageView3.setImageResource(balloonImages.get(2));
            }
        });

    }


    /**
     * Hides each container's toy image and each balloon's post-pop view, then gives the three
     * balloon frames a random order of the three sizes. A frame's tag and its child 1 scale come
     * from the same ballContainers index, so the size a child sees is the size a drop is checked
     * against.
     */
    private void settingvaluesforgame(){

        disablealltouch();
        // making the object of Containers visiblity making invisible
        ((ImageView) ((ConstraintLayout) containerFrames.get(0)).getChildAt(2)).setVisibility(View.INVISIBLE);
        ((ImageView) ((ConstraintLayout) containerFrames.get(1)).getChildAt(2)).setVisibility(View.INVISIBLE);
        ((ImageView) ((ConstraintLayout) containerFrames.get(2)).getChildAt(2)).setVisibility(View.INVISIBLE);

        // making the object in Balls visiblity making invisible
        balloonFrames.get(0).getChildAt(0).setVisibility(View.INVISIBLE);
        balloonFrames.get(1).getChildAt(0).setVisibility(View.INVISIBLE);
        balloonFrames.get(2).getChildAt(0).setVisibility(View.INVISIBLE);

        //shuffling sizes and setting tag of all balloon frames: only the three sizes the containers carry,
        // so every container gets its balloon
        Collections.shuffle(ballContainers.subList(0, 3));
        Log.i("tag","getting tag"+ ballContainers.get(0).getScale());

        // Example: if the shuffle yields small, big and medium, balloon frames 0, 1 and 2 get tags
        // 0.6, 1.1 and 0.8. A drop of frame 1 then matches only firstContainerFrame, the container
        // tagged 1.1.
        balloonFrames.get(0).setTag(ballContainers.get(0).getScale());
        balloonFrames.get(1).setTag(ballContainers.get(1).getScale());
        balloonFrames.get(2).setTag(ballContainers.get(2).getScale());
        Log.i("tag","setting view"+ ballContainers.get(0).getScale());


       //setting size between 1.1 to 0.6
        for (int i = 0; i < balloonFrames.size();i++){
            ConstraintLayout constraintLayout = balloonFrames.get(i);
            View childView = constraintLayout.getChildAt(1); // Get the child view at index 1
          childView.setScaleX(ballContainers.get(i).getScale()); // Set the desired scale factor for the width
          childView.setScaleY(ballContainers.get(i).getScale());// Set the desired scale factor for the height


        }


        }


    // this function is for clicking on Views
    @Override
    public void onClick(View v){
        mediaPlayer.StopMp();
        switch (v.getId()) {
            // The on-screen back button takes the same exit path as the system back key, after its
            // own click sound and bounce.
            case R.id.back:
                mediaPlayer.StopMp();
                mediaPlayer.playSound(R.raw.click);
                animateClick(v);
                onBackPressed();
                break;
            // A container tap only gives feedback: a character sound, a shake and, 500 ms later, a
            // possible burst sound. It changes no score, round or input state.
            case R.id.firstcontainerframe:
                mediaPlayer.playSound(R.raw.lion_tap);
                animateClicktwo(v);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Each test makes its own Utils.getRandom draw, so the else branch does
                        // not reuse the first number. When neither test matches, the delayed step
                        // plays nothing.
                        if (Utils.getRandom(0,2) == 0){
                            mediaPlayer.playSound(R.raw.baloon_blast2);
                        }else   if (Utils.getRandom(0,2) == 1){
                            mediaPlayer.playSound(R.raw.baloon_blast);
                        }

                    }
                }, 500);
                break;
            case R.id.secondcontainerframe:
                animateClicktwo(v);
                mediaPlayer.playSound(R.raw.fishmatch);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (Utils.getRandom(0,2) == 0){
                            mediaPlayer.playSound(R.raw.baloon_blast2);
                        }else   if (Utils.getRandom(0,2) == 1){
                            mediaPlayer.playSound(R.raw.baloon_blast);
                        }


                    }
                }, 500);
                break;
            case R.id.thirdcontainerframe:
                animateClicktwo(v);
                mediaPlayer.playSound(R.raw.mmmm);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (Utils.getRandom(0,2) == 0){
                            mediaPlayer.playSound(R.raw.baloon_blast2);
                        }else   if (Utils.getRandom(0,2) == 1){
                            mediaPlayer.playSound(R.raw.baloon_blast);
                        }


                    }
                }, 500);
                break;
        }
    }

    /**
     * Called from actionDrop once all three containers show their toy. It plays applause, re-shows
     * the balloon frames and counts the round. It then either builds the next round with the usual
     * four steps or, at the fifth round, starts the slide-out and schedules the reward screen for
     * 1200 ms later.
     */
    private void resuming1game(View v){
        // canInteract is false only during resuminggame's slide-out, so a completion reported then
        // is dropped. The false and true set below cover only this method's own synchronous work.
        if (!canInteract){
            return;
        }
        canInteract = false;
        mediaPlayer.speakApplause();
        balloonFrames.get(0).setVisibility(View.VISIBLE);
        balloonFrames.get(1).setVisibility(View.VISIBLE);
        balloonFrames.get(2).setVisibility(View.VISIBLE);
        canInteract = true;
        roundCount++;

        // Example: rounds one to four take the else branch. The fifth completed round makes
        // roundCount 5, so resuminggame saves the score and the reward screen follows 1200 ms
        // later.
        if (roundCount == 5){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showBalloon_or_Sticker();
                }
            },1200);
            resuminggame(v);

        }else {
            addingimages();
            initialisation();
            settingupview();
            settingvaluesforgame();
        }

    }


    /**
     * Ends a five-round block. It saves the score through ScoreUpdater, clears the size entries,
     * hides the scaled items and the three objects, and slides the containers away 800 ms later.
     * canInteract stays false until the right-sliding animation ends, which resets the round count
     * and builds a fresh round.
     */
    private void resuminggame(View v){
        if (!canInteract){
            return;
        }
        //saving score in database
        scoreUpdater.saveToDataBase(1,score,getString(R.string.pu_sort_it),false);
        score = 0;
        canInteract = false;
        ballContainers.clear();

        // hide the inside child
        balloonFrames.get(0).getChildAt(1).setVisibility(View.INVISIBLE);
        balloonFrames.get(1).getChildAt(1).setVisibility(View.INVISIBLE);
        balloonFrames.get(2).getChildAt(1).setVisibility(View.INVISIBLE);
        balloonFrames.get(0).setVisibility(View.VISIBLE);
        balloonFrames.get(1).setVisibility(View.VISIBLE);
        balloonFrames.get(2).setVisibility(View.VISIBLE);

        firstObject.setVisibility(View.INVISIBLE);
        secondObject.setVisibility(View.INVISIBLE);
        thirdObject.setVisibility(View.INVISIBLE);


        // With these arguments TranslateAnimation moves by absolute pixels, 3000 right or left,
        // over 1300 ms.
        Animation slideRight = new TranslateAnimation(0, 3000,0,0);
        slideRight.setDuration(1300);
        Animation slideLeft = new TranslateAnimation(0, -3000,0,0);
        slideLeft.setDuration(1300);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mediaPlayer.playSound(R.raw.colortouch10);
                // The first two containers share slideLeft, and only slideRight carries a
                // listener. The rebuild therefore starts from whichever container sits at list
                // index 2 after the shuffle.
                containerFrames.get(0).startAnimation(slideLeft);
                containerFrames.get(1).startAnimation(slideLeft);
                containerFrames.get(2).startAnimation(slideRight);

            }
        }, 800);

        // The listener can be attached after posting because the slide starts only 800 ms later on
        // the handler.
        slideRight.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                disablealltouch();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                canInteract = true;
                roundCount = 0;
                addingimages();
                initialisation();
                settingupview();
                settingvaluesforgame();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });



    }
    /**
     * Picks one of two reward screens with GameHelpers.randomIndex(2): a result of 1 opens the
     * sticker book, and any other result opens the diamond reward. Both branches store an intent
     * for this game in MyConstant.intent and finish this activity before starting the next one.
     */
    private void showBalloon_or_Sticker() {
        if (GameHelpers.randomIndex(2)==1){

            MyConstant.intent = new Intent(getApplicationContext(), SortingGamePuzzle.class);
            finish();
            Intent intent=new Intent(this, StickerBookActivity.class);
            startActivity(intent);

        }else {
            MyConstant.intent = new Intent(getApplicationContext(),SortingGamePuzzle.class);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));

        }
    }

    /**
     * Shows the first container's happy clip from frame 0 in place of its idle and sad views, and
     * hides the static image inside the container's child 0. With repeat count 1 the clip plays
     * twice, and then the end listener swaps back to the idle view.
     */
    private void eleHappy(){
        ((ImageView) ((FrameLayout) firstContainerFrame.getChildAt(0)).getChildAt(0)).setVisibility(View.INVISIBLE);
        eleIdleAnim.setVisibility(View.INVISIBLE);
        eleSadAnim.setVisibility(View.INVISIBLE);
        eleHappyAnim.setVisibility(View.VISIBLE);
        eleHappyAnim.setFrame(0);
        eleHappyAnim.playAnimation();
        eleHappyAnim.setRepeatCount(1);
        eleHappyAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                eleHappyAnim.setVisibility(View.INVISIBLE);
                ((ImageView) ((FrameLayout) firstContainerFrame.getChildAt(0)).getChildAt(0)).setVisibility(View.INVISIBLE);
                eleIdleAnim.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
    }

    /**
     * Returns the first container's character to its idle clip, hiding the happy and sad views and
     * the static image. settingupview calls this at each round start, and actionDrop schedules it
     * 800 ms after a sad reaction.
     */
    private void eleIdle(){
        ((ImageView) ((FrameLayout) firstContainerFrame.getChildAt(0)).getChildAt(0)).setVisibility(View.INVISIBLE);
        eleSadAnim.setVisibility(View.INVISIBLE);
        eleHappyAnim.setVisibility(View.INVISIBLE);
        eleIdleAnim.setVisibility(View.VISIBLE);
        eleIdleAnim.playAnimation();
    }

    /**
     * Plays the first container's sad clip from frame 0 on a mismatched drop. It plays twice with
     * repeat count 1, then the end listener shows the idle view again.
     */
    private void eleSad(){
        eleIdleAnim.setVisibility(View.INVISIBLE);
        eleHappyAnim.setVisibility(View.INVISIBLE);
        ((ImageView) ((FrameLayout) firstContainerFrame.getChildAt(0)).getChildAt(0)).setVisibility(View.INVISIBLE);
        eleSadAnim.setVisibility(View.VISIBLE);
        eleSadAnim.setFrame(0);
        eleSadAnim.playAnimation();
        eleSadAnim.setRepeatCount(1);
        eleSadAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                eleSadAnim.setVisibility(View.INVISIBLE);
                ((ImageView) ((FrameLayout) firstContainerFrame.getChildAt(0)).getChildAt(0)).setVisibility(View.INVISIBLE);
                eleIdleAnim.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
    }

    /**
     * Works like eleHappy for the second container's character and its own Lottie views, and runs
     * when a drop on secondContainerFrame matches.
     */
    private void leoHappy(){
        ((ImageView) ((FrameLayout) secondContainerFrame.getChildAt(0)).getChildAt(0)).setVisibility(View.INVISIBLE);
        leoIdleAnim.setVisibility(View.INVISIBLE);
        leoSadAnim.setVisibility(View.INVISIBLE);
        leoHappyAnim.setVisibility(View.VISIBLE);
        leoHappyAnim.setFrame(0);
        leoHappyAnim.playAnimation();
        leoHappyAnim.setRepeatCount(1);
        leoHappyAnim.setRepeatCount(1);
        leoHappyAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                leoHappyAnim.setVisibility(View.INVISIBLE);
                ((ImageView) ((FrameLayout) secondContainerFrame.getChildAt(0)).getChildAt(0)).setVisibility(View.INVISIBLE);
                leoIdleAnim.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
    }

    /**
     * Works like eleIdle for the second container's character.
     */
    private void leoIdle(){
        ((ImageView) ((FrameLayout) secondContainerFrame.getChildAt(0)).getChildAt(0)).setVisibility(View.INVISIBLE);
        leoSadAnim.setVisibility(View.INVISIBLE);
        leoHappyAnim.setVisibility(View.INVISIBLE);
        leoIdleAnim.setVisibility(View.VISIBLE);
        leoIdleAnim.playAnimation();
    }

    /**
     * Works like eleSad for the second container's character, after a mismatched drop on
     * secondContainerFrame.
     */
    private void leoSad(){
        ((ImageView) ((FrameLayout) secondContainerFrame.getChildAt(0)).getChildAt(0)).setVisibility(View.INVISIBLE);
        leoIdleAnim.setVisibility(View.INVISIBLE);
        leoHappyAnim.setVisibility(View.INVISIBLE);
        leoSadAnim.setVisibility(View.VISIBLE);
        leoSadAnim.setFrame(0);
        leoSadAnim.playAnimation();
        leoSadAnim.setRepeatCount(1);
        leoSadAnim.setRepeatCount(1);
        leoSadAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                leoSadAnim.setVisibility(View.INVISIBLE);
                ((ImageView) ((FrameLayout) secondContainerFrame.getChildAt(0)).getChildAt(0)).setVisibility(View.INVISIBLE);
                leoIdleAnim.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
    }

    /**
     * Works like eleHappy for the third container's character, after a matched drop on
     * thirdContainerFrame.
     */
    private void mimiHappy(){
        ((ImageView) ((FrameLayout) thirdContainerFrame.getChildAt(0)).getChildAt(0)).setVisibility(View.INVISIBLE);
        mimiIdleAnim.setVisibility(View.INVISIBLE);
        mimiSadAnim.setVisibility(View.INVISIBLE);
        mimiHappyAnim.setVisibility(View.VISIBLE);
        mimiHappyAnim.setFrame(0);
        mimiHappyAnim.playAnimation();
        mimiHappyAnim.setRepeatCount(1);
        mimiHappyAnim.setRepeatCount(1);
        mimiHappyAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                mimiHappyAnim.setVisibility(View.INVISIBLE);
                ((ImageView) ((FrameLayout) thirdContainerFrame.getChildAt(0)).getChildAt(0)).setVisibility(View.INVISIBLE);
                mimiIdleAnim.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
    }

    /**
     * Works like eleIdle for the third container's character.
     */
    private void mimiIdle(){
        ((ImageView) ((FrameLayout) thirdContainerFrame.getChildAt(0)).getChildAt(0)).setVisibility(View.INVISIBLE);
        mimiSadAnim.setVisibility(View.INVISIBLE);
        mimiHappyAnim.setVisibility(View.INVISIBLE);
        mimiIdleAnim.setVisibility(View.VISIBLE);
        mimiIdleAnim.playAnimation();
    }

    /**
     * Works like eleSad for the third container's character, after a mismatched drop on
     * thirdContainerFrame.
     */
    private void mimiSad(){
        ((ImageView) ((FrameLayout) thirdContainerFrame.getChildAt(0)).getChildAt(0)).setVisibility(View.INVISIBLE);
        mimiIdleAnim.setVisibility(View.INVISIBLE);
        mimiHappyAnim.setVisibility(View.INVISIBLE);
        mimiSadAnim.setVisibility(View.VISIBLE);
        mimiSadAnim.setFrame(0);
        mimiSadAnim.playAnimation();
        mimiSadAnim.setRepeatCount(1);
        mimiSadAnim.setRepeatCount(1);
        mimiSadAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                mimiSadAnim.setVisibility(View.INVISIBLE);
                ((ImageView) ((FrameLayout) thirdContainerFrame.getChildAt(0)).getChildAt(0)).setVisibility(View.INVISIBLE);
                mimiIdleAnim.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
    }


    //function for adding images in arrayList
    private void addingimages() {
        // Refills both image lists from scratch each round, so the shuffles in initialisation
        // always start from the same order, and hides the balloon frames. On the first call from
        // onCreate the frame lists are still empty, so disablealltouch and the hiding loop do
        // nothing then.
        disablealltouch();
        // adding all toy images
        toyImages.clear();
        // Eighteen toys in all. initialisation keeps only the one that ends up first after its
        // shuffle.
        toyImages.add(R.drawable.toy_1);
        toyImages.add(R.drawable.toy_2);
        toyImages.add(R.drawable.toy_3);
        toyImages.add(R.drawable.toy_4);
        toyImages.add(R.drawable.toy_5);
        toyImages.add(R.drawable.toy_6);
        toyImages.add(R.drawable.toy_7);
        toyImages.add(R.drawable.toy_8);
        toyImages.add(R.drawable.toy_9);
        toyImages.add(R.drawable.toy_10);
        toyImages.add(R.drawable.toy_11);
        toyImages.add(R.drawable.toy_12);
        toyImages.add(R.drawable.toy_13);
        toyImages.add(R.drawable.toy_14);
        toyImages.add(R.drawable.toy_15);
        toyImages.add(R.drawable.toy_16);
        toyImages.add(R.drawable.toy_17);
        toyImages.add(R.drawable.purple_yolo);



        //adding all ballon images
        balloonImages.clear();
        // Five skins, of which the first three are applied to the balloon frames each round.
        balloonImages.add(R.drawable.sort_it_balloon_1);
        balloonImages.add(R.drawable.sort_it_balloon_2);
        balloonImages.add(R.drawable.sort_it_balloon_3);
        balloonImages.add(R.drawable.sort_it_balloon_4);
        balloonImages.add(R.drawable.sort_it_balloon_5);

        // making all balloon frame invisible
        for (int i = 0; i < balloonFrames.size(); i++) {
            ConstraintLayout frameLayout = balloonFrames.get(i); // Get the ConstraintLayout from the ArrayList
            frameLayout.setVisibility(View.INVISIBLE);

        }


    }


    /**
     * Bounce feedback for the back button and the premium banner, shortened to 100 ms.
     */
    private void animateClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        v.startAnimation(animation);
    }

    /**
     * Shake feedback for container taps, shortened to 100 ms.
     */
    private void animateClicktwo(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    //bursting particles once from the given view
    private void startOneShotParticle(View view, Integer drawableRes) {
        // Create a ParticleSystem with a specific particle drawable resource

        new ParticleSystem(this, 60, drawableRes, 5000)
                .setSpeedRange(0.5f, 0.9f)
                .oneShot(view, 20);
    }


    /**
     * Turns input off for every container and balloon frame. Android does not call a view's
     * OnTouchListener while the view is disabled, which blocks both BaloonPopListner pops and
     * MyTouchListener handling. balloonFrames is indexed with containerFrames' size, so both lists
     * must hold three frames.
     */
    private void disablealltouch(){
        for (int i = 0; i < containerFrames.size();i++){

            containerFrames.get(i).setEnabled(false);
            balloonFrames.get(i).setEnabled(false);
            containerFrames.get(i).setClickable(false);
            containerFrames.get(i).setFocusable(false);
            balloonFrames.get(i).setFocusable(false);
            balloonFrames.get(i).setFocusable(false);
        }
    }

    /**
     * Reverses disablealltouch. It runs from the reveal's last step, after each pop, on drops,
     * after the drag-start delay and on every repeat of the hint animation, so input is reopened
     * from many paths.
     */
    private void enableAll(){
        for (int i = 0; i < containerFrames.size();i++){

            containerFrames.get(i).setEnabled(true);
            balloonFrames.get(i).setEnabled(true);
            containerFrames.get(i).setClickable(true);
            containerFrames.get(i).setFocusable(true);
            balloonFrames.get(i).setFocusable(true);
            balloonFrames.get(i).setFocusable(true);
        }
    }


   /**
    * Touch listener for balloon frames in popping mode. Every touch clears the hint. When all
    * three object images are hidden, the touch switches every frame to MyTouchListener, moving the
    * game into dragging mode. Otherwise the touch counts toward the first-round hint and pops the
    * touched balloon if its skin still shows.
    */
   public final class BaloonPopListner implements View.OnTouchListener{

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            Log.i("tag","setting on touch listner in baloonpoplistner");
            // This branch runs only when firstObject, secondObject and thirdObject are all hidden.
            // It hides the post-pop views, enables input and installs MyTouchListener on every
            // frame.
            if (firstObject.getVisibility() == View.INVISIBLE && secondObject.getVisibility() == View.INVISIBLE
                    && thirdObject.getVisibility() == View.INVISIBLE){
                hintImage.clearAnimation();
                hintImage.setVisibility(View.INVISIBLE);
                firstObject.setVisibility(View.INVISIBLE);
                secondObject.setVisibility(View.INVISIBLE);
                thirdObject.setVisibility(View.INVISIBLE);
                balloonFrames.get(0).getChildAt(0).setVisibility(View.INVISIBLE);
                balloonFrames.get(1).getChildAt(0).setVisibility(View.INVISIBLE);
                balloonFrames.get(2).getChildAt(0).setVisibility(View.INVISIBLE);
                enableAll();
                balloonFrames.get(0).setOnTouchListener(new MyTouchListener(SortingGamePuzzle.this));
                balloonFrames.get(1).setOnTouchListener(new MyTouchListener(SortingGamePuzzle.this));
                balloonFrames.get(2).setOnTouchListener(new MyTouchListener(SortingGamePuzzle.this));
            }else {

                hintImage.clearAnimation();
                hintImage.setVisibility(View.INVISIBLE);
                // A gesture sends several events, but the pop below hides the skin on the first
                // one, so each balloon adds one count. Example: popping all three balloons takes
                // tapCount from 0 to 3, and the third pop starts the hint.
                if(((ConstraintLayout) v).getChildAt(2).getVisibility() != View.INVISIBLE){
                    tapCount++;
                }

                // The hint moves 350 pixels right and down over 800 ms and repeats without end. It
                // starts after 600 ms on a fresh Handler, which onStop does not clear, and stops
                // when a later touch or drag start clears it.
                if (tapCount == 3&& firstRound){
                    firstRound = false;
                    tapCount = 0;
                    TranslateAnimation moveAnim = new TranslateAnimation(0, 350, 0, 350);
                    moveAnim.setDuration(800);
                    moveAnim.setRepeatCount(Animation.INFINITE); // Repeat the animation continuously
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hintImage.startAnimation(moveAnim);
                        }
                    },600);

                    moveAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            hintImage.setVisibility(View.VISIBLE);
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

                    // Finds the touched frame by identity. selectedIndex is set even when that
                    // frame's skin is already hidden.
                    for (int i = 0; i < balloonFrames.size();i++){
                    if (v == balloonFrames.get(i)){

                        // getting index of that baloon
                        selectedIndex = i;

                        // The pop hides the skin and plays the burst sound, then shows child 0 for
                        // 80 ms before hiding it and re-enabling input.
                        if(balloonFrames.get(i).getChildAt(2).getVisibility() == View.VISIBLE) {
                            balloonFrames.get(i).getChildAt(2).setVisibility(View.INVISIBLE);
                            mediaPlayer.playSound(R.raw.baloon_blast);
                            balloonFrames.get(selectedIndex).getChildAt(0).setVisibility(View.VISIBLE);

                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    balloonFrames.get(selectedIndex).getChildAt(0).setVisibility(View.INVISIBLE);
                                    enableAll();
                                }
                            }, 80);
                        }

                    }

                }
               }
            // Returning true consumes every event, so the frame's own click handling never
            // receives it.
            return true;

            }
   }


    /**
     * Runs as the rocket animation's end listener. It shows balloonContainer and starts the rocket
     * with 15 only when the rocket reports ready; otherwise it does nothing.
     */
    private void startBalloon() {
        if (rocketAnimation != null && rocketAnimation.isItReady()){
            GameHelpers.appendIntAndLog(new StringBuilder("TempData.BALLOON_WIDTH: "), "dsds", TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            rocketAnimation.start(15);

        }

    }


    //checking whether user is right or wrong and displaying particle
    @Override
    public void actionDrop(View v, View vs, DragEvent event) {
        // Handles a drop of vs onto container v, turning input off first. A match compares the
        // string form of both tags, so a balloon tagged 0.8 matches only the container tagged 0.8.
        // A match raises score, hides the dropped view, shows that container's toy and plays its
        // character's reaction. A mismatch plays the sad reaction and a sound and leaves score
        // unchanged.
        disablealltouch();
        Log.i("tag","droped ");
        // With a null vs none of the branches below runs, so input stays off until another path
        // turns it on.
        if(vs != null){
            Log.i("tag"," view tag" + vs.getTag());
            Log.i("tag","v s tag" + v.getTag());
            if (v.getTag().toString().contentEquals(vs.getTag().toString())){
                try {
                    score++;
                    dragResult = true;

                    Log.i("tag"," view tag" + vs.getTag());
                    Log.i("tag","v s tag" + v.getTag());
                    if(vs.getTag().toString().contentEquals(v.getTag().toString())) {
                        vs.setVisibility(View.INVISIBLE);
                        // The container's list index is found by identity, but the reacting
                        // character is chosen by comparing with the fixed view ids, since list
                        // order may be shuffled.
                        for (int i = 0; i < containerFrames.size(); i++) {
                            if (((View) v) == containerFrames.get(i)) {
                                enableAll();
                                ((ConstraintLayout) containerFrames.get(i)).getChildAt(2).setVisibility(View.VISIBLE);
                                Log.i("tag","container frame"+containerFrames.get(i));
                                Log.i("tag","getting integer" + i);
                                if(containerFrames.get(i) == findViewById(R.id.firstcontainerframe)){
                                    eleHappy();
                                    // Particles burst from animationParent's child 0, 1 or 2, one
                                    // child for each of the first, second and third container.
                                    startOneShotParticle(animationParent.getChildAt(0),R.drawable.sort_particle_balloon);
                                    mediaPlayer.playSound(R.raw.girl_yay);
                                    // 800 ms later, the check passes only if all three containers
                                    // show their toy. Example: after two matches it fails, and the
                                    // check posted by the third match calls resuming1game.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (((ConstraintLayout) containerFrames.get(0)).getChildAt(2).getVisibility() == View.VISIBLE &&
                                                    ((ConstraintLayout) containerFrames.get(1)).getChildAt(2).getVisibility() == View.VISIBLE &&
                                                    ((ConstraintLayout) containerFrames.get(2)).getChildAt(2).getVisibility() == View.VISIBLE){
                                                disablealltouch();
                                                Log.i("tag","resuming is called");
                                                resuming1game(v);
                                            }

                                        }
                                    },800);

                                }else if(containerFrames.get(i) == findViewById(R.id.secondcontainerframe)){
                                    leoHappy();
                                    startOneShotParticle(animationParent.getChildAt(1),R.drawable.sort_particle_balloon2);
                                    mediaPlayer.playSound(R.raw.girl_wow);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (((ConstraintLayout) containerFrames.get(0)).getChildAt(2).getVisibility() == View.VISIBLE &&
                                                    ((ConstraintLayout) containerFrames.get(1)).getChildAt(2).getVisibility() == View.VISIBLE &&
                                                    ((ConstraintLayout) containerFrames.get(2)).getChildAt(2).getVisibility() == View.VISIBLE){
                                                disablealltouch();
                                                Log.i("tag","resuming is called");
                                                resuming1game(v);
                                            }

                                        }
                                    },800);


                                }else  if(containerFrames.get(i) == findViewById(R.id.thirdcontainerframe)){
                                    mimiHappy();
                                    startOneShotParticle(animationParent.getChildAt(2),R.drawable.sort_particle_balloon3);
                                    mediaPlayer.playSound(R.raw.hoho);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (((ConstraintLayout) containerFrames.get(0)).getChildAt(2).getVisibility() == View.VISIBLE &&
                                                    ((ConstraintLayout) containerFrames.get(1)).getChildAt(2).getVisibility() == View.VISIBLE &&
                                                    ((ConstraintLayout) containerFrames.get(2)).getChildAt(2).getVisibility() == View.VISIBLE){
                                                disablealltouch();
                                                Log.i("tag","resuming is called");
                                                resuming1game(v);
                                            }

                                        }
                                    },800);


                                }

                            }

                        }
                    }else {
                        score--;
                        mediaPlayer.playSound(R.raw.mmmm);
                        enableAll();
                        vs.setVisibility(View.VISIBLE);
                    }

                }catch(Exception e){
                    e.printStackTrace();
                }
            }else {
                // On a mismatch input reopens at once and dragResult stays false, so
                // actionDragEnded also re-enables input. The target container's character turns
                // sad and returns to idle after 800 ms.
                enableAll();
                dragResult = false;
                    for (int i = 0; i < containerFrames.size(); i++) {
                        if (((View) v) == containerFrames.get(i)) {
                            if (containerFrames.get(i) == findViewById(R.id.firstcontainerframe)){
                                eleSad();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        eleIdle();
                                    }
                                },800);
                            }else if(containerFrames.get(i) == findViewById(R.id.secondcontainerframe)){
                                leoSad();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        leoIdle();
                                    }
                                },800);
                            }else if(containerFrames.get(i) == findViewById(R.id.thirdcontainerframe)){
                                mimiSad();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mimiIdle();
                                    }
                                },800);
                            }

                        }

                    }
                mediaPlayer.playSound(R.raw.mm_mm);
            }

        }


    }

    /**
     * Turns input back on after a drag that had a dragged view and produced no match. After a
     * match, actionDrop has already handled input.
     */
    @Override
    public void actionDragEnded(View v, View vs, DragEvent event) {
        if (!dragResult) {
            if (vs != null){
                enableAll();
            }

        }

    }

    /**
     * Resets dragResult for the new drag. If all three objects are hidden, the drag goes on and
     * only the hint is cleared. Otherwise input is turned off and, 500 ms later on a fresh
     * Handler, turned back on with BaloonPopListner reinstalled on every frame, which returns the
     * game to popping mode.
     */
    @Override
    public void actionDragStarted(View v, View vs, DragEvent event) {
        dragResult = false;
          if (firstObject.getVisibility() == View.INVISIBLE && secondObject.getVisibility() == View.INVISIBLE
                  && thirdObject.getVisibility() == View.INVISIBLE){
            Log.i("tag","all balloons are invisible");
            hintImage.clearAnimation();
            hintImage.setVisibility(View.INVISIBLE);
            Log.i("tag","drag started");
        }else {
            disablealltouch();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    enableAll();
                    balloonFrames.get(0).setOnTouchListener(new BaloonPopListner());
                    balloonFrames.get(1).setOnTouchListener(new BaloonPopListner());
                    balloonFrames.get(2).setOnTouchListener(new BaloonPopListner());
                  }
            },500);

        }

    }

    /**
     * Touch callbacks from MyTouchListener. Only the down event does anything, and it just prints
     * to standard output.
     */
    @Override
    public void actionTouchDown(View v,MotionEvent event) {
     System.out.println("ACTION_DOWN");

    }

    @Override
    public void actionTouchMove(View v, MotionEvent event) {

    }

    @Override
    public void actionTouchUp(View v, MotionEvent event) {

    }

    /**
     * Leaves the game: it finishes the activity, stops sound, plays the click, slides out, marks
     * paused and asks MyAdmob for an interstitial.
     */
    @Override
    public void onBackPressed(){
        finish();
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
        overridePendingTransition(0,R.anim.slide_out_left);
        paused = true;
        MyAdmob.showInterstitial(this);
    }

    /**
     * Reruns the reveal if onStop cut it short, as shown by setupPending and the three shown
     * flags; a finished reveal is left alone. It then clears paused, hides the ad for buyers or
     * subscribers, and shows the premium banner only when MyConstant.MaxGameLock is set and the
     * user is not subscribed.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Example: stopped after the first two reveal steps, leftBallsShown and middleBallsShown
        // are true but rightBallsShown is false, so settingupview runs again and resets all three.
        if (setupPending && !(rightBallsShown && middleBallsShown && leftBallsShown)){
            settingupview();
        }
        setupPending = false;
        HideNavigation.hideBackButtonBar(this);
        paused = false;



        if (adContainerView!=null) {
            if (sharedPreference.getBuyChoise(this) == 1 || sharedPreference.getIsSubscribed(this)) {
                adContainerView.setVisibility(View.GONE);
            }
        }

        if (MyConstant.MaxGameLock) {
            premiumLayout.setVisibility(View.VISIBLE);
        } else {
            premiumLayout.setVisibility(View.GONE);
        }
        if(sharedPreference.getIsSubscribed(getApplicationContext())){
            premiumLayout.setVisibility(View.GONE);
        }



    }

    /**
     * Sets paused before the superclass call, so reveal steps that run later skip their sounds.
     */
    @Override
    public final void onPause() {
        paused = true;
        super.onPause();
        mediaPlayer.StopMp();

    }
    /**
     * Stops audio once more when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaPlayer.StopMp();
    }

    /**
     * Drops every runnable queued on the shared handler, including reveal steps that have not run
     * yet, and records that set-up may need to run again in onResume.
     */
    @Override
    public final void onStop() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            setupPending = true;
        }
        paused = true;
        super.onStop();
    }

    /**
     * Shows the top banner ad only when the user has neither a purchase choice of 1 nor a
     * subscription, and hides its container otherwise. onResume repeats the hide check, so a
     * purchase made elsewhere hides the banner on return.
     */
    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);
        if (sharedPreference==null){
            sharedPreference = new SharedPreference("name_is_subscribed","key_is_subscribed");
        }

        if (sharedPreference.getBuyChoise(this)==1 || sharedPreference.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.GONE);
        } else {
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        }
    }
    /**
     * Click handler for the premium banner. It opens SubscriptionActivity with a Game_Name extra
     * and a zoom-in transition.
     */
    public void openSubscription(View view) {
        animateClick(view);
        Intent intent1 = new Intent(this, SubscriptionActivity.class);
        intent1.putExtra("Game_Name","Pu_ShortIt");
        startActivity(intent1);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

}
