/*
 * Runs an easy addition whack-a-mole game: an equation is shown, eight holes carry number plates,
 * and three hamsters pop up in random holes while the child taps plates that hold the sum.
 * Generate_Eq builds the equation list and the list of sums, then set_optionValue and setValue
 * load one round's answer and plate numbers into the views. The animate, listener and checkHit
 * methods cycle the three hamsters through up and down animations, driven by two main-thread
 * handlers. Three correct taps finish a round, and finishing the fifth round starts a timer that
 * hands out a reward. isAnimOn, the three hit flags and the three hole indices are shared by the
 * listeners, tap handling and delayed posts, so init must run before any animation or round
 * starts.
 */
package com.evlelor.preschool.learning.games.math.MathWakaMole;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Acts as click listener for the eight hamster views; onClick compares the tapped view's tag with
 * correctAnswer and maps its id to a hole index.
 */
public class MathWakaMoleEasyActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Hamster images indexed 0..7 by hole; the same index selects the matching plate in
     * equationPlate, and the two are always shown, hidden and animated together.
     */
    private ImageView[] hamHolesOne;
    private ConstraintLayout[] equationPlate;
    public TextView answerText;
    public ConstraintLayout mainEquationLayout;
    /**
     * EquationModel entries filled by Generate_Eq; setEquation reads the one at index round.
     */
    public ArrayList  equationModels;
    public ConstraintLayout moleEquationLayout, disableLayout , premiumView;
    /**
     * Sums collected alongside equationModels, each distinct and in 6..18; set_optionValue takes
     * correctAnswer from the entry at index round.
     */
    public ArrayList sums ;
    public RelativeLayout balloonContainer;
    public SharedPreference sharedPreference;
    /**
     * Plate values for the current round, rebuilt by Gen_Options and shuffled by setValue;
     * setOptions reads only indices 0..7, so at least eight entries are needed.
     */
    public ArrayList  options;
    public MyMediaPlayer mediaPlayer;

    private BalloonAnimation balloonAnimation;
    public TranslateAnimation hamOneUpAnim, hamOneDownAnim;
    public TranslateAnimation hamTwoUpAnim, hamTwoDownAnim;
    public TranslateAnimation hamThreeUpAnim, hamThreeDownAnim;
    private ImageView iv_pb;
    /**
     * Distractor values already drawn in one Gen_Options call; cleared each call so the six
     * distractors differ from each other.
     */
    public final ArrayList usedNumbers = new ArrayList();
    /**
     * handler carries mole spawning, retries and round transitions; hittingHandler carries hit
     * faces and respawns after hits. stopAnimationForPOne empties both.
     */
    private Handler handler ,hittingHandler;
    /**
     * Count of finished rounds; setProgressBarEasy raises it before choosing the progress image.
     */
    public int progressStep = 0;
    public LinearLayout smileyLayout;
    private LinearLayout iv_lock;
    public final Random random = new Random();
    /**
     * round indexes sums and equationModels and runs 0..4; correctHits counts correct taps in the
     * current round and resets to 0 when it reaches 3 before the last round.
     */
    public int round = 0, correctAnswer, correctHits = 0;
    /**
     * isAnimOn gates spawning and is set true only by the post in startMoleAnimationAtFirst. Each
     * hit flag keeps its hamster from respawning until its 2300 ms post clears it. isSoundOn gates
     * only the peeking and tick sounds.
     */
    private boolean isFirstHamHit = false, isSecondHamHit = false, isThirdHamHit = false, isAnimOn = false, isSoundOn = true;
    /**
     * Hole held by each hamster. The start values are distinct and below 0, so the first collision
     * checks never match a real hole 0..7, and the >= 0 checks in the up listeners test for them.
     */
    private int pOneHoleNoOne = -1, pOneHoleNoTwo = -2, pOneHoleNoThree = -3;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_wakamole_easy);
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);

        if (sharedPreference == null)
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");

        display();
        mediaPlayer.playSound(R.raw.lets_count);
        // init must come before the next three calls: it creates the handlers, the view arrays and
        // the lists that they use.
        init();
        initAnims();
        Generate_Eq();
        startMoleAnimationAtFirst();
        // With 0 hits all three stars get the dimmed tint.
        setSmilly(correctHits);

        // here preferances is called for subscribing the app
        if (sharedPreference == null)
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");

        premiumView = findViewById(R.id.premium_view);
        premiumView.setVisibility(View.GONE);
        // The banner shows only when the shared preference reports no subscription; onResume can
        // hide it later.
        if (sharedPreference.getIsSubscribed(getApplicationContext())) {
           premiumView.setVisibility(View.GONE);
        } else {
            premiumView.setVisibility(View.VISIBLE);
        }

        // Disables the banner, stores an intent for this activity in MyConstant.intent, finishes
        // this screen and opens SubscriptionActivity; the 1500 ms post re-enables the banner.
        premiumView.setOnClickListener(view ->
        {
            premiumView.setClickable(false);
            premiumView.setEnabled(false);
            MyConstant.intent = new Intent(getApplicationContext(), MathWakaMoleEasyActivity.class);
            finish();
            startActivity(new Intent(MathWakaMoleEasyActivity.this, SubscriptionActivity.class));
            new Handler(Looper.myLooper()).postDelayed(() ->
            {
                premiumView.setClickable(true);
                premiumView.setEnabled(true);
            }, 1500);
        });

        // The balloon view fills balloonContainer, which init has already found; its end listener
        // hides the container again after startBalloon made it visible.
        balloonAnimation = new BalloonAnimation(getApplicationContext());

        RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(parms);
        balloonContainer.addView(balloonAnimation);
        balloonAnimation.addOnAnimationEndListener(() -> balloonContainer.setVisibility(View.GONE));
    }

    private void display() {
        ScreenWH.getHeight(this);
        ScreenWH.getWidth(this);
    }

    //START GAME FOR PLAYER ONE.
    public void startGameForPOne() {
        // Each hamster picks its own hole here and then keeps cycling on its own through its
        // animation listeners.
        animateHamOne();
        animateHamTwo();
        animateHamThree();
    }

    /**
     * Interval equals duration and onTick is empty, so onFinish fires once, 500 ms after start;
     * onClick starts it after the last round and finishActivity cancels it.
     */
    public final CountDownTimer stickerTimer = new CountDownTimer(500, 500) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            giveSticker();
        }
    };

    private void giveSticker() {
        int reward = GameHelpers.randomIndex(3);
        // The value from GameHelpers.randomIndex(3) picks the reward: 1 opens the sticker book, 2 the diamond
        // reward, and any other value plays balloons on this screen.
        if (reward == 1) {
            // Before leaving, MyConstant.intent is set to this activity, the same step the diamond
            // branch and the banner take.
            MyConstant.intent = new Intent(getApplicationContext(), MathWakaMoleEasyActivity.class);
            finish();
            startActivity(new Intent(MathWakaMoleEasyActivity.this, StickerBookActivity.class));
        } else if (reward == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), MathWakaMoleEasyActivity.class);
            finish();
            startActivity(new Intent(MathWakaMoleEasyActivity.this, DiamonRewardActivity.class));
        } else {
            startBalloon();
        }
    }

    private void startBalloon() {
        // Balloons play only when the view exists and reports ready; otherwise nothing is shown.
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            GameHelpers.appendIntAndLog(new StringBuilder("TempData.BALLOON_WIDTH: "), "dsds", TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10);
        }
    }

    //STOP ANIMATION. Hamster will go down below hole directly.
    public void stopAnimationForPOne() {
        // Hides all eight hamsters and plates, not just the three in use, then drops every pending
        // post on both handlers, including respawns, retries and hit-face resets.
        for (ImageView iv : hamHolesOne) {
            iv.clearAnimation();
            iv.setVisibility(View.GONE);
        }
        for (ConstraintLayout iv : equationPlate) {
            iv.clearAnimation();
            iv.setVisibility(View.GONE);
        }
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        if (hittingHandler != null)
            hittingHandler.removeCallbacksAndMessages(null);
        // The dropped posts would have cleared the hit flags, so they are cleared here.
        isFirstHamHit = isSecondHamHit = isThirdHamHit = false;
    }

    //This is used to start the first run of the animator for all three hams for player one.

    private void startMoleAnimationAtFirst() {
        // isAnimOn becomes true only inside this post, so removing callbacks on handler before 500
        // ms pass cancels the start.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isAnimOn = true;
                startGameForPOne();
            }
        }, 500);
    }

    //This will show ham with effects for player one.
    public void animateHamOne() {
        // Picks a hole 0..7; if hamster two or three holds it, nothing shows and the method
        // retries after 2100 ms. Its own previous hole is not excluded, so the hamster can
        // reappear in the same place.
        if (isAnimOn) {
            // While the hit flag is set this does nothing; the 2300 ms post in checkHitForPOne
            // clears the flag and calls again.
            if (!isFirstHamHit) {
                int holeNo = random.nextInt(8);
                if (holeNo != pOneHoleNoTwo && holeNo != pOneHoleNoThree) {
                    pOneHoleNoOne = holeNo;
                    if (isSoundOn)
                        mediaPlayer.playSound(R.raw.random_peeking);

                    hamHolesOne[pOneHoleNoOne].setVisibility(View.VISIBLE);
                    hamHolesOne[pOneHoleNoOne].startAnimation(hamOneUpAnim);
                    // Setting the normal face undoes a dizzy face left from an earlier hit in this
                    // hole.
                    hamHolesOne[pOneHoleNoOne].setImageResource(R.drawable.mole_hamster_normal);
                    equationPlate[pOneHoleNoOne].setVisibility(View.VISIBLE);
                    // Hamster and plate run the same Animation instance so they rise together.
                    equationPlate[pOneHoleNoOne].startAnimation(hamOneUpAnim);
                } else {
                    // the hole is taken by another ham, try again later
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animateHamOne();
                        }
                    }, 2100);
                }
            }

        } else {
            // With animation off, only this hamster's current hole is hidden.
            hamHolesOne[pOneHoleNoOne].setVisibility(View.GONE);
            equationPlate[pOneHoleNoOne].setVisibility(View.GONE);
        }
    }

    public void animateHamTwo() {
        // Same steps as animateHamOne for hamster two, avoiding the holes of hamsters one and
        // three.
        if (isAnimOn) {
            if (!isSecondHamHit) {
                int holeNo = random.nextInt(8);
                if (holeNo != pOneHoleNoOne && holeNo != pOneHoleNoThree) {
                    pOneHoleNoTwo = holeNo;
                    if (isSoundOn)
                        mediaPlayer.playSound(R.raw.random_peeking);

                    hamHolesOne[pOneHoleNoTwo].setVisibility(View.VISIBLE);
                    hamHolesOne[pOneHoleNoTwo].startAnimation(hamTwoUpAnim);
                    hamHolesOne[pOneHoleNoTwo].setImageResource(R.drawable.mole_hamster_normal);
                    equationPlate[pOneHoleNoTwo].setVisibility(View.VISIBLE);
                    equationPlate[pOneHoleNoTwo].startAnimation(hamTwoUpAnim);
                } else {
                    // the hole is taken by another ham, try again later
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animateHamTwo();
                        }
                    }, 2100);
                }
            }
        }
        else {
            hamHolesOne[pOneHoleNoTwo].setVisibility(View.GONE);
            equationPlate[pOneHoleNoTwo].setVisibility(View.GONE);

        }
    }

    public void animateHamThree() {
        // Same steps as animateHamOne for hamster three, avoiding the holes of hamsters one and
        // two.
        if (isAnimOn) {
            if (!isThirdHamHit) {
                int holeNo = random.nextInt(8);
                if (holeNo != pOneHoleNoOne && holeNo != pOneHoleNoTwo) {
                    pOneHoleNoThree = holeNo;
                    if (isSoundOn)
                        mediaPlayer.playSound(R.raw.random_peeking);

                    hamHolesOne[pOneHoleNoThree].setVisibility(View.VISIBLE);
                    hamHolesOne[pOneHoleNoThree].startAnimation(hamThreeUpAnim);
                    hamHolesOne[pOneHoleNoThree].setImageResource(R.drawable.mole_hamster_normal);
                    equationPlate[pOneHoleNoThree].setVisibility(View.VISIBLE);
                    equationPlate[pOneHoleNoThree].startAnimation(hamThreeUpAnim);
                } else {
                    // the hole is taken by another ham, try again later
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animateHamThree();
                        }
                    }, 2100);
                }
            }
        }else {
            hamHolesOne[pOneHoleNoThree].setVisibility(View.GONE);
            equationPlate[pOneHoleNoThree].setVisibility(View.GONE);
        }
    }

    //animations for up and down movement for all three hams.
    private void initAnims() {
        // Y goes from 1 to 0 relative to the parent, so the view rises from one parent height
        // below its place; the down animations go from 0 to 1.
        hamOneUpAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT,
                0f, Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f);
        // For hamster one a cycle is 100 ms offset plus 800 ms up, the wait in downAnimationStart,
        // then 800 ms down, after which the down listener picks a new hole.
        hamOneUpAnim.setDuration(800);
        hamOneUpAnim.setStartOffset(100); // delay between next animation
        hamOneDownAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT,
                0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f);
        hamOneDownAnim.setDuration(800);
        hamOneUpAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The down move starts only while isAnimOn is set and a hole has been chosen.
                if (isAnimOn) {
                    if (pOneHoleNoOne >= 0)
                        downAnimationStart(hamOneDownAnim, pOneHoleNoOne);
                }
                else
                {
                    hamHolesOne[pOneHoleNoOne].setVisibility(View.GONE);
                    equationPlate[pOneHoleNoOne].setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        hamOneDownAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Like hams two and three, ham one gets its hit flag cleared by the 2300 ms post in
                // checkHitForPOne.
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Log.d("isFirstHamHit", String.valueOf(isFirstHamHit));
                // A hit sets the flag before this fires, so a hit hamster is not hidden and
                // respawned here; its return comes from the post in checkHitForPOne.
                if (!isFirstHamHit) {
                    hamHolesOne[pOneHoleNoOne].setVisibility(View.GONE);
                    equationPlate[pOneHoleNoOne].setVisibility(View.GONE);

                    animateHamOne();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // second ham animations
        hamTwoUpAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT,
                0f, Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f);
        hamTwoUpAnim.setDuration(800);
        // Hamsters two and three both use a 300 ms offset against 100 ms for hamster one,
        // staggering the three rises.
        hamTwoUpAnim.setStartOffset(300); // delay between next animation
        hamTwoDownAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT,
                0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f);
        hamTwoDownAnim.setDuration(800);

        hamTwoUpAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(isAnimOn){

                    if (pOneHoleNoTwo >= 0)
                        downAnimationStart(hamTwoDownAnim, pOneHoleNoTwo);
                }
                else
                    {
                        hamHolesOne[pOneHoleNoTwo].setVisibility(View.GONE);
                    equationPlate[pOneHoleNoTwo].setVisibility(View.GONE);

                    }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        hamTwoDownAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Same rule as hamster one: only a hamster that was not hit is hidden and sent to
                // a new hole.
                if (!isSecondHamHit) {
                    hamHolesOne[pOneHoleNoTwo].setVisibility(View.GONE);
                    equationPlate[pOneHoleNoTwo].setVisibility(View.GONE);

                    animateHamTwo();
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        //ham 3 animation
        hamThreeUpAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT,
                0f, Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f);
        hamThreeUpAnim.setDuration(800);
        hamThreeUpAnim.setStartOffset(300); // delay between next animation
        hamThreeDownAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT,
                0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1f);
        hamThreeDownAnim.setDuration(800);

        hamThreeUpAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(isAnimOn){
                    if (pOneHoleNoThree >= 0)
                        downAnimationStart(hamThreeDownAnim, pOneHoleNoThree);
                }
                else {
                    hamHolesOne[pOneHoleNoThree].setVisibility(View.GONE);
                    equationPlate[pOneHoleNoThree].setVisibility(View.GONE);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        hamThreeDownAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Same rule for hamster three.
                if (!isThirdHamHit) {
                    hamHolesOne[pOneHoleNoThree].setVisibility(View.GONE);
                    equationPlate[pOneHoleNoThree].setVisibility(View.GONE);

                    animateHamThree();
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    //UTILS FOR ANIMATION

    //Waits on a short animator, then moves the ham and its plate down.
    private void downAnimationStart(final Animation downAnim, final int holeNo) {
        // The update listener is empty; only the end listener matters. holeNo is captured at call
        // time, so the down move uses that hole even if the hamster's field changes meanwhile.
        ValueAnimator colorAnimation = GameUtils.startIntAnimator(new int[]{0, 2}, 400);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
            }
        });
        colorAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // reset lets the shared Animation instance run again from its start after its
                // previous use.
                downAnim.reset();
                hamHolesOne[holeNo].startAnimation(downAnim);
                // Both views start the same instance, so they drop together and its end listener
                // decides the respawn.
                equationPlate[holeNo].startAnimation(downAnim);
            }
        });
    }

    //After hitting the hams. They are animated as dizzy hamster.
    public void hitAnim(ImageView ham, ConstraintLayout equationPlate) {

        // Dizzy face at 100 ms, normal face at 700 ms, hidden at 800 ms, all on hittingHandler, so
        // stopAnimationForPOne cancels any step still pending.
        hittingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                ham.setImageResource(R.drawable.mole_hamster_dizzy);
            }
        }, 100);

        hittingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                ham.setImageResource(R.drawable.mole_hamster_normal);
            }
        }, 700);

        hittingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ham.clearAnimation();
                equationPlate.clearAnimation();

                ham.setVisibility(View.GONE);
                equationPlate.setVisibility(View.GONE);
            }
        }, 800);
    }

    //If a hamster with a wrong answer is tapped, it is animated like a wrong hit.
    public void hitAnim1(ImageView ham, ConstraintLayout equationPlate) {
        // Unlike hitAnim it first makes both views visible and stops their movement, freezing the
        // tapped hamster in place, then runs the same 100, 700 and 800 ms steps; no hit flag or
        // hole index changes.
        ham.setVisibility(View.VISIBLE);
        ham.clearAnimation();
        equationPlate.setVisibility(View.VISIBLE);
        equationPlate.clearAnimation();

        hittingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ham.setImageResource(R.drawable.mole_hamster_dizzy);
            }
        }, 100);

        hittingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ham.setImageResource(R.drawable.mole_hamster_normal);
            }
        }, 700);

        hittingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ham.clearAnimation();
                equationPlate.clearAnimation();

                ham.setVisibility(View.GONE);
                equationPlate.setVisibility(View.GONE);
            }
        }, 800);
    }

    /**
     * Tests the tapped hole against hamsters one, two and three in that order, skipping any
     * already hit; a hole held by none of them changes nothing.
     */
    public void checkHitForPOne(int holeNo) {
        if (!isFirstHamHit && pOneHoleNoOne == holeNo) {
            // Setting the flag first blocks a second hit and the down listener's respawn. hitAnim
            // hides the hamster at 800 ms and the post brings it back in a new hole at 2300 ms,
            // about 1500 ms later.
            isFirstHamHit = true;
            if (isSoundOn)
                mediaPlayer.playSound(R.raw.correcttick);
            hamHolesOne[holeNo].setVisibility(View.VISIBLE);
            // Clearing the animation stops the up or down move so the dizzy face shows in place.
            hamHolesOne[holeNo].clearAnimation();
            equationPlate[holeNo].setVisibility(View.VISIBLE);
            equationPlate[holeNo].clearAnimation();
            hitAnim(hamHolesOne[holeNo], equationPlate[holeNo]);
                    hittingHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isFirstHamHit = false;
                            animateHamOne();
                        }
                    }, 2300);
        } else if (!isSecondHamHit && pOneHoleNoTwo == holeNo) {
            isSecondHamHit = true;
            if (isSoundOn)
                mediaPlayer.playSound(R.raw.correcttick);
            hamHolesOne[holeNo].setVisibility(View.VISIBLE);
            hamHolesOne[holeNo].clearAnimation();
            equationPlate[holeNo].setVisibility(View.VISIBLE);
            equationPlate[holeNo].clearAnimation();
            hitAnim(hamHolesOne[holeNo], equationPlate[holeNo]);
                    hittingHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isSecondHamHit = false;
                            animateHamTwo();
                        }
                    }, 2300);
        } else if (!isThirdHamHit && pOneHoleNoThree == holeNo) {
            isThirdHamHit = true;
            if (isSoundOn)
                mediaPlayer.playSound(R.raw.correcttick);
            hamHolesOne[holeNo].setVisibility(View.VISIBLE);
            hamHolesOne[holeNo].clearAnimation();
            equationPlate[holeNo].setVisibility(View.VISIBLE);
            equationPlate[holeNo].clearAnimation();
            hitAnim(hamHolesOne[holeNo], equationPlate[holeNo]);
                    hittingHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isThirdHamHit = false;
                            animateHamThree();
                        }
                    }, 2300);
            }
        }

    public void disableView(View view) {
        // Blocks repeated taps on one view for 1500 ms; the Handler uses the calling thread's
        // looper, the main thread when called from onClick.
        view.setEnabled(false);
        view.setFocusable(false);
        new android.os.Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
                view.setFocusable(true);
            }
        }, 1500);
    }

    //OTHERS

    private void setProgressBarEasy() {
        // Incremented before the switch, so the first finished round shows pr_1 and the fifth
        // pr_5; any count above 5 falls to the default pr_0.
        progressStep++;
        switch (progressStep) {
            case 0:
                iv_pb.setImageResource(R.drawable.pr_0);
                break;

            case 1:
                iv_pb.setImageResource(R.drawable.pr_1);
                break;

            case 2:
                iv_pb.setImageResource(R.drawable.pr_2);
                break;

            case 3:
                iv_pb.setImageResource(R.drawable.pr_3);
                break;

            case 4:
                iv_pb.setImageResource(R.drawable.pr_4);
                break;

            case 5:
                iv_pb.setImageResource(R.drawable.pr_5);
                break;

            default:
                iv_pb.setImageResource(R.drawable.pr_0);
                break;
        }
    }

    private void gameRestart() {
        // Resets progress and round, hides the end-of-game overlay, rebuilds the animations and a
        // fresh equation set, then starts the moles again.
        progressStep = 0;
        round = 0;
        disableLayout.setVisibility(View.GONE);
        initAnims();
        Generate_Eq();
        startMoleAnimationAtFirst();
    }

    private void disableOptions() {
        // Removes the click listener from the image at child 2 of each of the eight hole layouts,
        // the views whose tags setOptions sets, so taps do nothing between rounds.
        for (int i = 0; i < 8; i++) {
            ConstraintLayout constraintLayout = (ConstraintLayout) moleEquationLayout.getChildAt(i);
            ConstraintLayout main_constraint = (ConstraintLayout) constraintLayout.getChildAt(0);
            ConstraintLayout inside = (ConstraintLayout) main_constraint.getChildAt(1);
            ImageView iv_hammer = (ImageView) main_constraint.getChildAt(2);
            iv_hammer.setOnClickListener(null);
        }
    }

    private void enableOptions() {
        // Gives the same eight images this activity as click listener again.
        for (int i = 0; i < 8; i++) {
            ConstraintLayout constraintLayout = (ConstraintLayout) moleEquationLayout.getChildAt(i);
            ConstraintLayout main_constraint = (ConstraintLayout) constraintLayout.getChildAt(0);
            ConstraintLayout inside = (ConstraintLayout) main_constraint.getChildAt(1);
            ImageView iv_hammer = (ImageView) main_constraint.getChildAt(2);

            iv_hammer.setOnClickListener(this);
        }

    }

    //Showing a star for every correct hit
    public void setSmilly(int correctHits) {
        // First every star is reset to the dimmed tint, then the first correctHits stars lose it.
        // For correctHits 2, stars 0 and 1 are bright and sparks play on star 1.
        for (int iii = 0; iii < 3; iii++) {
            ImageView imageView = (ImageView) smileyLayout.getChildAt(iii);
            imageView.setImageResource(R.drawable.star);
            imageView.setColorFilter(getResources().getColor(R.color.color24));
        }

        for (int i = 0; i < 3; i++) {

            if (i < correctHits) {
                ImageView imageView = (ImageView) smileyLayout.getChildAt(i);
                imageView.setColorFilter(null);
                imageView.setImageResource(R.drawable.star);
                if (i == (correctHits - 1))
                    particleEffect(imageView);
            }
        }
    }

    private void particleEffect(View view) {
        // Up to 100 spark particles, each living 1000 ms, fired once from the view.
        new ParticleSystem(this, 100, R.drawable.spark, 1000)
                .setSpeedRange(0.15f, 0.3f)
                .oneShot(view, 100);
    }

    public void stopGame() {
        // Clearing isAnimOn first makes any listener that still fires hide its hamster instead of
        // moving it on.
        isAnimOn = false;
        stopAnimationForPOne();

    }

    @Override
    public void onBackPressed() {
        // super finishes the activity; finishActivity then stops the reward timer and sound before
        // the interstitial is requested.
        super.onBackPressed();
        isSoundOn = true;
        stopGame();
        finishActivity();
        MyAdmob.showInterstitial(this);
    }

    public void finishActivity() {
        // Cancelling the timer keeps giveSticker from opening a reward screen after this one
        // closes.
        if (stickerTimer != null)
            stickerTimer.cancel();

        mediaPlayer.StopMp();
        finish();
        MyConstant.showNewApp = true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    private void animateClick(View view) {
        // The bounce is shortened to 100 ms for quick tap feedback.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    private void init() {
        ProgressBar progressBar = findViewById(R.id.progressBar);
        // Both handlers use the main looper, so every post and its view changes run on the UI
        // thread.
        handler = new Handler(Looper.getMainLooper());
        hittingHandler = new Handler(Looper.getMainLooper());

        hamHolesOne = new ImageView[8];
        hamHolesOne[0] = findViewById(R.id.ham_1);
        hamHolesOne[1] = findViewById(R.id.ham_2);
        hamHolesOne[2] = findViewById(R.id.ham_3);
        hamHolesOne[3] = findViewById(R.id.ham_4);
        hamHolesOne[4] = findViewById(R.id.ham_5);
        hamHolesOne[5] = findViewById(R.id.ham_6);
        hamHolesOne[6] = findViewById(R.id.ham_7);
        hamHolesOne[7] = findViewById(R.id.ham_8);
        iv_pb = findViewById(R.id.iv_pb);

        smileyLayout = findViewById(R.id.smilyLay);
        iv_lock = findViewById(R.id.lock);
        // All eight hamster views get this activity as listener; onClick maps their ids to indices
        // 0..7.
        for (ImageView imageView : hamHolesOne)
            imageView.setOnClickListener(MathWakaMoleEasyActivity.this);

        equationPlate = new ConstraintLayout[8];
        equationPlate[0] = findViewById(R.id.equation1_lay);
        equationPlate[1] = findViewById(R.id.equation2_lay);
        equationPlate[2] = findViewById(R.id.equation3_lay);
        equationPlate[3] = findViewById(R.id.equation4_lay);
        equationPlate[4] = findViewById(R.id.equation5_lay);
        equationPlate[5] = findViewById(R.id.equation6_lay);
        equationPlate[6] = findViewById(R.id.equation7_lay);
        equationPlate[7] = findViewById(R.id.equation8_lay);
        answerText = findViewById(R.id.answer);
        moleEquationLayout = findViewById(R.id.mole_equationLay);
        moleEquationLayout.setVisibility(View.VISIBLE);
        mainEquationLayout = findViewById(R.id.mainEquation_lay);
        equationModels = new ArrayList<>();
        sums = new ArrayList<>();
        options = new ArrayList<>();
        ImageView backBtn = findViewById(R.id.back);
        backBtn.setOnClickListener(v ->
        {
            animateClick(v);
            onBackPressed();
            mediaPlayer.playSound(R.raw.click);

        });
        balloonContainer = findViewById(R.id.balloonContainer);
        disableLayout = findViewById(R.id.disable_lay);
        disableLayout.setVisibility(View.GONE);
    }

    //Getting Random Integer
    private int getRandomInteger(int maximum, int minimum) {
        // Parameters are (maximum, minimum), and callers pass the smaller number as maximum, so
        // the span is negative and the cast truncates toward zero. With (1, 9), r * -8 truncates
        // to -7..0, giving 2..9; r = 0.5 gives -4 + 9 = 5.
        return ((int) (Math.random() * (maximum - minimum))) + minimum;
    }

    //Generating random addition equations with sums from 6 to 18.
    private void Generate_Eq() {
        // Both lists are cleared so each call builds a fresh set; select is advanced through
        // GameUtils.addAndStep and the loop ends once it reaches 10.
        equationModels.clear();
        sums.clear();
        int select = 0, answer;

        while (true) {
            int randomNo1, randomNo2;
            // Both operands fall in 2..9, so raw sums range 4..18 and the range check keeps 6..18.
            randomNo1 = getRandomInteger(1, 9);
            randomNo2 = getRandomInteger(1, 9);
            if (equationModels == null) {
                answer = randomNo1 + randomNo2;
                GameHelpers.logInt(answer, " ", "C");
                if (answer >= 6 && answer <= 18) {
                    equationModels.add(new EquationModel(randomNo1, "+", randomNo2,
                            "=", answer, randomNo1 + "+" + (randomNo2), answer));
                    sums.add(answer);
                    select = 1;
                }
            } else {
                // A pair is redrawn only when both of its orderings already count as present under
                // EquationModel equality.
                if (equationModels.contains(new EquationModel(randomNo1, "+", randomNo2,
                        "=", answer = randomNo1 + randomNo2)) &&
                        equationModels.contains(new EquationModel(randomNo2, "+",
                                randomNo1, "=", answer))) {
                    continue;
                }
                answer = randomNo1 + randomNo2;
                GameHelpers.logInt(answer, " ", "C");


                // Each sum may appear once, and 6..18 offers 13 values, so 10 distinct sums can
                // always be reached.
                if (!sums.contains(answer)) {
                    if (answer >= 6 && answer <= 18) {
                        Log.d("EQ", randomNo1 + "+" + randomNo2);
                        equationModels.add(new EquationModel(randomNo1, "+", randomNo2,
                                "=", answer, randomNo1 + "+" + (randomNo2),
                                answer));
                        select = GameUtils.addAndStep(answer, select, 1, sums);
                    }
                    if (select >= 10) {
                        Log.d("options", "options " + sums);
                        break;
                    }
                }
            }
        }
        // Loads the answer and plate values for round 0, then fills the views.
        set_optionValue();
        setValue();
    }

    private void Gen_Options() {
        usedNumbers.clear();
        options.clear();
        // With (3, 4) the value is (int)(r * -1) + 4; r * -1 lies in (-1, 0] and truncates to 0,
        // so countNo is 4.
        int countNo = getRandomInteger(3, 4);
        // adds the correct answer countNo times
        for (int i = 0; i < countNo; i = GameUtils.addAndStep(correctAnswer, i, 1, options)) {
        }
        for (int k = 0; k < 6; ) {
            // Distractors come from (int)(r * -12) + 18, giving 7..18; usedNumbers keeps the six
            // distinct from each other but does not exclude correctAnswer.
            int randomNo = getRandomInteger(6, 18);

            while (usedNumbers.contains(randomNo)) {
                randomNo = getRandomInteger(6, 18);
            }
            usedNumbers.add(randomNo);
            Log.d("selectedNumber2", "randomNo " + randomNo);
            options.add(randomNo);
            Log.d("selectedNumber", "selectedNumber " + options.size());
            Log.d("selectedNumber1", "selectedNumber1 " + options);
            k++;
        }
    }

    //SETTING VALUES
    private void set_optionValue() {
        // round must be below the size of sums; onClick raises round only up to 4.
        correctAnswer = (int) sums.get(round);
        answerText.setText(String.valueOf(correctAnswer));
        Gen_Options();
    }

    private void setValue() {
        // Shuffling scatters the correct values over random holes; only the first eight shuffled
        // values are placed.
        if (round < 10) {
            Collections.shuffle(options);
            setOptions();
            setEquation(round);
        }
    }

    private void setEquation(int round) {
        // Child 1 of mainEquationLayout is the equation row; its first three children get num1,
        // operator and num2, and any later child keeps its text.
        ViewGroup equationRow = (LinearLayout) mainEquationLayout.getChildAt(1);
        for (int j = 0; j < equationRow.getChildCount(); j++) {
            if (j == 0)
                ((TextView) equationRow.getChildAt(j)).setText(((EquationModel) equationModels.get(round)).getNum1() + "");
            if (j == 1)
                ((TextView) equationRow.getChildAt(j)).setText(((EquationModel) equationModels.get(round)).getOperator() + "");
            if (j == 2)
                ((TextView) equationRow.getChildAt(j)).setText(((EquationModel) equationModels.get(round)).getNum2() + "");
        }
    }

    private void setOptions() {
        for (int i = 0; i < 8; i++) {
            // Each hole layout nests a main layout: its child 1 holds the plate text at child 1,
            // and its child 2 is the image whose tag onClick compares.
            ConstraintLayout constraintLayout = (ConstraintLayout) moleEquationLayout.getChildAt(i);
            ConstraintLayout main_constraint = (ConstraintLayout) constraintLayout.getChildAt(0);
            ConstraintLayout inside = (ConstraintLayout) main_constraint.getChildAt(1);
            ImageView iv_hammer = (ImageView) main_constraint.getChildAt(2);
            TextView hamterTV = (TextView) inside.getChildAt(1);

            hamterTV.setText(String.valueOf(options.get(i)));

            iv_hammer.setTag(options.get(i));
        }
    }

    //ANIMATION FOR SHOWING THE NEXT EQUATION
    private void equationAnim2(ConstraintLayout mEquationLay) {
        mEquationLay.setVisibility(View.VISIBLE);
        // Makes the equation visible again, since onClick hid it between rounds.
        YoYo.with(Techniques.Tada).duration(1000).playOn(mEquationLay);
    }

    // EQUATION  ANIMATION FOR A CORRECT HIT
    private void equationAnim(ConstraintLayout mEquationLay) {
        // A 700 ms pulse repeated 5 times marks each correct tap.
        YoYo.with(Techniques.Pulse).duration(700).repeat((5)).playOn(mEquationLay);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // getTag returns the Integer stored by setOptions, unboxed here for the comparison.
        if ((int) v.getTag() == correctAnswer) {
            correctHits++;
            equationAnim(mainEquationLayout);
            setSmilly(correctHits);
            // Fewer than three correct taps keep the current round going.
            if (correctHits < 3) {
                mediaPlayer.playSound(R.raw.one_more_time);
            } else {
                // round runs 0..4: completing rounds 0 to 3 moves to the next one, and completing
                // round 4 ends the game, five rounds in all.
                if (round < 4) {
                    setProgressBarEasy();
                    correctHits = 0;
                    round++;
                    // stopGame clears handler before the two posts below are added, so they
                    // survive it.
                    stopGame();
                    disableOptions();
                    // At 800 ms the equation is hidden, the stars reset and the next answer and
                    // plate values are loaded while play is paused.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mainEquationLayout.setVisibility(View.INVISIBLE);
                            mainEquationLayout.clearAnimation();
                            setSmilly(correctHits);
                            set_optionValue();
                        }
                    }, 800);
                    // At 2500 ms the views are filled and shown and taps are re-enabled; moles
                    // start after 1300 ms more plus the 500 ms inside startMoleAnimationAtFirst.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mediaPlayer.playSound(R.raw.lets_try_another_one);
                            setValue();
                            equationAnim2(mainEquationLayout);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startMoleAnimationAtFirst();
                                }
                            }, 1300);
                            enableOptions();
                        }
                    }, 2500);
                } else {
                    // Last round: the overlay covers the game and stickerTimer calls giveSticker
                    // 500 ms later.
                    disableLayout.setVisibility(View.VISIBLE);
                    mainEquationLayout.setVisibility(View.INVISIBLE);
                    setProgressBarEasy();
                    stopGame();
                    stopAnimationForPOne();
                    stickerTimer.start();
                }
            }
            // After a round-ending hit below round 4, correctHits was just reset to 0, so this
            // block still handles the tapped hole; after the last round it stays 3 and is skipped.
            if (correctHits < 3) {

                // View ids ham_1..ham_8 map to hole indices 0..7.
                switch (v.getId()) {
                    case R.id.ham_1:
                        checkHitForPOne(0);
                        disableView(hamHolesOne[0]);
                        break;
                    case R.id.ham_2:
                        checkHitForPOne(1);
                        disableView(hamHolesOne[1]);

                        break;
                    case R.id.ham_3:
                        checkHitForPOne(2);
                        disableView(hamHolesOne[2]);

                        break;
                    case R.id.ham_4:
                        checkHitForPOne(3);
                        disableView(hamHolesOne[3]);

                        break;
                    case R.id.ham_5:
                        checkHitForPOne(4);
                        disableView(hamHolesOne[4]);

                        break;
                    case R.id.ham_6:
                        checkHitForPOne(5);
                        disableView(hamHolesOne[5]);

                        break;
                    case R.id.ham_7:
                        checkHitForPOne(6);
                        disableView(hamHolesOne[6]);

                        break;
                    case R.id.ham_8:
                        checkHitForPOne(7);
                        disableView(hamHolesOne[7]);

                        break;
                }

            }
        } else {
            // Wrong taps change no hit flag or hole index, so the three hamster cycles keep their
            // state apart from the frozen views.
            if (correctHits < 3) {
                mediaPlayer.playSound(R.raw.wrong);

                switch (v.getId()) {
                    case R.id.ham_1:
                        hitAnim1(hamHolesOne[0], equationPlate[0]);
                        disableView(hamHolesOne[0]);

                        break;
                    case R.id.ham_2:
                        hitAnim1(hamHolesOne[1], equationPlate[1]);
                        disableView(hamHolesOne[1]);

                        break;
                    case R.id.ham_3:
                        hitAnim1(hamHolesOne[2], equationPlate[2]);
                        disableView(hamHolesOne[2]);

                        break;
                    case R.id.ham_4:
                        hitAnim1(hamHolesOne[3], equationPlate[3]);
                        disableView(hamHolesOne[3]);

                        break;
                    case R.id.ham_5:
                        hitAnim1(hamHolesOne[4], equationPlate[4]);
                        disableView(hamHolesOne[4]);

                        break;
                    case R.id.ham_6:
                        hitAnim1(hamHolesOne[5], equationPlate[5]);
                        disableView(hamHolesOne[5]);

                        break;
                    case R.id.ham_7:
                        hitAnim1(hamHolesOne[6], equationPlate[6]);
                        disableView(hamHolesOne[6]);

                        break;
                    case R.id.ham_8:
                        hitAnim1(hamHolesOne[7], equationPlate[7]);
                        disableView(hamHolesOne[7]);

                        break;
                }
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The navigation bar is hidden again on every focus change.
        HideNavigation.hideBackButtonBar(this);

    }

    @Override
    public final void onResume() {
        super.onResume();
        isSoundOn = true;
        // Only hides the banner, so a subscription made on another screen takes effect on return.
        if (sharedPreference.getIsSubscribed(getApplicationContext()))
            premiumView.setVisibility(View.GONE);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // While paused, the gated peeking and tick sounds stay silent until onResume turns
        // isSoundOn back on.
        isSoundOn = false;

    }

}
