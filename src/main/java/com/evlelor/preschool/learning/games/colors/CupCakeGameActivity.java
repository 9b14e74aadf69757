/*
 * Runs a preschool cupcake-building game in which a child drags one of four option tiles onto a
 * plate that has to match a spoken target. Each round, dataList and cupCakeNumber shuffle colour
 * and number lists, and index 0 of the shuffled list becomes the target. The target's tag is
 * stored on the drop view, and each option gets its own tag, so actionDrop only has to compare
 * tags. The field step advances the round through plate, mould, dot count and cream, then
 * toppings, and finally dragging the finished cake onto an animal. The coin, the animal leaving
 * and the next round are chained through delayed runnables on one main-thread handler and through
 * animation listeners. The paused flag mutes sounds while the activity is in the background, and
 * the static forwarders at the end let the anonymous classes reach private methods.
 */
package com.evlelor.preschool.learning.games.colors;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.animals.MagicHatAnimals;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;
import com.subhajit.rocketview.RocketAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Serves as its own click, touch and drag callback: every MyTouchListener and MyDragListener here
 * is built with this activity, and the topping adapter reports taps to onItemClick.
 */
public class CupCakeGameActivity extends AppCompatActivity implements View.OnClickListener, ToppingRecyclerViewAdapter.ItemClickListener,
        MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {
    /**
     * Every delayed step of a round is posted through this handler, so removing its callbacks with
     * a null token stops the whole pending chain.
     */
    private Handler handler;
    public ImageView backButton;
    public SharedPreference preference;
    public MyMediaPlayer mediaPlayer;
    public RelativeLayout balloonContainer;
    /**
     * correctCount goes up by one on each correct drop in makeCake and down by one on each wrong
     * drop in actionDrop; it is never reset, so it is a running total for the activity.
     * delayOffset is the shared accumulator popUp adds 500 to for each option.
     */
    public int correctCount, delayOffset;
    public ToppingRecyclerViewAdapter toppingAdapter;
    public FrameLayout option1, option2, option3, option4, plateModFrame, jarLayout;
    public ImageView  wholePlate, wholePlate2, plateImage, cremePlate,
            cupcakePlate, decoPlate, cell11, cell12, cell13, cell21, cell22, cell23, cell31, cell32, cell33, cell41, cell42, cell43
            , readyButton, coin, numberBackground, animalChild,hintButton,
            eatHand ,hintHand;
    public TextView  numberText;
    public ConstraintLayout cakeLayout,cakedraw,decoViewLayout;
    private RocketAnimation rocketAnimation;
    /**
     * Checked before nearly every sound, so runnables and animations that still fire while the
     * activity is stopped stay silent.
     */
    public boolean paused = false;
    private View view;
    /**
     * Raw lists that are cast at each use. cakeList.get(0) is the round's colour target,
     * shuffledCakes holds the first four cakeList entries, and numberOptions holds the first four
     * cakeNumbers entries.
     */
    public ArrayList soundIds, animalList, cakeNumbers,
            numberOptions, cakeList, decoIcons, shuffledCakes;
    /**
     * step counts the correct drops in the current round: 0 plate, 1 mould, 2 dot count, 3 cream;
     * reaching 4 opens the toppings, and the drop on the animal moves it to 5. animalArrivals
     * stays 0 until the animal has slid in.
     */
    public int step, animalArrivals;
    public LinearLayout lockLayout;
    public FrameLayout[] optionLayouts;
    public ScoreUpdater scoreUpdater;
    /**
     * Re-armed by makeCake and consumed in actionDrop, so that the score is written to the
     * database at most once per arming.
     */
    public boolean needsSave;
    /**
     * Incremented at the end of gameRestart; animalChildGone shows the reward instead of
     * restarting once it equals 3.
     */
    public int round;
     /**
      * True only during the dot-count step, where it makes actionTouchDown speak numbers instead
      * of colour names.
      */
     public boolean dotsMode ;

    public CupCakeGameActivity() {
        // Bound to the main looper so that posted runnables can touch views directly.
        handler = new Handler(Looper.getMainLooper());
        new Random();
        correctCount = 0;
        // This starting value never reaches popUp, because dataList sets delayOffset to 0 before
        // the first pop-up.
        delayOffset = 100;
         animalArrivals = 0;
         step = 0;
         dotsMode = false;
         round=0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_cup_cake_game);
        Utils.hideStatusBar(this);
        // Created only when no preference object exists yet.
        if (preference == null)
            preference = new SharedPreference("pref_name", "pref_key");
        scoreUpdater = new ScoreUpdater(this);
        // Starts armed, so the very first drop of the activity is saved even when it is wrong.
        needsSave = true;
        mediaPlayer = MyMediaPlayer.getInstance(this);
        // Has to run before the rocket and gameStart, because both of them use the views it looks
        // up, such as balloonContainer.
        setImagesId();
        rocketAnimation = new RocketAnimation(getApplicationContext());
        // The rocket fills balloonContainer.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rocketAnimation.setLayoutParams(param);
        balloonContainer.addView(rocketAnimation);
        // When the rocket animation finishes, the launch sound plays unless the activity is
        // paused.
        rocketAnimation.addOnAnimationEndListener(new RocketAnimation.AnimationListener() {
            @Override
            public void onAnimationEnd() {
                if (!CupCakeGameActivity.this.paused) {
                    mediaPlayer.playSound(R.raw.rocket_launch);
                }
            }

        });

        gameStart();
    }

    @Override
    public void onBackPressed() {
        if (!paused) {
            mediaPlayer.playSound(R.raw.button_click);
        }
        if (handler != null) {
            // A null token removes every pending callback and message, so no delayed game step
            // touches views after finish.
            handler.removeCallbacksAndMessages(null);
        }
        finish();
        MyConstant.showNewApp = true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sets the pause flag so that runnables and animation callbacks which still run afterwards
        // play no sound.
        this.paused = true;
        handler.removeCallbacksAndMessages(0);

    }

    @Override
    public final void onPause() {
        super.onPause();
        this.paused = true;
        handler.removeCallbacksAndMessages(0);
    }


    @Override
    public final void onResume() {
        super.onResume();
        this.paused = false;
        HideNavigation.hideBackButtonBar(this);
        // Runs on every resume, so the lock overlay disappears when the app returns from
        // SubscriptionActivity with a subscription reported.
        if (preference.getIsSubscribed(getApplicationContext())) {
            lockLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Looks up all the views once. cellN1, cellN2 and cellN3 are the stacked image layers shown
     * inside option N, and the lock, ready, back, hint and animal views send their clicks to
     * onClick.
     */
    private void setImagesId() {

         balloonContainer = findViewById(R.id.balloonContainer);
        lockLayout = findViewById(R.id.lock);
        plateImage = findViewById(R.id.plate);
        option1 = findViewById(R.id.opt1);
        option2 = findViewById(R.id.opt2);
        option3 = findViewById(R.id.opt3);
        option4 = findViewById(R.id.opt4);
        hintHand = findViewById(R.id.hintHand);

        cell11 = findViewById(R.id.op11);
        cell12 = findViewById(R.id.op12);
        cell21 = findViewById(R.id.op21);
        cell22 = findViewById(R.id.op22);
        cell31 = findViewById(R.id.op31);
        cell32 = findViewById(R.id.op32);
        cell41 = findViewById(R.id.op41);
        cell42 = findViewById(R.id.op42);

        cell13 = findViewById(R.id.op13);
        cell23 = findViewById(R.id.op23);
        cell33 = findViewById(R.id.op33);
        cell43 = findViewById(R.id.op43);

        coin = findViewById(R.id.coin1);
        plateModFrame = findViewById(R.id.plateMod);
        numberBackground = findViewById(R.id.white);
        numberText = findViewById(R.id.tv_num);
        cupcakePlate = findViewById(R.id.plateCupcake);
        cremePlate = findViewById(R.id.plateCreme);
        decoPlate = findViewById(R.id.plateDeco);
        decoViewLayout= findViewById(R.id.decoViewLayout);
        animalChild = findViewById(R.id.animalChild);
        readyButton = findViewById(R.id.readyBtn);
        cakeLayout = findViewById(R.id.cakeLayout);
        backButton = findViewById(R.id.backBtn);
        wholePlate = findViewById(R.id.plateWhole);
         jarLayout = findViewById(R.id.jarLayout);
        wholePlate2 = findViewById(R.id.plateWhole2);
        cakedraw = findViewById(R.id.cakedraw);
        hintButton = findViewById(R.id.hintBtn);
        eatHand = findViewById(R.id.cakeEatHand);


        lockLayout.setOnClickListener(this);
        readyButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        hintButton.setOnClickListener(this);
        animalChild.setOnClickListener(this);


    }

    /**
     * Reveals the four options one after another by posting a runnable for each, every one 500 ms
     * after the previous, using the shared delayOffset. With the offset reset to 0 they appear at
     * 500, 1000, 1500 and 2000 ms. A fixed 2800 ms runnable then plays the prompt through
     * soundDelay, which also enables the options, so none can be dragged until all four are
     * visible.
     */
    private void popUp() {

       final FrameLayout option1 = this.option1;
        final FrameLayout option2 = this.option2;
        final FrameLayout option3 = this.option3;
        final FrameLayout option4 = this.option4;

        // Kept in a field so the posted runnables can reach each frame by its captured index.
        optionLayouts = new FrameLayout[]{option1, option2, option3,option4};
        for (int index = 0; index < optionLayouts.length; index++) {

            // Callers must reset delayOffset first; otherwise the reveals pile onto the previous
            // total, for example starting at 2500 ms instead of 500 ms.
            delayOffset += 500;
            final int i = index;
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (!paused) {
                        mediaPlayer.playSound(R.raw.wordpop);
                    }

                    optionLayouts[i].setVisibility(View.VISIBLE);
                }
            }, delayOffset);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                playPromptSound(CupCakeGameActivity.this);
                hintButton.setEnabled(true);

            }
        }, 2800);


    }

    /**
     * Fills the mould step: each option shows a mould and a pattern in its first two layers and is
     * tagged with a colour name. It matches wholePlate, whose tag is still the target colour from
     * dataList. The reshuffle moves the target to a new slot, and cakeColorSound reads the same
     * list, so touch sounds stay in line with the pictures.
     */
    private void optionArrange() {
        Collections.shuffle(shuffledCakes);

        cell11.setImageResource(((CakeList) shuffledCakes.get(0)).getMould());
        cell12.setImageResource(((CakeList) shuffledCakes.get(0)).getPattern());

        cell21.setImageResource(((CakeList) shuffledCakes.get(1)).getMould());
        cell22.setImageResource(((CakeList) shuffledCakes.get(1)).getPattern());

        cell31.setImageResource(((CakeList) shuffledCakes.get(2)).getMould());
        cell32.setImageResource(((CakeList) shuffledCakes.get(2)).getPattern());

        cell41.setImageResource(((CakeList) shuffledCakes.get(3)).getMould());
        cell42.setImageResource(((CakeList) shuffledCakes.get(3)).getPattern());

        option1.setTag(((CakeList) shuffledCakes.get(0)).getColorName());
        option2.setTag(((CakeList) shuffledCakes.get(1)).getColorName());
        option3.setTag(((CakeList) shuffledCakes.get(2)).getColorName());
        option4.setTag(((CakeList) shuffledCakes.get(3)).getColorName());
    }

    /**
     * Rebuilt for every round. After the shuffle, index 0 is this round's animal, and animalHappy,
     * animalChildCome and the arrival image all use that animal.
     */
    private void animalChildList() {
        animalList = new ArrayList();
        animalList.clear();

        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_lion_a,R.drawable.hat_lion_smile_face,animalList);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_tiger_a,R.drawable.hat_tiger_smile_face,animalList);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_elephant_a,R.drawable.hat_elephant_smile_face,animalList);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_giraffe_a,R.drawable.hat_girafe_smile_face,animalList);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_monkey_a,R.drawable.hat_monkey_smile_face,animalList);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_panda_a,R.drawable.hat_panda_smile_face,animalList);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_bear_a,R.drawable.hat_bear_smile_face,animalList);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_zebra_a,R.drawable.hat_zebra_smile_face,animalList);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_fox_a,R.drawable.hat_fox_smile_face,animalList);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_koala_a,R.drawable.hat_koala_smile_face,animalList);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_racoon_a,R.drawable.hat_racoon_smile_face,animalList);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_bunny_a,R.drawable.hat_bunny_smile_face,animalList);
        animalList.add(new MagicHatAnimals(R.drawable.hat_lama_a, R.drawable.hat_lama_smile_face));

        soundIds = new ArrayList();
        soundIds.clear();
        soundIds.add(R.raw.boy_hi);
        soundIds.add(R.raw.boy_hello);
        soundIds.add(R.raw.girl_hi);
        soundIds.add(R.raw.laugh_giggle);
        // The greeting list is shuffled so that tapping the animal, which always plays index 0,
        // can give a different greeting each round.
        Collections.shuffle(soundIds);
        Collections.shuffle(animalList);
        animalChild.setImageResource(((MagicHatAnimals) animalList.get(0)).getAnimalImgs());
    }

    /**
     * Hides every stage view, then dataList builds the round's data and starts the option pop-up.
     * The options stay disabled until soundDelay enables them 2800 ms later.
     */
    private void gameStart() {
        hintHand.setVisibility(View.INVISIBLE);
        option1.setVisibility(View.INVISIBLE);
        option2.setVisibility(View.INVISIBLE);
        option3.setVisibility(View.INVISIBLE);
        option4.setVisibility(View.INVISIBLE);
         decoViewLayout.setVisibility(View.INVISIBLE);
        animalChild.setVisibility(View.INVISIBLE);
        coin.setVisibility(View.INVISIBLE);
        readyButton.setVisibility(View.INVISIBLE);
        jarLayout.setVisibility(View.INVISIBLE);
        wholePlate2.setVisibility(View.INVISIBLE);
        eatHand.setVisibility(View.INVISIBLE);
        cakedraw.setVisibility(View.INVISIBLE);
        plateModFrame.setVisibility(View.INVISIBLE);

        dataList();
        setDragDop();
        hintButton.setEnabled(false);
        disableAll();


    }

    /**
     * Puts all round views back to their starting state and clears the animal's drag listener and
     * the cake's touch listener, then starts a fresh round. round is incremented last, after
     * gameStart has already queued the new pop-up.
     */
    private void gameRestart() {
        mediaPlayer.StopMp();
        if (!paused) {
            mediaPlayer.playSound(R.raw.button_click);
        }
        step = 0;
        animalArrivals = 0;
        cakeLayout.setOnTouchListener(null);
        animalChild.setOnDragListener(null);
        decoViewLayout.clearAnimation();
        decoViewLayout.setVisibility(View.INVISIBLE);
        plateImage.setVisibility(View.VISIBLE);
        wholePlate.setVisibility(View.VISIBLE);
        readyButton.setVisibility(View.INVISIBLE);
        coin.clearAnimation();
        coin.setVisibility(View.INVISIBLE);
        eatHand.clearAnimation();
        eatHand.setVisibility(View.INVISIBLE);
        readyButton.clearAnimation();
        readyButton.setEnabled(true);
        readyButton.setImageResource(R.drawable.cupcake_redy);
        cakeLayout.setVisibility(View.INVISIBLE);
        hintButton.setVisibility(View.VISIBLE);
        delayOffset=0;
        numberText.setText(" ");
        numberBackground.setVisibility(View.INVISIBLE);
        plateModFrame.setVisibility(View.INVISIBLE);

        plateImage.setImageResource(R.drawable.cupcake_shadow);
        cremePlate.setVisibility(View.VISIBLE);
        cupcakePlate.setVisibility(View.VISIBLE);
        decoPlate.setVisibility(View.VISIBLE);
        animalChild.setEnabled(false);
        readyButton.setEnabled(false);
        cakedraw.setVisibility(View.INVISIBLE);
        cakedraw.setEnabled(false);
        gameStart();
        round++;

    }

    /**
     * Builds a replay dialog. Replay resets the same views as gameRestart, but it does not change
     * round or the hint button's visibility and does not stop the media player. No replay closes
     * the activity.
     */
    private void dialogPopUp() {
        final Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
        dialog.setContentView(R.layout.popupdilog);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.setCancelable(true);
        dialog.getWindow().getDecorView().setSystemUiVisibility(5894);
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        final ImageView replay = (ImageView) dialog.findViewById(R.id.replay);
        View noReplay = (ImageView) dialog.findViewById(R.id.noreplay);
        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!paused) {
                    mediaPlayer.playSound(R.raw.button_click);
                }
                step = 0;
                animalArrivals = 0;
                cakeLayout.setOnTouchListener(null);
                animalChild.setOnDragListener(null);
                decoViewLayout.clearAnimation();
                decoViewLayout.setVisibility(View.INVISIBLE);
                plateImage.setVisibility(View.VISIBLE);
                wholePlate.setVisibility(View.VISIBLE);
                readyButton.setVisibility(View.INVISIBLE);
                coin.clearAnimation();
                coin.setVisibility(View.INVISIBLE);
                eatHand.clearAnimation();
                eatHand.setVisibility(View.INVISIBLE);
                readyButton.clearAnimation();
                readyButton.setEnabled(true);
                readyButton.setImageResource(R.drawable.cupcake_redy);
                cakeLayout.setVisibility(View.INVISIBLE);
                delayOffset = 0;
                numberText.setText(" ");
                numberBackground.setVisibility(View.INVISIBLE);
                plateModFrame.setVisibility(View.INVISIBLE);
                plateImage.setImageResource(R.drawable.cupcake_shadow);
                cremePlate.setVisibility(View.VISIBLE);
                cupcakePlate.setVisibility(View.VISIBLE);
                decoPlate.setVisibility(View.VISIBLE);
                animalChild.setEnabled(false);
                readyButton.setEnabled(false);
                cakedraw.setVisibility(View.INVISIBLE);
                cakedraw.setEnabled(false);
                startGame(CupCakeGameActivity.this);
                dialog.dismiss();
                // Blocks a second replay tap for 1000 ms so the reset cannot run twice in quick
                // succession.
                replay.setClickable(false);
                getHandler(CupCakeGameActivity.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        replay.setClickable(true);
                    }
                }, 1000);
            }
        });
        noReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!paused) {
                    mediaPlayer.playSound(R.raw.button_click);
                }
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Builds the seven colour entries and shuffles them, so index 0 becomes the target for every
     * colour step of the round. For example, if Pink lands first, wholePlate is tagged "Pink", and
     * the four options are Pink plus three other colours in random slots. Since shuffledCakes is
     * taken from indexes 0 to 3, the target is always among the options.
     */
    private void dataList() {
        cakeList = new ArrayList();
        cakeList.clear();

        cakeList.add(new CakeList(R.drawable.green_plate, R.drawable.cupcake_crem2, R.drawable.cupcake_mould2, R.drawable.cupcake_pattern1, "Green", R.raw.color_green));
        cakeList.add(new CakeList(R.drawable.pink_plate, R.drawable.pink_cream, R.drawable.pink_mod, R.drawable.cupcake_pattern2, "Pink", R.raw.color_pink));
        cakeList.add(new CakeList(R.drawable.cupcake_plate_new_red, R.drawable.cupcake_crem7, R.drawable.cupcake_mould1, R.drawable.cupcake_pattern3, "Red", R.raw.color_red));
        cakeList.add(new CakeList(R.drawable.cupcake_plate4, R.drawable.cupcake_crem1, R.drawable.cupcake_mould3, R.drawable.cupcake_pattern4, "Sky", R.raw.color_blue));
        cakeList.add(new CakeList(R.drawable.cupcake_new_purple, R.drawable.cupcake_crem3, R.drawable.cupcake_mould4, R.drawable.cupcake_pattern5, "Purple", R.raw.color_purple));
        cakeList.add(new CakeList(R.drawable.cupcake_new_yellow, R.drawable.yellow_cream, R.drawable.yellow_mod, R.drawable.cupcake_pattern6, "Yellow", R.raw.color_yellow));
        cakeList.add(new CakeList(R.drawable.orange_plate, R.drawable.orange_cream, R.drawable.orange_mod, R.drawable.cupcake_pattern7, "orange", R.raw.color_orange));

        Collections.shuffle(cakeList);

        plateImage.setImageResource(R.drawable.cupcake_shadow);
        cakeLayout.setVisibility(View.VISIBLE);
        wholePlate.setVisibility(View.VISIBLE);
        // A new drag listener and tag make the whole plate the drop target for the first,
        // plate-colour step.
        wholePlate.setOnDragListener(new MyDragListener(this));
        wholePlate.setTag(((CakeList) this.cakeList.get(0)).getColorName());
        // A resource id of 0 clears the image, which wipes the layers left over from the previous
        // round.
        cupcakePlate.setImageResource(0);
        cremePlate.setImageResource(0);
        decoPlate.setImageResource(0);

        shuffledCakes = new ArrayList();
        shuffledCakes.clear();
        shuffledCakes.add((CakeList) cakeList.get(0));
        shuffledCakes.add((CakeList) cakeList.get(1));
        shuffledCakes.add((CakeList) cakeList.get(2));
        shuffledCakes.add((CakeList) cakeList.get(3));

        Collections.shuffle(shuffledCakes);
        animalChildList();
        plateArrange();
        // Reset here so the first option of the round appears 500 ms after popUp runs.
        delayOffset = 0;
        popUp();

    }

    @Override
    public void onClick(View view) {
        // Handles the hint, ready, back, lock and animal clicks; any other view id returns without
        // doing anything.
        switch (view.getId()) {
            case R.id.hintBtn:
                if (!this.paused) {
                    // The hint button repeats only the target colour's name sound.
                    this.mediaPlayer.playSound(((CakeList) this.cakeList.get(0)).ColorSound);
                    break;
                }
                break;
            case R.id.readyBtn:


                if (!this.paused) {
                    this.mediaPlayer.playSound(R.raw.button_click);
                }
                // Only the first tap acts. animalChildCome sets animalArrivals to 1 when the
                // animal arrives, so later ready taps do nothing until a restart resets it to 0.
                if (animalArrivals == 0) {
                    animalChildCome(animalChild);
                    jarLayout.setVisibility(View.VISIBLE);
                    readyButton.clearAnimation();
                     Animation toup = AnimationUtils.loadAnimation(this, R.anim.slide_up);
                    decoViewLayout.startAnimation(toup);
                     decoViewLayout.clearAnimation();
                    decoViewLayout.setVisibility(View.INVISIBLE);

                     readyButton.setEnabled(false);
                    readyButton.setVisibility(View.INVISIBLE);
                }

                return;
            case R.id.backBtn:
                animateClick(backButton);
                onBackPressed();
                return;
            case R.id.lock:
                // Opens the subscription screen and passes the game's name as an extra.
                final Intent intent = new Intent(this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Color_Cupcake");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
                return;
            case R.id.animalChild:
                if (!this.paused) {
                    // Tapping the animal plays the greeting the shuffle put first and runs its
                    // happy animation.
                    this.mediaPlayer.playSound((Integer) soundIds.get(0));
                }
                animalHappy(animalChild);
                break;

            default:
                return;
        }

    }

    /**
     * Fills the plate step by putting each option's plate image in its first layer and tagging the
     * option with that colour name, in the same order as shuffledCakes.
     */
    private void plateArrange() {
        cell11.setImageResource(((CakeList) shuffledCakes.get(0)).getPlate());
        cell21.setImageResource(((CakeList) shuffledCakes.get(1)).getPlate());
        cell31.setImageResource(((CakeList) shuffledCakes.get(2)).getPlate());
        cell41.setImageResource(((CakeList) shuffledCakes.get(3)).getPlate());

        option1.setTag(((CakeList) shuffledCakes.get(0)).getColorName());
        option2.setTag(((CakeList) shuffledCakes.get(1)).getColorName());
        option3.setTag(((CakeList) shuffledCakes.get(2)).getColorName());
        option4.setTag(((CakeList) shuffledCakes.get(3)).getColorName());
    }

    /**
     * Plays the voice prompt for the current step. Step 0 also starts the moving hint hand and
     * chains "choose the", the target colour at 1000 ms and "plate" at 2000 ms; step 1 says one
     * phrase; steps 2 and 3 play nothing. Every path ends in enableAll, so this method is what
     * allows dragging to start.
     */
    private void soundDelay() {
      switch (step) {
        case 0:
          hintHand.setVisibility(View.VISIBLE);
          hintMove(hintHand);
          if (!paused) {
            mediaPlayer.playSound(R.raw.chose_the);
          }
          handler.postDelayed(
              new Runnable() {
                public void run() {
                  if (!paused) {
                      mediaPlayer.playSound(((CakeList) cakeList.get(0)).ColorSound);
                  }
                }
              },
              1000);
          handler.postDelayed(
              new Runnable() {
                  @Override
                  public void run() {
                      if (!paused) {
                          mediaPlayer.playSound(R.raw.plate);
                      }
                  }
              },
              2000);
          break;

        case 1:
          if (!paused) {
            mediaPlayer.playSound(R.raw.chose_the_right_color);
          }
          break;
          }
        enableAll();
    }



    /**
     * Enables the four options as a group; gameStart and each correct drop in makeCake disable
     * them again through disableAll.
     */
    private void enableAll(){
            option1.setEnabled(true);
            option2.setEnabled(true);
            option3.setEnabled(true);
            option4.setEnabled(true);

    }

    private void disableAll(){
        option1.setEnabled(false);
        option2.setEnabled(false);
        option3.setEnabled(false);
        option4.setEnabled(false);

    }

    /**
     * position indexes the same decoIcons list that was given to the adapter, so the topping
     * placed on the cake is the one tapped. The ready button then appears and pulses.
     */
    @Override
    public void onItemClick(View view, int position) {
        ((ImageView) ((LinearLayout) view).getChildAt(0)).getDrawable();
        decoPlate.setImageResource((Integer) decoIcons.get(position));
        readyButton.setVisibility(View.VISIBLE);
        Integer selectedDeco = (Integer) decoIcons.get(position);

        mediaPlayer.playSound(R.raw.drag_right);
        highLight(readyButton);
    }

    private void hintMove(ImageView drawingPencil) {

        // The height sets the hint distance: the hand moves down by half the screen, for example
        // 960 px on a 1920 px tall screen, and the move repeats without end.
        int width = ScreenWH.getWidth(this);
        int height = ScreenWH.getHeight(this);

         TranslateAnimation translate = new TranslateAnimation(0, 0, 0, height / 2.0f);

        AlphaCollectionHelper.configureAnimation(translate, 1500, -1, Animation.INFINITE);
        hintHand.startAnimation(translate);
        translate.setRepeatCount(Animation.INFINITE);
        translate.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                hintHand.setVisibility(View.VISIBLE);
            }

            public void onAnimationEnd(Animation animation) {
             }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });
    }

    /**
     * Moves the given hand left by a quarter of the screen width, repeating without end; on a 1080
     * px wide screen that is 270 px.
     */
    private void hintHandOfcakeEating(ImageView drawingPencil) {

        int width = ScreenWH.getWidth(this);
        int height = ScreenWH.getHeight(this);

        TranslateAnimation translate = new TranslateAnimation(0, -width / 4.0f, 0, 0);

        AlphaCollectionHelper.configureAnimation(translate, 1500, -1, Animation.INFINITE);
        drawingPencil.startAnimation(translate);
        translate.setRepeatCount(Animation.INFINITE);
        translate.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });
    }

   /**
    * Gives each option its own MyTouchListener, which reports to this activity's actionTouch
    * callbacks. It is called again every round, so each round attaches new listener objects.
    */
   @SuppressLint({"ClickableViewAccessibility"})
   private void setDragDop() {
       option1.setOnTouchListener(new MyTouchListener(this));
       option2.setOnTouchListener(new MyTouchListener(this));
       option3.setOnTouchListener(new MyTouchListener(this));
       option4.setOnTouchListener(new MyTouchListener(this));

    }

   /**
    * Any touch hides both hint hands. The sound then depends on dotsMode: numberOptions in the
    * number step and shuffledCakes otherwise, which are the lists that filled the options' images
    * and tags in that order. A touch on cakeLayout matches no option id, so it is silent.
    */
   @Override
   public void actionTouchDown(View view, MotionEvent event) {
       hintHand.clearAnimation();
       hintHand.setVisibility(View.INVISIBLE);

       eatHand.clearAnimation();
       eatHand.setVisibility(View.INVISIBLE);

       if (dotsMode) {
           cakeDotsSound(view);
       } else {
           cakeColorSound(view);
       }
   }

   @Override
   public void actionTouchMove(View view, MotionEvent event) {
   }

   @Override
   public void actionTouchUp(View view, MotionEvent event) {
   }



   // action on drag event
    @Override
    public void actionDragStarted(final View view, final View object, DragEvent event) {
        // Stops any animation on the dragged view once the drag begins.
        object.clearAnimation();


    }

    /**
     * The check is posted, so it runs after the current drag event has been dispatched. If no
     * target accepted the drop, the dragged option is shown again in its slot.
     */
    @Override
    public void actionDragEnded(final View view, final View object, final DragEvent event) {
        object.post(new Runnable() {
            public void run() {
                if (dropEventNotHandled(event)) {
                    object.setVisibility(View.VISIBLE);

                }
            }

        });
    }

    @Override
    public void actionDrop(View view, View object, DragEvent event) {
        // view is the drop target and object is the dragged view. Depending on the step, the tags
        // are String colour names or Integer counts, so "Pink" matches only "Pink" and Integer 7
        // matches only Integer 7.
        if (object.getTag().equals(view.getTag())) {

            object.setVisibility(View.INVISIBLE);
            view.setVisibility(View.VISIBLE);
            startOneShotParticle(view);
            makeCake(view);

            if (!paused) {
                mediaPlayer.playSound(R.raw.drag_right);
            }
        } else {
            if (!paused) {
                mediaPlayer.playSound(R.raw.drag_wrong);
            }
            object.setVisibility(View.VISIBLE);
              // A wrong drop takes a point away.
              correctCount--;

        }

        // makeCake re-arms needsSave before this check, so every correct drop saves. A wrong drop
        // saves only while the flag is still armed, which means only when it is the activity's
        // very first drop.
        if (this.needsSave) {
            this.needsSave = false;
            this.scoreUpdater.saveToDataBase(1, this.correctCount, getString(R.string.col_cupcake), false);
        }

    }


    /**
     * The id of the drop target chooses the branch. For wholePlate, step chooses which layer to
     * build and which options come next; for animalChild, the cake is eaten and the coin reward
     * follows.
     */
    private void makeCake(View view) {

        switch (view.getId()) {
            case R.id.plateWhole:
                if (!paused) {
                    mediaPlayer.speakApplause();
                }
                // Plate step: the plate takes the target colour, and the mould options pop up
                // after a second.
                if (step == 0) {
                    plateImage.setVisibility(View.VISIBLE);
                    plateImage.setImageResource(((CakeList) cakeList.get(0)).getPlate());
                     cupPopUp();
                    disableAll();

                } else if (step == 1) {

                    // Mould step: the target's mould and pattern go into the first two layers of
                    // plateModFrame, and the number options come next with the hint hidden.
                    cakeLayout.setVisibility(View.VISIBLE);

                    ((ImageView) plateModFrame.getChildAt(0)).setImageResource(((CakeList) cakeList.get(0)).getMould());
                    ((ImageView) plateModFrame.getChildAt(1)).setImageResource(((CakeList) cakeList.get(0)).getPattern());
                    ImageView thirdLayer = (ImageView) plateModFrame.getChildAt(2);

                    plateModFrame.setVisibility(View.VISIBLE);
                    nextOptionCupCake();
                    disableAll();
                    hintButton.setVisibility(View.INVISIBLE);

                } else if (step == 2) {
                    // Dot-count step: the plain cupcake is shown, dotsMode is turned off so
                    // touches speak colours again, and the number badge is hidden.
                    cupcakePlate.setImageResource(R.drawable.cupcake);
                    nextOptionCream();
                    disableAll();
                    dotsMode = false;
                     hintButton.setVisibility(View.VISIBLE);
                    numberBackground.setVisibility(View.INVISIBLE);
                    numberText.setVisibility(View.INVISIBLE);

                } else if (step == 3) {

                    // Cream step: the target's cream is shown; after this, step reaches 4 below.
                    cremePlate.setImageResource(((CakeList) cakeList.get(0)).getCreme());
                    disableAll();

                }

                break;
            // Feeding: the cake was dropped on the animal. Two seconds later the coin shows, and
            // its fall leads to the animal leaving and then to the reward or the next round.
            case R.id.animalChild:
                if (!this.paused) {
                    this.mediaPlayer.playSound(R.raw.chewing_food);
                }
                animalHappy(animalChild);
                this.handler.postDelayed(new Runnable() {
                    public void run() {
                        coin.setVisibility(View.VISIBLE);
                        startCoinGet(CupCakeGameActivity.this, coin);
                    }
                }, 2000);
                break;
        }
        // For example, the cream drop moves step from 3 to 4 and opens the topping list; the later
        // drop on the animal moves it from 4 to 5 and skips this block.
        step++;
        if (step == 4) {

            readyButton.setEnabled(true);
            hintButton.clearAnimation();
            hintButton.setVisibility(View.INVISIBLE);
            toppingVisible(decoViewLayout);

            decoPlate.getDrawable();

         }
         // Stays disabled until the next popUp enables it 2800 ms later.
         hintButton.setEnabled(false);
        correctCount++;
        needsSave = true;
     }

    /**
     * Hides the options at once, then one second later fills them with dot-count cupcakes,
     * switches on dotsMode and pops them up.
     */
    private void nextOptionCupCake() {
        this.option1.setVisibility(View.INVISIBLE);
        this.option2.setVisibility(View.INVISIBLE);
        this.option3.setVisibility(View.INVISIBLE);
        this.option4.setVisibility(View.INVISIBLE);

        this.handler.postDelayed(new Runnable() {
            public void run() {
                showCupCakeOptions(CupCakeGameActivity.this);
                delayOffset = 0;
                dotsMode =true;
                popUpOptions(CupCakeGameActivity.this);

             }


        }, 1000);
    }

    /**
     * popUp only posts delayed reveals, the first at 500 ms, so creamOption, which runs after it
     * in the same runnable, has set the images and tags before any option appears. wholePlate's
     * tag goes from the number back to the target colour name so the cream options can match.
     */
    private void nextOptionCream() {
        this.option1.setVisibility(View.INVISIBLE);
        this.option2.setVisibility(View.INVISIBLE);
        this.option3.setVisibility(View.INVISIBLE);
        this.option4.setVisibility(View.INVISIBLE);

        this.handler.postDelayed(new Runnable() {
            public void run() {
                delayOffset = 0;
                popUpOptions(CupCakeGameActivity.this);
                wholePlate.setOnDragListener(new MyDragListener(CupCakeGameActivity.this));
                wholePlate.setTag(((CakeList) cakeList.get(0)).getColorName());
                showCreamOptions(CupCakeGameActivity.this);


            }

        }, 1000);
    }

    /**
     * Hides the options at once, then one second later fills them with moulds and pops them up.
     */
    private void cupPopUp() {

        this.option1.setVisibility(View.INVISIBLE);
        this.option2.setVisibility(View.INVISIBLE);
        this.option3.setVisibility(View.INVISIBLE);
        this.option4.setVisibility(View.INVISIBLE);
        this.handler.postDelayed(new Runnable() {
            public void run() {
                arrangeOptions(CupCakeGameActivity.this);
                delayOffset = 0;
                popUpOptions(CupCakeGameActivity.this);
             }

        }, 1000);
    }

    // animation
    private void coinGet(ImageView imageView) {

        final ImageView coinView = imageView;
        int width = ScreenWH.getWidth(this);
        int height = ScreenWH.getHeight(this);

        TranslateAnimation translate = new TranslateAnimation(0, 0, 0, height / 2.0f);

        translate.setDuration(800);
        translate.setFillAfter(true);
        coinView.startAnimation(translate);
        translate.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                if (!CupCakeGameActivity.this.paused) {

                    mediaPlayer.playSound(R.raw.coins);
                }
            }

            public void onAnimationEnd(Animation animation) {
                coinView.clearAnimation();

                coinView.setVisibility(View.INVISIBLE);
                startAnimalChildGone(CupCakeGameActivity.this, animalChild);

            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Plays the fade in-and-out animation on the given image to draw attention to it.
     */
    private void highLight(ImageView highLightImage) {
        Animation fade = AnimationUtils.loadAnimation(this, R.anim.fade_in_out);
        highLightImage.startAnimation(fade);
    }

    /**
     * Turns the finished cake into the drag source and the animal into the drop target. Both tags
     * are the same Integer, so this drop always counts as correct in actionDrop, and the moving
     * hand shows the gesture.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    private void eatingCake() {
        readyButton.clearAnimation();
        readyButton.setVisibility(View.INVISIBLE);
        cakeLayout.setOnTouchListener(new MyTouchListener(this));
        animalChild.clearAnimation();
         animalChild.setEnabled(true);
        animalChild.setVisibility(View.VISIBLE);
        animalChild.setOnDragListener(new MyDragListener(this));
        int animalMaxSteps = 3;

        // The value only has to be equal on both views; actionDrop compares the tags with equals.
        cakeLayout.setTag(animalMaxSteps);
        animalChild.setTag(animalMaxSteps);
        hintHandOfcakeEating(eatHand);

    }

    /**
     * Plays the bounce animation on the view with its duration forced to 100 ms.
     */
    private void animateClick(View view) {

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);

    }

    /**
     * The animal's animation resource has to be an AnimationDrawable, because the cast below
     * depends on it. After 2000 ms the frames stop and the still image of the same animal comes
     * back.
     */
    private void animalHappy(final ImageView imageView) {

        imageView.setImageResource(((MagicHatAnimals) animalList.get(0)).getAnimalAnimation());

        final AnimationDrawable frameAnimation = (AnimationDrawable) imageView.getDrawable();
        frameAnimation.start();

        Runnable r = new Runnable() {
            public void run() {

                frameAnimation.stop();
                int image = ((MagicHatAnimals) animalList.get(0)).getAnimalImgs();
                imageView.setImageResource(image);


            }

        };
        if (handler != null) {
             handler.postDelayed(r, 2000);
        }
    }

    /**
     * Slides the animal in from 2000 px off to the left over one second. When it ends,
     * animalArrivals is incremented, the ready button is enabled and pulsed, and eatingCake
     * starts.
     */
    private void animalChildCome(final ImageView imageView) {

        final ImageView eatChild = imageView;
         Animation animChild = new TranslateAnimation(-2000, 0, 0, 0);
        animChild.setDuration(1000);
        animChild.setFillAfter(true);
        eatChild.startAnimation(animChild);


        animChild.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                if (!CupCakeGameActivity.this.paused) {
                    mediaPlayer.playSound(R.raw.boy_hi);
                }
            }

            public void onAnimationEnd(Animation animation) {
                eatChild.setVisibility(View.VISIBLE);
                animalChild.setImageResource(((MagicHatAnimals) animalList.get(0)).getAnimalImgs());
                highlightView(CupCakeGameActivity.this, readyButton);
                animalArrivals++;
                readyButton.setEnabled(true);
                startEatingCake(CupCakeGameActivity.this);


            }


            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });

    }


    /**
     * Slides the animal 3000 px to the right. Because it does not fill after, the animal would
     * jump back, which is why it is hidden at the end.
     */
    private void animalChildGone(final ImageView eatChild) {

        Animation slideOut = new TranslateAnimation(0, 3000, 0, 0);
        slideOut
.setDuration(1000);
        slideOut
.setFillAfter(false);

        eatChild.startAnimation(slideOut
);

        slideOut
.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {

            }

            public void onAnimationEnd(Animation animation) {
               // round is 0, 1 and 2 after the first three cakes, so those end in gameRestart,
               // which counts up; the fourth cake ends with round equal to 3 and shows the reward
               // instead.
               if(round==3){
                   if (!CupCakeGameActivity.this.paused) {
                       mediaPlayer.playSound(R.raw.clap);
                   }
                   showRewardScreen(CupCakeGameActivity.this);
               }else {
                   restartGame(CupCakeGameActivity.this);

               }

                eatChild.setVisibility(View.INVISIBLE);

            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Option N speaks shuffledCakes entry N-1, the same entry that filled its images and tag.
     */
    private void cakeColorSound(View view) {
        switch (view.getId()) {
            case R.id.opt1:
                if (!paused) {
                    mediaPlayer.playSound(((CakeList) shuffledCakes.get(0)).ColorSound);
                }
                break;
            case R.id.opt2:
                if (!paused) {
                    mediaPlayer.playSound(((CakeList) shuffledCakes.get(1)).ColorSound);
                }
                break;
            case R.id.opt3:
                if (!paused) {
                    mediaPlayer.playSound(((CakeList) shuffledCakes.get(2)).ColorSound);
                }
                break;
            case R.id.opt4:
                if (!paused) {
                    mediaPlayer.playSound(((CakeList) shuffledCakes.get(3)).ColorSound);
                }
                break;
        }
    }

    /**
     * Option N speaks numberOptions entry N-1, the same entry that filled its dot picture and tag.
     */
    private void  cakeDotsSound(View view) {
        switch (view.getId()) {
            case R.id.opt1:
                if (!paused) {
                    mediaPlayer.playSound(((CakeNumber) numberOptions.get(0)).getNumSound());
                }
                break;
            case R.id.opt2:
                if (!paused) {
                    mediaPlayer.playSound(((CakeNumber) numberOptions.get(1)).getNumSound());
                }
                break;
            case R.id.opt3:
                if (!paused) {
                    mediaPlayer.playSound(((CakeNumber) numberOptions.get(2)).getNumSound());
                }
                break;
            case R.id.opt4:
                if (!paused) {
                    mediaPlayer.playSound(((CakeNumber) numberOptions.get(3)).getNumSound());
                }
                break;

        }
    }

    /**
     * Shuffles the counts 1 to 9 and makes the first one the target. It is shown as text and put
     * on wholePlate as an Integer tag. For example, if 7 comes first, the badge reads 7, and the
     * options might be 7, 2, 9 and 4 in random slots; taking indexes 0 to 3 keeps the target among
     * them.
     */
    private void cupCakeNumber(){
        this.cakeNumbers = new ArrayList();
        this.cakeNumbers.clear();
        this.cakeNumbers.add(new CakeNumber(R.drawable.cupcake_1, 1, R.raw.n_1));
        this.cakeNumbers.add(new CakeNumber(R.drawable.cupcake_2, 2, R.raw.n_2));
        this.cakeNumbers.add(new CakeNumber(R.drawable.cupcake_3, 3, R.raw.n_3));
        this.cakeNumbers.add(new CakeNumber(R.drawable.cupcake_4, 4, R.raw.n_4));
        this.cakeNumbers.add(new CakeNumber(R.drawable.cupcake_5, 5, R.raw.n_5));
        this.cakeNumbers.add(new CakeNumber(R.drawable.cupcake_6, 6, R.raw.n_6));
        this.cakeNumbers.add(new CakeNumber(R.drawable.cupcake_7, 7, R.raw.n_7));
        this.cakeNumbers.add(new CakeNumber(R.drawable.cupcake_8, 8, R.raw.n_8));
        this.cakeNumbers.add(new CakeNumber(R.drawable.cupcake_9, 9, R.raw.n_9));
        Collections.shuffle(this.cakeNumbers);
        numberText.setText(" ");
        numberBackground.setVisibility(View.VISIBLE);
        numberText.setVisibility(View.VISIBLE);
        numberText.setText(String.valueOf(((CakeNumber) this.cakeNumbers.get(0)).getCakeNum()));
        plateModFrame.setTag(Integer.valueOf(((CakeNumber) this.cakeNumbers.get(0)).getCakeNum()));
        wholePlate.setTag(Integer.valueOf(((CakeNumber) this.cakeNumbers.get(0)).getCakeNum()));
        // Clears the upper layers left from the mould step so that only the base cupcake and the
        // dot picture show.
        cell13.setImageResource(0);
        cell23.setImageResource(0);
        cell33.setImageResource(0);
        cell43.setImageResource(0);
        cell12.setImageResource(0);
        cell22.setImageResource(0);
        cell32.setImageResource(0);
        cell42.setImageResource(0);

        this.numberOptions = new ArrayList();
        this.numberOptions.clear();
        this.numberOptions.add((CakeNumber) this.cakeNumbers.get(0));
        this.numberOptions.add((CakeNumber) this.cakeNumbers.get(1));
        this.numberOptions.add((CakeNumber) this.cakeNumbers.get(2));
        this.numberOptions.add((CakeNumber) this.cakeNumbers.get(3));

        Collections.shuffle(this.numberOptions);

        this.cell11.setImageResource(R.drawable.cupcake);
        this.cell12.setImageResource(((CakeNumber) this.numberOptions.get(0)).getCupCake());

        this.cell21.setImageResource(R.drawable.cupcake);
        this.cell22.setImageResource(((CakeNumber) this.numberOptions.get(1)).getCupCake());

        this.cell31.setImageResource(R.drawable.cupcake);
        this.cell32.setImageResource(((CakeNumber) this.numberOptions.get(2)).getCupCake());

        this.cell41.setImageResource(R.drawable.cupcake);
        this.cell42.setImageResource(((CakeNumber) this.numberOptions.get(3)).getCupCake());

        this.option1.setTag(Integer.valueOf(((CakeNumber) this.numberOptions.get(0)).getCakeNum()));
        this.option2.setTag(Integer.valueOf(((CakeNumber) this.numberOptions.get(1)).getCakeNum()));
        this.option3.setTag(Integer.valueOf(((CakeNumber) this.numberOptions.get(2)).getCakeNum()));
        this.option4.setTag(Integer.valueOf(((CakeNumber) this.numberOptions.get(3)).getCakeNum()));

    }

    /**
     * Cream step: clears the upper layers, reshuffles the four colours and puts each one's cream
     * in its option, tagged by colour name so it matches the target tag restored in
     * nextOptionCream.
     */
    private void creamOption() {
         cell13.setImageResource(0);
        cell23.setImageResource(0);
        cell33.setImageResource(0);
        cell43.setImageResource(0);
        cell12.setImageResource(0);
        cell22.setImageResource(0);
        cell32.setImageResource(0);
        cell42.setImageResource(0);

        Collections.shuffle(this.shuffledCakes);

        this.cell11.setImageResource(((CakeList) this.shuffledCakes.get(0)).getCreme());
        this.cell21.setImageResource(((CakeList) this.shuffledCakes.get(1)).getCreme());
        this.cell31.setImageResource(((CakeList) this.shuffledCakes.get(2)).getCreme());
        this.cell41.setImageResource(((CakeList) this.shuffledCakes.get(3)).getCreme());

        this.option1.setTag(((CakeList) this.shuffledCakes.get(0)).getColorName());
        this.option2.setTag(((CakeList) this.shuffledCakes.get(1)).getColorName());
        this.option3.setTag(((CakeList) this.shuffledCakes.get(2)).getColorName());
        this.option4.setTag(((CakeList) this.shuffledCakes.get(3)).getColorName());

    }

    /**
     * Hides the options and fills a horizontal list with the seven toppings in random order;
     * tapping one goes to onItemClick.
     */
    private void decorateObject() {
        option1.setVisibility(View.INVISIBLE);
        option2.setVisibility(View.INVISIBLE);
        option3.setVisibility(View.INVISIBLE);
        option4.setVisibility(View.INVISIBLE);
         decoIcons = new ArrayList();
         decoIcons.clear();
         decoIcons.add(R.drawable.cupcake_dec2);
         decoIcons.add(R.drawable.cupcake_dec3);
         decoIcons.add(R.drawable.cupcake_dec4);
         decoIcons.add(R.drawable.cupcake_dec5);
         decoIcons.add(R.drawable.cupcake_dec6);
         decoIcons.add(R.drawable.cupcake_dec7);
         decoIcons.add(R.drawable.cupcake_dec8);

        Collections.shuffle(decoIcons);

        final RecyclerView recyclerView = findViewById(R.id.decoList);
        // 0 is the horizontal orientation of LinearLayoutManager.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
         toppingAdapter = new ToppingRecyclerViewAdapter(this, decoIcons);
        toppingAdapter.setClickListener(this);
        recyclerView.setAdapter(toppingAdapter);

        // Scrolls to the last topping at 1000 ms and back to the first at 2000 ms, so the whole
        // row is shown once.
        recyclerView.postDelayed(new Runnable() {
            public void run() {
                int PositionNext = decoIcons.size() - 1;
                recyclerView.smoothScrollToPosition(PositionNext);


            }

        }, 1000);
        recyclerView.postDelayed(new Runnable() {
            public void run() {
                recyclerView.smoothScrollToPosition(0);


            }

        }, 2000);

    }

    /**
     * Emits a single burst of 10 star particles from the view, each living 600 ms.
     */
    private void startOneShotParticle(View view) {
        new ParticleSystem(this, 10, R.drawable.effect_star3, 600)
                .setSpeedRange(0.45f, 0.5f)
                .oneShot(view, 10);
    }


    /**
     * Drops the topping panel in from 2000 px above over one second. It cuts the current audio for
     * a sparkle sound, and the topping list is built when it lands.
     */
    private void toppingVisible(View toppingView) {

        Animation animationPlate = new TranslateAnimation(0, 0, -2000, 0);
        animationPlate.setDuration(1000);
        animationPlate.setFillAfter(true);
        toppingView.startAnimation(animationPlate);
        animationPlate.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                mediaPlayer.StopMp();
                if (!(CupCakeGameActivity.this.paused)) {
                    mediaPlayer.playSound(R.raw.random_effect_sparkle);

                }
            }

            public void onAnimationEnd(Animation animation) {
                showDecoration(CupCakeGameActivity.this);
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void showBalloon_or_Sticker() {

        // A value of 1 opens the sticker book and 2 opens the diamond reward, both after storing
        // an intent for this game in MyConstant.intent and finishing; any other value plays the
        // rocket here.
        int showParticle = GameHelpers.randomIndex(3);
        if (showParticle == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), CupCakeGameActivity.class);
            finish();
            Intent intent = new Intent(this, StickerBookActivity.class);
            startActivity(intent);
        } else if (showParticle == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), CupCakeGameActivity.class);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));
        } else {

            startBalloon();
        }

    }


    private void startBalloon() {
        // Nothing is shown unless the rocket reports that it is ready.
        if (rocketAnimation != null && rocketAnimation.isItReady()) {
            GameHelpers.appendIntAndLog(new StringBuilder("TempData.BALLOON_WIDTH: "), "dsds", TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            rocketAnimation.start(15);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Removes every pending runnable so none runs against a destroyed activity, then stops the
        // audio.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        mediaPlayer.StopMp();

    }

    /**
     * These static forwarders let the anonymous runnables and listeners above call the private
     * methods and reach the handler.
     */
    public static Handler getHandler(CupCakeGameActivity activity) {
        return activity.handler;
    }

    public static void startCoinGet(CupCakeGameActivity activity, ImageView imageView) {
        activity.coinGet(imageView);
    }

    public static void highlightView(CupCakeGameActivity activity, ImageView highlightImage) {
        activity.highLight(highlightImage);
    }

    public static void startEatingCake(CupCakeGameActivity activity) {
        activity.eatingCake();
    }

    public static void popUpOptions(CupCakeGameActivity activity) {
        activity.popUp();
    }

    public static void showRewardScreen(CupCakeGameActivity activity) {
        activity.showBalloon_or_Sticker();
    }

    public static void playPromptSound(CupCakeGameActivity activity) {
        activity.soundDelay();
    }

    public static void arrangeOptions(CupCakeGameActivity activity) {
        activity.optionArrange();
    }

    public static void showCupCakeOptions(CupCakeGameActivity activity) {
        activity.cupCakeNumber();
    }

    public static void showCreamOptions(CupCakeGameActivity activity) {
        activity.creamOption();
    }

    public static void showDecoration(CupCakeGameActivity activity) {
        activity.decorateObject();
    }

    public static void startGame(CupCakeGameActivity activity) {
        activity.gameStart();
    }

    public static void restartGame(CupCakeGameActivity activity) {
        activity.gameRestart();
    }

    public static void startAnimalChildGone(CupCakeGameActivity activity, ImageView imageView) {
        activity.animalChildGone(imageView);
    }

    public static boolean isDropUnhandled(CupCakeGameActivity activity, DragEvent event) {
        return activity.dropEventNotHandled(event);

    }

    /**
     * For a drag-ended event, getResult is false when no listener accepted the drop.
     */
    private boolean dropEventNotHandled(DragEvent dragEvent) {

        return !dragEvent.getResult();
    }

}
