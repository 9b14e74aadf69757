/*
 * Builds the list of color-by-number entries and fetches missing pictures from the server in the
 * background. loadImages starts with five fixed entries and starts a worker thread. That thread
 * reads the highest index from "0.txt" on the server. It then queues Volley downloads for any
 * index from 6 upward whose pair of files is incomplete on the device. Paths already present in
 * the private "Colorbynumber" directory are added at once, and each newly saved plain image is
 * appended when its download completes. getCbnList returns null until loadImages has run.
 */
package com.evlelor.preschool.learning.games.colors.colorbynumber;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.ServerService.ServerConfig;
import com.evlelor.preschool.learning.games.core.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

public class CnbImagesLoader {
    private ArrayList<String> cbnList;
    private Context context;
    /**
     * Server folder URL. Each request appends the folder name, "/" and the file name.
     */
    private String file_url = ServerConfig.url("wp-content/uploads/PreSchoolLearning/");
    private final String txt_file = "0.txt";
    private final String img_file = "cbn";
    /**
     * Written by the worker thread from the first line of "0.txt". It stays 0 until that read
     * succeeds.
     */
    public int maxImageIndex;
    /**
     * Used both as the remote subfolder and as the name of the app-private directory the images
     * are saved in and listed from.
     */
    private String filePath = "Colorbynumber";

    public CnbImagesLoader(Context context) {
        this.context = context;
    }

    public void loadImages() {
        loadPictures();
    }


    /**
     * True only when an active network exists and reports itself connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connected = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connected.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    private void loadDownloaded(String path) {
        // getDir creates the private directory if it is missing, so the listing below sees an
        // empty directory rather than none.
        File direcoryPathImage = new ContextWrapper(context).getDir(path, Context.MODE_PRIVATE);
        if (direcoryPathImage.isDirectory()) {
            File[] imagefiles = direcoryPathImage.listFiles();

            if (imagefiles != null && imagefiles.length > 0) {

                // Walks listFiles in reverse. That order comes from the file system, so entries
                // are not sorted by index.
                for (int i = imagefiles.length - 1; i >= 0; i--) {

                    String pathwithname = imagefiles[i].getAbsolutePath();
                    String[] str = pathwithname.split("/");
                    // Drops a four-character extension: "7color.png" becomes "7color" and is
                    // skipped, while "7.png" becomes "7" and is added.
                    String name = str[str.length - 1].substring(0, str[str.length - 1].length() - 4);

                    // only the plain numbered images, not the "color" variants
                    if (!name.endsWith("color")) {
                        cbnList.add(String.valueOf(pathwithname));
                    }


                }

            }
        }
    }

    /**
     * Each call starts a new list, so entries from an earlier call are dropped.
     */
    private void loadPictures() {

        cbnList = new ArrayList<>();

        // Five fixed entries come first, in step with the download loop starting at index 6.
        cbnList.add("2131231822");
        cbnList.add("2131231823");
        cbnList.add("2131231824");
        cbnList.add("2131231825");
        cbnList.add("2131231826");

        // The check returns as soon as its thread starts, so loadDownloaded adds only files
        // already on disk. Downloads finish later and append to the same list.
        checkTotalServerImages(filePath);
        loadDownloaded(filePath);

    }

    private void checkTotalServerImages(String folderPath) {
        Log.d("dsds", "ran");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The context must be an Activity. A failed cast, like any error in this
                    // block, ends in the catch below, and nothing is downloaded.
                    if (Utils.isNetworkAvailable((Activity) getContext(CnbImagesLoader.this))) {
                        URL url = new URL(getFileUrl(CnbImagesLoader.this) + folderPath + "/" + txt_file);
                        Log.d("Download_Testing", "url: " + getFileUrl(CnbImagesLoader.this) + folderPath + "/" + txt_file);
                        BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()));
                        try {

                        // A missing or non-numeric first line throws here, and the finally block
                        // still closes the reader. A value below 6 skips the loop.
                        maxImageIndex = Integer.parseInt(reader.readLine());
                        Log.d("Download_Testing", "max: " + maxImageIndex);

                        boolean alertShow = true;

                        String pathwithname;
                        String colorFile;
                        String normalFile;
                        // Indices 1 to 5 are bundled with the app. A pair is downloaded when
                        // "<i>color.png" or "<i>.png" is missing.
                        for (int i = 6; i <= maxImageIndex; i++) {
                            colorFile = i + "color.png";
                            normalFile = i + ".png";
                            pathwithname = checkifImageExists(folderPath, colorFile);
                            // If either file of the pair is missing, both are requested again. For
                            // example, with "7color.png" present and "7.png" absent, both
                            // downloads are queued.
                            if (pathwithname == null || checkifImageExists(folderPath, normalFile) == null) {
                                // start downloading the images
                                if (alertShow) {
                                    centerToast(getContext(CnbImagesLoader.this).getString(R.string.download_in_progress_alert));
                                    alertShow = false;
                                }

                                startDownloadFileOne(folderPath, colorFile, i);
                                startDownloadFileTwo(folderPath, normalFile, i);

                            }
                        }
                        } finally {
                            reader.close();
                        }
                    }

                } catch (Exception e) {
                    GameUtils.appendAndLogError(e, new StringBuilder("error: "), "Download_Testing");
                }
            }
        }).start();
    }

    private void centerToast(String message) {
        // The toast is posted to the main looper because this is called from the worker thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(getContext(CnbImagesLoader.this), message, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }, 200);
    }

    private void startDownloadFileTwo(String folderName, String imageName, int index) {


        String url = file_url + folderName + "/" + imageName;
        RequestQueue requestQueue = ServerConfig.queue(context);

        ImageRequest imageRequest = new ImageRequest(url,
                new com.android.volley.Response.Listener<Bitmap>() {

                    @Override

                    public void onResponse(Bitmap pics) {

                        if (pics != null) {
                            Bitmap images = pics;

                            // The file is saved under its remote name in the same directory, so
                            // the next existence check finds it and skips the download.
                            String path = saveBitmapToInternalStorage(images, folderName, imageName);


                            android.support.v4.media.StringHelpers.logText("path: ", path, "Download_Testing");

                            if (path != null) {

                                 Bitmap b = BitmapFactory.decodeFile(path);
                               String  pathwithname = checkifImageExists(folderName, index + "color.png");
                                // Only the plain image's path is appended, matching
                                // loadDownloaded, which skips names ending in "color".
                                cbnList.add(path);
                            }

                        }

                    }
                },

                0,
                0,
                ImageView.ScaleType.CENTER_CROP,
                Bitmap.Config.RGB_565,
                new com.android.volley.Response.ErrorListener() {
                    @Override

                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        Log.d("Download_Testing", "onErrorResponse: " + error.toString());
                    }
                });

        // Adds the image request to the request queue
        requestQueue.add(imageRequest);
    }

    private void startDownloadFileOne(String folderName, String imageName, int index) {

        String url = file_url + folderName + "/" + imageName;
        RequestQueue requestQueue = ServerConfig.queue(context);

        ImageRequest imageRequest = new ImageRequest(url,
                new com.android.volley.Response.Listener<Bitmap>() {

                    @Override

                    public void onResponse(Bitmap pics) {

                        if (pics != null) {
                            Bitmap images = pics;

                            // The color variant is saved under the same directory but not added to
                            // the list.
                            String path = saveBitmapToInternalStorage(images, folderName, imageName);


                            android.support.v4.media.StringHelpers.logText("path: ", path, "Download_Testing");

                            if (path != null) {

                                 Bitmap b = BitmapFactory.decodeFile(path);
                               String  pathwithname = checkifImageExists(folderName, index + ".png");
                            }

                        }

                    }
                },

                0,
                0,
                ImageView.ScaleType.CENTER_CROP,
                Bitmap.Config.RGB_565,
                new com.android.volley.Response.ErrorListener() {
                    @Override

                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        Log.d("Download_Testing", "onErrorResponse: " + error.toString());
                    }
                });

        // Adds the image request to the request queue
        requestQueue.add(imageRequest);
    }


    /**
     * Returns the absolute path when the file exists in the private directory, otherwise null.
     */
    public String checkifImageExists(String dirName, String imageName) {

        File mypath = new File(new ContextWrapper(context).getDir(dirName, Context.MODE_PRIVATE), imageName);

        Log.d("ImagesActivity",  " string " + mypath);
        if (mypath.exists()) {

            return mypath.getAbsolutePath();
        }
        return null;
    }


    /**
     * Writes the bitmap as PNG and replaces any file with the same name. PNG is lossless, so the
     * quality value 100 has no effect. An IOException returns null, so the callers skip adding the
     * entry.
     */
    private String saveBitmapToInternalStorage(Bitmap bb, String dirName, String imageName) {
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir(dirName, Context.MODE_PRIVATE);
        File myPath = new File(directory, imageName);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(myPath);

            bb.compress(Bitmap.CompressFormat.PNG, 100, fos);

            fos.flush();
            fos.close();


        } catch (IOException e) {
            e.printStackTrace();
            myPath = null;
        }
        if (myPath != null) {
            return myPath.getAbsolutePath();
        } else {
            return null;
        }

    }


    /**
     * Returns the loader's own list object, which download callbacks keep appending to.
     */
    public static ArrayList getCbnList(CnbImagesLoader loader) {
        return loader.cbnList;
    }

    public static Context getContext(CnbImagesLoader loader) {
        return loader.context;
    }

    public static String getFileUrl(CnbImagesLoader loader) {
        return loader.file_url;
    }
}
