/*
 * Runs a tracing and colouring screen that loads one picture resource, picked by a shared index in
 * MyConstant, scales it to the screen and hands it to the DrawingPicture_Tracing view for drawing
 * over. Tool state (SELECTED_TOOL, erase, strokeWidth, BRUSH_SIZE, DRAW_COLOR, TYPE_FILL) lives in
 * static MyConstant fields, which the toolbar handler, the two drawers and the inner
 * HorizontalAdapter all write. Picking a fill type rebuilds the side list as colours, patterns or
 * glitters, and tapping an entry applies it to the drawing view. Static helpers that take the
 * activity as a parameter let anonymous listeners and the adapter reach private fields. onCreate
 * must run its setup in order: player, metrics, layout, views, list, drawers, default colour, ads.
 */
package com.evlelor.preschool.learning.games.tracing;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.SaveAndMoreApps.CapturePhotoUtils;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.global_model.ColoringBookData;
import com.evlelor.preschool.learning.games.mediaplayer.MediaPlayerSoundAndMusic;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.List;

/**
 * One instance at a time is reachable through the static drawActivity and myDrawViewBook fields.
 * The int constants below are tool codes shared by SELECTED_TOOL and menuSelectedClick.
 */
public class TracingDrawActivity extends AppCompatActivity implements OnClickListener {
    private static final String TAG = "TracingDrawingActivity";

    /**
     * Static flag that chooses between pattern mode (setPattern with the item's text) and colour
     * mode (setPathColor). setFillType sets it true for patterns and glitters. initialize and the
     * PAINT menu case set it back to false.
     */
    public static boolean ispatternClicked;
    /**
     * Separate player made with new, used for the click sound on the exit paths. The shared player
     * comes from MyMediaPlayer.getInstance.
     */
    public MyMediaPlayer mediaPlayer_cross;
    public MyMediaPlayer mediaPlayer;
    /**
     * Single slot shared by the clear, save and exit dialogs. Each builder dismisses and nulls any
     * dialog still held before making its own, so at most one is kept here.
     */
    public Dialog dialog = null;
    /**
     * Set true only after the exit dialog is shown. Nothing in this class sets it back to false,
     * so once that dialog has appeared, every later back press finishes the activity directly.
     */
    public boolean exitDialogShown = false;
    /**
     * Target size of the scaled picture, computed in insertKidBitmap. Because the fields are
     * static, they keep the last values between pictures and between instances.
     */
    public static int newWidth, newHeight;
    /**
     * Assigned in onCreate, so it points at the most recently created instance.
     */
    public static TracingDrawActivity drawActivity;
    /**
     * Static so getDrawingView can return it without an instance. It holds the view bound in
     * findByViewIds and stays null before that runs.
     */
    private static DrawingPicture_Tracing myDrawViewBook;
    /**
     * Only PEN, BRUSH and ERASER are stored in SELECTED_TOOL. The eraser button stores BRUSH, not
     * ERASER, so code that tests for 2 is testing for eraser mode. SAVE and NEW_PAGE have no case
     * in menuSelectedClick.
     */
    private static final int NEW_PAGE = 5;
    private static final int SAVE = 4;
    private static final int ERASER = 3;
    private static final int BRUSH = 2;
    private static final int PEN = 1;
    private static final int PAINT = 6;
    private static final int ZOOM = 7;


    public static ImageView iv;
    private FrameLayout adContainerView;
    private FrameLayout ad;
    /**
     * Lock overlay over the picture. insertKidBitmap shows it for non-subscribers on picture
     * indexes above 10. Tapping it opens SubscriptionActivity through onClick.
     */
    private LinearLayout iv_lock;

    private ImageView pen, back, eraser, save, choose_colortype, clear;

    /**
     * Returns null until some instance has run onCreate.
     */
    public static TracingDrawActivity getTracingDrawActivity() {
        return drawActivity;
    }

    /**
     * Builds the background music player on R.raw.coloring. It has to exist before onStart, which
     * starts it; onPause pauses it and onDestroy destroys it.
     */
    private void setupMediaPlayer() {
        // music
        mediaPlayerSoundAndMusic = new MediaPlayerSoundAndMusic();
        mediaPlayerSoundAndMusic.instializeMusic(this, R.raw.coloring);
    }

    private DrawerLayout dr_layout_brush, dr_layout_color;


    private HorizontalAdapter horizontalAdapter;

    private RecyclerView horizontal_recycler_view;

    private FrameLayout horizontal_recycler_view_frameview;

    private LinearLayout leftTop;

    private MediaPlayerSoundAndMusic mediaPlayerSoundAndMusic;

    /**
     * Position of the selected entry in the current side list, or -1 before any list is shown.
     * refreshData resets it to the last index. setDefaultColor sets it to 27, which in the
     * 29-entry colour list is the entry holding R.color.color2.
     */
    private int row_index = -1;
    /**
     * Pending default entry. refreshData sets it to the list's last index, and the adapter applies
     * that entry when it binds and then clears it back to -1 once the tick is drawn.
     */
    private int listItemDefaultPos = -1;
    public SharedPreference sharedPreference = null;

    private Button next, previous;

    private View drawerViewBrush;
    private View drawerViewColor;

    /**
     * Read from the "file_key" intent extra (default false). When true, insertKidBitmap always
     * hides the lock overlay.
     */
    private boolean isfromAlphabets;
    /**
     * Set true by initialize and by requestPermissionWrite when the permission is granted. No
     * shown code sets it false.
     */
    private boolean writePermission;

    /**
     * Mirrors whether the brush drawer is open so the pen button can toggle it. Every path that
     * closes the drawer must also clear this flag, or the next pen tap closes an already closed
     * drawer.
     */
    private boolean isdraweropenedBrush = false;

    private boolean isdraweropenedColor = false;


    /*Ads*/
    private com.evlelor.preschool.learning.games.Ads.MyAdView myAdView;

    /**
     * These static accessors take the activity explicitly, so the anonymous listeners and
     * HorizontalAdapter can read and reset the private drawer fields and flags.
     */
    public static DrawerLayout getBrushDrawer(TracingDrawActivity tracingDrawActivity) {
        return tracingDrawActivity.dr_layout_brush;
    }

    public static View getBrushDrawerView(TracingDrawActivity tracingDrawActivity) {
        return tracingDrawActivity.drawerViewBrush;
    }

    public static void resetBrushDrawerOpened(TracingDrawActivity tracingDrawActivity) {
        tracingDrawActivity.isdraweropenedBrush = false;
    }

    public static DrawerLayout getColorDrawer(TracingDrawActivity tracingDrawActivity) {
        return tracingDrawActivity.dr_layout_color;
    }

    public static View getColorDrawerView(TracingDrawActivity tracingDrawActivity) {
        return tracingDrawActivity.drawerViewColor;
    }

    public static void resetColorDrawerOpened(TracingDrawActivity tracingDrawActivity) {
        tracingDrawActivity.isdraweropenedColor = false;
    }

    /**
     * Loads the bounce_low animation and overrides its duration to 100 ms before starting it on
     * the tapped view.
     */
    private void animateClick(View v) {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        a.setDuration(100);
        v.startAnimation(a);
    }

    public static void playClickAnimation(TracingDrawActivity tracingDrawActivity, View v) {
        tracingDrawActivity.animateClick(v);
    }

    /**
     * Moves back to the pen when the current tool is 2 (eraser mode) or when the tool is 0 while a
     * pattern fill is active. strokeWidth is restored from BRUSH_SIZE and erase cleared. For
     * example, after initialize SELECTED_TOOL is -1, which matches neither test, so nothing
     * changes.
     */
    private void brushSelectedOnClickButton() {
        if (MyConstant.SELECTED_TOOL == 2) {
            menuSelectedClick(PEN);
            MyConstant.SELECTED_TOOL = PEN;
            MyConstant.strokeWidth = MyConstant.BRUSH_SIZE;
            MyConstant.erase = false;
        }
        if (MyConstant.SELECTED_TOOL == 0 && ispatternClicked) {
            menuSelectedClick(PEN);
            MyConstant.SELECTED_TOOL = PEN;
            MyConstant.strokeWidth = MyConstant.BRUSH_SIZE;
            MyConstant.erase = false;
        }
    }

    /**
     * Called by the adapter on each list tap, so choosing a colour or pattern leaves eraser mode.
     */
    public static void selectBrushOnClick(TracingDrawActivity tracingDrawActivity) {
        tracingDrawActivity.brushSelectedOnClickButton();
    }

    public static void selectBrushSize(TracingDrawActivity tracingDrawActivity, DrawerLayout drlayout, View drviewpar, int size) {
        tracingDrawActivity.setBrushClick(drlayout, drviewpar, size);
    }

    public static void selectFillType(TracingDrawActivity tracingDrawActivity, DrawerLayout dr_layout_color, View drawerViewColor, int type, boolean clicked) {
        tracingDrawActivity.setFillType(dr_layout_color, drawerViewColor, type, clicked);
    }

    /**
     * Binds the fill-type drawer and its three options, and registers open and close callbacks. It
     * must run after setContentView and findByViewIds because it looks up views and plays sounds
     * through mediaPlayer.
     */
    private void drawerImplementationForColor() {
        dr_layout_color = (DrawerLayout) findViewById(R.id.dr_layout_color);
        drawerViewColor = findViewById(R.id.drawer_color);

        // Returning true consumes every touch that reaches the drawer layout. A tap outside the
        // panel closes both drawers and clears both open flags, so the toolbar toggles stay in
        // step.
        dr_layout_color.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                getBrushDrawer(TracingDrawActivity.this).closeDrawer(getBrushDrawerView(TracingDrawActivity.this));
                getColorDrawer(TracingDrawActivity.this).closeDrawer(getColorDrawerView(TracingDrawActivity.this));

                resetBrushDrawerOpened(TracingDrawActivity.this);
                resetColorDrawerOpened(TracingDrawActivity.this);
                return true;
            }
        });


        final View ivColorSize1 = findViewById(R.id.ivColorSize1);
        final View ivColorSize2 = findViewById(R.id.ivColorSize2);
        final View ivColorSize3 = findViewById(R.id.ivColorSize3);


        // Starts closed with the flag in step, so the first choose_colortype tap opens it.
        dr_layout_color.closeDrawer(drawerViewColor);
        isdraweropenedColor = false;

        // The three options map to TYPE_FILL 0 (colours), 1 (patterns) and 2 (glitters). Only 1
        // and 2 pass true, which switches the list taps to setPattern.
        ivColorSize1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.colors);
                selectFillType(TracingDrawActivity.this, getColorDrawer(TracingDrawActivity.this), getColorDrawerView(TracingDrawActivity.this), 0, false);
            }
        });
        ivColorSize2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.patterns);
                selectFillType(TracingDrawActivity.this, getColorDrawer(TracingDrawActivity.this), getColorDrawerView(TracingDrawActivity.this), 1, true);
            }
        });
        ivColorSize3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.glitters);
                selectFillType(TracingDrawActivity.this, getColorDrawer(TracingDrawActivity.this), getColorDrawerView(TracingDrawActivity.this), 2, true);
            }
        });

        // define drawer
        ActionBarDrawerToggle ntoggle = new ActionBarDrawerToggle(this, dr_layout_color, R.string.app_name, R.string.app_name) {
            // On close the whole layout is set GONE through hideColorDrawer, so it stops covering
            // the canvas until choose_colortype enables it again. On open it is made visible,
            // focusable and enabled.
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                mediaPlayer.playSound(R.raw.drawer_close);
                hideColorDrawer(TracingDrawActivity.this, getColorDrawer(TracingDrawActivity.this));
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                mediaPlayer.playSound(R.raw.drawer);
                showColorDrawer(TracingDrawActivity.this, getColorDrawer(TracingDrawActivity.this));
            }
        };

        // The toggle's callbacks only fire once it is registered as a drawer listener.
        dr_layout_color.addDrawerListener(ntoggle);
    }

    /**
     * Closes both panels and clears both flags together, so the pen and choose_colortype toggles
     * open on their next tap.
     */
    private void closeAllDrawer() {
        dr_layout_color.closeDrawer(drawerViewColor);
        dr_layout_brush.closeDrawer(drawerViewBrush);

        isdraweropenedColor = false;
        isdraweropenedBrush = false;
    }

    /**
     * Hiding takes the layout out of view and input (GONE, not focusable, not clickable,
     * disabled). onResume applies it to both drawers, so they start hidden until a toolbar button
     * enables them.
     */
    private void disableBrushDrawer(DrawerLayout drawer) {
        drawer.setVisibility(View.GONE);
        drawer.setFocusable(false);
        drawer.setClickable(false);
        drawer.setEnabled(false);
    }

    private void disableColorDrawer(DrawerLayout drawer) {
        drawer.setVisibility(View.GONE);
        drawer.setFocusable(false);
        drawer.setClickable(false);
        drawer.setEnabled(false);
    }

    /**
     * Binds the brush-size drawer. Its three options store 20, 40 or 80 as BRUSH_SIZE through
     * setBrushClick. The touch handling matches the colour drawer, with the same consume-and-close
     * rule.
     */
    private void drawerImplementationForBrush() {
        dr_layout_brush = (DrawerLayout) findViewById(R.id.dr_layout_brush);
        drawerViewBrush = findViewById(R.id.drawer_brush);
        dr_layout_brush.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                getColorDrawer(TracingDrawActivity.this).closeDrawer(getColorDrawerView(TracingDrawActivity.this));
                getBrushDrawer(TracingDrawActivity.this).closeDrawer(getBrushDrawerView(TracingDrawActivity.this));

                resetColorDrawerOpened(TracingDrawActivity.this);
                resetBrushDrawerOpened(TracingDrawActivity.this);
                return true;
            }
        });

        final View ivBrushSize1 = findViewById(R.id.ivBrushSize1);
        final View ivBrushSize2 = findViewById(R.id.ivBrushSize2);
        final View ivBrushSize3 = findViewById(R.id.ivBrushSize3);
        dr_layout_brush.closeDrawer(drawerViewBrush);
        isdraweropenedBrush = false;

        ivBrushSize1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                selectBrushSize(TracingDrawActivity.this, getBrushDrawer(TracingDrawActivity.this), getBrushDrawerView(TracingDrawActivity.this), 20);

            }
        });
        ivBrushSize2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                selectBrushSize(TracingDrawActivity.this, getBrushDrawer(TracingDrawActivity.this), getBrushDrawerView(TracingDrawActivity.this), 40);
            }
        });
        ivBrushSize3.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                selectBrushSize(TracingDrawActivity.this, getBrushDrawer(TracingDrawActivity.this), getBrushDrawerView(TracingDrawActivity.this), 80);
            }
        });

        // define drawer
        ActionBarDrawerToggle renderertoggle = new ActionBarDrawerToggle(this, dr_layout_brush, R.string.app_name, R.string.app_name) {
            // Besides hiding the layout, closing makes the previous button visible again, since
            // opening hides it. The null check covers a call before findByViewIds has bound the
            // button.
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                mediaPlayer.playSound(R.raw.drawer_close);
                hideBrushDrawer(TracingDrawActivity.this, getBrushDrawer(TracingDrawActivity.this));
                if (getPreviousButton(TracingDrawActivity.this) != null)
                    getPreviousButton(TracingDrawActivity.this).setVisibility(View.VISIBLE);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                mediaPlayer.playSound(R.raw.drawer);
                showBrushDrawer(TracingDrawActivity.this, getBrushDrawer(TracingDrawActivity.this));
                if (getPreviousButton(TracingDrawActivity.this) != null)
                    getPreviousButton(TracingDrawActivity.this).setVisibility(View.INVISIBLE);
            }
        };

        dr_layout_brush.addDrawerListener(renderertoggle);
    }

    private void enableBrushDrawer(DrawerLayout drawer) {
        drawer.setVisibility(View.VISIBLE);
        drawer.setFocusable(true);
        drawer.setClickable(true);
        drawer.setEnabled(true);
    }

    private void enableColorDrawer(DrawerLayout drawer) {
        drawer.setVisibility(View.VISIBLE);
        drawer.setFocusable(true);
        drawer.setClickable(true);
        drawer.setEnabled(true);
    }

    /**
     * Must run after setContentView. It binds every toolbar view and stores the drawing view in
     * the static field.
     */
    private void findByViewIds() {

        iv_lock = findViewById(R.id.lock);

        horizontal_recycler_view = (RecyclerView) findViewById(R.id.horizontal_recycler_view);
        horizontal_recycler_view_frameview = (FrameLayout) findViewById(R.id.horizontal_recycler_view_frameview);
        leftTop = (LinearLayout) findViewById(R.id.leftTop);

        myDrawViewBook = findViewById(R.id.draw);

        pen = (ImageView) findViewById(R.id.pen);
        choose_colortype = (ImageView) findViewById(R.id.choose_colortype);
        back = (ImageView) findViewById(R.id.back);
        eraser = (ImageView) findViewById(R.id.eraser);
        save = (ImageView) findViewById(R.id.save);
        clear = (ImageView) findViewById(R.id.clear);
        iv = (ImageView) findViewById(R.id.iv);
        next = findViewById(R.id.next);
        previous = findViewById(R.id.previous);


        // Every toolbar button, the next and previous buttons and the lock route to this
        // activity's onClick, which switches on the view id.
        pen.setOnClickListener(this);
        eraser.setOnClickListener(this);
        save.setOnClickListener(this);
        back.setOnClickListener(this);
        clear.setOnClickListener(this);
        choose_colortype.setOnClickListener(this);
        back.setOnClickListener(this);

        next.setOnClickListener(this);
        previous.setOnClickListener(this);
        iv_lock.setOnClickListener(this);
    }

    /**
     * Leaves without saving, through finishActivityNoSave.
     */
    public static void exitActivity(TracingDrawActivity tracingDrawActivity) {
        tracingDrawActivity.finishActivityNoSave();
    }

    /**
     * Null until findByViewIds has run on some instance.
     */
    public static DrawingPicture_Tracing getDrawingView() {
        return myDrawViewBook;
    }

    public static void hideBrushDrawer(TracingDrawActivity tracingDrawActivity, DrawerLayout dr_layout_renderer) {
        tracingDrawActivity.disableBrushDrawer(dr_layout_renderer);
    }

    public static void hideColorDrawer(TracingDrawActivity tracingDrawActivity, DrawerLayout dr_layout_color) {
        tracingDrawActivity.disableColorDrawer(dr_layout_color);
    }

    public static void showBrushDrawer(TracingDrawActivity tracingDrawActivity, DrawerLayout dr_layout_renderer) {
        tracingDrawActivity.enableBrushDrawer(dr_layout_renderer);
    }

    public static void showColorDrawer(TracingDrawActivity tracingDrawActivity, DrawerLayout dr_layout_color) {
        tracingDrawActivity.enableColorDrawer(dr_layout_color);
    }

    public static void closeDrawers(TracingDrawActivity tracingDrawActivity) {
        tracingDrawActivity.closeAllDrawer();
    }

    /**
     * Writes screen metrics and starting tool state into MyConstant and plays the selected
     * picture's sound. mediaPlayer must be assigned before this runs. An index outside
     * selected_sounds is caught, so a picture with no sound just skips it.
     */
    private void initialize() {
        MyConstant.heightInPixels = ScreenWH.getHeight(TracingDrawActivity.this);
        MyConstant.widthInPixels = ScreenWH.getWidth(this);

        // The cast happens before the division, so the ratio keeps its fraction. For example 1080
        // / 2340 gives about 0.46, and a width of 0 yields Infinity instead of throwing.
        MyConstant.screenRatio = (double) MyConstant.heightInPixels / MyConstant.widthInPixels;

        // The eraser is one twelfth of the screen height. For example, a height of 1080 gives
        // eraseWidth 90 and eraseR 45.
        MyConstant.eraseWidth = MyConstant.heightInPixels / 12;
        MyConstant.eraseR = MyConstant.eraseWidth / 2;
        MyConstant.erase = false;
        MyConstant.SELECTED_TOOL = -1;

        writePermission = true;
        ispatternClicked = false;
        try {
            mediaPlayer.playSound(MyConstant.selected_sounds[MyConstant.selectedImageFromBitmap]);
        } catch (ArrayIndexOutOfBoundsException ignored) {
            ignored.printStackTrace();
        }
    }

    private void initializeOnSizeChangedValue() {
        MyConstant.onSizeCalled = 0;
    }

    /**
     * Only for pattern and glitter fills (TYPE_FILL 1 or 2) does it mark the pen as selected. For
     * plain colours (0) the icons are left as they are.
     */
    private void isBrushSelected() {
        if (MyConstant.TYPE_FILL == 1 || MyConstant.TYPE_FILL == 2) {
            pen.setImageResource(R.drawable.menu1pencil_sel);
            eraser.setImageResource(R.drawable.menu4eraser);
        }
    }

    public static FrameLayout getRecyclerFrame(TracingDrawActivity tracingDrawActivity) {
        return tracingDrawActivity.horizontal_recycler_view_frameview;
    }

    public static LinearLayout getLeftTop(TracingDrawActivity tracingDrawActivity) {
        return tracingDrawActivity.leftTop;
    }

    public static int getListItemDefaultPos(TracingDrawActivity tracingDrawActivity) {
        return tracingDrawActivity.listItemDefaultPos;
    }

    /**
     * Only PEN and ERASER highlight an icon; every other known code shows both unselected. PAINT
     * also leaves pattern mode and reloads the colour list, which resets the selection to the last
     * entry. Codes with no case, such as SAVE, change nothing.
     */
    private void menuSelectedClick(int selected) {
        switch (selected) {
            case PEN:
                pen.setImageResource(R.drawable.menu1pencil_sel);
                eraser.setImageResource(R.drawable.menu4eraser);
                break;
            case PAINT:
                pen.setImageResource(R.drawable.menu1pencil);
                eraser.setImageResource(R.drawable.menu4eraser);

                ispatternClicked = false;
                refreshData(setBottomColorsList());
                break;
            case ZOOM:
                pen.setImageResource(R.drawable.menu1pencil);
                eraser.setImageResource(R.drawable.menu4eraser);
                break;
            case ERASER:
                pen.setImageResource(R.drawable.menu1pencil);
                eraser.setImageResource(R.drawable.menu4eraser_sel);
                break;
            case BRUSH:
                pen.setImageResource(R.drawable.menu1pencil);
                eraser.setImageResource(R.drawable.menu4eraser);
                break;
        }
    }

    public static Button getPreviousButton(TracingDrawActivity tracingDrawActivity) {
        return tracingDrawActivity.previous;
    }

    public static int getRowIndex(TracingDrawActivity tracingDrawActivity) {
        return tracingDrawActivity.row_index;
    }

    /**
     * Swaps in a new adapter and keeps the layout manager set by setBottomColorLayout. The
     * selection and the pending default both become the last index: 28 for the 29 colours, 19 for
     * the 20 patterns, 11 for the 12 glitters. The adapter then applies that entry when it binds.
     */
    private void refreshData(List<ColoringBookData> arr) {
        horizontalAdapter = new HorizontalAdapter(arr, getApplication());
        horizontal_recycler_view.setAdapter(horizontalAdapter);

        row_index = listItemDefaultPos = horizontalAdapter.getItemCount() - 1;

        horizontalAdapter.notifyDataSetChanged();
    }

    public static void resetListItemDefaultPos(TracingDrawActivity tracingDrawActivity) {
        tracingDrawActivity.listItemDefaultPos = -1;
    }

    public static void setRowIndex(TracingDrawActivity tracingDrawActivity, int position) {
        tracingDrawActivity.row_index = position;
    }

    /**
     * Saves the drawing view's cache bitmap through CapturePhotoUtils.insertImageOriginal with the
     * strings "drawing" and "storage". The camera sound plays only if that call returns. Any
     * exception is swallowed, and the cache is destroyed on both paths.
     */
    private void saveBitmap() {
        myDrawViewBook.setDrawingCacheEnabled(true);
        try {
            CapturePhotoUtils.insertImageOriginal(TracingDrawActivity.this, myDrawViewBook.getDrawingCache(), "drawing", "storage");
            mediaPlayer.playSound(R.raw.camera_click);
        } catch (Exception ignored) {

        }
        myDrawViewBook.destroyDrawingCache();
    }

    /**
     * Checks or asks for write permission first and saves only when writePermission is true. The
     * activity is finished only after a successful insert.
     */
    private void saveBitmapOnBackPressed() {
        requestPermissionWrite();
        if (writePermission) {
            myDrawViewBook.setDrawingCacheEnabled(true);
            try {
                CapturePhotoUtils.insertImageOriginal(TracingDrawActivity.this, myDrawViewBook.getDrawingCache(), "drawing", "storage");
                mediaPlayer.playSound(R.raw.camera_click);
                finishActivityNoSave();
            } catch (Exception ignored) {

            }
            myDrawViewBook.destroyDrawingCache();
        }

    }

    public static void saveFromDialog(TracingDrawActivity tracingDrawActivity) {
        tracingDrawActivity.saveBitmap();
    }

    /**
     * Also creates sharedPreference on first use. insertKidBitmap and onResume read it later, so
     * this must run before them. A buy choice of 1 or an active subscription hides the banner;
     * otherwise myAdView, which must already exist, fills the container.
     */
    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        }

        if (sharedPreference.getBuyChoise(TracingDrawActivity.this) == 1 ||
                sharedPreference.getIsSubscribed(TracingDrawActivity.this)) {
            adContainerView.setVisibility(View.GONE);
        } else {
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        }
    }

    private void setBottomColorLayout(List<ColoringBookData> imgs) {

        horizontalAdapter = new HorizontalAdapter(imgs, getApplication());
        // A vertical manager with reverse layout and stackFromEnd. refreshData later replaces only
        // the adapter, so this manager stays for the life of the screen.
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(TracingDrawActivity.this, LinearLayoutManager.VERTICAL, true);

        horizontal_recycler_view.setLayoutManager(horizontalLayoutManager);
        horizontal_recycler_view.setAdapter(horizontalAdapter);
        horizontalLayoutManager.setStackFromEnd(true);
    }

    /**
     * Switches to the pen, closes the drawer with its flag and stores the new size in BRUSH_SIZE.
     * strokeWidth is not changed here; turnEraserToBrush and brushSelectedOnClickButton copy
     * BRUSH_SIZE into it.
     */
    private void setBrushClick(DrawerLayout dr_renderer, View drawerViewRndr, int size) {
        MyConstant.SELECTED_TOOL = PEN;
        dr_renderer.closeDrawer(drawerViewRndr);
        mediaPlayer.playSound(R.raw.select);
        isdraweropenedBrush = false;
        MyConstant.BRUSH_SIZE = size;
        MyConstant.erase = false;
    }

    /**
     * Needs horizontalAdapter, so it must follow setBottomColorLayout. It paints the list frame
     * and the top-left panel with R.color.color2 and leaves eraser mode. It selects position 27,
     * which is the colour-list entry whose colour is that same color2.
     */
    private void setDefaultColor() {
        MyConstant.DRAW_COLOR = ContextCompat.getColor(TracingDrawActivity.this, R.color.color2);
        getRecyclerFrame(TracingDrawActivity.this).setBackgroundColor(MyConstant.DRAW_COLOR);
        getLeftTop(TracingDrawActivity.this).setBackgroundColor(MyConstant.DRAW_COLOR);
        turnEraserToBrush();
        row_index = 27;
        horizontalAdapter.notifyDataSetChanged();
    }

    /**
     * The pattern flag and TYPE_FILL are set before the list is rebuilt, so the adapter's first
     * bind applies the default entry in the right mode (pattern text or colour).
     */
    private void setFillType(DrawerLayout dr_renderer, View drawerViewRndr, int type, boolean patternClicked) {
        ispatternClicked = false;
        dr_renderer.closeDrawer(drawerViewRndr);
        MyConstant.TYPE_FILL = type;
        isdraweropenedColor = false;
        ispatternClicked = patternClicked;
        refreshData(getFillTypeDate(type));
        isBrushSelected();
    }

    /**
     * Builds a new list on each call. Any type other than 1 or 2 falls back to the colour list.
     */
    private List<ColoringBookData> getFillTypeDate(int type) {
        switch (type) {
            case 0:
                return setBottomColorsList();
            case 1:
                return setBottomPatternList();
            case 2:
                return setBottomGlitterList();
            default:
                return setBottomColorsList();
        }
    }

    /**
     * Classifies by the value from ScreenWH.getWidth: up to 480 is "mdpi", 481–720 "hdpi",
     * 721–1080 "xhdpi", above 1080 "xxhdpi". For example, 1080 gives "xhdpi" and 1440 gives
     * "xxhdpi". It never returns "xxxhdpi" or "ldpi".
     */
    private String getDensityName() {
        int densitu = ScreenWH.getWidth(this);
        densitu = ScreenWH.getWidth(this);
        if (densitu <= 480) {
            return "mdpi";
        } else if (densitu <= 720 && densitu > 480) {
            return "hdpi";
        } else if (densitu <= 1080 && densitu > 720) {
            return "xhdpi";
        } else if (densitu > 1080) {
            return "xxhdpi";
        }
        return "mdpi";
    }

    /**
     * Shows the clear-picture confirmation, sized from the screen height. For a height of 1080 the
     * panel is 960 high (1080 − 120) and 1066 wide (960 + 960/9). Yes clears the drawing view
     * through startNew; No only closes the dialog.
     */
    public void createNewPageDialog(int which) {

        int height = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);
        height = height - height / 9;
        width = height + height / 9;

        FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mParams.height = height;
        mParams.width = width;
        mParams.gravity = Gravity.CENTER;

        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        try {
            if (dialog == null) {
                dialog = new Dialog(this, R.style.AlertDialogCustom);
                // The window is not focusable while it is set up and shown, and the flag is
                // cleared right after show so the dialog can take input.
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                dialog.setContentView(R.layout.dialog_save_delete);
                Utils.hideNavigationDialog(dialog);
                dialog.setCancelable(true);

                ConstraintLayout addLayout = dialog.findViewById(R.id.bg_dialog);
                addLayout.setLayoutParams(mParams);

                ImageView pic = dialog.findViewById(R.id.picture);
                ImageView yes_action = dialog.findViewById(R.id.yes);
                ImageView no_action = dialog.findViewById(R.id.no);
                TextView msg = dialog.findViewById(R.id.msg);
                msg.setTypeface(Typeface.createFromAsset(getAssets(), "english.ttf"));

                pic.setImageResource(R.drawable.img_delete);
                msg.setText(getString(R.string.clear_picture));

                yes_action.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TracingDrawActivity.playClickAnimation(TracingDrawActivity.this, v);
                        mediaPlayer.StopMp();
                        mediaPlayer.playSound(R.raw.click);
                        dialog.dismiss();
                        getDrawingView().startNew();
                    }
                });
                no_action.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TracingDrawActivity.playClickAnimation(TracingDrawActivity.this, v);
                        mediaPlayer.StopMp();
                        mediaPlayer.playSound(R.raw.click);
                        dialog.dismiss();
                        dialog = null;
                    }
                });

                dialog.show();
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Runs once per grid selection. The flag is cleared before loading, so further calls do
     * nothing until fromGridActivityColoringBook is set again.
     */
    public void insertBitmap() {
        if (MyConstant.selectedImageFromBitmap > -1 && MyConstant.fromGridActivityColoringBook) {
            MyConstant.fromGridActivityColoringBook = false;
            insertKidBitmap(MyConstant.selectedImageFromBitmap);
        }
    }

    /**
     * Loads picture x from MyConstant.selected_bitmapIds, stretches it to the screen size minus
     * margins, installs it on the drawing view and resets to the pen with the colour list.
     * Failures, such as a bad index or an undecodable resource, are caught and printed. The static
     * newWidth and newHeight then keep their previous values.
     */
    public void insertKidBitmap(int x) {

        int height = ScreenWH.getHeight(TracingDrawActivity.this);
        int width = ScreenWH.getWidth(this);

        // One eighth of the width is kept free. For example, 1920 becomes 1920 − 240 = 1680.
        final int minus_value = width / 8;
        width = width - minus_value;

        // Pictures at index 11 and above are locked for non-subscribers. Alphabet mode and
        // subscribers never see the lock.
        if (!isfromAlphabets) {
            if (sharedPreference.getIsSubscribed(TracingDrawActivity.this)) {
                iv_lock.setVisibility(View.GONE);
            } else {
                if (x > 10) {
                    iv_lock.setVisibility(View.VISIBLE);
                } else {
                    iv_lock.setVisibility(View.GONE);
                }
            }
        } else {
            iv_lock.setVisibility(View.GONE);
        }

        try {
            // Get kids artwork
            int rid = MyConstant.selected_bitmapIds[x];
            myDrawViewBook.kidBitmap = BitmapFactory.decodeResource(getResources(), rid);

            String s = MyConstant.moreAppLink;
            int kidBitmapHeight = myDrawViewBook.kidBitmap.getHeight();
            String density = MyConstant.moreAppLink;
            int kidBitmapWidth = myDrawViewBook.kidBitmap.getWidth();

            String bitmapsDensityName = getDensityName();

            // The height margin depends on the width class from getDensityName. For example, a
            // 1920×1080 screen is "xxhdpi", giving 1680×930. The scale ignores the source aspect
            // ratio.
            switch (bitmapsDensityName) {
                case "mdpi":
                    newWidth = width;
                    newHeight = height - 50;
                    break;
                case "hdpi":
                    newWidth = width;
                    newHeight = height - 70;
                    break;
                case "xhdpi":
                    newWidth = width;
                    newHeight = height - 120;
                    break;
                case "xxhdpi":
                    newWidth = width;
                    newHeight = height - 150;
                    break;
                case "xxxhdpi":
                    newWidth = width;
                    newHeight = height - 130;
                    break;
                case "ldpi":
                    newWidth = width;
                    newHeight = height - 30;
                    break;
            }


            // making resized bitmap
            if(newHeight>0 && newWidth>0){
                myDrawViewBook.kidBitmap = Bitmap.createScaledBitmap(myDrawViewBook.kidBitmap, newWidth, newHeight, true);
                myDrawViewBook.setKidsImage();

                if (MyConstant.selectedTool == -1)
                    MyConstant.selectedTool = PEN;
            }

            // The pen is selected here, but strokeWidth is set to 0 and PAINT leaves both icons
            // unselected.
            MyConstant.SELECTED_TOOL = PEN;
            menuSelectedClick(PAINT);
            MyConstant.strokeWidth = 0;
            MyConstant.erase = false;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first back press shows the exit dialog. Once it has been shown, back closes any dialog
     * and finishes directly.
     */
    @Override
    public void onBackPressed() {
        if (exitDialogShown) {
            mediaPlayer_cross.playSound(R.raw.click);
            if (dialog != null)
                dialog.dismiss();
            finishActivityNoSave();
            super.onBackPressed();
        } else {
            savePageDialogOnBackPressed();
        }
    }

    /**
     * Each tap bounces the view, stops the shared player and plays the click sound before the id
     * switch.
     */
    @Override
    public void onClick(View v) {
        animateClick(v);
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
        switch (v.getId()) {
            // Toggles the brush drawer and re-applies the current selection to the drawing view.
            // row_index is used as an index into a freshly built list: for pattern mode the list
            // of the current TYPE_FILL, otherwise the colour list.
            case R.id.pen:
                MyConstant.SELECTED_TOOL = PEN;
                MyConstant.erase = false;

                menuSelectedClick(PEN);
                enableBrushDrawer(dr_layout_brush);
                if (!isdraweropenedBrush) {
                    dr_layout_brush.openDrawer(drawerViewBrush);
                    isdraweropenedBrush = true;
                } else {
                    dr_layout_brush.closeDrawer(drawerViewBrush);
                    isdraweropenedBrush = false;
                }
                if (ispatternClicked) {

                    List<ColoringBookData> al = getFillTypeDate(MyConstant.TYPE_FILL);
                    myDrawViewBook.setPattern(al.get(row_index).getTxt());

                } else {
                    MyConstant.DRAW_COLOR = ContextCompat.getColor(this, getFillTypeDate(0).get(row_index).colorId);
                    myDrawViewBook.setPathColor(MyConstant.DRAW_COLOR);
                }

                break;
            // Eraser mode is stored as tool 2 (BRUSH) with the eraser width.
            // brushSelectedOnClickButton checks for 2 when switching back to the pen.
            case R.id.eraser:
                menuSelectedClick(ERASER);
                MyConstant.SELECTED_TOOL = BRUSH;
                MyConstant.strokeWidth = MyConstant.eraseWidth;
                MyConstant.erase = true;
                closeAllDrawer();
                break;
            case R.id.save:
                menuSelectedClick(SAVE);
                savePageDialog();
                closeAllDrawer();
                break;
            // The argument -1 is passed to createNewPageDialog; the clear happens only if Yes is
            // tapped.
            case R.id.clear:
                createNewPageDialog(-1);
                closeAllDrawer();
                System.gc();
                break;

            case R.id.back:
                Log.d("BackIsClicked", "OK");
                savePageDialogOnBackPressed();
                closeAllDrawer();

                break;


            case R.id.choose_colortype:
                enableColorDrawer(dr_layout_color);
                if (!isdraweropenedColor) {
                    dr_layout_color.openDrawer(drawerViewColor);
                    isdraweropenedColor = true;
                } else {
                    dr_layout_color.closeDrawer(drawerViewColor);
                    isdraweropenedColor = false;
                }
                break;

            // Wraps to the first picture after the last; for example, with 20 pictures, index 19
            // goes to 0. The sound is skipped when selected_sounds is shorter than the picture
            // list. insertKidBitmap is called directly, so the grid flag set here stays true.
            case R.id.next:
                if (MyConstant.selectedImageFromBitmap == MyConstant.selected_bitmapIds.length - 1) {
                    MyConstant.selectedImageFromBitmap = 0;
                } else {
                    MyConstant.selectedImageFromBitmap++;
                }
                MyConstant.fromGridActivityColoringBook = true;
                MyConstant.selectedTool = 1;
                // Clear the canvas before loading the next image
                DrawingPicture_Tracing.drawCanvasBook.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                if (MyConstant.selectedImageFromBitmap < MyConstant.selected_sounds.length)
                    mediaPlayer.playSound(MyConstant.selected_sounds[MyConstant.selectedImageFromBitmap]);
                insertKidBitmap(MyConstant.selectedImageFromBitmap);
                break;

            // Wraps from the first picture to the last; for example, with 20 pictures, index 0
            // goes to 19.
            case R.id.previous:
                if (MyConstant.selectedImageFromBitmap == 0) {
                    MyConstant.selectedImageFromBitmap = MyConstant.selected_bitmapIds.length - 1;
                } else {
                    MyConstant.selectedImageFromBitmap--;
                }
                MyConstant.fromGridActivityColoringBook = true;
                MyConstant.selectedTool = 1;
                // Clear the canvas before loading the previous image
                DrawingPicture_Tracing.drawCanvasBook.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                if (MyConstant.selectedImageFromBitmap < MyConstant.selected_sounds.length)
                    mediaPlayer.playSound(MyConstant.selected_sounds[MyConstant.selectedImageFromBitmap]);
                insertKidBitmap(MyConstant.selectedImageFromBitmap);

                break;


            // Opens the subscription screen with a zoom-in transition.
            case R.id.lock:
                Intent it = new Intent(this, SubscriptionActivity.class);
                startActivity(it);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;


        }

    }

    /**
     * requestWindowFeature has to come before setContentView. mediaPlayer is set before initialize
     * because initialize plays a sound. setDefaultColor comes after setBottomColorLayout because
     * it uses the adapter. myAdView is built just before setAd, which uses it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        drawActivity = TracingDrawActivity.this;

        mediaPlayer = MyMediaPlayer.getInstance(TracingDrawActivity.this);

        mediaPlayer_cross = new MyMediaPlayer(this);

        initialize();
        initializeOnSizeChangedValue();
        setupMediaPlayer();
        setContentView(R.layout.activity_tracing_draw);
        Utils.hideStatusBar(TracingDrawActivity.this);
        findByViewIds();
        setBottomColorLayout(getFillTypeDate(0));
        drawerImplementationForBrush();
        drawerImplementationForColor();

        setDefaultColor();

        //getting intent
        Intent getIntent = getIntent();
        // Defaults to false when the extra is absent.
        isfromAlphabets = getIntent.getBooleanExtra("file_key", false);


        /*Ads*/
        myAdView = new MyAdView(this);
        setAd();


    }

    /**
     * Recycles the static canvas bitmap and the loaded picture and nulls both references, so code
     * that checks for null sees them gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaPlayerSoundAndMusic.destroyMusic();
        if (DrawingPicture_Tracing.canvasBitmap != null) {
            DrawingPicture_Tracing.canvasBitmap.recycle();
            DrawingPicture_Tracing.canvasBitmap = null;
        }
        if (myDrawViewBook.kidBitmap != null) {
            myDrawViewBook.kidBitmap.recycle();
            myDrawViewBook.kidBitmap = null;
        }
    }

    @Override
    public void onPause() {
        HideNavigation.hideBackButtonBar(this);
        super.onPause();
        mediaPlayerSoundAndMusic.pauseMainMusic();
    }

    /**
     * Both drawers are hidden on each resume until a toolbar button enables them. The banner is
     * hidden for buyers or subscribers, and MyAdmob.createAd runs on every resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        disableColorDrawer(dr_layout_color);
        disableBrushDrawer(dr_layout_brush);

        //for ads
        MyAdmob.createAd(this);
        if (adContainerView != null) {
            if (sharedPreference.getBuyChoise(TracingDrawActivity.this) == 1 ||
                    sharedPreference.getIsSubscribed(TracingDrawActivity.this)) {
                adContainerView.setVisibility(View.GONE);
            }

            if (sharedPreference.getIsSubscribed(TracingDrawActivity.this)) {
                if (MyConstant.selectedImageFromBitmap > 10 && !isfromAlphabets) {

                    iv_lock.setVisibility(View.VISIBLE);
                } else {
                    iv_lock.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Starts the background music made by setupMediaPlayer, so onCreate must have run first.
     */
    @Override
    public final void onStart() {
        HideNavigation.hideBackButtonBar(this);
        super.onStart();
        mediaPlayerSoundAndMusic.startMainMusic();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Hides the bars again whenever the window regains focus, for example after a dialog closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus)
            HideNavigation.hideBackButtonBar(this);
    }

    /**
     * When the permission is granted it sets writePermission. Otherwise it asks for it with
     * request code 1 and leaves writePermission unchanged.
     */
    public void requestPermissionWrite() {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            Log.v(TAG, "Permission is granted");
            writePermission = true;
        } else {
            Log.v(TAG, "Permission is revoked");
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Shows the save confirmation, sized like the clear dialog. Yes saves through saveFromDialog →
     * saveBitmap; No only closes the dialog.
     */
    public void savePageDialog() {

        int height = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);
        height = height - height / 9;
        width = height + height / 9;

        FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mParams.height = height;
        mParams.width = width;
        mParams.gravity = Gravity.CENTER;

        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        try {
            if (dialog == null) {
                dialog = new Dialog(this, R.style.AlertDialogCustom);
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                dialog.setContentView(R.layout.dialog_save_delete);
                Utils.hideNavigationDialog(dialog);
                dialog.setCancelable(true);

                ConstraintLayout addLayout = dialog.findViewById(R.id.bg_dialog);
                addLayout.setLayoutParams(mParams);

                ImageView pic = dialog.findViewById(R.id.picture);
                ImageView yes_action = dialog.findViewById(R.id.yes);
                ImageView no_action = dialog.findViewById(R.id.no);
                TextView msg = dialog.findViewById(R.id.msg);
                msg.setTypeface(Typeface.createFromAsset(getAssets(), "english.ttf"));

                pic.setImageResource(R.drawable.img_save);
                msg.setText(getString(R.string.store_picture_title));

                yes_action.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TracingDrawActivity.playClickAnimation(TracingDrawActivity.this, v);
                        mediaPlayer.playSound(R.raw.click);
                        dialog.dismiss();
                        saveFromDialog(TracingDrawActivity.this);
                    }
                });
                no_action.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TracingDrawActivity.playClickAnimation(TracingDrawActivity.this, v);
                        mediaPlayer.playSound(R.raw.click);
                        dialog.dismiss();
                        dialog = null;
                    }
                });

                dialog.show();
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Despite its name it shows the exit confirmation (img_exit, exit_picture_title). Yes leaves
     * through exitActivity without saving. exitDialogShown is set only after show succeeds, so a
     * failure while building leaves back presses opening the dialog again.
     */
    public void savePageDialogOnBackPressed() {

        int height = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);
        height = height - height / 9;
        width = height + height / 9;

        FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mParams.height = height;
        mParams.width = width;
        mParams.gravity = Gravity.CENTER;

        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        try {
            if (dialog == null) {
                Log.d("GettingInsideThisMethod", "OKTm");
                dialog = new Dialog(TracingDrawActivity.this, R.style.AlertDialogCustom);
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                dialog.setContentView(R.layout.dialog_save_delete);
                Utils.hideNavigationDialog(dialog);
                dialog.setCancelable(true);

                ConstraintLayout addLayout = dialog.findViewById(R.id.bg_dialog);
                addLayout.setLayoutParams(mParams);

                ImageView pic = dialog.findViewById(R.id.picture);
                ImageView yes_action = dialog.findViewById(R.id.yes);
                ImageView no_action = dialog.findViewById(R.id.no);
                TextView msg = dialog.findViewById(R.id.msg);
                msg.setTypeface(Typeface.createFromAsset(getAssets(), "english.ttf"));

                pic.setImageResource(R.drawable.img_exit);
                msg.setText(getString(R.string.exit_picture_title));

                yes_action.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TracingDrawActivity.playClickAnimation(TracingDrawActivity.this, v);
                        mediaPlayer_cross.playSound(R.raw.click);
                        dialog.dismiss();
                        exitActivity(TracingDrawActivity.this);
                    }
                });
                no_action.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TracingDrawActivity.playClickAnimation(TracingDrawActivity.this, v);
                        mediaPlayer.playSound(R.raw.click);
                        dialog.dismiss();
                        dialog = null;
                    }
                });

                dialog.show();
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                exitDialogShown = true;
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
            Log.d("ErrorComing", String.valueOf(ignored));
        }
    }

    /**
     * Stops the shared player and plays the click sound, then finishes. The exit transition is set
     * right after finish, and the interstitial is shown last.
     */
    private void finishActivityNoSave() {
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
    }

    /**
     * 29 colour entries, positions 0–28, each with id equal to position + 1. The list taps and the
     * pen button read colorId as the drawing colour. Position 27 holds R.color.color2, the colour
     * setDefaultColor starts with.
     */
    public List<ColoringBookData> setBottomColorsList() {
        List<ColoringBookData> list = AlphaCollectionHelper.createEmptyList();
        list.add(new ColoringBookData(1, R.drawable.c10_white, "Image 2", R.color.color25));
        list.add(new ColoringBookData(2, R.drawable.c9_grey2, "Image 1", R.color.color24));

        list.add(new ColoringBookData(3, R.drawable.c8_brown2, "Image 2", R.color.color23));
        list.add(new ColoringBookData(4, R.drawable.c8_brown1, "Image 1", R.color.color22));
        list.add(new ColoringBookData(5, R.drawable.c8_brown0, "Image 1", R.color.color220));

        list.add(new ColoringBookData(6, R.drawable.c7_pink3, "Image 3", R.color.color21));
        list.add(new ColoringBookData(7, R.drawable.c7_pink2, "Image 2", R.color.color20));
        list.add(new ColoringBookData(8, R.drawable.c7_pink1, "Image 1", R.color.color19));

        list.add(new ColoringBookData(9, R.drawable.c6_purple3, "Image 3", R.color.color18));
        list.add(new ColoringBookData(10, R.drawable.c6_purple2, "Image 2", R.color.color17));
        list.add(new ColoringBookData(11, R.drawable.c6_purple1, "Image 1", R.color.color16));

        list.add(new ColoringBookData(12, R.drawable.c5_blue4, "Image 3", R.color.color15));
        list.add(new ColoringBookData(13, R.drawable.c5_blue3, "Image 2", R.color.color14));
        list.add(new ColoringBookData(14, R.drawable.c5_blue2, "Image 1", R.color.color13));
        list.add(new ColoringBookData(15, R.drawable.c5_blue1, "Image 3", R.color.color12));
        list.add(new ColoringBookData(16, R.drawable.c5_blue0, "Image 3", R.color.color120));

        list.add(new ColoringBookData(17, R.drawable.c4_green4, "Image 2", R.color.color11));
        list.add(new ColoringBookData(18, R.drawable.c4_green3, "Image 1", R.color.color10));
        list.add(new ColoringBookData(19, R.drawable.c4_green2, "Image 3", R.color.color9));
        list.add(new ColoringBookData(20, R.drawable.c4_green1, "Image 2", R.color.color8));
        list.add(new ColoringBookData(21, R.drawable.c4_green0, "Image 2", R.color.color80));

        list.add(new ColoringBookData(22, R.drawable.c3_yellow2, "Image 1", R.color.color7));
        list.add(new ColoringBookData(23, R.drawable.c3_yellow1, "Image 3", R.color.color6));
        list.add(new ColoringBookData(24, R.drawable.c3_yellow0, "Image 3", R.color.color60));

        list.add(new ColoringBookData(25, R.drawable.c2_orange2, "Image 2", R.color.color5));
        list.add(new ColoringBookData(26, R.drawable.c2_orange1, "Image 1", R.color.color4));

        list.add(new ColoringBookData(27, R.drawable.c1_red3, "Image 3", R.color.color3));
        list.add(new ColoringBookData(28, R.drawable.c1_red2, "Image 2", R.color.color2));
        list.add(new ColoringBookData(29, R.drawable.c1_red1, "Image 2", R.color.color_new));


        return list;
    }

    /**
     * 12 glitter entries. Their text ("g_1" to "g_12") is what setPattern receives when one is
     * picked.
     */
    public List<ColoringBookData> setBottomGlitterList() {

        List<ColoringBookData> list = AlphaCollectionHelper.createEmptyList();
        list.add(new ColoringBookData(1, R.drawable.git_1, "g_1", R.color.color25));
        list.add(new ColoringBookData(2, R.drawable.git_2, "g_2", R.color.color24));
        list.add(new ColoringBookData(3, R.drawable.git_3, "g_3", R.color.color23));
        list.add(new ColoringBookData(4, R.drawable.git_4, "g_4", R.color.color22));
        list.add(new ColoringBookData(5, R.drawable.git_5, "g_5", R.color.color21));
        list.add(new ColoringBookData(6, R.drawable.git_6, "g_6", R.color.color20));
        list.add(new ColoringBookData(7, R.drawable.git_7, "g_7", R.color.color19));
        list.add(new ColoringBookData(8, R.drawable.git_8, "g_8", R.color.color18));
        list.add(new ColoringBookData(9, R.drawable.git_9, "g_9", R.color.color17));
        list.add(new ColoringBookData(10, R.drawable.git_10, "g_10", R.color.color16));
        list.add(new ColoringBookData(11, R.drawable.git_11, "g_11", R.color.color15));
        list.add(new ColoringBookData(12, R.drawable.git_12, "g_12", R.color.color14));

        return list;
    }

    /**
     * 20 pattern entries. Their text ("patt_1" to "patt_20") is what setPattern receives.
     */
    public List<ColoringBookData> setBottomPatternList() {

        List<ColoringBookData> list = AlphaCollectionHelper.createEmptyList();
        list.add(new ColoringBookData(1, R.drawable.pat_1, "patt_1", R.color.color25));
        list.add(new ColoringBookData(2, R.drawable.pat_2, "patt_2", R.color.color24));
        list.add(new ColoringBookData(3, R.drawable.pat_3, "patt_3", R.color.color23));
        list.add(new ColoringBookData(4, R.drawable.pat_4, "patt_4", R.color.color22));
        list.add(new ColoringBookData(5, R.drawable.pat_5, "patt_5", R.color.color21));
        list.add(new ColoringBookData(6, R.drawable.pat_6, "patt_6", R.color.color20));
        list.add(new ColoringBookData(7, R.drawable.pat_7, "patt_7", R.color.color19));
        list.add(new ColoringBookData(8, R.drawable.pat_8, "patt_8", R.color.color18));
        list.add(new ColoringBookData(9, R.drawable.pat_9, "patt_9", R.color.color17));
        list.add(new ColoringBookData(10, R.drawable.pat_10, "patt_10", R.color.color16));
        list.add(new ColoringBookData(11, R.drawable.pat_11, "patt_11", R.color.color15));
        list.add(new ColoringBookData(12, R.drawable.pat_12, "patt_12", R.color.color14));
        list.add(new ColoringBookData(13, R.drawable.pat_13, "patt_13", R.color.color13));
        list.add(new ColoringBookData(14, R.drawable.pat_14, "patt_14", R.color.color12));
        list.add(new ColoringBookData(15, R.drawable.pat_15, "patt_15", R.color.color11));
        list.add(new ColoringBookData(16, R.drawable.pat_16, "patt_16", R.color.color10));
        list.add(new ColoringBookData(17, R.drawable.pat_17, "patt_17", R.color.color9));
        list.add(new ColoringBookData(18, R.drawable.pat_18, "patt_18", R.color.color9));
        list.add(new ColoringBookData(19, R.drawable.pat_19, "patt_19", R.color.color9));
        list.add(new ColoringBookData(20, R.drawable.pat_20, "patt_20", R.color.color9));

        return list;
    }

    /**
     * Leaves eraser mode for the pen and restores the stroke width from BRUSH_SIZE.
     */
    public void turnEraserToBrush() {
        menuSelectedClick(PEN);
        MyConstant.SELECTED_TOOL = PEN;
        MyConstant.strokeWidth = MyConstant.BRUSH_SIZE;
        MyConstant.erase = false;
    }

    /**
     * Inner, not static, so each item can reach the activity's fields and static helpers. Items
     * are kept as a raw List and cast to ColoringBookData on each read.
     */
    public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.MyViewHolder> {

        public final List items;
        public final Application application;

        public HorizontalAdapter(List<ColoringBookData> imgs, Application application) {
            items = imgs;
            this.application = application;
        }

        /**
         * Only when the given position equals the pending default does it switch to the pen and
         * apply that entry: a pattern via setPattern, or a colour that also tints the list frame
         * and top-left panel.
         */
        private void isDefaultPosition(int adapterPosition) {
            if (adapterPosition == getListItemDefaultPos(TracingDrawActivity.this)) {
                selectBrushOnClick(TracingDrawActivity.this);
                if (MyConstant.erase) {
                    turnEraserToBrush();
                }

                if (ispatternClicked) {
                    getDrawingView().setPattern(((ColoringBookData) items.get(adapterPosition)).getTxt());
                } else {
                    MyConstant.DRAW_COLOR = ContextCompat.getColor(application, ((ColoringBookData) items.get(adapterPosition)).colorId);
                    getDrawingView().setPathColor(MyConstant.DRAW_COLOR);
                    getRecyclerFrame(TracingDrawActivity.this).setBackgroundColor(MyConstant.DRAW_COLOR);
                    getLeftTop(TracingDrawActivity.this).setBackgroundColor(MyConstant.DRAW_COLOR);
                }
            }
        }

        /**
         * While a default is pending and row_index still equals it, the holder being bound shows
         * the tick and clears the pending default. From then on, the tick shows only on the holder
         * whose position equals row_index.
         */
        private void setSelectedColorTick(MyViewHolder viewHolder, int adapterPosition) {
            if (getListItemDefaultPos(TracingDrawActivity.this) != -1) {
                if (getRowIndex(TracingDrawActivity.this) == getListItemDefaultPos(TracingDrawActivity.this)) {
                    viewHolder.tickView.setVisibility(View.VISIBLE);
                    resetListItemDefaultPos(TracingDrawActivity.this);
                } else {
                    viewHolder.tickView.setVisibility(View.INVISIBLE);
                }
            } else if (getRowIndex(TracingDrawActivity.this) == adapterPosition) {
                viewHolder.tickView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tickView.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * The click handler keeps the position captured at bind time. A tap plays the click sound,
         * closes the drawers, leaves eraser mode, records the row and redraws all ticks, then
         * applies the pattern or colour. Each bind also re-checks the pending default at
         * row_index.
         */
        @Override
        public void onBindViewHolder(MyViewHolder myViewHolder, @SuppressLint("RecyclerView") final int position) {
            int adapterPosition = myViewHolder.getAdapterPosition();
            myViewHolder.imageView.setImageResource(((ColoringBookData) items.get(adapterPosition)).imageId);
            myViewHolder.imageView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    getOuterActivity().mediaPlayer.playSound(R.raw.click);
                    TracingDrawActivity.closeDrawers(getOuterActivity());
                    TracingDrawActivity.selectBrushOnClick(getOuterActivity());
                    setRowIndex(getOuterActivity(), adapterPosition);
                    notifyDataSetChanged();
                    if (ispatternClicked) {
                        getDrawingView().setPattern(((ColoringBookData) items.get(adapterPosition)).getTxt());
                    } else {
                        MyConstant.DRAW_COLOR = ContextCompat.getColor(application, ((ColoringBookData) items.get(adapterPosition)).colorId);
                        getDrawingView().setPathColor(MyConstant.DRAW_COLOR);
                        getRecyclerFrame(TracingDrawActivity.this).setBackgroundColor(MyConstant.DRAW_COLOR);
                        getLeftTop(TracingDrawActivity.this).setBackgroundColor(MyConstant.DRAW_COLOR);
                    }
                }
            });

            isDefaultPosition(getRowIndex(TracingDrawActivity.this));
            setSelectedColorTick(myViewHolder, adapterPosition);
        }

        @NonNull
        @Override
        public HorizontalAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is inflated from vertical_menu, which must contain both imageview and
            // imageviewTick.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vertical_menu, parent, false);
            return new MyViewHolder(view);
        }

        /**
         * Holds the swatch image and the tick overlay for one row.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            public final ImageView imageView;
            public final ImageView tickView;

            public MyViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imageview);
                tickView = itemView.findViewById(R.id.imageviewTick);
            }


        }

        final TracingDrawActivity getOuterActivity() {
            return TracingDrawActivity.this;
        }
    }

    public class paintClass1 implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            TracingDrawActivity.saveFromDialog(null);
            throw null;
        }
    }

    public class paintClass2 implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            throw null;
        }
    }
}
