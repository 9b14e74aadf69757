/*
 * Reads and writes files in app-private directories obtained through getDir, which creates the
 * named directory when it is missing. Every method rebuilds the directory from its name and hands
 * back absolute paths for callers to load later. The save methods report an IOException by
 * returning null instead of throwing.
 */
package com.evlelor.preschool.learning.games.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.util.Log;

import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class IStorageHelper {
    private Context context;

    public IStorageHelper(Context context) {
        this.context = context;
    }

    /**
     * Counts every entry listFiles returns, subdirectories included.
     */
    public int getTotalFileCount(String dir) {
        return Math.max(new ContextWrapper(this.context).getDir(dir, 0).listFiles().length, 0);
    }

    /**
     * Returns absolute file paths, sorted by their numeric part when isSwitch is true and
     * otherwise left in listFiles order. An empty result comes back as null rather than as an
     * empty list.
     */
    public ArrayList<String> getTotalImages(String dir, boolean isSwitch) {
        ArrayList<String> paths = AlphaCollectionHelper.createEmptyList();
        File[] listFiles = new ContextWrapper(this.context).getDir(dir, 0).listFiles();
        if (isSwitch) {
            // Sorts by the number between the first '_' and the last '.' of the file name
            Arrays.sort(listFiles, new Comparator<File>() {
                // "img_12.png" parses "12", and "7.png" has no '_', so it starts at index 0 and
                // gives 7. "a_b_3.png" yields "b_3", and a name without '.' fails the substring;
                // both fall back to 0.
                private int extractNumber(String fileName) {
                    try {
                        return Integer.parseInt(fileName.substring(fileName.indexOf(95) + 1, fileName.lastIndexOf(46)));
                    } catch (Exception e) {
                        return 0;
                    }
                }

                @Override // java.util.Comparator
                public int compare(File first, File second) {
                    // Subtraction serves as the ordering. Names that all fall back to 0 compare
                    // equal and keep their listed order, because Arrays.sort on objects is stable.
                    return extractNumber(first.getName()) - extractNumber(second.getName());
                }
            });
        }
        for (File file : listFiles) {
            if (file.exists()) {
                paths.add(file.getAbsolutePath());
            }
        }
        if (paths.size() <= 0) {
            return null;
        }
        return paths;
    }

    public String isFileExists(String fileName, String dirName) {
        File dir = new ContextWrapper(this.context).getDir(dirName, 0);
        File file = new File(dir, fileName);
        Log.d("ImagesActivity", " string " + file);
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        return null;
    }

    public String saveBitmapToInternalStorage(Bitmap bitmap, String fileName, String dirName) {
        File dir = new ContextWrapper(this.context).getDir(dirName, 0);
        File file = new File(dir, fileName);
        try (OutputStream fileOutputStream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect, and a file with the same
            // name is overwritten.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String saveFile(String fileName, byte[] bytes, String dirName) {
        File dir = new ContextWrapper(this.context).getDir(dirName, 0);
        File file = new File(dir, fileName);
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            // Writes all bytes in one call, replacing any earlier content, and returns the path
            // only after the stream has closed without error.
            fileOutputStream.write(bytes);
            fileOutputStream.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // Same as isFileExists(String, String) but returns the text "null" when the file is missing
    public String isFileExists(String fileName, String dirName, boolean asString) {
        File dir = new ContextWrapper(this.context).getDir(dirName, 0);
        File file = new File(dir, fileName);
        Log.d("ImagesActivity", " string " + file);
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        return "null";
    }
}
