/*
 * Runs a timed yoga workout screen: it loads the easy or hard pose list picked by
 * MyConstant.YOGA_TYPE and shows one pose at a time, starting at the intent's "position" extra. A
 * round goes Start or Replay, then the ready/set/go chain in readyTime, then a 20-second pose
 * countdown in startYoga, then a 10-second rest in restTime, then finishYoga, which offers Replay
 * or Next. Next saves a score and moves to the following pose, wrapping to the first. The
 * poseIndex, yogaRunning and isPaused fields and the two CountDownTimers tie these steps together.
 * Background music loops when the music setting allows, and a banner ad shows unless the user has
 * bought or subscribed.
 */
package com.evlelor.preschool.learning.games.workout;

import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.GameHelpers;

import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;

public class YogaActivity extends AppCompatActivity implements View.OnClickListener {
    public MediaPlayer mainMusicPlayer;
    public boolean musicMuted;
    /**
     * Index into poses of the pose on screen. It is set from the launching intent, advanced by
     * loadNext, and reset to 0 whenever it reaches the end of the list.
     */
    public int poseIndex;
    public SharedPreference preference;
    /**
     * True only from startYoga until the next restTime call. restTime reads it to decide whether
     * it is ending the pose and starting the rest, or ending the rest and going straight to
     * finishYoga.
     */
    public boolean yogaRunning = false;
    public MyAdView adView;
    public ScoreUpdater scoreUpdater;
    public MyMediaPlayer soundPlayer;
    public TextView progressText;
    /**
     * Which word of the ready/set/go chain comes next, 0, 1 or 2. It is reset to 0 by Start or
     * Replay and again after Go.
     */
    public int readyStep;
    private FrameLayout adContainerView;
    /**
     * Both durations are in milliseconds and are also used as the progressBar maximum, so the bar
     * counts milliseconds while the label shows whole seconds; 20000 displays as "20".
     */
    private final int yoga_duration = 20 * 1000;
    private final int rest_duration = 10 * 1000;
    public ImageView backButton, startButton, nextButton, replayButton, doneButton, poseImage, bearImage;
    public TextView readyText;
    public ProgressBar progressBar;
    public Animation pulseAnimation;
    public Handler handler;
    public FrameLayout clockLayer;
    public LinearLayout infoButton;
    /**
     * Set once the encouragement clip has played for the current pose, so onTick, which fires many
     * times a second, plays it just once per pose.
     */
    public boolean warningPlayed;
    /**
     * Last whole second for which the rest countdown played a tick. It starts at 10, so the first
     * tick below 10000 ms plays, and finishYoga puts it back to 10 for the next rest.
     */
    public int lastTickSecond = 10;
    /**
     * Untyped list holding Pose objects, cast back to Pose on every read. It is created in initIds
     * and filled by loadList.
     */
    public ArrayList poses;
    public LinearLayout infoLayout;
    public TextView poseNameText, poseInfoText;
    public View restLayer;
    private CountDownTimer rest_countDown;
    /**
     * Set by onPause and onBackPressed and cleared in onCreate and onResume. It stops the
     * ready/set/go chain from continuing and keeps a rest countdown built during the 1-second
     * delay from starting.
     */
    private boolean isPaused;
    private CountDownTimer yoga_countDown;
    
    /**
     * Plays a short 100 ms bounce on the tapped view; onClick calls it for every click before
     * dispatching.
     */
    private void animateClick(View view) {
        Animation expandAnimation = AnimationUtils.loadAnimation(YogaActivity.this, R.anim.bounce_low);
        expandAnimation.setDuration(100);
        view.startAnimation(expandAnimation);
    }
    
    /**
     * Ends a round, reached when the rest timer runs out or Done is tapped during the rest. It
     * resets the tick counter, cancels any pose timer, empties the bar and hides all controls,
     * then shows Replay and Next a little later.
     */
    private void finishYoga() {
        lastTickSecond = 10; 
        
        if (yoga_countDown != null) {
            yoga_countDown.cancel();
            yoga_countDown = null;
        }
        
        progressBar.setProgress(0);
        progressText.setText("0");
        hideAllBtns();

        // After 200 ms it puts the pose picture back in place of the rest animation that restTime
        // set, so Replay starts from the pose image.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Guards the list read below. With an empty list the index becomes 0, and the size
                // check on the next lines then skips the image call.
                if (poseIndex < 0 || poseIndex >= poses.size()) {
                    poseIndex = 0;
                }
                
                replayButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);

                if (poseIndex < poses.size()) {
                    poseImage.setImageResource(((Pose) poses.get(poseIndex)).getPicture());
                }
                nextButton.startAnimation(pulseAnimation);
            }
        }, 200);
    }
    
    /**
     * Picks a clip for the encouragement sound. Indexes 0, 1 and 2 from GameHelpers.randomIndex(4)
     * map to the three clips, and any other value returns 0.
     */
    private int getRandomApplause() {
        int random = GameHelpers.randomIndex(4);
        switch (random) {
            case 0:
                return R.raw.almost_there;
            case 1:
                return R.raw.doing_great;
            case 2:
                return R.raw.keep_going;
            default:
                return 0;
        }
    }
    
    /**
     * Stops the pulse on Start and Next, then hides every control and both overlay layers. Each
     * phase calls this first and then shows only what it needs.
     */
    private void hideAllBtns() {
        startButton.clearAnimation();
        nextButton.clearAnimation();

        startButton.setVisibility(View.INVISIBLE);
        doneButton.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);
        replayButton.setVisibility(View.INVISIBLE);
        restLayer.setVisibility(View.INVISIBLE);
        clockLayer.setVisibility(View.INVISIBLE);
    }
    
    /**
     * Slides the info panel out. The info button is disabled for the length of the slide so that a
     * second tap cannot start a show while the hide is still running.
     */
    private void hideInfo() {
        infoButton.setEnabled(false);

        // Moves from its place to 2000 px to the right over one second. The layout is made
        // invisible only once the slide ends, so it stays drawn while moving.
        Animation animation = new TranslateAnimation(0.0f, 2000, 0.0f, 0);
        animation.setDuration(1000);
        infoLayout.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                bearImage.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                infoLayout.setVisibility(View.INVISIBLE);
                infoButton.setEnabled(true);
            }
        });
    }

    /**
     * Looks up every view and routes all taps to onClick. It also creates the poses list, so it
     * must run before loadList, and it sizes the progress ring.
     */
    private void initIds() {
        backButton = findViewById(R.id.back);
        startButton = findViewById(R.id.start);
        nextButton = findViewById(R.id.next);
        replayButton = findViewById(R.id.replay);
        doneButton = findViewById(R.id.done);
        poseImage = findViewById(R.id.pose);
        bearImage = findViewById(R.id.bear);
        readyText = findViewById(R.id.txt_ready);
        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.txt_progress);
        poseNameText = findViewById(R.id.name);
        poseInfoText = findViewById(R.id.info);
        infoButton = findViewById(R.id.btn_info);
        restLayer = findViewById(R.id.rest_layer);
        infoLayout = findViewById(R.id.lay_info);
        clockLayer = findViewById(R.id.l_clock);
        
        backButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        replayButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        poseImage.setOnClickListener(this);
        infoButton.setOnClickListener(this);
        
        poses = new ArrayList<>();
        
        int displayHeight = ScreenWH.getHeight(YogaActivity.this);
        ScreenWH.getWidth(YogaActivity.this);
        // Makes the ring a square one third of the screen height; on a 1080 px tall screen it
        // becomes 360 by 360.
        int targetSize = displayHeight / 3;

        progressBar.getLayoutParams().width = targetSize;
        progressBar.getLayoutParams().height = targetSize;
        pulseAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in_out_low);
    }

    /**
     * Builds the looping background player. Any exception is swallowed. If creation fails the
     * field stays null, and startMainMusic, pauseMainMusic and onDestroy all check for null.
     */
    private void instializeMusic() {
        try {
            mainMusicPlayer = MediaPlayer.create(YogaActivity.this, R.raw.yoga_bg);
            mainMusicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mainMusicPlayer.prepare();
        } catch (Exception ignored) {
        }
    }

    /**
     * Replaces the list with the 21 easy poses in the order shown. That order sets both the Next
     * sequence and what a given "position" extra points at.
     */
    private void loadEasy() {
        poses.clear();
        
        poses.add(new Pose(R.drawable.easy1_warrior, getString(R.string.warrior), getString(R.string.warrior1_info)));
        poses.add(new Pose(R.drawable.easy4_giraffe, getString(R.string.giraffe), getString(R.string.giraffe_info)));
        poses.add(new Pose(R.drawable.easy2_monkey, getString(R.string.monkey), getString(R.string.monkey_info)));
        poses.add(new Pose(R.drawable.easy5_warrior, getString(R.string.warrior), getString(R.string.warrior5_info)));
        poses.add(new Pose(R.drawable.easy3_tree, getString(R.string.tree), getString(R.string.tree_info)));
        poses.add(new Pose(R.drawable.easy6_lobster, getString(R.string.lobster), getString(R.string.lobster_info)));
        poses.add(new Pose(R.drawable.easy7_rainbow, getString(R.string.rainbow), getString(R.string.rainbow_info)));
        poses.add(new Pose(R.drawable.easy8_baby, getString(R.string.baby), getString(R.string.baby_info)));
        poses.add(new Pose(R.drawable.easy9_hero, getString(R.string.hero), getString(R.string.hero_info)));
        poses.add(new Pose(R.drawable.easy10_star, getString(R.string.star), getString(R.string.star_info)));
        poses.add(new Pose(R.drawable.easy11_cat, getString(R.string.cat), getString(R.string.cat_info)));
        poses.add(new Pose(R.drawable.easy12, getString(R.string.easy), getString(R.string.easy_info)));
        poses.add(new Pose(R.drawable.easy13_mountain_pose, getString(R.string.mountain_pose), getString(R.string.mountain_info)));
        poses.add(new Pose(R.drawable.easy14_staff_pose, getString(R.string.staff_pose), getString(R.string.staff_info)));
        poses.add(new Pose(R.drawable.easy16_sleeping_vishnu, getString(R.string.sleeping_vishnu), getString(R.string.sleeping_vishnu_info)));
        poses.add(new Pose(R.drawable.easy15_upward_salute_pose, getString(R.string.upward_salute_pose), getString(R.string.upward_salute_info)));
        poses.add(new Pose(R.drawable.easy17_swaying_palm_tree, getString(R.string.swaying_palm_tree), getString(R.string.swaying_palm_tree_info)));
        poses.add(new Pose(R.drawable.easy18_dog, getString(R.string.dog), getString(R.string.dog_info)));
        poses.add(new Pose(R.drawable.easy19_corpse, getString(R.string.corpse), getString(R.string.corpse_info)));
        poses.add(new Pose(R.drawable.easy20_cow, getString(R.string.cow), getString(R.string.cow_info)));
        poses.add(new Pose(R.drawable.easy21_lion, getString(R.string.lion), getString(R.string.lion_info)));
    }

    /**
     * Replaces the list with the 16 hard poses, in the order Next will step through them.
     */
    private void loadHard() {
        poses.clear();
        
        poses.add(new Pose(R.drawable.hard1_salutation_seal, getString(R.string.salutation_seal), getString(R.string.salutation_seal_info)));
        poses.add(new Pose(R.drawable.hard16_chair, getString(R.string.chair), getString(R.string.chair_info)));
        poses.add(new Pose(R.drawable.hard2_snake, getString(R.string.snake), getString(R.string.snake_info)));
        poses.add(new Pose(R.drawable.hard3_extened_hand_to_toe, getString(R.string.extended_hand_to_toe), getString(R.string.extended_hand_to_toe_info)));
        poses.add(new Pose(R.drawable.hard4_happy_baby, getString(R.string.happy_baby), getString(R.string.happy_baby_info)));
        poses.add(new Pose(R.drawable.hard5_butterfly, getString(R.string.butterfly), getString(R.string.butterfly_info)));
        poses.add(new Pose(R.drawable.hard6_upward_dog, getString(R.string.upward_dog), getString(R.string.upward_dog_info)));
        poses.add(new Pose(R.drawable.hard7_warrior, getString(R.string.warrior), getString(R.string.hard_warrior_info)));
        poses.add(new Pose(R.drawable.hard8_camel, getString(R.string.camel), getString(R.string.camel_info)));
        poses.add(new Pose(R.drawable.hard9_standing_forward_bend, getString(R.string.standing_forward_bend), getString(R.string.standing_forward_bend_info)));
        poses.add(new Pose(R.drawable.hard10_shoulder_stand, getString(R.string.shoulder_stand), getString(R.string.shoulder_stand_info)));
        poses.add(new Pose(R.drawable.hard11_lotus, getString(R.string.lotus), getString(R.string.lotus_info)));
        poses.add(new Pose(R.drawable.hard12_flamingo, getString(R.string.flamingo), getString(R.string.flamingo_info)));
        poses.add(new Pose(R.drawable.hard13_triangle, getString(R.string.triangle), getString(R.string.triangle_info)));
        poses.add(new Pose(R.drawable.hard14_upward_plank, getString(R.string.upward_plank), getString(R.string.upward_plank_info)));
        poses.add(new Pose(R.drawable.hard15_turtle, getString(R.string.turtle), getString(R.string.turtle_info)));
    }
    
    /**
     * Type 1 loads the easy set and type 2 the hard set. Any other value leaves the list as it is,
     * which is empty right after initIds.
     */
    private void loadList(int list_type) {
        switch (list_type) {
            case 1:
                loadEasy();
                break;
            case 2:
                loadHard();
                break;
            default:
                break;
        }
    }

    /**
     * Records a workout score, then moves to the next pose and wraps past the end. With the 21
     * easy poses, index 20 becomes 21, which is not below the size, so it returns to 0.
     */
    private void loadNext() {
        scoreUpdater.saveToDataBase(1, 1, getString(R.string.workout), true);
        
        poseIndex++;
        if (poseIndex < poses.size()) {
            loadPose();
        } else {
            poseIndex = 0;
            loadPose();
        }
    }

    /**
     * Shows the pose at poseIndex with its name and info text. It then resets the controls so that
     * only a pulsing Start is visible, and fills the bar to the full 20 seconds.
     */
    private void loadPose() {
        try {
            // Only the upper bound is clamped: an index at or past the end falls back to 0. An
            // empty list or a negative index makes get throw, and the catch below ends the method
            // before any view changes.
            if (poses.size() <= poseIndex) {
                poseIndex = 0;
            }
            
            poseImage.setImageResource(((Pose) poses.get(poseIndex)).getPicture());
            poseNameText.setText(((Pose) poses.get(poseIndex)).getPose_name());
            poseInfoText.setText(((Pose) poses.get(poseIndex)).getPose_info());
            
            hideAllBtns();
            restLayer.setVisibility(View.INVISIBLE);
            clockLayer.setVisibility(View.INVISIBLE);
            startButton.setVisibility(View.VISIBLE);

            progressBar.setMax(yoga_duration);
            progressBar.setProgress(yoga_duration);
            progressText.setText(String.valueOf(yoga_duration / 1000));

            startButton.startAnimation(pulseAnimation);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows one word of the ready/set/go countdown per 1.5-second zoom. Each animation end calls
     * this method again until all three words have played, and then starts the pose timer.
     */
    private void readyTime() {
        readyText.setVisibility(View.VISIBLE);
        
        Animation zoomAnimation = AnimationUtils.loadAnimation(YogaActivity.this, R.anim.zoom);
        zoomAnimation.setDuration(1500);
        readyText.startAnimation(zoomAnimation);

        zoomAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                // Text and sound change when each zoom starts, so every word appears together with
                // its own clip.
                if (readyStep == 0) {
                    readyText.setText(getString(R.string.ready));
                    soundPlayer.playSound(R.raw.ready);
                } else if (readyStep == 1) {
                    readyText.setText(getString(R.string.set));
                    soundPlayer.playSound(R.raw.set);
                } else if (readyStep == 2) {
                    readyText.setText(getString(R.string.go));
                    soundPlayer.playSound(R.raw.go);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After Go (step 2 becomes 3) the counter resets and the pose starts. That branch
                // ignores isPaused, while the earlier steps continue only when the screen is not
                // paused.
                readyStep++;
                if (readyStep >= 3) {
                    readyStep = 0;
                    readyText.setVisibility(View.GONE);
                    startYoga();
                } else if (!isPaused) {
                    readyTime();
                }
            }
        });
    }
    
    /**
     * Handles both the end of a pose and the end of a rest. Tapping Done or the pose timer
     * finishing while yogaRunning is true starts a rest; tapping Done during the rest cancels it
     * and finishes the round.
     */
    private void restTime() {
        if (yogaRunning) {
            yogaRunning = false;
            
            if (yoga_countDown != null) {
                yoga_countDown.cancel();
                yoga_countDown = null;
            }
            
            hideAllBtns();
            // After one second it swaps in the looping rest animation, turns the Done button into
            // a Done image, and fills the bar to 10 seconds.
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    poseImage.setImageResource(R.drawable.yoga_rest_anim);
                    ((AnimationDrawable) poseImage.getDrawable()).start();
                    
                    doneButton.setImageResource(R.drawable.btn_done);
                    doneButton.setVisibility(View.VISIBLE);
                    clockLayer.setVisibility(View.VISIBLE);
                    restLayer.setVisibility(View.VISIBLE);
                    
                    progressBar.setMax(rest_duration);
                    progressBar.setProgress(rest_duration);
                    progressText.setText(String.valueOf(rest_duration / 1000));

                    // Counts down the 10-second rest with a 1 ms interval so the bar moves almost
                    // continuously. When it finishes it plays a sound and ends the round.
                    rest_countDown = new CountDownTimer(rest_duration, 1) {
                        @Override
                        public void onFinish() {
                            soundPlayer.playSound(R.raw.drag_right);
                            finishYoga();
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                            progressBar.setProgress((int) millisUntilFinished);
                            progressText.setText(String.valueOf(millisUntilFinished / 1000));
                            
                            // Plays one tick per whole second. At 9999 ms the second is 9, which
                            // is below 10, so it ticks and stores 9. The next tick comes when the
                            // value drops to 8, at 8999 ms.
                            int currentSecond = (int) (millisUntilFinished / 1000);
                            if (lastTickSecond > currentSecond) {
                                lastTickSecond = currentSecond;
                                soundPlayer.playSound(R.raw.tick_tock);
                            }
                        }
                    };
                    
                    // A pause during the one-second delay leaves the timer built but not started.
                    if (!isPaused) {
                        rest_countDown.start();
                    }
                }
            }, 1000);
        } else {
            // This branch is the rest being cut short, so the rest timer is cancelled before
            // finishing.
            if (rest_countDown != null) {
                rest_countDown.cancel();
                rest_countDown = null;
            }
            finishYoga();
        }
    }

    /**
     * Decides whether the top banner ad is shown. adView must already exist because the visible
     * branch hands it the container.
     */
    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);
        if (preference == null) {
            // In the onCreate path preference is already set before this runs, so this fallback is
            // not taken there.
            preference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        
        // A buy choice of 1 or an active subscription hides the ad container; otherwise the ad is
        // loaded into it.
        if (preference.getBuyChoise(this) == 1 || preference.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.GONE);
        } else {
            adContainerView.setVisibility(View.VISIBLE);
            adView.SetAD(adContainerView);
        }
    }
    
    /**
     * Slides the info panel in from 2000 px to the right over one second. The bear image appears
     * only once the panel has arrived, and the button is disabled during the slide.
     */
    private void showInfo() {
        infoButton.setEnabled(false);

        Animation translateAnimation = new TranslateAnimation(2000.0f, 0, 0.0f, 0);
        translateAnimation.setDuration(1000);
        infoLayout.startAnimation(translateAnimation);

        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                infoLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bearImage.setVisibility(View.VISIBLE);
                infoButton.setEnabled(true);
            }
        });
    }

    /**
     * Starts the 20-second pose. It refills the bar, turns the Done button into a Rest image,
     * hides every control, and shows the clock and that button again after 200 ms.
     */
    private void startYoga() {
        warningPlayed = false;
        
        progressBar.setMax(yoga_duration);
        progressBar.setProgress(yoga_duration);
        progressText.setText(String.valueOf(yoga_duration / 1000));

        nextButton.clearAnimation();
        
        doneButton.setImageResource(R.drawable.btn_rest);
        hideAllBtns();
        
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                clockLayer.setVisibility(View.VISIBLE);
                doneButton.setVisibility(View.VISIBLE);
            }
        }, 200);

        yogaRunning = true;

        // The 1 ms interval lets the bar follow the remaining milliseconds closely. When the timer
        // finishes, yogaRunning is still true, so restTime starts the rest rather than ending the
        // round.
        yoga_countDown = new CountDownTimer(yoga_duration, 1) {
            @Override
            public void onFinish() {
                soundPlayer.playSound(R.raw.rest_time);
                restTime();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                progressBar.setProgress((int) millisUntilFinished);
                progressText.setText(String.valueOf(millisUntilFinished / 1000));
                
                long seconds = millisUntilFinished / 1000;
                // The clip plays on the first tick below 9000 ms, when the truncated seconds value
                // reaches 8, and warningPlayed keeps it from repeating.
                if (seconds <= 8 && !warningPlayed) {
                    soundPlayer.playSound(getRandomApplause());
                    warningPlayed = true;
                }
            }
        }.start();
    }

    /**
     * Leaving the screen sets isPaused so that a ready/set/go chain in progress stops. It cancels
     * both timers and clears pending messages on the shared handler before finishing with a
     * slide-out and an interstitial ad.
     */
    @Override
    public void onBackPressed() {
        isPaused = true;
        
        if (yoga_countDown != null) {
            yoga_countDown.cancel();
            yoga_countDown = null;
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (rest_countDown != null) {
            rest_countDown.cancel();
            rest_countDown = null;
        }

        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(YogaActivity.this);
    }

    /**
     * Every tap bounces and clicks first. The pose image and the info button both toggle the info
     * panel. Start and Replay restart the countdown from "ready", and Done means rest or finish
     * depending on the current phase.
     */
    @Override
    public void onClick(View view) {
        animateClick(view);
        soundPlayer.playSound(R.raw.click);
        
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
                
            case R.id.btn_info:
            case R.id.pose:
                if (infoLayout.getVisibility() == View.VISIBLE) {
                    hideInfo();
                } else {
                    showInfo();
                }
                break;
                
            case R.id.start:
            case R.id.replay:
                readyStep = 0;
                readyTime();
                break;
                
            case R.id.next:
                loadNext();
                break;
                
            case R.id.done:
                restTime();
                break;
                
            default:
                break;
        }
    }
    
    /**
     * Sets up the window, sound, storage, ads and music, then shows the starting pose. initIds
     * must run before loadList because it creates the poses list.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before setContentView, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yoga);
        
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Utils.hideStatusBar(YogaActivity.this);
        
        if (preference == null) {
            preference = new SharedPreference("pref_name", "pref_key");
        }
        
        DataBaseHelper.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        MyAdmob.createAd(this);
        
        isPaused = false;
        readyStep = 0;
        
        soundPlayer = MyMediaPlayer.getInstance(getApplicationContext());
        handler = new Handler(Looper.myLooper());
        
        initIds();
        instializeMusic();
        startMainMusic();
        
        // The starting pose index comes from the launching intent; loadPose sends an index at or
        // past the end back to 0.
        poseIndex = getIntent().getExtras().getInt("position");
        loadList(MyConstant.YOGA_TYPE);
        loadPose();
        
        infoLayout.setVisibility(View.INVISIBLE);
        bearImage.setVisibility(View.INVISIBLE);
        soundPlayer.playSound(R.raw.lets_start);
        
        adView = new MyAdView(this);
        setAd();
    }

    /**
     * Pauses the music and sets isPaused, which stops a running ready/set/go chain at its next
     * step and keeps a rest countdown from starting.
     */
    @Override
    public final void onPause() {
        super.onPause();
        pauseMainMusic();
        isPaused = true;
    }

    @Override
    protected void onDestroy() {
        if (mainMusicPlayer != null) {
            mainMusicPlayer.release();
            mainMusicPlayer = null;
        }
        super.onDestroy();
    }
    
    /**
     * Clears isPaused, hides the navigation bar again and resumes the music. It also hides the ad
     * container if a purchase or subscription now applies.
     */
    @Override
    public final void onResume() {
        super.onResume();
        isPaused = false;
        HideNavigation.hideBackButtonBar(YogaActivity.this);
        startMainMusic();

        if (adContainerView != null && (preference.getBuyChoise(this) == 1 || preference.getIsSubscribed(this))) {
            adContainerView.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(YogaActivity.this);
    }
    
    public void pauseMainMusic() {
        if (mainMusicPlayer != null && mainMusicPlayer.isPlaying()) {
            mainMusicPlayer.pause();
        }
    }
    
    /**
     * Reads the music setting on every call, so a change made elsewhere takes effect on the next
     * resume. The player is started only when it exists, is not already playing and music is on.
     */
    public void startMainMusic() {
        musicMuted = MyConstant.MUSIC_SETTING != MyConstant.MUSIC_ON;
        
        if (mainMusicPlayer != null && !mainMusicPlayer.isPlaying() && !musicMuted) {
            mainMusicPlayer.setLooping(true);
            mainMusicPlayer.start();
        }
    }
}
