/*
 * Runs a preschool pizza-making game as an Android activity that moves the child through a fixed
 * series of animated scenes. A hungry character shows a wanted pizza in a thought bubble; the
 * child picks the matching base, drags six requested toppings onto it, taps a grill button three
 * times, then drags the finished pizza to the character. Each scene change is driven by the end
 * callback of a translate animation, so control passes from firstScene through onPlayClick,
 * onClick, getDecoChoice, onNextClick, grillScene, onGrillClick, grillOut and lastScene to
 * actionDrop. Shared fields carry the round's state between these steps: the chosen pizza index,
 * the requested topping indices, the match count, the stage and the grill tap count. The active
 * flag is cleared in onPause and set again on resume or focus, and several voice prompts check it.
 */
package com.evlelor.preschool.learning.games.foods.cake_making;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MediaPlayerSoundAndMusic;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Random;

public class PizzaDesignActivity extends AppCompatActivity implements View.OnClickListener, MyTouchListener.ActionTouch,
        MyDragListener.ActionDragDrop {
    /**
     * Created in onCreate after firstScene has run; only scrollToTop is posted through it, while
     * the other delays create their own Handler on the current looper.
     */
    public Handler handler;
    private MediaPlayerSoundAndMusic mediaPlayerSoundAndMusic;
    private SharedPreference sharedPreference;
    private SharedPreference subscriptionPref;
    public RelativeLayout parentScene;
    public LinearLayout cakeSlotLayout;

    public FrameLayout cropLayout;
    public ImageView pizzaPlateView, pizzaGrillView, grillImageView;

    public ImageView backButton;
    public ImageView closeButton;

    public RelativeLayout.LayoutParams stickerLayoutParams;
    public ConstraintLayout choiceLayout;

    /**
     * Holds two meanings in turn. From firstScene until a correct base tap, it is the wanted pizza
     * base (0 to 4, an index into the five pizza image lists). getDecoChoice then overwrites it
     * with the first requested topping (0 to 7, an index into toppingImages).
     */
    public int correctChoiceIndex;

    public RelativeLayout cakeContainer;
    public ConstraintLayout choiceLayout2;

    public ConstraintLayout choiceView1;
    public ConstraintLayout choiceView2;
    public ImageView tableView;

    public ImageView pizzaMadeView;

    public ImageView replayButton;
    public ConstraintLayout replayLayout;
    public CP_CanvoStickerNew canvasSticker;
    public RelativeLayout sceneLayout;
    public RecyclerView stickerRecycler, subStickerRecycler;

    public ConstraintLayout serveLayout;
    public ConstraintLayout thoughtBubble;

    public MyMediaPlayer mediaPlayer;

    public ImageView disableLayer;
    public RelativeLayout subObjectContainer;
    public CP_StickerAdapter stickerAdapter;

    public LottieAnimationView burstLottie;

    /**
     * False between onPause and the next onResume or focus gain; delayed voice prompts and the
     * feeding celebration check it so they stay silent while the screen is not shown.
     */
    public boolean active = true;
    /**
     * The floating sticker still being moved on sceneLayout, or null; each path that starts a new
     * one or leaves the topping step drops it first.
     */
    public CP_CustomSticker currentSticker = null;

    /**
     * Topping indices already counted as matched, plus a -1 appended on every drop; membership
     * here keeps the same topping from being counted twice.
     */
    public ArrayList usedStickerIds;
    public ImageView eliEatView;
    /**
     * Counts distinct toppings matched during stage 0; reaching 6 reveals the next button.
     */
    public int matchedCount = 0;
    /**
     * Position in toppingImages of the sticker being moved, or -1 when its drawable id is not in
     * that list.
     */
    public int targetIndex = 0;

    public LinearLayout sceneDesignLayout;
    public ImageView nextButton;

    /**
     * Starts at 20 and becomes 0 the first time initialize_subList runs in stage 0 or 1; only mode
     * 0 rebuilds subListIdsArray from toppingArray.
     */
    public int subListMode = 20;
    /**
     * Resource ids handed to the topping list adapter; the initial array of ten zeros is replaced
     * once mode 0 is reached.
     */
    public int[] subListIdsArray = new int[10];
    /**
     * Each reload in initialize_subList recycles the previous typed array, and onDestroy recycles
     * the last one.
     */
    public TypedArray toppingArray;
    public ArrayList progressImages;
    public ArrayList bubblePizzaImages;
    public ArrayList bigPizzaImages;
    public ArrayList smallPizzaImages;
    public ArrayList grillPizzaImages;
    public ArrayList toppingImages;
    public LottieAnimationView grillLottie;
    public ImageView progressView, progressButton;
    public ImageView thoughtPizzaView;
    public ImageView pizzaView;
    public ImageView playButton;
    public ImageView hintView, hintFeedView;
    /**
     * Stays 0 while toppings are placed and is raised to 1 by the next button; onDrop counts
     * matches only in stage 0.
     */
    public int stage = 0;
    public ConstraintLayout premiumView;
    /**
     * Copy of the chosen base index, kept because correctChoiceIndex is reused for toppings;
     * grillScene reads it to pick the grilled image.
     */
    public int randomPizzaIndex = 0;
    public final Random random = new Random();
    /**
     * Number of grill taps, 1 to 3 in use; it indexes progressImages and selects the button image
     * and the grilled pizza's opacity.
     */
    public int grillClickCount;
    /**
     * Set by actionDrop and cleared on each touch move; actionDragEnded reads it to choose between
     * hiding the dragged view and restoring its opacity.
     */
    public boolean dropMatched = false;

    /**
     * The five requested toppings besides correctChoiceIndex, all distinct indices into
     * toppingImages; they are chosen in getDecoChoice and passed to checkPixels on every drop.
     */
    public int toppingSlot1;
    public int toppingSlot2;
    public int toppingSlot3;
    public int toppingSlot4;
    public int toppingSlot5;

    /**
     * Plays the blink animation shortened to 100 ms as tap feedback; it does not block further
     * taps.
     */
    private void animateClick(View v) {
        Animation blink = AnimationUtils.loadAnimation(this, R.anim.blink);
        blink.setDuration(100);
        v.startAnimation(blink);
    }

    /**
     * Sets the shared sticker size to one sixth of the display height in pixels; for example, a
     * 1080 px tall screen gives 180. It runs in onCreate, so the value is ready before a correct
     * base tap builds the canvas sticker with it.
     */
    private void calculateSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(displayMetrics);
        MyConstant_CP.STICKER_SIZE = displayMetrics.heightPixels / 6;
    }

    /**
     * Binds the views, hides those that belong to later scenes and fills the image id lists, then
     * starts the first scene, music and listeners. firstScene is called before some views are
     * looked up, but it touches only views found above it. Its listeners reach cakeSlotLayout only
     * when an animation ends, long after onCreate has returned.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_pizza_design);

        Utils.hideStatusBar(this);
        ConstraintLayout constraintLayout = findViewById(R.id.constraint_layout);

        stickerRecycler = findViewById(R.id.st_recyclerview);
        subStickerRecycler = findViewById(R.id.sub_st_recyclerview);
        subObjectContainer = findViewById(R.id.sub_objectContainer);
        subObjectContainer.setVisibility(View.GONE);
        RelativeLayout objectContainer = findViewById(R.id.objectContainer);
        objectContainer.setVisibility(View.GONE);

        mediaPlayer = new MyMediaPlayer(this);
        choiceLayout = findViewById(R.id.choice_lay);
        choiceLayout2 = findViewById(R.id.choice_lay2);
        cakeContainer = findViewById(R.id.cake_container);
        nextButton = findViewById(R.id.btn_next);
        nextButton.setVisibility(View.GONE);
        premiumView = findViewById(R.id.premium_view);
        premiumView.setVisibility(View.GONE);

        backButton = findViewById(R.id.back);

        serveLayout = findViewById(R.id.pizza_serve_layout);
        serveLayout.setVisibility(View.GONE);
        ImageView lottieCake = findViewById(R.id.lottie_cake);

        sceneDesignLayout = findViewById(R.id.scene_design_lay);

        progressView = findViewById(R.id.iv_progress);
        progressView.setVisibility(View.GONE);
        progressButton = findViewById(R.id.btn_progress);
        progressButton.setVisibility(View.GONE);
        thoughtPizzaView = findViewById(R.id.iv_thought_pizza);
        thoughtPizzaView.setVisibility(View.GONE);
        pizzaView = findViewById(R.id.iv_pizza);
        pizzaMadeView = findViewById(R.id.iv_pizza_made);
        pizzaMadeView.setTag(0);
        thoughtBubble = findViewById(R.id.thought_bubble);
        burstLottie = findViewById(R.id.lottie_burst);
        playButton = findViewById(R.id.btn_play);
        playButton.setVisibility(View.GONE);

        replayButton = findViewById(R.id.replay);
        replayButton.setVisibility(View.INVISIBLE);
        replayLayout = findViewById(R.id.replay_lay);
        replayLayout.setVisibility(View.GONE);
        tableView = findViewById(R.id.iv_table);
        hintView = findViewById(R.id.hint);
        hintView.setVisibility(View.GONE);

        closeButton = findViewById(R.id.close);

        disableLayer = findViewById(R.id.disable_lay);
        disableLayer.setVisibility(View.GONE);
        eliEatView = findViewById(R.id.eli_eat);
        hintFeedView = findViewById(R.id.hintFeed);
        hintFeedView.setVisibility(View.GONE);

        choiceView1 = findViewById(R.id.view1);
        choiceView1.setVisibility(View.GONE);
        choiceView2 = findViewById(R.id.view2);
        choiceView2.setVisibility(View.GONE);


        /*pizza Progress pics = 4*/
        progressImages = new ArrayList<>();
        // Read by grillClickCount, so taps select entries 1 to 3 and entry 0 is never chosen by a
        // tap.
        progressImages.add(R.drawable.pizza_pro0);
        progressImages.add(R.drawable.pizza_pro1);
        progressImages.add(R.drawable.pizza_pro2);
        progressImages.add(R.drawable.pizza_pro3);

        /*pizza bubble pics = 5*/
        bubblePizzaImages = new ArrayList<>();
        // The bubble, big, small and grill lists are all read with the same base index, so their
        // five entries must stay in the same pizza order.
        bubblePizzaImages.add(R.drawable.pizza1_bubble);
        bubblePizzaImages.add(R.drawable.pizza2_bubble);
        bubblePizzaImages.add(R.drawable.pizza3_bubble);
        bubblePizzaImages.add(R.drawable.pizza4_bubble);
        bubblePizzaImages.add(R.drawable.pizza5_bubble);

        usedStickerIds = new ArrayList<>();

        /*pizza big pics = 5*/
        bigPizzaImages = new ArrayList<>();
        bigPizzaImages.add(R.drawable.pizza1_big);
        bigPizzaImages.add(R.drawable.pizza2_big);
        bigPizzaImages.add(R.drawable.pizza3_big);
        bigPizzaImages.add(R.drawable.pizza4_big);
        bigPizzaImages.add(R.drawable.pizza5_big);

        /*pizza small pics = 5*/
        smallPizzaImages = new ArrayList<>();
        smallPizzaImages.add(R.drawable.pizza1_small);
        smallPizzaImages.add(R.drawable.pizza2_small);
        smallPizzaImages.add(R.drawable.pizza3_small);
        smallPizzaImages.add(R.drawable.pizza4_small);
        smallPizzaImages.add(R.drawable.pizza5_small);

        /*pizza grill pics = 5*/
        grillPizzaImages = new ArrayList<>();
        grillPizzaImages.add(R.drawable.pizza1_grill);
        grillPizzaImages.add(R.drawable.pizza2_grill);
        grillPizzaImages.add(R.drawable.pizza3_grill);
        grillPizzaImages.add(R.drawable.pizza4_grill);
        grillPizzaImages.add(R.drawable.pizza5_grill);

        /*pizza topping pics = 8*/
        toppingImages = new ArrayList<>();
        // Eight entries; getDecoChoice draws indices 0 to 7 from this list, and addCustomSticker
        // finds a sticker's index here by its drawable id.
        toppingImages.add(R.drawable.ob1_capsicum);
        toppingImages.add(R.drawable.ob2_mussroom);
        toppingImages.add(R.drawable.ob3_olive);
        toppingImages.add(R.drawable.ob4_onion);
        toppingImages.add(R.drawable.ob5_parsle);
        toppingImages.add(R.drawable.ob6_tomato);
        toppingImages.add(R.drawable.ob7_sauce);
        toppingImages.add(R.drawable.ob8_prawn);


        firstScene();

        /*BUTTON NEXT */
        nextButton.setOnClickListener(this::onNextClick);

        cropLayout = findViewById(R.id.crop_layout);
        ImageView imgView = findViewById(R.id.img_view);

        parentScene = findViewById(R.id.parent_scene);

        handler = new Handler();
        sceneLayout = findViewById(R.id.scene);

        RelativeLayout frameContainer = findViewById(R.id.frame_container);

        cakeSlotLayout = findViewById(R.id.cake_ll);

        pizzaPlateView = findViewById(R.id.pizza_plate);

        grillLottie = findViewById(R.id.grill_lottie);
        grillLottie.setVisibility(View.GONE);
        pizzaGrillView = findViewById(R.id.pizza_grill);
        pizzaGrillView.setVisibility(View.GONE);
        grillImageView = findViewById(R.id.grill_iv);
        grillImageView.setVisibility(View.GONE);

        // Each slot shows the big pizza at its own position and is tagged with that position,
        // which onClick compares with correctChoiceIndex. The layout must hold no more children
        // than bigPizzaImages has entries (five), or get throws.
        for (int i = 0; i < cakeSlotLayout.getChildCount(); i++)  {
            ((ImageView) cakeSlotLayout.getChildAt(i)).setImageResource((int) bigPizzaImages.get(i));
            cakeSlotLayout.getChildAt(i).setTag(i);
        }

        calculateSize();

        stickerLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        }

        if (subscriptionPref == null) {
            subscriptionPref = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }

        // Shows the premium badge only to users who are not subscribed; onResume repeats the check
        // so the badge updates after returning from the subscription screen.
        if (subscriptionPref.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility(View.GONE);
        } else {
            premiumView.setVisibility(View.VISIBLE);
        }

        premiumView.setOnClickListener(this::openSubscription);
        MyConstant_CP.SOUND_SETTING = sharedPreference.getSettingSound(this);
        MyConstant_CP.MUSIC_SETTING = sharedPreference.getSettingMusic(this);
        setupMediaPlayer();

        mediaPlayerSoundAndMusic.startMainMusic();
        // The grill button starts clickable; each tap disables it, and the grill animation's end
        // listener below turns it back on.
        progressButton.setOnClickListener(this::onGrillClick);

        //Lottie Listener for pizza grilling
        grillLottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Each grill tap waits for the grill's animation before the button takes the next.
                progressButton.setClickable(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

        });

        // Back plays a click, blinks the button and then finishes through onBackPressed.
        backButton.setOnClickListener(this::onBackClick);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        stickerRecycler.setLayoutManager(layoutManager);
        // Main sticker list built with null id arrays; its callbacks share the add and drop
        // handlers used by the topping list and the canvas.
        stickerAdapter = new CP_StickerAdapter(this, (int[]) null, (int[]) null, true);
        stickerAdapter.addOnStickerTouchListener(new OnStickerTouchListener() {
            @Override
            public void onAdd(int lastAdd, int drawableId, CP_Point point, float currentAngle, boolean flipped) {
                addCustomSticker(lastAdd, drawableId, point, currentAngle, flipped);
            }

            @Override
            public void onDropDelete(int position, boolean inApp) {
                onStickerDropDelete(position, inApp);
            }
        });
        stickerRecycler.setAdapter(stickerAdapter);

        // When the shared CAM_HAND flag is set, scrolls the main sticker list back to its first
        // item two seconds after start.
        if (MyConstant_CP.CAM_HAND) {
            handler.postDelayed(this::scrollToTop, 2000);
        }
    }

    /**
     * Leaves the topping step. Raising stage to 1 stops onDrop from counting further matches, the
     * button is locked for two seconds and hidden, any floating sticker is dropped, and the grill
     * scene starts.
     */
    void onNextClick(View view) {
        stage++;
        mediaPlayer.playSound(R.raw.click);
        multiTapOff(nextButton);
        nextButton.clearAnimation();
        nextButton.setVisibility(View.GONE);
        if (currentSticker != null) {
            currentSticker.dropSticker();
            currentSticker = null;
        }
        grillScene();
    }

    /**
     * Opens the subscription screen with this game's name as the Game_Name extra and a zoom-in
     * transition.
     */
    void openSubscription(View view) {
        animateClick(view);
        mediaPlayer.playSound(R.raw.click);
        Intent intent = new Intent(PizzaDesignActivity.this, SubscriptionActivity.class);
        intent.putExtra("Game_Name", "Food_PizzaMaking");
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }


    /**
     * Fills the topping list on subStickerRecycler. In stage 0 or 1 it reloads pizza_toppings,
     * recycling the previous typed array first, and copies each entry's resource id (0 when an
     * entry has none) into subListIdsArray. A new layout manager and adapter are installed on
     * every call, so repeated calls replace rather than add to the list.
     */
    public void initialize_subList() {

        if (stage == 0) {
            subListMode = 0;
            if (toppingArray != null) {
                toppingArray.recycle();
            }
            toppingArray = getResources().obtainTypedArray(R.array.pizza_toppings);
        } else if (stage == 1) {
            subListMode = 0;
            if (toppingArray != null) {
                toppingArray.recycle();
            }
            toppingArray = getResources().obtainTypedArray(R.array.pizza_toppings);
        }

        // Only mode 0 rebuilds the ids; if the mode were still 20, the adapter would get the ten
        // zeros set at construction.
        if (subListMode == 0) {
            subListIdsArray = new int[toppingArray.length()];
            for (int i = 0; i < toppingArray.length(); i++) {
                subListIdsArray[i] = toppingArray.getResourceId(i, 0);
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        subStickerRecycler.setLayoutManager(layoutManager);
        // Unlike the main list, this adapter receives the topping ids and toppingImages; its
        // callbacks route into the same addCustomSticker and onStickerDropDelete.
        CP_StickerAdapter mStickerAdapter = new CP_StickerAdapter(this, subListIdsArray, toppingImages, true);
        mStickerAdapter.addOnStickerTouchListener(new OnStickerTouchListener() {
            @Override
            public void onAdd(int lastAdd, int drawableId, CP_Point point, float currentAngle, boolean flipped) {
                addCustomSticker(lastAdd, drawableId, point, currentAngle, flipped);
            }

            @Override
            public void onDropDelete(int position, boolean inApp) {
                onStickerDropDelete(position, inApp);
            }
        });
        subStickerRecycler.setAdapter(mStickerAdapter);
    }

    // Lifts a touched sticker into a movable sticker; when dropped it is drawn onto the pizza and checked
    void addCustomSticker(int lastAdd, int drawableId, CP_Point point, float currentAngle, boolean flipped) {
        // Drops any sticker still floating before making a new one, so only one moving sticker
        // sits on sceneLayout at a time.
        if (currentSticker != null) {
            currentSticker.dropSticker();
            currentSticker = null;
        }
        currentSticker = new CP_CustomSticker(getApplicationContext(), drawableId, lastAdd, point, currentAngle, flipped);
        // The topping's index in toppingImages is what the drop below counts and fades.
        targetIndex = toppingImages.indexOf(lastAdd);
        currentSticker.addOnEventChangeListener(new CP_CustomSticker.OnEventChangeListener() {

            @Override
            public void onFlip() {
                mediaPlayer.playSound(R.raw.click);
            }

            // On drop, the sticker is painted into canvasSticker with its current angle, size,
            // points and flip; checkPixels then decides whether it counts against the six
            // requested toppings.
            @Override
            public void onDrop(int id) {
                mediaPlayer.playSound(R.raw.click);
                canvasSticker.addNewSticker(currentSticker.getDrawableId(), currentSticker.getCurrentAngle(), currentSticker.getSize(), currentSticker.getPoints(), currentSticker.getFlipValue());
                Log.e("WH", currentSticker.getX() + " , " + currentSticker.getY());
                boolean isMatched = canvasSticker.checkPixels(currentSticker, targetIndex, correctChoiceIndex, toppingSlot1, toppingSlot2, toppingSlot3, toppingSlot4, toppingSlot5, true);
                // The -1 is added on every drop before the check, so an unknown topping whose
                // targetIndex is -1 is always already in the list and is never counted.
                usedStickerIds.add(-1);
                if (stage == 0) {
                    if (isMatched) {
                        // Example: if index 3 is dropped twice and both drops pass checkPixels, 3
                        // is added once and matchedCount rises only from 0 to 1; six distinct
                        // matched toppings bring it to 6.
                        if (!usedStickerIds.contains(targetIndex)) {
                            if (isMatched) {
                                usedStickerIds.add(targetIndex);
                                setAlphaOb(targetIndex);
                                matchedCount++;
                                choiceView2.clearAnimation();
                            }
                        }

                        // Reached once six distinct toppings have matched; the next button appears
                        // and pulses as the prompt to move on.
                        if (matchedCount == 6) {
                            if (isMatched) {
                                nextButton.setVisibility(View.VISIBLE);
                                hintHand(nextButton);
                            }
                        }
                    }
                }

                // The floating sticker view is removed by its child index, and the reference is
                // cleared so a later add or next tap does not drop it again.
                sceneLayout.performClick();
                sceneLayout.removeViewAt(id);
                currentSticker = null;

            }

            // Removes the floating sticker by its child index without drawing it onto the pizza or
            // checking it.
            @Override
            public void onDelete(int id) {
                mediaPlayer.playSound(R.raw.click);
                sceneLayout.removeViewAt(id);
            }
        });
        sceneLayout.addView(currentSticker);
    }

    /**
     * Shared by every sticker source's onDropDelete callback; it drops any floating sticker
     * afterwards.
     */
    void onStickerDropDelete(int position, boolean inApp) {
        // When inApp is false, the topping list is rebuilt after the click sound.
        if (!inApp) {
            mediaPlayer.playSound(R.raw.click);
            initialize_subList();
        }

        if (currentSticker != null) {
            currentSticker.dropSticker();
            currentSticker = null;
        }
    }

    /**
     * Plays a single zoom-out-and-in pulse; onClick uses it on the base choice panel after a wrong
     * tap.
     */
    public void ZoomOutIn(View v) {
        Animation zoomOutIn = AnimationUtils.loadAnimation(this, R.anim.zoomoutin_once);
        v.startAnimation(zoomOutIn);
    }

    /**
     * Picks the wanted pizza and stages the opening. The hunger voice line plays after 500 ms
     * while active, the serving scene is shown, and the thought bubble zooms in after 2000 ms.
     * When that zoom ends, the play button appears and pulses. Tapping play slides the serving
     * scene out to the left, and when that ends the base slots become clickable.
     */
    private void firstScene() {
        final Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        // random.nextInt(5) gives 0 to 4, one index per pizza in the five image lists; for
        // example, 2 shows the third bubble image and later accepts only the slot tagged 2.
        correctChoiceIndex = random.nextInt(5);
        randomPizzaIndex = correctChoiceIndex;
        Log.e("RANDOM", " " + correctChoiceIndex);

        (new Handler(Looper.myLooper())).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (active) {
                    mediaPlayer.playSound(R.raw.eli_is_hungry);
                }
            }
        }, 500L);

        serveLayout.setVisibility(View.VISIBLE);
        pizzaView.setVisibility(View.GONE);
        pizzaMadeView.setVisibility(View.GONE);
        thoughtPizzaView.setImageResource((int)bubblePizzaImages.get(correctChoiceIndex));
        tableView.setVisibility(View.GONE);
        // Created here but started by onPlayClick; it moves the serving layout 2000 px left over
        // one second.
        final TranslateAnimation slideOut = new TranslateAnimation(0f, -2000f, 0f, 0f);
        slideOut.setDuration(1000);
        (new Handler(Looper.myLooper())).postDelayed(new Runnable() {
            public void run() {
                thoughtPizzaView.setVisibility(View.VISIBLE);
                thoughtPizzaView.startAnimation(zoomIn);
            }
        }, 2000);

        // Registered after the delayed start is posted; the post runs later on the looper, so the
        // listener is in place before the zoom begins.
        zoomIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                playButton.setVisibility(View.VISIBLE);
                hintHand(playButton);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The play button receives this slideOut so that the end listener below runs after the
        // tap.
        playButton.setOnClickListener(v -> onPlayClick(slideOut, v));
        slideOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                serveLayout.setVisibility(View.GONE);
                thoughtPizzaView.clearAnimation();
                // Slots are made clickable only now, after the serving scene has left, and are
                // retagged with their positions for onClick.
                for (int i = 0; i < cakeSlotLayout.getChildCount(); i++)  {
                    cakeSlotLayout.getChildAt(i).setOnClickListener(PizzaDesignActivity.this);
                    cakeSlotLayout.getChildAt(i).setTag(i);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Removes its own listener so repeated taps cannot restart the slide, starts the serving
     * scene's exit, and schedules the base choice panel.
     */
    private void onPlayClick(TranslateAnimation slideOut, View v) {
        animateClick(v);
        mediaPlayer.playSound(R.raw.click);
        disableLayer.setVisibility(View.GONE);
        playButton.clearAnimation();
        playButton.setOnClickListener(null);
        serveLayout.startAnimation(slideOut);
        setChoice_lay();
    }

    /**
     * Starts the low zoom-in-out animation as a hint; callers clear it with clearAnimation once
     * the hinted action happens.
     */
    public void hintHand(View v) {
        Animation zoom = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low);
        v.startAnimation(zoom);
    }

    /**
     * Shows the feeding hint and slides the given view 600 px left every two seconds, restarting
     * without end until actionTouchDown clears it.
     */
    public void hintFeed(View v) {
        hintFeedView.setVisibility(View.VISIBLE);
        final TranslateAnimation slideOut = new TranslateAnimation(0f, -600f, 0f, 0f);
        slideOut.setDuration(2000);
        slideOut.setRepeatCount(Animation.INFINITE);
        slideOut.setRepeatMode(Animation.RESTART);
        v.startAnimation(slideOut);
    }

    /**
     * Puts the small image of the wanted base into the first cell of choiceLayout and, one second
     * later, brings choiceView1 in from 2000 px above.
     */
    private void setChoice_lay() {
        ImageView imageView = (ImageView) choiceLayout.getChildAt(0);
        imageView.setImageResource((int)smallPizzaImages.get(correctChoiceIndex));
        final TranslateAnimation slideOut = new TranslateAnimation(0f, 0f, -2000f, 0f);
        slideOut.setDuration(1000);
        (new Handler(Looper.myLooper())).postDelayed(() -> showChoiceView(slideOut), 1000L);
    }

    private void showChoiceView(Animation slideIn) {
        choiceView1.setVisibility(View.VISIBLE);
        choiceView1.setAnimation(slideIn);
        // The base selection prompt is spoken only while active.
        if (active) {
            mediaPlayer.playSound(R.raw.select_a_pizza_base);
        }
    }

    /**
     * Renders the view's current drawing into a new ARGB_8888 bitmap of its laid-out size; the
     * view must already have a size, because Bitmap.createBitmap rejects a zero width or height.
     */
    public static Bitmap loadBitmapFromView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    /**
     * Prepares the background song that onCreate and onStart start and that onPause pauses.
     */
    private void setupMediaPlayer() {
        mediaPlayerSoundAndMusic = new MediaPlayerSoundAndMusic();
        mediaPlayerSoundAndMusic.instializeMusic(this, R.raw.potatosong);

    }

    /**
     * Restarts the background music each time the activity becomes visible again after onPause
     * paused it.
     */
    @Override
    public final void onStart() {
        super.onStart();
        mediaPlayerSoundAndMusic.startMainMusic();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing active silences delayed prompts that fire while the screen is hidden.
        active = false;
        mediaPlayer.StopMp();
        mediaPlayerSoundAndMusic.pauseMainMusic();
    }

    /**
     * Regaining window focus also restores active, covering focus returns that do not pass through
     * onResume.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            active = true;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Stops any sound left playing and rechecks the subscription so the premium badge matches
        // the current state.
        active = true;
        mediaPlayer.StopMp();
        getWindow().getDecorView().setSystemUiVisibility(7686);

        if (subscriptionPref.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility(View.GONE);
        } else {
            premiumView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Releases the music, stops sounds, and recycles the typed array, clearing the reference so it
     * is not recycled twice.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaPlayerSoundAndMusic.destroyMusic();
        mediaPlayer.StopMp();
        if (toppingArray != null) {
            toppingArray.recycle();
            toppingArray = null;
        }

    }


    /**
     * Handles taps on the base slots; the tag is parsed as an integer, so any view routed here
     * must carry a numeric tag. A correct tap praises the child, detaches every slot so the base
     * cannot be picked twice, lays a canvas showing the big image of that base over the scene, and
     * moves on to the toppings. A wrong tap plays a random refusal and pulses the choice panel.
     */
    @Override
    public void onClick(View v) {

        int pos = Integer.parseInt(v.getTag().toString());

        if (pos == correctChoiceIndex) {
            mediaPlayer.speakApplause();
            v.setOnClickListener(null);
            for (int i = 0; i < cakeSlotLayout.getChildCount(); i++)  {
                cakeSlotLayout.getChildAt(i).setOnClickListener(null);
            }

            // The canvas uses the size set by calculateSize, and its touch callbacks feed the same
            // addCustomSticker and onStickerDropDelete as the lists.
            canvasSticker = new CP_CanvoStickerNew(
                    getApplicationContext(),
                    MyConstant_CP.STICKER_SIZE,  (int) bigPizzaImages.get(pos)
            );
            canvasSticker.addOnStickerTouchListener(new OnStickerTouchListener() {
                @Override
                public void onAdd(int lastAdd, int drawableId, CP_Point point, float currentAngle, boolean flipped) {
                    addCustomSticker(lastAdd, drawableId, point, currentAngle, flipped);
                }

                @Override
                public void onDropDelete(int position, boolean inApp) {
                    onStickerDropDelete(position, inApp);
                }
            });
            canvasSticker.setLayoutParams(stickerLayoutParams);
            sceneLayout.addView(canvasSticker);
            getDecoChoice();
        } else {
            wrongChoice();
            ZoomOutIn(choiceView1);
        }

    }


    /**
     * Draws six distinct topping indices out of 0 to 7. The first draw seeds the list, and the
     * loop keeps drawing and skips repeats until six are collected; with eight possible values,
     * six distinct ones can always be reached.
     */
    private void getDecoChoice() {
        ArrayList integerArrayList = new ArrayList();
        integerArrayList.add(random.nextInt(8));

        int randomInt;
        do {

                randomInt = random.nextInt(8);
                if (!integerArrayList.contains(randomInt)) {
                    integerArrayList.add(randomInt);
                }


        } while (integerArrayList.size() != 6);

        // Example: draws 4, 4, 1, 7, 1, 0, 2, 6 give [4, 1, 7, 0, 2, 6], so correctChoiceIndex
        // becomes 4 and the five slots become 1, 7, 0, 2 and 6.
        correctChoiceIndex = (int) integerArrayList.get(0);
        toppingSlot1 = (int) integerArrayList.get(1);
        toppingSlot2 = (int) integerArrayList.get(2);
        toppingSlot3 = (int) integerArrayList.get(3);
        toppingSlot4 = (int) integerArrayList.get(4);
        toppingSlot5 = (int) integerArrayList.get(5);

        /*TOP TO BOTTOM*/
        final TranslateAnimation slideIn = new TranslateAnimation(0f, 0f, -2000f, 0f);
        slideIn.setDuration(1000);
        /*LEFT TO RIGHT*/
        final Animation slideInLeft = new TranslateAnimation(0f, 2000f, 0f, 0f);
        slideInLeft.setDuration(1000);
        /*RIGHT TO LEFT*/
        final TranslateAnimation slideInRight = new TranslateAnimation(2000f, 0f, 0f, 0f);
        slideInRight.setDuration(1000);
        /*BOTTOM TO TOP*/
        final Animation slideOut = new TranslateAnimation(0f, 0f, 0f, -2000f);
        slideOut.setDuration(1000);





            // choiceView1 leaves upward while the base container moves 2000 px to the right; only
            // slideOut has a listener, so the next step waits on the panel's exit.
            choiceView1.startAnimation(slideOut);
            cakeContainer.startAnimation(slideInLeft);

            slideOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (active) {
                        mediaPlayer.playSound(R.raw.now_lets_add_some_toppings);
                    }
                    // Once the panel is gone, the base container is hidden, the topping list
                    // slides in from the right and is filled, and choiceView2 replaces
                    // choiceView1.
                    cakeContainer.setVisibility(View.GONE);
                    subObjectContainer.startAnimation(slideInRight);
                    subObjectContainer.setVisibility(View.VISIBLE);
                    initialize_subList();

                    choiceView1.clearAnimation();
                    choiceView1.setVisibility(View.GONE);
                    // choiceLayout2 needs at least six ImageView children; each gets the image and
                    // index tag of one requested topping, and setAlphaOb later finds a cell by
                    // that tag.
                    choiceView2.setVisibility(View.VISIBLE);
                    choiceView2.startAnimation(slideIn);

                    ((ImageView) choiceLayout2.getChildAt(0)).setImageResource((int) toppingImages.get(correctChoiceIndex));
                    ((ImageView) choiceLayout2.getChildAt(1)).setImageResource((int) toppingImages.get(toppingSlot1));
                    ((ImageView) choiceLayout2.getChildAt(2)).setImageResource((int) toppingImages.get(toppingSlot2));
                    ((ImageView) choiceLayout2.getChildAt(3)).setImageResource((int) toppingImages.get(toppingSlot3));
                    ((ImageView) choiceLayout2.getChildAt(4)).setImageResource((int) toppingImages.get(toppingSlot4));
                    ((ImageView) choiceLayout2.getChildAt(5)).setImageResource((int) toppingImages.get(toppingSlot5));

                    ((ImageView) choiceLayout2.getChildAt(0)).setTag(correctChoiceIndex);
                    ((ImageView) choiceLayout2.getChildAt(1)).setTag(toppingSlot1);
                    ((ImageView) choiceLayout2.getChildAt(2)).setTag(toppingSlot2);
                    ((ImageView) choiceLayout2.getChildAt(3)).setTag(toppingSlot3);
                    ((ImageView) choiceLayout2.getChildAt(4)).setTag(toppingSlot4);
                    ((ImageView) choiceLayout2.getChildAt(5)).setTag(toppingSlot5);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

    }


    /**
     * Fades to half opacity, with a particle burst, each cell of choiceLayout2 whose tag equals
     * the given topping index; after getDecoChoice the six tags are distinct, so one cell matches
     * a requested topping.
     */
    private void setAlphaOb(int position) {
        for (int i = 0; i < choiceLayout2.getChildCount(); i++) {
            if (position == Integer.parseInt(((ImageView) choiceLayout2.getChildAt(i)).getTag().toString())) {
                ((ImageView) choiceLayout2.getChildAt(i)).setAlpha(0.5f);
                particleEffect(choiceLayout2.getChildAt(i));
            }
        }
    }


    /**
     * Chains four slides. The choice panel rises out as the topping list leaves to the right; the
     * pizza then enters the grill area from the right; the plate drops out as the grill animation
     * and progress image rise in from below; finally the grill button and its hint appear.
     * disableLayer is shown first, and nothing later in the round hides it.
     */
    private void grillScene() {
        disableLayer.setVisibility(View.VISIBLE);

        final Animation slideOut = new TranslateAnimation(0f, 2000f, 0f, 0f);
        slideOut.setDuration(1000);
        final TranslateAnimation slideIn = new TranslateAnimation(2000f, 0f, 0f, 0f);
        slideIn.setDuration(1000);
        final Animation slideTop = new TranslateAnimation(0f, 0f, 0f, -2000f);
        slideTop.setDuration(1000);
        final TranslateAnimation slideBottom = new TranslateAnimation(0f, 0f, 0f, 2000f);
        slideBottom.setDuration(1000);
        final TranslateAnimation slideTopIn = new TranslateAnimation(0f, 0f, 2000f, 0f);
        slideTopIn.setDuration(1000);


        choiceView2.startAnimation(slideTop);
        subObjectContainer.startAnimation(slideOut);

        // randomPizzaIndex, not correctChoiceIndex, picks the grilled image, because
        // correctChoiceIndex now holds a topping index.
        grillImageView.setImageResource((int)grillPizzaImages.get(randomPizzaIndex));

        Log.e("RANDOM2", " " + randomPizzaIndex);

        grillImageView.setVisibility(View.VISIBLE);
        // The grilled image starts fully transparent and becomes more opaque with each grill tap.
        grillImageView.setAlpha(0f);


        slideOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.whoose);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                choiceView2.setVisibility(View.GONE);
                subObjectContainer.setVisibility(View.GONE);
                pizzaGrillView.startAnimation(slideIn);
                pizzaGrillView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });


        slideIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.whoose);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                pizzaPlateView.startAnimation(slideBottom);
                grillLottie.startAnimation(slideTopIn);
                grillLottie.setVisibility(View.VISIBLE);

                progressView.startAnimation(slideTopIn);
                progressView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        slideBottom.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (active) {
                    mediaPlayer.playSound(R.raw.whoose);
                }
            }

            // The baking prompt is gated on active, but the grill button and hint appear
            // regardless, so the step can always go on.
            @Override
            public void onAnimationEnd(Animation animation) {
                if (active) {
                    mediaPlayer.playSound(R.raw.lets_bake);
                }
                pizzaPlateView.setVisibility(View.GONE);
                progressButton.setVisibility(View.VISIBLE);

                hintView.setVisibility(View.VISIBLE);
                hintHand(hintView);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Runnable target for the two-second delay scheduled by the third grill tap.
     */
    void startGrillOut() {
        grillOut();
    }

    /**
     * Slides the grill animation, progress image and button 2000 px down with one shared
     * animation. When it ends, they are hidden, the grilled pizza stays shown, and the final scene
     * begins.
     */
    private void grillOut() {
        final Animation slideOut = new TranslateAnimation(0f, 0f, 0f, 2000f);
        slideOut.setDuration(1000);

        grillLottie.startAnimation(slideOut);
        progressView.startAnimation(slideOut);
        progressButton.startAnimation(slideOut);

        slideOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                grillLottie.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
                progressButton.setVisibility(View.GONE);
                grillImageView.setVisibility(View.VISIBLE);
                lastScene();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Each tap advances the grill by one of three steps. The button is made unclickable at once
     * and is re-enabled by the grill animation's end listener, so taps cannot outrun the
     * animation. Tap n shows progressImages[n] and sets the grilled pizza's opacity to 0.4, 0.8
     * and then 1.0.
     */
    void onGrillClick(View v) {
        grillClickCount++;
        progressButton.setClickable(false);
        progressButton.setFocusable(false);

        hintView.clearAnimation();
        hintView.setVisibility(View.GONE);

        // On the third tap, the move to the final scene is scheduled two seconds later; the
        // listener is also removed below, so no fourth tap can index past the four progress
        // images.
        if (grillClickCount >= 3) {
            progressButton.setClickable(false);
            progressButton.setFocusable(false);
            (new Handler(Looper.myLooper())).postDelayed(this::startGrillOut, 2000L);
        }

        progressView.setImageResource((int)progressImages.get(grillClickCount));
        // The grill animation is started only when idle, so a tap during playback leaves the
        // running one in place.
        if (!grillLottie.isAnimating()) {
            grillLottie.playAnimation();
        }

        if (grillClickCount == 1) {
            mediaPlayer.playSound(R.raw.click);
            mediaPlayer.playSound(R.raw.grill_pizza);
            progressButton.setImageResource(R.drawable.pizza_btn1);
            grillImageView.setAlpha(0.4f);
        } else if (grillClickCount == 2) {
            mediaPlayer.playSound(R.raw.click);
            mediaPlayer.playSound(R.raw.grill_pizza);
            progressButton.setImageResource(R.drawable.pizza_btn2);
            grillImageView.setAlpha(0.8f);
        } else {
            mediaPlayer.playSound(R.raw.click);
            mediaPlayer.playSound(R.raw.grill_pizza);
            progressButton.setImageResource(R.drawable.pizza_btn3);
            grillImageView.setAlpha(1f);
            progressButton.setOnClickListener(null);
        }
    }

    void onBackClick(View v) {
        mediaPlayer.playSound(R.raw.click);
        animateClick(v);
        onBackPressed();
    }

    @Override
    public void actionTouchUp(View touchedView, MotionEvent motionEvent) {

    }

    /**
     * While the finished pizza is moved, it is hidden and any earlier match is forgotten, so only
     * a drop during this drag can set dropMatched.
     */
    @Override
    public void actionTouchMove(View touchedView, MotionEvent motionEvent) {
        pizzaMadeView.setAlpha(0f);
        dropMatched = false;

    }

    /**
     * The first touch on the pizza stops and hides the looping feeding hint.
     */
    @Override
    public void actionTouchDown(View touchedView, MotionEvent motionEvent) {
        hintFeedView.clearAnimation();
        hintFeedView.setVisibility(View.GONE);

    }

    @Override
    public void actionDragStarted(View v, View touchedView, DragEvent event) {

    }

    /**
     * Settles the view carried in the drag's local state once the drag ends: it is hidden if the
     * drop landed on the character, and otherwise made opaque again, undoing the fade from
     * actionTouchMove. Each change is posted to run after the drag event has been handled.
     */
    @Override
    public void actionDragEnded(View v, View touchedView, DragEvent event) {
        if (touchedView != null) {
            if (dropMatched) {
                Log.e("ACTION_DRAG_ENDED", "match");
                View parent = (View) event.getLocalState();
                if (parent != null) {
                    parent.post(new Runnable() {
                        @Override
                        public void run() {
                            parent.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            } else {
                Log.e("ACTION_DRAG_ENDED", "!match");
                View parent = (View) event.getLocalState();
                if (parent != null) {
                    Log.e("ACTION_DRAG_ENDED", "!match !null");
                    parent.post(new Runnable() {
                        @Override
                        public void run() {
                            parent.setAlpha(1f);
                        }
                    });
                }
            }
        }
    }

    /**
     * A drop on the character counts as fed. dropMatched tells actionDragEnded to keep the pizza
     * hidden, the celebration plays only while active, and the replay panel is shown in either
     * case.
     */
    @Override
    public void actionDrop(View v, View touchedView, DragEvent event) {
        dropMatched = true;
        touchedView.setAlpha(0f);
        if (active) {
            mediaPlayer.playSound(R.raw.chewing_food);
            mediaPlayer.playSound(R.raw.clap);
            burstLottie.playAnimation();
        }
        replay();
    }

    /**
     * The design area slides out to the left while the serving scene slides in from the right,
     * without the thought bubble or play button. The finished pizza image is a snapshot of
     * parentScene taken now, before the design layout is set to GONE at the end of the slide.
     * Dragging is enabled only when the slide ends: pizzaMadeView becomes the drag source and
     * eliEatView the drop target, both reporting to this activity.
     */
    private void lastScene() {
        final Animation slideOut = new TranslateAnimation(0f, -2000f, 0f, 0f);
        slideOut.setDuration(1000);
        final TranslateAnimation slideIn = new TranslateAnimation(2000f, 0f, 0f, 0f);
        slideIn.setDuration(1000);


        sceneDesignLayout.startAnimation(slideOut);
        serveLayout.setVisibility(View.VISIBLE);
        serveLayout.startAnimation(slideIn);
        thoughtBubble.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
        pizzaMadeView.setImageBitmap(loadBitmapFromView(parentScene));
        pizzaMadeView.setVisibility(View.VISIBLE);
        pizzaView.setVisibility(View.VISIBLE);
        tableView.setVisibility(View.VISIBLE);


        slideOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onAnimationEnd(Animation animation) {
                sceneDesignLayout.setVisibility(View.GONE);
                if (active) {
                    mediaPlayer.playSound(R.raw.feed_the_hungry_eli);
                }
                hintFeed(hintFeedView);
                pizzaMadeView.setOnTouchListener(new MyTouchListener(PizzaDesignActivity.this));
                eliEatView.setOnDragListener(new MyDragListener(PizzaDesignActivity.this));


            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });


    }


    /**
     * Shows the replay panel with a pulsing replay button; replay restarts the game and close
     * leaves it.
     */
    public void replay() {
        replayLayout.setVisibility(View.VISIBLE);
        replayButton.setVisibility(View.VISIBLE);
        hintHand(replayButton);
        replayButton.setOnClickListener(this::restart);
        closeButton.setOnClickListener(this::exitFromReplay);
    }

    /**
     * Close plays a click, blinks the button and finishes through onBackPressed.
     */
    void exitFromReplay(View v) {
        mediaPlayer.playSound(R.raw.click);
        animateClick(v);
        onBackPressed();
    }

    /**
     * Finishes this instance and starts a new one with the same intent, so every field and scene
     * starts over from its initial value instead of being reset one by one.
     */
    void restart(View v) {
        mediaPlayer.playSound(R.raw.click);
        final Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    /**
     * check is a whole number from 1 to 50, because Math.random() stays below 1 and the cast
     * truncates; 25 of those values are even, so each refusal line has an equal chance.
     */
    public void wrongChoice() {
        int check = (int) (Math.random() * 50 + 1);
        if (check % 2 == 0) {
            mediaPlayer.playSound(R.raw.mm_mm);
        } else {
            mediaPlayer.playSound(R.raw.not_this_one);
        }
    }

    /**
     * Posted from onCreate to bring the main sticker list back to its first item.
     */
    void scrollToTop() {
        stickerRecycler.smoothScrollToPosition(0);
    }

    /**
     * Stops any playing sound, sets a slide-out exit transition and finishes; the back button and
     * the replay panel's close button both end up here.
     */
    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        overridePendingTransition(0, R.anim.slide_out_left);
        finish();
    }

    /**
     * Turns off clicking, enabling and focus on the view for two seconds and then restores all
     * three, so one quick double tap cannot fire the handler twice.
     */
    private void multiTapOff(ImageView imageView) {
        imageView.setClickable(false);
        imageView.setEnabled(false);
        imageView.setFocusable(false);

        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                imageView.setClickable(true);
                imageView.setEnabled(true);
                imageView.setFocusable(true);
            }
        }, 2000);
    }

    /**
     * One-shot burst of blue spark particles from the view, with speeds between 0.3 and 0.6 and
     * each particle living 200 ms.
     */
    private void particleEffect(View v) {
        new ParticleSystem(this, 20, R.drawable.spark_bluedot, 200)
                .setSpeedRange(0.3f, 0.6f)
                .oneShot(v, 30);
    }


    void unsupportedThrow() {
        throw new NullPointerException();
    }
}
