/*
 * Runs a preschool spelling game in which a child unscrambles the letters of a pictured word, and
 * a row of dog images advances one step per solved word. onCreate measures the screen, binds views
 * and animations, shuffles the word list and plays an intro bark sequence that ends in GameInt2,
 * which loads the current word into a RecyclerView. A second, drag-based path (GameInt, onTouch,
 * onDrag, swap_solvedCheck) swaps letters between fixed tiles and calls word_solved when they
 * spell the word. word_solved then runs nextWord, which moves the dog and loads the next word.
 * After six words the game plays a cheer and opens one of three randomly chosen rewards. The
 * shared wordIndex counter and the paused flag tie these timed callbacks together.
 */
package com.evlelor.preschool.learning.games.spelling.swapspelling;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.WordAnimal;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class SwapSpellActivity extends AppCompatActivity implements View.OnTouchListener, View.OnDragListener, View.OnClickListener, OnStartDragListener{

    public TextView letterTile1, letterTile2, letterTile3, letterTile4;
    public LinearLayout spellLayout;
    public TranslateAnimation dogMoveAnimation, dropAnimation, slideInAnimation, slideOutAnimation;
    /**
     * Tiles that hold the current word, in letter order: entry i shows letter i of targetWord.
     * onDrag swaps entries to follow each tile swap.
     */
    public ArrayList<TextView> letterViews;
    public RecyclerView recyclerView;
    /**
     * Single letters of the current word. GameInt2 shuffles this list and passes it to the
     * adapter.
     */
    public ArrayList<String> letters;
    public BalloonAnimation balloon;
    public int screenWidth, screenHeight;
    public ArrayList<WordAnimal> wordAnimals;
    public ArrayList<Integer> jumbleColors;
    public ArrayList<ImageView> smileyViews;
    public ArrayList<ImageView> dogViews;
    public ImageView dogImage1, dogImage2, dogImage3, dogImage4, dogImage5, dogImage6, dogImage7;
    public ImageView smileyImage1, smileyImage2, smileyImage3, smileyImage4, smileyImage5;
    public ImageView objectImage;
    public SwapSpellAdapter adapter;
    public RelativeLayout balloonContainer;
    /**
     * Upper-case word being spelled. GameInt and GameInt2 overwrite the initial value from the
     * word at wordIndex.
     */
    public String targetWord = "BEAR";
    /**
     * Count of words solved so far, from 0 to 6. It indexes wordAnimals for the current word and
     * dogViews for the dog now shown; nextWord stops raising it at 6.
     */
    public int wordIndex = 0;
    /**
     * Sound resource played by word_solved, taken from the current WordAnimal.
     */
    public int animSoundId;
    /**
     * True between onPause and onResume. Delayed callbacks check it so they stay silent while the
     * activity is in the background.
     */
    public boolean paused = false;
    public MyMediaPlayer mediaPlayer;

    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);}

    /**
     * Removes the touch listener from every letter tile so a solved word's tiles can no longer
     * start a drag; drop listeners stay attached.
     */
    private void disableAll(){
        for(int i = 0 ; i < letterViews.size() ; i++)
            letterViews.get(i).setOnTouchListener(null);}

    private void disableAll_dog(){
        for(int i = 0 ; i < dogViews.size() ; i++)
        {
            dogViews.get(i).setOnClickListener(null);
            dogViews.get(i).setClickable(false);
            dogViews.get(i).setFocusable(false);
        }
    }

    /**
     * Makes a tapped dog unclickable for 500 ms, then restores it from a Handler on the current
     * thread's looper, so rapid taps don't stack bark sounds.
     */
    private void disableView(final View v){
        v.setClickable(false);
        v.setFocusable(false);
        Handler handler = new Handler(Looper.myLooper());
        final Runnable more = new Runnable() {
            @Override
            public void run() {
                v.setClickable(true);
                v.setFocusable(true);
            }
        };
        handler.postDelayed(more, 500);
    }

    /**
     * Must run before init, because the slide-in and slide-out animations built there use
     * screenWidth to start or end off screen.
     */
    private void displaySize(){
        screenHeight = ScreenWH.getHeight(SwapSpellActivity.this);
        screenWidth = ScreenWH.getWidth(SwapSpellActivity.this);
        Log.e("SINK", "height: "+screenHeight);
        Log.d("SINK", "width: "+screenWidth);

    }

    /**
     * Slides the dog of the step just completed (wordIndex-1) 250 px to the right over one second.
     * The end listener then hands the turn to the next dog.
     */
    private void dog_move(){
        dogViews.get(wordIndex-1).startAnimation(dogMoveAnimation);
        dogMoveAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // wordIndex is read when the animation ends, not when it starts, so nextWord has
                // to raise it before calling this method.
                dogViews.get(wordIndex-1).setVisibility(View.INVISIBLE);
                // smileyViews has five entries, indices 0 to 4, so only wordIndex values 1 to 5
                // have a smiley to hide. For example, wordIndex 3 hides smiley index 2.
                if(wordIndex<6) {
                    Log.d("count", wordIndex + "");
                    smileyViews.get(wordIndex - 1).setVisibility(View.INVISIBLE);
                }
                // dogViews has seven entries, so even the final wordIndex of 6 shows the last dog
                // without going out of range.
                dogViews.get(wordIndex).setVisibility(View.VISIBLE);
                enableAllDogClicks(SwapSpellActivity.this);
                objectImage.setVisibility(View.INVISIBLE);
                // Six solved words end the round: a cheer plays, then after 2.5 s the reward is
                // chosen.
                if(wordIndex>=6)
                {
                    if(!paused)
                        mediaPlayer.cheerUpSound();
                    Handler handler = new Handler(Looper.myLooper());
                    final Runnable r = new Runnable() {
                        public void run() {
                           showRewardFromListener(SwapSpellActivity.this);
                        }
                    };
                    handler.postDelayed(r, 2500);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    /**
     * Plays the intro prompt, then runs a 2 s ValueAnimator with one repeat, about 4 s in total.
     * The bark sound plays at the repeat, and the first word loads only when the animator ends, so
     * the puzzle appears after the intro audio.
     */
    private void dogBark_delay(){
        final ValueAnimator dogBarkAnimator = ValueAnimator.ofInt(0,5);
        mediaPlayer.playSound(R.raw.help_the_puppy_to_get_the_bone);
        dogBarkAnimator.setRepeatCount(1);
        dogBarkAnimator.setDuration(2000);
        dogBarkAnimator.start();
        dogBarkAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}
            @Override
            public void onAnimationEnd(Animator animation) {GameInt2();}
            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {
                if(!paused)
                    mediaPlayer.playSound(R.raw.duck_anim);
                dogBarkAnimator.setDuration(2000);
            }
        });


    }

    /**
     * Reattaches this activity as the click handler for all seven dogs and makes them clickable
     * again; dog_move calls it after each step.
     */
    private void enableAll_dog(){
        for(int i = 0 ; i < dogViews.size() ; i++)
        {
            dogViews.get(i).setOnClickListener(this);
            dogViews.get(i).setClickable(true);
            dogViews.get(i).setFocusable(true);
        }
    }

    /**
     * Static forwarders let anonymous listener classes call the private instance methods on an
     * explicitly passed activity.
     */
    public static void enableAllDogClicks(SwapSpellActivity swapSpellActivity){
        swapSpellActivity.enableAll_dog();
    }

    public static void advanceWordFromListener(SwapSpellActivity swapSpellActivity){
        swapSpellActivity.nextWord();
    }

    public static void showRewardFromListener(SwapSpellActivity swapSpellActivity){
        swapSpellActivity.showBalloon_or_Sticker();
    }

    /**
     * Builds the pool of 39 words, each three or four letters long, with picture, name sound and
     * reward sound. The pool is shuffled once per launch, so each session plays a different six
     * words, taken from indices 0 to 5.
     */
    private void initArrayList() {
        wordAnimals = new ArrayList<>();
        wordAnimals.add(new WordAnimal(R.drawable.veh_car, R.raw.car, R.raw.car_anim, "car"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_bear, R.raw.bear, R.raw.bear_anim, "bear"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_cow, R.raw.cow, R.raw.cow_anim, "cow"));
        wordAnimals.add(new WordAnimal(R.drawable.bforball, R.raw.ball, R.raw.colortouch1, "ball"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_cat, R.raw.cat, R.raw.cat_anim, "cat"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_duck, R.raw.duck, R.raw.duck_anim, "duck"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_dog, R.raw.dog, R.raw.dog_anim, "dog"));
        wordAnimals.add(new WordAnimal(R.drawable.nfornest, R.raw.n_for_nest, R.raw.colortouch3, "nest"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_fox, R.raw.fox, R.raw.fox_anim, "fox"));
        wordAnimals.add(new WordAnimal(R.drawable.black_hat, R.raw.hat, R.raw.colortouch2, "hat"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_goat, R.raw.goat, R.raw.goat_anim, "goat"));
        wordAnimals.add(new WordAnimal(R.drawable.oforowl, R.raw.o_for_owl, R.raw.colortouch4, "owl"));
        wordAnimals.add(new WordAnimal(R.drawable.sforsun, R.raw.s_for_sun, R.raw.colortouch5, "sun"));
        wordAnimals.add(new WordAnimal(R.drawable.yforyak, R.raw.y_for_yak, R.raw.colortouch6, "yak"));
        wordAnimals.add(new WordAnimal(R.drawable.bat, R.raw.bat, R.raw.bat_anim, "bat"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_lion, R.raw.lion, R.raw.lion_anim, "lion"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_pig, R.raw.pig, R.raw.pig_anim, "pig"));
        wordAnimals.add(new WordAnimal(R.drawable.veh_ship, R.raw.ship, R.raw.ship_anim, "ship"));
        wordAnimals.add(new WordAnimal(R.drawable.shape_starfish, R.raw.star, R.raw.colortouch9, "star"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_crow, R.raw.crow, R.raw.crow_anim, "crow"));
        wordAnimals.add(new WordAnimal(R.drawable.anim_wolf, R.raw.wolf, R.raw.wolf_anim, "wolf"));
        wordAnimals.add(new WordAnimal(R.drawable.fan, R.raw.fan, R.raw.colortouch1, "fan"));
        wordAnimals.add(new WordAnimal(R.drawable.lamp, R.raw.lamp, R.raw.colortouch2, "lamp"));
        wordAnimals.add(new WordAnimal(R.drawable.pink_book, R.raw.book, R.raw.colortouch3, "book"));
        wordAnimals.add(new WordAnimal(R.drawable.fish, R.raw.fish, R.raw.fishappear, "fish"));
        wordAnimals.add(new WordAnimal(R.drawable.veh_van, R.raw.van, R.raw.van_anim, "van"));
        wordAnimals.add(new WordAnimal(R.drawable.doll, R.raw.doll, R.raw.colortouch4, "doll"));
        wordAnimals.add(new WordAnimal(R.drawable.drum, R.raw.drum, R.raw.drum_anim, "drum"));
        wordAnimals.add(new WordAnimal(R.drawable.f_kiwi, R.raw.kiwi, R.raw.colortouch6, "kiwi"));
        wordAnimals.add(new WordAnimal(R.drawable.f_pear, R.raw.pear, R.raw.colortouch7, "pear"));
        wordAnimals.add(new WordAnimal(R.drawable.v_corn, R.raw.corn, R.raw.colortouch8, "corn"));
        wordAnimals.add(new WordAnimal(R.drawable.appletree, R.raw.tree, R.raw.colortouch9, "tree"));
        wordAnimals.add(new WordAnimal(R.drawable.white_moon, R.raw.moon, R.raw.colortouch10, "moon"));
        wordAnimals.add(new WordAnimal(R.drawable.cup, R.raw.cup, R.raw.colortouch1, "cup"));
        wordAnimals.add(new WordAnimal(R.drawable.fork, R.raw.fork, R.raw.colortouch2, "fork"));
        wordAnimals.add(new WordAnimal(R.drawable.jug, R.raw.jug, R.raw.colortouch3, "jug"));
        wordAnimals.add(new WordAnimal(R.drawable.sm_jam, R.raw.jam, R.raw.colortouch4, "jam"));
        wordAnimals.add(new WordAnimal(R.drawable.sm_cake, R.raw.cake, R.raw.colortouch5, "cake"));
        wordAnimals.add(new WordAnimal(R.drawable.bed, R.raw.bed, R.raw.colortouch5, "bed"));
        Collections.shuffle(wordAnimals);
    }

    /**
     * Advances one word. Without the wordIndex<6 guard, calls after the round ends would move the
     * dog again past the last step.
     */
    private void nextWord(){
        if(wordIndex<6) {
            wordIndex++;
            dog_move();
            Handler handler = new Handler(Looper.myLooper());
            final Runnable r = new Runnable() {
                public void run() {
                    objectImage.setVisibility(View.INVISIBLE);
                    // The check is repeated inside the delayed task because wordIndex reaching 6
                    // here means the round is over, and dog_move's end listener handles the reward
                    // instead of loading a seventh word.
                    if(wordIndex<6) {
                       GameInt2();
                    }
                }
            };
        handler.postDelayed(r, 2500);
        }
    }

    /**
     * nextInt(3) yields 0, 1 or 2 with equal chance: 1 opens the sticker book, 2 opens the diamond
     * reward, 0 plays balloons in place.
     */
    private void showBalloon_or_Sticker(){
        int choice = new Random().nextInt(3);
        if (choice == 1)
        {
            // Before finishing, an intent for this game is stored in the shared MyConstant.intent
            // field for the next screen to read.
            MyConstant.intent = new Intent(getApplicationContext(), SwapSpellActivity.class);
            finish();
            startActivity(new Intent(SwapSpellActivity.this, StickerBookActivity.class));
        }
        else if (choice == 2)
        {
            MyConstant.intent = new Intent(getApplicationContext(), SwapSpellActivity.class);
            finish();
            startActivity(new Intent(SwapSpellActivity.this, DiamonRewardActivity.class));
        }
        else
        {
            startBalloon();
        }
    }

    /**
     * Balloons run only when the view exists and reports itself ready; otherwise nothing is shown.
     * The container is hidden again by the end listener registered in init.
     */
    private void startBalloon()
    {
        if(balloon!=null)
        {
            if(balloon.isItReady())
            {
                Log.d("dsds", "TempData.BALLOON_WIDTH: "+ TempData.BALLOON_WIDTH);
                balloonContainer.setVisibility(View.VISIBLE);
                balloon.start(20);
            }
        }
    }

    /**
     * Reads the tiles in their current on-screen order from spellLayout and compares the joined,
     * trimmed letters with targetWord, ignoring case. Only lengths 3 and 4 are handled, which
     * covers every word in the pool. For example, tiles T, A, C against CAT don't match, but after
     * swapping the first and third tiles they read CAT and the word is solved.
     */
    private void swap_solvedCheck(){
        if(targetWord.length()==3)
        {
            TextView firstTile = (TextView)spellLayout.getChildAt(0);
            TextView secondTile = (TextView)spellLayout.getChildAt(1);
            TextView thirdTile = (TextView)spellLayout.getChildAt(2);
            String spelledWord = firstTile.getText().toString().trim()+secondTile.getText().toString().trim()+thirdTile.getText().toString().trim();
            if(spelledWord.toUpperCase().equals(targetWord.toUpperCase())) {
                word_solved();
                // Listeners are removed after the solve so no further drag can scramble the tiles
                // during the success animation.
                disableAll();
            }
        }
        else if(targetWord.length()==4)
        {
            TextView firstTile = (TextView)spellLayout.getChildAt(0);
            TextView secondTile = (TextView)spellLayout.getChildAt(1);
            TextView thirdTile = (TextView)spellLayout.getChildAt(2);
            TextView fourthTile = (TextView)spellLayout.getChildAt(3);
            String spelledWord = firstTile.getText().toString().trim()+secondTile.getText().toString().trim()+thirdTile.getText().toString().trim()+fourthTile.getText().toString().trim();
            if(spelledWord.toUpperCase().equals(targetWord.toUpperCase())) {
                word_solved();
                disableAll();
            }
        }
    }

    /**
     * Joins the text of the RecyclerView's attached item layouts and shows the result in a short
     * toast, for comparison with targetWord.
     */
    private void swap_solvedCheck2(){
        String spelledWord = "";
        for(int i =0;i<recyclerView.getChildCount();i++)
        {
            ConstraintLayout constraintLayout = (ConstraintLayout) recyclerView.getChildAt(i);
            TextView tile = (TextView) constraintLayout.getChildAt(i);
            spelledWord+=tile.getText();
        }
        Toast.makeText(this, "rv: "+spelledWord, Toast.LENGTH_SHORT).show();
        if(spelledWord.toUpperCase().equals(targetWord.toUpperCase())) {
            throw new NullPointerException();
        }
    }

    /**
     * Plays the word's sound, then runs a 2 s animator with one repeat. At the repeat (about 2 s
     * in) it plays applause, slides the picture off screen and hides the tiles. At the end (about
     * 4 s) it advances to the next word.
     */
    private void word_solved(){
        mediaPlayer.playSound(animSoundId);
        ValueAnimator animator = ValueAnimator.ofInt(1, 4);
        animator.setRepeatCount(1);
        animator.setDuration(2000);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {}
            @Override
            public void onAnimationEnd(Animator animator) {advanceWordFromListener(SwapSpellActivity.this);}
            @Override
            public void onAnimationCancel(Animator animator) {}
            @Override
            public void onAnimationRepeat(Animator animator) {
                if(!paused)
                    mediaPlayer.speakApplause();
                objectImage.startAnimation(slideOutAnimation);
                spellLayout.setVisibility(View.GONE);;

            }
        });
        // Hides the picture once it has slid out, so it doesn't snap back to its start position
        // when the translate animation ends.
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                objectImage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    public void GameInt() {
        //Letters animation & Visibility
        {
            // Slides the current word's picture in from past the right edge of the screen.
            objectImage.setImageResource(wordAnimals.get(wordIndex).getPicture());
            objectImage.setVisibility(View.VISIBLE);
            objectImage.startAnimation(slideInAnimation);
        }
        //Word to spell
        targetWord = wordAnimals.get(wordIndex).getName().toUpperCase();
        animSoundId = wordAnimals.get(wordIndex).getAnim_name();
        int wordLength = targetWord.length();
        //Initialize
        letterViews.clear();
        //Shuffle the letters in letterViews according to length
        if(wordLength==4)
        {
            letterTile4.setVisibility(View.VISIBLE);
            letterViews = new ArrayList<>();
            letterViews.add(letterTile1);
            letterViews.add(letterTile2);
            letterViews.add(letterTile3);
            letterViews.add(letterTile4);
            Collections.shuffle(letterViews);
        }
        else
        {
            letterViews = new ArrayList<>();
            letterViews.add(letterTile1);
            letterViews.add(letterTile2);
            letterViews.add(letterTile3);
            Collections.shuffle(letterViews);
            letterTile4.setVisibility(View.INVISIBLE);
        }
        letters.clear();
        // Each tile's tag stores the index of the letter it starts with. onDrag compares tags to
        // tell a real swap from a drop onto the same tile, and the tag travels with the letter
        // when tiles swap.
        for(int i=0;i<wordLength;i++){
            letterViews.get(i).setText(""+targetWord.charAt(i));
            letterViews.get(i).setTag(i);

            letterViews.get(i).setOnTouchListener(this);
            letterViews.get(i).setOnDragListener(this);
            letters.add(String.valueOf(targetWord.charAt(i)));
        }
        spellLayout.setVisibility(View.VISIBLE);
        // The tile row drops in from 2000 px above its final position.
        spellLayout.startAnimation(dropAnimation);
    }

    /**
     * Sets up the current word for the RecyclerView path: the picture slides in, and a fresh
     * adapter gets the shuffled letters and the shuffled four colour backgrounds.
     */
    public void GameInt2() {
        //Initialize Letters & Word
        letters.clear();
        //Letters animation & Visibility
        {
            objectImage.setImageResource(wordAnimals.get(wordIndex).getPicture());
            objectImage.setVisibility(View.VISIBLE);
            objectImage.startAnimation(slideInAnimation);
        }
        //Word to spell
        targetWord = wordAnimals.get(wordIndex).getName().toUpperCase();
        animSoundId = wordAnimals.get(wordIndex).getAnim_name();
        int wordLength = targetWord.length();
        for(int i=0;i<wordLength;i++)
            letters.add(String.valueOf(targetWord.charAt(i)));
        //Setup RecyclerView
        Collections.shuffle(letters);
        Collections.shuffle(jumbleColors);
        adapter = new SwapSpellAdapter(SwapSpellActivity.this, letters, jumbleColors, SwapSpellActivity.this);
        // The horizontal layout is reversed, so the adapter's first item sits at the far end of
        // the row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Binds views, builds the smiley, dog and colour lists, creates the media player and the
     * animations, and attaches the balloon view. Only the first dog starts visible.
     */
    public void init(){
        ((ImageView)findViewById(R.id.back)).setOnClickListener(this);
        spellLayout = findViewById(R.id.spell_layout);
        spellLayout.setVisibility(View.GONE);
        letterTile1 = findViewById(R.id.tv1);
        letterTile2 = findViewById(R.id.tv2);
        letterTile3 = findViewById(R.id.tv3);
        letterTile4 = findViewById(R.id.tv4);
        recyclerView = findViewById(R.id.swap_recyclerview);
        letterViews = new ArrayList<>();
        letters = new ArrayList<>();

        smileyImage1 = findViewById(R.id.iv_smiley1);
        smileyImage2 = findViewById(R.id.iv_smiley2);
        smileyImage3 = findViewById(R.id.iv_smiley3);
        smileyImage4 = findViewById(R.id.iv_smiley4);
        smileyImage5 = findViewById(R.id.iv_smiley5);
        smileyViews = new ArrayList<>();
        smileyViews.add(smileyImage1);
        smileyViews.add(smileyImage2);
        smileyViews.add(smileyImage3);
        smileyViews.add(smileyImage4);
        smileyViews.add(smileyImage5);

        jumbleColors = new ArrayList<>();
        jumbleColors.add(R.drawable.jumble_red_sq);
        jumbleColors.add(R.drawable.jumble_green_sq);
        jumbleColors.add(R.drawable.jumble_pink_sq);
        jumbleColors.add(R.drawable.jumble_yellow_sq);
        dogImage1 = findViewById(R.id.iv_dog1);
        dogImage2 = findViewById(R.id.iv_dog2);
        dogImage3 = findViewById(R.id.iv_dog3);
        dogImage4 = findViewById(R.id.iv_dog4);
        dogImage5 = findViewById(R.id.iv_dog5);
        dogImage6 = findViewById(R.id.iv_dog6);
        dogImage7 = findViewById(R.id.iv_dog7);
        dogViews = new ArrayList<>();
        dogViews.add(dogImage1);
        dogViews.add(dogImage2);
        dogViews.add(dogImage3);
        dogViews.add(dogImage4);
        dogViews.add(dogImage5);
        dogViews.add(dogImage6);
        dogViews.add(dogImage7);
        //Visibility of Dog
        dogViews.get(0).setVisibility(View.VISIBLE);
        for(int i=1;i<dogViews.size();i++)
            dogViews.get(i).setVisibility(View.GONE);

        objectImage = findViewById(R.id.iv_obj);
        paused = false;mediaPlayer = new MyMediaPlayer(this);
        //Animations
        slideOutAnimation = new TranslateAnimation(0.0f, screenWidth+500, 0.0f, 0.0f);
        slideOutAnimation.setDuration(1000);
        slideInAnimation = new TranslateAnimation(screenWidth+500, 0.0f, 0.0f, 0.0f);
        slideInAnimation.setDuration(1000);
        dropAnimation = new TranslateAnimation(0.0f, 0.0f, -2000.0f, 0.0f);
        dropAnimation.setDuration(1000);
        TranslateAnimation timedAnimation = new TranslateAnimation(20.0f, 0.0f, -150.0f, 0.0f);
        timedAnimation.setDuration(1000);
        TranslateAnimation timedAnimation2 = new TranslateAnimation(0.0f, 0.0f, -20.0f, 0.0f);
        timedAnimation2.setDuration(1000);
        dogMoveAnimation = new TranslateAnimation(0.0f, 250f, 0.0f, 0.0f);
        dogMoveAnimation.setDuration(1000);
        //Binding Balloons
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The balloon view fills balloonContainer. The end listener hides the container again
        // after each balloon run.
        balloon = new BalloonAnimation(getApplicationContext());
        balloon.setLayoutParams(params);
        balloonContainer = findViewById(R.id.balloonContainer);
        balloonContainer.addView(balloon);
        balloon.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEnds() {
            @Override
            public void onAnimationsEnd() {
                balloonContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * On ACTION_DOWN, starts a system drag that carries the tile's tag as plain text and passes
     * the tile itself as local state, which onDrag reads back. Returning true consumes the whole
     * touch sequence, so ACTION_UP also reaches this method.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                ClipData.Item item = new ClipData.Item((String)v.getTag().toString());
                String[] mimeTypes = { ClipDescription.MIMETYPE_TEXT_PLAIN };
                ClipData data = new ClipData(v.getTag().toString(), mimeTypes, item);
                AlphaCollectionHelper.startViewDrag(v, data, v, 512);
                break;
            case MotionEvent.ACTION_UP:
                v.setVisibility(View.VISIBLE);
                break;
        }
        return true;
    }

    /**
     * Called on every tile that has this listener, with the same dragged tile as local state. A
     * tile is hidden while dragged, and a drop onto a different tile swaps text, background and
     * tag between the two tiles.
     */
    @Override
    public boolean onDrag(View v, DragEvent event) {
        View dragView = (View) event.getLocalState();
        int action = event.getAction();
        switch (action){
            // Every listening tile receives DRAG_STARTED, and each one hides the same dragged
            // tile, so it appears lifted out of the row.
            case DragEvent.ACTION_DRAG_STARTED:
                if (dragView != null) {
                    dragView.setVisibility(View.INVISIBLE);
                }
                break;
            case DragEvent.ACTION_DROP:
                if (dragView != null) {
                Log.d("DRAG_DROP1", v.getTag()+"");
                Log.d("DRAG_DROP2", ((TextView)dragView).getText()+"");
                //swap only when the target tile holds a different position than the dragged one
                if(Integer.parseInt(v.getTag().toString())<Integer.parseInt(dragView.getTag().toString()) || Integer.parseInt(v.getTag().toString())>Integer.parseInt(dragView.getTag().toString())) {
                    TextView view = (TextView) v;
                    String prevLetter = view.getText().toString();
                    Drawable prevBack = view.getBackground();
                    String prevTag = view.getTag().toString();
                    int targetIndex = 0, draggedIndex = 0;
                    // Finds both tiles' positions in letterViews. If a tile isn't found, its index
                    // stays 0.
                    for(int i = 0 ; i < letterViews.size() ; i++){
                        if(letterViews.get(i).equals(view))
                            targetIndex = i;
                        if(letterViews.get(i).equals(dragView))
                            draggedIndex = i;
                    }

                    view.setText(((TextView)dragView).getText().toString());
                    view.setBackground(dragView.getBackground());
                    view.setTag(dragView.getTag());

                    ((TextView)dragView).setText(prevLetter);
                    dragView.setBackground(prevBack);
                    dragView.setTag(prevTag);
                    //swap the item positions in the ArrayList
                    Collections.swap(letterViews, draggedIndex, targetIndex);
                    // Makes the dragged tile visible right away at its new letter, before the
                    // drag-ended handling runs.
                    dragView.setVisibility(View.VISIBLE);
                    swap_solvedCheck();
                }
                break;
                }
                //a drop without a dragged view is handled like the end of the drag
            case DragEvent.ACTION_DRAG_ENDED:
                Log.d("ACTION_DRAG_ENDED", ""+0);
                // Posting defers the visibility reset until after the current drag event has been
                // dispatched. Any state then ends as VISIBLE, so a tile dropped outside any target
                // reappears.
                if (dragView != null) {
                    final View draggedTile = (View) event.getLocalState();
                    draggedTile.post(new Runnable() {
                        public void run() {
                            if(draggedTile.getVisibility()==View.VISIBLE)
                                draggedTile.setVisibility(View.VISIBLE);
                            if(draggedTile.getVisibility()==View.INVISIBLE)
                                draggedTile.setVisibility(View.VISIBLE);
                            if(draggedTile.getVisibility()==View.GONE)
                                draggedTile.setVisibility(View.VISIBLE);
                        }
                    });

                }
                break;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                animateClick(v);
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
                break;
            case R.id.iv_dog1:
            case R.id.iv_dog2:
            case R.id.iv_dog3:
            case R.id.iv_dog4:
            case R.id.iv_dog5:
            case R.id.iv_dog6:
                mediaPlayer.playSound(R.raw.duck_anim);
                disableView(v);
                break;
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_swap_spell);
        Utils.hideStatusBar(this);
        displaySize();
        init();
        initArrayList();
        dogBark_delay();
    }

    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        finish();
        MyAdmob.showInterstitial(this);
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onDestroy() {
        mediaPlayer.StopMp();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        MyAdmob.createAd(this);
        paused=false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused=true;
        mediaPlayer.StopMp();
    }

    @Override
    public void onStartDrag(SwapSpellAdapter.ViewHolder viewHolder) {
        throw new NullPointerException();
    }
}
