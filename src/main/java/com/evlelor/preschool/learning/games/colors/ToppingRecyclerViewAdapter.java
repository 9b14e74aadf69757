/*
 * Builds each item in code as a LinearLayout wrapping an ImageView, sets the image from the
 * drawable id at that position of the toppings list, and reports taps through an optional
 * listener. An item's width is the parent's height, so items are square once the parent has been
 * measured.
 */
package com.evlelor.preschool.learning.games.colors;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Row of cupcake toppings. Each item is a LinearLayout holding the topping picture; a tap hands
 * the item view and its position to the click listener.
 */
public class ToppingRecyclerViewAdapter extends RecyclerView.Adapter<ToppingRecyclerViewAdapter.ViewHolder> {
    private final Context context;
    /**
     * Raw list; each element must be an Integer drawable id, because binding casts it.
     */
    private final ArrayList toppings;
    private ItemClickListener clickListener;

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public ToppingRecyclerViewAdapter(Context context, ArrayList toppings) {
        this.context = context;
        this.toppings = toppings;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout item = new LinearLayout(context);
        // Before the parent has been laid out its height is 0, so the item width falls back to
        // WRAP_CONTENT.
        int size = parent.getHeight() > 0 ? parent.getHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        item.setLayoutParams(new RecyclerView.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        item.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(item, image);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.image.setImageResource((Integer) toppings.get(position));
    }

    @Override
    public int getItemCount() {
        return toppings.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView image;

        ViewHolder(View itemView, ImageView image) {
            super(itemView);
            this.image = image;
            // The listener is set on the whole item, so the view passed on is the LinearLayout,
            // not the image.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps before setClickListener is called are ignored.
            if (clickListener != null) {
                // getAdapterPosition gives NO_POSITION (-1) while the adapter is being updated,
                // and that value is passed on unchanged.
                clickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
