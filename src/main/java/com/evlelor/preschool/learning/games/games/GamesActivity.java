/*
 * Shows a horizontal, age-sorted row of game tiles for the current profile, launches the tapped
 * game, and offers a parent mode behind a lock dialog where games can be hidden per profile.
 * onCreate reads the profile and shared singletons, then initIDs calls loadList to fill gameItems
 * with the games the database does not mark hidden for that profile. sortList gives each item its
 * age from the SingletonGameList catalog and orders the list by age, and posesSelect and moveToPos
 * scroll to the first tile of the profile's age group. In parent mode, updatePrentView lists every
 * game with its hidden flag, the info dialog saves a game's flag, and Back rebuilds the filtered
 * list. The same gameItems list is cleared and refilled by each rebuild and handed to the adapter
 * through refreshList, and isClicked guards launches and the parent lock against repeated taps.
 */
package com.evlelor.preschool.learning.games.games;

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
import com.evlelor.preschool.learning.games.foods.cake_making.CakeMakingLevelActivity;
import com.evlelor.preschool.learning.games.games.OddOneOut.OddOneOutGameActivity;
import com.evlelor.preschool.learning.games.games.ant_smasher.AntSmasherSingleActivity;
import com.evlelor.preschool.learning.games.games.balance_balloon.BalanceBalloonActivity;
import com.evlelor.preschool.learning.games.games.colorpinata.ColorPinataActivity;
import com.evlelor.preschool.learning.games.games.duck_shoot_single_dual.SingleDuckActivity;
import com.evlelor.preschool.learning.games.games.fruitscatching.FruitsCatchingActivity;
import com.evlelor.preschool.learning.games.games.hide_n_seek.HideandSeekActivity;
import com.evlelor.preschool.learning.games.games.monkeychew.MonkeyChewActivity;
import com.evlelor.preschool.learning.games.games.objectcollect.ObjectCollectionActivity;
import com.evlelor.preschool.learning.games.games.pipepuzzle.PipePuzzleGameActivity;
import com.evlelor.preschool.learning.games.games.shadow.MonsterShadowActivity;
import com.evlelor.preschool.learning.games.games.shadow.ShadowGameActivity;
import com.evlelor.preschool.learning.games.games.sinkandfloat.SinkAndFloatActivity;
import com.evlelor.preschool.learning.games.games.slot_machine.MachineGameActivity;
import com.evlelor.preschool.learning.games.games.wackamole.WakaMoleSingleActivity;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.puzzles.puzzleOrientation.PuzzleOrientationActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class GamesActivity extends AppCompatActivity implements View.OnClickListener
{
    public static final String TAG = "GamesActivity";
    public SingletonGameList gameListHolder;
    public MyGameSubMenuAdapter menuAdapter;
    public Dialog infoDialog;
    public DataBaseHelper dataBaseHelper;
    /**
     * Debounce flag: set when a game is launched or the parent lock is opened, and cleared by
     * disableClicked one second later, so taps in between are ignored.
     */
    private boolean isClicked;
    /**
     * Raw list of GameItem. loadList, updatePrentView and sortList all rebuild it in place, and
     * the adapter receives this same reference.
     */
    public final ArrayList gameItems = new ArrayList();
    public ImageView parentControlButton;
    public ImageView backButton;
    /**
     * Age group to scroll to, from 2 to 5. It stays 2 when posesSelect finds no matching profile
     * row or an age group other than 0 to 4.
     */
    public int selectedAge = 2;
    public MyMediaPlayer mediaPlayer;
    public ImageView ageBadge5;
    /**
     * Profile id read once in onCreate. check uses it as the key for a game's hidden state, so it
     * must be set before initIDs builds the list.
     */
    public int selectedProfile;
    public ImageView ageBadge4;
    public ImageView ageBadge3;
    public ImageView ageBadge2;
    public RecyclerView recyclerView;
    public FirebaseAnalytics analytics;
    private SharedPreference sp;
    public LinearLayout ageGroupLayout;
    public LinearLayout bgList;


    private void animateClick(View view)
    {
        // Reuses the bounce_low animation but shortens it to 100 ms, so the feedback is quick on
        // every button.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        anim.setDuration(100);
        view.startAnimation(anim);
    }

    private boolean check(String gameName)
    {
        // True means the game is marked hidden for the current profile. Games are identified by
        // their localized display name, here and in the database.
        return dataBaseHelper.getGameInvisible(gameName, selectedProfile);
    }

    private void dialogInfo(final String gameName, Games game)
    {
        // The dialog is sized from the screen height alone. Width is height plus a sixth, so a
        // 1080 px high screen gives a 1080 x 1260 dialog, centered.
        int h = ScreenWH.getHeight(this);
        int w = ScreenWH.getWidth(this);
        w = h + h / 6;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        lp.height = h;
        lp.width = w;
        lp.gravity = Gravity.CENTER;
        try
        {
            // Dismisses any earlier info dialog so only one is open, even after repeated info
            // taps.
            if (infoDialog != null)
            {
                infoDialog.dismiss();
                infoDialog = null;
            }
            infoDialog = new Dialog(this, R.style.AlertDialogCustom);
            // The window stays non-focusable while it is shown and is made focusable again just
            // after show, so the dialog appears without first taking focus from the immersive
            // activity window.
            infoDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            infoDialog.setContentView(R.layout.dialog_info);
            Utils.hideNavigationDialog(infoDialog);
            ConstraintLayout layout = infoDialog.findViewById(R.id.bg_dialog);
            layout.setLayoutParams(lp);
            TextView desc = infoDialog.findViewById(R.id.desc);
            TextView age = infoDialog.findViewById(R.id.age);
            CheckBox hide = infoDialog.findViewById(R.id.ch_show);
            ImageView close = infoDialog.findViewById(R.id.close);
            ImageView picture = infoDialog.findViewById(R.id.picture);
            desc.setText(getString(game.getDesc()));
            age.setText(getString(game.getAge_group()));
            // The checkbox starts from the stored hidden state. The new value is written only when
            // the dialog is closed, not on each toggle.
            hide.setChecked(check(gameName));
            picture.setImageResource(game.getPicture());
            hide.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Checking the box only plays a voice prompt and logs an analytics event.
                    // Unchecking does nothing until close.
                    if (hide.isChecked())
                    {
                        mediaPlayer.playSound(R.raw.you_have_selected_to_hide_this_game);
                        Bundle param = new Bundle();
                        param.putString("game_hide", "clicked");
                        analytics.logEvent("user_game_hide_clicked", param);
                    }
                }
            });
            close.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    animateClick(view);
                    mediaPlayer.playSound(R.raw.click);
                    infoDialog.dismiss();
                    // Saves the checkbox as the hidden flag under the profile read fresh from
                    // SharedPreference, then re-enters parent mode, so the list is rebuilt with
                    // the new flag after parentMode's one-second delay.
                    boolean hidden = hide.isChecked();
                    DataBaseHelper dataBaseHelper = GamesActivity.this.dataBaseHelper;
                    int uid = sp.getSelectedProfile(GamesActivity.this);
                    dataBaseHelper.updateDataGame(gameName, uid, hidden);
                    parentMode(true);
                }
            });
            infoDialog.show();
            infoDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        catch (Exception e)
        {
            Log.e("RATE_DIALOG", "ERROR: " + e.getMessage());
        }
    }

    private void disableClicked()
    {
        // The reset is posted to the main looper, so isClicked is changed on the UI thread that
        // reads it. Calling this when the flag is already false schedules nothing.
        if (isClicked)
        {
            (new Handler(Looper.getMainLooper())).postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    isClicked = false;
                }
            }, 1000);
        }
    }

    /**
     * Finds the catalog entry whose localized name equals name. Returns null when none matches, for
     * example for the "a" more-apps tile.
     */
    private Games getDesc(String name)
    {
        ArrayList list = gameListHolder.getGameList();
        Object match = null;
        for (int i = 0; i < list.size(); i++)
        {
            // Compares the resolved string of each catalog entry's name resource with name, so the
            // match depends on the same locale that built the tiles. The first match wins.
            if (getString(((Games) list.get(i)).getName()).equals(name))
            {
                match = list.get(i);
                break;
            }
        }
        return (Games) match;
    }

    private void initIDs()
    {
        backButton = (ImageView) findViewById(R.id.back);
        parentControlButton = (ImageView) findViewById(R.id.parent_control);
        bgList = (LinearLayout) findViewById(R.id.bg_list);
        ageGroupLayout = (LinearLayout) findViewById(R.id.ageGLay);
        backButton.setOnClickListener(this);
        parentControlButton.setOnClickListener(this);
        int height = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);
        LinearLayout.LayoutParams menuLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Each tile is three quarters of the screen height and one fifth of the width, with
        // width/70 margins on each side. For 2340 x 1080 that gives 468 x 810 with 33 px margins.
        menuLayoutParams.height = height - height / 4;
        menuLayoutParams.width = Math.round(width / 5f);
        menuLayoutParams.gravity = Gravity.CENTER;
        menuLayoutParams.setMargins(width / 70, 0, width / 70, 0);
        recyclerView = findViewById(R.id.recyclerview);
        // Refresh must be false here because menuAdapter is created only on the next statement,
        // and loadList(true) would call refreshList on it.
        loadList(false);
        menuAdapter = new MyGameSubMenuAdapter(this, gameItems, new OnGameClickListener()
        {
            @Override
            public void onGameClick(GameItem item, int position)
            {
                // A tap is ignored while isClicked is set. Otherwise the game starts with
                // CLEAR_TOP and this activity finishes, so Back from the game does not return to
                // this menu.
                if (!isClicked)
                {
                    Intent gameIntent = item.getGameintent();
                    gameIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(gameIntent);
                    isClicked = true;
                    disableClicked();
                    finish();
                }
            }

            @Override
            public void onInfoClick(int position)
            {
                // Looks up the catalog entry by the tile's display name, so the dialog shows the
                // description, age text and picture for that game.
                Games game = getDesc(((GameItem) gameItems.get(position)).getName());
                dialogInfo(((GameItem) gameItems.get(position)).getName(), game);
            }
        }, menuLayoutParams);

        // Badge images in age order 2+, 3+, 4+ and 5+, presumably indexed by the adapter using
        // each item's age.
        ArrayList<Integer> icons = new ArrayList<Integer>();
        icons.add(R.drawable.badge_2plus);
        icons.add(R.drawable.badge_3plus);
        icons.add(R.drawable.badge_4plus);
        icons.add(R.drawable.badge_5plus);
        menuAdapter.setAgeBadgeList(icons);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(menuAdapter);
        recyclerView.scrollToPosition(0);
        // Up to 19 tiles are built (18 games plus the more-apps tile), so a cache of 20 keeps each
        // tile's view bound while scrolling.
        recyclerView.setItemViewCacheSize(20);
        // posesSelect must run first because it sets selectedAge and assigns the ageBadge fields
        // that moveToPos draws on.
        posesSelect();
        moveToPos(selectedAge);
        menuAdapter.attachDownloadCallback(new MyGameSubMenuAdapter.ModuleDownloadCallback()

        {
            @Override
            public void onDownLoadClicked(int position)
            {
            }

            @Override
            public void onDownLoadCompleted(int pos, String moduleName)
            {
                Log.d(TAG, "Finished");
                menuAdapter.refreshList(gameItems);
                menuAdapter.moduleDownloadCallback = null;
            }
        });
    }

    private void loadList(boolean refresh)
    {
        // Rebuilds the child-facing list from scratch. Each game is added only if it is not hidden
        // for the profile, so hidden games disappear entirely rather than being greyed out.
        gameItems.clear();
        if (!check(getString(R.string.bug_smasher)))
        {
            gameItems.add(new GameItem(R.drawable.game_ant_smasher, new Intent(this, AntSmasherSingleActivity.class), getString(R.string.bug_smasher), false));
        }

        if (!check(this.getString(R.string.hide_n_seek)))
        {
            this.gameItems.add(new GameItem(R.drawable.game_hide_n_seek, new Intent(this, HideandSeekActivity.class), this.getString(R.string.hide_n_seek), false));
        }

        if (!check(this.getString(R.string.shadow_fun2)))
        {
            this.gameItems.add(new GameItem(R.drawable.game_shadow2, new Intent(this, MonsterShadowActivity.class), this.getString(R.string.shadow_fun2), this.check(this.getString(R.string.shadow_fun2))));
        }

        if (!check(this.getString(R.string.whack_a_mole)))
        {
            this.gameItems.add(new GameItem(R.drawable.game_wackamole, new Intent(this, WakaMoleSingleActivity.class), this.getString(R.string.whack_a_mole), false));
        }

        if (!check(this.getString(R.string.shadow_fun)))
        {
            this.gameItems.add(new GameItem(R.drawable.game_shadow, new Intent(this, ShadowGameActivity.class), this.getString(R.string.shadow_fun), false));
        }

        if (!check(this.getString(R.string.sink_n_float)))
        {
            this.gameItems.add(new GameItem(R.drawable.game_sink_flaot, new Intent(this, SinkAndFloatActivity.class), this.getString(R.string.sink_n_float), false));
        }

        if (!check(this.getString(R.string.dino_digging)))
        {
            // This game's activity is named by string instead of by class. Its item also carries
            // the module name and a loading image, so the adapter can handle code delivered as a
            // separate module, which SplitCompat in attachBaseContext makes loadable.
            Intent intent = new Intent();
            intent.setClassName(this.getPackageName(), "com.evlelor.preschool.learning.dinodigging.DinoActivity");
            this.gameItems.add(new GameItem(R.drawable.game_dino, intent, this.getString(R.string.dino_digging), false, true, "dinodigging", R.drawable.load_games));
        }

        if (!check(this.getString(R.string.equal_share)))
        {
            this.gameItems.add(new GameItem(R.drawable.game_hot_air, new Intent(this, BalanceBalloonActivity.class), this.getString(R.string.equal_share), false));
        }

        if (!check(this.getString(R.string.slot_game)))
        {
            this.gameItems.add(new GameItem(R.drawable.game_slot_machine, new Intent(this, MachineGameActivity.class), this.getString(R.string.slot_game), false));
        }

        if (!check(this.getString(R.string.odd_on_out)))
        {
            this.gameItems.add(new GameItem(R.drawable.game_odd_on, new Intent(this, OddOneOutGameActivity.class), this.getString(R.string.odd_on_out), false));
        }

        if (!check(this.getString(R.string.f_cakemaking)))
        {
            this.gameItems.add(new GameItem(R.drawable.fr_cakemaking, new Intent(this, CakeMakingLevelActivity.class), this.getString(R.string.f_cakemaking), false));
        }

        if (!check(this.getString(R.string.duck_shoot)))
        {
            this.gameItems.add(new GameItem(R.drawable.game_shoot_duck, new Intent(this, SingleDuckActivity.class), this.getString(R.string.duck_shoot), false));
        }

        if (!check(this.getString(R.string.collect_objects)))
        {
            this.gameItems.add(new GameItem(R.drawable.game_collect_objs, new Intent(this, ObjectCollectionActivity.class), this.getString(R.string.collect_objects), false));
        }

        if (!check(this.getString(R.string.pic_shuffle)))
        {
            this.gameItems.add(new GameItem(R.drawable.game_shuffle, new Intent(this, PuzzleOrientationActivity.class), this.getString(R.string.pic_shuffle), false));
        }

        if (!check(this.getString(R.string.fruits_catching)))
        {
            this.gameItems.add(new GameItem(R.drawable.game_fruit_basket, new Intent(this, FruitsCatchingActivity.class), this.getString(R.string.fruits_catching), false));
        }

        if (!check(this.getString(R.string.pipe_puzzle)))
        {
            this.gameItems.add(new GameItem(R.drawable.game_pipe, new Intent(this, PipePuzzleGameActivity.class), this.getString(R.string.pipe_puzzle), false));
        }

        if (!check(this.getString(R.string.game_monkey_chew)))
        {
            this.gameItems.add(new GameItem(R.drawable.game_bubble_gum, new Intent(this, MonkeyChewActivity.class), this.getString(R.string.game_monkey_chew), false));
        }

        if (!check(this.getString(R.string.game_color_pinata)))
        {
            this.gameItems.add(new GameItem(R.drawable.game_pinata, new Intent(this, ColorPinataActivity.class), this.getString(R.string.game_color_pinata), false));
        }

        // Sorting happens before the more-apps tile is added, so that tile always stays last
        // whatever its age value.
        sortList(this.gameItems);

        // The more-apps tile, labelled "a", is appended only when the Play Pass flag is off.
        // getDesc finds no catalog entry for it.
        if (!SharedPreference.getPlayPass(this))
        {
            this.gameItems.add(new GameItem(R.drawable.gamesmoreapp, new Intent(this, MoreAppActivity.class), "a", false));
        }

        // Only the parent-mode exit passes true. The first load runs before the adapter exists.
        if (refresh)
        {
            menuAdapter.refreshList(gameItems);
        }
    }

    /**
     * Expects pos from 2 to 5, matching the four entries of groupStarts, and indexes them as pos -
     * 2.
     */
    private void moveToPos(int pos)
    {
        // first list position of each age group (2+, 3+, 4+, 5+)
        ArrayList groupStarts = new ArrayList(4);
        int position = 0;
        groupStarts.add(0);
        groupStarts.add(0);
        groupStarts.add(0);
        groupStarts.add(0);
        // Records the list position of the first item of ages 3, 4 and 5, relying on the list
        // being sorted by age. Zero doubles as not found. For ages [2,2,3,3,4,5] this gives
        // [0,2,4,5].
        for (GameItem item : (ArrayList<GameItem>) gameItems)
        {
            if (((Integer) groupStarts.get(1)) == 0)
            {
                if (item.getAge() == 3)
                {
                    groupStarts.remove(1);
                    groupStarts.add(1, position);
                }
            }
            if (((Integer) groupStarts.get(2)) == 0)
            {
                if (item.getAge() == 4)
                {
                    groupStarts.remove(2);
                    groupStarts.add(2, position);
                }
            }
            if (((Integer) groupStarts.get(3)) == 0)
            {
                if (item.getAge() == 5)
                {
                    groupStarts.remove(3);
                    groupStarts.add(3, position);
                }
            }
            position++;
        }
        // Resets all four badges to their small images and then enlarges only the selected one.
        ageBadge2.setImageResource(R.drawable.badge_pu2small);
        ageBadge3.setImageResource(R.drawable.badge_g3small);
        ageBadge4.setImageResource(R.drawable.badge_p4small);
        ageBadge5.setImageResource(R.drawable.badge_b5small);
        if (pos == 2)
        {
            ageBadge2.setImageResource(R.drawable.badge_pu2);
        }
        if (pos == 3)
        {
            ageBadge3.setImageResource(R.drawable.badge_g3);
        }
        if (pos == 4)
        {
            ageBadge4.setImageResource(R.drawable.badge_p4);
        }
        if (pos == 5)
        {
            ageBadge5.setImageResource(R.drawable.badge_b5);
        }
        recyclerView.scrollToPosition((Integer) groupStarts.get(pos - 2));
        // If the 4+ or 5+ group has no games, its start is still 0, so the list scrolls to the
        // previous group's start instead. For pos 5 with no age-5 games, that is groupStarts[2].
        if (pos > 3)
        {
            if (((Integer) groupStarts.get(pos - 2)) == 0)
            {
                recyclerView.scrollToPosition((Integer) groupStarts.get(pos - 3));
            }
        }
    }

    /**
     * Entering parent mode flips the adapter flag at once but rebuilds the full list one second
     * later on the UI thread. Leaving reloads only the visible games and shows the parent button
     * again.
     */
    private void parentMode(boolean on)
    {
        if (on)
        {
            (new Handler(Looper.myLooper())).postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    final Runnable r = new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            updatePrentView();
                        }
                    };
                    runOnUiThread(r);
                }
            }, 1000);
        }
        else
        {
            bgList.setBackgroundResource(0);
            loadList(true);
            parentControlButton.setVisibility(View.VISIBLE);
        }
        menuAdapter.setParentMode(on);
    }

    private void play_Bg_Music()
    {
        if (mediaPlayer != null)
        {
            // Stops whatever MyMediaPlayer was playing before starting the intro voice line, so
            // the two do not overlap.
            mediaPlayer.StopMp();
            mediaPlayer.playSound(R.raw.i_love_playing_games);
        }
    }

    private void posesSelect()
    {
        // Scans the user table for the row whose first column equals the selected profile id. The
        // third column holds the age group, with 0 and 1 both mapping to 2+, then 2 to 3+, 3 to 4+
        // and 4 to 5+.
        Cursor res = dataBaseHelper.getAllDataUser();
        while (res.moveToNext())
        {
            if (res.getInt(0) == sp.getSelectedProfile(this))
            {
                int ageGroup = res.getInt(2);
                if (ageGroup == 0)
                {
                    selectedAge = 2;
                }
                if (ageGroup == 1)
                {
                    selectedAge = 2;
                }
                if (ageGroup == 2)
                {
                    selectedAge = 3;
                }
                if (ageGroup == 3)
                {
                    selectedAge = 4;
                }
                if (ageGroup == 4)
                {
                    selectedAge = 5;
                }
                break;
            }
        }
        res.close();
        // The four badges are taken as the first four children of ageGroupLayout, in 2+ to 5+
        // order, so the layout must keep that child order.
        ageBadge2 = (ImageView) ((LinearLayout) ageGroupLayout).getChildAt(0);
        ageBadge3 = (ImageView) ((LinearLayout) ageGroupLayout).getChildAt(1);
        ageBadge4 = (ImageView) ((LinearLayout) ageGroupLayout).getChildAt(2);
        ageBadge5 = (ImageView) ((LinearLayout) ageGroupLayout).getChildAt(3);
        ageBadge2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                mediaPlayer.playSound(R.raw.click);
                animateClick(view);
                moveToPos(2);
            }
        });
        ageBadge3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                mediaPlayer.playSound(R.raw.click);
                animateClick(view);
                moveToPos(3);
            }
        });
        ageBadge4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                mediaPlayer.playSound(R.raw.click);
                animateClick(view);
                moveToPos(4);
            }
        });
        ageBadge5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                mediaPlayer.playSound(R.raw.click);
                animateClick(view);
                moveToPos(5);
            }
        });
    }

    private void sortList(ArrayList<GameItem> list)
    {
        int i = 0;
        // Index i tracks the same element as g. Items without a catalog entry keep the age they
        // were built with.
        for (GameItem g : list)
        {
            Games game = getDesc(list.get(i).getName());
            if (game != null)
            {
                g.setAge(game.getAge());
            }
            i++;
        }
        // Sorts ascending by age. Collections.sort is stable, so games of the same age keep the
        // order in which they were added.
        Collections.sort(list, new Comparator<GameItem>()
        {
            @Override
            public int compare(GameItem s1, GameItem s2)
            {
                int x = s1.getAge();
                int y = s2.getAge();
                return (x < y) ? -1 : ((x == y) ? 0 : 1);
            }
        });
    }

    /**
     * Parent view: lists every game, hidden or not, with the hidden flag passed to each item, and
     * adds no more-apps tile. It then sorts, redraws, darkens the list background and hides the
     * parent button, so the lock cannot be reopened.
     */
    private void updatePrentView()
    {
        gameItems.clear();
        gameItems.add(new GameItem(R.drawable.game_ant_smasher, new Intent(this, AntSmasherSingleActivity.class), getString(R.string.bug_smasher), check(getString(R.string.bug_smasher))));
        gameItems.add(new GameItem(R.drawable.game_hide_n_seek, new Intent(this, HideandSeekActivity.class), getString(R.string.hide_n_seek), check(getString(R.string.hide_n_seek))));
        gameItems.add(new GameItem(R.drawable.game_shadow2, new Intent(this, MonsterShadowActivity.class), getString(R.string.shadow_fun2), check(getString(R.string.shadow_fun2))));
        gameItems.add(new GameItem(R.drawable.game_wackamole, new Intent(this, WakaMoleSingleActivity.class), getString(R.string.whack_a_mole), check(getString(R.string.whack_a_mole))));
        gameItems.add(new GameItem(R.drawable.game_shadow, new Intent(this, ShadowGameActivity.class), getString(R.string.shadow_fun), check(getString(R.string.shadow_fun))));
        gameItems.add(new GameItem(R.drawable.game_sink_flaot, new Intent(this, SinkAndFloatActivity.class), getString(R.string.sink_n_float), check(getString(R.string.sink_n_float))));
        Intent intent = new Intent();
        intent.setClassName(this.getPackageName(), "com.evlelor.preschool.learning.dinodigging.DinoActivity");
        gameItems.add(new GameItem(R.drawable.game_dino, intent, getString(R.string.dino_digging), check(getString(R.string.dino_digging))));
        gameItems.add(new GameItem(R.drawable.game_hot_air, new Intent(this, BalanceBalloonActivity.class), getString(R.string.equal_share), check(getString(R.string.equal_share))));
        gameItems.add(new GameItem(R.drawable.game_odd_on, new Intent(this, OddOneOutGameActivity.class), getString(R.string.odd_on_out), check(getString(R.string.odd_on_out))));
        gameItems.add(new GameItem(R.drawable.fr_cakemaking, new Intent(this, CakeMakingLevelActivity.class), getString(R.string.f_cakemaking), check(getString(R.string.f_cakemaking))));
        gameItems.add(new GameItem(R.drawable.game_shoot_duck, new Intent(this, SingleDuckActivity.class), getString(R.string.duck_shoot), check(getString(R.string.duck_shoot))));
        gameItems.add(new GameItem(R.drawable.game_collect_objs, new Intent(this, ObjectCollectionActivity.class), getString(R.string.collect_objects), check(getString(R.string.collect_objects))));
        // This list is added in a different order from loadList, but sortList reorders by age.
        // Only games of equal age keep this order.
        gameItems.add(new GameItem(R.drawable.game_slot_machine, new Intent(this, MachineGameActivity.class), getString(R.string.slot_game), check(getString(R.string.slot_game))));
        gameItems.add(new GameItem(R.drawable.game_shuffle, new Intent(this, PuzzleOrientationActivity.class), getString(R.string.pic_shuffle), check(getString(R.string.pic_shuffle))));
        gameItems.add(new GameItem(R.drawable.game_fruit_basket, new Intent(this, FruitsCatchingActivity.class), getString(R.string.fruits_catching), check(getString(R.string.fruits_catching))));
        gameItems.add(new GameItem(R.drawable.game_pipe, new Intent(this, PipePuzzleGameActivity.class), getString(R.string.pipe_puzzle), check(getString(R.string.pipe_puzzle))));
        gameItems.add(new GameItem(R.drawable.game_bubble_gum, new Intent(this, MonkeyChewActivity.class), getString(R.string.game_monkey_chew), check(getString(R.string.game_monkey_chew))));
        gameItems.add(new GameItem(R.drawable.game_pinata, new Intent(this, ColorPinataActivity.class), getString(R.string.game_color_pinata), check(getString(R.string.game_color_pinata))));
        sortList(gameItems);
        menuAdapter.refreshList(gameItems);
        bgList.setBackgroundColor(getResources().getColor(R.color.transparent_black));
        parentControlButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void attachBaseContext(Context context)
    {
        super.attachBaseContext(context);
        // Installs on-demand module code and resources into this activity's context, so activities
        // named by string, like the dino game, can be resolved and launched.
        SplitCompat.install(this);
        SplitCompat.installActivity(this);
    }

    @Override
    public void onBackPressed()
    {
        mediaPlayer.StopMp();
        if (menuAdapter != null)
        {
            // In parent mode, Back returns to the filtered child list instead of leaving the
            // screen.
            if (menuAdapter.getParentMode())
            {
                parentMode(false);
            }
            else
            {
                finish();
                // Set on each exit path before the slide-out transition, so other screens can read
                // it after this one closes.
                MyConstant.showNewApp = true;
                overridePendingTransition(0, R.anim.slide_out_left);
            }
        }
        else
        {
            finish();
            MyConstant.showNewApp = true;
            overridePendingTransition(0, R.anim.slide_out_left);
        }
    }

    @Override
    public void onClick(View view)
    {
        animateClick(view);
        mediaPlayer.playSound(R.raw.click);
        int id = view.getId();
        if (id != R.id.back)
        {
            if (id == R.id.parent_control)
            {
                // The lock dialog opens only when no recent tap is pending, and the debounce
                // resets after one second.
                if (!isClicked)
                {
                    isClicked = true;
                    disableClicked();
                    new ParentLockDialog(GamesActivity.this, new ParentLockListener()
                    {
                        @Override
                        public void onCorrect()
                        {
                            mediaPlayer.playSound(R.raw.click_on_the_details_button_to_hide_or_unhide_a_game);
                            parentMode(true);
                            Bundle param = new Bundle();
                            param.putString("parents_con", "clicked");
                            analytics.logEvent("user_parents_con_clicked", param);
                        }
                    }).showDialog();
                }
            }
        }
        else
        {
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The feature must be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games);
        Utils.hideStatusBar(this);
        analytics = FirebaseAnalytics.getInstance(GamesActivity.this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        if (sp == null)
        {
            // Created only once per activity instance. The profile lookups below rely on it, so it
            // must exist before selectedProfile and initIDs.
            sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        gameListHolder = SingletonGameList.getInstance();
        dataBaseHelper = DataBaseHelper.getInstance(this);
        // Read before initIDs because loadList's check calls key hidden games by this profile.
        selectedProfile = sp.getSelectedProfile(this);
        initIDs();
        play_Bg_Music();
        System.gc();
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        System.gc();
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // Stops sounds when the activity leaves the foreground, so audio does not keep playing
        // over the launched game or another app.
        mediaPlayer.StopMp();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        // Clears the shared intent each time this menu becomes visible again.
        MyConstant.intent = null;
    }

    @Override
    public final void onStop()
    {
        super.onStop();
        // Releases the shared menu list instance when the activity stops, if getInstance returns
        // one.
        if (MenuListSingleton.getInstance(this) != null)
        {
            MenuListSingleton.deleteInstance();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        // System bars are hidden again on every focus change, for example after a dialog closes,
        // because they can reappear when focus moves away.
        HideNavigation.hideBackButtonBar(this);
    }
}
