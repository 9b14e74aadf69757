/*
 * Builds a vertical scrolling list once in onCreate, with one image per file in the app's private
 * "ChristmasTree" directory, sorted by last-modified time so the oldest is at the top.
 */
package com.evlelor.preschool.learning.games.calendar.christmas_design;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.Arrays;

/**
 * The saved Christmas scenes: every picture CT_SceneDesignerActivity.insertImage wrote to the app's
 * private "ChristmasTree" folder, newest last.
 */
public class CT_ActivitySavedScene extends AppCompatActivity {

    public LinearLayout savedList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scroll = new ScrollView(this);
        savedList = new LinearLayout(this);
        savedList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(savedList);
        setContentView(scroll);

        File[] files = getDir("ChristmasTree", Context.MODE_PRIVATE).listFiles();
        // listFiles returns null when the directory cannot be read, and then the list stays empty.
        if (files == null) return;
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (File file : files) {
            ImageView image = new ImageView(this);
            // Keeps each picture's aspect ratio as it is scaled to the list's width.
            image.setAdjustViewBounds(true);
            // decodeFile returns null for a file it cannot decode, so that row shows no picture.
            image.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
            savedList.addView(image);
        }
    }
}
