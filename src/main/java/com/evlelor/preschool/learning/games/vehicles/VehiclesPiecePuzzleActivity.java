/*
 * Runs a vehicle jigsaw round. A vehicle picture slides in and is cut into four quarters, which
 * fly out into four of eight bush-covered slots; the child taps bushes to reveal pieces and drags
 * each onto its matching drop target. Control moves through a chain of animation callbacks and
 * delayed handler posts: vehicleCome calls framChange when its animation starts and initGame after
 * it ends, initGame posts startDistribution, and each correct drop passes through onDragCorrect
 * until the fourth saves the score and posts vehicleGo. vehicleGo advances vehicleIndex and either
 * brings in the next vehicle or, once the index reaches 3, picks a reward; the balloon reward
 * resumes play from its end listener. Pieces are matched by the string tags "1" to "4", which are
 * shared by the piece frames, the fly-out views and the drop targets iv_1 to iv_4. The paused flag
 * only silences sounds; pending handler steps are removed in onDestroy and onBackPressed.
 */
package com.evlelor.preschool.learning.games.vehicles;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Acts as the click listener for the back button, the lock overlay and the eight bushes, and
 * onClick dispatches on the view id.
 */
public class VehiclesPiecePuzzleActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Eight bushes, one over each frame slot; tapping bush N reveals frame N and piece view N.
     */
    ImageView bush1;
    ImageView bush2;
    ImageView bush3;
    ImageView bush4;
    ImageView bush5;
    ImageView bush6;
    ImageView bush7;
    ImageView bush8;
    /**
     * Balloon reward view, created and added to balloonContainer in onCreate.
     */
    private BalloonAnimation balloonAnimation;
    ImageView balloon8;
    RelativeLayout balloonContainer;
    private ImageView back;
    DataBaseHelper dataBaseHelper;
    /**
     * Frames fram1 to fram8; each round four of them receive a piece and become drag sources.
     */
    FrameLayout frame1;
    FrameLayout frame2;
    FrameLayout frame3;
    FrameLayout frame4;
    FrameLayout frame5;
    FrameLayout frame6;
    FrameLayout frame7;
    FrameLayout frame8;
    /**
     * Games whose name resolves to the veh_join string, loaded lazily by saveToDataBase.
     */
    ArrayList<Games> gameList;
    private ImageView img_hand_tap;
    private ImageView iv_anim1;
    private ImageView iv_anim2;
    private ImageView iv_anim3;
    private ImageView iv_anim4;
    private ImageView iv_1;
    private ImageView iv_2;
    private ImageView iv_3;
    private ImageView iv_4;
    /**
     * Overlay shown after a vehicle leaves when the user is not subscribed; clicking it opens the
     * subscription screen.
     */
    LinearLayout lockLayout;
    private MyMediaPlayer myMediaPlayer;
    ImageView piece6;
    ImageView piece7;
    ImageView piece8;
    /**
     * Balloon views b1 to b8, paired with frames 1 to 8 in framChange; in the four piece slots
     * initGame gives them the quarter bitmaps, and all eight are cleared when a round ends.
     */
    ImageView balloon1;
    ImageView balloon2;
    ImageView balloon3;
    ImageView balloon4;
    ImageView balloon5;
    ImageView balloon6;
    ImageView balloon7;
    /**
     * Piece views piece1 to piece8, made visible when their bush is tapped.
     */
    ImageView piece1;
    ImageView piece2;
    ImageView piece3;
    ImageView piece4;
    ImageView piece5;
    /**
     * Quarter pieces from getPieces, kept in creation order so index i holds tag i+1;
     * onDragCorrect relies on that order to pick the bitmap for a drop target.
     */
    private ArrayList<VImagePiece> pieces = new ArrayList<>();
    /**
     * Main-thread handler for every delayed round step; stopHandlers clears all of its pending
     * posts at once.
     */
    private Handler handler = new Handler();
    public static final String TAG = "PiecePuzzleActivity";
    /**
     * The four fly-out views, collected in framChange; initGame gives the view at index i the
     * image and tag of piece i.
     */
    ArrayList<ImageView> animViews = new ArrayList<>();
    /**
     * Correct drops in the current round, from 0 to 4; reaching 4 ends the round in onDragCorrect,
     * and initGame sets it back to 0.
     */
    int piecesPlaced = 0;
    /**
     * Display height in pixels, read in framChange; setTransitionAnim derives both its horizontal
     * and vertical step from this value.
     */
    int screenHeight = 0;
    /**
     * The four slots that receive pieces, copied from the first four of the shuffled frameSlots;
     * initGame shuffles them again before it pairs pieces with slots.
     */
    ArrayList<IvModel> shuffledSlots = new ArrayList<>();
    /**
     * All eight frame, balloon and piece triples, rebuilt and shuffled in framChange; the slots
     * after the first four get no touch listener and no tag.
     */
    ArrayList<IvModel> frameSlots = new ArrayList<>();
    ArrayList<VehiclesModel> vehicles;
    private ImageView imageView_bg;
    /**
     * Incremented each time a vehicle finishes leaving.
     */
    int playCount = 0;
    /**
     * True from startBalloon until the next vehicleCome; while it is set, the end of vehicleGo
     * does not bring in a vehicle and leaves that to the balloon end listener.
     */
    boolean balloonRunning = false;
    /**
     * Position in vehicles; vehicleGo advances it, and startBalloon resets it to 0, as does
     * getImage when it sits on the last position.
     */
    int vehicleIndex = 0;
    /**
     * Running score for the round: +1 for each correct drop and -1 for each wrong one, so it can
     * go below zero; it is reset to 0 after each save.
     */
    int score = 0;
    /**
     * Correct drops since the last save, passed along with score to ScoreUpdater.
     */
    int correctDrops = 0;
    ScoreUpdater scoreUpdater;
    SharedPreference sharedPreference;
    /**
     * Set by onPause and cleared by onResume; the round sequence checks it before most of its
     * sounds.
     */
    boolean paused = false;

    /**
     * Tap feedback: a bounce whose 100 ms duration replaces the duration set in the resource.
     */
    private void animateClick(View view) {
        Animation bounce = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        bounce.setDuration(100L);
        view.startAnimation(bounce);
    }

    /**
     * Called while a vehicle drives in or out, so bushes cannot be opened before the pieces are
     * distributed.
     */
    private void bushClickDis() {
        this.bush1.setEnabled(false);
        this.bush2.setEnabled(false);
        this.bush3.setEnabled(false);
        this.bush4.setEnabled(false);
        this.bush5.setEnabled(false);
        this.bush6.setEnabled(false);
        this.bush7.setEnabled(false);
        this.bush8.setEnabled(false);
    }

    /**
     * Called from startDistribution once the pieces have been sent out to their slots.
     */
    private void bushClickEnabled() {
        this.bush1.setEnabled(true);
        this.bush2.setEnabled(true);
        this.bush3.setEnabled(true);
        this.bush4.setEnabled(true);
        this.bush5.setEnabled(true);
        this.bush6.setEnabled(true);
        this.bush7.setEnabled(true);
        this.bush8.setEnabled(true);
    }

    /**
     * Plays the sparkle sound when the frame's first child, cast to ImageView, has a drawable, and
     * the peeking sound when it has none.
     */
    private void checkPieceAvailable(FrameLayout frameLayout) {
        if (((BitmapDrawable) ((ImageView) frameLayout.getChildAt(0)).getDrawable()) != null) {
            this.myMediaPlayer.playSound(R.raw.random_effect_sparkle);
        } else {
            this.myMediaPlayer.playSound(R.raw.random_peeking);
        }
    }

    /**
     * Prepares the board for the vehicle that getImage returns. It rebuilds and shuffles the eight
     * slots and lets only the first four start drags. It runs when the vehicleCome animation
     * starts, so it finishes before initGame reads the shuffledSlots and animViews it fills.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    private void framChange() {
        this.imageView_bg.setImageResource(getImage());
        this.frameSlots.clear();
        this.frameSlots.add(new IvModel(this.frame1, this.balloon1, this.piece1));
        this.frameSlots.add(new IvModel(this.frame2, this.balloon2, this.piece2));
        this.frameSlots.add(new IvModel(this.frame3, this.balloon3, this.piece3));
        this.frameSlots.add(new IvModel(this.frame4, this.balloon4, this.piece4));
        this.frameSlots.add(new IvModel(this.frame5, this.balloon5, this.piece5));
        this.frameSlots.add(new IvModel(this.frame6, this.balloon6, this.piece6));
        this.frameSlots.add(new IvModel(this.frame7, this.balloon7, this.piece6));
        this.frameSlots.add(new IvModel(this.frame8, this.balloon8, this.piece6));
        // This shuffle decides which four of the eight bushes hide a piece this round.
        Collections.shuffle(this.frameSlots);
        this.shuffledSlots.clear();
        // New IvModel objects holding the same views, so a later shuffle of shuffledSlots does not
        // reorder frameSlots.
        this.shuffledSlots.add(new IvModel(this.frameSlots.get(0).getFml(), this.frameSlots.get(0).getIv(), this.frameSlots.get(0).getIv_bg()));
        this.shuffledSlots.add(new IvModel(this.frameSlots.get(1).getFml(), this.frameSlots.get(1).getIv(), this.frameSlots.get(1).getIv_bg()));
        this.shuffledSlots.add(new IvModel(this.frameSlots.get(2).getFml(), this.frameSlots.get(2).getIv(), this.frameSlots.get(2).getIv_bg()));
        this.shuffledSlots.add(new IvModel(this.frameSlots.get(3).getFml(), this.frameSlots.get(3).getIv(), this.frameSlots.get(3).getIv_bg()));
        this.frameSlots.get(0).getFml().setOnTouchListener(new MyTouchListener());
        this.frameSlots.get(1).getFml().setOnTouchListener(new MyTouchListener());
        this.frameSlots.get(2).getFml().setOnTouchListener(new MyTouchListener());
        this.frameSlots.get(3).getFml().setOnTouchListener(new MyTouchListener());
        // Slots 5 to 8 lose any touch listener and tag left from an earlier round, so their frames
        // cannot start a drag.
        for (int i = 4; i < this.frameSlots.size(); i++) {
            this.frameSlots.get(i).getFml().setOnTouchListener(null);
            this.frameSlots.get(i).getFml().setTag(null);
        }
        // Each drop target gets its own listener; a dragged frame's tag must equal the target tag
        // set in init.
        this.iv_1.setOnDragListener(new MyDragListener());
        this.iv_2.setOnDragListener(new MyDragListener());
        this.iv_3.setOnDragListener(new MyDragListener());
        this.iv_4.setOnDragListener(new MyDragListener());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.screenHeight = displayMetrics.heightPixels;
        this.animViews.clear();
        this.animViews.add(this.iv_anim1);
        this.animViews.add(this.iv_anim2);
        this.animViews.add(this.iv_anim3);
        this.animViews.add(this.iv_anim4);
        // The hint hand stays hidden until startDistribution shows it.
        this.img_hand_tap.setVisibility(View.GONE);
    }

    /**
     * Returns the anim view whose tag parses to pieceTag, or null if none does. Every anim view
     * tag must be numeric, which holds once initGame has tagged them.
     */
    private ImageView getAnimView(int pieceTag) {
        ImageView animView = null;
        for (int i = 0; i < this.animViews.size(); i++) {
            // The loop does not stop at a match, so if two views share a tag, the later one is
            // returned.
            if (Integer.parseInt(this.animViews.get(i).getTag().toString().trim()) == pieceTag) {
                animView = this.animViews.get(i);
            }
        }
        return animView;
    }

    /**
     * Returns {left, top, drawnWidth, drawnHeight} for the drawable as drawn in the view, assuming
     * it is centred, with the scale read from entries 0 and 4 of the image matrix. Example: a
     * 200x100 drawable scaled by 1.5 draws at 300x150; in a 500x400 view, left is (500-300)/2 =
     * 100 and top is (400-150)/2 = 125. If the view or its drawable is null, all four values stay
     * 0.
     */
    private int[] getBitmapPositionInsideImageView(ImageView imageView) {
        int[] bounds = new int[4];
        if (imageView != null && imageView.getDrawable() != null) {
            float[] matrixValues = new float[9];
            imageView.getImageMatrix().getValues(matrixValues);
            float scaleX = matrixValues[0];
            float scaleY = matrixValues[4];
            Drawable drawable = imageView.getDrawable();
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            int drawnWidth = Math.round(intrinsicWidth * scaleX);
            int drawnHeight = Math.round(intrinsicHeight * scaleY);
            bounds[2] = drawnWidth;
            bounds[3] = drawnHeight;
            int width = imageView.getWidth();
            int top = (imageView.getHeight() - drawnHeight) / 2;
            bounds[0] = (width - drawnWidth) / 2;
            bounds[1] = top;
        }
        return bounds;
    }

    /**
     * Collects every game in the shared list whose name resource resolves to gameName; an empty
     * result means no game matched.
     */
    private ArrayList<Games> getGameData(String gameName) {
        ArrayList<Games> gameList = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> matchingGames = new ArrayList<>();
        for (int i = 0; i < gameList.size(); i++) {
            if (getString(gameList.get(i).getName()).equals(gameName)) {
                matchingGames.add(gameList.get(i));
            }
        }
        return matchingGames;
    }

    /**
     * Returns the image resource for vehicleIndex, first resetting the index to 0 when it is on
     * the last position. With 11 vehicles, index 10 becomes 0 and vehicle 0's image is returned.
     * An index past the end returns 0.
     */
    private int getImage() {
        if (this.vehicleIndex == this.vehicles.size() - 1) {
            this.vehicleIndex = 0;
        }
        if (this.vehicleIndex < this.vehicles.size()) {
            return this.vehicles.get(this.vehicleIndex).getImg();
        }
        return 0;
    }

    /**
     * Cuts the bitmap shown by the ambulance view, which is the same view as imageView_bg, into
     * quarters. The whole body sits inside a try, so a missing view, a drawable that is not a
     * BitmapDrawable or a failed crop returns whatever pieces were built so far, possibly none.
     */
    private ArrayList<VImagePiece> getPieces() {
        ImageView imageView = (ImageView) findViewById(R.id.ambulance);
        ArrayList<VImagePiece> pieces = new ArrayList<>(4);
        try {
            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            int[] bitmapPositionInsideImageView = getBitmapPositionInsideImageView(imageView);
            int left = bitmapPositionInsideImageView[0];
            int top = bitmapPositionInsideImageView[1];
            int drawnWidth = bitmapPositionInsideImageView[2];
            int drawnHeight = bitmapPositionInsideImageView[3];
            StrictMath.abs(left);
            StrictMath.abs(top);
            Bitmap.createScaledBitmap(bitmap, drawnWidth, drawnHeight, true);
            // Split the vehicle image into a 2x2 grid of pieces tagged 1..4
            int width = bitmap.getWidth() / 2;
            int height = bitmap.getHeight() / 2;
            // Integer halves: an 801x601 bitmap gives 400x300 pieces at x 0 and 400 and y 0 and
            // 300, so the odd last column and row are left out. Tags run 1 top-left, 2 top-right,
            // 3 bottom-left and 4 bottom-right.
            int y = 0;
            int pieceTag = 1;
            for (int row = 0; row < 2; row++) {
                int x = 0;
                for (int column = 0; column < 2; column++) {
                    Bitmap pieceBitmap = Bitmap.createBitmap(bitmap, x, y, width, height);
                    // Each piece keeps its tag string in its own tag field, which initGame copies
                    // onto the slot views and fly-out views.
                    VImagePiece vImagePiece = new VImagePiece(getApplicationContext());
                    vImagePiece.tag = String.valueOf(pieceTag);
                    Log.d(TAG, "TAG " + pieceTag);
                    pieceTag++;
                    vImagePiece.setImageBitmap(pieceBitmap);
                    pieces.add(vImagePiece);
                    x += width;
                }
                y += height;
            }
        } catch (Exception e) {
        }
        return pieces;
    }

    /**
     * Returns the first report row of the selected profile whose column 1 equals category, passing
     * columns 2 and 3 to ReportData. Returns null if there is none.
     */
    private ReportData getReportData(String category) {
        // The profile is read on each call, so rows belong to whichever profile is selected when
        // the save happens.
        int selectedProfile = this.sharedPreference.getSelectedProfile(this);
        Cursor allDataReport = this.dataBaseHelper.getAllDataReport(selectedProfile);
        // Rows are scanned in cursor order; if a category appears more than once, only its first
        // row counts.
        while (allDataReport.moveToNext()) {
            if (allDataReport.getString(1).equals(category)) {
                return new ReportData(allDataReport.getInt(2), allDataReport.getInt(3));
            }
        }
        return null;
    }

    /**
     * Binds every view and starts the first round. loadList runs first because vehicleCome, called
     * at the end, reads vehicles. The drop targets iv_1 to iv_4 get the fixed tags "1" to "4",
     * matching the piece tags from getPieces.
     */
    private void init() {
        loadList();
        this.lockLayout = (LinearLayout) findViewById(R.id.lock);
        this.imageView_bg = (ImageView) findViewById(R.id.ambulance);
        ImageView imageView = (ImageView) findViewById(R.id.back);
        this.back = imageView;
        imageView.setOnClickListener(this);
        this.img_hand_tap = (ImageView) findViewById(R.id.img_hand_tap);
        this.balloonContainer = (RelativeLayout) findViewById(R.id.balloonContainer);
        this.balloon1 = (ImageView) findViewById(R.id.b1);
        this.balloon2 = (ImageView) findViewById(R.id.b2);
        this.balloon3 = (ImageView) findViewById(R.id.b3);
        this.balloon4 = (ImageView) findViewById(R.id.b4);
        this.balloon5 = (ImageView) findViewById(R.id.b5);
        this.balloon6 = (ImageView) findViewById(R.id.b6);
        this.balloon7 = (ImageView) findViewById(R.id.b7);
        this.balloon8 = (ImageView) findViewById(R.id.b8);
        this.piece1 = (ImageView) findViewById(R.id.piece1);
        this.piece2 = (ImageView) findViewById(R.id.piece2);
        this.piece3 = (ImageView) findViewById(R.id.piece3);
        this.piece4 = (ImageView) findViewById(R.id.piece4);
        this.piece5 = (ImageView) findViewById(R.id.piece5);
        this.piece6 = (ImageView) findViewById(R.id.piece6);
        this.piece7 = (ImageView) findViewById(R.id.piece7);
        this.piece8 = (ImageView) findViewById(R.id.piece8);
        this.frame1 = (FrameLayout) findViewById(R.id.fram1);
        this.frame2 = (FrameLayout) findViewById(R.id.fram2);
        this.frame3 = (FrameLayout) findViewById(R.id.fram3);
        this.frame4 = (FrameLayout) findViewById(R.id.fram4);
        this.frame5 = (FrameLayout) findViewById(R.id.fram5);
        this.frame6 = (FrameLayout) findViewById(R.id.fram6);
        this.frame7 = (FrameLayout) findViewById(R.id.fram7);
        this.frame8 = (FrameLayout) findViewById(R.id.fram8);
        this.iv_anim1 = (ImageView) findViewById(R.id.iv_anim1);
        this.iv_anim2 = (ImageView) findViewById(R.id.iv_anim2);
        this.iv_anim3 = (ImageView) findViewById(R.id.iv_anim3);
        this.iv_anim4 = (ImageView) findViewById(R.id.iv_anim4);
        this.bush1 = (ImageView) findViewById(R.id.bush1);
        this.bush2 = (ImageView) findViewById(R.id.bush2);
        this.bush3 = (ImageView) findViewById(R.id.bush3);
        this.bush4 = (ImageView) findViewById(R.id.bush4);
        this.bush5 = (ImageView) findViewById(R.id.bush5);
        this.bush6 = (ImageView) findViewById(R.id.bush6);
        this.bush7 = (ImageView) findViewById(R.id.bush7);
        this.bush8 = (ImageView) findViewById(R.id.bush8);
        this.iv_1 = (ImageView) findViewById(R.id.iv_1);
        this.iv_1.setTag("1");
        this.iv_2 = (ImageView) findViewById(R.id.iv_2);
        this.iv_2.setTag("2");
        this.iv_3 = (ImageView) findViewById(R.id.iv_3);
        this.iv_3.setTag("3");
        this.iv_4 = (ImageView) findViewById(R.id.iv_4);
        this.iv_4.setTag("4");
        // Starts the first vehicle only after all views are bound, because framChange, called when
        // its animation starts, needs the frames, balloons and fly-out views found above.
        vehicleCome(this.imageView_bg);
        this.bush1.setOnClickListener(this);
        this.bush2.setOnClickListener(this);
        this.bush3.setOnClickListener(this);
        this.bush4.setOnClickListener(this);
        this.bush5.setOnClickListener(this);
        this.bush6.setOnClickListener(this);
        this.bush7.setOnClickListener(this);
        this.bush8.setOnClickListener(this);
        this.lockLayout.setOnClickListener(this);
    }

    /**
     * Starts the round once the vehicle has arrived. It cuts the picture into pieces, loads them
     * into the four piece slots and the fly-out views, shakes the vehicle, and calls
     * startDistribution after 2 s. If getPieces returns nothing, nothing is loaded or scheduled.
     */
    private void initGame() {
        int i = 0;
        this.piecesPlaced = 0;
        // Shuffling again gives the pieces a different slot order from the one framChange
        // produced.
        Collections.shuffle(this.shuffledSlots);
        this.pieces.clear();
        this.pieces = getPieces();
        if (this.pieces.size() > 0) {
            // Piece i goes into shuffled slot i. The slot's image view shows the quarter, and both
            // that view and the frame carry the tag, so a drag from the frame carries the piece
            // number. Frames stay invisible until their fly-in ends or their bush is tapped.
            for (int i2 = 0; i2 < this.pieces.size(); i2++) {
                Bitmap bitmap = ((BitmapDrawable) this.pieces.get(i2).getDrawable()).getBitmap();
                this.shuffledSlots.get(i2).getIv().setImageBitmap(bitmap);
                this.shuffledSlots.get(i2).getIv().setTag(this.pieces.get(i2).tag);
                this.shuffledSlots.get(i2).getFml().setTag(this.pieces.get(i2).tag);
                this.shuffledSlots.get(i2).getFml().setVisibility(View.INVISIBLE);
            }
            // Fly-out view i gets piece i and its tag, which lets getAnimView find it from a slot
            // frame's tag.
            while (i < this.pieces.size()) {
                Bitmap bitmap = ((BitmapDrawable) this.pieces.get(i).getDrawable()).getBitmap();
                // The fly-out bitmap is set only on SDK levels above 19; on lower levels only the
                // tag and visibility are set.
                if (Build.VERSION.SDK_INT > 19) {
                    this.animViews.get(i).setImageBitmap(bitmap);
                }
                this.animViews.get(i).setTag(this.pieces.get(i).tag);
                this.animViews.get(i).setVisibility(View.GONE);
                i++;
            }
            Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
            // The shake repeats without end until the 2 s post clears it.
            shake.setRepeatCount(Animation.INFINITE);
            this.imageView_bg.startAnimation(shake);
            this.iv_anim1.setVisibility(View.GONE);
            this.iv_anim2.setVisibility(View.GONE);
            this.iv_anim3.setVisibility(View.GONE);
            this.iv_anim4.setVisibility(View.GONE);
            if (!this.paused) {
                this.myMediaPlayer.playSound(R.raw.waiting);
            }
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    VehiclesPiecePuzzleActivity.this.imageView_bg.clearAnimation();
                    VehiclesPiecePuzzleActivity.this.startDistribution();
                }
            }, 2000L);
        }
    }

    /**
     * Builds the vehicle list, each entry with image and sound resources and a flag, then shuffles
     * it so each session starts in a random order.
     */
    private void loadList() {
        this.vehicles = new ArrayList<>();
        this.vehicles.clear();
        this.vehicles.add(new VehiclesModel(R.drawable.veh_ambulance, R.raw.ambulance_anim, true));
        this.vehicles.add(new VehiclesModel(R.drawable.veh_bicycle, R.raw.bicycle_anim, false));
        this.vehicles.add(new VehiclesModel(R.drawable.veh_scooter, R.raw.scooter_anim, false));
        this.vehicles.add(new VehiclesModel(R.drawable.veh_car, R.raw.car_anim, false));
        this.vehicles.add(new VehiclesModel(R.drawable.veh_bulldozer, R.raw.bulldozer_anim, true));
        this.vehicles.add(new VehiclesModel(R.drawable.veh_truck, R.raw.truck_anim, false));
        this.vehicles.add(new VehiclesModel(R.drawable.veh_van, R.raw.van_anim, false));
        this.vehicles.add(new VehiclesModel(R.drawable.veh_submarine, R.raw.submarine_anim, false));
        this.vehicles.add(new VehiclesModel(R.drawable.veh_tractor, R.raw.tractor_anim, false));
        this.vehicles.add(new VehiclesModel(R.drawable.veh_school_bus, R.raw.schoolbus_anim, true));
        this.vehicles.add(new VehiclesModel(R.drawable.veh_motorbike, R.raw.motorbike_anim, true));
        Collections.shuffle(this.vehicles);
    }

    /**
     * Counts the placement, plays the success sound and shows the piece's quarter on its drop
     * target; a tag outside 1 to 4 is only counted.
     */
    private void onDragCorrect(int pieceTag) {
        this.piecesPlaced++;
        this.myMediaPlayer.playSound(R.raw.drag_right);
        if (pieceTag == 1) {
            // pieces.get(pieceTag - 1) holds tag pieceTag because getPieces tags pieces in
            // creation order. So the drop target for that tag shows that quarter.
            Bitmap bitmap = ((BitmapDrawable) this.pieces.get(0).getDrawable()).getBitmap();
            this.iv_1.setImageBitmap(bitmap);
        } else if (pieceTag == 2) {
            Bitmap bitmap = ((BitmapDrawable) this.pieces.get(1).getDrawable()).getBitmap();
            this.iv_2.setImageBitmap(bitmap);
        } else if (pieceTag == 3) {
            Bitmap bitmap = ((BitmapDrawable) this.pieces.get(2).getDrawable()).getBitmap();
            this.iv_3.setImageBitmap(bitmap);
        } else if (pieceTag == 4) {
            Bitmap bitmap = ((BitmapDrawable) this.pieces.get(3).getDrawable()).getBitmap();
            this.iv_4.setImageBitmap(bitmap);
        }
        // The fourth correct drop ends the round. The score is saved and zeroed, and 1 s later the
        // targets and balloon views are cleared, the grey filter is removed, the bushes are
        // restored and the vehicle is sent off.
        if (this.piecesPlaced == 4) {
            this.scoreUpdater.saveToDataBase(this.correctDrops, this.score, getString(R.string.veh_join), false);
            this.score = 0;
            this.correctDrops = 0;
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    VehiclesPiecePuzzleActivity.this.iv_1.setImageResource(0);
                    VehiclesPiecePuzzleActivity.this.iv_2.setImageResource(0);
                    VehiclesPiecePuzzleActivity.this.iv_3.setImageResource(0);
                    VehiclesPiecePuzzleActivity.this.iv_4.setImageResource(0);
                    // Removes the grey filter that setTransitionAnim applied when the pieces left
                    // the vehicle.
                    VehiclesPiecePuzzleActivity.this.imageView_bg.setColorFilter(0);
                    VehiclesPiecePuzzleActivity.this.bush1.setVisibility(View.VISIBLE);
                    VehiclesPiecePuzzleActivity.this.bush2.setVisibility(View.VISIBLE);
                    VehiclesPiecePuzzleActivity.this.bush3.setVisibility(View.VISIBLE);
                    VehiclesPiecePuzzleActivity.this.bush4.setVisibility(View.VISIBLE);
                    VehiclesPiecePuzzleActivity.this.bush5.setVisibility(View.VISIBLE);
                    VehiclesPiecePuzzleActivity.this.bush6.setVisibility(View.VISIBLE);
                    VehiclesPiecePuzzleActivity.this.bush7.setVisibility(View.VISIBLE);
                    VehiclesPiecePuzzleActivity.this.bush8.setVisibility(View.VISIBLE);
                    VehiclesPiecePuzzleActivity.this.balloon1.setImageResource(0);
                    VehiclesPiecePuzzleActivity.this.balloon2.setImageResource(0);
                    VehiclesPiecePuzzleActivity.this.balloon3.setImageResource(0);
                    VehiclesPiecePuzzleActivity.this.balloon4.setImageResource(0);
                    VehiclesPiecePuzzleActivity.this.balloon5.setImageResource(0);
                    VehiclesPiecePuzzleActivity.this.balloon6.setImageResource(0);
                    VehiclesPiecePuzzleActivity.this.balloon7.setImageResource(0);
                    VehiclesPiecePuzzleActivity.this.balloon8.setImageResource(0);
                    VehiclesPiecePuzzleActivity.this.vehicleGo(VehiclesPiecePuzzleActivity.this.imageView_bg);
                }
            }, 1000L);
        }
    }

    /**
     * New report rows start with play count 1 and score points. Existing rows get play count + 1
     * and stored score + points, floored at 0. points is overwritten with each total, so later
     * categories in the loop add the running total.
     */
    private void saveToDataBase(int points) {
        // The game list is fetched once and kept in the field, so later calls reuse it.
        if (this.gameList == null || this.gameList.isEmpty()) {
            this.gameList = getGameData(getString(R.string.veh_join));
        }
        int selectedProfile = this.sharedPreference.getSelectedProfile(this);
        // One report row is written for each matching game's category.
        for (int i = 0; i < this.gameList.size(); i++) {
            String category = getString(this.gameList.get(i).getCategory());
            ReportData reportData = getReportData(category);
            if (reportData == null) {
                this.dataBaseHelper.insertDataReport(category, 1, points, selectedProfile, false);
            } else {
                // Example: a stored score of 5 with points -2 gives 3, and a stored score of 1
                // with points -4 gives 0.
                points = reportData.getScore() + points;
                if (points < 0) {
                    points = 0;
                }
                this.dataBaseHelper.updateDataReport(category, reportData.getPlay_count() + 1, points, selectedProfile);
            }
        }
    }

    /**
     * Flies the fly-out view that carries this frame's piece toward the frame. The offset depends
     * only on the frame id, in steps of screenHeight/6 on both axes. On a 1200 px screen the step
     * is 200, so a piece for fram1 moves 600 left and 200 down in 100 ms. The frame's tag must be
     * numeric and must match a fly-out view, or this throws.
     */
    private void setTransitionAnim(final FrameLayout frameLayout) {
        final ImageView animView = getAnimView(Integer.valueOf(frameLayout.getTag().toString().trim()).intValue());
        final int stepY = this.screenHeight / 6;
        final int stepX = this.screenHeight / 6;
        int id = frameLayout.getId();
        TranslateAnimation translateAnimation = null;
        if (id == R.id.fram1) {
            translateAnimation = new TranslateAnimation(0.0f, -stepX * 3, 0.0f, stepY);
        } else if (id != R.id.fram2) {
            if (id == R.id.fram3) {
                translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, stepY);
            } else if (id == R.id.fram4) {
                translateAnimation = new TranslateAnimation(0.0f, stepX * 3, 0.0f, stepY);
            } else if (id == R.id.fram5) {
                translateAnimation = new TranslateAnimation(0.0f, stepX * 1, 0.0f, 0.0f);
            } else if (id == R.id.fram6) {
                translateAnimation = new TranslateAnimation(0.0f, -stepX * 4, 0.0f, stepY);
            } else if (id == R.id.fram7) {
                translateAnimation = new TranslateAnimation(0.0f, -stepX * 3, 0.0f, -stepY);
            } else if (id == R.id.fram8) {
                translateAnimation = new TranslateAnimation(0.0f, -stepX * 4, 0.0f, -stepY);
            }
        } else {
            translateAnimation = new TranslateAnimation(0.0f, stepX * 2, 0.0f, stepY);
        }
        // A frame id outside fram1 to fram8 gets no animation, so that frame is not revealed here.
        if (translateAnimation != null) {
            translateAnimation.setDuration(100L);
            animView.startAnimation(translateAnimation);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    animView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // On end, the fly-out view empties and hides, the real frame appears in its
                    // place, and the vehicle is greyed to show its pieces have left.
                    animView.setImageResource(0);
                    animView.setVisibility(View.INVISIBLE);
                    animation.cancel();
                    frameLayout.setVisibility(View.VISIBLE);
                    VehiclesPiecePuzzleActivity.this.imageView_bg.setColorFilter(Color.GRAY);
                }
            });
        }
    }

    /**
     * nextInt(3) picks one of three rewards with equal chance: 1 opens the sticker book, 2 opens
     * the diamond screen and 0 starts the balloons. Both screen paths store an intent for this
     * activity in MyConstant.intent and finish this activity.
     */
    private void showBalloon_or_Sticker() {
        int nextInt = new Random().nextInt(3);
        if (nextInt == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), VehiclesPiecePuzzleActivity.class);
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));
            return;
        }
        if (nextInt == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), VehiclesPiecePuzzleActivity.class);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));
            return;
        }
        startBalloon();
    }

    /**
     * Resets vehicleIndex, so the next reward needs three more vehicles, and sets balloonRunning,
     * so vehicleGo does not start a vehicle; the balloon end listener from onCreate shuffles the
     * list and calls vehicleCome instead. If the balloon view is not ready, only the sounds play.
     */
    private void startBalloon() {
        this.vehicleIndex = 0;
        this.balloonRunning = true;
        if (this.balloonAnimation != null && this.balloonAnimation.isItReady()) {
            Log.d("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
            this.balloonContainer.setVisibility(View.VISIBLE);
            this.balloonAnimation.start(20);
        }
        this.myMediaPlayer.playSound(R.raw.clap);
        this.myMediaPlayer.speakApplause();
    }

    /**
     * Shows the animated hint hand, flies every piece out to its slot and enables the bushes.
     * After 500 ms the fly-out views are set invisible and the prompt to find the pieces plays.
     * The hand's drawable must be an AnimationDrawable for the cast to succeed.
     */
    private void startDistribution() {
        if (!this.paused) {
            this.myMediaPlayer.StopMp();
            this.myMediaPlayer.playSound(R.raw.wood_crack);
        }
        this.img_hand_tap.setVisibility(View.VISIBLE);
        ((AnimationDrawable) this.img_hand_tap.getDrawable()).start();
        for (int i = 0; i < this.shuffledSlots.size(); i++) {
            setTransitionAnim(this.shuffledSlots.get(i).getFml());
        }
        bushClickEnabled();
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                VehiclesPiecePuzzleActivity.this.iv_anim1.setVisibility(View.INVISIBLE);
                VehiclesPiecePuzzleActivity.this.iv_anim2.setVisibility(View.INVISIBLE);
                VehiclesPiecePuzzleActivity.this.iv_anim3.setVisibility(View.INVISIBLE);
                VehiclesPiecePuzzleActivity.this.iv_anim4.setVisibility(View.INVISIBLE);
                if (!VehiclesPiecePuzzleActivity.this.paused) {
                    VehiclesPiecePuzzleActivity.this.myMediaPlayer.playSound(R.raw.can_you_find_the_pieces);
                }
            }
        }, 500L);
    }

    /**
     * Removes every pending post from handler; work posted through view.post is not affected.
     */
    private void stopHandlers() {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Slides the vehicle in from 2000 px off-screen over 3 s and keeps it at rest with fillAfter.
     * It hides the balloons and clears balloonRunning, so it is also the way back from the balloon
     * reward. When the animation starts it prepares the board, and 1 s after it ends it runs
     * initGame and shows all bushes.
     */
    private void vehicleCome(final View view) {
        this.balloonContainer.setVisibility(View.INVISIBLE);
        this.balloonRunning = false;
        // When isFromLeft is true the vehicle starts at x -2000, beyond the left edge; otherwise
        // it starts at +2000.
        TranslateAnimation translateAnimation = this.vehicles.get(this.vehicleIndex).isFromLeft() ? new TranslateAnimation(-2000.0f, 0.0f, 0.0f, 0.0f) : new TranslateAnimation(2000.0f, 0.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(3000L);
        translateAnimation.setFillAfter(true);
        view.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                VehiclesPiecePuzzleActivity.this.framChange();
                if (!VehiclesPiecePuzzleActivity.this.paused) {
                    VehiclesPiecePuzzleActivity.this.myMediaPlayer.StopMp();
                    VehiclesPiecePuzzleActivity.this.myMediaPlayer.playSound(VehiclesPiecePuzzleActivity.this.vehicles.get(VehiclesPiecePuzzleActivity.this.vehicleIndex).getSound());
                }
                VehiclesPiecePuzzleActivity.this.bushClickDis();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // initGame must wait for the animation to end, because it shakes the vehicle and
                // cuts the image now at rest.
                VehiclesPiecePuzzleActivity.this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        VehiclesPiecePuzzleActivity.this.initGame();
                        VehiclesPiecePuzzleActivity.this.bush1.setVisibility(View.VISIBLE);
                        VehiclesPiecePuzzleActivity.this.bush2.setVisibility(View.VISIBLE);
                        VehiclesPiecePuzzleActivity.this.bush3.setVisibility(View.VISIBLE);
                        VehiclesPiecePuzzleActivity.this.bush4.setVisibility(View.VISIBLE);
                        VehiclesPiecePuzzleActivity.this.bush5.setVisibility(View.VISIBLE);
                        VehiclesPiecePuzzleActivity.this.bush6.setVisibility(View.VISIBLE);
                        VehiclesPiecePuzzleActivity.this.bush7.setVisibility(View.VISIBLE);
                        VehiclesPiecePuzzleActivity.this.bush8.setVisibility(View.VISIBLE);
                    }
                }, 1000L);
            }
        });
    }

    /**
     * Does the reverse of vehicleCome: the vehicle leaves toward the side opposite its entry, so
     * one that came from the left ends at +2000. Its sound plays at the start and applause follows
     * 1 s later.
     */
    private void vehicleGo(final View view) {
        TranslateAnimation translateAnimation = this.vehicles.get(this.vehicleIndex).isFromLeft() ? new TranslateAnimation(0.0f, 2000.0f, 0.0f, 0.0f) : new TranslateAnimation(0.0f, -2000.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(3000L);
        translateAnimation.setFillAfter(true);
        view.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                if (!VehiclesPiecePuzzleActivity.this.paused) {
                    VehiclesPiecePuzzleActivity.this.myMediaPlayer.playSound(VehiclesPiecePuzzleActivity.this.vehicles.get(VehiclesPiecePuzzleActivity.this.vehicleIndex).getSound());
                }
                VehiclesPiecePuzzleActivity.this.bushClickDis();
                VehiclesPiecePuzzleActivity.this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!VehiclesPiecePuzzleActivity.this.paused) {
                            VehiclesPiecePuzzleActivity.this.myMediaPlayer.StopMp();
                            VehiclesPiecePuzzleActivity.this.myMediaPlayer.speakApplause();
                        }
                    }
                }, 1000L);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // On exit the play is counted, the index moves to the next vehicle and that
                // vehicle's image is loaded; getImage may reset the index to 0 first.
                VehiclesPiecePuzzleActivity.this.myMediaPlayer.StopMp();
                VehiclesPiecePuzzleActivity.this.playCount++;
                VehiclesPiecePuzzleActivity.this.vehicleIndex++;
                VehiclesPiecePuzzleActivity.this.imageView_bg.setImageResource(VehiclesPiecePuzzleActivity.this.getImage());
                // The lock overlay appears after each vehicle when the user is not subscribed.
                if (!VehiclesPiecePuzzleActivity.this.sharedPreference.getIsSubscribed(VehiclesPiecePuzzleActivity.this.getApplicationContext())) {
                    VehiclesPiecePuzzleActivity.this.lockLayout.setVisibility(0);
                }
                // A reward is chosen each time the index reaches 3 or more. A balloon reward sets
                // balloonRunning, which skips the vehicleCome below.
                if (VehiclesPiecePuzzleActivity.this.vehicleIndex >= 3) {
                    VehiclesPiecePuzzleActivity.this.showBalloon_or_Sticker();
                }
                if (!VehiclesPiecePuzzleActivity.this.balloonRunning) {
                    VehiclesPiecePuzzleActivity.this.vehicleCome(VehiclesPiecePuzzleActivity.this.imageView_bg);
                }
            }
        });
    }

    /**
     * Saves the round's score so far, stops sound and every pending step, returns to
     * VehiclesActivity with activities above it cleared, and shows an interstitial ad before
     * finishing.
     */
    @Override
    public void onBackPressed() {
        this.scoreUpdater.saveToDataBase(this.correctDrops, this.score, getString(R.string.veh_join), false);
        this.score = 0;
        this.correctDrops = 0;
        this.myMediaPlayer.StopMp();
        stopHandlers();
        Intent intent = new Intent(this, VehiclesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
        System.gc();
        finish();
    }

    /**
     * Every click bounces the view and hides the hint hand. Back and lock are handled first, and
     * bush ids fall through to the inner switch. A bush tap holds for the rest of the round: it
     * disables and hides the bush, shows its piece view and frame, and plays a sparkle or peeking
     * sound depending on whether the frame's first child has a drawable.
     */
    @Override
    public void onClick(View view) {
        animateClick(view);
        this.img_hand_tap.clearAnimation();
        this.img_hand_tap.setVisibility(View.GONE);
        int id = view.getId();
        switch (id) {
            case R.id.back:
                onBackPressed();
                this.myMediaPlayer.playSound(R.raw.click);
                return;
            case R.id.lock:
                Intent intent = new Intent(this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Vehicles_join");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
                return;
            default:
                switch (id) {
                    case R.id.bush1:
                        this.bush1.setEnabled(false);
                        this.bush1.setVisibility(View.INVISIBLE);
                        this.piece1.setVisibility(View.VISIBLE);
                        this.frame1.setVisibility(View.VISIBLE);
                        this.img_hand_tap.setVisibility(View.GONE);
                        checkPieceAvailable(this.frame1);
                        return;
                    case R.id.bush2:
                        this.bush2.setEnabled(false);
                        this.bush2.setVisibility(View.INVISIBLE);
                        this.piece2.setVisibility(View.VISIBLE);
                        this.frame2.setVisibility(View.VISIBLE);
                        checkPieceAvailable(this.frame2);
                        return;
                    case R.id.bush3:
                        this.bush3.setEnabled(false);
                        this.bush3.setVisibility(View.INVISIBLE);
                        this.piece3.setVisibility(View.VISIBLE);
                        this.frame3.setVisibility(View.VISIBLE);
                        checkPieceAvailable(this.frame3);
                        return;
                    case R.id.bush4:
                        this.bush4.setEnabled(false);
                        this.bush4.setVisibility(View.INVISIBLE);
                        this.piece4.setVisibility(View.VISIBLE);
                        this.frame4.setVisibility(View.VISIBLE);
                        checkPieceAvailable(this.frame4);
                        return;
                    case R.id.bush5:
                        this.bush5.setEnabled(false);
                        this.bush5.setVisibility(View.INVISIBLE);
                        this.piece5.setVisibility(View.VISIBLE);
                        this.frame5.setVisibility(View.VISIBLE);
                        checkPieceAvailable(this.frame5);
                        return;
                    case R.id.bush6:
                        this.bush6.setEnabled(false);
                        this.bush6.setVisibility(View.INVISIBLE);
                        this.bush6.setVisibility(View.INVISIBLE);
                        this.piece6.setVisibility(View.VISIBLE);
                        this.frame6.setVisibility(View.VISIBLE);
                        checkPieceAvailable(this.frame6);
                        return;
                    case R.id.bush7:
                        this.bush7.setEnabled(false);
                        this.bush7.setVisibility(View.INVISIBLE);
                        this.piece7.setVisibility(View.VISIBLE);
                        this.frame7.setVisibility(View.VISIBLE);
                        checkPieceAvailable(this.frame7);
                        return;
                    case R.id.bush8:
                        this.bush8.setEnabled(false);
                        this.bush8.setVisibility(View.INVISIBLE);
                        this.piece8.setVisibility(View.VISIBLE);
                        this.frame8.setVisibility(View.VISIBLE);
                        checkPieceAvailable(this.frame8);
                        return;
                    default:
                        return;
                }
        }
    }

    /**
     * Sets up the window and helpers, binds the views and starts the first vehicle through init,
     * then adds the balloon view to its container. Among the calls shown, the balloon end listener
     * is the only one that resumes play after a balloon reward.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        // requestWindowFeature must come before setContentView. FEATURE_NO_TITLE removes the
        // title bar, and FLAG_FULLSCREEN makes the window fullscreen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_vehicle_piece);
        if (this.sharedPreference == null) {
            this.sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        this.scoreUpdater = new ScoreUpdater(this);
        this.dataBaseHelper = DataBaseHelper.getInstance(this);
        MyAdmob.createAd(this);
        this.myMediaPlayer = MyMediaPlayer.getInstance(this);
        init();
        this.balloonAnimation = new BalloonAnimation(getApplicationContext());
        this.balloonAnimation.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        this.balloonContainer.addView(this.balloonAnimation);
        this.balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEndListener() {
            @Override
            public void onFinish() {
                // The vehicles are shuffled again so the next group arrives in a new order.
                Collections.shuffle(VehiclesPiecePuzzleActivity.this.vehicles);
                VehiclesPiecePuzzleActivity.this.vehicleCome(VehiclesPiecePuzzleActivity.this.imageView_bg);
            }
        });
        System.gc();
    }

    /**
     * paused suppresses the sounds of the round sequence. Pending steps such as initGame,
     * startDistribution and the completion reset keep running and are removed at destroy.
     */
    @Override
    protected void onPause() {
        super.onPause();
        this.paused = true;
    }

    @Override
    protected void onDestroy() {
        // Removes any pending round step so none runs after the activity is gone.
        stopHandlers();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing paused lets the round sounds play again; the navigation bar is hidden once
        // more.
        this.paused = false;
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The navigation bar is hidden again each time the window gains or loses focus.
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Drop-target listener used by iv_1 to iv_4. It returns true for every event, so the targets
     * keep receiving the drag's later events and any drop on them counts as accepted.
     */
    class MyDragListener implements View.OnDragListener {
        /**
         * On ACTION_DRAG_ENDED, getResult tells whether a listener accepted the drop; false means
         * the frame was released away from every target.
         */
        private boolean dropEventNotHandled(DragEvent dragEvent) {
            return !dragEvent.getResult();
        }

        MyDragListener() {
        }

        @Override
        public boolean onDrag(View view, final DragEvent dragEvent) {
            try {
                // The local state is the frame passed to startDrag in MyTouchListener.
                final View draggedView = (View) dragEvent.getLocalState();
                int action = dragEvent.getAction();
                if (action == DragEvent.ACTION_DRAG_STARTED) {
                    // ACTION_DRAG_STARTED: hide the piece being dragged
                    if (draggedView != null) {
                        draggedView.clearAnimation();
                        draggedView.setVisibility(View.INVISIBLE);
                    }
                } else if (action == DragEvent.ACTION_DROP) {
                    // ACTION_DROP: compare the piece tag with the target slot tag
                    if (draggedView != null) {
                        Log.d("DRAG_TEST", draggedView.getTag() + " : " + view.getTag());
                        try {
                            // Both tags are compared as trimmed strings, so a frame tagged "3"
                            // matches only the target tagged "3". A null tag on either side throws
                            // into the catch below, and the drop changes nothing.
                            if (draggedView.getTag().toString().trim().equals(view.getTag().toString().trim())) {
                                VehiclesPiecePuzzleActivity.this.score++;
                                VehiclesPiecePuzzleActivity.this.correctDrops++;
                                // After a correct drop the frame stays hidden, and onDragCorrect
                                // shows the quarter on the target instead.
                                draggedView.setVisibility(View.INVISIBLE);
                                ImageView targetView = (ImageView) view;
                                VehiclesPiecePuzzleActivity.this.onDragCorrect(Integer.parseInt(draggedView.getTag().toString().trim()));
                            } else {
                                // A wrong drop costs a point and shows the frame again at once.
                                VehiclesPiecePuzzleActivity.this.score--;
                                draggedView.setVisibility(View.VISIBLE);
                                VehiclesPiecePuzzleActivity.this.myMediaPlayer.playSound(R.raw.drag_wrong);
                            }
                        } catch (Exception e) {
                            Log.d("DRAG_TEST", "error: " + e.toString());
                        }
                    }
                } else if (action == DragEvent.ACTION_DRAG_ENDED) {
                    // ACTION_DRAG_ENDED: show the piece again if it was not dropped
                    if (draggedView != null) {
                        // The check is posted so it runs after the current event dispatch. A frame
                        // dropped on a target reports a result and stays as the drop left it,
                        // while one released elsewhere reappears.
                        draggedView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (MyDragListener.this.dropEventNotHandled(dragEvent)) {
                                    draggedView.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            return true;
        }
    }

    /**
     * Starts a drag from a piece frame on touch down, with the frame's tag as clip text and the
     * frame itself as local state and drag shadow. A frame without a tag plays the click sound but
     * does not drag. Touch up makes the frame visible, move events are consumed, and other actions
     * are passed on.
     */
    private final class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            int action = motionEvent.getAction();
            if (action != MotionEvent.ACTION_DOWN) {
                if (action != MotionEvent.ACTION_UP) {
                    if (action != MotionEvent.ACTION_MOVE) {
                        return false;
                    }
                    return true;
                }
                view.setVisibility(View.VISIBLE);
                return true;
            }
            System.out.println("ACTION_DOWN");
            VehiclesPiecePuzzleActivity.this.myMediaPlayer.playSound(R.raw.button_click);
            if (view.getTag() == null) {
                return true;
            }
            view.startDrag(new ClipData(view.getTag().toString(), new String[]{"text/plain"}, new ClipData.Item(view.getTag().toString())), new View.DragShadowBuilder(view), view, 0);
            return true;
        }
    }

    /**
     * Groups a frame with the two image views framChange places with it: initGame gives getIv's
     * view the piece bitmap and tag, and getFml's frame becomes the drag source.
     */
    public static class IvModel {
        FrameLayout fml;
        ImageView iv;
        ImageView iv_bg;

        public IvModel(FrameLayout fml, ImageView iv, ImageView iv_bg) {
            this.fml = fml;
            this.iv = iv;
            this.iv_bg = iv_bg;
        }

        public FrameLayout getFml() {
            return this.fml;
        }

        public ImageView getIv() {
            return this.iv;
        }

        public ImageView getIv_bg() {
            return this.iv_bg;
        }

        public void setFml(FrameLayout frameLayout) {
            this.fml = frameLayout;
        }

        public void setIv(ImageView imageView) {
            this.iv = imageView;
        }

        public void setIv_bg(ImageView imageView) {
            this.iv_bg = imageView;
        }
    }
}
