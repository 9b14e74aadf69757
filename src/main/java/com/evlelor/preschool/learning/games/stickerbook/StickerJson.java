package com.evlelor.preschool.learning.games.stickerbook;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Keeps each kid's sticker JSON in a file of the app. The file type chosen last with setFileType
 * applies: 0 the collected stickers, 1 the pool of stickers not won yet.
 */
public class StickerJson {
    private static int fileType = 0;

    public static void setFileType(int type) {
        fileType = type;
    }

    private static File getFile(Context context, int kidId) {
        return new File(context.getFilesDir(), "stickers_" + fileType + "_" + kidId + ".json");
    }

    public static void saveData(Context context, String json, int kidId) {
        try (FileOutputStream out = new FileOutputStream(getFile(context, kidId))) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The stored JSON, or null when nothing is stored for this kid and type.
     */
    public static String getData(Context context, int kidId) {
        File file = getFile(context, kidId);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
