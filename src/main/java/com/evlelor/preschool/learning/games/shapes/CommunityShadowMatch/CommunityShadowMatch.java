/*
 * Runs a drag-and-drop matching game. Each round draws four of eighteen pictures and shows them in
 * order in the middle row. An intro of sliding rows, a flying plane and spinning slots follows,
 * and then the four pictures are dealt shuffled into four draggable slots. Slot position i and
 * picture tag i are the same number, so a drop counts as correct only when the dragged picture's
 * tag equals the target slot's tag. imageResIds and imageTagIds record what each slot shows; every
 * correct drop swaps two of their entries, and the slot views are then redrawn from them. When the
 * tags read 0,1,2,3 the round slides out and a timer deals the next one, and the fifth completed
 * round ends in a reward.
 */
package com.evlelor.preschool.learning.games.shapes.CommunityShadowMatch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Receives drop callbacks from the MyDragListener set on each of the four slot layouts.
 */
public class CommunityShadowMatch extends AppCompatActivity implements MyDragListener.ActionDragDrop {
    /**
     * The current round's four picks as ImageTag pairs of drawable and tag, kept in slot order so
     * that entry i carries tag i.
     */
    public ArrayList imageTags;
    private BalloonAnimation balloonAnimation;
    /**
     * The same four pairs in random order; rotate deals them into the draggable slot pictures.
     */
    public ArrayList shuffledTags;
    /**
     * shadowImage1 to shadowImage4 are the draggable pictures collected in imageViews;
     * dragHandImage is a hint that the first touch hides.
     */
    public ImageView shadowImage1, shadowImage2, shadowImage3, shadowImage4, sunImage, planeImage, dragHandImage;
    public ConstraintLayout shadow1Layout, shadow2Layout, shadow3Layout, shadow4Layout;
    public ConstraintLayout shadowLayout, middleLayout;
    public RelativeLayout balloonContainer;
    /**
     * Screen width from ScreenWH, used as the distance for the slide-in, slide-out and plane
     * animations.
     */
    public int screenWidth;
    private View view;
    /**
     * What each slot currently shows, indexed by slot position 0 to 3: the drawable goes in
     * imageResIds and the tag in imageTagIds. rotate fills both from shuffledTags, actionDrop
     * swaps entries, and gameComplete reads the tags.
     */
    public int[] imageResIds;
    public int[] imageTagIds;
    /**
     * Eighteen pictures to draw from; onCreate copies them into imageResourceList, and only that
     * copy is shuffled each round, so this array keeps its order.
     */
    public final int[] drawableIds = new int[]{R.drawable.chef_1, R.drawable.coach_1, R.drawable.courier_1, R.drawable.doctor_1, R.drawable.farmer_1,
            R.drawable.firefighter_1, R.drawable.janitor_1, R.drawable.lifeguard_1, R.drawable.mechanic_1, R.drawable.policeman_1, R.drawable.scientist_1,
            R.drawable.soldier_1, R.drawable.baby_sitter_1, R.drawable.teacher_1, R.drawable.traffic_guard_1,
            R.drawable.vet_1, R.drawable.waiter_1, R.drawable.watchman_1};
    public final ArrayList imageResourceList = new ArrayList();
    public ArrayList imageViews;

    /**
     * Cursors used by the loops that walk imageViews. setImagesIndex and shuffleIndex keep
     * counting across rounds unless reset, which the timer does before each new deal; actionDrop
     * resets dropIndex itself.
     */
    public int setImagesIndex = 0;
    public int shuffleIndex = 0;
    public int dropIndex = 0;
    public MyMediaPlayer mediaPlayer;

    public ScoreUpdater scoreUpdater;
    /**
     * Both rise by one on each correct drop and are saved together through scoreUpdater.
     */
    public int playCount;
    public int score;
    public Handler handler;


    private LinearLayout iv_lock;

    public SharedPreference preference;

    /**
     * Gives a tapped button a quick 100 ms bounce as press feedback.
     */
    private void animateClick(View v) {
        Animation bounce = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        bounce.setDuration(100);
        v.startAnimation(bounce);
    }

    /**
     * Counts completed rounds that led to another round; the completion seen at 4 gives a reward,
     * so a full session has five rounds.
     */
    public int roundCount = 0;

    /**
     * True between onPause and onResume; the completion sounds are skipped while it is set.
     */
    public boolean paused = false;

    private void displaySize() {
        ScreenWH.getHeight(this);
        screenWidth = ScreenWH.getWidth(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_shadow_match);
        Utils.hideStatusBar(this);

        scoreUpdater = new ScoreUpdater(this);
        if (preference == null) {
            preference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        displaySize();
        // init must run before setImages, because dealing and the animations use the views it
        // looks up.
        init();
        handler = new Handler(Looper.getMainLooper());
        mediaPlayer = MyMediaPlayer.getInstance(this);

        // Fills the pool once for the activity; later rounds only reshuffle it.
        for (int i = 0; i < drawableIds.length; i++) {
            imageResourceList.add(drawableIds[i]);
            Log.d("items", "imageResourceList " + imageResourceList);
        }
        // Deals the first round and starts its intro; every later round is dealt from timer.
        setImages();
        imageAndShadowStartAnimation();

        // The balloon view fills balloonContainer and stays idle until startBalloon runs it.
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(layoutParams);
        balloonContainer.addView(balloonAnimation);
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.AnimationEndListener() {
            @Override
            public void onAnimationEnd() {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // One second after the balloons finish, the container is hidden and
                        // emptied and balloonAnimation is cleared, so any later startBalloon call
                        // does nothing.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (balloonContainer != null) {
                                    balloonContainer.setVisibility(View.GONE);
                                    balloonContainer.removeAllViews();
                                    balloonAnimation = null;
                                }
                            }
                        }, 1000);
                    }
                });


            }
        });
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
        // Checked on each resume, so a subscription flag set while another screen was open takes
        // effect on return.
        if (preference.getIsSubscribed(getApplicationContext())) {
            iv_lock.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the navigation bar again every time focus changes.
        HideNavigation.hideBackButtonBar(this);
    }

    private void init() {
        shadowImage1 = (ImageView) findViewById(R.id.shadowI1);
        shadowImage2 = (ImageView) findViewById(R.id.shadowI2);
        shadowImage3 = (ImageView) findViewById(R.id.shadowI3);
        shadowImage4 = (ImageView) findViewById(R.id.shadowI4);
        sunImage = (ImageView) findViewById(R.id.sun);
        planeImage = (ImageView) findViewById(R.id.plane);
        dragHandImage = (ImageView) findViewById(R.id.drag_hand);


        shadow1Layout = (ConstraintLayout) findViewById(R.id.shadow1_lay);
        shadow2Layout = (ConstraintLayout) findViewById(R.id.shadow2_lay);
        shadow3Layout = (ConstraintLayout) findViewById(R.id.shadow3_lay);
        shadow4Layout = (ConstraintLayout) findViewById(R.id.shadow4_lay);
        middleLayout = (ConstraintLayout) findViewById(R.id.middle_lay);
        shadowLayout = (ConstraintLayout) findViewById(R.id.shadow_lay);
        ConstraintLayout sunLayout = findViewById(R.id.sun_lay);
        // The slots take the dropped pictures (actionDrop).
        shadow1Layout.setOnDragListener(new MyDragListener(this));
        shadow2Layout.setOnDragListener(new MyDragListener(this));
        shadow3Layout.setOnDragListener(new MyDragListener(this));
        shadow4Layout.setOnDragListener(new MyDragListener(this));

        imageViews = new ArrayList();
        imageTags = new ArrayList();
        shuffledTags = new ArrayList();

        // One entry per slot, matching the four picks per round.
        imageResIds = new int[4];
        imageTagIds = new int[4];

        // The loops in setImages, rotate and actionDrop pair position i in imageViews with index i
        // of the per-slot arrays, so this order fixes slot order.
        imageViews.add(shadowImage1);
        imageViews.add(shadowImage2);
        imageViews.add(shadowImage3);
        imageViews.add(shadowImage4);

        balloonContainer = (RelativeLayout) findViewById(R.id.balloonContainer);

        ImageView back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
            }
        });

        iv_lock = (LinearLayout) findViewById(R.id.lock);
        iv_lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                // Opens the subscription screen and names this game in the Game_Name extra.
                Intent intent = new Intent(CommunityShadowMatch.this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Puzzles_CommunityShadowMatch_Game");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
            }
        });
    }

    /**
     * Shuffles the pool and takes its first four drawables as tags 0 to 3, then shows them in
     * order in the slot pictures, slot layouts and middle row before preparing the shuffled deal.
     * setImagesIndex must be zero on entry, because it walks imageTags from that index.
     */
    public void setImages() {
        sunImage.setVisibility(View.VISIBLE);
        // Mirrors the sun horizontally.
        sunImage.setScaleX(-1f);
        Collections.shuffle(imageResourceList);
        imageTags.clear();
        // Tag i is both the picture's answer and the index of the slot it belongs to.
        for (int i = 0; i < 4; i++) {
            imageTags.add(new ImageTag((Integer) imageResourceList.get(i), i));
        }
        // At this point each slot shows its own picture; rotate replaces these with the shuffled
        // deal.
        for (ImageView v : (ArrayList<ImageView>) imageViews) {
            v.setImageResource(((ImageTag) imageTags.get(setImagesIndex)).getImg());
            v.setTag(((ImageTag) imageTags.get(setImagesIndex)).getTag());
            Log.d("imageTag", "setImages: " + v.getTag());
            setImagesIndex++;


        }
        // Slot layout tags are the position numbers that drops are checked against and that
        // actionDrop uses as array indexes.
        shadow1Layout.setTag(((ImageTag) imageTags.get(0)).getTag());
        shadow2Layout.setTag(((ImageTag) imageTags.get(1)).getTag());
        shadow3Layout.setTag(((ImageTag) imageTags.get(2)).getTag());
        shadow4Layout.setTag(((ImageTag) imageTags.get(3)).getTag());
        Log.d("helperTag", "setImages: " + shadow1Layout.getTag());
        // The middle row reads imageTags, so it must be filled first; shuffle must run before
        // rotate reads shuffledTags.
        setImage();
        shuffle();

    }

    //    method to set the actual images in the middle layout
    private void setImage() {
        // Child i gets entry i of imageTags, so the middle row shows the answers in slot order;
        // the loop assumes the row has at most four children.
        for (int i = 0; i < middleLayout.getChildCount(); i++) {
            ((ImageView) middleLayout.getChildAt(i)).setImageResource(((ImageTag) imageTags.get(i)).getImg());
            ((ImageView) middleLayout.getChildAt(i)).setTag(((ImageTag) imageTags.get(i)).getTag());
        }
    }

    private void plainAnimation() {

        // Starts one screen width to the right and ends at the plane's own position, taking four
        // seconds.
        TranslateAnimation plainAnim = new TranslateAnimation(screenWidth, 0, 0, 0);
        plainAnim.setDuration(4000);


        planeImage.setVisibility(View.VISIBLE);
        planeImage.startAnimation(plainAnim);
        plainAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // All four start together; vanishPlane and rotate each wait on their own animator
                // (2600 ms and 500 ms), so the deal in rotate comes before the plane fades.
                shakeAnimation();
                vanishPlane();
                rotate();
                showDragHand();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    private void showDragHand() {
        // Slides the hand 800 pixels to the right every two seconds and repeats until the first
        // touch clears it.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 800, 0, 0);
        translateAnimation.setDuration(2000);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        dragHandImage.setVisibility(View.VISIBLE);
        dragHandImage.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    // Indexes already picked while shuffling the tags for the draggable images
    public final ArrayList shuffleList = new ArrayList();

    /**
     * Builds shuffledTags as a random order of imageTags by rejection: a draw is retried while its
     * index is already in shuffleList. Each entry is a new ImageTag with the same drawable and
     * tag. The loop needs at least four entries in imageTags. With exactly four, draws of 2, 2, 0,
     * 3, 2, 1 give the order 2, 0, 3, 1.
     */
    private void shuffle() {
        shuffleList.clear();
        shuffledTags.clear();
        Random random = new Random();

        for (int i = 0; i < 4; i++) {

            Log.d("arraySize", "size): " + imageTags.size());
            int randomIdx = random.nextInt(imageTags.size());
            while (true) {
                Log.d("Main2", "while " + randomIdx);
                if (!shuffleList.contains(randomIdx)) {
                    break;
                } else {
                    randomIdx = random.nextInt(imageTags.size());
                }
            }
            shuffleList.add(randomIdx);
            shuffledTags.add(new ImageTag(((ImageTag) imageTags.get(randomIdx)).getImg(), ((ImageTag) imageTags.get(randomIdx)).getTag()));
        }
    }

    /**
     * Handles a drop of selectedView, a slot picture, onto v, a slot layout. The dragged picture's
     * slot comes from its parent layout's tag, and the target slot comes from v's tag. Every drop,
     * right or wrong, ends with a redraw of all four pictures and a completion check.
     */
    @Override
    public void actionDrop(View v, View selectedView, DragEvent event) {
        dropIndex = 0;
        AlphaCollectionHelper.logTagPair(selectedView, new StringBuilder("vTag "), ":", v, "viewTag");
        int dragTag = (Integer) ((ImageView) selectedView).getTag();
        ConstraintLayout parent = (ConstraintLayout) (selectedView.getParent());
        Log.d("dragTag", "dragTag: " + dragTag);
        Drawable dragImage = ((ImageView) selectedView).getDrawable();
        int dropTag = (Integer) ((ImageView) ((ConstraintLayout) v).getChildAt(0)).getTag();
        Log.d("dropTag", "dropTag: " + dropTag);
        // Both values are slot positions 0 to 3 set in setImages, so they index the per-slot
        // arrays directly.
        int dragParent = (int) parent.getTag();
        Log.d("dragParent", "onDragParent: " + dragParent);
        int dropPos = (int) (((ConstraintLayout) v).getTag());
        GameHelpers.logInt(dropPos, "onDropPos: ", "dropPos");

        // The entries of both slots are read before the swap, so the writes below don't overwrite
        // a value that is still needed.
        int dragImgRes = imageResIds[dragParent];
        int dragResTag = imageTagIds[dragParent];

        int dropImgRes = imageResIds[dropPos];
        int dropResTag = imageTagIds[dropPos];

        // A drop is correct when the picture's tag equals the target slot's number. The target
        // slot's view then loses its touch listener; after the redraw that view shows the matched
        // picture, so the picture can't be dragged again.
        if (selectedView.getTag().equals(v.getTag())) {
            ((ImageView) ((ConstraintLayout) v).getChildAt(0)).setOnTouchListener(null);

            // Swaps the two slots. Example: with imageTagIds at 2,0,1,3, dragging the tag 2
            // picture from slot 0 onto slot 2 swaps entries 0 and 2, giving 1,0,2,3.
            imageResIds[dropPos] = dragImgRes;
            imageTagIds[dropPos] = dragResTag;

            imageResIds[dragParent] = dropImgRes;
            imageTagIds[dragParent] = dropResTag;

            GameHelpers.appendIntAndLog(new StringBuilder("selectedImg: "), "selectedImg", imageResIds.length);
            playCount += 1;
            score += 1;
            particleEffect(v);
            mediaPlayer.playSound(R.raw.correcttick);
            scoreUpdater.saveToDataBase(playCount, score, getString(R.string.sh_community_shadow_match), false);

        } else {
            // A wrong drop leaves the arrays unchanged, so the redraw below shows the same layout.
            mediaPlayer.playSound(R.raw.oops_that_was_the_wrong_one);
        }


        // Redraws every slot from the arrays, because the swap changed only the arrays and not the
        // views.
        for (ImageView shadowImage : (ArrayList<ImageView>) imageViews) {
            shadowImage.setImageResource(imageResIds[dropIndex]);
            shadowImage.setTag(imageTagIds[dropIndex]);
            GameHelpers.appendIntAndLog(new StringBuilder("setImages: "), "image2Tag", imageTagIds[dropIndex]);
            dropIndex++;
        }


        // Runs after every drop and acts only when the tags are in order.
        gameComplete();
    }

    @Override
    public void actionDragEnded(View v, View selectedView, DragEvent event) {

    }

    @Override
    public void actionDragStarted(View v, View selectedView, DragEvent event) {

    }

    /**
     * Returns true when no element is greater than the next one; an empty or one-element array
     * counts as sorted. Because imageTagIds holds each of 0 to 3 once, sorted means exactly
     * 0,1,2,3, with every slot holding its own picture.
     */
    private boolean isSorted(int[] array) {
        for (int i = 0; i < array.length - 1; i++) {
            if (array[i] > array[i + 1]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Removes the touch listener from every slot so that no drag can start once the round is
     * solved.
     */
    private void disableTouch() {
        for (ImageView v : (ArrayList<ImageView>) imageViews) {
            v.setOnTouchListener(null);
        }
    }

    /**
     * When every tag is in place, locks the slots and plays a cheer. When the two-second animator
     * from GameUtils ends, it either starts the next round or hands out a reward.
     */
    private void gameComplete() {
        boolean isSorted = isSorted(imageTagIds);
        if (isSorted) {
            disableTouch();
            mediaPlayer.playSound(R.raw.awesome_you_did_it);


            GameUtils.startIntAnimator(new int[]{0, 3}, 2000)
                    .addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (!paused)
                                mediaPlayer.playSound(R.raw.clap);
                            // Values 0 to 3 lead to another round; the completion seen with
                            // roundCount at 4 is the fifth and ends in a reward.
                            if (roundCount < 4) {
                                if (!paused)
                                    mediaPlayer.playSound(R.raw.lets_try_another_one);
                                // The slide-out starts timer, and the timer's onFinish deals the
                                // next round.
                                imageAndShadowEndAnimation();
                                roundCount++;
                            } else {
                                if (!paused)
                                    mediaPlayer.playSound(R.raw.now_lets_start_again);
                                giveSticker();

                            }

                        }
                    });
        }
    }

    /**
     * A one-shot 1.5 second pause between rounds; onTick is empty, so only onFinish does work. It
     * resets both cursors so that setImages and rotate start again from index zero.
     */
    public CountDownTimer timer = new CountDownTimer(1500, 1500) {

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            setImagesIndex = 0;
            shuffleIndex = 0;
            setImages();
            imageAndShadowStartAnimation();
        }
    };

    /**
     * Slides the first two middle pictures and slot layouts off to the left and the rest off to
     * the right over two seconds. Each Animation object is shared by every view that uses it. Only
     * the left one has a listener; both last 2000 ms, so its end marks the end of the whole move.
     */
    private void imageAndShadowEndAnimation() {
        TranslateAnimation shadowLeftAnim = new TranslateAnimation(0, -screenWidth, 0, 0);

        TranslateAnimation shadowRightAnim = new TranslateAnimation(0, screenWidth, 0, 0);
        shadowLeftAnim.setDuration(2000);
        shadowRightAnim.setDuration(2000);
        for (int i = 0; i < middleLayout.getChildCount(); i++) {
            ImageView imageView = (ImageView) middleLayout.getChildAt(i);
            imageView.setVisibility(View.VISIBLE);
            if (i == 0 || i == 1) {
                imageView.startAnimation(shadowLeftAnim);
            } else {
                imageView.startAnimation(shadowRightAnim);
            }
        }
        for (int i = 0; i < shadowLayout.getChildCount(); i++) {
            ConstraintLayout constraintLayout = (ConstraintLayout) shadowLayout.getChildAt(i);
            constraintLayout.setVisibility(View.VISIBLE);
            if (i == 0 || i == 1) {
                constraintLayout.startAnimation(shadowLeftAnim);
            } else {
                constraintLayout.startAnimation(shadowRightAnim);
            }
        }

        shadowLeftAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // The views are hidden once the move ends, because a finished TranslateAnimation
                // returns them to their own positions. timer is null only after finishActivity has
                // run.
                invisibleAll();
                if (timer != null) {

                    timer.start();
                }


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Slides the rows in from the sides to their own positions; when the left animation ends it
     * starts the plane, which leads on to the shuffled deal.
     */
    private void imageAndShadowStartAnimation() {
        TranslateAnimation shadowLeftAnim = new TranslateAnimation(-screenWidth, 0, 0, 0);
        TranslateAnimation shadowRightAnim = new TranslateAnimation(screenWidth, 0, 0, 0);
        shadowLeftAnim.setDuration(2000);
        shadowRightAnim.setDuration(2000);
        for (int i = 0; i < middleLayout.getChildCount(); i++) {
            ImageView imageView = (ImageView) middleLayout.getChildAt(i);
            imageView.setVisibility(View.VISIBLE);
            if (i == 0 || i == 1) {
                imageView.startAnimation(shadowLeftAnim);
            } else {
                imageView.startAnimation(shadowRightAnim);
            }
        }
        for (int i = 0; i < shadowLayout.getChildCount(); i++) {
            ConstraintLayout constraintLayout = (ConstraintLayout) shadowLayout.getChildAt(i);
            constraintLayout.setVisibility(View.VISIBLE);
            if (i == 0 || i == 1) {
                constraintLayout.startAnimation(shadowLeftAnim);
            } else {
                constraintLayout.startAnimation(shadowRightAnim);
            }
        }

        shadowLeftAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                plainAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Hides the middle pictures and slot layouts without removing them; the start animation makes
     * them visible again.
     */
    private void invisibleAll() {
        for (int i = 0; i < middleLayout.getChildCount(); i++) {
            ImageView imageView = (ImageView) middleLayout.getChildAt(i);
            imageView.setVisibility(View.INVISIBLE);
        }
        for (int i = 0; i < shadowLayout.getChildCount(); i++) {
            ConstraintLayout constraintLayout = (ConstraintLayout) shadowLayout.getChildAt(i);
            constraintLayout.setVisibility(View.INVISIBLE);
        }
    }

    private void rotateOutAnimation(View view) {
        Animation rotateOutAnim = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotateOutAnim.setDuration(1000);
        view.startAnimation(rotateOutAnim);

    }

    private void fade_out(View v) {
        Animation fade_IN = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        fade_IN.setDuration(500);
        v.startAnimation(fade_IN);
    }

    /**
     * About 2.6 seconds after it starts, fades the plane and the sun but hides only the plane.
     */
    private void vanishPlane() {
        GameUtils.startIntAnimator(new int[]{0, 1}, 2600)
                .addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        fade_out(planeImage);
                        fade_out(sunImage);
                        planeImage.setVisibility(View.INVISIBLE);
                    }
                });
    }

    /**
     * Shakes the plane for 700 ms and the sun for 1500 ms.
     */
    private void shakeAnimation() {
        Techniques techniques = Techniques.Shake;
        YoYo.with(techniques)
                .duration(700).playOn(planeImage);
        YoYo.with(techniques)
                .duration(1500).playOn(sunImage);
    }

    /**
     * After a 500 ms animator, spins the plane, the sun and the slot layouts. It then deals
     * shuffledTags into the slot pictures and the per-slot arrays and makes each picture
     * draggable, which is where play starts.
     */
    private void rotate() {
        GameUtils.startIntAnimator(new int[]{0, 1}, 500)
                .addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        rotateOutAnimation(planeImage);
                        rotateOutAnimation(sunImage);

                        rotateHelpersShadow();

                        // shuffleIndex must be zero here; otherwise it runs past the four entries
                        // of shuffledTags.
                        for (ImageView v : (ArrayList<ImageView>) imageViews) {
                            v.setOnTouchListener(new MyTouchListener());
                            v.setImageResource(((ImageTag) shuffledTags.get(shuffleIndex)).getImg());
                            v.setTag(((ImageTag) shuffledTags.get(shuffleIndex)).getTag());
                            Log.d("imageShuffleTag", "set1Images: " + v.getTag());
                            imageResIds[shuffleIndex] = ((ImageTag) shuffledTags.get(shuffleIndex)).getImg();
                            imageTagIds[shuffleIndex] = ((ImageTag) shuffledTags.get(shuffleIndex)).getTag();

                            shuffleIndex++;

                        }
                    }
                });
    }

    /**
     * Turns each slot layout around its centre at linear speed: rotate1 does 4 turns of 500 ms (2
     * s), rotate2 does 8 of 200 ms (1.6 s) and rotate3 does 6 of 300 ms (1.8 s). Slots 2 and 4
     * share rotate1.
     */
    private void rotateHelpersShadow() {
        RotateAnimation rotate1 = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        rotate1.setDuration(500);
        rotate1.setRepeatCount(3);
        rotate1.setInterpolator(new LinearInterpolator());

        RotateAnimation rotate2 = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        rotate2.setDuration(200);
        rotate2.setRepeatCount(7);
        rotate2.setInterpolator(new LinearInterpolator());

        RotateAnimation rotate3 = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        rotate3.setDuration(300);
        rotate3.setRepeatCount(5);
        rotate3.setInterpolator(new LinearInterpolator());

        shadow1Layout.startAnimation(rotate3);
        shadow2Layout.startAnimation(rotate1);
        shadow3Layout.startAnimation(rotate2);
        shadow4Layout.startAnimation(rotate1);
    }

    /**
     * Starts a system drag as soon as a slot picture is pressed. The view itself is passed as the
     * drag's local state, and its tag is the clip text.
     */
    public class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Log.d("vTouch", "Touch " + v.getTag());
                    int width = v.getWidth();
                    int height = v.getHeight();
                    // The first touch ends the drag hint.
                    dragHandImage.clearAnimation();
                    dragHandImage.setVisibility(View.INVISIBLE);
                    ClipData.Item item = new ClipData.Item(v.getTag().toString());
                    mediaPlayer.playSound(R.raw.click);
                    String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                    ClipData data = new ClipData(v.getTag().toString(), mimeTypes, item);
                    // The shadow is the size of the view and held at its centre, so the picture
                    // stays centred under the finger.
                    View.DragShadowBuilder dragShadow = new View.DragShadowBuilder(v) {
                        @Override
                        public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
                            // Define the size of the shadow that appears during the drag
                            outShadowSize.set(width, height);

                            // Define the touch point of the shadow (center of the view)
                            outShadowTouchPoint.set(width / 2, height / 2);
                        }
                    };
                    v.startDrag(data, dragShadow, v, 0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    v.setVisibility(View.VISIBLE);
                    view.setAlpha(1f);
                    break;
            }

            return false;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopHandlers();
        finishActivity();
    }

    /**
     * Cancels and clears timer so that no further round is dealt after exit, stops the audio,
     * raises MyConstant.showNewApp and closes with a slide-out transition.
     */
    public void finishActivity() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mediaPlayer.StopMp();
        finish();
        MyConstant.showNewApp = true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Bursts 100 spark particles from the matched slot, each living for one second.
     */
    private void particleEffect(View v) {
        int maxparticles = 100;
        long timetolive = 1000;
        new ParticleSystem(this, maxparticles, R.drawable.spark, timetolive)
                .setSpeedRange(0.15f, 0.3f)
                .oneShot(v, maxparticles);
    }

    //    Game completion methods
    // Method to give a reward once all rounds of the game are completed
    private void giveSticker() {
        // The value from GameHelpers.randomIndex(3) picks the reward: 1 opens the sticker book, 2
        // opens the diamond screen, and any other value runs the balloons here. For the two
        // screens, an intent for this game is stored in MyConstant.intent and this activity
        // finishes first.
        int i = GameHelpers.randomIndex(3);
        if (i == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), CommunityShadowMatch.class);
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        } else if (i == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), CommunityShadowMatch.class);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));
        } else {
            startBalloon();
        }
    }

    private void startBalloon() {
        // Runs only while the balloon view exists and reports itself ready; it is cleared after
        // its first show ends.
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            GameHelpers.appendIntAndLog(new StringBuilder("TempData.BALLOON_WIDTH: "), "dsds", TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10);
        }
    }

    /**
     * Drops every pending callback and message on handler.
     */
    private void stopHandlers() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
