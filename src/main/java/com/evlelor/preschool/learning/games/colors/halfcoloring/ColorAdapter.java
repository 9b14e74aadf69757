/*
 * Backs a RecyclerView of colour swatches and binds each row's image from the fixed colorResIds
 * table by position. A tick is shown only on the row whose index equals selectedPosition. Tapping
 * a swatch stores its position, tells the registered OnColorSelectedListener, bounces the row's
 * text view and plays the click sound. The list array only sets the item count, so it must not
 * hold more than the 12 entries of colorResIds; a lookup past the table ends in the empty catch in
 * onBindViewHolder.
 */
package com.evlelor.preschool.learning.games.colors.halfcoloring;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ItemHolder> {
    /**
     * Indexed by adapter position, not by the values in list, so row 0 always shows color8, row 1
     * shows color5, and so on.
     */
    public final int[] colorResIds = new int[]{
            R.drawable.color8, R.drawable.color5, R.drawable.color10, R.drawable.color4,
            R.drawable.color2, R.drawable.color7, R.drawable.color6, R.drawable.color3,
            R.drawable.color1, R.drawable.color9, R.drawable.color11, R.drawable.color12
    };
    private int[] list;
    private Context mCtx;

    /**
     * Index of the row that shows the tick. It starts at 0, so the first swatch is marked before
     * any tap.
     */
    public int selectedPosition;
    private OnColorSelectedListener onColorSelectedListener;
    public final MyMediaPlayer mediaPlayer;

    /**
     * mCtx must be an Activity, because calculateSize casts it and a plain Context throws
     * ClassCastException during construction.
     */
    public ColorAdapter(Context mCtx, int[] list) {
        this.mCtx = mCtx;
        this.list = list;
        Typeface.createFromAsset(mCtx.getAssets(),"english.ttf");

        calculateSize();
        this.selectedPosition = 0;
        this.mediaPlayer = MyMediaPlayer.getInstance(mCtx);
    }

    public static void runClickAnimation(ColorAdapter adapter, View view)
    {
        adapter.animateClick(view);
    }

    private void animateClick(View view)
    {
        GameUtils.startAnimation(mCtx, R.anim.bounce_low, 100L, view);
        return;
    }

    private void calculateSize() {
        ScreenWH.getHeight((Activity)mCtx);
    }

    public void addOnColorSelectedListener(OnColorSelectedListener onColorSelectedListener) {
        this.onColorSelectedListener = onColorSelectedListener;
    }

    public int getItemCount() {
        return this.list.length;
    }

    /**
     * Forwards to the listener only when one was added; with none, a tap still records
     * selectedPosition, animates and plays the sound.
     */
    public void onColorSelected(int selectedPosition) {
        if (this.onColorSelectedListener != null) {
            this.onColorSelectedListener.onColorSelected(selectedPosition);
        }
    }

    /**
     * Replaces the item array and calls notifyDataSetChanged, which rebinds every row and so
     * redraws the tick from the current selectedPosition.
     */
    public void refresh(int[] list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemHolder holder, @SuppressLint({"RecyclerView"}) final int position) {
        try {
            // Every bind sets the tick visibility explicitly, because a recycled holder keeps
            // whatever visibility its previous row left.
            if (this.selectedPosition == position) {
                holder.tickImage.setVisibility(View.VISIBLE);
            } else {
                holder.tickImage.setVisibility(View.INVISIBLE);
            }
            holder.colorImage.setImageResource(colorResIds[position]);
            holder.colorImage.setOnClickListener(null);
            // The new listener captures this bind's position and holder, so each rebind replaces
            // the recycled row's old handler.
            holder.colorImage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ColorAdapter colorAdapter = ColorAdapter.this;
                    colorAdapter.selectedPosition = position;
                    colorAdapter.onColorSelected(position);
                    // The bounce runs on the row's colorText view, not on the tapped image.
                    ColorAdapter.runClickAnimation(ColorAdapter.this,holder.colorText);
                    mediaPlayer.playSound(R.raw.click);
                }
            });
        } catch (Exception e) {
        }
    }

    @NonNull
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewTyte) {
        // With a null root the inflated view gets no LayoutParams from its parent, so the layout
        // manager supplies default ones.
        return new ItemHolder(LayoutInflater.from(this.mCtx).inflate(R.layout.color_container, null));
    }

    /**
     * Returning the position makes each row its own view type, so a holder is only reused for the
     * same position.
     */
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Receives the tapped row index, which is also the index into colorResIds.
     */
    public interface OnColorSelectedListener {
        void onColorSelected(int position);
    }

    /**
     * Caches the three child views of color_container; a missing id leaves its field null and the
     * bind then fails into the catch.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        public final ImageView colorImage;
        public final TextView colorText;
        public final ImageView tickImage;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            this.colorImage = itemView.findViewById(R.id.color_code);
            this.colorText = itemView.findViewById(R.id.color_text);
            this.tickImage = itemView.findViewById(R.id.tick);
        }
    }
}
