/*
 * Binds each Reminder of the current list to a row showing its picture, name and time, with a
 * completion button and a delete button. Taps are not handled here. They go to the StatusUpdate
 * callback as an adapter position, so the caller maps that position back to its own list and
 * pushes a new list through setList. Until setList is called the list is empty and no rows show.
 */
package com.example.dailyroutine.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.dailyroutine.Model.Reminder;
import com.example.dailyroutine.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The reminders of the chosen weekday: picture, name and time, with a button to mark it done and
 * one to delete it.
 */
public class ReminderRecyclerViewAdapter extends RecyclerView.Adapter<ReminderRecyclerViewAdapter.ViewHolder> {

    public interface StatusUpdate {
        void onComplete(int position);

        void onDelete(int position);
    }

    private final Context context;
    private final StatusUpdate statusUpdate;
    private List<Reminder> reminders = new ArrayList<>();

    public ReminderRecyclerViewAdapter(Context context, StatusUpdate statusUpdate) {
        this.context = context;
        this.statusUpdate = statusUpdate;
    }

    /**
     * Replaces the whole list and redraws every row. The list is kept by reference, so later edits
     * to it need another notify.
     */
    public void setList(List<Reminder> reminders) {
        this.reminders = reminders;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_reminder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Reminder reminder = reminders.get(position);
        // Custom reminders load their picture from a stored path through Glide; the others use a
        // bundled drawable resource id.
        if (reminder.isCustomized()) {
            Glide.with(context).load(reminder.getCustomImagePath()).into(holder.image);
        } else {
            holder.image.setImageResource(reminder.getImage());
        }
        holder.name.setText(reminder.getName());
        holder.time.setText(reminder.getTime());
        holder.complete.setImageResource(reminder.isComplete() ? R.drawable.routine_day_btn_selected : R.drawable.routine_day_btn_unselected);
        // The position is read at tap time rather than captured from the bind position, so it
        // follows the row after items move. It can be RecyclerView.NO_POSITION (-1) while the row
        // is being removed, and the callback receives that value as is.
        holder.complete.setOnClickListener(v -> statusUpdate.onComplete(holder.getAdapterPosition()));
        holder.delete.setOnClickListener(v -> statusUpdate.onDelete(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image, complete, delete;
        final TextView name, time;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.reminder_image);
            name = itemView.findViewById(R.id.reminder_name);
            time = itemView.findViewById(R.id.reminder_time);
            complete = itemView.findViewById(R.id.reminder_complete);
            delete = itemView.findViewById(R.id.reminder_delete);
        }
    }
}
