/*
 * Runs one round of an animal-recognition game: three animals hang under balloons, a spoken prompt
 * names one of them by its sound, and the child taps the matching balloon. onCreate builds the
 * animal and balloon tables in init. setGame then picks three animals, and popUpCome drops the
 * balloons in and drives the jeep on; the jeep's arrival plays the prompt through playTouchAnimal
 * and enables taps. onClick checks each tap against the first entry of selectedAnimals: a miss
 * calls onWrong and lowers score, and a hit pops the balloon and sends the car off through
 * carGone. When the car has left, showBalloon_or_Sticker saves the score and either finishes into
 * a reward screen or plays a balloon animation whose end listener finishes the activity. All timed
 * steps share one Handler, and the paused flag set in onPause and onResume mutes every sound call
 * it guards.
 */
package com.evlelor.preschool.learning.games.animals;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * init registers this activity as the click listener for the three balloon layouts, the jeep and
 * the back button, so every tap arrives in onClick and is told apart by view id.
 */
public class PickAnimalActivity extends AppCompatActivity implements View.OnClickListener
{
    private FrameLayout adContainerView;
    public RelativeLayout balloonContainer;
    /**
     * Pool of 26 animals filled in init. setGame shuffles it and shows entries 0 to 2 under
     * balloons 1 to 3, so index i here matches balloon i+1 in onClick.
     */
    public final ArrayList <AnimalModel> animalList=new ArrayList<>();
    /**
     * Copy of the three animals on screen, shuffled again; its entry 0 is the animal the prompt
     * names and the one onClick treats as correct.
     */
    public final ArrayList <AnimalModel> selectedAnimals=new ArrayList<>();
    public final ArrayList <Integer> balloonImageIds=new ArrayList<>();
    /**
     * Balloon drawable and color pairs; setGame draws balloons 1 to 3 from entries 0 to 2 in the
     * order init added them.
     */
    public final ArrayList <BallonModel> balloonModels=new ArrayList<>();
    public ConstraintLayout balloonLayout1,balloonLayout2,balloonLayout3,vehicleLayout;
    public ImageView animalView1,animalView2,animalView3,balloonView1,balloonView2,balloonView3,jeepView,pickAnimalView,crackView1,crackView2,crackView3,backButton;
    /**
     * Loaded fresh by each onWrong call with a listener bound to that call's views; onClick starts
     * it only after calling onWrong, so it is set by the time it is used there.
     */
    public Animation wrongAnimation;
    /**
     * Queue for every delayed step of the round; onBackPressed removes all its callbacks so no
     * queued step runs after finish.
     */
    private Handler handler=new Handler(Looper.myLooper());
    public MyMediaPlayer mediaPlayer;
    private BalloonAnimation balloonAnimation;
    /**
     * paused is true between onPause and onResume and guards the sound calls. clickLocked blocks a
     * second balloon or jeep tap until an unlock posted by onClick runs 2500 ms later.
     */
    public boolean paused=false,clickLocked;
    /**
     * Counts end callbacks from the balloon overlay since startBalloon reset it; the listener in
     * onCreate finishes the activity on the callback where it equals TempData.BALLOON_COUNT-1.
     */
    public int balloonCount=0;
    public ScoreUpdater scoreUpdater;
    /**
     * Only onWrong (down by one) and jeepRun (up by one) change it; showBalloon_or_Sticker saves
     * it and then sets it back to zero.
     */
    public int score;
    public MyAdView adView;
    public SharedPreference subscriptionPrefs=null;
    /**
     * Image of the target animal, read again from selectedAnimals on every click before the
     * balloon comparison.
     */
    public int correctImageId;
    public MyParallaxView parallaxView,roadParallaxView;
    /**
     * Set once the jeep has driven in; from then on, popUpCome replays the prompt instead of
     * driving the jeep again.
     */
    public boolean jeepArrived=false;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The no-title request comes before super.onCreate and setContentView, because a window
        // feature must be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_animal);
        Utils.hideStatusBar(this);
        MyAdmob.createAd(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mediaPlayer = new MyMediaPlayer(this);
        balloonCount=0;
        score=0;
        scoreUpdater=new ScoreUpdater(this);
        // init must run before the overlay is attached, since it is what looks up
        // balloonContainer.
        init();
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams parameters = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(parameters);
        // The overlay fills balloonContainer, which setGame hides until startBalloon shows it.
        balloonContainer.addView(balloonAnimation);
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.AnimationEndListener() {
            @Override
            public void animationEnd() {
                //on balloon animation end
                if(balloonCount == (TempData.BALLOON_COUNT-1)){
                    // Every finish in this activity other than the back path first stores an
                    // intent for this activity's class in MyConstant.intent.
                    MyConstant.intent=new Intent(getApplicationContext(), PickAnimalActivity.class);
                    finish();
                }
                balloonCount++;
            }
        });
        // setGame needs the views and lists from init. adView is built before setAd because setAd
        // hands the ad container to it.
        setGame();
        adView=new MyAdView(this);
        setAd();
    }
    @Override
    public void onBackPressed()
    {
        if (!paused)
            mediaPlayer.playSound(R.raw.button_click);
        // Dropping the queued callbacks keeps pending drops, prompts and car moves from touching
        // views after finish.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        finish();
        // Replaces the exit transition: no enter animation and a slide-out to the left.
        overridePendingTransition(0,R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
    }
    private void init()
    {
        balloonContainer = findViewById(R.id.balloonContainer);
        animalView1 = findViewById(R.id.ani1);
        animalView2 = findViewById(R.id.ani2);
        animalView3 = findViewById(R.id.ani3);
        balloonView1 =  findViewById(R.id.b1);
        balloonView2 =  findViewById(R.id.b2);
        balloonView3 =  findViewById(R.id.b3);
        vehicleLayout =  findViewById(R.id.cLayout);
        balloonLayout1 =  findViewById(R.id.cc1);
        balloonLayout2 =  findViewById(R.id.cc2);
        balloonLayout3 =  findViewById(R.id.cc3);
        jeepView =  findViewById(R.id.jeep);
        pickAnimalView =  findViewById(R.id.pickAnimal);
        crackView1 =  findViewById(R.id.crackB1);
        crackView2 =  findViewById(R.id.crackB2);
        crackView3 =  findViewById(R.id.crackB3);
        backButton =  findViewById(R.id.btnBack);
        parallaxView=findViewById(R.id.myParallaxView);
        roadParallaxView=findViewById(R.id.myRoadParallax);
        // Both parallax layers start stopped; setGame and carGone stop them again.
        parallaxView.stop();
        roadParallaxView.stop();

        balloonLayout1.setOnClickListener(this);
        balloonLayout2.setOnClickListener(this);
        balloonLayout3.setOnClickListener(this);
        jeepView.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // The balloon layouts and the jeep start hidden; animalComes and popUpCome make them
        // visible as they slide in.
        balloonLayout3.setVisibility(View.INVISIBLE);
        balloonLayout2.setVisibility(View.INVISIBLE);
        balloonLayout1.setVisibility(View.INVISIBLE);
        jeepView.setVisibility(View.INVISIBLE);

        // setGame reads indexes 0 to 2 after shuffling, so this pool needs at least three entries.
        animalList.add(new AnimalModel(R.drawable.anim_bear,R.raw.bear, R.raw.bear_anim));
        animalList.add(new AnimalModel(R.drawable.anim_camel,R.raw.camel, R.raw.camel_anim));
        animalList.add(new AnimalModel(R.drawable.anim_cat,R.raw.cat, R.raw.cat_anim));
        animalList.add(new AnimalModel(R.drawable.anim_cow,R.raw.cow, R.raw.cow_anim));
        animalList.add(new AnimalModel(R.drawable.anim_deer,R.raw.deer, R.raw.deer_anim));
        animalList.add(new AnimalModel(R.drawable.anim_dino,R.raw.dinosaur, R.raw.dinosaur_anim));
        animalList.add(new AnimalModel(R.drawable.anim_dog,R.raw.dog, R.raw.dog_anim));
        animalList.add(new AnimalModel(R.drawable.anim_elephant,R.raw.elephant, R.raw.elephant_anim));
        animalList.add(new AnimalModel(R.drawable.anim_fox,R.raw.fox, R.raw.fox_anim));
        animalList.add(new AnimalModel(R.drawable.anim_giraffe,R.raw.giraffe, R.raw.giraffe_anim));
        animalList.add(new AnimalModel(R.drawable.anim_goat,R.raw.goat, R.raw.goat_anim));
        animalList.add(new AnimalModel(R.drawable.anim_gorilla,R.raw.gorilla, R.raw.gorilla));
        animalList.add(new AnimalModel(R.drawable.anim_horse,R.raw.horse, R.raw.horse_anim));
        animalList.add(new AnimalModel(R.drawable.anim_kangaroo,R.raw.kangaroo, R.raw.kangaroo_anim));
        animalList.add(new AnimalModel(R.drawable.anim_koalla,R.raw.koala, R.raw.koala_anim));
        animalList.add(new AnimalModel(R.drawable.anim_monkey,R.raw.monkey, R.raw.monkey_anim));
        animalList.add(new AnimalModel(R.drawable.anim_panda,R.raw.panda, R.raw.panda_anim));
        animalList.add(new AnimalModel(R.drawable.anim_pig,R.raw.pig, R.raw.pig_anim));
        animalList.add(new AnimalModel(R.drawable.anim_rabbit,R.raw.rabbit, R.raw.rabbit_anim));
        animalList.add(new AnimalModel(R.drawable.anim_racoon,R.raw.racoon, R.raw.raccoon_anim));
        animalList.add(new AnimalModel(R.drawable.anim_rhino,R.raw.rhino, R.raw.rhino_anim));
        animalList.add(new AnimalModel(R.drawable.anim_squirrel,R.raw.squirrel, R.raw.squirrel_anim));
        animalList.add(new AnimalModel(R.drawable.anim_tiger,R.raw.tiger, R.raw.tiger_anim));
        animalList.add(new AnimalModel(R.drawable.anim_turtle,R.raw.turtle, R.raw.turtle_anim));
        animalList.add(new AnimalModel(R.drawable.anim_wolf,R.raw.wolf, R.raw.wolf_anim));
        animalList.add(new AnimalModel(R.drawable.anim_zebra,R.raw.zebra, R.raw.zebra_anim));

        balloonImageIds.add(R.drawable.pa_balloon_1);
        balloonImageIds.add(R.drawable.pa_balloon_2);
        balloonImageIds.add(R.drawable.pa_balloon_3);
        balloonImageIds.add(R.drawable.pa_balloon_4);
        balloonImageIds.add(R.drawable.pa_balloon_5);

        balloonModels.add(new BallonModel(R.drawable.pa_balloon_1,R.color.yellow));
        balloonModels.add(new BallonModel(R.drawable.pa_balloon_2,R.color.light_green));
        balloonModels.add(new BallonModel(R.drawable.pa_balloon_3,R.color.orange));
        balloonModels.add(new BallonModel(R.drawable.pa_balloon_4,R.color.colorAccent));
        balloonModels.add(new BallonModel(R.drawable.pa_balloon_5,R.color.blue));
    }
    private void setGame()
    {
        // Resets the round: score goes to zero, the reward overlay, cracks and balloons are
        // hidden, and taps stay off until the jeep arrives or the prompt enables them.
        score=0;
        balloonContainer.setVisibility(View.INVISIBLE);
        parallaxView.stop();
        roadParallaxView.stop();
        crackView1.setVisibility(View.INVISIBLE);
        crackView2.setVisibility(View.INVISIBLE);
        crackView3.setVisibility(View.INVISIBLE);
        balloonLayout3.setVisibility(View.INVISIBLE);
        balloonLayout2.setVisibility(View.INVISIBLE);
        balloonLayout1.setVisibility(View.INVISIBLE);
        disableClick();
        // After the shuffle, the first three entries are a fresh random trio, and the three animal
        // views take them in index order.
        Collections.shuffle(animalList);
        //shuffle images
        animalView1.setImageResource(animalList.get(0).getImgAnimal());
        animalView2.setImageResource(animalList.get(1).getImgAnimal());
        animalView3.setImageResource(animalList.get(2).getImgAnimal());
        Collections.shuffle(balloonImageIds);
        // Balloon images come from balloonModels in its fixed order.
        balloonView1.setImageResource(balloonModels.get(0).getbImg());
        balloonView2.setImageResource(balloonModels.get(1).getbImg());
        balloonView3.setImageResource(balloonModels.get(2).getbImg());

        selectedAnimals.clear();

        selectedAnimals.add(animalList.get(0));
        selectedAnimals.add(animalList.get(1));
        selectedAnimals.add(animalList.get(2));

        // This shuffle chooses the target. Example: if animalList.get(2) lands at index 0 here,
        // only balloon 3 counts as correct in onClick.
        Collections.shuffle(selectedAnimals);

        ScreenWH.getWidth(this);

        disableClick();
        // A jeep tap replays the prompt, so the jeep stays off until the last step of popUpCome.
        jeepView.setClickable(false);
        // The sway runs on the child images while animalComes slides their parent layouts, so the
        // two motions combine.
        startSway(balloonView1);
        startSway(balloonView2);
        startSway(balloonView3);
        startSway(animalView1);
        startSway(animalView2);
        startSway(animalView3);
        popUpCome();
    }
    @SuppressLint("ObjectAnimatorBinding")
    private void startSway(View view)
    {
        // Rocks between -3 and 2.5 degrees around the view's centre, one second each way,
        // reversing forever; its listener does nothing.
        RotateAnimation swayAnimation = new RotateAnimation(-3, 2.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        swayAnimation.setDuration(1000);
        swayAnimation.setRepeatMode(Animation.REVERSE);
        swayAnimation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(swayAnimation);

        swayAnimation.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {

            }
            @Override
            public void onAnimationEnd(Animation animation)
            {

            }
            @Override
            public void onAnimationRepeat(Animation animation)
            {

            }
        });
    }
    private void popUpCome()
    {
        // Balloons drop at 0, 1200 and 2400 ms, and each drop takes 1000 ms, so they land at 1000,
        // 2200 and 3400 ms; the last step at 3600 ms runs after all have landed.
        animalComes(balloonLayout1);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Code here will run in UI thread
                animalComes(balloonLayout2);
            }
        },1200);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Code here will run in UI thread
                animalComes(balloonLayout3);
            }
        },2400);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Code here will run in UI thread
                if (!jeepArrived){
                    jeepArrived=true;
                    vehicleLayout.setVisibility(View.VISIBLE);
                    jeepView.setVisibility(View.VISIBLE);
                    jeepCome(vehicleLayout);
                }
                else
                    playTouchAnimal();

                jeepView.setClickable(true);
            }
        },3600);
    }
    private void animalComes(View view)
    {
        // Starts 2500 px above the laid-out position and ends there; fillAfter keeps that final
        // transform.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0,
                -2500, 0);
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(true);
        // setGame hid the balloon: it is shown to drop in, as the jeep is before its drive.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation)
            {

            }
            @Override
            public void onAnimationEnd(Animation animation)
            {
                // A pop sound marks each landing unless the activity is paused.
                if(!paused)
                    mediaPlayer.playSound(R.raw.wordpop);
            }
            @Override
            public void onAnimationRepeat(Animation animation)
            {

            }
        });
    }
    private void animalComes1(View view)
    {
        // The same drop as animalComes, but over 2000 ms and without making the view visible
        // first.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0,
                -2500, 0);
        translateAnimation.setDuration(2000);
        translateAnimation.setFillAfter(true);
        view.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation)
            {

            }
            @Override
            public void onAnimationEnd(Animation animation)
            {
                if(!paused)
                    mediaPlayer.playSound(R.raw.wordpop);
            }
            @Override
            public void onAnimationRepeat(Animation animation)
            {

            }
        });
    }
    private void animalComes2(View view)
    {
        // The same drop over 3000 ms. At its end it also drives the jeep in, under the same
        // jeepArrived guard that popUpCome uses.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0,
                -2500, 0);
        translateAnimation.setDuration(3000);
        translateAnimation.setFillAfter(true);
        view.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation)
            {

            }
            @Override
            public void onAnimationEnd(Animation animation)
            {
                if(!paused)
                    mediaPlayer.playSound(R.raw.wordpop);
                if(!jeepArrived){
                    jeepArrived=true;
                    vehicleLayout.setVisibility(View.VISIBLE);
                    jeepView.setVisibility(View.VISIBLE);
                    jeepCome(vehicleLayout);
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation)
            {

            }
        });
    }
    private void jeepCome(View view)
    {
        // Slides the vehicle layout in from 2000 px to the left over one second.
        TranslateAnimation translateAnimation = new TranslateAnimation(-2000, 0, 0, 0);
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(true);
        view.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation)
            {
                // The pickAnimal view is hidden as soon as the jeep starts moving.
                pickAnimalView.setVisibility(View.INVISIBLE);
                jeepView.setVisibility(View.VISIBLE);
                vehicleLayout.setVisibility(View.VISIBLE);
                if(!paused)
                    mediaPlayer.playSound(R.raw.car_anim);
                view.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animation animation)
            {
                // On arrival, balloon taps and the jeep are enabled and the prompt plays;
                // playTouchAnimal enables the balloons again 1500 ms later.
                enableClick();
                view.setVisibility(View.VISIBLE);
                jeepView.setClickable(true);
                playTouchAnimal();
            }
            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }
        });
    }
    private void playTouchAnimal(){

        // The spoken prompt plays first, the target animal's sound 700 ms later, and balloon taps
        // are enabled 1500 ms later. Each sound is skipped if the activity is paused when it runs.
        if(!paused)
            mediaPlayer.playSound(R.raw.touch);

        Runnable playAnimalSound=new Runnable()
        {
            @Override
            public void run() {
                // Code here will run in UI thread
                if(!paused)
                    mediaPlayer.playSound(selectedAnimals.get(0).getAnimalSound());
            }
        };
        handler.postDelayed(playAnimalSound,700);

        Runnable enableBalloons=new Runnable()
        {
            @Override
            public void run() {
                // Code here will run in UI thread
                enableClick();
            }
        };
        handler.postDelayed(enableBalloons,1500);

    }
    @Override
    public void onClick(View view)
    {
        // Read for every view, the back button included, so selectedAnimals must already be
        // filled; setGame fills it before any view is clickable.
        int animalSound=selectedAnimals.get(0).getAnimalSound();
        correctImageId=selectedAnimals.get(0).getImgAnimal();
        // Every click posts its own unlock, even a back press or an ignored tap. Example: a tap at
        // 0 ms locks until 2500; an ignored tap at 2400 posts another unlock at 4900, so a new tap
        // at 2600 stays locked only until 4900.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                clickLocked=false;
            }
        },2500);
        switch (view.getId())
        {
            case R.id.cc1:
                if (!clickLocked)
                {
                    clickLocked=true;
                    // Balloon 1 holds animalList.get(0), so this is true exactly when that animal
                    // is the target.
                    if (correctImageId==animalList.get(0).getImgAnimal())
                    {
                        balloonView1.setImageResource(R.drawable.balloon_pop);
                        if (!paused)
                            mediaPlayer.playSound(R.raw.wordpop);
                        // Once the right balloon is popped, none of the three layouts takes taps.
                        balloonLayout2.setClickable(false);
                        balloonLayout3.setClickable(false);
                        balloonLayout1.setClickable(false);
                        // One second later the popped balloon hides, and 100 ms after that the car
                        // leaves, which ends the round.
                        Runnable hideBalloon = new Runnable() {
                            @Override
                            public void run() {
                                balloonLayout1.setVisibility(View.INVISIBLE);
                                Runnable sendCarAway = new Runnable() {
                                    @Override
                                    public void run() {
                                        carGone(vehicleLayout);
                                    }
                                };
                                handler.postDelayed(sendCarAway, 100);
                            }
                        };
                        handler.postDelayed(hideBalloon, 1000);
                    } else {
                        // onWrong has to run before startAnimation, because it loads
                        // wrongAnimation and binds its end listener to these two views.
                        onWrong(balloonView1,animalView1);
                        animalView1.startAnimation(wrongAnimation);
                    }
                }
                break;
            case R.id.cc2:
                if (!clickLocked)
                {
                    clickLocked=true;
                    if (correctImageId==animalList.get(1).getImgAnimal())
                    {
                        balloonView2.setImageResource(R.drawable.balloon_pop);
                        if (!paused)
                            mediaPlayer.playSound(R.raw.wordpop);

                        balloonLayout1.setClickable(false);
                        balloonLayout3.setClickable(false);
                        balloonLayout2.setClickable(false);
                        Runnable hideBalloon=new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                balloonLayout2.setVisibility(View.INVISIBLE);
                                Runnable sendCarAway=new Runnable() {
                                    @Override
                                    public void run() {
                                        carGone(vehicleLayout);
                                    }
                                };
                                handler.postDelayed(sendCarAway,100);
                            }
                        };
                        handler.postDelayed(hideBalloon,1000);
                    }
                    else
                    {
                        onWrong(balloonView2,animalView2);
                        animalView2.startAnimation(wrongAnimation);
                    }
                }
                break;
            case R.id.cc3:
                if (!clickLocked)
                {
                    clickLocked=true;
                    if (correctImageId==animalList.get(2).getImgAnimal())
                    {
                        balloonView3.setImageResource(R.drawable.balloon_pop);
                        if (!paused)
                            mediaPlayer.playSound(R.raw.wordpop);
                        balloonLayout1.setClickable(false);
                        balloonLayout2.setClickable(false);
                        balloonLayout3.setClickable(false);
                        Runnable hideBalloon=new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                balloonLayout3.setVisibility(View.INVISIBLE);
                                Runnable sendCarAway=new Runnable() {
                                    @Override
                                    public void run() {
                                        carGone(vehicleLayout);
                                    }
                                };
                                handler.postDelayed(sendCarAway,100);
                            }
                        };
                        handler.postDelayed(hideBalloon,1000);
                    }
                    else
                    {
                        onWrong(balloonView3,animalView3);
                        animalView3.startAnimation(wrongAnimation);
                    }
                }
                break;
            // A jeep tap replays the prompt and is locked the same way as the balloons.
            case R.id.jeep:
                if (!clickLocked)
                {
                    animateClick(view);
                    clickLocked=true;
                    jeepSpeak();
                }
                break;
            // The back button ignores clickLocked.
            case R.id.btnBack:
                animateClick(view);
                onBackPressed();
                break;
        }
    }
    private void carGone(View view)
    {
        // Drives the vehicle layout 3000 px to the right over 1.5 s. Without fillAfter it would
        // snap back when done, so the end handler hides it.
        TranslateAnimation translateAnimation=new TranslateAnimation(0,3000,0,0);
        translateAnimation.setDuration(1500);
        translateAnimation.setFillAfter(false);
        view.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation)
            {

            }
            @Override
            public void onAnimationEnd(Animation animation)
            {
                view.setVisibility(View.INVISIBLE);
                parallaxView.stop();
                roadParallaxView.stop();
                // After a correct tap, this is the step that leads to the score save and the
                // reward.
                showBalloon_or_Sticker();
            }
            @Override
            public void onAnimationRepeat(Animation animation)
            {

            }
        });
    }
    /**
     * Covers only the three balloon layouts; the jeep's clickable state is set separately.
     */
    private void enableClick()
    {
        balloonLayout1.setClickable(true);
        balloonLayout2.setClickable(true);
        balloonLayout3.setClickable(true);
    }
    private void disableClick()
    {
        balloonLayout1.setClickable(false);
        balloonLayout2.setClickable(false);
        balloonLayout3.setClickable(false);

    }
    private void jeepSpeak()
    {
        // The balloons stay off until playTouchAnimal enables them at 1500 ms, and the jeep comes
        // back after 1000 ms; clickLocked still holds until onClick's 2500 ms unlock.
        disableClick();
        jeepView.setClickable(false);
        playTouchAnimal();
        Runnable enableJeep=new Runnable()
        {
            @Override
            public void run()
            {
                jeepView.setClickable(true);
            }
        };
        handler.postDelayed(enableJeep,1000);
    }
    private void jeepRun(View view)
    {
        // Raises score by one, then drives the vehicle 2200 px to the right over 1.5 s and keeps
        // the end position. The end handler hides it, plays the stop sound and moves on to the
        // reward step.
        score++;
        TranslateAnimation translateAnimation = new TranslateAnimation(0,2200, 0, 0);
        translateAnimation.setDuration(1500);
        translateAnimation.setFillAfter(true);
        view.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation)
            {

            }
            @Override
            public void onAnimationEnd(Animation animation)
            {
                vehicleLayout.setVisibility(View.INVISIBLE);
                if (!paused)
                    mediaPlayer.playSound(R.raw.carstop);
                showBalloon_or_Sticker();
            }
            @Override
            public void onAnimationRepeat(Animation animation)
            {

            }
        });
    }
    private void onWrong(final View balloonView, final View animalView)
    {
        // Each miss lowers score by one. Example: two misses and then a hit save -2, since nothing
        // on the carGone path adds to score.
        score--;
        mediaPlayer.StopMp();
        if (!paused)
            mediaPlayer.playSound(R.raw.wrong);
        if (!paused)
            mediaPlayer.playSound(R.raw.not_this_one);

        // A new animation is loaded on each miss, with a listener that captures this call's views.
        // Starting it replaces the animal's sway, so when it ends both views lose their animations
        // and sway again.
        wrongAnimation = AnimationUtils.loadAnimation(this,R.anim.onwrong_animaion);
        wrongAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                balloonView.clearAnimation();
                animalView.clearAnimation();
                startSway(balloonView);
                startSway(animalView);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    private void showBalloon_or_Sticker()
    {
        // Saves the score under the an_quiz string with the arguments 1 and false, then zeroes
        // score for the next save.
        scoreUpdater.saveToDataBase(1,score,getString(R.string.an_quiz),false);
        score=0;
        // 1 = sticker book, 2 = diamond reward, otherwise balloons
        int stickerSheet = (new Random()).nextInt(3) + 1;
        if(stickerSheet ==1) {
            MyConstant.intent=new Intent(getApplicationContext(), PickAnimalActivity.class);
            // finish is called before startActivity, so the reward screen takes this activity's
            // place.
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        }else if(stickerSheet ==2) {
            MyConstant.intent=new Intent(getApplicationContext(), PickAnimalActivity.class);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));
        }else {
            startBalloon();
        }
    }
    private void startBalloon() {
        balloonCount=0;
        // If the overlay is missing or not ready, nothing happens: the container stays hidden and
        // the activity stays on screen with the round over.
        if(balloonAnimation != null && (balloonAnimation.isItReady())) {
            Log.e("dsds","TempData.BALLOON_WIDTH: "+ TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            // Starts 10 balloons; the listener in onCreate counts the overlay's end callbacks
            // against TempData.BALLOON_COUNT.
            balloonAnimation.start(10);//10balloon
        }
    }
    @Override
    public final void onPause() {
        super.onPause();
        // Only the guarded sound calls stop; running animations and queued handler steps carry on.
        paused=true;
    }
    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        paused=false;
        // setAd in onCreate sets both adContainerView and subscriptionPrefs, so this null check
        // covers both; rechecking here hides the banner if a purchase or subscription is now
        // recorded.
        if(adContainerView != null) {
            if(subscriptionPrefs.getBuyChoise(this)==1 || subscriptionPrefs.getIsSubscribed(this))
                adContainerView.setVisibility(View.GONE);
        }
    }
    private void animateClick(View view) {
        // Plays bounce_low shortened to 100 ms, replacing any animation already on the view.
        Animation buttonPop = AnimationUtils.loadAnimation(this,R.anim.bounce_low);
        buttonPop.setDuration(100);
        view.startAnimation(buttonPop);
    }
    private void optionInvisible()
    {
        // Clears every balloon and animal animation, then hides those views and blocks all taps.
        balloonLayout1.clearAnimation();
        balloonLayout2.clearAnimation();
        balloonLayout3.clearAnimation();
        balloonView1.clearAnimation();
        balloonView2.clearAnimation();
        balloonView3.clearAnimation();
        animalView1.clearAnimation();
        animalView2.clearAnimation();
        animalView3.clearAnimation();
        balloonView1.setVisibility(View.INVISIBLE);
        balloonView2.setVisibility(View.INVISIBLE);
        balloonView3.setVisibility(View.INVISIBLE);
        animalView1.setVisibility(View.INVISIBLE);
        animalView2.setVisibility(View.INVISIBLE);
        animalView3.setVisibility(View.INVISIBLE);
        balloonLayout1.setVisibility(View.INVISIBLE);
        balloonLayout2.setVisibility(View.INVISIBLE);
        balloonLayout3.setVisibility(View.INVISIBLE);
        disableClick();
        jeepView.setClickable(false);
        // Applause and the engine sound start together. At 3800 ms the stop sound plays and the
        // parallax layer scrolls at speed 5; at 4500 ms the layer stops and jeepRun drives the car
        // off.
        if(!paused)
            mediaPlayer.speakApplause();
        if(!paused)
            mediaPlayer.playSound(R.raw.car_anim);
        Runnable playCarStop=new Runnable() {
            @Override
            public void run() {
                if(!paused)
                    mediaPlayer.playSound(R.raw.carstop);
                parallaxView.setSpeed(5.0f);
            }
        };
        handler.postDelayed(playCarStop,3800);
        Runnable startJeepRun=new Runnable() {
            @Override
            public void run() {
                parallaxView.stop();
                jeepRun(vehicleLayout);
            }
        };
        handler.postDelayed(startJeepRun,4500);
    }
    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);
        // The preferences object is created once and reused by onResume.
        if(subscriptionPrefs==null)
            subscriptionPrefs = new SharedPreference("name_is_subscribed","key_is_subscribed");
        // A buy choice of 1 or an active subscription hides the banner; otherwise the container is
        // shown and MyAdView loads an ad into it.
        if (subscriptionPrefs.getBuyChoise(this)==1 || subscriptionPrefs.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.GONE);
        } else {
            adContainerView.setVisibility(View.VISIBLE);
            adView.SetAD(adContainerView);
        }
    }
}
