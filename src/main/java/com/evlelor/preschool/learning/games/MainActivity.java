/*
 * Runs the home screen: it builds a three-column grid of game tiles, a row of top buttons and a
 * shuffled featured-game button, and routes taps to the matching activities behind a one-second
 * tap guard. onCreate wires preferences, billing, music, views and the grid. It also seeds game
 * and report rows in the database on a background job, starts an in-app update check and fetches a
 * video link and stickers from the network. onResume chooses between the profile chooser, the rate
 * dialog and the promotion screen, then restarts the music and reshuffles the featured game.
 * onPause and onDestroy stop sounds, unregister the receiver and close cursors. Public static
 * dispatch methods forward calls to private methods of a given instance.
 */
package com.evlelor.preschool.learning.games;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrezo.iap_billing.enums.ProductType;
import com.renrezo.iap_billing.models.ProductInfo;
import com.renrezo.iap_billing.models.PurchaseInfo;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.splitcompat.SplitCompat;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evlelor.preschool.learning.games.Ads.AdManager;
import com.evlelor.preschool.learning.games.InAppBilling.BillingListener;
import com.evlelor.preschool.learning.games.InAppBilling.IapBillingManager;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.ServerService.InterfaceUtility.StickerPassingInterface;
import com.evlelor.preschool.learning.games.ServerService.ServerConfig;
import com.evlelor.preschool.learning.games.ServerService.StickerEndpoints.StickerGetEndpoint;
import com.evlelor.preschool.learning.games.alphabets.AlphabetsActivity;
import com.evlelor.preschool.learning.games.animals.AnimalsActivity;
import com.evlelor.preschool.learning.games.calendar.CalendarActivity;
import com.evlelor.preschool.learning.games.coloringbook.GridActivity;
import com.evlelor.preschool.learning.games.colors.ColorsActivity;
import com.evlelor.preschool.learning.games.core.AsyncJob;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.craft.CraftsActivity;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.environment.EnvironmentsActivity;
import com.evlelor.preschool.learning.games.find_difference.DiffImagesActivity;
import com.evlelor.preschool.learning.games.firebase.MyFirebaseAnalytics;
import com.evlelor.preschool.learning.games.foods.FruitsActivity;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.games.coding_game.CodingGameActivity;
import com.evlelor.preschool.learning.games.jigsaw_puzzle.JigsawImagesActivity;
import com.evlelor.preschool.learning.games.math.MathGamesActivity;
import com.evlelor.preschool.learning.games.maze.MazeGalleryActivity;
import com.evlelor.preschool.learning.games.mediaplayer.MediaPlayerSoundAndMusic;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.music.MusicActivity;
import com.evlelor.preschool.learning.games.numbers.NumbersActivity;
import com.evlelor.preschool.learning.games.pixelart.PixelArtActivity;
import com.evlelor.preschool.learning.games.preschool_store.StoreActivity;
import com.evlelor.preschool.learning.games.puzzles.PuzzlesActivity;
import com.evlelor.preschool.learning.games.rewardgames.RewardHelper;
import com.evlelor.preschool.learning.games.scene_design.SceneDesignGalleryActivity;
import com.evlelor.preschool.learning.games.settings.SettingsActivity;
import com.evlelor.preschool.learning.games.shapes.ShapesActivity;
import com.evlelor.preschool.learning.games.spelling.WordGamesActivity;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.evlelor.preschool.learning.games.stickerbook.StickerJson;
import com.evlelor.preschool.learning.games.storybook.StoryBookActivity;
import com.evlelor.preschool.learning.games.util.NotificationUtils;
import com.evlelor.preschool.learning.games.util.OnPermissionListener;
import com.evlelor.preschool.learning.games.util.PermissionRequestNotification;
import com.evlelor.preschool.learning.games.vehicles.VehiclesActivity;
import com.evlelor.preschool.learning.games.videos.VideoActivity;
import com.evlelor.preschool.learning.games.workout.GridYogaActivity;
import com.evlelor.preschool.learning.games.worksheets.WorkSheetsActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * MainActivity - Home screen
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, View.OnLongClickListener {

    private static final String TAG = "MainActivity";

    /**
     * Request code of the update flow; onActivityResult compares against the literal 1111, so both
     * must change together.
     */
    private final int UPDATE_REQUEST_CODE = 1111;
    /**
     * Tiles of the main grid, rebuilt by loadGameItems and handed to GameSubMenuAdapter; the click
     * handler indexes this same list by adapter position, so its order must match what the adapter
     * shows.
     */
    public final ArrayList gameItems = new ArrayList();
    public final HandlerThread handlerThread = new HandlerThread("HandlerThread");
    /**
     * Candidates for the featured-game button, refilled and shuffled by setRandomGame; index 0 is
     * both the icon shown and the game startRandomGame opens.
     */
    public final ArrayList randomGameItems = new ArrayList();
    /**
     * Static helpers shared by every MainActivity instance and created only when still null in
     * intialize; sharedPreference and sharedPreference_never are built with the same name and key.
     */
    public static SharedPreference sharedPreference = null;
    public static SharedPreference sharedPreference_isShowNewApp = null;
    public static SharedPreference sharedPreference_never = null;
    /**
     * Set to true in onResume once a stored buy choice is above zero; nothing in this class sets
     * it back to false.
     */
    public static Boolean isBuy = false;
    /**
     * True once showRateAppDialog ran in the current pass; checkMoreAppshow reads it so the
     * promotion screen is not opened over the rate dialog.
     */
    public boolean isRateDialogeShow = false;
    private static final int CODE_REQUEST_PERMISSION = 1001;
    /**
     * Server folder whose SERVER_FILE is read line by line by readYoutubeLink into
     * MyConstant.youtubeLink.
     */
    private String SERVER_URL = ServerConfig.url("wp-content/uploads/MoreappsAds/");
    private String SERVER_FILE = "youtube.txt";
    public RecyclerView recyclerView;
    public GameSubMenuAdapter gameSubMenuAdapter;
    public DataBaseHelper dataBaseHelper;
    public SingletonGameList singletonGameList;
    /**
     * userCursor holds the user table across onCreate, onResume and checkProfileKids and is closed
     * and nulled in onPause; reportCursor is replaced on each isCategoryExist call and closed
     * there.
     */
    public Cursor userCursor, reportCursor;
    public FirebaseAnalytics firebaseAnalytics;
    public Dialog profileDialog;
    public FrameLayout.LayoutParams profileLayoutParams;
    public AsyncJob asyncJob;
    public RewardHelper rewardHelper;
    public SharedPrefUtil sharedPrefUtil;
    public LinearLayout progressTintBar;
    public AppUpdateManager appUpdateManager = null;
    public InstallStateListener installStateListener = null;
    public MyMediaPlayer mediaPlayer;
    public ImageView backButton, youtubeButton, iv_buy, moreAppsButton, shopButton, settingsButton, stickerButton, facebookButton, randomGameButton;
    public LinearLayout topMenuLayout;
    /**
     * Launch count as it was before this launch's increment in intialize; rate_or_newApp sets it
     * to 0 after showing the rate dialog so later resumes of this instance skip it.
     */
    public int launchCount;
    private IapBillingManager iapBillingManager;
    /**
     * Tap guard: set by the first accepted tap and cleared one second later by disableClicked, so
     * a double tap cannot start two activities.
     */
    private boolean isClicked;
    private PermissionRequestNotification permissionRequest = null;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private MediaPlayerSoundAndMusic mediaPlayerSoundAndMusic;

    //region GAME ITEMS
    private void loadGameItems(boolean check) {
        // Clearing first lets the method run again without duplicate tiles. With check false and
        // no Play Pass the list ends with 33 tiles, 11 full rows of the three-column grid; Play
        // Pass drops the more-apps tile to 32, and check true would also drop the spelling and
        // maths tiles.
        gameItems.clear();
        gameItems.add(new GameItem(R.drawable.menu_alphabets, new Intent(this, AlphabetsActivity.class), "", false));
        gameItems.add(new GameItem(R.drawable.menu_numbers, new Intent(this, NumbersActivity.class), "", false));
        gameItems.add(new GameItem(R.drawable.menu_colors, new Intent(this, ColorsActivity.class), "", false));
        gameItems.add(new GameItem(R.drawable.menu_shapes, new Intent(this, ShapesActivity.class), "", false));
        gameItems.add(new GameItem(R.drawable.menu_animals, new Intent(this, AnimalsActivity.class), "", false));
        gameItems.add(new GameItem(R.drawable.menu_fruits, new Intent(this, FruitsActivity.class), "", false));
        gameItems.add(new GameItem(R.drawable.menu_coloring_book, new Intent(this, GridActivity.class), "", false));
        gameItems.add(new GameItem(R.drawable.menu_calender, new Intent(this, CalendarActivity.class), "", false));
        gameItems.add(new GameItem(R.drawable.environment_btn, new Intent(this, EnvironmentsActivity.class), "", false));
        gameItems.add(new GameItem(R.drawable.menu_music, new Intent(this, MusicActivity.class), "", false));
        gameItems.add(new GameItem(R.drawable.menu_vehicles, new Intent(this, VehiclesActivity.class), "", false));
        gameItems.add(new GameItem(R.drawable.menu_puzzle, new Intent(this, PuzzlesActivity.class), "", false));
        gameItems.add(new GameItem(R.drawable.menu_pixelart, new Intent(this, PixelArtActivity.class), "", false));
        gameItems.add(new GameItem(R.drawable.menu_jigsaw, new Intent(this, JigsawImagesActivity.class), "", false));
        gameItems.add(new GameItem(R.drawable.menu_video, new Intent(this, VideoActivity.class), "", false));
        gameItems.add(new GameItem(R.drawable.menu_difference, new Intent(this, DiffImagesActivity.class), "", false));
        gameItems.add(new GameItem(R.drawable.menu_yoga, new Intent(this, GridYogaActivity.class), "", false));
        gameItems.add(new GameItem(R.drawable.menu_stories, new Intent(this, StoryBookActivity.class), "", false));
        gameItems.add(new GameItem(R.drawable.menu_maze, new Intent(this, MazeGalleryActivity.class), "", false));
        gameItems.add(new GameItem(R.drawable.menu_scene_design, new Intent(this, SceneDesignGalleryActivity.class), "", false));
        // setUpGrid is the only caller and onCreate passes it false, so both of these tiles are
        // added on every build shown here.
        if (!check) {
            gameItems.add(new GameItem(R.drawable.menu_spellings, new Intent(this, WordGamesActivity.class), "", false));
        }
        if (!check) {
            gameItems.add(new GameItem(R.drawable.menu_maths, new Intent(this, MathGamesActivity.class), "", false));
        }
        gameItems.add(new GameItem(R.drawable.menu_worksheets, new Intent(this, WorkSheetsActivity.class), "", false));
        gameItems.add(new GameItem(R.drawable.menu_crafts, new Intent(this, CraftsActivity.class), "", false));
        gameItems.add(new GameItem(R.drawable.menu_game, new Intent(this, GamesActivity.class), "", false));
        gameItems.add(new GameItem(R.drawable.coding_game_icon, new Intent(this, CodingGameActivity.class), "", false));
        gameItems.add(new GameItem(R.drawable.menu_duel, new Intent(this, DuelGamesActivity.class), "", false));
        gameItems.add(new GameItem(R.drawable.menu_shop, new Intent(this, StoreActivity.class), "", false));
        // The routine screen is named by a class-name string instead of a class literal; its
        // GameItem also carries a label, a loading image and the module name that onGameClick
        // reads through getModule before launching.
        Intent dailyRoutineIntent = new Intent();
        dailyRoutineIntent.setClassName(getPackageName(), "com.example.dailyroutine.ui.RoutineActivity");
        gameItems.add(new GameItem(R.drawable.menu_daily_schedule, dailyRoutineIntent, getString(R.string.an_routine), false, true, "dailyroutine", R.drawable.load_routine));
        gameItems.add(new GameItem(R.drawable.parent_sce, new Intent(this, SettingsActivity.class), "", false));
        gameItems.add(new GameItem(R.drawable.stickermainmenu, new Intent(this, StickerBookActivity.class), "", false));
        // The same Play Pass preference also hides the buy and video buttons in
        // handleMoreAppsButton and skips the promotion in rate_or_newApp.
        if (!SharedPreference.getPlayPass(this)) {
            gameItems.add(new GameItem(R.drawable.moreappmainmenu, new Intent(this, MoreAppActivity.class), "", false));
        }
        // Its null intent makes onGameClick return at once, so this last tile never launches
        // anything.
        gameItems.add(new GameItem(R.drawable.menu_coming, null, "", false));
    }
    //endregion

    //region CHECK FOR APP UPDATE

    /**
     * This will check for an update for the app, if available then we will ask user to install it
     */
    private void checkAppUpdate() {
        // Replaces the manager created in onCreate. The info request is asynchronous and only a
        // success listener is attached, so a failed lookup leads to no update prompt and no log.
        appUpdateManager = AppUpdateManagerFactory.create(this);

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> dispatchUpdateInfo(MainActivity.this, appUpdateInfo));

    }

    // Create a listener to track request state updates.
    private void setUpUpdateProgressListner() {
        // Registered only after a flexible flow has started; handleInstallState unregisters it
        // once the INSTALLED state arrives.
        installStateListener = new InstallStateListener(MainActivity.this);
        appUpdateManager.registerListener(installStateListener);
    }

    /**
     * DOWNLOADED asks the manager to complete the update, which installs the downloaded package;
     * INSTALLED stops listening and logs one analytics event. Other states, such as a download
     * still in progress, fall through with no action.
     */
    private void handleInstallState(InstallState installState) {
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            if (appUpdateManager != null) {
                appUpdateManager.completeUpdate();
            }
        } else if (installState.installStatus() == InstallStatus.INSTALLED) {
            if (appUpdateManager != null)
                appUpdateManager.unregisterListener(installStateListener);

            Bundle params = new Bundle();
            params.putString("inapp_updated", "clicked");
            firebaseAnalytics.logEvent("user_inapp_updated", params);
        }
    }

    /**
     * Forwards an install state to the private handler for callers that hold a MainActivity
     * reference.
     */
    public static void dispatchInstallState(MainActivity mainActivity, InstallState installState) {
        mainActivity.handleInstallState(installState);
    }

    /**
     * Only flexible updates are started; when an update exists but only other types are allowed it
     * is merely logged. When no update is offered but a flexible download from an earlier session
     * already finished, completing it here installs that package.
     */
    private void handleUpdateInfo(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                // start an update.
                try {
                    // Opens the Play consent flow, whose result returns to onActivityResult under
                    // UPDATE_REQUEST_CODE; the progress listener is attached right after so later
                    // download states reach handleInstallState.
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this,
                            UPDATE_REQUEST_CODE);
                    setUpUpdateProgressListner();
                } catch (IntentSender.SendIntentException e) {
                    // If the flow cannot start, the exception text appears as a toast and no
                    // progress listener is registered.
                    e.printStackTrace();
                    Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Log.d(TAG, "checkAppUpdate: Update Available");
            }
        } else {
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                if (appUpdateManager != null) {
                    appUpdateManager.completeUpdate();
                }
            } else {
                Log.d(TAG, "checkAppUpdate: Update Not Available");
            }
        }
    }

    public static void  dispatchUpdateInfo(MainActivity mainActivity, AppUpdateInfo appUpdateInfo) {
        mainActivity.handleUpdateInfo(appUpdateInfo);
    }
    //endregion

    //region GRID & ADAPTER SETTINGS

    private void setUpGrid(boolean check) {
        // Tile size comes from the screen size: height is two fifths of the height plus 50, width
        // is a third of the width. With getHeight 1080 and getWidth 2340, 1080 / 5 = 216, so tiles
        // are 216 * 2 + 50 = 482 high and 2340 / 3 = 780 wide.
        int screenHeight = ScreenWH.getHeight(this);
        int screenWidth = ScreenWH.getWidth(this);
        int defaultTopMenuHeight_ForOnePiece = screenHeight / 5;
        int headerLayoutHeight = (defaultTopMenuHeight_ForOnePiece * 2) + 50;
        int eachTileWidth = screenWidth / 3;

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.height = headerLayoutHeight;
        layoutParams.width = eachTileWidth;

        // Items must exist before the adapter is built, because the adapter receives the same list
        // the click handler indexes.
        loadGameItems(check);
        gameSubMenuAdapter = new GameSubMenuAdapter(MainActivity.this, gameItems, new OnGameClickListener() {
            @Override
            public void onInfoClick(int position) {
            }

            @Override
            public void onGameClick(GameItem gameItem, int position) {
            // The handler reads gameItems by position rather than the passed gameItem; a tile with
            // a null intent or a tap inside the guard second is dropped with no effect.
            if (isClicked || ((GameItem) gameItems.get(position)).getGameintent() == null)
                return;
            isClicked = true;
            // Starts the one-second timer that clears isClicked again, whichever branch below
            // runs.
            disableClicked();
            String moduleIntent = ((GameItem) gameItems.get(position)).getModule();
            // Tiles with a module name launch only after the adapter reports the module as
            // delivered. Otherwise the tile is bound again, which shows the tile's preloaded
            // image as its download button instead of launching.
            if (!moduleIntent.isEmpty()) {
                if (((GameItem) gameItems.get(position)).isToDownload()) {
                    if (gameSubMenuAdapter.isModulePresent(moduleIntent)) {
                        startActivity(((GameItem) gameItems.get(position)).getGameintent());
                        overridePendingTransition(R.anim.slide_in_right, 0);
                    } else {
                        Log.d(TAG, "setUpGrid: " + "Module Needs To Download");
                        gameSubMenuAdapter.notifyItemChanged(position);
                    }
                } else {
                    startActivity(((GameItem) gameItems.get(position)).getGameintent());
                    overridePendingTransition(R.anim.slide_in_right, 0);
                }
            } else {
                startActivity(((GameItem) gameItems.get(position)).getGameintent());
                overridePendingTransition(R.anim.slide_in_right, 0);
            }

        }
        }, layoutParams);

        // Three columns match eachTileWidth of a third of the screen. setHasFixedSize tells the
        // RecyclerView that adapter changes do not alter its own size, and a view cache of 20
        // keeps that many off-screen tiles bound without rebinding.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(gameSubMenuAdapter);
        recyclerView.setItemViewCacheSize(20);
        // When a module download finishes the list is rebound from gameItems; the callback is then
        // cleared, so only the first completion after this setup is reported.
        gameSubMenuAdapter.attachDownloadCallback(new GameSubMenuAdapter.ModuleDownloadCallback() {
            @Override
            public void onDownLoadClicked(int position) {
            }

            @Override
            public void onDownLoadCompleted(int position, String module) {
                Log.d("GamesActivity", "Finished");
                gameSubMenuAdapter.refreshList(gameItems);
                gameSubMenuAdapter.moduleDownloadCallback = null;

            }
        });
    }

    //endregion

    //region DISPATCH METHODS HANDLED IN FUNCTION
    public static boolean checkCategoryExist(final MainActivity mainActivity, String category, int year) {
        // Each static method here only forwards to the private method of the given instance, so
        // inner callbacks and callers holding a MainActivity reach them the same way.
        return mainActivity.isCategoryExist(category, year);
    }

    public static void rateOrShowNewApp(MainActivity mainActivity) {
        mainActivity.rate_or_newApp();
    }

    public static void animateView(MainActivity mainActivity, View view) {
        mainActivity.animateClick(view);
    }

    public static void disableClickedNow(MainActivity mainActivity) {
        mainActivity.disableClicked();
    }

    public static void refreshMoreAppsButton(MainActivity mainActivity) {
        mainActivity.handleMoreAppsButton();
    }

    public static void launchRateUs(MainActivity mainActivity) {
        mainActivity.rateUs();
    }
    //endregion

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Every top button first bounces and plays the click sound, stopping any sound already
        // playing; the more-apps button has no case in this switch, so a short tap on it does only
        // that.
        animateClick(v);
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
        switch (v.getId()) {
            // This button finishes the screen; the system back key instead goes to onBackPressed,
            // which does not.
            case R.id.back:
                finish();
                break;
            // The guard covers only starting the screen; the analytics property below is logged on
            // every tap, even inside the guard second.
            case R.id.buy:
                if (!isClicked) {
                    isClicked = true;
                    disableClicked();
                    // The extra tells the subscription screen that it was opened from the main
                    // menu.
                    Intent subActivity = new Intent(this, SubscriptionActivity.class);
                    subActivity.putExtra("Game_Name","MainMenu");
                    startActivity(subActivity);
                    overridePendingTransition(R.anim.zoom_in, 0);
                }
                MyFirebaseAnalytics.logUserProperty("User_MainActivity", "Buy", MainActivity.this);
                break;
            // Short taps on the video and social buttons only show a centered hint; their real
            // action runs in onLongClick.
            case R.id.youtube:
                showToast(getString(R.string.long_press));
                break;
            case R.id.shop:
                if (!isClicked) {
                    isClicked = true;
                    disableClicked();
                    startActivity(new Intent(this, StoreActivity.class));
                    overridePendingTransition(R.anim.slide_in_right, 0);
                }
                MyFirebaseAnalytics.logUserProperty("User_MainActivity", "ToyShop", MainActivity.this);
                break;
            case R.id.settings:
                MyFirebaseAnalytics.logUserProperty("User_MainActivity", "Setting", MainActivity.this);
                // The settings screen opens only after the parent lock dialog calls onCorrect; if
                // the dialog closes without a correct answer nothing opens and the guard simply
                // expires.
                if (!isClicked) {
                    isClicked = true;
                    disableClicked();
                    new ParentLockDialog(this, new ParentLockListener() {
                        @Override
                        public void onCorrect() {
                            startActivity(new Intent(MainActivity.this, SettingsActivity.class));
                            Bundle params = new Bundle();
                            params.putString("settings", "clicked");
                            firebaseAnalytics.logEvent("user_settings_clicked", params);
                        }
                    }).showDialog();
                }
                break;
            case R.id.sticker:
                if (!isClicked) {
                    isClicked = true;
                    disableClicked();
                    MyConstant.intent = null;
                    Intent stickerActivity = new Intent(this, StickerBookActivity.class);
                    startActivity(stickerActivity);
                    overridePendingTransition(R.anim.zoom_in, 0);
                }
                MyFirebaseAnalytics.logUserProperty("User_MainActivity", "StickerBook", MainActivity.this);
                break;
            case R.id.facebook:
                showToast(getString(R.string.long_press));
                break;
            // Opens whatever game setRandomGame placed at index 0, the one whose icon the button
            // shows.
            case R.id.ran_game:
                if (!isClicked) {
                    isClicked = true;
                    disableClicked();
                    startRandomGame();
                    Bundle params = new Bundle();
                    params.putString("top_menu", "clicked");
                    firebaseAnalytics.logEvent("user_top_menu_clicked", params);
                }
                MyFirebaseAnalytics.logUserProperty("User_MainActivity", "TopGameMenu", MainActivity.this);
                break;
        }

    }

    private void startRandomGame() {
        // randomGameItems is filled by setRandomGame in onResume with eight or nine items, so
        // index 0 exists once the screen has resumed.
        Intent gameIntent = ((GameItem) randomGameItems.get(0)).getGameintent();
        startActivity(gameIntent);
        overridePendingTransition(R.anim.slide_in_right, 0);
    }

    private void disableClicked() {
        // Only posts the reset when a tap was accepted; the Handler uses the calling thread's
        // looper, so a call from the UI thread clears the flag there after 1000 ms.
        if (isClicked) {
            Handler handler = new Handler(Looper.myLooper());
            handler.postDelayed(() -> isClicked = false, 1000);
        }
    }

    private void openFacebookURl() {
        // Tries the app scheme first; if no installed app handles it, resolveActivity returns null
        // and the web page opens in its place.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("fb://page/000000000000000"));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.facebook.com/examplepage")));
        }
    }

    public static void openYoutube(Context mainActivity) {
        // nextInt(2) flips a coin between a fixed channel page (0) and the link fetched by
        // readYoutubeLink (1). Any exception, such as no app handling the URL, is swallowed and
        // nothing opens. It takes a Context, so it also works outside this activity.
        try {
            String youtubeUrl = MyConstant.youtubeLink;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Random rand = new Random();
            int n = rand.nextInt(2);
            if (n == 0)
                intent.setData(Uri.parse("https://www.youtube.com/c/ExampleChannel?sub_confirmation=1"));
            else
                intent.setData(Uri.parse(youtubeUrl.trim()));

            mainActivity.startActivity(intent);
        } catch (Exception e) {
            return;
        }
    }

    private void rateUs() {

        // Stores 1 through sharedPreference_never, whose name and key are the same as
        // sharedPreference's, before leaving for the store.
        sharedPreference_never.save(this, 1);

        String appPackageName = getPackageName();
        Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
        String intentAction = rateIntent.getAction();
        PackageManager packageManager = getPackageManager();

        // Each activity that can open the market URI is checked. When the Play Store app is among
        // them the intent is pinned to its component with new-task, reset and clear-top flags;
        // when none match, including an empty list, the store's web page for the same package
        // opens instead.
        List queryIntentActivities = packageManager.queryIntentActivities(rateIntent, 0);
        Iterator iterator = queryIntentActivities.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                startActivity(new Intent(intentAction, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                break;
            }
            ResolveInfo resolve = (ResolveInfo) iterator.next();
            String packageName = resolve.activityInfo.applicationInfo.packageName;
            if (packageName.equals("com.android.vending")) {
                ActivityInfo activityInfo = resolve.activityInfo;
                ComponentName name = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                rateIntent.setComponent(name);
                startActivity(rateIntent);
                break;
            }
        }
    }

    /**
     * The top bar is one fifth of the screen height plus 50, for example 1080 / 5 + 50 = 266; it
     * must run after initlializeId so topMenuLayout is bound.
     */
    private void calculateSize() {
        int screenHeight = ScreenWH.getHeight(this);
        int defaultTopMenuHeight_ForOnePiece = screenHeight / 5;
        int buttonSize = defaultTopMenuHeight_ForOnePiece;
        topMenuLayout.getLayoutParams().height = buttonSize + 50;
    }

    private void seReciverForPushNotification() {
        // Only builds the receiver; onResume registers it for both actions and onPause unregisters
        // it, which removes both filters in one call.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                String intentAction = intent.getAction();
                Bundle extras = intent.getExtras();

                // registrationComplete opens the notification screen only for a non-blank message,
                // while pushNotification needs both message and link extras; either way the screen
                // gets IsServer set to true.
                if (intentAction.equals("registrationComplete")) {
                    String message = intent.getStringExtra("message");
                    if (message != null && !message.trim().equalsIgnoreCase("")) {
                        Intent notificationIntent = new Intent(MainActivity.this, NotificationActivity.class);
                        notificationIntent.putExtra("message", message);
                        notificationIntent.putExtra("IsServer", true);
                        startActivity(notificationIntent);
                    }

                } else if (intentAction.equals("pushNotification")) {
                    if (extras.containsKey("message") && extras.containsKey("link")) {
                        Intent notificationIntent = new Intent(MainActivity.this, NotificationActivity.class);
                        notificationIntent.putExtra("message", extras.getString("message"));
                        notificationIntent.putExtra("link", extras.getString("link"));
                        notificationIntent.putExtra("IsServer", true);
                        startActivity(notificationIntent);
                    }
                }
            }
        };
    }

    private void setRandomGame() {
        // Maps the selected profile's stored type to a level: 2 gives 3, 3 gives 4, 4 gives 5, and
        // any other type or no matching row keeps 2. Example: selected profile 2 whose row holds
        // type 3 yields level 4, which picks the nine-game list below.
        int userType = 2;
        Cursor rs = dataBaseHelper.getAllDataUser();
        while (rs.moveToNext()) {
            int _id = rs.getInt(0);
            int selectedProfile = sharedPreference.getSelectedProfile(this);
            if (_id == selectedProfile) {
                int uType = rs.getInt(2);
                if (uType == 2) {
                    userType = 3;
                } else if (uType == 3) {
                    userType = 4;
                } else if (uType == 4) {
                    userType = 5;
                }
                break;
            }
        }
        rs.close();

        int maxSize = 8;
        Random rand = new Random();
        int r = rand.nextInt(maxSize + 1);
        // Levels 4 and 5 get nine different games; all other levels get eight entries with
        // repeats, so after shuffling the coloring book comes first with chance 3/8 and the video
        // screen with 2/8.
        if (userType == 4 || userType == 5) {

            randomGameItems.clear();
            randomGameItems.add(new GameItem(R.drawable.ram_menu_difference, new Intent(this, DiffImagesActivity.class), "", false));
            randomGameItems.add(new GameItem(R.drawable.ram_menu_pixel_art, new Intent(this, PixelArtActivity.class), "", false));
            randomGameItems.add(new GameItem(R.drawable.ram_menu_puzzle, new Intent(this, PuzzlesActivity.class), "", false));
            randomGameItems.add(new GameItem(R.drawable.ram_menu_vehicle, new Intent(this, VehiclesActivity.class), "", false));
            randomGameItems.add(new GameItem(R.drawable.ram_menu_video, new Intent(this, VideoActivity.class), "", false));
            randomGameItems.add(new GameItem(R.drawable.ram_menu_story, new Intent(this, StoryBookActivity.class), "", false));
            randomGameItems.add(new GameItem(R.drawable.ram_menu_game, new Intent(this, GamesActivity.class), "", false));
            randomGameItems.add(new GameItem(R.drawable.ram_menu_maze, new Intent(this, MazeGalleryActivity.class), "", false));
            randomGameItems.add(new GameItem(R.drawable.ram_menu_coloring_book, new Intent(this, GridActivity.class), "", false));
        } else {
            randomGameItems.clear();
            randomGameItems.add(new GameItem(R.drawable.ram_menu_pixel_art, new Intent(this, PixelArtActivity.class), "", false));
            randomGameItems.add(new GameItem(R.drawable.ram_menu_vehicle, new Intent(this, VehiclesActivity.class), "", false));
            randomGameItems.add(new GameItem(R.drawable.ram_menu_video, new Intent(this, VideoActivity.class), "", false));
            randomGameItems.add(new GameItem(R.drawable.ram_menu_video, new Intent(this, VideoActivity.class), "", false));
            randomGameItems.add(new GameItem(R.drawable.ram_menu_game, new Intent(this, GamesActivity.class), "", false));
            randomGameItems.add(new GameItem(R.drawable.ram_menu_coloring_book, new Intent(this, GridActivity.class), "", false));
            randomGameItems.add(new GameItem(R.drawable.ram_menu_coloring_book, new Intent(this, GridActivity.class), "", false));
            randomGameItems.add(new GameItem(R.drawable.ram_menu_coloring_book, new Intent(this, GridActivity.class), "", false));
        }

        // Shuffling in place on every resume can change the featured game; the icon is taken from
        // the same index 0 that startRandomGame launches.
        Collections.shuffle(randomGameItems);
        randomGameButton.setImageResource(((GameItem) randomGameItems.get(0)).getImg());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // System bars are hidden again on every resume and, through onWindowFocusChanged, on every
        // focus change.
        HideNavigation.hideBackButtonBar(this);
        // First pass with setup done: more than one profile opens the chooser, whose profile tap
        // later runs rate_or_newApp; a single profile plays the welcome sound and records its
        // type. Later passes run the reward and rate or promotion checks instead.
        if (MyConstant.is_first_time) {
            if (!SharedPreference.getSettingFirstTime(this)) {
                if (userCursor == null) {
                    // The cursor can be null here because onPause closes and nulls it, so it is
                    // reopened on demand.
                    userCursor = dataBaseHelper.getAllDataUser();
                }
                if (userCursor != null && !userCursor.isClosed()) {
                    if (userCursor.getCount() > 1) {
                        dialogProfileChooser();
                    } else {
                        if (MyConstant.is_first_time) {
                            MyConstant.is_first_time = false;
                            mediaPlayer.playSound(R.raw.welcome);
                        }

                        if (userCursor != null && userCursor.getCount() == 1) {
                            if (userCursor.moveToPosition(0)) {

                                // A later matching call overwrites an earlier one, so type 0
                                // reports 1, type 2 ends as 3, types 3 and 4 report 4 and 5, and
                                // any other type sets nothing.
                                int userType = userCursor.getInt(2);
                                Log.d("MainActivity", "user_type : " + userType);

                                if (userType == 0) {
                                    firebaseAnalytics.setUserProperty("user_type", "1");
                                }

                                if (userType == 2) {
                                    firebaseAnalytics.setUserProperty("user_type", "1");
                                }

                                if (userType == 2) {
                                    firebaseAnalytics.setUserProperty("user_type", "3");
                                }

                                if (userType == 3) {
                                    firebaseAnalytics.setUserProperty("user_type", "4");
                                }

                                if (userType == 4) {
                                    firebaseAnalytics.setUserProperty("user_type", "5");
                                }
                            }
                        }
                    }
                }
            }

        } else {
            // showNewApp stays true until checkMoreAppshow clears it; while it is true the reward
            // index is refreshed and any chooser still open is closed before rate_or_newApp may
            // start another screen.
            if (MyConstant.showNewApp) {
                dailyReward();
                if (profileDialog != null) {
                    profileDialog.dismiss();
                }
            }
            rate_or_newApp();
        }

        // Music and the featured game are refreshed on every resume, whichever branch ran above.
        playMainMusic();
        setRandomGame();

        if (sharedPreference.getBuyChoise(this) > 0) {
            isBuy = true;
        }

        // Both filters share one receiver, so the single unregister call in onPause removes both;
        // pending notifications are cleared each time the screen resumes.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("registrationComplete"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("pushNotification"));
        NotificationUtils.clearNotifications(getApplicationContext());

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Sounds stop and the music pauses while another screen is in front; the user cursor is
        // closed and nulled so onResume opens a fresh one.
        mediaPlayer.StopMp();
        mediaPlayerSoundAndMusic.pauseMainMusic();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        if (userCursor != null && !userCursor.isClosed()) {
            userCursor.close();
            userCursor = null;
        }
    }

    @Override
    public final void onDestroy() {
        // Sounds stop before super.onDestroy; afterwards the cursors, any open chooser and the
        // database helper are closed.
        mediaPlayer.StopMp();
        mediaPlayerSoundAndMusic.destroyMusic();
        super.onDestroy();

        if (handlerThread != null) {
            handlerThread.quit();
        }
        if (reportCursor != null) {
            reportCursor.close();
        }
        if (userCursor != null) {
            userCursor.close();
        }
        if (profileDialog != null) {
            profileDialog.dismiss();
        }

        dataBaseHelper.close();
    }

    private void intialize() {
        // Resets the rate flag, builds the push receiver, starts ads and creates each static
        // preference helper only when still null, so a recreated activity reuses them.
        isRateDialogeShow = false;
        getResources();

        seReciverForPushNotification();
        if (sharedPreference_isShowNewApp == null) {
            sharedPreference_isShowNewApp = new SharedPreference("pref_name_isshownewapp", "pref_key_isshownewapp");
        }
        AdManager adManager = new AdManager(this);
        adManager.start();

        if (sharedPreference_never == null) {
            sharedPreference_never = new SharedPreference("pref_name", "pref_key");
        }

        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        }

        // The stored launch count is read and written back plus one: a stored 5 leaves launchCount
        // at 5 and saves 6, and dataForAnalytics later reads the 6.
        launchCount = sharedPreference.getValue(this);
        sharedPreference.save(this, launchCount + 1);

        MyConstant.SOUND_SETTING = sharedPreference.getSettingSound(this);
        MyConstant.MUSIC_SETTING = sharedPreference.getSettingMusic(this);
    }

    private void dailyReward() {
        // Publishes the helper's daily reward index through the static MyConstant.RewardGameIndex.
        int dailyRewardIndex = rewardHelper.getIndexDailyReward();
        MyConstant.RewardGameIndex = dailyRewardIndex;
    }

    private void rate_or_newApp() {
        // The welcome sound plays once and clears the first-time flag, which also ends the
        // first-pass branch of onResume and lowers no more music volume on later resumes.
        if (MyConstant.is_first_time) {
            MyConstant.is_first_time = false;
            mediaPlayer.playSound(R.raw.welcome);
        }

        // While the rate dialog is still allowed, it appears when launchCount is a nonzero
        // multiple of 3, for example 3, 6 or 9; launchCount then drops to 0. Otherwise
        // isRateDialogeShow is cleared so the promotion check below can run.
        if (sharedPreference_never.getshowRateDialog(this)) {
            int count = launchCount;
            if (count % 3 == 0 && count != 0) {
                showRateAppDialog();
                launchCount = 0;
            } else {
                isRateDialogeShow = false;
            }
        }
        // Play Pass users skip the promotion check entirely.
        if(!SharedPreference.getPlayPass(this)){
            checkMoreAppshow();
        }
    }
    private void checkMoreAppshow() {
        // Every condition must hold: no subscription, no Play Pass, a network, no rate dialog this
        // pass, showNewApp still set, the promotion not switched off, and a loaded
        // AdManager.promoteMain.
        if (!sharedPreference.getIsSubscribed(this)) {
            if (!SharedPreference.getPlayPass(MainActivity.this)){
                if (Utils.isNetworkAvailable(this)) {
                    Log.d("AD_TESTING","checkMoreAppshow1");
                    if (!isRateDialogeShow) {
                        Log.d("AD_TESTING","checkMoreAppshow2");
                        if (MyConstant.showNewApp) {
                            Log.d("AD_TESTING","checkMoreApps how3");
                            if (!sharedPreference_isShowNewApp.getDialogNoShow(this)) {
                                Log.d("AD_TESTING","checkMoreAppshow4" );
                                if (AdManager.promoteMain != null) {
                                    Log.d("AD_TESTING","checkMoreAppshow5");
                                    // The screen opens only after more than two reward pop-ups or
                                    // a claimed reward, but showNewApp is cleared either way, so
                                    // the promotion is considered at most once until the flag is
                                    // set again.
                                    if (MyConstant.RewardGamePopCount > 2||sharedPreference.getRewardClaimed(this)) {
                                        startActivity(new Intent(this, NewApp.class));
                                    }
                                    MyConstant.showNewApp = false;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void readYoutubeLink() {
        // The blocking network read runs on its own thread, since Android refuses network access
        // on the UI thread. Lines are joined with no separator, so a one-line file yields that
        // line as the link; on any failure the previous MyConstant.youtubeLink is kept.
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                try {

                    URL url = new URL(SERVER_URL + SERVER_FILE);

                    Log.d("MainActivity", "url: " + SERVER_URL + SERVER_FILE);

                    StringBuilder stringBuilder = new StringBuilder();
                    try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()))) {

                        String tempString;
                        while ((tempString = in.readLine()) != null) {
                            stringBuilder.append(tempString);
                        }
                    }

                    // Written from the background thread with no waiting on the UI side;
                    // openYoutube uses whatever value is present when the button is long-pressed.
                    MyConstant.youtubeLink = stringBuilder.toString();
                    Log.d(TAG, "run: " + stringBuilder);

                } catch (Exception e) {
                    Log.d("AD_JSON", "json error: " + e);
                }
            }
        });
        thread.start();
    }

    private void setupMediaPlayer() {
        mediaPlayerSoundAndMusic = new MediaPlayerSoundAndMusic();
        mediaPlayerSoundAndMusic.instializeMusic(this, R.raw.welcome_music);
    }

    private void playMainMusic() {
        // On the first pass the music runs at 0.2 volume while the welcome sound plays; later
        // passes play it at full volume.
        if (MyConstant.is_first_time) {
            mediaPlayerSoundAndMusic.setVolume(0.2f, 0.2f);
            mediaPlayerSoundAndMusic.startMainMusic();
        } else {
            mediaPlayerSoundAndMusic.setVolume(1f, 1f);
            mediaPlayerSoundAndMusic.startMainMusic();
        }
    }

    private void initBilling() {
        // Both purchase callbacks refresh the top buttons through runOnUiThread because the
        // refresh changes view visibility; product details are not used here.
        iapBillingManager = IapBillingManager.getInstance();
        iapBillingManager.connectWithBillingConnector(this, new BillingListener() {
            @Override
            public void onProductsPurchased(@NonNull List<PurchaseInfo> list) {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        refreshMoreAppsButton(MainActivity.this);
                    }
                };
                runOnUiThread(runnable);
            }

            @Override
            public void onPurchasedProducts(@NonNull ProductType productType, @NonNull List<PurchaseInfo> list) {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        refreshMoreAppsButton(MainActivity.this);
                    }
                };
                runOnUiThread(runnable);
            }

            @Override
            public void onGettingProductDetails(@NonNull List<ProductInfo> list) {

            }
        });
    }

    private void initlializeId() {
        // Short and long clicks go to onClick and onLongClick, which switch on the view id; the
        // random-game and settings buttons get no long-click listener.
        topMenuLayout = findViewById(R.id.top_menu);
        recyclerView = findViewById(R.id.recyclerview);
        backButton = findViewById(R.id.back);
        youtubeButton = findViewById(R.id.youtube);
        iv_buy = findViewById(R.id.buy);
        moreAppsButton = findViewById(R.id.moreapp);
        shopButton = findViewById(R.id.shop);
        settingsButton = findViewById(R.id.settings);
        stickerButton = findViewById(R.id.sticker);
        facebookButton = findViewById(R.id.facebook);
        randomGameButton = findViewById(R.id.ran_game);

        randomGameButton.setOnClickListener(this);

        backButton.setOnClickListener(this);
        youtubeButton.setOnClickListener(this);
        iv_buy.setOnClickListener(this);
        moreAppsButton.setOnClickListener(this);
        shopButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        stickerButton.setOnClickListener(this);
        facebookButton.setOnClickListener(this);

        backButton.setOnLongClickListener(this);
        iv_buy.setOnLongClickListener(this);
        youtubeButton.setOnLongClickListener(this);
        moreAppsButton.setOnLongClickListener(this);
        shopButton.setOnLongClickListener(this);
        stickerButton.setOnLongClickListener(this);
        facebookButton.setOnLongClickListener(this);
    }

    private void handleMoreAppsButton() {
        // The progress bar hides in both branches. INVISIBLE keeps the space of the buy and video
        // buttons, so the top row keeps its layout for Play Pass users.
        if (SharedPreference.getPlayPass(this)) {
            progressTintBar.setVisibility(View.GONE);
            iv_buy.setVisibility(View.INVISIBLE);
            youtubeButton.setVisibility(View.INVISIBLE);
        } else {
            progressTintBar.setVisibility(View.GONE);
            iv_buy.setVisibility(View.VISIBLE);
            youtubeButton.setVisibility(View.VISIBLE);
        }
        Log.e("PlayPassBillingManager", " is sub - " + sharedPreference.getIsSubscribed(this) + "/ is adremove - " + sharedPreference.getBuyChoise(this) + " / play pass - " + SharedPreference.getPlayPass(this) + "/ color " + sharedPreference.getIsColorBookBuy(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1111 is UPDATE_REQUEST_CODE; a declined or failed update flow is only logged.
        if (requestCode == 1111) {
            if (resultCode != RESULT_OK) {
                Log.d("MainActivity", "Update flow failed! Result code: " + resultCode);
            }
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // SplitCompat.install lets this activity reach code and resources of modules installed at
        // run time, such as the module the routine tile names.
        super.attachBaseContext(context);
        SplitCompat.install(MainActivity.this);
    }

    private void insertGameDataNew() {
        asyncJob = new AsyncJob(new AsyncJob.AsyncCallBack() {
            @Override
            public void doInBackground() {

                // Runs on AsyncJob's background path. For each game a game row is added if its
                // name is missing, then for levels 1 to 4 a report row is added for the game's
                // category where that level lacks one. Example: a letter tracing game adds up to
                // four report rows, levels 1 to 4, each with the last flag true.
                ArrayList<Games> gamesList = singletonGameList.getGameList();
                for (int i = 0; i < gamesList.size(); i++) {
                    boolean isGameExist = checkGameDataExist(MainActivity.this, getString(gamesList.get(i).getName()));
                    if (!isGameExist) {
                        boolean res = dataBaseHelper.insertDataGame(getString(gamesList.get(i).getName()), false, false, false, false);
                        Log.d("DATABASE", "insertGameData: " + getString(gamesList.get(i).getName()) + " res: " + res);
                    }

                    for (int j = 1; j <= 4; j++) {

                        // Category 0 is skipped, so such games get only a game row; games sharing
                        // a category add its rows once, since later games find them through the
                        // existence check.
                        if (gamesList.get(i).getCategory() != 0) {
                            String game_type = getString(gamesList.get(i).getCategory());
                            boolean isCategoryExist = checkCategoryExist(MainActivity.this, game_type, j);
                            if (!isCategoryExist) {
                                // Eight listed categories are stored with the final argument true
                                // and all other categories with false.
                                if (game_type.equals(getString(R.string.cat_number_tracing)) || game_type.equals(getString(R.string.cat_letter_tracing)) || game_type.equals(getString(R.string.cat_physical_workout)) || game_type.equals(getString(R.string.cat_match_color_sequence))
                                        || game_type.equals(getString(R.string.cat_memory_match)) || game_type.equals(getString(R.string.cat_phonics)) || game_type.equals(getString(R.string.cat_understanding_direction)) || game_type.equals(getString(R.string.cat_creative_thinking))) {
                                    boolean res = dataBaseHelper.insertDataReport(game_type, 0, 0, j, true);
                                    Log.d("DATABASE", "doInBackground: " + game_type + " res: " + res);
                                } else {
                                    boolean res = dataBaseHelper.insertDataReport(game_type, 0, 0, j, false);
                                    Log.d("DATABASE", "insertGameData: " + game_type + " res: " + res);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onPostExecute() {
                asyncJob.stopExecution();
            }
        });
        asyncJob.execute();
    }

    public static boolean checkGameDataExist(MainActivity mainActivity, String gameName) {
        return mainActivity.isGameDataExist(gameName);
    }

    private boolean isGameDataExist(String gameName) {
        return this.dataBaseHelper.isGameExist(gameName);
    }

    private boolean isCategoryExist(String category, int year) {
        // Scans the report rows of the given level, comparing column 1 with the category, and
        // stops at the first match. The cursor is kept in reportCursor and closed before
        // returning; any exception yields false, which makes insertGameDataNew insert the row.
        boolean flag = false;
        try {
            this.reportCursor = this.dataBaseHelper.getAllDataReport(year);
            if (this.reportCursor != null) {
                while (true) {
                    if (!this.reportCursor.moveToNext()) {
                        break;
                    } else if (this.reportCursor.getString(1).equals(category)) {
                        flag = true;
                        break;
                    }
                }
            }
            if (this.reportCursor != null) {
                this.reportCursor.close();
            }
        } catch (Exception e) {
        }
        return flag;
    }

    public void requestPermissionWrite() {
        // PermissionRequestNotification picks the callback: the lower-version path asks for write
        // storage, the upper-version path only logs, and the dialog path asks for the given
        // permissions unless the storage-never preference is set.
        permissionRequest.requestPermissionNotification(new OnPermissionListener() {
            @Override
            public void onLowerVersionPermission(String[] permission) {
                ActivityCompat.requestPermissions(
                        MainActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, CODE_REQUEST_PERMISSION);
                Log.v(TAG, "Permission is granted");
            }

            @Override
            public void onUpperVersionPermission(String[] permission) {
                Log.v(TAG, "Permission is granted");
            }

            @Override
            public void onPermissionDialog(String[] permission) {
                if (!sharedPreference.getStoragePermissionNever(MainActivity.this)) {
                    ActivityCompat.requestPermissions(MainActivity.this, permission, CODE_REQUEST_PERMISSION);
                }
            }
        });
    }

    private void dialogProfileChooser() {
        // Reached from onResume when more than one profile exists; the welcome sound plays only
        // after a profile is tapped.
        mediaPlayer.playSound(R.raw.who_wants_to_play);
        int screenHeight = ScreenWH.getHeight(this);
        // One layout size is built on first use and reused: a square of the screen height less a
        // ninth, so 1080 - 1080 / 9 = 960 on each side.
        if (profileLayoutParams == null) {
            profileLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            profileLayoutParams.width =profileLayoutParams.height= screenHeight - screenHeight / 9;
            profileLayoutParams.gravity = Gravity.CENTER;
        }
        try {
            if (profileDialog == null)
                profileDialog = new Dialog(this, R.style.AlertDialogCustom);
            // The window stays unfocusable while shown so it does not bring back the hidden system
            // bars; the flag is cleared right after show so the dialog can take focus.
            profileDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            profileDialog.setContentView(R.layout.dialog_profile_choser);
            Utils.hideNavigationDialog(profileDialog);
            LinearLayout frameLayout = profileDialog.findViewById(R.id.bg_dialog);
            frameLayout.setLayoutParams(profileLayoutParams);

            ImageView profileImage1 = profileDialog.findViewById(R.id.profile1);
            ImageView profileImage2 = profileDialog.findViewById(R.id.profile2);
            ImageView profileImage3 = profileDialog.findViewById(R.id.profile3);
            ImageView profileImage4 = profileDialog.findViewById(R.id.profile4);

            ImageView[] arrayProfile = {profileImage1, profileImage2, profileImage3, profileImage4};
            // A chooser still open from an earlier pass is dismissed first, so its cursor is closed.
            if (profileDialog.isShowing())
                profileDialog.dismiss();
            // A fresh cursor per pass fills the avatars and is read again by the tap handlers; the
            // dismiss listener ties its closing to the dialog.
            Cursor cursor = dataBaseHelper.getAllDataUser();
            profileDialog.setOnDismissListener(d -> cursor.close());

            // All four slots start hidden and one is revealed per user row in order, so three
            // profiles leave the fourth hidden; each row's avatar column indexes
            // MyConstant.avatars.
            profileImage1.setVisibility(View.INVISIBLE);
            profileImage2.setVisibility(View.INVISIBLE);
            profileImage3.setVisibility(View.INVISIBLE);
            profileImage4.setVisibility(View.INVISIBLE);
            int i = 0;
            while (cursor.moveToNext()) {
                int avatarID = cursor.getInt(3);
                arrayProfile[i].setImageResource(MyConstant.avatars[avatarID]);
                arrayProfile[i].setVisibility(View.VISIBLE);
                i++;
            }

            profileImage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mediaPlayer.StopMp();
                    mediaPlayer.playSound(R.raw.click);
                    // Slots are saved as profiles 1 to 4 and matched to cursor positions 0 to 3
                    // below; rateOrShowNewApp then runs the welcome sound and the rate or
                    // promotion checks that the first pass of onResume skipped.
                    sharedPreference.saveSelectedProfile(MainActivity.this, 1);
                    profileDialog.dismiss();
                    rateOrShowNewApp(MainActivity.this);

                    if (cursor.moveToPosition(0)) {

                        int userType = cursor.getInt(2);
                        Log.d("MainActivity", "user_type : " + userType);

                        if (userType == 0) {
                            firebaseAnalytics.setUserProperty("user_type", "1");
                        }

                        if (userType == 2) {
                            firebaseAnalytics.setUserProperty("user_type", "1");
                        }

                        if (userType == 2) {
                            firebaseAnalytics.setUserProperty("user_type", "3");
                        }

                        if (userType == 3) {
                            firebaseAnalytics.setUserProperty("user_type", "4");
                        }

                        if (userType == 4) {
                            firebaseAnalytics.setUserProperty("user_type", "5");
                        }
                    }
                    cursor.close();
                }
            });

            profileImage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mediaPlayer.StopMp();
                    mediaPlayer.playSound(R.raw.click);
                    sharedPreference.saveSelectedProfile(MainActivity.this, 2);
                    profileDialog.dismiss();
                    rateOrShowNewApp(MainActivity.this);
                    if (cursor.moveToPosition(1)) {

                        int userType = cursor.getInt(2);
                        Log.d("MainActivity", "user_type : " + userType);

                        if (userType == 0) {
                            firebaseAnalytics.setUserProperty("user_type", "1");
                        }

                        if (userType == 2) {
                            firebaseAnalytics.setUserProperty("user_type", "1");
                        }

                        if (userType == 2) {
                            firebaseAnalytics.setUserProperty("user_type", "3");
                        }

                        if (userType == 3) {
                            firebaseAnalytics.setUserProperty("user_type", "4");
                        }

                        if (userType == 4) {
                            firebaseAnalytics.setUserProperty("user_type", "5");
                        }
                    }
                    cursor.close();
                }
            });
            profileImage3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mediaPlayer.StopMp();
                    mediaPlayer.playSound(R.raw.click);
                    sharedPreference.saveSelectedProfile(MainActivity.this, 3);
                    profileDialog.dismiss();
                    rateOrShowNewApp(MainActivity.this);
                    if (cursor.moveToPosition(2)) {

                        int userType = cursor.getInt(2);
                        Log.d("MainActivity", "user_type : " + userType);

                        if (userType == 0) {
                            firebaseAnalytics.setUserProperty("user_type", "1");
                        }

                        if (userType == 2) {
                            firebaseAnalytics.setUserProperty("user_type", "1");
                        }

                        if (userType == 2) {
                            firebaseAnalytics.setUserProperty("user_type", "3");
                        }

                        if (userType == 3) {
                            firebaseAnalytics.setUserProperty("user_type", "4");
                        }

                        if (userType == 4) {
                            firebaseAnalytics.setUserProperty("user_type", "5");
                        }
                    }
                    cursor.close();
                }
            });
            profileImage4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mediaPlayer.StopMp();
                    mediaPlayer.playSound(R.raw.click);
                    sharedPreference.saveSelectedProfile(MainActivity.this, 4);
                    profileDialog.dismiss();
                    rateOrShowNewApp(MainActivity.this);
                    if (cursor.moveToPosition(3)) {

                        int userType = cursor.getInt(2);
                        Log.d("MainActivity", "user_type : " + userType);

                        if (userType == 0) {
                            firebaseAnalytics.setUserProperty("user_type", "1");
                        }

                        if (userType == 2) {
                            firebaseAnalytics.setUserProperty("user_type", "1");
                        }

                        if (userType == 2) {
                            firebaseAnalytics.setUserProperty("user_type", "3");
                        }

                        if (userType == 3) {
                            firebaseAnalytics.setUserProperty("user_type", "4");
                        }

                        if (userType == 4) {
                            firebaseAnalytics.setUserProperty("user_type", "5");
                        }
                    }
                    cursor.close();
                }
            });

            profileDialog.show();
            profileDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            // Any failure while building the chooser is only logged and no chooser appears.
            Log.e("RATE_DIALOG", "ERROR: " + e);
        }
    }

    private void dataForAnalytics() {

        // Buckets the launch count, already raised in intialize, into ranges. Example: a count of
        // 7 falls under 10 in both chains, so user_sessions and user_diamond are both 10; a count
        // of 1 gives sessions 2 but diamond 5, because the second chain starts at 5.
        int score = sharedPreference.getValue(this);
        if (score < 2)
            firebaseAnalytics.setUserProperty("user_sessions", "2");
        else if (score < 5)
            firebaseAnalytics.setUserProperty("user_sessions", "5");
        else if (score < 10)
            firebaseAnalytics.setUserProperty("user_sessions", "10");
        else if (score < 20)
            firebaseAnalytics.setUserProperty("user_sessions", "20");
        else if (score < 30)
            firebaseAnalytics.setUserProperty("user_sessions", "30");
        else if (score <= 40)
            firebaseAnalytics.setUserProperty("user_sessions", "40");
        else if (score > 40)
            firebaseAnalytics.setUserProperty("user_sessions", "50");


        // Reads the choice stored by the USA and UK checkboxes of the first-time dialog.
        if (sharedPreference.getStatsLanguageUsa(this)) {
            firebaseAnalytics.setUserProperty("user_english", "USA");
        } else {
            firebaseAnalytics.setUserProperty("user_english", "UK");
        }

        if (score < 5)
            firebaseAnalytics.setUserProperty("user_diamond", "5");
        else if (score < 10)
            firebaseAnalytics.setUserProperty("user_diamond", "10");
        else if (score < 20)
            firebaseAnalytics.setUserProperty("user_diamond", "20");
        else if (score < 30)
            firebaseAnalytics.setUserProperty("user_diamond", "30");
        else if (score <= 40)
            firebaseAnalytics.setUserProperty("user_diamond", "40");
        else if (score > 40)
            firebaseAnalytics.setUserProperty("user_diamond", "50");

    }

    private boolean checkProfileKids() {
        // True only for exactly one profile whose name column equals kid1; it reads userCursor
        // opened earlier in onCreate, which onCreate uses to send the user to settings.
        boolean IsShow = false;

        Log.d("MainActivity", "IsShow name " + userCursor.getCount());

        if (userCursor.getCount() == 1) {

            if (userCursor.moveToPosition(0)) {
                String name = userCursor.getString(1);

                Log.d("MainActivity", "IsShow name " + name);

                if (name.equals("kid1")) {
                    IsShow = true;
                }
            }
        }

        return IsShow;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back key never leaves this screen; it only closes the
        // chooser and stops the current sound.
        if (profileDialog != null) {
            profileDialog.dismiss();
        }
        mediaPlayer.StopMp();
    }

    private void ShowDialog_first_time(boolean IsPermission) {

        // The dialog is slightly shorter than the screen with a width 1.8 times its height: 1080 -
        // 135 = 945 high and 945 * 1.8 = 1701 wide. IsPermission picks the permission panel or the
        // terms panel; onCreate passes false.
        int height = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);

        int heightD = height - height / 8;

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.height = heightD;
        layoutParams.width = (int) (heightD * 1.8f);
        layoutParams.gravity = Gravity.CENTER;

        final Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.first_time_dialog);
        Utils.hideNavigationDialog(dialog);

        TextView title = dialog.findViewById(R.id.title);
        TextView desc = dialog.findViewById(R.id.desc);
        TextView link = dialog.findViewById(R.id.link);
        TextView link1 = dialog.findViewById(R.id.link1);
        TextView desc1 = dialog.findViewById(R.id.desc1);
        TextView msg = dialog.findViewById(R.id.msg);

        CheckBox ch_usa = dialog.findViewById(R.id.ch_usa);
        CheckBox ch_uk = dialog.findViewById(R.id.ch_uk);

        msg.setText(getString(R.string.msg_save_picture_video));

        ConstraintLayout bg_dialog = dialog.findViewById(R.id.bg_dialog);

        LinearLayout tnc_layout = dialog.findViewById(R.id.tnc_layout);
        LinearLayout permissions_layout = dialog.findViewById(R.id.permissions_layout);

        Button dialogbtn_try = dialog.findViewById(R.id.dialogbtn_try);
        Button dialogbtn_no = dialog.findViewById(R.id.dialogbtn_no);
        Button dialogbtn_next = dialog.findViewById(R.id.dialogbtn_next);

        permissions_layout.setVisibility(View.GONE);
        tnc_layout.setVisibility(View.GONE);

        if (IsPermission) {
            permissions_layout.setVisibility(View.VISIBLE);
        } else {
            tnc_layout.setVisibility(View.VISIBLE);
        }

        dialogbtn_next.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin_zoomout_coloringbook));
        bg_dialog.setLayoutParams(layoutParams);

        // The two checkboxes act as a radio pair: each click stores the choice and forces the
        // other box off.
        ch_uk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                sharedPreference.saveStatsLanguageUsa(MainActivity.this, false);
                ch_uk.setChecked(true);
                ch_usa.setChecked(false);
            }
        });

        ch_usa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                sharedPreference.saveStatsLanguageUsa(MainActivity.this, true);
                ch_uk.setChecked(false);
                ch_usa.setChecked(true);
            }
        });

        link1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://vendor.example/privacy-policy/"));
                startActivity(browserIntent);
            }
        });

        // Next is the only button here that clears the first-time setting, so until it is tapped
        // onCreate shows this dialog again on each launch.
        dialogbtn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                mediaPlayer.StopMp();
                tnc_layout.setVisibility(View.GONE);
                permissions_layout.setVisibility(View.VISIBLE);
                sharedPreference.saveSettingFirstTime(MainActivity.this, false);
                dialog.dismiss();
                requestPermissionWrite();
            }
        });

        dialogbtn_try.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                mediaPlayer.StopMp();
                mediaPlayer.playSound(R.raw.click);
                dialog.dismiss();
                requestPermissionWrite();
            }
        });

        // No opens settings instead of asking for the permission.
        dialogbtn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                mediaPlayer.StopMp();
                mediaPlayer.playSound(R.raw.click);
                dialog.dismiss();
                Intent settings = new Intent(MainActivity.this, SettingsActivity.class);
                startActivity(settings);
            }
        });

        dialog.show();
    }

    private void animateClick(View v) {
        // Loads a fresh bounce animation on each call and forces a 100 ms duration over the
        // resource's own.
        Animation animScale = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animScale.setDuration(100);
        v.startAnimation(animScale);
    }

    private void showRateAppDialog() {
        System.out.println("intValue:: showRateAppDialog");
        // Marked as shown before any step below can fail, so checkMoreAppshow skips the promotion
        // for this pass even if the dialog never appears.
        isRateDialogeShow = true;
        mediaPlayer.playSound(R.raw.please);
        int height = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);

        // Width is five sixths of the screen and height three fifths of that width: 2340 - 390 =
        // 1950 wide and 975 + 195 = 1170 high.
        int dialogWidth = width - width / 6;

        int dialogHeight = (dialogWidth / 2) + (dialogWidth / 10);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.height = dialogHeight;
        layoutParams.width = dialogWidth;
        layoutParams.gravity = Gravity.CENTER;

        try {
            final Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
            // Same focus handling as the profile chooser, so the dialog does not bring back the
            // system bars.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.setContentView(R.layout.dialog_rate);
            Utils.hideNavigationDialog(dialog);

            ConstraintLayout bg_dialog = dialog.findViewById(R.id.bg_dialog);
            bg_dialog.setLayoutParams(layoutParams);

            Button btn_rate = dialog.findViewById(R.id.btn_rate);
            Button later = dialog.findViewById(R.id.later);
            Button never = dialog.findViewById(R.id.never);


            btn_rate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mediaPlayer.playSound(R.raw.click);
                    // Rate and Never both store that the dialog should not return; Later stores
                    // nothing, so the next multiple-of-3 launch can show it again.
                    sharedPreference_never.saveshowRateDialog(MainActivity.this, false);
                    dialog.dismiss();
                    launchRateUs(MainActivity.this);

                }
            });

            later.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mediaPlayer.playSound(R.raw.click);
                    dialog.dismiss();
                }
            });

            never.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mediaPlayer.playSound(R.raw.click);
                    sharedPreference_never.saveshowRateDialog(MainActivity.this, false);
                    dialog.dismiss();
                }
            });

            dialog.show();
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            Log.e("RATE_DIALOG", "ERROR: " + e);
        }
    }

    private void showQuitAppDialog() {
        int height = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);

        // The dialog fills seven eighths of each screen side, for example 1080 - 135 = 945 high.
        int heightDialog = height - height / 8;
        int widthDialog = width - width / 8;

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.height = heightDialog;
        layoutParams.width = widthDialog;
        layoutParams.gravity = Gravity.CENTER;

        try {
            final Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.setContentView(R.layout.dialog_quit);
            Utils.hideNavigationDialog(dialog);

            FrameLayout bg_dialog = dialog.findViewById(R.id.bg_dialog);
            bg_dialog.setLayoutParams(layoutParams);

            TextView message = dialog.findViewById(R.id.message);
            Button yes = dialog.findViewById(R.id.yes);
            Button no = dialog.findViewById(R.id.no);
            Button more_app = dialog.findViewById(R.id.moreapp);

            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mediaPlayer.playSound(R.raw.click);
                    dialog.dismiss();
                }
            });

            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyFirebaseAnalytics.logUserProperty("User_MainActivity", "Quit", MainActivity.this);
                    animateClick(v);
                    mediaPlayer.playSound(R.raw.click);
                    dialog.dismiss();
                    // finishAffinity closes this task's activities before the process is killed
                    // and System.exit runs.
                    finishAffinity();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }
            });

            more_app.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mediaPlayer.playSound(R.raw.click);
                    dialog.dismiss();
                    Utils.moreApps(MainActivity.this);

                }
            });
            dialog.show();
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            // The goodbye sound waits 200 ms so it starts after the click sound rather than with
            // it.
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    mediaPlayer.StopMp();
                    mediaPlayer.playSound(R.raw.byebye);
                }
            }, 200);
        } catch (Exception e) {
            Log.d(TAG, "showQuitAppDialog: " + e);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Only views given a long-click listener in initlializeId arrive here, and only three of
        // their ids have a case.
        switch (v.getId()) {
            case R.id.moreapp:
                mediaPlayer.playSound(R.raw.click);
                Utils.moreApps(MainActivity.this);
                MyFirebaseAnalytics.logUserProperty("User_MainActivity", "MoreApps", MainActivity.this);
                break;
            case R.id.youtube:
                mediaPlayer.playSound(R.raw.click);
                MyFirebaseAnalytics.logUserProperty("User_MainActivity", "Youtube", MainActivity.this);
                openYoutube(this);
                break;
            case R.id.facebook:
                openFacebookURl();
                MyFirebaseAnalytics.logUserProperty("User_MainActivity", "Facebook", MainActivity.this);
                break;
        }
        // Returning false leaves the long click unconsumed, so Android still delivers the short
        // click when the finger lifts and onClick runs for the same button.
        return false;
    }

    private void showToast(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private void getRequestAndStoreStickers() {
        // The endpoint hands the fetched JSON array text to passStickerReference; a non-empty
        // result is saved under the current kid id, and an empty one leaves stored stickers
        // unchanged.
        StickerGetEndpoint stickerGetEndpoint = new StickerGetEndpoint(this);
        stickerGetEndpoint.passInterfaceReference(new StickerPassingInterface() {
            @Override
            public void passStickerReference(String stickerJsonArrayString) {
                Log.d("SBA", stickerJsonArrayString + "");
                if (!stickerJsonArrayString.isEmpty()) {
                    StickerJson.saveData(getApplicationContext(), stickerJsonArrayString, sharedPrefUtil.getCurrentKidId());
                }
            }
        });
        stickerGetEndpoint.setUpJson();
    }

    public void setPromoteCode(int code) {
        // Mode 0 is MODE_PRIVATE; the code is kept under CODE in the SCORE file, and
        // getPromoteCode returns 0 until a code is saved.
        SharedPreferences sp = getSharedPreferences("SCORE", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("CODE", code);
        editor.apply();
    }

    public int getPromoteCode() {
        SharedPreferences sp = getSharedPreferences("SCORE", 0);
        return sp.getInt("CODE", 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content view is set, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Utils.hideStatusBar(this);

        // Shown at start and hidden by handleMoreAppsButton when billing reports purchases.
        progressTintBar = findViewById(R.id.progress_tint_bar);

        progressTintBar.setVisibility(View.VISIBLE);

        permissionRequest = new PermissionRequestNotification(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        dataBaseHelper = DataBaseHelper.getInstance(this);
        // This cursor is what checkProfileKids reads further down.
        userCursor = dataBaseHelper.getAllDataUser();
        rewardHelper = new RewardHelper(this);
        // intialize must come before the analytics and rate checks because it creates the static
        // preference helpers and sets launchCount.
        intialize();
        sharedPrefUtil = new SharedPrefUtil(MainActivity.this);
        initBilling();
        setupMediaPlayer();
        // Views must be bound before setUpGrid and calculateSize, which use recyclerView and
        // topMenuLayout.
        initlializeId();
        setUpGrid(false);
        calculateSize();

        // Assigned before insertGameDataNew, whose background work reads the game list from it.
        singletonGameList = SingletonGameList.getInstance();

        if (MyConstant.is_first_time) {
            insertGameDataNew();
        }

        // With setup done, a lone kid1 profile is sent to settings on even launch counts, for
        // example launchCount 4, while MyConstant.profilePop is set; before setup the terms dialog
        // opens.
        if (!SharedPreference.getSettingFirstTime(this)) {
            /**get Profile*/
            if (launchCount % 2 == 0 && (MyConstant.profilePop)) {
                boolean IsShow = checkProfileKids();
                if (IsShow) {
                    startActivity(new Intent(this, SettingsActivity.class));
                }
            }
            Log.d("CheckTM12", String.valueOf(12));
        } else {
            ShowDialog_first_time(false);
        }

        // The daily reward index is refreshed here only on a later pass with setup done; on the
        // first pass onResume handles it.
        if (!MyConstant.is_first_time) {
            if (!SharedPreference.getSettingFirstTime(this)) {
                dailyReward();
            }
        }

        appUpdateManager = AppUpdateManagerFactory.create(this);
        checkAppUpdate();


        dataForAnalytics();
        readYoutubeLink();

        // Stickers are fetched only with a network and a logged-in user.
        if (Utils.isNetworkAvailable(this) && sharedPrefUtil.getCurrentLoginStatus()) {
            getRequestAndStoreStickers();
        }

        if (sharedPreference.getIsSubscribed(this)) {
            MyFirebaseAnalytics.logUserProperty("User_Subscribed", "true", MainActivity.this);
        } else {
            MyFirebaseAnalytics.logUserProperty("User_Subscribed", "false", MainActivity.this);
        }

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 10000);
    }
}
