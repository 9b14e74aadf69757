/*
 * Lists RoutineItem entries, each as a picture and a name, and forwards taps and long presses to a
 * RoutineItemClickListener. A tap passes the item and its current adapter position. A long press
 * passes only the item and consumes the event. Custom items load their picture from a file path
 * with Glide, bundled ones from a drawable resource id.
 */
package com.example.dailyroutine.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.dailyroutine.Model.RoutineItem;
import com.example.dailyroutine.R;
import com.example.dailyroutine.inteface.RoutineItemClickListener;

import java.util.List;

/**
 * The routine items to pick from: a tap picks one, a long press deletes a custom one.
 */
public class RoutineItemAdapter extends RecyclerView.Adapter<RoutineItemAdapter.ViewHolder> {
    /**
     * Held by reference and never edited here, so a caller that adds or removes items must also
     * notify the adapter.
     */
    private final List<RoutineItem> routineItems;
    private final RoutineItemClickListener listener;

    public RoutineItemAdapter(List<RoutineItem> routineItems, RoutineItemClickListener listener) {
        this.routineItems = routineItems;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_routine, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RoutineItem routineItem = routineItems.get(position);
        if (routineItem.isCustomized()) {
            // Glide is given the row view, which ties the load to the lifecycle of the screen
            // holding that row.
            Glide.with(holder.itemView).load(routineItem.getrCustomItemImagePath()).into(holder.image);
        } else {
            holder.image.setImageResource(routineItem.getrItemImage());
        }
        holder.name.setText(routineItem.getrItemName());
        holder.itemView.setOnClickListener(v -> listener.onRoutineItemClick(routineItem, holder.getAdapterPosition()));
        holder.itemView.setOnLongClickListener(v -> {
            listener.onRoutineItemLongpress(routineItem);
            // Returning true consumes the long press, so the tap listener does not also fire.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return routineItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.routine_item_image);
            name = itemView.findViewById(R.id.routine_item_name);
        }
    }
}
