/*
 * Wraps the more-apps loader. Each listener registration starts its own download of the
 * "pre_bann_json" feed and passes only the per-item download callbacks on to the caller.
 */
package com.evlelor.preschool.learning.games.settings;

import android.content.Context;

import com.evlelor.preschool.learning.games.SaveAndMoreApps.MoreAppsNew;
import com.evlelor.preschool.learning.games.SaveAndMoreApps.OnItemDownloadListenerNew;

/**
 * Downloads the kids' more-apps feed and tells each listener of every app whose picture arrives.
 */
public class MoreApps {
    public interface OnItemDownloadListener {
        void onDownload(AdItem item);
    }

    private final Context context;

    public MoreApps(Context context) {
        this.context = context;
    }

    public void addOnItemDownloadListener(OnItemDownloadListener listener) {
        // A new loader is made per call, so registering twice starts two downloads and delivers
        // each item twice.
        MoreAppsNew loader = new MoreAppsNew(context);
        loader.startNetworking("pre_bann_json");
        loader.passInterfaceRef(new OnItemDownloadListenerNew() {
            @Override
            public void alreadyFetch(boolean alreadyFetched, boolean isGrownUps) {
            }

            @Override
            public void onCompleteCheck(boolean isCompleted) {
            }

            @Override
            public void onDownload(AdItem adItem) {
                listener.onDownload(adItem);
            }
        });
    }
}
