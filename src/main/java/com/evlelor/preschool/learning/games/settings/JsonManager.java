package com.evlelor.preschool.learning.games.settings;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads and writes the JSON text files cached in an app-private folder (getDir).
 */
public class JsonManager {
    /**
     * The file's text, or "" when it is missing or unreadable.
     */
    public static String getData(Context context, String folder, String fileName) {
        File file = new File(new ContextWrapper(context).getDir(folder, Context.MODE_PRIVATE), fileName);
        try {
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            return "";
        }
    }

    public static void saveData(Context context, String folder, String fileName, String json) {
        File file = new File(new ContextWrapper(context).getDir(folder, Context.MODE_PRIVATE), fileName);
        try {
            Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
