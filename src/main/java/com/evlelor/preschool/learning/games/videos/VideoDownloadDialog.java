/*
 * Shows a dialog for one video that either plays it or downloads it into the app-private "Videos"
 * directory. openDialog builds the views and wires three buttons. Play opens a player with the
 * local file if one exists, or a server URL otherwise. Download puts a single entry into the
 * shared static queueList and calls downloadFile. Close dismisses the dialog. downloadFile checks
 * the SD card and the permission flag, then downLoadVideo hands the queue entry at index to a
 * VideoDownloader. Its callbacks update that entry's progress bar and button on the UI thread, and
 * on success remove the entry and start the next one, if any.
 */
package com.evlelor.preschool.learning.games.videos;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.ServerService.ServerConfig;
import com.evlelor.preschool.learning.games.core.AsyncJob;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.io.File;
import java.util.ArrayList;

public class VideoDownloadDialog {

    public final Context context;
    public final Videos video;
    public Dialog videoDialog;
    public ImageView playOnlineButton, downloadButton, thumbImage;
    /**
     * Set to true at construction; downloadFile starts a download only while this is true and
     * otherwise re-enables the play button.
     */
    public boolean isPermissionGranted = true;
    /**
     * Set by downloadFile and cleared when the queue runs empty after a success; the close button
     * uses it to decide whether to delete the partly written file.
     */
    private boolean downloadInProgress = false;
    /**
     * Static, so one queue is shared by every dialog instance; each entry carries its own progress
     * bar and download button, so callbacks update the views of the dialog that queued it.
     */
    public static ArrayList<VideoQueue> queueList = new ArrayList<>();
    private static final String ERROR = "Something went wrong";
    private static final String SUCCESS = "Success";
    private static final String NO_SPACE = "There is not enough space";
    /**
     * Private and set only to 0, so downLoadVideo and deleteVideoFile always work on the head of
     * the queue.
     */
    private int index;
    public ProgressBar progressBar;
    public final MyMediaPlayer mediaPlayer;


    public VideoDownloadDialog(Context context, Videos video) {
        this.context = context;
        this.video = video;
        // Shared player instance used only for the click sound on each button.
        mediaPlayer = MyMediaPlayer.getInstance(context);
        isPermissionGranted = true;
        index = 0;
    }

    /**
     * Overrides the animation's own duration with 100 ms so the bounce stays short.
     */
    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce_low);
        animation.setDuration(100L);
        view.startAnimation(animation);
    }

    /**
     * Builds a VideoDownloader for the head entry; every callback posts to the UI thread because
     * VideoDownloader calls them from its background job.
     */
    private void downLoadVideo() {
        // Held as a final local so the SUCCESS handler removes this exact entry, even if the queue
        // changed while the download ran.
        final VideoQueue entry = queueList.get(index);
        ProgressBar progressBar = entry.getProgressBar();
        String filename = entry.getFilename();
        ImageView btndownload = entry.getBtndownload();
        VideoDownloader downloader = new VideoDownloader(context, new VideoDownloader.VideoLoaderCallback() {
            @Override
            public void onProgress(String progress) {
                // Progress arrives as a whole-percent string; for example, "42" hides the download
                // button and sets the bar to 42.
                Log.d("VideoDownloader", " onProgress "+progress);
                ((Activity) context).runOnUiThread(new Runnable() {
                    public void run() {
                        btndownload.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(Integer.parseInt(progress));
                    }
                });


            }

            @Override
            public void onLoadCompete() {
                Log.d("VideoDownloader", " onLoadCompete ");
                ((Activity) context).runOnUiThread(new Runnable() {
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        playOnlineButton.setEnabled(true);
                    }
                });

            }

            @Override
            public void onLoadState(AsyncJob job, String state) {
                Log.d("VideoDownloader", " onLoadState "+state);

                // On NO_SPACE the download button comes back so the user can retry, the play
                // button is re-enabled and the job is stopped.
                if (state.equals(NO_SPACE)){

                    Activity activity = (Activity) VideoDownloadDialog.this.context;

                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            btndownload.setVisibility(View.VISIBLE);
                            Toast.makeText(activity, NO_SPACE, Toast.LENGTH_SHORT).show();
                            playOnlineButton.setEnabled(true);
                            progressBar.setVisibility(View.GONE);
                        }
                    });
                    job.stopExecution();




                }else  if (state.equals(SUCCESS)) {

                    ((Activity) context).runOnUiThread(new Runnable() {
                        // Removing the finished entry and starting the next entry both run on the
                        // main thread, so the queue is only changed there. downloadInProgress is
                        // cleared when the queue is empty or this entry was already gone.
                        public void run() {
                            boolean removed = queueList.remove(entry);
                            if (removed && !queueList.isEmpty()) {
                                downLoadVideo();
                            } else {
                                downloadInProgress = false;
                            }
                        }
                    });
                }

            }

            @Override
            public void afterCompete() {
                Log.d("VideoDownloader", " afterCompete ");
                ((Activity) context).runOnUiThread(new Runnable() {
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        playOnlineButton.setEnabled(true);
                    }
                });

            }
        });
        // Ends in "/" because VideoDownloader writes to directory + fileName with no separator of
        // its own.
        String dir = context.getDir("Videos", Context.MODE_PRIVATE).getAbsolutePath() + "/";
        // The server path is "Videos/" plus the file name, the same form the play button uses for
        // streaming.
        downloader.downloadVideo(ServerConfig.url("Videos/" + filename), dir, filename);
    }

    /**
     * Nothing starts unless the SD card check passes and isPermissionGranted is true. If nothing
     * starts, the play button is enabled again and the progress bar hidden; otherwise the play
     * button stays disabled until a completion or no-space callback enables it again.
     */
    private void downloadFile() {

        boolean sdCardPresent = CheckForSDCard.isSDCardPresent();

        if (sdCardPresent) {

            if (isPermissionGranted) {

                downloadInProgress = true;
                playOnlineButton.setEnabled(false);

                // Guards against an empty queue; from the download button the queue always holds
                // exactly one entry here.
                if (index < queueList.size()) {
                    downLoadVideo();
                }

                Log.d("DOWNLOAD", "button clicked..");
            } else {
                playOnlineButton.setEnabled(true);
                progressBar.setVisibility(View.INVISIBLE);
            }
        } else {

            Toast.makeText(context, "SD Card not found", Toast.LENGTH_LONG).show();
            playOnlineButton.setEnabled(true);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Checks only that the file exists in the private "Videos" directory, not its size or content.
     */
    private boolean isVideoExist(String filename) {
        File dir = context.getDir("Videos", Context.MODE_PRIVATE);
        String finalPath = dir + "/" + filename;
        File file = new File(finalPath);
        return file.exists();
    }





    /**
     * Nulling the field makes the next openDialog create a fresh Dialog instead of reusing a
     * dismissed one.
     */
    public void closeVideoDialog() {
        if (videoDialog != null) {
            videoDialog.dismiss();
            videoDialog = null;
        }
    }

    /**
     * Deletes the file named by the head of the queue; an empty queue throws
     * IndexOutOfBoundsException, which the catch logs.
     */
    public void deleteVideoFile() {
        try {
            File dir = context.getDir("Videos", Context.MODE_PRIVATE);
            String tempLocation = dir.getAbsolutePath();
            File tempFile = new File(tempLocation + "/" + queueList.get(index).getFilename()).getAbsoluteFile();
            if (tempFile.exists()) {
                tempFile.delete();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Builds or reuses the Dialog, loads the layout, binds the views and listeners, and shows it;
     * any exception is swallowed, so a failure leaves no dialog on screen.
     */
    public void openDialog() {
        final Videos video = this.video;

        try {

            if (videoDialog == null) {

                videoDialog = new Dialog(context, R.style.AlertDialogCustom);

            }

            // The window is made non-focusable before show() and the flag is cleared right after
            // show() below, so the window is displayed before it takes focus.
            videoDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            videoDialog.setContentView(R.layout.dialog_video_download);
            Utils.hideNavigationDialog(videoDialog);
            playOnlineButton = videoDialog.findViewById(R.id.playOnline);
            downloadButton = videoDialog.findViewById(R.id.download);
            thumbImage = videoDialog.findViewById(R.id.thumbImg);
            progressBar = videoDialog.findViewById(R.id.progress);
            ImageView closeButton = videoDialog.findViewById(R.id.close);
            progressBar.setVisibility(View.INVISIBLE);
            thumbImage.setImageResource(video.getThumbnail());

            // The download button is hidden once the file is on disk, because the play button will
            // then use the local copy.
            if (isVideoExist(video.getFile_name())) {
                downloadButton.setVisibility(View.INVISIBLE);
            } else {
                downloadButton.setVisibility(View.VISIBLE);
            }

            playOnlineButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {


                    animateClick(v);
                    mediaPlayer.playSound(R.raw.click);

                    // Local playback: videoLink becomes the absolute file path and file_type is
                    // false.
                    if (isVideoExist(video.file_name)) {

                        MyConstant.videoLink = context.getDir("Videos", Context.MODE_PRIVATE).getAbsolutePath() + "/" + video.getFile_name();
                        try {
                            String withGame = video.getWithGame();
                            boolean isEmpty = withGame.isEmpty();

                            // An empty withGame opens the plain VideoPlayerActivity. Otherwise
                            // withGame is taken as a fully qualified class name and loaded by
                            // reflection; if the class is not found, the error is logged and
                            // nothing is launched.
                            if (isEmpty) {
                                Intent intent = new Intent(context, VideoPlayerActivity.class);
                                intent.putExtra("file_key", video.getFile_name());
                                intent.putExtra("file_type", false);
                                intent.putExtra("FromSubMenu", true);
                                context.startActivity(intent);

                            } else {
                                Class<?> className = Class.forName(video.getWithGame());
                                Intent intent = new Intent(context, className);
                                intent.putExtra("file_key", video.getFile_name());
                                intent.putExtra("file_type", false);
                                intent.putExtra("FromSubMenu", true);
                                context.startActivity(intent);

                            }

                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }


                    } else {
                        // Streaming needs a network connection: videoLink becomes the server URL
                        // and file_type is true; offline, only a toast is shown.
                        boolean networkAvailable = Utils.isNetworkAvailable((Activity) context);
                        if (networkAvailable) {
                            String withGame = video.getWithGame();
                            boolean isEmpty = withGame.isEmpty();

                            if (isEmpty) {
                                MyConstant.videoLink = ServerConfig.url("Videos/" + video.getFile_name());
                                Intent intent = new Intent(context, VideoPlayerActivity.class);
                                intent.putExtra("file_key", video.getFile_name());
                                intent.putExtra("file_type", true);
                                intent.putExtra("FromSubMenu", true);
                                context.startActivity(intent);

                            } else {
                                MyConstant.videoLink = ServerConfig.url("Videos/" + video.getFile_name());
                                try {
                                    Class<?> className = Class.forName(video.getWithGame());
                                    Intent intent = new Intent(context, className);
                                    intent.putExtra("file_key", video.getFile_name());
                                    intent.putExtra("file_type", true);
                                    intent.putExtra("FromSubMenu", true);
                                    context.startActivity(intent);

                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }

                        } else {

                            Toast.makeText(context, R.string.noInternet, Toast.LENGTH_SHORT).show();
                        }
                    }


                }
            });

            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    animateClick(v);
                    mediaPlayer.playSound(R.raw.click);
                    boolean networkAvailable = Utils.isNetworkAvailable((Activity) context);
                    if (networkAvailable) {
                        // The play button is disabled and the bar shown before downloadFile runs;
                        // downloadFile undoes both when the SD card or permission check fails.
                        playOnlineButton.setEnabled(false);
                        progressBar.setVisibility(View.VISIBLE);
                        // Clearing first means a new download replaces anything still queued, so
                        // only this video is fetched.
                        queueList.clear();
                        queueList.add(new VideoQueue(video.getFile_name(), progressBar, downloadButton));
                        downloadFile();
                    } else {

                        Toast.makeText(context, R.string.noInternet, Toast.LENGTH_SHORT).show();
                    }


                }
            });

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    animateClick(v);
                    mediaPlayer.playSound(R.raw.click);
                    // Closing during a download removes the partial file so that isVideoExist does
                    // not later treat it as a complete video.
                    if (downloadInProgress) {

                        deleteVideoFile();
                    }

                    closeVideoDialog();
                }
            });

            videoDialog.show();
            videoDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);


        } catch (Exception exception) {

        }
    }
}
