/*
 * Runs an odd-one-out sorting game on a three-by-three shelf: each round fills the first column
 * with one example per group (fish, fruit, craft, tagged 1, 2 and 3) in one of three rotated row
 * orders, then asks six questions. For each question the child scratches sand off a tray, taps the
 * one option of four whose group differs, and drags it onto an empty slot in that group's row,
 * where a drop counts only when the item tag equals the slot tag. Delayed handler posts and
 * animation-end callbacks chain these steps, and they share state through fields such as
 * questionIndex, patternType, correctTag, matchCount and curtainOpened. After the sixth drop the
 * scores are saved and a sticker, diamond or balloon reward follows, and the balloon path calls
 * gameRes to reset those fields and start another round.
 */
package com.evlelor.preschool.learning.games.puzzles;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Acts as its own click listener for the back, lock and option views, and receives touch callbacks
 * from MyTouchListener (option views) and drag-and-drop callbacks from MyDragListener (the six
 * empty shelf slots).
 */
public class WhichDoesNotBelongsShelvesActivity extends AppCompatActivity implements View.OnClickListener, MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {
    /**
     * The first digit is the shelf row and the second the column; column one (11, 21, 31) holds
     * the group examples and columns two and three are the drop targets listed in shelveIds.
     */
    public ImageView shelveSlot11, shelveSlot12, shelveSlot13, shelveSlot21, shelveSlot22, shelveSlot23, shelveSlot31, shelveSlot32, shelveSlot33;
    /**
     * The four answer options; the optionSet methods fill them, give each its group tag, and later
     * the correct one becomes the only draggable view.
     */
    public ImageView itemView1, itemView2, itemView3, itemView4;
    private View view;
    /**
     * Rebuilt by shelvesDataList at the start of every round; the optionSet methods read fixed
     * indices from them, so fishItems needs at least 4 entries and fruitItems and craftItems at
     * least 6.
     */
    public ArrayList<ShelveList> fishItems;
    public ArrayList<ShelveList> fruitItems;
    public ArrayList<ShelveList> craftItems;
    /**
     * The four entries shown in this question, with the odd one added first and then shuffled.
     */
    public ArrayList<ShelveList> optionItems;
    public ImageView curtain1, curtain2;
    /**
     * objView1 to objView9 are overlays that shelvesMatching pairs with the slots in row order
     * (objView1 with shelveSlot11, objView9 with shelveSlot33); a matched item's picture is shown
     * on the overlay while its slot is hidden.
     */
    public ImageView sandImage, handImage, objView1, objView2, objView3, objView4, objView5, objView6, objView7, objView8, objView9;
    public ConstraintLayout scratchLayout, trayLayout;
    public ImageView hintImage, backButton;
    public RelativeLayout balloonContainer;
    private BalloonAnimation balloonAnimation;
    public LinearLayout scratchContainer;
    public LinearLayout layerLayout;
    public LinearLayout lockLayout;
    /**
     * Carries every delayed step of the game; the no-argument Handler runs posts on the looper of
     * the thread that builds the activity, the main thread, so posted steps can touch views
     * directly.
     */
    private Handler handler = new Handler();
    public ScratchView scratchView;
    public MyMediaPlayer mediaPlayer, secondaryPlayer;
    /**
     * score rises on each right tap and each right drop and falls on each wrong tap; sessionScore
     * rises only on right drops, so a full round ends with it at 6. Both are saved and zeroed
     * after the sixth drop and saved again on back.
     */
    public int score, sessionScore;
    public ScoreUpdater scoreUpdater;
    public SharedPreference preference;
    /**
     * Set true in onCreate and cleared by the first scratchWork voice prompt, so only the first
     * tray plays the sand instruction and later trays play playRandomApplause.
     */
    public boolean isFirstScratch;
    /**
     * Passes the dragged picture from actionDrop to shelvesMatching.
     */
    public Drawable lastDrawable;
    /**
     * Only columns two and three get drag listeners, so the example pictures in column one never
     * take a drop.
     */
    public final int[] shelveIds = new int[]{
            R.id.shelve12, R.id.shelve13,
            R.id.shelve22, R.id.shelve23,
            R.id.shelve32, R.id.shelve33
    };
    /**
     * Counts right drops in the current round; six drops fill the six empty slots and end the
     * round.
     */
    public int matchCount = 0;
    /**
     * Runs 0 to 5 within a round; each optionSet method picks its four options and open row from
     * it, and gameRes sets it back to 0.
     */
    public int questionIndex = 0;
    /**
     * Set by the first touch on an option; nothing in this class sets it back, so once touched the
     * hand hint is not restarted when later curtains open.
     */
    public boolean hintTouched = false;
    /**
     * Guards the one-time shelf and tray entrance in startGame; it stays true across rounds, so
     * later rounds go straight to a new scratch layer.
     */
    public boolean shelfShown = false;
    /**
     * Set only in the delayed part of curtainOpen and cleared when a question or round starts, so
     * a right tap opens the curtain at most once per question.
     */
    public boolean curtainOpened = false;
    /**
     * Set by onPause and onStop and cleared by onResume; sounds and the first example slot check
     * it so delayed steps stay quiet while the screen is away.
     */
    public boolean paused = false;
    /**
     * 1, 2 or 3 once setQuestionPattern runs; it decides which group sits on which row, both in
     * the pictures and in the slot tags.
     */
    public int patternType = 0;
    /**
     * Group tag of the odd option in the current question, compared with the tapped option's tag
     * in onClick.
     */
    public int correctTag = 0;

    /**
     * Runs from curtainOpen each question, so each call replaces the listeners from the previous
     * one. Rows get the group number that the pattern methods placed there: pattern 1 puts fish,
     * fruit, craft on rows one to three (tags 1, 2, 3), pattern 2 fruit, craft, fish (2, 3, 1),
     * and pattern 3 craft, fish, fruit (3, 1, 2), so a dropped item matches only the row of its
     * own group.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setDragDrop() {
        itemView1.setOnTouchListener(new MyTouchListener(this));
        itemView2.setOnTouchListener(new MyTouchListener(this));
        itemView3.setOnTouchListener(new MyTouchListener(this));
        itemView4.setOnTouchListener(new MyTouchListener(this));


        // findViewById here must find an ImageView for each id; the loop attaches a fresh drag
        // listener to each of the six drop slots.
        for (int id : shelveIds) {
            ImageView drop = findViewById(id);
            drop.setOnDragListener(new MyDragListener(this));
        }


        // A patternType outside 1 to 3 leaves the slot tags untouched; setQuestionPattern only
        // produces 1 to 3.
        if (patternType == 1) {

            shelveSlot11.setTag(1);
            shelveSlot12.setTag(1);
            shelveSlot13.setTag(1);

            shelveSlot21.setTag(2);
            shelveSlot22.setTag(2);
            shelveSlot23.setTag(2);

            shelveSlot31.setTag(3);
            shelveSlot32.setTag(3);
            shelveSlot33.setTag(3);

        } else if (patternType == 2) {

            shelveSlot11.setTag(2);
            shelveSlot12.setTag(2);
            shelveSlot13.setTag(2);

            shelveSlot21.setTag(3);
            shelveSlot22.setTag(3);
            shelveSlot23.setTag(3);

            shelveSlot31.setTag(1);
            shelveSlot32.setTag(1);
            shelveSlot33.setTag(1);

        } else if (patternType == 3) {

            shelveSlot11.setTag(3);
            shelveSlot12.setTag(3);
            shelveSlot13.setTag(3);

            shelveSlot21.setTag(1);
            shelveSlot22.setTag(1);
            shelveSlot23.setTag(1);

            shelveSlot31.setTag(2);
            shelveSlot32.setTag(2);
            shelveSlot33.setTag(2);
        }
    }

    /**
     * Chooses the row order for the round and fills the first question; shelvesDataList must have
     * built the three lists first, since the pattern methods read from them.
     */
    private void setQuestionPattern() {
        // nextInt(3) gives 0, 1 or 2, so adding 1 yields 1, 2 or 3, each equally likely, and every
        // case of the switch below is reachable.
        patternType = new Random().nextInt(3) + 1;

        switch (patternType) {
            case 1:
                firstPattern();
                break;
            case 2:
                secondPattern();
                break;
            case 3:
                thirdPattern();
                break;
        }

    }

    /**
     * Row order fish, fruit, craft, matching the tags 1, 2, 3 that setDragDrop gives rows one to
     * three for pattern 1.
     */
    private void firstPattern() {
        shelveSlot11.setImageResource(fishItems.get(0).getObject());
        shelveSlot21.setImageResource(fruitItems.get(0).getObject());
        shelveSlot31.setImageResource(craftItems.get(0).getObject());

        optionSet1();

        // Clears the six drop slots that shelvesDataList filled a moment earlier, so only the
        // three examples show before any match.
        shelveSlot12.setImageResource(0);
        shelveSlot13.setImageResource(0);
        shelveSlot22.setImageResource(0);
        shelveSlot23.setImageResource(0);
        shelveSlot32.setImageResource(0);
        shelveSlot33.setImageResource(0);
    }

    /**
     * Row order fruit, craft, fish, matching setDragDrop's pattern 2 tags 2, 3, 1.
     */
    private void secondPattern() {
        shelveSlot11.setImageResource(fruitItems.get(0).getObject());
        shelveSlot21.setImageResource(craftItems.get(0).getObject());
        shelveSlot31.setImageResource(fishItems.get(0).getObject());

        optionSet2();

        shelveSlot12.setImageResource(0);
        shelveSlot13.setImageResource(0);
        shelveSlot22.setImageResource(0);
        shelveSlot23.setImageResource(0);
        shelveSlot32.setImageResource(0);
        shelveSlot33.setImageResource(0);
    }

    /**
     * Row order craft, fish, fruit, matching setDragDrop's pattern 3 tags 3, 1, 2.
     */
    private void thirdPattern() {
        shelveSlot11.setImageResource(craftItems.get(0).getObject());
        shelveSlot21.setImageResource(fishItems.get(0).getObject());
        shelveSlot31.setImageResource(fruitItems.get(0).getObject());

        optionSet3();

        shelveSlot12.setImageResource(0);
        shelveSlot13.setImageResource(0);
        shelveSlot22.setImageResource(0);
        shelveSlot23.setImageResource(0);
        shelveSlot32.setImageResource(0);
        shelveSlot33.setImageResource(0);
    }

    /**
     * Options for pattern 1 (row one fish, row two fruit, row three craft). Each question lists
     * the odd item first, records its tag, shuffles, then enables only the two empty slots in the
     * odd item's row. Across indices 0 to 5 the odd groups run fruit, fish, craft, fish, craft,
     * fruit, so each row gets exactly two drops and the sixth drop fills the shelf.
     */
    private void optionSet1() {

        itemView1.setVisibility(View.VISIBLE);
        itemView2.setVisibility(View.VISIBLE);
        itemView3.setVisibility(View.VISIBLE);
        itemView4.setVisibility(View.VISIBLE);


        // Question 1: a fish among three fruits, so the fish row (row one) opens.
        if (questionIndex == 1) {
            optionItems = new ArrayList<>();
            optionItems.clear();
            optionItems.add(fishItems.get(1));
            optionItems.add(fruitItems.get(1));
            optionItems.add(fruitItems.get(2));
            optionItems.add(fruitItems.get(3));

            // Read before the shuffle, when the odd item is still at index 0; after shuffling its
            // position is random and only the tag identifies it.
            correctTag = optionItems.get(0).getObjTag();

            // After shuffling, position k of optionItems feeds itemView(k+1), so the picture and
            // tag set on each view come from the same entry.
            Collections.shuffle(optionItems);
            itemView1.setImageResource(optionItems.get(0).getObject());
            itemView2.setImageResource(optionItems.get(1).getObject());
            itemView3.setImageResource(optionItems.get(2).getObject());
            itemView4.setImageResource(optionItems.get(3).getObject());

            // onClick later casts each option's tag to int, so these calls must leave an Integer
            // tag on every option view.
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(0), itemView1);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(1), itemView2);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(2), itemView3);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(3), itemView4);

            // In pattern 1 row one is fish; only its two empty slots are enabled for the dragged
            // fish.
            shelveSlot11.setEnabled(false);
            shelveSlot12.setEnabled(true);
            shelveSlot13.setEnabled(true);

            shelveSlot21.setEnabled(false);
            shelveSlot22.setEnabled(false);
            shelveSlot23.setEnabled(false);

            shelveSlot32.setEnabled(false);
            shelveSlot33.setEnabled(false);
        } else if (questionIndex == 3) {
            optionItems = new ArrayList<>();
            optionItems.clear();
            optionItems.add(fishItems.get(2));
            optionItems.add(craftItems.get(3));
            optionItems.add(craftItems.get(5));
            optionItems.add(craftItems.get(2));

            correctTag = optionItems.get(0).getObjTag();

            Collections.shuffle(optionItems);
            itemView1.setImageResource(optionItems.get(0).getObject());
            itemView2.setImageResource(optionItems.get(1).getObject());
            itemView3.setImageResource(optionItems.get(2).getObject());
            itemView4.setImageResource(optionItems.get(3).getObject());

            AlphaCollectionHelper.setObjTagOnView(optionItems.get(0), itemView1);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(1), itemView2);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(2), itemView3);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(3), itemView4);

            shelveSlot11.setEnabled(false);
            shelveSlot12.setEnabled(true);
            shelveSlot13.setEnabled(true);

            shelveSlot21.setEnabled(false);
            shelveSlot22.setEnabled(false);
            shelveSlot23.setEnabled(false);

            shelveSlot32.setEnabled(false);
            shelveSlot33.setEnabled(false);
        } else if (questionIndex == 0) {
            optionItems = new ArrayList<>();
            optionItems.clear();
            optionItems.add(fruitItems.get(1));
            optionItems.add(craftItems.get(1));
            optionItems.add(craftItems.get(2));
            optionItems.add(craftItems.get(3));

            correctTag = optionItems.get(0).getObjTag();

            Collections.shuffle(optionItems);
            itemView1.setImageResource(optionItems.get(0).getObject());
            itemView2.setImageResource(optionItems.get(1).getObject());
            itemView3.setImageResource(optionItems.get(2).getObject());
            itemView4.setImageResource(optionItems.get(3).getObject());

            AlphaCollectionHelper.setObjTagOnView(optionItems.get(0), itemView1);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(1), itemView2);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(2), itemView3);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(3), itemView4);

            shelveSlot11.setEnabled(false);
            shelveSlot12.setEnabled(false);
            shelveSlot13.setEnabled(false);

            shelveSlot21.setEnabled(false);
            shelveSlot22.setEnabled(true);
            shelveSlot23.setEnabled(true);

            shelveSlot32.setEnabled(false);
            shelveSlot33.setEnabled(false);
        } else if (questionIndex == 5) {
            optionItems = new ArrayList<>();
            optionItems.clear();
            optionItems.add(fruitItems.get(2));
            optionItems.add(fishItems.get(1));
            optionItems.add(fishItems.get(2));
            optionItems.add(fishItems.get(3));

            correctTag = optionItems.get(0).getObjTag();

            Collections.shuffle(optionItems);
            itemView1.setImageResource(optionItems.get(0).getObject());
            itemView2.setImageResource(optionItems.get(1).getObject());
            itemView3.setImageResource(optionItems.get(2).getObject());
            itemView4.setImageResource(optionItems.get(3).getObject());

            AlphaCollectionHelper.setObjTagOnView(optionItems.get(0), itemView1);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(1), itemView2);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(2), itemView3);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(3), itemView4);

            shelveSlot11.setEnabled(false);
            shelveSlot12.setEnabled(false);
            shelveSlot13.setEnabled(false);

            shelveSlot21.setEnabled(false);
            shelveSlot22.setEnabled(true);
            shelveSlot23.setEnabled(true);

            shelveSlot32.setEnabled(false);
            shelveSlot33.setEnabled(false);
        } else if (questionIndex == 4) {
            optionItems = new ArrayList<>();
            optionItems.clear();
            optionItems.add(craftItems.get(1));
            optionItems.add(fishItems.get(1));
            optionItems.add(fishItems.get(2));
            optionItems.add(fishItems.get(3));

            correctTag = optionItems.get(0).getObjTag();

            Collections.shuffle(optionItems);
            itemView1.setImageResource(optionItems.get(0).getObject());
            itemView2.setImageResource(optionItems.get(1).getObject());
            itemView3.setImageResource(optionItems.get(2).getObject());
            itemView4.setImageResource(optionItems.get(3).getObject());

            AlphaCollectionHelper.setObjTagOnView(optionItems.get(0), itemView1);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(1), itemView2);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(2), itemView3);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(3), itemView4);

            shelveSlot11.setEnabled(false);
            shelveSlot12.setEnabled(false);
            shelveSlot13.setEnabled(false);

            shelveSlot21.setEnabled(false);
            shelveSlot22.setEnabled(false);
            shelveSlot23.setEnabled(false);

            shelveSlot32.setEnabled(true);
            shelveSlot33.setEnabled(true);
        } else if (questionIndex == 2) {
            optionItems = new ArrayList<>();
            optionItems.clear();
            optionItems.add(craftItems.get(2));
            optionItems.add(fishItems.get(1));
            optionItems.add(fishItems.get(2));
            optionItems.add(fishItems.get(3));

            correctTag = optionItems.get(0).getObjTag();

            Collections.shuffle(optionItems);
            itemView1.setImageResource(optionItems.get(0).getObject());
            itemView2.setImageResource(optionItems.get(1).getObject());
            itemView3.setImageResource(optionItems.get(2).getObject());
            itemView4.setImageResource(optionItems.get(3).getObject());

            AlphaCollectionHelper.setObjTagOnView(optionItems.get(0), itemView1);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(1), itemView2);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(2), itemView3);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(3), itemView4);

            shelveSlot11.setEnabled(false);
            shelveSlot12.setEnabled(false);
            shelveSlot13.setEnabled(false);

            shelveSlot21.setEnabled(false);
            shelveSlot22.setEnabled(false);
            shelveSlot23.setEnabled(false);

            shelveSlot32.setEnabled(true);
            shelveSlot33.setEnabled(true);
        }

    }

    /**
     * Options for pattern 2 (row one fruit, row two craft, row three fish). The odd groups by
     * index 0 to 5 are fish, fruit, craft, fruit, fish, craft, so each row again receives two
     * drops. Unlike optionSet1, the branches here leave the enabled state of slots 11, 21 and 31
     * as it is.
     */
    private void optionSet2() {

        itemView1.setVisibility(View.VISIBLE);
        itemView2.setVisibility(View.VISIBLE);
        itemView3.setVisibility(View.VISIBLE);
        itemView4.setVisibility(View.VISIBLE);


        // Question 1: a fruit among fish, so row one (fruit) opens.
        if (questionIndex == 1) {
            optionItems = new ArrayList<>();
            optionItems.clear();
            optionItems.add(fruitItems.get(1));
            optionItems.add(fishItems.get(1));
            optionItems.add(fishItems.get(2));
            optionItems.add(fishItems.get(3));

            correctTag = optionItems.get(0).getObjTag();

            Collections.shuffle(optionItems);
            itemView1.setImageResource(optionItems.get(0).getObject());
            itemView2.setImageResource(optionItems.get(1).getObject());
            itemView3.setImageResource(optionItems.get(2).getObject());
            itemView4.setImageResource(optionItems.get(3).getObject());

            AlphaCollectionHelper.setObjTagOnView(optionItems.get(0), itemView1);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(1), itemView2);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(2), itemView3);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(3), itemView4);

            shelveSlot12.setEnabled(true);
            shelveSlot13.setEnabled(true);

            shelveSlot22.setEnabled(false);
            shelveSlot23.setEnabled(false);

            shelveSlot32.setEnabled(false);
            shelveSlot33.setEnabled(false);
        } else if (questionIndex == 3) {
            optionItems = new ArrayList<>();
            optionItems.clear();
            optionItems.add(fruitItems.get(2));
            optionItems.add(craftItems.get(3));
            optionItems.add(craftItems.get(5));
            optionItems.add(craftItems.get(2));

            correctTag = optionItems.get(0).getObjTag();

            Collections.shuffle(optionItems);
            itemView1.setImageResource(optionItems.get(0).getObject());
            itemView2.setImageResource(optionItems.get(1).getObject());
            itemView3.setImageResource(optionItems.get(2).getObject());
            itemView4.setImageResource(optionItems.get(3).getObject());

            AlphaCollectionHelper.setObjTagOnView(optionItems.get(0), itemView1);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(1), itemView2);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(2), itemView3);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(3), itemView4);

            shelveSlot12.setEnabled(true);
            shelveSlot13.setEnabled(true);

            shelveSlot22.setEnabled(false);
            shelveSlot23.setEnabled(false);

            shelveSlot32.setEnabled(false);
            shelveSlot33.setEnabled(false);
        } else if (questionIndex == 2) {
            optionItems = new ArrayList<>();
            optionItems.clear();
            optionItems.add(craftItems.get(1));
            optionItems.add(fishItems.get(1));
            optionItems.add(fishItems.get(2));
            optionItems.add(fishItems.get(3));

            correctTag = optionItems.get(0).getObjTag();

            Collections.shuffle(optionItems);
            itemView1.setImageResource(optionItems.get(0).getObject());
            itemView2.setImageResource(optionItems.get(1).getObject());
            itemView3.setImageResource(optionItems.get(2).getObject());
            itemView4.setImageResource(optionItems.get(3).getObject());

            AlphaCollectionHelper.setObjTagOnView(optionItems.get(0), itemView1);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(1), itemView2);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(2), itemView3);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(3), itemView4);

            shelveSlot12.setEnabled(false);
            shelveSlot13.setEnabled(false);

            shelveSlot22.setEnabled(true);
            shelveSlot23.setEnabled(true);

            shelveSlot32.setEnabled(false);
            shelveSlot33.setEnabled(false);
        } else if (questionIndex == 5) {
            optionItems = new ArrayList<>();
            optionItems.clear();
            optionItems.add(craftItems.get(2));
            optionItems.add(fruitItems.get(1));
            optionItems.add(fruitItems.get(2));
            optionItems.add(fruitItems.get(3));

            correctTag = optionItems.get(0).getObjTag();

            Collections.shuffle(optionItems);
            itemView1.setImageResource(optionItems.get(0).getObject());
            itemView2.setImageResource(optionItems.get(1).getObject());
            itemView3.setImageResource(optionItems.get(2).getObject());
            itemView4.setImageResource(optionItems.get(3).getObject());

            AlphaCollectionHelper.setObjTagOnView(optionItems.get(0), itemView1);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(1), itemView2);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(2), itemView3);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(3), itemView4);

            shelveSlot12.setEnabled(false);
            shelveSlot13.setEnabled(false);

            shelveSlot22.setEnabled(true);
            shelveSlot23.setEnabled(true);

            shelveSlot32.setEnabled(false);
            shelveSlot33.setEnabled(false);
        } else if (questionIndex == 4) {
            optionItems = new ArrayList<>();
            optionItems.clear();
            optionItems.add(fishItems.get(1));
            optionItems.add(craftItems.get(1));
            optionItems.add(craftItems.get(2));
            optionItems.add(craftItems.get(3));

            correctTag = optionItems.get(0).getObjTag();

            Collections.shuffle(optionItems);
            itemView1.setImageResource(optionItems.get(0).getObject());
            itemView2.setImageResource(optionItems.get(1).getObject());
            itemView3.setImageResource(optionItems.get(2).getObject());
            itemView4.setImageResource(optionItems.get(3).getObject());

            AlphaCollectionHelper.setObjTagOnView(optionItems.get(0), itemView1);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(1), itemView2);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(2), itemView3);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(3), itemView4);

            shelveSlot12.setEnabled(false);
            shelveSlot13.setEnabled(false);

            shelveSlot22.setEnabled(false);
            shelveSlot23.setEnabled(false);

            shelveSlot32.setEnabled(true);
            shelveSlot33.setEnabled(true);
        } else if (questionIndex == 0) {
            optionItems = new ArrayList<>();
            optionItems.clear();
            optionItems.add(fishItems.get(2));
            optionItems.add(fruitItems.get(1));
            optionItems.add(fruitItems.get(2));
            optionItems.add(fruitItems.get(3));

            correctTag = optionItems.get(0).getObjTag();

            Collections.shuffle(optionItems);
            itemView1.setImageResource(optionItems.get(0).getObject());
            itemView2.setImageResource(optionItems.get(1).getObject());
            itemView3.setImageResource(optionItems.get(2).getObject());
            itemView4.setImageResource(optionItems.get(3).getObject());

            AlphaCollectionHelper.setObjTagOnView(optionItems.get(0), itemView1);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(1), itemView2);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(2), itemView3);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(3), itemView4);

            shelveSlot12.setEnabled(false);
            shelveSlot13.setEnabled(false);

            shelveSlot22.setEnabled(false);
            shelveSlot23.setEnabled(false);

            shelveSlot32.setEnabled(true);
            shelveSlot33.setEnabled(true);
        }

    }

    /**
     * Options for pattern 3 (row one craft, row two fish, row three fruit). Here the indices run
     * in row order: questions 0 and 1 send a craft to row one, 2 and 3 a fish to row two, and 4
     * and 5 a fruit to row three.
     */
    private void optionSet3() {

        itemView1.setVisibility(View.VISIBLE);
        itemView2.setVisibility(View.VISIBLE);
        itemView3.setVisibility(View.VISIBLE);
        itemView4.setVisibility(View.VISIBLE);


        // Question 0: a craft among fish, opening row one (craft in pattern 3).
        if (questionIndex == 0) {
            optionItems = new ArrayList<>();
            optionItems.clear();
            optionItems.add(craftItems.get(1));
            optionItems.add(fishItems.get(1));
            optionItems.add(fishItems.get(2));
            optionItems.add(fishItems.get(3));

            correctTag = optionItems.get(0).getObjTag();

            Collections.shuffle(optionItems);
            itemView1.setImageResource(optionItems.get(0).getObject());
            itemView2.setImageResource(optionItems.get(1).getObject());
            itemView3.setImageResource(optionItems.get(2).getObject());
            itemView4.setImageResource(optionItems.get(3).getObject());

            AlphaCollectionHelper.setObjTagOnView(optionItems.get(0), itemView1);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(1), itemView2);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(2), itemView3);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(3), itemView4);

            shelveSlot12.setEnabled(true);
            shelveSlot13.setEnabled(true);

            shelveSlot22.setEnabled(false);
            shelveSlot23.setEnabled(false);

            shelveSlot32.setEnabled(false);
            shelveSlot33.setEnabled(false);
        } else if (questionIndex == 1) {
            optionItems = new ArrayList<>();
            optionItems.clear();
            optionItems.add(craftItems.get(2));
            optionItems.add(fruitItems.get(3));
            optionItems.add(fruitItems.get(5));
            optionItems.add(fruitItems.get(2));

            correctTag = optionItems.get(0).getObjTag();

            Collections.shuffle(optionItems);
            itemView1.setImageResource(optionItems.get(0).getObject());
            itemView2.setImageResource(optionItems.get(1).getObject());
            itemView3.setImageResource(optionItems.get(2).getObject());
            itemView4.setImageResource(optionItems.get(3).getObject());

            AlphaCollectionHelper.setObjTagOnView(optionItems.get(0), itemView1);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(1), itemView2);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(2), itemView3);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(3), itemView4);

            shelveSlot12.setEnabled(true);
            shelveSlot13.setEnabled(true);

            shelveSlot22.setEnabled(false);
            shelveSlot23.setEnabled(false);

            shelveSlot32.setEnabled(false);
            shelveSlot33.setEnabled(false);
        } else if (questionIndex == 2) {
            optionItems = new ArrayList<>();
            optionItems.clear();
            optionItems.add(fishItems.get(1));
            optionItems.add(fruitItems.get(1));
            optionItems.add(fruitItems.get(2));
            optionItems.add(fruitItems.get(3));

            correctTag = optionItems.get(0).getObjTag();

            Collections.shuffle(optionItems);
            itemView1.setImageResource(optionItems.get(0).getObject());
            itemView2.setImageResource(optionItems.get(1).getObject());
            itemView3.setImageResource(optionItems.get(2).getObject());
            itemView4.setImageResource(optionItems.get(3).getObject());

            AlphaCollectionHelper.setObjTagOnView(optionItems.get(0), itemView1);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(1), itemView2);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(2), itemView3);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(3), itemView4);

            shelveSlot12.setEnabled(false);
            shelveSlot13.setEnabled(false);

            shelveSlot22.setEnabled(true);
            shelveSlot23.setEnabled(true);

            shelveSlot32.setEnabled(false);
            shelveSlot33.setEnabled(false);
        } else if (questionIndex == 3) {
            optionItems = new ArrayList<>();
            optionItems.clear();
            optionItems.add(fishItems.get(2));
            optionItems.add(craftItems.get(1));
            optionItems.add(craftItems.get(2));
            optionItems.add(craftItems.get(3));

            correctTag = optionItems.get(0).getObjTag();

            Collections.shuffle(optionItems);
            itemView1.setImageResource(optionItems.get(0).getObject());
            itemView2.setImageResource(optionItems.get(1).getObject());
            itemView3.setImageResource(optionItems.get(2).getObject());
            itemView4.setImageResource(optionItems.get(3).getObject());

            AlphaCollectionHelper.setObjTagOnView(optionItems.get(0), itemView1);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(1), itemView2);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(2), itemView3);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(3), itemView4);

            shelveSlot12.setEnabled(false);
            shelveSlot13.setEnabled(false);

            shelveSlot22.setEnabled(true);
            shelveSlot23.setEnabled(true);

            shelveSlot32.setEnabled(false);
            shelveSlot33.setEnabled(false);
        } else if (questionIndex == 4) {
            optionItems = new ArrayList<>();
            optionItems.clear();
            optionItems.add(fruitItems.get(1));
            optionItems.add(craftItems.get(1));
            optionItems.add(craftItems.get(2));
            optionItems.add(craftItems.get(3));

            correctTag = optionItems.get(0).getObjTag();

            Collections.shuffle(optionItems);
            itemView1.setImageResource(optionItems.get(0).getObject());
            itemView2.setImageResource(optionItems.get(1).getObject());
            itemView3.setImageResource(optionItems.get(2).getObject());
            itemView4.setImageResource(optionItems.get(3).getObject());

            AlphaCollectionHelper.setObjTagOnView(optionItems.get(0), itemView1);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(1), itemView2);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(2), itemView3);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(3), itemView4);

            shelveSlot12.setEnabled(false);
            shelveSlot13.setEnabled(false);

            shelveSlot22.setEnabled(false);
            shelveSlot23.setEnabled(false);

            shelveSlot32.setEnabled(true);
            shelveSlot33.setEnabled(true);
        } else if (questionIndex == 5) {
            optionItems = new ArrayList<>();
            optionItems.clear();
            optionItems.add(fruitItems.get(2));
            optionItems.add(fishItems.get(1));
            optionItems.add(fishItems.get(2));
            optionItems.add(fishItems.get(3));

            correctTag = optionItems.get(0).getObjTag();

            Collections.shuffle(optionItems);
            itemView1.setImageResource(optionItems.get(0).getObject());
            itemView2.setImageResource(optionItems.get(1).getObject());
            itemView3.setImageResource(optionItems.get(2).getObject());
            itemView4.setImageResource(optionItems.get(3).getObject());

            AlphaCollectionHelper.setObjTagOnView(optionItems.get(0), itemView1);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(1), itemView2);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(2), itemView3);
            AlphaCollectionHelper.setObjTagOnView(optionItems.get(3), itemView4);

            shelveSlot12.setEnabled(false);
            shelveSlot13.setEnabled(false);

            shelveSlot22.setEnabled(false);
            shelveSlot23.setEnabled(false);

            shelveSlot32.setEnabled(true);
            shelveSlot33.setEnabled(true);
        }

    }

    /**
     * Loads the bounce_low resource and shortens it to 100 ms so the back button's press feedback
     * finishes quickly before the activity closes.
     */
    private void animateClick(View view) {
        Animation bounce = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        bounce.setDuration(100);
        view.startAnimation(bounce);
    }

    /**
     * Slides the hand hint 950 px to the right over 1200 ms, looping; onClick and actionTouchDown
     * remove this listener before clearing the animation, because clearing it fires
     * onAnimationEnd, which would otherwise start it again.
     */
    private void hintDragMove(ImageView view) {
        TranslateAnimation hand = new TranslateAnimation(0, 950, 0, 0);
        hand.setDuration(1200);
        hand.setRepeatMode(Animation.INFINITE);
        hand.setRepeatCount(Animation.INFINITE);
        view.startAnimation(hand);
        hand.setRepeatCount(Animation.INFINITE);
        hand.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // Restarts the same animation whenever it ends, so the hint keeps moving until its
            // listener is removed.
            @Override
            public void onAnimationEnd(Animation animation) {
                view.startAnimation(hand);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Sets up media, preferences, score storage and the balloon view, then starts the first round;
     * setId must run before anything touches the view fields.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_which_does_not_belongs_shelves);
        Utils.hideStatusBar(this);
        // mediaPlayer comes from the shared getInstance while secondaryPlayer is a separate
        // instance; the StopMp calls in this class only ever target mediaPlayer, so the tray's
        // boing on secondaryPlayer is never cut by them.
        mediaPlayer = MyMediaPlayer.getInstance(this);
        secondaryPlayer = new MyMediaPlayer(this);
        preference = new SharedPreference("pref_name", "pref_key");
        scoreUpdater = new ScoreUpdater(this);
        score = 0;
        sessionScore = 0;
        isFirstScratch = true;
        setId();

        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(layoutParams);
        balloonContainer.addView(balloonAnimation);
        // The balloon celebration is the only reward that stays in this activity, and when it ends
        // gameRes starts a fresh round here.
        balloonAnimation.addOnAnimationEndListener(() -> gameRes());
        // Runs after the balloon view is attached, since startGame's chain can end in
        // startBalloon, which uses balloonContainer.
        startGame();
    }

    /**
     * Binds every view field and wires clicks; the option views are clickable listeners from here
     * on, but startGame turns their clickability off until the sand is cleared.
     */
    private void setId() {
        balloonContainer = findViewById(R.id.balloonContainer);
        lockLayout = findViewById(R.id.lock);
        handImage = findViewById(R.id.hand);
        itemView1 = findViewById(R.id.iteam1);
        itemView2 = findViewById(R.id.iteam2);
        itemView3 = findViewById(R.id.iteam3);
        itemView4 = findViewById(R.id.iteam4);
        sandImage = findViewById(R.id.sand);
        shelveSlot11 = findViewById(R.id.shelve11);
        shelveSlot12 = findViewById(R.id.shelve12);
        shelveSlot13 = findViewById(R.id.shelve13);
        shelveSlot21 = findViewById(R.id.shelve21);
        shelveSlot22 = findViewById(R.id.shelve22);
        shelveSlot23 = findViewById(R.id.shelve23);
        shelveSlot31 = findViewById(R.id.shelve31);
        shelveSlot32 = findViewById(R.id.shelve32);
        shelveSlot33 = findViewById(R.id.shelve33);
        objView1 = findViewById(R.id.obj1);
        objView2 = findViewById(R.id.obj2);
        objView3 = findViewById(R.id.obj3);
        objView4 = findViewById(R.id.obj4);
        objView5 = findViewById(R.id.obj5);
        objView6 = findViewById(R.id.obj6);
        objView7 = findViewById(R.id.obj7);
        objView8 = findViewById(R.id.obj8);
        objView9 = findViewById(R.id.obj9);

        curtain1 = findViewById(R.id.curt1);
        curtain2 = findViewById(R.id.curt2);
        backButton = findViewById(R.id.backBtn);
        hintImage = findViewById(R.id.hintDrag);
        scratchLayout = findViewById(R.id.scratchLayout);
        trayLayout = findViewById(R.id.trayLayout);
        ConstraintLayout mainLayout = findViewById(R.id.mainLayout);
        scratchContainer = findViewById(R.id.scratch_container);
        layerLayout = findViewById(R.id.layer);


        // Drops on the shelf slots are wired later by setDragDrop, once a right tap opens the
        // curtain.
        backButton.setOnClickListener(this);
        itemView1.setOnClickListener(this);
        itemView2.setOnClickListener(this);
        itemView3.setOnClickListener(this);
        itemView4.setOnClickListener(this);
        lockLayout.setOnClickListener(this);


    }

    /**
     * Resets the round after the balloon celebration: shows all nine slots again, blanks the
     * options, zeroes matchCount and questionIndex, and restores the sand layers, then hands off
     * to startGame.
     */
    private void gameRes() {
        questionIndex = 0;
        shelveSlot11.setVisibility(View.VISIBLE);
        shelveSlot12.setVisibility(View.VISIBLE);
        shelveSlot13.setVisibility(View.VISIBLE);
        shelveSlot21.setVisibility(View.VISIBLE);
        shelveSlot22.setVisibility(View.VISIBLE);
        shelveSlot23.setVisibility(View.VISIBLE);
        shelveSlot31.setVisibility(View.VISIBLE);
        shelveSlot32.setVisibility(View.VISIBLE);
        shelveSlot33.setVisibility(View.VISIBLE);
        itemView1.setImageResource(0);
        itemView2.setImageResource(0);
        itemView3.setImageResource(0);
        itemView4.setImageResource(0);
        // Zeroed so the next round again needs six drops before the reward.
        matchCount = 0;
        curtainOpened = false;
        // startGame sets these back to unclickable right away; the options only take taps once the
        // next sand layer fades out.
        itemView1.setClickable(true);
        itemView2.setClickable(true);
        itemView3.setClickable(true);
        itemView4.setClickable(true);
        layerLayout.setVisibility(View.INVISIBLE);
        scratchContainer.setVisibility(View.VISIBLE);
        scratchLayout.setVisibility(View.VISIBLE);
        startGame();
    }

    /**
     * Builds new data and a new pattern, locks the options and hides the match overlays and hint.
     * The first call plays the shelf and tray entrance; later calls, with shelfShown already true,
     * only lay a new scratch layer after 700 ms.
     */
    private void startGame() {
        // Also picks patternType and fills the first question's options, so it must come before
        // anything reads optionItems or correctTag.
        shelvesDataList();

        itemView1.setClickable(false);
        itemView2.setClickable(false);
        itemView3.setClickable(false);
        itemView4.setClickable(false);
        objView1.setVisibility(View.INVISIBLE);
        objView2.setVisibility(View.INVISIBLE);
        objView3.setVisibility(View.INVISIBLE);
        objView4.setVisibility(View.INVISIBLE);
        objView5.setVisibility(View.INVISIBLE);
        objView6.setVisibility(View.INVISIBLE);
        objView7.setVisibility(View.INVISIBLE);
        objView8.setVisibility(View.INVISIBLE);
        objView9.setVisibility(View.INVISIBLE);
        hintImage.setVisibility(View.INVISIBLE);
        // Hides the first column, tray and scratch layout so shelfIteamVisible and trayCome can
        // reveal them in sequence.
        if (!shelfShown) {
            shelfIteamVisible();
            shelveSlot11.setVisibility(View.INVISIBLE);
            shelveSlot21.setVisibility(View.INVISIBLE);
            shelveSlot31.setVisibility(View.INVISIBLE);
            trayLayout.setVisibility(View.INVISIBLE);
            scratchLayout.setVisibility(View.INVISIBLE);
        } else {
            // 700 ms lets gameRes's view changes settle before the new sand is laid.
            handler.postDelayed(() -> {
                scratchWork();
            }, 700);
        }
    }

    /**
     * Marks the shelf as shown, brings the tray in at 1000 ms and reveals the first column at 1200
     * ms. If the screen is paused at that moment, slot 11 stays hidden and onResume shows it once
     * slot 21 is visible.
     */
    private void shelfIteamVisible() {
        shelfShown = true;
        handler.postDelayed(() -> {
            mediaPlayer.StopMp();
            if (!paused) {
                shelveSlot11.setVisibility(View.VISIBLE);
            }
            shelveSlot21.setVisibility(View.VISIBLE);
            shelveSlot31.setVisibility(View.VISIBLE);
        }, 1200);
        // Posted with a shorter delay than the step above, so the tray starts sliding 200 ms
        // before the examples appear.
        handler.postDelayed(() -> {
            trayCome(trayLayout);
        }, 1000);
    }

    /**
     * Slides the tray in from 3500 px to the left over one second and keeps it in place through
     * setFillAfter; when the slide ends the sand image is hidden and the scratch layer starts.
     */
    private void trayCome(View view) {
        // Only the x position changes, from -3500 to 0.
        Animation animation = new TranslateAnimation(-3500, 0, 0, 0);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!paused)
                    secondaryPlayer.playSound(R.raw.random_anim_boing);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                sandImage.setVisibility(View.INVISIBLE);
                scratchLayout.setVisibility(View.VISIBLE);
                scratchWork();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Replaces any earlier scratch view with a new one, so each question starts with a full layer,
     * then plays the hand demo and, after one second, either the first-time instruction or a
     * random voice line.
     */
    private void scratchWork() {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Clears the previous question's scratch view so only one sits in the container.
        scratchContainer.removeAllViews();
        scratchView = new ScratchView(this);
        scratchView.setLayoutParams(layoutParams);
        scratchContainer.addView(scratchView);

        // The move_side animation on the hand shows the scratching motion.
        Animation handScratch = AnimationUtils.loadAnimation(this, R.anim.move_side);
        handImage.startAnimation(handScratch);
        handler.postDelayed(() -> {
            // The instruction plays once per activity; if the screen is paused at that point,
            // isFirstScratch stays true and a random voice line plays instead.
            if (!paused && isFirstScratch) {
                isFirstScratch = false;
                mediaPlayer.playSound(R.raw.remove_the_sand_from_the_tray);
            } else {
                playRandomApplause();
            }
        }, 1000);
    }

    /**
     * Counts cleared cells over scratchView's rows and columns, so bitmapMatrix must be at least
     * that size. Reaching the threshold shows the options layer and fades the sand out; when the
     * fade ends the options take taps.
     */
    public void checkScrachPercentage(boolean[][] bitmapMatrix) {
        // Only the first getNumRows rows and getNumColumns columns of bitmapMatrix are read; cells
        // that are true are counted as cleared.
        int cleared = 0;
        for (int i = 0; i < scratchView.getNumRows(); i++) {
            for (int j = 0; j < scratchView.getNumColumns(); j++) {
                if (bitmapMatrix[i][j]) {
                    ++cleared;
                }
            }
        }
        // the layer is revealed once 40% of the cells are scratched off
        double percentage = scratchView.getNumRows() * scratchView.getNumColumns() / 100.0f * 40.0f;
        Log.d("percentage", percentage + " : " + cleared);
        // Worked example: with 10 rows and 20 columns the int product 200 is divided by 100.0f to
        // give 2.0, then multiplied by 40 to give 80.0, so 80 cleared cells of 200 reveal the
        // layer; the comparison is against a floating value, so 79 cells are not enough.
        if (cleared >= percentage) {
            // layerLayout is shown before the fade starts, so the options sit under the fading
            // sand.
            layerLayout.setVisibility(View.VISIBLE);
            Animation fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.fade_out);
            scratchContainer.startAnimation(fadeOutAnim);
            fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The sand is gone and the options take taps; the next question comes after
                    // the drop (shelvesMatching), which shows scratchContainer again.
                    scratchContainer.setVisibility(View.INVISIBLE);
                    itemView1.setClickable(true);
                    itemView2.setClickable(true);
                    itemView3.setClickable(true);
                    itemView4.setClickable(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * Any click stops and hides the hand hint first. An option tap then compares the option's tag
     * with correctTag: a right tap scores, plays the right sound, bounces the option and, on the
     * first right tap of the question, opens the curtain; a wrong tap costs a point and shakes the
     * option.
     */
    @Override
    public void onClick(View view) {
        // The listener is removed first because clearAnimation fires onAnimationEnd, which in
        // hintDragMove would restart the hint.
        if (hintImage.getAnimation() != null) {
            hintImage.getAnimation().setAnimationListener(null);
        }
        hintImage.clearAnimation();
        hintImage.setVisibility(View.INVISIBLE);
        switch (view.getId()) {
            case R.id.backBtn:
                animateClick(backButton);
                onBackPressed();
                break;

            case R.id.iteam1:
                // The cast expects the Integer tag that the optionSet methods put on the option
                // view through setObjTagOnView.
                if (correctTag == ((int) itemView1.getTag())) {
                    score++;
                    mediaPlayer.StopMp();
                    if (!paused)
                        mediaPlayer.playSound(R.raw.right);
                    //Animation to view
                    Animation blick = AnimationUtils.loadAnimation(this, R.anim.bounce);
                    itemView1.startAnimation(blick);
                    // Leaves the right option unclickable so repeated taps cannot add more points
                    // before the drag begins.
                    itemView1.setClickable(false);
                    // curtainOpened stays false for 1500 ms after the first right tap, but
                    // curtainOpen makes the other three options unclickable at once, so this
                    // cannot run twice for one question.
                    if (!curtainOpened) {
                        curtainOpen(itemView2, itemView3, itemView4);
                    }
                } else {
                    // A wrong tap lowers score each time and leaves the option clickable, so
                    // repeated wrong taps keep subtracting; score can go below zero.
                    score--;
                    mediaPlayer.playSound(R.raw.oops_that_was_the_wrong_one);
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                    itemView1.startAnimation(shake);
                }
                break;
            case R.id.iteam2:
                if (correctTag == ((int) itemView2.getTag())) {
                    score++;
                    mediaPlayer.StopMp();
                    if (!paused)
                        mediaPlayer.playSound(R.raw.right);
                    //Animation to view
                    Animation blick = AnimationUtils.loadAnimation(this, R.anim.bounce);
                    itemView2.startAnimation(blick);
                    itemView2.setClickable(false);
                    if (!curtainOpened) {
                        curtainOpen(itemView1, itemView3, itemView4);
                    }
                } else {
                    score--;
                    mediaPlayer.playSound(R.raw.oops_that_was_the_wrong_one);
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                    itemView2.startAnimation(shake);
                }
                break;
            case R.id.iteam3:
                if (correctTag == ((int) itemView3.getTag())) {
                    score++;
                    mediaPlayer.StopMp();
                    if (!paused)
                        mediaPlayer.playSound(R.raw.right);
                    //Animation to view
                    Animation blick = AnimationUtils.loadAnimation(this, R.anim.bounce);
                    itemView3.startAnimation(blick);
                    itemView3.setClickable(false);
                    if (!curtainOpened) {
                        curtainOpen(itemView1, itemView2, itemView4);
                    }
                } else {
                    score--;
                    mediaPlayer.playSound(R.raw.oops_that_was_the_wrong_one);
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                    itemView3.startAnimation(shake);
                }
                break;
            case R.id.iteam4:
                if (correctTag == ((int) itemView4.getTag())) {
                    score++;
                    mediaPlayer.StopMp();
                    if (!paused)
                        mediaPlayer.playSound(R.raw.right);
                    //Animation to view
                    Animation blick = AnimationUtils.loadAnimation(this, R.anim.bounce);
                    itemView4.startAnimation(blick);
                    itemView4.setClickable(false);
                    if (!curtainOpened) {
                        curtainOpen(itemView1, itemView2, itemView3);
                    }
                } else {
                    score--;
                    mediaPlayer.playSound(R.raw.oops_that_was_the_wrong_one);
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                    itemView4.startAnimation(shake);
                }
                break;
            // Opens the subscription screen with this game's name as an extra; onResume hides the
            // lock once the preference reports a subscription.
            case R.id.lock:
                Intent intent = new Intent(WhichDoesNotBelongsShelvesActivity.this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Puzzles_SortOut");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;

        }
    }

    /**
     * Takes the three wrong options. They stop taking taps immediately; after 1500 ms the curtain
     * rises, drag listeners and slot tags are set, and the wrong options disappear, leaving only
     * the right one to drag.
     */
    private void curtainOpen(ImageView itemImg1, ImageView itemImg2, ImageView itemImg3) {
        // Done right away, before the delay, so no option can be tapped during the 1500 ms wait.
        itemImg3.setClickable(false);
        itemImg2.setClickable(false);
        itemImg1.setClickable(false);
        // The delay gives the right tap's sound and bounce time to finish before the shelves open.
        handler.postDelayed(() -> {
            rightCurtain(curtain2);
            setDragDrop();
            itemImg1.setVisibility(View.INVISIBLE);
            itemImg2.setVisibility(View.INVISIBLE);
            itemImg3.setVisibility(View.INVISIBLE);
            // Set only after the delay; the next question or gameRes sets it back to false.
            curtainOpened = true;
        }, 1500);
    }


    /**
     * Called from actionDrop after a right drop, and expects lastDrawable to hold the dragged
     * picture. It moves that picture onto the slot's overlay, stops all dragging, counts the match
     * and either schedules the next question or ends the round.
     */
    private void shelvesMatching(ImageView view) {
        // Matches by view id; the first column's ids are listed too, though only the six ids in
        // shelveIds have drag listeners.
        switch (view.getId()) {
            case R.id.shelve11:
                objView1.setVisibility(View.VISIBLE);
                objView1.setImageDrawable(lastDrawable);
                shelveSlot11.setVisibility(View.INVISIBLE);
                break;
            case R.id.shelve12:
                objView2.setVisibility(View.VISIBLE);
                objView2.setImageDrawable(lastDrawable);
                shelveSlot12.setVisibility(View.INVISIBLE);
                break;
            case R.id.shelve13:
                objView3.setVisibility(View.VISIBLE);
                objView3.setImageDrawable(lastDrawable);
                shelveSlot13.setVisibility(View.INVISIBLE);
                break;
            case R.id.shelve21:
                objView4.setVisibility(View.VISIBLE);
                objView4.setImageDrawable(lastDrawable);
                shelveSlot21.setVisibility(View.INVISIBLE);
                break;
            case R.id.shelve22:
                objView5.setVisibility(View.VISIBLE);
                objView5.setImageDrawable(lastDrawable);
                shelveSlot22.setVisibility(View.INVISIBLE);
                break;
            case R.id.shelve23:
                objView6.setVisibility(View.VISIBLE);
                objView6.setImageDrawable(lastDrawable);
                shelveSlot23.setVisibility(View.INVISIBLE);
                break;
            case R.id.shelve31:
                objView7.setVisibility(View.VISIBLE);
                objView7.setImageDrawable(lastDrawable);
                shelveSlot31.setVisibility(View.INVISIBLE);
                break;
            case R.id.shelve32:
                objView8.setVisibility(View.VISIBLE);
                objView8.setImageDrawable(lastDrawable);
                shelveSlot32.setVisibility(View.INVISIBLE);
                break;

            case R.id.shelve33:
                objView9.setVisibility(View.VISIBLE);
                objView9.setImageDrawable(lastDrawable);
                shelveSlot33.setVisibility(View.INVISIBLE);
                break;
        }

        // Removing the touch listeners ends dragging until curtainOpen calls setDragDrop for the
        // next question.
        itemView1.setOnTouchListener(null);
        itemView2.setOnTouchListener(null);
        itemView3.setOnTouchListener(null);
        itemView4.setOnTouchListener(null);

        // A round therefore ends after exactly six right drops, one for each empty slot.
        matchCount++;
        // Saves before the scores are zeroed, so this round's totals are written once here;
        // onBackPressed saves again whatever has built up since.
        if (matchCount == 6) {
            scoreUpdater.saveToDataBase(sessionScore, score, getString(R.string.pu_odd_one_out_sort), false);
            score = 0;
            sessionScore = 0;
            // At one second the curtain comes down over the finished shelf; at four seconds the
            // reward is chosen, giving the curtain animation time to run.
            handler.postDelayed(() -> {
                mediaPlayer.StopMp();
                curtain2Come(curtain2);
            }, 1000);

            handler.postDelayed(() -> {
                mediaPlayer.StopMp();
                showBalloon_or_Sticker();
            }, 4000);

        } else {
            // The next question, after a 2 s pause for the applause: questionIndex moves on before
            // the optionSet call, and the options stay tappable only once its sand is scratched.
            handler.postDelayed(() -> {
                layerLayout.setVisibility(View.INVISIBLE);
                scratchContainer.setVisibility(View.VISIBLE);
                scratchLayout.setVisibility(View.VISIBLE);
                curtain1Come(curtain1);
                curtain2Come(curtain2);
                questionIndex++;
                scratchWork();
                curtainOpened = false;
                itemView1.setClickable(true);
                itemView2.setClickable(true);
                itemView3.setClickable(true);
                itemView4.setClickable(true);
                if (patternType == 1) {
                    optionSet1();
                } else if (patternType == 2) {
                    optionSet2();
                } else if (patternType == 3) {
                    optionSet3();
                }
            }, 2000);
        }

    }

    /**
     * Stops any running animation on the dragged option, such as its bounce, before the drag
     * shadow is used, then logs both tags.
     */
    @Override
    public void actionDragStarted(View observedView, View transferData, DragEvent dragEvent) {
        transferData.clearAnimation();
        AlphaCollectionHelper.logTagPair(transferData, new StringBuilder(), " : ", observedView, "ACTION_DRAG_STARTED");
    }

    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }

    @Override
    public void actionDragEnded(View observedView, View transferData, DragEvent dragEvent) {
    }

    /**
     * Runs on the first touch of a draggable option: stops and hides the hint for good through
     * hintTouched, stops any playing voice and plays a click unless paused.
     */
    @Override
    public void actionTouchDown(View observedView, MotionEvent motionEvent) {
        System.out.println("ACTION_DOWN");
        if (hintImage.getAnimation() != null) {
            hintImage.getAnimation().setAnimationListener(null);
        }
        hintImage.clearAnimation();
        // Checked in rightCurtain, so later questions do not restart the hint once the child has
        // dragged.
        hintTouched = true;
        hintImage.setVisibility(View.INVISIBLE);
        mediaPlayer.StopMp();
        if (!paused)
            mediaPlayer.playSound(R.raw.button_click);
    }

    @Override
    public void actionTouchUp(View observedView, MotionEvent motionEvent) {
    }

    @Override
    public void actionTouchMove(View observedView, MotionEvent motionEvent) {
    }

    /**
     * Handles a drop on one of the six empty slots. A match needs the dragged option's tag to
     * equal the slot's row tag, the same group number; a match scores, hides the dragged option,
     * sparks and fills the slot, while a mismatch just shows the option again where it was.
     */
    @Override
    public void actionDrop(View observedView, View transferData, DragEvent dragEvent) {
        // With no dragged view there is nothing to compare, so the drop is ignored.
        if (transferData != null) {
            Log.d("DRAG_TEST1111", transferData.getTag() + " : " + observedView.getTag());
            // Integer tags compare by value here, so group 2 on the option equals row tag 2 on the
            // slot.
            if (transferData.getTag().equals(observedView.getTag())) {

                score++;
                sessionScore++;
                // The option is hidden because shelvesMatching shows its picture on the slot's
                // overlay instead.
                transferData.setVisibility(View.INVISIBLE);
                observedView.setVisibility(View.VISIBLE);
                mediaPlayer.StopMp();
                if (!paused)
                    mediaPlayer.playSound(R.raw.drag_right);
                startOneShotParticle(observedView);
                // Captured before shelvesMatching, which puts this drawable on the slot's overlay
                // view.
                lastDrawable = ((ImageView) transferData).getDrawable();
                shelvesMatching((ImageView) observedView);
                if (!paused)
                    mediaPlayer.speakApplause();
            } else {
                // On a wrong row the option stays visible and its touch listener stays attached,
                // so the child can try again.
                mediaPlayer.StopMp();
                transferData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Emits up to 10 spark particles, each living 600 ms, in one burst from the slot that received
     * the drop.
     */
    private void startOneShotParticle(View view) {
        ParticleSystem ps = new ParticleSystem(this, 10, R.drawable.spark, 600);
        ps.setSpeedRange(0.45f, 0.50f)
                .oneShot(view, 10);
    }

    /**
     * Saves the current scores under this game's name before finishing, so a partly played round
     * is still recorded.
     */
    @Override
    public void onBackPressed() {
        scoreUpdater.saveToDataBase(sessionScore, score, getString(R.string.pu_odd_one_out_sort), false);
        mediaPlayer.playSound(R.raw.click);
        finish();
        // Set after finish is requested; other screens read this shared flag.
        MyConstant.showNewApp = true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Hides the navigation bar again whenever the window gains or loses focus, since dialogs or
     * system UI can bring it back.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        paused = true;
        // Pending delayed steps keep running; they are dropped only in onDestroy.
    }

    /**
     * Removes every pending post on the handler, so delayed steps such as the next question or the
     * reward choice do not run on a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Marks the screen as paused so delayed steps skip their sounds, and stops the current voice.
     */
    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
        mediaPlayer.StopMp();
    }

    /**
     * Clears paused, hides the navigation bar and repairs state that a pause may have left.
     */
    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        HideNavigation.hideBackButtonBar(this);
        // shelfIteamVisible skips slot 11 when paused but always shows slot 21, so a visible slot
        // 21 means the first column was revealed and slot 11 should be too.
        if (shelfShown && shelveSlot21.getVisibility() == View.VISIBLE) {
            shelveSlot11.setVisibility(View.VISIBLE);
        }
        // The lock overlay is only hidden here, never shown again, so it disappears once the
        // preference reports a subscription.
        if (preference.getIsSubscribed(this)) {
            lockLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the three picture lists with their group tags, shows three pictures per row, then
     * calls setQuestionPattern, which overwrites the first column and blanks the other six slots;
     * only the example pictures chosen here survive.
     */
    private void shelvesDataList() {
        fishItems = new ArrayList<>();
        fishItems.clear();
        // The number passed with each picture is its group tag: 1 for fish, 2 for fruit, 3 for
        // craft, the same numbers setDragDrop puts on the shelf rows.
        AlphaCollectionHelper.addShelveList(R.drawable.fish1, 1, fishItems);
        AlphaCollectionHelper.addShelveList(R.drawable.fish2, 1, fishItems);
        AlphaCollectionHelper.addShelveList(R.drawable.fish3, 1, fishItems);
        AlphaCollectionHelper.addShelveList(R.drawable.fish4, 1, fishItems);
        AlphaCollectionHelper.addShelveList(R.drawable.fish5, 1, fishItems);
        AlphaCollectionHelper.addShelveList(R.drawable.fish6, 1, fishItems);
        AlphaCollectionHelper.addShelveList(R.drawable.fish7, 1, fishItems);
        AlphaCollectionHelper.addShelveList(R.drawable.fish8, 1, fishItems);

        // The copy is cleared at once, so fruitItems starts empty and shares no entries with
        // fishItems.
        fruitItems = new ArrayList<>(fishItems);
        fruitItems.clear();
        AlphaCollectionHelper.addShelveList(R.drawable.s_fruit1, 2, fruitItems);
        AlphaCollectionHelper.addShelveList(R.drawable.s_fruit2, 2, fruitItems);
        AlphaCollectionHelper.addShelveList(R.drawable.s_fruit3, 2, fruitItems);
        AlphaCollectionHelper.addShelveList(R.drawable.s_fruit4, 2, fruitItems);
        AlphaCollectionHelper.addShelveList(R.drawable.s_fruit6, 2, fruitItems);
        AlphaCollectionHelper.addShelveList(R.drawable.s_fruit9, 2, fruitItems);
        AlphaCollectionHelper.addShelveList(R.drawable.s_fruit10, 2, fruitItems);
        AlphaCollectionHelper.addShelveList(R.drawable.s_fruit11, 2, fruitItems);
        AlphaCollectionHelper.addShelveList(R.drawable.s_fruit14, 2, fruitItems);
        AlphaCollectionHelper.addShelveList(R.drawable.s_fruit15, 2, fruitItems);


        // Also cleared right away, so craftItems holds only the ten craft entries added below.
        craftItems = new ArrayList<>(fruitItems);
        craftItems.clear();
        AlphaCollectionHelper.addShelveList(R.drawable.item_c_1, 3, craftItems);
        AlphaCollectionHelper.addShelveList(R.drawable.item_c_4, 3, craftItems);
        AlphaCollectionHelper.addShelveList(R.drawable.item_c_6, 3, craftItems);
        AlphaCollectionHelper.addShelveList(R.drawable.item_d_1, 3, craftItems);
        AlphaCollectionHelper.addShelveList(R.drawable.item_d_5, 3, craftItems);
        AlphaCollectionHelper.addShelveList(R.drawable.item_e_1, 3, craftItems);
        AlphaCollectionHelper.addShelveList(R.drawable.item_e_3, 3, craftItems);
        AlphaCollectionHelper.addShelveList(R.drawable.item_c_3, 3, craftItems);
        AlphaCollectionHelper.addShelveList(R.drawable.item_d_3, 3, craftItems);
        AlphaCollectionHelper.addShelveList(R.drawable.item_d_6, 3, craftItems);
        // Only the craft list is shuffled, so each round's craft example and craft options vary,
        // while fish and fruit always use the same pictures at the same indices.
        Collections.shuffle(craftItems);

        // These pictures are replaced by the pattern methods called in setQuestionPattern below.
        shelveSlot11.setImageResource(fishItems.get(0).getObject());
        shelveSlot12.setImageResource(fishItems.get(1).getObject());
        shelveSlot13.setImageResource(fishItems.get(2).getObject());

        shelveSlot21.setImageResource(fruitItems.get(0).getObject());
        shelveSlot22.setImageResource(fruitItems.get(1).getObject());
        shelveSlot23.setImageResource(fruitItems.get(2).getObject());

        shelveSlot31.setImageResource(craftItems.get(0).getObject());
        shelveSlot32.setImageResource(craftItems.get(1).getObject());
        shelveSlot33.setImageResource(craftItems.get(2).getObject());

        setQuestionPattern();

    }

    /**
     * Raises the right curtain 1500 px upward over one second and keeps it there; when it ends,
     * the hint starts if no option has been touched yet and the drag instruction plays unless
     * paused.
     */
    private void rightCurtain(ImageView view) {
        Animation animation = new TranslateAnimation(0, 0, 0, -1500);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!paused)
                    mediaPlayer.playSound(R.raw.random_anim_boing);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only the first question's opening shows the hand, since the first touch sets
                // hintTouched for the rest of the activity.
                if (!hintTouched) {
                    hintDragMove(hintImage);
                }
                mediaPlayer.StopMp();
                if (!paused)
                    mediaPlayer.playSound(R.raw.drag_the_item_where_it_belongs);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Slides the left curtain in from 400 px to the left over one second and holds it in place; it
     * runs between questions.
     */
    private void curtain1Come(ImageView view) {
        Animation animation = new TranslateAnimation(-400, 0, 0, 0);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!paused)
                    mediaPlayer.playSound(R.raw.random_anim_boing);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    /**
     * Drops the right curtain from 1500 px above back to its resting place, undoing rightCurtain's
     * raise, between questions and at the end of a round.
     */
    private void curtain2Come(ImageView view) {
        Animation animation = new TranslateAnimation(0, 0, -1500, 0);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        view.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!paused)
                    mediaPlayer.playSound(R.raw.random_anim_boing);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Picks one of three outcomes with equal chance: 1 opens the sticker book, 2 opens the diamond
     * reward, and 0 plays a clap and starts balloons. The two screen rewards first store an intent
     * for this activity in MyConstant, then finish this one.
     */
    private void showBalloon_or_Sticker() {
        // nextInt(3) yields 0, 1 or 2; 0 falls through to the balloon branch.
        int i = new Random().nextInt(3);
        if (i == 1) {
            // Stored before finish and startActivity so the reward screen can find a way back to
            // this game.
            MyConstant.intent = new Intent(
                    getApplicationContext(), WhichDoesNotBelongsShelvesActivity.class);
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        } else if (i == 2) {
            MyConstant.intent = new Intent(
                    getApplicationContext(), WhichDoesNotBelongsShelvesActivity.class);
            finish();
            Intent intent = new Intent(this, DiamonRewardActivity.class);
            startActivity(intent);
        } else {
            mediaPlayer.playSound(R.raw.clap);
            startBalloon();
        }

    }

    /**
     * Starts ten balloons only if the view reports it is ready; if it is not ready nothing starts,
     * so the end listener that calls gameRes does not fire either.
     */
    private void startBalloon() {
        if (balloonAnimation != null && balloonAnimation.isItReady()) {

            Log.d("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10);

        }
    }

    /**
     * Chooses one of three voice lines with equal chance; scratchWork uses this for every tray
     * after the first instruction.
     */
    private void playRandomApplause() {
        int i = new Random().nextInt(3);
        switch (i) {
            case 0:
                mediaPlayer.playSound(R.raw.one_more_time);
                break;
            case 1:
                mediaPlayer.playSound(R.raw.remove_the_sand_from_the_tray);
                break;
            default:
                mediaPlayer.playSound(R.raw.now_lets_start_again);
        }
    }
}
