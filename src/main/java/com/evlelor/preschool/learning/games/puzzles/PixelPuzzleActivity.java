/*
 * Runs the mirror pixel puzzle. getPicture turns one entry of PICTURES into Grid cells, and
 * loadPicture hands them to a fresh PixelGrid. The palette stores the chosen colour index in the
 * shared MyConstant.selected_color. checkGrid compares the grid's drawn cells with the picture's
 * cells, and the done flag makes the score save and applause happen once per picture. Next cycles
 * through PICTURES and wraps back to the first.
 */
package com.evlelor.preschool.learning.games.puzzles;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityPixelPuzzleBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.pixelart.Grid;

import java.util.ArrayList;

/**
 * Pixel puzzle: the left half of a mirror picture is drawn; the child picks colours from the
 * palette and paints the right half. When every cell of the picture holds its colour the picture
 * is saved as done and Next leads to the next one.
 */
public class PixelPuzzleActivity extends AppCompatActivity {

    /** PixelGrid shows the picture's outline while this is set. */
    public static boolean showHint = true;

    /**
     * The pictures, ten rows of ten cells: a digit is the colour index into
     * MyConstant.colorArray, a dot an empty cell. Each is its own mirror image.
     */
    public static final String[][] PICTURES = {
            {"..........", ".77....77.", "7777..7777", "7777777777", "7777777777",
                    ".77777777.", "..777777..", "...7777...", "....77....", ".........."},
            {"....99....", "....99....", "...9999...", "9999999999", ".99999999.",
                    "..999999..", "..999999..", ".999..999.", ".99....99.", ".........."},
            {"....44....", "...4444...", "..444444..", ".44044044.", ".44444444.",
                    ".44444444.", "..440044..", "...4444...", "....44....", ".........."},
            {"..........", "...3333...", "..333333..", ".33333333.", "3303333033",
                    "3333333333", "3333333333", ".33.33.33.", ".3..33..3.", ".........."},
    };

    public ActivityPixelPuzzleBinding binding;
    public PixelGrid pixelGrid;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    public SharedPreference sharedPreference;
    public FrameLayout[] colors;
    public ImageView[] checks;
    /**
     * Index into PICTURES of the picture on screen; Next advances it modulo PICTURES.length.
     */
    public int pictureIndex = 0;
    /**
     * Set once the current picture is complete; loadPicture clears it.
     */
    public boolean done = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPixelPuzzleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        // colors and checks are parallel, ten slots matching the ten digits a picture row can
        // hold: slot i shows MyConstant.colorArray[i] and checks[i] is its tick.
        colors = new FrameLayout[]{binding.color1, binding.color2, binding.color3, binding.color4, binding.color5,
                binding.color6, binding.color7, binding.color8, binding.color9, binding.color10};
        checks = new ImageView[]{binding.check1, binding.check2, binding.check3, binding.check4, binding.check5,
                binding.check6, binding.check7, binding.check8, binding.check9, binding.check10};
        for (int i = 0; i < colors.length; i++) {
            // Copies i into a final local so each lambda keeps its own slot index.
            final int color = i;
            colors[i].setBackgroundColor(getResources().getColor(MyConstant.colorArray[i]));
            colors[i].setOnClickListener(v -> selectColor(color));
        }
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.next.setOnClickListener(v -> {
            // With four pictures, index 3 wraps back to 0.
            pictureIndex = (pictureIndex + 1) % PICTURES.length;
            loadPicture();
        });
        binding.lock.setOnClickListener(v -> {
            Intent intent = new Intent(this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "Puzzles_Pixel");
            startActivity(intent);
        });
        // Clears the shared eraser flag and ticks the first colour; selectColor needs checks
        // filled, so it runs after the arrays are built.
        MyConstant.eraser = false;
        selectColor(0);
        loadPicture();
    }

    /**
     * Builds Grid cells in row-major order, with row r, column c and a colour equal to the digit's
     * value. For example, '7' at row 1, column 1 gives Grid(1, 1, 7), and dots add nothing, so
     * only coloured cells are listed.
     */
    public static ArrayList<Grid> getPicture(int index) {
        ArrayList<Grid> grids = new ArrayList<>();
        String[] rows = PICTURES[index];
        for (int r = 0; r < rows.length; r++) {
            for (int c = 0; c < rows[r].length(); c++) {
                char ch = rows[r].charAt(c);
                if (ch != '.') grids.add(new Grid(r, c, ch - '0'));
            }
        }
        return grids;
    }

    public void loadPicture() {
        // Clears done and hides Next, then replaces the previous PixelGrid view with a new
        // instance that fills the container.
        done = false;
        binding.lNext.setVisibility(View.INVISIBLE);
        binding.picContianter.removeAllViews();
        pixelGrid = new PixelGrid(this, null);
        pixelGrid.setPicture(getPicture(pictureIndex));
        binding.picContianter.addView(pixelGrid, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Stores the index in the shared MyConstant.selected_color and shows only that slot's tick.
     */
    public void selectColor(int color) {
        MyConstant.selected_color = color;
        for (int i = 0; i < checks.length; i++) {
            checks[i].setVisibility(i == color ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Called by PixelGrid when a finger lifts: done when every picture cell is painted in its own
     * colour.
     */
    public void checkGrid() {
        // Returns early once done, so later finger lifts do not save the score again.
        if (done) return;
        // Every picture cell needs a drawn cell with the same row, column and colour, and the
        // first one missing ends the check. Drawn cells outside the picture are never examined.
        for (Grid cell : pixelGrid.pictureGrids) {
            boolean painted = false;
            for (Grid drawn : pixelGrid.drawnGrids) {
                if (drawn.getRow() == cell.getRow() && drawn.getColumn() == cell.getColumn() && drawn.getColor() == cell.getColor()) {
                    painted = true;
                    break;
                }
            }
            if (!painted) return;
        }
        done = true;
        scoreUpdater.saveToDataBase(1, 1, getString(R.string.pu_ditto), false);
        mediaPlayer.playSound(R.raw.clap);
        binding.lNext.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The lock follows MyConstant.MaxGameLock, but a subscribed profile always hides it. It is
        // checked on each resume so a change is picked up when the screen returns.
        binding.lock.setVisibility(MyConstant.MaxGameLock ? View.VISIBLE : View.GONE);
        if (sharedPreference.getIsSubscribed(getApplicationContext()))
            binding.lock.setVisibility(View.GONE);
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public void onBackPressed() {
        // Stops the shared player before leaving.
        mediaPlayer.StopMp();
        super.onBackPressed();
    }
}
