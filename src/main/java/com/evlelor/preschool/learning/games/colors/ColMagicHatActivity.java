/*
 * Runs a color-recognition game in which a pixel picture is colored in one color per round. A
 * random picture is read from a JSON asset into grid cells, and its distinct colors, shuffled, set
 * the order of the rounds. Each round starts on a hat screen: tapping the hat shows an object of
 * the round's color, a cannon slides in and reveals the answer choices one at a time, and only
 * then can the three choice buttons be tapped. A correct tap marks that color drawn and, after
 * timed delays, either saves the round's score and starts the next color or, after the last color,
 * lights the frame and loads a new picture. currentIndex, optionIndex, score and correctCount are
 * shared across these chained callbacks, and the delayed round steps run on roundHandler so that
 * leaving the screen can cancel them.
 */
package com.evlelor.preschool.learning.games.colors;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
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

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.pixelart.Grid;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own clicks for the back, hat, lock and three option views. The public view fields
 * are bound once in initIds, before any other method touches them.
 */
public class ColMagicHatActivity extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout lockButton;
    public ImageView backButton;
    public LinearLayout picContainer;
    public ImageView option1, option2, option3;
    public ImageView objectImage;
    public View layer;
    public ImageView hatImage;
    public ImageView wandImage;
    public ImageView shadowImage;
    public ImageView hintImage;
    public ImageView revealImage;
    public ImageView canvasWand;
    public ConstraintLayout cannon;
    public ConstraintLayout cannonTop;
    public LinearLayout optionContainer;
    public ConstraintLayout questionLayout;
    public ConstraintLayout funLayout;
    public FrameLayout lightFrame;
    public MyMediaPlayer mediaPlayer;

    /**
     * Index into drawColors of the color asked in the current round. drawPicture advances it after
     * each correct answer, and loadNextPic sets it back to zero for a new picture.
     */
    public int currentIndex = 0;
    /**
     * Next optionContainer child for animateOptions to reveal. startStory resets it to zero each
     * round, and once it reaches the child count the cannon leaves.
     */
    public int optionIndex = 0;
    /**
     * Answer choices, one Colors per color, looked up by id through getOptionColor.
     */
    public ArrayList colorOptions;
    /**
     * One DrawColor per distinct color of the current picture, shuffled; this order is the order
     * of the rounds.
     */
    public ArrayList drawColors;
    /**
     * Cells of the current picture as parsed by loadPicture and handed to the pixel view.
     */
    public ArrayList grids;
    /**
     * Objects tagged with a color code; one whose code matches the round's color is shown as the
     * question.
     */
    public ArrayList objectPictures;
    /**
     * Replaced by a new view on every loadPicture.
     */
    public ColPixelDrawing pixelDrawing;
    public ScoreUpdater scoreUpdater;
    /**
     * Net result of the current color round: plus one for each right tap and minus one for each
     * wrong tap, so it can go below zero. It is saved and reset to zero when the round ends or the
     * screen closes.
     */
    public int score = 0;
    /**
     * Right taps in the current round, saved alongside score.
     */
    public int correctCount = 0;
    /**
     * Read from the FromReward intent extra; when true, onResume hides the lock.
     */
    public boolean fromReward = false;
    /**
     * Reads the stored subscription flag for onResume; created once in onCreate.
     */
    private SharedPreference sp;
    // Runs the painting and next-round steps, so that leaving the screen can cancel them.
    private final Handler roundHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before setContentView, so this comes first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_col_magic_hat);
        Utils.hideStatusBar(this);
        scoreUpdater = new ScoreUpdater(this);
        if (sp == null) {
            sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        //get db instance
        DataBaseHelper.getInstance(this);
        // Defaults to false when the extra is absent.
        fromReward = getIntent().getBooleanExtra("FromReward", false);
        // initIds binds the views and creates the lists, loadPicture fills drawColors, and
        // loadList fills the two lookups. setUpGame needs all three, so this order must hold;
        // startStory then shows the hat screen.
        initIds();
        loadPicture();
        loadList();
        setUpGame();
        startStory();
        mediaPlayer.playSound(R.raw.lets_do_some_magic);
    }


    /**
     * Binds every view, fetches the shared media player, creates the empty lists and registers
     * this activity as the click listener for the tappable views.
     */
    private void initIds() {
        lockButton = (LinearLayout) findViewById(R.id.lock);
        backButton = (ImageView) findViewById(R.id.back);
        picContainer = (LinearLayout) findViewById(R.id.pic_contianter);
        option1 = (ImageView) findViewById(R.id.opt1);
        option2 = (ImageView) findViewById(R.id.opt2);
        option3 = (ImageView) findViewById(R.id.opt3);
        objectImage = (ImageView) findViewById(R.id.object);
        layer = (View) findViewById(R.id.layer);
        hatImage = (ImageView) findViewById(R.id.hat);
        wandImage = findViewById(R.id.wand);
        shadowImage = findViewById(R.id.shadow);
        hintImage = findViewById(R.id.hint);
        revealImage = findViewById(R.id.reveal);
        canvasWand = (ImageView) findViewById(R.id.canvas_wand);
        cannon = findViewById(R.id.cannon);
        cannonTop = findViewById(R.id.cannon_top);
        ImageView cannonBase = findViewById(R.id.cannon_base);
        optionContainer = findViewById(R.id.option_container);
        questionLayout = findViewById(R.id.question);
        funLayout = findViewById(R.id.fun);
        lightFrame = findViewById(R.id.light_frame);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        colorOptions = new ArrayList<Colors>();
        drawColors = new ArrayList<DrawColor>();
        grids = new ArrayList<Grid>();
        objectPictures = new ArrayList<ColorObjects>();
        backButton.setOnClickListener(this);
        option1.setOnClickListener(this);
        option2.setOnClickListener(this);
        option3.setOnClickListener(this);
        objectImage.setOnClickListener(this);
        hatImage.setOnClickListener(this);
        lockButton.setOnClickListener(this);
    }

    /**
     * Each color code used in a grid picture needs a Colors entry with that id and at least one
     * object with that code below, because getOptionColor and getObjectPicture return null
     * otherwise. The codes here run from 0 to 7 and then 9.
     */
    private void loadList() {
        colorOptions.add(new Colors(R.drawable.splash_black, getString(R.string.touchBlack), R.raw.color_black, 0));
        colorOptions.add(new Colors(R.drawable.splash_blue, getString(R.string.touchBlue), R.raw.color_blue, 1));
        colorOptions.add(new Colors(R.drawable.splash_brown, getString(R.string.touchBrown), R.raw.color_brown, 2));
        colorOptions.add(new Colors(R.drawable.splash_green, getString(R.string.touchGreen), R.raw.color_green, 3));
        colorOptions.add(new Colors(R.drawable.splash_orange, getString(R.string.touchOrange), R.raw.color_orange, 4));
        colorOptions.add(new Colors(R.drawable.splash_pink, getString(R.string.touchPink), R.raw.color_pink, 5));
        colorOptions.add(new Colors(R.drawable.splash_purple, getString(R.string.touchPurple), R.raw.color_purple, 6));
        colorOptions.add(new Colors(R.drawable.splash_red, getString(R.string.touchRed), R.raw.color_red, 7));
        colorOptions.add(new Colors(R.drawable.splash_yellow, getString(R.string.touchYellow), R.raw.color_yellow, 9));

        // getObjectPicture returns the last object with the round's code in the list's current
        // order, and startStory reshuffles that order.
        AlphaCollectionHelper.addColorObject(R.drawable.black_board, 0, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.black_bow_tie, 0, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.black_hat_small, 0, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.black_lock, 0, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.black_racket, 0, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.black_speaker, 0, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.black_tire, 0, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.blue_baby_bottle, 1, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.blue_berries, 1, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.blue_bow, 1, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.blue_brush, 1, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.blue_gloves, 1, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.blue_ink, 1, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.blue_soap, 1, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.blue_vase, 1, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.brown_bread, 2, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.brown_chocolate, 2, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.brown_coffee, 2, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.brown_cookie, 2, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.brown_donut, 2, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.brown_hat, 2, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.brown_log, 2, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.brown_nut, 2, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.green_apple, 3, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.green_ball, 3, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.green_coconut, 3, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.green_cash, 3, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.green_leaf, 3, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.green_elf_hat, 3, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.green_socks, 3, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.green_surf_board, 3, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.orange_basket_ball, 4, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.orange_carrot, 4, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.orange_clock, 4, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.orange_leaf, 4, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.orange_orange, 4, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.orange_pumpkin, 4, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.orange_umbrella, 4, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.orange_van, 4, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.pink_candy, 5, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.pink_cottoncandy, 5, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.pink_cup, 5, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.pink_mic, 5, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.pink_pillow, 5, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.pink_sakura, 5, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.pink_sunglass, 5, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.pink_wool, 5, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.purple_bag, 6, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.purple_ballon, 6, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.purple_book, 6, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.purple_eggplant, 6, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.purple_grape, 6, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.purple_kite, 6, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.purple_shoe, 6, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.purple_yolo, 6, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.red_box, 7, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.red_engine, 7, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.red_drums, 7, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.red_fruit, 7, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.red_hat, 7, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.red_stop, 7, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.red_juice, 7, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.red_tomato, 7, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.yellow_sunflower, 9, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.yellow_rubber_duck, 9, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.yellow_pineapple, 9, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.yellow_crown, 9, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.yellow_cheese, 9, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.yellow_bulb, 9, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.yellow_bell, 9, objectPictures);
        AlphaCollectionHelper.addColorObject(R.drawable.yellow_banana, 9, objectPictures);
    }


    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        if (fromReward || sp.getIsSubscribed(getApplicationContext())) {
            lockButton.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the navigation bar again on every focus change, whether focus is gained or lost.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Prepares one round from drawColors at currentIndex. The object's tag is set to its color
     * code, the matching Colors becomes the correct choice, and two other colors of the picture
     * fill the other buttons. score is zeroed here, so each round's score starts fresh.
     */
    private void setUpGame() {
        score = 0;

        // Example: with drawColors ids 3, 7, 0 and currentIndex 1, the object shown has code 7 and
        // the correct splash is the Colors with id 7.
        ColorObjects colorObjects = getObjectPicture(((DrawColor) drawColors.get(currentIndex)).getId());
        objectImage.setImageResource(colorObjects.getPicture());
        objectImage.setTag(String.valueOf(colorObjects.getCol_code()));
        Colors option = getOptionColor(((DrawColor) drawColors.get(currentIndex)).getId());
        // Two distractors are read below, so the picture must hold at least three distinct colors
        // or get(1) throws.
        ArrayList<DrawColor> distractors = getSuffledList((DrawColor) drawColors.get(currentIndex));
        // getRandom(4) yields 1, 2 or 3, which picks the button that gets the correct splash.
        switch (getRandom(4)) {
            case 1: {
                option1.setImageResource(option.getPicture());
                // The correct button's tag is the color id as text, the same form as the object's
                // tag, which checkAns compares.
                option1.setTag(String.valueOf(option.getId()));
                DrawColor firstDistractor = distractors.get(0);
                option2.setImageResource(getOptionColor(firstDistractor.getId()).getPicture());
                option2.setTag(String.valueOf(getOptionColor(firstDistractor.getId()).getId()));
                DrawColor secondDistractor = distractors.get(1);
                option3.setImageResource(getOptionColor(secondDistractor.getId()).getPicture());
                option3.setTag(String.valueOf(getOptionColor(secondDistractor.getId()).getPicture()));
                break;
            }
            case 2: {
                option2.setImageResource(option.getPicture());
                option2.setTag(String.valueOf(option.getId()));
                DrawColor firstDistractor = distractors.get(0);
                option1.setImageResource(getOptionColor(firstDistractor.getId()).getPicture());
                option1.setTag(String.valueOf(getOptionColor(firstDistractor.getId()).getId()));
                DrawColor secondDistractor = distractors.get(1);
                option3.setImageResource(getOptionColor(secondDistractor.getId()).getPicture());
                option3.setTag(String.valueOf(getOptionColor(secondDistractor.getId()).getPicture()));
                break;
            }
            case 3: {
                option3.setImageResource(option.getPicture());
                option3.setTag(String.valueOf(option.getId()));
                DrawColor firstDistractor = distractors.get(0);
                option2.setImageResource(getOptionColor(firstDistractor.getId()).getPicture());
                option2.setTag(String.valueOf(getOptionColor(firstDistractor.getId()).getId()));
                DrawColor secondDistractor = distractors.get(1);
                option1.setImageResource(getOptionColor(secondDistractor.getId()).getPicture());
                option1.setTag(String.valueOf(getOptionColor(secondDistractor.getId()).getPicture()));
                break;
            }
            default: {
                option3.setImageResource(option.getPicture());
                option3.setTag(String.valueOf(option.getId()));
                DrawColor firstDistractor = distractors.get(0);
                option1.setImageResource(getOptionColor(firstDistractor.getId()).getPicture());
                option1.setTag(String.valueOf(getOptionColor(firstDistractor.getId()).getId()));
                DrawColor secondDistractor = distractors.get(1);
                option2.setImageResource(getOptionColor(secondDistractor.getId()).getPicture());
                option2.setTag(String.valueOf(getOptionColor(secondDistractor.getId()).getPicture()));
            }
        }
    }

    /**
     * Collects every color of the picture except the given one and shuffles them, so the first two
     * entries are random distractors. Since drawColors holds each id once, the result has one
     * entry fewer than drawColors.
     */
    private ArrayList<DrawColor> getSuffledList(DrawColor drawColor) {
        ArrayList<DrawColor> otherColors = new ArrayList<DrawColor>();
        for (int i = 0; i < drawColors.size(); i++) {
            if (((DrawColor) drawColors.get(i)).getId() != drawColor.getId()) {
                otherColors.add((DrawColor) drawColors.get(i));
            }
        }
        Collections.shuffle(otherColors);
        return otherColors;
    }

    /**
     * nextInt(random - 1) gives 0 to random - 2, so the result runs from 1 to random - 1; for 4
     * that is 1 to 3. random must be at least 2, because nextInt throws for a bound of zero or
     * less.
     */
    private int getRandom(int random) {
        return new Random().nextInt(random - 1) + 1;
    }

    /**
     * A linear search with no early exit, so if ids repeat the last match wins; returns null when
     * no entry has the id.
     */
    private Colors getOptionColor(int id) {
        Colors colors = null;
        for (int i = 0; i < colorOptions.size(); i++) {
            if (((Colors) colorOptions.get(i)).getId() == id) {
                colors = (Colors) colorOptions.get(i);
            }
        }
        return colors;
    }

    /**
     * Returns the last object with the code in the list's current order, or null when none has it.
     */
    private ColorObjects getObjectPicture(int col_code) {
        ColorObjects objects = null;
        for (int i = 0; i < objectPictures.size(); i++) {
            if (((ColorObjects) objectPictures.get(i)).getCol_code() == col_code) {
                objects = (ColorObjects) objectPictures.get(i);
            }
        }
        return objects;
    }

    /**
     * Runs after setUpGame has already chosen this round's object, so the shuffle affects which
     * object the next setUpGame picks.
     */
    private void startStory() {
        optionIndex = 0;
        Collections.shuffle(objectPictures);
        switch_to_fun();
    }

    /**
     * Shows the hat screen and disables the three choice buttons, so no answer can be given until
     * cannon_move_out enables them again.
     */
    private void switch_to_fun() {
        funLayout.setVisibility(View.VISIBLE);
        questionLayout.setVisibility(View.INVISIBLE);
        cannon.setVisibility(View.INVISIBLE);
        option1.setEnabled(false);
        option2.setEnabled(false);
        option3.setEnabled(false);
        mediaPlayer.playSound(R.raw.random_comical);
        Animation anim_move = AnimationUtils.loadAnimation(this, R.anim.move_updown_low);
        anim_move.setDuration(300);
        hatImage.startAnimation(anim_move);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low);
        anim.setDuration(300);
        shadowImage.startAnimation(anim);
        ((AnimationDrawable) wandImage.getDrawable()).start();
        ((AnimationDrawable) hintImage.getDrawable()).start();
    }


    /**
     * Reached by tapping the hat. Swaps to the question layout and starts a chain of callbacks:
     * the object zooms in for 500 ms, then after another 500 ms cannon_move_in runs, which in turn
     * starts animateOptions.
     */
    private void switch_to_question() {
        funLayout.setVisibility(View.INVISIBLE);
        questionLayout.setVisibility(View.VISIBLE);
        cannon.setVisibility(View.INVISIBLE);
        option1.setVisibility(View.VISIBLE);
        option2.setVisibility(View.VISIBLE);
        option3.setVisibility(View.VISIBLE);
        objectImage.setVisibility(View.VISIBLE);
        hatImage.clearAnimation();
        wandImage.clearAnimation();
        shadowImage.clearAnimation();
        hintImage.clearAnimation();
        revealImage.setVisibility(View.INVISIBLE);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.zoom);
        anim.setDuration(500);
        objectImage.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The sparkle sound starts with the zoom of the object.
                mediaPlayer.playSound(R.raw.random_effect_sparkle);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Animation callbacks run on the main thread, so this handler posts to the main
                // looper.
                Handler handler = new Handler(Looper.myLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cannon_move_in();
                    }
                }, 500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Every child of optionContainer is hidden here so that animateOptions can reveal them one
        // at a time.
        for (int i = 0; i < optionContainer.getChildCount(); i++) {
            optionContainer.getChildAt(i).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Flashes the reveal image for 100 ms each time a choice pops out.
     */
    private void animate_reveal() {
        revealImage.setVisibility(View.VISIBLE);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                revealImage.setVisibility(View.INVISIBLE);
            }
        }, 100);
    }

    /**
     * Reveals one child per call and calls itself again 200 ms after each reveal. With three
     * children: the barrel tilts to -10 and child 0 shows, then 0 degrees and child 1, then 10 and
     * child 2; the fourth call finds optionIndex 3 and sends the cannon out.
     */
    private void animateOptions() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.expand);
        // The barrel is aimed left, center, then right for child 0, child 1 and any later child.
        if (optionIndex < optionContainer.getChildCount()) {
            if (optionIndex == 0) {
                cannonTop.setRotation(-10);
            } else if (optionIndex == 1) {
                cannonTop.setRotation(0);
            } else {
                cannonTop.setRotation(10);
            }
            cannonTop.startAnimation(anim);
        } else {
            cannon_move_out();
        }
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // optionIndex still points at the child just fired. The next call is only posted
                // here, and it runs after the increment below, so it sees the next index.
                if (optionIndex < optionContainer.getChildCount()) {
                    mediaPlayer.playSound(R.raw.wordpop);
                    animate_reveal();
                    Animation anim2 = AnimationUtils.loadAnimation(ColMagicHatActivity.this, R.anim.zoom);
                    anim2.setDuration(150);
                    optionContainer.getChildAt(optionIndex).startAnimation(anim2);
                    optionContainer.getChildAt(optionIndex).setVisibility(View.VISIBLE);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animateOptions();
                        }
                    }, 200);
                }
                optionIndex++;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Slides the cannon up from 1500 px below its place over 2 s. It is made visible as the slide
     * starts, the move sound plays 1 s in, and animateOptions begins when the slide ends.
     */
    private void cannon_move_in() {
        TranslateAnimation anim_move = new TranslateAnimation(0, 0, 1500, 0);
        anim_move.setDuration(2000);
        cannon.startAnimation(anim_move);
        anim_move.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mediaPlayer.playSound(R.raw.effect_move);
                    }
                }, 1000);
                cannon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animateOptions();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Enables the three choice buttons first, so taps count from the moment the cannon starts
     * leaving. The cannon then slides 1500 px down over 1 s with the barrel straightened, and at
     * the end it is hidden and the prompt to choose plays.
     */
    private void cannon_move_out() {
        option1.setEnabled(true);
        option2.setEnabled(true);
        option3.setEnabled(true);
        TranslateAnimation anim_move = new TranslateAnimation(0, 0, 0, 1500);
        anim_move.setDuration(1000);
        cannon.startAnimation(anim_move);
        anim_move.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                cannonTop.setRotation(0);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                cannon.setVisibility(View.INVISIBLE);
                mediaPlayer.playSound(R.raw.chose_the_right_color);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back: {
                animateClick(view);
                // The partial round is saved and the activity finished before the click sound is
                // queued.
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
                break;
            }
            case R.id.hat: {
                // Moves from the hat screen to the question sequence.
                switch_to_question();
                break;
            }
            case R.id.opt1:
            case R.id.opt2:
            case R.id.opt3: {
                mediaPlayer.playSound(R.raw.click);
                // The buttons stay disabled until cannon_move_out, so this runs only after every
                // choice has been shown.
                checkAns(view);
                break;
            }
            case R.id.lock:
                animateClick(view);
                Intent intent = new Intent(this, SubscriptionActivity.class);
/*  send game name to the subscription screen  */
                intent.putExtra("Game_Name", "Color_MagicHat");
                startActivity(intent);
                // Zooms the subscription screen in, with no exit animation for this one.
                overridePendingTransition(R.anim.zoom_in, 0);
                break;
        }
    }

    /**
     * A 100 ms bounce as tap feedback.
     */
    private void animateClick(View view) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        anim.setDuration(100);
        view.startAnimation(anim);
    }

    /**
     * Tags are compared as trimmed text. The object's tag is its color code, and the correct
     * button carries the same id, so a match means the right color. Example: a wrong tap and then
     * a right one leave score at 0 and correctCount at 1.
     */
    private void checkAns(View view) {
        if (view.getTag().toString().trim().equals(objectImage.getTag().toString().trim())) {
            score++;
            correctCount++;
            // The layer stays shown until the next round's step or loadNextPic's delayed step
            // hides it.
            layer.setVisibility(View.VISIBLE);
            animateCorrect(view);
        } else {
            score--;
            // The wrong button stays enabled, so the child can keep trying within the same round.
            animateWrong(view);
        }
    }

    /**
     * Shrinks the chosen button over 600 ms with applause at the start, then hides it and starts
     * the painting step.
     */
    private void animateCorrect(View view) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
        anim.setDuration(600);
        view.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.speakApplause();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);
                drawPicture();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Shakes the button for 500 ms with the wrong-answer sound; no round state changes here beyond
     * what checkAns did.
     */
    private void animateWrong(View view) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.shake);
        anim.setDuration(500);
        mediaPlayer.playSound(R.raw.wrong);
        view.startAnimation(anim);
    }

    /**
     * Shows the wand animating for 1 s, then marks the round's color drawn and advances. Example
     * with three colors: answers at currentIndex 0 and 1 lead to the 2 s next-round step, while
     * the answer at index 2 makes currentIndex 3, equal to the size, so the picture is finished.
     */
    private void drawPicture() {
        canvasWand.setVisibility(View.VISIBLE);
        ((AnimationDrawable) canvasWand.getDrawable()).start();
        mediaPlayer.playSound(R.raw.eraser);
        mediaPlayer.playSound(R.raw.aabraakadaabraa);
        roundHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mediaPlayer.playSound(R.raw.chimes);
                canvasWand.clearAnimation();
                canvasWand.setVisibility(View.INVISIBLE);
                ((DrawColor) drawColors.get(currentIndex)).setDraw(true);
                pixelDrawing.invalidate();
                currentIndex++;
                if (currentIndex < drawColors.size()) {
                    roundHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The round's score is saved before being zeroed; setUpGame then
                            // builds the next round from the advanced currentIndex.
                            scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.col_magic_hat), false);
                            score = 0;
                            correctCount = 0;
                            layer.setVisibility(View.GONE);
                            setUpGame();
                            startStory();
                        }
                    }, 2000);
                } else {
                    // The last color's round is saved and reset here, as each earlier round is.
                    scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.col_magic_hat), false);
                    score = 0;
                    correctCount = 0;
                    // Plays the completion sound and starts the frame's light animation for the
                    // finished picture.
                    mediaPlayer.playSound(R.raw.quest_complete);
                    lightFrame.setBackgroundResource(R.drawable.light_frame);
                    ((AnimationDrawable) lightFrame.getBackground()).start();
                    loadNextPic();
                }
            }
        }, 1000);
    }

    /**
     * Hides the choices and the object and shows the layer for a 5 s celebration. It then resets
     * both indices, switches the frame back off, clears the drawn flags and loads a new random
     * picture. loadPicture must run before setUpGame because it rebuilds drawColors.
     */
    private void loadNextPic() {
        option1.setVisibility(View.INVISIBLE);
        option2.setVisibility(View.INVISIBLE);
        option3.setVisibility(View.INVISIBLE);
        objectImage.setVisibility(View.INVISIBLE);
        layer.setVisibility(View.VISIBLE);
        roundHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                currentIndex = 0;
                optionIndex = 0;
                layer.setVisibility(View.GONE);
                lightFrame.clearAnimation();
                lightFrame.setBackgroundResource(R.drawable.frame_off);
                for (int i = 0; i < drawColors.size(); i++) {
                    ((DrawColor) drawColors.get(i)).setDraw(false);
                }
                loadPicture();
                setUpGame();
                startStory();
            }
        }, 5000);
    }


    /**
     * Reads the whole grid asset into one buffer sized by available() and decodes it as UTF-8;
     * returns null if opening or reading throws.
     */
    private String getJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("Grid/Magic_Canvas_grid.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Saves the current round's partial score before the activity closes, and cancels the pending
     * painting and next-round steps so they neither save it again nor restart the game.
     */
    public void onBackPressed() {
        roundHandler.removeCallbacksAndMessages(null);
        // score and correctCount hold only the unfinished round, since each finished round was
        // already saved and zeroed.
        scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.col_magic_hat), false);
        finish();
        // Slides this screen out to the left with no enter animation.
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Parses a random entry of the asset into grids and derives drawColors from its distinct
     * colors. A fresh 30 by 30 pixel view then goes into picContainer, which is sized to a square.
     */
    private void loadPicture() {
        int width;
        int height;
        int padding;
        int length;
        height = ScreenWH.getHeight(this);
        width = ScreenWH.getWidth(this);
        JSONObject picture;
        try {
            // If getPicture returned an empty string, the parse throws here before grids is
            // emptied, so grids keeps what it held before.
            picture = new JSONObject(getPicture());
            if (!grids.isEmpty()) {
                // Removing the list from itself empties it, so cells of the previous picture are
                // dropped.
                grids.removeAll(grids);
            }
            // Cells are read as keys rowN, columnN and ColorN for N from zero. A JSONException
            // stops the reading and is logged, keeping the cells added so far.
            for (int i = 0; i < picture.length(); i++) {
                grids.add(new Grid(picture.getInt("row" + i), picture.getInt("column" + i), picture.getInt("Color" + i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Each distinct color becomes one undrawn DrawColor in order of first appearance before
        // the shuffle; for cell colors 3, 3, 7, 0, 7 that gives 3, 7, 0.
        drawColors.clear();
        for (int i = 0; i < grids.size(); i++) {
            if (!isExist((Grid) grids.get(i))) {
                drawColors.add(new DrawColor(((Grid) grids.get(i)).getColor(), false));
                Log.d("TESTING", "loadPicture: " + ((Grid) grids.get(i)).getColor());
            }
        }
        Collections.shuffle(drawColors);
        // The side is five sixths of the screen height, rounded down to a multiple of 30 so that
        // each of the 30 cells gets whole pixels. For a height of 1000: 1000 - 166 = 834, 834 % 30
        // = 24, so the side is 810 and each cell is 27 px.
        length = (height - (height / 6));
        padding = length - (length % 30);
        // Width and height are then overwritten by the computed side.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.height = padding;
        params.width = padding;
        params.gravity = Gravity.CENTER;
        // A new view is built for each picture; removeAllViews below drops the previous one from
        // the container.
        pixelDrawing = new ColPixelDrawing(this, null);
        pixelDrawing.setNumRows(30);
        pixelDrawing.setNumColumns(30);
        pixelDrawing.setPicture(grids);
        picContainer.removeAllViews();
        picContainer.setLayoutParams(params);
        picContainer.addView(pixelDrawing);
    }

    /**
     * True when drawColors already holds a color with the grid's color code; stops at the first
     * match.
     */
    private boolean isExist(Grid grid) {
        boolean exists = false;
        for (int i = 0; i < drawColors.size(); i++) {
            if (grid.getColor() == ((DrawColor) drawColors.get(i)).getId()) {
                exists = true;
                break;
            }
        }
        return exists;
    }

    /**
     * Picks one entry of the asset's Grid array and returns it as JSON text, or an empty string on
     * a parse error. With 5 entries, getRandom(5) gives 1 to 4, so the index is 0 to 3.
     */
    private String getPicture() {
        String pictureJson = "";
        try {
            JSONArray pictures = new JSONObject(getJSONFromAsset()).getJSONArray("Grid");
            pictureJson = pictures.getJSONObject(getRandom(pictures.length()) - 1).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return pictureJson;

    }


}
