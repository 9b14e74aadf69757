/*
 * Runs a memory puzzle: a ropeway trolley brings three animals wearing hats, takes the hats and
 * then the animals off one by one, leaves and comes back empty, and the player drags each animal
 * and then each hat back into its slot. onCreate binds the views, builds the round in init, and
 * chains timed steps on one Handler, and the empty trolley's return is what turns on dragging.
 * Matching relies on view tags that hold drawable resource ids, which MyDragListener compares when
 * a platform piece is dropped on a slot. setImagesView counts correct drops, offers the hats after
 * three animals, and after three hats saves the score and sends the trolley off; that animation's
 * end calls trolleyCome and init to start the next round. The shared sequenceIndex, the
 * dragged-view field and the score counters carry state across these callbacks.
 */
package com.evlelor.preschool.learning.games.puzzles;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.animals.MagicHatAnimals;
import com.evlelor.preschool.learning.games.colors.HatModel;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Also the click listener for the lock, snowman, back button and platform animals; onClick has
 * cases only for the first three.
 */
public class RopeWayActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Helpers are created in onCreate; gameList starts null and saveToDataBase fills it on first
     * use with the games whose name matches this puzzle.
     */
    public DataBaseHelper dataBaseHelper;
    public SharedPreference sharedPreference;
    public ArrayList<Games> gameList;

    /**
     * All timed steps run on this handler. onBackPressed and onDestroy remove every pending
     * callback, and onPause and onStop only when the screen is finishing, so the round's steps
     * run on through a brief leave.
     */
    private Handler handler = new Handler();
    /**
     * Bound in setViewId. trolleyFrontN, animalN and animalHatN together form slot N on the
     * trolley, while platformAnimalN and platformHatN are the pieces the player drags.
     */
    public ImageView trolleyBack1, trolleyBack2, trolleyBack3, trolleyFront1, trolleyFront2, trolleyFront3,
            animal1, animal2, animal3,
            platformAnimal1, platformAnimal2, platformAnimal3,
            platformHat1, platformHat2, platformHat3,
            animalHat1, animalHat2, animalHat3, snowMan, backButton,
            hintsHand;

    /**
     * Slot-ordered arrays built at the end of setViewId. The sequence steps index them with
     * sequenceIndex, so index N of each array is the same slot, and each holds three views to
     * match the three entries init shows.
     */
    public ImageView[] animalHatViews;
    public ImageView[] animalViews;
    public ImageView[] platformAnimalViews;

    /**
     * Raw lists filled in init: magicHatAnimals holds MagicHatAnimals, trolleyModels holds
     * TrolleyModel and hatModels holds HatModel, so every read needs a cast. Only entries 0 to 2
     * of each are shown on the trolley.
     */
    public ArrayList magicHatAnimals, trolleyModels, hatModels;
    /**
     * The first three animals and hats in shuffled order; entry N sets the image and tag of
     * platform piece N, so the platform order usually differs from the trolley order.
     */
    public final ArrayList<MagicHatAnimals> platformAnimals = new ArrayList<>();
    public final ArrayList<HatModel> platformHats = new ArrayList<>();
    public ConstraintLayout trolleyLayout;
    public LinearLayout lockLayout;
    public ScoreUpdater scoreUpdater;


    // Index of the view handled by the step-by-step show/hide animations.
    public int sequenceIndex = 0;
    /**
     * scoreCount gains 1 per correct drop and loses 1 per wrong one, so it can go below zero;
     * correctCount counts only correct drops. Both are saved and reset when a round ends or the
     * back button is pressed.
     */
    public int scoreCount = 0;
    public int correctCount = 0;
    /**
     * Correct drops in the current phase: trolleyTapCount counts animals and animalTapCount counts
     * hats, and either reaching 3 ends its phase in setImagesView.
     */
    public int trolleyTapCount = 0;
    public int animalTapCount = 0;


    /**
     * Set by onPause and onStop. It mutes the sounds of steps that come due while the screen is
     * away.
     */
    public boolean paused = false;
    private boolean homeButtonClicked = false;
    public MyMediaPlayer mediaPlayer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before any content is set, so this call comes
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rope_way);
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);


        scoreUpdater = new ScoreUpdater(this);
        // The field starts null, so onCreate always builds it here; onResume and saveToDataBase
        // read it.
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        }
        dataBaseHelper = DataBaseHelper.getInstance(this);
        // Order matters: setViewId binds the views that init and setUpGame use, and it also queues
        // the trolley's first arrival 2000 ms ahead.
        setViewId();
        init();
        setUpGame();
        paused = false;
    }

    /**
     * The trolley fronts are the drop targets for the animal phase and keep these listeners for
     * every round; the hat slots get theirs later in setImagesView.
     */
    private void setUpGame() {

        trolleyFront1.setOnDragListener(new MyDragListener());
        trolleyFront2.setOnDragListener(new MyDragListener());
        trolleyFront3.setOnDragListener(new MyDragListener());

    }

    /**
     * Builds one round. It fills the model lists, puts the first three animals, trolley images and
     * the shuffled hats on the trolley, shuffles copies onto the platform, tags the pieces for
     * matching, and then queues the spoken prompt and the disappearing sequence. It runs from
     * onCreate and again at each round's end, so its delays count from that call.
     */
    private void init() {
        // magicHatAnimals is never shuffled, so entries 0 to 2 are the same three animals every
        // round; only their platform order changes.
        magicHatAnimals = new ArrayList<>();
        magicHatAnimals.clear();
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_lion_a, R.drawable.hat_lion_smile_face, magicHatAnimals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_tiger_a, R.drawable.hat_tiger_smile_face, magicHatAnimals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_elephant_a, R.drawable.hat_elephant_smile_face, magicHatAnimals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_giraffe_a, R.drawable.hat_girafe_smile_face, magicHatAnimals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_monkey_a, R.drawable.hat_monkey_smile_face, magicHatAnimals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_panda_a, R.drawable.hat_panda_smile_face, magicHatAnimals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_bear_a, R.drawable.hat_bear_smile_face, magicHatAnimals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_zebra_a, R.drawable.hat_zebra_smile_face, magicHatAnimals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_fox_a, R.drawable.hat_fox_smile_face, magicHatAnimals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_koala_a, R.drawable.hat_koala_smile_face, magicHatAnimals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_racoon_a, R.drawable.hat_racoon_smile_face, magicHatAnimals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_bunny_a, R.drawable.hat_bunny_smile_face, magicHatAnimals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_lama_a, R.drawable.hat_lama_smile_face, magicHatAnimals);

        // Cloning and then clearing yields a new empty list, so trolleyModels and later hatModels
        // start empty before their adds and hold no animals.
        trolleyModels = (ArrayList) magicHatAnimals.clone();
        trolleyModels.clear();
        trolleyModels.add(new TrolleyModel(R.drawable.ropeway_blue_a, R.drawable.ropeway_blue_b));
        trolleyModels.add(new TrolleyModel(R.drawable.ropeway_yellow_a, R.drawable.ropeway_yellow_b));
        trolleyModels.add(new TrolleyModel(R.drawable.ropeway_green_a, R.drawable.ropeway_green_b));
        trolleyModels.add(new TrolleyModel(R.drawable.ropeway_lblue_a, R.drawable.ropeway_lblue_b));
        trolleyModels.add(new TrolleyModel(R.drawable.ropeway_pinkish_a, R.drawable.ropeway_pinkish_b));
        trolleyModels.add(new TrolleyModel(R.drawable.ropeway_red_a, R.drawable.ropeway_red_b));
        hatModels = (ArrayList) trolleyModels.clone();
        hatModels.clear();
        hatModels.add(new HatModel(1, R.drawable.ropeway_hat_1));
        hatModels.add(new HatModel(2, R.drawable.ropeway_hat_2));
        hatModels.add(new HatModel(3, R.drawable.ropeway_hat_3));
        hatModels.add(new HatModel(4, R.drawable.ropeway_hat_4));
        hatModels.add(new HatModel(5, R.drawable.ropeway_hat_5));
        hatModels.add(new HatModel(6, R.drawable.ropeway_hat_6));
        hatModels.add(new HatModel(7, R.drawable.ropeway_hat_7));
        hatModels.add(new HatModel(8, R.drawable.ropeway_hat_8));
        hatModels.add(new HatModel(9, R.drawable.ropeway_hat_9));
        hatModels.add(new HatModel(10, R.drawable.ropeway_hat_10));

        // Only the hats are shuffled, so each round's three trolley hats are drawn from all ten,
        // while the trolley images, like the animals, are the first three entries each time.
        Collections.shuffle(hatModels);

        animal1.setImageResource(((MagicHatAnimals) magicHatAnimals.get(0)).getAnimalImgs());
        animal2.setImageResource(((MagicHatAnimals) magicHatAnimals.get(1)).getAnimalImgs());
        animal3.setImageResource(((MagicHatAnimals) magicHatAnimals.get(2)).getAnimalImgs());

        trolleyBack1.setImageResource(((TrolleyModel) trolleyModels.get(0)).getTrolley_back());
        trolleyBack2.setImageResource(((TrolleyModel) trolleyModels.get(1)).getTrolley_back());
        trolleyBack3.setImageResource(((TrolleyModel) trolleyModels.get(2)).getTrolley_back());
        trolleyFront1.setImageResource(((TrolleyModel) trolleyModels.get(0)).getTrolley_front());
        trolleyFront2.setImageResource(((TrolleyModel) trolleyModels.get(1)).getTrolley_front());
        trolleyFront3.setImageResource(((TrolleyModel) trolleyModels.get(2)).getTrolley_front());
        animalHat1.setImageResource(((HatModel) hatModels.get(0)).getHat());
        animalHat2.setImageResource(((HatModel) hatModels.get(1)).getHat());
        animalHat3.setImageResource(((HatModel) hatModels.get(2)).getHat());

        // Clearing first matters because init runs once per round and these final lists are reused
        // across rounds.
        platformAnimals.clear();
        platformAnimals.add((MagicHatAnimals) magicHatAnimals.get(0));
        platformAnimals.add((MagicHatAnimals) magicHatAnimals.get(1));
        platformAnimals.add((MagicHatAnimals) magicHatAnimals.get(2));
        Collections.shuffle(platformAnimals);

        platformAnimal1.setImageResource(((MagicHatAnimals) platformAnimals.get(0)).getAnimalImgs());
        platformAnimal2.setImageResource(((MagicHatAnimals) platformAnimals.get(1)).getAnimalImgs());
        platformAnimal3.setImageResource(((MagicHatAnimals) platformAnimals.get(2)).getAnimalImgs());


        platformHats.clear();
        platformHats.add((HatModel) hatModels.get(0));
        platformHats.add((HatModel) hatModels.get(1));
        platformHats.add((HatModel) hatModels.get(2));
        Collections.shuffle(platformHats);
        platformHat1.setImageResource(((HatModel) platformHats.get(0)).getHat());
        platformHat2.setImageResource(((HatModel) platformHats.get(1)).getHat());
        platformHat3.setImageResource(((HatModel) platformHats.get(2)).getHat());
        // Tags hold drawable resource ids as Integer. A platform animal matches the trolley front
        // that carries the same animal: if the shuffle puts magicHatAnimals entry 1 in platform
        // slot 0, platformAnimal1 and trolleyFront2 share a tag, and only that drop scores.
        platformAnimal1.setTag(((MagicHatAnimals) platformAnimals.get(0)).getAnimalImgs());
        platformAnimal2.setTag(((MagicHatAnimals) platformAnimals.get(1)).getAnimalImgs());
        platformAnimal3.setTag(((MagicHatAnimals) platformAnimals.get(2)).getAnimalImgs());
        trolleyFront1.setTag(((MagicHatAnimals) magicHatAnimals.get(0)).getAnimalImgs());
        trolleyFront2.setTag(((MagicHatAnimals) magicHatAnimals.get(1)).getAnimalImgs());
        trolleyFront3.setTag(((MagicHatAnimals) magicHatAnimals.get(2)).getAnimalImgs());


        // Worked timing for the first round: the trolley starts in at 2000 ms and stops at 3500
        // ms, this prompt plays at 3400 ms, the hats vanish at 6300, 6600 and 6900 ms, the animals
        // at 7500, 7800 and 8100 ms, and the empty trolley leaves at 8400 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!paused) {
                    mediaPlayer.playSound(R.raw.remember_the_sequence);
                }

            }
        }, 3400);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                trolleyHatsGoneAnim();
            }
        }, 6000);


    }


    /**
     * Hides one trolley hat every 300 ms by posting itself again while sequenceIndex is below 3.
     * The pass that finds the index at 3 resets it to 0 before starting the animal step, so that
     * sequence also begins at slot 0.
     */
    private void trolleyHatsGoneAnim() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (sequenceIndex < animalHatViews.length) {
                    if (!paused) {
                        mediaPlayer.playSound(R.raw.wordpop);
                    }
                    animalHatViews[sequenceIndex].setVisibility(View.INVISIBLE);
                    sequenceIndex++;
                    trolleyHatsGoneAnim();
                } else {
                    sequenceIndex = 0;
                    trolleyAnimalsGoneAnim();
                }
            }
        }, 300);
    }

    /**
     * Same reposting pattern: at each step trolley animal N disappears and platform animal N
     * appears, as if stepping off. Because the platform is shuffled, the animal that appears need
     * not be the one that left.
     */
    private void trolleyAnimalsGoneAnim() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (sequenceIndex < animalViews.length) {
                    if (!paused) {
                        mediaPlayer.playSound(R.raw.wordpop);
                    }
                    animalViews[sequenceIndex].setVisibility(View.INVISIBLE);
                    platformAnimalViews[sequenceIndex].setVisibility(View.VISIBLE);
                    sequenceIndex++;
                    trolleyAnimalsGoneAnim();
                } else {
                    sequenceIndex = 0;
                    // The empty trolley's leave and return starts only once all three animals are
                    // off.
                    emptyTrolleyGone(trolleyLayout);
                }
            }
        }, 300);
    }

    // Reveals the platform animals one after another.
    private void platormAnimalsVisibleAnim() {
        // Uses the shared sequenceIndex and resets it to 0 at the end, so it must not run while
        // another sequence is stepping through the index.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (sequenceIndex < platformAnimalViews.length) {
                    platformAnimalViews[sequenceIndex].setVisibility(View.VISIBLE);
                    sequenceIndex++;
                    platormAnimalsVisibleAnim();
                } else {
                    sequenceIndex = 0;
                }
            }
        }, 300);
    }

    /**
     * Slides the trolley 3000 px right over 3000 ms; fillAfter keeps it off to the side until
     * emptyTrolleyCome starts the next animation. Setting the listener after startAnimation still
     * works, because the animation begins on the next drawn frame.
     */
    private void emptyTrolleyGone(View trolleyLayout) {
        Animation animTranslate = new TranslateAnimation(0.0f, 3000.0f, 0.0f, 0.0f);
        animTranslate.setDuration(3000L);
        animTranslate.setFillAfter(true);
        trolleyLayout.startAnimation(animTranslate);
        if (!paused) {
            mediaPlayer.playSound(R.raw.spaceship_anim);
        }

        animTranslate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {
                emptyTrolleyCome(trolleyLayout);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Brings the empty trolley back from 3200 px left over 2000 ms. On arrival the slot views are
     * made visible but without images, so they show as empty places for correct drops to refill;
     * then the hint hand starts and the platform animals become draggable.
     */
    private void emptyTrolleyCome(View trolleyLayout) {
        Animation animTranslate = new TranslateAnimation(-3200.0f, 0.0f, 0.0f, 0.0f);
        animTranslate.setDuration(2000L);
        animTranslate.setFillAfter(true);
        trolleyLayout.startAnimation(animTranslate);

        animTranslate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.spaceship_anim);

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animal1.setVisibility(View.VISIBLE);
                animal2.setVisibility(View.VISIBLE);
                animal3.setVisibility(View.VISIBLE);

                animalHat1.setVisibility(View.VISIBLE);
                animalHat2.setVisibility(View.VISIBLE);
                animalHat3.setVisibility(View.VISIBLE);

                // Resource id 0 clears the drawable, so the slot is blank while the view stays
                // visible.
                animal1.setImageResource(0);
                animal2.setImageResource(0);
                animal3.setImageResource(0);

                animalHat1.setImageResource(0);
                animalHat2.setImageResource(0);
                animalHat3.setImageResource(0);

                hintsHand.setVisibility(View.VISIBLE);
                hintHandMove(hintsHand);
                enableTouch();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void hintHandMove(final ImageView hintView) {

        // Moves the hand 170 px up. The repeat count is Animation.INFINITE, so it runs until
        // MyTouchListener clears it when a drag starts.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -170);
        // The hint hand is shown again each round when the empty trolley returns, and stays until
        // the first piece is picked up.
        AlphaCollectionHelper.configureAnimation(animation, 1000, -1, Animation.INFINITE);
        hintView.startAnimation(animation);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                hintView.setVisibility(View.VISIBLE);
                Animation outLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_left);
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
     * Starts a drag when a platform piece is pressed. The clip carries the piece's tag as plain
     * text, and the view itself goes as local state, which MyDragListener reads to compare tags.
     * Returning false lets the view's own touch handling run as well.
     */
    public class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    System.out.println("ACTION_DOWN");
                    // The tag must be set before this runs: platform animals are tagged in init
                    // before touch is enabled, and platform hats are tagged in setImagesView just
                    // before their listeners are attached.
                    ClipData.Item item = new ClipData.Item(view.getTag().toString());
                    String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                    ClipData clip = new ClipData(view.getTag().toString(), clipDescription, item);
                    AlphaCollectionHelper.startViewDrag(view, clip, view, 0);
                    mediaPlayer.playSound(R.raw.button_click);
                    hintsHand.setVisibility(View.GONE);
                    hintsHand.clearAnimation();
                    return false;
                case MotionEvent.ACTION_UP:
                    view.setVisibility(View.VISIBLE);
                    return false;
            }
            return false;
        }
    }


    /**
     * One instance per drop target: the trolley fronts from setUpGame and the hat slots from
     * setImagesView. The dragged view is kept in the activity field view, so all instances share
     * it, and returning true for every event keeps each target receiving the rest of the drag.
     */
    public class MyDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {

            // Remember the dragged view; it is kept across drag events.
            if (event.getLocalState() != null) {
                view = (View) event.getLocalState();
            }

            Log.d("DRAG_TEST", view.getTag() + " : " + v.getTag());
            switch (event.getAction()) {
                // Every listening target gets this event, so each one hides the dragged piece; the
                // piece comes back after a wrong drop or a release away from all targets.
                case DragEvent.ACTION_DRAG_STARTED:
                    view.clearAnimation();
                    view.setVisibility(View.INVISIBLE);
                    Log.d("ACTION_DRAG_STARTED", view.getTag() + " : " + v.getTag());
                    break;

                case DragEvent.ACTION_DRAG_ENTERED:
                    Log.d("ACTION_DRAG_ENTERED", view.getTag() + " : " + v.getTag());
                    break;

                case DragEvent.ACTION_DRAG_EXITED:
                    break;

                case DragEvent.ACTION_DROP:
                    if (view != null) {
                        Log.d("DRAG_TEST1111", view.getTag() + " : " + v.getTag());

                        // Both tags are Integer resource ids, so equals compares their values.
                        // Hats carry hat ids and trolley fronts carry animal ids, so a hat dropped
                        // on a trolley front never matches and costs a point.
                        if (view.getTag().equals(v.getTag())) {
                            view.setVisibility(View.INVISIBLE);
                            mediaPlayer.playSound(R.raw.drag_right);
                            // A correct drop leaves the piece hidden for good. setImagesView
                            // refills the slot 200 ms later and also advances the phase counters.
                            scoreCount += 1;
                            correctCount++;
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mediaPlayer.speakApplause();
                                    setImagesView(v);
                                    snowmanHappy();
                                }
                            }, 200);
                        } else {
                            // A wrong drop costs a point and shows the piece again in its platform
                            // place.
                            scoreCount -= 1;
                            mediaPlayer.playSound(R.raw.drag_wrong);
                            view.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                // Sent to every listening target after release. getResult is true when a target
                // accepted the drop, and onDrag returns true for every event, so any drop on a
                // target counts; this check only brings back a piece released away from all
                // targets.
                case DragEvent.ACTION_DRAG_ENDED:
                    Log.d("ACTION_DRAG_ENDED", view.getTag() + " : " + v.getTag());

                    if (view != null) {
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                if (dropEventNotHandled(event)) {
                                    view.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                        break;
                    }
            }
            return true;
        }
    }

    /**
     * True when the drop went unaccepted. getResult reports this only in ACTION_DRAG_ENDED, which
     * is where it is called.
     */
    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }

    /**
     * Binds every view and hides the platform pieces, trolley and hint hand until their step
     * comes. It also wires the click listeners and queues the first arrival 2000 ms later. The
     * slot arrays are built last, once the views exist, and the posted steps cannot run before
     * onCreate returns.
     */
    private void setViewId() {
        trolleyLayout = (ConstraintLayout) findViewById(R.id.trolleyLayout);
        trolleyBack1 = (ImageView) findViewById(R.id.trolley1Back);
        trolleyBack2 = (ImageView) findViewById(R.id.trolley2Back);
        trolleyBack3 = (ImageView) findViewById(R.id.trolley3Back);
        trolleyFront1 = (ImageView) findViewById(R.id.trolley1Front);
        trolleyFront2 = (ImageView) findViewById(R.id.trolley2Front);
        trolleyFront3 = (ImageView) findViewById(R.id.trolley3Front);

        animalHat1 = (ImageView) findViewById(R.id.animal_hat1);
        animalHat2 = (ImageView) findViewById(R.id.animal_hat2);
        animalHat3 = (ImageView) findViewById(R.id.animal_hat3);
        animal1 = (ImageView) findViewById(R.id.animal_1);
        animal2 = (ImageView) findViewById(R.id.animal_2);
        animal3 = (ImageView) findViewById(R.id.animal_3);

        platformAnimal1 = (ImageView) findViewById(R.id.platform_Animal1);
        platformAnimal2 = (ImageView) findViewById(R.id.platform_Animal2);
        platformAnimal3 = (ImageView) findViewById(R.id.platform_Animal3);

        platformHat1 = (ImageView) findViewById(R.id.platform_hat1);
        platformHat2 = (ImageView) findViewById(R.id.platform_hat2);
        platformHat3 = (ImageView) findViewById(R.id.platform_hat3);
        snowMan = (ImageView) findViewById(R.id.snowMan);
        backButton = (ImageView) findViewById(R.id.backBtn);
        hintsHand = findViewById(R.id.hintsHand);
        platformAnimal1.setVisibility(View.INVISIBLE);
        platformAnimal2.setVisibility(View.INVISIBLE);
        platformAnimal3.setVisibility(View.INVISIBLE);
        platformHat1.setVisibility(View.INVISIBLE);
        platformHat2.setVisibility(View.INVISIBLE);
        platformHat3.setVisibility(View.INVISIBLE);
        trolleyLayout.setVisibility(View.INVISIBLE);
        hintsHand.setVisibility(View.INVISIBLE);
        lockLayout = findViewById(R.id.lock);
        lockLayout.setOnClickListener(this);
        snowMan.setImageResource(R.drawable.ropeway_snowman_normal_pose);
        snowMan.setOnClickListener(this);
        backButton.setOnClickListener(this);
        platformAnimal1.setOnClickListener(this);
        platformAnimal2.setOnClickListener(this);
        platformAnimal3.setOnClickListener(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                trolleyLayout.setVisibility(View.VISIBLE);
                trolleyCome(trolleyLayout);
            }
        }, 2000);
        animalHatViews = new ImageView[]{animalHat1, animalHat2, animalHat3};
        animalViews = new ImageView[]{animal1, animal2, animal3};
        platformAnimalViews = new ImageView[]{platformAnimal1, platformAnimal2, platformAnimal3};


    }

    /**
     * Slides the trolley in from 3200 px left over 1500 ms. Its start resets the board for a
     * round, hiding the platform pieces and showing the trolley animals and hats. It runs for the
     * first round and, from trolleyAnimalGone, for each later one.
     */
    private void trolleyCome(View trolleyLayout) {
        Animation animTranslate = new TranslateAnimation(-3200.0f, 0.0f, 0.0f, 0.0f);
        animTranslate.setDuration(1500L);
        animTranslate.setFillAfter(true);
        trolleyLayout.startAnimation(animTranslate);

        animTranslate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.spaceship_anim);
                snowmanHappy();
                platformAnimal1.setVisibility(View.INVISIBLE);
                platformAnimal2.setVisibility(View.INVISIBLE);
                platformAnimal3.setVisibility(View.INVISIBLE);
                platformHat1.setVisibility(View.INVISIBLE);
                platformHat2.setVisibility(View.INVISIBLE);
                platformHat3.setVisibility(View.INVISIBLE);
                animal1.setVisibility(View.VISIBLE);
                animal2.setVisibility(View.VISIBLE);
                animal3.setVisibility(View.VISIBLE);
                animalHat1.setVisibility(View.VISIBLE);
                animalHat2.setVisibility(View.VISIBLE);
                animalHat3.setVisibility(View.VISIBLE);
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
     * Swaps in the snowman's frame animation, which the cast requires to be an AnimationDrawable;
     * after 1500 ms it stops the animation and restores the normal pose.
     */
    private void snowmanHappy() {
        snowMan.setImageResource(R.drawable.ropeway_snowman_anim);
        final AnimationDrawable animation = (AnimationDrawable) snowMan.getDrawable();
        animation.start();
        Runnable handlerRunnable = new Runnable() {
            @Override
            public void run() {
                animation.stop();
                snowMan.setImageResource(R.drawable.ropeway_snowman_normal_pose);
            }
        };
        if (handler != null) {
            handler.postDelayed(handlerRunnable, 1500);
        }
    }

    /**
     * Plays the animal's frame animation for 2000 ms. The view must already hold an
     * AnimationDrawable: setImagesView sets one for trolley slots just before calling this, and
     * hat drops rely on the animal slot still holding the one from the animal phase.
     */
    private void animalHappy(final ImageView ImgAnimal) {
        final AnimationDrawable animation = (AnimationDrawable) ImgAnimal.getDrawable();
        animation.start();
        Runnable handlerRunnable = new Runnable() {
            @Override
            public void run() {
                animation.stop();
            }
        };
        if (handler != null) {
            handler.postDelayed(handlerRunnable, 2000);
        }
    }


    /**
     * The piece being dragged. MyDragListener sets it from the drag's local state, and its posted
     * ACTION_DRAG_ENDED check reads it.
     */
    private View view;

    /**
     * Called 200 ms after a correct drop, with the target view. The target id chooses which slot
     * to refill and which phase counter to advance, and slot N shows entry N of magicHatAnimals or
     * hatModels, the model it held on arrival.
     */
    private void setImagesView(final View v) {
        switch (v.getId()) {
            case R.id.trolley1Front:
                animal1.setImageResource(((MagicHatAnimals) magicHatAnimals.get(0)).getAnimalAnimation());
                animalHappy(animal1);
                trolleyTapCount++;
                break;
            case R.id.trolley2Front:
                animal2.setImageResource(((MagicHatAnimals) magicHatAnimals.get(1)).getAnimalAnimation());
                animalHappy(animal2);
                trolleyTapCount++;
                break;
            case R.id.trolley3Front:
                animal3.setImageResource(((MagicHatAnimals) magicHatAnimals.get(2)).getAnimalAnimation());
                animalHappy(animal3);
                trolleyTapCount++;
                break;

            case R.id.animal_hat1:
                animalHat1.setImageResource(((HatModel) hatModels.get(0)).getHat());
                animalHappy(animal1);
                animalTapCount++;
                break;
            case R.id.animal_hat2:
                animalHat2.setImageResource(((HatModel) hatModels.get(1)).getHat());
                animalHappy(animal2);
                animalTapCount++;
                break;
            case R.id.animal_hat3:
                animalHat3.setImageResource(((HatModel) hatModels.get(2)).getHat());
                animalHappy(animal3);
                animalTapCount++;
                break;

        }
        // All animals placed: offer the hats for dragging.
        if (trolleyTapCount == 3) {
            platformHat1.setVisibility(View.VISIBLE);
            platformHat2.setVisibility(View.VISIBLE);
            platformHat3.setVisibility(View.VISIBLE);
            trolleyTapCount = 0;
            platformHat1.setTag(((HatModel) platformHats.get(0)).getHat());
            platformHat2.setTag(((HatModel) platformHats.get(1)).getHat());
            platformHat3.setTag(((HatModel) platformHats.get(2)).getHat());
            // The hat slots get the ids of hatModels entries 0 to 2, the hats the trolley wore,
            // while the platform hats carry the same ids in shuffled order.
            animalHat1.setTag(((HatModel) hatModels.get(0)).getHat());
            animalHat2.setTag(((HatModel) hatModels.get(1)).getHat());
            animalHat3.setTag(((HatModel) hatModels.get(2)).getHat());
            platformHat1.setOnTouchListener(new MyTouchListener());
            platformHat2.setOnTouchListener(new MyTouchListener());
            platformHat3.setOnTouchListener(new MyTouchListener());
            animalHat1.setOnDragListener(new MyDragListener());
            animalHat2.setOnDragListener(new MyDragListener());
            animalHat3.setOnDragListener(new MyDragListener());



        }
        // All hats placed: save the score and send the trolley away.
        if (animalTapCount == 3) {
            // Worked example: three correct animal drops and one wrong one give scoreCount 2 and
            // correctCount 3, and three correct hats then make 5 and 6, which are saved before
            // both reset for the next round.
            scoreUpdater.saveToDataBase(correctCount, scoreCount, getString(R.string.pu_rope_way), false);
            scoreCount = 0;
            correctCount = 0;
            trolleyAnimalGone(trolleyLayout);
            animalTapCount = 0;
            // Only the platform animals lose touch here; enableTouch restores it when the next
            // round's empty trolley returns.
            disableTouch();
        }

    }

    private void disableTouch() {
        platformAnimal1.setEnabled(false);
        platformAnimal1.setOnTouchListener(null);
        platformAnimal2.setEnabled(false);
        platformAnimal2.setOnTouchListener(null);
        platformAnimal3.setEnabled(false);
        platformAnimal3.setOnTouchListener(null);
    }

    /**
     * Attaches fresh touch listeners so the platform animals can start drags; called once per
     * round, when the empty trolley has come back.
     */
    private void enableTouch() {
        platformAnimal1.setEnabled(true);
        platformAnimal1.setOnTouchListener(new MyTouchListener());
        platformAnimal2.setEnabled(true);
        platformAnimal2.setOnTouchListener(new MyTouchListener());
        platformAnimal3.setEnabled(true);
        platformAnimal3.setOnTouchListener(new MyTouchListener());
    }

    /**
     * Sends the full trolley 3200 px right over 3000 ms. On end, trolleyCome starts the next
     * arrival and init rebuilds the round, so init's 3400 and 6000 ms delays now count from that
     * moment, while the arrival itself takes 1500 ms.
     */
    private void trolleyAnimalGone(View trolleyLayout) {
        Animation animTranslate = new TranslateAnimation(0.0f, 3200.0f, 0.0f, 0.0f);
        animTranslate.setDuration(3000L);
        animTranslate.setFillAfter(true);
        trolleyLayout.startAnimation(animTranslate);
        animTranslate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }


            @Override
            public void onAnimationEnd(Animation animation) {
                trolleyCome(trolleyLayout);
                init();


            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    /**
     * Shows the next-game dialog. Close dismisses it and finishes the activity with a slide-out,
     * while next only shows a toast.
     */
    private void gameRestart() {
        final Dialog alertDialog = new Dialog(this, R.style.AlertDialogCustom);
        alertDialog.setContentView(R.layout.dialog_next_game);

        ImageView no = (ImageView) alertDialog.findViewById(R.id.close);
        ImageView ok = (ImageView) alertDialog.findViewById(R.id.next);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                finish();
                mediaPlayer.playSound(R.raw.button_click);
                overridePendingTransition(0, R.anim.slide_out_left);
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.button_click);
                Toast.makeText(RopeWayActivity.this, "to be replaced with next game...", Toast.LENGTH_SHORT).show();
            }
        });

        alertDialog.show();
    }

    /**
     * Adds count to the stored report of each game category that matches this puzzle's name, for
     * the selected profile. A category with no report is inserted with play count 1. Otherwise the
     * play count rises by 1 and the score becomes the stored score plus count, with a floor of 0:
     * stored 5 with count -8 gives -3, which is saved as 0.
     */
    private void saveToDataBase(int count) {
        if (gameList == null || gameList.isEmpty()) {
            gameList = getGameData(getString(R.string.pu_rope_way));
        }
        int profile = sharedPreference.getSelectedProfile(this);
        for (int i = 0; i < gameList.size(); i++) {
            String category = getString(gameList.get(i).getCategory());
            ReportData reportData = getReportData(category);
            if (reportData == null) {
                dataBaseHelper.insertDataReport(category, 1, count, profile, false);
            } else {
                count = reportData.getScore() + count;
                if (count < 0) {
                    count = 0;
                }
                dataBaseHelper.updateDataReport(category, reportData.getPlay_count() + 1, count, profile);
            }
        }
    }

    /**
     * Scans all report rows of the selected profile and returns the first whose column 1 equals
     * category, built from columns 2 and 3. It returns null when none match, which saveToDataBase
     * treats as a first play.
     */
    private ReportData getReportData(String category) {
        Cursor res = dataBaseHelper.getAllDataReport(sharedPreference.getSelectedProfile(this));
        ReportData reportData = null;
        while (res.moveToNext()) {
            String resName = res.getString(1);
            if (resName.equals(category)) {
                reportData = new ReportData(res.getInt(2), res.getInt(3));
                break;
            }
        }
        return reportData;
    }

    /**
     * Filters the shared game list by comparing each game's resolved name string with category;
     * the result is empty when no game matches.
     */
    private ArrayList<Games> getGameData(String category) {

        ArrayList<Games> games = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> searchGames = new ArrayList<>();
        for (int i = 0; i < games.size(); i++) {
            if (getString(games.get(i).getName()).equals(category)) {
                searchGames.add(games.get(i));
            }
        }
        return searchGames;

    }


    /**
     * Platform animals also send clicks here but have no case, so their clicks do nothing;
     * MyTouchListener handles their dragging.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.snowMan:
                snowmanHappy();
                mediaPlayer.playSound(R.raw.girl_hi);
                break;
            case R.id.lock:
                Intent intent = new Intent(this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Puzzles_RopeWay");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;
            case R.id.backBtn:
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The counters reset after each finished round, so this saves only the unfinished round's
        // progress. Pending steps are then removed so that none run after finish.
        scoreUpdater.saveToDataBase(correctCount, scoreCount, getString(R.string.pu_rope_way), false);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public final void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        mediaPlayer.StopMp();
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
        // Only a screen that is leaving drops its pending steps; a brief leave keeps the round
        // going.
        if (isFinishing()) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        HideNavigation.hideBackButtonBar(this);
        // For unsubscribed users the lock stays visible, and clicking it opens the subscription
        // screen; for subscribers it is hidden on every resume.
        if (sharedPreference.getIsSubscribed(getApplicationContext())) {
            lockLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        paused = true;
        if (isFinishing()) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the navigation bar again whenever focus changes, as well as on resume.
        HideNavigation.hideBackButtonBar(this);
    }
}
