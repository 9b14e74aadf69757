/*
 * Runs one level of a picture grid in which the child must tap the few cells whose picture differs
 * from the rest, losing a heart on each wrong tap. onCreate finds the views, then InitGameView
 * reads the level's entry from the LevelInit table, builds the cell list, shuffles it, picks which
 * positions get zoom, rotate or mirror effects, and attaches a new adapter. The adapter's click
 * handler counts odd cells found and hearts left and opens finishDialog, finishDialog_lastLevel or
 * timesUpDialog, whose buttons rebuild a level through InitGameView or leave through
 * onBackPressed. Grid size, lives, image resources and effect positions live in static fields that
 * the activity writes and the adapter reads. MyConstant.GRIDGAMELEVEL holds the chosen level;
 * onResume rebuilds the grid whenever it differs from currentLevel.
 */
package com.evlelor.preschool.learning.games.games.OddOneOut;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.games.sinkandfloat.SinkAndFloatActivity.MyBounceInterpolator;
import com.evlelor.preschool.learning.games.find_difference.MyPlayConstant;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * The static fields below are written by InitGameView and read by the inner adapter during
 * binding, so InitGameView must run before the recycler binds any cell.
 */
public class OddOneOutGameActivity extends AppCompatActivity {

    public ImageView backButton;
    public LinearLayout menuButton;
    public ConstraintLayout lockLayout;
    public TextView levelText;
    public RecyclerView imageRecycler;
    /**
     * Static, so it keeps its value across instances in the same process; onResume compares it
     * with MyConstant.GRIDGAMELEVEL to notice a level picked on another screen.
     */
    public static int currentLevel = 1;
    private double dis_width;
    private double dis_height;
    /**
     * Copied from the level entry; the adapter uses gridRows to size each cell's height and
     * gridColumns is the span count of the grid layout manager.
     */
    public static int gridRows = 1, gridColumns = 1, correctImageRes, wrongImageRes,
            remainingOddImages; //number of odd images still to find in current grid
    /**
     * The four candidate rotations of the current level; SetImagesRotation returns one of them
     * each time a view holder is created.
     */
    public static Float imageAngle1, imageAngle2,imageAngle3,imageAngle4;
    public ArrayList gridImages, gameModels;
    public static final String TAG = "GridGameActivity";
    /**
     * Values here are compared with adapter positions, so they name the cells that rotate or
     * mirror when those level switches are on.
     */
    public static int[] rowImageIds;
    public static int[] secondRowImageIds;
    public static Dialog resultDialog, timeOutDialog;
    public LinearLayout lifeLayout;
    public MediaPlayer mainMusic;
    /**
     * Each of these four arrays lists the adapter positions that run the zoom loop for one switch;
     * they are filled from disjoint blocks of the shuffled list, except as noted for the down
     * array.
     */
    public static int[] rightSlideIds;
    public static int[] leftSlideIds;
    public static int[] upSlideIds;
    public static int[] downSlideIds;
    /**
     * Each Animation array runs parallel to the ids array of the same name: index i of the ids and
     * index i of the in and out arrays belong to one cell.
     */
    public Animation
            [] rightSlideIn, rightSlideOut,
            leftSlideIn, leftSlideOut,
            upSlideIn, upSlideOut,
            downSlideIn, downSlideOut;
    /**
     * Per-level effect switches copied from the level entry; onBindViewHolder checks each one
     * before matching positions.
     */
    public static Boolean rotateEnabled = false, flipEnabled = false, rightSlideEnabled = false, leftSlideEnabled = false,
            upSlideEnabled = false, downSlideEnabled = false;
    public MyMediaPlayer soundPlayer;
    public boolean musicMuted;
    /**
     * Static and reset to 2 by InitGameView; the click handler uses it as the heart index to
     * blank, so with hearts at indexes 2, 1 and 0 a child gets three wrong taps before it reaches
     * -1.
     */
    public static int lives = 2;
    /**
     * Both counters start at zero for each activity instance, grow by one when a finish dialog is
     * wired, and are handed to ScoreUpdater.saveToDataBase.
     */
    public int score;
    public int playCount;
    public ScoreUpdater scoreUpdater;
    public SharedPreference preferences;

   
   // Initializing some settings (level, lives, number of squares, settings of movement, mirror and turning)
    private void InitGameView( int index ) {
        // Lives and hearts are restored here, so any path that rebuilds a level, including the
        // retry button after a loss, starts with every heart full.
        lives = 2;
        AlphaCollectionHelper.setTextWithNumber("LEVEL ", index, levelText);

        for (int i = 0; i < lifeLayout.getChildCount(); i++) {
            ImageView imageView = (ImageView) lifeLayout.getChildAt(i);
            imageView.setImageResource(R.drawable.heart_fill);
        }
        // LevelInit rebuilds the whole table on every call and must come before the reads below;
        // entry index is level minus one, so index has to be between 1 and the table size or the
        // list get throws.
        LevelInit();

        correctImageRes = ((GridGameModel) gameModels.get(index - 1)).getImgDrawable();
        wrongImageRes = ((GridGameModel) gameModels.get(index - 1)).getImgWrongDrawable();
        ((GridGameModel) gameModels.get(index - 1)).getLvlTimer();
        // The number of cells is gridRows times gridColumns; a level with 4 and 6 here gives 24
        // cells.
        gridRows = ((GridGameModel) gameModels.get(index - 1)).getNoRowOfImages();
        gridColumns = ((GridGameModel) gameModels.get(index - 1)).getNoColumnOfImages();
        remainingOddImages = ((GridGameModel) gameModels.get(index - 1)).getNoOddImagesToFind();
        imageAngle1 = ((GridGameModel) gameModels.get(index - 1)).getNoAngelOfImages1();
        imageAngle2 = ((GridGameModel) gameModels.get(index - 1)).getNoAngelOfImages2();
        imageAngle3 = ((GridGameModel) gameModels.get(index - 1)).getNoAngelOfImages3();
        imageAngle4 = ((GridGameModel) gameModels.get(index - 1)).getNoAngelOfImages4();
        rotateEnabled = ((GridGameModel) gameModels.get(index - 1)).getImageRotate();
        flipEnabled = ((GridGameModel) gameModels.get(index - 1)).getImageFlip();
        rightSlideEnabled = ((GridGameModel) gameModels.get(index - 1)).getImageRightSlide();
        leftSlideEnabled = ((GridGameModel) gameModels.get(index - 1)).getImageLeftSlide();
        upSlideEnabled = ((GridGameModel) gameModels.get(index - 1)).getImageUpSlide();
        downSlideEnabled = ((GridGameModel) gameModels.get(index - 1)).getImageDownSlide();

        // correctImageRes and wrongImageRes must already be set at this point, because
        // SetGridImageArrayList copies them into each cell it creates.
        SetGridImageArrayList(gridRows * gridColumns, ((GridGameModel) gameModels.get(index - 1)).getNoOddImagesToFind());

        // The span count is the column count, so cells fill one row of gridColumns and then wrap;
        // the number of rows shown follows from the cell count divided by the columns.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, gridColumns);
        imageRecycler.setLayoutManager(layoutManager);
        // After this shuffle the ids of the first elements are random distinct values from 0 to
        // cells minus one; since ids are later matched against adapter positions, rowImageIds ends
        // up naming gridColumns random cells, for example 7, 0 and 10 out of 12.
        Collections.shuffle(gridImages);

        rowImageIds = new int[gridColumns];
        for (int i = 0; i < rowImageIds.length; i++)
            rowImageIds[i] = (((GridImageData) gridImages.get(i)).getImageID());

        secondRowImageIds = new int[gridColumns];
        for (int i = 0; i < secondRowImageIds.length; i++)
            secondRowImageIds[i] = (((GridImageData) gridImages.get(i)).getImageID());

        // This second shuffle fixes the order the adapter shows, so the odd cell lands at a random
        // position, and the effect ids below are taken from this new order rather than the one
        // used for rowImageIds.
        Collections.shuffle(gridImages);

        // The right ids come from list indexes 0 to gridRows minus one, the left ids from the next
        // gridRows and the up ids from the block after that; with 4 rows that is 0-3, 4-7 and
        // 8-11, so these three effects never share a cell.
        rightSlideIds = new int[gridRows];
        rightSlideIn = new Animation[gridRows];
        rightSlideOut = new Animation[gridRows];
        for (int i = 0; i < rightSlideIds.length; i++) {
            rightSlideIds[i] = ((GridImageData) gridImages.get(i)).getImageID(); // get Ids that will be used for animation = gridImages array
            // Every cell gets its own pair of Animation objects because SwipeLayout sets listeners
            // on them; one instance shared by several cells would keep only the last listener set
            // and restart the wrong view.
            rightSlideIn[i] = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
            rightSlideOut[i] = AnimationUtils.loadAnimation(this, R.anim.zoom_out);

        }

        leftSlideIds = new int[gridRows];
        leftSlideIn = new Animation[gridRows];
        leftSlideOut = new Animation[gridRows];
        for (int i = 0; i < leftSlideIds.length; i++) {
            leftSlideIds[i] = (((GridImageData) gridImages.get(i + gridRows)).getImageID());
            leftSlideIn[i] = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
            leftSlideOut[i] = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
        }
        upSlideIds = new int[gridRows];
        upSlideIn = new Animation[gridRows];
        upSlideOut = new Animation[gridRows];
        for (int i = 0; i < upSlideIds.length; i++) {
            // Reading index 3 times gridRows minus one needs at least three times gridRows cells,
            // which means at least three columns; a smaller grid makes this get throw.
            upSlideIds[i] = (((GridImageData) gridImages.get(i + (gridRows + gridRows))).getImageID());
            upSlideIn[i] = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
            upSlideOut[i] = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
        }
        downSlideIds = new int[gridRows];
        downSlideIn = new Animation[gridRows];
        downSlideOut = new Animation[gridRows];
        for (int i = 0; i < downSlideIds.length; i++) {
            // With up to four rows the index i plus gridRows reads the same block as leftSlideIds,
            // so down and left name the same positions; above four rows the fourth block is used,
            // which needs four times gridRows cells.
            int imageOfRow = i + gridRows;

            if (downSlideIds.length > 4) // with more than four rows the ids come from the fourth block
                imageOfRow =  (i + gridRows + gridRows + gridRows);

            downSlideIds[i] = ((GridImageData) gridImages.get(imageOfRow)).getImageID();
            downSlideIn[i] = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
            downSlideOut[i] = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
        }

        // A new adapter replaces the old one, so every cell is rebound with the fresh list and the
        // effect positions computed above.
        GameImagesAdapter imagesAdapter = new GameImagesAdapter();
        imagesAdapter.notifyDataSetChanged();
        imageRecycler.setAdapter(imagesAdapter);
    }

    
    // Initializing the setting of the squares
    private void SetGridImageArrayList(int noTotalElements, int noDiff) {
        // A fresh list on every call; each cell's id equals its list index at this point, which
        // the copying of ids and the set by id below rely on.
        gridImages = new ArrayList<>();
        for( int i = 0; i < noTotalElements; i++ ) {
            GridImageData data = new GridImageData();

            data.setImageID(i);
            data.setImageResId(correctImageRes);
            data.setStatus("correct");
            gridImages.add(data);
        }

        //take the first noDiff elements to be changed
        int[] ArCor = new int[noDiff]; //then save them to array
        // Because ids still equal indexes, this fills the array with 0 up to noDiff minus one;
        // noDiff larger than noTotalElements makes get throw.
        for(int i = 0; i < noDiff; i++) {
            ArCor[i] = (((GridImageData) gridImages.get(i)).getImageID());

        }

        if(noDiff>0)
            for (int i = 0; i<noDiff; i++) {

            // Each chosen cell gets the odd drawable and the "wrong" status that the click handler
            // tests for; with noDiff of 1 only cell 0 is odd until InitGameView shuffles it to a
            // random place.
            GridImageData data = (GridImageData) gridImages.get(ArCor[i]);
            int imageID = data.getImageID();
            Log.d(TAG, "WRONG IMG :" + imageID );
            data.setImageID(imageID);
            data.setImageResId(wrongImageRes);
            data.setStatus("wrong");
            gridImages.set(imageID, data );
        }

    }

    
    // This function creates a random number between min and max
    public static int generateRandomIntIntRange(int min, int max) {
        // Both bounds are inclusive: for min 2 and max 5 nextInt(4) yields 0 to 3, and adding 2
        // gives 2 to 5; a max below min makes the argument zero or negative and nextInt throws
        // IllegalArgumentException.
        return new Random().nextInt((max - min) + 1) + min;
    }

    
    // Plays a short bounce on the clicked view
    private void animateClick(View view) {
        // The duration is forced to 100 ms here, overriding whatever the bounce_low resource
        // specifies, so the press feedback stays short.
        Animation bounce = AnimationUtils.loadAnimation(OddOneOutGameActivity.this, R.anim.bounce_low);
        bounce.setDuration(100);
        view.startAnimation(bounce);
    }

    /**
     * Each element is equally likely to be returned; an empty array makes nextInt(0) throw
     * IllegalArgumentException.
     */
    public static int getRandomTs( Integer[] ts ) {
        Random rand = new Random();
        return ts[rand.nextInt(ts.length)];
    }


     // Randomly selects the angle of the square
     
    public Float SetImagesRotation() {
        // The four angles are boxed values from the level entry; the helper call only chooses
        // which of the four to return, so the result is always one of the level's own angles.
        Float[] Ts = { imageAngle1, imageAngle2, imageAngle3, imageAngle4 };

        return Ts[GameHelpers.randomIndex(Ts.length)];
    }

    
   // Level settings: images, grid size and how the squares will change
    public void LevelInit( ) {
        // The list position of each entry is its level number minus one, which InitGameView relies
        // on; the table holds 100 entries, matching the level 100 check that opens the last-level
        // dialog.
        gameModels = new ArrayList<>();
        gameModels.add(new GridGameModel( 1, R.drawable.orgi_1, R.drawable.diff_1, 30000, 3, 3, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 2, R.drawable.orgi_2, R.drawable.diff_2, 30000, 3, 3, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 3, R.drawable.orgi_41, R.drawable.diff_41, 30000, 3, 3, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 4, R.drawable.orgi_4, R.drawable.diff_4, 30000, 3, 3, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 5, R.drawable.orgi_5, R.drawable.diff_5, 30000, 3, 3, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 6, R.drawable.orgi_6, R.drawable.diff_6, 30000, 3, 4, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 7, R.drawable.orgi_7, R.drawable.diff_7, 30000, 3, 4, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 8, R.drawable.orgi_8, R.drawable.diff_8, 30000, 3, 4, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 9, R.drawable.orgi_9, R.drawable.diff_9, 30000, 3, 4, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 10, R.drawable.orgi_10, R.drawable.diff_10, 30000, 3, 4, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 11, R.drawable.orgi_11, R.drawable.diff_11, 30000, 3, 4, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 12, R.drawable.orgi_12, R.drawable.diff_12, 30000, 3, 4, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 13, R.drawable.orgi_13, R.drawable.diff_13, 30000, 3, 4, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 14, R.drawable.orgi_14, R.drawable.diff_14, 30000, 3, 4, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 15, R.drawable.orgi_15, R.drawable.diff_15, 30000, 3, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 16, R.drawable.orgi_16, R.drawable.diff_16, 30000, 3, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 17, R.drawable.orgi_17, R.drawable.diff_17, 30000, 3, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 18, R.drawable.orgi_18, R.drawable.diff_18, 30000, 3, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 19, R.drawable.orgi_19, R.drawable.diff_19, 30000, 3, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 20, R.drawable.orgi_20, R.drawable.diff_20, 30000, 3, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 21, R.drawable.orgi_21, R.drawable.diff_21, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 22, R.drawable.orgi_22, R.drawable.diff_22, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 23, R.drawable.orgi_23, R.drawable.diff_23, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 24, R.drawable.orgi_24, R.drawable.diff_24, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 25, R.drawable.orgi_25, R.drawable.diff_25, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 26, R.drawable.orgi_26, R.drawable.diff_26, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 27, R.drawable.orgi_27, R.drawable.diff_27, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 28, R.drawable.orgi_28, R.drawable.diff_28, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 29, R.drawable.orgi_29, R.drawable.diff_29, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, true ));
        gameModels.add(new GridGameModel( 30, R.drawable.orgi_30, R.drawable.diff_30, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 31, R.drawable.orgi_31, R.drawable.diff_31, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 32, R.drawable.orgi_32, R.drawable.diff_32, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 33, R.drawable.orgi_33, R.drawable.diff_33, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 34, R.drawable.orgi_34, R.drawable.diff_34, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 35, R.drawable.orgi_35, R.drawable.diff_35, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 36, R.drawable.orgi_36, R.drawable.diff_36, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 37, R.drawable.orgi_37, R.drawable.diff_37, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 38, R.drawable.orgi_38, R.drawable.diff_38, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 39, R.drawable.orgi_39, R.drawable.diff_39, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 40, R.drawable.orgi_40, R.drawable.diff_40, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 41, R.drawable.orgi_41, R.drawable.diff_41, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, true, false, false ));
        gameModels.add(new GridGameModel( 42, R.drawable.orgi_42, R.drawable.diff_42, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 43, R.drawable.orgi_43, R.drawable.diff_43, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 44, R.drawable.orgi_44, R.drawable.diff_44, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 45, R.drawable.orgi_45, R.drawable.diff_45, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 46, R.drawable.orgi_46, R.drawable.diff_46, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 47, R.drawable.orgi_47, R.drawable.diff_47, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 48, R.drawable.orgi_48, R.drawable.diff_48, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 49, R.drawable.orgi_49, R.drawable.diff_49, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, true, false, false, false ));
        gameModels.add(new GridGameModel( 50, R.drawable.orgi_50, R.drawable.diff_50, 30000, 4, 5, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, true, false ));
        gameModels.add(new GridGameModel( 51, R.drawable.diff_51, R.drawable.orgi_51, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, true, true, false, false, false ));
        gameModels.add(new GridGameModel( 52, R.drawable.orgi_52, R.drawable.diff_52, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, true, false, false, false ));
        gameModels.add(new GridGameModel( 53, R.drawable.orgi_53, R.drawable.diff_53, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 54, R.drawable.orgi_54, R.drawable.diff_54, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, true, false, false, false ));
        gameModels.add(new GridGameModel( 55, R.drawable.orgi_55, R.drawable.diff_55, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 56, R.drawable.orgi_56, R.drawable.diff_56, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, true, false, false, false, false ));
        gameModels.add(new GridGameModel( 57, R.drawable.orgi_57, R.drawable.diff_57, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, true, false, false, false, false ));
        gameModels.add(new GridGameModel( 58, R.drawable.orgi_58, R.drawable.diff_58, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, true, false, false, false, false ));
        gameModels.add(new GridGameModel( 59, R.drawable.orgi_59, R.drawable.diff_59, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, true, false, false, false, false ));
        gameModels.add(new GridGameModel( 60, R.drawable.orgi_60, R.drawable.diff_60, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 61, R.drawable.orgi_61, R.drawable.diff_61, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 62, R.drawable.orgi_62, R.drawable.diff_62, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 63, R.drawable.orgi_63, R.drawable.diff_63, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 64, R.drawable.orgi_64, R.drawable.diff_64, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, true, false ));
        gameModels.add(new GridGameModel( 65, R.drawable.orgi_65, R.drawable.diff_65, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, true, true, false, false ));
        gameModels.add(new GridGameModel( 66, R.drawable.orgi_66, R.drawable.diff_66, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 67, R.drawable.orgi_67, R.drawable.diff_67, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, true, false, false, false, false ));
        gameModels.add(new GridGameModel( 68, R.drawable.orgi_68, R.drawable.diff_68, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, true, false, true, false ));
        gameModels.add(new GridGameModel( 69, R.drawable.orgi_69, R.drawable.diff_69, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, true, false, false, false ));
        gameModels.add(new GridGameModel( 70, R.drawable.orgi_70, R.drawable.diff_70, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, true ));
        gameModels.add(new GridGameModel( 71, R.drawable.orgi_71, R.drawable.diff_71, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 72, R.drawable.orgi_72, R.drawable.diff_72, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, true, false, false ));
        gameModels.add(new GridGameModel( 73, R.drawable.orgi_73, R.drawable.diff_73, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 74, R.drawable.orgi_74, R.drawable.diff_74, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 75, R.drawable.orgi_75, R.drawable.diff_75, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, true, false, false, false, false ));
        gameModels.add(new GridGameModel( 76, R.drawable.orgi_76, R.drawable.diff_76, 30000, 4, 6, 1, 0.00f, 120.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 77, R.drawable.orgi_77, R.drawable.diff_77, 30000, 4, 6, 1, 120.00f, 120.00f, 0.00f, 0.00f, false, true, false, false, false, false ));
        gameModels.add(new GridGameModel( 78, R.drawable.orgi_78, R.drawable.diff_78, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, true, false, false, false, false ));
        gameModels.add(new GridGameModel( 79, R.drawable.orgi_79, R.drawable.diff_79, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, true, false, false, false, false ));
        gameModels.add(new GridGameModel( 80, R.drawable.orgi_80, R.drawable.diff_80, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, true, false, false, false, false ));
        gameModels.add(new GridGameModel( 81, R.drawable.orgi_81, R.drawable.diff_81, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 82, R.drawable.orgi_82, R.drawable.diff_82, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 83, R.drawable.orgi_83, R.drawable.diff_83, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 84, R.drawable.orgi_84, R.drawable.diff_84, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 85, R.drawable.orgi_85, R.drawable.diff_85, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 86, R.drawable.orgi_86, R.drawable.diff_86, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 87, R.drawable.orgi_87, R.drawable.diff_87, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, true, false, false, false, false ));
        gameModels.add(new GridGameModel( 88, R.drawable.orgi_88, R.drawable.diff_88, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 89, R.drawable.orgi_89, R.drawable.diff_89, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 90, R.drawable.orgi_90, R.drawable.diff_90, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 91, R.drawable.orgi_91, R.drawable.diff_91, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, true, false, false, false ));
        gameModels.add(new GridGameModel( 92, R.drawable.orgi_92, R.drawable.diff_92, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, true, false, false, false ));
        gameModels.add(new GridGameModel( 93, R.drawable.orgi_93, R.drawable.diff_93, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, true, false, false, false ));
        gameModels.add(new GridGameModel( 94, R.drawable.orgi_94, R.drawable.diff_94, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, true, false, false, false ));
        gameModels.add(new GridGameModel( 95, R.drawable.orgi_95, R.drawable.diff_95, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 96, R.drawable.orgi_96, R.drawable.diff_96, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 97, R.drawable.orgi_97, R.drawable.diff_97, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 98, R.drawable.orgi_98, R.drawable.diff_98, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 99, R.drawable.orgi_99, R.drawable.diff_99, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
        gameModels.add(new GridGameModel( 100, R.drawable.orgi_100, R.drawable.diff_100, 30000, 4, 6, 1, 0.00f, 0.00f, 0.00f, 0.00f, false, false, false, false, false, false ));
    }

    
   // Initialization of some elements in this activity
    private void init ( ){
        Typeface ff = Typeface.createFromAsset(getAssets(), "english.ttf");
        LinearLayout headerLayout = (LinearLayout) findViewById(R.id.header_lay);
        lockLayout = (ConstraintLayout) findViewById(R.id.lock);
        menuButton = findViewById(R.id.iv_menu);
        levelText = findViewById(R.id.txt_level);
        imageRecycler = findViewById(R.id.img_rv);
        backButton = findViewById(R.id.iv_back);
        lifeLayout = findViewById(R.id.life_layout);
        // Hearts are filled once here so the header is correct before the first level is built.
        for (int i = 0; i < lifeLayout.getChildCount(); i++) {
            ImageView imageView = (ImageView) lifeLayout.getChildAt(i);
            imageView.setImageResource(R.drawable.heart_fill);
        }

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        dis_width = dm.widthPixels;
        dis_height = dm.heightPixels;

        // resultDialog gets its layout each time a finish dialog opens, because the normal and
        // last-level layouts share this one dialog; timeOutDialog keeps the layout set once below.
        resultDialog = new Dialog(this, R.style.AlertDialogCustom);
        timeOutDialog = new Dialog(this, R.style.AlertDialogCustom);
        timeOutDialog.setContentView(R.layout.timesup_dialog_layout);
        timeOutDialog.getWindow().setBackgroundDrawableResource(R.color.transparent2);
        // Back on the time-up dialog leaves the game as its cross does; an outside tap does not
        // close it, so play never goes on without lives.
        timeOutDialog.setCancelable(true);
        timeOutDialog.setCanceledOnTouchOutside(false);
        timeOutDialog.setOnCancelListener(dialog -> onBackPressed());
        // Navigation is hidden on the dialog as well as the activity, so the bars stay hidden
        // while the dialog has focus.
        Utils.hideNavigationDialog(timeOutDialog);
    }

    @Override
    public final void onResume() {
        super.onResume();
        hideNavigation();
        startMainMusic();

        // The grid is rebuilt only when the stored level differs; coming back with the same level
        // keeps the current grid and its progress, and because onCreate sets currentLevel first
        // the first onResume does not build it twice.
        if (MyConstant.GRIDGAMELEVEL != currentLevel) {
            currentLevel = MyConstant.GRIDGAMELEVEL;
            InitGameView(currentLevel);
        }
        // The lock overlay is hidden for subscribers; otherwise it stays as laid out, and its
        // click handler only plays a bounce.
        if (preferences.getIsSubscribed(this)) {
            lockLayout.setVisibility(View.GONE);
        }
    }

    
   // The grid class extends and populates the RecyclerView adapter with image items
     
    public class GameImagesAdapter extends RecyclerView.Adapter<GameImagesAdapter.ViewHolder> {
       

        /**
         * Holds one cell's picture and its frame; the frame height is the recycler height divided
         * by gridRows, so 1200 px with 4 rows gives 300 px cells and the rows fill the recycler.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public final ImageView image;
            public final FrameLayout frame;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.iv_game_img);
                frame = itemView.findViewById(R.id.img_frame);
                frame.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageRecycler.getHeight() / gridRows));
                // The angle is chosen once when the holder is created, so a recycled holder keeps
                // the same angle when it is bound to another position.
                image.setRotation(SetImagesRotation());

            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(OddOneOutGameActivity.this).inflate(R.layout.game_images_list_item, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

            // Positions follow the order of the second shuffle in InitGameView, which is also the
            // order the effect ids were drawn from.
            final GridImageData imageData = (GridImageData) gridImages.get(position);
            holder.image.setImageResource(imageData.getImageResId());
            // These values become the imageStay argument of SwipeLayout, which passes it to
            // postDelayed, so a zooming cell rests 2 to 8 seconds between cycles, picked anew on
            // each bind.
            Integer[] ScreeMove = { 4000, 8000, 6000, 5000, 2000};

            // A position can match in more than one enabled block, for example left and down with
            // four rows; each match calls SwipeLayout on the same ImageView, and the animation
            // started last is the one the view runs.
            if (rightSlideEnabled) {
                for (int i = 0; i < rightSlideIds.length; i++) {
                    if (rightSlideIds[i] == position) {
                        SwipeLayout(rightSlideIn[i], rightSlideOut[i], holder.image, getRandomTs(ScreeMove));
                    }
                }
            } if (leftSlideEnabled) {
                for (int i = 0; i < leftSlideIds.length; i++) {
                    if (leftSlideIds[i] == position) {
                        SwipeLayout(leftSlideIn[i], leftSlideOut[i], holder.image, getRandomTs(ScreeMove));
                    }
                }
            } if (upSlideEnabled) {
                for (int i = 0; i < upSlideIds.length; i++) {
                    if (upSlideIds[i] == position) {
                        SwipeLayout(upSlideIn[i], upSlideOut[i], holder.image, getRandomTs(ScreeMove));
                    }
                }
            } if (downSlideEnabled) {
                for (int i = 0; i < downSlideIds.length; i++) {
                    if (downSlideIds[i] == position) {
                        SwipeLayout(downSlideIn[i], downSlideOut[i], holder.image, getRandomTs(ScreeMove));
                    }
                }
            }

            // Cells named in rowImageIds play the rotate animation once per bind.
            if (rotateEnabled) {
                for (int iterId : rowImageIds) {
                    if (iterId == position)
                        holder.image.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.rotate));
                }
            }

            // A horizontal scale of -1 mirrors the picture of the same cells named in rowImageIds.
            if (flipEnabled) {
                for (int iterId : rowImageIds) {
                    if (iterId == position)
                        holder.image.setScaleX(-1);
                }
            }

            // The listener keeps the GridImageData bound here, so its status decides the outcome
            // even if the holder is tapped after other cells change.
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // matches takes a regular expression, but "wrong" has no special characters,
                    // so it works as an exact text comparison with the status set in
                    // SetGridImageArrayList.
                    if (imageData.getStatus().matches("wrong")) {
                        // Showing the normal picture and making the cell unclickable stops the
                        // same odd cell from being counted twice.
                        holder.image.setImageResource(correctImageRes);
                        holder.image.setClickable(false);
                        playsound(4);
                        soundPlayer.playSound(R.raw.drag_right);
                        remainingOddImages--;
                        // When the count reaches zero the level is done; level 100 is the last
                        // entry of the table, so it gets the dialog without a next-level button.
                        if (remainingOddImages == 0) {
                            if(currentLevel == 100)
                                finishDialog_lastLevel();
                            else
                             finishDialog();
                        }
                    } else {
                        playsound(5);
                        soundPlayer.playSound(R.raw.drag_wrong);
                        // Trace with lives at 2: the heart at index 2 is blanked and lives becomes
                        // 1, then index 1 and 0, then index 0 and -1, which opens timesUpDialog;
                        // after that this check skips further taps. The heart row needs at least
                        // three children.
                        if (lives >= 0) {
                            ImageView imageView = (ImageView) lifeLayout.getChildAt(lives);
                            imageView.setImageResource(R.drawable.heart_blank);
                            lives--;
                            if (lives < 0)
                                timesUpDialog();
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Equals gridRows times gridColumns for the current level.
            return gridImages.size();
        }
    }

    
    // Updating and storing the levels
    public void UpdateLevel( int level, Boolean higher ) {
        // Stored progress only grows: with 7 saved, finishing level 5 computes 6 and changes
        // nothing, while finishing level 7 stores 8.
        int saved_Selected_Level = preferences.getOddGameLevel(this);
        int LastLevel = level + 1;

        if( LastLevel > saved_Selected_Level ){ //update only if above last selected level
            preferences.saveOddGameLevel(this,LastLevel );
            if(higher) {
            }
        }

    }

    
   // Shows the level finished dialog
     
    public void finishDialog() {
        // Layout and background are set on every call because the last-level dialog uses the same
        // Dialog object with another layout.
        resultDialog.setContentView(R.layout.gamefinish_dialog_lay);
        resultDialog.getWindow().setBackgroundDrawableResource(R.color.transparent2);
        resultDialog.setCancelable(true);
        Utils.hideNavigationDialog(resultDialog);
        try {
            Utils.hideNavigationDialog(resultDialog);
            // The dialog opens only when neither dialog is showing, so a finish result is never
            // drawn over the time-up dialog.
            if (!resultDialog.isShowing() && !timeOutDialog.isShowing()) {
                resultDialog.show();
                pauseMainMusic();
                playsound(6);
            }
        } catch (Exception e) {
        }
        // The buttons are wired and the score saved only when the dialog is actually on screen; if
        // show threw, the catch above leaves it hidden and nothing below runs.
        if (resultDialog.isShowing()) {
            UpdateLevel(currentLevel, true);
            final LinearLayout layout = (LinearLayout) resultDialog.findViewById(R.id.result_layout);
            final ImageView levelListBtn = resultDialog.findViewById(R.id.iv_lvlist);
            final ImageView nextLevelBtn = resultDialog.findViewById(R.id.iv_next_lvl);
            final ImageView sameLevelBtn = resultDialog.findViewById(R.id.iv_same_lvl);

            Animation bounce = AnimationUtils.loadAnimation(this, R.anim.bounce);
            MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2,20);
            bounce.setInterpolator(interpolator);

            // Buttons stay disabled until the bounce animation ends, so a tap during the entrance
            // does nothing.
            levelListBtn.setClickable(false);
            nextLevelBtn.setClickable(false);
            sameLevelBtn.setClickable(false);

            layout.startAnimation(bounce);
            bounce.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    levelListBtn.setClickable(true);
                    nextLevelBtn.setClickable(true);
                    sameLevelBtn.setClickable(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });
            levelListBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playsound(1);
                    animateClick(v);
                    onBackPressed();
                }
            });

            nextLevelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The next level is computed from MyConstant.GRIDGAMELEVEL rather than
                    // currentLevel; when it passes MyPlayConstant.OddGamLevel the dialog stays
                    // open and nothing else changes.
                    currentLevel = MyConstant.GRIDGAMELEVEL + 1;
                    soundPlayer.playSound(R.raw.click);
                    animateClick(v);

                    if( currentLevel <= MyPlayConstant.OddGamLevel) { //past the last level nothing happens
                        MyConstant.GRIDGAMELEVEL = currentLevel;
                        gridImages.clear();
                        InitGameView(currentLevel);
                        // The dialog is dismissed only after the new level is built, so the grid
                        // under it is already replaced when it disappears.
                        resultDialog.dismiss();
                        startMainMusic();
                    }

                }
            });
            sameLevelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playsound(1);
                    soundPlayer.playSound(R.raw.click);
                    animateClick(v);
                    // Replaying rebuilds the same level through InitGameView, which restores the
                    // hearts and reshuffles where the odd cell sits.
                    currentLevel = MyConstant.GRIDGAMELEVEL;

                    if( currentLevel <= MyPlayConstant.OddGamLevel) { //past the last level nothing happens
                        MyConstant.GRIDGAMELEVEL = currentLevel;
                        gridImages.clear();
                        InitGameView(currentLevel);
                        resultDialog.dismiss();
                        startMainMusic();
                    }

                }
            });

            // One more completed level and one more play are recorded, then saved together under
            // the game's name string.
            score = score + 1;
            playCount = playCount + 1;
            scoreUpdater.saveToDataBase(playCount, score, getString(R.string.odd_on_out), true);
        }
    }

     /**
      * Same flow as finishDialog, but the last-level layout offers only the level list and a
      * replay, so no next-level step is wired.
      */
     public void finishDialog_lastLevel() {
        resultDialog.setContentView(R.layout.last_level_end_lay);
        resultDialog.getWindow().setBackgroundDrawableResource(R.color.transparent2);
        resultDialog.setCancelable(true);
        Utils.hideNavigationDialog(resultDialog);
        try {
            Utils.hideNavigationDialog(resultDialog);
            if (!resultDialog.isShowing() && !timeOutDialog.isShowing()) {
                resultDialog.show();
                pauseMainMusic();
                playsound(6);
            }
        } catch (Exception e) {
        }
        if (resultDialog.isShowing()) {
            // Saving level plus one keeps stored progress at least one past the final level once
            // it is beaten.
            UpdateLevel(currentLevel, true);
            final LinearLayout layout = (LinearLayout) resultDialog.findViewById(R.id.result_layout);
            final ImageView levelListBtn = resultDialog.findViewById(R.id.iv_lvlist);
            final ImageView sameLevelBtn = resultDialog.findViewById(R.id.iv_same_lvl);

            Animation bounce = AnimationUtils.loadAnimation(this, R.anim.bounce);
            MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2,20);
            bounce.setInterpolator(interpolator);

            // As in finishDialog, both buttons wait for the bounce to end before taps count.
            levelListBtn.setClickable(false);
            sameLevelBtn.setClickable(false);

            layout.startAnimation(bounce);
            bounce.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    levelListBtn.setClickable(true);
                    sameLevelBtn.setClickable(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });
            levelListBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playsound(1);
                    animateClick(v);
                    onBackPressed();
                }
            });

            sameLevelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playsound(1);
                    soundPlayer.playSound(R.raw.click);
                    animateClick(v);
                    currentLevel = MyConstant.GRIDGAMELEVEL;

                    if( currentLevel <= MyPlayConstant.OddGamLevel) { //past the last level nothing happens
                        MyConstant.GRIDGAMELEVEL = currentLevel;
                        gridImages.clear();
                        InitGameView(currentLevel);
                        resultDialog.dismiss();
                        startMainMusic();
                    }

                }
            });

        }
    }

    @Override
    public final void onPause() {
        // Music pauses whenever the screen is left; onResume calls startMainMusic to resume it.
        super.onPause();
        pauseMainMusic();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released here and set to null, so the null checks in startMainMusic and
        // pauseMainMusic skip it if they are reached later.
        if (mainMusic != null) {
            mainMusic.release();
            mainMusic = null;
        }
    }


    // Shown when all lives are lost
     
    public void timesUpDialog() {
        // Shows only when neither dialog is open, so losing the last heart while a finish dialog
        // is up does not stack a second dialog.
        try {
            Utils.hideNavigationDialog(timeOutDialog);
            if (!timeOutDialog.isShowing() && !resultDialog.isShowing()) {
                timeOutDialog.show();
                pauseMainMusic();
                playsound(3);
            }
        } catch (Exception e) {
        }
        if (timeOutDialog.isShowing()) {
            final RelativeLayout layout = (RelativeLayout) timeOutDialog.findViewById(R.id.time_add_layout);
            final ImageView crossBtn = (ImageView) timeOutDialog.findViewById(R.id.iv_cross);
            final ImageView addTimeBtn = (ImageView) timeOutDialog.findViewById(R.id.iv_addtime);
            int savedEasy = preferences.getOddGameLevel(this);

            Animation bounce = AnimationUtils.loadAnimation(this, R.anim.bounce);
            MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2,20);
            bounce.setInterpolator(interpolator);

            // Both buttons ignore taps until the entrance bounce ends.
            crossBtn.setClickable(false);
            addTimeBtn.setClickable(false);

            layout.startAnimation(bounce);
            bounce.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    crossBtn.setClickable(true);
                    addTimeBtn.setClickable(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // The cross leaves the game for the games list through onBackPressed, which also
            // dismisses this dialog.
            crossBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playsound(1);
                    animateClick(v);
                    onBackPressed();

                }
            });

            addTimeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playsound(1);
                    soundPlayer.playSound(R.raw.click);
                    animateClick(v);
                    // Retrying restarts the level stored in MyConstant.GRIDGAMELEVEL; InitGameView
                    // resets lives to 2 and refills every heart.
                    currentLevel = MyConstant.GRIDGAMELEVEL;
                    if( currentLevel <= MyPlayConstant.OddGamLevel) { //past the last level nothing happens
                        MyConstant.GRIDGAMELEVEL = currentLevel;
                        gridImages.clear();
                        InitGameView(currentLevel);
                        startMainMusic();
                    }
                    // The dialog is closed whether or not the level was rebuilt; the second
                    // startMainMusic call does nothing when the music is already playing.
                    timeOutDialog.dismiss();
                    startMainMusic();


                }
            });
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Immersive mode is applied again each time focus changes, for example when a dialog
        // closes and the activity window regains focus.
        super.onWindowFocusChanged(hasFocus);
        hideNavigation();
    }

    private void hideNavigation() {
        View decorView = getWindow().getDecorView();
        // With these flags the navigation and status bars are hidden and the layout extends under
        // them; a swipe can show them again until the next focus change or resume.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }
    private void instializeMusic() {
        try {
            // MediaPlayer.create returns null when it fails, and any exception here is swallowed,
            // so startMainMusic and pauseMainMusic check for null before touching the player.
            mainMusic = MediaPlayer.create(this, R.raw.find_difference);
            mainMusic.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mainMusic.prepare();
        } catch (Exception e){

        }
    }
    public void startMainMusic() {
        // The setting is read on every call, so a change made on another screen takes effect the
        // next time music starts, for example on resume.
        if (MyConstant.MUSIC_SETTING != MyConstant.MUSIC_ON) {
            musicMuted = true;
        } else {musicMuted = false;}
        // Music loops until paused, and a repeated call does nothing while it is already playing.
        if (mainMusic != null && !mainMusic.isPlaying() && !musicMuted) {
            mainMusic.setLooping(true);
            mainMusic.start();
        }
    }
    public void pauseMainMusic() {
        if (mainMusic != null && mainMusic.isPlaying()) {
            mainMusic.pause();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_odd_one_out_game);
        Utils.hideStatusBar(this);
        // The preference store is created only once per instance and is used for saved progress
        // and the subscription check.
        if (preferences==null){
            preferences=new SharedPreference("pref_name","pref_key");
        }
        scoreUpdater = new ScoreUpdater(this);
        // The music player and sound player are created before any handler or lifecycle call that
        // plays sound can run.
        instializeMusic();
        this.soundPlayer = new MyMediaPlayer(this);
        // init must come before InitGameView because it finds the views that InitGameView writes
        // into.
        init();
        // Setting currentLevel from the stored level here makes the following onResume see equal
        // values and skip a second build.
        currentLevel = MyConstant.GRIDGAMELEVEL;
        InitGameView(currentLevel);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                v.startAnimation(AnimationUtils.loadAnimation(OddOneOutGameActivity.this, R.anim.bounce));

            }
        });


       lockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(OddOneOutGameActivity.this, R.anim.bounce));
            }

        });

        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this activity comes back to the front and MyConstant.GRIDGAMELEVEL no
                // longer equals currentLevel, onResume rebuilds the grid for the new level.
                animateClick(menuButton);
                soundPlayer.playSound(R.raw.click);
                MyConstant.SRC_ACT = "O";
                startActivity(new Intent(OddOneOutGameActivity.this, Od_LevelActivity.class));

            }
        });


    }

    /**
     * Runs an endless loop on one view: the in animation ends and starts the out animation, whose
     * end posts a restart of the in animation after imageStay milliseconds. The listeners are set
     * on the passed Animation objects, which is why each cell needs its own pair.
     */
    private void SwipeLayout(Animation myFadeInAnimation, final Animation myFadeOutAnimation, final ImageView iv, int imageStay) {
        iv.startAnimation(myFadeInAnimation);
        myFadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                iv.startAnimation(myFadeOutAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        myFadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The Handler is created on the thread running the animation callback, the main
                // thread here, so the delayed restart runs on the UI thread.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iv.startAnimation(myFadeInAnimation);
                    }
                }, imageStay);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }
    private void playsound(int n) {
        String appLink = MyConstant.moreAppLink;
        String appLink2 = MyConstant.moreAppLink;

    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity; the games screen is then opened with
        // CLEAR_TOP, and any open dialog is dismissed before finish so its window does not outlive
        // the finishing activity.
        super.onBackPressed();
        soundPlayer.playSound(R.raw.click);
        Intent intent = new Intent(this, GamesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, R.anim.slide_out_left);

        if (resultDialog.isShowing()) {
            resultDialog.dismiss();
            finish();

        }
        if (timeOutDialog.isShowing()) {
            timeOutDialog.dismiss();
            finish();
        }
    }
}
