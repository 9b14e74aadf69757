/*
 * Runs a preschool odd-one-out puzzle. Each round picks one of ten six-picture sets at random and
 * shows one picture three times and a second picture once across four shuffled item views. The
 * items pop in one at a time, and only then are taps accepted. A right tap adds to score and
 * correctCount and starts a chained sequence: a UFO flies in over the tapped slot, the item rises
 * away, the UFO flies out, and one more alien eye opens. A wrong tap costs a point and shakes the
 * item. The shared counter eyesOpened links the rounds: after as many correct rounds as there are
 * eyes, the score is saved and the game either opens a sticker or reward screen or shows balloons,
 * whose end starts a fresh set. initIds must bind the views before setUpGame runs.
 */
package com.evlelor.preschool.learning.games.puzzles;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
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

/**
 * Acts as its own click listener, so taps on the back button, the monster and the four item views
 * all arrive in onClick.
 */
public class OddOneOutActivity extends AppCompatActivity implements View.OnClickListener {

    public RelativeLayout balloonContainer;
    public ImageView backButton;
    private BalloonAnimation balloonAnimation;
    private FrameLayout adContainerView;

    public ImageView ufo1, ufo2, ufo3, ufo4;
    /**
     * Set by animateUFO to the UFO frame for the tapped slot and read again in animate_Object to
     * start the exit flight, so it tracks one UFO sequence at a time.
     */
    public FrameLayout currentUfo;
    public LinearLayout ufoContainer;
    public FrameLayout ufoLayout1, ufoLayout2, ufoLayout3, ufoLayout4;
    public ConstraintLayout monsterLayout;
    /**
     * itemViews is reshuffled every round, so its order is not the on-screen order. eyeViews keeps
     * the order the eyes were added in, which is the order they open.
     */
    public ArrayList<ImageView> itemViews, eyeViews;
    public ImageView eye1,eye2,eye3,eye4,item1,item2,item3,item4,mouthImage;
    /**
     * eyesOpened counts correct rounds in the current set, from 0 up to eyeViews.size(). itemIndex
     * is the position in itemViews of the next item to pop in.
     */
    public int eyesOpened = 0, itemIndex = 0;
    public MyMediaPlayer mediaPlayer;
    public DataBaseHelper dbHelper;
    /**
     * score goes up by one for each right tap and down by one for each wrong tap, so it can go
     * negative. correctCount counts only right taps. Both are saved and reset to 0 when a set
     * ends.
     */
    public int score = 0, correctCount = 0;
    public SharedPreference sharedPreference = null;
    public ScoreUpdater scoreUpdater;
    /**
     * Filled lazily by saveToDataBase with the Games entries for this puzzle.
     */
    public ArrayList gameData;
    private MyAdView myAdView;

    private void initIds() {
        balloonContainer = findViewById(R.id.balloonContainer);
        backButton = findViewById(R.id.back);
        //light beams
        final ImageView lightBeam1, lightBeam2, lightBeam3, lightBeam4;
        lightBeam1 = findViewById(R.id.light_beam1);
        lightBeam2 = findViewById(R.id.light_beam2);
        lightBeam3 = findViewById(R.id.light_beam3);
        lightBeam4 = findViewById(R.id.light_beam4);

        //ufo
        ufo1 = findViewById(R.id.iv_ufo1);
        ufo2 = findViewById(R.id.iv_ufo2);
        ufo3 = findViewById(R.id.iv_ufo3);
        ufo4 = findViewById(R.id.iv_ufo4);
        ufoContainer = findViewById(R.id.ufo_container);
        ufoLayout1 = findViewById(R.id.ufo1);
        ufoLayout2 = findViewById(R.id.ufo2);
        ufoLayout3 = findViewById(R.id.ufo3);
        ufoLayout4 = findViewById(R.id.ufo4);

        //monster setup
        monsterLayout = findViewById(R.id.monster);
        //eyes
        eye1 = findViewById(R.id.eye1);
        eye2 = findViewById(R.id.eye2);
        eye3 = findViewById(R.id.eye3);
        eye4 = findViewById(R.id.eye4);
        mouthImage = findViewById(R.id.mouth);


        //Items
        LinearLayout itemContainer = findViewById(R.id.item_container);
        item1 = findViewById(R.id.item1);
        item2 = findViewById(R.id.item2);
        item3 = findViewById(R.id.item3);
        item4 = findViewById(R.id.item4);

        //Listeners
        backButton.setOnClickListener(this);
        item1.setOnClickListener(this);
        item2.setOnClickListener(this);
        item3.setOnClickListener(this);
        item4.setOnClickListener(this);
        monsterLayout.setOnClickListener(this);

        //item list
        itemViews = new ArrayList<>();
        itemViews.add(item1);
        itemViews.add(item2);
        itemViews.add(item3);
        itemViews.add(item4);

        //eye list
        eyeViews = new ArrayList<>();
        eyeViews.add(eye1);
        eyeViews.add(eye2);
        eyeViews.add(eye3);
        eyeViews.add(eye4);

        //ufo height from screen height
        int screenHeight = ScreenWH.getHeight(this);
        ScreenWH.getWidth(this);
        // Each UFO image is a quarter of the screen height plus 30 px; on a 1920 px tall screen
        // that is 1920 / 4 + 30 = 510. The layout params are changed during onCreate, before the
        // first layout pass, so the new height is used when the views are first measured.
        int sw = (screenHeight / 4) + 30;
        ufo1.getLayoutParams().height = sw;
        ufo2.getLayoutParams().height = sw;
        ufo3.getLayoutParams().height = sw;
        ufo4.getLayoutParams().height = sw;
    }

    private void animateMonster() {
        //set image
        mouthImage.setImageResource(R.drawable.alien_mouth_open);
        Animation ufoAnimation = AnimationUtils.loadAnimation(OddOneOutActivity.this,R.anim.wobble);
        ufoAnimation.setDuration(1500);
        monsterLayout.startAnimation(ufoAnimation);
        ufoAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mouthImage.setImageResource(R.drawable.alien_mouth_close);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Runs one correct-answer sequence: the UFO above the slot flies in, lifts the tapped item, then
     * flies out the way it was heading. slot is a child index of ufoContainer, 0 to 3.
     */
    private void animateUFO(final View viewItem, final int slot) {

        TranslateAnimation enterAnimation;
        TranslateAnimation exitAnimation;
        // getRandomNum(2) returns 1 or 2. For x = 1 the UFO enters from the left (-2800 to 0) and
        // exits to the right (0 to +2800); for x = 2 the directions are mirrored. Either way it
        // leaves on the side opposite its entry, so it keeps its heading.
        int x = getRandomNum(2);
        switch (x) {
            case 1:
                enterAnimation = new TranslateAnimation(-2800f, 0, 0.0f, 0.0f);
                exitAnimation = new TranslateAnimation(0, +2800f, 0.0f, 0.0f);
                break;
            case 2:
                enterAnimation = new TranslateAnimation(+2800f, 0, 0.0f, 0.0f);
                exitAnimation = new TranslateAnimation(0, -2800f, 0.0f, 0.0f);
                break;
            default:
                enterAnimation = new TranslateAnimation(-2800f, 0, 0.0f, 0.0f);
                exitAnimation = new TranslateAnimation(0, +2800f, 0.0f, 0.0f);
                break;
        }

        // Slot numbers match ufoContainer's child order, so the UFO that flies in is the one laid
        // out above the tapped item.
        currentUfo = (FrameLayout) ufoContainer.getChildAt(slot);
        // Both flights take 3 s. With the 2.5 s item lift between them, a correct answer takes
        // about 8.5 s before the next round or the reward.
        enterAnimation.setDuration(3000);
        exitAnimation.setDuration(3000);
        currentUfo.startAnimation(enterAnimation);
        enterAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The eyes stay closed while the item rises. animate_Object receives exitAnimation
                // so the UFO leaves only after the item is gone.
                closeEye();
                animate_Object(viewItem,exitAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // openEye must run after animate_Object has incremented eyesOpened, because it
                // sparkles eyeViews[eyesOpened - 1]. Once eyesOpened reaches eyeViews.size() (4),
                // the set ends and showBalloon_or_Sticker runs instead of another round.
                openEye();
                if (eyesOpened < eyeViews.size()) {
                    setUpGame();
                } else {
                    showBalloon_or_Sticker();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Lifts the tapped item: it shrinks to 60% and slides up 1000 px over 2.5 s. At the end the
     * view is hidden, the round is counted in eyesOpened, currentUfo flies out with the given exit
     * animation, and the monster wobbles. The 0.6 scale stays on the view until animateItems
     * resets it in the next round.
     */
    private void animate_Object(View objectView,final TranslateAnimation translateAnimation){
        objectView.setScaleX(0.6f);
        objectView.setScaleY(0.6f);
        TranslateAnimation ObjectAnimation = new TranslateAnimation(0.0F, 0.0f, 0.0F, -1000.0F);
        ObjectAnimation.setDuration(2500);
        objectView.startAnimation(ObjectAnimation);
        ObjectAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                objectView.clearAnimation();
                objectView.setVisibility(View.INVISIBLE);
                eyesOpened++;
                currentUfo.startAnimation(translateAnimation);
                animateMonster();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Sparkles only the newest eye, then shows every eye below eyesOpened as open. For example,
     * after the second correct round eyes 0 and 1 are open and the sparkle is on eye 1. This needs
     * eyesOpened to be at least 1.
     */
    private void openEye() {
       startOneShotParticle((ImageView) eyeViews.get(eyesOpened - 1));
        for (int i = 0; i < eyesOpened; i++) {
            eyeViews.get(i).setImageResource(R.drawable.alien_eye_open);
        }

    }

    /**
     * Closes all four eyes, including ones already earned; openEye reopens the earned ones after
     * the UFO leaves.
     */
    private void closeEye() {
        for (int i = 0; i < eyeViews.size(); i++) {
            eyeViews.get(i).setImageResource(R.drawable.alien_eye_close);
        }

    }

    /**
     * Rebuilt by loadList each round. After setUpGame shuffles it, index 0 is the picture shown
     * three times and index 1 is the odd one.
     */
    public ArrayList<Picture> pictures;

    private void loadList() {
        pictures = new ArrayList<>();
        // getRandomNum(10) yields 1 to 10, and each value selects one of the ten loadItem sets. A
        // new list is created on every call, so the previous round's pictures are dropped.
        int x = getRandomNum(10);
        switch (x) {
            case 0:
                break;
            case 1:
                loadItem1();
                break;
            case 2:
                loadItem2();
                break;
            case 3:
                loadItem3();
                break;
            case 4:
                loadItem4();
                break;
            case 5:
                loadItem5();
                break;
            case 6:
                loadItem6();
                break;
            case 7:
                loadItem7();
                break;
            case 8:
                loadItem8();
                break;
            case 9:
                loadItem9();
                break;
            case 10:
                loadItem10();
                break;

        }

    }

    /**
     * Pops the items in one at a time by recursion. Each zoom's end listener shows the current
     * view, advances itemIndex and starts the next, so the four 350 ms pops run in itemViews
     * order, which the shuffle made random. After the last pop the items are enabled and the
     * spoken prompt plays.
     */
    private void animateItems() {
        // Undoes the 0.6 scale that animate_Object left on the item lifted in the previous round.
        itemViews.get(itemIndex).setScaleX(1);
        itemViews.get(itemIndex).setScaleY(1);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.zoom);
        animation.setDuration(350);
        itemViews.get(itemIndex).startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.wordpop);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                itemViews.get(itemIndex).setVisibility(View.VISIBLE);
                itemIndex++;
                if (itemIndex < itemViews.size()) {
                    animateItems();
                } else {

                    enableAll();

                    mediaPlayer.playSound(R.raw.find_the_odd_one);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Runs while items pop in and during the UFO sequence, so a tap cannot trigger a second answer
     * check.
     */
    private void disableAll() {
        for (int i = 0; i < itemViews.size(); i++) {
            itemViews.get(i).setEnabled(false);
        }
    }

    private void enableAll() {
        for (int i = 0; i < itemViews.size(); i++) {
            itemViews.get(i).setEnabled(true);
        }
    }


    /**
     * Appends six tag-and-drawable pairs to pictures through AlphaCollectionHelper.addPicture.
     * loadItem2 to loadItem10 follow the same pattern with their own set. Only two of the six
     * reach the screen in a round, chosen by the shuffle in setUpGame.
     */
    private void loadItem1() {
        AlphaCollectionHelper.addPicture("a1", pictures, R.drawable.item_a_1);
        AlphaCollectionHelper.addPicture("a2", pictures, R.drawable.item_a_2);
        AlphaCollectionHelper.addPicture("a3", pictures, R.drawable.item_a_3);
        AlphaCollectionHelper.addPicture("a4", pictures, R.drawable.item_a_4);
        AlphaCollectionHelper.addPicture("a5", pictures, R.drawable.item_a_5);
        AlphaCollectionHelper.addPicture("a6", pictures, R.drawable.item_a_6);


    }

    private void loadItem2() {
        AlphaCollectionHelper.addPicture("b1", pictures, R.drawable.item_b_1);
        AlphaCollectionHelper.addPicture("b2", pictures, R.drawable.item_b_2);
        AlphaCollectionHelper.addPicture("b3", pictures, R.drawable.item_b_3);
        AlphaCollectionHelper.addPicture("b4", pictures, R.drawable.item_b_4);
        AlphaCollectionHelper.addPicture("b5", pictures, R.drawable.item_b_5);
        AlphaCollectionHelper.addPicture("b6", pictures, R.drawable.item_b_6);


    }

    private void loadItem3() {
        AlphaCollectionHelper.addPicture("c1", pictures, R.drawable.item_c_1);
        AlphaCollectionHelper.addPicture("c2", pictures, R.drawable.item_c_2);
        AlphaCollectionHelper.addPicture("c3", pictures, R.drawable.item_c_3);
        AlphaCollectionHelper.addPicture("c4", pictures, R.drawable.item_c_4);
        AlphaCollectionHelper.addPicture("c5", pictures, R.drawable.item_c_5);
        AlphaCollectionHelper.addPicture("c6", pictures, R.drawable.item_c_6);


    }

    private void loadItem4() {
        AlphaCollectionHelper.addPicture("d1", pictures, R.drawable.item_d_1);
        AlphaCollectionHelper.addPicture("d2", pictures, R.drawable.item_d_2);
        AlphaCollectionHelper.addPicture("d3", pictures, R.drawable.item_d_3);
        AlphaCollectionHelper.addPicture("d4", pictures, R.drawable.item_d_4);
        AlphaCollectionHelper.addPicture("d5", pictures, R.drawable.item_d_5);
        AlphaCollectionHelper.addPicture("d6", pictures, R.drawable.item_d_6);


    }

    private void loadItem5() {
        AlphaCollectionHelper.addPicture("e1", pictures, R.drawable.item_e_1);
        AlphaCollectionHelper.addPicture("e2", pictures, R.drawable.item_e_2);
        AlphaCollectionHelper.addPicture("e3", pictures, R.drawable.item_e_3);
        AlphaCollectionHelper.addPicture("e4", pictures, R.drawable.item_e_4);
        AlphaCollectionHelper.addPicture("e5", pictures, R.drawable.item_e_5);
        AlphaCollectionHelper.addPicture("e6", pictures, R.drawable.item_e_6);


    }

    private void loadItem6() {
        AlphaCollectionHelper.addPicture("f1", pictures, R.drawable.item_f_1);
        AlphaCollectionHelper.addPicture("f2", pictures, R.drawable.item_f_2);
        AlphaCollectionHelper.addPicture("f3", pictures, R.drawable.item_f_3);
        AlphaCollectionHelper.addPicture("f4", pictures, R.drawable.item_f_4);
        AlphaCollectionHelper.addPicture("f5", pictures, R.drawable.item_f_5);
        AlphaCollectionHelper.addPicture("f6", pictures, R.drawable.item_f_6);


    }

    private void loadItem7() {
        AlphaCollectionHelper.addPicture("g1", pictures, R.drawable.item_g_1);
        AlphaCollectionHelper.addPicture("g2", pictures, R.drawable.item_g_2);
        AlphaCollectionHelper.addPicture("g3", pictures, R.drawable.item_g_3);
        AlphaCollectionHelper.addPicture("g4", pictures, R.drawable.item_g_4);
        AlphaCollectionHelper.addPicture("g5", pictures, R.drawable.item_g_5);
        AlphaCollectionHelper.addPicture("g6", pictures, R.drawable.item_g_6);


    }

    private void loadItem8() {
        AlphaCollectionHelper.addPicture("h1", pictures, R.drawable.item_h_1);
        AlphaCollectionHelper.addPicture("h2", pictures, R.drawable.item_h_2);
        AlphaCollectionHelper.addPicture("h3", pictures, R.drawable.item_h_3);
        AlphaCollectionHelper.addPicture("h4", pictures, R.drawable.item_h_4);
        AlphaCollectionHelper.addPicture("h5", pictures, R.drawable.item_h_5);
        AlphaCollectionHelper.addPicture("h6", pictures, R.drawable.item_h_6);


    }

    private void loadItem9() {
        AlphaCollectionHelper.addPicture("i1", pictures, R.drawable.item_i_1);
        AlphaCollectionHelper.addPicture("i2", pictures, R.drawable.item_i_2);
        AlphaCollectionHelper.addPicture("i3", pictures, R.drawable.item_i_3);
        AlphaCollectionHelper.addPicture("i4", pictures, R.drawable.item_i_4);
        AlphaCollectionHelper.addPicture("i5", pictures, R.drawable.item_i_5);
        AlphaCollectionHelper.addPicture("i6", pictures, R.drawable.item_i_6);


    }

    private void loadItem10() {
        AlphaCollectionHelper.addPicture("j1", pictures, R.drawable.item_j_1);
        AlphaCollectionHelper.addPicture("j2", pictures, R.drawable.item_j_2);
        AlphaCollectionHelper.addPicture("j3", pictures, R.drawable.item_j_3);
        AlphaCollectionHelper.addPicture("j4", pictures, R.drawable.item_j_4);
        AlphaCollectionHelper.addPicture("j5", pictures, R.drawable.item_j_5);
        AlphaCollectionHelper.addPicture("j6", pictures, R.drawable.item_j_6);


    }

    /**
     * Builds one round. Shuffling pictures picks which two of the six are used. Shuffling
     * itemViews picks which on-screen view gets the odd picture, because index 1 receives
     * pictures[1] and indices 0, 2 and 3 receive pictures[0]. For example, a shuffle of [item3,
     * item1, item4, item2] puts the odd picture on item1, and a tap on item1 maps to slot 0. Each
     * tag is set together with its image, because checkAns compares tags.
     */
    private void setUpGame() {
        itemIndex = 0;
        loadList();

        Collections.shuffle(pictures);
        Collections.shuffle(itemViews);
        itemViews.get(0).setImageResource(pictures.get(0).getPicture());
        itemViews.get(0).setTag(pictures.get(0).getTag());
        itemViews.get(1).setImageResource(pictures.get(1).getPicture());
        itemViews.get(1).setTag(pictures.get(1).getTag());
        itemViews.get(2).setImageResource(pictures.get(0).getPicture());
        itemViews.get(2).setTag(pictures.get(0).getTag());
        itemViews.get(3).setImageResource(pictures.get(0).getPicture());
        itemViews.get(3).setTag(pictures.get(0).getTag());

        // All items stay hidden and disabled until animateItems reveals them and enables taps.
        for (int i = 0; i < itemViews.size(); i++) {
            itemViews.get(i).setVisibility(View.INVISIBLE);
        }
        disableAll();
        animateItems();

    }

    /**
     * Returns a value from Low (1) to range inclusive: nextInt(High - Low) gives 0 to range - 1,
     * and adding Low shifts that up by one. For range 2 the result is 1 or 2.
     */
    private int getRandomNum(int range) {
        Random r = new Random();
        int Low = 1;
        int High = range + 1;
        return r.nextInt(High - Low) + Low;
    }

    /**
     * slot is taken from the tapped view's id, and it selects the UFO. The odd one out
     * is the view carrying pictures[1]'s tag.
     */
    private void checkAns(View viewItem, int slot) {

        // On a right answer all items are disabled and the tapped view stays disabled for the
        // whole UFO sequence. A wrong tap leaves the items enabled so the child can try again. For
        // example, two wrong taps followed by a right one leave score at -1 and correctCount at 1.
        if (viewItem.getTag() == pictures.get(1).getTag()) {
            score = score + 1;
            correctCount = correctCount + 1;

            disableAll();
            mediaPlayer.playSound(R.raw.right);
            viewItem.setEnabled(false);
            animateUFO(viewItem, slot);
        } else {
            score = score - 1;

            mediaPlayer.playSound(R.raw.wrong);
            monsterSad();
            viewItem.startAnimation(AnimationUtils.loadAnimation(this,R.anim.shake));


        }


    }

    private void monsterSad() {
        mouthImage.setImageResource(R.drawable.alien_mouth_sad);
        // The sad mouth lasts 700 ms. The Handler is created on the UI thread, so the reset to the
        // closed mouth runs there too.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mouthImage.setImageResource(R.drawable.alien_mouth_close);
            }
        }, 700);

    }

    private void animateClick(View viewItem) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        viewItem.startAnimation(animation);
    }

    @Override
    public void onClick(View view) {
        // Every click, including back and the monster, gets a 100 ms bounce before it is handled.
        animateClick(view);

        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
                break;
            case R.id.monster:
                mediaPlayer.playSound(R.raw.monster8);
                animateMonster();
                break;
            case R.id.item1:
                // Slots 0 to 3 come from the fixed view ids, not the shuffled itemViews order, so
                // they line up with ufoContainer's children.
                checkAns(view, 0);
                break;
            case R.id.item2:
                checkAns(view, 1);
                break;
            case R.id.item3:
                checkAns(view, 2);
                break;
            case R.id.item4:
                checkAns(view, 3);
                break;
            case R.id.item5:
                checkAns(view, 4);
                break;
        }
    }

    private void startOneShotParticle(ImageView view) {
        mediaPlayer.playSound(R.raw.random_effect_sparkle);

        // Leonids particle system: a pool of up to 100 sparks, each living 600 ms, with 20 emitted
        // once from the given eye view.
        new ParticleSystem(OddOneOutActivity.this, 100, R.drawable.spark, 600)
                .setSpeedRange(0.15f, 0.35f)
                .oneShot(view, 20);
    }

    private void startBalloon() {
        // Resets the eye count so the next set starts from zero. The balloon end listener set up
        // in onCreate then closes the eyes and starts a new round. Balloons are shown only when
        // BalloonAnimation reports it is ready.
        eyesOpened = 0;
        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            Log.d("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10);
        }
    }


    /**
     * Merges a score into the report rows. gameData is loaded once for this puzzle's name. For
     * each matching game's category, an existing row gets its play count raised by one and its
     * score added, floored at 0; otherwise a new row is inserted with play count 1. A toast shows
     * the score passed in.
     */
    private void saveToDataBase(int score) {
        if (gameData == null || gameData.isEmpty())
            gameData = getGameData(getString(R.string.pu_odd_one));
        Toast.makeText(this, "" + score, Toast.LENGTH_SHORT).show();
        int selectedProfile = sharedPreference.getSelectedProfile(this);

        for (int i = 0; i < gameData.size(); i++) {
            String category = getString(((Games) gameData.get(i)).getCategory());
            ReportData reportData = this.getReportData(category);
            if (reportData == null) {
                this.dbHelper.insertDataReport(category, 1, score, selectedProfile, false);
            } else {
                score = reportData.getScore() + score;
                if (score < 0) {
                    score = 0;
                }
                this.dbHelper.updateDataReport(category, reportData.getPlay_count() + 1, score, selectedProfile);
            }
        }
    }

    /**
     * Keeps only the entries of the shared game list whose name resource resolves to the given
     * text. The result may be empty.
     */
    private ArrayList<Games> getGameData(String category) {
        ArrayList<Games> list = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> tempGameList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String catName = getString(list.get(i).getName());
            if (catName.equals(category)) {
                tempGameList.add(list.get(i));
            }
        }
        return tempGameList;
    }

    /**
     * Scans every report row for the selected profile, matching column 1 against name and building
     * ReportData from columns 2 and 3. Returns null when no row matches.
     */
    private ReportData getReportData(String name) {
        Cursor cursor = this.dbHelper.getAllDataReport(this.sharedPreference.getSelectedProfile(this));
        while (cursor.moveToNext()) {
            if (cursor.getString(1).equals(name)) {
                return new ReportData(cursor.getInt(2), cursor.getInt(3));
            }
        }
        return null;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_odd_one_out2);
            Utils.hideStatusBar(this);
            // dbHelper and scoreUpdater must exist before any round can end, since a set's end and
            // the back button both save through scoreUpdater.
            dbHelper = DataBaseHelper.getInstance(this);
            scoreUpdater = new ScoreUpdater(this);
            initIds();

            // The first round starts before the balloon view is created; balloons are needed only
            // at the end of a full set.
            setUpGame();

            //balloon
            balloonAnimation = new BalloonAnimation(getApplicationContext());

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            balloonAnimation.setLayoutParams(layoutParams);
            balloonContainer.addView(balloonAnimation);
            // When the balloons finish, the eyes close and a new set begins; startBalloon has
            // already reset eyesOpened.
            balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEndListener() {
                @Override
                public void onAnimationEnd() {
                    closeEye();
                    setUpGame();
                }
            });

            myAdView = new MyAdView(this);
            this.setAd();

        } catch (OutOfMemoryError e) {
            // If setup runs out of memory, the activity leaves through onBackPressed.
            onBackPressed();

        }
        // mediaPlayer is assigned after setUpGame has started the first pop. The first sound is
        // played from the zoom animation's start callback, which fires on a later drawing frame.
        this.mediaPlayer = MyMediaPlayer.getInstance(this);
    }

    private void showBalloon_or_Sticker() {
        // The score is saved before the counters are reset. nextInt(3) gives 0 to 2: a 1 opens the
        // sticker book and a 2 opens the reward screen, and both first store an Intent for this
        // activity in MyConstant.intent and finish it. A 0 shows balloons and keeps this activity
        // running.
        scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.pu_odd_one), false);

        score = 0;
        correctCount = 0;
        int x = new Random().nextInt(3);
        if (x == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), OddOneOutActivity.class);
            finish();
            Intent intent = new Intent(this, StickerBookActivity.class);
            startActivity(intent);
        } else if (x == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), OddOneOutActivity.class);
            finish();
            Intent intent = new Intent(this, DiamonRewardActivity.class);
            startActivity(intent);
        } else {
            startBalloon();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        MyAdmob.createAd(this);
        // adContainerView is checked first, so sharedPreference (created in setAd) is not touched
        // if setAd never ran. The value 8 is View.GONE, which hides the banner if a purchase or
        // subscription is now recorded.
        if (this.adContainerView != null && (this.sharedPreference.getBuyChoise(this) == 1 || this.sharedPreference.getIsSubscribed(this))) {
            this.adContainerView.setVisibility(8);
        }

    }

    private void setAd() {
        this.adContainerView = findViewById(R.id.adViewTop);
        // Created here on first use; onResume relies on this field afterwards.
        if (this.sharedPreference == null) {
            this.sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        // A purchase (getBuyChoise == 1) or an active subscription hides the banner and skips
        // loading an ad.
        if (this.sharedPreference.getBuyChoise(this) == 1 || this.sharedPreference.getIsSubscribed(this)) {
            this.adContainerView.setVisibility(8);
            return;
        }
        this.adContainerView.setVisibility(View.VISIBLE);
        this.myAdView.SetAD(this.adContainerView);
    }


    @Override
    public void onBackPressed() {
        // Progress is saved whenever the player leaves, so a partly finished set still counts. A
        // NullPointerException in the exit steps is only printed, and the activity stays open.
        scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.pu_odd_one), false);
        try {
            MyAdmob.showInterstitial(OddOneOutActivity.this);
            if (mediaPlayer != null) {
                mediaPlayer.StopMp();
            }
            finish();
            overridePendingTransition(0, R.anim.slide_out_left);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the navigation-bar hiding whenever focus changes, for example when focus
        // returns after an ad or dialog.
        HideNavigation.hideBackButtonBar(this);
    }
}
