/*
 * Shows the spelling games in a horizontal list and lets a parent hide or unhide games per
 * profile. The normal list is built from a fixed set of ten games, minus those DataBaseHelper
 * marks hidden for the profile, tagged with ages from SingletonGameList and sorted, with a More
 * Apps entry added last unless a play pass is held. Parent mode, reached through ParentLockDialog,
 * lists all ten games, and each game's info dialog has a checkbox whose state is saved on close.
 * Age badges scroll the list to the first game of that age. Static helpers let GameListLoader and
 * GameClickListener reach the private members, including a shared one-second click guard.
 */
package com.evlelor.preschool.learning.games.spelling;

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
import com.evlelor.preschool.learning.games.spelling.CorrectIncorrectSpelling.CorrectIncorrectSpellingActivity;
import com.evlelor.preschool.learning.games.spelling.RainbowSpell.RainbowSpellActivity;
import com.evlelor.preschool.learning.games.spelling.jumbledspelling.JumbledSpellActivity;
import com.evlelor.preschool.learning.games.spelling.matchspelling.MatchCorrectSpellingActivity;
import com.evlelor.preschool.learning.games.spelling.missingletter.MissingLetterSpellingActivity;
import com.evlelor.preschool.learning.games.spelling.rightspelling.ChooseRightSpellActivity;
import com.evlelor.preschool.learning.games.spelling.spelling_match.SpellMatchActivity;
import com.evlelor.preschool.learning.games.spelling.whatsEnding.WhatsEndingActivity;
import com.evlelor.preschool.learning.games.spelling.wordsearch.WordSearchEasy;
import com.evlelor.preschool.learning.games.spelling.wordsearch.WordSearchHard;

import java.util.ArrayList;
import java.util.Collections;

public class WordGamesActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * mediaPlayer is the shared instance that plays voice prompts and clicks; clickPlayer is a
     * separate instance, used only for the back-button click after mediaPlayer has been stopped.
     */
    public MyMediaPlayer mediaPlayer, clickPlayer;
    public ImageView badgeAge2, badgeAge3, badgeAge4, badgeAge5;
    public ImageView backButton, parentControlButton;
    public LinearLayout bgList, ageGLay;
    public RecyclerView fruitsPageRecyclerview;
    public MyGameSubMenuAdapter gameSubMenuAdapter;
    public SingletonGameList singletonGameList;
    public DataBaseHelper dataBaseHelper;
    public SharedPreference getSelection;
    /**
     * Profile id read once in onCreate and used by check(); the info dialog's close handler and
     * getStatsShowItem read the preference again instead.
     */
    public int chSelected;
    public Dialog infoDialog;
    public FirebaseAnalytics firebaseAnalytics;
    public static final String TAG = "WordGamesActivity";
    /**
     * Click guard shared with GameClickListener through the static helpers: set on a game launch
     * or a parent-lock tap, then cleared one second later by disableClicked.
     */
    private boolean isClicked;
    private AsyncJob asyncJob;

    /**
     * The bounce_low resource is loaded fresh on each tap and its duration is forced to 100 ms,
     * whatever the resource itself sets.
     */
    private void animateClick(View view) {
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        myAnim.setDuration(100);
        view.startAnimation(myAnim);
    }

    private void cal_screenSize() {
        int height = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);
    }

    /**
     * Returns the stored flag for this game name and profile chSelected; true means hidden, since
     * loadList leaves out every game for which it is true.
     */
    private boolean check(String name) {
        return dataBaseHelper.getGameInvisible(name, chSelected);
    }

    /**
     * Replaces any dialog already open with a new info dialog for one game, prefilled with its
     * description, age text, picture and current hidden flag.
     */
    private void dialogInfo(final String name, Games games) {
        int hegit = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);
        // Dialog size is derived from the screen height: for example, a height of 720 gives hh =
        // 720 + 120 = 840, used as the width, with 720 as the height.
        int hh = hegit + hegit / 6;

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.height = hegit;
        params.width = hh;
        params.gravity = Gravity.CENTER;

        try {
            ConstraintLayout bg;
            if (infoDialog != null) {
                infoDialog.dismiss();
                infoDialog = null;
            }

            infoDialog = new Dialog(this, R.style.AlertDialogCustom);
            infoDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            infoDialog.setContentView(R.layout.dialog_info);
            Utils.hideNavigationDialog(infoDialog);
            bg = (ConstraintLayout) infoDialog.findViewById(R.id.bg_dialog);
            bg.setLayoutParams(params);
            TextView desc = infoDialog.findViewById(R.id.desc);
            TextView age = infoDialog.findViewById(R.id.age);
            final CheckBox show = infoDialog.findViewById(R.id.ch_show);
            ImageView close = infoDialog.findViewById(R.id.close);
            ImageView picture = infoDialog.findViewById(R.id.picture);
            // If games is null, this dereference throws, the catch below logs it, and the dialog
            // is never shown.
            desc.setText(getString(games.getDesc()));
            age.setText(getString(games.getAge_group()));
            show.setChecked(check(name));

            picture.setImageResource(games.getPicture());
            // Ticking the box only plays a prompt and logs an analytics event; unticking does
            // nothing here, and nothing is stored until the close button is pressed.
            show.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (show.isChecked()) {
                        mediaPlayer.playSound(R.raw.you_have_selected_to_hide_this_game);
                        Bundle b = new Bundle();
                        b.putString("game_hide", "clicked");
                        firebaseAnalytics.logEvent("user_game_hide_clicked", b);
                    }
                }
            });

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    animateClick(view);
                    mediaPlayer.playSound(R.raw.click);
                    infoDialog.dismiss();
                    boolean value;
                    if (show.isChecked()) {
                        value = true;
                    } else {
                        value = false;
                    }
                    // The checkbox state is written for the profile currently selected in
                    // preferences, then parentMode(true) rebuilds the parent list a second later
                    // so the change shows.
                    dataBaseHelper.updateDataGame(name, getSelection.getSelectedProfile(WordGamesActivity.this), value);
                    parentMode(true);
                }
            });

            infoDialog.show();
            // The window stays non-focusable only while show() runs; clearing the flag afterwards
            // gives the dialog normal focus again.
            infoDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        } catch (Exception oo) {
            Log.v("RATE_DIALOG", "ERROR: ", oo);
        }
    }

    /**
     * Does nothing unless the guard is set, so the caller must set isClicked first; the reset is
     * posted on the calling thread's looper, the main thread for click handlers.
     */
    private void disableClicked() {
        if (isClicked) {
            Handler handler = new Handler(Looper.myLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isClicked = false;
                }
            }, 1000);
        }
    }

    // Static helpers used by the game list loader and click listener classes
    public static boolean isActivityClicked(WordGamesActivity activity) {
        return activity.isClicked;
    }

    public static void setClicked(WordGamesActivity activity, boolean isClicked) {
        activity.isClicked = isClicked;
    }

    public static void animateClickOf(WordGamesActivity activity, View view) {
        activity.animateClick(view);
    }

    public static void showInfoDialogOf(WordGamesActivity activity, String name, Games games) {
        activity.dialogInfo(name, games);
    }

    public static void disableClickedOf(WordGamesActivity activity) {
        activity.disableClicked();
    }

    public static Games getDescOf(WordGamesActivity activity, String name) {
        return activity.getDesc(name);
    }

    public static void loadListOf(WordGamesActivity activity) {
        // Passes false, so only gameItems is rebuilt; the adapter is not refreshed.
        activity.loadList(false);
    }

    public static void moveToPosOf(WordGamesActivity activity, int pos) {
        activity.moveToPos(pos);
    }

    public static void parentModeOf(WordGamesActivity activity) {
        activity.parentMode(true);
    }

    public static void posesSelectOf(WordGamesActivity activity) {
        activity.posesSelect();
    }

    public static void updatePrentViewOf(WordGamesActivity activity) {
        activity.updatePrentView();
    }

    /**
     * Scans the shared game list in order and resolves each entry's string resource id before
     * comparing it with name; returns the first match, or null when none matches.
     */
    private Games getDesc(String name) {
        ArrayList<Games> game = singletonGameList.getGameList();
        Games game_obj = null;
        for (int i = 0; i < game.size(); i++) {
            if (getString(game.get(i).getName()).equals(name)) {
                game_obj = game.get(i);
                break;
            }
        }
        return game_obj;
    }

    /**
     * Maps profiles 1–4 to cursor columns 2–5 of the game's row. For example, profile 3 reads
     * column 4, and a stored 0 gives false. Any other profile, or a name with no row, also gives
     * false.
     */
    private boolean getStatsShowItem(String name) {
        Cursor cursor = dataBaseHelper.getAllDataGame();
        boolean result = false;
        int stats_single_cat = 0;
        int profile = getSelection.getSelectedProfile(this);
        while (cursor.moveToNext()) {
            if (cursor.getString(1).equals(name)) {
                Log.d("CHECKING", cursor.getString(1) + " : " + name);
                if (profile == 1) {
                    stats_single_cat = cursor.getInt(2);
                    result = stats_single_cat > 0;
                    Log.d("CHECKING", "stats1 : " + cursor.getInt(2));
                    break;
                } else if (profile == 2) {
                    stats_single_cat = cursor.getInt(3);
                    result = stats_single_cat > 0;
                    Log.d("CHECKING", "stats1 : " + cursor.getInt(3));
                    break;
                } else if (profile == 3) {
                    stats_single_cat = cursor.getInt(4);
                    result = stats_single_cat > 0;
                    Log.d("CHECKING", "stats1 : " + cursor.getInt(4));
                    break;
                } else if (profile == 4) {
                    stats_single_cat = cursor.getInt(5);
                    result = stats_single_cat > 0;
                    Log.d("CHECKING", "stats1 : " + cursor.getInt(5));
                    break;
                }
            }
        }
        cursor.close();
        return result;

    }


    /**
     * Binds the header views and click handlers, then sizes one list card from the screen and
     * starts the game-list loader in the background.
     */
    private void initializeId() {
        LinearLayout container = findViewById(R.id.container);
        backButton = (ImageView) findViewById(R.id.back);
        parentControlButton = (ImageView) findViewById(R.id.parent_control);
        bgList = findViewById(R.id.bg_list);
        ageGLay = findViewById(R.id.ageGLay);

        backButton.setOnClickListener(this);
        parentControlButton.setOnClickListener(this);

        int h = ScreenWH.getHeight(this);
        int w = ScreenWH.getWidth(this);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Card height is three quarters of the screen height and card width a quarter of the
        // screen width: on 1920×1080 that is 810 tall, 480 wide, with side margins of 1920/30 =
        // 64.
        int card = h / 4;
        params.height = h - card;
        params.width = w / 4;
        params.gravity = Gravity.CENTER;
        int paddingH = w / 30;
        params.setMargins(paddingH, 0, paddingH, 0);
        fruitsPageRecyclerview = findViewById(R.id.fruitsPageRecyclerview);
        // The loader gets this activity and the card params; onBackPressed stops it through
        // asyncJob.
        asyncJob = new AsyncJob(new GameListLoader(this, params));
        asyncJob.execute();


    }

    /**
     * Rebuilds the child-facing list with hidden games left out; isV controls whether the adapter
     * is told to refresh.
     */
    private void loadList(boolean isV) {

        // items is the final gameItems field, so the list is cleared and refilled in place rather
        // than replaced, and GameClickListener's position lookups follow it.
        ArrayList<GameItem> items = gameItems;
        items.clear();
        if (!check(getString(R.string.word_missing_letter)))
            items.add(new GameItem(R.drawable.wg_missing, new Intent(this, MissingLetterSpellingActivity.class), getString(R.string.word_missing_letter), false));
        if (!check(getString(R.string.word_right_spell)))
            items.add(new GameItem(R.drawable.wg_choose, new Intent(this, ChooseRightSpellActivity.class), getString(R.string.word_right_spell), false));
        if (!check(getString(R.string.word_search_easy)))
            items.add(new GameItem(R.drawable.wg_guess_what, new Intent(this, WordSearchEasy.class), getString(R.string.word_search_easy), false));
        if (!check(getString(R.string.word_match_spell)))
            items.add(new GameItem(R.drawable.wg_matchline, new Intent(this, MatchCorrectSpellingActivity.class), getString(R.string.word_match_spell), false));
        if (!check(getString(R.string.word_search_hard)))
            items.add(new GameItem(R.drawable.wg_wordsearch, new Intent(this, WordSearchHard.class), getString(R.string.word_search_hard), false));
        if (!check(getString(R.string.word_jumble)))
            items.add(new GameItem(R.drawable.wg_arrange, new Intent(this, JumbledSpellActivity.class), getString(R.string.word_jumble), false));
        if (!check(getString(R.string.word_whatsending)))
            items.add(new GameItem(R.drawable.wg_wtending, new Intent(this, WhatsEndingActivity.class), getString(R.string.word_whatsending), false));
        if (!check(getString(R.string.word_correctincorrect)))
            items.add(new GameItem(R.drawable.wg_pickcorrect, new Intent(this, CorrectIncorrectSpellingActivity.class), getString(R.string.word_correctincorrect), false));
        if (!check(getString(R.string.word_spellingmatch)))
            items.add(new GameItem(R.drawable.wg_spell_match, new Intent(this, SpellMatchActivity.class), getString(R.string.word_spellingmatch), false));
        if (!check(getString(R.string.word_rainbowspell)))
            items.add(new GameItem(R.drawable.wg_rainbowspell, new Intent(this, RainbowSpellActivity.class), getString(R.string.word_rainbowspell), false));

        sortList(items);

        // The More Apps entry is added after sorting so it stays at the end; it is left out
        // entirely when a play pass is held.
        if (!SharedPreference.getPlayPass(WordGamesActivity.this)) {
            items.add(new GameItem(R.drawable.spellingmoreapp, new Intent(this, MoreAppActivity.class), "a", false));
        }

        if (isV) {
            gameSubMenuAdapter.refreshList(items);
        }
    }

    private void loadMenuItems() {
        LinearLayoutManager c = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        throw null;
    }


    /**
     * Finds the first index of each age group 2–5 in gameItems, highlights the chosen badge and
     * scrolls there; pos must be 2–5, or positions.get(pos - 2) throws.
     */
    private void moveToPos(int pos) {
        ArrayList<Integer> positions = new ArrayList<>(4);
        positions.add(-1);
        positions.add(-1);
        positions.add(-1);
        positions.add(-1);

        // -1 means "not found": a missing group scrolls to the top.
        int i = 0;
        for (GameItem gameItem : gameItems) {
            if (positions.get(0) == -1 && gameItem.getAge() == 2) {
                positions.set(0, i);
            }
            if (positions.get(1) == -1 && gameItem.getAge() == 3) {
                positions.set(1, i);
            }
            if (positions.get(2) == -1 && gameItem.getAge() == 4) {
                positions.set(2, i);
            }
            if (positions.get(3) == -1 && gameItem.getAge() == 5) {
                positions.set(3, i);
            }

            i++;

        }

        // All four badges go back to their small artwork first, so only the chosen one is shown
        // large.
        badgeAge2.setImageResource(R.drawable.badge_pu2small);
        badgeAge3.setImageResource(R.drawable.badge_g3small);
        badgeAge4.setImageResource(R.drawable.badge_p4small);
        badgeAge5.setImageResource(R.drawable.badge_b5small);



        if (pos == 2) {
            badgeAge2.setImageResource(R.drawable.badge_pu2);
        }
        if (pos == 3) {
            badgeAge3.setImageResource(R.drawable.badge_g3);
        }
        if (pos == 4) {
            badgeAge4.setImageResource(R.drawable.badge_p4);
        }
        if (pos == 5) {
            badgeAge5.setImageResource(R.drawable.badge_b5);
        }

        fruitsPageRecyclerview.scrollToPosition(Math.max(0, positions.get(pos - 2)));
        // Only ages 4 and 5 fall back to the previous group. For ages [2,2,3,5] the positions are
        // [0,2,-1,3], so pos 4 first scrolls to 0 and then to index 2, the first age-3 game.
        if (pos > 3 && positions.get(pos - 2) == -1) {
            fruitsPageRecyclerview.scrollToPosition(Math.max(0, positions.get(pos - 3)));
        }

    }

    /**
     * The one list object behind the menu; loadList and updatePrentView clear and refill it in
     * place.
     */
    public final ArrayList<GameItem> gameItems = new ArrayList<>();

    /**
     * true shows the parent view after a one-second delay; false returns at once to the filtered
     * list and shows the parent button again.
     */
    private void parentMode(boolean isActive) {

        if (isActive) {
            Handler handler = new Handler(Looper.myLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updatePrentView();
                        }
                    });
                }
            }, 1000);

        } else {
            bgList.setBackgroundResource(0);
            loadList(true);
            parentControlButton.setVisibility(View.VISIBLE);
        }
        // The adapter learns the new mode immediately, even though the true branch redraws the
        // list a second later; onBackPressed reads this mode to decide between leaving parent mode
        // and finishing.
        gameSubMenuAdapter.setParentMode(isActive);

    }

    /**
     * Age group for the selected profile, 2 by default and set by posesSelect from the profile's
     * stored age value.
     */
    public int ageGroup = 2;

    /**
     * Stops whatever mediaPlayer is playing and starts the intro prompt; skipped when no player
     * was obtained.
     */
    private void play_Bg_Music() {
        if (mediaPlayer!= null) {
            mediaPlayer.StopMp();
            mediaPlayer.playSound(R.raw.lets_learn_a_few_words);
        }

    }

    /**
     * Finds the selected profile's row in the user table and maps its age column to ageGroup, then
     * wires the four age badges.
     */
    private void posesSelect() {
        Cursor res = dataBaseHelper.getAllDataUser();
        while (res.moveToNext()) {
            if (res.getInt(0) == getSelection.getSelectedProfile(this)) {
                // Stored values 0 and 1 both map to age 2, and 2–4 map to ages 3–5; any other
                // value leaves ageGroup unchanged. The loop stops at the first matching row.
                switch (res.getInt(2)) {
                    case 0:
                        ageGroup = 2;
                        break;
                    case 1:
                        ageGroup = 2;
                        break;
                    case 2:
                        ageGroup = 3;
                        break;
                    case 3:
                        ageGroup = 4;
                        break;
                    case 4:
                        ageGroup = 5;
                        break;
                }
                break;
            }
        }
        res.close();

        // ageGLay must hold at least four ImageView children, in age order 2, 3, 4, 5, for
        // moveToPos to highlight the right badge.
        badgeAge2 = (ImageView) ageGLay.getChildAt(0);
        badgeAge3 = (ImageView) ageGLay.getChildAt(1);
        badgeAge4 = (ImageView) ageGLay.getChildAt(2);
        badgeAge5 = (ImageView) ageGLay.getChildAt(3);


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

    /**
     * Parent view lists all ten games, whatever their hidden flag, and passes each flag into
     * GameItem. It has no More Apps entry, dims the list background and hides the parent button
     * until parentMode(false) restores it.
     */
    private void updatePrentView() {
        ArrayList<GameItem> items = gameItems;
        items.clear();
        items.add(new GameItem(R.drawable.wg_missing, new Intent(this, MissingLetterSpellingActivity.class), getString(R.string.word_missing_letter), check(getString(R.string.word_missing_letter))));
        items.add(new GameItem(R.drawable.wg_choose, new Intent(this, ChooseRightSpellActivity.class), getString(R.string.word_right_spell), check(getString(R.string.word_right_spell))));
        items.add(new GameItem(R.drawable.wg_guess_what, new Intent(this, WordSearchEasy.class), getString(R.string.word_search_easy), check(getString(R.string.word_search_easy))));
        items.add(new GameItem(R.drawable.wg_matchline, new Intent(this, MatchCorrectSpellingActivity.class), getString(R.string.word_match_spell), check(getString(R.string.word_match_spell))));
        items.add(new GameItem(R.drawable.wg_wordsearch, new Intent(this, WordSearchHard.class), getString(R.string.word_search_hard), check(getString(R.string.word_search_hard))));
        items.add(new GameItem(R.drawable.wg_arrange, new Intent(this, JumbledSpellActivity.class), getString(R.string.word_jumble), check(getString(R.string.word_jumble))));
        items.add(new GameItem(R.drawable.wg_wtending, new Intent(this, WhatsEndingActivity.class), getString(R.string.word_whatsending), check(getString(R.string.word_whatsending))));
        items.add(new GameItem(R.drawable.wg_pickcorrect, new Intent(this, CorrectIncorrectSpellingActivity.class), getString(R.string.word_correctincorrect), check(getString(R.string.word_correctincorrect))));
        items.add(new GameItem(R.drawable.wg_spell_match, new Intent(this, SpellMatchActivity.class), getString(R.string.word_spellingmatch), check(getString(R.string.word_spellingmatch))));
        items.add(new GameItem(R.drawable.wg_rainbowspell, new Intent(this, RainbowSpellActivity.class), getString(R.string.word_rainbowspell), check(getString(R.string.word_rainbowspell))));

        sortList(items);

        gameSubMenuAdapter.refreshList(items);
        bgList.setBackgroundColor(getResources().getColor(R.color.transparent_black));
        parentControlButton.setVisibility(View.INVISIBLE);
    }


    /**
     * Copies each item's age from the Games entry with the same name, leaving items with no match,
     * such as More Apps, unchanged, then sorts in place with GameItemComparator.
     */
    private void sortList(ArrayList<GameItem> gameItems) {
        int pos = 0;
        for (GameItem gameItem : gameItems) {
            Games game = getDesc(gameItems.get(pos).getName());
            if (game != null) {
                gameItem.setAge(game.getAge());
            }
            pos++;
        }

        Collections.sort(gameItems, new GameItemComparator());
    }

    /**
     * Releases the shared MenuListSingleton instance each time the activity stops.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if(MenuListSingleton.getInstance(this)!=null)
        {
            MenuListSingleton.deleteInstance();
        }
    }

    /**
     * Steps run in order: the content view must be set before initializeId looks up views, and the
     * database, preferences and chSelected must be ready before initializeId starts the loader
     * that depends on check().
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_word_games);
        Utils.hideStatusBar(this);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        mediaPlayer = MyMediaPlayer.getInstance(this);
        clickPlayer = new MyMediaPlayer(this);
        singletonGameList = SingletonGameList.getInstance();
        dataBaseHelper = DataBaseHelper.getInstance(this);
        if (getSelection == null) {
            getSelection = new SharedPreference("pref_name", "pref_key");
        }
        chSelected = getSelection.getSelectedProfile(this);
        cal_screenSize();
        initializeId();
        play_Bg_Music();
    }


    /**
     * Every handled tap bounces the view and cuts the current prompt before acting.
     */
    @Override
    public void onClick(View view) {

        animateClick(view);
        mediaPlayer.StopMp();
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                // The click sound uses clickPlayer because mediaPlayer was just stopped.
                clickPlayer.playSound(R.raw.click);
                break;
            case R.id.parent_control:
                mediaPlayer.playSound(R.raw.click);
                // The guard drops repeat taps within one second, so only one lock dialog opens at
                // a time.
                if (!isClicked) {
                    isClicked = true;
                    disableClicked();
                    // Only a correct answer in the lock dialog enters parent mode and logs the
                    // analytics event; a failed or dismissed lock leaves the child view as it is.
                    ParentLockDialog dialog = new ParentLockDialog(WordGamesActivity.this, new ParentLockListener() {
                        @Override
                        public void onCorrect() {
                            mediaPlayer.playSound(R.raw.click_on_the_details_button_to_hide_or_unhide_a_game);
                            parentMode(true);

                            Bundle args = new Bundle();
                            args.putString("parents_con", "clicked");
                            firebaseAnalytics.logEvent("user_parents_con_clicked", args);
                        }
                    });
                    dialog.showDialog();
                }
        }
    }

    /**
     * Stops voice playback whenever the activity leaves the foreground.
     */
    @Override
    public final void onPause() {
        super.onPause();
        mediaPlayer.StopMp();

    }

    @Override
    public final void onResume() {
        super.onResume();
       HideNavigation.hideBackButtonBar(WordGamesActivity.this);


    }

    /**
     * Hides the navigation bar again whenever focus returns, for example after a dialog closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(WordGamesActivity.this);

    }

    /**
     * Stops the background loader first; back does nothing more until the adapter exists. In
     * parent mode it only returns to the child list; otherwise it finishes the activity, sets
     * MyConstant.showNewApp and slides the screen out to the left.
     */
    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        if (asyncJob != null) {
            asyncJob.stopExecution();
        }
        if (gameSubMenuAdapter != null) {
            if (gameSubMenuAdapter.getParentMode()) {
                parentMode(false);
            } else {
                finish();
                MyConstant.showNewApp = true;
                overridePendingTransition(0, R.anim.slide_out_left);
            }
        }
    }
}
