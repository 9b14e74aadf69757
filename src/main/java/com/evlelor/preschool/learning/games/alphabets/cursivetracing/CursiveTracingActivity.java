/*
 * Shows a horizontal strip of cursive tracing worksheets in capital or small letters, switched by
 * the caps and small buttons through the shared MyConstant.WS_TYPE. Each switch rebuilds
 * pictureList from five bundled drawables. It then starts a background thread that reads a count
 * file from the server and downloads each missing numbered image from 6 up to that count, and
 * finally appends the images already stored on the device. Each finished download is saved, the
 * list for the current type is reloaded and passed to the adapter, and a progress overlay is
 * hidden once enough entries exist. The other buttons go back, open the gallery or open the
 * subscription screen; the lock button is hidden for subscribers on each resume.
 */
package com.evlelor.preschool.learning.games.alphabets.cursivetracing;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.ServerService.ServerConfig;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.coloringbook.GalleryActivity;
import com.evlelor.preschool.learning.games.core.DownloadHelper;
import com.evlelor.preschool.learning.games.core.IStorageHelper;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.core.download.DownloadHelper2;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.worksheets.WorkSheetsAdapter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

public  class CursiveTracingActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView backButton;
    public ImageView capsButton;
    public ImageView smallButton;
    public ImageView lockButton;
    public ImageView galleryButton;
    public RecyclerView recyclerView;
    public WorkSheetsAdapter adapter;
    public LottieAnimationView rabbitAnimation;
    public LinearLayout progressLayout;
    public MyMediaPlayer mediaPlayer;

    /**
     * Highest image number, parsed from the server's count file; it stays zero until
     * fetchServerImages has read it.
     */
    public int maxCount;

    /**
     * Worksheet entries as strings: bundled drawable ids for the first five, then the entries
     * returned by iStorageHelper.getTotalImages.
     */
    public ArrayList pictureList;
    private IStorageHelper iStorageHelper;
    /**
     * URL of every numbered image from 6 to maxCount, rebuilt on each fetch.
     */
    private ArrayList<String> urlLists;
    private DownloadHelper downloadHelper;
    private DownloadHelper2 downloadHelper2;

    /**
     * Base address for the count file and the images. onCreate replaces it with the ServerConfig
     * value before any request is built.
     */
    private String file_url= "https://cdn.example/wp-content/uploads/PreSchoolLearning/Cursive/";
    /**
     * Name of the count file, which evaluates to "0.txt".
     */
    private final String txt_file = 0+".txt";
    /**
     * Prefix of the numbered image files, so number 7 becomes cc_7.png.
     */
    private final String img_file = "cc_";

    private SharedPreference sp;

    /**
     * The duration is forced to 100 ms, overriding the value in the animation resource.
     */
    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    /**
     * Runs the fetch on a new thread because it opens a network stream, which Android does not
     * allow on the main thread. The method returns before any download begins.
     */
    private void checkTotalServerImages(final String folder) {
        new Thread(() -> runServerImageCheck(this, folder)).start();
    }

    /**
     * Forwards a tap on the progress overlay, so the user can dismiss it before the downloads
     * finish.
     */
    public static void handleProgressClick(CursiveTracingActivity activity, View view) {
        activity.hideProgressLayout(view);
    }

    public static void runServerImageCheck(CursiveTracingActivity activity, String folder) {
        activity.fetchServerImages(folder);
    }

    public static DownloadHelper getDownloadHelper(CursiveTracingActivity activity) {
        return activity.downloadHelper;
    }

    private void initIds() {
        backButton = findViewById(R.id.back);
        capsButton = findViewById(R.id.caps);
        smallButton = findViewById(R.id.small);
        lockButton = findViewById(R.id.lock);
        galleryButton = findViewById(R.id.gallery);
        recyclerView = findViewById(R.id.horizontal_recycler_view);

        rabbitAnimation = findViewById(R.id.rabbit_lottie);
        progressLayout = findViewById(R.id.progress);
        TextView progTxt = findViewById(R.id.txt_progress);


        backButton.setOnClickListener(this);
        smallButton.setOnClickListener(this);
        capsButton.setOnClickListener(this);
        lockButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);

    }

    /**
     * Linear scan that compares each entry as a String and stops at the first exact match.
     */
    private boolean isInList(String imageName) {
        boolean isImageInList = false;
        for (int i = 0; i < pictureList.size(); i++) {
            String entry = (String) pictureList.get(i);
            if (entry.equals(imageName)) {
                isImageInList = true;
                break;
            }
        }
        return isImageInList;
    }

    private boolean isInList1(String fileName) {
        throw null;
    }

    public static void triggerLoadDownloaded(CursiveTracingActivity activity, String folderName) {
        activity.loadDownloaded(folderName);
    }

    public static String storeBitmap(CursiveTracingActivity activity, android.graphics.Bitmap bitmap, String folderName, String fileName) {
        return activity.saveBitmapToInternalStorage(bitmap, folderName, fileName);
    }

    /**
     * Reads the first line of folder/0.txt as maxCount, then queues a download for each cc_N.png
     * from 6 to maxCount that isFileExists reports absent by returning null. With maxCount 8 it
     * checks cc_6, cc_7 and cc_8; with maxCount below 6 it checks no file. An offline device does
     * nothing, and any failure, including a first line that is not a number, is only logged.
     */
    private void fetchServerImages(String folder) {

        try {
            if (Utils.isNetworkAvailable(this)){
                URL countUrl = new URL(file_url+folder+"/"+txt_file);
                Log.d("Download_Testing", "url: "+(file_url+folder+"/"+txt_file));

                try (BufferedReader in = new BufferedReader (new InputStreamReader(countUrl.openStream()))) {
                maxCount = Integer.parseInt(in.readLine());
                Log.d("Download_Testing", "max: "+maxCount);

                urlLists = new ArrayList<>();
                for(int j=6; j<=maxCount; j++){
                    String filname = img_file+ j +".png";
                    String isDownloaded = iStorageHelper.isFileExists(filname,  folder);

                    String url = file_url + folder+"/"+ filname;
                    urlLists.add(url);
                    if(isDownloaded ==null){
                        startDownload(folder, filname);
                    }
                }
                }
            }
        }catch (Exception e){
            Log.d("Download_Testing", "error: "+e);
        }
    }

    private void hideProgressLayout(View view) {
        progressLayout.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the bundled set for the folder's type; any name other than "ccap" loads the small
     * letters. It then inserts the stored images at index i + 6 - 1, so stored image 0 goes to
     * index 5, right after the fifth bundled sheet. Since the loadFreePic methods assign a new
     * list, pictureList is a new object afterwards, which startDownload passes to adapter.refresh.
     */
    private void loadDownloaded(String folderName) {
        pictureList.clear();
        if (folderName.equals("ccap")) {
            loadFreePicCat1();
        } else {
            loadFreePicCat2();
        }
        ArrayList<String> downloadedList = iStorageHelper.getTotalImages(folderName, true);
        if (downloadedList != null) {
            for (int i = 0; i < downloadedList.size(); i++) {
                // Each index equals the current size, starting at 5, so every add appends in
                // order.
                pictureList.add(i + 6 - 1, downloadedList.get(i));
            }
        }
    }

    /**
     * Replaces pictureList with a new list holding the five bundled capital sheets as drawable id
     * strings.
     */
    private void loadFreePicCat1() {
        pictureList = new ArrayList<>();
        pictureList.add(String.valueOf(R.drawable.cur_cap_a));
        pictureList.add(String.valueOf(R.drawable.cur_cap_b));
        pictureList.add(String.valueOf(R.drawable.cur_cap_c));
        pictureList.add(String.valueOf(R.drawable.cur_cap_d));
        pictureList.add(String.valueOf(R.drawable.cur_cap_e));
    }

    private void loadFreePicCat2() {
        pictureList = new ArrayList<>();
        pictureList.add(String.valueOf(R.drawable.cur_small_a));
        pictureList.add(String.valueOf(R.drawable.cur_small_b));
        pictureList.add(String.valueOf(R.drawable.cur_small_c));
        pictureList.add(String.valueOf(R.drawable.cur_small_d));
        pictureList.add(String.valueOf(R.drawable.cur_small_e));
    }

    /**
     * checkTotalServerImages returns at once, so the loadDownloaded call that follows sees only
     * images stored by earlier runs; new images arrive through startDownload.
     */
    private void loadPictures() {
        pictureList = new ArrayList<>();

        switch (MyConstant.WS_TYPE){
            case 0:
                loadFreePicCat1();
                checkTotalServerImages("ccap");

                loadDownloaded("ccap");
                break;

            case 1:
                loadFreePicCat2();
                checkTotalServerImages("csmall");

                loadDownloaded("csmall");
                break;
        }

        // The overlay appears only while fewer than ten sheets are listed and the device is
        // online. For example, five bundled plus three stored gives eight, so it shows.
        if(pictureList.size() < 10 && Utils.isNetworkAvailable(this)) {
            progressLayout.setVisibility(View.VISIBLE);
            rabbitAnimation.playAnimation();
        }

        progressLayout.setOnClickListener(view -> handleProgressClick(this, view));
    }

    private String saveBitmapToInternalStorage(Bitmap bitmap, String folder, String fileName) {
        return iStorageHelper.saveBitmapToInternalStorage(bitmap, fileName, folder);
    }

    /**
     * Downloads one image and, when a bitmap arrives, saves it under folder. The list is reloaded
     * only if the save returned non-null and folder still matches the current WS_TYPE. An image
     * for the type the user has left is therefore stored without changing the shown list.
     * Callbacks are removed after an error or a non-null bitmap.
     */
    private void startDownload(final String folder, final String fileName) {
        String url = file_url + folder + "/" + fileName;

        downloadHelper.downloadImage(url, fileName, new DownloadHelper.DownloadImageCallback() {
            @Override
            public void onLoadComplete(Bitmap bitmap, String url) {
                if (bitmap != null) {
                    String filename = fileName;
                    String save_status = storeBitmap(CursiveTracingActivity.this, bitmap, folder, filename);
                    if (save_status != null && folder.equals(MyConstant.WS_TYPE == 0 ? "ccap" : "csmall")) {
                        triggerLoadDownloaded(CursiveTracingActivity.this, folder);

                        adapter.refresh(pictureList);
                        // Hides the overlay once the list is longer than maxCount + 1 - 6; with
                        // maxCount 8 that means more than three entries.
                        if (pictureList.size() > maxCount +1 -6) {
                            progressLayout.setVisibility(View.GONE);
                            rabbitAnimation.cancelAnimation();
                        }
                    }
                    getDownloadHelper(CursiveTracingActivity.this).removeCallbacks();
                }
            }

            @Override
            public void onLoadError(String error) {
                getDownloadHelper(CursiveTracingActivity.this).removeCallbacks();
            }
        });
    }

    public String checkifImageExists(String fileName, String folderPath) {
        return iStorageHelper.isFileExists(fileName, folderPath);
    }

    /**
     * Sets MyConstant.showNewApp after finishing, then slides this screen out with no enter
     * animation for the next one.
     */
    @Override
    public void onBackPressed() {
        finish();
        MyConstant.showNewApp=true;

        overridePendingTransition(0,R.anim.slide_out_left);
    }

    /**
     * Every click bounces the view and plays the click sound before dispatch. Caps and small set
     * WS_TYPE before loadPictures, which reads it, and then build a fresh adapter on the new
     * pictureList.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        animateClick(view);
        mediaPlayer.playSound(R.raw.click);
        switch (view.getId()) {

            case R.id.back:
                onBackPressed();
                break;
            case R.id.caps:

                MyConstant.WS_TYPE = 0;
                loadPictures();
                adapter = new WorkSheetsAdapter(this, pictureList, false);
                recyclerView.setAdapter(adapter);
                break;

            case R.id.small:

                MyConstant.WS_TYPE = 1;
                loadPictures();
                adapter = new WorkSheetsAdapter(this, pictureList, false);
                recyclerView.setAdapter(adapter);
                break;

            case R.id.gallery:
                startActivity(new Intent(CursiveTracingActivity.this, GalleryActivity.class));
                overridePendingTransition(R.anim.slide_in_right, 0);
                break;
            case R.id.lock:

                Intent intent = new Intent(this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Alphabets_cursive_Writing");
                startActivity(intent);

                overridePendingTransition(R.anim.zoom_in, 0);
                break;

            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is added, so it comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cursive_tracing);
        Utils.hideStatusBar(this);

        // The helpers and file_url must be set before loadPictures, which uses them through
        // fetchServerImages and loadDownloaded.
        downloadHelper = new DownloadHelper(this);
        downloadHelper2 = new DownloadHelper2();
        iStorageHelper = new IStorageHelper(this);
        if (sp == null)
            sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");

        file_url= ServerConfig.url("wp-content/uploads/PreSchoolLearning/Cursive/");
        mediaPlayer = MyMediaPlayer.getInstance(this);
        initIds();
        // Each creation starts on capital letters, whatever type the shared constant held before.
        MyConstant.WS_TYPE = 0;
        loadPictures();


        // set layout manager
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Built after loadPictures so the adapter receives the filled list.
        adapter = new WorkSheetsAdapter(this, pictureList, false);

        // set adapter
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Stops playback, including the intro sound started in onStart.
        mediaPlayer.StopMp();
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);

        // Checked on every resume, so after returning from the subscription screen the lock is
        // hidden once the flag is set.
        if(sp.getIsSubscribed(this)) {
            lockButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Plays the intro sound each time the activity becomes visible.
        mediaPlayer.playSound(R.raw.cursive);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }
}
