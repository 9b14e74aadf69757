/*
 * Runs a four-by-four colour-and-word matching game: the player hears a colour and a word, sees
 * the target on a label, and taps every tile whose text and background both match it. onCreate and
 * each board change run the same chain: initViews resets the colour list and empties the grid,
 * buildGridTiles adds 16 blank tiles, applyGridWords picks four words, populateTextViews chooses
 * the target, builds 16 labels and queues the spoken prompt, and applyTextViews places the labels
 * in the tiles. onClick counts correct taps, and checkGameEnd either slides in a new board or,
 * after the fifth finished round, saves the score and shows a random reward. The paused flag is
 * shared with the media callbacks and keeps audio from starting while the activity is in the
 * background.
 */
package com.evlelor.preschool.learning.games.spelling.spelling_match;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.WordAnimal;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class SpellMatchActivity extends AppCompatActivity implements View.OnClickListener {

    ScoreUpdater scoreUpdater;

    private GridLayout gridLayout;
    /**
     * Four colour entries, each a background drawable, a text colour and a spoken colour name;
     * after the shuffle in applyGridWords, index 0 becomes the round's target colour, and
     * initViews rebuilds the list in a fixed order for each board.
     */
    ArrayList<SpellMatchModel> list;
    /**
     * Every word the game can use, shuffled; applyGridWords takes its first four for each board.
     */
    ArrayList<WordAnimal> animalList;
    /**
     * The 16 labels of the current board, tagged 0 for target tiles and 1 for distractors.
     */
    ArrayList<TextView> textViews;
    ArrayList<Integer> backGroundColorList;
    /**
     * Prompts for boards after the first; shuffling picks one of them at random.
     */
    ArrayList<Integer> retrySoundList;
    /**
     * mInstruction speaks the prompt and mWordSound the target colour name; both are released and
     * recreated for each board.
     */
    MediaPlayer mInstruction, mWordSound;
    private ImageView hand;
    /**
     * targetWord, colorBg and colorTxt are copied out before populateTextViews reshuffles list, so
     * they still describe the target afterwards.
     */
    private String targetWord = "";
    private TextView tvOp;
    private int colorBg;
    private int colorTxt;
    /**
     * Set in onPause and cleared in onResume; the prompt callbacks check it before playing
     * anything.
     */
    private boolean paused = false;
    private MyMediaPlayer mp;
    private LottieAnimationView lottieAnimationView;
    /**
     * Raw sound of the target colour name, replayed when the character animation is tapped.
     */
    private int soundInteger;
    /**
     * Chooses the full question for the first board and a retry prompt for every later one.
     */
    private boolean first = true;
    /**
     * correctCount counts correct taps this round; the round ends when it equals expectedCount,
     * the number of target tiles on the board.
     */
    private int correctCount = 0, expectedCount = 0;
    /**
     * Index of the next smiley to fill, which also counts finished rounds; the fifth ends the
     * game.
     */
    private int smileyIndex = 0;

    private SharedPreference sharedPreference;
    private Animation imageAnimation;

    private BalloonAnimation balloonAnimationView;

    /**
     * The four words of the current board; index 0 is the target word.
     */
    ArrayList<WordAnimal> gridList;
    RelativeLayout rl;
    private LinearLayout smiley;
    private ConstraintLayout objectLayout, disableView;
    private ImageView back;
    /**
     * Rounds played and rounds won since the last save; both rise together in checkGameEnd, are
     * written by saveToDataBase, then reset.
     */
    private int playCount = 0;
    private int score = 0;
    /**
     * Screen size in pixels, used to size tiles and tick marks.
     */
    private int SWIDTH, SHEIGHT;
    private ConstraintLayout premiumView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spell_match);
        Utils.hideStatusBar(this);


        mp = new MyMediaPlayer(this);
        scoreUpdater = new ScoreUpdater(this);
        // The screen size must be read before buildGridTiles, which sizes tiles from SHEIGHT.
        calculateHW();
        // The words must exist before applyGridWords draws from them.
        initArrayList();
        // initViews creates the colour list and finds the grid, both needed by the steps below.
        initViews();
        // Resets every smiley to the empty image; checkGameEnd fills them one per finished round.
        for (int i = 0; i < smiley.getChildCount(); i++) {
            ((ImageView) smiley.getChildAt(i)).setImageResource(R.drawable.smiley_0);
        }
        // Same build order as a board change: tiles, words, labels with prompt audio, then
        // placement; applyTextViews needs the textViews and target values that populateTextViews
        // sets.
        buildGridTiles();
        applyGridWords();
        populateTextViews();
        applyTextViews();
        // On the first board the tiles are tappable at once, before the spoken prompt finishes.
        enableGridClicks();
        // The pulsing hand hint stays until onClick clears it on the first tile tap.
        hand.setVisibility(View.VISIBLE);
        hand.startAnimation(imageAnimation);
        back.setOnClickListener(v -> clickBack(v));
        // Tapping the character replays the colour name and the target word's sound.
        lottieAnimationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playClickedTextView();
            }
        });
        // getIsSubscribed reads the stored subscription flag; non-subscribers see the premium
        // overlay, and tapping it only plays the bounce animation here.
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        premiumView = findViewById(R.id.premium_view);
        premiumView.setVisibility(View.GONE);

        boolean isSubscribed = sharedPreference.getIsSubscribed(getApplicationContext());
        if (isSubscribed) {
            //subscribed
            premiumView.setVisibility(View.GONE);
        } else {
            //nonSubscribed
            premiumView.setVisibility(View.VISIBLE);
        }
        premiumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animateClick(view);
            }
        });
        // The balloon view fills its container; when its animation ends, restartActivity
        // relaunches this screen for a fresh game.
        RelativeLayout.LayoutParams balloonLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimationView = new BalloonAnimation(getApplicationContext());
        balloonAnimationView.setLayoutParams(balloonLayoutParams);

        rl = findViewById(R.id.balloonContainer);
        rl.addView(balloonAnimationView);
        balloonAnimationView.addOnAnimationEndListener(() -> restartActivity());
    }

    /**
     * Attaches onClick to each tile whose mark image (child 1, added in applyTextViews) is still
     * hidden, so tiles already ticked or crossed stay inactive when clicks are re-enabled after
     * the prompt audio.
     */
    private void enableGridClicks() {
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            RelativeLayout tile = (RelativeLayout) gridLayout.getChildAt(i);
            if (tile.getChildAt(1).getVisibility() != View.VISIBLE) {
                tile.setOnClickListener(this);
            }
        }
    }

    /**
     * Resets per-board view state and runs again on every board change: it empties the grid, hides
     * the word area and the input blocker, and rebuilds the colour list in red, blue, green,
     * yellow order so applyGridWords can shuffle it fresh.
     */
    private void initViews() {
        premiumView = findViewById(R.id.premium_view);
        premiumView.setVisibility(View.GONE);
        imageAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_fast);
        tvOp = findViewById(R.id.tv_op);
        smiley = findViewById(R.id.smiley_lay);
        objectLayout = findViewById(R.id.object_lay);
        objectLayout.setVisibility(View.GONE);
        disableView = findViewById(R.id.disable_view);
        disableView.setVisibility(View.GONE);
        back = findViewById(R.id.iv_back);
        hand = findViewById(R.id.handBtn1);
        lottieAnimationView = findViewById(R.id.lottie_ch);
        lottieAnimationView.setAnimation("sp_pig.json");
        gridLayout = findViewById(R.id.gridlayout1);
        // Removing every tile here lets buildGridTiles add a new set of 16 without stacking on the
        // old ones.
        gridLayout.removeAllViews();
        gridLayout.setAlignmentMode(GridLayout.ALIGN_BOUNDS);
        gridLayout.setRowCount(4);
        gridLayout.setColumnCount(4);
        backGroundColorList = new ArrayList<>();
        backGroundColorList.add(R.color.sp_mt_red);
        backGroundColorList.add(R.color.sp_mt_blue);
        backGroundColorList.add(R.color.sp_mt_green);
        backGroundColorList.add(R.color.sp_mt_yellow);

        list = new ArrayList<>();
        list.add(new SpellMatchModel(R.drawable.sp_match_red, R.color.sp_mt_red_txt, R.raw.color_red));
        list.add(new SpellMatchModel(R.drawable.sp_match_blue, R.color.sp_mt_blue_txt, R.raw.color_blue));
        list.add(new SpellMatchModel(R.drawable.sp_match_green, R.color.sp_mt_green_txt, R.raw.color_green));
        list.add(new SpellMatchModel(R.drawable.sp_match_yellow, R.color.sp_mt_yellow_txt, R.raw.color_yellow));

        retrySoundList = new ArrayList<>();
        retrySoundList.add(R.raw.one_more_time);
        retrySoundList.add(R.raw.lets_try_another_one);

    }

    /**
     * Runs once per activity start; later boards reshuffle this same list in applyGridWords.
     */
    private void initArrayList() {

        animalList = new ArrayList<>();
        animalList.add(new WordAnimal(R.drawable.anim_bear, R.raw.bear, R.raw.bear_anim, "bear"));
        animalList.add(new WordAnimal(R.drawable.anim_cow, R.raw.cow, R.raw.cow_anim, "cow"));
        animalList.add(new WordAnimal(R.drawable.bforball, R.raw.ball, R.raw.colortouch1, "ball"));
        animalList.add(new WordAnimal(R.drawable.anim_cat, R.raw.cat, R.raw.cat_anim, "cat"));
        animalList.add(new WordAnimal(R.drawable.anim_duck, R.raw.duck, R.raw.duck_anim, "duck"));
        animalList.add(new WordAnimal(R.drawable.anim_dog, R.raw.dog, R.raw.dog_anim, "dog"));
        animalList.add(new WordAnimal(R.drawable.veh_car, R.raw.car, R.raw.car_anim, "car"));
        animalList.add(new WordAnimal(R.drawable.anim_fox, R.raw.fox, R.raw.fox_anim, "fox"));
        animalList.add(new WordAnimal(R.drawable.black_hat, R.raw.hat, R.raw.colortouch2, "hat"));
        animalList.add(new WordAnimal(R.drawable.anim_goat, R.raw.goat, R.raw.goat_anim, "goat"));
        animalList.add(new WordAnimal(R.drawable.bat, R.raw.bat, R.raw.bat_anim, "bat"));
        animalList.add(new WordAnimal(R.drawable.anim_lion, R.raw.lion, R.raw.lion_anim, "lion"));
        animalList.add(new WordAnimal(R.drawable.anim_pig, R.raw.pig, R.raw.pig_anim, "pig"));
        animalList.add(new WordAnimal(R.drawable.veh_ship, R.raw.ship, R.raw.ship_anim, "ship"));
        animalList.add(new WordAnimal(R.drawable.shape_starfish, R.raw.star, R.raw.colortouch9, "star"));
        animalList.add(new WordAnimal(R.drawable.egg_white, R.raw.egg, R.raw.colortouch10, "egg"));
        animalList.add(new WordAnimal(R.drawable.anim_crow, R.raw.crow, R.raw.crow_anim, "crow"));
        animalList.add(new WordAnimal(R.drawable.anim_wolf, R.raw.wolf, R.raw.wolf_anim, "wolf"));
        animalList.add(new WordAnimal(R.drawable.fan, R.raw.fan, R.raw.colortouch1, "fan"));
        animalList.add(new WordAnimal(R.drawable.lamp, R.raw.lamp, R.raw.colortouch2, "lamp"));
        animalList.add(new WordAnimal(R.drawable.pink_book, R.raw.book, R.raw.colortouch3, "book"));
        animalList.add(new WordAnimal(R.drawable.fish, R.raw.fish, R.raw.fishappear, "fish"));
        animalList.add(new WordAnimal(R.drawable.veh_van, R.raw.van, R.raw.van_anim, "van"));
        animalList.add(new WordAnimal(R.drawable.doll, R.raw.doll, R.raw.colortouch4, "doll"));
        animalList.add(new WordAnimal(R.drawable.f_kiwi, R.raw.kiwi, R.raw.colortouch6, "kiwi"));
        animalList.add(new WordAnimal(R.drawable.f_pear, R.raw.pear, R.raw.colortouch7, "pear"));
        animalList.add(new WordAnimal(R.drawable.v_corn, R.raw.corn, R.raw.colortouch8, "corn"));
        animalList.add(new WordAnimal(R.drawable.appletree, R.raw.tree, R.raw.colortouch9, "tree"));
        animalList.add(new WordAnimal(R.drawable.cup, R.raw.cup, R.raw.colortouch1, "cup"));
        animalList.add(new WordAnimal(R.drawable.fork, R.raw.fork, R.raw.colortouch2, "fork"));
        animalList.add(new WordAnimal(R.drawable.jug, R.raw.jug, R.raw.colortouch3, "jug"));
        animalList.add(new WordAnimal(R.drawable.sm_jam, R.raw.jam, R.raw.colortouch4, "jam"));
        animalList.add(new WordAnimal(R.drawable.sm_cake, R.raw.cake, R.raw.colortouch5, "cake"));
        animalList.add(new WordAnimal(R.drawable.bed, R.raw.bed, R.raw.colortouch5, "bed"));

        Collections.shuffle(animalList);
    }

    @Override
    public void onClick(View view) {

        // The tile tag is the Integer 0 or 1 copied from its label in applyTextViews, so toString
        // yields "0" for a target tile and "1" for a distractor.
        String val = view.getTag().toString();

        RelativeLayout rl = (RelativeLayout) view;
        // Detaching the listener first means a tile is scored at most once, and enableGridClicks
        // skips it later because its mark becomes visible.
        view.setOnClickListener(null);
        hand.clearAnimation();
        hand.setVisibility(View.GONE);

        animateClick(view);
        switch (val) {
            case "0":
                ((ImageView) rl.getChildAt(1)).setImageResource(R.drawable.tick_mark);
                ((ImageView) rl.getChildAt(1)).setVisibility(View.VISIBLE);
                // Each correct tap moves the count that checkGameEnd compares with expectedCount.
                correctCount++;
                mp.playSound(R.raw.correcttick);
                lottieAnimationView.playAnimation();
                checkGameEnd();
                break;
            // A wrong tap only marks the tile; it neither ends the round nor lowers the score.
            case "1":
                ((ImageView) rl.getChildAt(1)).setImageResource(R.drawable.cross);
                ((ImageView) rl.getChildAt(1)).setVisibility(View.VISIBLE);
                mp.playSound(R.raw.wrong);
                break;
            default:
                break;
        }
    }

    /**
     * A 100 ms bounce used as tap feedback for tiles, the back arrow and the premium overlay.
     */
    private void animateClick(View view) {
        Animation clickAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        clickAnim.setDuration(100);
        view.startAnimation(clickAnim);
    }

    private void calculateHW() {
        SHEIGHT = ScreenWH.getHeight(this);
        SWIDTH = ScreenWH.getWidth(this);
        Log.e("HW", SHEIGHT + "");
        Log.e("HW", SWIDTH + "");
    }

    /**
     * Runs after each correct tap and acts only once all target tiles are found.
     */
    private void checkGameEnd() {
        if (correctCount == expectedCount) {
            ((ImageView) smiley.getChildAt(smileyIndex)).setImageResource(R.drawable.smiley_1);
            particleEffect(((ImageView) smiley.getChildAt(smileyIndex)));
            // The blocker covers the board during the change and is hidden again when the new
            // board has finished sliding in.
            disableView.setVisibility(View.VISIBLE);
            smileyIndex++;
            // Rounds one to four move to a new board, and the fifth saves and rewards; after the
            // fourth finished round smileyIndex becomes 4, still below 5, so one more board
            // follows.
            if (smileyIndex < 5) {
                correctCount = 0;
                expectedCount = 0;
                // Listeners are removed so no tile can be tapped during the 500 ms pause and the
                // slide-out.
                removeGridClick();
                playCount++;
                score++;
                Handler activityresume = new Handler(Looper.myLooper());
                activityresume.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animateBoardChange();
                    }
                }, 500);
            } else {
                playCount++;
                score++;
                // The counts are saved only here and in onBackPressed, then reset so the same
                // rounds are not saved twice.
                scoreUpdater.saveToDataBase(playCount, score, getString(R.string.word_spellingmatch), false);
                playCount = 0;
                score = 0;
                showBalloon_or_Sticker();
            }

        }
    }

    /**
     * Emits a one-shot burst of 30 particles of the spark drawable from the filled smiley.
     */
    private void particleEffect(View view) {
        ParticleSystem ps = new ParticleSystem(this, 20, R.drawable.spark_bluedot, 200);
        ps.setSpeedRange(0.3f, 0.6f)
                .oneShot(view, 30);
    }

    /**
     * Adds 16 empty tile frames sized from the screen height, SHEIGHT/4 wide and SHEIGHT/4.4 high;
     * a 1080-pixel height gives 270 by 245 pixels. The 4-by-4 shape of the grid is set in
     * initViews.
     */
    private void buildGridTiles() {
        for (int i = 0; i < 16; i++) {
            RelativeLayout templateRl = new RelativeLayout(this);
            RelativeLayout rl = new RelativeLayout(this);
            GridLayout.LayoutParams gLayoutParams = new GridLayout.LayoutParams();
            gLayoutParams.width = (int) (SHEIGHT / 4.0);
            gLayoutParams.height = (int) (SHEIGHT / 4.4);
            templateRl.setLayoutParams(gLayoutParams);
            rl.setLayoutParams(gLayoutParams);
            templateRl.setBackgroundResource(R.drawable.seq_match_square_block2);
            gridLayout.addView(templateRl);
        }
    }

    /**
     * pick a random number of tiles (4 to 6) that show the target word in the target colour,
     * build their text views, then fill the remaining tiles with the other words and colours
     */
    private void populateTextViews() {
        // The target is the first colour after the shuffle in applyGridWords, combined with the
        // first of the board's four words.
        textViews = new ArrayList<>();
        colorBg = list.get(0).getColor();
        colorTxt = list.get(0).getTextcolor();
        targetWord = gridList.get(0).getName();
        soundInteger = list.get(0).getColor_sound();
        // Players from the previous board are released before new ones are created, so only the
        // current pair holds audio resources.
        if (mInstruction != null) {
            mInstruction.release();
        }
        if (mWordSound != null) {
            mWordSound.release();
        }
        // The first board asks the full question; later boards pick one of the two retry prompts.
        if (first) {
            mInstruction = MediaPlayer.create(this,R.raw.can_you_find);
            first = false;
        } else {
            Collections.shuffle(retrySoundList);
            mInstruction = MediaPlayer.create(this,
                    retrySoundList.get(0));
        }
        mWordSound = MediaPlayer.create(this, soundInteger);

        // The prompt chain is instruction, then colour name, then the target word's sound; each
        // step checks paused, and when paused the chain stops and enables clicks instead, so the
        // board is not left untappable.
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!paused) {
                    mInstruction.start();
                } else {
                    enableGridClicks();
                }
            }
        }, 500);

        mInstruction.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (!paused) {
                    mWordSound.start();
                } else {
                    enableGridClicks();
                }
            }
        });

        mWordSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (!paused) {
                    mp.playSound(gridList.get(0).getAnim_name());
                }
                enableGridClicks();
            }
        });

        // Calls getRandomInteger(3, 6), which returns 4, 5 or 6 as traced at that method.
        expectedCount = getRandomInteger(3, 6);
        for (int j = 0; j < expectedCount; j++) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            TextView tv = new TextView(this);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(40);
            Typeface typeface = ResourcesCompat.getFont(this, R.font.english);
            tv.setTypeface(typeface, Typeface.NORMAL);
            tv.setLayoutParams(params);
            tv.setBackground(ResourcesCompat.getDrawable(getResources(), list.get(0).getColor(), null));
            tv.setText(gridList.get(0).getName());
            tv.setTextColor(getResources().getColor(list.get(0).getTextcolor()));
            textViews.add(tv);
            // Tag 0 marks a target label; applyTextViews copies it to the tile for onClick.
            tv.setTag(0);
        }

        // Reorders the colours for the distractors; the target colour is already stored in
        // colorBg, so list.get(0) no longer has to be it.
        Collections.shuffle(list);

        int row = 0;
        // Distractors fill the remaining 16 - expectedCount tiles, so 5 targets leave 11; row
        // cycles 0 to 3 and pairs list.get(row) with gridList.get(row), so row 0 always carries
        // the target word in some colour.
        for (int i = 0; i < 16 - expectedCount; i++) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            TextView tv = new TextView(this);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(40);
            Typeface typeface = ResourcesCompat.getFont(this, R.font.english);
            tv.setTypeface(typeface, Typeface.NORMAL);
            tv.setLayoutParams(params);
            // A distractor can land on the exact target colour and word; at row 0 or 3 it takes
            // the neighbouring entry's colours instead, so a target at row 0 gets the colours of
            // row 1, while at rows 1 and 2 only the text is set.
            if (list.get(row).getColor() == colorBg && gridList.get(row).getName().equals(targetWord)) {
                if (row == 3) {
                    tv.setBackground(ResourcesCompat.getDrawable(getResources(), list.get(row - 1).getColor(), null));
                    tv.setTextColor(ResourcesCompat.getColor(getResources(), list.get(row - 1).getTextcolor(), null));
                }
                if (row == 0) {
                    tv.setBackground(ResourcesCompat.getDrawable(getResources(), list.get(row + 1).getColor(), null));
                    tv.setTextColor(ResourcesCompat.getColor(getResources(), list.get(row + 1).getTextcolor(), null));
                }
                tv.setText(gridList.get(row).getName());
            } else {
                tv.setBackground(ResourcesCompat.getDrawable(getResources(), list.get(row).getColor(), null));
                tv.setTextColor(ResourcesCompat.getColor(getResources(), list.get(row).getTextcolor(), null));
                tv.setText(gridList.get(row).getName());
            }
            // Tag 1 marks a distractor.
            tv.setTag(1);
            row++;
            if (row >= 4) {
                row = 0;
            }
            textViews.add(tv);
        }
    }

    /**
     * The cast truncates toward zero: for getRandomInteger(3, 6), Math.random()*(3-6) lies in (-3,
     * 0], the cast gives 0, -1 or -2, and adding 6 yields 6, 5 or 4, each about a third of the
     * time.
     */
    public static int getRandomInteger(int maximum, int minimum) {
        return ((int) (Math.random() * (maximum - minimum))) + minimum;
    }

    /**
     * Hides the balloon layer, then finishes and relaunches with the same intent, so the next game
     * starts in onCreate with fresh state.
     */
    private void restartActivity() {
        rl.setVisibility(View.GONE);
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pending prompt callbacks see this flag and skip playback; onResume clears it.
        paused = true;
        mp.StopMp();
    }

    @Override
    public void onDestroy() {
        // The two per-board players are released here, while mp is only stopped.
        mp.StopMp();
        if (mInstruction != null) {
            mInstruction.release();
        }
        if (mWordSound != null) {
            mWordSound.release();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Unsaved rounds are written before leaving, so quitting mid-game still records progress;
        // the interstitial is requested after finish.
        scoreUpdater.saveToDataBase(playCount, score, getString(R.string.word_spellingmatch), false);
        mp.playSound(R.raw.click);
        mInstruction.stop();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
    }

    //Animate the view changes when previous tiles slides out and new tiles slide in
    private void animateBoardChange() {
        // Fixed 2000-pixel offsets: the grid moves right and the word area left, each over one
        // second, and the new board slides back from those sides.
        Animation checkBoardSlideFromLeft = new TranslateAnimation(0, 2000, 0, 0);
        checkBoardSlideFromLeft.setDuration(1000);
        Animation checkBoardSlideFromRight = new TranslateAnimation(2000, 0, 0, 0);
        checkBoardSlideFromRight.setDuration(1000);
        Animation gameLayoutSlideFromLeft = new TranslateAnimation(0, -2000, 0, 0);
        gameLayoutSlideFromLeft.setDuration(1000);
        Animation gameLayoutSlideFromRight = new TranslateAnimation(-2000, 0, 0, 0);
        gameLayoutSlideFromRight.setDuration(1000);
        gridLayout.startAnimation(checkBoardSlideFromLeft);
        objectLayout.startAnimation(gameLayoutSlideFromLeft);
        mp.playSound(R.raw.whoose);
        checkBoardSlideFromLeft.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //After checkboard slides out replace the old one with a new game tile 
                mp.StopMp();
                gridLayout.setVisibility(View.INVISIBLE);
                objectLayout.setVisibility(View.GONE);
                // Rebuilds the board in the same order as onCreate; the grid stays invisible until
                // the slide-in begins.
                initViews();
                buildGridTiles();
                applyGridWords();
                populateTextViews();

                applyTextViews();

                gridLayout.startAnimation(checkBoardSlideFromRight);
                objectLayout.startAnimation(gameLayoutSlideFromRight);
                mp.playSound(R.raw.whoose);

            }
        });
        checkBoardSlideFromRight.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // The layouts become visible only as the slide-in starts, so the new board appears
                // from off screen.
                gridLayout.setVisibility(View.VISIBLE);
                objectLayout.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Input is unblocked only after the new board has fully arrived.
                disableView.setVisibility(View.GONE);

            }
        });
    }

    /**
     * A tap on the back arrow bounces, then takes the same path as the system back button.
     */
    public void clickBack(View v) {
        animateClick(v);
        onBackPressed();
    }

    /**
     * Replays the colour name, then after 500 ms the target word's sound unless paused; the grid
     * is marked unclickable until the player reports completion.
     */
    private void playClickedTextView() {
        mp.StopMp();
        mp.playSound(soundInteger);
        gridLayout.setClickable(false);
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (!paused) {
                    mp.playSound(gridList.get(0).getAnim_name());
                }
            }
        }, 500);
        mp.setMpEndListener(new MyMediaPlayer.CompletionListener() {
            @Override
            public void onComplete() {
                gridLayout.setClickable(true);
            }
        });
    }

    /**
     * Detaches every tile's listener; tiles get them back only through enableGridClicks.
     */
    private void removeGridClick() {
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            ((RelativeLayout) gridLayout.getChildAt(i)).setOnClickListener(null);
        }
    }

    /**
     * Shuffling list here sets the target colour, and because animalList holds each word once, its
     * first four entries are four distinct words; gridList.get(0) becomes the target word.
     */
    private void applyGridWords() {
        gridList = new ArrayList<>();
        Collections.shuffle(list);
        Collections.shuffle(animalList);
        for (int i = 0; i < 4; i++) {
            gridList.add(animalList.get(i));
        }
        Collections.shuffle(gridList);
    }

    /**
     * Expects 16 tiles and 16 labels; each tile gets its label as child 0 and a hidden mark image
     * as child 1, the layout that onClick and enableGridClicks depend on.
     */
    private void applyTextViews() {
        Collections.shuffle(textViews);
        for (int count = 0; count < 16; count++) {
            ((RelativeLayout) gridLayout.getChildAt(count)).addView(textViews.get(count));
            ((RelativeLayout) gridLayout.getChildAt(count)).setTag(textViews.get(count).getTag());
            // The mark is a square SWIDTH/22 pixels wide in the tile's top-right corner; a
            // 2200-pixel-wide screen gives 100 pixels.
            RelativeLayout.LayoutParams tickLayoutParams = new RelativeLayout.LayoutParams(SWIDTH / 22, SWIDTH / 22);
            tickLayoutParams.topMargin = 10;
            tickLayoutParams.rightMargin = 10;
            tickLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            tickLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            ImageView iv = new ImageView(this);
            iv.setImageResource(R.drawable.tick_mark);
            iv.setLayoutParams(tickLayoutParams);
            iv.setVisibility(View.GONE);
            ((RelativeLayout) gridLayout.getChildAt(count)).addView(iv);
        }

        // The word area slides in from the left over one second, and tvOp then shows the target
        // word in the target colours.
        Animation object_layout_animate = new TranslateAnimation(-2000, 0, 0, 0);
        object_layout_animate.setDuration(1000);
        objectLayout.startAnimation(object_layout_animate);
        objectLayout.setVisibility(View.VISIBLE);

        tvOp.setBackground(ResourcesCompat.getDrawable(getResources(), colorBg, null));
        tvOp.setText(targetWord);
        tvOp.setTextColor(getResources().getColor(colorTxt));
    }

    /**
     * nextInt(3) returns 0, 1 or 2 with equal chance: 1 opens the sticker book, 2 the diamond
     * reward and 0 the balloons; the first two store an intent for this screen in
     * MyConstant.intent and finish it.
     */
    private void showBalloon_or_Sticker() {
        Random random = new Random();
        int rewardChoice = random.nextInt(3);

        if (rewardChoice == 1) {
            //sticker
            MyConstant.intent = new Intent(getApplicationContext(), SpellMatchActivity.class);
            finish();
            startActivity(new Intent(SpellMatchActivity.this, StickerBookActivity.class));
        } else if (rewardChoice == 2) {
            //diamond reward
            MyConstant.intent = new Intent(getApplicationContext(), SpellMatchActivity.class);
            finish();
            startActivity(new Intent(SpellMatchActivity.this, DiamonRewardActivity.class));
        } else {
            //Balloon
            startBalloon();
        }

    }

    private void startBalloon() {
        // Balloons start only if the view reports ready; otherwise nothing further happens on this
        // path.
        if (balloonAnimationView != null && balloonAnimationView.isItReady()) {
            int MAX_BALLOON_COUNT = 20;
            Log.e("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
            rl.setVisibility(View.VISIBLE);
            balloonAnimationView.start(MAX_BALLOON_COUNT);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing paused lets prompt callbacks play again; this method can only hide the premium
        // overlay, never show it.
        paused = false;
        HideNavigation.hideBackButtonBar(SpellMatchActivity.this);
        boolean isSubscribed = sharedPreference.getIsSubscribed(getApplicationContext());
        if (isSubscribed) {
            //subscribed
            premiumView.setVisibility(View.GONE);
        }


    }


}
