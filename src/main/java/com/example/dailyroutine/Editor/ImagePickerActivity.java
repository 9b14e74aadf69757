/*
 * Launches the camera or the gallery according to its intent extra, waits for the result, and
 * finishes with the picture's Uri or with RESULT_CANCELED. A gallery pick returns the chosen Uri
 * directly. A camera result arriving as a bare thumbnail bitmap is first written to a PNG in the
 * app's cache so a Uri can be returned.
 */
package com.example.dailyroutine.Editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Gets a picture for a custom routine item: "image_picker_option" 0 takes a photo, 1 picks one
 * from the gallery. The result carries the picture's Uri as "path".
 */
public class ImagePickerActivity extends AppCompatActivity {
    public static final int REQUEST_IMAGE_CAPTURE = 0;
    public static final int REQUEST_GALLERY_IMAGE = 1;

    /**
     * Registered as a field so the launcher exists before the activity starts, which
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher<Intent> pickLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                Uri uri = null;
                if (result.getResultCode() == RESULT_OK && data != null) {
                    // A picked image arrives as the intent's data Uri; a camera run with no output
                    // target returns only a small bitmap in the "data" extra, which gets saved
                    // here.
                    uri = data.getData() != null ? data.getData() : saveThumbnail((Bitmap) data.getParcelableExtra("data"));
                }
                // A non-OK result, missing data or a failed save all end as RESULT_CANCELED.
                if (uri == null) {
                    setResult(RESULT_CANCELED);
                } else {
                    setResult(RESULT_OK, new Intent().putExtra("path", uri));
                }
                finish();
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the pending result is delivered to the launcher, so launching again
        // would open a second picker.
        if (savedInstanceState != null) return;
        // A missing option extra falls back to the gallery.
        if (getIntent().getIntExtra("image_picker_option", REQUEST_GALLERY_IMAGE) == REQUEST_IMAGE_CAPTURE) {
            pickLauncher.launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        } else {
            pickLauncher.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
        }
    }

    private Uri saveThumbnail(Bitmap bitmap) {
        if (bitmap == null) return null;
        File dir = new File(getCacheDir(), "camera");
        dir.mkdirs();
        // The timestamp keeps file names distinct; the files stay in the cache until clearCache
        // removes them.
        File file = new File(dir, "photo_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }
}
