/*
 * Runs a single-player whack-a-mole round on eight hole views with three independent mole slots.
 * Each slot picks a random hole not held by another slot in animateHamOne/Two/Three. It then
 * slides a mole up and back down with its own pair of translate animations, and if the mole is not
 * hit by the end of the down move it counts a miss and spawns again. Taps go through onClick to
 * checkHitForPOne, which marks the slot hit, fades the mole and respawns that slot 2200 ms later.
 * Twenty misses drain the red bar, stop the game through stopGame and open the retry dialog; two
 * main-looper handlers hold the pending spawns and fade steps, and stopGame clears both.
 */
package com.evlelor.preschool.learning.games.games.wackamole;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.Random;

/**
 * The activity is also the click listener for the back button and all eight holes. Game state
 * lives in fields shared by animation listeners and main-looper handler callbacks.
 */
public class WakaMoleSingleActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton;

    /**
     * True from the moment slot one's mole is hit until its respawn 2200 ms later. While it is
     * set, the slot's sink-animation end handler neither counts a miss nor respawns, and another
     * tap on that hole does not score again for this slot.
     */
    private boolean isFirstHamHit;
    private boolean isSecondHamHit;
    private boolean isThirdHamHit;
    /**
     * Game-running flag, set after the start delay or on retry and cleared by stopGame; spawns and
     * rise end handlers only move moles while it is true, otherwise they hide the view.
     */
    private boolean isAnimOn;
    public TranslateAnimation holeOneOutAnim;
    public TranslateAnimation holeTwoOutAnim;
    public TranslateAnimation holeThreeOutAnim;
    public TranslateAnimation holeOneInAnim;
    public TranslateAnimation holeTwoInAnim;
    public TranslateAnimation holeThreeInAnim;

    /**
     * Current hole index, 0 to 7, of each of the three slots. The starting values -1, -2 and -3
     * differ from each other and from every hole, so the first collision checks never block a
     * spawn. They are not reset when a mole leaves, so a slot's last hole stays reserved against
     * the other two slots until that slot moves.
     */
    private int pOneHoleNoOne;
    private int pOneHoleNoTwo;
    private int pOneHoleNoThree;
    /**
     * Carries the game start and the 2000 ms spawn retries; hittingHandler carries the hit fade
     * steps and respawns, and stopGame empties both.
     */
    private Handler handler;

    public final Random random = new Random();
    /**
     * Index 0 is the view ham_1 up to index 7 for ham_8, the same mapping onClick uses.
     */
    private ImageView[] hamHolesOne;
    private boolean isSoundOn;
    /**
     * Hits and misses of the current round; both go back to zero when the twentieth miss ends the
     * round.
     */
    private int totalHits;
    private int missedMoles;
    public MyMediaPlayer mediaPlayer;
    public SharedPreference preferences;
    public Dialog retryDialog;
    private ImageView redLayout;
    /**
     * Full height in pixels of the red bar, set by calculateSize; the bar shrinks from it as
     * misses grow.
     */
    private int heartHeight;
    private TextView hitsView;
    private ConstraintLayout wamBanner;
    public LinearLayout premiumLayout;
    private Handler hittingHandler;

    public WakaMoleSingleActivity() {
        isFirstHamHit = false;
        isSecondHamHit = false;
        isThirdHamHit = false;
        isAnimOn = false;
        pOneHoleNoOne = -1;
        pOneHoleNoTwo = -2;
        pOneHoleNoThree = -3;
        isSoundOn = true;
        totalHits = 0;
        missedMoles = 0;
        heartHeight = 0;
    }

    /**
     * Plays the bounce_low animation on the tapped view, cut to 100 ms so the feedback stays
     * short.
     */
    private void animateClick(View targetView) {

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        targetView.startAnimation(animation);
    }

    /**
     * Shows the end-of-round dialog with the final hit count, sized to six sevenths of the screen
     * height and four fifths of its width. A 2100 by 1080 screen gives 2100 - 300 = 1800 by 1080 -
     * 216 = 864 px. Any exception while building it is printed and no dialog appears, leaving the
     * game stopped.
     */
    private void gameDialog(int totalHits) {
        mediaPlayer.playSound(R.raw.tryagain);
        int height = ScreenWH.getHeight(WakaMoleSingleActivity.this);
        int width = ScreenWH.getWidth(WakaMoleSingleActivity.this);
        int dialogHeight = height - height / 7;
        int dialogWidth = width - width / 5;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.height = dialogHeight;
        layoutParams.width = dialogWidth;
        layoutParams.gravity = Gravity.CENTER;
        try {
            retryDialog = new Dialog(WakaMoleSingleActivity.this, R.style.AlertDialogCustom);
            // Keeping the window not focusable until show() has run, then clearing the flag, is
            // the common Android way to open a dialog without the system bars coming back.
            retryDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            retryDialog.setContentView(R.layout.retry_dialog);
            Utils.hideNavigationDialog(retryDialog);
            FrameLayout layout = retryDialog.findViewById(R.id.bg_dialog);
            ImageView tryButton = retryDialog.findViewById(R.id.try_button);
            TextView scoreText = retryDialog.findViewById(R.id.total_bugs);
            TextView amazingText = retryDialog.findViewById(R.id.uramazing);
            TextView tryAgainText = retryDialog.findViewById(R.id.try_again_text);
            // Sizes are in pixels, so text scales with the dialog. An 1800 px dialog gives
            // 1800 / 18 = 100 px captions and a 1800 / 12 = 150 px score.
            amazingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dialogHeight / 18);
            tryAgainText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dialogHeight / 18);
            scoreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dialogHeight / 12);
            scoreText.setText("Moles: " + totalHits);
            layout.setLayoutParams(layoutParams);
            // Close leaves the game: onBackPressed stops it, returns to GamesActivity and asks
            // MyAdmob for an interstitial.
            retryDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    redLayout.setVisibility(View.VISIBLE);
                    mediaPlayer.playSound(R.raw.click);
                    finish();
                    retryDialog.dismiss();
                    onBackPressed();
                }
            });
            tryButton.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    // Retry refills the red bar to full height. The miss and hit counters were
                    // already zeroed in checkMissedHits, so raising isAnimOn and calling
                    // startGameForPOne begins a fresh round.
                    ConstraintLayout.LayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) redLayout.getLayoutParams();
                    marginLayoutParams.height = heartHeight;
                    redLayout.setLayoutParams(marginLayoutParams);
                    redLayout.setVisibility(View.VISIBLE);
                    mediaPlayer.playSound(R.raw.click);
                    retryDialog.dismiss();
                    isAnimOn = true;
                    startGameForPOne();
                }
            });
            retryDialog.show();
            retryDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // Cancelling the dialog, for example with the back key, also leaves through
            // onBackPressed.
            retryDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Click handler for the premium icon, bound in onCreate; opens SubscriptionActivity with the
     * game name as the Game_Name extra.
     */
    public void openSubscription(View premiumIcon) {
        animateClick(premiumIcon);
        Intent anotherIntent = new Intent(this, SubscriptionActivity.class);
        anotherIntent.putExtra("Game_Name", "Whack_a_mole");
        startActivity(anotherIntent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    private void setAd() {
        // Initialize the Mobile Ads SDK.
        AdView mAdView = findViewById(R.id.adView);
        // The banner is hidden when the buy choice is 1 or a subscription is active; only
        // otherwise is a request built and loaded.
        if (preferences.getBuyChoise(this) == 1 || preferences.getIsSubscribed(getApplicationContext())) {
            mAdView.setVisibility(View.GONE);
        } else {
            MobileAds.initialize(this);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
    }

    /**
     * Spawns slot one. It picks a random hole from 0 to 7, and if slot two or three holds it,
     * tries again after 2000 ms; otherwise it takes the hole, plays the spawn tune and starts the
     * rise. For example, with slot two at hole 3 and slot three at 6, a draw of 3 waits two
     * seconds and a draw of 5 rises at hole 5. Nothing happens while the slot is marked hit, since
     * its 2200 ms respawn calls this again. When the game is stopped it only hides the slot's last
     * hole.
     */
    public void animateHamOne() {
        if (isAnimOn) {
            if (!isFirstHamHit) {
                int temp = random.nextInt(8);
                if (temp == pOneHoleNoTwo || temp == pOneHoleNoThree) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animateHamOne();
                        }
                    }, 2000);
                } else {
                    pOneHoleNoOne = temp;
                    if (isSoundOn) mediaPlayer.playTune(R.raw.colortouch8);
                    hamHolesOne[pOneHoleNoOne].setVisibility(View.VISIBLE);
                    hamHolesOne[pOneHoleNoOne].startAnimation(holeOneInAnim);
                }
            }
        } else
            hamHolesOne[pOneHoleNoOne].setVisibility(View.GONE);
    }

    /**
     * Same spawn rule as animateHamOne for slot three, avoiding the holes of slots one and two;
     * its rise starts after a 300 ms offset.
     */
    public void animateHamThree() {
        if (isAnimOn) {
            if (!isThirdHamHit) {
                int temp = random.nextInt(8);
                if (temp == pOneHoleNoOne || temp == pOneHoleNoTwo) {
                    handler.postDelayed(new Runnable() {

                        public void run() {
                            animateHamThree();
                        }
                    }, 2000);
                } else {
                    pOneHoleNoThree = temp;
                    if (isSoundOn) mediaPlayer.playTune(R.raw.colortouch8);
                    hamHolesOne[pOneHoleNoThree].setVisibility(View.VISIBLE);
                    hamHolesOne[pOneHoleNoThree].startAnimation(holeThreeInAnim);
                }
            }
        } else {
            hamHolesOne[pOneHoleNoThree].setVisibility(View.GONE);
        }
    }

    /**
     * Same spawn rule for slot two, avoiding slots one and three, with a 200 ms offset on the
     * rise.
     */
    public void animateHamTwo() {
        if (isAnimOn) {
            if (!isSecondHamHit) {
                int temp = random.nextInt(8);
                if (temp == pOneHoleNoOne || temp == pOneHoleNoThree) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animateHamTwo();
                        }
                    }, 2000);
                } else {
                    pOneHoleNoTwo = temp;
                    if (isSoundOn) mediaPlayer.playTune(R.raw.colortouch8);
                    hamHolesOne[pOneHoleNoTwo].setVisibility(View.VISIBLE);
                    hamHolesOne[pOneHoleNoTwo].startAnimation(holeTwoInAnim);
                }
            }
        } else
            hamHolesOne[pOneHoleNoTwo].setVisibility(View.GONE);
    }

    public void calculateSize() {
        // The bar's full height is 14 percent of the screen height, truncated: a 2000 px screen
        // gives 280 px.
        heartHeight = (int) (ScreenWH.getHeight(this) * 0.14f);
    }

    /**
     * Scores a tap on a hole. Slots are checked in the order one, two, three, and only the first
     * that holds this hole and is not already hit scores, so a tap counts at most once. The hit
     * flag goes up before clearAnimation, so the slot's sink end handler does not count a miss for
     * this mole. The view is kept visible for the fade, and a tap on a hole held by no unhit slot
     * changes nothing.
     */
    public void checkHitForPOne(int hole) {
        if (!isFirstHamHit && pOneHoleNoOne == hole) {
            isFirstHamHit = true;
            if (isSoundOn) mediaPlayer.playTune(R.raw.random_squeaky_pop);
            hamHolesOne[hole].setVisibility(View.VISIBLE);
            hamHolesOne[hole].clearAnimation();
            hitAnim(hamHolesOne[hole]);
            // The 2200 ms delay outlasts the 800 ms fade in hitAnim, so the mole is hidden before
            // the flag drops and the slot picks its next hole.
            hittingHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isFirstHamHit = false;
                    animateHamOne();
                }
            }, 2200);
            increaseHits();
        } else if (!isSecondHamHit && pOneHoleNoTwo == hole) {
            isSecondHamHit = true;
            if (isSoundOn) mediaPlayer.playTune(R.raw.random_squeaky_pop);
            hamHolesOne[hole].setVisibility(View.VISIBLE);
            hamHolesOne[hole].clearAnimation();
            hitAnim(hamHolesOne[hole]);
            hittingHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isSecondHamHit = false;
                    animateHamTwo();
                }
            }, 2200);
            increaseHits();
        } else if (!isThirdHamHit && pOneHoleNoThree == hole) {
            isThirdHamHit = true;
            if (isSoundOn) mediaPlayer.playTune(R.raw.random_squeaky_pop);
            hamHolesOne[hole].setVisibility(View.VISIBLE);
            hamHolesOne[hole].clearAnimation();
            hitAnim(hamHolesOne[hole]);
            hittingHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isThirdHamHit = false;
                    animateHamThree();
                }
            }, 2200);
            increaseHits();
        }
    }

    /**
     * Shrinks the red bar in proportion to the misses left out of 20: with heartHeight 280 and 5
     * misses the height is (20 - 5) / 20 * 280 = 210 px, and at 20 misses it is 0. When 20 is
     * reached while the game runs, the game stops and the counters reset. The retry dialog gets
     * the hit count before totalHits is cleared.
     */
    public void checkMissedHits() {
        ConstraintLayout.LayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) redLayout.getLayoutParams();
        marginLayoutParams.height = (int) ((20 - missedMoles) / 20.0f * heartHeight);
        redLayout.setLayoutParams(marginLayoutParams);
        if (missedMoles >= 20 && isAnimOn) {
            stopGame();
            redLayout.setVisibility(View.GONE);
            missedMoles = 0;
            gameDialog(totalHits);
            totalHits = 0;
        }
    }

    /**
     * Builds an 800 ms scale from nothing to full size around the view's centre; when it ends,
     * every hole is hidden and its animation cleared through stopAnimationForPOne.
     */
    public Animation getScaleUpAnim() {
        Animation anim = new ScaleAnimation(
                0f, 1f, // Start and end values for the X axis scaling
                0f, 1f, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
        anim.setDuration(800);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                stopAnimationForPOne();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return anim;
    }

    // fades the hit mole out in steps, then hides it
    public void hitAnim(final ImageView image) {
        // Alpha steps land at 100, 200 and 500 ms. At 800 ms the view is hidden and alpha goes
        // back to 1, so a later mole rising in the same view is fully opaque. The steps run on
        // hittingHandler, so stopGame cancels any that are still pending.
        hittingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                image.setAlpha(0.75f);
            }
        }, 100);
        hittingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                image.setAlpha(0.5f);
            }
        }, 200);
        hittingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                image.setAlpha(0.25f);
            }
        }, 500);
        hittingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                image.setVisibility(View.GONE);
                image.setAlpha(1f);
            }
        }, 800);
    }

    /**
     * The on-screen counter is refreshed only at multiples of ten, together with the banner: the
     * 10th, 20th and 30th hits update it, hits in between do not.
     */
    public void increaseHits() {
        totalHits++;
        if (totalHits % 10 == 0) {
            hitsView.setText("" + totalHits);
            showKilledBugs();
        }
    }

    /**
     * Builds each slot's rise and sink animations and chains them through listeners: the end of
     * the rise starts the sink, and the end of the sink counts a miss and respawns unless the slot
     * was hit. Each slot reuses its own pair for whichever hole it holds, so the listeners read
     * the slot's hole field at the moment they fire.
     */
    public void initAnims() {
        // Rise: Y goes from one parent height below the view's place back to its place over 800
        // ms. The 100 ms offset here, against 200 and 300 for the other slots, keeps moles started
        // together from rising in step.
        holeOneInAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,

                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,

                TranslateAnimation.RELATIVE_TO_PARENT, 1.0f,

                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);

        holeOneInAnim.setDuration(800);

        holeOneInAnim.setStartOffset(100);

        // Sink: the reverse path, from the view's place down by one parent height over 800 ms.
        holeOneOutAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,

                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,

                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,

                TranslateAnimation.RELATIVE_TO_PARENT, 1f);

        holeOneOutAnim.setDuration(800);

        holeOneInAnim.setAnimationListener(new AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The index check skips the negative starting value; once the game has stopped the
                // mole is only hidden.
                if (isAnimOn) {
                    if (pOneHoleNoOne >= 0)
                        hamHolesOne[pOneHoleNoOne].startAnimation(holeOneOutAnim);
                } else {
                    hamHolesOne[pOneHoleNoOne].setVisibility(View.GONE);
                }
            }
        });

        holeOneOutAnim.setAnimationListener(new AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Reaching the end of the sink unhit is a miss: hide the mole, spawn the slot
                // again, then count the miss, which may end the round.
                if (!isFirstHamHit) {
                    hamHolesOne[pOneHoleNoOne].setVisibility(View.GONE);
                    animateHamOne();
                    missedMoles += 1;
                    checkMissedHits();
                }
            }
        });

        // Slot two's pair matches slot one's apart from the 200 ms rise offset.
        holeTwoInAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,

                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,

                TranslateAnimation.RELATIVE_TO_PARENT, 1.0f,

                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);

        holeTwoInAnim.setDuration(800);

        holeTwoInAnim.setStartOffset(200);

        holeTwoOutAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,

                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,

                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,

                TranslateAnimation.RELATIVE_TO_PARENT, 1f);

        holeTwoOutAnim.setDuration(800);

        holeTwoInAnim.setAnimationListener(new AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isAnimOn) {
                    if (pOneHoleNoTwo >= 0)
                        hamHolesOne[pOneHoleNoTwo].startAnimation(holeTwoOutAnim);
                } else {
                    hamHolesOne[pOneHoleNoTwo].setVisibility(View.GONE);
                }
            }
        });

        holeTwoOutAnim.setAnimationListener(new AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isSecondHamHit) {
                    hamHolesOne[pOneHoleNoTwo].setVisibility(View.GONE);
                    animateHamTwo();
                    missedMoles += 1;
                    checkMissedHits();
                }
            }
        });

        // Slot three's pair matches slot one's apart from the 300 ms rise offset.
        holeThreeInAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,

                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,

                TranslateAnimation.RELATIVE_TO_PARENT, 1.0f,

                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);

        holeThreeInAnim.setDuration(800);

        holeThreeInAnim.setStartOffset(300);

        holeThreeOutAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,

                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,

                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,

                TranslateAnimation.RELATIVE_TO_PARENT, 1f);

        holeThreeOutAnim.setDuration(800);

        holeThreeInAnim.setAnimationListener(new AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isAnimOn) {
                    if (pOneHoleNoThree >= 0)
                        hamHolesOne[pOneHoleNoThree].startAnimation(holeThreeOutAnim);
                } else {
                    hamHolesOne[pOneHoleNoThree].setVisibility(View.GONE);
                }
            }
        });

        holeThreeOutAnim.setAnimationListener(new AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isThirdHamHit) {
                    hamHolesOne[pOneHoleNoThree].setVisibility(View.GONE);
                    animateHamThree();
                    missedMoles += 1;
                    checkMissedHits();
                }
            }
        });
    }

    /**
     * Creates both handlers and the hole array, binds the views and registers this activity as the
     * click listener for the back button and every hole. It must run before anything posts to
     * handler or touches hamHolesOne, so onCreate calls it before scheduling the start.
     */
    public void initViews() {
        hamHolesOne = new ImageView[8];
        handler = new Handler(Looper.getMainLooper());
        hittingHandler = new Handler(Looper.getMainLooper());
        AdView mAdView = findViewById(R.id.adView);
        backButton = findViewById(R.id.wam_back);
        hamHolesOne[0] = (ImageView) findViewById(R.id.ham_1);
        hamHolesOne[1] = (ImageView) findViewById(R.id.ham_2);
        hamHolesOne[2] = (ImageView) findViewById(R.id.ham_3);
        hamHolesOne[3] = (ImageView) findViewById(R.id.ham_4);
        hamHolesOne[4] = (ImageView) findViewById(R.id.ham_5);
        hamHolesOne[5] = (ImageView) findViewById(R.id.ham_6);
        hamHolesOne[6] = (ImageView) findViewById(R.id.ham_7);
        hamHolesOne[7] = (ImageView) findViewById(R.id.ham_8);
        redLayout = (ImageView) findViewById(R.id.wam_red_layout);
        hitsView = findViewById(R.id.wam_hits_single);
        wamBanner = findViewById(R.id.wam_banner);
        backButton.setOnClickListener(this);
        for (ImageView hamHoleOne : hamHolesOne) {
            hamHoleOne.setOnClickListener(this);
        }
    }

    @Override
    public void onBackPressed() {
        stopGame();
        Intent intent = new Intent(WakaMoleSingleActivity.this, GamesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
        System.gc();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wam_back:
                animateClick(v);
                if (this.isSoundOn) mediaPlayer.playSound(R.raw.button_click);
                onBackPressed();
                break;
            case R.id.ham_1:
                checkHitForPOne(0);
                break;
            case R.id.ham_2:
                checkHitForPOne(1);
                break;
            case R.id.ham_3:
                checkHitForPOne(2);
                break;
            case R.id.ham_4:
                checkHitForPOne(3);
                break;
            case R.id.ham_5:
                checkHitForPOne(4);
                break;
            case R.id.ham_6:
                checkHitForPOne(5);
                break;
            case R.id.ham_7:
                checkHitForPOne(6);
                break;
            case R.id.ham_8:
                checkHitForPOne(7);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waka_mole_single);
        Utils.hideStatusBar(this);
        MyAdmob.createAd(this);
        calculateSize();
        preferences = new SharedPreference("pref_name", "pref_key");
        mediaPlayer = MyMediaPlayer.getInstance(this);
        initViews();
        initAnims();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isAnimOn = true;
                startGameForPOne();
            }
        }, 500);
        setAd();
        // Bound here so onResume, which runs after onCreate, can set its visibility.
        premiumLayout = findViewById(R.id.premium);
        premiumLayout.setOnClickListener(this::openSubscription);
        System.gc();
    }

    @Override
    public final void onDestroy() {
        // Empties both handlers so no delayed spawn, respawn or fade step runs against a destroyed
        // activity.
        stopGame();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only sound is muted here; isAnimOn is left as it is, so the round is not stopped while
        // paused.
        isSoundOn = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        isSoundOn = true;
        HideNavigation.hideBackButtonBar(this);
        // The premium icon shows when MyConstant.MaxGameLock is set, but the subscription check
        // runs afterwards, so an active subscription always hides it.
        if (MyConstant.MaxGameLock) premiumLayout.setVisibility(View.VISIBLE);
        else premiumLayout.setVisibility(View.GONE);

        if (preferences.getIsSubscribed(getApplicationContext())) {
            premiumLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Slides the banner down from one own height above its place over 1000 ms, then back up over
     * 1000 ms, then hides it. Calls while the banner is visible are ignored, so a later 10-hit
     * mark reached during those two seconds shows no second banner.
     */
    public void showKilledBugs() {
        if (wamBanner.getVisibility() == View.GONE) {
            wamBanner.setVisibility(View.VISIBLE);
            Animation translateIn = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0,
                    Animation.RELATIVE_TO_SELF,
                    0,
                    Animation.RELATIVE_TO_SELF,
                    -1,
                    Animation.RELATIVE_TO_SELF,
                    0);
            translateIn.setDuration(1000);
            Animation translateOut = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0,
                    Animation.RELATIVE_TO_SELF,
                    0,
                    Animation.RELATIVE_TO_SELF,
                    0,
                    Animation.RELATIVE_TO_SELF,
                    -1);
            translateOut.setDuration(1000);
            translateIn.setAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    wamBanner.startAnimation(translateOut);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            translateOut.setAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    wamBanner.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            wamBanner.startAnimation(translateIn);
        }
    }

    /**
     * Spawns the three slots one after another; each avoids the holes currently held by the others
     * and retries after 2000 ms on a clash.
     */
    public void startGameForPOne() {
        animateHamOne();
        animateHamTwo();
        animateHamThree();
    }

    /**
     * Hides all eight holes and cancels their animations; stopGame calls it, and so does the end
     * of the scale-up animation.
     */
    public void stopAnimationForPOne() {
        for (ImageView hamHolesOne : hamHolesOne) {
            hamHolesOne.setVisibility(View.GONE);
            hamHolesOne.clearAnimation();
        }
    }

    public void stopGame() {
        // isAnimOn is cleared first, so spawn calls and rise end handlers that still run
        // afterwards only hide views instead of moving moles. Both handlers then lose every
        // pending start, spawn retry, respawn and fade step before all holes are hidden. The null
        // checks cover calls made before initViews has created the handlers.
        isAnimOn = false;
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        if (hittingHandler != null)
            hittingHandler.removeCallbacksAndMessages(null);
        stopAnimationForPOne();
    }
}
