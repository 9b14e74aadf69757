/*
 * Lists the puzzle pictures stored as s_<n>.png in the app's private DifferenceGame folder and
 * lets the child choose how many pieces to cut them into. loadPictures reads the folder into
 * pictures and shows the progress view while it is empty; JigsawImgAdapter displays that list, and
 * selectPieces stores the choice in the shared MyConstant.PUZZLE_PIECES and marks its button. When
 * the folder has no pictures, downloadPictures fetches the count and then the images, saving each
 * one and reloading the list as it arrives. onResume shows the premium banner unless one of three
 * purchases is recorded.
 */
package com.evlelor.preschool.learning.games.jigsaw_puzzle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionAllPackActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.ServerService.ServerConfig;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.callback.OnLockClickListener;
import com.evlelor.preschool.learning.games.core.DownloadHelper;
import com.evlelor.preschool.learning.games.core.IStorageHelper;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.databinding.ActivityJigsawImagesBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Jigsaw gallery (home-screen tile): the pictures the find-the-difference screen has saved
 * ("s_<n>.png" in its private folder), cut into 4, 6, 9 or 16 pieces as chosen on the top bar.
 * Until a picture is there the progress message shows, and a fresh install fetches the pictures
 * from the server into that folder.
 */
public class JigsawImagesActivity extends AppCompatActivity implements View.OnClickListener {

    public ActivityJigsawImagesBinding binding;
    public JigsawImgAdapter adapter;
    /**
     * Holds file names, not paths, in sorted folder order.
     */
    public final ArrayList<String> pictures = new ArrayList<>();
    public MyMediaPlayer mediaPlayer;
    private SharedPreference sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivityJigsawImagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");

        for (View v : new View[]{binding.back, binding.back2, binding.shop, binding.flPs4, binding.flPs6, binding.flPs9, binding.flPs16}) {
            v.setOnClickListener(this);
        }
        binding.premium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleViewClick(JigsawImagesActivity.this, v);
            }
        });
        binding.info.setVisibility(View.GONE);

        // Must run before the adapter is built, because the adapter is given this list.
        loadPictures();
        // A tap on a locked item ignores its position and opens the all-packs screen.
        adapter = new JigsawImgAdapter(this, pictures, new OnLockClickListener() {
            @Override
            public void onLockClick(int position) {
                startActivity(new Intent(JigsawImagesActivity.this, SubscriptionAllPackActivity.class));
            }
        });
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerview.setAdapter(adapter);
        // A value of 0 means no choice has been made yet, so 4 pieces is the default; otherwise
        // the last choice is kept. selectPieces uses adapter, so this call must come after the
        // adapter is set.
        selectPieces(MyConstant.PUZZLE_PIECES == 0 ? 4 : MyConstant.PUZZLE_PIECES);
        if (pictures.isEmpty()) {
            downloadPictures();
        }
    }

    /** Fetches the picture count (DifferenceGame/0.txt) and the pictures s_1.png.. into the folder. */
    private void downloadPictures() {
        String url = ServerConfig.url("wp-content/uploads/PreSchoolLearning/DifferenceGame/");
        DownloadHelper downloadHelper = new DownloadHelper(this);
        downloadHelper.loadJsonArray(url + "0.txt", new DownloadHelper.JsonReqCallback() {
            @Override
            public void onResponseGet(String response) {
                // The first file holds the count n, and s_1.png to s_n.png are then requested; a
                // response of "3" starts three downloads.
                for (int i = 1; i <= Integer.parseInt(response); i++) {
                    downloadHelper.downloadImage(url + "s_" + i + ".png", "s_" + i + ".png", new DownloadHelper.DownloadImageCallback() {
                        @Override
                        public void onLoadComplete(Bitmap bitmap, String name) {
                            // Each picture is saved, then the whole folder is read again and
                            // handed to the adapter, so the gallery grows as each download
                            // finishes.
                            new IStorageHelper(JigsawImagesActivity.this).saveBitmapToInternalStorage(bitmap, name, "DifferenceGame");
                            loadPictures();
                            adapter.refreshList(pictures);
                        }

                        // A failed picture is skipped; if no picture arrives, the progress view
                        // stays.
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
        // A subscription, the combo purchase or the jigsaw purchase, any one of them, hides the
        // banner.
        boolean unlocked = sp.getIsSubscribed(this) || sp.getIsComboBuy(this) || sp.getIsJigsawBookBuy(this);
        binding.premium.setVisibility(unlocked ? View.GONE : View.VISIBLE);
    }

    private void loadPictures() {
        pictures.clear();
        File[] files = getDir("DifferenceGame", MODE_PRIVATE).listFiles();
        if (files != null) {
            // Sorts by path as text, so s_10.png comes before s_2.png.
            Arrays.sort(files);
            for (File file : files) {
                // Only names made of s_, then digits, then .png are listed.
                if (file.getName().matches("s_\\d+\\.png")) {
                    pictures.add(file.getName());
                }
            }
        }
        // The progress view stands in for the list until at least one picture exists.
        binding.progress.setVisibility(pictures.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Sets the piece count for the next puzzle and marks its button. */
    public void selectPieces(int pieces) {
        MyConstant.PUZZLE_PIECES = pieces;
        // Buttons and counts are paired by index; index 2 is the 9-piece button.
        FrameLayout[] buttons = {binding.flPs4, binding.flPs6, binding.flPs9, binding.flPs16};
        int[] counts = {4, 6, 9, 16};
        for (int i = 0; i < buttons.length; i++) {
            // Example: pieces 9 leaves the third button at full alpha and dims the other three to
            // half.
            buttons[i].setAlpha(counts[i] == pieces ? 1f : 0.5f);
        }
        // Hands the list to the adapter again once the count has changed.
        adapter.refreshList(pictures);
    }

    private void openSubscription(View view) {
        Intent intent = new Intent(this, SubscriptionActivity.class);
        intent.putExtra("Game_Name", "Jigsaw");
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    public static void handleViewClick(JigsawImagesActivity activity, View view) {
        activity.openSubscription(view);
    }

    @Override
    public void onClick(View view) {
        // Every click plays the sound, including clicks that no branch handles.
        mediaPlayer.playSound(R.raw.click);
        int id = view.getId();
        if (id == R.id.back || id == R.id.back2) {
            onBackPressed();
        } else if (id == R.id.shop) {
            startActivity(new Intent(this, SubscriptionAllPackActivity.class));
        } else if (id == R.id.fl_ps4) {
            selectPieces(4);
        } else if (id == R.id.fl_ps6) {
            selectPieces(6);
        } else if (id == R.id.fl_ps9) {
            selectPieces(9);
        } else if (id == R.id.fl_ps16) {
            selectPieces(16);
        }
    }

    @Override
    public void onBackPressed() {
        // Stops any sound that is playing before the screen closes.
        mediaPlayer.StopMp();
        finish();
        MyConstant.showNewApp = true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the navigation bar again each time focus changes, so it stays hidden after the
        // child returns from another screen.
        HideNavigation.hideBackButtonBar(this);
    }
}
