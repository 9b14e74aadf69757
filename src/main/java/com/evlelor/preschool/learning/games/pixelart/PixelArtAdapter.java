/*
 * Fills a list of pixel-art thumbnails, one per JSON object, each drawn as a PixelDrawing grid
 * with a lock image over it. Each cell is read from the object's numbered "row", "column" and
 * "Color" keys into Grid objects, which are handed to a PixelDrawing added to the item once the
 * item has been laid out. Whether a picture is free depends on the stored subscription and
 * purchase flags, then on its position and the grid size PixelArtActivity.y. Tapping a free
 * picture opens PixelDarwingActivity with its position, and tapping a locked one reports the
 * position to the OnLockClickListener.
 */
package com.evlelor.preschool.learning.games.pixelart;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.callback.OnLockClickListener;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds each JSON picture to an item view; the list can be swapped later through refresh.
 */
public class PixelArtAdapter extends RecyclerView.Adapter<PixelArtAdapter.PixelArtViewHolder> {
    private Context context;
    private ArrayList<JSONObject> jsonList;
    private OnLockClickListener onLockClickListener;

    public final MyMediaPlayer mediaPlayer;

    private  SharedPreference sharedPreference;

    /**
     * The context is later cast to Activity to read the screen height, so it must be an Activity.
     */
    public PixelArtAdapter(Context context, ArrayList<JSONObject> jsonList, OnLockClickListener onLockClickListener) {
        this.context = context;
        this.jsonList = jsonList;
        this.onLockClickListener = onLockClickListener;


        mediaPlayer = MyMediaPlayer.getInstance(context);

        if (sharedPreference == null) {
            sharedPreference = new SharedPreference(
                    "name_is_subscribed", "key_is_subscribed");
        }
    }

    @Override
    public int getItemCount() {
        return jsonList.size();
    }

    /**
     * Replaces the list reference and redraws every item, since no finer change notification is
     * sent.
     */
    public void refresh(ArrayList<JSONObject> jsonList) {
        this.jsonList = jsonList;
        notifyDataSetChanged();
    }

    /**
     * Returning the position gives each item its own view type, so holders are never shared
     * between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    private void animateClick(View v) {
        GameUtils.startAnimation(context, R.anim.bounce_low, 100L, v);
    }

    @Override
    public void onBindViewHolder(@NonNull PixelArtViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Each bind builds a new drawing, so a holder is not reused for another picture.
        holder.setIsRecyclable(false);

        final JSONObject jsonObject = jsonList.get(position);

        ArrayList<Grid> grids = new ArrayList<>();
        Log.d("JSON_TESTING", jsonObject.toString());

        // Each cell is stored as three keys: row, column and Color
        for (int i = 0; i < jsonObject.length() / 3; i++) {

            try {
                int row = jsonObject.getInt("row" + i);
                int column = jsonObject.getInt("column" + i);
                int color = jsonObject.getInt("Color" + i);
                grids.add(new Grid(row, column, color));

            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("JSON_TESTING", e.toString());
            }

        }
        int height = ScreenWH.getHeight((Activity) context);
        ScreenWH.getWidth((Activity) context);

        // The size is five eighths of the screen height, rounded down to a multiple of the grid
        // size so cells divide evenly; with height 2000 and y 16, 250 × 5 = 1250, minus 1250 % 16
        // = 2, gives 1248, or 78 px per cell.
        int pictureSize = (height / 8) * 5;
        pictureSize -= pictureSize % PixelArtActivity.y;

        // One params object is shared by the lock, clicker and picture layouts so all three cover
        // the same square.
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        params.height = Math.round(pictureSize);
        params.width = Math.round(pictureSize);

        int margin = 20;
        params.setMargins(margin, margin, margin, 0);

        ImageView lockImage = holder.lockImage;
        lockImage.setLayoutParams(params);

        LinearLayout clickerLayout = holder.clickerLayout;
        clickerLayout.setLayoutParams(params);

        LinearLayout parentLayout = holder.parentLayout;
        parentLayout.setLayoutParams(params);

        // Clears any drawing added by an earlier bind before a new one is posted.
        parentLayout.removeAllViewsInLayout();

        // The drawing is created in a posted runnable, so it is added after the current layout
        // pass on the UI thread.
        parentLayout.post(new Runnable() {
            @Override
            public void run() {
                PixelDrawing gridView = new PixelDrawing(context, null);
                gridView.setNumRows(PixelArtActivity.y);
                gridView.setNumColumns(PixelArtActivity.y);
                gridView.setPicture(grids);
                holder.parentLayout.addView(gridView);
            }
        });

        // Without a purchase only the first pictures are free
        if (sharedPreference.getIsSubscribed(context)||sharedPreference.getIsComboBuy(context)||sharedPreference.getIsPixelBookBuy(context)) {
            lockImage.setVisibility(View.GONE);
        } else {
            if (PixelArtActivity.y == 10) {
                if (position < 20) {
                    lockImage.setVisibility(View.GONE);
                }
            } else {
                if (position < 16) {
                    lockImage.setVisibility(View.GONE);
                }
            }
        }

        clickerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                mediaPlayer.playSound(R.raw.click);

                if (sharedPreference.getIsSubscribed(context)||sharedPreference.getIsPixelBookBuy(context)||sharedPreference.getIsComboBuy(context)) {
                    Intent intent = new Intent(context, com.evlelor.preschool.learning.games.pixelart.PixelDarwingActivity.class);
                    intent.putExtra("grid_picture", position);
                    context.startActivity(intent);
                }else {
                    if (PixelArtActivity.y == 10) {
                        if (position < 20) {
                            Intent intent = new Intent(context, com.evlelor.preschool.learning.games.pixelart.PixelDarwingActivity.class);
                            intent.putExtra("grid_picture", position);
                            context.startActivity(intent);
                        } else {
                            onLockClickListener.onLockClick(position);
                        }
                    } else {
                        if (position < 16) {
                            Intent intent = new Intent(context, com.evlelor.preschool.learning.games.pixelart.PixelDarwingActivity.class);
                            intent.putExtra("grid_picture", position);
                            context.startActivity(intent);
                        } else {
                            onLockClickListener.onLockClick(position);
                        }
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public PixelArtViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent ignores the layout's root layout params; the child views
        // get their sizes during binding instead.
        View view = LayoutInflater.from(context).inflate(R.layout.pixelart_item, null);

        return new PixelArtViewHolder(view);
    }

    /**
     * Holds the picture container, the clickable overlay and the lock image looked up by id.
     */
    public static class PixelArtViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout parentLayout;
        public final LinearLayout clickerLayout;
        public final ImageView lockImage;

        public PixelArtViewHolder(@NonNull View itemView) {
            super(itemView);

            parentLayout = itemView.findViewById(R.id.parent);
            clickerLayout = itemView.findViewById(R.id.clicker);
            lockImage = itemView.findViewById(R.id.lock);
        }

    }
}
