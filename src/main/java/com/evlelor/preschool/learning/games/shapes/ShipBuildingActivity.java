/*
 * Runs a matching game in which a child drags gems onto the empty slots of the second ship so they
 * copy the five-gem pattern shown on the first ship. Each round begins when shipCome slides both
 * ships in. Its start callback re-runs init and startGame to reset the views and reshuffle the
 * gems, and its end callback calls optionVisible to reveal the eight gem options and unlock input.
 * MyTouchListener starts a drag that carries the option view, and MyDragListener on each slot
 * compares that view's tag with the slot's tag. After five correct drops the score is saved and
 * shipGone slides the ships out; its end calls shipCome again, so rounds loop until the activity
 * ends, with timed steps posted to the shared handler.
 */
package com.evlelor.preschool.learning.games.shapes;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;

/**
 * This game helps to explore shapes through building ships.
 */
public class ShipBuildingActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The option view being dragged, read from the drag event's local state; it is shared by every
     * MyDragListener instance, so all five slots see the same view during a drag.
     */
    private View draggedView;
    /**
     * Created while the activity is constructed on the UI thread, so the posted runnables run
     * there; it holds every timed step of a round: option reveals, hint, gem re-enable and ship
     * departure.
     */
    private Handler handler = new Handler();
    public LinearLayout lockLayout;
    public SharedPreference preference;
    public ScoreUpdater scoreUpdater;
    /**
     * Drawable ids of the eight gems in shuffled order. Indexes 0 to 4 form the pattern on ship 1
     * and the expected tag of each ship 2 slot; indexes 5 to 7 are decoys. startGame replaces it
     * with a new list each round.
     */
    public ArrayList gemImages;
    /**
     * The same eight ids, reshuffled on their own to give the order of the eight options; it is
     * cleared and refilled each round rather than replaced.
     */
    public final ArrayList optionIds = new ArrayList();
    public MyMediaPlayer mediaPlayer;
    public ConstraintLayout ship1Layout, ship2Layout;
    public ImageView option1, option2, option3, option4, option5, option6, option7, option8;
    public ImageView wave1, wave2, ship1, ship2, ship1Obj1, ship1Obj2, ship1Obj3, ship1Obj4, ship1Obj5, ship2Obj1,
            ship2Obj2, ship2Obj3, ship2Obj4, ship2Obj5, hintHand, backButton;
    /**
     * shipIndex toggles between 0 and 1 to swap the two ship pictures each round. hintShown limits
     * the hint hand to its first showing. placedGems counts correct drops toward the five that end
     * a round. score goes up or down by one per drop, and it and attempts are what gets saved.
     */
    public int shipIndex = 0, hintShown = 0, score = 0, attempts = 0, placedGems = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because a window feature can't be requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ship_building);
        Utils.hideStatusBar(this);
        // The field starts null, so this always creates the preference on first create; onResume
        // reads it for the subscription check.
        if (preference == null) {
            preference = new SharedPreference("pref_name", "pref_key");
        }
        mediaPlayer = MyMediaPlayer.getInstance(this);
        DataBaseHelper.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        // Initialize all views
        init();
        // Start Game
        startGame();
        // The slide-in's start callback calls init and startGame again, so the gems shown in the
        // first round come from that later shuffle, not from the one just above.
        shipCome(ship1Layout, ship2Layout);
        // Setup waves animation
        Animation duckWaveAnim2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.duck_wave_anim);
        // The same wave animation runs with different durations, 1300 ms and 3000 ms, so the two
        // wave layers don't move in step.
        duckWaveAnim2.setDuration(1300);
        Animation duckWaveAnim1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.duck_wave_anim);
        duckWaveAnim1.setDuration(3000);
        wave2.startAnimation(duckWaveAnim2);
        wave1.startAnimation(duckWaveAnim1);
    }

    /**
     * getResult reports what the drop target's listener returned for ACTION_DROP. MyDragListener
     * always returns true, so false here means the option was released away from every slot.
     */
    private boolean dropEventNotHandled(DragEvent event) {
        return !event.getResult();
    }

    /**
     * Drag Drop Listeners
     */
    public class MyTouchListener implements View.OnTouchListener {
        /**
         * Starts a platform drag as soon as an option is pressed, with the option's tag as the
         * plain-text clip. MyDragListener reads the dragged view back through getLocalState to
         * hide, restore and compare it. Returns false, so the event is left unconsumed.
         */
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            int action = motionEvent.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    System.out.println("ACTION_DOWN");
                    ClipData.Item item = new ClipData.Item(view.getTag().toString());
                    String[] mimeTypes = new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN};
                    ClipData data = new ClipData(view.getTag().toString(), mimeTypes, item);
                    AlphaCollectionHelper.startViewDrag(view, data, view, 0);
                    mediaPlayer.playSound(R.raw.button_click);
                    // Any press on an option dismisses the hint hand; since hintShown is never
                    // reset, the hint does not come back in later rounds.
                    hintHand.setVisibility(View.GONE);
                    hintHand.clearAnimation();
                    // The OnTouchListener of a disabled view isn't called, so no option can start
                    // another drag for 1.5 s, until gemEnable runs.
                    gemDisable();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            gemEnable();
                        }
                    }, 1500);
                    break;

                case MotionEvent.ACTION_UP:
                    view.setVisibility(View.VISIBLE);
                    break;

                default:
                    break;
            }
            return false;
        }
    }

    public class MyDragListener implements View.OnDragListener {

        /**
         * Attached to each of ship 2's five slots. DRAG_STARTED hides the dragged option, DROP
         * checks it against the slot, and DRAG_ENDED shows it again when the drop was not handled.
         * Returning true for every event, including DRAG_STARTED, keeps each slot receiving events
         * for the rest of the drag.
         */
        @Override
        public boolean onDrag(View v, DragEvent event) {
            // Overwritten only when local state is present; otherwise the previously dragged view
            // stays in the field.
            if (event.getLocalState() != null)
                draggedView = (View) event.getLocalState();
            Log.d("DRAG_TEST", draggedView.getTag() + " : " + v.getTag());
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // Every registered slot gets DRAG_STARTED, so this runs once per slot. Hiding
                    // the option makes it look lifted from its place while the drag shadow follows
                    // the finger.
                    draggedView.clearAnimation();
                    draggedView.setVisibility(View.INVISIBLE);
                    Log.d("ACTION_DRAG_STARTED", draggedView.getTag() + " : " + v.getTag());
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    Log.d("ACTION_DRAG_ENTERED", draggedView.getTag() + " : " + v.getTag());
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    Log.d("ACTION_DRAG_ENDED", draggedView.getTag() + " : " + v.getTag());
                    if (draggedView != null) {
                        final boolean notHandled = dropEventNotHandled(event);
                        // DRAG_ENDED reaches every slot listener, so up to five restores are
                        // posted for one drag; each one sets the same visibility.
                        draggedView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (notHandled) {
                                    draggedView.setVisibility(View.VISIBLE);
                                }
                            }
                        });

                    }
                    break;

                case DragEvent.ACTION_DRAG_EXITED:
                    break;

                case DragEvent.ACTION_DROP:
                    if (draggedView != null) {
                        Log.d("DRAG_TEST1111", draggedView.getTag() + " : " + v.getTag());
                        // Both tags are Integer drawable ids, so equals compares values: an option
                        // matches when it carries the gem ship 1 shows at this slot's position.
                        // For example, if gemImages begins gem3, gem7, the first slot accepts only
                        // the option tagged gem3, and the three decoy gems match no slot.
                        if (draggedView.getTag().equals(v.getTag())) {
                            draggedView.setVisibility(View.INVISIBLE);
                            v.setVisibility(View.VISIBLE);
                            mediaPlayer.playSound(R.raw.drag_right);
                            // ship_gem chooses the image by slot id, which gives the same drawable
                            // as the slot's tag.
                            ship_gem((ImageView) v);
                            // The eight option ids are distinct and a matched option is hidden so
                            // it can't be touched again, so five correct drops means all five
                            // slots are filled.
                            placedGems++;
                            score++;
                            attempts++;
                            mediaPlayer.speakApplause();
                            // End of round: save this round's attempts and score, blank the option
                            // pictures and make the ships unclickable for the 1.5 s pause before
                            // shipGone.
                            if (placedGems == 5) {
                                scoreUpdater.saveToDataBase(attempts, score, getString(R.string.sh_build_ship), false);
                                score = 0;
                                attempts = 0;
                                option1.setImageResource(0);
                                option2.setImageResource(0);
                                option3.setImageResource(0);
                                option4.setImageResource(0);
                                option5.setImageResource(0);
                                option6.setImageResource(0);
                                option7.setImageResource(0);
                                option8.setImageResource(0);
                                ship1.setClickable(false);
                                ship2.setClickable(false);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        score = 0;
                                        shipGone(ship1Layout, ship2Layout);
                                        mediaPlayer.playSound(R.raw.clap);
                                    }
                                }, 1500);
                            }
                        } else {
                            // A wrong drop lowers score, which can go below zero, and does not add
                            // to attempts; the option is shown again at once so it can be tried
                            // elsewhere.
                            score--;
                            mediaPlayer.playSound(R.raw.drag_wrong);
                            draggedView.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                // A correct drop falls through to here and then leaves the switch.
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Disabling stops the options' touch listeners from firing; this is used during setup and
     * during each drag.
     */
    private void gemDisable() {
        option1.setEnabled(false);
        option2.setEnabled(false);
        option3.setEnabled(false);
        option4.setEnabled(false);
        option5.setEnabled(false);
        option6.setEnabled(false);
        option7.setEnabled(false);
        option8.setEnabled(false);
    }

    private void gemEnable() {
        option1.setEnabled(true);
        option2.setEnabled(true);
        option3.setEnabled(true);
        option4.setEnabled(true);
        option5.setEnabled(true);
        option6.setEnabled(true);
        option7.setEnabled(true);
        option8.setEnabled(true);
    }

    /**
     * Moves the hand 250 px up from its layout position and repeats forever, acting out the drag
     * until a press on an option clears it.
     */
    private void hintMove(ImageView imageView) {
        android.view.animation.TranslateAnimation moveViewDown = new TranslateAnimation(0, 0, 0, -250);
        AlphaCollectionHelper.configureAnimation(moveViewDown, 1000,-1,Animation.INFINITE);
        imageView.startAnimation(moveViewDown);
        moveViewDown.setRepeatCount(Animation.INFINITE);
        moveViewDown.setAnimationListener(new Animation.AnimationListener () {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
    }

    /**
     * Looks up every view and puts the screen into its waiting state: empty ship 2 slots, hidden
     * and disabled options, hidden hint and unclickable ships. It runs from onCreate and again at
     * the start of every slide-in, so each round begins from this state.
     */
    private void init() {
        lockLayout = findViewById(R.id.lock);
        ship1Layout = findViewById(R.id.ship1Layout);
        ship2Layout = findViewById(R.id.ship2Layout);
        ship1 = findViewById(R.id.ship1);
        ship2 = findViewById(R.id.ship2);
        ship1Obj1 = findViewById(R.id.ship1_obj1);
        ship1Obj2 = findViewById(R.id.ship1_obj2);
        ship1Obj3 = findViewById(R.id.ship1_obj3);
        ship1Obj4 = findViewById(R.id.ship1_obj4);
        ship1Obj5 = findViewById(R.id.ship1_obj5);
        ship2Obj1 = findViewById(R.id.ship2_obj1);
        ship2Obj2 = findViewById(R.id.ship2_obj2);
        ship2Obj3 = findViewById(R.id.ship2_obj3);
        ship2Obj4 = findViewById(R.id.ship2_obj4);
        ship2Obj5 = findViewById(R.id.ship2_obj5);
        option1 = findViewById(R.id.opt1);
        option2 = findViewById(R.id.opt2);
        option3 = findViewById(R.id.opt3);
        option4 = findViewById(R.id.opt4);
        option5 = findViewById(R.id.opt5);
        option6 = findViewById(R.id.opt6);
        option7 = findViewById(R.id.opt7);
        option8 = findViewById(R.id.opt8);
        wave1 = findViewById(R.id.wave1);
        wave2 = findViewById(R.id.wave2);
        backButton = findViewById(R.id.backBtn);
        hintHand = findViewById(R.id.hintHand);
        //Make ship 2 objects empty
        ship2Obj1.setImageResource(0);
        ship2Obj2.setImageResource(0);
        ship2Obj3.setImageResource(0);
        ship2Obj4.setImageResource(0);
        ship2Obj5.setImageResource(0);
        //Make gems invisible till the ship comes
        option1.setVisibility(View.INVISIBLE);
        option2.setVisibility(View.INVISIBLE);
        option3.setVisibility(View.INVISIBLE);
        option4.setVisibility(View.INVISIBLE);
        option5.setVisibility(View.INVISIBLE);
        option6.setVisibility(View.INVISIBLE);
        option7.setVisibility(View.INVISIBLE);
        option8.setVisibility(View.INVISIBLE);
        hintHand.setVisibility(View.INVISIBLE); //make hand invisible
        gemDisable();
        // Repeated calls register listeners again, which replaces the earlier ones.
        backButton.setOnClickListener(this);
        ship1.setOnClickListener(this);
        ship2.setOnClickListener(this);
        ship1.setClickable(false);
        ship2.setClickable(false);
        lockLayout.setOnClickListener(this);
    }

    /**
     * Reveals the eight options one at a time, 400 ms apart, from 2.0 s to 4.8 s after the ships
     * arrive, each with a pop sound. The hint follows at 5.0 s on its first showing only. Input
     * unlocks at 5.2 s, so nothing can be dragged or tapped before the last option appears.
     */
    private void optionVisible() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                option1.setVisibility(View.VISIBLE);
                mediaPlayer.playSound(R.raw.wordpop);
            }
        }, 2000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                option2.setVisibility(View.VISIBLE);
                mediaPlayer.playSound(R.raw.wordpop);
            }
        }, 2400);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                option3.setVisibility(View.VISIBLE);
                mediaPlayer.playSound(R.raw.wordpop);
            }
        }, 2800);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                option4.setVisibility(View.VISIBLE);
                mediaPlayer.playSound(R.raw.wordpop);
            }
        }, 3200);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                option5.setVisibility(View.VISIBLE);
                mediaPlayer.playSound(R.raw.wordpop);
            }
        }, 3600);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                option6.setVisibility(View.VISIBLE);
                mediaPlayer.playSound(R.raw.wordpop);
            }
        }, 4000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                option7.setVisibility(View.VISIBLE);
                mediaPlayer.playSound(R.raw.wordpop);
            }
        }, 4400);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                option8.setVisibility(View.VISIBLE);
                mediaPlayer.playSound(R.raw.wordpop);
            }
        }, 4800);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (hintShown == 0) {
                    hintHand.setVisibility(View.VISIBLE);
                    hintMove(hintHand);
                    hintShown++;
                }
            }
        }, 5000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                gemEnable();
                ship1.setClickable(true);
                ship2.setClickable(true);
                mediaPlayer.playSound(R.raw.complete_the_pattern);
            }
        }, 5200);
    }

    /**
     * Needs gemImages and optionIds already filled, because the tags come from them; startGame
     * calls it as its last step for that reason.
     */
    private void setGameDragDrop() {
        option1.setOnTouchListener(new ShipBuildingActivity.MyTouchListener());
        option2.setOnTouchListener(new ShipBuildingActivity.MyTouchListener());
        option3.setOnTouchListener(new ShipBuildingActivity.MyTouchListener());
        option4.setOnTouchListener(new ShipBuildingActivity.MyTouchListener());
        option5.setOnTouchListener(new ShipBuildingActivity.MyTouchListener());
        option6.setOnTouchListener(new ShipBuildingActivity.MyTouchListener());
        option7.setOnTouchListener(new ShipBuildingActivity.MyTouchListener());
        option8.setOnTouchListener(new ShipBuildingActivity.MyTouchListener());
        // Drag listeners for Dock
        ship2Obj1.setOnDragListener(new ShipBuildingActivity.MyDragListener());
        ship2Obj2.setOnDragListener(new ShipBuildingActivity.MyDragListener());
        ship2Obj3.setOnDragListener(new ShipBuildingActivity.MyDragListener());
        ship2Obj4.setOnDragListener(new ShipBuildingActivity.MyDragListener());
        ship2Obj5.setOnDragListener(new ShipBuildingActivity.MyDragListener());
        // Setting tags for the drop targets
        ship2Obj1.setTag(gemImages.get(0));
        ship2Obj2.setTag(gemImages.get(1));
        ship2Obj3.setTag(gemImages.get(2));
        ship2Obj4.setTag(gemImages.get(3));
        ship2Obj5.setTag(gemImages.get(4));
        // Setting tags for each option
        option1.setTag(optionIds.get(0));
        option2.setTag(optionIds.get(1));
        option3.setTag(optionIds.get(2));
        option4.setTag(optionIds.get(3));
        option5.setTag(optionIds.get(4));
        option6.setTag(optionIds.get(5));
        option7.setTag(optionIds.get(6));
        option8.setTag(optionIds.get(7));
    }

    /**
     * Slides both ship layouts in from 3000 px to the left over 2 s, and fillAfter keeps them at
     * the end position. The one animation's start callback swaps the ship pictures and resets the
     * round; its end callback starts the staggered reveal.
     */
    private void shipCome(ConstraintLayout ship1Layout, ConstraintLayout ship2Layout) {
        Animation anim = new TranslateAnimation(-3000, 0, 0, 0);
        anim.setDuration(2000);
        anim.setFillAfter(true);
        ship1Layout.startAnimation(anim);
        ship2Layout.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                optionVisible();
            }

            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.fishappear);
                // Example: starting at 0, round 1 shows the ship1 then ship2 art and sets 1; round
                // 2 shows them swapped and sets 0 again.
                if (shipIndex == 0) {
                    ship1.setImageResource(R.drawable.ship_building_ship1);
                    ship2.setImageResource(R.drawable.ship_building_ship2);
                    shipIndex++;
                } else if (shipIndex == 1) {
                    ship1.setImageResource(R.drawable.ship_building_ship2);
                    ship2.setImageResource(R.drawable.ship_building_ship1);
                    shipIndex--;
                }
                // Resetting at the start of the slide-in puts the new pattern and options in place
                // while the ships are still moving.
                init();
                startGame();
                // Reset so the next round again ends after exactly five correct drops.
                placedGems = 0;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Slides both layouts 3000 px to the right over 2 s, then blanks ship 2's slots and calls
     * shipCome. With the 1.5 s pause after the fifth drop, the ships are gone 3.5 s after that
     * drop and the next pair arrives at 5.5 s.
     */
    private void shipGone(ConstraintLayout ship1Layout, ConstraintLayout ship2Layout) {
        Animation anim = new TranslateAnimation(0, 3000, 0, 0);
        anim.setDuration(2000);
        anim.setFillAfter(true);
        ship1Layout.startAnimation(anim);
        ship2Layout.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                ship2Obj1.setImageResource(0);
                ship2Obj2.setImageResource(0);
                ship2Obj3.setImageResource(0);
                ship2Obj4.setImageResource(0);
                ship2Obj5.setImageResource(0);
                shipCome(ship1Layout, ship2Layout);
            }

            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.fishappear);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Finds the slot's index from its view id and shows the matching pattern gem; a view with any
     * other id is left unchanged.
     */
    private void ship_gem(ImageView v) {
        switch (v.getId()) {
            case R.id.ship2_obj1:
                ship2Obj1.setImageResource((Integer) gemImages.get(0));
                break;
            case R.id.ship2_obj2:
                ship2Obj2.setImageResource((Integer) gemImages.get(1));
                break;
            case R.id.ship2_obj3:
                ship2Obj3.setImageResource((Integer) gemImages.get(2));
                break;
            case R.id.ship2_obj4:
                ship2Obj4.setImageResource((Integer) gemImages.get(3));
                break;
            case R.id.ship2_obj5:
                ship2Obj5.setImageResource((Integer) gemImages.get(4));
                break;
        }
    }

    /**
     * Moves the ship diagonally from (-15,-15) to (15,15) px over 2 s; clearAnimation then returns
     * it to its layout position.
     */
    private void ship_wobbleAni(ConstraintLayout ship) {
        // Add wobble animation
        TranslateAnimation wobbleAnimation = new TranslateAnimation(-15, 15, -15, 15);
        wobbleAnimation.setDuration(2000);
        wobbleAnimation.setFillAfter(true);
        ship.startAnimation(wobbleAnimation);
        wobbleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                ship.clearAnimation();
            }

            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
    }

    /**
     * Builds a new shuffled list of the eight gems. The first five become the pattern on ship 1
     * and the slot targets, and all eight are copied and reshuffled for the options.
     */
    private void startGame() {
        gemImages = new ArrayList();
        gemImages.clear();
        gemImages.add(R.drawable.ship_building_gem1);
        gemImages.add(R.drawable.ship_building_gem2);
        gemImages.add(R.drawable.ship_building_gem3);
        gemImages.add(R.drawable.ship_building_gem4);
        gemImages.add(R.drawable.ship_building_gem5);
        gemImages.add(R.drawable.ship_building_gem6);
        gemImages.add(R.drawable.ship_building_gem7);
        gemImages.add(R.drawable.ship_building_gem8);

        // Randomizing images
        java.util.Collections.shuffle(gemImages);
        ship1Obj1.setImageResource((Integer) gemImages.get(0));
        ship1Obj2.setImageResource((Integer) gemImages.get(1));
        ship1Obj3.setImageResource((Integer) gemImages.get(2));
        ship1Obj4.setImageResource((Integer) gemImages.get(3));
        ship1Obj5.setImageResource((Integer) gemImages.get(4));

        // Option tags: all eight gems in shuffled order
        optionIds.clear();
        optionIds.add(gemImages.get(0));
        optionIds.add(gemImages.get(1));
        optionIds.add(gemImages.get(2));
        optionIds.add(gemImages.get(3));
        optionIds.add(gemImages.get(4));
        optionIds.add(gemImages.get(5));
        optionIds.add(gemImages.get(6));
        optionIds.add(gemImages.get(7));
        // Because this second shuffle is separate, an option's position says nothing about which
        // slot it fits.
        java.util.Collections.shuffle(optionIds);

        //Set options image
        option1.setImageResource((Integer) optionIds.get(0));
        option2.setImageResource((Integer) optionIds.get(1));
        option3.setImageResource((Integer) optionIds.get(2));
        option4.setImageResource((Integer) optionIds.get(3));
        option5.setImageResource((Integer) optionIds.get(4));
        option6.setImageResource((Integer) optionIds.get(5));
        option7.setImageResource((Integer) optionIds.get(6));
        option8.setImageResource((Integer) optionIds.get(7));
        // Attach drag listeners and tags
        setGameDragDrop();
    }

    /**
     * Moves the view 2 px down over 1 s and back again, repeating forever; fillAfter holds the
     * offset if the animation stops.
     */
    private void water_wave1(ImageView view) {
        Animation animation = new TranslateAnimation(0, 0, 0, 2);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) { }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
    }

    /**
     * The same bobbing motion as water_wave1, but 3 px over 2 s.
     */
    private void water_wave2(View view) {
        Animation anim = new TranslateAnimation(0, 0, 0, 3);
        anim.setDuration(2000);
        anim.setFillAfter(true);
        view.startAnimation(anim);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) { }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
    }

    /**
     * Saves the attempts and score of the unfinished round, which are both 0 just after a
     * round-end save. It then cancels every pending handler step (a null token removes all of
     * them) before stopping sound and closing.
     */
    @Override
    public void onBackPressed() {
        scoreUpdater.saveToDataBase(attempts, score, getString(R.string.sh_build_ship), false);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * The lock opens the subscription screen with this game's name as an extra. A ship tap wobbles
     * that ship and plays a greeting; the ships only take taps between the option unlock and the
     * end of the round.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                onBackPressed();
                mediaPlayer.playSound(R.raw.button_click);
                break;
            case R.id.lock:
                Intent intent = new Intent(this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Shape_Build_a_ship");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;
            case R.id.ship1:
                ship_wobbleAni(ship1Layout);
                mediaPlayer.playSound(R.raw.boy_hello);
                break;
            case R.id.ship2:
                ship_wobbleAni(ship2Layout);
                mediaPlayer.playSound(R.raw.boy_hi);
                break;
            default:
                break;
        }
    }

    /**
     * Cancels all pending steps before teardown so none of them runs on a destroyed activity.
     */
    @Override
    public final void onDestroy() {
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        mediaPlayer.StopMp();
    }

    @Override
    public final void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(0);
    }

    /**
     * Hides the lock overlay once a subscription is recorded. Checking on every resume means
     * returning from the subscription screen takes effect immediately.
     */
    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        if (preference.getIsSubscribed(this)) {
            lockLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacksAndMessages(0);
    }

    /**
     * Hides the navigation bar again on every focus change, as well as in onResume.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }
}
