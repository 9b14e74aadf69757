/*
 * Runs a spelling round: a shaking gift box hides a picture, and tapping the box opens it in a
 * chain of animations that reveals grey letter slots for the picture's word and a row of shuffled
 * letter tiles. The child drags tiles onto slots, and the drag and touch callbacks below update
 * the counters. When every slot is filled, the score is saved, each letter is zoomed and spoken in
 * order, and the round ends in a random reward screen or a fresh word. The current word is the
 * first entry of the shuffled words list, and dragIndex and wordIndex carry position between the
 * self-restarting animation callbacks.
 */
package com.evlelor.preschool.learning.games.alphabets;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.ImageViewCompat;

import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The activity is its own callback target: each slot gets a MyDragListener and each tile a
 * MyTouchListener built with this activity, so their events arrive in the action methods below.
 */
public class AlphabetsWordBuilder extends AppCompatActivity implements View.OnClickListener, MyDragListener.ActionDragDrop, MyTouchListener.ActionTouch {

    /**
     * Obtained as a shared instance in onCreate and stopped in onPause.
     */
    private MyMediaPlayer mediaPlayer;

    // getting reference to an objects and containers for viewing them on screen
    public ImageView picture, boxFront, boxBack, boxLid, hint, backButton;
    public LinearLayout lock, dragContainer, dropContainer;
    public FrameLayout giftBox;

    // Object for letters and animals for creating a game
    public ArrayList words, letters;

    public ScoreUpdater scoreUpdater;
    public MyDragListener dragListener;

    /**
     * Both act as cursors for animation chains that restart themselves; each chain sets its index
     * back to 0 when it finishes, so the next round starts from the first view.
     */
    public int dragIndex = 0, wordIndex = 0; // index of the letter currently being animated
    public int freeAttempts = 0; // free attempts
    /**
     * wordLength counts repeated letters, so "doll" gives 4; because matching is by tag alone,
     * either "l" tile may fill either "l" slot.
     */
    public int wordLength = 0, correctCount = 0; // length of word and correct dropping count
    /**
     * score rises on a right drop and falls on a wrong one, so it can go below zero: two wrong
     * drops before any right one give -2.
     */
    public int score, dropCount; // score and number of correct drops saved to the database
    public SharedPreference sharedPreference;


    // initialize arraylist with letters and words(images)
    private void initArrayList() {

        // Each tag is a single lowercase character, because setUpGame looks letters up with
        // String.valueOf applied to each character of a word.
        letters = new ArrayList();
        letters.add(new Letters(R.drawable.alpha_a, "a", R.raw.a));
        letters.add(new Letters(R.drawable.alpha_b, "b", R.raw.b));
        letters.add(new Letters(R.drawable.alpha_c, "c", R.raw.c));
        letters.add(new Letters(R.drawable.alpha_d, "d", R.raw.d));
        letters.add(new Letters(R.drawable.alpha_e, "e", R.raw.e));
        letters.add(new Letters(R.drawable.alpha_f, "f", R.raw.f));
        letters.add(new Letters(R.drawable.alpha_g, "g", R.raw.g));
        letters.add(new Letters(R.drawable.alpha_h, "h", R.raw.h));
        letters.add(new Letters(R.drawable.alpha_i, "i", R.raw.i));
        letters.add(new Letters(R.drawable.alpha_j, "j", R.raw.j));
        letters.add(new Letters(R.drawable.alpha_k, "k", R.raw.k));
        letters.add(new Letters(R.drawable.alpha_l, "l", R.raw.l));
        letters.add(new Letters(R.drawable.alpha_m, "m", R.raw.m));
        letters.add(new Letters(R.drawable.alpha_n, "n", R.raw.n));
        letters.add(new Letters(R.drawable.alpha_o, "o", R.raw.o));
        letters.add(new Letters(R.drawable.alpha_p, "p", R.raw.p));
        letters.add(new Letters(R.drawable.alpha_q, "q", R.raw.q));
        letters.add(new Letters(R.drawable.alpha_r, "r", R.raw.r));
        letters.add(new Letters(R.drawable.alpha_s, "s", R.raw.s));
        letters.add(new Letters(R.drawable.alpha_t, "t", R.raw.t));
        letters.add(new Letters(R.drawable.alpha_u, "u", R.raw.u));
        letters.add(new Letters(R.drawable.alpha_v, "v", R.raw.v));
        letters.add(new Letters(R.drawable.alpha_w, "w", R.raw.w));
        letters.add(new Letters(R.drawable.alpha_x, "x", R.raw.x));
        letters.add(new Letters(R.drawable.alpha_y, "y", R.raw.y));
        // Only the sound of z depends on the language preference; the picture is the same in both
        // branches.
        if (sharedPreference.getStatsLanguageUsa(this)) {
            letters.add(new Letters(R.drawable.alpha_z, "z", R.raw.z));
        } else {
            letters.add(new Letters(R.drawable.alpha_z, "z", R.raw.zed));
        }

        // Every name must be spelled only with tags from the list above, or getLetterPic returns 0
        // and that slot and tile show no letter image.
        words = new ArrayList();
        words.add(new WordAnimal(R.drawable.anim_bear, R.raw.bear, R.raw.bear_anim, "bear"));
        words.add(new WordAnimal(R.drawable.anim_cow, R.raw.cow, R.raw.cow_anim, "cow"));
        words.add(new WordAnimal(R.drawable.bforball, R.raw.ball, R.raw.colortouch1, "ball"));
        words.add(new WordAnimal(R.drawable.anim_cat, R.raw.cat, R.raw.cat_anim, "cat"));
        words.add(new WordAnimal(R.drawable.anim_duck, R.raw.duck, R.raw.duck_anim, "duck"));
        words.add(new WordAnimal(R.drawable.anim_dog, R.raw.dog, R.raw.dog_anim, "dog"));

        words.add(new WordAnimal(R.drawable.veh_car, R.raw.car, R.raw.car_anim, "car"));
        words.add(new WordAnimal(R.drawable.nfornest, R.raw.n_for_nest, R.raw.colortouch3, "nest"));
        words.add(new WordAnimal(R.drawable.anim_fox, R.raw.fox, R.raw.fox_anim, "fox"));
        words.add(new WordAnimal(R.drawable.black_hat, R.raw.hat, R.raw.colortouch2, "hat"));
        words.add(new WordAnimal(R.drawable.anim_goat, R.raw.goat, R.raw.goat_anim, "goat"));
        words.add(new WordAnimal(R.drawable.oforowl, R.raw.o_for_owl, R.raw.colortouch4, "owl"));

        words.add(new WordAnimal(R.drawable.sforsun, R.raw.s_for_sun, R.raw.colortouch5, "sun"));
        words.add(new WordAnimal(R.drawable.yforyak, R.raw.y_for_yak, R.raw.colortouch6, "yak"));
        words.add(new WordAnimal(R.drawable.bat, R.raw.bat, R.raw.bat_anim, "bat"));
        words.add(new WordAnimal(R.drawable.anim_lion, R.raw.lion, R.raw.lion_anim, "lion"));
        words.add(new WordAnimal(R.drawable.anim_mouse, R.raw.mouse, R.raw.frog_anim, "rat"));
        words.add(new WordAnimal(R.drawable.anim_pig, R.raw.pig, R.raw.pig_anim, "pig"));

        words.add(new WordAnimal(R.drawable.veh_ship, R.raw.ship, R.raw.ship_anim, "ship"));
        words.add(new WordAnimal(R.drawable.anim_bee, R.raw.bee, R.raw.colortouch8, "bee"));
        words.add(new WordAnimal(R.drawable.shape_starfish, R.raw.star, R.raw.colortouch9, "star"));
        words.add(new WordAnimal(R.drawable.egg_white, R.raw.egg, R.raw.colortouch10, "egg"));
        words.add(new WordAnimal(R.drawable.anim_crow, R.raw.crow, R.raw.crow_anim, "crow"));
        words.add(new WordAnimal(R.drawable.anim_wolf, R.raw.wolf, R.raw.wolf_anim, "wolf"));

        words.add(new WordAnimal(R.drawable.fan, R.raw.fan, R.raw.colortouch1, "fan"));
        words.add(new WordAnimal(R.drawable.lamp, R.raw.lamp, R.raw.colortouch2, "lamp"));
        words.add(new WordAnimal(R.drawable.pink_book, R.raw.book, R.raw.colortouch3, "book"));
        words.add(new WordAnimal(R.drawable.fish, R.raw.fish, R.raw.fishappear, "fish"));
        words.add(new WordAnimal(R.drawable.veh_van, R.raw.van, R.raw.van_anim, "van"));
        words.add(new WordAnimal(R.drawable.doll, R.raw.doll, R.raw.colortouch4, "doll"));


        words.add(new WordAnimal(R.drawable.drum, R.raw.drum, R.raw.drum_anim, "drum"));
        words.add(new WordAnimal(R.drawable.f_kiwi, R.raw.kiwi, R.raw.colortouch6, "kiwi"));
        words.add(new WordAnimal(R.drawable.f_pear, R.raw.pear, R.raw.colortouch7, "pear"));
        words.add(new WordAnimal(R.drawable.v_corn, R.raw.corn, R.raw.colortouch8, "corn"));
        words.add(new WordAnimal(R.drawable.appletree, R.raw.tree, R.raw.colortouch9, "tree"));
        words.add(new WordAnimal(R.drawable.white_moon, R.raw.moon, R.raw.colortouch10, "moon"));

        words.add(new WordAnimal(R.drawable.cup, R.raw.cup, R.raw.colortouch1, "cup"));
        words.add(new WordAnimal(R.drawable.fork, R.raw.fork, R.raw.colortouch2, "fork"));
        words.add(new WordAnimal(R.drawable.jug, R.raw.jug, R.raw.colortouch3, "jug"));
        words.add(new WordAnimal(R.drawable.sm_jam, R.raw.jam, R.raw.colortouch4, "jam"));
        words.add(new WordAnimal(R.drawable.sm_cake, R.raw.cake, R.raw.colortouch5, "cake"));
        words.add(new WordAnimal(R.drawable.bed, R.raw.bed, R.raw.colortouch5, "bed"));
    }

    /*
     AnimateWord function: zooms each letter of the built word in turn, then bounces the picture
    */
    private void animateWord() {

        Animation zoom = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        // Each zoom end increments wordIndex and calls this method again, so for "cat" slots 0, 1
        // and 2 zoom in turn and the call with wordIndex 3 bounces the picture instead.
        if (wordIndex < dropContainer.getChildCount()) {
            dropContainer.getChildAt(wordIndex).startAnimation(zoom);
        } else {
            Animation bounce = AnimationUtils.loadAnimation(this, R.anim.bounce);
            picture.startAnimation(bounce);
            bounce.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Reset before giveSticker so that the next round's chain starts at the first
                    // slot.
                    wordIndex = 0;
                    giveSticker();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

        // listening to the current animation and it's start and end
        zoom.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                // playing audio sound corresponding to the letter being animated
                playObjectSound(dropContainer.getChildAt(wordIndex).getTag().toString().trim());
                Log.d("ANIMATION_TEST", "playing..." + dragContainer.getChildAt(wordIndex).getTag().toString().trim());

            }


            @Override
            public void onAnimationEnd(Animation animation) {

                // move on to the next letter
                wordIndex++;
                animateWord();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }

    /*
    animate_box
     */
    private void openBox() {

        // The open sequence runs backwards through these listeners: after 700 ms the lid lifts,
        // then the picture rises, then it comes forward and drops, and only then are the slots and
        // tiles shown.
        Animation moveDownAnim = AnimationUtils.loadAnimation(this, R.anim.movedown_zoom);
        moveDownAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                boxFront.setVisibility(View.GONE);
                boxBack.setVisibility(View.GONE);
                // Re-enabled while hidden so that, when startGame shows the box again, the next
                // tap is accepted.
                boxFront.setEnabled(true);
                dropContainer.setVisibility(View.VISIBLE);
                dragContainer.setVisibility(View.VISIBLE);
                // startGame disabled the picture, so it cannot be tapped for its sound while still
                // inside the closed box.
                picture.setEnabled(true);
                animateDrag_items();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The loaded animation's own duration is replaced by 1000 ms.
        Animation moveUpAnim = AnimationUtils.loadAnimation(this, R.anim.moveup_zoom);
        moveUpAnim.setDuration(1000);
        moveUpAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                mediaPlayer.playSound(R.raw.effect_move);

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Brought forward so the picture draws above the box front while it moves down.
                picture.bringToFront();
                picture.startAnimation(moveDownAnim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        TranslateAnimation dropAnim = new TranslateAnimation(0, 0, 0, 2000);
        dropAnim.setDuration(2000);
        dropAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Moves the lid 1000 pixels upward over 1500 ms.
        TranslateAnimation liftAnim = new TranslateAnimation(0, 0, 0, -1000);
        liftAnim.setDuration(1500);
        // Bound to the calling thread's looper; this method is reached from onClick, so the
        // delayed lift runs on the UI thread.
        Handler handler = new Handler(Looper.myLooper());
        liftAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A TranslateAnimation built in code does not keep its end position by default, so
                // the lid would jump back onto the box unless hidden here.
                boxLid.setVisibility(View.GONE);
                picture.startAnimation(moveUpAnim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The short delay lets the tap sound from onClick start before the lid moves.
        handler.postDelayed(() -> startLidAnimation(liftAnim), 700);
    }

    /*
    binds the views of the game and sets their click listeners
     */
    private void initIds() {
        // Must run after setContentView, because findViewById only finds views in the inflated
        // layout.
        backButton = findViewById(R.id.back);
        picture = findViewById(R.id.picture);
        lock = findViewById(R.id.lock);
        giftBox = findViewById(R.id.gift_box);
        boxBack = findViewById(R.id.box_back);
        boxFront = findViewById(R.id.box_front);
        boxLid = findViewById(R.id.box_lid);
        hint = findViewById(R.id.hint);
        dropContainer = findViewById(R.id.drop_container);
        dragContainer = findViewById(R.id.drag_container);

        // Slots and tiles are created per round, so they get their drag and touch listeners in
        // setUpGame.
        backButton.setOnClickListener(this);
        picture.setOnClickListener(this);
        boxFront.setOnClickListener(this);
        lock.setOnClickListener(this);
    }

    /**
     * Called at the end of startGame, after the box parts are visible again.
     */
    private void shakeBox() {

        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        // An infinite repeat count loops forever; the shake stops only when the box front is tapped,
        // with an eraser sound on every repeat.
        shake.setRepeatCount(Animation.INFINITE);
        giftBox.startAnimation(shake);
        shake.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                mediaPlayer.playSound(R.raw.eraser);
            }
        });
    }

    /*
    calculating the screen width and height of the activity
     */
    private void calculateSize() {
        ScreenWH.getHeight(this);
        ScreenWH.getWidth(this);
    }

    // gives a random reward, or otherwise starts the next word
    private void giveSticker() {

        // nextInt(3) yields 0, 1 or 2, so about one round in three leads to the sticker book, one
        // to the diamond reward and one straight to a new word.
        int r = new Random().nextInt(3);
        if (r == 1) {
            // An Intent for this activity is stored in MyConstant.intent before this screen
            // finishes and the reward screen starts.
            MyConstant.intent = new Intent(getApplicationContext(), AlphabetsWordBuilder.class);
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        } else if (r == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), AlphabetsWordBuilder.class);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));
        } else {
            mediaPlayer.playSound(R.raw.drawer);
            startGame();
        }
    }

    private void startGame() {

        // The lock shows only when the user is not subscribed and freeAttempts is above 0; a
        // subscriber never sees it from here.
        if (!sharedPreference.getIsSubscribed(getApplicationContext())) {
            if (freeAttempts <= 0) {
                lock.setVisibility(View.GONE);
            } else {
                lock.setVisibility(View.VISIBLE);
            }
        } else {
            lock.setVisibility(View.GONE);
        }


        // The letter rows stay hidden and the picture disabled until openBox finishes.
        dragContainer.setVisibility(View.GONE);
        dropContainer.setVisibility(View.GONE);
        hint.setVisibility(View.VISIBLE);
        picture.setEnabled(false);


        hint.setImageResource(R.drawable.hint_anim_list);
        // The cast needs hint_anim_list to be an animation-list drawable; any other drawable type
        // throws ClassCastException here.
        AnimationDrawable hintAnim = (AnimationDrawable) hint.getDrawable();
        hintAnim.start();

        boxFront.setVisibility(View.VISIBLE);
        boxBack.setVisibility(View.VISIBLE);
        boxLid.setVisibility(View.VISIBLE);

        // Lid raised after the front so it is drawn topmost.
        boxFront.bringToFront();
        boxLid.bringToFront();
        // The picture starts at 30 percent of its size inside the box.
        picture.setScaleX(0.3f);
        picture.setScaleY(0.3f);

        // Clears the previous round's slots and tiles before setUpGame builds new ones.
        dragContainer.removeAllViews();
        dropContainer.removeAllViews();

        // setUpGame must run before the box can be tapped, since openBox reveals tiles that
        // setUpGame creates.
        setUpGame();
        shakeBox();
    }

    /**
     * While one tile is dragged, every other tile is disabled so a second tile cannot be grabbed;
     * the dragged tile itself stays enabled.
     */
    private void disableAll(View view) {

        for (int i = 0; i < dragContainer.getChildCount(); i++) {
            dragContainer.getChildAt(i).setEnabled(false);
        }
        if (view != null) {
            view.setEnabled(true);
        }

    }

    private void enableAll() {

        for (int i = 0; i < dragContainer.getChildCount(); i++) {
            dragContainer.getChildAt(i).setEnabled(true);
        }
    }

    /**
     * Null-safe because it is called with the tile passed into the drag callbacks.
     */
    private void visibleAllView(View view) {

        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On a drag end, getResult is false when no slot accepted the drop, including a release
     * outside every slot.
     */
    private boolean dropEventNotHandled(DragEvent event) {
        return !event.getResult();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setUpGame() {

        // The shuffle picks the round's word: index 0 is used here and again when the picture is
        // tapped.
        Collections.shuffle(words);
        String word = ((WordAnimal) words.get(0)).getName();
        picture.setImageResource(((WordAnimal) words.get(0)).getPicture());
        picture.setTag(((WordAnimal) words.get(0)).getName());
        wordLength = word.length();
        correctCount = 0;
        dropContainer.removeAllViews();

        // One params object is shared by all slots; weight 1 with each slot splits the row width
        // equally among the letters.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        params.gravity = Gravity.CENTER;
        params.weight = 1.0f;

        for (int i = 0; i < word.length(); i++) {

            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(params);
            imageView.setImageResource(getLetterPic(String.valueOf(word.charAt(i))));
            // Slot tags are Strings, while tile tags below are Character objects; actionDrop
            // compares both through toString, so 'c' and "c" match.
            imageView.setTag(String.valueOf(word.charAt(i)));

            imageView.setOnDragListener(new MyDragListener(this));
            // The grey tint and 0.6 alpha mark an empty slot; actionDrop clears both when the
            // right letter lands.
            ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(getResources().getColor(R.color.grey)));
            imageView.setAlpha(0.6f);

            imageView.setBackgroundResource(R.drawable.card2);
            imageView.setPadding(20, 20, 20, 20);

            dropContainer.addView(imageView);
        }

        LinearLayout.LayoutParams dragParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        dragParams.gravity = Gravity.CENTER;
        dragParams.setMargins(10, 10, 10, 10);
        dragParams.weight = 1.0f;

        // The tiles use a shuffled copy, so for "cat" the tile row might read "tca" while the
        // slots read "cat".
        String shuffleWord = shuffle(word);

        for (int i = 0; i < shuffleWord.length(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(dragParams);
            imageView.setImageResource(getLetterPic(String.valueOf(shuffleWord.charAt(i))));
            imageView.setTag(shuffleWord.charAt(i));
            imageView.setOnTouchListener(new MyTouchListener(this));
            // Tiles start invisible and are revealed one by one by animateDrag_items.
            imageView.setVisibility(View.INVISIBLE);

            dragContainer.addView(imageView);
        }
    }

    /**
     * Removes a random remaining character on each pass until none are left, so each ordering is
     * equally likely, including the original one.
     */
    public String shuffle(String input) {
        List<Character> characters = new ArrayList<Character>();
        for (char c : input.toCharArray()) {
            characters.add(c);
        }
        StringBuilder output = new StringBuilder(input.length());
        while (characters.size() != 0) {
            int randPicker = (int) (Math.random() * characters.size());
            output.append(characters.remove(randPicker));
        }
        return output.toString();
    }

    // plays the sound of the given letter
    private void playObjectSound(String letter) {

        // Linear search over the letter list; if no tag matches, no sound plays.
        for (int i = 0; i < letters.size(); i++) {

            if (((Letters) letters.get(i)).getLetter_tag().equals(letter)) {

                mediaPlayer.playSound(((Letters) letters.get(i)).getLet_sound());
                Log.d("ANIMATION_TEST", "playing...");
                break;
            }
        }
    }


    /*
     short bounce animation on a clicked view
     */
    private void animateClick(View view) {

        // The bounce is shortened to 100 ms so the tap feedback does not delay finishing the
        // screen.
        Animation bounceAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        bounceAnim.setDuration(100);
        view.startAnimation(bounceAnim);
    }

    /*
    reveals the draggable letters one after another with a zoom animation
     */
    private void animateDrag_items() {

        // Needs at least one tile in dragContainer, which holds as long as the chosen word is not
        // empty.
        Animation zoom = AnimationUtils.loadAnimation(this, R.anim.zoom);
        zoom.setDuration(700);

        dragContainer.getChildAt(dragIndex).startAnimation(zoom);
        zoom.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                mediaPlayer.playSound(R.raw.wordpop);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // after animating the item, we make it visible
                dragContainer.getChildAt(dragIndex).setVisibility(View.VISIBLE);

                // For a three-letter word, tiles 0, 1 and 2 appear in turn, and after the third
                // dragIndex returns to 0.
                ++dragIndex;

                // animate the next letter, or reset the index once all are shown
                if (dragIndex < dragContainer.getChildCount()) {
                    animateDrag_items();
                } else {
                    dragIndex = 0;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /*
    function to animate based on objects' clicking
     */
    private void animateObject(View view) {

        Animation animation = getRandomAnim(); // selecting an animation randomely to animate the picture of object
        // Repeat count forced to 0 so a looping resource such as shake plays only once here.
        animation.setRepeatCount(0);
        view.startAnimation(animation);
        // The picture stays disabled until the animation ends, so repeated taps cannot restart it
        // midway.
        view.setEnabled(false);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private Animation getRandomAnim() {
        // nextInt(5) yields 0 to 4, each mapped to one case below.
        int rand = new Random().nextInt(5);

        switch (rand) {
            case 0:
                return AnimationUtils.loadAnimation(this, R.anim.shake);
            case 1:
                return AnimationUtils.loadAnimation(this, R.anim.bounce_low);
            case 2:
                return AnimationUtils.loadAnimation(this, R.anim.pop_in);
            case 3:
                return AnimationUtils.loadAnimation(this, R.anim.zoom);
            case 4:
                return AnimationUtils.loadAnimation(this, R.anim.wobble);

        }
        return AnimationUtils.loadAnimation(this, R.anim.blink);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                animateClick(v);
                mediaPlayer.playSound(R.raw.click);
                // Saves the counts gathered for the unfinished word before the screen closes.
                scoreUpdater.saveToDataBase(dropCount, score, this.getString(R.string.alpha_spelling), false);
                finish();
                this.overridePendingTransition(0, R.anim.slide_out_left);
                break;
            case R.id.picture:

                // Plays the sound of the current word, the one setUpGame placed at index 0.
                mediaPlayer.playSound(((WordAnimal) words.get(0)).getAnim_sound());
                animateObject(v);
                break;
            case R.id.box_front:
                mediaPlayer.playSound(R.raw.wordpop);
                // Disabled and the shake cleared so further taps during the opening sequence are
                // ignored.
                boxFront.setEnabled(false);
                giftBox.clearAnimation();
                hint.setVisibility(View.GONE);
                correctCount = 0;
                openBox();
                break;
            case R.id.lock:
                // The extra names this game for the subscription screen.
                Intent intent = new Intent(this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Alphabets_Spelling");
                startActivity(intent);
                this.overridePendingTransition(R.anim.zoom_in, 0);

                break;
            default:
                break;
        }
    }

    @Override
    public void actionDragEnded(View dropSlot, View draggedTile, DragEvent event) {

        if (draggedTile != null) {
            // Posting defers handleDragEnded until the current drag dispatch has finished.
            draggedTile.post(() -> handleDragEnded(event, draggedTile));
        }
    }

    @Override
    public void actionDragStarted(View dropSlot, View draggedTile, DragEvent event) {

        if (draggedTile != null) {
            // Any running animation on the dragged tile is cleared so it does not keep playing
            // while the tile is dragged.
            disableAll(draggedTile);
            draggedTile.clearAnimation();
        }
    }

    @Override
    public void actionDrop(View dropSlot, View draggedTile, DragEvent event) {

        if (draggedTile != null) {
            try {
                // Both tags are trimmed strings, so a Character tile tag and a String slot tag
                // compare equal for the same letter.
                if (draggedTile.getTag().toString().trim().equals(dropSlot.getTag().toString().trim())) {
                    draggedTile.setVisibility(View.INVISIBLE);
                    ImageView slotImage = (ImageView) dropSlot;
                    // Removing the tint and restoring full alpha shows the letter in its own
                    // colors, marking the slot as filled.
                    ImageViewCompat.setImageTintList(slotImage, null);
                    slotImage.setAlpha(1f);

                    startOneShotParticle(slotImage);
                    slotImage.setEnabled(false);

                    mediaPlayer.playSound(R.raw.drag_right);
                    correctCount++;
                    score++;
                    dropCount++;

                    // For "cat" the third right drop makes correctCount 3, equal to wordLength,
                    // which ends the word.
                    if (correctCount == wordLength) {
                        Handler handler = new Handler(Looper.myLooper());
                        // The 500 ms delay lets the particles and the right-drop sound play before
                        // the letters animate.
                        handler.postDelayed(() -> onWordComplete(), 500);
                    }
                } else {
                    // A wrong letter costs a point and puts the tile back in view in the tile row.
                    score--;
                    draggedTile.setVisibility(View.VISIBLE);
                    mediaPlayer.playSound(R.raw.drag_wrong);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    public void actionTouchDown(View view, MotionEvent event) {
        // Speaks the letter as soon as the child touches its tile.
        playObjectSound(view.getTag().toString().trim());
    }

    @Override
    public void actionTouchMove(View view, MotionEvent event) {

    }

    @Override
    public void actionTouchUp(View view, MotionEvent event) {
        // Releasing the tile enables all tiles again, whether or not a drag followed.
        enableAll();
    }

    private void startOneShotParticle(ImageView obj) {
        // Up to 100 spark particles living 600 ms each; oneShot emits 20 at once from the slot.
        ParticleSystem ps = new ParticleSystem(this, 100, R.drawable.spark, 600);
        ps.setSpeedRange(0.15f, 0.35f);
        ps.oneShot(obj, 20);
    }

    private void handleDragEnded(DragEvent event, View draggedTile) {

        if (dropEventNotHandled(event)) {
            // A tile dropped outside any slot is shown again so it can be tried once more.
            visibleAllView(draggedTile);
        }
        enableAll();
    }

    private void startLidAnimation(TranslateAnimation liftAnim) {
        boxLid.startAnimation(liftAnim);
    }

    void onWordComplete() {
        // Saves this word's counts, then zeroes them so the next word and the back button start a
        // fresh tally.
        scoreUpdater.saveToDataBase(dropCount, score, this.getString(R.string.alpha_spelling), false);
        score = 0;
        dropCount = 0;
        // Stops picture taps while the letters are zoomed and spoken.
        picture.setEnabled(false);
        animateWord();
        dragListener.removeCallBack();
    }

    /**
     * Scans every letter with no early exit, so the last match wins, and returns 0 when no tag
     * matches.
     */
    private int getLetterPic(String key) {
        int pic = 0;
        for (int i = 0; i < letters.size(); i++) {
            if (((Letters) letters.get(i)).getLetter_tag().equals(key)) {
                pic = ((Letters) letters.get(i)).getLetter_pic();
            }
        }
        return pic;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // requestWindowFeature must come before setContentView, or Android throws an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alphabets_word_builder);

        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);

        dragListener = new MyDragListener(this);
        scoreUpdater = new ScoreUpdater(this);

        score = 0;
        dropCount = 0;

        // Created before initArrayList and startGame, which both read preferences through it.
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }

        DataBaseHelper.getInstance(this);
        initIds();
        initArrayList();
        calculateSize();
        // Runs last because it needs the views bound by initIds and the lists built by
        // initArrayList.
        startGame();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops sound so nothing keeps playing while the screen is in the background.
        this.mediaPlayer.StopMp();
    }

    /**
     * Left empty so the system back gesture does nothing; the only exit is the on-screen back
     * button, which saves the score.
     */
    @Override
    public void onBackPressed() {
    }


    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        // Hides the lock once a subscription exists, for example after returning from the
        // subscription screen; it never shows the lock.
        if (sharedPreference.getIsSubscribed(getApplicationContext())) {
            lock.setVisibility(View.GONE);
        }
    }


    @Override
    public final void onStart() {
        super.onStart();
        // Plays the intro sound each time the activity starts, including on return from another
        // screen.
        mediaPlayer.playSound(R.raw.word_fun);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the navigation bar again whenever focus changes, since Android can show it after
        // dialogs or gestures.
        HideNavigation.hideBackButtonBar(this);
    }


}
