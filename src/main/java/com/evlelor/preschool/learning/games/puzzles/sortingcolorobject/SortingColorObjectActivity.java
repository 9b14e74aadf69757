/*
 * Runs a colour-and-object sorting round. A rack of nine drop places slides in, an elevator comes
 * down, and a shutter reveals one tinted object at a time for the child to drag onto the place
 * whose tag equals the object's label. onCreate fills the colour and type lists, posts the bitmap
 * build and the object-queue build, then chains rackComingAnimation, elevatorcominganimation and
 * shutteropenanimation through animation end callbacks. Each correct drop closes the shutter,
 * which reopens with the next object until all nine are placed. rackGoingAnimation then plays an
 * exit scene and either restarts the round or, after three won rounds, opens a reward. The
 * callbacks share placeTags, itemList, objectInsideElevatorList, objectIndex and matchedCount, so
 * placeTags must be filled before objectInsideElevator reads it.
 */
package com.evlelor.preschool.learning.games.puzzles.sortingcolorobject;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivitySortingColorObjectBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.puzzles.PuzSeqMatch.SequenceMatchPuzActivity;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Receives touch and drag callbacks for the elevator object and the nine places; only actionDrop
 * does any work, and the other callbacks are empty.
 */
public class SortingColorObjectActivity extends AppCompatActivity implements MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {
    private ActivitySortingColorObjectBinding binding;
    /**
     * Three boards showing this round's item types, taken from the first three entries of the
     * shuffled itemType.
     */
    private final ArrayList<ImageView> boardImageViewList = new ArrayList<>();
    /**
     * Nine drop targets, each given a colour-plus-type tag in setBoardAndColor; places 1–3 belong
     * to board 1, places 4–6 to board 2 and places 7–9 to board 3.
     */
    private final ArrayList<ImageView> placeImageViewList = new ArrayList<>();
    /**
     * Nine colour swatches, indexed in step with placeImageViewList, so swatch i is tinted with
     * the colour of place i's tag.
     */
    private final ArrayList<ImageView> colorImageViewList = new ArrayList<>();
    /**
     * Eight base/shadow drawable pairs with item names; objectBitmaps combines each one with every
     * colour.
     */
    private ArrayList<createdItemClass> createdItemList = new ArrayList<>();
    /**
     * Colour entries whose index is a colour resource id and whose label starts every tag; the
     * list is shuffled each round and only its first three entries are used.
     */
    private final ArrayList<ObjectList> colorList = new ArrayList<>();
    /**
     * Every tinted object bitmap, labelled colour plus item name such as "bluebird"; objectBitmaps
     * only appends to it and runs once per activity instance.
     */
    private final ArrayList<ObjectList> itemList = new ArrayList<>();
    /**
     * Board types. For a place tag to find a bitmap in objectInsideElevator, each label here must
     * equal some item name in createdItemList.
     */
    private final ArrayList<ObjectList> itemType = new ArrayList<>();
    /**
     * This round's shuffled objects, one per place tag; setObjectInsideElevator steps through it
     * with objectIndex.
     */
    private final ArrayList<ObjectList> objectInsideElevatorList = new ArrayList<>();
    /**
     * Delays the start of the rack exit and the elephant entry in rackGoingAnimation by 900 ms.
     */
    private final Handler handler = new Handler(Looper.myLooper());
    /**
     * Position of the next object to show. It wraps to 0 after the last object, and
     * shuttercloseanimation reads 0 as "nothing left to show".
     */
    private int objectIndex = 0;
    public int screenWidth = 0;
    /**
     * Stays true until the first shutter opening ends; it selects the longer first rack entry and
     * the one-time hand hint.
     */
    private boolean firstTime = true;
    private MyMediaPlayer mediaplayer;
    /**
     * The nine place tags in place order; setBoardAndColor rebuilds it and objectInsideElevator
     * reads it.
     */
    public final ArrayList placeTags = new ArrayList();
    /**
     * Set in onPause and cleared in onResume; most sounds are skipped while it is true.
     */
    public Boolean isPaused = false;
    /**
     * Correct drops in the current round; reaching 9 ends the round, and restartGame sets it back
     * to 0.
     */
    public int matchedCount;

    /**
     * score and playCount each grow by one per finished round and are passed together to
     * ScoreUpdater.saveToDataBase.
     */
    public int score;
    public int playCount;
    private ScoreUpdater scoreUpdater;
    private BalloonAnimation balloonAnimation;

    public LinearLayout premiumView;
    public SharedPreference sharedPreference;

    /**
     * Index of the next smiley to fill in smileyLay, and so the count of rounds won in this
     * activity instance; a value above 2 after a round leads to a reward instead of another round.
     */
    public int smileyIndex;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySortingColorObjectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);

        mediaplayer = new MyMediaPlayer(this);
        scoreUpdater = new ScoreUpdater(this);

        init();
        setUpItemList();
        createItem();
        setBoardAndColor();
        rackComingAnimation();

        // The preference object is created on demand and decides whether the premium banner shows;
        // onResume can only hide the banner again.
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }

        premiumView = findViewById(R.id.premium_view);
        premiumView.setVisibility(View.GONE);
        if (sharedPreference.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility(View.GONE);
        } else {
            premiumView.setVisibility(View.VISIBLE);
        }
        premiumView.setOnClickListener(v -> onPremiumClicked(v));


        binding.backBtn.setOnClickListener(new BackClickListener(this));

        // The balloon view fills balloonContainer; when its animation ends, onReplayClicked
        // relaunches the whole activity.
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams balloon_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(balloon_params);

        // adding balloonview to main container
        binding.balloonContainer.addView(balloonAnimation);

        balloonAnimation.addOnAnimationEndListener(() -> onReplayClicked());

    }

    /**
     * Starts a new round in the same activity while keeping smileyIndex, score and playCount.
     * setBoardAndColor must run before objectInsideElevator because the queue is built from the
     * new placeTags. The queue is ready well before the four-second rack entry ends and the
     * shutter first reads it.
     */
    private void restartGame(){

        objectIndex = 0;
        matchedCount = 0;

        setBoardAndColor();
        resetPlaces();
        rackComingAnimation();
        objectInsideElevator();
    }

    // private methods
    private void animateClick(View view) {
        Animation bounce = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        // Shortens the bounce to 100 ms of press feedback on the tapped view.
        bounce.setDuration(100);
        view.startAnimation(bounce);
    }

    /**
     * Slides the hand right by a third of the screen width in an endless 800 ms loop, for example
     * 360 px when screenWidth is 1080; actionDrop clears it and hides the hand on the first drop.
     */
    private void animateHint(View btnHint) {
        btnHint.setVisibility(View.VISIBLE);
        Animation hill_animation_2 = new TranslateAnimation(0, screenWidth / 3f, 0, 0);
        hill_animation_2.setDuration(800);
        hill_animation_2.setRepeatCount(Animation.INFINITE);
        btnHint.startAnimation(hill_animation_2);
    }

    /**
     * Sets every child of smileyLay back to smiley_0; each child is cast to ImageView.
     */
    private void clearSmileyLay() {
        for (int i = 0; i < binding.smileyLay.getChildCount(); i++){
            ImageView smiley = (ImageView) binding.smileyLay.getChildAt(i);
            smiley.setImageResource(R.drawable.smiley_0);
        }
    }

    /**
     * Item names become label suffixes and must match itemType labels; "fish" has no board type,
     * so fish bitmaps never enter a round. Both posts run on the main looper in time order, so the
     * 500 ms bitmap build finishes before the 1000 ms queue build reads itemList.
     */
    private void createItem() {

        createdItemList.clear();
        createdItemList.add(new createdItemClass(R.drawable.ball_bass, R.drawable.ball_shadow, "toy"));
        createdItemList.add(new createdItemClass(R.drawable.balloon_bass, R.drawable.balloon_shadow, "balloon"));
        createdItemList.add(new createdItemClass(R.drawable.bird_bass, R.drawable.bird_shadow, "bird"));
        createdItemList.add(new createdItemClass(R.drawable.dress_bass, R.drawable.dress_shadow, "cloth"));
        createdItemList.add(new createdItemClass(R.drawable.fish_bass, R.drawable.fish_shadow, "fish"));
        createdItemList.add(new createdItemClass(R.drawable.flower_bass, R.drawable.flower_shadow, "flower"));
        createdItemList.add(new createdItemClass(R.drawable.ice_cream_bass, R.drawable.ice_cream_shadow, "icecream"));
        createdItemList.add(new createdItemClass(R.drawable.monster_bass, R.drawable.monster_shadow_clrnspahes, "monster"));

        new Handler(Looper.getMainLooper()).postDelayed(() -> buildObjectBitmaps(), 500);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                objectInsideElevator();
            }
        },1000);
    }

    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }

    /**
     * Moves the elevator 1000 px up over one second and then hides it; the animation does not fill
     * after, so hiding it is what keeps it off screen.
     */
    private void elevatorGoingAnimation() {

        Animation animation = new TranslateAnimation(0, 0, 0, -1000);
        animation.setDuration(1000);
        binding.elevatorframe.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!isPaused) {
                    mediaplayer.playSound(R.raw.whoose);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.elevatorframe.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Drops the elevator from 1000 px above into place; its end callback opens the shutter, which
     * shows the round's first object.
     */
    private void elevatorcominganimation() {
        binding.shutter2.setVisibility(View.INVISIBLE);
        Animation animation = new TranslateAnimation(0, 0, -1000, 0);
        animation.setDuration(1000);
        binding.elevatorframe.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                binding.elevatorframe.setVisibility(View.VISIBLE);
                if (!isPaused) {
                    mediaplayer.playSound(R.raw.whoose);
                }
                binding.elevatorframe.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.elevatorframe.setVisibility(View.VISIBLE);
                shutteropenanimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Resets score and playCount, keeps the elevator hidden until its entry, and stores the screen
     * width used for the rack, hint and elephant offsets. Views are collected in layout order so
     * that index i of the colour and place lists refers to the same slot.
     */
    private void init() {
        score = 0;
        playCount = 0;
        clearSmileyLay();
        binding.elevatorframe.setVisibility(View.INVISIBLE);

        ScreenWH.getHeight(this);
        screenWidth = ScreenWH.getWidth(this);

        boardImageViewList.clear();
        boardImageViewList.add(binding.board1);
        boardImageViewList.add(binding.board2);
        boardImageViewList.add(binding.board3);

        colorImageViewList.clear();
        colorImageViewList.add(binding.color1);
        colorImageViewList.add(binding.color2);
        colorImageViewList.add(binding.color3);
        colorImageViewList.add(binding.color4);
        colorImageViewList.add(binding.color5);
        colorImageViewList.add(binding.color6);
        colorImageViewList.add(binding.color7);
        colorImageViewList.add(binding.color8);
        colorImageViewList.add(binding.color9);

        placeImageViewList.clear();
        placeImageViewList.add(binding.place1);
        placeImageViewList.add(binding.place2);
        placeImageViewList.add(binding.place3);
        placeImageViewList.add(binding.place4);
        placeImageViewList.add(binding.place5);
        placeImageViewList.add(binding.place6);
        placeImageViewList.add(binding.place7);
        placeImageViewList.add(binding.place8);
        placeImageViewList.add(binding.place9);

        // Each place gets its own MyDragListener, with this activity as the callback target.
        for (int i = 0; i < placeImageViewList.size(); i++) {
            placeImageViewList.get(i).setOnDragListener(new MyDragListener(this));
        }
    }

    public void buildObjectBitmaps() {
        objectBitmaps();
    }

    private void nextgame() {
    }

    /**
     * Opens the subscription screen with "games_SortingColor" as the Game_Name extra and a zoom-in
     * transition.
     */
    public void onPremiumClicked(View view) {
        animateClick(view);
        mediaplayer.playSound(R.raw.click);
        Intent intent1 = new Intent(this, SubscriptionActivity.class);
        intent1.putExtra("Game_Name", "games_SortingColor");
        startActivity(intent1);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    /**
     * Restarts the whole activity from its launching intent, which also resets smileyIndex, score,
     * playCount and every list.
     */
    private void onReplayClicked(){
        binding.balloonContainer.setVisibility(View.GONE);
        clearSmileyLay();
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    /**
     * Builds one tinted bitmap per item and colour: 8 items × 8 colours gives 64 pairs and 64
     * bitmaps. itemList then follows the HashSet's iteration order, not the loop order; later
     * lookups go by label, so order does not matter. Each label is the trimmed colour plus the
     * trimmed item, for example "red" + "toy" = "redtoy".
     */
    private void objectBitmaps() {
        Set<Pair<Integer, Integer>> uniquePairs = new HashSet<>();
        for (int itemIndex = 0; itemIndex < createdItemList.size(); itemIndex++) {
            for (int colorIndex = 0; colorIndex < colorList.size(); colorIndex++) {
                uniquePairs.add(new Pair<>(itemIndex, colorIndex));
            }
        }
        for (Pair<Integer, Integer> pair : uniquePairs) {
            int itemIndex = pair.first;
            int colorIndex = pair.second;
            // creating object bitmap
            Bitmap object_bitmap = overlay(
                    createdItemList.get(itemIndex).bassResId,
                    createdItemList.get(itemIndex).shadowResId,
                    colorList.get(colorIndex).index,
                    this);

            itemList.add(new ObjectList(object_bitmap, colorList.get(colorIndex).label.trim() + createdItemList.get(itemIndex).itemName.trim()));
        }
    }

    /**
     * For each place tag, copies every itemList entry whose label matches, then shuffles so
     * objects arrive in random order rather than place order. String.matches treats the tag as a
     * regular expression; these tags are plain lowercase words, so it acts as a whole-string
     * equality test. Nine distinct tags give nine queued objects once itemList is built.
     */
    private void objectInsideElevator() {
        objectInsideElevatorList.clear();
        for (int i = 0; i < placeTags.size(); i++) {
            Log.e("ColorAndShapes", "placeTag : " + i + " - " + placeTags.get(i).toString());
            for (int j = 0; j < itemList.size(); j++) {

                if (placeTags.get(i).toString().trim().matches(itemList.get(j).label.trim())) {
                    objectInsideElevatorList.add(new ObjectList(itemList.get(j).image, itemList.get(j).objectType, itemList.get(j).label));
                    Log.e("ColorAndShapes", itemList.get(j).label + " - matchedTag : " + j + " - " + placeTags.get(i).toString());
                }
            }
        }
        Collections.shuffle(objectInsideElevatorList);
    }

    /**
     * Creates a blank bitmap with the base's size and config. It draws the base through an SRC_IN
     * colour filter, which paints every non-transparent base pixel in the given colour and keeps
     * its alpha, then draws the shadow unfiltered at the same origin on top. color is a colour
     * resource id, resolved through ContextCompat.
     */
    public static Bitmap overlay(int base, int shad, int color, Context context) {

        Bitmap baseBitmap = BitmapFactory.decodeResource(context.getResources(), base);
        Bitmap shadowBitmap = BitmapFactory.decodeResource(context.getResources(), shad);
        baseBitmap.getWidth();
        baseBitmap.getHeight();
        Bitmap bmOverlay = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), baseBitmap.getConfig());

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN));

        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(baseBitmap, 0, 0, paint);
        canvas.drawBitmap(shadowBitmap, 0, 0, null);
        return bmOverlay;
    }

    /**
     * Emits one burst of up to 100 spark particles from the given view for 100 ms, each particle
     * living 1000 ms.
     */
    private void particleEffect(View view) {
        new ParticleSystem(this, 100, R.drawable.spark, 1000)
                .setSpeedRange(0.15f, 0.3f)
                .oneShot(view, 100);
    }

    /**
     * Both entries last four seconds, so the first one, starting two screen widths to the left,
     * arrives later: with screenWidth 1080 it starts at -2160 px, against -1180 px in later
     * rounds. Fill-after keeps the rack in place. The end callback stops the looping cart sound
     * and brings the elevator down.
     */
    private void rackComingAnimation() {
        binding.rackParentCons.clearAnimation();
        Animation rackAnim;
        if(firstTime){
            rackAnim = new TranslateAnimation(-(screenWidth * 2), 0, 0, 0);
        }
        else{
            rackAnim = new TranslateAnimation(-(screenWidth + 100), 0, 0, 0);
        }

        rackAnim.setDuration(4000);
        rackAnim.setFillAfter(true);
        binding.rackParentCons.setVisibility(View.VISIBLE);
        binding.rackParentCons.startAnimation(rackAnim);

        rackAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!isPaused) {
                    mediaplayer.playSoundLoop(R.raw.cart_moving);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mediaplayer.StopMp();
                elevatorcominganimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Sends the elevator up at once; 900 ms later the rack slides off to the right while the
     * lottieElephant view slides in from the left. When that slide ends, the view switches to the
     * happy_bunny Lottie asset and plays it. When playback ends, the view slides out and the round
     * either restarts or leads to a reward.
     */
    private void rackGoingAnimation() {

        elevatorGoingAnimation();
        TranslateAnimation rackAnim = new TranslateAnimation(0, screenWidth, 0, 0);
        rackAnim.setDuration(4000);
        rackAnim.setFillAfter(true);

        TranslateAnimation elephantAnim = new TranslateAnimation(-(screenWidth + 50), 0, 0, 0);
        elephantAnim.setDuration(4000);
        elephantAnim.setFillAfter(true);

        TranslateAnimation elephantExitAnim = new TranslateAnimation(0, screenWidth - 100, 0, 0);
        elephantExitAnim.setDuration(4000);
        elephantExitAnim.setFillAfter(true);

        // Set the delay in milliseconds
        int delayMillis = 900;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This code will run after the specified delay
                binding.rackParentCons.startAnimation(rackAnim);
                binding.lottieElephant.startAnimation(elephantAnim);
                binding.lottieElephant.setVisibility(View.VISIBLE);
            }
        }, delayMillis);


        rackAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!isPaused) {
                    mediaplayer.playSound(R.raw.cart_moving);
                }
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the fill-after animation would snap the rack back on screen, so the
                // rack is set to GONE in the same step.
                binding.rackParentCons.clearAnimation();
                binding.rackParentCons.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        elephantAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.lottieElephant.clearAnimation();
                binding.lottieElephant.setAnimation("room_cleaning/happy_bunny.json");
                binding.lottieElephant.playAnimation();

                if (!isPaused) {
                    mediaplayer.playSound(R.raw.happy_laugh);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Each round calls this method on the same Lottie view; removing earlier listeners leaves
        // one end callback, otherwise restartGame would run once for every past round.
        binding.lottieElephant.removeAllAnimatorListeners();
        binding.lottieElephant.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                binding.lottieElephant.pauseAnimation();
                binding.lottieElephant.startAnimation(elephantExitAnim);
                // actionDrop has already incremented smileyIndex, so it reaches 3 after the third
                // won round and the reward path is taken.
                if (smileyIndex > 2) {
                    resetPlaces();
                    showBalloon_or_Sticker();
                } else {
                    restartGame();
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        });

        elephantExitAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.lottieElephant.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Clears every place image by setting resource 0, so the next round starts with empty places.
     */
    private void resetPlaces() {
        for (int i = 0; i < placeImageViewList.size(); i++) {
            placeImageViewList.get(i).setImageResource(0);
        }
    }

    /**
     * Picks three types for the boards and three colours, then tags the nine places with every
     * colour × type pair. t cycles 0, 1, 2 and j steps after every third slot: slots 0–2 pair
     * colours 0–2 with type 0, slots 3–5 with type 1 and slots 6–8 with type 2. For example, with
     * blue, red, pink and bird, toy, cloth shuffled first, place 4 is tagged "bluetoy".
     */
    private void setBoardAndColor() {

        Collections.shuffle(itemType);
        for (int o = 0; o < boardImageViewList.size(); o++) {
            boardImageViewList.get(o).setImageResource(itemType.get(o).resId);
        }

        Collections.shuffle(colorList);
        placeTags.clear();
        int t = 0, j = 0;

        for (int i = 0; i < colorImageViewList.size(); i++) {
            // Only colorList entries 0–2 are reached, so each round shows three of the eight
            // colours.
            colorImageViewList.get(i).setColorFilter(getResources().getColor(colorList.get(t).index));
            placeImageViewList.get(i).setTag(colorList.get(t).label + itemType.get(j).label);
            placeTags.add(colorList.get(t).label + itemType.get(j).label);
            t++;
            if (t > 2) {
                t = 0;
                j++;
            }
        }
    }

    /**
     * Puts the object at objectIndex into objimg and copies its label into the tag that actionDrop
     * compares with place tags; get throws if the queue is empty. After the ninth object,
     * objectIndex wraps back to 0.
     */
    private void setObjectInsideElevator() {

        binding.objimg.setImageBitmap(objectInsideElevatorList.get(objectIndex).image);
        binding.objimg.setTag(objectInsideElevatorList.get(objectIndex).label);

        objectIndex++;
        if (objectIndex > objectInsideElevatorList.size() - 1) {
            objectIndex = -0;
        }
    }

    /**
     * Colour labels and type labels are joined into place tags and object labels, so they must
     * stay lowercase words with no spaces.
     */
    private void setUpItemList() {

        colorList.clear();
        colorList.add(new ObjectList(R.color.blue_clrNshapes, "blue"));
        colorList.add(new ObjectList(R.color.brown_clrNshapes, "brown"));
        colorList.add(new ObjectList(R.color.red_clrNshapes, "red"));
        colorList.add(new ObjectList(R.color.green_clrNshapes, "green"));
        colorList.add(new ObjectList(R.color.orange_clrNshapes, "orange"));
        colorList.add(new ObjectList(R.color.pink_clrNshapes, "pink"));
        colorList.add(new ObjectList(R.color.purple_clrNshapes, "violet"));
        colorList.add(new ObjectList(R.color.yellow_clrNshapes, "yellow"));

        itemType.clear();
        itemType.add(new ObjectList(R.drawable.bird_icon, "bird", "bird"));
        itemType.add(new ObjectList(R.drawable.dress_icon, "cloth", "cloth"));
        itemType.add(new ObjectList(R.drawable.flower_icon, "flower", "flower"));
        itemType.add(new ObjectList(R.drawable.ice_cream_icon, "icecream", "icecream"));
        itemType.add(new ObjectList(R.drawable.balloon_icon, "balloon", "balloon"));
        itemType.add(new ObjectList(R.drawable.monster_icon, "monster", "monster"));
        itemType.add(new ObjectList(R.drawable.ball_icon, "toy", "toy"));
    }

    /**
     * Choice 1 opens the sticker book and 2 opens the diamond reward; any other value starts the
     * balloons in place. Before leaving for either reward screen, it stores an intent for
     * SequenceMatchPuzActivity in MyConstant.intent.
     */
    private void showBalloon_or_Sticker(){
        int choice = androidx.core.app.GameHelpers.randomIndex(3);

        if(choice == 1){
            MyConstant.intent = new Intent(getApplicationContext(), SequenceMatchPuzActivity.class);
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        }
        else if(choice == 2){
            MyConstant.intent = new Intent(getApplicationContext(), SequenceMatchPuzActivity.class);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));
        }
        else{
            startBalloon();
        }
    }

    /**
     * Grows the shutter from 20% to full height over two seconds with the object disabled. At the
     * end, objectIndex above 0 means objects remain, so the shutter reopens. A value of 0 means
     * the last object was shown, and with matchedCount at 9 the rack leaves.
     */
    private void shuttercloseanimation() {

        // Resets any view-level vertical scale so that only the scale animation sets the shutter's
        // height.
        binding.shutter.setScaleY(1);

        binding.shutter2.setVisibility(View.INVISIBLE);
        Animation shutterupanimation = new ScaleAnimation(1, 1, .2f, 1);
        shutterupanimation.setDuration(2000);

        shutterupanimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                binding.objimg.setEnabled(false);
                binding.shutter.setVisibility(View.VISIBLE);
                binding.shutter2.setVisibility(View.INVISIBLE);
                if (!isPaused) {
                    mediaplayer.playSound(R.raw.curtain_up);
                }
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.shutter2.setVisibility(View.INVISIBLE);
                if (objectIndex > 0) {
                    shutteropenanimation();
                }
                if (matchedCount == 9) {
                    rackGoingAnimation();
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.shutter.startAnimation(shutterupanimation);
    }

    /**
     * Loads the next object before the shutter shrinks from full height to 20%, so the object is
     * already in place when revealed. The object becomes enabled and draggable only when the
     * one-second opening ends. The first opening also starts the hand hint and clears firstTime,
     * which shortens later rack entries.
     */
    private void shutteropenanimation() {

        Animation animation1 = new ScaleAnimation(1, 1, 1, .2f);
        animation1.setDuration(1000);

        setObjectInsideElevator();

        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                binding.shutter2.setVisibility(View.INVISIBLE);
                binding.objimg.setVisibility(View.VISIBLE);
                if (!isPaused) {
                    mediaplayer.playSound(R.raw.curtain_up);
                }
            }
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.shutter2.setVisibility(View.VISIBLE);
                binding.shutter.setVisibility(View.INVISIBLE);
                binding.objimg.setEnabled(true);
                binding.objimg.setOnTouchListener(new MyTouchListener(SortingColorObjectActivity.this));

                if (firstTime) {
                    animateHint(binding.handBtn);
                    firstTime = false;
                }

            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.shutter.startAnimation(animation1);
    }

    /**
     * Starts two balloons only if the view reports it is ready; otherwise nothing is shown and no
     * replay follows.
     */
    private void startBalloon() {
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            Log.i("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);

            binding.balloonContainer.setVisibility(View.VISIBLE);
            // call start with number of balloon u want to show
            balloonAnimation.start(2);
        }
    }

    /**
     * Finishes with a slide-out-left exit transition.
     */
    public void finishActivity() {
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    // Override lifecycle methods

    @Override
    public final void onPause() {
        super.onPause();
        // Mutes the sounds gated by isPaused while the screen is in the background.
        isPaused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        isPaused = false;
        // Hides the banner once a subscription is active; the banner is never made visible here.
        if (sharedPreference.getIsSubscribed(this)) {
            premiumView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops any playing or looping sound, such as the cart loop, when the screen is no longer
        // visible.
        mediaplayer.StopMp();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    // Override from MyTouchListener and MyDragListener

    @Override
    public void actionDragEnded(View v, View object, DragEvent event) {

    }

    @Override
    public void actionDragStarted(View v, View object, DragEvent event) {

    }

    @Override
    public void actionTouchDown(View v, MotionEvent event) {

    }

    @Override
    public void actionTouchUp(View v, MotionEvent event) {

    }

    @Override
    public void actionTouchMove(View v, MotionEvent event) {

    }

    /**
     * Compares the dragged object's tag with the place's tag. A match copies the image into the
     * place, empties the elevator image, counts the drop and closes the shutter. A mismatch leaves
     * everything in place and plays drag_wrong, even while paused.
     */
    @Override
    public void actionDrop(View dropTarget, View object, DragEvent event) {

        ImageView view = (ImageView) object;
        ImageView target = (ImageView) dropTarget;

        binding.handBtn.clearAnimation();
        binding.handBtn.setVisibility(View.GONE);

        // Place tags are distinct within a round, so exactly one place accepts the current object.
        if (view.getTag().toString().equals(target.getTag().toString())) {
            // Disabling the object stops a second drag while the shutter closes and the next
            // object loads.
            binding.objimg.setEnabled(false);
            matchedCount++;
            target.setImageDrawable(view.getDrawable());
            view.setImageDrawable(null);
            if (!isPaused) {
                mediaplayer.StopMp();
                mediaplayer.playSound(R.raw.drag_right);
            }
            shuttercloseanimation();
        } else {
            mediaplayer.playSound(R.raw.drag_wrong);
        }

        // Only a correct drop changes matchedCount, so this block runs once, on the ninth correct
        // drop. It fills and sparks a smiley, then saves the incremented playCount and score under
        // the sort_color title.
        if (matchedCount == 9) {
            ImageView smiley = (ImageView) binding.smileyLay.getChildAt(smileyIndex);
            smiley.setImageResource(R.drawable.smiley_1);
            particleEffect(smiley);
            smileyIndex++;

            playCount++;
            score++;
            scoreUpdater.saveToDataBase(playCount, score, getString(R.string.sort_color), false);
        }
    }

    //inner class

    public class createdItemClass {
        /**
         * Holds an item's base drawable, which gets tinted, its shadow drawable, which is drawn on
         * top, and the name used as the label suffix.
         */
        public final int bassResId;
        public final int shadowResId;
        public final String itemName;

        public createdItemClass(int bassResId, int shadowResId, String itemName) {
            this.bassResId = bassResId;
            this.shadowResId = shadowResId;
            this.itemName = itemName;
        }
    }
}
