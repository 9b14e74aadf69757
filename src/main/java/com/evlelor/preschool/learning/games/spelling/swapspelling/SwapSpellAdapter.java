/*
 * Supplies the rows of a drag-to-reorder spelling list: each row shows words.get(position) on the
 * drawable resource at backgroundIds.get(position), and pressing a row asks the
 * OnStartDragListener to start dragging that row. Both lists are read by the same index, so
 * backgroundIds must hold at least as many entries as words, because the row count comes from
 * words alone.
 */
package com.evlelor.preschool.learning.games.spelling.swapspelling;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.R;

import java.util.ArrayList;

public class SwapSpellAdapter extends RecyclerView.Adapter<SwapSpellAdapter.ViewHolder> {

    /**
     * Every bind reads this list by position, so any reordering must move entries here and in
     * backgroundIds together, or each word would be shown on another word's background.
     */
    public ArrayList<String> words = new ArrayList<>();
    public final ArrayList<Integer> backgroundIds;
    private OnStartDragListener mDragStartListener;

    public SwapSpellAdapter(SwapSpellActivity swapSpellActivity, ArrayList<String> words, ArrayList<Integer> backgroundIds, OnStartDragListener mDragStartListener) {
        this.words = words;
        this.backgroundIds = backgroundIds;
        this.mDragStartListener = mDragStartListener;
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textView.setText(words.get(position));

        int backgroundId = backgroundIds.get(position);

        holder.textView.setBackgroundResource(backgroundId);

        holder.textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // Only the first press starts a drag, and move and up events are ignored.
                // Returning false leaves the event unconsumed, so the view's normal touch handling
                // still runs.
                if (MotionEventCompat.getActionMasked(motionEvent) == MotionEvent.ACTION_DOWN) {
                    mDragStartListener.onStartDrag(holder);
                }
                return false;
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_swap, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_text);
        }
    }
}
