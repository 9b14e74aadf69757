/*
 * Runs a fruit shopping game in which each right fruit dragged to the cart fills the next box.
 * onCreate wires the three offer views as touch sources and the cart as the only drop target, then
 * newTrip clears the boxes and calls nextWish, which picks the wanted fruit and fills the offers.
 * actionDrop checks each drop against the wanted fruit's tag, updates bought, score and tries, and
 * schedules the next wish or ends the trip. All delayed steps go through one main-thread handler,
 * which onBackPressed empties before finishing.
 */
package com.evlelor.preschool.learning.games.foods;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.balloonview.BalloonAnimation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityFoodsShoppingBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Fruit shopping: the kid shows the fruit it wants, the stall offers three fruits, and the child
 * drags the wanted one into the cart. The right fruit goes into the next box of the cart and the
 * kid wants another; any other fruit is refused. Three boxes filled end the shopping: the score
 * is saved and the balloons fly, then the boxes are emptied for a new trip.
 */
public class FoodsShoppingActivity extends AppCompatActivity implements MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {
    public ActivityFoodsShoppingBinding binding;
    /**
     * Shuffled in place on every wish: index 0 becomes the wish and the first three entries become
     * the offer, so the list needs at least offers.length fruits with distinct tags, because
     * matching is by tag.
     */
    public final ArrayList<Fruits> fruits = new ArrayList<>();
    /**
     * boxes.length (three) is how many right fruits end a trip; offers.length is how many fruits
     * each wish shows.
     */
    public ImageView[] offers, boxes;
    /**
     * Set only by nextWish; actionDrop compares its tag with the tag of the dropped view.
     */
    public Fruits wanted;
    /** Boxes filled on this trip; score counts right fruits, tries every fruit put to the cart. */
    public int bought, score, tries;
    /** True from a right fruit until the next wish is shown. */
    private boolean waiting;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    public SharedPreference sharedPreference;
    public BalloonAnimation balloonAnimation;
    /**
     * Runs the delayed nextWish and newTrip calls on the UI thread; onBackPressed clears it so
     * none of them run after finish.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFoodsShoppingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        // Read in onResume to decide whether the premium button shows.
        sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        offers = new ImageView[]{binding.fruit1, binding.fruit2, binding.fruit3};
        boxes = new ImageView[]{binding.box1, binding.box2, binding.box3};
        binding.adViewTop.setVisibility(View.GONE);
        binding.btnBack.setOnClickListener(v -> {
            mediaPlayer.playSound(R.raw.click);
            onBackPressed();
        });
        binding.premium.setOnClickListener(v -> {
            mediaPlayer.playSound(R.raw.click);
            startActivity(new Intent(this, SubscriptionActivity.class));
        });
        // Each offer gets its own MyTouchListener, all reporting back to this activity.
        for (ImageView offer : offers) {
            offer.setOnTouchListener(new MyTouchListener(this));
        }
        // The cart is the single drop target, so every drop arrives in actionDrop with the dragged
        // offer as dragView.
        binding.imgCarts.setOnDragListener(new MyDragListener(this));

        balloonAnimation = new BalloonAnimation(getApplicationContext());
        balloonAnimation.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        binding.balloonContainer.addView(balloonAnimation);
        // The boxes are cleared and a new wish shown only once the balloons have finished.
        balloonAnimation.addOnAnimationEndListener(() -> {
            binding.balloonContainer.setVisibility(View.GONE);
            newTrip();
        });

        fruits.add(new Fruits(R.drawable.s_fruit1, "apple", R.raw.apple));
        fruits.add(new Fruits(R.drawable.s_fruit2, "banana", R.raw.banana));
        fruits.add(new Fruits(R.drawable.s_fruit3, "orange", R.raw.orange));
        fruits.add(new Fruits(R.drawable.s_fruit6, "strawberry", R.raw.strawberry));
        fruits.add(new Fruits(R.drawable.s_fruit9, "grapes", R.raw.grapes));
        fruits.add(new Fruits(R.drawable.s_fruit12, "lemon", R.raw.lemon));
        newTrip();
    }

    public void newTrip() {
        // Only bought is reset here; score and tries are reset in actionDrop right after they are
        // saved.
        bought = 0;
        for (ImageView box : boxes) {
            // Resource id 0 leaves the box with no picture.
            box.setImageResource(0);
        }
        binding.imgCartsFruits.setVisibility(View.INVISIBLE);
        nextWish();
    }

    /** The kid wants one fruit; it and two others are offered in a random order. */
    public void nextWish() {
        // Example: after the shuffle the list starts lemon, apple, grapes; lemon is wanted and
        // those three are offered.
        Collections.shuffle(fruits);
        wanted = fruits.get(0);
        // Cleared only here, so drops between a right fruit and the next wish are ignored.
        waiting = false;
        binding.imageView.setImageResource(wanted.getId());
        // Copied out of the subList view so the second shuffle reorders only the offer, not
        // fruits; without it the wanted fruit would always sit in the first slot.
        ArrayList<Fruits> offered = new ArrayList<>(fruits.subList(0, offers.length));
        Collections.shuffle(offered);
        for (int i = 0; i < offers.length; i++) {
            offers[i].setImageResource(offered.get(i).getId());
            // The tag stored here is what actionDrop compares with wanted.tag.
            offers[i].setTag(offered.get(i).tag);
            offers[i].setVisibility(View.VISIBLE);
        }
        mediaPlayer.playSound(wanted.sound_id);
    }

    @Override
    public void actionDrop(View dropView, View dragView, DragEvent event) {
        // Ignores drops during the one-second pause and during the balloons, so a fruit cannot be
        // counted twice or fill a box past the third.
        if (waiting) {
            return;
        }
        // Every drop counts as a try, wrong ones too: wrong, right, right, right saves tries 4 and
        // score 3.
        tries++;
        // A dragged view with no tag gives false here and is treated as wrong.
        if (!wanted.tag.equals(dragView.getTag())) {
            mediaPlayer.playSound(R.raw.wrong);
            return;
        }
        waiting = true;
        score++;
        mediaPlayer.playSound(R.raw.right);
        // bought runs 0, 1, 2, so boxes[bought] is always in range; after the third box waiting
        // stays true until newTrip calls nextWish.
        boxes[bought].setImageResource(wanted.getId());
        bought++;
        binding.imgCartsFruits.setVisibility(View.VISIBLE);
        // Example: after the second right fruit bought is 2, below 3, so a new wish follows in one
        // second; the third ends the trip.
        if (bought < boxes.length) {
            handler.postDelayed(this::nextWish, 1000);
        } else {
            scoreUpdater.saveToDataBase(tries, score, getString(R.string.f_shopping), false);
            // Reset right after saving so the next trip is counted on its own.
            tries = 0;
            score = 0;
            // Without ready balloons the trip restarts after one second; otherwise the balloon end
            // listener calls newTrip.
            if (balloonAnimation.isItReady()) {
                binding.balloonContainer.setVisibility(View.VISIBLE);
                balloonAnimation.start(10);
            } else {
                handler.postDelayed(this::newTrip, 1000);
            }
        }
    }

    /**
     * The remaining drag and touch callbacks are required by both interfaces but unused by this
     * game.
     */
    @Override
    public void actionDragStarted(View view, View dragView, DragEvent event) {
    }

    @Override
    public void actionDragEnded(View view, View dragView, DragEvent event) {
    }

    @Override
    public void actionTouchDown(View view, MotionEvent motionEvent) {
    }

    @Override
    public void actionTouchMove(View view, MotionEvent motionEvent) {
    }

    @Override
    public void actionTouchUp(View view, MotionEvent motionEvent) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the button updates after returning from
        // SubscriptionActivity.
        binding.premium.setVisibility(sharedPreference.getIsSubscribed(getApplicationContext()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Pending wishes and trips are dropped first so none fires on a finished activity.
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.StopMp();
        MyConstant.showNewApp = true;
        finish();
        // No enter animation; the screen slides out to the left.
        overridePendingTransition(0, R.anim.slide_out_left);
    }
}
