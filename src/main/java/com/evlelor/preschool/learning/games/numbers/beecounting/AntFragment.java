/*
 * Runs one ant counting round. It deals random numbers of red and black ants across two shuffled
 * layouts, narrates a question, and has the child pick which hill has more by tapping one of two
 * ticks. The child then drags every ant onto the hill of its colour. Ant frames and hills carry
 * matching Integer tags (5 red, 6 black), and a drop counts only when the tags are equal. When
 * both hills hold every dealt ant, an equation scene narrates the comparison and resultShow scores
 * the earlier pick, either opening the next round through the host activity or offering a replay
 * dialog. Every delayed step goes through one Handler that holds its Runnables while paused and
 * reposts them on resume.
 */
package com.evlelor.preschool.learning.games.numbers.beecounting;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Serves as the click listener for the two tick buttons registered in beeCountingStart. The host
 * must be set through setCallBackInterface before a round ends, or changeGame has nowhere to go.
 */
public class AntFragment extends Fragment implements View.OnClickListener {

    /**
     * Bundle keys for the two strings that newInstance stores and onCreate reads back into mParam1
     * and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public View rootView;
    public ImageView smallAnt1, smallAnt2,
            antBlack, antRed;
    public ImageView hintHand, hint1,hint2;
    public ConstraintLayout headerView;
    public FrameLayout antHill1, antHill2;
    public ImageView redAnt1, redAnt2,
            blackAnt1, blackAnt2;
    public ImageView flagBlack, flagRed;
    public FrameLayout board1, board2;
    public ImageView blackBoard, redBoard;
    public ImageView tick1, tick2,transparentLayer;
    public TextView  questionTv,blackTv,redTv,midLeftTv,midRightTv,tickTv1,tickTv2;
    public ImageView operatorImage;

    public FrameLayout midBoard1, midBoard2;
    public ImageView midLeft, midRight;

    public ImageView checkView1, checkView2;
    /**
     * Runnables the handler withheld while paused, in the order they came due; onResume reposts
     * them and empties the list.
     */
    private final ArrayList<Runnable> deferredSteps = new ArrayList<>();
    /**
     * Every delayed step in this class goes through this handler. While paused, a message carrying
     * a Runnable is added to deferredSteps instead of running, so narration timelines stop rather
     * than play or change views in the background. The no-argument constructor binds the handler
     * to the looper of the thread that builds the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            if (paused && msg.getCallback() != null) {
                deferredSteps.add(msg.getCallback());
                return;
            }
            super.dispatchMessage(msg);
        }
    };
    /**
     * Set by onPause and onStop, cleared by onResume. Besides gating the handler, it guards each
     * playSound call, including those made directly from touch, click and drag callbacks.
     */
    public boolean paused = false;

    public ConstraintLayout leftAntLayout, rightAntLayout;
    /**
     * Raw lists of each side's FrameLayout children, shuffled once per round so the slots that
     * turn black, red or hidden change from round to round.
     */
    public ArrayList leftAnts,rightAnts;
    /**
     * gameType is 1 or 2, drawn at random each round; it picks the hint image in hintMove and
     * which host round changeGame opens. score moves by one in each resultShow call and is saved
     * every time.
     */
    public int gameType = 0,score;
    public MyMediaPlayer mediaPlayer;
    private ArrayList<FrameLayout> result = new ArrayList<>();
    /**
     * Always equal to hill1Total and hill2Total, because each is the sum of one hill's left and
     * right shares; onClick compares them to judge the tick choice.
     */
    public int leftCount = 0, rightCount = 0;
    public ScoreUpdater scoreUpdater;

    public final Random random = new Random();

    /**
     * hill1Total and hill2Total are the dealt red and black totals, and the four side counts split
     * them. redTotal and blackTotal count only the ants actually tagged by leftAntCount and
     * rightAntCount, and checkScore compares those against the taps.
     */
    public int hill1Total = 0, hill2Total = 0, leftRedCount = 0, leftBlackCount = 0, rightRedCount = 0, rightBlackCount = 0,
            redTotal = 0, blackTotal = 0;
    /**
     * Set only when the tapped tick names the bigger hill. Both stay false after a wrong pick, and
     * resultShow treats that as a wrong answer.
     */
    public boolean leftWon = false, rightWon = false;
    /**
     * Correct drops per hill, capped at that hill's total in FalgValueSet.
     */
    public int hill2Taps = 0, hill1Taps = 0;

    /**
     * The dragged ant from the latest drag event that carried local state. Both hill listeners
     * share it, so it still refers to the last drag when an event arrives without local state.
     */
    private View view;
    private String mParam1;
    private String mParam2;

    public AntFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the two strings as fragment arguments, so they come back in onCreate even when the
     * system recreates the fragment.
     */
    public static AntFragment newInstance(String param1, String param2) {
        AntFragment fragment = new AntFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_ant, container, false);
        scoreUpdater = new ScoreUpdater(getContext());
        // rootView must be assigned before this call, because beeCountingStart looks up every view
        // from it.
        beeCountingStart();
        return rootView;
    }

    /**
     * Sets up one round in this order: bind views, hide second-scene views, deal and tag the ants,
     * lock the ants and ticks, then schedule the opening narration chain.
     */
    private void beeCountingStart() {
        transparentLayer = rootView.findViewById(R.id.transparentLayer);
        leftAntLayout = rootView.findViewById(R.id.leftAntLayout);
        rightAntLayout = rootView.findViewById(R.id.rightantLayout);
        checkView1 = rootView.findViewById(R.id.checkView1);
        checkView2 = rootView.findViewById(R.id.checkView2);
        tick1 = rootView.findViewById(R.id.tick1);
        tick2 = rootView.findViewById(R.id.tick2);
        antBlack = rootView.findViewById(R.id.antBlack);
        antRed = rootView.findViewById(R.id.antRed);

        headerView = rootView.findViewById(R.id.headerView);
        antHill1 = rootView.findViewById(R.id.antHill1);
        antHill2 = rootView.findViewById(R.id.antHill2);
        redAnt1 = rootView.findViewById(R.id.ant_1red);
        redAnt2 = rootView.findViewById(R.id.ant_2red);
        ImageView ant3Red = rootView.findViewById(R.id.ant_3red);
        blackAnt1 = rootView.findViewById(R.id.ant_1black);
        blackAnt2 = rootView.findViewById(R.id.ant_2black);
        ImageView ant3Black = rootView.findViewById(R.id.ant_3black);
        flagBlack = rootView.findViewById(R.id.flagBlack);
        flagRed = rootView.findViewById(R.id.flagRed);
        ImageView ant3Black1 = rootView.findViewById(R.id.ant_3black);
        ImageView ant3Black2 = rootView.findViewById(R.id.ant_3black);
        board1 = rootView.findViewById(R.id.board1);
        board2 = rootView.findViewById(R.id.board2);
        blackBoard = rootView.findViewById(R.id.blackBoard);
        redBoard = rootView.findViewById(R.id.redBoard);
        blackTv = rootView.findViewById(R.id.blackTv);
        redTv = rootView.findViewById(R.id.redTv);
        operatorImage=rootView.findViewById(R.id.opratorImg);
        questionTv = rootView.findViewById(R.id.question_tv);
        smallAnt1 = rootView.findViewById(R.id.smallAnt1);
        smallAnt2 = rootView.findViewById(R.id.smallAnt2);
        hintHand = rootView.findViewById(R.id.hintHand);

        midBoard1 = rootView.findViewById(R.id.midB1);
        midBoard2 = rootView.findViewById(R.id.midB2);

        midLeft = rootView.findViewById(R.id.midLeft);
        midRight = rootView.findViewById(R.id.midRight);

        midLeftTv= rootView.findViewById(R.id.midleftTv);
        midRightTv= rootView.findViewById(R.id.midrightTv);

        hint1 =  rootView.findViewById(R.id.h1);
        hint2 =  rootView.findViewById(R.id.h2);

        tickTv1 =  rootView.findViewById(R.id.tv_tick1);
        tickTv2 =  rootView.findViewById(R.id.tv_tick2);

        // Hills, flags, boards, small ants, hint hand and mid boards stay hidden until a tick is
        // picked (secondScence) or counting finishes (checkScore).
        antHill1.setVisibility(View.INVISIBLE);
        antHill2.setVisibility(View.INVISIBLE);
        flagRed.setVisibility(View.INVISIBLE);
        flagBlack.setVisibility(View.INVISIBLE);
        board1.setVisibility(View.INVISIBLE);
        board2.setVisibility(View.INVISIBLE);
        smallAnt1.setVisibility(View.INVISIBLE);
        smallAnt2.setVisibility(View.INVISIBLE);
        hintHand.setVisibility(View.INVISIBLE);
        midBoard1.setVisibility(View.INVISIBLE);
        midBoard2.setVisibility(View.INVISIBLE);

        hint1.setVisibility(View.INVISIBLE);
        hint2.setVisibility(View.INVISIBLE);

        mediaPlayer = MyMediaPlayer.getInstance(getContext());

        // Each child of both ant layouts must be a FrameLayout whose first child is an ImageView;
        // otherwise the casts here and in the count methods throw.
        leftAnts = new ArrayList();
        leftAnts.clear();
        for (int i = 0; i < leftAntLayout.getChildCount(); i++) {
            leftAnts.add((FrameLayout) leftAntLayout.getChildAt(i));
        }
        rightAnts = new ArrayList();
        rightAnts.clear();
        for (int i = 0; i < rightAntLayout.getChildCount(); i++) {
            rightAnts.add((FrameLayout) rightAntLayout.getChildAt(i));
        }
        // The shuffle only reorders the list, so dealing by list index lands colours on different
        // on-screen slots each round.
        Collections.shuffle(rightAnts);
        Collections.shuffle(leftAnts);

        antRedAnimation(antRed);
        antBlackAnimation(antBlack);

        hill1Total = 0;
        hill2Total = 0;
        hill1Taps = 0;
        hill2Taps = 0;
        redTotal = 0;
        blackTotal = 0;

        // hill1Total falls in 5 to 8 and hill2Total in 4 to 8. Example: both roll 6, so hill2Total
        // becomes 7. The bump keeps the totals unequal (hill2Total can then reach 9), which the
        // narration branch, the tick judging and checkScore's equation choice all rely on.
        hill1Total = random.nextInt(4) + 5;
        hill2Total = random.nextInt(5) + 4;

        if (hill1Total == hill2Total) {
            hill2Total = hill1Total + 1;
        }

        // Each left share is at least 1 and at most its total minus 2, so each right share is at
        // least 2. Example: hill1Total 6 gives nextInt(4)+1, say 2, leaving rightRedCount 4;
        // hill2Total 7 gives nextInt(5)+1, say 3, leaving rightBlackCount 4.
        leftRedCount = random.nextInt(hill1Total - 2) + 1;
        leftBlackCount = random.nextInt(hill2Total - 2) + 1;

        rightRedCount = hill1Total - leftRedCount;
        rightBlackCount = hill2Total - leftBlackCount;

        leftCount = leftRedCount + rightRedCount;
        rightCount = leftBlackCount + rightBlackCount;

        // Both calls add to redTotal and blackTotal, which were reset to zero just above, so the
        // totals reflect only this round's deal.
        leftAntCount();
        rightAntCount();

        // Ants stay untouchable until secondScence calls enableAll, so dragging cannot start
        // before a tick is chosen.
        disableAll();

        tick1.setOnClickListener(this);
        tick2.setOnClickListener(this);

        // Each hill gets its own listener instance, but both write the shared view field.
        antHill1.setOnDragListener(new MyDragListener());
        antHill2.setOnDragListener(new MyDragListener());
        Random rand = new Random();
        gameType = rand.nextInt(2) + 1;

        //disable tick mark until narration end
        tick1.setEnabled(false);
        tick2.setEnabled(false);

        //calling initial narration
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The steps are nested, so each delay counts from when the previous step actually
                // ran. Timeline: tap instructions at 0.8 s, red hill question at 4.8 s, green hill
                // question at 9.8 s, comparison line at 14.8 s, and highlight plus prompt at 16.8
                // s. A step held during a pause pushes every later step back.
                if (!paused) {
                    mediaPlayer.playSound(R.raw.tap_on_eachanhil_foranthaye_and_then_tap_on_the_correctattemptanswer);
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!paused) {
                            mediaPlayer.playSound(R.raw.is_red_anthill_peoples_count_enough);
                        }
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!paused) {
                                    mediaPlayer.playSound(R.raw.is_green_anthill_peoples_count_enough);
                                }
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Equal totals take neither branch; the dealing rules them
                                        // out. The bigger-red case highlights tickTv2 first and
                                        // the bigger-green case tickTv1, and highLight then fades
                                        // tickTv2 in either case.
                                        if (hill1Total > hill2Total) {
                                            if (!paused) {
                                                mediaPlayer.playSound(R.raw.red_plates_have_more_count);
                                            }
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    highLight(tickTv2);
                                                    opratorHighlight(operatorImage);
                                                    if (!paused) {
                                                        mediaPlayer.playSound(R.raw.select_the_correct_answer);

                                                    }

                                                }
                                            }, 2000);

                                        } else if (hill1Total < hill2Total) {
                                            if (!paused) {
                                                mediaPlayer.playSound(R.raw.green_plates_have_more_count);
                                            }
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    highLight(tickTv1);
                                                    opratorHighlight(operatorImage);

                                                    if (!paused) {
                                                        mediaPlayer.playSound(R.raw.select_the_correct_answer);
                                                    }
                                                }
                                            }, 2000);
                                        }
                                    }
                                }, 5000);
                            }
                        }, 5000);
                        // Posted from the 4.8 s step, so the ticks unlock about 24.8 s into the
                        // round, even if highLight's end callback has not unlocked them earlier.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tick1.setEnabled(true);
                                tick2.setEnabled(true);
                            }
                        }, 20000);
                    }
                }, 4000);
            }
        }, 800);
    }


    //check result ok or not and initiate first equation
    private void checkScore() {
        Log.e("AntFragment : ", "Ant : tRed - "+ hill1Total+"/"+hill1Taps+" tBlue - "+ hill2Total+ "/"+hill2Taps);

        // Runs after every correct drop. Each hill must hold exactly as many drops as ants of its
        // colour were tagged. Example: redTotal 6 and blackTotal 7 need six red and seven black
        // correct drops, in any order.
        if ((redTotal == hill1Taps)
            &&(blackTotal == hill2Taps)) {

            // After 1.5 s the ant field gives way to the equation view. The mid boards, animated
            // ants and operator are shown, and the layouts, boards, flags and small ants are
            // hidden.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    leftAntLayout.setVisibility(View.INVISIBLE);
                    rightAntLayout.setVisibility(View.INVISIBLE);

                    midBoard1.setVisibility(View.VISIBLE);
                    midBoard2.setVisibility(View.VISIBLE);

                    board1.setVisibility(View.INVISIBLE);
                    board2.setVisibility(View.INVISIBLE);

                    flagBlack.setVisibility(View.INVISIBLE);
                    flagRed.setVisibility(View.INVISIBLE);

                    antBlack.setVisibility(View.VISIBLE);
                    antRed.setVisibility(View.VISIBLE);
                    operatorImage.setVisibility(View.VISIBLE);

                    smallAnt1.setVisibility(View.INVISIBLE);
                    smallAnt2.setVisibility(View.INVISIBLE);
                    // The operator's direction follows the tagged totals. If they were equal,
                    // neither equation would start and resultShow would never run.
                    if (redTotal > blackTotal) {
                        Log.e("Winn","red");
                        equationShow1();
                    } else if (redTotal < blackTotal) {
                        equationShow2();
                        Log.e("Winn","black");
                    }
                }
            }, 1500);
        }
    }

    //disable all view
    private void disableAll() {

        // The loop bodies are empty: the helper's return value becomes the next index, so it must
        // move past i or the loop never ends.
        for (int i = 0; i < leftAntLayout.getChildCount(); i = AlphaCollectionHelper.setChildEnabled(leftAntLayout, i, false, i, 1)) ;
        for (int i = 0; i < rightAntLayout.getChildCount(); i = AlphaCollectionHelper.setChildEnabled(rightAntLayout, i, false, i, 1)) ;

    }


    //==============================================================================================//
    //============================================ ANIMATION =======================================//
    //==============================================================================================//

    private void opratorHighlight(View view){
        Animation antHighlight = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_out);
        view.startAnimation(antHighlight);
    }

    /**
     * Fades the given text in over 1.5 s, then fades tickTv2 in using the resource's own duration,
     * and re-enables both ticks when that second fade ends. The local animations shadow the tick
     * fields, which is why the second listener needs AntFragment.this. When tickTv2 is passed in,
     * it fades twice.
     */
    private void highLight(final TextView textview) {
        final Animation tick1 = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        Animation tick2 = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        tick1.setDuration(1500);
        textview.startAnimation(tick1);
        tick1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Cancels and clears the first fade so it cannot overlap the second one.
                tick1.cancel();
                textview.clearAnimation();
                tickTv2.startAnimation(tick2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        tick2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                AntFragment.this.tick1.setEnabled(true);
                AntFragment.this.tick2.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Slides the hint hand 400 px right and 220 px up over 1 s, repeating without end. With an
     * infinite repeat count, the end callback comes only after the animation is stopped, for
     * example by clearAnimation on the first ant touch. It then fades in hint1 or hint2 according
     * to gameType.
     */
    private void hintMove(View view) {
        TranslateAnimation anim = new TranslateAnimation(
                0,
                400,
                0,
                -220
        );

        AlphaCollectionHelper.configureAnimation(anim, 1000, -1, -1);
        view.startAnimation(anim);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (gameType == 1) {
                    hint1.setVisibility(View.VISIBLE);
                    hint1.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in));

                } else if (gameType == 2) {
                    hint2.setVisibility(View.VISIBLE);
                    hint2.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in));
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * The resource must be an AnimationDrawable or the cast throws; start() begins cycling its
     * frames. antBlackAnimation works the same way with the black frames.
     */
    private void antRedAnimation(ImageView imageView) {
        imageView.setImageResource(R.drawable.ant_red_animation);
        AnimationDrawable antAnimation = (AnimationDrawable) imageView.getDrawable();
        antAnimation.start();
    }

    private void antBlackAnimation(ImageView imageView) {
        imageView.setImageResource(R.drawable.ant_black_animation);
        AnimationDrawable antAnimation = (AnimationDrawable) imageView.getDrawable();
        antAnimation.start();
    }

    /**
     * Runs 0.7 s after a tick pick. It slides the header away, tints the hills, boards, flags and
     * mid boards, shows the hills and boards, enables the ants, moves both ant layouts into place
     * over 1 s, and starts the hint hand 1 s later.
     */
    private void secondScence() {

        Animation slideOutLeftAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_left);
        headerView.startAnimation(slideOutLeftAnimation);
        headerView.setVisibility(View.INVISIBLE);

        redAnt1.setColorFilter(getResources().getColor(R.color.normalRed));
        redAnt2.setColorFilter(getResources().getColor(R.color.darkRed));
        blackAnt1.setColorFilter(getResources().getColor(R.color.transparent_black1));
        blackAnt2.setColorFilter(getResources().getColor(R.color.transparent_black1));
        blackBoard.setColorFilter(getResources().getColor(R.color.black));
        redBoard.setColorFilter(getResources().getColor(R.color.cred));
        flagBlack.setColorFilter(getResources().getColor(R.color.black));
        flagRed.setColorFilter(getResources().getColor(R.color.cred));

        midRight.setColorFilter(getResources().getColor(R.color.black));
        midLeft.setColorFilter(getResources().getColor(R.color.cred));

        antHill1.setVisibility(View.VISIBLE);
        antHill2.setVisibility(View.VISIBLE);
        board1.setVisibility(View.VISIBLE);
        board2.setVisibility(View.VISIBLE);
        questionTv.setVisibility(View.INVISIBLE);


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hintHand.setVisibility(View.VISIBLE);
                hintMove(hintHand);
            }
        }, 1000);

        enableAll();
        // Targets are fractions of the screen width in pixels. Example: width 1080 puts
        // rightAntLayout at X ≈ 469.6 (1080 / 2.3f) and leftAntLayout at X 270. The left target
        // uses integer division, so width 1082 still gives 270.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int Xwidth = displaymetrics.widthPixels;
        final ObjectAnimator moveRightAnt = ObjectAnimator.ofFloat(rightAntLayout, View.X,
                Xwidth / 2.3f);

        moveRightAnt.setDuration(1000);
        moveRightAnt.start();
        final ObjectAnimator AnimeMoveLeft = ObjectAnimator.ofFloat(leftAntLayout, "X", Xwidth / 4
        );
        AnimeMoveLeft.setDuration(1000);
        AnimeMoveLeft.start();

        // These tags match the ant frame tags (5 red, 6 black). MyDragListener accepts a drop only
        // when the two Integer tags are equal by value.
        antHill1.setTag(5);
        antHill2.setTag(6);

    }
    //==============================================================================================//
    //=============================================== LISTNER ======================================//
    //==============================================================================================//

    @Override
    public void onClick(View view) {
        // Any click stops the tick fades, including a fade still waiting to re-enable the ticks.
        tickTv1.clearAnimation();
        tickTv2.clearAnimation();

        switch (view.getId()) {
            // Picks the red hill as bigger; leftWon is set only if that is true, so 6 red against
            // 7 black leaves it false. Both ticks are disabled, so only the first pick counts. The
            // red flag and the second scene appear 0.7 s later.
            case R.id.tick1:
                transparentLayer.setVisibility(View.INVISIBLE);
                if (!paused) {
                    mediaPlayer.playSound(R.raw.okay_you_selected);
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!paused) {
                            mediaPlayer.playSound(R.raw.color_red);
                        }

                    }
                }, 2000);

                if (leftCount > rightCount) {
                    leftWon = true;
                }
                checkView1.setImageResource(R.drawable.tick_mark);
                tick1.setEnabled(false);
                tick2.setEnabled(false);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        flagRed.setVisibility(View.VISIBLE);
                        smallAnt1.setVisibility(View.INVISIBLE);
                        antBlack.setVisibility(View.INVISIBLE);
                        antRed.setVisibility(View.INVISIBLE);

                        secondScence();
                    }
                }, 700);
                break;
            // Mirror of the red pick: rightWon is set only when the black hill is bigger. The
            // black flag appears together with the second scene after 0.7 s.
            case R.id.tick2:
                transparentLayer.setVisibility(View.INVISIBLE);
                if (!paused) {
                    mediaPlayer.playSound(R.raw.okay_you_selected);
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!paused) {
                            mediaPlayer.playSound(R.raw.color_black);
                        }
                    }
                }, 2000);
                if (leftCount < rightCount) {
                    rightWon = true;
                }
                tick1.setEnabled(false);
                tick2.setEnabled(false);
                checkView2.setImageResource(R.drawable.tick_mark);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        secondScence();
                        smallAnt2.setVisibility(View.INVISIBLE);
                        antBlack.setVisibility(View.INVISIBLE);
                        antRed.setVisibility(View.INVISIBLE);
                        flagBlack.setVisibility(View.VISIBLE);

                    }
                }, 700);
                break;
                case R.id.antBlack:
                    mediaPlayer.StopMp();
                    if (!paused) {
                        mediaPlayer.playSound(R.raw.bee_anim);
                    }
                    break;
                case R.id.antRed:
                    mediaPlayer.StopMp();
                    if (!paused) {
                        mediaPlayer.playSound(R.raw.bee_anim);
                    }
                    break;
        }
        // Runs after every click, so the animated ants are disabled and the hint images cleared
        // and hidden from the first click on.
        antBlack.setEnabled(false);
        antRed.setEnabled(false);

        hint1.clearAnimation();
        hint2.clearAnimation();
        hint1.setVisibility(View.INVISIBLE);
        hint2.setVisibility(View.INVISIBLE);

    }

    /**
     * Narrates red first, then the greater-than phrase with the operator highlighted at 1 s, then
     * black at 2 s, and calls resultShow at 3.6 s. The StopMp before each clip cuts off the
     * previous clip if it is still playing.
     */
    private void equationShow1() {
        mediaPlayer.StopMp();
        if (!paused) {
            mediaPlayer.playSound(R.raw.color_red);

        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mediaPlayer.StopMp();
                if (!paused) {
                    mediaPlayer.playSound(R.raw.is_greater_than);
                }
                opratorHighlight(operatorImage);
            }
        }, 1000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mediaPlayer.StopMp();
                if (!paused) {
                    mediaPlayer.playSound(R.raw.color_black);
                }
            }
        }, 2000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                resultShow();
            }
        }, 3600);
    }
    //second equation show
    private void equationShow2() {
        // Flips the operator image horizontally so the same symbol reads as less-than; the
        // timeline otherwise matches equationShow1.
        operatorImage.setScaleX(-1f);
        mediaPlayer.StopMp();
        if (!paused) {
            mediaPlayer.playSound(R.raw.color_red);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mediaPlayer.StopMp();
                if (!paused) {
                    mediaPlayer.playSound(R.raw.is_less_than);
                }
                opratorHighlight(operatorImage);
            }
        }, 1000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mediaPlayer.StopMp();
                if (!paused) {
                    mediaPlayer.playSound(R.raw.color_black);
                }
            }
        }, 2000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                resultShow();
            }
        }, 3600);
    }

    //plays the result narration and saves the score
    private void resultShow() {
        // Scores the tick pick made before counting; checkScore has already required the counting
        // to be complete. A right pick plays praise and opens the next round after 2.5 s. A wrong
        // pick plays the miss clip, then after 2.5 s the trumpet and the replay dialog.
        if (leftWon) {
            if (!paused) {
                mediaPlayer.playSound(R.raw.good_job_you_counted_right);
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    changeGame(false);
                }
            }, 2500);
            score++;
        } else if (rightWon) {
            if (!paused) {
                mediaPlayer.playSound(R.raw.good_job_you_counted_right);
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    changeGame(false);
                }
            }, 2500);
            score++;
        } else {
            if (!paused) {
                mediaPlayer.playSound(R.raw.ohhooo_you_counted_wrong);
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!paused) {
                        mediaPlayer.playSound(R.raw.fail_trumpet);
                    }

                    dialogPopUp();
                }
            }, 2500);
            score--;
        }
        // Saved after every result with the running score, which starts at 0 for each fragment
        // instance and can go negative after wrong picks.
        scoreUpdater.saveToDataBase(1,score,getString(R.string.num_sorting),false);


    }
    //switches to the next game through the activity callback
    private void changeGame(boolean isReplay) {
        // Does nothing when gameType is outside 1 and 2 or no callback is set; isReplay is passed
        // through unchanged.
        if (gameType == 1) {
            if (callBackActivity != null) {
                callBackActivity.showRandomRound(isReplay);
            }
        } else if (gameType == 2) {
            if (callBackActivity != null) {
                callBackActivity.showFishRound(isReplay);
            }
        }
    }


    /**
     * Returns true for every event, so each hill keeps receiving events for the whole drag, and
     * the drag result is true whenever a hill received the drop, matched or not.
     */
    public class MyDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            int action = event.getAction();
            if (event.getLocalState() != null){
                view = (View) event.getLocalState();
            }
            Log.d("DRAG_TEST", view.getTag() + " : " + v.getTag());
            switch (action) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    Log.d("ACTION_DRAG_ENTERED", view.getTag() + " : " + v.getTag());
                    break;
                // Every listening hill receives DRAG_STARTED, so the ant is hidden once per hill,
                // and only the drag shadow shows while it moves.
                case DragEvent.ACTION_DRAG_STARTED:
                    if (view != null) {
                        view.clearAnimation();
                        view.setVisibility(View.INVISIBLE);
                        Log.d("ACTION_DRAG_STARTED", view.getTag() + " : " + v.getTag());
                    }
                    break;
                // getResult is false only when no hill took the drop, for example a release
                // outside both hills, and then the ant reappears. The check is posted, so it runs
                // after this event's dispatch returns.
                case DragEvent.ACTION_DRAG_ENDED:
                    Log.d("ACTION_DRAG_ENDED", view.getTag() + " : " + v.getTag());
                    if (view != null) {
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                if (dropEventNotHandled(event)) {
                                    view.setVisibility(View.VISIBLE);

                                }
                            }
                        });
                    }
                    break;


                case DragEvent.ACTION_DROP:

                    // A mismatched drop shows the ant again at once. A match hides it for good and
                    // counts it for the hill.
                    if (view != null) {
                        Log.d("DRAG_TEST1111", view.getTag() + " : " + v.getTag());

                        if (view.getTag().equals(v.getTag())) {
                            // hide the dropped ant
                            view.setVisibility(View.INVISIBLE);
                            if (!paused) {
                                mediaPlayer.playSound(R.raw.drag_right);
                            }
                            // update the hill count after a successful drop
                            FalgValueSet(v);
                        } else {
                            if (!paused) {
                                mediaPlayer.playSound(R.raw.drag_wrong);
                            }
                            view.setVisibility(View.VISIBLE);
                        }
                    }

                // ACTION_DROP falls through to this case, which only breaks.
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * The system reports the value returned for ACTION_DROP as the result of DRAG_ENDED.
     */
    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }

    //set values on the hill an ant was dropped on, by view id
    private void FalgValueSet(View view) {
        switch (view.getId()) {
            case R.id.antHill1:
                if (hill1Taps < hill1Total) {

                    hill1Taps++;
                }
                numberSound(hill1Taps);

                redTv.setText(String.valueOf(hill1Taps));
                midLeftTv.setText(String.valueOf(hill1Taps));
                    Log.e("view touch 1",String.valueOf(hill1Taps));

                break;
            case R.id.antHill2:
                if (hill2Taps < hill2Total) {

                    hill2Taps++;
                }
                numberSound(hill2Taps);

                blackTv.setText(String.valueOf(hill2Taps));
                midRightTv.setText(String.valueOf(hill2Taps));
                    Log.e("view touch 2",String.valueOf(hill2Taps));

                break;
        }
        checkScore();
    }

    /**
     * On first touch of an enabled ant, starts a drag that uses the ant's tag text as clip label
     * and item and passes the view itself. Returns false, so the touch is not consumed. Disabled
     * ants get no calls, because Android skips the touch listener of a disabled view.
     */
    public class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    System.out.println("ACTION_DOWN");
                    ClipData.Item item = new ClipData.Item(view.getTag().toString());
                    String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                    ClipData data = new ClipData(view.getTag().toString(), mimeTypes, item);
                    AlphaCollectionHelper.startViewDrag(view, data, view, 0);
                    mediaPlayer.StopMp();
                    if (!paused) {
                        mediaPlayer.playSound(R.raw.bee_anim);
                    }
                    hintHand.clearAnimation();
                    hintHand.setVisibility(View.GONE);
                    // All ants stay locked for 0.7 s, so a second drag cannot start right away.
                    disableAll();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            enableAll();
                        }
                    }, 700);

                    break;
                case MotionEvent.ACTION_UP:
                    // Shows the ant again if this gesture delivers an up event, then falls through
                    // to break.
                    view.setVisibility(View.VISIBLE);

                default:
                    break;
            }
            return false;
        }
    }

    /**
     * Same loop rule as disableAll: the helper's return value is the next index.
     */
    private void enableAll() {
        for (int i = 0; i < leftAntLayout.getChildCount(); i = AlphaCollectionHelper.setChildEnabled(leftAntLayout, i, true, i, 1)) ;
        for (int i = 0; i < rightAntLayout.getChildCount(); i = AlphaCollectionHelper.setChildEnabled(rightAntLayout, i, true, i, 1)) ;
    }

    //==============================================================================================//
    //================================== POPUPS & DIALOG ===========================================//
    //==============================================================================================//

    //dialog replay openDialog
    private void dialogPopUp() {
        // Replay dialog after a wrong pick. Showing it while not focusable keeps focus on the
        // activity window as it appears, and clearing the flag afterwards lets the buttons take
        // input.
        Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogCustom);
        dialog.setContentView(R.layout.replay);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.setCancelable(true);
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);
        ImageView replayButton = dialog.findViewById(R.id.replay);
        ImageView cancelButton = dialog.findViewById(R.id.noreplay);

        // Plays the click sound, dismisses the dialog and asks the host for a replay of the round
        // kind given by gameType. The button is blocked for 1 s against double taps.
        replayButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!paused) {
                    mediaPlayer.playSound(R.raw.button_click);
                }
                dialog.dismiss();
                replayButton.setClickable(false);
                changeGame(true);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        replayButton.setClickable(true);
                    }
                }, 1000);
            }
        });
        // Stops playback and ends the host activity.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer.StopMp();
                if (!paused) {
                    mediaPlayer.playSound(R.raw.button_click);
                }
                requireActivity().finish();
            }
        });
        if (!paused) {
            dialog.show();
        }
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }


    /**
     * Sets the right layout's horizontal bias to 0.02 and the left layout's to 0.52 by editing
     * their ConstraintLayout parameters directly.
     */
    private void allAntComeCenter(){
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        ConstraintLayout.LayoutParams lp1 = (ConstraintLayout.LayoutParams) rightAntLayout.getLayoutParams();
       lp1.horizontalBias=0.02f;
        ConstraintLayout.LayoutParams lp12 = (ConstraintLayout.LayoutParams) leftAntLayout.getLayoutParams();
        lp12.horizontalBias=0.52f;
    }


    //==============================================================================================//
    //=============================== MISCELLANEOUS & SUPPORTING ===================================//
    //==============================================================================================//

    private void startOneShotParticle(View view) {
        // Bursts up to 10 spark particles from the view with the Leonids particle system, each
        // living 600 ms, at speeds between 0.45 and 0.5.
        new ParticleSystem(getActivity(), 10, R.drawable.spark, 600)
                .setSpeedRange(.45f, .5f)
                .oneShot(view, 10);
    }

    /**
     * Plays the clip for counts 1 to 20; any other value plays nothing. Counts here reach at most
     * 9, the largest possible hill total.
     */
    private void numberSound(int count) {
        // plays the narration for the given number
        switch (count) {
            case 1:
                if (!paused) {
                    mediaPlayer.playSound(R.raw.n_1);
                }
                break;
            case 2:
                if (!paused) {
                    mediaPlayer.playSound(R.raw.n_2);
                }
                break;
            case 3:
                if (!paused) {
                    mediaPlayer.playSound(R.raw.n_3);
                }
                break;
            case 4:
                if (!paused) {
                    mediaPlayer.playSound(R.raw.n_4);
                }
                break;
            case 5:
                if (!paused) {
                    mediaPlayer.playSound(R.raw.n_5);
                }
                break;
            case 6:
                if (!paused) {
                    mediaPlayer.playSound(R.raw.n_6);
                }
                break;
            case 7:
                if (!paused) {
                    mediaPlayer.playSound(R.raw.n_7);
                }
                break;
            case 8:
                if (!paused) {
                    mediaPlayer.playSound(R.raw.n_8);
                }
                break;
            case 9:
                if (!paused) {
                    mediaPlayer.playSound(R.raw.n_9);
                }
                break;
            case 10:
                if (!paused) {
                    mediaPlayer.playSound(R.raw.n_10);
                }
                break;
            case 11:
                if (!paused) {
                    mediaPlayer.playSound(R.raw.n_11);
                }
                break;
            case 12:
                if (!paused) {
                    mediaPlayer.playSound(R.raw.n_12);
                }
                break;
            case 13:
                if (!paused) {
                    mediaPlayer.playSound(R.raw.n_13);
                }
                break;
            case 14:
                if (!paused) {
                    mediaPlayer.playSound(R.raw.n_14);
                }
                break;
            case 15:
                if (!paused) {
                    mediaPlayer.playSound(R.raw.n_15);
                }
                break;
            case 16:
                if (!paused) {
                    mediaPlayer.playSound(R.raw.n_16);
                }
                break;
            case 17:
                if (!paused) {
                    mediaPlayer.playSound(R.raw.n_17);
                }
                break;
            case 18:
                if (!paused) {
                    mediaPlayer.playSound(R.raw.n_18);
                }
                break;
            case 19:
                if (!paused) {
                    mediaPlayer.playSound(R.raw.n_19);
                }
                break;
            case 20:
                if (!paused) {
                    mediaPlayer.playSound(R.raw.n_20);
                }
                break;
        }
    }

    /**
     * Deals the right side the same way leftAntCount deals the left. The first rightBlackCount
     * shuffled frames become black ants and the next rightRedCount red; the rest are hidden.
     * Example: 4 black and 4 red make slots 0 to 3 black and 4 to 7 red. Each frame gets a touch
     * listener and starts disabled.
     */
    private void rightAntCount() {
        for (int i = 0; i < rightAnts.size(); i++) {
            final FrameLayout curAnt = (FrameLayout) rightAnts.get(i);
            result.add(curAnt);
            curAnt.setOnTouchListener(new AntFragment.MyTouchListener());
            final ImageView antImage = (ImageView) curAnt.getChildAt(0);
            antImage.setVisibility(View.VISIBLE);
            curAnt.setEnabled(false);

            if (i < rightBlackCount) {
                antImage.setImageResource(R.drawable.black_ant_1);
                antBlackAnimation(antImage);
                // Tag 6 pairs the ant with antHill2, which secondScence tags 6; red ants get 5 for
                // antHill1.
                curAnt.setTag(6);
                blackTotal++;
            } else if (i >= rightBlackCount && i < (rightRedCount + rightBlackCount)) {
                antImage.setImageResource(R.drawable.red_ant_1);
                antRedAnimation(antImage);
                curAnt.setTag(5);
                redTotal++;
            } else if (i >= (rightRedCount + rightBlackCount)) {
                curAnt.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Tags, colours and registers the left-side frames and counts the assigned ants into
     * blackTotal and redTotal. Frames hidden here still get a touch listener.
     */
    private void leftAntCount() {
        for (int i = 0; i < leftAnts.size(); i++) {
            final FrameLayout currentSticks = (FrameLayout) leftAnts.get(i);
            result.add(currentSticks);
            currentSticks.setOnTouchListener(new AntFragment.MyTouchListener());
            final ImageView antImage = (ImageView) currentSticks.getChildAt(0);

            antImage.setVisibility(View.VISIBLE);
            currentSticks.setEnabled(false);
            ImageView antShadow = (ImageView) currentSticks.getChildAt(1);
            ImageView antSelection = (ImageView) currentSticks.getChildAt(2);

            // Child order after the shuffle decides colour. The first leftBlackCount children
            // become black (tag 6), the next leftRedCount become red (tag 5), and the rest are
            // hidden. Each side's layout holds 15 children, enough for the largest share a deal
            // makes (13 on the left, 15 on the right), so every ant is shown.
            if (i < leftBlackCount) {
                antImage.setImageResource(R.drawable.black_ant_1);
                antBlackAnimation(antImage);
                currentSticks.setTag(6);
                blackTotal++;
            } else if (i >= leftBlackCount && i < (leftRedCount + leftBlackCount)) {
                antImage.setImageResource(R.drawable.red_ant_1);
                antRedAnimation(antImage);
                currentSticks.setTag(5);
                redTotal++;
            } else if (i >= (leftRedCount + leftBlackCount)) {
                currentSticks.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Removes every pending step so none runs against a destroyed view. Steps still in
            // deferredSteps are never reposted after this.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        mediaPlayer.StopMp();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        // Narration, hint and scene steps that come due while paused are held and rerun by
        // onResume.
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Copies, then clears, so each held step is posted once. The steps run without their
        // original delays, in the order they were held, and are held again if the fragment pauses
        // before they run.
        ArrayList<Runnable> steps = new ArrayList<>(deferredSteps);
        deferredSteps.clear();
        for (Runnable step : steps) handler.post(step);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Holds delayed steps and mutes narration until onResume, the same as onPause.
        paused = true;
    }

    /**
     * Host that opens the next or replayed round. It is set through setCallBackInterface, and
     * changeGame does nothing while it is null.
     */
    public BeeCountingGameActivity callBackActivity;

    public void setCallBackInterface(BeeCountingGameActivity callBackActivity) {
        this.callBackActivity = callBackActivity;
    }

}
