/*
 * Builds and runs the numbers menu screen, a horizontal list of game tiles grouped by age badge,
 * with a parent mode for hiding games per profile. On create, the profile is read, loadList fills
 * the shared gameItems list with the games the profile has not hidden, then sorts them by age. The
 * list is handed to the adapter, and posesSelect and moveToPos use the profile's stored value to
 * pick and highlight a starting badge. Tapping a tile starts that game, guarded by a one-second
 * click lock. Parent mode, reached through ParentLockDialog, swaps in every game with its hidden
 * flag. Each info dialog saves its checkbox to the database and rebuilds that view.
 */
package com.evlelor.preschool.learning.games.numbers;

import static com.evlelor.preschool.learning.games.MyConstant.filename;
import static com.evlelor.preschool.learning.games.MyConstant.thumbnails;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.splitcompat.SplitCompat;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evlelor.preschool.learning.games.GameItem;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MenuListSingleton;
import com.evlelor.preschool.learning.games.MoreAppActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.MyGameSubMenuAdapter;
import com.evlelor.preschool.learning.games.OnGameClickListener;
import com.evlelor.preschool.learning.games.ParentLockDialog;
import com.evlelor.preschool.learning.games.ParentLockListener;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.numbers.DragDropNum.DragDropNumActivity;
import com.evlelor.preschool.learning.games.numbers.Sorting.NumberSortingActivity;
import com.evlelor.preschool.learning.games.numbers.beecounting.BeeCountingGameActivity;
import com.evlelor.preschool.learning.games.numbers.connectdots.ConnectDotsActivity;
import com.evlelor.preschool.learning.games.numbers.duckies10.DuckiesLittle10Activity;
import com.evlelor.preschool.learning.games.numbers.duckies5.DuckiesLittle5Activity;
import com.evlelor.preschool.learning.games.numbers.littlemonkeys5.MonkeysLittle5;
import com.evlelor.preschool.learning.games.numbers.rocket_launch.RocketLaunchingActivity;
import com.evlelor.preschool.learning.games.numbers.seqNumberSubmarine.SequenceNumberActivity;
import com.evlelor.preschool.learning.games.numbers.turkeyRun.TurkeyRunActivity;
import com.evlelor.preschool.learning.games.numbers.worksheet.NumWorksheetActivity;
import com.evlelor.preschool.learning.games.puzzles.spaceswipe.SpaceSwipeActivity;
import com.evlelor.preschool.learning.games.videos.VideoActivity;
import com.evlelor.preschool.learning.games.videos.VideoPlayerActivity;
import com.evlelor.preschool.learning.games.videos.Videos;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Anonymous listeners reach private members through the public static helpers near the end of the
 * class, each of which forwards to one instance method.
 */
public class NumbersActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String TAG = "NumbersActivity";
    /**
     * Age badge (2 to 5) the list scrolls to on open. posesSelect may change it before moveToPos
     * reads it, and it stays 2 when no matching profile row is found.
     */
    public int startPosition = 2;
    public LinearLayout bgList,ageGroupLayout;
    public ImageView backButton, parentControl,badgeAge2,badgeAge3,badgeAge4,badgeAge5;
    public Dialog infoDialog;
    public int selectedProfile;
    /**
     * Click lock shared by tile taps and the parent button: set on a tap, cleared by
     * disableClicked one second later, so taps in between are ignored.
     */
    private boolean isClicked;
    /**
     * The same list instance is given to the adapter. loadList and updatePrentView clear and
     * refill it in place, then call refreshList so the adapter shows the new contents.
     */
    public final ArrayList<GameItem> gameItems = new ArrayList<>();
    public MyGameSubMenuAdapter adapter;
    public RecyclerView recyclerView;
    public SingletonGameList gameListSingleton;
    public DataBaseHelper dataBaseHelper;
    public MyMediaPlayer mediaPlayer;
    public SharedPreference preference;
    public FirebaseAnalytics analytics;
    private Handler handler = new Handler(Looper.myLooper());

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Lets this activity reach code and resources from on-demand feature modules installed
        // through Play Core, which the tile launched by class name may live in.
        SplitCompat.install(this);
    }

    @Override
    public void onBackPressed() {
        // Sound is stopped on every path, including the one that only leaves parent mode.
        mediaPlayer.StopMp();
        // The adapter is null only before initializeId creates it; in that case back simply closes
        // the screen.
        if (adapter != null) {
            // In parent mode, back returns to the filtered child list instead of closing the
            // activity.
            if (adapter.getParentMode()) {
                parentMode(false);
            } else {
                finish();
                // Set after finish so the screen returning to the foreground can read it; the
                // slide-out animation replaces the default exit transition.
                MyConstant.showNewApp = true;
                overridePendingTransition(0, R.anim.slide_out_left);
            }
        } else {
            finish();
            MyConstant.showNewApp = true;
            overridePendingTransition(0, R.anim.slide_out_left);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, as window features can't be requested once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_numbers);
        Utils.hideStatusBar(this);
        analytics = FirebaseAnalytics.getInstance(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        gameListSingleton = SingletonGameList.getInstance();
        dataBaseHelper = DataBaseHelper.getInstance(this);
        // The preference object is built once; the two strings are its storage name and key.
        if (preference == null) {
            preference = new SharedPreference("pref_name", "pref_key");
        }
        // Cached profile id used by check; the dialog's close handler and getStatsShowItem read
        // the preference again rather than use this copy.
        selectedProfile = preference.getSelectedProfile(this);

        // initializeId builds the list and adapter and needs the helpers, preference and profile
        // above to be set first.
        initializeId();
        play_Bg_Music();
    }

    private void animateClick(View view) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        // Forces a short 100 ms bounce whatever duration the animation resource declares.
        anim.setDuration(100);
        view.startAnimation(anim);
    }

    /**
     * Returns the stored hidden flag of a game name for the cached profile. A true result makes
     * loadList leave the game out and makes updatePrentView mark it.
     */
    private boolean check(String name) {
        return dataBaseHelper.getGameInvisible(name, selectedProfile);
    }

    /**
     * Shows one game's info dialog, with its description, age group and picture, plus a checkbox
     * that hides the game for the current profile. Any exception is caught and logged, so a failed
     * dialog leaves the screen as it was.
     */
    private void dialogInfo(String gameName, Games games) {
        int h = ScreenWH.getHeight(this);
        int w = ScreenWH.getWidth(this);

        // The dialog spans the full screen height and a width of h plus one sixth. For example, h
        // = 1080 gives 1080 by 1260.
        int W = h + h / 6;
        FrameLayout.LayoutParams parms = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        parms.height = h;
        parms.width = W;
        parms.gravity = Gravity.CENTER;

        try {
            // Only one info dialog exists at a time: a dialog that is still open is dismissed
            // before the new one is built.
            if (infoDialog != null) {
                infoDialog.dismiss();
                infoDialog = null;
            }

            infoDialog = new Dialog(this, R.style.AlertDialogCustom);
            infoDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            infoDialog.setContentView(R.layout.dialog_info);
            Utils.hideNavigationDialog(infoDialog);
            ConstraintLayout layout = infoDialog.findViewById(R.id.bg_dialog);
            layout.setLayoutParams(parms);
            TextView desc = infoDialog.findViewById(R.id.desc);
            TextView age = infoDialog.findViewById(R.id.age);
            CheckBox checkBox = infoDialog.findViewById(R.id.ch_show);
            ImageView close = infoDialog.findViewById(R.id.close);
            ImageView imageView = infoDialog.findViewById(R.id.picture);
            desc.setText(getString(games.getDesc()));
            age.setText(getString(games.getAge_group()));
            // The checkbox starts from the stored hidden flag, so it is ticked for a game that is
            // already hidden.
            checkBox.setChecked(check(gameName));
            imageView.setImageResource(games.getPicture());

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ticking only plays a notice and logs an analytics event. Nothing is saved
                    // until the close button is pressed, and unticking is silent.
                    if (checkBox.isChecked()) {
                        mediaPlayer.playSound(R.raw.you_have_selected_to_hide_this_game);
                        Bundle bundle = new Bundle();
                        bundle.putString("game_hide", "clicked");
                        analytics.logEvent("user_game_hide_clicked", bundle);
                    }
                }
            });

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    animateClick(view);
                    mediaPlayer.playSound(R.raw.click);
                    infoDialog.dismiss();
                    // Saves the checkbox state for the profile read fresh from preferences, then
                    // re-enters parent mode. That rebuilds the full list a second later, so the
                    // tile shows the new state.
                    boolean isChecked = checkBox.isChecked();
                    dataBaseHelper.updateDataGame(gameName, preference.getSelectedProfile(NumbersActivity.this), isChecked);
                    enterParentMode(NumbersActivity.this);
                }
            });
            infoDialog.show();
            infoDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            Log.e("RATE_DIALOG", "ERROR: " + e.getMessage());
        }
    }

    /**
     * Clears the click lock after 1000 ms. It posts only when the lock is already set, so callers
     * must set the flag before calling it.
     */
    private void disableClicked() {
        if (isClicked) {
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    isClicked = false;
                }
            }, 1000);
        }
    }

    /**
     * Linear search of the shared game catalogue, matching each entry's name string resource,
     * resolved in the current locale, against the given display name. It returns the first match,
     * or null if none matches. For example, the more-apps tile's name "a" normally finds nothing.
     */
    private Games getDesc(String name) {
        Games games = null;
        ArrayList<Games> game = gameListSingleton.getGameList();

        for (int i = 0; i < game.size(); i++) {
            if (getString(game.get(i).getName()).equals(name)) {
                games = game.get(i);
                break;
            }
        }
        return games;
    }

    /**
     * Scans every game row for the one whose column 1 equals the name. Profiles 1 to 4 read count
     * columns 2 to 5, and a value above zero means shown. Any other profile id, or no matching
     * row, gives false. The cursor is closed before returning.
     */
    private boolean getStatsShowItem(String game) {
        boolean isShow = false;
        Cursor res = dataBaseHelper.getAllDataGame();
        int selectedProfile = preference.getSelectedProfile(this);
        while (res.moveToNext()) {
            if (res.getString(1).equals(game)) {
                Log.d("CHECKING", res.getString(1) + " : " + game);
                if (selectedProfile == 1) {
                    isShow = res.getInt(2) > 0;
                    Log.d("CHECKING", "stats1 : " + res.getInt(2));
                    break;
                } else if (selectedProfile == 2) {
                    isShow = res.getInt(3) > 0;
                    Log.d("CHECKING", "stats1 : " + res.getInt(3));
                    break;
                } else if (selectedProfile == 3) {
                    isShow = res.getInt(4) > 0;
                    Log.d("CHECKING", "stats1 : " + res.getInt(4));
                    break;
                } else if (selectedProfile == 4) {
                    isShow = res.getInt(5) > 0;
                    Log.d("CHECKING", "stats1 : " + res.getInt(5));
                    break;
                }
            }
        }
        res.close();
        return isShow;
    }

    /**
     * Wires the header buttons, builds the tile list and adapter, then selects the start badge.
     * loadList runs with false here because the adapter does not exist yet. posesSelect must come
     * before moveToPos, since it assigns the badge views that moveToPos sets images on.
     */
    private void initializeId() {
        LinearLayout container = findViewById(R.id.container);
        backButton = findViewById(R.id.back);
        parentControl = findViewById(R.id.parent_control);
        bgList = findViewById(R.id.bg_list);
        ageGroupLayout = findViewById(R.id.ageGLay);

        backButton.setOnClickListener(this);
        parentControl.setOnClickListener(this);

        int h = ScreenWH.getHeight(this);
        int w = ScreenWH.getWidth(this);
        // Each tile's size comes from the screen. For example, 1920 by 1080 gives height 1080 -
        // 270 = 810, width 480 and side margins of 64.
        final LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        parms.height = h - h / 4;
        parms.width = w / 4;
        parms.gravity = Gravity.CENTER;
        parms.setMargins(w / 30, 0, w / 30, 0);

        recyclerView = findViewById(R.id.numbersPageRecyclerview);

        loadList(false);

        adapter = new MyGameSubMenuAdapter(this, gameItems, new OnGameClickListener() {
            @Override
            public void onGameClick(GameItem item, int pos) {
                if (item != null) {
                    // Tile taps are debounced. The lock is set right after startActivity and
                    // released a second later, so a double tap does not start the same game twice.
                    if (!isClicked(NumbersActivity.this)) {
                        Intent intent = item.getGameintent();
                        startActivity(intent);
                        setClicked(NumbersActivity.this, true);
                        callDisableClicked(NumbersActivity.this);
                    }

                }
            }

            @Override
            public void onInfoClick(int pos) {
                // Looks up the catalogue entry by the tile's display name; it may be null when the
                // name has no entry.
                Games games = findGameDesc(NumbersActivity.this, gameItems.get(pos).getName());
                showDialogInfo(NumbersActivity.this, gameItems.get(pos).getName(), games);
            }
        }, parms);

        // Four badge drawables in age order, 2+ to 5+, given to the adapter alongside the tiles.
        ArrayList<Integer> badges = new ArrayList<>();
        badges.add(R.drawable.badge_2plus);
        badges.add(R.drawable.badge_3plus);
        badges.add(R.drawable.badge_4plus);
        badges.add(R.drawable.badge_5plus);
        adapter.setAgeBadgeList(badges);

        recyclerView.setLayoutManager(new LinearLayoutManager(NumbersActivity.this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(0);
        // Keeps up to 20 off-screen tile views alive, so scrolling back does not rebind them.
        recyclerView.setItemViewCacheSize(20);
        adapter.attachDownloadCallback(new MyGameSubMenuAdapter.ModuleDownloadCallback() {
            @Override
            public void onDownLoadCompleted(int position, String message) {
                Log.d("GamesActivity", "Finished");
                // When a module download finishes, the tiles are redrawn from the current list.
                // The callback then clears itself on the adapter, so only the first completion
                // triggers this refresh.
                adapter.refreshList(gameItems);
                adapter.moduleDownloadCallback = null;
            }

            @Override
            public void onDownLoadClicked(int position) {

            }
        });

        posesSelect();
        moveToPos(startPosition);
    }

    /**
     * Looks in the app-private Videos directory, which getDir creates if it is absent, for a file
     * with this name. The result marks a video as already downloaded.
     */
    private boolean isVideoExist(String videoName) {
        ContextWrapper contextWrapper = new ContextWrapper(this);
        File directory = contextWrapper.getDir("Videos", Context.MODE_PRIVATE);
        File file = new File(directory + "/" + videoName);
        return file.exists();
    }

    public static void showDialogInfo(NumbersActivity games_screen_activity, String gameName, Games games) {
        games_screen_activity.dialogInfo(gameName, games);
    }

    public static void callDisableClicked(NumbersActivity games_screen_activity) {
        games_screen_activity.disableClicked();
    }

    public static Games findGameDesc(NumbersActivity games_screen_activity, String gameName) {
        return games_screen_activity.getDesc(gameName);
    }

    /**
     * Fills gameItems with every game not hidden for the profile, in a fixed order, then sorts it
     * by age. isParent must be false until the adapter exists, because only the true branch
     * touches the adapter.
     */
    private void loadList(boolean isParent) {
        gameItems.clear();
        if (!check(getString(R.string.num_numbers))) {
            gameItems.add(new GameItem(R.drawable.num_numbers, new Intent(NumbersActivity.this, NumNumbersActivity.class), getString(R.string.num_numbers), false));
        }
        if (!check(getString(R.string.num_counting))) {
            gameItems.add(new GameItem(R.drawable.num_counting, new Intent(NumbersActivity.this, NumCountingActivity.class), getString(R.string.num_counting), false));
        }
        if (!check(getString(R.string.num_identify))) {
            gameItems.add(new GameItem(R.drawable.num_identify, new Intent(NumbersActivity.this, NumQuizActivity.class), getString(R.string.num_identify), false));
        }
        if (!check(getString(R.string.num_quiz))) {
            gameItems.add(new GameItem(R.drawable.num_whichone, new Intent(NumbersActivity.this, WhichOnNumActivity.class), getString(R.string.num_quiz), false));
        }
        if (!check(getString(R.string.num_10_boat))) {
            // Video tiles get a one-entry Videos list. Its downloaded flag comes from isVideoExist
            // on the name at the matching index of the shared filename and thumbnails arrays.
            GameItem g = new GameItem(R.drawable.num_10_boat, new Intent(NumbersActivity.this, VideoPlayerActivity.class), getString(R.string.num_10_boat), false);
            gameItems.add(g);
            g.setVideo(true);

            ArrayList<Videos> videos = new ArrayList<>();
            if (isVideoExist(filename[21])) {
                videos.add(new Videos(thumbnails[21], filename[21], true));
            } else {
                videos.add(new Videos(thumbnails[21], filename[21], false));
            }
            g.setVideos(videos);
        }
        if (!check(getString(R.string.num_practice))) {
            gameItems.add(new GameItem(R.drawable.num_practice, new Intent(NumbersActivity.this, NumPracticeActivity.class), getString(R.string.num_practice), false));
        }
        if (!check(getString(R.string.num_calculator))) {
            gameItems.add(new GameItem(R.drawable.num_calculator, new Intent(NumbersActivity.this, ArrangeCalculatorActivity.class), getString(R.string.num_calculator), false));
        }
        if (!check(getString(R.string.num_tracing))) {
            gameItems.add(new GameItem(R.drawable.num_tracing2, new Intent(NumbersActivity.this, ListNumberTracing2Activity.class), getString(R.string.num_tracing), false));
        }
        if (!check(getString(R.string.num_writing))) {
            gameItems.add(new GameItem(R.drawable.num_tracing, new Intent(NumbersActivity.this, ListNumberTracingActivity.class), getString(R.string.num_writing), false));
        }
        if (!check(getString(R.string.num_10_duckies))) {
            GameItem g = new GameItem(R.drawable.num_10_duckies, new Intent(NumbersActivity.this, DuckiesLittle10Activity.class), getString(R.string.num_10_duckies), false);
            gameItems.add(g);
            g.setVideo(true);

            ArrayList<Videos> videos = new ArrayList<>();
            if (isVideoExist(filename[5])) {
                videos.add(new Videos(thumbnails[5], filename[5], true));
            } else {
                Videos video = new Videos(thumbnails[5], filename[5], false);
                // When the video file is missing, this entry also records the game activity's
                // class name through setWithGame. The boat entry above does not.
                video.setWithGame("com.evlelor.preschool.learning.games.numbers.duckies10.DuckiesLittle10Activity");
                videos.add(video);
            }
            g.setVideos(videos);
        }
        if (!check(getString(R.string.num_bingo))) {
            gameItems.add(new GameItem(R.drawable.num_bingo, new Intent(NumbersActivity.this, NumBingoActivity.class), getString(R.string.num_bingo), false));
        }
        if (!check(getString(R.string.num_math))) {
            gameItems.add(new GameItem(R.drawable.num_math, new Intent(NumbersActivity.this, NumEquationActivity.class), getString(R.string.num_math), false));
        }
        if (!check(getString(R.string.num_game))) {
            // This target is named by a string in the app's package, not a class literal. Its tile
            // uses the longer constructor, with the extra "numbergame" string and a loading
            // drawable.
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), "com.evlelor.preschool.learning.numbergame.Scratch_n_CountActivity");
            gameItems.add(new GameItem(R.drawable.num_scrach, intent, getString(R.string.num_game), false, true, "numbergame", R.drawable.load_number));
        }
        if (!check(getString(R.string.num_fishing))) {
            gameItems.add(new GameItem(R.drawable.num_fishing, new Intent(NumbersActivity.this, NumFishingActivity.class), getString(R.string.num_fishing), false));
        }
        if (!check(getString(R.string.num_connect))) {
            gameItems.add(new GameItem(R.drawable.num_connect, new Intent(NumbersActivity.this, ConnectDotsActivity.class), getString(R.string.num_connect), false));
        }
        if (!check(getString(R.string.num_5_monkies))) {
            GameItem g = new GameItem(R.drawable.num_5_monkeys, new Intent(NumbersActivity.this, MonkeysLittle5.class), getString(R.string.num_5_monkies), false);
            gameItems.add(g);
            g.setVideo(true);

            ArrayList<Videos> videos = new ArrayList<>();
            if (isVideoExist(filename[6])) {
                videos.add(new Videos(thumbnails[6], filename[6], true));
            } else {
                Videos video = new Videos(thumbnails[6], filename[6], false);
                video.setWithGame("com.evlelor.preschool.learning.games.numbers.littlemonkeys5.MonkeysLittle5");
                videos.add(video);
            }
            g.setVideos(videos);
        }
        if (!check(getString(R.string.num_balance_it))) {
            gameItems.add(new GameItem(R.drawable.num_balance_it, new Intent(NumbersActivity.this, NumBalancingActivity.class), getString(R.string.num_balance_it), false));
        }
        if (!check(getString(R.string.num_launch_it))) {
            gameItems.add(new GameItem(R.drawable.num_launch_it, new Intent(NumbersActivity.this, RocketLaunchingActivity.class), getString(R.string.num_launch_it), false));
        }
        if (!check(getString(R.string.num_compare))) {
            gameItems.add(new GameItem(R.drawable.num_compare, new Intent(NumbersActivity.this, GreaterThanLessThanActivity.class), getString(R.string.num_compare), false));
        }
        if (!check(getString(R.string.num_cannon_102030))) {
            gameItems.add(new GameItem(R.drawable.num_find_10s, new Intent(NumbersActivity.this, CannonBall_10s.class), getString(R.string.num_cannon_102030), false));
        }
        if (!check(getString(R.string.num_brick_102030))) {
            gameItems.add(new GameItem(R.drawable.num_smash_it, new Intent(NumbersActivity.this, Brick_Wall_1020.class), getString(R.string.num_brick_102030), false));
        }
        if (!check(getString(R.string.num_sorting))) {
            gameItems.add(new GameItem(R.drawable.num_sorting, new Intent(NumbersActivity.this, BeeCountingGameActivity.class), getString(R.string.num_sorting), false));
        }
        if (!check(getString(R.string.num_5_duckies))) {
            GameItem g = new GameItem(R.drawable.num_5_duckies, new Intent(NumbersActivity.this, DuckiesLittle5Activity.class), getString(R.string.num_5_duckies), false);
            gameItems.add(g);
            g.setVideo(true);

            ArrayList<Videos> videos = new ArrayList<>();
            if (isVideoExist(filename[1])) {
                videos.add(new Videos(thumbnails[1], filename[1], true));
            } else {
                Videos video = new Videos(thumbnails[1], filename[1], false);
                video.setWithGame("com.evlelor.preschool.learning.games.numbers.duckies5.DuckiesLittle5Activity");
                videos.add(video);
            }
            g.setVideos(videos);
        }

        if (!check(getString(R.string.num_drag_drop))) {
            gameItems.add(new GameItem(R.drawable.num_drag_drop, new Intent(NumbersActivity.this, DragDropNumActivity.class), getString(R.string.num_drag_drop), false));
        }
        if (!check(getString(R.string.num_turky_100))) {
            gameItems.add(new GameItem(R.drawable.num_tukey_run, new Intent(NumbersActivity.this, TurkeyRunActivity.class), getString(R.string.num_turky_100), false));
        }

        if (!check(getString(R.string.num_space_swipe))) {
            gameItems.add(new GameItem(R.drawable.num_space_swipe, new Intent(NumbersActivity.this, SpaceSwipeActivity.class), getString(R.string.num_space_swipe), false));
        }
        if (!check(getString(R.string.num_worksheet))) {
            gameItems.add(new GameItem(R.drawable.num_worksheet, new Intent(NumbersActivity.this, NumWorksheetActivity.class), getString(R.string.num_worksheet), false));
        }
        if (!check(getString(R.string.num_iamhungry))) {
            gameItems.add(new GameItem(R.drawable.num_iamhungry, new Intent(NumbersActivity.this, NumberSortingActivity.class), getString(R.string.num_iamhungry), false));
        }
        if (!check(getString(R.string.num_submarine_bomb))) {
            gameItems.add(new GameItem(R.drawable.num_connect2, new Intent(NumbersActivity.this, SequenceNumberActivity.class), getString(R.string.num_submarine_bomb), false));
        }

        // Sorting happens before the more-apps tile is added, so that tile, shown only without a
        // play pass, always ends up last and gets no age from sortList.
        sortList(gameItems);
        if (!SharedPreference.getPlayPass(this)){
            gameItems.add(new GameItem(R.drawable.numbermoreapp,new Intent(this,MoreAppActivity.class),"a",false));
        }
        if (isParent) {
            adapter.refreshList(gameItems);
        }
    }
    private void loadMenuItems(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.HORIZONTAL,false);
        throw null;
    }

    /**
     * Scrolls to the first tile of an age group (2 to 5) and swaps the matching badge to its large
     * image while the others show small ones. newPos[k] holds the index of the first tile with age
     * k + 2, and 0 means not found. Slot 0 is never set, since age 2 starts the list.
     */
    private void moveToPos(int pos) {
        ArrayList<Integer> newPos = new ArrayList<>(4);
        newPos.add(0);
        newPos.add(0);
        newPos.add(0);
        newPos.add(0);
        int i = 0;
        for (GameItem item : gameItems) {
            // For example, sorted ages [2, 2, 3, 3, 4, 5] give newPos [0, 2, 4, 5].
            if (newPos.get(1) == 0 && item.getAge()==3){
                newPos.set(1,i);
            }
            if (newPos.get(2) == 0 && item.getAge()==4){
                newPos.set(2,i);
            }
            if (newPos.get(3) == 0 && item.getAge()==5){
                newPos.set(3,i);
            }
            i++;
        }
        badgeAge2.setImageResource(R.drawable.badge_pu2small);
        badgeAge3.setImageResource(R.drawable.badge_g3small);
        badgeAge4.setImageResource(R.drawable.badge_p4small);
        badgeAge5.setImageResource(R.drawable.badge_b5small);

        if (pos==2){
            badgeAge2.setImageResource(R.drawable.badge_pu2);
        }
        if (pos==3){
            badgeAge3.setImageResource(R.drawable.badge_g3);
        }
        if (pos==4){
            badgeAge4.setImageResource(R.drawable.badge_p4);
        }
        if (pos==5){
            badgeAge5.setImageResource(R.drawable.badge_b5);
        }
        recyclerView.scrollToPosition(newPos.get(pos-2));

        // For badges 4 and 5, a group with no tiles falls back one group. With ages [2, 3, 5],
        // badge 4 finds no tile and scrolls to the first age-3 tile, index 1.
        if (pos>3){
            if (newPos.get(pos-2)==0){
                recyclerView.scrollToPosition(newPos.get(pos-3));
            }
        }


    }

    /**
     * Switches the tile list between the child view and the parent view. The adapter flag changes
     * at once, while the full parent list is rebuilt after a one-second delay.
     */
    private void parentMode(boolean isEnter) {
        if (isEnter) {
            Handler handler = new Handler(Looper.myLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed work is posted back to the UI thread, because updatePrentView
                    // touches views and the adapter.
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            refreshParentView(NumbersActivity.this);
                        }
                    };
                    runOnUiThread(runnable);

                }
            }, 1000);
        } else {
            // Leaving parent mode clears the dim background, reloads only the games that are still
            // visible, and shows the parent button again.
            bgList.setBackgroundResource(0);
            loadList(true);
            parentControl.setVisibility(View.VISIBLE);
        }
        adapter.setParentMode(isEnter);
    }

    private void play_Bg_Music() {
        if (mediaPlayer != null) {
            // Stops any current sound first, so the intro clip never overlaps another.
            mediaPlayer.StopMp();
            mediaPlayer.playSound(R.raw.lets_count);
        }
    }

    /**
     * Finds the profile's user row, where column 0 is the profile id, and maps its column 2 value
     * to a start badge: 0 or 1 give 2, then 2 gives 3, 3 gives 4 and 4 gives 5. Other values leave
     * startPosition as it was.
     */
    private void posesSelect() {
        Cursor cursor = dataBaseHelper.getAllDataUser();

        while (cursor.moveToNext()) {
            if (cursor.getInt(0) == preference.getSelectedProfile(this)) {
                int stats = cursor.getInt(2);
                if (stats == 0) {
                    startPosition = 2;
                }
                if (stats == 1) {
                    startPosition = 2;
                }
                if (stats == 2) {
                    startPosition = 3;
                }
                if (stats == 3) {
                    startPosition = 4;
                }
                if (stats == 4) {
                    startPosition = 5;
                }
                break;
            }
        }
        cursor.close();

        // The four badge views are the first four children of the age layout, taken by position
        // and cast to ImageView. The layout must keep them in age order from 2 to 5.
        badgeAge2 = (ImageView) ageGroupLayout.getChildAt(0);
        badgeAge3 = (ImageView) ageGroupLayout.getChildAt(1);
        badgeAge4 = (ImageView) ageGroupLayout.getChildAt(2);
        badgeAge5 = (ImageView) ageGroupLayout.getChildAt(3);

        badgeAge2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                animationClick(NumbersActivity.this, v);
                scrollToPos(NumbersActivity.this,2);

            }
        });
        badgeAge3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                animationClick(NumbersActivity.this, v);
                scrollToPos(NumbersActivity.this,3);
            }
        });
        badgeAge4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                animationClick(NumbersActivity.this, v);
                scrollToPos(NumbersActivity.this,4);
            }
        });
        badgeAge5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                animationClick(NumbersActivity.this, v);
                scrollToPos(NumbersActivity.this,5);
            }
        });
    }

    public static void scrollToPos(NumbersActivity gamesScreenActivity, int pos) {
        gamesScreenActivity.moveToPos(pos);
    }

    /**
     * Gives each item the age from its catalogue entry, matched by display name, then sorts
     * ascending by age. Items with no entry keep their current age. Collections.sort is stable, so
     * games of the same age keep the order loadList added them in.
     */
    private void sortList(ArrayList<GameItem> list) {
        int table = 0;
        for (GameItem item : list) {
            // table counts along with the for-each, so list.get(table) is the same object as item.
            Games games = getDesc(list.get(table).getName());
            if (games != null) {
                item.setAge(games.getAge());
            }
            table++;
        }
        Collections.sort(list, new Comparator<GameItem>() {
            @Override
            public int compare(GameItem gameItem, GameItem gameItem1) {
                return Integer.compare(gameItem.getAge(), gameItem1.getAge());
            }
        });
    }

    /**
     * Builds the parent view: every game, hidden ones included, each carrying its stored hidden
     * flag in the last constructor argument. The list is sorted and shown, then the background is
     * dimmed and the parent button hidden. Video lists and the more-apps tile are not added here.
     */
    private void updatePrentView() {
        gameItems.clear();
        gameItems.add(new GameItem(R.drawable.num_numbers, new Intent(NumbersActivity.this, NumNumbersActivity.class), getString(R.string.num_numbers), check(getString(R.string.num_numbers))));
        gameItems.add(new GameItem(R.drawable.num_counting, new Intent(NumbersActivity.this, NumCountingActivity.class), getString(R.string.num_counting), check(getString(R.string.num_counting))));
        gameItems.add(new GameItem(R.drawable.num_identify, new Intent(NumbersActivity.this, NumQuizActivity.class), getString(R.string.num_identify), check(getString(R.string.num_identify))));
        gameItems.add(new GameItem(R.drawable.num_whichone, new Intent(NumbersActivity.this, WhichOnNumActivity.class), getString(R.string.num_quiz), check(getString(R.string.num_quiz))));
        gameItems.add(new GameItem(R.drawable.num_10_boat, new Intent(NumbersActivity.this, VideoActivity.class), getString(R.string.num_10_boat), check(getString(R.string.num_10_boat))));
        gameItems.add(new GameItem(R.drawable.num_practice, new Intent(NumbersActivity.this, NumPracticeActivity.class), getString(R.string.num_practice), check(getString(R.string.num_practice))));
        gameItems.add(new GameItem(R.drawable.num_calculator, new Intent(NumbersActivity.this, ArrangeCalculatorActivity.class), getString(R.string.num_calculator), check(getString(R.string.num_calculator))));
        gameItems.add(new GameItem(R.drawable.num_tracing2, new Intent(NumbersActivity.this, ListNumberTracing2Activity.class), getString(R.string.num_tracing), check(getString(R.string.num_tracing))));
        gameItems.add(new GameItem(R.drawable.num_tracing, new Intent(NumbersActivity.this, ListNumberTracingActivity.class), getString(R.string.num_writing), check(getString(R.string.num_writing))));
        gameItems.add(new GameItem(R.drawable.num_10_duckies, new Intent(NumbersActivity.this, DuckiesLittle10Activity.class), getString(R.string.num_10_duckies), check(getString(R.string.num_10_duckies))));
        gameItems.add(new GameItem(R.drawable.num_bingo, new Intent(NumbersActivity.this, NumBingoActivity.class), getString(R.string.num_bingo), check(getString(R.string.num_bingo))));

        gameItems.add(new GameItem(R.drawable.num_math, new Intent(NumbersActivity.this, NumEquationActivity.class), getString(R.string.num_math), check(getString(R.string.num_math))));
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), "com.evlelor.preschool.learning.numbergame.Scratch_n_CountActivity");
        gameItems.add(new GameItem(R.drawable.num_scrach, intent, getString(R.string.num_game), check(getString(R.string.num_game))));
        gameItems.add(new GameItem(R.drawable.num_fishing, new Intent(NumbersActivity.this, NumFishingActivity.class), getString(R.string.num_fishing), check(getString(R.string.num_fishing))));
        gameItems.add(new GameItem(R.drawable.num_connect, new Intent(NumbersActivity.this, ConnectDotsActivity.class), getString(R.string.num_connect), check(getString(R.string.num_connect))));
        gameItems.add(new GameItem(R.drawable.num_5_monkeys, new Intent(NumbersActivity.this, MonkeysLittle5.class), getString(R.string.num_5_monkies), check(getString(R.string.num_5_monkies))));
        gameItems.add(new GameItem(R.drawable.num_balance_it, new Intent(NumbersActivity.this, NumBalancingActivity.class), getString(R.string.num_balance_it), check(getString(R.string.num_balance_it))));
        gameItems.add(new GameItem(R.drawable.num_launch_it, new Intent(NumbersActivity.this, RocketLaunchingActivity.class), getString(R.string.num_launch_it), check(getString(R.string.num_launch_it))));
        gameItems.add(new GameItem(R.drawable.num_compare, new Intent(NumbersActivity.this, GreaterThanLessThanActivity.class), getString(R.string.num_compare), check(getString(R.string.num_compare))));
        gameItems.add(new GameItem(R.drawable.num_find_10s, new Intent(NumbersActivity.this, CannonBall_10s.class), getString(R.string.num_cannon_102030), check(getString(R.string.num_cannon_102030))));
        gameItems.add(new GameItem(R.drawable.num_smash_it, new Intent(NumbersActivity.this, Brick_Wall_1020.class), getString(R.string.num_brick_102030), check(getString(R.string.num_brick_102030))));
        gameItems.add(new GameItem(R.drawable.num_sorting, new Intent(NumbersActivity.this, BeeCountingGameActivity.class), getString(R.string.num_sorting), check(getString(R.string.num_sorting))));
        gameItems.add(new GameItem(R.drawable.num_5_duckies, new Intent(NumbersActivity.this, DuckiesLittle5Activity.class), getString(R.string.num_5_duckies), check(getString(R.string.num_5_duckies))));
        gameItems.add(new GameItem(R.drawable.num_drag_drop, new Intent(NumbersActivity.this, DragDropNumActivity.class), getString(R.string.num_drag_drop), check(getString(R.string.num_drag_drop))));
        gameItems.add(new GameItem(R.drawable.num_tukey_run, new Intent(NumbersActivity.this, TurkeyRunActivity.class), getString(R.string.num_turky_100), check(getString(R.string.num_turky_100))));

        gameItems.add(new GameItem(R.drawable.num_worksheet, new Intent(NumbersActivity.this, NumWorksheetActivity.class), getString(R.string.num_worksheet),  check(getString(R.string.num_worksheet))));
        gameItems.add(new GameItem(R.drawable.num_space_swipe, new Intent(NumbersActivity.this, SpaceSwipeActivity.class), getString(R.string.num_space_swipe), check(getString(R.string.num_space_swipe))));
        gameItems.add(new GameItem(R.drawable.num_iamhungry, new Intent(NumbersActivity.this, NumberSortingActivity.class), getString(R.string.num_iamhungry), check(getString(R.string.num_iamhungry))));
        gameItems.add(new GameItem(R.drawable.num_connect2, new Intent(NumbersActivity.this, SequenceNumberActivity.class), getString(R.string.num_submarine_bomb), check(getString(R.string.num_submarine_bomb))));

        sortList(gameItems);
        adapter.refreshList(gameItems);

        bgList.setBackgroundColor(this.getResources().getColor(R.color.transparent_black));
        parentControl.setVisibility(View.INVISIBLE);
    }

    /**
     * Static accessors for the click lock, used by the anonymous listeners in this class.
     */
    public static boolean isClicked(NumbersActivity gamesScreenActivity) {
        return gamesScreenActivity.isClicked;
    }

    public static void setClicked(NumbersActivity gamesScreenActivity, boolean isClicked) {
        gamesScreenActivity.isClicked = isClicked;
    }

    public static void animationClick(NumbersActivity gamesScreenActivity, View view) {
        gamesScreenActivity.animateClick(view);
    }

    /**
     * Enters parent mode, so the full list appears after the one-second delay in parentMode.
     */
    public static void enterParentMode(NumbersActivity gamesScreenActivity) {
        gamesScreenActivity.parentMode(true);
    }

    public static void refreshParentView(NumbersActivity gamesScreenActivity) {
        gamesScreenActivity.updatePrentView();
    }

    @Override
    public void onClick(View v) {
        // Every header click animates and silences the current sound before it is dispatched by
        // view id.
        animateClick(v);
        mediaPlayer.StopMp();
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                // The click sound is requested after onBackPressed, so it plays as the screen
                // closes or parent mode ends.
                mediaPlayer.playSound(R.raw.click);
                break;
            case R.id.parent_control:

                mediaPlayer.playSound(R.raw.click);
                // The parent button shares the tile click lock, so repeated taps within a second
                // open only one lock dialog.
                if (!isClicked(NumbersActivity.this)) {
                    setClicked(NumbersActivity.this, true);
                    disableClicked();
                    new ParentLockDialog(this, new ParentLockListener() {
                        @Override
                        public void onCorrect() {
                            mediaPlayer.playSound(R.raw.click_on_the_details_button_to_hide_or_unhide_a_game);
                            enterParentMode(NumbersActivity.this);
                            Bundle bundle = new Bundle();
                            bundle.putString("parents_con", "clicked");
                            analytics.logEvent("user_parents_con_clicked", bundle);
                        }
                    }).showDialog();
                }

                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the navigation bar again whenever the window regains focus, for example after a
        // dialog closes.
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops sound when the screen leaves the foreground, including when a game activity is
        // started.
        mediaPlayer.StopMp();
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Drops the shared menu list instance whenever this screen stops, if one exists.
        if (MenuListSingleton.getInstance(this) != null) {
            MenuListSingleton.deleteInstance();
        }
    }
}
