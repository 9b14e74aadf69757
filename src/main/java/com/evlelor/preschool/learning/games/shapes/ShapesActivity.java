/*
 * Shows the shapes game menu as a horizontal RecyclerView of game cards, built from a fixed set of
 * shape activities, filtered by a per-profile hidden flag from DataBaseHelper and sorted by age
 * and then by name. onCreate fetches the shared singletons and reads the selected profile, then
 * initializeId fills the list and attaches the adapter; one second later posesSelect picks the
 * profile's age group and wires the age badges, and moveToPos highlights one badge and scrolls to
 * that group. The parent-control button opens ParentLockDialog, and a correct answer enters parent
 * mode, which lists every game so the info dialog can hide or unhide it. Back leaves parent mode
 * by reloading the filtered list. The isClicked flag is shared by game launches and the parent
 * button, so each blocks further taps for one second.
 */
package com.evlelor.preschool.learning.games.shapes;

import android.app.Dialog;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.evlelor.preschool.learning.games.core.AsyncJob;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.shapes.CommunityShadowMatch.CommunityShadowMatch;
import com.evlelor.preschool.learning.games.shapes.GridShapeColor.GridShapeColorActivity;
import com.evlelor.preschool.learning.games.shapes.eggpattern.EggPatternMatchActivity;
import com.evlelor.preschool.learning.games.shapes.shapetracing.ShapeTracingActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Serves as the click listener for the back and parent-control buttons only; every other listener
 * here is an anonymous class.
 */
public class ShapesActivity extends AppCompatActivity implements View.OnClickListener{

    public static final String TAG = "ShapesActivity";
    public ImageView backButton, parentControlButton,
            age2Badge, age3Badge, age4Badge, age5Badge;
    public RecyclerView shapesPageRecyclerView;
    public MyGameSubMenuAdapter adapter;
    public LinearLayout bgList, ageGroupLayout;

    public MyMediaPlayer mediaPlayer;
    public SingletonGameList gameListSingleton;
    public DataBaseHelper dataBaseHelper;
    public SharedPreference preferences;
    /**
     * ageGroup is a badge number from 2 to 5 and starts at 2 until posesSelect reads the profile;
     * moveToPos indexes pagePosition with ageGroup - 2, so values outside 2..5 would throw.
     */
    public int selectedProfile, ageGroup = 2;
    public FirebaseAnalytics firebaseAnalytics;
    public Dialog infoDialog;
    /**
     * The same list instance is handed to the adapter; loadList and updatePrentView clear and
     * refill it in place and then call refreshList, so the adapter and this activity always share
     * one list.
     */
    public final ArrayList<GameItem> gameItems = new ArrayList<>();
    /**
     * Tap guard: set when a game is launched or the parent button is pressed, and reset one second
     * later by disableClicked.
     */
    private boolean isClicked;
    private AsyncJob asyncJob;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {

        // Window features have to be requested before any content is set, so this runs ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shapes);
        Utils.hideStatusBar(ShapesActivity.this);

        mediaPlayer = MyMediaPlayer.getInstance(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        gameListSingleton = SingletonGameList.getInstance();
        dataBaseHelper = DataBaseHelper.getInstance(this);

        // On a newly created activity the field is still null, so this builds the preference
        // wrapper with these name and key strings.
        if (preferences == null)
            preferences = new SharedPreference("pref_name", "pref_key");

        // Read once here and used by check() for every hidden-flag lookup; the info dialog and
        // getStatsShowItem read the profile from preferences again instead.
        selectedProfile = preferences.getSelectedProfile(this);

        // initializeId has to come after the database helper and profile are set, because loadList
        // inside it calls check() for every game.
        cal_screenSize();
        initializeId();
        play_Bg_Music();
    }

    /**
     * Asks the database whether the game with this displayed name is hidden for the current
     * profile; loadList adds a game only when this is false, and the info dialog's checkbox starts
     * in this state.
     */
    private boolean check(String action) {

        boolean userCheck;
        userCheck = dataBaseHelper.getGameInvisible(action, selectedProfile);
        return userCheck;
    }

    private void cal_screenSize() {

        int screenHeight = ScreenWH.getHeight(this);
        int screenWidth = ScreenWH.getWidth(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops this menu's sound whenever another activity, such as a launched game, covers it.
        mediaPlayer.StopMp();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The system can show the navigation bar again while the app is in the background, so it
        // is hidden again on every resume.
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public final void onStop() {

        super.onStop();
        // Drops the shared MenuListSingleton each time this screen stops being visible.
        if (MenuListSingleton.getInstance(this) != null)
            MenuListSingleton.deleteInstance();
    }

    private void initializeId() {

        backButton = findViewById(R.id.back);
        parentControlButton = findViewById(R.id.parent_control);
        bgList = findViewById(R.id.bg_list);
        ageGroupLayout = findViewById(R.id.ageGLay);

        backButton.setOnClickListener(this);
        parentControlButton.setOnClickListener(this);

        int screenHeight = ScreenWH.getHeight(this);
        int screenWidth = ScreenWH.getWidth(this);

        // Card size comes from the screen size: for 1920x1080 the height is 1080 - 216 = 864, the
        // width is 1920 / 5 = 384, and each side margin is 1920 / 30 = 64.
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        float cardHeight = screenHeight - (float) screenHeight / 5;
        cardParams.height = Math.round(cardHeight);
        cardParams.width = screenWidth / 5;
        cardParams.gravity = Gravity.CENTER;
        int cardMargin = screenWidth / 30;
        cardParams.setMargins(cardMargin, 0, cardMargin, 0);

        shapesPageRecyclerView = findViewById(R.id.shapesPageRecyclerview);
        // Called with false because the adapter does not exist yet; this call only fills
        // gameItems, which the adapter receives at construction.
        loadList(false);

        adapter = new MyGameSubMenuAdapter(ShapesActivity.this, gameItems, new OnGameClickListener() {
            @Override
            public void onGameClick(GameItem item, int position) {

                // The isClicked check, together with the delayed reset from disableClickedNow,
                // means repeated taps within one second start only one game.
                if (item != null && !isActivityClicked(ShapesActivity.this)) {

                    startActivity(item.getGameintent());
                    ShapesActivity.setActivityClicked(ShapesActivity.this, true);
                    ShapesActivity.disableClickedNow(ShapesActivity.this);
                }
            }

            @Override
            public void onInfoClick(int position) {

                // Looks up the game's metadata by its displayed name and opens the info dialog for
                // it; used in parent mode to hide or show a game.
                Games games = ShapesActivity.findGamesByName(ShapesActivity.this, gameItems.get(position).getName());
                ShapesActivity.showInfoDialog(ShapesActivity.this, gameItems.get(position).getName(), games);
            }
        }, cardParams);

        // Badge drawables in age order 2+, 3+, 4+ and 5+; the adapter receives them in this order.
        ArrayList<Integer> ageList = new ArrayList<>();
        ageList.add(R.drawable.badge_2plus);
        ageList.add(R.drawable.badge_3plus);
        ageList.add(R.drawable.badge_4plus);
        ageList.add(R.drawable.badge_5plus);

        adapter.setAgeBadgeList(ageList);

        // Posted to the view's message queue, so the layout manager and adapter are attached after
        // the current setup returns rather than during onCreate.
        shapesPageRecyclerView.post(new Runnable() {
            @Override
            public void run() {

                RecyclerView.LayoutManager manager = new LinearLayoutManager(ShapesActivity.this,
                        RecyclerView.HORIZONTAL, false);
                shapesPageRecyclerView.setLayoutManager(manager);
                shapesPageRecyclerView.setAdapter(adapter);

                shapesPageRecyclerView.scrollToPosition(0);
                // Keeps up to 20 off-screen cards built, which covers the 17 games plus the
                // more-apps card without rebinding while scrolling.
                shapesPageRecyclerView.setItemViewCacheSize(20);
            }
        });

        // posesSelect must run before moveActivityToPos: it sets ageGroup and assigns the badge
        // fields that moveToPos writes to. The one-second delay also lets the posted adapter setup
        // run first.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {

                ShapesActivity.selectPoses(ShapesActivity.this);
                ShapesActivity.moveActivityToPos(ShapesActivity.this, ageGroup);
            }
        }, 1000);
    }

    private void loadMenuItems() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(),
                RecyclerView.HORIZONTAL, false);
        throw null;
    }

    /**
     * This and the other public static helpers only forward to a private instance method, so
     * anonymous listeners can reach them through the activity reference.
     */
    public static void showInfoDialog(ShapesActivity shapesActivity, String gameName, Games games) {

        shapesActivity.dialogInfo(gameName, games);
    }

    private void dialogInfo(@NonNull final String gameName, @NonNull Games games) {

        int screenHeight = ScreenWH.getHeight(this);
        ScreenWH.getWidth(this);

        // The dialog is slightly wider than the screen is tall: for a height of 1080 the width is
        // 1080 + 180 = 1260, with the height equal to the full screen height.
        int dialogWidth = screenHeight / 6 + screenHeight;

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.height = screenHeight;
        layoutParams.width = dialogWidth;
        layoutParams.gravity = Gravity.CENTER;

        try{

            // Any previous info dialog is dismissed first, so at most one is open at a time.
            if (infoDialog != null){
                infoDialog.dismiss();
                infoDialog = null;
            }
            infoDialog = new Dialog(ShapesActivity.this, R.style.AlertDialogCustom);
            // The window is shown while unfocusable so the navigation-bar hiding from
            // Utils.hideNavigationDialog stays in effect as it appears; the flag is cleared after
            // show so the dialog can take input.
            infoDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    , WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            infoDialog.setContentView(R.layout.dialog_info);
            Utils.hideNavigationDialog(infoDialog);

            ConstraintLayout dialogBackground;
            TextView contentText, ageBadgeText;
            CheckBox checkBox;
            ImageView closeButton, pictureImage;

            dialogBackground = infoDialog.findViewById(R.id.bg_dialog);
            dialogBackground.setLayoutParams(layoutParams);
            contentText = infoDialog.findViewById(R.id.desc);
            ageBadgeText = infoDialog.findViewById(R.id.age);
            checkBox = infoDialog.findViewById(R.id.ch_show);
            closeButton = infoDialog.findViewById(R.id.close);
            pictureImage = infoDialog.findViewById(R.id.picture);

            contentText.setText(getString(games.getDesc()));
            ageBadgeText.setText(getString(games.getAge_group()));
            // The checkbox mirrors the game's current hidden flag for this profile; a checked box
            // means the game is hidden from the normal list.
            checkBox.setChecked(check(gameName));
            pictureImage.setImageResource(games.getPicture());

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Only checking the box gives voice feedback and logs an analytics event;
                    // nothing is saved until the dialog is closed.
                    if (checkBox.isChecked()) {

                        mediaPlayer.playSound(R.raw.you_have_selected_to_hide_this_game);

                        Bundle bundle = new Bundle();
                        bundle.putString("game_hide", "clicked");
                        firebaseAnalytics.logEvent("user_game_hide_clicked", bundle);
                    }
                }
            });
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // On close the checkbox state is written for the current profile, and parent
                    // mode is entered again so the full list is rebuilt with the new flag a second
                    // later.
                    ShapesActivity.animateViewClick(ShapesActivity.this, view);
                    mediaPlayer.playSound(R.raw.click);
                    infoDialog.dismiss();

                    boolean checked = checkBox.isChecked();

                    dataBaseHelper.updateDataGame(gameName, preferences.getSelectedProfile(ShapesActivity.this), checked);
                    ShapesActivity.enableParentMode(ShapesActivity.this);
                }
            });

            infoDialog.show();
            infoDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }catch (Exception e){
            Log.d("RATE_DIALOG", "ERROR: "+e.getMessage());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
        // Hides the navigation bar again each time the window regains focus, for example after a
        // dialog closes.
        HideNavigation.hideBackButtonBar(this);
    }

    public static void enableParentMode(@NonNull ShapesActivity shapesActivity) {

        shapesActivity.parentMode(true);
    }

    /**
     * With true, the adapter switches to parent mode at once and the full list is rebuilt one
     * second later. With false, the dimmed background is cleared, the filtered list is reloaded
     * and the parent button is shown again. onBackPressed reads the adapter's mode to choose
     * between these.
     */
    private void parentMode(boolean mode) {

        if (mode) {

            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {

                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {

                            ShapesActivity.refreshParentView(ShapesActivity.this);
                        }
                    };
                    runOnUiThread(runnable);
                }
            }, 1000);
        } else {
            bgList.setBackgroundResource(0);
            loadList(true);
            parentControlButton.setVisibility(View.VISIBLE);
        }
        adapter.setParentMode(mode);
    }

    private void play_Bg_Music() {
        // Stops whatever is playing before starting the shapes menu track, so the two never
        // overlap.
        if (mediaPlayer != null) {
            mediaPlayer.StopMp();
            mediaPlayer.playSound(R.raw.shapes_main);
        }
    }

    public static void selectPoses(@NonNull ShapesActivity shapesActivity) {

        shapesActivity.posesSelect();
    }

    /**
     * Scans the user rows for the selected profile (column 0) and maps its stored level in column
     * 2 to a badge number: 0 and 1 map to 2, 2 to 3, 3 to 4, and 4 to 5; for example a level of 3
     * gives ageGroup 4. Any other level leaves ageGroup unchanged, and the scan stops at the first
     * matching row.
     */
    private void posesSelect() {

        Cursor data = dataBaseHelper.getAllDataUser();
        while (data.moveToNext()) {
            if (data.getInt(0) != preferences.getSelectedProfile(this))
                continue;
            int p = data.getInt(2);
            if (p == 0)
                ageGroup = 2;
            if (p == 1)
                ageGroup = 2;
            if (p == 2)
                ageGroup = 3;
            if (p == 3)
                ageGroup = 4;
            if (p == 4)
                ageGroup = 5;
            break;
        }
        // The cursor and the helper are closed once the profile row has been read.
        data.close();
        dataBaseHelper.close();

        // The first four children of the age layout are cast to ImageView in the order 2+, 3+, 4+,
        // 5+; a different layout order would attach the wrong age to each badge.
        age2Badge = (ImageView) ageGroupLayout.getChildAt(0);
        age3Badge = (ImageView) ageGroupLayout.getChildAt(1);
        age4Badge = (ImageView) ageGroupLayout.getChildAt(2);
        age5Badge = (ImageView) ageGroupLayout.getChildAt(3);

        // A badge tap scrolls to that group and highlights it but does not change the ageGroup
        // field.
        age2Badge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mediaPlayer.playSound(R.raw.click);
                animateViewClick(ShapesActivity.this, view);
                moveActivityToPos(ShapesActivity.this, 2);
            }
        });
        age3Badge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mediaPlayer.playSound(R.raw.click);
                animateViewClick(ShapesActivity.this, view);
                moveActivityToPos(ShapesActivity.this, 3);
            }
        });
        age4Badge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mediaPlayer.playSound(R.raw.click);
                animateViewClick(ShapesActivity.this, view);
                moveActivityToPos(ShapesActivity.this, 4);
            }
        });
        age5Badge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mediaPlayer.playSound(R.raw.click);
                animateViewClick(ShapesActivity.this, view);
                moveActivityToPos(ShapesActivity.this, 5);
            }
        });
    }

    public static void moveActivityToPos(@NonNull ShapesActivity shapesActivity, int ageGroup) {

        shapesActivity.moveToPos(ageGroup);
    }

    /**
     * Finds where each age group starts in the sorted list. Index k holds the first position whose
     * age is k + 2; index 0 stays 0 because the lowest ages sort first. A value of 0 also means
     * "not found yet", so the first match wins. For ages [2,2,3,3,4,5] the result is [0,2,4,5].
     */
    private void moveToPos(int ageGroup) {

        ArrayList<Integer> pagePosition = new ArrayList<>(4);
        pagePosition.add(0);
        pagePosition.add(0);
        pagePosition.add(0);
        pagePosition.add(0);

        int i = 0;
        for (GameItem gameItem : gameItems) {
            if (!(pagePosition.get(1) != 0 || gameItem.getAge() != 3)) {
                pagePosition.set(1, i);
            }
            if (!(pagePosition.get(2) != 0 || gameItem.getAge() != 4)) {
                pagePosition.set(2, i);
            }
            if (!(pagePosition.get(3) != 0 || gameItem.getAge() != 5)) {
                pagePosition.set(3, i);
            }
            i++;
        }

        // All badges are reset to their small image, then only the selected group's badge is
        // switched to the large one.
        age2Badge.setImageResource(R.drawable.badge_pu2small);
        age3Badge.setImageResource(R.drawable.badge_g3small);
        age4Badge.setImageResource(R.drawable.badge_p4small);
        age5Badge.setImageResource(R.drawable.badge_b5small);

        if (ageGroup == 2) {
            age2Badge.setImageResource(R.drawable.badge_pu2);
        }
        if (ageGroup == 3) {
            age3Badge.setImageResource(R.drawable.badge_g3);
        }
        if (ageGroup == 4) {
            age4Badge.setImageResource(R.drawable.badge_p4);
        }
        if (ageGroup == 5) {
            age5Badge.setImageResource(R.drawable.badge_b5);
        }

        shapesPageRecyclerView.scrollToPosition(pagePosition.get(ageGroup - 2));

        // If age group 4 or 5 has no games, its start stays 0, so the list scrolls to the previous
        // group's start instead; for example with no age-5 games it uses pagePosition[2]. Only one
        // step back is tried.
        if (ageGroup > 3 && pagePosition.get(ageGroup - 2) == 0) {
            shapesPageRecyclerView.scrollToPosition(pagePosition.get(ageGroup - 3));
        }
    }

    public static void refreshParentView(@NonNull ShapesActivity shapesActivity) {

        shapesActivity.updatePrentView();
    }

    /**
     * Parent-mode list: every one of the 17 games is added whatever its hidden flag, and the flag
     * is passed to each GameItem so the adapter can mark hidden ones. There is no more-apps card,
     * the background is dimmed and the parent button is hidden.
     */
    private void updatePrentView() {

        gameItems.clear();
        gameItems.add(new GameItem(R.drawable.sh_learn, new Intent(ShapesActivity.this, ShapeLearnActivity.class), getString(R.string.sh_learn), check(getString(R.string.sh_learn))));
        gameItems.add(new GameItem(R.drawable.sh_practice, new Intent(ShapesActivity.this, ShapePracticeActivity.class), getString(R.string.sh_practice), check(getString(R.string.sh_practice))));
        gameItems.add(new GameItem(R.drawable.sh_words, new Intent(ShapesActivity.this, ShapeWordsActivity.class), getString(R.string.sh_word), check(getString(R.string.sh_word))));
        gameItems.add(new GameItem(R.drawable.sh_quiz, new Intent(ShapesActivity.this, ShapeQuizActivity.class), getString(R.string.sh_quiz), check(getString(R.string.sh_quiz))));
        gameItems.add(new GameItem(R.drawable.sh_duckgo, new Intent(ShapesActivity.this, DuckGoActivity.class), getString(R.string.sh_matching), check(getString(R.string.sh_matching))));
        gameItems.add(new GameItem(R.drawable.sh_roket, new Intent(ShapesActivity.this, ShapeRocketActivity.class), getString(R.string.sh_rocket), check(getString(R.string.sh_rocket))));
        gameItems.add(new GameItem(R.drawable.sh_patterns, new Intent(ShapesActivity.this, HalfPatternMatchingActivity.class), getString(R.string.sh_pattern), check(getString(R.string.sh_pattern))));
        gameItems.add(new GameItem(R.drawable.sh_chick, new Intent(ShapesActivity.this, ShapeChickenActivity.class), getString(R.string.sh_chick), check(getString(R.string.sh_chick))));
        gameItems.add(new GameItem(R.drawable.sh_aligator, new Intent(ShapesActivity.this, ShapeCrocodileActivity.class), getString(R.string.sh_alligator), check(getString(R.string.sh_alligator))));
        gameItems.add(new GameItem(R.drawable.sh_fish, new Intent(ShapesActivity.this, ShapeFishActivity.class), getString(R.string.sh_fish), check(getString(R.string.sh_fish))));
        gameItems.add(new GameItem(R.drawable.sh_bus, new Intent(ShapesActivity.this, ShapeCarActivity.class), getString(R.string.sh_bus), check(getString(R.string.sh_bus))));
        gameItems.add(new GameItem(R.drawable.sh_robot, new Intent(ShapesActivity.this, ShapeRobotActivity.class), getString(R.string.sh_robot), check(getString(R.string.sh_robot))));
        gameItems.add(new GameItem(R.drawable.sh_build_a_ship, new Intent(ShapesActivity.this, ShipBuildingActivity.class), getString(R.string.sh_build_ship), check(getString(R.string.sh_build_ship))));
        gameItems.add(new GameItem(R.drawable.sh_shadow, new Intent(ShapesActivity.this, CommunityShadowMatch.class), getString(R.string.sh_community_shadow_match), check(getString(R.string.sh_community_shadow_match))));
        gameItems.add(new GameItem(R.drawable.sh_grid_color, new Intent(ShapesActivity.this, GridShapeColorActivity.class), getString(R.string.sh_grid), check(getString(R.string.sh_grid))));
        gameItems.add(new GameItem(R.drawable.sh_age_pattren, new Intent(ShapesActivity.this, EggPatternMatchActivity.class), getString(R.string.sh_egg_pattern), check(getString(R.string.sh_egg_pattern))));
        gameItems.add(new GameItem(R.drawable.sh_shape_tracing, new Intent(ShapesActivity.this, ShapeTracingActivity.class), getString(R.string.sh_shape_tracing), check(getString(R.string.sh_shape_tracing))));
        sortList(gameItems);

        adapter.refreshList(gameItems);
        bgList.setBackgroundColor(getResources().getColor(R.color.transparent_black));
        parentControlButton.setVisibility(View.INVISIBLE);
    }

    public static Games findGamesByName(@NonNull ShapesActivity shapesActivity, String name) {

        return shapesActivity.getDesc(name);
    }

    /**
     * Linear search of the shared game list, comparing each entry's localized name with the given
     * text; it returns the first match, or null when none matches.
     */
    private Games getDesc(String action) {

        Games games = null;
        ArrayList<Games> gamesList = gameListSingleton.getGameList();
        for (int i = 0; i < gamesList.size(); i++)
            if (getString(gamesList.get(i).getName()).equals(action)) {
                games = gamesList.get(i);
                break;
            }
        return games;
    }

    public static boolean isActivityClicked(@NonNull ShapesActivity shapesActivity) {
        return shapesActivity.isClicked;
    }

    public static void setActivityClicked(@NonNull ShapesActivity shapesActivity, boolean clicked) {
        shapesActivity.isClicked = clicked;
    }

    /**
     * Does nothing unless the flag is set; otherwise it clears the flag one second later, which
     * ends the tap block.
     */
    private void disableClicked() {

        if (isClicked)
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {

                    ShapesActivity.setActivityClicked(ShapesActivity.this, false);
                }
            }, 1000);
    }

    public static void disableClickedNow(@NonNull ShapesActivity shapesActivity) {
        shapesActivity.disableClicked();
    }

    private boolean getStatsShowItem(String action) {

        Cursor data;
        int op;

        data = dataBaseHelper.getAllDataGame();

        op = preferences.getSelectedProfile(ShapesActivity.this);
        boolean ret = false;

        while (data.moveToNext()) {

            if (!(data.getString(1).equals(action)))
                continue;

            Log.d("CHECKING", data.getString(1) + " : " + action);

            if (op == 1) {
                ret = data.getInt(2) > 0;
                Log.d("CHECKING", "stats1 : " + data.getInt(2));
                break;
            }
            if (op == 2) {
                ret = data.getInt(3) > 0;
                Log.d("CHECKING", "stats1 : " + data.getInt(3));
                break;
            }
            if (op == 3) {
                ret = data.getInt(4) > 0;
                Log.d("CHECKING", "stats1 : " + data.getInt(4));
                break;
            }
            if (op != 4)
                continue;
            ret = data.getInt(5) > 0;
            Log.d("CHECKING", "stats1 : " + data.getInt(5));
            break;
        }
        data.close();
        dataBaseHelper.close();
        return ret;
    }

    /**
     * Normal list: only games not hidden for this profile are added and then sorted. The more-apps
     * card is appended after sorting so it is always last, and only when getPlayPass is false.
     * Pass true to also push the list to the adapter, which must exist by then.
     */
    private void loadList(boolean category) {

        gameItems.clear();
        if (!check(getString(R.string.sh_learn)))
            gameItems.add(new GameItem(R.drawable.sh_learn, new Intent(ShapesActivity.this, ShapeLearnActivity.class), getString(R.string.sh_learn), false));
        if (!check(getString(R.string.sh_practice)))
            gameItems.add(new GameItem(R.drawable.sh_practice, new Intent(ShapesActivity.this, ShapePracticeActivity.class), getString(R.string.sh_practice), false));
        if (!check(getString(R.string.sh_word)))
            gameItems.add(new GameItem(R.drawable.sh_words, new Intent(ShapesActivity.this, ShapeWordsActivity.class), getString(R.string.sh_word), false));
        if (!check(getString(R.string.sh_quiz)))
            gameItems.add(new GameItem(R.drawable.sh_quiz, new Intent(ShapesActivity.this, ShapeQuizActivity.class), getString(R.string.sh_quiz), false));
        if (!check(getString(R.string.sh_matching)))
            gameItems.add(new GameItem(R.drawable.sh_duckgo, new Intent(ShapesActivity.this, DuckGoActivity.class), getString(R.string.sh_matching), false));
        if (!check(getString(R.string.sh_rocket)))
            gameItems.add(new GameItem(R.drawable.sh_roket, new Intent(ShapesActivity.this, ShapeRocketActivity.class), getString(R.string.sh_rocket), false));
        if (!check(getString(R.string.sh_pattern)))
            gameItems.add(new GameItem(R.drawable.sh_patterns, new Intent(ShapesActivity.this, HalfPatternMatchingActivity.class), getString(R.string.sh_pattern), false));
        if (!check(getString(R.string.sh_chick)))
            gameItems.add(new GameItem(R.drawable.sh_chick, new Intent(ShapesActivity.this, ShapeChickenActivity.class), getString(R.string.sh_chick), false));
        if (!check(getString(R.string.sh_alligator)))
            gameItems.add(new GameItem(R.drawable.sh_aligator, new Intent(ShapesActivity.this, ShapeCrocodileActivity.class), getString(R.string.sh_alligator), false));
        if (!check(getString(R.string.sh_fish)))
            gameItems.add(new GameItem(R.drawable.sh_fish, new Intent(ShapesActivity.this, ShapeFishActivity.class), getString(R.string.sh_fish), false));
        if (!check(getString(R.string.sh_bus)))
            gameItems.add(new GameItem(R.drawable.sh_bus, new Intent(ShapesActivity.this, ShapeCarActivity.class), getString(R.string.sh_bus), false));
        if (!check(getString(R.string.sh_robot)))
            gameItems.add(new GameItem(R.drawable.sh_robot, new Intent(ShapesActivity.this, ShapeRobotActivity.class), getString(R.string.sh_robot), false));
        if (!check(getString(R.string.sh_build_ship)))
            gameItems.add(new GameItem(R.drawable.sh_build_a_ship, new Intent(ShapesActivity.this, ShipBuildingActivity.class), getString(R.string.sh_build_ship), false));
        if (!check(getString(R.string.sh_community_shadow_match)))
            gameItems.add(new GameItem(R.drawable.sh_shadow, new Intent(ShapesActivity.this, CommunityShadowMatch.class), getString(R.string.sh_community_shadow_match), false));
        if (!check(getString(R.string.sh_grid)))
            gameItems.add(new GameItem(R.drawable.sh_grid_color, new Intent(ShapesActivity.this, GridShapeColorActivity.class), getString(R.string.sh_grid), false));
        if (!check(getString(R.string.sh_egg_pattern)))
            gameItems.add(new GameItem(R.drawable.sh_age_pattren, new Intent(ShapesActivity.this, EggPatternMatchActivity.class), getString(R.string.sh_egg_pattern), false));
        if (!check(getString(R.string.sh_shape_tracing)))
            gameItems.add(new GameItem(R.drawable.sh_shape_tracing, new Intent(ShapesActivity.this, ShapeTracingActivity.class), getString(R.string.sh_shape_tracing), false));
        sortList(gameItems);
        if (!SharedPreference.getPlayPass(ShapesActivity.this))
            gameItems.add(new GameItem(R.drawable.shapemoreapp, new Intent(ShapesActivity.this, MoreAppActivity.class), "a", false));
        if(category) adapter.refreshList(gameItems);
    }

    /**
     * Copies each item's age from the matching game metadata; an item with no match keeps its own
     * age. The list is then sorted by age ascending and by name within the same age, for example
     * age 2 "B" before age 2 "C" before age 3 "A".
     */
    private void sortList(@NonNull ArrayList<GameItem> list) {

        int i = 0;
        for (GameItem games : list) {

            Games g = getDesc(list.get(i).getName());
            if (g != null) {
                games.setAge(g.getAge());
            }
            i++;
        }
        Collections.sort(list, new Comparator<GameItem>() {
            @Override
            public int compare(GameItem st1, GameItem st2) {

                if (st1.getAge() != st2.getAge())
                    return st1.getAge() - st2.getAge();
                // Equal age.
                return st1.getName().compareTo(st2.getName());
            }
        });
    }

    @Override
    public void onBackPressed() {

        // Sound is stopped on any back press, whether it leaves parent mode or closes the screen.
        mediaPlayer.StopMp();

        if (asyncJob != null)
            asyncJob.stopExecution();

        if (adapter != null) {

            // In parent mode Back only returns to the filtered list; otherwise the activity
            // finishes with a slide-out and sets MyConstant.showNewApp.
            if (adapter.getParentMode()) {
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

    private void animateClick(View view) {

        // Uses the bounce_low animation with its duration forced to 100 ms.
        Animation scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        scaleAnimation.setDuration(100);
        view.startAnimation(scaleAnimation);
    }

    public static void animateViewClick(@NonNull ShapesActivity shapesActivity, View view) {
        shapesActivity.animateClick(view);
    }

    @Override
    public void onClick(View view) {

        // Each button tap animates the view and silences the current sound before acting on it.
        animateClick(view);
        mediaPlayer.StopMp();

        switch (view.getId()) {

            case R.id.back:
                // The click sound starts after onBackPressed, which has already stopped the music.
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
                break;

            case R.id.parent_control:
                mediaPlayer.playSound(R.raw.click);

                // The parent lock uses the same one-second isClicked guard as game launches, so a
                // double tap opens only one lock dialog.
                if (!isClicked) {

                    isClicked = true;

                    disableClicked();

                    new ParentLockDialog(ShapesActivity.this, new ParentLockListener() {
                        @Override
                        public void onCorrect() {

                            // After a correct answer a spoken hint plays, parent mode starts, and
                            // an analytics event is logged.
                            mediaPlayer.playSound(R.raw.click_on_the_details_button_to_hide_or_unhide_a_game);
                            ShapesActivity.enableParentMode(ShapesActivity.this);

                            Bundle bundle = new Bundle();
                            bundle.putString("parents_con", "clicked");
                            firebaseAnalytics.logEvent("user_parents_con_clicked", bundle);
                        }
                    }).showDialog();
                }
                break;
        }
    }
}
