/*
 * Binds a list of MoreAppModel entries to icon cells: each icon is loaded with Glide from a fixed
 * base address plus the model's image name, and tapping a cell opens the app's Android link with
 * referrer tracking appended. The list is held by reference, so the caller must notify the adapter
 * after changing it.
 */
package com.evlelor.preschool.learning.games;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

public class MoreAppsAdapterM extends RecyclerView.Adapter<MoreAppsAdapterM.ViewHolder> {

    private static final String BASE_IMAGE_URL = "https://moreapps.appmaker.example/public/logos/";
    private final Context context;
    /**
     * Kept by reference, not copied; getItemCount reads its current size.
     */
    private final List<MoreAppModel> moreAppsList;

    public MoreAppsAdapterM(Context context, List<MoreAppModel> moreAppsList) {
        this.context = context;
        this.moreAppsList = moreAppsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_more_apps, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MoreAppModel app = moreAppsList.get(position);
        // The same URL is used for loading the icon and as the tracking term on click.
        String imageUrl = BASE_IMAGE_URL + app.getAdsImg();
        // The launcher background drawable shows while loading and when the load fails.
        Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.ic_launcher_background)
                .error(R.drawable.ic_launcher_background)
                .into(holder.icon);
        holder.itemView.setOnClickListener(view -> openAppLink(MoreAppsAdapterM.this, imageUrl, app, view));
    }

    /**
     * Builds the link as android link + percent-encoded referrer + raw image URL; %3D and %26
     * decode to '=' and '&', so the referrer value carries utm_source, utm_campaign, utm_medium,
     * utm_content and a utm_term filled by the image URL. The appended part starts with '&', so
     * the android link must already contain a query string. Any failure, such as no app able to
     * handle the VIEW intent, is printed and the tap does nothing.
     */
    private static void openAppLink(MoreAppsAdapterM moreAppsAdapterM, String url, MoreAppModel app, View v) {
        try {
            String refParam = "&referrer=utm_source%3DPreschool%26utm_campaign%3DPreschool_more_apps_banner" +
                    "%26utm_medium%3Dcrosspromo%26utm_content%3Dimage%26utm_term%3D";
            String finalParticularAppLink = app.getAndroidLink() + refParam + url;
            Intent viewIntent = new Intent(Intent.ACTION_VIEW);
            viewIntent.setData(Uri.parse(finalParticularAppLink));
            moreAppsAdapterM.context.startActivity(viewIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return moreAppsList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.app_icon);
        }
    }
}
