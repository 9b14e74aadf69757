package com.evlelor.preschool.learning.games.foods.cake_making;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.databinding.StickerViewPizzaBinding;

import java.util.List;

/**
 * The sticker lists of the cake and pizza makers (built like the Christmas scene's list): each
 * sticker, on its background when the list has backgrounds. A tap goes to the listener by
 * position; a listener that also takes canvas stickers (the pizza maker's) gets the tapped sticker
 * as a new floating sticker; the easy cake maker follows the finger from the first touch.
 */
public class CP_StickerAdapter extends RecyclerView.Adapter<CP_StickerAdapter.ViewHolder> {

    public interface OnStickerTouchListener {
        void onStickerTouch(int position, boolean inApp);
    }

    public interface OnStickerDragListener {
        void onStart(@NonNull Integer drawable);

        void onTouch(@NonNull View view, @NonNull MotionEvent motionEvent, @NonNull Integer drawable, @NonNull Integer position);

        void onClick(@NonNull View view, @NonNull Integer drawable, @NonNull Integer position);
    }

    private final Context context;
    private final int[] stickers;
    private final int[] backgrounds;
    private OnStickerTouchListener listener;
    private OnStickerDragListener dragListener;

    public CP_StickerAdapter(Context context, int[] stickers, boolean isMain) {
        this(context, stickers, null, isMain);
    }

    /** backgrounds: an int[] or a list of drawable ids (the pizza maker hands its topping list), or null. */
    public CP_StickerAdapter(Context context, int[] stickers, Object backgrounds, boolean isMain) {
        this.context = context;
        this.stickers = stickers;
        this.backgrounds = backgrounds instanceof List
                ? ((List<?>) backgrounds).stream().mapToInt(id -> (Integer) id).toArray() : (int[]) backgrounds;
    }

    public void addOnStickerTouchListener(OnStickerTouchListener listener) {
        this.listener = listener;
    }

    public void addOnStickerTouchListener(OnStickerDragListener dragListener) {
        this.dragListener = dragListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StickerViewPizzaBinding b = StickerViewPizzaBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(b.getRoot(), b.bottomSticker, b.bottomStickerBg, b.stickerLock);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int sticker = stickers[position];
        holder.sticker.setImageResource(sticker);
        if (backgrounds != null && backgrounds.length > 0)
            holder.background.setImageResource(backgrounds[position % backgrounds.length]);
        holder.lock.setVisibility(View.GONE);
        holder.itemView.setOnTouchListener((v, event) -> {
            if (dragListener != null) dragListener.onTouch(v, event, sticker, position);
            return false;
        });
        holder.itemView.setOnClickListener(v -> {
            if (dragListener != null) dragListener.onClick(v, sticker, position);
            if (listener instanceof CP_CanvoStickerNew.OnStickerTouchListener)
                ((CP_CanvoStickerNew.OnStickerTouchListener) listener).onStickerTouched(sticker, MyConstant_CP.STICKER_SIZE, new CP_Point(v.getX(), v.getY()), 0, false);
            else if (listener != null) listener.onStickerTouch(position, false);
        });
    }

    @Override
    public int getItemCount() {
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
