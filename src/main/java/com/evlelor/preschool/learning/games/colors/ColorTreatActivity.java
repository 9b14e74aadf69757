/*
 * A colour-matching game: the child drags one item at a time onto the monster whose colour code
 * matches it. onCreate builds the monster and item catalogs in loadList, setUpGame picks three
 * monsters and their items, and startStory drops the monsters in and calls loadNext once the third
 * has landed. Each monster frame has a MyDragListener that compares the string colour-code tags
 * set by setUpGame and loadNext, changes score and successCount, and after a match waits 3 s,
 * moves currentIndex on and calls loadNext again. After ten items the scores go to ScoreUpdater,
 * the monsters fly up, and dialogNextGame offers a replay or the next game.
 */
package com.evlelor.preschool.learning.games.colors;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.GameHelpers;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.games.sinkandfloat.SinkAndFloatActivity.MyBounceInterpolator;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.puzzles.OddOneOutActivity;
import com.evlelor.preschool.learning.games.settings.ReportData;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Game screen that acts both as the click listener for its buttons and monsters and as the
 * ActionTouch callback for the draggable item's MyTouchListener.
 */
public class ColorTreatActivity extends AppCompatActivity implements View.OnClickListener, MyTouchListener.ActionTouch {
    /**
     * Items for the current round: the catalog entries whose colour code matches one of the three
     * chosen monsters, shuffled. loadNext and setUpGame read it at currentIndex.
     */
    public ArrayList<ColorObjects> colorItems;
    /**
     * Lock overlay. loadNext shows it for non-subscribers from the second item on, and clicking it
     * opens the subscription screen.
     */
    public LinearLayout mLock;
    public MyMediaPlayer mediaPlayer;
    public DataBaseHelper dataBaseHelper;
    public ArrayList<Games> gameData;
    public ScoreUpdater scoreUpdater;
    /**
     * Read from the "FromReward" intent extra; when true, loadNext hides the lock overlay even for
     * non-subscribers.
     */
    public boolean fromReward;
    public ImageView mBack;
    public ImageView shadow1;
    public ImageView shadow2;
    public ImageView shadow3;
    public ImageView monster1Body;
    public ImageView monster2Body;
    public ImageView monster3Body;
    private SharedPreference sp;
    public ImageView dragItem;
    public FrameLayout mMonster1;
    public FrameLayout mMonster2;
    public FrameLayout mMonster3;
    /**
     * All eight monsters with colour codes 1 to 8; setUpGame shuffles the list and uses its first
     * three entries.
     */
    public ArrayList<Monster> monsters;
    /**
     * Full item catalog filled by loadList: eight items for each colour code 1 to 8, so 64
     * entries.
     */
    public ArrayList<ColorObjects> colorObjects;
    /**
     * Position of the current item in colorItems. It is 0 at the start of a round, and loadNext
     * ends the round once it reaches 10.
     */
    public int currentIndex = 0;
    /**
     * Main-thread handler for the 3 s advance after a match and the last startStory step;
     * onBackPressed clears all of its pending callbacks.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Rises by one for each correct drop and falls by one for each wrong one, so it can go below
     * zero. For example, 3 correct and 5 wrong drops give -2.
     */
    public int score = 0;
    /**
     * Only rises, once per correct drop. It counts the items eaten in this round and is reset
     * after loadNext passes it to ScoreUpdater.
     */
    public int successCount = 0;

    /**
     * Drag listener set on each monster FrameLayout. Child 1 of that frame is treated as the
     * monster's face ImageView, which the mouth methods change.
     */
    public class MyDragListener implements View.OnDragListener {
        /**
         * During ACTION_DRAG_ENDED, getResult reports whether a drop target returned true for
         * ACTION_DROP. This listener returns true for every drop it gets, so the result is false
         * only when the item was released outside all three monsters.
         */
        private boolean dropEventNotHandled(DragEvent dragEvent) {
            return !dragEvent.getResult();
        }

        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {
            // The drag's local state, cast to the dragged view. It can be null, so each branch
            // that uses it checks it first.
            View draggedItem = (View) dragEvent.getLocalState();
            int action = dragEvent.getAction();
            // Any other action falls through and returns true.
            if (action != DragEvent.ACTION_DRAG_STARTED) {
                if (action != DragEvent.ACTION_DROP) {
                    // ACTION_DRAG_ENDED reaches every listener that got ACTION_DRAG_STARTED, so
                    // this block runs once for each monster frame.
                    if (action == DragEvent.ACTION_DRAG_ENDED) {
                        if (draggedItem != null) {
                            // Posting on the item runs the restore after the current drag dispatch
                            // has finished. The item is re-enabled whether or not the drop landed.
                            draggedItem.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Only an unaccepted drop brings the item back into view.
                                    // After an accepted drop the eating or sad reactions already
                                    // set visibility, and this monster's mouth is closed.
                                    if (MyDragListener.this.dropEventNotHandled(dragEvent)) {
                                        draggedItem.setVisibility(View.VISIBLE);
                                        ColorTreatActivity.this.CloseMouth(((ViewGroup) view).getChildAt(1));
                                    }
                                    draggedItem.setEnabled(true);
                                }
                            });
                        }
                    } else if (action == DragEvent.ACTION_DRAG_ENTERED) {
                        // The item hovers over this monster: it plays the hungry sound and shows
                        // the open-mouth face.
                        ColorTreatActivity.this.OpenMouth(((ViewGroup) view).getChildAt(1));
                    } else if (action == DragEvent.ACTION_DRAG_EXITED) {
                        // CloseMouth also stops the media player, which cuts the hungry sound
                        // started on entry.
                        ColorTreatActivity.this.CloseMouth(((ViewGroup) view).getChildAt(1));
                    }
                } else if (draggedItem != null) {
                    // A drop on any view other than the three monster frames shows the item again
                    // and puts on the sad face.
                    if (view != ColorTreatActivity.this.findViewById(R.id.monster1) && view != ColorTreatActivity.this.findViewById(R.id.monster2) && view != ColorTreatActivity.this.findViewById(R.id.monster3)) {
                        draggedItem.setVisibility(View.VISIBLE);
                        ColorTreatActivity.this.SadMonster(((ViewGroup) view).getChildAt(1));
                        return true;
                    }
                    // Both tags are colour codes stored as strings, compared after trimming. For
                    // example, a monster tagged "4" and an item tagged "4" match, while "4" and
                    // "7" go to the penalty below.
                    if (view.getTag().toString().trim().equals(draggedItem.getTag().toString().trim())) {
                        try {
                            // A second check with plain equals on the raw tag objects. Tags that
                            // match only after trimming fail here and take the wrong-drop path
                            // just below.
                            if (draggedItem.getTag().equals(view.getTag())) {
                                // Correct drop: the item stays hidden, the monster plays its
                                // eating animation, and both counters rise.
                                draggedItem.setVisibility(View.INVISIBLE);
                                ColorTreatActivity.this.mediaPlayer.playSound(R.raw.drag_right);
                                ColorTreatActivity.this.monsterEating(((ViewGroup) view).getChildAt(1));
                                ColorTreatActivity.this.score++;
                                ColorTreatActivity.this.successCount++;
                                // The 3000 ms delay is longer than the 1700 ms eating sequence in
                                // monsterEating, so the next item appears after the monster has
                                // closed its mouth.
                                ColorTreatActivity.this.handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ColorTreatActivity.this.currentIndex++;
                                        ColorTreatActivity.this.loadNext();
                                    }
                                }, 3000L);
                                return true;
                            }
                            // Wrong-drop path for tags that match only when trimmed: one point off
                            // and the item is shown again.
                            ColorTreatActivity.this.score--;
                            draggedItem.setVisibility(View.VISIBLE);
                            ColorTreatActivity.this.mediaPlayer.playSound(R.raw.drag_wrong);
                            return true;
                        } catch (Exception e) {
                            // An exception here still consumes the drop by returning true, so the
                            // item is not restored through ACTION_DRAG_ENDED.
                            e.printStackTrace();
                            return true;
                        }
                    }
                    // Colour mismatch: one point off, so a score of 2 becomes 1. The item
                    // reappears for another try and the monster looks sad.
                    ColorTreatActivity.this.score--;
                    draggedItem.setVisibility(View.VISIBLE);
                    ColorTreatActivity.this.SadMonster(((ViewGroup) view).getChildAt(1));
                    return true;
                }
            } else if (draggedItem != null) {
                draggedItem.setEnabled(false);
                draggedItem.clearAnimation();
                draggedItem.setVisibility(View.INVISIBLE);
            }
            // Returning true for ACTION_DRAG_STARTED and the other actions keeps this monster
            // registered to receive the rest of the drag's events.
            return true;
        }
    }

    /**
     * Rebuilds colorItems from the catalog with every entry whose code equals any of the three
     * codes, then shuffles it. With eight items for each code this gives 24 items, of which
     * loadNext shows the first ten.
     */
    private void loadColorItems(int firstColorCode, int secondColorCode, int thirdColorCode) {
        this.colorItems.clear();
        for (int i = 0; i < this.colorObjects.size(); i++) {
            if (this.colorObjects.get(i).getCol_code() == firstColorCode || this.colorObjects.get(i).getCol_code() == secondColorCode || this.colorObjects.get(i).getCol_code() == thirdColorCode) {
                this.colorItems.add(this.colorObjects.get(i));
            }
        }
        Collections.shuffle(this.colorItems);
    }

    /**
     * Fills both catalogs by appending, so it must run only once, after initIds has created the
     * lists. The monster codes 1 to 8 must stay equal to the item codes, because matching compares
     * these numbers as tag strings.
     */
    private void loadList() {
        this.monsters.add(new Monster(R.drawable.monster_blue, 1));
        this.monsters.add(new Monster(R.drawable.monster_brown, 2));
        this.monsters.add(new Monster(R.drawable.monster_green, 3));
        this.monsters.add(new Monster(R.drawable.monster_yellow, 4));
        this.monsters.add(new Monster(R.drawable.monster_pink, 5));
        this.monsters.add(new Monster(R.drawable.monster_purple, 6));
        this.monsters.add(new Monster(R.drawable.monster_red, 7));
        this.monsters.add(new Monster(R.drawable.monster_orange, 8));
        AlphaCollectionHelper.addColorObject(R.drawable.blue_baby_bottle, 1, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.blue_berries, 1, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.blue_bow, 1, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.blue_brush, 1, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.blue_gloves, 1, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.blue_ink, 1, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.blue_soap, 1, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.blue_vase, 1, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.brown_bread, 2, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.brown_chocolate, 2, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.brown_coffee, 2, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.brown_cookie, 2, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.brown_donut, 2, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.brown_hat, 2, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.brown_log, 2, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.brown_nut, 2, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.green_apple, 3, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.green_ball, 3, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.green_coconut, 3, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.green_cash, 3, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.green_leaf, 3, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.green_elf_hat, 3, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.green_socks, 3, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.green_surf_board, 3, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.yellow_sunflower, 4, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.yellow_rubber_duck, 4, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.yellow_pineapple, 4, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.yellow_crown, 4, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.yellow_cheese, 4, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.yellow_bulb, 4, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.yellow_bell, 4, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.yellow_banana, 4, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.pink_candy, 5, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.pink_cottoncandy, 5, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.pink_cup, 5, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.pink_mic, 5, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.pink_pillow, 5, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.pink_sakura, 5, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.pink_sunglass, 5, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.pink_wool, 5, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.purple_bag, 6, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.purple_ballon, 6, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.purple_book, 6, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.purple_eggplant, 6, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.purple_grape, 6, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.purple_kite, 6, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.purple_shoe, 6, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.purple_yolo, 6, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.red_box, 7, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.red_engine, 7, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.red_fruit, 7, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.red_hat, 7, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.red_stop, 7, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.red_drums, 7, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.red_juice, 7, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.red_tomato, 7, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.orange_umbrella, 8, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.orange_van, 8, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.orange_basket_ball, 8, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.orange_carrot, 8, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.orange_clock, 8, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.orange_leaf, 8, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.orange_orange, 8, this.colorObjects);
        AlphaCollectionHelper.addColorObject(R.drawable.orange_pumpkin, 8, this.colorObjects);
    }

    /**
     * Caches views, creates the three lists and wires the listeners. It must run before loadList
     * and setUpGame, which fill and read those lists.
     */
    private void initIds() {
        this.mLock = (LinearLayout) findViewById(R.id.lock);
        this.mBack = (ImageView) findViewById(R.id.back);
        this.shadow1 = (ImageView) findViewById(R.id.shadow1);
        this.shadow2 = (ImageView) findViewById(R.id.shadow2);
        this.shadow3 = (ImageView) findViewById(R.id.shadow3);
        this.mMonster1 = (FrameLayout) findViewById(R.id.monster1);
        this.mMonster2 = (FrameLayout) findViewById(R.id.monster2);
        this.mMonster3 = (FrameLayout) findViewById(R.id.monster3);
        ImageView monster1Face = (ImageView) findViewById(R.id.monster1_face);
        ImageView monster2Face = (ImageView) findViewById(R.id.monster2_face);
        ImageView monster3Face = (ImageView) findViewById(R.id.monster3_face);
        this.monster1Body = (ImageView) findViewById(R.id.monster1_body);
        this.monster2Body = (ImageView) findViewById(R.id.monster2_body);
        this.monster3Body = (ImageView) findViewById(R.id.monster3_body);
        this.dragItem = (ImageView) findViewById(R.id.drag_item);
        this.monsters = new ArrayList<>();
        this.colorObjects = new ArrayList<>();
        this.colorItems = new ArrayList<>();
        this.mBack.setOnClickListener(this);
        this.mMonster1.setOnClickListener(this);
        this.mMonster2.setOnClickListener(this);
        this.mMonster3.setOnClickListener(this);
        this.mLock.setOnClickListener(this);
        // Touching the item goes through MyTouchListener, with this activity as its ActionTouch
        // callback.
        this.dragItem.setOnTouchListener(new MyTouchListener(this));
        // Each monster frame gets its own MyDragListener instance; these listeners keep no state
        // of their own.
        this.mMonster1.setOnDragListener(new MyDragListener());
        this.mMonster2.setOnDragListener(new MyDragListener());
        this.mMonster3.setOnDragListener(new MyDragListener());
    }

    /**
     * Short 100 ms bounce used as press feedback on the back and lock buttons.
     */
    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100L);
        view.startAnimation(animation);
    }

    /**
     * End-of-round exit: monsters and item are hidden and disabled, then each monster slides 2000
     * px upward over 1300 ms, started at 0, 200 and 400 ms, while its shadow zooms out.
     */
    private void monstersGoesUp() {
        this.mMonster1.setEnabled(false);
        this.mMonster2.setEnabled(false);
        this.mMonster3.setEnabled(false);
        this.mMonster1.setVisibility(View.INVISIBLE);
        this.mMonster2.setVisibility(View.INVISIBLE);
        this.mMonster3.setVisibility(View.INVISIBLE);
        this.dragItem.setVisibility(View.INVISIBLE);
        Animation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -2000.0f);
        translateAnimation.setDuration(1300L);
        this.mMonster1.startAnimation(translateAnimation);
        // The frame is made visible right after its animation starts, so the upward slide can be
        // seen.
        this.mMonster1.setVisibility(View.VISIBLE);
        Animation zoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
        zoomOut.setDuration(1300L);
        this.shadow1.startAnimation(zoomOut);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                ColorTreatActivity colorTreatActivity = ColorTreatActivity.this;
                colorTreatActivity.mMonster1.setVisibility(View.INVISIBLE);
                colorTreatActivity.shadow1.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                ColorTreatActivity.this.mediaPlayer.playSound(R.raw.random_whish);
            }
        });
        // Posted on the current looper, which is the main thread when this is called from game
        // callbacks. onBackPressed does not clear these steps.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                ColorTreatActivity colorTreatActivity = ColorTreatActivity.this;
                Animation upAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -2000.0f);
                upAnimation.setDuration(1300L);
                upAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        colorTreatActivity.mMonster2.setVisibility(View.INVISIBLE);
                        colorTreatActivity.shadow2.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                });
                colorTreatActivity.mMonster2.startAnimation(upAnimation);
                colorTreatActivity.mMonster2.setVisibility(View.VISIBLE);
                Animation shadowOut = AnimationUtils.loadAnimation(colorTreatActivity, R.anim.zoom_out);
                shadowOut.setDuration(1300L);
                colorTreatActivity.shadow2.startAnimation(shadowOut);
            }
        }, 200L);
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                ColorTreatActivity colorTreatActivity = ColorTreatActivity.this;
                Animation upAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -2000.0f);
                upAnimation.setDuration(1300L);
                upAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        colorTreatActivity.mMonster3.setVisibility(View.INVISIBLE);
                        colorTreatActivity.shadow3.setVisibility(View.INVISIBLE);
                        // The dialog opens only when the third monster, started last, has
                        // finished. That is about 400 + 1300 = 1700 ms after the exit began.
                        colorTreatActivity.dialogNextGame();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                });
                colorTreatActivity.mMonster3.startAnimation(upAnimation);
                colorTreatActivity.mMonster3.setVisibility(View.VISIBLE);
                Animation shadowOut = AnimationUtils.loadAnimation(colorTreatActivity, R.anim.zoom_out);
                shadowOut.setDuration(1300L);
                colorTreatActivity.shadow3.startAnimation(shadowOut);
            }
        }, 400L);
    }

    /**
     * For each game entry matching this game's name, it adds a report row with play count 1, or
     * updates the existing row. An update adds points to the stored score, with a floor of zero: a
     * stored 5 with points -8 becomes -3 and is then saved as 0. gameData is looked up only on the
     * first call.
     */
    private void saveToDataBase(int points) {
        ArrayList<Games> arrayList = this.gameData;
        if (arrayList == null || arrayList.isEmpty()) {
            this.gameData = getGameData(getString(R.string.col_color_treat));
        }
        int selectedProfile = this.sp.getSelectedProfile(this);
        for (int i = 0; i < this.gameData.size(); i++) {
            String category = getString(this.gameData.get(i).getCategory());
            ReportData reportData = getReportData(category);
            if (reportData == null) {
                this.dataBaseHelper.insertDataReport(category, 1, points, selectedProfile, false);
            } else {
                points = reportData.getScore() + points;
                if (points < 0) {
                    points = 0;
                }
                this.dataBaseHelper.updateDataReport(category, reportData.getPlay_count() + 1, points, selectedProfile);
            }
        }
    }

    /**
     * Stops any playing sound and resets the face to idle. The view must be an ImageView; it is
     * child 1 of a monster frame.
     */
    private void CloseMouth(View view) {
        this.mediaPlayer.StopMp();
        ((ImageView) view).setImageResource(R.drawable.monster_idle);
    }

    /**
     * Plays applause and shows a full-screen end-of-round dialog. "Close" replays the game with a
     * fresh set of monsters; "Next" finishes this screen and opens OddOneOutActivity.
     */
    private void dialogNextGame() {
        this.mediaPlayer.playSound(R.raw.clap);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        int screenWidth = displayMetrics.widthPixels;
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The MATCH_PARENT values are replaced with the default display's pixel size, so the
        // dialog background fills the whole screen.
        layoutParams.height = screenHeight;
        layoutParams.width = screenWidth;
        layoutParams.gravity = Gravity.CENTER;
        try {
            final Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
            // FLAG_NOT_FOCUSABLE is set before show() and cleared after, so that
            // showing the dialog doesn't bring back the system bars hidden by the UI visibility
            // flags on the next line.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.getWindow().getDecorView().setSystemUiVisibility(5894);
            dialog.setContentView(R.layout.dialog_next_game);
            ((FrameLayout) dialog.findViewById(R.id.bg_dialog)).setLayoutParams(layoutParams);
            dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ColorTreatActivity.this.mediaPlayer.StopMp();
                    // The index must be reset before setUpGame, which reads colorItems at
                    // currentIndex.
                    ColorTreatActivity.this.currentIndex = 0;
                    ColorTreatActivity.this.setUpGame();
                    ColorTreatActivity.this.startStory();
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ColorTreatActivity.this.mediaPlayer.StopMp();
                    dialog.dismiss();
                    ColorTreatActivity.this.finish();
                    ColorTreatActivity.this.startActivity(new Intent(ColorTreatActivity.this, OddOneOutActivity.class));
                }
            });
            dialog.show();
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            // If building or showing the dialog throws, the exception is only logged and the round
            // ends with no dialog.
            e.printStackTrace();
        }
    }

    /**
     * Shows the item at currentIndex, or ends the round once ten items have been played. With
     * currentIndex 9 the tenth item is shown; after its match the delayed step raises the index to
     * 10 and takes the end branch.
     */
    private void loadNext() {
        // The lock is never touched for the first item (index 0), only from the second onward.
        if (!this.sp.getIsSubscribed(getApplicationContext()) && this.currentIndex > 0) {
            this.mLock.setVisibility(View.VISIBLE);
        }

        // Runs after the subscription check, so the reward flag overrides it.
        if (this.fromReward) {
            this.mLock.setVisibility(View.GONE);
        }

        if (this.currentIndex < 10) {
            this.mediaPlayer.playSound(R.raw.random_squeaky_pop);
            this.dragItem.setVisibility(View.VISIBLE);
            this.dragItem.setImageResource(this.colorItems.get(this.currentIndex).getPicture());
            // The item's colour code becomes its tag, which MyDragListener compares with the
            // monster frame's tag.
            this.dragItem.setTag(String.valueOf(this.colorItems.get(this.currentIndex).getCol_code()));
        } else {
            // The counters are handed to ScoreUpdater before they are reset, so this order must be
            // kept.
            this.scoreUpdater.saveToDataBase(this.successCount, this.score, getString(R.string.col_color_treat), false);
            this.score = 0;
            this.successCount = 0;
            monstersGoesUp();
        }
    }

    /**
     * Plays the eating animation and sound, stops the animation at 1000 ms and closes the mouth at
     * 1700 ms.
     */
    private void monsterEating(View view) {
        ImageView face = (ImageView) view;
        face.setImageResource(R.drawable.monster_eating_anim);
        ((AnimationDrawable) face.getDrawable()).start();
        this.mediaPlayer.playSound(R.raw.chewing_food);
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The face may have been replaced during that second, for example by OpenMouth
                // when another drag enters. The check avoids casting a plain image to
                // AnimationDrawable.
                if (face.getDrawable() instanceof AnimationDrawable) {
                    ((AnimationDrawable) face.getDrawable()).stop();
                }
            }
        }, 1000L);
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                ColorTreatActivity.this.CloseMouth(face);
            }
        }, 1700L);
    }

    /**
     * Starts the hungry sound, which CloseMouth stops, and shows the open-mouth face.
     */
    private void OpenMouth(View view) {
        this.mediaPlayer.playSound(R.raw.monster_aa_aa);
        ((ImageView) view).setImageResource(R.drawable.monster_hungry);
    }

    /**
     * Maps the result of GameHelpers.randomIndex(7) to a sound: values 0 to 5 play monster1 to
     * monster6, 6 plays monster7, and any other value plays monster8.
     */
    private void playRandomMonsterSound() {
        int randomIndex = GameHelpers.randomIndex(7);
        if (randomIndex == 0) {
            this.mediaPlayer.playSound(R.raw.monster1);
            return;
        }
        if (randomIndex == 1) {
            this.mediaPlayer.playSound(R.raw.monster2);
            return;
        }
        if (randomIndex == 2) {
            this.mediaPlayer.playSound(R.raw.monster3);
            return;
        }
        if (randomIndex == 3) {
            this.mediaPlayer.playSound(R.raw.monster4);
            return;
        }
        if (randomIndex == 4) {
            this.mediaPlayer.playSound(R.raw.monster5);
            return;
        }
        if (randomIndex == 5) {
            this.mediaPlayer.playSound(R.raw.monster6);
        } else if (randomIndex != 6) {
            this.mediaPlayer.playSound(R.raw.monster8);
        } else {
            this.mediaPlayer.playSound(R.raw.monster7);
        }
    }

    /**
     * Resets score, but not successCount, then shuffles the monsters and assigns the first three
     * to the frames. It rebuilds colorItems for their colours and shows the item at currentIndex.
     * Callers must make sure currentIndex is a valid index; both callers have it at 0.
     */
    private void setUpGame() {
        this.score = 0;
        Collections.shuffle(this.monsters);
        Monster monster1 = this.monsters.get(0);
        Monster monster2 = this.monsters.get(1);
        Monster monster3 = this.monsters.get(2);
        loadColorItems(monster1.getCol_code(), monster2.getCol_code(), monster3.getCol_code());
        this.monster1Body.setImageResource(monster1.getPicture());
        // The frame's tag holds the monster's colour code as a string. For example, a monster with
        // code 3 gets the tag "3".
        this.mMonster1.setTag(String.valueOf(monster1.getCol_code()));
        this.monster2Body.setImageResource(monster2.getPicture());
        this.mMonster2.setTag(String.valueOf(monster2.getCol_code()));
        this.monster3Body.setImageResource(monster3.getPicture());
        this.mMonster3.setTag(String.valueOf(monster3.getCol_code()));
        this.dragItem.setImageResource(this.colorItems.get(this.currentIndex).getPicture());
        this.dragItem.setTag(String.valueOf(this.colorItems.get(this.currentIndex).getCol_code()));
    }

    /**
     * Shows the refusing face with its sound, then returns to idle after 1000 ms.
     */
    private void SadMonster(View view) {
        ImageView face = (ImageView) view;
        face.setImageResource(R.drawable.monster_no_eating);
        this.mediaPlayer.playSound(R.raw.monster_not_eating);
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                ColorTreatActivity.this.CloseMouth(face);
            }
        }, 1000L);
    }

    /**
     * Entry sequence: monsters start hidden and disabled with shadows visible, then each drops
     * 2000 px down into place over 1300 ms, started at 0, 200 and 400 ms.
     */
    private void startStory() {
        this.mMonster1.setVisibility(View.INVISIBLE);
        this.mMonster2.setVisibility(View.INVISIBLE);
        this.mMonster3.setVisibility(View.INVISIBLE);
        this.dragItem.setVisibility(View.INVISIBLE);
        this.shadow1.setVisibility(View.VISIBLE);
        this.shadow2.setVisibility(View.VISIBLE);
        this.shadow3.setVisibility(View.VISIBLE);
        this.mMonster1.setEnabled(false);
        this.mMonster2.setEnabled(false);
        this.mMonster3.setEnabled(false);
        Animation translateAnimation = new TranslateAnimation(0.0f, 0.0f, -2000.0f, 0.0f);
        translateAnimation.setDuration(1300L);
        final Animation jelly = AnimationUtils.loadAnimation(this, R.anim.jelly);
        // The jelly wobble starts at 1220 ms, just before the first 1300 ms drop ends, so the
        // landing runs straight into the bounce.
        jelly.setInterpolator(new MyBounceInterpolator(0.3d, 30.0d));
        this.mMonster1.startAnimation(translateAnimation);
        this.mMonster1.setVisibility(View.VISIBLE);
        Animation zoom = AnimationUtils.loadAnimation(this, R.anim.zoom);
        zoom.setDuration(1300L);
        this.shadow1.startAnimation(zoom);
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                ColorTreatActivity.this.mediaPlayer.playSound(R.raw.random_whish);
                ColorTreatActivity.this.mMonster1.startAnimation(jelly);
            }
        }, 1220L);
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                ColorTreatActivity colorTreatActivity = ColorTreatActivity.this;
                Animation dropAnimation = new TranslateAnimation(0.0f, 0.0f, -2000.0f, 0.0f);
                dropAnimation.setDuration(1300L);
                colorTreatActivity.mMonster2.startAnimation(dropAnimation);
                colorTreatActivity.mMonster2.setVisibility(View.VISIBLE);
                Animation shadowZoom = AnimationUtils.loadAnimation(colorTreatActivity, R.anim.zoom);
                shadowZoom.setDuration(1300L);
                colorTreatActivity.shadow2.startAnimation(shadowZoom);
            }
        }, 200L);
        // Of the startStory steps, only this one is posted on the shared handler, so onBackPressed
        // cancels only this step.
        // Runnables posted through the other Handler instances still run.
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ColorTreatActivity colorTreatActivity = ColorTreatActivity.this;
                Animation dropAnimation = new TranslateAnimation(0.0f, 0.0f, -2000.0f, 0.0f);
                dropAnimation.setDuration(1300L);
                // once the last monster has landed, the game becomes playable
                dropAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        colorTreatActivity.mMonster1.setEnabled(true);
                        colorTreatActivity.mMonster2.setEnabled(true);
                        colorTreatActivity.mMonster3.setEnabled(true);
                        // The game becomes playable here, about 1700 ms in: monsters accept clicks
                        // again and loadNext shows the first item.
                        colorTreatActivity.loadNext();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                });
                colorTreatActivity.mMonster3.startAnimation(dropAnimation);
                colorTreatActivity.mMonster3.setVisibility(View.VISIBLE);
                Animation shadowZoom = AnimationUtils.loadAnimation(colorTreatActivity, R.anim.zoom);
                shadowZoom.setDuration(1300L);
                colorTreatActivity.shadow3.startAnimation(shadowZoom);
            }
        }, 400L);
    }

    /**
     * Tap reaction: the monster jumps and its shadow grows with the same bounce interpolator, and
     * a random monster sound plays.
     */
    private void animateMonster(View view, ImageView shadow) {
        Animation jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.3, 30.0);
        jumpAnimation.setInterpolator(interpolator);

        Animation zoomShadow = AnimationUtils.loadAnimation(this, R.anim.zoom_in_low);
        zoomShadow.setInterpolator(interpolator);

        view.startAnimation(jumpAnimation);
        shadow.startAnimation(zoomShadow);

        playRandomMonsterSound();
    }

    @Override
    public void actionTouchDown(View view, MotionEvent motionEvent) {
    }

    @Override
    public void actionTouchMove(View view, MotionEvent motionEvent) {
    }

    /**
     * Re-enables the touched view when the finger lifts, since ACTION_DRAG_STARTED disables the
     * item.
     */
    @Override
    public void actionTouchUp(View view, MotionEvent motionEvent) {
        view.setEnabled(true);
    }

    /**
     * Saves the current, possibly partial, round through ScoreUpdater, cancels the shared
     * handler's pending steps (the 3 s advance and the last story step), stops sound and closes
     * the screen with a slide-out.
     */
    @Override
    public void onBackPressed() {
        this.scoreUpdater.saveToDataBase(this.successCount, this.score, getString(R.string.col_color_treat), false);
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        this.mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Back saves progress and leaves, lock opens the subscription screen, and a tap on a monster
     * makes it jump next to its own shadow.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                animateClick(view);
                onBackPressed();
                this.mediaPlayer.playSound(R.raw.click);
                break;
            case R.id.lock:
                animateClick(view);
                Intent i = new Intent(this, SubscriptionActivity.class);
                // The extra tells the subscription screen which game opened it.
                i.putExtra("Game_Name", "Color_ColorTreat");
                startActivity(i);
                ColorTreatActivity.this.overridePendingTransition(R.anim.zoom_in, 0);
                break;
            case R.id.monster1:
                animateMonster(view, this.shadow1);
                break;
            case R.id.monster2:
                animateMonster(view, this.shadow2);
                break;
            case R.id.monster3:
                animateMonster(view, this.shadow3);
                break;
            default:
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // FEATURE_NO_TITLE has to be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The calls that follow are ordered: initIds creates the lists, loadList fills them,
        // setUpGame reads them, and startStory then runs the entry animation that ends in
        // loadNext.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_treat);
        Utils.hideStatusBar(this);
        this.mediaPlayer = MyMediaPlayer.getInstance(this);
        // The subscription and profile preference store is created only when the field is still
        // null.
        if (this.sp == null) {
            this.sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        this.scoreUpdater = new ScoreUpdater(this);
        this.dataBaseHelper = DataBaseHelper.getInstance(this);
        this.fromReward = getIntent().getBooleanExtra("FromReward", false);
        initIds();
        loadList();
        setUpGame();
        startStory();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Hides the navigation bar each time the screen resumes.
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the navigation bar again whenever focus changes, for example after a dialog
        // closes.
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Returns every entry in the shared game list whose resolved name string equals gameName. The
     * list is empty when none match.
     */
    private ArrayList<Games> getGameData(String gameName) {
        ArrayList<Games> gameList = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> arrayList = new ArrayList<>();
        for (int i = 0; i < gameList.size(); i++) {
            if (getString(gameList.get(i).getName()).equals(gameName)) {
                arrayList.add(gameList.get(i));
            }
        }
        return arrayList;
    }

    /**
     * Scans the selected profile's report rows for the first one whose column 1 equals category,
     * and builds a ReportData from columns 2 and 3. It returns null when no row matches.
     */
    private ReportData getReportData(String category) {
        ReportData reportData = null;
        Cursor allDataReport = this.dataBaseHelper.getAllDataReport(this.sp.getSelectedProfile(this));
        while (true) {
            if (!allDataReport.moveToNext()) {
                break;
            }
            if (allDataReport.getString(1).equals(category)) {

                reportData = new ReportData(allDataReport.getInt(2), allDataReport.getInt(3));
                break;
            }
        }
        return reportData;
    }
}
