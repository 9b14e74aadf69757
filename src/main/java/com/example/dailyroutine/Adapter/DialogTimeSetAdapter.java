/*
 * Shows each TimeSpan of a list the caller owns as one tappable label, and passes a tapped span to
 * the OnTimeSpanSelection given at construction. The adapter keeps no selection of its own. It
 * reads isSelected() at bind time, so the caller must change the flags and notify the adapter for
 * the highlight to move.
 */
package com.example.dailyroutine.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dailyroutine.Model.TimeSpan;
import com.example.dailyroutine.R;

import java.util.ArrayList;

/**
 * The durations (minutes) of the duration dialog; a tap hands the chosen one back.
 */
public class DialogTimeSetAdapter extends RecyclerView.Adapter<DialogTimeSetAdapter.ViewHolder> {

    public interface OnTimeSpanSelection {
        void onTimeSpanSelected(TimeSpan timeSpan);
    }

    /**
     * Held by reference, not copied, so changes the caller makes to the list show only after a
     * notify call.
     */
    private final ArrayList<TimeSpan> timeSpans;
    private final Context context;
    private final OnTimeSpanSelection onTimeSpanSelection;

    public DialogTimeSetAdapter(ArrayList<TimeSpan> timeSpans, Context context, OnTimeSpanSelection onTimeSpanSelection) {
        this.timeSpans = timeSpans;
        this.context = context;
        this.onTimeSpanSelection = onTimeSpanSelection;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_time_span, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TimeSpan timeSpan = timeSpans.get(position);
        holder.span.setText(timeSpan.getSpanName());
        holder.span.setBackgroundResource(timeSpan.isSelected() ? R.drawable.routine_day_btn_selected : R.drawable.routine_day_btn_unselected);
        // The listener captures this TimeSpan object rather than a position, so a tap reports the
        // span the row was last bound to.
        holder.span.setOnClickListener(v -> onTimeSpanSelection.onTimeSpanSelected(timeSpan));
    }

    @Override
    public int getItemCount() {
        return timeSpans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView span;

        ViewHolder(View itemView) {
            super(itemView);
            span = itemView.findViewById(R.id.time_span_value);
        }
    }
}
