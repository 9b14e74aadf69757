/*
 * Shows the coding-game menu as a horizontal row of tiles and starts the tapped game's activity.
 * onCreate sizes the tiles from the screen, fills gameItems through loadList and hands both to
 * MyGameSubMenuAdapter, whose callbacks come back to onGameClick and onInfoClick. Passing the
 * parent lock runs parentMode(true), which switches the adapter and list together; the back button
 * runs parentMode(false) before it is allowed to close the screen. The shared isClicked flag,
 * cleared 1000 ms later by disableClicked, blocks repeated taps on tiles and on the lock button.
 */
package com.evlelor.preschool.learning.games.games.coding_game;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.GameItem;
import com.evlelor.preschool.learning.games.HideNavigation;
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
import com.evlelor.preschool.learning.games.databinding.ActivityCodingGameBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;

/**
 * Coding games menu (home-screen tile): one tile per game. The parent lock switches to parent mode,
 * where tapping a tile's info button hides or shows that game for the selected profile.
 */
public class CodingGameActivity extends AppCompatActivity implements View.OnClickListener {

    public final ArrayList<GameItem> gameItems = new ArrayList<>();
    public MyGameSubMenuAdapter adapter;
    public MyMediaPlayer mediaPlayer;
    public ActivityCodingGameBinding binding;
    private DataBaseHelper dataBaseHelper;
    private SharedPreference sp;
    private boolean isClicked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is set, so it comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivityCodingGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        MyAdmob.createAd(this);

        mediaPlayer = MyMediaPlayer.getInstance(this);
        // This preference pair is used here only to read the selected profile for the hide toggle.
        sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        dataBaseHelper = DataBaseHelper.getInstance(this);

        binding.back.setOnClickListener(this);
        binding.parentControl.setOnClickListener(this);

        // Tiles are sized from the screen as in the other category menus.
        int height = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // With a 1080 × 2340 screen, each tile is 1080 − 216 = 864 px high, round(2340 / 5.5) =
        // 425 px wide, with 2340 / 70 = 33 px on each side.
        params.height = height - (height / 5);
        params.width = Math.round(width / 5.5f);
        params.gravity = Gravity.CENTER;
        params.setMargins(width / 70, 0, width / 70, 0);

        loadList(false);
        adapter = new MyGameSubMenuAdapter(this, gameItems, new OnGameClickListener() {
            @Override
            public void onGameClick(GameItem item, int pos) {
                // The isClicked flag stops a second tap from starting the same game twice while
                // the first transition runs.
                if (item != null && !isClicked) {
                    isClicked = true;
                    startActivity(item.getGameintent());
                    overridePendingTransition(R.anim.slide_in_right, 0);
                    disableClicked();
                }
            }

            @Override
            public void onInfoClick(int pos) {
                GameItem item = gameItems.get(pos);
                // A game with no name has no row in the games table, so it cannot be hidden.
                if (item.getName().isEmpty()) {
                    return;
                }
                // The stored flag is flipped to the opposite of what the tile shows, for the
                // profile that is currently selected.
                dataBaseHelper.updateDataGame(item.getName(), sp.getSelectedProfile(CodingGameActivity.this), !item.isHidden());
                // The list is reloaded in parent mode and handed back to the adapter, so the tile
                // shows the new flag at once.
                loadList(true);
                adapter.refreshList(gameItems);
            }
        }, params);
        binding.codingGameRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.codingGameRecyclerview.setAdapter(adapter);
    }

    /**
     * Normal mode lists the games not hidden for the profile; parent mode lists all of them with
     * their hidden flag.
     */
    private void loadList(boolean parentMode) {
        // The list is always emptied first, so callers can reload into the same list the adapter
        // holds.
        gameItems.clear();
        // No coding game class is in this tree yet, so the menu has no tile to list.
    }

    private void parentMode(boolean on) {
        // The adapter's mode is switched before the list is reloaded, so the refreshed tiles are
        // drawn in the new mode.
        adapter.setParentMode(on);
        loadList(on);
        adapter.refreshList(gameItems);
        if (on) {
            binding.bgList.setBackgroundColor(getResources().getColor(R.color.transparent_black));
            // The lock button is hidden while parent mode is on, so the lock dialog cannot be
            // opened again; a resource of 0 below removes the dark background.
            binding.parentControl.setVisibility(View.INVISIBLE);
        } else {
            binding.bgList.setBackgroundResource(0);
            binding.parentControl.setVisibility(View.VISIBLE);
        }
    }

    private void disableClicked() {
        // The handler uses the current thread's looper; the callers run on the UI thread, so the
        // reset runs there 1000 ms later.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                isClicked = false;
            }
        }, 1000);
    }

    @Override
    public void onClick(View view) {
        // The click sound plays for every registered view, including a lock tap that isClicked
        // then ignores.
        mediaPlayer.playSound(R.raw.click);
        int id = view.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.parent_control && !isClicked) {
            isClicked = true;
            disableClicked();
            new ParentLockDialog(this, new ParentLockListener() {
                @Override
                public void onCorrect() {
                    // Once the lock is passed, a spoken hint tells the parent to tap a game's
                    // details button to hide or show it.
                    mediaPlayer.playSound(R.raw.click_on_the_details_button_to_hide_or_unhide_a_game);
                    parentMode(true);
                }
            }).showDialog();
        }
    }

    @Override
    public void onBackPressed() {
        // Any sound still playing is stopped before either branch runs.
        mediaPlayer.StopMp();
        // In parent mode, back only leaves parent mode.
        if (adapter != null && adapter.getParentMode()) {
            parentMode(false);
        } else {
            finish();
            // The shared showNewApp flag is raised as the menu closes.
            MyConstant.showNewApp = true;
            overridePendingTransition(0, R.anim.slide_out_left);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Navigation is hidden again on every focus change, for example after the lock dialog
        // closes.
        HideNavigation.hideBackButtonBar(this);
    }
}
