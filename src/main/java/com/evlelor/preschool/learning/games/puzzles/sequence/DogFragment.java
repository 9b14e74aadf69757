/*
 * Runs a five-round picture-sequence puzzle: a child drags one of three option images onto the
 * question-mark slot of a seven-slot row, and a dog moves along the scene after each solved round.
 * onCreateView looks up the database helper, preferences and score updater, then dog() binds the
 * views and calls startGame(), which lays out the first pattern through questionPattern() and
 * attaches the drag listeners. Each option's touch listener starts a drag, and MyDragListener on
 * each slot compares the dragged option's tag with the slot's tag; a match fills the slot,
 * advances stage and calls gameOver(). gameOver() moves the dog, then either lays out the next
 * pattern or, after the fifth round, saves the score and calls the host callback. All delayed
 * steps share one Handler, and the host activity must be a CompleteSequenceActivity because
 * questionPattern() casts it to read the image list.
 */
package com.evlelor.preschool.learning.games.puzzles.sequence;

import android.annotation.SuppressLint;
import android.content.ClipData;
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

/**
 * Implements OnClickListener for dog taps and the bone, while drag handling lives in the inner
 * listener classes, which read and change this fragment's fields directly.
 */
public class DogFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Seven positions of the sequence row; questionPattern() tags them 1 to 7 by position, and a
     * drop succeeds only when the dragged option carries the same tag.
     */
    public ImageView puzzleSlot1, puzzleSlot2, puzzleSlot3, puzzleSlot4, puzzleSlot5, puzzleSlot6, puzzleSlot7;
    /**
     * Three choices shown under the row; in every stage exactly one gets the tag of the
     * question-mark slot and the other two get 0, which matches no slot.
     */
    public ImageView optionImage1, optionImage2, optionImage3;
    /**
     * Six poses of the dog along the path; only dogImage1 starts visible, and dogMove() reveals
     * the next pose as each round ends, so dogImage6 appears after the fifth round.
     */
    public ImageView dogImage1, dogImage2, dogImage3, dogImage4, dogImage5, dogImage6;
    public ImageView boneImage, backButton, hintHandImage;
    public ImageView waveBackImage, waveFrontImage;
    /**
     * Backing blocks under the slots: cleared to no image when a slot becomes the question, and
     * set to the block drawable once that slot is filled correctly.
     */
    public ImageView answerBox1, answerBox2, answerBox3, answerBox4, answerBox5, answerBox6, answerBox7;
    /**
     * Set by onPause() and onStop() and cleared by onResume(); posted runnables check it to skip
     * their sounds, but their visibility changes still run.
     */
    public boolean isPaused = false;
    public MyMediaPlayer mediaPlayer;
    public CallBackInterface callBackInterface;
    /**
     * Chosen once in dog(); after the fifth round, 1 calls callBackMethod3() and 2 calls
     * callBackMethod() on the host callback, and any other value calls neither.
     */
    public int callbackMode;
    private String mParam1;
    private String mParam2;
    public View rootView;
    public DataBaseHelper dataBaseHelper;
    public SharedPreference preferences;
    /**
     * Filled lazily by saveToDataBase() with the games whose name string equals the sequence
     * category.
     */
    public ArrayList<Games> gameDataList;
    public ScoreUpdater scoreUpdater;
    /**
     * Option being dragged, read from the drag event's local state; all seven slot listeners share
     * it, and it keeps its last value when an event carries no local state.
     */
    private View view;
    /**
     * Single handler for every delayed step; onDestroy() clears all of its pending callbacks.
     */
    private Handler handler = new Handler();
    /**
     * Image resource ids supplied by the host activity. Patterns use indices 0 to 2 and options
     * also use 3 and 4, so stage 3 needs at least five entries.
     */
    private ArrayList<Integer> puzzleModels = new ArrayList<>();
    /**
     * Raised on each correct drop and lowered on each wrong one, so it can go below zero; it is
     * saved and reset after round five.
     */
    public int score = 0;
    /**
     * Counts correct drops only; it is saved and reset together with score.
     */
    public int moveCount = 0;
    /**
     * Selects which of the five layouts questionPattern() draws; it advances after a correct drop,
     * inside the delayed placement runnable.
     */
    public int stage = 1;
    /**
     * Number of finished rounds. gameOver() increments it first, so it is 1 after the first solved
     * round and 5 after the last; gameOver() and dogMove() both pick the dog by it.
     */
    public int roundIndex = 0;
    /**
     * Option made transparent at drag start, kept so that ACTION_DRAG_ENDED can make it opaque
     * again.
     */
    public View pendingDragView;

    public DogFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DogFragment.
     */
    public static DogFragment newInstance(String param1, String param2) {
        // The two strings go into the arguments bundle and are read back in onCreate().
        DogFragment fragment = new DogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Binds every view from rootView, so it must run after the layout is inflated. It then starts
     * the first round and sets the idle state: only the first dog visible, and options and hint
     * hidden until questionPattern()'s delayed steps reveal them.
     */
    private void dog() {
        puzzleSlot1 = rootView.findViewById(R.id.p1);
        puzzleSlot2 = rootView.findViewById(R.id.p2);
        puzzleSlot3 = rootView.findViewById(R.id.p3);
        puzzleSlot4 = rootView.findViewById(R.id.p4);
        puzzleSlot5 = rootView.findViewById(R.id.p5);
        puzzleSlot6 = rootView.findViewById(R.id.p6);
        puzzleSlot7 = rootView.findViewById(R.id.p7);

        answerBox1 = rootView.findViewById(R.id.box1);
        answerBox2 = rootView.findViewById(R.id.box2);
        answerBox3 = rootView.findViewById(R.id.box3);
        answerBox4 = rootView.findViewById(R.id.box4);
        answerBox5 = rootView.findViewById(R.id.box5);
        answerBox6 = rootView.findViewById(R.id.box6);
        answerBox7 = rootView.findViewById(R.id.box7);

        optionImage1 = rootView.findViewById(R.id.option1);
        optionImage2 = rootView.findViewById(R.id.option2);
        optionImage3 = rootView.findViewById(R.id.option3);

        dogImage1 = rootView.findViewById(R.id.dog);
        dogImage1 = rootView.findViewById(R.id.dog);
        dogImage2 = rootView.findViewById(R.id.dog2);
        dogImage3 = rootView.findViewById(R.id.dog3);
        dogImage4 = rootView.findViewById(R.id.dog4);
        dogImage5 = rootView.findViewById(R.id.dog5);
        dogImage6 = rootView.findViewById(R.id.dog6);

        boneImage = rootView.findViewById(R.id.bone);
        backButton = rootView.findViewById(R.id.backBtn);
        hintHandImage = rootView.findViewById(R.id.hintHand);
        waveBackImage = rootView.findViewById(R.id.wave);
        waveFrontImage = rootView.findViewById(R.id.wave1);

        mediaPlayer = MyMediaPlayer.getInstance(getContext());

        // startGame() only posts the option reveals, so the hides below run first; the options
        // then appear at 1200, 1700 and 2200 ms.
        startGame();
        callbackMode = GameUtils.randomInt(2, 1);
        dogImage2.setVisibility(View.INVISIBLE);
        dogImage3.setVisibility(View.INVISIBLE);
        dogImage4.setVisibility(View.INVISIBLE);
        dogImage5.setVisibility(View.INVISIBLE);
        dogImage6.setVisibility(View.INVISIBLE);

        optionImage1.setVisibility(View.INVISIBLE);
        optionImage2.setVisibility(View.INVISIBLE);
        optionImage3.setVisibility(View.INVISIBLE);

        hintHandImage.setVisibility(View.INVISIBLE);

        backButton.setOnClickListener(this);
        boneImage.setOnClickListener(this);
        dogImage1.setOnClickListener(this);
        dogImage2.setOnClickListener(this);
        dogImage3.setOnClickListener(this);
        dogImage4.setOnClickListener(this);
        dogImage5.setOnClickListener(this);
        dogImage6.setOnClickListener(this);

        // Options stay disabled until questionPattern()'s 2400 ms step enables them, so no drag
        // can start earlier.
        touchDisable();
        wave_backanim(waveBackImage);
        wave_frontanim(waveFrontImage);
    }

    /**
     * Slides the given dog 155 px to the right over one second and holds it there. When the slide
     * ends, the listener swaps it for the next pose chosen by roundIndex; for example, roundIndex
     * 2 hides dogImage2 and shows a smiling dogImage3.
     */
    private void dogMove(ImageView image_view) {
        Animation animation = new TranslateAnimation(0, 155, 0, 0);
        animation.setDuration(1000);
        // Fill-after holds the moved position until the clearAnimation() call in the listener,
        // which runs just as that dog is hidden.
        animation.setFillAfter(true);
        image_view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (roundIndex == 1) {
                    dogImage1.setVisibility(View.GONE);
                    dogImage1.clearAnimation();
                    happyDog(dogImage2);
                    dogImage2.setVisibility(View.VISIBLE);
                } else if (roundIndex == 2) {
                    dogImage2.setVisibility(View.GONE);
                    dogImage2.clearAnimation();
                    happyDog(dogImage3);
                    dogImage3.setVisibility(View.VISIBLE);
                } else if (roundIndex == 3) {
                    dogImage3.setVisibility(View.GONE);
                    dogImage3.clearAnimation();
                    happyDog(dogImage4);
                    dogImage4.setVisibility(View.VISIBLE);
                } else if (roundIndex == 4) {
                    dogImage4.setVisibility(View.GONE);
                    dogImage4.clearAnimation();
                    happyDog(dogImage5);
                    dogImage5.setVisibility(View.VISIBLE);
                } else if (roundIndex == 5) {
                    dogImage5.setVisibility(View.GONE);
                    dogImage5.clearAnimation();
                    mediaPlayer.playSound(R.raw.clap);
                    happyDog(dogImage6);
                    dogImage6.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * True when the drop was not accepted, based on the result the framework reports with
     * ACTION_DRAG_ENDED.
     */
    private boolean dropEventNotHandled(DragEvent event) {
        return !event.getResult();
    }

    /**
     * Ends a solved round. It counts the round, hides the row and options after 1500 ms and moves
     * the current dog. It then either lays out the next pattern at 2000 ms, after the hide has
     * run, or finishes the game on round five.
     */
    private void gameOver() {
        roundIndex++;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                puzzleSlot1.setVisibility(View.INVISIBLE);
                puzzleSlot2.setVisibility(View.INVISIBLE);
                puzzleSlot3.setVisibility(View.INVISIBLE);
                puzzleSlot4.setVisibility(View.INVISIBLE);
                puzzleSlot5.setVisibility(View.INVISIBLE);
                puzzleSlot6.setVisibility(View.INVISIBLE);
                puzzleSlot7.setVisibility(View.INVISIBLE);
                optionImage1.setVisibility(View.INVISIBLE);
                optionImage2.setVisibility(View.INVISIBLE);
                optionImage3.setVisibility(View.INVISIBLE);
            }
        }, 1500);

        // roundIndex was just incremented, so round 1 moves dogImage1 and round 2 moves dogImage2,
        // and so on; values above 5 move no dog.
        if (roundIndex == 1) {
            dogMove(dogImage1);
        } else if (roundIndex == 2) {
            dogMove(dogImage2);
        } else if (roundIndex == 3) {
            dogMove(dogImage3);
        } else if (roundIndex == 4) {
            dogMove(dogImage4);
        } else if (roundIndex == 5) {
            dogMove(dogImage5);
        }

        // The last round saves and hands control back to the host instead of drawing a sixth
        // pattern.
        if (roundIndex == 5) {

            // Score and move count go to ScoreUpdater before they are reset, so the next play
            // starts from zero.
            scoreUpdater.saveToDataBase(moveCount, score, getString(R.string.pu_sequence), false);
            score = 0;
            moveCount = 0;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Only the sound is skipped while paused; the host callback still runs.
                    if (!isPaused) {
                        mediaPlayer.playSound(R.raw.one_more_time);
                    }
                    if (callbackMode == 1) {
                        if (callBackInterface != null) {
                            callBackInterface.callBackMethod3();
                        }
                    } else if (callbackMode == 2) {
                        if (callBackInterface != null) {
                            callBackInterface.callBackMethod();
                        }
                    }
                }
            }, 3000);
        } else {
            // The drop runnable has already advanced stage by now, so questionPattern() draws the
            // next layout.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    questionPattern();
                }
            }, 2000);
        }
    }

    /**
     * Filters the shared game list to entries whose name resource resolves to the given string,
     * and returns an empty list when nothing matches.
     */
    private ArrayList<Games> getGameData(String category_name) {
        ArrayList<Games> mlist = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> categoryList = new ArrayList<>();

        for (int i = 0; i < mlist.size(); i++) {

            int id = mlist.get(i).getName();
            String getStr = getString(id);
            if (getStr.equals(category_name)) {
                categoryList.add(mlist.get(i));
            }
        }
        return categoryList;
    }

    /**
     * Scans the selected profile's report rows and builds a ReportData from columns 2 and 3 of the
     * first row whose column 1 equals the category; it returns null when no row matches.
     */
    private ReportData getReportData(String category_name) {
        ReportData reportData = null;
        Cursor cursor = dataBaseHelper.getAllDataReport(preferences.getSelectedProfile(getContext()));
        while (cursor.moveToNext()) {
            if (cursor.getString(1).equals(category_name)) {
                reportData = new ReportData(cursor.getInt(2), cursor.getInt(3));
                break;
            }
        }
        return reportData;
    }

    /**
     * Plays the smiling frame animation and its sound on the given dog, then after 1500 ms puts
     * back the lying pose and stops the animation. The cast requires the smile drawable to be an
     * AnimationDrawable.
     */
    private void happyDog(ImageView image_dog) {

        image_dog.setImageResource(R.drawable.dog_smile_face);
        AnimationDrawable animationDrawable = (AnimationDrawable) image_dog.getDrawable();
        animationDrawable.start();
        mediaPlayer.playSound(R.raw.dog_anim);
        // Captures image_dog and animationDrawable, so the revert targets this dog even if another
        // happyDog() call starts in the meantime.
        Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                image_dog.setImageResource(R.drawable.lying_dog);
                animationDrawable.stop();
            }
        };
        if (handler != null) {
            handler.postDelayed(mRunnable, 1500);
        }
    }

    /**
     * Shows the hint hand and slides it 280 px down, with timing and repeats set by
     * AlphaCollectionHelper. MyTouchListener hides it again as soon as an option is pressed.
     */
    private void hintHandMove() {
        hintHandImage.setVisibility(View.VISIBLE);

        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, 280);
        AlphaCollectionHelper.configureAnimation(animation, 1000, -1, -1);
        hintHandImage.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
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
     * Dog taps replay the happy animation on that pose, and a bone tap shakes the bone with a
     * sound; other ids do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dog:
                happyDog(dogImage1);
                break;
            case R.id.dog2:
                happyDog(dogImage2);
                break;
            case R.id.dog3:
                happyDog(dogImage3);
                break;
            case R.id.dog4:
                happyDog(dogImage4);
                break;
            case R.id.dog5:
                happyDog(dogImage5);
                break;
            case R.id.dog6:
                happyDog(dogImage6);
                break;
            case R.id.bone:
                Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake_leaf);
                boneImage.startAnimation(shake);
                mediaPlayer.playSound(R.raw.eraser);
                break;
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

    /**
     * Passing null removes every pending runnable from the handler, including the delayed round
     * steps, before the media player is stopped.
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        mediaPlayer.StopMp();
    }

    @Override
    public void onPause() {
        // Marks the fragment paused, so posted runnables skip their sounds.
        super.onPause();
        isPaused = true;
        handler.removeCallbacksAndMessages(0);
    }

    @Override
    public void onResume() {
        // Clears the paused flag, so later runnables play sounds again.
        super.onResume();
        isPaused = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        isPaused = true;
        handler.removeCallbacksAndMessages(0);
    }

    /**
     * Lays out the round for the current stage. It shows the seven slots at once, reveals the
     * three options one by one with a pop sound at 1200, 1700 and 2200 ms, and at 2400 ms enables
     * dragging and starts the hint. Each stage puts the question mark in one slot, clears that
     * slot's block and gives the matching option the slot's position as its tag.
     */
    private void questionPattern() {
        // Read from the host activity every round; the cast fails unless the host is a
        // CompleteSequenceActivity.
        puzzleModels = ((CompleteSequenceActivity) getActivity()).getMyData();
        puzzleSlot1.setVisibility(View.VISIBLE);
        puzzleSlot2.setVisibility(View.VISIBLE);
        puzzleSlot3.setVisibility(View.VISIBLE);
        puzzleSlot4.setVisibility(View.VISIBLE);
        puzzleSlot5.setVisibility(View.VISIBLE);
        puzzleSlot6.setVisibility(View.VISIBLE);
        puzzleSlot7.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mediaPlayer.StopMp();
                if (!isPaused) {
                    mediaPlayer.playSound(R.raw.wordpop);
                }
                optionImage1.setVisibility(View.VISIBLE);
            }
        }, 1200);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mediaPlayer.StopMp();
                if (!isPaused) {
                    mediaPlayer.playSound(R.raw.wordpop);
                }
                optionImage2.setVisibility(View.VISIBLE);
            }
        }, 1700);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mediaPlayer.StopMp();
                if (!isPaused) {
                    mediaPlayer.playSound(R.raw.wordpop);
                }
                optionImage3.setVisibility(View.VISIBLE);
            }
        }, 2200);
        // once all options are shown, let them be dragged and show the hint
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                touchEnable();
                hintHandMove();
            }
        }, 2400);

        // Stage 1: the question is slot 1. Option 2 shows image 1 and carries tag 1, so only it
        // matches slot 1, and rightImageSet() later fills the slot with that same image 1.
        if (stage == 1) {
            puzzleSlot1.setImageResource(R.drawable.questionmark);
            answerBox1.setImageResource(0);
            puzzleSlot2.setImageResource(puzzleModels.get(0).intValue());
            puzzleSlot3.setImageResource(puzzleModels.get(0).intValue());
            puzzleSlot4.setImageResource(puzzleModels.get(1).intValue());
            puzzleSlot5.setImageResource(puzzleModels.get(0).intValue());
            puzzleSlot6.setImageResource(puzzleModels.get(0).intValue());
            puzzleSlot7.setImageResource(puzzleModels.get(1).intValue());
            optionImage1.setImageResource(puzzleModels.get(2).intValue());
            optionImage2.setImageResource(puzzleModels.get(1).intValue());
            optionImage3.setImageResource(puzzleModels.get(3).intValue());
            puzzleSlot1.setTag(1);
            puzzleSlot2.setTag(2);
            puzzleSlot3.setTag(3);
            puzzleSlot4.setTag(4);
            puzzleSlot5.setTag(5);
            puzzleSlot6.setTag(6);
            puzzleSlot7.setTag(7);
            optionImage1.setTag(0);
            optionImage2.setTag(1);
            optionImage3.setTag(0);
        } else if (stage == 2) {
            puzzleSlot1.setImageResource(puzzleModels.get(0).intValue());
            puzzleSlot2.setImageResource(puzzleModels.get(1).intValue());
            puzzleSlot3.setImageResource(R.drawable.questionmark);
            answerBox3.setImageResource(0);
            puzzleSlot4.setImageResource(puzzleModels.get(1).intValue());
            puzzleSlot5.setImageResource(puzzleModels.get(0).intValue());
            puzzleSlot6.setImageResource(puzzleModels.get(1).intValue());
            puzzleSlot7.setImageResource(puzzleModels.get(0).intValue());
            optionImage1.setImageResource(puzzleModels.get(0).intValue());
            optionImage2.setImageResource(puzzleModels.get(2).intValue());
            optionImage3.setImageResource(puzzleModels.get(3).intValue());
            puzzleSlot1.setTag(1);
            puzzleSlot2.setTag(2);
            puzzleSlot3.setTag(3);
            puzzleSlot4.setTag(4);
            puzzleSlot5.setTag(5);
            puzzleSlot6.setTag(6);
            puzzleSlot7.setTag(7);
            optionImage1.setTag(3);
            optionImage2.setTag(0);
            optionImage3.setTag(0);
        } else if (stage == 3) {
            puzzleSlot1.setImageResource(puzzleModels.get(0).intValue());
            puzzleSlot2.setImageResource(puzzleModels.get(0).intValue());
            puzzleSlot3.setImageResource(puzzleModels.get(1).intValue());
            puzzleSlot4.setImageResource(R.drawable.questionmark);
            answerBox4.setImageResource(0);
            puzzleSlot5.setImageResource(puzzleModels.get(0).intValue());
            puzzleSlot6.setImageResource(puzzleModels.get(1).intValue());
            puzzleSlot7.setImageResource(puzzleModels.get(0).intValue());
            optionImage1.setImageResource(puzzleModels.get(2).intValue());
            optionImage2.setImageResource(puzzleModels.get(0).intValue());
            optionImage3.setImageResource(puzzleModels.get(4).intValue());
            puzzleSlot1.setTag(1);
            puzzleSlot2.setTag(2);
            puzzleSlot3.setTag(3);
            puzzleSlot4.setTag(4);
            puzzleSlot5.setTag(5);
            puzzleSlot6.setTag(6);
            puzzleSlot7.setTag(7);
            optionImage1.setTag(0);
            optionImage2.setTag(4);
            optionImage3.setTag(0);
        } else if (stage == 4) {
            puzzleSlot1.setImageResource(puzzleModels.get(0).intValue());
            puzzleSlot2.setImageResource(puzzleModels.get(2).intValue());
            puzzleSlot3.setImageResource(puzzleModels.get(1).intValue());
            puzzleSlot4.setImageResource(puzzleModels.get(0).intValue());
            puzzleSlot5.setImageResource(puzzleModels.get(2).intValue());
            puzzleSlot6.setImageResource(R.drawable.questionmark);
            answerBox6.setImageResource(0);
            puzzleSlot7.setImageResource(puzzleModels.get(0).intValue());
            optionImage1.setImageResource(puzzleModels.get(0).intValue());
            optionImage2.setImageResource(puzzleModels.get(3).intValue());
            optionImage3.setImageResource(puzzleModels.get(1).intValue());
            puzzleSlot1.setTag(1);
            puzzleSlot2.setTag(2);
            puzzleSlot3.setTag(3);
            puzzleSlot4.setTag(4);
            puzzleSlot5.setTag(5);
            puzzleSlot6.setTag(6);
            puzzleSlot7.setTag(7);
            optionImage1.setTag(0);
            optionImage2.setTag(0);
            optionImage3.setTag(6);
        } else if (stage == 5) {
            puzzleSlot1.setImageResource(puzzleModels.get(1).intValue());
            puzzleSlot2.setImageResource(puzzleModels.get(1).intValue());
            puzzleSlot3.setImageResource(puzzleModels.get(0).intValue());
            puzzleSlot4.setImageResource(puzzleModels.get(0).intValue());
            puzzleSlot5.setImageResource(puzzleModels.get(1).intValue());
            puzzleSlot6.setImageResource(puzzleModels.get(1).intValue());
            puzzleSlot7.setImageResource(R.drawable.questionmark);
            answerBox7.setImageResource(0);
            optionImage1.setImageResource(puzzleModels.get(2).intValue());
            optionImage2.setImageResource(puzzleModels.get(3).intValue());
            optionImage3.setImageResource(puzzleModels.get(0).intValue());
            puzzleSlot1.setTag(1);
            puzzleSlot2.setTag(2);
            puzzleSlot3.setTag(3);
            puzzleSlot4.setTag(4);
            puzzleSlot5.setTag(5);
            puzzleSlot6.setTag(6);
            puzzleSlot7.setTag(7);
            optionImage1.setTag(0);
            optionImage2.setTag(0);
            optionImage3.setTag(7);
        }
    }

    /**
     * Fills the slot that received the drop with image 1 and marks its block, for stages 1 and 4,
     * whose answer is image 1, then ends the round through gameOver(). An id other than the seven
     * slots changes no image but still ends the round.
     */
    private void rightImageSet(ImageView image) {
        switch (image.getId()) {
            case R.id.p1:
                puzzleSlot1.setImageResource(puzzleModels.get(1).intValue());
                answerBox1.setImageResource(R.drawable.seq_block);
                break;
            case R.id.p2:
                puzzleSlot2.setImageResource(puzzleModels.get(1).intValue());
                answerBox2.setImageResource(R.drawable.seq_block);
                break;
            case R.id.p3:
                puzzleSlot3.setImageResource(puzzleModels.get(1).intValue());
                answerBox3.setImageResource(R.drawable.seq_block);
                break;
            case R.id.p4:
                puzzleSlot4.setImageResource(puzzleModels.get(1).intValue());
                answerBox4.setImageResource(R.drawable.seq_block);
                break;
            case R.id.p5:
                puzzleSlot5.setImageResource(puzzleModels.get(1).intValue());
                answerBox5.setImageResource(R.drawable.seq_block);
                break;
            case R.id.p6:
                puzzleSlot6.setImageResource(puzzleModels.get(1).intValue());
                answerBox6.setImageResource(R.drawable.seq_block);
                break;
            case R.id.p7:
                puzzleSlot7.setImageResource(puzzleModels.get(1).intValue());
                answerBox7.setImageResource(R.drawable.seq_block);
                break;
        }
        gameOver();
    }

    /**
     * Same as rightImageSet() but places image 0, the answer in stages 2, 3 and 5.
     */
    private void rightImageSet1(ImageView image) {
        switch (image.getId()) {
            case R.id.p1:
                puzzleSlot1.setImageResource(puzzleModels.get(0).intValue());
                answerBox1.setImageResource(R.drawable.seq_block);
                break;
            case R.id.p2:
                puzzleSlot2.setImageResource(puzzleModels.get(0).intValue());
                answerBox2.setImageResource(R.drawable.seq_block);
                break;
            case R.id.p3:
                puzzleSlot3.setImageResource(puzzleModels.get(0).intValue());
                answerBox3.setImageResource(R.drawable.seq_block);
                break;
            case R.id.p4:
                puzzleSlot4.setImageResource(puzzleModels.get(0).intValue());
                answerBox4.setImageResource(R.drawable.seq_block);
                break;
            case R.id.p5:
                puzzleSlot5.setImageResource(puzzleModels.get(0).intValue());
                answerBox5.setImageResource(R.drawable.seq_block);
                break;
            case R.id.p6:
                puzzleSlot6.setImageResource(puzzleModels.get(0).intValue());
                answerBox6.setImageResource(R.drawable.seq_block);
                break;
            case R.id.p7:
                puzzleSlot7.setImageResource(puzzleModels.get(0).intValue());
                answerBox7.setImageResource(R.drawable.seq_block);
                break;
        }
        gameOver();
    }

    /**
     * For each game in gameDataList, resolves its category string and then either inserts a report
     * row with play count 1 and this score, or updates the existing row by adding one play and
     * adding the score, floored at zero. Example: a stored score of 3 and a score of -5 give -2,
     * which is saved as 0, and a play count of 4 becomes 5.
     */
    private void saveToDataBase(int score) {

        String getStr = "";
        int profile_id = 0;
        ReportData reportData;
        int play_count;

        // Loaded on first use only; later calls reuse the cached list.
        if (gameDataList == null || gameDataList.isEmpty()) {
            gameDataList = getGameData(getString(R.string.pu_sequence));
        }

        profile_id = preferences.getSelectedProfile(getContext());
        for (int i = 0; i < gameDataList.size(); i++) {

            int id = gameDataList.get(i).getCategory();
            getStr = getString(id);
            reportData = getReportData(getStr);

            if (reportData == null) {
                dataBaseHelper.insertDataReport(getStr, 1, score, profile_id, false);
            } else {
                play_count = reportData.getPlay_count();
                score = reportData.getScore() + score;
                if (score < 0) {
                    score = 0;
                }
                dataBaseHelper.updateDataReport(getStr, play_count + 1, score, profile_id);
            }
        }
    }

    /**
     * Options start drags through MyTouchListener, and every slot gets its own MyDragListener, so
     * each slot receives the events of every drag. The options stay disabled until
     * questionPattern() enables them.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setDragDrop() {
        optionImage1.setOnTouchListener(new MyTouchListener());
        optionImage2.setOnTouchListener(new MyTouchListener());
        optionImage3.setOnTouchListener(new MyTouchListener());
        puzzleSlot1.setOnDragListener(new MyDragListener());
        puzzleSlot2.setOnDragListener(new MyDragListener());
        puzzleSlot3.setOnDragListener(new MyDragListener());
        puzzleSlot4.setOnDragListener(new MyDragListener());
        puzzleSlot5.setOnDragListener(new MyDragListener());
        puzzleSlot6.setOnDragListener(new MyDragListener());
        puzzleSlot7.setOnDragListener(new MyDragListener());
        touchDisable();
    }

    public void setCallBackInterface(CallBackInterface back_interface) {
        this.callBackInterface = back_interface;
    }

    private void startGame() {
        // questionPattern() runs before the listeners are attached, but its reveal and enable
        // steps are delayed, so the listeners are in place before any drag can begin.
        questionPattern();
        setDragDrop();
    }

    /**
     * A disabled view does not pass touches to its OnTouchListener, and MyTouchListener is the
     * only place a drag starts, so this blocks all answers.
     */
    private void touchDisable() {
        optionImage1.setEnabled(false);
        optionImage2.setEnabled(false);
        optionImage3.setEnabled(false);
    }

    private void touchEnable() {
        optionImage1.setEnabled(true);
        optionImage2.setEnabled(true);
        optionImage3.setEnabled(true);
    }

    /**
     * Sways the back wave 15 px right and back without end, one second each way. The front wave
     * does the same with two-second legs, so the two layers drift out of step.
     */
    private void wave_backanim(ImageView imageView) {
        Animation animation = new TranslateAnimation(0, 15, 0, 0);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        imageView.startAnimation(animation);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        Animation.AnimationListener anim = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };
        animation.setAnimationListener(anim);
    }

    private void wave_frontanim(ImageView imageView) {
        Animation animation = new TranslateAnimation(0, 15, 0, 0);
        animation.setDuration(2000);
        animation.setFillAfter(true);
        imageView.startAnimation(animation);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        Animation.AnimationListener anim = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };

        animation.setAnimationListener(anim);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets up the helpers before dog(), because dog() starts the first round right away.
        rootView = inflater.inflate(R.layout.fragment_dog, container, false);

        dataBaseHelper = DataBaseHelper.getInstance(getContext());

        // Kept if already set, so a SharedPreference assigned before the view is created is not
        // replaced.
        if (preferences == null) {
            preferences = new SharedPreference("pref_name", "pref_key");
        }

        scoreUpdater = new ScoreUpdater(getContext());

        dog();
        return rootView;
    }

    /**
     * Each slot gets its own instance, but all instances share the fragment's view and
     * pendingDragView fields. A drop is correct only when the dragged option's tag equals the
     * slot's tag. Returning true keeps the slot receiving the events of the current drag.
     */
    public class MyDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {

            // Events without local state leave view pointing at the previous drag's option.
            if (event.getLocalState() != null) {
                view = (View) event.getLocalState();
            }
            Log.d("DRAG_TEST", view.getTag() + " : " + v.getTag());
            switch (event.getAction()) {

                // ACTION_DRAG_STARTED reaches all seven listeners, so the option is made
                // transparent up to seven times; it stays in the layout while only its drag shadow
                // shows.
                case DragEvent.ACTION_DRAG_STARTED:
                    if (view != null) {
                        pendingDragView = view;
                        view.clearAnimation();
                        view.setAlpha(0f);
                    }
                    Log.d("ACTION_DRAG_STARTED", view.getTag() + " : " + v.getTag());
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    Log.d("ACTION_DRAG_ENTERED", view.getTag() + " : " + v.getTag());
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    break;
                case DragEvent.ACTION_DROP:
                    if (view != null) {
                        Log.d("DRAG_TEST1111", view.getTag() + " : " + v.getTag());
                        // Tags are boxed Integers, so equals compares values. In stage 1, option
                        // 2's tag 1 equals slot 1's tag 1, while a distractor's 0 never matches
                        // any slot.
                        if (view.getTag().equals(v.getTag())) {
                            view.setVisibility(View.INVISIBLE);
                            v.setVisibility(View.VISIBLE);
                            mediaPlayer.speakApplause();
                            mediaPlayer.playSound(R.raw.drag_right);
                            score++;
                            moveCount++;
                            // stage is incremented only after rightImageSet() or rightImageSet1()
                            // returns. gameOver() defers the next questionPattern() by 2000 ms, so
                            // that call reads the advanced stage.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Stages 1 and 4 expect image 1, and stages 2, 3 and 5 expect
                                    // image 0.
                                    if (stage == 1 || stage == 4) {
                                        rightImageSet((ImageView) v);
                                        stage++;
                                    } else if (stage == 2 || stage == 3 || stage == 5) {
                                        rightImageSet1((ImageView) v);
                                        stage++;
                                    }
                                }
                            }, 300);
                        } else {
                            // A wrong drop lowers score without changing moveCount and makes the
                            // option visible again.
                            score--;
                            mediaPlayer.playSound(R.raw.not_this_one);
                            mediaPlayer.playSound(R.raw.drag_wrong);
                            view.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    // no dragged view: handled like the end of the drag
                case DragEvent.ACTION_DRAG_ENDED:
                    Log.d("ACTION_DRAG_ENDED", view.getTag() + " : " + v.getTag());
                    // ACTION_DRAG_ENDED reaches every slot listener, so the alpha reset is posted
                    // once per slot. Resetting alpha does not undo the INVISIBLE set on a correct
                    // drop.
                    View draggedView = pendingDragView;
                    if (draggedView != null) {
                        // make the dragged option visible again
                        new Handler(Looper.myLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                draggedView.setAlpha(1f);
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * On press, plays a click, wraps the option's tag in plain-text ClipData and starts a drag
     * with the option itself passed along, which MyDragListener reads back as local state; it also
     * removes the hint hand. Returning false leaves the touch unconsumed.
     */
    public class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    System.out.println("ACTION_DOWN");
                    mediaPlayer.playSound(R.raw.click);
                    // The tag text becomes both the clip label and its single item.
                    ClipData.Item item = new ClipData.Item(view.getTag().toString());
                    String mimetype_array[] = {"text/plain"};
                    ClipData clipdata = new ClipData(view.getTag().toString(), mimetype_array, item);
                    AlphaCollectionHelper.startViewDrag(view, clipdata, view, 0);
                    hintHandImage.setVisibility(View.GONE);
                    hintHandImage.clearAnimation();
                    break;
                // On release the option is made visible again, then control falls through to the
                // shared break.
                case MotionEvent.ACTION_UP:
                    view.setVisibility(View.VISIBLE);
                case MotionEvent.ACTION_MOVE:
                default:
                    break;
            }
            return false;
        }
    }

}
