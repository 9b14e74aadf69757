/*
 * Runs a one-minute, landscape traffic-light driving game. The player picks a vehicle from a
 * horizontal list, the vehicle slides in, and a 3-2-1 countdown starts a signal cycle. The play
 * button steps the road parallax through speed gears while coins scroll in for points, and the
 * brake button slows the car to a stop. The yellow and red lights are timed with animators and
 * with runnables posted to the shared handler h. A stop while the light is yellow or red earns a
 * correct stop and a police-led return to green. No stop before the red window closes brings a
 * police car and a fine that costs 40 coins or ends the game. Almost every animation start checks
 * the shared paused and exit flags, so callbacks that arrive after pausing or ending do not set
 * the scene moving again.
 */
package com.evlelor.preschool.learning.games.vehicles.trafficsignal;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.animals.MyParallaxView;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MediaPlayerSoundAndMusic;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.vehicles.VehiclesActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Handles every button click and receives PopUp_Gone from CarsAdapter when a vehicle is picked in
 * the selection popup.
 */
public class CarTrafficActivity extends AppCompatActivity implements View.OnClickListener,CarsAdapter.I_CarSelected {
    /**
     * Engine music loop. It starts on the first play press of a run and is paused on brake, on
     * pause, on stop and when the round timer finishes.
     */
    private MediaPlayerSoundAndMusic car_sound;
    public ImageView carView;
    public ImageView trafficSignal;
    public ImageView policeCar, carLeftRight, carRightLeft;
    public ImageView playButton;
    private MyAdView myAdView;
    /**
     * timeLimit is set to 60000 ms in init. tickInterval is 500 or 1000 depending on the gear, and
     * each timerCheck call reads it.
     */
    public long timeLimit, tickInterval, elapsedTime;
    /**
     * Written only by the countdown's onTick, with the milliseconds left in the current timer.
     */
    private long timeRemaining = 0;
    /**
     * strCount is raised by StartGame and by each correct stop. StartGame checks it against 1 to
     * give the first round its longer hint path. coinScore rises by 10 each time a scrolling coin
     * completes a pass.
     */
    public int correctStops, strCount,coinScore = 0,coinDuration;
    /**
     * Current parallax speed. Gear 1 sets it outright to 10, or to 40 when the screen is wider
     * than 2200 px, and braking animates it down to 0.
     */
    public float speed = 0;
    /**
     * paused is set by onPause and onStop. exit is set when the replay or end popup shows or when
     * a fine forces an exit. signalRed is true from the start of yellow until green returns,
     * signalYellowOnly marks a signal cycle in progress, and braked records whether this stop came
     * from the brake button.
     */
    public boolean hintShown = false, timerRunning = false, signalRed = false, isPlaying = false, braked = false,
            brakeSndCheck, caughtSndCheck = true, signalYellowOnly = false, hint2Shown = false, paused = false, exit = false,
            ready =true,yellowMusicCheck = false,enable = true,fromReward;
    public ImageView coinView1, coinView2, coinView3;
    public TextView coinText,fineCoinText,collectedCoinText;
    public LinearLayout lock;
    public ImageView brakePoint;
    public ImageView mapPoint;
    public View end_pop_up;
    public View fine_pop_up;
    public CountDownTimer countDownTimer;
    public Handler h;
    public MyMediaPlayer mediaPlayer;
    public Animation zoomAnim;
    public TextView startCountText, timerText;
    public ImageView monkeyCon, hintHand1, hintHand2;
    public Button okButton;
    public LottieAnimationView lottieAnimationView,coinBagAnim;
    /**
     * Laid-out left and top of the police car, captured once per init by a layout listener and
     * used to put the car back after a fine.
     */
    public int policeX, policeY;
    public int carLeftX, carLeftY, carRightX, carRightY;
    /**
     * Fixed list {1, 2}. It is shuffled before each passing car, and its first element picks the
     * lane: 2 means left to right.
     */
    public List sideChoices;
    public MyParallaxView roadParallax,parallaxView;

    private FrameLayout adContainerView;

    /**
     * carModels feeds the picker. carAnimModels pairs each vehicle drawable with the sound played
     * when it drives past.
     */
    public ArrayList carModels;
    public ArrayList carAnimModels;
    public RecyclerView carRecycler;
    public CarsAdapter carsAdapter;
    public View car_select_popup;
    /**
     * Read from ScreenWH in init. Widths over 2200 px use larger speed steps, and both values
     * scale how far the animated vehicles travel.
     */
    public int  screenWidth , screenHeight ;
    public ScoreUpdater scoreUpdater;
    /**
     * Created in setAd from onCreate, so it is already set when onResume reads it.
     */
    public SharedPreference subscriptionPreference = null;
    public TranslateAnimation slide = null;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // To remove Title from screen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window features must be requested before content is added, and init needs the inflated
        // layout for its findViewById lookups.
        setContentView(R.layout.activity_car_traffic);

        Utils.hideStatusBar(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        DataBaseHelper.getInstance(this);

        scoreUpdater = new ScoreUpdater(this);

        // Must run before the reward check below, because lock is assigned inside init.
        init();

        // A launch from a reward hides the lock, and fromReward keeps it hidden on every later
        // onResume.
        if(getIntent().getBooleanExtra("FromReward", false)) {
            fromReward = true;
            lock.setVisibility(View.GONE);
        }

        // setAd uses myAdView, so the view is created first.
        myAdView = new MyAdView(this);
        setAd();



    }



    /**
     * Runs after a correct stop. RedSignal sets yellowMusicCheck, and in that case this method
     * only clears the flag and leaves signalRed true until Red_to_Green. On a stop during yellow
     * the flag is false, so signalRed is cleared here at once and the red phase is skipped.
     */
    public void GreenSignal() {
        if (!yellowMusicCheck) {
            signalRed = false;
        } else {
            yellowMusicCheck = false;
        }

        lottieAnimationView.setVisibility(View.VISIBLE);
        trafficSignal.setImageResource(R.drawable.trafic_signal_red_on);
        view_full.setVisibility(View.VISIBLE);

        // Moves the police animation left by screenHeight / 1.8 / 1.2. For example, 1080 / 1.8 =
        // 600, and 600 / 1.2 = 500 px, covered in 1.5 s.
        ObjectAnimator policeTruck =  ObjectAnimator.ofFloat(lottieAnimationView, "translationX", -((screenHeight/1.8f)/1.2f));
        policeTruck.setDuration(1500);
        if(!paused&&!exit)
        policeTruck.start();

        // The listener is attached after start(), but the end callback still arrives on a later
        // frame, so it is received. The same pattern is used throughout this class.
        policeTruck.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if(!paused&&!exit)
                lottieAnimationView.playAnimation();
                hintHand1.clearAnimation();
                hintHand2.clearAnimation();
                hintHand1.setVisibility(View.GONE);
                hintHand2.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        if(!paused&&!exit)
        lottieAnimationView.playAnimation();

        // Clearing the old listeners first leaves exactly one end listener, so each GreenSignal
        // call leads to one Red_to_Green and repeated cycles do not stack handlers.
        lottieAnimationView.removeAllAnimatorListeners();
        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Red_to_Green();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    /**
     * Slides a coin from 2000 px to the right into its place over the given duration, after
     * startOffset. Because the repeat count is infinite, the animation does not end on its own,
     * and each repeat counts as one coin collected.
     */
    private void coinGet(ImageView coinView, int startOffset, int duration) {
        TranslateAnimation coinAnim = new TranslateAnimation(2000, 0, 0, 0);
        coinAnim.setStartOffset(startOffset);
        coinAnim.setDuration(duration);
        coinAnim.setFillAfter(false);
        coinAnim.setRepeatMode(Animation.INFINITE);
        coinAnim.setRepeatCount(Animation.INFINITE);
        coinAnim.setRepeatCount(Animation.INFINITE);
        coinView.startAnimation(coinAnim);
        coinAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                coinView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Each completed pass adds 10. Three passes from 0 show "30", and the bag
                // animation and sound play each time.
                coinScore += 10;
                mediaPlayer.playSound(R.raw.colortouch9);
                coinText.setText(new StringBuilder().append(coinScore).append("").toString());
                coinBagAnim.playAnimation();
            }
        });
    }

    /**
     * Steps through gears by playCount. Gear 1 sets the base speed and 3500 ms coins. Gear 2 adds
     * 10 (or 20 on wide screens) and uses 2000 ms coins with a 1000 ms tick. Gear 3 subtracts the
     * same step and sets playCount back to 1, so the next press is gear 2 again. On a 2400 px wide
     * screen, successive presses give 40, 60, 40, 60.
     */
    private void playFunction() {
        brakePoint.setVisibility(View.INVISIBLE);
        stopButton.setImageResource(R.drawable.brake);
        coinView1.setVisibility(View.VISIBLE);
        coinView2.setVisibility(View.VISIBLE);
        coinView3.setVisibility(View.VISIBLE);

        isPlaying = true;

        parallaxView.start();
        roadParallax.start();

        // Gear 1 sets speed absolutely rather than adding to it, so the car starts from its base
        // speed again after a brake has left speed at 0.
        if (playCount == 1) {

            if (screenWidth>2200)
                speed = 40;
            else
            speed = 10;
            parallaxView.setSpeed(speed);
            roadParallax.setSpeed(speed);
            playButton.setImageResource(R.drawable.traffic_signal_steer_b);
            coinDuration = 3500;
            coinView1.clearAnimation();
            coinView2.clearAnimation();
            coinView3.clearAnimation();
            coinGet(coinView1, 500, coinDuration);
            coinGet(coinView2, 1500, coinDuration);

        }

        if (playCount == 2) {

            if (screenWidth>2200)
                speed += 20;
            else
                speed += 10;
            parallaxView.setSpeed(speed);
            roadParallax.setSpeed(speed);
            // By gear 2 the first press has already built a timer. timerCheck replaces it with a
            // new one that runs the full timeLimit at the new tick interval.
            countDownTimer.cancel();
            tickInterval = 1000;
            timerCheck();

            playButton.setImageResource(R.drawable.traffic_signal_steer_c);
            coinDuration = 2000;
            coinView1.clearAnimation();
            coinView2.clearAnimation();
            coinView3.clearAnimation();
            coinGet(coinView1, 500, coinDuration);
            coinGet(coinView3, 2500, coinDuration);

        } else if (playCount == 3) {
            playButton.setImageResource(R.drawable.traffic_signal_steer_b);
            if (screenWidth>2200)
                speed -= 20;
            else
                speed -= 10;
            parallaxView.setSpeed(speed);
            roadParallax.setSpeed(speed);
            countDownTimer.cancel();
            tickInterval = 500;
            timerCheck();
            // Returning to 1 makes the gear cycle alternate between 2 and 3 until a brake resets
            // playCount to 0.
            playCount = 1;

            coinDuration = 3500;
            coinView1.clearAnimation();
            coinView2.clearAnimation();
            coinView3.clearAnimation();
            coinGet(coinView1, 500, coinDuration);
            coinGet(coinView2, 1000, coinDuration);
        }
    }

    /**
     * Gear step for the play button. It is 0 after a brake or at the start of a game, then moves
     * 1, 2, 3, 2, 3 and so on.
     */
    public int playCount = 0;

    @Override
    public void onClick(View v) {
        // The play case starts the round timer and the music only when no timer is running, which
        // is the first press and the first press after any brake.
        switch (v.getId()) {
            case R.id.play:
                if (!timerRunning) {
                    tickInterval = 500;
                    timerCheck();
                    car_sound.startMainMusic();
                }
                playCount++;
                // A play press while the light is yellow or red keeps braked as it is, so an
                // earlier brake in this cycle still counts.
                if (!signalRed) {
                    braked = false;
                }
                hintHand1.setVisibility(View.GONE);
                hintHand1.clearAnimation();
                playFunction();
                break;
            case R.id.stop:
                // The brake is ignored unless the car is moving.
                if (isPlaying) {
                    braked = true;
                    brakeFunction();
                    hintHand1.setVisibility(View.GONE);
                    hintHand1.clearAnimation();
                }
                break;
            case R.id.iv_horn:
                animateClick(v);
                mediaPlayer.playSound(R.raw.car_horn);
                break;
            case R.id.back:
            case R.id.noreplay:
                mediaPlayer.playSound(R.raw.click);
                animateClick(v);
                // The 100 ms delay lets the click sound and the bounce show before the screen
                // closes.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onBackPressed();
                    }
                }, 100);
                break;
            case R.id.lock:
                // Opens the subscription screen and tags the request with this game's name.
                Intent intent = new Intent(this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Vehicles_TrafficSignal");
                startActivity(intent);
                this.overridePendingTransition(R.anim.zoom_in, 0);
                break;
        }
    }

    /**
     * Called by the brake button with braked true, or forced by RedSignal with braked false. It
     * stops the timer and the music, locks the play button, and animates the speed down to 0. The
     * end listener then chooses the outcome: no signal cycle re-enables play, a forced stop sends
     * the police, and a braked stop on yellow or red scores and turns the light green.
     */
    private void brakeFunction() {
        isPlaying = false;
        playButton.setClickable(false);
        car_sound.pauseMainMusic();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        timerRunning = false;

        // Speed ramps down to 0 over 1 s. The value is an int, so a fractional speed is truncated
        // first.
        final ValueAnimator brakeAnimator = ValueAnimator.ofInt((int)speed, 0);
        brakeAnimator.setDuration(1000);
        brakeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is a boxed Integer, so it is unboxed to int and then widened
                // to float for the parallax views.
                speed = (float) (int) animation.getAnimatedValue();
                roadParallax.setSpeed(speed);
                parallaxView.setSpeed(speed);
                brakePoint.setVisibility(View.VISIBLE);
                if (braked&&!exit){
                    stopButton.setImageResource(R.drawable.brakee);
                }
            }
        });

        // The decelerate animation and its sound run only while the game is active.
        if (!paused && !exit) {
        brakeAnimator.start();
        mediaPlayer.playSound(R.raw.carstop);
        }
        brakeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                brakePoint.setVisibility(View.GONE);
                stopButton.setImageResource(R.drawable.brake);

                if (signalYellowOnly) {

                    // braked false here means the stop was forced by RedSignal after the brake
                    // window ran out, so the player ran the light. Both counters drop by one, but
                    // correctStops never goes below 1 this way.
                    if (!braked) {
                        PoliceCarEntry();
                        playButton.setClickable(false);
                        stopButton.setClickable(false);
                        if (correctStops > 1) {
                            correctStops--;
                            strCount--;
                        }
                    } else if (braked && signalRed&&!paused && !exit) {
                        Log.e("brake","brake & red");
                        mediaPlayer.playSound(R.raw.right_on_time);
                        correctStops++;
                        strCount++;
                        hintHand1.clearAnimation();
                        hintHand2.clearAnimation();
                        hintHand1.setVisibility(View.GONE);
                        hintHand2.setVisibility(View.GONE);
                        GreenSignal();
                    }
                } else {
                    // When no signal cycle is running, play is re-enabled as soon as the car has
                    // stopped.
                    playButton.setClickable(true);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Stops the coins and resets the gear, so the next play press goes back to gear 1 at the
        // base speed.
        coinBagAnim.pauseAnimation();
        coinView1.clearAnimation();
        coinView2.clearAnimation();
        coinView3.clearAnimation();
        playButton.setImageResource(R.drawable.traffic_signal_steer_a);
        playCount = 0;
    }
    public ImageView stopButton;

    /**
     * Runs 2 s after yellow ends, if the player has not yet stopped on yellow. It lights red,
     * cancels the round timer, and opens a 7 s window in which the player must brake.
     */
    private void RedSignal() {

        final ValueAnimator redAnimator = ValueAnimator.ofInt(4, 0);
        redAnimator.setDuration(4000);

        if(!paused&&!exit)
            redAnimator.start();
        // The brake hint hand shows only in the first cycle; hintShown is set when the window
        // closes.
        if (!hintShown) {
            hintHand2.setVisibility(View.VISIBLE);
            hintHand2.startAnimation(zoomAnim);
        }

        redAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
            }
        });
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Sets yellowMusicCheck, which GreenSignal reads to keep signalRed set until Red_to_Green.
        if(!paused&&!exit) {
            trafficSignal.setImageResource(R.drawable.trafic_signal_red_on);
            yellowMusicCheck = true;
        }
        ValueAnimator brakeHintAnimator = ValueAnimator.ofInt(0, 5);
        brakeHintAnimator.setDuration(7000);
        if (!paused && !exit)
        brakeHintAnimator.start();

        brakeHintAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The brake voice plays when the value first reaches 1, early in the 7 s window.
                // brakeSndCheck limits it to one play per cycle, and Red_to_Green sets it again.
                if ((int) animation.getAnimatedValue() == 1 && !braked && brakeSndCheck&&!paused && !exit) {
                    brakeSndCheck = false;
                    mediaPlayer.playSound(R.raw.tap_the_brakes_to_stop);
                }
            }
        });
        brakeHintAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                stopButton.setImageResource(R.drawable.brake);
                if (!hintShown) {
                    hintHand2.setVisibility(View.GONE);
                    hintHand2.clearAnimation();
                    hintShown = true;
                }
                // The player has 7 s from red to brake. If they have not braked and the light is
                // still red, a stop is forced with braked false, which sends brakeFunction down
                // the police path.
                if (!braked) {
                    if (signalRed) {
                        stopButton.setClickable(false);
                        brakeFunction();
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Lights yellow and sets signalRed and signalYellowOnly at once, so a brake during yellow
     * already counts. After 3 s, and 2 s more on h, red follows. For example, yellow at 0 s gives
     * red at about 5 s and a forced stop at about 12 s.
     */
    private void YellowSignal() {
        trafficSignal.setImageResource(R.drawable.traffic_signal_yellow_on);
        mediaPlayer.playSound(R.raw.stop_when_its_red);
        signalRed = true;
        signalYellowOnly = true;
        ValueAnimator yellowAnimator = ValueAnimator.ofInt(0, 3);
        yellowAnimator.setDuration(3000);
        if (!paused && !exit)
        yellowAnimator.start();

        yellowAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Log.e("brake", "" + braked);
                if (signalRed && (!braked)&&!paused && !exit) {
                    mediaPlayer.playSound(R.raw.the_traffic_light_is_red);
                }
                // A stop during yellow that has already gone through GreenSignal has cleared
                // signalRed, so no red phase is scheduled.
                if (signalRed) {
                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Posting on h means onStop and onBackPressed cancel the pending red.
                            if (!paused)
                                RedSignal();
                        }
                    }, 2000);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }


    /**
     * After 1 s shows green, plays the voice prompts, clears all per-cycle flags and sets the two
     * voice checks again, and re-enables both buttons. YellowSignal is posted only from StartGame,
     * so another light needs a new StartGame.
     */
    private void Red_to_Green() {
        ValueAnimator greenAnimator = ValueAnimator.ofInt(3, 0);
        greenAnimator.setDuration(1000);
        if(!paused && !exit)
            greenAnimator.start();
        greenAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                trafficSignal.setImageResource(R.drawable.trafic_signal_green_on);
                if(!paused&&!exit)
                    mediaPlayer.playSound(R.raw.its_green_again);
                // The second hint hand, pointing at play, shows only on the first return to green.
                if (!hint2Shown) {
                    hint2Shown = true;
                    hintHand1.setVisibility(View.VISIBLE);
                    hintHand1.setAnimation(zoomAnim);
                }
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(!paused&&!exit)
                            mediaPlayer.playSound(R.raw.drive_safe);
                    }
                }, 2000);

                signalRed = false;
                brakeSndCheck = true;
                caughtSndCheck = true;
                signalYellowOnly = false;
                playButton.setClickable(true);
                stopButton.setClickable(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    /**
     * carSelected is set by PopUp_Gone and cleared after a paid fine. init reads it to reuse the
     * last vehicle on restart, and onResume reads it to decide on Replay.
     */
    public boolean otherCarsBusy = false, carSelected = false;

    /**
     * Counts a round and runs a 4 s countdown from 3 to 0 that lights red, then yellow, then
     * green. At the end a car passes, and 2.5 s later yellow is scheduled: 11 s later with hints
     * in round one, otherwise 3 s later. That puts yellow about 13.5 s or 5.5 s after the
     * countdown.
     */
    private void StartGame() {
        strCount++;

        startCountText.setVisibility(View.VISIBLE);

        final ValueAnimator valueAnimator = ValueAnimator.ofInt(3, 0);
        valueAnimator.setDuration(4000);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The displayed digit comes from the animator itself, and it is skipped while
                // paused.
                if (!paused)
                    startCountText.setText(valueAnimator.getAnimatedValue().toString());
                if ((int) animation.getAnimatedValue() == 3 && !paused) {
                    trafficSignal.setImageResource(R.drawable.trafic_signal_red_on);
                }
                if ((int) animation.getAnimatedValue() == 2 && !paused) {
                    trafficSignal.setImageResource(R.drawable.traffic_signal_yellow_on);
                }
                if ((int) animation.getAnimatedValue() == 1 && !paused) {
                    trafficSignal.setImageResource(R.drawable.trafic_signal_green_on);
                }
            }
        });
        if(!paused&&!exit) {
            valueAnimator.start();
            mediaPlayer.playSound(R.raw.count_3_2_1);
        }
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                playCount = 0;
                if (!paused) {

                    otherCars();
                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!paused) {
                                if (strCount == 1) {
                                    hintHand1.setVisibility(View.VISIBLE);
                                    hintHand1.startAnimation(zoomAnim);
                                    keepAnEyeOnTrafficLight();
                                    h.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            YellowSignal();
                                        }
                                    }, 11000);

                                } else {
                                    h.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            YellowSignal();
                                        }
                                    }, 3000);

                                }
                            }
                        }
                    }, 2500);

                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startCountText.setText("");
                            startCountText.setVisibility(View.GONE);
                        }
                    }, 2000);
                    // Clears the start-of-run flags, so the first play press starts the round
                    // timer.
                    ready = false;
                    timerRunning = false;
                    exit = false;
                } else {
                    valueAnimator.end();
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    /**
     * After 5 s, plays the watch-the-lights voice (only while driving) and pulses the hint hand
     * for 3 s, then hides it.
     */
    private void keepAnEyeOnTrafficLight() {
        ValueAnimator hintAnimator = ValueAnimator.ofInt(0, 3);
        hintAnimator.setDuration(3000);
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!paused) {
                    if (isPlaying)
                        mediaPlayer.playSound(R.raw.keep_an_eye_on_the_traffic_lights);
                    hintHand1.startAnimation(zoomAnim);
                    hintAnimator.start();
                }
            }
        }, 5000);

        hintAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                hintHand1.clearAnimation();
                hintHand1.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void otherCars() {
        // Shuffling picks a random vehicle and a random lane; element 0 of each list is used.
        Collections.shuffle(carAnimModels);
        Collections.shuffle(sideChoices);
        ObjectAnimator otherCars;
        Log.e("other",""+sideChoices.get(0));
        int song;
        ImageView imageVieww;
        int x,y;
        int finalg;
        if ((Integer) sideChoices.get(0) == 2) {
            carLeftRight.setImageResource(((CarModel)carAnimModels.get(0)).getCar_drawables());
            song = ((CarModel)carAnimModels.get(0)).getSound_drawables();
            // The vehicle travels three screen widths, which is 5760 px on a 1920 px screen, far
            // enough to leave the screen from either side within 3 s.
            finalg =screenWidth+screenWidth+screenWidth;
            imageVieww = carLeftRight;
            x=carLeftX;
            y=carLeftY;
            otherCars = ObjectAnimator.ofFloat(carLeftRight, "translationX", finalg);

        } else {
            carRightLeft.setImageResource(((CarModel)carAnimModels.get(0)).getCar_drawables());
            song = ((CarModel)carAnimModels.get(0)).getSound_drawables();
            finalg =-(screenWidth+screenWidth+screenWidth);
            imageVieww = carRightLeft;
            x=carRightX;
            y=carRightY;
            otherCars = ObjectAnimator.ofFloat(carRightLeft, "translationX", finalg);
        }

        otherCars.setDuration(3000);
        if(!paused && !exit)otherCars.start();
        if(!paused)mediaPlayer.playSound1(song);

        otherCars.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                imageVieww.clearAnimation();
                // x and y are the laid-out left and top, so setX and setY bring the translation
                // back to 0, ready for the next pass.
                imageVieww.setX(x);
                imageVieww.setY(y);

                // The busy flag clears 3 s after the pass ends.
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        otherCarsBusy = false;
                    }
                }, 3000);


            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    /**
     * Slides the chosen vehicle in from 2000 px to the left over 2 s, starting after 200 ms. It
     * then lights all signals and calls StartGame 1.5 s later through h.
     */
    private void carEntry() {
        carView.setVisibility(View.VISIBLE);

        view_full.setVisibility(View.VISIBLE);


        TranslateAnimation slide = new TranslateAnimation(-2000, 0, 0, 0);
        slide.setStartOffset(200);
        slide.setDuration(2000);
        carView.startAnimation(slide);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                if(!paused){
                    mediaPlayer.playSound(R.raw.enter_scene);
                }
                trafficSignal.setImageResource(R.drawable.traffic_signal_all_on);
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StartGame();
                    }
                }, 1500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void PopUp_Gone(int car_number)  {
        MyConstant.CAR_NUM = car_number;
        carSelected = true;
        carView.setVisibility(View.GONE);
        coinView1.setVisibility(View.GONE);
        coinView2.setVisibility(View.GONE);
        coinView3.setVisibility(View.GONE);
        car_select_popup.setVisibility(View.GONE);
        carView.setImageResource(car_number);

        // Lights off until carEntry finishes and StartGame takes over the signal.
        trafficSignal.setImageResource(R.drawable.trafic_signal_off);
        carEntry();
    }

    public View view_full;

    /**
     * Builds a fresh adapter over carModels each time the picker opens, whether at the start or
     * after a fine.
     */
    private void CarSelectFunc() {
        car_select_popup.setVisibility(View.VISIBLE);

        car_select_popup.setClickable(true);
        carsAdapter = new CarsAdapter(carModels, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        carRecycler.setHasFixedSize(true);
        carRecycler.setLayoutManager(layoutManager);
        carRecycler.setAdapter(carsAdapter);
    }
    /**
     * Runs from onCreate and again from the replay and end buttons. It looks up the views,
     * rebuilds the vehicle lists, opens the picker or reuses the last vehicle, and resets all game
     * state. The vehicle entry starts only animations, so their callbacks run after the resets
     * below and see the reset values.
     */
    private void init() {
        roadParallax = findViewById(R.id.roadParallax);
        parallaxView = findViewById(R.id.myParallaxView);

        coinView1 = findViewById(R.id.coin1);
        coinView2 = findViewById(R.id.coin2);
        coinView3 = findViewById(R.id.coin3);
        carView = findViewById(R.id.car);
        policeCar = findViewById(R.id.police_car);
        carLeftRight = findViewById(R.id.car_lr);
        carRightLeft = findViewById(R.id.car_rl);

        trafficSignal = findViewById(R.id.iv_traffic_signal);
        playButton = findViewById(R.id.play);
        playButton.setOnClickListener(this);
        findViewById(R.id.noreplay).setOnClickListener(this);

        stopButton = findViewById(R.id.stop);
        stopButton.setOnClickListener(this);
        stopButton.setClickable(true);
        playButton.setClickable(true);
        findViewById(R.id.iv_horn).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        timerText = findViewById(R.id.tv);
        startCountText = findViewById(R.id.tv_start);
        coinText = findViewById(R.id.tv_coin);
        hintHand1 = findViewById(R.id.hintHand1);
        hintHand1.clearAnimation();
        hintHand1.setVisibility(View.GONE);
        hintHand2 = findViewById(R.id.hintHand2);
        hintHand2.clearAnimation();
        hintHand2.setVisibility(View.GONE);
        lock = findViewById(R.id.lock);
        lock.setOnClickListener(this);
        monkeyCon = findViewById(R.id.iv_monkey);
        monkeyCon.clearAnimation();
        monkeyCon.setVisibility(View.GONE);
        coinText = findViewById(R.id.tv_coin);
        brakePoint = findViewById(R.id.brake_p);
        mapPoint = findViewById(R.id.map_point);
        mapPoint.setImageResource(R.drawable.map_point1);
        fine_pop_up = findViewById(R.id.fine_pop_up);
        fine_pop_up.setVisibility(View.GONE);
        end_pop_up = findViewById(R.id.end_pop_up);
        end_pop_up.setVisibility(View.GONE);
        LottieAnimationView coinBagFine = findViewById(R.id.lottie_coin_bag_fine);
        fineCoinText = findViewById(R.id.tv_coin_fine);
        collectedCoinText =findViewById(R.id.tv_coin_collected);

        view_full = findViewById(R.id.view);

        car_select_popup = findViewById(R.id.car_select_popup);
        car_select_popup.setVisibility(View.GONE);

        carRecycler = findViewById(R.id.rv_cars);

        okButton = findViewById(R.id.iv_ok);
        okButton.setVisibility(View.GONE);

        lottieAnimationView = findViewById(R.id.lottie_police);
        lottieAnimationView.setVisibility(View.GONE);
        coinBagAnim = findViewById(R.id.lottie_coin_bag);

        mediaPlayer = MyMediaPlayer.getInstance(this);

        zoomAnim = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_fast);

        h = new Handler(Looper.getMainLooper());
        car_sound = new MediaPlayerSoundAndMusic();
        car_sound.instializeMusic(this, R.raw.car_sound);

        carModels = new ArrayList<>();
        carModels.add(new CarModel(R.drawable.veh_car, 1));
        carModels.add(new CarModel(R.drawable.veh_garbage_truck, 1));
        carModels.add(new CarModel(R.drawable.veh_bus2, 1));
        carModels.add(new CarModel(R.drawable.veh_truck, 1));
        carModels.add(new CarModel(R.drawable.veh_van, 1));

        carAnimModels = new ArrayList<>();
        carAnimModels.add(new CarModel(R.drawable.veh_car, R.raw.car_anim));
        carAnimModels.add(new CarModel(R.drawable.veh_garbage_truck, R.raw.garbagetruck_anim));
        carAnimModels.add(new CarModel(R.drawable.veh_bus2, R.raw.bus_anim));
        carAnimModels.add(new CarModel(R.drawable.veh_truck, R.raw.truck_anim));
        carAnimModels.add(new CarModel(R.drawable.veh_van, R.raw.van_anim));

        // Arrays.asList is fixed-size but supports set, so Collections.shuffle works on it.
        sideChoices = Arrays.asList(1, 2);

        // exit is true only when init is re-run after Replay or End, so a first launch always
        // opens the picker.
        if ((exit)) {
            // Restarting after the game ended: reuse the chosen car if there is one
            if (carSelected) {
                PopUp_Gone(MyConstant.CAR_NUM);
            } else {
                CarSelectFunc();
            }
            exit = false;
        } else {
            CarSelectFunc();
        }

        hintShown = false;
        timerRunning = false;
        signalRed = false;
        isPlaying = false;
        braked = false;
        otherCarsBusy = false;
        brakeSndCheck = true;
        caughtSndCheck = true;
        signalYellowOnly = false;
        hint2Shown = false;
        paused = false;
        enable = true;
        coinScore = 0;
        coinText.setText("0");
        timeLimit = 60000L;
        roadParallax.stop();
        parallaxView.stop();
        timerText.setText("0");
        correctStops = 0;
        strCount = 0;

        screenHeight = ScreenWH.getHeight(this);
        screenWidth = ScreenWH.getWidth(this);

        // Captures the vehicle's laid-out position after the first layout pass, then removes the
        // listener so it runs once per init call.
        carLeftRight.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = carLeftRight.getHeight();
                int width = carLeftRight.getWidth();
                carLeftX =carLeftRight.getLeft();
                carLeftY =carLeftRight.getTop();
                Log.e("XX",""+carLeftX);
                Log.e("XY",""+carLeftY);
                carLeftRight.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });

        carRightLeft.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = carRightLeft.getHeight();
                int width = carRightLeft.getWidth();
                carRightX =carRightLeft.getLeft();
                carRightY =carRightLeft.getTop();
                carRightLeft.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });

        policeCar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = policeCar.getHeight();
                int width = policeCar.getWidth();
                policeX =policeCar.getLeft();
                policeY =policeCar.getTop();
                policeCar.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });

        policeCar.setX(policeX);
        policeCar.setY(policeY);


    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        mediaPlayer.StopMp();

        hintHand1.clearAnimation();
        hintHand2.clearAnimation();
        car_sound.pauseMainMusic();
        roadParallax.stop();
        parallaxView.stop();
        coinView1.clearAnimation();
        coinView2.clearAnimation();
        coinView3.clearAnimation();

    }

    @Override
    public final void onResume() {
        super.onResume();
        // paused is false on first launch, so Replay appears only after a real pause. onStop
        // clears timerRunning, so after a stop a chosen vehicle always leads to Replay.
        if (paused && carSelected && !timerRunning)
            Replay();
        paused = false;
        hintHand1.setVisibility(View.GONE);
        hintHand2.setVisibility(View.GONE);
        HideNavigation.hideBackButtonBar(this);
        // subscriptionPreference is already set by setAd from onCreate.
        if (fromReward || subscriptionPreference.getIsSubscribed(getApplicationContext())) {
            lock.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the replay overlay and sets exit, which halts new animations. Its button calls init,
     * which then reuses the chosen vehicle.
     */
    private void Replay() {
        paused = false;
        coinView1.clearAnimation();
        coinView2.clearAnimation();
        coinView3.clearAnimation();
        coinBagAnim.pauseAnimation();
        View replayView = findViewById(R.id.replay_view);
        ImageView replay = findViewById(R.id.replay);
        replayView.setVisibility(View.VISIBLE);
        exit = true;
        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                timerRunning = false;
                coinBagAnim.pauseAnimation();
                init();
                replayView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called when the round timer finishes. It shows the collected coins, and its button restarts
     * through init.
     */
    private void End() {
        paused = false;
        coinView1.clearAnimation();
        coinView2.clearAnimation();
        coinView3.clearAnimation();
        coinBagAnim.pauseAnimation();
        View end_button = findViewById(R.id.iv_end);

        end_pop_up.setVisibility(View.VISIBLE);
        exit =true;
        collectedCoinText.setText((coinScore+""));

        end_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                timerRunning = false;
                coinBagAnim.pauseAnimation();
                init();

                end_pop_up.setVisibility(View.GONE);
            }
        });

    }


    /**
     * Replaces any running timer with a new one over the full timeLimit. tickInterval only sets
     * how often timeRemaining updates; onFinish ends the round.
     */
    private void timerCheck() {
        timerRunning = true;

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        countDownTimer = new CountDownTimer(timeLimit, tickInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeRemaining = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                car_sound.pauseMainMusic();
                End();
            }
        }.start();
    }

    /**
     * Moves the police car left by round(screenHeight / 1.6), which is 675 px on a 1080 px screen,
     * over 2 s. A 2 s follow-up then plays the caught voice once, guarded by caughtSndCheck, and
     * opens the fine popup.
     */
    private void PoliceCarEntry() {
        policeCar.setVisibility(View.VISIBLE);

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(policeCar, "translationX", Math.round(-(screenHeight/1.6f)));
        objectAnimator.setDuration(2000);
        if(!paused && !exit){
            objectAnimator.start();
            mediaPlayer.playSound(R.raw.policecar_anim);
        }
        ValueAnimator valueAnimator = ValueAnimator.ofInt(3, 0);
        valueAnimator.setDuration(2000);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if(!paused&&!exit)
                valueAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if ((int) animation.getAnimatedValue() ==1&&caughtSndCheck&&!paused&&!exit) {
                    caughtSndCheck = false;
                    mediaPlayer.playSound(R.raw.you_got_caught_by_the_police);
                }
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The listeners are removed first so that end() cannot trigger the
                // objectAnimator's end callback, which would start valueAnimator again.
                objectAnimator.removeAllListeners();
                objectAnimator.end();
                if(!paused&&!exit)
                fine_PopUp();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Shows the coin total counting down from coinScore to 0 over 3 s, starting after 1 s, then
     * shows the OK button. OK ends the game when coins are under 40. Otherwise it takes 40 coins,
     * for example 70 becomes 30, and reopens the picker.
     */
    private void fine_PopUp() {
        if (!paused && !exit) {
            fine_pop_up.setVisibility(View.VISIBLE);
        }
        fineCoinText.setText(""+coinScore);
        ValueAnimator coinvar = ValueAnimator.ofInt(coinScore, 0);
        coinvar.setDuration(3000);
        coinvar.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fineCoinText.setText(""+coinvar.getAnimatedValue().toString());
            }
        });
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!paused&&!exit)
                    coinvar.start();
            }
        },1000);

        coinvar.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                okButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });



        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(policeCar, "translationX", Math.round((screenHeight/1.6f)));
        objectAnimator.setDuration(2000);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                okButton.setClickable(false);
                fine_pop_up.setVisibility(View.GONE);
                if (coinScore < 40) {
                    exit = true;
                    // A fresh Handler is used because onBackPressed clears every callback on h,
                    // which would drop this sound.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> mediaPlayer.playSound(R.raw.you_scored_being_caught), 500);
                    onBackPressed();
                } else {

                    policeCar.clearAnimation();
                    // Puts the police car back at the position captured by init's layout listener.
                    policeCar.setX(policeX);
                    policeCar.setY(policeY);
                    carSelected = false;
                    okButton.setVisibility(View.GONE);
                    coinScore -= 40;
                    coinText.setText("" + coinScore);
                    ready = true;
                    signalRed = false;
                    signalYellowOnly = false;
                    playButton.setClickable(true);
                    stopButton.setClickable(true);
                    CarSelectFunc();
                }
            }
        });

    }

    private void animateClick(View view) {

        // A 100 ms bounce gives feedback on buttons.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    // use this method to start system with particle system
    private void startOneShotParticle(View view) {
        // Up to 10 star particles that live 600 ms each, fired as one burst of 10 from the view.
        ParticleSystem ps = new ParticleSystem(this, 10, R.drawable.effect_star2, 600);
        ps.setSpeedRange(0.450f, 0.50f)
                .oneShot(view, 10);
    }

    @Override
    public void onBackPressed() {

        if (h!=null){
            h.removeCallbacksAndMessages(null);
        }

        Intent intent = new Intent(this, VehiclesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);

        finish();
    }

    @Override
    public void onStop() {

        super.onStop();
        paused = true;
        car_sound.pauseMainMusic();
        // Dropping h's callbacks cancels any scheduled yellow, red or start step. Clearing
        // timerRunning lets onResume offer Replay.
        h.removeCallbacksAndMessages(null);
        timerRunning = false;

    }

    /********************************************************************************Banner Ad Start********************************************************************************/
    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);
        if (subscriptionPreference ==null) {
            subscriptionPreference = new SharedPreference ("name_is_subscribed","key_is_subscribed");
        }
        int isSubscribed = subscriptionPreference.getBuyChoise(CarTrafficActivity.this);
        if (isSubscribed!=1 && !subscriptionPreference.getIsSubscribed(CarTrafficActivity.this)) {
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        }
        else {
            adContainerView.setVisibility(View.GONE);
        }
    }

}
