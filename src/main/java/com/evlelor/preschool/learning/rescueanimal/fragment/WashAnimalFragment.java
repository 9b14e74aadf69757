/*
 * Runs the washing stage for one rescued animal, then hands off to the eating room. The first
 * animal from the host activity supplies a tag, and that tag picks a row of sad, dirt, mud, foam
 * and water pictures from a fixed 20-entry table. An AnimalView and an AnimalWashView are stacked
 * in a container, and three seconds later the tool strip appears. The wash view reports progress
 * back through a listener; at 100 a happy Lottie plays, a shine layer fades in four times, and the
 * Lottie slides off screen. After that the tools hide and, 200 ms later, EatingRoomFragment is
 * added. The shared paused flag mutes sounds, and onCreate must read the arguments before
 * onCreateView builds the scene.
 */
package com.evlelor.preschool.learning.rescueanimal.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.animals.MyParallaxView;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.rescueanimal.AnimalMainActivity;
import com.evlelor.preschool.learning.rescueanimal.core.Rescueutils;
import com.evlelor.preschool.learning.rescueanimal.model.Animal;
import com.evlelor.preschool.learning.rescueanimal.model.AnimalWash;
import com.evlelor.preschool.learning.rescueanimal.views.AnimalView;
import com.evlelor.preschool.learning.rescueanimal.views.AnimalWashView;

import java.util.ArrayList;

/**
 * Registered as touch and drag callback target through the two listener interfaces; only
 * actionDrop does any work.
 */
public class WashAnimalFragment extends Fragment implements MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    MyParallaxView parallaxView;
    Context context;
    LottieAnimationView happyAnimation;
    ImageView cleanAnimalImage;
    ConstraintLayout carLayout, bgLayout1, bathroomBgLayout, shineLayout, pickAnimalLayout;
    int screenHeight, screenWidth;
    /**
     * Tag of the first animal, used directly as a position in animalWashList, so it must lie
     * between 0 and 19.
     */
    int animalIndex;
    View rootView, layerView;
    LinearLayout toolsLayout;
    FrameLayout animalContainer;
    ConstraintLayout toolsBgLayout;
    ImageView jeepImage;
    public int width, height;
    /**
     * Tool numbers are one-based; highlightSelectedTool maps tool N to child N-1 of toolsLayout.
     */
    public static final int TOOL_1 = 1, TOOL_2 = 2, TOOL_3 = 3, TOOL_4 = 4, TOOL_5 = 5;
    /**
     * Static, so its value is shared by every instance of this fragment rather than kept per
     * screen.
     */
    public static int selectedTool;
    public MyMediaPlayer myMediaPlayer;
    AnimalMainActivity mainActivity;
    EatingRoomFragment eatingRoomFragment;
    AnimalView animalView;
    AnimalWashView animalWashView;
    private String param1;
    /**
     * Keeps true when no arguments were set, because onCreate only overwrites it inside the null
     * check.
     */
    private Boolean param2 = true;
    /**
     * Set by onPause and onStop and cleared by onResume; most sound calls below check it so
     * nothing plays while the screen is in the background.
     */
    boolean paused = false;
    /**
     * Counts finished fade-ins during shineCar and is reset to 0 after the fourth.
     */
    int shineCount = 0;
    /**
     * Each entry's position equals the last number passed to its constructor, which is what lets
     * animalIndex work as a list index.
     */
    ArrayList<AnimalWash> animalWashList = new ArrayList<>();
    /**
     * Bound to the main looper so the delayed runnable in setUpGame touches views on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    Rescueutils.SoundListener soundListener;

    private ArrayList<Animal> animals = new ArrayList<>();
    public WashAnimalFragment() {
        // Required empty public constructor
    }

    /**
     * param1 goes into the arguments Bundle and is read back in onCreate, before onCreateView
     * passes it on to EatingRoomFragment.
     */
    public static WashAnimalFragment newInstance(String param1, Boolean param2) {
        WashAnimalFragment fragment = new WashAnimalFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putBoolean(ARG_PARAM2, true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, param1 stays null and param2 keeps its default of true.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getBoolean(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(com.evlelor.preschool.learning.rescueanimal.R.layout.fragment_wash_animal, container, false);
        // Created now but only attached later, when startScreenAnimation's animator finishes.
        eatingRoomFragment = EatingRoomFragment.newInstance(param1, false);
        Log.d("TAG1", "onCreate: " + param2);
        context = rootView.getContext();
        // Plays the van sound on whatever player it is given, but only while the fragment is not
        // paused.
        soundListener = new Rescueutils.SoundListener() {
            @Override
            public void OnSound(MyMediaPlayer mp) {
                if (!paused) {
                    mp.playSound(R.raw.van_anim);
                }
            }
        };
        // Must run before init, because setUpGame sizes the wash area from screenHeight and
        // animalOut slides by screenWidth.
        displaySize();
        init();
        return rootView;
    }

    private void displaySize() {
        // Casts the fragment's context to an Activity, so this only works while the fragment is
        // attached to one.
        screenHeight = ScreenWH.getHeight(((Activity) getContext()));
        screenWidth = ScreenWH.getWidth(((Activity) getContext()));
    }
    private void init() {
        myMediaPlayer = MyMediaPlayer.getInstance(getContext());

        carLayout = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.carLayout);
        pickAnimalLayout = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.pickAnimal);
        bgLayout1 = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.layout1_bg);
        bgLayout1.setBackgroundResource(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_washroombg);
        layerView = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.layer);
        toolsLayout = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.tools);
        shineLayout = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.layShine);
        animalContainer = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.animalContainer);
        parallaxView = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.myParallaxView);
        bathroomBgLayout = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.layoutBathroom_bg);
        bathroomBgLayout.setBackgroundResource(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_room_bg);
        happyAnimation = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.happyLottie);
        cleanAnimalImage = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.clean_animal);
        toolsBgLayout = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.tools_bg);
        jeepImage = rootView.findViewById(com.evlelor.preschool.learning.rescueanimal.R.id.jeep);

        // If there is no host activity, animals stays the empty list and the get(0) call below
        // throws IndexOutOfBoundsException; an empty list from getData fails the same way.
        mainActivity = (AnimalMainActivity) getActivity();
        if (mainActivity != null) {
            animals = (mainActivity.getData());
        }
        animalIndex = animals.get(0).getTag();

        // The table must be filled before set_game, because setUpGame reads animalWashList at
        // animalIndex.
        loadList();
        set_game();
    }

    /**
     * Appends 20 rows on each call; since init runs on every onCreateView, a recreated view adds
     * another 20 after the first, leaving positions 0 to 19 unchanged.
     */
    private void loadList(){
        animalWashList.add(new AnimalWash(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_cat_sad, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_cat_dirt, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_cat_mud, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_cat_foam, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_cat_water, 0));
        animalWashList.add(new AnimalWash(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_chicken_sad, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_chicken_dirt, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_chicken_mud, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_chicken_foam, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_chicken_water, 1));
        animalWashList.add(new AnimalWash(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_cow_sad, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_cow_dirt, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_cow_mud, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_cow_foam, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_cow_water, 2));
        animalWashList.add(new AnimalWash(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_dear_sad, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_dear_dirt, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_dear_mud, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_dear_foam, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_dear_water, 3));
        animalWashList.add(new AnimalWash(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_dog_sad, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_dog_dirt, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_dog_mud, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_dog_foam, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_dog_water,4));
        animalWashList.add(new AnimalWash(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_donkey_sad, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_donkey_dirt, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_donkey_mud, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_donkey_foam, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_donkey_water, 5));
        animalWashList.add(new AnimalWash(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_duck_sad, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_duck_dirt, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_duck_mud, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_duck_foam, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_duck_water,6));
        animalWashList.add(new AnimalWash(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_elephant_sad, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_elephant_dirt, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_elephant_mud, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_elephant_foam, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_elephant_water,7));
        animalWashList.add(new AnimalWash(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_fox_sad, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_fox_dirt, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_fox_mud, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_fox_foam, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_fox_water, 8));
        animalWashList.add(new AnimalWash(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_giraf_sad, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_giraf_dirt, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_giraf_mud, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_giraf_foam, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_giraf_water, 9));
        animalWashList.add(new AnimalWash(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_goat_sad, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_goat_dirt, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_goat_mud, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_goat_foam, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_goat_water, 10));
        animalWashList.add(new AnimalWash(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_hippo_sad, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_hippo_dirt, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_hippo_mud, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_hippo_foam, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_hippo_water, 11));
        animalWashList.add(new AnimalWash(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_lion_sad, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_lion_dirt, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_lion_mud, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_lion_foam, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_lion_water, 12));
        animalWashList.add(new AnimalWash(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_monkey_sad, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_monkey_dirt, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_monkey_mud, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_monkey_foam,com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_monkey_water, 13));
        animalWashList.add(new AnimalWash(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_panda_sad, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_panda_dirt, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_panda_mud, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_panda_foam, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_panda_water, 14));
        animalWashList.add(new AnimalWash(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_pig_sad, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_pig_dirt, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_pig_mud, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_pig_foam, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_pig_water, 15));
        animalWashList.add(new AnimalWash(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_raccon_sad, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_raccon_dirt, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_raccon_mud, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_raccon_foam, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_raccon_water, 16));
        animalWashList.add(new AnimalWash(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_sheep_sad, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_sheep_dirt, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_sheep_mud, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_sheep_foam, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_sheep_water, 17));
        animalWashList.add(new AnimalWash(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_tiger_sad, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_tiger_dirt, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_tiger_mud, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_tiger_foam, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_tiger_water, 18));
        animalWashList.add(new AnimalWash(com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_zebra_sad, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_zebra_dirt, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_zebra_mud, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_zebra_foam, com.evlelor.preschool.learning.rescueanimal.R.drawable.a_kid_zebra_water, 19));

    }
    /**
     * Slides the view left by one full screen width over 1000 ms, from x offset 0 to -screenWidth,
     * so it ends fully off screen.
     */
    private void animalOut(final LottieAnimationView animalOut) {
        TranslateAnimation animation = new TranslateAnimation(0.0F, -screenWidth, 0.0F, 0.0F);
        animation.setDuration(1000);
        animalOut.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {

                // The translate animation does not keep its end position, so hiding the view stops
                // it from snapping back into place; slideView(true) then starts the move to the
                // eating room.
                animalOut.setVisibility(View.INVISIBLE);
                slideView(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                // Unlike most sounds here, this one is not gated by paused.
                myMediaPlayer.playSound(R.raw.random_anim_boing);
            }
        });
    }

    /**
     * Builds the wash scene: resets the tool to 1, stacks the animal views, sets initial
     * visibility and schedules the tool strip to appear.
     */
    private void setUpGame() {
        selectedTool = 1;
        highlightSelectedTool();
        animalView = new AnimalView(getActivity(), null);
        // Progress updates are routed to onWashProgress, and showTool re-runs
        // highlightSelectedTool so the strip follows the wash view's tool changes.
        animalWashView = new AnimalWashView(getActivity(), null, new AnimalWashView.AwvListner() {
            @Override
            public void updateProgress(int progress) {
                onWashProgress(progress);
            }

            @Override
            public void showTool() {
                highlightSelectedTool();
            }
        });

        // Every tool child gets the same handler, and centerTool decides what happens. Disabled
        // children from highlightSelectedTool do not get clicks.
        for (int i = 0; i < toolsLayout.getChildCount(); i++) {
            toolsLayout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(paused == false){ myMediaPlayer.playSound(R.raw.click); }
                    animalWashView.centerTool();
                }
            });
        }
        // The Lottie and its tag come from the same first animal that chose animalIndex, so the
        // happy animation matches the washed picture.
        happyAnimation.setAnimation(animals.get(0).getLottie_animal());
        happyAnimation.setTag(animals.get(0).getTag());
        // A negative X scale mirrors the Lottie horizontally for animals flagged with side
        // rotation.
        if (animals.get(0).getSideRotation()){
            happyAnimation.setScaleX(-1f);
        }
        // Both views are filled from the same animalWashList row: the base picture goes to
        // AnimalView, and the four layer pictures go to AnimalWashView.
        animalView.setAnimalBitmap(animalWashList.get(animalIndex).getAnimal());
        animalWashView.setPictures(animalWashList.get(animalIndex).getAnimalDirt(), animalWashList.get(animalIndex).getAnimalMud(), animalWashList.get(animalIndex).getAnimalFoam(),
                animalWashList.get(animalIndex).getAnimalWater());
        int screenH = screenHeight;
        // For example, screenHeight 1080 gives 1080 - 720 = 360, so height is 360 and width is 720
        // - 36 = 684.
        int size = Math.round(screenH - screenH / 1.5f);
        height = size;
        width = height * 2 - (height / 10);

        // Clearing first keeps a repeated setup from stacking extra views; AnimalWashView is added
        // last, so the FrameLayout draws it above AnimalView.
        animalContainer.removeAllViews();
        animalContainer.addView(animalView);
        animalContainer.addView(animalWashView);
        animalContainer.setTag(animals.get(0).getTag());
        animalContainer.setVisibility(View.INVISIBLE);
        toolsLayout.setVisibility(View.INVISIBLE);
        toolsBgLayout.setVisibility(View.INVISIBLE);
        layerView.setVisibility(View.INVISIBLE);
        pickAnimalLayout.setVisibility(View.INVISIBLE);
        // After these calls the layer and animal container are visible, while the tools, their
        // background, the pick layout and the jeep are hidden.
        layerView.setVisibility(View.VISIBLE);
        animalContainer.setVisibility(View.VISIBLE);
        jeepImage.setVisibility(View.INVISIBLE);
        if (paused == false) {
            myMediaPlayer.playSound(com.evlelor.preschool.learning.rescueanimal.R.raw.the_baby_is_so_dirty);
        }
        // The tool strip appears 3000 ms after the voice line starts; onDestroy's null-token
        // removal drops this runnable if the fragment is destroyed first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                slideView(false);
            }
        }, 3000);

    }
    /**
     * Fills the pick layout and the clean picture from the first animal, tags them with its tag so
     * actionDrop can match them, then builds the wash scene.
     */
    private void set_game() {
        pickAnimalLayout.setTag(animals.get(0).getTag());
        // The pick layout's first two children must be ImageViews, or these casts throw
        // ClassCastException.
        ImageView ivSad = (ImageView) pickAnimalLayout.getChildAt(0);
        ImageView ivDirty = (ImageView) pickAnimalLayout.getChildAt(1);
        ivSad.setImageResource(animals.get(0).getAnimal_sad());
        ivDirty.setImageResource(animals.get(0).getAnimal_dirt());
        cleanAnimalImage.setImageResource(animals.get(0).getAnimal());
        cleanAnimalImage.setTag(animals.get(0).getTag());
        cleanAnimalImage.setVisibility(View.INVISIBLE);
        Log.d("TAG", "set_game: " + animalIndex);
        setUpGame();

    }
    @Override
    public void onStop() {
        super.onStop();
        // Marks the fragment paused so the sound checks stay silent after it leaves the screen.
        paused = true;
        handler.removeCallbacksAndMessages(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        handler.removeCallbacksAndMessages(0);
        // Stops the shared player so a sound that is already playing does not carry on in the
        // background.
        myMediaPlayer.StopMp();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    /**
     * Replays a freshly loaded fade-in on the shine layer from its own end callback, so the layer
     * flashes several times in a row before the animal leaves.
     */
    public void shineCar() {
        Animation fadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
        shineLayout.startAnimation(fadeInAnimation);
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // With shineCount starting at 0, the ends of the first three fades raise it to 1,
                // 2 and 3 and restart the fade; the fourth raises it to 4, resets it to 0, hides
                // the layer and starts animalOut.
                shineCount++;
                if (shineCount < 4) {
                    shineCar();
                } else {
                    shineCount = 0;
                    shineLayout.setVisibility(View.GONE);
                    startAnimalOut(WashAnimalFragment.this, happyAnimation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Dims and disables every tool, then brightens, enables and pulses only the one matching
     * selectedTool, so only that tool can receive the click handler set in setUpGame.
     */
    public void highlightSelectedTool() {
        Animation pulseAnimation;
        pulseAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.zoom_in_out_low);
        for (int i = 0; i < toolsLayout.getChildCount(); i++) {
            // Every child of toolsLayout must be a LinearLayout whose first child carries the
            // pulse; otherwise the cast throws.
            toolsLayout.getChildAt(i).setAlpha(0.3f);
            toolsLayout.getChildAt(i).setEnabled(false);
            toolsLayout.getChildAt(i).setBackgroundResource(0);
            ((LinearLayout) toolsLayout.getChildAt(i)).getChildAt(0).clearAnimation();
        }
        // A selectedTool outside 1 to 5 matches no case, which leaves every tool dimmed and
        // disabled.
        switch (selectedTool) {
            case TOOL_1:
                toolsLayout.getChildAt(0).setAlpha(1);
                toolsLayout.getChildAt(0).setEnabled(true);
                toolsLayout.getChildAt(0).setBackgroundResource(R.drawable.carwash_tool_bg);
                ((LinearLayout) toolsLayout.getChildAt(0)).getChildAt(0).startAnimation(pulseAnimation);
                break;
            case TOOL_2:
                toolsLayout.getChildAt(1).setAlpha(1);
                toolsLayout.getChildAt(1).setEnabled(true);
                toolsLayout.getChildAt(1).setBackgroundResource(R.drawable.carwash_tool_bg);
                ((LinearLayout) toolsLayout.getChildAt(1)).getChildAt(0).startAnimation(pulseAnimation);
                break;
            case TOOL_3:
                toolsLayout.getChildAt(2).setAlpha(1);
                toolsLayout.getChildAt(2).setEnabled(true);
                toolsLayout.getChildAt(2).setBackgroundResource(R.drawable.carwash_tool_bg);
                ((LinearLayout) toolsLayout.getChildAt(2)).getChildAt(0).startAnimation(pulseAnimation);
                break;
            case TOOL_4:
                toolsLayout.getChildAt(3).setAlpha(1);
                toolsLayout.getChildAt(3).setEnabled(true);
                toolsLayout.getChildAt(3).setBackgroundResource(R.drawable.carwash_tool_bg);
                ((LinearLayout) toolsLayout.getChildAt(3)).getChildAt(0).startAnimation(pulseAnimation);
                break;
            case TOOL_5:
                toolsLayout.getChildAt(4).setAlpha(1);
                toolsLayout.getChildAt(4).setEnabled(true);
                toolsLayout.getChildAt(4).setBackgroundResource(R.drawable.carwash_tool_bg);
                ((LinearLayout) toolsLayout.getChildAt(4)).getChildAt(0).startAnimation(pulseAnimation);
                break;
        }

    }

    private void startScreenAnimation() {
        // The animator changes no view; it only serves as a 200 ms timer before the eating room is
        // added.
        ValueAnimator screenAnimation = ValueAnimator.ofInt(0, 1);
        screenAnimation.setDuration(200);
        screenAnimation.start();
        // Adding the listener after start still works, because the end callback arrives later on
        // the same thread.
        screenAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                Rescueutils.addFragment(eatingRoomFragment, mainActivity);
            }
        });

    }
    /**
     * false shows the tools and hides the layer so the child can wash; true hides the tools, shows
     * the layer and goes on to the eating room.
     */
    public void slideView(boolean lessScreen) {
        if (!lessScreen) {
            toolsLayout.setVisibility(View.VISIBLE);
            toolsBgLayout.setVisibility(View.VISIBLE);
            animalWashView.switchTool(false);
            layerView.setVisibility(View.GONE);
        } else {
            toolsLayout.setVisibility(View.INVISIBLE);
            toolsBgLayout.setVisibility(View.INVISIBLE);
            animalWashView.switchTool(true);
            layerView.setVisibility(View.VISIBLE);
            startScreenAnimation();
        }

    }
    /**
     * Progress below 100 does nothing; at 100 or more the wash view stops, the container hides,
     * and the happy Lottie plays while shineCar starts the flash sequence.
     */
    public void onWashProgress(int progress) {
        if (progress >= 100) {
            layerView.setVisibility(View.VISIBLE);
            animalWashView.switchTool(true);
            animalContainer.setVisibility(View.INVISIBLE);
            shineLayout.setVisibility(View.VISIBLE);
            happyAnimation.setVisibility(View.VISIBLE);
            happyAnimation.clearAnimation();
            happyAnimation.playAnimation();
            shineCar();

            if (paused == false) {
                myMediaPlayer.playSound(R.raw.chimes);}
        }
    }
    /**
     * A static bridge used from shineCar's anonymous listener, which passes
     * WashAnimalFragment.this as the instance to animate.
     */
    static void startAnimalOut(WashAnimalFragment self, LottieAnimationView lottie) {
        self.animalOut(lottie);
    }

    @Override
    public void actionDrop(View view, View itemDrag, DragEvent dragEvent) {
        // A drop only counts when the target's tag equals the dragged view's tag, which set_game
        // sets to the animal's tag; a target without a tag makes getTag() return null and the
        // equals call throw.
        if (itemDrag != null && view.getTag().equals(itemDrag.getTag())) {
            itemDrag.setVisibility(View.INVISIBLE);
            cleanAnimalImage.setImageResource(animals.get(0).getAnimal());
            startScreenAnimation();
        }
    }
    /**
     * This drag callback and the three touch callbacks below do nothing; they exist to meet the
     * listener interfaces.
     */
    @Override
    public void actionDragEnded(View view, View itemDrag, DragEvent dragEvent) {

    }

    @Override
    public void actionDragStarted(View view, View itemDrag, DragEvent dragEvent) {

    }

    @Override
    public void actionTouchDown(View itemDrag, MotionEvent motionEvent) {

    }

    @Override
    public void actionTouchMove(View itemDrag, MotionEvent motionEvent) {

    }

    @Override
    public void actionTouchUp(View itemDrag, MotionEvent motionEvent) {

    }
    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message, including the delayed slideView
        // runnable from setUpGame.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
