/*
 * Shows a list of drawable resource ids as image cards whose height comes from the screen height.
 * Tapping a card clears its image and reports the list and position to the listener. It then
 * stores the tapped id in selectedImageId and swaps the entry for the blankpuzzleright marker.
 * update writes the stored id back at a given position and redraws. When binding, a blank marker
 * at position 0 is drawn with the stored image and its overlay shown.
 */
package com.evlelor.preschool.learning.games.environment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.ScreenWH;

import java.util.ArrayList;

public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {

    /**
     * Raw list of Integer resource ids whose reference is kept from the constructor. Taps and
     * update change it in place, so the caller's list changes as well.
     */
    public final ArrayList items;
    private int height;
    public ImageView myImgView2, imageView2;
    public final Context context;
    /**
     * Id of the most recently tapped card, and 0 until the first tap; update and position-0
     * binding both read it.
     */
    public int selectedImageId;
    public final RecyclerViewInterface listener;

    // data is passed into the constructor
    public MyRecyclerViewAdapter(Context context, RecyclerViewInterface listener, ArrayList items) {
        ArrayList<Integer> mImsub = new ArrayList<>();
        this.listener = listener;
        mImsub.clear();
        this.mInflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }


    private void checkItemViewImage() {
        myImgView2.setImageDrawable(null);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.list_environment_card_match_make_pair, parent, false);
        return new ViewHolder(view, listener, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // A null entry leaves the recycled card exactly as it was last bound.
            if (items.get(position) != null) {

                holder.myImgView.setImageResource((Integer) items.get(position));

                holder.itemView.setTag(items.get(position));
                // Any non-blank entry hides the overlay. A blank marker at position 0 shows
                // selectedImageId with the overlay visible instead of the blank drawable.
                if (((Integer) items.get(position)) != R.drawable.blankpuzzleright) {
                    holder.imageView.setVisibility(View.INVISIBLE);
                }

                if (((Integer) items.get(position)) == R.drawable.blankpuzzleright && (position) == 0) {

                    holder.myImgView.setImageResource(selectedImageId);
                    holder.imageView.setVisibility(View.VISIBLE);

                } else {
                    if (((Integer) items.get(position)) != null) {

                    }
                }
            }


            Log.i("tag", "position" + position);

            int a = (position / 2);

            Log.i("tag", "half position" + a);
        } catch (OutOfMemoryError e) {
            System.runFinalization();
            Runtime.getRuntime().gc();
            System.gc();
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return items.size();
    }


    // convenience method for getting the item at click position
    public String getItem(int position) {
        // Returns the resource id as a decimal string.
        return String.valueOf(items.get(position));
    }

    public ArrayList<Integer> getMimgsub() {
        // Returns the same list object, not a copy.
        return items;
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView myImgView;
        public ImageView imageView;

        @SuppressLint("CutPasteId")
        public ViewHolder(View itemView, RecyclerViewInterface listener, boolean isFirst) {
            super(itemView);
            myImgView = itemView.findViewById(R.id.img);
            imageView = itemView.findViewById(R.id.anim);

            height = ScreenWH.getHeight(context);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);

            // Integer division runs first: a 1080 px screen height gives 1080 / 9 = 120, times 4,
            // so a card 480 px tall for both image views.
            params.height = (height / 9) * 4;
            myImgView.setLayoutParams(params);
            imageView.setLayoutParams(params);
            imageView.setVisibility(View.INVISIBLE);

            itemView.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("ResourceType")
                @Override
                public void onClick(View v) {
                    Toast.makeText(context.getApplicationContext(), "Tapped", Toast.LENGTH_SHORT).show();
                    if (listener != null) {
                        // The position may be NO_POSITION during layout changes; that case, and a
                        // null entry, skip the swap entirely.
                        int pos = getLayoutPosition();

                        if (pos != RecyclerView.NO_POSITION && items.get(pos) != null) {
                            myImgView2 = itemView.findViewById((Integer) items.get(pos));
                            imageView2 = itemView.findViewById((Integer) items.get(pos));

                            myImgView.setImageDrawable(null);
                            // The listener sees the list while it still holds the original id at
                            // pos; the blank marker only replaces it after the id is stored in
                            // selectedImageId.
                            listener.OnItemClick(items, pos);
                            imageView.setVisibility(View.VISIBLE);

                            selectedImageId = (Integer) items.get(pos);

                            items.set(pos, R.drawable.blankpuzzleright);
                        }
                    }

                    // A quick zoom lasting 100 ms, repeated once; the handler clears it after 100
                    // ms.
                    Animation animAlpha = AnimationUtils.loadAnimation(context, R.anim.zoom_in_out_fast);
                    animAlpha.setDuration(100);
                    animAlpha.setRepeatCount(1);
                    itemView.setAnimation(animAlpha);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            itemView.clearAnimation();

                        }
                    }, 100);

                }


            });

        }

    }

    // puts the selected image back at the given position
    public void update(ArrayList<Integer> halves, int pos) {
        // Puts the stored id back at pos, or 0 if no card has been tapped yet, then redraws both
        // that item and the whole list.
        items.set(pos, selectedImageId);

        this.notifyItemChanged(pos);
        this.notifyDataSetChanged();
    }

    @SuppressWarnings("EmptyMethod")
    public void onItemClick(View view, int position) {
    }

    // inflates the row layout from xml when needed
    private LayoutInflater mInflater;
}
