/*
 * Measures and clears app-private storage folders grouped by content category, producing the
 * StorageStatus list that a storage screen displays. The constructor fills storageStatuses at once
 * through getAllStorage, and deleteDir rebuilds it after removing folders, so a caller must read
 * the field again after each delete. Each category names one or more folders under Context.getDir;
 * totalFolderSize sums the sizes of their direct entries and formats the total as KB or MB text.
 */
package com.evlelor.preschool.learning.games.settings.memoryclean;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StorageDetails {

    public Context context;
    public List<StorageStatus> storageStatuses;


    public StorageDetails(Context context) {
        this.context = context;
        getAllStorage();
    }

    /**
     * Returns the byte length of a regular file, and 0 for null or a directory, so the contents of
     * nested folders are not counted.
     */
    public static long getFolderSize(File f) {
        long size = 0;
        if (f != null) {
            if (f.isFile()) {
                size = f.length();
                Log.d("PathDetails", f + " - " + "FileSize: " + size);
            }
        }
        return size;
    }

    /**
     * Context.getDir creates a folder that does not exist yet, so each name resolves to a
     * directory; only its direct entries are removed before the folder itself.
     */
    public void deleteDir(String[] path) {

        for (String name : path) {

            ContextWrapper cw = new ContextWrapper(context);
            File directory = cw.getDir(name, Context.MODE_PRIVATE);

            if (directory.isDirectory()) {
                for (File child : directory.listFiles()) {
                    child.delete();
                }
                directory.delete();
            }
        }

        // Refreshes storageStatuses so the listed sizes reflect the deletion.
        getAllStorage();
    }

    public void getAllStorage() {

        ArrayList<StorageStatus> list = new ArrayList<>();

        // An exception stops the remaining categories, but the entries already added are still
        // published below.
        try {
            //Video
            String[] stringVideoFolder = {"Videos"};
            list.add(new StorageStatus("Videos", stringVideoFolder, totalFolderSize(stringVideoFolder)));


            // Stories
            String[] storyFolder = {"imageStoryNo_1", "audioStoryNo_1",
                    "imageStoryNo_2", "audioStoryNo_2",
                    "imageStoryNo_3", "audioStoryNo_3",
                    "imageStoryNo_4", "audioStoryNo_4",
                    "imageStoryNo_5", "audioStoryNo_5",
                    "imageStoryNo_6", "audioStoryNo_6",
                    "imageStoryNo_7", "audioStoryNo_7",
                    "imageStoryNo_8", "audioStoryNo_8",
                    "imageStoryNo_9", "audioStoryNo_9",
                    "imageStoryNo_10", "audioStoryNo_10"
            };
            list.add(new StorageStatus("Stories", storyFolder, totalFolderSize(storyFolder)));


            // Difference
            String[] differenceGameFolder = {"DifferenceGame"};
            list.add(new StorageStatus("Difference ", differenceGameFolder, totalFolderSize(differenceGameFolder)));


            // Craft
            String[] craftMenus = {
                    "CraftMenus",
                    "craft1",
                    "craft2",
                    "craft3",
                    "craft4",
                    "craft5",
                    "craft6",
                    "craft7",
                    "craft8",
                    "craft9",
                    "craft10",
                    "craft11",
                    "craft12",
                    "craft13",
                    "craft14",
                    "craft15",
                    "craft16",
                    "craft17",
                    "craft18",
                    "craft19",
                    "craft20"
            };
            list.add(new StorageStatus("Craft", craftMenus, totalFolderSize(craftMenus)));


            //Gallery
            String[] stringGalleryFolder = {"gallery"};
            list.add(new StorageStatus("Gallery", stringGalleryFolder, totalFolderSize(stringGalleryFolder)));


            //WorkSheets
            String[] stringWsFolder = {"ws_3yrs", "ws_4yrs", "ws_5yrs"};
            list.add(new StorageStatus("WorkSheets", stringWsFolder, totalFolderSize(stringWsFolder)));


        } catch (Exception e) {
            Log.e(StorageDetails.class.getSimpleName(), " Error - " + e.getMessage());
        }

        storageStatuses = list;
    }

    /**
     * Collects the direct entries of every named private folder in the order given; entries inside
     * nested folders are not included.
     */
    public ArrayList<File> getTotalFiles(String[] folders) {

        ArrayList<File> list = new ArrayList<>();

        for (String name : folders) {

            ContextWrapper cw = new ContextWrapper(context);
            File directory = cw.getDir(name, Context.MODE_PRIVATE);

            if (directory != null && directory.exists()) {
                for (File file : directory.listFiles()) {
                    if (file.exists()) {
                        list.add(file);
                    }
                }
            }

        }

        return list;
    }

    /**
     * Looks in a Videos folder inside the private folder named after the package, which is a
     * different path from the "Videos" folder measured in getAllStorage.
     */
    public ArrayList<File> getTotalVideoFiles() {

        ArrayList<File> list = new ArrayList<>();

        ContextWrapper cw = new ContextWrapper(context);
        File dir = cw.getDir(context.getPackageName(), Context.MODE_PRIVATE);
        File directory = new File(dir.getAbsolutePath() + File.separator + "Videos").getAbsoluteFile();

        if (directory != null && directory.exists()) {
            for (File file : directory.listFiles()) {
                if (file.exists()) {
                    list.add(file);
                }
            }
        }


        return list;
    }

    public String totalFolderSize(String[] list) {
        List<File> files = getTotalFiles(list);
        long size = 0;

        Log.e(StorageDetails.class.getSimpleName(), " Files - " + files.size());

        for (File file : files) {
            size += getFolderSize(file);
        }

        // An empty or missing folder set shows as "---" rather than as a zero size.
        if (size == 0) {
            return "---";
        }

        boolean isKb = false;
        double s = (double) size;
        double kb = s / 1024;
        double mb;
        // Below 1 MB both values are switched to KB. For 524288 bytes, kb is 512 and mb is 0.5, so
        // isKb is set and kb and mb both become 512, giving "512.0KB".
        if ((mb = kb / 1024) < 1) {
            isKb = true;
            s = s / 1024;
            kb = s;
            mb = s;
        }
        // Rounds to at most two decimals. For 1536000 bytes, mb is 1.46484375, which formats as
        // "1.46" and is returned as "1.46MB".
        String kbText = new DecimalFormat("#.##").format(kb);
        String mbText = new DecimalFormat("#.##").format(mb);

        double sizeKb = 0;
        double sizeMb = 0;
        // DecimalFormat follows the default locale, so a comma decimal separator makes parseDouble
        // fail and the value is rounded arithmetically instead.
        try {
            sizeKb = Double.parseDouble(kbText);
        } catch (NumberFormatException e) {
            sizeKb = Math.round(kb * 100.0) / 100.0;
        }

        try {
            sizeMb = Double.parseDouble(mbText);
        } catch (NumberFormatException e) {
            sizeMb = Math.round(mb * 100.0) / 100.0;
        }


        // Concatenating a double prints a whole number with a trailing .0, so 3145728 bytes give
        // "3.0MB".
        if (!isKb)
            return sizeMb + "MB";

        return sizeKb + "KB";

    }
}
