package com.evlelor.preschool.learning.games.games.coding_game;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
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
 * where a tile's info button opens a dialog whose tick box hides that game for the selected profile.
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
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivityCodingGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        MyAdmob.createAd(this);

        mediaPlayer = MyMediaPlayer.getInstance(this);
        sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        dataBaseHelper = DataBaseHelper.getInstance(this);

        binding.back.setOnClickListener(this);
        binding.parentControl.setOnClickListener(this);

        // Tiles are sized from the screen as in the other category menus.
        int height = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        params.height = height - (height / 5);
        params.width = Math.round(width / 5.5f);
        params.gravity = Gravity.CENTER;
        params.setMargins(width / 70, 0, width / 70, 0);

        loadList(false);
        adapter = new MyGameSubMenuAdapter(this, gameItems, new OnGameClickListener() {
            @Override
            public void onGameClick(GameItem item, int pos) {
                if (item != null && !isClicked) {
                    isClicked = true;
                    startActivity(item.getGameintent());
                    overridePendingTransition(R.anim.slide_in_right, 0);
                    disableClicked();
                }
            }

            @Override
            public void onInfoClick(int pos) {
                dialogInfo(gameItems.get(pos).getName());
            }
        }, params);
        binding.codingGameRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.codingGameRecyclerview.setAdapter(adapter);
    }

    private Dialog infoDialog;

    /**
     * Parent-mode dialog for one game: ticking the box says the game will be hidden, and the
     * choice is saved when the dialog is closed.
     */
    private void dialogInfo(final String name) {
        infoDialog = new Dialog(this, R.style.AlertDialogCustom);
        infoDialog.setContentView(R.layout.dialog_info);
        Utils.hideNavigationDialog(infoDialog);
        final CheckBox checkBox = infoDialog.findViewById(R.id.ch_show);
        checkBox.setChecked(check(name));
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCheckBoxClick(CodingGameActivity.this, checkBox, v);
            }
        });
        infoDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextAction(CodingGameActivity.this, checkBox, name, v);
            }
        });
        infoDialog.show();
    }

    public static void onCheckBoxClick(CodingGameActivity activity, CheckBox checkBox, View view) {
        if (checkBox.isChecked()) {
            activity.mediaPlayer.playSound(R.raw.you_have_selected_to_hide_this_game);
        }
    }

    public static void nextAction(CodingGameActivity activity, CheckBox checkBox, String name, View view) {
        activity.mediaPlayer.playSound(R.raw.click);
        activity.dataBaseHelper.updateDataGame(name, activity.sp.getSelectedProfile(activity), checkBox.isChecked());
        activity.infoDialog.dismiss();
        activity.loadList(true);
        activity.adapter.refreshList(activity.gameItems);
    }

    private boolean check(String name) {
        return dataBaseHelper.getGameInvisible(name, sp.getSelectedProfile(this));
    }

    /**
     * Normal mode lists the games not hidden for the profile; parent mode lists all of them with
     * their hidden flag.
     */
    private void loadList(boolean parentMode) {
        gameItems.clear();
        // No coding game class is in this tree yet, so the menu has no tile to list.
    }

    private void add(boolean parentMode, int img, Class<?> game, String name) {
        boolean hidden = !name.isEmpty() && check(name);
        if (parentMode || !hidden) {
            gameItems.add(new GameItem(img, new Intent(this, game), name, hidden));
        }
    }

    private void parentMode(boolean on) {
        adapter.setParentMode(on);
        loadList(on);
        adapter.refreshList(gameItems);
        if (on) {
            binding.bgList.setBackgroundColor(getResources().getColor(R.color.transparent_black));
            binding.parentControl.setVisibility(View.INVISIBLE);
        } else {
            binding.bgList.setBackgroundResource(0);
            binding.parentControl.setVisibility(View.VISIBLE);
        }
    }

    private void disableClicked() {
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                isClicked = false;
            }
        }, 1000);
    }

    @Override
    public void onClick(View view) {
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
                    mediaPlayer.playSound(R.raw.click_on_the_details_button_to_hide_or_unhide_a_game);
                    parentMode(true);
                }
            }).showDialog();
        }
    }

    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        // In parent mode, back only leaves parent mode.
        if (adapter != null && adapter.getParentMode()) {
            parentMode(false);
        } else {
            finish();
            MyConstant.showNewApp = true;
            overridePendingTransition(0, R.anim.slide_out_left);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }
}
