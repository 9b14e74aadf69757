/*
 * Shows printable worksheets for a child's age band in a horizontal list, starting from five
 * bundled drawables per band and appending images downloaded from a server into app-private
 * folders. onCreate reads the selected profile's age to pick the band, which it stores in the
 * shared MyConstant.WS_TYPE and whichFragmentLive. loadPictures then merges files already on disk
 * and starts a background thread that reads the server's page count and queues missing numbered
 * PNGs. Each non-null downloaded bitmap is saved on a single-thread executor, and its path is then
 * added to the band's list on the UI thread; the band tabs rerun the same path. After a parent
 * check, Download All walks the current list on a worker thread, writing each image to the device
 * gallery and recording progress in preferences, and the volatile isDownloading flag lets that
 * loop stop early.
 */
package com.evlelor.preschool.learning.games.worksheets;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.ServerService.ServerConfig;
import com.evlelor.preschool.learning.games.SaveAndMoreApps.CapturePhotoUtils;
import com.evlelor.preschool.learning.games.SaveAndMoreApps.ParentVerifyDialog;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.coloringbook.GalleryActivity;
import com.evlelor.preschool.learning.games.core.DownloadHelper;
import com.evlelor.preschool.learning.games.core.IStorageHelper;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.core.download.DownloadHelper2;
import com.evlelor.preschool.learning.games.core.download.ImageService2;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Player;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkSheetsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Name of the text file in each server folder; its first line is parsed as the highest
     * worksheet number (maxPage).
     */
    private final String txt_file = "0.txt";
    /**
     * onCreate replaces this with the ServerConfig value before loadPictures first builds a URL
     * from it.
     */
    private String file_url = "https://studio.example/wp-content/uploads/PreSchoolLearning/Worksheets/";
    /**
     * Inserted between the page number and ".png" when checkTotalServerImagesOld builds file
     * names.
     */
    private final String img_file = "";

    private ImageView back;
    private TextView fruits, festive, toys;
    public TextView downloadAndPrintTV, downloadAllButtonTv;
    private ArrayList<String> urlLists;
    private MyMediaPlayer myMediaPlayer;
    public WorkSheetsAdapter adapter;
    /**
     * The band lists hold strings of two kinds: bundled drawable resource ids written as decimal
     * text, and absolute paths of downloaded files. runDownloadLoop tells them apart by a leading
     * "/". They are raw-typed and are touched from both the UI thread and worker threads.
     */
    public ArrayList picList3Yrs,picList4Yrs, picList5Yrs, missingPics;
    public RecyclerView recyclerView;
    public boolean isFruitsSelected, isFestiveSelected,isToysSelected;
    public ImageView galleryButton;
    private SharedPreference sp;
    private DataBaseHelper dataBaseHelper;
    private Intent intent;
    public LinearLayout progressLayout;
    public LottieAnimationView rabbitAnimation;
    /**
     * Highest page number read from the server count file; pages 6 through maxPage are the ones
     * fetched from the server.
     */
    public int maxPage;
    public DownloadHelper downloadHelper;
    public DownloadHelper2 downloadHelper2;
    public IStorageHelper storageHelper;
    public SharedPreference sharedPreference;
    /**
     * Set in onCreate so that the first Download All starts from picList3Yrs before
     * whichFragmentLive is checked.
     */
    public boolean useDefaultList =false;
    /**
     * The list runDownloadLoop walks. downloadAllImages points it at one of the band lists by
     * reference, so images appended by downloads while the loop runs are included.
     */
    public List currentList = new ArrayList<>();
    /**
     * Starts at 6, the first server page number. Only downloadWithTimer advances it, and
     * onErrorDownloading logs it.
     */
    public int downloadedCount = 6;
    /**
     * Serializes bitmap saves coming from startDownload onto one background thread.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Limits onResume to one adapter refresh per activity instance after a purchase completes.
     */
    public boolean hasRefreshedAfterPurchase = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_sheets);
        Utils.hideStatusBar(this);
        useDefaultList =true;
        // setDif overwrites this for ages 3, 4 and 5; for any other age this value stays.
        MyConstant.whichFragmentLive = "twoToThreeYear";
        dataBaseHelper = DataBaseHelper.getInstance(this);
        downloadHelper = new DownloadHelper(this);
        storageHelper = new IStorageHelper(this);
        downloadHelper2 = new DownloadHelper2();
        if (sp == null) sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        if (sharedPreference == null) sharedPreference = new SharedPreference("pref_name", "pref_key");
        file_url = ServerConfig.url("wp-content/uploads/PreSchoolLearning/Worksheets/");
        myMediaPlayer = MyMediaPlayer.getInstance(this);
        initIds();
        firstList();
        setDif();

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(WorkSheetsActivity.this, LinearLayoutManager.HORIZONTAL, false));
        setAdapter();
        // Both overrides only delegate to the superclass, so scrolling triggers no extra work.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });

        play_Bg_Music();
    }
    /**
     * Stops any current sound before playing the start clip, so the two clips never overlap.
     */
    private void play_Bg_Music() {
        if (myMediaPlayer != null) {
            myMediaPlayer.StopMp();
            myMediaPlayer.playSound(R.raw.lets_start);
        }
    }
    /**
     * WS_TYPE 1 maps to picList4Yrs, 2 maps to picList5Yrs, and any other value maps to
     * picList3Yrs.
     */
    private void setAdapter() {
        adapter = null;
        adapter = new WorkSheetsAdapter(this, MyConstant.WS_TYPE == 1 ? picList4Yrs : MyConstant.WS_TYPE == 2 ? picList5Yrs : picList3Yrs,false);
        recyclerView.setAdapter(adapter);
    }
    private void firstList() {
        loadFreePicCat1();
        loadFreePicCat2();
        loadFreePicCat3();
    }
    /**
     * clear() acts on the list currentList referred to before the swap. The new list is then kept
     * by reference, so later changes to it show up here.
     */
    public void loadListOnClick(List<String> listString) {
        currentList.clear();
        currentList = listString;
    }
    /**
     * Maps the profile age to a band. Ages 4 and 5 give the toys tab with WS_TYPE 2, and age 3
     * gives the festive tab with WS_TYPE 1. Any other age gives the fruits tab with WS_TYPE 0,
     * including the 0 returned when no profile matches; for example, age 4 shows picList5Yrs.
     * loadPictures then runs for the chosen band.
     */
    private void setDif() {
        int age = getPlayerAge(sp.getSelectedProfile(this));
        switch (age) {
            case 4:
            case 5:
                selectedBgSet(toys);
                MyConstant.WS_TYPE = 2;
                MyConstant.whichFragmentLive = "fiveYear";
                break;
            case 3:
                selectedBgSet(festive);
                MyConstant.WS_TYPE = 1;
                MyConstant.whichFragmentLive = "fourYear";
                break;
            default: selectedBgSet(fruits);
                MyConstant.WS_TYPE = 0;

        }
        loadPictures();

    }
    /**
     * Scans every user row for one whose column 0 equals the profile id and builds a Player from
     * columns 3, 1 and 2. Returns 0 when no row matches or when anything in the scan throws.
     */
    private int getPlayerAge(int selectedProfile) {
        Player player = null;
        try {
            Cursor cursor = dataBaseHelper.getAllDataUser();
            while (cursor.moveToNext()) {
                if (cursor.getInt(0) == selectedProfile) {
                    player = new Player(cursor.getInt(3), cursor.getString(1), cursor.getInt(2));
                    break;
                }
            }
            cursor.close();
        } catch (Exception e) {
        }
        return player != null ? player.getAge() : 0;
    }
    /**
     * Resets all three tabs to their coloured backgrounds, then gives the chosen tab a white
     * background and its own text colour.
     */
    private void selectedBgSet(View view) {
        fruits.setBackgroundResource(R.drawable.porple_tab);
        festive.setBackgroundResource(R.drawable.red_tab);
        toys.setBackgroundResource(R.drawable.yellow_tab);
        int id = view.getId();
        if (id == R.id.festive) {
            festive.setTextColor(getResources().getColor(R.color.colorRed));
            view.setBackgroundResource(R.drawable.white_tab);
        } else if (id == R.id.fruits) {
            fruits.setTextColor(getResources().getColor(R.color.colorPurple));
            view.setBackgroundResource(R.drawable.white_tab);
        } else if (id == R.id.toys) {
            toys.setTextColor(getResources().getColor(R.color.colorOrange));
            view.setBackgroundResource(R.drawable.white_tab);
        }
    }

    /**
     * Bundled sheets are stored as String.valueOf(resource id) so they fit in the same list as
     * file paths; runDownloadLoop parses them back with Integer.parseInt. Each band gets five
     * entries, and loadDownloaded relies on that when it inserts at i + 5.
     */
    private void loadFreePicCat1() {
        picList3Yrs = new ArrayList<>();
        picList3Yrs.add(String.valueOf(R.drawable.ws_3_1));
        picList3Yrs.add(String.valueOf(R.drawable.ws_3_2));
        picList3Yrs.add(String.valueOf(R.drawable.ws_3_3));
        picList3Yrs.add(String.valueOf(R.drawable.ws_3_4));
        picList3Yrs.add(String.valueOf(R.drawable.ws_3_5));
    }
    private void loadFreePicCat2() {
        picList4Yrs = new ArrayList<>();
        picList4Yrs.add(String.valueOf(R.drawable.ws_4_1));
        picList4Yrs.add(String.valueOf(R.drawable.ws_4_2));
        picList4Yrs.add(String.valueOf(R.drawable.ws_4_3));
        picList4Yrs.add(String.valueOf(R.drawable.ws_4_4));
        picList4Yrs.add(String.valueOf(R.drawable.ws_4_5));
    }
    private void loadFreePicCat3() {
        picList5Yrs = new ArrayList<>();
        picList5Yrs.add(String.valueOf(R.drawable.ws_5_1));
        picList5Yrs.add(String.valueOf(R.drawable.ws_5_2));
        picList5Yrs.add(String.valueOf(R.drawable.ws_5_3));
        picList5Yrs.add(String.valueOf(R.drawable.ws_5_4));
        picList5Yrs.add(String.valueOf(R.drawable.ws_5_5));
    }


    /**
     * For the current band, starts the asynchronous server check and then synchronously merges
     * images already on disk. The server thread may still be running when the overlay check below
     * executes.
     */
    private void loadPictures(){
        switch (MyConstant.WS_TYPE) {
            case 1:
                checkTotalServerImages("ws_4yrs");
                loadDownloaded("ws_4yrs");
                break;

            case 0:
                checkTotalServerImages("ws_3yrs");
                loadDownloaded("ws_3yrs");
                break;

            case 2:
                checkTotalServerImages("ws_5yrs");
                loadDownloaded("ws_5yrs");
                break;
        }

        // Checks picList3Yrs whatever band is showing. For example, 5 bundled sheets plus 3 saved
        // files gives 8, so the overlay and animation show while the network is up.
        if (picList3Yrs.size() < 10 && Utils.isNetworkAvailable(this)) {
            progressLayout.setVisibility(View.VISIBLE);
            rabbitAnimation.playAnimation();
        } else {
            progressLayout.setVisibility(View.GONE);
        }

        // Tapping the overlay hides it without stopping downloads.
        progressLayout.setOnClickListener(view -> progressLayout.setVisibility(View.GONE));
    }
    /**
     * Inserts each saved image not already in the band list at index i + 5, right after the five
     * bundled sheets and in disk order. For example, saved [a, b] go to positions 5 and 6. The
     * contains check stops repeat calls on tab switches from adding duplicates.
     */
    private void loadDownloaded(String listDir) {
        ArrayList<String> list = storageHelper.getTotalImages(listDir, true);
        if (list != null) {
            switch (listDir) {
                case "ws_3yrs": {
                    for (int i = 0; i < list.size(); i++) {
                        if (!picList3Yrs.contains(list.get(i))) {
                            Log.e("PICLIST", (String) picList3Yrs.get(i));
                            Log.e("IMGLIST", (String) list.get(i));
                            picList3Yrs.add(i + 5, list.get(i));
                        }
                    }
                    break;
                }
                case "ws_4yrs": {
                    for (int i = 0; i < list.size(); i++) {
                        if (!picList4Yrs.contains(list.get(i))) {
                            picList4Yrs.add(i + 5, list.get(i));
                        }
                    }
                    break;}
                case "ws_5yrs": {
                    for (int i = 0; i < list.size(); i++) {
                        if (!picList5Yrs.contains(list.get(i))) {
                            picList5Yrs.add(i + 5, list.get(i));
                        }
                    }
                    break;}
            }
        }
    }
    /**
     * URL.openStream blocks on the network, which Android forbids on the main thread, so the work
     * runs on a new thread. For pages 6 to maxPage, each file missing from the app-private folder
     * has its name and URL queued. For example, maxPage 9 with 6.png already saved queues 7, 8 and
     * 9, while a maxPage of 5 or less queues nothing. Any exception, including a non-numeric first
     * line, is only logged.
     */
    private void checkTotalServerImages(String folderName) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String folder = folderName;
                try {
                    if (Utils.isNetworkAvailable(WorkSheetsActivity.this)) {
                        URL url = new URL(file_url + folder + "/" + txt_file);
                        Log.d("Download_Testing server", "url: " + file_url + folder + "/" + txt_file);
                        try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()))) {
                        // Locking on the activity stops two threads started by quick tab switches
                        // from rebuilding missingPics and urlLists at the same time.
                        synchronized (WorkSheetsActivity.this) {
                        maxPage = Integer.parseInt(in.readLine());
                        Log.d("Download_Testing", "max: " + maxPage);
                        missingPics = new ArrayList<>();
                        urlLists =new ArrayList<>();

                        // Counting starts at 6 because pages 1 to 5 ship as drawables.
                        int i = 6, j;
                        for (j = i; j <= maxPage ; j++) {
                            String fileName = "" + j + ".png";
                            String it_Exists = checkifImageExists(folder, fileName);

                            String pngurl = file_url + folder + "/" + fileName;
                            if (it_Exists == null) {
                                missingPics.add(new StrPicModel(fileName));
                                urlLists.add(pngurl);
                            }
                        }

                        // startDownload reads the urlLists field, so it is called inside the lock
                        // before another thread can replace the list.
                        startDownload(folder);
                        }
                        Log.e("DownloadEn", 0+"");
                        }
                    }

                } catch (Exception ex) {
                    Log.d("Download_Testing", "error: " + ex);
                }
            }
        });
        thread.start();
    }
    /**
     * Saved bitmaps keep the server name passed to saveImage. Null bitmaps are dropped before
     * saving.
     */
    private void startDownload(String folder){
        // The target list is fixed from the folder name at call time, so saves land in that band
        // even if the user switches tabs. Any name other than ws_4yrs or ws_5yrs maps to
        // picList3Yrs.
        ArrayList folderList = folder.equals("ws_4yrs") ? picList4Yrs : folder.equals("ws_5yrs") ? picList5Yrs : picList3Yrs;
        // Results for the queued URLs come back through the ImageService2 callbacks below.
        downloadHelper2.downloadImages(urlLists, file_url, new ImageService2() {
            @Override
            public void onErrorDownloading() {
                Log.e("Download Error", ""+ downloadedCount);
            }

            @Override
            public void saveImage(Bitmap b, String name) {
                if (b == null) return;

                // The single-thread executor runs saves one at a time, so saves never overlap.
                executor.execute(() -> {
                    // Keeps only the text after the last '/', so ".../ws_3yrs/7.png" is saved as
                    // "7.png", which is the name checkifImageExists looks for. A name with no '/'
                    // is kept whole, because lastIndexOf returns -1.
                    String savedPath = saveBitmapToInternalStorage(b, folder, name.substring(name.lastIndexOf('/') + 1));
                    if (savedPath != null) {
                        // The list change and adapter notification go through the UI thread
                        // because the RecyclerView reads this list there.
                        runOnUiThread(() -> {
                            folderList.add(savedPath);
                            adapter.notifyDataSetChanged();
                            // With five bundled sheets, the overlay is hidden once six or more
                            // downloads have been added (11 > 10).
                            if (folderList.size() > 10) {
                                progressLayout.setVisibility(View.GONE);
                                rabbitAnimation.cancelAnimation();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Note the argument order: the helper takes the image name before the folder.
     */
    private String saveBitmapToInternalStorage(Bitmap bitmapImage, String folderName, String imageName) {
        return  storageHelper.saveBitmapToInternalStorage(bitmapImage,imageName,folderName);
    }
    @SuppressLint("SdCardPath")
    public String checkifImageExists(String folderName,String imageName) {
        File mypath = new File(new ContextWrapper(this).getDir(folderName, Context.MODE_PRIVATE), imageName);
        Log.d("ImagesActivity", " string " + mypath);
        if (mypath.exists()) {
            return mypath.getAbsolutePath();
        }
        return null;
    }
    @Override
    public void onClick(View view) {
        animateClick(view);
        myMediaPlayer.StopMp();
        myMediaPlayer.playSound(R.raw.click);
        switch (view.getId()) {
            case R.id.fruits:
                isFruitsSelected = true;
                isFestiveSelected = false;
                isToysSelected = false;
                // Clearing the flag makes a running runDownloadLoop stop at its next check, so it
                // does not keep writing while the band changes.
                isDownloading =false;
                MyConstant.whichFragmentLive = "twoToThreeYear";
                MyConstant.WS_TYPE = 0;
                loadPictures();
                adapter = new WorkSheetsAdapter(this, picList3Yrs, false);
                recyclerView.setAdapter(adapter);
                selectedBgSet(view);
                break;
            case R.id.festive:
                isFruitsSelected = false;
                isFestiveSelected = true;
                isToysSelected = false;
                isDownloading =false;
                MyConstant.whichFragmentLive = "fourYear";
                MyConstant.WS_TYPE = 1;
                loadPictures();
                adapter = new WorkSheetsAdapter(this, picList4Yrs,false);
                recyclerView.setAdapter(adapter);
                selectedBgSet(view);
                break;
            case R.id.toys:
                isFruitsSelected = false;
                isFestiveSelected = false;
                isToysSelected = true;
                isDownloading =false;
                MyConstant.whichFragmentLive = "fiveYear";
                MyConstant.WS_TYPE = 2;
                loadPictures();
                adapter = new WorkSheetsAdapter(this, picList5Yrs, false);
                recyclerView.setAdapter(adapter);
                selectedBgSet(view);
                break;
            case R.id.back:
                finishActivity();
                break;
            case R.id.gallery:
                // Plays the click sound a second time after the one played above.
                myMediaPlayer.playSound(R.raw.click);
                startActivity(new Intent(this, GalleryActivity.class));
                overridePendingTransition(R.anim.slide_in_right, 0);
                break;
            case R.id.downloadAndPrintButton:
                openParentDialogCheck();
                break;
            case R.id.downloadAllButton:
                // The global flag is set before confirmation, so it stays set even if the user
                // then declines.
                MyConstant.isDownloadAllButtonClicked =true;
                showADBeforeDownload();

        }
    }
    /**
     * The button stays disabled while the dialog is open so repeat taps do nothing. No and cancel
     * re-enable it. Yes leaves it disabled, and downloadAllImages keeps it that way until the loop
     * ends.
     */
    private void showADBeforeDownload(){
        downloadAllButtonTv.setEnabled(false);
        new AlertDialog.Builder(this)
                .setTitle("Download All")
                .setMessage("Do you want to download all items ?")
                .setPositiveButton("Yes", (dialog, which) -> confirmDownloadAll(dialog, which))
                .setNegativeButton("No", (dialog, which) -> cancelDownloadAll(dialog, which))
                .setOnCancelListener(dialog -> downloadAllButtonTv.setEnabled(true))
                .show();
    }
    /**
     * The button is disabled while the dialog is open. On success, the Download All visibility is
     * stored, the buttons are swapped and the adapter is refreshed; on failure, the print label is
     * restored.
     */
    private void openParentDialogCheck(){
        downloadAndPrintTV.setEnabled(false);
        new ParentVerifyDialog(this, setParentVerified -> {
            if (setParentVerified) {
                downloadAndPrintTV.setText(R.string.DownloadAll);
                if(!sharedPreference.isDownloadAllVisible(getApplicationContext()))  sharedPreference.setDownloadAllVisible(getApplicationContext(),true);
                downloadAndPrintTV.setVisibility(View.GONE);
                downloadAllButtonTv.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();

                downloadAndPrintTV.setEnabled(true);
            } else {
                downloadAndPrintTV.setEnabled(true);
                downloadAndPrintTV.setText(R.string.DownloadPt);
            }
        }).showDialog();
    }
    /**
     * Clearing the parent-verified flag means initIds shows the print label again on the next
     * visit. overridePendingTransition after finish sets the exit slide.
     */
    public void finishActivity() {
        myMediaPlayer.StopMp();
        sharedPreference.setParentVerified(this, false);
        myMediaPlayer.playSound(R.raw.click);
        finish();
        MyConstant.showNewApp = true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }
    @Override
    public void onBackPressed() {
        finishActivity();
    }
    /**
     * Fetches the count through DownloadHelper, then compares the number of server-only pages with
     * the files on disk and logs the pages that are missing; it saves nothing. For example,
     * maxPage 12 gives 7 server pages, and if only 4 are stored, pages 6 to 12 are checked.
     */
    private void checkTotalServerImagesOld(String folderName) {
        if (Utils.isNetworkAvailable(WorkSheetsActivity.this)) {

            downloadHelper.loadJsonArray(file_url + folderName + "/" + txt_file, new DownloadHelper.JsonReqCallback() {
                @Override
                public void onResponseGet(String response) {
                    maxPage = Integer.parseInt(response);
                    int totalServerImages = maxPage - 5;
                    if (totalServerImages > storageHelper.getTotalFileCount(folderName)) {
                        for (int i = 5 + 1; i <= maxPage; i++) {
                            String is_Exists = storageHelper.isFileExists(i + img_file + ".png", folderName);
                            if (is_Exists == null || is_Exists.equals("")) {
                                Log.d("Download_Testing", " iStorageHelper : " + is_Exists);
                            }
                        }
                    }
                }
                @Override
                public void onResponseError(String error) {
                }
            });
        }
    }
    /**
     * Runs for limits × 200 + 200 ms with a tick every 200 ms. Each tick checks for
     * downloadedCount.png and raises the count until it reaches limits. For example, limits 10
     * runs 2200 ms, and the count climbs from 6 to 10, then holds.
     */
    private void downloadWithTimer(int limits, String current){
        final String directory = current;
        int max = limits;
        new CountDownTimer(((max)*200)+200,200) {
            @Override
            public void onTick(long l) {
                storageHelper.isFileExists("" + downloadedCount + ".png",directory);

                String shv= downloadedCount + " MAX : " + max+" D " + directory;
                Log.d("JigImage", shv);
                if(downloadedCount < max){
                    downloadedCount++;
                }

            }
            @Override
            public void onFinish() {
            }
        }.start();
    }

    /**
     * Must run after sharedPreference is created, because it reads the parent-verified flag. The
     * Download All button always starts hidden, and only a successful parent check shows it.
     */
    private void initIds() {
        isFruitsSelected = true;
        isFestiveSelected = isToysSelected =  false;
        back = (ImageView) findViewById(R.id.back);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        rabbitAnimation = (LottieAnimationView) findViewById(R.id.rabbit_lottie);
        progressLayout = (LinearLayout) findViewById(R.id.progress);
        TextView progressTv = (TextView) findViewById(R.id.txt_progress);

        fruits = (TextView) findViewById(R.id.fruits);
        festive = (TextView) findViewById(R.id.festive);
        toys =(TextView) findViewById(R.id.toys);
        galleryButton = (ImageView)findViewById(R.id.gallery);
        downloadAndPrintTV =(TextView)findViewById(R.id.downloadAndPrintButton);
        downloadAllButtonTv =(TextView)findViewById(R.id.downloadAllButton);
        downloadAndPrintTV.setOnClickListener(this);
        downloadAllButtonTv.setOnClickListener(this);
        if(sharedPreference.getParentVerified(this)) downloadAndPrintTV.setText(R.string.DownloadAll);
        else  downloadAndPrintTV.setText(R.string.DownloadPt);

        downloadAndPrintTV.setVisibility(View.VISIBLE);
        downloadAllButtonTv.setVisibility(View.GONE);
        back.setOnClickListener(this);
        fruits.setOnClickListener(this);
        festive.setOnClickListener(this);
       toys.setOnClickListener(this);
       galleryButton.setOnClickListener(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        myMediaPlayer.StopMp();
    }
    @Override
    public final void onResume() {
        // After a purchase, the adapter is redrawn at most once per activity instance; a new
        // instance refreshes again.
        super.onResume();
        if (MyConstant.isCompletePurchase) {
            if (!hasRefreshedAfterPurchase) {
                adapter.notifyDataSetChanged();
                hasRefreshedAfterPurchase = true;
            }
        }
        HideNavigation.hideBackButtonBar(this);
        System.err.println("at onResume");

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * volatile so the download thread sees writes made on the UI thread without locking.
     */
    public volatile boolean isDownloading = false;

    /**
     * The 100 ms duration overrides whatever the bounce resource defines.
     */
    private void animateClick(View view) {
        Animation clickAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        clickAnim.setDuration(100);
        view.startAnimation(clickAnim);
    }
    /**
     * The flag must be set before the loop starts, or its first check would end it at once.
     */
    private void confirmDownloadAll(DialogInterface dialog, int which) {
        myMediaPlayer.playSound(R.raw.click);
        isDownloading = true;
        downloadAllImages();
    }
    /**
     * Re-enables the button that showADBeforeDownload disabled.
     */
    private void cancelDownloadAll(DialogInterface dialog, int which) {
        myMediaPlayer.playSound(R.raw.click);
        dialog.dismiss();
        downloadAllButtonTv.setEnabled(true);
    }

    /**
     * Points currentList at the band named by whichFragmentLive: twoToThreeYear gives picList3Yrs,
     * fourYear gives picList4Yrs and fiveYear gives picList5Yrs. If none matches, the list chosen
     * before is kept, which is picList3Yrs on the first run through useDefaultList.
     */
    private void downloadAllImages() {
       downloadAllButtonTv.setEnabled(false);
       downloadAllButtonTv.setText(getResources().getString(R.string.Downloading));

        if (useDefaultList) {
            currentList = picList3Yrs;
            useDefaultList = false;
        }

        try {
            String whLive = MyConstant.whichFragmentLive;
            if (whLive == "twoToThreeYear") {
                currentList = picList3Yrs;
            } else if (whLive == "fourYear") {
                currentList = picList4Yrs;
            } else if (whLive == "fiveYear") {
                currentList = picList5Yrs;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Decoding and gallery writes run on a new thread so they stay off the UI thread.
        new Thread(() -> runDownloadLoop()).start();
    }
    /**
     * File paths are decoded only when getBuyChoise is above 0, and resource ids are decoded from
     * the app's resources. For example, a saved "/…/7.png" with no purchase gives a null bitmap
     * and is only logged. isDownloading is checked before and after decoding, so a tab switch
     * stops the loop without saving one more image.
     */
    private void runDownloadLoop() {
        for (int i = 0; i < currentList.size(); i++) {
            if (!isDownloading) break;

            String item = (String) currentList.get(i);
            Bitmap bitmap;

            if (item.startsWith("/")) {
                if (sharedPreference.getBuyChoise( getApplicationContext())> 0) {
                    bitmap = BitmapFactory.decodeFile(item);
                }else{
                    bitmap = null;
                }
            } else {
                try {
                    int resourceId = Integer.parseInt(item);
                    bitmap = BitmapFactory.decodeResource(getResources(), resourceId);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    Log.e("ImageAdapter2", "Failed to parse resource ID: " + item);
                    bitmap = null;
                }
            }
            if (!isDownloading) break;
            if (bitmap != null) {
                // Each image goes to the gallery under "drawing_" plus its list index.
                boolean isSavedInGallery = CapturePhotoUtils.insertImageOriginal(WorkSheetsActivity.this, bitmap, "drawing_" + i, "storage");

                // The index is copied into a local variable because the lambda needs an
                // effectively final value.
                int position = i;
                runOnUiThread(() ->{
                            if (isSavedInGallery) {
                                // whichFragmentLive is read when this runnable runs on the UI
                                // thread, not when the image was saved.
                                sharedPreference.setItemDownloaded(this, position, true,MyConstant.whichFragmentLive );
                                adapter.notifyDataSetChanged();
                            } else {
                                Log.e("ImageAdapter2", "Failed to save bitmap for position: " + position);
                            }
                        });
            } else {
                Log.e("ImageAdapter2", "Bitmap is null for position: " + i);
            }
        }
        // A loop that finished with the flag still set counts as complete; a loop that was stopped
        // only resets the button.
        if (isDownloading) runOnUiThread(() -> onAllDownloaded());
        else runOnUiThread(() -> {
            downloadAllButtonTv.setEnabled(true);
            downloadAllButtonTv.setText("Download All");
        });
    }
    /**
     * Sets both the global and the persisted completion flags, then re-enables the button.
     * isDownloading is left true.
     */
    private void onAllDownloaded() {
        MyConstant.isDownloadAllCompleted =true;
        sharedPreference.setDownloadCompleted(getApplicationContext(),true);
        downloadAllButtonTv.setEnabled(true);
        downloadAllButtonTv.setText("Download All");
        Toast.makeText(this, "All images downloaded Successfully." , Toast.LENGTH_SHORT).show();
    }

}
