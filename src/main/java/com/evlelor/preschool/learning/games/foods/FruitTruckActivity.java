/*
 * Runs a repeating food-truck matching game: a van drives in, its shutter opens, and the child
 * taps a hay stack and drags food pictures one at a time onto the grey target showing the same
 * food. startGame fills nine targets and an order of drag items, then Van_moveIn, openShutter, the
 * drop callbacks, closeShutter and Van_moveOut hand control to each other through animation
 * listeners and delayed Handler posts, until Van_moveOut calls startGame again. The drag and touch
 * callbacks share currentIndex, score and correctCount with that round logic, and a match is
 * decided only by comparing view tags. Scores go to ScoreUpdater when nine items are placed and
 * when the screen is left.
 */
package com.evlelor.preschool.learning.games.foods;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ImageViewCompat;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Receives clicks directly, and drag/touch events through the MyDragListener and MyTouchListener
 * instances attached in initIds.
 */
public class FruitTruckActivity extends AppCompatActivity implements View.OnClickListener, MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {

    public ScoreUpdater scoreUpdater;
    /**
     * Taken from the FromReward intent extra; onResume hides the lock overlay when this or the
     * stored subscription flag is true.
     */
    public boolean fromReward;
    private SharedPreference sp;
    private View view;
    public ImageView backButton;
    public ConstraintLayout vanLayout;
    public LinearLayout vanBody;
    public ImageView vanShutter;
    public ImageView hintImage;
    public LinearLayout lockLayout;
    public ImageView dropItem1, dropItem2, dropItem3,
            dropItem4, dropItem5, dropItem6, dropItem7, dropItem8, dropItem9, hayStack, dogImage, dragItem;
    public ImageView sunImage;
    public FrameLayout hayStackFrame;
    /**
     * Pool of Fruits entries (image id, tag, sound id); reshuffled each game, and setUpgame reads
     * its first nine, so it must hold at least nine or get(i) throws.
     */
    public ArrayList itemList;
    /**
     * Rebuilt by setUpgame; after its final shuffle, entry currentIndex is the food currently
     * shown on dragItem.
     */
    public ArrayList selectedItems;
    /**
     * The nine target views in fixed order; setUpgame pairs target j with entry j of selectedItems
     * before that list is reshuffled.
     */
    public ArrayList dropItems;
    public MyMediaPlayer mediaPlayer;
    /**
     * Position in selectedItems of the item being dragged; runs 0 to 8, and reaching 9 ends the
     * round.
     */
    public int currentIndex = 0;
    /**
     * score rises by one per correct drop and falls by one per wrong drop, while correctCount only
     * counts correct ones; nine correct and two wrong drops give score 7 and correctCount 9.
     */
    public int score = 0, correctCount = 0;

    /**
     * Last step of a round: drives the van off to the right, then hides it and starts the next
     * game after 300 ms. The dog stays disabled from here until Van_moveIn finishes.
     */
    private void Van_moveOut() {

        dogImage.setEnabled(false);
        mediaPlayer.playSound(R.raw.byebye);
        Animation a = AnimationUtils.loadAnimation(this, R.anim.move_updown_low);
        // Absolute-pixel slide from the resting position to 2500 pixels right, lasting 6 seconds.
        Animation b = new TranslateAnimation(0, 2500, 0, 0);
        b.setDuration(6000);
        vanLayout.startAnimation(b);
        b.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The body's bob was started in onAnimationStart and has to be cleared explicitly,
                // because it is separate from the layout's slide.
                vanBody.clearAnimation();
                vanLayout.setVisibility(View.INVISIBLE);
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startGame();
                    }
                }, 300);

            }

            @Override
            public void onAnimationStart(Animation animation) {
                vanBody.startAnimation(a);
                mediaPlayer.playSound(R.raw.tractor_anim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Short 100 ms bounce used as tap feedback on the back button.
     */
    private void animateClick(View view) {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        a.setDuration(100);
        view.startAnimation(a);
    }

    /**
     * Shows the second sun image and a sound while the shake-zoom plays, then puts the first image
     * back when it ends.
     */
    private void animateSun() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.shake_zoom);
        sunImage.startAnimation(a);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                sunImage.setImageResource(R.drawable.sun_1);
            }

            @Override
            public void onAnimationStart(Animation animation) {
                sunImage.setImageResource(R.drawable.sun_2);
                mediaPlayer.playSound(R.raw.mmmm);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Hay stack tap: hides the hint, stops the zoom pulse on the stack's frame, swaps to the
     * second stack image and removes the stack 200 ms later.
     */
    private void boom() {
        mediaPlayer.playSound(R.raw.grab);
        hintImage.setVisibility(View.GONE);
        hayStackFrame.clearAnimation();
        hayStack.setImageResource(R.drawable.hay_stack_2);
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                hayStack.setVisibility(View.GONE);
            }
        }, 200);

    }

    /**
     * Called once nine items are matched; slides the shutter down after 1 second and, when that
     * slide ends, calls runVanMoveOut.
     */
    private void closeShutter() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        a.setDuration(1000);
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                vanShutter.startAnimation(a);
            }
        }, 1000);
        // The listener is attached before the delayed start at the post above runs, so
        // onAnimationStart and onAnimationEnd both fire.
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Keeps the shutter visible after the slide, since openShutter left it GONE.
                vanShutter.setVisibility(View.VISIBLE);
                dogImage.setImageResource(R.drawable.dog_tongue);
                runVanMoveOut(FruitTruckActivity.this);
            }

            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.random_effect_sparkle);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Each dog face helper shows a face for 500 ms and then restores dog_1; rapid repeats each
     * post their own reset, so an earlier reset can cut a later face short.
     */
    private void dog_laugh() {
        dogImage.setImageResource(R.drawable.dog_2);
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                dogImage.setImageResource(R.drawable.dog_1);
            }
        }, 500);
    }

    private void dog_sad() {
        dogImage.setImageResource(R.drawable.dog_sad);
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                dogImage.setImageResource(R.drawable.dog_1);
            }
        }, 500);
    }

    private void dog_woof() {
        dogImage.setImageResource(R.drawable.dog_woof);
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                dogImage.setImageResource(R.drawable.dog_1);
            }
        }, 500);
    }

    /**
     * Looks up every view and wires listeners; must run before initList, which reads the drop
     * targets, and before startGame.
     */
    private void initIds() {
        backButton = (ImageView) findViewById(R.id.back);
        vanLayout = findViewById(R.id.van);
        vanBody = findViewById(R.id.van_body);
        vanShutter = findViewById(R.id.van_shutter);
        hintImage = findViewById(R.id.hint);
        lockLayout = findViewById(R.id.lock);
        dropItem1 = findViewById(R.id.drop_item1);
        dropItem2 = findViewById(R.id.drop_item2);
        dropItem3 = findViewById(R.id.drop_item3);
        dropItem4 = findViewById(R.id.drop_item4);
        dropItem5 = findViewById(R.id.drop_item5);
        dropItem6 = findViewById(R.id.drop_item6);
        dropItem7 = findViewById(R.id.drop_item7);
        dropItem8 = findViewById(R.id.drop_item8);
        dropItem9 = findViewById(R.id.drop_item9);
        dragItem = findViewById(R.id.drag_item);
        hayStack = findViewById(R.id.hay_stack);
        hayStackFrame = findViewById(R.id.bg_hay_stack);
        sunImage = findViewById(R.id.sun);
        dogImage = findViewById(R.id.dog);

        dogImage.setOnClickListener(this);
        hayStack.setOnClickListener(this);
        sunImage.setOnClickListener(this);

        backButton.setOnClickListener(this);

        lockLayout.setOnClickListener(this);

        // Each of the nine targets gets its own MyDragListener reporting back to this activity's
        // actionDrop and actionDragEnded.
        dropItem1.setOnDragListener(new MyDragListener(this));
        dropItem2.setOnDragListener(new MyDragListener(this));
        dropItem3.setOnDragListener(new MyDragListener(this));
        dropItem4.setOnDragListener(new MyDragListener(this));
        dropItem5.setOnDragListener(new MyDragListener(this));
        dropItem6.setOnDragListener(new MyDragListener(this));
        dropItem7.setOnDragListener(new MyDragListener(this));
        dropItem8.setOnDragListener(new MyDragListener(this));
        dropItem9.setOnDragListener(new MyDragListener(this));
        // Only the single dragItem is draggable; its tag is swapped to each new food rather than
        // creating new views.
        dragItem.setOnTouchListener(new MyTouchListener(this));
    }

    /**
     * Builds the food pool and the fixed list of drop targets; sp must already exist, because it
     * chooses the banana sound.
     */
    private void initList() {
        itemList = new ArrayList();

        AlphaCollectionHelper.addFruit(R.drawable.s_veg1,"veg1",R.raw.carrot,itemList);
        AlphaCollectionHelper.addFruit(R.drawable.s_veg2,"veg2",R.raw.radish,itemList);
        AlphaCollectionHelper.addFruit(R.drawable.s_veg4,"veg4",R.raw.mushroom,itemList);
        AlphaCollectionHelper.addFruit(R.drawable.s_veg5,"veg5",R.raw.broccoli,itemList);
        AlphaCollectionHelper.addFruit(R.drawable.s_veg6,"veg6",R.raw.capsicum,itemList);
        AlphaCollectionHelper.addFruit(R.drawable.s_veg7,"veg7",R.raw.eggplant,itemList);
        AlphaCollectionHelper.addFruit(R.drawable.s_veg8,"veg8",R.raw.redchilli,itemList);
        AlphaCollectionHelper.addFruit(R.drawable.s_veg9,"veg9",R.raw.cabbage,itemList);
        AlphaCollectionHelper.addFruit(R.drawable.s_veg10,"veg10",R.raw.onion,itemList);
        AlphaCollectionHelper.addFruit(R.drawable.s_veg11,"veg11",R.raw.tomato,itemList);

        AlphaCollectionHelper.addFruit(R.drawable.s_veg12,"veg12",R.raw.potato,itemList);
        AlphaCollectionHelper.addFruit(R.drawable.s_veg13,"veg13",R.raw.lettuce,itemList);
        AlphaCollectionHelper.addFruit(R.drawable.s_veg14,"veg14",R.raw.pumpkin,itemList);
        AlphaCollectionHelper.addFruit(R.drawable.s_veg15,"veg15",R.raw.corn,itemList);
        AlphaCollectionHelper.addFruit(R.drawable.s_fruit1,"fruit1",R.raw.apple,itemList);
        // The stored language flag picks between the two banana recordings; every other entry has
        // a single sound.
        if (sp.getStatsLanguageUsa (this)){
            AlphaCollectionHelper.addFruit(R.drawable.s_fruit2,"fruit2",R.raw.banana,itemList);
        }else {
            AlphaCollectionHelper.addFruit(R.drawable.s_fruit2,"fruit2",R.raw.banana_uk,itemList);
        }

        AlphaCollectionHelper.addFruit(R.drawable.s_fruit3,"fruit3",R.raw.orange,itemList);
        AlphaCollectionHelper.addFruit(R.drawable.s_fruit4,"fruit4",R.raw.pineapple,itemList);
        AlphaCollectionHelper.addFruit(R.drawable.s_fruit5,"fruit5",R.raw.pear,itemList);
        AlphaCollectionHelper.addFruit(R.drawable.s_fruit6,"fruit6",R.raw.strawberry,itemList);

        AlphaCollectionHelper.addFruit(R.drawable.s_fruit9,"fruit9",R.raw.grapes,itemList);
        AlphaCollectionHelper.addFruit(R.drawable.s_fruit10,"fruit10",R.raw.cherry,itemList);
        AlphaCollectionHelper.addFruit(R.drawable.s_fruit11,"fruit11",R.raw.watermelon,itemList);
        AlphaCollectionHelper.addFruit(R.drawable.s_fruit12,"fruit12",R.raw.lemon,itemList);
        AlphaCollectionHelper.addFruit(R.drawable.s_fruit14,"fruit14",R.raw.mango,itemList);
        itemList.add(new Fruits(R.drawable.s_fruit15, "fruit15", R.raw.papaya));

        // Order here matches initIds, so index j in dropItems always means drop_item(j+1).
        dropItems = new ArrayList();
        dropItems.add(dropItem1);
        dropItems.add(dropItem2);
        dropItems.add(dropItem3);
        dropItems.add(dropItem4);
        dropItems.add(dropItem5);
        dropItems.add(dropItem6);
        dropItems.add(dropItem7);
        dropItems.add(dropItem8);
        dropItems.add(dropItem9);
    }

    /**
     * Runs after the van arrives: waits 1 second, slides the shutter up, then shows the hay stack
     * prompt and starts the hint animation.
     */
    private void openShutter() {
        Animation zoom = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low);
        Animation a = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                vanShutter.startAnimation(a);
            }
        }, 1000);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                vanShutter.setVisibility(View.GONE);
                // The zoom pulse on the hay stack frame draws attention to it; boom clears it when
                // the stack is tapped.
                hayStackFrame.startAnimation(zoom);
                // Until this point the stack was disabled by setUpgame, so taps during the van's
                // arrival do nothing.
                hayStack.setEnabled(true);
                mediaPlayer.playSound(R.raw.help_the_dog_to_fill_the_food_truck);
                hintImage.setVisibility(View.VISIBLE);
                hintImage.setImageResource(R.drawable.hint_anim_list);
                // The cast works only while hint_anim_list is an animation-list drawable; any
                // other drawable type throws ClassCastException here.
                AnimationDrawable animationDrawable = (AnimationDrawable) hintImage.getDrawable();
                animationDrawable.start();
            }

            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.random_effect_sparkle);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Finds the first pool entry whose tag equals name and plays its sound; with no match nothing
     * is played.
     */
    private void playObjectSound(String name) {
        for (int i = 0; i < itemList.size(); i++) {
            if (((Fruits) itemList.get(i)).getTag().equals(name)) {
                mediaPlayer.playSound(((Fruits)  itemList.get(i)).getSound_id());
                Log.d("ANIMATION_TEST", "playing...");
                break;

            }
        }
    }

    /**
     * Prepares one game: resets the index, restores the hay stack and drag item, fills the nine
     * targets and picks the first item to drag.
     */
    private void setUpgame() {
        currentIndex = 0;
        hayStack.setVisibility(View.VISIBLE);
        dragItem.setVisibility(View.VISIBLE);
        hayStack.setImageResource(R.drawable.hay_stack_1);
        // Disabled until openShutter re-enables it, so the stack can't be tapped while the van is
        // still moving.
        hayStack.setEnabled(false);

        // Shuffling the whole pool first means the nine foods read below differ from game to game.
        Collections.shuffle(itemList);
        selectedItems = com.google.android.gms.internal.firebase_auth_api.GameUtils.shuffleAndNewList(dropItems);
        // Appends the first nine shuffled pool entries to selectedItems.
        for (int i = 0; i < 9; i++) {
            selectedItems.add((Fruits) itemList.get(i));
        }
        // Target j takes the image and tag of selectedItems entry j; that tag is what actionDrop
        // compares against the dragged item's tag.
        for (int j = 0; j < 9; j++) {
            ((ImageView) dropItems.get(j)).setImageResource(((Fruits) selectedItems.get(j)).getId());
            ((ImageView) dropItems.get(j)).setTag(((Fruits) selectedItems.get(j)).getTag());
        }
        // Reshuffling after the targets are filled makes the drag order differ from the on-screen
        // target order.
        Collections.shuffle(selectedItems);
        // dragItem shows entry 0 first; actionDrop advances it through entries 1 to 8.
        dragItem.setImageResource(((Fruits) selectedItems.get(currentIndex)).getId());
        dragItem.setTag(((Fruits) selectedItems.get(currentIndex)).getTag());
        // All targets start greyed with a tint; actionDrop removes the tint from a target once its
        // food is placed.
        for (int j = 0; j < 9; j++) {
            ImageViewCompat.setImageTintList((ImageView) dropItems.get(j), ColorStateList.valueOf(getResources().getColor(R.color.light_grey)));
        }
    }

    /**
     * setUpgame runs first so the van arrives with the new targets already in place.
     */
    private void startGame() {
        setUpgame();
        Van_moveIn();

    }

    /**
     * Drives the van in from 2500 pixels to the left over 6 seconds, then after 300 ms re-enables
     * the dog and opens the shutter.
     */
    private void Van_moveIn() {
        dogImage.setEnabled(false);
        dogImage.setImageResource(R.drawable.dog_tongue);
        Animation a = AnimationUtils.loadAnimation(this, R.anim.move_updown_low);
        // Mirror of Van_moveOut: from -2500 to the resting position.
        Animation b = new TranslateAnimation(-2500, 0, 0, 0);
        b.setDuration(6000);
        vanLayout.startAnimation(b);
        b.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                mediaPlayer.playSound(R.raw.car_anim);
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dogImage.setEnabled(true);
                        dogImage.setImageResource(R.drawable.dog_1);
                        vanBody.clearAnimation();
                        runOpenShutter(FruitTruckActivity.this);
                    }
                }, 300);

            }

            @Override
            public void onAnimationStart(Animation animation) {
                // Visible again here because Van_moveOut left the van INVISIBLE at the end of the
                // previous round.
                vanLayout.setVisibility(View.VISIBLE);
                vanBody.startAnimation(a);
                // The tractor sound is delayed 500 ms after the slide begins.
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mediaPlayer.playSound(R.raw.tractor_anim);
                    }
                }, 500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Saves the progress of the current, possibly partial, round before closing; score and
     * correctCount are not reset here.
     */
    @Override
    public void onBackPressed() {
        scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.f_quiz), false);
        this.finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Routes taps by view id; views not listed fall through with no effect.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                animateClick(view);
                mediaPlayer.playSound(R.raw.click);
                onBackPressed();
                break;
            case R.id.lock:
                // The Game_Name extra tells the subscription screen which game sent the user
                // there.
                Intent f = new Intent(this, SubscriptionActivity.class);
                f.putExtra("Game_Name", "Food_FoodTruck");
                startActivity(f);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;
            case R.id.sun:
                animateSun();
                break;
            case R.id.dog:
                mediaPlayer.playSound(R.raw.dog_anim);
                dog_woof();
                break;
            case R.id.hay_stack:
                boom();
                break;
            default:
                break;
        }
    }

    /**
     * Sets up the layout, player, database helper and score saver, then starts the first game; any
     * exception during setup leaves through onBackPressed.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Window features have to be requested before content is set, which setContentView below
        // does.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Guarded so sp is only created once for this instance.
        if (sp == null)
            sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        try {
            setContentView(R.layout.activity_fruit_truck);
            Utils.hideStatusBar(this);
            mediaPlayer = MyMediaPlayer.getInstance(this);
            DataBaseHelper.getInstance(this);
            scoreUpdater = new ScoreUpdater(this);
            fromReward = getIntent().getBooleanExtra("FromReward", false);
            initIds();
            initList();
            // startGame needs the views from initIds and the lists from initList, hence this
            // order.
            startGame();
        } catch (Exception e) {
            onBackPressed();
        }
    }

    @Override
    public final void onPause() {
        // Stopping the shared player keeps game sounds from continuing after the screen is left.
        super.onPause();
        mediaPlayer.StopMp();
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        // Checked on every resume, so returning from the subscription screen after subscribing
        // removes the lock at once.
        if (fromReward || sp.getIsSubscribed(getApplicationContext()))
            lockLayout.setVisibility(View.GONE);
    }

    /**
     * Focus changes can bring the system bars back, so they are hidden again here as well as in
     * onResume.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public void actionDragStarted(View image, View drag, DragEvent event) {

    }

    /**
     * Decides a drop by comparing trimmed tags of the dragged item and the target; a match
     * advances the round, a mismatch costs a point.
     */
    @Override
    public void actionDrop(View dropped, View drag, DragEvent event) {
        // A null drag view means there is nothing to compare, and the drop is ignored.
        if (drag != null) {
            StringBuilder msg = new StringBuilder();
            AlphaCollectionHelper.logTagPair(drag, msg, " : ", dropped, "DRAG_TEST");
            try {
                // Tags are compared as trimmed strings; a null tag on either view throws and lands
                // in the catch below.
                String tag = drag.getTag().toString().trim();
                if (tag.equals(dropped.getTag().toString().trim())) {
                    drag.setVisibility(View.INVISIBLE);
                    // Clearing the tint reveals the target's food in full colour as the sign that
                    // it is filled.
                    ImageViewCompat.setImageTintList((ImageView) dropped, null);
                    score++;
                    correctCount++;
                    mediaPlayer.playSound(R.raw.drag_right);
                    dog_laugh();
                    currentIndex++;
                    // After the ninth correct drop currentIndex is 9: the round is saved, counters
                    // are reset and the van leaves after a 1 second pause.
                    if (currentIndex == 9) {
                        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.f_quiz), false);
                                score = 0;
                                correctCount = 0;
                                currentIndex = 0;
                                runCloseShutter(FruitTruckActivity.this);
                            }
                        }, 1000);
                    } else {
                        // Otherwise the hay stack returns with its pulse and dragItem takes the
                        // next food, so the child taps the stack again before dragging.
                        Animation zoom = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low);
                        hayStack.setVisibility(View.VISIBLE);
                        hayStack.setImageResource(R.drawable.hay_stack_1);
                        dragItem.setImageResource(((Fruits) selectedItems.get(currentIndex)).getId());
                        dragItem.setTag(((Fruits) selectedItems.get(currentIndex)).getTag());
                        hayStackFrame.startAnimation(zoom);
                        dragItem.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A wrong target leaves the item available: it is shown again and currentIndex
                    // is unchanged.
                    score--;
                    drag.setVisibility(View.VISIBLE);
                    mediaPlayer.playSound(R.raw.drag_wrong);
                    dog_sad();
                }
            } catch (Exception e) {
                // Exceptions from the comparison are caught and passed to
                // GameUtils.appendAndLogError, so a bad drop does not end the activity.
                com.google.android.gms.internal.firebase_auth_api.GameUtils.appendAndLogError(e, new StringBuilder("error: "), "DRAG_TEST");
            }
        }
    }

    /**
     * Covers drops that no target accepted, for example a release outside every target.
     */
    @Override
    public void actionDragEnded(final View dropped, final View drag, final DragEvent event) {
        // Posted to the view so the check runs on a later pass of the main thread instead of
        // inside the drag-ended dispatch.
        dropped.post(new Runnable() {
            @Override
            public void run() {
                // getResult is false when no listener accepted the drop; then dragItem is made
                // visible again so it can be retried.
                if (dropEventNotHandled(event) && drag != null) {
                    drag.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Inverts DragEvent.getResult so callers read as "not handled".
     */
    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }

    // Static entry points used by the animation and drag callbacks.
    public static void runVanMoveOut(FruitTruckActivity activity) {
        activity.Van_moveOut();
    }

    public static void runCloseShutter(FruitTruckActivity activity) {
        activity.closeShutter();
    }

    public static boolean isDropEventNotHandled(FruitTruckActivity activity, DragEvent event) {
        return activity.dropEventNotHandled(event);
    }

    public static void runOpenShutter(FruitTruckActivity activity) {
        activity.openShutter();
    }

    public static void runStartGame(FruitTruckActivity activity) {
        activity.startGame();
    }

    /**
     * Pressing the drag item plays the sound of the food whose tag it currently carries.
     */
    @Override
    public void actionTouchDown(View view, MotionEvent event) {
        playObjectSound(view.getTag().toString().trim());
    }

    @Override
    public void actionTouchMove(View view, MotionEvent event) {

    }

    @Override
    public void actionTouchUp(View view, MotionEvent event) {

    }
}
