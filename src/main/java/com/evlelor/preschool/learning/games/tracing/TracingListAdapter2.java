/*
 * Builds the same screen-sized, lockable tile list as TracingListAdapter, with these differences:
 * a tap starts TracingDraw2Activity, no click sound plays, and the lock opens SubscriptionActivity
 * with no extras. Binding still writes the chosen index and tool into MyConstant's static fields
 * before the launch, which is how the drawing screen learns which tile was picked. mCtx must be an
 * Activity, and on OutOfMemoryError it must be ListAlphabetTracing2Activity in alphabet mode or
 * ListNumberTracingActivity otherwise.
 */
package com.evlelor.preschool.learning.games.tracing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.tracing.ListAlphabetTracing2Activity;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.numbers.ListNumberTracingActivity;

public class TracingListAdapter2 extends RecyclerView.Adapter<TracingListAdapter2.TracingViewHolder> {
    /**
     * When true, no tile is locked; the flag also selects which list activity is finished on
     * OutOfMemoryError and goes to the drawing screen as "file_key".
     */
    public final boolean alphabetMode;
    private Context mCtx;
    /**
     * Asked on every bind whether the user is subscribed.
     */
    private SharedPreference sp;

    public TracingListAdapter2(Context mCtx, boolean alpha) {
        this.mCtx = mCtx;
        this.alphabetMode = alpha;
        MyMediaPlayer.getInstance(mCtx);

        if (sp == null)
            sp = new SharedPreference("pref_name", "pref_key");

    }

    /**
     * Plays the bounce_low animation resource on the tapped tile through GameUtils.
     */
    private void animateClick(View view) {
        GameUtils.startAnimation(mCtx, R.anim.bounce_low, 100L, view);
    }

    @NonNull
    @Override
    public TracingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The screen size is read through an Activity cast, so mCtx must be an Activity.
        int screenHeight = ScreenWH.getHeight((Activity) mCtx);

        int screenWidth = ScreenWH.getWidth((Activity) mCtx);
        // Integer division first: a 1080 px screen height gives 135 * 5 = 675 px.
        int height = screenHeight / 8 * 5;
        // For example, 1920 / 3 + 70 = 710 px wide.
        int width = screenWidth / 3 + 70;

        View layout = LayoutInflater.from(mCtx).inflate(R.layout.grid_layout_view, null);

        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // These fixed sizes replace the MATCH_PARENT and WRAP_CONTENT values passed to the
        // constructor; the inflated view has no parent.
        layoutParams.height = height;
        layoutParams.width = width;
        layoutParams.setMargins(10, 20, 10, 0);

        layout.setLayoutParams(layoutParams);

        return new TracingViewHolder(layout);
    }

    /**
     * Starts TracingDraw2Activity with alphabetMode under "file_key"; the list screen stays open.
     */
    public void finishActivityOnItemSelect() {
        Intent i = new Intent(mCtx, TracingDraw2Activity.class);
        i.putExtra("file_key", alphabetMode);
        mCtx.startActivity(i);
    }

    @Override
    public int getItemViewType(int position) {
        // With one view type per position, a recycled holder is offered only to the position type
        // it was created for.
        return position;
    }

    @Override
    public int getItemCount() {
        // The count follows the static array whenever it is asked for.
        return MyConstant.selected_bitmapIds.length;
    }

    @Override
    public void onBindViewHolder(@NonNull final TracingViewHolder holder, int position) {
        final boolean useAlphabetMode = alphabetMode;

        try {
            // The bound position is kept in a final local so that the click handler later stores
            // this tile's index.
            final int position1 = holder.getAdapterPosition();
            holder.imageView.setImageResource(MyConstant.selected_bitmapIds[position1]);
            boolean isSubscribed = sp.getIsSubscribed(mCtx);
            ImageView lock = holder.lockView;

            // The lock is shown only for unsubscribed users outside alphabet mode at positions 11
            // and up; other positions keep their current visibility.
            if (isSubscribed) {
                lock.setVisibility(View.GONE);
            } else if (useAlphabetMode) {
                lock.setVisibility(View.GONE);
            } else if (position1 > 10) {
                lock.setVisibility(View.VISIBLE);
            }

            lock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens SubscriptionActivity through the static getContext helper, without a
                    // "Game_Name" extra.
                    getContext(TracingListAdapter2.this).startActivity(new Intent(TracingListAdapter2.getContext(TracingListAdapter2.this), SubscriptionActivity.class));
                }
            });
            holder.frameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playClickAnimation(TracingListAdapter2.this, v);

                    // The drawing screen depends on these static values, so they are set before
                    // finishActivityOnItemSelect launches it.
                    MyConstant.selectedImageFromBitmap = position1;
                    MyConstant.fromGridActivityColoringBook = true;
                    MyConstant.selectedTool = 1;
                    finishActivityOnItemSelect();
                }
            });

        } catch (OutOfMemoryError e) {
            // Finishes the host list screen if binding runs out of memory; the cast depends on
            // which list activity created this adapter.
            if (useAlphabetMode) {
                ListAlphabetTracing2Activity activity = (ListAlphabetTracing2Activity) this.mCtx;
                activity.finish();
            } else {
                ListNumberTracingActivity activity = (ListNumberTracingActivity) this.mCtx;
                activity.finish();
            }
        }
    }

    public static void playClickAnimation(TracingListAdapter2 adapter, View view) {
        adapter.animateClick(view);
    }

    public static Context getContext(TracingListAdapter2 adapter) {
        return adapter.mCtx;
    }

    /**
     * A static nested class, so it keeps no reference to the adapter. It looks up the picture, the
     * lock icon and the clickable frame (id R.id.imageView).
     */
    public static class TracingViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final ImageView lockView;
        public final FrameLayout frameView;

        public TracingViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.imageViewInside);
            this.lockView = itemView.findViewById(R.id.lock);
            this.frameView = itemView.findViewById(R.id.imageView);
        }
    }
}
