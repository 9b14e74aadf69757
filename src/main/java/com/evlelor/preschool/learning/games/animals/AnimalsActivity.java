/*
 * Shows the animal mini-games as a horizontally scrolling menu and lets a parent hide or show each
 * game for the current child profile. onCreate reads the profile from preferences, then
 * initializeId fills gameItems through loadList, creates the adapter over that same list, reads
 * the profile's age setting in posesSelect and scrolls to that age group in moveToPos. Normal mode
 * lists only the games the database does not mark hidden for the profile. After the parent lock
 * dialog accepts, parentMode lists every game with its hidden flag, and the info dialog writes
 * changes back. The isClicked flag guards both game launches and the parent button against
 * repeated taps.
 */
package com.evlelor.preschool.learning.games.animals;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AnimalsActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String TAG = "AnimalsActivity";
    public RecyclerView recyclerView;
    public ImageView backButton, parentControl;
    public DataBaseHelper dataBaseHelper;
    public MyMediaPlayer mediaPlayer;
    public SingletonGameList gameListSingleton;
    public LinearLayout bgList, ageLayout;
    public MyGameSubMenuAdapter adapter;
    /**
     * The only list instance handed to the adapter; loadList and updatePrentView clear and refill
     * it in place, so the adapter, moveToPos and the click callbacks all index the same contents.
     */
    public final ArrayList<GameItem> gameItems = new ArrayList<>();
    /**
     * Set when a game starts or the parent button is tapped, and reset by disableClicked one
     * second later; while true, further taps on either are ignored.
     */
    private boolean isClicked;
    public FirebaseAnalytics analytics;
    /**
     * Read once in onCreate and used by check(), while getStatsShowItem and the info dialog's save
     * read the profile from preferences again at call time.
     */
    public int selectedProfile;
    public SharedPreference sharedPreference;


    public ImageView badgeAge2, badgeAge3, badgeAge4, badgeAge5;
    public Dialog infoDialog;
    /**
     * Age-group key from 2 to 5 that picks a badge and scroll target; posesSelect may replace the
     * default before the first moveToPos.
     */
    public int startPosition = 2;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Makes the code and resources of installed split modules available to this activity; the
        // entries built with a module name start activities by class name only.
        SplitCompat.install(this);
    }

    @Override
    public void onBackPressed() {
        // Stops whatever is playing so the click sound is heard on its own.
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);

        if (adapter != null) {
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

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus gain, so the navigation bar is hidden again whenever focus returns
        // from a dialog or another window.
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The platform requires window features to be requested before any content is set, hence
        // before setContentView.
        this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animals);
        Utils.hideStatusBar(this);

        analytics = FirebaseAnalytics.getInstance(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);

        gameListSingleton = SingletonGameList.getInstance();
        dataBaseHelper = DataBaseHelper.getInstance(this);
        if (sharedPreference == null)
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        selectedProfile = sharedPreference.getSelectedProfile(this);

        // Needs the database helper, game list singleton and preferences assigned above, since
        // building and sorting the list reads all three.
        initializeId();

        play_Bg_Music();
    }

    private void play_Bg_Music() {
        // Stops any current sound before starting this screen's track; play_Bg_Music is called
        // only from onCreate, so the track does not restart on resume.
        if (mediaPlayer != null) {
            mediaPlayer.StopMp();
            mediaPlayer.playSound(R.raw.animals);
        }
    }

    private void animateClick(View view) {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        // Overrides the duration stored in the animation resource so the bounce stays short.
        a.setDuration(100);
        view.startAnimation(a);
    }

    /**
     * Scans every game row for one whose column 1 equals name, then reads the column for the
     * profile: profiles 1 to 4 map to columns 2 to 5, so profile 3 with a value of 2 in column 4
     * gives true. No matching row or a profile outside 1 to 4 gives false.
     */
    private boolean getStatsShowItem(String name) {
        boolean isVisible = false;
        Cursor res = dataBaseHelper.getAllDataGame();

        int prof = sharedPreference.getSelectedProfile(AnimalsActivity.this);
        while (res.moveToNext()) {
            if (res.getString(1).equals(name)) {
                Log.d("CHECKING", res.getString(1) + " : " + name);
                if (prof == 1) {
                    isVisible = res.getInt(2) > 0;
                    Log.d("CHECKING", "stats1 : " + res.getInt(2));
                    break;
                } else if (prof == 2) {
                    isVisible = res.getInt(3) > 0;
                    Log.d("CHECKING", "stats1 : " + res.getInt(3));
                    break;
                } else if (prof == 3) {
                    isVisible = res.getInt(4) > 0;
                    Log.d("CHECKING", "stats1 : " + res.getInt(4));
                    break;
                } else if (prof == 4) {
                    isVisible = res.getInt(5) > 0;
                    Log.d("CHECKING", "stats1 : " + res.getInt(5));
                    break;
                }
            }
        }
        res.close();
        return isVisible;
    }

    /**
     * True means the game is hidden for the profile cached in selectedProfile; loadList skips such
     * games and updatePrentView uses the value as the item's flag.
     */
    private boolean check(String pName) {
        return dataBaseHelper.getGameInvisible(pName, selectedProfile);
    }

    /**
     * Sizes the dialog from screen height h: height h and width h + h/6, so a 720-pixel-high
     * screen gives 840 by 720.
     */
    private void dialogInfo(String name, Games gameItem) {
        int padding = ScreenWH.getHeight(AnimalsActivity.this);
        ScreenWH.getWidth(AnimalsActivity.this);
        int padding2 = padding / 6;

        int width = padding + padding2;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.height = padding;
        params.width = width;
        params.gravity = Gravity.CENTER;

        try {
            // Dismisses any dialog still open so only one info dialog exists at a time.
            if (null != infoDialog) {
                infoDialog.dismiss();
                infoDialog = null;
            }
            infoDialog = new Dialog(this, R.style.AlertDialogCustom);
            // The window is made non-focusable before show and focusable again right after it, so
            // it first appears without taking focus and then accepts touches on its controls.
            infoDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            infoDialog.setContentView(R.layout.dialog_info);
            Utils.hideNavigationDialog(infoDialog);

            ConstraintLayout dd = infoDialog.findViewById(R.id.bg_dialog);
            dd.setLayoutParams(params);

            TextView desc = infoDialog.findViewById(R.id.desc);
            TextView age = infoDialog.findViewById(R.id.age);
            CheckBox checkBox = infoDialog.findViewById(R.id.ch_show);
            ImageView close = infoDialog.findViewById(R.id.close);
            ImageView gameImage = infoDialog.findViewById(R.id.picture);

            desc.setText(getString(gameItem.getDesc()));
            age.setText(getString(gameItem.getAge_group()));
            // The checkbox starts from the stored hidden state; ticking it means the game will be
            // hidden.
            checkBox.setChecked(check(name));
            gameImage.setImageResource(gameItem.getPicture());

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only ticking gives voice feedback; unticking is silent, and neither writes
                    // anything until the close button is pressed.
                    if (checkBox.isChecked()) {
                        mediaPlayer.playSound(R.raw.you_have_selected_to_hide_this_game);
                    }
                }
            });

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mediaPlayer.playSound(R.raw.click);
                    // The checkbox state is saved only here, so dismissing the dialog any other
                    // way leaves the stored flag unchanged; parentMode(true) then rebuilds the
                    // full list after its one-second delay.
                    infoDialog.dismiss();

                    boolean isChecked = checkBox.isChecked();
                    dataBaseHelper.updateDataGame(name, sharedPreference.getSelectedProfile(AnimalsActivity.this), isChecked);
                    parentMode(true);
                }
            });

            infoDialog.show();
            infoDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        } catch (Exception e) {
            Log.e("RATE_DIALOG", "ERROR: " + e);
        }
    }

    /**
     * Linear search that resolves each catalogue entry's name resource to text and compares it
     * with the display name; returns the first match, or null for names with no entry such as the
     * more-apps tile.
     */
    private Games getDesc(String name) {
        Games gameItem = null;
        ArrayList<Games> list = gameListSingleton.getGameList();

        for (int j = 0; j < list.size(); j++) {
            if (getString(list.get(j).getName()).equals(name)) {
                gameItem = list.get(j);
                break;
            }
        }
        return gameItem;
    }

    private void initializeId() {
        LinearLayout container = findViewById(R.id.container);
        backButton = findViewById(R.id.back);
        parentControl = findViewById(R.id.parent_control);
        bgList = findViewById(R.id.bg_list);
        ageLayout = findViewById(R.id.ageGLay);
        backButton.setOnClickListener(this);
        parentControl.setOnClickListener(this);

        // Item size from the screen: height minus a quarter, a fifth of the width, and side
        // margins of a twentieth; on 1920 by 1080 that gives 384 wide, 810 high, margins of 96.
        int height = ScreenWH.getHeight(AnimalsActivity.this);
        int padding = ScreenWH.getHeight(AnimalsActivity.this) / 4;
        int height1 = height - padding;
        int width = ScreenWH.getWidth(AnimalsActivity.this) / 5;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.height = height1;
        params.width = width;
        params.gravity = Gravity.CENTER;
        int wP = ScreenWH.getWidth(AnimalsActivity.this) / 20;
        params.setMargins(wP, 0, wP, 0);

        recyclerView = findViewById(R.id.animalsPageRecyclerview);
        // Passes false because the adapter does not exist yet, so loadList must not refresh it.
        loadList(false);
        adapter = new MyGameSubMenuAdapter(this, gameItems, new OnGameClickListener() {
            @Override
            public void onGameClick(GameItem gameItem, int position) {
                if (gameItem != null) {
                    // isClicked is set only after startActivity returns; if starting the game
                    // throws, the flag stays false and the next tap can try again.
                    if (!isClicked) {
                        try {
                            startActivity(gameItem.getGameintent());
                            isClicked = true;
                            disableClicked();
                        } catch (Exception e) {
                            return;
                        }
                    }
                }
            }

            @Override
            public void onInfoClick(int position) {
                // position indexes the current gameItems, so the name reflects whichever list,
                // filtered or full, is shown.
                Games games = getDesc(gameItems.get(position).getName());
                dialogInfo(gameItems.get(position).getName(), games);
            }
        }, params);

        // Badge drawables are listed in order 2+, 3+, 4+, 5+.
        ArrayList<Integer> wormAge = new ArrayList<>();
        wormAge.add(R.drawable.badge_2plus);
        wormAge.add(R.drawable.badge_3plus);
        wormAge.add(R.drawable.badge_4plus);
        wormAge.add(R.drawable.badge_5plus);
        adapter.setAgeBadgeList(wormAge);

        recyclerView.setLayoutManager(new LinearLayoutManager(AnimalsActivity.this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(0);

        recyclerView.setItemViewCacheSize(20);

        adapter.attachDownloadCallback(new MyGameSubMenuAdapter.ModuleDownloadCallback() {
            @Override
            public void onDownLoadClicked(int position) {
            }

            @Override
            public void onDownLoadCompleted(int position, String moduleName) {
                Log.d("GamesActivity", "Finished");
                // The callback is detached after the first completed download, so later
                // completions no longer refresh the list through it.
                adapter.refreshList(gameItems);
                adapter.moduleDownloadCallback = null;
            }
        });

        // posesSelect must run first: it assigns the four badge views and startPosition that
        // moveToPos uses.
        posesSelect();
        moveToPos(startPosition);
    }

    private void disableClicked() {
        if (isClicked) {
            // The reset runs on the calling thread's looper one second later; a second call inside
            // that second just schedules another reset.
            Handler handler = new Handler(Looper.myLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isClicked = false;
                }
            }, 1000);
        }
    }

    /**
     * Rebuilds the normal-mode list with only the games not hidden for the profile. The three
     * module-based games use the longer constructor with a module name and loading image. isBtn
     * true also pushes the new list to the adapter.
     */
    private void loadList(boolean isBtn) {
        gameItems.clear();
        if (!check(getString(R.string.an_flashcards))) {
            gameItems.add(new GameItem(R.drawable.an_flashcards, new Intent(this, AnimalFlashCardsActivity.class), getString(R.string.an_flashcards), false));
        }
        if (!check(getString(R.string.an_quiz))) {
            gameItems.add(new GameItem(R.drawable.an_quiz, new Intent(this, PickAnimalActivity.class), getString(R.string.an_quiz), false));
        }
        if (!check(getString(R.string.an_play))) {
            gameItems.add(new GameItem(R.drawable.an_play, new Intent(this, AnimalPlayActivity.class), getString(R.string.an_play), false));
        }
        if (!check(getString(R.string.an_practice))) {
            gameItems.add(new GameItem(R.drawable.an_practice, new Intent(this, AnimalPracticeActivity.class), getString(R.string.an_practice), false));
        }
        if (!check(getString(R.string.an_fishing))) {
            gameItems.add(new GameItem(R.drawable.an_fishing, new Intent(this, FishTrashGameActivity.class), getString(R.string.an_fishing), false));
        }
        if (!check(getString(R.string.an_match))) {
            gameItems.add(new GameItem(R.drawable.an_match, new Intent(this, AnimalMatchActivity.class), getString(R.string.an_match), false));
        }
        if (!check(getString(R.string.an_half_n_half))) {
            Intent intent = new Intent();
            // The target is named by string and bound to this app's package, so it resolves only
            // once the module holding that class is available.
            intent.setClassName(this.getPackageName(), "com.evlelor.preschool.learning.animalhalfmatch.AnimalHalfMatchActivity");
            gameItems.add(new GameItem(R.drawable.an_halfnhalf, intent,
                    getString(R.string.an_half_n_half), false, true, "animalhalfmatch", R.drawable.load_animal));
        }
        if (!check(getString(R.string.an_sound))) {
            gameItems.add(new GameItem(R.drawable.an_farm, new Intent(this, FarmGameActivity.class), getString(R.string.an_sound), false));
        }
        if (!check(getString(R.string.an_sorting))) {
            gameItems.add(new GameItem(R.drawable.an_sorting, new Intent(this, FarmvsjungleActivity.class), getString(R.string.an_sorting), false));
        }
        if (!check(getString(R.string.an_magic_hat))) {
            gameItems.add(new GameItem(R.drawable.an_magic_hat, new Intent(this, MagicHatActivity.class), getString(R.string.an_magic_hat), false));
        }
        if (!check(getString(R.string.an_journey))) {
            Intent intent = new Intent();
            intent.setClassName(this.getPackageName(), "com.evlelor.preschool.learning.rescueanimal.AnimalMainActivity");
            gameItems.add(new GameItem(R.drawable.an_resque_journey, intent,
                    getString(R.string.an_journey), false, true, "animaljourney", R.drawable.load_animal));
        }
        if (!check(getString(R.string.an_half_match))) {
            Intent intent = new Intent();
            intent.setClassName(this.getPackageName(), "com.evlelor.preschool.learning.animalhalfmatch.HalfAnimalMatchin.HalfAnimalMatchingActivity");
            gameItems.add(new GameItem(R.drawable.an_fedding, intent,
                    getString(R.string.an_half_match), false, true, "animalhalfmatch", R.drawable.load_animal));
        }

        // Sorting happens before the more-apps tile is appended, so that tile always stays last;
        // getDesc finds no entry for it anyway.
        sortList(gameItems);
        boolean isPlayPass = SharedPreference.getPlayPass(AnimalsActivity.this);
        if (!isPlayPass) {
            // The more-apps tile appears only for users without a play pass.
            gameItems.add(new GameItem(R.drawable.animalmoreapp, new Intent(this, MoreAppActivity.class), "a", false));
        }
        if (isBtn) {
            adapter.refreshList(gameItems);
        }
    }

    private void loadMenuItems() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);

    }

    private void moveToPos(int ani) {
        // first list index of the age 3, 4 and 5 groups
        Integer[] posArray = {0, 0, 0, 0};
        List<Integer> newPosArray = new ArrayList<>(posArray.length);
        Collections.addAll(newPosArray, posArray);

        int position = 0;
        for (GameItem items : gameItems) {
            // A position counts as the start of an age group when it has that age and the item
            // before it does not; the list is sorted by age, so each group forms one run.
            if ((position == 0 || gameItems.get(position - 1).getAge() != 3) && items.getAge() == 3) {
                newPosArray.set(1, position);
            }
            if ((position == 0 || gameItems.get(position - 1).getAge() != 4) && items.getAge() == 4) {
                newPosArray.set(2, position);
            }
            if ((position == 0 || gameItems.get(position - 1).getAge() != 5) && items.getAge() == 5) {
                newPosArray.set(3, position);
            }
            position++;
        }

        // All badges go back to their small images first, then only the chosen age gets the large
        // one.
        badgeAge2.setImageResource(R.drawable.badge_pu2small);
        badgeAge3.setImageResource(R.drawable.badge_g3small);
        badgeAge4.setImageResource(R.drawable.badge_p4small);
        badgeAge5.setImageResource(R.drawable.badge_b5small);

        if (ani == 2) {
            badgeAge2.setImageResource(R.drawable.badge_pu2);
        }
        if (ani == 3) {
            badgeAge3.setImageResource(R.drawable.badge_g3);
        }
        if (ani == 4) {
            badgeAge4.setImageResource(R.drawable.badge_p4);
        }
        if (ani == 5) {
            badgeAge5.setImageResource(R.drawable.badge_b5);
        }
        // ani 2 to 5 maps to indexes 0 to 3. With ages 2,2,3,3,5 the indexes are 0, 2, 0, 4, so
        // ani 4 finds 0 and falls back to the age-3 start at 2; the fallback goes back only one
        // group.
        recyclerView.scrollToPosition(newPosArray.get((ani - 2)));

        if (ani > 3) {
            if (newPosArray.get((ani - 2)) == 0) {
                recyclerView.scrollToPosition(newPosArray.get((ani - 3)));
            }
        }
    }

    /**
     * true schedules a one-second delayed rebuild that lists every game, and runs it only if the
     * adapter is still in parent mode by then; false restores the normal background, reloads the
     * filtered list and shows the parent button again.
     */
    private void parentMode(final boolean isParent) {
        if (isParent) {
            Handler handler = new Handler(Looper.myLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The rebuild is posted to the UI thread since it changes views and the
                    // adapter.
                    Runnable myRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (adapter.getParentMode()) {
                                updatePrentView();
                            }
                        }
                    };
                    runOnUiThread(myRunnable);
                }
            }, 1000);
        } else {
            bgList.setBackgroundResource(0);
            loadList(true);
            parentControl.setVisibility(View.VISIBLE);
        }
        // The adapter flag is set right away, before the delayed rebuild checks it, so leaving
        // parent mode within that second cancels the rebuild.
        adapter.setParentMode(isParent);
    }

    /**
     * Finds the user row whose column 0 equals the current profile and maps its column 2 to a
     * start age: 0 or 1 gives 2, 2 gives 3, 3 gives 4, 4 gives 5. Other values or no matching row
     * keep the current startPosition.
     */
    private void posesSelect() {
        Cursor res = dataBaseHelper.getAllDataUser();
        while (res.moveToNext()) {
            if (res.getInt(0) != sharedPreference.getSelectedProfile(AnimalsActivity.this)) {
                continue;
            } else {
                if (res.getInt(2) == 0) {
                    startPosition = 2;
                }
                if (res.getInt(2) == 1) {
                    startPosition = 2;
                }
                if (res.getInt(2) == 2) {
                    startPosition = 3;
                }
                if (res.getInt(2) == 3) {
                    startPosition = 4;
                }
                if (res.getInt(2) == 4) {
                    startPosition = 5;
                }
                break;
            }
        }
        res.close();

        // The first four children of ageLayout must be the badge images for ages 2 to 5, in that
        // order.
        badgeAge2 = (ImageView) ageLayout.getChildAt(0);
        badgeAge3 = (ImageView) ageLayout.getChildAt(1);
        badgeAge4 = (ImageView) ageLayout.getChildAt(2);
        badgeAge5 = (ImageView) ageLayout.getChildAt(3);

        badgeAge2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                animateClick(v);
                moveToPos(2);
            }
        });
        badgeAge3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                animateClick(v);
                moveToPos(3);
            }
        });
        badgeAge4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                animateClick(v);
                moveToPos(4);
            }
        });
        badgeAge5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                animateClick(v);
                moveToPos(5);
            }
        });
    }

    /**
     * Copies each item's age from the catalogue entry with the same name, leaving items without an
     * entry unchanged, then sorts ascending by age. gameItems.get(i) is the same item as the loop
     * variable.
     */
    private void sortList(ArrayList<GameItem> gameItems) {
        int i = 0;
        for (GameItem gameItem : gameItems) {
            Games gameItemNew = getDesc(gameItems.get(i).getName());
            if (null != gameItemNew)
                gameItem.setAge(gameItemNew.getAge());
            i++;
        }
        Collections.sort(gameItems, new Comparator<GameItem>() {
            @Override
            public int compare(GameItem item1, GameItem item2) {
                if (item1.getAge() > item2.getAge()) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });
    }

    /**
     * Builds the parent-mode list of every game, each flagged with its hidden state, with no
     * more-apps tile. It darkens the list background and hides the parent button, which
     * parentMode(false) undoes.
     */
    private void updatePrentView() {
        gameItems.clear();
        gameItems.add(new GameItem(R.drawable.an_flashcards, new Intent(this, AnimalFlashCardsActivity.class), getString(R.string.an_flashcards), check(getString(R.string.an_flashcards))));
        gameItems.add(new GameItem(R.drawable.an_quiz, new Intent(this, PickAnimalActivity.class), getString(R.string.an_quiz), check(getString(R.string.an_quiz))));
        gameItems.add(new GameItem(R.drawable.an_play, new Intent(this, AnimalPlayActivity.class), getString(R.string.an_play), check(getString(R.string.an_play))));
        gameItems.add(new GameItem(R.drawable.an_practice, new Intent(this, AnimalPracticeActivity.class), getString(R.string.an_practice), check(getString(R.string.an_practice))));
        gameItems.add(new GameItem(R.drawable.an_fishing, new Intent(this, FishTrashGameActivity.class), getString(R.string.an_fishing), check(getString(R.string.an_fishing))));
        gameItems.add(new GameItem(R.drawable.an_match, new Intent(this, AnimalMatchActivity.class), getString(R.string.an_match), check(getString(R.string.an_match))));

        // This entry passes no module name.
        Intent intent = new Intent();
        intent.setClassName(this.getPackageName(), "com.evlelor.preschool.learning.animalhalfmatch.AnimalHalfMatchActivity");
        gameItems.add(new GameItem(R.drawable.an_halfnhalf, intent,
                getString(R.string.an_half_n_half), check(getString(R.string.an_half_n_half))));

        gameItems.add(new GameItem(R.drawable.an_farm, new Intent(this, FarmGameActivity.class), getString(R.string.an_sound), check(getString(R.string.an_sound))));
        gameItems.add(new GameItem(R.drawable.an_sorting, new Intent(this, FarmvsjungleActivity.class), getString(R.string.an_sorting), check(getString(R.string.an_sorting))));
        gameItems.add(new GameItem(R.drawable.an_magic_hat, new Intent(this, MagicHatActivity.class), getString(R.string.an_magic_hat), check(getString(R.string.an_magic_hat))));

        // Like the entry above, the journey and half-match entries here use the short constructor
        // and carry no module name.
        Intent intent1 = new Intent();
        intent1.setClassName(this.getPackageName(), "com.evlelor.preschool.learning.rescueanimal.AnimalMainActivity");
        gameItems.add(new GameItem(R.drawable.an_resque_journey, intent1,
                getString(R.string.an_journey), check(getString(R.string.an_journey))));

        Intent intent2 = new Intent();
        intent2.setClassName(this.getPackageName(), "com.evlelor.preschool.learning.animalhalfmatch.HalfAnimalMatchin.HalfAnimalMatchingActivity");
        gameItems.add(new GameItem(R.drawable.an_fedding, intent2,
                getString(R.string.an_half_match), check(getString(R.string.an_half_match))));
        sortList(gameItems);
        adapter.refreshList(gameItems);
        bgList.setBackgroundColor(getResources().getColor(R.color.transparent_black));
        parentControl.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(AnimalsActivity.this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops sound when the screen leaves the foreground; nothing in this class restarts it on
        // resume.
        mediaPlayer.StopMp();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Drops the shared menu list instance each time this screen stops.
        if (MenuListSingleton.getInstance(this) != null) {
            MenuListSingleton.deleteInstance();
        }
    }

    @Override
    public void onClick(View v) {
        animateClick(v);
        mediaPlayer.StopMp();

        // The back case goes through onBackPressed, which handles parent mode and closing.
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
                break;
            case R.id.parent_control:
                mediaPlayer.playSound(R.raw.click);
                // Shares the isClicked guard with game launches, so a second tap within one second
                // opens no second lock dialog.
                if (!isClicked) {
                    isClicked = true;
                    disableClicked();

                    new ParentLockDialog(this, new ParentLockListener() {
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
                break;

        }
    }
}
