/*
 * Fills a grid of coloring-book pages and hands the tapped page to the drawing screen. The static
 * MyConstant.COLORING_TYPE decides how each list entry is read. When it is 0, an entry is a
 * decimal drawable resource id; otherwise it is a file path that is decoded from storage. Cell
 * size is worked out once, from the screen, when the adapter is built. A tap decodes the full
 * bitmap, stores it and some flags in static MyConstant fields, and then starts
 * DrawActivityColoringBook.
 */
package com.evlelor.preschool.learning.games.coloringbook;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.firebase.MyFirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;

public class ImageAdapterColoringBook extends RecyclerView.Adapter<ImageAdapterColoringBook.ImageViewHolder> {
    private int width, height;
    private ArrayList<String> list;
    private Context mCtx;
    private Bitmap bitmap;


    /**
     * The context must be an Activity, because cal_screenSize casts it to read the screen size.
     */
    public ImageAdapterColoringBook(Context mCtx, ArrayList<String> list) {
        this.mCtx = mCtx;
        this.list = list;
        cal_screenSize();
    }

    private void animateClick(View v) {
        GameUtils.startAnimation(mCtx, R.anim.bounce_low, 100L, v);

    }

    /**
     * The width is a third of the screen width plus 70 px, and the height is five eighths of the
     * screen height. The division happens before the multiply, so it truncates first. For a 1920 x
     * 1080 screen this gives 1920/3+70 = 710 and 1080/8*5 = 135*5 = 675.
     */
    private void cal_screenSize() {
        height = ScreenWH.getHeight((Activity) mCtx);
        width = ScreenWH.getWidth((Activity) mCtx) / 3 + 70;
        height = height / 8 * 5;
    }


    /**
     * Returns whatever BitmapFactory.decodeFile gives, which is null when the path cannot be
     * decoded.
     */
    private Bitmap getPicture(String loc) {
        File f = new File(loc);
        return BitmapFactory.decodeFile(f.getAbsolutePath());
    }

    /**
     * Despite its name, this only starts the drawing activity; it does not finish the current one.
     */
    public void finishActivityOnItemSelect() {
        Intent intent = new Intent(mCtx, DrawActivityColoringBook.class);
        mCtx.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Swaps in the new list by reference and redraws every cell, since no finer change
     * notification is given.
     */
    public void refresh(ArrayList<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull final ImageViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Together with getItemViewType returning the position, this keeps holders from being
        // reused across positions, so a cell never shows an earlier page.
        holder.setIsRecyclable(false);

        // Loading is posted to the image view, so it runs on the UI thread after the current bind
        // pass instead of inside it.
        Runnable runnable = new Runnable() {
            public void run() {

                try {

                    // In resource mode, an entry that is not a number throws
                    // NumberFormatException, which is caught below and leaves the cell blank.
                    if (MyConstant.COLORING_TYPE == 0) {
                        if (list.get(position) != null) {
                            holder.imageInside.setImageResource(Integer.parseInt(list.get(position)));
                        }
                    } else {
                        holder.imageInside.setImageBitmap(getPicture(list.get(position)));
                    }
                } catch (NumberFormatException numberFormatException) {

                }
            }
        };
        holder.imageInside.post(runnable);

        // The lock icon is hidden for every page, so all pages can be opened.
        holder.lock.setVisibility(View.GONE);


        holder.frame.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    
                    animateClick(v);
                    // The type is logged before the bitmap is built, so the event is recorded even
                    // if the parse below fails.
                    setColoringTypeEvent(MyConstant.COLORING_TYPE);
                    if (MyConstant.COLORING_TYPE == 0) {
                        bitmap = BitmapFactory.decodeResource(mCtx.getResources(),
                                Integer.parseInt(list.get(position)));
                    } else {
                        bitmap = getPicture(list.get(position));
                    }
                    // The drawing screen gets the picture through these static fields rather than
                    // through intent extras, so they must be set before finishActivityOnItemSelect
                    // runs.
                    MyConstant.selectedBitmap = bitmap;
                    MyConstant.fromGridActivityColoringBook = true;
                    MyConstant.selectedTool = 1;

                    finishActivityOnItemSelect();
                } catch (NumberFormatException numberFormatException) {

                }

            }


        });


    }

    private void setColoringTypeEvent(int position) {
        // Create the tags
        Bundle bundle = new Bundle();
        // The type is sent as text, for example "0" for resource pages.
        bundle.putString("ColoringType", "" + position);
        // Logs an app event.
        MyFirebaseAnalytics.logEvent("ColoringBookPicType", bundle, mCtx);
    }

    // inflates the cell layout from xml when needed
    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // It is inflated with no parent, so the layout params are built by hand. The computed
        // width and height override the WRAP_CONTENT and MATCH_PARENT placeholders, and margins of
        // 20, 30, 20 and 0 px are added.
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
        // Every position is its own view type, so RecyclerView never hands a holder from one
        // position to another.
        return position;
    }


    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout frame;
        public final ImageView imageInside;
        public final ImageView lock;


        public ImageViewHolder(@NonNull View v) {
            super(v);
            frame = (FrameLayout) v.findViewById(R.id.imageView);
            imageInside = (ImageView) v.findViewById(R.id.imageViewInside);
            lock = (ImageView) v.findViewById(R.id.lock);

        }


    }
}
