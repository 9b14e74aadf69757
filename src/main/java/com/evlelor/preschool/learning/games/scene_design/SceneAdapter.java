/*
 * RecyclerView adapter that shows one card per image resource in list, labelled with the name at
 * the same index in sceneNames. Card, image and text sizes all come from the screen height and
 * width measured once in the constructor. Tapping an image bounces its card and reports the
 * position; tapping the lock image bounces the card and reports a locked touch, both through the
 * one registered listener. The lock is hidden when the subscribed flag is set and shown from
 * position 6 on otherwise.
 */
package com.evlelor.preschool.learning.games.scene_design;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;

import java.util.ArrayList;

public class SceneAdapter extends RecyclerView.Adapter<SceneAdapter.ItemHolder> {
    /**
     * Pixel sizes set by cal_screenSize: itemHeight is the image area height plus sizeUnit, and
     * the label's height and text size are derived from sizeUnit.
     */
    public int itemWidth = 0, itemHeight = 0, sizeUnit = 0;
    private ArrayList<Integer> list;
    private ArrayList<String> sceneNames;
    private Context ctx;
    public final SharedPreference preferences;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int pos);

        void onLockedTouched();
    }

    public SceneAdapter(Context ctx, ArrayList<Integer> list, ArrayList<String> sceneNames) {
        this.ctx = ctx;
        this.list = list;
        this.sceneNames = sceneNames;

        cal_screenSize();
        this.preferences = new SharedPreference("pref_name", "pref_key");
    }

    /**
     * ctx must be an Activity or the casts fail. With height 1080 and width 2340: preferableWidth
     * 432, itemWidth 432+720=1152, preferableHeight 1152*1080/2340 truncated to 531, sizeUnit 196,
     * itemHeight 727.
     */
    private void cal_screenSize() {
        int height = ScreenWH.getHeight((Activity) ctx);
        int width = ScreenWH.getWidth((Activity) ctx);

        int preferableWidth = Math.round(height / 2.5f);
        itemWidth = (int) (preferableWidth + (height / 1.5));
        int preferableHeight = (int) ((float) itemWidth * ((float) height / width));

        sizeUnit = (int) (height / 5.5);
        itemHeight = preferableHeight + sizeUnit;
    }

    public void addOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Every position gets its own view type, so RecyclerView never hands a holder made for one
     * position to another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating without a parent drops the layout root's own params, so explicit RecyclerView
        // params with the computed size are set below.
        View v = LayoutInflater.from(ctx).inflate(R.layout.scene_design_item, null);
        RecyclerView.LayoutParams rparams = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT);
        rparams.height = itemHeight;
        rparams.width = itemWidth;
        // Left and bottom margins are 1/50 of the card height, 14 px for a 727 px card.
        rparams.setMargins(rparams.height / 50, 0, 0, rparams.height / 50);
        v.setLayoutParams(rparams);
        return new ItemHolder(v);
    }

    public void onItemClick(int pos) {
        if (onItemClickListener != null) onItemClickListener.onItemClick(pos);
    }

    public void onLockedTouched() {
        if (onItemClickListener != null) onItemClickListener.onLockedTouched();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // Together with the per-position view types, each holder stays bound to the one position
        // whose click handlers it captured.
        holder.setIsRecyclable(false);
        ConstraintLayout.LayoutParams rparams = (ConstraintLayout.LayoutParams) holder.imageParent.getLayoutParams();
        rparams.height = itemHeight - sizeUnit;
        ConstraintLayout.LayoutParams text = (ConstraintLayout.LayoutParams) holder.label.getLayoutParams();
        text.height = sizeUnit / 2;
        // Integer division: a sizeUnit of 196 gives 65 px text and a 98 px label height.
        holder.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeUnit / 3);
        holder.label.setText(sceneNames.get(position));
        Glide.with(ctx).load(list.get(position)).into(holder.galleryImage);
        holder.galleryImage.setOnClickListener(v -> {
            clickWithAnimation(SceneAdapter.this, holder.itemLayout);
            SceneAdapter.this.onItemClick(position);
        });

        // When not subscribed, positions 0 to 5 keep the lock visibility the layout inflates with.
        boolean isSubscribed = preferences.getIsSubscribed(ctx);
        if (isSubscribed)
            holder.lockImage.setVisibility(View.GONE);
        else if (position > 5)
            holder.lockImage.setVisibility(View.VISIBLE);

        holder.lockImage.setOnClickListener(v -> {
            clickWithAnimation(SceneAdapter.this, holder.itemLayout);
            SceneAdapter.this.onLockedTouched();
        });
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final ImageView galleryImage, lockImage;
        public final ConstraintLayout itemLayout;
        public final RelativeLayout imageParent;
        public final TextView label;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            this.galleryImage = itemView.findViewById(R.id.gallery_img);
            this.lockImage = itemView.findViewById(R.id.lockImage);
            this.itemLayout = itemView.findViewById(R.id.gallery_parent);
            this.imageParent = itemView.findViewById(R.id.gallery_img_parent);
            this.label = itemView.findViewById(R.id.gallery_item_text);
        }
    }

    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(ctx, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    /**
     * Static entry point that runs the private bounce animation of the given adapter on any view.
     */
    public static void clickWithAnimation(SceneAdapter parent, View view) {
        parent.animateClick(view);
    }
}
