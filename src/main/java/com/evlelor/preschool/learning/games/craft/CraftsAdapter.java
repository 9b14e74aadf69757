/*
 * Binds each CraftMenu to a card whose state is worked out at bind time: locked, downloaded or
 * waiting for download. The refresh methods swap either list and rebind everything. Taps go to the
 * MenuClick host by adapter position. The card's loading animation view is handed over only when a
 * download is to start.
 */
package com.evlelor.preschool.learning.games.craft;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.IStorageHelper;
import com.evlelor.preschool.learning.games.databinding.CraftMenuItemBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * The crafts menu: one card per CraftMenu with its downloaded menu picture (menuImages, in menu
 * order). A tap on a locked craft (without a subscription) asks for the subscription; a craft
 * whose step pictures are all stored opens; any other starts its download, with the card's
 * loading animation handed over.
 */
public class CraftsAdapter extends RecyclerView.Adapter<CraftsAdapter.ViewHolder> {

    public interface MenuClick {
        void onClick(int pos, View v);

        void onOpen(int pos);

        void onLockClick(int pos);
    }

    private final Context context;
    /**
     * These are raw lists. menuImages holds file paths as Strings and craftMenus holds CraftMenu
     * items, and both are cast on bind. The item count comes from craftMenus alone.
     */
    private ArrayList menuImages;
    private ArrayList craftMenus;
    private final MenuClick menuClick;
    private final IStorageHelper storageHelper;
    private final SharedPreference sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");

    public CraftsAdapter(Context context, ArrayList menuImages, ArrayList craftMenus, MenuClick menuClick) {
        this.context = context;
        this.menuImages = menuImages;
        this.craftMenus = craftMenus;
        this.menuClick = menuClick;
        this.storageHelper = new IStorageHelper(context);
    }

    public void refreshList(ArrayList menuImages) {
        this.menuImages = menuImages;
        notifyDataSetChanged();
    }

    public void refreshCraftList(ArrayList craftMenus) {
        this.craftMenus = craftMenus;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CraftMenuItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CraftMenu craftMenu = (CraftMenu) craftMenus.get(position);
        CraftMenuItemBinding binding = holder.binding;
        // The picture list may be shorter than the crafts list, for example three paths for five
        // crafts. Cards past its end load no picture.
        if (menuImages != null && position < menuImages.size()) {
            Glide.with(context).load(Uri.fromFile(new File((String) menuImages.get(position)))).into(binding.menuPic);
        }
        binding.tvMenuId.setText(String.valueOf(position + 1));
        binding.tvCraftCount.setText(String.valueOf(craftMenu.getStepCount()));

        // The lock is fixed when the card binds. A subscription bought later shows only after a
        // refresh rebinds the card.
        boolean locked = craftMenu.isLock() && !sp.getIsSubscribed(context);
        binding.lockerImage.setVisibility(locked ? View.VISIBLE : View.GONE);
        binding.premiumImage.setVisibility(locked ? View.VISIBLE : View.GONE);
        binding.downloadContainer.setVisibility(locked || isDownloaded(craftMenu) ? View.GONE : View.VISIBLE);
        // Holders are recycled, so the loading animation is hidden again on every bind.
        binding.rabbitLottie.setVisibility(View.GONE);

        // The handler uses the locked value from bind time but checks storage at tap time. It also
        // reads the adapter position, which stays current when items shift.
        binding.posterContainer.setOnClickListener(v -> {
            if (locked) {
                menuClick.onLockClick(holder.getAdapterPosition());
            } else if (isDownloaded(craftMenu)) {
                menuClick.onOpen(holder.getAdapterPosition());
            } else {
                menuClick.onClick(holder.getAdapterPosition(), binding.rabbitLottie);
            }
        });
    }

    /** All step pictures of the craft are in its storage folder (read at tap time: saving runs in the background). */
    private boolean isDownloaded(CraftMenu craftMenu) {
        ArrayList<String> stored = storageHelper.getTotalImages(CraftsActivity.Craft + craftMenu.getCraftNo(), true);
        // A null listing counts as not downloaded. Otherwise the count decides: for example, 5
        // stored of 6 steps shows the download box, and a tap starts the download.
        return stored != null && stored.size() >= craftMenu.getStepCount();
    }

    @Override
    public int getItemCount() {
        return craftMenus == null ? 0 : craftMenus.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final CraftMenuItemBinding binding;

        ViewHolder(CraftMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
