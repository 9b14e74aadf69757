/*
 * Runs a two-player whack-a-mole duel in which each player has six holes and three hamsters that
 * keep popping up at random; the first player to 20 hits wins. onCreate builds the views and the
 * twelve rise and sink animations, then shows the left hint, the right hint and a ready-set-go
 * countdown, whose end sets isAnimOn and starts all six hamsters. Each hamster loops on its own:
 * animateHam picks a free hole, the rise animation's end starts the sink, and the sink's end calls
 * animateHam again. A tap goes through onClick to checkHit, which marks the hamster hit, scores
 * it, plays hitAnim and respawns it 2200 ms later; reaching 20 stops the game and opens the winner
 * pop-up, whose restart button resets the shared state and runs the countdown again. All callbacks
 * run on the main looper, so the hit flags, hole indices and scores are shared without locking.
 */
package com.evlelor.preschool.learning.games.games.wackamole;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DuelGamesActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.Random;

public class WakaMoleMultiActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Player one's six hole views, kept in the order used by onClick: rows r1 to r3, two holes
     * each, so index 0 is ham_p1r1_1 and index 5 is ham_p1r3_2.
     */
    private ImageView[] hamHolesOne;
    /**
     * Player two's six hole views, indexed the same way as hamHolesOne, ham_p2r1_1 to ham_p2r3_2.
     */
    private ImageView[] hamHolesTwo;
    /**
     * Shows the selected profile's avatar, loaded in onCreate from the user table.
     */
    public ImageView player1Avatar;

    /**
     * The pop-up shown at the end of a round; its scale-up and scale-down animations drive the
     * round reset and the restart.
     */
    public ConstraintLayout winnerPopUp;
    /**
     * Hint layouts shown once at start-up; child 0 is the image that fades, and child 1 of the
     * left hint gets the player's avatar.
     */
    public ConstraintLayout leftWamHint;
    public ConstraintLayout rightWamHint;
    public ImageView winnerIcon;
    public ImageView raysImage;
    public TextView restartButton;
    public TextView scoreTextOne;
    public TextView scoreTextTwo;
    public TextView readyText;

    /**
     * Used to read the user rows; column 0 is matched against the selected profile id and column 3
     * indexes MyConstant.avatars.
     */
    public DataBaseHelper dbHelper;

    public SharedPreference preference;

    /**
     * One flag per hamster, three per side. A flag is true from the hit in checkHit until the 2200
     * ms respawn task clears it; while true, animateHam does nothing and the sink listener does
     * not respawn that hamster.
     */
    private boolean isFirstHamHit = false;
    private boolean isSecondHamHit = false;
    private boolean isThirdHamHit = false;
    private boolean isFourthHamHit = false;
    private boolean isFifthHamHit = false;
    private boolean isSixthHamHit = false;

    /**
     * Turned on when the countdown ends and turned off by stopGame. While false, animateHam
     * returns at once and the rise listener hides the view instead of starting the sink, so every
     * spawn loop stops.
     */
    private boolean isAnimOn = false;
    public MyMediaPlayer mediaPlayer;
    /**
     * Turned off in onPause and back on in onResume, so no sounds are started while the activity
     * is in the background.
     */
    private boolean isSoundOn = true;

    public final Random random = new Random();

    /**
     * The hole (0 to 5) that each of player one's three hamsters occupies. The start values are
     * distinct negatives, so before a hamster first spawns its index can match neither a random
     * hole nor another hamster's index.
     */
    private int pOneHoleNoOne = -1, pOneHoleNoTwo = -2, pOneHoleNoThree = -3;
    /**
     * The same for player two's hamsters, starting at -4, -5 and -6.
     */
    private int pTwoHoleNoOne = -4, pTwoHoleNoTwo = -5, pTwoHoleNoThree = -6;

    /**
     * Carries the 2000 ms retries of animateHam when the chosen hole is taken.
     */
    private Handler handler;
    /**
     * Carries the hitAnim image swaps and the 2200 ms respawn tasks, kept apart from handler so
     * the restart can drop them by clearing this handler alone.
     */
    private Handler hittingHandler;

    /**
     * Each score counts hits toward 20 and is shown as "n/20"; resetGame zeroes both.
     */
    public int pOneScore = 0;
    public int pTwoScore = 0;
    /**
     * Counts the countdown passes: 0 shows ready, 1 shows set and 2 shows go; it goes back to 0
     * once the game starts.
     */
    public int readyCount = 0;

    /**
     * One rise and sink pair per hamster. The same object is reused whichever hole the hamster is
     * in, so its listener finds the view through the matching hole index field rather than through
     * the animation.
     */
    public TranslateAnimation pOneHoleOneRise;
    public TranslateAnimation pOneHoleOneSink;
    public TranslateAnimation pOneHoleTwoRise;
    public TranslateAnimation pOneHoleTwoSink;
    public TranslateAnimation pOneHoleThreeRise;
    public TranslateAnimation pOneHoleThreeSink;
    public TranslateAnimation pTwoHoleOneRise;
    public TranslateAnimation pTwoHoleOneSink;
    public TranslateAnimation pTwoHoleTwoRise;
    public TranslateAnimation pTwoHoleTwoSink;
    public TranslateAnimation pTwoHoleThreeRise;
    public TranslateAnimation pTwoHoleThreeSink;


    /**
     * First intro step: fades the image in child 0 of the given layout for 1700 ms. When it ends
     * it hides the layout and hands over to fadeAnimationTwo on the right hint.
     */
    private void fadeAnimationOne(ConstraintLayout constraintLayout){
        constraintLayout.setVisibility(View.VISIBLE);
        // A fresh Animation is loaded on each call, and setDuration replaces the length given in
        // the resource.
        Animation anim = AnimationUtils.loadAnimation(getApplication(), R.anim.fade_in_out_short);
        anim.setDuration(1700);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Log.d("dsds","it got called");
                constraintLayout.setVisibility(View.GONE);
                // The second hint starts only after the first one has ended, so the two hints
                // never show together.
                fadeAnimationTwo(rightWamHint);
                if(isSoundOn){
                    mediaPlayer.playSound(R.raw.this_is_your_opponents_area);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ImageView imageView = (ImageView) constraintLayout.getChildAt(0);
        imageView.startAnimation(anim);
    }

    /**
     * Second intro step: fades the right hint's image for 2500 ms, then hides the layout and
     * starts the countdown. The full intro therefore takes 1700 + 2500 + 3 × 1500 = 8700 ms before
     * any hamster rises.
     */
    private void fadeAnimationTwo(ConstraintLayout constraintLayout){
        constraintLayout.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(getApplication(), R.anim.fade_in_out_short);
        anim.setDuration(2500);
        ImageView imageView = (ImageView) constraintLayout.getChildAt(0);
        imageView.startAnimation(anim);
        // The listener is attached after startAnimation, but on the same main-thread turn, before
        // the first animation frame runs, so its end callback still fires.
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                constraintLayout.setVisibility(View.GONE);
                readyTime();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Runs one countdown pass and calls itself from the end callback until three passes are done;
     * each pass zooms readyText for 1500 ms with a newly loaded animation.
     */
    private void readyTime(){
        readyText.setVisibility(View.VISIBLE);
        final Animation animation;
        animation = AnimationUtils.loadAnimation(this, R.anim.zoom);
        animation.setDuration(1500);
        readyText.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The word and sound are picked when the pass starts, from readyCount before it is
                // incremented: 0 gives ready, 1 gives set and 2 gives go.
                if (readyCount == 0) {
                    readyText.setText(getString(R.string.ready));
                    if (isSoundOn) {
                        mediaPlayer.playSound(R.raw.ready);
                    }
                } else if(readyCount == 1){
                    readyText.setText(getString(R.string.set));
                    if (isSoundOn) {
                        mediaPlayer.playSound(R.raw.set);
                    }
                } else if(readyCount == 2){
                    readyText.setText(getString(R.string.go));
                    if (isSoundOn) {
                        mediaPlayer.playSound(R.raw.go);
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                readyCount++;

                // Example: after the third pass readyCount goes from 2 to 3. It is reset to 0 so
                // that the next restart counts from ready again, then isAnimOn is set before the
                // hamsters are started, because animateHam does nothing while it is false.
                if(readyCount >= 3){
                    readyCount = 0;
                    readyText.setVisibility(View.GONE);
                    isAnimOn = true;
                    startGameForPOne();
                    startGameForPTwo();
                } else {
                    readyTime();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        isSoundOn = true;
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        isSoundOn = false;
    }

    /**
     * Builds the pop-up's grow-in animation, scaling from 0 to full size about the centre over 500
     * ms. When it ends it hides and stops every hole view on both sides and zeroes the scores
     * again, so nothing is left on the board behind the pop-up.
     */
    public Animation getScaleUpAnim() {
        Animation anim = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        anim.setDuration(500);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                stopAnimationForPOne();
                stopAnimationForPTwo();
                resetGame();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return anim;
    }

    /**
     * Builds the pop-up's shrink-out animation, started by the restart button. When it ends it
     * puts the game back into its start state and runs the countdown again.
     */
    public Animation getScaleDownAnim() {
        Animation anim = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        anim.setDuration(500);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                raysImage.clearAnimation();
                winnerPopUp.setVisibility(View.GONE);
                // Drops any hitAnim frames or 2200 ms respawn tasks still queued from the last
                // hits of the finished round, so they cannot respawn a hamster before the
                // countdown.
                hittingHandler.removeCallbacksAndMessages(null);
                // Set here so that a rise which ends during the countdown goes to its sink instead
                // of hiding; new spawns still only begin from readyTime.
                isAnimOn = true;
                clearFirstHamHit();
                clearSecondHamHit();
                clearThirdHamHit();
                clearFourthHamHit();
                clearFifthHamHit();
                clearSixthHamHit();
                // The hole indices go back to their distinct negative start values, so the first
                // spawns of the new round are checked against no stale hole.
                resetPOneHoleNoOne();
                resetPOneHoleNoTwo();
                resetPOneHoleNoThree();
                resetPTwoHoleNoOne();
                resetPTwoHoleNoTwo();
                resetPTwoHoleNoThree();
                // hitAnim may have left a hit or smile image on a hole, so every hole is set back
                // to the normal hamster image.
                for (ImageView imageView : hamHolesOne) {
                    imageView.setImageResource(R.drawable.mole_hamster_normal);
                }
                for (ImageView imageView : hamHolesTwo) {
                    imageView.setImageResource(R.drawable.mole_hamster_normal);
                }
                readyTime();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return anim;
    }

    private void clearFirstHamHit() {
        isFirstHamHit = false;
    }

    private void clearSecondHamHit() {
        isSecondHamHit = false;
    }

    private void clearThirdHamHit() {
        isThirdHamHit = false;
    }

    private void clearFourthHamHit() {
        isFourthHamHit = false;
    }

    private void clearFifthHamHit() {
        isFifthHamHit = false;
    }

    private void clearSixthHamHit() {
        isSixthHamHit = false;
    }

    /**
     * Each reset restores the start value of its field; the six values stay distinct across both
     * sides.
     */
    private void resetPOneHoleNoOne() {
        pOneHoleNoOne = -1;
    }

    private void resetPOneHoleNoTwo() {
        pOneHoleNoTwo = -2;
    }

    private void resetPOneHoleNoThree() {
        pOneHoleNoThree = -3;
    }

    private void resetPTwoHoleNoOne() {
        pTwoHoleNoOne = -4;
    }

    private void resetPTwoHoleNoTwo() {
        pTwoHoleNoTwo = -5;
    }

    private void resetPTwoHoleNoThree() {
        pTwoHoleNoThree = -6;
    }

    /**
     * Looks up every view, creates both handlers on the main looper and attaches this activity as
     * the click listener of every hole and of the restart button. It reads dbHelper and
     * preference, so onCreate sets both before calling it.
     */
    public void initViews() {
        hamHolesOne = new ImageView[6];
        hamHolesTwo = new ImageView[6];

        handler = new Handler(Looper.getMainLooper());
        hittingHandler = new Handler(Looper.getMainLooper());

        winnerPopUp = (ConstraintLayout) findViewById(R.id.winner_pop_up);
        winnerIcon = (ImageView) findViewById(R.id.winner_icon);
        player1Avatar = (ImageView) findViewById(R.id.wam_player_1);
        raysImage = (ImageView) findViewById(R.id.rays_2);
        restartButton = (TextView) findViewById(R.id.restart_game);
        scoreTextOne = (TextView) findViewById(R.id.player_text_1);
        scoreTextTwo = (TextView) findViewById(R.id.player_text_2);
        readyText = (TextView) findViewById(R.id.wam_ready);

        hamHolesOne[0] = (ImageView) findViewById(R.id.ham_p1r1_1);
        hamHolesOne[1] = (ImageView) findViewById(R.id.ham_p1r1_2);
        hamHolesOne[2] = (ImageView) findViewById(R.id.ham_p1r2_1);
        hamHolesOne[3] = (ImageView) findViewById(R.id.ham_p1r2_2);
        hamHolesOne[4] = (ImageView) findViewById(R.id.ham_p1r3_1);
        hamHolesOne[5] = (ImageView) findViewById(R.id.ham_p1r3_2);

        hamHolesTwo[0] = (ImageView) findViewById(R.id.ham_p2r1_1);
        hamHolesTwo[1] = (ImageView) findViewById(R.id.ham_p2r1_2);
        hamHolesTwo[2] = (ImageView) findViewById(R.id.ham_p2r2_1);
        hamHolesTwo[3] = (ImageView) findViewById(R.id.ham_p2r2_2);
        hamHolesTwo[4] = (ImageView) findViewById(R.id.ham_p2r3_1);
        hamHolesTwo[5] = (ImageView) findViewById(R.id.ham_p2r3_2);

        leftWamHint = (ConstraintLayout) findViewById(R.id.left_wam_hint);
        rightWamHint = (ConstraintLayout) findViewById(R.id.right_wam_hint);

        Context context = getApplicationContext();

        // Scans every user row and loads the avatar of the row whose id equals the selected
        // profile into the left hint; if several rows match, the last one wins, and if none match
        // the hint keeps its layout image.
        Cursor cur = dbHelper.getAllDataUser();

        while (cur.moveToNext()) {
            if (cur.getInt(0) == preference.getSelectedProfile(this))
                Glide.with(context).load(MyConstant.avatars[cur.getInt(3)]).into((ImageView) leftWamHint.getChildAt(1));
        }
        cur.close();

        for (ImageView imageView : hamHolesOne) {
            imageView.setOnClickListener(this);
        }

        for (ImageView imageView : hamHolesTwo) {
            imageView.setOnClickListener(this);
        }

        restartButton.setOnClickListener(this);

    }


    /**
     * Builds the rise and sink animation for each of the six hamsters and wires each into a loop.
     * A rise moves the view from one parent height below its place (y from 1 to 0, relative to the
     * parent) over 800 ms; a sink moves it back down (0 to 1) over 800 ms. The rise start offsets
     * of 100, 200 and 300 ms stagger the three hamsters on each side.
     */
    public void initAnims() {
        ///////////////////////////// For Hamster Holes ONE ////////////////////////////
        //  Rise
        pOneHoleOneRise = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT,
                0, TranslateAnimation.RELATIVE_TO_PARENT, 1, TranslateAnimation.RELATIVE_TO_PARENT, 0f);
        pOneHoleOneRise.setDuration(800);
        pOneHoleOneRise.setStartOffset(100);

        // Sink
        pOneHoleOneSink = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT,
                0, TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 1);
        pOneHoleOneSink.setDuration(800);

        // Listen
        pOneHoleOneRise.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // While the game runs, the end of a rise starts the sink of the same hamster at
                // the hole it currently holds; once the game is stopped, the view is hidden
                // instead, so the loop ends.
                if (isAnimOn) {
                    if (pOneHoleNoOne >= 0) {
                        hamHolesOne[pOneHoleNoOne].startAnimation(pOneHoleOneSink);
                    }
                } else {
                    ImageView imageView = hamHolesOne[pOneHoleNoOne];
                    imageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Listen
        pOneHoleOneSink.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The hamster respawns right after its sink only if it was not hit; for a hit
                // hamster the delayed task in checkHitForPOne does the respawn, so this check
                // keeps the two paths from spawning it twice.
                if (!isFirstHamHit) {
                    ImageView imageView = hamHolesOne[pOneHoleNoOne];
                    imageView.setVisibility(View.GONE);
                    animateHamOne();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        ///////////////////////////// For Hamster Holes TWO ////////////////////////////
        //  Rise
        pOneHoleTwoRise = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT,
                0, TranslateAnimation.RELATIVE_TO_PARENT, 1, TranslateAnimation.RELATIVE_TO_PARENT, 0f);
        pOneHoleTwoRise.setDuration(800);
        pOneHoleTwoRise.setStartOffset(200);

        // Sink
        pOneHoleTwoSink = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT,
                0, TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 1);
        pOneHoleTwoSink.setDuration(800);

        // Listen
        pOneHoleTwoRise.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isAnimOn) {
                    if(pOneHoleNoTwo >=0)
                        hamHolesOne[pOneHoleNoTwo].startAnimation(pOneHoleTwoSink);
                } else {
                    ImageView imageView = hamHolesOne[pOneHoleNoTwo];
                    imageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Listen
        pOneHoleTwoSink.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isSecondHamHit) {
                    ImageView imageView = hamHolesOne[pOneHoleNoTwo];
                    imageView.setVisibility(View.GONE);
                    animateHamTwo();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        ///////////////////////////// For Hamster Holes THREE ////////////////////////////
        //  Rise
        pOneHoleThreeRise = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT,
                0, TranslateAnimation.RELATIVE_TO_PARENT, 1, TranslateAnimation.RELATIVE_TO_PARENT, 0f);
        pOneHoleThreeRise.setDuration(800);
        pOneHoleThreeRise.setStartOffset(300);

        // Sink
        pOneHoleThreeSink = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT,
                0, TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 1);
        pOneHoleThreeSink.setDuration(800);

        // Listen
        pOneHoleThreeRise.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isAnimOn) {
                    if (pOneHoleNoThree >= 0) {
                        hamHolesOne[pOneHoleNoThree].startAnimation(pOneHoleThreeSink);
                    }
                } else {
                    ImageView imageView = hamHolesOne[pOneHoleNoThree];
                    imageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Listen
        pOneHoleThreeSink.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isThirdHamHit) {
                    ImageView imageView = hamHolesOne[pOneHoleNoThree];
                    imageView.setVisibility(View.GONE);
                    animateHamThree();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        /////////////////////////// For Hamster Holes FOUR ////////////////////////////
        //  Rise
        pTwoHoleOneRise = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT,
                0, TranslateAnimation.RELATIVE_TO_PARENT, 1, TranslateAnimation.RELATIVE_TO_PARENT, 0f);
        pTwoHoleOneRise.setDuration(800);
        pTwoHoleOneRise.setStartOffset(100);

        // Sink
        pTwoHoleOneSink = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT,
                0, TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 1);
        pTwoHoleOneSink.setDuration(800);

        // Listen
        pTwoHoleOneRise.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isAnimOn) {
                    if (pTwoHoleNoOne >= 0) {
                        hamHolesTwo[pTwoHoleNoOne].startAnimation(pTwoHoleOneSink);
                    }
                } else {
                    ImageView imageView = hamHolesTwo[pTwoHoleNoOne];
                    imageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Listen
        pTwoHoleOneSink.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isFourthHamHit) {
                    ImageView imageView = hamHolesTwo[pTwoHoleNoOne];
                    imageView.setVisibility(View.GONE);
                    animateHamFour();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        /////////////////////////// For Hamster Holes FIVE ////////////////////////////
        //  Rise
        pTwoHoleTwoRise = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT,
                0, TranslateAnimation.RELATIVE_TO_PARENT, 1, TranslateAnimation.RELATIVE_TO_PARENT, 0f);
        pTwoHoleTwoRise.setDuration(800);
        pTwoHoleTwoRise.setStartOffset(200);

        // Sink
        pTwoHoleTwoSink = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT,
                0, TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 1);
        pTwoHoleTwoSink.setDuration(800);

        // Listen
        pTwoHoleTwoRise.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isAnimOn) {
                    if(pTwoHoleNoTwo >= 0)
                    hamHolesTwo[pTwoHoleNoTwo].startAnimation(pTwoHoleTwoSink);
                } else {
                    ImageView imageView = hamHolesTwo[pTwoHoleNoTwo];
                    imageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Listen
        pTwoHoleTwoSink.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isFifthHamHit) {
                    ImageView imageView = hamHolesTwo[pTwoHoleNoTwo];
                    imageView.setVisibility(View.GONE);
                    animateHamFive();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        /////////////////////////// For Hamster Holes SIX ////////////////////////////
        //  Rise
        pTwoHoleThreeRise = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT,
                0, TranslateAnimation.RELATIVE_TO_PARENT, 1, TranslateAnimation.RELATIVE_TO_PARENT, 0f);
        pTwoHoleThreeRise.setDuration(800);
        pTwoHoleThreeRise.setStartOffset(300);

        // Sink
        pTwoHoleThreeSink = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT,
                0, TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 1);
        pTwoHoleThreeSink.setDuration(800);

        // Listen
        pTwoHoleThreeRise.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isAnimOn) {
                    if(pTwoHoleNoThree >=0)
                    hamHolesTwo[pTwoHoleNoThree].startAnimation(pTwoHoleThreeSink);
                } else {
                    ImageView imageView = hamHolesTwo[pTwoHoleNoThree];
                    imageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Listen
        pTwoHoleThreeSink.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isSixthHamHit) {
                    ImageView imageView = hamHolesTwo[pTwoHoleNoThree];
                    imageView.setVisibility(View.GONE);
                    animateHamSix();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    /**
     * Spawns player one's first hamster into a random hole, unless the game is stopped or the
     * hamster is still in its hit state.
     */
    public void animateHamOne() {

        if (isAnimOn  && !isFirstHamHit) {
            int rand = random.nextInt(6);

            // A hole held by either of the other two hamsters is not reused; instead the whole
            // attempt is retried after 2000 ms with a new random hole. Example: if the other two
            // hamsters hold holes 2 and 4 and rand is 4, nothing shows for 2 s; if rand is 0, the
            // hamster rises in hole 0.
            if (rand == pOneHoleNoTwo || rand == pOneHoleNoThree) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animateHamOne();
                    }
                }, 2000);
            } else {
                pOneHoleNoOne = rand;
                if (isSoundOn) {
                    mediaPlayer.playTune(R.raw.colortouch8);
                }
                // The view is made visible before its rise starts, because each sink end and each
                // respawn task leaves it GONE.
                hamHolesOne[pOneHoleNoOne].setVisibility(View.VISIBLE);
                hamHolesOne[pOneHoleNoOne].startAnimation(pOneHoleOneRise);
            }
        }
    }

    /**
     * Same as animateHamOne for player one's second hamster; it avoids the holes of the first and
     * third hamsters.
     */
    public void animateHamTwo() {
        if (isAnimOn && !isSecondHamHit) {
            int rand = random.nextInt(6);

            if (rand == pOneHoleNoOne || rand == pOneHoleNoThree) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animateHamTwo();
                    }
                }, 2000);
            } else {
                pOneHoleNoTwo = rand;
                if (isSoundOn) {
                    mediaPlayer.playTune(R.raw.colortouch8);
                }
                hamHolesOne[pOneHoleNoTwo].setVisibility(View.VISIBLE);
                hamHolesOne[pOneHoleNoTwo].startAnimation(pOneHoleTwoRise);
            }
        }
    }

    /**
     * Same for player one's third hamster; it avoids the holes of the first and second.
     */
    public void animateHamThree() {
        if (isAnimOn && !isThirdHamHit) {
            final int rand = random.nextInt(6);

            if (rand == pOneHoleNoOne || rand == pOneHoleNoTwo) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animateHamThree();
                    }
                }, 2000);
            } else {
                pOneHoleNoThree = rand;
                if (isSoundOn) {
                    mediaPlayer.playTune(R.raw.colortouch8);
                }
                hamHolesOne[pOneHoleNoThree].setVisibility(View.VISIBLE);
                hamHolesOne[pOneHoleNoThree].startAnimation(pOneHoleThreeRise);
            }
        }
    }

    /**
     * Same spawn logic for player two's first hamster, on hamHolesTwo, avoiding the holes of
     * player two's other two hamsters.
     */
    public void animateHamFour() {
        if (isAnimOn && !isFourthHamHit) {
            int rand = random.nextInt(6);
            if (rand == pTwoHoleNoTwo || rand == pTwoHoleNoThree) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animateHamFour();
                    }
                }, 2000);
            } else {
                pTwoHoleNoOne = rand;
                if (isSoundOn) {
                    mediaPlayer.playTune(R.raw.colortouch8);
                }
                hamHolesTwo[pTwoHoleNoOne].setVisibility(View.VISIBLE);
                hamHolesTwo[pTwoHoleNoOne].startAnimation(pTwoHoleOneRise);
            }
        }
    }

    /**
     * Same for player two's second hamster.
     */
    public void animateHamFive() {
        if (isAnimOn && !isFifthHamHit) {
            int rand = random.nextInt(6);

            if (rand == pTwoHoleNoOne || rand == pTwoHoleNoThree) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animateHamFive();
                    }
                }, 2000);
            } else {
                pTwoHoleNoTwo = rand;
                if (isSoundOn) {
                    mediaPlayer.playTune(R.raw.colortouch8);
                }
                hamHolesTwo[pTwoHoleNoTwo].setVisibility(View.VISIBLE);
                hamHolesTwo[pTwoHoleNoTwo].startAnimation(pTwoHoleTwoRise);
            }
        }
    }

    /**
     * Same for player two's third hamster.
     */
    public void animateHamSix() {
        if (isAnimOn && !isSixthHamHit) {
            final int rand = random.nextInt(6);

            if (rand == pTwoHoleNoOne || rand == pTwoHoleNoTwo) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animateHamSix();
                    }
                }, 2000);
            } else {
                pTwoHoleNoThree = rand;
                if (isSoundOn) {
                    mediaPlayer.playTune(R.raw.colortouch8);
                }
                hamHolesTwo[pTwoHoleNoThree].setVisibility(View.VISIBLE);
                hamHolesTwo[pTwoHoleNoThree].startAnimation(pTwoHoleThreeRise);
            }
        }
    }

    /**
     * Handles a tap on player one's hole no. It scores only if one of the three hamsters currently
     * holds that hole and is not already hit. Spawning keeps the three indices distinct, so at
     * most one branch can match.
     */
    public void checkHitForPOne(int no) {
        if (!isFirstHamHit && pOneHoleNoOne == no) {
            isFirstHamHit = true;
            updatePOneData(no);
            // clearAnimation stops the rise or sink where it is, and the view is shown at its
            // laid-out place so the hit frames are seen in the hole.
            hamHolesOne[no].setVisibility(View.VISIBLE);
            hamHolesOne[no].clearAnimation();
            hitAnim(hamHolesOne[no]);
            // 2200 ms is longer than hitAnim's last frame at 800 ms. If this hit ends the round,
            // these posts come after stopGame's removal and run unless the restart drops them.
            // animateHamOne then returns because isAnimOn is false.
            hittingHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    clearFirstHamHit();
                    hamHolesOne[no].setVisibility(View.GONE);
                    animateHamOne();
                }
            }, 2200);
        } else if (!isSecondHamHit && pOneHoleNoTwo == no) {
            isSecondHamHit = true;
            updatePOneData(no);
            hamHolesOne[no].setVisibility(View.VISIBLE);
            hamHolesOne[no].clearAnimation();
            hitAnim(hamHolesOne[no]);
            hittingHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    clearSecondHamHit();
                    hamHolesOne[no].setVisibility(View.GONE);
                    animateHamTwo();
                }
            }, 2200);
        } else if (!isThirdHamHit && pOneHoleNoThree == no) {
            isThirdHamHit = true;
            updatePOneData(no);
            hamHolesOne[no].setVisibility(View.VISIBLE);
            hamHolesOne[no].clearAnimation();
            hitAnim(hamHolesOne[no]);
            hittingHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    clearThirdHamHit();
                    hamHolesOne[no].setVisibility(View.GONE);
                    animateHamThree();
                }
            }, 2200);
        }
    }

    /**
     * Same hit handling for player two's side, using the fourth to sixth flags and hamHolesTwo.
     */
    public void checkHitForPTwo(int no) {
        if (!isFourthHamHit && pTwoHoleNoOne == no) {
            isFourthHamHit = true;
            updatePTwoData(no);
            hamHolesTwo[no].setVisibility(View.VISIBLE);
            hamHolesTwo[no].clearAnimation();
            hitAnim(hamHolesTwo[no]);
            hittingHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    clearFourthHamHit();
                    hamHolesTwo[no].setVisibility(View.GONE);
                    animateHamFour();
                }
            }, 2200);
        } else if (!isFifthHamHit && pTwoHoleNoTwo == no) {
            isFifthHamHit = true;
            updatePTwoData(no);
            hamHolesTwo[no].setVisibility(View.VISIBLE);
            hamHolesTwo[no].clearAnimation();
            hitAnim(hamHolesTwo[no]);
            hittingHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    clearFifthHamHit();
                    hamHolesTwo[no].setVisibility(View.GONE);
                    animateHamFive();
                }
            }, 2200);
        } else if (!isSixthHamHit && pTwoHoleNoThree == no) {
            isSixthHamHit = true;
            updatePTwoData(no);
            hamHolesTwo[no].setVisibility(View.VISIBLE);
            hamHolesTwo[no].clearAnimation();
            hitAnim(hamHolesTwo[no]);
            hittingHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    clearSixthHamHit();
                    hamHolesTwo[no].setVisibility(View.GONE);
                    animateHamSix();
                }
            }, 2200);
        }
    }

    /**
     * Decides the round after a player reaches 20; it is called only from updatePOneData and
     * updatePTwoData, after stopGame. Example: a score of 20 to 15 shows the selected profile's
     * avatar as winner, while 12 to 20 shows the fixed duel_av1 image.
     */
    public void checkWinner() {
        if (pOneScore > pTwoScore) {
            Cursor cur = dbHelper.getAllDataUser();

            // Player one's winner icon comes from the same user-table lookup used for the avatar
            // in onCreate.
            while (cur.moveToNext()) {
                if (cur.getInt(0) == preference.getSelectedProfile(this))
                    winnerIcon.setImageResource(MyConstant.avatars[cur.getInt(3)]);
            }
            cur.close();
            // The scores are zeroed before the pop-up appears, and the pop-up's scale-up end
            // zeroes them again.
            resetGame();
            showWinnerDialog();
        } else if (pTwoScore > pOneScore) {
            winnerIcon.setImageResource(R.drawable.duel_av1);
            resetGame();
            showWinnerDialog();
        } else {
            // With equal scores the counters and labels are reset to 0/20 and no pop-up is shown.
            pOneScore = 0;
            pTwoScore = 0;
            scoreTextOne.setText(new StringBuilder().append(pOneScore).append("/20"));
            scoreTextTwo.setText(new StringBuilder().append(pTwoScore).append("/20"));
        }
    }

    /**
     * Starts player one's three hamster loops; each rise begins after its own start offset, so
     * they come up 100 ms apart.
     */
    public void startGameForPOne() {
        animateHamOne();
        animateHamTwo();
        animateHamThree();
    }

    public void startGameForPTwo() {
        animateHamFour();
        animateHamFive();
        animateHamSix();
    }

    /**
     * Hides player one's hole views and stops their animations.
     */
    public void stopAnimationForPOne() {
        for (ImageView imageView : hamHolesOne) {
            imageView.setVisibility(View.GONE);
            imageView.clearAnimation();
        }
    }

    public void stopAnimationForPTwo() {
        for (ImageView imageView : hamHolesTwo) {
            imageView.setVisibility(View.GONE);
            imageView.clearAnimation();
        }
    }

    /**
     * Ends all play: isAnimOn is turned off first so that no listener or queued spawn restarts a
     * hamster, then the queued tasks on both handlers are dropped, every hole is hidden and
     * playback stops. The null checks allow it to run before initViews has created the handlers.
     */
    public void stopGame() {
        isAnimOn = false;
        if(handler !=null)
        handler.removeCallbacksAndMessages(null);
        if(hittingHandler !=null)
        hittingHandler.removeCallbacksAndMessages(null);
        stopAnimationForPOne();
        stopAnimationForPTwo();
        mediaPlayer.StopMp();
    }

    /**
     * Zeroes both scores and shows 0/20 on both labels.
     */
    public void resetGame() {
        pOneScore = 0;
        pTwoScore = 0;
        scoreTextOne.setText(new StringBuilder().append(pOneScore).append("/20"));
        scoreTextTwo.setText(new StringBuilder().append(pTwoScore).append("/20"));
    }

    /**
     * Adds one hit for player one and refreshes its label. At 20 it stops the game and settles the
     * winner before checkHitForPOne posts its 2200 ms respawn task, which is why that task
     * outlives stopGame.
     */
    public void updatePOneData(int no) {
        pOneScore++;
        scoreTextOne.setText(new StringBuilder().append(pOneScore).append("/20"));
        if (isSoundOn)
            mediaPlayer.playTune(R.raw.random_squeaky_pop);
        if (pOneScore >= 20) {
            stopGame();
            checkWinner();
        }
    }

    /**
     * Same for player two; the threshold of 20 matches the "/20" shown on both labels.
     */
    public void updatePTwoData(int no) {
        pTwoScore++;
        scoreTextTwo.setText(new StringBuilder().append(pTwoScore).append("/20"));
        if (isSoundOn)
            mediaPlayer.playTune(R.raw.random_squeaky_pop);
        if (pTwoScore >= 20) {
            stopGame();
            checkWinner();
        }
    }

    /**
     * Shows the round-end pop-up: an interstitial ad is requested, the restart button is
     * re-enabled after being disabled by the last restart tap, the rays image spins and the pop-up
     * grows in.
     */
    public void showWinnerDialog() {
        MyAdmob.showInterstitial(this);
        winnerPopUp.setVisibility(View.VISIBLE);
        restartButton.setEnabled(true);
        final Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        raysImage.startAnimation(rotate);
        winnerPopUp.startAnimation(getScaleUpAnim());
        if (isSoundOn)
            mediaPlayer.playSound(R.raw.quest_complete);
    }

    /**
     * Plays the hit face on one hole by image swaps at 100, 200, 500 and 800 ms, ending on the
     * normal image. All swaps go through hittingHandler, so the restart's
     * removeCallbacksAndMessages cancels any that have not run yet.
     */
    public void hitAnim(ImageView hole) {
        hittingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hole.setImageResource(R.drawable.mole_hamster_hit);
            }
        }, 100);

        hittingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hole.setImageResource(R.drawable.mole_hamster_smile);
            }
        }, 200);

        hittingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hole.setImageResource(R.drawable.mole_hamster_smile);
            }
        }, 500);

        hittingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hole.setImageResource(R.drawable.mole_hamster_normal);
            }
        }, 800);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ham_p1r1_1:
                checkHitForPOne(0);
                break;
            case R.id.ham_p1r1_2:
                checkHitForPOne(1);
                break;
            case R.id.ham_p1r2_1:
                checkHitForPOne(2);
                break;
            case R.id.ham_p1r2_2:
                checkHitForPOne(3);
                break;
            case R.id.ham_p1r3_1:
                checkHitForPOne(4);
                break;
            case R.id.ham_p1r3_2:
                checkHitForPOne(5);
                break;
            case R.id.ham_p2r1_1:
                checkHitForPTwo(0);
                break;
            case R.id.ham_p2r1_2:
                checkHitForPTwo(1);
                break;
            case R.id.ham_p2r2_1:
                checkHitForPTwo(2);
                break;
            case R.id.ham_p2r2_2:
                checkHitForPTwo(3);
                break;
            case R.id.ham_p2r3_1:
                checkHitForPTwo(4);
                break;
            case R.id.ham_p2r3_2:
                checkHitForPTwo(5);
                break;
            case R.id.restart_game:
                // The button is disabled at once so that a second tap cannot start another
                // scale-down, and with it another reset and countdown, before the first one ends.
                restartButton.setEnabled(false);
                winnerPopUp.startAnimation(getScaleDownAnim());
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before super.onCreate and before setContentView
        // adds the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_waka_mole_multi);

        Utils.hideStatusBar(this);

        mediaPlayer = MyMediaPlayer.getInstance(this);
        dbHelper = DataBaseHelper.getInstance(this);
        // preference is created only if none is set yet; it must exist before initViews, which
        // reads the selected profile from it.
        if (preference == null) {
            preference = new SharedPreference("pref_name", "pref_key");
        }

        initViews();
        initAnims();
        Context context = getApplicationContext();
        Cursor cur = dbHelper.getAllDataUser();

        while (cur.moveToNext()) {
            if (cur.getInt(0) == preference.getSelectedProfile(this))
                Glide.with(context).load(MyConstant.avatars[cur.getInt(3)]).into(player1Avatar);
        }
        cur.close();

        // Starts the intro chain: left hint, right hint, then the countdown that begins the game;
        // the first area sound plays alongside the left hint.
        fadeAnimationOne(leftWamHint);

        if(isSoundOn) {
            mediaPlayer.playSound(R.raw.this_is_your_area);
        }

        System.gc();
    }

    @Override
    public final void onDestroy() {
        // Stops play and clears both handlers' queues so that no delayed task touches the views
        // after the activity is destroyed.
        stopGame();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        stopGame();
        mediaPlayer.StopMp();
        Intent intent = new Intent(this, DuelGamesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, R.anim.slide_out_left);
        System.gc();
        finish();
    }
}
