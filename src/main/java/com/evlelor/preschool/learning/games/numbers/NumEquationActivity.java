/*
 * Runs a picture-based addition and subtraction game: each round deals a random equation, the
 * child drags three number tiles onto faint hints, and a counting animation then replays the
 * equation with objects and spoken numbers. Control moves through chained animation and handler
 * callbacks rather than a loop. startGame reveals the tiles through animateDragItems, and
 * actionDrop counts the correct drops. The third correct drop starts startCountingfirst, which
 * hands off through animateSgns to startCountingsecond and startCountingthird, and that last one
 * posts the next startGame. The chains share countIndex, dragCount, firstRowCounted and the
 * handler, and the paused flag mutes their queued sounds.
 */
package com.evlelor.preschool.learning.games.numbers;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.ImageViewCompat;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Acts as its own click, touch and drag listener: the MyTouchListener and MyDragListener instances
 * created in initIds call back into the action methods below.
 */
public class NumEquationActivity extends AppCompatActivity implements View.OnClickListener, MyDragListener.ActionDragDrop, MyTouchListener.ActionTouch {

    ImageView back_btn;
    LinearLayout lockLayout;
    /**
     * Drag tiles carry the candidate numbers and drop views hold the hidden equation. The row
     * images are the objects counted for the first operand (five slots), the second operand (five)
     * and the answer (ten, since 5 + 5 is the largest sum).
     */
    ImageView dragNum1,dragNum2,dragNum3,dropNum1,dropNum2,dropAnswer,dropSign, dropEqual, countEqual, countSign,
            row1Image1, row1Image2, row1Image3, row1Image4, row1Image5, row2Image1, row2Image2, row2Image3,
            row2Image4, row2Image5, row3Image1, row3Image2, row3Image3, row3Image4, row3Image5, row3Image6, row3Image7,
            row3Image8, row3Image9, row3Image10;

    List<Numbers> numberItems;
    List<ImageView> row1Images, row2Images, row3Images;
    LinearLayout dragContainer, countContainer;
    /**
     * Used as the child index of the animateDragItems chain.
     */
    int dragCount =   0;
    /**
     * Count of correct drops in actionDrop.
     */
    int dropCount = 0;
    /**
     * Index of the row image being animated by whichever startCounting method is active. The first
     * two methods reset it to 0 when their row ends; after the third row it stays at 10 until
     * startGame resets it.
     */
    int countIndex =  0;
    private MyMediaPlayer mediaPlayer;
    /**
     * fromReward comes from the FromReward intent extra and hides the lock overlay in onResume.
     * paused is true between onPause and onResume and silences the sounds queued by animations and
     * delayed posts.
     */
    private boolean fromReward, paused;

    private ScoreUpdater scoreUpdater;
    private SharedPreference sp;
    private View view;

    private void animateClick(View v) {
        Animation an = AnimationUtils.loadAnimation(this,R.anim.bounce_low);
        an.setDuration(100);
        v.startAnimation(an);
    }

    /**
     * Reveals the drag tiles one at a time. Each child zooms in and becomes visible when its
     * animation ends, and that end callback starts the next child. A container with three children
     * therefore takes about 1.2 s at 400 ms each.
     */
    private void animateDragItems() {
        Animation an = AnimationUtils.loadAnimation(this,R.anim.zoom);
        an.setDuration(400);
        // This chain reads dragCount as its child index and leaves it at 0 once the last child has
        // shown.
        final View child =  dragContainer.getChildAt(dragCount);
        child.startAnimation(an);
        an.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Only the sound is skipped while paused; the reveal chain itself keeps advancing.
                if(!paused)
                    mediaPlayer.playSound(R.raw.wordpop);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dragContainer.getChildAt(dragCount).setVisibility(View.VISIBLE);
                dragCount = dragCount + 1;
                if (dragCount < dragContainer.getChildCount()) {
                    animateDragItems();
                }else {
                    dragCount =0;
                }


            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });


    }

    /**
     * Zooms in the operator after the first row (firstRowCounted true) or the equals sign after
     * the second (false), speaking the symbol stored in the tag of the matching drop view. Its end
     * callback starts the next counting row.
     */
    private void animateSgns() {
        Animation anSx = AnimationUtils.loadAnimation(this,R.anim.zoom);
        anSx.setDuration(500);
        if(firstRowCounted)
            countSign.startAnimation(anSx);
        else
            countEqual.startAnimation(anSx);

        anSx.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if(firstRowCounted){
                    playNumSound(dropSign.getTag().toString().trim());
                }
                else {
                    playNumSound(dropEqual.getTag().toString().trim());
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(firstRowCounted){
                    countSign.setVisibility(View.VISIBLE);
                    startCountingsecond();
                }
                else
                {
                    countEqual.setVisibility(View.VISIBLE);
                    startCountingthird();

                    // The answer is spoken 500 ms later, while the third row is starting to pop
                    // in. The null check skips this once onDestroy has cleared the handler.
                    if(handler != null)
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(!paused)
                                    playNumSound(dropAnswer.getTag().toString().trim());
                            }
                        },500);
                }


            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });


    }

    /**
     * Turns off all three drag tiles and then turns v back on, so v stays enabled even when it is
     * one of the tiles.
     */
    private void disableAll(View v) {
        dragNum1.setEnabled(false);
        dragNum2.setEnabled(false);
        dragNum3.setEnabled(false);
        v.setEnabled(true);
    }
    /**
     * Set by the delayed posts at the end of the first two counting rows. animateSgns reads it
     * when it starts and again in its callbacks, so it must not change while a sign animation
     * runs.
     */
    private boolean firstRowCounted;

    /**
     * Reads DragEvent.getResult, which tells on the drag-ended event whether any target accepted
     * the drop.
     */
    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }

    private void enableAll() {
        dragNum1.setEnabled(true);
        dragNum2.setEnabled(true);
        dragNum3.setEnabled(true);

    }

    /**
     * Built during construction on the main thread, so the runnables it runs may touch views.
     * onDestroy clears its queue and nulls it, and the later posts check it for null first.
     */
    private Handler handler = new Handler(Looper.myLooper());
    private ArrayList<Games> gameList;
    private DataBaseHelper dataBaseHelper;
    /**
     * sessionScore rises by one per correct drop and falls by one per wrong drop, so it can go
     * negative; sessionCorrect counts correct drops only. Both are saved and zeroed after a
     * finished round, and saved again on back.
     */
    private int sessionScore =   0,sessionCorrect = 0;
    /**
     * Keeps the entries of the shared game list whose name resource resolves to catType, comparing
     * the resolved strings rather than the resource ids.
     */
    private ArrayList<Games> getGameData(String catType) {
        ArrayList<Games> tempList = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> gameList = new ArrayList<>();
        for (int i = 0; i < tempList.size(); i++) {
            if (getString(tempList.get(i).getName()).equals(catType)) {
                gameList.add(tempList.get(i));
            }
        }
        return gameList;
    }

    /**
     * Looks up the drawable for a tag such as "7". If several entries matched, the last would win.
     * An unknown tag yields 0, which setImageResource treats as no image.
     */
    private int getPicture(String num) {
        int num_pic = 0;
        for(int n=0; n<numberItems.size(); n++)
            if(numberItems.get(n).getTag().equals(num))
                num_pic = numberItems.get(n).getNum_pic();
        return num_pic;
    }

    /**
     * Returns a uniform value from 1 to n inclusive, because the upper bound of nextInt is
     * exclusive; getRandom(5), for example, gives 1 to 5.
     */
    private int getRandom(int n) {
        return ThreadLocalRandom.current().nextInt(1,n+1 );
    }

    /**
     * Maps a roll of 1 to 6 to one of six praise clips, each equally likely.
     */
    private int getRandomApplause() {
        int applause = 0;
        switch (getRandom(6)){
            case 1:
                applause = R.raw.awesome_you_did_it;
                break;
            case 2:
                applause = R.raw.applause_excellent;
                break;
            case 3:
                applause = R.raw.yourbest;
                break;
            case 4:
                applause = R.raw.applause_greatjob;
                break;
            case 5:
                applause = R.raw.applause_intelligent;
                break;
            case 6:
                applause = R.raw.applause_terrific;
                break;
            default:
                applause = R.raw.yourbest;
                break;
        }
        return applause;
    }

    /**
     * Picks one of four object pictures. startGame uses the same one for all three rows, so the
     * operands and the answer are counted with the same object.
     */
    private int getRandomItem() {
        int pictureId =  R.drawable.r_item1;
        switch (getRandom(4)){
            case 1:
                pictureId =  R.drawable.r_item1;
                break;
            case 2:
                pictureId =  R.drawable.r_item2;
                break;
            case 3:
                pictureId =  R.drawable.r_item3;
                break;
            case 4:
                pictureId =  R.drawable.r_item4;
                break;
            default:
                pictureId =  R.drawable.r_item1;
                break;
        }
        return pictureId;
    }

    /**
     * Scans every report row of the selected profile. It builds a ReportData from columns 2 and 3
     * of the first row whose column 1 equals category, and returns null when no row matches, which
     * saveToDataBase treats as a new entry.
     */
    private ReportData getReportData(String category) {
        ReportData reportData = null;
        Cursor cr = dataBaseHelper.getAllDataReport(sp.getSelectedProfile(this));
        while (cr.moveToNext()) {
            if (cr.getString(1).equals(category)) {
                reportData = new ReportData(cr.getInt(2), cr.getInt(3));
                break;
            }
        }
        return reportData;
    }

    /**
     * Binds the views and attaches the listeners. Only the three drop views get drag listeners,
     * and each view gets its own listener instance wrapping this activity.
     */
    private void initIds() {

        back_btn = (ImageView) findViewById(R.id.back);
        lockLayout = (LinearLayout) findViewById(R.id.lock);
        dropNum1 = (ImageView) findViewById(R.id.drop_num1);
        dropNum2 = (ImageView) findViewById(R.id.drop_num2);
        dropAnswer = (ImageView) findViewById(R.id.drop_ans);
        dragNum1 = (ImageView) findViewById(R.id.drag_num1);
        dragNum2 = (ImageView) findViewById(R.id.drag_num2);
        dragNum3 = (ImageView) findViewById(R.id.drag_num3);
        dropSign = (ImageView) findViewById(R.id.drop_sgn);
        dropEqual = (ImageView) findViewById(R.id.drop_equal);
        dragContainer = (LinearLayout) findViewById(R.id.drag_container);
        countContainer = (LinearLayout) findViewById(R.id.count_container);
        LinearLayout countNum1 = (LinearLayout) findViewById(R.id.count_num1);
        LinearLayout countNum2 = (LinearLayout) findViewById(R.id.count_num2);
        LinearLayout countAns = (LinearLayout) findViewById(R.id.count_ans);
        countSign = (ImageView) findViewById(R.id.sgn);
        countEqual = (ImageView) findViewById(R.id.count_equal);

        row1Image1 =  (ImageView) findViewById(R.id.img1one);
        row1Image2 =  (ImageView) findViewById(R.id.img1two);
        row1Image3 =  (ImageView) findViewById(R.id.img1three);
        row1Image4 =  (ImageView) findViewById(R.id.img1four);
        row1Image5 =  (ImageView) findViewById(R.id.img1five);

        row2Image1 =  (ImageView) findViewById(R.id.img2one);
        row2Image2 =  (ImageView) findViewById(R.id.img2two);
        row2Image3 =  (ImageView) findViewById(R.id.img2three);
        row2Image4 =  (ImageView) findViewById(R.id.img2four);
        row2Image5 =  (ImageView) findViewById(R.id.img2five);

        row3Image1 =  (ImageView) findViewById(R.id.img3one);
        row3Image2 =  (ImageView) findViewById(R.id.img3two);
        row3Image3 =  (ImageView) findViewById(R.id.img3three);
        row3Image4 =  (ImageView) findViewById(R.id.img3four);
        row3Image5 =  (ImageView) findViewById(R.id.img3five);
        row3Image6 =  (ImageView) findViewById(R.id.img3six);
        row3Image7 =  (ImageView) findViewById(R.id.img3seven);
        row3Image8 =  (ImageView) findViewById(R.id.img3eight);
        row3Image9 =  (ImageView) findViewById(R.id.img3nine);
        row3Image10 = (ImageView) findViewById(R.id.img3ten);


        back_btn.setOnClickListener(this);
        lockLayout.setOnClickListener(this);

        dragNum1.setOnTouchListener(new MyTouchListener(this));
        dragNum2.setOnTouchListener(new MyTouchListener(this));
        dragNum3.setOnTouchListener(new MyTouchListener(this));

        dropNum1.setOnDragListener(new MyDragListener(this));
        dropNum2.setOnDragListener(new MyDragListener(this));
        dropAnswer.setOnDragListener(new MyDragListener(this));

    }

    /**
     * Builds the tag table used for pictures and sounds. The numbers 0 to 10 cover every operand
     * and answer, and the +, - and = entries let the sign views be spoken by their tags. The row
     * lists keep the order in which countIndex walks them.
     */
    private void initList() {

        numberItems = new ArrayList<>();
        numberItems.add(new Numbers(R.drawable.num_zero, "0" , R.raw.n_0));
        numberItems.add(new Numbers(R.drawable.num_one, "1", R.raw.n_1));
        numberItems.add(new Numbers(R.drawable.num_two, "2", R.raw.n_2));
        numberItems.add(new Numbers(R.drawable.num_three, "3", R.raw.n_3));
        numberItems.add(new Numbers(R.drawable.num_four, "4", R.raw.n_4));
        numberItems.add(new Numbers(R.drawable.num_five, "5", R.raw.n_5));
        numberItems.add(new Numbers(R.drawable.num_six, "6", R.raw.n_6));
        numberItems.add(new Numbers(R.drawable.num_seven, "7", R.raw.n_7));
        numberItems.add(new Numbers(R.drawable.num_eight, "8", R.raw.n_8));
        numberItems.add(new Numbers(R.drawable.num_nine, "9", R.raw.n_9));
        numberItems.add(new Numbers(R.drawable.num_ten, "10", R.raw.n_10));
        numberItems.add(new Numbers(R.drawable.plus,"+",R.raw.plus));
        numberItems.add(new Numbers(R.drawable.minus,"-", R.raw.minus));
        numberItems.add(new Numbers(R.drawable.equal, "=", R.raw.equals));
        row1Images = new ArrayList<>();

        row1Images.add(row1Image1);
        row1Images.add(row1Image2);
        row1Images.add(row1Image3);
        row1Images.add(row1Image4);
        row1Images.add(row1Image5);

        row2Images = new ArrayList<>();
        row2Images.add(row2Image1);
        row2Images.add(row2Image2);
        row2Images.add(row2Image3);
        row2Images.add(row2Image4);
        row2Images.add(row2Image5);

        row3Images = new ArrayList<>();
        row3Images.add(row3Image1);
        row3Images.add(row3Image2);
        row3Images.add(row3Image3);
        row3Images.add(row3Image4);
        row3Images.add(row3Image5);
        row3Images.add(row3Image6);
        row3Images.add(row3Image7);
        row3Images.add(row3Image8);
        row3Images.add(row3Image9);
        row3Images.add(row3Image10);
    }

    /**
     * Plays the sound of each entry whose tag equals id, which is one clip because the tags are
     * distinct. Nothing plays for an unknown tag or while paused.
     */
    private void playNumSound(String id) {
        for(int n=0; n<numberItems.size(); n++)
            if(numberItems.get(n).getTag().equals(id))
                if(!paused)
                    mediaPlayer.playSound(numberItems.get(n).getNum_sound());
    }

    /**
     * Uses the same lookup as playNumSound and is called when a tile is touched. The debug log is
     * still written for a match while paused.
     */
    private void playObjectSound(String id) {
        for(int n=0; n<numberItems.size(); n++)
            if(numberItems.get(n).getTag().equals(id)) {
                if (!paused)
                    mediaPlayer.playSound(numberItems.get(n).getNum_sound());
                Log.d("ANIMATION_TEST","playing...");

            }
    }

    /**
     * Adds a result to the report row of each category linked to the numbers-math game, fetching
     * that game list on first use and caching it in gameList. A missing row is inserted with the
     * given values. An existing row gets count_right added to its play count and the score added
     * to its stored score, floored at 0, so a stored 4 with a score of -6 is saved as 0.
     */
    private void saveToDataBase(int count_right, int score) {
        if(gameList == null || gameList.isEmpty())
            gameList = getGameData(getString(R.string.num_math));
        int profileIndex = sp.getSelectedProfile(this);
        for (int i = 0; i < gameList.size(); i++) {
            String category = getString(gameList.get(i).getCategory());
            ReportData reportData = getReportData(category);
            if (reportData == null) {
                dataBaseHelper.insertDataReport(category, count_right, score, profileIndex,false);
            } else {
                score = reportData.getScore() + score;
                if (score < 0)
                    score = 0;
                dataBaseHelper.updateDataReport(category, reportData.getPlay_count() + count_right, score, profileIndex);
            }
        }
    }

    /**
     * Counts the first operand. Each call zooms row1Images[countIndex], and the end callback shows
     * that image, advances countIndex and calls again. Slots without a drawable still animate but
     * stay silent, so with n1 = 3 the counting pops three times and passes two empty slots. At
     * countIndex 5 it speaks the number on dropNum1, resets countIndex, and starts the sign 500 ms
     * later.
     */
    private void startCountingfirst() {
        Animation an = AnimationUtils.loadAnimation(this,R.anim.zoom);
        an.setDuration(200);
        if(countIndex < row1Images.size()) {
            row1Images.get(countIndex).startAnimation(an);
            if (row1Images.get(countIndex).getDrawable() != null && !paused)
                mediaPlayer.playSound(R.raw.wordpop);
        }else {
            if(!paused)
                playNumSound(dropNum1.getTag().toString().trim());
            countIndex = 0;
            if(handler != null)
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        firstRowCounted = true;
                        animateSgns();
                    }
                },500);

        }

        // On the final call this listener is attached to an animation that is never started, so it
        // never fires and the recursion ends.
        an.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                row1Images.get(countIndex).setVisibility(View.VISIBLE);
                countIndex = countIndex + 1;
                startCountingfirst();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    /**
     * Works like startCountingfirst for the second operand. Its end clears firstRowCounted, so
     * animateSgns shows the equals sign next.
     */
    private void startCountingsecond() {
        Animation an = AnimationUtils.loadAnimation(this,R.anim.zoom);
        an.setDuration(200);
        if(countIndex < row2Images.size()) {
            row2Images.get(countIndex).startAnimation(an);
            if (row2Images.get(countIndex).getDrawable() != null && !paused)
                mediaPlayer.playSound(R.raw.wordpop);
        }else {
            if(!paused)
                playNumSound(dropNum2.getTag().toString().trim());

            countIndex = 0;
            if(handler != null)
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        firstRowCounted = false;
                        animateSgns();
                    }
                },500);

        }

        an.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                row2Images.get(countIndex).setVisibility(View.VISIBLE);
                countIndex = countIndex + 1;
                startCountingsecond();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Counts the answer row of ten slots. After the last slot it queues applause at 700 ms and the
     * next round at 2200 ms, leaving countIndex for startGame to reset.
     */
    private void startCountingthird() {
        Animation an = AnimationUtils.loadAnimation(this,R.anim.zoom);
        an.setDuration(200);
        if(countIndex < row3Images.size()) {
            row3Images.get(countIndex).startAnimation(an);
            if (row3Images.get(countIndex).getDrawable() != null && !paused)
                mediaPlayer.playSound(R.raw.wordpop);
        }else {
            if(handler != null)
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(!paused)
                            mediaPlayer.playSound(getRandomApplause());
                    }
                },700);
            if(handler != null)
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startGame();
                    }
                },2200);

        }

        an.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                row3Images.get(countIndex).setVisibility(View.VISIBLE);
                countIndex = countIndex + 1;
                startCountingthird();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Deals a new round. It picks operands and a sign, fills the three rows with one random
     * object, sets the answer tags and grey hints on the drop views, and gives the same three
     * values to the drag tiles in a random order before revealing them.
     */
    private void startGame() {
        sessionScore = 0;
        countIndex = 0;
        dragNum1.setVisibility(View.VISIBLE);
        dragNum2.setVisibility(View.VISIBLE);
        dragNum3.setVisibility(View.VISIBLE);
        dragNum1.setAlpha(1.0f);
        dragNum2.setAlpha(1.0f);
        dragNum3.setAlpha(1.0f);
        countContainer.setVisibility(View.GONE);
        dragContainer.setVisibility(View.VISIBLE);
        countEqual.setVisibility(View.INVISIBLE);
        countSign.setVisibility(View.INVISIBLE);
         dropEqual.setTag("=");
        dropEqual.setImageResource(R.drawable.equal);
        countEqual.setImageResource(R.drawable.equal);
        // With n1 = 3, n2 = 4 and a plus sign the answer is 7. With a minus sign the swap makes it
        // 4 - 3 = 1. Answers therefore stay within 0 to 10 and always have a picture and a sound
        // in numberItems.
        int n1 = getRandom(5);
        int n2 = getRandom(5);
        int ans = 0;

        int sgn = getRandom(2);

        switch (sgn){
            case 1:
                ans = n1+n2;
                dropSign.setImageResource(R.drawable.plus);
                dropSign.setTag("+");
                countSign.setImageResource(R.drawable.plus);
                break;

            case 2:
                // swap so the answer is never negative
                if (n2>n1){
                    int temp = n1;
                    n1 = n2;
                    n2 = temp;
                }

                ans = n1 - n2;
                dropSign.setImageResource(R.drawable.minus);
                dropSign.setTag("-");
                countSign.setImageResource(R.drawable.minus);
                break;
        }

        int item = getRandomItem();

        // Slots within the count get the object and start hidden for the counting pop-in. The
        // other slots lose their image, so the counting passes them silently.
        for(int n=0; n<row1Images.size(); n++){
            if(n<n1){
                row1Images.get(n).setImageResource(item);
                row1Images.get(n).setVisibility(View.INVISIBLE);
            }else {
                row1Images.get(n).setImageResource(0);
            }
        }
        for(int n=0; n<row2Images.size(); n++){
            if(n<n2){
                row2Images.get(n).setImageResource(item);
                row2Images.get(n).setVisibility(View.INVISIBLE);
            } else {
                row2Images.get(n).setImageResource(0);
            }
        }
        for(int n=0; n<row3Images.size(); n++) {
            if (n < ans) {
                row3Images.get(n).setImageResource(item);
                row3Images.get(n).setVisibility(View.INVISIBLE);
            } else
                row3Images.get(n).setImageResource(0);
        }

        int num1 =  n1;
        int num2 =  n2;
        int num3 = ans;


        dropNum1.setImageResource(getPicture(String.valueOf(num1).trim()));
        dropNum2.setImageResource(getPicture(String.valueOf(num2).trim()));
        dropAnswer.setImageResource(getPicture(String.valueOf(num3).trim()));

        // actionDrop matches these tags against the dragged tile, and the counting speaks them, so
        // they must use the same strings as the numberItems tags.
        dropNum1.setTag(String.valueOf(num1).trim());
        dropNum2.setTag(String.valueOf(num2).trim());
        dropAnswer.setTag(String.valueOf(num3).trim());


        // The grey tint and 0.6 alpha show the target number as a faint hint; a correct drop
        // removes both.
        ImageViewCompat.setImageTintList(dropNum1, ColorStateList.valueOf(getResources().getColor(R.color.grey)));
        ImageViewCompat.setImageTintList(dropNum2, ColorStateList.valueOf(getResources().getColor(R.color.grey)));
        ImageViewCompat.setImageTintList(dropAnswer, ColorStateList.valueOf(getResources().getColor(R.color.grey)));

        dropNum1.setAlpha(0.6f);
        dropNum2.setAlpha(0.6f);
        dropAnswer.setAlpha(0.6f);

        Log.d("NUMBER_CHECK","n1 : "+n1 +" n2 : "+n2 +" ans : "+ans);
        // Every branch places n1, n2 and ans once each; only the order differs. When two values
        // are equal, as in 3 - 3 = 0 or 2 - 1 = 1, two tiles share a tag, and either tile fits
        // either matching target.
        switch (getRandom(4)){
            case 0:
                dragNum1.setImageResource(getPicture(String.valueOf(n1).trim()));
                dragNum2.setImageResource(getPicture(String.valueOf(n2).trim()));
                dragNum3.setImageResource(getPicture(String.valueOf(ans).trim()));

                dragNum1.setTag(String.valueOf(n1).trim());
                dragNum2.setTag(String.valueOf(n2).trim());
                dragNum3.setTag(String.valueOf(ans).trim());
                break;
            case 1:
                dragNum1.setImageResource(getPicture(String.valueOf(n2).trim()));
                dragNum2.setImageResource(getPicture(String.valueOf(ans).trim()));
                dragNum3.setImageResource(getPicture(String.valueOf(n1).trim()));

                dragNum1.setTag(String.valueOf(n2).trim());
                dragNum2.setTag(String.valueOf(ans).trim());
                dragNum3.setTag(String.valueOf(n1).trim());
                break;

            case 2:
                dragNum1.setImageResource(getPicture(String.valueOf(ans).trim()));
                dragNum2.setImageResource(getPicture(String.valueOf(n1).trim()));
                dragNum3.setImageResource(getPicture(String.valueOf(n2).trim()));

                dragNum1.setTag(String.valueOf(ans).trim());
                dragNum2.setTag(String.valueOf(n1).trim());
                dragNum3.setTag(String.valueOf(n2).trim());
                break;

            default:
                dragNum1.setImageResource(getPicture(String.valueOf(n1).trim()));
                dragNum2.setImageResource(getPicture(String.valueOf(ans).trim()));
                dragNum3.setImageResource(getPicture(String.valueOf(n2).trim()));

                dragNum1.setTag(String.valueOf(n1).trim());
                dragNum2.setTag(String.valueOf(ans).trim());
                dragNum3.setTag(String.valueOf(n2).trim());
                break;

        }

        // The tiles are hidden first so animateDragItems can reveal them from dragCount, which the
        // previous reveal chain left at 0.
        for(int n=0; n<dragContainer.getChildCount(); n++)
            dragContainer.getChildAt(n).setVisibility(View.INVISIBLE);
        animateDragItems();
    }

    /**
     * Fires one short burst of spark particles over the view that was just filled.
     */
    private void startOneShotParticle(ImageView view) {
        new ParticleSystem(this, 100, R.drawable.spark, 600)
                .setSpeedRange(0.15f, 0.35f)
                .oneShot(view, 20)
        ;
    }

    private void visibleView(View v) {
        if (v != null)
            v.setVisibility(View.VISIBLE);
    }

    /******
     *
     * Drag Drop Part Starts
     * */

    @Override
    public void actionDragStarted(View v, View dragView, DragEvent event) {
        // Clears any animation still attached to the tile being dragged.
        if(dragView != null)
            dragView.clearAnimation();
    }

    @Override
    public void actionDragEnded(View v, View dragView, DragEvent event) {
    }

    @Override
    public void actionDrop(View v, View dragView, DragEvent event) {

        // v is the drop target and dragView is the tile. Matching tags mean the right number: the
        // tile disappears, the target loses its hint, and the target's drag listener is removed so
        // it accepts nothing more this round. A wrong drop costs a point and puts the tile back.
        if (dragView != null) {
            AlphaCollectionHelper.logTagPair(dragView, new StringBuilder(), " : ", v, "DRAG_TEST");
            try {
                if (dragView.getTag().toString().trim().equals(v.getTag().toString().trim())) {
                    final ImageView img = (ImageView) v;
                    dragView.setVisibility(View.INVISIBLE);
                    ImageViewCompat.setImageTintList(img, null);
                    img.setAlpha(1.0f);

                    startOneShotParticle(img);
                    mediaPlayer.playSound(R.raw.drag_right);
                    sessionScore = sessionScore + 1;
                    sessionCorrect = sessionCorrect + 1;
                    img.setOnDragListener(null);
                    dropCount = dropCount + 1;
                    // Three matches complete the equation. After 1 s the round's score is saved,
                    // the counters reset and the counting replay starts. The drop listeners are
                    // reattached there, for the round startGame deals after the replay.
                    if (dropCount == 3) {
                        countContainer.setVisibility(View.VISIBLE);
                        dragContainer.setVisibility(View.GONE);
                        if (handler != null)
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scoreUpdater.saveToDataBase(sessionCorrect, sessionScore, getString(R.string.num_math), false);
                                sessionScore = 0;
                                sessionCorrect = 0;
                                dropCount = 0;
                                startCountingfirst();
                                //Enable after animation
                                dropNum1.setOnDragListener(new MyDragListener(NumEquationActivity.this));
                                dropNum2.setOnDragListener(new MyDragListener(NumEquationActivity.this));
                                dropAnswer.setOnDragListener(new MyDragListener(NumEquationActivity.this));
                            }
                        }, 1000);
                    }
                } else {

                    sessionScore = sessionScore - 1;
                    dragView.setVisibility(View.VISIBLE);
                    mediaPlayer.playSound(R.raw.drag_wrong);
                }
            } catch (Exception e) {
                // Any failure, such as a view without a tag, is logged and the drop is ignored.
                Log.w("DRAG_TEST", "error: " + e);
            }
        }
    }

    /******
     *
     * Drag Drop Part Ends
     * */


    @Override
    public void actionTouchMove(View touchView, MotionEvent event) {

    }

    @Override
    public void actionTouchUp(View touchView, MotionEvent event) {

    }

    @Override
    public void actionTouchDown(View touchView, MotionEvent event) {
        // Speaks the tile's number as soon as it is touched, before any drag starts.
        playObjectSound(touchView.getTag().toString().trim());
    }

    @Override
    public void onBackPressed() {
        // Pending counting and round posts are dropped so nothing runs after finish. Only what has
        // built up since the last saved round is then stored, because a finished round zeroes the
        // session counters.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        scoreUpdater.saveToDataBase(sessionCorrect, sessionScore, getString(R.string.num_math), false);
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onClick(View view) {
        animateClick(view);
        mediaPlayer.playSound(R.raw.click);
        int id = view.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.lock) {
            // Opens the subscription screen with the game name as an extra. onResume hides the
            // lock once the subscription or reward flag is set.
            Intent intent = new Intent(NumEquationActivity.this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "Numbers_Math");
            startActivity(intent);
            overridePendingTransition(R.anim.zoom_in, 0);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before setContentView adds the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_num_equation);
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        dataBaseHelper = DataBaseHelper.getInstance(this);
        mediaPlayer.playSound(R.raw.lets_count);
        scoreUpdater = new ScoreUpdater(this);
        if(sp == null)
            sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        fromReward = getIntent().getBooleanExtra("FromReward", false);

        initIds();
        initList();

        // The first action is a counting replay 700 ms after launch, so the first round is dealt
        // only when that replay ends.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startCountingfirst();
            }
        },700);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only the sounds queued by animations and posts check this flag; the animations and posts
        // themselves keep running.
        paused = true;
        mediaPlayer.StopMp();
    }

    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        HideNavigation.hideBackButtonBar(this);

        // The lock overlay stays unless this launch came from a reward or a subscription is
        // recorded. Because the check runs on every resume, a purchase made in
        // SubscriptionActivity takes effect on return.
        if (fromReward || sp.getIsSubscribed(getApplicationContext())) {
            lockLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Nulling the handler turns the guarded posts in still-running animation callbacks into
        // no-ops after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The navigation bar is hidden again on every focus change, as well as in onResume.
        HideNavigation.hideBackButtonBar(this);
    }
}
