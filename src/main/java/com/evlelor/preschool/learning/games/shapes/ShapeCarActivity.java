/*
 * Runs a two-car shape-matching game. Each round two cars, tinted with two randomly picked colors,
 * slide in; then, for each of twelve car parts in turn, two copies of the part tinted with those
 * same colors in random order must be dragged onto the car of the matching color. The drop zones
 * are drag sources through MyTouchListener and the car layouts are drop targets through
 * MyDragListener, and both work on the activity's dragged view, per-part match counter, loadShape
 * and score. setGame resets a round and schedules carCome, which animates the cars one by one and
 * then calls setShape to show the current part; each pair of correct drops advances loadShape and
 * calls setShape again until the last part opens the game-over dialog. Results go to ScoreUpdater
 * when the dialog's buttons are pressed and on back, and a Handler runs the delayed steps until
 * onBackPressed clears it.
 */
package com.evlelor.preschool.learning.games.shapes;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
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

public class ShapeCarActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Twelve car parts in the order they are asked for; loadShape indexes this list, and
     * setChickenDotImage compares each car's fill count with its size, so a car drives off after
     * its twelfth correct part.
     */
    public final ArrayList shapes = new ArrayList<>();
    /**
     * Nine colors with tags 1 to 9; setGame shuffles this list in place, and its first two entries
     * become the colors of car1 and car2 for the whole round.
     */
    public final ArrayList colors = new ArrayList<>();
    /**
     * Index into cars during the arrival sequence; carCome advances it after each slide-in and
     * sets it back to 0 once every car has arrived.
     */
    public int currentCar = 0;
    /**
     * init orders this car2 then car1, so car2 slides in first.
     */
    public ConstraintLayout[] cars;
    /**
     * Read from the launching intent's "FromReward" extra; when true, onResume hides the lock
     * overlay even without a subscription.
     */
    public boolean fromReward;
    public ScoreUpdater scoreUpdater;
    public ImageView backButton;
    public SharedPreference preferences = null;
    /**
     * Set by onPause and onBackPressed and cleared by onResume; carCome checks it so the arrival
     * sound is not played while the activity is paused.
     */
    public boolean paused = false;
    public LinearLayout lockLayout;
    public int screenHeight;
    public int screenWidth;
    public MyMediaPlayer mediaPlayer;
    public ConstraintLayout car1Layout;
    public ConstraintLayout car2Layout;
    /**
     * Correct parts placed on each car; reset in onCreate and by the game-over close button, and
     * compared with shapes.size() to start carGo.
     */
    public int car1Filled;
    public int car2Filled;
    public ImageView car1Shape1;
    public ImageView car1Shape2;
    public ImageView car1Shape3;
    public ImageView car2Shape1;
    public ImageView car2Shape2;
    public ImageView car2Shape3;
    public ImageView bigShape1;
    public ImageView bigShape2;
    public ImageView smallShape1;
    public ImageView smallShape2;
    public ImageView light1;
    public ImageView light2;
    public FrameLayout dropZone1;
    public FrameLayout dropZone2;
    public DataBaseHelper dataBaseHelper;
    public ArrayList shapeGames;
    /**
     * Net score of the round: plus one per correct drop and minus one per wrong drop, so it can go
     * below zero. Example: 24 correct and 3 wrong drops give 21. setGame sets it back to 0.
     */
    public int score;
    /**
     * Counts only correct drops, so a full round of twelve parts with two drops each ends at 24.
     * It is passed to ScoreUpdater with score and is zeroed only by the close button.
     */
    public int playCount;
    public Button handButton;
    /**
     * The drop zone being carried, taken from the drag event's local state; both car listeners
     * read and write this one field during the same drag.
     */
    private View draggedView;
    /**
     * Runs the delayed steps of a round on the thread that created the activity; onBackPressed
     * removes every pending callback so no delayed step fires after finish.
     */
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * Shows the pointing hand and starts its motion; it is posted 2 s after the cars arrive and
     * removed as soon as a drop zone is touched, so it appears only if no drag has started by
     * then.
     */
    private final Runnable showHandHint = new Runnable() {
        @Override
        public void run() {
            handButton.setVisibility(View.VISIBLE);
            handMove(handButton);
        }
    };
    /**
     * Correct drops for the current part; 2 means both copies are placed and the game moves on.
     * setShape resets it.
     */
    private int dragMatch;
    /**
     * Index of the current part in shapes, from 0 to shapes.size() - 1; the drag listener advances
     * it only while it is below the last index and calls gameOver when the last pair is done.
     */
    private int loadShape;
    /**
     * Progress images for the cars' dotted layer, read at loadShape + 1 by getChickenDotImage;
     * setGame sets the first entry directly, and the match at loadShape 11 reads the trailing 0.
     */
    private int[] cdots =
            {
                    R.drawable.car_white_dots1,
                    R.drawable.car_white_dots2,
                    R.drawable.car_white_dots3,
                    R.drawable.car_white_dots4,
                    R.drawable.car_white_dots5,
                    R.drawable.car_white_dots6,
                    R.drawable.car_white_dots7,
                    R.drawable.car_white_dots8,
                    R.drawable.car_white_dots9,
                    R.drawable.car_white_dots10,
                    R.drawable.car_white_dots11,
                    R.drawable.car_white_dots12,
                    0,
            };

    /**
     * Gives a tapped view a short bounce, with the duration forced to 100 ms whatever the resource
     * declares.
     */
    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    // Slides the cars in one after another, then shows the shapes and the hand hint.
    private void carCome() {
        // Starts 3000 px to the left of the car's laid-out place and ends there, with fill-after
        // holding the final place. The car is not clickable during the slide, so a tap cannot play
        // its color sound early.
        Animation animation = new TranslateAnimation(-3000, 0, 0, 0);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        cars[currentCar].setClickable(false);
        cars[currentCar].setFocusable(false);
        cars[currentCar].startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!paused) {
                    mediaPlayer.playSound(R.raw.schoolbus_anim);
                }
                cars[currentCar].setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Recursion drives the sequence: each finished slide-in starts the next car's, and
                // the else branch runs once, after the last car has arrived.
                currentCar++;
                if (currentCar < cars.length)
                    carCome();
                else {
                    currentCar = 0;
                    // Shows the lights and the shape pieces 1 s after arrival and runs setShape
                    // again. That reshuffles which drop zone carries which car color and resets
                    // dragMatch, but it keeps loadShape.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            light1.setVisibility(View.VISIBLE);
                            light2.setVisibility(View.VISIBLE);
                            bigShape1.setVisibility(View.VISIBLE);
                            bigShape2.setVisibility(View.VISIBLE);
                            smallShape1.setVisibility(View.VISIBLE);
                            smallShape2.setVisibility(View.VISIBLE);
                            setShape();
                        }
                    }, 1000);

                    // Both cars become tappable again 2 s after arrival, at the same delay as the
                    // hand hint.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cars[0].setClickable(true);
                            cars[0].setFocusable(true);
                            cars[1].setClickable(true);
                            cars[1].setFocusable(true);
                        }
                    }, 2000);
                    handler.postDelayed(showHandHint, 2000);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    /**
     * Drives a finished car 3000 px off to the right over 2 s and holds it there with fill-after;
     * the next round's carCome starts a new animation on the same view.
     */
    private void carGo(final View car) {
        Animation animation = new TranslateAnimation(0, 3000, 0, 0);
        animation.setDuration(2000);
        animation.setFillAfter(true);
        car.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.schoolbus_anim);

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
     * Returns the current part, or null once loadShape has run past the list; setShape uses the
     * result directly, and the drag listener's bound on loadShape keeps the index within the list.
     */
    private FishShapesModel choseShape() {
        if (loadShape < shapes.size()) {
            return ((FishShapesModel) shapes.get(loadShape));
        } else {
            return null;
        }
    }

    /**
     * A drag's result is true only when a drop target returned true for ACTION_DROP.
     * MyDragListener returns true for every event, so this holds for drops that land on neither
     * car.
     */
    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }

    /**
     * Builds the end-of-game dialog sized from the screen. For a 1920 x 1080 screen the height is
     * 1080 - 1080/7 = 926 and the width is 1920 - 1080/5 = 1704, centered; both margins are taken
     * from the height.
     */
    private void gameOver() {
        int heightP = screenHeight - (screenHeight / 7);
        int widthP = screenWidth - (screenHeight / 5);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        params.height = heightP;
        params.width = widthP;
        params.gravity = Gravity.CENTER;
        final Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
        // The window is unfocusable while show() runs and is made focusable again right after, so
        // the dialog appears after hideNavigationDialog has set up the bars and its buttons still
        // take input.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_diff_game_over);
        Utils.hideNavigationDialog(dialog);
        View wrapper = dialog.findViewById(R.id.bg_dialog);
        ImageView replayButton = dialog.findViewById(R.id.replay);
        replayButton.setImageResource(R.drawable.amazing);
        wrapper.setLayoutParams(params);
        // Close keeps the child in this activity: it saves the finished round, zeroes the fill and
        // play counters and starts a new round with freshly shuffled colors.
        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                mediaPlayer.playSound(R.raw.click);
                dialog.dismiss();
                car1Filled = 0;
                car2Filled = 0;
                // Stores the finished game's totals before setGame clears score for the next one.
                scoreUpdater.saveToDataBase(playCount, score, getString(R.string.sh_bus), false);
                playCount = 0;
                setGame();
            }
        });
        // The replay button, drawn with the "amazing" image, saves the round, opens
        // ShapeRobotActivity and finishes this activity.
        replayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mediaPlayer.playSound(R.raw.click);
                scoreUpdater.saveToDataBase(playCount, score, getString(R.string.sh_bus), false);
                Intent intent = new Intent(ShapeCarActivity.this, ShapeRobotActivity.class);
                startActivity(intent);
                finish();
            }
        });
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Picks the dot image one step ahead of loadShape, so a match on part 0 shows the second
     * image. Both cars use the same index, so each car's image follows the shared part counter
     * rather than its own fill count.
     */
    private int getChickenDotImage() {
        return cdots[loadShape + 1];
    }

    /**
     * Collects the games whose name resource resolves to game_name, comparing the resolved
     * strings; an empty list means no game has that name.
     */
    private ArrayList<Games> getGameData(String game_name) {
        SingletonGameList gameList = SingletonGameList.getInstance();
        ArrayList<Games> list;
        ArrayList<Games> gameListTemp = gameList.getGameList();
        list = new ArrayList<>();
        for (int i = 0; i < gameListTemp.size(); i++) {
            if (getString(gameListTemp.get(i).getName()).equals(game_name)) {
                list.add(gameListTemp.get(i));
            }
        }
        return list;
    }

    /**
     * Walks the selected profile's report rows, reading the category from column 1 and the two
     * ints from columns 2 and 3. It returns the first row whose category matches, or null.
     */
    private ReportData getReportData(String category) {
        Cursor all_data_report = dataBaseHelper.getAllDataReport(preferences.getSelectedProfile(this));
        while (all_data_report.moveToNext()) {
            if (all_data_report.getString(1).equals(category)) {
                return new ReportData(all_data_report.getInt(2), all_data_report.getInt(3));
            }
        }
        return null;
    }

    /**
     * Moves the view 170 px upward, repeating without end, and makes it visible when the animation
     * starts; it stops only when the touch listener clears the animation.
     */
    private void handMove(final View view) {
        TranslateAnimation anim = new TranslateAnimation(0, 0, 0, -170);
        AlphaCollectionHelper.configureAnimation(anim, 1000, -1, Animation.INFINITE);
        view.startAnimation(anim);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
                Animation slideOutAnimation = AnimationUtils.loadAnimation(
                        getApplicationContext(),
                        R.anim.slide_out_left);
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
     * Binds the views, builds the color and part lists and wires the input: drop zones start
     * drags, and the cars accept drops and answer taps with their color name. This must run before
     * setGame, which reads all of these fields.
     */
    private void init() {
        lockLayout = findViewById(R.id.lock);
        backButton = findViewById(R.id.back);
        car1Layout = findViewById(R.id.car1);
        car2Layout = findViewById(R.id.car2);
        car1Shape1 = findViewById(R.id.c1Shape1);
        car1Shape2 = findViewById(R.id.c1Shape2);
        car1Shape3 = findViewById(R.id.c1Shape3);
        car2Shape1 = findViewById(R.id.c2Shape1);
        car2Shape2 = findViewById(R.id.c2Shape2);
        car2Shape3 = findViewById(R.id.c2Shape3);
        bigShape1 = findViewById(R.id.objB1);
        bigShape2 = findViewById(R.id.objB2);
        smallShape1 = findViewById(R.id.objS1);
        smallShape2 = findViewById(R.id.objS2);
        dropZone1 = findViewById(R.id.fram1);
        dropZone2 = findViewById(R.id.fram2);
        light1 = findViewById(R.id.light1);
        light2 = findViewById(R.id.light2);
        handButton = findViewById(R.id.handBtn);
        backButton.setOnClickListener(this);
        lockLayout.setOnClickListener(this);
        colors.add(new FishColorModel(R.color.colorRed, 1, R.raw.color_red));
        colors.add(new FishColorModel(R.color.colorBlue, 2, R.raw.color_blue));
        colors.add(new FishColorModel(R.color.colorBrown, 3, R.raw.color_brown));
        colors.add(new FishColorModel(R.color.colorGreen, 4, R.raw.color_green));
        colors.add(new FishColorModel(R.color.colorOrange, 5, R.raw.color_orange));
        colors.add(new FishColorModel(R.color.colorYellow, 6, R.raw.color_yellow));
        colors.add(new FishColorModel(R.color.colorPurple, 7, R.raw.color_purple));
        colors.add(new FishColorModel(R.color.colorPink, 8, R.raw.color_pink));
        colors.add(new FishColorModel(R.color.grey, 9, R.raw.grey));
        shapes.add(new FishShapesModel(R.drawable.car_body_rectangle_big, R.drawable.car_body_rectangle_small, R.raw.rectangle));
        shapes.add(new FishShapesModel(R.drawable.car_2nd_window_sqaure_big, R.drawable.car_2nd_window_sqaure_small, R.raw.square));
        shapes.add(new FishShapesModel(R.drawable.car_outer_wheel_big, R.drawable.car_outer_wheel_small, R.raw.circle));
        shapes.add(new FishShapesModel(R.drawable.car_front_rectangle_big, R.drawable.car_front_rectangle_small, R.raw.rectangle));
        shapes.add(new FishShapesModel(R.drawable.car_outer_wheel_big, R.drawable.car_outer_wheel_small, R.raw.circle));
        shapes.add(new FishShapesModel(R.drawable.car_window_rectangle_big, R.drawable.car_window_rectangle_small, R.raw.rectangle));
        shapes.add(new FishShapesModel(R.drawable.car_light_sqaure_big, R.drawable.car_light_sqaure_small, R.raw.square));
        shapes.add(new FishShapesModel(R.drawable.car_handle_oval_big, R.drawable.car_handle_oval_small, R.raw.oval));
        shapes.add(new FishShapesModel(R.drawable.car_inner_wheel_big, R.drawable.car_inner_wheel_small, R.raw.circle));
        shapes.add(new FishShapesModel(R.drawable.car_light_sqaure_big, R.drawable.car_light_sqaure_small, R.raw.square));
        shapes.add(new FishShapesModel(R.drawable.car_inner_wheel_big, R.drawable.car_inner_wheel_small, R.raw.circle));
        shapes.add(new FishShapesModel(R.drawable.car_handle_oval_big, R.drawable.car_handle_oval_small, R.raw.oval));
        // Each view gets its own listener instance. The listeners hold no state of their own and
        // work only through the activity's fields.
        dropZone1.setOnTouchListener(new MyTouchListener());
        dropZone2.setOnTouchListener(new MyTouchListener());
        car1Layout.setOnDragListener(new MyDragListener());
        car2Layout.setOnDragListener(new MyDragListener());
        car1Layout.setOnClickListener(this);
        car2Layout.setOnClickListener(this);

        cars = new ConstraintLayout[]{car2Layout, car1Layout};
    }

    /**
     * Plays the sound of the first color whose tag equals tag, stopping any sound already playing;
     * a tag that matches no color plays nothing.
     */
    private void sayColorName(int tag) {
        for (int i = 0; i < colors.size(); i++) {
            if (tag == ((FishColorModel) colors.get(i)).getColorTag()) {
                mediaPlayer.StopMp();
                mediaPlayer.playSound(((FishColorModel) colors.get(i)).getColorSound());
                break;
            }
        }
    }

    /**
     * Adds a result to the report row of every category the game belongs to, loading the game list
     * on first use. A new category gets a row with the given values. An existing row gets the play
     * count added and the score added and clamped at 0, so a stored 5 plus -8 is saved as 0.
     */
    private void saveToDataBase(int game_type, int game_score) {
        if (shapeGames == null || shapeGames.isEmpty()) {
            shapeGames = getGameData(
                    getString(R.string.sh_bus)
            );
        }
        int selectedProfile = preferences.getSelectedProfile(this);
        for (int i = 0; i < shapeGames.size(); i++) {
            String category = getString(((Games) shapeGames.get(i)).getCategory());
            ReportData reportData = getReportData(category);
            if (reportData == null) {
                dataBaseHelper.insertDataReport(category, game_type, game_score, selectedProfile, false);
            } else {
                game_score = reportData.getScore() + game_score;
                if (game_score < 0) {
                    game_score = 0;
                }
                dataBaseHelper.updateDataReport(category, game_type + reportData.getPlay_count(), game_score, selectedProfile);
            }
        }
    }

    /**
     * Runs for each correct drop on a car: sparks and a sound play on the car, then that car's
     * counter and dot image advance, and the car drives off on its twelfth part. It runs before
     * the drag listener checks dragMatch, so the last part's drops both send the cars off and end
     * the game.
     */
    private void setChickenDotImage(View view) {
        startOneShotParticle(view);
        mediaPlayer.playSound(R.raw.drag_right);
        switch (view.getId()) {
            case R.id.car1:
                car1Filled++;
                car1Shape3.setImageResource(
                        getChickenDotImage()
                );
                if (car1Filled == shapes.size()) {
                    carGo(car1Layout);
                }
                break;
            case R.id.car2:
                car2Filled++;
                car2Shape3.setImageResource(
                        getChickenDotImage()
                );
                if (car2Filled == shapes.size()) {
                    carGo(car2Layout);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts a round: it clears the score, hides every game view, takes the cars' colors from the
     * shuffled list and resets loadShape and currentCar. The slide-in starts 1 s later, but
     * setShape runs at once so the drop zones carry tags from the start, and both dotted layers
     * begin at the first image.
     */
    private void setGame() {
        score = 0;
        light1.setVisibility(View.GONE);
        light2.setVisibility(View.GONE);
        car1Shape1.setVisibility(View.GONE);
        car1Shape2.setVisibility(View.GONE);
        car1Shape3.setVisibility(View.GONE);
        car2Shape1.setVisibility(View.GONE);
        car2Shape2.setVisibility(View.GONE);
        car2Shape3.setVisibility(View.GONE);
        bigShape1.setVisibility(View.GONE);
        bigShape2.setVisibility(View.GONE);
        smallShape1.setVisibility(View.GONE);
        smallShape2.setVisibility(View.GONE);
        car1Layout.setVisibility(View.INVISIBLE);
        car2Layout.setVisibility(View.INVISIBLE);
        handButton.setVisibility(View.GONE);
        // arrayList is the same list object as colors, so the shuffle reorders colors itself,
        // which setShape then reads.
        ArrayList arrayList = colors;
        Collections.shuffle(arrayList);
        // Tags hold the colors' int tags; the drag listener compares them with the drop zones'
        // tags, and onClick parses them back to pick the color sound.
        car1Layout.setTag(((FishColorModel) arrayList.get(0)).getColorTag());
        car2Layout.setTag(((FishColorModel) arrayList.get(1)).getColorTag());
        light1.setColorFilter(getResources().getColor(((FishColorModel) arrayList.get(0)).getShColor()));
        light2.setColorFilter(getResources().getColor(((FishColorModel) arrayList.get(1)).getShColor()));
        car1Shape1.setColorFilter(getResources().getColor(((FishColorModel) arrayList.get(0)).getShColor()));
        car2Shape1.setColorFilter(getResources().getColor(((FishColorModel) arrayList.get(1)).getShColor()));
        loadShape = 0;
        currentCar = 0;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                carCome();
                car1Shape1.setVisibility(View.VISIBLE);
                car1Shape2.setVisibility(View.VISIBLE);
                car1Shape3.setVisibility(View.VISIBLE);
                car2Shape1.setVisibility(View.VISIBLE);
                car2Shape2.setVisibility(View.VISIBLE);
                car2Shape3.setVisibility(View.VISIBLE);
            }
        }, 1000);
        setShape();
        car1Shape3.setImageResource(R.drawable.car_white_dots1);
        car2Shape3.setImageResource(R.drawable.car_white_dots1);
    }

    /**
     * Shows the current part: the two small copies get the cars' two colors in random order, and
     * the same tags go onto their drop zones, so each zone matches exactly one car. The big
     * outlines are tinted black, dragMatch restarts at 0, and both zones are made visible again
     * after earlier drops hid them.
     */
    private void setShape() {
        ArrayList list = AlphaCollectionHelper.createEmptyList();
        list.add(colors.get(0));
        list.add(colors.get(1));
        Collections.shuffle(list);
        smallShape1.setColorFilter(
                getResources().
                        getColor(
                                ((FishColorModel) list.get(0))
                                        .getShColor()
                        )
        );
        smallShape2.setColorFilter(
                getResources().
                        getColor(
                                ((FishColorModel) list.get(1))
                                        .getShColor()
                        )
        );
        int bigShape = choseShape().getBigShape();
        int smallShape = choseShape().getSmallShape();
        smallShape1.setImageResource(smallShape);
        smallShape2.setImageResource(smallShape);
        bigShape1.setImageResource(bigShape);
        bigShape2.setImageResource(bigShape);
        dropZone1.setTag(((FishColorModel)
                list.get(0)).getColorTag()
        );
        dropZone2.setTag(((FishColorModel) list.get(1)).getColorTag());
        bigShape1.setColorFilter(getResources().getColor(R.color.colorBlack));
        bigShape2.setColorFilter(getResources().getColor(R.color.colorBlack));
        dragMatch = 0;
        dropZone1.setVisibility(View.VISIBLE);
        dropZone2.setVisibility(View.VISIBLE);
    }

    /**
     * Emits one burst of spark particles from the view: the system holds up to 100 particles that
     * live 600 ms, and 20 are emitted.
     */
    private void startOneShotParticle(View view) {
        new ParticleSystem(this, 100, R.drawable.spark, 600)
                .setSpeedRange(0.15f, 0.35f)
                .oneShot(view, 20);
    }

    /**
     * Saves the round, then sets paused, removes every pending handler step and stops the sound
     * before finishing with a slide-out transition.
     */
    @Override
    public void onBackPressed() {
        scoreUpdater.saveToDataBase(playCount, score, getString(R.string.sh_bus), false);
        paused = true;
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Every tap bounces first. Back leaves the game, the lock opens the subscription screen for
     * this game, and a car plays its color name.
     */
    @Override
    public void onClick(View v) {
        animateClick(v);
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
                break;
            case R.id.lock:
                Intent i = new Intent(this, SubscriptionActivity.class);
                i.putExtra("Game_Name", "Shape_Bus");
                startActivity(i);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;
            case R.id.car1:
            case R.id.car2:
                // The car's tag was set from an int color tag, so its text parses back to that
                // tag.
                sayColorName(Integer.parseInt(v.getTag().toString()));
                break;
            default:
                break;


        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // requestWindowFeature must be called before the content is set, which setContentView does
        // two lines below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        setContentView(R.layout.activity_shape_car);
        Utils.hideStatusBar(this);
        // The preferences object is created once and serves the subscription check and the
        // selected profile.
        if (preferences == null) {
            preferences =
                    new SharedPreference(
                            "name_is_subscribed"
                            , "key_is_subscribed"
                    );
        }
        dataBaseHelper = DataBaseHelper.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        fromReward = getIntent().getBooleanExtra("FromReward", false);
        car1Filled = 0;
        car2Filled = 0;
        screenHeight = ScreenWH.getHeight(this);
        screenWidth = ScreenWH.getWidth(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        init();
        setGame();
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        paused = false;
        // The lock overlay shows for users without a subscription. A launch from a reward hides it
        // in any case, because that check runs second.
        if (!preferences.getIsSubscribed(getApplicationContext())) {
            lockLayout.setVisibility(View.VISIBLE);
        }
        if (fromReward) {
            lockLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the system bars again on every focus change, such as when the game-over dialog closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Drag source for the drop zones. Pressing a zone starts a drag that carries its color tag as
     * plain text, with the zone itself as local state, plays the current part's sound and cancels
     * the hand hint. Returns false, so the touch is not consumed here.
     */
    public class MyTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    System.out.println("ACTION_DOWN");
                    ClipData.Item item =
                            new ClipData.Item(
                                    view.getTag().toString()
                            );
                    mediaPlayer.playSound(
                            ((FishShapesModel) shapes.get(loadShape)).getShapeSound()
                    );
                    String[] mimeTypes = new String[1];
                    mimeTypes[0] = "text/plain";
                    AlphaCollectionHelper.startViewDrag(view,
                            new ClipData(
                                    view.getTag().toString(), mimeTypes, item
                            ),
                            view, 0
                    );
                    // Removing the callback stops a hint that has not appeared yet; the next two
                    // lines hide and stop one that is already showing.
                    handler.removeCallbacks(showHandHint);
                    handButton.setVisibility(View.GONE);
                    handButton.clearAnimation();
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

    /**
     * Drop target for both cars. A drop compares the dragged zone's tag with the car's: a match
     * hides the zone and counts toward the part, and a mismatch costs a point and shows the zone
     * again. Returns true for every event, which keeps the car receiving the rest of the drag,
     * including the drop.
     */
    public class MyDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View view, DragEvent event) {
            // The local state is the zone that MyTouchListener passed when it started the drag.
            if (event.getLocalState() != null) {
                handButton.setVisibility(View.GONE);
                ShapeCarActivity.this.draggedView = (View) event.getLocalState();
            }
            Log.d(
                    "DRAG_TEST",
                    ShapeCarActivity.this.draggedView.getTag() + " : " +
                            view.getTag()
            );
            int action = event.getAction();
            // ACTION_DRAG_STARTED is handled in the final branch, which hides the zone while it is
            // carried.
            if (action != DragEvent.ACTION_DRAG_STARTED) {
                if (action == DragEvent.ACTION_DROP) {
                    if (ShapeCarActivity.this.draggedView != null) {
                        Log.d(
                                "DRAG_TEST1111",
                                ShapeCarActivity.this.draggedView.getTag() + " : " +
                                        view.getTag()
                        );
                        // Both tags come from color tags, so equal tags mean the zone's color is
                        // this car's color.
                        if (ShapeCarActivity.this.draggedView.getTag().equals(
                                view.getTag())
                        ) {
                            ShapeCarActivity.this.draggedView.setVisibility(View.INVISIBLE);
                            dragMatch++;
                            score++;
                            playCount++;
                            setChickenDotImage(view);
                            // Two matches finish a part. Example: at loadShape 11 the check
                            // against shapes.size() - 1 = 11 fails, so gameOver runs instead of
                            // loading a thirteenth part.
                            if (dragMatch == 2) {
                                mediaPlayer.playSound(R.raw.drag_right);
                                if (loadShape < shapes.size() - 1) {
                                    loadShape++;
                                    setShape();
                                } else {
                                    gameOver();
                                }
                            }
                        } else {
                            // A wrong drop lowers the score, which can go below zero, and it does
                            // not count toward playCount.
                            score--;
                            mediaPlayer.StopMp();
                            mediaPlayer.playSound(R.raw.drag_wrong);
                            ShapeCarActivity.this.draggedView.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (action == DragEvent.ACTION_DRAG_ENDED) {
                    Log.d(
                            "ACTION_DRAG_ENDED",
                            ShapeCarActivity.this.draggedView.getTag() + " : " +
                                    view.getTag()
                    );
                    // ENDED reaches both car listeners. getResult is false only when no car
                    // accepted the drop, so the zone is shown again only then; the post runs this
                    // after the current event dispatch.
                    if (ShapeCarActivity.this.draggedView != null) {
                        final boolean notHandled = dropEventNotHandled(event);
                        ShapeCarActivity.this.draggedView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (notHandled) {
                                    ShapeCarActivity.this.draggedView.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                } else if (action == DragEvent.ACTION_DRAG_ENTERED) {
                    Log.d(
                            "ACTION_DRAG_ENTERED",
                            ShapeCarActivity.this.draggedView.getTag() + " : " +
                                    view.getTag()
                    );
                }
            } else if (ShapeCarActivity.this.draggedView != null) {
                // STARTED is delivered to each car listener, so this runs once per car; any
                // running animation on the zone is cleared before it is hidden.
                ShapeCarActivity.this.draggedView.clearAnimation();
                ShapeCarActivity.this.draggedView.setVisibility(View.INVISIBLE);
                Log.d(
                        "ACTION_DRAG_STARTED",
                        ShapeCarActivity.this.draggedView.getTag() + " : " +
                                view.getTag()
                );
            }
            return true;
        }
    }
}
