/*
 * Runs a color-by-number picture game. gameInit picks the saved level and loads its outline
 * picture, either from bundled drawables (levels below 6) or from the app's private Colorbynumber
 * directory, then sizes the canvas to the screen and builds a ColorMatchingPage with a frame
 * overlay, a color palette and a balloon view. A background ColorGeter scans the level's color map
 * pixel by pixel, posts fills and numbers to the UI thread, and collects the distinct colors that
 * feed the palette. Palette taps set the page's selected color and speak its number, while page
 * callbacks play sounds and dog animations and count filled areas. When every area is filled, a
 * balloon celebration runs, the next level is saved and gameInit runs again.
 */
package com.evlelor.preschool.learning.games.colors.colorbynumber;

import android.animation.Animator;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.IStorageHelper;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

public class ColorByNumberActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "CNBG";
    public MediaPlayer mainMusicPlayer;
    public boolean musicMuted;
    public Handler handler;
    public File imageDir = null;
    public int canvasHeight = 0;
    public int canvasWidth = 0;
    /**
     * Number given to the next newly found color during the scan. gameInit resets it to 0, so the
     * first color found is numbered 1.
     */
    public int filledCount = 0;
    /**
     * Areas the player has filled so far, counted by onFillingColor and reset by resetBitmap.
     */
    public int filledAreas = 0;
    /**
     * Areas the scan has pre-filled with a number. The level is complete when filledAreas reaches
     * this count.
     */
    public int totalAreas = 0;
    public int levelIndex = 0;
    /**
     * Distinct area colors in first-seen order, shared with ColorGeter and the palette adapter.
     * The color at position i is drawn with the number i + 1.
     */
    public ArrayList colorList;
    /**
     * Screen height read once in calculateSize; setSize derives the canvas size from it.
     */
    public int screenHeight = 0;
    public Bitmap levelBitmap = null;
    public MyMediaPlayer soundPlayer;
    public ColorMatchingPage matchingPage;
    public LottieAnimationView animationView;
    public LottieAnimationView dogAnimationView;
    public boolean paused = false;
    public SharedPreference preference;
    public ScoreUpdater scoreUpdater;
    public ColorAdapter colorAdapter;
    public RecyclerView colorPalette;
    public RelativeLayout mainContainer ;
    public FrameLayout dogContainer;
    public LinearLayout lockView;
    public boolean fromReward;
    public RelativeLayout balloonContainer;
    /**
     * Number voice clips in palette order: position 0 speaks one. A palette position past the last
     * clip plays no sound.
     */
    public ArrayList soundIds;
    private IStorageHelper storageHelper;
    private BalloonAnimation balloonAnimation;
    public ImageView backButton;
    public ImageView deleteButton;
    /**
     * Name of the private app directory that holds stored levels, as "<n>color.png" (color map)
     * and "<n>.png" (outline).
     */
    private String filePath = "Colorbynumber";
    /**
     * Bundled outline pictures, indexed by levelIndex for the bundled levels.
     */
    private int[] cbns = new int[]{
            R.drawable.cbn1, R.drawable.cbn2, R.drawable.cbn3,
            R.drawable.cbn4, R.drawable.cbn5
    };
    /**
     * Bundled color maps, at the same indexes as cbns. ColorGeter scans these to find areas and
     * their colors.
     */
    private int[] cbnxs = new int[]{
            R.drawable.cbnpx1, R.drawable.cbnpx2, R.drawable.cbnpx3,
            R.drawable.cbnpx4, R.drawable.cbnpx5
    };


    /**
     * Plays a short 100 ms bounce on the tapped view as click feedback.
     */
    private void animateClick(View view) {
        Animation bounce = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        bounce.setDuration(100);
        view.startAnimation(bounce);
    }

    private void calculateSize() {
        ScreenWH.getWidth(this);
        screenHeight = ScreenWH.getHeight(this);
    }

    private void fireBaseLog() {
        FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("Game_Name", "Coloring_Fill");
    }

    /**
     * Builds one level from scratch. It is called from init and again after each balloon
     * celebration, so it first removes the views the previous call added. The level comes from
     * preference, and a saved value above 24 falls back to 0. The outline becomes levelBitmap,
     * scaled to the canvas size set by setSize. The method ends by starting ColorGeter, which
     * fills colorList asynchronously.
     */
    private void gameInit() {
        int savedLevel = preference.getCBNLevel(getApplicationContext());

        colorList = new ArrayList();
        // Posts to the main looper, so the delayed runnable in onWrongColor runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        filledCount = 0;
        filledAreas = 0;
        totalAreas = 0;
        levelIndex = 0;
        if (savedLevel <= 24 )
            levelIndex = savedLevel ;
        else
            levelIndex = 0;

        ContextWrapper contextWrapper = new ContextWrapper(this);
        // getDir creates the directory if it does not yet exist. Stored levels are looked up
        // inside it.
        imageDir = contextWrapper.getDir(filePath, Context.MODE_PRIVATE);

        Log.i("CNB ", " indexNo : " + levelIndex);

        // Bundled path: the outline comes from cbns. Any decode failure is swallowed, and a null
        // levelBitmap then ends the activity.
        if (levelIndex < 6) {
            try {
                Bitmap bitmap;
                if (levelIndex < 0)
                    levelIndex = 0;

                if (cbns.length >= levelIndex) {
                    bitmap = BitmapFactory.decodeResource(getResources(), cbns[levelIndex]);
                    setSize(bitmap.getWidth(), bitmap.getHeight());
                    levelBitmap = Bitmap.createScaledBitmap(bitmap, canvasWidth, canvasHeight, false);
                    bitmap.recycle();
                }
            } catch (Exception e) {

            }

            if (levelBitmap == null)
                finish();
        } else {
            // Stored path: "<n>color.png" fixes the canvas size, and "<n>.png" becomes the scaled
            // outline. imageDir is left pointing at the color file, which ColorGeter decodes.
            String imagePath = checkifImageExists(filePath, levelIndex + "color.png");
            if (imagePath != null) {
                // Reassigning imageDir here matters, since ColorGeter.run reads
                // imageDir.getAbsolutePath() for stored levels.
                imageDir = new File(imageDir, levelIndex + "color.png");
                Bitmap bitmap = BitmapFactory.decodeFile(imageDir.getAbsolutePath());
                setSize(bitmap.getWidth(), bitmap.getHeight());
                bitmap.recycle();

                String px = checkifImageExists(filePath, levelIndex + ".png");
                File pxFile = contextWrapper.getDir(filePath, Context.MODE_PRIVATE);
                if (px != null)
                    pxFile = new File(pxFile, levelIndex + ".png");
                else
                    finish();

                Bitmap fullSizeBitmap = BitmapFactory.decodeFile(pxFile.getAbsolutePath());
                if (fullSizeBitmap != null) {
                    levelBitmap = Bitmap.createScaledBitmap(fullSizeBitmap, canvasWidth, canvasHeight, false);
                    fullSizeBitmap.recycle();
                }
            } else {
                finish();
                return;
            }
        }

        // The container takes the exact canvas size, so the page and the frame overlay line up
        // with it.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mainContainer.getLayoutParams();
        layoutParams.width = canvasWidth;
        layoutParams.height = canvasHeight;

        ConstraintLayout.LayoutParams paletteParams = (ConstraintLayout.LayoutParams) colorPalette.getLayoutParams();
        // The palette is one eighth of the canvas width. For example, an 875 px canvas gives a 109
        // px palette.
        paletteParams.width = canvasWidth / 8;


        colorPalette.setHasFixedSize(true);
        colorPalette.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        final RelativeLayout frmLay = (RelativeLayout) mainContainer.getChildAt(0);
        // The old page and its frame overlay were added one after the other, so removing two views
        // from the page's index clears both. On the first call indexOf returns -1 and nothing is
        // removed.
        int oldPage = frmLay.indexOfChild(matchingPage);
        if (oldPage >= 0)
            frmLay.removeViews(oldPage, 2);
        matchingPage = null;
        matchingPage = new ColorMatchingPage(getApplicationContext(), levelBitmap);
        RelativeLayout.LayoutParams pageParams = new RelativeLayout.LayoutParams(canvasWidth, canvasHeight);
        pageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        matchingPage.setLayoutParams(pageParams);
        frmLay.addView(matchingPage);

        // Frame overlay drawn over the page at the same size and centered in the same way.
        RelativeLayout pauper = new RelativeLayout(getApplicationContext());
        RelativeLayout.LayoutParams paralayout = new RelativeLayout.LayoutParams(canvasWidth, canvasHeight);
        paralayout.addRule(RelativeLayout.CENTER_IN_PARENT);
        pauper.setLayoutParams(paralayout);
        pauper.setBackgroundResource(R.drawable.cbn_frame);
        frmLay.addView(pauper);


        matchingPage.addOnActionChangeListener(new ColorMatchingPage.OnActionChangeListener() {
            @Override
            public void onSizeChanged() {

            }

            @Override
            public void onFillingColor() {
                // Completion is checked on each fill. With 4 numbered areas, the fourth fill makes
                // filledAreas == totalAreas and starts the balloons.
                filledAreas++;
                Log.d(TAG, filledAreas + " filledAreas : " + totalAreas);
                if (filledAreas == totalAreas) {
                    startBalloon();
                }
            }

            @Override
            public void onCorrectColor() {
                if (soundPlayer != null)
                    soundPlayer.playSound(R.raw.splash_1);

                startAnimation("cbn/color_throw.json");
            }

            @Override
            public void onWrongPosition() {
                if (soundPlayer != null)
                    soundPlayer.playSound(R.raw.drag_wrong);

                startAnimation("cbn/no.json");
            }

            @Override
            public void onWrongColor() {
                if (soundPlayer != null)
                    soundPlayer.playSound(R.raw.drag_wrong);

                // The wrong-color reaction is skipped while another animation is playing. After
                // 1500 ms the idle jump animation is loaded but not played.
                if (!animationView.isAnimating()) {
                    startAnimation("cbn/no.json");

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animationView.setAnimation("cbn/jump.json");
                        }
                    },1500);

                }
            }


        });


        colorAdapter = new ColorAdapter(this, colorList);
        colorPalette.setAdapter(colorAdapter);
        colorAdapter.addOnColorSelectedListener(new ColorAdapter.OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color, int selectedPosition) {
                // The selected color goes to the page first, so the next fill uses it.
                if (matchingPage != null)
                    matchingPage.setSelectedColor(color);

                if (selectedPosition < soundIds.size())
                    soundPlayer.playSound((Integer)soundIds.get(selectedPosition));

                // Marks the chosen position in the adapter. The rebind is posted to the palette so
                // that it runs after the current callback has returned.
                colorAdapter.setFontSize(selectedPosition);

                colorPalette.post(new Runnable() {
                    @Override
                    public void run() {
                        colorAdapter.notifyDataSetChanged();
                    }
                });

            }
        });

        // Replaces the balloon view from the previous level, so only one stays in the container.
        if (balloonAnimation != null)
            balloonContainer.removeView(balloonAnimation);
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams lParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(lParam);
        balloonContainer.addView(balloonAnimation);

        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEndListener() {
            @Override
            public void onFinish() {
                try {

                    if (balloonContainer != null)
                        balloonContainer.setVisibility(View.INVISIBLE);


                    // Each stored level has two files, so the file count halves to a level count.
                    // With 3 stored levels, size is 3 and the highest allowed level is 8: level 7
                    // saves 8, while level 8 would give 9 > 8 and saves 1.
                    int size = storageHelper.getTotalImages(filePath, false).size() / 2;

                    // Uses savedLevel as read at the start of this gameInit call. Stored levels
                    // are numbered from 6 (CnbImagesLoader), so the fifth bundled picture (level 4)
                    // is followed by level 6; after the last stored level play goes back to 1.
                    int next = savedLevel == 4 ? 6 : savedLevel + 1;
                    if (next <= size + 5)
                        preference.saveCBNLevel(getApplicationContext(), next);
                    else
                        preference.saveCBNLevel(getApplicationContext(), 1);


                    // Rebuilds everything for the newly saved level. Any exception here is only
                    // logged, and the hidden balloon container stays hidden.
                    gameInit();

                } catch (Exception e) {
                    Log.w("TAG", "onFinish: " + e.getMessage());
                }
            }
        });


        //Start filling default colors
        new Thread(new ColorGeter(canvasWidth, canvasHeight, levelIndex, colorList)).start();
    }

    /**
     * Looks up a static int field by name in class c through reflection, for example a resource id
     * on a generated R class. It returns -1 when the field is missing or cannot be read.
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

    /**
     * Loads the looping background track. Any exception is ignored, so the music methods check
     * mainMusicPlayer for null before use.
     */
    private void instializeMusic() {
        try {
            mainMusicPlayer = MediaPlayer.create(this, R.raw.find_difference);
            mainMusicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mainMusicPlayer.prepare();
        } catch (Exception ignored) {
        }
    }

    /**
     * Clears the player's work on the current level. The same outline is reloaded and re-scaled as
     * in gameInit and given to the page via setBorderBitmap, and filledAreas goes back to 0.
     * totalAreas is left unchanged because the areas stay the same. Nothing happens before a page
     * and a bitmap exist.
     */
    private void resetBitmap() {
        if (matchingPage != null && levelBitmap != null) {
            filledAreas = 0;

            ContextWrapper contextWrapper = new ContextWrapper(this);
            imageDir = contextWrapper.getDir(filePath, Context.MODE_PRIVATE);

            if (levelIndex < 6) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), cbns[levelIndex]);
                setSize(bitmap.getWidth(), bitmap.getHeight());
                levelBitmap = Bitmap.createScaledBitmap(bitmap, canvasWidth, canvasHeight, false);
                bitmap.recycle();

                if (levelBitmap == null)
                    finish();

            } else {

                String imagePath = checkifImageExists(filePath, levelIndex + "color.png");
                if (imagePath != null) {
                    imageDir = new File(imageDir, levelIndex + "color.png");
                    // Only the color map's dimensions are needed here, to recompute the canvas
                    // size; its pixels are discarded.
                    final Bitmap bitmap = BitmapFactory.decodeFile(imageDir.getAbsolutePath());
                    setSize(bitmap.getWidth(), bitmap.getHeight());
                    bitmap.recycle();

                    String px = checkifImageExists(filePath, levelIndex + ".png");
                    File px_imageDir = contextWrapper.getDir(filePath, Context.MODE_PRIVATE);
                    if (px != null)
                        px_imageDir = new File(px_imageDir, levelIndex + ".png");
                    else
                        finish();

                    Bitmap bitmap_px = BitmapFactory.decodeFile(px_imageDir.getAbsolutePath());

                    levelBitmap = Bitmap.createScaledBitmap(bitmap_px, canvasWidth, canvasHeight, false);
                    bitmap_px.recycle();
                } else
                    finish();


            }
            matchingPage.setBorderBitmap(levelBitmap);
        }
    }

    /**
     * Celebrates a completed level: applause sounds, the balloon overlay and a score entry. The
     * balloons only start if the view reports itself ready, but the overlay is shown either way.
     */
    private void startBalloon() {
        soundPlayer.playSound(R.raw.clap);
        soundPlayer.speakApplause();

        balloonContainer.setVisibility(View.VISIBLE);

        // Records the completion through ScoreUpdater under this game's string name.
        scoreUpdater.saveToDataBase(1, 1, getString(R.string.col_colorby_num), true);

        if (balloonAnimation != null
                && balloonAnimation.isItReady()) {
            Log.d("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
            balloonAnimation.start(10);
        }
    }

    /**
     * Returns the absolute path of imageName inside the private directory named imagedirectory, or
     * null when the file does not exist.
     */
    public String checkifImageExists(String imagedirectory, String imageName) {
        String result = null;

        ContextWrapper cw = new ContextWrapper(this);
        File directory = cw.getDir(imagedirectory, Context.MODE_PRIVATE);
        File file = new File(directory, imageName);

        Log.d("ImagesActivity", " string " + file);

        if (file.exists()) {
            result = file.getAbsolutePath();
            return result;
        }
        return result;
    }

    /**
     * Binds the views and click handlers, then builds the first level. It must run after
     * calculateSize and populateSounds, because gameInit depends on screenHeight and the palette
     * listener reads soundIds.
     */
    public void init() {

        lockView = (LinearLayout) findViewById(R.id.lock);
        dogContainer = (FrameLayout) findViewById(R.id.dog);
        dogAnimationView = (LottieAnimationView) findViewById(R.id.img_dog);
        balloonContainer = (RelativeLayout) findViewById(R.id.balloon_anim_container);
        mainContainer = (RelativeLayout) findViewById(R.id.main_container);
        RelativeLayout scenePanel = (RelativeLayout) findViewById(R.id.cbn_frame);
        colorPalette = (RecyclerView) findViewById(R.id.color_palette_recycler);

        animationView = (LottieAnimationView) findViewById(R.id.lottieAnim);

        backButton = (ImageView) findViewById(R.id.cbn_back_btn);
        deleteButton = (ImageView) findViewById(R.id.cbn_del_btn);

        soundPlayer = new MyMediaPlayer(this);

        backButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        dogAnimationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the dog cancels whatever is playing and replays the jump animation.
                animationView.cancelAnimation();
                if (soundPlayer != null)
                    soundPlayer.playSound(R.raw.dog_tap);

                startAnimation("cbn/jump.json");
            }
        });

        lockView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lock overlay opens the subscription screen and tags the source game in an
                // extra.
                Intent intent = new Intent(ColorByNumberActivity.this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Colors_colorByNumber");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
            }
        });


        gameInit();


        // Sets the idle dog animation after the first level is built. It is loaded but not played
        // here.
        animationView.setAnimation("cbn/jump.json");
    }

    @Override
    public void onBackPressed() {
        // The activity finishes first and then asks for an interstitial ad, with a slide-out exit
        // transition.
        finish();
        MyAdmob.showInterstitial(this);
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onClick(View view) {

        animateClick(view);

        switch (view.getId()) {
            case R.id.cbn_back_btn:
                soundPlayer.playSound(R.raw.click);
                onBackPressed();
                break;

            case R.id.cbn_del_btn:
                // Reset clears the picture before the click sound plays.
                resetBitmap();
                soundPlayer.playSound(R.raw.click);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_by_number);

        MyAdmob.createAd(this);

        Utils.hideStatusBar(this);

        if (preference == null) {
            preference = new SharedPreference("pref_name", "pref_key");
        }

        storageHelper = new IStorageHelper(this);
        scoreUpdater = new ScoreUpdater(this);
        fromReward = getIntent().getBooleanExtra("FromReward", false);

        calculateSize();
        populateSounds();
        instializeMusic();
        // Loads level images with CnbImagesLoader before init, so gameInit sees the stored files.
        new CnbImagesLoader(this).loadImages();

        init();
        if (!paused) {
            soundPlayer.playSound(R.raw.color_by_number);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Marks the activity as paused and stops the music. onResume clears the flag and restarts
        // the music.
        paused = true;
        pauseMainMusic();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the music player and nulls it, so the later null checks skip it.
        if (mainMusicPlayer != null) {
            mainMusicPlayer.release();
            mainMusicPlayer = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        paused = false;
        startMainMusic();
        // The lock overlay is hidden when the game was opened from a reward or the user is
        // subscribed. Nothing here shows it again.
        if (fromReward ||
                preference.getIsSubscribed(getApplicationContext()))
            lockView.setVisibility(View.GONE);

    }

    public void pauseMainMusic() {
        if (mainMusicPlayer != null
                && mainMusicPlayer.isPlaying())
            mainMusicPlayer.pause();
    }

    /**
     * Fills soundIds with the number voice clips for one to eighteen, in palette order.
     */
    public void populateSounds(){
        soundIds = new ArrayList();
        soundIds.add(R.raw.n_1);
        soundIds.add(R.raw.n_2);
        soundIds.add(R.raw.n_3);
        soundIds.add(R.raw.n_4);
        soundIds.add(R.raw.n_5);
        soundIds.add(R.raw.n_6);
        soundIds.add(R.raw.n_7);
        soundIds.add(R.raw.n_8);
        soundIds.add(R.raw.n_9);
        soundIds.add(R.raw.n_10);
        soundIds.add(R.raw.n_11);
        soundIds.add(R.raw.n_12);
        soundIds.add(R.raw.n_13);
        soundIds.add(R.raw.n_14);
        soundIds.add(R.raw.n_15);
        soundIds.add(R.raw.n_16);
        soundIds.add(R.raw.n_17);
        soundIds.add(R.raw.n_18);
    }

    // Scans the level's color image and fills each colored area with its number
    public class ColorGeter implements Runnable {
        public final int width;
        public final int height;
        public final int[] pixels;
        public final int levelIndex;
        public final ArrayList colors;

        public ColorGeter(int width, int height, int indexNo, ArrayList colors) {
            this.width = width;
            this.height = height;
            this.levelIndex = indexNo;
            this.colors = colors;
            // Holds the scaled map, with one entry per canvas pixel in row-major order.
            pixels = new int[width * height];
        }

        @Override
        public void run() {

            Bitmap bitmap;
            Bitmap scaledBitmap;
            // Bundled maps come from cbnxs. Stored maps are read from imageDir, which gameInit has
            // already pointed at "<n>color.png".
            if (levelIndex < 6) {
                bitmap = BitmapFactory.decodeResource(getResources(), cbnxs[levelIndex]);
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
                bitmap.recycle();
                scaledBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                scaledBitmap.recycle();
            } else {
                bitmap = BitmapFactory.decodeFile(imageDir.getAbsolutePath());
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
                bitmap.recycle();
                scaledBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                scaledBitmap.recycle();
            }

            for (int i = 0; i < pixels.length; i++) {

                if (colors != null) {

                    if (!colors.contains(pixels[i])) {

                        // Opaque black (0xFF000000), opaque white (0xFFFFFFFF), fully transparent
                        // pixels and any pixel that is not fully opaque are never treated as area
                        // colors.
                        if (pixels[i] != -16777216
                                && pixels[i] != -1
                                && pixels[i] != 0
                                && Color.alpha(pixels[i]) == 255
                        ) {
                            final int pixelIndex = i;

                            // The UI task is queued before the color is added to the list. Tasks
                            // run in queue order, so filledCount numbers colors 1, 2, 3 in the
                            // same order as their list positions.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ColorMatchingPage page = getActivity().matchingPage;
                                    if (page != null) {
                                        // Turns the flat index back into coordinates. With width
                                        // 875, index 1760 gives x = 10 and y = 2.
                                        int x = pixelIndex % width;
                                        int y = pixelIndex / width;
                                        getActivity().filledCount++;
                                        getActivity().totalAreas++;
                                        page.fillColor(pixels[pixelIndex], x, y);
                                        getActivity().matchingPage.drawText("" + getActivity().filledCount, x, y);
                                    }
                                }
                            });
                            synchronized (colors) {
                                colors.add(pixels[i]);
                            }
                        }
                    } else
                        //apply an already added color
                    {
                        final int pixelIndex = i;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ColorMatchingPage page = getActivity().matchingPage;
                                // Pixels the page has already filled are skipped, so an area is
                                // numbered once even though many of its pixels queue tasks. A
                                // known color found at list index 2 is labeled 3.
                                if (page != null && !page.isItAlreadyFilled(pixelIndex)) {
                                    int x = pixelIndex % width;
                                    int y = pixelIndex / width;
                                    if (colors != null) synchronized (colors) {
                                        for (int i = 0; i < colors.size(); i++) {
                                            if (pixels[pixelIndex] == (int) colors.get(i)) {
                                                getActivity().matchingPage.fillColor(pixels[pixelIndex], x, y);
                                                getActivity().matchingPage.drawText((i + 1) + "", x, y);
                                                getActivity().totalAreas++;
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    }
                }
            }
            // Queued after all pixel tasks, so it runs once the scan is done. It preselects the
            // first color, tells the page the scan is finished via derefFloodFiller, and reloads
            // the palette with the collected colors.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    ColorMatchingPage page = getActivity().matchingPage;
                    if (page != null) {
                        if (getActivity().colorList != null
                                && getActivity().colorList.size() > 0)
                            getActivity().matchingPage.setSelectedColor((int) getActivity().colorList.get(0));

                        getActivity().matchingPage.derefFloodFiller();
                    }
                    getActivity().colorAdapter.refresh(getActivity().colorList);
                }

            });
        }

        /**
         * Gives the runnables a short way to reach the enclosing activity.
         */
        private ColorByNumberActivity getActivity() {
            return ColorByNumberActivity.this;
        }
    }


    /**
     * The canvas height is the screen height less one eighth, and the width keeps the picture's
     * aspect ratio. With an 800 px screen and a 1000x800 picture, the height is 800 - 100 = 700
     * and the width is 1.25 * 700 = 875.
     */
    public void setSize(int originalWidth, int originalHeight) {

        canvasHeight = (screenHeight - screenHeight / 8);
        canvasWidth = (int) ((float) ((float) originalWidth / (float) originalHeight) * canvasHeight);

    }

    /**
     * Plays one Lottie reaction over the dog. The dog image is hidden while it plays and shown
     * again when it ends, and the reaction view is hidden afterwards.
     */
    public void startAnimation(String animationName){

        dogAnimationView.setVisibility(View.VISIBLE);
        animationView.setVisibility(View.VISIBLE);
        animationView.setAnimation(animationName);

        // Clears the previous listener first, so only one set of show/hide handlers is attached at
        // a time.
        animationView.removeAllAnimatorListeners();
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                dogAnimationView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                dogAnimationView.setVisibility(View.VISIBLE);
                animationView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Played after the listener is set, since a cached animation reports its start at once.
        animationView.playAnimation();
    }

    public void startMainMusic() {
        // Music counts as muted unless the global setting equals MUSIC_ON. It is read on each
        // resume, so a change to the setting applies the next time the screen comes back.
        musicMuted = MyConstant.MUSIC_SETTING != MyConstant.MUSIC_ON;
        if (mainMusicPlayer != null
                && !mainMusicPlayer.isPlaying()
                && !musicMuted) {
            mainMusicPlayer.setLooping(true);
            mainMusicPlayer.start();
        }
    }
}
