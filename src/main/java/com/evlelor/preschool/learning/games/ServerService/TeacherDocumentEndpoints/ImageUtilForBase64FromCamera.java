package com.evlelor.preschool.learning.games.ServerService.TeacherDocumentEndpoints;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * A camera photo as JPEG (quality 90) in Base64 text, or null when there is no photo.
 */
public class ImageUtilForBase64FromCamera {
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }
}
