/*
 * Lists every entry in a public Pictures subfolder, sorts them by last-modified time with the
 * newest first, and shows each as a decoded thumbnail in a three-column grid. The file list is
 * filled once in onCreate before the adapter is attached, and the adapter reads it by position, so
 * list order is grid order. Tapping a thumbnail sends the file's absolute path to
 * ItemViewerActivity under the "location" extra and closes the gallery.
 */
package com.evlelor.preschool.learning.games.coloringbook;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.databinding.ActivityGalleryBinding;
import com.evlelor.preschool.learning.games.databinding.GridLayoutViewGalleryBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The saved drawings (the Pictures/PreschoolInWorksheets folder that CapturePhotoUtils writes),
 * newest first. A tap opens the drawing in ItemViewerActivity; with none saved, the message says
 * the gallery is empty.
 */
public class GalleryActivity extends AppCompatActivity {
    public ActivityGalleryBinding binding;
    /**
     * Filled only in onCreate; a file saved while this screen is open does not appear until the
     * gallery is opened again.
     */
    public final ArrayList<File> files = new ArrayList<>();
    public MyMediaPlayer mediaPlayer;

    /** The folder the drawings are saved in. */
    public static File getFolder() {
        // Built on each call. If the folder does not exist, listFiles on it returns null and the
        // gallery shows its empty message.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PreschoolInWorksheets");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before the content view is set, which happens a few lines below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivityGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);

        // listFiles returns null when the folder is missing or unreadable. Each entry is added,
        // not only images.
        File[] saved = getFolder().listFiles();
        if (saved != null) {
            files.addAll(Arrays.asList(saved));
            // Comparing b before a sorts in descending order, so a file modified at 2000 ms comes
            // before one modified at 1000 ms.
            Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        }
        binding.msg.setText(getString(R.string.empty));
        // The message is visible only when no entries were found.
        binding.msg.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerview.setAdapter(new GalleryAdapter());
        binding.back.setOnClickListener(v -> {
            mediaPlayer.playSound(R.raw.click);
            onBackPressed();
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, gained or lost, so the navigation hiding is applied again
        // each time.
        HideNavigation.hideBackButtonBar(this);
    }

    public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(GridLayoutViewGalleryBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            File file = files.get(position);
            // The cell layout has a lock badge, but gallery items are never locked.
            holder.binding.lock.setVisibility(View.GONE);
            // The full file is decoded at each bind, with no scaling. decodeFile returns null for
            // a file it cannot decode, which leaves the cell blank.
            holder.binding.imageViewInside.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
            holder.binding.imageView.setOnClickListener(v -> {
                mediaPlayer.playSound(R.raw.click);
                Intent intent = new Intent(GalleryActivity.this, ItemViewerActivity.class);
                intent.putExtra("location", file.getAbsolutePath());
                startActivity(intent);
                // Finishing removes the gallery from the back stack, so if it is opened again it
                // is rebuilt and the folder is listed again.
                finish();
            });
        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            public final GridLayoutViewGalleryBinding binding;

            Holder(GridLayoutViewGalleryBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
