/*
 * Shows a horizontal menu of puzzle games for the selected profile, sorted by age. Age badges
 * scroll the list to the first game of each age, and each game has an info dialog. loadList fills
 * the shared gameItems list with the games the database does not mark hidden for the profile,
 * sortList orders it, and MyGameSubMenuAdapter shows it in the RecyclerView. Passing the parent
 * lock switches to parent mode, where updatePrentView lists every game with its hidden flag.
 * Closing an info dialog saves its checkbox to the database, and Back leaves parent mode through
 * loadList before a second Back finishes the activity.
 */
package com.evlelor.preschool.learning.games.puzzles;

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
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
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
import com.evlelor.preschool.learning.games.games.balloon_maker.BalloonMakerActivity;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.puzzles.PuzSeqMatch.SequenceMatchPuzActivity;
import com.evlelor.preschool.learning.games.puzzles.animalpieces.AnimalPiecesActivity;
import com.evlelor.preschool.learning.games.puzzles.cntObjt.CntObjActivity;
import com.evlelor.preschool.learning.games.puzzles.floatinggame.FloatingGameActivity;
import com.evlelor.preschool.learning.games.puzzles.memorygame.MemoryGame;
import com.evlelor.preschool.learning.games.puzzles.opositematch.AntoMatchActivity;
import com.evlelor.preschool.learning.games.puzzles.sequence.CompleteSequenceActivity;
import com.evlelor.preschool.learning.games.puzzles.shopping.ShoppingCartActivity;
import com.evlelor.preschool.learning.games.puzzles.sortingcolorobject.SortingColorObjectActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PuzzlesActivity extends AppCompatActivity implements View.OnClickListener {



    public MyGameSubMenuAdapter adapter;

    /**
     * One list instance that loadList and updatePrentView clear and refill. onInfoClick and
     * moveToPos read positions from it directly, so it must match what the adapter shows, and each
     * later rebuild is followed by adapter.refreshList.
     */
    public final ArrayList<GameItem> gameItems = new ArrayList<>();


    /**
     * Debounce flag shared by game launches and the parent-lock button. It is set on the first tap
     * and cleared by disableClicked one second later, so taps during that second are ignored.
     */
    private boolean isClicked;

    public MyMediaPlayer mediaPlayer;

    public LinearLayout backgroundList,ageGroupLayout;

    public ImageView backButton, parentControlButton;


    /**
     * The info dialog now open, if any. dialogInfo dismisses it before building a new one, so only
     * one is open at a time.
     */
    public Dialog infoDialog;

    public SingletonGameList gameListSingleton;


    private SharedPreference sp;

    public DataBaseHelper dataBaseHelper;

    public FirebaseAnalytics analytics;

    private AsyncJob asyncJob;

    public ImageView badgeAge2, badgeAge3, badgeAge4, badgeAge5;
    /**
     * Badge age the menu starts on, from 2 to 5. posesSelect may replace it from the profile's
     * stored age before initIDs scrolls to it.
     */
    public int ageGroup = 2;


    /**
     * Stops whatever the shared player is playing before starting the theme, so two tracks do not
     * overlap. Nothing plays when the player is null.
     */
    private void play_Bg_Music() {

        if (mediaPlayer != null) {
            mediaPlayer.StopMp();

            mediaPlayer.playSound(R.raw.i_love_puzzles);

        }
    }



    /**
     * Linear search of the singleton's game list. It resolves each entry's name resource to a
     * string in the current locale and compares it with Name, returning the first match or null.
     * The names passed in also come from getString, so both sides are in the same language.
     */
    private Games getDesc(String Name) {


        ArrayList<Games> array = gameListSingleton.getGameList();

        for (int i = 0; i < array.size(); i++) {

            if (getString(array.get(i).getName()).equals(Name)) {

                return array.get(i);
            }
        }


        return null;
    }

    /**
     * True when the database marks the game as hidden for selectedProfile, the profile read once
     * in onCreate.
     */
    private boolean check(String Name) {


        return dataBaseHelper.getGameInvisible(Name, selectedProfile);

    }

    public int selectedProfile;

    /**
     * Scans every game row for the one whose column 1 equals Name and reads the column for the
     * current profile. Profile p reads column p + 1, so profile 1 uses column 2 and profile 4 uses
     * column 5. The result is true when that value is above zero. A missing row, or a profile
     * outside 1 to 4, gives false. The cursor is closed before returning.
     */
    private boolean getStatsShowItem(String Name) {

        boolean show = false;
        Cursor data = dataBaseHelper.getAllDataGame();
        int profile = sp.getSelectedProfile(this);
        while (data.moveToNext()) {


            if (data.getString(1).equals(Name)) {


                Log.d("CHECKING", data.getString(1) + " : " + Name);

                if (profile == 1) {
                    show = data.getInt(2) > 0;

                    Log.d("CHECKING", "stats1 : " + data.getInt(1 + 1));

                    break;
                } else if (profile == 2) {
                    show = data.getInt(2 + 1) > 0;
                    Log.d("CHECKING", "stats1 : " + data.getInt(2 + 1));
                    break;
                } else if (profile == 3) {
                    show = data.getInt(3 + 1) > 0;
                    Log.d("CHECKING", "stats1 : " + data.getInt(3 + 1));
                    break;
                } else if (profile == 4) {
                    show = data.getInt(4 + 1) > 0;
                    Log.d("CHECKING", "stats1 : " + data.getInt(4 + 1));
                    break;
                }


            }

        }

        data.close();
        return show;
    }

    /**
     * requestWindowFeature has to run before setContentView to take effect. The preference store,
     * database helper and selectedProfile are set up before initIDs, because loadList calls check
     * and posesSelect reads the profile there. The media player is also set first, since
     * play_Bg_Music and every click listener use it.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzles);


        Utils.hideStatusBar(this);
        MyAdmob.createAd(this);

        analytics = FirebaseAnalytics.getInstance(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);

        if (sp == null) {
            sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }

        gameListSingleton = SingletonGameList.getInstance();
        dataBaseHelper = DataBaseHelper.getInstance(PuzzlesActivity.this);
        selectedProfile = sp.getSelectedProfile(this);


        initIDs();

        play_Bg_Music();


    }

    /**
     * Hides the navigation bar again on every focus change, including when focus comes back after
     * a dialog closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);

    }

    /**
     * Stops sound when the activity leaves the foreground, so the theme or a spoken prompt does
     * not keep playing over another screen.
     */
    @Override
    public final void onPause() {
        super.onPause();
        mediaPlayer.StopMp();


    }

    @Override
    public final void onResume() {

        super.onResume();
        HideNavigation.hideBackButtonBar(PuzzlesActivity.this);


    }

    /**
     * Drops the menu singleton's instance whenever the activity stops, if getInstance returns one.
     */
    @Override
    public final void onStop() {

        super.onStop();


        if (MenuListSingleton.getInstance(this) != null) {
            MenuListSingleton.deleteInstance();
        }
    }

    /**
     * Finds the views, sizes each menu card from the screen, builds the list and creates the
     * adapter, then applies the profile's age badge. Each card is 80% of the screen height and a
     * 5.5th of its width, with side margins of width/70. On a 2340 x 1080 screen that gives cards
     * 864 high and 425 wide, with 33 px on each side.
     */
    private void initIDs() {
        backButton = findViewById(R.id.back);
        parentControlButton = findViewById(R.id.parent_control);
        backgroundList = findViewById(R.id.bg_list);
        ageGroupLayout = findViewById(R.id.ageGLay);

        backButton.setOnClickListener(this);
        parentControlButton.setOnClickListener(this);

        int height = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);

        LinearLayout.LayoutParams paramsItemView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        paramsItemView.height = height - (height / 5);
        paramsItemView.width = Math.round((width) / 5.5f);
        paramsItemView.gravity = Gravity.CENTER;
        paramsItemView.setMargins(width / 70,0, width / 70,0);

        recyclerView = findViewById(R.id.puzzlesPageRecyclerview);

        // Runs before the adapter exists, so animate must be false here; with true, loadList would
        // call refreshList on a null adapter.
        loadList(false);

        adapter = new MyGameSubMenuAdapter(PuzzlesActivity.this, gameItems, new OnGameClickListener() {
            @Override
            public void onGameClick(GameItem item, int pos) {

                if (item != null) {

                    // Santa skips the isClicked debounce and also shows an interstitial ad after
                    // the slide-in transition.
                    if (item.getImg() == R.drawable.puz_my_santa) {

                        startActivity(new Intent(getApplicationContext(), MySantaActivity.class));

                        overridePendingTransition(R.anim.slide_in_right, 0);

                        MyAdmob.showInterstitial(PuzzlesActivity.this);

                        return;
                    }


                    // Other games open at most once per second, so a double tap cannot start two
                    // copies.
                    if (!isClicked) {


                        startActivity(item.getGameintent());


                        isClicked = true;
                        disableClicked();

                    }

                }
            }

            @Override
            public void onInfoClick(int pos) {
                // Looks the game up by its displayed name. The position must refer to the current
                // contents of gameItems, since the name is read from it.
                Games info = getDesc(((GameItem) gameItems.get(pos)).getName());

                dialogInfo(((GameItem) gameItems.get(pos)).getName(), info);


            }

        },paramsItemView);

        // Badge drawables in age order, 2+ to 5+, handed to the adapter.
        ArrayList<Integer> list = new ArrayList<Integer>();
        list.add(R.drawable.badge_2plus);
        list.add(R.drawable.badge_3plus);
        list.add(R.drawable.badge_4plus);
        list.add(R.drawable.badge_5plus);
        adapter.setAgeBadgeList(list);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);

        recyclerView.scrollToPosition(0);

        // posesSelect must run before moveToPos because it fills the badge fields and the ageGroup
        // value that moveToPos uses.
        posesSelect();
        moveToPos(ageGroup);

    }

    public RecyclerView recyclerView;


    /**
     * Rebuilds gameItems with only the games not hidden for the selected profile, each with the
     * fourth argument false. The list is sorted before the more-apps tile is added, so that tile
     * always sits last. The tile is left out when SharedPreference.getPlayPass returns true.
     * animate only decides whether the adapter is told to refresh.
     */
    private void loadList(boolean animate) {

        gameItems.clear();

        if (!check(getString(R.string.pu_pieces))) {
            gameItems.add(new GameItem(R.drawable.puz_piece_puzzle, new Intent(this, AnimalPiecesActivity.class), getString(R.string.pu_pieces), false));
        }
        if (!check(getString(R.string.pu_odd_one))) {
            gameItems.add(new GameItem(R.drawable.puz_odd_one, new Intent(this, OddOneOutActivity.class), getString(R.string.pu_odd_one), false));
        }
        if (!check(getString(R.string.pu_sort_it))) {
            gameItems.add(new GameItem(R.drawable.puz_sort_it, new Intent(this, SortingGamePuzzle.class), getString(R.string.pu_sort_it), false));
        }
        if (!check(getString(R.string.pu_peek_a_boo))) {
            gameItems.add(new GameItem(R.drawable.puz_peek_a_boo, new Intent(this, LostObjectPeekaboo.class), getString(R.string.pu_peek_a_boo), false));
        }
        if (!check(getString(R.string.pu_recall))) {
            gameItems.add(new GameItem(R.drawable.puz_window_puzzle, new Intent(this, WindowPuzzleActivity.class), getString(R.string.pu_recall), false));
        }
        if (!check(getString(R.string.pu_rat_vs_rat))) {
            gameItems.add(new GameItem(R.drawable.puz_rat_va_rat, new Intent(this, RatvsRatActivity.class), getString(R.string.pu_rat_vs_rat), false));
        }

        if (!check(getString(R.string.pu_my_santa))) {
            gameItems.add(new GameItem(R.drawable.puz_my_santa, new Intent(this, MySantaActivity.class), getString(R.string.pu_my_santa), false));
        }
        if (!check(getString(R.string.pu_ditto))) {
            gameItems.add(new GameItem(R.drawable.puz_ditto, new Intent(this, PixelPuzzleActivity.class), getString(R.string.pu_ditto), false));
        }
        if (!check(getString(R.string.pu_sudoku))) {
            gameItems.add(new GameItem(R.drawable.puz_sudoku, new Intent(this, KidSudokuActivity.class), getString(R.string.pu_sudoku), false));
        }
        if (!check(getString(R.string.pu_opposite))) {
            gameItems.add(new GameItem(R.drawable.puz_opposites, new Intent(this, AntoMatchActivity.class), getString(R.string.pu_opposite), false));
        }
        if (!check(getString(R.string.pu_find_pair))) {
            gameItems.add(new GameItem(R.drawable.puz_find_pairs, new Intent(this, MemoryMatchActivity.class), getString(R.string.pu_find_pair), false));
        }
        if (!check(getString(R.string.pu_rope_way))) {
            gameItems.add(new GameItem(R.drawable.puz_ropeway, new Intent(this, RopeWayActivity.class), getString(R.string.pu_rope_way), false));
        }


        if (!check(getString(R.string.pu_odd_one2))) {
            gameItems.add(new GameItem(R.drawable.puz_misfit, new Intent(this, WhichDoesNotBelongActivity.class), getString(R.string.pu_odd_one2), false));
        }


        if (!check(getString(R.string.pu_sequence))) {
            gameItems.add(new GameItem(R.drawable.puz_sequence, new Intent(this, CompleteSequenceActivity.class), getString(R.string.pu_sequence), false));
        }


        if (!check(getString(R.string.pu_odd_one_out_sort))) {
            gameItems.add(new GameItem(R.drawable.puz_sort_out, new Intent(this, WhichDoesNotBelongsShelvesActivity.class), getString(R.string.pu_odd_one_out_sort), false));
        }


        if (!check(getString(R.string.pu_memory_game))) {
            gameItems.add(new GameItem(R.drawable.puz_memory_game, new Intent(this, MemoryGame.class), getString(R.string.pu_memory_game), false));
        }


        if (!check(getString(R.string.pu_eli_shopping))) {
            gameItems.add(new GameItem(R.drawable.puz_shopping, new Intent(this, ShoppingCartActivity.class), getString(R.string.pu_eli_shopping), false));
        }


        if (!check(getString(R.string.puz_seq_match))) {
            gameItems.add(new GameItem(R.drawable.puz_seq_match, new Intent(this, SequenceMatchPuzActivity.class), getString(R.string.puz_seq_match), false));
        }


        if (!check(getString(R.string.puz_cnt_object))) {
            gameItems.add(new GameItem(R.drawable.puz_cnt_obj, new Intent(this, CntObjActivity.class), getString(R.string.puz_cnt_object), false));
        }

        if (!check(getString(R.string.balloon_maker))) {
            gameItems.add(new GameItem(R.drawable.puz_balloon_maker, new Intent(this, BalloonMakerActivity.class), getString(R.string.balloon_maker), false));
        }

        if (!check(getString(R.string.sort_color))) {
            gameItems.add(new GameItem(R.drawable.puz_sorting2, new Intent(this, SortingColorObjectActivity.class), getString(R.string.sort_color), false));
        }
        if (!check(getString(R.string.float_color))) {
            gameItems.add(new GameItem(R.drawable.puz_monster, new Intent(this, FloatingGameActivity.class), getString(R.string.float_color), false));
        }



        sortList(gameItems);

        if (!SharedPreference.getPlayPass(this)) {
            gameItems.add(new GameItem(R.drawable.puzzlemoreapp, new Intent(this, MoreAppActivity.class), "a", false));
        }

        if (animate) {
            adapter.refreshList(gameItems);

        }

    }


    // Unfinished helper; never called and always throws.
    private void loadMenuItems() {

        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        throw null;

    }


    /**
     * Builds and shows a fresh info dialog for one game, with description, age text and picture
     * from games. Its checkbox starts as the game's stored hidden state. The background is the
     * screen height tall and 7/6 of it wide; for a height of 1080 that is 1080 by 1260. Any
     * exception while building or showing it is caught and logged.
     */
    private void dialogInfo(String name, Games games) {
        int height = ScreenWH.getHeight(PuzzlesActivity.this);
        int width = ScreenWH.getWidth(PuzzlesActivity.this);

        int high = height + (height / 6);
        FrameLayout.LayoutParams paramsItemView = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        paramsItemView.height = height;
        paramsItemView.width = high;
        paramsItemView.gravity = Gravity.CENTER;


        try {
            if (infoDialog != null) {
                infoDialog.dismiss();
                infoDialog = null;
            }
            infoDialog = new Dialog(this, R.style.AlertDialogCustom);
            // The window stays non-focusable until after show, and clearFlags then allows focus
            // again. This lets the dialog appear without first taking focus from the full-screen
            // activity.
            infoDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            infoDialog.setContentView(R.layout.dialog_info);

            Utils.hideNavigationDialog(infoDialog);

            ConstraintLayout background = infoDialog.findViewById(R.id.bg_dialog);

            background.setLayoutParams(paramsItemView);

            TextView msg = infoDialog.findViewById(R.id.desc);
            TextView age = infoDialog.findViewById(R.id.age);

            CheckBox checkBox = infoDialog.findViewById(R.id.ch_show);
            ImageView close = infoDialog.findViewById(R.id.close);
            ImageView pic = infoDialog.findViewById(R.id.picture);


            msg.setText(getString(games.getDesc()));
            age.setText(getString(games.getAge_group()));
            checkBox.setChecked(check(name));
            pic.setImageResource(games.getPicture());

            // Checking the box only plays a prompt and logs an analytics event; nothing is stored
            // until the close button is pressed.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (checkBox.isChecked()) {
                        mediaPlayer.playSound(R.raw.you_have_selected_to_hide_this_game);

                        Bundle bundle = new Bundle();
                        bundle.putString("game_hide", "clicked");
                        analytics.logEvent("user_game_hide_clicked", bundle);
                    }
                }
            });

            // The close button is the only place the checkbox state is written. It stores the
            // state for the profile read now from preferences, then parentMode(true) schedules a
            // rebuild so the list shows the new hidden state. Closing the dialog any other way
            // keeps the old value.
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    animateClick(view);
                    mediaPlayer.playSound(R.raw.click);

                    infoDialog.dismiss();

                    boolean isChecked = checkBox.isChecked();

                    dataBaseHelper.updateDataGame(name, sp.getSelectedProfile(PuzzlesActivity.this), isChecked);

                    parentMode(true);
                }
            });



            infoDialog.show();
            infoDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            Log.e("RATE_DIALOG", "ERROR: " + e.getMessage());
        }
    }

    /**
     * Clears isClicked one second later on the calling thread's looper. If the flag is already
     * false, nothing is scheduled.
     */
    private void disableClicked() {


        if (isClicked) {
            final Handler handler = new Handler(Looper.myLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    isClicked = false;

                }
            }, 1000);
        }


    }


    /**
     * Back first stops sound and any running job. In parent mode it only leaves parent mode and
     * restores the filtered list. Otherwise it finishes with a slide-out and sets
     * MyConstant.showNewApp.
     */
    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();

        if (asyncJob != null) {
            asyncJob.stopExecution();
        }


        if (adapter != null) {

            if (adapter.getParentMode()) {

                parentMode(false);

            } else {

                finish();
                MyConstant.showNewApp = true;
                overridePendingTransition(0, R.anim.slide_out_left);
            }

        } else {
            // Without an adapter there is no parent mode to leave, so Back always finishes here.
            finish();
            MyConstant.showNewApp = true;
            overridePendingTransition(0, R.anim.slide_out_left);

        }
    }


    /**
     * Copies each game's age from its Games entry, matched by name; an item without a match keeps
     * the age it had. It then sorts by age ascending and, for equal ages, by name with
     * String.compareTo, which is case-sensitive. For example (3, "Sudoku"), (2, "Ditto"), (3,
     * "Opposites") end up as Ditto, Opposites, Sudoku.
     */
    private void sortList(ArrayList<GameItem> gameItems) {
        int i = 0;
        for (GameItem items : gameItems) {
            // gameItems.get(i) is the same element as items, because i counts the loop passes.
            Games info = getDesc(gameItems.get(i).getName());

            if (info != null) {
                items.setAge(info.getAge());
            }
            i++;
        }

        //sort by age already got age
        Collections.sort(gameItems, new Comparator<GameItem>() {
            @Override
            public int compare(GameItem left, GameItem right) {
                int ageCompare = Integer.compare(left.getAge(), right.getAge());
                // If ages are different, return the comparison result
                if (ageCompare != 0) {
                    return ageCompare;
                } else {
                    // If ages are the same, compare based on names
                    return left.getName().compareTo(right.getName());
                }
            }
        });
    }


    /**
     * Every tap bounces the view and plays a click. The back button goes through onBackPressed.
     * The parent-control button shares the isClicked debounce with game launches before it opens
     * the lock dialog.
     */
    @Override
    public void onClick(View view) {
        animateClick(view);
        mediaPlayer.playSound(R.raw.click);

        int id = view.getId();

        switch (id) {
            case R.id.back: {

                onBackPressed();


            }
            break;

            case R.id.parent_control: {


                if (!isClicked) {
                    isClicked = true;
                    disableClicked();
                    new ParentLockDialog(this, new ParentLockListener() {
                        // Runs only after the lock dialog accepts the answer. It plays the
                        // hide/unhide hint, enters parent mode and logs the event.
                        @Override
                        public void onCorrect() {

                            mediaPlayer.playSound(R.raw.click_on_the_details_button_to_hide_or_unhide_a_game);
                            parentMode(true);

                            Bundle bundle = new Bundle();
                            bundle.putString("parents_con", "clicked");
                            analytics.logEvent("user_parents_con_clicked", bundle);
                        }
                    }).showDialog();
                }


            }
            break;

            default: {
            }
        }
    }

    /**
     * Loads the bounce animation and shortens its duration to 100 ms before starting it on the
     * view.
     */
    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }


    /**
     * true enters parent mode and false leaves it. The adapter's mode is set at the end, before
     * the one-second delay ends, so the delayed check sees true. If Back leaves parent mode within
     * that second, the check sees false and the full list is not built. Leaving clears the dark
     * background, reloads the filtered list with a refresh, and shows the parent-control button
     * again.
     */
    private void parentMode(boolean b) {

        if (b) {
            final Handler handler = new Handler(Looper.myLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // The rebuild runs on the UI thread because it refreshes the adapter and
                    // changes views.
                    final Runnable r = new Runnable() {
                        public void run() {
                            if (adapter.getParentMode()) {
                                updatePrentView();
                            }
                        }
                    };
                    runOnUiThread(r);

                }
            }, 1000);


        } else {


            backgroundList.setBackgroundResource(0);
            loadList(true);
            parentControlButton.setVisibility(View.VISIBLE);

        }

        adapter.setParentMode(b);


    }



    /**
     * Lists every game, hidden or not, passing each game's stored hidden flag from check as the
     * fourth GameItem argument. It sorts them the same way as loadList, refreshes the adapter,
     * darkens the list background and hides the parent-control button. No more-apps tile is added
     * here.
     */
    private void updatePrentView() {
        gameItems.clear();

        gameItems.add(new GameItem(R.drawable.puz_piece_puzzle, new Intent(this, AnimalPiecesActivity.class), getString(R.string.pu_pieces), check(getString(R.string.pu_pieces))));
        gameItems.add(new GameItem(R.drawable.puz_odd_one, new Intent(this, OddOneOutActivity.class), getString(R.string.pu_odd_one), check(getString(R.string.pu_odd_one))));
        gameItems.add(new GameItem(R.drawable.puz_sort_it, new Intent(this, SortingGamePuzzle.class), getString(R.string.pu_sort_it), check(getString(R.string.pu_sort_it))));
        gameItems.add(new GameItem(R.drawable.puz_peek_a_boo, new Intent(this, LostObjectPeekaboo.class), getString(R.string.pu_peek_a_boo), check(getString(R.string.pu_peek_a_boo))));
        gameItems.add(new GameItem(R.drawable.puz_window_puzzle, new Intent(this, WindowPuzzleActivity.class), getString(R.string.pu_recall), check(getString(R.string.pu_recall))));
        gameItems.add(new GameItem(R.drawable.puz_rat_va_rat, new Intent(this, RatvsRatActivity.class), getString(R.string.pu_rat_vs_rat), check(getString(R.string.pu_rat_vs_rat))));
        gameItems.add(new GameItem(R.drawable.puz_my_santa, new Intent(this, MySantaActivity.class), getString(R.string.pu_my_santa), check(getString(R.string.pu_my_santa))));
        gameItems.add(new GameItem(R.drawable.puz_ditto, new Intent(this, PixelPuzzleActivity.class), getString(R.string.pu_ditto), check(getString(R.string.pu_ditto))));
        gameItems.add(new GameItem(R.drawable.puz_sudoku, new Intent(this, KidSudokuActivity.class), getString(R.string.pu_sudoku), check(getString(R.string.pu_sudoku))));
        gameItems.add(new GameItem(R.drawable.puz_opposites, new Intent(this, AntoMatchActivity.class), getString(R.string.pu_opposite), check(getString(R.string.pu_opposite))));
        gameItems.add(new GameItem(R.drawable.puz_find_pairs, new Intent(this, MemoryMatchActivity.class), getString(R.string.pu_find_pair), check(getString(R.string.pu_find_pair))));
        gameItems.add(new GameItem(R.drawable.puz_ropeway, new Intent(this, RopeWayActivity.class), getString(R.string.pu_rope_way), check(getString(R.string.pu_rope_way))));


        gameItems.add(new GameItem(R.drawable.puz_misfit, new Intent(this, WhichDoesNotBelongActivity.class), getString(R.string.pu_odd_one2), check(getString(R.string.pu_odd_one2))));

        gameItems.add(new GameItem(R.drawable.puz_sequence, new Intent(this, CompleteSequenceActivity.class), getString(R.string.pu_sequence), check(getString(R.string.pu_sequence))));

        gameItems.add(new GameItem(R.drawable.puz_sort_out, new Intent(this, WhichDoesNotBelongsShelvesActivity.class), getString(R.string.pu_odd_one_out_sort), check(getString(R.string.pu_odd_one_out_sort))));

        gameItems.add(new GameItem(R.drawable.puz_memory_game, new Intent(this, MemoryGame.class), getString(R.string.pu_memory_game), check(getString(R.string.pu_memory_game))));

        gameItems.add(new GameItem(R.drawable.puz_shopping, new Intent(this, ShoppingCartActivity.class), getString(R.string.pu_eli_shopping), check(getString(R.string.pu_eli_shopping))));


        gameItems.add(new GameItem(R.drawable.puz_seq_match, new Intent(this, SequenceMatchPuzActivity.class), getString(R.string.puz_seq_match), check(getString(R.string.puz_seq_match))));

        gameItems.add(new GameItem(R.drawable.puz_cnt_obj, new Intent(this, CntObjActivity.class), getString(R.string.puz_cnt_object), check(getString(R.string.puz_cnt_object))));

        gameItems.add(new GameItem(R.drawable.puz_balloon_maker, new Intent(this, BalloonMakerActivity.class), getString(R.string.balloon_maker), check(getString(R.string.balloon_maker))));

        gameItems.add(new GameItem(R.drawable.puz_sorting2, new Intent(this, SortingColorObjectActivity.class), getString(R.string.sort_color), check(getString(R.string.sort_color))));
        gameItems.add(new GameItem(R.drawable.puz_monster, new Intent(this, FloatingGameActivity.class), getString(R.string.float_color), check(getString(R.string.float_color))));



        sortList(gameItems);
        adapter.refreshList(gameItems);

        backgroundList.setBackgroundColor(getResources().getColor(R.color.transparent_black));
        parentControlButton.setVisibility(View.INVISIBLE);

    }


    /**
     * Finds the selected profile's row in the user table, where column 0 is its id, and maps the
     * stored age in column 2 to a badge age. 0 and 1 give 2, 2 gives 3, 3 gives 4 and 4 gives 5.
     * Any other value leaves ageGroup as it was. It then takes the first four children of
     * ageGroupLayout as the 2+ to 5+ badges and makes each one scroll to its age.
     */
    private void posesSelect() {
        Cursor data = dataBaseHelper.getAllDataUser();
        while (data.moveToNext()) {
            if (data.getInt(0) == sp.getSelectedProfile(this)) {
                int profileAge = data.getInt(2);
                if (profileAge == 0) {
                    ageGroup = 2;
                }
                if (profileAge == 1) {
                    ageGroup = 2;
                }
                if (profileAge == 2) {
                    ageGroup = 3;
                }
                if (profileAge == 3) {
                    ageGroup = 4;
                }
                if (profileAge == 4) {
                    ageGroup = 5;
                }
                break;
            }
        }
        data.close();


        // ageGroupLayout must hold the four badge ImageViews first, in age order, or these casts
        // fail.
        badgeAge2 = (ImageView) ageGroupLayout.getChildAt(0);
        badgeAge3 = (ImageView) ageGroupLayout.getChildAt(1);
        badgeAge4 = (ImageView) ageGroupLayout.getChildAt(2);
        badgeAge5 = (ImageView) ageGroupLayout.getChildAt(3);



        badgeAge2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer.playSound(R.raw.click);
                animateClick(view);
                moveToPos(2);
            }
        });
        badgeAge3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer.playSound(R.raw.click);
                animateClick(view);
                moveToPos(3);
            }
        });
        badgeAge4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer.playSound(R.raw.click);
                animateClick(view);
                moveToPos(4);
            }
        });
        badgeAge5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer.playSound(R.raw.click);
                animateClick(view);
                moveToPos(5);
            }
        });

    }

    public static final String TAG = "PuzzlesActivity";
    /**
     * Marks the chosen badge large and the others small, then scrolls to the first game of that
     * age in the current gameItems.
     */
    private void moveToPos(int age) {
        // Slot k holds the first position of a game aged k+2. Slot 0 is never set, so age 2 always
        // scrolls to the start. In the other slots, 0 also means "not found yet" unless the first
        // game has that slot's age.
        ArrayList<Integer> posList = new ArrayList<>(4);
        posList.add(0);
        posList.add(0);
        posList.add(0);
        posList.add(0);
        int pos = 0;
        // A slot is only written while it is still 0, so it keeps the first position with its age.
        // For example, sorted ages 2, 2, 3, 3, 5 give slots 0, 2, 0, 4.
        for (GameItem gameItem : gameItems) {
            if (posList.get(1) == 0 && gameItems.get(0).getAge() != 3) {
                if (gameItem.getAge() == 3){
                    posList.set(1, pos);
                }
            }
            if (posList.get(2) == 0 && gameItems.get(0).getAge() != 4) {
                if (gameItem.getAge() == 4){
                    posList.set(2, pos);
                }
            }
            if (posList.get(3) == 0 && gameItems.get(0).getAge() != 5) {
                if (gameItem.getAge() == 5){
                    posList.set(3, pos);
                }
            }
            pos++;
        }
        // All four badges are reset to their small images first, so only the chosen one appears
        // selected.
        badgeAge2.setImageResource(R.drawable.badge_pu2small);
        badgeAge3.setImageResource(R.drawable.badge_g3small);
        badgeAge4.setImageResource(R.drawable.badge_p4small);
        badgeAge5.setImageResource(R.drawable.badge_b5small);

        if (age == 2) badgeAge2.setImageResource(R.drawable.badge_pu2);
        if (age == 3) badgeAge3.setImageResource(R.drawable.badge_g3);
        if (age == 4) badgeAge4.setImageResource(R.drawable.badge_p4);
        if (age == 5) badgeAge5.setImageResource(R.drawable.badge_b5);

        recyclerView.scrollToPosition(posList.get(age-2));

        // When age 4 or 5 has no game of its own (slot still 0), the list falls back to the slot
        // of the age just below. With the slots above, age 4 scrolls to position 2, the first
        // age-3 game. The fallback goes only one step down.
        if (age>3 && posList.get(age-2)==0){
            recyclerView.scrollToPosition(posList.get(age-3));
        }
    }


}
