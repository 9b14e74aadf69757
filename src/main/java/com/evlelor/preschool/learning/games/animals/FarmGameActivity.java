/*
 * Runs a two-stage farm-animal round. First a farm house drops in and, when tapped, plays the
 * hidden animal's sound, and the child picks the matching picture from three options. Then the
 * child drags that animal's picture onto the matching one of three grey silhouettes, after which a
 * new round begins. Stages move forward through animation listeners and delayed callbacks:
 * startStory → animateOptions → showHint, a correct option → switchToDragDrop → animateAnimal →
 * animateShadows, and a correct drop → switchToOption → startStory. Answers are checked by
 * comparing view tags with the current animal's tag, while animIndex, correctCount and
 * dragInProgress carry state between those callbacks.
 */
package com.evlelor.preschool.learning.games.animals;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.core.widget.ImageViewCompat;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Serves as the click listener for its own buttons and as the ActionDragDrop and ActionTouch
 * callback handed to MyDragListener and MyTouchListener in initIds.
 */
public class FarmGameActivity extends AppCompatActivity implements View.OnClickListener, MyDragListener.ActionDragDrop, MyTouchListener.ActionTouch {

    private SharedPreference sp;
    /**
     * Holds Animals objects in a raw list, so every read casts; setUpGame reads indices 0 to 4, so
     * the list needs at least five entries.
     */
    public ArrayList animalList;
    /**
     * correctCount drops by one for each wrong option and rises by one for the right one before it
     * is saved and reset; animIndex is the cursor shared by animateOptions and animateShadows and
     * goes back to 0 when either chain finishes.
     */
    public int correctCount, animIndex = 0, shadowIds[], optionBgIds[];
    public ImageView backButton, hintView, option1, option2, option3, picture, shadow1, shadow2, shadow3, farmHouse1, farmHouse2;
    public LinearLayout lockLayout, optionContainer, shadowContainer;
    public FrameLayout farmHouseLayout;
    public DataBaseHelper dataBaseHelper;
    public ScoreUpdater scoreUpdater;
    public ArrayList<Games> gameList;
    /**
     * Shared handler for the hint and shadow-stage delays; onBackPressed clears only the callbacks
     * posted here.
     */
    public final Handler handler = new Handler();
    /**
     * The animal the round is about, taken as element 0 after the shuffle in setUpGame; option and
     * shadow tags are compared against its tag.
     */
    public Animals currentAnimal;
    public MyMediaPlayer mediaPlayer;
    /**
     * Set when a drag starts and cleared to false only in switchToOption; the delayed check in
     * actionTouchDown reads it to decide whether to show the picture again.
     */
    public boolean dragInProgress = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farm_game);
        Utils.hideStatusBar(this);

        // get the shared instance of the MyMediaPlayer class
        mediaPlayer = MyMediaPlayer.getInstance(this);
        // create a new instance of the SharedPreference class if it doesn't already exist
        if (sp == null) sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");

        dataBaseHelper = DataBaseHelper.getInstance(FarmGameActivity.this);
        scoreUpdater = new ScoreUpdater(FarmGameActivity.this);
        // set the game score to 0
        correctCount = 0;

        // initialize the views in the activity
        initIds();

        // load a list of animal data
        loadList();

        // set up the game by loading a set of animals and their attributes to be used in the game
        setUpGame();

        // starting the game story
        startStory();
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);

        // Checked on every resume, so coming back from SubscriptionActivity after subscribing
        // removes the lock overlay; nothing shown here makes it visible again.
        if (sp.getIsSubscribed(getApplicationContext()))
            lockLayout.setVisibility(View.GONE);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The navigation bar is hidden again on each focus change, as well as in onResume.
        HideNavigation.hideBackButtonBar(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initIds() {
        backButton = findViewById(R.id.back);
        hintView = findViewById(R.id.hint);
        lockLayout = findViewById(R.id.lock);
        optionContainer = findViewById(R.id.opt_container);
        shadowContainer = findViewById(R.id.shadow_container);
        farmHouseLayout = findViewById(R.id.farm_house);
        farmHouse1 = findViewById(R.id.farm_house1);
        farmHouse2 = findViewById(R.id.farm_house2);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        picture = findViewById(R.id.picture);
        shadow1 = findViewById(R.id.shadow_1);
        shadow2 = findViewById(R.id.shadow_2);
        shadow3 = findViewById(R.id.shadow_3);

        // setting on click listener on the UI element with id backButton, farmHouseLayout, option1, option2, option3, and lockLayout, respectively.
        backButton.setOnClickListener(this);
        farmHouseLayout.setOnClickListener(this);
        option1.setOnClickListener(this);
        option2.setOnClickListener(this);
        option3.setOnClickListener(this);
        lockLayout.setOnClickListener(this);

        // setting the onTouchListener for the picture view with an instance of MyTouchListener.
        picture.setOnTouchListener(new MyTouchListener(this));

        // setting the onDragListener for the shadow1, shadow2, and shadow3, respectively.
        shadow1.setOnDragListener(new MyDragListener(this));
        shadow2.setOnDragListener(new MyDragListener(this));
        shadow3.setOnDragListener(new MyDragListener(this));

        // initializing the integer array optionBgIds with the ids of the three optional views.
        optionBgIds = new int[]{R.id.bg_opt1, R.id.bg_opt2, R.id.bg_opt3};
        // initializing the integer array shadowIds with the ids of the three shadow views.
        shadowIds = new int[]{R.id.shadow_1, R.id.shadow_2, R.id.shadow_3};

        // The hint view only shows an animation and is kept from taking focus or clicks.
        hintView.setFocusable(false);
        hintView.setClickable(false);
    }

    private void loadList() {
        // Builds the 16 entries in a fixed order; setUpGame shuffles them, so this order does not
        // decide which animal is asked.
        animalList = new ArrayList<>();
        animalList.add(new Animals(R.drawable.anim_bee, R.raw.bee_anim, R.raw.bee, getString(R.string.anim_bee)));
        animalList.add(new Animals(R.drawable.anim_cricket, R.raw.cricket_anim, R.raw.cricket, getString(R.string.anim_cricket)));
        animalList.add(new Animals(R.drawable.anim_cat, R.raw.cat_anim, R.raw.cat, getString(R.string.anim_cat)));
        animalList.add(new Animals(R.drawable.anim_cow, R.raw.cow_anim, R.raw.cow, getString(R.string.anim_cow)));
        animalList.add(new Animals(R.drawable.anim_frog, R.raw.frog_anim, R.raw.frog, getString(R.string.anim_frog)));
        animalList.add(new Animals(R.drawable.anim_dog, R.raw.dog_anim, R.raw.dog, getString(R.string.anim_dog)));
        animalList.add(new Animals(R.drawable.anim_duck, R.raw.duck_anim, R.raw.duck, getString(R.string.anim_duck)));
        animalList.add(new Animals(R.drawable.anim_mouse, R.raw.mouse_anim, R.raw.mouse, getString(R.string.anim_mouse)));
        animalList.add(new Animals(R.drawable.anim_pegion, R.raw.pigeon_anim, R.raw.pigeon, getString(R.string.anim_pigeon)));
        animalList.add(new Animals(R.drawable.anim_goat, R.raw.goat_anim, R.raw.goat, getString(R.string.anim_goat)));
        animalList.add(new Animals(R.drawable.anim_horse, R.raw.horse_anim, R.raw.horse, getString(R.string.anim_horse)));
        animalList.add(new Animals(R.drawable.anim_rooster, R.raw.rooster_anim, R.raw.rooster, getString(R.string.anim_rooster)));
        animalList.add(new Animals(R.drawable.anim_crow, R.raw.crow_anim, R.raw.crow, getString(R.string.anim_crow)));
        animalList.add(new Animals(R.drawable.anim_turkey, R.raw.turkey_anim, R.raw.turkey, getString(R.string.anim_turkey)));
        animalList.add(new Animals(R.drawable.anim_monkey, R.raw.monkey_anim, R.raw.monkey, getString(R.string.anim_monkey)));
        animalList.add(new Animals(R.drawable.anim_pig, R.raw.pig_anim, R.raw.pig, getString(R.string.anim_pig)));
    }

    /**
     * Draws a round from the shuffled list: index 0 is the answer, indices 1 and 2 are the wrong
     * options and indices 3 and 4 are the wrong shadows, so no wrong animal shows up in both
     * stages. Each view gets its tag together with its image because checkAns and actionDrop match
     * by tag, not by image. Runs once at start and again from switchToOption for each new round.
     */
    private void setUpGame() {
        try {

            // Shuffle the list.
            Collections.shuffle(animalList);

            // Get the first animal in the list as the current animal.
            currentAnimal = (Animals) animalList.get(0);

            // Set the picture and keep it disabled.
            picture.setEnabled(false);
            // This tag is what actionDrop compares with the tag of the shadow it lands on.
            picture.setTag(currentAnimal.getTag());
            picture.setImageResource(currentAnimal.getAnim_picture());
            picture.setEnabled(false);

            // Get a random number between 1 and 3.
            int randPos = getRandomNum(4);
            // randPos is 1, 2 or 3 (see getRandomNum) and picks the slot for the right option; for
            // example 2 puts the answer in option2, with list[1] in option1 and list[2] in
            // option3.
            switch (randPos) {
                case 1:
                    option1.setImageResource(currentAnimal.getAnim_picture());
                    option1.setTag(currentAnimal.getTag());
                    option2.setImageResource(((Animals) animalList.get(1)).getAnim_picture());
                    option2.setTag(((Animals) animalList.get(1)).getTag());
                    option3.setImageResource(((Animals) animalList.get(2)).getAnim_picture());
                    option3.setTag(((Animals) animalList.get(2)).getTag());
                    break;

                case 2:
                    option1.setImageResource(((Animals) animalList.get(1)).getAnim_picture());
                    option1.setTag(((Animals) animalList.get(1)).getTag());
                    option2.setImageResource(currentAnimal.getAnim_picture());
                    option2.setTag(currentAnimal.getTag());
                    option3.setImageResource(((Animals) animalList.get(2)).getAnim_picture());
                    option3.setTag(((Animals) animalList.get(2)).getTag());
                    break;

                case 3:
                    option1.setImageResource(((Animals) animalList.get(2)).getAnim_picture());
                    option1.setTag(((Animals) animalList.get(2)).getTag());
                    option2.setImageResource(((Animals) animalList.get(1)).getAnim_picture());
                    option2.setTag(((Animals) animalList.get(1)).getTag());
                    option3.setImageResource(currentAnimal.getAnim_picture());
                    option3.setTag(currentAnimal.getTag());
                    break;

                default:
                    option1.setImageResource(((Animals) animalList.get(2)).getAnim_picture());
                    option1.setTag(((Animals) animalList.get(2)).getTag());
                    option2.setImageResource(currentAnimal.getAnim_picture());
                    option2.setTag(currentAnimal.getTag());
                    option3.setImageResource(((Animals) animalList.get(1)).getAnim_picture());
                    option3.setTag(((Animals) animalList.get(1)).getTag());
                    break;
            }

            // Set the image tint to grey.
            ImageViewCompat.setImageTintList(shadow1, ColorStateList.valueOf(getResources().getColor(R.color.grey)));
            ImageViewCompat.setImageTintList(shadow2, ColorStateList.valueOf(getResources().getColor(R.color.grey)));
            ImageViewCompat.setImageTintList(shadow3, ColorStateList.valueOf(getResources().getColor(R.color.grey)));

            // Get a random number between 1 and 3.
            int randPos2 = getRandomNum(4);

            // Place the current animal's shadow at the random position.
            switch (randPos2) {
                // randPos2 is drawn on its own, so the answer's shadow slot does not follow its
                // option slot; randPos 1 with randPos2 3 puts the answer first among the options
                // and last among the shadows.
                case 1:
                    shadow1.setImageResource((currentAnimal.getAnim_picture()));
                    shadow1.setTag(currentAnimal.getTag());
                    shadow2.setImageResource(((Animals) animalList.get(3)).getAnim_picture());
                    shadow2.setTag(((Animals) animalList.get(3)).getTag());

                    shadow3.setImageResource(((Animals) animalList.get(4)).getAnim_picture());
                    shadow3.setTag(((Animals) animalList.get(4)).getTag());
                    break;

                case 2:
                    shadow1.setImageResource(((Animals) animalList.get(3)).getAnim_picture());
                    shadow1.setTag(((Animals) animalList.get(3)).getTag());

                    shadow2.setImageResource(currentAnimal.getAnim_picture());
                    shadow2.setTag(currentAnimal.getTag());

                    shadow3.setImageResource(((Animals) animalList.get(4)).getAnim_picture());
                    shadow3.setTag(((Animals) animalList.get(4)).getTag());
                    break;

                case 3:
                    shadow1.setImageResource(((Animals) animalList.get(4)).getAnim_picture());
                    shadow1.setTag(((Animals) animalList.get(4)).getTag());

                    shadow2.setImageResource(((Animals) animalList.get(3)).getAnim_picture());
                    shadow2.setTag(((Animals) animalList.get(3)).getTag());

                    shadow3.setImageResource(currentAnimal.getAnim_picture());
                    shadow3.setTag(currentAnimal.getTag());
                    break;

                default:
                    shadow1.setImageResource(((Animals) animalList.get(4)).getAnim_picture());
                    shadow1.setTag(((Animals) animalList.get(4)).getTag());

                    shadow2.setImageResource(currentAnimal.getAnim_picture());
                    shadow2.setTag(currentAnimal.getTag());

                    shadow3.setImageResource(((Animals) animalList.get(3)).getAnim_picture());
                    shadow3.setTag(((Animals) animalList.get(3)).getTag());
                    break;
            }
        } catch (OutOfMemoryError e) {
            // If loading these images throws OutOfMemoryError, the round is dropped and the
            // activity closes through onBackPressed.
            onBackPressed();
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(final View v) {
        switch (v.getId()) {

            // If the back button is clicked, go back to the previous activity.
            case R.id.back:
                // The click sound starts after finish() is requested; finishing only takes effect
                // after this handler returns.
                animateClick(v);
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
                break;

            // If the farm house is clicked, stop the music and set the visibility of the hint view to GONE.
            case R.id.farm_house:
                // Options stay disabled until this tap, and the farm house is clickable only once
                // showHint has run. The tap stops the spoken prompt, unlocks the options and plays
                // the current animal's sound through bounceObject.
                mediaPlayer.StopMp();
                enableAllOptions();
                hintView.setVisibility(View.GONE);
                bounceObject(v);
                break;

            // If the lock layout is clicked, go to the SubscriptionActivity.
            case R.id.lock:
                Intent subscribe = new Intent(FarmGameActivity.this, SubscriptionActivity.class);
                subscribe.putExtra("Game_Name", "Animals_Sounds");
                startActivity(subscribe);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;

            // If an option is clicked, check if the answer is correct.
            case R.id.option1:
            case R.id.option2:
            case R.id.option3:
                checkAns(v);
                break;
        }
    }

    /**
     * Starts each round: resets correctCount, hides the hint and options and locks the farm house
     * while it drops in over 3000 ms. When the drop ends, the option frames are made invisible and
     * their options disabled before animateOptions pops them in one at a time.
     */
    private void startStory() {
        correctCount = 0;
        hintView.setVisibility(View.GONE);
        optionContainer.setVisibility(View.INVISIBLE);
        // The setEnabled(true) at the end of the drop does not bring back clickability; that
        // happens only in showHint, after all three options have appeared.
        farmHouseLayout.setEnabled(false);
        farmHouseLayout.setClickable(false);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.drop_bounce);
        animation.setDuration(3000);
        farmHouseLayout.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.effect_move);
            }

            public void onAnimationEnd(Animation animation) {
                farmHouseLayout.setEnabled(true);
                optionContainer.setVisibility(View.VISIBLE);
                makeInvisible(optionBgIds);
                disableAllOptions();
                animateOptions();
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Final step of the option-stage intro: makes the farm house clickable, plays the spoken
     * prompt and starts the hint frames. The hint drawable is cast straight to AnimationDrawable,
     * so the resource must be an animation list.
     */
    private void showHint() {
        farmHouseLayout.setClickable(true);
        mediaPlayer.playSound(R.raw.identify_the_animal_sound);
        hintView.setVisibility(View.VISIBLE);
        hintView.setImageResource(R.drawable.hint_anim_list);
        AnimationDrawable ad = (AnimationDrawable) hintView.getDrawable();
        ad.start();
    }

    private void animateClick(View view) {
        Animation bounce = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        bounce.setDuration(100);
        view.startAnimation(bounce);
    }

    /**
     * Scales in the option frame at animIndex over 500 ms, then recurses from onAnimationEnd for
     * the next index. With three frames that means calls at 0, 1 and 2, after which animIndex
     * returns to 0 and showHint runs 300 ms later. Each frame is set VISIBLE only when its own
     * animation ends, because startStory made it INVISIBLE.
     */
    private void animateOptions() {
        Animation scaleAnimation = new ScaleAnimation(0, 1, 0, 1);
        scaleAnimation.setDuration(500);
        FrameLayout fl = findViewById(optionBgIds[animIndex]);
        fl.startAnimation(scaleAnimation);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.wordpop);
            }

            public void onAnimationEnd(Animation animation) {

                fl.setVisibility(View.VISIBLE);
                animIndex++;

                if (animIndex < optionBgIds.length) {
                    animateOptions();
                } else {
                    animIndex = 0;
                    handler.postDelayed(() -> showHint(), 300);
                }
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Same chain as animateOptions, walking shadowIds. After the last shadow, animIndex resets and
     * the shadows are enabled, with a spoken prompt, 300 ms later.
     */
    private void animateShadows() {
        Animation scaleAnimation = new ScaleAnimation(0, 1, 0, 1);
        scaleAnimation.setDuration(500);
        ImageView iv = findViewById(shadowIds[animIndex]);
        iv.startAnimation(scaleAnimation);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.wordpop);
            }

            public void onAnimationEnd(Animation animation) {
                iv.setVisibility(View.VISIBLE);
                animIndex++;
                if (animIndex < shadowIds.length) {
                    animateShadows();
                } else {
                    animIndex = 0;
                    handler.postDelayed(() -> enableShadowsWithSound(), 300);
                }
                // Posted at the end of every shadow's animation, not just the last, so the picture
                // is enabled about a second after the first shadow appears.
                handler.postDelayed(() -> enablePicture(), 1000);
            }

            private void enablePicture() {
                picture.setEnabled(true);
            }

            private void enableShadowsWithSound() {
                enableAllShadows();
                mediaPlayer.playSound(R.raw.match_the_correct_shadow);
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    /**
     * Zooms the picture in over 400 ms, then sets its scale back to 1, since switchToOption
     * shrinks it to 0.4 for later rounds. It then starts the shadow chain with the shadows
     * disabled until enableShadowsWithSound runs.
     */
    private void animateAnimal() {
        Animation scaleAnim = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        scaleAnim.setDuration(400);
        picture.startAnimation(scaleAnim);
        scaleAnim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.random_anim_boing);
            }

            public void onAnimationEnd(Animation animation) {
                picture.setScaleX(1F);
                picture.setScaleY(1F);
                disableAllShadows();
                animateShadows();
                picture.setClickable(true);
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void bounceObject(View v) {
        Animation bounceRes = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        v.startAnimation(bounceRes);
        mediaPlayer.playSound(currentAnimal.getAnim_sound());
    }

    /**
     * Compares the tapped option's tag with the current animal's tag, both trimmed. A right pick
     * saves correctCount through ScoreUpdater, so the value saved is 1 minus the wrong taps before
     * it: two wrong taps then the right one give -2 + 1 = -1. On a right pick the options are
     * disabled and the drag stage starts 1000 ms later; a wrong pick only shakes that option and
     * leaves the others enabled.
     */
    private void checkAns(View v) {
        if (v.getTag().toString().trim().equals(currentAnimal.getTag().trim())) {
            correctCount++;
            scoreUpdater.saveToDataBase(1, correctCount, getString(R.string.an_sound), false);
            correctCount = 0;
            disableAllOptions();
            mediaPlayer.playSound(R.raw.right);
            animateClick(v);
            // Posted on a new Handler, so the removeCallbacksAndMessages call in onBackPressed
            // does not cancel it.
            new Handler().postDelayed(() -> onCorrectDelayDone(), 1000);
        } else {
            correctCount--;
            mediaPlayer.playSound(R.raw.wrong);
            Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
            shake.setDuration(500);
            v.startAnimation(shake);
        }
    }

    /**
     * Hides the picture while its drag shadow moves; actionDrop or actionDragEnded shows it again
     * when the drop does not match or is not handled.
     */
    public void actionDragStarted(final View view, final View dragView, final DragEvent dragEvent) {
        dragInProgress = true;
        dragView.clearAnimation();
        dragView.setVisibility(View.INVISIBLE);
    }

    /**
     * view is the shadow that received the drop, and dragView is the dragged picture. A mismatch just
     * shows the picture again so the child can retry.
     */
    public void actionDrop(final View view, final View dragView, final DragEvent dragEvent) {
        if (dragView != null) {
            if (!view.getTag().toString().trim().equals(dragView.getTag().toString().trim())) {
                dragView.setVisibility(View.VISIBLE);
            } else {
                try {
                    if (dragView.getTag().toString().trim().equals(view.getTag().toString().trim())) {
                        // On a match the picture stays hidden, the shadow loses its grey tint and
                        // gets full opacity, and sparks mark the right answer.
                        dragView.setVisibility(View.INVISIBLE);
                        ImageView iv = (ImageView) view;
                        ImageViewCompat.setImageTintList(iv, null);
                        iv.setAlpha(1f);
                        startOneShotParticle(iv);
                        mediaPlayer.playSound(R.raw.drag_right);

                        correctCount++;

                        mediaPlayer.speakApplause();
                        // After 1500 ms of applause the next round is built; like the delay in
                        // checkAns, this Handler is not the shared one.
                        new Handler().postDelayed(() -> moveToOptionStep(), 1500);
                    } else {
                        correctCount--;
                        dragView.setVisibility(View.VISIBLE);
                        mediaPlayer.playSound(R.raw.drag_wrong);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs once the view's queued work is done. When dragEvent.getResult() reports that the drop
     * was not handled, the picture is shown again.
     */
    public void actionDragEnded(final View view, final View dragView, final DragEvent dragEvent) {
        // show the dragged picture again when no target accepted the drop
        view.post(() -> {
            if (dropEventNotHandled(dragEvent)) {
                dragInProgress = true;
                dragView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 700 ms after a touch, the picture is shown and enabled again unless a drag has started by
     * then. Because only switchToOption clears dragInProgress, once a drag has happened in a round
     * this check changes nothing until the next round.
     */
    public void actionTouchDown(final View view, final MotionEvent motionEvent) {
        new Handler().postDelayed(() -> {
            if (!dragInProgress) {
                view.setVisibility(View.VISIBLE);
                view.setEnabled(true);
            }
        }, 700);
    }

    public void actionTouchMove(final View view, final MotionEvent motionEvent) {
    }

    public void actionTouchUp(final View view, final MotionEvent motionEvent) {
    }

    /**
     * Emits a single burst of 20 spark particles from the matched shadow, from a pool of 100 that
     * each live 600 ms.
     */
    private void startOneShotParticle(ImageView imageView) {
        new ParticleSystem(this, 100, R.drawable.spark, 600).setSpeedRange(0.15f, 0.35f).oneShot(imageView, 20);
    }

    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }

    /**
     * switchToOption builds the next round and shows the option container, then startStory hides
     * the container again and replays the farm-house drop, which brings it back.
     */
    private void moveToOptionStep() {
        switchToOption();
        startStory();
    }

    private void onCorrectDelayDone() {
        switchToDragDrop();
    }

    /**
     * Clearing dragInProgress lets the touch-down delay work again in the new round; the picture
     * is shrunk to 0.4 here and restored to full size in animateAnimal.
     */
    private void switchToOption() {
        dragInProgress = false;
        picture.setScaleX(0.4f);
        picture.setScaleY(0.4f);
        setUpGame();
        optionContainer.setVisibility(View.VISIBLE);
        shadowContainer.setVisibility(View.GONE);
        picture.setEnabled(false);
        farmHouse1.setVisibility(View.INVISIBLE);
        farmHouse2.setVisibility(View.VISIBLE);
        picture.setVisibility(View.VISIBLE);
    }

    /**
     * Shadows are made invisible first so animateShadows can reveal them one by one; farmHouse1
     * and farmHouse2 swap visibility between the two stages.
     */
    private void switchToDragDrop() {
        makeInvisible(shadowIds);
        optionContainer.setVisibility(View.GONE);
        shadowContainer.setVisibility(View.VISIBLE);
        picture.setEnabled(false);
        farmHouse1.setVisibility(View.VISIBLE);
        farmHouse2.setVisibility(View.GONE);
        animateAnimal();
    }

    /**
     * Acts on the child at index 1 of each option frame rather than on the frame itself, so every
     * frame in the layout needs at least two children or getChildAt returns null here.
     */
    private void enableAllOptions() {
        for (int id : optionBgIds) {
            ((ViewGroup) findViewById(id)).getChildAt(1).setEnabled(true);
        }
    }

    private void disableAllOptions() {
        for (int id : optionBgIds) {
            ((ViewGroup) findViewById(id)).getChildAt(1).setEnabled(false);
        }
    }

    /**
     * Used during the shadow reveal; enableAllShadows turns them back on after the last shadow
     * appears.
     */
    private void disableAllShadows() {
        for (int id : shadowIds) {
            findViewById(id).setEnabled(false);
        }
    }

    private void enableAllShadows() {
        for (int id : shadowIds) {
            findViewById(id).setEnabled(true);
        }
    }

    // random number from 1 up to n - 1
    private int getRandomNum(int n) {
        // With n = 4, nextInt(3) gives 0 to 2, so the result is 1, 2 or 3; n must be at least 2 or
        // nextInt throws.
        return new Random().nextInt(n - 1) + 1;
    }

    private void makeInvisible(int[] ids) {
        for (int iv : ids) {
            findViewById(iv).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Scans every report row for the selected profile and returns the first one whose column 1
     * equals the category name, built from its columns 2 and 3. Returns null when none matches,
     * which saveToDataBase treats as a first play.
     */
    private ReportData getReportData(String game_category_name) {
        Cursor cursor = dataBaseHelper.getAllDataReport(sp.getSelectedProfile(this));
        while (cursor.moveToNext()) {
            if (cursor.getString(1).equals(game_category_name))
                return new ReportData(cursor.getInt(2), cursor.getInt(3));
        }

        return null;
    }

    /**
     * Resolves the game list once from SingletonGameList using the an_sound name. For each game's
     * category it then inserts a report with play count 1, or updates the existing one with play
     * count plus one and the old score plus finalScore, clamped at 0: a stored 5 with finalScore
     * -8 gives -3, which is saved as 0.
     */
    private void saveToDataBase(int finalScore) {
        if (gameList == null || gameList.isEmpty()) {
            String query = getString(R.string.an_sound);
            gameList = getGameData(query);
        }
        int alpID = sp.getSelectedProfile(FarmGameActivity.this);
        ReportData reportData;

        for (int i=0; i < gameList.size(); i++){

            String dName = getString(gameList.get(i).getCategory());

            reportData = getReportData(dName);

            if (null == reportData) {
                dataBaseHelper.insertDataReport(dName, 1, finalScore, alpID, false);

            } else {
                finalScore = reportData.getScore() + finalScore;
                if (finalScore < 0)
                    finalScore = 0;
                dataBaseHelper.updateDataReport(dName, reportData.getPlay_count() + 1, finalScore, alpID);

            }
        }
    }

    /**
     * Keeps the games whose name resource resolves to the given text; both sides are resolved
     * through getString, so they are compared in the same locale.
     */
    private ArrayList<Games> getGameData(String category) {
        ArrayList<Games> tempList = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> tList = new ArrayList<>();
        for (int i = 0; i < tempList.size(); i++) {
            String qq = getString(tempList.get(i).getName());

            if (qq.equals(category)) {
                tList.add(tempList.get(i));
            }
        }
        return tList;
    }

    /**
     * Clears everything pending on the shared handler so that no hint or shadow step runs after
     * finish(); the slide-out transition replaces the default exit animation.
     */
    public void onBackPressed() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

}
