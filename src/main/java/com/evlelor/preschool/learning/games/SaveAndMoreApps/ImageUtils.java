/*
 * Composes and stores bitmaps. addFrame and addFrameCheck draw a template bitmap onto a new canvas
 * of the template's size, then centre a scaled copy of the source on it with its aspect ratio
 * kept. addWatermark stamps a small bitmap near the bottom-right corner. saveImageToGallery writes
 * a JPEG to the public Pictures folder and registers it with MediaStore through addToGallery.
 */
package com.evlelor.preschool.learning.games.SaveAndMoreApps;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageUtils {
    /**
     * The result takes dst's size and config, and src is scaled by the smaller of the two axis
     * ratios so it fits fully. For example, src 200x100 on dst 400x400 gives factor min(2, 4) = 2,
     * so a 400x200 copy is drawn at (0, 100).
     */
    public static Bitmap addFrame(Bitmap src, Bitmap dst) {
        int sourceW=src.getWidth();
        int sourceH=src.getHeight();
        int dstW=dst.getWidth();
        int dstH=dst.getHeight();

        final Bitmap b = Bitmap.createBitmap(dstW, dstH, dst.getConfig());
        Canvas canvas = new Canvas(b);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(dst, 0, 0,null);

        float resizeFactor=Math.min(dstW/(float)sourceW,dstH/(float)sourceH);
        int adjustedW=Math.round(sourceW*resizeFactor);
        int adjustedH=Math.round(sourceH*resizeFactor);
        canvas.drawBitmap(Bitmap.createScaledBitmap(src,adjustedW,adjustedH,true), (dstW-adjustedW)/2, (dstH-adjustedH)/2, null);
        return b;
    }

    /**
     * Same as addFrame, but fits src into 90% of dst on each axis to leave a margin. For example,
     * src 500x500 on dst 1000x800 gives min(1.8, 1.44) = 1.44, so a 720x720 copy is drawn at (140,
     * 40).
     */
    public static Bitmap addFrameCheck(Bitmap src, Bitmap dst) {
        int sourceW=src.getWidth();
        int sourceH=src.getHeight();
        int dstW=dst.getWidth();
        int dstH=dst.getHeight();

        final Bitmap b = Bitmap.createBitmap(dstW, dstH, dst.getConfig());
        Canvas canvas = new Canvas(b);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(dst, 0, 0,null);

        float resizeFactor=Math.min((float)(dstW*0.9)/sourceW,(float)(dstH*0.9)/sourceH);
        int adjustedW=Math.round(sourceW*resizeFactor);
        int adjustedH=Math.round(sourceH*resizeFactor);
        // Offsets are divided as floats, so an odd leftover space centres on a half pixel instead
        // of being truncated.
        canvas.drawBitmap(Bitmap.createScaledBitmap(src,adjustedW,adjustedH,true), (dstW-adjustedW)/2.0f, (dstH-adjustedH)/2.0f, null);
        return b;
    }




    /**
     * Returns the absolute path of the saved file, or null if the temp file could not be created.
     * createTempFile adds a generated string between the JPEG_timestamp_ prefix and .jpg, so saves
     * within the same second get distinct names.
     */
    public static String saveImageToGallery(Context context, Bitmap bitmap, String title) {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String imagePath = null;

        try {
            File image = File.createTempFile(
                    imageFileName,
                    ".jpg",
                    storageDir
            );

            // The path is taken before writing, so if writing throws IOException the caller still
            // gets the path of a file that may be empty.
            imagePath = image.getAbsolutePath();
            FileOutputStream fos = new FileOutputStream(image);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();

            // Add the image to the gallery
            addToGallery(context, imagePath, title);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return imagePath;
    }

    /**
     * Registers the already-written file by its path in the DATA column rather than writing
     * through a content Uri.
     */
    private static void addToGallery(Context context, String imagePath, String title) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, title);
        values.put(MediaStore.Images.Media.DESCRIPTION, "Image with watermark");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATA, imagePath);

        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Returns a copy of originalBitmap with the watermark drawn 10 px in from the right and bottom
     * edges; a 100x50 mark on a 500x400 original lands at (390, 340). A mark wider or taller than
     * the original gets negative coordinates and is clipped.
     */
    public static Bitmap addWatermark(Bitmap originalBitmap, Bitmap watermarkBitmap) {
        int watermarkWidth = watermarkBitmap.getWidth();
        int watermarkHeight = watermarkBitmap.getHeight();
        int originalWidth = originalBitmap.getWidth();
        int originalHeight = originalBitmap.getHeight();

        Bitmap resultBitmap = Bitmap.createBitmap(originalWidth, originalHeight, originalBitmap.getConfig());
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(originalBitmap, 0, 0, null);
        canvas.drawBitmap(watermarkBitmap, originalWidth - watermarkWidth - 10, originalHeight - watermarkHeight - 10, null);

        return resultBitmap;
    }
}
