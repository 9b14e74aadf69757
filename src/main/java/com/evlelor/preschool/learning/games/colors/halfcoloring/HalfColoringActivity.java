/*
 * Runs a mirror-coloring game screen: one line picture is scaled to the width and height passed in
 * the launching intent, then shown in a HalfColoringPage beside a vertical color palette. Picture
 * numbers 1 to 5 come from bundled drawables, and higher numbers come from a file path. The same
 * borderBitmap is handed to the page, so reloading it through resetBitmap discards all fills.
 * Color picks, fills and wrong taps become sounds here through the page's listener. Background
 * music follows the activity lifecycle, and the capture button opens a confirm dialog that hands
 * the page's drawing cache to CapturePhotoUtils.
 */
package com.evlelor.preschool.learning.games.colors.halfcoloring;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SaveAndMoreApps.CapturePhotoUtils;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Random;

public class HalfColoringActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Sound for each palette entry, matched to colorValues by index; both arrays hold 12 entries,
     * so the length check in the color listener passes for every palette position.
     */
    public final int[] colorSoundIds = {
            R.raw.color_red, R.raw.color_orange, R.raw.color_yellow, R.raw.color_green, R.raw.color_blue,
            R.raw.color_purple, R.raw.color_pink, R.raw.color_brown, R.raw.color_black, R.raw.color_white, R.raw.colortouch1, R.raw.grey
    };
    /**
     * Palette colors in display order; the page compares the chosen value by exact ARGB with
     * picture pixels, so a fill is accepted only where the picture uses one of these exact colors.
     */
    public final int[] colorValues = {
            Color.parseColor("#FF0000"),Color.parseColor("#FF8000"), Color.parseColor("#FFFF00"), Color.parseColor("#00D346"),
            Color.parseColor("#009DFF"),Color.parseColor("#9F319F"),  Color.parseColor("#FF0080"), Color.parseColor("#61380B"), Color.parseColor("#161616"),Color.parseColor("#ffffff"),  Color.parseColor("#ffc19f"), Color.parseColor("#6D6A6A") };

    /**
     * Canvas size in pixels from the intent; it is 0 when the extra is missing, which makes the
     * scaling in clearBitmap throw and leaves borderBitmap null.
     */
    public int height = 0;
    public int width = 0;
    /**
     * 1-based picture number: 1 to 5 index halfImgs, 6 or more load drawablePath, and values below
     * 1 are raised to 1 by clearBitmap.
     */
    public int position = 0;
    public String drawablePath = null;
    /**
     * Current scaled picture; the same object is given to coloringPage, which writes its fills
     * into it.
     */
    public Bitmap borderBitmap = null;

    public RecyclerView colorPalette;
    public ColorAdapter colorAdapter;

    public RelativeLayout container;
    public HalfColoringPage coloringPage;

    public MyMediaPlayer effectPlayer;

    public MediaPlayer mainMusic;
    public boolean musicMuted;

    public ImageView captureButton, deleteButton, backButton;
    public MyMediaPlayer soundPlayer;

    /**
     * Created in init on the thread running onCreate, so the delayed dialog actions run on the UI
     * thread.
     */
    public Handler handler;
    private boolean writePermission = true;

    public ConstraintLayout leftBar;

    public Random random;

    /**
     * Bundled pictures for positions 1 to 5, read as halfImgs[position - 1].
     */
    private int[] halfImgs={
            R.drawable.half_img_1,
            R.drawable.half_img_2,
            R.drawable.half_img_3,
            R.drawable.half_img_4,
            R.drawable.half_img_5
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_half_coloring);
        Utils.hideStatusBar(this);
        MyAdmob.createAd(this);
        instializeMusic();
        init();
        fireBaseLog();

    }

    /**
     * Reads a static int field by name from the given class through reflection and returns its
     * value, or -1 when the field is missing or not readable as an int; getInt ignores its object
     * argument for a static field.
     */
    public static int getResId(String resName, Class<?> c) {
        try {
            Field idField = c.getDeclaredField(resName);
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        pauseMainMusic();
    }

    @Override
    public final void onResume() {
        super.onResume();
        startMainMusic();
    }

    /**
     * The player is set to null after release so the pause and start helpers skip it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mainMusic != null) {
            mainMusic.release();
            mainMusic = null;
        }
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onWindowFocusChanged(boolean paramBoolean) {
        super.onWindowFocusChanged(paramBoolean);
        hideNavigation();
    }

    private void hideNavigation() {
        Utils.hideNavigation(this);
    }

    /**
     * MediaPlayer.create returns an already prepared player or null; any exception here is
     * swallowed, so the screen simply has no music, and mainMusic may stay null, which every music
     * helper checks first.
     */
    private void instializeMusic() {
        try {
            mainMusic = MediaPlayer.create(this,R.raw.find_difference);
            mainMusic.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mainMusic.prepare();
        } catch (Exception paramIOException) {
        }
    }

    public void pauseMainMusic() {
        if (mainMusic != null)
            if (mainMusic.isPlaying())
                mainMusic.pause();
    }

    /**
     * Sets writePermission only when the permission is already granted; otherwise it asks the
     * system with request code 1 and returns at once, leaving the flag as it was.
     */
    public void requestPermissionWrite() {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            writePermission = true;
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    private void saveBitmap() {
        System.err.println("saveBitmap 1::");
        requestPermissionWrite();
        System.err.println("saveBitmap 2::" + writePermission);
        // writePermission starts true, as in the colouring book: the app declares no storage
        // permission, so a request is never granted, and the picture goes through MediaStore.
        if (writePermission) {
            System.err.println("saveBitmap 3::");
            // The cache is produced when getDrawingCache runs below, after the white background is
            // set, and it is destroyed after the try whether or not storing succeeded.
            coloringPage.setDrawingCacheEnabled(true);
            System.err.println("saveBitmap 4::");
            coloringPage.setBackgroundColor(Color.WHITE);
            try {
                // A failure while storing is ignored, and then no camera sound plays.
                CapturePhotoUtils.insertImageOriginal(this, coloringPage.getDrawingCache(), "drawing", "storage");
                System.err.println("saveBitmap 5::");
                effectPlayer.playSound(R.raw.camera_click);
                hideNavigation();
                System.err.println("saveBitmap 5::");
            } catch (Exception e) {
                // Do nothing
            }
            coloringPage.destroyDrawingCache();
        }
    }

    /**
     * System-dialog form of the save prompt: Yes saves at once, No dismisses and hides navigation
     * again.
     */
    public void savePageDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(HalfColoringActivity.this);
        builder.setTitle(R.string.store_picture_title)
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        hideNavigation();
                    }
                })
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        saveBitmap();
                    }
                });
        builder.create().show();
    }

    public void savePageDialogTwo() {
        // The dialog size comes from the screen height only: a 900 px tall screen gives heightW
        // 900 - 100 = 800 and widthW 800 + 88 = 888, so the screen width read here is replaced.
        int heightW = ScreenWH.getHeight(this);
        int widthW = ScreenWH.getWidth(this);
        heightW = heightW - heightW / 9;
        widthW = heightW + heightW / 9;
        try {
            final Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);

            // The window is shown while not focusable and made focusable right after show(), so
            // the navigation hiding from Utils.hideNavigationDialog is applied before the dialog
            // takes focus.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.setContentView(R.layout.dialog_save_delete);
            Utils.hideNavigationDialog(dialog);

            ConstraintLayout bg = dialog.findViewById(R.id.bg_dialog);
            ViewGroup.LayoutParams param = bg.getLayoutParams();
            param.height = heightW;
            param.width = widthW;
            bg.setLayoutParams(param);

            ImageView picture = (ImageView) dialog.findViewById(R.id.picture);
            ImageView yes = (ImageView) dialog.findViewById(R.id.yes);
            ImageView no = (ImageView) dialog.findViewById(R.id.no);
            TextView msg = (TextView) dialog.findViewById(R.id.msg);
            Typeface typeface = Typeface.createFromAsset(getAssets(), "english.ttf");
            msg.setTypeface(typeface);
            picture.setImageResource(R.drawable.img_save);
            msg.setText(getString(R.string.store_picture_title));
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    animateClicked(view);
                    effectPlayer.playSound(R.raw.click);
                    // The 300 ms delay lets the pop-in animation and click sound start before the
                    // dialog closes and saving begins.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            saveBitmap();
                        }
                    }, 300);
                }
            });
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    animateClicked(view);
                    effectPlayer.playSound(R.raw.click);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                        }
                    }, 300);

                }
            });

            dialog.show();
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Reloads the picture for the current position. It first frees the old borderBitmap, then
     * decodes halfImgs[position - 1] for positions up to 5, or the file at drawablePath for 6 and
     * above. The result is scaled to width by height without filtering. For example, position 0
     * becomes 1 and loads half_img_1, while position 7 decodes drawablePath. Any failure, such as
     * an undecodable file or a zero size, is swallowed and leaves borderBitmap null.
     */
    public void clearBitmap() {
        if (borderBitmap != null) {
            borderBitmap.recycle();
            borderBitmap = null;
        }
        try {
            if (position < 6) {
                if (position < 1) {
                    position = 1;
                }
                // With five images this check holds for every position from 1 to 5.
                if (halfImgs.length >= position) {
                    Bitmap temp = BitmapFactory.decodeResource(getResources(), halfImgs[position - 1]);
                    borderBitmap = Bitmap.createScaledBitmap(temp, width, height, false);
                    temp.recycle();
                    temp = null;
                }
            } else {
                Bitmap temp = BitmapFactory.decodeFile(drawablePath);
                borderBitmap = Bitmap.createScaledBitmap(temp, width, height, false);
                temp.recycle();
                temp = null;
            }
        } catch (Exception exp) {
        }
    }

    /**
     * Order matters here: the extras are read and clearBitmap runs before the page is built,
     * because HalfColoringPage copies borderBitmap's pixels in its constructor. The page must also
     * exist before either listener is attached. Only the extras are guarded by the null intent
     * check.
     */
    public void init() {
        handler = new Handler(Looper.myLooper());
        effectPlayer = new MyMediaPlayer(this);
        container = (RelativeLayout) findViewById(R.id.hc_container);
        colorPalette = (RecyclerView) findViewById(R.id.hc_color_palette_recycler);
        captureButton = (ImageView) findViewById(R.id.hca_capture);
        backButton = (ImageView) findViewById(R.id.hca_back);
        deleteButton = (ImageView) findViewById(R.id.hca_delete);
        leftBar = (ConstraintLayout) findViewById(R.id.left_bar);
        soundPlayer = MyMediaPlayer.getInstance(this);
        captureButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        colorAdapter = null;
        random = new Random();
        Intent intent = getIntent();

        if (intent != null) {
            width = intent.getIntExtra("width", 0);
            height = intent.getIntExtra("height", 0);
            drawablePath = intent.getStringExtra("drawblePath");
            position = intent.getIntExtra("position", 0);
            // hcList supplies the paths that nextImg and prevImg step through; it is null when the
            // extra is absent.
            cbnList = (ArrayList<String>) getIntent().getSerializableExtra("hcList");
            clearBitmap();
        }
        // The canvas container takes the full width and height, and the palette one eighth of the
        // width, e.g. 80 px for a 640 px wide canvas.
        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) container.getLayoutParams();
        param.width = width;
        param.height = height;
        param = (ConstraintLayout.LayoutParams) colorPalette.getLayoutParams();
        param.width = width / 8;
        colorPalette.setHasFixedSize(true);
        colorPalette.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The page goes into the container's first child, which must be a RelativeLayout, centered
        // at the canvas size.
        RelativeLayout canvasLayout = ((RelativeLayout) container.getChildAt(0));
        coloringPage = new HalfColoringPage(getApplicationContext(), borderBitmap);
        RelativeLayout.LayoutParams relative = new RelativeLayout.LayoutParams(width, height);
        relative.addRule(RelativeLayout.CENTER_IN_PARENT);
        coloringPage.setLayoutParams(relative);
        canvasLayout.addView(coloringPage);
        colorAdapter = new ColorAdapter(this, colorValues);
        colorPalette.setAdapter(colorAdapter);
        colorAdapter.addOnColorSelectedListener(new ColorAdapter.OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                // The callback passes a palette index, so the color is looked up in colorValues
                // and the same index selects its sound; the page, palette and left bar all take
                // the chosen color.
                if (coloringPage != null) {
                    coloringPage.setSelectedColor(colorValues[color]);
                    colorPalette.setBackgroundColor(colorValues[color]);
                    leftBar.setBackgroundColor(colorValues[color]);
                    if (color < colorSoundIds.length) {
                        soundPlayer.playSound(colorSoundIds[color]);
                    }
                    // Posting the refresh runs it after the tap callback has returned, not while
                    // the adapter is still handling it.
                    colorPalette.post(new Runnable() {
                        @Override
                        public void run() {
                            colorAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
        // Entry 0 is selected before any tap so the first fill has a color to compare.
        coloringPage.setSelectedColor(colorValues[0]);
        leftBar.setBackgroundColor(colorValues[0]);
        coloringPage.addOnActionChangeListener(new HalfColoringPage.OnActionChangeListener() {
            @Override
            public void onSizeChanged() {

            }

            @Override
            public void onFillingColor() {
                if (soundPlayer != null) {
                    // nextInt(3) yields 0, 1 or 2, picking one of three touch sounds with equal
                    // chance.
                    int rnd = random.nextInt(3);
                    switch (rnd) {
                        case 0:
                            soundPlayer.playSound(R.raw.colortouch1);
                            break;
                        case 1:
                            soundPlayer.playSound(R.raw.colortouch2);
                            break;
                        case 2:
                            soundPlayer.playSound(R.raw.colortouch3);
                            break;
                    }
                }
            }

            @Override
            public void onFillingWrongColor() {
                if (soundPlayer != null) {
                    soundPlayer.playSound(R.raw.wrong);
                }
            }
        });
        soundPlayer.playSound(R.raw.lets_complete_this_picture);
    }

    /**
     * Exit that stops the effect player, plays a click and closes with the slide-out animation
     * before showing the interstitial; unlike onBackPressed it frees no bitmaps.
     */
    private void finishActivityNoSave() {
        effectPlayer.StopMp();
        effectPlayer.playSound(R.raw.click);
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
    }

    /**
     * Frees the page's image and borderBitmap before finishing; both normally refer to the bitmap
     * loaded by clearBitmap, and recycling an already recycled bitmap does nothing.
     */
    @Override
    public void onBackPressed() {
        if (coloringPage != null) {
            coloringPage.clearMemory();
        }
        if (borderBitmap != null) {
            borderBitmap.recycle();
            borderBitmap = null;
        }
        MyAdmob.showInterstitial(this);
        finish();
        MyConstant.showNewApp = true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    private void fireBaseLog() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("Game_Name", "Coloring_Matching");
    }

    private void animateClicked(View view) {
        Animation popIn = AnimationUtils.loadAnimation(this, R.anim.pop_in);
        view.startAnimation(popIn);
    }

    private void animateClick(View view) {
        Animation bounce = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        bounce.setDuration(100);
        view.startAnimation(bounce);
    }

    /**
     * Delete reloads the picture through resetBitmap, which discards every fill, and back goes
     * through onBackPressed so the bitmaps are freed.
     */
    @Override
    public void onClick(View view) {
        animateClick(view);
        switch (view.getId()) {
            case R.id.hca_capture:
                soundPlayer.playSound(R.raw.click);
                savePageDialogTwo();
                break;
            case R.id.hca_delete:
                soundPlayer.playSound(R.raw.click);
                resetBitmap();
                break;
            case R.id.hca_back:
                soundPlayer.playSound(R.raw.click);
                onBackPressed();
                break;
        }
    }

    /**
     * musicMuted is recomputed from the global setting on each call, so a change made elsewhere
     * applies on resume; the player starts only if it is not already playing.
     */
    public void startMainMusic() {
        musicMuted = (MyConstant.MUSIC_SETTING != MyConstant.MUSIC_ON);
        if (mainMusic != null)
            if (!mainMusic.isPlaying())
                if (!musicMuted) {
                    mainMusic.setLooping(true);
                    mainMusic.start();
                }
    }


    /**
     * position is 1-based, so cbnList.get(position) is the following entry: with position 2 and
     * five paths, drawablePath becomes cbnList[2] and position 3. clearBitmap reads drawablePath
     * only for positions 6 and above.
     */
    public void nextImg() {
        if (position + 1 <= cbnList.size()) {
            drawablePath = cbnList.get(position);
            position++;
            resetBitmap();
        }
    }

    private ArrayList<String> cbnList;

    /**
     * With position 3, drawablePath becomes cbnList[1] and position 2; nothing happens at position
     * 1.
     */
    public void prevImg() {
        if ((position - 1) > 0) {
            drawablePath = cbnList.get(position - 2);
            position--;
            resetBitmap();
        }
    }

    /**
     * The page copies the reloaded picture's pixels again, so all fills are lost.
     */
    public void resetBitmap() {
        clearBitmap();
        if (coloringPage != null)
            coloringPage.setBorderBitmap(borderBitmap);
    }

}
