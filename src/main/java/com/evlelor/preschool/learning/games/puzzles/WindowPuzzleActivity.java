/*
 * Runs a memory game in which twelve windows open for two seconds to show where four copies of one
 * toy sit, then close so the child taps windows to find them. initGame builds each round: it
 * shuffles the item pool and the object slots, marks the chosen slots' parent containers with tag
 * "1", and later closes and enables the windows. onClick reads that tag to score a hit or a miss.
 * Hits make the birds cheer, and the fourth hit ends the round in gameOver; each miss sends one
 * bird away, and the fourth opens a try-again dialog that saves the tally. One shared Handler
 * times every delayed step, and leaving the screen clears its queue.
 */
package com.evlelor.preschool.learning.games.puzzles;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class WindowPuzzleActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Set while paused or leaving; the delayed round start checks it so the spoken prompt does not
     * play in the background.
     */
    private boolean isPaused;
    private BalloonAnimation balloonAnimation;
    public RelativeLayout balloonContainer;
    private MyAdView myAdView;
    private ImageView btnback,bird1,bird2,bird3,bird4,iv_monkey;
    /**
     * IDs of window fronts still clickable this round; initGame refills all twelve, and each
     * tapped window is removed so later enable and disable passes skip it.
     */
    private ArrayList<Integer> winFronts = new ArrayList<>();
    /**
     * IDs of the twelve object images behind the windows; after each shuffle the first four
     * entries hold the hidden item.
     */
    private ArrayList<Integer> winObjs = new ArrayList<>();
    /**
     * Drawable pool for the hidden item; after the shuffle in initGame, entry 0 is the item for
     * that round.
     */
    private ArrayList<Integer> items = new ArrayList<>();
    /**
     * score counts hits and wrong counts misses in the current round; four of either ends it.
     */
    private int score,wrong;
    /**
     * Rounds won since the last loss; gameOver uses it to pick the reward shown after the second
     * and third wins.
     */
    public int gameOverCount;
    /**
     * Posts every delayed step on the thread that created the activity; onBackPressed empties it
     * so no step runs after finish.
     */
    private Handler handler = new Handler(Looper.myLooper());
    public DataBaseHelper dataBaseHelper;
    private MyMediaPlayer myMediaPlayer;
    /**
     * Running totals passed to ScoreUpdater: netScore gains one per hit and loses one per miss,
     * and both reset only after the loss dialog saves them.
     */
    public int netScore = 0,correctCount = 0;
    public LinearLayout premiumButton;
    public SharedPreference subscriptionPreference,profilePreference;
    public ArrayList gameList;
    public ScoreUpdater scoreUpdater;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content view is set, so this runs
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_window_puzzle);
        Utils.hideStatusBar(this);
        isPaused = false;
        MyAdmob.createAd(this);

        if(profilePreference == null) profilePreference = new SharedPreference("pref_name","pref_key");
        scoreUpdater = new ScoreUpdater(this);
        myMediaPlayer = MyMediaPlayer.getInstance(this);
        dataBaseHelper = DataBaseHelper.getInstance(this);
        // init must run before the balloon view is added below, since it looks up
        // balloonContainer.
        init();
        // Starts the first round half a second after creation, once the layout has been built.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initGame();
            }
        },500);
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        balloonAnimation.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        balloonContainer.addView(balloonAnimation);
        myAdView = new MyAdView(this);
        // myAdView is created just above because setAd hands it the ad container.
        setAd();
        premiumButton = findViewById(R.id.premium);
        // premiumButton is looked up here and used in onResume, which always runs after onCreate.
        premiumButton.setOnClickListener(view -> openSubscriptionScreen(view));
    }

    private void init(){
        balloonContainer = findViewById(R.id.balloonContainer);
        btnback = findViewById(R.id.back);
        btnback.setOnClickListener(this);
        bird1 = findViewById(R.id.bird1);
        bird2 = findViewById(R.id.bird2);
        bird3 = findViewById(R.id.bird3);
        bird4 = findViewById(R.id.bird4);
        iv_monkey = findViewById(R.id.iv_monkey);

        // Clearing first keeps the list at exactly twelve IDs if init runs again.
        winObjs.clear();
        winObjs.add(R.id.windowObj1);
        winObjs.add(R.id.windowObj2);
        winObjs.add(R.id.windowObj3);
        winObjs.add(R.id.windowObj4);
        winObjs.add(R.id.windowObj5);
        winObjs.add(R.id.windowObj6);
        winObjs.add(R.id.windowObj7);
        winObjs.add(R.id.windowObj8);
        winObjs.add(R.id.windowObj9);
        winObjs.add(R.id.windowObj10);
        winObjs.add(R.id.windowObj11);
        winObjs.add(R.id.windowObj12);

        items.clear();
        items.add(R.drawable.item_a_1);
        items.add(R.drawable.item_b_1);
        items.add(R.drawable.item_d_4);
        items.add(R.drawable.item_f_1);
        items.add(R.drawable.toy_1);
        items.add(R.drawable.toy_13);
        items.add(R.drawable.toy_14);
        items.add(R.drawable.yellow_rubber_duck);
        items.add(R.drawable.pink_cup);

        // Tapping a bird swaps in the animated drawable, starts it with a chirp, and one second
        // later stops it and restores the still image; the same pattern repeats for each bird.
        bird1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bird1.setImageResource(R.drawable.wp_birdhappy);
                // The cast assumes wp_birdhappy is an animation drawable; the view's drawable has
                // to be read after setImageResource to get that instance.
                AnimationDrawable bird = (AnimationDrawable)bird1.getDrawable();
                bird.start();
                myMediaPlayer.playSound(R.raw.chick);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bird.stop();
                        bird1.setImageResource(R.drawable.wp_bird_0);
                    }
                },1000);
            }
        });
        bird2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bird2.setImageResource(R.drawable.wp_birdhappy);
                AnimationDrawable bird = (AnimationDrawable)bird2.getDrawable();
                bird.start();
                myMediaPlayer.playSound(R.raw.chick);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bird.stop();
                        bird2.setImageResource(R.drawable.wp_bird_0);
                    }
                },1000);
            }
        });
        bird3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bird3.setImageResource(R.drawable.wp_birdhappy);
                AnimationDrawable bird = (AnimationDrawable)bird3.getDrawable();
                bird.start();
                myMediaPlayer.playSound(R.raw.chick);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bird.stop();
                        bird3.setImageResource(R.drawable.wp_bird_0);
                    }
                },1000);
            }
        });
        bird4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bird4.setImageResource(R.drawable.wp_birdhappy);
                AnimationDrawable bird = (AnimationDrawable)bird4.getDrawable();
                bird.start();
                myMediaPlayer.playSound(R.raw.chick);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bird.stop();
                        bird4.setImageResource(R.drawable.wp_bird_0);
                    }
                },1000);
            }
        });
    }

    private void initGame(){
        // Refills all twelve IDs because the previous round's clicks removed the windows that were
        // opened.
        winFronts.clear();
        winFronts.add(R.id.windowFront1);
        winFronts.add(R.id.windowFront2);
        winFronts.add(R.id.windowFront3);
        winFronts.add(R.id.windowFront4);
        winFronts.add(R.id.windowFront5);
        winFronts.add(R.id.windowFront6);
        winFronts.add(R.id.windowFront7);
        winFronts.add(R.id.windowFront8);
        winFronts.add(R.id.windowFront9);
        winFronts.add(R.id.windowFront10);
        winFronts.add(R.id.windowFront11);
        winFronts.add(R.id.windowFront12);

        score = 0;
        wrong = 0;

        // Birds that flew away on misses were made invisible, so every round shows all four again.
        bird1.setVisibility(View.VISIBLE);
        bird2.setVisibility(View.VISIBLE);
        bird3.setVisibility(View.VISIBLE);
        bird4.setVisibility(View.VISIBLE);
        iv_monkey.setVisibility(View.INVISIBLE);

        Collections.shuffle(items);
        Collections.shuffle(winObjs);
        // Windows start open so the child can see where the item is; setWinObjs places the item
        // behind four of them.
        openAllWindow();
        setWinObjs();
        // After two seconds the windows close and become clickable; the prompt sounds only play if
        // the screen is not paused.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!isPaused) {
                    myMediaPlayer.playSound(R.raw.button_click);
                    myMediaPlayer.playSound(R.raw.can_you_find_the_hidden_items);
                }
                closeAllWindow();
                enableWindowsClick();
            }
        },2000);
    }

    /**
     * Acts only on windows still in winFronts, so windows already opened stay disabled whatever
     * happens next.
     */
    private void disableWindowsClick(){
        for(Integer i:winFronts){
            findViewById(i).setEnabled(false);
        }
    }

    private void enableWindowsClick(){
        for(Integer i:winFronts){
            findViewById(i).setEnabled(true);
        }
    }

    private void closeWindow(int id){
        ImageView iv = findViewById(id);
        iv.setImageResource(R.drawable.wp_window_closed);
    }
    /**
     * Also attaches this activity as each front's click listener, so fronts are clickable only
     * after the first close.
     */
    private void closeAllWindow(){
        for(Integer i:winFronts){
            closeWindow(i);
            findViewById(i).setOnClickListener(this);
        }
        myMediaPlayer.playSound(R.raw.random_comical);
    }

    private void openAllWindow(){
        for(Integer i:winFronts){
            openWindow(i);
        }
    }
    private void openWindow(int id){
        ImageView iv = findViewById(id);
        iv.setImageResource(R.drawable.wp_window_open);
    }

    @Override
    public void onClick(View v){

        if(v.getId()==R.id.back){
            onBackPressed();
        }else{
            // The tag read here is the one setWinObjs put on an object's parent, so each window
            // front must share a parent container with its object image.
            ConstraintLayout rl = (ConstraintLayout) v.getParent();
            if(rl!=null){
                // Tag "1" marks a container holding the item. For example, hits on three tagged
                // windows give score 3, and the fourth calls gameOver(true).
                if(rl.getTag().toString().trim().equals("1")){
                    netScore++;
                    correctCount++;
                    score++;
                    openWindow(v.getId());
                    birdHappy();
                    // Disabling the window and removing its ID keeps it from being counted twice
                    // and from being re-enabled later in the round.
                    v.setEnabled(false);
                    winFronts.remove(Integer.valueOf(v.getId()));
                    if(score==4){
                        gameOver(true);
                    }
                }else{
                    netScore--;
                    wrong++;
                    myMediaPlayer.playSound(R.raw.button_click);
                    openWindow(v.getId());
                    // birdFly uses the just-incremented wrong count to choose which bird leaves.
                    birdFly();
                    v.setEnabled(false);
                    winFronts.remove(Integer.valueOf(v.getId()));
                }
            }

        }
    }

    /**
     * Clears every slot and tags it "0", then fills the first four shuffled slots with
     * items.get(0) and tags them "1", so every round hides four copies of one item.
     */
    private void setWinObjs(){
        for(Integer k:winObjs){
            ImageView iv = findViewById(k);
            iv.setImageResource(0);
            ConstraintLayout rl = (ConstraintLayout) iv.getParent();
            rl.setTag("0");
        }
        for(int i=0;i<4;i++){
            ImageView iv = findViewById(winObjs.get(i));
            iv.setImageResource(items.get(0));
            ConstraintLayout rl = (ConstraintLayout) iv.getParent();
            rl.setTag("1");
        }
    }

    private void birdFly(){
        // Moves the bird 200 pixels up over two seconds; the values are screen offsets relative to
        // its current spot.
        TranslateAnimation anim=new TranslateAnimation(0.0f,0.0f,0.0f,-200f);
        anim.setDuration(2000);
        ImageView flyBird = null;
        // Windows stay disabled during the flight so no tap lands mid-animation; onAnimationEnd
        // enables them again.
        disableWindowsClick();
        // wrong runs from 1 to 4 here, so each miss sends a different bird; any other value leaves
        // flyBird null and skips the animation.
        switch(wrong){
            case 1:
                bird1.startAnimation(anim);
                flyBird = bird1;
                break;
            case 2:
                bird2.startAnimation(anim);
                flyBird = bird2;
                break;
            case 3:
                bird3.startAnimation(anim);
                flyBird = bird3;
                break;
            case 4:
                bird4.startAnimation(anim);
                flyBird = bird4;
                break;
        }

        if(flyBird != null) {
            // The listener needs an effectively final reference, so the chosen bird is copied into
            // one.
            ImageView finalFlyBird = flyBird;
            flyBird.setImageResource(R.drawable.wp_birdhappy);
            AnimationDrawable bird = (AnimationDrawable) flyBird.getDrawable();
            bird.start();
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    myMediaPlayer.playSound(R.raw.random_anim_boing);
                    myMediaPlayer.playSound(R.raw.oops_that_was_the_wrong_one);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The bird is hidden once the flight ends, so the next round's initGame is
                    // what makes it visible again.
                    finalFlyBird.setVisibility(View.INVISIBLE);
                    iv_monkey.setVisibility(View.INVISIBLE);
                    bird.stop();
                    enableWindowsClick();
                    // After the fourth miss, with the bird already gone, the loss dialog appears.
                    if(wrong==4){
                        gameDialog();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }


    /**
     * Cheers with all four birds at once on a hit, then after one and a half seconds stops them
     * and restores the still images.
     */
    private void birdHappy(){
        bird1.setImageResource(R.drawable.wp_birdhappy);
        bird2.setImageResource(R.drawable.wp_birdhappy);
        bird3.setImageResource(R.drawable.wp_birdhappy);
        bird4.setImageResource(R.drawable.wp_birdhappy);

        final AnimationDrawable anime1 = (AnimationDrawable) bird1.getDrawable();
        final AnimationDrawable anime2 = (AnimationDrawable) bird2.getDrawable();
        final AnimationDrawable anime3 = (AnimationDrawable) bird3.getDrawable();
        final AnimationDrawable anime4 = (AnimationDrawable) bird4.getDrawable();

        anime1.start();
        anime2.start();
        anime3.start();
        anime4.start();
        myMediaPlayer.playSound(R.raw.chick);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                anime1.stop();
                anime2.stop();
                anime3.stop();
                anime4.stop();
                bird1.setImageResource(R.drawable.wp_bird_0);
                bird2.setImageResource(R.drawable.wp_bird_0);
                bird3.setImageResource(R.drawable.wp_bird_0);
                bird4.setImageResource(R.drawable.wp_bird_0);
            }
        },1500);
    }

    private void gameOver(boolean won) {
        // Counts wins since the last loss; a loss resets it through restart before a new round.
        gameOverCount++;
        Log.d("TAG", "gameOver");
        // Closing all windows also re-registers listeners, and the disable right after keeps the
        // remaining windows untappable until the next round.
        closeAllWindow();
        disableWindowsClick();
        iv_monkey.setImageResource(R.drawable.wp_happymonkey);
        // The monkey drawable is read before the branch so the delayed tasks can stop it.
        AnimationDrawable monkey = (AnimationDrawable) iv_monkey.getDrawable();
        if (won) {
            iv_monkey.setVisibility(View.VISIBLE);
            monkey.start();
            myMediaPlayer.playSound(R.raw.yayy);

            // After a win the monkey cheers for three seconds. At the second win the balloon show
            // runs, at the third a reward screen opens, and at the first or a fourth and later a
            // new round starts.
            if (gameOverCount == 2) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (won) {
                            monkey.stop();
                            iv_monkey.setVisibility(View.INVISIBLE);
                        }
                        showBalloon_or_Sticker(3);
                    }
                }, 3000);
            } else if (gameOverCount == 3) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (won) {
                            monkey.stop();
                            iv_monkey.setVisibility(View.INVISIBLE);
                        }
                        showBalloon_or_Sticker(0);
                    }
                }, 3000);
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (won) {
                            monkey.stop();
                            iv_monkey.setVisibility(View.INVISIBLE);
                        }
                        initGame();
                    }
                }, 3000);
            }
        } else {
            // Reached only from the dialog's replay button: the win count goes back to zero and a
            // fresh round starts at once.
            restart();
            initGame();
        }

    }
        private void restart(){
            gameOverCount = 0;
        }


    private void gameDialog() {
        // Saves the session totals as a play with no win, then resets them so a later back press
        // does not save them again.
        scoreUpdater.saveToDataBase(correctCount,netScore,getString(R.string.pu_recall),false);
        netScore=0;correctCount=0;
        myMediaPlayer.playSound(R.raw.tryagain);
        // dialog size relative to the screen
        final int deviceHeight = ScreenWH.getHeight(this);
        final int deviceWidth = ScreenWH.getWidth(this);
        // Integer division leaves six sevenths of the height and four fifths of the width. For
        // example, 1400 by 2000 gives a dialog of 1200 by 1600.
        int dialogHeight = deviceHeight - ((1 * deviceHeight) / 7);
        int dialogWidth = deviceWidth - ((1 * deviceWidth) / 5);
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.height = dialogHeight;
        layoutParams.width = dialogWidth;
        layoutParams.gravity = Gravity.CENTER;

        try {
            final Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);

            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.getWindow().getDecorView().setSystemUiVisibility(5894);
            dialog.setContentView(R.layout.dialog_diff_game_over);
            // With cancel disabled, the dialog closes only through its close or replay buttons.
            dialog.setCancelable(false);
            final FrameLayout bg_dialog = dialog.findViewById(R.id.bg_dialog);
            final ImageView ivreplay = dialog.findViewById(R.id.replay);
            ivreplay.setImageResource(R.drawable.faild);
            bg_dialog.setLayoutParams(layoutParams);
            // Close leaves the game through onBackPressed, which saves the totals (zero after the
            // reset above) and finishes.
            dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    myMediaPlayer.playSound(R.raw.click);
                    dialog.dismiss();
                    onBackPressed();
                }
            });
            // Replay calls gameOver(false), which resets the win count and starts a new round
            // behind the dialog.
            ivreplay.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    gameOver(false);
                    myMediaPlayer.playSound(R.raw.click);
                    dialog.dismiss();
                }
            });
            dialog.show();

            dialog.getWindow().clearFlags(8);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startBalloon(){
        // The balloon show runs only if the view reports itself ready; otherwise nothing starts,
        // and initGame is never reached from here.
        if(balloonAnimation!=null && balloonAnimation.isItReady()) {
            Log.d("dsds","TempData.BALLOON_WIDTH: "+TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10);
            // When the balloons finish, the container is hidden again and the next round begins.
            balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEndListener() {
                public void onFinish() {
                    balloonContainer.setVisibility(View.GONE);
                    initGame();
                }
            });
        }
    }

    /**
     * A value of 3 plays balloons in this activity; any other value picks a sticker book or a
     * diamond reward with even odds.
     */
    private void showBalloon_or_Sticker(int ran){
        Random r = new Random();
        if(ran == 3) {
            startBalloon();
        }else{
            int i = r.nextInt(2);
            if(i==1){
                // Stores an intent for this activity in MyConstant before finishing, so the reward
                // screen can come back to the game.
                MyConstant.intent = new Intent(getApplicationContext(),WindowPuzzleActivity.class);
                finish();
                Intent intent = new Intent(this, StickerBookActivity.class);
                startActivity(intent);
            }else{
                MyConstant.intent = new Intent(getApplicationContext(),WindowPuzzleActivity.class);
                finish();
                Intent intent = new Intent(this, DiamonRewardActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Saves the current totals before leaving, whether or not a round has finished.
        scoreUpdater.saveToDataBase(correctCount,netScore,getString(R.string.pu_recall),false);

        isPaused = true;
        // Removing all queued callbacks stops delayed steps such as initGame or a reward launch
        // from running after finish.
        handler.removeCallbacksAndMessages(null);
        myMediaPlayer.StopMp();
        finish();
        // The exit animation has to be set right after finish to apply to this transition.
        overridePendingTransition(0,R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }


    @Override
    public final void onPause() {
        super.onPause();
        isPaused=true;
        myMediaPlayer.StopMp();
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        isPaused=false;

        // The premium button shows only when the game lock flag is set, and an active subscription
        // hides it either way.
        if(MyConstant.MaxGameLock){
            premiumButton.setVisibility(View.VISIBLE);
        }else {
            premiumButton.setVisibility(View.GONE);
        }

        if(profilePreference.getIsSubscribed(getApplicationContext())){
            premiumButton.setVisibility(View.GONE);
        }
    }

    private void setAd() {
        FrameLayout adContainer = findViewById(R.id.adViewTop);
        if(subscriptionPreference == null) subscriptionPreference = new SharedPreference("name_is_subscribed","key_is_subscribed");

        // Ads are hidden if the buy choice is above zero or a subscription is active; otherwise
        // the banner is loaded into the top container.
        if(subscriptionPreference.getBuyChoise(this) > 0 || subscriptionPreference.getIsSubscribed(this)) adContainer.setVisibility(View.GONE);
        else {
            myAdView.SetAD(adContainer);
        }

    }

    public void openSubscriptionScreen(View view) {
        Intent subscriptionIntent = new Intent(this, SubscriptionActivity.class);
        // Passes the game's name so the subscription screen knows which game opened it.
        subscriptionIntent.putExtra("Game_Name","Pu_Recall");
        startActivity(subscriptionIntent);
        overridePendingTransition(R.anim.zoom_in,0);
    }

    /**
     * For each game entry with this game's name, inserts a report row with play count 1, or adds
     * the score to the stored one, raises the play count and clamps below at zero; for example,
     * stored 5 plus -7 saves 0.
     */
    private void saveToDataBase(int score){
        // The matching games are looked up once and cached in gameList for later calls.
        if(gameList==null || gameList.isEmpty()) gameList= getGameData(getString(R.string.pu_recall));
        Toast.makeText(this, ""+score, Toast.LENGTH_SHORT).show();
        int profile_id = profilePreference.getSelectedProfile(this);
        for (int i = 0; i < gameList.size(); i++) {
            String category = getString(((Games) gameList.get(i)).getCategory());
            ReportData reportData = getReportData(category);

            if(reportData == null) {
                dataBaseHelper.insertDataReport(category,1,score,profile_id,false);
            }else {
               score += reportData.getScore();
                if(score<0)score=0;

                dataBaseHelper.updateDataReport(category,reportData.getPlay_count()+1,score,profile_id);

            }
        }
    }

    /**
     * Compares each game's name resource, as a string, with the given name, and returns every
     * match in the order the shared list holds them.
     */
    private ArrayList<Games> getGameData(String name){
        ArrayList<Games> allGameList = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> gameList = new ArrayList<>();
        for (int i = 0; i < allGameList.size(); i++) {
            if (getString(allGameList.get(i).getName()).equals(name)) {
                gameList.add(allGameList.get(i));
            }
        }
        return gameList;
    }
    /**
     * Scans the selected profile's report rows for the first whose column 1 equals the category,
     * building the result from columns 2 and 3; returns null when none match.
     */
    private ReportData getReportData(String category){
        ReportData reportData = null;
        Cursor cursor = dataBaseHelper.getAllDataReport(profilePreference.getSelectedProfile(this));
        while (cursor.moveToNext()) {
            if (cursor.getString(1).equals(category)) {
                reportData = new ReportData(cursor.getInt(2),cursor.getInt(3));
                break;
            }
        }
        return reportData;
    }
}
