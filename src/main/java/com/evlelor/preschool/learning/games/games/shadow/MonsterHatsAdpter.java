/*
 * Shows a list of hat images in a RecyclerView, sizing each cell to a third of the screen width
 * and a quarter of its height. Tapping a cell's image reports that cell's position to the supplied
 * HatClickListner and plays a short bounce on the image.
 */
package com.evlelor.preschool.learning.games.games.shadow;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.ScreenWH;

import java.util.ArrayList;

public class MonsterHatsAdpter extends RecyclerView.Adapter<MonsterHatsAdpter.MonsterHatAdapterViewHolder> {
    private ArrayList<HatModel> list;
    private Context mCtx;
    private HatClickListner hatClickListner;

    public MonsterHatsAdpter(Context context, ArrayList<HatModel> arrayList, HatClickListner hatClickListner) {
        this.mCtx = context;
        this.list = arrayList;
        this.hatClickListner = hatClickListner;
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView never reuses a
     * holder bound at one position for another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    private void animateClick(View view) {
        final Animation loadAnimation = AnimationUtils.loadAnimation(this.mCtx, R.anim.bounce_low);
        loadAnimation.setDuration(100);
        view.startAnimation(loadAnimation);
    }

    public int getItemCount() {
        return this.list.size() > 0 ? this.list.size() : 0;
    }

    @NonNull
    public MonsterHatAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating with a null parent drops the layout root's XML layout params, so
        // onBindViewHolder sets the background's size itself.
        return new MonsterHatAdapterViewHolder(LayoutInflater.from(this.mCtx).inflate(R.layout.hatlist_item_lay, null));
    }

    public void onBindViewHolder(@NonNull MonsterHatAdapterViewHolder monsterHatAdapterViewHolder, int position) {
        // The context must be an Activity for this cast to work. Example: a screen 1080 high and
        // 2340 wide gives cells 270 high (1080 / 4) and 780 wide (2340 / 3).
        int cellHeight = Math.round(ScreenWH.getHeight((Activity) this.mCtx) / 4.0f);
        int cellWidth = Math.round(ScreenWH.getWidth((Activity) this.mCtx) / 3.0f);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.height = cellHeight;
        layoutParams.width = cellWidth;
        monsterHatAdapterViewHolder.hatBackground.setLayoutParams(layoutParams);
        int hatimage = this.list.get(position).getHatimage();
        ImageView hatImage = monsterHatAdapterViewHolder.hatImage;
        hatImage.setImageResource(hatimage);
        // The listener captures the position given at bind time, and the callback runs before the
        // bounce starts.
        hatImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                hatClickListner.onclick(position);
                animateClick(view);
            }
        });
    }

    /**
     * Looks up the hat image and its sizing background once for each inflated row.
     */
    public class MonsterHatAdapterViewHolder  extends RecyclerView.ViewHolder {
        public final ConstraintLayout hatBackground;
        public final ImageView hatImage;

        public MonsterHatAdapterViewHolder(@NonNull View view) {
            super(view);
            this.hatImage = (ImageView) view.findViewById(R.id.iv_obj);
            this.hatBackground = (ConstraintLayout) view.findViewById(R.id.hat_bg_lay);
        }
    }
}
