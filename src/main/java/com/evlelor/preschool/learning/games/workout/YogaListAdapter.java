/*
 * Builds each pose card in code: a vertical, centred LinearLayout holding a 200 x 200 ImageView
 * above a TextView. At bind time the list item is cast to Pose, and its picture and name fill the
 * card. A tap starts YogaActivity with the card's adapter position in the "position" extra.
 */
package com.evlelor.preschool.learning.games.workout;

import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The poses of the chosen level as cards (picture and name); a tap opens YogaActivity at that
 * pose.
 */
public class YogaListAdapter extends RecyclerView.Adapter<YogaListAdapter.ViewHolder> {

    private final GridYogaActivity activity;
    /**
     * A raw list: every element must be a Pose, or the cast in onBindViewHolder throws
     * ClassCastException.
     */
    private final ArrayList poses;

    public YogaListAdapter(GridYogaActivity activity, ArrayList poses) {
        this.activity = activity;
        this.poses = poses;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER);
        card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView picture = new ImageView(activity);
        // These are raw pixels, not dp, so the picture's physical size changes with screen
        // density.
        picture.setLayoutParams(new LinearLayout.LayoutParams(200, 200));
        TextView name = new TextView(activity);
        card.addView(picture);
        card.addView(name);
        return new ViewHolder(card, picture, name);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Pose pose = (Pose) poses.get(position);
        holder.picture.setImageResource(pose.getPicture());
        holder.name.setText(pose.getPose_name());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, YogaActivity.class);
            // The position is read at tap time rather than at bind time. If the item has been
            // removed, it is RecyclerView.NO_POSITION (-1).
            intent.putExtra("position", holder.getAdapterPosition());
            // Started from the activity's own context, so no new-task flag is needed.
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return poses.size();
    }

    /**
     * Keeps direct references to the two child views, so binding does not need to look them up.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView picture;
        final TextView name;

        ViewHolder(LinearLayout card, ImageView picture, TextView name) {
            super(card);
            this.picture = picture;
            this.name = name;
        }
    }
}
