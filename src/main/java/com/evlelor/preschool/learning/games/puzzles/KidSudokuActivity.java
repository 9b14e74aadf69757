/*
 * Runs a 4x4 picture Latin-square game in which a child drags tray tiles onto the board cells that
 * show the same picture. onCreate calls init to bind views, prepareBoard to pick a random picture
 * set and turn four cyclic row patterns into gridModels, and then gameInit. gameInit builds
 * sixteen transparent board cells on a posted task and, 1500 ms later, sixteen tray tiles. Drops
 * reach actionDrop through MyDragListener, which compares the dragged tile's tag with the cell's
 * tag; onDragCorrect or onDragWrong then updates sound, animals and score. The counters netScore,
 * correctTaps and roundProgress, together with the field handler's delayed tasks, carry a round to
 * its sixteenth correct drop, after which the score is saved and a new board is built.
 */
package com.evlelor.preschool.learning.games.puzzles;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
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
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.puzzles.opositematch.SudokuModel;
import com.evlelor.preschool.learning.games.settings.ReportData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Acts as the callback target for its own views: each board cell gets a MyDragListener and each
 * tray tile a MyTouchListener, and both are given this activity.
 */
public class KidSudokuActivity extends AppCompatActivity implements View.OnClickListener, MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {
    public DataBaseHelper dataBaseHelper;
    public ScoreUpdater scoreUpdater;
    /**
     * Game entries whose name matches this game, loaded on first use by saveToDataBase.
     */
    public ArrayList<Games> selectedGames;
    /**
     * Adds 1 per correct drop and subtracts 1 per wrong one, so 16 correct and 3 wrong drops give
     * 13; it is saved and reset to 0 when a round ends, and saved on back.
     */
    public int netScore=0;
    /**
     * Counts only the correct drops of the current round and is passed with netScore to
     * ScoreUpdater.
     */
    public int correctTaps=0;
    /**
     * Four rows of the current board, filled by loadFinalList; gameInit reads row x/4 for cell x.
     */
    public ArrayList<SudokuModel> gridModels;
    /**
     * The sixteen board cells in row-major order, assigned inside gameInit's posted task; it stays
     * null until that task first runs, which showHint checks.
     */
    public ArrayList<SudokuGridModel> tileModels;
    /**
     * Correct drops in the current round, counted from 0; onDragCorrect ends the round when it
     * reads 15.
     */
    public int roundProgress;
    public int screenHeight;
    public int screenWidth;
    public LinearLayout gridBackgroundLayout;
    public GridLayout mainGrid;
    public GridLayout dragGrid;
    public ImageView backButton;
    public ImageView bearImage;
    public ImageView giraffeImage;
    public ImageView hintButton;
    private MyMediaPlayer myMediaPlayer;
    private SharedPreference sp;
    /**
     * Carries the delayed setup, animal, animal-face and round-restart tasks; stopHandlers clears
     * everything posted to it.
     */
    private Handler handler = new Handler();
    public LinearLayout lockView;
    /**
     * Whether unfinished cells are shown at 0.3 alpha; gameInit resets it to false with each new
     * board.
     */
    public boolean hintShown;

    /**
     * Slides the animal away from its layout position, by an eighth of the screen width to the
     * left or a fifth to the right; with width 1920 that is -240 or +384 px. The animation does
     * not keep its end state, and clearAnimation at the end returns the view to its layout
     * position, so only the motion is seen.
     */
    private void animal_comeIn(ImageView image, int duration, boolean left)
    {
        Animation anim;
        if(left) { anim=new TranslateAnimation(0, -Math.round(screenWidth/8), 0, 0); }
        else {anim=new TranslateAnimation(0, Math.round(screenWidth/5), 0, 0);}
        anim.setDuration(duration);
        image.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                image.clearAnimation();
            }
            public void onAnimationRepeat(Animation animation) {
            }
            public void onAnimationStart(Animation animation) {
            }
        });
    }
    /**
     * Plays the reverse slide, from the same offset back to the layout position. Only a 1000 ms
     * run, as used at a round's end, schedules animal_comeIn again 2500 ms after it ends. That
     * task goes through a new Handler rather than the field, so stopHandlers does not remove it.
     * The 500 ms runs after single correct drops schedule nothing.
     */
    private void animal_comeOut(ImageView image, int duration, boolean left) {
        Animation anim;
        if(left) {anim=new TranslateAnimation(-Math.round(screenWidth/8), 0, 0, 0);}
        else {anim=new TranslateAnimation(Math.round(screenWidth/5), 0, 0, 0);}
        anim.setDuration(duration);
        image.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                if(duration==1000) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //reset for next game
                            if (left) {
                                animal_comeIn(image, 1000, true);
                            } else animal_comeIn(image, 1000, false);
                        }

                    }, 2500);
                }
            }
            public void onAnimationRepeat(Animation animation) { }
            public void onAnimationStart(Animation animation) { }
        });
    }

    /**
     * Gives a tapped button a 100 ms bounce from the bounce_low resource.
     */
    private void animateClick(View view) {
        Animation bounce  = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        bounce.setDuration(100);
        view.startAnimation(bounce);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before content is set, so this call
        // precedes setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kid_sudoku);
        Utils.hideStatusBar(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        myMediaPlayer = MyMediaPlayer.getInstance(KidSudokuActivity.this);
        if(sp==null) sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        scoreUpdater= new ScoreUpdater(this);
        dataBaseHelper = DataBaseHelper.getInstance(this);
        // init binds the views that gameInit uses, and prepareBoard sets gridModels and the screen
        // size that gameInit reads, so these three calls must run in this order.
        init();
        prepareBoard();
        gameInit();
    }

    /**
     * Binds the views and routes back, hint and lock taps to onClick; the hint icon starts in its
     * off state.
     */
    public final void init() {
        mainGrid=findViewById(R.id.main_gl);
        dragGrid=findViewById(R.id.drag_gl);
        bearImage=findViewById(R.id.sudo_bear);
        gridBackgroundLayout=findViewById(R.id.grid_bg);
        gridBackgroundLayout=findViewById(R.id.grid_bg_lay);
        giraffeImage=findViewById(R.id.sudo_girref);
        backButton=findViewById(R.id.back);
        hintButton=findViewById(R.id.hint);
        lockView=findViewById(R.id.lock);
        backButton.setOnClickListener(this);
        hintButton.setOnClickListener(this);
        lockView.setOnClickListener(this);
        hintButton.setImageResource(R.drawable.hint_off);
    }
    /**
     * Fills five picture lists, picks one at random, shuffles it and passes it to loadFinalList,
     * which uses only its first four entries; each list has at least five, so any choice is
     * enough. It then records the screen size that gameInit and the animal slides read.
     */
    public final void prepareBoard() {
        ArrayList<Integer> imgs =new ArrayList<>();
        ArrayList<Integer> imgs_fish =new ArrayList<>();
        imgs_fish.add(R.drawable.fish);
        imgs_fish.add(R.drawable.fish1);
        imgs_fish.add(R.drawable.fish2);
        imgs_fish.add(R.drawable.fish3);
        imgs_fish.add(R.drawable.fish4);
        imgs_fish.add(R.drawable.fish5);
        imgs_fish.add(R.drawable.fish6);
        imgs_fish.add(R.drawable.fish8);

        ArrayList<Integer> imgs_veg =new ArrayList<>();
        imgs_veg.add(R.drawable.s_veg1);
        imgs_veg.add(R.drawable.s_veg2);
        imgs_veg.add(R.drawable.s_veg3);
        imgs_veg.add(R.drawable.s_veg4);
        imgs_veg.add(R.drawable.s_veg5);
        imgs_veg.add(R.drawable.s_veg6);
        imgs_veg.add(R.drawable.s_veg9);
        imgs_veg.add(R.drawable.s_veg10);
        imgs_veg.add(R.drawable.s_veg11);
        imgs_veg.add(R.drawable.s_veg12);
        imgs_veg.add(R.drawable.s_veg13);

        ArrayList<Integer> imgs_fruits =new ArrayList<>();
        imgs_fruits.add(R.drawable.s_fruit1);
        imgs_fruits.add(R.drawable.s_fruit4);
        imgs_fruits.add(R.drawable.s_fruit5);
        imgs_fruits.add(R.drawable.s_fruit8);
        imgs_fruits.add(R.drawable.s_fruit9);

        ArrayList<Integer> img_nums =new ArrayList<>();
        img_nums.add(R.drawable.brown_hat);
        img_nums.add(R.drawable.brown_log);
        img_nums.add(R.drawable.green_coconut);
        img_nums.add(R.drawable.green_cash);
        img_nums.add(R.drawable.green_leaf);
        img_nums.add(R.drawable.green_ball);
        img_nums.add(R.drawable.green_socks);
        img_nums.add(R.drawable.blue_donut);
        img_nums.add(R.drawable.blue_brush);
        img_nums.add(R.drawable.blue_gloves);
        img_nums.add(R.drawable.blue_soap);
        img_nums.add(R.drawable.blue_dolphin);
        img_nums.add(R.drawable.blue_icecream);

        ArrayList<Integer> img_toys =new ArrayList<>();
        img_toys.add(R.drawable.toy_5);
        img_toys.add(R.drawable.toy_7);
        img_toys.add(R.drawable.toy_3);
        img_toys.add(R.drawable.toy_12);
        img_toys.add(R.drawable.toy_13);

        Random rand = new Random();
        // nextInt(5) yields 0 to 4, one value for each case below.
        int selectedImages = rand.nextInt(5);

        switch (selectedImages){
            case 0:
                Collections.shuffle(imgs_fish);
                imgs=imgs_fish;
                break;
            case 1:
                Collections.shuffle(imgs_veg);
                imgs=imgs_veg;
                break;
            case 2:
                Collections.shuffle(imgs_fruits);
                imgs=imgs_fruits;
                break;
            case 3:
                Collections.shuffle(img_nums);
                imgs=img_nums;
                break;
            case 4:
                Collections.shuffle(img_toys);
                imgs=img_toys;
                break;
            default:
                Collections.shuffle(imgs_fruits);
                imgs=imgs_fruits;
                break;
        }

        // After the shuffle, the first four drawables become the pictures for digits 1 to 4.
        loadFinalList(imgs);
        screenHeight=ScreenWH.getHeight(this);
        screenWidth=ScreenWH.getWidth(this);
    }
    /**
     * Resets the hint, sizes the board and clears both grids. It then posts the cell build to
     * mainGrid and, 1500 ms later on the field handler, builds the tray, brings in one animal and
     * starts the drag hand. The row lists are filled by the cell build and read by the tray build,
     * so the cell task has to run before the delayed one.
     */
    public final void gameInit() {
        mainGrid.setAlignmentMode(GridLayout.ALIGN_BOUNDS);
        mainGrid.setColumnCount(4);
        mainGrid.setRowCount(4);
        hintButton.setImageResource(R.drawable.hint_off);
        hintShown =false;
        // For a height of 1080 the board is 1080 - 54 = 1026 px square, and each cell below is
        // 1026/4 - 4 = 252 px with 3 px margins on each side.
        int boardGridsize=screenHeight - (screenHeight/20);
        LinearLayout.LayoutParams BGlayoutParams = new LinearLayout.LayoutParams(Math.round(boardGridsize), Math.round(boardGridsize));
        BGlayoutParams.weight=1;
        gridBackgroundLayout.setLayoutParams(BGlayoutParams);
        // Each list will hold one board row's four drawable ids. Every row of gridModels is a
        // permutation of the four pictures, so each list holds all four pictures once.
        ArrayList<Integer> row1 =new ArrayList<>();
        ArrayList<Integer> row2 =new ArrayList<>();
        ArrayList<Integer> row3 =new ArrayList<>();
        ArrayList<Integer> row4 =new ArrayList<>();
        row1.removeAll(row1);
        row2.removeAll(row2);
        row3.removeAll(row3);
        row4.removeAll(row4);
        // Both animals are hidden while the new board is built.
        bearImage.setVisibility(View.INVISIBLE);
        giraffeImage.setVisibility(View.INVISIBLE);
        ArrayList<SudokuGridModel> gridTiles = new ArrayList<>();
        // Removing the old views keeps a restarted round from adding a second set of sixteen cells
        // or tiles.
        mainGrid.removeAllViews();
        dragGrid.removeAllViews();
        // Posting defers the build to a later turn of the UI thread's message queue.
        mainGrid.post(new Runnable() {
            @Override
            public void run() {
                tileModels = gridTiles;
                int gridCellSize = boardGridsize / 4 - 4;
                // Cell x takes row x/4 of gridModels and picture x%4 + 1 of that row; for example,
                // cell 6 uses gridModels.get(1).getImg3_id(). Every cell gets a MyDragListener,
                // and its tag and img_tag both hold the drawable id, so any cell showing the same
                // picture as a dragged tile accepts that tile.
                for (int x = 0; x < 16; x++) {

                    SudokuGridModel gridModel = new SudokuGridModel(new ImageView(KidSudokuActivity.this));
                    gridModel.getImageView().setId(View.generateViewId());
                    // Alpha 0 hides the whole cell, border included, until a correct drop sets it
                    // to 1 or the hint sets it to 0.3.
                    gridModel.getImageView().setAlpha(0.0f);
                    gridModel.getImageView().setBackgroundResource(R.drawable.rounded_border_drop);
                    gridModel.getImageView().setPadding(5,5,5,5);
                    gridModel.getImageView().setScaleType(ImageView.ScaleType.FIT_CENTER);
                    switch (x) {
                        case 0:
                            gridModel.getImageView().setOnDragListener(new MyDragListener(KidSudokuActivity.this));
                            gridModel.setImg_tag(gridModels.get(0).getImg1_id());
                            gridModel.getImageView().setTag(gridModels.get(0).getImg1_id());
                            row1.add(gridModels.get(0).getImg1_id());
                            break;
                        case 1:
                            gridModel.getImageView().setOnDragListener(new MyDragListener(KidSudokuActivity.this));
                            gridModel.setImg_tag(gridModels.get(0).getImg2_id());
                            gridModel.getImageView().setTag(gridModels.get(0).getImg2_id());
                            row1.add(gridModels.get(0).getImg2_id());
                            break;
                        case 2:
                            gridModel.getImageView().setOnDragListener(new MyDragListener(KidSudokuActivity.this));
                            gridModel.setImg_tag(gridModels.get(0).getImg3_id());
                            gridModel.getImageView().setTag(gridModels.get(0).getImg3_id());
                            row1.add(gridModels.get(0).getImg3_id());
                            break;
                        case 3:
                            gridModel.getImageView().setOnDragListener(new MyDragListener(KidSudokuActivity.this));
                            gridModel.setImg_tag(gridModels.get(0).getImg4_id());
                            gridModel.getImageView().setTag(gridModels.get(0).getImg4_id());
                            row1.add(gridModels.get(0).getImg4_id());
                            break;
                        case 4:
                            gridModel.getImageView().setOnDragListener(new MyDragListener(KidSudokuActivity.this));
                            gridModel.setImg_tag(gridModels.get(1).getImg1_id());
                            gridModel.getImageView().setTag(gridModels.get(1).getImg1_id());
                            row2.add(gridModels.get(1).getImg1_id());
                            break;
                        case 5:
                            gridModel.getImageView().setOnDragListener(new MyDragListener(KidSudokuActivity.this));
                            gridModel.setImg_tag(gridModels.get(1).getImg2_id());
                            gridModel.getImageView().setTag(gridModels.get(1).getImg2_id());
                            row2.add(gridModels.get(1).getImg2_id());
                            break;
                        case 6:
                            gridModel.getImageView().setOnDragListener(new MyDragListener(KidSudokuActivity.this));
                            gridModel.setImg_tag(gridModels.get(1).getImg3_id());
                            gridModel.getImageView().setTag(gridModels.get(1).getImg3_id());
                            row2.add(gridModels.get(1).getImg3_id());
                            break;
                        case 7:
                            gridModel.getImageView().setOnDragListener(new MyDragListener(KidSudokuActivity.this));
                            gridModel.setImg_tag(gridModels.get(1).getImg4_id());
                            gridModel.getImageView().setTag(gridModels.get(1).getImg4_id());
                            row2.add(gridModels.get(1).getImg4_id());
                            break;
                        case 8:
                            gridModel.getImageView().setOnDragListener(new MyDragListener(KidSudokuActivity.this));
                            gridModel.setImg_tag(gridModels.get(2).getImg1_id());
                            gridModel.getImageView().setTag(gridModels.get(2).getImg1_id());
                            row3.add(gridModels.get(2).getImg1_id());
                            break;
                        case 9:
                            gridModel.getImageView().setOnDragListener(new MyDragListener(KidSudokuActivity.this));
                            gridModel.setImg_tag(gridModels.get(2).getImg2_id());
                            gridModel.getImageView().setTag(gridModels.get(2).getImg2_id());
                            row3.add(gridModels.get(2).getImg2_id());
                            break;
                        case 10:
                            gridModel.getImageView().setOnDragListener(new MyDragListener(KidSudokuActivity.this));
                            gridModel.setImg_tag(gridModels.get(2).getImg3_id());
                            gridModel.getImageView().setTag(gridModels.get(2).getImg3_id());
                            row3.add(gridModels.get(2).getImg3_id());
                            break;
                        case 11:
                            gridModel.getImageView().setOnDragListener(new MyDragListener(KidSudokuActivity.this));
                            gridModel.setImg_tag(gridModels.get(2).getImg4_id());
                            gridModel.getImageView().setTag(gridModels.get(2).getImg4_id());
                            row3.add(gridModels.get(2).getImg4_id());
                            break;
                        case 12:
                            gridModel.getImageView().setOnDragListener(new MyDragListener(KidSudokuActivity.this));
                            gridModel.setImg_tag(gridModels.get(3).getImg1_id());
                            gridModel.getImageView().setTag(gridModels.get(3).getImg1_id());
                            row4.add(gridModels.get(3).getImg1_id());
                            break;
                        case 13:
                            gridModel.getImageView().setOnDragListener(new MyDragListener(KidSudokuActivity.this));
                            gridModel.setImg_tag(gridModels.get(3).getImg2_id());
                            gridModel.getImageView().setTag(gridModels.get(3).getImg2_id());
                            row4.add(gridModels.get(3).getImg2_id());
                            break;
                        case 14:
                            gridModel.getImageView().setOnDragListener(new MyDragListener(KidSudokuActivity.this));
                            gridModel.setImg_tag(gridModels.get(3).getImg3_id());
                            gridModel.getImageView().setTag(gridModels.get(3).getImg3_id());
                            row4.add(gridModels.get(3).getImg3_id());
                            break;
                        case 15:
                            gridModel.getImageView().setOnDragListener(new MyDragListener(KidSudokuActivity.this));
                            gridModel.setImg_tag(gridModels.get(3).getImg4_id());
                            gridModel.getImageView().setTag(gridModels.get(3).getImg4_id());
                            row4.add(gridModels.get(3).getImg4_id());
                            break;
                    }
                    // The cell holds the picture it asks for: the tray takes its pictures from the cells.
                    gridModel.getImageView().setImageResource(gridModel.getImg_tag());
                    GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL,1f), GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL,1f));
                    params.width = gridCellSize;
                    params.height = gridCellSize;
                    params.setMargins(3, 3, 3, 3);
                    gridModel.getImageView().setLayoutParams(params);
                    mainGrid.addView(gridModel.getImageView());
                    // Cells are added in index order, so tileModels stays row-major.
                    tileModels.add(gridModel);
                }
            }
        });

        // This delay follows mainGrid.post, whose task fills tileModels and the row lists that
        // this task reads.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Shuffling within each row still gives four tray rows of four pictures, but in a
                // new order.
                Collections.shuffle(row1);
                Collections.shuffle(row2);
                Collections.shuffle(row3);
                Collections.shuffle(row4);
                ArrayList<Drawable> dragList = new ArrayList<>();
                for (int r =0;r<4;r++) {
                    for (int x = 0; x < 4; x++) {
                        switch (r) {
                            case 0:
                                int img=row1.get(x);
                                // findTileByTag returns the first cell with this picture, which is
                                // always one of cells 0 to 3 because row one holds all four
                                // pictures. It also sets that cell's alpha to 0, and only its
                                // drawable is taken, so every tray tile with a given picture
                                // shares that drawable.
                                SudokuGridModel gridModel = findTileByTag(img ,tileModels);
                                Drawable d = gridModel.getImageView().getDrawable();
                                dragList.add(d);
                                break;
                            case 1: img=row2.get(x);
                                SudokuGridModel gridModel_ = findTileByTag(img ,tileModels);
                                Drawable d_ = gridModel_.getImageView().getDrawable();
                                dragList.add(d_);
                                break;
                            case 2: img=row3.get(x);
                                SudokuGridModel gridModel__ = findTileByTag(img ,tileModels);
                                Drawable d__ = gridModel__.getImageView().getDrawable();
                                dragList.add(d__);
                                break;
                            case 3: img=row4.get(x);
                                SudokuGridModel gridModel___ = findTileByTag(img ,tileModels);
                                Drawable d___ = gridModel___.getImageView().getDrawable();
                                dragList.add(d___);
                                break;
                        }
                    }
                }
                // For example, height 1080 gives 1080 - 98 = 982 px for the tray width and 982/4 -
                // 10 = 235 px per cell, which with its 5 px margins fills a quarter of the tray (a
                // wider tile would not fit in it). Each drag tile is one pixel taller.
                final int boardDragGridsize = screenHeight - (screenHeight /11);
                dragGrid.setAlignmentMode(GridLayout.ALIGN_MARGINS);
                dragGrid.setColumnCount(4);
                dragGrid.setRowCount(4);
                dragGrid.getLayoutParams().width=boardDragGridsize;
                int gridCellSize=boardDragGridsize/4 - 10;
                ArrayList<SudokuGridModel> dragGridModels =new ArrayList<>();
                // The tray tiles are added on dragGrid's queue, after the width change above.
                dragGrid.post(new Runnable() {
                    @Override
                    public void run() {
                        for(int i=0;i<16;i++) {
                            SudokuGridModel gridModel = new SudokuGridModel(new ImageView(KidSudokuActivity.this));
                            gridModel.getImageView().setBackgroundResource(R.drawable.rounded_border);
                            gridModel.getImageView().setImageDrawable(dragList.get(i));
                            // Each drag tile carries the drawable id of its picture, in dragList's row order,
                            // which actionDrop compares with the cell's tag.
                            gridModel.getImageView().setTag((i < 4 ? row1 : i < 8 ? row2 : i < 12 ? row3 : row4).get(i % 4));
                            gridModel.getImageView().setScaleType(ImageView.ScaleType.FIT_CENTER);
                            gridModel.getImageView().setPadding(5,5,5,5);
                            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f), GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL,1f));
                            params.width=gridCellSize;
                            params.height=gridCellSize+1;
                            params.setMargins(5,5,5,5);
                            gridModel.getImageView().setLayoutParams(params);
                            // Each tile gets a MyTouchListener built with this activity, whose
                            // ActionTouch methods receive that tile's touches.
                            gridModel.getImageView().setOnTouchListener(new MyTouchListener(KidSudokuActivity.this));
                            dragGrid.addView(gridModel.getImageView());
                            dragGridModels.add(gridModel);
                        }
                        // The lists are emptied only after every tile has copied its drawable and
                        // its tag from them.
                        for (int x = 0; x < dragList.size(); x++) {
                            dragList.clear();
                        }
                        for (int x = 0; x < row1.size(); x++) {
                            row1.clear();
                        }
                        for (int x = 0; x < row2.size(); x++) {
                            row2.clear();
                        }
                        for (int x = 0; x < row3.size(); x++) {
                            row3.clear();
                        }
                        for (int x = 0; x < row4.size(); x++) {
                            row4.clear();
                        }
                    }
                });
                // After another 100 ms one animal, picked at random, slides in, and 100 ms after
                // that the drag hand starts.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Random rand = new Random();
                        int robot_int = rand.nextInt(2);
                        if(robot_int==1) { animal_comeIn(bearImage,1000,true);}
                        else animal_comeIn(giraffeImage,1000,false);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showDragHand();
                            }
                        }, 100);
                    }
                }, 100);
            }
        }, 1500);
    }
    /**
     * Marks the cell as filled, so showHint skips it and its tag no longer equals any tile's
     * numeric tag. A drop in mid-round plays a cue and sends one random animal out and back over
     * 500 ms.
     */
    private void onDragCorrect(ImageView target) {
        target.setTag("done");
        // The check comes before the increment, so the sixteenth correct drop since the last reset
        // ends the round. After that drop, roundProgress is 16 until the 3000 ms task sets it back
        // to 0, so further drops in that window take the else branch.
        if(roundProgress ==15)
        {
            // Saves this round's counts before they are reset to 0.
            scoreUpdater.saveToDataBase(correctTaps,netScore,getString(R.string.pu_sudoku),false);
            netScore=0;
            correctTaps=0;
            myMediaPlayer.playSound(R.raw.clap);
            animal_comeOut(bearImage,1000,true);
            animal_comeOut(giraffeImage,1000,false);
            // The board is cleared once the 1000 ms animal slide has run; the new board is built
            // at 3000 ms, and roundProgress goes back to 0 only after gameInit.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mainGrid.removeAllViews();
                }
            },1000);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    prepareBoard();
                    gameInit();
                    roundProgress =0;
                }
            },3000);
        }
        else
        {
            myMediaPlayer.playSound(R.raw.drag_right);
            Random rand = new Random();
            int robot_=rand.nextInt(2);
            if(robot_==1)
                animal_comeOut(bearImage,500,true);
            else animal_comeOut(giraffeImage,500,false);
        }
        roundProgress++;
    }
    /**
     * Switches both animals to their board-looking images and plays a cue, then restores the
     * normal images 2000 ms later; each wrong drop posts its own restore.
     */
    private void onDragWrong() {
        bearImage.setImageResource(R.drawable.sudo_bear_looking_board);
        giraffeImage.setImageResource(R.drawable.sudo_giraffe_looking_board);
        myMediaPlayer.playSound(R.raw.not_this_one);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bearImage.setImageResource(R.drawable.sudo_bear_normal);
                giraffeImage.setImageResource(R.drawable.sudo_girref_normal);
            }
        },2000);
    }
    /**
     * Returns the first model in the list whose img_tag equals img_id and, as a side effect, sets
     * its view's alpha to 0. When nothing matches, it returns a new model from the no-argument
     * constructor. Being static, it reads only the list it is given.
     */
    public static SudokuGridModel findTileByTag(int img_id, ArrayList<SudokuGridModel> tileModels) {
        SudokuGridModel gridModel=new SudokuGridModel();
        for(int X=0;X<tileModels.size();X++) {
            if ((tileModels.get(X).getImg_tag() == img_id)) {
                gridModel=tileModels.get(X);
                gridModel.getImageView().setAlpha(0.0f);
                break;
            }
        }
        return gridModel;
    }

    /**
     * Moves the hint hand 350 px left and 350 px down every 800 ms, repeating until
     * actionTouchDown clears and hides it.
     */
    private void showDragHand() {
        ImageView mImageView = (ImageView) findViewById(R.id.hint_hand);
        Animation mAnimation = new TranslateAnimation(0, -350, 0, 350);
        mAnimation.setDuration(800);
        mAnimation.setRepeatCount(Animation.INFINITE);
        mImageView.startAnimation(mAnimation);
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                mImageView.clearAnimation();
            }
            public void onAnimationRepeat(Animation animation) { }
            public void onAnimationStart(Animation animation) { }
        });
    }

    @Override
    public void actionTouchUp(View v, MotionEvent event) {
    }

    @Override
    public void actionTouchMove(View v, MotionEvent event) {
    }

    /**
     * A touch on a tray tile plays a click and stops and hides the hint hand.
     */
    @Override
    public void actionTouchDown(View v, MotionEvent event) {
        myMediaPlayer.playSound(R.raw.button_click);
        ImageView handImageView = (ImageView) findViewById(R.id.hint_hand);
        handImageView.clearAnimation();
        handImageView.setVisibility(View.INVISIBLE);
    }

    /**
     * Clears any running animation on the second view that the drag listener passes in when a drag
     * starts.
     */
    @Override
    public void actionDragStarted(View v, View v1, DragEvent event) {

        v1.clearAnimation();
    }

    /**
     * Compares the dragged view v with the drop target view by the trimmed string form of their
     * tags, so the integer drawable ids match as text. On a match the tile is hidden, the cell is
     * shown at full alpha and both counters rise. Otherwise netScore falls by 1 and the tile is
     * made visible again.
     */
    @Override
    public void actionDrop(View view, View v, DragEvent event) {

        if (v != null) {
            Log.d("DRAG_TEST",v.getTag()+" : "+view.getTag());
            try {
                if (v.getTag().toString().trim().equals(view.getTag().toString().trim())) {
                    v.setVisibility(View.INVISIBLE);
                    ImageView target = (ImageView) view;
                    target.setAlpha(1.0f);
                    netScore+=1;
                    correctTaps+=1;
                    onDragCorrect(target);
                } else {
                    netScore+=-1;
                    onDragWrong();
                    v.setVisibility(View.VISIBLE);
                }
            }
            catch (Exception ex){
                Log.d("DRAG_TEST","error: "+ex.getMessage());
            }
        }
    }

    @Override
    public void actionDragEnded(View view, View v, DragEvent event) {}

    /**
     * Builds four rows that are cyclic shifts of 1 2 3 4, so each digit appears once in every row
     * and every column; shuffling the row order keeps both properties. Each digit is mapped to
     * imgs.get(digit - 1), so with a shuffled list [p, q, r, s, ...] the row 3 4 1 2 becomes r s p
     * q, and only the first four pictures are used.
     */
    private void loadFinalList(ArrayList<Integer> imgs) {
        ArrayList<SudokuModel> imgList =new ArrayList<>();
        SudokuModel row1=new SudokuModel(1,2,3,4);
        imgList.add(row1);
        SudokuModel row2=new SudokuModel(2,3,4,1);
        imgList.add(row2);
        SudokuModel row3=new SudokuModel(3,4,1,2);
        imgList.add(row3);
        SudokuModel row4=new SudokuModel(4,1,2,3);
        imgList.add(row4);
        Collections.shuffle(imgList);
        gridModels = new ArrayList<>();
        for(int x=0;x<4;x++) {
            SudokuModel model = imgList.get(x);
            int img1 = imgs.get(model.getImg1_id() - 1);
            int img2 = imgs.get(model.getImg2_id() - 1);
            int img3 = imgs.get(model.getImg3_id() - 1);
            int img4 = imgs.get(model.getImg4_id() - 1);
           // The stored model keeps both the digits and the picture ids; gameInit reads its
           // getImg1_id to getImg4_id values as drawable ids.
           SudokuModel model2= new SudokuModel(model.getImg1_id(),model.getImg2_id(),model.getImg3_id(),model.getImg4_id(),img1,img2,img3,img4);
            gridModels.add(model2);
        }
    }

    /**
     * Saves the counts of the unfinished round through ScoreUpdater, as a round's end does, then
     * stops sound, drops every task pending on the field handler and closes with a slide-out
     * transition.
     */
    @Override
    public void onBackPressed() {
        scoreUpdater.saveToDataBase(correctTaps,netScore,getString(R.string.pu_sudoku),false);
        myMediaPlayer.StopMp();
        stopHandlers();
        finish();
        overridePendingTransition(0,R.anim.slide_out_left);
    }

    /**
     * Every tap bounces the view and plays a click before it acts.
     */
    @Override
    public void onClick(View view) {
        animateClick(view);
        myMediaPlayer.playSound(R.raw.click);
        int id = view.getId();
        if (id == R.id.back) {
            onBackPressed();
            myMediaPlayer.playSound(R.raw.click);
        } else if (id == R.id.hint) {
            // showHint receives the new state before hintShown flips, so the two end up equal.
            showHint(!hintShown);
            hintShown =!hintShown;
        } else if (id == R.id.lock) {
            // The lock view opens the subscription screen and names this game in the Game_Name
            // extra.
            Intent intent=new Intent(this, SubscriptionActivity.class);
            intent.putExtra("Game_Name","Puzzles_Sudoku");
            startActivity(intent);
            overridePendingTransition(R.anim.zoom_in,0);
        }
    }

    /**
     * Does nothing before the first board exists, although hintShown still flips in onClick. Cells
     * whose tag is "done" keep full alpha; the rest go to 0.3 when the hint is turned on and back
     * to 0 when it is turned off.
     */
    private void showHint(boolean toggle) {
        if(tileModels!=null) {
            if (toggle) {
                hintButton.setImageResource(R.drawable.hint_on);
            } else {
                hintButton.setImageResource(R.drawable.hint_off);
            }
            for (int X = 0; X < tileModels.size(); X++) {
                if (!tileModels.get(X).getImageView().getTag().toString().equals("done")) {
                    if (toggle) {
                        tileModels.get(X).getImageView().setAlpha(0.3f);
                    } else {
                        tileModels.get(X).getImageView().setAlpha(0.0f);
                    }
                }
            }
        }
    }

    /**
     * These static accessors let code that holds the activity reach its handler, media player,
     * animal slide and hint hand.
     */
    public static Handler getHandler(KidSudokuActivity contextActivity){
        return contextActivity.handler;
    }

    public static MyMediaPlayer getMediaPlayer(KidSudokuActivity contextActivity){
        return contextActivity.myMediaPlayer;
    }

    public static void slideInAnimal(int duration, ImageView animalImage, KidSudokuActivity contextActivity, boolean left) {
        contextActivity.animal_comeIn(animalImage, duration, left);
    }

    public static void triggerDragHand(KidSudokuActivity contextActivity) {
        contextActivity.showDragHand();
    }

    /**
     * Loads the game entries that match this game's name once. For each entry it adds the score to
     * that category's report row for the selected profile, or inserts a row with play count 1 when
     * none exists. Example with one category: a stored score of 5 and netScore -8 give -3, which
     * is stored as 0, and the play count rises by 1.
     */
    private void saveToDataBase(int netScore) {
        if(selectedGames==null||selectedGames.isEmpty()) selectedGames=getGameData(getString(R.string.pu_sudoku));
        int score = netScore;
        ReportData rd ;
        int profile_id = sp.getSelectedProfile(this);
        for(int i=0;i<selectedGames.size();i++) {
            String category_name = getString(selectedGames.get(i).getCategory());
            rd = getReportData(category_name);
            // The insert path stores the score as given, without the clamp at 0.
            if(rd==null)
                dataBaseHelper.insertDataReport(category_name,1,score,profile_id,false);
            else {
                score = rd.getScore() + score;
                if (score < 0) score = 0;
                dataBaseHelper.updateDataReport(category_name, rd.getPlay_count() + 1, score, profile_id);
            }
        }
    }
    /**
     * Keeps the entries of the shared game list whose name resource resolves to the given string;
     * an unmatched name gives an empty list.
     */
    private ArrayList<Games> getGameData(String game) {
        ArrayList<Games> games=SingletonGameList.getInstance().getGameList();
        ArrayList<Games> selectedGames = new ArrayList<>();
        for(int i=0;i<games.size();i++){
            String category_name=getString(games.get(i).getName());
            if(category_name.equals(game)){
                selectedGames.add(games.get(i));
            }
        }
        return selectedGames;
    }

    /**
     * Scans this profile's report rows, matching the name in column 1, and builds a ReportData
     * from columns 2 and 3 of the first match; it returns null when no row matches.
     */
    private ReportData getReportData(String game_name_) {
        ReportData report = null;
        Cursor cursor=dataBaseHelper.getAllDataReport(sp.getSelectedProfile(this));
        while (cursor.moveToNext()){
            String game_name=cursor.getString(1);
            if(game_name.equals(game_name_)){
                report=new ReportData(cursor.getInt(2),cursor.getInt(3));
                break;
            }
        }
        return report;
    }

    /**
     * Removes every callback and message on the field handler, which holds the setup and restart
     * tasks. Tasks queued with View.post, or on the new Handler in animal_comeOut, are not on this
     * handler.
     */
    private void stopHandlers() {
        if(handler!=null)handler.removeCallbacksAndMessages(null);
    }

    /**
     * Hides the navigation bar again on each return and removes the lock overlay when the stored
     * subscription flag is set.
     */
    @Override
    public final void onResume() {
        HideNavigation.hideBackButtonBar(this);
        super.onResume();
        if(sp.getIsSubscribed(getApplicationContext()))
            lockView.setVisibility(View.GONE);
    }
    @Override
    public final void onPause() {
        // Stops playback whenever the activity is paused.
        super.onPause();
        myMediaPlayer.StopMp();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the navigation bar again after every focus change.
        HideNavigation.hideBackButtonBar(this);
    }
}
