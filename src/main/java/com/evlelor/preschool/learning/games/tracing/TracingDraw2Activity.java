/*
 * Runs one tracing screen where a child traces a letter or number over a picture, driven by static
 * selection state in MyConstant (selectedImageFromBitmap, TRACING_LIST, current_list_key,
 * drawColor). onCreate sizes a container, reads stroke points from a JSON asset through
 * readJSONData and builds a LetterCanvas, with the picture ImageView and a hint hand stacked above
 * it. A drawer switches a RecyclerView between colour, glitter and pattern swatches, and tapping a
 * swatch sends a colour or pattern to the canvas. The canvas reports touches and progress through
 * a HandAnimListener, which pauses, restarts or hides a ValueAnimator that moves the hand along
 * the stroke points. When a letter is filled, the listener records a score, spins the container
 * and shows next and previous arrows that step the shared index and reload the letter.
 */
package com.evlelor.preschool.learning.games.tracing;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.SaveAndMoreApps.CapturePhotoUtils;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MediaPlayerSoundAndMusic;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.numbers.connectdots.ScaledPoints;
import com.evlelor.preschool.learning.games.settings.ReportData;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles its own clicks and long clicks for the toolbar. On the two toggle views a short click
 * only shows a hint toast, while a long click flips the stored setting.
 */
public class TracingDraw2Activity extends Activity implements View.OnClickListener, View.OnLongClickListener {

    //region Variabl
    private static final String TAG = "FlashCardCategory";

    private SharedPreference settingSp;
    /**
     * The swatch list currently on screen. It is replaced wholesale by fill_with_data,
     * fill_with_data1 or fill_with_data2, and refreshData hands the new list to a fresh adapter.
     */
    private List<Data> data;
    public HorizontalAdapter adapter;
    /**
     * Size of the last point list given to startAnimatingHandFour. A value of 2 marks the
     * still-hand case, in which no animator runs, and pauseAnimation and resumeAnimation then
     * toggle the hand's visibility directly.
     */
    private int tempListSize = 0;

    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle mDrawerTogle;
    private View drawerView;
    private MyAdView myAdView;
    public MyMediaPlayer mediaPlayer, mediaPlayer_cross;

    private MediaPlayerSoundAndMusic mediaPlayerSoundAndMusic;
    public FrameLayout adContainer;
    private int mAdheight;

    /////////////////////////////////
    //HorizontalAdapter
    public RecyclerView horizontalRecycler;
    private LinearLayout leftTop;
    private FrameLayout horizontal_recycler_view_frameview;
    private LinearLayout top_l1;

    private SharedPreferences sharedPreference;
    private RelativeLayout letterContainer;
    /**
     * Row of the JSON array for current_list_key that holds the traced shape's points. For the
     * alphabets list, changeLetter updates it only for indices below 26.
     */
    private int letterIndex;
    /**
     * Points of the shape now on the canvas. readJSONData leaves the previous value in place when
     * the requested row is out of range.
     */
    private JSONArray pointsArray = null;
    public DataBaseHelper dbHelper;
    public ArrayList games;
    public ScoreUpdater scoreUpdater;
    private int drawableWidth;
    private int drawableHeight;
    private int newWidth, newHeight;
    /**
     * Width-to-height ratio of the chosen drawable. updateLetter uses it to keep the container's
     * aspect ratio when the height is fixed.
     */
    private float scaledSize;
    /**
     * Side length in pixels of the square hint-hand image, derived in updateLetter from the
     * shorter side of the container.
     */
    private int smallSize;
    /**
     * Height available to the container: the screen height, minus the ad strip unless the screen
     * was started with the "paid" extra.
     */
    private int height;
    private int adHeight = 0;
    private ImageView back, save, mPaint, sound, hintToggler, bgToggler, chosenImg;
    private View colorsButton, glittersButton, patternsButton;
    private Button next, previous;
    private static int SCREEN_SIZE;
    private ImageView drawerButton, handImage;
    /**
     * Looping animator that moves the hand along the stroke path. stopAnimatingHand sets it to
     * null, and onLongClick picks its restart branch on that null.
     */
    private ValueAnimator animator;
    private static final int XLARGE = 4;
    private static final int LARGE = 1;
    private static final int NORMAL = 3;
    private static final int SMALL = 2;
    private static final int OTHER = 5;
    /**
     * Adapter position that shows the tick mark. refreshData sets it to the last index, and a
     * swatch tap sets it to the tapped position.
     */
    private int row_index = -1;
    public static boolean patternSoundplay = false;
    /**
     * True while the list holds glitter or pattern items, so a swatch tap calls setPattern with
     * the item's text instead of setting a path colour.
     */
    private boolean ispatternClicked = false, isdraweropened = false;
    private boolean writePermission;
    /**
     * Set by the canvas's onHandHidden callback and cleared whenever the letter is reset. While
     * true, pause, resume and the long-click hint toggle leave the animator alone.
     */
    private boolean isHandAnimFinished = false, isHandAnimPaused = false;
    /**
     * One-shot flag: the next onBindViewHolder applies the bound item's colour or pattern to the
     * canvas, then clears the flag.
     */
    private boolean isColorSwitched = false;
    /**
     * Holds the tick position right after refreshData, until the first bind shows the tick and
     * sets it back to -1.
     */
    private int listItemDefaultPos = -1;
    private static final int BRUSH = 2;
    private static final int SAVE = 4;
    private static final int PAINT = 7;
    /**
     * Drawable of the chosen picture. Zero means no picture, and updateLetter then builds no
     * canvas, picture or hand at all.
     */
    private int chosenDrawable = 0;
    /**
     * Whole JSON array for current_list_key. It is read from the asset once and cached for later
     * readJSONData calls.
     */
    public JSONArray letterPointsArray = null;
    /**
     * Points and tolerance from the last onShowDirection callback, kept so that a long click on
     * the hint toggle can rebuild the hand animation after the animator was dropped.
     */
    private ArrayList<ScaledPoints> globalPoints = null;
    private float globalBorder = 0.0f;
    public LetterCanvas letterCanvas;
    /**
     * Counts OutOfMemoryError retries in calculateDrawableSize. onBackPressed resets it to zero.
     */
    public int drawableRetryCount = 0;

    //endregion

    //region Override Methods

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, which is called further down, or the window feature
        // cannot be requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        scoreUpdater = new ScoreUpdater(this);
        sharedPreference = getSharedPreferences("TraceSettings", MODE_PRIVATE);
        dbHelper = DataBaseHelper.getInstance(this);

        if (settingSp == null) {
            settingSp = new SharedPreference("pref_name", "pref_key");
        }

        mAdheight = 0;

        MyAdmob.createAd(TracingDraw2Activity.this);

        try {
            // The picture index comes from shared static state set before this screen opens. An
            // index past selected_bitmapIds leaves chosenDrawable at 0, which makes updateLetter
            // skip building the canvas.
            letterIndex = MyConstant.selectedImageFromBitmap;
            if (letterIndex < MyConstant.selected_bitmapIds.length) {
                chosenDrawable = MyConstant.selected_bitmapIds[letterIndex];
            } else {
                chosenDrawable = 0;
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // Stores a size bucket in the static SCREEN_SIZE from the configuration's screenLayout
        // bits.
        determineScreenSize();
        mediaPlayerSoundAndMusic = new MediaPlayerSoundAndMusic();
        mediaPlayerSoundAndMusic.instializeMusic(this, R.raw.coloring);
        setContentView(R.layout.activity_tracing_draw2);
        Utils.hideStatusBar(TracingDraw2Activity.this);
        Utils.hideNavigation(TracingDraw2Activity.this);

        //--------------------> Updating the View <-------------------------
        letterContainer = (RelativeLayout) findViewById(R.id.letterContainer);

        hintToggler = (ImageView) findViewById(R.id.hintToggler);
        bgToggler = (ImageView) findViewById(R.id.bgToggler);

        // Must run before updateLetter, which sizes the container from the height worked out here.
        calculateSize(getIntent().getBooleanExtra("paid", false));
        top_l1 = (LinearLayout) findViewById(R.id.top_l1);

        ////////////////////////////////////
        //HorizontalAdapter
        horizontalRecycler = (RecyclerView) findViewById(R.id.horizontal_recycler_view);
        horizontal_recycler_view_frameview = (FrameLayout) findViewById(R.id.horizontal_recycler_view_frameview);
        leftTop = (LinearLayout) findViewById(R.id.leftTop);

        // The adapter must exist before setDefaultColor below, because that method calls
        // adapter.notifyDataSetChanged. The frame and leftTop views it colours are found just
        // above.
        data = fill_with_data2();
        adapter = new HorizontalAdapter(data, getApplication());

        // A vertical list laid out in reverse with stackFromEnd, so item 0 sits at the bottom edge
        // and later items stack upward.
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(TracingDraw2Activity.this, LinearLayoutManager.VERTICAL, true);
        horizontalRecycler.setLayoutManager(horizontalLayoutManagaer);
        horizontalRecycler.setAdapter(adapter);
        horizontalLayoutManagaer.setStackFromEnd(true);

        mediaPlayer = MyMediaPlayer.getInstance(this);
        mediaPlayer_cross = new MyMediaPlayer(this);
        // Resets MyConstant.drawColor to R.color.color2 and paints the swatch frame and leftTop
        // with it.
        setDefaultColor();

        save = (ImageView) findViewById(R.id.save);
        drawerButton = (ImageView) findViewById(R.id.bt1);
        mPaint = (ImageView) findViewById(R.id.mPaint);
        back = (ImageView) findViewById(R.id.back);
        next = (Button) findViewById(R.id.next);
        sound = (ImageView) findViewById(R.id.sound);
        previous = (Button) findViewById(R.id.previous);

        next.setBackgroundResource(R.drawable.arrow_indicator);
        previous.setBackgroundResource(R.drawable.arrow_indicator);
        // Mirrors the shared arrow drawable horizontally so the previous button points the other
        // way.
        previous.setScaleX(-1.0f);

        // Both arrows stay hidden until the canvas reports the letter as filled, because
        // onLetterFilled is the only place in this file that makes them visible.
        next.setVisibility(View.INVISIBLE);
        previous.setVisibility(View.INVISIBLE);

        //--------------------> Setting Click on Views <-------------------------
        save.setOnClickListener(TracingDraw2Activity.this);
        back.setOnClickListener(TracingDraw2Activity.this);
        next.setOnClickListener(TracingDraw2Activity.this);
        drawerButton.setOnClickListener(TracingDraw2Activity.this);
        previous.setOnClickListener(TracingDraw2Activity.this);
        sound.setOnClickListener(TracingDraw2Activity.this);

        // Long clicks flip the hint and background settings, while short clicks on the same views
        // only show the explanatory toast in onClick.
        hintToggler.setOnClickListener(this);
        bgToggler.setOnClickListener(this);
        hintToggler.setOnLongClickListener(this);
        bgToggler.setOnLongClickListener(this);
        mPaint.setOnClickListener(TracingDraw2Activity.this);

        horizontal_recycler_view_frameview.setBackgroundColor(MyConstant.drawColor);
        leftTop.setBackgroundColor(MyConstant.drawColor);

        // Finds the drawer views and wires the colour, glitter and pattern buttons. onClick and
        // refreshData later depend on drawerLayout and drawerView being set here.
        drawerImplementation();
        //----------------------------- Updating Letter ---------------------------------------------
        top_l1.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        // Runs after every toolbar view has been found, because it ends in
        // menuSelectedClick(PAINT), which sets images on sound, save and mPaint.
        updateLetter();

        //Settings Data
        if (sharedPreference.getBoolean("HandAnim", true)) {
            hintToggler.setImageResource(R.drawable.hand_hint_on);
        } else {
            hintToggler.setImageResource(R.drawable.hand_hint_off);
        }

        // chosenImg exists only once updateLetter has built it, so the stored "whiteBg" choice is
        // applied here, after that call.
        try {
            if (sharedPreference.getBoolean("whiteBg", false)) {
                if (chosenImg != null && MyConstant.selectedImageFromBitmap < MyConstant.selected_bitmapIds.length) {
                    chosenImg.setImageResource(MyConstant.selected_WhitebitmapIds[MyConstant.selectedImageFromBitmap]);
                }
                bgToggler.setImageResource(R.drawable.white_bg_2);
            } else {
                if (chosenImg != null && MyConstant.selectedImageFromBitmap < MyConstant.selected_bitmapIds.length) {
                    chosenImg.setImageResource(MyConstant.selected_bitmapIds[MyConstant.selectedImageFromBitmap]);
                }
                bgToggler.setImageResource(R.drawable.normal_bg_2);
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // selected_sounds is read one slot ahead of the picture index, so picture 0 plays
        // selected_sounds[1]. changeLetter and the sound button use the same offset.
        mediaPlayer.playSound(MyConstant.selected_sounds[MyConstant.selectedImageFromBitmap + 1]);

        myAdView = new MyAdView(TracingDraw2Activity.this);

        // Relies on myAdView being built on the line above, and on adHeight having been set by
        // calculateSize.
        setAd();

    }

    @Override
    public void onDestroy() {
        // Releases the background music and stops the shared effects player. The player comes from
        // MyMediaPlayer.getInstance, so other screens may share it.
        super.onDestroy();
        mediaPlayerSoundAndMusic.destroyMusic();
        mediaPlayer.StopMp();
        System.gc();
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true consumes the long click, so onClick's toast does not also fire. The hint
        // toggle has two paths: a live animator is cancelled or restarted, and a null animator is
        // rebuilt from globalPoints. Once the hand is finished, neither path changes the setting.
        try {
            switch (view.getId()) {
                case R.id.hintToggler:
                    if (animator != null) {
                        if (!isHandAnimFinished) {
                            mediaPlayer.playSound(R.raw.button_click);
                            if (sharedPreference.getBoolean("HandAnim", true)) {
                                sharedPreference.edit().putBoolean("HandAnim", false).apply();
                                hintToggler.setImageResource(R.drawable.hand_hint_off);
                                animator.cancel();
                                handImage.setVisibility(View.GONE);
                            } else {
                                sharedPreference.edit().putBoolean("HandAnim", true).apply();
                                hintToggler.setImageResource(R.drawable.hand_hint_on);
                                animator.start();
                                handImage.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (!isHandAnimFinished) {
                            mediaPlayer.playSound(R.raw.button_click);
                            if (sharedPreference.getBoolean("HandAnim", true)) {
                                sharedPreference.edit().putBoolean("HandAnim", false).apply();
                                hintToggler.setImageResource(R.drawable.hand_hint_off);
                                handImage.setVisibility(View.GONE);
                            } else {
                                sharedPreference.edit().putBoolean("HandAnim", true).apply();
                                hintToggler.setImageResource(R.drawable.hand_hint_on);
                                if (globalPoints != null) {
                                    startAnimatingHandFour(globalPoints, globalBorder);
                                    handImage.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                    break;
                // Swaps between the normal and white versions of the same picture index and stores
                // the choice in "whiteBg", which resetLetter and onCreate read back.
                case R.id.bgToggler:
                    mediaPlayer.playSound(R.raw.button_click);
                    if (sharedPreference.getBoolean("whiteBg", false)) {
                        chosenImg.setImageResource(MyConstant.selected_bitmapIds[MyConstant.selectedImageFromBitmap]);
                        sharedPreference.edit().putBoolean("whiteBg", false).apply();
                        bgToggler.setImageResource(R.drawable.normal_bg_2);
                    } else {
                        chosenImg.setImageResource(MyConstant.selected_WhitebitmapIds[MyConstant.selectedImageFromBitmap]);
                        sharedPreference.edit().putBoolean("whiteBg", true).apply();
                        bgToggler.setImageResource(R.drawable.white_bg_2);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 matches the code used by requestPermissionWrite and
        // requestPermissionWrite1. The toast appears only when the system will no longer show a
        // rationale, that is, when the user refused and asked not to be asked again.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    writePermission = true;
                } else {
                    writePermission = false;
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.save_alert), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // adContainer is assigned in setAd during onCreate, so it is set when onResume first runs.
        // Subscribers and buyers get the ad strip hidden again on every resume.
        if ((settingSp.getIsSubscribed(getApplicationContext())) || (settingSp.getBuyChoise(getApplicationContext())) > 0) {
            adContainer.setVisibility(View.GONE);
        }

        // Keeps the DrawerLayout GONE until the drawer button re-enables it, so it does not cover
        // the canvas.
        disableDrawer();
        Utils.hideNavigation(TracingDraw2Activity.this);

        if (MyConstant.selectedImageFromBitmap >= MyConstant.selected_bitmapIds.length) {
            next.setVisibility(View.INVISIBLE);
        }
        if (MyConstant.selectedImageFromBitmap <= 0) {
            previous.setVisibility(View.INVISIBLE);
        }

        mediaPlayerSoundAndMusic.startMainMusic();

        // isHandAnimPaused is set only by pauseAnimation, so the hand restarts only if onPause
        // actually interrupted an unfinished animation.
        if (isHandAnimPaused) {
            resumeAnimation();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (MyConstant.MUSIC_SETTING) {
            mediaPlayerSoundAndMusic.startMainMusic();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling here without removing listeners still calls onAnimationEnd. That callback
        // restarts the animator only when isHandAnimPaused is false, which onPause has normally
        // set by this point.
        if (letterCanvas != null && animator != null) {
            animator.cancel();
        }
        mediaPlayerSoundAndMusic.pauseMainMusic();

        mediaPlayer.StopMp();
    }

    @Override
    public void onPause() {
        super.onPause();
        mediaPlayerSoundAndMusic.pauseMainMusic();
        mediaPlayer.StopMp();
        // Marks an unfinished hand animation as paused, so onResume can restart it.
        pauseAnimation();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(TracingDraw2Activity.this);
    }

    /**
     * Inflates the toast layout with no parent and applies the asset font to both text views
     * before showing it centred.
     */
    private void CustomToast() {

        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.custom_toast, null);

        TextView customToastText1 = (TextView) view.findViewById(R.id.customToastText1);
        //toast text
        TextView customToastText2 = (TextView) view.findViewById(R.id.customToastText2);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "ARLRDBD.TTF");
        customToastText1.setTypeface(typeface);
        customToastText2.setTypeface(typeface);


        Toast toast = new Toast(this);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void onClick(View view) {

        // Every tap bounces the tapped view. The focus calls that follow move focus to it, and
        // setting focusable-in-touch-mode back to false keeps the next tap from being spent on
        // gaining focus.
        animateClicked(view);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setFocusableInTouchMode(false);

        try {
            switch (view.getId()) {
                // Goes through onBackPressed, which opens the exit confirmation dialog rather than
                // finishing at once.
                case R.id.back:
                    mediaPlayer.playSound(R.raw.click);
                    drawerLayout.closeDrawer(drawerView);
                    isdraweropened = false;
                    onBackPressed();
                    break;
                case R.id.bgToggler:
                case R.id.hintToggler:
                    mediaPlayer.playSound(R.raw.click);
                    CustomToast();
                    break;
                case R.id.previous:
                    mediaPlayer.playSound(R.raw.click);
                    handImage.setVisibility(View.GONE);
                    // Steps the shared index back by one and reloads. The next button is
                    // re-enabled because it may have been disabled at the end of the list.
                    if (MyConstant.selectedImageFromBitmap > 0) {
                        MyConstant.selectedImageFromBitmap = MyConstant.selectedImageFromBitmap - 1;
                        changeLetter();
                        next.setEnabled(true);
                        next.setFocusable(true);
                    } else {
                        previous.setVisibility(View.INVISIBLE);
                    }
                    break;

                case R.id.next:
                    mediaPlayer.playSound(R.raw.click);
                    handImage.setVisibility(View.GONE);
                    //------ delay  ---------------------------
                    next.setEnabled(false);
                    next.setFocusable(false);

                    Handler handler = new Handler(Looper.myLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            next.setEnabled(true);
                            next.setFocusable(true);
                        }
                    }, 1000);


                    // Below length minus 2 the index simply advances. Otherwise the step also
                    // hides and disables next. With 26 pictures, indices 0 to 23 just advance, and
                    // index 24 takes the else branch and moves to 25.
                    if (MyConstant.selectedImageFromBitmap < (MyConstant.selected_bitmapIds.length - 2)) {
                        MyConstant.selectedImageFromBitmap = MyConstant.selectedImageFromBitmap + 1;
                        changeLetter();

                    } else {
                        next.setEnabled(false);
                        next.setFocusable(false);
                        next.setVisibility(View.INVISIBLE);

                        MyConstant.selectedImageFromBitmap = MyConstant.selectedImageFromBitmap + 1;
                        changeLetter();
                    }

                    break;
                // enableDrawer runs first, because onResume and onDrawerClosed leave the
                // DrawerLayout GONE and a GONE layout cannot show the drawer. isdraweropened
                // mirrors the open state locally.
                case R.id.bt1:
                    enableDrawer();
                    if (!isdraweropened) {
                        drawerLayout.openDrawer(drawerView);
                        isdraweropened = true;
                    } else {
                        drawerLayout.closeDrawer(drawerView);
                        isdraweropened = false;
                    }

                    break;

                // Clears the drawing on the same letter: the hand is stopped, the canvas reset and
                // redrawn, and isHandAnimFinished cleared, so the next direction callback can show
                // the hand again.
                case R.id.mPaint:
                    menuSelectedClick(PAINT);
                    drawerLayout.closeDrawer(drawerView);
                    isdraweropened = false;
                    if (letterCanvas != null) {
                        stopAnimatingHand();
                        letterCanvas.resetCurrentLetter();
                        letterCanvas.updateCanvas();
                        isHandAnimFinished = false;
                    }
                    System.gc();
                    break;

                case R.id.save:
                    mediaPlayer.playSound(R.raw.click);
                    menuSelectedClick(SAVE);
                    savePageDialog();
                    drawerLayout.closeDrawer(drawerView);
                    isdraweropened = false;
                    break;
                // Replays the current item's sound. A pattern flag or an index of -1 plays the
                // generic colortouch6 sound instead of reading selected_sounds at the +1 offset.
                case R.id.sound:
                    menuSelectedClick(BRUSH);
                    drawerLayout.closeDrawer(drawerView);
                    isdraweropened = false;

                    if (patternSoundplay) {
                        mediaPlayer.playSound(R.raw.colortouch6);
                    } else if (MyConstant.selectedImageFromBitmap == -1) {
                        mediaPlayer.playSound(R.raw.colortouch6);
                    } else {
                        mediaPlayer.playSound(MyConstant.selected_sounds[MyConstant.selectedImageFromBitmap + 1]);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the bounce_low view animation on whichever view was tapped.
     */
    private void animateClicked(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        view.startAnimation(animation);
    }

    /**
     * A GONE view receives no touch events, so while disabled the drawer's consuming touch
     * listener cannot swallow touches meant for the canvas.
     */
    private void disableDrawer() {
        drawerLayout.setVisibility(View.GONE);
        drawerLayout.setFocusable(false);
        drawerLayout.setClickable(false);
        drawerLayout.setEnabled(false);
    }

    private void enableDrawer() {
        drawerLayout.setVisibility(View.VISIBLE);
        drawerLayout.setFocusable(true);
        drawerLayout.setClickable(true);
        drawerLayout.setEnabled(true);
    }

    /**
     * Sticky immersive flags keep the status and navigation bars hidden. A swipe shows them only
     * briefly.
     */
    private void hideNavigation() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
    //endregion

    //region Screen Images
    public List<Data> fill_with_data() {
        List<Data> data = new ArrayList<>();

        data.add(new Data(1, R.drawable.git_1, "g_1", R.color.color25));
        data.add(new Data(2, R.drawable.git_2, "g_2", R.color.color24));
        data.add(new Data(3, R.drawable.git_3, "g_3", R.color.color23));
        data.add(new Data(4, R.drawable.git_4, "g_4", R.color.color22));
        data.add(new Data(6, R.drawable.git_6, "g_6", R.color.color20));
        data.add(new Data(7, R.drawable.git_7, "g_7", R.color.color19));
        data.add(new Data(10, R.drawable.git_10, "g_10", R.color.color16));
        data.add(new Data(11, R.drawable.git_11, "g_11", R.color.color15));
        return data;
    }

    /**
     * Pattern swatches. Like the glitters, each item's text becomes the argument to setPattern.
     */
    public List<Data> fill_with_data1() {
        List<Data> data = new ArrayList<>();

        data.add(new Data(1, R.drawable.pat_1, "patt_1", R.color.color25));
        data.add(new Data(2, R.drawable.pat_2, "patt_2", R.color.color24));
        data.add(new Data(3, R.drawable.pat_3, "patt_3", R.color.color23));
        data.add(new Data(4, R.drawable.pat_4, "patt_4", R.color.color22));
        data.add(new Data(5, R.drawable.pat_5, "patt_5", R.color.color21));
        data.add(new Data(6, R.drawable.pat_6, "patt_6", R.color.color20));
        data.add(new Data(7, R.drawable.pat_7, "patt_7", R.color.color19));
        data.add(new Data(8, R.drawable.pat_8, "patt_8", R.color.color18));
        data.add(new Data(9, R.drawable.pat_9, "patt_9", R.color.color17));
        data.add(new Data(10, R.drawable.pat_10, "patt_10", R.color.color16));
        return data;
    }

    /**
     * The 29 colour swatches. The adapter reads each item's colorId and resolves it with
     * ContextCompat.getColor into the path colour. refreshData ticks the last index, 28.
     */
    public List<Data> fill_with_data2() {
        List<Data> data = new ArrayList<>();

        data.add(new Data(1, R.drawable.c10_white, "Image 2", R.color.color25));
        data.add(new Data(2, R.drawable.c9_grey2, "Image 1", R.color.color24));
        data.add(new Data(3, R.drawable.c8_brown2, "Image 2", R.color.color23));
        data.add(new Data(4, R.drawable.c8_brown1, "Image 1", R.color.color22));
        data.add(new Data(5, R.drawable.c8_brown0, "Image 1", R.color.color220));
        data.add(new Data(6, R.drawable.c7_pink3, "Image 3", R.color.color21));
        data.add(new Data(7, R.drawable.c7_pink2, "Image 2", R.color.color20));
        data.add(new Data(8, R.drawable.c7_pink1, "Image 1", R.color.color19));
        data.add(new Data(9, R.drawable.c6_purple3, "Image 3", R.color.color18));
        data.add(new Data(10, R.drawable.c6_purple2, "Image 2", R.color.color17));
        data.add(new Data(11, R.drawable.c6_purple1, "Image 1", R.color.color16));
        data.add(new Data(12, R.drawable.c5_blue4, "Image 3", R.color.color15));
        data.add(new Data(13, R.drawable.c5_blue3, "Image 2", R.color.color14));
        data.add(new Data(14, R.drawable.c5_blue2, "Image 1", R.color.color13));
        data.add(new Data(15, R.drawable.c5_blue1, "Image 3", R.color.color12));
        data.add(new Data(16, R.drawable.c5_blue0, "Image 3", R.color.color120));

        data.add(new Data(17, R.drawable.c4_green4, "Image 2", R.color.color11));
        data.add(new Data(18, R.drawable.c4_green3, "Image 1", R.color.color10));
        data.add(new Data(19, R.drawable.c4_green2, "Image 3", R.color.color9));
        data.add(new Data(20, R.drawable.c4_green1, "Image 2", R.color.color8));
        data.add(new Data(21, R.drawable.c4_green0, "Image 2", R.color.color80));

        data.add(new Data(22, R.drawable.c3_yellow2, "Image 1", R.color.color7));
        data.add(new Data(23, R.drawable.c3_yellow1, "Image 3", R.color.color6));
        data.add(new Data(24, R.drawable.c3_yellow0, "Image 3", R.color.color60));

        data.add(new Data(25, R.drawable.c2_orange2, "Image 2", R.color.color5));
        data.add(new Data(26, R.drawable.c2_orange1, "Image 1", R.color.color4));

        data.add(new Data(27, R.drawable.c1_red3, "Image 3", R.color.color3));
        data.add(new Data(28, R.drawable.c1_red2, "Image 2", R.color.color2));
        data.add(new Data(29, R.drawable.c1_red1, "Image 2", R.color.color_new));

        return data;
    }
    //endregion


    //region MyMethods

    private void changeLetter() {
        stopAnimatingHand();
        next.setVisibility(View.INVISIBLE);
        previous.setVisibility(View.INVISIBLE);

        if (Objects.equals(MyConstant.TRACING_LIST, "alphabets")) {

            if (MyConstant.selectedImageFromBitmap < 26) {
                letterIndex = MyConstant.selectedImageFromBitmap;
            }
        } else {
            letterIndex = MyConstant.selectedImageFromBitmap;
        }
        // Sets shared flags that are read outside this file.
        MyConstant.fromGridActivityColoringBook = true;

        MyConstant.selectedTool = 1;
        // The cached JSON is reused, so only pointsArray changes. resetLetter must run after it so
        // the canvas receives the new points.
        readJSONData(letterIndex);
        resetLetter();
        mediaPlayer.playSound(MyConstant.selected_sounds[MyConstant.selectedImageFromBitmap + 1]);
        onResume();
    }

    /**
     * Resets the three toolbar images to their normal state and refills data with the colour list.
     * SAVE shows the highlighted save icon. Only PAINT also rebuilds the adapter, and it arms
     * isColorSwitched so the next bind applies a colour to the canvas.
     */
    private void menuSelectedClick(int type) {
        switch (type) {
            case BRUSH:
                mediaPlayer.playSound(R.raw.click);
                sound.setImageResource(R.drawable.but_10);
                save.setImageResource(R.drawable.menu5save);
                mPaint.setImageResource(R.drawable.btn_back);
                data = fill_with_data2();
                break;
            case SAVE:
                sound.setImageResource(R.drawable.but_10);
                save.setImageResource(R.drawable.menu5save_sel);
                mPaint.setImageResource(R.drawable.btn_back);
                data = fill_with_data2();
                break;

            case PAINT:
                isColorSwitched = true;
                mediaPlayer.playSound(R.raw.click);
                sound.setImageResource(R.drawable.but_10);
                save.setImageResource(R.drawable.menu5save);
                mPaint.setImageResource(R.drawable.btn_back);
                ispatternClicked = false;
                data = fill_with_data2();
                refreshData();
                break;
        }
    }

    private void drawerImplementation() {
        drawerLayout = (DrawerLayout) findViewById(R.id.dr_layout);
        drawerView = findViewById(R.id.drawer);

        // Any touch that reaches the DrawerLayout itself closes the drawer and is consumed by
        // returning true.
        drawerLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                drawerLayout.closeDrawer(drawerView);
                isdraweropened = false;
                return true;
            }
        });

        colorsButton = findViewById(R.id.iv1);
        glittersButton = findViewById(R.id.iv2);
        patternsButton = findViewById(R.id.iv3);
        //-----------------------------------Drawer ---------------------------------//Image View
        drawerLayout.closeDrawer(drawerView);
        isdraweropened = false;

        // Switches to colour swatches: it stops the hand, clears the drawing and arms
        // isColorSwitched, so the first bind after refreshData sets that item's colour on the
        // canvas.
        colorsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                stopAnimatingHand();
                resetLetter();

                mediaPlayer.playSound(R.raw.colors);
                isColorSwitched = true;
                drawerLayout.closeDrawer(drawerView);
                isdraweropened = false;
                mediaPlayer.playSound(R.raw.select);

                ispatternClicked = false;
                data.clear();
                data = fill_with_data2();
                refreshData();
            }
        });
        // Switches to glitter swatches. ispatternClicked ends up true, so both the first bind and
        // later taps call setPattern.
        glittersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                stopAnimatingHand();
                resetLetter();
                mediaPlayer.playSound(R.raw.glitters);
                isColorSwitched = true;
                drawerLayout.closeDrawer(drawerView);
                isdraweropened = false;
                mediaPlayer.playSound(R.raw.select);

                ispatternClicked = false;

                data.clear();
                ispatternClicked = true;
                data = fill_with_data();

                refreshData();
            }
        });
        // Switches to pattern swatches, following the same steps as the glitter button but with
        // the fill_with_data1 list.
        patternsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                stopAnimatingHand();
                resetLetter();

                mediaPlayer.playSound(R.raw.patterns);

                isColorSwitched = true;

                drawerLayout.closeDrawer(drawerView);
                isdraweropened = false;

                mediaPlayer.playSound(R.raw.select);

                ispatternClicked = false;

                data.clear();

                ispatternClicked = true;
                data = fill_with_data1();

                refreshData();
            }
        });

        // The toggle is used only for its open and close callbacks. Closing disables the layout
        // again, and opening re-enables it and plays the drawer sound.
        mDrawerTogle = new ActionBarDrawerToggle(this, drawerLayout, R.string.app_name, R.string.app_name) {
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);

                mediaPlayer.playSound(R.raw.drawer_close);
                disableDrawer();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                mediaPlayer.playSound(R.raw.drawer);
                enableDrawer();
            }
        };

        drawerLayout.addDrawerListener(mDrawerTogle);
    }

    /**
     * A new adapter is built rather than only notifying, because HorizontalAdapter holds its own
     * list reference. Example: 29 colours give row_index and listItemDefaultPos 28. The first
     * holder bound afterwards shows the tick, because the bind compares these two fields rather
     * than the position.
     */
    private void refreshData() {
        adapter = new HorizontalAdapter(data, getApplication());

        horizontalRecycler.setAdapter(adapter);

        int listSize = 0;
        listSize = adapter.getItemCount();
        row_index = listSize - 1;
        listItemDefaultPos = row_index;

        adapter.notifyDataSetChanged();
    }

    /**
     * The canvas bitmap is scaled to the background image's size and drawn first, with the image
     * drawn over it, which matches the on-screen order. The saved picture keeps the native size of
     * chosenImage.
     */
    static public Bitmap overlay(Bitmap chosenImage, Bitmap drawing) {
        // The output bitmap takes the picture's size and config, so the saved file matches the
        // picture's native pixels rather than the on-screen container.
        Bitmap bmOverlay = Bitmap.createBitmap(chosenImage.getWidth(), chosenImage.getHeight(), chosenImage.getConfig());
        drawing = Bitmap.createScaledBitmap(drawing, chosenImage.getWidth(), chosenImage.getHeight(), true);
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(drawing, new Matrix(), null);
        canvas.drawBitmap(chosenImage, new Matrix(), null);
        return bmOverlay;
    }

    /**
     * Needs letterCanvas and chosenImg from updateLetter, and chosenImg must hold a
     * BitmapDrawable. The drawing cache supplies the canvas pixels, and it is destroyed after the
     * merged image has been handed to CapturePhotoUtils. A failed insert shows the save alert
     * toast.
     */
    private void saveBitmap() {
        try {
            System.err.println("saveBitmap 1::");

            System.err.println("saveBitmap 2::" + writePermission);

            System.err.println("saveBitmap 3::");

            letterCanvas.setDrawingCacheEnabled(true);
            Bitmap mergedBitmap = overlay(((BitmapDrawable)chosenImg.getDrawable()).getBitmap(), letterCanvas.getDrawingCache());
            System.err.println("saveBitmap 4::");
            try {
                CapturePhotoUtils.insertImageOriginal(TracingDraw2Activity.this, mergedBitmap, "drawing", "storage");
                System.err.println("saveBitmap 5::");
                mediaPlayer.playSound(R.raw.camera_click);
                Utils.hideNavigation(TracingDraw2Activity.this);
                System.err.println("saveBitmap 5::");

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.save_alert), Toast.LENGTH_LONG).show();
            }
            letterCanvas.destroyDrawingCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares each game's name string resource, resolved through getString, with the given text.
     * Returns an empty list when nothing matches.
     */
    private ArrayList<Games> getGameData(String gameCategory) {
        ArrayList<Games> games = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> gameCategoryData = new ArrayList<>();
        for (int i = 0; i < games.size(); i++) {
            if (getString((games.get(i)).getName()).equals(gameCategory)) {
                gameCategoryData.add(games.get(i));
            }
        }
        return gameCategoryData;
    }

    /**
     * Walks the report rows for the selected profile. The first row whose column 1 equals gameName
     * yields ReportData from columns 2 and 3. Returns null when no row matches.
     */
    private ReportData getReportData(String gameName) {
        Cursor cursor = dbHelper.getAllDataReport(settingSp.getSelectedProfile(TracingDraw2Activity.this));
        while (cursor.moveToNext()) {
            if (cursor.getString(1).equals(gameName)) {
                return new ReportData(cursor.getInt(2), cursor.getInt(3));
            }
        }
        return null;
    }

    /**
     * Loads the game list for the alphabet or number category once and caches it in games. Each
     * game's category then gets a new row with play count 1, or an update that adds to the stored
     * score and play count.
     */
    private void saveToDataBase(int score, boolean isAlphabet) {
        if (games == null || games.isEmpty()) {
            if (isAlphabet) {
                games = getGameData(getString(R.string.alpha_tracing));
            } else {
                games = getGameData(getString(R.string.num_tracing));
            }
        }
        int currentProfile = settingSp.getSelectedProfile(TracingDraw2Activity.this);
        for (int i = 0; i < games.size(); i++) {
            String category = getString(((Games) games.get(i)).getCategory());
            ReportData reportData = getReportData(category);

            if (reportData == null) {
                this.dbHelper.insertDataReport(category, 1, score, currentProfile, true);
            } else {
                // The total is clamped at zero. Example: a stored 4 plus a score of 1 writes 5
                // with play count +1, and a stored 0 plus -3 writes 0.
                score = reportData.getScore() + score;
                if (score < 0) {
                    score = 0;
                }
                this.dbHelper.updateDataReport(category, reportData.getPlay_count() + 1, score, currentProfile);
            }
        }

    }

    /**
     * Applies the ad height reserved by calculateSize, then either hides the strip for subscribers
     * and buyers or loads an ad into it.
     */
    private void setAd() {
        adContainer = (FrameLayout) findViewById(R.id.adViewTracing);
        if (adHeight != 0) {
            adContainer.getLayoutParams().height = adHeight;
        }
        if ((settingSp.getIsSubscribed(getApplicationContext())) || (settingSp.getBuyChoise(getApplicationContext())) > 0) {
            adContainer.setVisibility(View.GONE);
        } else {
            myAdView.SetAD(adContainer);
        }
    }

    /**
     * Unless the screen was started as ad-free, one fifth of the screen height is reserved for
     * ads. Example: 1080 px gives adHeight 216 and leaves 864 for the container.
     */
    private void calculateSize(boolean adFree) {
        height = ScreenWH.getHeight(TracingDraw2Activity.this);
        if (!adFree) {
            adHeight = height / 5;
            height = height - adHeight;
        }
    }

    private void setDefaultColor() {
        MyConstant.drawColor = ContextCompat.getColor(TracingDraw2Activity.this, R.color.color2);
        this.horizontal_recycler_view_frameview.setBackgroundColor(MyConstant.drawColor);
        this.leftTop.setBackgroundColor(MyConstant.drawColor);
        // Ticks a fixed list position without going through refreshData, so listItemDefaultPos
        // stays -1 and ticks follow row_index == position.
        row_index = 23;
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Plays the zoom-in/zoom-out animation on the given image. The listener's callbacks are empty.
     */
    private void startButtonAnimation(ImageView imageView) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.zoomin_zoomout_coloringbook);

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });

        imageView.startAnimation(anim);
    }

    /**
     * Masks screenLayout down to its size bits and maps the four standard buckets to the class
     * constants. Any other value maps to OTHER.
     */
    public void determineScreenSize() {
        if ((getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            SCREEN_SIZE = LARGE;
            System.err.println("Screen Size1: " + "LARGE");
        } else if ((getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            SCREEN_SIZE = NORMAL;
            System.err.println("Screen Size1: " + "NORMAL");
        } else if ((getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            SCREEN_SIZE = SMALL;
            System.err.println("Screen Size1: " + "SMALL");
        } else if ((getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            SCREEN_SIZE = XLARGE;
            System.err.println("Screen Size1: " + "XLARGE");
        } else {
            SCREEN_SIZE = OTHER;
            System.err.println("Screen Size1: " + "UNKNOWN_CATEGORY_SCREEN_SIZE");
        }
    }

    /**
     * Sets writePermission straight away when the permission is held. Otherwise the answer arrives
     * later in onRequestPermissionsResult with request code 1.
     */
    public void requestPermissionWrite() {
        if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Log.v(TAG, "Permission is granted");
            writePermission = true;
        } else {
            Log.v(TAG, "Permission is revoked");
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Same result as requestPermissionWrite, but checks the permission through ContextCompat.
     */
    public void requestPermissionWrite1() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            writePermission = true;
        }
    }
    //endregion

    //region Dialogs
    public void createNewPageDialog() {
        // The box is sized from the screen height alone. Example: 1080 gives height 1080 - 120 =
        // 960 and width 960 + 106 = 1066, so the width read from the screen is not used.
        int height = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);
        height = height - height / 9;
        width = height + height / 9;

        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.height = height;
        params.width = width;
        params.gravity = Gravity.CENTER;

        try {
            final Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
            // The window is not focusable while show() runs with the hidden-navigation flags set,
            // and focus is allowed again only after the dialog is on screen, so its buttons then
            // respond normally.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
            dialog.setContentView(R.layout.dialog_save_delete);

            final ConstraintLayout lay = (ConstraintLayout) dialog.findViewById(R.id.bg_dialog);
            lay.setLayoutParams(params);
            final ImageView picture = (ImageView) dialog.findViewById(R.id.picture);
            final ImageView yes = (ImageView) dialog.findViewById(R.id.yes);
            final ImageView no = (ImageView) dialog.findViewById(R.id.no);
            final TextView msg = (TextView) dialog.findViewById(R.id.msg);

            msg.setTypeface(Typeface.createFromAsset(getAssets(), "english.ttf"));
            picture.setImageResource(R.drawable.img_delete);
            msg.setText(getString(R.string.clear_picture));

            // Confirming clears the drawing on the current letter, with the same steps as the
            // mPaint toolbar button.
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {

                    mediaPlayer.playSound(R.raw.click);
                    dialog.dismiss();
                    if (letterCanvas != null) {

                        stopAnimatingHand();
                        letterCanvas.resetCurrentLetter();
                        letterCanvas.updateCanvas();

                        isHandAnimFinished = false;
                    }
                    System.gc();
                }

            });
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {

                    mediaPlayer.playSound(R.raw.click);
                    dialog.dismiss();
                }
            });

            dialog.show();
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exit confirmation, opened by onBackPressed. It uses the same sizing and focus handling as
     * createNewPageDialog, and Utils.hideNavigationDialog takes the place of the inline flags.
     */
    public void exitDialog() {
        int height = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);
        height = height - height / 9;
        width = height + height / 9;

        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.height = height;
        params.width = width;
        params.gravity = Gravity.CENTER;

        try {
            final Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.setContentView(R.layout.dialog_save_delete);
            Utils.hideNavigationDialog(dialog);

            final ConstraintLayout lay = (ConstraintLayout) dialog.findViewById(R.id.bg_dialog);
            lay.setLayoutParams(params);
            final ImageView picture = (ImageView) dialog.findViewById(R.id.picture);
            final ImageView yes = (ImageView) dialog.findViewById(R.id.yes);
            final ImageView no = (ImageView) dialog.findViewById(R.id.no);
            final TextView msg = (TextView) dialog.findViewById(R.id.msg);

            msg.setTypeface(Typeface.createFromAsset(getAssets(), "english.ttf"));
            picture.setImageResource(R.drawable.img_exit);
            msg.setText(getString(R.string.exit_picture_title));

            // Closes the screen and stops both players. The click sound then plays on
            // mediaPlayer_cross, because the shared player was just stopped.
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    dialog.dismiss();
                    System.err.println("onBackPresseddd1");
                    stopAnimatingHand();
                    drawerLayout.closeDrawer(drawerView);
                    isdraweropened = false;
                    finish();
                    overridePendingTransition(0, R.anim.slide_out_left);
                    MyAdmob.showInterstitial(TracingDraw2Activity.this);
                    mediaPlayer.StopMp();
                    mediaPlayer_cross.StopMp();
                    mediaPlayer_cross.playSound(R.raw.click);
                }

            });
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {

                    mediaPlayer.playSound(R.raw.click);
                    dialog.dismiss();
                }
            });

            dialog.show();
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Save confirmation. Confirming calls saveBitmap. Its layout setup is the same as in the other
     * two dialogs.
     */
    public void savePageDialog() {
        int height = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);
        height = height - height / 9;
        width = height + height / 9;

        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.height = height;
        params.width = width;
        params.gravity = Gravity.CENTER;

        try {
            final Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.setContentView(R.layout.dialog_save_delete);
            Utils.hideNavigationDialog(dialog);

            final ConstraintLayout lay = (ConstraintLayout) dialog.findViewById(R.id.bg_dialog);
            lay.setLayoutParams(params);
            final ImageView picture = (ImageView) dialog.findViewById(R.id.picture);
            final ImageView yes = (ImageView) dialog.findViewById(R.id.yes);
            final ImageView no = (ImageView) dialog.findViewById(R.id.no);
            final TextView msg = (TextView) dialog.findViewById(R.id.msg);
            msg.setTypeface(Typeface.createFromAsset(getAssets(), "english.ttf"));

            picture.setImageResource(R.drawable.img_save);
            msg.setText(getString(R.string.store_picture_title));

            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    mediaPlayer.playSound(R.raw.click);
                    dialog.dismiss();
                    saveBitmap();
                }

            });
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    mediaPlayer.playSound(R.raw.click);
                    dialog.dismiss();
                }
            });

            dialog.show();
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //endregion

    //region HandAnimation
    public void pauseAnimation() {
        if (animator != null) {
            if (sharedPreference.getBoolean("HandAnim", true)) {
                if (!isHandAnimFinished) {
                    isHandAnimPaused = true;
                    animator.cancel();
                    handImage.setVisibility(View.GONE);
                } else {
                    if (tempListSize == 2) {
                        handImage.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Mirror of pauseAnimation: it clears the paused flag before start(), so the end listener
     * loops again on the next pass.
     */
    public void resumeAnimation() {
        if (animator != null) {
            if (sharedPreference.getBoolean("HandAnim", true)) {
                if (!isHandAnimFinished) {
                    isHandAnimPaused = false;
                    animator.start();
                    handImage.setVisibility(View.VISIBLE);
                } else {
                    if (tempListSize == 2) {
                        handImage.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Moves the hand six tolerance units to the left of each stroke point. Example: a
     * comparisonLimit of 10 shifts it 60 px left.
     */
    public void startAnimatingHandFour(ArrayList<ScaledPoints> points, float comparisonLimit) {
        float margin = comparisonLimit * 6;

        tempListSize = points.size();
        // A two-point list gets no animator. The hand is only placed at the first point and shown
        // if the hint is on, and tempListSize keeps the 2 for pause and resume.
        if (tempListSize == 2) {
            if (sharedPreference.getBoolean("HandAnim", true)) {
                handImage.setVisibility(View.VISIBLE);
            }

            handImage.setX(points.get(0).getX() - margin);
            handImage.setY(points.get(0).getY());
            return;
        }

        Path p = new Path();
        p.reset();

        for (int i = 0; i < points.size(); i++) {
            // The first point both starts the path and is added as a zero-length segment. Every
            // later point adds a straight segment to the polyline.
            if (i == 0)
                p.moveTo(points.get(i).getX() - margin, points.get(i).getY());
            p.lineTo(points.get(i).getX() - margin, points.get(i).getY());
        }

        // Drives a fraction from 0 to 1, and each update turns it into a distance along the path.
        animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // Reused buffer that receives the x and y coordinates from getPosTan on each frame.
            public final float[] point = new float[2];
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                PathMeasure measure = new PathMeasure(p, false);
                float length = measure.getLength();
                // Example: a path 400 px long at value 0.25 puts the hand at the point 100 px
                // along it.
                measure.getPosTan(value * length, point, null);
                handImage.setX(point[0]);
                handImage.setY(point[1]);
            }
        });

        // Each pass waits 500 ms, then runs for 2500 ms. The start delay applies again on every
        // restart from onAnimationEnd.
        animator.setStartDelay(500);
        animator.setDuration(2500);
        if (sharedPreference.getBoolean("HandAnim", true)) {
            animator.start();
        }

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {

            }

            // Restarts the animator when it ends, giving an endless loop, unless the hint is off
            // or a pause is in progress. stopAnimatingHand removes this listener before
            // cancelling, so a stop is final.
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animation != null) {
                    if (sharedPreference.getBoolean("HandAnim", true) && !isHandAnimPaused) {
                        animation.start();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            // The hand is shown on each pass, covering the GONE state left by pauseAnimation or by
            // the toggle.
            @Override
            public void onAnimationStart(Animator animation) {
                handImage.setVisibility(View.VISIBLE);
            }
        });
    }
    //endregion

    //region LetterCanvas
    public void updateLetter() {
        if (chosenDrawable != 0) {

            calculateDrawableSize(chosenDrawable);

            // The size is set only when the drawable is at least as wide as it is tall. Example: a
            // 1200x800 drawable gives a ratio of 1.5, and with a height of 864 the container
            // becomes 1296x864.
            if (drawableHeight <= drawableWidth) {
                scaledSize = (float) drawableWidth / (float) drawableHeight;
                newHeight = height;
                newWidth = (int) (newHeight * scaledSize);
            }

            // The hand is one eighth of the shorter container side for SmallLetter and one sixth
            // otherwise. Example: 864 / 6 = 144 px.
            if (newWidth <= newHeight) {
                if (MyConstant.current_list_key.equals("SmallLetter")) {
                    smallSize = newWidth / 8;
                } else {
                    smallSize = newWidth / 6;
                }
            } else if (MyConstant.current_list_key.equals("SmallLetter")) {
                smallSize = newHeight / 8;
            } else {
                smallSize = newHeight / 6;
            }

            readJSONData(letterIndex);
            // Views are added in drawing order: the canvas first, the picture over it, and the
            // hand on top. A picture with transparent areas therefore lets the traced strokes show
            // through.
            if (pointsArray != null) {
                letterContainer.setLayoutParams(new RelativeLayout.LayoutParams(
                        newWidth, newHeight));
                ((RelativeLayout.LayoutParams) letterContainer.getLayoutParams())
                        .addRule(RelativeLayout.CENTER_IN_PARENT);
                letterContainer.setBackgroundColor(Color.TRANSPARENT);
                letterCanvas = new LetterCanvas(TracingDraw2Activity.this, pointsArray, letterIndex);
                letterCanvas.setLayoutParams(new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                letterCanvas.setBackgroundColor(Color.TRANSPARENT);
                letterContainer.addView(letterCanvas);
                chosenImg = new ImageView(getApplicationContext());
                chosenImg.setLayoutParams(new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                letterContainer.addView(chosenImg);

                handImage = new ImageView(getApplicationContext());
                handImage.setLayoutParams(new RelativeLayout.LayoutParams(
                        smallSize, smallSize));
                handImage.setImageResource(R.drawable.trace_hand);
                letterContainer.addView(handImage);
                handImage.setVisibility(View.GONE);

                // Loads the colour swatches and arms isColorSwitched, so the first bind sets a
                // path colour on the canvas that was just created.
                menuSelectedClick(PAINT);

                // The canvas drives the hand through these callbacks: touches pause and resume it,
                // direction events rebuild it for a new stroke, and hiding marks it finished.
                letterCanvas.setEventListener(new LetterCanvas.HandAnimListener() {
                    @Override
                    public void onActionDown() {
                        pauseAnimation();
                    }

                    @Override
                    public void onActionUp() {
                        resumeAnimation();
                    }

                    // The hand jumps to the new stroke's start with the same 6x offset used in
                    // startAnimatingHandFour. The old animator is stopped before the new points
                    // are stored and animated.
                    @Override
                    public void onShowDirection(ArrayList<ScaledPoints> points, float comparisonLimit) {
                        handImage.setX(points.get(0).getX() - comparisonLimit * 6);
                        handImage.setY(points.get(0).getY());
                        stopAnimatingHand();
                        globalPoints = null;
                        globalBorder = 0.0f;
                        globalPoints = points;
                        globalBorder = comparisonLimit;
                        startAnimatingHandFour(globalPoints, globalBorder);
                    }

                    @Override
                    public void onStopDirection() {
                        stopAnimatingHand();
                    }

                    // The last index hides next: 25 for alphabets and 9 for numbers. Index 0 hides
                    // previous. Any other list value leaves both arrows hidden.
                    @Override
                    public void onLetterFilled() {
                        letterAnimation();
                        if (Objects.equals(MyConstant.TRACING_LIST, "alphabets")) {
                            if (MyConstant.selectedImageFromBitmap == 25) {
                                next.setVisibility(View.INVISIBLE);
                                previous.setVisibility(View.VISIBLE);
                            } else if (MyConstant.selectedImageFromBitmap == 0) {
                                previous.setVisibility(View.INVISIBLE);
                                next.setVisibility(View.VISIBLE);
                            } else {
                                previous.setVisibility(View.VISIBLE);
                                next.setVisibility(View.VISIBLE);
                            }
                        }
                        if (Objects.equals(MyConstant.TRACING_LIST, "numbers")) {
                            if (MyConstant.selectedImageFromBitmap == 9) {
                                next.setVisibility(View.INVISIBLE);
                                previous.setVisibility(View.VISIBLE);
                            } else if (MyConstant.selectedImageFromBitmap == 0) {
                                previous.setVisibility(View.INVISIBLE);
                                next.setVisibility(View.VISIBLE);
                            } else {
                                previous.setVisibility(View.VISIBLE);
                                next.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // After this, isHandAnimFinished blocks pause, resume and the hint toggle
                    // until the letter is reset.
                    @Override
                    public void onHandHidden() {
                        if (handImage != null) {
                            isHandAnimFinished = true;
                            handImage.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    /**
     * Decodes the drawable only to read its pixel size. An OutOfMemoryError is retried
     * recursively. The counter reaches 1 and 2 on the first two failures, and the third failure
     * opens the exit dialog through onBackPressed.
     */
    public void calculateDrawableSize(int image) {
        try {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), image, null);
            drawableHeight = bitmapDrawable.getBitmap().getHeight();
            drawableWidth = bitmapDrawable.getBitmap().getWidth();
        } catch (OutOfMemoryError e) {
            if (++drawableRetryCount < 3) {
                calculateDrawableSize(image);
            } else {
                onBackPressed();
            }
        }
    }

    /**
     * Parses the asset only on the first call and caches the array under current_list_key. Later
     * calls just pick a row. An out-of-range row leaves pointsArray unchanged, and any exception
     * is logged and swallowed.
     */
    public void readJSONData(int selectedLetter) {
        try {
            if (letterPointsArray == null) {
                if (DataFile.readJSONFromAsset(TracingDraw2Activity.this) != null) {
                    JSONObject obj = new JSONObject(DataFile.readJSONFromAsset(TracingDraw2Activity.this)); // Key Uppercase , lowercase
                    if (obj.length() > 0) {
                        letterPointsArray = obj.getJSONArray(MyConstant.current_list_key);
                    }
                }
            }

            if (letterPointsArray.length() > 0 && selectedLetter < letterPointsArray.length()) {
                pointsArray = letterPointsArray.getJSONArray(selectedLetter);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            Log.d("ERROR_OCCURS", ex.toString());
        }
    }

    /**
     * Clears the canvas and loads the current pointsArray and letterIndex into it. It then
     * restores the picture in the stored background variant. Clearing isHandAnimFinished lets the
     * hint hand appear again.
     */
    public void resetLetter() {
        if (letterCanvas != null) {
            letterCanvas.reset();
            letterCanvas.setNewLetter(pointsArray, letterIndex);
            letterCanvas.updateCanvas();
            isHandAnimFinished = false;

            if (sharedPreference.getBoolean("whiteBg", false)) {
                if (chosenImg != null && MyConstant.selectedImageFromBitmap < MyConstant.selected_bitmapIds.length) {
                    chosenImg.setImageResource(MyConstant.selected_WhitebitmapIds[MyConstant.selectedImageFromBitmap]);
                }
                bgToggler.setImageResource(R.drawable.white_bg_2);
            } else {
                if (chosenImg != null && MyConstant.selectedImageFromBitmap < MyConstant.selected_bitmapIds.length) {
                    chosenImg.setImageResource(MyConstant.selected_bitmapIds[MyConstant.selectedImageFromBitmap]);
                }
                bgToggler.setImageResource(R.drawable.normal_bg_2);
            }
        }
    }

    /**
     * Letter lists play the long letter sound and score under alpha_tracing. Any other list
     * applauds and scores under num_tracing. The container then spins a full turn on both axes
     * over 1500 ms.
     */
    public void letterAnimation() {
        try {
            if (MyConstant.current_list_key.equals("SmallLetter") || MyConstant.current_list_key.equals("CapsLetter")) {
                selectDeselectLang();
                // selectDeselectLang runs first, so the second-to-last entry of longLetterSounds
                // already matches the language setting when the array is read here.
                mediaPlayer.playSound(MyConstant.longLetterSounds[MyConstant.selectedImageFromBitmap]);
                scoreUpdater.saveToDataBase(1, 1, getString(R.string.alpha_tracing), true);
            } else {
                mediaPlayer.speakApplause();
                scoreUpdater.saveToDataBase(1, 1, getString(R.string.num_tracing), true);
            }


            if (letterContainer != null) {
                final ObjectAnimator xAnimator = ObjectAnimator.ofFloat(letterContainer, "rotationX", 0f, 360f);
                xAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

                final ObjectAnimator yAnimator = ObjectAnimator.ofFloat(letterContainer, "rotationY", 0f, 360f);
                yAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

                final AnimatorSet animSetXY = new AnimatorSet();
                animSetXY.playTogether(xAnimator, yAnimator);

                animSetXY.setDuration(1500);
                animSetXY.start();
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

    }

    /**
     * Overwrites the shared array's second-to-last entry with z_for_zebra or zed_for_zebra,
     * depending on getStatsLanguageUsa.
     */
    private void selectDeselectLang() {
        if (settingSp.getStatsLanguageUsa(this)) {
            MyConstant.longLetterSounds[MyConstant.longLetterSounds.length - 2] = R.raw.z_for_zebra;
        } else {
            MyConstant.longLetterSounds[MyConstant.longLetterSounds.length - 2] = R.raw.zed_for_zebra;
        }
    }

    /**
     * Listeners are removed before cancel, so onAnimationEnd cannot restart the loop. Setting the
     * field to null sends later long clicks to the rebuild branch.
     */
    public void stopAnimatingHand() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Does not call super. Leaving the screen always goes through the exit confirmation, and the
     * retry counter is reset first.
     */
    @Override
    public void onBackPressed() {
        drawableRetryCount = 0;
        exitDialog();
    }
    //endregion

    //region HorizontalAdapter
    public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.MyViewHolder> {

        public List<Data> horizontalList = Collections.emptyList();
        public final Application application;

        public HorizontalAdapter(List<Data> horizontalList, Application application) {
            this.horizontalList = horizontalList;
            this.application = application;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.vertical_menu, parent, false);
            return new MyViewHolder(v);
        }

        /**
         * Sets the swatch image. The first bind after a switch also applies that item's colour or
         * pattern to the canvas, because isColorSwitched is cleared after one use.
         */
        @Override
        public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") int position) {

            final int adapterPosition = holder.getAdapterPosition();
            final int imageId = horizontalList.get(adapterPosition).imageId;
            holder.image.setImageResource(imageId);
            try {
                if (isColorSwitched) {
                    if (ispatternClicked) {
                        letterCanvas.setPattern(horizontalList.get(adapterPosition).getTxt());

                    } else {
                        System.out.println("3333 boom-button is clicked!");

                        MyConstant.drawColor = ContextCompat.getColor(application, horizontalList.get(position).colorId);

                        letterCanvas.setPathColor(MyConstant.drawColor);
                        horizontal_recycler_view_frameview.setBackgroundColor(MyConstant.drawColor);
                        leftTop.setBackgroundColor(MyConstant.drawColor);
                    }
                    isColorSwitched = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A tap moves the tick to the tapped position and redraws the list. It then sends the
            // pattern text or the resolved colour to the canvas and clears the drawing through
            // resetLetter. In colour mode it also recolours both side panels.
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // position captured when the item was bound
                    final int pos = adapterPosition;

                    mediaPlayer.playSound(R.raw.click);

                    try {
                        drawerLayout.closeDrawer(drawerView);
                        isdraweropened = false;

                        row_index = pos;
                        notifyDataSetChanged();
                        String url = MyConstant.moreAppLink;

                        if (ispatternClicked) {

                            letterCanvas.setPattern(horizontalList.get(position).getTxt());
                            stopAnimatingHand();
                            resetLetter();

                        } else {

                            System.out.println("3333 boom-button is clicked!");

                            MyConstant.drawColor = ContextCompat.getColor(application, horizontalList.get(pos).colorId);
                            letterCanvas.setPathColor(MyConstant.drawColor);
                            stopAnimatingHand();
                            resetLetter();
                            horizontal_recycler_view_frameview.setBackgroundColor(MyConstant.drawColor);
                            leftTop.setBackgroundColor(MyConstant.drawColor);

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
            });

            // Right after refreshData, the first bound holder takes the tick and clears
            // listItemDefaultPos. From then on, only the holder whose position equals row_index
            // shows it.
            if (listItemDefaultPos != -1) {
                if (row_index == listItemDefaultPos) {
                    holder.tick.setVisibility(View.VISIBLE);
                    listItemDefaultPos = -1;
                } else {
                    holder.tick.setVisibility(View.INVISIBLE);
                }
            } else {
                if (row_index == position) {
                    holder.tick.setVisibility(View.VISIBLE);
                } else {
                    holder.tick.setVisibility(View.INVISIBLE);
                }
            }

        }

        @Override
        public int getItemCount() {
            return horizontalList.size();
        }

        /**
         * Holds the swatch image and its tick overlay from the vertical_menu row layout.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            public final ImageView tick;
            public final ImageView image;

            public MyViewHolder(View view) {
                super(view);
                image = (ImageView) view.findViewById(R.id.imageview);
                tick = (ImageView) view.findViewById(R.id.imageviewTick);

            }
        }
    }
    //endregion
}
