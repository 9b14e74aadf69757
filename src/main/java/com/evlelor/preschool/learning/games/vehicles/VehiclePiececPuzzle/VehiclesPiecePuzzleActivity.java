/*
 * Runs a vehicle jigsaw round: a vehicle picture slides in, is cut into four quarters, and the
 * quarters are placed in four of eight bush-covered frames picked at random. The child taps bushes
 * to uncover frames and drags each quarter onto its matching target slot. Shared fields carry the
 * state: vehicleModels and vehicleIndex pick the picture, frameModels and shuffledSlots pair
 * frames with their piece views, pieces and animViews hold the cut bitmaps, and correctCount
 * counts placements. Animation listeners and handler posts chain the steps vehicleCome,
 * framChange, initGame, startDistribution, then actionDrop and onDragCorrect, then vehicleGo and
 * showBalloon_or_Sticker, whose balloon branch leads back to vehicleCome.
 */
package com.evlelor.preschool.learning.games.vehicles.VehiclePiececPuzzle;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.OnAnimationEnd;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.evlelor.preschool.learning.games.vehicles.VImagePiece;
import com.evlelor.preschool.learning.games.vehicles.VehiclesActivity;
import com.evlelor.preschool.learning.games.vehicles.VehiclesModel;
import com.evlelor.preschool.learning.games.vehicles.VehiclesPiecePuzzleActivity.IvModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Implements the touch and drag callbacks so the listeners built in framChange can report to this
 * screen. Bush clicks, the back button and the lock button come through onClick.
 */
public class VehiclesPiecePuzzleActivity extends AppCompatActivity implements View.OnClickListener, MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {
    public static final String TAG = "PiecePuzzleActivity";
    public ImageView piece6;
    public ImageView piece7;
    public ImageView piece8;
    public ImageView bush1;
    public ImageView bush2;
    public ImageView bush3;
    public ImageView bush4;
    public ImageView bush5;
    public ImageView bush6;
    public ImageView bush7;
    public ImageView bush8;
    private ImageView iv_1;
    private ImageView iv_2;
    private ImageView iv_3;
    private ImageView iv_4;
    private MyMediaPlayer myMediaPlayer;
    public FrameLayout frame1;
    public FrameLayout frame2;
    public FrameLayout frame3;
    public FrameLayout frame4;
    public FrameLayout frame5;
    public FrameLayout frame6;
    public FrameLayout frame7;
    public FrameLayout frame8;
    public ScoreUpdater scoreUpdater;
    public MyDragListener dragListener;
    /**
     * Raw list of VehiclesModel entries, filled and shuffled by loadList and indexed by
     * vehicleIndex. Each entry gives the picture, the sound played on arrival and the side the
     * vehicle enters from.
     */
    public ArrayList vehicleModels;
    public SharedPreference subscriptionPreference;
    /**
     * Set in onPause and cleared in onResume. Round steps check it before playing sounds.
     */
    public boolean paused;
    public LinearLayout lock;
    public RelativeLayout balloonContainer;
    public ImageView balloon1;
    public ImageView balloon2;
    public ImageView balloon3;
    public ImageView balloon4;
    public ImageView balloon5;
    public ImageView balloon6;
    public ImageView balloon7;
    public ImageView balloon8;
    public ImageView piece1;
    public ImageView piece2;
    public ImageView piece3;
    public ImageView piece4;
    public ImageView piece5;
    /**
     * Quarters of the current picture in row-major order, tagged "1" to "4". onDragCorrect reads
     * them by index (tag minus one) to fill a target slot.
     */
    private ArrayList<VImagePiece> pieces = new ArrayList<>();
    private ImageView iv_anim1;
    private ImageView iv_anim2;
    private ImageView iv_anim3;
    private ImageView iv_anim4;
    private BalloonAnimation balloonAnimation;
    /**
     * Bound to the main looper so delayed round steps run on the UI thread, and stopHandlers can
     * drop every pending step at once.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private ImageView imageView_bg;
    public int screenHeight;
    private ImageView img_hand_tap;
    /**
     * The four fly-out image views. initGame gives them the piece bitmaps and tags, and
     * getAnimView finds one by tag for the opening animation.
     */
    public final java.util.ArrayList animViews = new java.util.ArrayList<ImageView>();
    /**
     * The first four entries of the shuffled frameModels, so these are the frames that get pieces
     * in this round. initGame shuffles this list again before giving out pieces, and
     * startDistribution animates one piece into each of its frames.
     */
    public final java.util.ArrayList shuffledSlots = new java.util.ArrayList<>();
    /**
     * All eight frame, balloon and piece triples, rebuilt and shuffled in framChange each round.
     */
    public final java.util.ArrayList frameModels = new ArrayList<>();
    private  ImageView back;
    /**
     * Number of pieces placed correctly this round. It is reset in initGame, and reaching 4 in
     * onDragCorrect ends the round.
     */
    public int correctCount;
    /**
     * True from startBalloon until vehicleCome brings in the next vehicle.
     */
    public boolean balloonActive = false;
    /**
     * Drop score for the session: plus one for a matching drop, minus one for a wrong one. It is
     * saved and reset when a round ends or on back.
     */
    public int sessionScore = 0;
    /**
     * Count of matching drops, saved and reset together with sessionScore.
     */
    public int sessionCorrect = 0;
    public boolean fromReward;
    /**
     * Position in the shuffled vehicleModels. startBalloon moves it forward, and getImage sets it
     * back to 0 when it reaches the last index.
     */
    public int vehicleIndex = 0;

    /**
     * Short bounce on a tapped view, with its duration forced to 100 ms whatever the anim resource
     * sets.
     */
    private void animateClick(View v)
    {
        Animation alpha = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        alpha.setDuration(100);
        v.startAnimation(alpha);
    }

    /**
     * Blocks bush taps while the vehicle is shaking and the pieces are flying out.
     * startDistribution turns the taps back on.
     */
    private void bushClickDis() {
      bush1.setEnabled(false);
      bush2.setEnabled(false);
      bush3.setEnabled(false);
      bush4.setEnabled(false);
      bush5.setEnabled(false);
      bush6.setEnabled(false);
      bush7.setEnabled(false);
      bush8.setEnabled(false);
    }

    private void bushClickEnabled() {
        bush1.setEnabled(true);
        bush2.setEnabled(true);
        bush3.setEnabled(true);
        bush4.setEnabled(true);
        bush5.setEnabled(true);
        bush6.setEnabled(true);
        bush7.setEnabled(true);
        bush8.setEnabled(true);
    }
    /**
     * Plays a sparkle if the frame's first child shows a bitmap (a piece was placed there by
     * initGame) and a peek sound if it is empty. The first child must be an ImageView, or the cast
     * fails.
     */
    private void checkPieceAvailable(FrameLayout layout) {
        ImageView imgPiece = (ImageView) layout.getChildAt(0);
        BitmapDrawable bitmapDrawable = (BitmapDrawable) imgPiece.getDrawable();
        if (bitmapDrawable != null) {
            myMediaPlayer.playSound(R.raw.random_effect_sparkle);
        } else {
            myMediaPlayer.playSound(R.raw.random_peeking);
        }
    }

    /**
     * A drag event's result is false when no listener accepted the drop, so the dragged view has
     * to be shown again.
     */
    private boolean dropEventNotHandled(DragEvent event) {
        return  (!event.getResult());
    }

    /**
     * Must run before anything reads vehicleModels, because vehicleCome at the end of this method
     * looks up the current model.
     */
    private void init() {
        //----> LoadList
        loadList();

        lock = (LinearLayout) findViewById(R.id.lock);
        imageView_bg = (ImageView) findViewById(R.id.ambulance);
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);
        img_hand_tap = (ImageView) findViewById(R.id.img_hand_tap);
        balloonContainer = (RelativeLayout) findViewById(R.id.balloonContainer);
        balloon1 = (ImageView) findViewById(R.id.b1);
        balloon2 = (ImageView) findViewById(R.id.b2);
        balloon3 = (ImageView) findViewById(R.id.b3);
        balloon4 = (ImageView) findViewById(R.id.b4);
        balloon5 = (ImageView) findViewById(R.id.b5);
        balloon6 = (ImageView) findViewById(R.id.b6);
        balloon7 = (ImageView) findViewById(R.id.b7);
        balloon8 = (ImageView) findViewById(R.id.b8);
        piece1 = (ImageView) findViewById(R.id.piece1);
        piece2 = (ImageView) findViewById(R.id.piece2);
        piece3 = (ImageView) findViewById(R.id.piece3);
        piece4 = (ImageView) findViewById(R.id.piece4);
        piece5 = (ImageView) findViewById(R.id.piece5);
        piece6 = (ImageView) findViewById(R.id.piece6);
        piece7 = (ImageView) findViewById(R.id.piece7);
        piece8 = (ImageView) findViewById(R.id.piece8);
        frame1 = (FrameLayout) findViewById(R.id.fram1);
        frame2 = (FrameLayout) findViewById(R.id.fram2);
        frame3 = (FrameLayout) findViewById(R.id.fram3);
        frame4 = (FrameLayout) findViewById(R.id.fram4);
        frame5 = (FrameLayout) findViewById(R.id.fram5);
        frame6 = (FrameLayout) findViewById(R.id.fram6);
        frame7 = (FrameLayout) findViewById(R.id.fram7);
        frame8 = (FrameLayout) findViewById(R.id.fram8);
        iv_anim1 = (ImageView) findViewById(R.id.iv_anim1);
        iv_anim2 = (ImageView) findViewById(R.id.iv_anim2);
        iv_anim3 = (ImageView) findViewById(R.id.iv_anim3);
        iv_anim4 = (ImageView) findViewById(R.id.iv_anim4);
        bush1 = (ImageView) findViewById(R.id.bush1);
        bush2 = (ImageView) findViewById(R.id.bush2);
        bush3 = (ImageView) findViewById(R.id.bush3);
        bush4 = (ImageView) findViewById(R.id.bush4);
        bush5 = (ImageView) findViewById(R.id.bush5);
        bush6 = (ImageView) findViewById(R.id.bush6);
        bush7 = (ImageView) findViewById(R.id.bush7);
        bush8 = (ImageView) findViewById(R.id.bush8);
        // These tags "1" to "4" are what a dragged frame's tag is compared with in actionDrop.
        // Target iv_n accepts only the piece tagged n, which is quarter n of the picture in
        // row-major order.
        iv_1 = (ImageView)findViewById(R.id.iv_1);
        iv_1.setTag("1");
        iv_2 = (ImageView)findViewById(R.id.iv_2);
        iv_2.setTag("2");
        iv_3 = (ImageView) findViewById(R.id.iv_3);
        iv_3.setTag("3");
        iv_4 = (ImageView)findViewById(R.id.iv_4);
        iv_4.setTag("4");

        // Starts the first round. Later rounds start from the balloon end listener set in
        // onCreate.
        vehicleCome(imageView_bg);

        // Bushes get listeners here but stay unusable until startDistribution enables them.
        bush1.setOnClickListener(this);
        bush2.setOnClickListener(this);
        bush3.setOnClickListener(this);
        bush4.setOnClickListener(this);
        bush5.setOnClickListener(this);
        bush6.setOnClickListener(this);
        bush7.setOnClickListener(this);
        bush8.setOnClickListener(this);
        lock.setOnClickListener(this);

    }

    /**
     * Runs at the start of each vehicle's slide-in. It sets the picture that getPieces will cut
     * and decides which four frames take part in the round.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void framChange() {
        imageView_bg.setImageResource(getImage());
        frameModels.clear();
        frameModels.add(new IvModel(frame1, balloon1, piece1));
        frameModels.add(new IvModel(frame2, balloon2, piece2));
        frameModels.add(new IvModel(frame3, balloon3, piece3));
        frameModels.add(new IvModel(frame4, balloon4, piece4));
        frameModels.add(new IvModel(frame5, balloon5, piece5));
        frameModels.add(new IvModel(frame6, balloon6,  piece6));
        frameModels.add(new IvModel(frame7, balloon7,  piece6));
        frameModels.add(new IvModel(frame8, balloon8,  piece6));
        // Shuffling all eight frames and keeping the first four spreads the four pieces over
        // random bush positions. The other frames get no touch listener and no tag, so they cannot
        // be dragged and cannot match a target.
        Collections.shuffle(frameModels);
        shuffledSlots.clear();
        // Each copy keeps the frame, the image view that will show the piece bitmap, and the
        // background view, taken from the same shuffled entry.
        shuffledSlots.add(new IvModel(((IvModel) frameModels.get(0)).getFml(), ((IvModel) frameModels.get(0)).getIv(), ((IvModel) frameModels.get(0)).getIv_bg()));
        shuffledSlots.add(new IvModel(((IvModel) frameModels.get(1)).getFml(), ((IvModel) frameModels.get(1)).getIv(), ((IvModel) frameModels.get(1)).getIv_bg()));
        shuffledSlots.add(new IvModel(((IvModel) frameModels.get(2)).getFml(), ((IvModel) frameModels.get(2)).getIv(), ((IvModel) frameModels.get(2)).getIv_bg()));
        shuffledSlots.add(new IvModel(((IvModel) frameModels.get(3)).getFml(), ((IvModel) frameModels.get(3)).getIv(), ((IvModel) frameModels.get(3)).getIv_bg()));
        ((IvModel) frameModels.get(0)).getFml().setOnTouchListener(new MyTouchListener(this));
        ((IvModel) frameModels.get(1)).getFml().setOnTouchListener(new MyTouchListener(this));
        ((IvModel) frameModels.get(2)).getFml().setOnTouchListener(new MyTouchListener(this));
        ((IvModel) frameModels.get(3)).getFml().setOnTouchListener(new MyTouchListener(this));
        for (int i = 4; i < frameModels.size(); i++) {
            ((IvModel) frameModels.get(i)).getFml().setOnTouchListener(null);
            ((IvModel) frameModels.get(i)).getFml().setTag(null);
        }
        // Fresh drag listeners are attached to the four targets each round, with this activity as
        // the callback for drops and drag ends.
        iv_1.setOnDragListener(new MyDragListener(this));
        iv_2.setOnDragListener(new MyDragListener(this));
        iv_3.setOnDragListener(new MyDragListener(this));
        iv_4.setOnDragListener(new MyDragListener(this));
        // Used by setTransitionAnim to size the fly-out offsets.
        screenHeight = ScreenWH.getHeight(this);
        animViews.clear();
        animViews.add(iv_anim1);
        animViews.add(iv_anim2);
        animViews.add(iv_anim3);
        animViews.add(iv_anim4);
        img_hand_tap.setVisibility(View.GONE);

    }

    /**
     * Returns the fly-out view whose tag matches, or null if none does. If two views had the same
     * tag, the last one would win. A view with a missing or non-numeric tag throws from parseInt.
     */
    private ImageView getAnimView(int tag) {
        ImageView imageView = null;
        for (int c = 0; c < animViews.size(); c++) {
            if (Integer.parseInt(((ImageView) animViews.get(c)).getTag().toString().trim()) == tag) {
                imageView = ((ImageView) animViews.get(c));
            }
        }
        return imageView;
    }

    /**
     * Returns {left, top, width, height} of the drawn bitmap inside the view, assuming the image
     * is centred. Example: a 400x300 view showing a 200x100 drawable at scale 1.5 gives a drawn
     * size of 300x150, so left = (400-300)/2 = 50 and top = (300-150)/2 = 75. A null view or
     * drawable returns all zeros.
     */
    private int[] getBitmapPositionInsideImageView(ImageView imageView) {
        int[] ret = new int[4];
        if (imageView == null || imageView.getDrawable() == null)
            return ret;
        // The image matrix holds the scale the view applied to the drawable. Its MSCALE entries
        // turn intrinsic size into drawn size.
        float[] f = new float[9];
        imageView.getImageMatrix().getValues(f);
        final float scaleX = f[Matrix.MSCALE_X];
        final float scaleY = f[Matrix.MSCALE_Y];
        final Drawable d = imageView.getDrawable();
        final int origW = d.getIntrinsicWidth();
        final int origH = d.getIntrinsicHeight();

        final int actW = Math.round(origW * scaleX);
        final int actH = Math.round(origH * scaleY);

        ret[2] = actW;
        ret[3] = actH;
        int imgViewW = imageView.getWidth();
        int imgViewH = imageView.getHeight();
        int top = (int) (imgViewH - actH) / 2;
        int left = (int) (imgViewW - actW) / 2;
        ret[0] = left;
        ret[1] = top;
        return ret;
    }

    /**
     * Resolves the picture resource for vehicleIndex. With the eleven models from loadList, an
     * index of 10 is set back to 0 before the lookup. The result is 0 only if the index is out of
     * range.
     */
    private int getImage() {
        int image = 0;
        if (vehicleIndex == (vehicleModels.size() - 1)) {
            vehicleIndex = 0;
        }

        if (vehicleIndex < vehicleModels.size()) {
            VehiclesModel model = (VehiclesModel) vehicleModels.get(vehicleIndex);
            image = model.getImg();
        }

        return image;
    }

    /**
     * Cuts the picture shown in the vehicle view into a 2x2 grid of bitmaps, working in the
     * bitmap's own pixels rather than its on-screen size. Example: an 800x600 bitmap gives 400x300
     * pieces at (0,0), (400,0), (0,300) and (400,300), tagged "1" to "4" in that order. Odd sizes
     * lose the last pixel row or column to integer division. Any exception, such as a drawable
     * that is not a BitmapDrawable, is swallowed and the pieces made so far are returned, which
     * may be none.
     */
    private ArrayList<VImagePiece> getPieces() {
        ImageView imageView = (ImageView) findViewById(R.id.ambulance);

        ArrayList<VImagePiece> piecesList = new ArrayList<>(4);

        int[] dimensions = new int[4];
        int pieceWidth = 0;
        int pieceHeight = 0;
        final int rows = 2;// the image is cut into a 2 x 2 grid
        final int cols = 2;// the image is cut into a 2 x 2 grid

        try {
            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            Bitmap bitmap = drawable.getBitmap();
            dimensions = getBitmapPositionInsideImageView(imageView);
            int scaledBitmapLeft = dimensions[0];
            int scaledBitmapTop = dimensions[1];
            int scaledBitmapWidth = dimensions[2];
            int scaledBitmapHeight = dimensions[3];

            int croppedImageOffsetX = Math.abs(scaledBitmapLeft);
            int croppedImageOffsetY = Math.abs(scaledBitmapTop);
            Bitmap.createScaledBitmap(bitmap, scaledBitmapWidth, scaledBitmapHeight, true);
            pieceWidth = bitmap.getWidth() / cols;
            pieceHeight = bitmap.getHeight() / rows;
            Bitmap croppedImageBitmap = bitmap;

            // Cut the image
            int yCoord = 0;
            // Tags start at 1 to match the "1" to "4" tags of the drop targets set in init.
            int count = 1;
            for (int row = 0; row < rows; row++) {
                int xCoord = 0;
                for (int col = 0; col < cols; col++) {
                    Bitmap piecedBitmap;
                    // The piece starts at (xCoord, yCoord), and xCoord moves by one piece width
                    // per column and resets at the start of each row.
                    piecedBitmap = Bitmap.createBitmap(croppedImageBitmap, xCoord, yCoord, pieceWidth, pieceHeight);
                    VImagePiece imagePiece = new VImagePiece(getApplicationContext());
                    imagePiece.tag = String.valueOf(count);
                    Log.d(TAG, "TAG " +count);
                    count ++;
                    imagePiece.setImageBitmap(piecedBitmap);
                    piecesList.add(imagePiece);
                    xCoord += pieceWidth;
                }
                yCoord += pieceHeight;
            }

        } catch (Exception e) {
        }
        return piecesList;
    }

    /**
     * Gives out the four pieces for a round. It needs framChange to have filled shuffledSlots and
     * animViews for the current picture first.
     */
    private void initGame() {
        correctCount = 0;
        // This local name points at the shuffledSlots list, so the shuffle changes which slot
        // frame gets which piece for this round and for startDistribution.
        ArrayList frameModels = shuffledSlots;
        Collections.shuffle(frameModels);
        pieces.clear();
        pieces = getPieces();
        // If cutting failed and no pieces exist, the round stops here with no shake, no
        // distribution and no pieces.
        if (pieces.size() > 0) {
            for (int i = 0; i < pieces.size(); i++) {
                // Slot i gets piece i's bitmap and tag. Its frame is kept invisible until its
                // fly-out animation ends in setTransitionAnim.
                Bitmap pieceBitmap = ((BitmapDrawable) pieces.get(i).getDrawable()).getBitmap();
                ((IvModel) frameModels.get(i)).getIv().setImageBitmap(pieceBitmap);
                ((IvModel) frameModels.get(i)).getIv().setTag(pieces.get(i).tag);
                ((IvModel) frameModels.get(i)).getFml().setTag(pieces.get(i).tag);
                ((IvModel) frameModels.get(i)).getFml().setVisibility(View.INVISIBLE);
            }
            // Fly-out view i gets the same piece and tag as slot i, so getAnimView can pair a
            // frame's tag with the view that animates toward it.
            for (int i = 0; i < pieces.size(); i++) {
                Bitmap pieceBitmap = ((BitmapDrawable) pieces.get(i).getDrawable()).getBitmap();
                ((ImageView)animViews.get(i)).setImageBitmap(pieceBitmap);
                ((ImageView)animViews.get(i)).setTag(pieces.get(i).tag);
                ((ImageView)animViews.get(i)).setVisibility(View.GONE);

            }
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
            // An infinite repeat count keeps the shake going until the delayed step clears it.
            anim.setRepeatCount(Animation.INFINITE);
            imageView_bg.startAnimation(anim);
            iv_anim1.setVisibility(View.GONE);
            iv_anim2.setVisibility(View.GONE);
            iv_anim3.setVisibility(View.GONE);
            iv_anim4.setVisibility(View.GONE);
            // Sounds are skipped while paused, but the shake and the delayed distribution still go
            // ahead.
            if (!paused) {
                myMediaPlayer.playSound(R.raw.waiting);
            }
            // This and every other delayed step go through handler, so onDestroy drops them all,
            // including this round start.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    imageView_bg.clearAnimation();
                    startDistribution();
                }
            }, 2000);
        }
    }

    /**
     * Builds the eleven vehicles, each with a picture, the sound played when it arrives, and a
     * flag that makes it enter from the left and leave to the right. The shuffle gives a new order
     * every time the screen is created.
     */
    private void loadList() {
        vehicleModels = new ArrayList();
        vehicleModels.clear();
        vehicleModels.add(new VehiclesModel(R.drawable.veh_ambulance, R.raw.ambulance_anim, true));
        vehicleModels.add(new VehiclesModel(R.drawable.veh_bicycle, R.raw.bicycle_anim, false));
        vehicleModels.add(new VehiclesModel(R.drawable.veh_scooter, R.raw.scooter_anim, false));
        vehicleModels.add(new VehiclesModel(R.drawable.veh_car, R.raw.car_anim, false));
        vehicleModels.add(new VehiclesModel(R.drawable.veh_bulldozer, R.raw.bulldozer_anim, true));
        vehicleModels.add(new VehiclesModel(R.drawable.veh_truck, R.raw.truck_anim, false));
        vehicleModels.add(new VehiclesModel(R.drawable.veh_van, R.raw.van_anim, false));
        vehicleModels.add(new VehiclesModel(R.drawable.veh_submarine, R.raw.submarine_anim, false));
        vehicleModels.add(new VehiclesModel(R.drawable.veh_tractor, R.raw.tractor_anim, false));
        vehicleModels.add(new VehiclesModel(R.drawable.veh_school_bus, R.raw.schoolbus_anim, true));
        vehicleModels.add(new VehiclesModel(R.drawable.veh_motorbike, R.raw.motorbike_anim, true));
        Collections.shuffle(vehicleModels);
    }

    /**
     * Called from actionDrop with the matching tag, which is 1 to 4. It copies the matching
     * quarter into the target of the same number. Example: tag 3 puts pieces.get(2), the
     * bottom-left quarter, into iv_3.
     */
    private void onDragCorrect(int id) {
        correctCount++;
        Bitmap bitmap;
        myMediaPlayer.playSound(R.raw.drag_right);
        switch (id) {
            case 1:
                bitmap = ((BitmapDrawable) pieces.get(0).getDrawable()).getBitmap();
                iv_1.setImageBitmap(bitmap);
                break;
            case 2:
                bitmap = ((BitmapDrawable) pieces.get(1).getDrawable()).getBitmap();
                iv_2.setImageBitmap(bitmap);
                break;
            case 3:
                bitmap = ((BitmapDrawable) pieces.get(2).getDrawable()).getBitmap();
                iv_3.setImageBitmap(bitmap);
                break;
            case 4:
                bitmap = ((BitmapDrawable) pieces.get(3).getDrawable()).getBitmap();
                iv_4.setImageBitmap(bitmap);
                break;
        }

        // After the fourth correct drop, the session is saved and reset, and a second later the
        // board is cleared and the vehicle drives off.
        if (correctCount == 4) {
            String objName =  VehiclesPiecePuzzleActivity.this.getString(R.string.veh_join);;
            scoreUpdater.saveToDataBase(sessionCorrect, sessionScore, objName, false);
            sessionScore = 0;
            sessionCorrect = 0;
            // Clearing the targets, the color filter and the balloon views and showing the bushes
            // again leaves the board empty for the next round.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    iv_1.setImageResource(0);
                    iv_2.setImageResource(0);
                    iv_3.setImageResource(0);
                    iv_4.setImageResource(0);
                    imageView_bg.setColorFilter(0);
                    bush1.setVisibility(View.VISIBLE);
                    bush2.setVisibility(View.VISIBLE);
                    bush3.setVisibility(View.VISIBLE);
                    bush4.setVisibility(View.VISIBLE);
                    bush5.setVisibility(View.VISIBLE);
                    bush6.setVisibility(View.VISIBLE);
                    bush7.setVisibility(View.VISIBLE);
                    bush8.setVisibility(View.VISIBLE);
                    balloon1.setImageResource(0);
                    balloon2.setImageResource(0);
                    balloon3.setImageResource(0);
                    balloon4.setImageResource(0);
                    balloon5.setImageResource(0);
                    balloon6.setImageResource(0);
                    balloon7.setImageResource(0);
                    balloon8.setImageResource(0);
                    vehicleGo(imageView_bg);
                }
            }, 1000);
        }
    }

    /**
     * Plays a 100 ms fly-out from the piece's fly-out view toward the given frame. The frame's tag
     * picks the view, and the frame's id picks the offset. The frame must hold a numeric tag set
     * by initGame, or parseInt throws.
     */
    private void setTransitionAnim(FrameLayout frameLayout) {
        int tag = Integer.parseInt(frameLayout.getTag().toString().trim());
        final ImageView animView = getAnimView(tag);
        TranslateAnimation translateAnim = null;
        // Offsets are whole multiples of a sixth of the screen height, used for both axes.
        // Example: on a 1080-pixel-high screen the step is 180, so fram1 moves 540 left and 180
        // down.
        int initTopX = screenHeight / 6;
        int initTopY = screenHeight / 6;
        switch (frameLayout.getId()) {
            case R.id.fram1: {
                translateAnim = new TranslateAnimation(0.0f, -(initTopX * 3), 0.0f, initTopY);
            }
            break;
            case R.id.fram2: {
                translateAnim = new TranslateAnimation(0.0f, initTopX * 2, 0.0f, initTopY);
            }
            break;
            case R.id.fram3: {
                translateAnim = new TranslateAnimation(0.0f, 0.0f, 0.0f, initTopY);
            }
            break;
            case R.id.fram4: {
                translateAnim = new TranslateAnimation(0.0f, initTopX * 3, 0.0f, initTopY);
            }
            break;
            case R.id.fram5: {
                translateAnim = new TranslateAnimation(0.0f, initTopX, 0.0f, 0.0f);
            }
            break;
            case R.id.fram6: {
                translateAnim = new TranslateAnimation(0.0f, -(initTopX * 4), 0.0f, initTopY);
            }
            break;
            case R.id.fram7: {
                translateAnim = new TranslateAnimation(0.0f, -(initTopX * 3), 0.0f, -initTopY);
            }
            break;
            case R.id.fram8: {
                translateAnim = new TranslateAnimation(0.0f, -(initTopX * 4), 0.0f, -initTopY);
            }
            break;
        }

        // The frame's id must be one of the eight cases for any animation to run. For any other id
        // the frame stays invisible.
        if (translateAnim != null) {
            translateAnim.setDuration(100);
            animView.startAnimation(translateAnim);
            translateAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    animView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // When the flight ends, the fly-out view is emptied and hidden and the real
                    // frame is shown in its place. Graying the vehicle shows that its pieces have
                    // left.
                    animView.setImageResource(0);
                    animView.setVisibility(View.INVISIBLE);
                    animation.cancel();
                    frameLayout.setVisibility(View.VISIBLE);
                    imageView_bg.setColorFilter(Color.GRAY);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    /**
     * Picks one of three endings with equal chance. For 1 and 2 it stores an intent back to this
     * screen in MyConstant.intent, finishes, and opens the sticker book or the diamond reward. For
     * 0 it plays balloons on this screen.
     */
    private void showBalloon_or_Sticker() {
        int num = new Random().nextInt(3);
        if (num == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), VehiclesPiecePuzzleActivity.class);
            finish();
            startActivity(new Intent(VehiclesPiecePuzzleActivity.this, StickerBookActivity.class));
        } else if (num == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), VehiclesPiecePuzzleActivity.class);
            finish();
            startActivity(new Intent(VehiclesPiecePuzzleActivity.this, DiamonRewardActivity.class));
        } else {
            startBalloon();
        }
    }

    /**
     * Moves to the next vehicle before the celebration, so the balloon end listener's vehicleCome
     * shows the new one. The balloons start only if the animation reports it is ready, while the
     * clap and applause play in either case.
     */
    private void startBalloon() {
        vehicleIndex++;
        balloonActive = true;
        if(balloonAnimation != null && balloonAnimation.isItReady())
        {
            Log.d("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(20);
        }
        myMediaPlayer.playSound(R.raw.clap);
        //----> Congratulation audio
        myMediaPlayer.speakApplause();
    }

    /**
     * Starts the search phase: the hand hint animates, each round frame gets its fly-out, and the
     * bushes become tappable. The hand image's drawable must be an AnimationDrawable or the cast
     * fails.
     */
    private void startDistribution() {
        if (!paused) {
            myMediaPlayer.StopMp();
            myMediaPlayer.playSound(R.raw.wood_crack);
        }
        img_hand_tap.setVisibility(View.VISIBLE);
        AnimationDrawable anim = (AnimationDrawable) img_hand_tap.getDrawable();
        anim.start();
        for (int i = 0; i < shuffledSlots.size(); i++) {
            setTransitionAnim(((IvModel) shuffledSlots.get(i)).getFml());
        }
        bushClickEnabled();
        // After half a second the fly-out views are hidden as well, and the spoken prompt plays
        // unless paused.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iv_anim1.setVisibility(View.INVISIBLE);
                iv_anim2.setVisibility(View.INVISIBLE);
                iv_anim3.setVisibility(View.INVISIBLE);
                iv_anim4.setVisibility(View.INVISIBLE);

                if (!paused)
                    myMediaPlayer.playSound(R.raw.can_you_find_the_pieces);
            }
        }, 500);
    }

    /**
     * Removes every pending runnable and message on the shared handler, since it is called with a
     * null token.
     */
    private void stopHandlers() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Sets up score storage, the database, the ad and the media player, then builds the board. The
     * balloon view is added after init, but the first slide-in started there does not need it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_piece);
        Utils.hideStatusBar(VehiclesPiecePuzzleActivity.this);
        dragListener = new MyDragListener(this);
        if (subscriptionPreference == null) {
            subscriptionPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        scoreUpdater = new ScoreUpdater(VehiclesPiecePuzzleActivity.this);
        DataBaseHelper.getInstance(this);
        MyAdmob.createAd(this);

        myMediaPlayer = MyMediaPlayer.getInstance(this);

        // Read from the launching intent, which may come back from the reward screen.
        fromReward = getIntent().getBooleanExtra("FromReward", false);
        init();

        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(params);
        balloonContainer.addView(balloonAnimation);

        // Each finished balloon show brings in the vehicle chosen by startBalloon.
        balloonAnimation.addOnAnimationEndListener(new OnAnimationEnd() {
            @Override
            public void onEnded(BalloonAnimation balloonView) {
                // bring in the next vehicle once the balloons are done
                vehicleCome(imageView_bg);
            }
        });


        System.gc();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // paused keeps the round's sounds silent while the screen is not in front. Pending round
        // steps keep running and are removed at destroy.
        paused = true;
    }

    /**
     * Drops pending round steps so none runs on views of a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        stopHandlers();
        super.onDestroy();
    }

    /**
     * Hides the navigation bar again each time the screen returns, since the system can show it
     * while the screen is away.
     */
    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public void actionTouchDown(View v, MotionEvent event) {

    }

    @Override
    public void actionTouchMove(View v, MotionEvent event) {

    }

    @Override
    public void actionTouchUp(View v, MotionEvent event) {

    }

    @Override
    public void actionDragStarted(View dragger, View draggingOn, DragEvent event) {

    }

    /**
     * Compares the trimmed tags of the two views. A match adds one to the score and correct count,
     * hides draggingOn and hands its tag to onDragCorrect, while a mismatch subtracts one, shows
     * draggingOn again and plays the wrong sound. A null tag or a non-numeric match raises an
     * exception that is logged and skips the rest.
     */
    @Override
    public void actionDrop(View draggingView, View draggingOn, DragEvent event) {
        if (draggingOn != null) {
            Log.d("DRAG_TEST", draggingOn.getTag() + " : " + draggingView.getTag());

            try {
                if (draggingOn.getTag().toString().trim().equals(draggingView.getTag().toString().trim())) {
                    sessionScore++;
                    sessionCorrect++;
                    draggingOn.setVisibility(View.INVISIBLE);
                    ImageView targetView = (ImageView) draggingView;
                    onDragCorrect(Integer.parseInt(draggingOn.getTag().toString().trim()));
                } else {
                    sessionScore--;
                    draggingOn.setVisibility(View.VISIBLE);
                    myMediaPlayer.playSound(R.raw.drag_wrong);
                }
            } catch (Exception e) {
                Log.w("DRAG_TEST", "error: " + e);
            }
        }

    }

    /**
     * Posting puts the check after the current drag dispatch. If no listener accepted the drop,
     * the hidden view is shown again so the piece can be dragged once more.
     */
    @Override
    public void actionDragEnded(View dragger, View draggingOn, DragEvent event) {
        if (draggingOn != null) {
            draggingOn.post(new Runnable() {
                @Override
                public void run() {
                    if (dropEventNotHandled(event)) {
                        ((View) draggingOn).setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Saves the session, stops sound and pending steps, and goes back to the vehicles menu.
     * CLEAR_TOP reuses an existing menu screen in the task instead of stacking a new one. The
     * interstitial is requested before this screen finishes.
     */
    @Override
    public void onBackPressed() {
        String objName =  VehiclesPiecePuzzleActivity.this.getString(R.string.veh_join);;
        scoreUpdater.saveToDataBase(sessionCorrect, sessionScore, objName, false);
        sessionScore = 0;
        sessionCorrect = 0;
        myMediaPlayer.StopMp();
        stopHandlers();
        final Intent goBackToMainActivity = new Intent(this, VehiclesActivity.class);
        goBackToMainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(goBackToMainActivity);
        overridePendingTransition(0,R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
        System.gc();
        finish();

    }

    /**
     * Any tap hides the hand hint. A bush tap disables and hides that bush, shows its piece and
     * frame, and plays a sound based on whether a piece sits there.
     */
    @Override
    public void onClick(View view) {

        animateClick(view);
        img_hand_tap.clearAnimation();
        img_hand_tap.setVisibility(View.GONE);
        switch (view.getId()) {
            // onBackPressed finishes the screen before the click sound is asked for.
            case R.id.back:
                onBackPressed();
                myMediaPlayer.playSound(R.raw.click);
                break;
            case R.id.bush1:
                bush1.setEnabled(false);
                bush1.setVisibility(View.INVISIBLE);
                piece1.setVisibility(View.VISIBLE);
                frame1.setVisibility(View.VISIBLE);
                img_hand_tap.setVisibility(View.GONE);
                checkPieceAvailable(frame1);
                break;
            case R.id.bush2:
                bush2.setEnabled(false);
                bush2.setVisibility(View.INVISIBLE);
                piece2.setVisibility(View.VISIBLE);
                frame2.setVisibility(View.VISIBLE);
                checkPieceAvailable(frame2);
                break;
            case R.id.bush3:
                bush3.setEnabled(false);
                bush3.setVisibility(View.INVISIBLE);
                piece3.setVisibility(View.VISIBLE);
                frame3.setVisibility(View.VISIBLE);
                checkPieceAvailable(frame3);
                break;
            case R.id.bush4:
                bush4.setEnabled(false);
                bush4.setVisibility(View.INVISIBLE);
                piece4.setVisibility(View.VISIBLE);
                frame4.setVisibility(View.VISIBLE);
                checkPieceAvailable(frame4);
                break;
            case R.id.bush5:
                bush5.setEnabled(false);
                bush5.setVisibility(View.INVISIBLE);
                piece5.setVisibility(View.VISIBLE);
                frame5.setVisibility(View.VISIBLE);
                checkPieceAvailable(frame5);
                break;
            case R.id.bush6:
                bush6.setEnabled(false);
                bush6.setVisibility(View.INVISIBLE);
                bush6.setVisibility(View.INVISIBLE);
                piece6.setVisibility(View.VISIBLE);
                frame6.setVisibility(View.VISIBLE);
                checkPieceAvailable(frame6);
                break;
            case R.id.bush7:
                bush7.setEnabled(false);
                bush7.setVisibility(View.INVISIBLE);
                piece7.setVisibility(View.VISIBLE);
                frame7.setVisibility(View.VISIBLE);
                checkPieceAvailable(frame7);
                break;
            case R.id.bush8:
                bush8.setEnabled(false);
                bush8.setVisibility(View.INVISIBLE);
                piece8.setVisibility(View.VISIBLE);
                frame8.setVisibility(View.VISIBLE);
                checkPieceAvailable(frame8);
                break;
            // Opens the subscription screen with this game's name as an extra.
            case R.id.lock:
                Intent intent = new Intent(this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Vehicles_join");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;
        }
    }

    /**
     * Slides the vehicle in over 3 seconds from 2000 pixels to the side given by the current
     * model. setFillAfter keeps it in its final place. The listener drives the round from here.
     */
    private void vehicleCome(View vehicle) {
        balloonContainer.setVisibility(View.INVISIBLE);
        balloonActive = false;
        TranslateAnimation translateAnim;
        if (((VehiclesModel) vehicleModels.get(vehicleIndex)).isFromLeft()) {
            translateAnim = new TranslateAnimation(-2000, 0, 0, 0);
        } else {
            translateAnim = new TranslateAnimation(2000, 0, 0, 0);
        }
        translateAnim.setDuration(3000);
        translateAnim.setFillAfter(true);
        vehicle.startAnimation(translateAnim);
        // set the listener
        translateAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // show the current vehicle and prepare the piece slots
                framChange();
            }

            // The arrival sound plays, then after 100 ms all bushes are shown but disabled and the
            // pieces are given out.
            @Override
            public void onAnimationEnd(Animation animation) {
                animation.cancel();
                animateClick(vehicle);
                myMediaPlayer.playSound(((VehiclesModel) vehicleModels.get(vehicleIndex)).getSound());
                animation.setAnimationListener(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bush1.setVisibility(View.VISIBLE);
                        bush2.setVisibility(View.VISIBLE);
                        bush3.setVisibility(View.VISIBLE);
                        bush4.setVisibility(View.VISIBLE);
                        bush5.setVisibility(View.VISIBLE);
                        bush6.setVisibility(View.VISIBLE);
                        bush7.setVisibility(View.VISIBLE);
                        bush8.setVisibility(View.VISIBLE);
                        bushClickDis();
                        initGame();
                    }
                }, 100);
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Sends the vehicle off toward the side opposite its entry over 3 seconds. Example: a vehicle
     * that came from the left moves 2000 pixels right.
     */
    private void vehicleGo(View bg) {
        TranslateAnimation translateAnim;
        if (((VehiclesModel) vehicleModels.get(vehicleIndex)).isFromLeft()) {
            translateAnim = new TranslateAnimation(0, 2000, 0, 0);
        } else {
            translateAnim = new TranslateAnimation(0, -2000, 0, 0);
        }
        translateAnim.setDuration(3000);
        translateAnim.setFillAfter(true);
        bg.startAnimation(translateAnim);
        // set the listener
        translateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            // Sound stops before the ending is chosen, so nothing from the round carries into the
            // reward screen or the balloons.
            @Override
            public void onAnimationEnd(Animation animation) {
                animation.cancel();
                myMediaPlayer.StopMp();
                showBalloon_or_Sticker();
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

}
