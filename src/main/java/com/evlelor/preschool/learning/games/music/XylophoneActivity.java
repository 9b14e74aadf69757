/*
 * Runs a two-phase xylophone game for one screen. In the first phase eight shuffled, numbered
 * option bars are dragged onto silhouettes; a drop counts only when the bar's tag equals the
 * silhouette's tag. Each correct drop reveals the real bar and raises matchedCount, and at eight
 * the drag area is hidden and a playable keyboard is shown. The keyboard's touch layout hit-tests
 * each pointer against the keys' screen rectangles and plays the key's note, tone-bar animation
 * and highlight. The hint button switches between the two phases until every bar is matched, and
 * ads are shown unless preferences report a purchase or subscription.
 */
package com.evlelor.preschool.learning.games.music;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Owns all views and game state. The static helpers below let the inner drag and touch listener
 * classes reach its private members.
 */
public class XylophoneActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Keys are the playable bars of the second phase, shadows are the tinted drop targets of the
     * first phase, and reveals are the images swapped in for a shadow once it is matched.
     */
    public ImageView keyDo1, keyRe, keyMi, keyFa, keySo, keyLa, keySi, keyDo2, shadowDo1, shadowRe, shadowMi, shadowFa,
            shadowSo, shadowLa, shadowSi, shadowDo2, revealDo1, revealRe, revealMi, revealFa, revealSo, revealLa, revealSi, revealDo2;
    public LinearLayout touchLayout;
    public MyMediaPlayer mediaPlayer;
    public ImageView[] buttons;
    public FrameLayout tapLayout;
    public TextView optionText1, optionText2, optionText3, optionText4, optionText5, optionText6, optionText7, optionText8;
    public ImageView toneBar1, toneBar2, toneBar3, toneBar4, toneBar5, toneBar6, toneBar7, toneBar8, hintHand;
    public ConstraintLayout optionLayout1, optionLayout2, optionLayout3, optionLayout4, optionLayout5, optionLayout6, optionLayout7, optionLayout8, dragLayout;
    public ImageView backButton, hintButton;
    /**
     * Number of correct drops so far; toneMatching finishes the first phase when it reaches
     * exactly 8.
     */
    public int matchedCount;
    /**
     * Raw list of XyloList entries, so every read needs a cast; it is shuffled once in setToneList
     * and read by index in setDragDrop.
     */
    public ArrayList xyloList;
    public boolean hintOn;
    /**
     * Screen rectangles of the keys, indexed in the same order as buttons and refreshed on every
     * touch of touchLayout.
     */
    public RectF[] tvRectf_array;
    /**
     * Tag of the key most recently hit by handleTouch; set to an empty string when the last finger
     * lifts.
     */
    public String selectedTag = null;
    public SharedPreference preferences = null;
    private MyAdView myAdView;
    /**
     * Option view currently being dragged, taken from the drag event's local state by
     * MyDragListener.
     */
    private View draggedView;
    /**
     * Maps each pointer id to the tag of the key that pointer is on, so a finger resting or
     * sliding inside one key does not replay it.
     */
    private final SparseArray<String> heldTags = new SparseArray<>();
    /**
     * These tag strings are set on the keys and used as the case labels in playSound and
     * clickEffect, so all three must stay in step.
     */
    private final String do1_tag = "do1";
    private final String re_tag = "re";
    private final String mi_tag = "mi";
    private final String fa_tag = "fa";
    private final String so_tag = "so";
    private final String la_tag = "la";
    private final String si_tag = "si";
    private final String do2_tag = "do2";

    private FrameLayout adContainerView;
    /**
     * Runs the delayed intro and completion tasks; onBackPressed clears it so neither fires after
     * the screen is left.
     */
    private Handler handler = new Handler(Looper.myLooper());

    public XylophoneActivity()
    {
        this.matchedCount = 0;
    }

    /**
     * Swaps the matched shadow for its revealed bar and counts the match. An id that is not one of
     * the eight shadows changes nothing, but the completion check still runs.
     */
    private void toneMatching(ImageView shadowView)
    {
        switch (shadowView.getId())
        {
            default:
                break;
            case R.id.sh_do1:
                this.shadowDo1.setVisibility(View.INVISIBLE);
                this.revealDo1.setVisibility(View.VISIBLE);
                this.matchedCount += 1;
                break;
            case R.id.sh_re:
                this.shadowRe.setVisibility(View.INVISIBLE);
                this.revealRe.setVisibility(View.VISIBLE);
                this.matchedCount += 1;
                break;
            case R.id.sh_mi:
                this.shadowMi.setVisibility(View.INVISIBLE);
                this.revealMi.setVisibility(View.VISIBLE);
                this.matchedCount += 1;
                break;
            case R.id.sh_fa:
                this.shadowFa.setVisibility(View.INVISIBLE);
                this.revealFa.setVisibility(View.VISIBLE);
                this.matchedCount += 1;
                break;
            case R.id.sh_so:
                this.shadowSo.setVisibility(View.INVISIBLE);
                this.revealSo.setVisibility(View.VISIBLE);
                this.matchedCount += 1;
                break;
            case R.id.sh_la:
                this.shadowLa.setVisibility(View.INVISIBLE);
                this.revealLa.setVisibility(View.VISIBLE);
                this.matchedCount += 1;
                break;
            case R.id.sh_si:
                this.shadowSi.setVisibility(View.INVISIBLE);
                this.revealSi.setVisibility(View.VISIBLE);
                this.matchedCount += 1;
                break;
            case R.id.sh_do2:
                this.shadowDo2.setVisibility(View.INVISIBLE);
                this.revealDo2.setVisibility(View.VISIBLE);
                this.matchedCount += 1;
                break;
        }
        // Only the transition to exactly 8 starts the keyboard phase; the hint button is hidden at
        // once so the phases can no longer be toggled.
        if (this.matchedCount == 8)
        {
            this.hintButton.setVisibility(View.INVISIBLE);
            // The one-second delay lets the drop sound and star burst of the last match play
            // before the applause and the switch to the keyboard.
            this.handler.postDelayed(new Runnable()
            {
                public void run()
                {
                    XylophoneActivity.this.mediaPlayer.playSound(R.raw.applause_youdid);
                    XylophoneActivity.this.dragLayout.setVisibility(View.INVISIBLE);
                    Animation zoomOutAnimation = AnimationUtils.loadAnimation(XylophoneActivity.this.getApplication(), R.anim.zoom_out);
                    zoomOutAnimation.setDuration(500L);
                    XylophoneActivity.this.tapLayout.startAnimation(zoomOutAnimation);
                    XylophoneActivity.this.tapLayout.setVisibility(View.VISIBLE);
                    // A disabled view does not pass touches to its OnTouchListener, so enabling
                    // touchLayout is what starts the keyboard's handleTouch.
                    XylophoneActivity.this.touchLayout.setEnabled(true);
                }
            }, 1000L);
        }
    }

    /**
     * XOR with true negates getResult, giving true when no drop listener accepted the drop; it is
     * only read while handling ACTION_DRAG_ENDED.
     */
    private boolean dropEventNotHandled(DragEvent dragEvent)
    {
        return dragEvent.getResult() ^ true;
    }

    /**
     * Maps a key tag to its note resource and tone bar, then highlights that key. An empty or
     * unknown tag falls to default and does nothing.
     */
    private void playSound(final String tag)
    {
        switch (tag)
        {
            default:
                return;
            case si_tag:
                this.mediaPlayer.playSound1(R.raw.xylo7);
                Animate_music(this.toneBar7);
                this.clickEffect(tag);
                return;
            case la_tag:
                this.mediaPlayer.playSound1(R.raw.xylo6);
                Animate_music(this.toneBar6);
                this.clickEffect(tag);
                return;
            case so_tag:
                this.mediaPlayer.playSound1(R.raw.xylo5);
                Animate_music(this.toneBar5);
                this.clickEffect(tag);
                return;
            case fa_tag:
                this.mediaPlayer.playSound1(R.raw.xylo4);
                Animate_music(this.toneBar4);
                this.clickEffect(tag);
                return;
            case mi_tag:
                this.mediaPlayer.playSound1(R.raw.xylo3);
                Animate_music(this.toneBar3);
                this.clickEffect(tag);
                return;
            case re_tag:
                this.mediaPlayer.playSound1(R.raw.xylo2);
                Animate_music(this.toneBar2);
                this.clickEffect(tag);
                return;
            case do2_tag:
                this.mediaPlayer.playSound1(R.raw.xylo8);
                Animate_music(this.toneBar8);
                this.clickEffect(tag);
                return;
            case do1_tag:
                this.mediaPlayer.playSound1(R.raw.xylo1);
                Animate_music(this.toneBar1);
                this.clickEffect(tag);
        }
    }

    /**
     * Plays the float animation on one tone bar, making the bar visible when the animation starts
     * and hiding it again when it ends.
     */
    private void Animate_music(final ImageView imageView)
    {
        Animation floatAnimation = AnimationUtils.loadAnimation(this, R.anim.float_music);
        imageView.startAnimation(floatAnimation);
        floatAnimation.setAnimationListener(new Animation.AnimationListener()
        {
            public void onAnimationEnd(Animation animation)
            {
                imageView.setVisibility(View.INVISIBLE);
            }

            public void onAnimationRepeat(Animation animation)
            {
            }

            public void onAnimationStart(Animation animation)
            {
                imageView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The static accessors that follow expose private fields and methods to MyDragListener and the
     * touch listener in initialize.
     */
    public static View getDraggedView(XylophoneActivity activity)
    {
        return activity.draggedView;
    }

    public static void setDraggedView(XylophoneActivity activity, View view)
    {
        activity.draggedView = view;
    }

    /**
     * Wraps dropEventNotHandled so the Runnable posted from MyDragListener can use it.
     */
    public static boolean isDropUnhandled(XylophoneActivity activity, DragEvent dragEvent)
    {
        return activity.dropEventNotHandled(dragEvent);
    }

    public static void dispatchTouch(XylophoneActivity activity, MotionEvent motionEvent)
    {
        activity.handleTouch(motionEvent);
    }

    public static void startHintMove(XylophoneActivity activity, ImageView imageView)
    {
        activity.hintMove(imageView);
    }

    public static void dispatchStarAnimate(XylophoneActivity activity, View view)
    {
        activity.starAnimate(view);
    }

    public static void dispatchToneMatching(XylophoneActivity activity, ImageView imageView)
    {
        activity.toneMatching(imageView);
    }

    /**
     * Finds the keys and tone bars, tags each key, and installs the keyboard touch listener; it
     * must run before setToneList and setDragDrop, which use fields it does not set.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initialize()
    {
        this.touchLayout = (LinearLayout)findViewById(R.id.touch_layout);

        this.keyDo1 = (ImageView)findViewById(R.id.do1);
        this.keyDo1.setTag(do1_tag);
        this.keyRe = (ImageView)findViewById(R.id.re);
        this.keyRe.setTag(re_tag);
        this.keyMi = (ImageView)findViewById(R.id.mi);
        this.keyMi.setTag(mi_tag);
        this.keyFa = (ImageView)findViewById(R.id.fa);
        this.keyFa.setTag(fa_tag);
        this.keySo = (ImageView)findViewById(R.id.so);
        this.keySo.setTag(so_tag);
        this.keyLa = (ImageView)findViewById(R.id.la);
        this.keyLa.setTag(la_tag);
        this.keySi = (ImageView)findViewById(R.id.si);
        this.keySi.setTag(si_tag);
        this.keyDo2 = (ImageView)findViewById(R.id.do2);
        this.keyDo2.setTag(do2_tag);

        this.backButton = (ImageView)findViewById(R.id.back);
        this.hintButton = (ImageView)findViewById(R.id.hint);

        this.toneBar1 = (ImageView)findViewById(R.id.m1);
        this.toneBar2 = (ImageView)findViewById(R.id.m2);
        this.toneBar3 = (ImageView)findViewById(R.id.m3);
        this.toneBar4 = (ImageView)findViewById(R.id.m4);
        this.toneBar5 = (ImageView)findViewById(R.id.m5);
        this.toneBar6 = (ImageView)findViewById(R.id.m6);
        this.toneBar7 = (ImageView)findViewById(R.id.m7);
        this.toneBar8 = (ImageView)findViewById(R.id.m8);

        this.backButton.setOnClickListener(this);
        this.hintButton.setOnClickListener(this);

        // Order here fixes the index used for tvRectf_array, so entry j of both arrays describes
        // the same key.
        this.buttons = new ImageView[]{this.keyDo1, this.keyRe,
                this.keyMi, this.keyFa,
                this.keySo, this.keyLa,
                this.keySi, this.keyDo2};

        this.tvRectf_array = new RectF[8];

        // Keyboard input stays off during the drag phase; toneMatching or the hint button enables
        // it.
        this.touchLayout.setEnabled(false);
        this.touchLayout.setOnTouchListener(new View.OnTouchListener()
        {
            public boolean onTouch(View view, MotionEvent motionEvent)
            {
                // refresh the on-screen bounds of every key before hit-testing the touch
                int i = 0;
                int j = 0;
                while (i < buttons.length)
                {
                    Rect rect = new Rect();
                    // Bounds are read at touch time rather than cached at start, because layout
                    // positions are not known during onCreate.
                    buttons[i].getGlobalVisibleRect(rect);
                    tvRectf_array[j] = new RectF(rect.left, rect.top, rect.right, rect.bottom);
                    i += 1;
                    j += 1;
                }
                // The listener always returns true, which claims the whole gesture so later move
                // and up events also reach handleTouch.
                dispatchTouch(XylophoneActivity.this, motionEvent);
                return true;
            }
        });
    }

    /**
     * Checks every pointer in the event against every key. The action is read once for the whole
     * event, so ACTION_POINTER_DOWN and ACTION_POINTER_UP have no case; a second finger sounds a
     * key only once it moves into one.
     */
    private void handleTouch(MotionEvent motionEvent)
    {
        int pointerCount = motionEvent.getPointerCount();
        for (int i = 0; i < pointerCount; i++)
        {
            int x = (int) motionEvent.getX(i);
            int y = (int) motionEvent.getY(i);
            int pointerId = motionEvent.getPointerId(i);
            int touchAction = motionEvent.getActionMasked();
            motionEvent.getActionIndex();
            switch (touchAction)
            {
                case MotionEvent.ACTION_DOWN:
                    Log.d("TOCH_CHECK", "handleTouch: touched" + tvRectf_array.length);
                    for (int j = 0; j < buttons.length; j++)
                    {
                        if (selectedTag != null && buttons[j].getTag() == selectedTag)
                            continue;
                        // A key whose rectangle holds the point becomes both the selected tag and
                        // the held tag for this pointer, then its note and highlight play.
                        if (tvRectf_array[j].contains(x, y))
                        {

                            selectedTag = buttons[j].getTag().toString().trim();
                            heldTags.put(pointerId, selectedTag);

                            playSound(selectedTag);
                            clickEffect(selectedTag);
                        }
                    }
                    break;
                // ACTION_UP arrives when the last finger lifts; passing an empty tag to
                // clickEffect takes its default branch and restores every key's plain background.
                case MotionEvent.ACTION_UP:
                    clickEffect("");
                    selectedTag="";
                    // All held tags are dropped together, so the next gesture may replay any key.
                    heldTags.clear();
                    break;
                // A pointer replays nothing while it stays on its held key. For example, a finger
                // held on mi that slides into fa finds fa's rectangle, stores fa for that pointer
                // and plays the fa note once; further moves inside fa are skipped. A pointer with
                // no held tag gets null here, so any key under it plays.
                case MotionEvent.ACTION_MOVE:
                    for (int j = 0; j < buttons.length; j++)
                    {
                        if (buttons[j].getTag().equals(heldTags.get(pointerId)))
                            continue;
                        if (tvRectf_array[j].contains(x, y))
                        {
                            selectedTag = buttons[j].getTag().toString().trim();
                            heldTags.put(pointerId, selectedTag);
                            playSound(selectedTag);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Resets all eight keys to their plain backgrounds, then gives the matching key its gradient,
     * so at most one key is highlighted at a time even with several fingers down.
     */
    private void clickEffect(String tag)
    {

        this.keyDo1.setBackgroundResource(R.drawable.xylo1);
        this.keyRe.setBackgroundResource(R.drawable.xylo2);
        this.keyMi.setBackgroundResource(R.drawable.xylo3);
        this.keyFa.setBackgroundResource(R.drawable.xylo4);
        this.keySo.setBackgroundResource(R.drawable.xylo5);
        this.keyLa.setBackgroundResource(R.drawable.xylo6);
        this.keySi.setBackgroundResource(R.drawable.xylo7);
        this.keyDo2.setBackgroundResource(R.drawable.xylo8);
        switch (tag) {
            // An empty or unknown tag only repeats the plain backgrounds, leaving every key
            // unhighlighted.
            default:
                this.keyDo1.setBackgroundResource(R.drawable.xylo1);
                this.keyRe.setBackgroundResource(R.drawable.xylo2);
                this.keyMi.setBackgroundResource(R.drawable.xylo3);
                this.keyFa.setBackgroundResource(R.drawable.xylo4);
                this.keySo.setBackgroundResource(R.drawable.xylo5);
                this.keyLa.setBackgroundResource(R.drawable.xylo6);
                this.keySi.setBackgroundResource(R.drawable.xylo7);
                this.keyDo2.setBackgroundResource(R.drawable.xylo8);
                break;


            case fa_tag:
                this.keyFa.setBackgroundResource(R.drawable.x_gradient4);
                break;
            case la_tag:
                this.keyLa.setBackgroundResource(R.drawable.x_gradient6);
                break;
            case mi_tag:
                this.keyMi.setBackgroundResource(R.drawable.x_gradient3);
                break;
            case re_tag:
                this.keyRe.setBackgroundResource(R.drawable.x_gradient2);
                break;
            case si_tag:
                this.keySi.setBackgroundResource(R.drawable.x_gradient7);
                break;
            case do1_tag:
                this.keyDo1.setBackgroundResource(R.drawable.x_gradient1);
                break;
            case do2_tag:
                this.keyDo2.setBackgroundResource(R.drawable.x_gradient8);
                break;
            case so_tag:
                this.keySo.setBackgroundResource(R.drawable.x_gradient5);
                break;
        }
    }

    /**
     * Short bounce for the back and hint buttons, shortened to 100 ms from whatever length the
     * resource sets.
     */
    private void animateClick(View view)
    {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100L);
        view.startAnimation(animation);
    }

    /**
     * Loops the hint hand 500 pixels straight down from where it sits; it is hidden in setToneList
     * and shown when the animation starts. The loop stops only when MyTouchListener clears it on
     * the first drag.
     */
    private void hintMove(final ImageView imageView)
    {
        TranslateAnimation moveAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, 500.0F);
        AlphaCollectionHelper.configureAnimation(moveAnimation, 1200L, -1, -1);
        imageView.startAnimation(moveAnimation);
        moveAnimation.setRepeatCount(Animation.INFINITE);
        moveAnimation.setAnimationListener(new Animation.AnimationListener()
        {
            public void onAnimationEnd(Animation animation)
            {
            }

            public void onAnimationRepeat(Animation animation)
            {
            }

            public void onAnimationStart(Animation animation)
            {
                imageView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Shows the interstitial and the click sound, then removes every pending handler task so the
     * intro or completion Runnable cannot run after leaving.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        MyAdmob.showInterstitial(this);
        this.mediaPlayer.playSound(R.raw.button_click);
        if (this.handler != null)
        {
            this.handler.removeCallbacksAndMessages(null);
        }
        finish();
    }

    @Override
    public void onClick(View view)
    {
        this.mediaPlayer.StopMp();
        switch (view.getId())
        {
            default:
                return;
            case R.id.back:
                animateClick(view);
                this.mediaPlayer.playSound(R.raw.click);
                onBackPressed();
                return;
            case R.id.hint:
                animateClick(view);
                this.mediaPlayer.playSound(R.raw.click);
                // Turning the hint on jumps straight to the keyboard phase, hiding the drag area
                // but keeping matchedCount and the revealed bars.
                if (!hintOn)
                {
                    hintOn = true;
                    hintButton.setImageResource(R.drawable.hint_on);
                    tapLayout.setVisibility(View.VISIBLE);
                    touchLayout.setEnabled(true);
                    dragLayout.setVisibility(View.GONE);
                    return;

                } else {

                    hintButton.setImageResource(R.drawable.hint_off);
                    hintOn = false;
                    // Turning the hint off returns to dragging only while bars remain; once all
                    // eight are matched the keyboard stays active.
                    if (matchedCount < 8) {
                        touchLayout.setEnabled(false);
                        tapLayout.setVisibility(View.INVISIBLE);
                        dragLayout.setVisibility(View.VISIBLE);
                    }
                }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // FEATURE_NO_TITLE must be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window is made fullscreen and the layout inflated before any findViewById call in
        // the init methods.
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_xylophone);
        this.mediaPlayer = new MyMediaPlayer(this);
        initialize();

        myAdView = new MyAdView(this);
        setAd();
        // setToneList must run before setDragDrop, which reads the shuffled xyloList and the
        // option layouts and shadows that setToneList looks up.
        setToneList();
        setDragDrop();
    }

    /**
     * Shows the banner only when the buy choice is not 1 and the user is not subscribed; it also
     * creates preferences, which onResume reads later.
     */
    private void setAd() {
        adContainerView = (FrameLayout) findViewById(R.id.adViewTop);
        if (preferences == null) {
            preferences = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        if (preferences.getBuyChoise(XylophoneActivity.this) != 1 && !preferences.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        } else {
            adContainerView.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the first-phase views, tints the silhouettes, and builds the eight entries. Each
     * pairs a tag with the number later set as its shadow's tag, for example do1 with 8 and do2
     * with 1.
     */
    private void setToneList()
    {

        this.optionLayout1 = (ConstraintLayout)findViewById(R.id.op1);
        this.optionLayout2 = (ConstraintLayout)findViewById(R.id.op2);
        this.optionLayout3 = (ConstraintLayout)findViewById(R.id.op3);
        this.optionLayout4 = (ConstraintLayout)findViewById(R.id.op4);
        this.optionLayout5 = (ConstraintLayout)findViewById(R.id.op5);
        this.optionLayout6 = (ConstraintLayout)findViewById(R.id.op6);
        this.optionLayout7 = (ConstraintLayout)findViewById(R.id.op7);
        this.optionLayout8 = (ConstraintLayout)findViewById(R.id.op8);
        this.hintHand = (ImageView)findViewById(R.id.hintHand);

        this.optionText1 = (TextView)findViewById(R.id.tv1);
        this.optionText2 = (TextView)findViewById(R.id.tv2);
        this.optionText3 = (TextView)findViewById(R.id.tv3);
        this.optionText4 = (TextView)findViewById(R.id.tv4);
        this.optionText5 = (TextView)findViewById(R.id.tv5);
        this.optionText6 = (TextView)findViewById(R.id.tv6);
        this.optionText7 = (TextView)findViewById(R.id.tv7);
        this.optionText8 = (TextView)findViewById(R.id.tv8);

        this.shadowDo1 = (ImageView)findViewById(R.id.sh_do1);
        this.shadowRe = (ImageView)findViewById(R.id.sh_re);
        this.shadowMi = (ImageView)findViewById(R.id.sh_mi);
        this.shadowFa = (ImageView)findViewById(R.id.sh_fa);
        this.shadowSo = (ImageView)findViewById(R.id.sh_so);
        this.shadowLa = (ImageView)findViewById(R.id.sh_la);
        this.shadowSi = (ImageView)findViewById(R.id.sh_si);
        this.shadowDo2 = (ImageView)findViewById(R.id.sh_do2);

        this.revealDo1 = (ImageView)findViewById(R.id.shReal_do1);
        this.revealRe = (ImageView)findViewById(R.id.shReal_re);
        this.revealMi = (ImageView)findViewById(R.id.shReal_mi);
        this.revealFa = (ImageView)findViewById(R.id.shReal_fa);
        this.revealSo = (ImageView)findViewById(R.id.shReal_so);
        this.revealLa = (ImageView)findViewById(R.id.shReal_la);
        this.revealSi = (ImageView)findViewById(R.id.shReal_si);
        this.revealDo2 = (ImageView)findViewById(R.id.shReal_do2);

        this.tapLayout = (FrameLayout)findViewById(R.id.tapLayout);
        this.dragLayout = (ConstraintLayout)findViewById(R.id.dragLayout);

        this.tapLayout.setVisibility(View.INVISIBLE);
        this.hintHand.setVisibility(View.INVISIBLE);
        this.shadowDo1.setColorFilter(getResources().getColor(R.color.imageNamecolor));
        this.shadowRe.setColorFilter(getResources().getColor(R.color.imageNamecolor));
        this.shadowMi.setColorFilter(getResources().getColor(R.color.imageNamecolor));
        this.shadowFa.setColorFilter(getResources().getColor(R.color.imageNamecolor));
        this.shadowSo.setColorFilter(getResources().getColor(R.color.imageNamecolor));
        this.shadowLa.setColorFilter(getResources().getColor(R.color.imageNamecolor));
        this.shadowSi.setColorFilter(getResources().getColor(R.color.imageNamecolor));
        this.shadowDo2.setColorFilter(getResources().getColor(R.color.imageNamecolor));

        this.xyloList = new ArrayList();
        this.xyloList.clear();
        this.xyloList.add(new XyloList(do1_tag, 8, R.raw.xylo1, R.drawable.xylo1));
        this.xyloList.add(new XyloList(re_tag, 7, R.raw.xylo2, R.drawable.xylo2));
        this.xyloList.add(new XyloList(mi_tag, 6, R.raw.xylo3, R.drawable.xylo3));
        this.xyloList.add(new XyloList(fa_tag, 5, R.raw.xylo4, R.drawable.xylo4));
        this.xyloList.add(new XyloList(so_tag, 4, R.raw.xylo5, R.drawable.xylo5));
        this.xyloList.add(new XyloList(la_tag, 3, R.raw.xylo6, R.drawable.xylo6));
        this.xyloList.add(new XyloList(si_tag, 2, R.raw.xylo7, R.drawable.xylo7));
        this.xyloList.add(new XyloList(do2_tag, 1, R.raw.xylo8, R.drawable.xylo8));

        // After the shuffle, option slot i shows the drawable and number of list entry i, so a
        // slot's picture and number always match each other even though slot order is random.
        Collections.shuffle(this.xyloList);

        // The option backgrounds reuse the same drawables as the keyboard keys, so each option
        // looks like the bar it should be dropped on.
        this.optionLayout1.setBackgroundResource(((XyloList)this.xyloList.get(0)).drawable);
        this.optionLayout2.setBackgroundResource(((XyloList)this.xyloList.get(1)).drawable);
        this.optionLayout3.setBackgroundResource(((XyloList)this.xyloList.get(2)).drawable);
        this.optionLayout4.setBackgroundResource(((XyloList)this.xyloList.get(3)).drawable);
        this.optionLayout5.setBackgroundResource(((XyloList)this.xyloList.get(4)).drawable);
        this.optionLayout6.setBackgroundResource(((XyloList)this.xyloList.get(5)).drawable);
        this.optionLayout7.setBackgroundResource(((XyloList)this.xyloList.get(6)).drawable);
        this.optionLayout8.setBackgroundResource(((XyloList)this.xyloList.get(7)).drawable);

        // The visible number equals the tag setDragDrop gives the option, and it is what the child
        // matches against the shadow.
        this.optionText1.setText(String.valueOf(((XyloList)this.xyloList.get(0)).getXyloNum()));
        this.optionText2.setText(String.valueOf(((XyloList)this.xyloList.get(1)).getXyloNum()));
        this.optionText3.setText(String.valueOf(((XyloList)this.xyloList.get(2)).getXyloNum()));
        this.optionText4.setText(String.valueOf(((XyloList)this.xyloList.get(3)).getXyloNum()));
        this.optionText5.setText(String.valueOf(((XyloList)this.xyloList.get(4)).getXyloNum()));
        this.optionText6.setText(String.valueOf(((XyloList)this.xyloList.get(5)).getXyloNum()));
        this.optionText7.setText(String.valueOf(((XyloList)this.xyloList.get(6)).getXyloNum()));
        this.optionText8.setText(String.valueOf(((XyloList)this.xyloList.get(7)).getXyloNum()));
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // Sound is stopped whenever the screen leaves the foreground.
        this.mediaPlayer.StopMp();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        MyAdmob.createAd(this);

        // Re-checks purchase state on each return, hiding the banner if the user bought or
        // subscribed elsewhere meanwhile; adContainerView is null only before setAd runs.
        if (adContainerView != null && (preferences.getBuyChoise(this) == 1 || preferences.getIsSubscribed(this))) {
            adContainerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        // onStart runs on each return from the background as well as at launch, so the title sound
        // plays each time.
        this.mediaPlayer.playSound(R.raw.xylophone);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        // Hiding is repeated on focus changes because the system bars can reappear when focus
        // returns.
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Wires the drag game. Every shadow gets its own drag listener and every option its own touch
     * listener, and both sides get integer tags compared on drop.
     */
    private void setDragDrop()
    {
        this.shadowDo1.setOnDragListener(new MyDragListener());
        this.shadowRe.setOnDragListener(new MyDragListener());
        this.shadowMi.setOnDragListener(new MyDragListener());
        this.shadowFa.setOnDragListener(new MyDragListener());
        this.shadowSo.setOnDragListener(new MyDragListener());
        this.shadowLa.setOnDragListener(new MyDragListener());
        this.shadowSi.setOnDragListener(new MyDragListener());
        this.shadowDo2.setOnDragListener(new MyDragListener());

        this.optionLayout1.setOnTouchListener(new MyTouchListener());
        this.optionLayout2.setOnTouchListener(new MyTouchListener());
        this.optionLayout3.setOnTouchListener(new MyTouchListener());
        this.optionLayout4.setOnTouchListener(new MyTouchListener());
        this.optionLayout5.setOnTouchListener(new MyTouchListener());
        this.optionLayout6.setOnTouchListener(new MyTouchListener());
        this.optionLayout7.setOnTouchListener(new MyTouchListener());
        this.optionLayout8.setOnTouchListener(new MyTouchListener());

        // Fixed tags on the shadows: do1 is 8 and do2 is 1, the same numbers given to the XyloList
        // entries with those tags.
        this.shadowDo1.setTag(8);
        this.shadowRe.setTag(7);
        this.shadowMi.setTag(6);
        this.shadowFa.setTag(5);
        this.shadowSo.setTag(4);
        this.shadowLa.setTag(3);
        this.shadowSi.setTag(2);
        this.shadowDo2.setTag(1);

        // Each option's tag is its entry's number, so dropping the option showing 5 onto shadowFa,
        // tagged 5, counts as a match.
        this.optionLayout1.setTag(((XyloList)this.xyloList.get(0)).getXyloNum());
        this.optionLayout2.setTag(((XyloList)this.xyloList.get(1)).getXyloNum());
        this.optionLayout3.setTag(((XyloList)this.xyloList.get(2)).getXyloNum());
        this.optionLayout4.setTag(((XyloList)this.xyloList.get(3)).getXyloNum());
        this.optionLayout5.setTag(((XyloList)this.xyloList.get(4)).getXyloNum());
        this.optionLayout6.setTag(((XyloList)this.xyloList.get(5)).getXyloNum());
        this.optionLayout7.setTag(((XyloList)this.xyloList.get(6)).getXyloNum());
        this.optionLayout8.setTag(((XyloList)this.xyloList.get(7)).getXyloNum());
        // After one second the instruction sound plays and the hint hand starts moving.
        this.handler.postDelayed(new Runnable()
        {
            public void run()
            {
                XylophoneActivity.this.mediaPlayer.playSound(R.raw.arrange_in_sequence);
                XylophoneActivity.startHintMove(XylophoneActivity.this, XylophoneActivity.this.hintHand);
            }
        }, 1000L);
    }

    /**
     * Bursts up to 100 spark particles living 600 ms, with speeds from 0.15 to 0.5, emitting 10 at
     * once from the matched view.
     */
    private void starAnimate(View view)
    {
        new ParticleSystem(this, 100, R.drawable.spark, 600L).setSpeedRange(0.15F, 0.5F).oneShot(view, 10);
    }


    /**
     * Every shadow gets its own instance and each instance receives the events of every drag, so
     * cases other than drop and enter do not look at which shadow it is.
     */
    public class MyDragListener
            implements View.OnDragListener {

        final XylophoneActivity outerActivity() {
            return XylophoneActivity.this;
        }

        @Override
        public boolean onDrag(View view, final DragEvent event) {
            // Only events that carry local state update draggedView; the local state is the
            // dragged option view handed in when MyTouchListener starts the drag.
            if (event.getLocalState() != null) {
                XylophoneActivity.setDraggedView(XylophoneActivity.this, (View) event.getLocalState());
            }
            Log.d("DRAG_TEST", XylophoneActivity.getDraggedView(XylophoneActivity.this).getTag() + " : " + view.getTag());
            switch (event.getAction()) {
                default:
                    return true;
                case DragEvent.ACTION_DRAG_ENTERED:
                    Log.d("ACTION_DRAG_ENTERED", XylophoneActivity.getDraggedView(XylophoneActivity.this).getTag() + " : " + view.getTag());
                    return true;
                // Drag-ended reaches every shadow's listener. Posting the check to the dragged
                // view delays it until the drag event has been handled, and the option is shown
                // again only if no listener accepted the drop.
                case DragEvent.ACTION_DRAG_ENDED:
                    Log.d("ACTION_DRAG_ENDED", XylophoneActivity.getDraggedView(XylophoneActivity.this).getTag() + " : " + view.getTag());
                    if (XylophoneActivity.getDraggedView(XylophoneActivity.this) != null) {
                        // show the dragged option again if no target accepted the drop
                        XylophoneActivity.getDraggedView(XylophoneActivity.this).post(new Runnable() {
                            public void run() {
                                if (XylophoneActivity.isDropUnhandled(MyDragListener.this.outerActivity(), event)) {
                                    XylophoneActivity.getDraggedView(MyDragListener.this.outerActivity()).setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                    return true;
                // ACTION_DROP always returns true, even on a wrong match, so a drop on any shadow
                // is reported as handled at drag end; the wrong-match branch shows the option
                // again itself.
                case DragEvent.ACTION_DROP:
                    if (XylophoneActivity.getDraggedView(XylophoneActivity.this) != null) {
                        Log.d("DRAG_TEST1111", XylophoneActivity.getDraggedView(XylophoneActivity.this).getTag() + " : " + view.getTag());
                        if (XylophoneActivity.getDraggedView(XylophoneActivity.this).getTag().equals(view.getTag())) {
                            // A correct drop hides the option for good and hands the shadow to
                            // toneMatching, which swaps it for the revealed bar and counts the
                            // match.
                            XylophoneActivity.getDraggedView(XylophoneActivity.this).setVisibility(View.INVISIBLE);
                            view.setVisibility(View.VISIBLE);
                            mediaPlayer.playSound(R.raw.drag_right);
                            XylophoneActivity.dispatchStarAnimate(XylophoneActivity.this, view);
                            XylophoneActivity.dispatchToneMatching(XylophoneActivity.this, (ImageView) view);
                            mediaPlayer.speakApplause();
                        } else {
                            mediaPlayer.playSound(R.raw.drag_wrong);
                            XylophoneActivity.getDraggedView(XylophoneActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                    return true;
                // The option is hidden as the drag starts so only the drag shadow follows the
                // finger. Returning true here is what registers this listener for the rest of the
                // drag.
                case DragEvent.ACTION_DRAG_STARTED:
                    XylophoneActivity.getDraggedView(XylophoneActivity.this).clearAnimation();
                    XylophoneActivity.getDraggedView(XylophoneActivity.this).setVisibility(View.INVISIBLE);
                    Log.d("ACTION_DRAG_STARTED", XylophoneActivity.getDraggedView(XylophoneActivity.this).getTag() + " : " + view.getTag());
                    return true;
                case DragEvent.ACTION_DRAG_EXITED:
                    return true;
                case DragEvent.ACTION_DRAG_LOCATION:
                    return true;

            }
        }
    }

    /**
     * Starts a drag as soon as an option is pressed, using the option's tag as both the clip label
     * and its plain-text item.
     */
    public class MyTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                default:
                    return false;
                case MotionEvent.ACTION_DOWN:
                    System.out.println("ACTION_DOWN");
                    ClipData.Item item = new ClipData.Item(view.getTag().toString());
                    String[] mimeTypes = new String[]{"text/plain"};
                    ClipData data = new ClipData(view.getTag().toString(), mimeTypes, item);
                    // The view itself is passed as local state, which MyDragListener stores in
                    // draggedView.
                    AlphaCollectionHelper.startViewDrag(view, data, view, 0);
                    // The first drag ends the looping hint hand animation and hides the hand.
                    hintHand.clearAnimation();
                    hintHand.setVisibility(View.INVISIBLE);
                    mediaPlayer.playSound(R.raw.button_click);
                    return false;
                case MotionEvent.ACTION_UP:
                    view.setVisibility(View.VISIBLE);
                    return false;
            }
        }
    }

}
