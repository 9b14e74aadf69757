/*
 * Runs a two-player race on one screen: a red ant and a black ant each advance by eating jelly
 * beans when their lane is tapped, and the first side to reach 20 taps wins. onCreate binds the
 * views and calls gameStart, which starts an intro chain driven by animation listeners and delayed
 * handler posts: the hills fly away, the start ants slide up, the jellies pop in, each player's
 * area is introduced, and a READY/SET/GO countdown enables both lanes. Each tap goes through
 * redTouch or blackTouch to a move method that swaps the visible ant frame, eats a jelly and grows
 * a progress bar on a Timer. A step-count method runs 400 ms later and either re-enables the lane,
 * starts a new jelly round, or begins the win sequence. The win sequence ends in a result panel
 * whose replay button zeroes the counters and calls gameStart again, while the paused flag mutes
 * most sounds whenever the activity is not in front.
 */
package com.evlelor.preschool.learning.games.games.antracinggame;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlelor.preschool.learning.games.DuelGamesActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.animals.MyParallaxView;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.plattysoft.leonids.ParticleSystem;

import java.util.Timer;
import java.util.TimerTask;

public class AntRacingGameActivity extends AppCompatActivity implements View.OnClickListener {

    private ConstraintLayout redLayout, blackLayout, winnerLayout, user1Layout, user2Layout;

    private ImageView redHouseImage1, redHouseImage2, redHouseImage3, user1Image,
            blackHouseImage1, blackHouseImage2, blackHouseImage3, blackBigAnt, redBigAnt,
            redFlag, blackFlag, redHillImage1, redHillImage2, redHillImage3,
            blackHillImage1, blackHillImage2, blackHillImage3, imgV1, imgV2,
            imgV3, imgV4, imgV5, imgV6, user2Image, winnerAnt, user1Avatar,
            smallRedHillImage1, smallRedHillImage2, smallRedHillImage3,
            smallBlackHillImage1, smallBlackHillImage2, smallBlackHillImage3;
    private ImageView hintImage, readyButton, redAnt, blackAnt, backButton, introImage, replayButton, noReplayButton, redStartLine, blackStartLine;
    private ImageView jelly11, jelly12, jelly13, jelly14, jelly21, jelly22, jelly23, jelly24, hintRed, blackHintImage;
    private ImageView redAnt1, redAnt2, redAnt3, redAnt4, blackAnt1, blackAnt2, blackAnt3, blackAnt4;
    private FrameLayout redHill, blackHill;
    private FrameLayout redHouse, blackHouse, smallRedHill, smallBlackHill;
    private TextView counterText, redScoreText, blackScoreText, totalRedText, totalBlackText, resultText;
    /**
     * redAnts and blackAnts hold the four stepping frames followed by the start ant at index 4.
     * redJellys and blackJellys hold each lane's four jellies in eating order, and allInvisible
     * rebuilds them from the jelly fields.
     */
    private ImageView[] redAnts, redJellys, blackJellys, blackAnts;
    /**
     * countIndex serves two sequences: showJellyBeans uses it as the next jelly slot (0–3), and
     * readyAnim uses it as the countdown word (0 READY, 1 SET, 2 GO); showArea2 zeroes it between
     * them. redSteps and blackSteps count each side's taps from 0 to 20. The progress values grow
     * by 5 per tap until replay zeroes them, and each target marks where the running Timer stops.
     */
    private int countIndex, redSteps, blackSteps, redProgress, redProgressTarget, blackProgressTarget, blackProgress;
    /**
     * Position inside the current round of four jellies: 0 before a round's first tap and 1–4
     * after it. The move methods use it to pick the ant frames and the jelly, and nextRedJelly and
     * nextBlackJelly reset it to 0.
     */
    private int redJellyIndex, blackJellyIndex;
    private ProgressBar redProgressBar, blackProgressBar;
    /**
     * Stays true until the side's first jelly round ends, so the start line slides away only once
     * per game; winnerReslt sets both flags back to true.
     */
    private boolean redStartlinePending = true, blackStartlinePending = true;
    private MyParallaxView redParallax;
    private MyParallaxView blackParallax;
    /**
     * Set in onPause and onStop and cleared in onResume; most sound calls check it first, so timed
     * steps that carry on in the background do so silently.
     */
    public boolean paused = false;
    /**
     * Overlay shown to users without a subscription; tapping it opens the subscription screen, and
     * onResume hides it once the preference reports a subscription.
     */
    LinearLayout lockView;
    private DataBaseHelper dataBase;
    private SharedPreference preferences;
    /**
     * Drawable id of the selected profile's avatar, set in onCreate; it stays 0 when no user row
     * matches the selected profile.
     */
    private int avatarResId;
    private MyMediaPlayer mediaPlayer;
    /**
     * Makes the tap hints after the countdown appear only once per game; the replay listener
     * clears it.
     */
    private boolean readyShown = false;
    /**
     * Each lane fills its progress bar with its own Timer, and the field is nulled by the tick
     * that reaches the target.
     */
    private Timer redProgressTimer;
    private Timer blackProgressTimer;
    /**
     * Posts go to the main looper so delayed runnables can touch views. onDestroy clears them all.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, because window features cannot be
        // requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_ant_racing_game);

        Utils.hideStatusBar(this);
        Utils.hideNavigation(this);
        mediaPlayer = new MyMediaPlayer(this);
        if (preferences == null)
            preferences = new SharedPreference("pref_name", "pref_key");

        dataBase = DataBaseHelper.getInstance(this);

        // setImagesId must run before gameStart, because gameStart reads the view fields and would
        // hit null references otherwise.
        setImagesId();
        gameStart();

        // Scans every user row for the one whose first column equals the selected profile id and
        // maps its fourth column through MyConstant.avatars. If several rows match, the last one
        // wins.
        Cursor users = dataBase.getAllDataUser();
        while (users.moveToNext()) {
            if (users.getInt(0) == preferences.getSelectedProfile(this))
                avatarResId = MyConstant.avatars[users.getInt(3)];
        }
        users.close();

        user1Image.setImageResource(avatarResId);
        user1Avatar.setImageResource(avatarResId);
    }

    /**
     * Binds every view field from the layout, wires the click handlers and builds the jelly
     * arrays. It must run once before any other method touches a view.
     */
    private void setImagesId() {
        lockView = findViewById(R.id.lock);
        redParallax = findViewById(R.id.redAntParallax);
        blackParallax = findViewById(R.id.blackAntParallax);
        redLayout = findViewById(R.id.redAntLayout);
        blackLayout = findViewById(R.id.blackAntLayout);
        redHouse = findViewById(R.id.redHouse);
        blackHouse = findViewById(R.id.blackHouse);
        redHouseImage1 = findViewById(R.id.redH1);
        redHouseImage2 = findViewById(R.id.redH2);
        redHouseImage3 = findViewById(R.id.redH3);
        blackHouseImage1 = findViewById(R.id.blackH1);
        blackHouseImage2 = findViewById(R.id.blackH2);
        blackHouseImage3 = findViewById(R.id.blackH3);
        redFlag = findViewById(R.id.flagRed);
        blackFlag = findViewById(R.id.flagBlack);
        redHillImage1 = findViewById(R.id.redHill1);
        redHillImage2 = findViewById(R.id.redHill2);
        redHillImage3 = findViewById(R.id.redHill3);
        blackHillImage1 = findViewById(R.id.blackHill1);
        blackHillImage2 = findViewById(R.id.blackHill2);
        blackHillImage3 = findViewById(R.id.blackHill3);
        redHill = findViewById(R.id.redHill);
        blackHill = findViewById(R.id.blackHill);
        readyButton = findViewById(R.id.readyBtn);
        redAnt = findViewById(R.id.redAnt);
        blackAnt = findViewById(R.id.blackAnt);
        backButton = findViewById(R.id.backBtn);
        introImage = findViewById(R.id.img_iv);
        counterText = findViewById(R.id.proCounterTv);
        redScoreText = findViewById(R.id.tvRedScore);
        blackScoreText = findViewById(R.id.tvBlackScore);
        redStartLine = findViewById(R.id.redStartline);
        blackStartLine = findViewById(R.id.blackStartline);
        ConstraintLayout jellyLayout = findViewById(R.id.jellyLayout);
        jelly11 = findViewById(R.id.jelly1);
        jelly12 = findViewById(R.id.jelly2);
        jelly13 = findViewById(R.id.jelly3);
        jelly14 = findViewById(R.id.jelly4);
        jelly21 = findViewById(R.id.jelly5);
        jelly22 = findViewById(R.id.jelly6);
        jelly23 = findViewById(R.id.jelly7);
        jelly24 = findViewById(R.id.jelly8);
        hintImage = findViewById(R.id.hint);
        redAnt1 = findViewById(R.id.redAnt1);
        redAnt2 = findViewById(R.id.redAnt2);
        redAnt3 = findViewById(R.id.redAnt3);
        redAnt4 = findViewById(R.id.redAnt4);
        blackAnt1 = findViewById(R.id.blackAnt1);
        blackAnt2 = findViewById(R.id.blackAnt2);
        blackAnt3 = findViewById(R.id.blackAnt3);
        blackAnt4 = findViewById(R.id.blackAnt4);
        imgV1 = findViewById(R.id.imgV1);
        imgV2 = findViewById(R.id.imgV2);
        imgV3 = findViewById(R.id.imgV3);
        imgV4 = findViewById(R.id.imgV4);
        imgV5 = findViewById(R.id.imgV5);
        imgV6 = findViewById(R.id.imgV6);
        hintRed = findViewById(R.id.hintRed);
        blackHintImage = findViewById(R.id.hintBlack);
        totalRedText = findViewById(R.id.totalRedTView);
        totalBlackText = findViewById(R.id.totalBlackTView);
        blackBigAnt = findViewById(R.id.blackBigAnt);
        redBigAnt = findViewById(R.id.redBigAnt);
        winnerLayout = findViewById(R.id.winnerViewLayout);
        replayButton = findViewById(R.id.replay);
        noReplayButton = findViewById(R.id.noreplay);
        winnerAnt = findViewById(R.id.ant);
        resultText = findViewById(R.id.resultTV);
        redProgressBar = findViewById(R.id.progressBarLeft);
        blackProgressBar = findViewById(R.id.progressBarRight);
        smallRedHill = findViewById(R.id.smallRedHill);
        smallBlackHill = findViewById(R.id.smallBlackHill);
        smallBlackHillImage1 = findViewById(R.id.smallBlackHill1);
        smallBlackHillImage2 = findViewById(R.id.smallBlackHill2);
        smallBlackHillImage3 = findViewById(R.id.smallBlackHill3);
        smallRedHillImage1 = findViewById(R.id.smallRedHill1);
        smallRedHillImage2 = findViewById(R.id.smallRedHill2);
        smallRedHillImage3 = findViewById(R.id.smallRedHill3);

        user1Image = findViewById(R.id.user1);
        user2Image = findViewById(R.id.user2);
        user1Layout = findViewById(R.id.user1Layout);
        user2Layout = findViewById(R.id.user2Layout);
        user1Avatar = findViewById(R.id.user1View);

        // setClickOnView also builds redAnts and blackAnts, which the per-ant listeners index
        // into.
        setClickOnView();
        redJellys = new ImageView[]{jelly11, jelly12, jelly13, jelly14};
        blackJellys = new ImageView[]{jelly21, jelly22, jelly23, jelly24};

        // The lock overlay plays a bounce and a click, then opens the subscription screen with the
        // game name as an extra and a zoom-in transition.
        lockView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                mediaPlayer.playSound(R.raw.click);


                Intent intent = new Intent(AntRacingGameActivity.this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Duel_AntRacing");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
            }
        });

    }

    /**
     * Routes the back button, both lane layouts and the ready button to onClick, and gives each of
     * the ten ant images its own listener.
     */
    private void setClickOnView() {
        backButton.setOnClickListener(this);
        redLayout.setOnClickListener(this);
        blackLayout.setOnClickListener(this);
        readyButton.setOnClickListener(this);

        redAnts = new ImageView[]{redAnt1, redAnt2, redAnt3, redAnt4, redAnt};
        blackAnts = new ImageView[]{blackAnt1, blackAnt2, blackAnt3, blackAnt4, blackAnt};

        for (int i = 0; i < redAnts.length; i++) {
            // The anonymous listener can only capture an effectively final local, so each
            // iteration takes its own copy of the loop counter.
            int antIndex = i;
            redAnts[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!paused)
                        mediaPlayer.playSound(R.raw.bee_anim);
                    // Tapping an ant image only replays its walking frames for a second; it leaves
                    // the step counters untouched.
                    redAntAnimation(redAnts[antIndex]);
                }
            });
        }

        for (int i = 0; i < blackAnts.length; i++) {
            int antIndex = i;
            blackAnts[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!paused)
                        mediaPlayer.playSound(R.raw.bee_anim);
                    blackAntAnimation(blackAnts[antIndex]);
                }
            });
        }

    }

    /**
     * Dispatches the back, lane and ready clicks. The lanes are disabled between steps, so a tap
     * only counts once the previous step has re-enabled its lane.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;

            // A red tap also stops and hides both hint images, which readyAnim shows after the
            // first countdown.
            case R.id.redAntLayout:
                redTouch();
                hintRed.clearAnimation();
                blackHintImage.clearAnimation();
                hintRed.setVisibility(View.INVISIBLE);
                blackHintImage.setVisibility(View.INVISIBLE);


                break;
            // Black taps clear the hints first and then step, the reverse of the red order, with
            // the same result.
            case R.id.blackAntLayout:
                blackHintImage.clearAnimation();
                hintRed.clearAnimation();
                blackHintImage.setVisibility(View.INVISIBLE);
                hintRed.setVisibility(View.INVISIBLE);
                blackTouch();

                break;
            // The ready button starts the countdown with countIndex as it stands, and hides itself
            // and the general hint while showing the intro image.
            case R.id.readyBtn:
                if (!paused)
                    mediaPlayer.playSound(R.raw.button_click);
                readyAnim();
                readyButton.clearAnimation();
                readyButton.clearAnimation();
                readyButton.setVisibility(View.INVISIBLE);
                introImage.setVisibility(View.VISIBLE);
                hintImage.clearAnimation();
                hintImage.setVisibility(View.INVISIBLE);
                break;
        }

    }

    /**
     * Plays the READY, SET, GO countdown by calling itself again from the animation's end
     * callback, with countIndex choosing the word. Each call loads a fresh zoom animation, so
     * three passes show indexes 0, 1 and 2, and the third end opens the lanes. Callers must set
     * countIndex to 0 first.
     */
    private void readyAnim() {
        Animation scale = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        counterText.startAnimation(scale);


        scale.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (countIndex == 0) {
                    if (!paused)
                        mediaPlayer.playSound(R.raw.ready);
                    counterText.setText("READY");
                } else if (countIndex == 1) {
                    if (!paused)
                        mediaPlayer.playSound(R.raw.set);
                    counterText.setText("SET");

                } else if (countIndex == 2) {
                    if (!paused)
                        mediaPlayer.playSound(R.raw.go);
                    counterText.setText("GO");
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {


                // Trace: the end of GO raises countIndex from 2 to 3, so the else branch resets it
                // to 0 and hands input to the players.
                countIndex++;
                if (countIndex < 3) {
                    readyAnim();

                } else {
                    countIndex = 0;
                    // The hints are shown only on the first countdown of a game; readyShown is
                    // cleared again by replay.
                    if (!readyShown) {
                        hintRed.setVisibility(View.VISIBLE);
                        blackHintImage.setVisibility(View.VISIBLE);
                        Animation anim = AnimationUtils.loadAnimation(getApplication(), R.anim.zoom_in_out_low);
                        anim.setDuration(500);
                        hintRed.startAnimation(anim);
                        blackHintImage.startAnimation(anim);
                        readyShown = true;
                    }

                    introImage.setVisibility(View.INVISIBLE);
                    counterText.setVisibility(View.INVISIBLE);
                    counterText.setText("");
                    // First point after gameStart disabled the lanes where both accept taps.
                    redLayout.setEnabled(true);
                    blackLayout.setEnabled(true);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Accepts one red step while fewer than 20 have been taken. The lane is disabled until
     * redStepCount or antRedMove re-enables it, and redJellyIndex and redSteps rise together.
     * Example: the 5th tap makes redSteps 5 and redJellyIndex 1, because nextRedJelly reset the
     * index after tap 4.
     */
    private void redTouch() {
        if (redSteps < 20) {

            redLayout.setEnabled(false);
            redJellyIndex++;
            redSteps++;
            redAntMove();
        } else {
            blackLayout.clearAnimation();
            blackLayout.setEnabled(false);
            redLayout.clearAnimation();
            redLayout.setEnabled(false);
            allBalckInvisible();
            allRedInvisible();
            allInvisible();

        }
    }

    /**
     * Black counterpart of redTouch, with the same 20-step limit and one-tap lock.
     */
    private void blackTouch() {

        if (blackSteps < 20) {

            blackLayout.setEnabled(false);

            blackJellyIndex++;
            blackSteps++;

            blackAntMove();
        } else {
            redLayout.clearAnimation();
            redLayout.setEnabled(false);
            blackLayout.clearAnimation();
            blackLayout.setEnabled(false);
            allBalckInvisible();
            allRedInvisible();
            allInvisible();

        }
    }

    /**
     * Resets the scene for a new race and starts the intro. Both lanes are made visible but
     * disabled, and ants, jellies, hints and totals are hidden. After 2000 ms the hills and flags
     * fly off, which leads through houseSlideUp, showJellyBeans and the area intros to the
     * countdown.
     */
    private void gameStart() {
        redParallax.stop();
        blackParallax.stop();
        redLayout.setVisibility(View.INVISIBLE);
        blackLayout.setVisibility(View.INVISIBLE);
        redAnt.setVisibility(View.INVISIBLE);
        blackAnt.setVisibility(View.INVISIBLE);
        readyButton.setVisibility(View.INVISIBLE);
        smallRedHill.setVisibility(View.INVISIBLE);
        smallBlackHill.setVisibility(View.INVISIBLE);
        // Tints the house, hill, flag and small-hill images in each side's colours; every replay
        // applies them again.
        redHouseImage1.setColorFilter(getResources().getColor(R.color.normalRed));
        redHouseImage2.setColorFilter(getResources().getColor(R.color.darkRed));
        blackHouseImage1.setColorFilter(getResources().getColor(R.color.transparent_black1));
        blackHouseImage2.setColorFilter(getResources().getColor(R.color.transparent_black1));
        redHillImage1.setColorFilter(getResources().getColor(R.color.normalRed));
        redHillImage2.setColorFilter(getResources().getColor(R.color.darkRed));
        blackHillImage1.setColorFilter(getResources().getColor(R.color.transparent_black1));
        blackHillImage2.setColorFilter(getResources().getColor(R.color.transparent_black1));
        redFlag.setColorFilter(getResources().getColor(R.color.darkRed));
        blackFlag.setColorFilter(getResources().getColor(R.color.transparent_black1));
        smallRedHillImage1.setColorFilter(getResources().getColor(R.color.normalRed));
        smallRedHillImage2.setColorFilter(getResources().getColor(R.color.darkRed));
        smallBlackHillImage1.setColorFilter(getResources().getColor(R.color.transparent_black1));
        smallBlackHillImage2.setColorFilter(getResources().getColor(R.color.transparent_black1));
        redAnt.setVisibility(View.INVISIBLE);
        blackAnt.setVisibility(View.INVISIBLE);
        user1Layout.setVisibility(View.INVISIBLE);
        user2Layout.setVisibility(View.INVISIBLE);
        redStartLine.setVisibility(View.INVISIBLE);
        blackStartLine.setVisibility(View.INVISIBLE);
        redLayout.setVisibility(View.VISIBLE);
        blackLayout.setVisibility(View.VISIBLE);

        allInvisible();
        hintImage.setVisibility(View.INVISIBLE);
        allRedInvisible();
        allBalckInvisible();
        hintRed.setVisibility(View.INVISIBLE);
        blackHintImage.setVisibility(View.INVISIBLE);
        totalRedText.setVisibility(View.INVISIBLE);
        totalBlackText.setVisibility(View.INVISIBLE);
        // The lanes stay disabled through the whole intro until readyAnim enables them at GO.
        redLayout.setEnabled(false);
        blackLayout.setEnabled(false);
        readyButton.setEnabled(false);

        // The delay is posted on the main-looper handler, so onDestroy can cancel it. Each hill
        // and flag pair gets its own animation instance.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                jellyAnimationLayout(redHill, redFlag);
                jellyAnimationLayout(blackHill, blackFlag);
            }
        }, 2000);


    }

    /**
     * Picks which pair of red ant frames to swap and which jelly to eat from redJellyIndex, which
     * redTouch has already raised to 1–4; any other value moves nothing. Example: index 2 hides
     * redAnt1, shows redAnt2 and eats jelly12.
     */
    private void redAntMove() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        if (!paused)
            mediaPlayer.playSound(R.raw.random_gone);

        Log.i("Ant Red", "Red Jelly" + redJellyIndex);
        redLayout.setEnabled(false);

        switch (redJellyIndex) {
            case 1:
                newMethod(redAnt, redAnt1, jelly11);
                break;
            case 2:
                newMethod(redAnt1, redAnt2, jelly12);
                break;
            case 3:
                newMethod(redAnt2, redAnt3, jelly13);
                break;
            case 4:
                newMethod(redAnt3, redAnt4, jelly14);
                break;
        }

    }

    /**
     * Performs one red step: it hides the current ant frame, shows and animates the next one, eats
     * the jelly, writes redSteps to the score text and adds 5 to the red progress. redStepCount
     * runs 400 ms later, and until then the lane stays disabled.
     */
    private void newMethod(final ImageView ant, final ImageView nextAnt, final ImageView jellyTrue) {

        ant.clearAnimation();
        ant.setVisibility(View.INVISIBLE);
        nextAnt.setVisibility(View.VISIBLE);
        redAntAnimation(nextAnt);
        jellyEat(jellyTrue);
        if (!paused)
            mediaPlayer.playSound(R.raw.chewing_food);
        redScoreText.setText(String.valueOf(redSteps));
        progressStart(redProgressBar);


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                redStepCount();
            }
        }, 400);
    }

    /**
     * Same selection as redAntMove for the black lane, driven by blackJellyIndex 1–4.
     */
    private void blackAntMove() {
        ScreenWH.getWidth(this);
        ScreenWH.getHeight(this);

        Log.i("Ant Black", "blackJelly" + blackJellyIndex);

        if (!paused)
            mediaPlayer.playSound(R.raw.random_gone);
        switch (blackJellyIndex) {
            case 1:
                newMethodBlackMove(blackAnt, blackAnt1, jelly21);

                break;
            case 2:
                newMethodBlackMove(blackAnt1, blackAnt2, jelly22);

                break;
            case 3:
                newMethodBlackMove(blackAnt2, blackAnt3, jelly23);

                break;
            case 4:
                newMethodBlackMove(blackAnt3, blackAnt4, jelly24);

                break;
        }
    }

    /**
     * Black counterpart of newMethod. Its parameters shadow the blackAnt and blackAnt1 fields, so
     * inside it those names mean the frames passed in, not the fields.
     */
    private void newMethodBlackMove(final ImageView blackAnt, final ImageView blackAnt1, final ImageView jelly2) {

        blackAnt.clearAnimation();
        blackAnt.setVisibility(View.INVISIBLE);
        blackAnt1.setVisibility(View.VISIBLE);
        blackAntAnimation(blackAnt1);
        jellyEat(jelly2);
        if (!paused)
            mediaPlayer.playSound(R.raw.chewing_food);
        blackScoreText.setText(String.valueOf(blackSteps));
        progressStartBlack(blackProgressBar);


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                blackStepCount();

            }
        }, 400);
    }

    /**
     * Decides what follows a red step from redSteps. Every fourth step ends a jelly round, step 20
     * ends the race, and any other step re-enables the lane after 100 ms if neither side has
     * finished.
     */
    private void redStepCount() {

        switch (redSteps) {
            // Steps 4, 8, 12 and 16 flash and speak the running total. After 1400 ms they clear
            // the red ants and start the walk to the next round through nextRedJelly, and
            // antRedMove re-enables the lane only when that walk ends.
            case 4:
            case 8:
            case 12:
            case 16:

                redLayout.setEnabled(false);
                totalRedText.setText(String.valueOf(redSteps));
                final Animation animation = AnimationUtils.loadAnimation(getApplication(), R.anim.jellytext_animation);
                animation.setDuration(500);
                totalRedText.startAnimation(animation);
                totalRedText.setVisibility(View.VISIBLE);

                soundCount(redSteps);

                redLayout.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        redLayout.clearAnimation();
                        allRedInvisible();
                        nextRedJelly();
                        totalRedText.clearAnimation();
                        totalRedText.setVisibility(View.INVISIBLE);
                    }
                }, 1400);


                break;
            // Step 20 falls on the fourth jelly of the fifth round. Zeroing blackSteps leaves only
            // red at 20, which is what winnerPopUp, the big-ant animations and winnerReslt test to
            // choose the winner.
            case 20:
                progressStart(redProgressBar);
                redLayout.clearAnimation();
                blackLayout.clearAnimation();
                redLayout.setEnabled(false);
                blackLayout.setEnabled(false);
                blackSteps = 0;

                winnerPopUp();


                break;

            default:
                // Checking both counters stops a late re-enable from reopening a lane after the
                // other side has won.
                if (redSteps < 20 && blackSteps < 20) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            redLayout.setEnabled(true);
                        }
                    }, 100);
                }
                break;
        }
    }

    /**
     * Black counterpart of redStepCount, with the same 4/8/12/16 rounds, 20-step finish and 100 ms
     * re-enable.
     */
    private void blackStepCount() {

        switch (blackSteps) {
            case 4:
            case 8:
            case 12:
            case 16:

                blackLayout.setEnabled(false);
                totalBlackText.setText(String.valueOf(blackSteps));

                totalBlackText.setVisibility(View.VISIBLE);
                final Animation animation = AnimationUtils.loadAnimation(getApplication(), R.anim.jellytext_animation);
                animation.setDuration(500);
                totalBlackText.startAnimation(animation);
                soundCount(blackSteps);

                blackLayout.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        allBalckInvisible();
                        nextBlackJelly();
                        totalBlackText.clearAnimation();
                        totalBlackText.setVisibility(View.INVISIBLE);
                    }
                }, 1400);


                break;
            // redSteps is zeroed here so that the red-first checks in winnerPopUp and winnerReslt
            // fall through to the black branch.
            case 20:
                allInvisible();
                allRedInvisible();
                redLayout.clearAnimation();

                blackLayout.clearAnimation();
                redLayout.setEnabled(false);
                blackLayout.setEnabled(false);
                redSteps = 0;
                winnerPopUp();


                break;

            default:
                if (blackSteps < 20 && redSteps < 20) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            blackLayout.setEnabled(true);
                        }
                    }, 100);
                }
                break;
        }
    }

    /**
     * Shrinks the eaten jelly with a 500 ms zoom-out and marks it invisible at once, so it stays
     * hidden after the animation. antRedMove or antBlackMove shows the lane's four jellies again
     * for the next round.
     */
    private void jellyEat(View view) {

        Animation jellyEatScale = AnimationUtils.loadAnimation(getApplication(), R.anim.zoom_out);
        jellyEatScale.setDuration(500);
        view.startAnimation(jellyEatScale);
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * Starts the next red round. It resets redJellyIndex so the next tap maps to case 1, keeps the
     * lane disabled and sends redAnt4 walking down the screen. On the first round of a game it
     * also slides the red start line out; the line is cleared and hidden after 400 ms, partway
     * through its 1200 ms slide.
     */
    private void nextRedJelly() {
        redJellyIndex = 0;
        redLayout.clearAnimation();
        redLayout.setEnabled(false);


        redAntAnimation(redAnt4);
        antRedMove(redAnt4);

        if (redStartlinePending) {
            redStartlinePending = false;
            final Animation startLineAnim = AnimationUtils.loadAnimation(getApplication(), R.anim.slide_out_down);
            startLineAnim.setDuration(1200);
            redStartLine.startAnimation(startLineAnim);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    redStartLine.clearAnimation();
                    redStartLine.setVisibility(View.INVISIBLE);
                }
            }, 400);
        }
    }

    /**
     * Black counterpart of nextRedJelly, using blackStartlinePending for the one-time start-line
     * slide.
     */
    private void nextBlackJelly() {
        blackJellyIndex = 0;
        blackLayout.clearAnimation();
        blackLayout.setEnabled(false);

        blackAntAnimation(blackAnt4);
        antBlackMove(blackAnt4);

        if (blackStartlinePending) {
            blackStartlinePending = false;
            final Animation startLineAnim = AnimationUtils.loadAnimation(getApplication(), R.anim.slide_out_down);
            startLineAnim.setDuration(1200);
            blackStartLine.startAnimation(startLineAnim);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    blackStartLine.clearAnimation();
                    blackStartLine.setVisibility(View.INVISIBLE);
                }
            }, 400);
        }
    }

    /**
     * Stops and hides all five red ant frames. clearAnimation comes first because a view with a
     * running animation can still be drawn while it is invisible.
     */
    private void allRedInvisible() {
        redAnt1.clearAnimation();
        redAnt2.clearAnimation();
        redAnt3.clearAnimation();
        redAnt4.clearAnimation();
        redAnt1.setVisibility(View.INVISIBLE);
        redAnt2.setVisibility(View.INVISIBLE);
        redAnt3.setVisibility(View.INVISIBLE);
        redAnt4.setVisibility(View.INVISIBLE);
        redAnt.clearAnimation();
        redAnt.setVisibility(View.INVISIBLE);
    }

    /**
     * Stops and hides all five black ant frames, including the start ant.
     */
    private void allBalckInvisible() {
        blackAnt.clearAnimation();
        blackAnt1.clearAnimation();
        blackAnt2.clearAnimation();
        blackAnt3.clearAnimation();
        blackAnt4.clearAnimation();
        blackAnt.setVisibility(View.INVISIBLE);
        blackAnt1.setVisibility(View.INVISIBLE);
        blackAnt2.setVisibility(View.INVISIBLE);
        blackAnt3.setVisibility(View.INVISIBLE);
        blackAnt4.setVisibility(View.INVISIBLE);
    }

    /**
     * Rebuilds the jelly arrays from the jelly fields and stops and hides all eight jellies.
     */
    private void allInvisible() {
        redJellys = new ImageView[]{jelly11, jelly12, jelly13, jelly14};
        blackJellys = new ImageView[]{jelly21, jelly22, jelly23, jelly24};
        for (int i = 0; i < redJellys.length; i++) {
            redJellys[i].clearAnimation();
            redJellys[i].setVisibility(View.INVISIBLE);
        }

        for (int i = 0; i < blackJellys.length; i++) {
            blackJellys[i].clearAnimation();
            blackJellys[i].setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Starts the win sequence 1200 ms after the 20th step for whichever side is at 20, with red
     * checked first. It hides the losing side's ants and every jelly, locks both lanes and drops
     * the winner's small hill. That chains to the big hill, the winner scene and the result panel.
     * If neither counter is 20, nothing is posted.
     */
    private void winnerPopUp() {
        if (redSteps == 20) {


            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    allBalckInvisible();
                    allInvisible();
                    redLayout.clearAnimation();
                    blackLayout.clearAnimation();
                    redLayout.setEnabled(false);
                    blackLayout.setEnabled(false);
                    redSmallHillCome(smallRedHill);


                }
            }, 1200);

        } else if (blackSteps == 20) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    allInvisible();
                    allRedInvisible();
                    redLayout.clearAnimation();
                    blackLayout.clearAnimation();
                    redLayout.setEnabled(false);
                    blackLayout.setEnabled(false);
                    blackSmallHillCome(smallBlackHill);


                }
            }, 1200);

        }
    }

    /**
     * Red-wins scene: the red big ant plays happy and the black one sad, with both animations
     * reading redSteps to pick their drawables. The red flag is shown and the black one hidden,
     * and winnerReslt follows after 4500 ms.
     */
    private void redWinner() {
        redBigAnt.setVisibility(View.VISIBLE);
        happyAntAnimation(redBigAnt);

        blackBigAnt.setVisibility(View.VISIBLE);
        cryAntAnimation(blackBigAnt);

        allInvisible();
        blackFlag.clearAnimation();
        redFlag.clearAnimation();
        redFlag.setVisibility(View.VISIBLE);
        blackFlag.setVisibility(View.INVISIBLE);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                winnerReslt();

            }
        }, 4500);

    }

    /**
     * Black-wins scene: one-shot star bursts at imgV4, imgV5 and imgV6 at 0, 1200 and 3000 ms,
     * each with a sound. The big ants play with black happy and red sad, the black flag is shown,
     * and winnerReslt follows after 4500 ms.
     */
    private void blackWinner() {


        startOneShotParticle(imgV4);
        if (!paused)
            mediaPlayer.playSound(R.raw.drag_right);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!paused)
                    mediaPlayer.playSound(R.raw.drag_right);
                startOneShotParticle(imgV5);

            }
        }, 1200);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!paused)
                    mediaPlayer.playSound(R.raw.drag_right);
                startOneShotParticle(imgV6);

            }
        }, 3000);


        redBigAnt.setVisibility(View.VISIBLE);
        cryAntAnimation(redBigAnt);

        blackBigAnt.setVisibility(View.VISIBLE);
        happyAntAnimation(blackBigAnt);


        blackFlag.clearAnimation();
        redFlag.clearAnimation();
        redFlag.setVisibility(View.INVISIBLE);
        blackFlag.setVisibility(View.VISIBLE);


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                winnerReslt();


            }
        }, 4500);
    }

    /**
     * Adds 5 to the red progress in single steps on a java.util.Timer. After 150 ms it ticks every
     * 30 ms, and the tick that reaches redProgressTarget cancels the Timer. Example: from 10 the
     * target is 15, and ticks at 150, 180, 210, 240 and 270 ms set the bar to 11 through 15. The
     * ticks run on the Timer's own thread, not the main thread.
     */
    private void progressStart(ProgressBar progressBar) {
        redProgressTarget = redProgress + 5;
        redProgressTimer = new Timer();
        TimerTask updateTask = new TimerTask() {
            @Override
            public void run() {
                redProgress++;
                if (redProgress >= redProgressTarget && redProgressTimer != null) {
                    redProgressTimer.cancel();
                    redProgressTimer = null;
                }
                redProgressBar.setProgress(redProgress);
            }
        };
        redProgressTimer.scheduleAtFixedRate(updateTask, 150, 30);
    }

    /**
     * Same 5-point Timer fill for the black bar. It uses its own timer, progress and target
     * fields, so both lanes can fill at the same time.
     */
    private void progressStartBlack(ProgressBar progressBar) {
        blackProgressTarget = blackProgress + 5;
        blackProgressTimer = new Timer();
        TimerTask updateTask = new TimerTask() {
            @Override
            public void run() {
                blackProgress++;
                if (blackProgress >= blackProgressTarget && blackProgressTimer != null) {
                    blackProgressTimer.cancel();
                    blackProgressTimer = null;
                }
                blackProgressBar.setProgress(blackProgress);
            }
        };
        blackProgressTimer.scheduleAtFixedRate(updateTask, 150, 30);
    }

    /**
     * Slides the two given views, the start ants redAnt and blackAnt, up from 1000 px below over
     * 2000 ms using one shared animation instance; fillAfter keeps them at the end position. The
     * start callback halts both parallax backgrounds and shows the start lines. The end callback
     * makes the views visible and begins the jelly reveal.
     */
    private void houseSlideUp(final View house1, final View house2) {
        Animation houseSlideUpAnim = new TranslateAnimation(0, 0, 1000, 0);
        houseSlideUpAnim.setDuration(2000);
        houseSlideUpAnim.setFillAfter(true);
        house1.startAnimation(houseSlideUpAnim);
        house2.startAnimation(houseSlideUpAnim);
        houseSlideUpAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                redParallax.stop();
                blackParallax.stop();
                if (!paused)
                    mediaPlayer.playSound(R.raw.random_anim_boing);
                redStartLine.setVisibility(View.VISIBLE);
                blackStartLine.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                house1.setVisibility(View.VISIBLE);
                house2.setVisibility(View.VISIBLE);
                showJellyBeans();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Reveals jelly slot countIndex in both lanes every 500 ms until all four are shown, then
     * starts the area intro. countIndex rises after every call, including the last one. Trace:
     * slots 0–3 leave it at 4; the fifth call sets it to 0, calls showArea1 and raises it to 1, so
     * showArea2 resets it to 0 before the countdown.
     */
    private void showJellyBeans() {
        if (countIndex < blackJellys.length) {

            // This pop sound plays without the paused check that guards the other sounds.
            mediaPlayer.playSound(R.raw.wordpop);
            redJellys[countIndex].setVisibility(View.VISIBLE);
            blackJellys[countIndex].setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    showJellyBeans();

                }
            }, 500);
        } else {
            countIndex = 0;
            showArea1();
        }
        countIndex++;

    }

    /**
     * Introduces the local player's area by showing user1Layout with the avatar zooming in for
     * 1500 ms; the animation's end hands over to showArea2.
     */
    private void showArea1() {

        if (!paused)
            mediaPlayer.playSound(R.raw.this_is_your_area);
        user1Layout.setVisibility(View.VISIBLE);

        Animation scale = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        scale.setDuration(1500);
        user1Image.startAnimation(scale);
        scale.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                showArea2();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Switches to the opponent's area for a 2000 ms zoom, then hides both areas, zeroes countIndex
     * and starts the READY countdown with the intro image shown.
     */
    private void showArea2() {
        if (!paused)
            mediaPlayer.playSound(R.raw.this_is_your_opponents_area);

        user1Layout.setVisibility(View.INVISIBLE);
        user2Layout.setVisibility(View.VISIBLE);

        Animation scale = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        scale.setDuration(2000);
        user2Image.startAnimation(scale);
        scale.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                user1Layout.setVisibility(View.INVISIBLE);
                user2Layout.setVisibility(View.INVISIBLE);
                countIndex = 0;
                readyAnim();
                introImage.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Plays the red walking frame animation on the given view for 1000 ms, then stops it and
     * leaves the still red frame. The cast needs the resource set just before it to be a frame
     * animation list. The stop is posted on the handler, so onDestroy cancels it along with the
     * other posts.
     */
    private void redAntAnimation(ImageView imageView) {

        imageView.setImageResource(R.drawable.ant_racing_red_animation);
        final AnimationDrawable frameAnimation = (AnimationDrawable) imageView.getDrawable();
        frameAnimation.start();
        Runnable stopFrames = new Runnable() {
            @Override
            public void run() {
                if (frameAnimation != null && imageView != null) {
                    frameAnimation.stop();
                    imageView.setImageResource(R.drawable.ant_red_1);
                }
            }
        };
        if (handler != null)
            handler.postDelayed(stopFrames, 1000);
    }

    /**
     * Same one-second walk for a black ant view, ending on the still black frame.
     */
    private void blackAntAnimation(ImageView imageView) {

        imageView.setImageResource(R.drawable.ant_racing_black_animation);
        final AnimationDrawable frameAnimation = (AnimationDrawable) imageView.getDrawable();
        frameAnimation.start();
        Runnable stopFrames = new Runnable() {
            @Override
            public void run() {
                if (frameAnimation != null && imageView != null) {
                    frameAnimation.stop();
                    imageView.setImageResource(R.drawable.ant_black_1);
                }
            }
        };
        if (handler != null)
            handler.postDelayed(stopFrames, 1000);
    }

    /**
     * Picks the happy drawable from whichever counter is 20, red first, then starts it and stops
     * it wherever it is after 1000 ms. The winner scene calls it, and winnerReslt calls it again,
     * which restarts the animation.
     */
    private void happyAntAnimation(ImageView imageView) {

        if (redSteps == 20)
            imageView.setImageResource(R.drawable.ant_red_animation);
        else if (blackSteps == 20)
            imageView.setImageResource(R.drawable.ant_black_animation);

        final AnimationDrawable frameAnimation = (AnimationDrawable) imageView.getDrawable();
        frameAnimation.start();
        Runnable stopFrames = new Runnable() {
            @Override
            public void run() {
                if (frameAnimation != null) {
                    frameAnimation.stop();
                }

            }
        };

        if (handler != null)
            handler.postDelayed(stopFrames, 1000);

    }

    /**
     * Gives the passed view the loser's sad drawable: black_sad_ani when red reached 20,
     * red_sad_ani when black did. It stops the animation after 1000 ms.
     */
    private void cryAntAnimation(ImageView imageView) {

        if (redSteps == 20)
            imageView.setImageResource(R.drawable.black_sad_ani);
        else if (blackSteps == 20)
            imageView.setImageResource(R.drawable.red_sad_ani);

        final AnimationDrawable frameAnimation = (AnimationDrawable) imageView.getDrawable();
        frameAnimation.start();
        Runnable stopFrames = new Runnable() {
            @Override
            public void run() {
                if (frameAnimation != null) {
                    frameAnimation.stop();
                }

            }
        };

        if (handler != null)
            handler.postDelayed(stopFrames, 1000);

    }

    /**
     * Walks the given red ant 50 px left and down by the screen height minus 300 px over 5000 ms,
     * while the red parallax scrolls at speed -20. Example: on a 1920 px screen the ant drops 1620
     * px. With fillAfter false the view returns to its place, and the end callback hides it. If
     * neither side has finished, the end callback then shows the start ant and all four red
     * jellies and re-enables the lane 1500 ms later, which completes the round.
     */
    private void antRedMove(View view) {
        ScreenWH.getWidth(this);
        int height = ScreenWH.getHeight(this);

        Animation antMove = new TranslateAnimation(0, -50, 0, height - 300);
        antMove.setDuration(5000);
        antMove.setFillAfter(false);
        view.startAnimation(antMove);

        antMove.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                redParallax.start();
                redParallax.setSpeed(-20);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();
                view.setVisibility(View.INVISIBLE);
                redParallax.stop();
                if (redSteps < 20 && blackSteps < 20) {
                    redAnt.setVisibility(View.VISIBLE);
                    jelly11.setVisibility(View.VISIBLE);
                    jelly12.setVisibility(View.VISIBLE);
                    jelly13.setVisibility(View.VISIBLE);
                    jelly14.setVisibility(View.VISIBLE);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            redLayout.setEnabled(true);
                        }
                    }, 1500);

                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }

    /**
     * Black counterpart of antRedMove. It takes the height from DisplayMetrics instead of ScreenWH
     * and also plays a sound when the walk starts.
     */
    private void antBlackMove(View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int deviceHeight = displayMetrics.heightPixels;

        Animation antMove = new TranslateAnimation(0, -50, 0, deviceHeight - 300);
        antMove.setDuration(5000);
        antMove.setFillAfter(false);
        view.startAnimation(antMove);

        antMove.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!paused)
                    mediaPlayer.playSound(R.raw.random_gone);
                blackParallax.start();
                blackParallax.setSpeed(-20);

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();
                view.setVisibility(View.INVISIBLE);
                blackParallax.stop();
                if (redSteps < 20 && blackSteps < 20) {
                    blackAnt.setVisibility(View.VISIBLE);
                    jelly21.setVisibility(View.VISIBLE);
                    jelly22.setVisibility(View.VISIBLE);
                    jelly23.setVisibility(View.VISIBLE);
                    jelly24.setVisibility(View.VISIBLE);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            blackLayout.setEnabled(true);
                        }
                    }, 1500);

                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Flies the given hill and flag 3000 px up over 2000 ms while both parallax backgrounds run.
     * On the end it hides them, and always the red hill and flag as well, then slides the start
     * ants up. gameStart calls it once per side, so each of the two end callbacks runs
     * houseSlideUp.
     */
    private void jellyAnimationLayout(final View hill, final View flag) {

        Animation jellyMoveAnim = new TranslateAnimation(0, 0, 0, -3000);
        jellyMoveAnim.setDuration(2000);
        jellyMoveAnim.setFillAfter(false);
        hill.startAnimation(jellyMoveAnim);
        flag.startAnimation(jellyMoveAnim);
        jellyMoveAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                redParallax.start();
                blackParallax.start();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                redHill.setVisibility(View.INVISIBLE);
                redFlag.setVisibility(View.INVISIBLE);
                hill.setVisibility(View.INVISIBLE);
                flag.setVisibility(View.INVISIBLE);
                houseSlideUp(redAnt, blackAnt);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Drops the big red hill and flag from 2000 px above over 1000 ms and holds them there. The
     * start callback hides the small hill that led in; the end callback stops the red parallax,
     * hides both start ants and plays the red-wins scene.
     */
    private void redHillCome(final View hill, final View flag) {
        Animation redHillAnim = new TranslateAnimation(0, 0, -2000, 0);
        redHillAnim.setDuration(1000);
        redHillAnim.setFillAfter(true);
        hill.startAnimation(redHillAnim);
        flag.startAnimation(redHillAnim);
        redHillAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                smallRedHill.clearAnimation();
                smallRedHill.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                redParallax.stop();
                redAnt.clearAnimation();
                blackAnt.clearAnimation();
                redAnt.setVisibility(View.INVISIBLE);
                blackAnt.setVisibility(View.INVISIBLE);
                redWinner();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Black counterpart of redHillCome; its end callback also hides redAnt4 and blackAnt1 before
     * the black-wins scene.
     */
    private void blackHillCome(final View hill, final View flag) {
        Animation blackHillAnim = new TranslateAnimation(0, 0, -2000, 0);
        blackHillAnim.setDuration(1000);
        blackHillAnim.setFillAfter(true);
        hill.startAnimation(blackHillAnim);
        flag.startAnimation(blackHillAnim);
        blackHillAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                smallBlackHill.clearAnimation();
                smallBlackHill.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                blackParallax.stop();
                redAnt4.clearAnimation();
                blackAnt.clearAnimation();
                redAnt4.setVisibility(View.INVISIBLE);
                blackAnt.setVisibility(View.INVISIBLE);
                blackAnt1.clearAnimation();
                blackAnt1.setVisibility(View.INVISIBLE);
                blackWinner();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * First stage of a red win. The small red hill drops from 2000 px above over 3000 ms while the
     * background scrolls at speed -10 and redAnt4 walks. The ant frames are then hidden, and the
     * big hill follows 100 ms later.
     */
    private void redSmallHillCome(final FrameLayout view) {
        Animation redHillAnim = new TranslateAnimation(0, 0, -2000, 0);
        redHillAnim.setDuration(3000);
        redHillAnim.setFillAfter(true);
        view.startAnimation(redHillAnim);
        redHillAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                redParallax.start();
                redParallax.setSpeed(-10);
                redAntAnimation(redAnt4);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                redAnt4.clearAnimation();
                redAnt4.setVisibility(View.INVISIBLE);
                redAnt1.clearAnimation();
                redAnt1.setVisibility(View.INVISIBLE);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        redHillCome(redHill, redFlag);
                    }
                }, 100);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * First stage of a black win, matching redSmallHillCome for the black lane.
     */
    private void blackSmallHillCome(final FrameLayout view) {
        Animation blackHillAnim = new TranslateAnimation(0, 0, -2000, 0);
        blackHillAnim.setDuration(3000);
        blackHillAnim.setFillAfter(true);
        view.startAnimation(blackHillAnim);
        blackHillAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                blackParallax.start();
                blackParallax.setSpeed(-10);
                blackAntAnimation(blackAnt4);

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                blackAnt4.clearAnimation();
                blackAnt4.setVisibility(View.INVISIBLE);
                blackAnt1.clearAnimation();
                blackAnt1.setVisibility(View.INVISIBLE);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        blackHillCome(blackHill, blackFlag);
                    }
                }, 100);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Shows the result panel. It plays the clap, hides both big hills, sets the winner image and
     * text from whichever counter is 20, zeroes the score texts, hides the start lines, locks both
     * lanes and rearms the one-time start-line slides. The replay and exit listeners are set here,
     * replacing any set in an earlier game.
     */
    private void winnerReslt() {

        if (!paused)
            mediaPlayer.playSound(R.raw.clap);
        winnerLayout.setVisibility(View.VISIBLE);
        redHill.clearAnimation();
        redHill.setVisibility(View.INVISIBLE);
        blackHill.clearAnimation();
        blackHill.setVisibility(View.INVISIBLE);


        if (redSteps == 20) {
            winnerAnt.setImageResource(R.drawable.red_ant_1);
            resultText.setText("Red Ant Won");
            happyAntAnimation(redBigAnt);

        } else if (blackSteps == 20) {
            resultText.setText("Black Ant Won");
            winnerAnt.setImageResource(R.drawable.black_ant_1);
            happyAntAnimation(blackBigAnt);

        }

        redScoreText.setText("0");
        blackScoreText.setText("0");
        redStartLine.clearAnimation();
        redStartLine.setVisibility(View.INVISIBLE);

        blackStartLine.clearAnimation();
        blackStartLine.setVisibility(View.INVISIBLE);

        redLayout.clearAnimation();
        blackLayout.clearAnimation();
        redLayout.setEnabled(false);
        blackLayout.setEnabled(false);

        redStartlinePending = true;
        blackStartlinePending = true;

        // Replay zeroes every counter, both progress values and both bars before calling
        // gameStart. gameStart does not reset them itself, and redTouch and blackTouch refuse taps
        // at 20.
        replayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!paused)
                    mediaPlayer.playSound(R.raw.button_click);
                winnerLayout.setVisibility(View.GONE);
                readyShown = false;
                redSteps = 0;
                blackSteps = 0;
                redJellyIndex = 0;
                blackJellyIndex = 0;
                redProgress = 0;
                blackProgress = 0;
                redProgressBar.setProgress(0);
                blackProgressBar.setProgress(0);
                gameStart();

            }
        });
        // Exit stops the current playback before the click sound and finishes this activity.
        noReplayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.StopMp();
                if (!paused)
                    mediaPlayer.playSound(R.raw.button_click);

                finish();


            }
        });
    }

    /**
     * Emits a single burst of 10 star particles from the view's position with the Leonids
     * ParticleSystem. Each particle lives 600 ms and moves at a speed between 0.45 and 0.5.
     */
    private void startOneShotParticle(View view) {
        new ParticleSystem(this, 10, R.drawable.effect_star3, 600)
                .setSpeedRange(0.450f, 0.500f)
                .oneShot(view, 10);

    }

    /**
     * Speaks a number from 1 to 20 unless paused; any other value plays nothing. This class calls
     * it only with the round totals 4, 8, 12 and 16.
     */
    private void soundCount(int count) {
        switch (count) {
            case 20:
                if (!paused)
                    mediaPlayer.playSound(R.raw.n_20);
                break;
            case 19:
                if (!paused)
                    mediaPlayer.playSound(R.raw.n_19);
                break;
            case 18:
                if (!paused)
                    mediaPlayer.playSound(R.raw.n_18);
                break;
            case 17:
                if (!paused)
                    mediaPlayer.playSound(R.raw.n_17);
                break;
            case 16:
                if (!paused)
                    mediaPlayer.playSound(R.raw.n_16);
                break;
            case 15:
                if (!paused)
                    mediaPlayer.playSound(R.raw.n_15);
                break;
            case 14:
                if (!paused)
                    mediaPlayer.playSound(R.raw.n_14);
                break;
            case 13:
                if (!paused)
                    mediaPlayer.playSound(R.raw.n_13);
                break;
            case 12:
                if (!paused)
                    mediaPlayer.playSound(R.raw.n_12);
                break;
            case 11:
                if (!paused)
                    mediaPlayer.playSound(R.raw.n_11);
                break;
            case 10:
                if (!paused)
                    mediaPlayer.playSound(R.raw.n_10);
                break;
            case 9:
                if (!paused)
                    mediaPlayer.playSound(R.raw.n_9);
                break;
            case 8:
                if (!paused)
                    mediaPlayer.playSound(R.raw.n_8);
                break;
            case 7:
                if (!paused)
                    mediaPlayer.playSound(R.raw.n_7);
                break;
            case 6:
                if (!paused)
                    mediaPlayer.playSound(R.raw.n_6);
                break;
            case 5:
                if (!paused)
                    mediaPlayer.playSound(R.raw.n_5);
                break;
            case 4:
                if (!paused)
                    mediaPlayer.playSound(R.raw.n_4);
                break;
            case 3:
                if (!paused)
                    mediaPlayer.playSound(R.raw.n_3);
                break;
            case 2:
                if (!paused)
                    mediaPlayer.playSound(R.raw.n_2);
                break;
            case 1:
                if (!paused)
                    mediaPlayer.playSound(R.raw.n_1);
                break;
        }
    }

    /**
     * 100 ms bounce used as press feedback on the lock overlay.
     */
    private void animateClick(View v) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        anim.setDuration(100);
        v.startAnimation(anim);
    }

    /**
     * Does not call super. It stops playback, sets MyConstant.showNewApp and returns to
     * DuelGamesActivity with FLAG_ACTIVITY_CLEAR_TOP, so an existing instance in the task comes
     * forward with the activities above it closed. It then finishes this activity.
     */
    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        if (!paused)
            mediaPlayer.playSound(R.raw.button_click);
        MyConstant.showNewApp = true;
        Intent intent = new Intent(this, DuelGamesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, R.anim.slide_out_left);
        // System.gc only asks the runtime for a collection; it does not force one.
        System.gc();
        finish();
        return;
    }

    /**
     * Pending runnables, including intro steps, re-enables and the win sequence, are kept here so
     * the game carries on when the user returns. onDestroy clears them.
     */
    @Override
    public void onStop() {
        super.onStop();
        paused = true;
    }

    /**
     * Removing every pending post before super.onDestroy keeps delayed steps, frame stops and the
     * win sequence from touching this activity's views afterward.
     */
    @Override
    protected void onDestroy() {
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        mediaPlayer.StopMp();
    }

    /**
     * Unmutes the game, hides the navigation bar, and removes the lock overlay when the stored
     * preference reports a subscription.
     */
    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        HideNavigation.hideBackButtonBar(this);

        if (preferences.getIsSubscribed(getApplicationContext()))
            lockView.setVisibility(View.GONE);

    }

    /**
     * Mutes the game through paused and stops the current sound; posted steps keep running until
     * onDestroy removes them.
     */
    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        mediaPlayer.StopMp();
    }
}
