/*
 * Shows the color games as a horizontal card list sorted by age, starts a game when its card is
 * tapped, and offers a parent mode in which each game can be hidden per profile. onCreate gets the
 * shared media player, game list, database and profile. initialiseview then fills the visible list
 * (loadList), builds the adapter and the button handlers, sets up the age badges (posesSelect) and
 * scrolls to the profile's age group (moveToPos). Turning parent mode on swaps in the full list
 * with each game's hidden flag (updatePrentView) one second later. Closing the info dialog writes
 * its checkbox to the database and refreshes that list, and back either leaves parent mode or
 * finishes. The static helpers only forward to private members of the given instance.
 */
package com.evlelor.preschool.learning.games.colors;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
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

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evlelor.preschool.learning.games.GameItem;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MenuListSingleton;
import com.evlelor.preschool.learning.games.MoreAppActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.MyGameSubMenuAdapter;
import com.evlelor.preschool.learning.games.OnGameClickListener;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.colors.colorbynumber.ColorByNumberActivity;
import com.evlelor.preschool.learning.games.colors.colorfunballon.ColorFunIceBalloonActivity;
import com.evlelor.preschool.learning.games.colors.halfcoloring.HCAGallery;
import com.evlelor.preschool.learning.games.colors.icecream.IceCream;
import com.evlelor.preschool.learning.games.colors.learncolor.LearnColorSCardActivity;
import com.evlelor.preschool.learning.games.colors.rubicsCube.RubicsActivity;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public class ColorsActivity extends AppCompatActivity {
    public static final String TAG = ColorsActivity.class.getSimpleName();
    /**
     * One list instance is shared with the adapter, which is built with it. loadList and
     * updatePrentView clear and refill it in place and then hand it to refreshList.
     */
    public final ArrayList<GameItem> gameItems = new ArrayList<>();
    public ImageView backButton;
    public ImageView parentControlButton;
    /**
     * Read once in onCreate; check() filters with this value, while the dialog's close handler and
     * getStatsShowItem read the profile again from preferences.
     */
    public int selectedProfile;
    /**
     * Age group from 2 to 5 to scroll to at start; posesSelect may overwrite it from the user's
     * row, otherwise it stays 2.
     */
    public int initialPosition = 2;
    /**
     * Holds at most one info dialog, because dialogInfo dismisses the previous one before creating
     * the next.
     */
    public Dialog infoDialog;
    public RecyclerView gamesRecyclerView;
    /**
     * Set when a game is launched and cleared one second later by disableClicked; while it is set,
     * taps on cards start nothing.
     */
    private boolean isClicked;
    /**
     * The four badge views are assigned in posesSelect from ageGroupLayout's children, and
     * moveToPos writes images to them, so moveToPos must not run before posesSelect.
     */
    public ImageView badge2Image;
    public ImageView badge3Image;
    public ImageView badge4Image;
    public ImageView badge5Image;
    public MyGameSubMenuAdapter menuAdapter;
    public SharedPreference preferences;
    public SingletonGameList gameListSingleton;
    public DataBaseHelper dbHelper;
    public LinearLayout ageGroupLayout;
    public LinearLayout bgList;
    public MyMediaPlayer mediaPlayer;
    public FirebaseAnalytics analytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Requested before setContentView, because a window feature cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colors);
        Utils.hideStatusBar(this);
        //Firebase Initialise
        analytics = FirebaseAnalytics.getInstance(this);

        mediaPlayer = MyMediaPlayer.getInstance(ColorsActivity.this);
        gameListSingleton = SingletonGameList.getInstance();
        dbHelper = DataBaseHelper.getInstance(ColorsActivity.this);
        if (preferences == null) {
            // Always taken on a fresh create, since the field starts out null.
            preferences = new SharedPreference("pref_name", "pref_key");
        }
        selectedProfile = preferences.getSelectedProfile(ColorsActivity.this);
        initialiseview();
        play_Bg_Music();
    }

    private void animateClick(View view) {
        // The resource animation is used, but its duration is forced to 100 ms whatever the
        // resource says.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100L);  // Sets the duration to 100ms
        view.startAnimation(animation);
    }

    private boolean check(String game) {
        // True marks the game as hidden for the profile read in onCreate. loadList leaves such
        // games out, updatePrentView passes the flag into each item, and the info dialog uses it
        // as the checkbox state.
        return dbHelper.getGameInvisible(game, selectedProfile);
    }


    //dialog box part
    private void dialogInfo(final String name, final Games gameObject) {
        Dialog dialog;
        FrameLayout.LayoutParams layoutParams;
        ConstraintLayout exit;

        TextView gameDesc;
        TextView age;
        ImageView gameImage;
        CheckBox checkBox;

        int rateWidth;
        int height;
        int width;

        // The dialog is as tall as the screen and a sixth wider than that height; a 600 px height
        // gives a 700 px wide dialog.
        height = ScreenWH.getHeight(this);
        width = ScreenWH.getWidth(this);
        rateWidth = (height + height / 6);

        layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.height = height;
        layoutParams.width = rateWidth;
        layoutParams.gravity = Gravity.CENTER;
        try {
            // Only one dialog exists at a time, so an open one is dismissed first.
            if (infoDialog != null) {
                infoDialog.dismiss();
                infoDialog = null;
            }
            infoDialog = new Dialog(ColorsActivity.this, R.style.AlertDialogCustom);
            // The window stays non-focusable until after show(), and the flag is cleared at the
            // end. The dialog therefore appears without first taking focus, and the hidden
            // navigation setting stays in force.
            infoDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            infoDialog.setContentView(R.layout.dialog_info);
            Utils.hideNavigationDialog(infoDialog);
            exit = (ConstraintLayout) infoDialog.findViewById(R.id.bg_dialog);
            exit.setLayoutParams(layoutParams);

            gameDesc = (TextView) infoDialog.findViewById(R.id.desc);

            age = (TextView) infoDialog.findViewById(R.id.age);

            checkBox = (CheckBox) infoDialog.findViewById(R.id.ch_show);

            dialog = infoDialog;

            ImageView close = (ImageView) dialog.findViewById(R.id.close);

            gameImage = (ImageView) infoDialog.findViewById(R.id.picture);


            // gameObject comes from getDesc and is null when no game matches. Any exception while
            // building the dialog, that one included, is caught below and only logged, and the
            // dialog is not shown.
            gameDesc.setText(getString(gameObject.getDesc()));
            age.setText(getString(gameObject.getAge_group()));

            // Starts from the stored hidden flag; ticking or unticking only changes the view until
            // the close button is pressed.
            checkBox.setChecked(check(name));
            gameImage.setImageResource(gameObject.getPicture());

            checkBox.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Only ticking plays the voice prompt; unticking is silent.
                    if (checkBox.isChecked()) {
                        ColorsActivity.this.mediaPlayer.playSound(R.raw.you_have_selected_to_hide_this_game);
                    }
                }
            });
            close.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    animateClick(v);
                    mediaPlayer.playSound(R.raw.click);
                    infoDialog.dismiss();
                    // The checkbox state is stored for the profile read from preferences at this
                    // moment. parentMode(true) then rebuilds the full list a second later, so the
                    // card shows the new flag.
                    boolean value = checkBox.isChecked();
                    dbHelper.updateDataGame(name, preferences.getSelectedProfile(ColorsActivity.this), value);
                    parentMode(true);
                }
            });


            infoDialog.show();

            infoDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        } catch (Exception e) {
            Log.e("RATE_DIALOG", "ERROR: " + e.getMessage());
        }
    }

    private void disableClicked() {
        // The reset is scheduled only when a launch has set the flag; the runnable runs on the
        // calling thread's looper after 1000 ms.
        if (isClicked) {
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                public void run() {
                    isClicked = false;
                }
            }, 1000);
        }
    }

    /**
     * Linear search of the shared game list that compares each entry's name string resource with
     * name. It returns the first match or null; sortList and onInfoClick both depend on it.
     */
    private Games getDesc(String name) {
        ArrayList<Games> arrayList = gameListSingleton.getGameList();
        int i = 0;
        while (i < arrayList.size()) {
            if (getString(arrayList.get(i).getName()).equals(name)) {
                return arrayList.get(i);
            }
            i++;
        }
        return null;
    }

    private boolean getStatsShowItem(String name) {
        // Reads every game row; column 1 holds the name and columns 2 to 5 hold the value for
        // profiles 1 to 4.
        Cursor allData = this.dbHelper.getAllDataGame();
        int settingPosition = this.preferences.getSelectedProfile(ColorsActivity.this);
        boolean showItem = false;

        // The loop stops at the first row with this name when the profile is 1 to 4. For any other
        // profile it scans to the end and the result stays false.
        while (true) {
            if (!allData.moveToNext()) {
                break;
            }
            if (allData.getString(1).equals(name)) {
                Log.d("CHECKING", allData.getString(1) + " : " + name);
                if (settingPosition == 1) {
                    // Any positive stored value counts as shown; profile 3, for example, reads
                    // column 4.
                    showItem = allData.getInt(2) > 0;
                    Log.d("CHECKING", "stats1 : " + allData.getInt(2));
                    break;
                } else if (settingPosition == 2) {
                    showItem = allData.getInt(3) > 0;
                    Log.d("CHECKING", "stats1 : " + allData.getInt(3));
                    break;
                } else if (settingPosition == 3) {
                    showItem = allData.getInt(4) > 0;
                    Log.d("CHECKING", "stats1 : " + allData.getInt(4));
                    break;
                } else if (settingPosition == 4) {
                    showItem = allData.getInt(5) > 0;
                    Log.d("CHECKING", "stats1 : " + allData.getInt(5));
                    break;
                }
            }
        }
        // Both ways out of the loop reach this close before returning.
        allData.close();
        return showItem;

    }

    private void initialiseview() {
        backButton = (ImageView) findViewById(R.id.back);
        parentControlButton = (ImageView) findViewById(R.id.parent_control);
        bgList = (LinearLayout) findViewById(R.id.bg_list);
        ageGroupLayout = (LinearLayout) findViewById(R.id.ageGLay);
        gamesRecyclerView = (RecyclerView) findViewById(R.id.colorspagerecyclerview);
        int height = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);


        // Setup the player dimensions
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Each card is three quarters of the screen height and a quarter of its width, with a
        // thirtieth of the width as margin on each side. On 1200 x 800 that is a 300 x 600 card
        // with 40 px margins.
        layoutParams.height = (height) - (height / 4);
        layoutParams.width = width / 4;

        layoutParams.gravity = Gravity.CENTER;
        layoutParams.setMargins(width / 30, 0, width / 30, 0);

        // The list is filled before the adapter exists, so false skips refreshList on the still
        // null menuAdapter.
        loadList(false);
        menuAdapter = new MyGameSubMenuAdapter(ColorsActivity.this, gameItems, new OnGameClickListener() {

            @Override
            public void onGameClick(GameItem gameItem, int position) {
                if (gameItem != null) {
                    // A tap is ignored while isClicked is set. After a launch the flag is set and
                    // cleared a second later, so a quick double tap opens only one game.
                    if (!isActivityClicked(ColorsActivity.this)) {
                        ColorsActivity.this.startActivity(gameItem.getGameintent());
                        setActivityClicked(ColorsActivity.this, true);
                        disableActivityClicked(ColorsActivity.this);

                    }
                }
            }


            @Override
            public void onInfoClick(int position) {
                // The info button looks up the game's description by the card's displayed name and
                // opens the dialog with it.
                Games gDesc = getGameDesc(ColorsActivity.this, gameItems.get(position).getName());
                showDialogInfo(ColorsActivity.this, gameItems.get(position).getName(), gDesc);
            }


        }, layoutParams);

        // Badge drawables are given to the adapter in age order, from 2+ to 5+.
        final ArrayList<Integer> AGE_BADGES = new ArrayList<>();
        AGE_BADGES.add(R.drawable.badge_2plus);
        AGE_BADGES.add(R.drawable.badge_3plus);
        AGE_BADGES.add(R.drawable.badge_4plus);
        AGE_BADGES.add(R.drawable.badge_5plus);
        menuAdapter.setAgeBadgeList(AGE_BADGES);
        gamesRecyclerView.setLayoutManager(new LinearLayoutManager(ColorsActivity.this, RecyclerView.HORIZONTAL, false));
        gamesRecyclerView.setAdapter(menuAdapter);
        gamesRecyclerView.scrollToPosition(0);
        // Keeps up to 20 off-screen card views, more than the 17 items loadList can produce, so
        // scrolling back does not rebind them.
        gamesRecyclerView.setItemViewCacheSize(20);

        backButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                ColorsActivity.animateActivityClick(ColorsActivity.this, v);
                // onBackPressed may leave parent mode instead of finishing the screen.
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
            }
        });


        parentControlButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (parentControlButton.getVisibility() != View.VISIBLE) {
                    return;
                }
                animateClick(v);
                // The voice prompt plays now, while the list switch itself happens a second later
                // inside parentMode.
                enableParentMode(ColorsActivity.this);
                mediaPlayer.playSound(R.raw.you_have_switched_to_the_parent_mode);
            }
        });

        // posesSelect has to come first: it sets initialPosition from the profile and assigns the
        // badge views that moveToPos writes to.
        posesSelect();
        moveToPos(initialPosition);
    }

    /**
     * These static helpers only forward to the instance's private members, so the anonymous
     * listeners can call them through the activity.
     */
    public static void showDialogInfo(ColorsActivity colorsActivity, String name, Games gDesc) {
        colorsActivity.dialogInfo(name, gDesc);
    }

    public static void disableActivityClicked(ColorsActivity colorsActivity) {
        colorsActivity.disableClicked();
    }

    public static Games getGameDesc(ColorsActivity brainBoosterActive, String name) {
        return brainBoosterActive.getDesc(name);
    }

    /**
     * Rebuilds gameItems with only the games not hidden for the profile, each with a false last
     * flag, and sorts them by age. Unless a play pass is stored, it then appends the more-apps
     * item. Pass true only once menuAdapter exists.
     */
    private void loadList(boolean adapterInitialized) {
        gameItems.clear();
        if (!this.check(getString(R.string.col_learn))) {
            gameItems.add(new GameItem(R.drawable.col_learn, new Intent(this, ColLearnActivity.class), getString(R.string.col_learn), false));
        }
        if (!this.check(getString(R.string.col_flashcards))) {
            gameItems.add(new GameItem(R.drawable.col_flashcards, new Intent(this, ColFlashCardsActivity.class), getString(R.string.col_flashcards), false));
        }
        if (!this.check(getString(R.string.col_practice))) {
            gameItems.add(new GameItem(R.drawable.col_practice2, new Intent(this, ColorFrogActivity.class), getString(R.string.col_practice), false));
        }
        if (!this.check(getString(R.string.col_pair))) {
            gameItems.add(new GameItem(R.drawable.col_pair, new Intent(this, ColQuizActivity.class), getString(R.string.col_pair), false));
        }
        if (!this.check(getString(R.string.col_match_up))) {
            gameItems.add(new GameItem(R.drawable.col_sea_animal, new Intent(this, SeaAnimalColorActivity.class), getString(R.string.col_match_up), false));
        }
        if (!this.check(getString(R.string.col_quiz))) {
            gameItems.add(new GameItem(R.drawable.col_quiz, new Intent(this, ColPracticeActivity.class), getString(R.string.col_quiz), false));
        }
        if (!this.check(getString(R.string.col_magic_hat))) {
            gameItems.add(new GameItem(R.drawable.col_magic_hat, new Intent(this, ColMagicHatActivity.class), getString(R.string.col_magic_hat), false));
        }
        if (!this.check(getString(R.string.col_color_treat))) {
            gameItems.add(new GameItem(R.drawable.col_monster, new Intent(this, ColorTreatActivity.class), getString(R.string.col_color_treat), false));
        }
        if (!this.check(getString(R.string.col_cupcake))) {
            gameItems.add(new GameItem(R.drawable.col_cupcake, new Intent(this, CupCakeGameActivity.class), getString(R.string.col_cupcake), false));
        }
        if (!this.check(getString(R.string.col_twist))) {
            gameItems.add(new GameItem(R.drawable.col_color_twist, new Intent(this, ObjectColorMatchingActivity.class), getString(R.string.col_twist), false));
        }
        if (!this.check(getString(R.string.col_ice_cream))) {
            gameItems.add(new GameItem(R.drawable.col_icecream_game, new Intent(this, IceCream.class), getString(R.string.col_ice_cream), false));
        }
        if (!this.check(getString(R.string.col_half_coloring))) {
            gameItems.add(new GameItem(R.drawable.col_half_color, new Intent(this, HCAGallery.class), getString(R.string.col_half_coloring), false));
        }
        if (!this.check(getString(R.string.col_rubik))) {
            gameItems.add(new GameItem(R.drawable.col_rubik, new Intent(this, RubicsActivity.class), getString(R.string.col_rubik), false));
        }
        if (!this.check(getString(R.string.col_colorby_num))) {
            gameItems.add(new GameItem(R.drawable.col_color_num, new Intent(this, ColorByNumberActivity.class), getString(R.string.col_colorby_num), false));
        }
        if (!this.check(getString(R.string.col_fun_balloon))) {
            gameItems.add(new GameItem(R.drawable.col_fun_balloon, new Intent(this, ColorFunIceBalloonActivity.class), getString(R.string.col_fun_balloon), false));
        }
        if (!this.check(getString(R.string.col_learn_splash))) {
            gameItems.add(new GameItem(R.drawable.col_bike_ride, new Intent(this, LearnColorSCardActivity.class), getString(R.string.col_learn_splash), false));
        }

        // Sorting happens before the extra item is appended, which keeps that item last whatever
        // age it carries.
        sortList(gameItems);
        //Play more app
        if (!SharedPreference.getPlayPass(ColorsActivity.this))
            gameItems.add(new GameItem(R.drawable.colormoreapp, new Intent(this, MoreAppActivity.class), "a", false));
        if (adapterInitialized) {
            this.menuAdapter.refreshList(gameItems);
        }
    }

    private void loadMenuItems() {
        new LinearLayoutManager(this.getApplicationContext(), 0, false);
    }


    // Scrolls to the first game of the selected age group (2+ .. 5+) and highlights its badge
    private void moveToPos(int position) {
        // Entry 0 stands for 2+ and stays 0, since the sorted list starts with the youngest games.
        // Entries 1 to 3 take the first position of an age 3, 4 or 5 game, with 0 meaning none was
        // found.
        int i = 0;
        ArrayList<Integer> firstGameOfAge = new ArrayList<>(4);
        Integer zero = Integer.valueOf(0);
        firstGameOfAge.add(zero);
        firstGameOfAge.add(zero);
        firstGameOfAge.add(zero);
        firstGameOfAge.add(zero);
        Iterator it = gameItems.iterator();

        // Example: sorted ages 2, 2, 3, 3, 4, 5 give the entries 0, 2, 4, 5.
        while (it.hasNext()) {
            GameItem gameItem = (GameItem) it.next();
            if (firstGameOfAge.get(1).intValue() == 0 && gameItem.getAge() == 3) {
                firstGameOfAge.set(1, Integer.valueOf(i));
            }
            if (firstGameOfAge.get(2).intValue() == 0 && gameItem.getAge() == 4) {
                firstGameOfAge.set(2, Integer.valueOf(i));
            }
            if (firstGameOfAge.get(3).intValue() == 0 && gameItem.getAge() == 5) {
                firstGameOfAge.set(3, Integer.valueOf(i));
            }
            i++;
        }
        // All badges are reset to their small images, and only the selected one gets the large
        // image.
        badge2Image.setImageResource(R.drawable.badge_pu2small);
        badge3Image.setImageResource(R.drawable.badge_g3small);
        badge4Image.setImageResource(R.drawable.badge_p4small);
        badge5Image.setImageResource(R.drawable.badge_b5small);
        if (position == 2) {
            badge2Image.setImageResource(R.drawable.badge_pu2);
        }
        if (position == 3) {
            badge3Image.setImageResource(R.drawable.badge_g3);
        }
        if (position == 4) {
            badge4Image.setImageResource(R.drawable.badge_p4);
        }
        if (position == 5) {
            badge5Image.setImageResource(R.drawable.badge_b5);
        }

        // position must be 2 to 5; any other value indexes outside the four entries and throws.
        gamesRecyclerView.scrollToPosition(firstGameOfAge.get(position - 2).intValue());

        // For 4+ or 5+ with no such game, the scroll falls back to the previous group's first
        // game; ages 2, 3, 4 with position 5 scroll to index 2. A missing 3+ group gets no
        // fallback and stays at index 0.
        if (position > 3 && firstGameOfAge.get(position - 2).intValue() == 0) {
            gamesRecyclerView.scrollToPosition(firstGameOfAge.get(position - 3).intValue());
        }
    }

    public static void enableParentMode(ColorsActivity colorsActivity) {
        colorsActivity.parentMode(true);
    }

    public static void updateParentView(ColorsActivity colorsActivity) {
        colorsActivity.updatePrentView();
    }

    /**
     * Entering parent mode tells the adapter at once, but the full list is rebuilt one second
     * later. Leaving it reloads the filtered list right away, clears the background and shows the
     * parent button again.
     */
    private void parentMode(boolean mode) {
        if (mode) {
            // The rebuild is delayed one second on this looper; runOnUiThread then runs it at once
            // when the code is already on the main thread.
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            updateParentView(ColorsActivity.this);
                        }
                    });
                }
            }, 1000);
        } else {
            // Removes the dim color that updatePrentView set, and loadList(true) switches back to
            // the filtered list, leaving out any newly hidden games.
            bgList.setBackgroundResource(0);
            loadList(true);
            parentControlButton.setVisibility(View.VISIBLE);
        }
        // Set in both branches before the delayed rebuild runs, so onBackPressed sees the new mode
        // straight away.
        menuAdapter.setParentMode(mode);
    }

    public static void setActivityClicked(ColorsActivity colorsActivity, boolean clicked) {
        colorsActivity.isClicked = clicked;
    }

    public static boolean isActivityClicked(ColorsActivity colorsActivity) {
        return colorsActivity.isClicked;
    }

    public static void animateActivityClick(ColorsActivity colorsActivity, View v) {
        colorsActivity.animateClick(v);
    }

    private void play_Bg_Music() {
        if (mediaPlayer != null) {
            // Stops whatever the shared player is playing, then starts this screen's music.
            this.mediaPlayer.StopMp();
            this.mediaPlayer.playSound(R.raw.color_main);
        }
    }

    private void posesSelect() {
        // Reads the user rows, where column 0 is the profile id and column 2 its age setting. The
        // setting maps 0 or 1 to 2+, 2 to 3+, 3 to 4+ and 4 to 5+. With no matching row or another
        // value, initialPosition keeps its default of 2.
        Cursor allDataUser = this.dbHelper.getAllDataUser();
        while (allDataUser.moveToNext()) {
            if (allDataUser.getInt(0) == this.preferences.getSelectedProfile(ColorsActivity.this)) {
                int i = allDataUser.getInt(2);
                if (i == 0 || i == 1) {
                    initialPosition = 2;
                }
                if (i == 2) {
                    initialPosition = 3;
                }
                if (i == 3) {
                    initialPosition = 4;
                }
                if (i == 4) {
                    initialPosition = 5;
                }
                break;
            }
        }
        allDataUser.close();

        // The first four children of ageGroupLayout are taken as the 2+ to 5+ badges, in that
        // order.
        badge2Image = (ImageView) ageGroupLayout.getChildAt(0);
        badge3Image = (ImageView) ageGroupLayout.getChildAt(1);
        badge4Image = (ImageView) ageGroupLayout.getChildAt(2);
        badge5Image = (ImageView) ageGroupLayout.getChildAt(3);
        // Each badge plays a click, bounces and scrolls the list to its age group.
        badge2Image.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                animateActivityClick(ColorsActivity.this, v);
                moveActivityToPos(ColorsActivity.this, 2);
            }
        });
        ColorsActivity.this.badge3Image.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                animateActivityClick(ColorsActivity.this, v);
                moveActivityToPos(ColorsActivity.this, 3);
            }
        });
        ColorsActivity.this.badge4Image.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                animateActivityClick(ColorsActivity.this, v);
                moveActivityToPos(ColorsActivity.this, 4);
            }
        });
        badge5Image.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                animateActivityClick(ColorsActivity.this, v);
                moveActivityToPos(ColorsActivity.this, 5);
            }
        });
    }

    public static void moveActivityToPos(ColorsActivity colorsActivity, int i) {
        colorsActivity.moveToPos(i);
    }

    private void sortList(ArrayList<GameItem> list) {
        int i = 0;
        Iterator<GameItem> it = list.iterator();
        // Each item takes the age of the game with the same name, and items with no match keep
        // their current age. list.get(i) is the same element as next, because i counts alongside
        // the iterator.
        while (it.hasNext()) {
            GameItem next = it.next();
            Games gameDesc = getDesc(list.get(i).getName());
            if (gameDesc != null) {
                next.setAge(gameDesc.getAge());
            }
            i++;
        }
        // Collections.sort is stable, so games of equal age keep their insertion order. loadList
        // and updatePrentView insert some games in a different order, so same-age games can appear
        // in a different order in parent mode.
        Collections.sort(list, new Comparator<GameItem>() {
            @Override
            public int compare(GameItem first, GameItem second) {
                // Integer.compare orders ascending without the overflow risk of subtracting ages.
                return Integer.compare(first.getAge(), second.getAge());
            }
        });
    }

    private void updatePrentView() {
        // Unlike loadList, every one of the 16 games is added, with its hidden flag as the last
        // argument, and no more-apps item is appended.
        ArrayList<GameItem> arrayList = this.gameItems;
        arrayList.clear();
        arrayList.add(new GameItem(R.drawable.col_learn, new Intent(this, ColLearnActivity.class), getString(R.string.col_learn), check(getString(R.string.col_learn))));
        arrayList.add(new GameItem(R.drawable.col_flashcards, new Intent(this, ColFlashCardsActivity.class), getString(R.string.col_flashcards), check(getString(R.string.col_flashcards))));
        arrayList.add(new GameItem(R.drawable.col_practice2, new Intent(this, ColorFrogActivity.class), getString(R.string.col_practice), check(getString(R.string.col_practice))));
        arrayList.add(new GameItem(R.drawable.col_pair, new Intent(this, ColQuizActivity.class), getString(R.string.col_pair), check(getString(R.string.col_pair))));
        arrayList.add(new GameItem(R.drawable.col_sea_animal, new Intent(this, SeaAnimalColorActivity.class), getString(R.string.col_match_up), check(getString(R.string.col_match_up))));
        arrayList.add(new GameItem(R.drawable.col_quiz, new Intent(this, ColPracticeActivity.class), getString(R.string.col_quiz), check(getString(R.string.col_quiz))));
        arrayList.add(new GameItem(R.drawable.col_magic_hat, new Intent(this, ColMagicHatActivity.class), getString(R.string.col_magic_hat), check(getString(R.string.col_magic_hat))));
        arrayList.add(new GameItem(R.drawable.col_monster, new Intent(this, ColorTreatActivity.class), getString(R.string.col_color_treat), check(getString(R.string.col_color_treat))));
        arrayList.add(new GameItem(R.drawable.col_cupcake, new Intent(this, CupCakeGameActivity.class), getString(R.string.col_cupcake), check(getString(R.string.col_cupcake))));
        arrayList.add(new GameItem(R.drawable.col_color_twist, new Intent(this, ObjectColorMatchingActivity.class), getString(R.string.col_twist), check(getString(R.string.col_twist))));
        arrayList.add(new GameItem(R.drawable.col_half_color, new Intent(this, HCAGallery.class), getString(R.string.col_half_coloring), check(getString(R.string.col_half_coloring))));
        arrayList.add(new GameItem(R.drawable.col_color_num, new Intent(this, ColorByNumberActivity.class), getString(R.string.col_colorby_num), check(getString(R.string.col_colorby_num))));
        arrayList.add(new GameItem(R.drawable.col_icecream_game, new Intent(this, IceCream.class), getString(R.string.col_ice_cream), check(getString(R.string.col_ice_cream))));
        arrayList.add(new GameItem(R.drawable.col_rubik, new Intent(this, RubicsActivity.class), getString(R.string.col_rubik), check(getString(R.string.col_rubik))));
        arrayList.add(new GameItem(R.drawable.col_fun_balloon, new Intent(this, ColorFunIceBalloonActivity.class), getString(R.string.col_fun_balloon), check(getString(R.string.col_fun_balloon))));
        arrayList.add(new GameItem(R.drawable.col_bike_ride, new Intent(this, LearnColorSCardActivity.class), getString(R.string.col_learn_splash), check(getString(R.string.col_learn_splash))));
        sortList(arrayList);
        this.menuAdapter.refreshList(arrayList);
        // The background is dimmed and the parent button hidden. Its click handler returns early
        // while it is not visible.
        bgList.setBackgroundColor(getResources().getColor(R.color.transparent_black));
        parentControlButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {

        // Music stops and a click plays on every back press, whether it leaves parent mode or
        // finishes the screen.
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
        if (this.menuAdapter != null) {
            // In parent mode, back only leaves that mode and rebuilds the filtered list.
            if (this.menuAdapter.getParentMode()) {
                parentMode(false);
            } else {
                this.finish();
                // The shared flag is set before the slide-out transition; calling
                // overridePendingTransition right after finish applies the exit animation.
                MyConstant.showNewApp = true;
                this.overridePendingTransition(0, R.anim.slide_out_left);
            }
        } else {
            finish();
            MyConstant.showNewApp = true;
            this.overridePendingTransition(0, R.anim.slide_out_left);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Music stops whenever the screen leaves the foreground; onResume does not start it again.
        mediaPlayer.StopMp();

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The navigation bar is hidden again on resume and on every focus change, including when a
        // dialog closes.
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Clears the shared menu list singleton whenever this screen stops.
        if (MenuListSingleton.getInstance(this) != null) {
            MenuListSingleton.deleteInstance();
        }
    }

}
