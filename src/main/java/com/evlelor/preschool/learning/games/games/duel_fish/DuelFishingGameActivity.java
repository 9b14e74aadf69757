/*
 * Runs a two-player fishing duel in which each player drags fish of their own colour (green fish
 * tagged 1, red fish tagged 2) from a shared pond onto their own boat. Five catches win a round
 * and three rounds win the match. Start-up is a chain of animation callbacks: onCreate waits two
 * seconds and slides in the green boat, that slide ends by sliding in the red boat, and the red
 * boat's end starts both boats rocking and calls letsStart, which builds the fish list and wires
 * the boat drag listeners. From then on MyTouchListener starts a platform drag, and MyDragListener
 * compares the fish tag with the boat tag on drop: a match counts a catch, and a wrong colour
 * wipes that boat's catches. Shared state is the per-colour counters and round tallies, the
 * shuffled fishViews list, the paused flag that mutes sounds, and one main-thread handler whose
 * pending callbacks are cleared in onDestroy.
 */
package com.evlelor.preschool.learning.games.games.duel_fish;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.DuelGamesActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;

public class DuelFishingGameActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Three idle-swim animation resource IDs, shuffled once in setImagesId; fishanimation1 to
     * fishanimation3 read slots 0, 1 and 2, so each slot maps to a random resource for the life of
     * the activity.
     */
    public ArrayList fishAnimationIds;
    /**
     * Every child of fishLayout, rebuilt by startGame and reshuffled by selectFish, speek and
     * viewMove. List order decides colour only inside selectFish, where the first five become
     * green; after that, colour is read from each view's tag.
     */
    public ArrayList fishViews;
    public MyAdView adView;
    public FrameLayout boat1Frame, boat2Frame;
    public ImageView boatLeft1, boatLeft2, boatRight1, boatRight2, greenCounter, redCounter, hintHand, rays2,
            fish1, fish2, fish3, fish4, fish5, fish6, fish7, fish8, fish9, fish10, player2Avatar, player1Avatar;
    public ConstraintLayout  winnerLayout, fishLayout, greenBoat, redBoat;
    public DataBaseHelper dataBaseHelper;
    /**
     * greenCount and redCount are catches in the current round, kept in 0..5 by dragFishOnBoat and
     * reset to 0 by roundChange or a wrong drop. greenRounds and redRounds count rounds won, and
     * reaching 3 ends the match. avatarResid is filled from the profile table in onCreate.
     */
    public int redRounds = 0, greenRounds = 0, avatarResid, redCount = 0, greenCount = 0;
    public ImageView winnerImage, replayButton;
    public ImageView star1, star2, star3, star4, star5, star6;
    private FrameLayout adContainerView;
    /**
     * Bound to the main looper, so every delayed step posted here runs on the UI thread; onDestroy
     * removes all of its callbacks so none of them touch views after the activity is gone.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    public LinearLayout lockLayout;

    public MyMediaPlayer mediaPlayer;
    /**
     * Set by onPause and onStop and cleared by onResume; nearly every sound call checks it so
     * nothing plays while the screen is in the background.
     */
    public boolean paused = false;
    /**
     * Idle animation of the fish that was last touched, saved just before a drag clears it; the
     * ACTION_DRAG_ENDED handler restarts it when the drop was not accepted.
     */
    public Animation savedAnimation;

    /**
     * The static call* wrappers forward to private methods so that the anonymous listeners and the
     * two inner listener classes below reach them through one entry point per method.
     */
    public static void callRandomAnimation(DuelFishingGameActivity activity,View view){activity.randomAnimation(view);}
    public static void callRestartBoat1Animation(DuelFishingGameActivity activity){activity.restartBoat1Animation();}
    public static void callRestartBoat2Animation(DuelFishingGameActivity activity){activity.restartBoat2Animation();}
    public static void callGreenBoatFishEmpty(DuelFishingGameActivity activity){activity.greenBoatFishEmpty();}
    public static void callRedBoatFishEmpty(DuelFishingGameActivity activity){activity.redBoatFishEmpty();}
    public static void callGreenBoatMove(DuelFishingGameActivity activity){activity.greenBoatMove();}
    public static void callOrangeBoatMove(DuelFishingGameActivity activity){activity.orangeBoatMove();}
    public static void callRedBoatCome(DuelFishingGameActivity activity, View view){activity.redBoatCome(view);}
    public static void callGreenBoatCome(DuelFishingGameActivity activity,View view){activity.greenBoatCome(view);}
    public static void callAnimateClick(DuelFishingGameActivity activity, View view){activity.animateClick(view);}
    public static void callRoundChange(DuelFishingGameActivity activity){activity.roundChange();}
    public static void callWinnerDialogBox(DuelFishingGameActivity activity){activity.winnerDialogBox();}
    public static void callStartGame(DuelFishingGameActivity activity){activity.startGame();}
    public static void callLetsStart(DuelFishingGameActivity activity){activity.letsStart();}
    public static void callMoveHand(DuelFishingGameActivity activity,ImageView view){activity.moveHand(view);}
    public static void callDragFishOnBoat(DuelFishingGameActivity activity,View view){activity.dragFishOnBoat(view);}
    public static void callViewMove(DuelFishingGameActivity activity){activity.viewMove();}
    public static boolean callDropEventNotHandled(DuelFishingGameActivity activity,DragEvent event){return activity.dropEventNotHandled(event);}
    public static void callDisableAll(DuelFishingGameActivity activity){activity.disableAll();}
    public static void callEnableAll(DuelFishingGameActivity activity){ activity.enableAll();}
    public static void callBoatAtrealpostion(DuelFishingGameActivity activity, View view){activity.boatAtrealpostion(view);}

    /**
     * Gives the inner touch listener the same handler that onDestroy clears, so its delayed
     * enableAll is dropped together with the other pending steps.
     */
    public static Handler getHandler(DuelFishingGameActivity activity){
        return activity.handler;
    }
    /**
     * The loop index is advanced only by the value the helper returns, never by the loop header,
     * so that value must eventually reach getChildCount or the loop never ends; enableAll follows
     * the same rule.
     */
    private void disableAll() {
        for (int i = 0; i < fishLayout.getChildCount(); ) {
            i = AlphaCollectionHelper.setChildEnabled(fishLayout,i,false,i,1);
        }
    }
    private void enableAll() {
        for (int i = 0; i <fishLayout.getChildCount(); ) {
            i = AlphaCollectionHelper.setChildEnabled(fishLayout, i, true, i, 1);
        }
    }

    /**
     * A buy choice of 1 or an active subscription hides the top ad container; otherwise it is
     * shown and handed to adView for loading.
     */
    private void setAd()
    {
        adContainerView = findViewById(R.id.adViewTop);
        if(sharedPreference.getBuyChoise(this)==1 ||sharedPreference.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.GONE);
        }
        else
        {
            adContainerView.setVisibility(View.VISIBLE);
            adView.SetAD(adContainerView);
        }
    }

    /**
     * Must run after setContentView because every lookup here reads the inflated layout. It binds
     * the views, tints the boats, shuffles the animation order and wires the boat and lock
     * listeners.
     */
    private void setImagesId() {
        // Boat Animation images
        boat1Frame= findViewById(R.id.boat1);
        boat2Frame= findViewById(R.id.boat2);
        boatLeft1 = findViewById(R.id.boatLeft1);
        boatLeft2 = findViewById(R.id.boatLeft2);
        ImageView boatLeft3 = findViewById(R.id.boatLeft3);
        boatRight1 = findViewById(R.id.boatRight1);
        boatRight2 = findViewById(R.id.boatRight2);
        ImageView boatRight3 = findViewById(R.id.boatRight3);
        greenCounter = findViewById(R.id.time_counter1);
        redCounter = findViewById(R.id.time_counter2);
        fishLayout = findViewById(R.id.fishLayout);
        lockLayout = findViewById(R.id.lock);
        star1 = findViewById(R.id.s1);
        star2 = findViewById(R.id.s2);
        star3 = findViewById(R.id.s3);
        star4 = findViewById(R.id.s4);
        star5 = findViewById(R.id.s5);
        star6 = findViewById(R.id.s6);

        hintHand = findViewById(R.id.hintHand);
        player1Avatar = findViewById(R.id.player1);
        player2Avatar = findViewById(R.id.player2);

        winnerLayout = findViewById(R.id.winner);
        winnerImage = findViewById(R.id.winnerImg);
        replayButton = findViewById(R.id.replayBtn);
        TextView restartgame = findViewById(R.id.restart_game);
        rays2 = findViewById(R.id.rays_2);

        greenBoat = findViewById(R.id.cBoat1);
        redBoat = findViewById(R.id.cBoat2);

        fish1 = findViewById(R.id.fish1);
        fish2 = findViewById(R.id.fish2);
        fish3 = findViewById(R.id.fish3);
        fish4 = findViewById(R.id.fish4);
        fish5 = findViewById(R.id.fish5);
        fish6 = findViewById(R.id.fish6);
        fish7 = findViewById(R.id.fish7);
        fish8 = findViewById(R.id.fish8);
        fish9 = findViewById(R.id.fish9);
        fish10 = findViewById(R.id.fish10);

        hintHand.setVisibility(View.INVISIBLE);

        // Only the first two image layers of each boat are tinted; the second layer on both sides
        // shares one colour, while the first layer gets a colour specific to its side.
        boatLeft1.setColorFilter(getResources().getColor(R.color.boatcolor1));
        boatLeft2.setColorFilter(getResources().getColor(R.color.color25));
        boatRight1.setColorFilter(getResources().getColor(R.color.boatcolor2));
        boatRight2.setColorFilter(getResources().getColor(R.color.color25));

        // A single shuffle fixes which resource each fishanimationN plays; for example, after a
        // shuffle to [move_fish3, move_fish, move_fish2], fishanimation1 always plays move_fish3.
        fishAnimationIds = new ArrayList();
        fishAnimationIds.clear();
        fishAnimationIds.add(R.anim.move_fish);
        fishAnimationIds.add(R.anim.move_fish2);
        fishAnimationIds.add(R.anim.move_fish3);
        Collections.shuffle(fishAnimationIds);

        // Click Listener
        greenBoat.setOnClickListener(this);
        // Boat taps go to onClick, which only plays the colour name; catches are counted through
        // drag events, not clicks.
        redBoat.setOnClickListener(this);

        // Opens the subscription screen with the game name as an extra; onResume hides this lock
        // once a subscription is active.
        lockLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DuelFishingGameActivity.callAnimateClick(DuelFishingGameActivity.this, view);
                mediaPlayer.playSound(R.raw.click);
                Intent intent = new Intent(DuelFishingGameActivity.this, SubscriptionActivity.class);
                intent.putExtra("Game_Name","Duel_Fishing");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in,0);
            }
        });
    }

    /**
     * Star image IDs per player, indexed by starPrint1 and starPrint2: the green stars are s1 to
     * s3 and the red stars are s4 to s6, one per round won.
     */
    public final int greenStarIds[] = new int[] { R.id.s1, R.id.s2, R.id.s3 };
    public final int redStarIds[] =   new int[] { R.id.s4, R.id.s5, R.id.s6 };

    /**
     * Stops all audio and returns to the duel games list with CLEAR_TOP, so a list screen already
     * on the stack is reused, then finishes this activity; the click sound plays only when not
     * paused.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(!paused)mediaPlayer.playSound(R.raw.button_click);
        MyConstant.showNewApp = true;
        mediaPlayer.StopMp();
        Intent intent = new Intent(DuelFishingGameActivity.this, DuelGamesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, R.anim.slide_out_left);
        System.gc();
        finish();
    }

    /**
     * Shortens the bounce animation to 100 ms so button feedback stays brief.
     */
    private void animateClick(View view) {
        Animation expandin = AnimationUtils.loadAnimation(this,R.anim.bounce_low);
        expandin.setDuration(100);
        view.startAnimation(expandin);
    }

    /**
     * fishanimation1 to fishanimation3 differ only in the slot of the shuffled fishAnimationIds
     * list they read.
     */
    private void fishanimation1(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, (Integer) this.fishAnimationIds.get(0)));
    }

    private void fishanimation2(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, (Integer) this.fishAnimationIds.get(1)));
    }

    private void fishanimation3(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this, (Integer) this.fishAnimationIds.get(2)));
    }

    /**
     * Slides a green fish in from 3000 px to the left over one second; fillAfter keeps it at its
     * final spot, and it becomes visible only once the slide starts. Each fish's entry ends in
     * viewMove, so viewMove runs once per arriving fish and reassigns every idle animation each
     * time.
     */
    private void fishComeLeft(final ImageView imageView) {
        Animation fishCome = new TranslateAnimation(-3000.0f, 0.0f, 0.0f, 0.0f);
        fishCome.setDuration(1000);
        fishCome.setFillAfter(true);
        imageView.startAnimation(fishCome);
        fishCome.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
                imageView.setVisibility(View.VISIBLE);
            }

            public void onAnimationEnd(Animation animation) {
                DuelFishingGameActivity.callViewMove(DuelFishingGameActivity.this);
            }
        });
    }

    /**
     * Mirror of fishComeLeft for red fish, entering from 2000 px to the right and also ending in
     * viewMove.
     */
    private void fishComeRight(final ImageView v) {
        Animation fishCome = new TranslateAnimation(2000.0f, 0.0f, 0.0f, 0.0f);
        fishCome.setDuration(1000);
        fishCome.setFillAfter(true);
        v.startAnimation(fishCome);
        fishCome.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
                v.setVisibility(View.VISIBLE);
            }

            public void onAnimationEnd(Animation animation) {
                DuelFishingGameActivity.callViewMove(DuelFishingGameActivity.this);
            }
        });
    }

    /**
     * Only results 1 to 3 start an animation; any other value falls to default and leaves the
     * view's current animation untouched.
     */
    private void randomAnimation(View view) {
        switch (com.google.android.gms.internal.firebase_auth_api.GameUtils.randomInt(3, 1)) {
            case 1:
                fishanimation1(view);
                return;
            case 2:
                fishanimation2(view);
                return;
            case 3:
                fishanimation3(view);
                return;
            default:
                return;
        }
    }

    /**
     * The argument is redCount just after increment, so count 3 sets fish8, the image for the
     * third red catch; counts outside 1..5 change nothing. redBoatFishEmpty and winnerDialogBox
     * clear these images again.
     */
    private void fishGetOnRed(int tag) {
        switch (tag) {
            case 1:
                fish6.setImageResource(R.drawable.fish2);
                return;
            case 2:
                fish7.setImageResource(R.drawable.fish2);
                return;
            case 3:
                fish8.setImageResource(R.drawable.fish2);
                return;
            case 4:
                fish9.setImageResource(R.drawable.fish2);
                return;
            case 5:
                fish10.setImageResource(R.drawable.fish2);
                return;
            default:
                return;
        }
    }

    /**
     * Green counterpart of fishGetOnRed: count N in 1..5 shows the green fish image on fish1 to
     * fish5, where count 1 sets fish1 and count 5 sets fish5.
     */
    private void fishGetOngreen(int tag) {
        switch (tag) {
            case 1:
                fish1.setImageResource(R.drawable.fish1);
                return;
            case 2:
                fish2.setImageResource(R.drawable.fish1);
                return;
            case 3:
                fish3.setImageResource(R.drawable.fish1);
                return;
            case 4:
                fish4.setImageResource(R.drawable.fish1);
                return;
            case 5:
                fish5.setImageResource(R.drawable.fish1);
                return;
            default:
                return;
        }
    }

    /**
     * First link of the start-up chain: the green boat slides in from 3000 px to the left over two
     * seconds, is enabled when it arrives, and only then starts the red boat's entry.
     */
    private void greenBoatCome(final View v) {
        Animation boatCome = new TranslateAnimation(-3000.0f, 0.0f, 0.0f, 0.0f);
        boatCome.setDuration(2000);
        boatCome.setFillAfter(true);
        v.startAnimation(boatCome);
        boatCome.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
                v.setVisibility(View.VISIBLE);
            }

            public void onAnimationEnd(Animation animation) {
                v.setEnabled(true);
                DuelFishingGameActivity.callRedBoatCome(DuelFishingGameActivity.this, redBoat);
            }
        });
    }

    /**
     * Runs 400 ms after a wrong drop onto the green boat and clears the five images set by
     * fishGetOngreen, emptying the boat to match the reset greenCount.
     */
    private void greenBoatFishEmpty() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fish1.setImageResource(0);
                fish2.setImageResource(0);
                fish3.setImageResource(0);
                fish4.setImageResource(0);
                fish5.setImageResource(0);
            }
        }, 400);
    }

    /**
     * Starts the green boat's rocking animation; restartBoat1Animation calls it again after the
     * boat's wrong-drop spin.
     */
    private void greenBoatMove() {
        Animation boatMove = AnimationUtils.loadAnimation(this, R.anim.move_boat);
        greenBoat.startAnimation(boatMove);
    }

    private void highLight(ImageView hand) {
        hand.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_out));
    }

    /**
     * Waits one second, then shows the pond and runs startGame; disableAll runs last, so fish
     * enabled during setup start disabled and wait for the 700 ms enableAll that follows a touch.
     */
    private void letsStart() {
        handler.postDelayed(new Runnable() {
            public void run() {
                fishLayout.setVisibility(View.VISIBLE);

                DuelFishingGameActivity.callStartGame(DuelFishingGameActivity.this);

                DuelFishingGameActivity.callDisableAll(DuelFishingGameActivity.this);
            }
        }, 1000);
    }

    /**
     * Moves the hint hand upward by half the screen height every two seconds, for example to -540
     * px on a 1080 px tall screen. Both touch handlers clear this animation and hide the hand on
     * the first touch.
     */
    private void moveHand(final ImageView view) {
        ScreenWH.getWidth(this);
        int screenHeight = ScreenWH.getHeight(this);
        TranslateAnimation move = new TranslateAnimation(0.0f, 0.0f, 0.0f, -screenHeight / 2.0f);
        AlphaCollectionHelper.configureAnimation(move, 2000L, -1, -1);
        view.startAnimation(move);
        // Sets the repeat count after the animation has started, so the loop continues until a
        // touch clears it.
        move.setRepeatCount(Animation.INFINITE);
        move.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationStart(Animation animation) {}
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();
            }
        });
    }

    /**
     * Reshuffles the list, then gives positions 0 to 2 the first animation slot, positions 3 to 5
     * the second, and the rest the third; with ten fish that is a 3, 3, 4 split.
     */
    private void viewMove() {
        Collections.shuffle(this.fishViews);
        for (int i = 0; i < this.fishViews.size(); i++) {
            ImageView imageView = (ImageView) this.fishViews.get(i);
            if (i < 3) {
                fishanimation1(imageView);
            } else if (i < 6) {
                fishanimation2(imageView);
            } else {
                fishanimation3(imageView);
            }
        }
    }

    /**
     * Red counterpart of greenBoatMove, restarted by restartBoat2Animation after the red boat's
     * spin.
     */
    private void orangeBoatMove() {
        Animation boatmove = AnimationUtils.loadAnimation(this, R.anim.move_boat);
        redBoat.startAnimation(boatmove);
    }

    /**
     * Second link of the start-up chain: the red boat slides in from 3000 px to the right over two
     * seconds. On arrival both boats begin rocking and letsStart schedules the game one second
     * later.
     */
    private void redBoatCome(final View v) {
        Animation boat2Come = new TranslateAnimation(3000.0f, 0.0f, 0.0f, 0.0f);
        boat2Come.setDuration(2000);
        boat2Come.setFillAfter(true);
        v.startAnimation(boat2Come);
        boat2Come.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {

                if(!paused)mediaPlayer.playSound(R.raw.fishappear);
                v.setVisibility(View.VISIBLE);
            }

            public void onAnimationEnd(Animation animation) {
                v.setEnabled(true);

                DuelFishingGameActivity.callGreenBoatMove(DuelFishingGameActivity.this);

                DuelFishingGameActivity.callOrangeBoatMove(DuelFishingGameActivity.this);

                DuelFishingGameActivity.callLetsStart(DuelFishingGameActivity.this);
            }
        });
    }

    /**
     * Runs 400 ms after a wrong drop onto the red boat and clears fish6 to fish10, the images set
     * by fishGetOnRed.
     */
    private void redBoatFishEmpty() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fish6.setImageResource(0);
                fish7.setImageResource(0);
                fish8.setImageResource(0);
                fish9.setImageResource(0);
                fish10.setImageResource(0);

            }
        }, 400);
    }

    /**
     * The 500 ms delay matches the 500 ms clockwise spin started on a wrong drop, so rocking
     * resumes as the spin finishes; restartBoat2Animation does the same for the red boat.
     */
    private void restartBoat1Animation() {
        handler.postDelayed(new Runnable() {
            public void run() {

                DuelFishingGameActivity.callGreenBoatMove(DuelFishingGameActivity.this);
            }
        }, 500);
    }

    private void restartBoat2Animation() {
        handler.postDelayed(new Runnable() {
            public void run() {
                DuelFishingGameActivity.callOrangeBoatMove(DuelFishingGameActivity.this);
            }
        }, 500);
    }

    /**
     * Posted after every catch. At most one side changes per call, and green is checked first. A
     * side that has reached 5 has its counter reset, its caught fish (tag "1" or "2") returned to
     * the pond with a new idle animation, its round tally raised and its stars updated.
     */
    private void roundChange() {
        if (greenCount == 5) {
            greenCounter.setImageResource(R.drawable.pr_0);
            for (int i = 0; i < fishViews.size(); i++) {
                ImageView fish = (ImageView) fishViews.get(i);
                // Tags are Integer values set in selectFish, so they are compared through
                // toString; Integer 1 matches "1".
                if (fish.getTag().toString().equals("1")) {
                    fish.setVisibility(View.VISIBLE);
                    DuelFishingGameActivity.callRandomAnimation(DuelFishingGameActivity.this, fish);

                    greenCount = 0;
                    greenCounter.setImageResource(R.drawable.pr_0);

                }
            }
            // The pre-increment passes the new total, so the first round won turns greenRounds
            // from 0 into 1 and lights one star.
            starPrint1(++greenRounds);
            if(!paused)
                mediaPlayer.speakApplause();

        } else if (redCount == 5) {
            redCounter.setImageResource(R.drawable.pr_0);

            for (int i = 0; i < fishViews.size(); i++) {
                ImageView fish = (ImageView) fishViews.get(i);
                if (fish.getTag().toString().equals("2")) {
                    fish.setVisibility(View.VISIBLE);

                    DuelFishingGameActivity.callRandomAnimation(DuelFishingGameActivity.this, fish);

                    redCount = 0;
                    redCounter.setImageResource(R.drawable.pr_0);

                }
            }
            starPrint2(++redRounds);
            // Only the red branch stops the current audio before the applause.
            mediaPlayer.StopMp();
            if(!paused)
                mediaPlayer.speakApplause();

        }
    }

    /**
     * Deals colours for a new game: after a shuffle the first five list entries become green (tag
     * 1, enter from the left) and the rest become red (tag 2, enter from the right), so ten
     * children give five of each. Every fish gets a new touch listener and a cleared image first.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void selectFish() {
        if(!paused)mediaPlayer.playSound(R.raw.fishappear);
        Collections.shuffle(fishViews);
        for (int i = 0; i < fishViews.size(); i++) {
            ImageView fish = (ImageView) fishViews.get(i);
            fish.setOnTouchListener(null);
            fish.setOnTouchListener(new MyTouchListener());

            fish.setVisibility(View.INVISIBLE);
            fish.setImageResource(0);
            // Tags must stay Integer values, because MyDragListener compares them with the Integer
            // boat tags from startGame through equals; a String "1" would never match.
            fish.setTag(0);

            if (i < 5) {
                //call green fish
                fishComeLeft(fish);
                fish.setTag(1);
                fish.setImageResource(R.drawable.fish1);
                Log.e("FISH Activity ", " Green Fish " + i);
            } else {
                //call red fish
                fish.setTag(2);
                fishComeRight(fish);
                fish.setImageResource(R.drawable.fish2);
                Log.e("FISH Activity ", " Red Fish " + i);
            }
        }
        // All fish are disabled until a touch triggers the delayed enableAll; speek then announces
        // a colour after the entry slides are over.
        disableAll();
        speek();
    }

    /**
     * After 2.5 s it reshuffles the list and announces the colour of whichever fish lands first,
     * so the prompted colour is random with odds that follow the green-to-red split, then it
     * starts the hint hand.
     */
    private void speek() {

        handler.postDelayed(new Runnable() {
            public void run() {
                Collections.shuffle(fishViews);
                ImageView fish = (ImageView) fishViews.get(0);
                if (fish.getTag().toString().equals("1")) {
                    if(!paused)mediaPlayer.speakChooseColour(R.raw.choose_green);
                } else {
                    if(!paused)mediaPlayer.speakChooseColour(R.raw.choose_red);
                }
                moveHand(hintHand);
            }
        }, 2500);


    }

    /**
     * Lights stars 0 to i-1 with the star image and fires the particle burst on the star matching
     * the new total; for example, i = 2 lights s1 and s2 and bursts at star2. A third round ends
     * the match for green.
     */
    private void starPrint1(int i) {
        for (int j = 0; j < greenStarIds.length; j++) {
            if (j < i) {

                if (i == 1) {
                    startOneShotParticle(star1);
                } else if (i == 2) {
                    startOneShotParticle(star2);

                } else if (i == 3) {
                    startOneShotParticle(star3);

                }

                ( (ImageView) findViewById(greenStarIds[j])).setImageResource(R.drawable.star);
            }
        }
        // Ending the match detaches both drag listeners and disables, hides and strips every fish
        // so no drag can start behind the winner screen.
        if(greenRounds==3){

            boat1Frame.setOnDragListener(null);
            boat2Frame.setOnDragListener(null);
            disableAll();
            for (int k = 0; k < fishViews.size(); k++) {
                ImageView fish = (ImageView) fishViews.get(k);
                fish.setVisibility(View.INVISIBLE);
                fish.clearAnimation();
                fish.setOnTouchListener(null);
                fish.setEnabled(false);
                fish.setImageResource(0);

            }
            fishLayout.setVisibility(View.INVISIBLE);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DuelFishingGameActivity.callWinnerDialogBox(DuelFishingGameActivity.this);
                    // Animates the losing red boat's absolute y to 250 px and flips it with scaleY
                    // -1; boatAtrealpostion reverses both on replay.
                    ObjectAnimator animation = ObjectAnimator.ofFloat(redBoat, "y", 250);
                    animation.setDuration(200);
                    animation.start();
                    redBoat.setEnabled(false);
                    greenBoat.setEnabled(false);
                    redBoat.setScaleY(-1);
                    redCounter.setImageResource(R.drawable.pr_0);
                    redCount = 0;
                    DuelFishingGameActivity.callOrangeBoatMove(DuelFishingGameActivity.this);
                }
            }, 100);
        }
    }

    /**
     * Emits a single burst of 10 spark particles from the given view, each living 600 ms, at a
     * speed between 0.45 and 0.5.
     */
    private void startOneShotParticle(View animView) {
        ParticleSystem system = new ParticleSystem(this, 10, R.drawable.spark, 600);
        system.setSpeedRange(0.45f, 0.5f)
                .oneShot(animView, 10);
    }

    /**
     * Red counterpart of starPrint1, lighting s4 to s6. At three red rounds the green boat is the
     * one dropped and flipped, and the winner screen appears after 500 ms rather than 100 ms.
     */
    private void starPrint2(int i) {
        for (int j = 0; j < redStarIds.length; j++) {
            if (j < i) {

                if (i == 1) {
                    startOneShotParticle(star4);
                } else if (i == 2) {
                    startOneShotParticle(star5);

                } else if (i == 3) {
                    startOneShotParticle(star6);

                }

                ( (ImageView) findViewById(redStarIds[j])).setImageResource(R.drawable.star);
            }
        }

        if(redRounds==3){
            boat1Frame.setOnDragListener(null);
            boat2Frame.setOnDragListener(null);
            disableAll();

            for (int k = 0; k < fishViews.size(); k++) {
                ImageView fish = (ImageView) fishViews.get(k);
                fish.setVisibility(View.INVISIBLE);
                fish.clearAnimation();
                fish.setOnTouchListener(null);
                fish.setEnabled(false);
                fish.setImageResource(0);

            }
            fishLayout.setVisibility(View.INVISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DuelFishingGameActivity.callWinnerDialogBox(DuelFishingGameActivity.this);
                    ObjectAnimator animation = ObjectAnimator.ofFloat(greenBoat, "y", 250);
                    animation.setDuration(200);
                    animation.start();
                    redBoat.setEnabled(false);
                    greenBoat.setEnabled(false);
                    greenBoat.setScaleY(-1);
                    greenCounter.setImageResource(R.drawable.pr_0);
                    greenCount = 0;
                    DuelFishingGameActivity.callGreenBoatMove(DuelFishingGameActivity.this);

                }
            }, 500);

        }

    }

    /**
     * Rebuilds fishViews from every child of fishLayout, so each child must be an ImageView or the
     * cast throws. Both boat frames get fresh drag listeners and the Integer tags 1 and 2 that
     * fish tags are matched against, then the fish are dealt and the boats enabled.
     */
    private void startGame() {
        fishViews = new ArrayList();
        fishViews.clear();
        for (int i = 0; i < fishLayout.getChildCount(); i++) {
            this.fishViews.add((ImageView) fishLayout.getChildAt(i));
        }

        // Set drag listener views
        boat1Frame.setOnDragListener(new MyDragListener());
        boat2Frame.setOnDragListener(new MyDragListener());

        boat1Frame.setTag(1);
        boat2Frame.setTag(2);

        selectFish();

        disableAll();

        greenBoat.setEnabled(true);
        redBoat.setEnabled(true);
    }
    /**
     * Only the value of adgree decides the result: counts 1 to 5 show pr_1 to pr_5, while 0 or
     * anything above 5 leaves the image as it was. The loop sets the same image on each pass below
     * adgree, so count 3 ends on pr_3.
     */
    private void tCounterChange(ImageView counter, int adgree) {
        for (int i = 0; i < 5; i++) {
            if (i < adgree) {
                if (adgree == 1) {
                    counter.setImageResource(R.drawable.pr_1);
                } else if (adgree == 2) {
                    counter.setImageResource(R.drawable.pr_2);

                } else if (adgree == 3) {
                    counter.setImageResource(R.drawable.pr_3);

                } else if (adgree == 4) {
                    counter.setImageResource(R.drawable.pr_4);

                } else if (adgree == 5) {
                    counter.setImageResource(R.drawable.pr_5);

                }
            }
        }
    }

    /**
     * Red version of tCounterChange using pred_1 to pred_5; resets on both sides use pr_0 instead.
     */
    private void tCounterChange2(ImageView counter, int adgree) {
        for (int i = 0; i < 5; i++) {
            if (i < adgree) {
                if (adgree == 1) {
                    counter.setImageResource(R.drawable.pred_1);

                } else if (adgree == 2) {
                    counter.setImageResource(R.drawable.pred_2);

                } else if (adgree == 3) {
                    counter.setImageResource(R.drawable.pred_3);

                } else if (adgree == 4) {
                    counter.setImageResource(R.drawable.pred_4);

                } else if (adgree == 5) {
                    counter.setImageResource(R.drawable.pred_5);

                }
            }
        }
    }

    /**
     * Chooses the side by the boat frame's view ID and caps the count at 5. For example,
     * greenCount 4 becomes 5, the counter shows pr_5 and fish5 is filled; the posted roundChange
     * then sees 5 and resets it.
     */
    private void dragFishOnBoat(View boat) {
        int id = boat.getId();
        if (id == R.id.boat1) {
            if (greenCount < 5) {
                greenCount++;
            }
            tCounterChange(greenCounter, greenCount);
            fishGetOngreen(greenCount);
        } else if (id == R.id.boat2) {
            if (redCount < 5) {
                redCount++;
            }
            tCounterChange2(redCounter, redCount);
            fishGetOnRed(redCount);
        }
        // roundChange is posted to the current thread's queue rather than called directly, so it
        // runs after the drop callback has returned.
        new Handler(Looper.myLooper()).post(new Runnable() {
            @Override
            public void run() {
                DuelFishingGameActivity.callRoundChange(DuelFishingGameActivity.this);
            }
        });
    }

    /**
     * getResult is false at ACTION_DRAG_ENDED when no listener returned true for ACTION_DROP,
     * which means the fish landed nowhere it was accepted.
     */
    private boolean dropEventNotHandled(DragEvent event) {
        return !event.getResult();
    }

    /**
     * Shows the winner overlay with applause and spinning rays, clears the losing boat's catch
     * images and sets the winner picture. The replay button clears only the winning side's round
     * tally and stars, returns both boats to rest, and restarts through letsStart, whose startGame
     * installs fresh listeners on both frames.
     */
    private void winnerDialogBox() {

        winnerLayout.setVisibility(View.VISIBLE);
        mediaPlayer.StopMp();
        if(!paused)
            mediaPlayer.playSound(R.raw.clap);
        Animation ratotaion = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rays2.startAnimation(ratotaion);
        disableAll();
        if (greenRounds == 3) {
            fish6.setImageResource(0);
            fish7.setImageResource(0);
            fish8.setImageResource(0);
            fish9.setImageResource(0);
            fish10.setImageResource(0);
            winnerImage.setImageResource(R.drawable.avatar_6);
        } else if (redRounds == 3) {
            fish1.setImageResource(0);
            fish2.setImageResource(0);
            fish3.setImageResource(0);
            fish4.setImageResource(0);
            fish5.setImageResource(0);
            winnerImage.setImageResource(R.drawable.duel_av1);
        }
        // A new click listener replaces the previous one on every match end, so replay always
        // reads the current round tallies.
        replayButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DuelFishingGameActivity.callAnimateClick(DuelFishingGameActivity.this, view);
                if(!paused)
                    mediaPlayer.playSound(R.raw.button_click);

                if (greenRounds == 3) {
                    greenRounds = 0;
                    star1.setImageResource(R.drawable.no_star);
                    star2.setImageResource(R.drawable.no_star);
                    star3.setImageResource(R.drawable.no_star);
                    boat2Frame.setOnDragListener(new MyDragListener());
                    fishLayout.setVisibility(View.INVISIBLE);
                    winnerLayout.setVisibility(View.INVISIBLE);
                    boatAtrealpostion(greenBoat);
                    boatAtrealpostion(redBoat);
                    greenBoat.setEnabled(false);
                    redBoat.setEnabled(false);
                    letsStart();

                } else {

                    redRounds = 0;
                    star4.setImageResource(R.drawable.no_star);
                    star5.setImageResource(R.drawable.no_star);
                    star6.setImageResource(R.drawable.no_star);

                    boat1Frame.setOnDragListener(new MyDragListener());
                    fishLayout.setVisibility(View.INVISIBLE);
                    winnerLayout.setVisibility(View.INVISIBLE);
                    boatAtrealpostion(greenBoat);
                    boatAtrealpostion(redBoat);
                    greenBoat.setEnabled(false);
                    redBoat.setEnabled(false);
                    letsStart();
                }
            }
        });
    }
    /**
     * Undoes the end-of-match pose by restoring upright scale and animating the absolute y back to
     * 0 over 200 ms.
     */
    private void boatAtrealpostion(View boat) {
        boat.setScaleY(1);
        ObjectAnimator animation = ObjectAnimator.ofFloat(boat, "y", 0);
        animation.setDuration(200);
        animation.start();
    }


    /**
     * Created in onCreate only when null and read by setAd, onResume and the avatar lookup.
     */
    public SharedPreference sharedPreference=null;

    /**
     * Hides the boats and keeps them disabled, then starts the entry chain after two seconds, and
     * meanwhile loads player one's avatar from the profile table.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, which is why these calls come
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_duel_fishing_game);

        //Music
        mediaPlayer = MyMediaPlayer.getInstance(this);
        //sharedpref
        if(sharedPreference==null)
            sharedPreference = new SharedPreference("pref_name", "pref_key");

        //Databse Object
        dataBaseHelper = DataBaseHelper.getInstance(this);

        setImagesId();

        greenBoat.setEnabled(false);
        redBoat.setEnabled(false);

        greenBoat.setVisibility(View.INVISIBLE);
        redBoat.setVisibility(View.INVISIBLE);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                greenBoatCome(greenBoat);
            }
        },2000);

        //fetch avatar of the selected profile from the database
        adView = new MyAdView(this);
        // Column 0 holds the profile ID compared with the selected profile, and column 3 indexes
        // MyConstant.avatars. When several rows match, the last one wins; when none match,
        // avatarResid keeps its previous value, 0 on a fresh activity.
        Cursor cursor = dataBaseHelper.getAllDataUser();
        while (cursor.moveToNext()) {
            if (cursor.getInt(0) == sharedPreference.getSelectedProfile(this)) {
                // This is user's avatar
                avatarResid = MyConstant.avatars[cursor.getInt(3)];

            }
        }
        cursor.close();
        player1Avatar.setImageResource(avatarResid);
    }

    /**
     * Marks the game as paused so queued steps stay silent, and stops any sound already playing.
     */
    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
        mediaPlayer.StopMp();
    }

    /**
     * Clears the paused flag, hides the navigation bar again and removes the lock once a
     * subscription is active.
     */
    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        HideNavigation.hideBackButtonBar(this);

        if (sharedPreference.getIsSubscribed(getApplicationContext())) {
            lockLayout.setVisibility(View.GONE);
        }

    }

    /**
     * A null token removes every pending runnable and message on the handler, so delayed steps
     * such as showing the winner screen cannot run after destruction.
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        mediaPlayer.StopMp();
    }

    /**
     * Sets the paused flag so that callbacks still queued after the screen leaves view stay
     * silent.
     */
    @Override
    public void onStop() {
        super.onStop();
        paused = true;
        handler.removeCallbacksAndMessages(0);
    }
    /**
     * Only the two boat IDs are handled: each speaks its own colour name, and any other view does
     * nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.cBoat1:
                if(!paused)
                    mediaPlayer.playSound(R.raw.color_green);
                break;
            case R.id.cBoat2:
                if(!paused)
                    mediaPlayer.playSound(R.raw.color_red);
                break;
        }
    }

    /**
     * Both the first-pointer and extra-pointer down cases start a platform drag that carries the
     * fish tag as a plain-text clip, with the fish view as local state. Each one hides the hint,
     * disables all fish for 700 ms, speaks the fish colour, and stores then clears the idle
     * animation. The handler returns false in every case.
     */
    public class MyTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(final View view, MotionEvent motionEvent) {

            switch (motionEvent.getAction()) {

                case MotionEvent.ACTION_POINTER_DOWN:
                    System.out.println("ACTION_DOWN");
                    // For a green fish the tag Integer 1 becomes the clip text and label "1";
                    // MyDragListener matches on the view tag, not on this text.
                    ClipData.Item item = new ClipData.Item((CharSequence) view.getTag().toString());
                    ClipData dragData = new ClipData(view.getTag().toString(),
                            new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN},
                            item);

                    AlphaCollectionHelper.startViewDrag(view, dragData, view, 0);

                    hintHand.clearAnimation();
                        hintHand.setVisibility(View.GONE);
                    DuelFishingGameActivity.callDisableAll(DuelFishingGameActivity.this);

                    // equals(1) autoboxes to Integer 1, matching the Integer tags that selectFish
                    // sets.
                    if (view.getTag().equals(1)) {
                        if(!paused)
                            mediaPlayer.playSound(R.raw.color_green);
                    } else if (view.getTag().equals(2)){
                        if(!paused)
                            mediaPlayer.playSound(R.raw.color_red);
                    }
                    // The animation must be saved before clearAnimation discards it, otherwise a
                    // rejected drop would have nothing to restart.
                    savedAnimation = view.getAnimation();
                    view.clearAnimation();
                    DuelFishingGameActivity.getHandler(DuelFishingGameActivity.this).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DuelFishingGameActivity.callEnableAll(DuelFishingGameActivity.this);
                        }
                    }, 700);
                    return false;

                case MotionEvent.ACTION_DOWN:

                    System.out.println("ACTION_DOWN");
                    ClipData.Item item1 = new ClipData.Item((CharSequence) view.getTag().toString());
                    ClipData dragData1 = new ClipData(view.getTag().toString(),
                            new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN},
                            item1);

                    AlphaCollectionHelper.startViewDrag(view, dragData1, view, 0);
                    hintHand.clearAnimation();
                        hintHand.setVisibility(View.GONE);
                    DuelFishingGameActivity.callDisableAll(DuelFishingGameActivity.this);

                    if (view.getTag().equals(1)) {
                        if(!paused)
                            mediaPlayer.playSound(R.raw.color_green);
                    } else if (view.getTag().equals(2)){

                        if(!paused)
                            mediaPlayer.playSound(R.raw.color_red);
                    }

                    savedAnimation = view.getAnimation();
                    view.clearAnimation();
                    DuelFishingGameActivity.getHandler(DuelFishingGameActivity.this).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DuelFishingGameActivity.callEnableAll(DuelFishingGameActivity.this);
                        }
                    }, 700);
                    return false;

                // Drag start hides the fish, so lifting a finger shows it again in place.
                case MotionEvent.ACTION_UP:

                    view.setVisibility(View.VISIBLE);
                    return false;

                case MotionEvent.ACTION_POINTER_UP:

                    view.setVisibility(View.VISIBLE);
                    return false;
                default:
                    break;

            }

            return false;

        }

    }

    /**
     * One instance is attached to each boat frame. The view field keeps the last non-null local
     * state, which is the fish being dragged.
     */
    public class MyDragListener implements View.OnDragListener {
        private View view, v;

        @Override
        public boolean onDrag(View v, final DragEvent event) {
            if(event.getLocalState()!=null) {
                view = (View) event.getLocalState();
            }
            AlphaCollectionHelper.logTagPair(view, new StringBuilder(), " : ", v, "DRAG_TEST");
            switch (event.getAction()) {
                // Every registered listener receives the drag start, so the fish is hidden on
                // each; falling through to the final return true is what keeps this listener
                // receiving the rest of the drag.
                case DragEvent.ACTION_DRAG_STARTED:
                    if(view!=null) {
                        view.clearAnimation();
                        view.setVisibility(View.INVISIBLE);
                    }
                    AlphaCollectionHelper.logTagPair(view, new StringBuilder(), " : ", v, "ACTION_DRAG_STARTED");
                    break;

                case DragEvent.ACTION_DRAG_ENTERED:
                    AlphaCollectionHelper.logTagPair(view, new StringBuilder(), " : ", v, "ACTION_DRAG_ENTERED");
                    return true;

                // Delivered only to the boat frame under the finger. The fish tag and boat tag are
                // both Integers, so green fish 1 on boat1Frame 1 counts a catch, while any
                // mismatch sends the fish back and punishes the receiving boat.
                case DragEvent.ACTION_DROP:
                    if (this.view != null) {
                        AlphaCollectionHelper.logTagPair(this.view, new StringBuilder(), " : ", v, "DRAG_TEST1111");
                        boolean equals = this.view.getTag().equals(v.getTag());
                        if (equals) {
                            // A caught fish stays hidden until roundChange brings back its colour.
                            this.view.setVisibility(View.INVISIBLE);
                            if (!DuelFishingGameActivity.this.paused) {
                                DuelFishingGameActivity.this.mediaPlayer.playSound(R.raw.drag_right);
                            }
                            DuelFishingGameActivity.callDragFishOnBoat(DuelFishingGameActivity.this, v);
                            return true;
                        }
                        if (!DuelFishingGameActivity.this.paused) {
                            DuelFishingGameActivity.this.mediaPlayer.playSound(R.raw.drag_wrong);
                        }
                        // A wrong drop sends the fish back into the water with a new idle
                        // animation.
                        this.view.setVisibility(View.VISIBLE);
                        DuelFishingGameActivity.callRandomAnimation(DuelFishingGameActivity.this, this.view);
                        // A red fish can only be mismatched onto the green boat, so the green side
                        // loses the round's catches: every green fish comes back to the pond,
                        // greenCount and its counter reset, and the green boat spins, resumes
                        // rocking and empties its images.
                        if (this.view.getTag().equals(Integer.valueOf(2))) {
                            for (int i = 0; i < DuelFishingGameActivity.this.fishViews.size(); i++) {
                                ImageView fish = (ImageView) DuelFishingGameActivity.this.fishViews.get(i);
                                if (fish.getTag().toString().equals("1")) {
                                    Log.d("WRONG_DRAG", "onDrag: 2");
                                    v.setVisibility(View.VISIBLE);
                                    fish.setVisibility(View.VISIBLE);
                                    DuelFishingGameActivity.this.greenCount = 0;
                                    v.clearAnimation();
                                    DuelFishingGameActivity.callRandomAnimation(DuelFishingGameActivity.this, fish);
                                    DuelFishingGameActivity.this.greenCounter.setImageResource(R.drawable.pr_0);
                                }
                                Animation rotate = android.view.animation.AnimationUtils.loadAnimation(DuelFishingGameActivity.this.getApplicationContext(), R.anim.clockwise);
                                rotate.setDuration(500);
                                DuelFishingGameActivity.this.greenBoat.startAnimation(rotate);

                                DuelFishingGameActivity.callRestartBoat1Animation(DuelFishingGameActivity.this);

                                DuelFishingGameActivity.callGreenBoatFishEmpty(DuelFishingGameActivity.this);
                            }
                            return true;
                        }
                        // Mirror case for a green fish dropped on the red boat: the red side's
                        // fish, counter, spin, rocking and images are reset the same way.
                        if (this.view.getTag().equals(Integer.valueOf(1))) {
                            for (int i = 0; i < DuelFishingGameActivity.this.fishViews.size(); i++) {
                                ImageView fish = (ImageView) DuelFishingGameActivity.this.fishViews.get(i);
                                if (fish.getTag().toString().equals("2")) {
                                    Log.d("WRONG_DRAG", "onDrag: 1");
                                    v.setVisibility(View.VISIBLE);
                                    fish.setVisibility(View.VISIBLE);
                                    DuelFishingGameActivity.this.redCount = 0;
                                    v.clearAnimation();
                                    DuelFishingGameActivity.callRandomAnimation(DuelFishingGameActivity.this, fish);
                                    DuelFishingGameActivity.this.redCounter.setImageResource(R.drawable.pr_0);
                                }
                            }
                            Animation rotate = android.view.animation.AnimationUtils.loadAnimation(DuelFishingGameActivity.this.getApplicationContext(), R.anim.clockwise);
                            rotate.setDuration(500);
                            DuelFishingGameActivity.this.redBoat.startAnimation(rotate);
                            DuelFishingGameActivity.callRestartBoat2Animation(DuelFishingGameActivity.this);
                            DuelFishingGameActivity.callRedBoatFishEmpty(DuelFishingGameActivity.this);
                        }
                        // Returning true marks the drop as handled, so getResult is true at
                        // ACTION_DRAG_ENDED and the restore step there leaves the fish alone.
                        return true;
                    }
                    // without a dragged view the drop is treated like the end of the drag
                case DragEvent.ACTION_DRAG_ENDED:

                    // Every listener receives the drag end. When the drop was not accepted, a
                    // posted step shows the dragged fish again and restarts its saved idle
                    // animation; the DragEvent is captured and read inside that step.
                    AlphaCollectionHelper.logTagPair(view, new StringBuilder(), " : ", v, "ACTION_DRAG_ENDED");
                    final View draggedView = view;
                    if(draggedView != null) {
                        new Handler(Looper.myLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if(DuelFishingGameActivity.callDropEventNotHandled(DuelFishingGameActivity.this,event)) {
                                    draggedView.setVisibility(View.VISIBLE);
                                    if(savedAnimation!=null) {
                                        draggedView.setAnimation(savedAnimation);
                                        savedAnimation.start();
                                    }
                                }
                            }
                        });

                    }
                    break;

                default:
                    break;
            }

            // Returning true for ACTION_DRAG_STARTED is required for this listener to receive the
            // drag's later events.
            return true;
        }
    }

}
