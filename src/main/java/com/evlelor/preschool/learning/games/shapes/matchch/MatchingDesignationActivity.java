/*
 * Runs a drag-and-drop matching round: four characters from a shuffled pool of nineteen are shown
 * behind doors, and a darkened silhouette of one of them rises from below as the answer. gameStart
 * builds the lists and, after handler delays, doorOpen shows all four, runDoorOpenFinish closes
 * and enables the doors, and translateAnim brings the silhouette up. The child opens one door at a
 * time and drags its character onto the silhouette; actionDrop compares tags, and a match reveals
 * the answer, sends a bird away and slides the silhouette back down, which starts the next round.
 * After five matches giveSticker either leaves for a reward screen or plays balloons, and the
 * balloonPending flag makes whichever of the balloon end and the slide-out end comes second start
 * the new game. Every sound is skipped while isPause is set.
 */
package com.evlelor.preschool.learning.games.shapes.matchch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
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
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.GameHelpers;
import androidx.core.content.ContextCompat;

import com.example.balloonview.BalloonAnimation;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.databinding.ActivityMathchingHelpersBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Door and bird taps arrive through onClick, character touches through the MyTouchListener
 * callbacks, and drops on the answer through the MyDragListener callbacks, so every piece of game
 * input ends up in this one class.
 */
public class MatchingDesignationActivity extends AppCompatActivity implements View.OnClickListener, MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {

    private ActivityMathchingHelpersBinding binding;
    private BalloonAnimation balloonAnimation;
    /**
     * Refilled with all nineteen characters and shuffled each round. Only its first four entries
     * are used: doorOpen shows entry i behind door i.
     */
    private ArrayList<CharacterModels> characterList = new ArrayList<>();
    /**
     * Holds the same four objects as characterList entries 0 to 3. After doorOpen shuffles it,
     * index 0 is the answer whose image, tag and sound are used for the round.
     */
    private ArrayList<CharacterModels> finalCharList = new ArrayList<>();
    /**
     * Main-thread handler for every delayed step. removeCallbacksAndMessages(null) clears all of
     * them before the screen is left, so no queued door, bird or slide-out step runs after finish.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private MyMediaPlayer myMediaPlayer;
    /**
     * wrong rises by one on each matching drop and picks which of the five birds flies away;
     * values other than 1 to 5 move no bird. gameRound counts matches and triggers the reward at
     * exactly 5. runBalloonReset is the only place that zeroes both.
     */
    private int wrong = 0, gameRound = 0;
    /**
     * isPause mutes every sound call. animFirst allows the knock hint and drag hand until the
     * first door tap. doorClosed gates doorClickOn, so doors and dragging come back only after the
     * doors close following the reveal. balloonPending marks balloons in flight, so the two end
     * callbacks start only one new game between them.
     */
    private boolean isPause, animFirst = true, doorClosed = false, balloonPending = false;


    /**
     * Short 100 ms bounce used as press feedback on the back button.
     */
    private void animateClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        v.startAnimation(animation);
    }

    /**
     * Adds one full-size balloon view in onCreate. startBalloon reuses this same instance, and its
     * end listener is where the game resets after a balloon reward.
     */
    private void balloonAnimation() {
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(params);
        binding.balloonContainer.addView(balloonAnimation);
        balloonAnimation.addOnAnimationEndListener(() -> runBalloonReset());
    }

    private void birdsClick() {
        binding.ivBird1.setOnClickListener(this);
        binding.ivBird2.setOnClickListener(this);
        binding.ivBird3.setOnClickListener(this);
        binding.ivBird4.setOnClickListener(this);
        binding.ivBird5.setOnClickListener(this);
    }

    /**
     * Brings back the birds that flyingBirdAnimation hid. Called from runBalloonReset before a new
     * game.
     */
    private void birdsVisible() {
        binding.ivBird1.setVisibility(View.VISIBLE);
        binding.ivBird2.setVisibility(View.VISIBLE);
        binding.ivBird3.setVisibility(View.VISIBLE);
        binding.ivBird4.setVisibility(View.VISIBLE);
        binding.ivBird5.setVisibility(View.VISIBLE);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void closeDoor() {
        doorClickOn();
        binding.ivDoor1.setOnClickListener(this);
        binding.ivDoor2.setOnClickListener(this);
        binding.ivDoor3.setOnClickListener(this);
        binding.ivDoor4.setOnClickListener(this);
        binding.ivDoor1.setImageResource(R.drawable.wp_door_closed);
        binding.ivDoor2.setImageResource(R.drawable.wp_door_closed);
        binding.ivDoor3.setImageResource(R.drawable.wp_door_closed);
        binding.ivDoor4.setImageResource(R.drawable.wp_door_closed);
        matchCharacter();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void doorClickOff() {
        binding.ivDoor1.setEnabled(false);
        binding.ivDoor1.setClickable(false);
        binding.ivDoor2.setEnabled(false);
        binding.ivDoor2.setClickable(false);
        binding.ivDoor3.setEnabled(false);
        binding.ivDoor3.setClickable(false);
        binding.ivDoor4.setEnabled(false);
        binding.ivDoor4.setClickable(false);
        binding.ivCharacter1.setOnTouchListener(null);
        binding.ivCharacter2.setOnTouchListener(null);
        binding.ivCharacter3.setOnTouchListener(null);
        binding.ivCharacter4.setOnTouchListener(null);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void doorClickOn() {
        if (doorClosed) {
            binding.ivDoor1.setEnabled(true);
            binding.ivDoor1.setClickable(true);
            binding.ivDoor2.setEnabled(true);
            binding.ivDoor2.setClickable(true);
            binding.ivDoor3.setEnabled(true);
            binding.ivDoor3.setClickable(true);
            binding.ivDoor4.setEnabled(true);
            binding.ivDoor4.setClickable(true);
            binding.ivCharacter1.setOnTouchListener(new MyTouchListener(this));
            binding.ivCharacter2.setOnTouchListener(new MyTouchListener(this));
            binding.ivCharacter3.setOnTouchListener(new MyTouchListener(this));
            binding.ivCharacter4.setOnTouchListener(new MyTouchListener(this));
        }
    }

    private void doorKnockHint() {
        // Pulses the drag hand once. It is called only while animFirst is still true.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low);
        binding.dragHand.startAnimation(animation);
    }

    private void doorOpen() {
        // Shows all four characters for the child to memorise. Each view's tag is set to the
        // character's tag name, which actionDrop later compares with the answer's tag.
        if (!isPause) {
            myMediaPlayer.playSound(R.raw.correcttick);
        }
        binding.ivDoor1.setImageResource(R.drawable.wp_door_open);
        binding.ivDoor2.setImageResource(R.drawable.wp_door_open);
        binding.ivDoor3.setImageResource(R.drawable.wp_door_open);
        binding.ivDoor4.setImageResource(R.drawable.wp_door_open);
        binding.ivCharacter1.setImageResource(characterList.get(0).imageRes);
        binding.ivCharacter1.setAlpha(1f);
        binding.ivCharacter1.setTag(characterList.get(0).tagName);
        binding.ivCharacter2.setImageResource(characterList.get(1).imageRes);
        binding.ivCharacter2.setAlpha(1f);
        binding.ivCharacter2.setTag(characterList.get(1).tagName);
        binding.ivCharacter3.setImageResource(characterList.get(2).imageRes);
        binding.ivCharacter3.setAlpha(1f);
        binding.ivCharacter3.setTag(characterList.get(2).tagName);
        binding.ivCharacter4.setImageResource(characterList.get(3).imageRes);
        binding.ivCharacter4.setAlpha(1f);
        binding.ivCharacter4.setTag(characterList.get(3).tagName);
        // Shuffling again picks a random answer among the four. For example, if the list becomes
        // chef, vet, baker, coach, then the silhouette is the chef, because index 0 is used both
        // here and for the match sound.
        Collections.shuffle(finalCharList);
        binding.ivAnswerCharacter.setImageResource(finalCharList.get(0).imageRes);
        binding.ivAnswerCharacter.setTag(finalCharList.get(0).tagName);
        // After 3000 ms the doors close and the silhouette rises. doorOpen is reached only through
        // openWindows, 500 ms after gameStart.
        handler.postDelayed(() -> runDoorOpenFinish(), 3000);
    }

    private void flyingBirdAnimation() {
        // Runs 1000 ms after a match. wrong selects the bird: after the third match wrong is 3, so
        // bird 3 rises 200 px over 2000 ms and is hidden while its happy frames play. Outside 1 to
        // 5, view stays null and no bird moves.
        Animation animationFly;
        animationFly = new TranslateAnimation(0, 0, 0, -200);
        animationFly.setDuration(2000);
        ImageView view = null;
        switch (wrong) {
            case 1:
                binding.ivBird1.startAnimation(animationFly);
                if (!isPause) {
                    myMediaPlayer.playSound(R.raw.chick);
                }
                binding.ivBird1.setVisibility(View.INVISIBLE);
                view = binding.ivBird1;
                break;
            case 2:
                binding.ivBird2.startAnimation(animationFly);
                if (!isPause) {
                    myMediaPlayer.playSound(R.raw.chick);
                }
                binding.ivBird2.setVisibility(View.INVISIBLE);
                view = binding.ivBird2;
                break;
            case 3:
                binding.ivBird3.startAnimation(animationFly);
                if (!isPause) {
                    myMediaPlayer.playSound(R.raw.chick);
                }
                binding.ivBird3.setVisibility(View.INVISIBLE);
                view = binding.ivBird3;
                break;
            case 4:
                binding.ivBird4.startAnimation(animationFly);
                if (!isPause) {
                    myMediaPlayer.playSound(R.raw.chick);
                }
                binding.ivBird4.setVisibility(View.INVISIBLE);
                view = binding.ivBird4;
                break;
            case 5:
                binding.ivBird5.startAnimation(animationFly);
                if (!isPause) {
                    myMediaPlayer.playSound(R.raw.chick);
                }
                binding.ivBird5.setVisibility(View.INVISIBLE);
                view = binding.ivBird5;
                break;
        }
        if (view != null) {
            view.setImageResource(R.drawable.wp_birdhappy);
            // wp_birdhappy is used as an AnimationDrawable here. When the flight ends, the same
            // drawable is stopped and the still wp_bird_0 image is put back.
            AnimationDrawable drawable = (AnimationDrawable) view.getDrawable();
            drawable.start();
            ImageView finalView = view;
            animationFly.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    drawable.stop();
                    finalView.setImageResource(R.drawable.wp_bird_0);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        // The slide-out is queued 1500 ms after this, which is 2500 ms after the drop. It is
        // queued even when no bird case matched.
        handler.postDelayed(() -> translateBackAnim(), 1500);
    }

    /**
     * Starts a round: darkens the answer into a silhouette with the multiply filter, rebuilds the
     * characters, then opens the doors 500 ms later. A correct drop clears the filter. Called from
     * onCreate, resetGame and runBalloonReset.
     */
    private void gameStart() {
        binding.ivAnswerCharacter.setColorFilter(ContextCompat.getColor(this, R.color.t_black), PorterDuff.Mode.MULTIPLY);
        loadList();
        openWindows();
    }

    private void giveSticker() {
        // 1: sticker book, 2: diamond reward, otherwise balloons
        int value = GameHelpers.randomIndex(3);
        // Both reward routes store an intent back to this screen in MyConstant.intent. They then
        // drop all queued handler work and finish before starting the reward screen, so no pending
        // slide-out or bird step runs afterwards. The balloon route keeps this screen and its
        // state.
        if (value == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), MatchingDesignationActivity.class);
            handler.removeCallbacksAndMessages(null);
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        } else if (value == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), MatchingDesignationActivity.class);
            handler.removeCallbacksAndMessages(null);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));
        } else {
            startBalloon();
        }
    }

    /**
     * wrong has just been raised by actionDrop, so in practice this always leads to the bird
     * flight and the slide-out queued inside it.
     */
    private void runFlyingBirdIfWrong() {
        if (wrong > 0) flyingBirdAnimation();
    }

    /**
     * Runs 2000 ms after a match. The doors close again but stay disabled because doorClosed is
     * false, and the dragged character is made visible again.
     */
    private void runShowAnswerView(ImageView view) {
        closeDoor();
        view.setVisibility(View.VISIBLE);
        view.setAlpha(1);
    }

    /**
     * Runs when the balloons finish and resets the game: counters, hint flag and door lock all
     * return to their initial values. The new game starts here, or from the slide-out if it ends later.
     */
    private void runBalloonReset() {
        binding.balloonContainer.setVisibility(View.GONE);
        wrong = 0;
        gameRound = 0;
        animFirst = true;
        doorClosed = false;
        birdsVisible();
        birdsClick();
        // Example timing: after the fifth drop at time 0, the balloons start at 1500 ms and the
        // slide-out ends at 5500 ms. Whichever of the two ends first only clears the flag, and the
        // later one calls gameStart.
        if (balloonPending) {
            balloonPending = false;
        } else {
            gameStart();
        }
    }

    private void runDoorOpenFinish() {
        // doorClosed must be set before closeDoor, so that doorClickOn enables the doors and
        // character dragging.
        doorClosed = true;
        closeDoor();
        translateAnim();
    }

    /**
     * Ends the tap animation on bird 1 one second after onClick started it. stopBird2Animation to
     * stopBird5Animation do the same for their own birds.
     */
    private void stopBird1Animation(AnimationDrawable drawable) {
        drawable.stop();
        binding.ivBird1.setImageResource(R.drawable.wp_bird_0);
    }

    private void stopBird2Animation(AnimationDrawable drawable) {
        drawable.stop();
        binding.ivBird2.setImageResource(R.drawable.wp_bird_0);
    }

    private void stopBird3Animation(AnimationDrawable drawable) {
        drawable.stop();
        binding.ivBird3.setImageResource(R.drawable.wp_bird_0);
    }

    private void stopBird4Animation(AnimationDrawable drawable) {
        drawable.stop();
        binding.ivBird4.setImageResource(R.drawable.wp_bird_0);
    }

    private void stopBird5Animation(AnimationDrawable drawable) {
        drawable.stop();
        binding.ivBird5.setImageResource(R.drawable.wp_bird_0);
    }

    /**
     * onBackPressed already finishes the activity, so the click sound plays while the screen is
     * closing.
     */
    public void runBackClick(View view) {
        animateClick(view);
        onBackPressed();
        if (!isPause) {
            myMediaPlayer.playSound(R.raw.click);
        }
    }

    /**
     * Rebuilds the pool of nineteen characters. Each entry has an image, the tag name used for
     * matching, and the sound played on a correct drop. The shuffle means each round draws four
     * distinct entries.
     */
    private void loadList() {
        characterList.clear();
        characterList.add(new CharacterModels(R.drawable.baby_sitter_1, "baby_sitter_1", R.raw.baby_sitter));
        characterList.add(new CharacterModels(R.drawable.baker_1, "baker_1", R.raw.baker));
        characterList.add(new CharacterModels(R.drawable.chef_1, "chef_1", R.raw.chief));
        characterList.add(new CharacterModels(R.drawable.coach_1, "coach_1", R.raw.coach));
        characterList.add(new CharacterModels(R.drawable.courier_1, "courier_1", R.raw.mail_carrier));
        characterList.add(new CharacterModels(R.drawable.doctor_1, "doctor_1", R.raw.doctor));
        characterList.add(new CharacterModels(R.drawable.farmer_1, "farmer_1", R.raw.farmer));
        characterList.add(new CharacterModels(R.drawable.firefighter_1, "firefighter_1", R.raw.firefighter));
        characterList.add(new CharacterModels(R.drawable.janitor_1, "janitor_1", R.raw.janitor));
        characterList.add(new CharacterModels(R.drawable.lifeguard_1, "lifeguard_1", R.raw.life_guard));
        characterList.add(new CharacterModels(R.drawable.mechanic_1, "mechanic_1", R.raw.mechanic));
        characterList.add(new CharacterModels(R.drawable.policeman_1, "policeman_1", R.raw.policeman));
        characterList.add(new CharacterModels(R.drawable.scientist_1, "scientist_1", R.raw.scients));
        characterList.add(new CharacterModels(R.drawable.soldier_1, "soldier_1", R.raw.soldier));
        characterList.add(new CharacterModels(R.drawable.teacher_1, "teacher_1", R.raw.teacher));
        characterList.add(new CharacterModels(R.drawable.traffic_guard_1, "traffic_guard_1", R.raw.crossing_guard));
        characterList.add(new CharacterModels(R.drawable.vet_1, "vet_1", R.raw.veterinarian));
        characterList.add(new CharacterModels(R.drawable.waiter_1, "waiter_1", R.raw.waiter));
        characterList.add(new CharacterModels(R.drawable.watchman_1, "watchman_1", R.raw.watch_man));
        Collections.shuffle(characterList);
        // finalCharList holds the same four objects as characterList 0 to 3. Whichever one becomes
        // the answer, its character is always behind one of the doors.
        finalCharList.clear();
        finalCharList.add(characterList.get(0));
        finalCharList.add(characterList.get(1));
        finalCharList.add(characterList.get(2));
        finalCharList.add(characterList.get(3));
        Collections.shuffle(finalCharList);
    }

    private void matchCharacter() {
        // Only the answer view accepts drops. MyDragListener passes each drop on to actionDrop.
        binding.ivAnswerCharacter.setOnDragListener(new MyDragListener(this));
    }

    private void openWindows() {
        // Delays the door opening by 500 ms after the lists are built.
        handler.postDelayed(() -> doorOpen(), 500);
    }

    private void resetGame() {
        gameStart();
    }

    /**
     * Clears animFirst, so this hint shows only once until runBalloonReset sets the flag again.
     * The hand loops 400 px right and 300 px down every 1200 ms until a tap, a touch or a drop
     * clears it.
     */
    private void showDragHand() {
        animFirst = false;
        binding.dragHand.setVisibility(View.VISIBLE);
        Animation animation = new TranslateAnimation(0, 400, 0, 300);
        animation.setDuration(1200);
        animation.setRepeatCount(Animation.INFINITE);
        binding.dragHand.setVisibility(View.VISIBLE);
        binding.dragHand.startAnimation(animation);
    }

    private void startBalloon() {
        // Plays ten balloons only if the view reports it is ready. balloonPending is set only in
        // that case; otherwise the flag stays false and the slide-out end alone starts the next
        // round.
        if (balloonAnimation != null) {
            if (balloonAnimation.isItReady()) {
                binding.balloonContainer.setVisibility(View.VISIBLE);
                balloonPending = true;
                balloonAnimation.start(10);
            }
        }
    }

    private void translateAnim() {
        // Slides the silhouette up from 2000 px below over 3000 ms. When it ends, doorClosed is
        // set again, and the knock hint plays if no door has been tapped yet.
        Animation animation = new TranslateAnimation(0, 0, 2000, 0);
        animation.setDuration(3000);
        binding.ivAnswerCharacter.startAnimation(animation);
        if (!isPause) {
            myMediaPlayer.playSound(R.raw.random_anim_boing);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.ivAnswerCharacter.setVisibility(View.VISIBLE);
                doorClosed = true;
                if (animFirst) {
                    doorKnockHint();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void translateBackAnim() {
        // Mirror of translateAnim: sinks 2000 px over 3000 ms. On end the answer is hidden and a
        // fresh round is built, or left to the balloon end while balloons are still flying.
        Animation animation = new TranslateAnimation(0, 0, 0, 2000);
        animation.setDuration(3000);
        binding.ivAnswerCharacter.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.ivAnswerCharacter.setVisibility(View.INVISIBLE);
                if (balloonPending) {
                    balloonPending = false;
                } else {
                    resetGame();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void actionDrop(View target, View item, DragEvent event) {
        if (target.getTag().toString().equals(item.getTag().toString())) {
            doorClosed = false;
            // Disabling doors and dragging here stops a second drop from counting while the answer
            // slides out.
            doorClickOff();
            ImageView mainView = (ImageView) item;
            Drawable drawable = mainView.getDrawable();
            ImageView target1 = (ImageView) target;
            target1.setColorFilter(null);
            target1.setImageDrawable(drawable);
            mainView.setVisibility(View.INVISIBLE);
            mainView.setAlpha(0);
            if (!isPause) {
                // On a match the dropped character is finalCharList index 0, so its own sound
                // plays.
                myMediaPlayer.playSound(finalCharList.get(0).soundRes);
            }
            wrong += 1;
            handler.postDelayed(() -> runFlyingBirdIfWrong(), 1000);
            handler.postDelayed(() -> runShowAnswerView(mainView), 2000);
            gameRound += 1;
            // Only exactly 5 triggers the reward. It comes 1500 ms after the fifth match, before
            // the slide-out starts at 2500 ms.
            if (gameRound == 5) {
                handler.postDelayed(() -> giveSticker(), 1500);
            }
            target1.setVisibility(View.VISIBLE);
            target1.setAlpha(1);
            binding.dragHand.clearAnimation();
            binding.dragHand.setVisibility(View.INVISIBLE);
        } else {
            // A mismatch counts nothing. After 2000 ms all doors close, and since doorClosed is
            // still true, they take taps again.
            target.setVisibility(View.VISIBLE);
            if (!isPause) {
                myMediaPlayer.playSound(R.raw.oops_that_was_the_wrong_one);
            }
            handler.postDelayed(() -> closeDoor(), 2000);
            binding.dragHand.clearAnimation();
            binding.dragHand.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void actionDragEnded(View target, View item, DragEvent event) {

    }

    @Override
    public void actionDragStarted(View target, View item, DragEvent event) {

    }

    @Override
    public void actionTouchDown(View view, MotionEvent motionEvent) {
        binding.dragHand.clearAnimation();
        binding.dragHand.setVisibility(View.GONE);
    }

    @Override
    public void actionTouchMove(View view, MotionEvent motionEvent) {

    }

    @Override
    public void actionTouchUp(View view, MotionEvent motionEvent) {

    }

    /**
     * Sets MyConstant.showNewApp and slides the screen out to the left. The player is stopped here
     * only when not paused; onStop also stops it.
     */
    public void finishActivity() {
        MyConstant.showNewApp = true;
        overridePendingTransition(0, R.anim.slide_out_left);
        if (!isPause) {
            myMediaPlayer.StopMp();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        finishActivity();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        if (!isPause) {
            myMediaPlayer.playSound(R.raw.correcttick);
        }
        binding.dragHand.clearAnimation();
        binding.dragHand.setVisibility(View.INVISIBLE);
        if (animFirst) showDragHand();
        switch (v.getId()) {
            case R.id.iv_door1:
                closeDoor();
                binding.ivDoor1.setImageResource(R.drawable.wp_door_open);
                binding.ivDoor1.setEnabled(false);
                binding.ivDoor1.setClickable(false);
                break;
            case R.id.iv_door2:
                closeDoor();
                binding.ivDoor2.setImageResource(R.drawable.wp_door_open);
                binding.ivDoor2.setEnabled(false);
                binding.ivDoor2.setClickable(false);
                break;
            case R.id.iv_door3:
                closeDoor();
                binding.ivDoor3.setImageResource(R.drawable.wp_door_open);
                binding.ivDoor3.setEnabled(false);
                binding.ivDoor3.setClickable(false);
                break;
            case R.id.iv_door4:
                closeDoor();
                binding.ivDoor4.setImageResource(R.drawable.wp_door_open);
                binding.ivDoor4.setEnabled(false);
                binding.ivDoor4.setClickable(false);
                break;
            case R.id.iv_bird1:
                // A bird tap plays the happy frames for 1000 ms. The matching stopBird method then
                // restores the still image.
                binding.ivBird1.setImageResource(R.drawable.wp_birdhappy);
                AnimationDrawable drawable1 = (AnimationDrawable) binding.ivBird1.getDrawable();
                drawable1.start();
                if (!isPause) {
                    myMediaPlayer.playSound(R.raw.chick);
                }
                handler.postDelayed(() -> stopBird1Animation(drawable1), 1000);
                break;
            case R.id.iv_bird2:
                binding.ivBird2.setImageResource(R.drawable.wp_birdhappy);
                AnimationDrawable drawable2 = (AnimationDrawable) binding.ivBird2.getDrawable();
                drawable2.start();
                if (!isPause) {
                    myMediaPlayer.playSound(R.raw.chick);
                }
                handler.postDelayed(() -> stopBird2Animation(drawable2), 1000);
                break;
            case R.id.iv_bird3:
                binding.ivBird3.setImageResource(R.drawable.wp_birdhappy);
                AnimationDrawable drawable3 = (AnimationDrawable) binding.ivBird3.getDrawable();
                drawable3.start();
                if (!isPause) {
                    myMediaPlayer.playSound(R.raw.chick);
                }
                handler.postDelayed(() -> stopBird3Animation(drawable3), 1000);
                break;
            case R.id.iv_bird4:
                binding.ivBird4.setImageResource(R.drawable.wp_birdhappy);
                AnimationDrawable drawable4 = (AnimationDrawable) binding.ivBird4.getDrawable();
                drawable4.start();
                if (!isPause) {
                    myMediaPlayer.playSound(R.raw.chick);
                }
                handler.postDelayed(() -> stopBird4Animation(drawable4), 1000);
                break;
            case R.id.iv_bird5:
                binding.ivBird5.setImageResource(R.drawable.wp_birdhappy);
                AnimationDrawable drawable5 = (AnimationDrawable) binding.ivBird5.getDrawable();
                drawable5.start();
                if (!isPause) {
                    myMediaPlayer.playSound(R.raw.chick);
                }
                handler.postDelayed(() -> stopBird5Animation(drawable5), 1000);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMathchingHelpersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        myMediaPlayer = MyMediaPlayer.getInstance(this);
        binding.ivBack.setOnClickListener(v -> runBackClick(v));
        balloonAnimation();
        birdsClick();
        gameStart();
        if (subscriptionPreference == null) {
            subscriptionPreference = new SharedPreference(
                    "name_is_subscribed",
                    "key_is_subscribed");
        }
        binding.lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lock opens the subscription screen with open_ab_testing set to false.
                Intent paywellIntent = new Intent(getApplicationContext(), SubscriptionActivity.class);
                paywellIntent.putExtra("open_ab_testing", false);
                MatchingDesignationActivity.this.startActivity(paywellIntent);
            }
        });
    }

    @Override
    public final void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        isPause = false;
        HideNavigation.hideBackButtonBar(this);
        // The lock is shown only when the preference reports the user as not subscribed.
        if (!subscriptionPreference.getIsSubscribed(getApplicationContext())) {
            binding.lock.setVisibility(View.VISIBLE);
        } else {
            binding.lock.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        myMediaPlayer.StopMp();
    }

    /**
     * Created in onCreate if still null, then read in onResume to show or hide the lock.
     */
    public SharedPreference subscriptionPreference;
}
