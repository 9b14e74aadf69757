/*
 * Binds promoted apps to image tiles. Each bind decodes the item's cached picture file and wires a
 * tap to onItemClick, which opens the app's store listing. refreshList swaps in a new list and
 * redraws every tile.
 */
package com.evlelor.preschool.learning.games.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The more-apps grid: each tile shows the app's cached picture and opens its store page.
 */
public class AdAdapter extends RecyclerView.Adapter<AdAdapter.ViewHolder> {
    private final Context context;
    /**
     * Not final so that refreshList can replace it; the caller's list object is kept as it is.
     */
    private List<AdItem> items;

    public AdAdapter(Context context, ArrayList<AdItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * notifyDataSetChanged redraws every tile, since no finer change information is tracked.
     */
    public void refreshList(ArrayList<AdItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Opens the store page of the tile's package, in the store app or else in the browser.
     */
    public static void onItemClick(AdAdapter adapter, int position, View view) {
        String link = adapter.items.get(position).getLink();
        try {
            // The market: scheme opens the store app. Where no activity handles it,
            // ActivityNotFoundException falls back to the https store page in a browser. NEW_TASK
            // is added because the held context need not be an Activity.
            adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + link))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + link))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.ad_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // decodeFile returns null for a missing or undecodable file, which leaves the tile blank.
        // The file is decoded again on every bind.
        holder.picture.setImageBitmap(BitmapFactory.decodeFile(items.get(position).getPicturePath()));
        // position is captured when the tile is bound.
        holder.picture.setOnClickListener(v -> onItemClick(this, position, v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView picture;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.picture);
        }
    }
}
