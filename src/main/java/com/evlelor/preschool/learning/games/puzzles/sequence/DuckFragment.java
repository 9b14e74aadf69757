/*
 * Runs a sequence puzzle on a pond scene over several rounds. Seven slots show a pattern of images
 * with one question mark, five options pop in below, and the child drags the option that completes
 * the pattern. questionPattern fills the slots and options from the host activity's image list and
 * gives the one correct option the same tag number as the question slot; MyTouchListener starts a
 * drag and MyDragListener compares tags on drop. Each correct drop calls gameOver, which advances
 * the shared stage counter, swims the current duck forward, and either schedules the next round
 * or, after the fifth, saves the score and fires a callback. Timed steps go through one Handler,
 * and the paused flag silences most posted sounds while the fragment is not resumed.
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
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.firebase_auth_api.GameUtils;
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

import java.util.ArrayList;
import java.util.Random;

public class DuckFragment extends Fragment implements   View.OnClickListener {


    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM2 = "param2";
    /**
     * Kept if already set before onCreateView, which creates a default instance only when this is
     * still null.
     */
    public SharedPreference preference;
    public MyMediaPlayer mediaPlayer;
    public DataBaseHelper dataBaseHelper;
    public ScoreUpdater scoreUpdater;
    /**
     * Set in onPause and onStop and cleared in onResume. Posted runnables check it before playing
     * a sound, so delayed audio stays quiet while the fragment is in the background.
     */
    public boolean paused=false;
    public CallBackInterface callBack;
    /**
     * Chooses which CallBackInterface method gameOver calls after the last round: 1 selects
     * callBackMethod1 and 2 selects callBackMethod3. Any other value fires no callback.
     */
    public int callbackMode;
    public View rootView;
    public ImageView slot1, slot2, slot3, slot4, slot5, slot6, slot7, option1, option2, option3, option4, option5;
    public ImageView duck1, duckling, waveBack, waveFront, duck2, duck3, duck4, duck5, duck6, backButton, hintHand;
    /**
     * Option view picked up by the current drag. It is remembered on ACTION_DRAG_STARTED so that
     * ACTION_DRAG_ENDED can restore its alpha.
     */
    public View draggedView;
    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;

    /**
     * Option being dragged, read from the drag event's local state. It is one field shared by all
     * seven slot listeners, so every slot sees the same dragged view.
     */
    private View view;
    /**
     * Single queue for every delayed step: option pop-ins, the hint, duck animation resets and the
     * move to the next round. onDestroy clears it with a null token, which removes every pending
     * entry.
     */
    private Handler handler =   new Handler();
    /**
     * Pattern layout from 1 to 4 chosen in questionPattern. It is read again after a correct drop
     * to choose which image index fills the answered slot.
     */
    public int puzzleVariant;
    /**
     * Image resource ids supplied by the host activity. Index 0 and index 1 are the two images
     * that make the patterns; higher indexes only appear as distractor options, up to index 8.
     */
    private ArrayList<Integer> puzzleModels= new ArrayList<>();

    /**
     * Gains one for each correct drop and loses one for each wrong drop, so it can go negative
     * within a game. For example, five correct and two wrong drops leave 5 - 2 = 3.
     */
    public int score = 0;
    /**
     * Counts correct drops only. It is saved with score after the fifth round and then reset
     * together with it.
     */
    public int correctTotal = 0;
    /**
     * Number of completed rounds. gameOver increments it, duckMove's listener uses it to pick
     * which duck swims and which appears next, and the value 5 ends the game.
     */
    public int stage =0;
    public ArrayList<Games> gameList;

    public DuckFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
         rootView= inflater.inflate(R.layout.fragment_duck, container, false);
        dataBaseHelper  = DataBaseHelper.getInstance(getContext());
        if(preference==null)
            preference = new SharedPreference("pref_name","pref_key");
        scoreUpdater    =   new ScoreUpdater(getContext());
        // Looks up all views, creates the media player and starts the first round. The inflated
        // root is returned only after everything is wired.
        duck();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // A null token removes every queued runnable, so no delayed step touches views after the
        // fragment is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        // Stops any sound this fragment started.
        mediaPlayer.StopMp();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Gates the posted pop-in and prompt sounds in questionPattern and itemComes.
        paused=true;
        handler.removeCallbacksAndMessages(0);


    }


    @Override
    public void onResume() {
        super.onResume();
        paused=false;

    }

    @Override
    public void onStop() {
        super.onStop();
        paused=true;
        handler.removeCallbacksAndMessages(0);
    }


    /**
     * Binds every view, starts the first round, then hides the later ducks and the options until
     * their turn. The options stay unclickable until the last pop-in at 3200 ms, and disabled
     * until the stage-0 hint at 3800 ms. Only duck1 starts enabled; each later duck is enabled by
     * duckMove as the previous one leaves.
     */
    private void duck() {
        slot1 = (ImageView) rootView.findViewById(R.id.p1);
        slot2 = (ImageView) rootView.findViewById(R.id.p2);
        slot3 = (ImageView) rootView.findViewById(R.id.p3);
        slot4 = (ImageView) rootView.findViewById(R.id.p4);
        slot5 = (ImageView) rootView.findViewById(R.id.p5);
        slot6 = (ImageView) rootView.findViewById(R.id.p6);
        slot7 = (ImageView) rootView.findViewById(R.id.p7);
        option1 = (ImageView) rootView.findViewById(R.id.option1);
        option2 = (ImageView) rootView.findViewById(R.id.option2);
        option3 = (ImageView) rootView.findViewById(R.id.option3);
        option4 = (ImageView) rootView.findViewById(R.id.option4);
        option5 = (ImageView) rootView.findViewById(R.id.option5);
        duck1 = (ImageView) rootView.findViewById(R.id.duck);
        duckling = (ImageView) rootView.findViewById(R.id.duckling);
        waveBack = (ImageView) rootView.findViewById(R.id.wave1);
        waveFront = (ImageView) rootView.findViewById(R.id.wave2);
        duck2 = (ImageView) rootView.findViewById(R.id.duck2);
        duck3 = (ImageView) rootView.findViewById(R.id.duck3);
        duck4 = (ImageView) rootView.findViewById(R.id.duck4);
        duck5 = (ImageView) rootView.findViewById(R.id.duck5);
        duck6 = (ImageView) rootView.findViewById(R.id.duck6);
        backButton = (ImageView) rootView.findViewById(R.id.backBtn);
        hintHand = (ImageView) rootView.findViewById(R.id.hintHand);
        // The media player must be assigned before startGame, because runnables posted by
        // questionPattern call it.
        mediaPlayer =   MyMediaPlayer.getInstance(getContext());
        startGame();

        // The result is compared with 1 and 2 in gameOver to choose the final callback.
        callbackMode    =   GameUtils.randomInt(2, 1);

        duck2.setVisibility(View.INVISIBLE);
        duck3.setVisibility(View.INVISIBLE);
        duck4.setVisibility(View.INVISIBLE);
        duck5.setVisibility(View.INVISIBLE);
        duck6.setVisibility(View.INVISIBLE);
        option1.setVisibility(View.INVISIBLE);
        option2.setVisibility(View.INVISIBLE);
        option3.setVisibility(View.INVISIBLE);
        option4.setVisibility(View.INVISIBLE);
        option5.setVisibility(View.INVISIBLE);
        hintHand.setVisibility(View.INVISIBLE);
        // Starts the endless sway of both wave layers. They run independently of the rounds.
        water_waveBack(waveBack);
        water_waveFront(waveFront);
        // One shared onClick handles taps on the back button, all six ducks and the duckling.
        backButton.setOnClickListener(this);
        duck1.setOnClickListener(this);
        duck2.setOnClickListener(this);
        duck3.setOnClickListener(this);
        duck4.setOnClickListener(this);
        duck5.setOnClickListener(this);
        duck6.setOnClickListener(this);
        duck2.setEnabled(false);
        duck3.setEnabled(false);
        duck4.setEnabled(false);
        duck5.setEnabled(false);
        duck6.setEnabled(false);
        option1.setClickable(false);
        option2.setClickable(false);
        option3.setClickable(false);
        option4.setClickable(false);
        option5.setClickable(false);
        duckling.setOnClickListener(this);
    }

    /**
     * Sways the back wave 15 px to the right and back without end. Its 2000 ms period is twice the
     * front wave's, so the two layers drift out of step.
     */
    private void water_waveBack(View view) {
        TranslateAnimation anim = new TranslateAnimation(0,15,0,0);
        anim.setDuration(2000);
        // fillAfter holds the shifted position between repeats rather than snapping back to the
        // start.
        anim.setFillAfter(true);
        view.startAnimation(anim);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setAnimationListener(new Animation.AnimationListener() {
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
    }


    /**
     * Same 15 px sway as the back wave but at 1000 ms per leg, so the front layer moves twice as
     * fast.
     */
    private void water_waveFront(View view) {
        TranslateAnimation anim = new TranslateAnimation(0,15,0,0);
        anim.setDuration(1000);
        anim.setFillAfter(true);
        view.startAnimation(anim);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setAnimationListener(new Animation.AnimationListener() {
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
    }

    /**
     * Standard factory that stores both strings in the argument bundle so onCreate can restore
     * them after recreation.
     */
    public static  DuckFragment newInstance(String param1, String param2) {
        DuckFragment fragment = new DuckFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Plays the duck's celebration. The duck_united drawable has to be an AnimationDrawable,
     * because it is cast as one. After 1500 ms the frames stop and the image goes back to the
     * resting swim drawable.
     */
    private void duckHHappy(ImageView view) {
        view.setImageResource(R.drawable.duck_united);
        AnimationDrawable animationDrawable = (AnimationDrawable) view.getDrawable();
        animationDrawable.start();
        mediaPlayer.playSound(R.raw.duck_anim);
        Runnable runnable = new Runnable() {
            public void run() {
                animationDrawable.stop();
                view.setImageResource(R.drawable.swim);
            }
        };
        if (handler != null) {
            // The reset goes through the shared handler, so onDestroy also cancels it.
            handler.postDelayed(runnable, 1500);
        }
    }

    /**
     * Duckling celebration: the same pattern as duckHHappy with its own frames and sound. After
     * 1500 ms it settles on the happy still image, which also replaces the sad face a wrong drop
     * may have left.
     */
    private void ducklingHappy() {
        duckling.setImageResource(R.drawable.duckling_smile_face);
        AnimationDrawable animationDrawable = (AnimationDrawable) duckling.getDrawable();
        animationDrawable.start();
        mediaPlayer.playSound(R.raw.chick);
        Runnable runnable = new Runnable() {
            public void run() {
                animationDrawable.stop();
                duckling.setImageResource(R.drawable.duckling_happy);
            }
        };
        if (handler != null) {
            handler.postDelayed(runnable, 1500);
        }

    }

    /**
     * Slides the given duck 155 px right over one second and keeps it there. On the animation's
     * end, the stage value set by gameOver decides the handoff: the duck just moved is hidden and
     * disabled, and the next duck is enabled, shown and celebrates. For example, after the first
     * correct round stage is 1, so duck1 leaves and duck2 appears.
     */
    private void duckMove(ImageView view) {
        TranslateAnimation anim = new TranslateAnimation(0, 155, 0, 0);
        anim.setDuration(1000);
        anim.setFillAfter(true);
        view.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each stage hands over to the next duck. clearAnimation drops the held
                // translation, so a hidden duck is not left drawn at its moved position.
                if (stage == 1) {
                    duck1.setVisibility(View.GONE);
                    duck1.clearAnimation();
                    duck1.setEnabled(false);
                    duck2.setEnabled(true);
                    duckHHappy(duck2);
                    duck2.setVisibility(View.VISIBLE);
                } else if (stage == 2) {
                    duck2.setVisibility(View.GONE);
                    duck2.clearAnimation();
                    duck2.setEnabled(false);
                    duck3.setEnabled(true);
                    duckHHappy(duck3);
                    duck3.setVisibility(View.VISIBLE);
                } else if (stage == 3) {
                    duck3.setVisibility(View.GONE);
                    duck3.clearAnimation();
                    duck3.setEnabled(false);
                    duck4.setEnabled(true);
                    duckHHappy(duck4);
                    duck4.setVisibility(View.VISIBLE);
                } else if (stage == 4) {
                    duck4.setVisibility(View.GONE);
                    duck4.clearAnimation();
                    duck4.setEnabled(false);
                    duck5.setEnabled(true);
                    duckHHappy(duck5);
                    duck5.setVisibility(View.VISIBLE);
                } else if (stage == 5) {
                    duck5.setVisibility(View.GONE);
                    duck5.clearAnimation();
                    duck5.setEnabled(false);
                    duck6.setEnabled(true);
                    // At stage 5 duck6 appears with an extra clap, marking the last round.
                    mediaPlayer.playSound(R.raw.clap);
                    duck6.setVisibility(View.VISIBLE);
                    duckHHappy(duck6);

                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Sets up one round. It reloads the activity's image list, shows the seven slots, schedules
     * the five options to pop in 500 ms apart from 1200 ms, and picks one of four patterns. The
     * host activity has to be a CompleteSequenceActivity, and variant 4 reads index 8, so the list
     * must hold at least nine ids.
     */
    private void questionPattern() {
        puzzleModels    =   ((CompleteSequenceActivity)getActivity()).getMyData();
        slot1.setVisibility(View.VISIBLE);
        slot2.setVisibility(View.VISIBLE);
        slot3.setVisibility(View.VISIBLE);
        slot4.setVisibility(View.VISIBLE);
        slot5.setVisibility(View.VISIBLE);
        slot6.setVisibility(View.VISIBLE);
        slot7.setVisibility(View.VISIBLE);
        // Each pop-in stops the previous sound first, so the five pops do not pile up.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mediaPlayer.StopMp();
                if (!paused)
                mediaPlayer.playSound(R.raw.wordpop);
                option1.setVisibility(View.VISIBLE);
            }
        }, 1200);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mediaPlayer.StopMp();
                if (!paused)
                mediaPlayer.playSound(R.raw.wordpop);
                option2.setVisibility(View.VISIBLE);
            }
        }, 1700);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mediaPlayer.StopMp();
                if (!paused)
                mediaPlayer.playSound(R.raw.wordpop);
                option3.setVisibility(View.VISIBLE);
            }
        }, 2200);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mediaPlayer.StopMp();
                if (!paused)
                mediaPlayer.playSound(R.raw.wordpop);
                option4.setVisibility(View.VISIBLE);
            }
        }, 2700);
        // The last option arrives at 3200 ms and makes all five clickable at once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mediaPlayer.playSound(R.raw.wordpop);
                option5.setVisibility(View.VISIBLE);
                option1.setClickable(true);
                option2.setClickable(true);
                option3.setClickable(true);
                option4.setClickable(true);
                option5.setClickable(true);
            }
        }, 3200);

        // Only the first round shows the hint hand and the spoken prompt. touchEnable runs here
        // too, so the options cannot be dragged before 3800 ms in round one; later rounds keep the
        // enabled state from then on.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (stage == 0) {
                    hintHandMove();
                    mediaPlayer.StopMp();
                    if (!paused)
                    mediaPlayer.playSound(R.raw.complete_the_pattern);
                    touchEnable();
                }
            }
        }, 3800);

        Random r = new Random();
        // nextInt(4) returns 0 to 3, so the variant is 1 to 4, one per case below.
        puzzleVariant = r.nextInt(4) + 1;
        switch (puzzleVariant) {
            // Pattern 1,0,0,?,0,0,1 (by list index). The answer is index 1, shown on option2,
            // whose tag 4 matches slot4, the question slot. Every wrong option has tag 0, which
            // equals no slot tag, so it is rejected wherever it is dropped.
            case 1:
                slot1.setImageResource(puzzleModels.get(1));
                slot2.setImageResource(puzzleModels.get(0));
                slot3.setImageResource(puzzleModels.get(0));
                slot4.setImageResource(R.drawable.questionmark);
                slot5.setImageResource(puzzleModels.get(0));
                slot6.setImageResource(puzzleModels.get(0));
                slot7.setImageResource(puzzleModels.get(1));
                option1.setImageResource(puzzleModels.get(2));
                option2.setImageResource(puzzleModels.get(1));
                option3.setImageResource(puzzleModels.get(3));
                option4.setImageResource(puzzleModels.get(4));
                option5.setImageResource(puzzleModels.get(0));
                slot1.setTag(1);
                slot2.setTag(2);
                slot3.setTag(3);
                slot4.setTag(4);
                slot5.setTag(5);
                slot6.setTag(6);
                slot7.setTag(7);
                option1.setTag(0);
                option2.setTag(4);
                option3.setTag(0);
                option4.setTag(0);
                option5.setTag(0);
                break;
            // Pattern 0,1,0,1,?,1,0 with index 0 as the answer. It is on option1, tagged 5 to
            // match slot5.
            case 2:
                slot1.setImageResource(puzzleModels.get(0));
                slot2.setImageResource(puzzleModels.get(1));
                slot3.setImageResource(puzzleModels.get(0));
                slot4.setImageResource(puzzleModels.get(1));
                slot5.setImageResource(R.drawable.questionmark);
                slot6.setImageResource(puzzleModels.get(1));
                slot7.setImageResource(puzzleModels.get(0));
                option1.setImageResource(puzzleModels.get(0));
                option2.setImageResource(puzzleModels.get(2));
                option3.setImageResource(puzzleModels.get(1));
                option4.setImageResource(puzzleModels.get(4));
                option5.setImageResource(puzzleModels.get(6));
                slot1.setTag(1);
                slot2.setTag(2);
                slot3.setTag(3);
                slot4.setTag(4);
                slot5.setTag(5);
                slot6.setTag(6);
                slot7.setTag(7);
                option1.setTag(5);
                option2.setTag(0);
                option3.setTag(0);
                option4.setTag(0);
                option5.setTag(0);

                break;
            // Pattern 0,0,1,1,0,?,1 with index 0 as the answer. It is on option5, tagged 6 to
            // match slot6.
            case 3:
                slot1.setImageResource(puzzleModels.get(0));
                slot2.setImageResource(puzzleModels.get(0));
                slot3.setImageResource(puzzleModels.get(1));
                slot4.setImageResource(puzzleModels.get(1));
                slot5.setImageResource(puzzleModels.get(0));
                slot6.setImageResource(R.drawable.questionmark);
                slot7.setImageResource(puzzleModels.get(1));
                option1.setImageResource(puzzleModels.get(2));
                option2.setImageResource(puzzleModels.get(3));
                option3.setImageResource(puzzleModels.get(4));
                option4.setImageResource(puzzleModels.get(7));
                option5.setImageResource(puzzleModels.get(0));
                slot1.setTag(1);
                slot2.setTag(2);
                slot3.setTag(3);
                slot4.setTag(4);
                slot5.setTag(5);
                slot6.setTag(6);
                slot7.setTag(7);
                option1.setTag(0);
                option2.setTag(0);
                option3.setTag(0);
                option5.setTag(6);
                option4.setTag(0);

                break;

            // Pattern 1,2,0,1,2,0,? with index 1 as the answer. It is on option3, tagged 7 to
            // match slot7.
            case 4:
                slot1.setImageResource(puzzleModels.get(1));
                slot2.setImageResource(puzzleModels.get(2));
                slot3.setImageResource(puzzleModels.get(0));
                slot4.setImageResource(puzzleModels.get(1));
                slot5.setImageResource(puzzleModels.get(2));
                slot6.setImageResource(puzzleModels.get(0));
                slot7.setImageResource(R.drawable.questionmark);
                option1.setImageResource(puzzleModels.get(2));
                option2.setImageResource(puzzleModels.get(3));
                option3.setImageResource(puzzleModels.get(1));
                option4.setImageResource(puzzleModels.get(4));
                option5.setImageResource(puzzleModels.get(8));
                slot1.setTag(1);
                slot2.setTag(2);
                slot3.setTag(3);
                slot4.setTag(4);
                slot5.setTag(5);
                slot6.setTag(6);
                slot7.setTag(7);
                option1.setTag(0);
                option2.setTag(0);
                option3.setTag(7);
                option4.setTag(0);
                option5.setTag(0);

                break;


        }


    }

    /**
     * The listeners are attached right after the first round is laid out. touchDisable then blocks
     * dragging until the stage-0 hint, because a disabled view does not pass touches to its
     * OnTouchListener.
     */
    private void startGame() {
        questionPattern();
        setDragDrop();
        touchDisable();
    }

    /**
     * New listener objects are made per view, but all of them write to the fragment's shared view,
     * draggedView, score and stage fields.
     */
    private void setDragDrop() {
        option1.setOnTouchListener(new MyTouchListener());
        option2.setOnTouchListener(new MyTouchListener());
        option3.setOnTouchListener(new MyTouchListener());
        option4.setOnTouchListener(new MyTouchListener());
        option5.setOnTouchListener(new MyTouchListener());
        slot1.setOnDragListener(new MyDragListener());
        slot2.setOnDragListener(new MyDragListener());
        slot3.setOnDragListener(new MyDragListener());
        slot4.setOnDragListener(new MyDragListener());
        slot5.setOnDragListener(new MyDragListener());
        slot6.setOnDragListener(new MyDragListener());
        slot7.setOnDragListener(new MyDragListener());

    }

    /**
     * Starts a drag as soon as an option is pressed. The tag string becomes both the clip label
     * and its plain-text item, but matching on drop uses the local-state view's tag rather than
     * the clip. Returning false leaves the event unconsumed.
     */
    public class MyTouchListener implements View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    System.out.println("ACTION_DOWN");
                    mediaPlayer.playSound(R.raw.click);

                    ClipData.Item item = new ClipData.Item(view.getTag().toString());

                    String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                    ClipData dragData = new ClipData(view.getTag().toString(), clipDescription, item);

                    // MyDragListener reads getLocalState back as the dragged option view, so the
                    // option view has to be the local state passed here.
                    AlphaCollectionHelper.startViewDrag(view, dragData, view, 0);
                    // The first drag of the game removes the hint hand for good.
                    hintHand.setVisibility(View.GONE);
                    hintHand.clearAnimation();

                    break;
                case MotionEvent.ACTION_UP:
                    view.setVisibility(View.VISIBLE);

                    break;

            }
            return false;
        }
    }

    /**
     * Every slot gets its own instance, and Android sends ACTION_DRAG_STARTED and
     * ACTION_DRAG_ENDED to each of them. The start and end work is therefore repeated once per
     * slot, while ACTION_DROP reaches only the slot under the finger. Returning true on start is
     * what keeps a slot receiving the later events.
     */
    public class MyDragListener implements View.OnDragListener {
        public boolean onDrag(View v, DragEvent event) {
            // Handles each of the expected events
            if (event.getLocalState() != null) {
                // Stores the dragged option in the shared field so that the later cases can
                // compare its tag with the target slot's tag.
                view = (View) event.getLocalState();
            }
            Log.d("DRAG_TEST", view.getTag() + " : " + v.getTag());
            switch (event.getAction()) {

                case DragEvent.ACTION_DRAG_STARTED:
                    Log.d("ACTION_DRAG_STARTED", view.getTag() + " : " + v.getTag());
                    if (view != null) {
                        draggedView =   view;
                        view.clearAnimation();
                        // Alpha 0 hides the original option while the drag shadow moves. It stays
                        // in the layout so that ACTION_DRAG_ENDED can show it again.
                        view.setAlpha(0);
                    }
                    break;

                case DragEvent.ACTION_DRAG_ENTERED:
                    Log.d("ACTION_DRAG_ENTERED", view.getTag() + " : " + v.getTag());
                    break;


                case DragEvent.ACTION_DROP:
                    if (view != null) {
                        Log.d("DRAG_TEST1111", view.getTag() + " : " + v.getTag());
                        // Both tags are Integers. A match means the correct option landed on the
                        // question slot: for example, in variant 1 option2 carries tag 4 and only
                        // slot4 carries tag 4.
                        if ((view.getTag()).equals(v.getTag())) {

                            view.setVisibility(View.INVISIBLE);
                            v.setVisibility(View.VISIBLE);
                            mediaPlayer.speakApplause();
                            mediaPlayer.playSound(R.raw.drag_right);
                            // A correct drop raises both score and correctTotal. After 300 ms the
                            // question mark is replaced with the answer image and gameOver runs.
                            score++;
                            correctTotal++;
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Variants 1 and 4 have index 1 as their answer and variants 2
                                    // and 3 have index 0, so the variant decides which setter
                                    // fills the slot.
                                    if (puzzleVariant == 1 || puzzleVariant == 4) {
                                        rightImageSet((ImageView) v);
                                    } else if(puzzleVariant == 2 || puzzleVariant == 3) {
                                        rightImageSet1((ImageView) v);
                                    }

                                }
                            }, 300);
                        } else {
                            // A wrong drop costs a point, shows the sad duckling and makes the
                            // option visible again. This has to happen here because the slot still
                            // returns true, so ACTION_DRAG_ENDED sees the drop as handled and
                            // would not restore visibility itself.
                            score--;
                            mediaPlayer.playSound(R.raw.not_this_one);
                            mediaPlayer.playSound(R.raw.drag_wrong);
                            duckling.setImageResource(R.drawable.duckling_sad);
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    if (view != null) {
                        Log.d("ACTION_DRAG_ENDED", view.getTag() + " : " + v.getTag());
                        if(draggedView!=null) {
                            View endedView = draggedView;
                            // getResult is false when no slot accepted the drop, for example when
                            // the option was released outside every slot.
                            boolean dropNotHandled = dropEventNotHandled(event);
                            Handler handler = new Handler(Looper.myLooper());

                            // The restore is posted so it runs after the current drag-event
                            // dispatch has finished, and every slot's listener posts the same
                            // restore for the same view.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    endedView.setAlpha(1);
                                    if (dropNotHandled)
                                        endedView.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Fills whichever slot was answered with image index 1, the answer for variants 1 and 4, then
     * ends the round. Only the question slot can reach here, since only its tag matches.
     */
    private void rightImageSet(ImageView view) {
        switch (view.getId()) {
            case R.id.p1:
                slot1.setImageResource(puzzleModels.get(1));
                break;
            case R.id.p2:
                slot2.setImageResource(puzzleModels.get(1));
                break;
            case R.id.p3:
                slot3.setImageResource(puzzleModels.get(1));
                break;
            case R.id.p4:
                slot4.setImageResource(puzzleModels.get(1));
                break;
            case R.id.p5:
                slot5.setImageResource(puzzleModels.get(1));
                break;
            case R.id.p6:
                slot6.setImageResource(puzzleModels.get(1));
                break;
            case R.id.p7:
                slot7.setImageResource(puzzleModels.get(1));
                break;

        }
        gameOver();
    }

    /**
     * Same as rightImageSet but uses image index 0, the answer for variants 2 and 3.
     */
    private void rightImageSet1(ImageView view) {
        switch (view.getId()) {
            case R.id.p1:
                slot1.setImageResource(puzzleModels.get(0));
                break;
            case R.id.p2:
                slot2.setImageResource(puzzleModels.get(0));
                break;
            case R.id.p3:
                slot3.setImageResource(puzzleModels.get(0));
                break;
            case R.id.p4:
                slot4.setImageResource(puzzleModels.get(0));
                break;
            case R.id.p5:
                slot5.setImageResource(puzzleModels.get(0));
                break;
            case R.id.p6:
                slot6.setImageResource(puzzleModels.get(0));
                break;
            case R.id.p7:
                slot7.setImageResource(puzzleModels.get(0));
                break;

        }
        gameOver();
    }


    /**
     * Ends a round. It increments stage, cheers with the duckling, hides the board after 1500 ms
     * and swims the current duck. Then it either loads the next round 2500 ms later, or at stage 5
     * saves the result and hands control back through the callback after 3000 ms. Stage values
     * above 5 match no branch, so no duck moves.
     */
    private void gameOver() {
        stage++;


        ducklingHappy();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                slot1.setVisibility(View.INVISIBLE);
                slot2.setVisibility(View.INVISIBLE);
                slot3.setVisibility(View.INVISIBLE);
                slot4.setVisibility(View.INVISIBLE);
                slot5.setVisibility(View.INVISIBLE);
                slot6.setVisibility(View.INVISIBLE);
                slot7.setVisibility(View.INVISIBLE);
                option1.setVisibility(View.INVISIBLE);
                option2.setVisibility(View.INVISIBLE);
                option3.setVisibility(View.INVISIBLE);
                option4.setVisibility(View.INVISIBLE);
                option5.setVisibility(View.INVISIBLE);
            }
        }, 1500);

        // The duck that moves is the one shown for the round just finished: stage 1 moves duck1,
        // stage 2 moves duck2, and so on.
        if (stage == 1) {
            duckMove(duck1);

        } else if (stage == 2) {
            duckMove(duck2);
        } else if (stage == 3) {
            duckMove(duck3);
        } else if (stage == 4) {
            duckMove(duck4);

        } else if (stage == 5) {
            duckMove(duck5);

        }

        // After five correct rounds the totals go to ScoreUpdater under the sequence puzzle name
        // and are then reset. For example, one wrong drop along the way saves correctTotal 5 and
        // score 4.
        if (stage == 5) {

            scoreUpdater.saveToDataBase(correctTotal,score,getString(R.string.pu_sequence),false);

            score = 0;
            correctTotal = 0;

            mediaPlayer.playSound(R.raw.clap);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    mediaPlayer.StopMp();
                    if (callbackMode == 1) {
                        if (callBack != null)
                            callBack.callBackMethod1();
                    } else if (callbackMode == 2) {
                        if (callBack != null)
                            callBack.callBackMethod3();
                    }


                }
            }, 3000);
        } else {
            // The 2500 ms delay lets the hide at 1500 ms run and the duck handoff finish before
            // questionPattern shows a new board.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    questionPattern();
                }
            }, 2500);
        }
    }

    /**
     * Has to be called before the fifth round ends; otherwise gameOver skips the callback.
     */
    public void setCallBackInterface(CallBackInterface callBack) {
        this.callBack = callBack;
    }

    /**
     * Builds the list of games whose name string matches the category. It compares the resolved
     * name resource with the text, so the category must be the displayed string, not a resource
     * id.
     */
    private ArrayList<Games> getGameData(String category) {
        SingletonGameList singleton = SingletonGameList.getInstance();
        ArrayList<Games> gamelist = singleton.getGameList();

        ArrayList<Games> filteredGameList   =   new ArrayList<>();
        for (int i = 0; i < gamelist.size(); i++) {
            if (getString(gamelist.get(i).getName()).equals(category)) {
                filteredGameList.add(gamelist.get(i));
            }

        }

        return filteredGameList;
    }


    /**
     * Scans every report row for the selected profile and returns the first whose column 1 equals
     * the category, built from columns 2 and 3. Returns null when no row matches.
     */
    private ReportData getReportData(String category) {
        Cursor res = dataBaseHelper.getAllDataReport(preference.getSelectedProfile(getContext()));
        while (res.moveToNext()) {
            if (res.getString(1).equals(category)) {
                return new ReportData(res.getInt(2), res.getInt(3));
            }
        }
        return null;
    }


    /**
     * Loads the category's game list only when none is cached, then writes one report per game. A
     * game with no row gets an insert with play count 1; an existing row gets its count increased
     * and the score added to the stored score, with a negative sum clamped to 0.
     */
    private void saveToDataBase(int score) {
        if (gameList == null || gameList.isEmpty()) {
            gameList = getGameData(getString(R.string.pu_sequence));
        }
        int selectedProfile = preference.getSelectedProfile(getContext());
        ReportData reportData;

        for (int k = 0; k < gameList.size(); k++) {
            String category = getString(gameList.get(k).getCategory());
            reportData = getReportData(category);
            if (reportData == null) {
                dataBaseHelper.insertDataReport(category, 1, score, selectedProfile, false);
            } else {
                score = score + reportData.getScore();
                if (score < 0) score = 0;
                dataBaseHelper.updateDataReport(category, reportData.getPlay_count() + 1, score, selectedProfile);
            }
        }

    }

    /**
     * Inverts getResult so the caller reads true when no drop target accepted the drag.
     */
    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }

    /**
     * Moves the hint hand 400 px upward, from the options toward the slots, to show the drag
     * direction. The animation's timing and repeat come from
     * AlphaCollectionHelper.configureAnimation.
     */
    private void hintHandMove() {
        hintHand.setVisibility(View.VISIBLE);
        TranslateAnimation anim = new TranslateAnimation(0, 0, 0, -400);
        AlphaCollectionHelper.configureAnimation(anim,1000, Animation.INFINITE, Animation.INFINITE);
        hintHand.startAnimation(anim);

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                hintHand.setVisibility(View.VISIBLE);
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
     * Schedules the options to appear 500 ms apart from 1200 ms, with the same timing as
     * questionPattern. Here itemComes plays each pop sound, and the last step enables all five
     * options rather than making them clickable.
     */
    private void itemVisible() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                itemComes(option1);
                option1.setVisibility(View.VISIBLE);
            }
        }, 1200);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                itemComes(option2);
                option2.setVisibility(View.VISIBLE);
            }
        }, 1700);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                itemComes(option3);
                option3.setVisibility(View.VISIBLE);
            }
        }, 2200);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                itemComes(option4);
                option4.setVisibility(View.VISIBLE);
            }
        }, 2700);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                itemComes(option5);
                option5.setVisibility(View.VISIBLE);
                option1.setEnabled(true);
                option2.setEnabled(true);
                option3.setEnabled(true);
                option4.setEnabled(true);
                option5.setEnabled(true);
            }
        }, 3200);


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // As in questionPattern, only the first round gets the hint hand and the spoken
                // prompt.
                if (stage == 0) {
                    hintHandMove();
                    mediaPlayer.StopMp();
                    if (!paused)
                    mediaPlayer.playSound(R.raw.complete_the_pattern);
                }
            }
        }, 3800);

    }

    /**
     * Runs a zero-distance two-second animation only so that its start callback can play the pop
     * sound. The view itself does not move.
     */
    private void itemComes(View view) {
        TranslateAnimation anim = new TranslateAnimation(0, 0, 0, 0);
        anim.setDuration(2000);
        anim.setFillAfter(true);
        view.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.StopMp();
                if (!paused)
                mediaPlayer.playSound(R.raw.wordpop);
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
     * Enabling matters because a disabled view does not deliver touches to its OnTouchListener, so
     * enabled state alone decides whether an option can be dragged.
     */
    private void touchEnable() {
        option1.setEnabled(true);
        option2.setEnabled(true);
        option3.setEnabled(true);
        option4.setEnabled(true);
        option5.setEnabled(true);
    }

    private void touchDisable() {
        option1.setEnabled(false);
        option2.setEnabled(false);
        option3.setEnabled(false);
        option4.setEnabled(false);
        option5.setEnabled(false);

    }

    /**
     * Taps on the duckling or any duck replay that character's celebration. The back button is
     * also routed here, but it matches no case, so it does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.duckling:
                ducklingHappy();
                break;
            case R.id.duck:
                duckHHappy(duck1);
                break;
            case R.id.duck2:
                duckHHappy(duck2);
                break;
            case R.id.duck3:
                duckHHappy(duck3);
                break;
            case R.id.duck4:
                duckHHappy(duck4);
                break;
            case R.id.duck5:
                duckHHappy(duck5);
                break;
            case R.id.duck6:
                duckHHappy(duck6);
                break;
            default:
                break;
        }
    }


}
