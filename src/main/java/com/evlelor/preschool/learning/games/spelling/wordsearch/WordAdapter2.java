/*
 * Feeds a grid view one cell per entry of the letter array, each drawn as a white square TextView
 * whose side length is fixed once, at construction. Each position maps straight to the array index
 * for the item, its id and its text.
 */
package com.evlelor.preschool.learning.games.spelling.wordsearch;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.ScreenWH;

import java.util.ArrayList;
import java.util.List;

public class WordAdapter2 extends BaseAdapter {
   public final String[] letters;
   public final  Context context;
   public List selectedPositions;
   public float cellSize;

    public WordAdapter2(Context context, String[] letters) {

        this.context = context;
        this.letters = letters;
        selectedPositions = new ArrayList();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mWindowManager.getDefaultDisplay().getMetrics(displayMetrics);
        cellSize =  displayMetrics.heightPixels;

        // This second assignment sets the cell side: one eighth of the height reported by
        // ScreenWH, so 1600 px gives 200 px squares. The cast means context must be an Activity.
        cellSize = ScreenWH.getHeight((Activity) context) / 8.0F;
    }

    @Override
    public int getCount() {
        return letters.length;
    }

    @Override
    public Object getItem(int position) {
        return letters[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = this.context;
        if (convertView == null) {
            // A recycled view is reused as it is, and item_ws_easy is inflated only when none is
            // offered. The text, size and background are set below in both cases, so a reused view
            // always shows the right letter.
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_ws_easy, parent, false);
        }


        TextView textView = (TextView) convertView.findViewById(R.id.id_letter);
        textView.setText(this.letters[position]);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(Math.round(this.cellSize), Math.round(this.cellSize));
        // The 5 px right and bottom margins leave a gap between neighbouring cells.
        layoutParams.setMargins(0, 0, 5, 5);
        textView.setLayoutParams(layoutParams);
        textView.setBackgroundColor(context.getResources().getColor(R.color.white));

        return convertView;
    }
}
