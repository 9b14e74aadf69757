/*
 * Shows a horizontal list of crafts whose definitions come from a JSON array fetched from the
 * server and cached in shared preferences, and downloads each craft's step images on demand.
 * onCreate wires the views, builds the download and storage helpers and sets file_url, then calls
 * checkCraftMenu. That method first fills the list from the cache through offLineMenus, then
 * fetches the live JSON and caches it only if it differs and every item parses. Menu thumbnails
 * named menu_1.png upward are kept in the CraftMenus folder and fetched when absent. Tapping a
 * craft downloads its step images, opening it pairs the stored images with the parsed steps and
 * starts CraftStepActivity, and a locked item leads to SubscriptionActivity. craftMenus,
 * menuImages and craftsAdapter are shared by all these paths, so showMenuList must build the
 * adapter before any refresh call reaches it.
 */
package com.evlelor.preschool.learning.games.craft;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.ServerService.ServerConfig;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.DownloadHelper;
import com.evlelor.preschool.learning.games.core.IStorageHelper;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.Objects;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CraftsActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String TAG="CraftsActivity";
    private int width = 0, widthOffset = 0;
    public static final String Craft = "craft";
    /**
     * onCreate replaces this value with the address built by ServerConfig before any request, and
     * every JSON, menu and step URL is appended to it.
     */
    private String file_url = "https://media.example/wp-content/uploads/PreSchoolLearning/Crafts/";
    private final String txt_file_Crafts = "crafts.json";
    private final String CraftMenus = "menus";
    private CraftsAdapter craftsAdapter;
    /**
     * Stored paths of the step images for the craft last opened or downloaded, overwritten by both
     * onOpen and downLoadCraft.
     */
    public ArrayList stepImages;
    /**
     * Raw list whose items are cast to CraftMenu at each use; it stays null until the cache or the
     * server supplies an array.
     */
    public ArrayList craftMenus;
    public final String menuDirLoc = "CraftMenus";
    /**
     * Stored thumbnail paths handed to the adapter; most paths replace the whole list rather than
     * append to it.
     */
    public ArrayList menuImages = new ArrayList<>();
    public DownloadHelper downloadHelper;
    public IStorageHelper storageHelper;
    private SharedPreference sp;
    private TextView tv_dp;
    private RecyclerView craftsRV;
    private int craftClickPos;
    public MyMediaPlayer mediaPlayer;
    /**
     * Static, so one worker thread serves every instance of this activity and bitmaps are written
     * one at a time, in the order their saves were queued.
     */
    private static final ExecutorService SAVE_EXECUTOR = Executors.newSingleThreadExecutor();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate and setContentView because Android rejects window
        // features once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crafts);

        Utils.hideStatusBar(this);

        mediaPlayer = MyMediaPlayer.getInstance(this);
        if (sp == null) {
            sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        init();

        downloadHelper = new DownloadHelper(this);
        storageHelper = new IStorageHelper(this);

        // Set before checkCraftMenu so the JSON request and every later image URL use the
        // ServerConfig address, not the field's initial value.
        file_url = ServerConfig.url("wp-content/uploads/PreSchoolLearning/Crafts/");
        // checkCraftMenu may already build an adapter through offLineMenus; showMenuList below
        // then builds a fresh one from whatever craftMenus and menuImages hold at that point.
        checkCraftMenu();
        showMenuList();
        mediaPlayer.playSound(R.raw.lets_explore_the_world_of_crafts);
    }

    private void init() {

        craftsRV = findViewById(R.id.craftsRV);
        tv_dp = findViewById(R.id.tv_dp);

        ImageView btn_back = findViewById(R.id.back);
        btn_back.setOnClickListener(this);

        ImageView btn_easy = findViewById(R.id.btn_easy);
        btn_easy.setOnClickListener(this);

        ImageView btn_hard = findViewById(R.id.btn_hard);
        btn_hard.setOnClickListener(this);
    }

    /**
     * The bounce resource is loaded and then forced to 100 ms, whatever duration the resource
     * declares.
     */
    private void animateClick(View v) {
        Animation bounce = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        bounce.setDuration(100);
        v.startAnimation(bounce);
    }

    @Override
    public void onClick(View v) {
        animateClick(v);
        mediaPlayer.playSound(R.raw.click);
        int id = v.getId();
        // Only the back button has an action; easy and hard taps get the bounce and click sound
        // and nothing else.
        if (id == R.id.back) {
            onBackPressed();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, so the navigation bar is hidden again each time the window
        // gains or loses focus.
        HideNavigation.hideBackButtonBar(this);
    }

    private void showMenuList() {
        craftsRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        craftsRV.setHasFixedSize(true);
        // A new adapter is built on every call, so later refreshes must go through the
        // craftsAdapter field rather than an older reference.
        craftsAdapter = new CraftsAdapter(this, menuImages, craftMenus, new CraftsAdapter.MenuClick() {
            @Override
            public void onClick(int pos, View v) {
                // Downloads start only with a network connection; otherwise a toast is shown and
                // craftClickPos keeps its old value.
                if(Utils.isNetworkAvailable(CraftsActivity.this)){

                    // The tapped view is cast to LottieAnimationView and serves as the progress
                    // indicator for this craft's download.
                    downLoadCraft(((CraftMenu)craftMenus.get(pos)).getCraftNo(), ((CraftMenu)craftMenus.get(pos)).getStepCount(), (LottieAnimationView) v);
                    craftClickPos=pos;
                }else{
                    Toast.makeText(CraftsActivity.this," NO Internet "  ,Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onOpen(int pos) {
                // Step images live in a folder named craft plus the craft number, e.g. craft 4
                // uses craft4, matching the folder downLoadCraft writes to.
                String craftNo = Craft + ((CraftMenu) (craftMenus).get(pos)).getCraftNo();
                stepImages = new ArrayList<>();
                stepImages = storageHelper.getTotalImages(craftNo, true);

                ArrayList<Step> stepList = ((CraftMenu) (craftMenus).get(pos)).getSteps();
                if (stepList != null && stepImages != null) {
                    // Images are paired with steps by index, so the steps open only when the
                    // counts match; e.g. 17 steps with 15 stored images shows Steps missing 15.
                    if (stepList.size() == stepImages.size()) {
                        for (int i = 0; i < stepImages.size(); i++) {
                            stepList.get(i).setStepImg((String) stepImages.get(i));
                            Log.d(TAG, " stepImags Images " + (String) stepImages.get(i));
                        }
                        openCraftSteps(stepList);
                    } else {
                        Toast.makeText(CraftsActivity.this, " Steps missing " + stepImages.size(), Toast.LENGTH_SHORT).show();
                    }


                }


            }

            @Override
            public void onLockClick(int pos) {
                Intent intent = new Intent(CraftsActivity.this, SubscriptionActivity.class);
                intent.putExtra("Game_Name", "Craft_crafts");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
            }
        });
        craftsRV.setAdapter(craftsAdapter);

    }

    private void checkCraftMenu() {
        // The loading text is hidden once a thumbnail is found on disk or finishes downloading.
        tv_dp.setVisibility(View.VISIBLE);
        // Cached menus are shown before the request, so the list fills without waiting for the
        // network.
        offLineMenus();
        downloadHelper.loadJsonArray(file_url + txt_file_Crafts, new DownloadHelper.JsonReqCallback() {
            @SuppressLint("NewApi")
            @Override
            public void onResponseGet(String currentResponse) {

                String previousResponse = sp.getCraftMenu(CraftsActivity.this);
                // When the trimmed response equals the cached string, parsing and caching are
                // skipped and craftMenus keeps what offLineMenus set.
                if (!Objects.equals(previousResponse, currentResponse.trim())) {
                    currentResponse = currentResponse.trim();
                    Log.d(TAG, "Response Crafts " + currentResponse);
                    try {
                        // The response is cached only when every item in it parses, so the parsed
                        // list always matches the cache.
                        ArrayList<CraftMenu> parsedMenus = jsonParse(currentResponse);
                        // jsonParse stops at the first bad item and returns what it has, so a
                        // 5-item array whose fourth item lacks steps yields 3 items and nothing is
                        // saved.
                        if (parsedMenus.size() == new JSONArray(currentResponse).length()) {
                            sp.saveCraftMenu(CraftsActivity.this, currentResponse);
                            craftMenus = parsedMenus;
                        }

                    } catch (Exception e) {
                        // A malformed response lands here. craftMenus and the cache then keep
                        // their previous values.
                        Log.e(TAG, "GSON error " + e.toString());
                    }
                }
                // Thumbnails are looked up as menu_1.png through menu_N.png for N crafts; missing
                // ones are downloaded and existing ones are added in turn.
                if (craftMenus != null) {
                    menuImages = new ArrayList<>();
                    for (int mImg = 1; mImg <= craftMenus.size(); mImg++) {
                        String menuNo = "menu_" + mImg + ".png";
                        if (storageHelper.isFileExists(menuNo, menuDirLoc) == null) {
                            // When it arrives, downloadMenus replaces menuImages with the full
                            // listing of CraftMenus, dropping the single additions made in this
                            // loop.
                            downloadMenus(menuNo);
                        } else {
                            menuImages.add(storageHelper.isFileExists(menuNo, menuDirLoc));
                            // Refreshed after each image found, so the visible list grows while
                            // the loop runs.
                            craftsAdapter.refreshList(menuImages);
                        }
                    }
                }
                // Pushes the current crafts to the adapter whether or not the response differed
                // from the cache.
                craftsAdapter.refreshCraftList(craftMenus);

            }

            @Override
            public void onResponseError(String msg) {

                // The toast appears only when the device is offline; other errors fall back to the
                // cache without a message.
                if (!Utils.isNetworkAvailable(CraftsActivity.this)) {
                    Toast.makeText(CraftsActivity.this, " NO Internet ", Toast.LENGTH_SHORT).show();
                }
                // Re-shows the cached menus, rebuilding the adapter when the cache holds a list.
                offLineMenus();
            }
        });

    }

    /**
     * i is the craft number and count its expected step count; the method returns early when the
     * craft folder already holds at least count images, otherwise it requests each missing
     * step_k.png for k from 0 to count - 1.
     */
    private void downLoadCraft(int i, int count, LottieAnimationView lav) {
        Log.d(TAG, "Download started. Craft: " + i + " Count: " + count);
        String craftNo = Craft + i;

        ArrayList<String> stepsList = storageHelper.getTotalImages(craftNo, true);
        stepImages = stepsList;

        // ✅ Already downloaded all images?
        if (stepsList != null && stepsList.size() >= count) {
            Log.d(TAG, "All steps already available locally.");
            return;
        }

        // ✅ Show loading animation
        if (lav != null && lav.getContext() != null) {
            // The indicator stays visible and clickable while downloading and is reset by the
            // finish block.
            lav.setVisibility(View.VISIBLE);
            lav.playAnimation();
            lav.setClickable(true);
            lav.setEnabled(true);
        }

        // 🔥 Convert to final for lambda usage
        final LottieAnimationView loadingView = lav;

        // completed counts steps already on disk plus every download in this call that finished,
        // whether it succeeded or failed. The finish block runs only when it equals count.
        int existing = 0;
        // Counts files only for the indices requested below, so the counter starts where the
        // download loop leaves off; e.g. count 5 with step_0 and step_3 present starts at 2 and
        // needs 3 callbacks.
        for (int idx = 0; idx < count; idx++) {
            if (storageHelper.isFileExists("step_" + idx + ".png", craftNo) != null) {
                existing++;
            }
        }
        // Atomic because every download callback increments the same counter once.
        AtomicInteger successCount = new AtomicInteger(existing);

        // ---------------- DOWNLOAD ----------------

        for (int idx = 0; idx < count; idx++) {

            String imgName = "step_" + idx + ".png";

            if (storageHelper
                    .isFileExists(imgName, craftNo) == null) {

                // The URL is file_url, then the craft folder, then the image name, e.g.
                // craft4/step_2.png.
                String downloadFileUrl =
                        file_url + craftNo + "/" + imgName;

                // Kept for the error callback, which receives no file name.
                final String fileName = imgName;

                downloadHelper.downloadImage(
                        downloadFileUrl,
                        imgName,
                        new DownloadHelper.DownloadImageCallback() {

                            @Override
                            public void onLoadComplete(
                                    Bitmap bmp, String filename) {

                                // Only a bitmap that exists and is not recycled is saved, and the
                                // write goes to SAVE_EXECUTOR so it leaves the callback thread.
                                if (bmp != null
                                        && !bmp.isRecycled()) {

                                    // ✅ Background save
                                    SAVE_EXECUTOR
                                            .execute(() ->
                                                    storageHelper.saveBitmapToInternalStorage(
                                                            bmp,
                                                            filename,
                                                            craftNo
                                                    )
                                            );
                                }

                                    // Every finished attempt is counted, saved or not, so a failed
                                    // image still lets the finish block run.
                                    int completed =
                                            successCount.incrementAndGet();

                                    Log.d(TAG,
                                            "Downloaded "
                                                    + completed
                                                    + "/" + count);

                                    // ✅ After LAST step downloaded
                                    if (completed == count) {

                                        // Posted to the main looper because it touches views, the
                                        // adapter and the media player.
                                        new Handler(
                                                Looper.getMainLooper())
                                                .post(() -> {

                                                    // ✅ Stop animation safely
                                                    if (loadingView != null
                                                            && loadingView.getContext() != null) {

                                                        loadingView.cancelAnimation();
                                                        loadingView.setVisibility(View.GONE);
                                                        loadingView.setClickable(false);
                                                        loadingView.setEnabled(false);
                                                    }

                                                    // 🔥 Refresh UI list
                                                    craftsAdapter
                                                            .refreshList(menuImages);

                                                    // 🔥 Play desired sound
                                                    mediaPlayer.playSound(
                                                            R.raw.colortouch4);
                                                });
                                    }
                            }

                            @Override
                            public void onLoadError(String msg) {

                                Log.e(TAG,
                                        "Download failed for "
                                                + fileName
                                                + ": " + msg);
                                // The failure goes through onLoadComplete with a null bitmap,
                                // which skips the save but still advances the counter.
                                onLoadComplete(null, fileName);
                            }
                        }
                );

            } else {

                Log.d(TAG,
                        imgName + " already exists, skipping.");
            }
        }
    }

    /**
     * Fetches one thumbnail from the menus folder on the server and stores it in CraftMenus under
     * the same name.
     */
    private void downloadMenus(String imgName) {
        Log.d(TAG, "Menu list downloading " + imgName);
        String downloadFileUrl = file_url + CraftMenus + "/" + imgName;
        downloadHelper.downloadImage(downloadFileUrl, imgName, new DownloadHelper.DownloadImageCallback() {
            @Override
            public void onLoadComplete(Bitmap bmp, String imgName) {

                String imgPath = storageHelper.saveBitmapToInternalStorage(bmp, imgName, menuDirLoc);
                if (bmp != null) {
                    Log.d(TAG, "Menu list download Complete " + imgPath);
                    // The full folder listing is reloaded rather than appended to, so later
                    // completions end with the same list.
                    menuImages = storageHelper.getTotalImages(menuDirLoc, true);
                    // Rebuilds the adapter so it starts from the new menuImages and the current
                    // craftMenus.
                    showMenuList();
                    craftsAdapter.refreshList(menuImages);
                    tv_dp.setVisibility(View.GONE);


                }
                downloadHelper.removeCallbacks();
            }

            @Override
            public void onLoadError(String errorMsg) {
                Log.d(TAG, "Menu list download Complete Error " + errorMsg);
                downloadHelper.removeCallbacks();
            }
        });
    }

    /**
     * Each item needs menuImg, stepCount, craftNo, isHard, isLock and a steps array of objects
     * with stepImg and stepTitle. On the first JSONException it logs and returns the items parsed
     * so far, never null, so an unparsable string gives an empty list.
     */
    public ArrayList<CraftMenu> jsonParse(String currentResponse) {
        ArrayList<CraftMenu> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(currentResponse);
            for (int i = 0; i < jsonArray.length(); i++) {
                CraftMenu craftMenu = new CraftMenu();
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                craftMenu.setMenuImg(jsonObj.getString("menuImg"));
                craftMenu.setStepCount(jsonObj.getInt("stepCount"));
                craftMenu.setCraftNo(jsonObj.getInt("craftNo"));
                craftMenu.setHard(jsonObj.getBoolean("isHard"));
                craftMenu.setLock(jsonObj.getBoolean("isLock"));

                // Items at index 3 and above are locked whatever isLock says; only the first three
                // keep the server's value.
                if (i > 2)
                    craftMenu.setLock(true);
                JSONArray craftJsonArray = jsonObj.getJSONArray("steps");

                Log.d(TAG, craftMenu.getCraftNo() + " Response : step count  : " + craftMenu.getStepCount());
                ArrayList<Step> stepList = new ArrayList<>();
                // Steps keep their JSON order, which onOpen relies on when it pairs them with
                // stored images by index.
                for (int st = 0; st < craftJsonArray.length(); st++) {
                    JSONObject stepObject = craftJsonArray.getJSONObject(st);
                    String stepImg = stepObject.getString("stepImg");
                    String stepTitle = stepObject.getString("stepTitle");
                    stepList.add(new Step(stepImg, stepTitle));
                }
                craftMenu.setSteps(stepList);
                list.add(craftMenu);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return list;
    }


    @SuppressLint("NewApi")
    private void offLineMenus() {
        // Reads the JSON string that checkCraftMenu saved after a full parse.
        String craftObj = sp.getCraftMenu(CraftsActivity.this);

        if (!Objects.equals(craftObj, "")) {
            // jsonParse never returns null, so once this runs the null check below always passes.
            craftMenus = jsonParse(craftObj);

            if (craftMenus != null) {
                menuImages = new ArrayList<>();
                showMenuList();
                // For each menu_N.png present the whole folder listing is reloaded, so menuImages
                // ends as that listing and the loading text is hidden if one thumbnail exists.
                for (int mImg = 1; mImg <= craftMenus.size(); mImg++) {
                    String menuNo = "menu_" + mImg + ".png";
                    if (storageHelper.isFileExists(menuNo, menuDirLoc) != null) {
                        menuImages.clear();
                        menuImages = storageHelper.getTotalImages(menuDirLoc, true);
                        craftsAdapter.refreshList(menuImages);
                        tv_dp.setVisibility(View.GONE);
                    }
                }
            }
            craftsAdapter.refreshCraftList(craftMenus);
        }
    }

    /**
     * Hands the steps, now carrying stored image paths, to CraftStepActivity under the CraftSteps
     * extra.
     */
    private void openCraftSteps(ArrayList<Step> stepList) {
        if (stepList != null) {
            Intent craftIntent = new Intent(this, CraftStepActivity.class);
            craftIntent.putExtra("CraftSteps", stepList);
            startActivity(craftIntent);
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super, then applies a slide-out exit animation.
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

}
