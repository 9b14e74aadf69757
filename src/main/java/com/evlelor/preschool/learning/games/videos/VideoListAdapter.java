/*
 * Binds the video catalogue to a RecyclerView of thumbnail tiles and runs a download queue that
 * fetches one video at a time. Each bind sizes the tile from the screen and shows the lock,
 * play-online and download controls. It then wires taps to offline playback, online streaming, the
 * subscription screen or a download request. A download request appends a VideoQueue entry holding
 * the tile's views to the static queueList; downloadFile and downLoadVideo then fetch the head
 * entry through VideoDownloader2, and its callback removes that entry and starts the next. The
 * static flags MyConstant.downloadStarted and VideoActivity.videoDownloadInProgress are shared
 * with other screens: the first gates the download, play-online and thumbnail taps, and the second
 * marks a running download.
 */
package com.evlelor.preschool.learning.games.videos;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.ServerService.ServerConfig;
import com.evlelor.preschool.learning.games.core.AsyncJob;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.firebase.MyFirebaseAnalytics;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.io.File;
import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoListViewHolder>
{
    private Context mCtx;
    /**
     * Shared by every adapter instance, and the constructor replaces it with an empty list, so
     * building a new adapter discards any pending entries; the head entry is the one being
     * downloaded.
     */
    public static ArrayList<VideoQueue> queueList = new ArrayList<>();
    /**
     * Starts as true until setPermission reports otherwise; it is read when a tap queues a
     * download and again in downloadFile.
     */
    private boolean isPermissionGranted = true;
    private ArrayList<Videos> list;
    /**
     * Set to 0 in the constructor and never changed, so every queue read and removal in this class
     * acts on the head entry.
     */
    private int index;
    public final MyMediaPlayer mediaPlayer;
    public final VideoDownloader2 downloader;
    /**
     * These strings are matched against the state that VideoDownloader2 reports to onLoadState;
     * NO_SPACE is also the toast text.
     */
    static final private String SUCCESS = "Success";
    static final private String NO_SPACE = "There is not enough space";
    static final private String ERROR = "Something went wrong";

    public VideoListAdapter(ArrayList<Videos> list, Context mCtx) {
        downloader = new VideoDownloader2(this.mCtx);
        this.list = list;
        this.mCtx = mCtx;
        queueList = new ArrayList();
        index = 0;
        mediaPlayer = MyMediaPlayer.getInstance(mCtx);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes if the list is reordered.
        return position;
    }

    /**
     * Plays the bounce animation on the tapped view, shortened to 100 ms.
     */
    private void animateClick(View v) {
        final Animation animation = AnimationUtils.loadAnimation(mCtx, R.anim.bounce_low);
        animation.setDuration(100);
        v.startAnimation(animation);
    }

    /**
     * The progress bar, download layout and button are handed to a VideoQueue entry, so the
     * download callbacks can update this tile's controls after the tap has returned.
     */
    public class VideoListViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout parentLayout;
        public final ImageView thumbnail;
        public final ProgressBar progressBar;
        public final ImageView playOnlineIcon;
        public final ImageView lockIcon;
        public final Button downloadButton;
        public final FrameLayout downloadLayout;

        public VideoListViewHolder(@NonNull View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.parent);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            downloadLayout = itemView.findViewById(R.id.download);
            progressBar = itemView.findViewById(R.id.progress);
            playOnlineIcon = itemView.findViewById(R.id.play_online);
            downloadButton = itemView.findViewById(R.id.btn_download);
            lockIcon = itemView.findViewById(R.id.lock);
        }
    }

    @NonNull
    @Override
    public VideoListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent the XML root's layout params are not applied; onBindViewHolder sets
        // explicit params on parentLayout instead.
        View itemView = LayoutInflater.from(mCtx).inflate(R.layout.video_item, null);
        return new VideoListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoListViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        Videos video = list.get(position);

        // These casts need the adapter to be built with an Activity context.
        int screenH = ScreenWH.getHeight((Activity) mCtx);
        int screenW = ScreenWH.getWidth((Activity) mCtx);

        // Example for a 2000x1400 screen: screenH becomes 1400 - 200 = 1200, the tile is 1200 / 2
        // = 600 high and 2000 / 5 - 10 = 390 wide; integer division runs first, so Math.round
        // receives whole numbers.
        screenH = screenH - (screenH / 7);

        LinearLayout.LayoutParams parentLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parentLayoutParam.height = Math.round(screenH / 2);
        parentLayoutParam.width = Math.round(screenW / 5 - 10);

        viewHolder.parentLayout.setLayoutParams(parentLayoutParam);

        int thumbnail = video.getThumbnail();
        viewHolder.thumbnail.setImageResource(thumbnail);

        Log.d(VideoListAdapter.class.getSimpleName(), video.file_name + " isExist " + video.isExist);
        // Item 41 is a link to another app, it has nothing to download
        if (position == 41) {
            viewHolder.downloadLayout.setVisibility(View.GONE);
        } else
            viewHolder.downloadLayout.setVisibility(View.VISIBLE);

        // This test comes after the position test, so a downloaded video hides the controls even
        // though the branch above had reset a recycled holder to VISIBLE.
        if (video.isExist) {
            viewHolder.downloadLayout.setVisibility(View.GONE);
        }

        boolean isLock = video.isLock();

        // A locked tile keeps the play-online icon's space (INVISIBLE) but hides it, while an
        // unlocked tile removes the lock icon from layout.
        if (isLock) {
            viewHolder.lockIcon.setVisibility(View.VISIBLE);
            viewHolder.playOnlineIcon.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.lockIcon.setVisibility(View.GONE);
            viewHolder.playOnlineIcon.setVisibility(View.VISIBLE);
        }

        // Download tap. It is ignored while MyConstant.downloadStarted is false; otherwise it
        // closes that gate until afterCompete, an ERROR state or dropQueueHead reopens it.
        // Meanwhile every gated tap on any tile does nothing.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyConstant.downloadStarted) {
                    animateClick(v);
                    mediaPlayer.playSound(R.raw.click);

                    if (Utils.isNetworkAvailable((Activity) mCtx)) {
                        MyConstant.downloadStarted = false;
                        viewHolder.downloadButton.setVisibility(View.GONE);

                        VideoActivity.videoDownloadInProgress = true;
                        // The entry carries this tile's views so later callbacks update the right
                        // tile. Only an entry that lands in an empty queue calls downloadFile
                        // directly; later entries wait and are started by downLoadVideo's
                        // completion callbacks.
                        queueList.add(new VideoQueue(video.getFile_name(),
                                viewHolder.progressBar, viewHolder.downloadLayout, viewHolder.downloadButton));

                        if (queueList.size() > 1) {
                            if (isPermissionGranted) {
                                Toast.makeText(mCtx, "Added to queue", Toast.LENGTH_SHORT).show();
                                viewHolder.downloadButton.setVisibility(View.GONE);
                            } else {
                                // Without permission the entry stays in the queue, but no download
                                // is marked as running.
                                VideoActivity.videoDownloadInProgress = false;
                            }
                        } else
                            downloadFile();
                    } else {
                        // Offline: nothing is queued, the gate was never closed, and the button is
                        // shown again.
                        viewHolder.downloadButton.setVisibility(View.VISIBLE);
                        Toast.makeText(mCtx, R.string.noInternet, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };

        viewHolder.downloadButton.setOnClickListener(onClickListener);

        viewHolder.playOnlineIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyConstant.downloadStarted) {
                    animateClick(v);
                    mediaPlayer.playSound(R.raw.click);
                    if (Utils.isNetworkAvailable((Activity) mCtx)) {
                        // The stream URL travels through the shared MyConstant.videoLink rather
                        // than the intent; file_type true goes with this online case and false
                        // with the local-file case below.
                        MyConstant.videoLink = ServerConfig.url("Videos/" + video.getFile_name());
                        Intent intent = new Intent(mCtx, VideoPlayerActivity.class);

                        intent.putExtra("file_key", video.getFile_name());
                        intent.putExtra("file_type", true);
                        intent.putExtra("FromSubMenu", false);

                        mCtx.startActivity(intent);
                        MyFirebaseAnalytics.logUserProperty("User_VideosOnline", "" + video.getFile_name(), mCtx);

                    } else {
                        Toast.makeText(mCtx, R.string.noInternet, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        viewHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyConstant.downloadStarted) {
                    animateClick(v);
                    mediaPlayer.playSound(R.raw.click);
                    // Item 41 has no local file, so a plain tap only shows the long-press hint.
                    if (position == 41) {
                        Toast.makeText(mCtx, R.string.long_press, Toast.LENGTH_SHORT).show();
                    } else {
                        // Points at the app-private Videos directory that deleteFile also uses;
                        // whether the file exists is not checked here.
                        File directory = mCtx.getDir("Videos", Context.MODE_PRIVATE);
                        MyConstant.videoLink = directory.getAbsolutePath() + "/" + video.getFile_name();

                        Intent intent = new Intent(mCtx, VideoPlayerActivity.class);

                        intent.putExtra("file_key", video.getFile_name());
                        intent.putExtra("file_type", false);
                        intent.putExtra("FromSubMenu", false);

                        mCtx.startActivity(intent);
                        MyFirebaseAnalytics.logUserProperty("User_VideosOffline", "" + video.getFile_name(), mCtx);

                    }
                }
            }
        });

        // Only item 41 reacts, opening a store listing through a market: URI. If no activity
        // handles that URI, the exception is logged and ignored. Returning false leaves the long
        // press unconsumed.
        viewHolder.thumbnail.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (position == 41) {
                    String id = "com.KidsFreeGames.Puzzles.NurseyRhymes";
                    Uri uri = Uri.parse("market://details?id=" + id);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        mCtx.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.w("", "Android Market is not installed");
                    }
                }
                return false;
            }
        });

        viewHolder.lockIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the subscription screen tagged "Video" with a zoom-in transition; unlike
                // the other taps, this one is not gated by downloadStarted.
                Intent intent = new Intent(mCtx, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Video");
                mCtx.startActivity(intent);
                ((Activity) mCtx).overridePendingTransition(R.anim.zoom_in, 0);
            }
        });
    }

    /**
     * Deletes the head entry's file from the private Videos directory if it is present. Any
     * exception, including one from reading an empty queue, is printed rather than thrown.
     */
    public void deleteFile() {
        try {
            File dir = mCtx.getDir("Videos", Context.MODE_PRIVATE);
            File file = new File(dir.getAbsolutePath() + "/" + queueList.get(index).getFilename()).getAbsoluteFile();
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts the transfer of the head queue entry. It captures that entry's views and filename
     * first, so the callbacks keep updating the same tile after the entry has been removed from
     * the queue.
     */
    @SuppressLint("StaticFieldLeak")
    private void downLoadVideo() {

        final ProgressBar progressBar = queueList.get(index).getProgressBar();
        final FrameLayout download_layout = queueList.get(index).getDownload_layout();
        final String filename = queueList.get(index).getFilename();
        final Button btn_download = queueList.get(index).getBtn_download();
        // Same server path that the play-online tap streams from.
        String url = ServerConfig.url("Videos/" + filename);

        VideoDownloader2.VideoLoaderCallback2 callback = new VideoDownloader2.VideoLoaderCallback2() {
            @Override
            public void onProgress(String progress) {
                // The update is posted to the UI thread. The progress string must be a decimal
                // integer for parseInt, and updates are dropped once videoDownloadInProgress is
                // false, for example after NO_SPACE or ERROR.
                Log.d("VideoDownloader", " onProgress " + progress);
                ((Activity) mCtx).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (VideoActivity.videoDownloadInProgress) {
                            btn_download.setVisibility(View.GONE);
                            progressBar.setVisibility(View.VISIBLE);
                            progressBar.setProgress(Integer.parseInt(progress));
                        }
                    }
                });
            }

            @Override
            public void afterCompete(File file) {
                Log.d("VideoDownloader", " afterCompete ");
                // Removes the finished head entry. If entries remain, downLoadVideo is called
                // again, so the queue drains one entry per completion; once it is empty, the
                // in-progress flag is cleared.
                if (!queueList.isEmpty()) {
                    queueList.remove(index);
                }

                if (!queueList.isEmpty()) {
                    downLoadVideo();
                } else {
                    Log.d("TAG", "download_in_Progress: entered");
                    VideoActivity.videoDownloadInProgress = false;
                }
                // Whichever branch ran, the tap gate is reopened and this tile's download controls
                // are hidden.
                MyConstant.downloadStarted = true;
                download_layout.setVisibility(View.GONE);
            }

            @Override
            public void resumeProgress() {
                // Puts the tile back into its ready-to-download state: button shown, progress
                // hidden.
                btn_download.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadState(AsyncJob asyncJob, String state) {
                Log.d("VideoDownloader", " onLoadState " + state);
                // Out of space: shows the button again. The entry stays at the head of the queue
                // until the ERROR that VideoDownloader2 reports next resets the gate and drops it.
                if (state.equals(NO_SPACE)) {
                    // Stops further progress updates from reaching the tile before the button
                    // reappears.
                    VideoActivity.videoDownloadInProgress = false;
                    final Activity activity = (Activity) mCtx;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btn_download.setVisibility(View.VISIBLE);
                            Toast.makeText(activity, NO_SPACE, Toast.LENGTH_SHORT).show();
                        }
                    });
                } else if (state.equals(SUCCESS)) {
                    ((Activity) mCtx).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Same head removal and chaining as afterCompete, but run on the UI
                            // thread and without reopening the tap gate.
                            if (!queueList.isEmpty()) {
                                queueList.remove(index);
                            }

                            if (!queueList.isEmpty()) {
                                downLoadVideo();
                            } else {
                                Log.d("TAG", "download_in_Progress: entered");
                                VideoActivity.videoDownloadInProgress = false;
                            }

                        }
                    });

                } else if (state.equals(ERROR)) {
                    ((Activity) mCtx).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Resets both flags so taps work again, and returns the tile to its
                            // download button.
                            VideoActivity.videoDownloadInProgress = false;
                            MyConstant.downloadStarted = true;
                            btn_download.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);

                            //if there is an error delete the file
                            if (!queueList.isEmpty()) {
                                // deleteFile reads the head entry's filename, so it must run
                                // before that entry is removed.
                                deleteFile();
                                queueList.remove(index);
                            }


                        }
                    });

                }
            }

            @Override
            public void onLoadCompete() {
                // Only logs; queue handling happens in afterCompete and onLoadState.
                Log.d("VideoDownloader", " onLoadCompete ");

            }
        };

        // Results for this entry arrive only through callback.
        downloader.downloadVideo2(mCtx, url, null, filename, callback);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the data and rebinds every tile.
     */
    public void setList(ArrayList<Videos> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Stored for the next download request; it does not affect an entry that is already queued.
     */
    public void setPermission(boolean isGranted) {
        isPermissionGranted = isGranted;
    }


    /**
     * In this class it is called only when a tap queues into an empty queue. It needs both an SD
     * card and permission; either failure abandons the head entry through dropQueueHead.
     */
    private void downloadFile() {
        if (CheckForSDCard.isSDCardPresent()) {

            if (isPermissionGranted) {
                VideoActivity.videoDownloadInProgress = true;
                // Guards against an empty queue, because index is always 0.
                if (index < queueList.size()) {
                    downLoadVideo();
                }
                Log.d("DOWNLOAD", "button clicked..");
            } else {
                VideoActivity.videoDownloadInProgress = false;
                dropQueueHead();
            }
        } else {
            dropQueueHead();
            // The entry is dropped before the toast, so the tile's button is already visible
            // again.
            Toast.makeText(mCtx, "SD Card not found", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Abandons the head entry: it clears the in-progress flag, reopens the tap gate, shows that
     * entry's download button again and removes the entry. With an empty queue, only the flags are
     * reset.
     */
    private void dropQueueHead() {
        VideoActivity.videoDownloadInProgress = false;
        MyConstant.downloadStarted = true;
        if (!queueList.isEmpty()) {
            queueList.get(index).getBtn_download().setVisibility(View.VISIBLE);
            queueList.remove(index);
        }
    }

}
