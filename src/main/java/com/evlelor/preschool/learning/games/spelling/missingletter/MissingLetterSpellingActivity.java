/*
 * Runs a drag-and-drop spelling game: a picture of a word is shown above a row of letter tiles
 * with one letter blanked, and the child drags one of four letter options onto the blank. onCreate
 * builds the views and the shuffled word list, starts the intro, then calls Generate_Game, which
 * picks the word and its blank, and Set_Options, which builds the options from that blank letter;
 * the intro's end reveals the options one at a time. Drops come back through actionDrop, and a
 * correct one praises the child and slides everything out, then either starts Next_Round or, after
 * five correct words, saves the score and shows a reward. The paused flag, set in onPause and
 * cleared in onResume, silences most sound cues.
 */
package com.evlelor.preschool.learning.games.spelling.missingletter;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.DragEvent;
import android.view.Gravity;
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.WordAnimal;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.subhajit.rocketview.RocketAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Implements both listener callbacks so that MyTouchListener and MyDragListener, built with this
 * activity, can report touches on the option tiles and drops on the blank tile back here.
 */
public class MissingLetterSpellingActivity extends AppCompatActivity implements MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop
{
    private FrameLayout adContainerView;
    private MyAdView myAdView;

    public SharedPreference subscriptionPrefs = null;

    /**
     * Hold raw sound resource ids; a cue is picked by shuffling the list and playing element 0.
     */
    public ArrayList praiseSounds, wrongSounds, retrySounds;

    public Random random;
    /**
     * Holds WordAnimal entries; the current word is always the entry at index correctCount.
     */
    public ArrayList wordList;
    /**
     * Holds the four letters shown as options: the missing letter plus three distinct random
     * letters, in shuffled order.
     */
    public ArrayList<Character> optionChars;

    public LinearLayout optionLayout, optionOverlay;
    public LinearLayout spellLayout;

    public RelativeLayout balloonContainer;
    public ConstraintLayout spellParentLayout;

    public ImageView objectImage, objectOverImage, backButton, handImage;

    public LottieAnimationView lottieChar;

    public TextView textViewMl;

    public Animation scaleUpAnimation;

    public TranslateAnimation slideInLeftAnimation, slideInBottomAnimation, slideOutLeftAnimation, slideOutRightAnimation, slideOutBottomAnimation;

    /**
     * True between onPause and onResume; while set, the greeting, click, praise, retry and
     * slide-out sounds are skipped.
     */
    public boolean paused = false;
    /**
     * Each pendingOption flag lets its option tile be revealed only once per reveal animation,
     * because the update listener fires on many frames with the same value; Next_Round sets all
     * four back to true.
     */
    public boolean pendingOption1 = true;
    public boolean pendingOption2 = true;
    public boolean pendingOption3 = true;
    public boolean pendingOption4 = true;
    /**
     * Ensures the drag-hand hint starts at most once per activity instance: it is cleared after
     * the first reveal and after the first correct drop.
     */
    public boolean dragHandPending = true;
    /**
     * Counts correct words in the current session; it also selects the word from wordList, and it
     * ends the session when it reaches 5.
     */
    public int correctCount = 0;
    public MyMediaPlayer mediaPlayer;

    /**
     * The upper-case letter blanked out in the current word; Set_Options reads it, so
     * Generate_Game must run first.
     */
    public char missingChar;

    /**
     * Correct drops since the last save; onBackPressed and the end of a session pass these to
     * ScoreUpdater, and the session end then resets both to 0.
     */
    public int playCount;
    public int score;

    public int screenWidth, screenHeight;

    /**
     * Raw sound ids of the current word: animNameSound plays after a correct drop, animSound plays
     * when the picture is tapped.
     */
    public int animNameSound, animSound;

    public ScoreUpdater scoreUpdater;

    private RocketAnimation rocketAnimation;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_missing_letter_spelling);
        // hide the status bar

        Utils.hideStatusBar(this);
        scoreUpdater = new ScoreUpdater(this);

        // The order matters: init creates the views and the media player that Binny_Play uses, and
        // initArrayList must fill wordList before Generate_Game reads it.
        calculate();
        init();
        // Starts the intro at once, while the next lines prepare the first word; the word stays
        // hidden until the intro slides it in.
        Binny_Play();

        initArrayList();
        Generate_Game();
        Set_Options();
        // Because this runs before setAd, setAd finds subscriptionPrefs already set and keeps this
        // instance.
        if (subscriptionPrefs == null) {
            subscriptionPrefs = new SharedPreference("pref_name", "pref_key");
        }

        objectImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Plays the word's sound and bounces the picture. IntEvaluator truncates, so
                // ofInt(1, 2) gives 1 on every frame until the final one. animateClick therefore
                // restarts its 100 ms bounce on almost every frame for about two seconds.
                mediaPlayer.playSound(animSound);

                ValueAnimator valueAnimator = ValueAnimator.ofInt(1, 2);
                valueAnimator.setDuration(2000);
                valueAnimator.start();
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
                {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation)
                    {
                        if (Integer.parseInt(animation.getAnimatedValue().toString()) == 1)
                            animateClick(objectImage);

                    }
                });
            }
        });

        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        // setAd needs myAdView to exist, because it passes the ad container to it when ads are
        // shown.
        myAdView = new MyAdView(this);
        setAd();
    }

    /**
     * Finds the views, sets up the sound lists, the media player, the slide animations and the
     * rocket view, and resets the round state. The word, picture and option tiles stay hidden
     * until the intro ends.
     */
    private void init()
    {
        ConstraintLayout constraintLayout = findViewById(R.id.premium_view);
        constraintLayout.setVisibility(View.GONE);

        objectOverImage = findViewById(R.id.iv_object_over);
        objectOverImage.setVisibility(View.VISIBLE);

        handImage = findViewById(R.id.handBtn);
        handImage.setVisibility(View.INVISIBLE);

        optionLayout = findViewById(R.id.option_layout);
        optionOverlay = findViewById(R.id.option_overlay);

        spellLayout = findViewById(R.id.spell_layout);

        spellParentLayout = findViewById(R.id.spl_parent_layout);
        spellParentLayout.setVisibility(View.INVISIBLE);

        objectImage = findViewById(R.id.iv_object);
        objectImage.setVisibility(View.INVISIBLE);

        lottieChar = findViewById(R.id.lottie_ch);
        lottieChar.setVisibility(View.VISIBLE);

        backButton = findViewById(R.id.back);

        random = new Random();

        balloonContainer = findViewById(R.id.balloonContainer);

        wordList = new ArrayList();
        new ArrayList();
        optionChars = new ArrayList();

        Typeface fun = ResourcesCompat.getFont(this, R.font.arlrdbd);

        praiseSounds = new ArrayList();
        praiseSounds.add(R.raw.awesome);
        praiseSounds.add(R.raw.applause_excellent);
        praiseSounds.add(R.raw.applause_greatjob);
        wrongSounds = new ArrayList();
        wrongSounds.add(R.raw.colortouch7);
        wrongSounds.add(R.raw.not_this_one);
        wrongSounds.add(R.raw.tryagain);
        retrySounds = new ArrayList();
        retrySounds.add(R.raw.lets_try_another_one);
        retrySounds.add(R.raw.one_more_time);

        mediaPlayer = new MyMediaPlayer(this);

        pendingOption1 = true;
        pendingOption2 = true;
        pendingOption3 = true;
        pendingOption4 = true;
        dragHandPending = true;
        // The option tiles start invisible; Option_Lay_Animation reveals them one by one.
        for (int i = 0; i < optionLayout.getChildCount(); i++)
        {
            optionLayout.getChildAt(i).setVisibility(View.INVISIBLE);
        }
        correctCount = 0;

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_up);

        // Every slide animation moves 2000 px over 2000 ms. They are reused for each round, so
        // Elements_Out attaching a listener to slideOutLeftAnimation affects every later use of
        // it.
        slideOutLeftAnimation = new TranslateAnimation(0f, -2000f, 0f, 0f);
        slideOutLeftAnimation.setDuration(2000);

        slideOutRightAnimation = new TranslateAnimation(0f, 2000f, 0f, 0f);
        slideOutRightAnimation.setDuration(2000);

        slideInLeftAnimation = new TranslateAnimation(-2000f, 0f, 0f, 0f);
        slideInLeftAnimation.setDuration(2000);

        new TranslateAnimation(2000f, 0f, 0f, 0f).setDuration(2000);

        slideInBottomAnimation = new TranslateAnimation(0f, 0f, 2000f, 0f);
        slideInBottomAnimation.setDuration(2000);

        slideOutBottomAnimation = new TranslateAnimation(0f, 0f, 0f, 2000f);
        slideOutBottomAnimation.setDuration(2000);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );

        // The rocket view is added to balloonContainer here but only started at the end of a
        // session by startBalloon.
        rocketAnimation = new RocketAnimation(getApplicationContext());

        rocketAnimation.setLayoutParams(params);
        balloonContainer.addView(rocketAnimation);
        rocketAnimation.addOnAnimationEndListener(new RocketAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
            }
        });
    }

    /**
     * Plays the greeting twice and then brings the game on screen. ofInt(1, 5) over 2500 ms with
     * one repeat gives a single onAnimationRepeat after about 2.5 s, which replays the character
     * and the greeting. onAnimationEnd follows after about 5 s.
     */
    private void Binny_Play()
    {
        lottieChar.playAnimation();
        if (!paused)
            mediaPlayer.playSound(R.raw.hey_freinds_i_am_leo);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(1, 5);
        valueAnimator.setDuration(2500);
        valueAnimator.setRepeatCount(1);
        valueAnimator.start();

        valueAnimator.addListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {

            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                // After the intro the character animation runs at six times speed and plays only
                // once more. The picture slides in from the left, the spelling row slides up from
                // the bottom, and the option reveal begins.
                lottieChar.setSpeed(6);
                lottieChar.loop(false);

                objectImage.startAnimation(slideInLeftAnimation);
                objectImage.setVisibility(View.VISIBLE);

                spellParentLayout.startAnimation(slideInBottomAnimation);
                spellParentLayout.setVisibility(View.VISIBLE);

                Option_Lay_Animation();
            }

            @Override
            public void onAnimationCancel(Animator animation)
            {

            }

            @Override
            public void onAnimationRepeat(Animator animation)
            {
                lottieChar.playAnimation();
                if (!paused)
                    mediaPlayer.playSound(R.raw.hey_freinds_i_am_leo);
            }
        });
    }

    /**
     * Resets every spelling tile, then writes the current word into the tiles with one randomly
     * chosen position left blank. For example, with "bear" and cr = 2 the tiles read B, E, blank,
     * R and missingChar becomes 'A'. spellLayout needs at least as many children as the longest
     * word has letters, which is four in this list.
     */
    private void Generate_Game()
    {
        // Clears the text, background, tag and drag listener left over from the previous word, so
        // only the new blank tile accepts drops.
        for (int i = 0; i < spellLayout.getChildCount(); i++)
        {
            ((TextView)spellLayout.getChildAt(i)).setText("");
            spellLayout.getChildAt(i).setBackground(null);
            spellLayout.getChildAt(i).setTag(null);
            spellLayout.getChildAt(i).setOnDragListener(null);
        }
        Log.e("GEN", correctCount + "  " + ((WordAnimal) (wordList.get(correctCount))).getName());
        objectImage.setImageResource(((WordAnimal)(wordList.get(correctCount))).getPicture());
        String ani_name = ((WordAnimal)(wordList.get(correctCount))).getName();
        animNameSound = ((WordAnimal)(wordList.get(correctCount))).getAnim_name();
        animSound = ((WordAnimal)(wordList.get(correctCount))).getAnim_sound();
        // cr is a position in [0, length), so exactly one letter of the word is blanked.
        int cr = new Random().nextInt(ani_name.length());

        for (int i = 0; i < ani_name.length(); i++)
        {
            char c = ani_name.toUpperCase().charAt(i);
            if (i != cr)
                ((TextView)spellLayout.getChildAt(i)).setText(" " + c + " ");
            else
            {
                missingChar = c;

                // The blank tile gets an underscore background and the missing letter as its
                // Character tag; actionDrop compares the dropped option's text against this tag.
                spellLayout.getChildAt(i).setBackgroundResource(R.drawable.underscore);

                spellLayout.getChildAt(i).setTag(c);
                spellLayout.getChildAt(i).setOnDragListener(new MyDragListener(MissingLetterSpellingActivity.this));

                // The parent layout carries the same tag and a drag listener, so a drop anywhere
                // on the spelling row is checked as if it landed on the blank.
                spellParentLayout.setTag(c);
                spellParentLayout.setOnDragListener(new MyDragListener(MissingLetterSpellingActivity.this));

                // Kept so that actionDrop can write the correct letter into the blank tile
                // whichever target received the drop.
                textViewMl = (TextView) spellLayout.getChildAt(i);
            }
        }
    }

    /**
     * Builds a fresh list of 42 words, each with its picture, name sound and extra sound, then
     * shuffles it. The list is built only once, in onCreate, so a session plays the first five
     * entries of this order.
     */
    private void initArrayList()
    {
        wordList= new ArrayList();
        wordList.add(new WordAnimal(R.drawable.anim_bear, R.raw.bear, R.raw.bear_anim, "bear"));
        wordList.add(new WordAnimal(R.drawable.anim_cow, R.raw.cow, R.raw.cow_anim, "cow"));
        wordList.add(new WordAnimal(R.drawable.bforball, R.raw.ball, R.raw.colortouch1, "ball"));
        wordList.add(new WordAnimal(R.drawable.anim_cat, R.raw.cat, R.raw.cat_anim, "cat"));
        wordList.add(new WordAnimal(R.drawable.anim_duck, R.raw.duck, R.raw.duck_anim, "duck"));
        wordList.add(new WordAnimal(R.drawable.anim_dog, R.raw.dog, R.raw.dog_anim, "dog"));
        wordList.add(new WordAnimal(R.drawable.veh_car, R.raw.car, R.raw.car_anim, "car"));
        wordList.add(new WordAnimal(R.drawable.nfornest, R.raw.n_for_nest, R.raw.colortouch3, "nest"));
        wordList.add(new WordAnimal(R.drawable.anim_fox, R.raw.fox, R.raw.fox_anim, "fox"));
        wordList.add(new WordAnimal(R.drawable.black_hat, R.raw.hat, R.raw.colortouch2, "hat"));
        wordList.add(new WordAnimal(R.drawable.anim_goat, R.raw.goat, R.raw.goat_anim, "goat"));
        wordList.add(new WordAnimal(R.drawable.oforowl, R.raw.o_for_owl, R.raw.colortouch4, "owl"));
        wordList.add(new WordAnimal(R.drawable.sforsun, R.raw.s_for_sun, R.raw.colortouch5, "sun"));
        wordList.add(new WordAnimal(R.drawable.yforyak, R.raw.y_for_yak, R.raw.colortouch6, "yak"));
        wordList.add(new WordAnimal(R.drawable.bat, R.raw.bat, R.raw.bat_anim, "bat"));
        wordList.add(new WordAnimal(R.drawable.anim_lion, R.raw.lion, R.raw.lion_anim, "lion"));
        wordList.add(new WordAnimal(R.drawable.anim_mouse, R.raw.mouse, R.raw.frog_anim, "rat"));
        wordList.add(new WordAnimal(R.drawable.anim_pig, R.raw.pig, R.raw.pig_anim, "pig"));
        wordList.add(new WordAnimal(R.drawable.veh_ship, R.raw.ship, R.raw.ship_anim, "ship"));
        wordList.add(new WordAnimal(R.drawable.anim_bee, R.raw.bee, R.raw.colortouch8, "bee"));
        wordList.add(new WordAnimal(R.drawable.shape_starfish, R.raw.star, R.raw.colortouch9, "star"));
        wordList.add(new WordAnimal(R.drawable.egg_white, R.raw.egg, R.raw.colortouch10, "egg"));
        wordList.add(new WordAnimal(R.drawable.anim_crow, R.raw.crow, R.raw.crow_anim, "crow"));
        wordList.add(new WordAnimal(R.drawable.anim_wolf, R.raw.wolf, R.raw.wolf_anim, "wolf"));

        wordList.add(new WordAnimal(R.drawable.fan, R.raw.fan, R.raw.colortouch1, "fan"));
        wordList.add(new WordAnimal(R.drawable.lamp, R.raw.lamp, R.raw.colortouch2, "lamp"));
        wordList.add(new WordAnimal(R.drawable.pink_book, R.raw.book, R.raw.colortouch3, "book"));
        wordList.add(new WordAnimal(R.drawable.fish, R.raw.fish, R.raw.fishappear, "fish"));
        wordList.add(new WordAnimal(R.drawable.veh_van, R.raw.van, R.raw.van_anim, "van"));

        wordList.add(new WordAnimal(R.drawable.doll, R.raw.doll, R.raw.colortouch4, "doll"));
        wordList.add(new WordAnimal(R.drawable.drum, R.raw.drum, R.raw.drum_anim, "drum"));
        wordList.add(new WordAnimal(R.drawable.f_kiwi, R.raw.kiwi, R.raw.colortouch6, "kiwi"));
        wordList.add(new WordAnimal(R.drawable.f_pear, R.raw.pear, R.raw.colortouch7, "pear"));
        wordList.add(new WordAnimal(R.drawable.v_corn, R.raw.corn, R.raw.colortouch8, "corn"));

        wordList.add(new WordAnimal(R.drawable.appletree, R.raw.tree, R.raw.colortouch9, "tree"));
        wordList.add(new WordAnimal(R.drawable.white_moon, R.raw.moon, R.raw.colortouch10, "moon"));

        wordList.add(new WordAnimal(R.drawable.cup, R.raw.cup, R.raw.colortouch1, "cup"));
        wordList.add(new WordAnimal(R.drawable.fork, R.raw.fork, R.raw.colortouch2, "fork"));
        wordList.add(new WordAnimal(R.drawable.jug, R.raw.jug, R.raw.colortouch3, "jug"));
        wordList.add(new WordAnimal(R.drawable.sm_jam, R.raw.jam, R.raw.colortouch4, "jam"));
        wordList.add(new WordAnimal(R.drawable.sm_cake, R.raw.cake, R.raw.colortouch5, "cake"));
        wordList.add(new WordAnimal(R.drawable.bed, R.raw.bed, R.raw.colortouch5, "bed"));

        Collections.shuffle(wordList);
    }

    /**
     * Places missingChar first, then adds random letters until the list holds four distinct ones,
     * so the correct answer always appears exactly once. The list is shuffled and its letters are
     * written into the option tiles in order. optionLayout is expected to have four children, one
     * per letter.
     */
    private void Set_Options()
    {
        optionChars.clear();
        optionChars.add(missingChar);
        int i = 1;
        // The loop only counts letters that are not already present, so a repeated random letter
        // just costs another draw; it ends because the letter range has far more than four values.
        while (i < 4)
        {
            char c = random_characters();
            if (!optionChars.contains(c))
            {
                i++;
                optionChars.add(c);
            }
        }
        Collections.shuffle(optionChars);
        for (int j = 0; j < optionLayout.getChildCount(); j++)
        {
            ((TextView)optionLayout.getChildAt(j)).setText(optionChars.get(j) + "");
            optionLayout.getChildAt(j).setOnTouchListener(new MyTouchListener(MissingLetterSpellingActivity.this));
            // Tag 0 marks each tile at the start of a round, and a fresh MyTouchListener makes it
            // draggable again.
            optionLayout.getChildAt(j).setTag(0);
        }
    }

    @Override
    public void actionDragStarted(View dropTarget, View draggedOption, DragEvent event)
    {

    }

    /**
     * Handles a drop from MyDragListener. If the dragged tile's letter equals the target's tag,
     * the word is completed and the round is closed. Otherwise the tile comes back and a
     * wrong-answer sound plays. A drop with no dragged view is ignored.
     */
    @Override
    public void actionDrop(View dropTarget, View draggedOption, DragEvent event)
    {
        if (draggedOption != null)
        {
            Log.d("DRAG_DROP1", dropTarget.getTag() + "");
            TextView optionText = ((TextView)draggedOption);
            Log.d("DRAG_DROP2", optionText.getText() + "");

            // draggedOption is the dragged option TextView. The option
            // text is a single letter, and the tag is the missing Character.
            if (optionText.getText().toString().equals(dropTarget.getTag().toString()))
            {
                // Stops whatever sound is playing so the word's name is heard right away.
                mediaPlayer.StopMp();

                textViewMl.setText(" " + optionText.getText().toString() + " ");
                textViewMl.setBackground(null);
                textViewMl.setGravity(Gravity.CENTER);

                mediaPlayer.playSound(animNameSound);
                // correctCount moves on to the next word; playCount and score feed the saved
                // result.
                correctCount++;
                playCount++;
                score++;

                objectOverImage.setVisibility(View.VISIBLE);
                draggedOption.setVisibility(View.INVISIBLE);
                // Removes touch listeners from every option so nothing can be dragged while the
                // round winds down.
                disableAll();

                // ofInt(0, 2) over 2000 ms with one repeat: onAnimationRepeat plays a random
                // praise sound after about 2 s, and onAnimationEnd starts the slide-out after
                // about 4 s.
                ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 2);
                valueAnimator.setDuration(2000);
                valueAnimator.setRepeatCount(1);
                valueAnimator.start();
                // The hint is no longer needed once the child has made a correct drop, so it is
                // stopped and hidden and the reveal will not start it again.
                dragHandPending = false;
                handImage.clearAnimation();
                handImage.setVisibility(View.GONE);

                valueAnimator.addListener(new Animator.AnimatorListener()
                {
                    @Override
                    public void onAnimationStart(Animator animation)
                    {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        Elements_Out();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation)
                    {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation)
                    {
                        Collections.shuffle(praiseSounds);
                        if (!paused)
                            mediaPlayer.playSound((int)(praiseSounds.get(0)));
                    }
                });
            }
            else
            {
                // Shows the dragged tile again in its place and restores touch listeners on all
                // options so the child can retry.
                draggedOption.setVisibility(View.VISIBLE);

                Collections.shuffle(wrongSounds);
                mediaPlayer.playSound((int)(wrongSounds.get(0)));

                enableAll();
            }
        }
    }

    @Override
    public void actionDragEnded(View dropTarget, View draggedOption, DragEvent event)
    {

    }

    /**
     * Loads the bounce_low animation and shortens it to 100 ms; restarting it on every frame, as
     * the picture click does, keeps the picture bouncing.
     */
    private void animateClick(View view)
    {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        anim.setDuration(100);
        view.startAnimation(anim);
    }

    @Override
    public void actionTouchMove(View v, MotionEvent event)
    {

    }

    @Override
    public void actionTouchUp(View v, MotionEvent event)
    {

    }

    private void disableAll()
    {
        for (int i = 0; i < optionLayout.getChildCount(); i++)
        {
            optionLayout.getChildAt(i).setOnTouchListener(null);
        }
    }

    private void enableAll()
    {
        for (int i = 0; i < optionLayout.getChildCount(); i++)
        {
            optionLayout.getChildAt(i).setOnTouchListener(new MyTouchListener(MissingLetterSpellingActivity.this));
        }
    }

    /**
     * nextInt(25) gives 0 to 24, so adding 65 yields character codes 65 to 89, the upper-case
     * letters 'A' through 'Y'.
     */
    private char random_characters()
    {
        return (char)(new Random().nextInt(25) + 65);
    }

    /**
     * A touch on an option tile only plays a pop sound; dragging is handled by MyTouchListener.
     */
    @Override
    public void actionTouchDown(View v, MotionEvent event)
    {
        mediaPlayer.playSound(R.raw.wordpop);
    }

    /**
     * Reveals the four option tiles in sequence over 2000 ms while optionOverlay covers them.
     * IntEvaluator truncates, so ofInt(1, 4) yields 1 for the first third of the animation
     * fraction, 2 for the middle third, 3 for the rest and 4 only on the final frame. Tiles 0, 1
     * and 2 therefore appear at the start, a third of the way and two thirds of the way, and tile
     * 3 at the end.
     */
    private void Option_Lay_Animation()
    {
        optionLayout.setVisibility(View.VISIBLE);
        optionOverlay.setVisibility(View.VISIBLE);

        ValueAnimator valueAnimator = ValueAnimator.ofInt(1, 4);
        valueAnimator.setDuration(2000);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                if (Integer.parseInt(animation.getAnimatedValue().toString()) == 1)
                {
                    if (pendingOption1)
                    {
                        Log.e("VA ", "" + Integer.parseInt(animation.getAnimatedValue().toString()));
                        pendingOption1 = false;
                        optionLayout.getChildAt(0).setVisibility(View.VISIBLE);
                        if (!paused)
                            mediaPlayer.playSound(R.raw.click);
                    }
                }
                if (Integer.parseInt(animation.getAnimatedValue().toString()) == 2)
                {
                    if (pendingOption2)
                    {
                        Log.e("VA ", "" + Integer.parseInt(animation.getAnimatedValue().toString()));
                        pendingOption2 = false;
                        optionLayout.getChildAt(1).setVisibility(View.VISIBLE);
                        if (!paused)
                            mediaPlayer.playSound(R.raw.click);
                    }
                }
                if (Integer.parseInt(animation.getAnimatedValue().toString()) == 3)
                {
                    if (pendingOption3)
                    {
                        Log.e("VA ", "" + Integer.parseInt(animation.getAnimatedValue().toString()));
                        pendingOption3 = false;
                        optionLayout.getChildAt(2).setVisibility(View.VISIBLE);
                        if (!paused)
                            mediaPlayer.playSound(R.raw.click);
                    }
                }
                // The last step also removes the overlay, starts the drag hint if it has not run
                // yet, and attaches touch listeners. Options can only be dragged once all four are
                // shown.
                if (Integer.parseInt(animation.getAnimatedValue().toString()) == 4)
                {
                    if (pendingOption4)
                    {
                        Log.e("VA ", "" + Integer.parseInt(animation.getAnimatedValue().toString()));
                        pendingOption4 = false;
                        optionLayout.getChildAt(3).setVisibility(View.VISIBLE);
                        if (!paused)
                            mediaPlayer.playSound(R.raw.click);

                        optionOverlay.setVisibility(View.INVISIBLE);

                        if (dragHandPending)
                        {
                            showDragHand();
                            dragHandPending = false;
                        }
                        enableAll();
                    }
                }
            }
        });
    }

    /**
     * Starts the next word. Generate_Game must run before Set_Options, because the options are
     * built from the new missingChar. The pendingOption flags are reset before the reveal runs
     * again, and the picture and spelling row slide back in as they did after the intro.
     */
    private void Next_Round()
    {
        Collections.shuffle(retrySounds);
        if (!paused)
            mediaPlayer.playSound((int) retrySounds.get(0));

        Generate_Game();

        Set_Options();

        pendingOption1 = true;
        pendingOption2 = true;
        pendingOption3 = true;
        pendingOption4 = true;
        Option_Lay_Animation();

        objectImage.startAnimation(slideInLeftAnimation);
        objectImage.setVisibility(View.VISIBLE);

        spellParentLayout.startAnimation(slideInBottomAnimation);
        spellParentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Slides the picture left, the spelling row down and the options right, each over 2000 ms. The
     * end of the left slide decides what comes next. The listener is attached after the animation
     * starts, but this runs on the UI thread, so it is in place before the animation can end.
     */
    private void Elements_Out()
    {
        objectImage.startAnimation(slideOutLeftAnimation);
        spellParentLayout.startAnimation(slideOutBottomAnimation);
        optionLayout.startAnimation(slideOutRightAnimation);
        if (!paused)
            mediaPlayer.playSound(R.raw.colortouch10);

        slideOutLeftAnimation.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {

            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                for (int i = 0; i < optionLayout.getChildCount(); i++)
                {
                    optionLayout.getChildAt(i).setVisibility(View.INVISIBLE);
                }
                Log.e("", "Count " + correctCount);
                // For example, after the fifth correct word correctCount is 5, so the session
                // ends: the views are hidden, a reward is shown, the score is saved and the
                // counters are reset.
                if (correctCount < 5)
                {
                    Next_Round();
                }
                else
                {
                    objectImage.setVisibility(View.INVISIBLE);
                    spellParentLayout.setVisibility(View.INVISIBLE);
                    optionLayout.setVisibility(View.INVISIBLE);

                    showBalloon_or_Sticker();
                    scoreUpdater.saveToDataBase(playCount, score, getString(R.string.word_missing_letter), false);
                    playCount = 0;
                    score = 0;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {

            }
        });
    }

    /**
     * Marks the game paused and stops playback so queued sound cues stay silent while in the
     * background.
     */
    @Override
    public final void onPause()
    {
        super.onPause();
        paused = true;
        mediaPlayer.StopMp();
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        MyAdmob.createAd(this);
        paused = false;
        // Hides the ad container again if, since setAd ran, the saved purchase choice became 1 or
        // a subscription is recorded.
        if (adContainerView != null && (subscriptionPrefs.getBuyChoise(this) == 1 || subscriptionPrefs.getIsSubscribed(this))) {
            adContainerView.setVisibility(View.GONE);
        }
    }

    /**
     * Saves the rounds played since the last save before leaving, then shows an interstitial,
     * stops sound and closes with a slide-out transition.
     */
    @Override
    public void onBackPressed() {
        scoreUpdater.saveToDataBase(playCount, score, getString(R.string.word_missing_letter), false);
        MyAdmob.showInterstitial(MissingLetterSpellingActivity.this);
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);

    }

    @Override
    public void onDestroy() {
        mediaPlayer.StopMp();
        super.onDestroy();
    }

    /**
     * Stores the screen size once; showDragHand uses it to size the hint movement.
     */
    private void calculate()
    {
        screenHeight = ScreenWH.getHeight(this);
        screenWidth = ScreenWH.getWidth(this);
    }
    /**
     * Moves the hand from its own position left by half the screen width and down by 30% of the
     * screen height, repeating until actionDrop clears it. For example, on a 1080 x 1920 screen it
     * moves by -540 px horizontally and 576 px vertically every 1200 ms.
     */
    private void showDragHand()
    {
        int fromXDelta = (screenWidth * 50) / 100;
        int toYDelta = (screenHeight * 30) / 100;

        final Animation dragAnimation = new TranslateAnimation(0, -fromXDelta, 0, toYDelta);
        dragAnimation.setDuration(1200);
        dragAnimation.setRepeatCount(Animation.INFINITE);
        handImage.setVisibility(View.VISIBLE);
        handImage.startAnimation(dragAnimation);
    }

    /**
     * Shows the banner ad unless the saved purchase choice is 1 or a subscription is recorded, in
     * which case the container is hidden and no ad is loaded.
     */
    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);
        if (subscriptionPrefs == null) {
            subscriptionPrefs = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        if (subscriptionPrefs.getBuyChoise(this) == 1 || subscriptionPrefs.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.GONE);
        }
        else {
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        }
    }
    /**
     * nextInt(3) gives 0, 1 or 2 with equal chance. 1 opens the sticker book, 2 opens the diamond
     * reward, and 0 keeps this screen for the rocket animation. Before finishing in the first two
     * cases, an Intent for this activity is stored in MyConstant.intent.
     */
    private void showBalloon_or_Sticker() {
        int random = new Random().nextInt(3);
        if (random == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), MissingLetterSpellingActivity.class);
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        } else if (random == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), MissingLetterSpellingActivity.class);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));
        } else {
            startBalloon();
        }
    }

    /**
     * Resets correctCount so a later round would start from the first word again. The container is
     * shown and start(20) is called only when the rocket view exists and reports that it is ready;
     * otherwise nothing visible happens.
     */
    private void startBalloon()
    {
        correctCount = 0;
        if (rocketAnimation != null)
            if (rocketAnimation.isItReady())
            {
                Log.e("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
                balloonContainer.setVisibility(View.VISIBLE);

            rocketAnimation.start(20);
        }
    }

    /**
     * Maps 1 to 9 to one of nine animation resources; any other value, including 0 and negatives,
     * gives zoom_in.
     */
    public int getRandomAnimation(int random) {
        int animation = R.anim.zoom_in;
        switch (random) {
            case 1:
                animation = R.anim.bounce;
                break;
            case 2:
                animation = R.anim.clockwise;
                break;
            case 3:
                animation = R.anim.clockwise2;
                break;
            case 4:
                animation = R.anim.fade_in;
                break;
            case 5:
                animation = R.anim.move;
                break;
            case 6:
                animation = R.anim.scale;
                break;
            case 7:
                animation = R.anim.shake;
                break;
            case 8:
                animation = R.anim.shake1;
                break;
            case 9:
                animation = R.anim.slide_down;
                break;
        }
        return animation;
    }
}
