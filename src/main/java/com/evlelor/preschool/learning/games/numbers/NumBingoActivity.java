/*
 * Runs a numbers bingo game on one screen. A 4-by-5 grid of TextViews gets the numbers 1 to 20 in
 * shuffled order, and a bird then brings one randomly drawn number at a time on a board for the
 * player to find and tap. All timing runs through one Handler: init schedules the intro sound and
 * the staggered frog entrances, setUpGame deals the grid and schedules the first draw, and each
 * correct tap in onClick goes through clickFun, which either fetches the next number or, once the
 * pool is empty, plays the finale and opens the restart dialog. Each colour group of four cells
 * has its own hit counter, and when one reaches four, smileFace sends that group's frog jumping
 * off and shows its flag. The restart dialog either replays by calling init and setUpGame again or
 * moves on to NumFishingActivity.
 */
package com.evlelor.preschool.learning.games.numbers;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The activity is the click listener for every grid cell and for the number board, bird, back
 * button, frog frames and lock overlay, so all these taps arrive in onClick and are sorted by view
 * id.
 */
public class NumBingoActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Decorative images. frogBackN and the first frogWater image of pair N are tinted with group
     * N's colour in setUpGame, while the smile, flag and water images of a group are shown only
     * when that group completes.
     */
    ImageView backButton,
            bingoBoardImage, birdImage, starImage, waveTopImage, flagImage1,frogImage1, flagImage2,frogImage2, flagImage3,frogImage3,
            smileImage1, smileImage2, smileImage3, smileImage4, smileImage5, flagImage4,frogImage4,flagImage5,frogImage5,
            frogBack1,frogBack2, frogBack3,frogBack4,frogBack5,frogWater11, frogWater12, frogWater21, frogWater22, frogWater31, frogWater32,
            frogWater41, frogWater42, frogWater51, frogWater52, waterLayout1;

    /**
     * Holds the bird; it is hidden until setUpGame's first draw and is then moved only by birdCome
     * and birdFly.
     */
    ConstraintLayout birdLayout;

    /**
     * Overlay that opens the subscription screen when tapped; onResume removes it once a
     * subscription is recorded.
     */
    LinearLayout lockLayout;
    /**
     * Containers for the five frogs. Each frame replays its frog's animation when tapped, until
     * smileFace makes it jump away and leaves it unclickable and GONE.
     */
    FrameLayout frogFrame1,frogFrame2,frogFrame3,frogFrame4,frogFrame5;
    /**
     * The twenty grid cells; the number in each name fixes its colour group: 1 to 4 pink, 6 to 9
     * green, 11 to 14 blue, 16 to 19 yellow, 21 to 24 red. promptText1 to promptText5 are hidden
     * one per group as groups complete, and numberBoard shows the number currently called.
     */
    TextView gridText1, gridText2, gridText3, gridText4, gridText6,
            gridText7, gridText8, gridText9, gridText11, gridText12, gridText13,
            gridText14, gridText16, gridText17, gridText18, gridText19, gridText21,
            gridText22, gridText23, gridText24, promptText1, promptText2, promptText3, promptText4, promptText5, numberBoard;
    /**
     * Indexed [row][group]: each of the 4 rows holds one cell from every colour group, so column
     * index 0 is the pink group and index 4 is the red group.
     */
    TextView[][] gridCells;
    /**
     * Undrawn numbers as BingoModel entries. init fills it with 1 to 20, setUpGame only shuffles
     * it, and birdsBoardNum removes one entry per draw, so it is empty after twenty draws.
     */
    ArrayList numberPool;
    /**
     * Text of numberBoard captured at the start of each onClick; the tapped grid cell is compared
     * against it.
     */
    String boardText;
    /**
     * Created once in onCreate and read in onResume to decide whether the lock overlay is removed.
     */
    SharedPreference preferences;
    /**
     * Shared player from MyMediaPlayer.getInstance; it is stopped in onDestroy and onBackPressed.
     */
    MyMediaPlayer mediaPlayer;
    /**
     * Sound resource of the number drawn last. It is played two seconds after the draw and again
     * on each correct tap, so it must outlive the draw method.
     */
    private int currentNumberSound;
    /**
     * Created along with the activity on the thread that builds it, so every posted runnable runs
     * on that thread's looper and may touch views. Every delayed step of the game is posted here,
     * which lets onDestroy and onBackPressed cancel them all at once.
     */
    private Handler handler = new Handler();
    /**
     * Correct taps per colour group since that group last completed. Each counts from 0 to 4, and
     * smileFace puts it back to 0 when it reaches 4.
     */
    int pinkHits = 0,greenHits = 0,blueHits = 0,yellowHits = 0,redHits = 0;
    /**
     * Draws the next number: it reshuffles the pool, shows the entry at index 0 on the board,
     * remembers its sound and removes it. get(0) runs before the emptiness checks, so the pool
     * must hold at least one entry; setUpGame calls this with 20 entries, and clickFun calls it
     * only after checking that entries remain. Example: the first draw leaves 19 entries, and the
     * twentieth leaves 0, so the next correct tap takes clickFun's finale branch.
     */
    private void birdsBoardNum() {
        numberBoard.setVisibility(View.VISIBLE);
        // Retrieve the first item from the shuffled list and show it

        Collections.shuffle(numberPool);
        // Shuffling again before reading index 0 makes each draw random. The pool holds each of 1
        // to 20 once and the grid was dealt from the same 20 entries, so the shown number matches
        // exactly one cell.
        numberBoard.setText(Integer.toString(((BingoModel) numberPool.get(0)).getNum()));
        // Kept in a field because the delayed runnable below and the correct-tap branches in
        // onClick both need it after this method returns.
        currentNumberSound = ((BingoModel) numberPool.get(0)).getNumSound();

        // The 2000 ms delay puts the spoken number after birdCome, which is started together with
        // this method and plays its own sound when its 1000 ms slide ends.
        if (!numberPool.isEmpty()) {
            // Post a delayed Runnable to play sound after 2 seconds delay
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Play the sound
                    mediaPlayer.playSound(currentNumberSound);
                }
            }, 2000); // Delay of 2 seconds
        }
        // Remove the item from the list
        if (!numberPool.isEmpty()) {
            // Removing the drawn entry keeps it from being drawn again; clickFun's isEmpty check
            // on this list is what ends the round.
            numberPool.remove(0);
        }
    }

    /**
     * Binds all views, wires them to onClick, resets visibility to the starting state, refills the
     * number pool and builds gridCells, then schedules the intro. It runs from onCreate and again
     * from the restart dialog, so its steps also have to undo the end state of a finished round.
     */
    private void init() {

        lockLayout = findViewById(R.id.lock);
        gridText1 = findViewById(R.id.text_1);
        gridText2 = findViewById(R.id.text_2);
        gridText3 = findViewById(R.id.text_3);
        gridText4 = findViewById(R.id.text_4);
        gridText6 = findViewById(R.id.text_6);
        gridText7 = findViewById(R.id.text_7);
        gridText8 = findViewById(R.id.text_8);
        gridText9 = findViewById(R.id.text_9);
        gridText11 = findViewById(R.id.text_11);
        gridText12 = findViewById(R.id.text_12);
        gridText13 = findViewById(R.id.text_13);
        gridText14 = findViewById(R.id.text_14);
        gridText16 = findViewById(R.id.text_16);
        gridText17 = findViewById(R.id.text_17);
        gridText18 = findViewById(R.id.text_18);
        gridText19 = findViewById(R.id.text_19);
        gridText21 = findViewById(R.id.text_21);
        gridText22 = findViewById(R.id.text_22);
        gridText23 = findViewById(R.id.text_23);
        gridText24 = findViewById(R.id.text_24);
        waveTopImage = findViewById(R.id.wave_top);
        birdLayout = findViewById(R.id.birdLayout);
        bingoBoardImage = findViewById(R.id.bingoBoard);
        numberBoard = findViewById(R.id.number_board);
        smileImage1 = findViewById(R.id.smile_1);
        smileImage2 = findViewById(R.id.smile_2);
        smileImage3 = findViewById(R.id.smile_3);
        smileImage4 = findViewById(R.id.smile_4);
        smileImage5 = findViewById(R.id.smile_5);
        promptText1 = findViewById(R.id.text1);
        promptText2 = findViewById(R.id.text2);
        promptText3 = findViewById(R.id.text3);
        promptText4 = findViewById(R.id.text4);
        promptText5 = findViewById(R.id.text5);
        flagImage1 = findViewById(R.id.flag1);
        flagImage2 = findViewById(R.id.flag2);
        flagImage3 = findViewById(R.id.flag3);
        flagImage4 = findViewById(R.id.flag4);
        flagImage5 = findViewById(R.id.flag5);
        frogFrame1 = findViewById(R.id.frog_fram1);
        frogFrame2 = findViewById(R.id.frog_fram2);
        frogFrame3 = findViewById(R.id.frog_fram3);
        frogFrame4 = findViewById(R.id.frog_fram4);
        frogFrame5 = findViewById(R.id.frog_fram5);
        frogImage1 = findViewById(R.id.frog_1);
        frogImage2 = findViewById(R.id.frog_2);
        frogImage3 = findViewById(R.id.frog_3);
        frogImage4 = findViewById(R.id.frog_4);
        frogImage5 = findViewById(R.id.frog_5);
        frogBack1 = findViewById(R.id.frog_back1);
        frogBack2 = findViewById(R.id.frog_back2);
        frogBack3 = findViewById(R.id.frog_back3);
        frogBack4 = findViewById(R.id.frog_back4);
        frogBack5 = findViewById(R.id.frog_back5);
        starImage = findViewById(R.id.star);
        birdImage = findViewById(R.id.birdImg);
        backButton = findViewById(R.id.backBtn);
        frogWater11 = findViewById(R.id.frog_water11);
        frogWater12 = findViewById(R.id.frog_water12);
        frogWater21 = findViewById(R.id.frog_water21);
        frogWater22 = findViewById(R.id.frog_water22);
        frogWater31 = findViewById(R.id.frog_water31);
        frogWater32 = findViewById(R.id.frog_water32);
        frogWater41 = findViewById(R.id.frog_water41);
        frogWater42 = findViewById(R.id.frog_water42);
        frogWater51 = findViewById(R.id.frog_water51);
        frogWater52 = findViewById(R.id.frog_water52);
        waterLayout1 = findViewById(R.id.water1Layout);

        // setOnClickListener also makes a view clickable again, which re-enables on a replay the
        // cells and frog frames that earlier taps and jumps set unclickable.
        gridText1.setOnClickListener(this);
        gridText2.setOnClickListener(this);
        gridText3.setOnClickListener(this);
        gridText4.setOnClickListener(this);
        gridText6.setOnClickListener(this);
        gridText7.setOnClickListener(this);
        gridText8.setOnClickListener(this);
        gridText9.setOnClickListener(this);
        gridText11.setOnClickListener(this);
        gridText12.setOnClickListener(this);
        gridText13.setOnClickListener(this);
        gridText14.setOnClickListener(this);
        gridText16.setOnClickListener(this);
        gridText17.setOnClickListener(this);
        gridText18.setOnClickListener(this);
        gridText19.setOnClickListener(this);
        gridText21.setOnClickListener(this);
        gridText22.setOnClickListener(this);
        gridText23.setOnClickListener(this);
        gridText24.setOnClickListener(this);
        numberBoard.setOnClickListener(this);
        birdImage.setOnClickListener(this);
        backButton.setOnClickListener(this);
        frogFrame1.setOnClickListener(this);
        frogFrame2.setOnClickListener(this);
        frogFrame3.setOnClickListener(this);
        frogFrame4.setOnClickListener(this);
        frogFrame5.setOnClickListener(this);
        lockLayout.setOnClickListener(this);

        // Frogs start hidden and are revealed one by one by frogVisible. frogFramJump leaves
        // completed frames GONE, so these calls also return them to INVISIBLE for a replay.
        frogFrame1.setVisibility(View.INVISIBLE);
        frogFrame2.setVisibility(View.INVISIBLE);
        frogFrame3.setVisibility(View.INVISIBLE);
        frogFrame4.setVisibility(View.INVISIBLE);
        frogFrame5.setVisibility(View.INVISIBLE);
        smileImage1.setVisibility(View.INVISIBLE);
        smileImage2.setVisibility(View.INVISIBLE);
        smileImage3.setVisibility(View.INVISIBLE);
        smileImage4.setVisibility(View.INVISIBLE);
        smileImage5.setVisibility(View.INVISIBLE);
        smileImage5.setVisibility(View.INVISIBLE);
        flagImage1.setVisibility(View.INVISIBLE);
        flagImage2.setVisibility(View.INVISIBLE);
        flagImage3.setVisibility(View.INVISIBLE);
        flagImage4.setVisibility(View.INVISIBLE);
        flagImage5.setVisibility(View.INVISIBLE);
        // Prompts are shown again because smileFace hides the prompt of each completed group.
        promptText1.setVisibility(View.VISIBLE);
        promptText2.setVisibility(View.VISIBLE);
        promptText3.setVisibility(View.VISIBLE);
        promptText4.setVisibility(View.VISIBLE);
        promptText5.setVisibility(View.VISIBLE);
        // The board stays hidden until the bird first arrives; birdsBoardNum and birdCome make it
        // visible.
        numberBoard.setVisibility(View.INVISIBLE);
        frogWater11.setVisibility(View.INVISIBLE);
        frogWater12.setVisibility(View.INVISIBLE);
        frogWater21.setVisibility(View.INVISIBLE);
        frogWater22.setVisibility(View.INVISIBLE);
        frogWater31.setVisibility(View.INVISIBLE);
        frogWater32.setVisibility(View.INVISIBLE);
        frogWater41.setVisibility(View.INVISIBLE);
        frogWater42.setVisibility(View.INVISIBLE);
        frogWater51.setVisibility(View.INVISIBLE);
        frogWater52.setVisibility(View.INVISIBLE);
        // Star and wave are the finale images, which clickFun shows when the pool runs out.
        starImage.setVisibility(View.INVISIBLE);
        waveTopImage.setVisibility(View.INVISIBLE);
        birdLayout.setVisibility(View.INVISIBLE);

        bingoBoardImage.setOnClickListener(this);

        // A new list replaces whatever a finished round left behind, so the pool is back to 20
        // entries; setUpGame needs all 20 to fill the grid.
        numberPool = new ArrayList();
        numberPool.clear();
        // Each entry pairs a number with its spoken sound. Numbers 1 to 20 appear once each, which
        // is why a drawn number can match only one cell.
        numberPool.add(new BingoModel(1, R.raw.n_1));
        numberPool.add(new BingoModel(2, R.raw.n_2));
        numberPool.add(new BingoModel(3, R.raw.n_3));
        numberPool.add(new BingoModel(4, R.raw.n_4));
        numberPool.add(new BingoModel(5, R.raw.n_5));
        numberPool.add(new BingoModel(6, R.raw.n_6));
        numberPool.add(new BingoModel(7, R.raw.n_7));
        numberPool.add(new BingoModel(8, R.raw.n_8));
        numberPool.add(new BingoModel(9, R.raw.n_9));
        numberPool.add(new BingoModel(10, R.raw.n_10));
        numberPool.add(new BingoModel(11, R.raw.n_11));
        numberPool.add(new BingoModel(12, R.raw.n_12));
        numberPool.add(new BingoModel(13, R.raw.n_13));
        numberPool.add(new BingoModel(14, R.raw.n_14));
        numberPool.add(new BingoModel(15, R.raw.n_15));
        numberPool.add(new BingoModel(16, R.raw.n_16));
        numberPool.add(new BingoModel(17, R.raw.n_17));
        numberPool.add(new BingoModel(18, R.raw.n_18));
        numberPool.add(new BingoModel(19, R.raw.n_19));
        numberPool.add(new BingoModel(20, R.raw.n_20));

        // Each inner array is one row and takes one cell from each colour group in pink, green,
        // blue, yellow, red order. setUpGame and checkGrid rely on this 4 by 5 shape.
        gridCells = new TextView[][]{
                new TextView[]{gridText1, gridText6, gridText11, gridText16, gridText21},
                new TextView[]{gridText2, gridText7, gridText12, gridText17, gridText22},
                new TextView[]{gridText3, gridText8, gridText13, gridText18, gridText23},
                new TextView[]{gridText4, gridText9, gridText14, gridText19, gridText24}
        };
        // Timeline from this call: the intro sound plays at 700 ms and frogVisible runs at 1700
        // ms, which brings the frogs in at 3700, 4100, 4500, 4900 and 5300 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mediaPlayer.playSound(R.raw.lets_play_bingo);
                // getHandler returns this same handler field, so this nested step is cancelled
                // along with every other pending step.
                getHandler(NumBingoActivity.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        frogVisible();
                    }
                }, 1000);
            }
        }, 700);


    }

    /**
     * Returns the given activity's handler, so code inside anonymous runnables can post to the
     * same queue as the rest of the game.
     */
    public static Handler getHandler(NumBingoActivity settingActivity) {
        return settingActivity.handler;
    }

    /**
     * Deals the grid and starts the round. It reshuffles the pool, writes its 20 numbers into the
     * 20 cells row by row, tints the frog backs and water, and schedules the frog dance at 4000
     * ms, the bird and first draw at 5000 ms and the chick sound at 5600 ms. It only reads the
     * pool, so all 20 numbers stay drawable. It must run after init, which builds the pool and
     * gridCells.
     */
    private void setUpGame() {
        Collections.shuffle(numberPool);
        int i = 0;
        // i walks the pool in step with the cells: cell [row][col] gets entry row*5+col, so [2][3]
        // gets entry 13, and the loop uses exactly indices 0 to 19.
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 5; col++) {
                // The num tag keeps the number after clickFun clears the cell's text. isUsed
                // starts as no, and onClick sets it to yes when the cell is tapped.
                gridCells[row][col].setTag(R.id.num, ((BingoModel) numberPool.get(i)).getNum());
                gridCells[row][col].setTag(R.id.isUsed, "no");
                gridCells[row][col].setText(Integer.toString(((BingoModel) numberPool.get(i)).getNum()));
                i++;
            }
        }
        // The tint order pink, green, blue, yellow, red matches the colour groups in gridCells
        // columns 0 to 4 and the colours onClick passes to clickFun for those cells.
        frogBack1.setColorFilter(getResources().getColor(R.color.colorPink));
        frogBack2.setColorFilter(getResources().getColor(R.color.colorGreen));
        frogBack3.setColorFilter(getResources().getColor(R.color.colorBlue));
        frogBack4.setColorFilter(getResources().getColor(R.color.colorYellow));
        frogBack5.setColorFilter(getResources().getColor(R.color.colorRed));

        // Only the first water image of each pair is tinted; smileFace shows both images of a pair
        // when its group completes.
        frogWater11.setColorFilter(getResources().getColor(R.color.colorPink));
        frogWater21.setColorFilter(getResources().getColor(R.color.colorGreen));
        frogWater31.setColorFilter(getResources().getColor(R.color.colorBlue));
        frogWater41.setColorFilter(getResources().getColor(R.color.colorYellow));
        frogWater51.setColorFilter(getResources().getColor(R.color.colorRed));
        // All five frogs play their animations together, 4000 ms after this call.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                frog1Happy(frogImage1,frogBack1);
                frog2Animation(frogImage2,frogBack2);
                frog3Animation(frogImage3,frogBack3);
                frog4Animation(frogImage4,frogBack4);
                frog5Animation(frogImage5,frogBack5);


            }
        }, 4000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The layout is made visible just before birdCome slides it in from the left, and
                // the first number is drawn in the same step.
                birdLayout.setVisibility(View.VISIBLE);
                birdCome(birdLayout);
                birdsBoardNum();

            }
        }, 5000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // The chick sound comes 600 ms after the bird starts arriving, partway through its
                // 1000 ms slide.
                mediaPlayer.playSound(R.raw.chick);

            }
        }, 5600);
        // Started on each deal. The animation loops forever, so a replay starts a new loop on the
        // same view.
        water_waveAnimate(waterLayout1);
    }

    /**
     * Scans each of the 4 rows of gridCells and then each of the 5 columns (one column is one
     * colour group) for a line whose cells are all tagged isUsed yes; the local win flag is reset
     * after every line. Every cell must carry an isUsed tag, which setUpGame sets, because
     * toString is called on it. onClick tags the tapped view before calling this, so that tap
     * already counts.
     */
    private void checkGrid() {
        boolean win = false;
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 5; j++) {
                if ((gridCells[i][j].getTag(R.id.isUsed).toString().trim()).equals("yes")) {
                    win = true;
                } else {
                    win = false;
                    break;
                }
            }

            if (win) {
                win = false;
            }
        }

        // Here the inner index j runs over rows, so gridCells[j][i] walks down colour group i.
        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 4; j++) {
                if ((gridCells[j][i].getTag(R.id.isUsed).toString().trim()).equals("yes")) {
                    win = true;
                } else {
                    win = false;
                    break;
                }
            }
            if (win) {
                win = false;
            }
        }

    }




/*


CLICK FUNCTIONALITY STARTS
 */


    private void clickFun(TextView textView, int color) {
        // Handles a correct tap after the caller has incremented the group counter. It clears and
        // colours the cell, disables it, shows sparkles, and lets smileFace check whether the
        // group is now complete. Once the text is gone the cell is marked only by its colour; its
        // number survives in the num tag from setUpGame.
        textView.setText("");
        numberBoard.setVisibility(View.INVISIBLE);
        // color is a colour resource id, for example R.color.colorPink for cells 1 to 4.
        textView.setBackgroundResource(color);
        textView.setClickable(false);
        startOneShotParticle(textView);
        // This call must follow the caller's counter increment: on the fourth correct tap of a
        // group the counter is 4 here, and the group completes.
        smileFace();

        // The bird leaves over 1000 ms; at 2000 ms it returns and the next number is drawn, with
        // the same pairing of birdCome and draw as the first draw in setUpGame. An empty pool
        // means the twentieth number was just solved and every cell is coloured, so the finale
        // branch runs instead.
        if (!numberPool.isEmpty()) {
            birdFly(birdLayout);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    startBirdCome(birdLayout);
                    startBirdsBoardNum();
                }
            }, 2000);

        } else {
            numberBoard.setText("");
            // Finale at 1000 ms: bingo and chick sounds, the star and wave images, and all twenty
            // grid cells set unclickable.
            handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            mediaPlayer.playSound(R.raw.yuuuhuuu_bingooooo);
                            mediaPlayer.playSound(R.raw.chick);
                            numberBoard.setVisibility(View.INVISIBLE);
                            starImage.setVisibility(View.VISIBLE);
                            waveTopImage.setVisibility(View.VISIBLE);
                            gridText1.setClickable(false);
                            gridText2.setClickable(false);
                            gridText3.setClickable(false);
                            gridText4.setClickable(false);
                            gridText6.setClickable(false);
                            gridText7.setClickable(false);
                            gridText8.setClickable(false);
                            gridText9.setClickable(false);
                            gridText11.setClickable(false);
                            gridText12.setClickable(false);
                            gridText13.setClickable(false);
                            gridText14.setClickable(false);
                            gridText16.setClickable(false);
                            gridText17.setClickable(false);
                            gridText18.setClickable(false);
                            gridText19.setClickable(false);
                            gridText21.setClickable(false);
                            gridText22.setClickable(false);
                            gridText23.setClickable(false);
                            gridText24.setClickable(false);
                        }
                    }, 1000);

            // At 4000 ms the clap plays, the restart dialog opens, and the bird flies off the
            // screen.
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    mediaPlayer.playSound(R.raw.clap);
                    startGameRestart();
                    startBirdFly(birdLayout);
                }
            }, 4000);
        }

    }

    /**
     * Sends the bird view up and away over 1000 ms. Fill-after keeps it at the end position until
     * birdCome starts a new animation on the same view. While it flies the board is hidden and
     * bingoBoardImage is shown; when the flight ends the board is made visible again.
     */
    private void birdFly(View view) {
        // Arguments are fromX, toX, fromY, toY in pixels: the view starts 20 px right of its place
        // and ends 1240 px above it.
        TranslateAnimation animation = new TranslateAnimation(20, 0, 0, -1240);
        animation.setDuration(1000);
        animation.setFillAfter(true);

        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                numberBoard.setVisibility(View.INVISIBLE);
                bingoBoardImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                numberBoard.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Slides the view in from the left back to its layout position over 1000 ms. Starting it
     * replaces the fill-after animation left by birdFly, so the bird comes back on screen. When
     * the slide ends, bingoBoardImage is removed from layout and the number sound plays, about
     * 1000 ms before birdsBoardNum speaks the drawn number.
     */
    private void birdCome(View view) {
        // Starts 1000 px left of its place and ends at its layout position, with no vertical
        // change.
        TranslateAnimation animation = new TranslateAnimation(-1000, 0, 0, 0);
        animation.setDuration(1000);
        animation.setFillAfter(true);

        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                numberBoard.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bingoBoardImage.setVisibility(View.GONE);
                mediaPlayer.playSound(R.raw.number);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Emits one burst of 2 sparkle particles from the tapped cell, from a system of at most 10
     * particles that each live 100 ms, and plays the drag sound with it.
     */
    private void startOneShotParticle(TextView textView) {
        new ParticleSystem(this, 10, R.drawable.sparkle, 100)
                .setSpeedRange(0.15f, 0.2f)
                .oneShot(textView, 2);
        mediaPlayer.playSound(R.raw.drag_right);
    }




/*

ANIMATION STARTS
*/

    private void frogJump(View frogimage, View frogback) {
        // Drops both views together with one shared Animation instance: y goes from 100 px above
        // to 1040 px below over 1400 ms, fill-after holds them there, and when the animation ends
        // both views are set GONE.
        TranslateAnimation animation = new TranslateAnimation(0, 0, -100, 1040);
        animation.setDuration(1400);
        animation.setFillAfter(true);
        frogimage.startAnimation(animation);
        frogback.startAnimation(animation);
        mediaPlayer.playSound(R.raw.frog_anim);
        mediaPlayer.playSound(R.raw.fishappear);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                frogimage.setVisibility(View.GONE);
                frogback.setVisibility(View.GONE);


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }



    /**
     * Like frogJump, but moves a whole frog frame: the frame falls from 100 px above its place to
     * 1040 px below over 1400 ms, stops taking taps as soon as it starts, and is set GONE when it
     * ends. smileFace calls it when a colour group completes; init later restores the frame to
     * INVISIBLE and clickable for a replay.
     */
    private void frogFramJump(View frameLayout) {
        TranslateAnimation animation = new TranslateAnimation(0, 0, -100, 1040);
        animation.setDuration(1400);
        animation.setFillAfter(true);
        frameLayout.startAnimation(animation);
        mediaPlayer.playSound(R.raw.frog_anim);
        mediaPlayer.playSound(R.raw.fishappear);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                frameLayout.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                frameLayout.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }

    /**
     * Rocks the view 15 px to the right and back. With REVERSE mode and INFINITE repeats, each
     * 1000 ms pass runs in the opposite direction to the last, so the animation never ends and its
     * listener callbacks are left empty.
     */
    private void water_waveAnimate(View view) {


        TranslateAnimation animation = new TranslateAnimation(0, 15, 0, 0);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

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
     * Plays frog 2's own frame animation together with the shared body animation for 1500 ms, then
     * stops both and clears the images, so the frog is drawn only while it is animating. It is
     * called from a tap on frame 2, from setUpGame's frog dance, and 1000 ms after each correct
     * green tap.
     */
    private void frog2Animation(ImageView frogimage, ImageView frogback) {
        frogimage.setImageResource(R.drawable.bingo_frog2animation);
        frogback.setImageResource(R.drawable.bingo_bodyanimation);
        mediaPlayer.playSound(R.raw.frog_anim);
        // The cast requires the resources set just above to be animation lists; otherwise it
        // throws ClassCastException.
        final AnimationDrawable frog2Animation = (AnimationDrawable) frogimage.getDrawable();
        final AnimationDrawable bodyAnimation = (AnimationDrawable) frogback.getDrawable();
        frog2Animation.start();
        bodyAnimation.start();
        Runnable r = new Runnable() {
            @Override
            public void run() {
                frog2Animation.stop();
                bodyAnimation.stop();
                // With the images cleared, the frog and body stay invisible until the next call
                // sets the animations again.
                frogimage.setImageBitmap(null);
                frogback.setImageBitmap(null);


            }
        };
        if (handler != null) {
            handler.postDelayed(r, 1500);
        }


    }

    /**
     * Same pattern as frog2Animation for frog 1, the pink group's frog, with its own frame
     * animation; it is stopped after 1000 ms instead of 1500 ms.
     */
    private void frog1Happy(ImageView frogimage, ImageView frogback) {
        frogimage.setImageResource(R.drawable.bingo_froganimation);
        frogback.setImageResource(R.drawable.bingo_bodyanimation);
        final AnimationDrawable frog1Animation = (AnimationDrawable) frogimage.getDrawable();
        final AnimationDrawable bodyAnimation = (AnimationDrawable) frogback.getDrawable();
        frog1Animation.start();
        bodyAnimation.start();
        mediaPlayer.playSound(R.raw.frog_anim);
        Runnable r = new Runnable() {
            @Override
            public void run() {
                frog1Animation.stop();
                bodyAnimation.stop();
                frogimage.setImageBitmap(null);
                frogback.setImageBitmap(null);


            }
        };
        if (handler != null) {
            handler.postDelayed(r, 1000);
        }


    }

    /**
     * Same pattern as frog2Animation for frog 3, the blue group's frog, with its own frame
     * animation and a 1500 ms run.
     */
    private void frog3Animation(ImageView frogimage, ImageView frogback) {
        frogimage.setImageResource(R.drawable.bingo_frog3animation);
        frogback.setImageResource(R.drawable.bingo_bodyanimation);
        final AnimationDrawable frog3Animation = (AnimationDrawable) frogimage.getDrawable();
        final AnimationDrawable bodyAnimation = (AnimationDrawable) frogback.getDrawable();
        frog3Animation.start();
        bodyAnimation.start();
        mediaPlayer.playSound(R.raw.frog_anim);
        Runnable r = new Runnable() {
            @Override
            public void run() {
                frog3Animation.stop();
                bodyAnimation.stop();
                frogimage.setImageBitmap(null);
                frogback.setImageBitmap(null);


            }
        };
        if (handler != null) {
            handler.postDelayed(r, 1500);
        }


    }

    /**
     * Same pattern as frog2Animation for frog 4, the yellow group's frog, with its own frame
     * animation and a 1500 ms run.
     */
    private void frog4Animation(ImageView frogimage, ImageView frogback) {
        frogimage.setImageResource(R.drawable.bingo_frog4animation);
        frogback.setImageResource(R.drawable.bingo_bodyanimation);
        final AnimationDrawable frog4Animation = (AnimationDrawable) frogimage.getDrawable();
        final AnimationDrawable bodyAnimation = (AnimationDrawable) frogback.getDrawable();
        frog4Animation.start();
        bodyAnimation.start();
        mediaPlayer.playSound(R.raw.frog_anim);
        Runnable r = new Runnable() {
            @Override
            public void run() {
                frog4Animation.stop();
                bodyAnimation.stop();
                frogimage.setImageBitmap(null);
                frogback.setImageBitmap(null);


            }
        };
        if (handler != null) {
            handler.postDelayed(r, 1500);
        }


    }

    /**
     * Same pattern as frog2Animation for frog 5, the red group's frog, with its own frame
     * animation and a 1500 ms run.
     */
    private void frog5Animation(ImageView frogimage, ImageView frogback) {
        frogimage.setImageResource(R.drawable.bingo_frog5animation);
        frogback.setImageResource(R.drawable.bingo_bodyanimation);
        final AnimationDrawable frog5Animation = (AnimationDrawable) frogimage.getDrawable();
        final AnimationDrawable bodyAnimation = (AnimationDrawable) frogback.getDrawable();
        frog5Animation.start();
        bodyAnimation.start();
        mediaPlayer.playSound(R.raw.frog_anim);
        Runnable r = new Runnable() {
            @Override
            public void run() {
                frog5Animation.stop();
                bodyAnimation.stop();
                frogimage.setImageBitmap(null);
                frogback.setImageBitmap(null);


            }
        };
        if (handler != null) {
            handler.postDelayed(r, 1500);
        }


    }

    /**
     * Checks the counters in the order pink, green, blue, yellow, red and completes the first one
     * that is at 4. For that group it shows the smile, hides the prompt, plays the bingo sound at
     * 700 ms, sends the frog frame jumping away, and at 1500 ms, just after the 1400 ms jump,
     * shows the water pair and flag. At most one group completes per call, which is enough because
     * each call follows a single increment. Resetting the counter to 0 stops the group from
     * completing again, and after a full board all five counters are back at 0 for a replay.
     */
    private void smileFace() {

        if (pinkHits == 4) {
            smileImage1.setVisibility(View.VISIBLE);

            promptText1.setVisibility(View.INVISIBLE);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mediaPlayer.playSound(R.raw.bingo);
                }
            }, 700);
            // Set here as well as in the jump's start callback, so the frame stops taking taps
            // before the animation begins.
            frogFrame1.setClickable(false);
            frogFramJump(frogFrame1);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    frogWater11.setVisibility(View.VISIBLE);
                    frogWater12.setVisibility(View.VISIBLE);
                    flagImage1.setVisibility(View.VISIBLE);
                }
            }, 1500);

            pinkHits = 0;
        } else if (greenHits == 4) {
            smileImage2.setVisibility(View.VISIBLE);
            promptText2.setVisibility(View.INVISIBLE);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mediaPlayer.playSound(R.raw.bingo);
                }
            }, 700);
            frogFrame2.setClickable(false);
            frogFramJump(frogFrame2);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    frogWater21.setVisibility(View.VISIBLE);
                    frogWater22.setVisibility(View.VISIBLE);
                    flagImage2.setVisibility(View.VISIBLE);

                }
            }, 1500);

            greenHits = 0;
        } else if (blueHits == 4) {
            smileImage3.setVisibility(View.VISIBLE);
            promptText3.setVisibility(View.INVISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mediaPlayer.playSound(R.raw.bingo);
                }
            }, 700);
            frogFrame3.setClickable(false);
            frogFramJump(frogFrame3);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    frogWater31.setVisibility(View.VISIBLE);
                    frogWater32.setVisibility(View.VISIBLE);

                    flagImage3.setVisibility(View.VISIBLE);
                }
            }, 1500);

            blueHits = 0;
        } else if (yellowHits == 4) {
            smileImage4.setVisibility(View.VISIBLE);
            promptText4.setVisibility(View.INVISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mediaPlayer.playSound(R.raw.bingo);
                }
            }, 700);
            frogFrame4.setClickable(false);
            frogFramJump(frogFrame4);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    frogWater41.setVisibility(View.VISIBLE);
                    frogWater42.setVisibility(View.VISIBLE);

                    flagImage4.setVisibility(View.VISIBLE);
                }
            }, 1500);
            yellowHits = 0;
        } else if (redHits == 4) {
            smileImage5.setVisibility(View.VISIBLE);
            promptText5.setVisibility(View.INVISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mediaPlayer.playSound(R.raw.bingo);
                }
            }, 700);
            frogFrame5.setClickable(false);
            frogFramJump(frogFrame5);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    frogWater51.setVisibility(View.VISIBLE);
                    frogWater52.setVisibility(View.VISIBLE);

                    flagImage5.setVisibility(View.VISIBLE);
                }
            }, 1500);
            redHits = 0;
        }


    }

    /**
     * Brings the five frog frames in 400 ms apart, at 2000, 2400, 2800, 3200 and 3600 ms after the
     * call, each with a pop sound. init schedules this call 1700 ms after init itself runs.
     */
    private void frogVisible() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                frogComeIn(frogFrame1);
                // Made visible in the same step as frogComeIn, so the frame appears already under
                // its new animation.
                frogFrame1.setVisibility(View.VISIBLE);
                mediaPlayer.playSound(R.raw.wordpop);
            }
        }, 2000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                frogComeIn(frogFrame2);
                mediaPlayer.playSound(R.raw.wordpop);
                frogFrame2.setVisibility(View.VISIBLE);
            }
        }, 2400);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                frogComeIn(frogFrame3);

                mediaPlayer.playSound(R.raw.wordpop);
                frogFrame3.setVisibility(View.VISIBLE);
            }
        }, 2800);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                frogComeIn(frogFrame4);
                mediaPlayer.playSound(R.raw.wordpop);
                frogFrame4.setVisibility(View.VISIBLE);
            }
        }, 3200);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                frogComeIn(frogFrame5);
                mediaPlayer.playSound(R.raw.wordpop);
                frogFrame5.setVisibility(View.VISIBLE);

            }
        }, 3600);
    }

    /**
     * All four offsets are zero, so the frame does not move during the 400 ms. Starting this
     * animation replaces any fill-after animation still on the frame, such as the fall from
     * frogFramJump in an earlier round, so the frame is drawn at its layout position again.
     */
    private void frogComeIn(FrameLayout frameLayout) {
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, 0);
        animation.setDuration(400);
        animation.setFillAfter(true);
        frameLayout.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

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
     * Forwards to birdsBoardNum; clickFun calls it from its delayed runnable after checking that
     * the pool is not empty.
     */
    private void startBirdsBoardNum() {
        birdsBoardNum();

    }

    /**
     * Forwards to birdCome; clickFun pairs it with the next draw.
     */
    private void startBirdCome(ConstraintLayout view) {

        birdCome(view);
    }

    /**
     * Forwards to birdFly; used when the finale sends the bird away.
     */
    private void startBirdFly(ConstraintLayout view) {

        birdFly(view);
    }

    /**
     * Forwards to gameRestart from the finale runnable in clickFun.
     */
    private void startGameRestart() {

        gameRestart();

    }

    /**
     * Forwards to init. The restart dialog's close handler calls it before startSetUpGame, because
     * setUpGame needs the pool and gridCells that init builds.
     */
    private void startInit() {

        init();
    }

    private void startSetUpGame() {

        setUpGame();
    }

    /**
     * Forwards to frog1Happy; used by the delayed runnables of the pink cases in onClick, like the
     * other startFrog forwarders for their groups.
     */
    private void startFrog1Happy(ImageView frogImage, ImageView frogBack) {

        frog1Happy(frogImage, frogBack);
    }

    private void startFrog2Animation(ImageView frogImage, ImageView frogBack) {

        frog2Animation(frogImage, frogBack);
    }

    private void startFrog3Animation(ImageView frogImage, ImageView frogBack) {

        frog3Animation(frogImage, frogBack);
    }

    private void startFrog4Animation(ImageView frogImage, ImageView frogBack) {

        frog4Animation(frogImage, frogBack);
    }

    private void startFrog5Animation(ImageView frogImage, ImageView frogBack) {

        frog5Animation(frogImage, frogBack);
    }

    /**
     * Shows the end-of-round dialog, with close and next buttons, over a translucent black
     * background. close replays this screen; next finishes it and opens NumFishingActivity.
     */
    private void gameRestart() {
        final Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
        dialog.setContentView(R.layout.dialog_next_game);
        Utils.hideNavigationDialog(dialog);
        ImageView close = dialog.findViewById(R.id.close);
        ImageView next = dialog.findViewById(R.id.next);
        FrameLayout bg_dialog = dialog.findViewById(R.id.bg_dialog);
        // Clears the background of the dialog's first child so that only bg_dialog's translucent
        // black shows behind the content.
        bg_dialog.getChildAt(0).setBackgroundResource(0);
        bg_dialog.setBackgroundColor(getResources().getColor(R.color.transparent_black));

        // Replay: cell backgrounds go back to white because init and setUpGame reset text, tags
        // and visibility but not backgrounds. init then rebuilds state and reschedules the intro,
        // setUpGame deals new numbers, and the dialog closes.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer.playSound(R.raw.button_click);

                gridText1.setBackgroundResource(R.color.colorWhite);
                gridText2.setBackgroundResource(R.color.colorWhite);
                gridText3.setBackgroundResource(R.color.colorWhite);
                gridText4.setBackgroundResource(R.color.colorWhite);
                gridText6.setBackgroundResource(R.color.colorWhite);
                gridText7.setBackgroundResource(R.color.colorWhite);
                gridText8.setBackgroundResource(R.color.colorWhite);
                gridText9.setBackgroundResource(R.color.colorWhite);
                gridText11.setBackgroundResource(R.color.colorWhite);
                gridText12.setBackgroundResource(R.color.colorWhite);
                gridText13.setBackgroundResource(R.color.colorWhite);
                gridText14.setBackgroundResource(R.color.colorWhite);
                gridText16.setBackgroundResource(R.color.colorWhite);
                gridText17.setBackgroundResource(R.color.colorWhite);
                gridText18.setBackgroundResource(R.color.colorWhite);
                gridText19.setBackgroundResource(R.color.colorWhite);
                gridText21.setBackgroundResource(R.color.colorWhite);
                gridText22.setBackgroundResource(R.color.colorWhite);
                gridText23.setBackgroundResource(R.color.colorWhite);
                gridText24.setBackgroundResource(R.color.colorWhite);

                startInit();
                startSetUpGame();
                dialog.dismiss();
            }
        });

        // The dialog is dismissed and this screen finished before the next game's activity is
        // started from its context.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer.playSound(R.raw.button_click);
                dialog.dismiss();
                finish();

                Intent intent = new Intent(NumBingoActivity.this, NumFishingActivity.class);
                startActivity(intent);
            }
        });


        dialog.show();

    }

    /**
     * One dispatcher for every registered view. For a grid cell it compares the cell with the
     * number on the board. On a match it increments that cell's group counter, disables the cell,
     * runs clickFun, replays the number's sound and animates the group's frog 1000 ms later; on a
     * miss it plays a retry sound and shakes the cell. Other ids play a sound, animate a frog,
     * leave the screen or open the subscription screen.
     */
    @Override
    public void onClick(View v) {


        // Every tapped view is tagged isUsed yes before any check, including wrong cells and views
        // outside the grid; checkGrid then reads only the grid cells' tags.
        v.setTag(R.id.isUsed, "yes");
        checkGrid();
        // Captured once per tap, so the case below compares against the number the board shows at
        // that moment.
        boardText = numberBoard.getText().toString();

        switch (v.getId()) {
            // Cells 1 to 4 form the pink group and share one pattern: pinkHits is incremented
            // before clickFun so that smileFace sees the fourth hit, and frog 1 animates 1000 ms
            // later. The green, blue, yellow and red cases repeat this with their own counter,
            // colour and frog.
            case R.id.text_1:
                if (AlphaCollectionHelper.textEquals(gridText1, boardText)) {
                    // Example: the board shows 7, this cell shows 7, and three pink cells are
                    // already solved, so pinkHits becomes 4 here and smileFace, called from
                    // clickFun, completes the pink group and resets the counter to 0.
                    pinkHits++;
                    gridText1.setClickable(false);
                    clickFun(gridText1, R.color.colorPink);
                    // The called number is spoken again as confirmation of the match.
                    mediaPlayer.playSound(currentNumberSound);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mediaPlayer.playSound(R.raw.frog_anim);
                            startFrog1Happy(frogImage1, frogBack1);
                        }
                    }, 1000);

                } else {
                    // A miss changes no counter and leaves the cell clickable, so the player can
                    // try again.
                    mediaPlayer.playSound(R.raw.not_this_one);
                    Animation anim = AnimationUtils.loadAnimation(getApplication(), R.anim.shake_leaf);
                    gridText1.startAnimation(anim);
                }
                break;

            case R.id.text_2:
                if (AlphaCollectionHelper.textEquals(gridText2, boardText)) {
                    pinkHits++;
                    clickFun(gridText2, R.color.colorPink);
                    gridText2.setClickable(false);
                    mediaPlayer.playSound(currentNumberSound);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            mediaPlayer.playSound(R.raw.frog_anim);
                            startFrog1Happy(frogImage1, frogBack1);
                        }
                    }, 1000);

                } else {
                    mediaPlayer.playSound(R.raw.not_this_one);
                    Animation anim = AnimationUtils.loadAnimation(getApplication(), R.anim.shake_leaf);
                    gridText2.startAnimation(anim);
                }
                break;

            case R.id.text_3:
                if (AlphaCollectionHelper.textEquals(gridText3, boardText)) {
                    pinkHits++;
                    mediaPlayer.playSound(currentNumberSound);
                    gridText3.setClickable(false);
                    clickFun(gridText3, R.color.colorPink);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            mediaPlayer.playSound(R.raw.frog_anim);
                            startFrog1Happy(frogImage1, frogBack1);
                        }
                    }, 1000);

                } else {
                    mediaPlayer.playSound(R.raw.not_this_one);
                    Animation anim = AnimationUtils.loadAnimation(getApplication(), R.anim.shake_leaf);
                    gridText3.startAnimation(anim);
                }
                break;

            case R.id.text_4:
                if (AlphaCollectionHelper.textEquals(gridText4, boardText)) {
                    pinkHits++;
                    gridText4.setClickable(false);
                    mediaPlayer.playSound(currentNumberSound);
                    clickFun(gridText4, R.color.colorPink);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            mediaPlayer.playSound(R.raw.frog_anim);
                            startFrog1Happy(frogImage1, frogBack1);
                        }
                    }, 1000);

                } else {
                    Animation anim = AnimationUtils.loadAnimation(getApplication(), R.anim.shake_leaf);
                    gridText4.startAnimation(anim);
                    mediaPlayer.playSound(R.raw.not_this_one);
                }
                break;

            // Cells 6 to 9 form the green group, counted in greenHits and answered by frog 2.
            case R.id.text_6:
                if (AlphaCollectionHelper.textEquals(gridText6, boardText)) {
                    mediaPlayer.playSound(currentNumberSound);
                    greenHits++;
                    clickFun(gridText6, R.color.colorGreen);
                    gridText6.setClickable(false);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            mediaPlayer.playSound(R.raw.frog_anim);
                            startFrog2Animation(frogImage2, frogBack2);
                        }
                    }, 1000);

                } else {
                    Animation anim = AnimationUtils.loadAnimation(getApplication(), R.anim.shake_leaf);
                    gridText6.startAnimation(anim);
                    mediaPlayer.playSound(R.raw.not_this_one);
                }
                break;

            case R.id.text_7:
                if (AlphaCollectionHelper.textEquals(gridText7, boardText)) {
                    mediaPlayer.playSound(currentNumberSound);
                    greenHits++;
                    clickFun(gridText7, R.color.colorGreen);
                    gridText7.setClickable(false);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            mediaPlayer.playSound(R.raw.frog_anim);
                            startFrog2Animation(frogImage2, frogBack2);
                        }
                    }, 1000);

                } else {
                    Animation anim = AnimationUtils.loadAnimation(getApplication(), R.anim.shake_leaf);
                    gridText7.startAnimation(anim);
                    mediaPlayer.playSound(R.raw.not_this_one);
                }
                break;

            case R.id.text_8:
                if (AlphaCollectionHelper.textEquals(gridText8, boardText)) {
                    mediaPlayer.playSound(currentNumberSound);
                    greenHits++;
                    clickFun(gridText8, R.color.colorGreen);
                    gridText8.setClickable(false);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            mediaPlayer.playSound(R.raw.frog_anim);
                            startFrog2Animation(frogImage2, frogBack2);
                        }
                    }, 1000);

                } else {
                    Animation anim = AnimationUtils.loadAnimation(getApplication(), R.anim.shake_leaf);
                    gridText8.startAnimation(anim);
                    mediaPlayer.playSound(R.raw.not_this_one);
                }
                break;

            case R.id.text_9:
                if (AlphaCollectionHelper.textEquals(gridText9, boardText)) {
                    mediaPlayer.playSound(currentNumberSound);
                    greenHits++;
                    clickFun(gridText9, R.color.colorGreen);
                    gridText9.setClickable(false);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mediaPlayer.playSound(R.raw.frog_anim);
                            startFrog2Animation(frogImage2, frogBack2);
                        }
                    }, 1000);

                } else {
                    Animation anim = AnimationUtils.loadAnimation(getApplication(), R.anim.shake_leaf);
                    gridText9.startAnimation(anim);
                    mediaPlayer.playSound(R.raw.not_this_one);
                }
                break;

            // Cells 11 to 14 form the blue group, counted in blueHits and answered by frog 3.
            case R.id.text_11:
                if (AlphaCollectionHelper.textEquals(gridText11, boardText)) {
                    mediaPlayer.playSound(currentNumberSound);
                    blueHits++;
                    clickFun(gridText11, R.color.colorBlue);
                    gridText11.setClickable(false);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mediaPlayer.playSound(R.raw.frog_anim);
                            startFrog3Animation(frogImage3, frogBack3);
                        }
                    }, 1000);

                } else {
                    Animation anim = AnimationUtils.loadAnimation(getApplication(), R.anim.shake_leaf);
                    gridText11.startAnimation(anim);
                    mediaPlayer.playSound(R.raw.not_this_one);
                }
                break;

            case R.id.text_12:
                if (AlphaCollectionHelper.textEquals(gridText12, boardText)) {
                    mediaPlayer.playSound(currentNumberSound);
                    blueHits++;
                    clickFun(gridText12, R.color.colorBlue);
                    gridText12.setClickable(false);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mediaPlayer.playSound(R.raw.frog_anim);
                            startFrog3Animation(frogImage3, frogBack3);
                        }
                    }, 1000);

                } else {
                    Animation anim = AnimationUtils.loadAnimation(getApplication(), R.anim.shake_leaf);
                    gridText12.startAnimation(anim);
                    mediaPlayer.playSound(R.raw.not_this_one);
                }
                break;

            case R.id.text_13:
                if (AlphaCollectionHelper.textEquals(gridText13, boardText)) {
                    mediaPlayer.playSound(currentNumberSound);
                    blueHits++;
                    clickFun(gridText13, R.color.colorBlue);
                    gridText13.setClickable(false);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mediaPlayer.playSound(R.raw.frog_anim);
                            startFrog3Animation(frogImage3, frogBack3);
                        }
                    }, 1000);

                } else {
                    Animation anim = AnimationUtils.loadAnimation(getApplication(), R.anim.shake_leaf);
                    gridText13.startAnimation(anim);
                    mediaPlayer.playSound(R.raw.not_this_one);
                }
                break;

            case R.id.text_14:
                if (AlphaCollectionHelper.textEquals(gridText14, boardText)) {
                    mediaPlayer.playSound(currentNumberSound);
                    blueHits++;
                    clickFun(gridText14, R.color.colorBlue);
                    gridText14.setClickable(false);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mediaPlayer.playSound(R.raw.frog_anim);
                            startFrog3Animation(frogImage3, frogBack3);
                        }
                    }, 1000);

                } else {
                    Animation anim = AnimationUtils.loadAnimation(getApplication(), R.anim.shake_leaf);
                    gridText14.startAnimation(anim);
                    mediaPlayer.playSound(R.raw.not_this_one);
                }
                break;

            // Cells 16 to 19 form the yellow group, counted in yellowHits and answered by frog 4.
            case R.id.text_16:
                if (AlphaCollectionHelper.textEquals(gridText16, boardText)) {
                    mediaPlayer.playSound(currentNumberSound);
                    yellowHits++;
                    clickFun(gridText16, R.color.colorYellow);
                    gridText16.setClickable(false);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mediaPlayer.playSound(R.raw.frog_anim);
                            startFrog4Animation(frogImage4, frogBack4);
                        }
                    }, 1000);

                } else {
                    Animation anim = AnimationUtils.loadAnimation(getApplication(), R.anim.shake_leaf);
                    gridText16.startAnimation(anim);
                    mediaPlayer.playSound(R.raw.not_this_one);
                }
                break;

            case R.id.text_17:
                if (AlphaCollectionHelper.textEquals(gridText17, boardText)) {
                    yellowHits++;
                    mediaPlayer.playSound(currentNumberSound);
                    clickFun(gridText17, R.color.colorYellow);
                    gridText17.setClickable(false);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mediaPlayer.playSound(R.raw.frog_anim);
                            startFrog4Animation(frogImage4, frogBack4);

                        }
                    }, 1000);

                } else {
                    Animation anim = AnimationUtils.loadAnimation(getApplication(), R.anim.shake_leaf);
                    gridText17.startAnimation(anim);
                    mediaPlayer.playSound(R.raw.not_this_one);
                }
                break;

            case R.id.text_18:
                if (AlphaCollectionHelper.textEquals(gridText18, boardText)) {
                    yellowHits++;
                    mediaPlayer.playSound(currentNumberSound);
                    clickFun(gridText18, R.color.colorYellow);
                    gridText18.setClickable(false);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mediaPlayer.playSound(R.raw.frog_anim);
                            startFrog4Animation(frogImage4, frogBack4);

                        }
                    }, 1000);

                } else {
                    Animation anim = AnimationUtils.loadAnimation(getApplication(), R.anim.shake_leaf);
                    gridText18.startAnimation(anim);
                    mediaPlayer.playSound(R.raw.not_this_one);
                }
                break;

            case R.id.text_19:
                if (AlphaCollectionHelper.textEquals(gridText19, boardText)) {
                    yellowHits++;
                    mediaPlayer.playSound(currentNumberSound);
                    clickFun(gridText19, R.color.colorYellow);
                    gridText19.setClickable(false);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mediaPlayer.playSound(R.raw.frog_anim);
                            startFrog4Animation(frogImage4, frogBack4);

                        }
                    }, 1000);

                } else {
                    Animation anim = AnimationUtils.loadAnimation(getApplication(), R.anim.shake_leaf);
                    gridText19.startAnimation(anim);
                    mediaPlayer.playSound(R.raw.not_this_one);
                }
                break;
            // Cells 21 to 24 form the red group, counted in redHits and answered by frog 5.
            case R.id.text_21:
                if (AlphaCollectionHelper.textEquals(gridText21, boardText)) {
                    redHits++;
                    mediaPlayer.playSound(currentNumberSound);
                    clickFun(gridText21, R.color.colorRed);
                    gridText21.setClickable(false);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mediaPlayer.playSound(R.raw.frog_anim);
                            startFrog5Animation(frogImage5, frogBack5);

                        }
                    }, 1000);

                } else {
                    Animation anim = AnimationUtils.loadAnimation(getApplication(), R.anim.shake_leaf);
                    gridText21.startAnimation(anim);
                    mediaPlayer.playSound(R.raw.not_this_one);
                }
                break;

            case R.id.text_22:
                if (AlphaCollectionHelper.textEquals(gridText22, boardText)) {
                    mediaPlayer.playSound(currentNumberSound);
                    redHits++;
                    clickFun(gridText22, R.color.colorRed);
                    gridText22.setClickable(false);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mediaPlayer.playSound(R.raw.frog_anim);
                            startFrog5Animation(frogImage5, frogBack5);

                        }
                    }, 1000);

                } else {
                    Animation anim = AnimationUtils.loadAnimation(getApplication(), R.anim.shake_leaf);
                    gridText22.startAnimation(anim);
                    mediaPlayer.playSound(R.raw.not_this_one);
                }
                break;

            case R.id.text_23:
                if (AlphaCollectionHelper.textEquals(gridText23, boardText)) {
                    mediaPlayer.playSound(currentNumberSound);
                    redHits++;
                    clickFun(gridText23, R.color.colorRed);
                    gridText23.setClickable(false);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mediaPlayer.playSound(R.raw.frog_anim);
                            startFrog5Animation(frogImage5, frogBack5);

                        }
                    }, 1000);

                } else {
                    Animation anim = AnimationUtils.loadAnimation(getApplication(), R.anim.shake_leaf);
                    gridText23.startAnimation(anim);
                    mediaPlayer.playSound(R.raw.not_this_one);
                }
                break;

            case R.id.text_24:
                if (AlphaCollectionHelper.textEquals(gridText24, boardText)) {
                    redHits++;
                    mediaPlayer.playSound(currentNumberSound);
                    clickFun(gridText24, R.color.colorRed);
                    gridText24.setClickable(false);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mediaPlayer.playSound(R.raw.frog_anim);
                            startFrog5Animation(frogImage5, frogBack5);

                        }
                    }, 1000);

                } else {
                    Animation anim = AnimationUtils.loadAnimation(getApplication(), R.anim.shake_leaf);
                    gridText24.startAnimation(anim);
                    mediaPlayer.playSound(R.raw.not_this_one);
                }
                break;

            // Tapping the bird only plays a chirp and does not change the game state.
            case R.id.birdImg:
                mediaPlayer.playSound(R.raw.chick);
                break;

            // Tapping a frog frame replays that frog's animation; frames that have jumped away no
            // longer take taps.
            case R.id.frog_fram1:
                frog1Happy(frogImage1, frogBack1);
                break;
            case R.id.frog_fram2:
                frog2Animation(frogImage2, frogBack2);
                break;
            case R.id.frog_fram3:
                frog3Animation(frogImage3, frogBack3);
                break;
            case R.id.frog_fram4:
                frog4Animation(frogImage4, frogBack4);
                break;
            case R.id.frog_fram5:
                frog5Animation(frogImage5, frogBack5);
                break;
            // onBackPressed cancels pending steps, stops the player and finishes the screen; the
            // click sound is requested after that.
            case R.id.backBtn:
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
                break;
            // The lock overlay opens the subscription screen with this game's name as the
            // Game_Name extra, using a zoom-in transition.
            case R.id.lock:
                Intent intent = new Intent(this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Numbers_Bingo");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;
            default:
                break;

        }

    }

    /**
     * requestWindowFeature runs before the content view is set, as the framework requires. The
     * preference object is created once and the shared player is obtained; then init and setUpGame
     * run in that order, because setUpGame uses the pool and gridCells that init builds.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_num_bingo);
        Utils.hideStatusBar(this);
        if (preferences == null) {
            preferences = new SharedPreference("pref_name", "pref_key");
        }
        mediaPlayer = MyMediaPlayer.getInstance(this);
        init();
        setUpGame();

    }

    @Override
    protected final void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(0);


    }

    /**
     * Hides the navigation bar again on each resume and removes the lock overlay when the
     * subscription flag is set; preferences exists here because onCreate runs before onResume.
     */
    @Override
    protected final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        if (preferences.getIsSubscribed(getApplicationContext())) {
            lockLayout.setVisibility(View.GONE);
        }


    }


    /**
     * Passing null removes every pending runnable, so no delayed step touches views or the player
     * after the activity is gone; the player is then stopped.
     */
    @Override
    protected final void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        mediaPlayer.StopMp();
        super.onDestroy();

    }

    /**
     * Cancels all pending steps and stops the player before finishing, then slides this screen out
     * to the left without calling the superclass method.
     */
    @Override
    public void onBackPressed() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacksAndMessages(0);

    }

    /**
     * Focus comes back after dialogs and other windows close, so the navigation bar is hidden
     * again on each focus change.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }


}
