/*
 * Runs a two-stage dig-and-build game on one screen. onCreate picks one of three stone layouts at
 * random, and setDinoNo hides the pieces of one of eight dinosaurs under some of that layout's ten
 * large stones, preferring a dinosaur not yet unlocked. The player scratches away a soil layer and
 * then taps stones until each bone breaks free and lands in the bottom bar. After eight bones, the
 * next button slides in a panel where the bones are dragged onto the dinosaur outline, and after
 * eight drops it records the dinosaur as unlocked in shared preferences and opens a gallery
 * dialog. revealedCount, collectedCount, inputEnabled and a single hint animator are shared by the
 * tap, animation and drag callbacks, so changes must keep the order in which those callbacks
 * update them.
 */
package com.evlelor.preschool.learning.dinodigging;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.play.core.splitcompat.SplitCompat;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

/**
 * Acts as the click listener of the stones in the chosen layout, as the touch callback of the
 * bottom-bar bone slots through MyTouchListener, and as the drop callback of the dinosaur zone
 * through MyDragListener.
 */
public class DinoActivity extends AppCompatActivity implements View.OnClickListener, MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {

    /**
     * Root of the chosen stone layout; each reveal callback removes its child at index 1 once the
     * soil has been scratched away.
     */
    ConstraintLayout typeLayout;
    RelativeLayout smallStoneFirst;
    RelativeLayout smallStoneSecond;
    RelativeLayout smallStoneThird;
    RelativeLayout smallStoneFourth;
    RelativeLayout smallStoneFifth;
    RelativeLayout smallStoneSixth;
    LinearLayout bottomBar;
    ConstraintLayout secondPart;
    ImageView hammer;
    /**
     * The ten large stones of the chosen layout. Position i here is the same stone as position i
     * in bonesLeft, stoneLevels, boneIds and shuffledIndices, and onClick maps each view id to
     * that same position, so all of these must stay in step.
     */
    RelativeLayout[] stones = new RelativeLayout[10];
    /**
     * Shuffled copy of DinoConstant.shuffledNumbers. setDinoNo reads entry i for stones[i]: -1
     * means the stone hides no bone, and any other value k picks piece k from the chosen
     * dinosaur's arrays.
     */
    ArrayList<Integer> shuffledIndices;
    ConstraintLayout parentLayout;
    /**
     * Hint image moved by hintAnimator; it is hidden whenever stopShowingHint runs.
     */
    ImageView hintView;
    /**
     * Only one hint animates at a time. The three show methods build it, and stopShowingHint
     * cancels it and sets it back to null.
     */
    ValueAnimator hintAnimator;
    /**
     * Straight line built by initPath and followed by showHintThree when the build panel opens.
     */
    Path hintPath;
    ConstraintLayout rayLayout;
    ImageView exitButton;
    /**
     * Layout choice from 0 to 2, drawn in onCreate. It decides which init method binds the views
     * and which branch of onClick decodes tap ids.
     */
    int stoneType = 0;
    /**
     * Bones dropped onto the dinosaur in the build panel. Reaching 8 shows the next button, and
     * pressing next at 8 finishes the dinosaur instead of opening the panel.
     */
    int collectedCount = 0;
    /**
     * Bones freed from stones so far. It is also the index of the bottom-bar slot and of the
     * collectedBones entry that the next freed bone uses, and it grows only when showBoneQuest's
     * closing animation ends.
     */
    int revealedCount = 0;
    /**
     * Dinosaur chosen by getDinoNo, from 0 to 7; it indexes DinoConstant.DINO_KEYS for the unlock
     * flag and DinoConstant.dinoFigs for the outline.
     */
    int dinoIndex = 0;
    ImageView nextButton;
    ImageView backButton;
    private SharedPreferences sharedPreferences;
    Random random = new Random();
    private MyMediaPlayer myMediaPlayer;
    boolean dinoComplete = false;
    private SharedPreference sp;
    LinearLayout lockLayout;
    /**
     * Read from the launch intent; when true, onResume hides the lock overlay just as it does for
     * a subscribed user.
     */
    boolean fromReward;

    /**
     * Taps still needed for each stone, starting at its level. Before each tap it is also the
     * index of the crack overlay child to reveal, and once it reaches 0 the stone ignores further
     * taps.
     */
    int[] bonesLeft = new int[10];
    /**
     * Taps each stone needs, 2 or 3, set per layout by the init methods. It also chooses the crack
     * sound and which child flashes on each tap.
     */
    int[] stoneLevels = new int[10];
    /**
     * Image resource of the piece each stone hides, as later drawn on the dinosaur, or -1 when the
     * stone is empty. onClick uses the -1 to send the tap to breakStoneWOBone.
     */
    int[] boneIds = new int[10];
    /**
     * Piece resource for each of the eight bottom-bar slots, filled in reveal order, so the bone
     * dragged from slot i draws collectedBones[i] when it is dropped.
     */
    int[] collectedBones = new int[8];
    /**
     * Scratch layer of the chosen layout; its reveal callback starts the hammer stage.
     */
    ScratchView soilLayer;
    /**
     * Main-thread handler for the delayed voice lines and the bone popup's closing step;
     * onBackPressed and onDestroy drop its pending callbacks.
     */
    private Handler handler;
    /**
     * Gate for every sound. onPause clears it and onResume and onStart set it again, so delayed
     * callbacks that run while the screen is paused stay silent.
     */
    boolean soundEnabled = true;
    /**
     * Gate for stone taps in onClick. breakStoneWBone clears it on a stone's last tap and
     * showBoneQuest sets it again when the bone popup closes, so only one bone reveal runs at a
     * time.
     */
    boolean inputEnabled = true;

    /**
     * True while a hint is on screen. The show methods do nothing while it is set, and only
     * stopShowingHint clears it.
     */
    boolean hintShowing = false;

    /**
     * Screen size from ScreenWH, read once in onCreate before the hint path and hint ranges use
     * it.
     */
    int screenWidth = 0;
    int screenHeight = 0;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // SplitCompat lets this activity load code and resources delivered in a split install of
        // the app. Both calls come after super so that the base context is already attached.
        SplitCompat.install(this);
        SplitCompat.installActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception thrown during setup is caught and ignored, so the remaining setup steps
        // after the failing one are skipped.
        try {

            setContentView(R.layout.activity_dino);
            Utils.hideStatusBar(this);
            // Keeps the game in landscape, which the hint path and hint ranges are computed for.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            // The unlock flags for the eight dinosaurs live in this private preferences file under
            // the keys in DinoConstant.DINO_KEYS.
            sharedPreferences = getSharedPreferences(DinoConstant.DINO_BOOK, MODE_PRIVATE);
            if (sp == null)
                sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
            fromReward = getIntent().getBooleanExtra("FromReward", false);
            // Must run before initPath and the hint methods, which read screenWidth and
            // screenHeight.
            calculateScreenSize();
            lockLayout = findViewById(R.id.lock);
            hintView = findViewById(R.id.dino_hint);
            rayLayout = findViewById(R.id.dino_ray);
            parentLayout = findViewById(R.id.parent_dino_layout);
            nextButton = findViewById(R.id.dino_next_btn);
            backButton = findViewById(R.id.dino_back_btn);
            // nextInt(3) gives 0, 1 or 2, one value for each branch of the layout switch below.
            stoneType = random.nextInt(3);
            // Looper.myLooper() here is the looper of the thread running onCreate, the main
            // thread, so the posted runnables may touch views.
            handler = new Handler(Looper.myLooper());
            myMediaPlayer = MyMediaPlayer.getInstance(getApplicationContext());
            // Tapping the lock opens the subscription screen with the game name as an extra. The
            // lock stays until onResume sees a reward launch or an active subscription.
            lockLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myMediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.click);
                    Intent intent = new Intent(DinoActivity.this, SubscriptionActivity.class);
                    intent.putExtra("Game_Name", "Game_Dino_Digging");
                    startActivity(intent);
                    overridePendingTransition(com.evlelor.preschool.learning.games.R.anim.zoom_in, 0);
                }
            });
            // The next button serves both stages: with fewer than eight bones dropped it opens the
            // build panel, and with eight dropped it ends the dinosaur.
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stops the zoom animation that boxZoomAnim started on this button.
                    nextButton.clearAnimation();
                    if (collectedCount == 8) {
                        try {
                            ((RelativeLayout) secondPart.getChildAt(1)).setOnDragListener(null);
                            dinoComplete = true;
                            parentLayout.setBackgroundResource(0);
                            // Clears the whole game screen, which the gallery dialog shown next
                            // replaces.
                            parentLayout.removeAllViews();
                            System.gc();
                            // A first completion of this dinosaur stores its key and opens the
                            // gallery at its index, so the new entry is animated. A repeat
                            // completion passes -1, which opens the gallery with nothing
                            // highlighted.
                            if (!sharedPreferences.getBoolean(DinoConstant.DINO_KEYS[dinoIndex], false)) {
                                sharedPreferences.edit().putBoolean(DinoConstant.DINO_KEYS[dinoIndex], true).apply();
                                revealDinoDialog(dinoIndex);
                            } else {
                                revealDinoDialog(-1);
                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        // Reached after revealedCount hit 8. The back button is hidden because the
                        // build panel brings its own exit button.
                        backButton.setVisibility(View.GONE);
                        if (soundEnabled)
                            myMediaPlayer.playSound(R.raw.drag_these_bones_to_complete_the_dino);
                        secondPart.setVisibility(View.VISIBLE);
                        // The end callback of this slide-in attaches the touch and drop listeners,
                        // so bones cannot be dragged while the panel is still moving.
                        secondPart.startAnimation(getTranslateAnim());
                        // Animates the hint along hintPath, from a point near the bottom edge to
                        // the screen centre.
                        showHintThree(hintPath);
                    }
                }
            });

            // Returns to GamesActivity. FLAG_ACTIVITY_CLEAR_TOP removes any activities above an
            // existing GamesActivity in the task.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(backButton);
                    Intent intent = new Intent(DinoActivity.this, GamesActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    overridePendingTransition(0, com.evlelor.preschool.learning.games.R.anim.slide_out_left);
                    System.gc();
                    finish();
                }
            });
            // The three branches differ only in the layout, soil view and init method they bind.
            // Each reveal listener plays a sparkle, schedules a voice line, shows the hammer and
            // points the hint at stones[0].
            switch (stoneType) {
                case 0:
                    typeLayout = findViewById(R.id.type_one);
                    soilLayer = findViewById(R.id.type_one_soil_layer);
                    initTypeOneStones();
                    // Scratch-layer callbacks: reveal ends the dig stage, the start of scratching
                    // hides the hint, and config complete shows the first hint at the shovel
                    // point.
                    soilLayer.addOnStickerRevealedListener(new ScratchView.OnStickerRevealedListener() {
                        @Override
                        public void OnStickerRevealed() {
                            Log.d("dsds", "called");
                            typeLayout.removeViewAt(1);
                            if (soundEnabled) {
                                myMediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.random_effect_sparkle);
                                // The voice line waits 200 ms so that it follows the sparkle. It
                                // checks soundEnabled again because the activity may pause in the
                                // meantime.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (soundEnabled) {
                                            // Picks one of the two voice lines with equal chance.
                                            if (random.nextBoolean())
                                                myMediaPlayer.playSound(R.raw.aahaa_now_lets_find_out_the_hidden_bones_under_these_rocks);
                                            else
                                                myMediaPlayer.playSound(R.raw.lets_see_where_are_the_hidden_bones);
                                        }
                                    }
                                }, 200);
                            }
                            // The hammer appears only now, for the tapping stage.
                            hammer.setVisibility(View.VISIBLE);
                            // Centre of stones[0], using integer halves of its width and height;
                            // for example, x 300 and width 151 give 300 + 75 = 375.
                            showHintTwo(new Point((stones[0].getX() + stones[0].getWidth() / 2), (stones[0].getY() + stones[0].getHeight() / 2)));
                        }

                        @Override
                        public void OnScratchStarted() {
                            stopShowingHint();
                        }

                        @Override
                        public void OnConfigComplete() {
                            // The first hint bobs downward from the shovel point reported by the
                            // scratch view.
                            showHintOne(soilLayer.getShovelPoint());
                        }
                    });
                    break;
                case 1:
                    typeLayout = findViewById(R.id.type_two);
                    soilLayer = findViewById(R.id.type_two_soil_layer);
                    initTypeTwoStones();
                    soilLayer.addOnStickerRevealedListener(new ScratchView.OnStickerRevealedListener() {
                        @Override
                        public void OnStickerRevealed() {
                            Log.d("dsds", "called");
                            if (soundEnabled) {
                                myMediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.random_effect_sparkle);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (soundEnabled) {
                                            if (random.nextBoolean())
                                                myMediaPlayer.playSound(R.raw.aahaa_now_lets_find_out_the_hidden_bones_under_these_rocks);
                                            else
                                                myMediaPlayer.playSound(R.raw.lets_see_where_are_the_hidden_bones);
                                        }
                                    }
                                }, 200);
                            }
                            hammer.setVisibility(View.VISIBLE);
                            // As in the other layouts, the child at index 1 is removed once the
                            // soil is cleared; here it happens after the hammer is shown.
                            typeLayout.removeViewAt(1);
                            showHintTwo(new Point((stones[0].getX() + stones[0].getWidth() / 2), (stones[0].getY() + stones[0].getHeight() / 2)));
                        }

                        @Override
                        public void OnScratchStarted() {
                            stopShowingHint();
                        }

                        @Override
                        public void OnConfigComplete() {
                            showHintOne(soilLayer.getShovelPoint());
                        }
                    });
                    break;
                case 2:
                    typeLayout = findViewById(R.id.type_three);
                    soilLayer = findViewById(R.id.type_three_soil_layer);
                    initTypeThreeStones();
                    soilLayer.addOnStickerRevealedListener(new ScratchView.OnStickerRevealedListener() {
                        @Override
                        public void OnStickerRevealed() {
                            // Same soil removal as in layout one, done before the sounds and
                            // hammer.
                            typeLayout.removeViewAt(1);
                            if (soundEnabled) {
                                myMediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.random_effect_sparkle);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (soundEnabled) {
                                            if (random.nextBoolean())
                                                myMediaPlayer.playSound(R.raw.aahaa_now_lets_find_out_the_hidden_bones_under_these_rocks);
                                            else
                                                myMediaPlayer.playSound(R.raw.lets_see_where_are_the_hidden_bones);
                                        }
                                    }
                                }, 200);
                            }
                            hammer.setVisibility(View.VISIBLE);
                            showHintTwo(new Point((stones[0].getX() + stones[0].getWidth() / 2), (stones[0].getY() + stones[0].getHeight() / 2)));
                        }

                        @Override
                        public void OnScratchStarted() {
                            stopShowingHint();
                        }

                        @Override
                        public void OnConfigComplete() {
                            showHintOne(soilLayer.getShovelPoint());
                        }
                    });
                    break;
            }
            // Only the chosen layout becomes visible. The hammer stays hidden until the soil has
            // been revealed.
            typeLayout.setVisibility(View.VISIBLE);
            hammer.setVisibility(View.GONE);
            // Built after the init method has set stones[0], whose x position is read at this
            // moment.
            initPath();
            System.gc();
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns a random dinosaur among those not yet unlocked. For example, with keys 0 and 2
     * stored it draws from 1, 3, 4, 5, 6 and 7. When all eight are unlocked it draws from all
     * eight.
     */
    public int getDinoNo() {
        ArrayList<Integer> imageIds = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            if (!sharedPreferences.getBoolean(DinoConstant.DINO_KEYS[i], false)) {
                imageIds.add(i);
            }
        }
        // An empty list means every key from 0 to 7 is stored as true.
        if (imageIds.size() > 0) {
            return imageIds.get(random.nextInt(imageIds.size()));
        }
        return random.nextInt(8);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the system navigation each time the activity comes back to the front.
        HideNavigation.hideBackButtonBar(this);
        soundEnabled = true;
        // The lock is only hidden here and is never shown again by this class.
        if (fromReward || sp.getIsSubscribed(this)) {
            lockLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first start the field still holds its initial true, so the intro plays. After
        // onPause it is false, so returning from the background skips the intro.
        if (soundEnabled)
            myMediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.lets_dig_out_this_place);
        soundEnabled = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Silences queued callbacks and running animations while the screen is not in front.
        soundEnabled = false;
    }

    /**
     * Binds layout one: ten large stones in the order onClick uses, six small stones that only
     * break, the hammer, and the panel's drop zone and exit button. It then chooses the bones and
     * sets the tap counts. setDinoNo must come after the stone, panel and shuffle assignments
     * because it writes into stones[i] and secondPart.
     */
    public void initTypeOneStones() {
        bottomBar = findViewById(R.id.type_one_bottom_bar);
        secondPart = findViewById(R.id.type_one_second_part);
        stones[0] = findViewById(R.id.s1);
        stones[1] = findViewById(R.id.s3);
        stones[2] = findViewById(R.id.s5);
        stones[3] = findViewById(R.id.s7);
        stones[4] = findViewById(R.id.s8);
        stones[5] = findViewById(R.id.s9);
        stones[6] = findViewById(R.id.s11);
        stones[7] = findViewById(R.id.s13);
        stones[8] = findViewById(R.id.s14);
        stones[9] = findViewById(R.id.s15);
        smallStoneFirst = findViewById(R.id.small_s2);
        smallStoneSecond = findViewById(R.id.small_s4);
        smallStoneThird = findViewById(R.id.small_s6);
        smallStoneFourth = findViewById(R.id.small_s12);
        smallStoneFifth = findViewById(R.id.small_s10);
        smallStoneSixth = findViewById(R.id.small_s16);
        hammer = findViewById(R.id.type_one_hammer);
        ((RelativeLayout) secondPart.getChildAt(1)).setTag("second_layout");
        // Child 2 of the panel is its exit button.
        exitButton = (ImageView) secondPart.getChildAt(2);
        // A new shuffle for each game changes which stones hide bones.
        shuffledIndices = new ArrayList<>(Arrays.asList(DinoConstant.shuffledNumbers));
        Collections.shuffle(shuffledIndices);
        // 3 means three taps to break and 2 means two; layout one has four three-tap stones (0, 6,
        // 7, 8) and six two-tap stones.
        stoneLevels[0] = 3;
        stoneLevels[1] = 2;
        stoneLevels[2] = 2;
        stoneLevels[3] = 2;
        stoneLevels[4] = 2;
        stoneLevels[5] = 2;
        stoneLevels[6] = 3;
        stoneLevels[7] = 3;
        stoneLevels[8] = 3;
        stoneLevels[9] = 2;
        setDinoNo();
        // Copies each level into bonesLeft. A level other than 2 or 3 would leave the count
        // unchanged, at 0 on a first game, and that stone would ignore taps.
        for (int i = 0; i < bonesLeft.length; i++) {
            if (stoneLevels[i] == 3)
                bonesLeft[i] = 3;
            else if (stoneLevels[i] == 2)
                bonesLeft[i] = 2;
        }
        stones[0].setOnClickListener(this);
        stones[1].setOnClickListener(this);
        stones[2].setOnClickListener(this);
        stones[3].setOnClickListener(this);
        stones[4].setOnClickListener(this);
        stones[5].setOnClickListener(this);
        stones[6].setOnClickListener(this);
        stones[7].setOnClickListener(this);
        stones[8].setOnClickListener(this);
        stones[9].setOnClickListener(this);
        // Small stones break on a single tap through breakSmallStone and never hold bones.
        smallStoneFirst.setOnClickListener(this);
        smallStoneSecond.setOnClickListener(this);
        smallStoneThird.setOnClickListener(this);
        smallStoneFourth.setOnClickListener(this);
        smallStoneFifth.setOnClickListener(this);
        smallStoneSixth.setOnClickListener(this);
        // Exit button of the build panel; it navigates the same way as the back button.
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(exitButton);
                Intent intent = new Intent(DinoActivity.this, GamesActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, com.evlelor.preschool.learning.games.R.anim.slide_out_left);
                System.gc();
                finish();
            }
        });
    }

    /**
     * Same steps as initTypeOneStones for layout two, with its own view ids; here stones 0, 2, 7
     * and 9 need three taps.
     */
    public void initTypeTwoStones() {
        bottomBar = findViewById(R.id.type_two_bottom_bar);
        secondPart = findViewById(R.id.type_two_second_part);
        stones[0] = findViewById(R.id.s17);
        stones[1] = findViewById(R.id.s18);
        stones[2] = findViewById(R.id.s20);
        stones[3] = findViewById(R.id.s22);
        stones[4] = findViewById(R.id.s23);
        stones[5] = findViewById(R.id.s25);
        stones[6] = findViewById(R.id.s26);
        stones[7] = findViewById(R.id.s27);
        stones[8] = findViewById(R.id.s28);
        stones[9] = findViewById(R.id.s29);
        smallStoneFirst = findViewById(R.id.small_s19);
        smallStoneSecond = findViewById(R.id.small_s20);
        smallStoneThird = findViewById(R.id.small_s21);
        smallStoneFourth = findViewById(R.id.small_s24);
        smallStoneFifth = findViewById(R.id.small_s29);
        smallStoneSixth = findViewById(R.id.small_s30);
        hammer = findViewById(R.id.type_two_hammer);
        ((RelativeLayout) secondPart.getChildAt(1)).setTag("second_layout");
        exitButton = (ImageView) secondPart.getChildAt(2);
        shuffledIndices = new ArrayList<>(Arrays.asList(DinoConstant.shuffledNumbers));
        Collections.shuffle(shuffledIndices);
        stoneLevels[0] = 3;
        stoneLevels[1] = 2;
        stoneLevels[2] = 3;
        stoneLevels[3] = 2;
        stoneLevels[4] = 2;
        stoneLevels[5] = 2;
        stoneLevels[6] = 2;
        stoneLevels[7] = 3;
        stoneLevels[8] = 2;
        stoneLevels[9] = 3;
        setDinoNo();
        for (int i = 0; i < bonesLeft.length; i++) {
            if (stoneLevels[i] == 3)
                bonesLeft[i] = 3;
            else if (stoneLevels[i] == 2)
                bonesLeft[i] = 2;
        }
        stones[0].setOnClickListener(this);
        stones[1].setOnClickListener(this);
        stones[2].setOnClickListener(this);
        stones[3].setOnClickListener(this);
        stones[4].setOnClickListener(this);
        stones[5].setOnClickListener(this);
        stones[6].setOnClickListener(this);
        stones[7].setOnClickListener(this);
        stones[8].setOnClickListener(this);
        stones[9].setOnClickListener(this);
        smallStoneFirst.setOnClickListener(this);
        smallStoneSecond.setOnClickListener(this);
        smallStoneThird.setOnClickListener(this);
        smallStoneFourth.setOnClickListener(this);
        smallStoneFifth.setOnClickListener(this);
        smallStoneSixth.setOnClickListener(this);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(exitButton);
                Intent intent = new Intent(DinoActivity.this, GamesActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, com.evlelor.preschool.learning.games.R.anim.slide_out_left);
                System.gc();
                finish();
            }
        });
    }

    /**
     * Same steps for layout three, which has only five small stones. smallStoneSixth is not
     * assigned here, and onClick's layout-three branch never refers to it. Only stones[9] needs
     * three taps.
     */
    public void initTypeThreeStones() {
        bottomBar = findViewById(R.id.type_three_bottom_bar);
        secondPart = findViewById(R.id.type_three_second_part);
        stones[0] = findViewById(R.id.s30);
        stones[1] = findViewById(R.id.s31);
        stones[2] = findViewById(R.id.s33);
        stones[3] = findViewById(R.id.s35);
        stones[4] = findViewById(R.id.s37);
        stones[5] = findViewById(R.id.s38);
        stones[6] = findViewById(R.id.s39);
        stones[7] = findViewById(R.id.s40);
        stones[8] = findViewById(R.id.s41);
        stones[9] = findViewById(R.id.s42);
        smallStoneFirst = findViewById(R.id.small_s32);
        smallStoneSecond = findViewById(R.id.small_s33);
        smallStoneThird = findViewById(R.id.small_s34);
        smallStoneFourth = findViewById(R.id.small_s36);
        smallStoneFifth = findViewById(R.id.small_s42);
        hammer = findViewById(R.id.type_three_hammer);
        ((RelativeLayout) secondPart.getChildAt(1)).setTag("second_layout");
        exitButton = (ImageView) secondPart.getChildAt(2);
        shuffledIndices = new ArrayList<>(Arrays.asList(DinoConstant.shuffledNumbers));
        Collections.shuffle(shuffledIndices);
        stoneLevels[0] = 2;
        stoneLevels[1] = 2;
        stoneLevels[2] = 2;
        stoneLevels[3] = 2;
        stoneLevels[4] = 2;
        stoneLevels[5] = 2;
        stoneLevels[6] = 2;
        stoneLevels[7] = 2;
        stoneLevels[8] = 2;
        stoneLevels[9] = 3;
        setDinoNo();
        for (int i = 0; i < bonesLeft.length; i++) {
            if (stoneLevels[i] == 3)
                bonesLeft[i] = 3;
            else if (stoneLevels[i] == 2)
                bonesLeft[i] = 2;
        }
        stones[0].setOnClickListener(this);
        stones[1].setOnClickListener(this);
        stones[2].setOnClickListener(this);
        stones[3].setOnClickListener(this);
        stones[4].setOnClickListener(this);
        stones[5].setOnClickListener(this);
        stones[6].setOnClickListener(this);
        stones[7].setOnClickListener(this);
        stones[8].setOnClickListener(this);
        stones[9].setOnClickListener(this);
        smallStoneFirst.setOnClickListener(this);
        smallStoneSecond.setOnClickListener(this);
        smallStoneThird.setOnClickListener(this);
        smallStoneFourth.setOnClickListener(this);
        smallStoneFifth.setOnClickListener(this);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(exitButton);
                Intent intent = new Intent(DinoActivity.this, GamesActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, com.evlelor.preschool.learning.games.R.anim.slide_out_left);
                System.gc();
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every tap first hides the hint, even while inputEnabled is false and the tap is
        // otherwise ignored.
        stopShowingHint();
        // Taps are decoded per layout because each layout uses its own view ids. Each large-stone
        // case checks boneIds at the stone's index to choose between a bone stone and an empty
        // one.
        if (inputEnabled)
            switch (stoneType) {
                case 0:
                    // Layout one: ids s1 through s15 map to stones 0 through 9 in the order set by
                    // initTypeOneStones.
                    switch (v.getId()) {
                        case R.id.small_s2:
                            breakSmallStone(smallStoneFirst);
                            break;
                        case R.id.s1:
                            if (boneIds[0] != -1)
                                breakStoneWBone(stones[0], 0);
                            else
                                breakStoneWOBone(stones[0], 0);
                            break;
                        case R.id.s3:
                            if (boneIds[1] != -1)
                                breakStoneWBone(stones[1], 1);
                            else
                                breakStoneWOBone(stones[1], 1);
                            break;
                        case R.id.small_s4:
                            breakSmallStone(smallStoneSecond);
                            break;
                        case R.id.s5:
                            if (boneIds[2] != -1)
                                breakStoneWBone(stones[2], 2);
                            else
                                breakStoneWOBone(stones[2], 2);
                            break;
                        case R.id.small_s6:
                            breakSmallStone(smallStoneThird);
                            break;
                        case R.id.s7:
                            if (boneIds[3] != -1)
                                breakStoneWBone(stones[3], 3);
                            else
                                breakStoneWOBone(stones[3], 3);
                            break;
                        case R.id.s8:
                            if (boneIds[4] != -1)
                                breakStoneWBone(stones[4], 4);
                            else
                                breakStoneWOBone(stones[4], 4);
                            break;
                        case R.id.s9:
                            if (boneIds[5] != -1)
                                breakStoneWBone(stones[5], 5);
                            else
                                breakStoneWOBone(stones[5], 5);
                            break;
                        case R.id.small_s10:
                            breakSmallStone(smallStoneFifth);
                            break;
                        case R.id.s11:
                            if (boneIds[6] != -1)
                                breakStoneWBone(stones[6], 6);
                            else
                                breakStoneWOBone(stones[6], 6);
                            break;
                        case R.id.small_s12:
                            breakSmallStone(smallStoneFourth);
                            break;
                        case R.id.s13:
                            if (boneIds[7] != -1)
                                breakStoneWBone(stones[7], 7);
                            else
                                breakStoneWOBone(stones[7], 7);
                            break;
                        case R.id.s14:
                            if (boneIds[8] != -1)
                                breakStoneWBone(stones[8], 8);
                            else
                                breakStoneWOBone(stones[8], 8);
                            break;
                        case R.id.s15:
                            if (boneIds[9] != -1)
                                breakStoneWBone(stones[9], 9);
                            else
                                breakStoneWOBone(stones[9], 9);
                            break;
                        case R.id.small_s16:
                            breakSmallStone(smallStoneSixth);
                            break;
                    }
                    break;
                case 1:
                    // Layout two: s20 and small_s20 are separate ids, one for a large stone and
                    // one for a small stone.
                    switch (v.getId()) {
                        case R.id.small_s19:
                            breakSmallStone(smallStoneFirst);
                            break;
                        case R.id.s17:
                            if (boneIds[0] != -1)
                                breakStoneWBone(stones[0], 0);
                            else
                                breakStoneWOBone(stones[0], 0);
                            break;
                        case R.id.s18:
                            if (boneIds[1] != -1)
                                breakStoneWBone(stones[1], 1);
                            else
                                breakStoneWOBone(stones[1], 1);
                            break;
                        case R.id.small_s20:
                            breakSmallStone(smallStoneSecond);
                            break;
                        case R.id.s20:
                            if (boneIds[2] != -1)
                                breakStoneWBone(stones[2], 2);
                            else
                                breakStoneWOBone(stones[2], 2);
                            break;
                        case R.id.small_s21:
                            breakSmallStone(smallStoneThird);
                            break;
                        case R.id.s22:
                            if (boneIds[3] != -1)
                                breakStoneWBone(stones[3], 3);
                            else
                                breakStoneWOBone(stones[3], 3);
                            break;
                        case R.id.s23:
                            if (boneIds[4] != -1)
                                breakStoneWBone(stones[4], 4);
                            else
                                breakStoneWOBone(stones[4], 4);
                            break;
                        case R.id.s25:
                            if (boneIds[5] != -1)
                                breakStoneWBone(stones[5], 5);
                            else
                                breakStoneWOBone(stones[5], 5);
                            break;
                        case R.id.s26:
                            if (boneIds[6] != -1)
                                breakStoneWBone(stones[6], 6);
                            else
                                breakStoneWOBone(stones[6], 6);
                            break;
                        case R.id.small_s24:
                            breakSmallStone(smallStoneFourth);
                            break;
                        case R.id.s27:
                            if (boneIds[7] != -1)
                                breakStoneWBone(stones[7], 7);
                            else
                                breakStoneWOBone(stones[7], 7);
                            break;
                        case R.id.s28:
                            if (boneIds[8] != -1)
                                breakStoneWBone(stones[8], 8);
                            else
                                breakStoneWOBone(stones[8], 8);
                            break;
                        case R.id.small_s29:
                            breakSmallStone(smallStoneFifth);
                            break;
                        case R.id.s29:
                            if (boneIds[9] != -1)
                                breakStoneWBone(stones[9], 9);
                            else
                                breakStoneWOBone(stones[9], 9);
                            break;
                        case R.id.small_s30:
                            breakSmallStone(smallStoneSixth);
                            break;
                    }
                    break;
                case 2:
                    // Layout three: the stone indices follow initTypeThreeStones, and only five
                    // small-stone cases exist.
                    switch (v.getId()) {
                        case R.id.small_s32:
                            breakSmallStone(smallStoneFirst);
                            break;
                        case R.id.s30:
                            if (boneIds[0] != -1)
                                breakStoneWBone(stones[0], 0);
                            else
                                breakStoneWOBone(stones[0], 0);
                            break;
                        case R.id.s31:
                            if (boneIds[1] != -1)
                                breakStoneWBone(stones[1], 1);
                            else
                                breakStoneWOBone(stones[1], 1);
                            break;
                        case R.id.small_s33:
                            breakSmallStone(smallStoneSecond);
                            break;
                        case R.id.s33:
                            if (boneIds[2] != -1)
                                breakStoneWBone(stones[2], 2);
                            else
                                breakStoneWOBone(stones[2], 2);
                            break;
                        case R.id.small_s34:
                            breakSmallStone(smallStoneThird);
                            break;
                        case R.id.s35:
                            if (boneIds[3] != -1)
                                breakStoneWBone(stones[3], 3);
                            else
                                breakStoneWOBone(stones[3], 3);
                            break;
                        case R.id.s37:
                            if (boneIds[4] != -1)
                                breakStoneWBone(stones[4], 4);
                            else
                                breakStoneWOBone(stones[4], 4);
                            break;
                        case R.id.small_s36:
                            breakSmallStone(smallStoneFourth);
                            break;
                        case R.id.s38:
                            if (boneIds[5] != -1)
                                breakStoneWBone(stones[5], 5);
                            else
                                breakStoneWOBone(stones[5], 5);
                            break;
                        case R.id.s39:
                            if (boneIds[6] != -1)
                                breakStoneWBone(stones[6], 6);
                            else
                                breakStoneWOBone(stones[6], 6);
                            break;
                        case R.id.s40:
                            if (boneIds[7] != -1)
                                breakStoneWBone(stones[7], 7);
                            else
                                breakStoneWOBone(stones[7], 7);
                            break;
                        case R.id.s41:
                            if (boneIds[8] != -1)
                                breakStoneWBone(stones[8], 8);
                            else
                                breakStoneWOBone(stones[8], 8);
                            break;
                        case R.id.small_s42:
                            breakSmallStone(smallStoneFifth);
                            break;
                        case R.id.s42:
                            if (boneIds[9] != -1)
                                breakStoneWBone(stones[9], 9);
                            else
                                breakStoneWOBone(stones[9], 9);
                            break;
                    }
                    break;
            }
    }

    /**
     * Handles a tap on a stone that hides a bone. Each tap shows the overlay child at index
     * bonesLeft[stoneIndex] and then counts down. A level-3 stone shows children 3, 2 and 1 on its
     * three taps, and a level-2 stone shows children 2 and 1. Child 0 holds the bone image and is
     * not touched until the last tap.
     */
    public void breakStoneWBone(RelativeLayout stone, int stoneIndex) {
        // This is the same test as bonesLeft[stoneIndex] != 0. Once the count reaches zero, further
        // taps on this stone do nothing.
        if ((bonesLeft[stoneIndex] - 1) != -1) {
            // Input is blocked for this tap. On a tap that is not the last, it is re-enabled just
            // below. After the last tap it stays blocked until showBoneQuest's popup closes, so
            // revealedCount is not reused by a second bone.
            inputEnabled = false;
            // Places the hammer with its left edge at the stone's horizontal middle and its top at
            // the stone's top.
            hammer.setX(stone.getX() + (stone.getWidth() / 2));
            hammer.setY(stone.getY());
            hammer.setVisibility(View.VISIBLE);
            ((ImageView) stone.getChildAt(bonesLeft[stoneIndex])).setVisibility(View.VISIBLE);
            // bonesLeft now holds the taps still needed after this one; a value of 0 tells
            // shakeStoneOne to free the bone.
            bonesLeft[stoneIndex]--;
            startHammerAnim();
            shakeStoneOne(stone, bonesLeft[stoneIndex], stoneLevels[stoneIndex], stoneIndex);
            // The child just above the crack overlays (index 4 on a three-tap stone, 3 on a
            // two-tap stone) flashes on every tap and fades over 400 ms; shakeStoneOne hides it
            // when the shake ends.
            if (stoneLevels[stoneIndex] == 3) {
                ((ImageView) stone.getChildAt(4)).setVisibility(View.VISIBLE);
                ((ImageView) stone.getChildAt(4)).startAnimation(getFadeOut());
            } else if (stoneLevels[stoneIndex] == 2) {
                ((ImageView) stone.getChildAt(3)).setVisibility(View.VISIBLE);
                ((ImageView) stone.getChildAt(3)).startAnimation(getFadeOut());
            }
            if (bonesLeft[stoneIndex] != 0)
                inputEnabled = true;
        }
    }

    /**
     * Same tap steps as breakStoneWBone for a stone with no bone, but without blocking input. For
     * example, a two-tap stone shows child 2 and then child 1, and the end of the second shake
     * removes every child, so the stone vanishes with a wrong-answer tune.
     */
    public void breakStoneWOBone(RelativeLayout stone, int stoneIndex) {
        if ((bonesLeft[stoneIndex] - 1) != -1) {
            hammer.setX(stone.getX() + (stone.getWidth() / 2));
            hammer.setY(stone.getY());
            hammer.setVisibility(View.VISIBLE);
            ((ImageView) stone.getChildAt(bonesLeft[stoneIndex])).setVisibility(View.VISIBLE);
            bonesLeft[stoneIndex]--;
            startHammerAnim();
            shakeStoneTwo(stone, bonesLeft[stoneIndex], stoneLevels[stoneIndex], stoneIndex);
            if (stoneLevels[stoneIndex] == 3) {
                ((ImageView) stone.getChildAt(4)).setVisibility(View.VISIBLE);
                ((ImageView) stone.getChildAt(4)).startAnimation(getFadeOut());
            } else if (stoneLevels[stoneIndex] == 2) {
                ((ImageView) stone.getChildAt(3)).setVisibility(View.VISIBLE);
                ((ImageView) stone.getChildAt(3)).startAnimation(getFadeOut());
            }
        }
    }

    /**
     * Small stones break on one tap. The listener is removed first so later taps are ignored,
     * child 1 appears while the stone shakes, and shakeStoneThree empties the layout at the end.
     */
    public void breakSmallStone(RelativeLayout stone) {
        stone.setOnClickListener(null);
        hammer.setVisibility(View.VISIBLE);
        hammer.setX(stone.getX() + (stone.getWidth() / 2));
        hammer.setY(stone.getY());
        startHammerAnim();
        shakeStoneThree(stone);
        ((ImageView) stone.getChildAt(1)).setVisibility(View.VISIBLE);
    }

    private Animation getFadeIn() {
        // A 400 ms decelerating fade-in, used on a bottom-bar slot when a bone is freed.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        alphaAnimation.setDuration(400);
        return alphaAnimation;
    }

    private Animation getFadeOut() {
        // A 400 ms accelerating fade-out. Each call returns a new instance, so a listener attached
        // to one use does not fire for another.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setInterpolator(new AccelerateInterpolator());
        alphaAnimation.setDuration(400);
        return alphaAnimation;
    }

    /**
     * Shakes a bone stone and, on its last tap, frees the bone. left is the count already
     * decremented by breakStoneWBone, level is the stone's tap count, and boneNo is the stone's
     * index into stoneLevels and boneIds.
     */
    public void shakeStoneOne(RelativeLayout s, int left, int level, int boneNo) {
        if (soundEnabled) {
            // Three-tap stones play one crack sound and two-tap stones play another.
            if (stoneLevels[boneNo] == 3)
                myMediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.stone_crack3);
            else if (stoneLevels[boneNo] == 2)
                myMediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.stone_crack4);
        }
        // X and Y wobble together over 400 ms. X has seven keyframes of 8 and Y has eight
        // keyframes of 4, so the last keyframes leave the stone at translation (-8, 4).
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(s, "translationX",
                -8, 8, -8, 8, -8, 8, -8);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(s, "translationY",
                -4, 4, -4, 4, -4, 4, -4, 4);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
        animatorSet.setDuration(400);
        animatorSet.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides the flashing child that the tap made visible.
                if (level == 3) {
                    ((ImageView) s.getChildAt(4)).setVisibility(View.GONE);
                } else if (level == 2) {
                    ((ImageView) s.getChildAt(3)).setVisibility(View.GONE);
                }
                // left equal to 0 means this was the stone's last tap.
                if (left == 0) {
                    // Removes children from the top down to index 1, leaving only child 0, the
                    // bone image. Going from the top keeps the lower indices valid as views are
                    // removed.
                    for (int i = s.getChildCount() - 1; i >= 1; i--) {
                        s.removeViewAt(i);
                    }
                    // The bone is made visible when the fade starts and fades over 400 ms while
                    // particles burst from it.
                    Animation fadeOut = getFadeOut();
                    fadeOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            (((ImageView) s.getChildAt(0))).setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The check keeps the index within the eight bottom-bar slots and
                            // collectedBones entries.
                            if (revealedCount <= 7) {
                                // Slot revealedCount is the next empty slot, because revealedCount
                                // only grows after the popup closes and input stays blocked until
                                // then.
                                RelativeLayout boneCooser = (RelativeLayout) bottomBar.getChildAt(revealedCount);
                                // The drawable is captured before the bone view is removed, then
                                // shown in the popup and later in the slot.
                                Drawable boneDrawable = (((ImageView) s.getChildAt(0))).getDrawable();
                                s.removeViewAt(0);
                                // Records the stone's piece resource for this slot so that
                                // actionDrop can draw it on the dinosaur.
                                collectedBones[revealedCount] = boneIds[boneNo];
                                ((ImageView) boneCooser.getChildAt(1)).startAnimation(getFadeIn());
                                showBoneQuest(boneDrawable);
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    (((ImageView) s.getChildAt(0))).startAnimation(fadeOut);
                    startOneShotParticle(((ImageView) s.getChildAt(0)), DinoActivity.this);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * Shakes an empty stone with the same wobble and sound rules as shakeStoneOne. On its last tap
     * (left 0), the end callback removes every child, including index 0, and plays the wrong tune.
     */
    public void shakeStoneTwo(RelativeLayout s, int left, int level, int boneNo) {
        if (soundEnabled) {
            if (stoneLevels[boneNo] == 3)
                myMediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.stone_crack3);
            else if (stoneLevels[boneNo] == 2)
                myMediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.stone_crack4);
        }
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(s, "translationX",
                -8, 8, -8, 8, -8, 8, -8);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(s, "translationY",
                -4, 4, -4, 4, -4, 4, -4, 4);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
        animatorSet.setDuration(400);
        animatorSet.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (level == 3) {
                    ((ImageView) s.getChildAt(4)).setVisibility(View.GONE);
                } else if (level == 2) {
                    ((ImageView) s.getChildAt(3)).setVisibility(View.GONE);
                }
                if (left == 0) {
                    for (int i = s.getChildCount() - 1; i >= 0; i--) {
                        s.removeViewAt(i);
                    }
                    if (soundEnabled)
                        myMediaPlayer.playTune(com.evlelor.preschool.learning.games.R.raw.wrong);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    @Override
    public void actionDragStarted(View dropZone, View draggedView, DragEvent dragEvent) {

    }

    @Override
    public void actionDrop(View dropZone, View draggedView, DragEvent dragEvent) {
        // The zone is the view carrying MyDragListener and the dragged view is a slot's bone
        // image; both are cast without checks.
        RelativeLayout dropDestination = (RelativeLayout) dropZone;
        ImageView draggedItem = (ImageView) draggedView;
        Context context = getApplicationContext();
        if (context != null) {
            // Null views or a count already past 8 end the drop at once.
            if (dropDestination == null || draggedItem == null || collectedCount > 8) {
                return;
            }
            // Looks for the slot whose "box_i" tag, set in setListenerForSecondPart, matches the
            // dragged view; at most one matches, and break ends the loop there.
            for (int i = 0; i < 8; i++) {
                if (dropDestination.getTag().equals("second_layout") && draggedItem.getTag().equals("box_" + i)) {
                    // The slot can no longer be dragged, and its image is cleared.
                    removeTouchListener(i);
                    startOneShotParticle(draggedItem, this);
                    // A full-size image of the piece is stacked on the outline in child 0 of the
                    // panel, over the figure that setDinoNo placed there; for example, dropping
                    // slot 3 loads collectedBones[3].
                    ImageView boneImage = new ImageView(getApplicationContext());
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    Glide.with(context).load(collectedBones[i]).into(boneImage);
                    boneImage.setLayoutParams(layoutParams);
                    ((RelativeLayout) secondPart.getChildAt(0)).addView(boneImage);
                    collectedCount++;
                    // The eighth drop shows next, and pressing it then finishes the dinosaur
                    // because collectedCount is 8.
                    if (collectedCount == 8) {
                        nextButton.setVisibility(View.VISIBLE);
                        nextButton.startAnimation(boxZoomAnim());
                        if (soundEnabled)
                            myMediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.thats_it);
                    }
                    // The drop sound plays on every accepted drop, including the eighth, right
                    // after the completion sound.
                    if (soundEnabled)
                        myMediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.colortouch6);
                    break;
                }
            }
        }
    }

    @Override
    public void actionDragEnded(View dropZone, View draggedView, DragEvent dragEvent) {
        // DragEvent.getResult() is false when no target accepted the drop, and the dragged view is
        // then made visible again in its slot.
        if (dropEventNotHandled(dragEvent)) {
            if (draggedView != null) {
                draggedView.setVisibility(View.VISIBLE);
            }
        }
    }

    //Helper method to check if event was handled.
    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }

    public void removeTouchListener(int id) {
        // id is a bottom-bar slot index; child 1 of the slot is the draggable bone image.
        RelativeLayout boneCooser = (RelativeLayout) bottomBar.getChildAt(id);
        ((ImageView) boneCooser.getChildAt(1)).setOnTouchListener(null);
        ((ImageView) boneCooser.getChildAt(1)).setImageResource(0);
    }

    /**
     * Fires five one-shot bursts of different sprites from the view: 4, 3, 2, 4 and 3 particles,
     * 16 in all. Each system holds at most 5 particles and keeps each one for between 200 and 400
     * ms.
     */
    public void startOneShotParticle(View view, Activity activity) {
        new ParticleSystem(activity, 5, com.evlelor.preschool.learning.games.R.drawable.spark_bluedot, 200)
                .setSpeedRange(0.45f, 0.75f)
                .oneShot(view, 4);
        new ParticleSystem(activity, 5, com.evlelor.preschool.learning.games.R.drawable.effect_star1, 300)
                .setSpeedRange(0.35f, 0.7f)
                .oneShot(view, 3);
        new ParticleSystem(activity, 5, com.evlelor.preschool.learning.games.R.drawable.effect_star2, 400)
                .setSpeedRange(0.3f, 0.68f)
                .oneShot(view, 2);
        new ParticleSystem(activity, 5, com.evlelor.preschool.learning.games.R.drawable.effect_star3, 250)
                .setSpeedRange(0.42f, 0.6f)
                .oneShot(view, 4);
        new ParticleSystem(activity, 5, com.evlelor.preschool.learning.games.R.drawable.spark_yellowdot, 350)
                .setSpeedRange(0.37f, 0.65f)
                .oneShot(view, 3);
    }

    /**
     * Tags slot i's bone image "box_i" in bottomBar's child order and makes it draggable, then
     * lets the panel's drop zone receive drops. It runs when the panel's slide-in ends.
     */
    public void setListenerForSecondPart() {
        RelativeLayout boneCooser;
        for (int i = 0; i < bottomBar.getChildCount(); i++) {
            boneCooser = (RelativeLayout) bottomBar.getChildAt(i);
            (((ImageView) boneCooser.getChildAt(1))).setTag("box_" + i);
            (((ImageView) boneCooser.getChildAt(1))).setOnTouchListener(new MyTouchListener(this));
        }
        ((RelativeLayout) secondPart.getChildAt(1)).setOnDragListener(new MyDragListener(this));
    }

    @Override
    public void actionTouchDown(View view, MotionEvent event) {
        // Any touch on a bone slot hides the hint and plays a click.
        stopShowingHint();
        if (soundEnabled)
            myMediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.button_click);
    }

    @Override
    public void actionTouchMove(View view, MotionEvent event) {

    }

    @Override
    public void actionTouchUp(View view, MotionEvent event) {

    }

    /**
     * Slides the panel in from one of its own widths to the right over 500 ms. The end listener
     * enables dragging only once the panel has arrived.
     */
    private Animation getTranslateAnim() {
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        translateAnimation.setDuration(500);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setListenerForSecondPart();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return translateAnimation;
    }

    private void removeLisetenersForFirstPart() {
        stones[0].setOnClickListener(null);
        stones[1].setOnClickListener(null);
        stones[2].setOnClickListener(null);
        stones[3].setOnClickListener(null);
        stones[4].setOnClickListener(null);
        stones[5].setOnClickListener(null);
        stones[6].setOnClickListener(null);
        stones[7].setOnClickListener(null);
        stones[8].setOnClickListener(null);
        stones[9].setOnClickListener(null);
    }

    /**
     * Shakes a small stone with the same wobble and a crack sound. At the end it hides child 1 and
     * removes every child, leaving an empty layout.
     */
    public void shakeStoneThree(RelativeLayout s) {
        if (soundEnabled) {
            myMediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.stone_crack1);
        }
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(s, "translationX",
                -8, 8, -8, 8, -8, 8, -8);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(s, "translationY",
                -4, 4, -4, 4, -4, 4, -4, 4);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
        animatorSet.setDuration(400);
        animatorSet.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ((ImageView) s.getChildAt(1)).setVisibility(View.GONE);
                for (int i = s.getChildCount() - 1; i >= 0; i--) {
                    s.removeViewAt(i);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * Swings the hammer to -30 degrees and back over 400 ms and hides it at the end. Each tap
     * starts a new animator.
     */
    public void startHammerAnim() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(hammer, "rotation", 0, -30, 0);
        objectAnimator.setDuration(400);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                hammer.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
    }

    public void calculateScreenSize() {
        screenWidth = ScreenWH.getWidth(this);
        screenHeight = ScreenWH.getHeight(this);
    }

    /**
     * Shows the freed bone in a centre popup. The ray (child 0 of rayLayout) spins while the
     * layout scales up over 500 ms, and 2000 ms after the start it scales down over 500 ms. The
     * end of that step fills slot revealedCount, advances the count and unblocks input, so input
     * stays blocked for at least 2.5 s per bone.
     */
    public void showBoneQuest(Drawable dinoBoneBit) {
        if (soundEnabled)
            myMediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.quest_complete);
        ImageView ray = (ImageView) rayLayout.getChildAt(0);
        ImageView bone = (ImageView) rayLayout.getChildAt(1);
        bone.setImageDrawable(dinoBoneBit);
        Animation rotate = AnimationUtils.loadAnimation(this, com.evlelor.preschool.learning.games.R.anim.rotate);
        Animation scaleUp = scaleUpAnim();
        Animation scaleDown = scaleDownAnim();
        scaleDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ray.clearAnimation();
                rayLayout.setVisibility(View.GONE);
                // This is the same slot shakeStoneOne faded in, since revealedCount has not
                // changed between the two steps.
                RelativeLayout boneCooser = (RelativeLayout) bottomBar.getChildAt(revealedCount);
                ((ImageView) boneCooser.getChildAt(1)).setImageDrawable(dinoBoneBit);
                revealedCount++;
                startOneShotParticle(((ImageView) (boneCooser.getChildAt(1))), DinoActivity.this);
                // The eighth bone ends the dig stage and shows the next button.
                if (revealedCount == 8) {
                    nextButton.setVisibility(View.VISIBLE);
                    nextButton.startAnimation(boxZoomAnim());
                    if (soundEnabled)
                        myMediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.thats_it);
                }
                inputEnabled = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ray.startAnimation(rotate);// ray
        rayLayout.setVisibility(View.VISIBLE); //parent layout

        rayLayout.startAnimation(scaleUp);
        // Posted on the handler, so onBackPressed and onDestroy cancel it if it is still pending.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rayLayout.startAnimation(scaleDown);
            }
        }, 2000);
    }

    /**
     * Grows a view from nothing to full size about its centre over 500 ms.
     */
    public Animation scaleUpAnim() {
        final float startScale = 0f;
        final float endScale = 1.0f;
        final float pivotX = 0.5f;
        final float pivotY = 0.5f;
        Animation scale = new ScaleAnimation(startScale, endScale,
                startScale, endScale, Animation.RELATIVE_TO_SELF, pivotX,
                Animation.RELATIVE_TO_SELF, pivotY);
        scale.setDuration(500);
        return scale;
    }

    /**
     * Shrinks a view from full size to nothing about its centre over 500 ms.
     */
    public Animation scaleDownAnim() {
        final float startScale = 1.0f;
        final float endScale = 0f;
        final float pivotX = 0.5f;
        final float pivotY = 0.5f;
        Animation scale = new ScaleAnimation(startScale, endScale,
                startScale, endScale, Animation.RELATIVE_TO_SELF, pivotX,
                Animation.RELATIVE_TO_SELF, pivotY);
        scale.setDuration(500);
        return scale;
    }

    /**
     * Loads the zoom animation for the next button; when the animation ends, the button is hidden
     * again.
     */
    private Animation boxZoomAnim() {
        final Animation animation = AnimationUtils.loadAnimation(this, com.evlelor.preschool.learning.games.R.anim.zoom_in_out_new);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (nextButton != null) {
                    nextButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animation;
    }

    /**
     * Chooses the dinosaur, then handles each stone i. An entry of -1 in shuffledIndices marks it
     * empty (boneIds[i] = -1). An entry k stores piece k of that dinosaur's bone array in
     * boneIds[i] and puts image k of its image array in the stone's child 0. For example, entries
     * [4, -1, ...] with dinosaur 2 give stones[0] piece 4 of dinoThreeBones and leave stones[1]
     * empty. The eight cases differ only in the arrays they read, and afterwards the dinoFigs
     * outline goes into the panel.
     */
    public void setDinoNo() {
        dinoIndex = getDinoNo();
        switch (dinoIndex) {
            case 0:
                for (int i = 0; i < shuffledIndices.size(); i++) {
                    if (shuffledIndices.get(i) != -1) {
                        boneIds[i] = DinoConstant.dinoOneBones[shuffledIndices.get(i)];
                        ((ImageView) stones[i].getChildAt(0)).setImageResource(DinoConstant.dinoOne[shuffledIndices.get(i)]);
                    } else {
                        boneIds[i] = -1;
                    }
                }
                break;
            case 1:
                for (int i = 0; i < shuffledIndices.size(); i++) {
                    if (shuffledIndices.get(i) != -1) {
                        boneIds[i] = DinoConstant.dinoTwoBones[shuffledIndices.get(i)];
                        ((ImageView) stones[i].getChildAt(0)).setImageResource(DinoConstant.dinoTwo[shuffledIndices.get(i)]);
                    } else {
                        boneIds[i] = -1;
                    }
                }
                break;
            case 2:
                for (int i = 0; i < shuffledIndices.size(); i++) {
                    if (shuffledIndices.get(i) != -1) {
                        boneIds[i] = DinoConstant.dinoThreeBones[shuffledIndices.get(i)];
                        ((ImageView) stones[i].getChildAt(0)).setImageResource(DinoConstant.dinoThree[shuffledIndices.get(i)]);
                    } else {
                        boneIds[i] = -1;
                    }
                }
                break;
            case 3:
                for (int i = 0; i < shuffledIndices.size(); i++) {
                    if (shuffledIndices.get(i) != -1) {
                        boneIds[i] = DinoConstant.dinoFourBones[shuffledIndices.get(i)];
                        ((ImageView) stones[i].getChildAt(0)).setImageResource(DinoConstant.dinoFour[shuffledIndices.get(i)]);
                    } else {
                        boneIds[i] = -1;
                    }
                }
                break;
            case 4:
                for (int i = 0; i < shuffledIndices.size(); i++) {
                    if (shuffledIndices.get(i) != -1) {
                        boneIds[i] = DinoConstant.dinoFiveBones[shuffledIndices.get(i)];
                        ((ImageView) stones[i].getChildAt(0)).setImageResource(DinoConstant.dinoFive[shuffledIndices.get(i)]);
                    } else {
                        boneIds[i] = -1;
                    }
                }
                break;
            case 5:
                for (int i = 0; i < shuffledIndices.size(); i++) {
                    if (shuffledIndices.get(i) != -1) {
                        boneIds[i] = DinoConstant.dinoSixBones[shuffledIndices.get(i)];
                        ((ImageView) stones[i].getChildAt(0)).setImageResource(DinoConstant.dinoSix[shuffledIndices.get(i)]);
                    } else {
                        boneIds[i] = -1;
                    }
                }
                break;
            case 6:
                for (int i = 0; i < shuffledIndices.size(); i++) {
                    if (shuffledIndices.get(i) != -1) {
                        boneIds[i] = DinoConstant.dinoSevenBones[shuffledIndices.get(i)];
                        ((ImageView) stones[i].getChildAt(0)).setImageResource(DinoConstant.dinoSeven[shuffledIndices.get(i)]);
                    } else {
                        boneIds[i] = -1;
                    }
                }
                break;
            case 7:
                for (int i = 0; i < shuffledIndices.size(); i++) {
                    if (shuffledIndices.get(i) != -1) {
                        boneIds[i] = DinoConstant.dinoEightBones[shuffledIndices.get(i)];
                        ((ImageView) stones[i].getChildAt(0)).setImageResource(DinoConstant.dinoEight[shuffledIndices.get(i)]);
                    } else {
                        boneIds[i] = -1;
                    }
                }
                break;
        }
        ((ImageView) ((RelativeLayout) secondPart.getChildAt(0)).getChildAt(0)).setImageResource(DinoConstant.dinoFigs[dinoIndex]);
    }

    /**
     * The hint path runs from (stones[0].x + width/8, height - width/10) to the screen centre,
     * using integer division. For example, a 1920 by 1080 screen with stones[0].x at 100 gives a
     * line from (340, 888) to (960, 540).
     */
    public void initPath() {
        hintPath = new Path();
        hintPath.moveTo(stones[0].getX() + (screenWidth / 8), screenHeight - (screenWidth / 10));
        hintPath.lineTo(screenWidth / 2, screenHeight / 2);
    }

    /**
     * Keeps the hint image at point.x and moves it down from point.y by 0 to screenHeight/6 over
     * each 500 ms, jumping back to the top each cycle; a 1080-high screen gives a 180-pixel drop.
     */
    public void showHintOne(final Point point) {
        if (!hintShowing) {
            hintShowing = true;
            if (hintView != null)
                hintView.setVisibility(View.VISIBLE);
            // hintAnimator is null whenever no hint shows, because stopShowingHint clears both
            // together, so this branch builds a fresh animator bound to this point.
            if (hintAnimator == null) {
                hintAnimator = ValueAnimator.ofInt(0, screenHeight / 6);
                hintAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        int y = (int) point.y + value;
                        hintView.setX(point.x);
                        hintView.setY(y);
                    }
                });
            }
            hintAnimator.setDuration(500);
            hintAnimator.setRepeatCount(ValueAnimator.INFINITE);
            hintAnimator.start();
        }
    }

    /**
     * Same bobbing as showHintOne with a range of screenHeight/50, for example 21 pixels on a
     * 1080-high screen, used to point at a stone.
     */
    public void showHintTwo(final Point point) {
        if (!hintShowing) {
            hintShowing = true;
            if (hintView != null)
                hintView.setVisibility(View.VISIBLE);
            if (hintAnimator == null) {
                hintAnimator = ValueAnimator.ofInt(0, screenHeight / 50);
                hintAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        int y = (int) point.y + value;
                        hintView.setX(point.x);
                        hintView.setY(y);
                    }
                });
            }
            hintAnimator.setDuration(500);
            hintAnimator.setRepeatCount(ValueAnimator.INFINITE);
            hintAnimator.start();
        }
    }

    /**
     * Moves the hint along the path. The animated fraction from 0 to 1 is turned into a distance
     * along the path, and getPosTan gives the x and y at that distance.
     */
    public void showHintThree(Path path) {
        if (!hintShowing) {
            hintShowing = true;
            if (hintView != null)
                hintView.setVisibility(View.VISIBLE);
            if (hintAnimator == null) {
                hintAnimator = ValueAnimator.ofFloat(0, 1);
                PathMeasure pathMeasure = new PathMeasure(path, false);
                // The effective duration is the 500 ms set further down, which overrides this
                // length-based value.
                hintAnimator.setDuration((long) pathMeasure.getLength());
                hintAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    float[] position = new float[2];

                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        float animationValue = (float) valueAnimator.getAnimatedValue();
                        // Each frame builds a new PathMeasure over the same path.
                        PathMeasure pathMeasure = new PathMeasure(path, false);
                        pathMeasure.getPosTan(pathMeasure.getLength() * animationValue, position, null);
                        hintView.setX(position[0]);
                        hintView.setY(position[1]);
                    }
                });
            }
            hintAnimator.setDuration(500);
            hintAnimator.setRepeatCount(ValueAnimator.INFINITE);
            hintAnimator.start();
        }
    }

    /**
     * Does nothing when no hint is showing. Otherwise it hides the image, then cancels and
     * discards the animator so the next show method builds one for its own point or path.
     */
    public void stopShowingHint() {
        Log.d("dsds", "hint got hidden..");
        if (hintShowing) {
            hintShowing = false;
            if (hintView != null)
                hintView.setVisibility(View.GONE);
            if (hintAnimator != null) {
                hintAnimator.cancel();
                hintAnimator.removeAllUpdateListeners();
                hintAnimator = null;
            }
        }
    }

    /**
     * Plays the bounce animation on the given view, shortened to 100 ms.
     */
    private void animateClick(View backButton) {
        Animation animation = AnimationUtils.loadAnimation(this, com.evlelor.preschool.learning.games.R.anim.bounce_low);
        animation.setDuration(100);
        backButton.startAnimation(animation);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. Then sounds stop, the hint stops, pending
        // callbacks are dropped, GamesActivity is brought up, MyAdmob.showInterstitial is called
        // and finish runs.
        super.onBackPressed();
        soundEnabled = false;
        stopShowingHint();
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        Intent intent = new Intent(DinoActivity.this, GamesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, com.evlelor.preschool.learning.games.R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
        System.gc();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the hint animator and drops pending runnables so that none of them runs against
        // views after destruction.
        stopShowingHint();
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * dinoIndex is the newly unlocked dinosaur or -1 and shadows the field. Builds the gallery
     * dialog over DinoConstant.revealedDinos, with an overlay that shows one dinosaur enlarged.
     */
    private void revealDinoDialog(final int dinoIndex) {
        Dialog revealDialog = new Dialog(DinoActivity.this, com.evlelor.preschool.learning.games.R.style.AlertDialogCustom);
        // Not cancelable, so back presses and outside taps do not close it; its own back button
        // leaves the game.
        revealDialog.setCancelable(false);
        revealDialog.setContentView(R.layout.activity_dino_gallery);
        Utils.hideNavigationDialog(revealDialog);
        ImageView backButton = revealDialog.findViewById(R.id.dino_gallery_back);
        final ConstraintLayout unlockedDinoBg = revealDialog.findViewById(R.id.unlocked_dino_bg);
        RecyclerView dinoRecyclerView = revealDialog.findViewById(R.id.dino_recyclerview);
        // Closes the enlarged view by shrinking it about its centre over 500 ms, then hides it.
        final Animation scaleDownAnim = new ScaleAnimation(1.0f, 0.0f,
                1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleDownAnim.setDuration(500);
        scaleDownAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (unlockedDinoBg != null)
                    unlockedDinoBg.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        unlockedDinoBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (unlockedDinoBg.getVisibility() == View.VISIBLE) {
                    unlockedDinoBg.startAnimation(scaleDownAnim);
                }
            }
        });
        // Leaves for GamesActivity, dismissing the dialog before the activity finishes.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(backButton);
                Intent intent = new Intent(DinoActivity.this, GamesActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, com.evlelor.preschool.learning.games.R.anim.slide_out_left);
                System.gc();
                revealDialog.dismiss();
                finish();
            }
        });
        dinoRecyclerView.setHasFixedSize(true);
        // Lays out the gallery as a horizontal list.
        dinoRecyclerView.setLayoutManager(new LinearLayoutManager(DinoActivity.this, LinearLayoutManager.HORIZONTAL, false));
        DinoAdapter dinoAdapter = new DinoAdapter(DinoActivity.this, DinoConstant.revealedDinos);
        // onDinoTouch's dinoIndex is the touched list position and shadows the method parameter.
        // That dinosaur's image fills the overlay, which grows in.
        dinoAdapter.addOnDinoTochedListener(new DinoAdapter.OnDinoTochedListener() {
            @Override
            public void onDinoTouch(int dinoIndex) {
                try {
                    ((ImageView) unlockedDinoBg.getChildAt(0)).setImageResource(DinoConstant.revealedDinos[dinoIndex]);
                    unlockedDinoBg.setVisibility(View.VISIBLE);
                    if (soundEnabled)
                        myMediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.colortouch10);
                    unlockedDinoBg.startAnimation(scaleUpAnim());
                } catch (Exception ignored) {
                }
            }
        });
        dinoRecyclerView.setAdapter(dinoAdapter);
        // Only a first completion animates the new entry and scrolls to it.
        if (dinoIndex != -1) {
            dinoAdapter.animateUnlockedDino(dinoIndex);
            dinoRecyclerView.getLayoutManager().scrollToPosition(dinoIndex);
        }
        revealDialog.show();
        if (soundEnabled)
            myMediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.menu_tune);
        // Cleared after show, once the dialog window exists, so that window can take input focus.
        revealDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

}
