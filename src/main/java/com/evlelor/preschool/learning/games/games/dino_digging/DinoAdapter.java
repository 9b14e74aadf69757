/*
 * Shows the dinosaur collection as a horizontal gallery, one framed card per drawable id in the
 * supplied array. Each card is marked unlocked or locked from a boolean stored in the DINO_BOOK
 * shared preferences under the key at the same index in MyConstant.DINO_KEYS. Only unlocked cards
 * pass taps to the registered OnDinoTochedListener. The hosting screen can name one position
 * through animateUnlockedDino before that card is bound; the card then plays a reveal animation
 * once, and the index is reset to -1 when the animation ends.
 */
package com.evlelor.preschool.learning.games.games.dino_digging;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;

/**
 * Card sizes are computed once in the constructor from the screen, so every card created by this
 * adapter has the same fixed pixel size.
 */
public class DinoAdapter extends RecyclerView.Adapter<DinoAdapter.ImageViewHolder> {

     private Context mCtx;
     private int[] list;
     private int height,width;
     private OnDinoTochedListener onDinoTochedListener;
     /**
      * Position of the card whose reveal animation should play on its next bind; -1 means none,
      * and scaleUpAnim's end listener sets it back to -1.
      */
     private int animateNo=-1;
     private SharedPreferences sharedPreferences;
    /**
     * The preferences are opened here, not per bind, because onBindViewHolder reads the unlock
     * flag for every card it binds.
     */
    public DinoAdapter(Context context, int[] listItems) {
        mCtx = context;
        list = listItems;
        sharedPreferences=mCtx.getSharedPreferences(MyConstant.DINO_BOOK, Context.MODE_PRIVATE);
        cal_screenSize();
    }

    /**
     * Returning the position makes each position its own view type, so a holder is only reused for
     * the same position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Gives every tap a short 100 ms bounce, whether or not the card is unlocked.
     */
    private void animateClick(View view){
        Animation animation=AnimationUtils.loadAnimation(mCtx,R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    /**
     * Card height is about two thirds of the screen height, and width follows the intrinsic aspect
     * ratio of the dc_frame1 drawable so the frame art is not stretched.
     */
    private void cal_screenSize(){
        DisplayMetrics displayMetrics=new DisplayMetrics();
        WindowManager windowManager=(WindowManager) mCtx.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        height= displayMetrics.heightPixels;
        width= displayMetrics.widthPixels;

        Drawable drawable=ContextCompat.getDrawable(mCtx, R.drawable.dc_frame1);
        float ratio = (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
        // Integer division applies to each term: a 1080 px screen gives 180 + 540 = 720 px, and a
        // frame 300 px wide and 400 px tall (ratio 0.75) then gives a width of 540 px.
        height=height/6+height/2;
        width = (int) (ratio*height);
    }

    private Animation getFadeIn() {
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(1000);
        return fadeIn;
    }

    /**
     * The view is set to GONE only after the 1 s fade ends, so it is removed from layout only once
     * it is fully transparent.
     */
    private Animation getFadeOut(final View view) {
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setDuration(1000);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            public void onAnimationRepeat(Animation animation) {}

            public void onAnimationStart(Animation animation) {}
        });

        return fadeOut;
    }

    public void addOnDinoTochedListener(OnDinoTochedListener listener){
        onDinoTochedListener=listener;
    }

    /**
     * Must be called before the target card is bound, because the index is only read in
     * onBindViewHolder.
     */
    public void animateUnlockedDino(int no){
         animateNo=no;
     }
    @Override
    public int getItemCount() {
        return list.length;
    }

     /**
      * A null listener is allowed; the tap then only bounces.
      */
     public void onDinoTouched(int position){
         if(onDinoTochedListener!=null)
             onDinoTochedListener.onDinoTouch(position);
     }

     /**
      * Replaces the whole array and rebinds all cards, which also re-reads every unlock flag from
      * preferences.
      */
     public void refresh(int[] listItems){
        this.list=listItems;
        notifyDataSetChanged();
     }
    public class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView dinoImage,mainDino,dinoAchieved,dinoDust;
        ConstraintLayout mainDinoItem;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);

            mainDinoItem=itemView.findViewById(R.id.main_dino_item);
            dinoImage = itemView.findViewById(R.id.dino_image);
            mainDino=itemView.findViewById(R.id.main_dino);
            dinoAchieved=itemView.findViewById(R.id.dino_achieved);
            dinoDust=itemView.findViewById(R.id.dino_dust);

        }

    }
    /**
     * Makes the given view visible and returns a 500 ms scale-up from zero around the centre. When
     * it ends, it clears animateNo and fades the given view out, which ends with that view GONE.
     */
    public Animation scaleUpAnim(View view){
        view.setVisibility(View.VISIBLE);
        Animation scaleUpAnimation=new ScaleAnimation(0.0f,
                1.0f,//how much size increase in x axis
                0.0f,
                1.0f,//how much size increase in y axis
                Animation.RELATIVE_TO_SELF,
                0.5f,//pivot at the horizontal center of the view
                Animation.RELATIVE_TO_SELF,
                0.5f//pivot at the vertical center of the view
        );

        scaleUpAnimation.setDuration(500);
        scaleUpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the index here stops a later rebind of the same position from replaying
                // the reveal.
                animateNo=-1;
                Animation fade_anim=getFadeOut(view);
                view.startAnimation(fade_anim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return scaleUpAnimation;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params set below are the only size the card
        // gets.
        View mView = LayoutInflater.from(mCtx).inflate(R.layout.dino_item, null);

        RecyclerView.MarginLayoutParams marginLayoutParams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

              marginLayoutParams.height = height;
              marginLayoutParams.width = width;
              // Margins are raw pixels: 20 left and right, 30 top, 0 bottom.
              marginLayoutParams.setMargins(20, 30,20, 0);
              mView.setLayoutParams(marginLayoutParams);
        return new ImageViewHolder(mView);
    }


    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, final int position) {
        try{
            Glide.with(mCtx)
                    .load(list[position])
                    .into(holder.mainDino);

            // The frame is chosen from position + 1, checking 4 first, then 3, then 2, with frame
            // 1 for the rest. For example, position 3 gives 4 (frame 4), position 5 gives 6 (frame
            // 3, since 6 is not a multiple of 4), position 1 gives 2 (frame 2), and position 4
            // gives 5 (frame 1).
            if ((position + 1) % 4 == 0) {
                Glide.with(mCtx)
                        .load(R.drawable.dc_frame4)
                        .into(holder.dinoImage);
            } else if ((position + 1) % 3 == 0) {
                Glide.with(mCtx)
                        .load(R.drawable.dc_frame3)
                        .into(holder.dinoImage);
            } else if ((position + 1) % 2 == 0) {
                Glide.with(mCtx)
                        .load(R.drawable.dc_frame2)
                        .into(holder.dinoImage);
            } else if ((position + 1) % 1 == 0) {
                Glide.with(mCtx)
                        .load(R.drawable.dc_frame1)
                        .into(holder.dinoImage);
            }
            // A missing key reads as false, so a card is locked until its flag has been stored as
            // true.
            if(sharedPreferences.getBoolean(MyConstant.DINO_KEYS[position],false)){
                holder.dinoDust.setVisibility(View.GONE);
                holder.dinoAchieved.setVisibility(View.VISIBLE);

                holder.mainDinoItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        animateClick(v);
                        onDinoTouched(position);
                    }
                });
            }else{
                // Locked cards keep their dust layer and only bounce when tapped; the listener is
                // not told.
                holder.mainDinoItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        animateClick(v);
                    }
                });
            }

            // For the freshly unlocked card, the dust layer is made visible again while the
            // achieved image scales up from nothing; the dust then fades out.
            if(animateNo!=-1 && position==animateNo){
                Animation animation=scaleUpAnim(holder.dinoDust);
                holder.dinoAchieved.startAnimation(animation);
            }
        }catch (Exception e){}

    }

    /**
     * Receives the adapter position of a tapped unlocked card.
     */
    public interface OnDinoTochedListener{
        public void onDinoTouch(int position);
    }
}
