/*
 * Turns an array of drawable ids into RecyclerView rows, using one of two row layouts chosen by
 * isMain. Each row shows its sticker and, when backgrounds are given, a background taken from that
 * array in turn. A tap on a row sends the row's drawable id to the one registered listener.
 */
package com.evlelor.preschool.learning.games.calendar.christmas_design;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.databinding.StickerViewCtBinding;
import com.evlelor.preschool.learning.games.databinding.StickerViewMainCtBinding;

/**
 * The sticker lists of the Christmas scene: the main list (each sticker on its background) and the
 * sub list of one group. A tapped sticker goes to the listener, which puts it on the scene.
 */
public class CT_StickerAdapter extends RecyclerView.Adapter<CT_StickerAdapter.ViewHolder> {

    public interface OnStickerTouchListener {
        /**
         * stickerResId is the tapped row's drawable id; this adapter always passes false for
         * flipped.
         */
        void onTouch(int stickerResId, boolean flipped);
    }

    private final Context context;
    private final int[] stickers;
    private final int[] backgrounds;
    private final boolean isMain;
    private OnStickerTouchListener listener;

    public CT_StickerAdapter(Context context, int[] stickers, boolean isMain) {
        // With no backgrounds, rows keep whatever background their layout defines.
        this(context, stickers, null, isMain);
    }

    public CT_StickerAdapter(Context context, int[] stickers, int[] backgrounds, boolean isMain) {
        this.context = context;
        this.stickers = stickers;
        this.backgrounds = backgrounds;
        this.isMain = isMain;
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    public void addOnStickerTouchListener(OnStickerTouchListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (isMain) {
            StickerViewMainCtBinding b = StickerViewMainCtBinding.inflate(inflater, parent, false);
            // Both layouts expose the same three views, so one ViewHolder type serves both.
            return new ViewHolder(b.getRoot(), b.bottomSticker, b.bottomStickerBg, b.stickerLock);
        }
        StickerViewCtBinding b = StickerViewCtBinding.inflate(inflater, parent, false);
        return new ViewHolder(b.getRoot(), b.bottomSticker, b.bottomStickerBg, b.stickerLock);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int sticker = stickers[position];
        holder.sticker.setImageResource(sticker);
        if (backgrounds != null && backgrounds.length > 0)
            holder.background.setImageResource(backgrounds[position % backgrounds.length]);
        // The lock is hidden on every bind, so no row is shown as locked.
        holder.lock.setVisibility(View.GONE);
        // The listener is read when the tap happens, so one registered after binding still
        // receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onTouch(sticker, false);
        });
    }

    @Override
    public int getItemCount() {
        // A null sticker array gives an empty list.
        return stickers == null ? 0 : stickers.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView sticker, background, lock;

        ViewHolder(View root, ImageView sticker, ImageView background, ImageView lock) {
            super(root);
            this.sticker = sticker;
            this.background = background;
            this.lock = lock;
        }
    }
}
