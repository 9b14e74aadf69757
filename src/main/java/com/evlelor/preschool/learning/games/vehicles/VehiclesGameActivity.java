/*
 * Runs a sorting game in which ten shuffled vehicles are offered one at a time in a panel that
 * slides up from below, and the child drags each one onto the sky, road or water strip. A drop
 * counts as correct only when the dragged view's tag equals the strip's tag. A correct drop
 * reveals that vehicle's fixed spot in the scene and plays sounds, then slides the panel out and
 * back with the next list head. After the tenth correct drop the panel is hidden and the placed
 * vehicles become tappable, each playing a sound and driving off screen and back. Subscription
 * state from the shared preferences hides the lock button, premium banner and ads, and the
 * isPaused flag silences delayed sounds while the activity is not in the foreground.
 */
package com.evlelor.preschool.learning.games.vehicles;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Receives clicks on the placed vehicles, lock and back buttons, touch-down on the draggable
 * vehicle through MyTouchListener, and drag-end and drop events on the four scene strips through
 * MyDragListener.
 */
public class VehiclesGameActivity extends AppCompatActivity implements View.OnClickListener, MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {

    /**
     * The four drop targets; their integer tags (sky 1, both roads 3, water 4) are what a dragged
     * vehicle must match.
     */
    public ImageView skyImage;
    public ImageView road1Image;
    public ImageView roadImage;
    public ImageView waterImage;

    /**
     * Panel holding dragVehicle; it slides in and out between vehicles, and dragVehicle shows the
     * current head of vehicleList.
     */
    public ConstraintLayout vehicleLayout;
    public ImageView dragVehicle;
    /**
     * Drawable of the vehicle just dropped, captured in actionDrop so vehicleSet can copy it onto
     * the matching placed vehicle.
     */
    public Drawable selectedDrawable;
    public ImageView backButton, lockButton;
    /**
     * Set from ScreenWH in displaySize and used as the start offset when the panel slides in.
     */
    public int screenHeight;
    public MyMediaPlayer mediaPlayer;
    private FrameLayout adContainerView;
    public SharedPreference preferences = null;
    /**
     * True between onPause/onStop and onResume; delayed callbacks check it only to skip sounds, so
     * their visual steps still run while paused.
     */
    public boolean isPaused = false;
    /**
     * Bound to the main looper, so every delayed step below runs on the UI thread and can touch
     * views directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set on the first touch of the draggable vehicle; nothing in this class reads it.
     */
    public boolean hasTouched = false;

    /**
     * Raw list of VehiclesList entries in play order; index 0 is always the vehicle currently
     * shown in the panel, and vehicleChnage drops it once it has been placed.
     */
    public ArrayList vehicleList;
    /**
     * Number of correct drops, raised in actionDrop after vehicleSet has run, so vehicleSet sees
     * the count before the current drop.
     */
    public int correctCount = 0;

    public LinearLayout premiumLayout;

    //vehicle images
    public ImageView aeroplane, ambulance, spaceship, boat;
    public ImageView car, fireTruck, helicopter, policeCar, jetski, tractor;
    /**
     * hintHand is hidden on the first touch of the vehicle; hintHandTwo pulses after the last
     * vehicle is placed and is hidden on any click.
     */
    public ImageView hintHand, hintHandTwo;
    private MyAdView myAdView;
    private View view;


    /**
     * Slides the layout up from one screen height below into place over 1 s. Fill-after keeps it
     * at the end position. The layout shows as it starts; the vehicle shows and takes a finger
     * when it arrives.
     */
    private void VehicleLayoutCome(View vLayout) {
        // The panel starts screenHeight pixels below its layout position and ends at zero offset,
        // so it rises from off screen; displaySize must have run first or the offset is zero.
        Animation vehicleAnim = new TranslateAnimation(0, 0, screenHeight, 0);
        vehicleAnim.setDuration(1000);
        vehicleAnim.setFillAfter(true);
        vLayout.startAnimation(vehicleAnim);

        vehicleAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                vLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only now does the vehicle become draggable, so the child cannot grab it
                // mid-slide; vLayoutGone disables it again when the panel leaves.
                dragVehicle.setVisibility(View.VISIBLE);
                dragVehicle.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Plays the shared bounce animation with its duration forced to 100 ms, which keeps button
     * feedback short whatever the resource file says.
     */
    private void animateClick(View view) {
        final Animation alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        alphaAnimation.setDuration(100);
        view.startAnimation(alphaAnimation);
    }

    /**
     * Blocks taps on all ten placed vehicles and on the draggable vehicle; enableAll later
     * restores the ten but not dragVehicle, which is turned back on only when the panel finishes
     * sliding in.
     */
    private void disableAll() {
        aeroplane.setEnabled(false);
        ambulance.setEnabled(false);
        spaceship.setEnabled(false);
        boat.setEnabled(false);
        car.setEnabled(false);
        fireTruck.setEnabled(false);
        helicopter.setEnabled(false);
        policeCar.setEnabled(false);
        jetski.setEnabled(false);
        tractor.setEnabled(false);
        dragVehicle.setEnabled(false);
    }

    /**
     * Stores the height used as the panel's slide-in distance; the width is read but not kept.
     */
    private void displaySize() {
        screenHeight = ScreenWH.getHeight(this);
        int screenWidth = ScreenWH.getWidth(this);
    }

    /**
     * getResult reports whether the drop target accepted the drag, so true here means the vehicle
     * was released outside any strip that handled it.
     */
    private boolean dropEventNotHandled(DragEvent whatHappened) {
        return !whatHappened.getResult();
    }

    /**
     * Called once the last vehicle is placed, turning the ten placed vehicles into tap targets for
     * their sound and motion in onClick.
     */
    private void enableAll() {
        aeroplane.setEnabled(true);
        ambulance.setEnabled(true);
        spaceship.setEnabled(true);
        boat.setEnabled(true);
        car.setEnabled(true);
        fireTruck.setEnabled(true);
        helicopter.setEnabled(true);
        policeCar.setEnabled(true);
        jetski.setEnabled(true);
        tractor.setEnabled(true);
    }


    /**
     * Drives the tapped vehicle off the left edge and back in from the right: the exit moves it
     * 3000 px left over 2 s, then its end listener starts the enter animation that slides it from
     * 3000 px right back home over another 2 s.
     */
    private void moveLeft(View view) {
        // Blocks repeat taps during the exit so a second tap cannot restart the animation halfway.
        view.setClickable(false);
        // Enter Animation
        TranslateAnimation enterAnimation = new TranslateAnimation(3000, 0, 0, 0);
        enterAnimation.setDuration(2000);
        enterAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setClickable(true);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Exit Animation
        TranslateAnimation exitAnimation = new TranslateAnimation(0, -3000, 0, 0);
        exitAnimation.setDuration(2000);
        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clickability returns as the return trip starts, so only the first 2 s of the 4 s
                // round trip ignore taps.
                view.setClickable(true);
                view.startAnimation(enterAnimation);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        view.startAnimation(exitAnimation);

    }


    /**
     * Mirror of moveLeft: the vehicle leaves 3000 px to the right and comes back from 3000 px on
     * the left, 2 s each way.
     */
    private void move_right(View view) {
        view.setClickable(false);

        // Enter Animation
        TranslateAnimation enterAnimation = new TranslateAnimation(-3000, 0, 0, 0);
        enterAnimation.setDuration(2000);
        enterAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setClickable(true);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Exit Animation
        TranslateAnimation exitAnimation = new TranslateAnimation(0, 3000, 0, 0);
        exitAnimation.setDuration(2000);
        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setClickable(true);
                view.startAnimation(enterAnimation);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        view.startAnimation(exitAnimation);
    }


    /**
     * Vertical version for the spaceship: it rises 2000 px off the top over 2 s, then comes back
     * up from 2000 px below its spot over another 2 s.
     */
    private void move_up(View view) {
        view.setClickable(false);
        // Enter Animation
        final TranslateAnimation enterAnimation = new TranslateAnimation(0, 0, 2000, 0);
        enterAnimation.setDuration(2000);
        enterAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setClickable(true);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Exit Animation
        TranslateAnimation exitAnimation = new TranslateAnimation(0, 0, 0, -2000);
        exitAnimation.setDuration(2000);
        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setClickable(true);
                view.startAnimation(enterAnimation);
                view.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(exitAnimation);
    }


    /**
     * Hides the top banner for buyers (buy choice 1) or subscribers; for everyone else the
     * container is shown and handed to myAdView to fill.
     */
    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);
        if (preferences.getBuyChoise(this) == 1 || preferences.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.GONE);
        } else {
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        }
    }

    /**
     * Wires the drag side: each strip gets its own MyDragListener reporting back to this activity,
     * and the vehicle gets a touch listener that begins the drag.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setDragOnIteam() {
        skyImage.setOnDragListener(new MyDragListener(this));
        road1Image.setOnDragListener(new MyDragListener(this));
        roadImage.setOnDragListener(new MyDragListener(this));
        waterImage.setOnDragListener(new MyDragListener(this));
        dragVehicle.setOnTouchListener(new MyTouchListener(this));

        // road1 and road share tag 3, so a road vehicle may be dropped on either road strip.
        skyImage.setTag(1);
        road1Image.setTag(3);
        roadImage.setTag(3);
        waterImage.setTag(4);

        // Reads the list head, so iteamInserted must have filled and shuffled vehicleList before
        // this runs.
        dragVehicle.setTag(((VehiclesList) vehicleList.get(0)).getvTag());
    }

    /**
     * Bursts ten spark particles, each living 600 ms at speeds between 0.45 and 0.5, from the
     * given view to mark the vehicle as placed.
     */
    private void startOneShotParticle(View view) {
        new ParticleSystem(this, 10, R.drawable.spark, 600)
                .setSpeedRange(0.45f, 0.5f)
                .oneShot(view, 10);

    }


    /**
     * Sends the panel 2500 px down over 1.5 s after a correct drop, then waits 1 s and brings it
     * back with the next vehicle; fill-after keeps it off screen during that pause.
     */
    private void vLayoutGone(View layout) {
        Animation vehicleAnim = new TranslateAnimation(0, 0, 0, 2500);
        vehicleAnim.setDuration(1500);
        vehicleAnim.setFillAfter(true);
        layout.startAnimation(vehicleAnim);
        vehicleAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Disabled as soon as the panel starts leaving, so the placed vehicle cannot be
                // dragged again while out of view.
                dragVehicle.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isPaused) {
                            mediaPlayer.playSound(R.raw.random_anim_boing);
                        }
                        // The panel slide-in and vehicleChnage start together; the new head is
                        // loaded during the first frames of the 1 s rise, so the old vehicle is
                        // not seen returning.
                        VehicleLayoutCome(vehicleLayout);
                        // This runs about 2.5 s after the drop, later than the 900 ms name sound
                        // posted in actionDrop, so that sound still reads the vehicle just placed
                        // from index 0.
                        vehicleChnage();
                    }
                }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Loops a 500 px upward slide of the hint image every 1200 ms with infinite repeats; the end
     * listener clears the animation if it ever stops.
     */
    private void handMove(ImageView imageView) {

        TranslateAnimation anim = new TranslateAnimation(0,
                0, 0, -500);

        AlphaCollectionHelper.configureAnimation(anim, 1200, Animation.INFINITE, -1);
        imageView.startAnimation(anim);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });
    }

    /**
     * Drops the placed vehicle from the head of the list and shows the next one with its image and
     * tag, so the next drop is matched against the new vehicle's strip.
     */
    private void vehicleChnage() {
        if (!vehicleList.isEmpty()) {
            // The guard keeps remove(0) from throwing on an empty list.
            vehicleList.remove(0);
        }

        if (!vehicleList.isEmpty()) {
            dragVehicle.setImageResource(((VehiclesList) vehicleList.get(0)).getvImg());
            dragVehicle.setTag(((VehiclesList) vehicleList.get(0)).getvTag());
            dragVehicle.setVisibility(View.VISIBLE);
        } else {
            vehicleLayout.clearAnimation();
            vehicleLayout.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Looks up every view, wires listeners, hides the whole scene and starts the game; preferences
     * must already exist, so onCreate creates them before calling this.
     */
    private void initIds() {
        backButton = findViewById(R.id.back);

        lockButton = findViewById(R.id.lock);
        lockButton.setOnClickListener(this);

        // Buyers (buy choice 1) and subscribers never see the lock button; vehicleSet repeats this
        // same check before showing it.
        if (preferences.getBuyChoise(getApplicationContext()) == 1 || preferences.getIsSubscribed(getApplicationContext())) {
            lockButton.setVisibility(View.GONE);
        }
        aeroplane = (ImageView) findViewById(R.id.aeroplane);//sky
        ambulance = (ImageView) findViewById(R.id.ambulance);//road
        spaceship = (ImageView) findViewById(R.id.spaceship);//sky
        boat = (ImageView) findViewById(R.id.boat);//water
        car = (ImageView) findViewById(R.id.car);//road
        fireTruck = (ImageView) findViewById(R.id.fire_truck);//road
        helicopter = (ImageView) findViewById(R.id.helicopter);//sky
        policeCar = (ImageView) findViewById(R.id.police_car);//road
        jetski = (ImageView) findViewById(R.id.jetski);//water
        tractor = (ImageView) findViewById(R.id.tractor); //road
        hintHand = (ImageView) findViewById(R.id.hintHand);
        hintHandTwo = (ImageView) findViewById(R.id.hintHand2);

        backButton.setOnClickListener(this);

        aeroplane.setOnClickListener(this);
        ambulance.setOnClickListener(this);
        spaceship.setOnClickListener(this);
        boat.setOnClickListener(this);
        car.setOnClickListener(this);
        fireTruck.setOnClickListener(this);
        helicopter.setOnClickListener(this);
        policeCar.setOnClickListener(this);
        jetski.setOnClickListener(this);
        tractor.setOnClickListener(this);

        skyImage = (ImageView) findViewById(R.id.skyImg);
        road1Image = (ImageView) findViewById(R.id.road1Img);
        roadImage = (ImageView) findViewById(R.id.roadImg);
        waterImage = (ImageView) findViewById(R.id.waterImg);

        vehicleLayout = (ConstraintLayout) findViewById(R.id.vLayout);
        dragVehicle = (ImageView) findViewById(R.id.dragVehicle);

        // Everything starts disabled and invisible: placed vehicles appear only once dropped, and
        // the drag vehicle waits for the panel to finish sliding in.
        disableAll();
        backButton.setOnClickListener(this);

        aeroplane.setOnClickListener(this);
        ambulance.setOnClickListener(this);
        spaceship.setOnClickListener(this);
        boat.setOnClickListener(this);
        car.setOnClickListener(this);
        fireTruck.setOnClickListener(this);
        helicopter.setOnClickListener(this);
        policeCar.setOnClickListener(this);
        jetski.setOnClickListener(this);
        tractor.setOnClickListener(this);

        aeroplane.setVisibility(View.INVISIBLE);
        helicopter.setVisibility(View.INVISIBLE);
        spaceship.setVisibility(View.INVISIBLE);
        tractor.setVisibility(View.INVISIBLE);
        ambulance.setVisibility(View.INVISIBLE);
        car.setVisibility(View.INVISIBLE);
        policeCar.setVisibility(View.INVISIBLE);
        fireTruck.setVisibility(View.INVISIBLE);
        boat.setVisibility(View.INVISIBLE);
        jetski.setVisibility(View.INVISIBLE);

        dragVehicle.setVisibility(View.INVISIBLE);

        vehicleLayout.setVisibility(View.INVISIBLE);
        hintHand.setVisibility(View.INVISIBLE);
        hintHandTwo.setVisibility(View.INVISIBLE);
        // The list must be built before setDragOnIteam reads its head to tag the drag vehicle.
        VehiclesGameActivity.this.iteamInserted();
        setDragOnIteam();
        // The first panel appears 1 s after start; by then onCreate has also run displaySize, so
        // screenHeight holds the real slide distance.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isPaused) {
                    mediaPlayer.playSound(R.raw.random_anim_boing);
                }
                VehicleLayoutCome(vehicleLayout);
            }
        }, 1000);


    }

    /**
     * Builds the round of ten vehicles, each with image, strip tag, name and name sound: three sky
     * (tag 1), five road (tag 3) and two water (tag 4), then shuffles them so the order changes
     * each game.
     */
    private void iteamInserted() {
        vehicleList = new ArrayList<>();
        vehicleList.clear();

        //insert data into list
        vehicleList.add(new VehiclesList(R.drawable.veh_helicopter, 1, "helicopter", R.raw.helicopter));
        vehicleList.add(new VehiclesList(R.drawable.veh_airplane, 1, "airplane", R.raw.airplane));
        vehicleList.add(new VehiclesList(R.drawable.veh_spaceship, 1, "spaceship", R.raw.spaceship));

        vehicleList.add(new VehiclesList(R.drawable.veh_tractor, 3, "tractor", R.raw.tractor));
        vehicleList.add(new VehiclesList(R.drawable.veh_ambulance, 3, "ambulance", R.raw.ambulance));
        vehicleList.add(new VehiclesList(R.drawable.veh_car, 3, "car", R.raw.car));
        vehicleList.add(new VehiclesList(R.drawable.veh_police_car, 3, "police_car", R.raw.policecar));
        vehicleList.add(new VehiclesList(R.drawable.veh_fire_truck, 3, "fire_truck", R.raw.fire_truck));

        vehicleList.add(new VehiclesList(R.drawable.veh_sail_boat, 4, "sail_boat", R.raw.sail_boat));
        vehicleList.add(new VehiclesList(R.drawable.veh_jet_ski, 4, "jet_ski", R.raw.jetski));

        Collections.shuffle(vehicleList);
        // Only the image is set here; the tag for drop matching is set in setDragOnIteam right
        // after.
        dragVehicle.setImageResource(((VehiclesList) vehicleList.get(0)).getvImg());

    }



    /**
     * Shows the placed copy of the current head vehicle at its spot on the strip it was dropped
     * on, using selectedDrawable, with a spark burst; the name is compared with == against string
     * literals, so a vehicle appears only when getvName returns the same String instance.
     */
    private void vehicleSet(View view) {
        switch (view.getId()) {
            case R.id.skyImg:
                if (((VehiclesList) vehicleList.get(0)).getvName() == "helicopter") {
                    helicopter.setImageDrawable(selectedDrawable);
                    helicopter.setVisibility(View.VISIBLE);
                    startOneShotParticle(helicopter);
                } else if (((VehiclesList) vehicleList.get(0)).getvName() == "spaceship") {
                    spaceship.setImageDrawable(selectedDrawable);
                    spaceship.setVisibility(View.VISIBLE);
                    startOneShotParticle(spaceship);
                } else if (((VehiclesList) vehicleList.get(0)).getvName() == "airplane") {
                    aeroplane.setImageDrawable(selectedDrawable);
                    aeroplane.setVisibility(View.VISIBLE);
                    startOneShotParticle(aeroplane);
                }
                break;
            // Both road strips carry tag 3 and place the same five road vehicles at the same fixed
            // views, so either road works.
            case R.id.road1Img:
                if (((VehiclesList) vehicleList.get(0)).getvName() == "ambulance") {
                    ambulance.setImageDrawable(selectedDrawable);
                    ambulance.setVisibility(View.VISIBLE);
                    startOneShotParticle(ambulance);
                } else if (((VehiclesList) vehicleList.get(0)).getvName() == "car") {
                    car.setImageDrawable(selectedDrawable);
                    car.setVisibility(View.VISIBLE);
                    startOneShotParticle(car);
                } else if (((VehiclesList) vehicleList.get(0)).getvName() == "police_car") {
                    policeCar.setImageDrawable(selectedDrawable);
                    policeCar.setVisibility(View.VISIBLE);
                    startOneShotParticle(policeCar);
                } else if (((VehiclesList) vehicleList.get(0)).getvName() == "fire_truck") {
                    fireTruck.setImageDrawable(selectedDrawable);
                    fireTruck.setVisibility(View.VISIBLE);
                    startOneShotParticle(fireTruck);
                } else if (((VehiclesList) vehicleList.get(0)).getvName() == "tractor") {
                    tractor.setImageDrawable(selectedDrawable);
                    tractor.setVisibility(View.VISIBLE);
                    startOneShotParticle(tractor);
                }
                break;
            case R.id.roadImg:
                if (((VehiclesList) vehicleList.get(0)).getvName() == "ambulance") {
                    ambulance.setImageDrawable(selectedDrawable);
                    ambulance.setVisibility(View.VISIBLE);
                    startOneShotParticle(ambulance);
                } else if (((VehiclesList) vehicleList.get(0)).getvName() == "car") {
                    car.setImageDrawable(selectedDrawable);
                    car.setVisibility(View.VISIBLE);
                    startOneShotParticle(car);
                } else if (((VehiclesList) vehicleList.get(0)).getvName() == "police_car") {
                    policeCar.setImageDrawable(selectedDrawable);
                    policeCar.setVisibility(View.VISIBLE);
                    startOneShotParticle(policeCar);
                } else if (((VehiclesList) vehicleList.get(0)).getvName() == "fire_truck") {
                    fireTruck.setImageDrawable(selectedDrawable);
                    fireTruck.setVisibility(View.VISIBLE);
                    startOneShotParticle(fireTruck);
                } else if (((VehiclesList) vehicleList.get(0)).getvName() == "tractor") {
                    tractor.setImageDrawable(selectedDrawable);
                    tractor.setVisibility(View.VISIBLE);
                    startOneShotParticle(tractor);
                }
                break;
            case R.id.waterImg:
                if (((VehiclesList) vehicleList.get(0)).getvName() == "sail_boat") {
                    boat.setImageDrawable(selectedDrawable);
                    boat.setVisibility(View.VISIBLE);
                    startOneShotParticle(boat);
                } else if (((VehiclesList) vehicleList.get(0)).getvName() == "jet_ski") {
                    jetski.setImageDrawable(selectedDrawable);
                    jetski.setVisibility(View.VISIBLE);
                    startOneShotParticle(jetski);
                }
                break;
            default:
                break;
        }


        // correctCount still excludes this drop, so the lock button appears from the third correct
        // drop on (count 2) for anyone who has neither bought nor subscribed.
        if (correctCount > 1) {
            if (preferences.getBuyChoise(getApplicationContext()) == 1 || preferences.getIsSubscribed(getApplicationContext())) {
                lockButton.setVisibility(View.GONE);
            } else {
                lockButton.setVisibility(View.VISIBLE);
            }
        }

        // Count values 0 to 8 here mean drops one to nine, each followed by the panel cycle; at 9
        // the tenth and last vehicle has just been placed, and with ten entries the list still
        // holds it at index 0 after nine vehicleChnage calls.
        if (correctCount < 9) {
            vLayoutGone(vehicleLayout);
        } else {
            // Ending: applause and the pulsing second hint hand come 700 ms later, while the panel
            // hides at once and the placed vehicles become tappable.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isPaused) {
                        mediaPlayer.speakApplause();
                    }
                    hintHandTwo.setVisibility(View.VISIBLE);
                    Animation scaleAnim = AnimationUtils.loadAnimation(VehiclesGameActivity.this, R.anim.zoom_in_out_low);
                    hintHandTwo.startAnimation(scaleAnim);
                }
            }, 700);
            vehicleLayout.clearAnimation();
            vehicleLayout.setVisibility(View.INVISIBLE);
            enableAll();

        }
    }

    @Override
    public void onBackPressed() {
        // Stops playback before leaving, then returns to VehiclesActivity with CLEAR_TOP so
        // activities stacked above it are removed, shows an interstitial and finishes this screen.
        mediaPlayer.StopMp();
        Intent intent = new Intent(this, VehiclesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
        System.gc();
        finish();
    }

    @Override
    public void onClick(View view) {
        // Any click ends the final hint, since the pulsing hand only invites the first tap on a
        // placed vehicle.
        hintHandTwo.clearAnimation();
        hintHandTwo.setVisibility(View.INVISIBLE);
        switch (view.getId()) {
            case R.id.back:
                VehiclesGameActivity.this.animateClick(view);
                mediaPlayer.playSound(R.raw.click);
                VehiclesGameActivity.this.onBackPressed();
                break;
            // Each placed vehicle plays its own sound and runs one of the three round-trip
            // motions; its clickable flag drops during the exit half, but the enabled state from
            // enableAll is what first allows these clicks.
            case R.id.aeroplane:
                mediaPlayer.playSound(R.raw.airplane_anim);
                moveLeft(view);
                break;
            case R.id.ambulance:
                mediaPlayer.playSound(R.raw.ambulance_anim);
                move_right(view);
                break;
            case R.id.spaceship:
                mediaPlayer.playSound(R.raw.spaceship_anim);
                move_up(view);
                break;
            case R.id.boat:
                mediaPlayer.playSound(R.raw.boat_anim);
                moveLeft(view);
                break;
            case R.id.car:
                mediaPlayer.playSound(R.raw.car_anim);
                moveLeft(view);
                break;
            case R.id.fire_truck:
                mediaPlayer.playSound(R.raw.firetruck_anim);
                move_right(view);
                break;
            case R.id.helicopter:
                mediaPlayer.playSound(R.raw.helicopter_anim);
                move_right(view);
                break;
            case R.id.police_car:
                mediaPlayer.playSound(R.raw.policecar_anim);
                moveLeft(view);
                break;
            case R.id.jetski:
                mediaPlayer.playSound(R.raw.jetski_anim);
                VehiclesGameActivity.this.moveLeft(view);
                break;
            case R.id.tractor:
                mediaPlayer.playSound(R.raw.tractor_anim);
                moveLeft(view);
                break;

            // Opens the subscription screen tagged with this game's name; the premium banner in
            // onCreate sends a different name value.
            case R.id.lock: {
                Intent intent = new Intent(this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Vehicles_Game");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;
            }

            default:
                break;


        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, which is why it precedes the layout call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicles_game);
        Utils.hideStatusBar(this);
        // Shared player reached through getInstance and used for every sound in this screen.
        mediaPlayer = MyMediaPlayer.getInstance(this);
        // The preference helper is created only once per instance, and initIds below depends on
        // it.
        if (preferences == null) {
            preferences = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        initIds();
        // Runs after initIds, which is in time because the first panel slide is posted with a 1 s
        // delay.
        displaySize();
        //premium
        premiumLayout = findViewById(R.id.premium);
        // The banner bounces, then opens the subscription screen with the name "Veh_Game".
        premiumLayout.setOnClickListener(v -> {
            animateClick(v);
            Intent intent = new Intent(this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "Veh_Game");
            startActivity(intent);
            overridePendingTransition(R.anim.zoom_in, 0);
        });

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Marks the screen as paused so delayed callbacks skip their sounds; onStop sets the same
        // flag.
        isPaused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        isPaused = false;
        HideNavigation.hideBackButtonBar(this);
        // The banner container is only hidden here when setAd has already looked it up; otherwise
        // this check is skipped.
        MyAdmob.createAd(this);
        if (adContainerView != null) {
            if (preferences.getBuyChoise(this) == 1|| preferences.getIsSubscribed(this)) {
                adContainerView.setVisibility(View.GONE);
            }
        }
        // MaxGameLock decides whether the premium banner shows, but the subscription check after
        // it wins, so subscribers never see it.
        if (MyConstant.MaxGameLock) {
            premiumLayout.setVisibility(View.VISIBLE);
        } else {
            premiumLayout.setVisibility(View.GONE);
        }
        if (preferences.getIsSubscribed(getApplicationContext())) {
            premiumLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public final void onStop() {
        super.onStop();
        isPaused = true;
    }

    @Override
    public void actionTouchDown(View view, MotionEvent motionEvent) {
        // The first touch of the vehicle hides the first hint hand for good and gives a click
        // sound unless paused.
        hintHand.clearAnimation();
        hasTouched = true;
        hintHand.setVisibility(View.INVISIBLE);
        if (!isPaused) {
            mediaPlayer.playSound(R.raw.button_click);
        }
    }

    @Override
    public void actionTouchMove(View view, MotionEvent motionEvent) {

    }

    @Override
    public void actionTouchUp(View view, MotionEvent motionEvent) {

    }

    @Override
    public void actionDragStarted(View v, View view, DragEvent event) {

    }

    @Override
    public void actionDragEnded(final View v, final View dragView, final DragEvent event) {
        if (dragView != null) {
            dragView.post(new Runnable() {
                @Override
                public void run() {
                    if (VehiclesGameActivity.this.dropEventNotHandled(event)) {
                        dragView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public void actionDrop(View view, View dragView, DragEvent event) {
        if (dragView != null) {
            Log.d("DRAG_TEST1111", dragView.getTag() + " : " + view.getTag());
            // Example: a boat carries tag 4, so dropping it on the sky (tag 1) fails while the
            // water strip (tag 4) matches.
            if (dragView.getTag().equals(view.getTag())) {
                dragView.setVisibility(View.INVISIBLE);
                view.setVisibility(View.VISIBLE);
                if (!isPaused) {
                    mediaPlayer.playSound(R.raw.drag_right);
                }
                // Captured before vehicleSet, which copies this drawable onto the placed vehicle;
                // vehicleSet may also start the panel's exit.
                selectedDrawable = ((ImageView) dragView).getDrawable();
                vehicleSet((ImageView) view);
                if (!isPaused) {
                    mediaPlayer.playSound(R.raw.drag_right);
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isPaused) {
                            // Fires 900 ms after the drop, before vehicleChnage shifts the list
                            // about 2.5 s after it, so index 0 is still the vehicle just placed
                            // and its name sound plays.
                            mediaPlayer.playSound(((VehiclesList) vehicleList.get(0)).getvSound());
                        }
                    }
                }, 900);
                // Counted after vehicleSet, which therefore sees the earlier count when choosing
                // between the next vehicle and the end of the game.
                correctCount++;
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isPaused) {
                            mediaPlayer.playSound(R.raw.drag_wrong);
                        }
                    }
                }, 100);

                dragView.setVisibility(View.VISIBLE);
            }
        }

    }
}
