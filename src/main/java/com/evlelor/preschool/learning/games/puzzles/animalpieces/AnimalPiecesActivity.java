/*
 * Runs a five-round picture puzzle. In each round a shuffled picture is first shown on a scratch
 * card, then cut into a 2x2 grid of pieces that the player drags onto four numbered slots.
 * onCreate wires the views and the balloon overlay, and startGame fills the view lists, attaches
 * the touch and drag listeners and opens the first scratch card. Revealing the card calls
 * initPieceGame, which cuts the picture with getPieces and runs the fly-out animations. Each drop
 * reaches actionDrop, and the fourth correct drop in onDragCorrect saves the score and, after a
 * delay, moves imageIndex and smileyProgress on and opens the next card. After the fifth round
 * setSmilly hands off to a sticker book, a diamond reward or a balloon show; the paused flag mutes
 * many sounds while the screen is not in front, and one handler carries every delayed step so
 * onBackPressed can cancel them together.
 */
package com.evlelor.preschool.learning.games.puzzles.animalpieces;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;

public class AnimalPiecesActivity extends AppCompatActivity implements View.OnClickListener,
        MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {

    public static final String TAG = "AnimalPiecesActivity";
    /**
     * Pieces cut from the current picture by getPieces. Index i holds the piece tagged i + 1, and
     * onDragCorrect relies on that when it copies piece bitmaps into slots 1 to 4.
     */
    private ArrayList<ImagePiece> pieces = new ArrayList<>();
    /**
     * Bound to the looper of the thread that builds the activity, which is the main thread.
     * Delayed round changes and reward steps therefore run on the UI thread, and stopHandlers can
     * drop all of them at once.
     */
    private Handler handler = new Handler(Looper.myLooper());
    public RelativeLayout balloonContainer;
    /**
     * calculateSize fills the screen sizes. scratchSize is the card height in pixels, and
     * animDistance is the screen height used to scale the fly-out moves. smileyProgress counts
     * finished rounds from 0 to 5, placedPieces counts correct drops in this round, and imageIndex
     * picks the picture from imageResIds.
     */
    public int screenHeight, screenWidth, scratchSize, animDistance, smileyProgress,
            placedPieces, imageIndex;
    /**
     * Net result of the current round: +1 for each correct drop and -1 for each wrong one, so it
     * can fall below zero. It is reset to 0 once the round is saved.
     */
    public int score;
    public DataBaseHelper dataBaseHelper;
    public ScoreUpdater scoreUpdater;
    public ArrayList<Games> gameList;
    /**
     * True between onPause and onResume. While it is set, most sound calls are skipped.
     */
    public boolean paused;
    public MyMediaPlayer mediaPlayer;
    private BalloonAnimation balloonAnimation;
    public final ArrayList<ImageView> animViews = new ArrayList<>();
    /**
     * Rebuilt in startGame with one entry per piece frame, then shuffled again at the start of
     * every piece round.
     */
    public final ArrayList<IvModel> pieceModels = new ArrayList<>();
    public final ArrayList<Integer> imageResIds = new ArrayList<>();
    private RelativeLayout scratch_main, scratch_bg;
    private ConstraintLayout piecegamebg;
    private LinearLayout top_grid, smiley_container;
    private ImageView scratch_img, imageView_bg, iv_piece1, iv_piece2, iv_piece3,
            iv_piece4, iv_piece1_bg, iv_piece2_bg, iv_piece3_bg, iv_piece4_bg,
            iv_anim1, iv_anim2, iv_anim3, iv_anim4, iv_1, iv_2, iv_3, iv_4, hand, back;
    private FrameLayout iv_piece_frame1, iv_piece_frame2, iv_piece_frame3, iv_piece_frame4;
    private FrameLayout adContainerView;
    private MyAdView myAdView;
    public SharedPreference preference = null;
    /**
     * Counts only correct drops in the round. For example, four correct and two wrong drops give
     * scoreDelta 4 and score 2 when both are passed to ScoreUpdater.
     */
    public int scoreDelta = 0;

    /**
     * Plays a short 100 ms bounce on the tapped view as touch feedback.
     */
    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    private void calculateSize() {
        screenHeight = ScreenWH.getHeight(this);
        screenWidth = ScreenWH.getWidth(this);
    }

    /**
     * Does nothing unless the balloon view reports it is ready; in that case the container simply
     * stays hidden. The end listener set in onCreate hides the container again after the run.
     */
    private void fireWorks() {
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            Log.d("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10);
        }
    }

    /**
     * Scans every view in animViews and parses its trimmed tag as an integer. The last view whose
     * number equals key wins, and null comes back when none matches. Each view in animViews needs
     * a numeric tag for the parse to succeed.
     */
    private ImageView getAnimView(int key) {
        ImageView animView = null;
        for (int i = 0; i < animViews.size(); i++) {
            if (Integer.valueOf(animViews.get(i).getTag().toString().trim())
                    .intValue() == key) {
                animView = animViews.get(i);
            }
        }
        return animView;
    }

    /**
     * Returns {left, top, width, height} of the image as drawn inside the view. For example, a
     * 200x100 drawable at scale 2 in a 500x300 view gives width 400, height 200, left 50 and top
     * 50.
     */
    private int[] getBitmapPositionInsideImageView(ImageView imageView) {
        int[] ret = new int[4];
        // With no view or no drawable, all four values stay 0.
        if (imageView != null) {
            if (imageView.getDrawable() != null) {
                float[] f = new float[9];
                imageView.getImageMatrix().getValues(f);
                // Entries 0 and 4 of the 3x3 image matrix are its X and Y scale factors.
                float scaleX = f[0];
                float scaleY = f[4];
                Drawable d = imageView.getDrawable();
                int origW = d.getIntrinsicWidth();
                int origH = d.getIntrinsicHeight();
                int actW = Math.round(origW * scaleX);
                int actH = Math.round(origH * scaleY);
                ret[2] = actW;
                ret[3] = actH;
                int imgViewW = imageView.getWidth();
                int imgViewH = imageView.getHeight();
                // The offsets assume the image is centred in the view. They turn negative when the
                // scaled image is larger than the view.
                int top = (int) (imgViewH - actH) / 2;
                int left = (int) (imgViewW - actW) / 2;
                ret[0] = left;
                ret[1] = top;
            }
        }
        return ret;
    }

    /**
     * Keeps the games from the shared game list whose name string resource resolves to exactly the
     * given category text. The result is empty when nothing matches.
     */
    private ArrayList<Games> getGameData(String category) {
        ArrayList<Games> fulllist = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> appList = new ArrayList<>();

        for (int i = 0; i < fulllist.size(); i++) {
            if (getString(fulllist.get(i).getName()).equals(category)) {
                appList.add(fulllist.get(i));
            }
        }
        return appList;
    }

    /**
     * Cuts the drawable of imageView_bg into four equal pieces and returns them in reading order,
     * tagged "1" to "4".
     */
    private ArrayList<ImagePiece> getPieces() {
        ImageView imageView = findViewById((R.id.imageView_bg));
        ArrayList<ImagePiece> pieceApp = new ArrayList<>(4);
        // A drawable that is not a BitmapDrawable, or any other failure, is swallowed here. The
        // returned list then holds only the pieces cut before the failure, possibly none.
        try {
            Drawable d = imageView.getDrawable();
            Bitmap bitmap = ((BitmapDrawable)d).getBitmap();
            int[] bitmapPositionInsideImageView =
                    getBitmapPositionInsideImageView(imageView);
            int bitmapLeft = bitmapPositionInsideImageView[0];
            int bitmapTop = bitmapPositionInsideImageView[1];
            int bitmapWidth = bitmapPositionInsideImageView[2];
            int bitmapHeight = bitmapPositionInsideImageView[3];
            int startXCrop = Math.abs(bitmapLeft);
            int startYCrop = Math.abs(bitmapTop);
            Bitmap scaledBitmap =
                    Bitmap.createScaledBitmap(bitmap, bitmapWidth, bitmapHeight, true);
            Log.d(TAG, "Cropped scaledBitmap width : " + scaledBitmap.getWidth() + " " +
                    "height: " + scaledBitmap.getHeight());
            // split the original bitmap into a 2x2 grid of pieces tagged 1..4
            int imagePieceWidth = bitmap.getWidth() / 2;
            int imagePieceHeight = bitmap.getHeight() / 2;
            int pieceTag = 1;
            int startX = 0;
            int startY = 0;
            // The pieces come from the full-size source bitmap, not the on-screen size. For
            // example, a 400x300 bitmap gives 200x150 pieces: tag 1 starts at (0,0), tag 2 at
            // (200,0), tag 3 at (0,150) and tag 4 at (200,150). Integer division drops a last odd
            // row or column.
            for (int i = 0; i < 2; i++) {
                for (int j = 0; j < 2; j++) {
                    Bitmap pieceBitmap = Bitmap.createBitmap(bitmap, startX, startY,
                            imagePieceWidth, imagePieceHeight);
                    ImagePiece piece = new ImagePiece(getApplicationContext());
                    piece.tag = String.valueOf(pieceTag);
                    Log.d(TAG, "TAG " + pieceTag);
                    pieceTag++;
                    piece.setImageBitmap(pieceBitmap);
                    pieceApp.add(piece);
                    startX += imagePieceWidth;
                }
                startX = 0;
                startY += imagePieceHeight;
            }
        } catch (Exception e) {

        }

        return pieceApp;
    }

    /**
     * Walks the report rows of the selected profile and returns the first one whose column 1
     * equals category, built from columns 2 and 3. It returns null when no row matches. It uses
     * preference, which setAd creates.
     */
    private ReportData getReportData(String category) {
        Cursor c = dataBaseHelper.getAllDataReport(preference.getSelectedProfile(this));
        ReportData reportData = null;
        while (c.moveToNext()) {
            if (c.getString(1).equals(category)) {
                reportData = new ReportData(c.getInt(2), c.getInt(3));
                break;
            }
        }
        return reportData;
    }

    /**
     * Looks up every view once and gives the four drop slots the tags "1" to "4". actionDrop
     * compares these tags with the tag of the dragged frame, and onDragCorrect reads them back as
     * 1 to 4.
     */
    private void init() {
        balloonContainer = findViewById(R.id.balloonContainer);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);
        scratch_bg = findViewById(R.id.scratch_bg);
        piecegamebg = findViewById(R.id.piecegamebg);
        smiley_container = findViewById(R.id.smiley_container);
        hand = findViewById(R.id.hand);
        scratch_main = findViewById(R.id.scratch_main);
        scratch_img = findViewById(R.id.scratch_img);
        top_grid = findViewById(R.id.top_grid);
        imageView_bg = findViewById(R.id.imageView_bg);
        iv_piece1 = findViewById(R.id.iv_piece1);
        iv_piece2 = findViewById(R.id.iv_piece2);
        iv_piece3 = findViewById(R.id.iv_piece3);
        iv_piece4 = findViewById(R.id.iv_piece4);
        iv_piece1_bg = findViewById(R.id.iv_piece1_bg);
        iv_piece2_bg = findViewById(R.id.iv_piece2_bg);
        iv_piece3_bg = findViewById(R.id.iv_piece3_bg);
        iv_piece4_bg = findViewById(R.id.iv_piece4_bg);
        iv_anim1 = findViewById(R.id.iv_anim1);
        iv_anim2 = findViewById(R.id.iv_anim2);
        iv_anim3 = findViewById(R.id.iv_anim3);
        iv_anim4 = findViewById(R.id.iv_anim4);
        iv_piece_frame1 = findViewById(R.id.iv_piece_frame1);
        iv_piece_frame2 = findViewById(R.id.iv_piece_frame2);
        iv_piece_frame3 = findViewById(R.id.iv_piece_frame3);
        iv_piece_frame4 = findViewById(R.id.iv_piece_frame4);
        iv_1 = findViewById(R.id.iv_1);
        iv_1.setTag("1");
        iv_2 = findViewById(R.id.iv_2);
        iv_2.setTag("2");
        iv_3 = findViewById(R.id.iv_3);
        iv_3.setTag("3");
        iv_4 = findViewById(R.id.iv_4);
        iv_4.setTag("4");
        // Hidden until fireWorks shows it.
        balloonContainer.setVisibility(View.GONE);
    }

    /**
     * Resets the picture position and refills the list from scratch, so calling it again never
     * adds duplicate entries. The shuffle gives each game a new picture order.
     */
    private void initList() {
        imageIndex = 0;
        imageResIds.clear();

        imageResIds.add(R.drawable.eforele);
        imageResIds.add(R.drawable.count_five_image);
        imageResIds.add(R.drawable.veh_fire_truck);
        imageResIds.add(R.drawable.s_fruit7);
        imageResIds.add(R.drawable.veh_bus);
        imageResIds.add(R.drawable.veh_car);
        imageResIds.add(R.drawable.f_strawberry);
        imageResIds.add(R.drawable.lion_cage_no1);
        imageResIds.add(R.drawable.toy_1);
        imageResIds.add(R.drawable.yellow_rubber_duck);
        imageResIds.add(R.drawable.cake);
        imageResIds.add(R.drawable.f_apple);
        imageResIds.add(R.drawable.d_sqaure10);
        imageResIds.add(R.drawable.veh_garbage_truck);
        imageResIds.add(R.drawable.veh_tractor);
        imageResIds.add(R.drawable.veh_ambulance);
        imageResIds.add(R.drawable.anim_bee);
        imageResIds.add(R.drawable.anim_horse);
        imageResIds.add(R.drawable.anim_turtle);
        imageResIds.add(R.drawable.anim_cat);
        imageResIds.add(R.drawable.anim_fox);
        imageResIds.add(R.drawable.anim_lion);
        imageResIds.add(R.drawable.anim_panda);
        imageResIds.add(R.drawable.anim_turtle);
        imageResIds.add(R.drawable.anim_gorilla);
        imageResIds.add(R.drawable.bat);
        imageResIds.add(R.drawable.bforball);
        imageResIds.add(R.drawable.driver_1);
        imageResIds.add(R.drawable.boat);
        imageResIds.add(R.drawable.dfordog);
        imageResIds.add(R.drawable.dog1);
        imageResIds.add(R.drawable.farm_house);
        imageResIds.add(R.drawable.girlwithglass);
        imageResIds.add(R.drawable.happy_monkey1);
        imageResIds.add(R.drawable.iforigloo);
        imageResIds.add(R.drawable.yforyak);
        imageResIds.add(R.drawable.item_h_1);
        imageResIds.add(R.drawable.lion);
        imageResIds.add(R.drawable.owl_tap3);
        imageResIds.add(R.drawable.wforwhale);
        imageResIds.add(R.drawable.toy_2);
        imageResIds.add(R.drawable.toy_4);
        imageResIds.add(R.drawable.toy_6);
        imageResIds.add(R.drawable.sforsun);
        imageResIds.add(R.drawable.sm_cake);

        Collections.shuffle(imageResIds);
    }

    /**
     * Switches the screen to the scratch stage for the picture at imageIndex. It sizes the card
     * and adds a new ScratchCardNew over it, and revealing the card starts the piece stage.
     */
    private void initScratch() {
        scratch_bg.setVisibility(View.VISIBLE);
        piecegamebg.setVisibility(View.GONE);
        // Clears the last puzzle picture; initPieceGame sets the next one.
        imageView_bg.setImageResource(0);

        if (!paused)
            mediaPlayer.playSound(R.raw.scratch_the_card);

        hand.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.move_side);
        hand.startAnimation(animation);

        calculateSize();

        // The card height is three fifths of the shorter screen side. For example, 1080x1920 gives
        // 648.
        if (screenWidth <= screenHeight)
            scratchSize = (screenWidth * 3) / 5;
        else
            scratchSize = (screenHeight * 3) / 5;

        // The card is a tenth wider than it is tall: with scratchSize 648 it is 712 by 648.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                scratchSize + scratchSize / 10, scratchSize);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        scratch_main.setLayoutParams(params);

        params = new RelativeLayout.LayoutParams(scratchSize + scratchSize / 10,
                scratchSize);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        scratch_img.setLayoutParams(params);

        // Uses the same imageIndex that initPieceGame reads, so the revealed picture is the one
        // cut into pieces.
        scratch_img.setImageResource(imageResIds.get(imageIndex));
        ScratchCardNew scratchCard = new ScratchCardNew(getApplicationContext());
        scratchCard.addOnStickerRevealedListener(new ScratchCardNew.OnStickerRevealedListener() {
            @Override
            public void OnStickerRevealed() {
                initPieceGame();
            }

            @Override
            public void onStartScratch() {
                hand.clearAnimation();
                hand.setVisibility(View.GONE);
            }
        });

        RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(
                scratchSize + scratchSize / 10, scratchSize);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        scratchCard.setLayoutParams(cardParams);

        // The card is added as the last child. Before the next initScratch, onDragCorrect removes
        // the last child, so only one card is present in each round.
        scratch_main.addView(scratchCard);
    }

    /**
     * Handles a correct drop of the piece tagged current. It shows that piece in its slot and
     * counts it toward the four needed to finish the round.
     */
    private void onDragCorrect(int current) {
        placedPieces++;

        if (!paused)
            mediaPlayer.playSound(R.raw.drag_right);

        Bitmap bitmap;
        // current is the slot tag 1 to 4 and maps to pieces index current - 1. Any other value
        // changes no slot but has still been counted in placedPieces.
        switch (current) {
            case 1:
                bitmap = ((BitmapDrawable)pieces.get(0).getDrawable()).getBitmap();
                iv_1.setImageBitmap(bitmap);
                break;
            case 2:
                bitmap = ((BitmapDrawable)pieces.get(1).getDrawable()).getBitmap();
                iv_2.setImageBitmap(bitmap);
                break;
            case 3:
                bitmap = ((BitmapDrawable)pieces.get(2).getDrawable()).getBitmap();
                iv_3.setImageBitmap(bitmap);
                break;
            case 4:
                bitmap = ((BitmapDrawable)pieces.get(3).getDrawable()).getBitmap();
                iv_4.setImageBitmap(bitmap);
                break;
        }

        // The fourth correct drop ends the round. The score is saved under the pieces category and
        // both counters are reset before the next round.
        if (placedPieces == 4) {
            scoreUpdater.saveToDataBase(scoreDelta, score, getString(R.string.pu_pieces),
                    false);
            score = 0;
            scoreDelta = 0;

            if (!paused)
                mediaPlayer.speakApplause();

            // The one second delay lets the finished picture stay visible before the slots are
            // cleared.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    iv_1.setImageResource(0);
                    iv_2.setImageResource(0);
                    iv_3.setImageResource(0);
                    iv_4.setImageResource(0);
                    // Removes the gray tint that setTransitionAnim puts on the background for
                    // frame 4.
                    imageView_bg.setColorFilter(0);

                    imageIndex++;
                    smileyProgress++;
                    setSmilly();
                    // Below five rounds the old scratch card is removed and a new one opens. At
                    // five, setSmilly schedules the reward instead.
                    if (smileyProgress < 5) {
                        int count = scratch_main.getChildCount();
                        scratch_main.removeViewAt(count - 1);

                        initScratch();
                    }
                }
            }, 1000);
        }
    }

    /**
     * For each game in the pieces category, either inserts a first report row with play count 1
     * and this score, or adds the stored score, clamps the sum at zero and writes it back with the
     * play count raised by one.
     */
    private void saveToDataBase(int score) {
        if (gameList == null || gameList.isEmpty())
            gameList = getGameData(getString(R.string.pu_pieces));

        int selectedProfile = preference.getSelectedProfile(this);

        for (int i = 0; i < gameList.size(); i++) {

            String category = getString(gameList.get(i).getCategory());
            ReportData reportData = getReportData(category);

            if (reportData == null) {
                dataBaseHelper.insertDataReport(category, 1, score, selectedProfile,
                        false);
            } else {
                score += reportData.getScore();
                if (score < 0) score = 0;

                dataBaseHelper.updateDataReport(category,
                        reportData.getPlay_count() + 1, score, selectedProfile);
            }
        }
    }

    /**
     * Hides the ad banner for users with buy choice 1 or an active subscription; otherwise it
     * shows the banner and loads an ad into it.
     */
    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);
        // The preference is created here the first time it is needed. Code that reads the selected
        // profile depends on this having run.
        if (preference == null)
            preference = new SharedPreference("name_is_subscribed",
                    "key_is_subscribed");
        if (preference.getBuyChoise(this) == 1 ||
                preference.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.GONE);
        } else {
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        }

    }

    /**
     * Shows a smiley for each finished round and a gray circle for the rest. It then animates the
     * newest smiley with particles and, after the fifth round, schedules the reward.
     */
    private void setSmilly() {
        for (int i = 0; i < smiley_container.getChildCount(); i++) {
            if (i < smileyProgress) {
                ImageView sm = (ImageView)smiley_container.getChildAt(i);
                sm.setImageResource(R.drawable.smiley_1);
                sm.setColorFilter(null);
            } else
                ((ImageView)smiley_container.getChildAt(i)).setImageResource(R.drawable.gray_circle);
        }

        // With smileyProgress 2, for example, child 1 zooms and sparkles. At 0 nothing is
        // animated.
        if (smileyProgress - 1 < smiley_container.getChildCount()) {
            if (smileyProgress != 0) {
                Animation anim = AnimationUtils.loadAnimation(this, R.anim.zoom);
                smiley_container.getChildAt(smileyProgress - 1).startAnimation(anim);
                startOneShotParticle(smiley_container.getChildAt(smileyProgress - 1));
            }
        }

        // The two second wait lets the last smiley animation play before the screen changes.
        if (smileyProgress == 5) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showBalloon_or_Sticker();
                }
            }, 2000);
        }
    }

    /**
     * Slides the question-mark view that matches this frame's tag off in one diagonal and then
     * reveals the frame. With a 1920 pixel screen height, each move is 960 pixels sideways and 384
     * pixels up or down.
     */
    private void setTransitionAnim(FrameLayout fml) {

        ImageView iv = getAnimView(Integer.parseInt(fml.getTag().toString().trim()));
        Animation transition = null;

        int verticalShift = animDistance / 5;
        int horizontalShift = animDistance / 2;
        switch (fml.getId()) {
            case R.id.iv_piece_frame1:
                transition = new TranslateAnimation(0, -horizontalShift, 0, -verticalShift);
                break;
            case R.id.iv_piece_frame2:
                transition = new TranslateAnimation(0, horizontalShift, 0, -verticalShift);
                break;
            case R.id.iv_piece_frame3:
                transition = new TranslateAnimation(0, -horizontalShift, 0, verticalShift);
                break;
            case R.id.iv_piece_frame4:

                // Only frame 4 grays the background picture; onDragCorrect clears the tint after
                // the round.
                imageView_bg.setColorFilter(Color.GRAY);
                transition = new TranslateAnimation(0, horizontalShift, 0, verticalShift);
                break;
        }

        // A frame whose id is none of the four starts no animation, so its question mark stays and
        // the frame's visibility is not changed.
        if (transition != null) {
            transition.setDuration(100);
            iv.startAnimation(transition);

            transition.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // At the end the question mark is hidden and the draggable frame is shown
                    // where it was.
                    iv.setVisibility(View.GONE);
                    fml.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

    }

    /**
     * Picks one of three endings from GameHelpers.randomIndex(3): 1 opens the sticker book, 2
     * opens the diamond reward, and any other value runs the balloon show on this screen.
     */
    private void showBalloon_or_Sticker() {
        int choise = GameHelpers.randomIndex(3);
        if (choise == 1) {
            // Before leaving, an intent back to this activity is stored in the shared
            // MyConstant.intent.
            MyConstant.intent = new Intent(getApplicationContext(),
                    AnimalPiecesActivity.class);
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        } else if (choise == 2) {
            MyConstant.intent = new Intent(getApplicationContext(),
                    AnimalPiecesActivity.class);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));
        } else fireWorks();
    }

    /**
     * Starts the fly-out animation for every frame in the current shuffled order, then queues the
     * spoken instruction.
     */
    private void startDistribution() {

        // This sound ignores the paused flag, unlike the delayed instruction below.
        mediaPlayer.playSound(R.raw.wood_crack);
        for (int i = 0; i < pieceModels.size(); i++) {
            setTransitionAnim(pieceModels.get(i).getFml());
        }

        // The instruction waits 1.5 s so it plays after the fly-out sound and animations.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!paused)
                    mediaPlayer.playSound(R.raw.join_the_pieces_to_complete_the_picture);
            }
        }, 1500);
    }

    /**
     * Rebuilds the view lists and listeners and resets the slots and progress, then opens the
     * first scratch card.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void startGame() {
        animViews.clear();
        animViews.add(iv_anim1);
        animViews.add(iv_anim2);
        animViews.add(iv_anim3);
        animViews.add(iv_anim4);

        pieceModels.clear();
        pieceModels.add(new IvModel(iv_piece_frame1, iv_piece1,
                iv_piece1_bg));
        pieceModels.add(new IvModel(iv_piece_frame2, iv_piece2, iv_piece2_bg));
        pieceModels.add(new IvModel(iv_piece_frame3, iv_piece3, iv_piece3_bg));
        pieceModels.add(new IvModel(iv_piece_frame4, iv_piece4, iv_piece4_bg));

        // Each frame gets its own touch listener, which reports back to this activity through the
        // ActionTouch callbacks.
        iv_piece_frame1.setOnTouchListener(new MyTouchListener(this));
        iv_piece_frame2.setOnTouchListener(new MyTouchListener(this));
        iv_piece_frame3.setOnTouchListener(new MyTouchListener(this));
        iv_piece_frame4.setOnTouchListener(new MyTouchListener(this));

        // The four numbered slots are the drop targets, and their drop events arrive in
        // actionDrop.
        iv_1.setOnDragListener(new MyDragListener(this));
        iv_2.setOnDragListener(new MyDragListener(this));
        iv_3.setOnDragListener(new MyDragListener(this));
        iv_4.setOnDragListener(new MyDragListener(this));

        // The screen height scales the fly-out distances in setTransitionAnim.
        animDistance = ScreenWH.getHeight(this);
        iv_1.setImageResource(0);
        iv_2.setImageResource(0);
        iv_3.setImageResource(0);
        iv_4.setImageResource(0);
        imageView_bg.setColorFilter(0);
        smileyProgress = 0;
        // initList must run before initScratch, because initScratch reads imageResIds at
        // imageIndex.
        initList();
        initScratch();
        setSmilly();
    }

    /**
     * Plays the success sound regardless of paused, then bursts sparkles from the given view.
     */
    private void startOneShotParticle(View view) {
        mediaPlayer.playSound(R.raw.drag_right);
        new ParticleSystem(this, 100, R.drawable.sparkle, 500)
                .setSpeedRange(0.3f, 0.6f)
                .oneShot(view, 20);
    }

    /**
     * Removes every pending delayed step posted on handler, such as round changes and the reward,
     * so none runs after the screen closes.
     */
    private void stopHandlers() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void actionDragStarted(View target, View source, DragEvent dragEvent) {
        if (source != null) {
            source.clearAnimation();
        }
    }

    @Override
    public void actionDrop(View target, View source, DragEvent dragEvent) {
        if (source != null) {
            Log.d("DRAG_TEST", source.getTag().toString().trim() + " : " +
                    target.getTag().toString().trim());
            try {
                if (source.getTag().toString().trim().equals(target.getTag().toString().trim())) {
                    source.setVisibility(View.INVISIBLE);
                    ImageView iv = (ImageView)target;

                    score++;
                    scoreDelta++;

                    // The shared tag, read as a number, tells onDragCorrect which slot to fill.
                    onDragCorrect(Integer.valueOf(source.getTag().toString().trim()));
                } else {
                    score--;
                    source.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                Log.d("DRAG_TEST", "error: " + e.getMessage());
            }
        }
    }

    @Override
    public void actionDragEnded(View target, View source, DragEvent dragEvent) {

    }

    @Override
    public void actionTouchDown(View target, MotionEvent motionEvent) {
        System.out.println("ACTION_DOWN");
        if (!paused)
            mediaPlayer.playSound(R.raw.button_click);
    }

    @Override
    public void actionTouchUp(View target, MotionEvent motionEvent) {

    }

    @Override
    public void actionTouchMove(View target, MotionEvent motionEvent) {

    }

    /**
     * Switches from the scratch card to the puzzle and resets the placed count. It then cuts the
     * current picture, fills the four tray frames and covers the board with question marks before
     * the fly-out.
     */
    public void initPieceGame() {
        scratch_bg.setVisibility(View.GONE);
        piecegamebg.setVisibility(View.VISIBLE);
        placedPieces = 0;

        // The shuffle changes only the order in which startDistribution animates the frames; each
        // frame's direction comes from its id.
        Collections.shuffle(pieceModels);
        // Posted to the image view so the work runs on the UI thread after tasks already queued,
        // such as the layout change from the visibility switch.
        imageView_bg.post(new Runnable() {
            @Override
            public void run() {
                // Wraps back to the first picture once the index passes the end of the list.
                if (imageIndex >= imageResIds.size()) imageIndex = 0;

                imageView_bg.setImageResource(imageResIds.get(imageIndex));
                pieces = getPieces();
                // Tray view n gets the piece tagged n from getPieces.
                iv_piece1.setImageBitmap(pieces.get(0).getImageBitmap());
                iv_piece2.setImageBitmap(pieces.get(1).getImageBitmap());
                iv_piece3.setImageBitmap(pieces.get(2).getImageBitmap());
                iv_piece4.setImageBitmap(pieces.get(3).getImageBitmap());
                iv_anim1.setImageResource(R.drawable.pic_quation_mark_purpel);
                iv_anim2.setImageResource(R.drawable.pic_quation_mark_purpel);
                iv_anim3.setImageResource(R.drawable.pic_quation_mark_purpel);
                iv_anim4.setImageResource(R.drawable.pic_quation_mark_purpel);

                startDistribution();
            }
        });
    }

    /**
     * Stops audio and cancels all pending handler steps before finishing, so no queued round
     * change or reward fires after the activity closes.
     */
    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
        stopHandlers();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onClick(View v) {
        // Every click bounces the tapped view; only the back button has an action.
        animateClick(v);

        if (v.getId() == R.id.back) {
            onBackPressed();
            mediaPlayer.playSound(R.raw.click);
        }
    }

    /**
     * The no-title feature is requested before setContentView, since window features must be set
     * before content is added.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animal_pieces);

        Utils.hideStatusBar(this);

        dataBaseHelper = DataBaseHelper.getInstance(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);

        init();
        score = 0;

        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(params);
        balloonContainer.addView(balloonAnimation);
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                balloonContainer.setVisibility(View.GONE);
            }
        });

        // The first round starts before the ad is set up.
        startGame();

        // myAdView must exist before setAd, which loads the banner into it.
        myAdView = new MyAdView(this);
        setAd();
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
        mediaPlayer.StopMp();
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        paused = false;
    }

    /**
     * Groups one tray frame with its piece image and that image's background view. The shown code
     * reads only the frame, through getFml.
     */
    public class IvModel {
        public FrameLayout fml;
        public ImageView iv;
        public ImageView iv_bg;

        public IvModel(FrameLayout fml1, ImageView drag_view,
                ImageView drag_bg) {
            fml = fml1;
            iv = drag_view;
            iv_bg = drag_bg;
        }

        public FrameLayout getFml() {
            return fml;
        }

        public ImageView getIv() {
            return iv;
        }

        public ImageView getIv_bg() {
            return iv_bg;
        }

        public void setFml(FrameLayout fml) {
            this.fml = fml;
        }

        public void setIv(ImageView iv) {
            this.iv = iv;
        }

        public void setIv_bg(ImageView iv_bg) {
            this.iv_bg = iv_bg;
        }
    }
}
