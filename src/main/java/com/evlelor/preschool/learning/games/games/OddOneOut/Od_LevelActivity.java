/*
 * Shows a level picker built wholly in code: a RecyclerView with a ten-column grid and an
 * anonymous adapter whose cells are plain TextViews. The highest level reached is read once in
 * onCreate and captured by the adapter, so it stays fixed while the screen is open. A tap on an
 * open level writes the shared static MyConstant.GRIDGAMELEVEL and finishes, passing the choice
 * back through that field.
 */
package com.evlelor.preschool.learning.games.games.OddOneOut;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.SharedPreference;

/**
 * The odd-one-out level list: levels up to the highest one reached are open; tapping one sets
 * MyConstant.GRIDGAMELEVEL and goes back to the game, which starts that level when it resumes.
 */
public class Od_LevelActivity extends AppCompatActivity {

    /**
     * With ten columns, 100 levels lay out as ten rows.
     */
    public static final int LEVELS = 100;
    public RecyclerView levels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int reached = new SharedPreference("pref_name", "pref_key").getOddGameLevel(this);
        levels = new RecyclerView(this);
        levels.setLayoutManager(new GridLayoutManager(this, 10));
        levels.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView cell = new TextView(Od_LevelActivity.this);
                // The height is 120 raw pixels, not dp, so cells look smaller on denser screens.
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(20);
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Positions are 0-based and levels 1-based: position 0 shows level 1 and position
                // 99 shows level 100.
                int level = position + 1;
                TextView cell = (TextView) holder.itemView;
                cell.setText(String.valueOf(level));
                // With reached = 3, levels 1 to 3 are black and tappable, and 4 to 100 are grey.
                boolean open = level <= reached;
                cell.setTextColor(open ? Color.BLACK : Color.LTGRAY);
                // The null branch matters because holders are recycled; without it, a cell reused
                // from an open level would keep its old listener and open a locked level.
                cell.setOnClickListener(open ? v -> {
                    MyConstant.GRIDGAMELEVEL = level;
                    finish();
                } : null);
            }

            @Override
            public int getItemCount() {
                return LEVELS;
            }
        });
        setContentView(levels);
    }
}
