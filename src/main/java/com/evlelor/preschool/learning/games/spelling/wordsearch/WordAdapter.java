package com.evlelor.preschool.learning.games.spelling.wordsearch;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.ScreenWH;

/**
 * The easy word search's grid: each cell is a bare TextView holding one letter (the game casts
 * the grid's children to TextView), a square a fifth of the grid's side.
 */
public class WordAdapter extends BaseAdapter {

    private final Context context;
    private final String[] letters;
    private final int cellSize;

    public WordAdapter(Context context, String[] letters) {
        this.context = context;
        this.letters = letters;
        // The grid is five cells of height / 6.7 each, as WordSearchEasy sizes it.
        this.cellSize = Math.round(ScreenWH.getHeight((Activity) context) / 6.7f);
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
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        textView.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(24);
        textView.setText(letters[position]);
        textView.setBackgroundColor(context.getResources().getColor(R.color.white));
        return textView;
    }
}
