/*
 * Shows a horizontal list of the environment games for the selected profile and starts the chosen
 * game. It fills one shared list: loadList keeps only the games the database does not mark hidden
 * for the profile, while updatePrentView adds every game with its hidden flag for parent mode.
 * Both builders sort by age before handing the list to the adapter. A one-second click lock stops
 * double launches, and the wise-owl tile requires a subscription. The info dialog saves a game's
 * hidden flag and reopens parent mode. The age badges are bound one second after setup and scroll
 * the list to the first game of an age. onCreate must set the profile and database helper before
 * initializeId, because building the list reads hidden flags for that profile.
 */
package com.evlelor.preschool.learning.games.environment;

import android.app.Dialog;
import android.content.Context;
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
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MenuListSingleton;
import com.evlelor.preschool.learning.games.MoreAppActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.MyGameSubMenuAdapter;
import com.evlelor.preschool.learning.games.OnGameClickListener;
import com.evlelor.preschool.learning.games.ParentLockDialog;
import com.evlelor.preschool.learning.games.ParentLockListener;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.CallableTask;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.environment.CurrencyLearn.PiggyBankCurrencyActivity;
import com.evlelor.preschool.learning.games.environment.GarbageSorting.GarbageSortingActivity;
import com.evlelor.preschool.learning.games.environment.MapMatching.MapMatchActivity;
import com.evlelor.preschool.learning.games.environment.brushteeth.BrushTeethActivity;
import com.evlelor.preschool.learning.games.environment.hmaquarium.AquariumHalfMatchActivity;
import com.evlelor.preschool.learning.games.environment.monkeyGame.MonkeyTrashActivity;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.shapes.matchch.MatchingDesignationActivity;
import com.evlelor.preschool.learning.games.videos.Videos;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Menu screen listing the environment games.
 */
public class EnvironmentsActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String TAG = "EnvironmentsActivity";

    public ImageView backButton, parentControlButton;
    private SharedPreference sp;
    public int selectedProfile;
    /**
     * The adapter receives this same list instance, and both list builders clear and refill it in
     * place rather than replacing it, so gameItems and the adapter's data stay the same object.
     */
    public final ArrayList<GameItem> gameItems = new ArrayList<>();
    public MyMediaPlayer mediaPlayer;
    public RecyclerView gameRecyclerView;
    public MyGameSubMenuAdapter gameAdapter;
    /**
     * Set true when a game is launched or the parent-control button is pressed, and reset one
     * second later by disableClicked; while true, further launches and parent-lock dialogs are
     * ignored.
     */
    private boolean isClicked;
    /**
     * Holds at most one info dialog: dialogInfo dismisses any previous one before building the
     * next.
     */
    public Dialog infoDialog;
    public LinearLayout bgList;
    public FirebaseAnalytics analytics ;

    // Age badge (2 to 5) selected for the current profile
    public int selectedAgeBadge=2;
    /**
     * Assigned only in posesSelect from the children of ageGroupLayout, so they are null until
     * that delayed call runs and moveToPos must not run before it.
     */
    public ImageView ageBadge2Image, ageBadge3Image, ageBadge4Image, ageBadge5Image;
    public LinearLayout ageGroupLayout;
    public SingletonGameList gameList;
    public DataBaseHelper dataBaseHelper ;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);

        // SplitCompat lets this activity load code and resources of installed on-demand split
        // modules, which the dress-up and planet tiles start by class name.
        SplitCompat.install(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content view is set, so this has to stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_environments);
        Utils.hideStatusBar(this);
        analytics = FirebaseAnalytics.getInstance(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        // The preference helper is created only when missing; it must exist before the profile is
        // read below.
        if(sp == null) sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        gameList = SingletonGameList.getInstance();
        dataBaseHelper = DataBaseHelper.getInstance(this);
        // The profile id and dataBaseHelper have to be ready before initializeId, because loadList
        // there calls check, which queries hidden flags for this profile.
        selectedProfile = sp.getSelectedProfile(this);
        initializeId();
        // Stops whatever is playing and starts this screen's music.
        play_Bg_Music();
    }


    /**
     * Binds the views, computes tile size from the screen, fills gameItems, builds the adapter,
     * and attaches it to the RecyclerView. It then schedules the age-badge setup one second later.
     */
    private void initializeId() {
        LinearLayout constraintLayout = findViewById(R.id.container);
        backButton = findViewById(R.id.back);
        parentControlButton = findViewById(R.id.parent_control);
        bgList = findViewById(R.id.bg_list);
        ageGroupLayout = findViewById(R.id.ageGLay);
        backButton.setOnClickListener(this);
        parentControlButton.setOnClickListener(this);


        // Each tile is a fifth of the screen width and four fifths of its height, with side
        // margins of a twentieth of the width. For example, on a 2340x1080 screen this gives a
        // height of 1080-216=864, a width of 468, and a margin of 117 on each side.
        int height = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.height = height - height / 5;
        params.width = width / 5;

        params.gravity = Gravity.CENTER;
        int mg = width / 20;
        params.setMargins(mg, 0, mg, 0);

        gameRecyclerView = findViewById(R.id.mywordsPageRecyclerview);


        // The list is filled before the adapter exists so the adapter starts with data. Passing
        // false matters because gameAdapter is still null here and loadList(true) would call
        // refreshList on it.
        loadList(false);

        gameAdapter = new MyGameSubMenuAdapter(this, gameItems, new OnGameClickListener() {
            @Override
            public void onGameClick(GameItem item, int position) {
                // A null item does nothing.
                if (item == null) return;

                // The wise-owl tile is recognised by its drawable. Subscribed users open it
                // directly; others are sent to the subscription screen with a game-name extra and
                // a zoom-in transition.
                if (item.getImg() == R.drawable.en_wise_owl) {
                    if (sp.getIsSubscribed(getApplicationContext())) {
                        startActivity(new Intent(getApplicationContext(), WhichOneActivity.class));
                    } else {
                        Intent intent = new Intent(EnvironmentsActivity.this, SubscriptionActivity.class);
                        intent.putExtra("Game_Name", "MyWorld");
                        startActivity(intent);
                        overridePendingTransition(R.anim.zoom_in, 0);
                    }
                } else {
                    // Other games launch only when the click lock is free. setClicked must run
                    // before disableClicked, because disableClicked schedules the one-second reset
                    // only while the flag is already true.
                    if (!isClickLocked(EnvironmentsActivity.this)) {
                        startActivity(item.getGameintent());
                        setClicked(EnvironmentsActivity.this, true);
                        disableClicked();
                    }
                }


            }



            @Override
            public void onInfoClick(int pos) {
                // The Games entry is matched by the tile's display name. If no entry matches, desc
                // is null, dialogInfo fails inside its try block, and only a log line results, so
                // no dialog is shown.
                Games desc = findGame(EnvironmentsActivity.this, gameItems.get(pos).getName());
                showInfoDialogOn(EnvironmentsActivity.this, gameItems.get(pos).getName(), desc);
            }
        }, params);
        // The badge drawables are added in age order, 2+, 3+, 4+, 5+.
        ArrayList<Integer> ageBadgeRes = new ArrayList<>();
        ageBadgeRes.add(R.drawable.badge_2plus);
        ageBadgeRes.add(R.drawable.badge_3plus);
        ageBadgeRes.add(R.drawable.badge_4plus);
        ageBadgeRes.add(R.drawable.badge_5plus);
        gameAdapter.setAgeBadgeList(ageBadgeRes);

        // Attaching the layout manager and adapter is queued on the view's message queue, so it
        // runs after onCreate returns. The view cache of 20 keeps that many off-screen tiles
        // without rebinding.
        gameRecyclerView.post(() -> {
            gameRecyclerView.setLayoutManager(new LinearLayoutManager(EnvironmentsActivity.this, LinearLayoutManager.HORIZONTAL, false));
            gameRecyclerView.setAdapter(gameAdapter);
            gameRecyclerView.scrollToPosition(0);
            gameRecyclerView.setItemViewCacheSize(20);
        });

        // When a module download finishes, the list is redrawn and the adapter's callback field is
        // cleared, so this handler is dropped after its first completion.
        gameAdapter.attachDownloadCallback(new MyGameSubMenuAdapter.ModuleDownloadCallback() {
            @Override
            public void onDownLoadCompleted(int position, String module) {
                Log.d("GamesActivity", "Finished");
                gameAdapter.refreshList(gameItems);
                gameAdapter.moduleDownloadCallback = null;
            }

            @Override
            public void onDownLoadClicked(int pos) {
            }
        });
        // After one second, posesSelect reads the profile's age and binds the badge views, then
        // moveToPos highlights that badge and scrolls to it. The order matters because moveToPos
        // uses the badge views that posesSelect assigns.
        new Handler(Looper.myLooper()).postDelayed(() -> {
            posesSelect();
            moveToPosition(EnvironmentsActivity.this, selectedAgeBadge);

        }, 1000);
    }
    /**
     * Returns the database's hidden flag for the named game under the current profile; true means
     * the game is hidden.
     */
    private boolean check(String keyWord) {
        boolean check = dataBaseHelper.getGameInvisible(keyWord,selectedProfile);
        return check;

    }

    /**
     * Plays the bounce animation at 100 ms, overriding whatever duration the resource sets.
     */
    private void animateClick(View view) {
        Animation bounceAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        bounceAnim.setDuration(100);
        view.startAnimation(bounceAnim);
    }

    /**
     * Builds the info dialog for one game. Its background is as tall as the screen height and one
     * sixth wider than that; for example, a height of 1080 gives a width of 1080+180=1260.
     */
    private void dialogInfo(String keyWord, Games desc) {
        int height = ScreenWH.getHeight(this);
        ScreenWH.getWidth(this);
        int width = height / 6 + height;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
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
            // The window is kept non-focusable while it is shown and made focusable again right
            // after show. This is the usual way to open a dialog without bringing back system bars
            // hidden in immersive mode.
            infoDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            infoDialog.setContentView(R.layout.dialog_info);
            Utils.hideNavigationDialog(infoDialog);

            ConstraintLayout bg = infoDialog.findViewById(R.id.bg_dialog);
            bg.setLayoutParams(params);

            TextView head = infoDialog.findViewById(R.id.desc);
            TextView age = infoDialog.findViewById(R.id.age);
            CheckBox checkBox = infoDialog.findViewById(R.id.ch_show);
            ImageView close = infoDialog.findViewById(R.id.close);
            ImageView img = infoDialog.findViewById(R.id.picture);

            head.setText(getString(desc.getDesc()));
            age.setText(getString(desc.getAge_group()));
            // The checkbox starts from the stored hidden flag for this game and profile.
            checkBox.setChecked(check(keyWord));

            img.setImageResource(desc.getPicture());
            // Ticking the box only plays a voice prompt and logs an analytics event. Nothing is
            // stored until the dialog is closed.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (checkBox.isChecked()) {
                        mediaPlayer.playSound(R.raw.you_have_selected_to_hide_this_game);
                        Bundle params = new Bundle();
                        params.putString("game_hide", "clicked");
                        analytics.logEvent("user_game_hide_clicked", params);
                    }
                }
            });


            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    animateClick(view);
                    mediaPlayer.playSound(R.raw.click);

                    infoDialog.dismiss();
                    // On close, the checkbox state is written as the game's hidden flag for the
                    // profile read afresh from preferences. Parent mode is then entered so the
                    // full list is rebuilt with the new flag one second later.
                    boolean check = checkBox.isChecked();
                    dataBaseHelper.updateDataGame(keyWord,getSharedPreference(EnvironmentsActivity.this).getSelectedProfile(EnvironmentsActivity.this),check);
                    enableParentMode(EnvironmentsActivity.this);
                }
            });
            infoDialog.show();
            infoDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        } catch (Exception e) {
            // Any failure while building or showing the dialog is only logged, and the dialog may
            // stay unshown.
            Log.v("RATE_DIALOG", "ERROR: " + e);
        }
    }

    /**
     * Re-enables clicking one second after a click was registered
     */
    private void disableClicked() {
        // Only schedules the reset while the lock is set, so calling it with the flag false does
        // nothing. The reset runs on the current thread's looper after 1000 ms.
        if (isClicked) {
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    setClicked(EnvironmentsActivity.this, false);
                }
            }, 1000);
        }
    }




    /**
     * This and the other static helpers below forward to private members, so anonymous listeners
     * and other code holding the activity can reach them.
     */
    public static boolean isClickLocked (EnvironmentsActivity activity){
        return activity.isClicked;
    }

    /**
     * Does a linear search of the shared game list, comparing each entry's localized name string
     * with name. Returns the first match, or null when none matches.
     */
    private Games getDesc(String name) {
        ArrayList<Games> list = gameList.getGameList();
        Games desc = null;
        for (int i = 0; i < list.size(); i++) {
            String s = getString(list.get(i).getName());
            if (s.equals(name)) {
                desc = list.get(i);
                break;
            }
        }
        return desc;
    }
    public boolean statsShowItem = false;

    /**
     * Submits a CallableTask to a fresh pool and blocks the calling thread until it answers. The
     * result is stored in statsShowItem and returned, and the pool is shut down afterwards. On
     * interruption or task failure, the stack trace is printed and the previous value of
     * statsShowItem is returned.
     */
    private boolean getStatsShowItem(String keyword) {
        // Create an Executor and submit a CallableTask
        ExecutorService executors = Executors.newFixedThreadPool(10);
        Future<Boolean> futureTask = (Future<Boolean>) executors.submit(new CallableTask(statsShowItem, keyword, this));

        try {
            statsShowItem = futureTask.get();
            Log.d(TAG, "run: " + statsShowItem + keyword);

        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }

        executors.shutdown();
        return statsShowItem;
    }

    public static SharedPreference getSharedPreference(EnvironmentsActivity activity) {
        return activity.sp;
    }

    public static void setClicked(EnvironmentsActivity activity, boolean clicked) {
        activity.isClicked = clicked;
    }



    /**
     * Checks whether the named file exists in the app-private "Videos" directory, which getDir
     * creates if it is absent.
     */
    private boolean isVideoExist(String fileName) {
        boolean b = false;
        File directory = EnvironmentsActivity.this.getDir("Videos", MODE_PRIVATE);
        File file = new File(directory + "/" + fileName);

        if (file.exists()) b = true;

        return b;
    }


    public static void animateClickOn (EnvironmentsActivity activity, View view) {
        activity.animateClick(view);
    }

    public static void showInfoDialogOn(EnvironmentsActivity activity, String keyWord, Games desc) {
        activity.dialogInfo(keyWord, desc);
    }

    public static void disableClickedOn(EnvironmentsActivity activity) {
        activity.disableClicked();
    }

    /**
     * Rebuilds gameItems with only the games not hidden for the profile, in a fixed order, and
     * then sorts them by age. When isParentMode is true it also pushes the list to the adapter;
     * that case is used when leaving parent mode, after the adapter exists.
     */
    private void loadList(boolean isParentMode) {
        ArrayList<GameItem> list = gameItems;
        list.clear();


        if (!check(getString(R.string.mw_body_parts))) {
            list.add(new GameItem(R.drawable.en_body_parts, new Intent(EnvironmentsActivity.this, BodyParts1Activity.class), getString(R.string.mw_body_parts), false));
        }
        if (!check(getString(R.string.mw_our_helper))) {
            list.add(new GameItem(R.drawable.en_c_helpers, new Intent(EnvironmentsActivity.this, CommunityHelperActivity.class), getString(R.string.mw_our_helper), false));
        }
        if (!check(getString(R.string.mw_room_clean))) {
            list.add(new GameItem(R.drawable.en_room_clean, new Intent(EnvironmentsActivity.this, RoomCleaningActivity.class), getString(R.string.mw_room_clean), false));

        }
        if (!check(getString(R.string.mw_matching))) {
            list.add(new GameItem(R.drawable.en_make_pair, new Intent(EnvironmentsActivity.this, MakePairActivity2.class), getString(R.string.mw_matching), false));
        }
        if (!check(getString(R.string.mw_surprise_egg))) {
            list.add(new GameItem(R.drawable.en_surprise_eggs, new Intent(EnvironmentsActivity.this, EggCrackGame.class), getString(R.string.mw_surprise_egg), false));

        }
        if (!check(getString(R.string.mw_brush_teeth))) {
            // The brush-teeth tile also carries one video, taken from index 3 of the MyConstant
            // arrays. When the file is already stored the video is flagged true. Otherwise it is
            // flagged false and tagged with the game's class name through setWithGame.
            GameItem gameItem = new GameItem(R.drawable.en_brush_teeth, new Intent(EnvironmentsActivity.this, BrushTeethActivity.class), getString(R.string.mw_brush_teeth), false);
            list.add(gameItem);
            gameItem.setVideo(true);

            ArrayList<Videos> videosArrayList = new ArrayList<>();
            if (isVideoExist(MyConstant.filename[3])) {

                videosArrayList.add(new Videos(MyConstant.thumbnails[3], MyConstant.filename[3], true));
            } else {
                Videos videos = new Videos(MyConstant.thumbnails[3], MyConstant.filename[3], false);
                videos.setWithGame("com.evlelor.preschool.learning.games.environment.brushteeth.BrushTeethActivity");
                videosArrayList.add(videos);
            }
            gameItem.setVideos(videosArrayList);
        }
        if (!check(getString(R.string.mw_find_me))) {
            list.add(new GameItem(R.drawable.en_find_helper, new Intent(EnvironmentsActivity.this, FindmeActivity.class), getString(R.string.mw_find_me), false));
        }
        if (!check(getString(R.string.mw_learn_currency))) {
            list.add(new GameItem(R.drawable.en_learn_currency, new Intent(EnvironmentsActivity.this, PiggyBankCurrencyActivity.class), getString(R.string.mw_learn_currency), false));
        }
        if (!check(getString(R.string.mw_dress_up))) {
            // Dress-up and planets are started by class name within this package rather than by
            // class literal. They use the GameItem constructor that also takes the string
            // "dressup" and a loading drawable.
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), "com.evlelor.preschool.learning.dressup.DressUpActivity");
            list.add(new GameItem(R.drawable.en_dress_up, intent, getString(R.string.mw_dress_up),
                    false, true, "dressup", R.drawable.load_my_world));
        }
        if (!check(getString(R.string.mw_learn_planets))) {
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), "com.evlelor.preschool.learning.dressup.LearnPlanetsActivity");
            list.add(new GameItem(R.drawable.en_learn_planets, intent, getString(R.string.mw_learn_planets),
                    false, true, "dressup", R.drawable.load_my_world));

        }
        if (!check(getString(R.string.mw_wise_owl))) {
            list.add(new GameItem(R.drawable.en_wise_owl, new Intent(EnvironmentsActivity.this, WhichOneActivity.class), getString(R.string.mw_wise_owl), false));
        }
        if (!check(getString(R.string.mw_clean_up))) {
            list.add(new GameItem(R.drawable.en_clean_up, new Intent(EnvironmentsActivity.this, MonkeyTrashActivity.class), getString(R.string.mw_clean_up), false));
        }
        if (!check(getString(R.string.mw_map_matching))) {
            list.add(new GameItem(R.drawable.en_map_matching, new Intent(EnvironmentsActivity.this, MapMatchActivity.class), getString(R.string.mw_map_matching), false));
        }

        if (!check(getString(R.string.mw_recycle))) {
            list.add(new GameItem(R.drawable.en_recycle, new Intent(EnvironmentsActivity.this, GarbageSortingActivity.class), getString(R.string.mw_recycle), false));
        }


        if (!check(getString(R.string.mw_serach_me))) {
            list.add(new GameItem(R.drawable.en_search_me, new Intent(EnvironmentsActivity.this, MatchingDesignationActivity.class), getString(R.string.mw_serach_me), false));
        }


        if (!check(getString(R.string.mw_aqua_hm))) {
            list.add(new GameItem(R.drawable.en_aquarium, new Intent(EnvironmentsActivity.this, AquariumHalfMatchActivity.class), getString(R.string.mw_aqua_hm), false));
        }


        // Sorting happens before the more-apps tile is added, so that tile always stays last
        // whatever its age.
        sortList(list);
        if (!SharedPreference.getPlayPass(EnvironmentsActivity.this)) {

            // The more-apps tile is added only when play pass is not active.
            list.add(new GameItem(R.drawable.myworldmoreapp, new Intent(EnvironmentsActivity.this, MoreAppActivity.class), "a", false));
        }

        if (isParentMode)
            gameAdapter.refreshList(list);

    }

    /**
     * Not used by this screen; always throws.
     */
    private void loadMenuItems() {

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        throw null;
    }

    public static Games findGame(EnvironmentsActivity activity,String name) {
        return activity.getDesc(name);
    }

    /**
     * Moves item position based on the clicked age group badge
     *
     * @param imageRes age group of the badge (2 to 5)
     */
    private void moveToPos(int imageRes) {
        // 2plus, 3plus, 4plus, 5plus

        ArrayList<Integer> ints = new ArrayList<>(4);
        ints.add(0, 0);
        ints.add(1, -1);
        ints.add(2, -1);
        ints.add(3, -1);

        // Each slot keeps the position of the first game with that age, with -1 meaning not yet
        // found; slots still unfound after the loop are set to 0. Slot 0 is never updated,
        // because the list is sorted by age and age-2 games start
        // at position 0.
        int pos = 0;
        // Worked example: for a sorted list with ages 2,2,3,3,4,5 the loop leaves ints as
        // [0,2,4,5].
        for (GameItem gameItem : gameItems) {
            if (ints.get(1) == -1 && gameItem.getAge() == 3) {
                ints.remove(1);
                ints.add(1, pos);
            }

            if (ints.get(2) == -1 && gameItem.getAge() == 4) {
                ints.remove(2);
                ints.add(2, pos);
            }

            if (ints.get(3) == -1 && gameItem.getAge() == 5) {
                ints.remove(3);
                ints.add(3, pos);
            }
            pos++;
        }
        for (int i = 1; i < 4; i++) {
            if (ints.get(i) == -1) ints.set(i, 0);
        }

        // All four badges are reset to their small images, and then only the chosen one gets its
        // large image, so exactly one badge is highlighted when imageRes is 2 to 5.
        ageBadge2Image.setImageResource(R.drawable.badge_pu2small);
        ageBadge3Image.setImageResource(R.drawable.badge_g3small);
        ageBadge4Image.setImageResource(R.drawable.badge_p4small);
        ageBadge5Image.setImageResource(R.drawable.badge_b5small);
        if (imageRes == 2) {
            ageBadge2Image.setImageResource(R.drawable.badge_pu2);
        }
        if (imageRes == 3) {
            ageBadge3Image.setImageResource(R.drawable.badge_g3);
        }
        if (imageRes == 4) {
            ageBadge4Image.setImageResource(R.drawable.badge_p4);
        }
        if (imageRes == 5) {
            ageBadge5Image.setImageResource(R.drawable.badge_b5);
        }

        // imageRes must be 2 to 5; other values index outside ints and throw. For ages 2 to 5 the
        // list scrolls to that age's first game.
        gameRecyclerView.scrollToPosition(ints.get(imageRes - 2));
        // When age 4 or 5 has no game, its slot is 0. The list is then scrolled again to the
        // previous age's first game, and that second scroll is the one that stays. For example,
        // with no age-5 games and ints [0,2,4,0], badge 5 scrolls to position 4.
        if (imageRes > 3 && ints.get(imageRes - 2) == 0) {
            gameRecyclerView.scrollToPosition(ints.get(imageRes - 3));
        }
    }

    public static void moveToPosition(EnvironmentsActivity activity, int imageRes) {
        activity.moveToPos(imageRes);
    }

    public static void enableParentMode(EnvironmentsActivity activity) {
        activity.parentMode(true);
    }

    public static void selectPoses(EnvironmentsActivity activity) {
        activity.posesSelect();
    }

    /**
     * Entering parent mode rebuilds the full list one second later through updatePrentView.
     * Leaving it clears the background, reloads only visible games, refreshes the adapter, and
     * shows the parent-control button again.
     */
    private void parentMode(boolean yes) {
        if (yes) {
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {

                    Runnable myRunnable = new Runnable() {
                        @Override
                        public void run() {
                            updateParentViewOn(EnvironmentsActivity.this);
                        }
                    };
                    // runOnUiThread runs the rebuild at once when already on the main thread, and
                    // posts it otherwise.
                    runOnUiThread(myRunnable);
                }
            }, 1000);
        } else {
            bgList.setBackgroundResource(0);

            loadList(true);
            parentControlButton.setVisibility(View.VISIBLE);
        }

        // The adapter's parent-mode flag changes immediately in both branches, before the delayed
        // rebuild when entering parent mode.
        gameAdapter.setParentMode(yes);

    }

    private void play_Bg_Music() {

        // Current playback stops before the screen music starts, so the two sounds never overlap.
        if(mediaPlayer!= null) {
            mediaPlayer.StopMp();
            mediaPlayer.playSound(R.raw.my_world);
        }

    }

    /**
     * Looks for the user row whose column 0 equals the selected profile and maps its column 2 to a
     * badge. Values 0 and 1 map to 2, 2 to 3, 3 to 4 and 4 to 5. Any other value, or no matching
     * row, leaves selectedAgeBadge unchanged, so it stays 2 by default.
     */
    private void posesSelect() {
        Cursor users = dataBaseHelper.getAllDataUser();

        while (users.moveToNext()) {
            if (users.getInt(0) == sp.getSelectedProfile(this)) {
                int pos = users.getInt(2);
                if (pos == 0) {
                    selectedAgeBadge = 2;
                }
                if (pos == 1) {
                    selectedAgeBadge = 2;

                }
                if (pos == 2) {
                    selectedAgeBadge = 3;
                }
                if (pos == 3) {
                    selectedAgeBadge = 4;
                }
                if (pos == 4) {
                    selectedAgeBadge = 5;
                }

                break;
            }
        }
        // The cursor is closed before the views are touched, whether or not a row matched.
        users.close();

        // The badges are taken by position, so ageGroupLayout must hold at least four ImageView
        // children in age order 2, 3, 4, 5.
        ageBadge2Image = (ImageView) ageGroupLayout.getChildAt(0);
        ageBadge3Image = (ImageView) ageGroupLayout.getChildAt(1);
        ageBadge4Image = (ImageView) ageGroupLayout.getChildAt(2);
        ageBadge5Image = (ImageView) ageGroupLayout.getChildAt(3);
        // Each badge plays a click, bounces, and scrolls to its own age.
        ageBadge2Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer.playSound(R.raw.click);
                animateClickOn(EnvironmentsActivity.this, view);
                moveToPosition(EnvironmentsActivity.this, 2);
            }
        });
        ageBadge3Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer.playSound(R.raw.click);

                animateClickOn(EnvironmentsActivity.this, view);
                moveToPosition(EnvironmentsActivity.this, 3);
            }
        });
        ageBadge4Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer.playSound(R.raw.click);

                animateClickOn(EnvironmentsActivity.this, view);
                moveToPosition(EnvironmentsActivity.this, 4);
            }
        });
        ageBadge5Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer.playSound(R.raw.click);

                animateClickOn(EnvironmentsActivity.this, view);
                moveToPosition(EnvironmentsActivity.this, 5);
            }
        });


    }

    public static void updateParentViewOn(EnvironmentsActivity activity) {
        activity.updatePrentView();
    }

    /**
     * Copies each item's age from its Games entry matched by display name, and items with no match
     * keep their current age. It then sorts ascending by age. Collections.sort is stable, so games
     * of equal age keep the order in which they were added.
     */
    private void sortList(ArrayList<GameItem> items) {
        int ig = 0;
        for (GameItem ignored : items) {
            Games desc = getDesc(items.get(ig).getName());
            if (desc != null)
                items.get(ig).setAge(desc.getAge());
            ig++;
        }
        Collections.sort(items, new Comparator<GameItem>() {
            @Override
            public int compare(GameItem gameItem1, GameItem gameItem2) {
                return Integer.compare(gameItem1.getAge(), gameItem2.getAge());
            }
        });
    }


    /**
     * Builds the parent-mode list. Every game is included regardless of its hidden flag, and the
     * flag is passed as the item's fourth argument. No more-apps tile or video list is added.
     * After sorting, the adapter is refreshed, the list background is darkened, and the
     * parent-control button is hidden.
     */
    private void updatePrentView() {

        ArrayList<GameItem> list = gameItems;
        list.clear();


        list.add(new GameItem(R.drawable.en_body_parts, new Intent(EnvironmentsActivity.this, BodyParts1Activity.class), getString(R.string.mw_body_parts), check(getString(R.string.mw_body_parts))));
        list.add(new GameItem(R.drawable.en_c_helpers, new Intent(EnvironmentsActivity.this, CommunityHelperActivity.class), getString(R.string.mw_our_helper), check(getString(R.string.mw_our_helper))));
        list.add(new GameItem(R.drawable.en_room_clean, new Intent(EnvironmentsActivity.this, RoomCleaningActivity.class), getString(R.string.mw_room_clean), check(getString(R.string.mw_room_clean))));
        list.add(new GameItem(R.drawable.en_make_pair, new Intent(EnvironmentsActivity.this, MakePairActivity2.class), getString(R.string.mw_matching), check(getString(R.string.mw_matching))));

        list.add(new GameItem(R.drawable.en_surprise_eggs, new Intent(EnvironmentsActivity.this, EggCrackGame.class), getString(R.string.mw_surprise_egg), check(getString(R.string.mw_surprise_egg))));
        GameItem gameItem = new GameItem(R.drawable.en_brush_teeth, new Intent(EnvironmentsActivity.this, BrushTeethActivity.class), getString(R.string.mw_brush_teeth), check(getString(R.string.mw_brush_teeth)));

        list.add(gameItem);


        list.add(new GameItem(R.drawable.en_find_helper, new Intent(EnvironmentsActivity.this, FindmeActivity.class), getString(R.string.mw_find_me), check(getString(R.string.mw_find_me))));
        list.add(new GameItem(R.drawable.en_learn_currency, new Intent(EnvironmentsActivity.this, PiggyBankCurrencyActivity.class), getString(R.string.mw_learn_currency), check(getString(R.string.mw_learn_currency))));


        Intent intent = new Intent();
        intent.setClassName(getPackageName(), "com.evlelor.preschool.learning.dressup.DressUpActivity");
        list.add(new GameItem(R.drawable.en_dress_up, intent, getString(R.string.mw_dress_up), check(getString(R.string.mw_dress_up))));
        Intent intentPlanet = new Intent();
        intentPlanet.setClassName(getPackageName(), "com.evlelor.preschool.learning.dressup.LearnPlanetsActivity");
        list.add(new GameItem(R.drawable.en_learn_planets, intentPlanet, getString(R.string.mw_learn_planets), check(getString(R.string.mw_learn_planets))));
        list.add(new GameItem(R.drawable.en_wise_owl, new Intent(EnvironmentsActivity.this, WhichOneActivity.class), getString(R.string.mw_wise_owl), check(getString(R.string.mw_wise_owl))));
        list.add(new GameItem(R.drawable.en_clean_up, new Intent(EnvironmentsActivity.this, MonkeyTrashActivity.class), getString(R.string.mw_clean_up), check(getString(R.string.mw_clean_up))));
        list.add(new GameItem(R.drawable.en_map_matching, new Intent(EnvironmentsActivity.this, MapMatchActivity.class), getString(R.string.mw_map_matching), check(getString(R.string.mw_map_matching))));

        list.add(new GameItem(R.drawable.en_recycle, new Intent(EnvironmentsActivity.this, GarbageSortingActivity.class), getString(R.string.mw_recycle), check(getString(R.string.mw_recycle))));

        list.add(new GameItem(R.drawable.en_search_me, new Intent(EnvironmentsActivity.this, MatchingDesignationActivity.class), getString(R.string.mw_serach_me), check(getString(R.string.mw_serach_me))));


        list.add(new GameItem(R.drawable.en_aquarium, new Intent(EnvironmentsActivity.this, AquariumHalfMatchActivity.class), getString(R.string.mw_aqua_hm), check(getString(R.string.mw_aqua_hm))));

        sortList(list);
        gameAdapter.refreshList(list);
        bgList.setBackgroundColor(getResources().getColor(R.color.transparent_black));
        parentControlButton.setVisibility(View.INVISIBLE);


    }

    /**
     * Each press bounces, stops current sound, and plays a click. The back button goes through
     * onBackPressed, so in parent mode it leaves parent mode instead of closing the screen.
     */
    @Override
    public void onClick(View view) {
        animateClick(view);
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
        switch (view.getId()) {
            case R.id.back: {
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);

                break;
            }


            case R.id.parent_control: {
                // The parent-lock dialog opens only when the click lock is free, and the lock
                // releases after one second. A correct answer plays a prompt, enters parent mode,
                // and logs an analytics event.
                if (!isClicked) {
                    isClicked = true;

                    disableClicked();
                    new ParentLockDialog(EnvironmentsActivity.this, new ParentLockListener() {
                        @Override
                        public void onCorrect() {
                            mediaPlayer.playSound(R.raw.click_on_the_details_button_to_hide_or_unhide_a_game);

                            enableParentMode(EnvironmentsActivity.this);
                            Bundle params = new Bundle();
                            params.putString("parents_con", "clicked");
                            analytics.logEvent("user_parents_con_clicked", params);
                        }
                    }).showDialog();

                }
                break;
            }
        }
    }

    /**
     * While the adapter is in parent mode, back only leaves parent mode. Otherwise the activity
     * finishes with a slide-out transition and sets MyConstant.showNewApp to true.
     */
    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();

        if (gameAdapter != null) {
            if (gameAdapter.getParentMode()) {
                parentMode(false);
            } else {
                finish();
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
    public final void onPause() {
        super.onPause();
        // Sound stops whenever the screen is paused, including when a game is launched on top of
        // it.
        mediaPlayer.StopMp();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Deletes the MenuListSingleton instance when the screen stops, if getInstance returns
        // one.
        if (MenuListSingleton.getInstance(EnvironmentsActivity.this) != null)
            MenuListSingleton.deleteInstance();
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Hides the navigation bar again on resume, in case returning from another screen brought
        // it back.
        HideNavigation.hideBackButtonBar(this);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Also hides the navigation bar again whenever focus returns, for example after a dialog
        // closes.
        HideNavigation.hideBackButtonBar(this);
    }
}
