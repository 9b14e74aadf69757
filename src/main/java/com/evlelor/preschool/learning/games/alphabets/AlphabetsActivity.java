/*
 * Shows the alphabet games menu as a horizontally scrolling list of game cards for the selected
 * child profile. onCreate sets up the singletons and preferences and caches the profile, then
 * initializeId sizes the cards, fills the shared items list through loadList, builds the adapter
 * and calls posesSelect to pick the profile's age group before moveToPos scrolls to it. In child
 * mode, games flagged hidden in the database are left out, the rest are sorted by age then name,
 * and a more-apps card may be appended last. Parent mode, opened through the parent lock dialog,
 * lists every game with its hidden flag; closing a game's info dialog saves that flag and rebuilds
 * the list, and back returns to child mode. A one-second isClicked window debounces game launches
 * and the parent lock button.
 */
package com.evlelor.preschool.learning.games.alphabets;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evlelor.preschool.learning.games.GameItem;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MenuListSingleton;
import com.evlelor.preschool.learning.games.MoreAppActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.MyGameSubMenuAdapter;
import com.evlelor.preschool.learning.games.OnGameClickListener;
import com.evlelor.preschool.learning.games.ParentLockDialog;
import com.evlelor.preschool.learning.games.ParentLockListener;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.Bubble.BubbleAlphabetActivity;
import com.evlelor.preschool.learning.games.alphabets.CapitalNSmallLetter.SpellingCapitalLetterActivity;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphabetCollectionActivity;
import com.evlelor.preschool.learning.games.alphabets.cursivetracing.CursiveTracingActivity;
import com.evlelor.preschool.learning.games.alphabets.digging.DiggingGameActivity;
import com.evlelor.preschool.learning.games.alphabets.factorygame.FactoryGameActivity;
import com.evlelor.preschool.learning.games.alphabets.firstletter.AlphabetFirstLetterActivity;
import com.evlelor.preschool.learning.games.alphabets.hotairballoon.HotAirBalloonsActivity;
import com.evlelor.preschool.learning.games.alphabets.phonic2.AlphabetPhonic2Activity;
import com.evlelor.preschool.learning.games.alphabets.tracing.ListAlphabetTracing2Activity;
import com.evlelor.preschool.learning.games.alphabets.tracing.ListAlphabetsTracingActivity;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.videos.VideoPlayerActivity;
import com.evlelor.preschool.learning.games.videos.Videos;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class AlphabetsActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String TAG = "AlphabetsActivity";

    public ImageView backButton;

    public ImageView parentControlButton;
    public LinearLayout ageGroupLayout;
    public ImageView ageBadge2,ageBadge3,ageBadge4, ageBadge5;

    public LinearLayout bgList;

    public SharedPreference preference;

    public MyMediaPlayer mediaPlayer;

    public Dialog infoDialog;

    public FirebaseAnalytics analytics;

    /**
     * Debounce flag shared by the game-click and parent-control handlers; disableClicked sets it
     * and a main-looper callback clears it 1000 ms later, and while it is true both handlers
     * ignore taps.
     */
    private boolean isClicked;
    public DataBaseHelper dataBaseHelper;

    public RecyclerView recyclerView;

    public MyGameSubMenuAdapter adapter;
    /**
     * One list instance is passed to the adapter at construction and to refreshList; loadList and
     * updatePrentView clear and refill this same object rather than assigning a new one, so it is
     * final.
     */
    public final ArrayList<GameItem> items = new ArrayList<>();

    public SingletonGameList singletonGameList;

    /**
     * Age group (2 to 5) to scroll to when the screen opens; posesSelect overwrites the default
     * before moveToPos reads it, and moveToPos indexes by pos - 2, so any other value would be out
     * of range.
     */
    public int initialPage = 2;
    /**
     * Profile cached once in onCreate; check() uses this cached value, while posesSelect,
     * getStatsShowItem and the info dialog's close handler read the profile from preferences
     * again.
     */
    public int selectedProfile;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is set, so this comes ahead
        // of super.onCreate and setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_alphabets);

        Utils.hideStatusBar(this);
        analytics = FirebaseAnalytics.getInstance(this);

        mediaPlayer = MyMediaPlayer.getInstance(AlphabetsActivity.this);

        dataBaseHelper = DataBaseHelper.getInstance(this);

        singletonGameList = SingletonGameList.getInstance();

        // The field has no initializer, so on a fresh instance this always creates the preference
        // wrapper before anything reads it.
        if (preference == null) {
            preference = new SharedPreference("pref_name", "pref_key");
        }
        // Must run before initializeId, because loadList calls check(), which filters games by
        // this profile.
        selectedProfile = preference.getSelectedProfile(this);

        initializeId();
        play_Bg_Music();
    }

    private void initializeId() {
        LinearLayout container = findViewById(R.id.container);



        backButton = findViewById(R.id.back);

        parentControlButton = findViewById(R.id.parent_control);

        bgList = findViewById(R.id.bg_list);

        ageGroupLayout = findViewById(R.id.ageGLay);

        backButton.setOnClickListener(this);

        parentControlButton.setOnClickListener(this);

        recyclerView = findViewById(R.id.alphabetsPageRecyclerview);

        int screenHeight = ScreenWH.getHeight(this);
        int screenWidth = ScreenWH.getWidth(this);

        // Cards are sized from the screen rather than the layout, so the WRAP_CONTENT and
        // MATCH_PARENT values are replaced straight away; on a 1920x1080 screen a card is 1080 -
        // 216 = 864 px tall and 1920 / 6 = 320 px wide, with 64 px margins on each side.
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT);
        cardParams.height = screenHeight - (screenHeight / 5);
        cardParams.width = screenWidth / 6;
        cardParams.gravity = Gravity.CENTER;
        cardParams.setMargins(screenWidth/30, 0, screenWidth/30, 0);

        // Called with false because the adapter does not exist yet; passing true here would call
        // refreshList on a null adapter.
        loadList(false);


        adapter = new MyGameSubMenuAdapter(this, items, new OnGameClickListener() {
            @Override
            public void onGameClick(GameItem gameItem, int position) {
                // Ignores null items and any tap inside the one-second debounce window after a
                // previous launch.
                if (gameItem != null && !isClicked) {

                    // The cursive game is matched by its display string; without a subscription
                    // the subscription screen opens with the game name as an extra, and this path
                    // does not start the debounce window.
                    if (!preference.getIsSubscribed(AlphabetsActivity.this) && gameItem.getName().equals(getString(R.string.alpha_cursive))) {
                        // User is not subscribed, show the SubscriptionActivity
                        Intent intent = new Intent(AlphabetsActivity.this, SubscriptionActivity.class);
                        intent.putExtra("Game_Name", "Alphabets_Cursive");
                        startActivity(intent);
                        AlphabetsActivity.this.overridePendingTransition(R.anim.zoom_in, 0);
                    } else {
                        // The intent was built when the list was loaded; the debounce starts only
                        // after a successful launch.
                        startActivity(gameItem.getGameintent());
                        disableClicked();
                    }
                }
            }

            @Override
            public void onInfoClick(int position) {
                // The description is looked up by display name; when no game list entry matches,
                // getDesc returns null, and dialogInfo's try block catches the resulting failure
                // and only logs it.
                dialogInfo(items.get(position).getName(), getDesc(items.get(position).getName()));
            }
        }, cardParams);

        // Badge drawables are listed in age order 2+, 3+, 4+, 5+.
        ArrayList<Integer> badgesList = new ArrayList<>();
        badgesList.add(R.drawable.badge_2plus);
        badgesList.add(R.drawable.badge_3plus);
        badgesList.add(R.drawable.badge_4plus);
        badgesList.add(R.drawable.badge_5plus);

        adapter.setAgeBadgeList(badgesList);


        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        // Keeps up to 20 off-screen card views built, which is as many as the full parent-mode
        // list holds, so scrolling back does not rebind them.
        recyclerView.setItemViewCacheSize(20);

        // Order matters: posesSelect assigns the ageBadge fields and initialPage, and moveToPos
        // dereferences those badges and reads that page.
        posesSelect();
        moveToPos(initialPage);

    }

    /**
     * Rebuilds the child-mode list: a game is added only when check() reports it as not hidden for
     * the cached profile, so hiding every game leaves at most the more-apps card.
     */
    private void loadList (boolean isParentMode){
        items.clear();
        if (!check(getString(R.string.alpha_upperCase))) {
            items.add(new GameItem(R.drawable.alph_uppercase, new Intent(this, UpperCaseActivity.class), getString(R.string.alpha_upperCase), false));
        }
        if (!check(getString(R.string.alpha_lowercase))) {
            items.add(new GameItem(R.drawable.alph_lowercase, new Intent(this, LowerCaseActivity.class), getString(R.string.alpha_lowercase), false));
        }
        if (!check(getString(R.string.alpha_phonics))) {
            items.add(new GameItem(R.drawable.alph_phonics, new Intent(this, PhonicsActivity.class), getString(R.string.alpha_phonics), false));
        }
        if (!check(getString(R.string.alpha_practice))) {
            items.add(new GameItem(R.drawable.alph_practice, new Intent(this, AlphabetEggGameActivity.class), getString(R.string.alpha_practice), false));
        }
        // The ABC song card opens the video player; its single Videos entry is marked true only
        // when the first video file is already present in the app-private Videos directory.
        if (!check(getString(R.string.alpha_abc_song))) {
            GameItem gameItem = new GameItem(R.drawable.alph_abc_song, new Intent(this, VideoPlayerActivity.class), getString(R.string.alpha_abc_song), false);
            items.add(gameItem);
            gameItem.setVideo(true);
            ArrayList<Videos> videos = new ArrayList<>();
            if (isVideoExist(MyConstant.filename[0])) {
                videos.add(new Videos(MyConstant.thumbnails[0], MyConstant.filename[0], true));
            }else {
                videos.add(new Videos(MyConstant.thumbnails[0], MyConstant.filename[0], false));
            }
            gameItem.setVideos(videos);

        }
        if (!check(getString(R.string.alpha_phonics2))) {
            items.add(new GameItem(R.drawable.alph_phonic2, new Intent(this, AlphabetPhonic2Activity.class), getString(R.string.alpha_phonics2), false));
        }
        if (!check(getString(R.string.alpha_tracing))) {
            items.add(new GameItem(R.drawable.alph_tracing2, new Intent(this, ListAlphabetTracing2Activity.class), getString(R.string.alpha_tracing), false));
        }
        if (!check(getString(R.string.alpha_writing))) {
            items.add(new GameItem(R.drawable.alph_tracing, new Intent(this, ListAlphabetsTracingActivity.class), getString(R.string.alpha_writing), false));
        }
        if (!check(getString(R.string.alpha_fly_high))) {
            items.add(new GameItem(R.drawable.alph_fly_high, new Intent(this, AlphabetGridPuzzle.class), getString(R.string.alpha_fly_high), false));
        }
        if (!check(getString(R.string.alpha_matching))) {
            items.add(new GameItem(R.drawable.alph_matching, new Intent(this, AlphabetLineMatchActivity.class), getString(R.string.alpha_matching), false));
        }
        if (!check(getString(R.string.alpha_bubble))) {
            items.add(new GameItem(R.drawable.alph_bubble, new Intent(this, BubbleAlphabetActivity.class), getString(R.string.alpha_bubble), false));
        }
        if (!check(getString(R.string.alpha_spelling))) {
            items.add(new GameItem(R.drawable.alph_spelling, new Intent(this, AlphabetsWordBuilder.class), getString(R.string.alpha_spelling), false));
        }
        if (!check(getString(R.string.alpha_sequence))) {
            items.add(new GameItem(R.drawable.alph_sequence, new Intent(this, ABCSequenceLionCageActivity.class), getString(R.string.alpha_sequence), false));
        }
        if (!check(getString(R.string.alpha_cursive))) {
            items.add(new GameItem(R.drawable.alph_cursive, new Intent(this, CursiveTracingActivity.class), getString(R.string.alpha_cursive), false));
        }
        if (!check(getString(R.string.alpha_first_letter))) {
            items.add(new GameItem(R.drawable.alph_first_letter, new Intent(this, AlphabetFirstLetterActivity.class), getString(R.string.alpha_first_letter), false));
        }
        if (!check(getString(R.string.alpha_capital_small_letter))) {
            items.add(new GameItem(R.drawable.alph_caps_letter_small, new Intent(this, SpellingCapitalLetterActivity.class), getString(R.string.alpha_capital_small_letter), false));
        }
        if (!check(getString(R.string.alpha_collect))) {
            items.add(new GameItem(R.drawable.alph_collect, new Intent(this, AlphabetCollectionActivity.class), getString(R.string.alpha_collect), false));
        }
        if (!check(getString(R.string.alpha_factory_game))) {
            items.add(new GameItem(R.drawable.alph_factory, new Intent(this, FactoryGameActivity.class), getString(R.string.alpha_factory_game), false));
        }
        if (!check(getString(R.string.alpha_digging))) {
            items.add(new GameItem(R.drawable.alpha_digging, new Intent(this, DiggingGameActivity.class), getString(R.string.alpha_digging), false));
        }
        if (!check(getString(R.string.alpha_letter_zap))) {
            items.add(new GameItem(R.drawable.alpha_letter_zap, new Intent(this, HotAirBalloonsActivity.class), getString(R.string.alpha_letter_zap), false));
        }


        // Sorting happens before the more-apps card is added, so that card always stays last
        // whatever age it carries.
        sortList(items);

        if (!SharedPreference.getPlayPass(AlphabetsActivity.this)) {
            // Without a play pass, a more-apps card named "z" is appended; it has no entry in the
            // game list, so getDesc returns null for it.
            items.add(new GameItem(R.drawable.alphabetmoreapp, new Intent(this, MoreAppActivity.class), "z", false));
        }

        // Only the parent-mode exit path passes true, because the adapter already exists then and
        // must be told the list changed.
        if (isParentMode) {
            adapter.refreshList(items);
        }
    }

    /**
     * Copies each game's age from the game list (matched by display name) into its item, then
     * sorts by age ascending and breaks ties by name, using case-sensitive String.compareTo; items
     * with no matching entry keep whatever age the GameItem already had. Example: Bubble (3),
     * Phonics (2), Matching (3) becomes Phonics, Bubble, Matching.
     */
    private void sortList(ArrayList<GameItem> items) {
        int index = 0;
        for (GameItem item : items) {
            // index advances in step with the for-each loop, so items.get(index) is the same
            // element as item.
            Games game = getDesc(items.get(index).getName());
            if (game != null) {
                item.setAge(game.getAge());
            }
            index++;
        }
        // Collections.sort is stable, so items with equal age and equal name keep the order they
        // were added in.
        Collections.sort(items, new Comparator<GameItem>() {
            @Override
            public int compare(GameItem o1, GameItem o2) {
                // Order by age in ascending order
                int ageComparison = Integer.compare(o1.getAge(), o2.getAge());

                if (ageComparison != 0) {
                    return ageComparison;
                } else {
                    // If ages are equal, order by name
                    return o1.getName().compareTo(o2.getName());
                }
            }
        });
    }

    /**
     * Stops whatever sound is playing first, so repeated taps restart the click instead of
     * overlapping it.
     */
    public void playClickSound(){
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
    }


    /**
     * Records the first list index of age 3, 4 and 5 in slots 1 to 3 of a four-slot list, while
     * slot 0 stays 0 so age 2 always scrolls to the start. It then enlarges the chosen badge and
     * scrolls to that slot. pos must be 2 to 5; anything else goes out of the list's bounds.
     */
    private void moveToPos(int pos) {
        int itemIndex = 0;
        boolean ageThreeFound = false;
        ArrayList<Integer> linearLayoutManagers = new ArrayList<>(4);
        linearLayoutManagers.add(0);
        linearLayoutManagers.add(0);
        linearLayoutManagers.add(0);
        linearLayoutManagers.add(0);
        for (GameItem item : items) {
            // Age 3 uses a separate found flag, while ages 4 and 5 use 0 as the "not yet found"
            // marker in their slots.
            if (!ageThreeFound && item.getAge() == 3) {
                linearLayoutManagers.set(1, itemIndex);
                ageThreeFound = true;
            }
            if (linearLayoutManagers.get(2) == 0 && item.getAge() == 4) {
                linearLayoutManagers.set(2, itemIndex);
            }
            if (linearLayoutManagers.get(3) == 0 && item.getAge() == 5) {
                linearLayoutManagers.set(3, itemIndex);
            }
            itemIndex++;
        }

        // All four badges are reset to their small images first, so only the chosen age ends up
        // with the large one.
        ageBadge2.setImageResource(R.drawable.badge_pu2small);
        ageBadge3.setImageResource(R.drawable.badge_g3small);
        ageBadge4.setImageResource(R.drawable.badge_p4small);
        ageBadge5.setImageResource(R.drawable.badge_b5small);

        if(pos == 2){
            ageBadge2.setImageResource(R.drawable.badge_pu2);}
        if(pos == 3){
            ageBadge3.setImageResource(R.drawable.badge_g3);}
        if(pos == 4){
            ageBadge4.setImageResource(R.drawable.badge_p4);}
        if(pos == 5){
            ageBadge5.setImageResource(R.drawable.badge_b5);}

        recyclerView.scrollToPosition(linearLayoutManagers.get(pos-2));

        // For age 4 or 5 with no matching game, the slot is still 0, so it falls back one group;
        // for example pos 5 with no age-5 games but age-4 games starting at index 9 scrolls to 9.
        // Only one step back is tried.
        if (pos > 3 && linearLayoutManagers.get(pos-2) == 0) {
            recyclerView.scrollToPosition(linearLayoutManagers.get(pos-3));
        }
    }

    /**
     * Finds the user row whose column 0 equals the selected profile and reads column 2 as a
     * position from 0 to 4, which is mapped to an age group; then it binds the four badge views
     * and their click handlers.
     */
    private void posesSelect() {
        Cursor cursor = dataBaseHelper.getAllDataUser();
        int selUserPos = 0;
        int age_group = 0;
        while (cursor.moveToNext()) {
            int position = cursor.getInt(0);
            if (position == preference.getSelectedProfile(this)) {
                selUserPos = cursor.getInt(2);
                break;
            }
        }

        // Mapping: positions 0 and 1 give age 2, and 2, 3 and 4 give ages 3, 4 and 5; when no row
        // matches, selUserPos stays 0 and gives age 2.
        if (selUserPos == 0) { age_group = 2; }
        if (selUserPos == 1) { age_group = 2; }
        if (selUserPos == 2) { age_group = 3; }
        if (selUserPos == 3) { age_group = 4; }
        if (selUserPos == 4) { age_group = 5; }

        cursor.close();
        // Any position outside 0 to 4 leaves age_group at 0, which falls back to 2 so that
        // moveToPos receives a valid page.
        if (age_group == 0)
            age_group = 2;

        initialPage = age_group;

        // Badges are taken by child index, so the layout must hold exactly these four image views
        // in age order 2, 3, 4, 5.
        ageBadge2 = (ImageView) ageGroupLayout.getChildAt(0);
        ageBadge3 = (ImageView) ageGroupLayout.getChildAt(1);
        ageBadge4 = (ImageView) ageGroupLayout.getChildAt(2);
        ageBadge5 = (ImageView) ageGroupLayout.getChildAt(3);

        // Each badge plays a click, bounces, and scrolls to the first game of its age group;
        // animateClick stops and restarts the click sound that was just started.
        ageBadge2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer.playSound(R.raw.click);
                animateClick(view);
                moveToPos(2);
            }
        });
        ageBadge3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer.playSound(R.raw.click);
                animateClick(view);
                moveToPos(3);
            }
        });
        ageBadge4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer.playSound(R.raw.click);
                animateClick(view);
                moveToPos(4);
            }
        });
        ageBadge5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer.playSound(R.raw.click);
                animateClick(view);
                moveToPos(5);
            }
        });

    }


    /**
     * Linear search over the shared game list, resolving each entry's name resource to a string
     * and comparing it with the display name; it returns the first match, or null when none
     * matches, so matching depends on the localized names being distinct.
     */
    private Games getDesc(String name) {
        ArrayList<Games> gamesList = singletonGameList.getGameList();
        String result;
        Games games = null;
        for (int i = 0; i < gamesList.size(); i++) {
            result = getString(gamesList.get(i).getName());
            if (result.equals(name)) {
                games = gamesList.get(i);
                break;
            }
        }
        return games;
    }

    /**
     * Scans the game table for the row whose column 1 equals p and reads the column for the
     * current profile (profile 1 reads column 2, profile 3 reads column 4); a value above 0 gives
     * true, and profiles other than 1 to 4 or a missing row give false.
     */
    private boolean getStatsShowItem(String p) {
        Cursor cursor = dataBaseHelper.getAllDataGame();
        boolean isifVisible = false;
        int profile = preference.getSelectedProfile(this);
        while (cursor.moveToNext()) {
            if (cursor.getString(1).equals(p)) {
                Log.d("CHECKING", cursor.getString(1) + " : " + p);
                if (profile == 1) {
                    isifVisible = cursor.getInt(2) > 0;
                    Log.d("CHECKING", "stats1 : " + cursor.getInt(2));
                    break;
                } else if (profile == 2) {
                    isifVisible = cursor.getInt(3) > 0;
                    Log.d("CHECKING", "stats2 : " + cursor.getInt(3));
                    break;

                } else if (profile == 3) {
                    isifVisible = cursor.getInt(4) > 0;
                    Log.d("CHECKING", "stats3 : " + cursor.getInt(4));
                    break;

                } else if (profile == 4) {
                    isifVisible = cursor.getInt(5) > 0;
                    Log.d("CHECKING", "stats4 : " + cursor.getInt(5));
                    break;
                }
            }
        }
        cursor.close();
        return isifVisible;
    }

    /**
     * Builds the per-game info dialog, sized to the full screen height and one sixth wider; at h =
     * 1080 it is 1080 x 1260. The checkbox state is saved only when the close button is pressed.
     */
    private void dialogInfo(String name,Games games) {
        int h = ScreenWH.getHeight(this);
        ScreenWH.getWidth(this);

        int dialogWidth = h + (h / 6);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.height = h;
        params.width = dialogWidth;
        params.gravity = Gravity.CENTER;

        try {
            // Any dialog that is still open is dismissed first, so only one info dialog exists at
            // a time.
            if (infoDialog != null) {
                infoDialog.dismiss();
                infoDialog = null;
            }
            infoDialog = new Dialog(this, R.style.AlertDialogCustom);
            // The window is made not focusable before show() and the flag is cleared afterwards,
            // so showing it does not bring the hidden system bars back, and it can still take
            // input once shown.
            infoDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            infoDialog.setContentView(R.layout.dialog_info);
            Utils.hideNavigationDialog(infoDialog);

            ConstraintLayout bg_dialog = infoDialog.findViewById(R.id.bg_dialog);
            bg_dialog.setLayoutParams(params);
            TextView desc = infoDialog.findViewById(R.id.desc);
            TextView age = infoDialog.findViewById(R.id.age);
            CheckBox show = infoDialog.findViewById(R.id.ch_show);
            ImageView close = infoDialog.findViewById(R.id.close);
            ImageView picture = infoDialog.findViewById(R.id.picture);
            desc.setText(getString(games.getDesc()));
            age.setText(getString(games.getAge_group()));
            // The checkbox starts from the game's current hidden flag for the cached profile.
            show.setChecked(check(name));
            picture.setImageResource(games.getPicture());

            // Ticking only plays the "hide this game" prompt and logs an analytics event;
            // unticking does nothing here.
            show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (show.isChecked()) {
                        mediaPlayer.playSound(R.raw.you_have_selected_to_hide_this_game);
                        Bundle bundle = new Bundle();
                        bundle.putString("game_hide", "clicked");
                        analytics.logEvent("user_game_hide_clicked", bundle);
                    }
                }
            });
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    animateClick(view);
                    mediaPlayer.StopMp();
                    mediaPlayer.playSound(R.raw.click);
                    infoDialog.dismiss();
                    boolean showChecked;
                    if (show.isChecked()) {
                        Log.d(TAG, "run: true");
                        showChecked = true;
                    } else {
                        Log.d(TAG, "run: false");
                        showChecked = false;
                    }
                    // Saves the hidden flag for the current profile, then calls parentMode(true),
                    // which rebuilds the full list after one second so the change shows.
                    dataBaseHelper.updateDataGame(name, preference.getSelectedProfile(AlphabetsActivity.this), showChecked);
                    parentMode(true);
                }
            });
            infoDialog.show();
            infoDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            Log.d("RATE_DIALOG", "ERROR: " + e.getMessage());
        }
    }

    /**
     * Plays the click (stopping any prior sound) and runs a 100 ms bounce on the tapped view.
     */
    private void animateClick(View view) {
        playClickSound();
        Animation bubbleAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        bubbleAnimation.setDuration(100);

        view.startAnimation(bubbleAnimation);
    }

    /**
     * The system bars are hidden again whenever focus changes, for example after a dialog closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Drops the menu list singleton whenever the screen stops, so it will be built again when next
     * requested.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (MenuListSingleton.getInstance(this) != null) {
            MenuListSingleton.deleteInstance();
        }
    }

    /**
     * In parent mode, back only returns to child mode; otherwise it finishes with a slide-out and
     * sets the showNewApp flag. A null adapter is handled the same way as child mode.
     */
    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        playClickSound();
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
    public void onClick(View v) {
        // animateClick starts a click, StopMp then cuts it off, and each branch plays the click
        // again.
        animateClick(v);
        mediaPlayer.StopMp();
        if (v.getId() == R.id.back) {
            onBackPressed();
            mediaPlayer.playSound(R.raw.click);
        }  else if (v.getId() == R.id.parent_control) {
            mediaPlayer.playSound(R.raw.click);
            // The parent lock is debounced like game launches; a correct answer plays the
            // hide/unhide instruction and enters parent mode.
            if (!isClicked) {
                disableClicked();
                ParentLockDialog parentLockDialog = new ParentLockDialog(this, new ParentLockListener() {
                    @Override
                    public void onCorrect() {
                        mediaPlayer.playSound(R.raw.click_on_the_details_button_to_hide_or_unhide_a_game);
                        parentMode(true);
                    }
                });
                parentLockDialog.showDialog();
            }
        }
    }

    /**
     * Opens a 1000 ms window in which taps are ignored; each call posts its own reset, so a second
     * call inside the window is cleared by the earlier timer.
     */
    private void disableClicked() {
        isClicked = true;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                isClicked = false;
            }
        }, 1000);
    }

    /**
     * Enabling waits one second and then rebuilds the full parent list on the UI thread; disabling
     * clears the dim background, reloads the child list into the adapter and shows the parent
     * button again. The adapter's mode flag is set at once in both cases, before the delayed
     * rebuild.
     */
    private void parentMode(boolean isEnabled) {
        if(isEnabled){
            Handler runOnUiThreadHandler = new Handler(Looper.myLooper());
            runOnUiThreadHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    Runnable updateDataRunnable = new Runnable() {
                        @Override
                        public void run() {
                            updatePrentView();
                        }
                    };
                    runOnUiThread(updateDataRunnable);
                }
            }, 1000);
        } else{
            bgList.setBackgroundResource(0);
            loadList(true);
            parentControlButton.setVisibility(View.VISIBLE);
        }

        adapter.setParentMode(isEnabled);
    }

    /**
     * Lists every game whatever its hidden state, passing the hidden flag as the item's fourth
     * value so the adapter can mark it; this list has no more-apps card and sets up no video
     * entries. It then sorts, refreshes the adapter, dims the background and hides the parent
     * button.
     */
    private void updatePrentView() {
        items.clear();
        items.add(new GameItem(R.drawable.alph_uppercase, new Intent(this, UpperCaseActivity.class), getString(R.string.alpha_upperCase), check(getString(R.string.alpha_upperCase))));
        items.add(new GameItem(R.drawable.alph_lowercase, new Intent(this, LowerCaseActivity.class), getString(R.string.alpha_lowercase), check(getString(R.string.alpha_lowercase))));
        items.add(new GameItem(R.drawable.alph_phonics, new Intent(this, PhonicsActivity.class), getString(R.string.alpha_phonics), check(getString(R.string.alpha_phonics))));
        items.add(new GameItem(R.drawable.alph_practice, new Intent(this, AlphabetEggGameActivity.class), getString(R.string.alpha_practice), check(getString(R.string.alpha_practice))));
        items.add(new GameItem(R.drawable.alph_abc_song, new Intent(this, VideoPlayerActivity.class), getString(R.string.alpha_abc_song), check(getString(R.string.alpha_abc_song))));
        items.add(new GameItem(R.drawable.alph_phonic2, new Intent(this, AlphabetPhonic2Activity.class), getString(R.string.alpha_phonics2), check(getString(R.string.alpha_phonics2))));
        items.add(new GameItem(R.drawable.alph_tracing2, new Intent(this, ListAlphabetTracing2Activity.class), getString(R.string.alpha_tracing), check(getString(R.string.alpha_tracing))));
        items.add(new GameItem(R.drawable.alph_tracing, new Intent(this, ListAlphabetsTracingActivity.class), getString(R.string.alpha_writing), check(getString(R.string.alpha_writing))));
        items.add(new GameItem(R.drawable.alph_fly_high, new Intent(this, AlphabetGridPuzzle.class), getString(R.string.alpha_fly_high), check(getString(R.string.alpha_fly_high))));
        items.add(new GameItem(R.drawable.alph_matching, new Intent(this, AlphabetLineMatchActivity.class), getString(R.string.alpha_matching), check(getString(R.string.alpha_matching))));
        items.add(new GameItem(R.drawable.alph_bubble, new Intent(this, BubbleAlphabetActivity.class), getString(R.string.alpha_bubble), check(getString(R.string.alpha_bubble))));
        items.add(new GameItem(R.drawable.alph_spelling, new Intent(this, AlphabetsWordBuilder.class), getString(R.string.alpha_spelling), check(getString(R.string.alpha_spelling))));
        items.add(new GameItem(R.drawable.alph_sequence, new Intent(this, ABCSequenceLionCageActivity.class), getString(R.string.alpha_sequence), check(getString(R.string.alpha_sequence))));
        items.add(new GameItem(R.drawable.alph_cursive, new Intent(this, CursiveTracingActivity.class), getString(R.string.alpha_cursive), check(getString(R.string.alpha_cursive))));
        items.add(new GameItem(R.drawable.alph_first_letter, new Intent(this, AlphabetFirstLetterActivity.class), getString(R.string.alpha_first_letter), check(getString(R.string.alpha_first_letter))));
        items.add(new GameItem(R.drawable.alph_caps_letter_small, new Intent(this, SpellingCapitalLetterActivity.class), getString(R.string.alpha_capital_small_letter), check(getString(R.string.alpha_capital_small_letter))));
        items.add(new GameItem(R.drawable.alph_collect, new Intent(this, AlphabetCollectionActivity.class), getString(R.string.alpha_collect), check(getString(R.string.alpha_collect))));
        items.add(new GameItem(R.drawable.alpha_digging, new Intent(this, DiggingGameActivity.class), getString(R.string.alpha_digging), check(getString(R.string.alpha_digging))));
        items.add(new GameItem(R.drawable.alph_factory, new Intent(this, FactoryGameActivity.class), getString(R.string.alpha_factory_game), check(getString(R.string.alpha_factory_game))));
        items.add(new GameItem(R.drawable.alpha_letter_zap, new Intent(this, HotAirBalloonsActivity.class), getString(R.string.alpha_letter_zap), check(getString(R.string.alpha_letter_zap))));


        sortList(items);
        adapter.refreshList(items);
        bgList.setBackgroundColor(getResources().getColor(R.color.transparent_black));
        parentControlButton.setVisibility(View.INVISIBLE);

    }

    /**
     * True means the game is hidden for the cached profile.
     */
    private boolean check(String name) {
        return dataBaseHelper.getGameInvisible(name, selectedProfile);
    }

    /**
     * Context.getDir creates the app-private Videos directory if it is missing, so only the file
     * itself can be absent.
     */
    private boolean isVideoExist(String fileName) {
        File directory = getDir("Videos", MODE_PRIVATE);
        File file = new File(directory + "/" + fileName);
        return file.exists();
    }

    /**
     * Stops any current sound before starting the alphabet menu track.
     */
    private void play_Bg_Music() {
        if (mediaPlayer != null) {
            mediaPlayer.StopMp();
            mediaPlayer.playSound(R.raw.alphabet_main);
        }
    }

    /**
     * The system bars are hidden again each time the screen comes back to the front.
     */
    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Stops audio whenever the screen loses the foreground, including when a game is launched.
     */
    @Override
    public final void onPause() {
        super.onPause();
        mediaPlayer.StopMp();
    }
}
