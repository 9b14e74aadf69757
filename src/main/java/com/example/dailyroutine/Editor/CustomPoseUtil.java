/*
 * Prepares a routine item a parent builds from a photo: a storage-permission check before saving,
 * a decode that samples the picked image down and turns it upright by its EXIF tag, and a dialog
 * whose save button passes a non-blank name to a DialogActionListener. The decode opens the Uri
 * three times, for bounds, for pixels and for EXIF, so it must be readable repeatedly through the
 * ContentResolver.
 */
package com.example.dailyroutine.Editor;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.dailyroutine.R;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.io.IOException;
import java.io.InputStream;

/**
 * Helpers for a parent's own routine item: the photo, read small and upright, and the dialog that
 * names it.
 */
public class CustomPoseUtil {
    /**
     * Upper bound on width and height after sampling, before any rotation.
     */
    private static final int MAX_SIDE = 1024;

    /**
     * True when the photo may be written; below Android 10 this asks for storage access first.
     */
    public boolean requestWritePermission(Activity activity) {
        // From Android 10 no permission is asked; below that, a missing grant starts the system
        // prompt and returns false, so the save has to be retried after the user answers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The user's answer arrives later through the activity's permission-result callback with
        // request code 111.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
        return false;
    }

    /**
     * Decodes the picture at uri at most MAX_SIDE pixels a side, turned as its EXIF orientation says.
     */
    public Bitmap handleSamplingAndRotationBitmap(Context context, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image's dimensions into options and allocates no pixels.
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        // Doubles the sample size until both sides fit: a 4000x3000 image goes 1, then 2 (2000
        // still too wide), then 4, giving about 1000x750.
        while (options.outWidth / options.inSampleSize > MAX_SIDE || options.outHeight / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        // A fresh stream is opened because the first one has already been read.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        int orientation;
        // A missing orientation tag counts as normal, which leads to no rotation.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        }
        // Only the three pure rotations are mapped; every other orientation value gives 0.
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        // An image that failed to decode comes back as null rather than reaching createBitmap.
        if (degrees == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // For 90 or 270 degrees the result's width and height are swapped; true turns on filtering
        // while rotating.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Shows view (the photo, a name field and a save button); save hands the typed name on.
     */
    public void openDialogToSavePhoto(View view, Activity activity, DialogActionListener listener) {
        // Back or an outside tap closes the dialog without calling the listener.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(true).show();
        EditText name = view.findViewById(R.id.pose_name);
        view.findViewById(R.id.save).setOnClickListener(v -> {
            String input = name.getText().toString().trim();
            // The name is trimmed first, so whitespace alone counts as empty, shows an error and
            // leaves the dialog open.
            if (input.isEmpty()) {
                name.setError(activity.getString(R.string.enter_name));
                return;
            }
            dialog.dismiss();
            listener.onDialogAccept(input);
        });
    }

    /**
     * Plays the click sound, then closes the dialog.
     */
    public static void playClickAndDismiss(Context context, Dialog dialog, View view) {
        MyMediaPlayer.getInstance(context).playSound(R.raw.button_click);
        dialog.dismiss();
    }
}
