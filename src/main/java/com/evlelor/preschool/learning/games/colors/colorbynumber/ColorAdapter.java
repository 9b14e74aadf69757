/*
 * Shows the numbered color swatches for the coloring screen. Each item tints its image with its
 * list color and shows its 1-based number in the "english.ttf" font. The item at selectedPosition
 * is drawn with the larger text size. Tapping the number passes the color and position to the
 * registered OnColorSelectedListener and plays a bounce. The text sizes come from the screen
 * height, so the context must be an Activity.
 */
package com.evlelor.preschool.learning.games.colors.colorbynumber;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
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

import java.util.ArrayList;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ItemHolder> {

    private Context mCtx;
    public Typeface typeface = null;
    /**
     * Text sizes are in raw pixels, and selectedPosition picks which item gets the large size.
     */
    public int smallTextSize = 0, largeTextSize = 0, selectedPosition = 0;
    private OnColorSelectedListener onColorSelectedListener;
    private ArrayList<Integer> list;

    public ColorAdapter(Context mCtx, ArrayList<Integer> list) {
        this.mCtx = mCtx;
        this.list = list;
        // The font is loaded once here and reused on every bind.
        typeface = Typeface.createFromAsset(mCtx.getAssets(), "english.ttf");
        calculateSize();
        MyMediaPlayer.getInstance(mCtx);

    }

    public void addOnColorSelectedListener(OnColorSelectedListener onColorSelectedListener) {
        this.onColorSelectedListener = onColorSelectedListener;
    }

    private void animateClick(View view) {
        GameUtils.startAnimation(mCtx, R.anim.bounce_low, 100L, view);
    }

    /**
     * With a 720 px screen height, the small size is 720 / 24 = 30 px and the large size is 720 /
     * 14 = 51 px (integer division).
     */
    private void calculateSize() {

        int height = ScreenWH.getHeight((Activity) mCtx);

        smallTextSize = height / 24;

        largeTextSize = height / 14;

    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never reused between positions.
        return position;
    }

    @NonNull
    @Override
    public ColorAdapter.ItemHolder onCreateViewHolder(@NonNull final ViewGroup p1, final int p2) {

        View layout = (View) LayoutInflater.from(mCtx).inflate(R.layout.cbn_colors, null);
        return new ItemHolder(layout);

    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, @SuppressLint("RecyclerView") final int position) {
        try {
            final ImageView imageView = holder.getImage();
            final TextView textView = holder.getTextView();
            // SRC_IN keeps the image's alpha and replaces its colors with the list color, so the
            // shape of the swatch is kept.
            imageView.setColorFilter(list.get(position), PorterDuff.Mode.SRC_IN);
            textView.setTypeface(typeface);
            // The sizes are raw pixels.
            if (selectedPosition == position)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSize);
            else textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTextSize);

            textView.setText((position + 1) + "");

            textView.setOnClickListener(null);


            // The listener captures the color and position at bind time, so a changed list only
            // takes effect after a rebind.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onColorSelected(list.get(position), position);
                    animateViewClick(ColorAdapter.this, holder.getTextView());
                    Log.d("dsds", "called fff");
                    new MyMediaPlayer(getCtx(ColorAdapter.this));
                }
            });

        } catch (Exception ex) {
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public void onColorSelected(int color, int position) {
        if (onColorSelectedListener != null) {
            onColorSelectedListener.onColorSelected(color, position);
        }
    }

    /**
     * Replaces the list and rebinds every item.
     */
    public void refresh(ArrayList<Integer> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    public class ItemHolder extends RecyclerView.ViewHolder {
        public final ImageView colorView;
        public final TextView textView;


        public ItemHolder(@NonNull View view) {
            super(view);
            colorView = view.findViewById(R.id.color_code);
            textView = view.findViewById(R.id.color_text);

        }


        public ImageView getImage() {
            return colorView;
        }

        public TextView getTextView() {
            return textView;
        }
    }

    /**
     * Only stores the position. The sizes change once the items are rebound, for example through
     * refresh.
     */
    public void setFontSize(int pos) {
        this.selectedPosition = pos;

    }

    public static void animateViewClick(ColorAdapter animUtility, View v) {
        animUtility.animateClick(v);
    }

    /**
     * Returns the adapter's current list object itself.
     */
    public static ArrayList getList(ColorAdapter colorAdapter) {
        return colorAdapter.list;
    }

    public static Context getCtx(ColorAdapter colorAdapter) {
        return colorAdapter.mCtx;
    }

    public interface OnColorSelectedListener {

        void onColorSelected(int color, int position);

    }
}
