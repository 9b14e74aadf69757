/*
 * Runs a memory-matching game in which animals hide under hats on a grid. A level button opens the
 * curtains, a wand animation deals the board, the hats pop in one by one, and the player lifts two
 * hats per turn to find a pair. Control moves through chained animation listeners and handler
 * delays: curtain end, then wandAnimation, then startGame and animalVisible, then taps in onClick,
 * then checkCards one second after the second tap. Shared fields carry the turn and round state
 * between these callbacks, and gameState decides whether taps are read. A round ends at four pairs
 * on easy or six on hard; it then saves a score through ScoreUpdater and replays the wand to deal
 * a fresh board.
 */
package com.evlelor.preschool.learning.games.animals;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.ScreenWH;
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
 * The activity itself is the click listener for every animal ImageView that the board setup
 * methods create.
 */
public class MagicHatActivity extends AppCompatActivity implements View.OnClickListener {

    public DataBaseHelper dataBaseHelper;
    public ConstraintLayout levelLayout;
    public ArrayList gameList;
    public ScoreUpdater scoreUpdater;
    /**
     * True when the next accepted tap starts a new pair; handleClick flips it on every tap.
     */
    public boolean firstPick = true;
    /**
     * The two views picked in the current turn; checkCards reads them, and they keep their values
     * after the turn ends.
     */
    public View firstCard, secondCard;
    public ImageView easyButton,hardButton, backButton;
    /**
     * Every delayed game step is posted here, so all of them run on the Looper of the thread that
     * constructs the activity.
     */
    private Handler handler = new Handler(Looper.myLooper());
    public SharedPreference preference;
    private boolean homeButtonClicked = false;
    public ImageView leftCurtainView, rightCurtainView, wand, topCurtain;
    public GridLayout gridBoard;
    public ArrayList animals;
    /**
     * Index of the next grid cell that animalVisible reveals; it returns to 0 after the last cell.
     */
    public int cardIndex = 0;
    /**
     * 1 while a round is live: onClick handles taps and the level buttons ignore presses.
     * checkCards sets it to 0 after the final pair, and startGame sets it back to 1.
     */
    public int gameState = 0;
    public boolean paused = false;
    /**
     * Set when a reveal step ends while paused, so onResume knows to continue the chain.
     */
    private boolean revealPending = false;
    /**
     * True from a level-button tap until startGame runs.
     */
    private boolean levelStarting = false;
    /**
     * 1 for the eight-hat board and 0 for the twelve-hat board; startGame sets it from GAME_LEVEL.
     */
    public int easyMode = 0;
    /**
     * matchCount counts pairs found this round. Taps are accepted only while clickCount is 1 or 2;
     * it reaches 3 after the second tap and goes back to 1 when the pair is hidden or sinks back.
     */
    public int matchCount = 0, clickCount = 1;
    /**
     * The dealt animals, each one twice, shuffled; entry j fills grid cell j.
     */
    public final ArrayList boardItems = new ArrayList<>();
    public LinearLayout lockLayout;
    public MyMediaPlayer mediaPlayer;

    @Override
    public void onBackPressed() {
        // super is not called, so finish runs directly. Setting paused makes any remaining reveal
        // steps skip their sound, and the exit slides out left with no enter animation.
        finish();
        paused = true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored before the first deal and between the final pair of a round and the
        // next deal.
        if (gameState != 1) return;

        // Only two taps get through per turn; a third is dropped until clickCount is reset to 1.
        if (clickCount == 1 || clickCount == 2) {
            handleClick(v);
            clickCount++;
        }
    }

    /**
     * Disabling the tapped view keeps the same hat from being picked twice. The second pick also
     * makes the grid cells non-clickable and waits 1000 ms, the length of the lift animation,
     * before the comparison runs.
     */
    private void handleClick(View v) {
        v.setEnabled(false);
        if (firstPick) {
            mediaPlayer.playSound(R.raw.button_click);
            firstPick = false;
            firstCard = v;
            animalUpAnimat(v);
        } else {
            mediaPlayer.playSound(R.raw.button_click);
            firstPick = true;
            secondCard = v;
            animalUpAnimat(v);
            disableAll();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runCheckCards(MagicHatActivity.this);
                }
            }, 1000);
        }
    }

    /**
     * A 100 ms bounce, played 500 ms after a lift finishes.
     */
    private void animateClick(View v) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        anim.setDuration(100);
        v.startAnimation(anim);
    }

    /**
     * Handles a mismatch. Both animals sink with one shared animation and are re-enabled at once
     * so they can be picked again later. When the animation ends, the listener resets clickCount
     * to 1, which opens the next turn.
     */
    private void animalDown(final View animal1, final View animal2) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.move_down);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        animal1.startAnimation(animation);
        animal2.startAnimation(animation);
        animal1.setEnabled(true);
        animal2.setEnabled(true);
        mediaPlayer.playSound(getRandomWrongSound());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                clickCount = 1;
            }
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    /**
     * Raises the animal out of its hat for 1000 ms; fillAfter keeps it raised until checkCards
     * hides it or animalDown lowers it.
     */
    private void animalUpAnimat(View animal) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.move_up);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        animation.setRepeatCount(0);
        animal.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runClickAnimation(MagicHatActivity.this, animal);
                    }
                }, 500);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    /**
     * Two picks pair up when the trimmed string forms of their tags are equal; the tags come from
     * getAnimalImgs in the board setup. On a match, each item's drawable must be an
     * AnimationDrawable, because the item image is set from getAnimalAnimation.
     */
    private void checkCards() {
        if (firstCard != null && secondCard != null) {
            firstCard.setEnabled(false);
            secondCard.setEnabled(false);
            String card1 = firstCard.getTag().toString().trim();
            String card2 = secondCard.getTag().toString().trim();
            if (card1.equals(card2)) {
                mediaPlayer.playSound(R.raw.drag_right);

                ImageView imageView1 = (ImageView) firstCard;
                ImageView imageView2 = (ImageView) secondCard;

                AnimationDrawable frameAnim1 = (AnimationDrawable) imageView1.getDrawable();
                AnimationDrawable frameAnim2 = (AnimationDrawable) imageView2.getDrawable();

                frameAnim1.start();
                frameAnim2.start();
                // After 1200 ms the matched pair is hidden and the board is made clickable again.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // matchCount is incremented below before this task runs, so on the final
                        // pair it already holds the closing count. For example, on hard the sixth
                        // pair gives matchCount 6 with GAME_LEVEL 2, so no applause plays; the
                        // closing sounds come from the 1000 ms task instead.
                        if (matchCount != 6 || MyConstant.GAME_LEVEL != 2) {
                            if (matchCount != 4 || easyMode != 1)
                                mediaPlayer.playSound(getRandomApplause());
                        }

                        firstCard.setVisibility(View.INVISIBLE);
                        secondCard.setVisibility(View.INVISIBLE);

                        // Hiding the parent FrameLayout also hides the hat in the same cell.
                        View parent1 = (View) firstCard.getParent();
                        View parent2 = (View) secondCard.getParent();

                        parent1.setVisibility(View.INVISIBLE);
                        parent2.setVisibility(View.INVISIBLE);

                        runEnableAll(MagicHatActivity.this);

                        // Opens the next turn after a match.
                        clickCount = 1;
                    }
                }, 1200);

                // The count rises at once, before any of the delayed tasks above or below run.
                matchCount++;

                // A hard round ends at six pairs, when all 12 hats are cleared. Score and sounds
                // follow after 1000 ms, and gameState 0 blocks taps immediately. After 3500 ms the
                // count resets and the wand replays, and its end deals a new board through
                // startGame.
                if (matchCount == 6 && MyConstant.GAME_LEVEL == 2) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scoreUpdater.saveToDataBase(1, 1, getString(R.string.an_magic_hat), false);
                            mediaPlayer.playSound(R.raw.clap);
                            mediaPlayer.playSound(R.raw.awesome_you_did_it);
                        }
                    }, 1000);

                    gameState = 0;

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            matchCount = 0;
                            wand.setVisibility(View.VISIBLE);
                            runWandAnimation(MagicHatActivity.this, wand);
                        }
                    }, 3500);
                } else if (matchCount == 4 && easyMode == 1) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scoreUpdater.saveToDataBase(1, 1, getString(R.string.an_magic_hat), false);
                            mediaPlayer.playSound(R.raw.clap);
                            mediaPlayer.playSound(R.raw.awesome_you_did_it);
                        }
                    }, 1000);

                    gameState = 0;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            matchCount = 0;
                            wand.setVisibility(View.VISIBLE);
                            runWandAnimation(MagicHatActivity.this, wand);
                        }
                    }, 3000);
                }

            } else {
                // On a mismatch, both animals stay up for 1000 ms so the child can see them, then
                // animalDown lowers them.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startAnimalDown(MagicHatActivity.this, firstCard, secondCard);
                    }
                }, 1000);
            }
        }
    }

    /**
     * The grid's direct children are the FrameLayout cells built in setUpEasyGame and
     * setUpHardGame.
     */
    private void disableAll() {
        for (int i = 0; i < gridBoard.getChildCount(); i++) {
            gridBoard.getChildAt(i).setClickable(false);
        }
    }

    private void enableAll() {
        for (int i = 0; i < gridBoard.getChildCount(); i++) {
            gridBoard.getChildAt(i).setClickable(true);
        }
    }

    private ArrayList<Games> getGameData(String gameName) {
        // Keeps every game whose name string resource equals gameName. Returns an empty list if
        // none match.
        ArrayList<Games> gameList = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> data = new ArrayList<>();
        for (int i = 0; i < gameList.size(); i++) {
            if ((getString(gameList.get(i).getName())).equals(gameName))
                data.add(gameList.get(i));
        }
        return data;
    }

    /**
     * nextInt(3) picks 0, 1 or 2 with equal odds, and 0 falls through to the default clip.
     */
    private int getRandomApplause() {
        switch (new Random().nextInt(3)) {
            case 2:
                return R.raw.one_more_time;
            case 1:
                return R.raw.lets_try_another_one;
            default:
                return R.raw.wooow_you_found_a_pair;
        }
    }

    /**
     * nextInt(3) picks 0, 1 or 2 with equal odds, and 2 falls through to the default clip.
     */
    private int getRandomWrongSound() {
        switch (new Random().nextInt(3)) {
            case 1:
                return R.raw.those_2_does_not_match;
            case 0:
                return R.raw.hmm_not_quite;
            default:
                return R.raw.keep_looking;
        }
    }

    /**
     * Scans the selected profile's report rows and builds a ReportData from columns 2 and 3 of the
     * first row whose column 1 equals category. Returns null when no row matches.
     */
    private ReportData getReportData(String category) {
        Cursor data = dataBaseHelper.getAllDataReport(preference.getSelectedProfile(this));
        while (data.moveToNext()) {
            if (data.getString(1).equals(category))
                return new ReportData(data.getInt(2), data.getInt(3));
        }
        return null;
    }

    /**
     * Loads all 13 animals through the helper and shuffles them, so the first four or six animals
     * (the ones dealt) change with each level tap. A new round started by the wand calls startGame
     * without this method, so it deals from the same order.
     */
    private void init() {
        gridBoard = findViewById(R.id.grid_board);
        wand.setVisibility(View.INVISIBLE);
        animals = new ArrayList();
        animals.clear();
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_lion_a, R.drawable.hat_lion_smile_face, animals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_tiger_a, R.drawable.hat_tiger_smile_face, animals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_elephant_a, R.drawable.hat_elephant_smile_face, animals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_giraffe_a, R.drawable.hat_girafe_smile_face, animals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_monkey_a, R.drawable.hat_monkey_smile_face, animals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_panda_a, R.drawable.hat_panda_smile_face, animals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_bear_a, R.drawable.hat_bear_smile_face, animals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_zebra_a, R.drawable.hat_zebra_smile_face, animals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_fox_a, R.drawable.hat_fox_smile_face, animals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_koala_a, R.drawable.hat_koala_smile_face, animals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_racoon_a, R.drawable.hat_racoon_smile_face, animals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_bunny_a, R.drawable.hat_bunny_smile_face, animals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_lama_a, R.drawable.hat_lama_smile_face, animals);
        Collections.shuffle(animals);
    }

    /**
     * Shows the top curtain, then slides the left curtain 1400 px left over 2000 ms; fillAfter
     * keeps it off screen. The end of this animation shows the wand and starts wandAnimation, so
     * this curtain, not the right one, drives the game start.
     */
    private void leftCurtain(final ImageView view) {
        topCurtain.setVisibility(View.VISIBLE);
        TranslateAnimation moveup = new TranslateAnimation(0, -1400, 0, 0);
        moveup.setDuration(2000);
        moveup.setFillAfter(true);
        view.startAnimation(moveup);

        moveup.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.colortouch10);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                wand.setVisibility(View.VISIBLE);
                runWandAnimation(MagicHatActivity.this, wand);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Runs in parallel with leftCurtain over the same 2000 ms, moving right; its end only lifts
     * the top curtain.
     */
    private void rightCurtain(final ImageView view) {
        TranslateAnimation moveDown = new TranslateAnimation(0, 1400, 0, 0);
        moveDown.setDuration(2000);
        moveDown.setFillAfter(true);
        view.startAnimation(moveDown);

        moveDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                runTopCurtainAnimation(MagicHatActivity.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Loads the game list on first use, then inserts or updates one report row for the category of
     * each entry. On update the delta adds to the stored score, with a floor of 0. For example, a
     * stored 5 and a score of -8 give -3, clamped to 0, and the play count goes up by 1.
     */
    private void saveToDataBase(int score) {
        if (gameList == null || gameList.isEmpty()) {
            gameList = getGameData(getString(R.string.an_magic_hat));
        }

        Toast.makeText(this,""+score,Toast.LENGTH_SHORT).show();

        int profileId = preference.getSelectedProfile(this);

        for (int a = 0; a < gameList.size(); a++) {
            String category = getString(((Games) gameList.get(a)).getCategory());
            ReportData reportData = getReportData(category);
            if (reportData == null) {
                dataBaseHelper.insertDataReport(category, 1, score, profileId, false);
            } else {
                score = reportData.getScore() + score;
                if (score < 0)
                    score = 0;
                dataBaseHelper.updateDataReport(category, reportData.getPlay_count() + 1, score, profileId);
            }
        }
    }

    /**
     * Deals four animals twice onto a 4-by-2 grid of invisible cells, each a hat drawn over an
     * animal.
     */
    private void setUpEasyGame() {
        boardItems.clear();
        boardItems.add((MagicHatAnimals) animals.get(0));
        boardItems.add((MagicHatAnimals) animals.get(1));
        boardItems.add((MagicHatAnimals) animals.get(2));
        boardItems.add((MagicHatAnimals) animals.get(3));
        boardItems.add((MagicHatAnimals) animals.get(0));
        boardItems.add((MagicHatAnimals) animals.get(1));
        boardItems.add((MagicHatAnimals) animals.get(2));
        boardItems.add((MagicHatAnimals) animals.get(3));
        Collections.shuffle(boardItems);
        int width = ScreenWH.getWidth(this);
        int height = ScreenWH.getHeight(this);
        int SCR_WIDTH = width / 5;
        int SCR_HEIGHT = height / 2;
        gridBoard.removeAllViews();
        // Sizes scale with the screen. For example, at 1920 by 1080, SCR_WIDTH is 384, the cell is
        // 384-64-50 = 270 wide, and the cell height is 540-54 = 486.
        LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(SCR_WIDTH - SCR_WIDTH / 6 - 50, SCR_HEIGHT - SCR_HEIGHT / 10);
        llParam.weight = 1;
        llParam.setMargins(20, 20, 20, 20);
        llParam.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        gridBoard.setColumnCount(4);
        gridBoard.setRowCount(2);
        // 0 is GridLayout.ALIGN_BOUNDS.
        gridBoard.setAlignmentMode(0);
        for (int j = 0; j < 8; j++) {
            FrameLayout frameLayout = new FrameLayout(this);
            FrameLayout.LayoutParams lparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            FrameLayout.LayoutParams item_lparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            lparams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            // With SCR_WIDTH 384 the hat is 256+15 = 271 tall and the item 256+10 = 266. The item
            // is added before the hat, so the hat draws on top of it.
            lparams.height = (SCR_WIDTH - SCR_WIDTH / 3) + 15;
            lparams.width = SCR_WIDTH - SCR_WIDTH / 6 - 50;
            item_lparams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            item_lparams.height = (SCR_WIDTH - SCR_WIDTH / 3) + 10;
            item_lparams.width = SCR_WIDTH - SCR_WIDTH / 6 - 50;
            ImageView item = new ImageView(this);
            item.setOnClickListener(this);
            item.setImageResource(((MagicHatAnimals) boardItems.get(j)).getAnimalAnimation());
            item.setTag(((MagicHatAnimals) boardItems.get(j)).getAnimalImgs());
            item.setLayoutParams(item_lparams);
            ImageView hat = new ImageView(this);
            hat.setImageResource(R.drawable.hat);
            hat.setLayoutParams(lparams);
            frameLayout.setLayoutParams(llParam);
            frameLayout.addView(item);
            frameLayout.addView(hat);
            // Cells start hidden; animalVisible pops them in one at a time.
            frameLayout.setVisibility(View.INVISIBLE);
            gridBoard.addView(frameLayout);
        }
    }

    /**
     * Deals six animals twice onto a 6-by-2 grid, otherwise built like the easy board.
     */
    private void setUpHardGame() {
        boardItems.clear();
        boardItems.add((MagicHatAnimals) animals.get(0));
        boardItems.add((MagicHatAnimals) animals.get(1));
        boardItems.add((MagicHatAnimals) animals.get(2));
        boardItems.add((MagicHatAnimals) animals.get(3));
        boardItems.add((MagicHatAnimals) animals.get(4));
        boardItems.add((MagicHatAnimals) animals.get(5));
        boardItems.add((MagicHatAnimals) animals.get(0));
        boardItems.add((MagicHatAnimals) animals.get(1));
        boardItems.add((MagicHatAnimals) animals.get(2));
        boardItems.add((MagicHatAnimals) animals.get(3));
        boardItems.add((MagicHatAnimals) animals.get(4));
        boardItems.add((MagicHatAnimals) animals.get(5));
        Collections.shuffle(boardItems);
        int SCR_WIDTH = ScreenWH.getWidth(this) / 5;
        gridBoard = findViewById(R.id.grid_board);
        gridBoard.removeAllViews();
        // Here the cell height comes from the width. For example, with SCR_WIDTH 384 it is 384+38
        // = 422, the hat is 266 tall and the item 246.
        LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(SCR_WIDTH - SCR_WIDTH / 6 - 50, SCR_WIDTH + SCR_WIDTH / 10);
        llParam.weight = 1;
        llParam.setMargins(20, 20, 20, 20);
        llParam.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        gridBoard.setColumnCount(6);
        gridBoard.setRowCount(2);
        gridBoard.setAlignmentMode(0);
        for (int j = 0; j < 12; j++) {
            gridBoard.setOnClickListener(this);
            FrameLayout frameLayout = new FrameLayout(this);
            FrameLayout.LayoutParams lparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            FrameLayout.LayoutParams item_lparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            lparams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            lparams.height = (SCR_WIDTH - SCR_WIDTH / 3) + 10;
            lparams.width = SCR_WIDTH - SCR_WIDTH / 6 - 50;

            item_lparams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            item_lparams.height = (SCR_WIDTH - SCR_WIDTH / 3) - 10;
            item_lparams.width = SCR_WIDTH - SCR_WIDTH / 6 - 50;

            ImageView item = new ImageView(this);
            item.setOnClickListener(this);
            item.setImageResource(((MagicHatAnimals) boardItems.get(j)).getAnimalAnimation());
            item.setTag(((MagicHatAnimals) boardItems.get(j)).getAnimalImgs());
            item.setLayoutParams(item_lparams);
            ImageView hat = new ImageView(this);
            hat.setImageResource(R.drawable.hat);
            hat.setLayoutParams(lparams);
            frameLayout.setLayoutParams(llParam);
            frameLayout.addView(item);
            frameLayout.addView(hat);
            frameLayout.setVisibility(View.INVISIBLE);
            gridBoard.addView(frameLayout);
        }
    }

    // Reveals the hats one after another; the last one re-enables the board
    private void animalVisible() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.zoom);
        animation.setDuration(300);
        // Runs a 300 ms zoom on the cell at cardIndex, so a full hard board takes at least 12 ×
        // 300 = 3600 ms to appear.
        gridBoard.getChildAt(cardIndex).startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!paused)
                    mediaPlayer.playSound(R.raw.wordpop);
                gridBoard.getChildAt(cardIndex).setVisibility(View.VISIBLE);
                gridBoard.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                cardIndex++;
                // A pause holds the chain with cardIndex left mid-board until onResume continues
                // it. It is reset to 0 only after the last cell.
                if (cardIndex < gridBoard.getChildCount()) {
                    if (!paused)
                        runAnimalVisible(MagicHatActivity.this);
                    else
                        revealPending = true;
                } else {
                    cardIndex = 0;
                    runEnableAll(MagicHatActivity.this);
                    mediaPlayer.playSound(R.raw.matchingpair);
                }
                // The delayed check reads cardIndex as it stands 3000 ms later, not the value it
                // had when the task was posted.
                getHandler(MagicHatActivity.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (cardIndex == 7 && easyMode == 1) {
                            gameState = 1;
                            runEnableAll(MagicHatActivity.this);
                        } else if (cardIndex == 11)
                            gameState = 1;
                    }
                }, 3000);

                // The wand is hidden again after every reveal step.
                wand.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void startGame() {
        // The round is set live before any cell is visible; the cells are still INVISIBLE at this
        // point.
        gameState = 1;
        paused = false;
        levelStarting = false;
        easyMode = 0;

        // GAME_LEVEL 2 selects the hard board; any other value gives the easy board with easyMode
        // 1.
        if (MyConstant.GAME_LEVEL == 2)
            setUpHardGame();
        else {
            setUpEasyGame();
            easyMode = 1;
        }
        Log.d("CHILD_COUNT", "COUNT: " + gridBoard.getChildCount());
    }

    private void animateTopCurtain() {
        // Without fillAfter the curtain would snap back when the animation ends, so setting it to
        // GONE at the end is what keeps it away.
        TranslateAnimation moveup = new TranslateAnimation(0, 0, 0, -1000);
        moveup.setDuration(1000);
        topCurtain.startAnimation(moveup);
        moveup.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                topCurtain.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Plays the wand frame animation for 2000 ms, then stops it, hides the wand and bursts
     * sparkles. startGame must come before runAnimalVisible, because it builds the cells that the
     * reveal starts showing at cardIndex.
     */
    private void wandAnimation(ImageView magicWad) {
        magicWad.setImageResource(R.drawable.wand_anim);
        final AnimationDrawable frameAnim = (AnimationDrawable) magicWad.getDrawable();
        frameAnim.start();

        if (!paused)
            mediaPlayer.playSound(R.raw.lets_do_some_magic);

        Runnable task = new Runnable() {
            @Override
            public void run() {
                frameAnim.stop();
                magicWad.setVisibility(View.INVISIBLE);

                startOneShotParticle(magicWad);
                runStartGame(MagicHatActivity.this);
                runAnimalVisible(MagicHatActivity.this);
            }
        };

        if (handler != null) {
            handler.postDelayed(task, 2000);
        }
    }

    private void startOneShotParticle(ImageView view) {
        // Allows up to 100 sparkle particles, each living 500 ms; oneShot emits 20 of them at once
        // from the wand view.
        ParticleSystem particleSystem = new ParticleSystem(this, 100, R.drawable.sparkle, 500);
        particleSystem.setSpeedRange(0.3f, 0.6f);
        particleSystem.oneShot(view, 20);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magic_hat);
        Utils.hideStatusBar(this);
        // Uses the same preference name and key each time the activity is created.
        if (preference == null) {
            preference = new SharedPreference("pref_name", "pref_key");
        }
        dataBaseHelper = DataBaseHelper.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);

        homeButtonClicked = false;

        mediaPlayer = MyMediaPlayer.getInstance(this);

        lockLayout = findViewById(R.id.lock);
        levelLayout = findViewById(R.id.lay_level);
        easyButton = findViewById(R.id.game_easy);
        hardButton = findViewById(R.id.game_hard);
        leftCurtainView = findViewById(R.id.curtain1);
        rightCurtainView = findViewById(R.id.curtain2);
        topCurtain = findViewById(R.id.topCurtain);
        wand = findViewById(R.id.wand);
        backButton = findViewById(R.id.back);
        wand.setVisibility(View.INVISIBLE);

        // Taps are ignored while a round is live or a level is already starting.
        easyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gameState == 1 || levelStarting)
                    return;

                MyConstant.GAME_LEVEL = 1;
                // Level taps are ignored until startGame so a double tap cannot start two curtain
                // sequences.
                runDisableEasyHard(MagicHatActivity.this);
                runInit(MagicHatActivity.this);
                runLeftCurtain(MagicHatActivity.this, leftCurtainView);
                runRightCurtain(MagicHatActivity.this, rightCurtainView);
            }
        });

        // Same sequence as the easy button, but with GAME_LEVEL 2, which startGame turns into the
        // twelve-hat board.
        hardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gameState == 1 || levelStarting)
                    return;

                MyConstant.GAME_LEVEL = 2;
                runDisableEasyHard(MagicHatActivity.this);
                runInit(MagicHatActivity.this);
                runLeftCurtain(MagicHatActivity.this, leftCurtainView);
                runRightCurtain(MagicHatActivity.this, rightCurtainView);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                paused = true;
                overridePendingTransition(0, R.anim.slide_out_left);
            }
        });

        // Opens the subscription screen and passes this activity's simple class name as the FROM
        // extra.
        lockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MagicHatActivity.this, SubscriptionActivity.class);
                intent.putExtra("FROM", MagicHatActivity.class.getSimpleName());
                startActivity(intent);
            }
        });
        mediaPlayer.playSound(R.raw.chose_one_of_the_games);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Reveal steps that end while paused store revealPending instead of continuing the chain.
        paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        // Continues a reveal chain held by onPause from the stored cardIndex.
        if (revealPending) {
            revealPending = false;
            runAnimalVisible(this);
        }
        HideNavigation.hideBackButtonBar(this);

        // The lock overlay stays visible until the subscription flag is true; tapping it leads to
        // SubscriptionActivity.
        boolean isSubscribed = preference.getIsSubscribed(getApplicationContext());
        if (isSubscribed) {
            lockLayout.setVisibility(View.GONE);
        } else {
            lockLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static forwarding helpers; the anonymous listeners and runnables reach the activity's
     * private methods through these, passing the instance in.
     */
    public static void runCheckCards(MagicHatActivity magicHatActivity) {
        magicHatActivity.checkCards();
    }

    public static int applauseSound(MagicHatActivity magicHatActivity) {
        return magicHatActivity.getRandomApplause();
    }

    public static Handler getHandler(MagicHatActivity magicHatActivity) {
        return magicHatActivity.handler;
    }

    public static void runDisableEasyHard(MagicHatActivity magicHatActivity) {
        magicHatActivity.disableEasyHard();
    }

    /**
     * The buttons turn back on after 1000 ms, but taps still return early while levelStarting
     * stays true.
     */
    private void disableEasyHard() {
        levelStarting = true;
        easyButton.setEnabled(false);
        hardButton.setEnabled(false);

        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                easyButton.setEnabled(true);
                hardButton.setEnabled(true);
            }
        }, 1000);
    }

    public static void runEnableAll(MagicHatActivity magicHatActivity) {
        magicHatActivity.enableAll();
    }

    public static void runDisableAll(MagicHatActivity magicHatActivity) {
        magicHatActivity.disableAll();
    }

    public static void startAnimalDown(MagicHatActivity magicHatActivity, View firstCard, View secondCard) {
        magicHatActivity.animalDown(firstCard, secondCard);
    }

    public static void runInit(MagicHatActivity magicHatActivity) {
        magicHatActivity.init();
    }

    public static void runLeftCurtain(MagicHatActivity magicHatActivity, ImageView imageView) {
        magicHatActivity.leftCurtain(imageView);
    }

    public static void runRightCurtain(MagicHatActivity magicHatActivity, ImageView imageView) {
        magicHatActivity.rightCurtain(imageView);
    }

    public static void runStartGame(MagicHatActivity magicHatActivity) {
        magicHatActivity.startGame();
    }

    public static void runTopCurtainAnimation(MagicHatActivity magicHatActivity) {
        magicHatActivity.animateTopCurtain();
    }

    public static void runWandAnimation(MagicHatActivity magicHatActivity, ImageView imageView) {
        magicHatActivity.wandAnimation(imageView);
    }

    public static void runClickAnimation(MagicHatActivity magicHatActivity, View view) {
        magicHatActivity.animateClick(view);
    }

    public static void runAnimalVisible(MagicHatActivity magicHatActivity) {
        magicHatActivity.animalVisible();
    }
}
