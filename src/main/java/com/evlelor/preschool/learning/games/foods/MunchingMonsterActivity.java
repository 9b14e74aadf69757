/*
 * Runs a preschool feeding game in which a monster shows a food in its thought bubble, and the
 * child drags the matching one of three foods onto it. The flow is a loop of animations:
 * startStory drops the monster in and sets up the first round, and tapping the door reveals the
 * foods. Each correct drop plays eating and recolouring, grows the monster and closes the door on
 * a fresh round. After six feeds goToSleep saves the session, shrinks and lifts the monster away,
 * and startStory begins again. The shared fields that tie these timed steps together are sizeStep,
 * streak, sessionScore and the tags on the views.
 */
package com.evlelor.preschool.learning.games.foods;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.database.Cursor;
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
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.GameHelpers;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.colors.Monster;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.games.sinkandfloat.SinkAndFloatActivity.MyBounceInterpolator;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Listens for clicks on the back button, door, monster and lock overlay; drag input reaches it
 * through the inner MyTouchListener and MyDragListener.
 */
public class MunchingMonsterActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView backButton;
    public LinearLayout lockLayout;
    public FrameLayout monsterView;
    public ImageView monsterBody1,monsterBody2,monsterFace,zzzView;
    public ImageView item1View,item2View,item3View;
    public ImageView shadowView;
    public ImageView doorView;
    public ImageView thoughtBubble;
    public  ImageView hintView;
    public View layerView;
    public MyMediaPlayer mediaPlayer;
    /**
     * Posts the delayed steps of each animation sequence; onBackPressed clears it and sets it to
     * null when the screen closes.
     */
    public Handler handler;
    /**
     * Goes up on each correct drop and down on each wrong one, so it can go below zero; it is
     * reset only after a saved six-feed session.
     */
    public int streak=0;
    /**
     * Counts correct drops since the last save; it is passed to the score updater on sleep and on
     * back.
     */
    public int sessionScore;
    /**
     * Food pool that setUpGame shuffles each round; its first three entries become the round's
     * target and two other choices.
     */
    public ArrayList<FoodItem> foodItems;
    /**
     * True when the launching intent carried "FromReward"; onResume then hides the lock overlay
     * whatever the subscription state.
     */
    public boolean fromReward;
    public ArrayList<Monster> monsters;
    /**
     * Counts feeds in the current cycle, from 0 to 6, and sets the monster's scale as 0.5 +
     * sizeStep * 0.1; goToSleep also reuses it as a shrink counter.
     */
    public int sizeStep=0;
    public DataBaseHelper dataBaseHelper;
    public ScoreUpdater scoreUpdater;
    public ArrayList<Games> games;
    private SharedPreference sp;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this call comes ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_munching_monster);

        Utils.hideStatusBar(this);

        // Bound to the main looper because every posted runnable changes views.
        handler=new Handler(Looper.getMainLooper());
        mediaPlayer= MyMediaPlayer.getInstance(this);

        if(sp ==null)
            sp =new SharedPreference("name_is_subscribed","key_is_subscribed");

        dataBaseHelper= DataBaseHelper.getInstance(this);
        scoreUpdater=new ScoreUpdater(this);

        // Read once here; onResume checks the cached value each time the screen returns.
        fromReward = getIntent().getBooleanExtra("FromReward", false);
        // The order matters: startStory needs the views found by initIds and the filled food list
        // from initList, because setUpGame reads entries 0 to 2.
        initIds();
        initList();
        startStory();
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        // The lock overlay is only ever hidden here, never shown again, so it keeps whatever
        // visibility the layout gives it until one of these two conditions holds.
        if (fromReward || sp.getIsSubscribed(getApplicationContext()))
            lockLayout.setVisibility(View.GONE);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Applies the same bar hiding as onResume each time focus changes, so the bars stay hidden
        // after focus comes back.
        HideNavigation.hideBackButtonBar(this);
    }

    // Initialize all the views of the screen
    private void initIds() {
        backButton = findViewById(R.id.back);
        monsterView = findViewById(R.id.monster);
        layerView = findViewById(R.id.layer);
        lockLayout = findViewById(R.id.lock);
        zzzView = findViewById(R.id.zzz);
        monsterBody1 = findViewById(R.id.monster_body1);
        monsterBody2 = findViewById(R.id.monster_body2);
        monsterFace = findViewById(R.id.monster_face);
        shadowView=findViewById(R.id.shadow);
        item1View = findViewById(R.id.item1);
        item2View = findViewById(R.id.item2);
        item3View = findViewById(R.id.item3);
        thoughtBubble = findViewById(R.id.thought);
        doorView = findViewById(R.id.door);
        hintView=findViewById(R.id.hint);

        // Each food view gets its own listener instance, and a drag can only start from a view
        // that is enabled at the time it is touched.
        item1View.setOnTouchListener(new MyTouchListener());
        item2View.setOnTouchListener(new MyTouchListener());
        item3View.setOnTouchListener(new MyTouchListener());
        // Only the monster has a drag listener, so it is the only view that reacts to enter, exit
        // and drop events.
        monsterView.setOnDragListener(new MyDragListener());

        backButton.setOnClickListener(this);
        doorView.setOnClickListener(this);
        monsterView.setOnClickListener(this);
        lockLayout.setOnClickListener(this);
    }

    // Create List to store all the Related items on the basis of color code.
    private void initList() {
        monsters = new ArrayList<>();
        foodItems = new ArrayList<>();
        // The second argument is the colour code; getMonster finds a body picture by this code,
        // and it must match the codes given to the food items below.
        monsters.add(new Monster(R.drawable.monster_blue, 1));
        monsters.add(new Monster(R.drawable.monster_brown, 2));
        monsters.add(new Monster(R.drawable.monster_green, 3));
        monsters.add(new Monster(R.drawable.monster_orange, 4));
        monsters.add(new Monster(R.drawable.monster_pink, 5));
        monsters.add(new Monster(R.drawable.monster_purple, 6));
        monsters.add(new Monster(R.drawable.monster_red, 7));
        monsters.add(new Monster(R.drawable.monster_yellow, 8));
        monsters.add(new Monster(R.drawable.monster_color_anim, 9));



        //Blue Food Items
        AlphaCollectionHelper.addFoodItem(R.drawable.blue_berries, 1,"food0", foodItems);
        // Each call registers a picture, colour code and tag into foodItems; the tags are all
        // different, so only the target's own view can match the monster's tag on a drop.
        AlphaCollectionHelper.addFoodItem(R.drawable.blue_macaroon, 1,"food43", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.blue_cupcake, 1,"food44", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.blue_gummy, 1,"food45", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.blue_icecream, 1,"food46", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.blue_donut, 1,"food47", foodItems);


        //brown food items
        AlphaCollectionHelper.addFoodItem(R.drawable.brown_bread, 2,"food1", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.brown_chocolate, 2,"food2", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.brown_coffee, 2,"food3", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.brown_cookie, 2,"food4", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.brown_donut, 2,"food5", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.brown_nut, 2,"food6", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.s_veg4, 2,"food7", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.s_veg12, 2,"food8", foodItems);

// green item
        AlphaCollectionHelper.addFoodItem(R.drawable.green_apple, 3,"food9", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.green_coconut, 3,"food10", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.s_fruit5, 3,"food11", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.s_veg5, 3,"food12", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.s_veg6, 3,"food13", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.s_veg9, 3,"food14", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.s_veg13, 3,"food15", foodItems);

// Orange items
        AlphaCollectionHelper.addFoodItem(R.drawable.orange_carrot, 4,"food16", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.orange_orange, 4,"food17", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.orange_pumpkin, 4,"food18", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.s_veg15, 4,"food19", foodItems);

// pink item
        AlphaCollectionHelper.addFoodItem(R.drawable.pink_candy, 5,"food20", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.pink_cottoncandy, 5,"food21", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.s_fruit7, 5,"food22", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.s_veg3, 5,"food23", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.pink_jelly, 5,"food48", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.pink_icecream, 5,"food49", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.pink_cake, 5,"food50", foodItems);

// purple items
        AlphaCollectionHelper.addFoodItem(R.drawable.purple_eggplant, 6,"food24", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.purple_grape, 6,"food25", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.s_fruit8, 6,"food26", foodItems);

 //        red items
        AlphaCollectionHelper.addFoodItem(R.drawable.red_fruit, 7,"food27", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.red_juice, 7,"food28", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.red_tomato, 7,"food29", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.s_fruit1, 7,"food30", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.s_fruit6, 7,"food31", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.s_fruit10, 7,"food32", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.s_fruit11, 7,"food33", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.s_veg8, 7,"food34", foodItems);


// yellow items
        AlphaCollectionHelper.addFoodItem(R.drawable.yellow_pineapple, 8,"food35", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.yellow_cheese, 8,"food36", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.yellow_banana, 8,"food37", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.s_fruit12, 8,"food38", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.s_fruit14, 8,"food39", foodItems);

        // color code 9 items
        AlphaCollectionHelper.addFoodItem(R.drawable.item_i_1, 9,"food40", foodItems);
        // Code 9 items pair with the animated monster, which changeColor handles on its own
        // branch.
        AlphaCollectionHelper.addFoodItem(R.drawable.item_i_3, 9,"food41", foodItems);
        AlphaCollectionHelper.addFoodItem(R.drawable.item_i_6, 9,"food42", foodItems);


    }

    /**
     * This method sets up the game when called.
     */
    private void setUpGame() {
        // Shuffling in place makes entry 0 the target and entries 1 and 2 the distractors; the
        // list needs at least three items. Distractors may share the target's colour, because a
        // drop is judged by food tag rather than by colour.
        Collections.shuffle(foodItems);
        // The colour code is stored as a string and later parsed back with Integer.parseInt in the
        // drop handler to choose the new body colour.
        monsterView.setTag(R.id.color_code, String.valueOf(foodItems.get(0).getColor_code()));
        monsterView.setTag(R.id.tag, foodItems.get(0).getFood_tag());
        // The bubble shows the same picture as the target food, which is how the child knows what
        // to feed.
        thoughtBubble.setImageResource(foodItems.get(0).getPicture());
        // The random value picks which slot holds the target: case 0 puts it in item1, case 1 in
        // item2 and case 2 in item3, and the other two entries fill the remaining slots.
        switch (getRandom(3)) {
            case 0:
                item1View.setImageResource(foodItems.get(0).getPicture());
                item1View.setTag(R.id.color_code, String.valueOf(foodItems.get(0).getColor_code()));
                item1View.setTag(R.id.tag, foodItems.get(0).getFood_tag());
                item2View.setImageResource(foodItems.get(1).getPicture());
                item2View.setTag(R.id.color_code, String.valueOf(foodItems.get(1).getColor_code()));
                item2View.setTag(R.id.tag, foodItems.get(1).getFood_tag());
                item3View.setImageResource(foodItems.get(2).getPicture());
                item3View.setTag(R.id.color_code, String.valueOf(foodItems.get(2).getColor_code()));
                item3View.setTag(R.id.tag, foodItems.get(2).getFood_tag());
                break;
            case 1:
                item2View.setImageResource(foodItems.get(0).getPicture());
                item2View.setTag(R.id.color_code, String.valueOf(foodItems.get(0).getColor_code()));
                item2View.setTag(R.id.tag, foodItems.get(0).getFood_tag());
                item1View.setImageResource(foodItems.get(1).getPicture());
                item1View.setTag(R.id.color_code, String.valueOf(foodItems.get(1).getColor_code()));
                // Some branches wrap the tag in String.valueOf and others store it directly; the
                // drop check compares toString().trim() on both sides, so either form matches.
                item1View.setTag(R.id.tag, String.valueOf(foodItems.get(1).getFood_tag()));
                item3View.setImageResource(foodItems.get(2).getPicture());
                item3View.setTag(R.id.color_code, String.valueOf(foodItems.get(2).getColor_code()));
                item3View.setTag(R.id.tag, String.valueOf(foodItems.get(2).getFood_tag()));
                break;
            case 2:
                item3View.setImageResource(foodItems.get(0).getPicture());
                item3View.setTag(R.id.color_code, String.valueOf(foodItems.get(0).getColor_code()));
                item3View.setTag(R.id.tag, String.valueOf(foodItems.get(0).getFood_tag()));
                item2View.setImageResource(foodItems.get(1).getPicture());
                item2View.setTag(R.id.color_code, String.valueOf(foodItems.get(1).getColor_code()));
                item2View.setTag(R.id.tag, String.valueOf(foodItems.get(1).getFood_tag()));
                item1View.setImageResource(foodItems.get(2).getPicture());
                item1View.setTag(R.id.color_code, String.valueOf(foodItems.get(2).getColor_code()));
                item1View.setTag(R.id.tag, String.valueOf(foodItems.get(2).getFood_tag()));
                break;
        }
        Log.d("TAG_CHECK", "monster: " + monsterView.getTag(R.id.tag));
        Log.d("TAG_CHECK", "obj1: " + item1View.getTag(R.id.tag) + " obj2: " + item2View.getTag(R.id.tag) + " obj3: " + item3View.getTag(R.id.tag));
    }

    private void monsterEating(int color_code) {
        // Starts the frame animation right after setting it, because the cast depends on the
        // drawable being an AnimationDrawable.
        monsterFace.setImageResource(R.drawable.monster_eating_anim);
        ((AnimationDrawable) monsterFace.getDrawable()).start();
        mediaPlayer.playSound(R.raw.chewing_food);
        // At 1000 ms the face turns happy; at 1700 ms it goes back to idle and the recolouring
        // starts, so changeColor always runs after the chewing sound has begun.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                monsterFace.clearAnimation();
                monsterFace.setImageResource(R.drawable.monster_happy);
            }
        }, 1000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                monsterFace.setImageResource(R.drawable.monster_idle);
                // Uses the monster's colour code, which is the code of the food just eaten.
                changeColor(color_code);
            }
        }, 1000 + 700);
    }


    private void changeColor(final int col_code) {

        // Taps on the monster are blocked until the 1 s grow animation below ends, so the bounce
        // from touchMonsterAnim cannot overlap it.
        monsterView.setEnabled(false);
        // monsterBody2 is an overlay that carries the new colour while the base layer body1 still
        // shows the old one.
        monsterBody2.setImageResource(getMonster(col_code).getPicture());
        monsterFace.setImageResource(R.drawable.monster_surprised_anim);
        ((AnimationDrawable) monsterFace.getDrawable()).start();
        mediaPlayer.playSound(R.raw.kid_woah);
        // Code 9 plays an animated body on the base layer with chimes, then returns to the white
        // body after 2000 ms instead of keeping the colour.
        if (col_code == 9) {
            monsterBody1.setImageResource(getMonster(col_code).getPicture());
            ((AnimationDrawable) monsterBody1.getDrawable()).start();
            mediaPlayer.playSound(R.raw.chimes);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    monsterBody1.setImageResource(R.drawable.monster_white);
                    monsterFace.setImageResource(R.drawable.monster_idle);
                }
            }, 2000);
        } else {
            // A 2 s blink on the overlay; when it ends the base layer takes the new colour and the
            // overlay is hidden, so only one body layer stays visible.
            Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
            a.setDuration(2000);
            monsterBody2.startAnimation(a);
            a.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    monsterBody1.setImageResource(getMonster(col_code).getPicture());
                    monsterBody2.setVisibility(View.INVISIBLE);
                    monsterFace.setImageResource(R.drawable.monster_idle);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        // A 1.0 to 1.1 pulse around the monster's centre; the monster and its shadow share one
        // Animation object, so they move together.
        Animation anim=new ScaleAnimation(1.0f,1.1f,1.0f,1.1f,monsterView.getWidth() / 2,monsterView.getHeight() / 2);
        anim.setDuration(1000);
        monsterView.startAnimation(anim);
        shadowView.startAnimation(anim);

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // sizeStep is raised 3000 ms after the drop, later than this 2700 ms point, so it
                // still holds the count before this feed. For example, the 1st feed keeps 0.5, the
                // 2nd reaches 0.6, and the 6th reaches 0.5 + 5 * 0.1 = 1.0.
                float scale = 0.5f + sizeStep * 0.1f;
                monsterView.setScaleX(scale);
                monsterView.setScaleY(scale);
                shadowView.setScaleX(scale);
                shadowView.setScaleY(scale);
                monsterView.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    @Override
    public void onBackPressed() {
        // The current session is saved even when it is cut short, with whatever feeds and streak
        // it has so far.
        scoreUpdater.saveToDataBase(sessionScore,streak,getString(R.string.f_munch_monster),false);
        // Removing every pending callback stops the delayed round, door and sleep steps from
        // running after the activity finishes.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        mediaPlayer.StopMp();
        finish();
        // Sets the exit transition only, with no enter animation for the screen underneath.
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onClick(View v) {
        // Any playing sound stops before each click is handled, so the click sound that follows is
        // not mixed with it.
        mediaPlayer.StopMp();
        switch (v.getId()) {
            case R.id.back:
                // The bounce starts before finish() so it is queued on the view while the
                // slide-out transition runs.
                animateClick(v);
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
                break;
            case R.id.door:
                mediaPlayer.playSound(R.raw.click);
                doorOpen(true);
                break;
            case R.id.lock:
                // Opens the subscription screen, tagged with this game's name as an extra; this
                // screen stays open beneath it.
                Intent intent = new Intent(this,SubscriptionActivity.class);
                intent.putExtra("Game_Name","Food_MunchMonster");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;
            case R.id.monster:
                touchMonsterAnim();
        }
    }

    private void touchMonsterAnim() {
        // A 2 s zoom with a bounce interpolator, MyBounceInterpolator(0.3, 30), for a tap on the
        // monster; the monster stays disabled until it ends so taps cannot restart it.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        anim.setDuration(2000);
        anim.setInterpolator(new MyBounceInterpolator(0.3, 30));
        monsterView.setEnabled(false);
        monsterView.startAnimation(anim);
        shadowView.startAnimation(anim);
        monsterFace.setImageResource(R.drawable.monster_happy);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.laugh_giggle);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                monsterView.setEnabled(true);
                // Picks the face from the bubble: if a target is showing the monster goes back to
                // thinking, otherwise to idle.
                if (thoughtBubble.getVisibility() == View.VISIBLE)
                    monsterFace.setImageResource(R.drawable.monster_thinking);
                else
                    monsterFace.setImageResource(R.drawable.monster_idle);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    private void doorOpen(boolean isOpen) {
        // The door is disabled during either animation and re-enabled at its end, so a second tap
        // cannot start another open or close.
        hintView.setVisibility(View.GONE);
        doorView.setEnabled(false);
        if (isOpen) {
            Animation doorOpen = AnimationUtils.loadAnimation(this, R.anim.door_open);
            doorView.startAnimation(doorOpen);
            doorOpen.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The foods appear as the door starts opening, even the one hidden by the last
                    // correct drop, but they only become draggable when the animation ends.
                    item1View.setVisibility(View.VISIBLE);
                    item2View.setVisibility(View.VISIBLE);
                    item3View.setVisibility(View.VISIBLE);
                    mediaPlayer.playSound(R.raw.colortouch7);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    //Enable dragging the food items
                    setEnableAll(true);
                    doorView.setVisibility(View.GONE);
                    thoughtBubble.setVisibility(View.VISIBLE);
                    mediaPlayer.playSound(R.raw.wordpop);
                    monsterFace.setImageResource(R.drawable.monster_thinking);
                    // Opening lets the door take a click again, though it is now hidden until the
                    // next round closes it.
                    doorView.setEnabled(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            // Closing shows the door and ends with setUpGame, so the next round's foods and target
            // are assigned once the door is shut.
            Animation doorClose = AnimationUtils.loadAnimation(this, R.anim.door_close);
            doorView.startAnimation(doorClose);
            doorClose.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    doorView.setVisibility(View.VISIBLE);
                    mediaPlayer.playSound(R.raw.colortouch7);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    setUpGame();
                    doorView.setEnabled(true);
                    // The hint animation comes back each round to prompt another tap on the door.
                    hintView.setVisibility(View.VISIBLE);
                    ((AnimationDrawable)hintView.getDrawable()).start();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    private void setEnableAll(boolean enable) {
        // Android calls a view's touch listener only while the view is enabled, so this turns
        // dragging of the three foods on and off.
        item1View.setEnabled(enable);
        item2View.setEnabled(enable);
        item3View.setEnabled(enable);
    }

    private void startStory() {
        // Resets the scene for a new cycle: the monster and bubble are hidden, the overlay body is
        // hidden and the door is shown but not tappable.
        monsterView.setVisibility(View.INVISIBLE);
        thoughtBubble.setVisibility(View.INVISIBLE);
        doorView.setVisibility(View.VISIBLE);
        monsterBody2.setVisibility(View.INVISIBLE);
        hintView.setVisibility(View.INVISIBLE);
        // The door stays disabled until the jelly animation ends, so the foods cannot be revealed
        // while the monster is still arriving.
        doorView.setEnabled(false);

        // sizeStep is 0 on each call here, so the monster and shadow start at scale 0.5.
        float scale = 0.5f + sizeStep * 0.1f;
        monsterView.setScaleX(scale);
        monsterView.setScaleY(scale);
        shadowView.setScaleX(scale);
        shadowView.setScaleY(scale);


        //Set colors and pics
        monsterBody1.setImageResource(R.drawable.monster_white);
        // Starting the cycle on the white body and preparing a round here means a target is
        // already set when the door is first opened.
        setUpGame();
        // Drops the monster from 2000 px above into place over 1300 ms while the shadow zooms over
        // the same span.
        Animation popupAnim = new TranslateAnimation(0,0,-2000,0);
        popupAnim.setDuration(1300);
        final Animation jelly = AnimationUtils.loadAnimation(this, R.anim.jelly);
        jelly.setInterpolator(new MyBounceInterpolator(0.3, 30));
        //Pop up the monster
        monsterView.startAnimation(popupAnim);
        monsterView.setEnabled(false);
        Animation zoomAnim=AnimationUtils.loadAnimation(this,R.anim.zoom);
        zoomAnim.setDuration(1300);
        shadowView.startAnimation(zoomAnim);
        popupAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                monsterView.setVisibility(View.VISIBLE);
                // The jelly starts 1150 ms after the drop begins, shortly before the 1300 ms drop
                // ends, so the wobble overlaps the landing.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        monsterView.startAnimation(jelly);
                    }
                }, 1150);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        jelly.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.random_twitch);
                mediaPlayer.playSound(R.raw.feed_the_hungry_jelly_monsters);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hintView.setVisibility(View.VISIBLE);
                ((AnimationDrawable)hintView.getDrawable()).start();
                // Only after the intro has fully played can the door be tapped and the monster
                // touched.
                doorView.setEnabled(true);
                monsterView.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void animateClick(View v) {
        Animation animBounce = AnimationUtils.loadAnimation(this,
                R.anim.bounce_low);
        // The bounce runs for only 100 ms so it shows before onBackPressed closes the screen.
        animBounce.setDuration(100);
        v.startAnimation(animBounce);
    }

    // Call this method when the monster is full and
    // wants to go to sleep.
    private void goToSleep() {
        // Runs about 1000 ms after the sixth feed, once the score has been saved and the counters
        // cleared; the monster stays disabled through sleeping and leaving.
        monsterView.setEnabled(false);
        Animation doorClose = AnimationUtils.loadAnimation(this, R.anim.door_close);
        doorView.startAnimation(doorClose);
        // The door stays disabled from here through monsterGoesUp until the next intro's jelly
        // animation ends.
        doorView.setEnabled(false);
        doorView.setVisibility(View.VISIBLE);
        // Cleared so the repeat handler below can count shrink steps from zero.
        sizeStep=0;
        final Animation scaleAnim=new ScaleAnimation(1.0f,0.85f,1.0f,0.85f,monsterView.getWidth() / 2,monsterView.getHeight() / 2);
        scaleAnim.setDuration(2000);
        // A repeat count of 3 gives four runs of 2000 ms, with the shrink steps applied on each
        // repeat.
        scaleAnim.setRepeatCount(3);
        monsterFace.setImageResource(R.drawable.monster_burp_anim);
        ((AnimationDrawable) monsterFace.getDrawable()).start();
        mediaPlayer.playSound(R.raw.burp);
        // The 1500 ms wait lets the burp animation and sound play before the sleep animation
        // starts.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                monsterView.startAnimation(scaleAnim);
            }
        }, 1500);
        scaleAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The layer view and the zzz animation stay visible for the whole sleep and are
                // hidden when it ends.
                layerView.setVisibility(View.VISIBLE);
                zzzView.setVisibility(View.VISIBLE);
                ((AnimationDrawable) zzzView.getDrawable()).start();
                monsterFace.setImageResource(R.drawable.monster_sleeping_anim);
                ((AnimationDrawable) monsterFace.getDrawable()).start();
                mediaPlayer.playSound(R.raw.sleepsnoring);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                zzzView.setVisibility(View.GONE);
                layerView.setVisibility(View.GONE);
                monsterFace.setImageResource(R.drawable.monster_idle);
                // Sets a fixed 0.5 scale before leaving, the same value startStory sets again.
                monsterView.setScaleX(0.5f);
                monsterView.setScaleY(0.5f);
                shadowView.setScaleX(0.5f);
                shadowView.setScaleY(0.5f);
                monsterGoesUp();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                monsterFace.setImageResource(R.drawable.monster_sleeping_anim);
                ((AnimationDrawable) monsterFace.getDrawable()).start();
                mediaPlayer.playSound(R.raw.sleepsnoring);
                // Each repeat shrinks the monster by 0.2: after repeats 1, 2 and 3, sizeStep is 1,
                // 2 and 3 and the scale is 0.8, 0.6 and 0.4.
                sizeStep++;
                float scale = 1.0f - sizeStep * 0.2f;
                monsterView.setScaleX(scale);
                monsterView.setScaleY(scale);
                shadowView.setScaleX(scale);
                shadowView.setScaleY(scale);
            }
        });
    }

    private void SadMonster() {
        // The current sound stops so the refusal sound is heard alone; the face returns to
        // thinking after the 2 s shake, because the round is still open.
        mediaPlayer.StopMp();
        monsterFace.setImageResource(R.drawable.monster_no_eating2);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.shake);
        anim.setDuration(2000);
        monsterFace.startAnimation(anim);
        mediaPlayer.playSound(R.raw.mm_mm);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                monsterFace.setImageResource(R.drawable.monster_thinking);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void monsterGoesUp() {
        monsterView.setEnabled(false);
        // Moves the monster 2000 px up over 2 s while the shadow zooms out, mirroring the drop-in
        // from startStory.
        Animation anim=new TranslateAnimation(0,0,0,-2000);
        anim.setDuration(2000);
        monsterView.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Animation anim= AnimationUtils.loadAnimation(MunchingMonsterActivity.this, R.anim.zoom_out);
                anim.setDuration(2000);
                shadowView.startAnimation(anim);
                mediaPlayer.playSound(R.raw.random_anim_boing);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // sizeStep is cleared again because goToSleep's repeats left it at 3, and
                // startStory reads it for the starting scale.
                sizeStep=0;
                startStory();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private int getRandom(int range) {
        // The value from this call chooses the target slot in setUpGame, whose switch covers the
        // values 0, 1 and 2.
        return GameHelpers.randomIndex(range);
    }

    private void playRandomMonsterSound() {
        switch (GameHelpers.randomIndex(7)) {
            case 0:
                mediaPlayer.playSound(R.raw.monster1);
                break;
            case 1:
                mediaPlayer.playSound(R.raw.monster2);
                break;
            case 2:
                mediaPlayer.playSound(R.raw.monster3);
                break;
            case 3:
                mediaPlayer.playSound(R.raw.monster4);
                break;
            case 4:
                mediaPlayer.playSound(R.raw.monster5);
                break;
            case 5:
                mediaPlayer.playSound(R.raw.monster6);
                break;
            case 6:
                mediaPlayer.playSound(R.raw.monster7);
                break;
            default:
                mediaPlayer.playSound(R.raw.monster8);
        }
    }

    private Monster getMonster(int col_code) {
        // Scans the whole list and returns the last monster with the given code, or null if none
        // matches.
        Monster m = null;
        for (int i = 0; i < monsters.size(); i++) {
            if (monsters.get(i).getCol_code() == col_code) {
                m = monsters.get(i);
            }
        }
        return m;
    }

    /**
     * This method saves the score to the database.
     *
     * @param score This is the score to be saved.
     */
    private void saveToDataBase(int score){
        if (games == null || games.isEmpty())
            games = getGameData(getString(R.string.f_munch_monster));
        int profile_id = sp.getSelectedProfile(this);
        for (int i=0;i<games.size();i++){
            String category= getString(games.get(i).getCategory());
            ReportData rdata = getReportData(category);
            if (rdata == null)
                dataBaseHelper.insertDataReport(category, 1, score, profile_id, false);
            else{
                score = score + rdata.getScore();
                score = score < 0 ? 0 : score;
                dataBaseHelper.updateDataReport(category, rdata.getPlay_count()+1, score, profile_id);
            }
        }
    }

    /**
     * Loads the score data from the database.
     * @param category This is the category whose data we need.
     * @return Returns the data of the category.
     */
    private ReportData getReportData(String category){
        ReportData data=null;
        Cursor cursor = dataBaseHelper.getAllDataReport(sp.getSelectedProfile(this));
        while (cursor.moveToNext()){
            if (cursor.getString(1).equals(category)){
                data=new ReportData(cursor.getInt(2), cursor.getInt(3));
                break;
            }
        }
        return data;
    }

    /**
     * this method loads the games list of the particular scene from the Singleton.
     * @param key This is the category of the scene.
     * @return Returns the list of games.
     */
    private ArrayList<Games> getGameData(String key){
        ArrayList<Games> list = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> newList=new ArrayList<>();
        for (int i=0; i<list.size(); i++){
            if (getString(list.get(i).getName()).equals(key))
                newList.add(list.get(i));
        }
        return newList;
    }

    public final class MyTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent motionEvent) {

            switch (motionEvent.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    System.out.println("ACTION_DOWN");
                    // The food's tag becomes both the label and the plain-text item of the drag
                    // data.
                    ClipData.Item item = new ClipData.Item(v.getTag(R.id.tag).toString());
                    String[] mimeTypes = new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN};
                    ClipData data = new ClipData(v.getTag(R.id.tag).toString(), mimeTypes, item);
                    View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(v);
                    mediaPlayer.playSound(R.raw.click);
                    Log.d("TOUCH_TEST", "onTouch: " + v.getTag(R.id.tag).toString().trim());
                    // The touched view is passed as local state, so the monster's drag listener
                    // can reach it through getLocalState.
                    v.startDrag(data, dragShadowBuilder, v,
                            0
                    );

                    return true;

                // Restores the food if an up event arrives here, undoing the hide and disable set
                // when the drag started.
                case MotionEvent.ACTION_UP:
                    v.setVisibility(View.VISIBLE);
                    v.setEnabled(true);
                    return true;
            }
            // Returning true for every action consumes the touch so it goes no further.
            return true;
        }
    }

    public class MyDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(final View anotherView, final DragEvent event) {

            // Handles each of the expected events
            final View draggedView = (View) event.getLocalState();
            switch (event.getAction()) {

                case DragEvent.ACTION_DRAG_STARTED:
                    // The drag shadow stands in for the food while its view is hidden and disabled
                    // until the drag ends.
                    draggedView.setEnabled(false);
                    draggedView.clearAnimation();
                    draggedView.setVisibility(View.INVISIBLE);
                    break;

                case DragEvent.ACTION_DRAG_ENTERED:
                    // The mouth opens while the food is over the monster and closes when it
                    // leaves.
                    OpenMouth();
                    break;

                case DragEvent.ACTION_DRAG_EXITED:
                    CloseMouth();
                    break;

                case DragEvent.ACTION_DROP:
                    if (draggedView != null) {
                        if (anotherView == findViewById(R.id.monster)) {
                            // A drop matches when the monster's tag, set by setUpGame, equals the
                            // dragged food's tag after trim.
                            if (anotherView.getTag(R.id.tag).toString().trim().equals(draggedView.getTag(R.id.tag).toString().trim())) {
                                try {
                                    // Both counters are raised before the parse below; if that
                                    // parse throws, the catch skips the rest of this block but the
                                    // counters stay raised.
                                    streak++;
                                    sessionScore++;
                                    draggedView.setVisibility(View.INVISIBLE);
                                    mediaPlayer.playSound(R.raw.drag_right);
                                    //the monster eats the food
                                    monsterEating(Integer.parseInt(anotherView.getTag(R.id.color_code).toString().trim()));

                                    //hide the thought bubble
                                    thoughtBubble.setVisibility(View.INVISIBLE);


                                    //Disable the food items
                                    setEnableAll(false);
                                    //open door
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Six feeds end a cycle. For example, drops 1 to 5
                                            // raise sizeStep to 1 through 5 and close the door on
                                            // a new round; the sixth raises it to 6, and about
                                            // 1000 ms later the session is saved and the monster
                                            // sleeps.
                                            sizeStep++;
                                            if (sizeStep < 6)
                                                doorOpen(false);
                                            else {
                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // The counters are cleared right after saving, so
                                                        // onBackPressed later saves only feeds from the next
                                                        // cycle.
                                                        scoreUpdater.saveToDataBase(sessionScore,streak,getString(R.string.f_munch_monster),false);
                                                        streak=0;
                                                        sessionScore=0;
                                                        goToSleep();
                                                    }
                                                }, 1000);
                                            }
                                        }
                                    }, 3000);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // A wrong food goes back to its slot and the round stays open for
                                // another try.
                                streak--;
                                draggedView.setVisibility(View.VISIBLE);
                                SadMonster();

                            }

                        } else {
                            //Put the image back
                            draggedView.setVisibility(View.VISIBLE);
                            SadMonster();
                        }


                    }
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    if (draggedView != null) {
                        // Posted so the check runs after the current drag event has been
                        // dispatched.
                        draggedView.post(new Runnable() {
                            @Override
                            public void run() {
                                // getResult is false only when no drop was accepted, meaning the
                                // food was let go off the monster; any drop on the monster returns
                                // true from onDrag.
                                if (dropEventNotHandled(event)) {
                                    draggedView.setVisibility(View.VISIBLE);
                                    CloseMouth();
                                }
                                // Re-enables the food that was disabled at ACTION_DRAG_STARTED.
                                draggedView.setEnabled(true);
                            }
                        });
                    }
                default:
                    break;
            }
            return true;
        }


        private boolean dropEventNotHandled(DragEvent dragEvent) {
            // DragEvent.getResult tells whether the drop was accepted.
            return !dragEvent.getResult();
        }
    }

    private void CloseMouth() {
        // Stops the "aa" sound that OpenMouth started, then picks the face from the bubble:
        // thinking if a target shows, idle otherwise.
        mediaPlayer.StopMp();

        if (thoughtBubble.getVisibility() == View.VISIBLE)
            monsterFace.setImageResource(R.drawable.monster_thinking);
        else
            monsterFace.setImageResource(R.drawable.monster_idle);
    }

    private void OpenMouth() {
        // Plays the hungry sound and clears any face animation so the hungry face shows at once.
        mediaPlayer.playSound(R.raw.monster_aa_aa);
        monsterFace.clearAnimation();
        monsterFace.setImageResource(R.drawable.monster_hungry);

    }

}
