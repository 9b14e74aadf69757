/*
 * Adds two static helpers to the picker: a dialog that lets the user choose camera or gallery and
 * reports the choice through PickerOptionListener, and a clean-up that deletes the photos saved
 * under the cache's camera folder.
 */
package com.example.dailyroutine.Editor;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.example.dailyroutine.R;

import java.io.File;

/**
 * The picker as the camera path opens it, with the camera-or-gallery choice and the clean-up of
 * the photos it left in the cache.
 */
public class ImagePickerActivity2 extends ImagePickerActivity {

    /**
     * Receives the choice made in showImagePickerOptions, including cancel.
     */
    public interface PickerOptionListener {
        void onTakeCameraSelected();

        void onChooseGallerySelected();

        void onCancelSelected();
    }

    public static void showImagePickerOptions(Context context, PickerOptionListener listener) {
        String[] options = {context.getString(R.string.lbl_take_camera_picture), context.getString(R.string.lbl_choose_from_gallery)};
        new AlertDialog.Builder(context)
                .setItems(options, (dialog, which) -> {
                    // which is the index into options: 0 is the camera entry, and any other index
                    // is the gallery.
                    if (which == 0) {
                        listener.onTakeCameraSelected();
                    } else {
                        listener.onChooseGallerySelected();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onCancelSelected())
                .show();
    }

    /**
     * Deletes the files that saveThumbnail writes under cache/camera; a missing folder makes
     * listFiles return null, and failed deletes are ignored.
     */
    public static void clearCache(Context context) {
        File[] files = new File(context.getCacheDir(), "camera").listFiles();
        if (files == null) return;
        for (File file : files) {
            file.delete();
        }
    }
}
