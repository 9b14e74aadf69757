/*
 * Shows the color-by-number pictures as fixed-size cards in a RecyclerView. Positions below
 * builtInCount use bundled drawables found by name through reflection. Later positions load a
 * drawable from the file path stored in the list and show a lock icon when the stored purchase
 * choice is 0. Tapping a card starts ColorByNumberActivity with an "indexNo" extra, and
 * clickEnabled blocks further taps for one second. Tapping the lock bounces its parent and passes
 * the touch to the registered OnItemTouchListener.
 */
package com.evlelor.preschool.learning.games.colors.colorbynumber;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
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
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

public class CBNAdapter extends RecyclerView.Adapter<CBNAdapter.ImageViewHolder> {

    private Context mCtx;
    private ArrayList<String> list;
    private int width, height;
    private OnItemTouchListener onItemTouchListener;
    /**
     * Debounce flag shared by every card's click listener: disableClick clears it on a tap and a
     * posted task sets it back after 1000 ms.
     */
    public boolean clickEnabled;
    /**
     * Positions below this count never show a lock and take their image from R.drawable, while
     * positions at or above it read their list entry as a file path.
     */
    public final int builtInCount;
private SharedPreference sharedPreference;

    public CBNAdapter(Context mCtx, ArrayList<String> list, int builtInCount) {
        this.mCtx = mCtx;
        this.list = list;
        this.builtInCount = builtInCount;
        new BitmapFactory.Options();
        MyMediaPlayer.getInstance(mCtx);
        // Must run before any holder is created, because onCreateViewHolder copies width and
        // height into each item's layout params.
        cal_screenSize();
        if (sharedPreference == null){
            sharedPreference = new SharedPreference("pref_name","pref_key");
        }
        clickEnabled = true;
    }

    private void cal_screenSize() {

        addHeight(2);
    }

    private void animateClick(View v) {
        GameUtils.startAnimation(mCtx, R.anim.bounce_low, 100L, v);

    }


    /**
     * The Handler is tied to the calling thread's looper, and clicks arrive on the main thread, so
     * the flag is re-enabled there one second later. Any tap in between is dropped.
     */
    private void disableClick() {
        clickEnabled = false;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                clickEnabled = true;
            }
        }, 1000);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every position its own view type, so RecyclerView never
        // reuses a holder across positions, and onCreateViewHolder receives the position as i.
        return position;
    }


    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int i) {
        // Inflated without a parent, so the root's XML layout params are not used; the params
        // built below set the whole size.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.hc_adapter_item, null);

        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.height = height;
        lp.width = width;
        // The gap to the next card is a seventh of the card width; with width 300 this is 42 px.
        lp.rightMargin = width / 7;
        view.setLayoutParams(lp);
        return new ImageViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ImageViewHolder imageViewHolder, @SuppressLint("RecyclerView") final int position) {
        // For position 0 the name is "cbn1", so R.drawable.cbn1 is shown.
        if (position < builtInCount) {
            imageViewHolder.image.setImageResource(getResId("cbn" + (position + 1), R.drawable.class));
            imageViewHolder.lockIcon.setVisibility(View.GONE);

        } else {
            imageViewHolder.image.setImageDrawable(getDrawable(list.get(position)));

            // The lock is shown only while getBuyChoise returns 0.
            if (sharedPreference.getBuyChoise(mCtx) == 0){
                imageViewHolder.lockIcon.setVisibility(View.VISIBLE);
            }
            else {
                imageViewHolder.lockIcon.setVisibility(View.GONE);
            }
        }
        imageViewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                        if (clickEnabled) {
                            CBNAdapter.disableClickOn(CBNAdapter.this);
                            Intent intent;
                            intent = new Intent(CBNAdapter.getCtx(CBNAdapter.this), ColorByNumberActivity.class);
                           // Built-in cards send position + 1 (1 to builtInCount), and file cards
                           // send the number parsed from their file name.
                           if (position < builtInCount){
                                intent.putExtra("indexNo", position + 1);
                            } else {
                                intent.putExtra("indexNo", getIndexNo(position));
                            }
                            CBNAdapter.getCtx(CBNAdapter.this).startActivity(intent);
                        }
                    }




        });

        View.OnClickListener btnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lock icon's direct parent must be a FrameLayout, otherwise this cast throws.
                FrameLayout t = (FrameLayout) v.getParent();
                CBNAdapter.animateLayoutClick(CBNAdapter.this, t);
                CBNAdapter.this.onLockedItemTouched();
            }
        };


       imageViewHolder.lockIcon.setOnClickListener(btnClickListener);


    }


    private Drawable getDrawable(String name){
        return Drawable.createFromPath(name);
    }

    private Bitmap getPicture(String path) {
        return BitmapFactory.decodeFile(new File(path).getAbsolutePath());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private void addHeight(int rowCount) {
        // Width is half the screen minus a fifth of it: for 1000 px that is 500 − 200 = 300.
        // Height (2 * 300) / 2 gives 300, so cards are square.
        width = MyConstant.widthInPixels / 2 - MyConstant.widthInPixels / 5;
        height = (2 * width) / 2;

    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;
        public final FrameLayout container;
        public final ImageView lockIcon;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.imageView);
            image = itemView.findViewById(R.id.imageViewInside);
            lockIcon = itemView.findViewById(R.id.lock);
        }
    }

    public void finishActivityOnItemSelect() {
        Intent intent;
        intent = new Intent(mCtx, ColorByNumberActivity.class);
        mCtx.startActivity(intent);

    }

    public static void animateLayoutClick(CBNAdapter allCnbAdapter, FrameLayout v) {
        allCnbAdapter.animateClick(v);
    }

    /**
     * Takes the last path segment and drops its last four characters, so ".../Colorbynumber/7.png"
     * gives "7" and returns 7. A name that doesn't parse, or a bad position, returns 0.
     */
    public int getIndexNo(int position) {
        try {
            String path = list.get(position);
            String[] str = path.split("/");
            int value = Integer.parseInt(str[str.length - 1].substring(0, str[str.length - 1].length() - 4));
            if (value != -1) {
                return value;
            }

        } catch (Exception ex) {
        }
        return 0;

    }

    /**
     * The argument is not stored, so only changes made to the list object given to the constructor
     * appear after this rebind.
     */
    public void refresh(ArrayList<String> list) {

        CBNAdapter.this.notifyDataSetChanged();
    }

    public void addOnItemTouchListener(OnItemTouchListener onItemTouchListener) {
        this.onItemTouchListener = onItemTouchListener;
    }

    public void onLockedItemTouched() {
        if (onItemTouchListener != null) {
            onItemTouchListener.onLockedItemTouched();
        }
    }

    public interface OnItemTouchListener {

        void onLockedItemTouched();

    }

    /**
     * Reads the static int field with this name from the given R class, so "cbn2" returns
     * R.drawable.cbn2. A missing field logs the stack trace and returns -1.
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

    public static Context getCtx(CBNAdapter allCnbAdapter) {
        return allCnbAdapter.mCtx;
    }

    public static void disableClickOn(CBNAdapter allCnbAdapter) {
        allCnbAdapter.disableClick();
    }

}
