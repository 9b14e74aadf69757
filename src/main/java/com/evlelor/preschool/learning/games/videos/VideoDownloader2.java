/*
 * Downloads one file into the app-private "Videos" directory using RxJava, with the callback
 * passed on each call rather than stored. downloadVideo2 overwrites the directory argument with
 * the getDir path, runs the transfer inside fromCallable on the io scheduler and observes the
 * result on the main thread. onProgress, onLoadState and resumeProgress are called from inside the
 * callable, on the io thread. afterCompete arrives on the main thread through onFileDownloaded.
 * The subscription is kept in disposable so a caller can cancel it.
 */
package com.evlelor.preschool.learning.games.videos;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import com.evlelor.preschool.learning.games.core.AsyncJob;
import com.evlelor.preschool.learning.games.core.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class VideoDownloader2 {
    public  Disposable disposable;
    public String directory;
    public String fileName;
    private static final String ERROR = "Something went wrong";
    private static final String SUCCESS = "Success";
    private static final String EXISTS = "Exists";
    private static final String NO_SPACE = "There is not enough space";

    public VideoDownloader2(Context context) {
    }

    /**
     * Free space of internal app storage, the same volume getDir uses. Before Android Q it is
     * computed as block size × available blocks from StatFs.
     */
    private long availableMemory(Context context) {
        long bytesAvailable;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            bytesAvailable = context.getFilesDir().getFreeSpace();
        } else {

            File path = context.getFilesDir();
            StatFs stats = new StatFs(path.getPath());
            long blockSize = stats.getBlockSizeLong();
            long availableBlocks = stats.getAvailableBlocksLong();
            bytesAvailable = blockSize * availableBlocks;
        }
        return bytesAvailable;
    }

    @SuppressLint("CheckResult")
    public void downloadVideo2(final Context context, String videoUrl, String directory, String fileName, VideoLoaderCallback2 callback) {
        this.directory = directory;
        this.fileName = fileName;

        final File dir = context.getDir("Videos", Context.MODE_PRIVATE);
        // The target directory always comes from getDir, so the directory argument only survives
        // until this line.
        this.directory = dir.getAbsolutePath() + "/";

        Observable<File> observable = Observable.fromCallable(() -> {
            try {
                URL url = new URL(videoUrl);
                URLConnection connection = url.openConnection();
                connection.connect();
                long fileLength = connection.getContentLength();
                // A content length of -1, sent when the length is unknown, always passes this
                // check.
                if (fileLength <= availableMemory(context)) {
                    try (OutputStream outputStream = new FileOutputStream(this.directory + this.fileName);
                         InputStream inputStream = new BufferedInputStream(url.openStream(), 8192)) {
                    byte[] buffer = new byte[4096];

                    int bufferLength;
                    long total = 0;
                    int progress = 0;

                    // Network state is checked once before reading, not during the loop; when
                    // offline, no bytes are read and resumeProgress is called instead.
                    if (Utils.isNetworkAvailable((Activity) context)) {
                        while ((bufferLength = inputStream.read(buffer)) != -1) {


                            total += bufferLength;

                            // For example, 2,048,000 of 4,096,000 bytes gives 50; the product is
                            // taken in long to avoid int overflow on large files.
                            int totalDownloaded = (int) ((total * 100) / fileLength);

                            Log.d("VideoDownloader", totalDownloaded + " - Progress: " + progress);

                            if (totalDownloaded > progress) {
                                Log.d("TAG", "downloadVideo2: entered");
                                progress = totalDownloaded;
                                if (callback != null) {
                                    callback.onProgress("" + totalDownloaded);
                                }
                            }

                            outputStream.write(buffer, 0, bufferLength);


                        }
                    } else {


                        if (callback != null) {
                            callback.resumeProgress();

                        }


                    }


                    outputStream.flush();
                    outputStream.close();
                    inputStream.close();


                    // Emits the "Videos" directory itself, not the downloaded file;
                    // onFileDownloaded passes it to afterCompete.
                    return dir;
                    } catch (Exception e) {
                        // A failure while writing deletes the partial file before rethrowing, so
                        // the outer catch reports ERROR.
                        new File(this.directory + this.fileName).delete();
                        throw e;
                    }
                } else {

                    // Not enough space: no file is created, and the callback gets NO_SPACE with a
                    // null job because there is no AsyncJob here.
                    if (callback != null) {
                        callback.onLoadState(null, NO_SPACE);

                    }

                }
            } catch (Exception e) {
                if (callback != null) {
                    callback.onLoadState(null, ERROR);

                }


            }
            return null;
        });

        // subscribeOn moves the blocking I/O to a background thread, and observeOn delivers the
        // results and errors to the main thread.
        disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onSubscribe(disposable))
                .doOnError(error -> {
                    if (callback != null) {
                        callback.onLoadState(null, ERROR);

                    }

                })
                .subscribe(file -> onFileDownloaded(callback, file),
                        error -> {
                            Log.e("MainActivity", "Error downloading file", error);
                            if (callback != null) {
                                callback.onLoadState(null, ERROR);

                            }

                        });


    }

    /**
     * Has no body; it is hooked into doOnSubscribe but does nothing with the disposable.
     */
    private static void onSubscribe(Disposable disposable) {
    }

    private static void onFileDownloaded(VideoLoaderCallback2 callback, File file) {
        Log.d("MainActivity", "Downloaded file: " + file.getAbsolutePath());
        if (callback != null) {
            callback.afterCompete(file);

        }
    }

    /**
     * Has no body, since this class keeps no callback field to clear.
     */
    public void removeCallBack() {

    }


    /**
     * Mirrors VideoLoaderCallback, except that afterCompete receives a File and resumeProgress is
     * added for the offline case in downloadVideo2.
     */
    public interface VideoLoaderCallback2 {
        void onProgress(String progress);

        void onLoadCompete();

        void onLoadState(AsyncJob job, String state);

        void afterCompete(File file);

        void resumeProgress();
    }

}
