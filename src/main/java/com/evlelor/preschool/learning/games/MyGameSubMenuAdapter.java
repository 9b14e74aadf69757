/*
 * Binds a list of game and video items to RecyclerView tiles. Each row is treated as a video or a
 * game according to the video indices recorded from the list. getItemViewType packs the row
 * position and that video test into one number, onCreateViewHolder decodes its lowest bit to pick
 * the holder class, and onBindViewHolder sets up the thumbnails, info buttons and taps for that
 * row. Parent mode, set through setParentMode, shows info buttons and dims hidden items, and it
 * turns off playing. Outside it, taps open games or videos, or start a module download through
 * ModuleDownloadHelper and report it to the attached ModuleDownloadCallback.
 */
package com.evlelor.preschool.learning.games;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evlelor.preschool.learning.games.core.ModuleDownloadHelper;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.firebase.MyFirebaseAnalytics;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.videos.VideoDownloadDialog;
import com.evlelor.preschool.learning.games.videos.VideoQueue;
import com.evlelor.preschool.learning.games.videos.Videos;

import java.io.File;
import java.util.ArrayList;

/**
 * Holds the caller's item list by reference. Every tile uses one layout and the LayoutParams
 * passed to the constructor.
 */
public class MyGameSubMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String SUCCESS = "Success";
    private static final String ERROR = "Something went wrong";
    private static final String NO_SPACE = "There is not enough space";
    public static ArrayList<VideoQueue> queueList = new ArrayList<>();
    /**
     * Created per adapter from the given context. The tap handlers below play the click sound
     * through it.
     */
    public final MyMediaPlayer mediaPlayer;
    /**
     * Holds the indices into list of rows whose item is a video. They stay in ascending order
     * because both builders walk the list from index 0.
     */
    public final ArrayList<Integer> videoPositions = new ArrayList<>();
    /**
     * Optional: every call through it is null-checked, so downloads run with or without one
     * attached.
     */
    public ModuleDownloadCallback moduleDownloadCallback;
    /**
     * At most one download dialog is kept here: a tap on a missing video closes the previous
     * dialog before opening a new one.
     */
    public VideoDownloadDialog downloadDialog;
    public ModuleDownloadHelper moduleDownloadHelper;
    /**
     * Holds badge drawables for ages 2 to 5, in that order. It starts empty, and the badge step is
     * skipped while it is null or empty.
     */
    private ArrayList<Integer> badgeList = new ArrayList<>();
    private Context mCtx;
    private ArrayList<GameItem> list;
    private OnGameClickListener onGameClickListener;
    /**
     * Set on every inflated tile, because the layout is inflated without a parent and so gets no
     * parameters of its own.
     */
    private ViewGroup.LayoutParams layoutParams;
    private boolean parentMode;
    private boolean isPermissionGranted;
    private int index;

    public MyGameSubMenuAdapter(Context mCtx, ArrayList<GameItem> list,
                                OnGameClickListener onGameClickListener, ViewGroup.LayoutParams layoutParams) {
        this.mCtx = mCtx;
        this.list = list;
        this.onGameClickListener = onGameClickListener;
        this.layoutParams = layoutParams;
        this.mediaPlayer = new MyMediaPlayer(mCtx);
        moduleDownloadHelper = new ModuleDownloadHelper(mCtx);
        FirebaseAnalytics.getInstance(mCtx);
        isPermissionGranted = true;

        // Video row indices are collected here from the list given to the constructor, and again
        // in refreshList.
        // isVPos reads only these indices.
        int i = 0;
        index = 0;
        for (GameItem mg : list) {
            if (mg.isVideo()) {
                videoPositions.add(i);
            }
            i++;
        }
    }

    private boolean isModulePresent(String name) {
        return moduleDownloadHelper.isModuleDownloaded(name);
    }

    private void animateClick(View view) {
        Animation a = AnimationUtils.loadAnimation(mCtx, R.anim.bounce_low);
        a.setDuration(100);
        view.startAnimation(a);
    }

    public void attachDownloadCallback(ModuleDownloadCallback moduleDownloadCallback) {
        this.moduleDownloadCallback = moduleDownloadCallback;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public boolean getParentMode() {
        return parentMode;
    }

    /**
     * Which holder class this is depends on isVPos(position). It matches onCreateViewHolder
     * because getItemViewType encodes both the position and the video test.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Video rows use the video holder. Glide skips both the disk and memory caches here, so
        // the thumbnail is fetched again on every bind.
        if (isVPos(position)) {
            final submenuVideoViewHolder videoHolder = (submenuVideoViewHolder) holder;
            Glide.with(mCtx).
                    load(list.get(position).getImg())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(videoHolder.thumbnail);

            ImageView downloadButton = videoHolder.downloadButton;
            View infoButton = videoHolder.infoButton;
            ImageView secondaryImage = videoHolder.secondaryImage;
            // In parent mode a grey-tinted copy of the thumbnail is laid over it at half opacity,
            // but only for hidden items. Visible items show the plain thumbnail.
            if (parentMode) {
                infoButton.setVisibility(View.VISIBLE);
                infoButton.setEnabled(true);
                Glide.with(mCtx).load(list.get(position).getImg()).
                        diskCacheStrategy(DiskCacheStrategy.NONE).
                        skipMemoryCache(true).into(secondaryImage);
                secondaryImage.setColorFilter(mCtx.getResources().getColor(R.color.grey));
                if (list.get(position).isHidden()) {
                    secondaryImage.setAlpha(0.5f);
                    secondaryImage.setVisibility(View.VISIBLE);
                } else {
                    secondaryImage.setVisibility(View.GONE);
                }
            } else {
                infoButton.setVisibility(View.GONE);
                secondaryImage.setVisibility(View.GONE);
                downloadButton.setVisibility(View.GONE);
            }
            // Set in both modes, but outside parent mode the button is GONE, so it can only be
            // tapped in parent mode.
            infoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mediaPlayer.playSound(R.raw.click);
                    onGameClickListener.onInfoClick(position);
                }
            });

            // Cleared first because a holder can be bound again at the same position after a mode
            // change. In parent mode no play listener is set below, so without this a listener
            // from an earlier bind would still open the video.
            videoHolder.thumbnail.setOnClickListener(null);
            if (!parentMode) {
                try {
                    // Only the first entry of getVideos is used. The download icon stays visible
                    // until isExist is true for that file.
                    Videos videos = list.get(position).getVideos().get(0);
                    if (videos != null) {
                        downloadButton.setVisibility(View.VISIBLE);
                        secondaryImage.setAlpha(0.5f);
                        downloadButton.setEnabled(true);
                        if (videos.isExist) {
                            downloadButton.setVisibility(View.GONE);
                          secondaryImage.setAlpha(1f);
                        }
                        videoHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                animateClick(v);
                                mediaPlayer.playSound(R.raw.click);
                                // A missing file opens the download dialog instead of playing. An
                                // existing file is played from the app's private Videos directory.
                                if (!videos.isExist) {
                                    if (downloadDialog != null) {
                                        downloadDialog.closeVideoDialog();
                                        downloadDialog = null;
                                    }
                                    downloadDialog = new VideoDownloadDialog(mCtx, videos);
                                    downloadDialog.openDialog();
                                } else {
                                    File filesDir = mCtx.getDir("Videos", Context.MODE_PRIVATE);
                                    // The full path is handed over through the static
                                    // MyConstant.videoLink, while the file name and flags travel
                                    // as extras on the item's own intent.
                                    MyConstant.videoLink = filesDir.getAbsolutePath() + "/" + videos.getFile_name();
                                    Intent gameintent = list.get(position).getGameintent();
                                    gameintent.putExtra("file_key", videos.getFile_name());
                                    gameintent.putExtra("file_type", false);
                                    gameintent.putExtra("FromSubMenu", true);
                                    mCtx.startActivity(gameintent);
                                }
                            }
                        });
                    }
                } catch (NullPointerException ignored) {
                }
            }
        } else {

            final submenuGameViewHolder GameHolder = (submenuGameViewHolder) holder;
            // With this flag RecyclerView does not put the holder into its pool, so a game row
            // that scrolls back into view gets a newly created holder rather than a reused one.
            GameHolder.setIsRecyclable(false);
            Glide.with(mCtx).
                    load(list.get(position).getImg())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true).into(GameHolder.thumbnail);


            // Same parent-mode overlay as for video rows: a grey copy of the thumbnail at half
            // opacity, shown only for hidden items.
            if (parentMode) {
                GameHolder.infoButton.setVisibility(View.VISIBLE);
                GameHolder.infoButton.setEnabled(true);
                Glide.with(mCtx).load(list.get(position).getImg()).
                        diskCacheStrategy(DiskCacheStrategy.NONE).
                        skipMemoryCache(true).into(GameHolder.secondaryImage);
                GameHolder.secondaryImage.setColorFilter(mCtx.getResources().getColor(R.color.grey));
                if (list.get(position).isHidden()) {
                    GameHolder.secondaryImage.setAlpha(0.5f);
                    GameHolder.secondaryImage.setVisibility(View.VISIBLE);
                } else {
                    GameHolder.secondaryImage.setVisibility(View.GONE);
                }
            } else {
                GameHolder.infoButton.setVisibility(View.GONE);
                GameHolder.secondaryImage.setVisibility(View.GONE);
                GameHolder.downloadButton.setVisibility(View.GONE);
            }

            GameHolder.infoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mediaPlayer.playSound(R.raw.click);
                    onGameClickListener.onInfoClick(position);
                }
            });

            // The download icon appears only outside parent mode, for items flagged isToDownload
            // whose module ModuleDownloadHelper does not report as downloaded. Every other case
            // hides and disables it.
            if (!parentMode && list.get(position).isToDownload()) {
                if (!isModulePresent(list.get(position).getModule())) {
                    GameHolder.downloadButton.setVisibility(View.VISIBLE);
                    GameHolder.downloadButton.setEnabled(true);
                    // The icon image comes from the item's getLoadImg, not from its thumbnail.
                    Glide.with(mCtx)
                            .load(list.get(position).getLoadImg())
                            .into(GameHolder.downloadButton);
                    GameHolder.downloadButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // mCtx must be an Activity. Any exception here, a failed cast
                                // included, is logged and the button restored. When offline,
                                // only the toast is shown and no download starts.
                                if (!Utils.isNetworkAvailable((Activity) mCtx)) {
                                    Toast.makeText(mCtx, "" + mCtx.getString(R.string.noInternet), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                animateClick(v);
                                mediaPlayer.playSound(R.raw.click);
                                // Disabled at once so a second tap cannot start a second download
                                // of the same module while the first runs. Within this bind, only
                                // the exception path below enables it again.
                                GameHolder.downloadButton.setEnabled(false);
                                if (moduleDownloadCallback != null)
                                    moduleDownloadCallback.onDownLoadClicked(position);
                                // The bar is shown before any progress arrives, so the tap gives
                                // feedback even if the first update comes late.
                                GameHolder.progressBar.setVisibility(View.VISIBLE);

                                // The progress callbacks update this holder directly. This is safe
                                // only because the holder is not recyclable. The module is read
                                // now, so a later refreshList does not change which one is reported.
                                final String module = list.get(position).getModule();
                                // Each update sets both the value and the maximum. For example, 30
                                // of 120 fills a quarter of the bar. The info button is hidden
                                // while updates arrive.
                                moduleDownloadHelper.playFeatureDelivery(module,
                                        new ModuleDownloadHelper.ModuleDownloadCallback() {
                                            @Override
                                            public void loadProgress(int progress, int maxProgress) {
                                                GameHolder.progressBar.setProgress(progress);
                                                GameHolder.progressBar.setMax(maxProgress);
                                                GameHolder.progressBar.setVisibility(View.VISIBLE);
                                                GameHolder.infoButton.setVisibility(View.GONE);
                                            }

                                            @Override
                                            public void onFinished() {
                                                // The completion is reported with the module read at
                                                // tap time, then the bar is hidden and the helper's
                                                // callback removed. The download icon stays until
                                                // the row is bound again and isModulePresent returns
                                                // true.
                                                if (moduleDownloadCallback != null)
                                                    moduleDownloadCallback.onDownLoadCompleted(position, module);
                                                GameHolder.progressBar.setVisibility(View.GONE);
                                                GameHolder.infoButton.setEnabled(true);
                                                moduleDownloadHelper.removeCallback();
                                            }
                                        });

                            } catch (Exception e) {
                                Log.d("GameSubMenuAdapter", "Exception : " + e.getMessage());
                                GameHolder.progressBar.setVisibility(View.GONE);
                                GameHolder.downloadButton.setEnabled(true);
                            }
                        }
                    });
                } else {
                    GameHolder.downloadButton.setVisibility(View.GONE);
                    GameHolder.downloadButton.setEnabled(false);
                }
            } else {
                GameHolder.downloadButton.setVisibility(View.GONE);
                GameHolder.downloadButton.setEnabled(false);
            }


            // Every tap is logged first. Outside parent mode, items that need no download open
            // straight away, and items that need a download open once their module is present.
            // In parent mode, taps on the thumbnail do nothing here.
            GameHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mediaPlayer.playSound(R.raw.click);
                    try {
                        if (mCtx != null) {
                            Bundle params = new Bundle();
                            // The item name is the parameter key and "clicked" its value.
                            // Prefixing "" turns a null name into the text null instead of leaving
                            // the key null.
                            params.putString("" + list.get(position).getName(), "clicked");
                            MyFirebaseAnalytics.logEvent("event_game_name", params, mCtx);
                        }
                        if (!parentMode && !list.get(position).isToDownload()) {
                            onGameClickListener.onGameClick(list.get(position), position);
                        } else {
                            if (!parentMode && list.get(position).isToDownload()
                                    && isModulePresent(list.get(position).getModule())) {
                                onGameClickListener.onGameClick(list.get(position), position);
                            }
                        }
                    } catch (Exception e) {
                        Log.d("GameSubMenuAdapter", "Exception : " + e.getMessage());
                    }
                }
            });
            // Ages 2, 3, 4 and 5 pick badgeList entries 0, 1, 2 and 3. Other ages leave the image
            // as it is. The list needs an entry for the highest age bound: for example, an age-5
            // item needs at least four entries.
            if (badgeList != null && badgeList.size() > 0) {
                int age = list.get(position).getAge();
                if (age == 2) {
                    GameHolder.badgeImage.setImageResource(badgeList.get(0));
                }
                if (age == 3) {
                    GameHolder.badgeImage.setImageResource(badgeList.get(1));
                }
                if (age == 4) {
                    GameHolder.badgeImage.setImageResource(badgeList.get(2));
                }
                if (age == 5) {
                    GameHolder.badgeImage.setImageResource(badgeList.get(3));
                }
            }
        }
    }

    /**
     * Linear scan over the video indices. It returns false for any position not recorded in
     * videoPositions.
     */
    private boolean isVPos(int position) {
        // The scan runs once for getItemViewType and again for each bind, so its cost grows with
        // the number of video rows.
        for (int vp : videoPositions) {
            if (vp == position) {
                return true;
            }
        }
        return false;
    }

    /**
     * viewType carries the video test in its lowest bit, as set by getItemViewType. Both branches
     * inflate the same layout and differ only in holder class.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // For example, a video at position 3 gives type 7, and 7 % 2 is 1, so it gets a video
        // holder. A game at position 4 gives type 8 and a game holder.
        if (viewType % 2 == 1) {
            View v = LayoutInflater.from(mCtx).inflate(R.layout.my_submenu_layout, null);
            v.setLayoutParams(layoutParams);
            return new submenuVideoViewHolder(v);
        } else {
            View v = LayoutInflater.from(mCtx).inflate(R.layout.my_submenu_layout, null);
            v.setLayoutParams(layoutParams);
            return new submenuGameViewHolder(v);
        }
    }

    /**
     * Replaces the list reference, rebuilds videoPositions from the new list and rebinds every
     * row. Changing the data and calling notifyDataSetChanged alone would keep the video indices
     * of the old list.
     */
    public void refreshList(ArrayList<GameItem> mList) {
        this.list = mList;
        videoPositions.clear();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isVideo()) {
                videoPositions.add(i);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list object itself, so later changes to it appear at the next bind. Passing
     * null or an empty list turns badges off.
     */
    public void setAgeBadgeList(ArrayList<Integer> list) {
        badgeList = list;
    }

    /**
     * Only stores the flag. Rows already on screen keep their look until they are bound again, for
     * example through refreshList.
     */
    public void setParentMode(boolean isParentMode) {
        parentMode = isParentMode;
    }

    // The view type is built from the position and the video test, so onCreateViewHolder can tell
    // video rows apart.
    @Override
    public int getItemViewType(int position) {
        // Every position gets its own type, so RecyclerView never hands a holder from one row to
        // another row.
        return position * 2 + (isVPos(position) ? 1 : 0);
    }

    /**
     * Lets the host react to downloads. onDownLoadClicked runs before the helper starts, and
     * onDownLoadCompleted runs after it finishes, with the module name read at tap time.
     */
    public interface ModuleDownloadCallback {
        void onDownLoadClicked(int position);

        void onDownLoadCompleted(int position, String module);
    }


    /**
     * Holder for game rows. It exposes the progress bar and badge image, which only game binding
     * updates.
     */
    public static class submenuGameViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final ImageView secondaryImage;
        public final Button infoButton;
        public final ImageView badgeImage;
        public final ProgressBar progressBar;
        public final ImageView downloadButton;

        public submenuGameViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.gameBtnImg);
            secondaryImage = itemView.findViewById(R.id.gameBtnImg1);
            badgeImage = itemView.findViewById(R.id.gameBadgeImg);
            // Badges start hidden; binding only changes their image.
            badgeImage.setVisibility(View.GONE);
            LinearLayout btn_lay = itemView.findViewById(R.id.btnLay);
            infoButton = itemView.findViewById(R.id.info);
            progressBar = itemView.findViewById(R.id.download_pb);
            downloadButton = itemView.findViewById(R.id.download_btn);

        }
    }

    /**
     * Holder for video rows. It looks up the same views as the game holder but keeps only those
     * that video binding uses.
     */
    public static class submenuVideoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final ImageView secondaryImage;
        public final Button infoButton;
        public final ImageView downloadButton;

        public submenuVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.gameBtnImg);
            secondaryImage = itemView.findViewById(R.id.gameBtnImg1);
            ImageView badgeImage = itemView.findViewById(R.id.gameBadgeImg);
            badgeImage.setVisibility(View.GONE);
            LinearLayout btn_lay = itemView.findViewById(R.id.btnLay);
            infoButton = itemView.findViewById(R.id.info);
            ProgressBar progressBar = itemView.findViewById(R.id.download_pb);
            downloadButton = itemView.findViewById(R.id.download_btn);

        }
    }
}
