/*
 * Runs a two-player ant-smashing duel on a split screen. The left canvas belongs to the local
 * player, and the right one to either a second person or a CPU loop that smashes ants at random.
 * Control moves through a chain of animation callbacks: the opponent-choice dialog, two hint
 * fades, a ready/set/go count, and then checkAndStart, which starts the game once and resets it
 * for later rounds. Kill listeners raise each side's score, and a Handler timer ends a round after
 * 60 seconds, or plays 12-second tie-breaks while the scores are equal, before showing the winner
 * popup. Restarting from that popup returns to the opponent dialog, and stopAnim clears both
 * handlers and canvases when the screen is left.
 */
package com.evlelor.preschool.learning.games.games.ant_smasher;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.example.balloonview.TempData;

import java.util.Random;

/**
 * The activity is its own click listener, registered in init for the restart text and the winner
 * popup; onClick reacts only to the restart id.
 */
public class AntSmasherDualActivity extends AppCompatActivity implements View.OnClickListener {

    public ConstraintLayout cpuDialog, leftAsHint, rightAsHint;
    public TextView player1ScoreText, player2ScoreText, restartText, readyText;
    public DataBaseHelper dataBaseHelper;
    public SharedPreference sharedPreference;
    public ImageView player2Icon, timeCounter, winnerIcon, raysImage, closeButton, playerAvatar, player1Icon;
    public RelativeLayout canvasParentOne;
    public RelativeLayout canvasParentTwo;
    public MyMediaPlayer mediaPlayer;
    public ConstraintLayout winnerPopUp;
    public ASCMulti antCanvas;
    public ASMCanvas cpuCanvas;
    public FrameLayout opponentLayout, roboLayout;
    public Handler mainHandler;
    public Handler timerHandler;
    /**
     * Scores for the left and right canvas; the kill listeners raise them, resetGame,
     * getScaleUpAnim and setUpDuelPopUp put them back to 0, and a tie-break keeps them.
     */
    public int player1Score = 0;
    public int player2Score = 0;
    /**
     * Which ready/set/go step readyTime shows, from 0 to 2; it returns to 0 after "go" so the next
     * round starts at "ready" again.
     */
    public int readyCount = 0;
    /**
     * Countdown images picked by roundTicks: pr_0 at round start, pr_1 to pr_4 after each
     * 12-second tick, and pr_5 at the end of the round and throughout a tie-break.
     */
    public final int[] countdown = new int[]{R.drawable.pr_0, R.drawable.pr_1, R.drawable.pr_2, R.drawable.pr_3, R.drawable.pr_4, R.drawable.pr_5};
    /**
     * firstStart stays true until the first startGame, so the kill listeners are added only once;
     * later rounds go through resetGame instead.
     */
    public boolean firstStart = true, opponentIsCpu = false;
    public final Random generator = new Random();
    /**
     * Cleared in onPause and set in onResume; it guards the hint, countdown, smash and win sounds.
     */
    public boolean soundEnable = true;
    /**
     * tieBreakTicks counts one-second ticks of a tie-break round, roundTicks counts 12 second
     * ticks of a normal round. The timer runnables repost only while their counter is non-zero,
     * so setting it back to 0 also ends the loop.
     */
    public int tieBreakTicks = 0, roundTicks = 0;
    /**
     * Screen height and half the screen width, filled by calculateSize.
     */
    private int width, height;

    /**
     * Plays a 100 ms bounce on the tapped view as touch feedback.
     */
    private void animateClick(View v) {
        Animation bounce;
        bounce = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        bounce.setDuration(100);
        v.startAnimation(bounce);
    }

    /**
     * Each canvas gets half the screen width and 5/7 of its height, and an ant is a quarter of
     * that height; on a 2400 by 1080 screen that gives 1200 wide, (int)(1080 * 5 / 7) = 771 high
     * and 771 / 4 = 192 for ANT_SIZE. onCreate calls this before init builds the canvases.
     */
    private void calculateSize() {
        height = ScreenWH.getHeight(this);
        width = ScreenWH.getWidth(this) / 2;
        TempData.GWINDOW_WIDTH = width;
        TempData.GWINDOW_HEIGHT = (int) (height * (5f / 7f));
        TempData.ANT_SIZE = TempData.GWINDOW_HEIGHT / 4;
    }

    /**
     * First hint step: fades the hint's first child for 1.7 seconds, then hides the hint and hands
     * over to fadeAnimationTwo on the rightAsHint field, not on the parameter.
     */
    private void fadeAnimationOne(ConstraintLayout view) {
        view.setVisibility(View.VISIBLE);
        Animation fade = AnimationUtils.loadAnimation(getApplication(), R.anim.fade_in_out_short);
        fade.setDuration(1700);
        ((ImageView) view.getChildAt(0)).startAnimation(fade);
        fade.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Log.d("dsds", "it got called");
                view.setVisibility(View.GONE);
                fadeAnimationTwo(rightAsHint);
                // The voice line depends on opponentIsCpu, which the delayed runnable in
                // setUpDuelPopUp sets before the dialog shrinks, so here it already holds the
                // player's choice.
                if (soundEnable) {
                    if (opponentIsCpu)
                        mediaPlayer.playSound(R.raw.this_is_where_robot_will_play);
                    else
                        mediaPlayer.playSound(R.raw.this_is_your_opponents_area);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Second hint step: 2.5 seconds on the right-hand hint, then the ready/set/go count.
     */
    private void fadeAnimationTwo(ConstraintLayout view) {
        view.setVisibility(View.VISIBLE);
        Animation fade = AnimationUtils.loadAnimation(getApplication(), R.anim.fade_in_out_short);
        fade.setDuration(2500);
        ((ImageView) view.getChildAt(0)).startAnimation(fade);
        fade.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
                readyTime();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Shows one step per 1.5-second zoom and calls itself again from onAnimationEnd, so the three
     * steps take about 4.5 seconds before the game starts.
     */
    private void readyTime() {
        readyText.setVisibility(View.VISIBLE);
        Animation zoom = android.view.animation.AnimationUtils.loadAnimation(this, R.anim.zoom);
        zoom.setDuration(1500);
        readyText.startAnimation(zoom);
        zoom.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Text and sound are chosen at animation start from readyCount: 0 gives "ready", 1
                // gives "set" and 2 gives "go".
                if (readyCount == 0) {
                    readyText.setText(getString(R.string.ready));
                    if (soundEnable) mediaPlayer.playSound(R.raw.ready);
                } else if (readyCount == 1) {
                    readyText.setText(getString(R.string.set));
                    if (soundEnable) mediaPlayer.playSound(R.raw.set);
                } else if (readyCount == 2) {
                    readyText.setText(getString(R.string.go));
                    if (soundEnable) mediaPlayer.playSound(R.raw.go);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                readyCount++;
                // After the third zoom readyCount reaches 3; it is reset to 0 before checkAndStart
                // so the next round counts from the start.
                if (readyCount >= 3) {
                    readyCount = 0;
                    readyText.setVisibility(View.GONE);
                    checkAndStart();
                } else readyTime();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Resets both scores, hides the check marks (the second child of each choice), loads the
     * selected profile's avatar and wires up the two choices. Each choice disables both, so only
     * one is taken, and 1 second later it stores the choice in opponentIsCpu and shrinks the
     * dialog, which starts the hint chain.
     */
    private void setUpDuelPopUp() {
        MyAdmob.showInterstitial(this);
        mediaPlayer.playSound(R.raw.who_do_you_want_to_play_with);
        // With true, getScaleUpAnim also makes the dialog visible and enables both choices, at
        // animation start and again at its end.
        cpuDialog.startAnimation(getScaleUpAnim(true));
        player1Score = 0;
        player2Score = 0;
        AlphaCollectionHelper.appendAndSetText(new StringBuilder(), player1Score, "", player1ScoreText);
        AlphaCollectionHelper.appendAndSetText(new StringBuilder(), player2Score, "", player2ScoreText);
        opponentLayout.getChildAt(1).setVisibility(View.INVISIBLE);
        roboLayout.getChildAt(1).setVisibility(View.INVISIBLE);
        // Scans every user row and takes the avatar index from column 3 of the row whose column 0
        // matches the selected profile; with no match the avatar image stays as it was.
        Cursor data = dataBaseHelper.getAllDataUser();
        while (data.moveToNext())
            if (data.getInt(0) == sharedPreference.getSelectedProfile(this))
                playerAvatar.setImageResource(MyConstant.avatars[data.getInt(3)]);
        data.close();
        Animation zoom = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low);
        opponentLayout.startAnimation(zoom);
        roboLayout.startAnimation(zoom);
        opponentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TempData.IS_IT_CPU is set at once, while opponentIsCpu waits for the delayed
                // runnable below.
                TempData.IS_IT_CPU = false;
                mediaPlayer.playSound(R.raw.opponent);
                opponentLayout.setEnabled(false);
                roboLayout.setEnabled(false);
                opponentLayout.getChildAt(1).setVisibility(View.VISIBLE);
                if (cpuCanvas != null)
                    cpuCanvas.isCPURunning = false;

                setPlayerIcons(false);

                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        opponentIsCpu = false;
                        cpuDialog.startAnimation(getCPUScaleDownAnim());
                        // Re-enables the restart button that onClick disabled, now that a new
                        // opponent has been chosen.
                        restartText.setEnabled(true);
                    }
                }, 1000);
            }
        });
        roboLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TempData.IS_IT_CPU = true;
                mediaPlayer.playSound(R.raw.robot);
                roboLayout.setEnabled(false);
                opponentLayout.setEnabled(false);
                roboLayout.getChildAt(1).setVisibility(View.VISIBLE);
                if (cpuCanvas != null)
                    cpuCanvas.isCPURunning = true;

                setPlayerIcons(true);

                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        opponentIsCpu = true;
                        cpuDialog.startAnimation(getCPUScaleDownAnim());
                        restartText.setEnabled(true);
                    }
                }, 1000);
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Runs for the first round only. It starts both canvases, adds one kill listener per canvas,
     * each raising only its own side's score and playing a smash sound, and starts a 60-second
     * round.
     */
    private void startGame() {
        if (antCanvas != null) antCanvas.startBubbleAnimation();
        antCanvas.addAntEventChangeListener(new ASCMulti.antEventChangeListener() {
            @Override
            public void onKill() {
                player1Score++;
                player1ScoreText.setText("" + player1Score);
                playRandomSmashingSound();
            }
        });
        if (cpuCanvas != null) cpuCanvas.startCrawlAnimation();
        cpuCanvas.addAntEventChangeListener(new ASCMulti.antEventChangeListener() {
            @Override
            public void onKill() {
                player2Score++;
                player2ScoreText.setText("" + player2Score);
                playRandomSmashingSound();
            }
        });
        startCountDownTimer(60000);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ant_smasher_dual);
        Utils.hideStatusBar(this);
        dataBaseHelper = DataBaseHelper.getInstance(this);
        if (sharedPreference == null)
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        mediaPlayer = MyMediaPlayer.getInstance(this);
        calculateSize();
        init();
        setUpDuelPopUp();
        System.gc();
    }

    public void init() {
        // mainHandler carries the CPU loop and the dialog's delayed runnables, and timerHandler
        // carries only the round timer, so the timer code can clear its own queue without stopping
        // the CPU loop.
        mainHandler = new Handler(Looper.getMainLooper());
        // Bound to the current thread's looper, which is the main thread because init runs from
        // onCreate.
        timerHandler = new Handler();
        cpuDialog = findViewById(R.id.cpu_dialog);
        canvasParentOne = findViewById(R.id.canvas_parent_one);
        canvasParentTwo = findViewById(R.id.canvas_parent_two);
        player1ScoreText = findViewById(R.id.player_text_1);
        player2ScoreText = findViewById(R.id.player_text_2);
        ImageView player2View = findViewById(R.id.player_2);
        timeCounter = findViewById(R.id.time_counter);
        winnerPopUp = findViewById(R.id.winner_pop_up);
        restartText = findViewById(R.id.restart_game);
        winnerIcon = findViewById(R.id.winner_icon);
        raysImage = findViewById(R.id.rays_2);
        readyText = findViewById(R.id.ant_smasher_ready);
        closeButton = findViewById(R.id.close);
        playerAvatar = findViewById(R.id.player);
        opponentLayout = findViewById(R.id.opponent);
        roboLayout = findViewById(R.id.robo);
        player1Icon = findViewById(R.id.player_1);
        player2Icon = findViewById(R.id.player_2);
        leftAsHint = findViewById(R.id.left_as_hint);
        rightAsHint = findViewById(R.id.right_as_hint);
        // Giving the popup a click listener makes it consume taps, so they do not reach the views
        // below it; onClick itself ignores them.
        winnerPopUp.setOnClickListener(this);
        restartText.setOnClickListener(this);
        // Left canvas for the local player; cpuCanvas on the right is played by the opponent or by
        // runCPU. Both fill their parent layouts.
        antCanvas = new ASCMulti(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        antCanvas.setLayoutParams(layoutParams);
        canvasParentOne.addView(antCanvas);
        cpuCanvas = new ASMCanvas(getApplicationContext(), 5);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        cpuCanvas.setLayoutParams(layoutParams2);
        canvasParentTwo.addView(cpuCanvas);
        Utils.hideNavigation(this);
    }

    /**
     * Loads the avatar into the player 1 icon and the left hint's second child. Player 2's icon
     * and the right hint get duel_av2 for the CPU or duel_av1 for a human. The winner popup later
     * copies these icons.
     */
    public void setPlayerIcons(boolean isCpu) {
        Context context = getApplicationContext();

        // For player 1 (same for both cases)
        Glide.with(context).load(playerAvatar.getDrawable()).into(player1Icon);
        Glide.with(context).load(playerAvatar.getDrawable()).into((ImageView) leftAsHint.getChildAt(1));

        // For player 2 (conditional)
        if (isCpu) {
            Glide.with(context).load(R.drawable.duel_av2).into(player2Icon);
            Glide.with(context).load(R.drawable.duel_av2).into((ImageView) rightAsHint.getChildAt(1));
        } else {
            Glide.with(context).load(R.drawable.duel_av1).into(player2Icon);
            Glide.with(context).load(R.drawable.duel_av1).into((ImageView) rightAsHint.getChildAt(1));
        }
    }

    /**
     * Called after "go". It sets the CPU flag to match the chosen opponent, zeroes both tick
     * counters so an old value cannot keep a timer reposting, and starts or resets a 60-second
     * round; for a CPU opponent it then starts runCPU.
     */
    public void checkAndStart() {
        if (opponentIsCpu) {
            if (cpuCanvas != null)
                cpuCanvas.isCPURunning = true;
            tieBreakTicks = 0;
            roundTicks = 0;
            if (firstStart) {
                firstStart = false;
                startGame();
            } else resetGame(60000);
            runCPU();
        } else {
            if (cpuCanvas != null)
                cpuCanvas.isCPURunning = false;
            tieBreakTicks = 0;
            roundTicks = 0;
            if (firstStart) {
                firstStart = false;
                startGame();
            } else resetGame(60000);
        }
    }

    /**
     * With 60000 this is a new round: scores go back to 0, the canvases restart and the clock
     * shows pr_0. With 12000 only the timer starts, so the tied scores and running canvases carry
     * into the tie-break.
     */
    public void resetGame(long time) {
        if (time != 12000) {
            player1Score = 0;
            player2Score = 0;
            AlphaCollectionHelper.appendAndSetText(new StringBuilder(), player1Score, "", player1ScoreText);
            AlphaCollectionHelper.appendAndSetText(new StringBuilder(), player2Score, "", player2ScoreText);
            if (antCanvas != null) antCanvas.startBubbleAnimation();
            if (cpuCanvas != null) cpuCanvas.startCrawlAnimation();
            timeCounter.setImageResource(countdown[0]);
        }
        startCountDownTimer(time);
    }

    /**
     * Every 800 ms the CPU has a one-in-three chance (nextInt(3) == 1) to call killRandomly, which
     * is about 25 calls over the roughly 75 ticks of a 60-second round. The loop reposts while
     * isCPURunning is true, so clearing the flag at the end of a round stops it on the next tick.
     */
    public void runCPU() {
        if (cpuCanvas == null) return;
        cpuCanvas.isCPURunning = true;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (generator.nextInt(3) == 1)
                    if (cpuCanvas != null) {
                        cpuCanvas.killRandomly();
                    }
                if (cpuCanvas.isCPURunning) {
                    mainHandler.postDelayed(this, 800);
                }
            }
        };
        mainHandler.postDelayed(runnable, 800);
    }

    // 12000 is the tie-break round: 12 ticks of one second; otherwise 5 ticks of 12 seconds
    public void startCountDownTimer(long time) {
        if (time == 12000) {
            timeCounter.setImageResource(countdown[5]);
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    checkTimeForShortTime();
                    // checkTimeForShortTime sets tieBreakTicks back to 0 on the 12th tick, which
                    // is what stops this repost.
                    if (tieBreakTicks != 0) timerHandler.postDelayed(this, 1000);
                }
            };
            timerHandler.postDelayed(runnable, 1000);
        } else {
            timeCounter.setImageResource(countdown[0]);
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    checkTimeForLongTime();
                    if (roundTicks != 0) timerHandler.postDelayed(this, 12000);
                }
            };
            timerHandler.postDelayed(runnable, 12000);
        }
    }

    /**
     * Runs once a second during a tie-break, keeping the clock on pr_5. On the 12th tick a tie
     * starts another 12 seconds with the same scores through resetGame(12000). Otherwise both
     * canvases stop and the higher scorer's icon goes into the winner popup.
     */
    public void checkTimeForShortTime() {
        final Context context = getApplicationContext();
        timeCounter.setImageResource(countdown[5]);
        tieBreakTicks++;
        if (tieBreakTicks >= 12) {
            // The queue must be cleared before resetGame runs, because resetGame posts the next
            // tie-break tick and clearing afterwards would drop it.
            if (timerHandler != null) timerHandler.removeCallbacksAndMessages(null);
            tieBreakTicks = 0;
            if (player1Score == player2Score) {
                resetGame(12000);
            } else {
                if (antCanvas != null) antCanvas.stopAnimation();
                if (cpuCanvas != null) cpuCanvas.stopAnimation();
                if (player1Score > player2Score) {
                    if (context != null)
                        Glide.with(context).load(player1Icon.getDrawable()).into(winnerIcon);
                    // Clearing the flag ends the runCPU loop.
                    if (cpuCanvas != null && cpuCanvas.isCPURunning) cpuCanvas.isCPURunning = false;
                } else if (player2Score > player1Score) {
                    if (context != null)
                        Glide.with(context).load(player2Icon.getDrawable()).into(winnerIcon);
                    if (cpuCanvas != null && cpuCanvas.isCPURunning) {
                        cpuCanvas.isCPURunning = false;
                        if (context != null)
                            Glide.with(context).load(player2Icon.getDrawable()).into(winnerIcon);
                    } else if (context != null)
                        Glide.with(context).load(player2Icon.getDrawable()).into(winnerIcon);
                }
                winnerPopUp.setVisibility(View.VISIBLE);
                raysImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate));
                winnerPopUp.startAnimation(getScaleUpAnim(false));
            }
        }
    }

    /**
     * Runs every 12 seconds: ticks 1 to 4 show pr_1 to pr_4, and tick 5 shows pr_5 and ends the
     * round at 60 seconds. For example, 30 to 30 leads to resetGame(12000), while 31 to 30 shows
     * player 1 as the winner with the completion sound.
     */
    public void checkTimeForLongTime() {
        final Context context = getApplicationContext();
        roundTicks++;
        // roundTicks is between 1 and 5 here, which stays inside the six countdown images.
        if (roundTicks < 5) timeCounter.setImageResource(countdown[roundTicks]);
        else {
            // As in the tie-break, the queue is cleared before resetGame(12000) posts the first
            // tie-break tick.
            if (timerHandler != null) timerHandler.removeCallbacksAndMessages(null);
            timeCounter.setImageResource(countdown[roundTicks]);
            // Zeroing roundTicks also keeps the runnable in startCountDownTimer from reposting.
            roundTicks = 0;
            if (player1Score == player2Score) {
                resetGame(12000);
            } else {
                if (antCanvas != null) antCanvas.stopAnimation();
                if (cpuCanvas != null) cpuCanvas.stopAnimation();
                if (player1Score > player2Score) {
                    if (context != null)
                        Glide.with(context).load(player1Icon.getDrawable()).into(winnerIcon);
                    if (cpuCanvas != null && cpuCanvas.isCPURunning)
                        cpuCanvas.isCPURunning = false;
                } else if (player2Score > player1Score) {
                    if (cpuCanvas != null && cpuCanvas.isCPURunning) {
                        cpuCanvas.isCPURunning = false;
                        if (context != null)
                            Glide.with(context).load(player2Icon.getDrawable()).into(winnerIcon);
                        cpuCanvas.stopAnimation();
                    } else if (context != null)
                        Glide.with(context).load(player2Icon.getDrawable()).into(winnerIcon);
                }
                winnerPopUp.setVisibility(View.VISIBLE);
                raysImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate));
                winnerPopUp.startAnimation(getScaleUpAnim(false));
                if (soundEnable) mediaPlayer.playSound(R.raw.quest_complete);
            }
        }
    }

    /**
     * Shrinks the winner popup to its centre in 500 ms, then hides it, stops the rays and returns
     * to setUpDuelPopUp for the next opponent choice.
     */
    public Animation getScaleDownAnim() {
        Animation anim = new ScaleAnimation(
                1f, 0f,
                1f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        anim.setDuration(500);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                raysImage.clearAnimation();
                winnerPopUp.setVisibility(View.GONE);
                setUpDuelPopUp();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return anim;
    }

    /**
     * Shrinks the opponent dialog to its centre, then hides it and starts the hint chain with the
     * "this is your area" line.
     */
    public Animation getCPUScaleDownAnim() {
        Animation anim = new ScaleAnimation(
                1f, 0f,
                1f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        anim.setDuration(500);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                cpuDialog.setVisibility(View.GONE);
                fadeAnimationOne(leftAsHint);
                if (soundEnable) mediaPlayer.playSound(R.raw.this_is_your_area);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return anim;
    }

    /**
     * Grows a view from its centre in 500 ms and zeroes both scores when it starts. With value
     * true it is the opponent dialog, which is also shown and has both choices enabled at start
     * and end; with false it is the winner popup.
     */
    public Animation getScaleUpAnim(final boolean value) {
        Animation anim = new ScaleAnimation(
                0f, 1f,
                0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        anim.setDuration(500);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                player1Score = 0;
                player2Score = 0;
                AlphaCollectionHelper.appendAndSetText(new StringBuilder(), player1Score, "", player1ScoreText);
                AlphaCollectionHelper.appendAndSetText(new StringBuilder(), player2Score, "", player2ScoreText);
                if (value) {
                    cpuDialog.setVisibility(View.VISIBLE);
                    roboLayout.setEnabled(true);
                    opponentLayout.setEnabled(true);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (value) {
                    cpuDialog.setVisibility(View.VISIBLE);
                    roboLayout.setEnabled(true);
                    opponentLayout.setEnabled(true);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return anim;
    }

    /**
     * Cancels everything queued on both handlers, which ends the round timer, the CPU loop and any
     * delayed dialog runnable. It then stops both canvases, the media player and the looping
     * animations. An exception skips the remaining steps without reaching the caller.
     */
    public void stopAnim() {
        try {
            if (mainHandler != null) mainHandler.removeCallbacksAndMessages(null);
            if (timerHandler != null) timerHandler.removeCallbacksAndMessages(null);
            if (cpuCanvas != null && cpuCanvas.isCPURunning) {
                cpuCanvas.isCPURunning = false;
            }
            if (antCanvas != null) antCanvas.stopAnimation();
            if (cpuCanvas != null) cpuCanvas.stopAnimation();
            mediaPlayer.StopMp();
            raysImage.clearAnimation();
            leftAsHint.clearAnimation();
            rightAsHint.clearAnimation();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        stopAnim();
    }

    /**
     * Stops all timers and sounds, then brings back an existing DuelGamesActivity by clearing
     * whatever sits above it, and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopAnim();
        Intent intent = new Intent(AntSmasherDualActivity.this, DuelGamesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, R.anim.slide_out_left);
        System.gc();
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
        soundEnable = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        soundEnable = true;
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * nextInt(4) returns 0 to 3 with equal chance, so each of the four bug sounds plays one time
     * in four; the default case cannot be reached.
     */
    public void playRandomSmashingSound() {
        if (!soundEnable) return;
        switch (this.generator.nextInt(4)) {
            case 0:
                mediaPlayer.playSound(R.raw.bug1);
                return;
            case 1:
                mediaPlayer.playSound(R.raw.bug2);
                return;
            case 2:
                mediaPlayer.playSound(R.raw.bug3);
                return;
            case 3:
                mediaPlayer.playSound(R.raw.bug4);
                return;
            default:
                return;
        }
    }

    @Override
    public void onClick(View view) {
        // The restart button stays disabled until the next opponent is picked in setUpDuelPopUp,
        // so repeated taps cannot start the shrink more than once.
        if (view.getId() == R.id.restart_game) {
            restartText.setEnabled(false);
            animateClick(restartText);
            winnerPopUp.startAnimation(getScaleDownAnim());
        }
    }
}
