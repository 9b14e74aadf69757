/*
 * Runs one car-wash round at a time, picked from a shuffled list of vehicles, and loops rounds
 * until the sticker-book branch is taken. The car slides in, a spring view grows downward, and the
 * tool column shows one active tool per stage until updateProgress reports 100. Then the shine
 * overlay fades in four times, the spring shrinks back, the car slides out and giveSticker either
 * opens the sticker book or starts a new round. onCreate must call initIds before loadList and
 * setUpGame, because setUpGame reads screenHeight, the tool column and a filled list.
 */
package com.evlelor.preschool.learning.games.vehicles.carwash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.evlelor.preschool.learning.games.vehicles.VehiclesActivity;

import java.util.ArrayList;
import java.util.Collections;

public class CarWashActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so it is shared across instances; setUpGame resets it to 1 and showTool maps values
     * 1 to 5 onto tool children 0 to 4, while any other value leaves every tool dimmed.
     */
    public static int stage;
    /**
     * Filled once by loadList with thirteen vehicles; after each shuffle, index 0 is the vehicle
     * used for the whole round.
     */
    public final ArrayList<CarWash> carWashList = new ArrayList<>();
    /**
     * Bound to the main looper so delayed steps run on the UI thread; onDestroy clears its pending
     * callbacks.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public View layerView;
    public boolean fromReward;
    public CarView carView;
    public WashView washView;
    public MyMediaPlayer mediaPlayer;
    /**
     * width and height are the car container size set in setUpGame; shineCount counts finished
     * fade-in passes in shineCar.
     */
    public int width, height, shineCount = 0;
    public int screenHeight;
    public ConstraintLayout shineLayout;
    public SharedPreference sharedPreference;
    public ImageView backButton;
    public LinearLayout toolsLayout, lockButton;
    public FrameLayout carContainer;
    public ImageView springView;

    /**
     * Writes the animator's current int into the layout height and requests layout, so each frame
     * of slideView resizes the view.
     */
    private static void updateViewHeight(View view, ValueAnimator animation) {
        view.getLayoutParams().height = (int) animation.getAnimatedValue();
        view.requestLayout();
    }

    /**
     * Reuses the bounce animation but shortens it to 100 ms so the tap feedback stays quick.
     */
    private void animateClick(View view) {
        Animation ani = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        ani.setDuration(100);
        view.startAnimation(ani);
    }

    /**
     * Slides the container in from 2500 px to the right over two seconds, then 300 ms after it
     * lands grows the spring from 0 to a sixth of the screen height, which in turn reveals the
     * tools.
     */
    private void carCome() {
        Animation mAnimation = new TranslateAnimation(2500, 0, 0, 0);
        mAnimation.setDuration(2000);
        carContainer.startAnimation(mAnimation);
        mAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // The container was left invisible by setUpGame, so it only appears once the slide
                // has begun; the layer stays up until the spring finishes growing.
                layerView.setVisibility(View.VISIBLE);
                carContainer.setVisibility(View.VISIBLE);
                mediaPlayer.playSound(carWashList.get(0).getSound());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                handler.postDelayed(
                        () -> slideView(springView, 0, screenHeight / 6, false), 300);
            }

        });
    }

    /**
     * Mirror of carCome: after a clap the container slides 2500 px to the right, then 1.5 seconds
     * after it leaves giveSticker decides what follows.
     */
    private void carGoes() {
        mediaPlayer.playSound(R.raw.clap);
        Animation mAnimation = new TranslateAnimation(0, 2500, 0, 0);
        mAnimation.setDuration(2000);
        carContainer.startAnimation(mAnimation);
        mAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

                mediaPlayer.playSound(carWashList.get(0).getSound());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A TranslateAnimation without fillAfter puts the view back at its layout position
                // when it ends, so hiding it keeps the car from reappearing in the middle.
                carContainer.setVisibility(View.INVISIBLE);
                handler.postDelayed(
                        CarWashActivity.this::giveSticker, 1500);
            }

        });
    }

    /**
     * Only a random result of 1 leaves for the sticker book, after storing an Intent for this
     * activity in MyConstant.intent; any other result reshuffles and starts another round here.
     */
    private void giveSticker() {
        int rand = GameHelpers.randomIndex(2);
        if (rand == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), CarWashActivity.class);
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        } else {
            setUpGame();
        }
    }

    /**
     * Looks up the views and wires the back and lock buttons to onClick, while each tool child
     * gets its own listener that plays a click and calls washView.centerTool.
     */
    private void initIds() {
        lockButton = findViewById(R.id.lock);
        backButton = findViewById(R.id.back);
        toolsLayout = findViewById(R.id.tools);
        carContainer = findViewById(R.id.carContainer);
        springView = findViewById(R.id.spring);
        layerView = findViewById(R.id.layer);
        shineLayout = findViewById(R.id.layShine);
        backButton.setOnClickListener(this);
        lockButton.setOnClickListener(this);
        for (int i = 0; i < toolsLayout.getChildCount(); i++) {
            toolsLayout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mediaPlayer.playSound(R.raw.click);
                    washView.centerTool();

                }
            });
        }
        screenHeight = ScreenWH.getHeight(this);
        ScreenWH.getWidth(this);
        // The tool column is as wide as the spring's grown height, a sixth of the screen height.
        toolsLayout.getLayoutParams().width = (screenHeight / 6);
    }

    /**
     * Each entry holds the clean, dirt, mud, foam and water drawables plus a sound, and several
     * vehicles share one sound; calling this twice would duplicate every vehicle.
     */
    private void loadList() {
        carWashList.add(new CarWash(R.drawable.veh_bulldozer, R.drawable.veh_bulldozer_dirt, R.drawable.veh_bulldozer_mud, R.drawable.veh_bulldozer_foam, R.drawable.veh_bulldozer_water, R.raw.bulldozer_anim));
        carWashList.add(new CarWash(R.drawable.veh_bulldozer2, R.drawable.veh_bulldozer2_dirt, R.drawable.veh_bulldozer2_mud, R.drawable.veh_bulldozer2_foam, R.drawable.veh_bulldozer2_water, R.raw.bulldozer_anim));
        carWashList.add(new CarWash(R.drawable.veh_bus2, R.drawable.veh_bus2_dirt, R.drawable.veh_bus2_mud, R.drawable.veh_bus2_foam, R.drawable.veh_bus2_water, R.raw.bus_anim));
        carWashList.add(new CarWash(R.drawable.veh_car, R.drawable.veh_car_dirt, R.drawable.veh_car_mud, R.drawable.veh_car_foam, R.drawable.veh_car_water, R.raw.car_anim));
        carWashList.add(new CarWash(R.drawable.veh_car2, R.drawable.veh_car2_dirt, R.drawable.veh_car2_mud, R.drawable.veh_car2_foam, R.drawable.veh_car2_water, R.raw.car_anim));
        carWashList.add(new CarWash(R.drawable.veh_car3, R.drawable.veh_car3_dirt, R.drawable.veh_car3_mud, R.drawable.veh_car3_foam, R.drawable.veh_car3_water, R.raw.car_anim));
        carWashList.add(new CarWash(R.drawable.veh_fire_truck, R.drawable.veh_fire_truck_dirt, R.drawable.veh_fire_truck_mud, R.drawable.veh_fire_truck_foam, R.drawable.veh_fire_truck_water, R.raw.firetruck_anim));
        carWashList.add(new CarWash(R.drawable.veh_garbage_truck, R.drawable.veh_garbage_truck_dirt, R.drawable.veh_garbage_truck_mud, R.drawable.veh_garbage_truck_foam, R.drawable.veh_garbage_truck_water, R.raw.garbagetruck_anim));
        carWashList.add(new CarWash(R.drawable.veh_police_car, R.drawable.veh_police_car_dirt, R.drawable.veh_police_car_mud, R.drawable.veh_police_car_foam, R.drawable.veh_police_car_water, R.raw.policecar_anim));
        carWashList.add(new CarWash(R.drawable.veh_school_bus, R.drawable.veh_school_bus_dirt, R.drawable.veh_school_bus_mud, R.drawable.veh_school_bus_foam, R.drawable.veh_school_bus_water, R.raw.schoolbus_anim));
        carWashList.add(new CarWash(R.drawable.veh_tractor, R.drawable.veh_tractor_dirt, R.drawable.veh_tractor_mud, R.drawable.veh_tractor_foam, R.drawable.veh_tractor_water, R.raw.tractor_anim));
        carWashList.add(new CarWash(R.drawable.veh_truck2, R.drawable.veh_truck2_dirt, R.drawable.veh_truck2_mud, R.drawable.veh_truck2_foam, R.drawable.veh_truck2_water, R.raw.truck_anim));
        carWashList.add(new CarWash(R.drawable.veh_van, R.drawable.veh_van_dirt, R.drawable.veh_van_mud, R.drawable.veh_van_foam, R.drawable.veh_van_water, R.raw.van_anim));


    }

    /**
     * Builds a round: shuffles so index 0 is a new pick, sets stage 1 and highlights the first
     * tool, creates fresh car and wash views, sizes the container and starts carCome.
     */
    private void setUpGame() {
        Collections.shuffle(carWashList);
        stage = 1;
        showTool();
        carView = new CarView(this, null);
        washView = new WashView(this, null);
        carView.setPicBitmap(carWashList.get(0).getVehicle());

        washView.setPictures(carWashList.get(0).getVehicleDirt(), carWashList.get(0).getVehicleMud(), carWashList.get(0).getVehicleFoam(), carWashList.get(0).getVehicleWater());
        // Container height is the screen minus a 3.5th of it; for a 1080 px screen 1080 / 3.5 =
        // 308.57, so height = round(771.43) = 771.
        height = Math.round(screenHeight - screenHeight / 3.5f);
        // Width is twice the height less a tenth of it, using integer division: 771 * 2 - 77 =
        // 1465.
        width = (height * 2) - (int) (height / 10);

        carContainer.getLayoutParams().height = height;
        carContainer.getLayoutParams().width = width;

        // Drops the views of the previous round; carView is added first so washView is drawn over
        // it.
        carContainer.removeAllViews();
        carContainer.addView(carView);
        carContainer.addView(washView);
        carContainer.setVisibility(View.INVISIBLE);
        toolsLayout.setVisibility(View.INVISIBLE);
        carCome();
    }

    /**
     * Goes back to the vehicles screen with CLEAR_TOP and a slide-out transition, asks MyAdmob to
     * show an interstitial, then finishes this activity.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(CarWashActivity.this, VehiclesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
        System.gc();
        this.finish();
    }

    /**
     * Only the back and lock buttons reach this method, since the tool children have their own
     * listeners; both get the bounce and click sound before the switch.
     */
    @Override
    public void onClick(View v) {
        animateClick(v);
        mediaPlayer.playSound(R.raw.click);
        switch (v.getId()) {
            case R.id.lock:
                Intent intent = new Intent(CarWashActivity.this, SubscriptionActivity.class);
                // Tells the subscription screen which game opened it.
                intent.putExtra("Game_Name", "Vehicles_CarWash");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_wash);
        Utils.hideStatusBar(this);
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("pref_name", "pref_key");

        }
        mediaPlayer = MyMediaPlayer.getInstance(this);
        initIds();
        loadList();
        setUpGame();
        System.gc();
        // Read after setUpGame, which is harmless because it is only used when stage 5 is shown,
        // and setUpGame always shows stage 1.
        fromReward = getIntent().getBooleanExtra("FromReward", false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Cancels pending posts so a delayed spring slide or giveSticker cannot run against a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Values below 100 do nothing; at 100 or more the layer and shine overlay appear, the wash
     * tool is switched off and the shine loop starts.
     */
    public void updateProgress(int progress) {


        if (progress >= 100) {
            layerView.setVisibility(View.VISIBLE);
            washView.switchTool(true);
            shineLayout.setVisibility(View.VISIBLE);
            shineCar();
            mediaPlayer.playSound(R.raw.chimes);
        }
    }

    /**
     * Restarts itself from onAnimationEnd: shineCount goes 1, 2, 3 with a restart each time, and
     * on the fourth end it resets to 0, hides the overlay and shrinks the spring with carGoesAfter
     * true.
     */
    public void shineCar() {
        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        shineLayout.startAnimation(fadeInAnimation);
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                shineCount++;
                if (shineCount < 4) {
                    shineCar();
                } else {
                    shineCount = 0;
                    shineLayout.setVisibility(View.GONE);
                    slideView(springView, screenHeight / 6, 0, true);
                }
            }
        });
    }

    /**
     * Dims and disables all tool children and clears their backgrounds and icon animations, then
     * lights up only the child for the current stage. Each child is cast to LinearLayout and its
     * first child is taken as the icon.
     */
    public void showTool() {
        Animation ani = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low);
        for (int i = 0; i < toolsLayout.getChildCount(); i++) {
            toolsLayout.getChildAt(i).setAlpha(0.3f);
            toolsLayout.getChildAt(i).setEnabled(false);
            toolsLayout.getChildAt(i).setBackgroundResource(0);
            ((LinearLayout) toolsLayout.getChildAt(i)).getChildAt(0).clearAnimation();

        }
        switch (stage) {
            case 1:
                toolsLayout.getChildAt(0).setAlpha(1f);
                toolsLayout.getChildAt(0).setEnabled(true);
                toolsLayout.getChildAt(0).setBackgroundResource(R.drawable.carwash_tool_bg);
                ((LinearLayout) toolsLayout.getChildAt(0)).getChildAt(0).startAnimation(ani);
                break;
            case 2:
                toolsLayout.getChildAt(1).setAlpha(1f);
                toolsLayout.getChildAt(1).setEnabled(true);
                toolsLayout.getChildAt(1).setBackgroundResource(R.drawable.carwash_tool_bg);
                ((LinearLayout) toolsLayout.getChildAt(1)).getChildAt(0).startAnimation(ani);
                break;
            case 3:
                toolsLayout.getChildAt(2).setAlpha(1f);
                toolsLayout.getChildAt(2).setEnabled(true);
                toolsLayout.getChildAt(2).setBackgroundResource(R.drawable.carwash_tool_bg);
                ((LinearLayout) toolsLayout.getChildAt(2)).getChildAt(0).startAnimation(ani);
                break;
            case 4:
                toolsLayout.getChildAt(3).setAlpha(1f);
                toolsLayout.getChildAt(3).setEnabled(true);
                toolsLayout.getChildAt(3).setBackgroundResource(R.drawable.carwash_tool_bg);
                ((LinearLayout) toolsLayout.getChildAt(3)).getChildAt(0).startAnimation(ani);
                break;
            case 5:

                // At stage 5 the lock shows for users who are not subscribed, unless the activity
                // was opened with FromReward, which hides it.
                if (!sharedPreference.getIsSubscribed(this)) {
                    lockButton.setVisibility(View.VISIBLE);
                }
                if (fromReward)
                    lockButton.setVisibility(View.GONE);
                toolsLayout.getChildAt(4).setAlpha(1f);
                toolsLayout.getChildAt(4).setEnabled(true);
                toolsLayout.getChildAt(4).setBackgroundResource(R.drawable.carwash_tool_bg);
                ((LinearLayout) toolsLayout.getChildAt(4)).getChildAt(0).startAnimation(ani);
                break;

        }

    }


    /**
     * Animates the view's height between the two values over two seconds. carGoesAfter false means
     * the spring has just grown at the start of a round: tools appear, the wash tool is enabled, a
     * voice prompt plays and the layer hides. true means washing is done: tools hide, the tool is
     * switched off, the layer shows and carGoes starts.
     */
    public void slideView(View view, int currentHeight, int newHeight, boolean carGoesAfter) {


        ValueAnimator slideAnimator = ValueAnimator.ofInt(currentHeight, newHeight).setDuration(2000);


        mediaPlayer.playSound(R.raw.effect_move);
        slideAnimator.addUpdateListener(animation -> updateViewHeight(view, animation));

        slideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!carGoesAfter) {
                    toolsLayout.setVisibility(View.VISIBLE);
                    washView.switchTool(false);
                    mediaPlayer.playSound(R.raw.lets_clean_this_vehicles);
                    layerView.setVisibility(View.GONE);
                } else {
                    toolsLayout.setVisibility(View.INVISIBLE);
                    washView.switchTool(true);
                    layerView.setVisibility(View.VISIBLE);
                    carGoes();
                }
            }
        });
        // Create an interpolator and set it to the animation
        Interpolator interpolator = new AccelerateDecelerateInterpolator();
        // The set holds only the one animator and is used here to apply the ease-in-out
        // interpolator.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(interpolator);

        animatorSet.play(slideAnimator);
        animatorSet.start();

    }
}
