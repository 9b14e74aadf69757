/*
 * Runs a colour-sorting game in which tapping a pinata five times bursts it, six items drop out,
 * and the child drags each item onto one of two coloured boxes. onCreate builds the lists and
 * calls setGame. setGame picks the two box colours, loads matching items, resets the per-round
 * counters and wires the pinata tap. handlePinataTap counts hits, and on the fifth it plays the
 * burst and starts animateDropItem, whose chained drops end by enabling the items for dragging.
 * actionDrop compares tags and counts matches; six matches light a smiley and start the next
 * round, or after the fifth round call giveSticker, whose balloon branch ends in resetRound.
 */
package com.evlelor.preschool.learning.games.games.colorpinata;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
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
import com.evlelor.preschool.learning.games.databinding.ActivityColorPinataBinding;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.games.fishing.FishingModel;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;

public class ColorPinataActivity extends AppCompatActivity implements MyTouchListener.ActionTouch,MyDragListener.ActionDragDrop{
    private ActivityColorPinataBinding binding;
    private int screenW, screenH;
    /**
     * Taps on the pinata in the current round; the fifth tap bursts it, and setGame sets it back
     * to zero.
     */
    private int hitCount = 0;
    /**
     * Correct drops in the current round; reaching 6, one per item view, ends the round.
     */
    private int gameCount = 0;
    /**
     * Zero-based round number, from 0 to 4, and also the index of the smiley child lit when a
     * round is finished.
     */
    private int gameRound = 0;
    /**
     * Shared index into itemId of the item being dropped; the animation callbacks in
     * animateDropItem raise it from 0 to 6.
     */
    private int itemCount = 0;
    /**
     * Tracks hitCount for the progress bar, whose maximum setGame sets to 5.
     */
    private int tapCount=0;
    private ProgressBar progressBar;
    /**
     * True between onPause or onBackPressed and the next onResume; most voice and effect sounds
     * are skipped while it is set.
     */
    private boolean isPause = false;

    private BalloonAnimation balloonAnimation;
    private MyMediaPlayer myMediaPlayer;
    private SharedPreference sp;
    /**
     * View ids of the six item slots in the order they drop; its size must match the gameCount
     * target of 6.
     */
    private ArrayList<Integer> itemId = new ArrayList<>();
    /**
     * Candidate box colours, shuffled each round; only the first two entries are used for the two
     * boxes.
     */
    private ArrayList<FishingModel> colorList = new ArrayList<>();
    /**
     * Full pool of droppable items with their colour and tag. Going by the calls in initList, the
     * smallest colour groups hold four items, so any two colours give at least the six that
     * setGame needs.
     */
    private ArrayList<FishingModel> itemList = new ArrayList<>();
    /**
     * Items whose colour matches one of the two boxes this round; setGame reads its first six
     * entries.
     */
    private ArrayList<FishingModel> selectedItem = new ArrayList<>();
    private LinearLayout premium_view;
    /**
     * Raised on every correct drop and saved through scoreUpdater; only initList resets them, so
     * they count across rounds.
     */
    public int score, playCount;

    private ScoreUpdater scoreUpdater;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityColorPinataBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        Utils.hideStatusBar(this);
        myMediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater=new ScoreUpdater(this);
        displayScreen();
        // initList must run before setGame, because setGame reads itemId, colorList, itemList and
        // the progressBar field that initList fills.
        initList();
        setGame();

        if (sp == null) {
            // sp is created here, after setGame, and onResume relies on it being set.
            sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        premium_view = findViewById(R.id.premium_view);
        premium_view.setVisibility(View.GONE);
        // Subscribers do not see the premium button; everyone else sees it and can tap it to open
        // the subscription screen.
        if (sp.getIsSubscribed(getApplicationContext())) {
            premium_view.setVisibility(View.GONE);
        } else {
            premium_view.setVisibility(View.VISIBLE);
        }
        premium_view.setOnClickListener(this::openSubscription);

        // Animation
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(layoutParams);
        binding.balloonContainer.addView(balloonAnimation);
        // When the balloon animation finishes, resetRound starts a fresh series of five rounds.
        balloonAnimation.addOnAnimationEndListener(this::resetRound);

        //Click Listener
        binding.back.setOnClickListener(this::handleBackClick);
        // Ad
        setAd();

    }

    private void animateClick(View view) {
        // Plays a short bounce as tap feedback on buttons.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    /**
     * Drops the item at itemCount from the burst pinata, and the listener keeps the chain going
     * until all six are shown. Items 0–1 start screenW/9 to the right, items 2–3 start screenW/9
     * to the left, and the rest start 33 px left. All start above their place: screenH/3 higher
     * for the first four, and the pinata's pivot Y higher for the last two. For example, a
     * 1080×1920 screen gives offsets of 120 px and 640 px.
     */
    private void animateDropItem() {

        Animation animation;
        if (itemCount <= 1) {
            animation = new TranslateAnimation(screenW / 9f, 0, -screenH / 3f, 0);
        } else if (itemCount <= 3) {
            animation = new TranslateAnimation(-screenW / 9f, 0, -screenH / 3f, 0);
        } else {
            animation = new TranslateAnimation(-33, 0, -binding.pinata.getPivotY(), 0);
        }
        animation.setDuration(200);
        Log.d("pinata", "animateDropItem:w " + -screenW / 8f + "h" + -screenH / 3f);
        // Each call animates whichever slot itemCount currently points to, so the callbacks below
        // decide the order.
        findViewById(itemId.get(itemCount)).startAnimation(animation);
        findViewById(itemId.get(itemCount)).setVisibility(View.VISIBLE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // At indices 0 and 2 the next item is launched as soon as this one starts, so
                // items fall in pairs.
                if (itemCount == 0 || itemCount == 2) {
                    itemCount++;
                    animateDropItem();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // At indices 1, 3 and 4 the next drop waits until this one ends.
                if (itemCount == 1 || itemCount == 3 ||itemCount==4) {
                    itemCount++;
                    animateDropItem();
                } else if(itemCount==5){
                    itemCount++;
                    if (!isPause)
                        myMediaPlayer.playSound(R.raw.drag_nd_match_the_same_color);
                    findViewById(itemId.get(itemCount - 1)).setVisibility(View.VISIBLE);
                    enableItem();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Sets every smiley in the row back to the empty face before a new series of rounds.
     */
    private void clearSmileyLay() {
        for (int i = 0; i < binding.smileyLay.getChildCount(); i++) {
            ((ImageView) binding.smileyLay.getChildAt(i)).setImageResource(R.drawable.smiley_0);
        }
    }

    private void displayScreen() {
        screenW = ScreenWH.getWidth(this);
        screenH = ScreenWH.getHeight(this);

    }

    /**
     * Attaches a touch listener to each item and enables it; inVisibleItem disabled them at the
     * start of the round, so no item can be dragged mid-drop.
     */
    private void enableItem() {
        for (int i = 0; i < itemId.size(); i++) {
            findViewById(itemId.get(i)).setOnTouchListener(new MyTouchListener(this));
            findViewById(itemId.get(i)).setEnabled(true);
        }
    }

    /**
     * Picks a reward with equal chance among three outcomes. 0 opens the sticker book and 1 opens
     * the diamond reward screen; for both, MyConstant.intent is set to relaunch this game and this
     * activity finishes. 2 plays balloons here.
     */
    private void giveSticker() {
        int prize = (int)(Math.random() * 3);
        if (prize == 0) {
            MyConstant.intent = new Intent(getApplicationContext(), ColorPinataActivity.class);
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        } else if (prize == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), ColorPinataActivity.class);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));
        }else{
            startBalloon();
        }
    }

    private void gameDialog() {

    }

    /**
     * Hides the two box holder images and every item, and disables the items, so nothing from the
     * previous round stays on screen or can be dragged.
     */
    private void inVisibleItem() {
        binding.insideBoxObject.setVisibility(View.INVISIBLE);
        binding.insideBoxObject1.setVisibility(View.INVISIBLE);
        for (int i = 0; i < itemId.size(); i++) {
            findViewById(itemId.get(i)).setVisibility(View.INVISIBLE);
            findViewById(itemId.get(i)).setEnabled(false);
        }
    }

    /**
     * Only onCreate calls this. itemId is cleared first, but colorList and itemList are only
     * appended to.
     */
    private void initList() {
        score=0;
        playCount=0;
        clearSmileyLay();
        itemId.clear();
        itemId.add(R.id.item3);
        itemId.add(R.id.item5);
        itemId.add(R.id.item2);
        itemId.add(R.id.item6);
        itemId.add(R.id.item1);
        itemId.add(R.id.item4);

        colorList.add(new FishingModel(R.color.blue_m, "BLUE"));
        colorList.add(new FishingModel(R.color.pink, "PINK"));
        colorList.add(new FishingModel(R.color.yellow_m, "YELLOW"));
        colorList.add(new FishingModel(R.color.green_m, "GREEN"));
        colorList.add(new FishingModel(R.color.orange, "ORANGE"));
        colorList.add(new FishingModel(R.color.purple, "PURPLE"));
        colorList.add(new FishingModel(R.color.red, "RED"));

        AlphaCollectionHelper.addFishingModel(R.drawable.blue_baby_bottle, R.color.blue_m, "BLUE", true, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.blue_bow, R.color.blue_m, "BLUE", true, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.blue_brush, R.color.blue_m, "BLUE", true, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.blue_cupcake, R.color.blue_m, "BLUE", true, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.blue_dolphin, R.color.blue_m, "BLUE", true, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.blue_donut, R.color.blue_m, "BLUE", true, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.pink_book, R.color.pink, "PINK", true, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.pink_cottoncandy, R.color.pink, "PINK", true, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.pink_drum, R.color.pink, "PINK", false, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.pink_pillow, R.color.pink, "PINK", true, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.pink_cup, R.color.pink, "PINK", false, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.yellow_bell, R.color.yellow_m, "YELLOW", false, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.yellow_bulb, R.color.yellow_m, "YELLOW", false, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.yellow_cheese, R.color.yellow_m, "YELLOW", false, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.yellow_crown, R.color.yellow_m, "YELLOW", false, itemList);

        AlphaCollectionHelper.addFishingModel(R.drawable.green_apple, R.color.green_m, "GREEN", true, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.green_cash, R.color.green_m, "GREEN", true, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.green_socks, R.color.green_m, "GREEN", false, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.green_elf_hat, R.color.green_m, "GREEN", false, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.orange_basket_ball, R.color.orange, "ORANGE", true, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.orange_mod, R.color.orange, "ORANGE", true, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.orange_pumpkin, R.color.orange, "ORANGE", false, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.orange_umbrella, R.color.orange, "ORANGE", false, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.purple_bag, R.color.purple, "PURPLE", false, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.purple_grape, R.color.purple, "PURPLE", false, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.purple_shoe, R.color.purple, "PURPLE", true, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.purple_kite, R.color.purple, "PURPLE", true, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.red_fruit, R.color.red, "RED", false, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.red_engine, R.color.red, "RED", false, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.red_drums, R.color.red, "RED", true, itemList);
        AlphaCollectionHelper.addFishingModel(R.drawable.red_hat, R.color.red, "RED", true, itemList);

        binding.handBtn.setVisibility(View.INVISIBLE);

        progressBar = findViewById(R.id.progressBar);

    }

    /**
     * Opens the subscription screen and passes this game's name as the "Game_Name" extra.
     */
    void openSubscription(View view) {
        animateClick(view);
        myMediaPlayer.playSound(R.raw.click);
        Intent intent = new Intent(ColorPinataActivity.this, SubscriptionActivity.class);
        intent.putExtra("Game_Name", "games_ColorPinata");
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    /**
     * Hides the balloons, clears the smileys and sets gameRound to 0 so that setGame shows the
     * hand hint again. score and playCount are kept.
     */
    public void resetRound() {
        binding.balloonContainer.setVisibility(View.GONE);
        clearSmileyLay();
        gameRound = 0;
        binding.handBtn.setVisibility(View.INVISIBLE);
        setGame();
    }

    private void setAd() {
    }
    /**
     * Plays the click feedback and then leaves through onBackPressed.
     */
    void handleBackClick(View view) {
        animateClick(binding.back);
        onBackPressed();
        myMediaPlayer.playSound(R.raw.click);
    }

    /**
     * Worked sequence: taps 1 and 2 only shake the pinata, taps 3 and 4 also play a prompt, and
     * tap 5 bursts it.
     */
    void handlePinataTap(View view) {
        tapCount++;
        progressBar.setProgress(tapCount);
        if (!isPause)
            myMediaPlayer.playSound(R.raw.shake);
        shakeAnimation(binding.pinata);

        hitCount++;
        if (hitCount > 2 && hitCount < 5) {
            if (!isPause)
                myMediaPlayer.playSound(R.raw.keep_looking);
        }

        if (hitCount == 5) {
            // The hand hint runs only in the first round, so it is stopped only there.
            if (gameRound == 0) {
                binding.handBtn.clearAnimation();
                binding.handBtn.setVisibility(View.INVISIBLE);
            }
            if (!isPause)
                myMediaPlayer.playSound(R.raw.pinata_blast);
            // Disabling the click area stops further taps from counting after the burst.
            binding.pinataClick.setEnabled(false);
            binding.pinata.clearAnimation();
            binding.pinata.playAnimation();
            // When the burst animation ends, the pinata, its click area and the progress bar are
            // hidden until setGame shows them again.
            binding.pinata.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    progressBar.setVisibility(View.INVISIBLE);
                    binding.pinata.clearAnimation();
                    binding.pinata.setVisibility(View.INVISIBLE);
                    binding.pinataClick.setVisibility(View.INVISIBLE);
                }
            });
            // Animate item
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    animateDropItem();
                }
            }, 1000);

        }
    }

    /**
     * Fires a small star burst at the box that received a correct item.
     */
    private void particleEffect(View view) {
        new ParticleSystem(this, 10, R.drawable.effect_star2, 600)
                .setSpeedRange(0.1f, 0.2f)
                .oneShot(view, 10);
    }

    /**
     * Fires a larger spark burst at the smiley that was just lit.
     */
    private void particleEffectSmiley(View view) {
        new ParticleSystem(this, 100, R.drawable.spark, 1000)
                .setSpeedRange(0.15f, 0.3f)
                .oneShot(view, 100);
    }


    /**
     * Routes taps on the click area over the pinata to handlePinataTap.
     */
    private void pinataClick() {
        binding.pinataClick.setOnClickListener(this::handlePinataTap);

    }

    /**
     * Prepares a round: it hides items, chooses box colours and items, resets the counters and the
     * pinata, and wires the tap again. It is called from onCreate, after each finished round and
     * from resetRound.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setGame() {
        myMediaPlayer.playSound(R.raw.wow_lets_tap_and_see_what_inside);
        inVisibleItem();

        // After shuffling, entry 0 colours the first box and entry 1 the second; both the back and
        // front images are tinted.
        Collections.shuffle(colorList);

        binding.boxBack.setColorFilter(getResources().getColor(colorList.get(0).getColor()));
        binding.boxFont.setColorFilter(getResources().getColor(colorList.get(0).getColor()));

        binding.boxBack1.setColorFilter(getResources().getColor(colorList.get(1).getColor()));
        binding.boxFont1.setColorFilter(getResources().getColor(colorList.get(1).getColor()));


        // The boxes get the colour-name tags, which actionDrop compares with each item's tag.
        binding.boxFrameObj1.setTag(colorList.get(0).getTag());
        binding.boxFrameObj2.setTag(colorList.get(1).getTag());

        binding.boxFrameObj1.setOnDragListener(new MyDragListener(this));
        binding.boxFrameObj2.setOnDragListener(new MyDragListener(this));

        selectedItem.clear();
        // Filters the pool by colour resource, so only items of this round's two colours can
        // appear.
        for (FishingModel fishingModel : itemList) {
            if (fishingModel.getColor() == colorList.get(0).getColor() ||
                    fishingModel.getColor() == colorList.get(1).getColor()) {
                selectedItem.add(fishingModel);
            }
        }
        Collections.shuffle(selectedItem);

        // The first six shuffled matches fill the slots, and any further matches are left out this
        // round.
        for (int i = 0; i < itemId.size(); i++) {
            ((ImageView) findViewById(itemId.get(i))).setImageResource(selectedItem.get(i).getDrawable());
            findViewById(itemId.get(i)).setTag(selectedItem.get(i).getTag());
            findViewById(itemId.get(i)).setOnTouchListener(new MyTouchListener(this));
        }

        if (gameRound == 0) {
            showHand(binding.handBtn);
        }

        // The per-round counters return to zero here, and gameRound is left for actionDrop and
        // resetRound to manage.
        hitCount = 0;
        gameCount = 0;
        itemCount = 0;
        tapCount=0;
        progressBar.setProgress(0);
        // A maximum of 5 matches the hit that bursts the pinata.
        progressBar.setMax(5);
        binding.pinata.clearAnimation();
        // Rewinds to frame 0 and reloads the pinata animation so that it looks whole again before
        // the next burst.
        binding.pinata.setFrame(0);
        binding.pinata.setAnimation("pinata/pinata.json");

        binding.pinata.setVisibility(View.VISIBLE);
        binding.pinataClick.setVisibility(View.VISIBLE);
        binding.pinataClick.setEnabled(true);
        progressBar.setVisibility(View.VISIBLE);


        pinataClick();
    }

    /**
     * Half-second shake, used on pinata taps and on boxes that reject a wrong item.
     */
    private void shakeAnimation(View v) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
        animation.setDuration(500);
        v.startAnimation(animation);
    }

    /**
     * Loops a zoom animation on the hand hint until handlePinataTap clears it.
     */
    private void showHand(View view) {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin_zoomout_coloringbook);
        view.startAnimation(animation);

    }

    /**
     * Stops audio, marks the game paused, returns to the games list with CLEAR_TOP, shows an
     * interstitial and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        myMediaPlayer.StopMp();
        isPause = true;
        Intent intent = new Intent(this, GamesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
        System.gc();
        finish();
        MyConstant.showNewApp = true;

    }

    /**
     * If the balloon view is not ready, nothing happens: the container stays hidden and no new
     * round is started from here.
     */
    private void startBalloon() {
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            Log.d("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
            binding.balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(2);

        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    public final void onResume() {
        // Hides navigation again, allows sounds, and hides the premium button if a subscription
        // was bought meanwhile.
        super.onResume();
        Utils.hideNavigation(this);
        isPause = false;

        if (sp.getIsSubscribed(this)){
            premium_view.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onStop() {
        // Stops any sound that is playing when the screen is no longer visible.
        super.onStop();
        myMediaPlayer.StopMp();
    }

    /**
     * The touch and drag callbacks except actionDrop are left empty, so only drops change the game
     * state.
     */
    @Override
    public void actionTouchDown(@NonNull View view, @NonNull MotionEvent motionEvent) {

    }

    @Override
    public void actionTouchMove(@NonNull View view, @NonNull MotionEvent motionEvent) {

    }

    @Override
    public void actionTouchUp(@NonNull View view, @NonNull MotionEvent motionEvent) {

    }

    @Override
    public void actionDragStarted(@NonNull View view, @NonNull View dragView, @NonNull DragEvent dragEvent) {

    }

    /**
     * view is the box receiving the drop and dragView is the dragged item. On a match, the item is
     * hidden and its drawable shown in the box's third child, so the layout must keep that child
     * at index 2.
     */
    @Override
    public void actionDrop(@NonNull View view, @NonNull View dragView, @NonNull DragEvent dragEvent) {

        // Both tags are colour names, so an item matches only the box of its own colour.
        if (view.getTag().equals(dragView.getTag())) {

            ImageView dragggedImageView = (ImageView) dragView;
            ImageView holderImageView = (ImageView) ((ConstraintLayout) view).getChildAt(2);

            Drawable drawable = dragggedImageView.getDrawable();
            dragggedImageView.setVisibility(View.INVISIBLE);
            holderImageView.setImageDrawable(drawable);
            holderImageView.setVisibility(View.VISIBLE);

            particleEffect(view);

            // gameCount drives the round, while playCount and score add up over the whole session
            // and are saved on every correct drop.
            gameCount++;
            playCount++;
            score++;
            scoreUpdater.saveToDataBase(playCount,score,getString(R.string.game_color_pinata),false);

            myMediaPlayer.playSound(R.raw.drag_right);
            // gameRound picks which smiley to light, so the smiley row must hold at least five
            // children.
            if(gameCount==6){
                ((ImageView)binding.smileyLay.getChildAt(gameRound)).setImageResource(R.drawable.smiley_1);
                particleEffectSmiley(((ImageView) binding.smileyLay.getChildAt(gameRound)));
            }
            // Rounds 0 to 3 move on to a new setGame after half a second. Completing round 4, the
            // fifth, leads to giveSticker instead.
            if (gameCount == 6 && gameRound < 4) {
                gameRound++;
                myMediaPlayer.playSound(R.raw.one_more_time);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setGame();
                    }
                }, 500);

            } else if (gameCount == 6 && gameRound == 4) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        giveSticker();
                    }
                }, 500);

            }

        } else {
            // A wrong box shakes and plays the error sound, and the item is left where it is.
            shakeAnimation(view);
            myMediaPlayer.playSound(R.raw.drag_wrong);
        }

    }

    @Override
    public void actionDragEnded(@NonNull View view, @NonNull View dragView, @NonNull DragEvent dragEvent) {

    }


}
