package com.evlelor.preschool.learning.games.worksheets;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SaveAndMoreApps.CapturePhotoUtils;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;

/**
 * The worksheet pages of one age tab (or of one letter set on the cursive screen). A page is a
 * drawable id written as a string (the five bundled pages) or the path of a page downloaded from the server. A tap opens the page to colour
 * in; once the parent has unlocked downloads, a tap asks to save the page to the gallery instead.
 * Downloaded pages stay locked until the app is bought.
 */
public class WorkSheetsAdapter extends RecyclerView.Adapter<WorkSheetsAdapter.TracingViewHolder> {

    private final android.app.Activity activity;
    private ArrayList list;
    private final boolean downloadMode;
    private final SharedPreference sharedPreference;
    private final SharedPreference subscription;
    private final MyMediaPlayer mediaPlayer;

    public WorkSheetsAdapter(android.app.Activity activity, ArrayList list, boolean downloadMode) {
        this.activity = activity;
        this.list = list;
        this.downloadMode = downloadMode;
        this.sharedPreference = new SharedPreference("pref_name", "pref_key");
        this.subscription = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        this.mediaPlayer = MyMediaPlayer.getInstance(activity);
    }

    @NonNull
    @Override
    public TracingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TracingViewHolder(LayoutInflater.from(activity).inflate(R.layout.grid_layout_view, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /** Shows a rebuilt page list (the cursive screen after each downloaded sheet). */
    public void refresh(ArrayList list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /** Decodes a page: a drawable id written as a string, or a stored file's path. */
    static Bitmap decodePage(android.content.Context context, String page) {
        if (page.startsWith("/")) {
            return BitmapFactory.decodeFile(page);
        }
        return BitmapFactory.decodeResource(context.getResources(), Integer.parseInt(page));
    }

    private boolean isLocked(String page) {
        return page.startsWith("/") && !subscription.getIsSubscribed(activity) && sharedPreference.getBuyChoise(activity) <= 0;
    }

    @Override
    public void onBindViewHolder(@NonNull TracingViewHolder holder, int position) {
        String page = (String) list.get(position);
        holder.imageView.setImageBitmap(decodePage(activity, page));
        holder.lockView.setVisibility(isLocked(page) ? View.VISIBLE : View.GONE);
        boolean downloaded = sharedPreference.isItemDownloaded(activity, position, MyConstant.whichFragmentLive);
        holder.downloadView.setVisibility(downloaded ? View.VISIBLE : View.GONE);
        holder.frameView.setOnClickListener(v -> {
            mediaPlayer.playSound(R.raw.click);
            if (isLocked(page)) {
                Intent intent = new Intent(activity, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Worksheets");
                activity.startActivity(intent);
            } else if (downloadMode || sharedPreference.isDownloadAllVisible(activity)) {
                new AlertDialog.Builder(activity)
                        .setTitle("Download")
                        .setMessage("Do you want to download this page ?")
                        .setPositiveButton("Yes", new TracingDialogClickListener(position, holder, this))
                        .setNegativeButton("No", null)
                        .show();
            } else {
                Intent intent = new Intent(activity, WorkSheetDrawActivity.class);
                intent.putExtra(WorkSheetDrawActivity.PAGE, page);
                activity.startActivity(intent);
            }
        });
    }

    /** The parent said yes: the page is copied into the gallery and marked downloaded. */
    public static void onTracingDialogClick(WorkSheetsAdapter adapter, TracingViewHolder holder, int position, DialogInterface dialog, int which) {
        Bitmap bitmap = decodePage(adapter.activity, (String) adapter.list.get(position));
        if (bitmap != null && CapturePhotoUtils.insertImageOriginal(adapter.activity, bitmap, "drawing_" + position, "storage")) {
            adapter.sharedPreference.setItemDownloaded(adapter.activity, position, true, MyConstant.whichFragmentLive);
            holder.downloadView.setVisibility(View.VISIBLE);
        }
        dialog.dismiss();
    }

    public class TracingViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final ImageView lockView;
        public final ImageView downloadView;
        public final FrameLayout frameView;

        public TracingViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.imageViewInside);
            this.lockView = itemView.findViewById(R.id.lock);
            this.downloadView = itemView.findViewById(R.id.downloadButton);
            this.frameView = itemView.findViewById(R.id.imageView);
        }
    }
}
