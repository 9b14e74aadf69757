/*
 * Shows one tile per drawable id in MyConstant.selected_bitmapIds, sizing each tile from the
 * screen size and showing a lock on some tiles when the user has no subscription. Binding sets the
 * picture, the lock state and two click handlers: the lock opens SubscriptionActivity, and the
 * tile writes the chosen index and tool into MyConstant's static fields, then starts
 * TracingDrawActivity with alphabetMode as the "file_key" extra. The drawing screen therefore
 * finds the chosen tile through MyConstant, not through the intent. mCtx must be an Activity, and
 * on OutOfMemoryError it must be the list activity that matches alphabetMode.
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
import com.evlelor.preschool.learning.games.alphabets.tracing.ListAlphabetsTracingActivity;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.numbers.ListNumberTracingActivity;

public class TracingListAdapter extends RecyclerView.Adapter<TracingListAdapter.TracingViewHolder> {
    /**
     * Taken once from MyMediaPlayer.getInstance and used to play the click sound on each tile tap.
     */
    public final MyMediaPlayer mediaPlayer;
    /**
     * Set by the caller: when true, no tile is locked; it also picks which list activity is
     * finished on OutOfMemoryError, and it is forwarded to the drawing screen.
     */
    public final boolean alphabetMode;
    private Context mCtx;
    /**
     * Preferences helper that each bind asks for the subscription flag.
     */
    private SharedPreference sp;

    public TracingListAdapter(Context mCtx, boolean alpha) {
        this.mCtx = mCtx;
        this.alphabetMode = alpha;
        mediaPlayer = MyMediaPlayer.getInstance(mCtx);

        if (sp == null)
            sp = new SharedPreference("pref_name", "pref_key");

    }

    /**
     * Plays the bounce_low animation resource on the tapped view through GameUtils.
     */
    private void animateClick(View view) {
        GameUtils.startAnimation(mCtx, R.anim.bounce_low, 100L, view);
    }

    @NonNull
    @Override
    public TracingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Both casts require mCtx to be an Activity.
        int screenHeight = ScreenWH.getHeight((Activity) mCtx);

        int screenWidth = ScreenWH.getWidth((Activity) mCtx);
        // The division runs before the multiplication, so a 1080 px screen height gives 1080 / 8 =
        // 135, times 5 = 675 px per tile.
        int height = screenHeight / 8 * 5;
        // A third of the screen width plus 70 px: a 1920 px width gives 640 + 70 = 710 px.
        int width = screenWidth / 3 + 70;

        // Inflated without a parent, so the layout params are built by hand here.
        View layout = LayoutInflater.from(mCtx).inflate(R.layout.grid_layout_view, null);

        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The fixed height and width replace the MATCH_PARENT and WRAP_CONTENT given to the
        // constructor.
        layoutParams.height = height;
        layoutParams.width = width;
        layoutParams.setMargins(10, 20, 10, 0);

        layout.setLayoutParams(layoutParams);

        return new TracingViewHolder(layout);
    }

    /**
     * Only starts the drawing activity; nothing here finishes the current screen.
     */
    public void finishActivityOnItemSelect() {
        Intent i = new Intent(mCtx, TracingDrawActivity.class);
        i.putExtra("file_key", alphabetMode);
        mCtx.startActivity(i);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the
        // position type it was created for.
        return position;
    }

    @Override
    public int getItemCount() {
        // The count comes from the static array each time it is asked for, so the list changes
        // only when the adapter is notified.
        return MyConstant.selected_bitmapIds.length;
    }

    @Override
    public void onBindViewHolder(@NonNull final TracingViewHolder holder, int position) {
        final boolean useAlphabetMode = alphabetMode;

        try {
            // Stored in a final local so that the tile's click handler reports the index this
            // holder was bound at.
            final int position1 = holder.getAdapterPosition();
            holder.imageView.setImageResource(MyConstant.selected_bitmapIds[position1]);
            boolean isSubscribed = sp.getIsSubscribed(mCtx);
            ImageView lock = holder.lockView;

            // Subscribed users and alphabet mode never see the lock. Otherwise only positions
            // above 10 (the 12th tile onward) are set visible, and positions 0 to 10 keep whatever
            // visibility the view already has.
            if (isSubscribed) {
                lock.setVisibility(View.GONE);
            } else if (useAlphabetMode) {
                lock.setVisibility(View.GONE);
            } else if (position1 > 10) {
                lock.setVisibility(View.VISIBLE);
            }

            // Can fire only while the lock is shown. It opens SubscriptionActivity with the
            // "Game_Name" extra.
            lock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(TracingListAdapter.this), SubscriptionActivity.class);
                    intent.putExtra("Game_Name", "Numbers_writing");
                    getContext(TracingListAdapter.this).startActivity(intent);
                }
            });
            holder.frameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The static helpers let the anonymous listener reach the private animateClick
                    // method and mCtx.
                    playClickAnimation(TracingListAdapter.this, v);
                    mediaPlayer.playSound(R.raw.click);

                    // These static fields must be set before the launch below, because the intent
                    // carries only the alphabetMode flag.
                    MyConstant.selectedImageFromBitmap = position1;
                    MyConstant.fromGridActivityColoringBook = true;
                    MyConstant.selectedTool = 1;
                    finishActivityOnItemSelect();
                }
            });

        } catch (OutOfMemoryError e) {
            // Closes the list screen when loading a tile image runs out of memory. The cast needs
            // mCtx to be the list activity that matches alphabetMode.
            if (useAlphabetMode) {
                ListAlphabetsTracingActivity activity = (ListAlphabetsTracingActivity) this.mCtx;
                activity.finish();
            } else {
                ListNumberTracingActivity activity = (ListNumberTracingActivity) this.mCtx;
                activity.finish();
            }
        }
    }

    public static void playClickAnimation(TracingListAdapter adapter, View view) {
        adapter.animateClick(view);
    }

    public static Context getContext(TracingListAdapter adapter) {
        return adapter.mCtx;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. The clickable frame
     * is the view with id R.id.imageView, and the picture goes into imageViewInside.
     */
    public class TracingViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final ImageView lockView;
        public final FrameLayout frameView;

        public TracingViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.imageViewInside);
            this.lockView = itemView.findViewById(R.id.lock);
            this.frameView = itemView.findViewById(R.id.imageView);
        }
    }
}
