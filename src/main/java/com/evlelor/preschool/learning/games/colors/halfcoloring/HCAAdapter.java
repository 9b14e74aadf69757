/*
 * Feeds a RecyclerView of picture thumbnails for the half-colouring game. The first localSize rows
 * use bundled halfImgs drawables and later rows load images from the paths in list. The first bind
 * works out scaledWidth and scaledHeight from one drawable's aspect ratio and the screen height,
 * and both values travel in the Intent that opens HalfColoringActivity. A row tap opens that
 * activity for local rows or when SharedPreference reports a subscription, and tapping a lock icon
 * notifies the OnItemTouchListener instead.
 */
package com.evlelor.preschool.learning.games.colors.halfcoloring;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

public class HCAAdapter extends RecyclerView.Adapter<HCAAdapter.ImageViewHolder> {
    /**
     * Bundled thumbnails for the leading rows; it has five entries, so localSize must not exceed
     * 5.
     */
    private int[] halfImgs;
    private int height;
    /**
     * One path per row; even for local rows the path is read on tap and sent as drawblePath, and
     * the whole list is sent as hcList.
     */
    private ArrayList<String> list;
    private Context mCtx;
    /**
     * Screen height in pixels from ScreenWH, used as the scaled image height.
     */
    private int mainHeight;
    private int mainWidth;
    private OnItemTouchListener onItemTouchListener;
    /**
     * Zero means the scale has not been computed yet; the first bind sets it and later binds keep
     * that first row's ratio.
     */
    private int scaledHeight;
    private int scaledWidth;
    /**
     * Item width in pixels, derived from MyConstant.widthInPixels in cal_screenSize.
     */
    private int width;
    /**
     * Drawable whose intrinsic size sets the scale; it is only assigned while scaledHeight is
     * still 0.
     */
    public Drawable currentDrawable;
    /**
     * Number of leading rows that show halfImgs instead of loading from a file path.
     */
    private int localSize;
    public final MyMediaPlayer mediaPlayer;
    private SharedPreference sp;

    /**
     * mCtx must be an Activity, because cal_screenSize casts it.
     */
    public HCAAdapter(Context mCtx, ArrayList<String> list, int localSize) {
        this.mainWidth = 0;
        this.scaledHeight = 0;
        this.scaledWidth = 0;
        this.mainHeight = 0;
        this.currentDrawable = null;
        this.halfImgs = new int[]{R.drawable.half_img_1, R.drawable.half_img_2, R.drawable.half_img_3, R.drawable.half_img_4, R.drawable.half_img_5};
        this.mCtx = mCtx;
        this.list = list;
        this.localSize = localSize;
        BitmapFactory.Options options = new BitmapFactory.Options();
        this.mediaPlayer = MyMediaPlayer.getInstance(mCtx);
        cal_screenSize();
        if (this.sp == null) {
            sp = new SharedPreference("pref_name","pref_key");
        }
    }

    /**
     * Builds a drawable straight from a file path; Drawable.createFromPath returns null if the
     * file cannot be read or decoded.
     */
    private Drawable getDrawable(String path) {
        return Drawable.createFromPath(path);
    }

    public static void runClickAnimation(HCAAdapter hcaAdapter, View v)
    {
        hcaAdapter.animateClick(v);
    }

    private void animateClick(View view)
    {
        GameUtils.startAnimation(mCtx, R.anim.bounce_low, 100L, view);
        return;
    }

    private Bitmap getPicture(String path) {
        return BitmapFactory.decodeFile(new File(path).getAbsolutePath());
    }

    /**
     * These static accessors let the anonymous click listener in onBindViewHolder read the
     * adapter's private list, localSize, context, scaled size and preferences.
     */
    public static ArrayList getList(HCAAdapter hcaAdapter) {
        return hcaAdapter.list;
    }

    public static int getLocalSize(HCAAdapter hcaAdapter) {
        return hcaAdapter.localSize;
    }

    public static Context getContext(HCAAdapter hcaAdapter) {
        return hcaAdapter.mCtx;
    }

    public static int getScaledWidth(HCAAdapter hcaAdapter) {
        return hcaAdapter.scaledWidth;
    }

    public static int getScaledHeight(HCAAdapter hcaAdapter) {
        return hcaAdapter.scaledHeight;
    }

    public static SharedPreference getSharedPreference(HCAAdapter hcaAdapter) {
        return hcaAdapter.sp;
    }

    private void cal_screenSize()
    {
        this.mainHeight = ScreenWH.getHeight((Activity) mCtx);
        this.mainWidth = ScreenWH.getWidth((Activity) this.mCtx);
        // Half the screen width minus a fifth, each term by integer division: with widthInPixels
        // 1000, width = 500 - 200 = 300 pixels.
        this.width = MyConstant.widthInPixels / 2 - MyConstant.widthInPixels / 5;
        // (width * 2) / 2 equals width, so items are square, for example 300 x 300.
        this.height = (this.width * 2) / 2;
    }

    public void addOnItemTouchListener(OnItemTouchListener onItemTouchListener) {
        this.onItemTouchListener = onItemTouchListener;
    }

    /**
     * Reads a static int field named resName from class c by reflection, such as a generated R
     * class. getInt ignores its argument for a static field, and any lookup failure prints the
     * stack trace and returns -1.
     */
    public static int getResId(String resName, Class<?> c) {
        try {
            Field idField = c.getDeclaredField(resName);
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getItemCount() {
        return this.list.size();
    }

    /**
     * Does nothing when no listener was added.
     */
    public void onLockedItemTouched() {
        if (this.onItemTouchListener != null) {
            this.onItemTouchListener.onLockedItemTouched();
        }
    }

    /**
     * Replaces the path list and rebinds every row; localSize stays unchanged.
     */
    public void refresh(ArrayList<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ImageViewHolder holder, final @SuppressLint({"RecyclerView"}) int position) {
        // Rows below localSize show a bundled drawable; the remaining rows load from their path.
        if (position < this.localSize) {
            holder.image.setImageResource(halfImgs[position]);
            // Only a bind that finds scaledHeight still 0 computes the scale. On this side
            // position < localSize holds, so currentDrawable becomes the bundled image.
            if (this.scaledHeight == 0) {
                if (position < this.localSize) {
                    this.currentDrawable = ContextCompat.getDrawable(this.mCtx, this.halfImgs[position]);
                    holder.image.setImageDrawable(this.currentDrawable);
                } else {
                    holder.image.setImageDrawable(getDrawable(this.list.get(position)));
                }
                int scaleWidth = this.currentDrawable.getIntrinsicWidth();
                // For example, a 400 x 800 drawable gives imageRatio 2.0; with mainHeight 1920,
                // scaledHeight is 1920 and scaledWidth is 960.
                float imageRatio = (float) this.currentDrawable.getIntrinsicHeight() / scaleWidth;
                this.scaledHeight = this.mainHeight;
                this.scaledWidth = (int) (this.scaledHeight / imageRatio);
            }
        } else {
            // The file image is set first; on the first bind it is loaded again below as
            // currentDrawable for the scale.
            holder.image.setImageDrawable(getDrawable(this.list.get(position)));
            if (this.scaledHeight == 0) {
                if (position < this.localSize) {
                    this.currentDrawable = ContextCompat.getDrawable(this.mCtx, this.halfImgs[position]);
                    holder.image.setImageDrawable(this.currentDrawable);
                } else {
                    this.currentDrawable = getDrawable(this.list.get(position));
                    holder.image.setImageDrawable(this.currentDrawable);
                }
                int scaleWidth = this.currentDrawable.getIntrinsicWidth();
                float imageRatio = (float) this.currentDrawable.getIntrinsicHeight() / scaleWidth;
                this.scaledHeight = this.mainHeight;
                this.scaledWidth = (int) (this.scaledHeight / imageRatio);
            }
        }
        // Positions 0 and 1 are never locked; every other row shows the lock unless the
        // subscription flag is set.
        if (sp.getIsSubscribed(mCtx) || position <= 1)
            holder.lock.setVisibility(View.GONE);
        else
            holder.lock.setVisibility(View.VISIBLE);
        // The tap always animates and plays the click. It then opens HalfColoringActivity for
        // local rows, or for any row when subscribed; otherwise nothing else happens.
        holder.frame.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                runClickAnimation(HCAAdapter.this, v);
                mediaPlayer.playSound(R.raw.click);
                if (HCAAdapter.getLocalSize(HCAAdapter.this) > position) {
                    Intent intent = new Intent(HCAAdapter.getContext(HCAAdapter.this), HalfColoringActivity.class);
                    intent.putExtra("width", HCAAdapter.getScaledWidth(HCAAdapter.this));
                    intent.putExtra("height", HCAAdapter.getScaledHeight(HCAAdapter.this));
                    intent.putExtra("drawblePath", (String) HCAAdapter.getList(HCAAdapter.this).get(position));
                    // The activity receives a 1-based position, so row 0 is sent as 1.
                    intent.putExtra("position", position + 1);
                    intent.putExtra("hcList", HCAAdapter.getList(HCAAdapter.this));
                    HCAAdapter.getContext(HCAAdapter.this).startActivity(intent);
                } else if (HCAAdapter.getSharedPreference(HCAAdapter.this).getIsSubscribed(HCAAdapter.getContext(HCAAdapter.this))) {
                    Intent intent = new Intent(HCAAdapter.getContext(HCAAdapter.this), HalfColoringActivity.class);
                    intent.putExtra("width", HCAAdapter.getScaledWidth(HCAAdapter.this));
                    intent.putExtra("height", HCAAdapter.getScaledHeight(HCAAdapter.this));
                    intent.putExtra("drawblePath", (String) HCAAdapter.getList(HCAAdapter.this).get(position));
                    intent.putExtra("position", position + 1);
                    intent.putExtra("hcList", HCAAdapter.getList(HCAAdapter.this));
                    HCAAdapter.getContext(HCAAdapter.this).startActivity(intent);
                }
            }
        });

        holder.lock.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // The lock's parent must be a FrameLayout or this cast throws; the parent
                        // is animated, then the locked tap is reported.
                        FrameLayout frame = (FrameLayout) v.getParent();
                        runClickAnimation(HCAAdapter.this, frame);
                        onLockedItemTouched();
                    }
                }
        );
    }

    @NonNull
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewTyte) {
        View view = LayoutInflater.from(this.mCtx).inflate(R.layout.hc_adapter_item, null);
        // -1 is MATCH_PARENT, but both dimensions are overwritten next with the computed square
        // size.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, -1);
        params.height = this.height;
        params.width = this.width;
        // The gap after each item is a seventh of its width, for example 300 / 7 = 42 pixels.
        params.rightMargin = this.width / 7;
        view.setLayoutParams(params);
        return new ImageViewHolder(view);
    }

    /**
     * Each row gets its own view type, so a holder is only recycled for the same position.
     */
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Told when a row's lock icon is tapped.
     */
    public interface OnItemTouchListener {
        void onLockedItemTouched();
    }

    /**
     * frame receives row taps, image shows the thumbnail and lock is the icon shown or hidden per
     * row.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout frame;
        public final ImageView image;
        public final ImageView lock;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            this.frame = (FrameLayout) itemView.findViewById(R.id.imageView);
            this.image = (ImageView) itemView.findViewById(R.id.imageViewInside);
            this.lock = (ImageView) itemView.findViewById(R.id.lock);
        }
    }
}
