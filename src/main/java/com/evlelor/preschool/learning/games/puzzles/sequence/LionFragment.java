/*
 * A drag-and-drop round game in which the child completes a picture sequence. A trolley slides in
 * carrying seven slots, one of them a question mark, and four option images; the child drags the
 * option that fits the blank slot. The flow runs onCreateView → lion → startGame → trolleyCome,
 * whose animation start fills a random pattern and whose end turns on dragging. A correct drop
 * fills the slot and calls gameOver, which sends the trolley out and back for a new pattern or,
 * after five rounds, saves the score and calls the host callback. completedRounds, patternIndex,
 * score and one shared handler carry state between these steps, and paused only silences sounds.
 */
package com.evlelor.preschool.learning.games.puzzles.sequence;

import android.content.ClipData;
import android.content.ClipDescription;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.alphabets.phonic2.CallBackInterface;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Random;

/**
 * The host activity must be CompleteSequenceActivity, because questionPattern casts getActivity()
 * to it to read the images; any other host throws ClassCastException. The back button is
 * registered here too, but onClick only reacts to the lion id.
 */
public class LionFragment extends Fragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    public ImageView backButton, lionImage, puzzleSlot1, puzzleSlot2, puzzleSlot3, puzzleSlot4, puzzleSlot5, puzzleSlot6, puzzleSlot7;
    public ImageView optionView1, optionView2, optionView3, optionView4;
    public ImageView starView1, starView2, starView3, starView4, starView5;

    /**
     * Star ids in display order. printSmile indexes this array by round, so its five entries line
     * up with the five-round limit checked in gameOver.
     */
    public final int[] starIds = {R.id.s1, R.id.s2, R.id.s3, R.id.s4, R.id.s5};

    /**
     * completedRounds counts solved patterns and drives the star row, the first-round hint and the
     * end after five rounds. patternIndex (1 to 4) is redrawn each round and selects both the
     * layout in questionPattern and which model image fills the slot after a correct drop.
     */
    public int completedRounds, patternIndex;
    /**
     * One handler carries all delayed work: the lion reset, the slot fill, round transitions and
     * the final callback. It is built on the thread that creates the fragment, so its runnables
     * run on that looper.
     */
    private Handler handler = new Handler();
    public MyMediaPlayer mediaPlayer;
    public View rootView;
    public ImageView hintHandImage;
    public ConstraintLayout trolleyLayout;
    /**
     * Set in onPause and onStop and cleared in onResume. It only gates the bell, the instruction
     * and the restart sounds; animations and callbacks still run.
     */
    public boolean paused = false;
    /**
     * Image resource ids supplied by the host. Indices 0 to 4 are read, so the list needs at least
     * five entries, or get throws IndexOutOfBoundsException.
     */
    private ArrayList<Integer> puzzleModels = new ArrayList<>();
    /**
     * Read by gameOver after the fifth round: 1 calls callBackMethod, 2 calls callBackMethod1, and
     * any other value calls neither.
     */
    public int callbackType;
    public DataBaseHelper dataBaseHelper;
    public ArrayList<Games> gameDataList;
    public SharedPreference sharedPreference;
    /**
     * score rises on a correct drop and falls on a wrong one, so it can go below zero;
     * correctCount only rises. Both go to scoreUpdater after round five and are then reset to
     * zero.
     */
    public int score = 0, correctCount = 0;
    /**
     * draggedView is captured at drag start and kept until drag end so the option's alpha can be
     * restored. currentDraggedView is overwritten on every drag event that carries local state.
     */
    public View draggedView;
    private View currentDraggedView;
    public ScoreUpdater scoreUpdater;

    public CallBackInterface callBackInterface;

    /**
     * Static access to currentDraggedView. MyDragListener calls these with LionFragment.this, so
     * all seven slot listeners share one dragged-view value.
     */
    public static View getDraggedView(LionFragment lionFragment) {
        return lionFragment.currentDraggedView;
    }

    public static void setDraggedView(LionFragment lionFragment, View view) {
        lionFragment.currentDraggedView = view;
    }

    public LionFragment() {
    }

    /**
     * The two strings travel in the fragment's argument Bundle, so they survive recreation, and
     * onCreate reads them back.
     */
    @SuppressWarnings("unused")
    public static LionFragment newInstance(String param1, String param2) {
        LionFragment fragment = new LionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Tapping the lion plays a cheer and runs the same smile animation used after a solved round.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lion) {
            mediaPlayer.playSound(R.raw.girl_yay);
            happyLion();
        }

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
        // rootView must be assigned before lion(), because lion() finds every view through it and
        // then starts the first trolley animation.
        rootView = inflater.inflate(R.layout.fragment_lion, container, false);
        dataBaseHelper = DataBaseHelper.getInstance(getContext());
        // A new instance is created only when none was set before, so one assigned earlier is
        // kept.
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        }
        scoreUpdater = new ScoreUpdater(getContext());
        lion();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending runnable, so no delayed slot fill, round change or
        // lion reset reaches the views after destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        // mediaPlayer is assigned in lion(), so this call relies on onCreateView having run.
        mediaPlayer.StopMp();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        handler.removeCallbacksAndMessages(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        paused = true;
        handler.removeCallbacksAndMessages(0);
    }

    /**
     * Binds all views, hides the options and the hint hand until the trolley brings a pattern, and
     * makes the options unclickable before starting. callbackType is drawn after startGame because
     * it is only read when round five ends.
     */
    private void lion() {
        puzzleSlot1 = rootView.findViewById(R.id.p1);
        puzzleSlot2 = rootView.findViewById(R.id.p2);
        puzzleSlot3 = rootView.findViewById(R.id.p3);
        puzzleSlot4 = rootView.findViewById(R.id.p4);
        puzzleSlot5 = rootView.findViewById(R.id.p5);
        puzzleSlot6 = rootView.findViewById(R.id.p6);
        puzzleSlot7 = rootView.findViewById(R.id.p7);

        optionView1 = rootView.findViewById(R.id.option1);
        optionView2 = rootView.findViewById(R.id.option2);
        optionView3 = rootView.findViewById(R.id.option3);
        optionView4 = rootView.findViewById(R.id.option4);

        starView1 = rootView.findViewById(R.id.s1);
        starView2 = rootView.findViewById(R.id.s2);
        starView3 = rootView.findViewById(R.id.s3);
        starView4 = rootView.findViewById(R.id.s4);
        starView5 = rootView.findViewById(R.id.s5);

        lionImage = rootView.findViewById(R.id.lion);
        backButton = rootView.findViewById(R.id.back);
        hintHandImage = rootView.findViewById(R.id.hintHand);
        trolleyLayout = rootView.findViewById(R.id.trolleyLayout);
        mediaPlayer = MyMediaPlayer.getInstance(getContext());

        hintHandImage.setVisibility(View.INVISIBLE);
        optionView1.setVisibility(View.INVISIBLE);
        optionView2.setVisibility(View.INVISIBLE);
        optionView3.setVisibility(View.INVISIBLE);
        optionView4.setVisibility(View.INVISIBLE);
        backButton.setOnClickListener(this);
        lionImage.setOnClickListener(this);

        optionView1.setClickable(false);
        optionView2.setClickable(false);
        optionView3.setClickable(false);
        optionView4.setClickable(false);
        startGame();
        callbackType = com.google.android.gms.internal.firebase_auth_api.GameUtils.randomInt(2, 1);
    }

    /**
     * Options are disabled before the trolley moves so no drag can begin while it slides in; the
     * end of trolleyCome enables them again.
     */
    private void startGame() {
        touchDisable();
        trolleyCome(trolleyLayout);
    }

    /**
     * nextInt(4) yields 0 to 3, so adding 1 gives a patternIndex of 1 to 4. Slots are tagged 1 to
     * 7 by position. Exactly one option carries the tag of the question-mark slot and the others
     * carry 0, which matches no slot, so tag equality in MyDragListener alone decides whether a
     * drop is right.
     */
    private void questionPattern() {
        puzzleModels = ((CompleteSequenceActivity) getActivity()).getMyData();
        Random r = new Random();
        patternIndex = r.nextInt((4 - 1) + 1) + 1;
        // With A, B and C for model indices 0, 1 and 2: pattern 1 is B A A ? A A B and its answer
        // is option2 (B, tag 4); pattern 2 is A B A B ? B A with option1 (A, tag 5); pattern 3 is
        // A A B B A ? B with option4 (A, tag 6); pattern 4 is B C A B C A ? with option3 (B, tag
        // 7).
        switch (patternIndex) {
            case 1:
                puzzleSlot1.setImageResource(puzzleModels.get(1));
                puzzleSlot2.setImageResource(puzzleModels.get(0));
                puzzleSlot3.setImageResource(puzzleModels.get(0));
                puzzleSlot4.setImageResource(R.drawable.questionmark);
                puzzleSlot5.setImageResource(puzzleModels.get(0));
                puzzleSlot6.setImageResource(puzzleModels.get(0));
                puzzleSlot7.setImageResource(puzzleModels.get(1));

                optionView1.setImageResource(puzzleModels.get(2));
                optionView2.setImageResource(puzzleModels.get(1));
                optionView3.setImageResource(puzzleModels.get(3));
                optionView4.setImageResource(puzzleModels.get(4));

                puzzleSlot1.setTag(1);
                puzzleSlot2.setTag(2);
                puzzleSlot3.setTag(3);
                puzzleSlot4.setTag(4);
                puzzleSlot5.setTag(5);
                puzzleSlot6.setTag(6);
                puzzleSlot7.setTag(7);

                optionView1.setTag(0);
                optionView2.setTag(4);
                optionView3.setTag(0);
                optionView4.setTag(0);
                break;
            case 2:
                puzzleSlot1.setImageResource(puzzleModels.get(0));
                puzzleSlot2.setImageResource(puzzleModels.get(1));
                puzzleSlot3.setImageResource(puzzleModels.get(0));
                puzzleSlot4.setImageResource(puzzleModels.get(1));
                puzzleSlot5.setImageResource(R.drawable.questionmark);
                puzzleSlot6.setImageResource(puzzleModels.get(1));
                puzzleSlot7.setImageResource(puzzleModels.get(0));

                optionView1.setImageResource(puzzleModels.get(0));
                optionView2.setImageResource(puzzleModels.get(2));
                optionView3.setImageResource(puzzleModels.get(3));
                optionView4.setImageResource(puzzleModels.get(4));

                puzzleSlot1.setTag(1);
                puzzleSlot2.setTag(2);
                puzzleSlot3.setTag(3);
                puzzleSlot4.setTag(4);
                puzzleSlot5.setTag(5);
                puzzleSlot6.setTag(6);
                puzzleSlot7.setTag(7);

                optionView1.setTag(5);
                optionView2.setTag(0);
                optionView3.setTag(0);
                optionView4.setTag(0);
                break;
            case 3:
                puzzleSlot1.setImageResource(puzzleModels.get(0));
                puzzleSlot2.setImageResource(puzzleModels.get(0));
                puzzleSlot3.setImageResource(puzzleModels.get(1));
                puzzleSlot4.setImageResource(puzzleModels.get(1));
                puzzleSlot5.setImageResource(puzzleModels.get(0));
                puzzleSlot6.setImageResource(R.drawable.questionmark);
                puzzleSlot7.setImageResource(puzzleModels.get(1));

                optionView1.setImageResource(puzzleModels.get(2));
                optionView2.setImageResource(puzzleModels.get(3));
                optionView3.setImageResource(puzzleModels.get(4));
                optionView4.setImageResource(puzzleModels.get(0));

                puzzleSlot1.setTag(1);
                puzzleSlot2.setTag(2);
                puzzleSlot3.setTag(3);
                puzzleSlot4.setTag(4);
                puzzleSlot5.setTag(5);
                puzzleSlot6.setTag(6);
                puzzleSlot7.setTag(7);

                optionView1.setTag(0);
                optionView2.setTag(0);
                optionView3.setTag(0);
                optionView4.setTag(6);
                break;
            case 4:
                puzzleSlot1.setImageResource(puzzleModels.get(1));
                puzzleSlot2.setImageResource(puzzleModels.get(2));
                puzzleSlot3.setImageResource(puzzleModels.get(0));
                puzzleSlot4.setImageResource(puzzleModels.get(1));
                puzzleSlot5.setImageResource(puzzleModels.get(2));
                puzzleSlot6.setImageResource(puzzleModels.get(0));
                puzzleSlot7.setImageResource(R.drawable.questionmark);

                optionView1.setImageResource(puzzleModels.get(2));
                optionView2.setImageResource(puzzleModels.get(3));
                optionView3.setImageResource(puzzleModels.get(1));
                optionView4.setImageResource(puzzleModels.get(4));

                puzzleSlot1.setTag(1);
                puzzleSlot2.setTag(2);
                puzzleSlot3.setTag(3);
                puzzleSlot4.setTag(4);
                puzzleSlot5.setTag(5);
                puzzleSlot6.setTag(6);
                puzzleSlot7.setTag(7);

                optionView1.setTag(0);
                optionView2.setTag(0);
                optionView3.setTag(7);
                optionView4.setTag(0);
                break;
        }
        // The options are shown only after their images and tags are set, so a child never sees a
        // stale option from the last round.
        optionView1.setVisibility(View.VISIBLE);
        optionView2.setVisibility(View.VISIBLE);
        optionView3.setVisibility(View.VISIBLE);
        optionView4.setVisibility(View.VISIBLE);
    }

    private void trolleyCome(ConstraintLayout trolleyLayout) {
        // Slides the trolley from a 2500 px right offset back to its place over 2000 ms; fillAfter
        // keeps it at the final position.
        Animation animTrolleyCome = new TranslateAnimation(2500, 0, 0, 0);
        animTrolleyCome.setDuration(2000);
        animTrolleyCome.setFillAfter(true);
        trolleyLayout.startAnimation(animTrolleyCome);
        animTrolleyCome.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                optionView1.setClickable(true);
                optionView2.setClickable(true);
                optionView3.setClickable(true);
                optionView4.setClickable(true);
                if (!paused)
                    mediaPlayer.playSound(R.raw.bell);
                questionPattern();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // New listeners are attached every round, replacing the last ones. The hint hand
                // and the spoken instruction appear only on the first round, when completedRounds
                // is 0.
                setDragDrop();
                if (completedRounds == 0) {
                    hintHandMove();
                    if (!paused)
                        mediaPlayer.playSound(R.raw.complete_the_pattern);
                }
                optionView1.setClickable(true);
                optionView2.setClickable(true);
                optionView3.setClickable(true);
                optionView4.setClickable(true);
                touchEnable();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void trolleyGone(View trolleyLayout) {
        // The reverse slide to 2500 px clears every image as it starts, so the trolley leaves
        // empty. Its end calls trolleyCome, which draws the next pattern, so rounds cycle out and
        // back in.
        Animation aniTrolleyGone = new TranslateAnimation(0, 2500, 0, 0);
        aniTrolleyGone.setDuration(2000);
        aniTrolleyGone.setFillAfter(true);
        trolleyLayout.startAnimation(aniTrolleyGone);
        aniTrolleyGone.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                optionView1.setImageResource(0);
                optionView2.setImageResource(0);
                optionView3.setImageResource(0);
                optionView4.setImageResource(0);

                puzzleSlot1.setImageResource(0);
                puzzleSlot2.setImageResource(0);
                puzzleSlot3.setImageResource(0);
                puzzleSlot4.setImageResource(0);
                puzzleSlot5.setImageResource(0);
                puzzleSlot6.setImageResource(0);
                puzzleSlot7.setImageResource(0);

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                trolleyCome(LionFragment.this.trolleyLayout);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * lion_smile_face must load as an AnimationDrawable, or the cast throws ClassCastException.
     * Each call posts its own reset after 1500 ms, so several quick taps queue several resets to
     * the normal face.
     */
    private void happyLion() {
        lionImage.setImageResource(R.drawable.lion_smile_face);
        AnimationDrawable lionAnim = (AnimationDrawable) lionImage.getDrawable();
        lionAnim.start();
        Runnable r = new Runnable() {
            @Override
            public void run() {
                lionAnim.stop();
                lionImage.setImageResource(R.drawable.room_lion_normal);
            }
        };
        if (handler != null) {
            handler.postDelayed(r, 1500);
        }
    }

    /**
     * The hint hand moves 250 px upward using the timing set by
     * AlphaCollectionHelper.configureAnimation. It stays until the first touch-down on an option
     * hides it and clears its animation.
     */
    private void hintHandMove() {
        hintHandImage.setVisibility(View.VISIBLE);
        TranslateAnimation hintHandAnimation = new TranslateAnimation(0, 0, 0, -250);
        AlphaCollectionHelper.configureAnimation(hintHandAnimation, 1000, Animation.INFINITE, Animation.INFINITE);
        hintHandImage.startAnimation(hintHandAnimation);
        hintHandAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                hintHandImage.setVisibility(View.VISIBLE);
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
     * The four options act as drag sources and the seven slots as drop targets. The result depends
     * only on the tags set in questionPattern.
     */
    private void setDragDrop() {
        optionView1.setOnTouchListener(new MyTouchListener());
        optionView2.setOnTouchListener(new MyTouchListener());
        optionView3.setOnTouchListener(new MyTouchListener());
        optionView4.setOnTouchListener(new MyTouchListener());

        puzzleSlot1.setOnDragListener(new MyDragListener());
        puzzleSlot2.setOnDragListener(new MyDragListener());
        puzzleSlot3.setOnDragListener(new MyDragListener());
        puzzleSlot4.setOnDragListener(new MyDragListener());
        puzzleSlot5.setOnDragListener(new MyDragListener());
        puzzleSlot6.setOnDragListener(new MyDragListener());
        puzzleSlot7.setOnDragListener(new MyDragListener());
    }

    public class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    System.out.println("ACTION_DOWN");
                    mediaPlayer.playSound(R.raw.click);
                    ClipData.Item item = new ClipData.Item(view.getTag().toString());

                    String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                    ClipData dragData = new ClipData(view.getTag().toString(), clipDescription, item);
                    AlphaCollectionHelper.startViewDrag(view, dragData, view, 0);
                    hintHandImage.setVisibility(View.GONE);
                    hintHandImage.clearAnimation();
                    break;
                case MotionEvent.ACTION_UP:
                    view.setVisibility(View.VISIBLE);
                    break;
                default:
                    return false;
            }
            return false;
        }
    }

    public class MyDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            if (event.getLocalState() != null)
                setDraggedView(LionFragment.this, (View) event.getLocalState());
            Log.d("DRAG_TEST", getDraggedView(LionFragment.this).getTag() + " : " + v.getTag());
            final int action = event.getAction();
            switch (action) {
                // Setting alpha to 0 hides the original option while its drag shadow moves;
                // ACTION_DRAG_ENDED sets it back to 1.
                case DragEvent.ACTION_DRAG_STARTED:
                    if (getDraggedView(LionFragment.this) != null) {
                        draggedView = getDraggedView(LionFragment.this);
                        getDraggedView(LionFragment.this).clearAnimation();
                        getDraggedView(LionFragment.this).setAlpha(0);
                    }
                    Log.d("ACTION_DRAG_STARTED", getDraggedView(LionFragment.this).getTag() + " : " + v.getTag());
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    Log.d("ACTION_DRAG_ENTERED", getDraggedView(LionFragment.this).getTag() + " : " + v.getTag());
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    break;
                // Both tags are Integers, so equals compares their values. For example, in pattern
                // 2, option1 (tag 5) dropped on p5 (tag 5) counts as correct, while dropping it on
                // p4 (tag 4) counts as wrong.
                case DragEvent.ACTION_DROP:
                    if (getDraggedView(LionFragment.this) != null) {
                        Log.d("DRAG_TEST1111", getDraggedView(LionFragment.this).getTag() + " : " + v.getTag());
                        if (getDraggedView(LionFragment.this).getTag().equals(v.getTag())) {
                            getDraggedView(LionFragment.this).setVisibility(View.INVISIBLE);
                            v.setVisibility(View.VISIBLE);
                            mediaPlayer.speakApplause();
                            mediaPlayer.playSound(R.raw.drag_right);
                            score++;
                            correctCount++;
                            // After 500 ms the blank slot is filled and the round ends. Patterns 1
                            // and 4 expect model 1 and patterns 2 and 3 expect model 0, matching
                            // the answer images set in questionPattern.
                            getHandler(LionFragment.this).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    switch (patternIndex) {
                                        case 1:
                                        case 4:
                                            rightImageSet((ImageView) v);
                                            break;
                                        case 2:
                                        case 3:
                                            rightImageSet1((ImageView) v);
                                            break;
                                    }
                                }
                            }, 500);
                        } else {
                            // A wrong drop costs one point and leaves the option visible so it can
                            // be tried again.
                            score--;
                            mediaPlayer.playSound(R.raw.not_this_one);
                            mediaPlayer.playSound(R.raw.drag_wrong);
                            getDraggedView(LionFragment.this).setVisibility(View.VISIBLE);
                        }
                        return true;
                    }
                case DragEvent.ACTION_DRAG_ENDED:
                    // Each slot listener receives DRAG_ENDED, so the restore is posted once per
                    // slot. Every post sets the same alpha of 1, so the end result does not
                    // change.
                    Log.d("ACTION_DRAG_ENDED", getDraggedView(LionFragment.this).getTag() + " : " + v.getTag());
                    if (draggedView != null) {
                        final View viewWeakReference = draggedView;
                        new Handler(Looper.myLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // make the dragged option visible again after the drag
                                viewWeakReference.setAlpha(1);
                            }
                        });
                    }
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Only the slot whose tag matches the option accepts a drop, so v is the question-mark slot;
     * model 1 replaces the question mark before gameOver runs.
     */
    private void rightImageSet(ImageView v) {
        switch (v.getId()) {
            case R.id.p1:
                puzzleSlot1.setImageResource(puzzleModels.get(1));
                break;
            case R.id.p2:
                puzzleSlot2.setImageResource(puzzleModels.get(1));
                break;
            case R.id.p3:
                puzzleSlot3.setImageResource(puzzleModels.get(1));
                break;
            case R.id.p4:
                puzzleSlot4.setImageResource(puzzleModels.get(1));
                break;
            case R.id.p5:
                puzzleSlot5.setImageResource(puzzleModels.get(1));
                break;
            case R.id.p6:
                puzzleSlot6.setImageResource(puzzleModels.get(1));
                break;
            case R.id.p7:
                puzzleSlot7.setImageResource(puzzleModels.get(1));
                break;
        }
        gameOver();
    }

    /**
     * Same as rightImageSet, but for patterns 2 and 3, whose missing picture is model 0.
     */
    private void rightImageSet1(ImageView v) {
        switch (v.getId()) {
            case R.id.p1:
                puzzleSlot1.setImageResource(puzzleModels.get(0));
                break;
            case R.id.p2:
                puzzleSlot2.setImageResource(puzzleModels.get(0));
                break;
            case R.id.p3:
                puzzleSlot3.setImageResource(puzzleModels.get(0));
                break;
            case R.id.p4:
                puzzleSlot4.setImageResource(puzzleModels.get(0));
                break;
            case R.id.p5:
                puzzleSlot5.setImageResource(puzzleModels.get(0));
                break;
            case R.id.p6:
                puzzleSlot6.setImageResource(puzzleModels.get(0));
                break;
            case R.id.p7:
                puzzleSlot7.setImageResource(puzzleModels.get(0));
                break;
        }
        gameOver();
    }

    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }

    /**
     * A View passes touches to its OnTouchListener only while enabled, so disabling the options
     * stops any drag from starting.
     */
    private void touchDisable() {
        optionView1.setEnabled(false);
        optionView2.setEnabled(false);
        optionView3.setEnabled(false);
        optionView4.setEnabled(false);
    }

    private void touchEnable() {
        optionView1.setEnabled(true);
        optionView2.setEnabled(true);
        optionView3.setEnabled(true);
        optionView4.setEnabled(true);
    }

    /**
     * Every correct drop ends a round. When completedRounds goes from 4 to 5, the score is saved,
     * and after 2000 ms the restart sound plays (unless paused) and the callback runs. For rounds
     * 1 to 4, the trolley leaves after 2000 ms and the options stay disabled and unclickable until
     * the next trolleyCome ends.
     */
    private void gameOver() {
        completedRounds++;
        printSmile();
        happyLion();
        if (completedRounds == 5) {
            scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.pu_sequence), false);
            score = 0;
            correctCount = 0;
            mediaPlayer.playSound(R.raw.clap);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!paused) {
                        mediaPlayer.playSound(R.raw.now_lets_start_again);
                    }
                    if (callbackType == 1 && callBackInterface != null) {
                        callBackInterface.callBackMethod();
                    } else if (callbackType == 2 && callBackInterface != null) {
                        callBackInterface.callBackMethod1();
                    }
                }
            }, 2000);
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    trolleyGone(trolleyLayout);
                    touchDisable();
                    optionView1.setClickable(false);
                    optionView2.setClickable(false);
                    optionView3.setClickable(false);
                    optionView4.setClickable(false);
                }
            }, 2000);
        }
    }

    /**
     * Every star below completedRounds gets the smiley image, so earlier stars are redrawn each
     * time. The sparkle and zoom go only to the star numbered completedRounds; for example, 3 sets
     * s1 to s3 to smileys and animates starView3.
     */
    private void printSmile() {
        for (int i = 0; i < starIds.length; i++) {
            if (i < completedRounds) {
                if (completedRounds == 1) {
                    startOneShotParticle(starView1);
                    Animation myAnim = AnimationUtils.loadAnimation(getContext(), R.anim.zoom);
                    starView1.startAnimation(myAnim);
                } else if (completedRounds == 2) {
                    startOneShotParticle(starView2);
                    Animation myAnim = AnimationUtils.loadAnimation(getContext(), R.anim.zoom);
                    starView2.startAnimation(myAnim);
                } else if (completedRounds == 3) {
                    startOneShotParticle(starView3);
                    Animation myAnim = AnimationUtils.loadAnimation(getContext(), R.anim.zoom);
                    starView3.startAnimation(myAnim);
                } else if (completedRounds == 4) {
                    startOneShotParticle(starView4);
                    Animation myAnim = AnimationUtils.loadAnimation(getContext(), R.anim.zoom);
                    starView4.startAnimation(myAnim);
                } else if (completedRounds == 5) {
                    startOneShotParticle(starView5);
                    Animation myAnim = AnimationUtils.loadAnimation(getContext(), R.anim.zoom);
                    starView5.startAnimation(myAnim);
                }
                ImageView v = rootView.findViewById(starIds[i]);
                v.setImageResource(R.drawable.smiley_1);
            }
        }
    }

    /**
     * Fires one burst of 10 particles from the star, using a pool of 100 sparkle particles that
     * live 600 ms each and move at speeds between 0.15 and 0.5.
     */
    private void startOneShotParticle(ImageView imageView) {

        new ParticleSystem(getActivity(), 100, R.drawable.sparkle, 600)
                .setSpeedRange(0.15f, 0.5f)
                .oneShot(imageView, 10);

    }

    /**
     * This must be set before round five ends; if it is still null then, gameOver calls nothing.
     */
    public void setCallBackInterface(CallBackInterface callBackInterface) {
        this.callBackInterface = callBackInterface;
    }

    private void saveToDataBase(int sc) {
        if (gameDataList == null || gameDataList.isEmpty()) {
            gameDataList = getGameData(getString(R.string.pu_sequence));
        }

        int profileId = sharedPreference.getSelectedProfile(getContext());
        for (int i = 0; i < gameDataList.size(); i++) {
            String category = getString(gameDataList.get(i).getCategory());
            ReportData reportData = getReportData(category);
            if (reportData == null) {
                dataBaseHelper.insertDataReport(category, 1, sc, profileId, false);
            } else {
                sc = sc + reportData.getScore();
                if (sc < 0) {
                    sc = 0;
                }
                dataBaseHelper.updateDataReport(category, reportData.getPlay_count() + 1, sc, profileId);
            }
        }
    }

    private ReportData getReportData(String category) {
        Cursor c = dataBaseHelper.getAllDataReport(sharedPreference.getSelectedProfile(getContext()));
        while (c.moveToNext()) {
            if (c.getString(1).equals(category)) {
                return new ReportData(c.getInt(2), c.getInt(3));
            }
        }
        return null;
    }

    private ArrayList<Games> getGameData(String category) {
        SingletonGameList singlton = SingletonGameList.getInstance();
        ArrayList<Games> list = singlton.getGameList();
        ArrayList<Games> arrayList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (getString(list.get(i).getName()).equals(category))
                arrayList.add(list.get(i));
        }
        return arrayList;
    }

    /**
     * Gives the inner drop listener access to the shared handler, so its delayed slot fill is also
     * cleared by onDestroy.
     */
    public static Handler getHandler(LionFragment lionFragment) {
        return lionFragment.handler;
    }


}
