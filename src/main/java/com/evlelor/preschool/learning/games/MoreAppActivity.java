/*
 * Shows two three-column grids of cross-promotion ads, one for kids and one for grown-ups, each
 * backed by an AdAdapter over a list this activity owns. When online it hands a file name to
 * MoreAppsNew and fills the lists from its download callbacks as items arrive. When offline, or
 * when the client reports data already fetched, it rebuilds both lists from cached JSON text and
 * images kept in the app-private "serverAdTm" directory. The adapters must exist before either
 * path runs, since both refresh them. The screen runs fullscreen with the system bars hidden, and
 * the back button closes it.
 */
package com.evlelor.preschool.learning.games;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.SaveAndMoreApps.MoreAppsNew;
import com.evlelor.preschool.learning.games.SaveAndMoreApps.OnItemDownloadListenerNew;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.AdAdapter;
import com.evlelor.preschool.learning.games.settings.AdItem;
import com.evlelor.preschool.learning.games.settings.JsonManager;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreAppActivity extends AppCompatActivity {

    public RecyclerView kidsAdsList, grownUpAdsList;
    public ImageView backButton;
    public MyMediaPlayer mediaPlayer;
    public MoreAppsNew moreAppsClient;
    /**
     * Shared by the download callbacks and the cache loader; both clear and refill it in place,
     * and the adapter is refreshed with this same list object after each change.
     */
    public final ArrayList<AdItem> kidsAds = new ArrayList<>();
    public final ArrayList<AdItem> grownUpAds = new ArrayList<>();
    private AdAdapter adAdapter, grownUpAdAdapter;

    /**
     * Starts the bounce on the back button and the click sound, then finishes the activity at
     * once.
     */
    public static void handleBackClick(MoreAppActivity activity, View view) {
        activity.animateClick(activity.backButton);
        activity.mediaPlayer.playSound(R.raw.click);
        activity.finish();
    }

    /**
     * Loads the bounce_low animation and shortens it to 100 ms.
     */
    private void animateClick(View view) {
        Animation clickAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        clickAnim.setDuration(100);
        view.startAnimation(clickAnim);
    }

    /**
     * Looks the picture name up in the private "serverAdTm" directory and returns its absolute
     * path only if the file exists; null tells the cache loader to skip that ad, so an ad whose
     * image is not on disk is not shown.
     */
    private String getPictureTm(String picture) {
        ContextWrapper cw = new ContextWrapper(this);
        File directory = cw.getDir("serverAdTm", Context.MODE_PRIVATE);
        File path = new File(directory, picture);
        Log.d("MoreAppsActivity", " string " + path);
        if (path.exists()) return path.getAbsolutePath();
        else return null;
    }

    private static AdAdapter getAdAdapter(MoreAppActivity activity) {
        return activity.adAdapter;
    }

    private static AdAdapter getGrownUpAdAdapter(MoreAppActivity activity) {
        return activity.grownUpAdAdapter;
    }

    private void loadKidsAds() {
        adAdapter = new AdAdapter(this, kidsAds);
        kidsAdsList.setAdapter(adAdapter);
    }

    private void loadGrownUpAds() {
        grownUpAdAdapter = new AdAdapter(this, grownUpAds);
        grownUpAdsList.setAdapter(grownUpAdAdapter);
    }

    /**
     * Empties both lists and adapters first so stale items don't mix with the new download, then
     * creates a fresh client for fileName and registers the listener that feeds the lists.
     */
    public void hitKidsAdsEndpoint(String fileName) {
        grownUpAds.clear();
        kidsAds.clear();
        adAdapter.refreshList(kidsAds);
        grownUpAdAdapter.refreshList(grownUpAds);
        moreAppsClient = new MoreAppsNew(getApplicationContext());
        moreAppsClient.startNetworking(fileName);
        moreAppsClient.passInterfaceRef(new OnItemDownloadListenerNew() {
            @Override
            public void alreadyFetch(boolean alreadyFetched, boolean isGrownUps) {
                Log.d("MoreAppActivity", "alreadyFetch called: alreadyFetched=" + alreadyFetched + ", isGrownUps=" + isGrownUps);
                // Either kind of already-fetched report reloads both lists from the cache; when
                // alreadyFetched is false nothing happens here.
                if (alreadyFetched && !isGrownUps) loadItemsToListCheck();
                else if (alreadyFetched && isGrownUps) loadItemsToListCheck();
            }

            @Override
            public void onCompleteCheck(boolean isCompleted) {
                final int delayMillis = 50;
                // The 50 ms delay runs on the handler's thread, and calling hitKidsAdsEndpoint
                // again clears both lists before the next batch arrives.
                if (isCompleted) {
                    // After the first batch completes, fetch the banner ads (or fall back to cached data)
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (Utils.isNetworkAvailable(getApplicationContext()))
                                hitKidsAdsEndpoint("pre_bann_json");
                            else
                                loadItemsToListCheck();
                        }
                    }, delayMillis);
                }
            }

            @Override
            public void onDownload(AdItem adItem) {
                // Each downloaded item goes to one list by its grown-ups flag, and both adapters
                // are refreshed even though only one list changed.
                if (adItem.isForGrownUps()) {
                    grownUpAds.add(adItem);
                } else {
                    kidsAds.add(adItem);
                }
                getAdAdapter(MoreAppActivity.this).refreshList(kidsAds);
                getGrownUpAdAdapter(MoreAppActivity.this).refreshList(grownUpAds);
            }
        });
    }

    /**
     * Rebuilds both lists from the cached files "preschool_kcpal.txt" (kids, flag false) and
     * "preschool_other.txt" (grown-ups, flag true); each must be a JSON object whose "data" array
     * holds entries with "ads_img" and "package_name". An empty file leaves its list empty.
     * Example: three kids entries where only the first and third images exist on disk give a kids
     * list of two items.
     */
    public void loadItemsToListCheck() {
        String tmKids = JsonManager.getData(this, "serverAdTm", "preschool_kcpal.txt");
        kidsAds.clear();
        grownUpAds.clear();
        try {
            if (!tmKids.isEmpty()) {
                JSONArray ads = new JSONObject(tmKids).getJSONArray("data");
                for (int i = 0; i < ads.length(); i++) {
                    JSONObject adObject = ads.getJSONObject(i);
                    // getString throws JSONException when a key is missing, which ends the loop
                    // and keeps the items added so far.
                    String adPicture = adObject.getString("ads_img");
                    String packageName = adObject.getString("package_name");
                    String picturePath = getPictureTm(adPicture);
                    if (picturePath != null) {
                        AdItem adItem = new AdItem(picturePath, packageName, false);
                        kidsAds.add(adItem);
                    }
                    // Runs once per entry inside the loop, so the grid is refreshed after every
                    // entry, including skipped ones.
                    adAdapter.refreshList(kidsAds);
                }
            }
        } catch (JSONException javaException) {
            javaException.printStackTrace();
        }
        // Each file is parsed in its own try, so a JSONException in the kids file leaves the
        // grown-up list unaffected.
        try {
            String tmGrownUp = JsonManager.getData(this, "serverAdTm", "preschool_other.txt");
            if (!tmGrownUp.isEmpty()) {
                JSONArray ads = new JSONObject(tmGrownUp).getJSONArray("data");
                for (int i = 0; i < ads.length(); i++) {
                    JSONObject adObject = ads.getJSONObject(i);
                    String adPicture = adObject.getString("ads_img");
                    String packageName = adObject.getString("package_name");
                    String picturePath = getPictureTm(adPicture);
                    if (picturePath != null) {
                        AdItem adItem = new AdItem(picturePath, packageName, true);
                        grownUpAds.add(adItem);
                    }
                    grownUpAdAdapter.refreshList(grownUpAds);
                }
            }
        } catch (JSONException javaException) {
            javaException.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
        // Pads the root view by the system bar insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), MoreAppActivity::applyWindowInsets);
        LinearLayout backGround = findViewById(R.id.lay_more);
        kidsAdsList = findViewById(R.id.ad_list);
        grownUpAdsList = findViewById(R.id.ad_list2);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        backButton = findViewById(R.id.back);
        int spanCount = 3;
        kidsAdsList.setLayoutManager(new GridLayoutManager(this, spanCount));
        grownUpAdsList.setLayoutManager(new GridLayoutManager(this, spanCount));
        // The adapters must be created before the network or cache path below, since both call
        // refreshList on them.
        loadKidsAds();
        loadGrownUpAds();
        if (Utils.isNetworkAvailable(this))
            hitKidsAdsEndpoint("pre_other_json");
        else
            loadItemsToListCheck();
        backButton.setOnClickListener(v -> MoreAppActivity.handleBackClick(MoreAppActivity.this, v));
        hideSystemBars();
    }

    /**
     * Immersive sticky mode hides the status and navigation bars, while the layout flags let
     * content draw underneath them.
     */
    private void hideSystemBars() {
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied whenever the window regains focus, so the bars hide again after they have been
        // shown.
        if (hasFocus) hideSystemBars();
    }

    /**
     * Returns the insets unconsumed so child views still receive them.
     */
    public static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }
}
