/*
 * Builds a shuffled 3×3 grid of every shape and colour pairing, tagging each cell with shape index
 * × 3 + colour index. A shuffled list of all nine tags sets the order of the cards. found counts
 * the matches and indexes the current card, so only the first TARGETS tags are ever asked. A right
 * tap dims the cell and advances the card, and a wrong tap costs a point. After TARGETS matches
 * the result goes to the score database and the complete layout appears a second later; newBoard
 * resets all of this for a replay.
 */
package com.evlelor.preschool.learning.games.shapes.GridShapeColor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityGridShapeColorBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.shapes.GridShapeColor.Model.ColorModel;
import com.evlelor.preschool.learning.games.shapes.GridShapeColor.Model.ItemView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Shape and colour grid: the grid holds every pairing of three shapes and three colours. The card
 * shows one shape in one colour; tapping the cell with both right marks it and shows the next
 * card, any other cell shakes and is refused. With TARGETS cards found the board is saved and the
 * replay screen shows.
 */
public class GridShapeColorActivity extends AppCompatActivity {

    /**
     * The number of cards per board. It must not exceed the nine cells, because target() indexes
     * the shuffled tag list with found.
     */
    public static final int TARGETS = 3;
    public static final int[] SHAPES = {R.drawable.shape_circle, R.drawable.shape_square, R.drawable.shape_triangle};
    public static final int[] SHAPE_SOUNDS = {R.raw.circle, R.raw.square, R.raw.triangle};
    /**
     * The order of SHAPES, SHAPE_SOUNDS and COLORS fixes the tag encoding, so these parallel
     * arrays must stay aligned.
     */
    public static final int[] COLORS = {R.color.red, R.color.blue, R.color.green};

    public ActivityGridShapeColorBinding binding;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    public SharedPreference sharedPreference;
    /**
     * A main-thread handler for the delayed completion; its callbacks are removed in onDestroy.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<ItemView> cells = new ArrayList<>();
    public final ArrayList<ColorModel> colorModels = new ArrayList<>();
    public final ArrayList<Integer> targets = new ArrayList<>();
    /**
     * found is the number of cards matched on this board and also the index into targets of the
     * current card. score rises by one per right tap and falls by one per wrong tap, so it can go
     * negative.
     */
    public int found = 0;
    public int score = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGridShapeColorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        for (int c = 0; c < COLORS.length; c++) {
            // One model per colour, indexed like COLORS; showTarget reads its colour by the
            // decoded colour index.
            colorModels.add(new ColorModel(COLORS[c], COLORS[c], c, R.raw.right));
        }
        ImageView[] shapeLegend = {binding.shape1, binding.shape2, binding.shape3};
        ImageView[] colorLegend = {binding.color1, binding.color2, binding.color3};
        // The legend pictures and swatches follow the order of SHAPES and COLORS. The loop bound
        // of three matches the three entries in each array.
        for (int i = 0; i < 3; i++) {
            shapeLegend[i].setImageResource(SHAPES[i]);
            colorLegend[i].setBackgroundResource(COLORS[i]);
        }
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.close.setOnClickListener(v -> onBackPressed());
        binding.replay.setOnClickListener(v -> newBoard());
        binding.lock.setOnClickListener(v -> {
            Intent intent = new Intent(this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "Shapes_Grid");
            startActivity(intent);
        });
        newBoard();
    }

    public void newBoard() {
        binding.completeLay.setVisibility(View.GONE);
        cells.clear();
        for (int s = 0; s < SHAPES.length; s++) {
            for (int c = 0; c < COLORS.length; c++) {
                // The tag is s * 3 + c; for example, square (1) in green (2) gives 5. Tags 0..8
                // are unique.
                cells.add(new ItemView(SHAPES[s], SHAPE_SOUNDS[s], COLORS[c], s * COLORS.length + c));
            }
        }
        // Shuffling reorders the cells on screen, but each tag stays with its cell.
        Collections.shuffle(cells);
        GridLayout grid = binding.mygrid;
        grid.removeAllViews();
        grid.setColumnCount(3);
        for (int i = 0; i < cells.size(); i++) {
            ImageView cell = new ImageView(this);
            cell.setImageResource(cells.get(i).getImageShape());
            cell.setColorFilter(getResources().getColor(cells.get(i).getImageColor()));
            // onCellClick compares this tag with the card, so where a cell sits on screen does not
            // matter.
            cell.setTag(cells.get(i).getImageTag());
            // Zero width and height with weight 1 on both axes make GridLayout share the grid's
            // space equally among the cells.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            params.height = 0;
            grid.addView(cell, params);
            cell.setOnClickListener(v -> onCellClick((ImageView) v));
        }
        targets.clear();
        // targets holds 0..8 once each, so no card repeats on a board.
        for (int i = 0; i < cells.size(); i++) targets.add(i);
        Collections.shuffle(targets);
        found = 0;
        // The cells are fresh views at full alpha, so the dimmed state from the last board is gone
        // as well.
        score = 0;
        showTarget();
    }

    /** The card: the shape of the current target in its colour. */
    public int target() {
        // Valid for found up to 8. showTarget is called only while found is below TARGETS.
        return targets.get(found);
    }

    public void showTarget() {
        int tag = target();
        // Decodes the tag: tag 5 gives shape 5 / 3 = 1 (square) and colour 5 % 3 = 2 (green).
        int shape = tag / COLORS.length;
        int color = tag % COLORS.length;
        binding.mainObject.setImageResource(SHAPES[shape]);
        binding.mainObject.setColorFilter(getResources().getColor(colorModels.get(color).getAdjColor()));
        binding.shape.setImageResource(SHAPES[shape]);
        binding.color.setBackgroundResource(COLORS[color]);
        mediaPlayer.playSound(SHAPE_SOUNDS[shape]);
    }

    public void onCellClick(ImageView cell) {
        // Taps are ignored once the board is done and on cells already dimmed (alpha below 1), so
        // a found cell cannot score twice.
        if (found >= TARGETS || cell.getAlpha() < 1f) return;
        if ((int) cell.getTag() == target()) {
            score++;
            found++;
            cell.setAlpha(0.4f);
            mediaPlayer.playSound(R.raw.right);
            if (found == TARGETS) {
                // found and score go to the database under the sh_grid name at once; the clap and
                // the complete layout follow one second later.
                scoreUpdater.saveToDataBase(found, score, getString(R.string.sh_grid), false);
                handler.postDelayed(() -> {
                    mediaPlayer.playSound(R.raw.clap);
                    binding.completeLay.setVisibility(View.VISIBLE);
                }, 1000);
            } else {
                showTarget();
            }
        } else {
            // A wrong cell stays active and can be tapped again later.
            score--;
            mediaPlayer.playSound(R.raw.wrong);
            cell.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The lock shows when MaxGameLock is set, and a subscription then hides it. Both are read
        // again on every resume.
        binding.lock.setVisibility(MyConstant.MaxGameLock ? View.VISIBLE : View.GONE);
        if (sharedPreference.getIsSubscribed(getApplicationContext()))
            binding.lock.setVisibility(View.GONE);
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    protected void onDestroy() {
        // Removes a pending completion post so that it cannot touch views after the screen is
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        super.onBackPressed();
    }
}
