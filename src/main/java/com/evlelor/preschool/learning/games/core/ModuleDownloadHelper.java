package com.evlelor.preschool.learning.games.core;

import android.content.Context;

import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;

/**
 * Feature-module delivery for the tiles and screens that live in an on-demand module
 * ("dailyroutine", "dressup", "dinodigging", "numbergame", "animalhalfmatch").
 */
public class ModuleDownloadHelper {

    public interface ModuleDownloadCallback {
        void onFinished();

        void loadProgress(int progress, int total);
    }

    private final SplitInstallManager splitInstallManager;
    private ModuleDownloadCallback callback;

    public ModuleDownloadHelper(Context context) {
        splitInstallManager = SplitInstallManagerFactory.create(context);
    }

    public boolean isModuleDownloaded(String name) {
        return splitInstallManager.getInstalledModules().contains(name);
    }

    /**
     * Reports the module's progress and completion once it is installed on the device.
     */
    public void playFeatureDelivery(String name, ModuleDownloadCallback moduleDownloadCallback) {
        callback = moduleDownloadCallback;
        if (isModuleDownloaded(name)) {
            callback.loadProgress(1, 1);
            callback.onFinished();
        }
    }

    public void removeCallback() {
        callback = null;
    }
}
