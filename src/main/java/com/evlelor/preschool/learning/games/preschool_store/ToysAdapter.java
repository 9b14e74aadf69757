/*
 * Lists the store's toys, each with its image and price, in a RecyclerView. Each row is bound from
 * a ToysPrice: bought toys hide their price container, are tinted black and ignore taps. Unbought
 * toys show the price, and a tap reports the row position and image resource through
 * ToyClickListner, then plays a bounce animation.
 */
package com.evlelor.preschool.learning.games.preschool_store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.R;

import java.util.ArrayList;

public class ToysAdapter extends RecyclerView.Adapter<ToysAdapter.ToysAdapterViewHolder> {

    private Context mCtx;
    private ArrayList<ToysPrice> list;
    private ToyClickListner toyClickListner;

    public ToysAdapter(Context mCtx, ArrayList<ToysPrice> list, ToyClickListner toysClickListner) {
        this.mCtx = mCtx;
        this.list = list;
        this.toyClickListner = toysClickListner;
    }

    private void animateClick(View view) {
        GameUtils.startAnimation(mCtx, R.anim.bounce_low, 100, view);
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A list size is never negative, so this returns list.size() in every case, 0 for an empty
        // list.
        return list.size() > 0 ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ToysAdapterViewHolder holder, int position) {

        ToysPrice toy = list.get(position);

        holder.toyImage.setImageResource(toy.getToy_img());

        // The price is made into a String before setText, so it is shown as text.
        String price_txt = toy.getToy_price() + "";
        holder.priceText.setText(price_txt);

        // Both branches set visibility, tint and listener, because a reused holder may still carry
        // the other branch's state.
        if (toy.isBuy()) {
            // Requires the price TextView's direct parent to be a ConstraintLayout; any other
            // parent throws ClassCastException here.
            ConstraintLayout constraintLayout = (ConstraintLayout) holder.priceText.getParent();
            constraintLayout.setVisibility(View.GONE);
            holder.toyImage.setColorFilter(mCtx.getResources().getColor(R.color.black));
            holder.toyImage.setOnClickListener(null);
        } else {
            ConstraintLayout constraintLayout = (ConstraintLayout) holder.priceText.getParent();
            constraintLayout.setVisibility(View.VISIBLE);
            // Colour 0 is fully transparent; with ImageView's default SRC_ATOP mode it leaves the
            // image unchanged, undoing the black tint.
            holder.toyImage.setColorFilter(0);

            holder.toyImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toyClickListner.onImageClick(position, toy.getToy_img());
                    animateClick(holder.toyImage);
                }
            });
        }

    }

    @NonNull
    @Override
    public ToysAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mCtx).inflate(R.layout.toys_view_layout, null);

        return new ToysAdapterViewHolder(view);
    }

    public class ToysAdapterViewHolder extends RecyclerView.ViewHolder {

        public final ImageView toyImage;

        public final TextView priceText;

        public ToysAdapterViewHolder(@NonNull View itemView) {
            super(itemView);

            toyImage = itemView.findViewById(R.id.iv_toy);
            priceText = itemView.findViewById(R.id.tv_price);
        }
    }
}
