package com.evlelor.preschool.learning.games.settings;

import java.util.List;

/**
 * Receives the apps of a more-apps feed once their pictures are cached.
 */
public interface AdInfoPassingInterface {
    void passAdInfoList(List<MoreAppsModel> moreAppsModelArrayList);
}
