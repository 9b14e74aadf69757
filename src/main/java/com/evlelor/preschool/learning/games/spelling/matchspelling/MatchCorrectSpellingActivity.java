/*
 * Runs a landscape spelling-match game: a shuffled list of 42 picture and word entries becomes
 * parallel lists of picture ids, rendered word bitmaps and state values, and each round takes the
 * next three entries. Each round puts three items in a left column and their partners in a right
 * column, for a MatchLineDrawView to connect. onCreate must run initArrayList, init and initGame
 * in that order, because each step reads the lists and views the one before it set up. When all
 * three pairs match, the play count and score are saved. After a one-second delay, the next round
 * starts, or once 15 entries are used a finish dialog appears. A shared main-thread Handler
 * carries these delayed steps and is emptied on back press.
 */
package com.evlelor.preschool.learning.games.spelling.matchspelling;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;
import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.WordAnimal;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.puzzles.opositematch.AntoImgModel;
import com.evlelor.preschool.learning.games.puzzles.opositematch.OnMatchedListener;
import com.evlelor.preschool.learning.games.puzzles.opositematch.PosModel;
import com.evlelor.preschool.learning.games.settings.ReportData;
import com.evlelor.preschool.learning.games.spelling.wordsearch.WordSearchEasy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

public class MatchCorrectSpellingActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "MatchCorrectSpelling";
    public ConstraintLayout premiumView;
    private ImageView btn_back;
    public ImageView boardView;
    private ConstraintLayout p_lay;
    public int score, screenHeight, playCount, screenWidth;
    /**
     * pictureIds, textBitmaps, drawableStates and animIds are parallel lists filled in
     * initArrayList, so index i in each describes the same shuffled wordAnimals entry.
     */
    public ArrayList pictureIds;
    /**
     * Word bitmaps of the current round only, in the order getGameImages took the entries; cleared
     * at the start of every round and handed to MatchLineDrawView.
     */
    public ArrayList answerBitmaps;
    public ArrayList textBitmaps;
    public ArrayList drawableStates;
    public ArrayList animIds;
    public ArrayList currentImages;
    private HashMap<Integer, Integer> matchedMap;
    /**
     * Index into allAntoImages of the next unused entry; it advances by three per round, and
     * reaching 15 ends the game in checkAllMatched.
     */
    private int done_index;
    private ArrayList<AntoImgModel> allAntoImages;
    /**
     * Slots (1 to 3) already taken in the left and right columns this round, passed to
     * generateRandom as exclusions so no two items share a slot.
     */
    public ArrayList<Integer> usedLeftSlots, usedRightSlots;
    public ArrayList<Integer> color_list, list_enter;
    public SharedPreference preference;
    /**
     * Screen position plus image and sound of each of the six items in the round, in currentImages
     * order, built by putImages.
     */
    public ArrayList<PosModel> imagPos;
    /**
     * Hidden helper view that bitmapToDrawable uses to read a drawable state, so it must be found
     * before initArrayList runs.
     */
    public ImageView scratchImage;
    public ArrayList wordAnimals;
    /**
     * Set in onPause and cleared in onResume; checkAllMatched skips the next-round voice prompt
     * while it is true.
     */
    public boolean paused = false;
    public DataBaseHelper dbHelper;
    public ScoreUpdater scoreUpdater;
    public ArrayList spellingGames;
    private LottieAnimationView lottie_pen;
    private LinearLayout iv_lock;
    private MyMediaPlayer myMediaPlayer;
    /**
     * Main-looper handler shared by the delayed round start and the next-round step, so
     * onBackPressed can cancel both with one call.
     */
    private Handler handler = new Handler(Looper.getMainLooper());


    private void animateClick(View view) {
        Animation bounce = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        bounce.setDuration(100);
        view.startAnimation(bounce);
    }

    /**
     * Called by the line-draw view after every match; only a complete round triggers anything. The
     * totals are saved and reset first, so each round is recorded on its own.
     */
    private void checkAllMatched(boolean allMatched) {
        if (allMatched) {
            scoreUpdater.saveToDataBase(playCount, score, getString(R.string.word_match_spell), false);
            playCount = 0;
            score = 0;
            myMediaPlayer.playSound(R.raw.clap);

            handler.postDelayed(new Runnable() {
                public void run() {


                    Log.e("antos", " " + pictureIds.size());
                    Log.e("antos done", " " + done_index);

                    // Each round uses three entries, so done_index reads 3, 6, 9, 12 and 15 after
                    // rounds one to five; the fifth round ends the game, well within the 42
                    // entries.
                    if (done_index >= 15) {
                        myMediaPlayer.playSound(R.raw.awesome_did_it);

                        gameDialog();


                    } else {

                        // Shuffling and taking element 0 picks a random prompt from list_enter for
                        // the next round.
                        Collections.shuffle(list_enter);
                        if (!paused) {
                            myMediaPlayer.playSound(list_enter.get(0));
                        }
                        initGame();
                    }


                }
            }, 1000);

        }
    }

    /**
     * Makes the mascot ignore taps for 2000 ms after an animation starts, so repeated taps cannot
     * restart it; the Handler is bound to the calling thread's looper, so this must be called from
     * a thread that has one.
     */
    private void disable_lottieTouch(final LottieAnimationView lottiePen) {
        lottiePen.setClickable(false);
        lottiePen.setFocusable(false);
        final Handler h = new Handler(Looper.myLooper());
        final int delay = 2000; //milliseconds

        h.postDelayed(new Runnable() {
            public void run() {
                lottiePen.clearAnimation();
                lottiePen.setClickable(true);
                lottiePen.setFocusable(true);
            }
        }, delay);
    }


    /**
     * Shows the end-of-game dialog sized to leave a border. For a 1920x1080 screen: height 1080 -
     * 1080/7 = 1080 - 154 = 926, and width 1920 - 1920/5 = 1920 - 384 = 1536.
     */
    private void gameDialog() {

        int height = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);
        int customheight = height - height / 7;
        int customWidth = width - width / 5;

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.height = customheight;
        layoutParams.width = customWidth;
        layoutParams.gravity = Gravity.CENTER;
        Dialog dialog;
        try {
            dialog = new Dialog(this, R.style.AlertDialogCustom);
            // The window is shown without focus, and the flag is cleared right after show so the
            // buttons can then take input.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.
                    FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            dialog.setContentView(R.layout.dialog_diff_game_over);
            Utils.hideNavigationDialog(dialog);
            FrameLayout bg = dialog.findViewById(R.id.bg_dialog);
            ImageView replay = dialog.findViewById(R.id.replay);

            replay.setImageResource(R.drawable.amazing);

            bg.setLayoutParams(layoutParams);


            // Close dismisses the dialog and goes through onBackPressed, so the score is saved,
            // pending callbacks are dropped and sound stops before the activity finishes.
            dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    MatchCorrectSpellingActivity.this.onBackPressed();
                }
            });

            // Replay finishes this activity and opens the word-search game in its place.
            replay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MatchCorrectSpellingActivity.this.finish();
                    MatchCorrectSpellingActivity.this.startActivity(new Intent(MatchCorrectSpellingActivity.this, WordSearchEasy.class));
                }
            });
            dialog.show();
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds one AntoImgModel per shuffled entry from the parallel lists; the anim id is passed
     * for both of its last two arguments. Must run after initArrayList has filled those lists.
     */
    private void getAllImagesArray() {
        for (int i = 0; i < pictureIds.size(); i++) {
            allAntoImages.add(new AntoImgModel((Integer) pictureIds.get(i), (Integer) drawableStates.get(i), (Integer) animIds.get(i), (Integer) animIds.get(i)));
        }


    }

    /**
     * Returns the right-column position for slot 4, 5 or 6, using a 10x8 grid of the screen. For
     * 1920x1080: x_dig 192 gives x = 1152 - 96 = 1056. y_dig 135 gives y = 90, 383 or 670 for
     * slots 4, 5 and 6. Any other slot yields {0, 0}.
     */
    private int[] getBottomPosOnScreen(int slot) {
        int[] x_y = new int[2];

        int x_dig = screenWidth / 10;
        int y_dig = screenHeight / 8;

        switch (slot) {
            case 4:
                x_y[0] = x_dig * 6 - x_dig / 2;
                x_y[1] = y_dig - y_dig / 3;
                GameHelpers.appendIntAndLog(new StringBuilder(" Image 4 X ").append(x_y[0]).append(" Y "), TAG, x_y[1]);
                break;


            case 5:
                x_y[0] = x_dig * 6 - x_dig / 2;
                x_y[1] = y_dig * 3 - y_dig / 6;
                GameHelpers.appendIntAndLog(new StringBuilder(" Image 5 X ").append(x_y[0]).append(" Y "), TAG, x_y[1]);
                break;

            case 6:
                x_y[0] = x_dig * 6 - x_dig / 2;
                x_y[1] = y_dig * 5 - y_dig / 24;
                GameHelpers.appendIntAndLog(new StringBuilder(" Image 6 X ").append(x_y[0]).append(" Y "), TAG, x_y[1]);
                break;


        }
        return x_y;
    }

    /**
     * Collects every game in the shared list whose name resource resolves to the given string, so
     * the match depends on the current locale's text.
     */
    private ArrayList<Games> getGameData(String category) {
        ArrayList<Games> list = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String cat = getString(list.get(i).getName());
            if (cat.equals(category)) {
                newList.add(list.get(i));
            }
        }
        return newList;
    }

    /**
     * Takes up to three entries starting at startIndex and records their word bitmaps in
     * answerBitmaps, leaving done_index just past the last one taken.
     */
    private ArrayList<AntoImgModel> getGameImages(int startIndex) {
        int[] array = new int[6];
        ArrayList<AntoImgModel> game_img_list = new ArrayList<>();

        Log.d(TAG, " done index " + done_index + " " + game_img_list.size());

        int j;
        for (j = 0; j < 3; j++) {
            if (startIndex < allAntoImages.size()) {
                game_img_list.add(allAntoImages.get(startIndex));
                answerBitmaps.add(textBitmaps.get(startIndex));
                startIndex++;
                done_index = startIndex;
            }
        }

        // j and k each step 0, 1, 2, so positions 0/1, 2/3 and 4/5 come from the same entry. Even
        // positions carry getAno_img and odd positions getAno_o_img, both with that entry's sound.
        // If fewer than three entries were found, the list comes back empty.
        j = 0;
        int k = 0;
        ArrayList<AntoImgModel> newGameList = new ArrayList<>();
        if (game_img_list.size() == 3) {
            for (int i = 0; i < 6; i++) {
                if (i == 0 || i == 2 || i == 4) {
                    array[i] = game_img_list.get(j).getAno_img();
                    newGameList.add(new AntoImgModel(game_img_list.get(j).getAno_img(), game_img_list.get(j).getAno_img(), game_img_list.get(j).getAno_sounds(), game_img_list.get(j).getAno_sounds()));
                    j++;
                } else {

                    array[i] = game_img_list.get(k).getAno_o_img();
                    newGameList.add(new AntoImgModel(game_img_list.get(k).getAno_o_img(), game_img_list.get(k).getAno_o_img(), game_img_list.get(k).getAno_sounds(), game_img_list.get(k).getAno_sounds()));
                    k++;
                }
            }

        }


        return newGameList;
    }


    /**
     * Scans the report rows of the selected profile and returns the play count (column 2) and
     * score (column 3) of the first row whose column 1 equals the category, or null if none
     * matches.
     */
    private ReportData getReportData(String category) {
        Cursor cursor = dbHelper.getAllDataReport(preference.getSelectedProfile(this));
        while (cursor.moveToNext()) {
            if (cursor.getString(1).equals(category)) {
                return new ReportData(cursor.getInt(2), cursor.getInt(3));

            }
        }

        return null;
    }

    /**
     * Left-column counterpart of getBottomPosOnScreen for slots 1 to 3: x is 1.5 grid columns from
     * the left (288 on a 1920-wide screen), and y values match slots 4 to 6. Unknown slots yield
     * {0, 0}.
     */
    private int[] getTopPosOnScreen(int slot) {
        int[] x_y = new int[2];

        int x_dig = screenWidth / 10;
        int y_dig = screenHeight / 8;

        switch (slot) {
            case 1:
                x_y[0] = x_dig * 2 - x_dig / 2;
                x_y[1] = y_dig - y_dig / 3;
                GameHelpers.appendIntAndLog(new StringBuilder(" Image 1 X ").append(x_y[0]).append(" Y "), TAG, x_y[1]);
                break;


            case 2:
                x_y[0] = x_dig * 2 - x_dig / 2;
                x_y[1] = y_dig * 3 - y_dig / 6;
                GameHelpers.appendIntAndLog(new StringBuilder(" Image 2 X ").append(x_y[0]).append(" Y "), TAG, x_y[1]);
                break;

            case 3:
                x_y[0] = x_dig * 2 - x_dig / 2;
                x_y[1] = y_dig * 5 - y_dig / 24;
                GameHelpers.appendIntAndLog(new StringBuilder(" Image 3 X ").append(x_y[0]).append(" Y "), TAG, x_y[1]);
                break;


        }
        return x_y;
    }

    /**
     * Sets up views, clears the per-round collections and builds allAntoImages; myMediaPlayer must
     * already exist because the intro sound is played here.
     */
    private void init() {
        iv_lock = findViewById(R.id.lock);


        p_lay = findViewById(R.id.p_lay);
        boardView = findViewById(R.id.iv_board);
        btn_back = findViewById(R.id.btn_back);
        lottie_pen = findViewById(R.id.lottie_pen);

        btn_back.setOnClickListener(this);
        iv_lock.setOnClickListener(this);

        answerBitmaps = new ArrayList();
        imagPos = new ArrayList();
        usedLeftSlots = new ArrayList<>();
        usedRightSlots = new ArrayList<>();
        matchedMap = new HashMap<>();
        allAntoImages = new ArrayList<>();


        getAllImagesArray();
        done_index = 0;
        myMediaPlayer.playSound(R.raw.match_the_right_spelling);
        // color_list is rebuilt here with three colors after initArrayList has already used it to
        // color the word bitmaps.
        color_list = new ArrayList<>();
        color_list.add(R.color.m_yellow);
        color_list.add(R.color.m_pink);
        color_list.add(R.color.m_blue);

    }

    /**
     * Builds the 42 entries, shuffles them so every launch uses a different order, then derives
     * the parallel lists. Each word is drawn onto a transparent bitmap, and each bitmap is turned
     * into a state value through scratchImage.
     */
    private void initArrayList() {
        wordAnimals = new ArrayList();
        pictureIds = new ArrayList();
        drawableStates = new ArrayList();
        animIds = new ArrayList();
        textBitmaps = new ArrayList();


        wordAnimals.add(new WordAnimal(R.drawable.anim_bear, 0, R.raw.bear, R.raw.bear_anim, "Bear"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_cow, 0, R.raw.cow, R.raw.cow_anim, "Cow"));
        wordAnimals.add(new WordAnimal(R.drawable.bforball, 0, R.raw.ball, R.raw.colortouch1, "Ball"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_cat, 0, R.raw.cat, R.raw.cat_anim, "Cat"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_duck, 0, R.raw.duck, R.raw.duck_anim, "Duck"));

        wordAnimals.add(new WordAnimal(R.drawable.anim_dog, 0, R.raw.dog, R.raw.dog_anim, "Dog"));
        wordAnimals.add(new WordAnimal(R.drawable.veh_car, 0, R.raw.car, R.raw.car_anim, "Car"));
        wordAnimals.add(new WordAnimal(R.drawable.nfornest, 0, R.raw.n_for_nest, R.raw.colortouch3, "Nest"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_fox, 0, R.raw.fox, R.raw.fox_anim, "Fox"));
        wordAnimals.add(new WordAnimal(R.drawable.black_hat, 0, R.raw.hat, R.raw.colortouch2, "Hat"));

        wordAnimals.add(new WordAnimal(R.drawable.anim_goat, 0, R.raw.goat, R.raw.goat_anim, "Goat"));
        wordAnimals.add(new WordAnimal(R.drawable.oforowl, 0, R.raw.o_for_owl, R.raw.colortouch4, "Owl"));
        wordAnimals.add(new WordAnimal(R.drawable.sforsun, 0, R.raw.s_for_sun, R.raw.colortouch5, "Sun"));
        wordAnimals.add(new WordAnimal(R.drawable.yforyak, 0, R.raw.y_for_yak, R.raw.colortouch6, "Yak"));
        wordAnimals.add(new WordAnimal(R.drawable.bat, 0, R.raw.bat, R.raw.bat_anim, "Bat"));

        wordAnimals.add(new WordAnimal(R.drawable.anim_lion, 0, R.raw.lion, R.raw.lion_anim, "Lion"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_pig, 0, R.raw.pig, R.raw.pig_anim, "Pig"));
        wordAnimals.add(new WordAnimal(R.drawable.veh_ship, 0, R.raw.ship, R.raw.ship_anim, "Ship"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_bee, 0, R.raw.bee, R.raw.colortouch8, "Bee"));
        wordAnimals.add(new WordAnimal(R.drawable.shape_starfish, 0, R.raw.star, R.raw.colortouch9, "Star"));

        wordAnimals.add(new WordAnimal(R.drawable.egg_white, 0, R.raw.egg, R.raw.colortouch10, "Egg"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_crow, 0, R.raw.crow, R.raw.crow_anim, "Crow"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_wolf, 0, R.raw.wolf, R.raw.wolf_anim, "Wolf"));

        wordAnimals.add(new WordAnimal(R.drawable.fan, 0, R.raw.fan, R.raw.colortouch1, "Fan"));
        wordAnimals.add(new WordAnimal(R.drawable.lamp, 0, R.raw.lamp, R.raw.colortouch2, "Lamp"));
        wordAnimals.add(new WordAnimal(R.drawable.pink_book, 0, R.raw.book, R.raw.colortouch3, "Book"));

        wordAnimals.add(new WordAnimal(R.drawable.fish, 0, R.raw.fish, R.raw.fishappear, "Fish"));
        wordAnimals.add(new WordAnimal(R.drawable.veh_van, 0, R.raw.van, R.raw.van_anim, "Van"));
        wordAnimals.add(new WordAnimal(R.drawable.doll, 0, R.raw.doll, R.raw.colortouch4, "Doll"));

        wordAnimals.add(new WordAnimal(R.drawable.drum, 0, R.raw.drum, R.raw.drum_anim, "Drum"));
        wordAnimals.add(new WordAnimal(R.drawable.f_kiwi, 0, R.raw.kiwi, R.raw.colortouch6, "Kiwi"));
        wordAnimals.add(new WordAnimal(R.drawable.f_pear, 0, R.raw.pear, R.raw.colortouch7, "Pear"));

        wordAnimals.add(new WordAnimal(R.drawable.v_corn, 0, R.raw.corn, R.raw.colortouch8, "Corn"));

        wordAnimals.add(new WordAnimal(R.drawable.appletree, 0, R.raw.tree, R.raw.colortouch9, "Tree"));
        wordAnimals.add(new WordAnimal(R.drawable.white_moon, 0, R.raw.moon, R.raw.colortouch10, "Moon"));

        wordAnimals.add(new WordAnimal(R.drawable.cup, 0, R.raw.cup, R.raw.colortouch1, "Cup"));

        wordAnimals.add(new WordAnimal(R.drawable.fork, 0, R.raw.fork, R.raw.colortouch2, "Fork"));

        wordAnimals.add(new WordAnimal(R.drawable.jug, 0, R.raw.jug, R.raw.colortouch3, "Jug"));
        wordAnimals.add(new WordAnimal(R.drawable.sm_jam, 0, R.raw.jam, R.raw.colortouch4, "Jam"));
        wordAnimals.add(new WordAnimal(R.drawable.sm_cake, 0, R.raw.cake, R.raw.colortouch5, "Cake"));
        wordAnimals.add(new WordAnimal(R.drawable.bed, 0, R.raw.bed, R.raw.colortouch5, "Bed"));

        Collections.shuffle(wordAnimals);

        int i;

        for (i = 0; i < wordAnimals.size(); i++) {
            pictureIds.add(((WordAnimal) wordAnimals.get(i)).getPicture());
            animIds.add(((WordAnimal) wordAnimals.get(i)).getAnim_name());
            textBitmaps.add(drawTextToBitmap(this, R.drawable.transparent_color, ((WordAnimal) wordAnimals.get(i)).getName()));
        }
        // drawableStates is filled in a second pass so its index lines up with textBitmaps.
        for (i = 0; i < textBitmaps.size(); i++) {
            drawableStates.add(bitmapToDrawable((Bitmap) textBitmaps.get(i)));
        }

    }

    /**
     * Starts a round: all per-round state and the previous line-draw view are removed before the
     * next three entries are taken. Item placement waits one second on the shared handler.
     */
    private void initGame() {

        answerBitmaps.clear();
        imagPos.clear();
        usedLeftSlots.clear();
        usedRightSlots.clear();
        matchedMap.clear();
        p_lay.removeAllViews();

        currentImages = new ArrayList();
        currentImages = getGameImages(done_index);

        handler.postDelayed(new Runnable() {
            public void run() {


                putImages();

            }
        }, 1000);


    }

    /**
     * Places the six items of currentImages: even indices go to random free left slots 1 to 3, and
     * odd indices go to random free right slots, shifted by 3 into 4 to 6. The three exclusions
     * per side keep generateRandom from looping forever.
     */
    private void putImages() {
        int slot;

        for (int i = 0; i < 6; i++) {
            if (i == 0 || i == 2 || i == 4) {
                slot = generateRandom(1, 3, usedLeftSlots);


                imagPos.add(new PosModel(getTopPosOnScreen(slot)[0], getTopPosOnScreen(slot)[1], ((AntoImgModel) currentImages.get(i)).getAno_img(),
                        ((AntoImgModel) currentImages.get(i)).getAno_sounds()));

                usedLeftSlots.add(slot);
                Log.d(TAG, "Excludes " + slot);

            } else {
                slot = generateRandom(1, 3, usedRightSlots);


                // Both column helpers are called twice per item, once for x and once for y; they
                // compute the same result and log each time.
                imagPos.add(new PosModel(getBottomPosOnScreen(slot + 3)[0], getBottomPosOnScreen(slot + 3)[1], ((AntoImgModel) currentImages.get(i)).getAno_img(),
                        ((AntoImgModel) currentImages.get(i)).getAno_sounds()));

                usedRightSlots.add(slot);
                Log.d(TAG, "Excludes2 " + slot);
            }

        }


        final MatchLineDrawView view = new MatchLineDrawView(this, this.imagPos, answerBitmaps, true);
        p_lay.addView(view);

        // onCorrect and onWrong only switch the mascot animation and briefly block taps; onMatched
        // counts every match and passes the round-complete flag on to checkAllMatched.
        view.setOnMatchList(new OnMatchedListener() {
            public void onCorrect() {
                lottie_pen.setAnimation("elephant_happy.json");
                lottie_pen.playAnimation();
                disable_lottieTouch(lottie_pen);
            }

            public void onMatched(boolean allMatched) {
                MatchCorrectSpellingActivity.this.playCount++;
                checkAllMatched(allMatched);
            }

            public void onWrong() {
                lottie_pen.setAnimation("elephant_no.json");
                lottie_pen.playAnimation();
                disable_lottieTouch(lottie_pen);
            }
        });
        // The board image is offset to 1/12 of the width and 1/40 of the height, for example 160
        // and 27 on 1920x1080.
        int pic_x = (screenWidth / 12);
        int pic_y = (screenHeight / 40);
        boardView.setX(pic_x);
        boardView.setY(pic_y);
    }

    /**
     * For every game in the matching category, this inserts a first report row or adds scr to the
     * stored score, never going below 0. scr is reassigned inside the loop, so later categories
     * receive the running total: for example, scr 5 with a stored 10 writes 15, and the next
     * category with stored 3 writes 18.
     */
    private void saveToDataBase(int scr) {

        if (spellingGames == null || spellingGames.isEmpty()) {
            spellingGames = getGameData(getString(R.string.alpha_matching));
        }

        int id = preference.getSelectedProfile(this);

        for (int i = 0; i < spellingGames.size(); i++) {
            String category = getString(((Games) spellingGames.get(i)).getCategory());

            ReportData reportData = getReportData(category);

            if (reportData == null) {
                dbHelper.insertDataReport(category, 1, scr, id, false);
            } else {
                scr = reportData.getScore() + scr;
                if (scr < 0) {
                    scr = 0;
                }
                dbHelper.updateDataReport(category, reportData.getPlay_count() + 1, scr, id);
            }
        }
    }

    /**
     * Scales a bitmap to a cell of a quarter of the display height and a fifth of its width. On
     * 1920x1080, tw is 384 and th is 270, so the result is 379x265 when the original is wider than
     * 384 and 384x265 otherwise. The height is always th - 5, whatever the original height.
     */
    public Bitmap bitmapResize2(Bitmap bitmap) {


        int h = bitmap.getHeight();
        int w = bitmap.getWidth();
        float th, tw;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;

        th = (float) (height / 4.0);
        tw = (float) (width / 5.0);

        if (h > th) {
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) tw, (int) th - 5, true);
        } else {
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) tw, (int) th - 5, true);
        }
        if (w > tw) {
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) tw - 5, (int) th - 5, true);
        } else {
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) tw, (int) th - 5, true);
        }


        return bitmap;
    }

    /**
     * Wraps the bitmap, shows it in scratchImage and returns the first value of that view's
     * drawable state array; scratchImage must be non-null.
     */
    public int bitmapToDrawable(Bitmap bitmap) {
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        scratchImage.setImageDrawable(drawable);

        return scratchImage.getDrawableState()[0];
    }

    /**
     * Returns a screen-sized copy of the resource with gText centered on it in one random color
     * from color_list, which must be non-empty.
     */
    public Bitmap drawTextToBitmap(Context gContext,
                                   int gResId,
                                   String gText) {
        Resources resources = gContext.getResources();
        float scale = resources.getDisplayMetrics().density;

        Bitmap bitmap = bitmapResize2(BitmapFactory.decodeResource(resources, gResId));


        android.graphics.Bitmap.Config bitmapConfig =
                bitmap.getConfig();
        // set default bitmap config if none
        if (bitmapConfig == null) {
            bitmapConfig = android.graphics.Bitmap.Config.ARGB_8888;
        }
        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        bitmap = bitmap.copy(bitmapConfig, true);

        Canvas canvas = new Canvas(bitmap);
        // new antialised Paint
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // text color picked at random from color_list

        Collections.shuffle(color_list);
        // Shuffling then taking element 0 picks a random text color for each word.
        paint.setColor(getResources().getColor(color_list.get(0)));
        // text size in pixels
        paint.setTextSize((int) (50 * scale));
        // font and text shadow
        paint.setTypeface(ResourcesCompat.getFont(this, R.font.arlrdbd));
        paint.setShadowLayer(1f, 0f, 1f, Color.WHITE);

        // draw text to the Canvas center
        Rect bounds = new Rect();
        // x centers the text width; y is the baseline that centers the text's bounding height. For
        // a 379x265 bitmap and 200x70 text bounds, x = 89 and y = 167.
        paint.getTextBounds(gText, 0, gText.length(), bounds);
        int x = (bitmap.getWidth() - bounds.width()) / 2;
        int y = (bitmap.getHeight() + bounds.height()) / 2;

        canvas.drawText(gText, x, y, paint);

        return bitmap;
    }


    /**
     * Returns a value from 1 to max-min+1 that is not in excludedValues. If excludedValues already holds every value
     * in that range, the loop never ends. putImages stays within three picks per cleared list.
     */
    public int generateRandom(int min, int max, ArrayList<Integer> excludedValues) {
        Random random = new Random();
        int number = random.nextInt(max - min + 1);
        // Only values outside excludedValues are kept; with min 1 and max 3, nextInt(3) gives 0 to
        // 2, and adding one maps it to slots 1 to 3.
        while (excludedValues.contains(number + 1)) {
            number = random.nextInt(max - min + 1);
        }

        return number + 1;
    }

    /**
     * Saves the current play count and score, then drops any pending round start so nothing
     * touches the views after finish; sound is stopped before the activity closes.
     */
    @Override
    public void onBackPressed() {

        scoreUpdater.saveToDataBase(playCount, score, getString(R.string.word_match_spell), false);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);

        }
        overridePendingTransition(0, R.anim.slide_out_left);

        myMediaPlayer.StopMp();


        this.finish();
    }

    @Override
    public void onClick(View view) {
        animateClick(view);

        // Only the back button and the lock open anything; clicks from other views just bounce.
        int id = view.getId();
        if (id == R.id.btn_back) {
            myMediaPlayer.playSound(R.raw.click);
            onBackPressed();
        } else if (id == R.id.lock) {
            Intent intent = new Intent(MatchCorrectSpellingActivity.this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "Alphabets_Matching");
            startActivity(intent);
            overridePendingTransition(R.anim.zoom_in, 0);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The column positions assume landscape, so the orientation is fixed before the layout is
        // set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_match_correct_spelling);

        Utils.hideStatusBar(this);


        // scratchImage, myMediaPlayer, color_list and the screen size must all be set before
        // initArrayList, init and initGame run below, since those steps read them.
        scratchImage = findViewById(R.id.iv);
        if (preference == null)
            preference = new SharedPreference("name_is_subscribed", "key_is_subscribed");

        premiumView = findViewById(R.id.premium_view);
        premiumView.setVisibility(View.GONE);

        // The premium overlay is shown only to profiles that are not subscribed.
        if (preference.getIsSubscribed(getApplicationContext()))
            premiumView.setVisibility(View.GONE);
        else
            premiumView.setVisibility(View.VISIBLE);
        premiumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(MatchCorrectSpellingActivity.this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Snake_Ladder");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);

            }
        });


        dbHelper = DataBaseHelper.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        myMediaPlayer = MyMediaPlayer.getInstance(this);

        screenHeight = ScreenWH.getHeight(this);
        screenWidth = ScreenWH.getWidth(this);
        preference.getStatsLanguageUsa(this);
        color_list = new ArrayList<>();
        color_list.add(R.color.m_yellow);
        color_list.add(R.color.m_pink);

        // list_enter holds what addIntAndReset returns plus two voice prompts; its first element
        // after each shuffle is passed to playSound.
        list_enter = AlphaCollectionHelper.addIntAndReset(R.color.m_blue, color_list);
        list_enter.add(R.raw.lets_try_another_one);
        list_enter.add(R.raw.one_more_time);


        initArrayList();
        init();
        initGame();
        lottie_pen.setAnimation("elephant_happy.json");
        lottie_pen.playAnimation();

        // Tapping the mascot plays a click. When the animation check passes, it jumps, ignores
        // taps for 2 seconds and plays a random list_enter prompt.
        lottie_pen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myMediaPlayer.playSound(R.raw.click);

                if (lottie_pen.getAnimation() == null || lottie_pen.getAnimation().equals("elephant_happy.json")) {
                    lottie_pen.setAnimation("elephant_jump.json");
                    lottie_pen.playAnimation();
                    disable_lottieTouch(lottie_pen);

                    Collections.shuffle(list_enter);

                    int i = list_enter.get(0);
                    myMediaPlayer.playSound(i);
                }
            }
        });

    }

    /**
     * Raises the paused flag so the delayed next-round prompt stays silent, and stops any playing
     * sound.
     */
    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
        myMediaPlayer.StopMp();
    }

    /**
     * Navigation bars are hidden again on every return, and the lock is hidden once a subscription
     * is active.
     */
    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        HideNavigation.hideBackButtonBar(this);
        if (preference.getIsSubscribed(getApplicationContext()))
            iv_lock.setVisibility(View.GONE);
    }

    /**
     * Focus changes such as closing a dialog can bring the system bars back, so they are hidden
     * again each time.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);

    }
}
