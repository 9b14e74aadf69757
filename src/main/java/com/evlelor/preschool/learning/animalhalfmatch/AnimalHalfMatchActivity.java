/*
 * Runs a game where a child drags a left animal half onto the left slot and a right half onto the
 * right slot until three animals are complete. Each round takes three random pairs from pairMap
 * and reveals them one at a time. Every animal view is tagged with the drawable id of its left
 * half, so two halves belong together when their tags are equal; each slot stores the tag it
 * received, and "0" or 0 means empty. A correct pair plays sounds and a monkey animation and
 * removes its key from leftSlotIds; once all three are done, the score is saved and initialise
 * starts a new round. A wrong pair shakes the board and returns both halves, with timed steps on
 * handler pacing each outcome.
 */
package com.evlelor.preschool.learning.animalhalfmatch;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.splitcompat.SplitCompat;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AnimalHalfMatchActivity extends AppCompatActivity {

    MyMediaPlayer mediaPlayer;
    DataBaseHelper dataBaseHelper;
    ScoreUpdater scoreUpdater;
    /**
     * score goes up by 1 for each correct pair and down by 1 for each wrong drop, so it can be
     * negative. roundNumber is only ever assigned 0 in this class, so every save passes 0 for it.
     */
    int score, roundNumber;
    private SharedPreference sp;
    LinearLayout parentLayout, lockLayout, containerLayout;
    ImageView leftAnimalOne, leftAnimalTwo, leftAnimalThree, viewLeft, viewRight, rightAnimalOne, rightAnimalTwo, rightAnimalThree, happyMonkeyImage;
    /**
     * All keys of pairMap, reshuffled at the start of each round. Only the first three are used.
     */
    ArrayList<Integer> leftKeys = new ArrayList<>();
    /**
     * The three left-half keys in play this round. Each correct pair removes its key, and an empty
     * list ends the round.
     */
    ArrayList<Integer> leftSlotIds = new ArrayList<>();
    ArrayList<Integer> rightKeys = new ArrayList<>();
    /**
     * Right-half drawable ids for the three keys in leftSlotIds. They are shuffled on their own,
     * so the right column order is independent of the left.
     */
    ArrayList<Integer> leftCandidates = new ArrayList<>();
    boolean isPaused = false;
    /**
     * Shared by both drag listeners. It is set true when a drop is accepted, so ACTION_DRAG_ENDED
     * knows whether the dragged view stays hidden or is shown again.
     */
    Boolean dropHandled = false;
    /**
     * Overwritten from DragEvent.getLocalState on every drag event. Delayed runnables read it
     * later, after the drop.
     */
    View draggedView;
    /**
     * The left half waiting in the left slot for its partner. On a wrong right-side drop it is
     * made visible again, and on a match it is cleared to null.
     */
    View leftDragView;
    /**
     * The right half waiting in the right slot. The left listener's wrong-drop branch makes it
     * visible again, and a right-side match clears it to null.
     */
    View rightDragView;
    /**
     * droppedImageLeft and droppedImageRight are the two drop slots; their tags record what has
     * been dropped on them. viewLeft and viewRight, together with the two background card views,
     * show the halves placed in the slots.
     */
    ImageView droppedImageRight, backButton, droppedImageLeft, backgroundLeftCardView, backgroundRightCardView;
    /**
     * Pairs each left-half drawable with the sound played when that animal is matched.
     */
    ArrayList<AnimalHalfMatchModelAnimal> animalModels = new ArrayList<>();
    Integer selectedKey;
    /**
     * Left-half drawable id mapped to right-half drawable id. The keys double as view tags and as
     * the values in leftSlotIds.
     */
    HashMap<Integer, Integer> pairMap = new HashMap<>();
    ArrayList<Integer> unusedIds = new ArrayList<>();
    /**
     * Bound to the looper of the thread that builds the activity, which is the main thread. Most
     * delayed game steps are posted here, so onBackPressed can cancel them in one call.
     */
    private Handler handler = new Handler(Looper.myLooper());

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Play Core's SplitCompat.install gives this activity access to code and resources
        // delivered in a split module. The game uses resources from both its own R and the games
        // module's R.
        SplitCompat.install(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters. sp must exist before puttingvaluesinhashmap reads the language flag.
        // mediaPlayer and the views must be set before initialise schedules sounds and sets
        // images.
        try {
            setContentView(R.layout.activity_animal_half_match);
            Utils.hideStatusBar(this);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // The store is created only once, so a later onCreate on the same instance keeps the
            // existing object.
            if (sp == null)
                sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
            dataBaseHelper = DataBaseHelper.getInstance(this);
            scoreUpdater = new ScoreUpdater(this);
            score = 0;
            roundNumber = 0;
            findviebyids();
            firstinitialisation();
            initlistner();
            // pairMap has to hold at least three entries before initialise runs, because
            // initialise reads indices 0 to 2 of the shuffled keys.
            puttingvaluesinhashmap();
            initialise();
            // Subscribed users never see the lock overlay; for everyone else, tapping it opens the
            // subscription screen.
            if (sp.getIsSubscribed(getApplicationContext()))
                lockLayout.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    /**
     * Starts a round. It hides all six animal views and disables them, schedules their reveal,
     * picks three pairs, fills the images and tags, marks both slots empty, and installs the gate
     * that attaches the drag touch listeners.
     */
    private void initialise() {
        // A new round starts from zero; the previous round's total was saved just before this
        // call.
        score = 0;
        happyMonkeyImage.setVisibility(View.INVISIBLE);
        // The views stay disabled until the last reveal step at 2800ms, so a child cannot start
        // dragging a half that is still hidden.
        disableallviews();
        leftAnimalOne.setVisibility(View.INVISIBLE);
        leftAnimalTwo.setVisibility(View.INVISIBLE);
        leftAnimalThree.setVisibility(View.INVISIBLE);
        rightAnimalOne.setVisibility(View.INVISIBLE);
        rightAnimalTwo.setVisibility(View.INVISIBLE);
        rightAnimalThree.setVisibility(View.INVISIBLE);
        // Reveal timeline: the left halves appear at 300, 800 and 1300ms, the right halves at
        // 1800, 2300 and 2800ms, each with a pop sound, and the spoken instruction plays at
        // 3300ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the activity is paused when a step fires, its sound is skipped and not
                // retried. isPaused is set in onPause and onStop.
                leftAnimalOne.setVisibility(View.VISIBLE);
                if (!isPaused) {
                    mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.wordpop);
                }
            }
        }, 300);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                leftAnimalTwo.setVisibility(View.VISIBLE);
                if (!isPaused) {
                    mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.wordpop);
                }
            }
        }, 800);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                leftAnimalThree.setVisibility(View.VISIBLE);
                if (!isPaused) {
                    mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.wordpop);
                }
            }
        }, 1300);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rightAnimalOne.setVisibility(View.VISIBLE);
                if (!isPaused) {
                    mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.wordpop);
                }
            }
        }, 1800);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rightAnimalTwo.setVisibility(View.VISIBLE);
                if (!isPaused) {
                    mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.wordpop);
                }
            }
        }, 2300);
        // The last reveal also re-enables all six views, which ends the input lock set at the
        // start of initialise.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rightAnimalThree.setVisibility(View.VISIBLE);
                enableallviews();
                if (!isPaused) {
                    mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.wordpop);
                }
            }
        }, 2800);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isPaused) {
                    mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.complete_the_animal_picture);
                }
            }
        }, 3300);
        // Clears any halves still shown in the slots from the previous round.
        viewRight.setVisibility(View.INVISIBLE);
        viewLeft.setVisibility(View.INVISIBLE);
        backgroundLeftCardView.setVisibility(View.INVISIBLE);
        backgroundRightCardView.setVisibility(View.INVISIBLE);
        leftKeys.clear();
        leftCandidates.clear();
        // Copies every key so the round draws from all pairs. With 19 pairs, each round shows 3 of
        // the 19 animals.
        for (Map.Entry<Integer, Integer> entry : pairMap.entrySet()) {
            Integer key = entry.getKey();
            leftKeys.add(key);
        }
        Collections.shuffle(leftKeys);
        leftSlotIds.clear();
        // Takes the first three shuffled keys. For example, shuffled keys [bear1, fox1, duck1, …]
        // give leftSlotIds [bear1, fox1, duck1], and those become the images and tags of the left
        // column in that order.
        for (int i = 0; i < 3; i++) {
            leftSlotIds.add(leftKeys.get(i));
        }
        leftAnimalOne.setImageResource(leftSlotIds.get(0));
        leftAnimalTwo.setImageResource(leftSlotIds.get(1));
        leftAnimalThree.setImageResource(leftSlotIds.get(2));
        leftAnimalOne.setTag(leftSlotIds.get(0));
        leftAnimalTwo.setTag(leftSlotIds.get(1));
        leftAnimalThree.setTag(leftSlotIds.get(2));
        // "0" marks an empty drop slot
        droppedImageLeft.setTag("0");
        droppedImageRight.setTag("0");
        // selectedKey is only logged in this class and plays no part in matching.
        selectedKey = leftSlotIds.get(0);
        Log.i("tag", "keygetter" + selectedKey);
        Log.i("tag", "values to get" + pairMap.get(selectedKey));
        leftCandidates.clear();
        for (int i = 0; i < leftSlotIds.size(); i++) {
            // Looks up each slot's right half. Continuing the example, this gives [bear2, fox2,
            // duck2] before shuffling.
            leftCandidates.add(pairMap.get(leftSlotIds.get(i)));
        }
        Collections.shuffle(leftCandidates);
        rightAnimalOne.setImageResource(leftCandidates.get(0));
        rightAnimalTwo.setImageResource(leftCandidates.get(1));
        rightAnimalThree.setImageResource(leftCandidates.get(2));
        Set<Integer> tagrightanimal = new HashSet<>();
        // Finds the left key whose right half is shown in each right view and uses it as that
        // view's tag. For example, if rightAnimalOne shows fox2, its tag becomes fox1, so it
        // matches the left view tagged fox1.
        for (Map.Entry<Integer, Integer> entry : pairMap.entrySet()) {
            Integer key = entry.getKey();
            Integer value = entry.getValue();
            if (value == leftCandidates.get(0)) {
                Log.i("tag", "rightanimal staticlion tag" + key);
                rightAnimalOne.setTag(key);
            }
        }
        for (Map.Entry<Integer, Integer> entry : pairMap.entrySet()) {
            Integer key = entry.getKey();
            Integer value = entry.getValue();
            if (value == leftCandidates.get(1)) {
                Log.i("tag", "rightanimal staticlion tag" + key);
                rightAnimalTwo.setTag(key);
            }
        }
        for (Map.Entry<Integer, Integer> entry : pairMap.entrySet()) {
            Integer key = entry.getKey();
            Integer value = entry.getValue();
            if (value == leftCandidates.get(2)) {
                Log.i("tag", "rightanimal staticlion tag" + key);
                rightAnimalThree.setTag(key);
            }
        }
        Log.i("tag", "right animal match" + String.valueOf(pairMap.get(leftCandidates.get(0))));
        Collections.shuffle(unusedIds);
        // The animal views get their drag touch listeners only after the first single-finger touch
        // on the parent layout. Until then, touches on the animals start no drag.
        parentLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch with two or more fingers returns false here and attaches nothing, which
                // keeps multi-finger touches from starting drags through this gate.
                if (event.getPointerCount() > 1) {
                    System.out.println("Multitouch detected!");
                    return false;
                } else {
                    // Each qualifying touch replaces the listeners with fresh instances; the
                    // listeners hold no state of their own, so replacing them changes nothing in
                    // the game.
                    leftAnimalOne.setOnTouchListener(new MyClickListener());
                    leftAnimalTwo.setOnTouchListener(new MyClickListener());
                    leftAnimalThree.setOnTouchListener(new MyClickListener());
                    rightAnimalOne.setOnTouchListener(new MyClickListenerRight());
                    rightAnimalTwo.setOnTouchListener(new MyClickListenerRight());
                    rightAnimalThree.setOnTouchListener(new MyClickListenerRight());
                }
                return true;
            }
        });
    }

    /**
     * Fills both lookup tables from scratch. Clearing them first means a repeat call does not
     * leave stale entries.
     */
    private void puttingvaluesinhashmap() {
        pairMap.clear();
        pairMap.put(R.drawable.half_fox1, R.drawable.half_fox2);
        pairMap.put(R.drawable.half_duck1, R.drawable.half_duck2);
        pairMap.put(R.drawable.half_bear1, R.drawable.half_bear2);
        pairMap.put(R.drawable.half_deer1, R.drawable.half_deer2);
        pairMap.put(R.drawable.half_dog1, R.drawable.half_dog2);
        pairMap.put(R.drawable.half_dino1, R.drawable.half_dino2);
        pairMap.put(R.drawable.half_elephat1, R.drawable.half_elephat2);
        pairMap.put(R.drawable.half_hippo1, R.drawable.half_hippo2);
        pairMap.put(R.drawable.half_rhino1, R.drawable.half_rhino2);
        pairMap.put(R.drawable.half_gorilla1, R.drawable.half_gorilla2);
        pairMap.put(R.drawable.half_monkey1, R.drawable.half_monkey2);
        pairMap.put(R.drawable.half_lion1, R.drawable.half_lion2);
        pairMap.put(R.drawable.half_moo1, R.drawable.half_moo2);
        pairMap.put(R.drawable.half_raccoon1, R.drawable.half_raccoon2);
        pairMap.put(R.drawable.half_sheep1, R.drawable.half_sheep2);
        pairMap.put(R.drawable.half_snake1, R.drawable.half_snake2);
        pairMap.put(R.drawable.half_tigar1, R.drawable.half_tigar2);
        pairMap.put(R.drawable.half_tortoise1, R.drawable.half_tortoise2);
        pairMap.put(R.drawable.half_zebra1, R.drawable.half_zebra2);

        // The keys here are the same left-half ids used in pairMap, so the match handlers can find
        // an animal's sound from the dragged view's tag.
        animalModels.clear();
        animalModels.add(new AnimalHalfMatchModelAnimal(R.drawable.half_fox1, com.evlelor.preschool.learning.games.R.raw.fox));
        animalModels.add(new AnimalHalfMatchModelAnimal(R.drawable.half_duck1, com.evlelor.preschool.learning.games.R.raw.duck));
        animalModels.add(new AnimalHalfMatchModelAnimal(R.drawable.half_bear1, com.evlelor.preschool.learning.games.R.raw.bear));
        animalModels.add(new AnimalHalfMatchModelAnimal(R.drawable.half_deer1, com.evlelor.preschool.learning.games.R.raw.deer));
        animalModels.add(new AnimalHalfMatchModelAnimal(R.drawable.half_dog1, com.evlelor.preschool.learning.games.R.raw.dog));
        animalModels.add(new AnimalHalfMatchModelAnimal(R.drawable.half_dino1, com.evlelor.preschool.learning.games.R.raw.dinosaur));
        animalModels.add(new AnimalHalfMatchModelAnimal(R.drawable.half_elephat1, com.evlelor.preschool.learning.games.R.raw.elephant));
        animalModels.add(new AnimalHalfMatchModelAnimal(R.drawable.half_hippo1, com.evlelor.preschool.learning.games.R.raw.hippo));
        animalModels.add(new AnimalHalfMatchModelAnimal(R.drawable.half_rhino1, com.evlelor.preschool.learning.games.R.raw.rhino));
        animalModels.add(new AnimalHalfMatchModelAnimal(R.drawable.half_gorilla1, com.evlelor.preschool.learning.games.R.raw.gorilla));
        animalModels.add(new AnimalHalfMatchModelAnimal(R.drawable.half_monkey1, com.evlelor.preschool.learning.games.R.raw.monkey));
        animalModels.add(new AnimalHalfMatchModelAnimal(R.drawable.half_lion1, com.evlelor.preschool.learning.games.R.raw.lion));
        animalModels.add(new AnimalHalfMatchModelAnimal(R.drawable.half_moo1, com.evlelor.preschool.learning.games.R.raw.cow));
        animalModels.add(new AnimalHalfMatchModelAnimal(R.drawable.half_raccoon1, com.evlelor.preschool.learning.games.R.raw.racoon));
        animalModels.add(new AnimalHalfMatchModelAnimal(R.drawable.half_sheep1, com.evlelor.preschool.learning.games.R.raw.sheep));
        animalModels.add(new AnimalHalfMatchModelAnimal(R.drawable.half_snake1, com.evlelor.preschool.learning.games.R.raw.snake));
        animalModels.add(new AnimalHalfMatchModelAnimal(R.drawable.half_tigar1, com.evlelor.preschool.learning.games.R.raw.tiger));
        animalModels.add(new AnimalHalfMatchModelAnimal(R.drawable.half_tortoise1, com.evlelor.preschool.learning.games.R.raw.turtle));
        // Only the zebra has a regional variant: the USA language setting picks one recording and
        // every other setting picks the UK one.
        if (sp.getStatsLanguageUsa(this))
            animalModels.add(new AnimalHalfMatchModelAnimal(R.drawable.half_zebra1, com.evlelor.preschool.learning.games.R.raw.zebra));
        else
            animalModels.add(new AnimalHalfMatchModelAnimal(R.drawable.half_zebra1, com.evlelor.preschool.learning.games.R.raw.zebra_uk));
    }

    /**
     * Slides the happy monkey up 300px from below over 850ms. When that ends, it starts the
     * monkey's frame animation, plays applause, waits 2500ms, slides the monkey back down over
     * 650ms and then hides it. The whole sequence takes about 4000ms.
     */
    private void showanimationmonkey() {
        happyMonkeyImage.setImageDrawable(getResources().getDrawable(com.evlelor.preschool.learning.games.R.drawable.half_animal_monkey_happy));
        TranslateAnimation animation1 = new TranslateAnimation(0, 0, 300, 0);
        animation1.setDuration(850);
        happyMonkeyImage.setImageDrawable(getResources().getDrawable(com.evlelor.preschool.learning.games.R.drawable.half_animal_monkey_happy));
        TranslateAnimation animation2 = new TranslateAnimation(0, 0, 0, 300);
        animation2.setDuration(650);
        happyMonkeyImage.startAnimation(animation1);
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                happyMonkeyImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ((AnimationDrawable) happyMonkeyImage.getDrawable()).start();
                mediaPlayer.speakApplause();
                // This Handler is created without an explicit looper, so it uses the looper of the
                // current thread, which is the UI thread inside an animation callback.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        happyMonkeyImage.startAnimation(animation2);
                    }
                }, 2500);
                animation2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        happyMonkeyImage.clearAnimation();
                        happyMonkeyImage.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Binds every view the game uses and wires the lock overlay. All later methods assume these
     * fields are set.
     */
    private void findviebyids() {
        lockLayout = findViewById(R.id.lock);
        happyMonkeyImage = findViewById(R.id.happymonkeyanimationimg);
        droppedImageLeft = findViewById(R.id.dropedimgleft);
        leftAnimalOne = findViewById(R.id.leftanimalone);
        leftAnimalTwo = findViewById(R.id.leftanimaltwo);
        leftAnimalThree = findViewById(R.id.leftanimalthree);
        rightAnimalOne = findViewById(R.id.rightanimalone);
        rightAnimalTwo = findViewById(R.id.rightanimaltwo);
        rightAnimalThree = findViewById(R.id.rightanimalthree);
        droppedImageRight = findViewById(R.id.dropedimgright);
        viewLeft = findViewById(R.id.viewleft);
        viewRight = findViewById(R.id.viewright);
        parentLayout = findViewById(R.id.parentlay);
        backgroundLeftCardView = findViewById(R.id.backgroundleftcardview);
        backgroundRightCardView = findViewById(R.id.backgroundrightcardview);
        backButton = findViewById(R.id.back);
        containerLayout = findViewById(R.id.containerlayout);
        // Opens SubscriptionActivity with a Game_Name extra and a zoom-in transition; a bounce
        // plays on the lock at the same time.
        lockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animateClick(view);
                Intent intent = new Intent(AnimalHalfMatchActivity.this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Animals_Half&Half");
                startActivity(intent);
                overridePendingTransition(com.evlelor.preschool.learning.games.R.anim.zoom_in, 0);
            }
        });
    }

    private void firstinitialisation() {
        // The shared player has to be set before initialise, whose delayed steps play sounds
        // through it.
        mediaPlayer = MyMediaPlayer.getInstance(getApplicationContext());
    }

    /**
     * Starts a drag for a right-half view. Only the right slot accepts this drag, because the left
     * slot gets a listener that returns false and so declines it.
     */
    private final class MyClickListenerRight implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.click);
                    // A new MyDragListenerRight is attached for each drag. It replaces any no-op
                    // listener left on the right slot by an earlier drop.
                    droppedImageRight.setOnDragListener(new MyDragListenerRight());
                    droppedImageLeft.setOnDragListener(new View.OnDragListener() {
                        @Override
                        public boolean onDrag(View view, DragEvent event) {
                            return false;
                        }
                    });

                    System.out.println("ACTION_DOWN");
                    // The clip carries the view's tag, the left-half key, as plain text. The drop
                    // logic does not read the clip; it reads the tag from the local state view.
                    ClipData.Item item = new ClipData.Item(view.getTag().toString());
                    String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                    ClipData data = new ClipData(view.getTag().toString(), mimeTypes, item);
                    View.DragShadowBuilder dstb = new View.DragShadowBuilder(view);
                    Log.i("tag", "getting view" + view);
                    Log.i("tag", " checking view status" + view);
                    // startDragAndDrop exists from API 24. Older devices use startDrag with the
                    // same arguments, and in both cases the view itself is passed as local state.
                    if (Build.VERSION.SDK_INT >= 24)
                        view.startDragAndDrop(data, dstb, view, 0);
                    else
                        view.startDrag(data, dstb, view, 0);
                    // The original view is hidden while its shadow is dragged. ACTION_DRAG_ENDED
                    // or the match logic later decides whether it reappears.
                    view.clearAnimation();
                    view.setVisibility(View.INVISIBLE);
                    return true;
                }
                case MotionEvent.ACTION_MOVE: {
                }
                break;
                // If an ACTION_UP reaches this listener, the view is shown again so a lifted
                // finger never leaves a half hidden.
                case MotionEvent.ACTION_UP: {
                    view.setVisibility(View.VISIBLE);
                }
                break;
                // Returning false for other actions leaves those events to the view's default
                // handling.
                default:
                    return false;
            }
            return true;
        }
    }

    /**
     * Starts a drag for a left-half view so that only the left slot accepts it. It also replaces
     * the parent layout's touch gate with one that returns false, so later parent touches no
     * longer re-attach listeners.
     */
    private final class MyClickListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.click);
                    parentLayout.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return false;
                        }
                    });
                    System.out.println("ACTION_DOWN");
                    droppedImageLeft.setOnDragListener(new MyDragListener());
                    droppedImageRight.setOnDragListener(new View.OnDragListener() {
                        @Override
                        public boolean onDrag(View view, DragEvent event) {
                            return false;
                        }
                    });
                    ClipData.Item item = new ClipData.Item(view.getTag().toString());
                    String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                    ClipData data = new ClipData(view.getTag().toString(), mimeTypes, item);
                    View.DragShadowBuilder dstb = new View.DragShadowBuilder(view);
                    Log.i("tag", "getting view" + view);
                    Log.i("tag", " checking view status" + view);
                    if (Build.VERSION.SDK_INT >= 24)
                        view.startDragAndDrop(data, dstb, view, 0);
                    else
                        view.startDrag(data, dstb, view, 0);
                    view.clearAnimation();
                    view.setVisibility(View.INVISIBLE);
                    return true;
                }
                case MotionEvent.ACTION_MOVE: {
                }
                break;
                case MotionEvent.ACTION_UP: {
                    view.setVisibility(View.VISIBLE);
                }
                break;
                default:
                    return false;
            }
            return true;
        }
    }

    /**
     * Handles drops of right halves on the right slot. The outcome depends on both slot tags: both
     * empty places the half, a filled right slot rejects the drop, and a filled left slot decides
     * between match and mismatch. Returning true for every action keeps this listener receiving
     * events for the rest of the drag.
     */
    class MyDragListenerRight implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            Log.i("tag", "ON drag is called" + draggedView);
            // The local state is the view that started the drag, so this field always refers to
            // the current drag's source.
            draggedView = (View) event.getLocalState();
            Log.i("tag", "ON drag is called checking view" + draggedView);
            Log.i("tag", "sction started" + event.getAction());
            final int action = event.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED: {
                    dropHandled = false;
                    Log.i("tag", "drag started");
                }
                break;
                case DragEvent.ACTION_DRAG_ENTERED: {
                    dropHandled = false;
                    Log.i("tag", "drag entered");
                }
                break;
                case DragEvent.ACTION_DRAG_LOCATION: {
                }
                break;
                case DragEvent.ACTION_DRAG_EXITED: {
                    dropHandled = false;
                    Log.i("tag", "drag exited");

                }
                break;
                // dropHandled starts false for every drop. Only the branches that accept the drop
                // set it to true.
                case DragEvent.ACTION_DROP: {
                    dropHandled = false;
                    Log.i("tag", "drop result strated");
                    if (draggedView != null) {
                        Log.i("tag", "before parent checking view tag" + draggedView.getTag());
                        Log.i("tag", "v s tag" + v.getTag());
                        // Only a drop on the right slot itself counts. On any other view, the half
                        // is shown again.
                        if (v == AnimalHalfMatchActivity.this.findViewById(R.id.dropedimgright)) {
                            try {
                                dropHandled = false;
                                Log.i("tag", " view tag" + draggedView.getTag());
                                Log.i("tag", "v s tag" + v.getTag());
                                Log.i("tag", "key and value" + unusedIds + draggedView.getTag().toString());
                                // First case: both slots are empty, so the right half is placed
                                // and waits for its left partner.
                                if (droppedImageLeft.getTag().toString().contentEquals("0") && droppedImageRight.getTag().toString().contentEquals("0")) {
                                    mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.drawer_close);
                                    viewRight.setVisibility(View.VISIBLE);
                                    String draggedTag = draggedView.getTag().toString();
                                    rightDragView = draggedView;
                                    Log.i("tag", "vew to get in string" + draggedTag);
                                    Integer leftHalfKey = Integer.parseInt(draggedTag);
                                    Log.i("tag", "view in int" + leftHalfKey);
                                    // The tag is the left-half key, so pairMap.get returns the
                                    // right-half image to show in the slot. For example, tag fox1
                                    // shows fox2.
                                    viewRight.setImageResource(pairMap.get(leftHalfKey));
                                    backgroundRightCardView.setVisibility(View.VISIBLE);
                                    droppedImageRight.setTag(leftHalfKey);
                                    dropHandled = true;
                                    // Both slots now decline drags until a touch listener attaches
                                    // a live drag listener again.
                                    droppedImageRight.setOnDragListener(null);
                                    droppedImageRight.setOnDragListener(new View.OnDragListener() {
                                        @Override
                                        public boolean onDrag(View view, DragEvent event) {
                                            return false;
                                        }
                                    });
                                    droppedImageLeft.setOnDragListener(new View.OnDragListener() {
                                        @Override
                                        public boolean onDrag(View view, DragEvent event) {
                                            return false;
                                        }
                                    });
                                } else if (droppedImageLeft.getTag().toString().contentEquals("0") && !droppedImageRight.getTag().toString().contentEquals("0")) {
                                    dropHandled = false;
                                } else {
                                    // Third case: the left slot holds a left half. The drop is a
                                    // match when its key equals the dragged view's tag.
                                    if (droppedImageLeft.getTag().toString().contentEquals(draggedView.getTag().toString())) {
                                        Log.i("tag", "drop match true");
                                        viewRight.setVisibility(View.VISIBLE);
                                        String draggedTag = draggedView.getTag().toString();
                                        Log.i("tag", "vew to get in string" + draggedTag);
                                        // The waiting right half is now part of a completed pair,
                                        // so it no longer needs restoring.
                                        rightDragView = null;
                                        mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.drawer_close);
                                        Integer leftHalfKey = Integer.parseInt(draggedTag);
                                        Log.i("tag", "view in int" + leftHalfKey);
                                        viewRight.setImageResource(pairMap.get(leftHalfKey));
                                        backgroundRightCardView.setVisibility(View.VISIBLE);
                                        droppedImageRight.setTag(leftHalfKey);
                                        dropHandled = true;
                                        droppedImageRight.setOnDragListener(new View.OnDragListener() {
                                            @Override
                                            public boolean onDrag(View view, DragEvent event) {
                                                return false;
                                            }
                                        });
                                        droppedImageLeft.setOnDragListener(new View.OnDragListener() {
                                            @Override
                                            public boolean onDrag(View view, DragEvent event) {
                                                return false;
                                            }
                                        });
                                        // Disabled views do not pass touches to their
                                        // OnTouchListener, so no new drag can start. That keeps
                                        // draggedView pointing at this drop's view while the
                                        // delayed steps below read it.
                                        disableallviews();
                                        // Both slot tags were just set to the same key, so this
                                        // branch runs the success sequence.
                                        if (droppedImageLeft.getTag().toString().contentEquals(droppedImageRight.getTag().toString())) {
                                            handler.postDelayed(new Runnable() {
                                                public void run() {
                                                    // A right-side match saves a score of one more than
                                                    // the running total and then resets the total. For
                                                    // example, after two wrong drops score is -2, so -1
                                                    // is saved and score goes back to 0.
                                                    score = score + 1;
                                                    scoreUpdater.saveToDataBase(1, score, getString(com.evlelor.preschool.learning.games.R.string.an_half_n_half), false);
                                                    score = 0;
                                                    droppedImageRight.setVisibility(View.INVISIBLE);
                                                    droppedImageLeft.setVisibility(View.INVISIBLE);
                                                    mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.right);
                                                    // Scans every model and plays the sound of the one
                                                    // whose left-half id equals the dragged key.
                                                    for (int i = 0; i < animalModels.size(); i++) {
                                                        Log.i("animal", "animal class" + animalModels.get(i).getAnimalshalfmatch());
                                                        Log.i("animal", "animal tag" + droppedImageLeft.getTag());
                                                        Integer leftHalfKey = Integer.parseInt(draggedView.getTag().toString());
                                                        if (animalModels.get(i).getAnimalshalfmatch() == leftHalfKey)
                                                            mediaPlayer.playSound(animalModels.get(i).getAnimalsounds());
                                                    }
                                                }
                                            }, 400);
                                            // The monkey rises at 700ms, just after the success
                                            // sounds start at 400ms.
                                            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    showanimationmonkey();
                                                }
                                            }, 700);

                                            // At 3950ms the board resets for the next pair: views
                                            // are re-enabled, both slots are emptied and the
                                            // matched key leaves leftSlotIds.
                                            handler.postDelayed(new Runnable() {
                                                public void run() {
                                                    enableallviews();
                                                    droppedImageRight.setVisibility(View.VISIBLE);
                                                    droppedImageLeft.setVisibility(View.VISIBLE);
                                                    mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.drag_wrong);
                                                    viewRight.setVisibility(View.INVISIBLE);
                                                    viewLeft.setVisibility(View.INVISIBLE);
                                                    backgroundLeftCardView.setVisibility(View.INVISIBLE);
                                                    backgroundRightCardView.setVisibility(View.INVISIBLE);
                                                    // The tags become the Integer 0 rather than the
                                                    // string "0". Both have the text "0", so the
                                                    // toString comparisons still read the slots as
                                                    // empty.
                                                    droppedImageLeft.setTag(0);
                                                    droppedImageRight.setTag(0);
                                                    Log.i("base img", "base img" + leftKeys);
                                                    // leftHalfKey is an Integer, so this calls
                                                    // remove(Object) and drops the matched key by value.
                                                    // With an int it would remove by index instead.
                                                    leftSlotIds.remove(leftHalfKey);
                                                    Log.i("base img", "base img" + leftKeys);
                                                    // After the third match leftSlotIds is empty. A
                                                    // closing sound plays and, 550ms later, the score is
                                                    // saved and a new round begins, about 4500ms after
                                                    // the final drop.
                                                    if (leftSlotIds.size() == 0) {
                                                        mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.drag_right);
                                                        handler.postDelayed(new Runnable() {
                                                            public void run() {
                                                                scoreUpdater.saveToDataBase(roundNumber, score, getString(com.evlelor.preschool.learning.games.R.string.an_half_n_half), false);
                                                                score = 0;
                                                                roundNumber = 0;
                                                                initialise();
                                                            }
                                                        }, 550);
                                                    }
                                                }
                                            }, 3950);
                                        }
                                    } else if (!draggedView.getTag().toString().contentEquals(droppedImageLeft.getTag().toString())) {
                                        // A wrong pair costs one point and locks input until the
                                        // board is restored.
                                        score = score - 1;
                                        disableallviews();
                                        mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.not_this_one);
                                        viewRight.setVisibility(View.VISIBLE);
                                        String draggedTag = draggedView.getTag().toString();
                                        Log.i("tag", "vew to get in string" + draggedTag);
                                        Integer leftHalfKey = Integer.parseInt(draggedTag);
                                        Log.i("tag", "view in int" + leftHalfKey);
                                        viewRight.setImageResource(pairMap.get(leftHalfKey));
                                        backgroundRightCardView.setVisibility(View.VISIBLE);
                                        // Both slots are marked empty at once, so after the
                                        // restore the next drop starts from the first case.
                                        droppedImageLeft.setTag(0);
                                        droppedImageRight.setTag(0);
                                        dropHandled = true;
                                        droppedImageRight.setOnDragListener(new View.OnDragListener() {
                                            @Override
                                            public boolean onDrag(View view, DragEvent event) {
                                                return false;
                                            }
                                        });
                                        droppedImageLeft.setOnDragListener(new View.OnDragListener() {
                                            @Override
                                            public boolean onDrag(View view, DragEvent event) {
                                                return false;
                                            }
                                        });
                                        // The board shakes at 1200ms, after the "not this one"
                                        // audio has started.
                                        handler.postDelayed(new Runnable() {
                                            public void run() {
                                                AnimateWrongFrame();
                                            }
                                        }, 1200);
                                        // At 1700ms the halves are cleared from the slots, input
                                        // is re-enabled, and both the dragged right half and the
                                        // waiting left half reappear in their columns.
                                        handler.postDelayed(new Runnable() {
                                            public void run() {
                                                enableallviews();
                                                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.random_anim_boing);
                                                viewRight.setVisibility(View.INVISIBLE);
                                                viewLeft.setVisibility(View.INVISIBLE);
                                                backgroundLeftCardView.setVisibility(View.INVISIBLE);
                                                backgroundRightCardView.setVisibility(View.INVISIBLE);
                                                if (leftDragView != null)
                                                    leftDragView.setVisibility(View.VISIBLE);
                                                draggedView.setVisibility(View.VISIBLE);
                                                containerLayout.clearAnimation();
                                            }
                                        }, 1700);
                                    } else {
                                        draggedView.setVisibility(View.VISIBLE);
                                        dropHandled = false;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            draggedView.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
                // The dragged view was hidden when the drag started. If no drop was accepted it
                // reappears; otherwise it stays hidden because its copy now shows in the slot.
                case DragEvent.ACTION_DRAG_ENDED: {
                    Log.i("tag", "drag ended " + draggedView);
                    Log.i("tag", "handle status" + dropHandled);
                    if (!dropHandled) {
                        draggedView.setVisibility(View.VISIBLE);
                    } else if (dropHandled) {
                        draggedView.setVisibility(View.INVISIBLE);
                    }
                }
                break;
                default:
                    break;
            }
            return true;
        }
    }


    /**
     * Handles drops of left halves on the left slot, mirroring MyDragListenerRight with the roles
     * of the slots swapped. The left slot shows the key's own image instead of its pairMap value.
     */
    class MyDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            Log.i("tag", "ON drag is called" + draggedView);
            draggedView = (View) event.getLocalState();
            Log.i("tag", "ON drag is called checking view" + draggedView);
            Log.i("tag", "sction started" + event.getAction());
            final int action = event.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED: {
                    dropHandled = false;
                    Log.i("tag", "drag started");
                }
                break;
                case DragEvent.ACTION_DRAG_ENTERED: {
                    dropHandled = false;
                    Log.i("tag", "drag entered");
                }
                break;
                case DragEvent.ACTION_DRAG_LOCATION: {
                }
                break;
                case DragEvent.ACTION_DRAG_EXITED: {
                    dropHandled = false;
                    Log.i("tag", "drag exited");
                }
                break;
                case DragEvent.ACTION_DROP: {
                    dropHandled = false;
                    Log.i("tag", "drop result strated");
                    if (draggedView != null) {
                        Log.i("tag", "before parent checking view tag" + draggedView.getTag());
                        Log.i("tag", "v s tag" + v.getTag());
                        // Only a drop on the left slot is evaluated. Elsewhere, the dragged half
                        // becomes visible again.
                        if (v == AnimalHalfMatchActivity.this.findViewById(R.id.dropedimgleft)) {
                            try {
                                Log.i("tag", " view tag" + draggedView.getTag());
                                Log.i("tag", "v s tag" + v.getTag());
                                Log.i("tag", "key and value" + unusedIds + draggedView.getTag().toString());
                                // First case: both slots are empty, so the left half is placed and
                                // waits for its right partner.
                                if (droppedImageRight.getTag().toString().contentEquals("0") && droppedImageLeft.getTag().toString().contentEquals("0")) {
                                    mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.drawer_close);
                                    viewLeft.setVisibility(View.VISIBLE);
                                    String draggedTag = draggedView.getTag().toString();
                                    Log.i("tag", "vew to get in string" + draggedTag);
                                    Integer leftHalfKey = Integer.parseInt(draggedTag);
                                    Log.i("tag", "view in int" + leftHalfKey);
                                    // The tag is the left-half key itself, so it is used directly
                                    // as the image, unlike the right slot, which looks up the
                                    // paired value.
                                    viewLeft.setImageResource(leftHalfKey);
                                    backgroundLeftCardView.setVisibility(View.VISIBLE);
                                    droppedImageLeft.setTag(leftHalfKey);
                                    dropHandled = true;
                                    leftDragView = draggedView;
                                    droppedImageLeft.setOnDragListener(null);
                                    droppedImageRight.setOnDragListener(new View.OnDragListener() {
                                        @Override
                                        public boolean onDrag(View view, DragEvent event) {
                                            return false;
                                        }
                                    });
                                    droppedImageLeft.setOnDragListener(new View.OnDragListener() {
                                        @Override
                                        public boolean onDrag(View view, DragEvent event) {
                                            return false;
                                        }
                                    });
                                } else if (!droppedImageLeft.getTag().toString().contentEquals("0") && droppedImageRight.getTag().toString().contentEquals("0")) {
                                    dropHandled = false;
                                } else {
                                    // Third case: the right slot holds a right half whose tag is
                                    // its left key. A match needs the dragged tag to equal it.
                                    if (draggedView.getTag().toString().contentEquals(droppedImageRight.getTag().toString())) {
                                        Log.i("tag", "drop match true");
                                        mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.drawer_close);
                                        viewLeft.setVisibility(View.VISIBLE);
                                        String draggedTag = draggedView.getTag().toString();
                                        Log.i("tag", "vew to get in string" + draggedTag);
                                        Integer leftHalfKey = Integer.parseInt(draggedTag);
                                        Log.i("tag", "view in int" + leftHalfKey);
                                        viewLeft.setImageResource(leftHalfKey);
                                        backgroundLeftCardView.setVisibility(View.VISIBLE);
                                        droppedImageLeft.setTag(leftHalfKey);
                                        dropHandled = true;
                                        droppedImageLeft.setOnDragListener(null);
                                        droppedImageRight.setOnDragListener(new View.OnDragListener() {
                                            @Override
                                            public boolean onDrag(View view, DragEvent event) {
                                                return false;
                                            }
                                        });
                                        droppedImageLeft.setOnDragListener(new View.OnDragListener() {
                                            @Override
                                            public boolean onDrag(View view, DragEvent event) {
                                                return false;
                                            }
                                        });
                                        // The waiting left half is now part of a completed pair,
                                        // so it no longer needs restoring.
                                        leftDragView = null;
                                        disableallviews();
                                        if (droppedImageLeft.getTag().toString().contentEquals(droppedImageRight.getTag().toString())) {
                                            handler.postDelayed(new Runnable() {
                                                public void run() {
                                                    // Unlike a right-side match, this adds to the
                                                    // running score without saving. The total is saved
                                                    // when the round ends or on back press.
                                                    score = score + 1;
                                                    roundNumber = 0;
                                                    droppedImageLeft.setVisibility(View.INVISIBLE);
                                                    droppedImageRight.setVisibility(View.INVISIBLE);
                                                    mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.right);
                                                    // Plays the matched animal's sound by looking up the
                                                    // dragged key in animalModels.
                                                    for (int i = 0; i < animalModels.size(); i++) {
                                                        Log.i("animal", "animal class" + animalModels.get(i).getAnimalshalfmatch());
                                                        Log.i("animal", "animal tag" + droppedImageLeft.getTag());
                                                        Integer leftHalfKey = Integer.parseInt(draggedView.getTag().toString());
                                                        if (animalModels.get(i).getAnimalshalfmatch() == leftHalfKey)
                                                            mediaPlayer.playSound(animalModels.get(i).getAnimalsounds());
                                                    }
                                                }
                                            }, 400);
                                            handler.postDelayed(new Runnable() {
                                                public void run() {
                                                    showanimationmonkey();
                                                }
                                            }, 700);

                                            // At 3950ms both slots are emptied and shown again,
                                            // the matched key leaves leftSlotIds and input is
                                            // re-enabled. When all three keys are gone, the round
                                            // is saved and restarted after 550ms.
                                            handler.postDelayed(new Runnable() {
                                                public void run() {
                                                    droppedImageLeft.setVisibility(View.VISIBLE);
                                                    droppedImageRight.setVisibility(View.VISIBLE);
                                                    mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.drag_wrong);
                                                    viewRight.setVisibility(View.INVISIBLE);
                                                    viewLeft.setVisibility(View.INVISIBLE);
                                                    backgroundLeftCardView.setVisibility(View.INVISIBLE);
                                                    backgroundRightCardView.setVisibility(View.INVISIBLE);
                                                    droppedImageLeft.setTag(0);
                                                    droppedImageRight.setTag(0);
                                                    Log.i("base img", "base img" + leftSlotIds);
                                                    // leftHalfKey is an Integer, so this is remove(Object).
                                                    // It removes the matched left-half key by value, not
                                                    // the element at that index.
                                                    leftSlotIds.remove(leftHalfKey);
                                                    Log.i("base img", "base img" + leftSlotIds);
                                                    enableallviews();
                                                    if (leftSlotIds.size() == 0) {
                                                        mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.drag_right);
                                                        handler.postDelayed(new Runnable() {
                                                            public void run() {
                                                                scoreUpdater.saveToDataBase(roundNumber, score, getString(com.evlelor.preschool.learning.games.R.string.an_half_n_half), false);
                                                                score = 0;
                                                                roundNumber = 0;
                                                                initialise();
                                                            }
                                                        }, 550);
                                                    }
                                                }
                                            }, 3950);
                                        }
                                    } else if (!draggedView.getTag().toString().contentEquals(droppedImageRight.getTag().toString())) {
                                        // A wrong left-side drop costs one point, shows the wrong
                                        // half briefly and then restores both halves.
                                        score = score - 1;
                                        viewLeft.setVisibility(View.VISIBLE);
                                        mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.not_this_one);
                                        String draggedTag = draggedView.getTag().toString();
                                        Log.i("tag", "vew to get in string" + draggedTag);
                                        Integer leftHalfKey = Integer.parseInt(draggedTag);
                                        Log.i("tag", "view in int" + leftHalfKey);
                                        viewLeft.setImageResource(leftHalfKey);
                                        backgroundLeftCardView.setVisibility(View.VISIBLE);
                                        dropHandled = true;
                                        droppedImageLeft.setTag(0);
                                        droppedImageRight.setTag(0);
                                        disableallviews();
                                        droppedImageLeft.setOnDragListener(null);
                                        // This Handler is separate from the handler field, so
                                        // onBackPressed does not cancel it. It shakes the board at
                                        // 1200ms.
                                        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                                            public void run() {
                                                AnimateWrongFrame();
                                            }
                                        }, 1200);
                                        // At 1700ms the slot images are hidden, input returns, and
                                        // both the dragged left half and the waiting right half
                                        // reappear.
                                        handler.postDelayed(new Runnable() {
                                            public void run() {
                                                enableallviews();
                                                viewLeft.setVisibility(View.INVISIBLE);
                                                viewRight.setVisibility(View.INVISIBLE);
                                                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.random_anim_boing);
                                                backgroundLeftCardView.setVisibility(View.INVISIBLE);
                                                backgroundRightCardView.setVisibility(View.INVISIBLE);
                                                draggedView.setVisibility(View.VISIBLE);
                                                if (rightDragView != null)
                                                    rightDragView.setVisibility(View.VISIBLE);
                                                containerLayout.clearAnimation();
                                            }
                                        }, 1700);
                                    } else {
                                        draggedView.setVisibility(View.VISIBLE);
                                        dropHandled = false;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            draggedView.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
                // Restores the dragged view when no drop was accepted, and keeps it hidden when
                // its copy stays in a slot.
                case DragEvent.ACTION_DRAG_ENDED: {
                    Log.i("tag", "drag ended " + draggedView);
                    Log.i("tag", "handle status" + dropHandled);
                    if (!dropHandled) {
                        draggedView.setVisibility(View.VISIBLE);
                    } else if (dropHandled) {
                        draggedView.setVisibility(View.INVISIBLE);
                    }
                }
                break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Shakes the container holding the halves to signal a wrong pair. The duration is forced to
     * 300ms whatever the animation resource says.
     */
    private void AnimateWrongFrame() {
        Animation animShake = AnimationUtils.loadAnimation(getApplicationContext(), com.evlelor.preschool.learning.games.R.anim.shake);
        animShake.setDuration(300);
        containerLayout.startAnimation(animShake);
    }

    /**
     * A short 100ms bounce gives feedback on taps on the back button and the lock overlay.
     */
    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, com.evlelor.preschool.learning.games.R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    /**
     * Disabling all six animal views blocks new drags while sounds and animations play; the slots
     * are left enabled.
     */
    private void disableallviews() {
        leftAnimalOne.setEnabled(false);
        leftAnimalTwo.setEnabled(false);
        leftAnimalThree.setEnabled(false);
        rightAnimalOne.setEnabled(false);
        rightAnimalTwo.setEnabled(false);
        rightAnimalThree.setEnabled(false);
    }

    /**
     * Re-enables all six animal views after the intro reveal, after a correct pair or after the
     * wrong-pair restore.
     */
    private void enableallviews() {
        leftAnimalThree.setEnabled(true);
        leftAnimalTwo.setEnabled(true);
        leftAnimalOne.setEnabled(true);
        rightAnimalOne.setEnabled(true);
        rightAnimalTwo.setEnabled(true);
        rightAnimalThree.setEnabled(true);
    }

    @Override
    protected void onStop() {
        mediaPlayer.StopMp();
        // Stops the pending intro steps from playing sounds while the activity is not in front.
        // onResume clears the flag, but sounds skipped in between are not replayed.
        isPaused = true;
        super.onStop();
    }

    @Override
    protected void onPause() {
        mediaPlayer.StopMp();
        isPaused = true;
        super.onPause();
    }

    /**
     * Clearing isPaused lets later intro steps play sound again. Navigation is hidden again
     * because the system bars can come back while the activity is away.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Saves the current score before leaving and removes every callback still queued on the
     * handler field, so no queued round reset or intro step runs after finish.
     */
    @Override
    public void onBackPressed() {
        scoreUpdater.saveToDataBase(roundNumber, score, getString(com.evlelor.preschool.learning.games.R.string.an_half_n_half), false);
        mediaPlayer.StopMp();
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        finish();
        overridePendingTransition(0, com.evlelor.preschool.learning.games.R.anim.slide_out_left);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the navigation bar again whenever focus changes, because dialogs or system
        // overlays can bring it back.
        HideNavigation.hideBackButtonBar(this);
    }

    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }

    /**
     * Wires the on-screen back button so it follows the same save-and-exit path as the system back
     * key.
     */
    private void initlistner() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                onBackPressed();
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.click);
            }
        });
    }

    private void visibleAllView(View view) {
        if (view != null)
            view.setVisibility(View.VISIBLE);
    }
}
