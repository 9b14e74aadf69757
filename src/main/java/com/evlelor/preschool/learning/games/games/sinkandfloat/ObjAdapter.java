/*
 * Shows the sink-and-float objects as square pictures in a RecyclerView and passes a tap on one to
 * the ObjClicklistner, with that object's drawable and animation index.
 */
package com.evlelor.preschool.learning.games.games.sinkandfloat;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The column of objects to drop into the water; a tap hands the object to the game.
 */
public class ObjAdapter extends RecyclerView.Adapter<ObjAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<ObjModel> objModels;
    private final ObjClicklistner listener;

    public ObjAdapter(Context context, ArrayList<ObjModel> objModels, ObjClicklistner listener) {
        this.context = context;
        this.objModels = objModels;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        // Cells are square and as wide as the list; before the list is measured its width is 0, so
        // 150 px is used instead.
        int side = parent.getWidth() > 0 ? parent.getWidth() : 150;
        image.setLayoutParams(new RecyclerView.LayoutParams(side, side));
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ObjModel model = objModels.get(position);
        holder.image.setImageResource(model.getDrawableId());
        // The listener is set on every bind because holders are recycled for other positions, and
        // the lambda captures the model for this position.
        holder.image.setOnClickListener(v -> listener.onClick(model.getDrawableId(), model.getAnimationIndex()));
    }

    @Override
    public int getItemCount() {
        return objModels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
