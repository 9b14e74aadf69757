/*
 * Shows the math game menu for the selected child profile as a horizontal list, lets a parent hide
 * or unhide games behind a lock dialog, and scrolls the list to an age group picked from a row of
 * badges. onCreate gets the shared media player, game catalogue and database helper, then
 * initializeId fills gameItems through loadList, wires the adapter and scrolls to the profile's
 * age through posesSelect and moveToPos. The gameItems list is shared with the adapter and rebuilt
 * in place: loadList leaves out games hidden for the profile, while updatePrentView lists every
 * game with its hidden flag for parent mode. The isClicked flag, cleared one second after it is
 * set, blocks repeated game launches and repeated lock dialogs.
 */
package com.evlelor.preschool.learning.games.math;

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
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.math.ConnectTheDots.MathCountTheDotsActivity;
import com.evlelor.preschool.learning.games.math.FootballMath.FootballMathActivity;
import com.evlelor.preschool.learning.games.math.MathIceCreamMatch.MathIceCreamMatchActivity;
import com.evlelor.preschool.learning.games.math.MathLab.LabAdditionActivity;
import com.evlelor.preschool.learning.games.math.MathLab.LabSubActivity;
import com.evlelor.preschool.learning.games.math.MathPiggyBank.PiggyBankActivity;
import com.evlelor.preschool.learning.games.math.MathSubmarine.SubmarineActivity;
import com.evlelor.preschool.learning.games.math.MathTrain.TrainActivity;
import com.evlelor.preschool.learning.games.math.MathWakaMole.MathWakaMoleEasyActivity;
import com.evlelor.preschool.learning.games.math.Math_QSet.Math_QSetAddActivity;
import com.evlelor.preschool.learning.games.math.Math_QSet.Math_QSetSubActivity;
import com.evlelor.preschool.learning.games.math.parallaxmath.ParallaxMathActivity;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class MathGamesActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton;
    /**
     * Debounce flag shared by game launches and the parent-control button; it is set on a tap and
     * cleared one second later by disableClicked.
     */
    private boolean isClicked;

    public LinearLayout listBackground;

    public RecyclerView gameRecyclerView;
    public SingletonGameList singletonGameList;
    public SharedPreference sharedPreference = null;
    public DataBaseHelper dataBaseHelper;

    public MyMediaPlayer mp;
    /**
     * Final so that the same list object handed to the adapter is cleared and refilled in place by
     * loadList and updatePrentView.
     */
    public final ArrayList<GameItem> gameItems=new ArrayList<>();

    public MyGameSubMenuAdapter myGameSubMenuAdapter;
    public static final String TAG = "MathGamesActivity";
    public LinearLayout agebannerLay;
    public ImageView ageText2;
    public ImageView ageText3;
    public ImageView ageText4;
    public ImageView ageText5;
    /**
     * Age group (2 to 5) the list scrolls to on start; posesSelect overwrites it from the
     * profile's row, and it stays 2 when no row matches.
     */
    public int agePos = 2;

    public Dialog myDialog;
    public ImageView parentControl;
    /**
     * Profile id read once in onCreate and used by check to look up hidden games; it is not
     * re-read if the selected profile changes later.
     */
    public int selectedId;
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Plays the bounce animation, shortened to 100 ms, on the tapped view; used by the buttons,
     * badges and dialog close button.
     */
    private void animateClick(View view) {
        Animation a = AnimationUtils.loadAnimation(MathGamesActivity.this, R.anim.bounce_low);
        a.setDuration(100);
        view.startAnimation(a);
    }

    private void cal_screenSize() {
        int Height = ScreenWH.getHeight(this);
        int Width = ScreenWH.getWidth(this);
    }


    /**
     * Must run after setContentView and after dataBaseHelper and selectedId are set, because
     * loadList queries the database through check.
     */
    private void initializeId() {
        LinearLayout linearLayout = findViewById(R.id.container);

        backButton = findViewById(R.id.back);
        parentControl = findViewById(R.id.parent_control);
        listBackground = findViewById(R.id.bg_list);
        agebannerLay = findViewById(R.id.ageGLay);

        backButton.setOnClickListener(this);
        parentControl.setOnClickListener(this);

        int height = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);
        LinearLayout.LayoutParams lpChild = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Each list cell is three quarters of the screen height and a quarter of its width, with
        // side margins of width/30; on a 2340x1080 screen that is 585 by 810 pixels with 78-pixel
        // margins.
        lpChild.height = height - (height /4);
        lpChild.width = width /4;
        lpChild.gravity = Gravity.CENTER;
        int margin = width/30;
        lpChild.setMargins(margin,0,margin,0);

        gameRecyclerView = findViewById(R.id.fruitsPageRecyclerview);

        // Called with false because the adapter does not exist yet; a refresh at this point would
        // dereference the still-null myGameSubMenuAdapter.
        loadList(false);
        myGameSubMenuAdapter = new MyGameSubMenuAdapter(this, gameItems, new OnGameClickListener() {
            @Override
            public void onGameClick(GameItem item, int position) {
                if (item != null) {
                    if(item.getImg() == R.drawable.fr_vegetables) {
                        MyConstant.isVegi = true;
                    }
                    if(item.getImg() == R.drawable.fr_flashcards) {
                        MyConstant.isVegi = false;
                    }
                    // Only the first tap launches a game; the flag is then set and cleared a
                    // second later by disableClicked, so a quick double tap cannot start the game
                    // twice.
                    if(!isActivityClicked(MathGamesActivity.this)) {
                        startActivity(item.getGameintent());

                        setActivityClicked(MathGamesActivity.this, true);
                        disableClicked();
                    }
                }
            }

            @Override
            public void onInfoClick(int position) {
                // Looks up the catalogue entry by the item's display name; if none matches,
                // dialogInfo receives null and its exception handler logs the failure instead of
                // showing the dialog.
                Games gameName = getDesc(gameItems.get(position).getName());
                dialogInfo(gameItems.get(position).getName(), gameName);

            }
        },lpChild);

        // Badge drawables for ages 2+ to 5+, in ascending order, handed to the adapter for the
        // list cells.
        ArrayList<Integer> ageBadgeList = new ArrayList<>();
        ageBadgeList.add(R.drawable.badge_2plus);
        ageBadgeList.add(R.drawable.badge_3plus);
        ageBadgeList.add(R.drawable.badge_4plus);
        ageBadgeList.add(R.drawable.badge_5plus);

        myGameSubMenuAdapter.setAgeBadgeList(ageBadgeList);

        gameRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        gameRecyclerView.setAdapter(myGameSubMenuAdapter);
        gameRecyclerView.scrollToPosition(0);
        gameRecyclerView.setItemViewCacheSize(20);
        // posesSelect must run before moveToPos because it both sets agePos and binds the ageText
        // badge views that moveToPos changes.
        posesSelect();
        moveToPos(agePos);
    }

    /**
     * Returns true when the named game is marked hidden for the profile in selectedId; loadList
     * skips such games and updatePrentView stores the flag on each item.
     */
    private boolean check(String gcss){
        return dataBaseHelper.getGameInvisible(gcss, selectedId);
    }

    /**
     * Linear search of the shared catalogue comparing each entry's resolved name string with gcss;
     * returns the first match, or null when nothing matches, so callers must handle null.
     */
    private Games getDesc(String gcss){
        Games g = null;
        ArrayList<Games> list = singletonGameList.getGameList();

        for(int i=0; i<list.size();i++){
            if(getString(list.get(i).getName()).equals(gcss)){
                g = list.get(i);
                break;
            }
        }

        return g;
    }

    // Reads the selected profile's stats column (profiles 1-4 map to columns 2-5) for the given game
    private boolean getStatsShowItem(String gameName) {
        Cursor res = dataBaseHelper.getAllDataGame();
        int profile = sharedPreference.getSelectedProfile(this);
        boolean show = false;

        // Walks the game rows and stops at the first whose column 1 equals gameName; for profile 2
        // it reads column 3 and returns true when that value is above zero. It returns false when
        // no row matches or the profile is outside 1 to 4, and the cursor is closed on every path.
        while (res.moveToNext()) {
            if (!res.getString(1).equals(gameName)) {
                continue;
            }
            Log.d("CHECKING", res.getString(1) + " : " + gameName);
            if (profile >= 1 && profile <= 4) {
                int column = profile + 1;
                show = res.getInt(column) > 0;
                Log.d("CHECKING", "stats1 : " + res.getInt(column));
                break;
            }
        }
        res.close();
        return show;
    }

    /**
     * Shows the details dialog for one game in parent mode: description, age group, picture and a
     * checkbox whose checked state means the game is hidden for the profile. The dialog box is as
     * tall as the screen and one sixth wider than that; for a height of 720 the width is 720 + 120
     * = 840.
     */
    private void dialogInfo(String gameName, Games gcss){
        int height = ScreenWH.getHeight(this);
        ScreenWH.getWidth(this);
        int width = height + (height/6);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        layoutParams.height = height;
        layoutParams.width = width;
        layoutParams.gravity = Gravity.CENTER;
        try {
            // Dismisses any dialog still open, so only one info dialog exists at a time.
            if (myDialog != null) {
                myDialog.dismiss();
                myDialog = null;
            }

            myDialog = new Dialog(MathGamesActivity.this, R.style.AlertDialogCustom);
            // The window stays non-focusable while it is built and shown, and the flag is cleared
            // right after show so the dialog can then take input.
            myDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            myDialog.setContentView(R.layout.dialog_info);

            Utils.hideNavigationDialog(myDialog);

            ConstraintLayout bg_dialog = myDialog.findViewById(R.id.bg_dialog);
            bg_dialog.setLayoutParams(layoutParams);

            TextView desc = (TextView) myDialog.findViewById(R.id.desc);
            TextView age = (TextView) myDialog.findViewById(R.id.age);
            CheckBox ch_show = myDialog.findViewById(R.id.ch_show);
            ImageView close = myDialog.findViewById(R.id.close);
            ImageView image = myDialog.findViewById(R.id.picture);

            desc.setText(getString(gcss.getDesc()));
            age.setText(getString(gcss.getAge_group()));
            ch_show.setChecked(check(gameName));
            image.setImageResource(gcss.getPicture());

            // Checking the box only plays a voice prompt and logs an analytics event; nothing is
            // saved until the close button is pressed.
            ch_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ch_show.isChecked()){
                        mp.playSound(R.raw.you_have_selected_to_hide_this_game);
                        Bundle params = new Bundle();
                        params.putString("game_hide", "clicked");
                        firebaseAnalytics.logEvent("user_game_hide_clicked", params);
                    }
                }
            });

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mp.playSound(R.raw.click);
                    myDialog.dismiss();
                    // Saves the checkbox state as the hidden flag for the current profile, then
                    // calls parentMode(true) so the parent list is rebuilt a second later with the
                    // new flag.
                    boolean temp = false;

                    if (ch_show.isChecked()){
                        temp = true;
                    }

                    dataBaseHelper.updateDataGame(gameName, sharedPreference.getSelectedProfile(MathGamesActivity.this), temp);
                    parentMode(true);
                }
            });
            myDialog.show();
            myDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        } catch (Exception e) {
            Log.v("ERROR: ", e + "RATE_DIALOG");
        }
    }

    /**
     * Schedules isClicked to be cleared after 1000 ms on the current thread's looper; it does
     * nothing when the flag is not set, so callers set the flag first.
     */
    private void disableClicked() {
        if(isClicked) {
            Handler handler = new Handler(Looper.myLooper());
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    setActivityClicked(MathGamesActivity.this, false);
                }
            };
            handler.postDelayed(runnable, 1000);
        }
    }

    /**
     * Static accessors through which the anonymous adapter listener reads and writes the private
     * debounce flag.
     */
    public static boolean isActivityClicked(MathGamesActivity activity) {
        return activity.isClicked;
    }

    public static void setActivityClicked(MathGamesActivity activity, boolean clicked) {
        activity.isClicked = clicked;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The title feature is requested before setContentView, because window features must be
        // set before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_games);
        Utils.hideStatusBar(this);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        mp = MyMediaPlayer.getInstance(this);
        singletonGameList = SingletonGameList.getInstance();
        dataBaseHelper = DataBaseHelper.getInstance(this);

        // Created with fixed preference file and key names; the selected profile read on the next
        // line comes from this object.
        if (sharedPreference == null)
            sharedPreference = new SharedPreference("pref_name", "pref_key");

        selectedId = (sharedPreference.getSelectedProfile(MathGamesActivity.this));

        cal_screenSize();
        initializeId();

        // Background music starts only after the list is built; play_Bg_Music stops any current
        // sound first.
        play_Bg_Music();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Calls HideNavigation.hideBackButtonBar on every focus change, including after a dialog
        // closes.
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Rebuilds gameItems for normal play: a game is added only when check reports it is not hidden
     * for the profile, and each item is created with its hidden flag false. After sorting by age,
     * a tile opening MoreAppActivity is appended when getPlayPass is false. With notifyAdapter
     * true the adapter is then refreshed with the new contents.
     */
    private void loadList(boolean notifyAdapter) {
        gameItems.clear();

        if(!check(getString(R.string.math_iceream))) {
            gameItems.add(new GameItem(R.drawable.math_icecream, new Intent(this, MathIceCreamMatchActivity.class), getString(R.string.math_iceream), false));
        }
        if(!check(getString(R.string.math_pigybank))) {
            gameItems.add(new GameItem(R.drawable.math_piggy_bank, new Intent(this, PiggyBankActivity.class), getString(R.string.math_pigybank), false));
        }
        if(!check(getString(R.string.math_train))) {
            gameItems.add(new GameItem(R.drawable.math_train, new Intent(this, TrainActivity.class), getString(R.string.math_train), false));
        }
        if(!check(getString(R.string.math_lab_add))) {
            gameItems.add(new GameItem(R.drawable.math_lab_addition, new Intent(this, LabAdditionActivity.class), getString(R.string.math_lab_add), false));
        }
        if(!check(getString(R.string.math_lab_sub))) {
            gameItems.add(new GameItem(R.drawable.math_lab_sub, new Intent(this, LabSubActivity.class), getString(R.string.math_lab_sub), false));
        }
        if(!check(getString(R.string.math_add_set))) {
            gameItems.add(new GameItem(R.drawable.math_qset, new Intent(this, Math_QSetAddActivity.class), getString(R.string.math_add_set), false));
        }
        if(!check(getString(R.string.math_sub_set))) {
            gameItems.add(new GameItem(R.drawable.math_qset_sub, new Intent(this, Math_QSetSubActivity.class), getString(R.string.math_sub_set), false));
        }
        if(!check(getString(R.string.math_submarine))) {
            gameItems.add(new GameItem(R.drawable.math_submarine, new Intent(this, SubmarineActivity.class), getString(R.string.math_submarine), false));
        }
        if(!check(getString(R.string.math_wakamole_add))) {
            gameItems.add(new GameItem(R.drawable.math_wakamole, new Intent(this, MathWakaMoleEasyActivity.class), getString(R.string.math_wakamole_add), false));
        }
        if(!check(getString(R.string.math_count_the_dots_add))) {
            gameItems.add(new GameItem(R.drawable.math_counting, new Intent(this, MathCountTheDotsActivity.class), getString(R.string.math_count_the_dots_add), false));
        }
        if(!check(getString(R.string.math_parralax))) {
            gameItems.add(new GameItem(R.drawable.math_parallax, new Intent(this, ParallaxMathActivity.class), getString(R.string.math_parralax), false));
        }
        if(!check(getString(R.string.math_football))) {
            gameItems.add(new GameItem(R.drawable.math_football, new Intent(this, FootballMathActivity.class), getString(R.string.math_football), false));
        }

        sortList(gameItems);
        if(!SharedPreference.getPlayPass(this)) {
            // Added after sortList, so this tile takes no part in the age sort and always sits
            // last.
            gameItems.add(new GameItem(R.drawable.mathmoreapp, new Intent(this, MoreAppActivity.class), "a", false));
        }

        if(notifyAdapter) {
            myGameSubMenuAdapter.refreshList(gameItems);
        }
    }


    private void loadMenuItems() {
        LinearLayoutManager horizontalManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        throw null;
    }

    private void play_Bg_Music() {
        if (mp != null){
            mp.StopMp();
            mp.playSound(R.raw.cool_maths);
        }
    }

    /**
     * Finds the user row whose column 0 equals the selected profile and maps its column 2 value to
     * an age group: 0 and 1 give 2, 2 gives 3, 3 gives 4 and 4 gives 5, and any other value keeps
     * the current agePos. Only the first matching row is used, and the cursor is closed
     * afterwards. It then binds the first four children of the age banner, in order, to ages 2 to
     * 5, so that layout must hold four ImageViews.
     */
    private void posesSelect() {
        Cursor res = dataBaseHelper.getAllDataUser();

        while (res.moveToNext()) {
            if(res.getInt(0) != sharedPreference.getSelectedProfile(MathGamesActivity.this)){
                continue;
            }
            if(res.getInt(2) == 0){
                agePos = 2;
            }
            if(res.getInt(2) == 1){
                agePos = 2;
            }
            if(res.getInt(2) == 2){
                agePos = 3;
            }
            if(res.getInt(2) == 3){
                agePos = 4;
            }
            if(res.getInt(2) == 4){
                agePos = 5;
            }
            break;
        }
        res.close();

        ageText2 = (ImageView) agebannerLay.getChildAt(0);
        ageText3 = (ImageView) agebannerLay.getChildAt(1);
        ageText4 = (ImageView) agebannerLay.getChildAt(2);
        ageText5 = (ImageView) agebannerLay.getChildAt(3);

        // Each badge click plays a sound, bounces the badge and scrolls to the first game of that
        // age.
        ageText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.playSound(R.raw.click);
                animateClick(view);
                moveToPos(2);
            }
        });

        ageText3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.playSound(R.raw.click);
                animateClick(view);
                moveToPos(3);
            }
        });

        ageText4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.playSound(R.raw.click);
                animateClick(view);
                moveToPos(4);
            }
        });

        ageText5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.playSound(R.raw.click);
                animateClick(view);
                moveToPos(5);
            }
        });
    }

    /**
     * First copies each item's age from its catalogue entry found by name, leaving items without a
     * match at whatever age they already hold, then sorts ascending by the age cast to int.
     * Collections.sort is stable, so games of equal age keep the order in which loadList or
     * updatePrentView added them.
     */
    private void sortList(ArrayList<GameItem> gameItems) {
        int i =0;
        for (GameItem g:gameItems) {
            // Index i advances with the enhanced loop, so gameItems.get(i) is the same object as
            // g.
            Games gg = getDesc(gameItems.get(i).getName());
            if(gg!=null) {
                g.setAge(gg.getAge());
            }
            i++;
        }

        Collections.sort(gameItems, new Comparator<GameItem>() {
            @Override
            public int compare(GameItem gameItem, GameItem t1) {
                int a1 = (int)gameItem.getAge();
                int a2 = (int)t1.getAge();

                if(a1>a2){
                    return 1;
                }
                else if(a1<a2){
                    return -1;
                }
                else {
                    return 0;
                }
            }
        });
    }

    /**
     * Shows the badge for age poss in its large drawable while the others use the small ones, then
     * scrolls the list to the first game of that age. plist holds start indices for ages 2 to 5 in
     * slots 0 to 3; slot 0 stays 0 because the list is sorted ascending, and a slot left at 0
     * means no game of that age was found. poss must be 2 to 5, or plist.get throws.
     */
    private void moveToPos(int poss) {
        ArrayList<Integer> plist=new ArrayList<>(4);
        plist.add(0);
        plist.add(0);
        plist.add(0);
        plist.add(0);
        int i =0;
        for (GameItem game:gameItems) {

            // A slot is filled only while it still reads 0, so it keeps the first index seen for
            // that age; for ages [2,2,3,4,4] the slots become [0,2,3,0].
            if(plist.get(1)==0 && game.getAge()==3){
                plist.set(1,i);
            }
            if(plist.get(2)==0 && game.getAge()==4){
                plist.set(2,i);
            }
            if(plist.get(3)==0 && game.getAge()==5){
                plist.set(3,i);
            }
            i++;
        }

        ageText2.setImageResource(R.drawable.badge_pu2small);
        ageText3.setImageResource(R.drawable.badge_g3small);
        ageText4.setImageResource(R.drawable.badge_p4small);
        ageText5.setImageResource(R.drawable.badge_b5small);
        if(poss==2){
            ageText2.setImageResource(R.drawable.badge_pu2);
        }
        if(poss==3){
            ageText3.setImageResource(R.drawable.badge_g3);
        }
        if(poss==4){
            ageText4.setImageResource(R.drawable.badge_p4);
        }
        if(poss==5){
            ageText5.setImageResource(R.drawable.badge_b5);
        }

        // For age 4 or 5 with no matching game, the list falls back to the previous age's start;
        // with slots [0,2,3,0] and poss 5 it scrolls to index 0 and then to index 3.
        gameRecyclerView.scrollToPosition(plist.get(poss-2));
        if(poss>3){
            if(plist.get(poss-2)==0){
                gameRecyclerView.scrollToPosition(plist.get(poss-3));
            }
        }
    }

    /**
     * Builds the parent-mode list: every math game is added whatever its visibility, with check's
     * result stored as its hidden flag, then the list is sorted by age and pushed to the adapter.
     * No more-apps tile is added, the list background is darkened, and the parent-control button
     * stays hidden until parentMode(false) restores it.
     */
    private void updatePrentView() {
        gameItems.clear();

        gameItems.add(new GameItem(R.drawable.math_icecream, new Intent(this, MathIceCreamMatchActivity.class), getString(R.string.math_iceream), check(getString(R.string.math_iceream))));
        gameItems.add(new GameItem(R.drawable.math_piggy_bank, new Intent(this, PiggyBankActivity.class), getString(R.string.math_pigybank), check(getString(R.string.math_pigybank))));
        gameItems.add(new GameItem(R.drawable.math_train, new Intent(this, TrainActivity.class), getString(R.string.math_train), check(getString(R.string.math_train))));
        gameItems.add(new GameItem(R.drawable.math_lab_addition, new Intent(this, LabAdditionActivity.class), getString(R.string.math_lab_add), check(getString(R.string.math_lab_add))));
        gameItems.add(new GameItem(R.drawable.math_lab_sub, new Intent(this, LabSubActivity.class), getString(R.string.math_lab_sub), check(getString(R.string.math_lab_sub))));
        gameItems.add(new GameItem(R.drawable.math_qset, new Intent(this, Math_QSetAddActivity.class), getString(R.string.math_add_set), check(getString(R.string.math_add_set))));
        gameItems.add(new GameItem(R.drawable.math_qset_sub, new Intent(this, Math_QSetSubActivity.class), getString(R.string.math_sub_set), check(getString(R.string.math_sub_set))));
        gameItems.add(new GameItem(R.drawable.math_submarine, new Intent(this, SubmarineActivity.class), getString(R.string.math_submarine), check(getString(R.string.math_submarine))));
        gameItems.add(new GameItem(R.drawable.math_wakamole, new Intent(this, MathWakaMoleEasyActivity.class), getString(R.string.math_wakamole_add), check(getString(R.string.math_wakamole_add))));
        gameItems.add(new GameItem(R.drawable.math_counting, new Intent(this, MathCountTheDotsActivity.class), getString(R.string.math_count_the_dots_add), check(getString(R.string.math_count_the_dots_add))));
        gameItems.add(new GameItem(R.drawable.math_parallax, new Intent(this, ParallaxMathActivity.class), getString(R.string.math_parralax), check(getString(R.string.math_parralax))));
        gameItems.add(new GameItem(R.drawable.math_football, new Intent(this, FootballMathActivity.class), getString(R.string.math_football), check(getString(R.string.math_football))));

        sortList(gameItems);
        myGameSubMenuAdapter.refreshList(gameItems);
        listBackground.setBackgroundColor(getResources().getColor(R.color.transparent_black));
        parentControl.setVisibility(View.INVISIBLE);
    }

    /**
     * Handles the back and parent-control buttons registered in initializeId; any playing sound is
     * stopped first, then a click sound plays.
     */
    @Override
    public void onClick(View view) {
        animateClick(view);
        mp.StopMp();
        int id = view.getId();
        if (id == R.id.back) {
            onBackPressed();
            mp.playSound(R.raw.click);
        } else if (id == R.id.parent_control) {
            mp.playSound(R.raw.click);
            // The isClicked guard keeps repeated taps from stacking lock dialogs; disableClicked
            // clears the flag after a second.
            if(!isClicked) {
                isClicked = true;
                disableClicked();
                ParentLockDialog plockdialog = new ParentLockDialog(this, new ParentLockListener() {
                    @Override
                    public void onCorrect() {
                        mp.playSound(R.raw.click_on_the_details_button_to_hide_or_unhide_a_game);
                        parentMode(true);
                        Bundle params = new Bundle();
                        params.putString("parents_con", "clicked");
                        firebaseAnalytics.logEvent("user_parents_con_clicked", params);
                    }
                });
                plockdialog.showDialog();
            }
        }
    }

    /**
     * With true, the adapter switches to parent mode at once, while the full list from
     * updatePrentView is built one second later on the UI thread. With false, the background is
     * cleared, loadList rebuilds the visible games and refreshes the adapter, and the
     * parent-control button returns.
     */
    private void parentMode(boolean b1) {

        if(b1) {

            Handler handler = new Handler(Looper.myLooper());
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    Runnable uRun = new Runnable() {
                        @Override
                        public void run() {
                            updatePrentView();
                        }
                    };
                    runOnUiThread(uRun);
                }
            };
            handler.postDelayed(runnable, 1000);
        }
        else{
            listBackground.setBackgroundResource(0);
            loadList(true);
            parentControl.setVisibility(View.VISIBLE);
        }
        myGameSubMenuAdapter.setParentMode(b1);
    }


    /**
     * In parent mode, back leaves parent mode and reloads the normal list instead of closing;
     * otherwise the activity finishes with a slide-out transition and MyConstant.showNewApp is
     * set. The null check covers a back press before the adapter has been created.
     */
    @Override
    public void onBackPressed() {
        mp.StopMp();
        if(myGameSubMenuAdapter!=null){
            if(myGameSubMenuAdapter.getParentMode()){
                parentMode(false);
            }
            else {
                finish();
                MyConstant.showNewApp = true;
                overridePendingTransition(0, R.anim.slide_out_left);
            }
        }
        else {
            finish();
            MyConstant.showNewApp = true;
            overridePendingTransition(0, R.anim.slide_out_left);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops sound whenever the activity leaves the foreground, including when a launched game
        // covers it.
        mp.StopMp();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Deletes the menu singleton when the activity stops, provided getInstance returns an
        // instance.
        if (MenuListSingleton.getInstance(MathGamesActivity.this) != null){
            MenuListSingleton.deleteInstance();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
    }
}
