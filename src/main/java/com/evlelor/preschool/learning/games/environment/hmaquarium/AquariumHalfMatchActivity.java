/*
 * Runs a five-round half-matching game. Each round shows three halves of shuffled sea creatures in
 * the aquarium and three matching other halves to drag onto them. onCreate builds and shuffles
 * sixteen models, copies fifteen into the game list and calls setGame. Drops arrive through
 * actionDrop, which counts matches and, after the third, slides the aquarium out and trims the
 * list; the slide-out's end then schedules the next setGame. The round and match counters are
 * shared across these callbacks, so the sequence setGame, three correct drops, animateSlideOut,
 * setGame must hold, and after round five a random reward is chosen.
 */
package com.evlelor.preschool.learning.games.environment.hmaquarium;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.databinding.ActivityAquariumHalfMatchBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;

public class AquariumHalfMatchActivity extends AppCompatActivity implements MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {
    public ActivityAquariumHalfMatchBinding binding;
    private MyMediaPlayer myMediaPlayer;
    /**
     * Sixteen AquariumHalfMatchModel entries in shuffled order; each holds two half images, a and
     * b, and an id, c, that is used as a view tag.
     */
    public ArrayList fishList;
    /**
     * Working queue of fifteen models; each round reads indices 0 to 2 and removeFromList then
     * drops them, so five rounds use it up exactly.
     */
    public ArrayList gameList;
    public BalloonAnimation balloonAnimation;
    public LinearLayout premiumView;
    private SharedPreference sp;
    /**
     * Correct drops in the current round; setGame resets it to 0, and a value of 3 ends the round.
     */
    public int matchCount = 0;
    /**
     * Rounds started so far; setGame increments it before drawing, so the first round is 1 and the
     * last is 5.
     */
    public int round = 0;
    /**
     * True between onPause and onResume; while true, the back button's click sound is not played.
     */
    private boolean isPause = false;

    /**
     * @param view animation for click
     */
    private void animateClick(View view) {
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        // Overrides whatever duration the resource sets, so the bounce takes 100 ms.
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    private void animateSlideIn() {
        // Starts 2000 px to the left and moves to its laid-out position in 300 ms.
        TranslateAnimation a = new TranslateAnimation(-2000, 0, 0, 0);
        a.setDuration(300);
        binding.aquariumLay.startAnimation(a);
        binding.aquariumLay.setVisibility(View.VISIBLE);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only the first round shows the hint hand, once the aquarium has arrived.
                if (round == 1) {
                    showDragHand();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void animateSlideOut() {
        TranslateAnimation a = new TranslateAnimation(0, -2000, 0, 0);
        a.setDuration(300);
        binding.aquariumLay.startAnimation(a);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the aquarium only after the slide has finished; the next round is drawn
                // 500 ms later, by which time actionDrop has already removed the three played
                // models from gameList.
                binding.aquariumLay.setVisibility(View.INVISIBLE);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(AquariumHalfMatchActivity.this::setGame, 500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * To give sticker to user
     */
    private void giveSticker() {
        // An n of 0 or 1 sends the child to a reward screen; any other value plays the balloons
        // here instead.
        int n = GameHelpers.randomIndex(3);
        if (n == 0) {
            // Leaves an Intent for this activity in the static MyConstant.intent field before
            // finishing and opening the sticker book.
            MyConstant.intent = new Intent(getApplicationContext(),
                    AquariumHalfMatchActivity.class);
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        } else if (n == 1) {
            MyConstant.intent = new Intent(getApplicationContext(),
                    AquariumHalfMatchActivity.class);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));
        } else {
            startBalloon();
        }
    }

    /**
     * initialise
     */
    private void init() {
        // The hint hand stays hidden until the first slide-in ends.
        binding.handBtn.setVisibility(View.INVISIBLE);
        fishList = new ArrayList();
        fishList.add(new AquariumHalfMatchModel(R.drawable.hm_green_1,
                R.drawable.hm_green_2, 1));
        fishList.add(new AquariumHalfMatchModel(R.drawable.hm_ocopass_1,
                R.drawable.hm_ocopass_2, 2));
        fishList.add(new AquariumHalfMatchModel(R.drawable.hm_orange_1,
                R.drawable.hm_orange_2, 3));
        fishList.add(new AquariumHalfMatchModel(R.drawable.hm_purple_1,
                R.drawable.hm_purple_2, 4));
        fishList.add(new AquariumHalfMatchModel(R.drawable.hm_red_1,
                R.drawable.hm_red_2, 5));
        fishList.add(new AquariumHalfMatchModel(R.drawable.hm_tortoise_1,
                R.drawable.hm_tortoise_2, 6));
        fishList.add(new AquariumHalfMatchModel(R.drawable.hm_blue_fish_1,
                R.drawable.hm_blue_fish_2, 7));
        fishList.add(new AquariumHalfMatchModel(R.drawable.hm_dark_pink_1,
                R.drawable.hm_dark_pink_2, 8));
        fishList.add(new AquariumHalfMatchModel(R.drawable.hm_golden_fish_1,
                R.drawable.hm_golden_fish_2, 9));
        fishList.add(new AquariumHalfMatchModel(R.drawable.hm_light_green_1,
                R.drawable.hm_light_green_2, 10));
        fishList.add(new AquariumHalfMatchModel(R.drawable.hm_light_orange_1,
                R.drawable.hm_light_orange_2, 11));
        fishList.add(new AquariumHalfMatchModel(R.drawable.hm_orange_black_1,
                R.drawable.hm_orange_black_2, 12));
        fishList.add(new AquariumHalfMatchModel(R.drawable.hm_ot_pink_1,
                R.drawable.hm_ot_pink_2, 13));
        fishList.add(new AquariumHalfMatchModel(R.drawable.hm_pink_fish_1,
                R.drawable.hm_pink_fish_2, 14));
        fishList.add(new AquariumHalfMatchModel(R.drawable.hm_star_fish_1,
                R.drawable.hm_star_fish_2, 15));
        fishList.add(new AquariumHalfMatchModel(R.drawable.hm_yellow_fish_1,
                R.drawable.hm_yellow_fish_2, 16));
        // The shuffle decides which fifteen creatures are played, and in what order, because
        // setGameList copies the first fifteen.
        Collections.shuffle(fishList);
    }

    /**
     * remove first three question from the game list
     */
    private void removeFromList() {
        // Called right after the last match of a round; removing index 0 three times drops the
        // three models just played, so the next setGame reads the following three at indices 0 to
        // 2.
        gameList.remove(0);
        gameList.remove(0);
        gameList.remove(0);
    }

    /**
     * set the question and options to the screen
     */
    private void setGame() {
        myMediaPlayer.playSound(R.raw.lets_complete_this_picture);
        // Resetting the count and advancing the round here means every round, including the first
        // one started from onCreate, begins clean.
        matchCount = 0;
        round++;
        ((ImageView) binding.fishBox1.getChildAt(0)).setImageResource(
                ((AquariumHalfMatchModel) gameList.get(0)).a);
        ((ImageView) binding.fishBox1.getChildAt(1)).setImageResource(0);
        ((ImageView) binding.fishBox2.getChildAt(0)).setImageResource(
                ((AquariumHalfMatchModel) gameList.get(1)).a);
        ((ImageView) binding.fishBox2.getChildAt(1)).setImageResource(0);
        ((ImageView) binding.fishBox3.getChildAt(0)).setImageResource(
                ((AquariumHalfMatchModel) gameList.get(2)).a);
        ((ImageView) binding.fishBox3.getChildAt(1)).setImageResource(0);
        // Index i ties the i-th question slot to the i-th option: the box shows half a and the
        // option shows half b. The drop test in actionDrop compares the two views' tags, and both
        // tags are taken from fishList at index i.
        for (int i = 0; i < 3; i++) {
            // set option to drag
            ((ImageView) binding.opLay.getChildAt(i)).setImageResource(
                    ((AquariumHalfMatchModel) gameList.get(i)).b);
            // set drag touch listener
            binding.opLay.getChildAt(i).setOnTouchListener(new MyTouchListener(this));
            // set drop touch listener to question view
            binding.aquariumLay.getChildAt(i).setOnDragListener(new MyDragListener(this));
            //set tag to question view
            binding.aquariumLay.getChildAt(i).setTag(((AquariumHalfMatchModel) fishList.get(i)).c);
            //set visibility of question view
            binding.aquariumLay.getChildAt(i).setVisibility(View.VISIBLE);
            //set tag to option view
            binding.opLay.getChildAt(i).setTag(((AquariumHalfMatchModel) fishList.get(i)).c);
            // Options hidden by earlier correct drops become visible again for the new round.
            binding.opLay.getChildAt(i).setVisibility(View.VISIBLE);
        }
        // to slide in the view
        animateSlideIn();
    }

    /**
     * set 15 questions to the game list
     */
    private void setGameList() {
        gameList = new ArrayList();
        // Fifteen entries give exactly five rounds of three; fishList has sixteen, so the last
        // shuffled creature is never played.
        for (int i = 0; i < 15; i++) {
            gameList.add(fishList.get(i));
        }
    }

    /**
     * show the drag hint hand on the first round
     */
    private void showDragHand() {
        // Slides the hand 380 px left and repeats without end until actionTouchDown clears the
        // animation.
        TranslateAnimation a = new TranslateAnimation(0, -380, 0, 0);
        a.setDuration(1200);
        a.setRepeatCount(Animation.INFINITE);
        binding.handBtn.setVisibility(View.VISIBLE);
        binding.handBtn.startAnimation(a);
    }

    /**
     * Balloon animation
     */
    private void startBalloon() {
        // If the balloon view is missing or not ready, no reward is shown and the activity stays
        // as it is.
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            GameHelpers.appendIntAndLog(new StringBuilder("TempData.BALLOON_WIDTH: "), "dsds", TempData.BALLOON_WIDTH);
            binding.balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(2);
        }
    }

    /**
     * firework effect
     *
     * @param targetView to play effect on particular target view
     */
    private void particleEffect(View targetView) {
        // Allows up to 10 star particles, each living 600 ms; oneShot emits 10 of them from the
        // target view once.
        ParticleSystem mPS = new ParticleSystem(this, 10, R.drawable.effect_star2,
                600);
        mPS.setSpeedRange(0.1f, 0.2f)
                .oneShot(targetView, 10);
    }

    @Override
    public void actionDrop(@NonNull View targetView, @NonNull View draggedView, @NonNull DragEvent event) {
        // The tags set in setGame decide a match; equal tags count as a correct drop.
        if (targetView.getTag().equals(draggedView.getTag())) {
            myMediaPlayer.playSound(R.raw.drag_right);
            ((ImageView) ((ConstraintLayout)
                    targetView).getChildAt(1)).setImageDrawable(((ImageView) draggedView).getDrawable());
            // Hides the used option so it cannot be dragged again.
            draggedView.setVisibility(View.INVISIBLE);
            matchCount++;
            particleEffect(targetView);
            Handler handler = new Handler(Looper.getMainLooper());
            // Waits 200 ms so the sound and stars start before the screen changes. For example, on
            // the third match of round 2, matchCount is 3 and round is 2, so the aquarium slides
            // out and gameList shrinks from 9 to 6 entries; in round 5 the same third match calls
            // giveSticker instead.
            handler.postDelayed(() -> {
                if (matchCount == 3 && round != 5) {
                    animateSlideOut();
                    removeFromList();
                }
                if (round == 5 && matchCount == 3) {
                    giveSticker();
                }
            }, 200);
        } else {
            // A wrong drop only plays a sound; matchCount and the views are left unchanged.
            myMediaPlayer.playSound(R.raw.not_this_one);
        }
    }

    @Override
    public void actionDragStarted(@NonNull View view, @NonNull View draggedView, @NonNull DragEvent event) {
    }

    @Override
    public void actionTouchDown(@NonNull View view, @NonNull MotionEvent event) {
        // Touching a draggable option stops the hint hand for good, since showDragHand runs only
        // in round 1.
        binding.handBtn.clearAnimation();
        binding.handBtn.setVisibility(View.INVISIBLE);
    }

    @Override
    public void actionTouchMove(@NonNull View view, @NonNull MotionEvent event) {
    }

    @Override
    public void actionDragEnded(@NonNull View view, @NonNull View draggedView, @NonNull DragEvent event) {
    }

    @Override
    public void actionTouchUp(@NonNull View view, @NonNull MotionEvent event) {
    }

    @Override
    public void onBackPressed() {
        // Stops playback before finishing so no sound continues after leaving.
        myMediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, which hides the hint hand through it.
        binding = ActivityAquariumHalfMatchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        myMediaPlayer = MyMediaPlayer.getInstance(this);
        // init fills and shuffles fishList, setGameList copies from it, and setGame reads
        // gameList, so these three calls must run in this order.
        init();
        setGameList();
        setGame();
        binding.back.setOnClickListener(v -> {
            // onBackPressed finishes the activity first; the click sound is played afterwards, and
            // only when the activity is not paused.
            onBackPressed();
            if (!isPause) {
                myMediaPlayer.playSound(R.raw.click);
            }
        });

        // sp is created here and onResume reads it, which relies on onCreate running first.
        if (sp == null) {
            sp = new SharedPreference("name_is_subscribed",
                    "key_is_subscribed");
        }
        premiumView = (LinearLayout) findViewById(R.id.premium_view);
        premiumView.setVisibility(View.GONE);
        // Non-subscribers see the premium banner; for subscribers it stays hidden.
        if (sp.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility(View.GONE);
        } else {
            premiumView.setVisibility(View.VISIBLE);
        }
        // Opens the subscription screen; onResume hides the banner again if the subscription check
        // passes on return.
        premiumView.setOnClickListener(v -> {
            animateClick(v);
            myMediaPlayer.playSound(R.raw.click);
            startActivity(new Intent(this, SubscriptionActivity.class)
                    .putExtra("Game_Name", "games_SortingColor"));
            overridePendingTransition(R.anim.zoom_in, 0);
        });
        // The balloon view fills balloonContainer. Its end listener hides the container and
        // restarts this activity with its own launch Intent, which begins a freshly shuffled game.
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(params);
        binding.balloonContainer.addView(balloonAnimation);
        balloonAnimation.addOnAnimationEndListener(() -> {
            binding.balloonContainer.setVisibility(View.GONE);
            Intent i = getIntent();
            finish();
            startActivity(i);
        });
        setAd();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The back button listener reads this flag to suppress its click sound.
        isPause = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        isPause = false;
        Utils.hideNavigation(this);
        // Rechecks the subscription on return, so a purchase made in SubscriptionActivity removes
        // the banner; a lapsed subscription does not bring the banner back until onCreate runs
        // again.
        if (sp.getIsSubscribed(this)) {
            premiumView.setVisibility(View.GONE);
        }
    }

    private void setAd() {
    }

    private void gameDialog() {
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops playback whenever the activity is no longer visible, including when a reward
        // screen opens.
        myMediaPlayer.StopMp();

    }
}
