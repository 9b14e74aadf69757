package com.evlelor.preschool.learning.games.videos;

import android.os.Environment;

/** Tells whether shared storage is mounted before a video is downloaded. */
public class CheckForSDCard {

    public static boolean isSDCardPresent() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
