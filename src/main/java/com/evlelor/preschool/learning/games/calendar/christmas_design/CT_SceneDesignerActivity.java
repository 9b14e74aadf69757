/*
 * Runs a scene-sticker screen: stickers from two vertical lists, or taps on the canvas, are placed
 * on a CT_CanvoStickerNew canvas, and a draggable crop frame captures part of it into a PNG in
 * app-private storage. onCreate reads the intent extras, derives every size from the screen height
 * and builds the canvas. The canvas shows either a fixed tree drawing or, in saved mode, an image
 * loaded from a file path, and it wires both lists to addSticker. Selecting a placed sticker calls
 * cropImage, which rebuilds the overlay in cropLayout; takePicture then ties the capture button to
 * the canvas drawing cache at the frame's current position. Background music follows the
 * lifecycle: it starts in onCreate, onResume and on focus gain, pauses in onPause and is released
 * in onDestroy.
 */
package com.evlelor.preschool.learning.games.calendar.christmas_design;

import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.format.Time;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CT_SceneDesignerActivity extends AppCompatActivity {
    /**
     * file is set by createGallery to a directory under the public Pictures folder; like the other
     * static fields, it outlives any single instance of this activity.
     */
    public static Uri url;
    public static File file;

    public CT_CanvoStickerNew stickerCanvas;

    public TypedArray stickerTypedArray;
    /**
     * The starting value does not matter: initialize_subList sets this to 0 before testing it, so
     * the id copy there runs on every call.
     */
    public int subListIndex = 20;
    public int[] sceneStickers;
    /**
     * Replaced by initialize_subList with an array as long as R.array.sc1_pos1, so the starting
     * length of 10 lasts only until the first call.
     */
    public int[] stickerIds = new int[10];
    public int[] stickerBackgrounds;

    /**
     * These stay 0 until calculateSize runs, so any size derived from them before then is 0; for
     * screenHeight 1080, calculateSize gives STICKER_SIZE 180 and iconSize 135.
     */
    public int iconSize = 0, screenWidth = 0, screenHeight = 0;
    public int scenePosition = 0;
    public boolean isSaved = false;
    public ImageView saveMenuButton, backButton, shareButton, rotateButton, deleteButton, premiumBackButton;
    public ImageView capturedImage, frameBackground, flashScreen;
    public ImageView retakeButton, layerUpButton, layerDownButton, tickImage, clearButton, closeButton, crossButton, zoomButton;
    /**
     * subscriptionPrefs is created in onCreate and read again in onResume, which relies on
     * onCreate having run first.
     */
    private SharedPreference sharedPreference, subscriptionPrefs;

    /**
     * Looping background track; soundPlayer plays the short click and voice clips.
     */
    public MediaPlayer musicPlayer;
    public boolean musicMuted;
    public boolean isVisible = true;
    public RelativeLayout sceneLayout;
    public ImageView hintArrow;
    public FrameLayout cropContainer;
    public MyMediaPlayer soundPlayer, effectPlayer;
    public ImageView galleryButton;
    public RecyclerView stickerRecycler, subStickerRecycler;
    public CT_StickerAdapter stickerAdapter;
    public ConstraintLayout rootLayout, premiumView;
    /**
     * Crop window width, set in cropImage to 13/12 of the scene height: for a scene 960 high it is
     * 1040.
     */
    public float cropOffset;

    public Handler handler;
    public String savedScenePath;
    public ImageView imageView, cameraFrame;
    public RelativeLayout parentScene;
    public RelativeLayout frameContainer;
    private FrameLayout adview_frame;
    public FrameLayout cropLayout;
    private Intent intent;

    public static Uri uriToImage;
    private boolean writePermission = false;
    private final int CODE_REQUEST_PERMISSION = 1001;

    /**
     * At most one sticker is active: addSticker drops the previous one before creating a new one,
     * and onSelected replaces it with the tapped sticker view.
     */
    public CT_CustomSticker currentSticker = null;

    /**
     * Neither parameter is read: the list always comes from R.array.sc1_pos1, and each call
     * installs a fresh adapter on subStickerRecycler, replacing the last one.
     */
    public void initialize_subList(int subIndex, int subType) {
        subListIndex = 0;

        stickerTypedArray = this.getResources().obtainTypedArray(R.array.sc1_pos1);

        if (subListIndex == 0) {
            stickerIds = new int[stickerTypedArray.length()];
            for (int i = 0; i < stickerTypedArray.length(); i++) {
                // getResourceId returns the default 0 for an entry that is not a resource
                // reference, so such entries become id 0 in the list.
                int id = stickerTypedArray.getResourceId(i, 0);
                stickerIds[i] = id;
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(CT_SceneDesignerActivity.this, LinearLayoutManager.VERTICAL, false);
        subStickerRecycler.setLayoutManager(layoutManager);
        // This local adapter shadows the stickerAdapter field, so the field keeps the main list's
        // adapter built in onCreate.
        CT_StickerAdapter stickerAdapter = new CT_StickerAdapter(CT_SceneDesignerActivity.this, stickerIds, false);
        stickerAdapter.addOnStickerTouchListener(new CT_StickerAdapter.OnStickerTouchListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onTouch(int stickerResId, boolean flipped) {
                // Both branches set the same size, screenHeight / 6, whatever the scene width.
                if (sceneLayout.getWidth() > 0) {
                    MyConstant_CT.STICKER_SIZE = screenHeight / 6;
                } else
                    MyConstant_CT.STICKER_SIZE = screenHeight / 6;


                // The new sticker is centred horizontally in the scene and vertically on the
                // screen: scene width 1600 and screenHeight 1080 give the point (800, 540) at size
                // 180.
                addSticker(MyConstant_CT.STICKER_SIZE, stickerResId, new CT_Point(sceneLayout.getWidth() / 2f, screenHeight / 2f), 0, flipped);
            }
        });
        subStickerRecycler.setAdapter(stickerAdapter);
    }

    /**
     * Must run before the canvas is built in onCreate, because STICKER_SIZE is passed to the
     * CT_CanvoStickerNew constructor.
     */
    private void calculateSize() {
        screenWidth = ScreenWH.getWidth(this);
        screenHeight = ScreenWH.getHeight(this);

        MyConstant_CT.STICKER_SIZE = screenHeight / 6;

        iconSize = screenHeight / 8;

    }

    /**
     * Returns true when the directory already exists or mkdirs creates it, and false when creation
     * fails; uriToImage is parsed from a plain path, so it carries no scheme.
     */
    private static boolean createGallery(String directoryName) {
        file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), directoryName);
        uriToImage = Uri.parse(file.getAbsolutePath());
        System.err.println("uriToImage::" + uriToImage);
        if (!file.exists()) {
            return file.mkdirs();
        }
        return true;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void cropImage() {
        // Turning the drawing cache off drops the old cached bitmap, and turning it on again makes
        // takePicture's getDrawingCache reflect the canvas as it is now.
        stickerCanvas.setDrawingCacheEnabled(false);
        stickerCanvas.setDrawingCacheEnabled(true);
        // Clearing cropLayout first keeps repeated sticker selections from stacking several
        // overlays on top of each other.
        sceneLayout.removeView(cropLayout);

        cropLayout.removeAllViews();

        if (isSaved) {
            saveMenuButton.setVisibility(View.GONE);
        } else {
            saveMenuButton.setVisibility(View.VISIBLE);
        }
        cropContainer = new FrameLayout(this);
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        cropContainer.setLayoutParams(containerParams);
        // For a scene 960 high this gives 1040, used as the tickImage width and, divided by 1.01,
        // as the preview width.
        cropOffset = sceneLayout.getHeight() / 12f * 13;

        // 960 / 2 is integer division before the multiply, giving 480 * 3.12 = 1497.6 and a width
        // of 1497; an odd height such as 961 also gives 480.
        FrameLayout.LayoutParams backgroundParams = new FrameLayout.LayoutParams((int) (sceneLayout.getHeight() / 2 * 3.12), sceneLayout.getHeight());
        frameBackground = new ImageView(this);
        frameBackground.setLayoutParams(backgroundParams);
        frameBackground.setScaleType(ImageView.ScaleType.FIT_XY);
        frameBackground.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.sqaure_bg));

        crossButton = new ImageView(this);
        crossButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.cross));

        closeButton = new ImageView(this);
        closeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.btn_cancel));
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams((sceneLayout.getHeight()) / 4, (sceneLayout.getHeight()) / 4);

        closeButton.setLayoutParams(closeParams);
        Log.e("close x=", (screenHeight / 10f) + " y=" + (screenHeight / 21.6f));
        // For a scene 960 high, the close button is 240 square, at x = 96 * 13 = 1248 and y =
        // (int) 73.8 = 73 inside the container.
        closeButton.setX(cropContainer.getX() + (int) (sceneLayout.getHeight() / 10f) * 13);
        closeButton.setY(cropContainer.getY() + (int) (sceneLayout.getHeight() / 13f));

        tickImage = new ImageView(this);
        capturedImage = new ImageView(this);
        flashScreen = new ImageView(this);
        tickImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.tick));
        tickImage.setVisibility(View.INVISIBLE);
        flashScreen.setBackgroundColor(getResources().getColor(R.color.white));

        zoomButton = new ImageView(this);
        zoomButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.btn_back));

        retakeButton = new ImageView(this);
        retakeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.btn_back));

        clearButton = new ImageView(this);
        clearButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.btn_back));

        layerUpButton = new ImageView(this);
        layerUpButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.btn_back));

        layerDownButton = new ImageView(this);
        layerDownButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.btn_back));

        shareButton = new ImageView(this);
        shareButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.btn_back));

        deleteButton = new ImageView(this);
        deleteButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.btn_back));

        rotateButton = new ImageView(this);
        rotateButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.btn_back));

        // tickImage is never shown; its laid-out size defines the crop rectangle that the capture
        // click cuts out of the drawing cache.
        FrameLayout.LayoutParams tickParams = new FrameLayout.LayoutParams((int) cropOffset, sceneLayout.getHeight());
        tickImage.setLayoutParams(tickParams);
        tickImage.setScaleType(ImageView.ScaleType.FIT_XY);
        tickImage.setVisibility(View.INVISIBLE);

        Log.e("RAW_CROPIMG_COOR", "X: " + screenHeight / 12f + "  Y: " + screenHeight / 9.81f);
        // The same screenHeight / 12 offset is added in the drag bounds check and in takePicture,
        // so all three must change together.
        tickImage.setX(cropContainer.getX() + (screenHeight / 12f));

        FrameLayout.LayoutParams capturedParams = new FrameLayout.LayoutParams((int) (cropOffset / 1.01), (int) (sceneLayout.getHeight() / 1.16));
        capturedImage.setLayoutParams(capturedParams);
        capturedImage.setScaleType(ImageView.ScaleType.FIT_XY);
        capturedImage.setVisibility(View.VISIBLE);
        capturedImage.setX(cropContainer.getX() + (screenHeight / 11.40f));
        capturedImage.setY(cropContainer.getY() + (screenHeight / 10.50f));

        // flashScreen reuses the preview's params and position, so the white flash covers exactly
        // the captured image area.
        flashScreen.setLayoutParams(capturedParams);
        flashScreen.setScaleType(ImageView.ScaleType.FIT_XY);
        flashScreen.setVisibility(View.VISIBLE);
        flashScreen.setX(cropContainer.getX() + (screenHeight / 11.40f));
        flashScreen.setY(cropContainer.getY() + (screenHeight / 10.50f));
        // Ends hidden; picClickScreenAnim shows it for 400 ms after each capture.
        flashScreen.setVisibility(View.GONE);

        // One params object is shared by eight buttons, so changing it resizes all of them.
        FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams((sceneLayout.getHeight()) / 4, (sceneLayout.getHeight()) / 4);

        zoomButton.setLayoutParams(buttonParams);
        retakeButton.setLayoutParams(buttonParams);
        layerUpButton.setLayoutParams(buttonParams);
        shareButton.setLayoutParams(buttonParams);
        deleteButton.setLayoutParams(buttonParams);
        rotateButton.setLayoutParams(buttonParams);
        clearButton.setLayoutParams(buttonParams);
        clearButton.setPadding(20, 20, 20, 20);
        layerDownButton.setLayoutParams(buttonParams);
        layerDownButton.setPadding(20, 20, 20, 20);
        FrameLayout.LayoutParams crossParams = new FrameLayout.LayoutParams((sceneLayout.getHeight()) / 11, (sceneLayout.getHeight()) / 11);

        crossButton.setLayoutParams(crossParams);
        crossButton.setX(cropContainer.getX() + (sceneLayout.getHeight()) / 20);

        // x is (h / 10) * 13.05 and y is (int)(h / 6.5) times a factor: for h = 960, x is 96 *
        // 13.05 = 1252.8 and y is 147 * 4.25 = 624.75. Pairs such as zoom and rotate, retake and
        // delete, and layerUp and share share a spot, and visibility decides which one shows.
        zoomButton.setX(cropContainer.getX() + (sceneLayout.getHeight() / 10 * 13.05f));
        zoomButton.setY(cropContainer.getY() + ((int) (sceneLayout.getHeight() / 6.5f) * 4.25f));

        rotateButton.setX(cropContainer.getX() + (sceneLayout.getHeight() / 10 * 13.05f));
        rotateButton.setY(cropContainer.getY() + ((int) (sceneLayout.getHeight() / 6.5f) * 4.25f));

        retakeButton.setX(cropContainer.getX() + (sceneLayout.getHeight() / 10 * 13.05f));
        retakeButton.setY(cropContainer.getY() + ((int) (sceneLayout.getHeight() / 6.5f) * 3.30f));

        deleteButton.setX(cropContainer.getX() + (sceneLayout.getHeight() / 10 * 13.05f));
        deleteButton.setY(cropContainer.getY() + ((int) (sceneLayout.getHeight() / 6.5f) * 3.30f));

        clearButton.setX(cropContainer.getX() + (sceneLayout.getHeight() / 10 * 1.2f));
        clearButton.setY(cropContainer.getY() + ((int) (sceneLayout.getHeight() / 6.5f) * 4.60f));

        layerUpButton.setX(cropContainer.getX() + (sceneLayout.getHeight() / 10 * 13.05f));
        layerUpButton.setY(cropContainer.getY() + ((int) (sceneLayout.getHeight() / 6.5f) * 2.30f));

        shareButton.setX(cropContainer.getX() + (sceneLayout.getHeight() / 10 * 13.05f));
        shareButton.setY(cropContainer.getY() + ((int) (sceneLayout.getHeight() / 6.5f) * 2.30f));

        layerDownButton.setX(cropContainer.getX() + (sceneLayout.getHeight() / 10 * 9.5f));
        layerDownButton.setY(cropContainer.getY() + ((int) (sceneLayout.getHeight() / 6.5f) * 4.60f));

        hintArrow = new ImageView(this);
        hintArrow.setImageResource(R.drawable.hint_arrow);
        hintArrow.setVisibility(View.GONE);
        FrameLayout.LayoutParams hintParams = new FrameLayout.LayoutParams((sceneLayout.getHeight()) / 6, (sceneLayout.getHeight()) / 6);

        hintArrow.setLayoutParams(hintParams);
        hintArrow.setX(cropContainer.getX() + (int) (sceneLayout.getHeight() / 10f) * 13.9f);
        hintArrow.setY(cropContainer.getY() + (int) (sceneLayout.getHeight() / 5f));

        // CAM_HAND is cleared here, so the hint arrow appears only on the first crop overlay while
        // the flag stays false, and the list scroll hint in onCreate is also skipped after that.
        if (MyConstant_CT.CAM_HAND) {
            MyConstant_CT.CAM_HAND = false;
            hintArrow.setVisibility(View.VISIBLE);
            animateHint(hintArrow);
        }

        // Add order sets the drawing order: the preview and flash sit under frameBackground so the
        // frame art overlays the photo, and deleteButton, added after retakeButton at the same
        // spot, covers it while both are visible.
        cropContainer.addView(capturedImage);
        cropContainer.addView(flashScreen);
        cropContainer.addView(frameBackground);
        cropContainer.addView(closeButton);

        cropContainer.addView(retakeButton);
        cropContainer.addView(layerUpButton);
        cropContainer.addView(tickImage);
        cropContainer.addView(shareButton);
        cropContainer.addView(deleteButton);
        cropContainer.addView(hintArrow);
        cropContainer.addView(clearButton);
        cropContainer.addView(layerDownButton);
        cropContainer.addView(crossButton);
        cropLayout.addView(cropContainer);

        // This is the pre-capture state; resetCropState restores the same settings after a
        // capture.
        retakeButton.setEnabled(false);
        layerUpButton.setEnabled(false);
        layerDownButton.setVisibility(View.GONE);
        clearButton.setVisibility(View.GONE);
        rotateButton.setVisibility(View.GONE);
        crossButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPlayer.playSound(R.raw.click);
                animateClick(view);
                cropLayout.setClickable(false);
                // Removing cropLayout's children discards the whole overlay; the next sticker
                // selection rebuilds it through cropImage.
                cropLayout.removeAllViewsInLayout();
            }
        });

        // tickImage has not been laid out yet, so the height and width passed here are 0; the
        // capture click itself reads tickImage's measured size at click time.
        takePicture(tickImage.getX(), tickImage.getY(), tickImage.getHeight(), tickImage.getWidth());
        cropContainer.setOnTouchListener(onTouchListener());
        Log.e("2nd", "2ndclick");
    }

    private void loadVideo() {
    }

    /**
     * Scales the decoded file to the full screen size; a NullPointerException during decoding or
     * scaling falls back to an unscaled decode of the same path, which BitmapFactory returns as
     * null when the file cannot be decoded.
     */
    private Bitmap getPicture(String path) {
        try {
            File imgFile = new File(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);
            return Bitmap.createScaledBitmap(bitmap, screenWidth, screenHeight, true);
        } catch (NullPointerException e) {
            e.printStackTrace();
            return BitmapFactory.decodeFile(path);
        }
    }

    /**
     * MediaPlayer.create returns a prepared player, or null on failure; any exception here is
     * swallowed, and the music methods check musicPlayer for null before using it.
     */
    private void instializeMusic() {
        try {
            musicPlayer = MediaPlayer.create(this, R.raw.coloring);
            musicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            musicPlayer.prepare();
        } catch (Exception e) {

        }
    }

    /**
     * True only for MEDIA_MOUNTED; the read-only mounted state counts as not writable.
     */
    private static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /**
     * The new sticker is built with the application context and added to sceneLayout above the
     * canvas; its drop, flip and select callbacks each redraw the imageView snapshot of
     * parentScene.
     */
    private void addSticker(int stickerSize, int stickerResId, CT_Point atPoint, float rotate, boolean flipped) {
        if (null != currentSticker) {
            currentSticker.dropSticker();
            currentSticker = null;
        }

        currentSticker = new CT_CustomSticker(getApplicationContext(), stickerSize, stickerResId, atPoint, rotate, flipped);
        currentSticker.addOnEventChangeListener(new CT_CustomSticker.OnEventChangeListener() {
            @Override
            public void onDelete(int index) {

            }

            @Override
            public void onFlip() {
                // loadBitmapFromView draws the view directly through draw, so the snapshot is
                // produced fresh rather than taken from a drawing cache.
                parentScene.setDrawingCacheEnabled(false);
                imageView.setImageBitmap(loadBitmapFromView(parentScene));
            }

            public void onDuplicate(View view) {
            }

            public void onSelected(View view) {

                // The tapped view becomes the active sticker before the crop overlay is rebuilt
                // around the current canvas.
                currentSticker = (CT_CustomSticker) view;

                cropImage();
                parentScene.setDrawingCacheEnabled(false);
                imageView.setImageBitmap(loadBitmapFromView(parentScene));
            }

            @Override
            public void onDrop(int index) {
                parentScene.setDrawingCacheEnabled(false);
                imageView.setImageBitmap(loadBitmapFromView(parentScene));
            }
        });

        sceneLayout.addView(currentSticker);
    }

    /**
     * The view must already be laid out: a width or height of 0 makes createBitmap throw
     * IllegalArgumentException. Each call allocates 4 bytes per pixel, about 6.1 MB for a 1600 by
     * 960 view.
     */
    public static Bitmap loadBitmapFromView(View view) {
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        view.draw(c);
        return b;
    }

    /**
     * Drags the crop frame horizontally by its left margin. If the margin is 0 and the touch goes
     * down at raw x 500, xDelta becomes 500; moving to 700 gives xOff 200. With screenHeight 1080
     * that is tested as 290, which must stay between 0 and the scene width minus the tick width.
     */
    private View.OnTouchListener onTouchListener() {
        return new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                final int X = (int) event.getRawX();
                final int Y = (int) event.getRawY();
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:

                        // cropContainer is a child of cropLayout, a FrameLayout, so its params are
                        // FrameLayout.LayoutParams and this cast holds.
                        FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                        xDelta = X - lParams.leftMargin;
                        // Each down and each move re-binds the capture button to the frame's
                        // current position, so the latest drag position is the one captured.
                        takePicture(view.getX(), view.getY(), tickImage.getHeight(), tickImage.getWidth());
                        break;

                    case MotionEvent.ACTION_MOVE:
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                        int xOff = X - xDelta;
                        int yOff = yDelta;
                        // only move horizontally while the crop frame stays inside the scene
                        if ((xOff + (screenHeight / 12f)) >= 0 && (xOff + (screenHeight / 12f)) <= (sceneLayout.getWidth() - tickImage.getLayoutParams().width)) {
                            layoutParams.leftMargin = xOff;
                        }
                        view.setLayoutParams(layoutParams);
                        takePicture(view.getX(), view.getY(), tickImage.getHeight(), tickImage.getWidth());
                        break;

                    default:
                        // Up, cancel and all other actions return false and leave the frame where
                        // it is.
                        return false;
                }
                sceneLayout.invalidate();
                // Returning true on ACTION_DOWN is what makes the view receive the following
                // ACTION_MOVE events.
                return true;
            }
        };
    }

    /**
     * Kept between touch events so that moves are measured from the grab point set on ACTION_DOWN.
     */
    private int xDelta;
    private int yDelta;

    private void animateHint(View view) {
    }

    /**
     * Captures nothing by itself. It takes the current drawing cache bitmap and installs click
     * listeners that close over left, top, height and width. Every call replaces the listeners, so
     * the close button crops from the most recent bitmap and position.
     */
    public void takePicture(final float left, final float top, final int height, final int width) {
        final Bitmap bitmap = stickerCanvas.getDrawingCache();

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPlayer.playSound(R.raw.click);
                animateClick(view);
                // The crop is made only when the rectangle lies fully inside the cached bitmap,
                // and otherwise the tap does nothing; the check uses the width and height passed
                // in, while createBitmap uses tickImage's current size.
                if (((left + (screenHeight / 12f)) + width <= bitmap.getWidth()) && (top + height <= bitmap.getHeight()) && (left + (screenHeight / 12f) >= 0) && (top >= 0)) {
                    Bitmap subBitmap = Bitmap.createBitmap(bitmap, (int) (left + (screenHeight / 12f)), (int) top, tickImage.getWidth(), tickImage.getHeight());
                    // After a capture the image is flashed, saved and previewed, and the scene is
                    // disabled; share and delete are hidden and the close button is disabled until
                    // resetCropState.
                    picClickAnim();
                    picClickScreenAnim();
                    saveCamImage(subBitmap);
                    capturedImage.setImageBitmap(subBitmap);
                    hintArrow.clearAnimation();
                    hintArrow.setVisibility(View.GONE);
                    sceneLayout.setEnabled(false);
                    closeButton.setImageResource(R.drawable.back);
                    retakeButton.setEnabled(true);
                    layerUpButton.setEnabled(true);
                    layerDownButton.setVisibility(View.VISIBLE);
                    clearButton.setVisibility(View.VISIBLE);
                    shareButton.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.GONE);
                    closeButton.setEnabled(false);
                }
            }
        });
        retakeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPlayer.playSound(R.raw.click);
                // Retake and clear both return the overlay to its pre-capture state.
                resetCropState();
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPlayer.playSound(R.raw.click);
                resetCropState();
            }
        });
        layerUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPlayer.playSound(R.raw.click);
            }
        });

        layerDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPlayer.playSound(R.raw.click);
            }
        });

    }

    private void animateClick(View view) {
    }

    /**
     * Writes the crop into the private ScenePhotos directory; the returned path is discarded and
     * any exception is swallowed.
     */
    private void saveCamImage(Bitmap capturedCamImage) {
        try {
            picClickAnim();
            insertImage(this, getContentResolver(), capturedCamImage, "drawing", "storage", "ScenePhotos");

        } catch (Exception e) {

        }
    }

    /**
     * Saves a snapshot of the whole parentScene, stickers included, into the private ChristmasTree
     * directory.
     */
    private void saveImage() {
        stickerCanvas.setDrawingCacheEnabled(false);
        stickerCanvas.setDrawingCacheEnabled(true);
        try {
            picClickAnim();
            insertImage(this, getContentResolver(), loadBitmapFromView(parentScene), "drawing", "storage", "ChristmasTree");
        } catch (Exception e) {

        }
    }

    private void setAd() {
        adview_frame = (FrameLayout) findViewById(R.id.adview_frame);
        // A buy choice of exactly 1 hides the ad frame; any other value shows it.
        if (subscriptionPrefs.getBuyChoise(this) == 1) {
            adview_frame.setVisibility(View.GONE);
        } else {
            adview_frame.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_scene_designer_ct);
        rootLayout = (ConstraintLayout) findViewById(R.id.constraint_layout);
        premiumView = (ConstraintLayout) findViewById(R.id.premium_view);
        premiumView.setVisibility(View.GONE);
        stickerRecycler = (RecyclerView) findViewById(R.id.st_recyclerview);
        subStickerRecycler = (RecyclerView) findViewById(R.id.sub_st_recyclerview);
        RelativeLayout sub_objectContainer = (RelativeLayout) findViewById(R.id.sub_objectContainer);
        RelativeLayout objectContainer = (RelativeLayout) findViewById(R.id.objectContainer);
        objectContainer.setVisibility(View.GONE);
        soundPlayer = new MyMediaPlayer(CT_SceneDesignerActivity.this);
        effectPlayer = new MyMediaPlayer(CT_SceneDesignerActivity.this);
        cropLayout = (FrameLayout) findViewById(R.id.crop_layout);
        imageView = (ImageView) findViewById(R.id.img_view);
        parentScene = findViewById(R.id.parent_scene);
        cameraFrame = (ImageView) findViewById(R.id.camera_frame);
        handler = new Handler();
        sceneLayout = (RelativeLayout) findViewById(R.id.scene);
        frameContainer = (RelativeLayout) findViewById(R.id.frame_container);
        saveMenuButton = new ImageView(this);
        backButton = new ImageView(this);
        premiumBackButton = new ImageView(this);

        // isVisible starts true, so the intro voice clip plays on every creation of the activity.
        if (isVisible) {
            soundPlayer.playSound(R.raw.binny_christmas_can_you_help);
        }

        Intent intent = getIntent();
        if (intent != null) {
            // The defaults when an extra is absent are false, 0 and a null path.
            isSaved = intent.getBooleanExtra("saved", false);
            scenePosition = intent.getIntExtra(MyConstant_CT.SCENE_POS, 0);
            savedScenePath = intent.getStringExtra(MyConstant_CT.SAVED_SCENE_POS);
            MyConstant_CT.SCENE_POSITION = scenePosition;
        }

        calculateSize();

        if (isSaved) {
            // Saved mode builds the canvas from the saved image and hides both sticker lists and
            // the save button, so the scene can only be cropped.
            initializeList(0);
            initialize_subList(0,0);
            stickerBackgrounds = MyConstant_CT.stickerBg;
            Bitmap b = getPicture(savedScenePath);
            BitmapDrawable bitmap = new BitmapDrawable(getResources(), b);
            stickerCanvas = new CT_CanvoStickerNew(getApplicationContext(), MyConstant_CT.STICKER_SIZE, bitmap);
            stickerRecycler.setVisibility(View.GONE);
            subStickerRecycler.setVisibility(View.GONE);
            saveMenuButton.setVisibility(View.GONE);
        } else {
            // initializeList sets sceneStickers only for scene 0; for any other position it stays
            // null and is passed as null to the adapter below.
            initializeList(scenePosition);
            initialize_subList(0,scenePosition);
            stickerBackgrounds = MyConstant_CT.stickerBg;
            stickerCanvas = new CT_CanvoStickerNew(getApplicationContext(), MyConstant_CT.STICKER_SIZE, R.drawable.christmas_tree_full2);
        }

        RelativeLayout.LayoutParams paramsStickerView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        // Both preferences are null on a new instance, so they are always created here before the
        // subscription check and the setting reads that follow.
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        }

        if (subscriptionPrefs == null) {
            subscriptionPrefs = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }

        // The premium overlay covers the screen for users who are not subscribed; onResume hides
        // it once a subscription is seen but never shows it again.
        if (subscriptionPrefs.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility(View.GONE);
        } else {
            premiumView.setVisibility(View.VISIBLE);
        }

        premiumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CT_SceneDesignerActivity.this, SubscriptionActivity.class);
                startActivity(intent);
            }
        });

        // The settings are copied into static fields before startMainMusic reads MUSIC_SETTING.
        MyConstant_CT.SOUND_SETTING = sharedPreference.getSettingSound(CT_SceneDesignerActivity.this);
        MyConstant_CT.MUSIC_SETTING = sharedPreference.getSettingMusic(CT_SceneDesignerActivity.this);
        instializeMusic();
        startMainMusic();

        // Canvas touches carry their own size, point, rotation and flip, and go through the same
        // addSticker as list taps.
        stickerCanvas.addOnStickerTouchListener((stickerSize, stickerResId, atPoint, rotate, flipped) ->
                addSticker(stickerSize, stickerResId, atPoint, rotate, flipped));

        stickerCanvas.setLayoutParams(paramsStickerView);
        sceneLayout.addView(stickerCanvas);

        Log.e("LISTwidth", "" + (screenHeight / 1.80f));
        Log.e("openn", "w " + (screenHeight / 13.5) + " h " + (screenHeight / 6));
        RelativeLayout.LayoutParams lbtn = new RelativeLayout.LayoutParams((int) (screenHeight / 13.5), screenHeight / 6);

        lbtn.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        // lp is shared by the three left icons, which are stacked by Y: back at 0, gallery at
        // iconSize + 4 and save at 2 * iconSize + 4, so 0, 139 and 274 for iconSize 135.
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(iconSize, iconSize);
        backButton.setImageResource(R.drawable.back);
        backButton.setLayoutParams(lp);
        rootLayout.addView(backButton);

        premiumBackButton.setImageResource(R.drawable.back);
        premiumBackButton.setLayoutParams(lp);
        premiumView.addView(premiumBackButton);

        saveMenuButton.setImageResource(R.drawable.menu5save);
        saveMenuButton.setY(iconSize * 2 + 4);
        saveMenuButton.setLayoutParams(lp);
        rootLayout.addView(saveMenuButton);

        galleryButton = new ImageView(getApplicationContext());
        ConstraintLayout.LayoutParams galleryParams = new ConstraintLayout.LayoutParams(iconSize, iconSize);
        galleryButton.setY(iconSize + 4);
        galleryButton.setImageResource(R.drawable.ico_gallery);
        galleryButton.setLayoutParams(galleryParams);
        rootLayout.addView(galleryButton);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPlayer.playSound(R.raw.click);
                finish();
            }
        });

        premiumBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onBackPressed is overridden with an empty body, so this tap does nothing.
                onBackPressed();
            }
        });

        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPlayer.playSound(R.raw.click);

                Intent myIntent = new Intent(CT_SceneDesignerActivity.this, CT_ActivitySavedScene.class);
                startActivity(myIntent);
            }
        });

        saveMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundPlayer.playSound(R.raw.click);
                saveImage();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(CT_SceneDesignerActivity.this, LinearLayoutManager.VERTICAL, false);
        stickerRecycler.setLayoutManager(layoutManager);
        stickerAdapter = new CT_StickerAdapter(CT_SceneDesignerActivity.this, sceneStickers, stickerBackgrounds, true);
        stickerAdapter.addOnStickerTouchListener(new CT_StickerAdapter.OnStickerTouchListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onTouch(int stickerResId, boolean flipped) {
                // A main-list tap first rebuilds the sub list and then places the tapped sticker,
                // sized and centred like a sub-list sticker.
                initialize_subList(stickerResId,scenePosition);
                if (sceneLayout.getWidth() > 0) {
                    MyConstant_CT.STICKER_SIZE = screenHeight / 6;
                } else
                    MyConstant_CT.STICKER_SIZE = screenHeight / 6;


                addSticker(MyConstant_CT.STICKER_SIZE, stickerResId, new CT_Point(sceneLayout.getWidth() / 2f, screenHeight / 2f), 0, flipped);
            }
        });

        stickerRecycler.setAdapter(stickerAdapter);

        // Hint scroll: the list jumps to position 5 after 1 s, then smooth-scrolls to position 9
        // after 2 s.
        if (MyConstant_CT.CAM_HAND) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    stickerRecycler.scrollToPosition(5);
                }
            }, 1000);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    stickerRecycler.smoothScrollToPosition(9);
                }
            }, 2000);
        }

        if (isSaved) {
            // In saved mode the canvas becomes clickable only 1 s after creation.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    stickerCanvas.setClickable(true);
                }
            }, 1000);
        }

        // Tapping the preview redraws it from the current parentScene.
        imageView.setOnClickListener(view -> imageView.setImageBitmap(loadBitmapFromView(parentScene)));
    }

    /**
     * Both coordinates are taken from getX; the pixel is read only when they fall inside the tree
     * bitmap, and the value stays local to the method.
     */
    public void checkPixels(CT_CustomSticker customSticker) {
        float pixelX = customSticker.getX();
        float pixelY = customSticker.getX();
        Bitmap cBitmap = ((BitmapDrawable) ContextCompat.getDrawable(this, R.drawable.christmas_tree_full2)).getBitmap();
        int colors = 0;
        if (pixelX < cBitmap.getWidth() && pixelY < cBitmap.getHeight()) {
            colors = cBitmap.getPixel((int) pixelX, (int) pixelY);
        }
    }

    /**
     * Sets the overlay back to its pre-capture state and re-enables the close button for another
     * capture; sceneLayout, disabled by the capture, stays disabled.
     */
    public final void resetCropState() {
        rotateButton.setVisibility(View.GONE);
        layerDownButton.setVisibility(View.GONE);
        clearButton.setVisibility(View.GONE);
        closeButton.setImageResource(R.drawable.btn_back);
        capturedImage.setImageBitmap(null);
        retakeButton.setEnabled(false);
        layerUpButton.setEnabled(false);
        shareButton.setVisibility(View.VISIBLE);
        deleteButton.setVisibility(View.VISIBLE);
        closeButton.setEnabled(true);
    }

    /**
     * The camera frame is hidden again 400 ms later by the main-thread handler; a capture calls
     * this twice, once directly and once through saveCamImage.
     */
    public void picClickAnim() {
        cameraFrame.setVisibility(View.VISIBLE);
        cameraFrame.setAlpha(100);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cameraFrame.setVisibility(View.GONE);
            }
        }, 400);
    }

    public void picClickScreenAnim() {
        flashScreen.setVisibility(View.VISIBLE);
        flashScreen.setAlpha(100);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flashScreen.setVisibility(View.GONE);
            }
        }, 400);
    }

    public void initializeList(int scene) {
        // Only scene 0 has a sticker set; any other value leaves sceneStickers unchanged.
        if (scene == 0)
            sceneStickers = MyConstant_CT.scene1;
    }

    public void initFrame() {
        frameContainer.getChildCount();
    }

    public void showScreenshot() {

        initFrame();
    }

    public Animation getTranslateDownAnim() {
        // Slides the view down from two of its own heights above its resting place over 500 ms.
        Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -2.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        anim.setDuration(500);
        return anim;
    }

    @Override
    public final void onResume() {
        // Restarts the music and hides the navigation bar, and hides the premium overlay if a
        // subscription was bought while away.
        super.onResume();
        isVisible = true;
        startMainMusic();
        HideNavigation.hideBackButtonBar(this);

        if (subscriptionPrefs.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility(View.GONE);
        }
    }

    public void pauseMainMusic() {
        if ((musicPlayer != null) && musicPlayer.isPlaying())
            musicPlayer.pause();
    }

    public void startMainMusic() {
        // musicMuted is worked out again from the current setting on each call, and start runs
        // only when the player is not already playing, so onResume and onWindowFocusChanged can
        // both call this without restarting the track.
        musicMuted = MyConstant_CT.MUSIC_SETTING != MyConstant_CT.MUSIC_ON;
        if ((musicPlayer != null) && !musicPlayer.isPlaying() && (!musicMuted)) {
            musicPlayer.setLooping(true);
            musicPlayer.start();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            isVisible = true;
            startMainMusic();
        }
    }

    public void loadLocale() {
        SharedPreferences prefs = getSharedPreferences("language",MODE_PRIVATE);
        // Reads the stored language, empty if none, and only prints it.
        String language = prefs.getString("Language", "");
        System.out.print("..language....tst..1.." + language);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // isVisible turns false while paused; the background music pauses and the current sound
        // clip stops.
        isVisible = false;
        pauseMainMusic();
        soundPlayer.StopMp();
    }

    /**
     * The parenthesised part adds month+1, year and day of month as integers, not as text. Hour,
     * minute, the text .jpeg and the seconds follow, so two saves within the same second share a
     * name and the second one truncates the first.
     */
    public final String insertImage(Context context, ContentResolver cr, Bitmap source, String title, String description, String folderName) {
        Time now = new Time(Time.getCurrentTimezone());
        now.setToNow();
        String image_name = (now.month + 1 + now.year + now.monthDay) + "_" + now.hour
                + "" + now.minute + ".jpeg" + now.second;

        ContextWrapper cw = new ContextWrapper(context);
        // getDir creates the private directory if it is missing.
        File directory = cw.getDir(folderName, Context.MODE_PRIVATE);
        File mypath = new File(directory, image_name);
        OutputStream fos;
        String file_path = null;
        try {
            fos = new FileOutputStream(mypath);
            // PNG is lossless, so the quality value of 100 has no effect; if an IOException
            // occurs, file_path stays null and null is returned.
            source.compress(Bitmap.CompressFormat.PNG, 100, fos);

            fos.flush();
            fos.close();
            file_path = mypath.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return file_path;
    }

    @Override
    public final void onDestroy() {
        // The player is released and set to null so that later pause or start calls skip it.
        super.onDestroy();
        pauseMainMusic();
        if (musicPlayer != null) {
            musicPlayer.release();
            musicPlayer = null;
        }
        soundPlayer.StopMp();
    }

    @Override
    public void onBackPressed() {
    }

    public void showAdStartGame(final boolean isCloseingApp) {

    }

}
