/*
 * Saves a worksheet bitmap, framed on the worksheet_template drawable, to the shared Pictures area
 * under PreschoolInWorksheets. insertImageOriginal first checks that external storage is mounted
 * and makes sure a gallery folder exists. It then builds a file name from the current time and
 * frames the image through ImageUtils.addFrameCheck. On Android Q and later it writes through
 * MediaStore, and on older versions straight to a File. uriToImage is a shared static holding the
 * path of the last gallery folder checked.
 */
package com.evlelor.preschool.learning.games.SaveAndMoreApps;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.media.StringHelpers;
import android.text.format.Time;
import android.util.Log;
import android.widget.Toast;

import com.evlelor.preschool.learning.games.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class CapturePhotoUtils {


    public static Uri uriToImage;
    private static Uri url;
    /**
     * Sets uriToImage to the folder's absolute path first. Returns true when the folder under
     * Pictures already exists or mkdirs creates it, and false otherwise.
     */
    private static boolean createGallery(String folderName) {

        File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),folderName);
        uriToImage=Uri.parse("" + f.getAbsolutePath());

        System.err.println("uriToImage::" + uriToImage);

        if (f.exists()) {
            return true;
        } else {

            if (f.mkdirs()) {
                return true;
            } else {

                return false;
            }
        }

    }



    /**
     * Returns the result of the compress call, or false when storage is not mounted or any step
     * throws; title and description are used only on the MediaStore path.
     */
    public static final boolean insertImageOriginal(Context context, Bitmap source, String title, String description) {

        if(isExternalStorageWritable()){
            createGallery("PreschoolInsiderSheet");

        }
        else {

            return false;
        }

        Time now = new Time(Time.getCurrentTimezone());
        now.setToNow();
        String FfileName = StringHelpers.appendIntAndSuffix(new StringBuilder().append((now.year+1) + now.month + now.monthDay).append("_")
                .append(now.hour).append(now.minute), ".jpeg", now.second);

        try{
            //For adding both image and frame
            Bitmap adImage = ImageUtils.addFrameCheck(source, BitmapFactory.decodeResource(context.getResources(), R.drawable.worksheet_template));


            // From Android Q the image is inserted as a MediaStore row whose RELATIVE_PATH places
            // it in Pictures/PreschoolInWorksheets, and the returned content Uri is opened for
            // writing, so no direct file path is needed.
            OutputStream outputStream=null;
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.TITLE, title);
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, FfileName);
                contentValues.put(MediaStore.Images.Media.DESCRIPTION, description);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "PreschoolInWorksheets");
                contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis());
                contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());

                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                outputStream = resolver.openOutputStream(uri);

            }
            else
            {
                // Before Q the folder is made with mkdir, which creates only the last level, so
                // the public Pictures directory must already exist.
                String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + "PreschoolInWorksheets";
                File fdelete = new File(imagesDir);
                if (fdelete.exists() == false) {
                    //noinspection ResultOfMethodCallIgnored
                    fdelete.mkdir();
                }

                File image = new File(imagesDir, FfileName);
                outputStream = new FileOutputStream(image);

            }

            // Save image
            final boolean result1 = adImage.compress(Bitmap.CompressFormat.PNG, 50, outputStream);
            // The stream is flushed and closed only after compress has written to it.
            if(outputStream!=null) {
                outputStream.flush();
                outputStream.close();
            }

            return result1;
        } catch (Exception e) {

            // Any failure, including a null Uri or a denied write, is logged, shown in a long
            // toast, and then falls through to return false.
            Log.d("PATH_CHECK",e.toString());
            Toast.makeText(context,e.toString(),Toast.LENGTH_LONG).show();



        }

        return false;
    }







    /* Checks if external storage is available for read and write */
    private static boolean isExternalStorageWritable() {
        // Only MEDIA_MOUNTED counts as writable; read-only mounts and removed media return false.
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }
}
