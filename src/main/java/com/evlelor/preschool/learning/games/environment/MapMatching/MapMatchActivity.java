/*
 * Runs a drag-and-drop matching round. nextRound deals four pictures from a shuffled deck and tags
 * each with its continent number, and each continent view carries its own number. A touch on a
 * picture starts a system drag that carries the picture as its local state, and the picture is
 * hidden. Drops on a continent arrive in actionDrop, which compares the two tags. A match retires
 * the picture with tag "0" and counts it; a mismatch, or a drop outside every continent, shows the
 * picture again. The fourth match saves the score, may launch balloons and queues nextRound on the
 * main-thread handler, which onDestroy clears.
 */
package com.evlelor.preschool.learning.games.environment.MapMatching;

import android.content.ClipData;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityMapMatchBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.example.balloonview.BalloonAnimation;

import java.util.ArrayList;
import java.util.Collections;

/**
 * My World's map game. Four pictures (an animal or a landmark) stand beside the world map; each is
 * dragged onto the continent it comes from. Continents and pictures are told apart by their tags
 * "1" to "7" (Africa, Antarctica, Asia, Europe, North America, Oceania, South America). A right drop
 * leaves the picture on the map, a wrong one sends it back. When all four are placed the round is
 * recorded, balloons fly and the next four follow.
 */
public class MapMatchActivity extends AppCompatActivity implements MyDragListener.ActionDragDrop {
    /** Each entry: a picture and the tag of its continent. */
    public static final int[][] ITEMS = {
            {R.drawable.mm_lion, 1}, {R.drawable.mm_penguin, 2}, {R.drawable.mm_panda, 3}, {R.drawable.mm_eiffel_tower, 4},
            {R.drawable.mm_bison, 5}, {R.drawable.mm_kangaroo, 6}, {R.drawable.mm_llama, 7}, {R.drawable.mm_camel, 1},
            {R.drawable.mm_polar_bear, 5}, {R.drawable.mm_tiger, 3}, {R.drawable.mm_windmill, 4}, {R.drawable.mm_statue_of_liberty, 5},
            {R.drawable.mm_koala, 6}, {R.drawable.mm_toucan, 7}};

    public ActivityMapMatchBinding binding;
    public ImageView[] items;
    /**
     * Counts the right drops in the current round; nextRound resets it, and the fourth drop ends
     * the round.
     */
    public int placed;
    /**
     * Counts wrong drops since the last completed round and is cleared only when a round ends,
     * where it is taken off that round's four: one wrong drop saves 3.
     */
    public int mistakes;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    public BalloonAnimation balloonAnimation;
    /**
     * Holds the entries not yet dealt; they are references to the ITEMS arrays, which are only
     * read.
     */
    private final ArrayList<int[]> deck = new ArrayList<>();
    /**
     * Uses the main looper for the delayed next round, so onDestroy can cancel it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMapMatchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        binding.back.setOnClickListener(v -> {
            mediaPlayer.playSound(R.raw.click);
            onBackPressed();
        });
        // The continent tags come from this array's order, 1 for Africa through 7 for South
        // America. They must agree with the second value of each ITEMS entry, so reordering this
        // array breaks every match.
        ImageView[] continents = {binding.ivAfrica, binding.ivAntarctica, binding.ivAsia, binding.ivEurope, binding.ivNorthAmerica, binding.ivOcenia, binding.ivSouthAmerica};
        for (int i = 0; i < continents.length; i++) {
            continents[i].setTag(String.valueOf(i + 1));
            continents[i].setOnDragListener(new MyDragListener(this));
        }
        items = new ImageView[]{binding.item1, binding.item2, binding.item3, binding.item4};
        // Dragging starts on touch-down rather than on a long press.
        for (ImageView item : items) item.setOnTouchListener(this::startDragging);
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        balloonAnimation.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        binding.balloonContainer.addView(balloonAnimation);
        // When the balloons finish, their container is hidden again so it stops covering the game.
        balloonAnimation.addOnAnimationEndListener(() -> binding.balloonContainer.setVisibility(View.GONE));
        binding.balloonContainer.setVisibility(View.GONE);
        binding.premiumView.setVisibility(View.GONE);
        Animation hint = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low);
        binding.ivHand.startAnimation(hint);
        // Deals the first round; later rounds are queued from actionDrop.
        nextRound();
    }

    /**
     * Deals the next four pictures from a shuffled deck, refilled when it runs short.
     */
    public void nextRound() {
        // With 14 entries the deck deals from 14, then 10, then 6, and then finds 2 left, fewer
        // than four. Those two are dropped and all 14 are reshuffled. Pictures of one continent,
        // such as the lion and the camel (both 1), can be dealt together, and either fits that
        // continent.
        if (deck.size() < items.length) {
            deck.clear();
            Collections.addAll(deck, ITEMS);
            Collections.shuffle(deck);
        }
        placed = 0;
        for (ImageView item : items) {
            int[] entry = deck.remove(0);
            item.setImageResource(entry[0]);
            // Writing the tag here also replaces the "0" that a placed picture got in actionDrop.
            item.setTag(String.valueOf(entry[1]));
            item.setVisibility(View.VISIBLE);
        }
    }

    private boolean startDragging(View view, MotionEvent event) {
        // Only touch-down starts a drag; other touch events are left unconsumed.
        if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
        binding.ivHand.clearAnimation();
        binding.ivHand.setVisibility(View.GONE);
        // The picture itself is passed as the drag's local state, which is how actionDrop and
        // actionDragEnded receive it as dragView.
        ClipData data = ClipData.newPlainText("continent", view.getTag().toString());
        view.startDragAndDrop(data, new MyDragShadowBuilder(view), view, 0);
        // The picture is hidden while dragging so only the shadow moves; actionDrop or
        // actionDragEnded decide whether it shows again.
        view.setVisibility(View.INVISIBLE);
        return true;
    }

    @Override
    public void actionDrop(View view, View dragView, DragEvent event) {
        // view is the continent dropped on and dragView is the picture. Both tags are compared as
        // text, for example the penguin's "2" against Antarctica's "2".
        if (view.getTag().toString().equals(dragView.getTag().toString())) {
            dragView.setVisibility(View.INVISIBLE);
            // No continent carries "0", so a placed picture can no longer match, and
            // actionDragEnded uses this tag to leave it hidden.
            dragView.setTag("0");
            mediaPlayer.playSound(R.raw.drag_right);
            placed++;
            if (placed == items.length) {
                scoreUpdater.saveToDataBase(1, items.length - mistakes, getString(R.string.mw_map_matching), false);
                mistakes = 0;
                // Balloons launch only if the view reports itself ready; the round moves on either
                // way.
                if (balloonAnimation.isItReady()) {
                    binding.balloonContainer.setVisibility(View.VISIBLE);
                    balloonAnimation.start(10);
                }
                // The next four pictures are dealt two seconds later, which gives the balloons and
                // the sound time to play.
                handler.postDelayed(this::nextRound, 2000);
            }
        } else {
            mistakes++;
            mediaPlayer.playSound(R.raw.drag_wrong);
            // A wrong drop brings the picture back at once.
            dragView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void actionDragStarted(View view, View dragView, DragEvent event) {
    }

    /**
     * A drag dropped outside every continent brings its picture back.
     */
    @Override
    public void actionDragEnded(View view, View dragView, DragEvent event) {
        // getResult is false when no drop was accepted. Pictures tagged "0" were already placed
        // and stay hidden, and the null check covers a drag that carries no local state.
        if (!event.getResult() && dragView != null && !"0".equals(dragView.getTag())) {
            dragView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops a pending nextRound so it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
