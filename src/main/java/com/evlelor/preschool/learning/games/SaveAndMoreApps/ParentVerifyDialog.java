/*
 * Shows a parent gate dialog that asks for three random digits, displayed as words, to be typed on
 * a 0-9 keypad. showDialog builds the dialog, calls setQuestion to pick the digits and wires the
 * keypad. Each key writes into the slot at index selected, advances that index cyclically and
 * calls checkAns, which acts only once all three slots hold a digit. A match saves the verified
 * flag through SharedPreference, reports true to the ParentVerified listener and dismisses the
 * dialog. A mismatch shakes the entry row and sets a new question when the shake ends, and the
 * close button reports false.
 */
package com.evlelor.preschool.learning.games.SaveAndMoreApps;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.Random;

public class ParentVerifyDialog {
    public final Context context;
    public final MyMediaPlayer mp;
    /**
     * Created in showDialog; checkAns dismisses it after a correct answer, and only if it has been
     * created.
     */
    public Dialog dialog;
    public SharedPreference pref;
    /**
     * The three entry slots in order, filled in showDialog, so showSelected and the key handlers
     * can only run after showDialog has built them.
     */
    public TextView[] numTxt;
    /**
     * Index 0-2 into numTxt of the slot the next key press fills; it wraps from 2 back to 0.
     */
    public int selected = 0;
    /**
     * Receives true after a correct answer and false when the dialog is closed.
     */
    public final ParentVerified listener;
    public ParentVerifyDialog(Context context, ParentVerified Setlistener) {
        this.context = context;
        this.listener = Setlistener;
        mp = MyMediaPlayer.getInstance(context);
        // On a new instance pref starts null, so this always creates the preference helper used to
        // save the verified flag.
        if(pref==null)
            pref = new SharedPreference("pref_name", "pref_key");
    }

    /**
     * Gives tap feedback for every keypad key and for the close button.
     */
    private void animateClick(View view) {
        GameUtils.startAnimation(context, R.anim.bounce_low, 100, view);
    }


    @SuppressLint("SetTextI18n")
    private void checkAns(TextView answer1, TextView answer2, TextView answer3, TextView numTxt1, TextView numTxt2, TextView numTxt3) {
        showSelected();
        if (!numTxt1.getText().toString().equals("") && !numTxt2.getText().toString().equals("") && !numTxt3.getText().toString().equals("")) {
            int num1 = Integer.parseInt(numTxt1.getText().toString());
            int num2 = Integer.parseInt(numTxt2.getText().toString());
            int num3 = Integer.parseInt(numTxt3.getText().toString());

            // The expected digits come from the tags that setQuestion stored as ints, read back
            // through toString so they compare as numbers with the typed text.
            int ans1 = Integer.parseInt(answer1.getTag().toString());
            int ans2 = Integer.parseInt(answer2.getTag().toString());
            int ans3 = Integer.parseInt(answer3.getTag().toString());



            // All three must match position by position; for the words three, seven, one the entry
            // must be 3, 7, 1.
            if (num1 == ans1 && num2 == ans2 && num3 == ans3) {
                mp.StopMp();
                // The flag is saved before the listener is told, so a listener that reads
                // preferences already sees it set.
                pref.setParentVerified(context,true);
                listener.setParentVerified(true);
                if(dialog != null)
                    dialog.dismiss();
            } else {
                // A wrong entry shakes the entry row, which is the parent of the first slot, for
                // one second while the wrong sound plays.
                Animation bounce = AnimationUtils.loadAnimation(context, R.anim.shake);
                bounce.setDuration(1000);
                ((View) numTxt1.getParent()).startAnimation(bounce);
                mp.playSound(R.raw.wrong);
                // The typed digits stay visible during the shake; only when it ends does a new
                // question clear them and reset entry to the first slot.
                bounce.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        setQuestion(answer1, answer2, answer3, numTxt1, numTxt2, numTxt3);
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                });
            }
        }
    }

    /**
     * Maps a digit to its word resource. Values 0-8 have their own cases and every other value, 9
     * included, returns Nnine, which covers all inputs because setQuestion passes only 0-9.
     */
    private String getTextNum(int num){
        switch (num) {
            case 0:
                return context.getString(R.string.Nzero);
            case 1:
                return context.getString(R.string.None);
            case 2:
                return context.getString(R.string.Ntwo);
            case 3:
                return context.getString(R.string.Nthree);
            case 4:
                return context.getString(R.string.Nfour);
            case 5:
                return context.getString(R.string.Nfive);
            case 6:
                return context.getString(R.string.Nsix);
            case 7:
                return context.getString(R.string.Nseven);
            case 8:
                return context.getString(R.string.Neight);
            default:
                return context.getString(R.string.Nnine);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setQuestion(TextView answer1, TextView answer2, TextView answer3, TextView numTxt1, TextView numTxt2, TextView numTxt3) {
        selected = 0;
        Random random = new Random();
        int ans1 = random.nextInt(10);
        int ans2 = random.nextInt(10);
        int ans3 = random.nextInt(10);
        numTxt1.setText("");
        numTxt2.setText("");
        numTxt3.setText("");
        answer1.setText(getTextNum(ans1));
        answer1.setTag(ans1);
        answer2.setText(getTextNum(ans2));
        answer2.setTag(ans2);
        answer3.setText(getTextNum(ans3));
        answer3.setTag(ans3);
    }

    /**
     * setPaintFlags(0) clears every paint flag on the slots, not only the underline, before
     * UNDERLINE_TEXT_FLAG is added to the selected slot.
     */
    private void showSelected() {
        for (int i = 0; i < numTxt.length; i++) {
            numTxt[i].setPaintFlags(0);
        }
        numTxt[selected].setPaintFlags(numTxt[selected].getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Sizes the dialog root to the full screen height and a width of that height plus one sixth,
     * centred; for example, 1080 px high gives 1080 + 180 = 1260 px wide.
     */
    public void showDialog() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = height + (height / 6);
        FrameLayout.LayoutParams paramsAlignLeft = new FrameLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        paramsAlignLeft.height = height;
        paramsAlignLeft.width = width;
        paramsAlignLeft.gravity = Gravity.CENTER;
        try {
            dialog = new Dialog(context, R.style.AlertDialogCustom);
            // The window stays non-focusable while it is set up and shown; the flag is cleared at
            // the end of this method so the dialog can then take focus.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.getWindow().getDecorView().setSystemUiVisibility(5894);
            dialog.setContentView(R.layout.dialog_parent_lock);
            ConstraintLayout rootView = dialog.findViewById(R.id.bg_dialog);
            rootView.setLayoutParams(paramsAlignLeft);
            ImageView closeButton = dialog.findViewById(R.id.close);
            final TextView ans1 = dialog.findViewById(R.id.txt_num1), ans2 = dialog.findViewById(R.id.txt_num2), ans3 = dialog.findViewById(R.id.txt_num3);
            final TextView num1 = dialog.findViewById(R.id.num1), num2 = dialog.findViewById(R.id.num2), num3 = dialog.findViewById(R.id.num3);
            final TextView btn0 = dialog.findViewById(R.id.btn0), btn1 = dialog.findViewById(R.id.btn1), btn2 = dialog.findViewById(R.id.btn2),
                    btn3 = dialog.findViewById(R.id.btn3), btn4 = dialog.findViewById(R.id.btn4), btn5 = dialog.findViewById(R.id.btn5),
                    btn6 = dialog.findViewById(R.id.btn6), btn7 = dialog.findViewById(R.id.btn7), btn8 = dialog.findViewById(R.id.btn8),
                    btn9 = dialog.findViewById(R.id.btn9);

            // This order fixes which expected digit each slot is compared with in checkAns.
            numTxt = new TextView[]{num1, num2, num3};
            // A question is set before showSelected so that the underline starts on the first slot
            // of a fresh round.
            setQuestion(ans1, ans2, ans3, num1, num2, num3);
            showSelected();
            // Tapping a slot moves entry to it only once the first slot holds a digit, because
            // every slot's handler tests num1 rather than itself.
            num1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(!num1.getText().toString().equals("")) {
                        selected = 0;
                        num1.setPaintFlags(num1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        num2.setPaintFlags(0);
                        num3.setPaintFlags(0);
                    }
                }
            });
            num2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(!num1.getText().toString().equals("")) {
                        selected = 1;
                        num1.setPaintFlags(0);
                        // num1's flags were cleared on the line before, so num2 gets only the
                        // underline flag; the num3 handler works the same way.
                        num2.setPaintFlags(num1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        num3.setPaintFlags(0);
                    }
                }
            });
            num3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(!num1.getText().toString().equals("")) {
                        selected = 2;
                        num1.setPaintFlags(0);
                        num2.setPaintFlags(0);
                        num3.setPaintFlags(num1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    }
                }
            });
            // Each digit key writes its digit into the selected slot, replacing any earlier entry
            // there, advances selected with wrap-around and then checks. Typing 3, 7, 1 from slot
            // 0 fills all three slots and leaves selected back at 0.
            btn0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mp.playSound(R.raw.click);
                    numTxt[selected].setText("0");
                    selected++;
                    // Wrapping at 3 keeps selected a valid index into the three-slot numTxt array.
                    if (selected >= 3) {
                        selected = 0;
                    }
                    // checkAns also redraws the underline on the newly selected slot before
                    // comparing.
                    checkAns(ans1, ans2, ans3, num1, num2, num3);
                }
            });
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mp.playSound(R.raw.click);
                    numTxt[selected].setText("1");
                    selected++;
                    if (selected >= 3) {
                        selected = 0;
                    }
                    checkAns(ans1, ans2, ans3, num1, num2, num3);
                }
            });
            btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mp.playSound(R.raw.click);
                    numTxt[selected].setText("2");
                    selected++;
                    if (selected >= 3) {
                        selected = 0;
                    }
                    checkAns(ans1, ans2, ans3, num1, num2, num3);
                }
            });
            btn3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mp.playSound(R.raw.click);
                    numTxt[selected].setText("3");
                    selected++;
                    if (selected >= 3) {
                        selected = 0;
                    }
                    checkAns(ans1, ans2, ans3, num1, num2, num3);
                }
            });
            btn4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mp.playSound(R.raw.click);
                    numTxt[selected].setText("4");
                    selected++;
                    if (selected >= 3) {
                        selected = 0;
                    }
                    checkAns(ans1, ans2, ans3, num1, num2, num3);
                }
            });
            btn5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mp.playSound(R.raw.click);
                    numTxt[selected].setText("5");
                    selected++;
                    if (selected >= 3) {
                        selected = 0;
                    }
                    checkAns(ans1, ans2, ans3, num1, num2, num3);
                }
            });
            btn6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mp.playSound(R.raw.click);
                    numTxt[selected].setText("6");
                    selected++;
                    if (selected >= 3) {
                        selected = 0;
                    }
                    checkAns(ans1, ans2, ans3, num1, num2, num3);
                }
            });
            btn7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mp.playSound(R.raw.click);
                    numTxt[selected].setText("7");
                    selected++;
                    if (selected >= 3) {
                        selected = 0;
                    }
                    checkAns(ans1, ans2, ans3, num1, num2, num3);
                }
            });
            btn8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mp.playSound(R.raw.click);
                    numTxt[selected].setText("8");
                    selected++;
                    if (selected >= 3) {
                        selected = 0;
                    }
                    checkAns(ans1, ans2, ans3, num1, num2, num3);
                }
            });
            btn9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mp.playSound(R.raw.click);
                    numTxt[selected].setText("9");
                    selected++;
                    if (selected >= 3) {
                        selected = 0;
                    }
                    checkAns(ans1, ans2, ans3, num1, num2, num3);
                }
            });

            // Closing reports false to the listener and leaves the saved verified flag unchanged;
            // any sound that is playing is stopped before the click sound.
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mp.StopMp();
                    mp.playSound(R.raw.click);
                    listener.setParentVerified(false);
                    dialog.dismiss();
                }
            });
            dialog.show();
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            // A failure anywhere in setup is logged with the RATE_DIALOG tag; if it happens before
            // show, the dialog never appears, although the dialog field may already be assigned.
            GameUtils.logError(e, "ERROR: ", "RATE_DIALOG");
        }
    }
}
