/*
 * Runs a spelling game in which four word stems, such as "B E _____", are completed by dragging
 * two-letter endings from eight tiles: four correct endings and four random ones. onCreate builds
 * the views and the word list, then game() lays out a board, and creatingWrong_Texts and
 * setOption_tv finish it by filling the tile slots. actionDrop checks each drop against
 * answerWords and records the outcome in lastDrop, which actionDragEnded reads to hide or restore
 * the dragged tile. Four matches call checkGameEnd, which counts boards in roundCount and either
 * flips to a new board or shows a reward. The dontShow flag, true between onPause and onResume,
 * mutes the effect sounds.
 */
package com.evlelor.preschool.learning.games.spelling.whatsEnding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

import com.example.balloonview.BalloonAnimation;
import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.WordAnimal;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;

import java.util.ArrayList;
import java.util.Collections;

public class WhatsEndingActivity extends AppCompatActivity implements MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {


    /**
     * Matches made on the current board; game() resets it to 0, and reaching 4 ends the board.
     */
    public int matchedCount = 0;
    public ImageView backBtn, handBtn;
    public ArrayList<LinearLayout> wordLayouts, optionLayouts;
    public LinearLayout option1, option2, option3, option4, option5, option6, option7, option8, top, top1, bottom, bottom1;
    public MyMediaPlayer mp3, vmp3;
    /**
     * playCount and score both rise by one on each match, are not reset anywhere in this class,
     * and are saved through scoreUpdater.
     */
    public int playCount;
    public int score;
    public BalloonAnimation playBalloon;
    public RelativeLayout layout;
    /**
     * Set in onPause and cleared in onResume; while it is true, the flip and drop sounds are
     * skipped.
     */
    public boolean dontShow = false;
    /**
     * dis_view is made visible by checkGameEnd between boards and hidden again one second after
     * game() runs.
     */
    public ConstraintLayout mainLayout, dis_view;
    public ArrayList words, answerWords, optionText, optionBGs, optionTextColors, wordTextColors;
    /**
     * Boards completed since start or since the last balloon reward; once it passes 3,
     * checkGameEnd shows a reward instead of a new board.
     */
    public int roundCount = 0;
    public ArrayList<WordAnimal> wordAnimals;
    public ScoreUpdater scoreUpdater;
    public ConstraintLayout premium_layout;
    public SharedPreference subscriptionPreference;
    /**
     * Makes init show the drag hint only the first time it runs on this instance.
     */
    public boolean firstTouch = true;

    /**
     * Plays bounce_low, shortened to 100 ms, on the tapped view; the back button uses it just
     * before leaving.
     */
    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    /**
     * Appends distractor endings to optionText until four new ones have been accepted, then logs
     * the list and builds the tiles. This means game() must already have added the four correct
     * endings.
     */
    private void creatingWrong_Texts() {
        int a = 0;
        while (true) {
            String tmp = "";
            for (int j = 0; j < 2; j++) {
                // The call passes maximum 64 and minimum 90, so the result is 90 plus the
                // truncated value of (0..1) times -26, which is 90 + (-25..0), or 65..90. Cast to
                // char, these are the capital letters A to Z.
                char c = (char) getRandomInteger(64, 90);
                tmp += String.valueOf(c) + " ";
            }
            // A candidate has the same "Q X" form as the correct endings, so this rejects anything
            // equal to a correct ending or to an earlier distractor.
            if (!optionText.contains(tmp.trim())) {
                a++;
                optionText.add(tmp.trim());
                // a counts only accepted candidates, so exactly four distractors are added and the
                // loop keeps drawing until then.
                if (a == 4) {
                    printList();
                    setOption_tv();
                    return;
                }
            }
        }
    }

    /**
     * Builds one board from the first four entries of the freshly shuffled words. For each word it
     * shows the stem, which is every letter but the last two, followed by a blank, and it adds the
     * two-letter ending to optionText and the full word to answerWords.
     */
    private void game() {
        // On later boards this hides the overlay that checkGameEnd raised, one second after the
        // new board is built; on the first board init has already hidden it.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                dis_view.setVisibility(View.GONE);
            }
        }, 1000);
        answerWords = new ArrayList();
        // Clearing optionText here keeps the previous board's endings out of the new tiles; the
        // old views themselves are removed by startCardFlipAnimation before this runs.
        optionText.clear();
        matchedCount = 0;
        Collections.shuffle(words);
        Collections.shuffle(wordTextColors);
        for (int i = 0; i < 4; i++) {
            int length = words.get(i).toString().length();
            String wordOriginal = words.get(i).toString();
            answerWords.add(wordOriginal);
            String wrongWord = "";
            String correctWord = "";
            // For "BEAR", j = 0 and 1 go to the stem, giving "B E ", and j = 2 and 3 go to the
            // ending, giving "A R ". For "CAT" the stem is "C " and the ending is "A T ".
            for (int j = 0; j < length; j++) {
                if (j < length - 2) {
                    wrongWord = wrongWord + words.get(i).toString().charAt(j) + " ";
                } else {
                    correctWord = correctWord + words.get(i).toString().charAt(j) + " ";
                }
            }
            TextView textView = new TextView(this);
            textView.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));

            Typeface englishFont = Typeface.createFromAsset(getAssets(), "english.ttf");
            Typeface blankFont = Typeface.createFromAsset(getAssets(), "ARLRDBD.TTF");

            String word = wrongWord+"_____";

            // The span ranges use wrongWord.length() as the split point. For "B E " that is 4, so
            // the english font covers 0..4 and the blank font covers 4..9.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(wrongWord+"_____");

// Set different fonts for each part
            spannableStringBuilder.setSpan(new CustomTypefaceSpan("", englishFont), 0, wrongWord.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            spannableStringBuilder.setSpan(new CustomTypefaceSpan("", blankFont), wrongWord.length(), word.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

// Set the SpannableStringBuilder as the TextView's text
            textView.setText(spannableStringBuilder);

            // Colors are taken by board position, and wordTextColors was shuffled above, so the
            // four stems change colors between boards.
            textView.setTextColor(getResources().getColor((int) wordTextColors.get(i)));
            // The tag holds the expected ending in spaced form, such as "A R"; actionDrop works
            // from the displayed text instead.
            textView.setTag(correctWord.trim());
            // 40sp, as the endings: the four words and eight endings fit a 640x360dp screen.
            textView.setTextSize(40.0f);
            textView.setOnDragListener(new MyDragListener(this));
            wordLayouts.get(i).addView(textView);
            // Correct endings are added without removing duplicates. A board with "CAT" and "HAT"
            // shows two "A T" tiles, and since actionDrop accepts any answer word, either tile
            // completes either stem.
            optionText.add(correctWord.trim());
        }
        creatingWrong_Texts();
    }

    public static int getRandomInteger(int maximum, int minimum) {
        // Returns minimum plus the truncated product of a [0,1) random and (maximum - minimum). With (65, 90) the
        // product lies in (-25, 0] and truncates toward zero to -24..0, so results fall in 66..90.
        return minimum + ((int) (Math.random() * (maximum - minimum)));
    }

    /**
     * Binds the layout views and sets up the per-slot styles, the lists of rows and tile slots,
     * and the sound players. It must run before game(), which reads optionText, wordLayouts and
     * wordTextColors.
     */
    private void init() {
        backBtn = findViewById(R.id.back);
        handBtn = findViewById(R.id.handBtn);
        handBtn.setVisibility(View.INVISIBLE);
        top = findViewById(R.id.top_1st_ll);
        top1 = findViewById(R.id.top2nd_ll);
        bottom = findViewById(R.id.bottom1st_ll);
        bottom1 = findViewById(R.id.bottom2nd_ll);
        option1 = findViewById(R.id.option1_ll);
        option2 = findViewById(R.id.option2_ll);
        option3 = findViewById(R.id.option3_ll);
        option4 = findViewById(R.id.option4_ll);
        option5 = findViewById(R.id.option5_ll);
        option6 = findViewById(R.id.option6_ll);
        option7 = findViewById(R.id.option7_ll);
        option8 = findViewById(R.id.option8_ll);

        mainLayout = findViewById(R.id.fullView);
        dis_view = findViewById(R.id.disable_view);
        dis_view.setVisibility(View.GONE);

        // Eight backgrounds, one for each tile slot by index. setOption_tv indexes these and
        // optionTextColors with the same i, so each slot keeps a fixed look while the shuffled
        // endings move between slots.
        optionBGs = new ArrayList();
        optionBGs.add(R.drawable.we_txt_bg1);
        optionBGs.add(R.drawable.we_txt_bg2);
        optionBGs.add(R.drawable.we_txt_bg3);
        optionBGs.add(R.drawable.we_txt_bg4);
        optionBGs.add(R.drawable.we_txt_bg2);
        optionBGs.add(R.drawable.we_txt_bg1);
        optionBGs.add(R.drawable.we_txt_bg4);
        optionBGs.add(R.drawable.we_txt_bg3);

        optionTextColors = new ArrayList();
        optionTextColors.add(R.color.we_pink);
        optionTextColors.add(R.color.we_green);
        optionTextColors.add(R.color.we_yellow);
        optionTextColors.add(R.color.we_purple);
        optionTextColors.add(R.color.we_green);
        optionTextColors.add(R.color.we_pink);
        optionTextColors.add(R.color.we_purple);
        optionTextColors.add(R.color.we_yellow);


        wordTextColors = new ArrayList();
        wordTextColors.add(R.color.we_green);
        wordTextColors.add(R.color.orange);
        wordTextColors.add(R.color.blue_m);


        // The four word rows are appended in display order (top, top1, bottom, bottom1), and
        // game() puts its i-th word into wordLayouts.get(i).
        wordLayouts = AlphaCollectionHelper.addIntAndReset(R.color.colorPurple, wordTextColors);
        wordLayouts.add(top);
        wordLayouts.add(top1);
        wordLayouts.add(bottom);
        wordLayouts.add(bottom1);
        // Holds the current board's ending strings: four correct, then four distractors.
        optionText = new ArrayList();

        optionLayouts = new ArrayList();
        optionLayouts.add(option1);
        optionLayouts.add(option2);
        optionLayouts.add(option3);
        optionLayouts.add(option4);
        optionLayouts.add(option5);
        optionLayouts.add(option6);
        optionLayouts.add(option7);
        optionLayouts.add(option8);

        lastDrop = false;
        mp3 = new MyMediaPlayer(this);
        vmp3 = new MyMediaPlayer(this);
        // The repeating hand hint starts here and is stopped by the first touch-down on a tile, in
        // actionTouchDown.
        if (firstTouch) {
            showDragHand();

        }
        firstTouch = false;
    }


    /**
     * Registers each entry with an image, two raw sounds and a lowercase name. This activity uses
     * only the names, which it upper-cases into words; each name has three or four letters, so
     * each stem has one or two letters.
     */
    private void initArrayList() {
        wordAnimals = new ArrayList();
        GameUtils.addWordAnimal(R.drawable.anim_bear,
                R.raw.bear,
                R.raw.bear_anim,
                "bear",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.anim_cow,
                R.raw.cow,
                R.raw.cow_anim,
                "cow",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.bforball,
                R.raw.ball,
                R.raw.colortouch1,
                "ball",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.anim_cat,
                R.raw.cat,
                R.raw.cat_anim,
                "cat",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.anim_duck,
                R.raw.duck,
                R.raw.duck_anim,
                "duck",
                wordAnimals);

        GameUtils.addWordAnimal(R.drawable.anim_dog,
                R.raw.dog,
                R.raw.dog_anim,
                "dog",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.veh_car,
                R.raw.car,
                R.raw.car_anim,
                "car",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.nfornest,
                R.raw.n_for_nest,
                R.raw.colortouch3,
                "nest",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.anim_fox,
                R.raw.fox,
                R.raw.fox_anim,
                "fox",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.black_hat,
                R.raw.hat,
                R.raw.colortouch2,
                "hat",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.anim_goat,
                R.raw.goat,
                R.raw.goat_anim,
                "goat",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.oforowl,
                R.raw.o_for_owl,
                R.raw.colortouch4,
                "owl",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.sforsun,
                R.raw.s_for_sun,
                R.raw.colortouch5,
                "sun",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.yforyak,
                R.raw.y_for_yak,
                R.raw.colortouch6,
                "yak",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.bat,
                R.raw.bat,
                R.raw.bat_anim,
                "bat",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.anim_lion,
                R.raw.lion,
                R.raw.lion_anim,
                "lion",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.anim_pig,
                R.raw.pig,
                R.raw.pig_anim,
                "pig",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.veh_ship,
                R.raw.ship,
                R.raw.ship_anim,
                "ship",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.anim_bee,
                R.raw.bee,
                R.raw.colortouch8,
                "bee",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.shape_starfish,
                R.raw.star,
                R.raw.colortouch9,
                "star",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.egg_white,
                R.raw.egg,
                R.raw.colortouch10,
                "egg",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.anim_crow,
                R.raw.crow,
                R.raw.crow_anim,
                "crow",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.anim_wolf,
                R.raw.wolf,
                R.raw.wolf_anim,
                "wolf",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.fan,
                R.raw.fan,
                R.raw.colortouch1,
                "fan",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.lamp,
                R.raw.lamp,
                R.raw.colortouch2,
                "lamp",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.pink_book,
                R.raw.book,
                R.raw.colortouch3,
                "book",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.fish,
                R.raw.fish,
                R.raw.fishappear,
                "fish",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.veh_van,
                R.raw.van,
                R.raw.van_anim,
                "van",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.doll,
                R.raw.doll,
                R.raw.colortouch4,
                "doll",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.drum,
                R.raw.drum,
                R.raw.drum_anim,
                "drum",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.f_kiwi,
                R.raw.kiwi,
                R.raw.colortouch6,
                "kiwi",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.f_pear,
                R.raw.pear,
                R.raw.colortouch7,
                "pear",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.v_corn,
                R.raw.corn,
                R.raw.colortouch8,
                "corn",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.appletree,
                R.raw.tree,
                R.raw.colortouch9,
                "tree",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.white_moon,
                R.raw.moon,
                R.raw.colortouch10,
                "moon",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.cup,
                R.raw.cup,
                R.raw.colortouch1,
                "cup",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.fork,
                R.raw.fork,
                R.raw.colortouch2,
                "fork",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.jug,
                R.raw.jug,
                R.raw.colortouch3,
                "jug",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.sm_jam,
                R.raw.jam,
                R.raw.colortouch4,
                "jam",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.sm_cake,
                R.raw.cake,
                R.raw.colortouch5,
                "cake",
                wordAnimals);
        GameUtils.addWordAnimal(R.drawable.bed,
                R.raw.bed,
                R.raw.colortouch5,
                "bed",
                wordAnimals);

        // words starts as the list GameUtils.shuffleAndNewList returns for wordAnimals, and every
        // upper-cased name is then appended to it. game() shuffles the result again before each
        // board.
        this.words = GameUtils.shuffleAndNewList(wordAnimals);
        for (int i = 0; i < wordAnimals.size(); i++) {
            words.add(wordAnimals.get(i).getName().toUpperCase());
        }
    }

    /**
     * Picks one of three rewards from GameHelpers.randomIndex(3): 1 opens the sticker book, 2
     * opens the diamond reward, and any other value plays the balloons here.
     */
    private void showBalloon_or_Sticker() {
        int a = GameHelpers.randomIndex(3);
        if (a == 1) {
            // Before finishing, it stores an intent for this activity in the shared
            // MyConstant.intent and then starts the reward screen.
            MyConstant.intent = new Intent(getApplicationContext(), WhatsEndingActivity.class);
            finish();

            Intent it = new Intent(WhatsEndingActivity.this, StickerBookActivity.class);
            startActivity(it);
        } else if (a == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), WhatsEndingActivity.class);
            finish();

            Intent it = new Intent(WhatsEndingActivity.this, DiamonRewardActivity.class);
            startActivity(it);
        } else {
            startBalloon();
        }
    }

    /**
     * Moves the hand right by 50% and up by 30% of the screen width, using width for both axes,
     * over 1200 ms and repeating without end. On a screen 1080 px wide that is 540 px right and
     * 324 px up.
     */
    private void showDragHand() {

        float full_xPos = ((50 * ScreenWH.getWidth(WhatsEndingActivity.this)) / 100);
        float full_yPos = ((30 * ScreenWH.getWidth(WhatsEndingActivity.this)) / 100);
        TranslateAnimation animation = new TranslateAnimation(0, full_xPos, 0, -full_yPos);
        animation.setDuration(1200);
        animation.setRepeatCount(Animation.INFINITE);
        handBtn.setVisibility(View.VISIBLE);
        handBtn.startAnimation(animation);

    }

    /**
     * Does nothing unless the balloon view exists and reports that it is ready; when it is ready,
     * it reveals the container and starts the animation at 0.
     */
    private void startBalloon() {
        if (playBalloon != null && playBalloon.isItReady()) {
            layout.setVisibility(View.VISIBLE);
            playBalloon.start(0);
        }
    }

    /**
     * Swaps boards behind a flip. flip_in runs on the given view, and when it ends the old views
     * are cleared, game() builds the next board, and flip_out plays.
     */
    private void startCardFlipAnimation(final View view) {

        if (!dontShow) mp3.playSound(R.raw.whoose);

        Animation flipInAnimation = AnimationUtils.loadAnimation(this, R.anim.flip_in);

        view.startAnimation(flipInAnimation);

        final Animation flipOutAnimation = AnimationUtils.loadAnimation(this, R.anim.flip_out);

        flipInAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {

                // Both clears are needed because game() and setOption_tv only call addView;
                // without them the new texts would be placed next to the old ones.
                for (int a = 0; a < optionLayouts.size(); a++) {
                    ((LinearLayout) optionLayouts.get(a)).removeAllViews();
                }
                for (int a = 0; a < wordLayouts.size(); a++) {
                    ((LinearLayout) wordLayouts.get(a)).removeAllViews();
                }
                game();

                view.startAnimation(flipOutAnimation);
            }
        });
    }

    /**
     * Applies the outcome actionDrop left in lastDrop: after a match the dragged tile stays
     * hidden, otherwise it is shown again. Both changes are posted to the view so they run after
     * this callback returns, and both reset lastDrop. Nothing happens when draggable is null.
     */
    @Override
    public void actionDragEnded(View droppable, View draggable, DragEvent event) {

        if (draggable != null) {
            if (lastDrop) {
                Log.e("ACTION_DRAG_ENDED", "match");
                View viewDrag = (View) event.getLocalState();
                if (viewDrag != null) {
                    viewDrag.post(new Runnable() {
                        @Override
                        public void run() {
                            viewDrag.setVisibility(View.INVISIBLE);
                            viewDrag.setAlpha(0);
                            lastDrop = false;
                        }
                    });
                }

            } else {
                Log.e("ACTION_DRAG_ENDED", "!match");
                View viewDrag = (View) event.getLocalState();
                if (viewDrag != null) {
                    viewDrag.post(new Runnable() {
                        @Override
                        public void run() {
                            viewDrag.setVisibility(View.VISIBLE);
                            viewDrag.setAlpha(1f);
                            lastDrop = false;
                        }
                    });

                }
            }
        }
    }

    /**
     * Handed from actionDrop to actionDragEnded: true after a drop that completed a word, false
     * otherwise.
     */
    public boolean lastDrop = false;

    @Override
    public void actionDragStarted(View droppable, View draggable, DragEvent event) {

    }

    /**
     * Joins the stem on the target with the dragged ending and accepts the drop when the result is
     * any of the four answer words. For example, "B E _____" loses its spaces and underscores to
     * become "BE", and "A R" becomes "AR", giving "BEAR".
     */
    @Override
    public void actionDrop(View droppable, View draggable, DragEvent event) {

        String droppara = ((TextView) droppable).getText().toString();
        String dragpara = ((TextView) draggable).getText().toString();

        droppara = droppara.replace(" ", "");
        droppara = droppara.replace("_", "");
        dragpara = dragpara.replace(" ", "");

        String sum = droppara + dragpara;
        Log.e("WW", sum);

        if (answerWords.contains(sum)) {
            ((TextView) droppable).setText(sum.replace("", " ").trim());
            ((TextView) droppable).setTypeface(Typeface.createFromAsset(getAssets(), "english.ttf"));
            if (!dontShow) mp3.playSound(R.raw.drag_right);
            // A matched tile is made invisible and stops taking touches, and the completed word
            // stops accepting drops, so neither can be used again this board.
            draggable.setAlpha(0);
            draggable.setOnTouchListener(null);
            droppable.setOnDragListener(null);
            lastDrop = true;
            matchedCount++;
            // checkGameEnd runs before score and playCount are updated, and on boards below the
            // reward it sets lastDrop back to false.
            if (matchedCount >= 4) {
                checkGameEnd();
            }
            score++;
            playCount++;
            // Each match is saved immediately, with the running totals and this game's title
            // string.
            scoreUpdater.saveToDataBase(playCount, score, getString(R.string.word_whatsending), true);

        } else {
            // On a miss the tile is made fully opaque again and stays in its slot for another try.
            lastDrop = false;
            draggable.setAlpha(1);
            if (!dontShow) mp3.playSound(R.raw.drag_wrong);
        }
    }

    /**
     * Any touch-down on a tile stops and removes the drag hint for the rest of this activity's
     * life.
     */
    @Override
    public void actionTouchDown(View view, MotionEvent event) {

        handBtn.clearAnimation();
        handBtn.setVisibility(View.GONE);
    }

    @Override
    public void actionTouchMove(View view, MotionEvent event) {

    }

    /**
     * Makes the tile fully opaque again when the finger lifts.
     */
    @Override
    public void actionTouchUp(View draggable, MotionEvent event) {
        draggable.setAlpha(1f);
    }

    /**
     * Counts the finished board, then either shows a reward or, after 300 ms behind the overlay,
     * flips to a new board. Starting from 0, the reward follows the fourth board; after the
     * balloon listener resets the count to 0 and calls this, the count starts at 1, so three more
     * boards lead to the next reward.
     */
    public void checkGameEnd() {

        roundCount++;
        if (roundCount > 3) {
            showBalloon_or_Sticker();
        } else {
            lastDrop = false;
            // The overlay stays up through the flip until game() hides it one second later.
            dis_view.setVisibility(View.VISIBLE);
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    startCardFlipAnimation(mainLayout);
                }
            }, 300);

        }
    }

    /**
     * Marks the activity as paused so the flip and drop sounds are skipped, and stops any effect
     * sound that is playing.
     */
    @Override
    public final void onPause() {
        super.onPause();
        dontShow = true;
        mp3.StopMp();
    }

    /**
     * Re-hides the navigation bar, turns sounds back on, and hides the premium button if a
     * subscription has started meanwhile. subscriptionPreference is created in onCreate, which
     * runs before this.
     */
    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        dontShow = false;
        if (subscriptionPreference.getIsSubscribed(getApplicationContext())) {
            premium_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows an interstitial, stops the effect sound and closes with a slide-out transition.
     */
    @Override
    public void onBackPressed() {
        MyAdmob.showInterstitial(this);
        mp3.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Builds the first board before scoreUpdater exists; that order works because scoreUpdater is
     * first used in actionDrop, after a drop.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whats_ending);
        // init must come first because game() reads the lists it creates, and initArrayList fills
        // words, which game() shuffles and reads.
        init();
        initArrayList();
        game();

        scoreUpdater = new ScoreUpdater(this);

        if (subscriptionPreference == null) {
            subscriptionPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        premium_layout = (ConstraintLayout) findViewById(R.id.premium_view);


        // The premium button is hidden at first and then shown only when the stored flag says
        // there is no subscription; tapping it opens the subscription screen.
        premium_layout.setVisibility(View.GONE);
        if (subscriptionPreference.getIsSubscribed(getApplicationContext())) {
            premium_layout.setVisibility(View.GONE); //if subscribed, hide the layout
        } else {
            premium_layout.setVisibility(View.VISIBLE);  //else show the layout button
        }

        premium_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent it = new Intent(WhatsEndingActivity.this, SubscriptionActivity.class);
                startActivity(it);
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                onBackPressed();
            }
        });

        // The balloon view fills its container. The container stays as laid out until startBalloon
        // makes it visible, and the end listener below hides it again.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        playBalloon = new BalloonAnimation(getApplicationContext());
        playBalloon.setLayoutParams(params);

        layout = (RelativeLayout) findViewById(R.id.balloonContainer);
        layout.addView(playBalloon);
        // after the balloons, wait briefly and start a new set of rounds
        playBalloon.addOnAnimationEndListener(() -> {
            GameUtils.startIntAnimator(new int[]{0, 2}, 500L).addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    layout.setVisibility(View.GONE);
                    // Resetting to 0 before checkGameEnd makes the count 1, so a new board is
                    // flipped in instead of another reward.
                    roundCount = 0;
                    checkGameEnd();
                }
            });
        });
    }

    /**
     * Shuffles the eight endings and puts the i-th one into slot i as a draggable tile. It relies
     * on optionText having no more entries than there are slots, backgrounds and colors, which is
     * eight each.
     */
    public void setOption_tv() {
        Collections.shuffle(optionText);
        for (int i = 0; i < optionText.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            params.gravity = Gravity.CENTER;

            TextView textView = new TextView(this);
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER);
            // The color and background come from the slot index, not from the ending, so a correct
            // ending can appear in any style.
            textView.setTextColor(getResources().getColor((int) optionTextColors.get(i)));
            textView.setBackgroundResource((int) optionBGs.get(i));
            textView.setText(optionText.get(i).toString());
            textView.setTextSize(40.0f);
            textView.setTypeface(Typeface.createFromAsset(getAssets(), "english.ttf"));
            // The listener reports touches on this tile to actionTouchDown, actionTouchMove and
            // actionTouchUp.
            textView.setOnTouchListener(new MyTouchListener(WhatsEndingActivity.this));
            textView.setTag(1);

            Log.e("SIZE", i + " -- " + optionText.size());
            optionLayouts.get(i).addView(textView);
        }
    }

    /**
     * Logs each current ending under the "WW" tag; it is called after all eight entries are in
     * place.
     */
    public void printList() {
        for (int i = 0; i < optionText.size(); i++) {
            Log.e("WW", optionText.get(i).toString());
        }
    }

}
