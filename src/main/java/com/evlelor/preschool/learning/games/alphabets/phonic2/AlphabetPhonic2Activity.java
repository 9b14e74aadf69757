/*
 * Runs a phonics screen that steps through 26 letter entries, each with a phonic sound, a picture
 * and a spoken word, showing them through swappable fragments. Fragments get the current entry
 * from getMyData, which indexes alphaModels by the shared counter MyConstant.SCORE. They report
 * back through the CallBackInterface methods, each of which puts a specific fragment type into
 * fragmentContainer. Once SCORE equals 26, a callback records the session and shows a replay
 * panel. From there the player can restart from a leaf fragment or leave for AlphabetGridPuzzle. A
 * banner ad and a lock overlay are shown or hidden from stored purchase and subscription flags.
 */
package com.evlelor.preschool.learning.games.alphabets.phonic2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.AlphabetGridPuzzle;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;

import java.util.ArrayList;

public class AlphabetPhonic2Activity extends AppCompatActivity implements CallBackInterface {


    public ConstraintLayout replayLayout;
    public FragmentManager fragmentManager;
    public LinearLayout contentLayout;
    public ImageView nextButton;
    public ImageView closeButton;
    public DataBaseHelper dataBaseHelper;
    public ConstraintLayout completeLayout;
    public SharedPreference sharedPreference;
    /**
     * Holds the AlphaModel entries in letter order A to Z and is rebuilt by init. It is a raw
     * list, so getMyData casts each entry on read.
     */
    public final ArrayList alphaModels = new ArrayList<>();
    public ScoreUpdater scoreUpdater;
    public MyMediaPlayer mediaPlayer;
    public LinearLayout lockLayout;
    private TextView textViewFragmentCount;

    /**
     * Leaves sharedPreference null. onCreate builds it when absent, so any method that reads it
     * must run after onCreate.
     */
    public AlphabetPhonic2Activity() {
        sharedPreference = null;
    }

    private FrameLayout adContainerView;
    private MyAdView myAdView;
    /**
     * Holds the Games entries matching this game's name. saveToDataBase fills it on first use.
     */
    public ArrayList games;



    /**
     * Plays the bounce_low animation on the tapped view, shortened to 100 ms so the feedback stays
     * brief.
     */
    private void animateClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        v.startAnimation(animation);
    }

    // Entry points used by the click and dialog listeners of this screen.
    public static void handleLockClick(AlphabetPhonic2Activity activity, View view) {
        activity.openSubscriptionClick(view);
    }

    public static void handleReplyNegative(AlphabetPhonic2Activity activity, DialogInterface dialog, int which) {
        activity.onGameReplyNegative(dialog, which);
    }

    public static void handleBackClick(AlphabetPhonic2Activity activity, View view) {
        activity.onBackButtonClick(view);
    }

    public static void handleReplayRestartClick(AlphabetPhonic2Activity activity, View view) {
        activity.onReplayRestartClick(view);
    }

    public static void handleReplayExitClick(AlphabetPhonic2Activity activity, View view) {
        activity.onReplayExitClick(view);
    }

    public static void handleReplyPositive(AlphabetPhonic2Activity activity, DialogInterface dialog, int which) {
        activity.onGameReplyPositive(dialog, which);
    }

    /**
     * YES routes to onGameReplyPositive, which adds a leaf fragment and resets the letters. NO
     * routes to onGameReplyNegative, which leaves the screen. The dialog is cancelable, so
     * dismissing it does neither.
     */
    private void gameReply() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Simple Alert");
        alertDialogBuilder.setMessage("Do u want to Replay ?");
        alertDialogBuilder.setPositiveButton("YES", new AlphabetPhonicDialogListener(this, 0));
        alertDialogBuilder.setNegativeButton("NO", new AlphabetPhonicDialogListener(this, 1));
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.show();
    }

    /**
     * Records the finished session through ScoreUpdater, then shows the replay panel. Making both
     * layouts clickable lets them consume taps instead of passing them to views behind.
     */
    private void gameRestart() {
        scoreUpdater.saveToDataBase(1, 1, getString(R.string.alpha_phonics2), true);
        replayLayout.setVisibility(View.VISIBLE);
        completeLayout.setClickable(true);
        contentLayout.setClickable(true);
        nextButton.setOnClickListener(new AlphabetPhonicClickListener(this, 0));
        closeButton.setOnClickListener(new AlphabetPhonicClickListener(this, 1));
    }

    /**
     * Matches each game's name, resolved as a string resource, against gameName. Returns an empty list
     * when nothing matches.
     */
    private ArrayList<Games> getGameData(String gameName) {
        ArrayList<Games> tempGames = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> matchingGames = new ArrayList<>();
        for (int i = 0; i < tempGames.size(); i++) {
            // getName yields a resource id, so each name is resolved with getString before the
            // string comparison.
            if (getString(tempGames.get(i).getName()).equals(gameName))
                matchingGames.add(tempGames.get(i));
        }
        return matchingGames;
    }

    /**
     * Returns the first report row for the selected profile whose column 1 equals genre, or null if
     * no row matches.
     */
    private ReportData getReportData(String genre) {
        ReportData reportData = null;
        // Reads every report row of the selected profile. Column 1 holds the genre, and columns 2
        // and 3 become ReportData's two constructor arguments.
        Cursor result = dataBaseHelper.getAllDataReport(sharedPreference.getSelectedProfile(this));
        while (result.moveToNext()) {
            if (result.getString(1).equals(genre)) {
                reportData = new ReportData(result.getInt(2), result.getInt(3));
                break;
            }
        }
        return reportData;
    }

    /**
     * Clearing first keeps repeated calls, such as from replay, from appending a second alphabet
     * after the first.
     */
    private void init() {
        alphaModels.clear();
        alphaModels.add(new AlphaModel("A", R.raw.hphonic_a, R.drawable.count_five_image, R.raw.a_for_apple));
        alphaModels.add(new AlphaModel("B", R.raw.hphonic_b, R.drawable.bforball, R.raw.b_for_ball));
        alphaModels.add(new AlphaModel("C", R.raw.hphonic_c, R.drawable.cforcar, R.raw.c_for_car));
        alphaModels.add(new AlphaModel("D", R.raw.hphonic_d, R.drawable.dfordog, R.raw.d_for_dog));
        alphaModels.add(new AlphaModel("E", R.raw.hphonic_e, R.drawable.eforele, R.raw.e_for_elephant));
        alphaModels.add(new AlphaModel("F", R.raw.hphonic_f, R.drawable.fforfox, R.raw.f_for_fox));
        alphaModels.add(new AlphaModel("G", R.raw.hphonic_g, R.drawable.gforgoat, R.raw.g_for_goat));
        alphaModels.add(new AlphaModel("H", R.raw.hphonic_h, R.drawable.hforhat, R.raw.h_for_hat));
        alphaModels.add(new AlphaModel("I", R.raw.hphonic_i, R.drawable.iforigloo, R.raw.i_for_igloo));
        alphaModels.add(new AlphaModel("J", R.raw.hphonic_j, R.drawable.jforjoker, R.raw.j_for_joker));
        alphaModels.add(new AlphaModel("K", R.raw.hphonic_k, R.drawable.kforkangaroo, R.raw.k_for_kangaroo));
        alphaModels.add(new AlphaModel("L", R.raw.hphonic_l, R.drawable.lforlion, R.raw.l_for_lion));
        alphaModels.add(new AlphaModel("M", R.raw.hphonic_m, R.drawable.mforouse, R.raw.m_for_mouse));
        alphaModels.add(new AlphaModel("N", R.raw.hphonic_n, R.drawable.nfornest, R.raw.n_for_nest));
        alphaModels.add(new AlphaModel("O", R.raw.hphonic_o, R.drawable.oforowl, R.raw.o_for_owl));
        alphaModels.add(new AlphaModel("P", R.raw.hphonic_p, R.drawable.pforpig, R.raw.p_for_pig));
        alphaModels.add(new AlphaModel("Q", R.raw.hphonic_q, R.drawable.qforqueen, R.raw.q_for_queen));
        alphaModels.add(new AlphaModel("R", R.raw.hphonic_r, R.drawable.rforrabbit, R.raw.r_for_rabbit));
        alphaModels.add(new AlphaModel("S", R.raw.hphonic_s, R.drawable.sforsun, R.raw.s_for_sun));
        alphaModels.add(new AlphaModel("T", R.raw.hphonic_t, R.drawable.tfortrain, R.raw.t_for_train));
        alphaModels.add(new AlphaModel("U", R.raw.hphonic_u, R.drawable.uforumbrella, R.raw.u_for_umbrella));
        alphaModels.add(new AlphaModel("V", R.raw.hphonic_v, R.drawable.vforviolin, R.raw.v_for_violin));
        alphaModels.add(new AlphaModel("W", R.raw.hphonic_w, R.drawable.wforwhale, R.raw.w_for_whale));
        alphaModels.add(new AlphaModel("X", R.raw.hphonic_x, R.drawable.xforxylo, R.raw.x_for_xlyophone));
        alphaModels.add(new AlphaModel("Y", R.raw.hphonic_y, R.drawable.yforyak, R.raw.y_for_yak));
        // Only Z's spoken word depends on the stored language flag: true selects z_for_zebra and
        // false selects zed_for_zebra.
        if (sharedPreference.getStatsLanguageUsa(this)) {
            alphaModels.add(new AlphaModel("Z", R.raw.hphonic_z, R.drawable.zforzebra, R.raw.z_for_zebra));
        } else
            alphaModels.add(new AlphaModel("Z", R.raw.hphonic_z, R.drawable.zforzebra, R.raw.zed_for_zebra));

        // getMyData indexes alphaModels by SCORE, so this reset points it back at the A entry.
        MyConstant.SCORE = 0;
    }

    /**
     * onBackPressed stops the shared player before this click sound starts, so StopMp does not cut
     * the click off.
     */
    void onBackButtonClick(View v) {
        onBackPressed();
        mediaPlayer.playSound(R.raw.click);
    }

    /**
     * The fragment commit runs later on the main thread, so init has finished resetting
     * alphaModels and SCORE before the new leaf fragment is attached.
     */
    void onReplayRestartClick(View v) {
        replayLayout.setVisibility(View.INVISIBLE);
        mediaPlayer.playSound(R.raw.button_click);
        addLeafFragment();
        init();
    }

    /**
     * Finishing after starting AlphabetGridPuzzle removes this screen, so back from the puzzle
     * does not return here.
     */
    void onReplayExitClick(View v) {
        replayLayout.setVisibility(View.INVISIBLE);
        mediaPlayer.playSound(R.raw.button_click);
        startActivity(new Intent(this, AlphabetGridPuzzle.class));
        finish();
    }

    /**
     * Same restart path as the replay panel's restart, minus the panel and the sound.
     */
    void onGameReplyPositive(DialogInterface dialog, int which) {
        addLeafFragment();
        init();
    }

    void onGameReplyNegative(DialogInterface dialog, int which) {
        onBackPressed();
    }

    /**
     * Tags the subscription screen with this game's name in the Game_Name extra and zooms it in
     * without an exit animation.
     */
    void openSubscriptionClick(View v) {
        animateClick(v);
        Intent intent = new Intent(this, SubscriptionActivity.class);
        intent.putExtra("Game_Name", "Alpha_Phonics2");
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    /**
     * For each sub-game category, a missing report row is inserted with play count 1 and score
     * data. An existing row gets its play count raised by one and data added to its stored score,
     * floored at 0. For example, data -3 on a stored score of 2 gives -1, which is written as 0.
     */
    private void saveToDataBase(int data) {

        // Caches the lookup in games. An empty result is looked up again on every call.
        if(games==null||games.isEmpty())
            games=getGameData(getString(R.string.alpha_phonics2));

        int SELECTED_PROFILE = sharedPreference.getSelectedProfile(this);
        for (int i = 0; i < games.size(); i++) {
            String SUB_GAME_NAME = getString(((Games) games.get(i)).getCategory());
            ReportData reportData = getReportData(SUB_GAME_NAME);

            if (reportData == null) {
                dataBaseHelper.insertDataReport(SUB_GAME_NAME, 1, data, SELECTED_PROFILE, true);
            } else {
                data += reportData.getScore();
                if (data < 0)
                    data = 0;
                dataBaseHelper.updateDataReport(SUB_GAME_NAME, reportData.getPlay_count() + 1, data, SELECTED_PROFILE);
            }
        }
    }

    /**
     * Shows the top banner only when the buy choice is not 1 and no subscription is active.
     * Otherwise the container is collapsed with GONE.
     */
    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);
        if (sharedPreference.getBuyChoise(this) != 1
                && !sharedPreference.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        } else
            adContainerView.setVisibility(View.GONE);
    }

    /**
     * Replaces whatever sits in fragmentContainer with a new BallonFragment wired back to this
     * activity. commitAllowingStateLoss lets the swap go through even after the activity state is
     * saved, but the change is then not kept in that saved state.
     */
    public void addBallonFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        BallonFragment ballonFragment = new BallonFragment();
        transaction.replace(R.id.fragmentContainer, ballonFragment);
        ballonFragment.setCallBackInterface(this);
        transaction.commitAllowingStateLoss();

    }


    /**
     * Same replace pattern as addBallonFragment, with a CookieFragment.
     */
    public void addCookieFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        CookieFragment cookieFragment = new CookieFragment();
        transaction.replace(R.id.fragmentContainer, cookieFragment);
        cookieFragment.setCallBackInterface(this);
        transaction.commitAllowingStateLoss();

    }

    /**
     * Same replace pattern as addBallonFragment, with an EggFragment.
     */
    public void addEggFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        EggFragment eggFragment = new EggFragment();
        transaction.replace(R.id.fragmentContainer, eggFragment);
        eggFragment.setCallBackInterface(this);
        transaction.commitAllowingStateLoss();

    }


    /**
     * Unlike the other three, this adds rather than replaces, so a new leaf fragment stacks on top
     * of whatever is already in fragmentContainer. It is the first fragment shown from onCreate
     * and on both replay paths.
     */
    public void addLeafFragment() {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        LeafFragment leafFragment = new LeafFragment();
        transaction.add(R.id.fragmentContainer, leafFragment);
        leafFragment.setCallBackInterface(this);
        transaction.commitAllowingStateLoss();

    }


    /**
     * At SCORE 26 this plays applause and shows the replay panel; otherwise it stops current
     * audio. In both cases the container then switches to a balloon fragment.
     */
    @Override
    public void callBackMethod() {
        if (MyConstant.SCORE == 26) {
            mediaPlayer.playSound(R.raw.clap);
            gameRestart();
        } else {
            mediaPlayer.StopMp();
        }
        addBallonFragment();
    }

    /**
     * Same completion check as callBackMethod, then switches to an egg fragment.
     */
    @Override
    public void callBackMethod1() {
        if (MyConstant.SCORE == 26) {
            mediaPlayer.playSound(R.raw.clap);
            gameRestart();
        } else {
            mediaPlayer.StopMp();
        }
        addEggFragment();
    }


    /**
     * Same completion check as callBackMethod, then switches to a cookie fragment.
     */
    @Override
    public void callBackMethod3() {
        if (MyConstant.SCORE == 26) {
            mediaPlayer.playSound(R.raw.clap);
            gameRestart();
        } else {
            mediaPlayer.StopMp();
        }
        addCookieFragment();
    }

    /**
     * Same completion check as callBackMethod, then adds a leaf fragment on top.
     */
    @Override
    public void callBackMethod4() {
        if (MyConstant.SCORE == 26) {
            mediaPlayer.playSound(R.raw.clap);
            gameRestart();
        } else {
            mediaPlayer.StopMp();
        }
        addLeafFragment();
    }

    /**
     * Returns a one-item list with the entry at index SCORE. Once SCORE reaches the entry count it
     * returns an empty list; for example, SCORE 26 with 26 entries yields no item.
     */
    public ArrayList<AlphaModel> getMyData() {
        ArrayList<AlphaModel> models = new ArrayList<>();
        if (MyConstant.SCORE < alphaModels.size())
            models.add((AlphaModel) alphaModels.get(MyConstant.SCORE));
        return models;
    }


    /**
     * Stops audio, finishes with a slide-out-left transition, then asks MyAdmob to show an
     * interstitial.
     */
    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        fragmentManager.beginTransaction();
        finish();
        overridePendingTransition(0,R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before content is set, so this comes
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alphabet_phonic2);
        Utils.hideStatusBar(this);

        MyAdmob.createAd(this);

        // Created only when absent; the constructor always leaves it null.
        if (sharedPreference == null)
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");

        scoreUpdater = new ScoreUpdater(this);
        dataBaseHelper = DataBaseHelper.getInstance(this);
        completeLayout = findViewById(R.id.complete_lay);
        replayLayout = findViewById(R.id.replay_lay);
        nextButton = findViewById(R.id.next);
        closeButton = findViewById(R.id.close);
        contentLayout = findViewById(R.id.l1);
        textViewFragmentCount = findViewById(R.id.textt);
        fragmentManager = getSupportFragmentManager();
        mediaPlayer = MyMediaPlayer.getInstance(this);
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new AlphabetPhonicClickListener(this, 2));

        // Any change to the fragment back stack updates the count label, then stops audio and
        // finishes the activity.
        fragmentManager.addOnBackStackChangedListener(() -> {
            textViewFragmentCount.setText("Fragment count in back stack: " + fragmentManager.getBackStackEntryCount());
            StringBuilder sb = new StringBuilder("Current status of fragment transaction back stack: " + fragmentManager.getBackStackEntryCount() + "\n");
            for (int i = fragmentManager.getBackStackEntryCount() - 1; i >= 0; i--) {
                String name = fragmentManager.getBackStackEntryAt(i).getName();
            }
            mediaPlayer.StopMp();
            finish();
        });


        // Fills alphaModels and resets SCORE before the first leaf fragment is added.
        init();

        addLeafFragment();

        mediaPlayer.playSound(R.raw.phonics);


        // setAd passes the banner container to myAdView, so myAdView must exist first.
        myAdView = new MyAdView(this);
        setAd();


        // Tapping the lock overlay opens the subscription screen. onResume decides whether the
        // overlay is visible.
        lockLayout = findViewById(R.id.lock);
        lockLayout.setOnClickListener(new AlphabetPhonicClickListener(this, 3));
    }

    /**
     * The lock follows MaxGameLock, but an active subscription hides it regardless, because that
     * check runs second. The banner is hidden here if a purchase or subscription is now recorded,
     * but this method never shows it again.
     */
    @Override
    public final void onResume() {
        super.onResume();

        if (MyConstant.MaxGameLock)
            lockLayout.setVisibility(View.VISIBLE);
        else
            lockLayout.setVisibility(View.GONE);

        if (sharedPreference.getIsSubscribed(getApplicationContext()))
            lockLayout.setVisibility(View.GONE);

        HideNavigation.hideBackButtonBar(this);

        if (adContainerView != null && (sharedPreference.getBuyChoise(this) == 1
                || sharedPreference.getIsSubscribed(this))) {
            adContainerView.setVisibility(View.GONE);
        }

    }

    /**
     * Hides the navigation bar again whenever the window gains or loses focus, for example after
     * the replay dialog closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }
}
