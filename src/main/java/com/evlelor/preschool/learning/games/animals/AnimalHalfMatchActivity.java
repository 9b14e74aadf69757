/*
 * Runs a matching game: three animals are cut into left and right halves, and the child drags one
 * half of each into its own drop slot until both slots hold the same animal. onCreate fills the
 * pairing tables, then initialise deals a round, tagging every half with its animal's left-half
 * drawable id and revealing the halves on a timer. A touch on a half starts a drag, and
 * MyDragListener and MyDragListenerRight judge the drop by comparing the two slot tags, then post
 * timed feedback and reset steps on handler. When all three pairs are matched, ScoreUpdater saves
 * the score and a new round is dealt.
 */
package com.evlelor.preschool.learning.games.animals;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Game state lives in activity fields and in the tags of the two drop slots. Every change runs on
 * the main thread, either in touch and drag callbacks or in steps posted to a Handler created
 * here.
 */
public class AnimalHalfMatchActivity extends AppCompatActivity {

    LinearLayout containerLayout;
    ImageView leftAnimalOne, leftAnimalTwo, leftAnimalThree, rightAnimalOne, rightAnimalTwo, rightAnimalThree;
    ImageView droppedImageLeft, droppedImageRight;
    ImageView backgroundLeftCardView, backgroundRightCardView;
    ImageView backButton, happyMonkeyImage;
    ImageView viewRight, viewLeft;
    LinearLayout lockView;
    boolean isPaused;
    /**
     * Right-half drawable ids of the three animals in the current round, in the order shown on
     * rightAnimalOne to rightAnimalThree.
     */
    ArrayList<Integer> shuffledValues = new ArrayList<>();
    /**
     * The half being dragged, taken from the drag's local state on every drag event; the delayed
     * reset steps read it later to show that half again.
     */
    View draggedView;
    /**
     * Shared by both drag listeners: the DROP branch sets it and DRAG_ENDED reads it, where true
     * keeps the dragged half hidden and false shows it again.
     */
    Boolean isItemPlaced = false;
    LinearLayout parentLayout;
    /**
     * Pairs each left-half drawable with the sound played when that animal is matched.
     */
    ArrayList<AnimalHalfMatchModelAnimal> animals = new ArrayList<>();
    MyMediaPlayer mediaPlayer;
    DataBaseHelper dataBaseHelper;
    private SharedPreference sp;
    ArrayList<Integer> extraIds = new ArrayList<>();
    /**
     * Maps the left-half drawable id to the right-half drawable id for all 19 animals; its keys
     * are the identities that every tag and slot comparison uses.
     */
    HashMap<Integer, Integer> imagePairs = new HashMap<>();
    /**
     * Shared by the reveal schedule and most drop feedback steps; onBackPressed clears its queue.
     */
    private Handler handler = new Handler();
    ScoreUpdater scoreUpdater;
    ArrayList<Games> games;
    /**
     * Raised by one per match and lowered by one per wrong pair; initialise and each save set it
     * back to 0.
     */
    int score;
    int roundCount;

    /**
     * All keys of imagePairs in shuffled order; the first three become the round's animals.
     */
    ArrayList<Integer> allKeys = new ArrayList<>();
    /**
     * Keys of the round's animals not yet matched; each match removes one, and the round ends when
     * the list is empty.
     */
    ArrayList<Integer> remainingKeys = new ArrayList<>();

    Integer firstKey;
    /**
     * The half waiting in each slot while its partner is dragged, kept so that a wrong pair on the
     * other side can put it back on the board.
     */
    View rightDroppedView, leftDroppedView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animal_half_match);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // sp must exist before puttingvaluesinhashmap, which asks it which zebra sound to use, and
        // before the subscription check at the end of onCreate.
        if (sp == null) {
            sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        dataBaseHelper = DataBaseHelper.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);

        score = 0;
        roundCount = 0;
        // The order matters: views are looked up first because every later step touches them, and
        // puttingvaluesinhashmap must fill imagePairs before initialise, which takes three keys
        // from it.
        findviebyids();
        firstinitialisation();
        initlistner();
        puttingvaluesinhashmap();
        initialise();
        // When getIsSubscribed on sp returns true the lock overlay is removed; otherwise it stays,
        // and its click listener from findviebyids opens SubscriptionActivity.
        if (sp.getIsSubscribed(getApplicationContext())) {
            lockView.setVisibility(View.GONE);
        }
    }

    private void firstinitialisation() {
        mediaPlayer = MyMediaPlayer.getInstance(getApplicationContext());
    }

    private void findviebyids() {
        lockView = findViewById(R.id.lock);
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

        // The overlay passes "Animals_Half&Half" as the Game_Name extra, and zoom_in is applied
        // right after startActivity so that it animates this launch.
        lockView.setOnClickListener(view -> {
            animateClick(view);
            Intent intent = new Intent(AnimalHalfMatchActivity.this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "Animals_Half&Half");
            startActivity(intent);
            overridePendingTransition(R.anim.zoom_in, 0);

        });
    }

    /**
     * Deals one round, and is called again from the match handlers once remainingKeys empties. It
     * resets score, hides and disables all six halves, schedules their reveal, clears both panels
     * and slots, and assigns images and tags. Each half ends up tagged with its animal's left-half
     * drawable id, so a left half and a right half belong together exactly when their tags are
     * equal.
     */
    private void initialise() {

        score = 0;

        happyMonkeyImage.setVisibility(View.INVISIBLE);
        // A disabled half doesn't get its touch listener called, so no drag can start during the
        // reveal; enableallviews in the 2800 ms step lifts this.
        disableallviews();

        leftAnimalOne.setVisibility(View.INVISIBLE);
        leftAnimalTwo.setVisibility(View.INVISIBLE);
        leftAnimalThree.setVisibility(View.INVISIBLE);
        rightAnimalOne.setVisibility(View.INVISIBLE);
        rightAnimalTwo.setVisibility(View.INVISIBLE);
        rightAnimalThree.setVisibility(View.INVISIBLE);


        // The reveal schedule shows the six halves 500 ms apart, from 300 ms to 2800 ms, and the
        // spoken prompt follows at 3300 ms. A step that fires while the activity is paused still
        // shows its half but skips its sound.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                leftAnimalOne.setVisibility(View.VISIBLE);
                if (!isPaused) {
                    mediaPlayer.playSound(R.raw.wordpop);

                }
            }
        }, 300);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                leftAnimalTwo.setVisibility(View.VISIBLE);
                if (!isPaused) {
                    mediaPlayer.playSound(R.raw.wordpop);

                }
            }
        }, 800);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                leftAnimalThree.setVisibility(View.VISIBLE);
                if (!isPaused) {
                    mediaPlayer.playSound(R.raw.wordpop);

                }
            }
        }, 1300);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rightAnimalOne.setVisibility(View.VISIBLE);
                if (!isPaused) {
                    mediaPlayer.playSound(R.raw.wordpop);

                }

            }
        }, 1800);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rightAnimalTwo.setVisibility(View.VISIBLE);
                if (!isPaused) {
                    mediaPlayer.playSound(R.raw.wordpop);

                }

            }
        }, 2300);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rightAnimalThree.setVisibility(View.VISIBLE);
                // Dragging becomes possible only here, after the last half appears, even if this
                // step fires while paused.
                enableallviews();
                if (!isPaused) {
                    mediaPlayer.playSound(R.raw.wordpop);
                }
            }
        }, 2800);


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isPaused) {
                    mediaPlayer.playSound(R.raw.complete_the_animal_picture);
                }
            }
        }, 3300);


        viewRight.setVisibility(View.INVISIBLE);
        viewLeft.setVisibility(View.INVISIBLE);
        backgroundLeftCardView.setVisibility(View.INVISIBLE);
        backgroundRightCardView.setVisibility(View.INVISIBLE);

        // Both lists are rebuilt from scratch each round, so no pair from the previous round
        // carries over.
        allKeys.clear();
        shuffledValues.clear();

        for (Map.Entry<Integer, Integer> entry : imagePairs.entrySet()) {
            allKeys.add(entry.getKey());
        }
        // Shuffling all 19 keys and taking the first three gives three distinct animals per round.
        // With fewer than three entries in imagePairs, the loop below would throw
        // IndexOutOfBoundsException.
        Collections.shuffle(allKeys);

        remainingKeys.clear();


        for (int i = 0; i < 3; i++) {
            remainingKeys.add(allKeys.get(i));
        }


        // Each left half shows its key drawable and carries that key as an Integer tag. The drag
        // code sends tag.toString() as clip text and reads it back with Integer.parseInt.
        leftAnimalOne.setImageResource(remainingKeys.get(0));
        leftAnimalTwo.setImageResource(remainingKeys.get(1));
        leftAnimalThree.setImageResource(remainingKeys.get(2));
        leftAnimalOne.setTag(remainingKeys.get(0));
        leftAnimalTwo.setTag(remainingKeys.get(1));
        leftAnimalThree.setTag(remainingKeys.get(2));
        // "0" marks an empty drop slot
        droppedImageLeft.setTag("0");
        // The match and wrong-pair handlers later reset these tags with the Integer 0 instead of
        // this String. Every test calls toString(), so both forms read as "0" and both mean empty.
        droppedImageRight.setTag("0");


        firstKey = remainingKeys.get(0);
        Log.i("tag", "keygetter" + firstKey);
        Log.i("tag", "values to get" + imagePairs.get(firstKey));


        shuffledValues.clear();
        // shuffledValues holds the right halves of exactly the three chosen animals, shuffled
        // separately so their order is independent of the left column. Example: keys [fox1, lion1,
        // duck1] may give right halves [lion2, duck2, fox2].
        for (int i = 0; i < remainingKeys.size(); i++) {
            shuffledValues.add(imagePairs.get(remainingKeys.get(i)));
        }
        Collections.shuffle(shuffledValues);


        rightAnimalOne.setImageResource(shuffledValues.get(0));
        rightAnimalTwo.setImageResource(shuffledValues.get(1));
        rightAnimalThree.setImageResource(shuffledValues.get(2));
        Set<Integer> keyset = new HashSet<>();


        // Each loop finds the key whose value is the image just shown, so every right half is
        // tagged with its animal's left-half id; in the example, rightAnimalOne shows lion2 and
        // gets tag lion1. The == compares Integer references and finds the entry because each
        // element of shuffledValues is the same object imagePairs handed out, so shuffledValues
        // must keep being filled from the map.
        for (Map.Entry<Integer, Integer> entry : imagePairs.entrySet()) {
            if (entry.getValue() == shuffledValues.get(0)) {
                Log.i("tag", "rightanimal staticlion tag" + entry.getKey());
                rightAnimalOne.setTag(entry.getKey());

            }
        }
        for (Map.Entry<Integer, Integer> entry : imagePairs.entrySet()) {
            if (entry.getValue() == shuffledValues.get(1)) {
                Log.i("tag", "rightanimal staticlion tag" + entry.getKey());
                rightAnimalTwo.setTag(entry.getKey());

            }
        }
        for (Map.Entry<Integer, Integer> entry : imagePairs.entrySet()) {
            if (entry.getValue() == shuffledValues.get(2)) {
                Log.i("tag", "rightanimal staticlion tag" + entry.getKey());
                rightAnimalThree.setTag(entry.getKey());

            }
        }


        Log.i("tag", "right animal match" + imagePairs.get(shuffledValues.get(0)));
        Collections.shuffle(extraIds);

        // The halves get their drag listeners lazily. The first single-finger touch that reaches
        // parentLayout installs them; a touch on a half that has no listener yet falls through to
        // the parent. A touch-down on a left half later replaces this listener with one that
        // consumes nothing. Multi-finger touches return false and install nothing.
        parentLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getPointerCount() > 1) {
                    System.out.println("Multitouch detected!");
                    return false; // Ignore multitouch events
                }

                leftAnimalOne.setOnTouchListener(new MyClickListener());
                leftAnimalTwo.setOnTouchListener(new MyClickListener());
                leftAnimalThree.setOnTouchListener(new MyClickListener());
                rightAnimalOne.setOnTouchListener(new MyClickListenerRight());
                rightAnimalTwo.setOnTouchListener(new MyClickListenerRight());
                rightAnimalThree.setOnTouchListener(new MyClickListenerRight());


                return true; // Consume the event, preventing further processing
            }
        });

    }

    /**
     * Enabled state is how the game locks input: the framework skips a disabled view's
     * OnTouchListener, so while the halves are disabled no drag can start.
     */
    private void enableallviews() {
        leftAnimalThree.setEnabled(true);
        leftAnimalTwo.setEnabled(true);
        leftAnimalOne.setEnabled(true);
        rightAnimalOne.setEnabled(true);
        rightAnimalTwo.setEnabled(true);
        rightAnimalThree.setEnabled(true);
    }

    /**
     * Called at the start of each round and as soon as a drop is judged, so the child can't start
     * another drag while feedback timers are running.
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
     * Touch handler for the three left halves. On touch-down it arms only the left slot with
     * MyDragListener and gives the right slot a listener that returns false, so that slot declines
     * the drag and a left half can land only on the left slot. It then starts a drag with the
     * half's tag as plain-text clip data and the half itself as local state.
     */
    private final class MyClickListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mediaPlayer.playSound(R.raw.click);

                    // From the first left-half touch on, parentLayout stops reinstalling the half
                    // listeners; the listeners already set stay in place.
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
                        public boolean onDrag(View v, DragEvent event) {
                            return false;
                        }
                    });

                    ClipData.Item item = new ClipData.Item(view.getTag().toString());
                    String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};

                    ClipData clipData = new ClipData(view.getTag().toString(), clipDescription, item);

                    View.DragShadowBuilder builder = new View.DragShadowBuilder(view);


                    Log.i("tag", "getting view" + view);

                    Log.i("tag", " checking view status" + view);

                    // startDragAndDrop exists from API 24 (N), and older devices use the
                    // deprecated startDrag with the same arguments. Flags 0 keep the drag inside
                    // this window.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        view.startDragAndDrop(clipData, builder, view, 0);
                    } else {
                        view.startDrag(clipData, builder, view, 0);

                    }
                    view.clearAnimation();
                    // The half is hidden as soon as the drag starts, so it looks lifted off the
                    // board. It becomes visible again on ACTION_UP, in the drop listener's
                    // DRAG_ENDED, or in a reset step, depending on how the drag finishes.
                    view.setVisibility(View.INVISIBLE);
                    break;
                case MotionEvent.ACTION_UP:
                    view.setVisibility(View.VISIBLE);
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                // Returning false for any other action, such as ACTION_CANCEL, leaves it unhandled
                // by this listener.
                default:
                    return false;
            }
            return true;
        }

    }

    /**
     * Counterpart of MyClickListener for the three right halves: touch-down arms the right slot
     * with MyDragListenerRight and makes the left slot decline the drag. Unlike the left-half
     * listener, it leaves parentLayout's listener as it is.
     */
    private final class MyClickListenerRight implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mediaPlayer.playSound(R.raw.click);
                    droppedImageRight.setOnDragListener(new MyDragListenerRight());
                    droppedImageLeft.setOnDragListener(new View.OnDragListener() {
                        @Override
                        public boolean onDrag(View v, DragEvent event) {
                            return false;
                        }
                    });
                    System.out.println("ACTION_DOWN");

                    ClipData.Item item = new ClipData.Item(view.getTag().toString());
                    String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};

                    ClipData clipData = new ClipData(view.getTag().toString(), clipDescription, item);
                    View.DragShadowBuilder builder = new View.DragShadowBuilder(view);

                    Log.i("tag", "getting view" + view);

                    Log.i("tag", " checking view status" + view);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        view.startDragAndDrop(clipData, builder, view, 0);

                    } else {
                        view.startDrag(clipData, builder, view, 0);
                    }
                    view.clearAnimation();
                    view.setVisibility(View.INVISIBLE);
                    break;
                case MotionEvent.ACTION_UP:
                    view.setVisibility(View.VISIBLE);
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                default:
                    return false;
            }
            return true;
        }

    }

    /**
     * Fills the two lookup tables the drag code uses, clearing both first so that a second call
     * leaves no duplicates. imagePairs pairs each animal's two half drawables and is the pool
     * initialise draws from. animals links the same left-half ids to the sound played on a match.
     */
    private void puttingvaluesinhashmap() {
        imagePairs.clear();

        imagePairs.put(R.drawable.half_fox1, R.drawable.half_fox2);
        imagePairs.put(R.drawable.half_duck1, R.drawable.half_duck2);
        imagePairs.put(R.drawable.half_bear1, R.drawable.half_bear2);
        imagePairs.put(R.drawable.half_deer1, R.drawable.half_deer2);
        imagePairs.put(R.drawable.half_dog1, R.drawable.half_dog2);
        imagePairs.put(R.drawable.half_dino1, R.drawable.half_dino2);
        imagePairs.put(R.drawable.half_elephat1, R.drawable.half_elephat2);
        imagePairs.put(R.drawable.half_hippo1, R.drawable.half_hippo2);
        imagePairs.put(R.drawable.half_rhino1, R.drawable.half_rhino2);
        imagePairs.put(R.drawable.half_gorilla1, R.drawable.half_gorilla2);
        imagePairs.put(R.drawable.half_monkey1, R.drawable.half_monkey2);
        imagePairs.put(R.drawable.half_lion1, R.drawable.half_lion2);
        imagePairs.put(R.drawable.half_moo1, R.drawable.half_moo2);
        imagePairs.put(R.drawable.half_raccoon1, R.drawable.half_raccoon2);
        imagePairs.put(R.drawable.half_sheep1, R.drawable.half_sheep2);
        imagePairs.put(R.drawable.half_snake1, R.drawable.half_snake2);
        imagePairs.put(R.drawable.half_tigar1, R.drawable.half_tigar2);
        imagePairs.put(R.drawable.half_tortoise1, R.drawable.half_tortoise2);
        imagePairs.put(R.drawable.half_zebra1, R.drawable.half_zebra2);

        animals.clear();
        animals.add(new AnimalHalfMatchModelAnimal(R.drawable.half_fox1, R.raw.fox));
        animals.add(new AnimalHalfMatchModelAnimal(R.drawable.half_duck1, R.raw.duck));
        animals.add(new AnimalHalfMatchModelAnimal(R.drawable.half_bear1, R.raw.bear));
        animals.add(new AnimalHalfMatchModelAnimal(R.drawable.half_deer1, R.raw.deer));
        animals.add(new AnimalHalfMatchModelAnimal(R.drawable.half_dog1, R.raw.dog));
        animals.add(new AnimalHalfMatchModelAnimal(R.drawable.half_dino1, R.raw.dinosaur));
        animals.add(new AnimalHalfMatchModelAnimal(R.drawable.half_elephat1, R.raw.elephant));
        animals.add(new AnimalHalfMatchModelAnimal(R.drawable.half_hippo1, R.raw.hippo));
        animals.add(new AnimalHalfMatchModelAnimal(R.drawable.half_rhino1, R.raw.rhino));
        animals.add(new AnimalHalfMatchModelAnimal(R.drawable.half_gorilla1, R.raw.gorilla));
        animals.add(new AnimalHalfMatchModelAnimal(R.drawable.half_monkey1, R.raw.monkey));
        animals.add(new AnimalHalfMatchModelAnimal(R.drawable.half_lion1, R.raw.lion));
        animals.add(new AnimalHalfMatchModelAnimal(R.drawable.half_moo1, R.raw.cow));
        animals.add(new AnimalHalfMatchModelAnimal(R.drawable.half_raccoon1, R.raw.racoon));
        animals.add(new AnimalHalfMatchModelAnimal(R.drawable.half_sheep1, R.raw.sheep));
        animals.add(new AnimalHalfMatchModelAnimal(R.drawable.half_snake1, R.raw.snake));
        animals.add(new AnimalHalfMatchModelAnimal(R.drawable.half_tigar1, R.raw.tiger));
        animals.add(new AnimalHalfMatchModelAnimal(R.drawable.half_tortoise1, R.raw.turtle));
        // Only the zebra sound depends on the language setting read from sp; every other animal
        // has a single sound.
        if (sp.getStatsLanguageUsa(this)) {
            animals.add(new AnimalHalfMatchModelAnimal(R.drawable.half_zebra1, R.raw.zebra));
        } else {
            animals.add(new AnimalHalfMatchModelAnimal(R.drawable.half_zebra1, R.raw.zebra_uk));
        }


    }

    private void initlistner() {
        // The on-screen back button runs the same path as the system back key, so progress is
        // saved and pending steps are cancelled before finish.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
            }
        });

    }


    /**
     * Shows the reward monkey. The image slides up 300 px into place over 850 ms, its frame
     * animation and applause start when it lands, and 2500 ms later it slides down over 650 ms and
     * is hidden. Started 700 ms after a match, it lands at about 1550 ms and is off screen at
     * about 4700 ms, shortly after the 3950 ms reset.
     */
    private void showanimationmonkey() {

        happyMonkeyImage.setImageDrawable(getResources().getDrawable(R.drawable.half_animal_monkey_happy));

        TranslateAnimation overShootInterpolator = new TranslateAnimation(0f, 0f, 300f, 0f);
        overShootInterpolator.setDuration(850);


        happyMonkeyImage.setImageDrawable(getResources().getDrawable(R.drawable.half_animal_monkey_happy));

        TranslateAnimation animationUp = new TranslateAnimation(0f, 0f, 0f, 300f);
        animationUp.setDuration(650);


        happyMonkeyImage.startAnimation(overShootInterpolator);
        overShootInterpolator.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                happyMonkeyImage.setVisibility(View.VISIBLE);
            }

            @SuppressLint("NewApi")
            @Override
            public void onAnimationEnd(Animation animation) {

                // The cast requires half_animal_monkey_happy to be an AnimationDrawable; any other
                // drawable type would throw ClassCastException here.
                AnimationDrawable drawable =
                        (AnimationDrawable) happyMonkeyImage.getDrawable();
                drawable.start();
                mediaPlayer.speakApplause();

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        happyMonkeyImage.startAnimation(animationUp);

                    }
                }, 2500);

                // The listener is attached long before the 2500 ms delay runs out, so it is
                // already in place when animationUp starts.
                animationUp.setAnimationListener(new Animation.AnimationListener() {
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
     * Drop handler armed on the left slot while a left half is dragged. It reads both slot tags,
     * where "0" means empty. With both slots empty, the half is placed and waits for its partner;
     * with only the left filled, the drop is refused; when the right slot holds the same animal,
     * the pair is matched; otherwise the pair is wrong. The placement state lives in the slot
     * tags, because a new listener instance is created on every touch-down.
     */
    class MyDragListener implements View.OnDragListener {

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public boolean onDrag(View v, DragEvent event) {


            Log.i("tag", "ON drag is called" + draggedView);
            // The local state is the half passed to startDragAndDrop, so every event, including
            // DRAG_ENDED, refers to the half being dragged; the log line above still shows the
            // previous value.
            draggedView = (View) event.getLocalState();

            Log.i("tag", "ON drag is called checking view" + draggedView);
            Log.i("tag", "sction started" + event.getAction());
            int action = event.getAction();
            switch (action) {
                // STARTED, ENTERED and EXITED all clear isItemPlaced, so only a DROP that places
                // the half can set it for the DRAG_ENDED that follows.
                case DragEvent.ACTION_DRAG_STARTED:
                    isItemPlaced = false;
                    Log.i("tag", "drag started");
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    isItemPlaced = false;
                    Log.i("tag", "drag entered");
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    isItemPlaced = false;
                    Log.i("tag", "drag exited");
                    break;
                case DragEvent.ACTION_DROP:
                    isItemPlaced = false;
                    Log.i("tag", "drop result strated");
                    if (draggedView != null) {
                        Log.i("tag", "before parent checking view tag" + draggedView.getTag());
                        Log.i("tag", "v s tag" + v.getTag());

                        // The drop is handled only when v is the left slot; for any other view the
                        // half is made visible again in the else branch below.
                        if (v == findViewById(R.id.dropedimgleft)) {

                            try {

                                Log.i("tag", " view tag" + draggedView.getTag());
                                Log.i("tag", "v s tag" + v.getTag());
                                Log.i("tag", "key and value" + extraIds + draggedView.getTag().toString());

                                // Both slots empty: this half becomes the first of a pair. Its
                                // image goes into viewLeft, the slot tag becomes its key, and
                                // leftDroppedView remembers it so that a wrong pair on the right
                                // side can return it to the board.
                                if (droppedImageRight.getTag().toString().contentEquals("0") && droppedImageLeft.getTag().toString().contentEquals("0")) {//0 checking


                                    mediaPlayer.playSound(R.raw.drawer_close);
                                    viewLeft.setVisibility(View.VISIBLE);
                                    String view = draggedView.getTag().toString();
                                    Log.i("tag", "vew to get in string" + view);
                                    Integer viewToGet = Integer.parseInt(view);
                                    Log.i("tag", "view in int" + viewToGet);
                                    viewLeft.setImageResource(viewToGet);
                                    backgroundLeftCardView.setVisibility(View.VISIBLE);
                                    droppedImageLeft.setTag(viewToGet);
                                    isItemPlaced = true;
                                    leftDroppedView = draggedView;

                                    // Both slots then get listeners that return false, so no
                                    // further drop is accepted until the next touch-down on a half
                                    // rearms one slot.
                                    droppedImageLeft.setOnDragListener(null);
                                    droppedImageRight.setOnDragListener(new View.OnDragListener() {
                                        @Override
                                        public boolean onDrag(View v, DragEvent event) {
                                            return false;
                                        }
                                    });
                                    droppedImageLeft.setOnDragListener(new View.OnDragListener() {
                                        @Override
                                        public boolean onDrag(View v, DragEvent event) {
                                            return false;
                                        }
                                    });
                                }//0 checking end


                                //   left image tag is not 0, right image tag is 0
                                else if (!droppedImageLeft.getTag().toString().contentEquals("0") && droppedImageRight.getTag().toString().contentEquals("0")) {
                                    // Left already filled and right empty: a second left half is
                                    // refused, and with isItemPlaced false, DRAG_ENDED shows it
                                    // again.
                                    isItemPlaced = false;

                                }


                                /**
                                 * dragged item matches the right image
                                 */
                                else if (draggedView.getTag().toString().contentEquals(droppedImageRight.getTag().toString())) {
                                    // Match case: the dragged left half has the same key as the
                                    // half waiting in the right slot. Example: the right slot
                                    // holds tag lion1 from a dropped lion2, and the dragged left
                                    // half has tag lion1.
                                    Log.i("tag", "drop match true");

                                    mediaPlayer.playSound(R.raw.drawer_close);
                                    viewLeft.setVisibility(View.VISIBLE);
                                    String view = draggedView.getTag().toString();
                                    Log.i("tag", "vew to get in string" + view);
                                    Integer viewToGet = Integer.parseInt(view);
                                    Log.i("tag", "view in int" + viewToGet);
                                    viewLeft.setImageResource(viewToGet);
                                    backgroundLeftCardView.setVisibility(View.VISIBLE);
                                    // After this the two slot tags read the same, which the
                                    // equality check below relies on to start the match sequence.
                                    droppedImageLeft.setTag(viewToGet);
                                    isItemPlaced = true;


                                    droppedImageLeft.setOnDragListener(null);
                                    droppedImageRight.setOnDragListener(new View.OnDragListener() {
                                        @Override
                                        public boolean onDrag(View v, DragEvent event) {
                                            return false;
                                        }
                                    });


                                    droppedImageLeft.setOnDragListener(new View.OnDragListener() {
                                        @Override
                                        public boolean onDrag(View v, DragEvent event) {
                                            return false;
                                        }
                                    });
                                    leftDroppedView = null;
                                    // Input stays locked until the 3950 ms reset step calls
                                    // enableallviews.
                                    disableallviews();
                                    /**
                                     * right image tag equal to left image
                                     */


                                    if (droppedImageLeft.getTag().toString().contentEquals(droppedImageRight.getTag().toString())) {//match

                                        // The match sequence runs on handler at 400 ms (score,
                                        // success sound, animal sound), 700 ms (monkey) and 3950
                                        // ms (reset, then the next pair or a new round), each
                                        // counted from the drop.
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                score++;
                                                roundCount = 0;
                                                droppedImageLeft.setVisibility(View.INVISIBLE);
                                                droppedImageRight.setVisibility(View.INVISIBLE);
                                                mediaPlayer.playSound(R.raw.right);
                                                // The animal sound is found by scanning animals for
                                                // the entry whose left-half id equals the dragged
                                                // tag; with the tables from puttingvaluesinhashmap,
                                                // exactly one entry matches.
                                                for (int i = 0; i < animals.size(); i++) {

                                                    Log.i("animal", "animal class" + animals.get(i).getAnimalshalfmatch());
                                                    Log.i("animal", "animal tag" + droppedImageLeft.getTag());


                                                    Integer integer = Integer.parseInt(draggedView.getTag().toString());
                                                    if (animals.get(i).getAnimalshalfmatch() == integer) {
                                                        mediaPlayer.playSound(animals.get(i).getAnimalsounds());
                                                    }


                                                }

                                            }
                                        }, 400);


                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                showanimationmonkey();

                                            }
                                        }, 700);


                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {

                                                droppedImageLeft.setVisibility(View.VISIBLE);
                                                droppedImageRight.setVisibility(View.VISIBLE);
                                                mediaPlayer.playSound(R.raw.drag_wrong);
                                                viewRight.setVisibility(View.INVISIBLE);
                                                viewLeft.setVisibility(View.INVISIBLE);
                                                backgroundLeftCardView.setVisibility(View.INVISIBLE);
                                                backgroundRightCardView.setVisibility(View.INVISIBLE);
                                                // Integer 0 marks both slots empty again; the string
                                                // tests read it through toString() as "0".
                                                droppedImageLeft.setTag(0);
                                                droppedImageRight.setTag(0);

                                                Log.i("base img", "base img" + remainingKeys);

                                                // viewToGet is an Integer, so this calls
                                                // List.remove(Object) and removes the matched key by
                                                // value; an int argument would select remove(int)
                                                // and delete by index instead.
                                                remainingKeys.remove(viewToGet);

                                                Log.i("base img", "base img" + remainingKeys);
                                                enableallviews();

                                                // After the third match remainingKeys is empty: 550
                                                // ms later the score is saved through ScoreUpdater,
                                                // the counters are reset, and initialise deals a new
                                                // round. The matched halves were hidden at
                                                // touch-down, and no step of the match sequence
                                                // shows them again.
                                                if (remainingKeys.size() == 0) {
                                                    mediaPlayer.playSound(R.raw.drag_right);
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            scoreUpdater.saveToDataBase(roundCount,score,getString(R.string.an_half_n_half),false);
                                                            score=0;
                                                            roundCount=0;
                                                            initialise();
                                                        }
                                                    },550);
                                                }
                                            }
                                        }, 3950);


                                    }//match


                                }


                                /**
                                 * dragged item not equal to right image item
                                 */

                                else if (!draggedView.getTag().toString().contentEquals(droppedImageRight.getTag().toString())) {
                                    // Wrong pair: the right slot holds a different animal. The
                                    // score drops by one, the dragged half appears briefly in the
                                    // left panel, both slot tags reset to empty and input is
                                    // locked. The container shakes at 1200 ms, and at 1700 ms the
                                    // panels clear and both halves return to the board.
                                    score--;
                                    viewLeft.setVisibility(View.VISIBLE);
                                    mediaPlayer.playSound(R.raw.not_this_one);
                                    String view = draggedView.getTag().toString();
                                    Log.i("tag", "vew to get in string" + view);
                                    Integer viewToGet = Integer.parseInt(view);
                                    Log.i("tag", "view in int" + viewToGet);
                                    viewLeft.setImageResource(viewToGet);
                                    backgroundLeftCardView.setVisibility(View.VISIBLE);
                                    isItemPlaced = true;

                                    droppedImageLeft.setTag(0);
                                    droppedImageRight.setTag(0);

                                    disableallviews();

                                    droppedImageLeft.setOnDragListener(null);

                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            AnimateWrongFrame();
                                        }
                                    }, 1200);


                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {


                                            enableallviews();
                                            viewLeft.setVisibility(View.INVISIBLE);
                                            viewRight.setVisibility(View.INVISIBLE);
                                            mediaPlayer.playSound(R.raw.random_anim_boing);
                                            backgroundLeftCardView.setVisibility(View.INVISIBLE);
                                            backgroundRightCardView.setVisibility(View.INVISIBLE);
                                            draggedView.setVisibility(View.VISIBLE);

                                            // rightDroppedView is the right half that was waiting
                                            // in the slot; showing it again puts it back on the
                                            // board for another try.
                                            if (rightDroppedView != null)
                                                rightDroppedView.setVisibility(View.VISIBLE);
                                            containerLayout.clearAnimation();
                                        }
                                    }, 1700);
                                }

                                else {
                                    draggedView.setVisibility(View.VISIBLE);
                                    isItemPlaced = false;
                                }
                            } catch (Exception e) {
                                // An exception while judging the drop, such as a tag that
                                // Integer.parseInt can't read, is printed, and the rest of that
                                // drop is skipped.
                                e.printStackTrace();
                            }
                        } else {
                            draggedView.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // isItemPlaced holds what the DROP branch left. False returns the half to the
                // board; true keeps it hidden, because it now appears in a panel or belongs to a
                // match.
                case DragEvent.ACTION_DRAG_ENDED:
                    Log.i("tag", "drag ended " + draggedView);
                    Log.i("tag", "handle status" + isItemPlaced);

                    if (!isItemPlaced) {
                        draggedView.setVisibility(View.VISIBLE);
                    } else if (isItemPlaced) {
                        draggedView.setVisibility(View.INVISIBLE);
                    }
                    break;
                default:
                    break;

            }
            return true;
        }
    }

    /**
     * Returns true when the drop was not accepted; DragEvent.getResult carries that outcome on
     * ACTION_DRAG_ENDED.
     */
    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }


    /**
     * Right-slot counterpart of MyDragListener. It stores the dragged half's key in the right slot
     * tag but shows the right-half image looked up in imagePairs, because right halves are tagged
     * with their animal's left-half id. Its match test compares the left slot's tag with the
     * dragged tag.
     */
    class MyDragListenerRight implements View.OnDragListener {

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public boolean onDrag(View v, DragEvent event) {


            Log.i("tag", "ON drag is called" + draggedView);
            draggedView = (View) event.getLocalState();

            Log.i("tag", "ON drag is called checking view" + draggedView);
            Log.i("tag", "sction started" + event.getAction());
            int action = event.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    isItemPlaced = false;
                    Log.i("tag", "drag started");
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    isItemPlaced = false;
                    Log.i("tag", "drag entered");
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    isItemPlaced = false;
                    Log.i("tag", "drag exited");
                    break;
                case DragEvent.ACTION_DROP:
                    isItemPlaced = false;
                    Log.i("tag", "drop result strated");
                    if (draggedView != null) {
                        Log.i("tag", "before parent checking view tag" + draggedView.getTag());
                        Log.i("tag", "v s tag" + v.getTag());

                        if (v == findViewById(R.id.dropedimgright)) {

                            try {
                                isItemPlaced = false;
                                Log.i("tag", " view tag" + draggedView.getTag());
                                Log.i("tag", "v s tag" + v.getTag());
                                Log.i("tag", "key and value" + extraIds + draggedView.getTag().toString());

                                // Both empty: the right half waits for its partner, and
                                // rightDroppedView remembers it for a wrong-pair reset on the left
                                // side. Example: dragging the half that shows lion2 (tag lion1)
                                // sets the slot tag to lion1 and maps back to lion2 for viewRight.
                                if (droppedImageLeft.getTag().toString().contentEquals("0") && droppedImageRight.getTag().toString().contentEquals("0")) {//0 checking


                                    mediaPlayer.playSound(R.raw.drawer_close);
                                    viewRight.setVisibility(View.VISIBLE);
                                    String view = draggedView.getTag().toString();
                                    rightDroppedView = draggedView;
                                    Log.i("tag", "vew to get in string" + view);
                                    Integer viewToGet = Integer.parseInt(view);
                                    Log.i("tag", "view in int" + viewToGet);
                                    viewRight.setImageResource(imagePairs.get(viewToGet));
                                    backgroundRightCardView.setVisibility(View.VISIBLE);
                                    droppedImageRight.setTag(viewToGet);
                                    isItemPlaced = true;

                                    droppedImageRight.setOnDragListener(null);
                                    droppedImageRight.setOnDragListener(new View.OnDragListener() {
                                        @Override
                                        public boolean onDrag(View v, DragEvent event) {
                                            return false;
                                        }
                                    });
                                    droppedImageLeft.setOnDragListener(new View.OnDragListener() {
                                        @Override
                                        public boolean onDrag(View v, DragEvent event) {
                                            return false;
                                        }
                                    });
                                }//0 checking end
                                else if (droppedImageLeft.getTag().toString().contentEquals("0") && !droppedImageRight.getTag().toString().contentEquals("0")) {
                                    // Right already filled and left empty: the drop is refused,
                                    // and DRAG_ENDED returns the half to the board.
                                    isItemPlaced = false;
                                }
                                else if (droppedImageLeft.getTag().toString().contentEquals(draggedView.getTag().toString())) {
                                    // Match: the left slot already holds the same key as the
                                    // dragged right half.
                                    Log.i("tag", "drop match true");

                                    viewRight.setVisibility(View.VISIBLE);
                                    String view = draggedView.getTag().toString();
                                    Log.i("tag", "vew to get in string" + view);
                                    rightDroppedView = null;
                                    mediaPlayer.playSound(R.raw.drawer_close);
                                    Integer viewToGet = Integer.parseInt(view);
                                    Log.i("tag", "view in int" + viewToGet);
                                    viewRight.setImageResource(imagePairs.get(viewToGet));
                                    backgroundRightCardView.setVisibility(View.VISIBLE);
                                    droppedImageRight.setTag(viewToGet);
                                    isItemPlaced = true;

                                    droppedImageRight.setOnDragListener(new View.OnDragListener() {
                                        @Override
                                        public boolean onDrag(View v, DragEvent event) {
                                            return false;
                                        }
                                    });
                                    droppedImageLeft.setOnDragListener(new View.OnDragListener() {
                                        @Override
                                        public boolean onDrag(View v, DragEvent event) {
                                            return false;
                                        }
                                    });


                                    disableallviews();


                                    if (droppedImageLeft.getTag().toString().contentEquals(droppedImageRight.getTag().toString())) {//match

                                        // On this side the match is recorded at once: the 400 ms
                                        // step saves it through ScoreUpdater with a count of 1 and
                                        // resets score to 0, while the left-side match step only
                                        // increments score.
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                score++;
                                                scoreUpdater.saveToDataBase(1,score,getString(R.string.an_half_n_half),false);
                                                score=0;
                                                droppedImageRight.setVisibility(View.INVISIBLE);
                                                droppedImageLeft.setVisibility(View.INVISIBLE);
                                                mediaPlayer.playSound(R.raw.right);
                                                for (int i = 0; i < animals.size(); i++) {

                                                    Log.i("animal", "animal class" + animals.get(i).getAnimalshalfmatch());
                                                    Log.i("animal", "animal tag" + droppedImageLeft.getTag());


                                                    Integer integer = Integer.parseInt(draggedView.getTag().toString());
                                                    if (animals.get(i).getAnimalshalfmatch() == integer) {
                                                        mediaPlayer.playSound(animals.get(i).getAnimalsounds());
                                                    }


                                                }


                                            }
                                        }, 400);
                                        // The monkey step goes on its own Handler, so
                                        // removeCallbacksAndMessages on handler in onBackPressed
                                        // does not cancel it.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                showanimationmonkey();
                                            }
                                        }, 700);


                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {


                                                // Here the halves are enabled before the slots and
                                                // panels are reset. Both happen in the same
                                                // main-thread run, so no touch can arrive between
                                                // them.
                                                enableallviews();

                                                droppedImageRight.setVisibility(View.VISIBLE);
                                                droppedImageLeft.setVisibility(View.VISIBLE);
                                                mediaPlayer.playSound(R.raw.drag_wrong);
                                                viewRight.setVisibility(View.INVISIBLE);
                                                viewLeft.setVisibility(View.INVISIBLE);
                                                backgroundLeftCardView.setVisibility(View.INVISIBLE);
                                                backgroundRightCardView.setVisibility(View.INVISIBLE);
                                                droppedImageLeft.setTag(0);
                                                droppedImageRight.setTag(0);
                                                Log.i("base img", "base img" + allKeys);

                                                // Removes the key by value, as on the left side; the
                                                // key is the dragged half's tag, equal to the left
                                                // slot's tag.
                                                remainingKeys.remove(viewToGet);

                                                Log.i("base img", "base img" + allKeys);

                                                if (remainingKeys.size() == 0) {

                                                    mediaPlayer.playSound(R.raw.drag_right);
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            scoreUpdater.saveToDataBase(roundCount,score,getString(R.string.an_half_n_half),false);
                                                            score=0;
                                                            roundCount=0;
                                                            initialise();
                                                        }
                                                    },550);
                                                }
                                            }
                                        }, 3950);


                                    }//match


                                }

                                else if (!draggedView.getTag().toString().contentEquals(droppedImageLeft.getTag().toString())) {
                                    // Wrong pair from the right side: the right panel briefly
                                    // shows the dragged half's image and both tags are cleared.
                                    // The same 1200 ms shake and 1700 ms reset follow, and the
                                    // reset also returns leftDroppedView, the left half that was
                                    // waiting, to the board.
                                    score--;
                                    disableallviews();
                                    mediaPlayer.playSound(R.raw.not_this_one);
                                    viewRight.setVisibility(View.VISIBLE);
                                    String view = draggedView.getTag().toString();
                                    Log.i("tag", "vew to get in string" + view);
                                    Integer viewToGet = Integer.parseInt(view);
                                    Log.i("tag", "view in int" + viewToGet);
                                    viewRight.setImageResource(imagePairs.get(viewToGet));
                                    backgroundRightCardView.setVisibility(View.VISIBLE);
                                    droppedImageLeft.setTag(0);
                                    droppedImageRight.setTag(0);
                                    isItemPlaced = true;

                                    droppedImageRight.setOnDragListener(new View.OnDragListener() {
                                        @Override
                                        public boolean onDrag(View v, DragEvent event) {
                                            return false;
                                        }
                                    });
                                    droppedImageLeft.setOnDragListener(new View.OnDragListener() {
                                        @Override
                                        public boolean onDrag(View v, DragEvent event) {

                                            return false;
                                        }
                                    });

                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            AnimateWrongFrame();

                                        }
                                    }, 1200);


                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {


                                            enableallviews();

                                            mediaPlayer.playSound(R.raw.random_anim_boing);

                                            viewRight.setVisibility(View.INVISIBLE);
                                            viewLeft.setVisibility(View.INVISIBLE);
                                            backgroundLeftCardView.setVisibility(View.INVISIBLE);
                                            backgroundRightCardView.setVisibility(View.INVISIBLE);

                                            if (leftDroppedView != null) {
                                                leftDroppedView.setVisibility(View.VISIBLE);

                                            }
                                            draggedView.setVisibility(View.VISIBLE);
                                            containerLayout.clearAnimation();
                                        }
                                    }, 1700);
                                }

                                else {
                                    draggedView.setVisibility(View.VISIBLE);
                                    isItemPlaced = false;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            draggedView.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    Log.i("tag", "drag ended " + draggedView);
                    Log.i("tag", "handle status" + isItemPlaced);

                    if (!isItemPlaced) {
                        draggedView.setVisibility(View.VISIBLE);
                    } else if (isItemPlaced) {
                        draggedView.setVisibility(View.INVISIBLE);
                    }
                    break;
                default:
                    break;

            }
            return true;
        }
    }

    /**
     * Shows view when it is non-null; a null argument is ignored.
     */
    private void visibleAllView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shakes the whole card container with the shake animation shortened to 300 ms; the 1700 ms
     * wrong-pair reset clears it with clearAnimation.
     */
    private void AnimateWrongFrame() {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        animation.setDuration(300);
        containerLayout.startAnimation(animation);
    }

    /**
     * Adds a score to the per-profile report of every game entry whose name resolves to the
     * an_half_n_half string, looking up that Games list once and caching it in games. A category
     * with no report row is inserted with play count 1 and the given score. An existing row gets
     * its play count plus one and the new score added to the stored one, floored at zero. Example:
     * stored 5, passed -8, gives -3, saved as 0.
     */
    private void saveToDataBase(int score) {
        if (games == null || games.isEmpty()) games = getGameData(getString(R.string.an_half_n_half));
        int profileId = sp.getSelectedProfile(this);
        for (int i = 0; i < games.size(); i++) {
            String category = getString(games.get(i).getCategory());

            ReportData report = getReportData(category);
            if (report == null) {
                dataBaseHelper.insertDataReport(category, 1, score, profileId, false);
            } else {
                score = score + report.getScore();
                if (score < 0) score = 0;
                dataBaseHelper.updateDataReport(category, report.getPlay_count() + 1, score, profileId);
            }
        }
    }

    /**
     * Scans every report row of the selected profile and returns the play count (column 2) and
     * score (column 3) of the first row whose column 1 equals category, or null when no row
     * matches.
     */
    private ReportData getReportData(String category) {
        ReportData data = null;

        Cursor cursor = dataBaseHelper.getAllDataReport(sp.getSelectedProfile(this));
        while (cursor.moveToNext()) {
            String game_name = cursor.getString(1);
            if (game_name.equals(category)) {
                int played = cursor.getInt(2);
                int score = cursor.getInt(3);
                data = new ReportData(played, score);
                break;
            }
        }
        return data;
    }

    /**
     * Returns every entry of the SingletonGameList whose name resource resolves to the same text
     * as name, or an empty list when none does.
     */
    private ArrayList<Games> getGameData(String name) {
        ArrayList<Games> gameList = new ArrayList<>();
        ArrayList<Games> games = SingletonGameList.getInstance().getGameList();
        for (int i = 0; i < games.size(); i++) {
            Games game = games.get(i);
            if (getString(game.getName()).equals(name)) {
                gameList.add(games.get(i));
            }
        }
        return gameList;
    }

    /**
     * Plays bounce_low on the tapped view, shortened to 100 ms.
     */
    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Cleared so that later reveal sounds play.
        isPaused = false;
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // hideBackButtonBar runs on every window focus change as well as in onResume.
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    protected void onPause() {
        mediaPlayer.StopMp();
        // While isPaused is set, pending reveal steps in initialise skip their sounds.
        isPaused = true;
        super.onPause();
    }

    @Override
    protected void onStop() {
        mediaPlayer.StopMp();
        isPaused = true;
        super.onStop();

    }

    /**
     * Saves the current roundCount and score through ScoreUpdater, then cancels every step still
     * queued on handler, such as the reveal, match or wrong-pair steps, so none of them runs after
     * finish. The slide_out_left transition is applied after finish to animate the exit.
     */
    @Override
    public void onBackPressed() {
        scoreUpdater.saveToDataBase(roundCount,score,getString(R.string.an_half_n_half),false);
        mediaPlayer.StopMp();
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }
}
