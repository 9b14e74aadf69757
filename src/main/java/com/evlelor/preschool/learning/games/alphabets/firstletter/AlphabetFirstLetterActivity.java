/*
 * Runs a three-round game that matches pictures to their first letters. Each round, setGame picks
 * random Letters and fills the items and drop slots, then chains a slide-in and letter zoom
 * animations before it enables touch. actionDrop counts correct drops, and five of them complete a
 * round. A completed round slides the items out and then either waits on countDownTimer for the
 * next round or, after the third, calls giveSticker for a sticker, diamond or balloon reward. The
 * paused flag mutes most sounds, and finishActivity nulls the timer so that later callbacks start
 * no new round.
 */
package com.evlelor.preschool.learning.games.alphabets.firstletter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Acts as its own drag, touch and click listener: slots and tiles send their events back to
 * actionDrop, actionTouchDown and onClick, so all game state lives in these fields.
 */
public class AlphabetFirstLetterActivity extends AppCompatActivity implements MyDragListener.ActionDragDrop,
        MyTouchListener.ActionTouch, View.OnClickListener {
    /**
     * Created in onCreate and added to balloonContainer; its end listener restarts the three-round
     * cycle after a balloon reward.
     */
    private BalloonAnimation balloonAnimation;
    public MyMediaPlayer mediaPlayer;
    public RelativeLayout balloonContainer;
    /**
     * allLetters is the fixed pool of 28 entries. pickedLetters and halfLetters hold the current
     * round's picks, in item order and in shuffled tile order. backgroundIds holds the tile
     * backgrounds, shuffled each round and indexed by tile.
     */
    public ArrayList allLetters, pickedLetters, halfLetters, backgroundIds;
    public LinearLayout mainLayout, itemsLayout, lettersLayout, smileyLayout;
    /**
     * dropsInRound counts correct drops in the current round (0 to 5), winnerCount counts
     * completed rounds (0 to 3), and letterIndex is the next tile to zoom in. correctCount and
     * score add up across rounds and are never reset here.
     */
    public int screenWidth, dropsInRound = 0, winnerCount = 0, letterIndex = 0, correctCount, score;
    public ImageView handImage;
    /**
     * Set in onPause and cleared in onResume; most sound calls check it, so nothing plays while
     * the activity is in the background.
     */
    public boolean paused = false;

    public SharedPreference preference;
    public ConstraintLayout premiumView;
    public ScoreUpdater scoreUpdater;

    /**
     * Plays the bounce_low animation, shortened to 100 ms, as tap feedback.
     */
    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    /**
     * Used as a one-shot 500 ms delay: onTick does nothing and onFinish starts the next round.
     * finishActivity sets it to null, which is why every start checks for null first.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(500, 500) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Reset before setGame so that the next round again needs five correct drops.
            dropsInRound = 0;
            setGame();
        }
    };


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alphabet_first_letter);
        Utils.hideStatusBar(this);
        // displaySize and init must run before setGame, because the slide-in uses screenWidth and
        // the round needs the layouts and letter lists.
        displaySize();
        init();

        Handler handler = new Handler(Looper.getMainLooper());
        // Fetched before setGame so that the animation listeners it starts have a player.
        mediaPlayer = MyMediaPlayer.getInstance(this);

        scoreUpdater = new ScoreUpdater(this);

        // Starts the first round; setSmiley_lay then shows all smileys as unearned.
        setGame();
        setSmiley_lay();

        // Created here; onResume reads it, so it must exist before the first resume.
        if (preference == null)
            preference = new SharedPreference("pref_name",
                    "pref_key");

        // Hides the subscription banner for subscribers. onResume only ever hides it, which covers
        // a subscription made while SubscriptionActivity was open.
        if (preference.getIsSubscribed(getApplicationContext()))
            premiumView.setVisibility(View.GONE);
        else
            premiumView.setVisibility(View.VISIBLE);


        premiumView.setOnClickListener(view -> {
            animateClick(view);
            mediaPlayer.playSound(R.raw.click);
            Intent intent = new Intent(this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "Alpha_FirstLetter");
            startActivity(intent);
            overridePendingTransition(R.anim.zoom_in, 0);
        });

        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(layoutParams);
        balloonContainer.addView(balloonAnimation);
        // After the balloon reward, resets winnerCount, letterIndex and the smileys, then uses the
        // timer to start a fresh three-round cycle. dropsInRound is reset in the timer's onFinish.
        balloonAnimation.addOnAnimationEndListener(() -> {
            balloonContainer.setVisibility(View.GONE);
            winnerCount = 0;
            letterIndex = 0;
            setSmiley_lay();
            if (countDownTimer != null) {
                countDownTimer.start();
            }
        });
    }

    private void displaySize() {
        ScreenWH.getHeight(this);
        screenWidth = ScreenWH.getWidth(this);
    }


    private void init() {
        mainLayout = findViewById(R.id.main_layout);
        itemsLayout = findViewById(R.id.items);
        LinearLayout fillLetters = findViewById(R.id.fillLetters);
        lettersLayout = findViewById(R.id.letters);
        smileyLayout = findViewById(R.id.smiley_lay);
        premiumView = findViewById(R.id.premium_view);

        allLetters = new ArrayList();
        // Each entry holds picture, letter, half sound, full sound and a numeric tag, the order
        // setSelected_items copies them in. A, D and S each appear twice with the same sounds.
        allLetters.add(new Letters(R.drawable.count_five_image, "A", R.raw.hphonic_a, R.raw.a, 1));
        allLetters.add(new Letters(R.drawable.toy_7, "A", R.raw.hphonic_a, R.raw.a, 2));
        allLetters.add(new Letters(R.drawable.toy_14, "B", R.raw.hphonic_b, R.raw.b, 3));
        allLetters.add(new Letters(R.drawable.toy_20, "C", R.raw.hphonic_c, R.raw.c, 4));
        allLetters.add(new Letters(R.drawable.toy_13, "D", R.raw.hphonic_d, R.raw.d, 5));
        allLetters.add(new Letters(R.drawable.toy_32, "D", R.raw.hphonic_d, R.raw.d, 6));
        allLetters.add(new Letters(R.drawable.alpha_egg, "E", R.raw.hphonic_e, R.raw.e, 7));
        allLetters.add(new Letters(R.drawable.fforfox, "F", R.raw.hphonic_f, R.raw.f, 8));
        allLetters.add(new Letters(R.drawable.toy_26, "G", R.raw.hphonic_g, R.raw.g, 9));
        allLetters.add(new Letters(R.drawable.hforhat, "H", R.raw.hphonic_h, R.raw.h, 10));
        allLetters.add(new Letters(R.drawable.item_i_1, "I", R.raw.hphonic_i, R.raw.i, 11));
        allLetters.add(new Letters(R.drawable.jforjoker, "J", R.raw.hphonic_j, R.raw.j, 12));
        allLetters.add(new Letters(R.drawable.purple_kite, "K", R.raw.hphonic_k, R.raw.k, 13));
        allLetters.add(new Letters(R.drawable.lforlion, "L", R.raw.hphonic_l, R.raw.l, 14));
        allLetters.add(new Letters(R.drawable.toy_4, "S", R.raw.hphonic_s, R.raw.s, 15));
        allLetters.add(new Letters(R.drawable.nfornest, "N", R.raw.hphonic_n, R.raw.n, 16));
        allLetters.add(new Letters(R.drawable.oforowl, "O", R.raw.hphonic_o, R.raw.o, 17));
        allLetters.add(new Letters(R.drawable.toy_12, "P", R.raw.hphonic_p, R.raw.p, 18));
        allLetters.add(new Letters(R.drawable.qforqueen, "Q", R.raw.hphonic_q, R.raw.q, 19));
        allLetters.add(new Letters(R.drawable.toy_11, "R", R.raw.hphonic_r, R.raw.r, 20));
        allLetters.add(new Letters(R.drawable.toy_21, "S", R.raw.hphonic_s, R.raw.s, 22));
        allLetters.add(new Letters(R.drawable.tfortrain, "T", R.raw.hphonic_t, R.raw.t, 23));
        allLetters.add(new Letters(R.drawable.uforumbrella, "U", R.raw.hphonic_u, R.raw.u, 24));
        allLetters.add(new Letters(R.drawable.vforviolin, "V", R.raw.hphonic_v, R.raw.v, 25));
        allLetters.add(new Letters(R.drawable.wforwhale, "W", R.raw.hphonic_w, R.raw.w, 26));
        allLetters.add(new Letters(R.drawable.xforxylo, "X", R.raw.hphonic_x, R.raw.x, 27));
        allLetters.add(new Letters(R.drawable.yforyak, "Y", R.raw.hphonic_y, R.raw.y, 28));
        allLetters.add(new Letters(R.drawable.zforzebra, "Z", R.raw.hphonic_z, R.raw.z, 29));
        pickedLetters = new ArrayList<>();

        backgroundIds = new ArrayList<>();
        backgroundIds.add(R.drawable.af_l1_bg);
        backgroundIds.add(R.drawable.af_l2_bg);
        backgroundIds.add(R.drawable.af_l3_bg);
        backgroundIds.add(R.drawable.af_l4_bg);
        // halfLetters takes the helper's returned list here, but setSelected_items clears and
        // refills it at the start of every round.
        halfLetters = AlphaCollectionHelper.addIntAndReset(R.drawable.af_l5_bg, backgroundIds);


        handImage = findViewById(R.id.handBtn);
        ImageView backBtn = findViewById(R.id.back);
        // The back button takes the same exit path as the system back key.
        backBtn.setOnClickListener(v -> {
            animateClick(v);
            onBackPressed();
            mediaPlayer.playSound(R.raw.click);
        });

        balloonContainer = findViewById(R.id.balloonContainer);
    }


    /**
     * Finds the first allLetters entry with this letter. Because duplicate letters carry the same
     * sounds, the shuffled order never changes which sound plays. Nothing plays when paused or
     * when no entry matches.
     */
    private void playFullLetterSound(String letter) {
        for (int i = 0; i < allLetters.size(); i++) {
            if (Objects.equals(((Letters) allLetters.get(i)).getFirst_letter(), letter)) {
                if (!paused)
                    mediaPlayer.playSound(((Letters) allLetters.get(i)).getFullLetter_sound());
                break;
            }
        }
    }


    /**
     * Searches only halfLetters, the current round's letters. Tiles take their tags from that
     * list, so a touched tile finds a match.
     */
    private void playHalfLetterSound(String letter) {
        for (int i = 0; i < halfLetters.size(); i++) {
            if (Objects.equals(((Letters) halfLetters.get(i)).getFirst_letter(), letter)) {
                if (!paused)
                    mediaPlayer.playSound(((Letters) halfLetters.get(i)).getHalfLetter_sound());
                break;
            }
        }
    }


    /**
     * Builds one round. It picks the letters, then shuffles halfLetters and backgroundIds so that
     * the tiles appear in a different order from the items. It resets each item, slot and tile,
     * then slides the items in. The first three children of mainLayout must be the item, slot and
     * tile rows.
     */
    private void setGame() {
        //getting random items and their corresponding letters
        setSelected_items();//pickedLetters will be filled in this method

        Collections.shuffle(backgroundIds);
        Collections.shuffle(halfLetters);
        LinearLayout itemsLay = (LinearLayout) mainLayout.getChildAt(0);
        LinearLayout fillLetter = (LinearLayout) mainLayout.getChildAt(1);
        LinearLayout halfLetter = (LinearLayout) mainLayout.getChildAt(2);

        // The loop runs over the item row's size, so pickedLetters, halfLetters and backgroundIds
        // each need at least that many entries.
        for (int i = 0; i < itemsLay.getChildCount(); i++) {
            ImageView imageView = (ImageView) itemsLay.getChildAt(i);
            imageView.setImageResource(((Letters) pickedLetters.get(i)).getImages());
            imageView.setTag(((Letters) pickedLetters.get(i)).getFirst_letter());
            TextView textView = (TextView) fillLetter.getChildAt(i);
            // The slot's tag is the item's letter, the value actionDrop compares. The cleared text
            // and blank background undo the previous round's fill, and the drag listener is
            // restored because a filled slot lost it.
            textView.setTag(((Letters) pickedLetters.get(i)).getFirst_letter());
            textView.setText("");
            textView.setBackgroundResource(R.drawable.af_blank_bg);
            textView.setOnDragListener(new MyDragListener(this));
            // Removes the replay click that a filled slot got in actionDrop.
            textView.setOnClickListener(null);
            TextView halfLetterTile = (TextView) halfLetter.getChildAt(i);
            halfLetterTile.setTag(((Letters) halfLetters.get(i)).getFirst_letter());
            halfLetterTile.setText(((Letters) halfLetters.get(i)).getFirst_letter());
            halfLetterTile.setBackgroundResource((Integer) backgroundIds.get(i));
            // Tiles start hidden and disabled; after the slide-in, setLettersAnimation and
            // setTouch make the children of lettersLayout visible and enabled.
            halfLetterTile.setVisibility(View.INVISIBLE);
            halfLetterTile.setEnabled(false);
        }

        setItemInAnimation(itemsLay);

    }


    private void setItemInAnimation(LinearLayout items) {
        // Slides the row in from one screen width off the left edge over 700 ms; when it ends, the
        // letter zoom chain starts.
        Animation itemAnimation = new TranslateAnimation(-screenWidth, 0, 0, 0);
        itemAnimation.setDuration(700);
        items.setVisibility(View.VISIBLE);
        items.startAnimation(itemAnimation);

        itemAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!paused)
                    mediaPlayer.playSound(R.raw.whoose);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setLettersAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Slides the items off to the right over 800 ms. When it ends, a third completed round goes to
     * giveSticker; otherwise the timer waits 500 ms and starts the next round.
     */
    private void setItemOutAnimation(final LinearLayout items) {
        Animation animation = new TranslateAnimation(0, screenWidth, 0, 0);
        animation.setDuration(800);
        items.setVisibility(View.VISIBLE);
        items.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!paused)
                    mediaPlayer.playSound(R.raw.whoose);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                items.setVisibility(View.INVISIBLE);

                if (winnerCount == 3)//all correct
                    giveSticker();
                else if (countDownTimer != null)
                    countDownTimer.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * GameHelpers.randomIndex(3) picks the reward: 1 opens StickerBookActivity, 2 opens
     * DiamonRewardActivity, and any other value plays the balloon in place. The first two store an
     * intent for this activity in MyConstant.intent and finish this activity before starting the
     * reward.
     */
    private void giveSticker() {
        int randomNumber = GameHelpers.randomIndex(3);
        if (randomNumber == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), AlphabetFirstLetterActivity.class);
            finish();
            Intent intent = new Intent(this, StickerBookActivity.class);
            startActivity(intent);
        } else if (randomNumber == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), AlphabetFirstLetterActivity.class);
            finish();
            Intent intent = new Intent(this, DiamonRewardActivity.class);
            startActivity(intent);
        } else {
            //balloonView
            startBalloon();
        }
    }


    /**
     * Zooms the tiles in one at a time by calling itself from each animation end. onAnimationStart
     * increments letterIndex. For example, the first call animates child 0 and sets letterIndex to
     * 1, and its end then animates child 1. After child 4, letterIndex is 5 and input is enabled,
     * so lettersLayout needs at least five children.
     */
    private void setLettersAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.zoom);
        animation.setDuration(800);
        lettersLayout.getChildAt(letterIndex).startAnimation(animation);
        // Reset here because tiles are left invisible by setGame or by a drop in the previous
        // round.
        lettersLayout.getChildAt(letterIndex).setAlpha(1);
        lettersLayout.getChildAt(letterIndex).setVisibility(View.VISIBLE);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ++letterIndex;
                if (!paused)
                    mediaPlayer.playSound(R.raw.wordpop);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (letterIndex < 5)
                    setLettersAnimation();
                else if (letterIndex == 5) {
                    // Reset so that the next round's chain starts again from child 0.
                    letterIndex = 0;
                    setTouch();//enable touch on each half letter
                    for (int i = 0; i < itemsLayout.getChildCount(); i++)//enable click on each item
                        ((ImageView) itemsLayout.getChildAt(i)).setOnClickListener(AlphabetFirstLetterActivity.this);

                    // The hint hand and the spoken prompt appear only in the first round of a
                    // cycle.
                    if (winnerCount == 0) {
                        showDragHand();
                        if (!paused)
                            mediaPlayer.playSound(R.raw.match_the_letters_with_the_pictures);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Shuffles allLetters and copies its first N entries into pickedLetters with all fields, and
     * into halfLetters with letter, half sound and tag only. N is the child count of lettersLayout
     * and must not exceed the pool of 28. Both lists start in the same order; setGame shuffles
     * halfLetters afterwards.
     */
    private void setSelected_items() {
        halfLetters.clear();
        pickedLetters.clear();

        Collections.shuffle(allLetters);
        for (int i = 0; i < lettersLayout.getChildCount(); i++) {
            pickedLetters.add(new Letters(((Letters) allLetters.get(i)).getImages(), ((Letters) allLetters.get(i)).getFirst_letter(), ((Letters) allLetters.get(i)).getHalfLetter_sound(), ((Letters) allLetters.get(i)).getFullLetter_sound(), ((Letters) allLetters.get(i)).getTag()));
            halfLetters.add(new Letters(((Letters) allLetters.get(i)).getFirst_letter(), ((Letters) allLetters.get(i)).getHalfLetter_sound(), ((Letters) allLetters.get(i)).getTag()));
        }
    }


    /**
     * Shows every smiley as unearned; called at start and after each balloon reward.
     */
    private void setSmiley_lay() {
        for (int i = 0; i < smileyLayout.getChildCount(); i++) {
            ((ImageView) smileyLayout.getChildAt(i)).setImageResource(R.drawable.smiley_0);
        }
    }


    /**
     * Enables each tile and attaches a MyTouchListener built with this activity as its
     * ActionTouch, so a touch-down reaches actionTouchDown.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setTouch() {
        for (int i = 0; i < lettersLayout.getChildCount(); i++) {
            TextView view = (TextView) lettersLayout.getChildAt(i);
            view.setEnabled(true);
            view.setOnTouchListener(new MyTouchListener(this));
        }
    }


    /**
     * Lights the smiley at the given index, fires sparkles and increments winnerCount. Any index
     * other than 0, 1 or 2 changes nothing, winnerCount included.
     */
    private void setWinnerSmiley(int index) {
        switch (index) {
            case 0:
                ImageView firstSmiley = (ImageView) smileyLayout.getChildAt(0);
                firstSmiley.setImageResource(R.drawable.smiley_1);
                particleEffect(firstSmiley);
                mediaPlayer.playSound(R.raw.random_effect_sparkle);
                ++winnerCount;
                break;
            case 1:
                ImageView secondSmiley = (ImageView) smileyLayout.getChildAt(1);
                secondSmiley.setImageResource(R.drawable.smiley_1);
                particleEffect(secondSmiley);
                mediaPlayer.playSound(R.raw.random_effect_sparkle);
                ++winnerCount;
                break;
            case 2:
                ImageView thirdSmiley = (ImageView) smileyLayout.getChildAt(2);
                thirdSmiley.setImageResource(R.drawable.smiley_1);
                particleEffect(thirdSmiley);
                mediaPlayer.playSound(R.raw.random_effect_sparkle);
                ++winnerCount;
                break;
        }
    }


    /**
     * A match is equal tags on dropSlot and draggedLetter, so with duplicate
     * letters either copy fits either slot.
     */
    @Override
    public void actionDrop(View dropSlot, View draggedLetter, DragEvent dragEvent) {
        // Tags are letter strings: slots get the item's letter in setGame, and tiles get their own
        // letter.
        if (draggedLetter.getTag().equals(dropSlot.getTag())) {
            TextView dropped = (TextView) draggedLetter;
            TextView dest = (TextView) dropSlot;

            // Copies the tile's look into the slot, then removes the drag listener so a filled
            // slot takes no further drop, and adds a click that replays the letter.
            dest.setBackground(dropped.getBackground());
            dest.setText(dropped.getText());
            dest.setOnDragListener(null);
            dest.setOnClickListener(this);
            draggedLetter.setVisibility(View.INVISIBLE);//hide source

            // Stops any current sound so the full letter sound is heard at once.
            mediaPlayer.StopMp();
            playFullLetterSound((String) dropSlot.getTag());


            // dropsInRound drives round completion, while correctCount and score go to the
            // database. Five is the number of tiles zoomed in each round.
            ++dropsInRound;
            correctCount++;
            score++;
            if (dropsInRound == 5) {

                // setWinnerSmiley increments winnerCount, so the check below sees the count after
                // this round: after the third round it is 3 and the clap plays.
                setWinnerSmiley(winnerCount);

                if (winnerCount < 3) {
                    setItemOutAnimation(itemsLayout);
                } else {
                    setItemOutAnimation(itemsLayout);
                    if (!paused)
                        mediaPlayer.playSound(R.raw.clap);
                }
                // Saved once per completed round, with the running totals.
                scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.alpha_first_letter), true);
            }

        } else {
            if (!paused)
                mediaPlayer.playSound(R.raw.drag_wrong);
            // A wrong drop costs one point, but score never goes below zero: 2 becomes 1, and 0
            // stays 0. correctCount is not affected.
            if (score > 0)
                score--;
        }

    }

    @Override
    public void actionDragEnded(View dropSlot, View draggedLetter, DragEvent dragEvent) {
    }

    @Override
    public void actionDragStarted(View dropSlot, View draggedLetter, DragEvent dragEvent) {
    }

    @Override
    public void actionTouchDown(View view, MotionEvent motionEvent) {
        // Touching a tile plays its half sound and removes the hint hand, stopping its repeating
        // animation.
        playHalfLetterSound((String) view.getTag());
        handImage.clearAnimation();
        handImage.setVisibility(View.GONE);
    }

    @Override
    public void actionTouchMove(View view, MotionEvent motionEvent) {
    }

    @Override
    public void actionTouchUp(View view, MotionEvent motionEvent) {
    }

    @Override
    public void onClick(View view) {
        // Serves both items and filled slots; each carries its letter as tag, so either one
        // replays the full letter sound.
        playFullLetterSound((String) view.getTag());
    }

    /**
     * super.onBackPressed runs before finishActivity, and the interstitial is requested last.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishActivity();
        MyAdmob.showInterstitial(this);
    }

    /**
     * Cancels the timer and sets it to null, so animation ends still pending see null and start no
     * new round. It then stops sound and sets MyConstant.showNewApp before leaving with a
     * slide-out.
     */
    public void finishActivity() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        mediaPlayer.StopMp();
        finish();
        MyConstant.showNewApp = true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }


    /**
     * Moves the hand 50 px left and 270 px up over 1200 ms and repeats without end; only
     * actionTouchDown clears it.
     */
    private void showDragHand() {
        TranslateAnimation animation = new TranslateAnimation(0, -50, 0, -270);
        animation.setDuration(1200);
        animation.setRepeatCount(Animation.INFINITE);
        handImage.setVisibility(View.VISIBLE);
        handImage.startAnimation(animation);
    }


    private void particleEffect(final View view) {
        // A Leonids system of up to 100 yellow dot particles, each living 900 ms, emitting 100 of
        // them once from the view.
        ParticleSystem particleSystem = new ParticleSystem(this, 100, R.drawable.spark_yellowdot, 900);
        particleSystem.setSpeedRange(0.1f, 0.2f).oneShot(view, 100);
    }


    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        paused = false;

        if (preference.getIsSubscribed(getApplicationContext()))
            premiumView.setVisibility(View.GONE);

    }


    private void startBalloon() {
        // Runs only when the balloon view exists and reports ready; its end listener from onCreate
        // then resets the cycle.
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            GameHelpers.appendIntAndLog(new StringBuilder("TempData.BALLOON_WIDTH: "), "ddd", TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10);
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the navigation bar again on every change of window focus.
        HideNavigation.hideBackButtonBar(this);
    }

}
