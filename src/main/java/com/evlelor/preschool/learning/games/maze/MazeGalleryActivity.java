/*
 * Lists maze pictures stored in the app's private "Maze" directory and downloads them when none
 * are stored. loadMazes rebuilds the static MyConstant.mazePathList from files named digits plus
 * ".png", sorted by number, and shows the progress view while the list is empty. The adapter is
 * built from that list. Each downloaded picture is saved to disk, then the list is rebuilt and
 * passed to adapter.refresh. onResume hides the premium button when any of three purchases is
 * recorded. Touching a locked maze and the shop button both open the all-pack screen, while the
 * premium button opens the subscription screen.
 */
package com.evlelor.preschool.learning.games.maze;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionAllPackActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.ServerService.ServerConfig;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.DownloadHelper;
import com.evlelor.preschool.learning.games.core.IStorageHelper;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.databinding.ActivityMazeGalleryBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Maze gallery (home-screen tile): the maze pictures "<number>.png" saved in the private "Maze"
 * folder, in number order. Until one is there the progress message shows, and a fresh install
 * fetches them from the server. A locked maze leads to the shop.
 */
public class MazeGalleryActivity extends AppCompatActivity implements View.OnClickListener {

    public ActivityMazeGalleryBinding binding;
    public MazeAdapter adapter;
    public MyMediaPlayer mediaPlayer;
    /**
     * Read for the subscription, combo and maze-book purchase flags.
     */
    private SharedPreference sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivityMazeGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");

        binding.back.setOnClickListener(this);
        binding.shop.setOnClickListener(this);
        binding.premium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleViewClick(MazeGalleryActivity.this, v);
            }
        });
        // The info button stays hidden on this screen.
        binding.info.setVisibility(View.GONE);

        // Must run before the adapter is created, because the adapter receives the list that
        // loadMazes builds.
        loadMazes();
        adapter = new MazeAdapter(this, MyConstant.mazePathList);
        adapter.addOnMazeTouchListener(new MazeAdapter.OnMazeTouchListener() {
            @Override
            public void onLockedMazeTouched() {
                startActivity(new Intent(MazeGalleryActivity.this, SubscriptionAllPackActivity.class));
            }
        });
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerview.setAdapter(adapter);
        // Downloads only when no picture is stored; a single stored file skips the download.
        if (MyConstant.mazePathList.isEmpty()) {
            downloadMazes();
        }
    }

    /** Fetches the maze count (Maze/0.txt) and the pictures 1.png.. into the "Maze" folder. */
    private void downloadMazes() {
        // Folder address on the server; the count file and the numbered pictures are appended to
        // it.
        String url = ServerConfig.url("wp-content/uploads/PreSchoolLearning/Maze/");
        DownloadHelper downloadHelper = new DownloadHelper(this);
        // The response must be the count as plain digits; "3" fetches 1.png, 2.png and 3.png.
        downloadHelper.loadJsonArray(url + "0.txt", new DownloadHelper.JsonReqCallback() {
            @Override
            public void onResponseGet(String response) {
                for (int i = 1; i <= Integer.parseInt(response); i++) {
                    downloadHelper.downloadImage(url + i + ".png", i + ".png", new DownloadHelper.DownloadImageCallback() {
                        @Override
                        public void onLoadComplete(Bitmap bitmap, String name) {
                            // Each picture is saved under its own name and the list is rebuilt
                            // from disk, so pictures that finish out of order still appear in
                            // number order.
                            new IStorageHelper(MazeGalleryActivity.this).saveBitmapToInternalStorage(bitmap, name, "Maze");
                            loadMazes();
                            adapter.refresh(MyConstant.mazePathList);
                        }

                        @Override
                        public void onLoadError(String sts) {
                        }
                    });
                }
            }

            @Override
            public void onResponseError(String error) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any one of the three purchases unlocks the gallery and hides the premium button.
        boolean unlocked = sp.getIsSubscribed(this) || sp.getIsComboBuy(this) || sp.getIsMezeBookBuy(this);
        binding.premium.setVisibility(unlocked ? View.GONE : View.VISIBLE);
    }

    /** Fills MyConstant.mazePathList, which the maze screen also walks for its next maze. */
    private void loadMazes() {
        // A new list object replaces the old one each time, so the adapter must be given the new
        // reference through refresh.
        MyConstant.mazePathList = new ArrayList<>();
        // getDir creates the folder if it is missing; listFiles can return null, which leaves the
        // list empty.
        File[] files = getDir("Maze", MODE_PRIVATE).listFiles();
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    // Compares by file number, so 2.png sorts before 10.png; non-matching files
                    // count as 0, sort first and are then skipped.
                    return Integer.compare(number(a), number(b));
                }
            });
            for (File file : files) {
                if (number(file) > 0) {
                    MyConstant.mazePathList.add(file.getAbsolutePath());
                }
            }
        }
        binding.progress.setVisibility(MyConstant.mazePathList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static int number(File file) {
        String name = file.getName();
        // "7.png" gives 7, while "notes.txt" or "7.jpg" give 0. "0.png" also gives 0, so it is
        // never listed, since 0.txt is only the count file on the server.
        return name.matches("\\d+\\.png") ? Integer.parseInt(name.substring(0, name.length() - 4)) : 0;
    }

    private void openSubscription(View view) {
        Intent intent = new Intent(this, SubscriptionActivity.class);
        intent.putExtra("Game_Name", "Maze");
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    /**
     * A static entry point used by the premium button's listener to open the subscription screen.
     */
    public static void handleViewClick(MazeGalleryActivity activity, View view) {
        activity.openSubscription(view);
    }

    @Override
    public void onClick(View view) {
        // The click sound plays for both buttons before the action is chosen.
        mediaPlayer.playSound(R.raw.click);
        if (view.getId() == R.id.back) {
            onBackPressed();
        } else if (view.getId() == R.id.shop) {
            startActivity(new Intent(this, SubscriptionAllPackActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        finish();
        // Sets the static MyConstant.showNewApp flag when leaving the gallery.
        MyConstant.showNewApp = true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-hides the navigation bar whenever the window regains focus.
        HideNavigation.hideBackButtonBar(this);
    }
}
