/*
 * Runs a two-stage juice game on one screen. In the first stage a door opens to show the left half
 * of a food, and the child drags the matching right half from five fridge items onto it. The
 * completed food falls into the juicer, and after five foods a closed lid drops on and a tap on
 * the juicer plays the blending animation. That animation's end slides the first stage out and
 * brings in a drinking table with glasses and characters; dragging a glass onto a character plays
 * one of four Lottie characters, saves a score and, at the fourth serve, gives a random reward.
 * The fields nextItem, gameCount, drinkCount and drinkTime carry this progress between the chained
 * animation callbacks, and many sounds are skipped while isPaused is set.
 */
package com.evlelor.preschool.learning.games.foods.juicemaker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

import com.airbnb.lottie.LottieAnimationView;
import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.example.balloonview.Vector2D;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.foods.FoodItem;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Acts as its own click, touch and drag callback: each MyTouchListener and MyDragListener is built
 * with this activity as argument, so their events reach the action methods below.
 */
public class JuiceMakerActivity extends AppCompatActivity implements View.OnClickListener, MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {
    /**
     * firstStage is set to GONE once the juicer table has left; secondStage holds the drinking
     * table and the characters, whose first four children become drop targets, and glassLay holds
     * the glasses that are dragged.
     */
    private ConstraintLayout firstStage, secondStage, glassLay;
    private ImageView table1, table2;
    private ConstraintLayout juicer;
    private ImageView juicerTop;
    private ImageView door;
    private int screenW;
    private int screenH;
    public int score;
    public int playCount;
    /**
     * Set by onPause and cleared by onResume and onBackPressed; guarded sounds are skipped while
     * it is true. drinkTime switches actionDrop from matching halves to serving glasses, and
     * nothing here sets it back to false.
     */
    private Boolean isPaused = false, drinkTime = false;
    public SharedPreference subscriptionPreference;
    public ConstraintLayout premiumView;

    private MyMediaPlayer myMediaPlayer, mixerPlayer;
    public ScoreUpdater scoreUpdater;

    /**
     * nextItem indexes fruitList for the food shown as a half and, after actionDrop increments it,
     * the juicer slot to fill; gameCount counts foods that have landed and ends the first stage at
     * five; drinkCount counts serves; fullImage is the whole picture of the current food.
     */
    private int nextItem = 0, gameCount = 0, drinkCount = 0, fullImage;
    /**
     * fruitList holds all eighteen foods in shuffled order, of which only the first five are
     * played; fridgeFruitList is a reshuffled copy of those five, so the fridge order is
     * independent of the order in which the halves appear.
     */
    private ArrayList<FoodItem> fruitList = new ArrayList<>(), fridgeFruitList = new ArrayList<>();
    private ImageView item1, item2, item3, item4, item5;
    private ImageView halfFruit, dropFruit;
    private ImageView hintHand, hintBtn, handBtn1;
    /**
     * Holds the last bitmap decoded by halfImage or nextHalfImage; it is only read inside those
     * two methods.
     */
    private Bitmap originalBm;
    private ImageView dragHint;
    private FrameLayout frameLayout2;
    private ImageView closedJuicerTop;
    /**
     * juicerLottie is the blending animation that replaces the juicer on tap; ch1 to ch4 are the
     * characters played when a glass is served.
     */
    private LottieAnimationView juicerLottie, ch1, ch2, ch3, ch4;
    private BalloonAnimation balloonAnimation;
    private RelativeLayout balloonContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_juice_maker);
        Utils.hideStatusBar(JuiceMakerActivity.this);

        myMediaPlayer = MyMediaPlayer.getInstance(JuiceMakerActivity.this);
        mixerPlayer = new MyMediaPlayer(JuiceMakerActivity.this);

        if (subscriptionPreference == null) subscriptionPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        scoreUpdater = new ScoreUpdater(JuiceMakerActivity.this);
        // init must run before setItemList, because setGame writes bitmaps and tags into the
        // fridge item views that init looks up.
        init();
        setItemList();
        // Fills screenW and screenH, which the TranslateAnimations below use as travel distances;
        // it runs before any door animation can reach dragHintHand.
        displayScreen();

        // The door opens by itself for the first food; later openings come from a door tap, and
        // the door's click listener is only attached in dropAnimation.
        doorOpen(true);

        balloonContainer = findViewById(R.id.balloonContainer); // Container should have same size with screen
        balloonAnimation = new BalloonAnimation(getApplicationContext()); // Pass Application Context as constructor's argument
        // Add params to BalloonAnimation
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        balloonAnimation.setLayoutParams(params);
        // Add BalloonAnimation to the container
        balloonContainer.addView(balloonAnimation);
        // When the balloons finish, the game restarts through startAgain; this is the reward path
        // when giveSticker picks neither the sticker book nor the diamond screen.
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(BalloonAnimation view, Vector2D position) {
                balloonContainer.setVisibility(View.GONE);
                startAgain();
            }
        });

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                onBackPressed();
            }
        });
        // premium must run here because onResume and onBackPressed use premiumView without a null
        // check.
        premium();
    }

    /**
     * Looks up every view and hides the juicer contents, table2 and the glasses, so the first
     * stage starts with an empty juicer.
     */
    private void init() {
        firstStage = findViewById(R.id.firstStage);
        secondStage = findViewById(R.id.secondStage);
        glassLay = findViewById(R.id.glassLay);
        table1 = findViewById(R.id.table1);
        table2 = findViewById(R.id.table2);
        juicer = findViewById(R.id.juicer);
        juicerTop = findViewById(R.id.juicerTop);
        door = findViewById(R.id.door);
        item1 = findViewById(R.id.item1);
        item2 = findViewById(R.id.item2);
        item3 = findViewById(R.id.item3);
        item4 = findViewById(R.id.item4);
        item5 = findViewById(R.id.item5);
        halfFruit = findViewById(R.id.halfFruit);
        dropFruit = findViewById(R.id.dropFruit);
        hintHand = findViewById(R.id.hint);
        hintBtn = findViewById(R.id.handBtn);
        handBtn1 = findViewById(R.id.handBtn1);
        dragHint = findViewById(R.id.dragHint);
        frameLayout2 = findViewById(R.id.frameLayout2);
        closedJuicerTop = findViewById(R.id.closedJuicerTop);
        juicerLottie = findViewById(R.id.juicerLottie);

        ch1 = findViewById(R.id.ch1);
        ch2 = findViewById(R.id.ch2);
        ch3 = findViewById(R.id.ch3);
        ch4 = findViewById(R.id.ch4);

        // Hides juicer children from index 1 upward; child 0 stays visible, and children 1 to 5
        // are the slots that dropAnimation fills.
        invisibleJarItem();

        table2.setVisibility(View.INVISIBLE);
        glassLay.setVisibility(View.INVISIBLE);
        for (int i = 0; i < glassLay.getChildCount(); i++) {
            ((ImageView)secondStage.getChildAt(i)).setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Builds the eighteen-food pool with unique food tags ("1" to "21" with gaps), shuffles it and
     * starts a round; the half matching and foodSound both rely on those tags being unique.
     */
    private void setItemList() {
        fruitList.clear();
        fruitList.add(new FoodItem(R.drawable.s_fruit1, "A", "1", R.raw.apple));
        fruitList.add(new FoodItem(R.drawable.v_cabbage, "C", "2", R.raw.cabbage));
        fruitList.add(new FoodItem(R.drawable.d_oval6, "C", "3", R.raw.corn));
        fruitList.add(new FoodItem(R.drawable.s_veg7, "E", "4", R.raw.eggplant));
        fruitList.add(new FoodItem(R.drawable.s_fruit9, "G", "5", R.raw.grapes));
        fruitList.add(new FoodItem(R.drawable.s_fruit12, "L", "6", R.raw.lemon));
        fruitList.add(new FoodItem(R.drawable.f_mango, "M", "7", R.raw.mango));
        fruitList.add(new FoodItem(R.drawable.s_fruit3, "O", "8", R.raw.orange));
        fruitList.add(new FoodItem(R.drawable.f_pinapple, "P", "9", R.raw.pineapple));
        fruitList.add(new FoodItem(R.drawable.s_fruit5, "P", "10", R.raw.pear));
        fruitList.add(new FoodItem(R.drawable.s_fruit15, "P", "12", R.raw.papaya));
        fruitList.add(new FoodItem(R.drawable.v_red_chillis, "R", "13", R.raw.redchilli));
        fruitList.add(new FoodItem(R.drawable.f_strawberry, "S", "14", R.raw.strawberry));
        fruitList.add(new FoodItem(R.drawable.ob6_tomato, "T", "16", R.raw.tomato));
        fruitList.add(new FoodItem(R.drawable.ob4_onion, "O", "17", R.raw.onion));
        fruitList.add(new FoodItem(R.drawable.s_veg6, "C", "19", R.raw.capsicum));
        fruitList.add(new FoodItem(R.drawable.v_broccoli, "B", "20", R.raw.broccoli));
        fruitList.add(new FoodItem(R.drawable.a_watermelon, "B", "21", R.raw.watermelon));
        Collections.shuffle(fruitList);
        setGame();
    }

    /**
     * Resets the score counters and loads the fridge. Each of item1 to item5 shows the right half
     * of one of the first five shuffled foods and carries that food's tag for actionDrop to
     * compare. Example: if fruitList starts mango, pear, corn, lemon, tomato, those five right
     * halves fill the fridge in a second random order, while the left halves appear one by one as
     * mango, pear, corn, lemon, tomato.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setGame() {
        score = 0;
        playCount = 0;
        halfFruit.setVisibility(View.INVISIBLE);
        fridgeFruitList.clear();
        for (int i = 0; i < 5; i++) {
            fridgeFruitList.add(new FoodItem(fruitList.get(i).getPicture(), fruitList.get(i).getFirst_letter(), fruitList.get(i).getFood_tag(), fruitList.get(i).getSound()));
        }
        Collections.shuffle(fridgeFruitList);
        item1.setImageBitmap(nextHalfImage(fridgeFruitList.get(0).getPicture()));
        item1.setTag(fridgeFruitList.get(0).getFood_tag());
        item2.setImageBitmap(nextHalfImage(fridgeFruitList.get(1).getPicture()));
        item2.setTag(fridgeFruitList.get(1).getFood_tag());
        item3.setImageBitmap(nextHalfImage(fridgeFruitList.get(2).getPicture()));
        item3.setTag(fridgeFruitList.get(2).getFood_tag());
        item4.setImageBitmap(nextHalfImage(fridgeFruitList.get(3).getPicture()));
        item4.setTag(fridgeFruitList.get(3).getFood_tag());
        item5.setImageBitmap(nextHalfImage(fridgeFruitList.get(4).getPicture()));
        item5.setTag(fridgeFruitList.get(4).getFood_tag());

        setGameEveryTime();
    }

    /**
     * Prepares the food at nextItem: its left half goes into halfFruit, hidden until
     * fruitAppearAnimation shows it, and dropFruit is cleared, shown and tagged with the same food
     * tag so it becomes the drop target. fullImage keeps the whole picture for a correct drop, and
     * each call attaches a new MyDragListener to dropFruit.
     */
    private void setGameEveryTime(){
        halfFruit.setVisibility(View.INVISIBLE);
        halfFruit.setImageBitmap(halfImage(fruitList.get(nextItem).getPicture()));
        dropFruit.setImageResource(0);
        dropFruit.setVisibility(View.VISIBLE);
        dropFruit.setTag(fruitList.get(nextItem).getFood_tag());
        dropFruit.setOnDragListener(new MyDragListener(JuiceMakerActivity.this));
        fullImage = fruitList.get(nextItem).getPicture();
    }

    private void displayScreen() {
        screenW = ScreenWH.getWidth(JuiceMakerActivity.this);
        screenH = ScreenWH.getHeight(JuiceMakerActivity.this);
    }

    /**
     * Only ever called with true, from doorOpen; whether items can be dragged is governed
     * separately by touchEnable and touchDisable.
     */
    private void setEnableAll(boolean isEnable) {
        item1.setEnabled(isEnable);
        item2.setEnabled(isEnable);
        item3.setEnabled(isEnable);
        item4.setEnabled(isEnable);
        item5.setEnabled(isEnable);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void touchDisable() {
        item1.setOnTouchListener(null);
        item2.setOnTouchListener(null);
        item3.setOnTouchListener(null);
        item4.setOnTouchListener(null);
        item5.setOnTouchListener(null);
    }
    @SuppressLint("ClickableViewAccessibility")
    private void touchEnable() {
        item1.setOnTouchListener(new MyTouchListener(JuiceMakerActivity.this));
        item2.setOnTouchListener(new MyTouchListener(JuiceMakerActivity.this));
        item3.setOnTouchListener(new MyTouchListener(JuiceMakerActivity.this));
        item4.setOnTouchListener(new MyTouchListener(JuiceMakerActivity.this));
        item5.setOnTouchListener(new MyTouchListener(JuiceMakerActivity.this));
    }

    /**
     * Disables every glass while a character animation runs; lottieCharOutOfScreenAnimation
     * enables them again once that character has left.
     */
    private void glassTouchDisable(){
        for (int i = 0; i < glassLay.getChildCount(); i++) {
            ((ImageView)glassLay.getChildAt(i)).setEnabled(false);
        }
    }
    private void glassTouchEnable(){
        for (int i = 0; i < glassLay.getChildCount(); i++) {
            ((ImageView)glassLay.getChildAt(i)).setEnabled(true);
        }
    }

    // left half of the picture
    private Bitmap halfImage(int image){
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), image);
        originalBm = bmp;
        // Width uses integer division, so for a 201x150 picture the left half is columns 0 to 99
        // and nextHalfImage takes columns 100 to 199; column 200 appears in neither half.
        Bitmap resizedBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth()/2, originalBm.getHeight());
        return resizedBitmap;
    }
    // right half of the picture
    private Bitmap nextHalfImage(int image){
        // Decodes the full resource on every call, so setGame decodes five pictures up front and
        // setGameEveryTime one more per food.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), image);
        originalBm = bmp;
        Bitmap resizedBitmap = Bitmap.createBitmap(bmp, bmp.getWidth()/2, 0, originalBm.getWidth()/2, originalBm.getHeight());
        return resizedBitmap;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Handles two views: the door reopens for the next food, and the juicer, which only gets
        // this listener when closedJuicerTopAnimation ends, starts the blending animation.
        switch (v.getId()) {
            case R.id.door:
                doorOpen(true);
                break;
            case R.id.juicer:
                myMediaPlayer.playSound(R.raw.click);
                // The mixer sound plays on its own MyMediaPlayer instance, created in onCreate,
                // separate from the shared player used for the other cues.
                if (!isPaused) mixerPlayer.playSound(R.raw.mixer_machine);
                hintBtn.clearAnimation();
                hintBtn.setVisibility(View.INVISIBLE);
                juicer.setVisibility(View.INVISIBLE);
                juicerTop.setVisibility(View.INVISIBLE);
                closedJuicerTop.setVisibility(View.INVISIBLE);
                juicerLottie.clearAnimation();
                juicerLottie.setVisibility(View.VISIBLE);
                juicerLottie.playAnimation();
                // When blending ends, the fridge slides right and the juicer table slides left at
                // the same time; only the table animation's end moves on to the drinking stage.
                juicerLottie.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        fridgeOutAnimation();
                        juicerTableOutAnimation();
                    }
                });
                break;
        }
    }

    private void juicerTableOutAnimation() {
        // One Animation object drives both the Lottie juicer and table1 one screen width to the
        // left over 500 ms, so the two move together.
        Animation tableAni = new TranslateAnimation(0, -screenW, 0, 0);
        tableAni.setDuration(500);

        juicerLottie.setVisibility(View.VISIBLE);
        juicerLottie.setAnimation(tableAni);
        table1.setVisibility(View.VISIBLE);
        table1.setAnimation(tableAni);
        tableAni.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                table1.clearAnimation();
                table1.clearAnimation();
                table1.setVisibility(View.INVISIBLE);
                juicerLottie.setVisibility(View.INVISIBLE);
                // Setting firstStage to GONE removes the first stage from layout before the
                // drinking table slides in.
                firstStage.setVisibility(View.GONE);
                drinkingTableAnimation();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Slides frameLayout2 one screen width to the right over 500 ms and then hides it; nothing
     * further is chained from its end.
     */
    private void fridgeOutAnimation() {
        Animation tableAni = new TranslateAnimation(0, screenW, 0, 0);
        tableAni.setDuration(500);

        frameLayout2.setVisibility(View.VISIBLE);
        frameLayout2.setAnimation(tableAni);
        tableAni.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                frameLayout2.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Shows the second stage and slides table2 and the glasses in from one screen width to the
     * left, with one shared animation.
     */
    private void drinkingTableAnimation() {
        secondStage.setVisibility(View.VISIBLE);
        Animation drinkAni = new TranslateAnimation(-screenW, 0, 0, 0);
        drinkAni.setDuration(500);
        table2.setVisibility(View.VISIBLE);
        table2.setAnimation(drinkAni);
        glassLay.setVisibility(View.VISIBLE);
        glassLay.setAnimation(drinkAni);

        if (!isPaused) myMediaPlayer.playSound(R.raw.whoose);

        drinkAni.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onAnimationEnd(Animation animation) {
                // Each glass is tagged with its child index as an Integer;
                // lottieCharacterAnimation reads that tag as "0" to "3" to pick a character, and
                // indices from 4 upward match no case.
                for (int i = 0; i < glassLay.getChildCount(); i++) {
                    ImageView childBtn = (ImageView) glassLay.getChildAt(i);
                    childBtn.setTag(i);
                    childBtn.setOnTouchListener(new MyTouchListener(JuiceMakerActivity.this));
                    drinkTime = true;
                }
                characterComingAnimation();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Drops the closed lid from one screen height above over 1 s, hiding the open top as it
     * starts. The juicer only gets its click listener at the end, so it cannot be tapped before
     * the lid is on, and hintBtn pulses to invite the tap.
     */
    private void closedJuicerTopAnimation(){
        Animation animation = new TranslateAnimation(0, 0, -screenH, 0);
        animation.setDuration(1000);  // animation duration
        closedJuicerTop.setVisibility(View.VISIBLE);
        closedJuicerTop.setAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                juicerTop.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                closedJuicerTop.clearAnimation();
                showHand(hintBtn);
                juicer.setOnClickListener(JuiceMakerActivity.this);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Slides the first four children of secondStage in from the right with one shared animation;
     * the cast at the end requires each of those four to be an ImageView.
     */
    private void characterComingAnimation() {
        Animation chAni = new TranslateAnimation(screenW, 0, 0, 0);
        chAni.setDuration(500);
        // ch1
        secondStage.getChildAt(0).setVisibility(View.VISIBLE);
        secondStage.getChildAt(0).setAnimation(chAni);
        // ch2
        secondStage.getChildAt(1).setVisibility(View.VISIBLE);
        secondStage.getChildAt(1).setAnimation(chAni);
        // ch3
        secondStage.getChildAt(2).setVisibility(View.VISIBLE);
        secondStage.getChildAt(2).setAnimation(chAni);
        // ch4
        secondStage.getChildAt(3).setVisibility(View.VISIBLE);
        secondStage.getChildAt(3).setAnimation(chAni);

        if (!isPaused) myMediaPlayer.playSound(R.raw.whoose);

        chAni.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onAnimationEnd(Animation animation) {
                // The drag hand appears, and the four children get index tags and drag listeners,
                // which makes them the targets for glasses in actionDrop.
                showDragHand();
                for (int i = 0; i < 4; i++) {
                    ImageView childBtn = (ImageView) secondStage.getChildAt(i);
                    childBtn.setTag(i);
                    childBtn.setOnDragListener(new MyDragListener(JuiceMakerActivity.this));
                    drinkTime = true;
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Sends a served character off screen over 1 s: a view whose tag reads "0" or "1" leaves to
     * the left, any other to the right. The tag must be non-null, since toString is called on it.
     */
    private void lottieCharOutOfScreenAnimation(LottieAnimationView lottieAnimationView) {
        lottieAnimationView.clearAnimation();
        Animation chAni;
        if (lottieAnimationView.getTag().toString().equals("0") || lottieAnimationView.getTag().toString().equals("1")){
            chAni = new TranslateAnimation(0, -screenW, 0, 0);
        }else {
            chAni = new TranslateAnimation(0, screenW, 0, 0);
        }
        chAni.setDuration(1000);
        lottieAnimationView.startAnimation(chAni);
        chAni.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                lottieAnimationView.setVisibility(View.INVISIBLE);
                glassTouchEnable();
                // Only the fourth serve triggers the reward, after a further 1 s delay; drinkCount
                // is incremented in lottieCharacterAnimation before this animation starts.
                if (drinkCount == 4) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            giveSticker();
                        }
                    }, 1000);
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Moves the drag hint left by a third of the screen width, 360 px on a 1080 px wide screen,
     * every 1.2 s without end, until actionTouchDown clears it.
     */
    private void dragHintHand(){
        Animation hintHand = new TranslateAnimation(0, -screenW/3f, 0, 0);
        hintHand.setDuration(1200);
        hintHand.setRepeatCount(Animation.INFINITE);
        dragHint.setVisibility(View.VISIBLE);
        dragHint.startAnimation(hintHand);
    }

    /**
     * Opens the door when isStart is true and closes it otherwise, hiding hintHand and disabling
     * the door while it animates. Opening ends by hiding the door, enabling the fridge items and
     * scaling in the half fruit; the drag hint is shown only while gameCount is 0. Closing ends
     * with the door bouncing back in, enabled, waiting for the tap that onClick turns into
     * doorOpen(true).
     */
    private void doorOpen(boolean isStart) {
        hintHand.setVisibility(View.GONE);
        door.setEnabled(false);
        if (isStart) {
            Animation doorAni = AnimationUtils.loadAnimation(this, R.anim.door_open);
            door.startAnimation(doorAni);
            doorAni.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (!isPaused) myMediaPlayer.playSound(R.raw.colortouch7);
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    if (gameCount==0)dragHintHand();
                    setEnableAll(true);
                    door.setVisibility(View.GONE);
                    myMediaPlayer.playSound(R.raw.wordpop);
                    door.setEnabled(true);
                    fruitAppearAnimation();
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            Animation doorClose = AnimationUtils.loadAnimation(this, R.anim.door_close);
            door.startAnimation(doorClose);
            doorClose.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    door.setVisibility(View.VISIBLE);
                    door.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_in));
                    door.setEnabled(true);
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    /**
     * Scales in the half fruit over 1 s; the fridge items get touch listeners only at its end, so
     * no drag starts before the half is visible.
     */
    private void fruitAppearAnimation() {
        Animation fruitAni = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_up2);
        fruitAni.setDuration(1000);
        halfFruit.setVisibility(View.VISIBLE);
        halfFruit.startAnimation(fruitAni);
        if (!isPaused) myMediaPlayer.playSound(R.raw.random_anim_boing);
        fruitAni.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                touchEnable();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Moves the matched food 250 px down over 1 s, then records it in the juicer and sets up
     * either the next food or the end of the first stage.
     */
    private void dropAnimation(View view) {
        Animation foodDropAni = new TranslateAnimation(0, 0, 0 ,250);
        foodDropAni.setDuration(1000);
        view.setVisibility(View.VISIBLE);
        view.setAnimation(foodDropAni);
        foodDropAni.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // nextItem was already incremented in actionDrop, while gameCount is still one
                // behind, so both point at the same food. Example: after the third match nextItem
                // is 3 and gameCount is 2, so juicer child 3 gets fruitList.get(2).
                ImageView juicerItem = (ImageView) juicer.getChildAt(nextItem);
                juicerItem.setImageResource(fruitList.get(gameCount).getPicture());
                juicerItem.setVisibility(View.VISIBLE);
                gameCount++;
                view.setVisibility(View.INVISIBLE);
                // From now on a door tap reopens the fridge; before the first drop the door has no
                // click listener.
                door.setOnClickListener(JuiceMakerActivity.this);
                // With fewer than five foods in, the next half is prepared and the hint hand
                // points at the door; hintHand's drawable must be an AnimationDrawable for the
                // cast. After the fifth, the door is locked and the lid closes.
                if (gameCount < 5) {
                    setGameEveryTime();
                    hintHand.setVisibility(View.VISIBLE);
                    AnimationDrawable anim = (AnimationDrawable) hintHand.getDrawable();
                    anim.start();
                } else {
                    door.setEnabled(false);
                    door.setClickable(false);
                    closedJuicerTopAnimation();
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Plays the sound of the food whose tag equals the view's tag; with unique tags at most one
     * matches, and nothing plays for an unknown tag or while paused.
     */
    private void foodSound(View v) {
        for (FoodItem item : fruitList) {
            if (v.getTag().equals(item.getFood_tag())) {
                if (!isPaused) myMediaPlayer.playSound(item.getSound());
                break;
            }
        }
    }

    private void invisibleJarItem() {
        for (int i = 1; i < juicer.getChildCount(); i++) {
            ((ImageView) juicer.getChildAt(i)).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Utils.hideNavigation(JuiceMakerActivity.this);
        isPaused = false;
        // Hides the premium view if a subscription is now recorded, for example after returning
        // from SubscriptionActivity; this method never shows it again.
        if (subscriptionPreference.getIsSubscribed(getApplicationContext())) premiumView.setVisibility(View.GONE);

    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops both players when the screen leaves view, so the mixer sound does not carry on in
        // the background.
        myMediaPlayer.StopMp();
        mixerPlayer.StopMp();
    }

    /**
     * A 100 ms bounce gives tap feedback on the back button and the premium view.
     */
    private void animateClick(View view) {
        final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        myAnim.setDuration(100);
        view.startAnimation(myAnim);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        isPaused = false;
        if (subscriptionPreference.getIsSubscribed(getApplicationContext())) premiumView.setVisibility(View.GONE);
        myMediaPlayer.StopMp();
        mixerPlayer.StopMp();
        mixerPlayer.StopMp();
    }

    /**
     * Any touch on a fridge item or a glass stops and hides both drag hints.
     */
    @Override
    public void actionTouchDown(View v, MotionEvent event) {
        handBtn1.clearAnimation();
        handBtn1.setVisibility(View.INVISIBLE);
        dragHint.clearAnimation();
        dragHint.setVisibility(View.INVISIBLE);
    }

    @Override
    public void actionTouchMove(View v, MotionEvent event) {
    }

    @Override
    public void actionTouchUp(View v, MotionEvent event) {
    }

    @Override
    public void actionDragStarted(View source, View target, DragEvent event) {
    }

    @Override
    public void actionDragEnded(View source, View target, DragEvent event) {
    }

    /**
     * Serves both stages. Before drinkTime, a drop counts only when the dragged fridge item's tag
     * equals dropFruit's: the item then shows the whole food, the door closes, and the food falls
     * into the juicer while further drags are blocked; a mismatch only plays a wrong-drop sound.
     * After drinkTime, every drop of a glass on a character counts: the glasses lock, the target
     * hides, a character plays and a score is saved.
     */
    @Override
    public void actionDrop(View source, View target, DragEvent event) {
        if (!drinkTime) {
            if (source.getTag().equals(target.getTag())) {
                foodSound(source);
                target.setVisibility(View.INVISIBLE);
                halfFruit.setVisibility(View.INVISIBLE);
                ((ImageView)source).setImageResource(fullImage);
                source.setVisibility(View.VISIBLE);
                doorOpen(false);
                // Incremented before dropAnimation so its end fills the next juicer slot and
                // prepares the following food.
                nextItem++;
                dropAnimation(source);
                touchDisable();
            } else {
                myMediaPlayer.playSound(R.raw.drag_wrong);
            }
        }else {
            glassTouchDisable();
            target.setVisibility(View.INVISIBLE);
            lottieCharacterAnimation(source);
            // Both counters are pre-incremented, so the first serve saves 1 and 1 and the fourth
            // saves 4 and 4; setGame set both to zero.
            scoreUpdater.saveToDataBase(++playCount, ++score, getString(R.string.f_JuiceMakingGame), true);
        }
    }

    /**
     * Maps glass tags "0" to "3" to ch1 to ch4 and counts one serve each; the cheer sound plays
     * even for a tag outside that range, which counts nothing.
     */
    private void lottieCharacterAnimation(View source) {
        myMediaPlayer.playSound(R.raw.yayy);
        switch (source.getTag().toString()){
            case "0":
                lottiePlay(ch1);
                drinkCount++;
                break;
            case "1":
                lottiePlay(ch2);
                drinkCount++;
                break;
            case "2":
                lottiePlay(ch3);
                drinkCount++;
                break;
            case "3":
                lottiePlay(ch4);
                drinkCount++;
                break;
        }
    }

    /**
     * Adds a new animator listener on every call; when the character's animation ends, the
     * listener sends it off screen.
     */
    private void lottiePlay(LottieAnimationView imageView){
        imageView.playAnimation();
        imageView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                lottieCharOutOfScreenAnimation(imageView);
            }
        });
    }

    private void showHand(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin_zoomout_coloringbook));
    }

    /**
     * Bobs handBtn1 up by 100 px every 1.2 s without end to invite the glass drag; actionTouchDown
     * clears it.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void showDragHand() {
        final Animation handAnimation = new TranslateAnimation(0, 0, 0, -100);
        handAnimation.setDuration(1200);
        handAnimation.setRepeatCount(Animation.INFINITE);
        handBtn1.setVisibility(View.VISIBLE);
        handBtn1.startAnimation(handAnimation);
        handBtn1.setOnTouchListener(null);
    }

    /**
     * Finishes and relaunches with the same intent, which rebuilds the pool, reshuffles and resets
     * every counter and flag.
     */
    private void startAgain() {
        finish();
        startActivity(getIntent());
    }

    /**
     * Picks a reward from GameHelpers.randomIndex(3): 1 opens the sticker book, 2 the diamond
     * reward, and any other value runs the balloons. Before leaving, an intent for this activity
     * is stored in MyConstant.intent.
     */
    private void giveSticker() {
        final int stickerArrayIndex = GameHelpers.randomIndex(3);
        if (stickerArrayIndex == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), JuiceMakerActivity.class);
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        } else if (stickerArrayIndex == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), JuiceMakerActivity.class);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));
        } else {
            startBalloon();
        }
    }

    private void startBalloon() {
        // Runs only if the balloon view reports ready; otherwise the call does nothing, and no
        // restart follows because startAgain is reached only from the balloon end listener.
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            Log.d("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10);
        }
    }

    /**
     * Shows the premium view only when no subscription is recorded; tapping it opens
     * SubscriptionActivity with "games_JuiceMaking" as the Game_Name extra.
     */
    private void premium() {
        premiumView = findViewById(R.id.premium_view);
        premiumView.setVisibility(View.GONE);
        if (subscriptionPreference.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility(View.GONE);
        } else {
            premiumView.setVisibility(View.VISIBLE);
        }
        premiumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                myMediaPlayer.playSound(R.raw.click);
                Intent in = new Intent(JuiceMakerActivity.this, SubscriptionActivity.class);
                in.putExtra("Game_Name", "games_JuiceMaking");
                startActivity(in);
                overridePendingTransition(R.anim.zoom_in, 0);

            }
        });
    }
}
