/*
 * Runs a drag-and-drop animal matching game. Four animals are drawn from a shared 28-entry static
 * list and shown as tiles, and a train slides in carrying one of them as its question cargo.
 * onCreate fills the list and draws four distinct indexes, kept in ask order in randomCorrect1..4
 * and in shuffled display order in num. The train's arrival animation shows the tiles and attaches
 * touch listeners that start drags, and the drop listener on the train compares the dragged tile's
 * tag with randomCorrect. A match removes the tile, advances index and sends the train away, which
 * either brings it back for the next question or, once completedCount reaches 5, opens a reward
 * screen.
 */
package com.evlelor.preschool.learning.games.animals;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.global_model.ImageClass;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class AnimalPracticeActivity extends AppCompatActivity {
    private static final int REQUEST_CODE = 1;
    /**
     * Number of correct matches in the current set of four; refreshRandomNo maps 0 to 3 onto
     * randomCorrect1 to randomCorrect4 to choose the next question, and addGroups resets it to 0.
     */
    private int index = 0;
    public static final int TYPE_ANIMAL = 0;
    /**
     * Static, so the list outlives a single instance and is shared by all of them; addAnimalSet
     * empties it before refilling, so each onCreate rebuilds the same 28 entries instead of
     * appending more.
     */
    public static List<ImageClass> imageClassList;
    /**
     * The four chosen list indexes in shuffled order; num[i] decides which animal tile i shows and
     * becomes that tile's tag.
     */
    private int[] num;
    /**
     * Index of the animal currently asked for on the train, copied from one of the four fields
     * below by refreshRandomNo and compared against a dropped tile's tag.
     */
    private Integer randomCorrect;
    /**
     * The four distinct indexes drawn by setRandomNo, in the order they are asked: index 0 asks
     * randomCorrect1, index 1 asks randomCorrect2, and so on.
     */
    private Integer randomCorrect1;
    private Integer randomCorrect2;
    private Integer randomCorrect3;
    private Integer randomCorrect4;
    /**
     * Set by the home button; addGroups returns early once it is true.
     */
    private boolean homeButtonClicked = false;
    private ImageView answerGoods;
    private LinearLayout topLinear1, topLinear2, topLinear3, topLinear4;
    private ImageView myImage1, myImage2, myImage3, myImage4;
    /**
     * The view being dragged, read from the drag event's local state; it is the tile LinearLayout
     * itself because MyTouchListener passes the touched view as local state.
     */
    private View dragView;
    private ConstraintLayout bottomLinear;
    private ImageView questionGoods;
    private ImageView train;
    private MyMediaPlayer mediaPlayer;
    public LinearLayout parentLinear;
    public SharedPreference sharedPreference = null;
    private MyAdView myAdView;
    private FrameLayout adContainerView;
    public LinearLayout premiumButton;
    /**
     * Set to true only when an activity started with REQUEST_CODE returns OK with a result of
     * "true".
     */
    private boolean isActivityOver = false;
    private ImageView hintHand;
    /**
     * Starts at 1 and grows by one per match in isMatched, so it reaches 5 after the fourth
     * correct drop, which is when setTrainAnimation hands out a reward instead of restarting.
     */
    public int completedCount = 1;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The no-title feature has to be requested before any content is attached, so this runs
        // ahead of super.onCreate and setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animal_practice);
        Utils.hideStatusBar(this);

        //initialize Ad
        MyAdmob.createAd(this);


        // The preference helper must exist before addAnimalSet, which reads the language setting
        // through it to choose the zebra sound.
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }

        homeButtonClicked = false;
        mediaPlayer = MyMediaPlayer.getInstance(this);
        // Created only on first use because the list is static and may survive from an earlier
        // instance.
        if (imageClassList == null) {
            imageClassList = new ArrayList<ImageClass>();
        }

        // Order matters: the list must be filled before setRandomNo draws indexes from it, and
        // setRandomNo must run before refreshRandomNo copies the first of them into randomCorrect.
        addAnimalSet();

        setRandomNo();
        refreshRandomNo();

        topLinear1 = findViewById(R.id.toplinear1);
        topLinear2 = findViewById(R.id.toplinear2);
        topLinear3 = findViewById(R.id.toplinear3);
        topLinear4 = findViewById(R.id.toplinear4);
        myImage1 = findViewById(R.id.image1);
        myImage2 = findViewById(R.id.image2);
        myImage3 = findViewById(R.id.image3);
        myImage4 = findViewById(R.id.image4);
        bottomLinear = this.findViewById(R.id.whole_train);
        questionGoods = findViewById(R.id.goods_one);

        // Shows the first question cargo now; trainComeAnimation sets it again when the train
        // finishes arriving.
        setQuizImage();

        parentLinear = findViewById(R.id.toplinearparent);
        // Tags and paints the four tiles from num; the tags are the list indexes later compared on
        // drop.
        setRandomAnimalImages();

        // Only the train layout accepts drops; releasing anywhere else leaves the drag result
        // false, which the ACTION_DRAG_ENDED branch uses to show the tiles again.
        bottomLinear.setOnDragListener(new MyDragListener());

        ImageView button = (ImageView) findViewById(R.id.btnHome);
        button.setOnClickListener(this::onHomeClicked);

        train = findViewById(R.id.engine);
        questionGoods = findViewById(R.id.goods_one);
        answerGoods = findViewById(R.id.goods_two);
        ImageView bogie_1 = findViewById(R.id.bogie_1);
        ImageView bogie_2 = findViewById(R.id.bogie_2);

        // The answer cargo stays hidden until a correct drop fills it.
        answerGoods.setVisibility(View.INVISIBLE);
        train.setOnClickListener(this::onTrainClicked);
        // Tiles are hidden while the train slides in and are shown, with touch listeners attached,
        // only when trainComeAnimation ends.
        topLinearSetInVisible();
        trainComeAnimation();


        //initialize banner ad
        myAdView = new MyAdView(this);

        // Ads are shown or hidden here from the purchase state; onResume repeats the hide check.
        setAd();

        premiumButton = findViewById(R.id.premium);
        premiumButton.setOnClickListener(this::onPremiumClicked);
    }


    /**
     * Slides the whole train in with its sound while keeping it unclickable; only at the end are
     * the question set, the tiles shown and touch listeners attached, so no drag can start before
     * the train is in place.
     */
    private void trainComeAnimation() {
        bottomLinear.setClickable(false);
        train.setClickable(false);

        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.train_anim);
        // Deltas are in pixels: from 2000 right of its layout position back to 0, with no vertical
        // movement, over two seconds.
        TranslateAnimation translateAnimation = new TranslateAnimation(2000, 0, 0, 0);
        translateAnimation.setDuration(2000);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                train.setClickable(true);

                bottomLinear.setClickable(true);
                enableTrain();
                // setQuizImage calls refreshRandomNo, so the cargo follows the current index:
                // after one match index is 1 and randomCorrect2 is asked.
                setQuizImage();
                topLinearSetVisible();
                enableAll();
            }
        });
        bottomLinear.startAnimation(translateAnimation);
    }

    /**
     * Runs after a correct match: locks the tiles, slides the train 2000 pixels off to the left,
     * then either restarts with the next question or gives the reward.
     */
    private void setTrainAnimation() {
        disableAll();

        bottomLinear.setClickable(false);
        train.setClickable(false);

        TranslateAnimation translateAnimation = new TranslateAnimation(0, -2000, 0, 0);
        translateAnimation.setDuration(2000);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {


                // A TranslateAnimation without fill-after leaves the view drawn at its layout
                // position once it ends, so the train is hidden to keep it from reappearing.
                bottomLinear.setVisibility(View.INVISIBLE);

                // completedCount was already incremented in isMatched before this animation began;
                // from its start value of 1, the fourth match makes it 5.
                if (completedCount == 5) {
                    bottomLinear.setVisibility(View.INVISIBLE);
                    giveSticker();
                } else {
                    restart();
                }

            }
        });
        bottomLinear.startAnimation(translateAnimation);
    }

    /**
     * Drives the train off to the left with its sound like setTrainAnimation, but at the end calls
     * addGroups to deal a fresh set of four animals instead of moving to the next question.
     */
    private void setTrainEndAnimation() {

        bottomLinear.setClickable(false);
        train.setClickable(false);
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.train_anim);

        TranslateAnimation translateAnimation = new TranslateAnimation(0, -2000, 0, 0);
        translateAnimation.setDuration(2000);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                bottomLinear.setEnabled(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                bottomLinear.setVisibility(View.INVISIBLE);
                addGroups();
            }
        });
        bottomLinear.startAnimation(translateAnimation);
    }

    /**
     * Stops sound and closes the activity with a slide-out transition, then requests the
     * interstitial; onHomeClicked reaches this same path.
     */
    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
    }

    /**
     * Attached to each tile by enableAll and removed by disableAll, so tiles can be dragged only
     * between the train's arrival and the next match.
     */
    public final class MyTouchListener implements View.OnTouchListener {
        private MyTouchListener() {
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    System.out.println("ACTION_DOWN");

                    String mimeTypes[] = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                    //Passing info about the object being dragged

                    ClipData.Item item = new ClipData.Item(view.getTag().toString());
                    ClipData dragData = new ClipData(view.getTag().toString(), mimeTypes, item);
                    //creating shadow of the item being dragged
                    View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);
                    // The touched tile itself is passed as local state, which MyDragListener reads
                    // back as dragView; the clip only carries the tag as text.
                    view.startDrag(dragData, myShadow, view, 0);
                    //Making the item invisible during dragging
                    view.clearAnimation();
                    // Hiding the original while its shadow is dragged makes the tile look picked
                    // up; it is shown again on a wrong drop, on a release away from the train, or
                    // by the delayed ACTION_UP handler.
                    view.setVisibility(View.INVISIBLE);

                    // The tag is the Integer list index set by setRandomAnimalImages, so it
                    // unboxes straight to the entry whose name sound is played.
                    int tag = (int) view.getTag();
                    playObjectSound(tag);


                    break;
                case MotionEvent.ACTION_UP:
                    // Restores the tile at full opacity 100 ms after the finger lifts, in case
                    // ACTION_DOWN hid it.
                    new Handler(Looper.myLooper()).postDelayed(() -> {
                        view.setVisibility(View.VISIBLE);
                        view.setAlpha(1f);
                    }, 100);

                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                default:
                    return false;
            }

            return true;
        }
    }


    /**
     * For ACTION_DRAG_ENDED, getResult is true only when a drop listener returned true for
     * ACTION_DROP; since MyDragListener always returns true, a false result means the tile was
     * released off the train.
     */
    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }

    /**
     * Returns a value in min..max inclusive: for 0 and 27 the bound is 28, so nextInt yields 0 to
     * 27 before min is added. A new Random is created on each call.
     */
    public int getRandomInt(int min, int max) {
        Random rd = new Random();
        return rd.nextInt((max - min) + 1) + min;
    }

    /**
     * Draws values in min..max, rejecting repeats, until it holds size - 1 distinct ones, and
     * returns them in draw order; size - 1 must not exceed max - min + 1 or the loop cannot
     * finish. setRandomNo passes the list size with 0..size-1, so with 28 animals it gathers 27
     * indexes and uses the first four.
     */
    public ArrayList<Integer> getRandomNonRepeatingIntegers(int size,
                                                            int min, int max) {
        ArrayList<Integer> numbers = new ArrayList<Integer>();
        while (numbers.size() < size - 1) {
            int random = getRandomInt(min, max);
            if (!numbers.contains(random)) {
                numbers.add(random);
            }
        }
        return numbers;
    }

    /**
     * Plays the name sound of list entry flag after stopping whatever is playing; flag must be a
     * valid index into imageClassList.
     */
    public void playObjectSound(int flag) {
        mediaPlayer.StopMp();
        mediaPlayer.StopMp();
        mediaPlayer.playSound(imageClassList.get(flag).getImageNameSoundID());
    }

    public void playClickSound() {
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
    }

    /**
     * Points the question cargo at the animal for the current index and tags it with that Integer,
     * which the drop handler compares by reference with the tile tags.
     */
    private void setQuizImage() {
        refreshRandomNo();
        questionGoods.setImageResource(imageClassList.get(randomCorrect).getImageResourceId());
        questionGoods.setTag(randomCorrect);
        questionGoods.setVisibility(View.VISIBLE);

    }

    /**
     * Each tile gets num[i] as its tag, the entry's picture and a background with an 8-pixel black
     * border filled with the entry's own colour. Because num is a shuffle of randomCorrect1..4,
     * the tile order on screen differs from the order the questions are asked.
     */
    private void setRandomAnimalImages() {
        topLinear1.setTag(num[0]);
        topLinear2.setTag(num[1]);
        topLinear3.setTag(num[2]);
        topLinear4.setTag(num[3]);

        GradientDrawable drawable1 = new GradientDrawable();
        drawable1.setStroke(8, getResources().getColor(R.color.black));

        drawable1.setColor(getResources().getColor(imageClassList.get(num[0]).getImageBackgroundColor()));
        myImage1.setImageResource(imageClassList.get(num[0]).getImageResourceId());
        topLinear1.setBackground(drawable1);

        GradientDrawable drawable2 = new GradientDrawable();
        drawable2.setStroke(8, getResources().getColor(R.color.black));

        drawable2.setColor(getResources().getColor(imageClassList.get(num[1]).getImageBackgroundColor()));
        myImage2.setImageResource(imageClassList.get(num[1]).getImageResourceId());
        topLinear2.setBackground(drawable2);

        GradientDrawable drawable3 = new GradientDrawable();
        drawable3.setStroke(8, getResources().getColor(R.color.black));

        drawable3.setColor(getResources().getColor(imageClassList.get(num[2]).getImageBackgroundColor()));
        myImage3.setImageResource(imageClassList.get(num[2]).getImageResourceId());
        topLinear3.setBackground(drawable3);

        GradientDrawable drawable4 = new GradientDrawable();
        drawable4.setStroke(8, getResources().getColor(R.color.black));

        drawable4.setColor(getResources().getColor(imageClassList.get(num[3]).getImageBackgroundColor()));
        myImage4.setImageResource(imageClassList.get(num[3]).getImageResourceId());
        topLinear4.setBackground(drawable4);
    }

    /**
     * Locks the tile row while the train moves: besides disabling the views, it removes the touch
     * listeners so no drag can start until enableAll attaches new ones.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void disableAll() {

        parentLinear.setEnabled(false);
        topLinear1.setEnabled(false);
        topLinear2.setEnabled(false);
        topLinear3.setEnabled(false);
        topLinear4.setEnabled(false);
        topLinear1.setOnTouchListener(null);
        topLinear2.setOnTouchListener(null);
        topLinear3.setOnTouchListener(null);
        topLinear4.setOnTouchListener(null);
        myImage1.setEnabled(false);
        myImage2.setEnabled(false);
        myImage3.setEnabled(false);
        myImage4.setEnabled(false);
        parentLinear.setClickable(false);
    }

    /**
     * Counterpart to disableAll, called when the train has arrived; a fresh MyTouchListener is
     * created for each tile.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void enableAll() {

        parentLinear.setEnabled(true);
        topLinear1.setEnabled(true);
        topLinear2.setEnabled(true);
        topLinear3.setEnabled(true);
        topLinear4.setEnabled(true);
        topLinear1.setOnTouchListener(new MyTouchListener());
        topLinear2.setOnTouchListener(new MyTouchListener());
        topLinear3.setOnTouchListener(new MyTouchListener());
        topLinear4.setOnTouchListener(new MyTouchListener());
        myImage1.setEnabled(true);
        myImage2.setEnabled(true);
        myImage3.setEnabled(true);
        myImage4.setEnabled(true);
        parentLinear.setClickable(true);
    }

    /**
     * INVISIBLE keeps the tiles in the layout, so the row keeps its spacing while hidden.
     */
    private void topLinearSetInVisible() {
        topLinear1.setVisibility(View.INVISIBLE);
        topLinear2.setVisibility(View.INVISIBLE);
        topLinear3.setVisibility(View.INVISIBLE);
        topLinear4.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the tiles at full opacity and plays the drag-and-match prompt, then sets a playback
     * end listener that does nothing.
     */
    private void topLinearSetVisible() {
        topLinear1.setVisibility(View.VISIBLE);
        topLinear1.setAlpha(1f);
        topLinear2.setVisibility(View.VISIBLE);
        topLinear2.setAlpha(1f);
        topLinear3.setVisibility(View.VISIBLE);
        topLinear3.setAlpha(1f);
        topLinear4.setVisibility(View.VISIBLE);
        topLinear4.setAlpha(1f);

        mediaPlayer.playSound(R.raw.dragmatch);

        mediaPlayer.setMpEndListener(() -> {

        });
    }

    /**
     * Lets the train layout take part in input again; disableTrain is its counterpart during
     * departure.
     */
    private void enableTrain() {

        bottomLinear.setEnabled(true);
        bottomLinear.setClickable(true);
    }

    private void disableTrain() {

        bottomLinear.setEnabled(false);
        bottomLinear.setClickable(false);

    }

    /**
     * Pulses the hint hand for 500 ms; hintHand is assigned only in animalFreedom, so that must
     * run first.
     */
    public void hintAnim() {

        Animation zoom_in_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in_out_low);
        zoom_in_out.setDuration(500);
        hintHand.startAnimation(zoom_in_out);
    }

    /**
     * Registered on the train layout. It returns true for every event, so it keeps receiving the
     * events of each drag and reports every drop on the train as accepted.
     */
    public class MyDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {

            // Local state is read for every event, so dragView refers to the tile of the drag in
            // progress.
            dragView = (View) dragEvent.getLocalState();

            switch (dragEvent.getAction()) {
                // drag shadow has been started
                case DragEvent.ACTION_DRAG_STARTED:
                    System.out.println("Drag started");
                    break;
                // draggable has entered into drop container
                case DragEvent.ACTION_DRAG_ENTERED:
                    System.out.println("Drag entered");
                    break;
                // draggable is in the drop area boundary
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;
                // drag is no longer under drop area
                case DragEvent.ACTION_DRAG_EXITED:
                    break;
                // draggable has left drop area
                case DragEvent.ACTION_DRAG_ENDED:

                    System.out.println("Drag 8");

                    // Released away from the train: all tiles and their images are made visible
                    // again, including the hidden dragged one.
                    if (dropEventNotHandled(dragEvent)) {
                        System.out.println("Drag 9");
                        visibleAllView();
                    }
                    break;
                // draggable dropped event in drop View
                case DragEvent.ACTION_DROP:
                    System.out.println("Drag 1");

                    if (dragView == null) {
                        // without a dragged view the drop is handled like the end of the drag
                        System.out.println("Drag 8");

                        if (dropEventNotHandled(dragEvent)) {
                            System.out.println("Drag 9");
                            visibleAllView();
                        }
                        break;
                    }
                    System.out.println("Drag 2");

                    // Only this view has the listener, so the check holds for each drop it
                    // receives; the else branch just restores the tile.
                    if (view == findViewById(R.id.whole_train)) {
                        System.out.println("Drag 3");

                        // Value comparison of the Integer tags: the drop is correct when the
                        // tile's list index equals the index being asked for.
                        if (dragView.getTag().equals(randomCorrect)) {
                            System.out.println("Drag 4");

                            answerGoods.setVisibility(View.VISIBLE);
                            // These tests use == on Integer tags, which is reference identity;
                            // they hold because the indexes are below 128 and autoboxing goes
                            // through Integer.valueOf, which returns cached instances in that
                            // range. They find which tile was dropped so its animal is shown as
                            // the answer cargo.
                            if ((dragView.getTag() == topLinear1.getTag()) && (questionGoods.getTag() == topLinear1.getTag())) {
                                disableAll();
                                answerGoods.setImageResource(imageClassList.get(num[0]).getImageResourceId());
                            } else if ((dragView.getTag() == topLinear2.getTag()) && (questionGoods.getTag() == topLinear2.getTag())) {
                                disableAll();
                                answerGoods.setImageResource(imageClassList.get(num[1]).getImageResourceId());
                            } else if ((dragView.getTag() == topLinear3.getTag()) && (questionGoods.getTag() == topLinear3.getTag())) {
                                disableAll();
                                answerGoods.setImageResource(imageClassList.get(num[2]).getImageResourceId());
                            } else if ((dragView.getTag() == topLinear4.getTag()) && (questionGoods.getTag() == topLinear4.getTag())) {
                                disableAll();
                                answerGoods.setImageResource(imageClassList.get(num[3]).getImageResourceId());
                            }

                            // Locks the tiles whichever branch above ran.
                            disableAll();

                            parentLinear.setEnabled(false);
                            mediaPlayer.playSound(R.raw.drag_right);

                            // show the dragged view again and detach it from its parent
                            new Handler(Looper.myLooper()).post(() -> {
                                dragView.setAlpha(1f);
                                dragView.setVisibility(View.VISIBLE);
                                // Removing the matched tile from the row leaves later questions
                                // with one fewer tile; addGroups re-adds all four for a new set.
                                removeFromParent(dragView);
                            });

                            // One burst of 20 sparks from the answer cargo.
                            startOneShotParticle(answerGoods);

                            // Advances to the next question; refreshRandomNo reads it when the
                            // train returns.
                            index += 1;

                            disableTrain();

                            // After 500 ms isMatched counts the match and starts the departure
                            // animation.
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {

                                    isMatched();

                                }
                            }, 500);
                        } else {
                            // Wrong animal: the tile reappears in place and the wrong-answer sound
                            // plays; it stays draggable.
                            dragView.setAlpha(1f);
                            dragView.setVisibility(View.VISIBLE);
                            dragView.invalidate();
                            mediaPlayer.playSound(R.raw.drag_wrong);
                        }
                    } else {
                        System.out.println("Drag 7");

                        // The tile is restored without any sound.
                        dragView.setAlpha(1f);
                        dragView.setVisibility(View.VISIBLE);
                        dragView.invalidate();
                    }

                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Plays a short bounce on a tapped button, shortened to 100 ms.
     */
    @SuppressLint("NonConstantResourceId")
    private void animateClick(View view) {

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);

    }

    /**
     * Draws four distinct indexes into randomCorrect1..4 (question order) and a shuffled copy into
     * num (tile order). The list must hold at least five entries so the helper returns at least
     * four values for get(3).
     */
    private void setRandomNo() {

        int i;
        int size = imageClassList.size();
        int min = 0, max = imageClassList.size() - 1;

        ArrayList<Integer> randomIndexes = getRandomNonRepeatingIntegers(size, min, max);

        randomCorrect1 = randomIndexes.get(0);
        randomCorrect2 = randomIndexes.get(1);
        randomCorrect3 = randomIndexes.get(2);
        randomCorrect4 = randomIndexes.get(3);

        List<Integer> list = new ArrayList<Integer>();
        list.add(randomCorrect1);
        list.add(randomCorrect2);
        list.add(randomCorrect3);
        list.add(randomCorrect4);
        // Only the copy is shuffled; randomCorrect1..4 keep draw order, so questions and tile
        // positions are independent.
        Collections.shuffle(list);

        num = new int[list.size()];

        for (i = 0; i < list.size(); i++) {
            num[i] = list.get(i);
        }
    }

    /**
     * Rebuilds the shared list: it is emptied first, then 28 entries are appended in a fixed
     * order, and their positions are the indexes used as tags throughout the game.
     */
    public void addAnimalSet() {

        removeListItem();

        // animal set here
        imageClassList.add(new ImageClass(
                R.drawable.anim_cow,
                true,
                R.raw.cow_anim,
                true,
                R.raw.cow,
                R.string.anim_cow,
                R.color.aColor,
                TYPE_ANIMAL));

        imageClassList.add(new ImageClass(
                R.drawable.anim_camel,
                true,
                R.raw.camel_anim,
                true,
                R.raw.camel,
                R.string.anim_camel,
                R.color.bColor,
                TYPE_ANIMAL));

        imageClassList.add(new ImageClass(
                R.drawable.anim_cat,
                true,
                R.raw.cat_anim,
                true,
                R.raw.cat,
                R.string.anim_cat,
                R.color.cColor,
                TYPE_ANIMAL));

        imageClassList.add(new ImageClass(
                R.drawable.anim_duck,
                true,
                R.raw.duck_anim,
                true,
                R.raw.duck,
                R.string.anim_duck,
                R.color.dColor,
                TYPE_ANIMAL));

        // Only the zebra entry depends on the language setting: one branch uses the zebra sound,
        // the other zebra_uk, and both add it at the same position so later indexes do not shift.
        if(sharedPreference.getStatsLanguageUsa(AnimalPracticeActivity.this)){
            imageClassList.add(new ImageClass(
                    R.drawable.anim_zebra,
                    true,
                    R.raw.zebra_anim,
                    true,
                    R.raw.zebra,
                    R.string.anim_zebra,
                    R.color.eColor,
                    TYPE_ANIMAL));
        } else {
            imageClassList.add(new ImageClass(
                    R.drawable.anim_zebra,
                    true,
                    R.raw.zebra_anim,
                    true,
                    R.raw.zebra_uk,
                    R.string.anim_zebra,
                    R.color.eColor,
                    TYPE_ANIMAL));
        }

imageClassList.add(new ImageClass(
        R.drawable.anim_elephant,
        true,
        R.raw.elephant_anim,
        true,
        R.raw.elephant,
        R.string.anim_elephant,
        R.color.fColor,
        TYPE_ANIMAL));

imageClassList.add(new ImageClass(
        R.drawable.anim_fox,
        true,
        R.raw.fox_anim,
        true,
        R.raw.fox,
        R.string.anim_fox,
        R.color.gColor,
        TYPE_ANIMAL));

imageClassList.add(new ImageClass(
        R.drawable.anim_giraffe,
        true,
        R.raw.giraffe_anim,
        true,
        R.raw.giraffe,
        R.string.anim_giraffe,
        R.color.hColor,
        TYPE_ANIMAL));

imageClassList.add(new ImageClass(
        R.drawable.anim_goat,
        true,
        R.raw.goat_anim,
        true,
        R.raw.goat,
        R.string.anim_goat,
        R.color.iColor,
        TYPE_ANIMAL));

imageClassList.add(new ImageClass(
        R.drawable.anim_gorilla,
        true,
        R.raw.monkey_anim,
        true,
        R.raw.gorilla,
        R.string.anim_gorilla,
        R.color.jColor,
        TYPE_ANIMAL));

imageClassList.add(new ImageClass(
        R.drawable.anim_horse,
        true,
        R.raw.horse_anim,
        true,
        R.raw.horse,
        R.string.anim_horse,
        R.color.kColor,
        TYPE_ANIMAL));

imageClassList.add(new ImageClass(
        R.drawable.anim_pig,
        true,
        R.raw.pig_anim,
        true,
        R.raw.pig,
        R.string.anim_pig,
        R.color.lColor,
        TYPE_ANIMAL));

imageClassList.add(new ImageClass(
        R.drawable.anim_dog,
        true,
        R.raw.dog_anim,
        true,
        R.raw.dog,
        R.string.anim_dog,
        R.color.aColor,
        TYPE_ANIMAL));

imageClassList.add(new ImageClass(
        R.drawable.anim_monkey,
        true,
        R.raw.monkey_anim,
        true,
        R.raw.monkey,
        R.string.anim_monkey,
        R.color.bColor,
        TYPE_ANIMAL));

imageClassList.add(new ImageClass(
        R.drawable.anim_lion,
        true,
        R.raw.lion_anim,
        true,
        R.raw.lion,
        R.string.anim_lion,
        R.color.oColor,
        TYPE_ANIMAL));

imageClassList.add(new ImageClass(
        R.drawable.anim_dino,
        true,
        R.raw.dinosaur_anim,
        true,
        R.raw.dinosaur,
        R.string.anim_diano,
        R.color.pColor,
        TYPE_ANIMAL));

imageClassList.add(new ImageClass(
        R.drawable.anim_panda,
        true,
        R.raw.panda_anim,
        true,
        R.raw.panda,
        R.string.anim_panda,
        R.color.qColor,
        TYPE_ANIMAL));

imageClassList.add(new ImageClass(
        R.drawable.anim_bear,
        true,
        R.raw.bear_anim,
        true,
        R.raw.bear,
        R.string.anim_polar_bear,
        R.color.rColor,
        TYPE_ANIMAL));

imageClassList.add(new ImageClass(
        R.drawable.anim_rabbit,
        true,
        R.raw.rabbit_anim,
        true,
        R.raw.rabbit,
        R.string.anim_rabbit,
        R.color.sColor,
        TYPE_ANIMAL));

imageClassList.add(new ImageClass(
        R.drawable.anim_rhino,
        true,
        R.raw.rhino_anim,
        true,
        R.raw.rhino,
        R.string.anim_rhino,
        R.color.tColor,
        TYPE_ANIMAL));

imageClassList.add(new ImageClass(
        R.drawable.anim_squirrel,
        true,
        R.raw.squirrel_anim,
        true,
        R.raw.squirrel,
        R.string.anim_squirrel,
        R.color.uColor,
        TYPE_ANIMAL));

imageClassList.add(new ImageClass(
        R.drawable.anim_tiger,
        true,
        R.raw.tiger_anim,
        true,
        R.raw.tiger,
        R.string.anim_tiger,
        R.color.vColor,
        TYPE_ANIMAL));

imageClassList.add(new ImageClass(
        R.drawable.anim_turtle,
        true,
        R.raw.turtle_anim,
        true,
        R.raw.turtle,
        R.string.anim_turtle,
        R.color.wColor,
        TYPE_ANIMAL));

imageClassList.add(new ImageClass(
        R.drawable.anim_wolf,
        true,
        R.raw.wolf_anim,
        true,
        R.raw.wolf,
        R.string.anim_wolf,
        R.color.xColor,
        TYPE_ANIMAL));

imageClassList.add(new ImageClass(
        R.drawable.anim_kangaroo,
        true,
        R.raw.kangaroo_anim,
        true,
        R.raw.kangaroo,
        R.string.anim_kangaroo,
        R.color.mColor,
        TYPE_ANIMAL));

imageClassList.add(new ImageClass(
        R.drawable.anim_koalla,
        true,
        R.raw.koala_anim,
        true,
        R.raw.koala,
        R.string.anim_koalla,
        R.color.nColor,
        TYPE_ANIMAL));

imageClassList.add(new ImageClass(
        R.drawable.anim_deer,
        true,
        R.raw.deer_anim,
        true,
        R.raw.deer,
        R.string.anim_deer,
        R.color.rColor,
        TYPE_ANIMAL));

imageClassList.add(new ImageClass(
        R.drawable.anim_racoon,
        true,
        R.raw.raccoon_anim,
        true,
        R.raw.racoon,
        R.string.anim_raccoon,
        R.color.pColor,
        TYPE_ANIMAL));


}

/**
 * Empties the shared list by removing every element it contains, so addAnimalSet never stacks a
 * second copy of the entries.
 */
public void removeListItem() {


    imageClassList.removeAll(imageClassList);
}

/**
 * Switches the screen to the freedom layout and starts the hint pulse; hintHand has to be assigned
 * here before hintAnim uses it.
 */
private void animalFreedom() {
    setContentView(R.layout.activity_animal_practice_freedom);
    hintHand = findViewById(R.id.hintHand);
    setIDs();
    hintAnim();
}

private void setIDs() {
    ImageView bogie_1_back = findViewById(R.id.bogie_1_back);
    ImageView bogie_2_back = findViewById(R.id.bogie_2_back);
    ImageView railwayTrack = findViewById(R.id.railway_track);
    ImageView question_animal = findViewById(R.id.question_animal);
    ImageView answer_animal = findViewById(R.id.answer_animal);
}

/**
 * A Leonids particle system allowing up to 100 spark particles, each living 600 ms, with speeds of
 * 0.15 to 0.35, emitting 20 of them once from the given view.
 */
private void startOneShotParticle(ImageView answerGoods) {
    ParticleSystem particleSystem = new ParticleSystem(this, 100, R.drawable.spark, 600);
    particleSystem.setSpeedRange(0.15f, 0.35f)
            .oneShot(answerGoods, 20);
}

/**
 * Handles the result of an activity started with REQUEST_CODE; for RESULT_OK it expects a non-null
 * intent with a "result" string and sets isActivityOver when that equals "true".
 */
@Override
public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_CODE) {

        if (resultCode == RESULT_OK) {

            String result = data.getStringExtra("result");
            if (result.equals("true")) {
                isActivityOver = true;
            }
        }
    }
}

/**
 * Counts a match and sends the train off; disableTrain is repeated so the drop target stays
 * inactive during departure.
 */
private void isMatched() {

    disableTrain();
    completedCount++;
    setTrainAnimation();
}

/**
 * Posted rather than run at once, so the views change after the current drag event has been
 * dispatched.
 */
private void visibleAllView() {
    Handler handler;
    handler = new Handler(Looper.myLooper());
    handler.post(this::showAllViews);
}

private void showAllViews() {
    topLinear1.setVisibility(View.VISIBLE);
    topLinear2.setVisibility(View.VISIBLE);
    topLinear3.setVisibility(View.VISIBLE);
    topLinear4.setVisibility(View.VISIBLE);
    myImage1.setVisibility(View.VISIBLE);
    myImage2.setVisibility(View.VISIBLE);
    myImage3.setVisibility(View.VISIBLE);
    myImage4.setVisibility(View.VISIBLE);
}

/**
 * Prepares the next question with the remaining tiles: hides the answer cargo, shows the train
 * that setTrainAnimation hid, and replays the arrival.
 */
private void restart() {

    answerGoods.setVisibility(View.INVISIBLE);
    bottomLinear.setVisibility(View.VISIBLE);
    trainComeAnimation();


}

/**
 * Deals a new set of four animals: resets index, draws fresh indexes, re-adds the four tiles to
 * the row and repaints them. Each tile must already be detached, as happens once it is matched, or
 * addView throws.
 */
private void addGroups() {
    // Stops here after the home button so no new round starts.
    if (homeButtonClicked)
        return;

    index = 0;
    setRandomNo();
    refreshRandomNo();
    setQuizImage();
    trainComeAnimation();
    bottomLinear.setVisibility(View.VISIBLE);
    parentLinear.addView(topLinear1);
    parentLinear.addView(topLinear2);
    parentLinear.addView(topLinear3);
    parentLinear.addView(topLinear4);

    // Tiles stay hidden until the trainComeAnimation started above ends and shows them.
    topLinearSetInVisible();
    setRandomAnimalImages();

}

/**
 * Maps index 0..3 to randomCorrect1..4; for any other index randomCorrect keeps its previous
 * value.
 */
private void refreshRandomNo() {
    if (index == 0) {
        randomCorrect = randomCorrect1;
    } else if (index == 1) {
        randomCorrect = randomCorrect2;
    } else if (index == 2) {
        randomCorrect = randomCorrect3;
    } else if (index == 3) {
        randomCorrect = randomCorrect4;
    }
}

/**
 * Detaches a view from its parent, doing nothing for a null view or one without a parent.
 */
private static void removeFromParent(View view) {
    if (view == null) {
        return;
    }
    ViewParent parent = view.getParent();
    if (parent != null) {
        ViewGroup viewGroup = (ViewGroup) parent;
        viewGroup.removeView(view);
    }
}

/**
 * Opens the subscription screen with a Game_Name extra of An_Practice, zooming it in.
 */
private void onPremiumClicked(View view) {
    animateClick(view);
    Intent intent = new Intent(this, SubscriptionActivity.class);
    intent.putExtra("Game_Name", "An_Practice");
    startActivity(intent);
    overridePendingTransition(R.anim.zoom_in, 0);
}

/**
 * Hides the banner container when getBuyChoise returns 1 or the user is subscribed; otherwise
 * shows it and loads a banner into it.
 */
private void setAd() {
    adContainerView = findViewById(R.id.adViewTop);

    if (sharedPreference.getBuyChoise(this) == 1 || sharedPreference.getIsSubscribed(this)) {
        adContainerView.setVisibility(View.GONE);

    } else {
        adContainerView.setVisibility(View.VISIBLE);
        myAdView.SetAD(adContainerView);
    }
}

/**
 * Runs on every resume: hides the ad container if the purchase state now says bought or
 * subscribed, but never shows it again, and sets the premium button from MyConstant.MaxGameLock.
 */
@Override
public final void onResume() {
    super.onResume();
    HideNavigation.hideBackButtonBar(this);
    if (adContainerView != null) {
        if (sharedPreference.getBuyChoise(this) == 1 || sharedPreference.getIsSubscribed(this)) {

            adContainerView.setVisibility(View.GONE);
        }
    }
    if (MyConstant.MaxGameLock) {
        premiumButton.setVisibility(View.VISIBLE);
    } else {
        premiumButton.setVisibility(View.GONE);
    }

    // Runs last, so a subscription overrides the MaxGameLock branch and hides the premium button.
    if (sharedPreference.getIsSubscribed(getApplicationContext()))
        premiumButton.setVisibility(View.GONE);

}

/**
 * Hides the navigation bar again on every focus change.
 */
@Override
public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    HideNavigation.hideBackButtonBar(this);
}

/**
 * Tapping the engine only plays a greeting sound; the engine is made unclickable while the train
 * is moving.
 */
private void onTrainClicked(View view) {
    mediaPlayer.playSound(R.raw.girl_hi);
}

/**
 * Marks the home press before onBackPressed so addGroups will not start a new round, then closes
 * through the back path; the click sound is started after finish has been requested.
 */
private void onHomeClicked(View view) {

    System.out.println("showInterstitial animal.....");
    animateClick(view);
    mediaPlayer.StopMp();
    homeButtonClicked = true;
    onBackPressed();
    mediaPlayer.playSound(R.raw.click);
}

/**
 * Reward after four matches: nextInt(2) + 1 gives 1 or 2, so each branch has an even chance. Both
 * store an intent for this activity in MyConstant.intent, finish, and open either
 * StickerBookActivity or DiamonRewardActivity.
 */
private void giveSticker() {


    if ((MyConstant.randomGen.nextInt(2) + 1) == 1) {

        MyConstant.intent = new Intent(getApplicationContext(), AnimalPracticeActivity.class);
        finish();

        startActivity(new Intent(AnimalPracticeActivity.this, StickerBookActivity.class));

    } else {
        MyConstant.intent = new Intent(getApplicationContext(), AnimalPracticeActivity.class);

        finish();
        startActivity(new Intent(AnimalPracticeActivity.this, DiamonRewardActivity.class));
    }


}
}
