/*
 * Shows a horizontal list of find-the-difference picture pairs and keeps the local copies in step
 * with a server folder. On start it builds the list from pairs already in app storage. A
 * background thread then reads the server's picture count, refreshes the saved point data when
 * that count has grown, and downloads both image sets when the highest-numbered pair is missing
 * locally. Each saved download rebuilds the list and hands it to the adapter. Picking an entry
 * passes its two image paths and its difference rectangles, parsed from the stored JSON, to the
 * play screen, or sends non-subscribers past the free entries to the subscription screen.
 */
package com.evlelor.preschool.learning.games.find_difference;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.ServerService.ServerConfig;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.DownloadHelper;
import com.evlelor.preschool.learning.games.core.IStorageHelper;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.core.download.DownloadHelper2;
import com.evlelor.preschool.learning.games.core.download.ImageService2;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiffImagesActivity extends AppCompatActivity implements View.OnClickListener {


    public LinearLayout premiumLayout;

    public ImageView backButton, infoButton;
    public RecyclerView recyclerView;
    public LinearLayout progressLayout;
    /**
     * Raw list of DifferenceGamePic entries. Each loadPictures call replaces it with a new list,
     * so the adapter only sees new data through refreshList.
     */
    public ArrayList pictures;
    public DifferenceGameAdapter adapter;

    /**
     * Holds the highest picture number whose point data has been saved, which bounds the local
     * scan in loadPictures, and a subscription flag read in onPictureSelected.
     */
    public SharedPreference picturePreference;


    private final String CANCELABLE_IMAGEPOINT_REQUEST_TAG = "volleyImagePointRequest";
    private final String CANCELABLE_IMAGEPOINT_REQUEST_TAG2 = "volleyImagePointRequest2";
    private String file_url = "https://downloads.example/wp-content/uploads/PreSchoolLearning/";
    private final String thumbnail = "thumb_";
    private final String picture = "s_";
    private final String d_picture = "s_d";
    public final String dir = "DifferenceGame";
    private final String txt_file = "0.txt";
    /**
     * Written by the background thread in checkTotalServerImages from the first line of the server
     * text file.
     */
    public int serverPictureCount;
    /**
     * Incremented once per non-null bitmap in the picture batch and the difference batch
     * respectively.
     */
    public int firstDownloadCount = 0;
    public int secondDownloadCount = 0;
    /**
     * Full URLs for s_N.png and s_dN.png, with N running from 1 to serverPictureCount, rebuilt on
     * each server check.
     */
    private ArrayList<String> pictureUrls, differenceUrls;
    private IStorageHelper iStorageHelper;
    private SingletonGameList singletonGameList;
    private MyMediaPlayer myMediaPlayer;

    public SharedPreference subscriptionPreference = null;
    private DownloadHelper downloadHelper;
    private DownloadHelper2 downloadHelper2;
    public Dialog infoDialog;
    /**
     * The server JSON is fetched as json.txt and stored locally as Points.json in the app's
     * private DifferenceGame directory.
     */
    private final String json_file = "json.txt";
    private final String fileName = "Points.json";


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is set, so it comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diff_images);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Utils.hideStatusBar(this);
        // Replaces the default base URL with the configured server's upload folder, and every
        // download URL below is built from it.
        file_url = ServerConfig.url("wp-content/uploads/PreSchoolLearning/");


        singletonGameList = SingletonGameList.getInstance();
        iStorageHelper = new IStorageHelper(this);
        downloadHelper = new DownloadHelper(this);
        downloadHelper2 = new DownloadHelper2();

        // Both preferences are created before loadPictures, which reads the saved maximum from
        // picturePreference.
        if (picturePreference == null) {
            picturePreference = new SharedPreference(
                    "pref_name",
                    "pref_key"
            );
        }
        if (subscriptionPreference == null) {
            subscriptionPreference = new SharedPreference(
                    "name_is_subscribed",
                    "key_is_subscribed"
            );
        }


        myMediaPlayer = MyMediaPlayer.getInstance(this);
        // Views must be bound first, because loadPictures changes progressLayout's visibility and
        // setAdapter attaches to recyclerView.
        initIds();

        loadPictures();
        setAdapter();

        // With nothing stored yet, the progress layout is shown, or the screen closes when
        // offline.
        if (pictures.size() == 0) {
            showLoading();
        }

        // Runs even when pictures already exist, so newly published pictures are still picked up.
        checkTotalServerImages();

        premiumLayout = findViewById(R.id.premium);
        premiumLayout.setOnClickListener(this::openSubscription);

        play_Bg_Music();


    }

    @Override
    public void onClick(View view) {
        animateClick(view);
        myMediaPlayer.playSound(R.raw.click);

        if (view.getId() == R.id.back) {
            onBackPressed();

        } else if (view.getId() == R.id.info) {
            // The button stays disabled until the dialog's close button, the two-second reset in
            // onPictureSelected, or onResume enables it again.
            infoButton.setEnabled(false);
            Games game = getDesc(this.getString(R.string.find_the_difference));
            // isClicked stays true for two seconds after a picture tap, so no info dialog opens
            // while the play or subscription screen is starting.
            if (!isClicked) {
                dialogInfo(game);

            }
        }

    }

    @Override
    public void onBackPressed() {
        finish();
        // No enter animation for the screen underneath, while this one slides out to the left.
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Callers treat a null result as the file being absent from the DifferenceGame folder and a
     * non-null one as its stored path.
     */
    public String checkifImageExists(String fileName) {
        return iStorageHelper.isFileExists(fileName, dir);
    }

    public boolean isClicked;


    private void play_Bg_Music() {
        if (myMediaPlayer != null) {
            // Stops whatever is playing before the game's voice prompt starts.
            myMediaPlayer.StopMp();
            myMediaPlayer.playSound(R.raw.hmm_find_the_difference);
        }
    }

    private void checkTotalServerImages() {
        // The network reads run on a separate thread because Android forbids them on the main
        // thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // When offline nothing happens here, since showLoading has already dealt with
                    // an empty list.
                    if (Utils.isNetworkAvailable(DiffImagesActivity.this)) {
                        // The text file on the server holds the number of available pictures
                        URL url = new URL(file_url + dir + "/" + txt_file);
                        Log.d("Download_Testing", "url: " + file_url + dir + "/" + txt_file);

                        BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()));
                        try {
                        // A missing or non-numeric first line throws here and is logged by the
                        // outer catch, which leaves the URL lists as they were.
                        serverPictureCount = Integer.parseInt(in.readLine());
                        Log.d("Download_Testing", "max: " + serverPictureCount);

                        // Point data is fetched only when the server count exceeds the saved
                        // maximum. For example, a saved 10 against a server 12 refreshes it, while
                        // 12 against 12 does not.
                        if (serverPictureCount > picturePreference.getMaxPicture(DiffImagesActivity.this)) {
                            updateJSON();
                        }
                        pictureUrls = new ArrayList<>();
                        differenceUrls = new ArrayList<>();
                        String pictureFile = "";
                        String differenceFile = "";
                        // For a count of 3 this yields .../DifferenceGame/s_1.png to s_3.png and
                        // s_d1.png to s_d3.png.
                        for (int i = 1; i <= serverPictureCount; i++) {
                            pictureFile = picture + i + ".png";
                            differenceFile = d_picture + i + ".png";
                            String pictureUrl = file_url + dir + "/" + pictureFile;
                            String differenceUrl = file_url + dir + "/" + differenceFile;
                            pictureUrls.add(pictureUrl);
                            differenceUrls.add(differenceUrl);
                        }

                        // Only the last pair built by the loop is tested, so downloads start when
                        // the highest-numbered picture or its difference image is missing, and
                        // both full URL lists are then fetched.
                        if (checkifImageExists(pictureFile) == null || checkifImageExists(differenceFile) == null) {
                            startDownload();
                        }
                        } finally {
                            in.close();
                        }
                    }
                } catch (Exception e) {
                    Log.e("Download_Testing", "error: " + e.getMessage());
                }
            }
        });
        thread.start();
    }

    private void startDownload() {
        downloadHelper2.downloadImages(pictureUrls, "", new ImageService2() {
            @Override
            public void onErrorDownloading() {
                Log.e("Download Error", firstDownloadCount + "");
            }

            @Override
            public void saveImage(Bitmap bitmap, String completeUrl) {

                // Null bitmaps are skipped without touching the count or the list.
                if (bitmap != null) {
                    firstDownloadCount = firstDownloadCount + 1;
                    // File names come from completeUrl, so each bitmap is saved under the
                    // number in its own URL.
                    String name = completeUrl.substring(completeUrl.lastIndexOf('/') + 1);
                    // For example, .../s_7.png gives name s_7.png and d_name s_d7.png, because the
                    // two-character s_ prefix is cut off and s_d is put in front.
                    String d_name = d_picture + name.substring(picture.length());
                    // Both paths are looked up before the save, so they describe storage as it was
                    // before this bitmap arrived.
                    String picturePath = checkifImageExists(name);

                    String differencePath = checkifImageExists(d_name);

                    String path = iStorageHelper.saveBitmapToInternalStorage(bitmap, name, dir);
                    // The list is rebuilt from storage after the save, and the isInList call below
                    // checks against that rebuilt list.
                    loadPictures();
                    adapter.refreshList(pictures);


                    Log.d("Download_Testing", "path: " + path);
                    // The progress layout is hidden here only when both files already existed and
                    // the rebuilt list holds neither path.
                    if (picturePath != null && differencePath != null) {
                        if (!isInList(picturePath, differencePath)) {
                            Log.d("TAG", "saveImage: entered");
                            progressLayout.setVisibility(View.GONE);
                        }
                    }


                }


            }

        });

        // Difference images are counted separately and saved under the s_d names, pairing with s_
        // files by the number in each URL.
        downloadHelper2.downloadImages(differenceUrls, picture, new ImageService2() {
            @Override
            public void onErrorDownloading() {
                Log.e("Download Error", firstDownloadCount + "");
            }


            @Override
            public void saveImage(Bitmap bitmap, String completeUrl) {
                if (bitmap != null) {
                    secondDownloadCount = secondDownloadCount + 1;
                    String d_name = completeUrl.substring(completeUrl.lastIndexOf('/') + 1);
                    // Mirrors the first batch: s_d7.png gives name s_7.png by cutting off the
                    // three-character s_d prefix.
                    String name = picture + d_name.substring(d_picture.length());


                    String picturePath = checkifImageExists(name);
                    String differencePath = checkifImageExists(d_name);
                    String path = iStorageHelper.saveBitmapToInternalStorage(bitmap, d_name, dir);

                    loadPictures();
                    adapter.refreshList(pictures);

                    Log.d("Download_Testing", "path: " + path);

                    if (picturePath != null && differencePath != null) {
                        if (!isInList(picturePath, differencePath)) {
                            Log.d("TAG", "saveImage1: entered");
                            progressLayout.setVisibility(View.GONE);
                        }
                    }


                }


            }

        });


    }

    /**
     * Runs on the download thread and reads the whole response into one string, dropping line
     * breaks, before saving it.
     */
    private void updateJSON() {
        URL url;
        try {

            url = new URL(file_url + dir + "/" + json_file);
            Log.d("Download_Testing", "url: " + file_url + dir + "/" + txt_file);

            StringBuilder result = new StringBuilder();
            BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()));
            try {
                String line;
                while ((line = in.readLine()) != null) {
                    result.append(line);
                }
            } finally {
                in.close();
            }
            saveJSONData(String.valueOf(result));
            // The maximum is saved only after the JSON is written, so if the fetch throws, the old
            // maximum stays and the next check tries again.
            picturePreference.saveMaxPicture(DiffImagesActivity.this, serverPictureCount);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void animateClick(View view) {
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        myAnim.setDuration(100);
        view.startAnimation(myAnim);
    }

    private void dialogInfo(Games games) {
        // The dialog box is sized from the screen height: a height of 720 gives an h_ of 120 and a
        // width of 840.
        int height = ScreenWH.getHeight(this);
        ScreenWH.getWidth(this);
        int h_ = height / 6;
        int width = height + h_;

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        params.height = height;
        params.width = width;
        params.gravity = Gravity.CENTER;


        try {


            // Any earlier dialog is dismissed first, so only one info dialog exists at a time.
            if (infoDialog != null) {
                infoDialog.dismiss();
                infoDialog = null;
            }
            infoDialog = new Dialog(this, R.style.AlertDialogCustom);
            // The window is made non-focusable before show() and focusable again right after it,
            // so it is shown without taking focus at that moment.
            infoDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            infoDialog.setContentView(R.layout.dialog_info);
            Utils.hideNavigationDialog(infoDialog);
            ConstraintLayout dialogBackground = infoDialog.findViewById(R.id.bg_dialog);
            dialogBackground.setLayoutParams(params);


            final TextView txt_desc = infoDialog.findViewById(R.id.desc);
            final TextView txt_age_group = infoDialog.findViewById(R.id.age);
            final CheckBox ch_show = infoDialog.findViewById(R.id.ch_show);
            final ImageView close = infoDialog.findViewById(R.id.close);
            final ImageView img = infoDialog.findViewById(R.id.picture);


            // If getDesc found no game, games is null and this line throws, and the catch logs it,
            // so show() is never reached.
            txt_desc.setText(getString(games.getDesc()));
            txt_age_group.setText(getString(games.getAge_group()));
            // The checkbox is kept out of sight on this screen but still takes up its space.
            ch_show.setVisibility(View.INVISIBLE);
            img.setImageResource(games.getPicture());

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    animateClick(view);
                    myMediaPlayer.playSound(R.raw.click);
                    infoDialog.dismiss();
                    infoButton.setEnabled(true);

                }
            });

            infoDialog.show();
            infoDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            Log.e("RATE_DIALOG", "ERROR: " + e.getMessage());
        }
    }

    /**
     * Compares the display string of each game's name resource with the given text and returns the
     * first match, or null when none matches.
     */
    private Games getDesc(String name) {
        Games games = null;
        ArrayList<Games> gameList = singletonGameList.getGameList();

        for (int i = 0; i < gameList.size(); i++) {
            String desc = getString(gameList.get(i).getName());
            if (desc.equals(name)) {
                games = gameList.get(i);
                break;
            }
        }

        return games;
    }

    private void initIds() {

        backButton = findViewById(R.id.back);
        infoButton = findViewById(R.id.info);
        progressLayout = findViewById(R.id.progress);
        TextView txt_loading = findViewById(R.id.txt_progress);


        backButton.setOnClickListener(this);
        infoButton.setOnClickListener(this);


        recyclerView = findViewById(R.id.recyclerview);
        // Items scroll horizontally in a single row.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    public void saveJSONData(String jsonData) {
        try {
            ContextWrapper cw = new ContextWrapper(this);
            File directory = cw.getDir(dir, Context.MODE_PRIVATE);
            // FileWriter truncates an existing Points.json, so each save replaces the whole point
            // set.
            FileWriter writer = new FileWriter(directory + "/" + fileName);
            writer.write(jsonData);
            writer.flush();
            writer.close();
        } catch (IOException e) {
            Log.e("TAG", "Error in Writing: " + e.getLocalizedMessage());
        }
    }

    public String getJSONData() {
        try {
            ContextWrapper contextWrapper = new ContextWrapper(this);
            File directory = contextWrapper.getDir(dir, Context.MODE_PRIVATE);
            File file = new File(directory, fileName);
            FileInputStream stream = new FileInputStream(file);
            // The buffer is sized from available(), and a missing file throws
            // FileNotFoundException, which is caught so that null is returned.
            int size = stream.available();
            byte[] buffer = new byte[size];
            stream.read(buffer);
            stream.close();

            return new String(buffer);
        } catch (IOException e) {
            Log.e("TAG", "Error in Reading: " + e.getLocalizedMessage());
            return null;
        }
    }

    private void onPictureSelected(int position) {
        // Taps within two seconds of the previous one are ignored, but each tap still sets the
        // flag again and posts another reset.
        if (!isClicked) {
            if (infoDialog != null) {
                infoDialog.dismiss();
                infoDialog = null;

            }
            DifferenceGamePic pic = (DifferenceGamePic) pictures.get(position);
            // Subscribers can open any picture. Others can open positions 0 to 3 and see the
            // subscription screen from position 4 on.
            if (picturePreference.getIsSubscribed(this)) {

                Intent intent = new Intent(DiffImagesActivity.this, PlayDifferenceActivity.class);
                intent.putExtra("image_id", position);
                // The picture id, for example s_3.png, is kept in a shared static and is also the
                // key for looking up its difference rectangles.
                MyConstant.IMG_NAME = pic.getId();
                intent.putExtra("image_1", pic.getPicture());
                intent.putExtra("image_2", pic.getD_picture());
                intent.putExtra("points", getPoints(pic.getId()));
                startActivity(intent);
            } else {
                // The first pictures are free without a subscription
                if (position < 4) {
                    Intent intent = new Intent(DiffImagesActivity.this, PlayDifferenceActivity.class);
                    intent.putExtra("image_id", position);
                    MyConstant.IMG_NAME = pic.getId();
                    intent.putExtra("image_1", pic.getPicture());
                    intent.putExtra("image_2", pic.getD_picture());
                    intent.putExtra("points", getPoints(pic.getId()));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(DiffImagesActivity.this, SubscriptionActivity.class);
                    intent.putExtra("Game_Name", "FindTheDifference");
                    startActivity(intent);
                }
            }

        }

        isClicked = true;
        // The reset runs two seconds later on the looper of the thread that handled the tap.
        final Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isClicked = false;
                infoButton.setEnabled(true);

            }
        }, 2000);


    }

    private void loadPictures() {
        // Pair N is included only when both s_N.png and s_dN.png are stored. For a saved maximum
        // of 5 with s_d4.png missing, entries 1, 2, 3 and 5 are listed at positions 0 to 3.
        pictures = new ArrayList<>();
        int max = picturePreference.getMaxPicture(this);
        for (int i = 1; i <= max; i++) {
            String name = picture + i + ".png";
            String differenceName = d_picture + i + ".png";
            String path = checkifImageExists(name);
            String differencePath = checkifImageExists(differenceName);
            // isInList runs against the list being built, so a pair is not added when either of
            // its paths is already listed.
            if (path != null && differencePath != null && !isInList(path, differencePath)) {
                DifferenceGamePic gamePic = new DifferenceGamePic(picture + i + ".png", path, differencePath);
                pictures.add(gamePic);
                // Any complete pair hides the progress layout.
                progressLayout.setVisibility(View.GONE);
            } else {
                Log.d("Download_Testing", "path : " + differencePath);
            }

        }


    }

    private boolean isInList(String picturePath, String d_picturePath) {
        boolean isAvailable = false;

        // A match on either path counts as present.
        for (int i = 0; i < pictures.size(); i++) {
            DifferenceGamePic gamePic = (DifferenceGamePic) pictures.get(i);

            if (gamePic.getPicture().equals(picturePath) || gamePic.getD_picture().equals(d_picturePath)) {
                isAvailable = true;
                break;
            }
        }
        return isAvailable;
    }

    private void setAdapter() {
        adapter = new DifferenceGameAdapter(this, pictures);
        recyclerView.setAdapter(adapter);
        // The callback receives a position that onPictureSelected uses as an index into the
        // activity's current pictures list.
        adapter.attachClickCallback(
                this::onPictureSelected

        );
    }

    private void showLoading() {
        // When offline with nothing stored, a toast is shown and the activity finishes, because
        // there is nothing to play.
        if (pictures.isEmpty()) {
            // Show loading

            if (Utils.isNetworkAvailable(DiffImagesActivity.this)) {
                progressLayout.setVisibility(View.VISIBLE);

            } else {
                Toast.makeText(DiffImagesActivity.this, getString(R.string.noInternet), Toast.LENGTH_SHORT).show();

                DiffImagesActivity.this.onBackPressed();

            }
        }
    }

    /**
     * Reads Points.json on every call. The JSON is an object keyed by picture id, and each value
     * is an array of objects with x, y, w and h.
     */
    private ArrayList<DifferencePoints> getPoints(String id) {
        String data = "";
        data = getJSONData();
        Log.d("DIFF ADAPTER", "" + data);
        ArrayList<DifferencePoints> differencePoints = new ArrayList<>();
        // A missing file gives null and an empty list. A missing key or field throws
        // JSONException, and the points parsed before it, possibly none, are returned.
        if (data != null) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                JSONArray jsonArrayPoints = jsonObject.getJSONArray(id);
                for (int i = 0; i < jsonArrayPoints.length(); i++) {

                    JSONObject pointObj = jsonArrayPoints.getJSONObject(i);

                    int x = pointObj.getInt("x");
                    int y = pointObj.getInt("y");
                    int w = pointObj.getInt("w");
                    int h = pointObj.getInt("h");

                    // The array index i becomes the first constructor argument, numbering the
                    // points in file order.
                    differencePoints.add(new DifferencePoints(i, x, y, w, h));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("DIFF ADAPTER exp", "" + e);

            }
        }


        return differencePoints;
    }

    public void openSubscription(View view) {
        animateClick(view);
        Intent i = new Intent(DiffImagesActivity.this, SubscriptionActivity.class);
        // This entry passes DiffImage as the game name, while the locked-picture path in
        // onPictureSelected passes FindTheDifference.
        i.putExtra("Game_Name", "DiffImage");
        DiffImagesActivity.this.startActivity(i);
        DiffImagesActivity.this.overridePendingTransition(R.anim.zoom_in, 0);
    }


    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        infoButton.setEnabled(true);
        // The premium banner shows when MaxGameLock is set and is then hidden again for
        // subscribers, so a subscription overrides the lock flag.
        if (MyConstant.MaxGameLock) {
            premiumLayout.setVisibility(View.VISIBLE);
        } else {
            premiumLayout.setVisibility(View.GONE);
        }

        if (subscriptionPreference.getIsSubscribed(DiffImagesActivity.this.getApplicationContext())) {
            premiumLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the navigation bar again whenever focus returns, such as after the info dialog or
        // another screen closes.
        HideNavigation.hideBackButtonBar(this);
    }


}
