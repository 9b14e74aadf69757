/*
 * Runs a drag-and-drop game in which a child drags three animal pictures onto the matching shaded
 * drop targets carried by a train, over repeated rounds with a reward after five. onCreate builds
 * the views, pool, media player and balloon overlay, then calls newGame, which picks three
 * animals, zooms them in one after another and then slides the train in. MyTouchListener and
 * MyDragListener call back into the action methods, which play sounds, score each drop and restore
 * unmatched pictures. Once all three are matched, trainGoesOut saves the round's score and starts
 * another round or picks a reward. The score fields, roundCount and the shared MyMediaPlayer link
 * these steps.
 */
package com.evlelor.preschool.learning.games.animals;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class AnimalMatchActivity extends AppCompatActivity implements View.OnClickListener,
        MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {
    /**
     * Full pool of AnimalModel entries; newGame shuffles it in place each round and takes the
     * first three.
     */
    public final ArrayList animalList = new ArrayList<>();
    /**
     * The three animals of the current round; reshuffled separately to order the top row and the
     * drop targets.
     */
    public final ArrayList selectedAnimals = new ArrayList<>();
    public MyMediaPlayer mediaPlayer;
    public SharedPreference preferences;

    /**
     * Rounds finished since the last reward; trainGoesOut increments it, and the balloon path
     * resets it to 0.
     */
    public int roundCount;
    /**
     * Net score for the current round: +1 per correct drop, -1 per wrong one, so it can go
     * negative (two wrong then one right gives -1); saved and zeroed when the train leaves.
     */
    public int score;
    /**
     * Counts correct drops in this round for subscribed users; it is not reset on a wrong drop,
     * only in newGame, so reaching 3 means all three animals are matched.
     */
    public int consecutiveCorrect;
    /**
     * Correct drops this round, saved alongside score and zeroed with it when the train leaves.
     */
    public int correctTotal;
    public ScoreUpdater scoreUpdater;
    private BalloonAnimation balloonAnimation;
    public ImageView animalView1;
    public ImageView animalView2;
    public ImageView animalView3;
    public ImageView dropTarget1;
    public ImageView dropTarget2;
    public ImageView dropTarget3;
    public ConstraintLayout trainLayout;
    public RelativeLayout balloonContainer;
    public ImageView smokeView;
    public ImageView shadowView1;
    public ImageView shadowView2;
    public ImageView shadowView3;
    public ImageView backButton;
    public ImageView engineButton;
    public LinearLayout lockLayout;
    public LinearLayout premiumButton;
    /**
     * Bound to the looper of the thread creating the activity; carries the delayed trainGoesOut
     * call, which onBackPressed cancels.
     */
    private final Handler handler = new Handler(Looper.myLooper());
    private FrameLayout adContainerView;
    public MyAdView adView;

    // ********************************** Methods ************************************

    private void animateClick(View view) {
        // Shortened to 100 ms so the press feedback finishes before any screen change the click
        // causes.
        Animation animBounce = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animBounce.setDuration(100);
        view.startAnimation(animBounce);
    }

    /**
     * Called when a drag starts so no second picture can be picked up until handleDragEnded or a
     * wrong drop re-enables them.
     */
    private void disableAll() {
        animalView1.setEnabled(false);
        animalView2.setEnabled(false);
        animalView3.setEnabled(false);
    }

    private boolean dropEventNotHandled(DragEvent dragEvent) {
        // DragEvent.getResult is true only when some drop listener accepted the drop, so true here
        // means the picture fell outside a target that took it.
        return !dragEvent.getResult();
    }

    private void enableAll() {
        animalView1.setEnabled(true);
        animalView2.setEnabled(true);
        animalView3.setEnabled(true);
    }

    /**
     * Linear search for the first pool entry whose name equals the view tag exactly, trailing
     * spaces included; returns 0 when nothing matches.
     */
    private int getAnimalSound(String animalName) {
        int anSound = 0;
        for (int i = 0; i < animalList.size(); i++) {
            AnimalModel animalModel = (AnimalModel) animalList.get(i);
            if (animalModel.getAnimalName().equals(animalName)) {
                anSound = animalModel.getAnimalSound();
                break;
            }
        }
        return anSound;
    }

    @SuppressLint("NonConstantResourceId")
    private void hideShadow(View view) {
        if (view != null) {
            switch (view.getId()) {
                case R.id.animal1:
                    shadowView1.setVisibility(View.INVISIBLE);
                    break;
                case R.id.animal2:
                    shadowView2.setVisibility(View.INVISIBLE);
                    break;
                case R.id.animal3:
                    shadowView3.setVisibility(View.INVISIBLE);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {

        // Must run after preferences is set in onCreate, since the pool below reads the language
        // preference.
        this.balloonContainer = findViewById(R.id.balloonContainer);
        this.lockLayout = findViewById(R.id.lock);
        this.animalView1 = findViewById(R.id.animal1);
        this.animalView2 = findViewById(R.id.animal2);
        this.animalView3 = findViewById(R.id.animal3);
        this.dropTarget1 = findViewById(R.id.drop_anim1);
        this.dropTarget2 = findViewById(R.id.drop_anim2);
        this.dropTarget3 = findViewById(R.id.drop_anim3);
        this.trainLayout = findViewById(R.id.lay_train);
        this.smokeView = findViewById(R.id.smoke);
        this.shadowView1 = findViewById(R.id.shadow1);
        this.shadowView2 = findViewById(R.id.shadow2);
        this.shadowView3 = findViewById(R.id.shadow3);
        this.backButton = findViewById(R.id.btnBack);
        this.engineButton = findViewById(R.id.engine);

        // Names are stored as view tags and matching compares them with equals, so each name must
        // differ from every other for a drop to match only its own target.
        animalList.add(new AnimalModel(R.drawable.anim_bear, R.raw.bear, "Bear"));
        animalList.add(new AnimalModel(R.drawable.anim_camel, R.raw.camel, "camel"));
        animalList.add(new AnimalModel(R.drawable.anim_cat, R.raw.cat, "cat"));
        animalList.add(new AnimalModel(R.drawable.anim_cow, R.raw.cow, "cow "));
        animalList.add(new AnimalModel(R.drawable.anim_dino, R.raw.dinosaur, "dinosaur"));
        animalList.add(new AnimalModel(R.drawable.anim_dog, R.raw.dog, "dog "));
        animalList.add(new AnimalModel(R.drawable.anim_elephant, R.raw.elephant, "elephant"));
        animalList.add(new AnimalModel(R.drawable.anim_fox, R.raw.fox, "fox "));
        animalList.add(new AnimalModel(R.drawable.anim_giraffe, R.raw.giraffe, "giraffe"));
        animalList.add(new AnimalModel(R.drawable.anim_goat, R.raw.goat, "goat"));
        animalList.add(new AnimalModel(R.drawable.anim_gorilla, R.raw.gorilla, "gorilla"));
        animalList.add(new AnimalModel(R.drawable.anim_horse, R.raw.horse, "horse"));
        animalList.add(new AnimalModel(R.drawable.anim_kangaroo, R.raw.kangaroo, "kangaroo "));
        animalList.add(new AnimalModel(R.drawable.anim_koalla, R.raw.koala, "koala"));
        animalList.add(new AnimalModel(R.drawable.anim_monkey, R.raw.monkey, "monkey"));
        animalList.add(new AnimalModel(R.drawable.anim_panda, R.raw.panda, "panda"));
        animalList.add(new AnimalModel(R.drawable.anim_pig, R.raw.pig, "pig"));
        animalList.add(new AnimalModel(R.drawable.anim_rabbit, R.raw.rabbit, "Apple"));
        animalList.add(new AnimalModel(R.drawable.anim_rhino, R.raw.rhino, "rhino"));
        animalList.add(new AnimalModel(R.drawable.anim_squirrel, R.raw.squirrel, "squirrel"));
        animalList.add(new AnimalModel(R.drawable.anim_tiger, R.raw.tiger, "tiger"));
        animalList.add(new AnimalModel(R.drawable.anim_turtle, R.raw.turtle, "turtle"));
        animalList.add(new AnimalModel(R.drawable.anim_wolf, R.raw.wolf, "wolf"));

        // Only the zebra sound depends on the language setting; the picture and name are the same
        // either way.
        if (preferences.getStatsLanguageUsa(this)) {
            animalList.add(new AnimalModel(R.drawable.anim_zebra, R.raw.zebra, "zebra"));
        } else {
            animalList.add(new AnimalModel(R.drawable.anim_zebra, R.raw.zebra_uk, "zebra"));
        }

        animalList.add(new AnimalModel(R.drawable.anim_deer, R.raw.deer, "deer"));
        animalList.add(new AnimalModel(R.drawable.anim_racoon, R.raw.racoon, "raccoon"));

        engineButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        lockLayout.setOnClickListener(this);

        // Each animal gets its own touch listener and each target its own drag listener, all
        // reporting back to this activity through the action callbacks.
        this.animalView1.setOnTouchListener(new MyTouchListener(this));
        this.animalView2.setOnTouchListener(new MyTouchListener(this));
        this.animalView3.setOnTouchListener(new MyTouchListener(this));

        this.dropTarget1.setOnDragListener(new MyDragListener(this));
        this.dropTarget2.setOnDragListener(new MyDragListener(this));
        this.dropTarget3.setOnDragListener(new MyDragListener(this));
    }

    /**
     * Runs after the drag finishes; a picture dropped off any accepting target is shown again with
     * its shadow, and all three become draggable again whatever the outcome.
     */
    private void handleDragEnded(DragEvent dragEvent, View view) {
        if (dropEventNotHandled(dragEvent)) {
            view.setVisibility(View.VISIBLE);
            showShadow(view);
        }
        enableAll();
    }

    /**
     * Same subscription screen as the lock button in onClick, but with a different Game_Name
     * extra.
     */
    void openSubscription(View view) {
        animateClick(view);
        Intent intent = new Intent(this, SubscriptionActivity.class);
        intent.putExtra("Game_Name", "An_Match");
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    /**
     * Starts a round: picks three fresh animals, hides everything, fills the top row and targets
     * in two separate random orders, then hands off to showAnimals.
     */
    private void newGame() {

        this.balloonContainer.setVisibility(View.INVISIBLE);
        // Reset here so the round needs three fresh correct drops before the train leaves.
        this.consecutiveCorrect = 0;

        // Shuffling the whole pool first makes the three picked animals random each round; taking
        // indexes 0 to 2 needs at least three entries.
        Collections.shuffle(this.animalList);

        this.selectedAnimals.clear();

        for (int i = 0; i < 3; i++) {
            this.selectedAnimals.add((AnimalModel) this.animalList.get(i));
        }

        Collections.shuffle(this.selectedAnimals);
        this.animalView1.setImageResource(((AnimalModel) this.selectedAnimals.get(0)).getImgAnimal());
        this.animalView2.setImageResource(((AnimalModel) this.selectedAnimals.get(1)).getImgAnimal());
        this.animalView3.setImageResource(((AnimalModel) this.selectedAnimals.get(2)).getImgAnimal());
        this.animalView1.setTag(((AnimalModel) this.selectedAnimals.get(0)).getAnimalName());
        this.animalView2.setTag(((AnimalModel) this.selectedAnimals.get(1)).getAnimalName());
        this.animalView3.setTag(((AnimalModel) this.selectedAnimals.get(2)).getAnimalName());
        // Pictures and shadows start hidden; showAnimals reveals each one as its zoom starts and
        // ends.
        this.trainLayout.setVisibility(View.INVISIBLE);
        this.animalView1.setVisibility(View.INVISIBLE);
        this.animalView2.setVisibility(View.INVISIBLE);
        this.animalView3.setVisibility(View.INVISIBLE);
        this.shadowView1.setVisibility(View.INVISIBLE);
        this.shadowView2.setVisibility(View.INVISIBLE);
        this.shadowView3.setVisibility(View.INVISIBLE);
        // Second shuffle so the target order is independent of the top-row order, e.g. top row
        // cat, dog, fox could give targets fox, cat, dog.
        Collections.shuffle(this.selectedAnimals);
        this.dropTarget1.setImageResource(((AnimalModel) this.selectedAnimals.get(0)).getImgAnimal());
        this.dropTarget2.setImageResource(((AnimalModel) this.selectedAnimals.get(1)).getImgAnimal());
        this.dropTarget3.setImageResource(((AnimalModel) this.selectedAnimals.get(2)).getImgAnimal());
        this.dropTarget1.setTag(((AnimalModel) this.selectedAnimals.get(0)).getAnimalName());
        this.dropTarget2.setTag(((AnimalModel) this.selectedAnimals.get(1)).getAnimalName());
        this.dropTarget3.setTag(((AnimalModel) this.selectedAnimals.get(2)).getAnimalName());
        // Grey tint marks a target as still unmatched; actionDrop clears it with setColorFilter(0)
        // on a correct match.
        this.dropTarget1.setColorFilter(getResources().getColor(R.color.grey));
        this.dropTarget2.setColorFilter(getResources().getColor(R.color.grey));
        this.dropTarget3.setColorFilter(getResources().getColor(R.color.grey));
        showAnimals();
    }

    /**
     * Hides the banner container when the stored buy choice is 1 or the user is subscribed;
     * otherwise shows it and loads the ad into it, so adView must exist before this runs.
     */
    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);
        if(preferences==null)
            preferences = new SharedPreference("name_is_subscribed", "key_is_subscribed");

        if (preferences.getBuyChoise(this) == 1 || preferences.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.GONE);
        } else {
            adContainerView.setVisibility(View.VISIBLE);
            adView.SetAD(adContainerView);
        }
    }

    private void showAnimals() {

        // Offsets of 500, 1000 and 1500 ms with 500 ms durations make each zoom start as the
        // previous one ends, so the animals pop in one by one.
        Animation zoom1 = AnimationUtils.loadAnimation(this, R.anim.zoom);
        zoom1.setDuration(500);
        zoom1.setStartOffset(500);

        Animation zoom2 = AnimationUtils.loadAnimation(this, R.anim.zoom);
        zoom2.setDuration(500);
        zoom2.setStartOffset(1000);

        Animation zoom3 = AnimationUtils.loadAnimation(this, R.anim.zoom);
        zoom3.setDuration(500);
        zoom3.setStartOffset(1500);

        this.animalView1.startAnimation(zoom1);
        this.animalView2.startAnimation(zoom2);
        this.animalView3.startAnimation(zoom3);

        zoom1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Shadow appears only once the zoom has finished, with a pop sound.
                AnimalMatchActivity.this.shadowView1.setVisibility(View.VISIBLE);
                AnimalMatchActivity.this.mediaPlayer.playSound(R.raw.wordpop);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                AnimalMatchActivity.this.animalView1.setVisibility(View.VISIBLE);
            }
        });

        zoom2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                AnimalMatchActivity.this.shadowView2.setVisibility(View.VISIBLE);
                AnimalMatchActivity.this.mediaPlayer.playSound(R.raw.wordpop);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                AnimalMatchActivity.this.animalView2.setVisibility(View.VISIBLE);
            }
        });

        zoom3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                AnimalMatchActivity.this.shadowView3.setVisibility(View.VISIBLE);
                AnimalMatchActivity.this.mediaPlayer.playSound(R.raw.wordpop);
                // Only the last animal's zoom brings the train in, so the targets arrive after all
                // three pictures are shown.
                AnimalMatchActivity.this.trainComeIn();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                AnimalMatchActivity.this.animalView3.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Only runs after the fifth round; nextInt(3) gives 0, 1 or 2, and 0 falls through to the
     * balloon overlay in this activity.
     */
    private void showBalloon_or_Sticker() {
        // Randomly pick the reward: sticker book, diamonds or balloons
        int ball = new Random().nextInt(3);
        if (ball == 1) {
            // An Intent back to this game is stored in MyConstant.intent before the activity
            // finishes and the reward screen opens.
            MyConstant.intent = new Intent(getApplicationContext(), AnimalMatchActivity.class);
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        } else if (ball == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), AnimalMatchActivity.class);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));
        } else {
            startBalloonAnimation();
        }
    }

    @SuppressLint("NonConstantResourceId")
    private void showShadow(View view) {
        if (view != null) {
            switch (view.getId()) {
                case R.id.animal1:
                    this.shadowView1.setVisibility(View.VISIBLE);
                    break;
                case R.id.animal2:
                    this.shadowView2.setVisibility(View.VISIBLE);
                    break;
                case R.id.animal3:
                    this.shadowView3.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Resets the round counter so five more rounds are needed for the next reward; the balloon end
     * listener set in onCreate then starts a new game.
     */
    private void startBalloonAnimation() {

        this.roundCount = 0;
        this.balloonContainer.setVisibility(View.VISIBLE);

        // Balloons are started only when the view reports itself ready; the applause below plays
        // either way.
        if (this.balloonAnimation != null && this.balloonAnimation.isItReady()) {

            Log.d("ddd", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
            this.balloonAnimation.start(10);
        }

        mediaPlayer.playSound(R.raw.clap);
        mediaPlayer.speakApplause();
    }

    private void startOneShotParticle(ImageView imageView) {
        // Burst of spark particles from the matched target as feedback for a correct drop.
        new ParticleSystem(this, 100, R.drawable.spark, 600L).setSpeedRange(0.15f, 0.35f).oneShot(imageView, 20);
    }

    /**
     * Slides the train layout from 3000 px off the left edge to its place over 2.5 s with the
     * smoke drawable animating.
     */
    private void trainComeIn() {

        ((AnimationDrawable) this.smokeView.getDrawable()).start();
        Animation animation = new TranslateAnimation(-3000.0F, 0.0F, 0.0F, 0.0F);
        animation.setDuration(2500L);
        this.trainLayout.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The instruction prompt plays only once the train has stopped, i.e. once dragging
                // makes sense.
                mediaPlayer.playSound(R.raw.match_the_correct_shadow);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                trainLayout.setVisibility(View.VISIBLE);
                mediaPlayer.playSound(R.raw.train_anim);
            }
        });
    }

    /**
     * Slides the train 3000 px off to the right; its end closes the round.
     */
    private void trainGoesOut() {

        ((AnimationDrawable) this.smokeView.getDrawable()).start();

        Animation animation = new TranslateAnimation(0.0F, 3000.0F, 0.0F, 0.0F);
        animation.setDuration(2500L);
        this.trainLayout.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {

                trainLayout.setVisibility(View.INVISIBLE);
                // Counts the round, then saves the round's correct count and net score and zeroes
                // both so the next round starts from 0.
                roundCount++;

                scoreUpdater.saveToDataBase(correctTotal, score,
                        getString(R.string.an_match), false);
                score = 0;
                correctTotal = 0;
                // Rounds 1 to 4 go straight into a new game; the fifth, with roundCount now 5,
                // picks a reward instead.
                if (roundCount < 5) {
                    newGame();
                } else {
                    showBalloon_or_Sticker();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.train_anim);
            }
        });
    }

    // ******************************* END Methode *********************************

    // ********************************** Actions ************************************
    //region MyTouchListener.ActionTouch

    @Override
    public void actionTouchDown(View v, MotionEvent event) {
        // not used
    }

    @Override
    public void actionTouchMove(View v, MotionEvent event) {
        //not used
    }

    @Override
    public void actionTouchUp(View v, MotionEvent event) {
        // not used
    }

    //endregion

    //region MyDragListener.ActionDragDrop
    @Override
    public void actionDragStarted(View dropTarget, View draggedView, DragEvent dragEvent) {
        // Locks all pictures for the length of the drag, then hides the dragged one and its shadow
        // so it appears to be lifted.
        this.disableAll();
        if (draggedView != null) {
            draggedView.clearAnimation();
            draggedView.setVisibility(View.INVISIBLE);
            Log.d(" DRAG_TEST", "onDrag: Drag started...");

            this.hideShadow(draggedView);
            this.mediaPlayer.StopMp();
            // The tag holds the animal name set in newGame, which getAnimalSound maps back to its
            // sound resource.
            this.mediaPlayer.playSound(
                    getAnimalSound(draggedView.getTag().toString()));
        }
    }

    @Override
    public void actionDragEnded(View dropTarget, View draggedView, DragEvent dragEvent) {
        // Posted to the view's queue so handleDragEnded runs after the current drag event has been
        // dispatched, not inside it.
        if (draggedView != null)
            draggedView.post(() -> handleDragEnded(dragEvent, draggedView));
    }

    @Override
    public void actionDrop(View dropTarget, View draggedView, DragEvent dragEvent) {

        if (draggedView != null) {
            try {
                // Tags are the animal names, so a drop matches only when picture and target show
                // the same animal.
                if (draggedView.getTag().equals(dropTarget.getTag())) {

                    draggedView.setVisibility(View.INVISIBLE);
                    this.hideShadow(draggedView);
                    this.startOneShotParticle((ImageView) dropTarget);
                    this.mediaPlayer.playSound(R.raw.drag_right);
                    this.mediaPlayer.speakApplause();
                    ((ImageView) dropTarget).setColorFilter(0);
                    this.score++;
                    this.correctTotal++;

                    // Only subscribed users count toward sending the train out; others see the
                    // lock overlay after a correct drop and the round does not advance.
                    if (preferences.getIsSubscribed(this)) {
                        this.consecutiveCorrect++;
                        if (this.consecutiveCorrect >= 3) {
                            // The 700 ms delay lets the particle burst and applause play before
                            // the train leaves; onBackPressed removes it if still pending.
                            this.handler.postDelayed(
                                    () -> trainGoesOut(), 700L);
                        }

                    } else {
                        this.lockLayout.setVisibility(View.VISIBLE);
                    }

                } else {
                    // A wrong drop costs a point and puts the picture and shadow back at once,
                    // unlocking all pictures for another try.
                    this.score--;
                    this.enableAll();
                    draggedView.setVisibility(View.VISIBLE);
                    this.mediaPlayer.playSound(R.raw.drag_wrong);
                    this.showShadow(draggedView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    //endregion

    //region Overrides
    @Override
    public void onBackPressed() {
        // Saves whatever the unfinished round has scored so far before leaving.
        this.scoreUpdater.saveToDataBase(
                this.correctTotal, this.score, getString(R.string.an_match), false);

        if (this.handler != null) {
            // Removes a pending trainGoesOut so it cannot fire on the finished activity.
            this.handler.removeCallbacksAndMessages(null);
        }
        this.mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {

        animateClick(view);

        switch (view.getId()) {


            // Tapping the engine just plays a greeting sound.
            case R.id.engine:

                this.mediaPlayer.playSound(R.raw.boy_hi);

                break;
            case R.id.lock:
                Intent intent = new Intent(this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Animals_Match");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;
            case R.id.btnBack:
                // onBackPressed finishes the activity, so the click sound plays during the exit
                // transition.
                onBackPressed();
                this.mediaPlayer.playSound(R.raw.click);

                break;
        }
    }
    //endregion

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must be called before setContentView for the no-title feature to take effect.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animal_match);
        Utils.hideStatusBar(this);

        // Created before init, which reads the language preference while building the pool.
        if(preferences==null)
            preferences = new SharedPreference("pref_name", "pref_name");

        DataBaseHelper.getInstance(this);
        this.scoreUpdater = new ScoreUpdater(this);

        MyAdmob.createAd(this);

        // Obtained before newGame, because the zoom and train listeners it starts play sounds
        // through it.
        this.mediaPlayer = MyMediaPlayer.getInstance(this);
        this.correctTotal = 0;
        this.score = 0;

        init();


        // The balloon overlay fills the balloon container, which newGame keeps hidden until
        // startBalloonAnimation shows it.
        this.balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        this.balloonAnimation.setLayoutParams(layoutParams);
        this.balloonContainer.addView(this.balloonAnimation);

        // After the balloons finish, the round count restarts and a new game begins.
        this.balloonAnimation.addOnAnimationEndListener(() -> {
            AnimalMatchActivity.this.roundCount = 0;
            AnimalMatchActivity.this.newGame();
        });

        newGame();

        // Created before setAd, which loads the banner into it.
        this.adView = new MyAdView(this);
        setAd();

        // Looked up here rather than in init; onResume relies on it being set, which holds because
        // onResume follows onCreate.
        this.premiumButton = findViewById(R.id.premium);
        this.premiumButton.setOnClickListener(view -> openSubscription(view));
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);

        // Hides the banner again on return, e.g. after a purchase made on the subscription screen.
        if (this.adContainerView != null && (preferences.getBuyChoise(this) == 1 || preferences.getIsSubscribed(this))) {
            this.adContainerView.setVisibility(View.GONE);
        }

        // The premium button shows only when MaxGameLock is set, and is hidden again below for
        // subscribed users.
        if (MyConstant.MaxGameLock) {
            this.premiumButton.setVisibility(View.VISIBLE);
        } else {
            this.premiumButton.setVisibility(View.GONE);
        }

        if (preferences.getIsSubscribed(getApplicationContext())) {
            this.premiumButton.setVisibility(View.GONE);

        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Reapplied whenever focus changes so the navigation bar stays hidden after dialogs or
        // returning from other screens.
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    //******************************* END Overrides *********************************

}
