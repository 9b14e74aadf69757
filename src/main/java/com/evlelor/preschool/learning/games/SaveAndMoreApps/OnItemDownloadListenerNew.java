package com.evlelor.preschool.learning.games.SaveAndMoreApps;

import com.evlelor.preschool.learning.games.settings.AdItem;

/**
 * What MoreAppsNew tells the more-apps screen: the feed was fetched before (read the cache), a
 * picture was downloaded, or the fetch is over.
 */
public interface OnItemDownloadListenerNew {
    void alreadyFetch(boolean alreadyFetched, boolean isGrownUps);

    void onCompleteCheck(boolean isCompleted);

    void onDownload(AdItem adItem);
}
