/*
 * Runs a capital-letter spelling round. Each word shows a picture, one empty box per letter, and
 * six draggable tiles holding the word's letters plus random fillers; a tile is accepted only by a
 * box with the same lowercase tag. setGame builds the rows, and animateDragItems slides the tiles
 * in before handing off to animateItemImage, which enables them. actionDrop counts correct drops.
 * A filled word is scored, and animateWord then voices each letter, bounces the picture, and
 * either loads the next word or, after five, calls giveSticker. The balloon's end listener
 * restarts a round through start_game.
 */
package com.evlelor.preschool.learning.games.alphabets.CapitalNSmallLetter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import androidx.core.content.res.ResourcesCompat;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.spelling.CorrectIncorrectSpelling.CapitalLetters;
import com.evlelor.preschool.learning.games.alphabets.CapitalNSmallLetter.model.WordList;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Acts as its own callback target. MyTouchListener reports presses on tiles, MyDragListener
 * reports drops on boxes, and onClick serves the picture and the filled boxes.
 */
public class SpellingCapitalLetterActivity extends AppCompatActivity implements MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop, View.OnClickListener {

    /**
     * Created in onCreate only when still null. It is read there and in onResume for the
     * subscription flag that decides whether premiumView shows.
     */
    public SharedPreference sharedPreference = null;
    public ConstraintLayout premiumView;

    /**
     * Main-thread handler that actionDrop uses to delay the end-of-word sequence by 100 ms. It is
     * assigned in onCreate before any tile is enabled.
     */
    public Handler h;
    /**
     * wordIndex is the next entry of words that setGame will show, and letterIndex is the box
     * animateWord is zooming. wordsCompleted counts finished words in this round; values 1 to 5
     * drive the smileys. wordLength and filledCount compare correct drops against the word's
     * letters. dragIndex is the tile animateDragItems is sliding in, and wordSound is the current
     * word's audio resource.
     */
    public int wordIndex = 0, letterIndex = 0, wordsCompleted = 0, wordLength = 0, filledCount = 0, dragIndex = 0, wordSound = 0;
    /**
     * Five backgrounds indexed by letter position. The capitals row reads entry i for each letter,
     * so it covers words of up to five letters.
     */
    public ArrayList<Integer> backgroundIds;
    /**
     * letters is the whole alphabet, reshuffled for each word to pick fillers and searched by tag
     * to find sounds. options holds the six tiles for the current word.
     */
    public ArrayList<CapitalLetters> letters, options;
    /**
     * Pictures, sounds and names of the words. The list is shuffled at load and again at each
     * restart.
     */
    public ArrayList<WordList> words;
    public LinearLayout itemsLayout, dropContainer, dragContainer, smileyLayout, itemNameLayout;
    public ImageView itemImage, handImage;
    /**
     * Overlay shown from the end of a word until the next picture has finished entering.
     */
    public ConstraintLayout disableLayout;

    /**
     * Filled by displaySize before any animation is built. The tiles and the picture start one
     * full screen height or width away.
     */
    public int screenWidth, screenHeight;

    public MyMediaPlayer mediaPlayer;
    /**
     * Set in onPause and cleared in onResume; sound calls that check it are skipped while paused.
     */
    public boolean paused = false;

    public RelativeLayout balloonContainer;
    /**
     * Added to balloonContainer in onCreate. Its end listener hides the container and starts a new
     * round.
     */
    private BalloonAnimation balloonAnimation;

    public ScoreUpdater scoreUpdater;
    /**
     * playCount and score live for the activity's lifetime, and start_game does not reset them.
     * Each finished word adds one to both, and each wrong drop takes one from score.
     */
    public int playCount;
    public int score;

    /**
     * Builds the board for words[wordIndex] and advances wordIndex. Shown text uses the uppercase
     * name, while every tag uses the name as stored, so tags compare against the lowercase tags in
     * letters and options.
     */
    @SuppressLint("ClickableViewAccessibility")
    void setGame() {
        String item_inWord = words.get(wordIndex).getName().toUpperCase();
        String item_inWord_Tag = words.get(wordIndex).getName();
        Log.d("item_inWord", "item_inWord: " + item_inWord);
        wordSound = words.get(wordIndex).getWord_sound();
        // The picture is the first child of itemsLayout and is reused for every word.
        itemImage = (ImageView) itemsLayout.getChildAt(0);
        itemImage.setImageResource(words.get(wordIndex).getPicture());
        itemImage.setOnClickListener(this);
        // Advanced here so the next call shows the following word. start_game resets it to 0, and
        // the round ends after the fifth word.
        wordIndex++;


        // Clears the previous word's boxes, capitals row and tiles so each word starts from fresh
        // views and listeners.
        dropContainer.removeAllViews();
        itemNameLayout.removeAllViews();
        dragContainer.removeAllViews();


        // Creating the LayoutParameters
        LinearLayout.LayoutParams lp1;
        // One shared weighted params object gives every box, cell and tile an equal share of its
        // row.
        lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp1.gravity = Gravity.CENTER;
        lp1.weight = 1;
        Typeface typeface = ResourcesCompat.getFont(this, R.font.english);
        // Drop boxes start empty and carry only the letter tag. Each gets a MyDragListener, which
        // actionDrop removes once that box is filled.
        for (int i = 0; i < item_inWord.length(); i++) {
            TextView rowTextView = new TextView(this);
            rowTextView.setTag(String.valueOf(item_inWord_Tag.charAt(i)));
            rowTextView.setBackgroundResource(R.drawable.box);
            rowTextView.setLayoutParams(lp1);
            rowTextView.setGravity(Gravity.CENTER);
            rowTextView.setTextSize(60);
            rowTextView.setTextColor(Color.WHITE);
            rowTextView.setTypeface(typeface);
            rowTextView.setOnDragListener(new MyDragListener(this));
            dropContainer.addView(rowTextView);
        }

        // Shows the whole word in capitals, one coloured cell per letter. These cells get no touch
        // or drag listener.
        for (int i = 0; i < item_inWord.length(); i++) {
            TextView rowTextView = new TextView(this);
            rowTextView.setText(String.valueOf(item_inWord.charAt(i)));
            rowTextView.setTag(String.valueOf(item_inWord_Tag.charAt(i)));
            rowTextView.setBackgroundResource(backgroundIds.get(i));
            rowTextView.setLayoutParams(lp1);
            rowTextView.setGravity(Gravity.CENTER);
            rowTextView.setTextSize(60);
            rowTextView.setTextColor(Color.WHITE);
            rowTextView.setTypeface(typeface);
            itemNameLayout.addView(rowTextView);
        }


        // Must run before the tile loop, which reads exactly six entries from options.
        set_Options(item_inWord_Tag);

        // Six tiles start disabled with a touch listener, and enableAll turns them on once the
        // picture has entered. The sixth tile reuses background 0 because backgroundIds has five
        // entries.
        for (int i = 0; i < 6; i++) {
            TextView rowTextView = new TextView(this);
            rowTextView.setText(options.get(i).getCapitalLetter());
            rowTextView.setTag(options.get(i).getTag());
            rowTextView.setVisibility(View.VISIBLE);
            rowTextView.setEnabled(false);
            rowTextView.setOnTouchListener(new MyTouchListener(this));
            rowTextView.setLayoutParams(lp1);
            rowTextView.setGravity(Gravity.CENTER);
            rowTextView.setTextSize(60);
            rowTextView.setTextColor(Color.WHITE);
            rowTextView.setTypeface(typeface);
            if (i < 5) {
                rowTextView.setBackgroundResource(backgroundIds.get(i));
            } else {
                rowTextView.setBackgroundResource(backgroundIds.get(0));
            }
            dragContainer.addView(rowTextView);
        }

        // Hides the tiles and the picture so animateDragItems and animateItemImage can reveal them
        // as each slide finishes.
        invisibleAll();
    }


    /**
     * Looks up views and fills backgroundIds, letters and words. It must run after setContentView
     * and before setGame.
     */
    private void init() {
        premiumView = findViewById(R.id.premium_view);
        premiumView.setVisibility(View.GONE);


        LinearLayout main_layout = findViewById(R.id.main_layout);
        itemsLayout = findViewById(R.id.items);
        dropContainer = findViewById(R.id.drop_container);
        dragContainer = findViewById(R.id.drag_container);
        smileyLayout = findViewById(R.id.smiley_lay);
        itemNameLayout = findViewById(R.id.item_name);

        disableLayout = findViewById(R.id.disable_lay);
        disableLayout.setVisibility(View.GONE);

        backgroundIds = new ArrayList<>();
        backgroundIds.add(R.drawable.af_l1_bg);
        backgroundIds.add(R.drawable.af_l2_bg);
        backgroundIds.add(R.drawable.af_l3_bg);
        backgroundIds.add(R.drawable.af_l4_bg);
        backgroundIds.add(R.drawable.af_l5_bg);


        letters = new ArrayList<>();
        words = new ArrayList<>();
        // Both lists must exist before initArrayList fills them.
        initArrayList();
        options = new ArrayList<>();

        handImage = findViewById(R.id.handBtn);

        ImageView back_btn = findViewById(R.id.back);

        back_btn.setOnClickListener(v -> goBack(v));

        // Set balloonContainer
        balloonContainer = findViewById(R.id.balloonContainer);
    }

    private void OnDisableView() {
        disableLayout.setVisibility(View.VISIBLE);
    }

    private void OffDisableView() {
        disableLayout.setVisibility(View.GONE);
    }

    /**
     * Must run before the first animation, since the entry slides use these sizes as start
     * offsets.
     */
    private void displaySize() {
        screenHeight = ScreenWH.getHeight(this);
        screenWidth = ScreenWH.getWidth(this);
    }

    private void initArrayList() {
        // Each letter's tag and shown letter are the same lowercase string. The two raw resources
        // are the sounds that playHalfLetterSound and playFullLetterSound look up by tag.
        letters.add(new CapitalLetters("a", "a", R.raw.hphonic_a, R.raw.a));
        letters.add(new CapitalLetters("b", "b", R.raw.hphonic_b, R.raw.b));
        letters.add(new CapitalLetters("c", "c", R.raw.hphonic_c, R.raw.c));
        letters.add(new CapitalLetters("d", "d", R.raw.hphonic_d, R.raw.d));
        letters.add(new CapitalLetters("e", "e", R.raw.hphonic_e, R.raw.e));
        letters.add(new CapitalLetters("f", "f", R.raw.hphonic_f, R.raw.f));
        letters.add(new CapitalLetters("g", "g", R.raw.hphonic_g, R.raw.g));
        letters.add(new CapitalLetters("h", "h", R.raw.hphonic_h, R.raw.h));
        letters.add(new CapitalLetters("i", "i", R.raw.hphonic_i, R.raw.i));
        letters.add(new CapitalLetters("j", "j", R.raw.hphonic_j, R.raw.j));
        letters.add(new CapitalLetters("k", "k", R.raw.hphonic_k, R.raw.k));
        letters.add(new CapitalLetters("l", "l", R.raw.hphonic_l, R.raw.l));
        letters.add(new CapitalLetters("m", "m", R.raw.hphonic_m, R.raw.m));
        letters.add(new CapitalLetters("n", "n", R.raw.hphonic_n, R.raw.n));
        letters.add(new CapitalLetters("o", "o", R.raw.hphonic_o, R.raw.o));
        letters.add(new CapitalLetters("p", "p", R.raw.hphonic_p, R.raw.p));
        letters.add(new CapitalLetters("q", "q", R.raw.hphonic_q, R.raw.q));
        letters.add(new CapitalLetters("r", "r", R.raw.hphonic_r, R.raw.r));
        letters.add(new CapitalLetters("s", "s", R.raw.hphonic_s, R.raw.s));
        letters.add(new CapitalLetters("t", "t", R.raw.hphonic_t, R.raw.t));
        letters.add(new CapitalLetters("u", "u", R.raw.hphonic_u, R.raw.u));
        letters.add(new CapitalLetters("v", "v", R.raw.hphonic_v, R.raw.v));
        letters.add(new CapitalLetters("w", "w", R.raw.hphonic_w, R.raw.w));
        letters.add(new CapitalLetters("x", "x", R.raw.hphonic_x, R.raw.x));
        letters.add(new CapitalLetters("y", "y", R.raw.hphonic_y, R.raw.y));
        letters.add(new CapitalLetters("z", "z", R.raw.hphonic_z, R.raw.z));

        // All names are three or four letters, within the six tiles and five colours that setGame
        // relies on.
        words.add(new WordList(R.drawable.fan, R.raw.fan, "fan"));
        words.add(new WordList(R.drawable.lamp, R.raw.lamp, "lamp"));
        words.add(new WordList(R.drawable.pink_book, R.raw.book, "book"));
        words.add(new WordList(R.drawable.fish, R.raw.fish, "fish"));
        words.add(new WordList(R.drawable.veh_van, R.raw.van, "van"));
        words.add(new WordList(R.drawable.doll, R.raw.doll, "doll"));
        words.add(new WordList(R.drawable.drum, R.raw.drum, "drum"));
        words.add(new WordList(R.drawable.f_kiwi, R.raw.kiwi, "kiwi"));
        words.add(new WordList(R.drawable.f_pear, R.raw.pear, "pear"));
        words.add(new WordList(R.drawable.cup, R.raw.cup, "cup"));
        words.add(new WordList(R.drawable.fork, R.raw.fork, "fork"));
        words.add(new WordList(R.drawable.jug, R.raw.jug, "jug"));
        words.add(new WordList(R.drawable.bed, R.raw.bed, "bed"));
        words.add(new WordList(R.drawable.sm_jam, R.raw.jam, "jam"));
        words.add(new WordList(R.drawable.shape_starfish, R.raw.star, "star"));
        words.add(new WordList(R.drawable.hforhat, R.raw.hat, "hat"));
        words.add(new WordList(R.drawable.sforsun, R.raw.s_for_sun, "sun"));
        words.add(new WordList(R.drawable.anim_dog, R.raw.dog, "dog"));
        words.add(new WordList(R.drawable.duck, R.raw.duck, "duck"));
        words.add(new WordList(R.drawable.purple_kite, R.raw.kite, "kite"));
        words.add(new WordList(R.drawable.toy_9, R.raw.bear, "bear"));
        words.add(new WordList(R.drawable.toy_21, R.raw.ship, "ship"));
        words.add(new WordList(R.drawable.anim_crow, R.raw.crow, "crow"));

        // Shuffled once at load; start_game reshuffles for each new round.
        Collections.shuffle(words);

    }


    /**
     * Adds one tile per letter of the word, repeats included, then tops up to six with the first
     * entries of the freshly shuffled alphabet and shuffles all six. For "fan" that gives three
     * word tiles plus three fillers. A filler may repeat a word letter, and actionDrop then
     * accepts it in any box with that letter.
     */
    private void set_Options(String tag) {
        Collections.shuffle(letters);
        // actionDrop compares filledCount against this value to detect a finished word.
        wordLength = tag.length();
        options.clear();
        for (int i = 0; i < wordLength; i++) {
            options.add(new CapitalLetters(String.valueOf(tag.charAt(i)), String.valueOf(tag.charAt(i))));
        }

        // For a word of six or more letters this loop adds nothing.
        for (int i = 0; i < (6 - wordLength); i++) {
            options.add(new CapitalLetters(letters.get(i).getCapitalLetter(), letters.get(i).getTag()));
        }

        // Shuffled so the tile order does not follow the word.
        Collections.shuffle(options);

    }


    /**
     * Short 100 ms bounce used as tap feedback on buttons.
     */
    private void animateClick(View view) {
        Animation clickAnim = android.view.animation.AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        clickAnim.setDuration(100);
        view.startAnimation(clickAnim);
    }

    /**
     * Lights the smiley for the word just finished: wordsCompleted 1 to 5 picks child 0 to 4. For
     * example, after the second word child 1 turns to smiley_1 with sparkles and a sound. Other
     * counts change nothing.
     */
    private void setWinnerSmiley() {
        switch (wordsCompleted) {
            case 1:
                ImageView firstSmiley = (ImageView) smileyLayout.getChildAt(0);
                firstSmiley.setImageResource(R.drawable.smiley_1);
                particleEffect(firstSmiley);
                mediaPlayer.playSound(R.raw.random_effect_sparkle);

                break;
            case 2:
                ImageView secondSmiley = (ImageView) smileyLayout.getChildAt(1);
                secondSmiley.setImageResource(R.drawable.smiley_1);
                particleEffect(secondSmiley);
                mediaPlayer.playSound(R.raw.random_effect_sparkle);


                break;
            case 3:
                ImageView thirdSmiley = (ImageView) smileyLayout.getChildAt(2);
                thirdSmiley.setImageResource(R.drawable.smiley_1);
                particleEffect(thirdSmiley);
                mediaPlayer.playSound(R.raw.random_effect_sparkle);


                break;
            case 4:
                ImageView fourthSmiley = (ImageView) smileyLayout.getChildAt(3);
                fourthSmiley.setImageResource(R.drawable.smiley_1);
                particleEffect(fourthSmiley);
                mediaPlayer.playSound(R.raw.random_effect_sparkle);


                break;
            case 5:
                ImageView fifthSmiley = (ImageView) smileyLayout.getChildAt(4);
                fifthSmiley.setImageResource(R.drawable.smiley_1);
                particleEffect(fifthSmiley);
                mediaPlayer.playSound(R.raw.random_effect_sparkle);

                break;
            default:
                break;
        }
    }


    /**
     * Resets every smiley to the empty face; called at startup and at each new round.
     */
    private void setSmiley_lay() {
        for (int i = 0; i < smileyLayout.getChildCount(); i++) {
            ImageView img_smiley = (ImageView) smileyLayout.getChildAt(i);
            img_smiley.setImageResource(R.drawable.smiley_0);
        }
    }

    /**
     * Recursive end-of-word sequence. While letterIndex is below the box count, it zooms box
     * letterIndex, and the zoom's end advances letterIndex and calls again. Once all boxes are
     * done it bounces the picture. For "fan", boxes 0, 1 and 2 zoom in turn with their letter
     * sounds, and the fourth call bounces the picture.
     */
    private void animateWord() {
        final Animation animWord = android.view.animation.AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        if (letterIndex < dropContainer.getChildCount()) {
            dropContainer.getChildAt(letterIndex).startAnimation(animWord);
        } else {
            Animation animItem = android.view.animation.AnimationUtils.loadAnimation(this, R.anim.bounce);

            itemImage.startAnimation(animItem);

            animItem.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (!paused)
                        mediaPlayer.playSound(wordSound);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    // The count and the letterIndex reset happen only after the bounce, so the
                    // next word's sequence starts again from box 0.
                    wordsCompleted++;
                    letterIndex = 0;
                    setWinnerSmiley();

                    // Waits 1700 ms after the bounce before replacing the board or ending the
                    // round.
                    Handler handler = new Handler(Looper.myLooper());
                    handler.postDelayed(() -> {
                        // The fifth word ends the round; wordsCompleted stays at 5 until
                        // start_game resets it.
                        if (wordsCompleted == 5) {
                            giveSticker();
                        } else {
                            // Drops the picture's click listener; setGame attaches it again for
                            // the new word.
                            itemImage.setOnClickListener(null);
                            if (!paused)
                                mediaPlayer.playSound(R.raw.drawer);
                            setGame();
                            animateDragItems();
                        }
                    }, 1700);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }


        // The listener is attached after startAnimation, which still works because a view begins
        // its animation on its next draw. In the final call animWord is never started, so this
        // listener has no effect.
        animWord.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Voices the letter of the box being zoomed, found through its tag.
                playFullLetterSound(dropContainer.getChildAt(letterIndex).getTag().toString().trim());
                Log.d("ANIMATION_TEST", "playing..." + dragContainer.getChildAt(letterIndex).getTag().toString().trim());
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                letterIndex++;
                animateWord();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }


    /**
     * completedCount (the caller passes wordsCompleted) picks the entry direction: 0 from the left, 1 and 3 from below, 2
     * and 4 from above. Only 0 to 4 are handled.
     */
    public void animateItemImage(ImageView itemImg, int completedCount) {

        // wordsCompleted reaches 5 only on the branch that calls giveSticker, so callers pass 0 to
        // 4. For example, the third word (two completed) drops in from one screen height above.
        Animation animUp;
        switch (completedCount) {
            case 0: {
                animUp = new TranslateAnimation(-screenWidth, 0.0f,
                        0.0f, 0.0f);
                break;
            }
            case 1:
            case 3: {
                animUp = new TranslateAnimation(0.0f, 0.0f,
                        screenHeight, 0.0f);
                break;
            }
            case 2:
            case 4: {
                animUp = new TranslateAnimation(0.0f, 0.0f,
                        -screenHeight, 0.0f);
                break;
            }
            default: {
                animUp = null;
                break;
            }
        }

        animUp.setDuration(800);

        itemImg.setVisibility(View.VISIBLE);

        itemImg.startAnimation(animUp);

        animUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                if (!paused)
                    mediaPlayer.playSound(R.raw.random_anim_boing);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // The tiles are enabled and the overlay hidden only here, after all tiles and the
                // picture have arrived.
                enableAll();
                OffDisableView();

                // The spoken instruction and the hint hand appear only for the first word of a
                // round.
                if (completedCount == 0) {
                    if (!paused)
                        mediaPlayer.playSound(R.raw.complete_the_spelling);

                    showDragHand();
                }


            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Turns a view off and back on after 1500 ms, so taps on the picture cannot restart its sound
     * and bounce in that window.
     */
    public void disableView(View view) {
        view.setEnabled(false);
        view.setFocusable(false);

        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(() -> {
            view.setEnabled(true);
            view.setFocusable(true);
        }, 1500);
    }

    /**
     * disableAll and enableAll affect tiles only; drop boxes are handled by dropItem_disableAll.
     */
    private void disableAll() {
        for (int i = 0; i < dragContainer.getChildCount(); i++) {
            dragContainer.getChildAt(i).setEnabled(false);
        }
    }

    private void enableAll() {
        for (int i = 0; i < dragContainer.getChildCount(); i++) {
            dragContainer.getChildAt(i).setEnabled(true);
        }
    }


    private void dropItem_disableAll() {
        for (int i = 0; i < dropContainer.getChildCount(); i++) {
            dropContainer.getChildAt(i).setEnabled(false);
        }
    }

    private void invisibleAll() {
        for (int i = 0; i < dragContainer.getChildCount(); i++) {
            dragContainer.getChildAt(i).setVisibility(View.INVISIBLE);
        }
        itemImage.setVisibility(View.INVISIBLE);
    }

    /**
     * Slides tile dragIndex up from one screen height below. Its end reveals the tile, advances
     * dragIndex and recurses, so the tiles arrive one after another. After the last tile,
     * dragIndex resets to 0 and the picture enters in the direction chosen by wordsCompleted.
     */
    private void animateDragItems() {
        Animation animation = new TranslateAnimation(
                0.0f, 0.0f,
                screenHeight, 0.0f);
        animation.setDuration(800);
        dragContainer.getChildAt(dragIndex).startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!paused)
                    mediaPlayer.playSound(R.raw.wordpop);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The tile has been invisible since setGame and becomes visible only when its
                // slide ends.
                dragContainer.getChildAt(dragIndex).setVisibility(View.VISIBLE);

                dragIndex++;

                if (dragIndex < dragContainer.getChildCount())
                    animateDragItems();
                else {
                    dragIndex = 0;
                    animateItemImage(itemImage, wordsCompleted);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Hides every tile, including unused fillers, once the word is complete.
     */
    private void animateRestDragItem() {
        for (int i = 0; i < dragContainer.getChildCount(); i++) {
            dragContainer.getChildAt(i).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Picks a reward from GameHelpers.randomIndex(3). On 1 or 2 it stores an intent for this
     * activity in MyConstant.intent, finishes, and opens the sticker book or the diamond reward.
     * Any other value plays the balloons, whose end starts a new round here.
     */
    private void giveSticker() {

        int i = GameHelpers.randomIndex(3);
        if (i == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), SpellingCapitalLetterActivity.class);
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        } else if (i == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), SpellingCapitalLetterActivity.class);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));
        } else {
            startBalloon();
        }
    }

    /**
     * Loops the hint hand 50 pixels left and 270 up, repeating until actionTouchDown clears it.
     */
    private void showDragHand() {
        Animation animation = new TranslateAnimation(
                0.0f, -50.0f,
                0.0f, -270.0f);
        animation.setDuration(1200);
        animation.setRepeatCount(Animation.INFINITE);
        handImage.setVisibility(View.VISIBLE);
        handImage.startAnimation(animation);
    }


    /**
     * Each click first plays the letter sound for the view's tag; a tag matching no letter plays
     * nothing from that lookup. The picture also replays the word sound, bounces, and stays
     * disabled for 1500 ms.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        playFullLetterSound((String) v.getTag());
        // Drop boxes are created without an id, so only the picture reaches this case.
        switch (v.getId()) {
            case R.id.item_image: {
                mediaPlayer.playSound(wordSound);
                disableView(v);
                Animation anim = android.view.animation.AnimationUtils.loadAnimation(this, R.anim.bounce);
                v.startAnimation(anim);
            }
        }
    }

    /**
     * Gives tap feedback and leaves through onBackPressed. The click sound is requested after the
     * activity has begun finishing.
     */
    void goBack(View v) {
        animateClick(v);
        onBackPressed();
        mediaPlayer.playSound(R.raw.click);
    }

    /**
     * Opens the subscription screen with this game's name in the "Game_Name" extra, zooming it in.
     */
    void openSubscription(View v) {
        animateClick(v);
        mediaPlayer.playSound(R.raw.click);
        Intent intent = new Intent(this, SubscriptionActivity.class);
        intent.putExtra("Game_Name", "Spell_CapitalLetter");
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    /**
     * Pressing a tile plays that letter's half sound and removes the hint hand.
     */
    @Override
    public void actionTouchDown(View view, MotionEvent event) {
        playHalfLetterSound((String) view.getTag());
        handImage.clearAnimation();
        handImage.setVisibility(View.GONE);
    }

    @Override
    public void actionTouchMove(View view, MotionEvent event) {

    }

    @Override
    public void actionTouchUp(View view, MotionEvent event) {

    }

    @Override
    public void actionDragStarted(View dropBox, View draggedLetter, DragEvent event) {

    }

    @Override
    public void actionDragEnded(View dropBox, View draggedLetter, DragEvent event) {

    }


    /**
     * dropBox owns the drag listener and draggedLetter is the letter being dragged. Tags are
     * the lowercase letters, so any copy of the right letter fits any box that expects it; a word
     * like "doll" accepts either L in either box.
     */
    @Override
    public void actionDrop(View dropBox, View draggedLetter, DragEvent event) {
        // Tags are lowercase letter strings, so this compares letters, not particular tiles or
        // boxes.
        if (draggedLetter.getTag().equals(dropBox.getTag())) {
            draggedLetter.setVisibility(View.INVISIBLE);
            // Removing the drag listener stops a filled box from taking further drops.
            dropBox.setOnDragListener(null);
            ((TextView) dropBox).setBackground(((TextView) draggedLetter).getBackground());
            ((TextView) dropBox).setText(((TextView) draggedLetter).getText());
            // A filled box becomes clickable and replays its letter through onClick.
            dropBox.setOnClickListener(this);
            mediaPlayer.StopMp();
            playFullLetterSound((String) dropBox.getTag());
            mediaPlayer.playSound(R.raw.drag_right);

            startOneShotParticle(((TextView) dropBox));

            filledCount++;
            // For example, "lamp" needs four correct drops, and the fourth one starts the
            // end-of-word sequence.
            if (filledCount == wordLength) {
                // After 100 ms the word animation starts, the overlay is shown, leftover tiles are
                // hidden and the boxes are disabled.
                h.postDelayed(() -> {
                    animateWord();
                    OnDisableView();
                    animateRestDragItem();
                    dropItem_disableAll();
                }, 100);
                // filledCount resets and the tiles are disabled at once, before the delayed block
                // runs, so no further drop counts toward this word.
                filledCount = 0;
                disableAll();

                // One play and one point are added per finished word and saved under the capital
                // and small letter game's name.
                playCount++;
                score++;
                scoreUpdater.saveToDataBase(playCount, score, getString(R.string.alpha_capital_small_letter), true);
            }
        } else {
            // A non-matching drop makes the tile visible again so it can be tried once more.
            draggedLetter.setVisibility(View.VISIBLE);
            mediaPlayer.playSound(R.raw.drag_wrong);
            // Each miss costs a point but score stays at zero or above; a score of 1 followed by
            // two misses leaves 0.
            if (score > 0)
                score--;
        }
    }

    /**
     * Small spark burst from a box that was just filled. particleEffect uses a larger, slower
     * burst for the smileys.
     */
    private void startOneShotParticle(TextView source) {
        new ParticleSystem(this, 100, R.drawable.spark, 600)
                .setSpeedRange(0.15f, 0.35f)
                .oneShot(source, 20);
    }

    /**
     * Searches letters by tag; the first match plays its full sound unless paused. An unknown or
     * null tag matches nothing and plays nothing.
     */
    private void playFullLetterSound(String tag) {
        for (int i = 0; i < letters.size(); i++) {
            if (letters.get(i).getTag().equals(tag)) {
                if (!paused)
                    mediaPlayer.playSound(letters.get(i).getFullLetter_sound());
                Log.d("ANIMATION_TEST", "playing...");
                break;
            }
        }
    }

    /**
     * Same tag search as playFullLetterSound but for the half sound, used when a tile is pressed.
     */
    private void playHalfLetterSound(String tag) {
        for (int i = 0; i < letters.size(); i++) {
            if (letters.get(i).getTag().equals(tag)) {
                if (!paused)
                    mediaPlayer.playSound(letters.get(i).getHalfLetter_sound());
                Log.d("ANIMATION_TEST", "playing...");
                break;
            }
        }
    }

    private void particleEffect(View view) {
        new ParticleSystem(this, 100, R.drawable.spark_yellowdot, 900)
                .setSpeedRange(0.1f, 0.2f)
                .oneShot(view, 100);
    }


    /**
     * Stops sound, finishes, and sets MyConstant.showNewApp before the slide-out transition.
     */
    public void finishActivity() {
        mediaPlayer.StopMp();
        finish();
        MyConstant.showNewApp = true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * super.onBackPressed already finishes the activity. finishActivity then stops sound and
     * applies the exit transition, and MyAdmob.showInterstitial is called last.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishActivity();
        MyAdmob.showInterstitial(this);
    }


    /**
     * Order matters here. Screen sizes come before any animation, and views and lists before
     * setGame. mediaPlayer and h come before the first sounds and drops, and setGame comes before
     * animateDragItems, which animates the tiles it creates.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spelling_capital_letter);
        Utils.hideStatusBar(SpellingCapitalLetterActivity.this);
        displaySize();
        init();

        h = new Handler(Looper.getMainLooper());

        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);

        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        }

        // The premium banner shows only for non-subscribers.
        if (sharedPreference.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility(View.GONE);
        } else {
            premiumView.setVisibility(View.VISIBLE);
        }
        premiumView.setOnClickListener(v -> openSubscription(v));

        setGame();
        animateDragItems();
        setSmiley_lay();

        // The balloon view is built once and kept inside balloonContainer for every later round.
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(params);
        balloonContainer.addView(balloonAnimation);
        balloonAnimation.addOnAnimationEndListener(()->{
            balloonContainer.setVisibility(View.GONE);
            start_game();
        });
    }

    /**
     * Hides the navigation bar again whenever the window regains focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
    }

    /**
     * Only hides the premium view here; a view hidden at this point is shown again only by
     * onCreate.
     */
    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        if (sharedPreference.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility(View.GONE);
        }
    }

    /**
     * Starts a new round after the balloons by reshuffling words and resetting wordIndex,
     * wordsCompleted and the smileys. letterIndex, dragIndex and filledCount are already 0 from
     * the end of the last word.
     */
    private void start_game() {
        Collections.shuffle(words);
        wordIndex = 0;
        wordsCompleted = 0;
        setSmiley_lay();
        setGame();
        animateDragItems();
    }

    /**
     * Starts the balloons only when the view reports it is ready. Otherwise nothing is shown and
     * no new round starts from this path.
     */
    private void startBalloon() {
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            Log.d("ddd","TempData.BALLOON_WIDTH: "+TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10);
        }
    }
}
