/*
 * Runs a scratch-and-count round. A random theme of dogs, fruit or monsters is chosen, and one
 * picture plus one matching counted variant are drawn at random. The child scratches a cover off
 * the picture, four numbered options then zoom in one after another, and the child taps the right
 * count. initGame rebuilds the lists, views and a fresh ScratchView for each round; the reveal
 * callback starts the option chain, and checkAnswer compares the tapped option's tag with the tag
 * on dotsImage. correctCount drives the smiley row and the lock button, and ten correct answers
 * end the set with a sticker book screen or a balloon animation that restarts the game.
 */
package com.evlelor.preschool.learning.games.numbers;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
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
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class Scratch_n_CountActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView backButton, dogImage, dotsImage, wrongOption1Image, wrongOption2Image, wrongOption3Image, wrongOption4Image, handImage;
    LinearLayout questionLayout, answerLayout, lockView,scratchContainer,revealLayer,smileyContainer ;

    TextView optionText1, optionText2, optionText3, optionText4;
    FrameLayout option1Layout, option2Layout, option3Layout, option4Layout,pictureContainer;
    RelativeLayout balloonContainer;
    /**
     * Both lists are replaced by loadList on every round; items holds the theme's pictures, and
     * dotsList holds counted variants that refer back to an item through the same tag string.
     */
    ArrayList<Items> items;
    ArrayList<Games> selectedGames;
    ArrayList<Dots> dotsList;
    ScoreUpdater scoreUpdater;
    DataBaseHelper dataBaseHelper;
    ScratchView scratchView;
    Items currentItem;
    Dots currentDots;
    MyMediaPlayer mediaPlayer;
    /**
     * The order here is option1 to option4, and animateOptions walks it by optionIndex, so
     * reordering this array changes the order the options appear in.
     */
    FrameLayout[] optionLayouts;
    /**
     * Set by loadList to the theme's spoken instruction; it is replayed after the last option
     * appears and whenever the picture is tapped.
     */
    int currentSoundId = 0;
    /**
     * Correct answers in the current set of ten; setUpSmiley fills that many smileys, and only the
     * balloon end callback sets it back to zero.
     */
    int correctCount = 0;
    /**
     * Index of the option animateOptions zooms next; it returns to 0 once all four have been
     * shown.
     */
    int optionIndex = 0;
    /**
     * Pending score deltas for ScoreUpdater: a correct tap adds 1 to both, a wrong tap subtracts 1
     * from the play count only, and both are zeroed after each save on a correct answer.
     */
    int sessionPlayCount = 0;
    int sessionScore = 0;
    private BalloonAnimation balloonAnimation;
    /**
     * Set on the first correct tap so later taps do nothing until initGame clears it for the next
     * round.
     */
    private boolean isCorrectClicked;
    private SharedPreference sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this call comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_scratch_count);

        mediaPlayer = MyMediaPlayer.getInstance(this);
        // The two strings are the constructor arguments for the preference holder that answers
        // subscription and selected-profile queries below.
        if (sp == null) {
            sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        dataBaseHelper = DataBaseHelper.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        // initIds must run first because calculateSize and initGame read the view fields and
        // optionLayouts it fills; calling them earlier would hit null views.
        initIds();
        calculateSize();
        initGame();
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        // The balloon view fills balloonContainer completely, so the animation can use the whole
        // screen area of that container.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(params);
        balloonContainer.addView(balloonAnimation);

        // When the balloons finish, the container is hidden and correctCount is cleared before
        // initGame, so setUpSmiley draws all smileys empty and the lock hides again for
        // non-subscribers.
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEndListener() {
            @Override
            public void onFinish() {
                balloonContainer.setVisibility(View.GONE);
                correctCount = 0;
                initGame();
            }
        });
    }

    /**
     * Gives every tapped view a 100 ms bounce; the animation is loaded anew on each call, so
     * overlapping taps do not share one Animation object.
     */
    private void animateClick(View view) {
        Animation bounceAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        bounceAnim.setDuration(100);
        view.startAnimation(bounceAnim);
    }

    /**
     * Shows the options one at a time through a chain of callbacks: each zoom end makes the
     * current option visible, advances optionIndex and starts the next zoom. With four layouts the
     * index runs 0, 1, 2, 3 and reaches 4, which fails the length check, so the index resets and
     * the options are enabled.
     */
    private void animateOptions() {
        final Animation zoom = AnimationUtils.loadAnimation(this, R.anim.zoom);
        zoom.setDuration(400);
        optionLayouts[optionIndex].startAnimation(zoom);
        zoom.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.wordpop);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Options start INVISIBLE from initGame and become visible only after their own
                // zoom ends.
                optionLayouts[optionIndex].setVisibility(View.VISIBLE);
                optionIndex++;
                if (optionIndex < optionLayouts.length) {
                    animateOptions();
                } else {
                    optionIndex = 0;
                    // The instruction is replayed only after the fourth option appears, and taps
                    // are enabled only at this point, so the child cannot answer mid-animation.
                    mediaPlayer.playSound(currentSoundId);
                    setEnebleOptions(true);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Makes pictureContainer a centred square two thirds of the screen height tall. With a 1080 px
     * tall screen, 1080 - 1080 / 3 = 1080 - 360 = 720 px; integer division drops remainders, so
     * 1000 px gives 1000 - 333 = 667 px.
     */
    private void calculateSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);

        int sideLength = (metrics.heightPixels - metrics.heightPixels / 3);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.width = sideLength;
        params.height = sideLength;
        params.gravity = Gravity.CENTER;
        pictureContainer.setLayoutParams(params);

    }

    /**
     * Counts the true cells of a grid sized by ScratchView's rows and columns, so touchedPos must
     * be at least that large in both dimensions or indexing throws.
     */
    public void checkScrachPercentage(boolean[][] touchedPos) {
        int touchedCount = 0;
        for (int r = 0; r < scratchView.getNumRows(); r++) {
            for (int c = 0; c < scratchView.getNumColumns(); c++) {
                if (touchedPos[r][c]) {
                    touchedCount += 1;
                }
            }
        }
        // reveal the picture once half of the cells are scratched
        double percentage = (scratchView.getNumRows() * scratchView.getNumColumns()) / 100f * 50f;
        Log.d("percentage", percentage+" : "+touchedCount);
        // The reveal steps here are the same as those in the OnStickerRevealed callback registered
        // in initGame.
        if (touchedCount >= percentage) {
            revealLayer.setVisibility(View.VISIBLE);
            Animation animation_fade =  AnimationUtils.loadAnimation(this, R.anim.fade_out);
            scratchContainer.startAnimation(animation_fade);
            animation_fade.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    // After the cover fades, it is hidden so it no longer covers the picture, and
                    // sparks burst over dogImage before the answers appear.
                    mediaPlayer.playSound(R.raw.drag_right);
                    scratchContainer.setVisibility(View.INVISIBLE);
                    startOneShotParticle(dogImage);
                    // The 500 ms delay lets the sparks play first; the options are disabled before
                    // the zoom chain so taps are ignored until animateOptions enables them.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            answerLayout.setVisibility(View.VISIBLE);
                            setEnebleOptions(false);
                            animateOptions();
                        }
                    }, 500);
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

        }
    }

    /**
     * The tags are Integers boxed from int by setTag, and == compares object identity. Boxing
     * reuses one object per value from -128 to 127, and every count plus 3 used here stays far
     * inside that range, so equal counts compare as the same object.
     */
    private void checkAnswer(final View view) {
        if (!isCorrectClicked) {
            if (view.getTag() == dotsImage.getTag()) {
                mediaPlayer.playSound(R.raw.right);
                mediaPlayer.playSound(R.raw.applause_youdid);

                // A correct tap raises the set count and both session deltas, then saves them at
                // once and zeroes them so the same point is never saved twice.
                correctCount += 1;
                sessionPlayCount += 1;
                sessionScore += 1;
                isCorrectClicked = true;
                if (correctCount <= 10) {
                    scoreUpdater.saveToDataBase(sessionScore, sessionPlayCount, getString(R.string.num_game), false);
                    sessionPlayCount = 0;
                    sessionScore = 0;

                    // The 1.5 s pause lets the success sounds play; the tenth answer skips the new
                    // round here because showBalloon_or_Sticker takes over.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (correctCount != 10) {
                                setUpSmiley();
                                initGame();
                            }

                        }
                    }, 1500);
                }
                if (correctCount == 10) {
                    showBalloon_or_Sticker();
                }
            } else {
                // A wrong tap costs one play count and briefly swaps the tapped layout's second
                // and third children for 500 ms, then swaps them back; isCorrectClicked stays
                // false, so the child can try again.
                sessionPlayCount -= 1;
                mediaPlayer.playSound(R.raw.wrong);
                ((ViewGroup) view).getChildAt(1).setVisibility(View.INVISIBLE);
                ((ViewGroup) view).getChildAt(2).setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((ViewGroup) view).getChildAt(1).setVisibility(View.VISIBLE);
                        ((ViewGroup) view).getChildAt(2).setVisibility(View.INVISIBLE);
                    }
                }, 500);
            }
        }
    }

    /**
     * Returns the first Dots whose tag equals the given tag, or null when none match. Because
     * initGame shuffles dotsList just before, the first match is a random variant; for a dog3 item
     * it is either the count-3 or the count-4 entry.
     */
    private Dots getDotData(String tag) {
        Dots dots = null;
        for (int i = 0; i < dotsList.size(); i++) {
            if (tag.equals(dotsList.get(i).getDog_tag())) {
                dots = dotsList.get(i);
                break;
            }
        }
        return dots;
    }

    /**
     * Keeps the games whose name resource resolves to the given category text; the comparison is
     * on resolved strings, so it follows the current locale.
     */
    private ArrayList<Games> getGameData(String category) {
        ArrayList<Games> list = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> games = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (getString(list.get(i).getName()).equals(category)) {
                games.add(list.get(i));
            }
        }
        return games;
    }

    /**
     * Returns a value from 1 to max inclusive. max must be positive, or Random.nextInt throws.
     */
    private int getRandomNum(int max) {
        Random random = new Random();
        return random.nextInt(max) + 1;
    }

    /**
     * Scans every report row of the selected profile and builds a ReportData from columns 2 and 3
     * of the first row whose column 1 equals skill; returns null when no row matches.
     */
    private ReportData getReportData(String skill) {
        Cursor cursor = dataBaseHelper.getAllDataReport(sp.getSelectedProfile(this));
        ReportData reportData = null;
        while (cursor.moveToNext()) {
            if (cursor.getString(1).equals(skill)) {
                reportData = new ReportData(cursor.getInt(2), cursor.getInt(3));
                break;
            }
        }
        return reportData;
    }

    /**
     * Resets the screen for a new round: clears the answer lock, redraws smileys, rebuilds the
     * theme lists, plays the instruction, hides the options and answer row, and shows the scratch
     * cover again.
     */
    private void initGame() {
        isCorrectClicked = false;
        setUpSmiley();
        loadList();
        mediaPlayer.playSound(R.raw.scratch_the_card);
        Animation move = AnimationUtils.loadAnimation(this, R.anim.move_side);
        handImage.startAnimation(move);
        for (FrameLayout frameLayout : optionLayouts)
            frameLayout.setVisibility(View.INVISIBLE);
        answerLayout.setVisibility(View.GONE);
        scratchContainer.setVisibility(View.VISIBLE);
        revealLayer.setVisibility(View.INVISIBLE );
        LinearLayout.LayoutParams params =  new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Old views are removed first so the container holds only the new ScratchView; a fresh
        // view gives a fully covered card each round.
        scratchContainer.removeAllViews();
        scratchView = new ScratchView(this);
        scratchView.setLayoutParams(params);
        scratchContainer.addView(scratchView);
        // The reveal path runs when ScratchView reports the picture uncovered: the cover fades,
        // the sound and sparks play, and after 500 ms the answer row shows with options disabled
        // while animateOptions runs.
        scratchView.addOnStickerRevealedListener(new ScratchView.OnStickerRevealedListener() {
            @Override
            public void OnStickerRevealed() {
                revealLayer.setVisibility(View.VISIBLE);
                Animation animation_fade =  AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
                scratchContainer.startAnimation(animation_fade);
                animation_fade.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mediaPlayer.playSound(R.raw.drag_right);
                        scratchContainer.setVisibility(View.INVISIBLE);
                        startOneShotParticle(dogImage);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                answerLayout.setVisibility(View.VISIBLE);
                                setEnebleOptions(false);
                                animateOptions();
                            }
                        }, 500);
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });


            }
        });
        // After shuffling, index 0 is a random picture of the chosen theme; every item in the
        // three load methods has at least one Dots with its tag, so getDotData finds a match here.
        Collections.shuffle(items);
        Collections.shuffle(dotsList);
        currentItem = items.get(0);
        currentDots = getDotData(currentItem.getTag());
        dogImage.setImageResource(currentItem.getPicture());
        dotsImage.setImageResource(currentDots.getPicture());
        // The correct count is stored as the tag of dotsImage, which checkAnswer uses as the
        // answer key.
        dotsImage.setTag(currentDots.getCount());
        // opt picks the slot that holds the correct count, and the other slots get count + 1, + 2
        // and + 3, so every distractor is larger than the answer. Example: a count of 5 with opt 3
        // reads 7, 6, 5, 8.
        int opt = getRandomNum(4);
        switch (opt) {
            case 1:
                option1Layout.setTag(currentDots.getCount());
                option2Layout.setTag(currentDots.getCount() + 1);
                option3Layout.setTag(currentDots.getCount() + 2);
                option4Layout.setTag(currentDots.getCount() + 3);
                optionText1.setText(String.valueOf(currentDots.getCount()));
                optionText2.setText(String.valueOf(currentDots.getCount() + 1));
                optionText3.setText(String.valueOf(currentDots.getCount() + 2));
                optionText4.setText(String.valueOf(currentDots.getCount() + 3));
                break;
            case 2:
                option1Layout.setTag(currentDots.getCount() + 1);
                option2Layout.setTag(currentDots.getCount());
                option3Layout.setTag(currentDots.getCount() + 2);
                option4Layout.setTag(currentDots.getCount() + 3);
                optionText1.setText(String.valueOf(currentDots.getCount() + 1));
                optionText2.setText(String.valueOf(currentDots.getCount()));
                optionText3.setText(String.valueOf(currentDots.getCount() + 2));
                optionText4.setText(String.valueOf(currentDots.getCount() + 3));
                break;
            case 3:
                option1Layout.setTag(currentDots.getCount() + 2);
                option2Layout.setTag(currentDots.getCount() + 1);
                option3Layout.setTag(currentDots.getCount());
                option4Layout.setTag(currentDots.getCount() + 3);
                optionText1.setText(String.valueOf(currentDots.getCount() + 2));
                optionText2.setText(String.valueOf(currentDots.getCount() + 1));
                optionText3.setText(String.valueOf(currentDots.getCount()));
                optionText4.setText(String.valueOf(currentDots.getCount() + 3));
                break;
            case 4:
                option1Layout.setTag(currentDots.getCount() + 3);
                option2Layout.setTag(currentDots.getCount() + 1);
                option3Layout.setTag(currentDots.getCount() + 2);
                option4Layout.setTag(currentDots.getCount());
                optionText1.setText(String.valueOf(currentDots.getCount() + 3));
                optionText2.setText(String.valueOf(currentDots.getCount() + 1));
                optionText3.setText(String.valueOf(currentDots.getCount() + 2));
                optionText4.setText(String.valueOf(currentDots.getCount()));
                break;
        }

    }

    /**
     * Binds the layout's views, makes this activity the click handler for back, lock, picture and
     * the four options, and fills optionLayouts in option order.
     */
    private void initIds() {
        balloonContainer = findViewById(R.id.balloonContainer);
        lockView = findViewById(R.id.lock);
        backButton = findViewById(R.id.back);
        option1Layout = findViewById(R.id.option1);
        option2Layout = findViewById(R.id.option2);
        option3Layout = findViewById(R.id.option3);
        option4Layout = findViewById(R.id.option4);

        dogImage = findViewById(R.id.dog);
        dotsImage = findViewById(R.id.dots);
        wrongOption1Image = findViewById(R.id.wrong_opt1);
        wrongOption2Image = findViewById(R.id.wrong_opt2);
        wrongOption3Image = findViewById(R.id.wrong_opt3);
        wrongOption4Image = findViewById(R.id.wrong_opt4);

        handImage = findViewById(R.id.hand);

        optionText1 = findViewById(R.id.txt_option1);
        optionText2 = findViewById(R.id.txt_option2);
        optionText3 = findViewById(R.id.txt_option3);
        optionText4 = findViewById(R.id.txt_option4);

        questionLayout = findViewById(R.id.question);
        answerLayout = findViewById(R.id.answer);
        revealLayer = findViewById(R.id.layer);
        scratchContainer = findViewById(R.id.scratch_container);
        pictureContainer = findViewById(R.id.picture_container);
        smileyContainer = findViewById(R.id.smiley_container);

        backButton.setOnClickListener(this);
        option1Layout.setOnClickListener(this);
        option2Layout.setOnClickListener(this);
        option3Layout.setOnClickListener(this);
        option4Layout.setOnClickListener(this);
        lockView.setOnClickListener(this);
        pictureContainer.setOnClickListener(this);
        optionLayouts = new FrameLayout[]{option1Layout, option2Layout, option3Layout, option4Layout};
    }

    /**
     * Twelve dog pictures; each Dots pairs a dotted drawable and its count with the same tag
     * string as its picture, so getDotData matches them by text. Counts range from 1 to 20, and
     * dog4 and dog5 each have two drawables with the same count.
     */
    private void loadDogList() {
        items.add(new Items(R.drawable.dog1, getString(R.string.dog1)));
        items.add(new Items(R.drawable.dog2, getString(R.string.dog2)));
        items.add(new Items(R.drawable.dog3, getString(R.string.dog3)));
        items.add(new Items(R.drawable.dog4, getString(R.string.dog4)));
        items.add(new Items(R.drawable.dog5, getString(R.string.dog5)));
        items.add(new Items(R.drawable.dog6, getString(R.string.dog6)));
        items.add(new Items(R.drawable.dog7, getString(R.string.dog7)));
        items.add(new Items(R.drawable.dog8, getString(R.string.dog8)));
        items.add(new Items(R.drawable.dog9, getString(R.string.dog9)));
        items.add(new Items(R.drawable.dog10, getString(R.string.dog10)));
        items.add(new Items(R.drawable.dog11, getString(R.string.dog11)));
        items.add(new Items(R.drawable.dog12, getString(R.string.dog12)));

        // Each tag group here follows its picture, and a picture with no group would leave
        // getDotData returning null in initGame.
        dotsList.add(new Dots(R.drawable.dog1_1, 1, getString(R.string.dog1)));
        dotsList.add(new Dots(R.drawable.dog1_5, 5, getString(R.string.dog1)));
        dotsList.add(new Dots(R.drawable.dog1_8, 8, getString(R.string.dog1)));

        dotsList.add(new Dots(R.drawable.dog2_1, 1, getString(R.string.dog2)));
        dotsList.add(new Dots(R.drawable.dog2_2, 2, getString(R.string.dog2)));
        dotsList.add(new Dots(R.drawable.dog2_11, 11, getString(R.string.dog2)));
        dotsList.add(new Dots(R.drawable.dog2_17, 17, getString(R.string.dog2)));

        dotsList.add(new Dots(R.drawable.dog3_3, 3, getString(R.string.dog3)));
        dotsList.add(new Dots(R.drawable.dog3_4, 4, getString(R.string.dog3)));

        dotsList.add(new Dots(R.drawable.dog4_11, 11, getString(R.string.dog4)));
        dotsList.add(new Dots(R.drawable.dog4_11_b, 11, getString(R.string.dog4)));
        dotsList.add(new Dots(R.drawable.dog4_19, 19, getString(R.string.dog4)));

        dotsList.add(new Dots(R.drawable.dog5_3, 3, getString(R.string.dog5)));
        dotsList.add(new Dots(R.drawable.dog5_5, 5, getString(R.string.dog5)));
        dotsList.add(new Dots(R.drawable.dog5_5_b, 5, getString(R.string.dog5)));
        dotsList.add(new Dots(R.drawable.dog5_9, 9, getString(R.string.dog5)));

        dotsList.add(new Dots(R.drawable.dog6_6, 6, getString(R.string.dog6)));
        dotsList.add(new Dots(R.drawable.dog6_7, 7, getString(R.string.dog6)));
        dotsList.add(new Dots(R.drawable.dog6_8, 8, getString(R.string.dog6)));
        dotsList.add(new Dots(R.drawable.dog6_9, 9, getString(R.string.dog6)));

        dotsList.add(new Dots(R.drawable.dog7_7, 7, getString(R.string.dog7)));
        dotsList.add(new Dots(R.drawable.dog7_10, 10, getString(R.string.dog7)));
        dotsList.add(new Dots(R.drawable.dog7_12, 12, getString(R.string.dog7)));
        dotsList.add(new Dots(R.drawable.dog7_13, 13, getString(R.string.dog7)));

        dotsList.add(new Dots(R.drawable.dog8_6, 6, getString(R.string.dog8)));
        dotsList.add(new Dots(R.drawable.dog8_8, 8, getString(R.string.dog8)));
        dotsList.add(new Dots(R.drawable.dog8_12, 12, getString(R.string.dog8)));
        dotsList.add(new Dots(R.drawable.dog8_14, 14, getString(R.string.dog8)));

        dotsList.add(new Dots(R.drawable.dog9_9, 9, getString(R.string.dog9)));
        dotsList.add(new Dots(R.drawable.dog9_10, 10, getString(R.string.dog9)));
        dotsList.add(new Dots(R.drawable.dog9_12, 12, getString(R.string.dog9)));
        dotsList.add(new Dots(R.drawable.dog9_17, 17, getString(R.string.dog9)));

        dotsList.add(new Dots(R.drawable.dog10_13, 13, getString(R.string.dog10)));
        dotsList.add(new Dots(R.drawable.dog10_14, 14, getString(R.string.dog10)));
        dotsList.add(new Dots(R.drawable.dog10_15, 15, getString(R.string.dog10)));
        dotsList.add(new Dots(R.drawable.dog10_16, 16, getString(R.string.dog10)));

        dotsList.add(new Dots(R.drawable.dog11_5, 5, getString(R.string.dog11)));
        dotsList.add(new Dots(R.drawable.dog11_8, 8, getString(R.string.dog11)));
        dotsList.add(new Dots(R.drawable.dog11_15, 15, getString(R.string.dog11)));
        dotsList.add(new Dots(R.drawable.dog11_20, 20, getString(R.string.dog11)));

        dotsList.add(new Dots(R.drawable.dog12_13, 13, getString(R.string.dog12)));
        dotsList.add(new Dots(R.drawable.dog12_15, 15, getString(R.string.dog12)));
        dotsList.add(new Dots(R.drawable.dog12_18, 18, getString(R.string.dog12)));
    }

    /**
     * Nine fruit pictures with three counted variants each, counts from 1 to 12, tied to their
     * pictures by the same tag string.
     */
    private void loadFruitList() {
        items.add(new Items(R.drawable.fruit1, getString(R.string.fruit1)));
        items.add(new Items(R.drawable.fruit2, getString(R.string.fruit2)));
        items.add(new Items(R.drawable.fruit3, getString(R.string.fruit3)));
        items.add(new Items(R.drawable.fruit4, getString(R.string.fruit4)));
        items.add(new Items(R.drawable.fruit5, getString(R.string.fruit5)));
        items.add(new Items(R.drawable.fruit6, getString(R.string.fruit6)));
        items.add(new Items(R.drawable.fruit7, getString(R.string.fruit7)));
        items.add(new Items(R.drawable.fruit8, getString(R.string.fruit8)));
        items.add(new Items(R.drawable.fruit9, getString(R.string.fruit9)));

        dotsList.add(new Dots(R.drawable.fruit1_3, 3, getString(R.string.fruit1)));
        dotsList.add(new Dots(R.drawable.fruit1_5, 5, getString(R.string.fruit1)));

        dotsList.add(new Dots(R.drawable.fruit2_9, 9, getString(R.string.fruit2)));
        dotsList.add(new Dots(R.drawable.fruit2_10, 10, getString(R.string.fruit2)));
        dotsList.add(new Dots(R.drawable.fruit2_12, 12, getString(R.string.fruit2)));

        dotsList.add(new Dots(R.drawable.fruit3_5, 5, getString(R.string.fruit3)));
        dotsList.add(new Dots(R.drawable.fruit3_7, 7, getString(R.string.fruit3)));
        dotsList.add(new Dots(R.drawable.fruit3_8, 8, getString(R.string.fruit3)));

        dotsList.add(new Dots(R.drawable.fruit4_6, 6, getString(R.string.fruit4)));
        dotsList.add(new Dots(R.drawable.fruit4_8, 8, getString(R.string.fruit4)));
        dotsList.add(new Dots(R.drawable.fruit4_10, 10, getString(R.string.fruit4)));

        dotsList.add(new Dots(R.drawable.fruit5_2, 2, getString(R.string.fruit5)));
        dotsList.add(new Dots(R.drawable.fruit5_3, 3, getString(R.string.fruit5)));
        dotsList.add(new Dots(R.drawable.fruit5_5, 5, getString(R.string.fruit5)));

        dotsList.add(new Dots(R.drawable.fruit6_3, 3, getString(R.string.fruit6)));
        dotsList.add(new Dots(R.drawable.fruit6_7, 7, getString(R.string.fruit6)));
        dotsList.add(new Dots(R.drawable.fruit6_9, 9, getString(R.string.fruit6)));

        dotsList.add(new Dots(R.drawable.fruit7_6, 6, getString(R.string.fruit7)));
        dotsList.add(new Dots(R.drawable.fruit7_8, 8, getString(R.string.fruit7)));
        dotsList.add(new Dots(R.drawable.fruit7_9, 9, getString(R.string.fruit7)));

        dotsList.add(new Dots(R.drawable.fruit8_1, 1, getString(R.string.fruit8)));
        dotsList.add(new Dots(R.drawable.fruit8_2, 2, getString(R.string.fruit8)));
        dotsList.add(new Dots(R.drawable.fruit8_5, 5, getString(R.string.fruit8)));

        dotsList.add(new Dots(R.drawable.fruit9_5, 5, getString(R.string.fruit9)));
        dotsList.add(new Dots(R.drawable.fruit9_6, 6, getString(R.string.fruit9)));
        dotsList.add(new Dots(R.drawable.fruit9_7, 7, getString(R.string.fruit9)));
    }

    /**
     * Builds fresh lists each round so themes never mix. getRandomNum(3) gives 1, 2 or 3, which
     * selects dogs, fruit or monsters together with the matching instruction sound.
     */
    private void loadList() {
        items = new ArrayList<>();
        dotsList = new ArrayList<>();
        int idx = getRandomNum(3);
        switch (idx) {
            case 1:
                currentSoundId = R.raw.count_dots_on_the_dog;
                loadDogList();
                break;
            case 2:
                currentSoundId = R.raw.count_the_seed_in_the_fruit;
                loadFruitList();
                break;
            case 3:
                currentSoundId = R.raw.count_the_eyes_of_this_monster;
                loadMonsterList();
                break;
            default:
                loadDogList();
                break;
        }
    }

    /**
     * Nine monster pictures with three or four counted variants each, counts from 1 to 13;
     * monster5 has two drawables with a count of 4.
     */
    private void loadMonsterList() {
        items.add(new Items(R.drawable.monster1, getString(R.string.monster1)));
        items.add(new Items(R.drawable.monster2, getString(R.string.monster2)));
        items.add(new Items(R.drawable.monster3, getString(R.string.monster3)));
        items.add(new Items(R.drawable.monster4, getString(R.string.monster4)));
        items.add(new Items(R.drawable.monster5, getString(R.string.monster5)));
        items.add(new Items(R.drawable.monster6, getString(R.string.monster6)));
        items.add(new Items(R.drawable.monster7, getString(R.string.monster7)));
        items.add(new Items(R.drawable.monster8, getString(R.string.monster8)));
        items.add(new Items(R.drawable.monster9, getString(R.string.monster9)));

        dotsList.add(new Dots(R.drawable.monster1_1, 1, getString(R.string.monster1)));
        dotsList.add(new Dots(R.drawable.monster1_4, 4, getString(R.string.monster1)));
        dotsList.add(new Dots(R.drawable.monster1_6, 6, getString(R.string.monster1)));

        dotsList.add(new Dots(R.drawable.monster2_2, 2, getString(R.string.monster2)));
        dotsList.add(new Dots(R.drawable.monster2_4, 4, getString(R.string.monster2)));
        dotsList.add(new Dots(R.drawable.monster2_8, 8, getString(R.string.monster2)));

        dotsList.add(new Dots(R.drawable.monster3_2, 2, getString(R.string.monster3)));
        dotsList.add(new Dots(R.drawable.monster3_5, 5, getString(R.string.monster3)));
        dotsList.add(new Dots(R.drawable.monster3_7, 7, getString(R.string.monster3)));

        dotsList.add(new Dots(R.drawable.monster4_3, 3, getString(R.string.monster4)));
        dotsList.add(new Dots(R.drawable.monster4_8, 8, getString(R.string.monster4)));
        dotsList.add(new Dots(R.drawable.monster4_10, 10, getString(R.string.monster4)));

        dotsList.add(new Dots(R.drawable.monster5_4, 4, getString(R.string.monster5)));
        dotsList.add(new Dots(R.drawable.monster5_4_b, 4, getString(R.string.monster5)));
        dotsList.add(new Dots(R.drawable.monster5_5, 5, getString(R.string.monster5)));
        dotsList.add(new Dots(R.drawable.monster5_6, 6, getString(R.string.monster5)));

        dotsList.add(new Dots(R.drawable.monster6_6, 6, getString(R.string.monster6)));
        dotsList.add(new Dots(R.drawable.monster6_9, 9, getString(R.string.monster6)));
        dotsList.add(new Dots(R.drawable.monster6_12, 12, getString(R.string.monster6)));

        dotsList.add(new Dots(R.drawable.monster7_3, 3, getString(R.string.monster7)));
        dotsList.add(new Dots(R.drawable.monster7_5, 5, getString(R.string.monster7)));
        dotsList.add(new Dots(R.drawable.monster7_6, 6, getString(R.string.monster7)));
        dotsList.add(new Dots(R.drawable.monster7_8, 8, getString(R.string.monster7)));

        dotsList.add(new Dots(R.drawable.monster8_4, 4, getString(R.string.monster8)));
        dotsList.add(new Dots(R.drawable.monster8_7, 7, getString(R.string.monster8)));
        dotsList.add(new Dots(R.drawable.monster8_9, 9, getString(R.string.monster8)));
        dotsList.add(new Dots(R.drawable.monster8_10, 10, getString(R.string.monster8)));

        dotsList.add(new Dots(R.drawable.monster9_7, 7, getString(R.string.monster9)));
        dotsList.add(new Dots(R.drawable.monster9_9, 9, getString(R.string.monster9)));
        dotsList.add(new Dots(R.drawable.monster9_13, 13, getString(R.string.monster9)));
    }

    /**
     * Fills selectedGames on first use with the games whose name matches the numbers game, then
     * updates one report row per game category for the selected profile.
     */
    private void saveToDataBase(int score) {
        if (selectedGames == null || selectedGames.isEmpty()) {
            selectedGames = getGameData(getString(R.string.num_game));
        }

        int profile_id = sp.getSelectedProfile(this);
        for (int i = 0; i < selectedGames.size(); i++) {
            String skill = getString(selectedGames.get(i).getCategory());
            ReportData reportData = getReportData(skill);
            if (reportData == null) {
                // A skill with no row yet is inserted with a play count of 1 and the given score.
                dataBaseHelper.insertDataReport(skill, 1, score, profile_id, false);
            } else {
                // An existing row gets its stored score added and the play count increased by one;
                // a negative sum is clamped to 0, so a stored 3 plus -5 is saved as 0.
                score += reportData.getScore();
                if (score < 0) {
                    score = 0;
                }
                dataBaseHelper.updateDataReport(skill, reportData.getPlay_count() + 1, score, profile_id);
            }
        }

    }

    /**
     * Disabled layouts do not deliver clicks, which is how taps are blocked while options zoom in.
     */
    private void setEnebleOptions(boolean isEnable) {
        for (FrameLayout frameLayout : optionLayouts) {
            frameLayout.setEnabled(isEnable);
        }

    }
    /**
     * The lock shows only for users who are not subscribed and have at least one correct answer in
     * this set. The first correctCount smileys are drawn filled at full scale and the rest empty
     * at 0.7 scale; with correctCount 3, children 0 to 2 are filled and child 2 zooms.
     */
    private void setUpSmiley() {

        if (!sp.getIsSubscribed(getApplicationContext())) {
            if (correctCount <= 0) {
                lockView.setVisibility(View.GONE);
            } else {
                lockView.setVisibility(View.VISIBLE);
            }
        }else{
            lockView.setVisibility(View.GONE);
        }
        for (int i = 0; i < smileyContainer.getChildCount(); i++) {
            if (i < correctCount) {
                ((ImageView) (smileyContainer.getChildAt(i))).setImageResource(R.drawable.smiley_1);
                ((ImageView) (smileyContainer.getChildAt(i))).setScaleX(1.0f);
                ((ImageView) (smileyContainer.getChildAt(i))).setScaleY(1.0f);
            } else {
                ((ImageView) (smileyContainer.getChildAt(i))).setImageResource(R.drawable.smiley_0);
                ((ImageView) (smileyContainer.getChildAt(i))).setScaleX(0.7f);
                ((ImageView) (smileyContainer.getChildAt(i))).setScaleY(0.7f);
            }
        }
        // correctCount != 0 avoids index -1, and the first check keeps the index inside the child
        // count when correctCount is larger than the number of smileys.
        if ((correctCount - 1) < smileyContainer.getChildCount() && correctCount != 0) {
            Animation zoom = AnimationUtils.loadAnimation(this, R.anim.zoom);

           ImageView imageView = (ImageView) smileyContainer.getChildAt(correctCount - 1);

           imageView.startAnimation(zoom);
        }


    }


    /**
     * nextInt(2) gives 0 or 1 with equal odds. With 1, an intent back to this activity is kept in
     * MyConstant.intent, this screen finishes, and the sticker book opens; with 0, the balloons
     * play.
     */
    private void showBalloon_or_Sticker() {
        int i = new Random().nextInt(2);
        if (i == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), Scratch_n_CountActivity.class);
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        } else {
            startBalloon();
        }
    }
    /**
     * Balloons start only if the view exists and reports ready; then the container is shown and
     * start(10) runs, and its end listener from onCreate resumes play.
     */
    private void startBalloon() {
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            Log.d("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10);
        }
    }

    /**
     * Emits a one-time burst of 20 spark particles from the given view, drawn from a pool of 100
     * with a 600 ms lifetime and speeds between 0.15 and 0.35.
     */
    private void startOneShotParticle(ImageView imageView ) {
        ParticleSystem particleSystem = new ParticleSystem(this, 100,
                R.drawable.spark, 600);
        particleSystem.setSpeedRange(0.15f, 0.35f);
        particleSystem.oneShot(imageView, 20);
    }


    /**
     * Saves whatever session deltas are still pending, such as wrong taps since the last correct
     * answer, before closing with a slide-out transition.
     */
    @Override
    public void onBackPressed() {
        scoreUpdater.saveToDataBase(sessionScore, sessionPlayCount, getString(R.string.num_game), false);
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Every click first gets the bounce; the switch then routes by view id to leaving, opening the
     * subscription screen, replaying the instruction, or checking an answer.
     */
    @Override
    public void onClick(View view) {
        animateClick(view);
        switch (view.getId()) {
            case R.id.back:
            animateClick(view);
                mediaPlayer.playSound(R.raw.click);
               onBackPressed();
                break;
            case R.id.lock:
                Intent paymentScreen = new Intent(this, SubscriptionActivity.class);
                // The extra tells the subscription screen which game opened it.
                paymentScreen.putExtra("Game_Name", "Numbers_Game");
                startActivity(paymentScreen);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;
            case R.id.picture_container:
                // Playback is stopped before the instruction restarts so repeated picture taps do
                // not overlap sounds.
                mediaPlayer.StopMp();
                mediaPlayer.playSound(currentSoundId);
                break;
            case R.id.option1:
            case R.id.option2:
            case R.id.option3:
            case R.id.option4:
                checkAnswer(view);
                break;

        }
    }

    /**
     * The lock rule from setUpSmiley is applied again here so the button updates on returning from
     * the subscription screen, for example hiding it after a purchase.
     */
    @Override
    protected void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        if (!sp.getIsSubscribed(getApplicationContext())) {
            if (correctCount <= 0) {
                lockView.setVisibility(View.GONE);
            } else {
                lockView.setVisibility(View.VISIBLE);
            }
        }else{
            lockView.setVisibility(View.GONE);
        }
    }

    /**
     * Navigation hiding is applied again on every focus change, since system bars can reappear
     * when dialogs or other windows take focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }
}
