/*
 * A counting worksheet: each of four rows shows a target number from 1 to 8, and the child taps
 * circle frames to fill them with the chosen sticker until every row holds that many. setQuestion
 * picks the targets and empties the grid, onClick changes the chosen sticker and its tick mark,
 * and onTouch toggles one frame and then calls checkCorrect. checkCorrect marks each matching row
 * and, once all four match, sets solved, saves the score and opens the next-game dialog a second
 * later. The dialog's next button starts a new question through setQuestion, while close or cancel
 * leaves through onBackPressed.
 */
package com.evlelor.preschool.learning.games.numbers.worksheet;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;

public class NumWorksheetActivity extends AppCompatActivity implements
        View.OnClickListener, View.OnTouchListener {

    public static final String TAG = "NumWorksheetActivity";
    public MyMediaPlayer musicPlayer, clickPlayer;
    /**
     * selectedImage is the drawable put into the next tapped frame; expectedCount1 to
     * expectedCount4 are the row targets set by setQuestion, each from 1 to 8.
     */
    public int selectedImage, playCount,score,expectedCount1, expectedCount2, expectedCount3, expectedCount4;
    /**
     * paused is true between onPause and onResume and silences voice prompts; solved blocks
     * further taps in onTouch until setQuestion clears it.
     */
    public boolean paused, solved;
    public LinearLayout row1, row2, row3, row4;
    public Dialog nextGameDialog;
    public ImageView status1, status2, status3, status4;
    public ConstraintLayout lockLayout;
    public ScoreUpdater scoreUpdater;
    public TextView tvNum1, tvNum2, tvNum3, tvNum4;
    public LinearLayout tickLayout;
    private SharedPreference sp;

    /**
     * Short bounce used as tap feedback on buttons and dialog icons.
     */
    private void animateClick(View view) {
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        myAnim.setDuration(100);
        view.startAnimation(myAnim);
    }

    /**
     * Counts filled frames per row and compares each count with its target. The loop length comes
     * from row1 only, so rows 2 to 4 must have at least as many children, each a FrameLayout whose
     * first child is the sticker ImageView.
     */
    private void checkCorrect() {
        int c1 = 0, c2 = 0, c3 = 0, c4 = 0;
        for (int i = 0; i < row1.getChildCount(); i++) {
            FrameLayout frame = (FrameLayout) row1.getChildAt(i);
            ImageView iv = (ImageView) frame.getChildAt(0);
            // A frame counts as filled only while its image is VISIBLE; onTouch toggles it between
            // VISIBLE and GONE.
            if (iv.getVisibility() == View.VISIBLE) c1++;
            frame = (FrameLayout) row2.getChildAt(i);
            iv = (ImageView) frame.getChildAt(0);
            if (iv.getVisibility() == View.VISIBLE) c2++;
            frame = (FrameLayout) row3.getChildAt(i);
            iv = (ImageView) frame.getChildAt(0);
            if (iv.getVisibility() == View.VISIBLE) c3++;
            frame = (FrameLayout) row4.getChildAt(i);
            iv = (ImageView) frame.getChildAt(0);
            if (iv.getVisibility() == View.VISIBLE) c4++;
        }

        Log.d(TAG, " result  c1 : " + c1 + " c2 : " + c2 + " c3 : " + c3 + " c4 : " + c4);
        // result counts the matching rows, so it reaches 4 only when all four counts equal their
        // targets; a row that stops matching has its status mark hidden again.
        int result = 0;
        if (c1 == expectedCount1) {
            status1.setVisibility(View.VISIBLE);
            result += 1;
        } else status1.setVisibility(View.INVISIBLE);
        if (c2 == expectedCount2) {
            status2.setVisibility(View.VISIBLE);
            result += 1;
        } else status2.setVisibility(View.INVISIBLE);
        if (c3 == expectedCount3) {
            status3.setVisibility(View.VISIBLE);
            result += 1;
        } else status3.setVisibility(View.INVISIBLE);
        if (c4 == expectedCount4) {
            status4.setVisibility(View.VISIBLE);
            result += 1;
        } else status4.setVisibility(View.INVISIBLE);

        if (result >= 4) {
            // all four rows are correct
            solved = true;
            // score and playCount both grow by one per solved sheet and are passed together to the
            // database update.
            score += 1;
            playCount += 1;
            scoreUpdater.saveToDataBase(playCount, score, getString(R.string.num_worksheet), true);
            // The one-second delay leaves the last filled frame and the status marks on screen
            // before the dialog covers them.
            new Handler().postDelayed(() -> {
                Runnable myRunnable = () -> gameDialog();
                runOnUiThread(myRunnable);
            }, 1000);

        }
    }

    /**
     * Plays applause unless paused and shows the next-game dialog with a next button and a close
     * button.
     */
    private void gameDialog() {
        if (!paused) musicPlayer.speakApplause();
        final int screenHeight = ScreenWH.getHeight(this);
        final int screenWidth = ScreenWH.getWidth(this);
        final int viewY = (screenHeight - (screenHeight / 7));
        final int viewX = (screenWidth - (screenWidth / 5));
        FrameLayout.LayoutParams parms = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        parms.height = viewY;
        parms.width = viewX;
        parms.gravity = Gravity.CENTER;
        try {
            // Dismissing any earlier dialog first keeps repeated solves from stacking dialogs on
            // screen.
            if (nextGameDialog != null) {
                nextGameDialog.dismiss();
                nextGameDialog = null;
            }
            nextGameDialog = new Dialog(this, R.style.AlertDialogCustom);
            // The window is made non-focusable before show and the flag is cleared right after, so
            // it becomes focusable only once it is on screen.
            nextGameDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            nextGameDialog.setContentView(R.layout.dialog_next_game);
            Utils.hideNavigationDialog(nextGameDialog);
            FrameLayout bg_alert_dialog = nextGameDialog.findViewById(R.id.bg_dialog);
            final ImageView next = nextGameDialog.findViewById(R.id.next);
            final ImageView close = nextGameDialog.findViewById(R.id.close);

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickPlayer.playSound(R.raw.click);
                    animateClick(close);
                    nextGameDialog.dismiss();
                    onBackPressed();
                }
            });

            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickPlayer.playSound(R.raw.click);
                    animateClick(next);
                    nextGameDialog.dismiss();
                    // setQuestion resets solved and the grid, so the dialog's next button starts a
                    // fresh sheet.
                    setQuestion();
                }
            });

            nextGameDialog.show();
            nextGameDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // Cancelling the dialog, for example with the back key, leaves the game the same way
            // as the close button.
            nextGameDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    clickPlayer.playSound(R.raw.click);
                    onBackPressed();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The upper bound is exclusive: for (9, 1), Math.random() * 8 gives 0 to just under 8, the
     * cast truncates it to 0 through 7, and adding 1 gives 1 through 8.
     */
    public static int getRandomInteger(int maximum, int minimum) {
        return ((int) (Math.random() * (maximum - minimum))) + minimum;
    }

    /**
     * Starts a new sheet. It needs init to have run first, because it uses the row, text and
     * status views that init looks up.
     */
    private void setQuestion() {
        solved = false;
        expectedCount1 = getRandomInteger(9, 1);
        expectedCount2 = getRandomInteger(9, 1);
        expectedCount3 = getRandomInteger(9, 1);
        expectedCount4 = getRandomInteger(9, 1);

        tvNum1.setText("" + expectedCount1);
        tvNum2.setText("" + expectedCount2);
        tvNum3.setText("" + expectedCount3);
        tvNum4.setText("" + expectedCount4);

        // Each frame is emptied to GONE and gets this activity as its touch listener, so taps on
        // any frame reach onTouch.
        for (int i = 0; i < row1.getChildCount(); i++) {
            FrameLayout frame = (FrameLayout) row1.getChildAt(i);
            FrameLayout frame2 = (FrameLayout) row2.getChildAt(i);
            FrameLayout frame3 = (FrameLayout) row3.getChildAt(i);
            FrameLayout frame4 = (FrameLayout) row4.getChildAt(i);

            ImageView ig = (ImageView) frame.getChildAt(0);
            ig.setVisibility(View.GONE);
            frame.setOnTouchListener(this);

            ig = (ImageView) frame2.getChildAt(0);
            ig.setVisibility(View.GONE);
            frame2.setOnTouchListener(this);

            ig = (ImageView) frame3.getChildAt(0);
            ig.setVisibility(View.GONE);
            frame3.setOnTouchListener(this);

            ig = (ImageView) frame4.getChildAt(0);
            ig.setVisibility(View.GONE);
            frame4.setOnTouchListener(this);
        }

        // Status marks start GONE here, while checkCorrect hides them with INVISIBLE.
        status1.setVisibility(View.GONE);
        status2.setVisibility(View.GONE);
        status3.setVisibility(View.GONE);
        status4.setVisibility(View.GONE);
        // Each new sheet selects the first sticker again, and its tick index 0 matches gi_1 in
        // onClick.
        selectedImage = R.drawable.g_1;
        showTick(0);
        setextColor();
    }

    /**
     * Shuffles six colour resources and applies the first of them to all four numbers, so the
     * numbers share one colour that can change with each question.
     */
    private void setextColor() {
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(R.color.blue);
        colors.add(R.color.colorRed);
        colors.add(R.color.pink);
        colors.add(R.color.corange);
        colors.add(R.color.purple);
        colors.add(R.color.sp_mt_green_txt);
        Collections.shuffle(colors);
        tvNum1.setTextColor(getResources().getColor(colors.get(0)));
        tvNum2.setTextColor(getResources().getColor(colors.get(0)));
        tvNum3.setTextColor(getResources().getColor(colors.get(0)));
        tvNum4.setTextColor(getResources().getColor(colors.get(0)));
    }

    /**
     * Hides every child of tickLayout, then shows the one at index id, so exactly one tick is
     * shown. id must be below the child count, and onClick maps gi_n to n - 1.
     */
    private void showTick(int id) {
        for (int i = 0; i < tickLayout.getChildCount(); i++) {
            ImageView facture = (ImageView) tickLayout.getChildAt(i);
            facture.setVisibility(View.INVISIBLE);
        }
        ImageView view = (ImageView) tickLayout.getChildAt(id);
        view.setVisibility(View.VISIBLE);

    }

    /**
     * Looks up the views and wires the click listener. The twelve gi_ images are the sticker
     * choices and lock opens the subscription screen.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void init() {
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(this);
        ImageView gi_1 = findViewById(R.id.gi_1);
        gi_1.setOnClickListener(this);
        ImageView gi_2 = findViewById(R.id.gi_2);
        gi_2.setOnClickListener(this);
        ImageView gi_3 = findViewById(R.id.gi_3);
        gi_3.setOnClickListener(this);
        ImageView gi_4 = findViewById(R.id.gi_4);
        gi_4.setOnClickListener(this);
        ImageView gi_5 = findViewById(R.id.gi_5);
        gi_5.setOnClickListener(this);
        ImageView gi_6 = findViewById(R.id.gi_6);
        gi_6.setOnClickListener(this);
        ImageView gi_7 = findViewById(R.id.gi_7);
        gi_7.setOnClickListener(this);
        ImageView gi_8 = findViewById(R.id.gi_8);
        gi_8.setOnClickListener(this);
        ImageView gi_9 = findViewById(R.id.gi_9);
        gi_9.setOnClickListener(this);
        ImageView gi_10 = findViewById(R.id.gi_10);
        gi_10.setOnClickListener(this);
        ImageView gi_11 = findViewById(R.id.gi_11);
        gi_11.setOnClickListener(this);
        ImageView gi_12 = findViewById(R.id.gi_12);
        gi_12.setOnClickListener(this);

        row1 = findViewById(R.id.lay_row1);
        row2 = findViewById(R.id.lay_row2);
        row3 = findViewById(R.id.lay_row3);
        row4 = findViewById(R.id.lay_row4);

        status1 = findViewById(R.id.iv_status1);
        status2 = findViewById(R.id.iv_status2);
        status3 = findViewById(R.id.iv_status3);
        status4 = findViewById(R.id.iv_status4);

        tvNum1 = findViewById(R.id.tv_num1);
        tvNum2 = findViewById(R.id.tv_num2);
        tvNum3 = findViewById(R.id.tv_num3);
        tvNum4 = findViewById(R.id.tv_num4);

        tickLayout = findViewById(R.id.tick_lay);

        lockLayout = findViewById(R.id.lock);
        lockLayout.setOnClickListener(this);
    }

    /**
     * Stops both players before finishing, so no sound keeps playing after the screen closes.
     */
    @Override
    public void onBackPressed() {
        musicPlayer.StopMp();
        clickPlayer.StopMp();

        this.finish();
        MyConstant.showNewApp = true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onClick(View v) {
        // Every click, including back and lock, gets the bounce and the button sound before the
        // switch acts on it.
        animateClick(v);
        musicPlayer.playSound(R.raw.button_click);
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.gi_1:
                selectedImage = R.drawable.g_1;
                showTick(0);
                break;
            case R.id.gi_2:
                selectedImage = R.drawable.g_2;
                showTick(1);
                break;
            case R.id.gi_3:
                selectedImage = R.drawable.g_3;
                showTick(2);
                break;
            case R.id.gi_4:
                selectedImage = R.drawable.g_4;
                showTick(3);
                break;
            case R.id.gi_5:
                selectedImage = R.drawable.g_5;
                showTick(4);
                break;
            case R.id.gi_6:
                selectedImage = R.drawable.g_6;
                showTick(5);
                break;
            case R.id.gi_7:
                selectedImage = R.drawable.g_7;
                showTick(6);
                break;
            case R.id.gi_8:
                selectedImage = R.drawable.g_8;
                showTick(7);
                break;
            case R.id.gi_9:
                selectedImage = R.drawable.g_9;
                showTick(8);
                break;
            case R.id.gi_10:
                selectedImage = R.drawable.g_10;
                showTick(9);
                break;
            case R.id.gi_11:
                selectedImage = R.drawable.g_11;
                showTick(10);
                break;
            case R.id.gi_12:
                selectedImage = R.drawable.g_12;
                showTick(11);
                break;
            case R.id.lock:
                // The extra names this game for the subscription screen; onResume hides lockLayout
                // once the subscription check passes.
                Intent newPurchase = new Intent(this, SubscriptionActivity.class);
                newPurchase.putExtra("Game_Name","Num_worksheet");
                startActivity(newPurchase);
                overridePendingTransition(R.anim.zoom_in, 0);
                break;
            default:
                // Any other view id falls back to the first sticker and its tick.
                selectedImage = R.drawable.g_1;
                showTick(0);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_num_work_sheet);
        Utils.hideStatusBar(this);
        scoreUpdater = new ScoreUpdater(this);
        // The preference store is created once here with fixed names and is read in onResume for
        // the subscription check.
        if (sp == null) sp = new SharedPreference("pref_name",
                "pref_key");
        musicPlayer = MyMediaPlayer.getInstance(this);
        // The two players are set up differently: musicPlayer comes from
        // MyMediaPlayer.getInstance, while clickPlayer is a new instance that only the dialog
        // buttons use.
        clickPlayer = new MyMediaPlayer(this);
        // init must come before setQuestion, which uses the views that init looks up.
        init();
        setQuestion();
        // paused is still false on first creation, so the instruction prompt plays when the screen
        // opens.
        if (!paused) musicPlayer.playSound(R.raw.fill_the_correct_number_of_circles_with_glitters);
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
        musicPlayer.StopMp();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Utils.hideNavigation(this);
        paused = false;
        // This is checked on every resume, so coming back from SubscriptionActivity after
        // subscribing removes the lock layer.
        if (sp.getIsSubscribed(this)) lockLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only the down event of a gesture acts, so one tap toggles a frame once.
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) return false;
        // Once the sheet is solved, taps are ignored until setQuestion resets solved.
        if (solved) return false;

        FrameLayout frame = (FrameLayout) view;
        ImageView iv = (ImageView) frame.getChildAt(0);
        // The current sticker is set before the visibility check, so tapping a filled frame swaps
        // its image and then hides it.
        iv.setImageResource(selectedImage);
        if (iv.getVisibility() == View.GONE) {
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            iv.startAnimation(anim);
            iv.setVisibility(View.VISIBLE);
        } else iv.setVisibility(View.GONE);
        musicPlayer.playColorRandomSound();
        // Every toggle re-checks the whole grid. For example, with a target of 3, filling a third
        // circle in that row shows its mark, and a fourth tap there hides it again.
        checkCorrect();

        return false;
    }
}
