/*
 * Runs one round of a spot-the-difference game: it shows an image and its altered copy, maps each
 * tap into a 960x1080 reference space, and tests the tap against up to five difference rectangles.
 * A hit draws circles on both images and advances the progress bar. A miss costs one of five lives
 * and flashes a cross. Five hits save the score and open a congratulation dialog; zero lives open
 * a try-again dialog. Round state is spread across static fields here and in MyPlayConstant, so
 * ResetAllPOintView must run whenever a new picture or its point list is loaded.
 */
package com.evlelor.preschool.learning.games.find_difference;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MainActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.IStorageHelper;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.SAXException;

public class PlayDifferenceActivity extends AppCompatActivity implements View.OnTouchListener {

    public static final String TAG = "PlayDifferenceActivity";
    /**
     * Point numbers passed to correct(); each maps to point list index (number - 1) and to its own
     * pair of circle views.
     */
    private static final int c_point1 = 1;
    private static final int c_point2 = 2;
    private static final int c_point3 = 3;
    private static final int c_point4 = 4;
    private static final int c_point5 = 5;
    /**
     * Indexed by MyPlayConstant.score. The score only rises once per found point and there are
     * five point flags, so indices stay within 0..5.
     */
    public static final int[] progressDrawables = new int[]{
            R.drawable.pr_0, R.drawable.pr_1, R.drawable.pr_2, R.drawable.pr_3, R.drawable.pr_4, R.drawable.pr_5
    };
    /**
     * These views are static, so the most recent instance to run init() owns them.
     */
    public static ImageView backButton;
    public static ImageView progressScoreImage;
    public static ImageView correctPoint1, correctPointDiff1, correctPoint2, correctPointDiff2, correctPoint3, correctPointDiff3;
    public static ImageView correctPoint4, correctPointDiff4, correctPoint5, correctPointDiff5;
    /**
     * Static remaining lives, reset to 5 by ResetAllPOintView; one is lost per miss and the count
     * never goes below 0.
     */
    public static int lifeCount = 5;
    /**
     * Id of the current picture, copied into MyConstant.S_IMAGE_ID. It also decides the lock:
     * without a subscription, ids of 4 or more show lockLayout.
     */
    public static int s_img_id;
    /**
     * Folder name used both for the downloaded picture lookups and for the app-private directory
     * that holds Points.json.
     */
    public final String dir = "DifferenceGame";
    public SharedPreference preference;
    public LinearLayout lockLayout;
    /**
     * Downloaded pictures are named picture + n + ".png" and their altered copies d_picture + n +
     * ".png", for n counting from 1.
     */
    private final String picture = "s_";
    private final String d_picture = "s_d";
    public ImageView imageOne, imageOneDiff;
    private final String fileName = "Points.json";
    public TextView hintCountText;
    public MyMediaPlayer soundPlayer;
    public ScoreUpdater scoreUpdater;
    public MediaPlayer musicPlayer;
    public boolean musicMuted;
    /**
     * Running score for the database: +1 per new hit and -1 per miss, so it can go negative.
     * correctCount counts only hits.
     */
    public int gameScore = 0;
    public int correctCount = 0;
    public ImageView wrongPointImage, wrongPointDiffImage, hintImage, hintImageDiff;
    public LinearLayout imageOneLayout, imageOneDiffLayout;
    public ImageView lifeHeart1, lifeHeart2, lifeHeart3, lifeHeart4, lifeHeart5;
    /**
     * Extra size added to or taken from the 200-pixel hint image, set by CircleImageMulti. It
     * keeps its last value when no screen-size branch matches.
     */
    private int C_IMG_MUL = 1;
    private double dis_width, dis_height;
    private String s_img_path;
    private String s_img_d_path;
    /**
     * Gate on taps. It is cleared when the round ends either way and is set again only through
     * enableClick.
     */
    private boolean isClick = true;
    /**
     * Difference rectangles in reference-space coordinates. Only indices 0..4 are ever tested for
     * hits.
     */
    private ArrayList<DifferencePoints> diffpointDataArrayList;
    /**
     * Set while more than one pointer is down and cleared 500 ms after each touch event, so
     * multi-finger taps are ignored.
     */
    private boolean isMulTouch;
    private Dialog dialog;
    private SharedPreference sp;


    /**
     * Static accessors let code outside this class, such as the result dialog, reach private
     * state.
     */
    public static void setDialog(PlayDifferenceActivity activity, Dialog dialog) {
        activity.dialog = dialog;
    }

    public static void enableClick(PlayDifferenceActivity activity) {
        activity.isClick = true;

    }

    public static Dialog getDialog(PlayDifferenceActivity activity) {
        return activity.dialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_difference);
        Utils.hideStatusBar(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // musicPlayer is still null at this point, so this call does nothing; music actually
        // starts in onResume, after instializeMusic has created the player.
        startMainMusic();
        dis_width = ScreenWH.getWidth(this);
        dis_height = ScreenWH.getHeight(this);
        MyPlayConstant.screen_W = ScreenWH.getWidth(this);
        MyPlayConstant.screen_H = ScreenWH.getHeight(this);
        scoreUpdater = new ScoreUpdater(this);
        Log.d(TAG, "dis width " + dis_width + " dis hight " + dis_height);

        if (preference == null) {
            preference = new SharedPreference("pref_name", "pref_key");
        }
        if (sp == null) {
            sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        DataBaseHelper.getInstance(this);
        init();
        // Settings are read into shared constants that startMainMusic checks later.
        MyConstant.SOUND_SETTING = preference.getSettingSound(this);
        MyConstant.MUSIC_SETTING = preference.getSettingMusic(this);
        instializeMusic();

        // Each time the activity is created it adds one to a stored play counter.
        int play_count = preference.getValue(this);
        play_count++;
        preference.save(this, play_count);
        soundPlayer = MyMediaPlayer.getInstance(this);

        Intent intent = getIntent();
        s_img_id = intent.getIntExtra("image_id", 0);
        Log.d(TAG, "img id " + s_img_id);
        MyConstant.S_IMAGE_ID = s_img_id;
        s_img_path = intent.getStringExtra("image_1");
        s_img_d_path = intent.getStringExtra("image_2");
        // The picture paths and point list come from the launching intent. setImage, fixSizes and
        // ResetAllPOintView all depend on them, so this must happen first.
        diffpointDataArrayList = (ArrayList<DifferencePoints>) intent.getSerializableExtra("points");
        setImage();
        fixSizes();
        ResetAllPOintView();

        // Unlocked when subscribed; otherwise only the first picture ids, below 4, stay free.
        // onResume and loadNextLevel repeat this check.
        if (sp.getIsSubscribed(getApplicationContext())) {
            lockLayout.setVisibility(View.GONE);

        } else {
            if (s_img_id < 4) {
                lockLayout.setVisibility(View.GONE);

            } else {
                lockLayout.setVisibility(View.VISIBLE);

            }
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animateClick(view);
                onBackPressed();
            }
        });
    }

    /**
     * x and y are the raw touch in view pixels and are used to place the cross. outX and outY are
     * the reference-space coordinates tested against the rectangles. Rectangles are tested in
     * order and the first match wins, so tapping an already-found point falls into an empty branch
     * and costs nothing. A tap outside all five counts as a miss.
     */
    public void CheckCorrectPoint(int x, int y, int outX, int outY) {

        if (checkPoints(0, outX, outY)) {

            if (!MyPlayConstant.correct1) {
                gameScore++;
                correctCount++;
                correct(1);
                MyPlayConstant.correct1 = true;
            }
        } else if (checkPoints(1, outX, outY)) {
            if (!MyPlayConstant.correct2) {
                gameScore++;
                correctCount++;
                correct(2);
                MyPlayConstant.correct2 = true;
            }
        } else if (checkPoints(2, outX, outY)) {
            if (!MyPlayConstant.correct3) {
                gameScore++;
                correctCount++;
                correct(3);
                MyPlayConstant.correct3 = true;
            }
        } else if (checkPoints(3, outX, outY)) {
            if (!MyPlayConstant.correct4) {
                gameScore++;
                correctCount++;
                correct(4);
                MyPlayConstant.correct4 = true;
            }
        } else if (checkPoints(4, outX, outY)) {
            if (!MyPlayConstant.correct5) {
                gameScore++;
                correctCount++;
                correct(5);
                MyPlayConstant.correct5 = true;
            }
        } else {
            // A miss lowers the stored score and takes one life; it may also end the round through
            // updateTapLife.
            gameScore--;
            WrongPointUpdateUI(x, y);
            soundPlayer.playSound(R.raw.wrong);
        }
        Log.d(TAG, " c1" + MyPlayConstant.correct1 + " c2" + MyPlayConstant.correct2 + " c3" + MyPlayConstant.correct3
                + " c4" + MyPlayConstant.correct4 + " c5" + MyPlayConstant.correct5 + " c6" + MyPlayConstant.correct6
                + " c7" + MyPlayConstant.correct7 + " c8" + MyPlayConstant.correct8 + " c9" + MyPlayConstant.correct9
                + " c10" + MyPlayConstant.correct10);

    }


    /**
     * Hides any visible hint, then advances the progress bar. At five finds it saves the result,
     * resets the counters so onBackPressed does not save them again, blocks taps and shows the
     * success dialog.
     */
    private void correct(int pointNo) {

        if (hintImage.getVisibility() == View.VISIBLE) {
            hintImage.setVisibility(View.GONE);
            hintImageDiff.setVisibility(View.GONE);

        }
        MyPlayConstant.score++;
        SetProgressImg(MyPlayConstant.score);
        soundPlayer.playSound(R.raw.drag_right);

        switch (pointNo) {
            case c_point1:
                setCorrectPointWithCircle(correctPoint1, correctPointDiff1, 0);
                break;
            case c_point2:
                setCorrectPointWithCircle(correctPoint2, correctPointDiff2, 1);
                break;
            case c_point3:
                setCorrectPointWithCircle(correctPoint3, correctPointDiff3, 2);
                break;
            case c_point4:
                setCorrectPointWithCircle(correctPoint4, correctPointDiff4, 3);
                break;
            case c_point5:
                setCorrectPointWithCircle(correctPoint5, correctPointDiff5, 4);
                break;
            default:
                break;

        }

        // Example: the fifth distinct hit makes score 5, so correctCount 5 and gameScore of, say,
        // 3 (after two misses) are saved.
        if (MyPlayConstant.score >= 5) {
            // save in db
            scoreUpdater.saveToDataBase(correctCount, gameScore, getString(R.string.find_the_difference), false);
            gameScore = 0;
            correctCount = 0;
            isClick = false;
            GoforResult();

        }
    }

    /**
     * Reached only from correct() once the score reaches five, so the guard always passes there.
     */
    public void GoforResult() {

        if (MyPlayConstant.score > 0) {
            Log.d("Handler", "Running Handler");
            gameDialog(false);
        }
    }

    /**
     * outX and outY are the point's reference-space coordinates and choose the orientation. outX1
     * and outY1 are the screen position the hint is placed at.
     */
    public void SetHintPointUI(int outX, int outY, int outX1, int outY1) {

        int h_width = 0;
        int h_height = 0;

        // Points near the top-left (x ≤ 900 and y ≤ 700) get an upright hint at the point. Any
        // other point gets the hint turned 180° and shifted up and left by its own width and
        // height. Example: a 200x200 hint for a point at (950, 300) is placed at (outX1 - 200,
        // outY1 - 200).
        if (outX <= 900 && outY <= 700) {
            hintImage.setRotation(0);
            hintImageDiff.setRotation(0);
            h_width = 0;
            h_height = 0;
        } else {
            hintImage.setRotation(180);
            hintImageDiff.setRotation(180);
            h_height = hintImage.getHeight();
            h_width = hintImage.getWidth();
        }

        // A fresh AnimationDrawable background is set on each call, so repeated hints restart the
        // animation.
        hintImage.setBackgroundResource(R.drawable.hint_anim_list);
        AnimationDrawable animationDrawable1 = (AnimationDrawable) hintImage.getBackground();
        animationDrawable1.start();
        hintImage.setX(outX1 - h_width);
        hintImage.setY(outY1 - h_height);
        hintImage.setVisibility(View.VISIBLE);

        hintImageDiff.setBackgroundResource(R.drawable.hint_anim_list);
        AnimationDrawable animationDrawable2 = (AnimationDrawable) hintImageDiff.getBackground();
        animationDrawable2.start();
        hintImageDiff.setX(outX1 - h_width);
        hintImageDiff.setY(outY1 - h_height);
        hintImageDiff.setVisibility(View.VISIBLE);

        // Hides both hints 4 seconds later. A hint still showing when a point is found is removed
        // at once by correct().
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                hintImage.setVisibility(View.INVISIBLE);
                hintImageDiff.setVisibility(View.INVISIBLE);

            }
        }, 4000);

    }

    /**
     * Picks the lowest-numbered point that is not yet found. Flags 6 to 10 are never set by this
     * class, so once 1 to 5 are found it asks for index 5, which setHint rejects.
     */
    public void ShowHint() {

        if (!MyPlayConstant.correct1) {
            setHint(0);
        } else if (!MyPlayConstant.correct2) {
            setHint(1);
        }
        else if (!MyPlayConstant.correct3) {
            setHint(2);
        } else if (!MyPlayConstant.correct4) {
            setHint(3);
        }  else if (!MyPlayConstant.correct5) {
            setHint(4);
        } else if (!MyPlayConstant.correct6) {
            setHint(5);
        } else if (!MyPlayConstant.correct7) {
            setHint(6);
        } else if (!MyPlayConstant.correct8) {
            setHint(7);
        } else if (!MyPlayConstant.correct9) {
            setHint(8);
        } else {
            setHint(9);
        }

    }

    public void setHint(int pointNo) {
        // With all five found, ShowHint asks for the sixth point, past the end of a five-point list.
        if (pointNo >= diffpointDataArrayList.size()) {
            return;
        }
        DifferencePoints data = diffpointDataArrayList.get(pointNo);
        // PointCalculate turns the reference coordinates into an on-screen position for the
        // current display size.
        PointCalculate pointCalculate = new PointCalculate(data.getX(), data.getY(),
                (int) dis_width, (int) dis_height);


        // A hint is drawn only once at least one of the two pictures has loaded into its view.
        if (imageOne.getDrawable() != null || imageOneDiff.getDrawable() != null) {
            SetHintPointUI(data.getX(), data.getY(), pointCalculate.getOutPointX(), pointCalculate.getOutPointY());
        }
    }

    /**
     * Circles the point at index pointNo on both pictures. It has no bounds guard, which relies on
     * correct() passing only 1 to 5 with a five-point list.
     */
    public void setCorrectPointWithCircle(ImageView pointImage, ImageView diffPointImage, int pointNo) {
        DifferencePoints data = diffpointDataArrayList.get(pointNo);
        PointCalculate pointCalculate = new PointCalculate(data.getX(), data.getY(), (int) dis_width, (int) dis_height);
        CorrectPointUpadteUI(pointImage, diffPointImage, pointCalculate.getOutPointX(), pointCalculate.getOutPointY());
    }

    /**
     * number must be 0..5, matching the six drawables.
     */
    public void SetProgressImg(int number) {
        progressScoreImage.setImageResource(progressDrawables[number]);
    }

    /**
     * Sets the hint size on both images from C_IMG_MUL, so CircleImageMulti must run first.
     * Example: with width 1600, C_IMG_MUL is 100, giving 300x300; with width 700 it is 50, giving
     * 150x150.
     */
    public void FixHintImageSize() {

        if (dis_width > 750) {
            LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(C_IMG_MUL + 200, C_IMG_MUL + 200);
            hintImage.setLayoutParams(hintParams);
            LinearLayout.LayoutParams hintDiffParams = new LinearLayout.LayoutParams(C_IMG_MUL + 200, C_IMG_MUL + 200);
            hintImageDiff.setLayoutParams(hintDiffParams);
        } else {
            LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(200 - C_IMG_MUL, 200 - C_IMG_MUL);
            hintImage.setLayoutParams(hintParams);
            LinearLayout.LayoutParams hintDiffParams = new LinearLayout.LayoutParams(200 - C_IMG_MUL, 200 - C_IMG_MUL);
            hintImageDiff.setLayoutParams(hintDiffParams);
        }

        Animation TranslateAnim = AnimationUtils.loadAnimation(this, R.anim.hint_anim);
    }

    /**
     * Example: a width of 1200 or a height over 1800 gives 50; a width over 1500 gives 100; a
     * width under 750 gives 50. A width such as 1000 with height 1080 leaves the current value,
     * which starts at 1.
     */
    public void CircleImageMulti() {

        if ((dis_width > 1100 && dis_width < 1500) || dis_height > 1800) {
            C_IMG_MUL = 50;
        } else if (dis_width > 1500) {
            C_IMG_MUL = 100;
        } else if (dis_width < 750) {
            C_IMG_MUL = 50;
        }
    }

    /**
     * Sizes the five circle pairs and the hint. Exceptions are swallowed, so a short point list
     * leaves the remaining circles at their old size, because NewCircleSize catches its own
     * errors.
     */
    public void fixSizes() {
        CircleImageMulti();

        if (s_img_id < 100) {

            try {

                NewCircleSize(0, C_IMG_MUL, correctPoint1, correctPointDiff1);
                NewCircleSize(1, C_IMG_MUL, correctPoint2, correctPointDiff2);
                NewCircleSize(2, C_IMG_MUL, correctPoint3, correctPointDiff3);
                NewCircleSize(3, C_IMG_MUL, correctPoint4, correctPointDiff4);
                NewCircleSize(4, C_IMG_MUL, correctPoint5, correctPointDiff5);

                FixHintImageSize();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Centres the circle on the point using the view's current width and height. Example: a
     * 100x100 view at point (500, 300) goes to (500 - 40, 300 - 50) = (460, 250). A view that has
     * not been laid out yet reports 0 and sits at the point itself.
     */
    private void CorrectPointUpadteUI(ImageView imageView, ImageView imageViewD, int pointX, int pointY) {

        int w = imageView.getWidth();
        // This is already half the height, so the vertical offset below is h, not h / 2.
        int h = imageView.getHeight() / 2;

        imageView.setImageResource(R.drawable.ic_circle);
        imageView.setX(pointX - (int) ((w / 2.5)));
        imageView.setY(pointY - h);
        imageView.setVisibility(View.VISIBLE);

        imageViewD.setImageResource(R.drawable.ic_circle);
        imageViewD.setX(pointX - (int) ((w / 2.5)));
        imageViewD.setY(pointY - h);
        imageViewD.setVisibility(View.VISIBLE);
    }

    /**
     * Takes a life, floored at 0, then updates the hearts. Reaching 0 ends the round inside
     * updateTapLife before the cross is drawn.
     */
    private void WrongPointUpdateUI(int pointX, int pointY) {

        if (lifeCount > 0) {
            lifeCount--;
        }

        Log.wtf(TAG, "WRONG " + lifeCount);

        updateTapLife(lifeCount);


        // Centres the cross on the raw touch point. The same view coordinates are used on both
        // pictures, so the marker lands on the matching spot in each.
        int w = wrongPointImage.getWidth();
        int h = wrongPointImage.getHeight();

        int a = w / 2;
        int b = h / 2;

        wrongPointImage.setImageResource(R.drawable.cross);
        wrongPointImage.setX(pointX - a);
        wrongPointImage.setY(pointY - b);
        wrongPointImage.setVisibility(View.VISIBLE);

        wrongPointDiffImage.setImageResource(R.drawable.cross);
        wrongPointDiffImage.setX(pointX - a);
        wrongPointDiffImage.setY(pointY - b);
        wrongPointDiffImage.setVisibility(View.VISIBLE);

        // Hides both crosses after 2 seconds. A second miss within that time moves them and starts
        // another timer.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                wrongPointImage.setVisibility(View.INVISIBLE);
                wrongPointDiffImage.setVisibility(View.INVISIBLE);
            }
        }, 2000);
    }

    /**
     * Each circle pair takes the size of its point rectangle (w by h), scaled to the screen by
     * extraDimen. Every density branch ends up with data.getWidth and data.getHeight. Any
     * exception, such as an index past the list end, leaves the views unchanged.
     */
    public void NewCircleSize(int urlid, int circlemul, ImageView Point, ImageView PointDiff) {

        try {
            DifferencePoints data = diffpointDataArrayList.get(urlid);
            int px_width;
            int px_height;
            if (getDensityName().matches("xhdpi")) {

                if (dis_width < 1080) {
                    px_width = data.getWidth();
                    px_height = data.getHeight();
                } else {
                    px_width = data.getWidth();
                    px_height = data.getHeight();
                }

            } else if (getDensityName().matches("hdpi")) {

                px_width = data.getWidth();
                px_height = data.getHeight();

            } else if (getDensityName().matches("mdpi")) {

                if (dis_width > 700) {
                    px_width = data.getWidth();
                    px_height = data.getHeight();
                } else {
                    px_width = data.getWidth();
                    px_height = data.getHeight();
                }

            } else {
                px_width = data.getWidth();
                px_height = data.getHeight();


            }

            if (dis_width > 1400) {
                px_width = data.getWidth();
                px_height = data.getHeight();
            }

            px_width = extraDimen(px_width);
            px_height = extraDimen(px_height);

            Point.setLayoutParams(new LinearLayout.LayoutParams(px_width, px_height));
            PointDiff.setLayoutParams(new LinearLayout.LayoutParams(px_width, px_height));

        } catch (Exception e) {

        }
    }

    /**
     * Maps the display density to the usual Android bucket names, checking the largest threshold
     * first.
     */
    private String getDensityName() {

        float density = getResources().getDisplayMetrics().density;
        if (density >= 4.0) {
            return "xxxhdpi";
        }
        if (density >= 3.0) {
            return "xxhdpi";
        }
        if (density >= 2.0) {
            return "xhdpi";
        }
        if (density >= 1.5) {
            return "hdpi";
        }
        if (density >= 1.0) {
            return "mdpi";
        }
        return "ldpi";
    }

    /**
     * Scales a value designed for a 720-pixel-wide screen. Example: 40 on a 1440-wide display
     * gives 80; the result is truncated toward zero.
     */
    private int extraDimen(int input) {
        return (int) (input * dis_width / 720.0);
    }

    private void animateClick(View v) {
        final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        myAnim.setDuration(100);
        v.startAnimation(myAnim);
    }

    /**
     * The hit area is the stored rectangle widened to 2w on each side horizontally and h on each
     * side vertically. Example: x 300, y 400, w 20, h 30 gives the rectangle 260..340 by 370..430,
     * so a reference tap at (330, 420) hits. An empty list, or an index past its end, returns
     * false.
     */
    public boolean checkPoints(int pointNo, int outx, int outy) {

        if (diffpointDataArrayList.size() > 0) {
            try {
                DifferencePoints data = diffpointDataArrayList.get(pointNo);
                int x = data.getX();
                int y = data.getY();
                int w = data.getWidth();
                int h = data.getHeight();

                float left = x - (2 * w);
                float top = y - h;
                float right = x + (2 * w);
                float bottom = y + h;

                RectF r = new RectF(left, top, right, bottom);
                if (r.contains(outx, outy)) {
                    return true;
                }
            } catch (Exception e) {

            }

        }
        return false;
    }

    /**
     * Finds all views and wires the listeners. Both picture containers share this activity's
     * onTouch, so a tap on either picture is judged the same way.
     */
    public void init() {
        LinearLayout imgLay = findViewById(R.id.img_lay);
        ImageView hLay = findViewById(R.id.iv_hint);
        // The hint button points at the lowest-numbered difference not yet found.
        hLay.setOnClickListener(v -> ShowHint());

        backButton = findViewById(R.id.iv_back);
        progressScoreImage = findViewById(R.id.progress_score);
        hintCountText = findViewById(R.id.tv_hint_count);

        // Buyers do not see the hint counter.
        if (MainActivity.isBuy) {
            hintCountText.setVisibility(View.GONE);
        }


        lifeHeart1 = findViewById(R.id.iv_life_count1);
        lifeHeart2 = findViewById(R.id.iv_life_count2);
        lifeHeart3 = findViewById(R.id.iv_life_count3);
        lifeHeart4 = findViewById(R.id.iv_life_count4);
        lifeHeart5 = findViewById(R.id.iv_life_count5);

        lockLayout = findViewById(R.id.lock);

        imageOne = findViewById(R.id.image_one);
        imageOneDiff = findViewById(R.id.image_one_diff);
        wrongPointImage = (ImageView) findViewById(R.id.img_wrong_point);
        wrongPointDiffImage = (ImageView) findViewById(R.id.img_wrong_point_diff);
        hintImage = (ImageView) findViewById(R.id.img_hint);
        hintImageDiff = (ImageView) findViewById(R.id.img_hint_diff);

        correctPoint1 = (ImageView) findViewById(R.id.img_correct_point1);
        correctPointDiff1 = (ImageView) findViewById(R.id.img_correct_point_diff1);
        correctPoint2 = (ImageView) findViewById(R.id.img_correct_point2);
        correctPointDiff2 = (ImageView) findViewById(R.id.img_correct_point_diff2);
        correctPoint3 = (ImageView) findViewById(R.id.img_correct_point3);
        correctPointDiff3 = (ImageView) findViewById(R.id.img_correct_point_diff3);
        correctPoint4 = (ImageView) findViewById(R.id.img_correct_point4);
        correctPointDiff4 = (ImageView) findViewById(R.id.img_correct_point_diff4);
        correctPoint5 = (ImageView) findViewById(R.id.img_correct_point5);
        correctPointDiff5 = (ImageView) findViewById(R.id.img_correct_point_diff5);

        imageOneLayout = findViewById(R.id.image_one_lay);
        imageOneDiffLayout = findViewById(R.id.image_one_diff_lay);
        correctPoint2.requestLayout();
        correctPointDiff2.requestLayout();

        // Taps are taken on the layouts around the pictures, so touch coordinates are relative to
        // each half of the screen.
        imageOneLayout.setOnTouchListener(this);
        imageOneDiffLayout.setOnTouchListener(this);


        // Tapping the lock overlay opens the subscription screen and passes this game's name
        // along.
        lockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(PlayDifferenceActivity.this, SubscriptionActivity.class);
                i.putExtra("Game_Name", "FindTheDifference");
                startActivity(i);
                overridePendingTransition(R.anim.zoom_in, 0);

            }
        });

        // Starts with five full hearts and keeps lifeCount at 5.
        updateTapLife(5);

    }

    @Override
    public final void onResume() {

        Log.d(TAG, "PlayDifferenceActivity resume :");
        super.onResume();
        startMainMusic();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        MyAdmob.createAd(this);
        setImage();
        fixSizes();
        Utils.hideNavigation(this);

        updateTapLife(lifeCount);
        if (dialog != null) {
            dialog.dismiss();
        }

        if (sp.getIsSubscribed(getApplicationContext())) {
            lockLayout.setVisibility(View.GONE);

        } else {
            if (s_img_id < 4) {
                lockLayout.setVisibility(View.GONE);

            } else {
                lockLayout.setVisibility(View.VISIBLE);

            }
        }

    }

    public void pauseMainMusic() {
        if (musicPlayer != null && musicPlayer.isPlaying()) {
            musicPlayer.pause();
        }
    }

    /**
     * Plays looped music only when a player exists, is not already playing and music is switched
     * on in settings.
     */
    public void startMainMusic() {
        musicMuted = MyConstant.MUSIC_SETTING != MyConstant.MUSIC_ON;
        if (musicPlayer != null && !musicPlayer.isPlaying() && !musicMuted) {
            musicPlayer.setLooping(true);
            musicPlayer.start();
        }

    }


    /**
     * tryagain picks the sound now; the dialog opens 1 second later at full screen size, so the
     * sound and the last marker play first.
     */
    private void gameDialog(final boolean tryagain) {

        if (tryagain) {
            soundPlayer.playSound(R.raw.tryagain);
        } else if (!tryagain) {
            soundPlayer.playSound(R.raw.clap);
        }

        int height = ScreenWH.getHeight(PlayDifferenceActivity.this);
        int width = ScreenWH.getWidth(PlayDifferenceActivity.this);

        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.height = height;
        layoutParams.width = width;
        layoutParams.gravity = Gravity.CENTER;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new CongratulationDialog(PlayDifferenceActivity.this, layoutParams, tryagain).show();
            }
        }, 1000);


    }

    @Override
    public void onBackPressed() {
        scoreUpdater.saveToDataBase(correctCount, gameScore, getString(R.string.find_the_difference), false);
        MyAdmob.showInterstitial(this);
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Errors are swallowed, so musicPlayer can be left null; every later use checks for null
     * first.
     */
    private void instializeMusic() {

        try {
            musicPlayer = MediaPlayer.create(this, R.raw.find_difference);
            musicPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            musicPlayer.prepare();

        } catch (Exception e) {

        }

    }

    /**
     * Returns the index of the last downloaded picture whose id equals MyConstant.IMG_NAME, or 0
     * when none does.
     */
    private int getCurrentPicPosition() {
        ArrayList<DifferenceGamePic> pics = getAllDownloadedImage();
        int pos = 0;
        for (int i = 0; i < pics.size(); i++) {
            if (pics.get(i).getId().equals(MyConstant.IMG_NAME)) {
                pos = i;
            }
        }
        return pos;
    }

    @Override
    public final void onPause() {
        super.onPause();
        pauseMainMusic();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (musicPlayer != null) {
            musicPlayer.release();
            musicPlayer = null;
        }
    }

    @Override
    public final void onStart() {
        Log.d(TAG, "PlayDifferenceActivity start :");
        super.onStart();

    }


    @Override
    public boolean onTouch(View view, MotionEvent ev) {
        if (ev.getPointerCount() > 1) {
            Log.d(TAG, "Multitouch detected!");
            isMulTouch = true;
        }
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                resetMultiTouch(PlayDifferenceActivity.this);
            }
        }, 500);

        final int action = ev.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                if (isClick) {
                    if (!isMulTouch) {

                        final int x = (int) ev.getX();
                        final int y = (int) ev.getY();

                        // Map the touch position onto the 960x1080 reference image space
                        final double inp_width = dis_width / 2;
                        final double inp_height = dis_height;
                        final double out_width = 960;
                        final double out_height = 1080;

                        // Each layout is half the screen width. Example: on a 2160x1080 display a
                        // tap at (540, 270) gives (540 / 1080) * 960 = 480 and (270 / 1080) * 1080
                        // = 270.
                        int outx = (int) ((x / inp_width) * out_width);
                        int outy = (int) ((y / inp_height) * out_height);

                        CheckCorrectPoint(x, y, outx, outy);

                        Log.d(TAG, " touch x y :" + x + " " + y + " touch out x y " + outx + " " + outy + " width : " + dis_width + " MATH cal X " + extraDimen(x) + " Y " + extraDimen(y));

                        break;
                    }

                }
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_MOVE:
                break;

            default:
                return super.onTouchEvent(ev);
        }

        return true;
    }

    /**
     * Hearts empty from the first one on. Example: 3 lives leaves hearts 1 and 2 empty and 3 to 5
     * full. At 0 it blocks taps and opens the try-again dialog. A value outside 0..5 changes no
     * heart but is still stored in lifeCount.
     */
    public void updateTapLife(int tapLifeCount) {

        if (tapLifeCount == 5) {
            lifeHeart1.setImageResource(R.drawable.full_heart_2);
            lifeHeart2.setImageResource(R.drawable.full_heart_2);
            lifeHeart3.setImageResource(R.drawable.full_heart_2);
            lifeHeart4.setImageResource(R.drawable.full_heart_2);
            lifeHeart5.setImageResource(R.drawable.full_heart_2);
        } else if (tapLifeCount == 4) {
            lifeHeart1.setImageResource(R.drawable.bank_heart_2);
            lifeHeart2.setImageResource(R.drawable.full_heart_2);
            lifeHeart3.setImageResource(R.drawable.full_heart_2);
            lifeHeart4.setImageResource(R.drawable.full_heart_2);
            lifeHeart5.setImageResource(R.drawable.full_heart_2);
        } else if (tapLifeCount == 3) {
            lifeHeart1.setImageResource(R.drawable.bank_heart_2);
            lifeHeart2.setImageResource(R.drawable.bank_heart_2);
            lifeHeart3.setImageResource(R.drawable.full_heart_2);
            lifeHeart4.setImageResource(R.drawable.full_heart_2);
            lifeHeart5.setImageResource(R.drawable.full_heart_2);
        } else if (tapLifeCount == 2) {
            lifeHeart1.setImageResource(R.drawable.bank_heart_2);
            lifeHeart2.setImageResource(R.drawable.bank_heart_2);
            lifeHeart3.setImageResource(R.drawable.bank_heart_2);
            lifeHeart4.setImageResource(R.drawable.full_heart_2);
            lifeHeart5.setImageResource(R.drawable.full_heart_2);
        } else if (tapLifeCount == 1) {
            lifeHeart1.setImageResource(R.drawable.bank_heart_2);
            lifeHeart2.setImageResource(R.drawable.bank_heart_2);
            lifeHeart3.setImageResource(R.drawable.bank_heart_2);
            lifeHeart4.setImageResource(R.drawable.bank_heart_2);
            lifeHeart5.setImageResource(R.drawable.full_heart_2);
        } else if (tapLifeCount == 0) {
            lifeHeart1.setImageResource(R.drawable.bank_heart_2);
            lifeHeart2.setImageResource(R.drawable.bank_heart_2);
            lifeHeart3.setImageResource(R.drawable.bank_heart_2);
            lifeHeart4.setImageResource(R.drawable.bank_heart_2);
            lifeHeart5.setImageResource(R.drawable.bank_heart_2);
            isClick = false;
            gameDialog(true);
        }
        lifeCount = tapLifeCount;

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Moves to the next picture id and refreshes the lock. It then takes the downloaded picture
     * after the current one and loads its points from Points.json. Finally it redraws and resets
     * the round. Clearing and replacing the list means no old point survives into the new picture.
     */
    private void loadNextLevel() {
        s_img_id = MyConstant.S_IMAGE_ID;
        s_img_id++;
        MyConstant.S_IMAGE_ID = s_img_id;

        if (sp.getIsSubscribed(getApplicationContext())) {
            lockLayout.setVisibility(View.GONE);

        } else {
            if (s_img_id < 4) {
                lockLayout.setVisibility(View.GONE);

            } else {
                lockLayout.setVisibility(View.VISIBLE);

            }
        }

        if (diffpointDataArrayList != null)
            diffpointDataArrayList.clear();

        diffpointDataArrayList = new ArrayList<>();
        // Without any downloaded pair the activity finishes instead of loading a picture.
        if (!getAllDownloadedImage().isEmpty()) {
            DifferenceGamePic img = getNextImage();
            s_img_path = img.getPicture();
            s_img_d_path = img.getD_picture();
            diffpointDataArrayList = getPoints(img.getId());
            MyConstant.IMG_NAME = img.getId();
        } else {
            finish();
        }


        setImage();
        fixSizes();
        ResetAllPOintView();

    }

    /**
     * Loads both pictures from local files through Glide. Errors are only logged, so the views
     * keep their previous images.
     */
    private void setImage() {
        try {
            Glide.with(this).load(Uri.fromFile(new File(s_img_path))).into(imageOne);
            Glide.with(this).load(Uri.fromFile(new File(s_img_d_path))).into(imageOneDiff);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the found path, or null when IStorageHelper does not find the file in the game
     * folder; getAllDownloadedImage treats null as missing.
     */
    public String checkifImageExists(String imgName) {
        return new IStorageHelper(this).isFileExists(imgName, dir);
    }

    /**
     * Checks pictures 1 up to the stored maximum. A picture counts only when both the original and
     * its altered copy exist, and its id is the original's file name.
     */
    public ArrayList<DifferenceGamePic> getAllDownloadedImage() {

        ArrayList<DifferenceGamePic> list = new ArrayList<>();
        SharedPreference sharedPreference = new SharedPreference("pref_name", "pref_key");

        for (int i = 1; i <= sharedPreference.getMaxPicture(this); i++) {
            String path = checkifImageExists(picture + i + ".png");
            String d_path = checkifImageExists(d_picture + i + ".png");

            if (path != null && d_path != null) {
                list.add(new DifferenceGamePic(picture + i + ".png", path, d_path));
            } else {

                Log.e("Download_Testing", "path : " + d_path);

            }
        }
        return list;
    }

    /**
     * Points.json holds one array per picture id, each entry giving x, y, w and h. The array index
     * becomes the point's number. Missing data returns an empty list; a JSON error returns the
     * points parsed before it.
     */
    private ArrayList<DifferencePoints> getPoints(String id) {
        String data = getJSONData();
        ArrayList<DifferencePoints> pointsList = new ArrayList<>();
        if (data != null) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                JSONArray jsonArray = jsonObject.getJSONArray(id);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    int x = jsonObject1.getInt("x");
                    int y = jsonObject1.getInt("y");
                    int w = jsonObject1.getInt("w");
                    int h = jsonObject1.getInt("h");
                    pointsList.add(new DifferencePoints(i, x, y, w, h));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return pointsList;
    }

    /**
     * Reads Points.json from the app-private game directory as one string sized by available().
     * Returns null on any I/O error.
     */
    public String getJSONData() {
        String json = null;
        try {
            ContextWrapper cw = new ContextWrapper(this);
            File directory = cw.getDir(dir, Context.MODE_PRIVATE);
            File myDir = new File(directory, fileName);
            FileInputStream fis = new FileInputStream(myDir);
            int size = fis.available();
            byte[] buffer = new byte[size];
            fis.read(buffer);
            fis.close();
            json = new String(buffer);
        } catch (IOException ex) {
            Log.e("TAG", "Error in Reading: " + ex.getLocalizedMessage());
            return null;
        }
        return json;
    }

    /**
     * Reads point sets from the bundled imagepoints.xml through PointHandler and returns the set
     * at index. Parse errors leave an empty list; an index past the end throws.
     */
    private ArrayList<DifferencePoints> getLocalPoints(int index) {
        ArrayList<DifferencePoints> pointsList = new ArrayList<>();

        SAXParserFactory factory = SAXParserFactory.newInstance();

        try {
            SAXParser parser = factory.newSAXParser();
            PointHandler handler = new PointHandler();
            parser.parse(getAssets().open("imagepoints.xml"), handler);
            ArrayList<ImageModel> results = handler.getImgList();

            if (results != null) {
                ImageModel model = results.get(index);
                pointsList = model.getPointData();
            }
        } catch (ParserConfigurationException | SAXException | IOException e) {
            e.printStackTrace();
        }

        return pointsList;
    }

    /**
     * The picture after the current one, wrapping to the first after the last. The list must not
     * be empty, which loadNextLevel checks before calling.
     */
    private DifferenceGamePic getNextImage() {
        ArrayList<DifferenceGamePic> images = getAllDownloadedImage();

        int postion = getCurrentPicPosition();
        postion += 1;
        if (postion < images.size()) {
            return images.get(postion);
        } else {
            return images.get(0);
        }
    }

    /**
     * Clears every circle, the progress bar, the score, all ten found flags and the lives. It must
     * run after init(), since it uses the views.
     */
    private void ResetAllPOintView() {
        correctPoint1.setVisibility(View.INVISIBLE);
        correctPointDiff1.setVisibility(View.INVISIBLE);
        correctPoint2.setVisibility(View.INVISIBLE);
        correctPointDiff2.setVisibility(View.INVISIBLE);
        correctPoint3.setVisibility(View.INVISIBLE);
        correctPointDiff3.setVisibility(View.INVISIBLE);
        correctPoint4.setVisibility(View.INVISIBLE);
        correctPointDiff4.setVisibility(View.INVISIBLE);
        correctPoint5.setVisibility(View.INVISIBLE);
        correctPointDiff5.setVisibility(View.INVISIBLE);
        progressScoreImage.setImageResource(progressDrawables[0]);
        MyPlayConstant.score = 0;
        lifeCount = 5;
        MyPlayConstant.correct1 = false;
        MyPlayConstant.correct2 = false;
        MyPlayConstant.correct3 = false;
        MyPlayConstant.correct4 = false;
        MyPlayConstant.correct5 = false;
        MyPlayConstant.correct6 = false;
        MyPlayConstant.correct7 = false;
        MyPlayConstant.correct8 = false;
        MyPlayConstant.correct9 = false;
        MyPlayConstant.correct10 = false;
        updateTapLife(5);
    }

    public static void callLoadNextLevel(PlayDifferenceActivity activity) {
        activity.loadNextLevel();
    }

    public static void callSetImage(PlayDifferenceActivity activity) {
        activity.setImage();
    }

    public static void resetAllPointView(PlayDifferenceActivity activity) {
        activity.ResetAllPOintView();
    }

    /**
     * Posted from onTouch 500 ms after each event to clear the multi-touch flag.
     */
    public static void resetMultiTouch(PlayDifferenceActivity activity) {
        activity.isMulTouch = false;
    }

    public static void animateClickView(PlayDifferenceActivity activity, View view) {
        activity.animateClick(view);
    }
}
