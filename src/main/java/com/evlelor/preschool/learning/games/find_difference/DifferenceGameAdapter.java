/*
 * RecyclerView adapter that shows one thumbnail per picture, loading each image from its file path
 * with Glide and sizing every item to about a third of the screen width. Screen size, the media
 * player and the subscription preference are set up once in the constructor, and every bind then
 * reads them. Binding hides the lock icon for subscribers and for the first four positions. A tap
 * plays a bounce animation and a click sound, then passes the bound position to the ClickCallback
 * if one was attached with attachClickCallback. The Context passed in must be an Activity, because
 * the screen size is read through a cast.
 */
package com.evlelor.preschool.learning.games.find_difference;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.io.File;
import java.util.ArrayList;

public class DifferenceGameAdapter extends RecyclerView.Adapter<DifferenceGameAdapter.differenceGameViewHolder> {

    private Context mCtx;
    private ArrayList<DifferenceGamePic> list;
    private MyMediaPlayer myMediaPlayer;
    /**
     * Filled once by cal_screenSize in the constructor and read on every bind to size items; they
     * are not updated if the screen changes later.
     */
    public int screenHeight, screenWidth;
    private ClickCallback clickCallback;
    private SharedPreference sp;

    public DifferenceGameAdapter(Context mCtx, ArrayList<DifferenceGamePic> list) {
        this.mCtx = mCtx;
        this.list = list;
        cal_screenSize();
        myMediaPlayer = MyMediaPlayer.getInstance(mCtx);
        // Fields start as null, so this check always passes in the constructor and the preference
        // object is always created here.
        if (sp == null) {
            sp= new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }


    }

    /**
     * Receives the adapter position that was captured when the tapped item was bound.
     */
    public interface ClickCallback {
        void onClick(int pos);
    }

    public void attachClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    private void animateClick(View v) {
        GameUtils.startAnimation(mCtx, R.anim.bounce_low, 100L, v);
    }

    /**
     * Throws ClassCastException if mCtx is not an Activity, so the adapter cannot be built from an
     * application context.
     */
    private void cal_screenSize() {
        screenHeight = ScreenWH.getHeight((Activity) mCtx);
        screenWidth = ScreenWH.getWidth((Activity) mCtx);
    }

    /**
     * Only wraps the path in a File without checking that it exists; a missing file reaches Glide,
     * which then loads nothing into the thumbnail.
     */
    public static File getImageFile(String path) {
        File file = new File(path);

        return file;

    }


    // One view type per position, so holders are never reused across positions
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Swaps the list reference and redraws every row, which also rebinds click listeners with
     * fresh positions.
     */
    public void refreshList(ArrayList<DifferenceGamePic> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull differenceGameViewHolder holder, int position) {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // With a 1920x1080 landscape screen the item is 1920/3-30 = 610 wide and 1080-216 = 864
        // tall; the 30 px leaves room for the 15 px left margin so that three items fit across.
        layoutParams.width = (screenWidth / 3)-30;
        layoutParams.height = screenHeight - (screenHeight / 5);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.setMargins(15, 10, 0, 10);


        holder.itemLayout.setLayoutParams(layoutParams);

        final DifferenceGamePic data = list.get(position);

        // Read on every bind, so a subscription change takes effect the next time rows are
        // rebound.
        boolean isSubscribed= sp.getIsSubscribed(mCtx);

        // The first four items are always unlocked; the rest keep the layout's lock icon unless subscribed
        if (isSubscribed)
        {
            holder.lockIcon.setVisibility(View.GONE);
        }
        else {
            // Visibility is only ever set to GONE here. Because getItemViewType keeps holders per
            // position, a lock hidden for one position is never carried over to a locked one.
            if (position < 4)
                holder.lockIcon.setVisibility(View.GONE);
        }

        Glide.with(mCtx)
                .load(Uri.fromFile(getImageFile(data.getPicture())))
                .into(holder.thumbnail);


        // Built anew on each bind so it captures this position. It reaches the adapter's private
        // members through the static accessors below.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClickOn(DifferenceGameAdapter.this, v);
                getMyMediaPlayer(DifferenceGameAdapter.this).playSound(R.raw.click);
                if (getClickCallback(DifferenceGameAdapter.this) != null) {
                    getClickCallback(DifferenceGameAdapter.this).onClick(position);
                }


            }
        };
        holder.itemLayout.setOnClickListener(onClickListener);


    }

    /**
     * Static bridges that let the anonymous click listener reach private state without touching
     * the fields directly.
     */
    public static void animateClickOn(DifferenceGameAdapter differenceGameAdapter, View v) {
        differenceGameAdapter.animateClick(v);
    }

    public static MyMediaPlayer getMyMediaPlayer(DifferenceGameAdapter differenceGameAdapter) {
        return differenceGameAdapter.myMediaPlayer;
    }

    public static ClickCallback getClickCallback(DifferenceGameAdapter differenceGameAdapter) {
        return differenceGameAdapter.clickCallback;
    }

    @NonNull
    @Override
    public differenceGameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(mCtx);
        // Inflating without a parent drops the root's XML layout params, so RecyclerView params
        // are set explicitly; onBindViewHolder later replaces the inner itemLayout's params with
        // the computed size.
        View view = layoutInflater.inflate(R.layout.difference_game_item, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)));
        return new differenceGameViewHolder(view);
    }


    /**
     * Looks up the views once per holder so that binding does not search the view tree again.
     */
    public class differenceGameViewHolder extends RecyclerView.ViewHolder {

        public final ImageView thumbnail;
        public final FrameLayout itemLayout;
        public final ImageView lockIcon;

        public differenceGameViewHolder(@NonNull View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.l_item);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            lockIcon = itemView.findViewById(R.id.lock);
            final TextView nameView = itemView.findViewById(R.id.img_name);


        }

    }
}
