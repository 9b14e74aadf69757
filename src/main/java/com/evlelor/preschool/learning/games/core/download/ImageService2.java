package com.evlelor.preschool.learning.games.core.download;

import android.graphics.Bitmap;

/**
 * Told by DownloadHelper2 about each image it fetched (saveImage) or failed to fetch.
 */
public interface ImageService2 {

    void onErrorDownloading();

    void saveImage(Bitmap bitmap, String name);
}
