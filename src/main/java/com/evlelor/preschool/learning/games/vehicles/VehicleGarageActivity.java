/*
 * Runs a two-stage vehicle game in which each round starts by popping in three option frames one
 * at a time; pressing the sound button plays a vehicle sound and, once all frames are in, lets the
 * child tap the matching picture. A correct tap raises the shutter and moves to a drag stage,
 * where three grey-tinted shadows pop in and the child drags the picture onto the shadow with the
 * same tag. A correct drop lowers the shutter, saves that round's counts through ScoreUpdater,
 * resets them and builds the next round from a fresh shuffle. Both pop-in chains share
 * animationIndex, and a one-second click lock keeps taps from overlapping the timed steps posted
 * on the main-thread handler.
 */
package com.evlelor.preschool.learning.games.vehicles;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ImageViewCompat;

import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;

public class VehicleGarageActivity extends AppCompatActivity implements View.OnClickListener,
        MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {

    private View view;
    private ImageView shutterView, backButton, hintView, farmHouse1, farmHouse2, firstOption, secondOption, thirdOption,
            pictureView, shadow1, shadow2, shadow3, soundButton;
    private FrameLayout farmHouse;
    private LinearLayout shadowContainer, lockLayout;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Layout ids of the three option frames and the three shadow images, used to hide, show,
     * enable and animate each group in a loop.
     */
    private int[] shadowIds, optionIds;
    private MyMediaPlayer mediaPlayer;
    private ArrayList<Vehicles> vehicles;
    private Vehicles currentVehicle;
    /**
     * score rises on every correct tap or drop and falls on every wrong one, so it can go
     * negative; correctAnswers only rises. Both are saved and reset to zero after each completed
     * round.
     */
    private int score = 0, correctAnswers = 0, animationIndex = 0;
    /**
     * isClickBlocked is the one-second debounce for onClick; soundHeard records that the vehicle
     * sound was played this round, which the options need before they are enabled.
     */
    private boolean isTouch, isClickBlocked, soundHeard;
    /**
     * Built in checkAns on a correct tap and started by actionDrop, so it is only non-null once
     * the first tap stage of the activity has been won.
     */
    private Animation slideDownAnimation;
    private ScoreUpdater scoreUpdater;
    private SharedPreference sp;

       @Override
    public final void onCreate(Bundle savedInstanceState) {

        // A window feature has to be requested before content is added to the window, so this call
        // comes before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_garage);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(VehicleGarageActivity.this);
        scoreUpdater = new ScoreUpdater(VehicleGarageActivity.this);
        if (sp == null)
            sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        DataBaseHelper.getInstance(VehicleGarageActivity.this);
        // The views must be looked up before setUpGame fills them, and the vehicle list must exist
        // before it is shuffled, so these three calls keep this order.
        initIds();
        loadList();
        setUpGame();
        startStory();
        System.gc();

    }

    /**
     * Rechecking the subscription on every resume hides the lock overlay as soon as the user comes
     * back from the subscription screen after subscribing.
     */
    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(VehicleGarageActivity.this);
        if (sp.getIsSubscribed(getApplicationContext()))
            lockLayout.setVisibility(View.GONE);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(VehicleGarageActivity.this);
    }

    /**
     * Stops any sound still playing so it does not carry on while the activity is in the
     * background.
     */
    @Override
    public final void onPause() {
        super.onPause();
        mediaPlayer.StopMp();

    }

    /**
     * Floats the two note images and shakes the parent layout of farmHouse1 together; the listener
     * is attached only to the note animation, so the end of the note float is what hides the notes
     * and stops the shake.
     */
    private void Animate_music(ImageView note1, ImageView note2) {

        final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.float_music);
        note1.startAnimation(myAnim);
        note2.startAnimation(myAnim);
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        ((ConstraintLayout) farmHouse1.getParent()).startAnimation(shake);
        myAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                note1.setVisibility(View.GONE);
                note2.setVisibility(View.GONE);
                ((ConstraintLayout) farmHouse1.getParent()).clearAnimation();
            }
        });
    }

    /**
     * Resets a round to its tap stage: hides the hint, clears soundHeard, hides and disables both
     * groups, then starts the option pop-in chain at whatever animationIndex holds, which each
     * chain leaves at 0 when it finishes.
     */
    private void startStory() {
        hintView.setVisibility(View.GONE);
        isTouch = false;
        soundHeard = false;
        makeInvisible(optionIds);
        makeInvisible(shadowIds);
        disableAllOptions();
        disableAllShadows();
        animateOptions();
    }

    /**
     * Pops in one option frame per call and calls itself from the animation end until every frame
     * has been shown. With three ids, the last frame appears about 1.5 seconds after the first
     * call.
     */
    private void animateOptions() {

        // No pivot is given, so each frame grows from its top-left corner over 500 ms.
        final Animation zoomIn = new ScaleAnimation(0, 1, 0, 1);
        zoomIn.setDuration(500);
        {
            final FrameLayout view = findViewById(optionIds[animationIndex]);
            view.startAnimation(zoomIn);
            zoomIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    mediaPlayer.playSound(R.raw.wordpop);
                    view.setVisibility(View.VISIBLE);
                    // The index is shared with animateShadows, so only one pop-in chain can run at
                    // a time without the two skipping each other's items.
                    animationIndex++;
                    if (animationIndex < optionIds.length) {
                        animateOptions();
                    } else {
                        // Resetting to 0 here lets the next chain, either shadows or options,
                        // start from its first id.
                        animationIndex = 0;
                        // If the sound button was pressed while the frames were still popping in,
                        // the options are enabled here; otherwise the press handler enables them
                        // later.
                        if (soundHeard)
                            enableAllOptions();
                        mediaPlayer.playSound(R.raw.identify_the_vehicle_sound);
                        // The hint animation starts one second after the prompt begins, unless a
                        // sound button press has already hidden it.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                
                                hintView.setVisibility(View.VISIBLE);
                                hintView.setImageResource(R.drawable.hint_anim_list);
                                AnimationDrawable mAnimationDrawable = (AnimationDrawable) hintView.getDrawable();
                                mAnimationDrawable.start();
                            }
                        }, 1000);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        }

    }

    /**
     * Same one-by-one pop-in as animateOptions but for the shadow images; the shadows only become
     * drag targets 300 ms after the last one appears, together with the spoken prompt.
     */
    private void animateShadows() {

        final Animation zoomIn = new ScaleAnimation(0, 1, 0, 1);
        zoomIn.setDuration(500);

        final ImageView view = findViewById(shadowIds[animationIndex]);
        view.startAnimation(zoomIn);
        zoomIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                mediaPlayer.playSound(R.raw.wordpop);
                view.setVisibility(View.VISIBLE);
                animationIndex++;
                if (animationIndex < shadowIds.length)
                    animateShadows();
                else {
                    // Re-enables the draggable picture once every shadow is visible.
                    pictureView.setEnabled(true);
                    animationIndex = 0;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            enableAllShadows();
                            mediaPlayer.playSound(R.raw.match_the_correct_shadow);
                        }
                    }, 300);

                    pictureView.setEnabled(true);

                }
            }
        });
    }

    /**
     * Wires every control to this activity: taps go to onClick, touches on the picture go through
     * MyTouchListener, and drops on each shadow go through MyDragListener to the action callbacks
     * below.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initIds() {

        shutterView = findViewById(R.id.farm_house_shutter);
        backButton = findViewById(R.id.back);
        hintView = findViewById(R.id.hint);
        lockLayout = findViewById(R.id.lock);
        shadowContainer = findViewById(R.id.shadow_container);
        soundButton = findViewById(R.id.sound_btn);
        farmHouse = findViewById(R.id.farm_house);
        farmHouse1 = findViewById(R.id.farm_house1);
        farmHouse2 = findViewById(R.id.farm_house2);
        firstOption = findViewById(R.id.option1);
        secondOption = findViewById(R.id.option2);
        thirdOption = findViewById(R.id.option3);
        pictureView = findViewById(R.id.picture);
        shadow1 = findViewById(R.id.shadow_1);
        shadow2 = findViewById(R.id.shadow_2);
        shadow3 = findViewById(R.id.shadow_3);
        backButton.setOnClickListener(this);
        hintView.setOnClickListener(this);
        soundButton.setOnClickListener(this);
        firstOption.setOnClickListener(this);
        secondOption.setOnClickListener(this);
        thirdOption.setOnClickListener(this);
        lockLayout.setOnClickListener(this);
        pictureView.setOnTouchListener(new MyTouchListener(this));
        shadow1.setOnDragListener(new MyDragListener(this));
        shadow2.setOnDragListener(new MyDragListener(this));
        shadow3.setOnDragListener(new MyDragListener(this));
        // The option ids are the frames around the option images, not the images themselves;
        // enableAllOptions reaches the image inside each frame by child index.
        optionIds = new int[]{R.id.bg_opt1, R.id.bg_opt2, R.id.bg_opt3};
        shadowIds = new int[]{R.id.shadow_1, R.id.shadow_2, R.id.shadow_3};
    }

    /**
     * Fills the pool of fifteen vehicles; each entry holds a name string, a sound, a picture and a
     * second sound that the sound button plays.
     */
    private void loadList() {
        vehicles = new ArrayList<>();
        vehicles.add(new Vehicles(getString(R.string.veh_spaceship), R.raw.spaceship, R.drawable.veh_spaceship, R.raw.spaceship_anim));
        vehicles.add(new Vehicles(getString(R.string.veh_airplane), R.raw.airplane, R.drawable.veh_airplane, R.raw.airplane_anim));
        vehicles.add(new Vehicles(getString(R.string.veh_helicopter), R.raw.helicopter, R.drawable.veh_helicopter, R.raw.helicopter_anim));
        vehicles.add(new Vehicles(getString(R.string.veh_ambulance), R.raw.ambulance, R.drawable.veh_ambulance, R.raw.ambulance_anim));
        vehicles.add(new Vehicles(getString(R.string.veh_train), R.raw.train, R.drawable.veh_train, R.raw.train_anim));
        vehicles.add(new Vehicles(getString(R.string.veh_bicycle), R.raw.bicycle, R.drawable.veh_bicycle, R.raw.bicycle_anim));
        vehicles.add(new Vehicles(getString(R.string.veh_scooter), R.raw.scooter, R.drawable.veh_scooter, R.raw.scooter_anim));
        vehicles.add(new Vehicles(getString(R.string.veh_rocket), R.raw.rocket, R.drawable.veh_rocket, R.raw.rocket_anim));
        vehicles.add(new Vehicles(getString(R.string.veh_car), R.raw.car, R.drawable.veh_car, R.raw.car_anim));
        vehicles.add(new Vehicles(getString(R.string.veh_tractor), R.raw.tractor, R.drawable.veh_tractor, R.raw.tractor_anim));
        vehicles.add(new Vehicles(getString(R.string.veh_firetruck), R.raw.fire_truck, R.drawable.veh_fire_truck, R.raw.firetruck_anim));
        vehicles.add(new Vehicles(getString(R.string.veh_ship), R.raw.ship, R.drawable.veh_ship, R.raw.ship_anim));
        vehicles.add(new Vehicles(getString(R.string.veh_submarine), R.raw.submarine, R.drawable.veh_submarine, R.raw.submarine_anim));
        vehicles.add(new Vehicles(getString(R.string.veh_jetski), R.raw.jetski, R.drawable.veh_jet_ski, R.raw.jetski_anim));
        vehicles.add(new Vehicles(getString(R.string.veh_bulldozer), R.raw.bulldozer, R.drawable.veh_bulldozer, R.raw.bulldozer_anim));
    }

    /**
     * Picks the round's answer and decoys from one shuffle: entry 0 is the answer, entries 1 and 2
     * are the tap decoys, and entries 3 and 4 are the shadow decoys, so the list needs at least
     * five entries.
     */
    private void setUpGame() {
        Collections.shuffle(vehicles);
        currentVehicle = vehicles.get(0);
        // The picture carries the answer's tag, which actionDrop compares with the tag of the
        // shadow it lands on.
        pictureView.setTag(currentVehicle.getTag());
        pictureView.setImageResource(currentVehicle.getImageIds());
        // The random value chooses the answer's slot: 1 puts it first, 2 second, 3 third, and any
        // other value falls to the default, which also puts it second with the decoys swapped.
        int randomNum = getRandomNum(4);
        switch (randomNum) {
            case 1:
                firstOption.setImageResource(currentVehicle.getImageIds());
                firstOption.setTag(currentVehicle.getTag());
                secondOption.setImageResource(vehicles.get(1).getImageIds());
                secondOption.setTag(vehicles.get(1).getTag());
                thirdOption.setImageResource(vehicles.get(2).getImageIds());
                thirdOption.setTag(vehicles.get(2).getTag());
                break;
            case 2:
                firstOption.setImageResource(vehicles.get(1).getImageIds());
                firstOption.setTag(vehicles.get(1).getTag());
                secondOption.setImageResource(currentVehicle.getImageIds());
                secondOption.setTag(currentVehicle.getTag());
                thirdOption.setImageResource(vehicles.get(2).getImageIds());
                thirdOption.setTag(vehicles.get(2).getTag());
                break;
            case 3:
                firstOption.setImageResource(vehicles.get(2).getImageIds());
                firstOption.setTag(vehicles.get(2).getTag());
                secondOption.setImageResource(vehicles.get(1).getImageIds());
                secondOption.setTag(vehicles.get(1).getTag());
                thirdOption.setImageResource(currentVehicle.getImageIds());
                thirdOption.setTag(currentVehicle.getTag());
                break;
            default:
                firstOption.setImageResource(vehicles.get(2).getImageIds());
                firstOption.setTag(vehicles.get(2).getTag());
                secondOption.setImageResource(currentVehicle.getImageIds());
                secondOption.setTag(currentVehicle.getTag());
                thirdOption.setImageResource(vehicles.get(1).getImageIds());
                thirdOption.setTag(vehicles.get(1).getTag());
                break;
        }
        // Every shadow is tinted dark grey so it looks like a silhouette; a correct drop clears
        // the tint on the matching shadow only.
        ImageViewCompat.setImageTintList(shadow1,
                ColorStateList.valueOf(getResources().getColor(R.color.dark_grey)));
        ImageViewCompat.setImageTintList(shadow2,
                ColorStateList.valueOf(getResources().getColor(R.color.dark_grey)));
        ImageViewCompat.setImageTintList(shadow3,
                ColorStateList.valueOf(getResources().getColor(R.color.dark_grey)));

        // A second, independent draw places the answer among the shadows using the same slot rule
        // as the options.
        switch (getRandomNum(4)) {
            case 1:
                shadow1.setImageResource(currentVehicle.getImageIds());
                shadow1.setTag(currentVehicle.getTag());
                shadow2.setImageResource(vehicles.get(3).getImageIds());
                shadow2.setTag(vehicles.get(3).getTag());
                shadow3.setImageResource(vehicles.get(4).getImageIds());
                shadow3.setTag(vehicles.get(4).getTag());
                break;
            case 2:
                shadow1.setImageResource(vehicles.get(3).getImageIds());
                shadow1.setTag(vehicles.get(3).getTag());
                shadow2.setImageResource(currentVehicle.getImageIds());
                shadow2.setTag(currentVehicle.getTag());
                shadow3.setImageResource(vehicles.get(4).getImageIds());
                shadow3.setTag(vehicles.get(4).getTag());
                break;
            case 3:
                shadow1.setImageResource(vehicles.get(4).getImageIds());
                shadow1.setTag(vehicles.get(4).getTag());
                shadow2.setImageResource(vehicles.get(3).getImageIds());
                shadow2.setTag(vehicles.get(3).getTag());
                shadow3.setImageResource(currentVehicle.getImageIds());
                shadow3.setTag(currentVehicle.getTag());
                break;
            default:
                shadow1.setImageResource(vehicles.get(4).getImageIds());
                shadow1.setTag(vehicles.get(4).getTag());
                shadow2.setImageResource(currentVehicle.getImageIds());
                shadow2.setTag(currentVehicle.getTag());
                shadow3.setImageResource(vehicles.get(3).getImageIds());
                shadow3.setTag(vehicles.get(3).getTag());
                break;
        }

    }

    /**
     * Delegates to GameUtils.randomInt with n and 1; the switches above handle the values 1 to 3
     * by name and anything else as the default case.
     */
    private int getRandomNum(int n) {
        return GameUtils.randomInt(n, 1);
    }

    /**
     * Prepares the tap stage of a new round: reshuffles and refills picture, options and shadows,
     * hides the shadow row and swaps which farm house image is shown.
     */
    private void switchToOption() {

        pictureView.setVisibility(View.VISIBLE);
        setUpGame();
        shadowContainer.setVisibility(View.GONE);
        farmHouse1.setVisibility(View.INVISIBLE);
        farmHouse2.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the drag stage: brings back the shutter and shadow row, shows farmHouse1 instead of
     * farmHouse2 and starts the shadow pop-in.
     */
    private void switchToDragDrop() {

        shutterView.setVisibility(View.VISIBLE);
        shadowContainer.setVisibility(View.VISIBLE);
        farmHouse1.setVisibility(View.VISIBLE);
        farmHouse2.setVisibility(View.GONE);
        isTouch = false;
        animateAnimal();
    }

    private void animateAnimal() {

        hintView.setVisibility(View.INVISIBLE);
        animateShadows();
    }

    private void animateClick(View view) {

        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        myAnim.setDuration(100);
        view.startAnimation(myAnim);
    }

    /**
     * Plays the current vehicle's second sound; the view argument is not used.
     */
    private void bounceObject(View view) {

        mediaPlayer.playSound(currentVehicle.getAnim_soundIds());
    }

    /**
     * Marks the drag stage as touchable and enables every shadow as a drop target.
     */
    private void enableAllShadows() {

        isTouch = true;
        for (int i : shadowIds)
            findViewById(i).setEnabled(true);
    }

    private void disableAllShadows() {
        for (int i : shadowIds)
            findViewById(i).setEnabled(false);
    }

    /**
     * Enables the child at index 1 of each option frame, which the tap listeners rely on; this
     * needs every frame to have at least two children.
     */
    private void enableAllOptions() {

        for (int i : optionIds)
            ((ViewGroup) findViewById(i)).getChildAt(1).setEnabled(true);
    }

    private void disableAllOptions() {
        for (int i : optionIds)
            ((ViewGroup) findViewById(i)).getChildAt(1).setEnabled(false);
    }

    private void makeInvisible(int[] array) {
        for (int i : array)
            findViewById(i).setVisibility(View.INVISIBLE);
    }

    /**
     * Handles a tap on one of the three option images by comparing its tag with the answer's tag,
     * both trimmed.
     */
    private void checkAns(View view) {

        if (view.getTag().toString().trim().equals(currentVehicle.getTag().trim())) {
            score++;
            correctAnswers++;
            mediaPlayer.playSound(R.raw.right);
            // Hiding the frames at once keeps further taps away while the shutter animations run.
            makeInvisible(optionIds);
            Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up_vehicles);
            slideUp.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    mediaPlayer.playSound(R.raw.random_effect_sparkle);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    shutterView.setVisibility(View.GONE);
                    soundButton.setVisibility(View.GONE);
                    soundButton.setEnabled(false);

                }
            });

            // The slide-down is only built here and is started later by actionDrop; its end shows
            // the sound button again and plays applause.
            slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
            slideDownAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    soundButton.setVisibility(View.VISIBLE);
                    soundButton.setEnabled(true);
                    mediaPlayer.speakApplause();

                }
            });

            // The shutter starts rising 500 ms after the right-answer sound, and the drag stage is
            // opened at 1500 ms, which also puts the shutter image back.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    shutterView.startAnimation(slideUp);
                }
            }, 500);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    switchToDragDrop();
                    shutterView.setImageResource(R.drawable.vehicle_shutter);
                }
            }, 1500);

        } else {
            // A wrong tap costs a point, plays a retry sound and shakes only the tapped option.
            score--;
            mediaPlayer.playSound(R.raw.not_this_one);
            Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
            shake.setDuration(500);
            view.startAnimation(shake);
        }
    }

    /**
     * Saves the counts of the unfinished round, then drops every pending delayed step so none of
     * them runs after leaving, before going back to the vehicle menu and closing.
     */
    @Override
    public void onBackPressed() {

        scoreUpdater.saveToDataBase(correctAnswers, score, getString(R.string.veh_garage),false);
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        mediaPlayer.StopMp();
        Intent intent = new Intent(VehicleGarageActivity.this, VehiclesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(VehicleGarageActivity.this);
        System.gc();
        finish();

    }

    @Override
    public void onClick(View view) {

        // The first tap locks out all taps for one second, which covers the spacing of the timed
        // steps such as the 500 ms and 1500 ms shutter posts.
        if (!isClickBlocked) {
            isClickBlocked = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isClickBlocked = false;
                }
            }, 1000);
            switch (view.getId()) {
                // onBackPressed already finishes the activity, so the stop and click sound that
                // follow run while it is closing.
                case R.id.back:
                    animateClick(view);
                    onBackPressed();
                    mediaPlayer.StopMp();
                    mediaPlayer.playSound(R.raw.click);
                    break;
                case R.id.sound_btn:
                    // The options stay disabled until the vehicle sound has been played at least
                    // once and all of them have popped in, so the child always hears it before
                    // choosing. A press during the pop-in counts once they are all in.
                    soundHeard = true;
                    if (findViewById(optionIds[optionIds.length - 1]).getVisibility() == View.VISIBLE)
                        enableAllOptions();
                    hintView.setVisibility(View.GONE);
                    bounceObject(view);
                    Animate_music(findViewById(R.id.note1), findViewById(R.id.note2));
                    break;
                // Opens the subscription screen, passing this game's name as an extra.
                case R.id.lock:
                    Intent intent = new Intent(VehicleGarageActivity.this, SubscriptionActivity.class);
                    intent.putExtra("Game_Name","Vehicles_MyGarage");
                    startActivity(intent);
                    overridePendingTransition(R.anim.zoom_in, 0);
                    break;
                // All three option images share one handler; checkAns decides by tag which one was
                // right.
                case R.id.option1:
                case R.id.option2:
                case R.id.option3:
                    checkAns(view);
                    break;
                default:
                    break;
            }

        }

    }

    @Override
    public void actionTouchDown(View view, MotionEvent motionEvent) {
    }

    @Override
    public void actionTouchUp(View view, MotionEvent motionEvent) {
    }

    @Override
    public void actionTouchMove(View view, MotionEvent motionEvent) {
    }

    @Override
    public void actionDragStarted(View v, View event, DragEvent dragEvent) {

    }

    /**
     * When the drag ends without any drop target accepting it, the dragged view is shown again so
     * the picture is not left hidden.
     */
    @Override
    public void actionDragEnded(View v, View event, DragEvent dragEvent) {

        if (dropEventNotHandled(dragEvent))
            event.setVisibility(View.VISIBLE);
    }

    /**
     * The drag result is true only when a target reported the drop as handled.
     */
    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }

    /**
     * Handles a drop where v is the shadow under the finger and event is the dragged view; a null
     * dragged view is ignored.
     */
    @Override
    public void actionDrop(View v, View event, DragEvent dragEvent) {

        if (event != null) {
            try {
                // Tags are compared as trimmed strings; a view without a tag throws
                // NullPointerException here, which the catch below swallows, leaving the drop
                // unscored.
                if (event.getTag().toString().trim().equals(v.getTag().toString().trim())) {
                    event.setVisibility(View.INVISIBLE);
                    // Clearing the tint and restoring full alpha turns the matched shadow back
                    // into the full-colour picture.
                    ImageViewCompat.setImageTintList(((ImageView) v), null);
                    ((ImageView) v).setAlpha(1f);
                    score++;
                    correctAnswers++;
                    mediaPlayer.playSound(R.raw.drag_right);
                    // Lowers the shutter while the correct-drop sound plays; the next round is set
                    // up 2 seconds later.
                    shutterView.startAnimation(slideDownAnimation);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scoreUpdater.saveToDataBase(correctAnswers, score, getString(R.string.veh_garage),
                                    false);
                            // Counts are saved per round and then reset, so the save in
                            // onBackPressed covers only the round in progress.
                            correctAnswers = 0;
                            score = 0;
                            // switchToOption must run before startStory, because it reshuffles and
                            // refills the views that the option pop-in then reveals.
                            switchToOption();
                            startStory();

                        }
                    }, 2000);
                } else {
                    // A wrong drop costs a point and shows the dragged picture again so it can be
                    // tried on another shadow.
                    score--;
                    event.setVisibility(View.VISIBLE);
                    mediaPlayer.playSound(R.raw.drag_wrong);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
