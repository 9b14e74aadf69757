/*
 * Runs an alphabet sequencing game in which 26 egg slots are filled in order from A to Z. For each
 * slot, four buttons offer the expected letter and three other distinct letters in random
 * positions. A tap is judged by comparing the button text with the letter that findTextFromCount
 * derives from the shared count field: a match cracks that slot's egg, speaks the letter, advances
 * count and deals new buttons, while a miss shakes the button and lowers score. After Z, the
 * counters are saved through ScoreUpdater and one of three endings is drawn at random: the sticker
 * book, the diamond reward screen, or a balloon animation whose end calls restartGame to begin
 * again from A. onCreate must run initializeId before the first deal, because every later step
 * uses the views and button list it fills.
 */
package com.evlelor.preschool.learning.games.alphabets;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class AlphabetsPracticeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Text of the letter expected for the current count, refreshed by findTextFromCount before
     * each tap is judged. It holds the same capital-letter resource strings the buttons show, so
     * equals compares exact resource text.
     */
    private String stringCompare;
    private FrameLayout adContainerView;

    public ImageView eggImageA,eggImageB,eggImageC,eggImageD,eggImageE,eggImageF,eggImageG;
    public ImageView eggImageH,eggImageI,eggImageJ,eggImageK,eggImageL,eggImageM,eggImageN;
    public ImageView eggImageO,eggImageP,eggImageQ,eggImageR,eggImageS,eggImageT,eggImageU;
    public ImageView eggImageV,eggImageW,eggImageX,eggImageY,eggImageZ;
    public TextView answerTextA,answerTextB,answerTextC,answerTextD,answerTextE,answerTextF;
    public TextView answerTextG,answerTextH,answerTextI,answerTextJ,answerTextK,answerTextL;
    public TextView answerTextM,answerTextN,answerTextO,answerTextP,answerTextQ,answerTextR;
    public TextView answerTextS,answerTextT,answerTextU,answerTextV,answerTextW,answerTextX;
    public TextView answerTextY,answerTextZ;
    public FrameLayout choiceBackground1,choiceBackground2,choiceBackground3,choiceBackground4;
    public TextView choiceButton1,choiceButton2,choiceButton3,choiceButton4;

    /**
     * Layer holding the balloon animation; startNewRound hides it and only startBalloon shows it.
     */
    public RelativeLayout balloonContainer;
    public ImageView backButton;

    /**
     * Created at the end of onCreate, just before setAd passes it the top container.
     */
    public MyAdView adView;
    public Resources resources;
    /**
     * Number of correct taps since the last save. It and score are passed to ScoreUpdater when Z
     * is reached or the screen is left, and only the end-of-alphabet save clears both.
     */
    public int correctCount;
    /**
     * Created in onCreate when still null; it supplies the language, selected profile, buy choice
     * and subscription settings read throughout the screen.
     */
    public SharedPreference preferences = null;
    /**
     * Raised by one per correct tap and lowered by one per wrong tap, so it can go below zero;
     * three hits and five misses give -2.
     */
    public int score = 0;
    /**
     * Shared instance obtained in onCreate and used here only for the per-profile report rows.
     */
    public DataBaseHelper dataBaseHelper;
    public ScoreUpdater scoreUpdater;
    /**
     * Raw list filled lazily by saveToDataBase with the Games whose name matches the
     * alpha_practice string; entries are cast back to Games when read.
     */
    public ArrayList gameList;
    /**
     * animShake shakes the background of a wrong button and anim is the zoom restarted on each
     * correct tap; both are loaded once in onCreate with fixed durations of 320 ms and 520 ms.
     */
    private Animation animShake,anim;
    public MyMediaPlayer mediaPlayer;
    /**
     * The four choice buttons in on-screen order. Position i receives the letter for entry i of
     * the choice numbers, so this list must hold exactly four buttons in the same order as the
     * choices.
     */
    private ArrayList<TextView> al_button;
    /**
     * Letter numbers from 1 to 26 for the four buttons, rebuilt for every question by
     * getSuffeledRandomSelectedNumbers.
     */
    private ArrayList<Integer> choices;
    /**
     * Position of the letter to find next, from 1 for A to 26 for Z. A correct tap advances it
     * only after clickedCorrect has used the old value. startBalloon sets it to 0, so the
     * increment that follows in onClick brings it back to 1.
     */
    private int count = 1;
    /**
     * Created in onCreate and added to balloonContainer; its end listener starts a new round.
     */
    private BalloonAnimation balloonAnimation;

    /**
     * Plays a short bounce on whichever view was tapped; the animation is loaded again on each
     * call and shortened to 100 ms.
     */
    private void animateClick(View view) {
        Animation bounceLow = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        bounceLow.setDuration(100);
        view.startAnimation(bounceLow);
    }

    /**
     * Reveals the slot for the current count: it restarts the zoom animation, speaks the letter,
     * swaps the egg to the cracked picture and writes the letter under it. It must run before
     * count is advanced, because the switch picks the slot from count. Only the Z slot also ends
     * the game.
     */
    private void clickedCorrect() {
        findTextFromCount();

        String strA = resources.getString(R.string.aCap);
        String strB = resources.getString(R.string.bCap);
        String strC = resources.getString(R.string.cCap);
        String strD = resources.getString(R.string.dCap);
        String strE = resources.getString(R.string.eCap);
        String strF = resources.getString(R.string.fCap);
        String strG = resources.getString(R.string.gCap);

        String strH = resources.getString(R.string.hCap);
        String strI = resources.getString(R.string.iCap);
        String strJ = resources.getString(R.string.jCap);
        String strK = resources.getString(R.string.kCap);
        String strL = resources.getString(R.string.lCap);
        String strM = resources.getString(R.string.mCap);

        String strN = resources.getString(R.string.nCap);
        String strO = resources.getString(R.string.oCap);
        String strP = resources.getString(R.string.pCap);
        String strQ = resources.getString(R.string.qCap);
        String strR = resources.getString(R.string.rCap);
        String strS = resources.getString(R.string.sCap);
        String strT = resources.getString(R.string.tCap);

        String strU = resources.getString(R.string.uCap); ;
        String strV = resources.getString(R.string.vCap);
        String strW = resources.getString(R.string.wCap);
        String strX = resources.getString(R.string.xCap);
        String strY = resources.getString(R.string.yCap);
        String strZ = "";

        // Only the spoken Z depends on the language setting. With the USA setting the string from
        // the z resource is passed to speakOut, otherwise the string from the zed resource, so a
        // different raw sound may be looked up.
        if (preferences.getStatsLanguageUsa(AlphabetsPracticeActivity.this)) {
            strZ = resources.getString(R.string.z);
        } else {
            strZ = resources.getString(R.string.zed);
        }


        // Example: with count 3 the third case speaks strC, cracks eggImageC and writes strC into
        // answerTextC. A count outside 1 to 26 matches no case, and nothing on screen changes.
        switch (count) {

            case 1:
                anim.start();
                speakOut(strA);
                eggImageA.setImageResource(R.drawable.egg_cracked);
                answerTextA.setText(strA);
                break;

            case 2:
                anim.start();
                speakOut(strB);
                eggImageB.setImageResource(R.drawable.egg_cracked);
                answerTextB.setText(strB);
                break;

            case 3:
                anim.start();
                speakOut(strC);
                eggImageC.setImageResource(R.drawable.egg_cracked);
                answerTextC.setText(strC);
                break;

            case 4:
                anim.start();
                speakOut(strD);
                eggImageD.setImageResource(R.drawable.egg_cracked);
                answerTextD.setText(strD);
                break;

            case 5:
                anim.start();
                speakOut(strE);
                eggImageE.setImageResource(R.drawable.egg_cracked);
                answerTextE.setText(strE);
                break;

            case 6:
                anim.start();
                speakOut(strF);
                eggImageF.setImageResource(R.drawable.egg_cracked);
                answerTextF.setText(strF);
                break;

            case 7:
                anim.start();
                speakOut(strG);
                eggImageG.setImageResource(R.drawable.egg_cracked);
                answerTextG.setText(strG);
                break;

            case 8:
                anim.start();
                speakOut(strH);
                eggImageH.setImageResource(R.drawable.egg_cracked);
                answerTextH.setText(strH);
                break;

            case 9:
                anim.start();
                speakOut(strI);
                eggImageI.setImageResource(R.drawable.egg_cracked);
                answerTextI.setText(strI);
                break;

            case 10:
                anim.start();
                speakOut(strJ);
                eggImageJ.setImageResource(R.drawable.egg_cracked);
                answerTextJ.setText(strJ);
                break;

            case 11:
                anim.start();
                speakOut(strK);
                eggImageK.setImageResource(R.drawable.egg_cracked);
                answerTextK.setText(strK);
                break;

            case 12:
                anim.start();
                speakOut(strL);
                eggImageL.setImageResource(R.drawable.egg_cracked);
                answerTextL.setText(strL);
                break;

            case 13:
                anim.start();
                speakOut(strM);
                eggImageM.setImageResource(R.drawable.egg_cracked);
                answerTextM.setText(strM);
                break;

            case 14:
                anim.start();
                speakOut(strN);
                eggImageN.setImageResource(R.drawable.egg_cracked);
                answerTextN.setText(strN);
                break;

            case 15:
                anim.start();
                speakOut(strO);
                eggImageO.setImageResource(R.drawable.egg_cracked);
                answerTextO.setText(strO);
                break;

            case 16:
                anim.start();
                speakOut(strP);
                eggImageP.setImageResource(R.drawable.egg_cracked);
                answerTextP.setText(strP);
                break;

            case 17:
                anim.start();
                speakOut(strQ);
                eggImageQ.setImageResource(R.drawable.egg_cracked);
                answerTextQ.setText(strQ);
                break;

            case 18:
                anim.start();
                speakOut(strR);
                eggImageR.setImageResource(R.drawable.egg_cracked);
                answerTextR.setText(strR);
                break;

            case 19:
                anim.start();
                speakOut(strS);
                eggImageS.setImageResource(R.drawable.egg_cracked);
                answerTextS.setText(strS);
                break;

            case 20:
                anim.start();
                speakOut(strT);
                eggImageT.setImageResource(R.drawable.egg_cracked);
                answerTextT.setText(strT);
                break;

            case 21:
                anim.start();
                speakOut(strU);
                eggImageU.setImageResource(R.drawable.egg_cracked);
                answerTextU.setText(strU);
                break;

            case 22:
                anim.start();
                speakOut(strV);
                eggImageV.setImageResource(R.drawable.egg_cracked);
                answerTextV.setText(strV);
                break;

            case 23:
                anim.start();
                speakOut(strW);
                eggImageW.setImageResource(R.drawable.egg_cracked);
                answerTextW.setText(strW);
                break;

            case 24:
                anim.start();
                speakOut(strX);
                eggImageX.setImageResource(R.drawable.egg_cracked);
                answerTextX.setText(strX);
                break;

            case 25:
                anim.start();
                speakOut(strY);
                eggImageY.setImageResource(R.drawable.egg_cracked);
                answerTextY.setText(strY);
                break;

            case 26:
                anim.start();
                speakOut(strZ);
                eggImageZ.setImageResource(R.drawable.egg_cracked);
                // A literal Z is written rather than strZ, because strZ here holds the
                // language-dependent string used for speech.
                answerTextZ.setText("Z");
                // The last letter ends the alphabet. showBalloon_or_Sticker saves the counters and
                // may finish this activity before onClick goes on to advance count.
                showBalloon_or_Sticker();
                break;

        }

    }

    /**
     * Maps count to the capital-letter string for that position and stores it in stringCompare.
     * For count 26 it uses zCap whatever the language setting, matching what
     * setRandomTextOnButtons writes on the Z button. Any other count, such as 0 or 27, reaches the
     * default and leaves the previous value in place.
     */
    private void findTextFromCount() {

        String strA = resources.getString(R.string.aCap);
        String strB = resources.getString(R.string.bCap);
        String strC = resources.getString(R.string.cCap);
        String strD = resources.getString(R.string.dCap);
        String strE = resources.getString(R.string.eCap);
        String strF = resources.getString(R.string.fCap);
        String strG = resources.getString(R.string.gCap);

        String strH = resources.getString(R.string.hCap);
        String strI = resources.getString(R.string.iCap);
        String strJ = resources.getString(R.string.jCap);
        String strK = resources.getString(R.string.kCap);
        String strL = resources.getString(R.string.lCap);
        String strM = resources.getString(R.string.mCap);

        String strN = resources.getString(R.string.nCap);
        String strO = resources.getString(R.string.oCap);
        String strP = resources.getString(R.string.pCap);
        String strQ = resources.getString(R.string.qCap);
        String strR = resources.getString(R.string.rCap);
        String strS = resources.getString(R.string.sCap);
        String strT = resources.getString(R.string.tCap);

        String strU = resources.getString(R.string.uCap); ;
        String strV = resources.getString(R.string.vCap);
        String strW = resources.getString(R.string.wCap);
        String strX = resources.getString(R.string.xCap);
        String strY = resources.getString(R.string.yCap);
        String strZ = resources.getString(R.string.zCap);

        switch (count) {
            case 1:
                stringCompare = strA;
                break;
            case 2:
                stringCompare = strB;
                break;
            case 3:
                stringCompare = strC;
                break;
            case 4:
                stringCompare = strD;
                break;
            case 5:
                stringCompare = strE;
                break;
            case 6:
                stringCompare = strF;
                break;
            case 7:
                stringCompare = strG;
                break;
            case 8:
                stringCompare = strH;
                break;
            case 9:
                stringCompare = strI;
                break;
            case 10:
                stringCompare = strJ;
                break;
            case 11:
                stringCompare = strK;
                break;
            case 12:
                stringCompare = strL;
                break;
            case 13:
                stringCompare = strM;
                break;
            case 14:
                stringCompare = strN;
                break;
            case 15:
                stringCompare = strO;
                break;
            case 16:
                stringCompare = strP;
                break;
            case 17:
                stringCompare = strQ;
                break;
            case 18:
                stringCompare = strR;
                break;
            case 19:
                stringCompare = strS;
                break;
            case 20:
                stringCompare = strT;
                break;
            case 21:
                stringCompare = strU;
                break;
            case 22:
                stringCompare = strV;
                break;
            case 23:
                stringCompare = strW;
                break;
            case 24:
                stringCompare = strX;
                break;
            case 25:
                stringCompare = strY;
                break;
            case 26:
                stringCompare = strZ;
                break;
            default:
                break;
        }


    }

    /**
     * Static entry used by the balloon end listener to start a fresh round on the given activity.
     */
    public static void restartGame(AlphabetsPracticeActivity activity) {
        activity.startNewRound();
    }


    /**
     * Scans the shared game list from SingletonGameList and keeps, in list order, each entry whose
     * name resolves to a string equal to categoryName. An empty list means no entry matched.
     */
    private ArrayList<Games> getGameData(String categoryName) {

        ArrayList<Games> tempList = new ArrayList<Games>();
        // This local list shadows the gameList field; only the singleton's list is read here.
        ArrayList<Games> gameList = SingletonGameList.getInstance().getGameList();

        for (int i = 0; i < gameList.size(); i++)
        {
            // getName gives a string resource id, so each name is resolved with getString before
            // the comparison.
            if (getString(gameList.get(i).getName()).equals(categoryName)) {
                tempList.add(gameList.get(i));
            }
        }

        return tempList;

    }

    /**
     * Walks the report rows for the selected profile and builds a ReportData from the third and
     * fourth columns of the first row whose second column equals genre. It returns null when no
     * row matches, which tells saveToDataBase to insert rather than update.
     */
    private ReportData getReportData(String genre) {
        ReportData reportData = null;
        Cursor res = dataBaseHelper.getAllDataReport(preferences.getSelectedProfile(AlphabetsPracticeActivity.this));
        while (res.moveToNext()) {
            if (res.getString(1).equals(genre)) {
                reportData = new ReportData(res.getInt(2), res.getInt(3));
                break;
            }
        }
        return reportData;
    }

    /**
     * Builds the four letter numbers for the buttons, three other letters and then count itself,
     * and shuffles them. The result also replaces the choices field.
     */
    private ArrayList<Integer> getSuffeledRandomSelectedNumbers() {

        // storeRandomNoFrom1To16 holds a permutation of 1 to 26 at indexes 0 to 25.
        // storeRandomNoFrom1To15 holds a permutation of 1 to 25, used as indexes 1 to 25 into the
        // first array. Example with count 5: if the first three indexes are 7, 3 and 12 and the
        // first array holds 5, 9 and 2 there, the 5 is replaced by the value at index 0, say 18.
        // That gives 18, 9, 2 and then 5 before the shuffle. Because count sits at only one index,
        // the substitute is never count itself.
        Integer[] storeRandomNoFrom1To16 = storeRandomNumbers(26);
        Integer[] storeRandomNoFrom1To15 = storeRandomNumbers(25);


        choices = new ArrayList<>();

        // Exactly four entries are added, one per button in al_button; only the last pass adds the
        // correct answer.
        for (int i=0; i<4; i++) {
            if (i == 3) {
                choices.add(count);
            } else if (storeRandomNoFrom1To16[storeRandomNoFrom1To15[i]] == count) {
                // the correct answer is added last, so pick another letter here
                choices.add(storeRandomNoFrom1To16[0]);
            } else {
                // A distractor comes from a distinct index of a permutation, so the three picks
                // differ from each other, and the index-0 substitute is never reached by them.
                choices.add(storeRandomNoFrom1To16[storeRandomNoFrom1To15[i]]);
            }
        }

        // Without this shuffle the correct letter would always land on the fourth button.
        Collections.shuffle(choices);

        return choices;
    }

    /**
     * Binds every egg image, answer text, choice background and button from the layout, fills
     * al_button in button order, and registers this activity as click handler for the back and
     * choice buttons. al_button must already exist, and a second call would append the four
     * buttons again.
     */
    private void initializeId() {

        balloonContainer = findViewById(R.id.balloonContainer);
        eggImageA = findViewById(R.id.bg_a);
        eggImageB = findViewById(R.id.bg_b);
        eggImageC = findViewById(R.id.bg_c);
        eggImageD = findViewById(R.id.bg_d);
        eggImageE = findViewById(R.id.bg_e);
        eggImageF = findViewById(R.id.bg_f);
        eggImageG = findViewById(R.id.bg_g);
        eggImageH = findViewById(R.id.bg_h);
        eggImageI = findViewById(R.id.bg_i);
        eggImageJ = findViewById(R.id.bg_j);
        eggImageK = findViewById(R.id.bg_k);
        eggImageL = findViewById(R.id.bg_l);
        eggImageM = findViewById(R.id.bg_m);
        eggImageN = findViewById(R.id.bg_n);
        eggImageO = findViewById(R.id.bg_o);
        eggImageP = findViewById(R.id.bg_p);
        eggImageQ = findViewById(R.id.bg_q);
        eggImageR = findViewById(R.id.bg_r);
        eggImageS = findViewById(R.id.bg_s);
        eggImageT = findViewById(R.id.bg_t);
        eggImageU = findViewById(R.id.bg_u);
        eggImageV = findViewById(R.id.bg_v);
        eggImageW = findViewById(R.id.bg_w);
        eggImageX = findViewById(R.id.bg_x);
        eggImageY = findViewById(R.id.bg_y);
        eggImageZ = findViewById(R.id.bg_z);

        answerTextA = findViewById(R.id.txt_a);
        answerTextB = findViewById(R.id.txt_b);
        answerTextC = findViewById(R.id.txt_c);
        answerTextD = findViewById(R.id.txt_d);
        answerTextE = findViewById(R.id.txt_e);
        answerTextF = findViewById(R.id.txt_f);
        answerTextG = findViewById(R.id.txt_g);
        answerTextH = findViewById(R.id.txt_h);
        answerTextI = findViewById(R.id.txt_i);
        answerTextJ = findViewById(R.id.txt_j);
        answerTextK = findViewById(R.id.txt_k);
        answerTextL = findViewById(R.id.txt_l);
        answerTextM = findViewById(R.id.txt_m);
        answerTextN = findViewById(R.id.txt_n);
        answerTextO = findViewById(R.id.txt_o);
        answerTextP = findViewById(R.id.txt_p);
        answerTextQ = findViewById(R.id.txt_q);
        answerTextR = findViewById(R.id.txt_r);
        answerTextS = findViewById(R.id.txt_s);
        answerTextT = findViewById(R.id.txt_t);
        answerTextU = findViewById(R.id.txt_u);
        answerTextV = findViewById(R.id.txt_v);
        answerTextW = findViewById(R.id.txt_w);
        answerTextX = findViewById(R.id.txt_x);
        answerTextY = findViewById(R.id.txt_y);
        answerTextZ = findViewById(R.id.txt_z);

        choiceBackground1 = findViewById(R.id.bg_btn1);
        choiceBackground2 = findViewById(R.id.bg_btn2);
        choiceBackground3 = findViewById(R.id.bg_btn3);
        choiceBackground4 = findViewById(R.id.bg_btn4);

        choiceButton1 = findViewById(R.id.btn1);
        choiceButton2 = findViewById(R.id.btn2);
        choiceButton3 = findViewById(R.id.btn3);
        choiceButton4 = findViewById(R.id.btn4);

        backButton = findViewById(R.id.back);

        // This order fixes which button receives which entry of the choice numbers.
        al_button.add(choiceButton1);
        al_button.add(choiceButton2);
        al_button.add(choiceButton3);
        al_button.add(choiceButton4);

        backButton.setOnClickListener(this);

        choiceButton1.setOnClickListener(this);
        choiceButton2.setOnClickListener(this);
        choiceButton3.setOnClickListener(this);
        choiceButton4.setOnClickListener(this);

    }

    /**
     * Begins a fresh pass after the balloon ending. It clears score, hides the balloon layer,
     * whitens all eggs and empties their letters, then deals buttons for the current count and
     * plays the spoken prompt. count is not set here; startBalloon and the increment in onClick
     * have already brought it to 1.
     */
    private void startNewRound() {
        score = 0;
        balloonContainer.setVisibility(View.GONE);
        resetGame();
        setRandomTextOnButtons();
        speakOut("complete_the_pattern");
    }

    /**
     * Returns all 26 slots to the uncracked picture with empty text; count, the counters and the
     * buttons are left alone.
     */
    private void resetGame() {
        eggImageA.setImageResource(R.drawable.egg_white);
        eggImageB.setImageResource(R.drawable.egg_white);
        eggImageC.setImageResource(R.drawable.egg_white);
        eggImageD.setImageResource(R.drawable.egg_white);
        eggImageE.setImageResource(R.drawable.egg_white);
        eggImageF.setImageResource(R.drawable.egg_white);
        eggImageG.setImageResource(R.drawable.egg_white);
        eggImageH.setImageResource(R.drawable.egg_white);
        eggImageI.setImageResource(R.drawable.egg_white);
        eggImageJ.setImageResource(R.drawable.egg_white);
        eggImageK.setImageResource(R.drawable.egg_white);
        eggImageL.setImageResource(R.drawable.egg_white);
        eggImageM.setImageResource(R.drawable.egg_white);
        eggImageN.setImageResource(R.drawable.egg_white);
        eggImageO.setImageResource(R.drawable.egg_white);
        eggImageP.setImageResource(R.drawable.egg_white);
        eggImageQ.setImageResource(R.drawable.egg_white);
        eggImageR.setImageResource(R.drawable.egg_white);
        eggImageS.setImageResource(R.drawable.egg_white);
        eggImageT.setImageResource(R.drawable.egg_white);
        eggImageU.setImageResource(R.drawable.egg_white);
        eggImageV.setImageResource(R.drawable.egg_white);
        eggImageW.setImageResource(R.drawable.egg_white);
        eggImageX.setImageResource(R.drawable.egg_white);
        eggImageY.setImageResource(R.drawable.egg_white);
        eggImageZ.setImageResource(R.drawable.egg_white);

        answerTextA.setText("");
        answerTextB.setText("");
        answerTextC.setText("");
        answerTextD.setText("");
        answerTextE.setText("");
        answerTextF.setText("");
        answerTextG.setText("");
        answerTextH.setText("");
        answerTextI.setText("");
        answerTextJ.setText("");
        answerTextK.setText("");
        answerTextL.setText("");
        answerTextM.setText("");
        answerTextN.setText("");
        answerTextO.setText("");
        answerTextP.setText("");
        answerTextQ.setText("");
        answerTextR.setText("");
        answerTextS.setText("");
        answerTextT.setText("");
        answerTextU.setText("");
        answerTextV.setText("");
        answerTextW.setText("");
        answerTextX.setText("");
        answerTextY.setText("");
        answerTextZ.setText("");
    }

    /**
     * Adds a play to the report of each category linked to this game for the selected profile,
     * filling gameList on first use. A missing row is inserted with 1 and the passed value. An
     * existing row gets its stored play count raised by one and the passed value added to its
     * stored score, floored at zero. Example: a stored score of 3 and an argument of -5 give -2,
     * which is stored as 0.
     */
    private void saveToDataBase(int wrongchoiceClicks) {
        if (gameList == null || gameList.isEmpty()) {
            gameList = getGameData(getString(R.string.alpha_practice));
        }

        int selectedProfile =  preferences.getSelectedProfile(AlphabetsPracticeActivity.this);
        for (int i = 0; i < gameList.size(); i++) {
            Games model = (Games)gameList.get(i);
            String category = getString(model.getCategory());
            ReportData reportData = getReportData(category);
            if (reportData == null) {
                dataBaseHelper.insertDataReport(category, 1, wrongchoiceClicks, selectedProfile, false);
            } else {
                wrongchoiceClicks = reportData.getScore() + wrongchoiceClicks;
                if (wrongchoiceClicks < 0) {
                    wrongchoiceClicks = 0;
                }
                dataBaseHelper.updateDataReport(category, reportData.getPlay_count() + 1, wrongchoiceClicks, selectedProfile);
            }
        }
    }

    /**
     * Finds the top ad container and hides it when the buy choice is 1 or the user is subscribed.
     * Otherwise it shows the container and lets adView place an ad in it, so adView must be
     * created first.
     */
    private void setAd() {
        adContainerView = (FrameLayout) findViewById(R.id.adViewTop);
        // only display ad if not subscribed user
        if (preferences.getBuyChoise(AlphabetsPracticeActivity.this) == 1 || preferences.getIsSubscribed(AlphabetsPracticeActivity.this)) {
            // is subscribed user
            adContainerView.setVisibility(View.GONE);
        } else {
            adContainerView.setVisibility(View.VISIBLE);
            adView.SetAD(adContainerView);
        }
    }

    /**
     * Deals a new question: it gets four shuffled letter numbers and writes the matching
     * capital-letter string onto each button by position. It reads al_button and resources, so
     * initializeId and the resources assignment in onCreate must come first.
     */
    private void setRandomTextOnButtons() {
        ArrayList<Integer> choicesNo = getSuffeledRandomSelectedNumbers();

        String strA = resources.getString(R.string.aCap);
        String strB = resources.getString(R.string.bCap);
        String strC = resources.getString(R.string.cCap);
        String strD = resources.getString(R.string.dCap);
        String strE = resources.getString(R.string.eCap);
        String strF = resources.getString(R.string.fCap);
        String strG = resources.getString(R.string.gCap);

        String strH = resources.getString(R.string.hCap);
        String strI = resources.getString(R.string.iCap);
        String strJ = resources.getString(R.string.jCap);
        String strK = resources.getString(R.string.kCap);
        String strL = resources.getString(R.string.lCap);
        String strM = resources.getString(R.string.mCap);

        String strN = resources.getString(R.string.nCap);
        String strO = resources.getString(R.string.oCap);
        String strP = resources.getString(R.string.pCap);
        String strQ = resources.getString(R.string.qCap);
        String strR = resources.getString(R.string.rCap);
        String strS = resources.getString(R.string.sCap);
        String strT = resources.getString(R.string.tCap);

        String strU = resources.getString(R.string.uCap); ;
        String strV = resources.getString(R.string.vCap);
        String strW = resources.getString(R.string.wCap);
        String strX = resources.getString(R.string.xCap);
        String strY = resources.getString(R.string.yCap);
        String strZ = resources.getString(R.string.zCap);


        for (int i = 0; i < 4; i++) {
            // Example: numbers 18, 9, 2 and 5 put strR, strI, strB and strE on buttons one to
            // four. A number outside 1 to 26 matches no case and leaves that button's old text.
            switch (choicesNo.get(i)) {
                case 1:
                    al_button.get(i).setText(strA);
                    break;
                case 2:
                    al_button.get(i).setText(strB);
                    break;
                case 3:
                    al_button.get(i).setText(strC);
                    break;
                case 4:
                    al_button.get(i).setText(strD);
                    break;
                case 5:
                    al_button.get(i).setText(strE);
                    break;
                case 6:
                    al_button.get(i).setText(strF);
                    break;
                case 7:
                    al_button.get(i).setText(strG);
                    break;
                case 8:
                    al_button.get(i).setText(strH);
                    break;
                case 9:
                    al_button.get(i).setText(strI);
                    break;
                case 10:
                    al_button.get(i).setText(strJ);
                    break;
                case 11:
                    al_button.get(i).setText(strK);
                    break;
                case 12:
                    al_button.get(i).setText(strL);
                    break;
                case 13:
                    al_button.get(i).setText(strM);
                    break;
                case 14:
                    al_button.get(i).setText(strN);
                    break;
                case 15:
                    al_button.get(i).setText(strO);
                    break;
                case 16:
                    al_button.get(i).setText(strP);
                    break;
                case 17:
                    al_button.get(i).setText(strQ);
                    break;
                case 18:
                    al_button.get(i).setText(strR);
                    break;
                case 19:
                    al_button.get(i).setText(strS);
                    break;
                case 20:
                    al_button.get(i).setText(strT);
                    break;
                case 21:
                    al_button.get(i).setText(strU);
                    break;
                case 22:
                    al_button.get(i).setText(strV);
                    break;
                case 23:
                    al_button.get(i).setText(strW);
                    break;
                case 24:
                    al_button.get(i).setText(strX);
                    break;
                case 25:
                    al_button.get(i).setText(strY);
                    break;
                case 26:
                    al_button.get(i).setText(strZ);
                    break;

            }
        }
    }

    /**
     * Ends a completed alphabet: saves correctCount and score under the alpha_practice name,
     * clears both, and picks one of three endings.
     */
    private void showBalloon_or_Sticker() {
        scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.alpha_practice), false);
        score = 0;
        correctCount = 0;

        Random rd = new Random();
        int start = 1;
        int finalNum = 3;
        // nextInt(3) gives 0, 1 or 2, so temp is 1, 2 or 3 with equal chance. On 1 or 2, an intent
        // for this activity is stored in MyConstant.intent, this screen finishes, and the sticker
        // book or the diamond reward screen opens. On 3, the balloon plays in place.
        int temp = rd.nextInt(finalNum)+start;

        if (temp == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), AlphabetsPracticeActivity.class);
            finish();
            startActivity(new Intent(AlphabetsPracticeActivity.this, StickerBookActivity.class));
        } else if (temp == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), AlphabetsPracticeActivity.class);
            finish();
            startActivity(new Intent(AlphabetsPracticeActivity.this, DiamonRewardActivity.class));
        } else {
            startBalloon();
        }
    }

    /**
     * Plays the raw sound whose resource name is the lower-cased text, for example the prompt
     * complete_the_pattern. A text with no matching raw resource gives id 0, and nothing is
     * played.
     */
    private void speakOut(String text) {

        int id = getBaseContext().getResources().getIdentifier(text.toLowerCase(), "raw", getBaseContext().getPackageName());
        if (id!=0){
            mediaPlayer.playSound(id);
        }
    }

    /**
     * Sets count to 0 even when the balloon is not ready, so the increment that follows in onClick
     * restarts the sequence at A. The balloon layer is only shown and started when the animation
     * exists and reports itself ready; its end listener then calls restartGame.
     */
    private void startBalloon() {
        count = 0;
        if (balloonAnimation!=null && balloonAnimation.isItReady())
        {
            Log.d("dsds", "TempData.BALLOON_WIDTH: "+ TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10);
        }
    }

    /**
     * Saves the current counters without clearing them, stops any sound, closes the screen with a
     * slide-out transition, and then asks MyAdmob to show an interstitial.
     */
    @Override
    public void onBackPressed() {
        scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.alpha_practice), false);
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(AlphabetsPracticeActivity.this);
    }


    /**
     * Handles the back button and the four choices. stringCompare is refreshed from count before
     * any check, so a button is right only when its text equals the letter for the current slot.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        findTextFromCount();
        animateClick(view);
        switch (view.getId()) {
            case R.id.back:
                mediaPlayer.StopMp();
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
                break;
            // A hit plays the crack sound, raises both counters and reveals the slot for the old
            // count, then advances count and deals buttons for the next letter. Swapping
            // clickedCorrect and the increment would crack the wrong egg.
            case R.id.btn1:
                if (choiceButton1.getText().toString().equals(stringCompare)) {
                    mediaPlayer.playSound(R.raw.egg_crack);
                    score++;
                    correctCount++;
                    clickedCorrect();
                    count++;
                    setRandomTextOnButtons();
                } else {
                    // A miss leaves count and the buttons unchanged and only lowers score, so the
                    // same question stays open for another try.
                    mediaPlayer.playSound(R.raw.wrong);
                    choiceBackground1.startAnimation(animShake);
                    score--;
                }
                break;
            // Same handling as the first button, judged on the second button's text and shaking
            // its own background on a miss.
            case R.id.btn2:
                if (choiceButton2.getText().toString().equals(stringCompare)) {
                    mediaPlayer.playSound(R.raw.egg_crack);
                    score++;
                    correctCount++;;
                    clickedCorrect();
                    count++;
                    setRandomTextOnButtons();
                } else {
                    mediaPlayer.playSound(R.raw.wrong);
                    choiceBackground2.startAnimation(animShake);
                    score--;
                }
                break;
            // Same handling as the first button, judged on the third button's text.
            case R.id.btn3:
                if (choiceButton3.getText().toString().equals(stringCompare)) {
                    mediaPlayer.playSound(R.raw.egg_crack);
                    score++;
                    correctCount++;
                    clickedCorrect();
                    count++;
                    setRandomTextOnButtons();
                } else {
                    mediaPlayer.playSound(R.raw.wrong);
                    choiceBackground3.startAnimation(animShake);
                    score--;
                }
                break;
            // Same handling as the first button, judged on the fourth button's text.
            case R.id.btn4:
                if (choiceButton4.getText().toString().equals(stringCompare)) {
                    mediaPlayer.playSound(R.raw.egg_crack);
                    score++;
                    correctCount++;
                    clickedCorrect();
                    count++;
                    setRandomTextOnButtons();
                } else {
                    mediaPlayer.playSound(R.raw.wrong);
                    choiceBackground4.startAnimation(animShake);
                    score--;
                }
                break;
            default:
                break;
        }
    }



    /**
     * Sets up the screen in a fixed order. The window feature is requested before setContentView,
     * as Android requires. The lists are created before initializeId fills al_button, resources is
     * set before the first deal reads it, and the balloon view is attached to the container that
     * initializeId has found.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alphabets_practice);
        Utils.hideStatusBar(this);
        dataBaseHelper = DataBaseHelper.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);

        if (preferences == null) {
            // Created with fixed file and key names; the null check keeps an instance that is
            // already set.
            preferences = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        score = 0;
        correctCount = 0;
        mediaPlayer = MyMediaPlayer.getInstance(this);

        resources = getResources();

        choices = new ArrayList<>();
        al_button = new ArrayList<>();

        animShake = AnimationUtils.loadAnimation(AlphabetsPracticeActivity.this, R.anim.shake);
        animShake.setDuration(320);

        anim = AnimationUtils.loadAnimation(AlphabetsPracticeActivity.this, R.anim.zoom);
        anim.setDuration(520);


        initializeId();
        setRandomTextOnButtons();
        speakOut("complete_the_pattern");

        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(params);
        balloonContainer.addView(balloonAnimation);
        // When the balloon animation ends, a new round starts on this activity from A.
        balloonAnimation.addOnAnimationEndListener(() -> restartGame(this));
        adView = new MyAdView(this);
        setAd();
    }


    /**
     * Stops the shared media player before the activity is torn down, so no letter or reward sound
     * keeps playing.
     */
    @Override
    public final void onDestroy() {
        mediaPlayer.StopMp();
        super.onDestroy();
    }


    /**
     * Each return to the screen hides the navigation bar again and asks MyAdmob to prepare an ad.
     * If the user is now a buyer or subscriber, the top ad container is hidden even though setAd
     * showed it earlier.
     */
    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(AlphabetsPracticeActivity.this);
        MyAdmob.createAd(AlphabetsPracticeActivity.this);
        if (adContainerView != null && (preferences.getBuyChoise(AlphabetsPracticeActivity.this) == 1 || preferences.getIsSubscribed(AlphabetsPracticeActivity.this))) {
            adContainerView.setVisibility(View.GONE);
        }

    }

    /**
     * Hides the navigation bar again on every focus change, whether focus was gained or lost.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(AlphabetsPracticeActivity.this);
    }

    /**
     * Returns the numbers 1 to range in random order, drawing from 1 to range and rejecting any
     * number already in the list. Example with range 3: draws of 2, 2, 3 and 1 give 2, 3, 1, with
     * the second 2 rejected. A range of 0 returns an empty list. Late draws are mostly rejected,
     * so the number of draws grows quickly as the list fills.
     */
    public ArrayList<Integer> randomize(int range) {
        Random rand = new Random();
        ArrayList<Integer> list = new ArrayList<Integer>();
        for (int i = 0; i < range; i++) {
            int randomIndex;
            do {
                randomIndex = rand.nextInt(range) + 1;
            } while (list.contains(randomIndex));
            list.add(randomIndex);
        }
        return list;
    }


    /**
     * Shuffles the permutation from randomize once more and copies it into an array of exactly
     * range elements, so indexes 0 to range minus one hold the values 1 to range.
     */
    public Integer[] storeRandomNumbers(int range) {
        ArrayList<Integer> list = randomize(range);
        Collections.shuffle(list);
        Integer[] array = new Integer[range];
        list.toArray(array);
        return array;
    }

}
