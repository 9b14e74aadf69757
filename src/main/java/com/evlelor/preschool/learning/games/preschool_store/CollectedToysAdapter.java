/*
 * Shows each collected entry as a page of up to nine toy images in a RecyclerView. Every entry is
 * a list of drawable resource ids; onBindViewHolder places them into the holder's nine ImageViews
 * in order. A tap reports position 0 and the tapped id through ToyClickListner. onCreateViewHolder
 * sizes each page from the real display size, so pages fill most of the screen.
 */
package com.evlelor.preschool.learning.games.preschool_store;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;

import java.util.ArrayList;
import java.util.List;

public class CollectedToysAdapter extends RecyclerView.Adapter<CollectedToysAdapter.CollectedToysViewHolder> {
    private Context mCtx;
    /**
     * One inner list per page; each Integer is a drawable resource id and is also the id passed to
     * the click listener.
     */
    private ArrayList<List<Integer>> list;
    private ToyClickListner toyClickListner;

    public CollectedToysAdapter(Context mCtx, ArrayList<List<Integer>> list, ToyClickListner toyClickListner) {
        this.mCtx = mCtx;
        this.list = list;
        this.toyClickListner = toyClickListner;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private void animateClick(View v) {
        GameUtils.startAnimation(mCtx, R.anim.bounce_low, 100, v);

    }

    @Override
    public void onBindViewHolder(@NonNull CollectedToysViewHolder holder, int position) {
        List<Integer> tempArrList = list.get(position);

        // Slots are collected in layout order iv1 to iv9, so id i of the page lands in slot i+1.
        ArrayList<ImageView> arrayList = AlphaCollectionHelper.createEmptyList();
        arrayList.add(holder.imageView1);
        arrayList.add(holder.imageView2);
        arrayList.add(holder.imageView3);
        arrayList.add(holder.imageView4);
        arrayList.add(holder.imageView5);
        arrayList.add(holder.imageView6);
        arrayList.add(holder.imageView7);
        arrayList.add(holder.imageView8);
        arrayList.add(holder.imageView9);

        // Holders are recycled, so every slot is blanked and unhooked first; without this a short
        // page would keep images and taps from an earlier, longer page.
        for (ImageView iv : arrayList) {
            iv.setImageDrawable(null);
            iv.setOnClickListener(null);
        }

        for (int i = 0; i < tempArrList.size(); i++) {
            // The size check is on the whole page, not on the index: a page of 4 ids fills slots 1
            // to 4 and leaves 5 to 9 empty, while a page of 10 or more ids shows nothing.
            if (tempArrList.size() <= arrayList.size()) {
                arrayList.get(i).setImageResource(tempArrList.get(i));

                // Captured per slot so each listener reports its own resource id; the position
                // argument is always 0.
                int toyId = tempArrList.get(i);

                arrayList.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View ll) {
                        toyClickListner.onImageClick(0, toyId);
                    }
                });
            }
        }

    }

    @NonNull
    @Override
    public CollectedToysViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // With a null root the layout attributes on the XML root are dropped, so the LayoutParams
        // set below alone decide the item size.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.collectedtoys_view_layout, null);
        DisplayMetrics metrics = new DisplayMetrics();
        int width, height;

        // Real metrics include the system bars. From API 30 the display comes from the context;
        // older versions read it through WindowManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            mCtx.getDisplay().getRealMetrics(metrics);
            width = metrics.widthPixels;
            height = metrics.heightPixels;
        } else {
            WindowManager windowManager1 = (WindowManager) mCtx.getSystemService(Context.WINDOW_SERVICE);
            windowManager1.getDefaultDisplay().getRealMetrics(metrics);
            width = metrics.widthPixels;
            height = metrics.heightPixels;

        }
        // Example: a 1920x1080 display gives items 1280 wide (1920/1.5) and 982 high (1080/1.1 =
        // 981.8, rounded).
        width = Math.round(width / 1.5f);
        height = Math.round(height / 1.1f);

        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(new ViewGroup.LayoutParams(width, height));

        view.setLayoutParams(layoutParams);

        return new CollectedToysViewHolder(view);
    }

    public class CollectedToysViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9;

        public CollectedToysViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView1 = itemView.findViewById(R.id.iv1);
            imageView2 = itemView.findViewById(R.id.iv2);
            imageView3 = itemView.findViewById(R.id.iv3);
            imageView4 = itemView.findViewById(R.id.iv4);
            imageView5 = itemView.findViewById(R.id.iv5);
            imageView6 = itemView.findViewById(R.id.iv6);
            imageView7 = itemView.findViewById(R.id.iv7);
            imageView8 = itemView.findViewById(R.id.iv8);
            imageView9 = itemView.findViewById(R.id.iv9);


        }
    }
}
