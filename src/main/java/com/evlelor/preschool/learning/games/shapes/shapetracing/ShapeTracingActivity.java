/*
 * Runs a shape-tracing game over eight shuffled gem shapes. For each deal, getPictureData reads
 * the path data of the shape at index MyConstant.count into pathList, and getPicture draws it as a
 * one-second hint before DrawingView gets the paths to trace. After a trace, gemsBarIn and
 * moveToBar fly the gem into the next bar slot, and runFirstStep fills it and deals again until
 * the bar is full. The gem box then offers greyed gems to match by drag and drop. The shared
 * static MyConstant.count both indexes the shuffled list and chooses between balloons, the box,
 * the win screen and a new round.
 */
package com.evlelor.preschool.learning.games.shapes.shapetracing;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.PathParser;

import com.airbnb.lottie.LottieAnimationView;
import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.shapes.shapetracing.Model.Gems;
import com.plattysoft.leonids.ParticleSystem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ShapeTracingActivity extends AppCompatActivity implements MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {

    private LinearLayout boxGemsContainer,starLay;
    private DrawingView drawingView;
    private ConstraintLayout barLayout;
    private LinearLayout barLinearLay;
    public ScoreUpdater scoreUpdater;
    public int tempCounter;
    public int spareCounter;
    public static  ImageView sparkImage;
    public static ImageView star;
    /**
     * gem is the bar slot for the current trace, picked in gemsBarIn by count; originalGem is the
     * view that flies up to the bar in moveToBar.
     */
    private ImageView gem,originalGem;
    private LottieAnimationView gemBox;
    private LinearLayout iv_lock;
    private RelativeLayout balloonContainer;
    public LinearLayout lockButton;
    private MyMediaPlayer mediaPlayer;
    private SharedPreference sp;
    private BalloonAnimation balloonAnimation;
    private ImageView iv_hand;

    /**
     * list holds the eight gems and is indexed by MyConstant.count. selectedList keeps the gems
     * dealt since its last clear, in dealing order. pathList keeps the current shape's path
     * strings and is appended to, so it must be empty before each deal.
     */
    private ArrayList<Gems> list = new ArrayList<>();
    private ArrayList<Gems> selectedList = new ArrayList<>();
    private ArrayList<String> pathList = new ArrayList<>();
    /**
     * count is the number of bar slots filled and is never reset in this class. gameCount1 counts
     * correct drops in the current box round, and reaching 3 sends the bar out.
     */
    private int screenH, screenW, count = 0,gameCount = 0,gameCount1 = 0,gameCount2 = 0;
    private boolean gameDone = true;
    /**
     * Size of the hint bitmap; path coordinates are drawn onto it unscaled.
     */
    public int bitmapW = 800, bitmapH = 800;
    /**
     * paused is set on pause and back and cleared on resume; it silences the sounds played from
     * animation callbacks.
     */
    public boolean completed = false,paused = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shape_tracing);
        Utils.hideStatusBar(this);
        if (sp == null)
            sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        mediaPlayer = new MyMediaPlayer(this);
        scoreUpdater = new ScoreUpdater(this);
        lockButton = findViewById(R.id.lock);
        lockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("MMMMMMMMM", "onClick: ");
                Intent i = new Intent(ShapeTracingActivity.this, SubscriptionActivity.class);
                i.putExtra("Game_Name", "Shape_ScanAndFindGame");
                startActivity(i);
                overridePendingTransition(R.anim.zoom_in, 0);
            }
        });

        // Views are looked up first because setGemsList and setGameView below use drawingView.
        initializeGameView();
        displayScreen();
        // MyConstant.count is static and can keep a value from an earlier launch; resetting it
        // here makes the first deal use list index 0 and the first fly-up offset.
        MyConstant.count = 0;
        loadList();
        drawingView.setGemsList(list);
        // selectedList starts empty so that its indices line up with the bar slots that
        // runFirstStep fills.
        selectedList.clear();
        setGameView();
        onBackClick();
        onLockClick();
        endBalloonAnimation();
    }

    private void initializeGameView() {
        iv_hand = findViewById(R.id.hand);
        drawingView = findViewById(R.id.drawingCanvas);
        originalGem = findViewById(R.id.originalGem);
        barLayout = findViewById(R.id.barLayout);
        gemBox = findViewById(R.id.gemsBox);
        boxGemsContainer = findViewById(R.id.boxGemsContainer);
        sparkImage = findViewById(R.id.iv);
        star = findViewById(R.id.star);
        starLay = findViewById(R.id.starLay);
        iv_hand.setVisibility(View.INVISIBLE);
        gemBox.setVisibility(View.INVISIBLE);
        star.setVisibility(View.INVISIBLE);
        invisibleGems();
        drawViewListeners();
    }

    private void invisibleGems() {
        // Every image in the bar's first child layout is hidden; runFirstStep shows each slot as
        // it is filled.
        ViewGroup viewGroup = (LinearLayout) barLayout.getChildAt(0);
        for (int j = 0; j < viewGroup.getChildCount(); j++) {
            ImageView iView = (ImageView) viewGroup.getChildAt(j);
            iView.setVisibility(View.INVISIBLE);
        }
    }

    private void endBalloonAnimation() {
        balloonContainer = findViewById(R.id.balloonContainer);
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(layoutParams);
        balloonContainer.addView(balloonAnimation);

        // Restart the game once the balloon animation has ended
        balloonAnimation.addOnAnimationEndListener(() -> {
            balloonContainer.setVisibility(View.GONE);
            gameRestart();
        });
    }

    private void onBackClick() {
        ImageView iv_back = findViewById(R.id.back);
        iv_back.setOnClickListener(view -> {
            animateClick(view);
            onBackPressed();
            mediaPlayer.playSound(R.raw.click);
        });
    }

    private void onLockClick() {
        iv_lock = findViewById(R.id.lock);
        iv_lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animateClick(view);
                Intent in = new Intent(ShapeTracingActivity.this, SubscriptionActivity.class);
                in.putExtra("Game_Name", "Shape_ShapeTracingGame");
                startActivity(in);
                overridePendingTransition(R.anim.zoom_in, 0);
            }
        });
    }

    /**
     * Cached for the animation offsets: the bar enters from one screen height above, the gem rises
     * by a third of it, and the star moves by a fraction of both.
     */
    private void displayScreen() {
        screenH = ScreenWH.getHeight(this);
        screenW = ScreenWH.getWidth(this);

        Log.d("Display", "W= " + screenW + "----H= " + screenH);
    }

    private void drawViewListeners() {
        drawingView.setOnAnimationUpdateListener(new DrawingUpdateListener(this));
    }

    /**
     * Tags 1 to 8 are distinct, so actionDrop's tag comparison identifies one gem; the shuffle
     * varies the dealing order on each launch.
     */
    private void loadList() {
        list.add(new Gems(R.drawable.ship_building_gem1, R.xml.ic_svg_rec, R.color.gems1, 1, R.raw.rectangle));
        list.add(new Gems(R.drawable.ship_building_gem5, R.xml.ic_svg_triangle, R.color.gems5, 2, R.raw.triangle));
        list.add(new Gems(R.drawable.ship_building_gem7, R.xml.ic_svg_squ, R.color.gems7, 3, R.raw.diamond));
        list.add(new Gems(R.drawable.ship_building_gem4, R.xml.ic_svg_diamond, R.color.gems4, 4, R.raw.diamond));
        list.add(new Gems(R.drawable.ship_building_gem3, R.xml.ic_svg_pentagon, R.color.gems3, 5, R.raw.pentagon));
        list.add(new Gems(R.drawable.ship_building_gem2, R.xml.ic_svg_octa, R.color.gems2, 6, R.raw.hexagon));
        list.add(new Gems(R.drawable.ship_building_gem8, R.xml.ic_svg_gem, R.color.gems8, 7, R.raw.random_sticky));
        list.add(new Gems(R.drawable.ship_building_gem6, R.xml.ic_svg_octa2, R.color.gems6, 8, R.raw.random_sticky));
        Collections.shuffle(list);
    }

    /**
     * Walks the XML events of a vector resource. For each path start tag it looks up four
     * attributes, logs them, and appends only pathData to pathList, which is null when the
     * attribute is absent. A parse or read error is printed and ends the walk, and paths added
     * before it stay in the list. The parser is closed in every case.
     */
    private void getPictureData(int resID) {
        XmlResourceParser parser = getResources().getXml(resID);

        try {
            int eventType = parser.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                String tagName = parser.getName();

                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if (tagName.equals("path")) {
                            // The position variables are paired by the attribute each one looks
                            // up, not by name: fillColorAttrID holds strokeWidth's position,
                            // xAttrID fillColor's and yAttrID strokeColor's. Each value still ends
                            // up in the string of matching name.
                            int pathDataAttrID = getAttrPosition(parser, "pathData");
                            int fillColorAttrID = getAttrPosition(parser, "strokeWidth");
                            int xAttrID = getAttrPosition(parser, "fillColor");
                            int yAttrID = getAttrPosition(parser, "strokeColor");

                            String pathData = null, fillColor = null, strokeWidth = null, strokeColor = null;
                            if (pathDataAttrID != -1)
                                pathData = parser.getAttributeValue(pathDataAttrID);

                            if (fillColorAttrID != -1)
                                strokeWidth = parser.getAttributeValue(fillColorAttrID);

                            if (xAttrID != -1)
                                fillColor = parser.getAttributeValue(xAttrID);

                            if (yAttrID != -1)
                                strokeColor = parser.getAttributeValue(yAttrID);

                            Log.d("SVG_READ", "PathData: " + pathData + "\n" +
                                    "strokeWidth: " + strokeWidth + "\n" +
                                    "fillColor: " + fillColor + "\n" +
                                    "strokeColor: " + strokeColor);
                            pathList.add(pathData);
                        }
                        break;
                    case XmlPullParser.TEXT:
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                    default:
                        break;
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        } finally {
            parser.close();
        }
    }

    /**
     * Linear scan returning the first exact name match, or -1. For example, attributes [fillColor,
     * pathData] searched for "pathData" give 1.
     */
    private int getAttrPosition(XmlPullParser parser, String attribute) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (parser.getAttributeName(i).equals(attribute)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Strokes every path in pathList in black, 15 px wide with round caps and joins and 10 px
     * corner rounding, on a transparent 800 by 800 bitmap. Path coordinates are used as pixels
     * with no scaling, so a point (400, 400) lands at the centre and anything beyond 800 is cut
     * off.
     */
    private Bitmap getPicture() {
        Bitmap b = Bitmap.createBitmap(bitmapW, bitmapH, Bitmap.Config.ARGB_8888);  //W and H of bitmap
        Canvas canvas = new Canvas(b);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setPathEffect(new CornerPathEffect(10));  //smoothness
        paint.setStrokeWidth(15);
        paint.setColor(0xff000000);

        for (int i = 0; i < pathList.size(); i++) {
            canvas.drawPath(PathParser.createPathFromPathData(pathList.get(i)), paint);
        }
        return b;
    }

    /**
     * Deals list[MyConstant.count], which must be 0 to 7. It appends its paths, adds its gem to
     * selectedList, and shows the drawn outline as a hint. After 1000 ms the same paths go to
     * drawingView and the hint is removed. Callers clear pathList first, because this method only
     * adds to it.
     */
    private void setGameView() {
        getPictureData(list.get(MyConstant.count).getDrawing_gem());
        selectedList.add(list.get(MyConstant.count));
        Bitmap hintBmp = getPicture();
        drawingView.setHintBmp(hintBmp);
        mediaPlayer.playSound(R.raw.drag_right);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            drawingView.setList(pathList);
            drawingView.setHintBmp(null);
        }, 1000);

    }

    /**
     * Differs from setGameView in reshuffling list first and leaving selectedList with only the
     * new gem. Since the list is reshuffled, the same index can deal a shape that was dealt
     * before.
     */
    private void resetGameView() {
        Collections.shuffle(list);
        drawingView.setGemsList(list);
        drawingView.setVisibility(View.VISIBLE);
        pathList.clear();
        getPictureData(list.get(MyConstant.count).getDrawing_gem());
        selectedList.clear();
        selectedList.add(list.get(MyConstant.count));
        Bitmap hintBmp = getPicture();
        drawingView.setHintBmp(hintBmp);
        mediaPlayer.playSound(R.raw.drag_right);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            drawingView.setList(pathList);
            drawingView.setHintBmp(null);
        }, 1000);

    }


    /**
     * Resets every star to star_0, reshuffles, and deals at the current MyConstant.count. count,
     * gameCount1 and MyConstant.count keep their values.
     */
    private void gameRestart() {
        for (int i = 0; i < starLay.getChildCount(); i++) {
            ImageView childAt = (ImageView) starLay.getChildAt(i);
            childAt.setImageResource(R.drawable.star_0);
        }
        gameDone = true;
        gameCount2 = 0;
        Collections.shuffle(list);
        drawingView.setGemsList(list);
        drawingView.setVisibility(View.VISIBLE);
        pathList.clear();
        selectedList.clear();
        setGameView();
    }

    /**
     * The slot is chosen before the animation so that moveToBar and runFirstStep fill the same
     * one. When count equals the number of slots, getChildAt gives null, and runFirstStep checks
     * count before it uses gem.
     */
    void gemsBarIn() {
        // The finished shape's canvas takes no more touches until a new shape is dealt on it.
        drawingView.setVisibility(View.INVISIBLE);
        barLinearLay = (LinearLayout) barLayout.getChildAt(0);
        gem = (ImageView) barLinearLay.getChildAt(count);

        // Slides the bar from one screen height above into place over 1000 ms.
        TranslateAnimation moveY = new TranslateAnimation(0, 0, -screenH, 0);
        moveY.setDuration(1000);
        barLayout.startAnimation(moveY);
        moveY.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if(!paused)
                mediaPlayer.playSound(R.raw.random_anim_boing);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                barLayout.setVisibility(View.VISIBLE);
                moveToBar();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    /**
     * Reached after the third correct drop. The bar slides up one screen height, then plays the
     * jelly animation, then is removed from layout before the counter decides what follows.
     */
    private void gemsBarOut() {

        Animation jelly = AnimationUtils.loadAnimation(this, R.anim.jelly3);
        TranslateAnimation moveDown = new TranslateAnimation(0, 0, 0, -screenH);
        moveDown.setDuration(1000);
        barLayout.startAnimation(moveDown);

        moveDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                barLayout.startAnimation(jelly);
                jelly.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        barLayout.setVisibility(View.GONE);
                        MyConstant.count += 1;
                        // The counter, the index of the shape dealt, is raised once more when the
                        // box is full. At 2 the balloons play and their end listener restarts the
                        // game. Above 3 the gem box opens. Any other value deals the next round.
                        if (MyConstant.count == 2) {
                            giveSticker();
                        } else {
                            if (MyConstant.count > 3) {
                                runSecondStep(ShapeTracingActivity.this);
                            } else {
                                // Starting a new round clears the drop count so the next box round
                                // counts from zero.
                                gameDone = true;
                                gameCount2 = 0;
                                gameCount1=0;
                                resetGameView();

                            }
                        }

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Only starts the balloons; their end listener restarts the game.
     */
    private void giveSticker() {
        Random random = new Random();
        startBalloon();
    }

    /**
     * Shuffles selectedList and gives each box slot, in order, a gem's tag and picture, a grey
     * SRC_ATOP filter and a drag listener. selectedList must hold at least as many gems as there
     * are box slots. actionDrop removes the grey when a slot is matched.
     */
    private void setBoxGems() {
        Collections.shuffle(selectedList);
        for (int i = 0; i < boxGemsContainer.getChildCount(); i++) {
            ImageView iView = (ImageView) boxGemsContainer.getChildAt(i);
            iView.setTag(selectedList.get(i).getTag());
            iView.setImageResource(selectedList.get(i).getOriginal_gem());
            iView.setOnDragListener(new MyDragListener(this));
            iView.setColorFilter(ContextCompat.getColor(this, R.color.grey), PorterDuff.Mode.SRC_ATOP);
        }

    }

    /**
     * Stops the animations on box slots 0 to 2, then scales the star while moving it right by
     * screenW/2.5 and up by screenH/2.5 over 1000 ms. On a 1000 by 2000 screen that is 400 right
     * and 800 up.
     */
    private void starAnimation() {
        boxGemsContainer.getChildAt(0).clearAnimation();
        boxGemsContainer.getChildAt(1).clearAnimation();
        boxGemsContainer.getChildAt(2).clearAnimation();
        Log.d("TAG", "starAnimation: "+screenW/2.5f + " " + screenH/2.5f);
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_down_icecream);
        anim.setDuration(1000);

        TranslateAnimation translateAnimation = new TranslateAnimation(0, screenW/2.5f, 0, -screenH/2.5f);
        translateAnimation.setDuration(1000);

        AnimationSet animSet = new AnimationSet(true);
        animSet.addAnimation(anim);
        animSet.addAnimation(translateAnimation);

        star.startAnimation(animSet);

        animSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The counter is raised first, and the star at index count minus 2 is lit, so a
                // count of 3 lights starLay's second child. The thresholds match gemsBarOut: 2
                // plays the balloons, above 3 opens the win screen with Category "shapes", and any
                // other value plays the star effect and deals a new round.
                MyConstant.count += 1;
                ImageView litStar = (ImageView) starLay.getChildAt(MyConstant.count - 2);
                litStar.setImageResource(R.drawable.star_new);

                if (MyConstant.count == 2) {

                    giveSticker();
                } else {
                    if (MyConstant.count > 3) {

                        Intent in = new Intent(ShapeTracingActivity.this, HazelnutWinActivity.class);
                        in.putExtra("Category", "shapes");
                        startActivity(in);

                        star.setVisibility(View.INVISIBLE);
                    } else {
                        gemBox.setVisibility(View.INVISIBLE);
                        mediaPlayer.playSound(R.raw.yay);
                        Animation effect = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.star);
                        star.startAnimation(effect);

                        effect.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                star.setVisibility(View.INVISIBLE);
                                Log.i("TAG", "onAnimationEnd: adfafdvc");
                                gameDone = true;
                                gameCount2 = 0;
                                resetGameView();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Balloons start only when the view exists and reports ready; otherwise nothing is shown and
     * no restart comes from here.
     */
    private void startBalloon() {
        if (balloonAnimation != null) {
            if (balloonAnimation.isItReady()) {
                Log.d("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
                balloonContainer.setVisibility(View.VISIBLE);
                balloonAnimation.start(10);
            }
        }
    }

    /**
     * The sideways target depends on MyConstant.count: 0 gives -screenW/9 (-120 on a 1080 px
     * screen), 1 gives screenW/35 (about 30.9), and any other value gives screenW/9. The rise is a
     * third of the screen height over 500 ms, with scaling.
     */
    private void moveToBar() {
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_down_icecream);
        anim.setDuration(500);
        float x = 0;
        if (MyConstant.count == 0)
            x = -(screenW/9f);
        else if (MyConstant.count == 1) 
            x = screenW/35f;
        else 
            x= screenW/9f;
        TranslateAnimation translateAnimation = new TranslateAnimation(0, x, 0, -(screenH / 3f));
        translateAnimation.setDuration(500);

        AnimationSet animSet = new AnimationSet(true);
        animSet.addAnimation(anim);
        animSet.addAnimation(translateAnimation);
        originalGem.startAnimation(animSet);
        animSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Log.d("HHHHH","moveToBar");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setTouchListener();
                // Posted rather than run directly, so it executes on the main thread after this
                // animation callback returns.
                new Handler(Looper.getMainLooper()).post(new ShapeTracingTask(ShapeTracingActivity.this, 0));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * The traced shape's gem has flown up: it fills the bar's next slot with its picture and tag,
     * and the next shape is dealt until the bar is full; a full bar opens the gem box. The bar is
     * filled once (count is never reset), so a shape traced after that earns the star.
     */
    static void runFirstStep(ShapeTracingActivity a) {
        // count reaching the slot count means the bar is already full, so a traced shape earns a
        // star instead of a slot.
        if (a.count >= a.barLinearLay.getChildCount()) {
            star.setVisibility(View.VISIBLE);
            a.starAnimation();
            return;
        }
        // selectedList[count] is the gem of the shape just traced, because each deal appended one
        // gem in order after onCreate's clear. For example, the third trace reads index 2 into
        // slot 2.
        a.gem.setImageResource(a.selectedList.get(a.count).getOriginal_gem());
        a.gem.setTag(a.selectedList.get(a.count).getTag());
        a.gem.setVisibility(View.VISIBLE);
        a.count += 1;
        // While slots remain, MyConstant.count moves to the next list index and a new shape is
        // dealt on the cleared pathList. A full bar posts the task with 1 instead.
        if (a.count < a.barLinearLay.getChildCount()) {
            MyConstant.count += 1;
            a.drawingView.setVisibility(View.VISIBLE);
            a.pathList.clear();
            a.setGameView();
        } else {
            new Handler(Looper.getMainLooper()).post(new ShapeTracingTask(a, 1));
        }
    }

    /**
     * The gem box opens; when its animation ends, its slots take the gems of selectedList.
     */
    static void runSecondStep(ShapeTracingActivity a) {
        a.gemBox.setVisibility(View.VISIBLE);
        a.gemBox.setAnimation(R.raw.gem_box);
        a.gemBox.playAnimation();
        a.gemBox.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if(!a.paused)
                    a.mediaPlayer.playSound(R.raw.random_box_open);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                a.gemBox.setVisibility(View.INVISIBLE);
                a.setBoxGems();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setTouchListener() {

        // setOnTouchListener replaces a view's earlier touch listener, so calling this after every
        // fly-up does not stack listeners.
        for (int i = 0; i < barLinearLay.getChildCount(); i++) {
            ImageView iView = (ImageView) barLinearLay.getChildAt(i);
            iView.setOnTouchListener(new MyTouchListener(this));
        }

    }

    /**
     * called when there is touch on the view
     */
    @Override
    public void actionTouchDown(View view, MotionEvent event) {

    }

    @Override
    public void actionTouchUp(View view, MotionEvent event) {
    }

    @Override
    public void actionTouchMove(View view, MotionEvent event) {
    }

    @Override
    public void actionDragStarted(View self, View target, DragEvent event) {
    }

    /**
     * Compares the two views by tag. On a match the target is hidden, and self takes its picture
     * without the grey filter, sparkles and counts the drop. On a mismatch only a sound plays, and
     * no state changes.
     */
    @Override
    public void actionDrop(View self, View target, DragEvent event) {
        if (self.getTag().equals(target.getTag())) {
            mediaPlayer.playSound(R.raw.colortouch7);
            target.setVisibility(View.INVISIBLE);

            Drawable drawable = ((ImageView) target).getDrawable();
            ((ImageView) self).setColorFilter(null);
            ((ImageView) self).setImageDrawable(drawable);
            startOneShotParticle(self);
            gameCount1 +=1;
            // An equality test, so the bar is sent out once as the count passes 1, 2, 3.
            if (gameCount1 == 3) {
                gemsBarOut();
            }
        } else {
            mediaPlayer.playSound(R.raw.not_this_one);
        }
    }

    @Override
    public void actionDragEnded(View self, View target, DragEvent event) {

    }

    /**
     * Places the static sparkImage at (x, y) through setX and setY.
     */
    void setPointOfSparkImage(float x, float y) {

        sparkImage.setX(x);

        sparkImage.setY(y);
    }

    private void startOneShotParticle(View view) {
        // Up to 5 sparkle particles living 5000 ms, with speeds of 0.2 to 0.25, emitted as one
        // burst of 5 from the view.
        ParticleSystem particleSystem = new ParticleSystem(ShapeTracingActivity.this, 5, R.drawable.sparkle, 5000);
        particleSystem.setSpeedRange(0.2f, 0.25f); //particle speed
        particleSystem.oneShot(view, 5);
    }

    /**
     * Layers five one-shot bursts from the same view, each with its own drawable, lifetime of 200
     * to 400 ms and speed range. That is 4+3+2+4+3 = 16 particles.
     */
    public void startOneShotParticleOnTouch(View view) {

        ParticleSystem ps1 = new ParticleSystem(this, 5, R.drawable.spark_bluedot, 200);
        ps1.setSpeedRange(0.45f, 0.75f); //particle speed
        ps1.oneShot(view, 4);

        ParticleSystem ps2 = new ParticleSystem(this, 5, R.drawable.effect_star1, 300);
        ps2.setSpeedRange(0.35f, 0.7f); //particle speed
        ps2.oneShot(view, 3);

        ParticleSystem ps3 = new ParticleSystem(this, 5, R.drawable.effect_star2, 400);
        ps3.setSpeedRange(0.3f, 0.68f); //particle speed
        ps3.oneShot(view, 2);

        ParticleSystem ps4 = new ParticleSystem(this, 5, R.drawable.effect_star3, 250);
        ps4.setSpeedRange(0.42f, 0.6f); //particle speed
        ps4.oneShot(view, 4);

        ParticleSystem ps5 = new ParticleSystem(this, 5, R.drawable.spark_yellowdot, 350);
        ps5.setSpeedRange(0.37f, 0.65f); //particle speed
        ps5.oneShot(view, 3);


    }

    //animate the view on click
    private void animateClick(View view) {

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        anim.setDuration(100);
        view.startAnimation(anim);
    }

    public void finishActivity() {
        // Audio is stopped before the activity finishes; the flag and the slide-out transition are
        // set right after finish.
        mediaPlayer.StopMp();

        finish();
        MyConstant.showNewApp = true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    //back button click
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set so that animation callbacks still running during the exit play no sound.
        paused=true;
        finishActivity();
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        mediaPlayer.StopMp();
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        paused = false;
        // The lock button appears only while the user is not subscribed, and this is checked again
        // on each resume.
        if (!sp.getIsSubscribed(getApplicationContext())) {
            lockButton.setVisibility(View.VISIBLE);
        } else {
            lockButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hiding is applied again on every focus change, since the bars can reappear when focus
        // moves.
        HideNavigation.hideBackButtonBar(this);
    }


}
