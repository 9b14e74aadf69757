/*
 * Downloads one file from a URL into directory + fileName on an AsyncJob and reports through
 * VideoLoaderCallback. doInBackground first compares the server's content length with free space,
 * then streams the body in 1 KB chunks. It calls onProgress only when the whole percentage rises.
 * On success it fires onLoadState(SUCCESS) and then onLoadCompete, and drops the callback.
 * onPostExecute calls afterCompete only if the callback is still set, which is not the case after
 * a success.
 */
package com.evlelor.preschool.learning.games.videos;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import com.evlelor.preschool.learning.games.core.AsyncJob;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class VideoDownloader {
    public final Context context;
    public VideoLoaderCallback callback;
    public String directory;
    public String fileName;
    private static final String ERROR = "Something went wrong";
    private static final String SUCCESS = "Success";
    private static final String EXISTS = "Exists";
    private static final String NO_SPACE = "There is not enough space";
    public AsyncJob asyncJob;

    public VideoDownloader(Context context, VideoLoaderCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * From Android Q on, this reads the free space of the app's external files directory. Before
     * that, it multiplies StatFs block size by available blocks on external storage; for example,
     * 4096 × 1,000,000 gives 4,096,000,000 bytes.
     */
    private long availableMemory() {
        long bytesAvailable = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            bytesAvailable = (new File(context.getExternalFilesDir(null).toString())).getFreeSpace();
        } else {

            File path = Environment.getExternalStorageDirectory();
            StatFs stats = new StatFs(path.getPath());
            long blockSize = stats.getBlockSizeLong();
            long availableBlocks = stats.getAvailableBlocksLong();
            bytesAvailable = blockSize * availableBlocks;
        }
        return bytesAvailable;
    }

    public void downloadVideo(String videoUrl, String directory, String fileName) {

        this.directory = directory;
        this.fileName = fileName;
        asyncJob = new AsyncJob(new AsyncJob.AsyncCallBack() {
            @Override
            public void doInBackground() {
                try {

                    Log.d("DOWNLOAD", "download started...");

                    URL url = new URL(videoUrl);
                    URLConnection connection = url.openConnection();
                    connection.connect();

                    // getContentLength returns -1 when the server sends no length; that passes the
                    // space check, and the fileLength > 0 test below then suppresses progress
                    // reports.
                    final int fileLength = connection.getContentLength();
                    if (fileLength > availableMemory()) {

                        if (callback != null) callback.onLoadState(asyncJob, NO_SPACE);

                    } else {
                        Log.d("FILE_TEST", "" + fileLength);
                        try (InputStream inputStream = new BufferedInputStream(url.openStream(), 8192);
                             OutputStream outputStream = new FileOutputStream(directory + fileName)) {
                        byte[] buffer = new byte[1024];
                        int bufferLength = 0;
                        long total = 0;
                        int progress = 0;

                        while ((bufferLength = inputStream.read(buffer)) != -1)

                        {

                            total += bufferLength;
                            // Whole percent done, computed as a long before the cast; for example,
                            // 512,000 of 1,024,000 bytes gives 50.
                            int totalDownloaded = (int) ((total * 100) / fileLength);

                            Log.d("VideoDownloader", totalDownloaded + " - Progress: " + progress);


                            // Reporting only when the percentage grows limits onProgress to at
                            // most one call per percent, however many chunks arrive.
                            if (fileLength > 0 && totalDownloaded > progress) {


                                progress = totalDownloaded;

                                if (callback != null) callback.onProgress("" + totalDownloaded);


                            }

                            outputStream.write(buffer, 0, bufferLength);

                        }

                        outputStream.flush();

                        outputStream.close();
                        inputStream.close();
                        }


                        // SUCCESS is sent before onLoadCompete; the dialog's SUCCESS handler
                        // removes the finished queue entry and starts the next one.
                        if (callback != null) {

                            callback.onLoadState(asyncJob, SUCCESS);
                            callback.onLoadCompete();
                            removeCallBack();
                        }
                    }


                } catch (Exception e) {
                    // Any failure in connecting, the space check or streaming is reported as
                    // ERROR, and the callback is kept, so onPostExecute still calls afterCompete.
                    Log.e("VideoDownloader", "Error: " + e.getMessage());
                    if (callback != null) {
                        callback.onLoadState(asyncJob, ERROR);
                    }
                }

            }

            @Override
            public void onPostExecute() {

                if (callback != null) {

                    callback.afterCompete();
                }
                asyncJob.stopExecution();
                removeCallBack();

            }
        });

        asyncJob.execute();

    }

    public void removeCallBack() {
        if (callback != null) callback = null;
    }

    public interface VideoLoaderCallback {
        void onProgress(String progress);

        void onLoadCompete();

        void onLoadState(AsyncJob job, String state);

        void afterCompete();
    }


}
