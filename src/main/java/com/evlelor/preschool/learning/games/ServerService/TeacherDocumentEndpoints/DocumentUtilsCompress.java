package com.evlelor.preschool.learning.games.ServerService.TeacherDocumentEndpoints;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class DocumentUtilsCompress {
    /**
     * Re-encodes the image as JPEG until its size in whole KB is at most targetSizeInKB. Integer
     * division means 1535 bytes counts as 1 KB. The returned bitmap is decoded again from those
     * bytes, so its in-memory size does not shrink. Returns null if decoding fails or the file is
     * not found.
     */
    public static Bitmap compressDocumentToTargetSize(
            Context context,
            Uri fileUri,
            int targetSizeInKB
    ) {
        InputStream inputStream = null;
        try {
            // Get an input stream from the file URI
            inputStream = context.getContentResolver().openInputStream(fileUri);

            // Decode the InputStream to a Bitmap
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            if (bitmap == null) {
                // If bitmap decoding fails, return null
                Log.e("DocumentUtils", "Failed to decode the selected document URI");
                return null;
            }

            // Initialize compression quality
            int compressionQuality = 100; // Start with max quality
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, compressionQuality, outputStream);
            byte[] compressedByteArray = outputStream.toByteArray();

            // Check if the compressed image size is greater than the target size
            while ((compressedByteArray.length / 1024) > targetSizeInKB && compressionQuality > 0) {
                outputStream.reset(); // Clear the output stream
                compressionQuality -= 10; // Reduce quality by 10 points
                if (compressionQuality <= 0) {
                    // If compression quality goes to 0, break out of the loop
                    break;
                }
                bitmap.compress(Bitmap.CompressFormat.JPEG, compressionQuality, outputStream);
                compressedByteArray = outputStream.toByteArray();
            }

            // Log the final size for debugging
            Log.d("DocumentUtils", "Compressed image size: " + (compressedByteArray.length / 1024) + " KB");

            // Convert the compressed byte array to Bitmap and return it
            return BitmapFactory.decodeByteArray(compressedByteArray, 0, compressedByteArray.length);
        } catch (FileNotFoundException e) {
            // Log the error if the file is not found
            Log.e("DocumentUtils", "File not found: " + e.getMessage());
        } finally {
            // Ensure we close the InputStream
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Log.e("DocumentUtils", "Error closing input stream: " + e.getMessage());
                }
            }
        }

        // Reached only when the file could not be found
        return null;
    }
}
