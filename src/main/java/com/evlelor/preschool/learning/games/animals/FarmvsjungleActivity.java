/*
 * Runs a sorting game in which each round a train slides in carrying one farm animal and one wild
 * animal, and the child drags each one onto a fence slot (tag "1") or a stone slot (tag "2").
 * onCreate fills the animal lists in init, shuffles them in gameSetUp and starts the first round
 * through animalSetUp and trainsCome. Each correct drop goes from actionDrop to imgSet, which
 * fills the slot; after two correct drops trainsRun slides the train out and advances animalIndex,
 * and TrainDepartureListener starts the next round after a 1 s delay on the shared handler. After
 * ten correct drops the scores are saved through ScoreUpdater and a game-over dialog offers to
 * exit or to open the fish game.
 */
package com.evlelor.preschool.learning.games.animals;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.DragEvent;
import android.view.Gravity;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Acts as its own click listener and as the callback target for MyTouchListener and
 * MyDragListener, so touch and drop logic for every draggable item and slot ends up in the action
 * methods below.
 */
public class FarmvsjungleActivity extends AppCompatActivity implements View.OnClickListener, MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {

    /**
     * Set in onBackPressed so that a drop arriving while the activity is closing no longer calls
     * imgSet.
     */
    private boolean isBackPressed;
    public MyMediaPlayer mediaPlayer;
    public DataBaseHelper dataBaseHelper;
    public SharedPreference preferences;


    public ImageView backButton;
    public ImageView engineButton;
    public ConstraintLayout mainLayout;
    public ImageView itemView1, itemView2;
    public ImageView stoneView1, stoneView2, stoneView3, stoneView4, stoneView5;
    public ImageView fenceView1, fenceView2, fenceView3, fenceView4, fenceView5;
    public ImageView smokeView;
    public LinearLayout lockLayout;

    private int screenWidth,screenHeight;

    /**
     * Raw lists of AnimalFirmWildModel, which is why every read below casts. Entries at the same
     * animalIndex form one round's pair.
     */
    public final ArrayList wildAnimals = new ArrayList<>();
    public final ArrayList farmAnimals = new ArrayList<>();
    /**
     * Holds the first farm and first wild entry as added in init, taken before gameSetUp shuffles
     * the lists.
     */
    public final ArrayList selectedAnimals = new ArrayList<>();


    /**
     * Shared by the delayed game-over post and by TrainDepartureListener's next-round post.
     * onBackPressed clears and nulls it, so the listener recreates it when it finds null.
     */
    private Handler handler = new Handler();

    /**
     * Correct drops in the current round; trainsRun resets it once it reaches 2.
     */
    public int moveCount = 0;
    /**
     * Correct drops over the whole game; 10 fills all five fence and five stone slots and ends the
     * game.
     */
    public int matchedCount = 0;

    /**
     * Decides which item view carries the farm animal: when it is 1 the farm animal goes to
     * itemView1, otherwise the two are swapped. It is chosen once per activity instance, so every
     * round keeps the same layout.
     */
    public final int sideOrder = androidx.core.app.GameHelpers.randomIndex(2);

    private int animalIndex;

    /**
     * score goes up on a correct drop and down on a wrong one, while sessionScore only goes up;
     * both are handed to ScoreUpdater and reset after saving.
     */
    public int score, sessionScore;
    public ArrayList gameList;
    public ScoreUpdater scoreUpdater;

    /**
     * Slides the given layout in from 3200 px to the left to its resting place over 3 s and keeps
     * the end position because of setFillAfter.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void trainsCome(View view) {

        Animation anim = new TranslateAnimation(-3200, 0, 0, 0);
        anim.setDuration(3000);
        anim.setFillAfter(true);
        view.startAnimation(anim);

        // The engine button is blocked during the slide and re-enabled in onAnimationEnd.
        engineButton.setEnabled(false);
        engineButton.setFocusable(false);

        // Removing the touch listeners stops the child from starting a drag while the items are
        // still moving; onAnimationEnd installs fresh MyTouchListener instances.
        itemView1.setOnTouchListener(null);
        itemView2.setOnTouchListener(null);


        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.train_anim);
                // Items hidden by a drop or by TrainDepartureListener become visible again as the
                // new train arrives.
                itemView1.setVisibility(View.VISIBLE);
                itemView2.setVisibility(View.VISIBLE);
                view.setEnabled(false);
            }

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onAnimationEnd(Animation animation) {
                engineButton.setEnabled(true);
                engineButton.setFocusable(true);

                itemView1.setOnTouchListener(new MyTouchListener(FarmvsjungleActivity.this));
                itemView2.setOnTouchListener(new MyTouchListener(FarmvsjungleActivity.this));
                view.setEnabled(true);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Loads the round at animalIndex into the two item views, giving each the image and the tag
     * ("1" farm, "2" wild) that actionDrop compares with the slot tags. The bound is farmAnimals'
     * size (seven entries), the shorter list; past it nothing happens, so no train arrives.
     */
    private void animalSetUp() {
        if (animalIndex < farmAnimals.size()) {

            if (sideOrder == 1) {
                itemView1.setImageResource(((AnimalFirmWildModel) farmAnimals.get(animalIndex)).getImgAnmal());
                itemView2.setImageResource(((AnimalFirmWildModel) wildAnimals.get(animalIndex)).getImgAnmal());
                itemView2.setTag(((AnimalFirmWildModel) wildAnimals.get(animalIndex)).getSetTag());
                itemView1.setTag(((AnimalFirmWildModel) farmAnimals.get(animalIndex)).getSetTag());
            } else {
                itemView2.setImageResource(((AnimalFirmWildModel) farmAnimals.get(animalIndex)).getImgAnmal());
                itemView1.setImageResource(((AnimalFirmWildModel) wildAnimals.get(animalIndex)).getImgAnmal());
                itemView1.setTag(((AnimalFirmWildModel) wildAnimals.get(animalIndex)).getSetTag());
                itemView2.setTag(((AnimalFirmWildModel) farmAnimals.get(animalIndex)).getSetTag());
            }

            // The train animation and the smoke frame animation start together; the drawable must
            // be set before getDrawable can be cast to AnimationDrawable.
            trainsCome(mainLayout);
            smokeView.setImageResource(R.drawable.smoke_animation);
            AnimationDrawable animationDrawable = (AnimationDrawable) smokeView.getDrawable();
            animationDrawable.start();
        }

    }


    /**
     * Called only for a correct drop: it shows the current round's animal in the slot it landed
     * in, plays that animal's spoken name and disables the slot. The list read (farm or wild) is
     * picked by slot id, which matches because only a farm item's tag equals a fence tag.
     */
    @SuppressLint("NonConstantResourceId")
    private void imgSet(ImageView imageView) {

        moveCount += 1;
        // Stops any sound still playing, such as the touch-down sound, before the name is played.
        mediaPlayer.StopMp();

        switch (imageView.getId()) {
//farms
            case R.id.fenceA1:
                fenceView1.setImageResource(((AnimalFirmWildModel) farmAnimals.get(animalIndex)).getImgAnmal());
                mediaPlayer.playSound(((AnimalFirmWildModel) farmAnimals.get(animalIndex)).getSpeakAnimal());
                fenceView1.setEnabled(false);
                matchedCount += 1;
                break;
            case R.id.fenceA2:
                fenceView2.setImageResource(((AnimalFirmWildModel) farmAnimals.get(animalIndex)).getImgAnmal());
                mediaPlayer.playSound(((AnimalFirmWildModel) farmAnimals.get(animalIndex)).getSpeakAnimal());
                fenceView2.setEnabled(false);
                matchedCount += 1;
                break;
            case R.id.fenceA3:
                fenceView3.setImageResource(((AnimalFirmWildModel) farmAnimals.get(animalIndex)).getImgAnmal());
                mediaPlayer.playSound(((AnimalFirmWildModel) farmAnimals.get(animalIndex)).getSpeakAnimal());
                fenceView3.setEnabled(false);
                matchedCount += 1;
                break;
            case R.id.fenceA4:
                fenceView4.setImageResource(((AnimalFirmWildModel) farmAnimals.get(animalIndex)).getImgAnmal());
                mediaPlayer.playSound(((AnimalFirmWildModel) farmAnimals.get(animalIndex)).getSpeakAnimal());
                fenceView4.setEnabled(false);
                matchedCount += 1;
                break;
            case R.id.fenceA5:
                fenceView5.setImageResource(((AnimalFirmWildModel) farmAnimals.get(animalIndex)).getImgAnmal());
                mediaPlayer.playSound(((AnimalFirmWildModel) farmAnimals.get(animalIndex)).getSpeakAnimal());
                fenceView5.setEnabled(false);
                matchedCount += 1;
                break;

            //wild
            case R.id.stoneA1:
                stoneView1.setImageResource(((AnimalFirmWildModel) wildAnimals.get(animalIndex)).getImgAnmal());
                mediaPlayer.playSound(((AnimalFirmWildModel) wildAnimals.get(animalIndex)).getSpeakAnimal());
                stoneView1.setEnabled(false);
                matchedCount += 1;
                break;
            case R.id.stoneA2:
                stoneView2.setImageResource(((AnimalFirmWildModel) wildAnimals.get(animalIndex)).getImgAnmal());
                mediaPlayer.playSound(((AnimalFirmWildModel) wildAnimals.get(animalIndex)).getSpeakAnimal());
                stoneView2.setEnabled(false);
                matchedCount += 1;
                break;
            case R.id.stoneA3:
                stoneView3.setImageResource(((AnimalFirmWildModel) wildAnimals.get(animalIndex)).getImgAnmal());
                mediaPlayer.playSound(((AnimalFirmWildModel) wildAnimals.get(animalIndex)).getSpeakAnimal());
                stoneView3.setEnabled(false);
                matchedCount += 1;
                break;
            case R.id.stoneA4:
                stoneView4.setImageResource(((AnimalFirmWildModel) wildAnimals.get(animalIndex)).getImgAnmal());
                mediaPlayer.playSound(((AnimalFirmWildModel) wildAnimals.get(animalIndex)).getSpeakAnimal());
                stoneView4.setEnabled(false);
                matchedCount += 1;
                break;
            case R.id.stoneA5:
                stoneView5.setImageResource(((AnimalFirmWildModel) wildAnimals.get(animalIndex)).getImgAnmal());
                mediaPlayer.playSound(((AnimalFirmWildModel) wildAnimals.get(animalIndex)).getSpeakAnimal());
                stoneView5.setEnabled(false);
                matchedCount += 1;
                break;
            default:
                break;
        }
        // Two correct drops mean both items of this round are placed, so the train leaves.
        if (moveCount == 2) {
            trainsRun(mainLayout);
        }

        // On the fifth round both this branch and trainsRun run; TrainDepartureListener checks
        // matchedCount so no sixth round is set up, and the game-over dialog follows 1 s later
        // unless onBackPressed has already cleared the handler.
        if (matchedCount == 10) {
            scoreUpdater.saveToDataBase(sessionScore, score, getString(R.string.an_sorting), false);
            score = 0;
            sessionScore = 0;
            handler.postDelayed(() -> playClapAndGameOver(), 1000);
        }

    }

    /**
     * Sizes the dialog background from the screen: for a 1920 x 1080 screen, height = 1080 -
     * 1080/7 = 926 and width = 1920 - 1080/5 = 1704. It relies on screenWidth and screenHeight set
     * in onCreate.
     */
    private void gameOver() {

        int height = screenHeight - screenHeight/7;
        int width = screenWidth - screenHeight/5;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        params.height = height;
        params.width = width;
        params.gravity = Gravity.CENTER;

        final Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
        // The window is kept non-focusable while it is shown and made focusable again afterwards,
        // so showing it does not take focus before the navigation-hiding settings from
        // Utils.hideNavigationDialog apply.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_diff_game_over);
        Utils.hideNavigationDialog(dialog);
        FrameLayout bg = dialog.findViewById(R.id.bg_dialog);
        ImageView replayButton = dialog.findViewById(R.id.replay);

        replayButton.setImageResource(R.drawable.amazing);
        bg.setLayoutParams(params);

        dialog.findViewById(R.id.close).setOnClickListener(view -> dismissDialogAndExit(dialog,view));

        replayButton.setOnClickListener(view -> dismissDialogAndOpenFishGame(dialog,view));

        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Goes through onBackPressed so the score is saved, pending posts are cancelled and sound is
     * stopped, as with the back button.
     */
    void dismissDialogAndExit(Dialog dialog, View view) {
        mediaPlayer.playSound(R.raw.click);
        dialog.dismiss();
        onBackPressed();
    }

    /**
     * Finishes this game before starting FishTrashGameActivity, so back from the fish game does
     * not return here.
     */
    void dismissDialogAndOpenFishGame(Dialog dialog, View view) {
        dialog.dismiss();
        mediaPlayer.playSound(R.raw.click);
        finish();
        startActivity(new Intent(this, FishTrashGameActivity.class));
    }

    /**
     * Gives every clicked view a short 100 ms bounce before the click is handled.
     */
    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        animateClick(v);

        // The lock case opens the subscription screen and passes the game name under the
        // "Game_Name" extra.
        switch (v.getId()) {
            case R.id.btnBack:
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
                break;
            case R.id.engine:
                mediaPlayer.playSound(R.raw.boy_hi);
                break;
            case R.id.lock:
                Intent intent = new Intent(this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Animals_Sorting");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;

            default:
                break;
        }
    }


    /**
     * Starts a fresh game: shuffles both lists so each game gets a different order and pairing,
     * makes the ten slots clickable, clears their images with resource 0 and loads round 0.
     */
    private void gameSetUp() {
        Collections.shuffle(farmAnimals);
        Collections.shuffle(wildAnimals);

        fenceView1.setClickable(true);
        fenceView2.setClickable(true);
        fenceView3.setClickable(true);
        fenceView4.setClickable(true);
        fenceView5.setClickable(true);

        stoneView1.setClickable(true);
        stoneView2.setClickable(true);
        stoneView3.setClickable(true);
        stoneView4.setClickable(true);
        stoneView5.setClickable(true);

        fenceView1.setImageResource(0);
        fenceView2.setImageResource(0);
        fenceView3.setImageResource(0);
        fenceView4.setImageResource(0);
        fenceView5.setImageResource(0);

        stoneView1.setImageResource(0);
        stoneView2.setImageResource(0);
        stoneView3.setImageResource(0);
        stoneView4.setImageResource(0);
        stoneView5.setImageResource(0);

        animalIndex = 0;
        animalSetUp();
    }

    /**
     * The lock overlay is refreshed on each resume, so returning from SubscriptionActivity after
     * subscribing hides it.
     */
    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);


        if (!preferences.getIsSubscribed(getApplicationContext())) {
            lockLayout.setVisibility(View.VISIBLE);
        } else {
            lockLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Order matters here: preferences must exist before init, which reads the language setting,
     * and init must fill the animal lists before gameSetUp shuffles and reads them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farmvsjungle);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Utils.hideStatusBar(this);
        isBackPressed = false;

       // Only created when still null; the name and key strings are passed to SharedPreference as
       // they stand.
       if(preferences == null) {
           preferences = new SharedPreference("pref_name", "pref_key");
       }

        dataBaseHelper = DataBaseHelper.getInstance(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);

        score = 0;
        sessionScore = 0;

        init();
        gameSetUp();

        // The screen size is read here and only used later by gameOver.
        screenHeight = ScreenWH.getHeight(this);
        screenWidth = ScreenWH.getWidth(this);

        mediaPlayer.playSound(R.raw.drag_the_animals_where_they_belong);

    }

    /**
     * Looks up all views, wires click, touch and drop listeners, and sets the tags that decide
     * matching: fences "1", stones "2". It then rebuilds both animal lists, seven farm and sixteen
     * wild, with image, group text, spoken-name sound, tag and touch sound.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        lockLayout = findViewById(R.id.lock);
        itemView1 = findViewById(R.id.item1);
        itemView2 = findViewById(R.id.item2);

        stoneView1 = findViewById(R.id.stoneA1);
        stoneView2 = findViewById(R.id.stoneA2);
        stoneView3 = findViewById(R.id.stoneA3);
        stoneView4 = findViewById(R.id.stoneA4);
        stoneView5 = findViewById(R.id.stoneA5);

        fenceView1 = findViewById(R.id.fenceA1);
        fenceView2 = findViewById(R.id.fenceA2);
        fenceView3 = findViewById(R.id.fenceA3);
        fenceView4 = findViewById(R.id.fenceA4);
        fenceView5 = findViewById(R.id.fenceA5);
        smokeView = findViewById(R.id.smoke);

        backButton = findViewById(R.id.btnBack);
        engineButton = findViewById(R.id.engine);

        ConstraintLayout container1 = findViewById(R.id.cc1);
        ConstraintLayout container2 = findViewById(R.id.cc2);
        mainLayout = findViewById(R.id.cLayout);

        backButton.setOnClickListener(this);
        engineButton.setOnClickListener(this);
        lockLayout.setOnClickListener(this);

        // Only the two item views are draggable; the ten slots receive drops.
        itemView1.setOnTouchListener(new MyTouchListener(this));
        itemView2.setOnTouchListener(new MyTouchListener(this));

        fenceView1.setOnDragListener(new MyDragListener(this));
        fenceView2.setOnDragListener(new MyDragListener(this));
        fenceView3.setOnDragListener(new MyDragListener(this));
        fenceView4.setOnDragListener(new MyDragListener(this));
        fenceView5.setOnDragListener(new MyDragListener(this));

        stoneView1.setOnDragListener(new MyDragListener(this));
        stoneView2.setOnDragListener(new MyDragListener(this));
        stoneView3.setOnDragListener(new MyDragListener(this));
        stoneView4.setOnDragListener(new MyDragListener(this));
        stoneView5.setOnDragListener(new MyDragListener(this));


        fenceView1.setTag("1");
        fenceView2.setTag("1");
        fenceView3.setTag("1");
        fenceView4.setTag("1");
        fenceView5.setTag("1");

        stoneView1.setTag("2");
        stoneView2.setTag("2");
        stoneView3.setTag("2");
        stoneView4.setTag("2");
        stoneView5.setTag("2");

        // Lists are cleared first so that a second call does not add duplicates.
        farmAnimals.clear();
        farmAnimals.add(new AnimalFirmWildModel(R.drawable.anim_cat, "farm", R.raw.cat,"1",R.raw.cat_anim));
        farmAnimals.add(new AnimalFirmWildModel(R.drawable.anim_cow, "farm", R.raw.cow,"1",R.raw.cow_anim));
        farmAnimals.add(new AnimalFirmWildModel(R.drawable.anim_dog, "farm", R.raw.dog,"1",R.raw.dog_anim));
        farmAnimals.add(new AnimalFirmWildModel(R.drawable.anim_goat, "farm", R.raw.goat,"1",R.raw.goat_anim));
        farmAnimals.add(new AnimalFirmWildModel(R.drawable.anim_horse, "farm", R.raw.horse,"1",R.raw.horse_anim));
        farmAnimals.add(new AnimalFirmWildModel(R.drawable.anim_pig, "farm", R.raw.pig,"1",R.raw.pig_anim));
        farmAnimals.add(new AnimalFirmWildModel(R.drawable.anim_rabbit, "farm", R.raw.rabbit,"1",R.raw.rabbit_anim));


        wildAnimals.clear();
        wildAnimals.add(new AnimalFirmWildModel(R.drawable.anim_bear, "wild", R.raw.bear,"2",R.raw.bear_anim));
        wildAnimals.add(new AnimalFirmWildModel(R.drawable.anim_dino, "wild", R.raw.dinosaur,"2",R.raw.dinosaur_anim));
        wildAnimals.add(new AnimalFirmWildModel(R.drawable.anim_elephant, "wild", R.raw.elephant,"2",R.raw.elephant_anim));
        wildAnimals.add(new AnimalFirmWildModel(R.drawable.anim_fox, "wild", R.raw.fox,"2",R.raw.fox_anim));
        wildAnimals.add(new AnimalFirmWildModel(R.drawable.anim_giraffe, "wild", R.raw.giraffe,"2",R.raw.giraffe_anim));
        wildAnimals.add(new AnimalFirmWildModel(R.drawable.anim_kangaroo, "wild", R.raw.kangaroo,"2",R.raw.kangaroo_anim));
        wildAnimals.add(new AnimalFirmWildModel(R.drawable.anim_koalla, "wild", R.raw.koala,"2",R.raw.koala_anim));
        wildAnimals.add(new AnimalFirmWildModel(R.drawable.anim_monkey, "wild", R.raw.monkey,"2",R.raw.monkey_anim));
        wildAnimals.add(new AnimalFirmWildModel(R.drawable.anim_panda, "wild", R.raw.panda,"2",R.raw.panda_anim));
        wildAnimals.add(new AnimalFirmWildModel(R.drawable.anim_rhino, "wild", R.raw.rhino,"2",R.raw.rhino_anim));
        wildAnimals.add(new AnimalFirmWildModel(R.drawable.anim_squirrel, "wild", R.raw.squirrel,"2",R.raw.squirrel_anim));
        wildAnimals.add(new AnimalFirmWildModel(R.drawable.anim_tiger, "wild", R.raw.tiger,"2",R.raw.tiger_anim));
        wildAnimals.add(new AnimalFirmWildModel(R.drawable.anim_turtle, "wild", R.raw.turtle,"2",R.raw.turtle_anim));
        // Only the zebra has a language variant: the US setting picks R.raw.zebra, any other
        // setting R.raw.zebra_uk.
        if(preferences.getStatsLanguageUsa(this)){
            wildAnimals.add(new AnimalFirmWildModel(R.drawable.anim_zebra, "wild", R.raw.zebra,"2",R.raw.zebra_anim));
        }else{
            wildAnimals.add(new AnimalFirmWildModel(R.drawable.anim_zebra, "wild", R.raw.zebra_uk,"2",R.raw.zebra_anim));
        }
        wildAnimals.add(new AnimalFirmWildModel(R.drawable.anim_deer, "wild", R.raw.deer,"2",R.raw.deer_anim));
        wildAnimals.add(new AnimalFirmWildModel(R.drawable.anim_racoon, "wild", R.raw.racoon,"2",R.raw.raccoon_anim));


        selectedAnimals.clear();
        selectedAnimals.add(farmAnimals.get(0));
        selectedAnimals.add(wildAnimals.get(0));

    }

    /**
     * Saves the current scores before the activity finishes, so leaving mid-game still records
     * progress.
     */
    @Override
    public void onBackPressed() {

        scoreUpdater.saveToDataBase(sessionScore, score, getString(R.string.an_sorting), false);

        isBackPressed = true;
        // Cancels a pending game-over post. TrainDepartureListener makes a new handler if it finds
        // this one null.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    private void trainsRun(View view) {

        try {
            // Slides the layout 4000 px to the right, off screen, over 3 s. TrainDepartureListener
            // brings in the next round once it ends.
            Animation runAnimation = new TranslateAnimation(0, 4000, 0, 0);
            runAnimation.setDuration(3000);
            runAnimation.setFillAfter(true);
            view.startAnimation(runAnimation);

            engineButton.setEnabled(false);
            engineButton.setFocusable(false);
            moveCount = 0;

            // Moves to the next round. animalSetUp reads the new index after the delay in
            // TrainDepartureListener.
            animalIndex += 1;


            runAnimation.setAnimationListener(new TrainDepartureListener(this, view));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    void playClapAndGameOver() {
        mediaPlayer.playSound(R.raw.clap);
        gameOver();
    }

    /**
     * For a drag-ended event, getResult is false when no drop target accepted the drop.
     */
    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }

    /**
     * For each game entry named an_sorting, a missing report row is inserted with play count 1.
     * Otherwise the stored score is added, the result is floored at 0 and the play count is
     * increased by one. Example: stored 3 with points = -5 gives 0.
     */
    private void saveToDataBase(int points) {
        int newScore = points;
        // The matching game list is loaded on first use and kept in gameList for later calls.
        if (gameList == null || gameList.isEmpty()) {
            gameList = getGameData(getString(R.string.an_sorting));
        }
        int profile = preferences.getSelectedProfile(this);
        for (int k = 0; k < gameList.size(); k++) {
            String category = getString(((Games) gameList.get(k)).getCategory());
            ReportData reportData = getReportData(category);
            if (reportData == null) {
                dataBaseHelper.insertDataReport(category, 1, newScore, profile, false);
            } else {
                newScore += reportData.getScore();
                if (newScore < 0) {
                    newScore = 0;
                }
                dataBaseHelper.updateDataReport(category, reportData.getPlay_count() + 1, newScore, profile);
            }
        }
    }

    /**
     * Filters the shared game list by comparing each game's resolved name string with gameName;
     * the result is empty when none match.
     */
    private ArrayList<Games> getGameData(String gameName) {
        ArrayList<Games> gamesArrayList = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> matchingGames = new ArrayList<>();
        for (int i = 0; i < gamesArrayList.size(); i++) {
            if (getString((gamesArrayList.get(i)).getName()).equals(gameName)) {
                matchingGames.add(gamesArrayList.get(i));
            }
        }
        return matchingGames;
    }

    /**
     * Walks the report rows of the selected profile and returns the first whose column 1 equals
     * the category, built from columns 2 and 3; null when none matches.
     */
    private ReportData getReportData(String category) {
        Cursor allDataReport = dataBaseHelper.getAllDataReport(preferences.getSelectedProfile(this));
        while (allDataReport.moveToNext()) {
            if (allDataReport.getString(1).equals(category)) {
                return new ReportData(allDataReport.getInt(2), allDataReport.getInt(3));
            }
        }
        return null;
    }

    // Accessors used by the train-run animation listener
    public static Handler getHandler(FarmvsjungleActivity activity) {
        return activity.handler;
    }

    public static void setHandler(FarmvsjungleActivity activity, Handler handler) {
        activity.handler = handler;
    }

    /**
     * Lets TrainDepartureListener start the round at the already advanced animalIndex.
     */
    public static void setUpAnimalRound(FarmvsjungleActivity activity) {
        activity.animalSetUp();
    }

    /**
     * Plays the touch sound of the touched item's animal, picked by its tag; the animal is the one
     * at the current animalIndex, the same entry animalSetUp put on that view.
     */
    @Override
    public void actionTouchDown(View view, MotionEvent motionEvent) {
        if (view.getTag().toString().equals("1")) {
            mediaPlayer.playSound(((AnimalFirmWildModel) farmAnimals.get(animalIndex)).getSoundAnimal());
        } else if (view.getTag().toString().equals("2")) {
            mediaPlayer.playSound(((AnimalFirmWildModel) wildAnimals.get(animalIndex)).getSoundAnimal());
        }
    }

    @Override
    public void actionTouchMove(View view, MotionEvent motionEvent) {

    }

    @Override
    public void actionTouchUp(View view, MotionEvent motionEvent) {

    }

    /**
     * Matches when the dragged item's tag equals the slot's tag. A match hides the item, as it now
     * shows in the slot; a miss costs one point of score, plays the wrong sound and keeps the item
     * visible.
     */
    @Override
    public void actionDrop(View dropArea, View dragView, DragEvent dragEvent) {
        if (dragView != null) {
            Log.d("DRAG_TEST1111", dragView.getTag() + " : " + dropArea.getTag());
            if (dragView.getTag().equals(dropArea.getTag())) {
                score += 1;
                sessionScore += 1;
                dragView.setVisibility(View.INVISIBLE);
                ImageView dropImage = (ImageView) dropArea;
                if (!isBackPressed) {
                    imgSet(dropImage);
                }
            } else {
                score -= 1;
                mediaPlayer.StopMp();
                mediaPlayer.playSound(R.raw.drag_wrong);
                dragView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void actionDragStarted(View dropArea, View dragView, DragEvent dragEvent) {

    }

    /**
     * The visibility check is posted to run after the current event handling; if no target
     * accepted the drop, the item is shown again so it can be retried.
     */
    @Override
    public void actionDragEnded(View dropArea, View dragView, DragEvent dragEvent) {
        if (dragView != null) {
            dragView.post(() -> {
                if (dropEventNotHandled(dragEvent)) {
                    dragView.setVisibility(View.VISIBLE);
                }
            });
        }

    }

    /**
     * Listener for the departing train: hides both items when it starts and, once it ends, queues
     * the next round 1 s later on the activity's handler.
     */
    static class TrainDepartureListener implements Animation.AnimationListener {
        public final FarmvsjungleActivity farmvsjungleActivity;
        public final View view;

        public TrainDepartureListener(FarmvsjungleActivity farmvsjungleActivity, View view) {
            this.farmvsjungleActivity = farmvsjungleActivity;
            this.view = view;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            farmvsjungleActivity.itemView1.setVisibility(View.INVISIBLE);
            farmvsjungleActivity.itemView2.setVisibility(View.INVISIBLE);
            // The layout stays visible while it slides off; only the two items disappear.
            view.setVisibility(View.VISIBLE);
            farmvsjungleActivity.mediaPlayer.playSound(R.raw.train_anim);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Cleared so the moved-off layout does not take clicks during the pause before the
            // next train.
            view.setClickable(false);
            Runnable runnable = () -> setUpAnimalsIfUnfinished();
             if (FarmvsjungleActivity.getHandler(farmvsjungleActivity) == null) {
                 FarmvsjungleActivity.setHandler(farmvsjungleActivity, new Handler());
             }
            FarmvsjungleActivity.getHandler(farmvsjungleActivity).postDelayed(runnable, 1000);
        }

        /**
         * After the last round matchedCount is 10, so no new train is brought in and the game-over
         * dialog takes over.
         */
        void setUpAnimalsIfUnfinished() {
            if (farmvsjungleActivity.matchedCount != 10) {
                FarmvsjungleActivity.setUpAnimalRound(farmvsjungleActivity);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    static class ThrowingRunnable implements Runnable {

        @Override
        public void run() {
            throw null;
        }
    }
}
