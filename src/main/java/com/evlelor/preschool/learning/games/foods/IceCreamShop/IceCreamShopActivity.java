/*
 * Runs an ice-cream-shop matching game in which five kids, shuffled at start, walk in one at a
 * time and each asks, through a speech bubble, for a random cone or cup, then a scoop or swirl,
 * then a topping. A tap on a menu item counts as correct when the item's tag equals the tag stored
 * on the bubble. kidIndex and stepIndex drive the loop: kidComeIn, then setUpGame, then checkItem
 * three times, then kidGoesOut, then kidComeIn again. Delayed steps go through one main-thread
 * handler. After the fifth kid, score and correctCount go to ScoreUpdater and a sticker book, a
 * diamond reward or a balloon show follows.
 */
package com.evlelor.preschool.learning.games.foods.IceCreamShop;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.foods.IceCreamShopActivity.Item;
import com.evlelor.preschool.learning.games.foods.IceCreamShopActivity.Kid;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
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

/**
 * One onClick handles every registered tap, so each clickable view must have its id listed in that
 * switch to do anything.
 */
public class IceCreamShopActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * All views in these declarations are bound in initIds. dialogImage both shows the requested
     * item and carries, as its tag, the string that checkItem compares taps against.
     */
    public ImageView backButton, bear, kid, dialogImage, iceCreamTopping, iceCreamScoop, iceCreamCone, hands;
    public ImageView toppingHint, scoopHint, coneHint, toppingBox, scoopBox, coneBox;
    public LinearLayout progressLayout, toppingList, scoopList, coneList, lockLayout;
    public ScrollView toppingScroll, scoopScroll, coneScroll;
    public FrameLayout iceCreamBox, iceCream;
    public ConstraintLayout kidLayout;

    /**
     * Each menu view gets one of the tag constants in initIds. onClick pairs its id with the
     * drawable that is placed on the built ice cream.
     */
    public ImageView menuTopping1, menuTopping2, menuTopping3, menuTopping4, menuTopping5,
            menuTopping6, menuTopping7, menuTopping8, menuScoop1, menuScoop2, menuScoop3,
            menuSwirl1, menuSwirl2, menuSwirl3, menuSwirl4, menuSwirl5, menuSwirl6,
            menuCone1, menuCone2, menuCone3, menuCone4, menuCone5, menuCone6,
            menuCup1, menuCup2, menuCup3, menuCup4;

    /**
     * Holds Kid objects. It is filled with five in loadKids and shuffled in onCreate, so the order
     * of visitors changes on each launch.
     */
    public ArrayList kids;
    /**
     * Index of the kid being served. It ranges from 0 to 5 and reaches 5 only after the last kid
     * has left, when kidGoesOut no longer calls kidComeIn.
     */
    public int kidIndex;
    /**
     * Step of the current order: 0 means cone or cup, 1 means scoop or swirl, 2 means topping.
     * kidGoesOut sets it back to 0.
     */
    public int stepIndex;
    //Balloon Things
    private BalloonAnimation balloonAnimation;
    public RelativeLayout balloonContainer;
    /**
     * Gains one for each right tap and loses one for each wrong tap, so it can go below zero. It
     * is zeroed after being handed to ScoreUpdater.
     */
    public int score;
    /**
     * Counts only right taps, so each fully served kid adds three.
     */
    public int correctCount;

    public MyMediaPlayer soundPlayer;

    public SharedPreference preferences;
    public DataBaseHelper dataBaseHelper;
    /**
     * Filled lazily in saveToDataBase with the games whose resolved name matches the frozen-treat
     * string.
     */
    public ArrayList matchingGames;
    public ScoreUpdater scoreUpdater;

    /**
     * Uses the main looper, so every posted delay runs on the UI thread. bearSmileReset keeps the
     * latest pending bear reset so that only that one can be removed.
     */
    public Handler handler;
    private Runnable bearSmileReset;


    /**
     * The same strings serve as menu view tags and as Item tags on the bubble. A request can only
     * be matched if its Item uses the same constant as some menu view.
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
     * Stored as each Kid's gender and set as the kid view's tag. kidComeIn and onClick compare
     * that tag with the literal "boy", so BOY must keep that value for boys to get the boy
     * greeting.
     */
    private final String BOY = "boy";
    private final String GIRL = "girl";

    public IceCreamShopActivity() {
        score = 0;
        correctCount = 0;
    }

    /**
     * Plays the bounce_low animation, cut to 100 ms, on any tapped view before onClick dispatches
     * it.
     */
    private void animateClick(View view) {

        Animation animScaleUp = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animScaleUp.setDuration(100);
        view.startAnimation(animScaleUp);
    }

    /**
     * Grows the bubble from nothing to full size over 700 ms. ScaleAnimation built this way pivots
     * on the view's top-left corner.
     */
    private void animateTalkBubble() {
        ScaleAnimation anim = new ScaleAnimation(0f, 1f, 0f, 1f);
        anim.setDuration(700);
        dialogImage.startAnimation(anim);

        // The listener is attached after startAnimation and still gets onAnimationStart, because
        // the animation begins when the view is next drawn, after this method returns.
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                soundPlayer.playSound(R.raw.random_twitch);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Switches the bear to its smile animation with a hello sound, then after 1000 ms stops that
     * animation and turns the bear back to looking right.
     */
    private void bearSmile() {
        // Drops only an earlier reset before queuing the bear's reset, so repeated taps leave one
        // reset pending and the round's hand-over, kid exit and next kid still run.
        handler.removeCallbacks(bearSmileReset);

        bear.setImageResource(R.drawable.bear_smile_anim);
        // The cast needs bear_smile_anim to be an animation-list drawable; any other drawable type
        // throws ClassCastException here.
        AnimationDrawable bearAnim = (AnimationDrawable) bear.getDrawable();
        bearAnim.start();
        soundPlayer.playSound(R.raw.boy_hello);

        // The runnable captures this call's bearAnim, so it stops the animation that was started
        // here.
        bearSmileReset = new Runnable() {
            @Override
            public void run() {
                bearAnim.stop();
                bear.setImageResource(R.drawable.bear_looking_right);
            }
        };
        handler.postDelayed(bearSmileReset, 1000);
    }

    /**
     * Judges one menu tap. view is the tapped item, pic is the layer drawn onto the ice cream, and
     * groupView is the list the item belongs to. For example, with bubble tag "cone3", tapping
     * menu_cone3 raises score from 0 to 1, draws ice_cream_cone3 and moves on to loadScoop.
     * Tapping menu_cone2 instead drops score to -1 and shakes the item.
     */
    private void checkItem(View view, int pic, LinearLayout groupView) {

        try {
            coneHint.clearAnimation();
            scoopHint.clearAnimation();
            toppingHint.clearAnimation();

            coneHint.setVisibility(View.INVISIBLE);
            scoopHint.setVisibility(View.INVISIBLE);
            toppingHint.setVisibility(View.INVISIBLE);

            // Tags are trimmed on both sides before the string comparison. If either tag is null,
            // toString throws and the catch below ends the tap without scoring.
            if (view.getTag().toString().trim().equals(dialogImage.getTag().toString().trim())) {
                score++;
                correctCount++;
                soundPlayer.playSound(R.raw.right);

                // Disables each child of the group once it has been answered. After the topping,
                // loadTopping has already disabled the cone and scoop lists, so all three stay off
                // until loadCone runs for the next kid.
                for (int i = 0; i < groupView.getChildCount(); i++)
                    groupView.getChildAt(i).setEnabled(false);

                // Each step draws the chosen layer on the ice cream and in its summary box. Steps
                // 0 and 1 then load the next request and pop the bubble again.
                switch (stepIndex) {
                    case 0:

                        iceCreamCone.setImageResource(pic);
                        coneBox.setImageResource(pic);

                        stepIndex++;
                        setUpGame(stepIndex);
                        animateTalkBubble();
                        break;

                    case 1:

                        iceCreamScoop.setImageResource(pic);
                        scoopBox.setImageResource(pic);

                        stepIndex++;
                        setUpGame(stepIndex);
                        animateTalkBubble();
                        break;

                    case 2:

                        iceCreamTopping.setImageResource(pic);
                        toppingBox.setImageResource(pic);

                        // With the order complete, the bubble is hidden and taps on the kid are
                        // switched off until kidComeIn re-enables them.
                        dialogImage.setVisibility(View.INVISIBLE);
                        kidLayout.setClickable(false);
                        kidLayout.setFocusable(false);

                        // After 1500 ms the summary boxes hide, the kid is shown holding the
                        // treat, and a random cheer plays.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scoopBox.setVisibility(View.INVISIBLE);
                                coneBox.setVisibility(View.INVISIBLE);
                                toppingBox.setVisibility(View.INVISIBLE);
                                hands.setVisibility(View.VISIBLE);
                                // kidIndex still points at the current kid here, because
                                // kidGoesOut, which increments it, runs 500 ms later.
                                kid.setImageResource(((Kid) kids.get(kidIndex)).getKid_ice_cream());
                                iceCream.setVisibility(View.VISIBLE);
                                bear.setImageResource(R.drawable.bear_smile1);
                                soundPlayer.playSound(getRandomSound());
                            }
                        }, 1500);

                        // The 2000 ms delay is counted from the tap, so the kid holds the ice
                        // cream for about half a second before leaving.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                kidGoesOut();
                            }
                        }, 2000);
                        break;
                }

            } else {
                // A wrong tap leaves stepIndex alone, so the same request stays open for another
                // try.
                score--;
                view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
                soundPlayer.playSound(R.raw.wrong);
            }
        } catch (NullPointerException ex) {
            // Only a NullPointerException is caught; the hints have already been hidden by this
            // point.
            ex.printStackTrace();
        }
    }

    /**
     * Picks one of ten containers with equal chance: values 0 to 5 give cones 1 to 6 and values 6
     * to 9 give cups 1 to 4. The returned Item pairs the menu drawable with its tag.
     */
    private Item getCone() {

        Item toReturn;
        int rand = getRandomNum(10);
        switch (rand) {
            case 0:
                toReturn = new Item(R.drawable.ice_menu_cone1, CONE1);
                break;
            case 1:
                toReturn = new Item(R.drawable.ice_menu_cone2, CONE2);
                break;
            case 2:
                toReturn = new Item(R.drawable.ice_menu_cone3, CONE3);
                break;
            case 3:
                toReturn = new Item(R.drawable.ice_menu_cone4, CONE4);
                break;
            case 4:
                toReturn = new Item(R.drawable.ice_menu_cone5, CONE5);
                break;
            case 5:
                toReturn = new Item(R.drawable.ice_menu_cone6, CONE6);
                break;
            case 6:
                toReturn = new Item(R.drawable.ice_menu_cup1, CUP1);
                break;
            case 7:
                toReturn = new Item(R.drawable.ice_menu_cup2, CUP2);
                break;
            case 8:
                toReturn = new Item(R.drawable.ice_menu_cup3, CUP3);
                break;
            // Only value 9 reaches the default, because getRandomNum(10) returns 0 to 9.
            default:
                toReturn = new Item(R.drawable.ice_menu_cup4, CUP4);
                break;
        }
        return toReturn;
    }

    /**
     * Scans the singleton game list in order and keeps every game whose name resource resolves to
     * gamesName. It returns an empty list when none match.
     */
    private ArrayList<Games> getGameData(String gamesName) {

        ArrayList<Games> gamesArrayList = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> matchingGameslist = new ArrayList<>();
        for (int i = 0; i < gamesArrayList.size(); i++) {
            // getName returns a string resource id, so it is resolved with getString before the
            // comparison.
            if (getString(gamesArrayList.get(i).getName()).equals(gamesName)) {
                matchingGameslist.add(gamesArrayList.get(i));
            }
        }
        return matchingGameslist;
    }

    /**
     * Returns a value from 0 to max - 1; max must be positive or nextInt throws. A new Random is
     * built on every call.
     */
    private int getRandomNum(int max) {
        Random rand = new Random();
        return rand.nextInt(max);
    }

    /**
     * Chooses one of six cheer sounds with equal chance.
     */
    private int getRandomSound() {

        // The switch covers every value from 0 to 5, so this starting value is only kept when case
        // 5 picks the same sound.
        int toReturn = R.raw.mmmm;

        switch (getRandomNum(6)) {
            case 0:
                toReturn = R.raw.yayy;
                break;
            case 1:
                toReturn = R.raw.yupi;
                break;

            case 2:
                toReturn = R.raw.yourbest;
                break;

            case 3:
                toReturn = R.raw.awesome;
                break;

            case 4:
                toReturn = R.raw.laugh_giggle;
                break;

            case 5:
                toReturn = R.raw.mmmm;
                break;
        }

        return toReturn;
    }

    /**
     * Reads every report row for the selected profile and returns a ReportData for the first row
     * whose second column equals gameName. It returns null when no row matches.
     */
    private ReportData getReportData(String gameName) {
        ReportData reportData = null;
        Cursor cursor = dataBaseHelper.getAllDataReport(preferences.getSelectedProfile(this));

        // Column 1 holds the name, and columns 2 and 3 are the two ints passed to ReportData in
        // that order.
        while (cursor.moveToNext()) {
            if (cursor.getString(1).equals(gameName)) {
                reportData = new ReportData(cursor.getInt(2), cursor.getInt(3));
                break;
            }
        }
        return reportData;
    }

    /**
     * Picks one of nine fillings: values 0 to 5 give swirls 1 to 6, 6 and 7 give scoops 1 and 2,
     * and 8 gives scoop 3. Swirls therefore come up twice as often as scoops.
     */
    private Item getScoop() {

        Item toReturn;

        int rand = getRandomNum(9);
        switch (rand) {
            case 0:
                toReturn = new Item(R.drawable.ice_menu_swirl1, SWIRL1);
                break;
            case 1:
                toReturn = new Item(R.drawable.ice_menu_swirl2, SWIRL2);
                break;
            case 2:
                toReturn = new Item(R.drawable.ice_menu_swirl3, SWIRL3);
                break;
            case 3:
                toReturn = new Item(R.drawable.ice_menu_swirl4, SWIRL4);
                break;
            case 4:
                toReturn = new Item(R.drawable.ice_menu_swirl5, SWIRL5);
                break;
            case 5:
                toReturn = new Item(R.drawable.ice_menu_swirl6, SWIRL6);
                break;
            case 6:
                toReturn = new Item(R.drawable.ice_menu_scoop1, SCOOP1);
                break;
            case 7:
                toReturn = new Item(R.drawable.ice_menu_scoop2, SCOOP2);
                break;
            default:
                toReturn = new Item(R.drawable.ice_menu_scoop3, SCOOP3);
                break;
        }
        return toReturn;
    }

    /**
     * Picks one of eight toppings with equal chance; value 7 falls to the default and gives
     * topping 8.
     */
    private Item getTopping() {

        Item toReturn;
        int rand = getRandomNum(8);
        switch (rand) {
            case 0:
                toReturn = new Item(R.drawable.ice_menu_topping1, TOPPING1);
                break;
            case 1:
                toReturn = new Item(R.drawable.ice_menu_topping2, TOPPING2);
                break;
            case 2:
                toReturn = new Item(R.drawable.ice_menu_topping3, TOPPING3);
                break;
            case 3:
                toReturn = new Item(R.drawable.ice_menu_topping4, TOPPING4);
                break;
            case 4:
                toReturn = new Item(R.drawable.ice_menu_topping5, TOPPING5);
                break;
            case 5:
                toReturn = new Item(R.drawable.ice_menu_topping6, TOPPING6);
                break;
            case 6:
                toReturn = new Item(R.drawable.ice_menu_topping7, TOPPING7);
                break;
            default:
                toReturn = new Item(R.drawable.ice_menu_topping8, TOPPING8);
                break;
        }
        return toReturn;
    }

    /**
     * Binds all views, registers this activity as click listener for back, lock, bear, kid area
     * and the 27 menu items, and tags each menu item. It must run before any other method touches
     * a view field.
     */
    private void initIds() {
        coneHint = findViewById(R.id.hint_cone);
        scoopHint = findViewById(R.id.hint_scoop);
        toppingHint = findViewById(R.id.hint_toppings);

        lockLayout=findViewById(R.id.lock);
        balloonContainer = findViewById(R.id.balloonContainer);
        bear = findViewById(R.id.bear);
        scoopBox = findViewById(R.id.box_scoop);
        coneBox = findViewById(R.id.box_cone);
        toppingBox = findViewById(R.id.box_topping);
        iceCreamBox = findViewById(R.id.ice_cream_box);

        kidLayout = findViewById(R.id.lay_kid);
        iceCream = findViewById(R.id.ice_cream);
        kid = findViewById(R.id.kid);
        hands = findViewById(R.id.hands);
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

        // The kid area is clickable from here on; kidComeIn and checkItem switch that on and off
        // per visit.
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(this);
        lockLayout.setOnClickListener(this);
        bear.setOnClickListener(this);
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

        // Each tag must equal the Item tag that getCone, getScoop or getTopping pairs with the
        // same picture, or that item can never be judged correct.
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

        // Row heights scale with screen height. For a 1080 px screen the base is 154, scoop rows
        // get 154 + 25 = 179 and cone rows get 154 + 51 = 205. This runs from onCreate before the
        // first layout, so the new heights are used without requestLayout.
        int height = ScreenWH.getHeight(this) / 7;

        for (int i = 0; i < toppingList.getChildCount(); i++) {
            toppingList.getChildAt(i).getLayoutParams().height = height;
        }

        for (int i = 0; i < scoopList.getChildCount(); i++) {
            scoopList.getChildAt(i).getLayoutParams().height = height + (height / 6);
        }

        for (int i = 0; i < coneList.getChildCount(); i++) {
            coneList.getChildAt(i).getLayoutParams().height = height + (height / 3);
        }

        // Hides the cone hint when a touch reaches the list itself. Returning true marks that
        // touch as handled by the list.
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

    /**
     * Shows the next kid without ice cream and slides the kid area in from 2000 px to the left
     * over 1.7 s. The request is only loaded when the slide ends, so no menu step is set up while
     * the kid is walking in.
     */
    private void kidComeIn() {
        kid.setImageResource(((Kid) kids.get(kidIndex)).getKid_no_ice_cream());

        // The gender tag set here is what the greeting checks read later.
        kid.setTag(((Kid) kids.get(kidIndex)).getGender());

        dialogImage.setVisibility(View.INVISIBLE);
        hands.setVisibility(View.INVISIBLE);
        iceCream.setVisibility(View.INVISIBLE);

        // The translation is in pixels, so -2000 starts the kid off-screen only on displays
        // narrower than that.
        Animation animation = new TranslateAnimation(-2000, 0f, 0f, 0f);
        animation.setDuration(1700);
        kidLayout.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                kidLayout.setVisibility(View.VISIBLE);
                bear.setImageResource(R.drawable.bear_looking_left);
                soundPlayer.playSound(R.raw.random_anim_boing);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Re-enables taps on the kid, which checkItem switched off when the previous order
                // was completed.
                dialogImage.setVisibility(View.VISIBLE);
                bear.setImageResource(R.drawable.bear_looking_right);
                kidLayout.setClickable(true);
                kidLayout.setFocusable(true);

                if (kid.getTag().toString().trim().equals("boy")) {
                    soundPlayer.playSound(R.raw.boy_hi);
                } else {
                    soundPlayer.playSound(R.raw.girl_hi);
                }

                // stepIndex is 0 here, both on first launch and after kidGoesOut, so every kid
                // starts by asking for a container.
                setUpGame(stepIndex);
                animateTalkBubble();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Closes the current visit: resets the step, counts the kid as served, updates the stars, and
     * slides the kid out over 2 s.
     */
    private void kidGoesOut() {
        // kidIndex is incremented before setProgress so that the star of the kid just served gets
        // filled.
        stepIndex = 0;
        kidIndex++;
        setProgress();

        // Starts the slide-out; what follows happens only when this animation ends.
        Animation animation = new TranslateAnimation(0f, -2000, 0f, 0f);
        animation.setDuration(2000);
        kidLayout.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // kids holds five entries, so this limit keeps kids.get in kidComeIn within range.
                if (kidIndex < 5) {
                    kidComeIn();

                } else {
                    // The final branch hands over the score, then one second later clears the
                    // built ice cream and hides the balloons.
                    showBalloon_or_Sticker();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resetGame();
                        }
                    }, 1000);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Loads a container request: the bubble shows a random cone or cup, the cone list is enabled
     * at full opacity, and the other two lists are disabled and shown at half opacity.
     */
    private void loadCone() {

        Item topping = getCone();
        dialogImage.setImageResource(topping.getItem_pic());
        // This tag is what checkItem compares taps against.
        dialogImage.setTag(topping.getItem_tag());

        // Only the list for the current step is enabled, so at any moment a tap can only be judged
        // against that step's request.
        for (int i = 0; i < coneList.getChildCount(); i++)
            coneList.getChildAt(i).setEnabled(true);

        for (int i = 0; i < scoopList.getChildCount(); i++)
            scoopList.getChildAt(i).setEnabled(false);

        for (int i = 0; i < toppingList.getChildCount(); i++)
            toppingList.getChildAt(i).setEnabled(false);

        // Alpha is set on the list itself, so it covers all of the list's items.
        coneList.setAlpha(1f);
        scoopList.setAlpha(0.5f);
        toppingList.setAlpha(0.5f);

        // The bouncing hint only appears for the first kid of a round.
        if (kidIndex == 0) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.move_up_infinite);
            coneHint.setVisibility(View.VISIBLE);
            coneHint.startAnimation(animation);
        }
    }

    /**
     * Creates five kids, three boys then two girls; onCreate shuffles them. The count must agree
     * with the kidIndex < 5 check in kidGoesOut and the kidIndex <= 5 check in setProgress.
     */
    private void loadKids() {
        kids = new ArrayList();
        kids.add(new Kid(R.drawable.kid1_ice, R.drawable.kid1_no_ice, BOY));
        kids.add(new Kid(R.drawable.kid2_ice, R.drawable.kid2_no_ice, BOY));
        kids.add(new Kid(R.drawable.kid3_ice, R.drawable.kid3_no_ice, BOY));
        kids.add(new Kid(R.drawable.kid4_ice, R.drawable.kid4_no_ice, GIRL));
        kids.add(new Kid(R.drawable.kid5_ice, R.drawable.kid5_no_ice, GIRL));
    }

    /**
     * Same pattern as loadCone, for the scoop-or-swirl step.
     */
    private void loadScoop() {

        Item topping = getScoop();
        dialogImage.setImageResource(topping.getItem_pic());
        dialogImage.setTag(topping.getItem_tag());

        for (int i = 0; i < coneList.getChildCount(); i++)
            coneList.getChildAt(i).setEnabled(false);

        for (int i = 0; i < scoopList.getChildCount(); i++)
            scoopList.getChildAt(i).setEnabled(true);

        for (int i = 0; i < toppingList.getChildCount(); i++)
            toppingList.getChildAt(i).setEnabled(false);

        coneList.setAlpha(0.5f);
        scoopList.setAlpha(1f);
        toppingList.setAlpha(0.5f);

        if (kidIndex == 0) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.move_up_infinite);
            scoopHint.setVisibility(View.VISIBLE);
            scoopHint.startAnimation(animation);
        }
    }

    /**
     * Same pattern as loadCone, for the topping step, which is the last of each order.
     */
    private void loadTopping() {

        Item topping = getTopping();
        dialogImage.setImageResource(topping.getItem_pic());
        dialogImage.setTag(topping.getItem_tag());

        for (int i = 0; i < coneList.getChildCount(); i++)
            coneList.getChildAt(i).setEnabled(false);

        for (int i = 0; i < scoopList.getChildCount(); i++)
            scoopList.getChildAt(i).setEnabled(false);

        for (int i = 0; i < toppingList.getChildCount(); i++)
            toppingList.getChildAt(i).setEnabled(true);

        coneList.setAlpha(0.5f);
        scoopList.setAlpha(0.5f);
        toppingList.setAlpha(1f);

        if (kidIndex == 0) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.move_up_infinite);
            toppingHint.setVisibility(View.VISIBLE);
            toppingHint.startAnimation(animation);
        }
    }

    /**
     * Clears the built ice cream, the summary boxes and the bubble picture, shows the boxes again
     * after checkItem hid them, and hides the balloons. It runs in onCreate and one second after
     * the last kid leaves.
     */
    private void resetGame() {
        balloonContainer.setVisibility(View.INVISIBLE);
        // Resource id 0 makes an ImageView drop its drawable, which leaves the layer empty.
        iceCreamTopping.setImageResource(0);
        iceCreamCone.setImageResource(0);
        iceCreamScoop.setImageResource(0);
        toppingBox.setImageResource(0);
        scoopBox.setImageResource(0);
        coneBox.setImageResource(0);
        dialogImage.setImageResource(0);
        scoopBox.setVisibility(View.VISIBLE);
        coneBox.setVisibility(View.VISIBLE);
        toppingBox.setVisibility(View.VISIBLE);
    }

    /**
     * Adds a round's score to each report row whose name is the category of a matching
     * frozen-treat game.
     */
    private void saveToDataBase(int score) {
        // The game list is looked up only once and then reused from the field.
        if (matchingGames == null || matchingGames.isEmpty() == true) {
            matchingGames = getGameData(getString(R.string.f_frozen_treat));
        }

        int currentUserId = preferences.getSelectedProfile(this);
        for (int i = 0; i < matchingGames.size(); i++) {
            String gamesCate = getString(((Games) matchingGames.get(i)).getCategory());

            ReportData reportData = getReportData(gamesCate);

            // With no row yet, a new one is inserted with a play count of 1 and the given score as
            // it is.
            if (reportData == null) {
                dataBaseHelper.insertDataReport(gamesCate,1,  score, currentUserId,false);
            } else {

                // For an existing row, the stored score is added. For example, a stored 4 plus a
                // passed -6 gives -2, which the clamp below raises to 0.
                score = reportData.getScore() + score;

                if (score < 0) {
                    score = 0;
                }
                dataBaseHelper.updateDataReport(gamesCate,reportData.getPlay_count() + 1, score, currentUserId);
            }
        }
    }

    /**
     * Runs a 1.7 s scroll of each menu from its current position toward 2000 or 3000 px to show
     * its contents.
     */
    private void scrollMenus() {
        ValueAnimator slideAnimator = ValueAnimator
                .ofInt(toppingScroll.getScrollY(), 2000);
        slideAnimator.setDuration(1700);
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                toppingScroll.scrollTo(0, value);

                // Each animation frame also posts, 300 ms later, a scroll back to y 0. Once the
                // animation stops, the last of these posts leaves the list at its top, so the menu
                // goes down and comes back.
                Handler handler = new Handler(Looper.myLooper());

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        toppingScroll.scrollTo(2000, 0);
                    }
                }, 300);
            }
        });
        slideAnimator.start();

        ValueAnimator slideAnimator1 = ValueAnimator
                .ofInt(scoopScroll.getScrollY(), 3000);
        slideAnimator1.setDuration(1700);
        slideAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                scoopScroll.scrollTo(0, value);

                Handler handler = new Handler(Looper.myLooper());

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scoopScroll.scrollTo(3000, 0);
                    }
                }, 300);
            }

        });
        slideAnimator1.start();

        // The cone menu gets the same down-and-back animation as the two menus above.
        ValueAnimator slideAnimator4 = ValueAnimator
                .ofInt(coneScroll.getScrollY(), 3000);
        slideAnimator4.setDuration(1700);
        slideAnimator4.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                coneScroll.scrollTo(0, value);

                Handler handler = new Handler(Looper.myLooper());

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        coneScroll.scrollTo(3000, 0);
                    }
                }, 300);
            }

        });
        slideAnimator4.start();

    }

    /**
     * Blanks every star, then fills stars 0 to kidIndex - 1 and fires a spark on the newest one.
     * For example, with kidIndex 2, stars 0 and 1 are filled and star 1 sparks.
     */
    private void setProgress() {
        for (int i = 0; i < progressLayout.getChildCount(); i++)
            ((ImageView) progressLayout.getChildAt(i)).setImageResource(R.drawable.star_blank);

        // This is only called from kidGoesOut after the increment, so kidIndex is between 1 and 5
        // here.
        if (kidIndex <= 5) {
            startOneShotParticle((ImageView) progressLayout.getChildAt(kidIndex - 1));
            for (int i = 0; i < kidIndex; i++)
                ((ImageView) progressLayout.getChildAt(i)).setImageResource(R.drawable.star);
        }
    }

    /**
     * Picks the loader for a step; any step outside 0 to 2 does nothing.
     */
    private void setUpGame(int step) {
        switch (step) {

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
     * Hands score and correctCount to ScoreUpdater under the frozen-treat name and zeroes both,
     * then picks one reward.
     */
    private void showBalloon_or_Sticker(){
        // The scores are handed over before either counter is zeroed, so the values saved are the
        // round's totals.
        scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.f_frozen_treat), false);
        score = 0;
        correctCount = 0;

        // The sticker book comes up with chance 1/2, the diamond reward with 1/2 × 1/3 = 1/6, and
        // balloons with the remaining 1/3.
        Random rand = new Random();
        int chooseSticker = rand.nextInt(3);
        int chooseSticker2 = rand.nextInt(2);
        if (chooseSticker2 == 1) {
            // Before finishing, an intent for this activity is stored in MyConstant.intent.
            MyConstant.intent = new Intent(getApplicationContext(), IceCreamShopActivity.class);
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        } else if (chooseSticker == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), IceCreamShopActivity.class);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));
        } else {
            startBalloon();
        }
    }

    /**
     * Shows the balloons only when the view exists and reports itself ready.
     */
    private void startBalloon() {
        // The applause further down plays even when the balloons are not shown.
        if (balloonAnimation != null)
            if (balloonAnimation.isItReady()) {
                Log.d("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
                balloonContainer.setVisibility(View.VISIBLE);
                balloonAnimation.start(20);
            }

        // Clapping and spoken applause follow the balloon check.
        soundPlayer.playSound(R.raw.clap);
        soundPlayer.speakApplause();
    }

    /**
     * Bursts sparks from the given star: at most 100 particles that each live 600 ms, 20 of them
     * emitted at once from that view.
     */
    private void startOneShotParticle(ImageView imageView){

        int drawableSparkId = R.drawable.spark;
        // The constructor takes this activity, the particle cap, the drawable and the particle
        // lifetime in ms.
        ParticleSystem particleSystem = new ParticleSystem(this, 100, drawableSparkId, 600);
        particleSystem.setSpeedRange(0.15f, 0.35f).oneShot(imageView, 20);
    }

    /**
     * Finishes with a slide-out exit animation instead of calling the default back behaviour; the
     * on-screen back button also comes here.
     */
    @Override
    public void onBackPressed() {

        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Every tap bounces first, then the view id decides what it does.
     */
    @Override
    public void onClick(View view) {

        animateClick(view);
        switch (view.getId()) {

            case R.id.back:
                soundPlayer.playSound(R.raw.click);
                onBackPressed();
                break;

            // Opens the subscription screen, passing the game name as the "Game_Name" extra.
            case R.id.lock:
                Intent intent = new Intent(this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Food_FrozenTreat");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;
            case R.id.bear:

                bearSmile();
                break;

            // Tapping the kid repeats the greeting that matches the kid's tag.
            case R.id.lay_kid:

                if (kid.getTag().toString().trim().equals("boy")) {
                    soundPlayer.playSound(R.raw.boy_hi);
                } else {
                    soundPlayer.playSound(R.raw.girl_hi);
                }

                break;

            case R.id.menu_topping1:

                checkItem(view, R.drawable.ice_cream_topping1, toppingList);

                break;

            case R.id.menu_topping2:

                checkItem(view, R.drawable.ice_cream_topping2, toppingList);

                break;

            case R.id.menu_topping3:

                checkItem(view, R.drawable.ice_cream_topping3, toppingList);

                break;

            case R.id.menu_topping4:
                checkItem(view, R.drawable.ice_cream_topping4, toppingList);
                break;

            case R.id.menu_topping5:
                checkItem(view, R.drawable.ice_cream_topping5, toppingList);
                break;

            case R.id.menu_topping6:
                checkItem(view, R.drawable.ice_cream_topping6, toppingList);
                break;

            case R.id.menu_topping7:
                checkItem(view, R.drawable.ice_cream_topping7, toppingList);
                break;

            case R.id.menu_topping8:
                checkItem(view, R.drawable.ice_cream_topping8, toppingList);
                break;
            case R.id.menu_scoop1:
                checkItem(view, R.drawable.ice_cream_scoop1, scoopList);
                break;

            case R.id.menu_scoop2:
                checkItem(view, R.drawable.ice_cream_scoop2, scoopList);
                break;

            case R.id.menu_scoop3:
                checkItem(view, R.drawable.ice_cream_scoop3, scoopList);
                break;

            // Swirls are judged against scoopList, because getScoop offers swirls and scoops in
            // the same step.
            case R.id.menu_swirl1:
                checkItem(view, R.drawable.ice_cream_swirl1, scoopList);
                break;

            case R.id.menu_swirl2:
                checkItem(view, R.drawable.ice_cream_swirl2, scoopList);
                break;

            case R.id.menu_swirl3:
                checkItem(view, R.drawable.ice_cream_swirl3, scoopList);
                break;

            case R.id.menu_swirl4:
                checkItem(view, R.drawable.ice_cream_swirl4, scoopList);
                break;

            case R.id.menu_swirl5:
                checkItem(view, R.drawable.ice_cream_swirl5, scoopList);
                break;

            case R.id.menu_swirl6:
                checkItem(view, R.drawable.ice_cream_swirl6, scoopList);
                break;

            case R.id.menu_cone1:
                checkItem(view, R.drawable.ice_cream_cone1, coneList);
                break;

            case R.id.menu_cone2:
                checkItem(view, R.drawable.ice_cream_cone2, coneList);
                break;

            case R.id.menu_cone3:
                checkItem(view, R.drawable.ice_cream_cone3, coneList);
                break;

            case R.id.menu_cone4:
                checkItem(view, R.drawable.ice_cream_cone4, coneList);
                break;

            case R.id.menu_cone5:
                checkItem(view, R.drawable.ice_cream_cone5, coneList);
                break;

            case R.id.menu_cone6:
                checkItem(view, R.drawable.ice_cream_cone6, coneList);
                break;

            // Cups are judged against coneList, because getCone offers cups and cones in the same
            // step.
            case R.id.menu_cup1:
                checkItem(view, R.drawable.ice_cream_cup1, coneList);
                break;

            case R.id.menu_cup2:
                checkItem(view, R.drawable.ice_cream_cup2, coneList);
                break;

            case R.id.menu_cup3:
                checkItem(view, R.drawable.ice_cream_cup3, coneList);
                break;

            case R.id.menu_cup4:
                checkItem(view, R.drawable.ice_cream_cup4, coneList);
                break;

        }
    }

    /**
     * Sets up the screen and starts the first kid. The order matters: views are bound before use,
     * kids are loaded and shuffled before kidComeIn reads them, and the database helper and
     * balloon view are created later, since only the end of a round needs them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_ice_cream_shop);

        Utils.hideStatusBar(IceCreamShopActivity.this);

        if (preferences == null){
            preferences = new SharedPreference("pref_name", "pref_name");
        }


        scoreUpdater = new ScoreUpdater(IceCreamShopActivity.this);
        kidIndex = 0;
        stepIndex = 0;

        soundPlayer = MyMediaPlayer.getInstance(this);
        handler = new Handler(Looper.getMainLooper());

        // initIds must come first, because every later call here touches views it binds.
        initIds();
        loadKids();
        resetGame();
        // The shuffle must come after loadKids and before kidComeIn reads the first kid.
        Collections.shuffle(kids);
        kidComeIn();
        scrollMenus();

        soundPlayer.playSound(R.raw.ice_cream);

        // Only saveToDataBase and getReportData use this helper.
        dataBaseHelper = DataBaseHelper.getInstance(this);

        //** Balloons
        balloonAnimation = new BalloonAnimation(getApplicationContext());


        // The balloon view fills the container that startBalloon makes visible and resetGame
        // hides.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(layoutParams);
        balloonContainer.addView(balloonAnimation);
        // When the balloons finish, a first-time score-update flag is saved under this activity's
        // name.
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEndListener() {
            public void onAnimationEnd() {

                Utils.setFirstTimeScoreUpdate(IceCreamShopActivity.this, "IceCreamShopActivity", true);

            }
        });

        soundPlayer.playSound(R.raw.ice_cream_shop);

    }

    /**
     * Hides the navigation bar again each time the activity resumes.
     */
    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(IceCreamShopActivity.this);
    }

    /**
     * Hides the navigation bar again whenever window focus changes, whether it is gained or lost.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(IceCreamShopActivity.this);
    }
}
