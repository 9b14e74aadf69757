/*
 * Runs one round of a two-colour fish counting game: green and orange fish are dealt at random
 * over two schools, the player taps a tick to pick a colour, then drags each fish into the boat
 * that shares its tag, and a comparison equation and a scored result follow. fishCountingStart
 * deals the round from onCreateView, and a tick click leads through secondScence to the drag
 * phase. Each matched drop goes through FalgValueSet to fishCollectionChcek, and once both boat
 * counts reach the laid-out counts the equation, resultShow and then the host's next round or a
 * replay dialog run in turn. Fish colour lives in view tags, 3 for green and 4 for orange, which
 * the boats share so a drop matches by tag equality. Every delayed step goes through one Handler
 * that holds due steps back while the fragment is paused, reposts them in onResume, and is emptied
 * in onDestroy.
 */
package com.evlelor.preschool.learning.games.numbers.beecounting;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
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
 * Also serves as the click listener for both ticks and the two first boat images; onClick tells
 * them apart by view id.
 */
public class FishFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * The fish currently being dragged, read back from the drag's local state; both boat listeners
     * write and read this one field.
     */
    private  View view;
    /**
     * Posted steps that came due while paused, kept in arrival order for onResume to repost.
     */
    private final ArrayList<Runnable> deferredSteps = new ArrayList<>();
    /**
     * Built with no looper, so it runs on the looper of the thread that creates the fragment. A
     * posted Runnable arrives as a message with its callback set; while paused such messages are
     * parked in deferredSteps instead of running, and messages without a callback pass through
     * unchanged.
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

    private String mParam1;
    private String mParam2;
    public View rootView;
    public ScoreUpdater scoreUpdater;

    public ConstraintLayout headerLayout, secondSceneLayout,rightFishLayout,leftFishLayout,fSceneLayout;
    public ImageView bigFish1View,bigFish2View,checkView1,checkView2,boatLeft1View,boatLeft2View, boatRight1View,boatRight2View;
    public ImageView tick1View,tick2View;
    public ImageView boardRightView,boardLeftView,smallFish1View,smallFish2View;
    public TextView leftTextView,rightTextView;
    public ImageView operatorView;
    public FrameLayout boat1Layout,boat2Layout,board1Layout,board2Layout,midBoard1Layout,midBoard2Layout;
    public ImageView hintHandView;
    public ImageView flag1View,flag2View;
    public ImageView midLeftView,midRightView;
    public ImageView transparentLayer;
    public TextView midLeftTextView,midRightTextView;
    public ImageView hint1View;
    public ImageView hint2View;
    public TextView tickTextView1,tickTextView2;
    public int score;
    public MyMediaPlayer mediaPlayer;
    /**
     * Three animation resource ids, shuffled each round, so each fishanimation method maps to a
     * different motion from game to game.
     */
    public ArrayList fishAnimIds;
    /**
     * Set by onPause and onStop and cleared by onResume; it silences most sound calls and makes
     * the handler park due steps.
     */
    public boolean paused = false;
    private ArrayList<FrameLayout> result = new ArrayList<>();

    /**
     * Fish dropped correctly into boat1 (green) and boat2 (orange); FalgValueSet keeps each from
     * passing its colour's total.
     */
    public int greenTapCount,orangeTapCount;
    public BeeCountingGameActivity callBackActivity;
    /**
     * Either 1 or 2, drawn per round; changeGame uses it to choose which round the host shows
     * next.
     */
    public int gameMode;
    public FishFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FishFragment.
     */
    public static FishFragment newInstance(String param1, String param2) {
        FishFragment fragment = new FishFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_fish,container,false);
        scoreUpdater = new ScoreUpdater(getContext());

        // The round is dealt before the view is returned, so fishCountingStart reads views through
        // rootView, since getView() is still null at this point.
        fishCountingStart();
        return rootView;
    }

    public ArrayList leftFishLayouts;
    public ArrayList rightFishLayouts;

    public int totalFishA = 0;
    public int totalFishB = 0;

    public int leftFish2Count = 0;
    public int leftFish1Count = 0;

    public int rightFish2Count = 0;
    public int rightFish1Count = 0;


    /**
     * Set only by a tick click, and only when the tapped colour has the larger total; resultShow
     * counts the round as won when either flag is true.
     */
    public boolean greenWins = false;
    public boolean orangeWins = false;
    /**
     * orangeCount and greenCount count the fish the two layout passes actually place; orangeTotal
     * and greenTotal are the dealt sums.
     */
    public int orangeCount,greenCount,greenTotal=0,orangeTotal=0;

    /**
     * Binds every view, hides the second-scene pieces, deals the round and lays out both schools,
     * then 800 ms later starts the tick-label highlight and the two hint motions.
     */
    private void fishCountingStart() {
        transparentLayer = rootView.findViewById(R.id.transparentLayer);
        leftFishLayout = rootView.findViewById(R.id.leftFishLayout);
        rightFishLayout = rootView.findViewById(R.id.rightFishLayout);

        secondSceneLayout = rootView.findViewById(R.id.secondScence);
        fSceneLayout = rootView.findViewById(R.id.fScence);

        checkView1 = rootView.findViewById(R.id.checkView1);
        checkView2 = rootView.findViewById(R.id.checkView2);

        tick1View = rootView.findViewById(R.id.tick1);
        tick2View = rootView.findViewById(R.id.tick2);

        bigFish1View = rootView.findViewById(R.id.bigFish1);
        bigFish2View= rootView.findViewById(R.id.bigFish2);

        headerLayout = rootView.findViewById(R.id.headerView);

        boat1Layout = rootView.findViewById(R.id.boat1);
        boat2Layout = rootView.findViewById(R.id.boat2);
        boatLeft1View = rootView.findViewById(R.id.boatLeft1);
        boatLeft2View = rootView.findViewById(R.id.boatLeft2);
        ImageView boatLeft3View = rootView.findViewById(R.id.boatLeft3);
        boatRight1View = rootView.findViewById(R.id.boatRight1);
        boatRight2View = rootView.findViewById(R.id.boatRight2);
        ImageView boatRight3View = rootView.findViewById(R.id.boatRight3);
        flag1View = rootView.findViewById(R.id.flag1);
        flag2View = rootView.findViewById(R.id.flag2);
        board1Layout = rootView.findViewById(R.id.board1);
        board2Layout = rootView.findViewById(R.id.board2);
        boardRightView= rootView.findViewById(R.id.boardRight);
        boardLeftView= rootView.findViewById(R.id.boardLeft);
        smallFish1View= rootView.findViewById(R.id.smallFish1);
        smallFish2View= rootView.findViewById(R.id.smallFish2);

        rightTextView = rootView.findViewById(R.id.rightTv);
        leftTextView = rootView.findViewById(R.id.leftTv);

        operatorView = rootView.findViewById(R.id.opratorImg);
        TextView questionView = rootView.findViewById(R.id.question_tv);

        hintHandView = rootView.findViewById(R.id.hintHand);
        midBoard1Layout = rootView.findViewById(R.id.midB1);
        midBoard2Layout = rootView.findViewById(R.id.midB2);
        midLeftView = rootView.findViewById(R.id.midLeft);
        midRightView = rootView.findViewById(R.id.midRight);
        hint1View = rootView.findViewById(R.id.h1);
        hint2View = rootView.findViewById(R.id.h2);
        midLeftTextView = rootView.findViewById(R.id.midleftTv);
        midRightTextView = rootView.findViewById(R.id.midrightTv);
        tickTextView1 = rootView.findViewById(R.id.tv_tick1);
        tickTextView2 = rootView.findViewById(R.id.tv_tick2);

        // The small fish, hint hand, flags and mid boards belong to later stages and stay hidden
        // until those stages show them.
        smallFish1View.setVisibility(View.INVISIBLE);
        smallFish2View.setVisibility(View.INVISIBLE);
        hintHandView.setVisibility(View.INVISIBLE);
        flag1View.setVisibility(View.INVISIBLE);
        flag2View.setVisibility(View.INVISIBLE);
        midBoard1Layout.setVisibility(View.INVISIBLE);
        midBoard2Layout.setVisibility(View.INVISIBLE);

        fishAnimIds = new ArrayList();
        fishAnimIds.clear();
        fishAnimIds.add(0,R.anim.move_fish);
        fishAnimIds.add(1,R.anim.move_fish2);
        fishAnimIds.add(2, R.anim.move_fish3);


        // Shuffling makes fishanimation1 to 3 load a different motion each round.
        Collections.shuffle(fishAnimIds);
        secondSceneLayout.setVisibility(View.INVISIBLE);
        mediaPlayer = MyMediaPlayer.getInstance(getContext());
        leftFishLayouts = new ArrayList();
        leftFishLayouts.clear();

        // Every child of each school must be a FrameLayout whose first child is the fish
        // ImageView; the casts here and in both layout passes rely on it.
        for(int i = 0;i < leftFishLayout.getChildCount();i++)
             leftFishLayouts.add((FrameLayout)leftFishLayout.getChildAt(i));

        rightFishLayouts = new ArrayList();
        rightFishLayouts.clear();

        for(int i = 0;i < rightFishLayout.getChildCount();i++)
            rightFishLayouts.add((FrameLayout)rightFishLayout.getChildAt(i));

        // The layout passes fill places from the front of these lists, so shuffling them scatters
        // the dealt fish over random places in each school.
        Collections.shuffle(rightFishLayouts);
        Collections.shuffle(leftFishLayouts);
        totalFishA = 0;
        totalFishB = 0;
        greenTapCount = 0;
        orangeTapCount = 0;
        // totalFishA is 5 to 8 and totalFishB 4 to 8; a tie adds one to B, so B reaches 9 at most
        // and the two totals always differ.
        totalFishA = random.nextInt(4)+5;
        totalFishB = random.nextInt(5)+4;

        if(totalFishA == totalFishB)
            totalFishB += 1;

        // Each colour is split between the schools with at least 1 on the left and at least 2 on
        // the right, since nextInt(total-2) stays below total-2. Example: A = 7 gives a left
        // orange count of 1 to 5, leaving 6 to 2 on the right; B = 8 gives a left green count of 1
        // to 6, leaving 7 to 2.
        leftFish2Count = random.nextInt(totalFishA-2)+1;
        leftFish1Count = random.nextInt(totalFishB-2)+1;

        rightFish2Count = totalFishA - leftFish2Count;
        rightFish1Count = totalFishB - leftFish1Count;

        // fish2 counts as orange and fish1 as green, so orangeTotal always equals totalFishA and
        // greenTotal equals totalFishB.
        orangeTotal = leftFish2Count +rightFish2Count;
        greenTotal = leftFish1Count +rightFish1Count;
        // leftFishCount resets greenCount and orangeCount and rightFishCount adds to them, so the
        // left pass must run first. The two counts end up as the fish laid out, which equal the
        // totals: the left school has 13 places and the right 15, the most each side is dealt.
        leftFishCount();
        rightFishCount();

        // The boats take the drops; each fish gets its touch listener in the layout passes.
        tick1View.setOnClickListener(this);
        tick2View.setOnClickListener(this);
        boatLeft1View.setOnClickListener(this);
        boatRight1View.setOnClickListener(this);
        boat1Layout.setOnDragListener(new MyDragListener());
        boat2Layout.setOnDragListener(new MyDragListener());
        gameMode = new Random().nextInt(2)+1;
        // Both ticks stay disabled until highLight's second fade ends.
        tick1View.setEnabled(false);
        tick2View.setEnabled(false);

        // This runs on the fragment handler, so a pause within the first 800 ms defers it until
        // the fragment resumes.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                highLight(tickTextView1);
                hintMove(hint1View);
                hintMove(hint2View);

            }
        },800);
    }
    @Override
    public void onDestroy() {
        // Drops all pending posted steps so none touches the views after destruction; steps
        // already parked in deferredSteps stay in that list.
        if(handler!=null) handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        mediaPlayer.StopMp();


    }
    /**
     * Source of the deal's random counts; gameMode draws from a separate Random.
     */
    public final Random random = new Random();

    /**
     * Places green fish (tag 3) in the first rightFish1Count places, orange fish (tag 4) in the
     * next rightFish2Count and hides the rest. The first three places use a different motion pair
     * than later ones. Every placed fish is added to the colour counts that leftFishCount has just
     * reset.
     */
    private void rightFishCount() {
        for (int i = 0; i < rightFishLayouts.size(); i++) {

            FrameLayout view = (FrameLayout) rightFishLayouts.get(i);
            result.add(view);
            view.setOnTouchListener(new MyTouchListener());
            ImageView disp = (ImageView) view.getChildAt(0);
            disp.setVisibility(View.VISIBLE);
            // Fish start disabled so none can be dragged before secondScence enables them; a
            // disabled view does not hand touches to its OnTouchListener.
            view.setEnabled(false);
            if (i < rightFish1Count) {
                disp.setImageResource(R.drawable.fish1);

                if(i<3)fishanimation1(view);
                else fishanimation2(view);
                view.setTag(3);
                greenCount++;

            } else if (i >= rightFish1Count && i < rightFish2Count +rightFish1Count) {
                disp.setImageResource(R.drawable.fish2);
                if(i<3)fishanimation2(view);
                else fishanimation3(view);
                view.setTag(4);
                orangeCount++;

            } else if (i >= rightFish1Count + rightFish2Count) {
                view.setVisibility(View.INVISIBLE);
            }
        }
        Log.d("FishFragment : ", " total right " + rightFishLayouts.size() + " vis_red_count - 0 vis_blue_count - 0");
    }

    /**
     * Same placement for the left school with its own motion choice; zeroing the colour counts
     * here is why this pass runs before the right one.
     */
    private void leftFishCount() {
        orangeCount=0;
        greenCount=0;
        for (int i = 0; i < leftFishLayouts.size(); i++) {
            FrameLayout view = (FrameLayout) leftFishLayouts.get(i);
            result.add(view);
            view.setOnTouchListener(new MyTouchListener());
            ImageView disp = (ImageView) view.getChildAt(0);
            disp.setVisibility(View.VISIBLE);
            view.setEnabled(false);
            if (i < leftFish1Count) {
                disp.setImageResource(R.drawable.fish1);

                if(i<3)fishanimation2(view);
                else fishanimation1(view);
                view.setTag(3);
                greenCount++;

            } else if (i >= leftFish1Count && i < leftFish2Count +leftFish1Count) {
                disp.setImageResource(R.drawable.fish2);
                if(i<3)fishanimation3(view);
                else fishanimation1(view);
                view.setTag(3);
                // The tag set last wins, so every orange fish carries 4, the same as boat2.
                view.setTag(4);
                orangeCount++;


            } else if (i >= leftFish1Count + leftFish2Count) {
                view.setVisibility(View.INVISIBLE);
            }
        }
        Log.d("FishFragment : ", " total left " + rightFishLayouts.size() + " vis_red_count - 0 vis_blue_count - 0");
    }

    /**
     * The three fishanimation methods differ only in which slot of the shuffled fishAnimIds they
     * load; the motion runs on the frame, so the fish image moves with it.
     */
    private void fishanimation1(View view) {



        Animation movefiish = AnimationUtils.loadAnimation(getContext(), (int)fishAnimIds.get(0));
        view.startAnimation(movefiish);
    }
    private void fishanimation2(View view) {



        Animation movefiish = AnimationUtils.loadAnimation(getContext(), (int)fishAnimIds.get(1));
        view.startAnimation(movefiish);
    }

    private void fishanimation3(View view) {



        Animation movefiish = AnimationUtils.loadAnimation(getContext(), (int)fishAnimIds.get(2));
        view.startAnimation(movefiish);
    }

    /**
     * Fades the given text in over 1500 ms, then fades in tickTextView2 at the animation's own
     * duration, and only when that second fade ends enables both ticks, so no choice is possible
     * before both labels have been shown. The second label is fixed, so tickTextView2 always comes
     * next whatever view is passed.
     */
    private void highLight(final TextView text) {
        final Animation anim1 = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        final Animation anim2 = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        anim1.setDuration(1500);
        text.startAnimation(anim1);
        anim1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the finished fade returns the first label to its plain state before the
                // second starts.
                anim1.cancel();
                text.clearAnimation();

                tickTextView2.startAnimation(anim2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        anim2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tick1View.setEnabled(true);
                tick2View.setEnabled(true);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every click hides the transparent layer and stops both label fades; the hint motions are
        // ended after the switch.
        transparentLayer .setVisibility(View.INVISIBLE);
        tickTextView1.clearAnimation();
        tickTextView2.clearAnimation();

        switch (v.getId()) {
            case R.id.redBody:
            case R.id.blueBody:

                mediaPlayer.StopMp();
                if(!paused) mediaPlayer.playSound(R.raw.fish_anim);

                break;

            // Choosing green. Example: greenTotal 8 and orangeTotal 7 set greenWins here, while
            // tick2 would leave both flags false and resultShow would report a wrong count. The
            // colour name plays 2000 ms later, and the second scene comes after 700 ms.
            case R.id.tick1: {

                if(!paused) mediaPlayer.playSound(R.raw.okay_you_selected);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(!paused) mediaPlayer.playSound(R.raw.color_green);
                    }
                },2000);
                if(greenTotal>orangeTotal) greenWins = true;
                checkView1.setImageResource(R.drawable.tick_mark);
                // Both ticks are disabled at once, so a second tap cannot change the choice or
                // start the scene change twice.
                tick1View.setEnabled(false);
                tick2View.setEnabled(false);
                bigFish1View.setVisibility(View.INVISIBLE);
                bigFish2View.setVisibility(View.INVISIBLE);
                flag1View.setVisibility(View.VISIBLE);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        secondScence();
                    }
                }, 700);

                break;
            }
            case R.id.tick2:{
                mediaPlayer.playSound(R.raw.okay_you_selected);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(!paused) mediaPlayer.playSound(R.raw.color_red);
                    }
                },2000);

                // Choosing orange sets orangeWins only when orange has the larger total.
                if(greenTotal<orangeTotal) orangeWins = true;
                tick1View.setEnabled(false);
                tick2View.setEnabled(false);
                checkView2.setImageResource(R.drawable.tick_mark);
                flag2View.setVisibility(View.VISIBLE);
                bigFish1View.setVisibility(View.INVISIBLE);
                bigFish2View.setVisibility(View.INVISIBLE);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        secondScence();
                    }
                }, 700);


                break;
            }
            case R.id.boatLeft1:
            {
                if(!paused) mediaPlayer.playSound(R.raw.color_green);
                break;
            }
            case R.id.boatRight1:
            {
                if(!paused) mediaPlayer.playSound(R.raw.color_red);

                break;
            }
        }
        hint1View.clearAnimation();
        hint2View.clearAnimation();
        hint1View.setVisibility(View.INVISIBLE);
        hint2View.setVisibility(View.INVISIBLE);
    }


    /**
     * Switches to the drag phase: slides the first scene out and the second in, tints the left
     * pieces green and the right ones red, enables every fish, moves both schools and tags the
     * boats.
     */
    private void secondScence() {
        final Animation animSlideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        fSceneLayout .startAnimation(animSlideUp);
        headerLayout.setVisibility(View.INVISIBLE);
        boatLeft1View.setColorFilter(getResources().getColor(R.color.colorGreen));
        boatLeft2View.setColorFilter(getResources().getColor(R.color.color25));
        boatRight1View.setColorFilter(getResources().getColor(R.color.red));
        boatRight2View.setColorFilter(getResources().getColor(R.color.color25));

        boardRightView.setColorFilter(getResources().getColor(R.color.red));
        boardLeftView.setColorFilter(getResources().getColor(R.color.colorGreen));

        flag1View.setColorFilter(getResources().getColor(R.color.colorGreen));
        flag2View.setColorFilter(getResources().getColor(R.color.red));

        midRightView.setColorFilter(getResources().getColor(R.color.red));
        midLeftView.setColorFilter(getResources().getColor(R.color.colorGreen));

        boat1Layout.setVisibility(View.VISIBLE);
        boat2Layout.setVisibility(View.VISIBLE);

        final Animation  animSlideDown = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down);
        secondSceneLayout .startAnimation(animSlideDown);
        secondSceneLayout.setVisibility(View.VISIBLE);
        fSceneLayout.setVisibility(View.GONE);
        // Each loop advances to whatever index setChildEnabled returns, so it ends only if that
        // helper returns a larger index each time.
        for(int i = 0; i < leftFishLayout.getChildCount(); i = AlphaCollectionHelper.setChildEnabled(leftFishLayout,i,true,i,1)) {}
        for(int i = 0; i < rightFishLayout.getChildCount(); i = AlphaCollectionHelper.setChildEnabled(rightFishLayout,i,true,i,1)) {}

        // The hint hand appears 1000 ms after the scene change starts.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hintHandView .setVisibility(View.VISIBLE);
                hintMove(hintHandView);

            }
        },1000);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        // The schools slide to fixed fractions of the screen width; on a 1080 px wide screen the
        // right school's X becomes about 469.6 and the left's 270, since width/4 is integer
        // division.
        ObjectAnimator rightFishSlide = ObjectAnimator.ofFloat(rightFishLayout, View.X, width /2.3f);
        rightFishSlide.setDuration(1000);
        rightFishSlide.start();

        ObjectAnimator leftFishSlide = ObjectAnimator.ofFloat(leftFishLayout, View.X, width /4);
        leftFishSlide.setDuration(1000);
        leftFishSlide.start();
        // Boat tags equal the fish tags, 3 for boat1 and 4 for boat2, which is the value the drop
        // test compares; before this call the boats carry no tags from this code.
        boat1Layout.setTag(3);
        boat2Layout.setTag(4);



    }

    /**
     * Moves the view 300 px right and 420 px up from its place, repeating; the listener makes a
     * hidden hint visible as soon as the motion starts, which is how hintHandView comes back.
     */
    private void hintMove(View hintHand) {
        TranslateAnimation animation = new TranslateAnimation(0,  300,0,-420);
        AlphaCollectionHelper.configureAnimation(animation,1000,-1,-1);
        hintHand.startAnimation(animation);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setAnimationListener(new Animation.AnimationListener() {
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
     * Emits one burst of 10 spark particles from v, each living 600 ms.
     */
    private void startOneShotParticle(View v) {
        ParticleSystem ps = new ParticleSystem(getActivity(), 10, R.drawable.spark, 600);
        ps.setSpeedRange(0.45f, 0.5f);
        ps.oneShot(v, 10);
    }

    /**
     * On press, starts a drag that carries the fish's tag as plain text, stops any sound and plays
     * the pick-up sound, removes the hint hand, and disables every fish for 700 ms so a second
     * fish cannot be picked up meanwhile. Returning false leaves the event to the view's own
     * handling.
     */
    public class MyTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    System.out.println("ACTION_DOWN");
                    ClipData.Item item = new ClipData.Item(view.getTag().toString());
                    ClipData dataClip = new ClipData(view.getTag().toString(), new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN}, item);
                    // MyDragListener gets the dragged fish back from the event's local state.
                    AlphaCollectionHelper.startViewDrag(view,dataClip,view,0);
                    mediaPlayer.StopMp();
                    if(!paused) mediaPlayer.playSound(R.raw.fishmatch);
                    hintHandView.clearAnimation();
                    hintHandView.setVisibility(View.GONE);
                    disableAll();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            enableAll();
                        }
                    },700);
                    break;
                case MotionEvent.ACTION_MOVE:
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


    /**
     * Disables every fish frame in both schools, advancing by the index the helper returns.
     */
    private void disableAll() {
        int i = 0;

        while(i<rightFishLayout.getChildCount())
        {
            int temp = AlphaCollectionHelper.setChildEnabled(rightFishLayout,i,false,i,1);
            i = temp;
        }
        i =0;
        while(i<leftFishLayout.getChildCount())
        {
            int temp = AlphaCollectionHelper.setChildEnabled(leftFishLayout,i,false,i,1);
            i = temp;
        }
    }
    /**
     * Attached to both boats, so every drag event arrives once per boat. Returning true, including
     * for ACTION_DRAG_STARTED, keeps both boats receiving the drag until it ends.
     */
    public class MyDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {

            // Events without local state keep using the fish stored by an earlier event.
            if (event.getLocalState() != null)
                view = (View) event.getLocalState();
            Log.d("DRAG_TEST", view.getTag() + " : " + v.getTag());
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    if (view != null) {
                        view.clearAnimation();
                        // Hiding the fish at drag start leaves only the drag shadow on screen; it
                        // comes back on a wrong drop or when the drag ends without an accepted
                        // drop.
                        view.setVisibility(View.INVISIBLE);
                        Log.d("ACTION_DRAG_STARTED", view.getTag() + " : " + v.getTag());
                    }
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    Log.d("ACTION_DRAG_ENTERED", view.getTag() + " : " + v.getTag());
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    break;
                case DragEvent.ACTION_DROP:
                    if (view != null) {
                        Log.d("DRAG_TEST1111", view.getTag() + " : " + v.getTag());
                        // Integer tags compare by value, so a green fish (3) matches only boat1
                        // and an orange fish (4) only boat2.
                        if (view.getTag().equals(v.getTag())) {
                            view.setVisibility(View.INVISIBLE);
                            if(!paused) mediaPlayer.playSound(R.raw.drag_right);
                            // A matched fish stays hidden and is counted for the boat it landed
                            // in.
                            FalgValueSet(v);
                        }
                        else {
                            if(!paused) mediaPlayer.playSound(R.raw.drag_wrong);
                            view.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    // without a dragged view the drop is handled like the end of the drag

                case DragEvent.ACTION_DRAG_ENDED: {
                    // getResult is false when no listener accepted the drop, for example when a
                    // fish is let go outside both boats, and the fish is shown again. The check is
                    // posted to the fish view so it runs after the current drag dispatch.
                    Log.d("ACTION_DRAG_ENDED", view.getTag() + " : " + v.getTag());
                    if (view != null)
                        view.post(new Runnable() {
                        public void run() {
                            if (dropEventNotHandled(event)) {
                                view.setVisibility(View.VISIBLE);
                            }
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

    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }

    /**
     * Re-enables both schools 700 ms after a pick-up. A parent passes no touches to a hidden child
     * that has no running animation, so matched fish stay out of play.
     */
    private void enableAll() {
        int i = 0;

        while(i<leftFishLayout.getChildCount())
        {
            int temp = AlphaCollectionHelper.setChildEnabled(leftFishLayout,i,true,i,1);
            i = temp;
        }

        i = 0;
        while(i<rightFishLayout.getChildCount())
        {
            int temp = AlphaCollectionHelper.setChildEnabled(rightFishLayout,i,true,i,1);
            i = temp;
        }



    }


    /**
     * Counts a matched drop, speaks the new count and writes it on both the board and the
     * mid-board text. Example: the third green fish into boat1 moves greenTapCount from 2 to 3,
     * plays n_3 and shows 3. Each call then checks whether the round is complete.
     */
    private void FalgValueSet(View dropTarget) {
        switch(dropTarget.getId())
        {
            case R.id.boat1:
            {
                if(greenTapCount < greenTotal)
                    greenTapCount++;
                numberSound(greenTapCount);
                leftTextView.setText(String.valueOf(greenTapCount));
                midLeftTextView.setText(String.valueOf(greenTapCount));
                Log.e("view touch 1",String.valueOf(greenTapCount));
                break;
            }
            case R.id.boat2:
            {
                if(orangeTapCount < orangeTotal)
                    orangeTapCount++;
                numberSound(orangeTapCount);
                rightTextView.setText(String.valueOf(orangeTapCount));
                midRightTextView.setText(String.valueOf(orangeTapCount));
                Log.e("view touch 2",String.valueOf(orangeTapCount));
                break;

            }


        }
        fishCollectionChcek();
    }


    /**
     * The round is complete only when both boat counts equal the numbers laid out. Two seconds
     * later the schools, boards and flags are hidden, the mid boards, big fish and operator are
     * shown, and the equation for the larger colour plays.
     */
    private void fishCollectionChcek() {
        Log.d("FishFragment : ", "Fish : greenCount - "+greenTotal+"/"+greenTapCount+" orangeCount - "+orangeTotal+"/"+orangeTapCount);
        if(greenCount == greenTapCount && orangeCount == orangeTapCount)
        {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    leftFishLayout.setVisibility(View.INVISIBLE);
                    rightFishLayout.setVisibility(View.INVISIBLE);
                    midBoard1Layout.setVisibility(View.VISIBLE);
                    midBoard2Layout.setVisibility(View.VISIBLE);
                    board1Layout.setVisibility(View.INVISIBLE);
                    board2Layout.setVisibility(View.INVISIBLE);
                    flag1View.setVisibility(View.INVISIBLE);
                    flag2View.setVisibility(View.INVISIBLE);
                    bigFish1View.setVisibility(View.VISIBLE);
                    bigFish2View.setVisibility(View.VISIBLE);
                    operatorView.setVisibility(View.VISIBLE);

                    // The totals differ and every fish is laid out, so the counts never tie. On
                    // a tie neither equation plays and resultShow is never reached.
                    if(greenCount>orangeCount)
                    {
                        Log.e("Winn","green");
                        equationShow1();

                    }
                    else if(greenCount<orangeCount)
                    {
                        equationShow2();
                        Log.e("Winn","orange");


                    }
                }
            },2000);
        }
    }



    /**
     * Green has fewer fish: the operator image is mirrored, the phrase green, is less than, red is
     * spoken at 0, 1000 and 2200 ms, each part stopping the one before, and resultShow runs at
     * 3600 ms.
     */
    private void equationShow2() {
        operatorView.setScaleX(-1);
        mediaPlayer.StopMp();
        if(!paused) mediaPlayer.playSound(R.raw.color_green);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mediaPlayer.StopMp();
                if(!paused) mediaPlayer.playSound(R.raw.is_less_than);
            }
        },1000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mediaPlayer.StopMp();
                if(!paused) mediaPlayer.playSound(R.raw.color_red);
            }
        },2200);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                resultShow();
            }
        },3600);
    }



    /**
     * Green has more fish: the same timing with the operator unmirrored and is greater than in the
     * middle.
     */
    private void equationShow1() {
        mediaPlayer.StopMp();
        if(!paused) mediaPlayer.playSound(R.raw.color_green);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mediaPlayer.StopMp();
                if(!paused) mediaPlayer.playSound(R.raw.is_greater_than);
            }
        },1000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mediaPlayer.StopMp();
                if(!paused) mediaPlayer.playSound(R.raw.color_red);
            }
        },2200);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                resultShow();
            }
        },3600);
    }



    /**
     * Speaks the numbers 1 to 20; any other value plays nothing. Both boats use it.
     */
    private void numberSound(int orangeTapCount) {
        switch (orangeTapCount){
            case 1:
            {

                if(!paused) mediaPlayer.playSound(R.raw.n_1);
                break;
            }

            case 2:
            {
                if(!paused) mediaPlayer.playSound(R.raw.n_2);
                break;
            }

            case 3:
            {
                if(!paused) mediaPlayer.playSound(R.raw.n_3);
                break;
            }
            case 4:
            {
                if(!paused) mediaPlayer.playSound(R.raw.n_4);
                break;
            }

            case 5:
            {
                if(!paused) mediaPlayer.playSound(R.raw.n_5);
                break;
            }
            case 6:
            {
                if(!paused) mediaPlayer.playSound(R.raw.n_6);
                break;
            }
            case 7:
            {
                if(!paused) mediaPlayer.playSound(R.raw.n_7);
                break;
            }
            case 8:
            {
                if(!paused) mediaPlayer.playSound(R.raw.n_8);
                break;
            }
            case 9:
            {
                if(!paused) mediaPlayer.playSound(R.raw.n_9);
                break;
            }
            case 10:
            {
                if(!paused) mediaPlayer.playSound(R.raw.n_10);
                break;
            }
            case 11:
            {
                if(!paused) mediaPlayer.playSound(R.raw.n_11);
                break;
            }
            case 12:
            {
                if(!paused) mediaPlayer.playSound(R.raw.n_12);
                break;
            }
            case 13:
            {
                if(!paused) mediaPlayer.playSound(R.raw.n_13);
                break;
            }
            case 14:
            {
                if(!paused) mediaPlayer.playSound(R.raw.n_14);
                break;
            }
            case 15:
            {
                if(!paused) mediaPlayer.playSound(R.raw.n_15);
                break;
            }
            case 16:
            {
                if(!paused) mediaPlayer.playSound(R.raw.n_16);
                break;
            }
            case 17:
            {
                if(!paused) mediaPlayer.playSound(R.raw.n_17);
                break;
            }
            case 18:
            {
                if(!paused) mediaPlayer.playSound(R.raw.n_18);
                break;
            }
            case 19:
            {
                if(!paused) mediaPlayer.playSound(R.raw.n_19);
                break;
            }
            case 20:
            {
                if(!paused) mediaPlayer.playSound(R.raw.n_20);
                break;
            }

        }
    }

    /**
     * The pick was right when either flag is set. A right pick plays praise and asks the host for
     * the next round 2500 ms later; a wrong one plays the wrong-count sound, then after 2500 ms
     * the trumpet and the replay dialog. score starts at 0 in each fragment, so a first result
     * saves 1 or -1.
     */
    private void resultShow() {
        if (greenWins) {
            if(!paused) mediaPlayer.playSound(R.raw.good_job_you_counted_right);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    changeGame(false);
                }
            },2500);
            score +=1;
        }
        else if(orangeWins)
        {
            if(!paused) mediaPlayer.playSound(R.raw.good_job_you_counted_right);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    changeGame(false);
                }
            },2500);
            score +=1;
        } else {
            if(!paused) mediaPlayer.playSound(R.raw.ohhooo_you_counted_wrong);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(!paused) mediaPlayer.playSound(R.raw.fail_trumpet);

                    dialogPopUp();
                }
            },2500);
            score -=1;
        }
        scoreUpdater.saveToDataBase(1,score,getString(R.string.num_sorting),false);
    }

    private void dialogPopUp() {
        final Dialog dialog = new Dialog(getActivity(),R.style.AlertDialogCustom);
        dialog.setContentView(R.layout.replay);
        // The window stays non-focusable until it has been shown, so showing it keeps the system
        // bars that the flags below hide; focus is given back straight after show.
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        );
        dialog.setCancelable(true);
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        final ImageView replay = dialog.findViewById(R.id.replay);
        final ImageView noreplay = dialog.findViewById(R.id.noreplay);


        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!paused) mediaPlayer.playSound(R.raw.button_click);
                dialog.dismiss();
                // Blocks repeat taps for 1000 ms while the host starts the replayed round.
                replay.setClickable(false);
                changeGame(true);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        replay.setClickable(true);
                    }
                },1000);
            }
        });
        noreplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.StopMp();
                if(!paused) mediaPlayer.playSound(R.raw.button_click);
                // Declining a replay closes the host activity.
                getActivity().finish();
            }
        });
        // While paused the dialog is not shown at all.
        if(!paused) dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    private void changeGame(boolean state) {

        // gameMode picks showRandomRound or showAntRound. With no callback set, nothing follows
        // the round.
        if (gameMode == 1) {
            if (callBackActivity != null)
                callBackActivity.showRandomRound(state);
        }
        else if (gameMode == 2) {
            if (callBackActivity != null)
                callBackActivity.showAntRound(state);
        }
    }
    public void setCallBackInterface(BeeCountingGameActivity callBackActivity)
    {
        this.callBackActivity = callBackActivity;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Delayed steps that come due while paused are held and rerun by onResume.
        paused = true;
    }

    @Override
    public void onPause() {
        // Setting the flag silences later sound calls and parks handler steps that come due;
        // sounds already playing are not stopped here.
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // The list is copied and cleared before reposting, so each parked step is posted once; if
        // the fragment pauses again before they run, the handler parks them again.
        ArrayList<Runnable> steps = new ArrayList<>(deferredSteps);
        deferredSteps.clear();
        for (Runnable step : steps) handler.post(step);
    }
}
