/*
 * Runs a counting game in which the child scratches away a cover to reveal a picture, then picks
 * from four numbered options how many marks it shows. Each round, initGame has loadList pick one
 * of three themes, shuffles that theme's pictures and count variants, builds a fresh
 * NumScratchView and gives the correct count plus three larger numbers to the option frames.
 * Revealing the card, through the view's listener or through checkScrachPercentage, fades the
 * cover, and animateOptions then pops the options in one at a time before enabling them.
 * checkAnswer keeps the score, streak and correctCount fields, writes them through ScoreUpdater
 * after each correct answer, and after the tenth hands off to a sticker book or balloon reward
 * whose end restarts the count. The lock view appears only for unsubscribed users with at least
 * one correct answer, and it opens the subscription screen.
 */
package com.evlelor.preschool.learning.numbergame;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.google.android.play.core.splitcompat.SplitCompat;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.numbers.Dots;
import com.evlelor.preschool.learning.games.numbers.Items;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Acts as the click listener for the back button, lock, picture and the four option frames, all
 * registered in initIds.
 */
public class Scratch_n_CountActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView backButton, dogImage, dotsImage, wrongOption1, wrongOption2, wrongOption3, wrongOption4, handImage;
    TextView optionText1, optionText2, optionText3, optionText4;
    LinearLayout questionLayout, answerLayout, layerLayout, lockLayout, scratchContainer, smileyContainer;
    FrameLayout optionFrame1, optionFrame2, optionFrame3, optionFrame4,
            pictureContainer;
    /**
     * Pictures of the current theme, rebuilt by loadList every round and shuffled so that index 0
     * is the round's picture.
     */
    ArrayList<Items> items;
    /**
     * Count variants of the theme, with one or more per picture tag, shuffled so that the first
     * match getDotData finds is a random variant.
     */
    ArrayList<Dots> dotList;
    Items currentItem;
    Dots currentDots;

    MyMediaPlayer mediaPlayer;
    /**
     * soundResId holds the theme's spoken prompt; correctCount counts correct answers toward the
     * reward at ten; optionIndex is the next frame animateOptions reveals; score and streak build
     * up between saves and are reset after each save.
     */
    int soundResId = 0, correctCount = 0, optionIndex = 0, score = 0, streak = 0;
    /**
     * Fixed order of option frames used by the reveal chain and the enable toggle; it is built at
     * the end of initIds, so it is null before then.
     */
    FrameLayout[] optionFrames;
    RelativeLayout balloonContainer;

    DataBaseHelper dataBaseHelper;
    ScoreUpdater scoreUpdater;

    /**
     * Set on the first correct tap of a round, so later taps, including a second tap during the
     * 1500 ms wait, are ignored until initGame clears it.
     */
    private boolean isCorrectClicked;
    private BalloonAnimation balloonAnimation;
    private SharedPreference sp;
    NumScratchView scratchView;

    /**
     * Plays a short bounce on the tapped view; setDuration forces it to 100 ms whatever duration
     * the resource sets.
     */
    private void animateClick(View view) {
        Animation shake = AnimationUtils.loadAnimation(this, com.evlelor.preschool.learning.games.R.anim.bounce_low);
        shake.setDuration(100);
        view.startAnimation(shake);
    }


    /**
     * Reveals the option frames one after another: each call zooms frame optionIndex, and its end
     * listener makes that frame visible, advances the index and calls again, so the four frames
     * appear in a 400 ms sequence each. After the last frame the index goes back to 0, the theme
     * prompt plays and the options are enabled, which is why callers disable them before starting
     * the chain.
     */
    private void animateOptions() {
        Animation animation = AnimationUtils.loadAnimation(this, com.evlelor.preschool.learning.games.R.anim.zoom);
        animation.setDuration(400);

        // optionIndex must be in 0..3 here; only the end of a full chain resets it to 0.
        optionFrames[optionIndex].startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.wordpop);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Frames start INVISIBLE from initGame; the zoom draws them while it runs, but
                // they stay on screen only once they are set VISIBLE here.
                optionFrames[optionIndex].setVisibility(View.VISIBLE);
                optionIndex++;
                if (optionIndex < optionFrames.length) {
                    animateOptions();
                } else {
                    // Reset so that the next round's chain starts at the first frame.
                    optionIndex = 0;
                    mediaPlayer.playSound(soundResId);
                    setEnebleOptions(true);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Makes the picture container a centered square whose side is the screen height minus a third
     * of it; for example, a 1080 px tall screen gives 1080 / 3 = 360 and a 720 x 720 box.
     */
    private void calculateSize() {
        int mHeight = ScreenWH.getHeight(Scratch_n_CountActivity.this);
        ScreenWH.getWidth(Scratch_n_CountActivity.this);
        int height = mHeight / 3;
        int size = mHeight - height;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.width = size;
        layoutParams.height = size;
        layoutParams.gravity = Gravity.CENTER;
        pictureContainer.setLayoutParams(layoutParams);
    }

    /**
     * Compares the tapped frame's tag with the dots image tag, both set from the same count in
     * initGame. A right answer plays sounds, bumps correctCount, score and streak, saves and then
     * resets score and streak, and starts the next round after 1500 ms unless this was the tenth,
     * which goes to the reward. A wrong answer costs one point and briefly swaps the frame's
     * children.
     */
    private void checkAnswer(View view) {
        // Once a round is answered correctly, further taps do nothing until initGame clears the
        // flag.
        if (!isCorrectClicked) {
            if (view.getTag() == dotsImage.getTag()) {

                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.right);
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.applause_youdid);

                correctCount++;

                score++;
                streak++;
                isCorrectClicked = true;

                // The saved score includes penalties since the last save: one wrong tap followed
                // by a right one gives score -1 + 1 = 0, saved with streak 1.
                if (correctCount <= 10) {
                    scoreUpdater.saveToDataBase(streak, score, getString(com.evlelor.preschool.learning.games.R.string.num_game), false);
                    score = 0;
                    streak = 0;
                    // The delay lets the applause play before the new round; the tenth answer
                    // skips the new round because showBalloon_or_Sticker handles that case.
                    new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (correctCount != 10) {
                                setUpSmiley();
                                initGame();
                            }
                        }
                    }, 1500);
                }


                // Checked after the save, so the tenth answer's points are recorded before the
                // activity may finish for the sticker book.
                if(correctCount==10){
                    showBalloon_or_Sticker();
                }

            } else {
                // The penalty stays in score until the next correct answer or a back press saves
                // it.
                score = score - 1;
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.wrong);
                ViewGroup viewGroup = ((ViewGroup) view);
                // Frame children are used by position: index 1 is hidden and index 2 shown, then
                // they are swapped back 500 ms later, so each option frame needs at least three
                // children.
                viewGroup.getChildAt(1).setVisibility(View.INVISIBLE);
                viewGroup.getChildAt(2).setVisibility(View.VISIBLE);//for wrong animation

                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((ViewGroup) view).getChildAt(1).setVisibility(View.VISIBLE);
                        ((ViewGroup) view).getChildAt(2).setVisibility(View.INVISIBLE);
                    }
                }, 500);

            }
        }
    }

    /**
     * Returns the first entry in dotList whose tag equals the given one, or null if none does;
     * because dotList is shuffled before the call, a picture with several variants gets a random
     * one. Every picture tag added by the three list builders has at least one entry.
     */
    private Dots getDotData(String dog_tag) {
        Dots dot = null;
        for (int i = 0; i < dotList.size(); i++) {
            // Compares strings with equals, so a picture and its variants are linked only by
            // identical resource text.
            if (dog_tag.equals(dotList.get(i).getDog_tag())) {
                dot = dotList.get(i);
                break;
            }
        }
        return dot;
    }

    /**
     * Returns a value from 1 to total inclusive, for example 1..4 for total 4, to match the switch
     * cases that use it; total must be positive or nextInt throws.
     */
    private int getRandomNum(int total) {
        return new Random().nextInt(total) + 1;
    }

    /**
     * Starts a round: clears the answer flag, refreshes the smileys, loads a random theme, plays
     * the scratch prompt and hand hint, hides the options and shows a new scratch cover, then
     * chooses the picture, its count variant and the option layout.
     */
    private void initGame() {
        isCorrectClicked = false;
        setUpSmiley();
        loadList();

        mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.scratch_the_card);
        Animation anim = AnimationUtils.loadAnimation(this, com.evlelor.preschool.learning.games.R.anim.move_side);
        handImage.startAnimation(anim);

        // Options stay hidden until animateOptions reveals them after the cover is gone.
        for (FrameLayout layout : optionFrames) layout.setVisibility(View.INVISIBLE);
        answerLayout.setVisibility(View.GONE);

        scratchContainer.setVisibility(View.VISIBLE);
        layerLayout.setVisibility(View.INVISIBLE);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // A new scratch view each round gives a fully covered card; the old one is removed
        // together with its scratched state.
        scratchContainer.removeAllViews();
        scratchView = new NumScratchView(this);
        scratchView.setLayoutParams(layoutParams);
        scratchContainer.addView(scratchView);

        // Reveal path: show the picture layer and fade the cover; when the fade ends, hide the
        // cover, burst sparks on the picture and, after 500 ms, show the options and animate them
        // with taps disabled until the chain finishes.
        scratchView.addOnStickerRevealedListener(new NumScratchView.OnStickerRevealedListener() {
            @Override
            public void OnStickerRevealed() {
                layerLayout.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), com.evlelor.preschool.learning.games.R.anim.fade_out);
                scratchContainer.startAnimation(animation);

                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.drag_right);
                        scratchContainer.setVisibility(View.INVISIBLE);
                        startOneShotParticle(dogImage);
                        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                answerLayout.setVisibility(View.VISIBLE);
                                setEnebleOptions(false);
                                animateOptions();
                            }
                        }, 500);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });


        // Shuffling both lists makes items[0] the round's picture and makes the variant getDotData
        // picks random.
        Collections.shuffle(items);
        Collections.shuffle(dotList);

        currentItem = items.get(0);

        currentDots = getDotData(currentItem.getTag());

        dogImage.setImageResource(currentItem.getPicture());
        dotsImage.setImageResource(currentDots.getPicture());
        // The count stored as this tag is what checkAnswer compares against each option frame's
        // tag.
        dotsImage.setTag(currentDots.getCount());


        // Puts the correct count in frame N for a random N from 1 to 4 and fills the other frames
        // with count+1, count+2 and count+3, so every wrong option is larger. Example: count 5
        // with case 3 gives frames showing 7, 6, 5, 8. Tags and texts get the same numbers, so
        // what is shown matches what is checked.
        switch (getRandomNum(4)) {
            case 1:
                optionFrame1.setTag(currentDots.getCount());
                optionFrame2.setTag(currentDots.getCount() + 1);
                optionFrame3.setTag(currentDots.getCount() + 2);
                optionFrame4.setTag(currentDots.getCount() + 3);
                optionText1.setText(String.valueOf(currentDots.getCount()));
                optionText2.setText(String.valueOf(currentDots.getCount() + 1));
                optionText3.setText(String.valueOf(currentDots.getCount() + 2));
                optionText4.setText(String.valueOf(currentDots.getCount() + 3));
                break;

            case 2:
                optionFrame1.setTag(currentDots.getCount() + 1);
                optionFrame2.setTag(currentDots.getCount());
                optionFrame3.setTag(currentDots.getCount() + 2);
                optionFrame4.setTag(currentDots.getCount() + 3);
                optionText1.setText(String.valueOf(currentDots.getCount() + 1));
                optionText2.setText(String.valueOf(currentDots.getCount()));
                optionText3.setText(String.valueOf(currentDots.getCount() + 2));
                optionText4.setText(String.valueOf(currentDots.getCount() + 3));
                break;

            case 3:
                optionFrame1.setTag(currentDots.getCount() + 2);
                optionFrame2.setTag(currentDots.getCount() + 1);
                optionFrame3.setTag(currentDots.getCount());
                optionFrame4.setTag(currentDots.getCount() + 3);
                optionText1.setText(String.valueOf(currentDots.getCount() + 2));
                optionText2.setText(String.valueOf(currentDots.getCount() + 1));
                optionText3.setText(String.valueOf(currentDots.getCount()));
                optionText4.setText(String.valueOf(currentDots.getCount() + 3));
                break;

            case 4:
                optionFrame1.setTag(currentDots.getCount() + 3);
                optionFrame2.setTag(currentDots.getCount() + 1);
                optionFrame3.setTag(currentDots.getCount() + 2);
                optionFrame4.setTag(currentDots.getCount());
                optionText1.setText(String.valueOf(currentDots.getCount() + 3));
                optionText2.setText(String.valueOf(currentDots.getCount() + 1));
                optionText3.setText(String.valueOf(currentDots.getCount() + 2));
                optionText4.setText(String.valueOf(currentDots.getCount()));
                break;
        }
    }

    /**
     * Binds views, registers this activity as click listener for back, lock, the four options and
     * the picture, and builds optionFrames; it must run before calculateSize and initGame, which
     * use these fields.
     */
    private void initIds() {
        balloonContainer = findViewById(R.id.balloonContainer);
        lockLayout = findViewById(R.id.lock);

        backButton = findViewById(R.id.back);
        optionFrame1 = findViewById(R.id.option1);
        optionFrame2 = findViewById(R.id.option2);
        optionFrame3 = findViewById(R.id.option3);
        optionFrame4 = findViewById(R.id.option4);

        dogImage = findViewById(R.id.dog);
        dotsImage = findViewById(R.id.dots);
        wrongOption1 = findViewById(R.id.wrong_opt1);
        wrongOption2 = findViewById(R.id.wrong_opt2);
        wrongOption3 = findViewById(R.id.wrong_opt3);
        wrongOption4 = findViewById(R.id.wrong_opt4);

        handImage = findViewById(R.id.hand);

        optionText1 = findViewById(R.id.txt_option1);
        optionText2 = findViewById(R.id.txt_option2);
        optionText3 = findViewById(R.id.txt_option3);
        optionText4 = findViewById(R.id.txt_option4);

        questionLayout = findViewById(R.id.question);
        answerLayout = findViewById(R.id.answer);
        layerLayout = findViewById(R.id.layer);

        scratchContainer = findViewById(R.id.scratch_container);
        pictureContainer = findViewById(R.id.picture_container);
        smileyContainer = findViewById(R.id.smiley_container);

        backButton.setOnClickListener(this);

        optionFrame1.setOnClickListener(this);
        optionFrame2.setOnClickListener(this);
        optionFrame3.setOnClickListener(this);
        optionFrame4.setOnClickListener(this);
        lockLayout.setOnClickListener(this);

        pictureContainer.setOnClickListener(this);
        optionFrames = new FrameLayout[]{optionFrame1, optionFrame2, optionFrame3, optionFrame4};

    }

    /**
     * Adds the twelve dog pictures and their count variants, linked by a shared tag string; a
     * picture can have several variants, some with the same count but a different image. Counts
     * run from 1 to 20, so the largest option shown is 23.
     */
    private void loadDogList() {
        items.add(new Items(R.drawable.dog1, getString(R.string.dog1)));
        items.add(new Items(R.drawable.dog2, getString(R.string.dog2)));
        items.add(new Items(R.drawable.dog3, getString(R.string.dog3)));
        items.add(new Items(R.drawable.dog4, getString(R.string.dog4)));
        items.add(new Items(R.drawable.dog5, getString(R.string.dog5)));
        items.add(new Items(R.drawable.dog6, getString(R.string.dog6)));
        items.add(new Items(R.drawable.dog7, getString(R.string.dog7)));
        items.add(new Items(R.drawable.dog8, getString(R.string.dog8)));
        items.add(new Items(R.drawable.dog9, getString(R.string.dog9)));
        items.add(new Items(R.drawable.dog10, getString(R.string.dog10)));
        items.add(new Items(R.drawable.dog11, getString(R.string.dog11)));
        items.add(new Items(R.drawable.dog12, getString(R.string.dog12)));

        dotList.add(new Dots(R.drawable.dog1_1, 1, getString(R.string.dog1)));
        dotList.add(new Dots(R.drawable.dog1_5, 5, getString(R.string.dog1)));
        dotList.add(new Dots(R.drawable.dog1_8, 8, getString(R.string.dog1)));

        dotList.add(new Dots(R.drawable.dog2_1, 1, getString(R.string.dog2)));
        dotList.add(new Dots(R.drawable.dog2_2, 2, getString(R.string.dog2)));
        dotList.add(new Dots(R.drawable.dog2_11, 11, getString(R.string.dog2)));
        dotList.add(new Dots(R.drawable.dog2_17, 17, getString(R.string.dog2)));

        dotList.add(new Dots(R.drawable.dog3_3, 3, getString(R.string.dog3)));
        dotList.add(new Dots(R.drawable.dog3_4, 4, getString(R.string.dog3)));

        dotList.add(new Dots(R.drawable.dog4_11, 11, getString(R.string.dog4)));
        dotList.add(new Dots(R.drawable.dog4_11_b, 11, getString(R.string.dog4)));
        dotList.add(new Dots(R.drawable.dog4_19, 19, getString(R.string.dog4)));

        dotList.add(new Dots(R.drawable.dog5_3, 3, getString(R.string.dog5)));
        dotList.add(new Dots(R.drawable.dog5_5, 5, getString(R.string.dog5)));
        dotList.add(new Dots(R.drawable.dog5_5_b, 5, getString(R.string.dog5)));
        dotList.add(new Dots(R.drawable.dog5_9, 9, getString(R.string.dog5)));

        dotList.add(new Dots(R.drawable.dog6_6, 6, getString(R.string.dog6)));
        dotList.add(new Dots(R.drawable.dog6_7, 7, getString(R.string.dog6)));
        dotList.add(new Dots(R.drawable.dog6_8, 8, getString(R.string.dog6)));
        dotList.add(new Dots(R.drawable.dog6_9, 9, getString(R.string.dog6)));

        dotList.add(new Dots(R.drawable.dog7_7, 7, getString(R.string.dog7)));
        dotList.add(new Dots(R.drawable.dog7_10, 10, getString(R.string.dog7)));
        dotList.add(new Dots(R.drawable.dog7_12, 12, getString(R.string.dog7)));
        dotList.add(new Dots(R.drawable.dog7_13, 13, getString(R.string.dog7)));

        dotList.add(new Dots(R.drawable.dog8_6, 6, getString(R.string.dog8)));
        dotList.add(new Dots(R.drawable.dog8_8, 8, getString(R.string.dog8)));
        dotList.add(new Dots(R.drawable.dog8_12, 12, getString(R.string.dog8)));
        dotList.add(new Dots(R.drawable.dog8_14, 14, getString(R.string.dog8)));

        dotList.add(new Dots(R.drawable.dog9_9, 9, getString(R.string.dog9)));
        dotList.add(new Dots(R.drawable.dog9_10, 10, getString(R.string.dog9)));
        dotList.add(new Dots(R.drawable.dog9_12, 12, getString(R.string.dog9)));
        dotList.add(new Dots(R.drawable.dog9_17, 17, getString(R.string.dog9)));

        dotList.add(new Dots(R.drawable.dog10_13, 13, getString(R.string.dog10)));
        dotList.add(new Dots(R.drawable.dog10_14, 14, getString(R.string.dog10)));
        dotList.add(new Dots(R.drawable.dog10_15, 15, getString(R.string.dog10)));
        dotList.add(new Dots(R.drawable.dog10_16, 16, getString(R.string.dog10)));

        dotList.add(new Dots(R.drawable.dog11_5, 5, getString(R.string.dog11)));
        dotList.add(new Dots(R.drawable.dog11_8, 8, getString(R.string.dog11)));
        dotList.add(new Dots(R.drawable.dog11_15, 15, getString(R.string.dog11)));
        dotList.add(new Dots(R.drawable.dog11_20, 20, getString(R.string.dog11)));

        dotList.add(new Dots(R.drawable.dog12_13, 13, getString(R.string.dog12)));
        dotList.add(new Dots(R.drawable.dog12_15, 15, getString(R.string.dog12)));
        dotList.add(new Dots(R.drawable.dog12_18, 18, getString(R.string.dog12)));
    }

    /**
     * Same shape as loadDogList for nine fruit pictures with two or three variants each and counts
     * from 1 to 12.
     */
    private void loadFruitList() {
        items.add(new Items(R.drawable.fruit1, getString(R.string.fruit1)));
        items.add(new Items(R.drawable.fruit2, getString(R.string.fruit2)));
        items.add(new Items(R.drawable.fruit3, getString(R.string.fruit3)));
        items.add(new Items(R.drawable.fruit4, getString(R.string.fruit4)));
        items.add(new Items(R.drawable.fruit5, getString(R.string.fruit5)));
        items.add(new Items(R.drawable.fruit6, getString(R.string.fruit6)));
        items.add(new Items(R.drawable.fruit7, getString(R.string.fruit7)));
        items.add(new Items(R.drawable.fruit8, getString(R.string.fruit8)));
        items.add(new Items(R.drawable.fruit9, getString(R.string.fruit9)));

        dotList.add(new Dots(R.drawable.fruit1_3, 3, getString(R.string.fruit1)));
        dotList.add(new Dots(R.drawable.fruit1_5, 5, getString(R.string.fruit1)));

        dotList.add(new Dots(R.drawable.fruit2_9, 9, getString(R.string.fruit2)));
        dotList.add(new Dots(R.drawable.fruit2_10, 10, getString(R.string.fruit2)));
        dotList.add(new Dots(R.drawable.fruit2_12, 12, getString(R.string.fruit2)));

        dotList.add(new Dots(R.drawable.fruit3_5, 5, getString(R.string.fruit3)));
        dotList.add(new Dots(R.drawable.fruit3_7, 7, getString(R.string.fruit3)));
        dotList.add(new Dots(R.drawable.fruit3_8, 8, getString(R.string.fruit3)));

        dotList.add(new Dots(R.drawable.fruit4_6, 6, getString(R.string.fruit4)));
        dotList.add(new Dots(R.drawable.fruit4_8, 8, getString(R.string.fruit4)));
        dotList.add(new Dots(R.drawable.fruit4_10, 10, getString(R.string.fruit4)));

        dotList.add(new Dots(R.drawable.fruit5_2, 2, getString(R.string.fruit5)));
        dotList.add(new Dots(R.drawable.fruit5_3, 3, getString(R.string.fruit5)));
        dotList.add(new Dots(R.drawable.fruit5_5, 5, getString(R.string.fruit5)));

        dotList.add(new Dots(R.drawable.fruit6_3, 3, getString(R.string.fruit6)));
        dotList.add(new Dots(R.drawable.fruit6_7, 7, getString(R.string.fruit6)));
        dotList.add(new Dots(R.drawable.fruit6_9, 9, getString(R.string.fruit6)));

        dotList.add(new Dots(R.drawable.fruit7_6, 6, getString(R.string.fruit7)));
        dotList.add(new Dots(R.drawable.fruit7_8, 8, getString(R.string.fruit7)));
        dotList.add(new Dots(R.drawable.fruit7_9, 9, getString(R.string.fruit7)));

        dotList.add(new Dots(R.drawable.fruit8_1, 1, getString(R.string.fruit8)));
        dotList.add(new Dots(R.drawable.fruit8_2, 2, getString(R.string.fruit8)));
        dotList.add(new Dots(R.drawable.fruit8_5, 5, getString(R.string.fruit8)));

        dotList.add(new Dots(R.drawable.fruit9_5, 5, getString(R.string.fruit9)));
        dotList.add(new Dots(R.drawable.fruit9_6, 6, getString(R.string.fruit9)));
        dotList.add(new Dots(R.drawable.fruit9_7, 7, getString(R.string.fruit9)));
    }

    /**
     * Creates fresh lists each round, so the previous theme's entries are dropped, and picks one
     * of three themes with equal chance; the chosen prompt is kept in soundResId for the option
     * reveal and for picture taps.
     */
    private void loadList() {
        items = new ArrayList<>();
        dotList = new ArrayList<>();

        switch (getRandomNum(3)) {
            case 1:
                soundResId = com.evlelor.preschool.learning.games.R.raw.count_dots_on_the_dog;
                loadDogList();
                break;

            case 2:
                soundResId = com.evlelor.preschool.learning.games.R.raw.count_the_seed_in_the_fruit;
                loadFruitList();
                break;

            case 3:
                soundResId = com.evlelor.preschool.learning.games.R.raw.count_the_eyes_of_this_monster;
                loadMonsterList();
                break;
        }
    }

    /**
     * Same shape as loadDogList for nine monster pictures with three or four variants each and
     * counts from 1 to 13.
     */
    private void loadMonsterList() {
        items.add(new Items(R.drawable.monster1, getString(R.string.monster1)));
        items.add(new Items(R.drawable.monster2, getString(R.string.monster2)));
        items.add(new Items(R.drawable.monster3, getString(R.string.monster3)));
        items.add(new Items(R.drawable.monster4, getString(R.string.monster4)));
        items.add(new Items(R.drawable.monster5, getString(R.string.monster5)));
        items.add(new Items(R.drawable.monster6, getString(R.string.monster6)));
        items.add(new Items(R.drawable.monster7, getString(R.string.monster7)));
        items.add(new Items(R.drawable.monster8, getString(R.string.monster8)));
        items.add(new Items(R.drawable.monster9, getString(R.string.monster9)));

        dotList.add(new Dots(R.drawable.monster1_1, 1, getString(R.string.monster1)));
        dotList.add(new Dots(R.drawable.monster1_4, 4, getString(R.string.monster1)));
        dotList.add(new Dots(R.drawable.monster1_6, 6, getString(R.string.monster1)));

        dotList.add(new Dots(R.drawable.monster2_2, 2, getString(R.string.monster2)));
        dotList.add(new Dots(R.drawable.monster2_4, 4, getString(R.string.monster2)));
        dotList.add(new Dots(R.drawable.monster2_8, 8, getString(R.string.monster2)));

        dotList.add(new Dots(R.drawable.monster3_2, 2, getString(R.string.monster3)));
        dotList.add(new Dots(R.drawable.monster3_5, 5, getString(R.string.monster3)));
        dotList.add(new Dots(R.drawable.monster3_7, 7, getString(R.string.monster3)));

        dotList.add(new Dots(R.drawable.monster4_3, 3, getString(R.string.monster4)));
        dotList.add(new Dots(R.drawable.monster4_8, 8, getString(R.string.monster4)));
        dotList.add(new Dots(R.drawable.monster4_10, 10, getString(R.string.monster4)));

        dotList.add(new Dots(R.drawable.monster5_4, 4, getString(R.string.monster5)));
        dotList.add(new Dots(R.drawable.monster5_4_b, 4, getString(R.string.monster5)));
        dotList.add(new Dots(R.drawable.monster5_5, 5, getString(R.string.monster5)));
        dotList.add(new Dots(R.drawable.monster5_6, 6, getString(R.string.monster5)));

        dotList.add(new Dots(R.drawable.monster6_6, 6, getString(R.string.monster6)));
        dotList.add(new Dots(R.drawable.monster6_9, 9, getString(R.string.monster6)));
        dotList.add(new Dots(R.drawable.monster6_12, 12, getString(R.string.monster6)));

        dotList.add(new Dots(R.drawable.monster7_3, 3, getString(R.string.monster7)));
        dotList.add(new Dots(R.drawable.monster7_5, 5, getString(R.string.monster7)));
        dotList.add(new Dots(R.drawable.monster7_6, 6, getString(R.string.monster7)));
        dotList.add(new Dots(R.drawable.monster7_8, 8, getString(R.string.monster7)));

        dotList.add(new Dots(R.drawable.monster8_4, 4, getString(R.string.monster8)));
        dotList.add(new Dots(R.drawable.monster8_7, 7, getString(R.string.monster8)));
        dotList.add(new Dots(R.drawable.monster8_9, 9, getString(R.string.monster8)));
        dotList.add(new Dots(R.drawable.monster8_10, 10, getString(R.string.monster8)));

        dotList.add(new Dots(R.drawable.monster9_7, 7, getString(R.string.monster9)));
        dotList.add(new Dots(R.drawable.monster9_9, 9, getString(R.string.monster9)));
        dotList.add(new Dots(R.drawable.monster9_13, 13, getString(R.string.monster9)));
    }

    /**
     * Installs SplitCompat on the context and the activity so that code and resources from Play
     * feature modules installed on demand can be used here; it runs after the base context is
     * attached.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        SplitCompat.install(this);
        SplitCompat.installActivity(this);
    }

    /**
     * Enables or disables all four option frames together; disabled frames receive no clicks, so
     * checkAnswer cannot run while the options are still appearing.
     */
    private void setEnebleOptions(boolean enabled) {
        for (FrameLayout layout : optionFrames) layout.setEnabled(enabled);
    }

    /**
     * Updates the lock view and the smiley row from correctCount. Unsubscribed users see the lock
     * after at least one correct answer; subscribed users never see it. Smileys before index
     * correctCount are filled at full size, the rest are empty at 70%, and the newest filled one
     * zooms; for correctCount 3, children 0 to 2 are filled and child 2 animates.
     */
    private void setUpSmiley() {
        if (!sp.getIsSubscribed(getApplicationContext())) {
            if (correctCount <= 0) lockLayout.setVisibility(View.GONE);
            else lockLayout.setVisibility(View.VISIBLE);
        } else {
            lockLayout.setVisibility(View.GONE);
        }

        for (int i = 0; i < smileyContainer.getChildCount(); i++) {
            if (i < correctCount) {
                ((ImageView) smileyContainer.getChildAt(i)).setImageResource(com.evlelor.preschool.learning.games.R.drawable.smiley_1);
                ((ImageView) smileyContainer.getChildAt(i)).setScaleX(1.0f);
                ((ImageView) smileyContainer.getChildAt(i)).setScaleY(1.0f);
            } else {
                ((ImageView) smileyContainer.getChildAt(i)).setImageResource(com.evlelor.preschool.learning.games.R.drawable.smiley_0);
                ((ImageView) smileyContainer.getChildAt(i)).setScaleX(0.7f);
                ((ImageView) smileyContainer.getChildAt(i)).setScaleY(0.7f);
            }
        }


        // Guards the index: skipped when nothing has been answered yet or when correctCount
        // exceeds the number of smileys.
        if ((correctCount - 1 < smileyContainer.getChildCount()) && correctCount != 0) {
            Animation zoom = AnimationUtils.loadAnimation(this, com.evlelor.preschool.learning.games.R.anim.zoom);
            smileyContainer.getChildAt(correctCount - 1).startAnimation(zoom);
        }
    }

    /**
     * Picks a reward with even odds from nextInt(2). On 1 it stores an intent for this activity in
     * MyConstant.intent, finishes and opens the sticker book; on 0 it plays balloons, whose end
     * listener from onCreate restarts the game.
     */
    private void showBalloon_or_Sticker() {
        Random random = new Random();
        int reward = random.nextInt(2);

        if (reward == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), Scratch_n_CountActivity.class);
            finish();
            startActivity(new Intent(Scratch_n_CountActivity.this, StickerBookActivity.class));
        } else {

            startBalloon();
        }
    }

    /**
     * Does nothing if the balloon view was not created or is not ready; otherwise it shows the
     * container and starts the balloons with 10.
     */
    private void startBalloon() {
        if (null == balloonAnimation) {
            return;
        }

        if (balloonAnimation.isItReady()) {
            Log.d("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10);
        }
    }

    /**
     * Hides the navigation bar again every time window focus changes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Saves the pending score and streak before leaving; both were reset to 0 after the last
     * correct answer, so only wrong taps since then are counted.
     */
    @Override
    public void onBackPressed() {
        scoreUpdater.saveToDataBase(streak, score, getString(com.evlelor.preschool.learning.games.R.string.num_game), false);
        finish();
        overridePendingTransition(0, com.evlelor.preschool.learning.games.R.anim.slide_out_left);
    }

    /**
     * Every click bounces the view first. Option taps all go to checkAnswer, the lock opens the
     * subscription screen with a game name extra, and tapping the picture stops the current sound
     * and replays the theme prompt.
     */
    @Override
    public void onClick(View view) {
        animateClick(view);
        switch (view.getId()) {
            case R.id.back:
                animateClick(view);
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.click);
                onBackPressed();
                break;

            case R.id.lock: {
                Intent intent = new Intent(Scratch_n_CountActivity.this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Numbers_Count");
                startActivity(intent);
                overridePendingTransition(com.evlelor.preschool.learning.games.R.anim.zoom_in, 0);
            }
            break;

            case R.id.option1:
                checkAnswer(view);
                break;
            case R.id.option2:
                checkAnswer(view);

                break;
            case R.id.option3:
                checkAnswer(view);

                break;
            case R.id.option4:
                checkAnswer(view);

                break;

            case R.id.picture_container:
                mediaPlayer.StopMp();
                mediaPlayer.playSound(soundResId);
                break;


        }
    }

    /**
     * Sets up the layout, landscape orientation, media player, subscription preference and score
     * storage, then binds views, sizes the picture and starts the first round before adding the
     * balloon view. All of this runs in a try with an empty catch, so an exception at any step
     * skips the remaining ones.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        try {
            setContentView(R.layout.activity_scratch_count);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            Utils.hideStatusBar(Scratch_n_CountActivity.this);
            mediaPlayer = MyMediaPlayer.getInstance(Scratch_n_CountActivity.this);
            if (sp == null) {
                sp = new SharedPreference("name_is_subscribed",
                        "key_is_subscribed");
            }

            dataBaseHelper = DataBaseHelper.getInstance(this);
            scoreUpdater = new ScoreUpdater(this);

            initIds();
            calculateSize();
            initGame();

            balloonAnimation = new BalloonAnimation(getApplicationContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            balloonAnimation.setLayoutParams(params);
            balloonContainer.addView(balloonAnimation);

            // When the balloons finish, the container is hidden and correctCount goes back to 0,
            // so a new set of ten begins.
            balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEndListener() {
                @Override
                public void onFinish() {
                    balloonContainer.setVisibility(View.GONE);
                    correctCount = 0;
                    initGame();
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Re-applies the lock rule from setUpSmiley, so returning from the subscription screen after
     * subscribing hides the lock.
     */
    @Override
    protected void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(Scratch_n_CountActivity.this);

        if (!sp.getIsSubscribed(getApplicationContext())) {
            if (correctCount <= 0) lockLayout.setVisibility(View.GONE);
            else lockLayout.setVisibility(View.VISIBLE);
        } else {
            lockLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Counts scratched cells over the scratch view's rows and columns and reveals the card once at
     * least half are scratched. The limit is rows * cols / 100 * 50; a 10 x 20 grid gives 200 /
     * 100 = 2.0, and 2.0 * 50 = 100 cells. The array must be at least as large as the view's grid,
     * and the reveal steps match the listener set in initGame.
     */
    public void checkScrachPercentage(boolean[][] scratched) {
        int totalScratched = 0;
        for (int row = 0; row < scratchView.getNumRows(); row++) {
            for (int col = 0; col < scratchView.getNumColumns(); col++) {
                if (scratched[row][col]) {
                    totalScratched++;
                }
            }
        }

        float totalItemsPercentage = (scratchView.getNumRows()) * (scratchView.getNumColumns()) / 100f;
        double percentageLimit = totalItemsPercentage * 50f;
        Log.d("percentage", percentageLimit + " : " + totalScratched);


        if (totalScratched >= percentageLimit) {
            layerLayout.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, com.evlelor.preschool.learning.games.R.anim.fade_out);
            scratchContainer.startAnimation(animation);

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.drag_right);
                    scratchContainer.setVisibility(View.INVISIBLE);
                    startOneShotParticle(dogImage);
                    // Handler() with no argument binds to the calling thread's looper, here the
                    // main thread where animation callbacks run.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            answerLayout.setVisibility(View.VISIBLE);
                            setEnebleOptions(false);
                            animateOptions();
                        }
                    }, 500);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * Fires a single burst of 20 spark particles from the given view, from a system of up to 100
     * particles that each live 600 ms, with speeds between 0.15 and 0.35.
     */
    private void startOneShotParticle(ImageView image) {
        ParticleSystem particleSystem = new ParticleSystem(Scratch_n_CountActivity.this, 100, com.evlelor.preschool.learning.games.R.drawable.spark, 600);
        particleSystem.setSpeedRange(0.15f, 0.35f).oneShot(image, 20);
    }
}
