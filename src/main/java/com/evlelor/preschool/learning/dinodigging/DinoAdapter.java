/*
 * Shows the dinosaur collection as a row of fixed-size cards, each drawing one image from the
 * supplied drawable array over one of four rotating frames. Whether a card is unlocked is read
 * from a private preferences store, using the key at the same position in DinoConstant.DINO_KEYS.
 * Unlocked cards hide their dust layer, show the achieved view and report taps to the registered
 * listener, while locked cards only bounce. Card size is computed once from the screen height in
 * the constructor. Calling animateUnlockedDino before the cards bind makes that position grow its
 * achieved view and then fade its dust away.
 */
package com.evlelor.preschool.learning.dinodigging;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evlelor.preschool.learning.games.core.ScreenWH;

public class DinoAdapter extends RecyclerView.Adapter<DinoAdapter.ImageViewHolder> {
    private Context mCtx;
    private int[] list;
    private OnDinoTochedListener onDinoTochedListener;
    private SharedPreferences sharedPreferences;
    private int width;
    private int height;
    /**
     * Position whose achieved view plays the unlock animation on its next bind; -1 means none, and
     * it goes back to -1 when the scale-up ends so later rebinds don't replay it.
     */
    private int animateNo = -1;

    public DinoAdapter(Context mCtx, int[] list) {
        this.mCtx = mCtx;
        this.list = list;
        sharedPreferences =
                mCtx.getSharedPreferences(DinoConstant.DINO_BOOK, Context.MODE_PRIVATE);
        // Runs after mCtx is set because it reads the screen size through the context, which must
        // be an Activity for the casts inside.
        cal_screenSize();
    }


    private void animateClick(View view) {
        Animation shake = AnimationUtils.loadAnimation(mCtx, com.evlelor.preschool.learning.games.R.anim.bounce_low);
        shake.setDuration(100);
        view.startAnimation(shake);
    }

    /**
     * Sizes each card to two thirds of the screen height using integer halves and sixths, so a
     * height of 1000 gives 500 + 166 = 666. The width comes from the first frame's intrinsic
     * aspect ratio, so a 300x400 frame gives 0.75 and a width of 499.
     */
    private void cal_screenSize() {
        height = ScreenWH.getHeight((Activity) mCtx);
        width = ScreenWH.getWidth((Activity) mCtx);
        Drawable drawable = ContextCompat.getDrawable(mCtx, R.drawable.dino_dc_frame1);
        float aspectRatio = (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
        height = (height / 2) + (height / 6);
        width = (int) (height * aspectRatio);
    }

    private Animation getFadeIn() {
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(1000);
        return fadeIn;
    }

    /**
     * Fades the view out over one second, speeding up, then sets it GONE so it stays hidden
     * instead of returning to full alpha.
     */
    private Animation getFadeOut(final View view) {
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setDuration(1000);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return fadeOut;
    }

    /**
     * Does nothing when no listener has been registered.
     */
    public void onDinoTouched(int position) {
        if (onDinoTochedListener != null)
            onDinoTochedListener.onDinoTouch(position);
    }

    /**
     * Replaces the backing array and rebinds every card, since any position and its stored flag
     * may have changed.
     */
    public void refresh(int[] list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Makes the given view visible at once and returns a 500 ms grow-from-center animation for the
     * caller to start on another view; when it ends, the given view fades out. In onBindViewHolder
     * the given view is the dust layer and the animated one is the achieved view, so the dino
     * grows in and the dust then disappears.
     */
    public Animation scaleUpAnim(final View view) {
        view.setVisibility(View.VISIBLE);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animateNo = -1;
                Animation fadeout = getFadeOut(view);
                view.startAnimation(fadeout);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return scaleAnimation;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // The click listeners below capture this adapter position as the position they report.
        int pos = holder.getAdapterPosition();
        try {
            Glide.with(mCtx)
                    .load(list[pos])
                    .into(holder.mainDino);

            // Picks a frame by item number pos + 1, testing 4 first. Items 4 and 8 get frame 4,
            // items 3 and 6 get frame 3, and item 2 gets frame 2. Items 1, 5 and 7 fall through to
            // frame 1, since every number is divisible by 1.
            if ((pos + 1) % 4 == 0) {
                Glide.with(mCtx)
                        .load(R.drawable.dino_dc_frame4)
                        .into(holder.dinoImage);
            } else if ((pos + 1) % 3 == 0) {
                Glide.with(mCtx)
                        .load(R.drawable.dino_dc_frame3)
                        .into(holder.dinoImage);
            } else if ((pos + 1) % 2 == 0) {
                Glide.with(mCtx)
                        .load(R.drawable.dino_dc_frame2)
                        .into(holder.dinoImage);
            } else if ((pos + 1) % 1 == 0) {
                Glide.with(mCtx)
                        .load(R.drawable.dino_dc_frame1)
                        .into(holder.dinoImage);
            }
            // The flag defaults to false, so a key never written keeps the card locked with its
            // dust showing.
            if (sharedPreferences.getBoolean(DinoConstant.DINO_KEYS[pos], false)) {
                holder.dustImage.setVisibility(View.GONE);
                holder.achievedDino.setVisibility(View.VISIBLE);
                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        animateClick(view);
                        onDinoTouched(pos);

                    }
                });
            } else {
                // Locked cards still bounce on tap but tell the listener nothing.
                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        animateClick(view);
                    }
                });
            }

            if (animateNo != -1 && pos == animateNo) {
                Animation scaleUp = scaleUpAnim(holder.dustImage);
                holder.achievedDino.startAnimation(scaleUp);
            }

        } catch (Exception e) {

        }
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the params set below are the only ones the
        // card gets. The computed width and height replace WRAP_CONTENT and MATCH_PARENT, and the
        // margins are raw pixels.
        View view = LayoutInflater.from(mCtx)
                .inflate(R.layout.dino_item, null);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.MATCH_PARENT);
        lp.height = height;
        lp.width = width;
        lp.setMargins(20, 30, 20, 0);
        view.setLayoutParams(lp);
        return new ImageViewHolder(view);
    }


    /**
     * Keeps a single listener; a second call replaces the first.
     */
    public void addOnDinoTochedListener(OnDinoTochedListener onDinoTochedListener) {
        this.onDinoTochedListener = onDinoTochedListener;
    }

    public void animateUnlockedDino(int animateNo) {
        this.animateNo = animateNo;
    }

    @Override
    public int getItemCount() {
        return list.length;
    }

    /**
     * Using the position as the view type gives each card its own type, so RecyclerView never
     * reuses a holder from one position at another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public interface OnDinoTochedListener {
        void onDinoTouch(int position);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView dustImage;
        ImageView dinoImage;
        ImageView mainDino;
        ImageView achievedDino;
        ConstraintLayout itemLayout;

        public ImageViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.main_dino_item);
            dinoImage = itemView.findViewById(R.id.dino_image);
            mainDino = itemView.findViewById(R.id.main_dino);
            achievedDino = itemView.findViewById(R.id.dino_achieved);
            dustImage = itemView.findViewById(R.id.dino_dust);
        }
    }
}
