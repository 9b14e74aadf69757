/*
 * Pairs a video file name with the progress bar and download views of its list entry, so the entry
 * can be found by name and its views reached later.
 */
package com.evlelor.preschool.learning.games.videos;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class VideoQueue
{
    public final String filename;
    public final ProgressBar progressBar;
    public FrameLayout downloadLayout;
    public Button downloadButton;
    public ImageView downloadIcon;

    public ImageView getBtndownload() {
        return downloadIcon;
    }

    /**
     * Layout-and-button form; downloadIcon stays null, so getBtndownload returns null for such
     * entries.
     */
    public VideoQueue(String filename, ProgressBar progressBar, FrameLayout downloadLayout, Button downloadButton)
    {
        this.filename = filename;
        this.progressBar = progressBar;
        this.downloadLayout = downloadLayout;
        this.downloadButton = downloadButton;
    }

    /**
     * Icon form; downloadLayout and downloadButton stay null here.
     */
    public VideoQueue(String filename, ProgressBar progressBar, ImageView downloadIcon)
    {
        this.filename = filename;
        this.progressBar = progressBar;
        this.downloadIcon = downloadIcon;
    }

    public FrameLayout getDownload_layout()
    {
        return downloadLayout;
    }

    public Button getBtn_download()
    {
        return downloadButton;
    }

    /**
     * VideoPlayerActivity.isDownloading compares against this name to leave queued files out of
     * its playlist.
     */
    public String getFilename()
    {
        return filename;
    }

    public ProgressBar getProgressBar()
    {
        return progressBar;
    }

}
