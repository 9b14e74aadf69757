/*
 * Runs a serving game in which five kids, in shuffled order, each ask through a speech bubble for
 * a cone or cup, then a scoop or swirl, then a topping, and the player taps the matching menu
 * picture. When a kid finishes sliding in, kidComeIn calls setUpGame for the current gameStep. The
 * load methods then put a random order picture and its tag on dialogImage and enable only the menu
 * list for that step. onClick routes each menu tap to checkItem, which compares the tapped view's
 * tag with the bubble's tag, builds the ice cream on a match and advances gameStep. After the
 * third part it hands the treat over and calls kidGoesOut, which counts the kid, fills a progress
 * star and either brings the next kid (or shows the lock if not subscribed) or, after the fifth
 * kid, saves the score and opens a reward. When the balloon reward ends, the round restarts from
 * the first kid.
 */
package com.evlelor.preschool.learning.games.foods;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class IceCreamShopActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Each menu view gets a tag in initIds that equals the tag of the matching order Item, and
     * checkItem relies on that to judge a tap; the ice-cream views are the parts built on screen
     * and on the box.
     */
    ImageView backButton, bearImage, boxScoop, boxCone, boxTopping, iceCreamCone, iceCreamScoop,
            iceCreamTopping, kidImage, handsImage, menuCup1, menuCup2, menuCup3, menuCup4, menuCone1, menuCone2,
            menuCone3, menuCone4, menuCone5, menuCone6, menuSwirl1, menuSwirl2, menuSwirl3, menuSwirl4,
            menuSwirl5, menuSwirl6, menuScoop1, menuScoop2, menuScoop3, menuTopping1, menuTopping2, menuTopping3,
            menuTopping4, menuTopping5, menuTopping6, menuTopping7, menuTopping8;
    FrameLayout iceCreamFrame, iceCreamBox;
    /**
     * Filled by loadKids and shuffled once in onCreate; kidIndex reads from it, so it must hold at
     * least as many kids as the five served per round.
     */
    ArrayList<Kid> kids;
    DataBaseHelper dataBaseHelper;
    LinearLayout toppingList, coneList, scoopList;
    ImageView coneHint, scoopHint, toppingHint;
    ArrayList<Games> gameList;
    /**
     * Which part of the order is being asked: 0 cone or cup, 1 scoop or swirl, 2 topping.
     * checkItem advances it on each right tap, and kidGoesOut and the balloon listener set it back
     * to 0.
     */
    int gameStep;
    /**
     * Position of the current kid in kids, and also the number of kids already served, which
     * setProgress turns into filled stars and which decides when the round ends.
     */
    int kidIndex;
    /**
     * The speech bubble; its tag holds the tag of the item the kid wants, set by loadCone,
     * loadScoop or loadTopping.
     */
    ImageView dialogImage;
    MyMediaPlayer mediaPlayer;
    LinearLayout progressLayout;
    ConstraintLayout kidLayout;
    /**
     * One handler carries the delayed hand-over, kid exit, next-kid and bear-smile posts.
     */
    Handler handler;
    /**
     * Kept so that a new bear tap can cancel the previous pending reset before posting its own.
     */
    private Runnable bearSmileReset;
    ScrollView toppingScroll, coneScroll, scoopScroll;
    /**
     * Tag strings shared by the menu views and the Item objects; a tap is right only when both
     * strings are equal after trimming.
     */
    private final String TOPPING1 = "topping1";
    private final String TOPPING2 = "topping2";
    private final String TOPPING3 = "topping3";
    private final String TOPPING4 = "topping4";
    private final String TOPPING5 = "topping5";
    private final String TOPPING6 = "topping6";
    private final String TOPPING7 = "topping7";
    private final String TOPPING8 = "topping8";
    private final String SCOOP1 = "scoop1";
    private final String SCOOP2 = "scoop2";
    private final String SCOOP3 = "scoop3";
    private final String SWIRL1 = "swirl1";
    private final String SWIRL2 = "swirl2";
    private final String SWIRL3 = "swirl3";
    private final String SWIRL4 = "swirl4";
    private final String SWIRL5 = "swirl5";
    private final String SWIRL6 = "swirl6";
    private final String CONE1 = "cone1";
    private final String CONE2 = "cone2";
    private final String CONE3 = "cone3";
    private final String CONE4 = "cone4";
    private final String CONE5 = "cone5";
    private final String CONE6 = "cone6";
    private final String CUP1 = "cup1";
    private final String CUP2 = "cup2";
    private final String CUP3 = "cup3";
    private final String CUP4 = "cup4";
    /**
     * Kid genders, stored in kidImage's tag to choose the greeting sound; any value other than BOY
     * plays the girl greeting.
     */
    private final String BOY = "boy";
    private final String GIRL = "girl";
    SharedPreference preferences;
    /**
     * Shown instead of the next kid when the player is not subscribed; tapping it opens the
     * subscription screen.
     */
    LinearLayout lockLayout;
    /**
     * score goes up by one on a right tap and down by one on a wrong tap, so it can become
     * negative; correctCount only counts right taps. Both are saved and zeroed when a round ends.
     */
    int score = 0, correctCount = 0;
    ScoreUpdater scoreUpdater;
    private BalloonAnimation balloonAnimation;
    RelativeLayout balloonContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_ice_cream_shop);
        // Created lazily so an existing instance is kept; it is needed later for the subscription
        // and profile checks.
        if(preferences == null){
            preferences = new SharedPreference("pref_name","pref_name");
        }
        scoreUpdater = new ScoreUpdater(this);
        kidIndex = 0;
        gameStep = 0;
        mediaPlayer = MyMediaPlayer.getInstance(this);
        handler = new Handler();
        // initIds must run first because loadKids is followed by resetGame and kidComeIn, which
        // all touch the views found here.
        initIds();
        loadKids();
        resetGame();
        // The order is shuffled only here, so a round restarted by the balloon listener serves the
        // kids in the same order again.
        Collections.shuffle(kids);
        // Starts the first kid's entrance; the first order appears only when that slide ends,
        // through setUpGame inside kidComeIn.
        kidComeIn();
        // Sweeps each menu down and back up once as a visual cue of what the lists hold.
        scrollMenus();
        mediaPlayer.playSound(R.raw.ice_cream);
        // Only the database helpers further down use this, so it can be assigned after the game
        // has started.
        dataBaseHelper = DataBaseHelper.getInstance(this);

        /* Balloon animation */
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams balLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(balLayoutParams);
        balloonContainer.addView(balloonAnimation);

        // Runs after the balloon reward: clears all stars, resets the counters and views and
        // brings the first kid back for a new round.
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEndListener() {
            @Override
            public void onFinish() {
                kidIndex = 0;
                gameStep = 0;
                for (int i = 0; i < progressLayout.getChildCount(); i++) {
                    ImageView icon = (ImageView) progressLayout.getChildAt(i);
                    icon.setImageResource(R.drawable.star_blank);
                }
                resetGame();
                // kidComeIn calls setUpGame again when its slide ends, which draws a fresh random
                // cone and replaces the bubble picture and tag set here.
                setUpGame(gameStep);
                kidComeIn();
            }
        });
        mediaPlayer.playSound(R.raw.ice_cream_shop);
    }

    /**
     * Looks up every view, attaches this activity as the click listener, tags each menu item with
     * its order string, sizes the menus to the screen and installs the hint-hiding touch handlers.
     */
    private void initIds() {
        coneHint = findViewById(R.id.hint_cone);
        scoopHint = findViewById(R.id.hint_scoop);
        toppingHint = findViewById(R.id.hint_toppings);
        lockLayout = findViewById(R.id.lock);
        balloonContainer = findViewById(R.id.balloonContainer);
        backButton = findViewById(R.id.back);
        bearImage = findViewById(R.id.bear);
        boxScoop = findViewById(R.id.box_scoop);
        boxCone = findViewById(R.id.box_cone);
        boxTopping = findViewById(R.id.box_topping);
        iceCreamBox = findViewById(R.id.ice_cream_box);
        kidLayout = findViewById(R.id.lay_kid);
        iceCreamFrame = findViewById(R.id.ice_cream);
        kidImage = findViewById(R.id.kid);
        handsImage = findViewById(R.id.hands);
        iceCreamScoop = findViewById(R.id.ice_cream_scoop);
        iceCreamCone = findViewById(R.id.ice_cream_cone);
        iceCreamTopping = findViewById(R.id.ice_cream_topping);
        dialogImage = findViewById(R.id.dialog);
        progressLayout = findViewById(R.id.progress);
        toppingList = findViewById(R.id.list_topping);
        scoopList = findViewById(R.id.list_scoop);
        coneList = findViewById(R.id.list_cone);
        toppingScroll = findViewById(R.id.topping_scroll);
        coneScroll = findViewById(R.id.cone_scroll);
        scoopScroll = findViewById(R.id.scoop_scroll);
        menuTopping1 = findViewById(R.id.menu_topping1);
        menuTopping2 = findViewById(R.id.menu_topping2);
        menuTopping3 = findViewById(R.id.menu_topping3);
        menuTopping4 = findViewById(R.id.menu_topping4);
        menuTopping5 = findViewById(R.id.menu_topping5);
        menuTopping6 = findViewById(R.id.menu_topping6);
        menuTopping7 = findViewById(R.id.menu_topping7);
        menuTopping8 = findViewById(R.id.menu_topping8);
        menuScoop1 = findViewById(R.id.menu_scoop1);
        menuScoop2 = findViewById(R.id.menu_scoop2);
        menuScoop3 = findViewById(R.id.menu_scoop3);
        menuSwirl1 = findViewById(R.id.menu_swirl1);
        menuSwirl2 = findViewById(R.id.menu_swirl2);
        menuSwirl3 = findViewById(R.id.menu_swirl3);
        menuSwirl4 = findViewById(R.id.menu_swirl4);
        menuSwirl5 = findViewById(R.id.menu_swirl5);
        menuSwirl6 = findViewById(R.id.menu_swirl6);
        menuCone1 = findViewById(R.id.menu_cone1);
        menuCone2 = findViewById(R.id.menu_cone2);
        menuCone3 = findViewById(R.id.menu_cone3);
        menuCone4 = findViewById(R.id.menu_cone4);
        menuCone5 = findViewById(R.id.menu_cone5);
        menuCone6 = findViewById(R.id.menu_cone6);
        menuCup1 = findViewById(R.id.menu_cup1);
        menuCup2 = findViewById(R.id.menu_cup2);
        menuCup3 = findViewById(R.id.menu_cup3);
        menuCup4 = findViewById(R.id.menu_cup4);

        backButton.setOnClickListener(this);
        lockLayout.setOnClickListener(this);
        bearImage.setOnClickListener(this);
        kidLayout.setOnClickListener(this);
        menuTopping1.setOnClickListener(this);
        menuTopping2.setOnClickListener(this);
        menuTopping3.setOnClickListener(this);
        menuTopping4.setOnClickListener(this);
        menuTopping5.setOnClickListener(this);
        menuTopping6.setOnClickListener(this);
        menuTopping7.setOnClickListener(this);
        menuTopping8.setOnClickListener(this);
        menuScoop1.setOnClickListener(this);
        menuScoop2.setOnClickListener(this);
        menuScoop3.setOnClickListener(this);
        menuSwirl1.setOnClickListener(this);
        menuSwirl2.setOnClickListener(this);
        menuSwirl3.setOnClickListener(this);
        menuSwirl4.setOnClickListener(this);
        menuSwirl5.setOnClickListener(this);
        menuSwirl6.setOnClickListener(this);
        menuCone1.setOnClickListener(this);
        menuCone2.setOnClickListener(this);
        menuCone3.setOnClickListener(this);
        menuCone4.setOnClickListener(this);
        menuCone5.setOnClickListener(this);
        menuCone6.setOnClickListener(this);
        menuCup1.setOnClickListener(this);
        menuCup2.setOnClickListener(this);
        menuCup3.setOnClickListener(this);
        menuCup4.setOnClickListener(this);

        // These tags must stay equal to the tags used in getTopping, getScoop and getCone, or
        // checkItem never finds a match for that item.
        menuTopping1.setTag(TOPPING1);
        menuTopping2.setTag(TOPPING2);
        menuTopping3.setTag(TOPPING3);
        menuTopping4.setTag(TOPPING4);
        menuTopping5.setTag(TOPPING5);
        menuTopping6.setTag(TOPPING6);
        menuTopping7.setTag(TOPPING7);
        menuTopping8.setTag(TOPPING8);
        menuScoop1.setTag(SCOOP1);
        menuScoop2.setTag(SCOOP2);
        menuScoop3.setTag(SCOOP3);
        menuSwirl1.setTag(SWIRL1);
        menuSwirl2.setTag(SWIRL2);
        menuSwirl3.setTag(SWIRL3);
        menuSwirl4.setTag(SWIRL4);
        menuSwirl5.setTag(SWIRL5);
        menuSwirl6.setTag(SWIRL6);
        menuCone1.setTag(CONE1);
        menuCone2.setTag(CONE2);
        menuCone3.setTag(CONE3);
        menuCone4.setTag(CONE4);
        menuCone5.setTag(CONE5);
        menuCone6.setTag(CONE6);
        menuCup1.setTag(CUP1);
        menuCup2.setTag(CUP2);
        menuCup3.setTag(CUP3);
        menuCup4.setTag(CUP4);

        // size the menu items' height according to the screen height
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        int screenHeight = metrics.heightPixels;
        // A seventh of the screen height is the base item height; for example a 1400 px tall
        // screen gives 200 px toppings, 200 + 33 = 233 px scoops and 200 + 66 = 266 px cones, with
        // integer division dropping fractions. This runs in onCreate before the first layout pass,
        // so the changed heights are used when the lists are first laid out.
        int viewWidth = screenHeight / 7;
        for (int i = 0; i < toppingList.getChildCount(); i++) {
            toppingList.getChildAt(i).getLayoutParams().height = viewWidth;
        }
        for (int i = 0; i < scoopList.getChildCount(); i++) {
            scoopList.getChildAt(i).getLayoutParams().height = viewWidth + viewWidth / 6;
        }
        for (int i = 0; i < coneList.getChildCount(); i++) {
            coneList.getChildAt(i).getLayoutParams().height = viewWidth + viewWidth / 3;
        }

        // disable the touch on the menu lists and use the linear layout touch event to disable the hint icon
        coneList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                coneHint.clearAnimation();
                coneHint.setVisibility(View.INVISIBLE);
                return true;
            }
        });
        scoopList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scoopHint.clearAnimation();
                scoopHint.setVisibility(View.INVISIBLE);
                return true;
            }
        });
        toppingList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                toppingHint.clearAnimation();
                toppingHint.setVisibility(View.INVISIBLE);
                return true;
            }
        });
    }

    // a kid's images with and without ice cream and its gender
    public static class Kid {
        /**
         * Drawable ids for the kid holding an ice cream and the kid without one; kidComeIn shows
         * the second and the hand-over shows the first.
         */
        private int kid_ice_cream, kid_no_ice_cream;
        private String gender; // check whether the kid is a girl or a boy for the voice commands

        public Kid(int kid_ice_cream, int kid_no_ice_cream, String gender) {
            this.kid_ice_cream = kid_ice_cream;
            this.kid_no_ice_cream = kid_no_ice_cream;
            this.gender = gender;
        }

        public String getGender() {
            return gender;
        }

        public int getKid_ice_cream() {
            return kid_ice_cream;
        }

        public int getKid_no_ice_cream() {
            return kid_no_ice_cream;
        }
    }

    // load all the kids into the list (2 images per kid: 1x with ice cream, 1x without)
    private void loadKids() {
        // Three boys and two girls, five kids in all, which matches the five kids kidGoesOut
        // serves before the reward.
        kids = new ArrayList<Kid>();
        kids.add(new Kid(R.drawable.kid1_ice, R.drawable.kid1_no_ice, BOY));
        kids.add(new Kid(R.drawable.kid2_ice, R.drawable.kid2_no_ice, BOY));
        kids.add(new Kid(R.drawable.kid3_ice, R.drawable.kid3_no_ice, BOY));
        kids.add(new Kid(R.drawable.kid4_ice, R.drawable.kid4_no_ice, GIRL));
        kids.add(new Kid(R.drawable.kid5_ice, R.drawable.kid5_no_ice, GIRL));
    }

    @Override
    public void onClick(View v) {
        // Every click bounces first, including back, lock, kid and bear.
        animateClick(v);
        switch (v.getId()) {
            case R.id.back:
                mediaPlayer.playSound(R.raw.click);
                onBackPressed();
                break;
            // Opens the subscription screen, passing the game name as the Game_Name extra; the
            // lock is only made visible by kidGoesOut when the player is not subscribed.
            case R.id.lock:
                // here comes the in-app purchase
                Intent intent = new Intent(IceCreamShopActivity.this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Food_FrozenTreat");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;
            case R.id.lay_kid:
                // kidImage always has a tag here because kidComeIn sets it in onCreate before any
                // click can arrive.
                if (kidImage.getTag().toString().trim().equals(BOY)) {
                    mediaPlayer.playSound(R.raw.boy_hi);
                } else {
                    mediaPlayer.playSound(R.raw.girl_hi);
                }
                break;
            case R.id.bear:
                bearSmile();
                break;
            // Each menu case passes the drawable shown in the built ice cream and the list whose
            // items are disabled after a right tap.
            case R.id.menu_topping1:
                checkItem(v, R.drawable.ice_cream_topping1, toppingList);
                break;
            case R.id.menu_topping2:
                checkItem(v, R.drawable.ice_cream_topping2, toppingList);
                break;
            case R.id.menu_topping3:
                checkItem(v, R.drawable.ice_cream_topping3, toppingList);
                break;
            case R.id.menu_topping4:
                checkItem(v, R.drawable.ice_cream_topping4, toppingList);
                break;
            case R.id.menu_topping5:
                checkItem(v, R.drawable.ice_cream_topping5, toppingList);
                break;
            case R.id.menu_topping6:
                checkItem(v, R.drawable.ice_cream_topping6, toppingList);
                break;
            case R.id.menu_topping7:
                checkItem(v, R.drawable.ice_cream_topping7, toppingList);
                break;
            case R.id.menu_topping8:
                checkItem(v, R.drawable.ice_cream_topping8, toppingList);
                break;
            case R.id.menu_scoop1:
                checkItem(v, R.drawable.ice_cream_scoop1, scoopList);
                break;
            case R.id.menu_scoop2:
                checkItem(v, R.drawable.ice_cream_scoop2, scoopList);
                break;
            case R.id.menu_scoop3:
                checkItem(v, R.drawable.ice_cream_scoop3, scoopList);
                break;
            // Swirls belong to the scoop step, so they share scoopList and gameStep 1 with the
            // scoops.
            case R.id.menu_swirl1:
                checkItem(v, R.drawable.ice_cream_swirl1, scoopList);
                break;
            case R.id.menu_swirl2:
                checkItem(v, R.drawable.ice_cream_swirl2, scoopList);
                break;
            case R.id.menu_swirl3:
                checkItem(v, R.drawable.ice_cream_swirl3, scoopList);
                break;
            case R.id.menu_swirl4:
                checkItem(v, R.drawable.ice_cream_swirl4, scoopList);
                break;
            case R.id.menu_swirl5:
                checkItem(v, R.drawable.ice_cream_swirl5, scoopList);
                break;
            case R.id.menu_swirl6:
                checkItem(v, R.drawable.ice_cream_swirl6, scoopList);
                break;
            case R.id.menu_cone1:
                checkItem(v, R.drawable.ice_cream_cone1, coneList);
                break;
            case R.id.menu_cone2:
                checkItem(v, R.drawable.ice_cream_cone2, coneList);
                break;
            case R.id.menu_cone3:
                checkItem(v, R.drawable.ice_cream_cone3, coneList);
                break;
            case R.id.menu_cone4:
                checkItem(v, R.drawable.ice_cream_cone4, coneList);
                break;
            case R.id.menu_cone5:
                checkItem(v, R.drawable.ice_cream_cone5, coneList);
                break;
            case R.id.menu_cone6:
                checkItem(v, R.drawable.ice_cream_cone6, coneList);
                break;
            // Cups belong to the cone step, so they share coneList and gameStep 0 with the cones.
            case R.id.menu_cup1:
                checkItem(v, R.drawable.ice_cream_cup1, coneList);
                break;
            case R.id.menu_cup2:
                checkItem(v, R.drawable.ice_cream_cup2, coneList);
                break;
            case R.id.menu_cup3:
                checkItem(v, R.drawable.ice_cream_cup3, coneList);
                break;
            case R.id.menu_cup4:
                checkItem(v, R.drawable.ice_cream_cup4, coneList);
                break;
        }
    }

    /**
     * Pairs the picture shown in the speech bubble with the tag of the menu item that satisfies
     * it.
     */
    public static class Item {
        private int item_pic;
        private String item_tag;

        public Item(int item_pic, String item_tag) {
            this.item_pic = item_pic;
            this.item_tag = item_tag;
        }

        public int getItem_pic() {
            return item_pic;
        }

        public String getItem_tag() {
            return item_tag;
        }
    }

    // randomly picking the dialog image
    private Item getTopping() {
        Item topping = null;
        // getRandomNum(8) returns 0 to 7, so each of the eight toppings has a 1 in 8 chance, with
        // topping8 taking case 7 through default.
        switch (getRandomNum(8)) {
            case 0:
                topping = new Item(R.drawable.ice_menu_topping1, TOPPING1);
                break;
            case 1:
                topping = new Item(R.drawable.ice_menu_topping2, TOPPING2);
                break;
            case 2:
                topping = new Item(R.drawable.ice_menu_topping3, TOPPING3);
                break;
            case 3:
                topping = new Item(R.drawable.ice_menu_topping4, TOPPING4);
                break;
            case 4:
                topping = new Item(R.drawable.ice_menu_topping5, TOPPING5);
                break;
            case 5:
                topping = new Item(R.drawable.ice_menu_topping6, TOPPING6);
                break;
            case 6:
                topping = new Item(R.drawable.ice_menu_topping7, TOPPING7);
                break;
            default:
                topping = new Item(R.drawable.ice_menu_topping8, TOPPING8);
                break;
        }
        return topping;
    }

    private Item getScoop() {
        Item scoop = null;
        // getRandomNum(9) returns 0 to 8: cases 0 to 5 give the six swirls and 6 to 8 the three
        // scoops, each 1 in 9.
        switch (getRandomNum(9)) {
            case 0:
                scoop = new Item(R.drawable.ice_menu_swirl1, SWIRL1);
                break;
            case 1:
                scoop = new Item(R.drawable.ice_menu_swirl2, SWIRL2);
                break;
            case 2:
                scoop = new Item(R.drawable.ice_menu_swirl3, SWIRL3);
                break;
            case 3:
                scoop = new Item(R.drawable.ice_menu_swirl4, SWIRL4);
                break;
            case 4:
                scoop = new Item(R.drawable.ice_menu_swirl5, SWIRL5);
                break;
            case 5:
                scoop = new Item(R.drawable.ice_menu_swirl6, SWIRL6);
                break;
            case 6:
                scoop = new Item(R.drawable.ice_menu_scoop1, SCOOP1);
                break;
            case 7:
                scoop = new Item(R.drawable.ice_menu_scoop2, SCOOP2);
                break;
            default:
                scoop = new Item(R.drawable.ice_menu_scoop3, SCOOP3);
                break;
        }
        return scoop;
    }

    private Item getCone() {
        Item cone = null;
        // getRandomNum(10) returns 0 to 9: cases 0 to 5 give the six cones and 6 to 9 the four
        // cups, each 1 in 10.
        switch (getRandomNum(10)) {
            case 0:
                cone = new Item(R.drawable.ice_menu_cone1, CONE1);
                break;
            case 1:
                cone = new Item(R.drawable.ice_menu_cone2, CONE2);
                break;
            case 2:
                cone = new Item(R.drawable.ice_menu_cone3, CONE3);
                break;
            case 3:
                cone = new Item(R.drawable.ice_menu_cone4, CONE4);
                break;
            case 4:
                cone = new Item(R.drawable.ice_menu_cone5, CONE5);
                break;
            case 5:
                cone = new Item(R.drawable.ice_menu_cone6, CONE6);
                break;
            case 6:
                cone = new Item(R.drawable.ice_menu_cup1, CUP1);
                break;
            case 7:
                cone = new Item(R.drawable.ice_menu_cup2, CUP2);
                break;
            case 8:
                cone = new Item(R.drawable.ice_menu_cup3, CUP3);
                break;
            default:
                cone = new Item(R.drawable.ice_menu_cup4, CUP4);
                break;
        }
        return cone;
    }


    // returns a random number from 0 and boundary (exclusive)
    private int getRandomNum(int boundary) {
        // A new Random is built on each call; nextInt throws IllegalArgumentException for a
        // boundary of zero or less, and every caller here passes 6, 8, 9 or 10.
        Random rand = new Random();
        return rand.nextInt(boundary);
    }


    // reset the game to the initial state
    private void resetGame() {
        // Clears the built ice cream, the box preview and the bubble with resource id 0, and shows
        // the box parts again because the hand-over hides them.
        balloonContainer.setVisibility(View.INVISIBLE);
        iceCreamTopping.setImageResource(0);
        iceCreamCone.setImageResource(0);
        iceCreamScoop.setImageResource(0);
        boxTopping.setImageResource(0);
        boxScoop.setImageResource(0);
        boxCone.setImageResource(0);
        dialogImage.setImageResource(0);
        boxScoop.setVisibility(View.VISIBLE);
        boxCone.setVisibility(View.VISIBLE);
        boxTopping.setVisibility(View.VISIBLE);
    }

    private void animateClick(View view) {
        // The bounce resource's duration is overridden to 100 ms so the feedback stays short.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    private void animateTalkBubble() {
        // With no pivot arguments the bubble grows from its top-left corner, from nothing to full
        // size over 700 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f);
        scaleAnimation.setDuration(700);
        dialogImage.startAnimation(scaleAnimation);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.random_twitch);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    // the kid comes in the screen and greets the player
    private void kidComeIn() {
        // to reset the kid screen
        kidImage.setImageResource(kids.get(kidIndex).getKid_no_ice_cream());
        // Set before the slide starts because the greeting at the end of the slide reads this tag.
        kidImage.setTag(kids.get(kidIndex).getGender());
        dialogImage.setVisibility(View.INVISIBLE);
        handsImage.setVisibility(View.INVISIBLE);
        iceCreamFrame.setVisibility(View.INVISIBLE);

        // Slides the kid in from 2000 px off the left edge to the layout position over 1700 ms.
        TranslateAnimation animation = new TranslateAnimation(-2000f, 0f, 0f, 0f);
        animation.setDuration(1700);
        kidLayout.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                kidLayout.setVisibility(View.VISIBLE);
                // bear react when a kid comes
                bearImage.setImageResource(R.drawable.bear_looking_left);
                mediaPlayer.playSound(R.raw.random_anim_boing);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The bubble becomes visible only once the kid has arrived, then the order is
                // loaded and pops in.
                dialogImage.setVisibility(View.VISIBLE);
                bearImage.setImageResource(R.drawable.bear_looking_right);
                // play the hello sound according to the kid's gender
                if (kidImage.getTag().toString().trim().equals(BOY)) {
                    mediaPlayer.playSound(R.raw.boy_hi);
                } else {
                    mediaPlayer.playSound(R.raw.girl_hi);
                }
                // Loads the order and enables the right menu list only now, so menu taps during
                // the entrance find every list disabled.
                setUpGame(gameStep);
                animateTalkBubble();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    // save the score, then randomly show the sticker book, the diamond reward or the balloons
    private void showBalloon_or_Sticker() {
        // Stores the round's counts through ScoreUpdater, then zeroes them so the next round
        // starts from 0.
        scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.f_frozen_treat), false);
        score = 0;
        correctCount = 0;

        Random random = new Random();
        int randomNumber = random.nextInt(3);
        int d = random.nextInt(2);
        // d decides first, so the sticker book comes half the time; otherwise randomNumber picks
        // the diamond reward 1 in 3, which is 1/6 overall, and balloons the remaining 1/3. The
        // first two record an intent for this activity in the static MyConstant.intent before
        // finishing.
        if (d == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), IceCreamShopActivity.class);
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        } else if (randomNumber == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), IceCreamShopActivity.class);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));
        } else {
            startBalloon();
        }
    }

    /**
     * Balloons start only when the animation view reports ready; the clap and applause play either
     * way, and the balloon end listener set in onCreate begins the next round.
     */
    private void startBalloon() {
        if (balloonAnimation != null) {
            if (balloonAnimation.isItReady()) {
                Log.d("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
                balloonContainer.setVisibility(View.VISIBLE);
                // Number of balloons passed to the animation.
                int count = 20;
                balloonAnimation.start(count);
            }
        }
        mediaPlayer.playSound(R.raw.clap);
        mediaPlayer.speakApplause();
    }

    // to calculate the progress after each kid
    private void setProgress() {
        // Clears every star, then fills as many as kids served and bursts particles from the star
        // just earned; kidGoesOut increments kidIndex first, so it is at least 1 here. For
        // example, after the third kid kidIndex is 3, children 0 to 2 become stars and the burst
        // comes from child 2.
        for (int i = 0; i < progressLayout.getChildCount(); i++) {
            ImageView imageView = (ImageView) progressLayout.getChildAt(i);
            imageView.setImageResource(R.drawable.star_blank);
        }
        if (kidIndex <= 5) {
            startOneShotParticle((ImageView) progressLayout.getChildAt(kidIndex - 1));
            for (int i = 0; i < kidIndex; i++) {
                ImageView imageView = (ImageView) progressLayout.getChildAt(i);
                imageView.setImageResource(R.drawable.star);
            }
        }
    }

    /**
     * The order matters: gameStep goes back to 0 for the next kid, and kidIndex is incremented
     * before setProgress so the new star is counted.
     */
    private void kidGoesOut() {
        gameStep = 0;
        kidIndex++;
        setProgress();
        // Slides the kid out 2000 px to the left over 2000 ms.
        TranslateAnimation animation = new TranslateAnimation(0f, -2000f, 0f, 0f);
        animation.setDuration(2000);
        kidLayout.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                bearImage.setImageResource(R.drawable.bear_looking_left);
                mediaPlayer.playSound(R.raw.random_anim_boing);
                // bear animation when the kid goes out
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                kidLayout.setVisibility(View.INVISIBLE);
                // With five kids served per round, kidIndex reaching 5 ends the round, for example
                // after the fifth hand-over.
                if (kidIndex < 5) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The next kid arrives 500 ms after the exit only for subscribers;
                            // otherwise the lock stays up and no new kid comes in this round.
                            if (preferences.getIsSubscribed(IceCreamShopActivity.this)) {
                                resetGame();
                                setUpGame(gameStep);
                                kidComeIn();
                            }else{
                                lockLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }, 500);
                } else {
                    showBalloon_or_Sticker();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    // each kid gets a dialog image
    private void setUpGame(int step) {
        // Any step other than 0, 1 or 2 loads nothing.
        switch (step) {
            //each step for each category of menu (cone/scoop/toppings)
            case 0:
                loadCone();
                break;
            case 1:
                loadScoop();
                break;
            case 2:
                loadTopping();
                break;
        }
    }

    /**
     * Hides all hints, then compares the tapped item's tag with the bubble's tag. A match adds to
     * score and correctCount, locks the tapped list and builds the next part; a miss subtracts one
     * from score and shakes the item. If either tag is null, the NullPointerException is caught
     * and the tap is ignored.
     */
    private void checkItem(View v, int itemImage, LinearLayout linearLayout) {
        try {
            // clear the hint effect
            coneHint.clearAnimation();
            scoopHint.clearAnimation();
            toppingHint.clearAnimation();
            coneHint.setVisibility(View.INVISIBLE);
            scoopHint.setVisibility(View.INVISIBLE);
            toppingHint.setVisibility(View.INVISIBLE);
            // check with the dialog tag whether user select the right item
            if (v.getTag().toString().trim().equals(dialogImage.getTag().toString().trim())) {
                score += 1;
                correctCount += 1;
                mediaPlayer.playSound(R.raw.right);
                // Disabled views no longer deliver clicks, so a second tap in the same list does
                // nothing until a load method enables a list again.
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    linearLayout.getChildAt(i).setEnabled(false);
                }
                // Steps 0 and 1 place the part on the kid's ice cream and the box, then load the
                // next order and replay the bubble pop.
                if (gameStep == 0) {
                    iceCreamCone.setImageResource(itemImage);
                    boxCone.setImageResource(itemImage);
                    setUpGame(++gameStep);
                    animateTalkBubble();
                } else if (gameStep == 1) {
                    iceCreamScoop.setImageResource(itemImage);
                    boxScoop.setImageResource(itemImage);
                    setUpGame(++gameStep);
                    animateTalkBubble();
                } else if (gameStep == 2) {
                    iceCreamTopping.setImageResource(itemImage);
                    boxTopping.setImageResource(itemImage);
                    // The bubble hides at once, the hand-over happens 1500 ms after the tap and
                    // kidGoesOut 2000 ms after it, so the finished treat is shown for 500 ms
                    // before the kid leaves.
                    dialogImage.setVisibility(View.INVISIBLE);

                    // hand the finished ice cream to the kid after a short delay
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            boxScoop.setVisibility(View.INVISIBLE);
                            boxCone.setVisibility(View.INVISIBLE);
                            boxTopping.setVisibility(View.INVISIBLE);
                            handsImage.setVisibility(View.VISIBLE);
                            // kidIndex still points at the current kid here because kidGoesOut,
                            // which increments it, runs 500 ms later.
                            kidImage.setImageResource(kids.get(kidIndex).getKid_ice_cream());
                            iceCreamFrame.setVisibility(View.VISIBLE);
                            bearImage.setImageResource(R.drawable.bear_smile1);
                            mediaPlayer.playSound(getRandomSound());
                        }
                    }, 1500);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            kidGoesOut();
                        }
                    }, 2000);
                }
            } else {
                // correctCount is not changed on a miss, and score can drop below zero.
                score -= 1;
                v.startAnimation(AnimationUtils.loadAnimation(IceCreamShopActivity.this,
                        R.anim.shake));
                mediaPlayer.playSound(R.raw.wrong);
            }
        } catch (NullPointerException e) {
            // Covers null tags on either view, for example the bubble before its first order is
            // loaded.
            e.printStackTrace();
        }
    }

    private int getRandomSound() {
        // getRandomNum(6) returns 0 to 5, one of six cheer sounds, with mmmm taking case 5 through
        // default.
        int rand = getRandomNum(6);
        int sound;
        switch (rand) {
            case 0:
                sound = R.raw.yayy;
                break;
            case 1:
                sound = R.raw.yupi;
                break;
            case 2:
                sound = R.raw.yourbest;
                break;
            case 3:
                sound = R.raw.awesome;
                break;
            case 4:
                sound = R.raw.laugh_giggle;
                break;
            default:
                sound = R.raw.mmmm;
        }
        return sound;
    }

    private void loadTopping() {
        // Sets the topping order, enables only the topping list and dims the other two lists to
        // half opacity.
        Item topping = getTopping();
        dialogImage.setImageResource(topping.getItem_pic());
        dialogImage.setTag(topping.getItem_tag());
        for (int i = 0; i < coneList.getChildCount(); i++) {
            coneList.getChildAt(i).setEnabled(false);
        }
        for (int i = 0; i < scoopList.getChildCount(); i++) {
            scoopList.getChildAt(i).setEnabled(false);
        }
        for (int i = 0; i < toppingList.getChildCount(); i++) {
            toppingList.getChildAt(i).setEnabled(true);
        }
        coneList.setAlpha(0.5f);
        scoopList.setAlpha(0.5f);
        toppingList.setAlpha(1f);
        // The looping hint arrow is shown only for the first kid of a round; a tap or a touch on
        // the list clears it.
        if (kidIndex == 0) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.move_up_infinite);
            toppingHint.setVisibility(View.VISIBLE);
            toppingHint.startAnimation(animation);
        }
    }

    private void loadScoop() {
        // Same pattern as loadTopping, but for the scoop step: only scoopList is enabled and fully
        // opaque.
        Item scoop = getScoop();
        dialogImage.setImageResource(scoop.getItem_pic());
        dialogImage.setTag(scoop.getItem_tag());
        for (int i = 0; i < coneList.getChildCount(); i++) {
            coneList.getChildAt(i).setEnabled(false);
        }
        for (int i = 0; i < scoopList.getChildCount(); i++) {
            scoopList.getChildAt(i).setEnabled(true);
        }
        for (int i = 0; i < toppingList.getChildCount(); i++) {
            toppingList.getChildAt(i).setEnabled(false);
        }
        coneList.setAlpha(0.5f);
        scoopList.setAlpha(1f);
        toppingList.setAlpha(0.5f);
        if (kidIndex == 0) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.move_up_infinite);
            scoopHint.setVisibility(View.VISIBLE);
            scoopHint.startAnimation(animation);
        }
    }

    private void loadCone() {
        // Same pattern as loadTopping, but for the cone step: only coneList is enabled and fully
        // opaque.
        Item cone = getCone();
        dialogImage.setImageResource(cone.getItem_pic());
        dialogImage.setTag(cone.getItem_tag());
        for (int i = 0; i < coneList.getChildCount(); i++) {
            coneList.getChildAt(i).setEnabled(true);
        }
        for (int i = 0; i < scoopList.getChildCount(); i++) {
            scoopList.getChildAt(i).setEnabled(false);
        }
        for (int i = 0; i < toppingList.getChildCount(); i++) {
            toppingList.getChildAt(i).setEnabled(false);
        }
        coneList.setAlpha(1f);
        scoopList.setAlpha(0.5f);
        toppingList.setAlpha(0.5f);
        if (kidIndex == 0) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.move_up_infinite);
            coneHint.setVisibility(View.VISIBLE);
            coneHint.startAnimation(animation);
        }
    }

    private void scrollMenus() {
        // to scroll through the menu top down (for hinting after loading the game)
        ValueAnimator valueAnimator = ValueAnimator.ofInt(toppingScroll.getScrollY(), 2000);
        // Animates the vertical scroll from its current position toward 2000 px over 1700 ms;
        // ScrollView clamps the target to its content, so a shorter list stops at its bottom.
        valueAnimator.setDuration(1700);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (Integer) animation.getAnimatedValue();
                toppingScroll.scrollTo(0, currentValue);
                // Each animation frame posts a jump back to scroll y 0 for 300 ms later, so once
                // the sweep ends the last of these posts leaves the list at its top.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        toppingScroll.scrollTo(2000, 0);
                    }
                }, 300);
            }
        });
        valueAnimator.start();
        ValueAnimator valueAnimator1 = ValueAnimator.ofInt(scoopScroll.getScrollY(), 3000);
        valueAnimator1.setDuration(1700);
        valueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (Integer) animation.getAnimatedValue();
                scoopScroll.scrollTo(0, currentValue);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        scoopScroll.scrollTo(3000, 0);
                    }
                }, 300);
            }
        });
        valueAnimator1.start();
        ValueAnimator valueAnimator2 = ValueAnimator.ofInt(coneScroll.getScrollY(), 3000);
        valueAnimator2.setDuration(1700);
        valueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (Integer) animation.getAnimatedValue();
                coneScroll.scrollTo(0, currentValue);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        coneScroll.scrollTo(3000, 0);
                    }
                }, 300);
            }
        });
        valueAnimator2.start();
    }

    /**
     * Only an earlier smile reset is removed from the shared handler. The hand-over, kid-exit and
     * next-kid posts stay pending, so the round keeps advancing.
     */
    private void bearSmile() {
        handler.removeCallbacks(bearSmileReset);
        bearImage.setImageResource(R.drawable.bear_smile_anim);
        // The cast needs bear_smile_anim to be a frame-animation drawable; the reference is kept
        // so the reset can stop that same animation.
        final AnimationDrawable drawable = (AnimationDrawable) bearImage.getDrawable();
        drawable.start();
        mediaPlayer.playSound(R.raw.boy_hello);
        // After 1000 ms the reset stops the frames and turns the bear back to looking right;
        // tapping again within that second restarts the animation and the wait.
        bearSmileReset = new Runnable() {
            @Override
            public void run() {
                drawable.stop();
                bearImage.setImageResource(R.drawable.bear_looking_right);
            }
        };
        handler.postDelayed(bearSmileReset, 1000);
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling the superclass method, and plays a slide-out exit animation
        // instead of the default one.
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the system navigation bar each time the screen returns to the front.
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The bars can reappear when focus changes, for example after a dialog closes, so they are
        // hidden again here.
        HideNavigation.hideBackButtonBar(this);
    }

    /* **************************** database result **************************** */

    private void saveToDataBase(int score) {
        // Fills the game list for this game once and reuses it on later calls unless it is empty.
        if (gameList == null || gameList.isEmpty()) {
            gameList = getGameData(getString(R.string.f_frozen_treat));
        }
        int profile_id = preferences.getSelectedProfile(this);

        for (int i = 0; i < gameList.size(); i++) {
            String category = getString(gameList.get(i).getCategory());

            ReportData reportData = getReportData(category);

            // A category with no report row for the selected profile is inserted with a play count
            // of 1 and the given score.
            if (reportData == null) {
                dataBaseHelper.insertDataReport(category, 1, score, profile_id, false);
            } else {
                // The stored score is added to the running value and the sum is clamped at 0, for
                // example a stored 7 and a passed -10 give -3, saved as 0. Because score is the
                // parameter itself, the sum carries into the next category of the loop.
                score += reportData.getScore();
                if (score < 0) {
                    score = 0;
                }
                dataBaseHelper.updateDataReport(category, reportData.getPlay_count() + 1, score, profile_id);
            }
        }
    }

    /**
     * Returns a new list of the games from the shared singleton list whose resolved name string
     * equals gameName; with no match it is empty.
     */
    private ArrayList<Games> getGameData(String gameName) {
        ArrayList<Games> gamesArrayList = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> gameList = new ArrayList<>();

        for (int i = 0; i < gamesArrayList.size(); i++) {
            if (getString(gamesArrayList.get(i).getName()).equals(gameName)) {
                gameList.add(gamesArrayList.get(i));
            }
        }
        return gameList;
    }

    /**
     * Scans every report row for the selected profile and builds a ReportData from columns 2 and 3
     * of the first row whose column 1 equals the category; null when none matches.
     */
    private ReportData getReportData(String category) {
        ReportData reportData = null;
        int profile_id = preferences.getSelectedProfile(this);
        Cursor cursor = dataBaseHelper.getAllDataReport(profile_id);
        while (cursor.moveToNext()) {
            if (cursor.getString(1).equals(category)) {
                reportData = new ReportData(cursor.getInt(2), cursor.getInt(3));
                break;
            }
        }
        return reportData;
    }

    private void startOneShotParticle(ImageView image) {
        // Up to 100 spark particles, each living 600 ms, and oneShot emits 20 of them at the given
        // star at speeds from 0.15 to 0.35.
        ParticleSystem p = new ParticleSystem(this, 100, R.drawable.spark, 600);
        p.setSpeedRange(0.15f, 0.35f).oneShot(image, 20);
    }
}
