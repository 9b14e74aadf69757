/*
 * Runs one coloring-book screen: a DrawingPicture canvas, a toolbar (pen, bucket, eraser, save,
 * clear, back), two slide-out drawers for brush size and fill type, and a vertical palette of
 * colors, patterns, glitters or stickers built by the inner HorizontalAdapter. Tool and color
 * choices are written into static MyConstant fields (TYPE_FILL, SELECTED_TOOL, DRAW_COLOR,
 * strokeWidth, erase, BRUSH_SIZE) and pushed into the canvas through getDrawingPicture(). The
 * palette and the activity share row_index and listItemDefaultPos: refreshData sets both to the
 * last item, and the next bind applies and ticks that item. onCreate computes screen-based
 * globals, inflates the layout, finds views, then builds the palette, the drawers, the default
 * color and the ad, in that order. Saving captures the canvas drawing cache after a confirmation
 * dialog, and a permission flow through PermissionRequest and onRequestPermissionsResult can lead
 * to the same save.
 */
package com.evlelor.preschool.learning.games.coloringbook;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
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
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SaveAndMoreApps.CapturePhotoUtils;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.global_model.ColoringBookData;
import com.evlelor.preschool.learning.games.mediaplayer.MediaPlayerSoundAndMusic;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.util.OnPermissionListener;
import com.evlelor.preschool.learning.games.util.PermissionRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles every toolbar button in onClick; the static drawActivity and myDrawViewBook fields point
 * at the most recently created instance and its canvas, so the inner adapter and the static
 * helpers below can reach them.
 */
public class DrawActivityColoringBook extends AppCompatActivity implements View.OnClickListener{

    /**
     * Codes passed to menuSelectedClick to pick which toolbar icons look selected. They are
     * separate from MyConstant.SELECTED_TOOL, where this class uses 0 for the bucket, 1 for the
     * pen, 2 for the eraser and -1 before any tool is chosen.
     */
    private static final int SAVE = 4;
    private static final int PAINT = 6;
    private static final int BRUSH = 2;
    private static final int PEN = 1;
    private static final int NEW_PAGE = 5;
    private static final int ERASER = 3;
    private static final int ZOOM = 7;
    /**
     * Canvas view, assigned in findByViewIds and returned by getDrawingPicture(); onDestroy
     * recycles its canvasBitmap and kidBitmap.
     */
    private static DrawingPicture myDrawViewBook;
    private ImageView eraser, pen, back, mPaint, clear, save, newPage;
    private DrawerLayout dr_layout_brush, dr_layout_color;
    private View drawerViewBrush, drawerViewColor;
    private FrameLayout horizontal_recycler_view_frameview;
    private RecyclerView horizontal_recycler_view;
    private static final String TAG = "DrawActivityBook";
    private ImageView choose_colortype;
    public static ImageView sparkImage;
    /**
     * Stays true until the first PEN or PAINT code reaches menuSelectedClick; on a first PAINT
     * call the bucket gets its plain image rather than the selected one.
     */
    public Boolean firstToolSelect = true;
    private HorizontalAdapter horizontalAdapter;
    private LinearLayout leftTop;
    /**
     * Set to this in onCreate and returned by getDrawActivityColoringBook(); it is null until the
     * first onCreate runs.
     */
    public static DrawActivityColoringBook drawActivity = null;
    /**
     * Target size that insertKidBitmap scales the picked picture to, derived from the display size
     * and, for non-buyers, a height cut that depends on the screen height bucket.
     */
    public static int newHeight, newWidth;
    /**
     * Track whether each drawer is open so a toolbar press toggles it; every path that closes a
     * drawer also clears the matching flag.
     */
    private boolean isdraweropenedBrush = false;
    private boolean isdraweropenedColor = false;
    /**
     * saveBitmap captures only while this is true; initialize sets it true and
     * allowWritePermission sets it true again.
     */
    private boolean writePermission;
    /**
     * True after patterns, glitters or stickers are chosen in the color drawer; the palette then
     * calls setPattern with the item text instead of setting a path color.
     */
    public static boolean ispatternClicked =false;
    /**
     * row_index is the palette position currently selected; listItemDefaultPos is the position
     * still waiting to be applied and ticked by the adapter, or -1 when nothing is pending.
     */
    private int row_index = -1,listItemDefaultPos = -1;
    private MediaPlayerSoundAndMusic mediaPlayerSoundAndMusic;

    public MyMediaPlayer mediaPlayer;
    private FrameLayout adContainerView;
    private MyAdView myAdView;
    private SharedPreference sharedPreference;
    private PermissionRequest permissionRequest;
    /**
     * Request code shared by every ActivityCompat.requestPermissions call here and checked in
     * onRequestPermissionsResult.
     */
    private final int CODE_REQUEST_PERMISSION = 1001;
    /**
     * Compared with the result code returned from the app settings screen opened by
     * settingsResultLauncher.
     */
    private final int CODE_TAKE_TO_SETTING = 1002;
    private FrameLayout ad;
    /**
     * Decides whether the banner ad is shown and whether insertKidBitmap trims the picture height:
     * buy choice 1 or an active subscription counts as a buyer.
     */
    public SharedPreference purchasePreference = null;

    // for getting result activity
    public final ActivityResultLauncher settingsResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // The launcher is started from the permission dialog's long press when storage
                    // permission was stored as "never"; only a result code equal to
                    // CODE_TAKE_TO_SETTING leads to a save.
                    if (result.getResultCode() == CODE_TAKE_TO_SETTING) {
                        saveBitmap();
                    }
                }
            }
    );

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is added, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Both preference objects use the same name and key and are created only once per
        // instance.
        if (sharedPreference == null)
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        if (purchasePreference == null)
            purchasePreference = new SharedPreference("pref_name", "pref_key");
        drawActivity = this;
        mediaPlayer = MyMediaPlayer.getInstance(this);
        // Fills the MyConstant screen, eraser and tool values, and the onSizeCalled counter is
        // reset, before the layout with the canvas is inflated.
        initialize();
        initializeOnSizeChangedValue();
        setupMediaPlayer();
        // Must come before findByViewIds and the drawer and palette setup, since all of them look
        // views up in this layout.
        setContentView(R.layout.activity_draw_coloring_book);
        Utils.hideStatusBar(this);
        permissionRequest = new PermissionRequest(this);
        findByViewIds();
        // Builds the palette for fill type 0 (colors); setBottomColorLayout creates
        // horizontalAdapter, which setDefaultColor needs, so the two calls cannot swap.
        List<ColoringBookData> list = getFillTypeDate(0);
        setBottomColorLayout(list);
        drawerImplementationForBrush();
        drawerImplementationForColor();
        setDefaultColor();
        // Replaces the adapter and sets row_index and listItemDefaultPos to 29 for the 30-color
        // list, so the next bind applies the last color, color_new, which matches setDefaultColor.
        refreshData(list);
        // Global fill state is reset to plain colors with no chosen pattern bitmap, so a previous
        // screen's choice does not carry over.
        MyConstant.TYPE_FILL = 0;
        MyConstant.selectedPatternBitmap = null;
        ispatternClicked = false;
        myAdView = new MyAdView(this);
        // Called after myAdView exists because non-buyers get the ad loaded into adViewTop
        // straight away.
        setAd();
    }

    @Override
    public final void onStart() {
        // Navigation is hidden before super.onStart and the coloring music starts each time the
        // screen becomes visible.
        HideNavigation.hideBackButtonBar(this);
        super.onStart();
        mediaPlayerSoundAndMusic.startMainMusic();
    }

    @Override
    public final void onResume() {
        HideNavigation.hideBackButtonBar(this);
        // Both drawer layouts start each resume as GONE and non-clickable so they take no touches
        // until a toolbar button enables and opens one.
        disableColorDrawer(dr_layout_color);
        disableBrushDrawer(dr_layout_brush);
        super.onResume();
        MyAdmob.createAd(this);
        // init ad visibility
        if (adContainerView!=null) {
            // Re-checks the purchase state on each resume so a purchase made while away hides the
            // banner without recreating the screen.
            if (purchasePreference.getBuyChoise(this)==1 || purchasePreference.getIsSubscribed(this))
                adContainerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        HideNavigation.hideBackButtonBar(this);
        super.onPause();
        // Music is paused rather than destroyed; onStart starts it again and onDestroy releases
        // it.
        mediaPlayerSoundAndMusic.pauseMainMusic();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Regaining focus, for example after a dialog closes, hides the navigation bar again.
            HideNavigation.hideBackButtonBar(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaPlayerSoundAndMusic.destroyMusic();
        // Each bitmap is recycled and its field nulled, so later code finds null instead of a
        // recycled bitmap.
        if (myDrawViewBook.canvasBitmap != null) {
            myDrawViewBook.canvasBitmap.recycle();
            myDrawViewBook.canvasBitmap = null;
        }
        if (myDrawViewBook.kidBitmap != null) {
            myDrawViewBook.kidBitmap.recycle();
            myDrawViewBook.kidBitmap = null;
        }
    }

    // for loading ad
    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);
        // Buyers get the container hidden and no ad request; everyone else gets it shown and
        // filled by MyAdView.
        if (purchasePreference.getBuyChoise(this)==1 || purchasePreference.getIsSubscribed(this))
            adContainerView.setVisibility(View.GONE);
        else {
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        }
    }

    private void setupMediaPlayer() {
        mediaPlayerSoundAndMusic = new MediaPlayerSoundAndMusic();
        // Loads the coloring track; onStart, onPause and onDestroy start, pause and release it.
        mediaPlayerSoundAndMusic.instializeMusic(this,R.raw.coloring);
    }

    /**
     * Wires the brush-size drawer: touching the drawer layout outside a button closes both drawers
     * and clears both flags, the three size buttons call setBrushClick with 20, 40 or 80, and the
     * drawer listener plays a sound and enables or disables the layout as it opens or closes.
     */
    private void drawerImplementationForBrush(){
        dr_layout_brush = findViewById(R.id.dr_layout_brush);
        drawerViewBrush = findViewById(R.id.drawer_brush);
        dr_layout_brush.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                getColorDrawer(DrawActivityColoringBook.this).closeDrawer(getColorDrawerView(DrawActivityColoringBook.this));
                getBrushDrawer(DrawActivityColoringBook.this).closeDrawer(getBrushDrawerView(DrawActivityColoringBook.this));
                resetColorDrawerState(DrawActivityColoringBook.this);
                resetBrushDrawerState(DrawActivityColoringBook.this);
                // Returning true consumes the touch so it does not reach views underneath while a
                // drawer layout is visible.
                return true;
            }
        });
        View smallBrushButton = findViewById(R.id.ivBrushSize1);
        View mediumBrushButton = findViewById(R.id.ivBrushSize2);
        View largeBrushButton = findViewById(R.id.ivBrushSize3);
        // The drawer starts closed and the flag agrees, so the first pen press opens it.
        dr_layout_brush.closeDrawer(drawerViewBrush);
        isdraweropenedBrush = false;
        smallBrushButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBrushClick(getBrushDrawer(DrawActivityColoringBook.this),getBrushDrawerView(DrawActivityColoringBook.this),20);
            }
        });
        mediumBrushButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBrushClick(getBrushDrawer(DrawActivityColoringBook.this),getBrushDrawerView(DrawActivityColoringBook.this),40);
            }
        });
        largeBrushButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBrushClick(getBrushDrawer(DrawActivityColoringBook.this),getBrushDrawerView(DrawActivityColoringBook.this),80);
            }
        });

        // The toggle is used only as a DrawerListener; disabling on close makes the layout GONE
        // again so the canvas receives touches.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this,
                dr_layout_brush, R.string.app_name,
                R.string.app_name) {

            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                mediaPlayer.playSound(R.raw.drawer_close);
                disableBrushDrawer(getBrushDrawer(DrawActivityColoringBook.this));
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                mediaPlayer.playSound(R.raw.drawer);
                enableBrushDrawer(getBrushDrawer(DrawActivityColoringBook.this));
            }
        };
        dr_layout_brush.addDrawerListener(mDrawerToggle);
    }

    /**
     * Wires the fill-type drawer the same way as the brush drawer; its four buttons map to
     * TYPE_FILL 0 (colors), 1 (patterns), 2 (glitters) and 3 (stickers) through setFillType.
     */
    private void drawerImplementationForColor(){
        dr_layout_color = findViewById(R.id.dr_layout_color);
        drawerViewColor = findViewById(R.id.drawer_color);
        dr_layout_color.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                getBrushDrawer(DrawActivityColoringBook.this).closeDrawer(getBrushDrawerView(DrawActivityColoringBook.this));
                getColorDrawer(DrawActivityColoringBook.this).closeDrawer(getColorDrawerView(DrawActivityColoringBook.this));
                resetBrushDrawerState(DrawActivityColoringBook.this);
                resetColorDrawerState(DrawActivityColoringBook.this);
                return true;
            }
        });
        View colorsButton = findViewById(R.id.ivColorSize1);
        View patternsButton = findViewById(R.id.ivColorSize2);
        View glittersButton = findViewById(R.id.ivColorSize3);
        View stickersButton = findViewById(R.id.ivColorSize4);
        dr_layout_color.closeDrawer(drawerViewColor);
        isdraweropenedColor = false;
        colorsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Colors, patterns and glitters set isDraw on the canvas to true; only the sticker
                // button sets it to false.
                myDrawViewBook.isDraw = true;
                mediaPlayer.playSound(R.raw.colors);
                setFillType(getColorDrawer(DrawActivityColoringBook.this),getColorDrawerView(DrawActivityColoringBook.this),0,false);
            }
        });
        patternsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDrawViewBook.isDraw = true;
                mediaPlayer.playSound(R.raw.patterns);
                setFillType(getColorDrawer(DrawActivityColoringBook.this),getColorDrawerView(DrawActivityColoringBook.this),1,true);
            }
        });
        glittersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDrawViewBook.isDraw = true;
                mediaPlayer.playSound(R.raw.glitters);
                setFillType(getColorDrawer(DrawActivityColoringBook.this),getColorDrawerView(DrawActivityColoringBook.this),2,true);
            }
        });
        stickersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDrawViewBook.isDraw = false;
                mediaPlayer.playSound(R.raw.stickers);
                setFillType(getColorDrawer(DrawActivityColoringBook.this),getColorDrawerView(DrawActivityColoringBook.this),3,true);
            }
        });

        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this,
                dr_layout_color, R.string.app_name,
                R.string.app_name) {

            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                mediaPlayer.playSound(R.raw.drawer_close);
                disableColorDrawer(getColorDrawer(DrawActivityColoringBook.this));

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                mediaPlayer.playSound(R.raw.drawer);
                enableColorDrawer(getColorDrawer(DrawActivityColoringBook.this));
            }
        };
        dr_layout_color.addDrawerListener(mDrawerToggle);
    }

    /**
     * For patterns or glitters (TYPE_FILL 1 or 2) shows the pen as the selected tool and the
     * eraser and bucket as plain.
     */
    private void isBrushSelected(){
        if (MyConstant.TYPE_FILL == 1 || MyConstant.TYPE_FILL == 2){
            pen.setImageResource(R.drawable.menu1pencil_sel);
            eraser.setImageResource(R.drawable.menu4eraser);
            mPaint.setImageResource(R.drawable.menu3bucket);
        }
    }

    // animate clicking function
    private void animateClick(View view){
        Animation anim = AnimationUtils.loadAnimation(this,R.anim.bounce_low);
        // Shortens the bounce animation to 100 ms so repeated taps stay responsive.
        anim.setDuration(100);
        view.startAnimation(anim);
    }

    /**
     * Leaves eraser mode when a palette item is chosen: if SELECTED_TOOL is 2 the pen icon is
     * selected, the tool becomes 1 and strokeWidth takes BRUSH_SIZE; for any other tool nothing
     * changes.
     */
    private void brushSelectedOnClickButton(){
        if (MyConstant.SELECTED_TOOL==2){
            menuSelectedClick(1);
            MyConstant.SELECTED_TOOL = 1;
            MyConstant.strokeWidth = MyConstant.BRUSH_SIZE;
            MyConstant.erase = false;
        }
    }

    /**
     * Closes the color drawer, stores the fill type and rebuilds the palette for it. Example: the
     * patterns button passes 1 and true, so ispatternClicked ends true and the 20-pattern list is
     * shown with row_index 19, whose text "patt_20" the next bind applies.
     */
    private void setFillType(DrawerLayout drawerLayout,View view, int typeFill, boolean ispattern){
        ispatternClicked = false;
        drawerLayout.closeDrawer(view);
        MyConstant.TYPE_FILL = typeFill;
        isdraweropenedColor = false;
        ispatternClicked = ispattern;
        refreshData(getFillTypeDate(typeFill));
    }

    // accessor methods
    public static void enableBrushDrawerOf(DrawActivityColoringBook activity, DrawerLayout drawerLayout){
        activity.enableBrushDrawer(drawerLayout);
    }
    public static void enableColorDrawerOf(DrawActivityColoringBook activity, DrawerLayout drawerLayout){
        activity.enableColorDrawer(drawerLayout);
    }
    public static void disableBrushDrawerOf(DrawActivityColoringBook activity, DrawerLayout drawerLayout){
        activity.disableBrushDrawer(drawerLayout);
    }
    public static void disableColorDrawerOf(DrawActivityColoringBook activity, DrawerLayout drawerLayout){
        activity.disableColorDrawer(drawerLayout);
    }
    public static void finishWithoutSaveFor(DrawActivityColoringBook activity){
        activity.finishActivityNoSave();
    }
    public static void saveBitmapFor(DrawActivityColoringBook activity){
        activity.saveBitmap();
    }
    public static void setBrushClickOf(DrawActivityColoringBook activity, DrawerLayout drawerLayout, View view, int type){
        activity.setBrushClick(drawerLayout, view, type);
    }
    public static void setFillTypeOf(DrawActivityColoringBook activity, DrawerLayout drawerLayout, View view, int typeFill, boolean ispattern){
        activity.setFillType(drawerLayout, view, typeFill, ispattern);
    }
    public static void animateClickOf(DrawActivityColoringBook activity, View view){
        activity.animateClick(view);
    }
    public static void brushSelectedOnClickButtonOf(DrawActivityColoringBook activity){
        activity.brushSelectedOnClickButton();
    }
    public static void closeAllDrawerOf(DrawActivityColoringBook activity){
        activity.closeAllDrawer();
    }
    /**
     * Static getters and setters give the inner adapter and dialog listeners access to private
     * state; the drawer getters return null until the drawer setup methods have run.
     */
    public static DrawerLayout getColorDrawer(DrawActivityColoringBook activity){
        return activity.dr_layout_color;
    }
    public static View getColorDrawerView(DrawActivityColoringBook activity){
        return activity.drawerViewColor;
    }
    public static DrawerLayout getBrushDrawer(DrawActivityColoringBook activity){
        return activity.dr_layout_brush;
    }
    public static View getBrushDrawerView(DrawActivityColoringBook activity){
        return activity.drawerViewBrush;
    }
    public static int getRowIndexOf(DrawActivityColoringBook activity) {
        return activity.row_index;
    }
    public static void setRowIndexOf(DrawActivityColoringBook activity, int index) {
        activity.row_index = index;
    }
    public static int getListItemDefaultPos(DrawActivityColoringBook activity){
        return activity.listItemDefaultPos;
    }
    /**
     * Setting -1 marks that no default item is pending, so later binds tick by row_index and
     * position only.
     */
    public static void resetListItemDefaultPos(DrawActivityColoringBook activity){
        activity.listItemDefaultPos = -1;
    }
    public static void resetBrushDrawerState(DrawActivityColoringBook activity) {
        activity.isdraweropenedBrush = false;
    }
    public static void resetColorDrawerState(DrawActivityColoringBook activity) {
        activity.isdraweropenedColor = false;
    }
    public static FrameLayout getHorizontalRecyclerFrame(DrawActivityColoringBook activity) {
        return activity.horizontal_recycler_view_frameview;
    }
    public static LinearLayout getLeftTopLayout(DrawActivityColoringBook activity) {
        return activity.leftTop;
    }
    /**
     * Returns whichever instance ran onCreate last, or null before that.
     */
    public static DrawActivityColoringBook getDrawActivityColoringBook() {
        return drawActivity;
    }
    public static DrawingPicture getDrawingPicture(){
        return myDrawViewBook;
    }
    public static SharedPreference getSharedPreferenceOf(DrawActivityColoringBook activity) {
        return activity.sharedPreference;
    }
    /**
     * Installs a palette adapter with a vertical manager whose reverse flag is true, so item 0
     * sits at the bottom and later items stack upward; stackFromEnd is set after the manager is
     * attached.
     */
    public void setBottomColorLayout(List<ColoringBookData> bottomMenuArrayList) {
        horizontalAdapter = new HorizontalAdapter(bottomMenuArrayList, getApplication());
        @SuppressLint("WrongConstant") LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        horizontal_recycler_view.setLayoutManager(horizontalLayoutManagaer);
        horizontal_recycler_view.setAdapter(horizontalAdapter);
        horizontalLayoutManagaer.setStackFromEnd(true);
    }

    // give bottom menu ArrayList according to User selection
    public List<ColoringBookData> getFillTypeDate(int typeFill){
        List<ColoringBookData> bottomMenuArrayList;
        // Maps a fill type to its palette list: 1 patterns, 2 glitters, 3 stickers, and any other
        // value, 0 included, falls back to colors.
        switch (typeFill) {
            case 3:
                bottomMenuArrayList = setBottomStickerList();
                break;
            case 1:
                bottomMenuArrayList = setBottomPatternList();
                break;
            case 2:
                bottomMenuArrayList = setBottomGlitterList();
                break;
            default:
                bottomMenuArrayList = setBottomColorsList();
                break;
        }
        return bottomMenuArrayList;
    }

    // generator methods
    public List<ColoringBookData> setBottomColorsList() {

        // Builds the 30 color entries; the last one, color_new, is at index 29, which refreshData
        // and setDefaultColor select by default, and the adapter reads only imageId and colorId
        // from these entries.
        ArrayList<ColoringBookData> bottomMenuArrayList = AlphaCollectionHelper.createEmptyList();
        bottomMenuArrayList.add(new ColoringBookData(1, R.drawable.c10_white, "Image 2", R.color.color25));
        bottomMenuArrayList.add(new ColoringBookData(2, R.drawable.c11_black, "Image 1", R.color.color26));
        bottomMenuArrayList.add(new ColoringBookData(2, R.drawable.c9_grey2, "Image 1", R.color.color24));
        bottomMenuArrayList.add(new ColoringBookData(3, R.drawable.c8_brown2, "Image 2", R.color.color23));
        bottomMenuArrayList.add(new ColoringBookData(4, R.drawable.c8_brown1, "Image 1", R.color.color22));
        bottomMenuArrayList.add(new ColoringBookData(5, R.drawable.c8_brown0, "Image 1", R.color.color220));
        bottomMenuArrayList.add(new ColoringBookData(6, R.drawable.c7_pink3, "Image 3", R.color.color21));
        bottomMenuArrayList.add(new ColoringBookData(7, R.drawable.c7_pink2, "Image 2", R.color.color20));
        bottomMenuArrayList.add(new ColoringBookData(8, R.drawable.c7_pink1, "Image 1", R.color.color19));
        bottomMenuArrayList.add(new ColoringBookData(9, R.drawable.c6_purple3, "Image 3", R.color.color18));
        bottomMenuArrayList.add(new ColoringBookData(10, R.drawable.c6_purple2, "Image 2", R.color.color17));
        bottomMenuArrayList.add(new ColoringBookData(11, R.drawable.c6_purple1, "Image 1", R.color.color16));
        bottomMenuArrayList.add(new ColoringBookData(12, R.drawable.c5_blue4, "Image 3", R.color.color15));
        bottomMenuArrayList.add(new ColoringBookData(13, R.drawable.c5_blue3, "Image 2", R.color.color14));
        bottomMenuArrayList.add(new ColoringBookData(14, R.drawable.c5_blue2, "Image 1", R.color.color13));
        bottomMenuArrayList.add(new ColoringBookData(15, R.drawable.c5_blue1, "Image 3", R.color.color12));
        bottomMenuArrayList.add(new ColoringBookData(16, R.drawable.c5_blue0, "Image 3", R.color.color120));
        bottomMenuArrayList.add(new ColoringBookData(17, R.drawable.c4_green4, "Image 2", R.color.color11));
        bottomMenuArrayList.add(new ColoringBookData(18, R.drawable.c4_green3, "Image 1", R.color.color10));
        bottomMenuArrayList.add(new ColoringBookData(19, R.drawable.c4_green2, "Image 3", R.color.color9));
        bottomMenuArrayList.add(new ColoringBookData(20, R.drawable.c4_green1, "Image 2", R.color.color8));
        bottomMenuArrayList.add(new ColoringBookData(21, R.drawable.c4_green0, "Image 2", R.color.color80));
        bottomMenuArrayList.add(new ColoringBookData(22, R.drawable.c3_yellow2, "Image 1", R.color.color7));
        bottomMenuArrayList.add(new ColoringBookData(23, R.drawable.c3_yellow1, "Image 3", R.color.color6));
        bottomMenuArrayList.add(new ColoringBookData(24, R.drawable.c3_yellow0, "Image 3", R.color.color60));
        bottomMenuArrayList.add(new ColoringBookData(25, R.drawable.c2_orange2, "Image 2", R.color.color5));
        bottomMenuArrayList.add(new ColoringBookData(26, R.drawable.c2_orange1, "Image 1", R.color.color4));
        bottomMenuArrayList.add(new ColoringBookData(27, R.drawable.c1_red3, "Image 3", R.color.color3));
        bottomMenuArrayList.add(new ColoringBookData(28, R.drawable.c1_red2, "Image 2", R.color.color2));
        bottomMenuArrayList.add(new ColoringBookData(29, R.drawable.c1_red1, "Image 2", R.color.color_new));
        return bottomMenuArrayList;
    }
    public List<ColoringBookData> setBottomStickerList() {
        // Builds the 40 sticker entries; a tap passes the entry's image resource to addNewSticker,
        // and the tick is hidden for this list.
        ArrayList<ColoringBookData> bottomMenuArrayList = AlphaCollectionHelper.createEmptyList();
        bottomMenuArrayList.add(new ColoringBookData(1, R.drawable.stick_1, "stick_1",R.color.color25));
        bottomMenuArrayList.add(new ColoringBookData(2, R.drawable.stick_2, "stick_2",R.color.color24));
        bottomMenuArrayList.add(new ColoringBookData(3, R.drawable.stick_3, "stick_3",R.color.color23));
        bottomMenuArrayList.add(new ColoringBookData(4, R.drawable.stick_4, "stick_4",R.color.color22));
        bottomMenuArrayList.add(new ColoringBookData(5, R.drawable.stick_5, "stick_5",R.color.color220));
        bottomMenuArrayList.add(new ColoringBookData(6, R.drawable.stick_6, "stick_6",R.color.color21));
        bottomMenuArrayList.add(new ColoringBookData(7, R.drawable.stick_7, "stick_7",R.color.color20));
        bottomMenuArrayList.add(new ColoringBookData(8, R.drawable.stick_8, "stick_8",R.color.color19));
        bottomMenuArrayList.add(new ColoringBookData(9, R.drawable.stick_9, "stick_9",R.color.color18));
        bottomMenuArrayList.add(new ColoringBookData(10, R.drawable.stick_10, "stick_10",R.color.color17));
        bottomMenuArrayList.add(new ColoringBookData(11, R.drawable.stick_11, "stick_11",R.color.color16));
        bottomMenuArrayList.add(new ColoringBookData(12, R.drawable.stick_12, "stick_12",R.color.color15));
        bottomMenuArrayList.add(new ColoringBookData(13, R.drawable.stick_13, "stick_13",R.color.color14));
        bottomMenuArrayList.add(new ColoringBookData(14, R.drawable.stick_14, "stick_14",R.color.color13));
        bottomMenuArrayList.add(new ColoringBookData(15, R.drawable.stick_15, "stick_15",R.color.color12));
        bottomMenuArrayList.add(new ColoringBookData(16, R.drawable.stick_16, "stick_16",R.color.color120));
        bottomMenuArrayList.add(new ColoringBookData(17, R.drawable.stick_17, "stick_17",R.color.color11));
        bottomMenuArrayList.add(new ColoringBookData(18, R.drawable.stick_18, "stick_18",R.color.color10));
        bottomMenuArrayList.add(new ColoringBookData(19, R.drawable.stick_19, "stick_19",R.color.color9));
        bottomMenuArrayList.add(new ColoringBookData(20, R.drawable.stick_20, "stick_20",R.color.color8));
        bottomMenuArrayList.add(new ColoringBookData(21, R.drawable.stick_21, "stick_21",R.color.color80));
        bottomMenuArrayList.add(new ColoringBookData(22, R.drawable.stick_22, "stick_22",R.color.color7));
        bottomMenuArrayList.add(new ColoringBookData(23, R.drawable.stick_23, "stick_23",R.color.color6));
        bottomMenuArrayList.add(new ColoringBookData(24, R.drawable.stick_24, "stick_24",R.color.color60));
        bottomMenuArrayList.add(new ColoringBookData(25, R.drawable.stick_25, "stick_25",R.color.color5));
        bottomMenuArrayList.add(new ColoringBookData(26, R.drawable.stick_26, "stick_26",R.color.color4));
        bottomMenuArrayList.add(new ColoringBookData(27, R.drawable.stick_27, "stick_27",R.color.color3));
        bottomMenuArrayList.add(new ColoringBookData(28, R.drawable.stick_28, "stick_28",R.color.color2));
        bottomMenuArrayList.add(new ColoringBookData(29, R.drawable.stick_29, "stick_29",R.color.color_new));
        bottomMenuArrayList.add(new ColoringBookData(29, R.drawable.stick_30, "stick_30",R.color.color_new));
        bottomMenuArrayList.add(new ColoringBookData(29, R.drawable.stick_31, "stick_31",R.color.color_new));
        bottomMenuArrayList.add(new ColoringBookData(29, R.drawable.stick_32, "stick_32",R.color.color_new));
        bottomMenuArrayList.add(new ColoringBookData(29, R.drawable.stick_33, "stick_33",R.color.color_new));
        bottomMenuArrayList.add(new ColoringBookData(29, R.drawable.stick_34, "stick_34",R.color.color_new));
        bottomMenuArrayList.add(new ColoringBookData(29, R.drawable.stick_35, "stick_35",R.color.color_new));
        bottomMenuArrayList.add(new ColoringBookData(29, R.drawable.stick_36, "stick_36",R.color.color_new));
        bottomMenuArrayList.add(new ColoringBookData(29, R.drawable.stick_37, "stick_37",R.color.color_new));
        bottomMenuArrayList.add(new ColoringBookData(29, R.drawable.stick_38, "stick_38",R.color.color_new));
        bottomMenuArrayList.add(new ColoringBookData(29, R.drawable.stick_39, "stick_39",R.color.color_new));
        bottomMenuArrayList.add(new ColoringBookData(29, R.drawable.stick_40, "stick_40",R.color.color_new));
        return bottomMenuArrayList;
    }
    public List<ColoringBookData> setBottomPatternList() {
        // Builds the 20 pattern entries; their text, "patt_1" to "patt_20", is what setPattern
        // receives.
        ArrayList<ColoringBookData> bottomMenuArrayList = AlphaCollectionHelper.createEmptyList();
        bottomMenuArrayList.add(new ColoringBookData(1, R.drawable.pat_1, "patt_1",R.color.color25));
        bottomMenuArrayList.add(new ColoringBookData(2, R.drawable.pat_2, "patt_2",R.color.color24));
        bottomMenuArrayList.add(new ColoringBookData(3, R.drawable.pat_3, "patt_3",R.color.color23));
        bottomMenuArrayList.add(new ColoringBookData(4, R.drawable.pat_4, "patt_4",R.color.color22));
        bottomMenuArrayList.add(new ColoringBookData(5, R.drawable.pat_5, "patt_5",R.color.color21));
        bottomMenuArrayList.add(new ColoringBookData(6, R.drawable.pat_6, "patt_6",R.color.color20));
        bottomMenuArrayList.add(new ColoringBookData(7, R.drawable.pat_7, "patt_7",R.color.color19));
        bottomMenuArrayList.add(new ColoringBookData(8, R.drawable.pat_8, "patt_8",R.color.color18));
        bottomMenuArrayList.add(new ColoringBookData(9, R.drawable.pat_9, "patt_9",R.color.color17));
        bottomMenuArrayList.add(new ColoringBookData(10, R.drawable.pat_10, "patt_10",R.color.color16));
        bottomMenuArrayList.add(new ColoringBookData(11, R.drawable.pat_11, "patt_11",R.color.color15));
        bottomMenuArrayList.add(new ColoringBookData(12, R.drawable.pat_12, "patt_12",R.color.color14));
        bottomMenuArrayList.add(new ColoringBookData(13, R.drawable.pat_13, "patt_13",R.color.color13));
        bottomMenuArrayList.add(new ColoringBookData(14, R.drawable.pat_14, "patt_14",R.color.color12));
        bottomMenuArrayList.add(new ColoringBookData(15, R.drawable.pat_15, "patt_15",R.color.color11));
        bottomMenuArrayList.add(new ColoringBookData(16, R.drawable.pat_16, "patt_16",R.color.color10));
        bottomMenuArrayList.add(new ColoringBookData(17, R.drawable.pat_17, "patt_17",R.color.color9));
        bottomMenuArrayList.add(new ColoringBookData(18, R.drawable.pat_18, "patt_18",R.color.color9));
        bottomMenuArrayList.add(new ColoringBookData(19, R.drawable.pat_19, "patt_19",R.color.color9));
        bottomMenuArrayList.add(new ColoringBookData(20, R.drawable.pat_20, "patt_20",R.color.color9));

        return bottomMenuArrayList;
    }
    public List<ColoringBookData> setBottomGlitterList() {
        // Builds the 12 glitter entries; like patterns, their text ("g_1" to "g_12") goes to
        // setPattern because ispatternClicked is true for this type.
        ArrayList<ColoringBookData> bottomMenuArrayList = AlphaCollectionHelper.createEmptyList();
        bottomMenuArrayList.add(new ColoringBookData(1, R.drawable.git_1, "g_1",R.color.color25));
        bottomMenuArrayList.add(new ColoringBookData(2, R.drawable.git_2, "g_2",R.color.color24));
        bottomMenuArrayList.add(new ColoringBookData(3, R.drawable.git_3, "g_3",R.color.color23));
        bottomMenuArrayList.add(new ColoringBookData(4, R.drawable.git_4, "g_4",R.color.color22));
        bottomMenuArrayList.add(new ColoringBookData(5, R.drawable.git_5, "g_5",R.color.color21));
        bottomMenuArrayList.add(new ColoringBookData(6, R.drawable.git_6, "g_6",R.color.color20));
        bottomMenuArrayList.add(new ColoringBookData(7, R.drawable.git_7, "g_7",R.color.color19));
        bottomMenuArrayList.add(new ColoringBookData(8, R.drawable.git_8, "g_8",R.color.color18));
        bottomMenuArrayList.add(new ColoringBookData(9, R.drawable.git_9, "g_9",R.color.color17));
        bottomMenuArrayList.add(new ColoringBookData(10, R.drawable.git_10, "g_10",R.color.color16));
        bottomMenuArrayList.add(new ColoringBookData(11, R.drawable.git_11, "g_11",R.color.color15));
        bottomMenuArrayList.add(new ColoringBookData(12, R.drawable.git_12, "g_12",R.color.color14));
        return bottomMenuArrayList;
    }

    /**
     * Picks the pen with the chosen size and closes the brush drawer. Only BRUSH_SIZE changes
     * here; within this class strokeWidth is copied from it by turnEraserToBrush and
     * brushSelectedOnClickButton.
     */
    private void setBrushClick(DrawerLayout drawerLayout, View view, int type){
        MyConstant.SELECTED_TOOL = 1;
        drawerLayout.closeDrawer(view);
        mediaPlayer.playSound(R.raw.select);
        isdraweropenedBrush = false;
        MyConstant.BRUSH_SIZE = type;
        MyConstant.erase = false;
    }

    /**
     * Does not call super, so the back key never finishes the screen directly; it only opens the
     * exit dialog, whose yes button finishes.
     */
    @Override
    public void onBackPressed() {
        savePageDialogOnBackPressed();
    }

    // exit confirmation dialog
    public void savePageDialogOnBackPressed(){

        // The dialog height is two thirds of the screen height and the width is then derived from
        // that height, not from the screen width: for a 1080 px tall screen, 1080 - 360 = 720 high
        // and 720 + 240 = 960 wide.
        int dialogHeight = ScreenWH.getHeight(this)-(ScreenWH.getHeight(this)/3);
        int dialogWeight = ScreenWH.getWidth(this);
        dialogWeight = dialogHeight+(dialogHeight/3);
        FrameLayout.LayoutParams pfGiftDraw = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        pfGiftDraw.height = dialogHeight;
        pfGiftDraw.width = dialogWeight;
        pfGiftDraw.gravity = Gravity.CENTER;
        try
        {
            final Dialog dialog = new Dialog(DrawActivityColoringBook.this, R.style.AlertDialogCustom);

            // The window is kept unfocusable while it is first shown so the hidden system bars are
            // not brought back, and the flag is cleared right after show so the buttons work.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.setContentView(R.layout.dialog_save_delete);
            Utils.hideNavigationDialog(dialog);
            ConstraintLayout bg = dialog.findViewById(R.id.bg_dialog);
            bg.setLayoutParams(pfGiftDraw);
            final ImageView picture = dialog.findViewById(R.id.picture);
            final ImageView yes = dialog.findViewById(R.id.yes);
            final ImageView no = dialog.findViewById(R.id.no);
            final TextView msg = dialog.findViewById(R.id.msg);
            //----------Set Font---------------//
            msg.setTypeface(Typeface.createFromAsset(getAssets(), "english.ttf"));

            picture.setImageResource(R.drawable.img_exit);
            msg.setText(getString(R.string.exit_picture_title));

            yes.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    animateClickOf(DrawActivityColoringBook.this,v);
                    mediaPlayer.playSound(R.raw.click);
                    dialog.dismiss();
                    // Finishes without saving, which also plays the exit transition and may show
                    // an interstitial.
                    finishWithoutSaveFor(DrawActivityColoringBook.this);
                }
            });
            no.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    animateClickOf(DrawActivityColoringBook.this,v);
                    mediaPlayer.playSound(R.raw.click);
                    dialog.dismiss();

                }
            });
            dialog.show();
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        catch (Exception e)
        {
            // Any failure while building the dialog is only printed; no dialog appears and the
            // screen stays as it was.
            e.printStackTrace();
        }
    }

    // for saving page dialog
    public void savePageDialog(){

        // Same sizing and focus handling as the exit dialog; only the picture, the message and the
        // yes action differ.
        int dialogHeight = ScreenWH.getHeight(this)-(ScreenWH.getHeight(this)/3);
        int dialogWeight = ScreenWH.getWidth(this);
        dialogWeight = dialogHeight+(dialogHeight/3);
        FrameLayout.LayoutParams pfGiftDraw = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        pfGiftDraw.height = dialogHeight;
        pfGiftDraw.width = dialogWeight;
        pfGiftDraw.gravity = Gravity.CENTER;
        try
        {
            final Dialog dialog = new Dialog(DrawActivityColoringBook.this, R.style.AlertDialogCustom);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.setContentView(R.layout.dialog_save_delete);
            Utils.hideNavigationDialog(dialog);
            ConstraintLayout bg = dialog.findViewById(R.id.bg_dialog);
            bg.setLayoutParams(pfGiftDraw);

            final ImageView picture = dialog.findViewById(R.id.picture);
            final ImageView yes = dialog.findViewById(R.id.yes);
            final ImageView no = dialog.findViewById(R.id.no);
            final TextView msg = dialog.findViewById(R.id.msg);
            //----------Set Font---------------//
            msg.setTypeface(Typeface.createFromAsset(getAssets(), "english.ttf"));

            picture.setImageResource(R.drawable.img_save);
            msg.setText(getString(R.string.store_picture_title));

            yes.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    animateClickOf(DrawActivityColoringBook.this,v);
                    mediaPlayer.playSound(R.raw.click);
                    dialog.dismiss();
                    // Saving happens only after confirmation and still depends on writePermission
                    // inside saveBitmap.
                    saveBitmapFor(DrawActivityColoringBook.this);
                }
            });
            no.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    animateClickOf(DrawActivityColoringBook.this,v);
                    mediaPlayer.playSound(R.raw.click);
                    dialog.dismiss();

                }
            });
            dialog.show();
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * A new adapter is installed on every call and both row_index and listItemDefaultPos point at
     * the last item, so the next bind applies that item. Example: 12 glitters give index 11; an
     * empty list would give -1 for both.
     */
    public void refreshData(List<ColoringBookData> bottomMenuArrayListInner) {
        horizontalAdapter = new HorizontalAdapter(bottomMenuArrayListInner, getApplication());
        horizontal_recycler_view.setAdapter(horizontalAdapter);
        row_index = horizontalAdapter.getItemCount()-1;
        listItemDefaultPos = horizontalAdapter.getItemCount()-1;
        horizontalAdapter.notifyDataSetChanged();
    }

    public void createNewPageDialog(){

        // Same layout as the other two confirmation dialogs; yes calls startNew on the canvas to
        // wipe the page.
        int dialogHeight = ScreenWH.getHeight(this)-(ScreenWH.getHeight(this)/3);
        int dialogWeight = ScreenWH.getWidth(this);
        dialogWeight = dialogHeight+(dialogHeight/3);
        FrameLayout.LayoutParams pfGiftDraw = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        pfGiftDraw.height = dialogHeight;
        pfGiftDraw.width = dialogWeight;
        pfGiftDraw.gravity = Gravity.CENTER;
        try
        {
            final Dialog dialog = new Dialog(DrawActivityColoringBook.this, R.style.AlertDialogCustom);

            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.setContentView(R.layout.dialog_save_delete);
            Utils.hideNavigationDialog(dialog);
            ConstraintLayout bg = dialog.findViewById(R.id.bg_dialog);
            bg.setLayoutParams(pfGiftDraw);
            final ImageView picture = dialog.findViewById(R.id.picture);
            final ImageView yes = dialog.findViewById(R.id.yes);
            final ImageView no = dialog.findViewById(R.id.no);
            final TextView msg = dialog.findViewById(R.id.msg);
            //----------Set Font---------------//
            msg.setTypeface(Typeface.createFromAsset(getAssets(), "english.ttf"));

            picture.setImageResource(R.drawable.img_delete);
            msg.setText(getString(R.string.clear_picture));

            yes.setOnClickListener(new View.OnClickListener()
            {

                public void onClick(View v)
                {
                    animateClickOf(DrawActivityColoringBook.this,v);
                    mediaPlayer.playSound(R.raw.click);
                    dialog.dismiss();
                    getDrawingPicture().startNew();
                }
            });
            no.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    animateClickOf(DrawActivityColoringBook.this,v);
                    mediaPlayer.playSound(R.raw.click);
                    dialog.dismiss();
                }
            });
            dialog.show();
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Every toolbar press first animates, stops any sound still playing and plays the click,
        // before the per-button case runs.
        animateClick(v);
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
        switch(v.getId()){
            // The pen toggles the brush drawer. Leaving sticker mode resets the fill type to
            // colors and rebuilds the palette and default color; otherwise the current list is
            // rebuilt and the text of its last item (row_index after refreshData) goes to
            // setPattern, e.g. "patt_20" for patterns.
            case R.id.pen:
                getDrawingPicture().isDraw = true;
                MyConstant.SELECTED_TOOL = 1;
                MyConstant.erase = false;
                menuSelectedClick(PEN);
                enableBrushDrawer(dr_layout_brush);
                if (!isdraweropenedBrush){
                    dr_layout_brush.openDrawer(drawerViewBrush);
                    isdraweropenedBrush = true;
                }else {
                    dr_layout_brush.closeDrawer(drawerViewBrush);
                    isdraweropenedBrush = false;
                }
                if (MyConstant.TYPE_FILL==3){
                    getDrawingPicture().isDraw = true;
                    ispatternClicked = false;
                    MyConstant.TYPE_FILL = 0;
                    List<ColoringBookData> list = getFillTypeDate(0);
                    refreshData(list);
                    setBottomColorLayout(list);
                    // Restores color_new as DRAW_COLOR and the frame backgrounds, and puts
                    // row_index back on the last color.
                    setDefaultColor();
                }else{
                    List<ColoringBookData> list = getFillTypeDate(MyConstant.TYPE_FILL);
                    refreshData(list);
                    getDrawingPicture().setPattern(list.get(row_index).getTxt());
                }
                break;
            // Opens or closes the fill-type drawer, enabling the layout first because a GONE
            // layout cannot show its drawer.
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
            case R.id.back:
                savePageDialogOnBackPressed();
                closeAllDrawer();
                break;
            // The eraser width comes from initialize as a twelfth of the screen height, for
            // example 90 px on a 1080 px tall screen, and erase is turned on.
            case R.id.eraser:
                getDrawingPicture().isDraw = true;
                menuSelectedClick(ERASER);
                MyConstant.SELECTED_TOOL = 2;
                MyConstant.strokeWidth = MyConstant.eraseWidth;
                MyConstant.erase = true;
                closeAllDrawer();
                break;
            case R.id.save:
                // SAVE matches no case in menuSelectedClick, so the toolbar icons keep their
                // current look while the save dialog is up.
                menuSelectedClick(SAVE);
                savePageDialog();
                closeAllDrawer();
                break;
            case R.id.clear:
                mediaPlayer.playSound(R.raw.click);
                closeAllDrawer();
                createNewPageDialog();
                System.gc();
                break;
            // The bucket uses tool 0 and zero stroke width. Leaving sticker mode switches back to
            // colors and takes DRAW_COLOR from row_index 29, color_new; otherwise the current
            // list's last item text goes to setPattern.
            case R.id.mPaint:
                getDrawingPicture().isDraw = true;
                menuSelectedClick(PAINT);
                MyConstant.SELECTED_TOOL = 0;
                MyConstant.strokeWidth = 0;
                MyConstant.erase = false;
                closeAllDrawer();
                if (MyConstant.TYPE_FILL==3){
                    ispatternClicked = false;
                    MyConstant.TYPE_FILL = 0;
                    List<ColoringBookData> list = getFillTypeDate(0);
                    refreshData(list);
                    MyConstant.DRAW_COLOR = ContextCompat.getColor(this, list.get(row_index).colorId);
                    getDrawingPicture().setPathColor(MyConstant.DRAW_COLOR);
                }else{
                    List<ColoringBookData> list = getFillTypeDate(MyConstant.TYPE_FILL);
                    refreshData(list);
                    getDrawingPicture().setPattern(list.get(row_index).getTxt());
                }
                break;
        }
    }

    // set different themes for bottom menu clicks.
    private void menuSelectedClick(int menuClick){
        // Only one of pen, bucket and eraser shows its selected image after PEN, ERASER or a later
        // PAINT; BRUSH and ZOOM clear all three, and any other code changes nothing.
        switch (menuClick) {
            case PAINT:
                if (firstToolSelect) {
                    firstToolSelect = false;
                    mPaint.setImageResource(R.drawable.menu3bucket);
                }
                else{
                    pen.setImageResource(R.drawable.menu1pencil);
                    eraser.setImageResource(R.drawable.menu4eraser);
                    mPaint.setImageResource(R.drawable.menu3bucket_sel);
                }
                break;
            case PEN:
                if (firstToolSelect){
                    firstToolSelect = false;
                    pen.setImageResource(R.drawable.menu1pencil_sel);
                    eraser.setImageResource(R.drawable.menu4eraser);
                    mPaint.setImageResource(R.drawable.menu3bucket);
                }
                else{
                    pen.setImageResource(R.drawable.menu1pencil_sel);
                    eraser.setImageResource(R.drawable.menu4eraser);
                    mPaint.setImageResource(R.drawable.menu3bucket);
                }
                break;
            case ERASER:
                pen.setImageResource(R.drawable.menu1pencil);
                mPaint.setImageResource(R.drawable.menu3bucket);
                eraser.setImageResource(R.drawable.menu4eraser_sel);
                break;
            case BRUSH:
                pen.setImageResource(R.drawable.menu1pencil);
                eraser.setImageResource(R.drawable.menu4eraser);
                mPaint.setImageResource(R.drawable.menu3bucket);
                break;
            case ZOOM:
                pen.setImageResource(R.drawable.menu1pencil);
                eraser.setImageResource(R.drawable.menu4eraser);
                mPaint.setImageResource(R.drawable.menu3bucket);
                break;
        }
    }

    // set default color in the beginning
    public void setDefaultColor() {
        MyConstant.DRAW_COLOR = ContextCompat.getColor(this, R.color.color_new);
        // Applies color_new to the palette frame and the top-left panel, returns to the pen, and
        // selects the last entry of the current fill list; horizontalAdapter must already exist.
        horizontal_recycler_view_frameview.setBackgroundColor(MyConstant.DRAW_COLOR);
        leftTop.setBackgroundColor(MyConstant.DRAW_COLOR);
        turnEraserToBrush();
        row_index = getFillTypeDate(MyConstant.TYPE_FILL).size()-1;
        horizontalAdapter.notifyDataSetChanged();
    }

    /**
     * Selects the pen icon and tool 1 with BRUSH_SIZE as stroke width and turns erase off; the
     * palette calls it when an item is picked while erasing.
     */
    public void turnEraserToBrush() {
        menuSelectedClick(PEN);
        MyConstant.SELECTED_TOOL = 1;
        MyConstant.strokeWidth = MyConstant.BRUSH_SIZE;
        MyConstant.erase = false;
    }

    // initialize all view ids
    private void findByViewIds(){
        horizontal_recycler_view = findViewById(R.id.horizontal_recycler_view);
        horizontal_recycler_view_frameview = findViewById(R.id.horizontal_recycler_view_frameview);
        leftTop = findViewById(R.id.leftTop);
        myDrawViewBook = findViewById(R.id.draw);
        pen = findViewById(R.id.pen);
        choose_colortype = findViewById(R.id.choose_colortype);
        back = findViewById(R.id.back);
        eraser = findViewById(R.id.eraser);
        save = findViewById(R.id.save);
        clear = findViewById(R.id.clear);
        mPaint = findViewById(R.id.mPaint);
        sparkImage = findViewById(R.id.iv);
        // All toolbar buttons share this activity as their click listener and are told apart by
        // view id in onClick.
        pen.setOnClickListener(this);
        eraser.setOnClickListener(this);
        save.setOnClickListener(this);
        back.setOnClickListener(this);
        clear.setOnClickListener(this);
        mPaint.setOnClickListener(this);
        choose_colortype.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    public void insertBitmap(){
        // Inserts the picture chosen on the grid once: the flag is cleared first so a second call
        // adds nothing until the grid sets it again.
        if (MyConstant.selectedBitmap!=null && MyConstant.fromGridActivityColoringBook == true){
            MyConstant.fromGridActivityColoringBook = false;
            insertKidBitmap(MyConstant.selectedBitmap);
        }
    }

    // insert kid bitmap to draw on it
    public void insertKidBitmap(Bitmap bitmap){
        // The target width is the display width less an eighth, e.g. 1920 - 240 = 1680. Buyers
        // keep the full height; others lose a fixed amount picked from getDensityName, e.g. a 1080
        // px height falls in "xhdpi" and becomes 1080 - 120 = 960.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowmanager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowmanager.getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        width = width- ((width)/8);
        try {
            myDrawViewBook.kidBitmap = bitmap;
            String colo = MyConstant.moreAppLink;
            int imageheight = myDrawViewBook.kidBitmap.getHeight();
            String id = MyConstant.moreAppLink;
            int imagewidth = myDrawViewBook.kidBitmap.getWidth();
            // by default other density resolutions adjustment
            if (purchasePreference.getBuyChoise(this)==1 || purchasePreference.getIsSubscribed(this)) {
                newWidth = width;
                newHeight = height;
            } else {
                String density = getDensityName();
                switch (density) {
                    case "ldpi":
                        newWidth = width;
                        newHeight = height - 30;
                        break;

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
                }
            }
            // createScaledBitmap rejects zero or negative sizes, so scaling and setKidsImage run
            // only when both dimensions are positive.
            if (newHeight > 0 && newWidth > 0){
                Bitmap b = Bitmap
                        .createScaledBitmap(myDrawViewBook.kidBitmap, newWidth, newHeight, true);
                myDrawViewBook.kidBitmap = b;
                myDrawViewBook.setKidsImage();
                // The lowercase MyConstant.selectedTool is a separate field from SELECTED_TOOL; it
                // is moved off -1 only after a picture was scaled in.
                if (MyConstant.selectedTool==-1)
                    MyConstant.selectedTool = 1;
            }
            // After an insert the bucket is the active tool with zero stroke width, whether or not
            // scaling ran.
            MyConstant.SELECTED_TOOL = 0;
            menuSelectedClick(PAINT);
            MyConstant.strokeWidth = 0;
            MyConstant.erase = false;
        }
        catch (Exception e) {
            // A failure anywhere above, such as a null bitmap, is printed and leaves the canvas
            // picture as it was.
            e.printStackTrace();
        }
    }

    // getting density string name from user device
    private String getDensityName() {
        String density;
        // Buckets by ScreenWH height in pixels rather than by display density: up to 480 gives
        // "mdpi", 481 to 720 "hdpi", 721 to 1080 "xhdpi", above 1080 "xxhdpi"; for example 800
        // gives "xhdpi".
        int h = ScreenWH.getHeight(this);
        int dw = ScreenWH.getWidth(this);
        if (h <= 480)
            density = "mdpi";
        else if (h <= 720 && h > 480)
            density = "hdpi";
        else if (h <= 1080 && h > 720)
            density = "xhdpi";
        else if (h > 1080)
            density = "xxhdpi";
        else
            density = "mdpi";
        return density;
    }

    private void initialize() {
        // Screen-derived globals use integer division except screenRatio: a 1080 x 1920 screen
        // gives ratio 0.5625, eraseWidth 90 and eraseR 45. SELECTED_TOOL -1 means no tool yet,
        // until setDefaultColor picks the pen.
        MyConstant.heightInPixels = ScreenWH.getHeight(this);
        MyConstant.widthInPixels = ScreenWH.getWidth(this);
        MyConstant.screenRatio = ((double) MyConstant.heightInPixels) / MyConstant.widthInPixels;
        MyConstant.eraseWidth = MyConstant.heightInPixels / 12;
        MyConstant.eraseR = MyConstant.eraseWidth / 2;
        MyConstant.erase = false;
        MyConstant.SELECTED_TOOL = -1;
        writePermission = true;
        ispatternClicked = false;
    }

    private void initializeOnSizeChangedValue(){
        // Clears MyConstant.onSizeCalled to 0 for each new instance, before the layout is
        // inflated.
        MyConstant.onSizeCalled = 0;
    }

    // when user select any bottom menu.
    private void closeAllDrawer(){
        // Closing both drawers also clears both open flags, so the next toolbar press opens a
        // drawer instead of trying to close it.
        dr_layout_color.closeDrawer(drawerViewColor);
        dr_layout_brush.closeDrawer(drawerViewBrush);
        isdraweropenedColor = false;
        isdraweropenedBrush = false;
    }

    /**
     * Shows the layout and lets it take focus, clicks and touches; called before openDrawer, since
     * the drawer cannot appear while its layout is GONE.
     */
    private void enableColorDrawer(DrawerLayout drawerLayout){
        drawerLayout.setVisibility(View.VISIBLE);
        drawerLayout.setFocusable(true);
        drawerLayout.setClickable(true);
        drawerLayout.setEnabled(true);
    }

    /**
     * Hides the layout and stops it taking focus, clicks or touches, so it does not catch input
     * meant for the canvas.
     */
    private void disableColorDrawer(DrawerLayout drawerLayout){
        drawerLayout.setVisibility(View.GONE);
        drawerLayout.setFocusable(false);
        drawerLayout.setClickable(false);
        drawerLayout.setEnabled(false);
    }

    /**
     * Same as enableColorDrawer, kept separate for the brush drawer.
     */
    private void enableBrushDrawer(DrawerLayout drawerLayout){
        drawerLayout.setVisibility(View.VISIBLE);
        drawerLayout.setFocusable(true);
        drawerLayout.setClickable(true);
        drawerLayout.setEnabled(true);
    }

    /**
     * Same as disableColorDrawer, kept separate for the brush drawer.
     */
    private void disableBrushDrawer(DrawerLayout drawerLayout){
        drawerLayout.setVisibility(View.GONE);
        drawerLayout.setFocusable(false);
        drawerLayout.setClickable(false);
        drawerLayout.setEnabled(false);
    }

    // for saving coloredbook as bitmap
    private void saveBitmap() {
        if (writePermission) {
            // The drawing cache bitmap of the canvas is handed to CapturePhotoUtils; an exception
            // is swallowed, so no shutter sound plays, and the cache is destroyed in either case.
            myDrawViewBook.setDrawingCacheEnabled(true);
            try {
                CapturePhotoUtils.insertImageOriginal(this,
                        myDrawViewBook.getDrawingCache(), "drawing", "storage");
                mediaPlayer.playSound(R.raw.camera_click);
            } catch (Exception e) {
            }
            myDrawViewBook.destroyDrawingCache();
        }
    }

    // for saving coloredbook as bitmap
    private void saveBitmapOnBackPressed() {
        // Same capture as saveBitmap, but the screen finishes only when insertImageOriginal
        // returns without throwing.
        if (writePermission) {
            myDrawViewBook.setDrawingCacheEnabled(true);
            try {
                CapturePhotoUtils.insertImageOriginal(this,
                        myDrawViewBook.getDrawingCache(), "drawing", "storage");
                mediaPlayer.playSound(R.raw.camera_click);
                finishActivityNoSave();
            } catch (Exception e) {
            }
            myDrawViewBook.destroyDrawingCache();
        }
    }

    // finish activity without saveing.
    private void finishActivityNoSave(){
        // finish comes before overridePendingTransition so the slide-out animation applies to this
        // exit; the interstitial is requested last.
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
    }

    public class SaveDrawingClickListener implements android.content.DialogInterface.OnClickListener {
        public void onClick(DialogInterface arg0, int arg1) {
            saveBitmapFor(null);

        }
    }

    /**
     * Dialog button listener that wipes the page through startNew on the canvas.
     */
    public class ClearDrawingClickListener
 implements android.content.DialogInterface.OnClickListener {
        public void onClick(DialogInterface arg0, int arg1) {
            // clear the screen

            getDrawingPicture().startNew();
        }
    }

    public void requestPermissionWrite(){

        // PermissionRequest picks one of three paths: the lower-version path requests with
        // CODE_REQUEST_PERMISSION, the upper-version path sets writePermission at once, and the
        // dialog path shows the denied dialog when "never" was stored, or asks the system
        // otherwise.
        permissionRequest.requestPermissionWrite(new OnPermissionListener() {
            @Override
            public void onLowerVersionPermission(String[] dangerousPermissions) {

                ActivityCompat.requestPermissions(DrawActivityColoringBook.this,new String[]{},CODE_REQUEST_PERMISSION);
                Log.v(TAG, "Permission is granted");

            }

            @Override
            public void onUpperVersionPermission(String[] dangerousPermissions) {

                allowWritePermission(DrawActivityColoringBook.this);
                Log.v(TAG, "Permission is granted");

            }

            @Override
            public void onPermissionDialog(String[] dangerousPermissions) {

                if(getSharedPreferenceOf(DrawActivityColoringBook.this).getStoragePermissionNever(DrawActivityColoringBook.this)){
                    showPermissionDeniedDialogFor(DrawActivityColoringBook.this);
                } else {
                    ActivityCompat.requestPermissions(DrawActivityColoringBook.this,dangerousPermissions,CODE_REQUEST_PERMISSION);
                }
            }
        });
    }

    // for taking permission
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each denied permission for which no rationale should be shown, which is the case after
        // the user chose not to be asked again, stores the "never" flag; other denials show dialog
        // 3. An empty result array skips the loop and goes straight to the save check.
        if (requestCode==CODE_REQUEST_PERMISSION){
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    boolean showRationale = shouldShowRequestPermissionRationale( permission );
                    if (! showRationale) {
                        sharedPreference.saveStoragePermissionNever(this,true);
                    } else {
                        ShowDialogPermission(3);
                    }
                }else {
                    allowWritePermission(this);
                }
            }
            if(writePermission)
                saveBitmap();
        }

    }

    /**
     * Static setter so the permission callbacks can set the private flag.
     */
    public static void allowWritePermission(DrawActivityColoringBook activity){
        activity.writePermission = true;
    }

    // show permission dialog.
    private void ShowDialogPermission(int dialogNo) {
        // Height is the screen height less an eighth and width the screen width less a fifth: 1080
        // x 1920 gives 945 x 1536.
        int dialogHeight = ScreenWH.getHeight(this) - (ScreenWH.getHeight(this) / 8);
        int dialogWeight = ScreenWH.getWidth(this) - (ScreenWH.getWidth(this) / 5);

        FrameLayout.LayoutParams pfGiftDraw = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        pfGiftDraw.height = dialogHeight;
        pfGiftDraw.width = dialogWeight;
        pfGiftDraw.gravity = Gravity.CENTER;
        final Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.first_time_dialog);

        final TextView title = dialog.findViewById(R.id.title);
        final TextView desc = dialog.findViewById(R.id.desc);
        final TextView link = dialog.findViewById(R.id.link);
        final TextView link1 = dialog.findViewById(R.id.link1);
        final TextView desc1 = dialog.findViewById(R.id.desc1);
        final TextView msg = dialog.findViewById(R.id.msg);
        final ConstraintLayout bg = dialog.findViewById(R.id.bg_dialog);
        final LinearLayout tnc_layout = dialog.findViewById(R.id.tnc_layout);
        final LinearLayout permissions_layout = dialog.findViewById(R.id.permissions_layout);
        final Button dialogbtn_try = dialog.findViewById(R.id.dialogbtn_try);
        final Button dialogbtn_no = dialog.findViewById(R.id.dialogbtn_no);
        dialogbtn_try.setText(getString(R.string.next));
        tnc_layout.setVisibility(View.GONE);
        permissions_layout.setVisibility(View.VISIBLE);

        bg.setLayoutParams(pfGiftDraw);
        // The dialog number picks the message: 1 the basic save text, 2 a text chosen by SDK level
        // (33 and up, 30 to 32, or 29 and below), 3 the denial text with the next button made
        // invisible but still taking its space.
        switch(dialogNo) {
            case 1:
                msg.setText(getString(R.string.msg_save_coloring_pages));
                break;
            case 2:
                if(Build.VERSION.SDK_INT>=33) {
                    msg.setText(getString(R.string.msg_save_coloring_pages4));
                } else if (Build.VERSION.SDK_INT > 29) {
                    msg.setText(getString(R.string.msg_save_coloring_pagesMiddle));
                }else{
                    msg.setText(getString(R.string.msg_save_coloring_pages2));
                }
                break;
            case 3:
                msg.setText(getString(R.string.msg_photos_videos_denial_32));
                dialogbtn_try.setVisibility(View.INVISIBLE);
                break;
        }
        link1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the privacy policy page in whatever app handles ACTION_VIEW for this
                // address.
                String url = "http://kidsgames.example/privacy-policy/";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        dialogbtn_try.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                animateClickOf(DrawActivityColoringBook.this,v);
                // A short tap only shows a toast asking for a long press; the real action is on
                // the long-click listener below.
                Toast.makeText(DrawActivityColoringBook.this,getString(R.string.long_press),Toast.LENGTH_SHORT).show();
            }
        });
        dialogbtn_no.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mediaPlayer.playSound(R.raw.click);
                animateClickOf(DrawActivityColoringBook.this,v);
                dialog.dismiss();
            }
        });
        dialogbtn_try.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                mediaPlayer.playSound(R.raw.click);
                animateClickOf(DrawActivityColoringBook.this,v);
                dialog.dismiss();
                // With "never" stored, only the app details settings screen can grant access, so
                // it is opened through settingsResultLauncher; otherwise permissions are requested
                // again with CODE_REQUEST_PERMISSION.
                if (getSharedPreferenceOf(DrawActivityColoringBook.this).getStoragePermissionNever(DrawActivityColoringBook.this)){
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    settingsResultLauncher.launch(intent);
                } else if (Build.VERSION.SDK_INT >= 33) {
                    ActivityCompat.requestPermissions(DrawActivityColoringBook.this,
                            new String[]{

                            },
                            CODE_REQUEST_PERMISSION);
                } else {
                    ActivityCompat.requestPermissions(DrawActivityColoringBook.this,
                            new String[] { },
                            CODE_REQUEST_PERMISSION);
                }

                // Returning true consumes the long press so no plain click follows it.
                return true;
            }
        });

        dialog.show();
    }

    // show permission denied dialog.
    public static void showPermissionDeniedDialogFor(DrawActivityColoringBook activity){
        // Shows the dialog with message 2, whose text depends on the SDK level.
        activity.ShowDialogPermission(2);
    }

    /**
     * Palette adapter; as an inner class it reads and writes the enclosing activity's row_index,
     * listItemDefaultPos and ispatternClicked, and the Application is used only to resolve color
     * resources.
     */
    public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.MyViewHolder> {
        public final List<ColoringBookData> horizontalList;
        public final Application application;

        public HorizontalAdapter(List<ColoringBookData> horizontalList, Application application) {
            this.horizontalList = horizontalList;
            this.application = application;
        }

        // apply the color or pattern of the default item
        private void isDefaultPosition(int position) {
            // Called on each bind with row_index; it acts only while row_index equals the pending
            // default position, applying that item's pattern text or color and leaving eraser
            // mode. Example: after refreshData on 30 colors both are 29, so color_new is applied
            // until the tick step clears the pending value.
            DrawActivityColoringBook activity = DrawActivityColoringBook.this;
            if (position == getListItemDefaultPos(activity)) {
                brushSelectedOnClickButtonOf(activity);
                if (MyConstant.erase) {
                    activity.turnEraserToBrush();
                }
                if (ispatternClicked) {
                    getDrawingPicture().setPattern(horizontalList.get(position).getTxt());
                } else {
                    MyConstant.DRAW_COLOR = ContextCompat.getColor(application, horizontalList.get(position).colorId);
                    getDrawingPicture().setPathColor(MyConstant.DRAW_COLOR);
                    getHorizontalRecyclerFrame(activity).setBackgroundColor(MyConstant.DRAW_COLOR);
                    getLeftTopLayout(activity).setBackgroundColor(MyConstant.DRAW_COLOR);
                }
            }
        }

        // show the tick on the selected item
        private void setSelectedColorTick(MyViewHolder holder, int position) {
            // Stickers never show a tick. While a default is pending, the holder is ticked when
            // row_index equals the default position, and that clears the pending value; after
            // that, a holder is ticked only when its position equals row_index.
            if (MyConstant.TYPE_FILL == 3) {
                holder.tickView.setVisibility(View.INVISIBLE);
            } else {
                DrawActivityColoringBook activity = DrawActivityColoringBook.this;
                if (getListItemDefaultPos(activity) != -1) {
                    if (getRowIndexOf(activity) == getListItemDefaultPos(activity)) {
                        holder.tickView.setVisibility(View.VISIBLE);
                        resetListItemDefaultPos(activity);
                    } else {
                        holder.tickView.setVisibility(View.INVISIBLE);
                    }
                } else if (getRowIndexOf(activity) == position) {
                    holder.tickView.setVisibility(View.VISIBLE);
                } else {
                    holder.tickView.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public int getItemCount() {
            return horizontalList.size();
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.imageView.setImageResource(horizontalList.get(position).imageId);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DrawActivityColoringBook activity = DrawActivityColoringBook.this;
                    activity.mediaPlayer.playSound(R.raw.click);
                    closeAllDrawerOf(activity);
                    brushSelectedOnClickButtonOf(activity);
                    setRowIndexOf(activity, position);
                    notifyDataSetChanged();
                    if (MyConstant.TYPE_FILL == 3) {
                        getDrawingPicture().addNewSticker(horizontalList.get(position).getImageId());
                    } else if (ispatternClicked) {
                        getDrawingPicture().setPattern(horizontalList.get(position).getTxt());
                    } else {
                        MyConstant.DRAW_COLOR = ContextCompat.getColor(application, horizontalList.get(position).colorId);
                        getDrawingPicture().setPathColor(MyConstant.DRAW_COLOR);
                        getHorizontalRecyclerFrame(activity).setBackgroundColor(MyConstant.DRAW_COLOR);
                        getLeftTopLayout(activity).setBackgroundColor(MyConstant.DRAW_COLOR);
                    }
                }
            });
            // The default check runs before the tick step because the tick step may reset
            // listItemDefaultPos, which the default check compares against.
            isDefaultPosition(getRowIndexOf(DrawActivityColoringBook.this));
            setSelectedColorTick(holder, position);
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is inflated from vertical_menu with the parent for layout params but not
            // attached, as RecyclerView attaches rows itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vertical_menu, parent, false);
            return new MyViewHolder(view);
        }

        /**
         * Holds the item image and the tick overlay that setSelectedColorTick shows or hides.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            public final ImageView imageView;
            public final ImageView tickView;

            public MyViewHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.imageview);
                tickView = view.findViewById(R.id.imageviewTick);
            }
        }
    }
}
