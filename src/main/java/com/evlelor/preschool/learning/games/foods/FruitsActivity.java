/*
 * Shows the food games menu as a horizontal list of game tiles, with age badges that scroll the
 * list to the first game for an age group and a parent mode for hiding games. onCreate binds views
 * and builds the list; loadList, updatePrentView and sortList fill the shared gameItems list in
 * place, and the adapter reads it. Each game's hidden flag comes from check, which blocks on a
 * background task. A parent who passes the lock dialog sees every game with its hidden flag and
 * can change one in the info dialog, which saves it and rebuilds the parent view after a
 * one-second delay. The isClicked flag is shared by game taps and the parent button, so a second
 * tap is ignored for one second.
 */
package com.evlelor.preschool.learning.games.foods;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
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
import com.evlelor.preschool.learning.games.core.CallableTask;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.foods.IceCreamShop.IceCreamShopActivity;
import com.evlelor.preschool.learning.games.foods.Vege_fruitSort.VF_SortingActivity;
import com.evlelor.preschool.learning.games.foods.cake_making.PizzaDesignActivity;
import com.evlelor.preschool.learning.games.foods.juicemaker.JuiceMakerActivity;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class FruitsActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String TAG = "FruitsActivity";
    public ImageView backButton, parentControlButton;
    public ImageView badge2View, badge3View, badge4View, badge5View;
    public LinearLayout bgList;
    public LinearLayout ageGroupLayout;
    public RecyclerView fruitsRecyclerView;
    /**
     * Click guard shared by game tiles and the parent button; set to true on a tap and reset to
     * false one second later by disableClicked.
     */
    private boolean isClicked;
    /**
     * The adapter is built with this same list, so loadList and updatePrentView clear and refill
     * it in place rather than replacing it.
     */
    public final ArrayList<GameItem> gameItems = new ArrayList<>();
    public MyGameSubMenuAdapter subMenuAdapter;
    public MyMediaPlayer mediaPlayer;
    public Dialog dialog;
    /**
     * Last value returned by check; it is kept between calls and is returned unchanged if a check
     * task fails.
     */
    public boolean checkedResult = false;
    public SingletonGameList gameListSingleton;
    public DataBaseHelper dataBaseHelper;
    public SharedPreference sharedPreference;
    /**
     * Age group in the range 2 to 5, used as the badge to highlight and scroll to; stays 2 unless
     * posesSelect finds an age for the selected profile.
     */
    public int selectedAge = 2;

    public FirebaseAnalytics firebaseAnalytics;

    @SuppressLint({"ClickableViewAccessibility", "NewApi"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this runs ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fruits);
        Utils.hideStatusBar(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        gameListSingleton = SingletonGameList.getInstance();
        dataBaseHelper = DataBaseHelper.getInstance(this);
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        }
        cal_screenSize();
        initializeId();
        play_Bg_Music();
    }


    private void initializeId() {
        LinearLayout  activityRoot = findViewById(R.id.container);
        // ===== Bind Buttons =====
        backButton = findViewById(R.id.back);
        parentControlButton = findViewById(R.id.parent_control);
        bgList = findViewById(R.id.bg_list);
        ageGroupLayout=findViewById(R.id.ageGLay);
        backButton.setOnClickListener(this);
        parentControlButton.setOnClickListener(this);


       int screenheight = ScreenWH.getHeight(this);
        int screenwidth=ScreenWH.getWidth(this);
        // ===== RecyclerView Dimensions =====
        LinearLayout.LayoutParams recyclerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // The list takes three quarters of the screen height and a quarter of its width; on a 1080
        // by 1920 screen that gives 810 by 480, with side margins of 1920 / 30 = 64.
        recyclerParams.height = screenheight - screenheight / 4;
        recyclerParams.width = screenwidth / 4;
        recyclerParams.gravity = Gravity.CENTER;
        recyclerParams.setMargins(screenwidth / 30, 0, screenwidth / 30, 0);

        // ===== Initialize RecyclerView =====
        fruitsRecyclerView = findViewById(R.id.fruitsPageRecyclerview);

        // Called with false because subMenuAdapter is not yet created, and refreshing it here
        // would dereference null.
        loadList(false);
        subMenuAdapter = new MyGameSubMenuAdapter(this, gameItems, new OnGameClickListener() {
            @Override
            public void onGameClick(GameItem gameItem, int position) {
                if (gameItem != null) {
                    // Both flashcard tiles start FruitsFlashCardsActivity, so the shared
                    // MyConstant.isVegi flag tells it whether the vegetable set or the fruit set
                    // was chosen.
                    if (gameItem.getImg() == R.drawable.fr_vegetables)
                        MyConstant.isVegi = true;
                    if (gameItem.getImg() == R.drawable.fr_flashcards)
                        MyConstant.isVegi = false;
                    // A tap starts the game only if no tap happened in the last second; the guard
                    // is set and then cleared after 1000 ms by disableClicked.
                    if (!isClickDisabled(FruitsActivity.this)) {
                        startActivity(gameItem.getGameintent());
                        setClickDisabled(FruitsActivity.this, true);
                        disableClickedFor(FruitsActivity.this);
                    }
                }
            }

            @Override
            public void onInfoClick(int pos) {
                // Looks up the catalogue entry by the tile's display name; the result may be null
                // when no entry matches.
                Games gameItem = findGame(FruitsActivity.this, gameItems.get(pos).getName());
                showInfoDialog(FruitsActivity.this, gameItems.get(pos).getName(), gameItem);
            }


        }, recyclerParams);
        ArrayList<Integer> ageGroupBadges = new ArrayList<>();
        ageGroupBadges.add(R.drawable.badge_2plus);
        ageGroupBadges.add(R.drawable.badge_3plus);
        ageGroupBadges.add(R.drawable.badge_4plus);
        ageGroupBadges.add(R.drawable.badge_5plus);
        subMenuAdapter.setAgeBadgeList(ageGroupBadges);
        fruitsRecyclerView.setLayoutManager(new LinearLayoutManager(FruitsActivity.this, LinearLayoutManager.HORIZONTAL, false));
        fruitsRecyclerView.setAdapter(subMenuAdapter);
        fruitsRecyclerView.scrollToPosition(0);
        fruitsRecyclerView.setItemViewCacheSize(20);
        // posesSelect must run before moveToPos, because it binds the badge views that moveToPos
        // draws into and sets selectedAge.
        posesSelect();
        moveToPos(selectedAge);
    }

    private void loadMenuItems()
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
    
    }

    public static void showInfoDialog(FruitsActivity fruitsActivity, String name, Games gameItem) {
        fruitsActivity.dialogInfo(name, gameItem);
    }

    public static void disableClickedFor(FruitsActivity fruitsActivity) {
        fruitsActivity.disableClicked();
    }

    public static Games findGame(FruitsActivity fruitsActivity, String name) {

        return fruitsActivity.getDesc(name);
    }

    public static boolean isClickDisabled(FruitsActivity context) {
        return context.isClicked;
    }

    public static void setClickDisabled(FruitsActivity context, boolean disable) {

        context.isClicked = disable;
    }

    /**
     * Posts the reset only while the guard is set, so calling it with the guard already clear does
     * nothing.
     */
    private void disableClicked() {
        if (isClicked)
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {

                    setClickDisabled(FruitsActivity.this, false);
                }
            }, 1000);
    }

    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);

        if (subMenuAdapter != null) {
            // While parent mode is active, back leaves parent mode and restores the normal list
            // instead of closing the screen.
            if (subMenuAdapter.getParentMode()) {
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
    public void onClick(View view) {

        animateClick(view);
        mediaPlayer.StopMp();

        int i = view.getId();

        if (i == R.id.back) {
            // onBackPressed already plays the click sound, so a back tap plays it a second time
            // after stopping playback.
            onBackPressed();
            mediaPlayer.playSound(R.raw.click);
        } else if (i == R.id.parent_control) {
            mediaPlayer.playSound(R.raw.click);

            // Uses the same guard as game taps, so repeated taps within a second cannot open
            // several lock dialogs.
            if (!isClicked) {
                isClicked = true;
                disableClicked();
                new ParentLockDialog(FruitsActivity.this, new ParentLockListener() {
                    @Override
                    public void onCorrect() {
                        // onCorrect is only called by the lock dialog once the parent passes its
                        // check; parent mode and its analytics event follow from it.
                        mediaPlayer.playSound(R.raw.click_on_the_details_button_to_hide_or_unhide_a_game);

                        enterParentMode(FruitsActivity.this);

                        Bundle bundle = new Bundle();
                        bundle.putString("parents_con", "clicked");
                        firebaseAnalytics.logEvent("user_parents_con_clicked", bundle);
                    }
                }).showDialog();
            }
        }
    }

    public static void enterParentMode(FruitsActivity fruitsActivity) {
        fruitsActivity.parentMode(true);
    }


    /**
     * The adapter's parent flag is changed at once, while in parent mode the list is rebuilt one
     * second later on the UI thread; leaving parent mode reloads the visible-only list
     * immediately.
     */
    private void parentMode(boolean parentMode) {
        if (parentMode) {
            new Handler(Looper.myLooper()).postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            Runnable myRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    {
                                        refreshParentView(FruitsActivity.this);
                                    }
                                }
                            };
                            runOnUiThread(myRunnable);

                        }
                    }, 1000);
        } else {
            // Clears the dimmed background that updatePrentView set for parent mode.
            bgList.setBackgroundResource(0);
            loadList(true);
            parentControlButton.setVisibility(View.VISIBLE);
        }
        subMenuAdapter.setParentMode(parentMode);
    }

    public static void refreshParentView(FruitsActivity fruitsActivity) {
        fruitsActivity.updatePrentView();
    }


    /**
     * Lists all twelve games, hidden or not, each with its hidden flag from check, so the parent
     * can see and change it; the more-apps tile is left out and the parent button is hidden while
     * this view is shown.
     */
    private void updatePrentView() {
        gameItems.clear();
        gameItems.add(new GameItem(R.drawable.fr_flashcards, new Intent(this, FruitsFlashCardsActivity.class), getString(R.string.f_fruits), check(getString(R.string.f_fruits))));
        gameItems.add(new GameItem(R.drawable.fr_vegetables, new Intent(this, FruitsFlashCardsActivity.class), getString(R.string.f_veges), check(getString(R.string.f_veges))));
        gameItems.add(new GameItem(R.drawable.fr_quiz, new Intent(this, FruitsQuizActivity.class), getString(R.string.f_quiz), check(getString(R.string.f_quiz))));
        gameItems.add(new GameItem(R.drawable.fr_play, new Intent(this, FruitPlayActivity.class), getString(R.string.f_play), check(getString(R.string.f_play))));
        gameItems.add(new GameItem(R.drawable.fr_shopping, new Intent(this, FoodsShoppingActivity.class), getString(R.string.f_shopping), check(getString(R.string.f_shopping))));
        gameItems.add(new GameItem(R.drawable.fr_food_truck, new Intent(this, FruitTruckActivity.class), getString(R.string.f_food_truck), check(getString(R.string.f_food_truck))));
        gameItems.add(new GameItem(R.drawable.fr_munching_monster, new Intent(this, MunchingMonsterActivity.class), getString(R.string.f_munch_monster), check(getString(R.string.f_munch_monster))));
        gameItems.add(new GameItem(R.drawable.fr_icecream_shop, new Intent(this, IceCreamShopActivity.class), getString(R.string.f_frozen_treat), check(getString(R.string.f_frozen_treat))));
        gameItems.add(new GameItem(R.drawable.fr_pancake, new Intent(this, PanCakeActivity.class), getString(R.string.f_pancake), check(getString(R.string.f_pancake))));
        gameItems.add(new GameItem(R.drawable.fr_sorting, new Intent(this, VF_SortingActivity.class), getString(R.string.f_sort), check(getString(R.string.f_sort))));
        gameItems.add(new GameItem(R.drawable.fr_pizzamaking, new Intent(this, PizzaDesignActivity.class), getString(R.string.f_pizzamaking), check(getString(R.string.f_pizzamaking))));
        gameItems.add(new GameItem(R.drawable.fr_juicemaking, new Intent(this, JuiceMakerActivity.class), getString(R.string.f_JuiceMakingGame), check(getString(R.string.f_JuiceMakingGame))));
        sortList(gameItems);

        subMenuAdapter.refreshList(gameItems);
        bgList.setBackgroundColor(getResources().getColor(R.color.transparent_black));
        parentControlButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Adds only games for which check returns false, so hidden games for the current profile do
     * not appear; the refresh flag pushes the list to the adapter only once it exists.
     */
    private void loadList(boolean refresh) {
        gameItems.clear();
        if (!check(getString(R.string.f_fruits)))
            gameItems.add(new GameItem(R.drawable.fr_flashcards, new Intent(this, FruitsFlashCardsActivity.class), getString(R.string.f_fruits), false));
        if (!check(getString(R.string.f_veges)))
            gameItems.add(new GameItem(R.drawable.fr_vegetables, new Intent(this, FruitsFlashCardsActivity.class), getString(R.string.f_veges), false));
        if (!check(getString(R.string.f_quiz)))
            gameItems.add(new GameItem(R.drawable.fr_quiz, new Intent(this, FruitsQuizActivity.class), getString(R.string.f_quiz), false));
        if (!check(getString(R.string.f_play)))
            gameItems.add(new GameItem(R.drawable.fr_play, new Intent(this, FruitPlayActivity.class), getString(R.string.f_play), false));
        if (!check(getString(R.string.f_shopping)))
            gameItems.add(new GameItem(R.drawable.fr_shopping, new Intent(this, FoodsShoppingActivity.class), getString(R.string.f_shopping), false));
        if (!check(getString(R.string.f_food_truck)))
            gameItems.add(new GameItem(R.drawable.fr_food_truck, new Intent(this, FruitTruckActivity.class), getString(R.string.f_food_truck), false));
        if (!check(getString(R.string.f_munch_monster)))
            gameItems.add(new GameItem(R.drawable.fr_munching_monster, new Intent(this, MunchingMonsterActivity.class), getString(R.string.f_munch_monster), false));
        if (!check(getString(R.string.f_frozen_treat)))
            gameItems.add(new GameItem(R.drawable.fr_icecream_shop, new Intent(this, IceCreamShopActivity.class), getString(R.string.f_frozen_treat), false));
        if (!check(getString(R.string.f_pancake)))
            gameItems.add(new GameItem(R.drawable.fr_pancake, new Intent(this, PanCakeActivity.class), getString(R.string.f_pancake), false));
        if (!check(getString(R.string.f_sort)))
        gameItems.add(new GameItem(R.drawable.fr_sorting, new Intent(this, VF_SortingActivity.class), getString(R.string.f_sort), false));
        if (!check(getString(R.string.f_pizzamaking)))
            gameItems.add(new GameItem(R.drawable.fr_pizzamaking, new Intent(this, PizzaDesignActivity.class), getString(R.string.f_pizzamaking), false));
        if (!check(getString(R.string.f_JuiceMakingGame)))
            gameItems.add(new GameItem(R.drawable.fr_juicemaking, new Intent(this, JuiceMakerActivity.class), getString(R.string.f_JuiceMakingGame), false));
        // Sorting happens before the more-apps tile is added, so that tile always stays last and
        // gets no age lookup.
        sortList(gameItems);
        //adding ads
        if (!SharedPreference.getPlayPass(this))
            gameItems.add(new GameItem(R.drawable.foodmoreapp, new Intent(this, MoreAppActivity.class), "a", false));

        if (refresh)
            subMenuAdapter.refreshList(gameItems);
    }

    public static void moveToPosition(FruitsActivity fruitsActivity, int age) {
        fruitsActivity.moveToPos(age);
    }

    /**
     * Finds the first list index for each age group, highlights the chosen badge and scrolls
     * there; age must be 2 to 5 or the index lookup throws.
     */
    private void moveToPos(int age) {
        ArrayList<Integer> ageIndexes = new ArrayList<>(4);
        // Slot 0 for age 2 stays 0, since the sorted list starts with the youngest games; slots 1
        // to 3 hold the first index of ages 3, 4 and 5. For ages [2,2,3,4,4,5] the slots become
        // [0,2,3,5].
        ageIndexes.add(0);
        ageIndexes.add(0);
        ageIndexes.add(0);
        ageIndexes.add(0);

        int count = 0;
        for (GameItem item : gameItems) {
            if (ageIndexes.get(1) == 0 && item.getAge() == 3)
                ageIndexes.set(1, count);
            if (ageIndexes.get(2) == 0 && item.getAge() == 4)
                ageIndexes.set(2, count);
            if (ageIndexes.get(3) == 0 && item.getAge() == 5)
                ageIndexes.set(3, count);
            count++;
        }

        // All badges are reset to their small image first, so only the chosen one is drawn large.
        badge2View.setImageResource(R.drawable.badge_pu2small);
        badge3View.setImageResource(R.drawable.badge_g3small);
        badge4View.setImageResource(R.drawable.badge_p4small);
        badge5View.setImageResource(R.drawable.badge_b5small);

        if (age == 2) badge2View.setImageResource(R.drawable.badge_pu2);
        if (age == 3) badge3View.setImageResource(R.drawable.badge_g3);
        if (age == 4) badge4View.setImageResource(R.drawable.badge_p4);
        if (age == 5) badge5View.setImageResource(R.drawable.badge_b5);

        fruitsRecyclerView.scrollToPosition(ageIndexes.get(age - 2));

        // Fall back to the previous age group when this one has no items
        if (age > 3 && ageIndexes.get(age - 2) == 0) {
            fruitsRecyclerView.scrollToPosition(ageIndexes.get(age - 3));
        }

    }

    private void cal_screenSize() {
        int screenheight = ScreenWH.getHeight(FruitsActivity.this);
        int screenwidth = ScreenWH.getWidth(FruitsActivity.this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        mediaPlayer.StopMp();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Clears the shared menu list singleton whenever this screen is no longer visible.
        MenuListSingleton.deleteInstance();
    }

    private void play_Bg_Music() {
        if (mediaPlayer != null) {
            mediaPlayer.StopMp();
            mediaPlayer.playSound(R.raw.fruits_main);
        }
    }

    /**
     * Reads the user table for the row whose first column matches the selected profile, maps its
     * stored age 0 to 4 onto groups 2, 2, 3, 4, 5, then binds the four badge images as children 0
     * to 3 of the age layout.
     */
    private void posesSelect() {
        Cursor cursor = dataBaseHelper.getAllDataUser();
        // Stops at the first matching row; if none matches, selectedAge keeps its current value.
        while (cursor.moveToNext()) {
            if (cursor.getInt(0) == sharedPreference.getSelectedProfile(this)) {
                int age = cursor.getInt(2);
                // Stored ages 0 and 1 both map to group 2; a value outside 0 to 4 leaves
                // selectedAge unchanged.
                if (age == 0) selectedAge = 2;
                if (age == 1) selectedAge = 2;
                if (age == 2) selectedAge = 3;
                if (age == 3) selectedAge = 4;
                if (age == 4) selectedAge = 5;

                break;
            }
        }
        cursor.close();
        badge2View = (ImageView) ageGroupLayout.getChildAt(0);
        badge3View = (ImageView) ageGroupLayout.getChildAt(1);
        badge4View = (ImageView) ageGroupLayout.getChildAt(2);
        badge5View = (ImageView) ageGroupLayout.getChildAt(3);

        badge2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                animateClick(v);

                moveToPosition(FruitsActivity.this, 2);
            }
        });
        badge3View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                animateClick(v);

                moveToPosition(FruitsActivity.this, 3);
            }
        });
        badge4View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                animateClick(v);
                moveToPosition(FruitsActivity.this, 4);
            }
        });
        badge5View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                animateClick(v);
                moveToPosition(FruitsActivity.this, 5);
            }
        });
    }

    /**
     * Copies each game's age from the catalogue, then sorts by age ascending; Collections.sort is
     * stable, so games of the same age keep the order in which they were added.
     */
    private void sortList(ArrayList<GameItem> gameItems) {
        int i = 0;
        for (GameItem item : gameItems) {
            Games data = getDesc(gameItems.get(i).getName());
            // Items with no catalogue match keep the age they already had.
            if (data != null)
                item.setAge(data.getAge());
            i++;
        }

        Collections.sort(gameItems, new Comparator<GameItem>() {
            @Override
            public int compare(GameItem o1, GameItem o2) {
                return Integer.compare(o1.getAge(), o2.getAge());
            }
        });
    }

    /**
     * Builds a new info dialog for one game: description, age group and a checkbox showing whether
     * it is hidden; pressing close saves the checkbox for the selected profile and reloads parent
     * mode.
     */
    private void dialogInfo(String dataFruit, Games data) {
       int height = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);
       // The card is a sixth wider than the screen is tall; for a height of 1080 it is 1080 + 180
       // = 1260 wide.
       int cardwidth = height + (height / 6);
        FrameLayout.LayoutParams dialogLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        dialogLayoutParams.height = height;
        dialogLayoutParams.width = cardwidth;
        dialogLayoutParams.gravity = Gravity.CENTER;
        try {
            // Any earlier info dialog is dismissed first, so only one stays open.
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }

            dialog = new Dialog(this, R.style.AlertDialogCustom);
            // The window is made non-focusable while the navigation bar is hidden and it is shown,
            // and the flag is cleared after show so the dialog can take input.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.setContentView(R.layout.dialog_info);
            Utils.hideNavigationDialog(dialog);
            ConstraintLayout bgDialog = dialog.findViewById(R.id.bg_dialog);
            bgDialog.setLayoutParams(dialogLayoutParams);
            TextView desc = dialog.findViewById(R.id.desc);
            TextView age = dialog.findViewById(R.id.age);
            CheckBox ch_show = dialog.findViewById(R.id.ch_show);
            ImageView ok = dialog.findViewById(R.id.close);
            ImageView picture = dialog.findViewById(R.id.picture);
            // When data is null this throws, and the catch below logs the error so no dialog is
            // shown.
            desc.setText(getString(data.getDesc()));
            age.setText(getString(data.getAge_group()));
            ch_show.setChecked(check(dataFruit));
            picture.setImageResource(data.getPicture());
            // Ticking the box only plays a sound and logs an event; the value is read and saved
            // when close is pressed.
            ch_show.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (ch_show.isChecked()) {
                        mediaPlayer.playSound(R.raw.you_have_selected_to_hide_this_game);

                        Bundle bundle = new Bundle();
                        bundle.putString("game_hide", "clicked");
                        firebaseAnalytics.logEvent("user_game_hide_clicked", bundle);
                    }
                }
            });
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    animateClick(v);

                    mediaPlayer.playSound(R.raw.click);

                    dialog.dismiss();
                    boolean hide = ch_show.isChecked();

                    // Saves the hidden flag for this game and profile, then parent mode rebuilds
                    // the list one second later so the change appears.
                    dataBaseHelper.updateDataGame(dataFruit, sharedPreference.getSelectedProfile(FruitsActivity.this), hide);
                    enterParentMode(FruitsActivity.this);
                }
            });

            dialog.show();
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            Log.e("RATE_DIALOG", "ERROR: " + e.getMessage());
        }
    }

    /**
     * Linear search that compares each catalogue entry's resolved name string with the given
     * display name; returns the first match or null.
     */
    private Games getDesc(String name) {
        ArrayList<Games> gameList = gameListSingleton.getGameList();

        for (int i = 0; i < gameList.size(); i++) {
            if (getString(gameList.get(i).getName()).equals(name)) {
                return gameList.get(i);
            }
        }
        return null;
    }

    /**
     * Returns true when the game row matching the name has a positive value in the column for the
     * selected profile: profiles 1 to 4 read columns 2 to 5; any other profile, or no matching
     * row, gives false.
     */
    private boolean getStatsShowItem(String dataBugMonster) {
        boolean stats = false;
        Cursor cursor = dataBaseHelper.getAllDataGame();
        int p = sharedPreference.getSelectedProfile(FruitsActivity.this);
        while (cursor.moveToNext()) {
            if (cursor.getString(1).equals(dataBugMonster)) {
                Log.d("CHECKING", cursor.getString(1) + " : " + dataBugMonster);
                if (p == 1) {
                    stats = cursor.getInt(2) > 0;
                    Log.d("CHECKING", "stats1 : " + cursor.getInt(2));
                    break;
                } else if (p == 2) {
                    stats = cursor.getInt(3) > 0;
                    Log.d("CHECKING", "stats1 : " + cursor.getInt(3));
                    break;
                } else if (p == 3) {
                    stats = cursor.getInt(4) > 0;
                    Log.d("CHECKING", "stats1 : " + cursor.getInt(4));
                    break;
                } else if (p == 4) {
                    stats = cursor.getInt(5) > 0;
                    Log.d("CHECKING", "stats1 : " + cursor.getInt(5));
                    break;
                }
            }
        }
        cursor.close();
        return stats;
    }

    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    /**
     * Runs one CallableTask for the name and blocks the calling thread on future.get until it
     * finishes; a new pool is created and shut down on each call.
     */
    private boolean check(String name) {

        ExecutorService executor = Executors.newFixedThreadPool(10);
        Future<Boolean> future = executor.submit(new CallableTask(checkedResult, name, this));

        try {
            checkedResult = future.get();
            Log.d(TAG, "run: " + checkedResult + name);
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        executor.shutdown();
        return checkedResult;
    }
}
