/*
 * Shows the maze pictures as a grid of fixed-size cells, each with a lock overlay. The list holds
 * image file paths, and onBindViewHolder loads each one into its cell. It also decides from the
 * purchase flags in SharedPreference whether the lock shows, and wires two taps. Tapping a cell
 * decodes the full picture into MyConstant.MAZE_BITMAP, records its position and number, and opens
 * MazeActivity. Tapping the lock forwards to the listener set through addOnMazeTouchListener. Cell
 * size is computed once in the constructor, which needs an Activity context.
 */
package com.evlelor.preschool.learning.games.maze;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.io.File;
import java.util.ArrayList;

public class MazeAdapter extends RecyclerView.Adapter<MazeAdapter.ImageViewHolder> {
    public final MyMediaPlayer mediaPlayer;
    private Context mCtx;
    private ArrayList<String> list;
    private int width;
    private int height;
    private OnMazeTouchListener onMazeTouchListener;

    public final SharedPreference preference;

    public MazeAdapter(Context mCtx, ArrayList<String> list) {
        this.mCtx = mCtx;
        this.list = list;
        mediaPlayer = MyMediaPlayer.getInstance(mCtx);
        cal_screenSize();
        preference = new SharedPreference("pref_name", "pref_key");
    }

    private void animateClick(View view) {
        GameUtils.startAnimation(mCtx, R.anim.bounce_low, 100L, view);
    }

    /**
     * Cell size comes from the screen: a third of the width plus 70, and five eighths of the
     * height, using integer division. On a 1080 by 720 screen, width is 360 + 70 = 430 and height
     * is (720 / 8) * 5 = 450. The casts throw ClassCastException if mCtx is not an Activity.
     */
    private void cal_screenSize() {
        height = ScreenWH.getHeight((Activity) mCtx);
        width = ScreenWH.getWidth((Activity) mCtx) / 3;
        width = width + 70;
        height = (height / 8) * 5;
    }

    /**
     * Decodes the file at full size; BitmapFactory.decodeFile returns null if the file cannot be
     * decoded, and that null is then stored as the maze bitmap.
     */
    private Bitmap getPicture(String path) {
        File imgFile = new File(path);

        return BitmapFactory.decodeFile(imgFile.getAbsolutePath());
    }

    public void addOnMazeTouchListener(OnMazeTouchListener onMazeTouchListener) {

        this.onMazeTouchListener = onMazeTouchListener;

    }

    public void finishActivityOnItemSelect() {

        Intent intent = new Intent(mCtx, MazeActivity.class);
        mCtx.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public int getMazeNo(int position) {
        // File names are "<number>.xxx": strip the folder and the 4-character extension
        String[] temp = list.get(position).split("/");
        String finalImgName = temp[temp.length - 1].substring(0, temp[temp.length - 1].length() - 4);
        // For "/data/mazes/12.png" the last segment is "12.png", which is trimmed to "12" and
        // gives 12. A name that is not a plain number throws NumberFormatException.
        return Integer.parseInt(finalImgName);


    }

    /**
     * Forwards a lock tap to the registered listener; with no listener set, the tap does nothing.
     */
    public void onLockedMazeTouched() {
        if (onMazeTouchListener != null)
            onMazeTouchListener.onLockedMazeTouched();
    }

    /**
     * Replaces the whole list and redraws every cell, so getMazeNo and the click handlers read the
     * new paths from then on.
     */
    public void refresh(ArrayList<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, final int position) {
        // Glide loads the path only for the thumbnail; the full bitmap is decoded only when the
        // cell is tapped.
        Glide.with(mCtx).load(list.get(position)).into(holder.image);

        ImageView lockImage = holder.lockImage;
        // The lock starts hidden on every bind, and only the rules below make it visible.
        lockImage.setVisibility(View.GONE);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer.playSound(R.raw.button_click);
                animateClick(view);

                // The old decoded bitmap is recycled before the new one is made. The choice
                // reaches MazeActivity through these static fields, because the Intent carries no
                // extras.
                if (MyConstant.MAZE_BITMAP != null && !MyConstant.MAZE_BITMAP.isRecycled()) {
                    MyConstant.MAZE_BITMAP.recycle();
                    MyConstant.MAZE_BITMAP = null;
                }
                MyConstant.MAZE_BITMAP = getPicture(list.get(position));
                MyConstant.MAZE_POS = position;
                MyConstant.BITMAP_NO = getMazeNo(position);
                Log.d("dsds", " MyConstant.BITMAP_NO: " + MyConstant.BITMAP_NO);
                finishActivityOnItemSelect();
            }
        };

        holder.frameLayout.setOnClickListener(onClickListener);

        Log.d("checkMaze2", "getIsSubscribed: " + preference.getIsSubscribed(mCtx));
        Log.d("checkMaze3", "getIsComboBuy: " + preference.getIsComboBuy(mCtx));
        Log.d("checkMaze4", "getIsMezeBookBuy: " + preference.getIsMezeBookBuy(mCtx));
        // A subscription or combo purchase unlocks every cell. Otherwise positions 0 to 6, the
        // first seven mazes, stay open, and position 7 onward is locked. Buying the maze book then
        // hides the lock in either case.
        if (preference.getIsSubscribed(mCtx) || preference.getIsComboBuy(mCtx)) {
            lockImage.setVisibility(View.GONE);
        } else {
            if (position > 6) {
                lockImage.setVisibility(View.VISIBLE);
            }
        }

        if (preference.getIsMezeBookBuy(mCtx)) {
            Log.d("checkMaze5", "entered: " + preference.getIsMezeBookBuy(mCtx));
            lockImage.setVisibility(View.GONE);
        }

        lockImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lock's parent is cast to FrameLayout, so the lock must sit directly inside a
                // FrameLayout in grid_layout_view.
                FrameLayout rlayout = (FrameLayout) v.getParent();
                animateClick(rlayout);
                onLockedMazeTouched();
            }
        });
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the root layout params from the XML are
        // dropped. They are replaced by the computed width, height and margins below.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.grid_layout_view, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.height = height;
        layoutParams.width = width;
        layoutParams.setMargins(20, 30, 20, 0);
        view.setLayoutParams(layoutParams);

        return new ImageViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every item its own view type, so RecyclerView never reuses
        // a holder from one position for another.
        return position;
    }

    public interface OnMazeTouchListener {

        void onLockedMazeTouched();

    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;
        public final ImageView lockImage;
        public final FrameLayout frameLayout;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);

            frameLayout = itemView.findViewById(R.id.imageView);
            image = itemView.findViewById(R.id.imageViewInside);
            lockImage = itemView.findViewById(R.id.lock);

        }
    }
}
