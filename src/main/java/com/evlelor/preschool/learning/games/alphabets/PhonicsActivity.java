/*
 * Runs the phonics screen, which shows the 26 letter cards in a ViewPager that appears endless.
 * onCreate builds one letter object per field (createAlphaSet) and loads them into the static list
 * in A–Z order (addAlphaSet). It then wires the buttons, the adapter and the page listener. The
 * adapter and playObjectSound turn any page index into a list index by modulo, so that list is the
 * one shared state every page depends on. sharedPreference must exist before createAlphaSet and
 * setAd, because both read it; ads are hidden after a purchase or subscription.
 */
package com.evlelor.preschool.learning.games.alphabets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.fragments.MyImageFragmentABC;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;

import java.util.ArrayList;
import java.util.List;

public class PhonicsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Equals the last constructor argument passed for every letter in createAlphaSet.
     */
    public static final int TYPE_ALPHA = 2;
    /**
     * Set to Integer.MAX_VALUE in onCreate, the same value the adapter reports as its page count.
     */
    private static int LIST_SIZE;
    /**
     * Static, so it outlives any one activity instance; each onCreate clears it and refills it
     * with that instance's letters. It must be non-empty whenever getItem or playObjectSound runs,
     * since both take a modulo by its size.
     */
    public static List<ImageClassABC> imageClassListABC;
    /**
     * Per-letter data built by createAlphaSet; addAlphaSet copies these references into the list,
     * so they must be assigned first or nulls are added.
     */
    public ImageClassABC letterA;
    public ImageClassABC letterB;
    public ImageClassABC letterC;
    public ImageClassABC letterD;
    public ImageClassABC letterE;
    public ImageClassABC letterF;
    public ImageClassABC letterG;
    public ImageClassABC letterH;
    public ImageClassABC letterI;
    public ImageClassABC letterJ;
    public ImageClassABC letterK;
    public ImageClassABC letterL;
    public ImageClassABC letterM;
    public ImageClassABC letterN;
    public ImageClassABC letterO;
    public ImageClassABC letterP;
    public ImageClassABC letterQ;
    public ImageClassABC letterR;
    public ImageClassABC letterS;
    public ImageClassABC letterT;
    public ImageClassABC letterU;
    public ImageClassABC letterV;
    public ImageClassABC letterW;
    public ImageClassABC letterX;
    public ImageClassABC letterY;
    public ImageClassABC letterZ;
    public DataBaseHelper dataBaseHelper;
    /**
     * Raw list of Games, filled lazily by saveToDataBase with the games whose resolved name equals
     * the alpha_phonics string.
     */
    public ArrayList selectedGames;
    private FrameLayout adContainerView;
    private ImageView btnLeft;
    private ImageView btnRight;
    private ImageView hintHand;
    public ImageView backButton;
    public MyMediaPlayer mediaPlayer;
    private MyAdView myAdView;
    public ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Page index used by the arrow buttons; only changed through the static setPos, so it stays 0
     * until something calls it.
     */
    private int pos;
    private ViewPager vpPager;
    /**
     * Null until onCreate creates it; createAlphaSet, setAd, onResume and the report methods all
     * read it.
     */
    public SharedPreference sharedPreference = null;
    public boolean soundEnabled = true;
    public boolean hintEnabled = true;
    public boolean autoPlayed = false;

    /**
     * Overrides the duration from the animation resource with 100 ms so the bounce on a tapped
     * button stays short.
     */
    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100L);
        view.startAnimation(animation);
    }

    /**
     * Static entry point so other classes can run the page-selected logic for the visible page
     * without access to the private method.
     */
    public static void triggerPageSelected(PhonicsActivity activity) {
        activity.notifyCurrentPage();
    }

    /**
     * Walks every report row for the selected profile and returns a ReportData for the first row
     * whose column 1 equals genre. Columns 2 and 3 are passed to ReportData in that order. Returns
     * null when no row matches, which saveToDataBase treats as "insert a new row".
     */
    private ReportData getReportData(String genre) {
        Cursor allDataReport = dataBaseHelper.getAllDataReport(sharedPreference.getSelectedProfile(this));
        while (allDataReport.moveToNext()) {
            if (allDataReport.getString(1).equals(genre)) {
                return new ReportData(allDataReport.getInt(2), allDataReport.getInt(3));
            }
        }
        return null;
    }

    /**
     * Static accessors like this one and getHintHand give helper classes access to private views.
     */
    public static ImageView getBtnLeft(PhonicsActivity activity) {
        return activity.btnLeft;
    }

    public static ImageView getHintHand(PhonicsActivity activity) {
        return activity.hintHand;
    }

    /**
     * Masks the screen-size bits of screenLayout (mask 15). A result of 3 (SIZE_LARGE) or 4
     * (SIZE_XLARGE) returns true, so large screens also pass, not only extra-large ones.
     */
    public static boolean isXLargeScreen(Context context) {
        return (context.getResources().getConfiguration().screenLayout & 15) >= 3;
    }

    /**
     * The only writer of pos; the arrow buttons navigate relative to whatever value was last
     * stored here.
     */
    public static void setPos(PhonicsActivity activity, int pos) {
        activity.pos = pos;
    }

    /**
     * Calls the registered listener directly with the current item, so per-page setup can run for
     * the page already showing without a swipe. pageChangeListener must be set first, as onCreate
     * does.
     */
    private void notifyCurrentPage() {
        pageChangeListener.onPageSelected(vpPager.getCurrentItem());
    }

    /**
     * Adds this session's score to every report category tied to the phonics game, using the
     * selected profile. With no row yet, it inserts play count 1 and the raw score. Otherwise it
     * adds the stored score, floors the total at 0 and increments the play count. Example: stored
     * 5, score -8 gives -3, clamped to 0.
     */
    private void saveToDataBase(int score) {
        int selectedProfile;
        if (selectedGames == null || selectedGames.isEmpty()) {
            selectedGames = getGameData(getString(R.string.alpha_phonics));
        }
        selectedProfile = sharedPreference.getSelectedProfile(this);
        for (int i = 0; i < selectedGames.size(); i++) {
            String category = getString(((Games) selectedGames.get(i)).getCategory());
            ReportData reportData = getReportData(category);
            if (reportData == null) {
                dataBaseHelper.insertDataReport(category, 1, score, selectedProfile, true);
            } else {
                score = reportData.getScore() + score;
                if (score < 0) {
                    score = 0;
                }
                dataBaseHelper.updateDataReport(category, reportData.getPlay_count() + 1, score, selectedProfile);
            }
        }
    }

    /**
     * Looks up the ad container and hides it when getBuyChoise returns 1 or the user is
     * subscribed; otherwise it shows the container and loads an ad into it. myAdView must already
     * exist, which onCreate ensures by creating it just before this call.
     */
    private void setAd() {
        adContainerView = (FrameLayout) findViewById(R.id.adViewTop);
        if (sharedPreference.getBuyChoise(this) == 1 || sharedPreference.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.GONE);
        } else {
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        }
    }

    /**
     * Empties the shared list and then appends the 26 letters, so list index 0 is A and index 25
     * is Z. A page index maps to its letter via n % 26.
     */
    public void addAlphaSet() {
        removeListItemABC();
        imageClassListABC.add(letterA);
        imageClassListABC.add(letterB);
        imageClassListABC.add(letterC);
        imageClassListABC.add(letterD);
        imageClassListABC.add(letterE);
        imageClassListABC.add(letterF);
        imageClassListABC.add(letterG);
        imageClassListABC.add(letterH);
        imageClassListABC.add(letterI);
        imageClassListABC.add(letterJ);
        imageClassListABC.add(letterK);
        imageClassListABC.add(letterL);
        imageClassListABC.add(letterM);
        imageClassListABC.add(letterN);
        imageClassListABC.add(letterO);
        imageClassListABC.add(letterP);
        imageClassListABC.add(letterQ);
        imageClassListABC.add(letterR);
        imageClassListABC.add(letterS);
        imageClassListABC.add(letterT);
        imageClassListABC.add(letterU);
        imageClassListABC.add(letterV);
        imageClassListABC.add(letterW);
        imageClassListABC.add(letterX);
        imageClassListABC.add(letterY);
        imageClassListABC.add(letterZ);

    }

    /**
     * Builds a fresh object for every letter. Only the first ten arguments vary: A takes -10, 10
     * where the others take 10, -10. The eleventh argument alternates 0 and 1 from A to X, and Y
     * and Z both use 1.
     */
    public void createAlphaSet() {
        letterA = new ImageClassABC(R.drawable.alpha_a, R.drawable.count_five_image, true, R.raw.a_for_apple, true, R.raw.a, R.string.alpha_a, R.color.dColor, -10, 10, 0, 2);
        letterB = new ImageClassABC(R.drawable.alpha_b, R.drawable.bforball, true, R.raw.b_for_ball, true, R.raw.b, R.string.alpha_b, R.color.dColor, 10, -10, 1, 2);
        letterC = new ImageClassABC(R.drawable.alpha_c, R.drawable.cforcar, true, R.raw.c_for_car, true, R.raw.c, R.string.alpha_c, R.color.dColor, 10, -10, 0, 2);
        letterD = new ImageClassABC(R.drawable.alpha_d, R.drawable.dfordog, true, R.raw.d_for_dog, true, R.raw.d, R.string.alpha_d, R.color.dColor, 10, -10, 1, 2);
        letterE = new ImageClassABC(R.drawable.alpha_e, R.drawable.eforele, true, R.raw.e_for_elephant, true, R.raw.e, R.string.alpha_e, R.color.dColor, 10, -10, 0, 2);
        letterF = new ImageClassABC(R.drawable.alpha_f, R.drawable.fforfox, true, R.raw.f_for_fox, true, R.raw.f, R.string.alpha_f, R.color.dColor, 10, -10, 1, 2);
        letterG = new ImageClassABC(R.drawable.alpha_g, R.drawable.gforgoat, true, R.raw.g_for_goat, true, R.raw.g, R.string.alpha_g, R.color.dColor, 10, -10, 0, 2);
        letterH = new ImageClassABC(R.drawable.alpha_h, R.drawable.hforhat, true, R.raw.h_for_hat, true, R.raw.h, R.string.alpha_h, R.color.dColor, 10, -10, 1, 2);
        letterI = new ImageClassABC(R.drawable.alpha_i, R.drawable.iforigloo, true, R.raw.i_for_igloo, true, R.raw.i, R.string.alpha_i, R.color.dColor, 10, -10, 0, 2);
        letterJ = new ImageClassABC(R.drawable.alpha_j, R.drawable.jforjoker, true, R.raw.j_for_joker, true, R.raw.j, R.string.alpha_j, R.color.dColor, 10, -10, 1, 2);
        letterK = new ImageClassABC(R.drawable.alpha_k, R.drawable.kforkangaroo, true, R.raw.k_for_kangaroo, true, R.raw.k, R.string.alpha_k, R.color.dColor, 10, -10, 0, 2);
        letterL = new ImageClassABC(R.drawable.alpha_l, R.drawable.lforlion, true, R.raw.l_for_lion, true, R.raw.l, R.string.alpha_l, R.color.dColor, 10, -10, 1, 2);
        letterM = new ImageClassABC(R.drawable.alpha_m, R.drawable.mforouse, true, R.raw.m_for_mouse, true, R.raw.m, R.string.alpha_m, R.color.dColor, 10, -10, 0, 2);
        letterN = new ImageClassABC(R.drawable.alpha_n, R.drawable.nfornest, true, R.raw.n_for_nest, true, R.raw.n, R.string.alpha_n, R.color.dColor, 10, -10, 1, 2);
        letterO = new ImageClassABC(R.drawable.alpha_o, R.drawable.oforowl, true, R.raw.o_for_owl, true, R.raw.o, R.string.alpha_o, R.color.dColor, 10, -10, 0, 2);
        letterP = new ImageClassABC(R.drawable.alpha_p, R.drawable.pforpig, true, R.raw.p_for_pig, true, R.raw.p, R.string.alpha_p, R.color.dColor, 10, -10, 1, 2);
        letterQ = new ImageClassABC(R.drawable.alpha_q, R.drawable.qforqueen, true, R.raw.q_for_queen, true, R.raw.q, R.string.alpha_q, R.color.dColor, 10, -10, 0, 2);
        letterR = new ImageClassABC(R.drawable.alpha_r, R.drawable.rforrabbit, true, R.raw.r_for_rabbit, true, R.raw.r, R.string.alpha_r, R.color.dColor, 10, -10, 1, 2);
        letterS = new ImageClassABC(R.drawable.alpha_s, R.drawable.sforsun, true, R.raw.s_for_sun, true, R.raw.s, R.string.alpha_s, R.color.dColor, 10, -10, 0, 2);
        letterT = new ImageClassABC(R.drawable.alpha_t, R.drawable.tfortrain, true, R.raw.t_for_train, true, R.raw.t, R.string.alpha_t, R.color.dColor, 10, -10, 1, 2);
        letterU = new ImageClassABC(R.drawable.alpha_u, R.drawable.uforumbrella, true, R.raw.u_for_umbrella, true, R.raw.u, R.string.alpha_u, R.color.dColor, 10, -10, 0, 2);
        letterV = new ImageClassABC(R.drawable.alpha_v, R.drawable.vforviolin, true, R.raw.v_for_violin, true, R.raw.v, R.string.alpha_v, R.color.dColor, 10, -10, 1, 2);
        letterW = new ImageClassABC(R.drawable.alpha_w, R.drawable.wforwhale, true, R.raw.w_for_whale, true, R.raw.w, R.string.alpha_w, R.color.dColor, 10, -10, 0, 2);
        letterX = new ImageClassABC(R.drawable.alpha_x, R.drawable.xforxylo, true, R.raw.x_for_xlyophone, true, R.raw.x, R.string.alpha_x, R.color.dColor, 10, -10, 1, 2);
        letterY = new ImageClassABC(R.drawable.alpha_y, R.drawable.yforyak, true, R.raw.y_for_yak, true, R.raw.y, R.string.alpha_y, R.color.dColor, 10, -10, 1, 2);
        // The language flag chooses between two audio resources for Z; when it is false, the zed
        // sounds are used instead of z.
        if (sharedPreference.getStatsLanguageUsa(this)) {
            letterZ = new ImageClassABC(R.drawable.alpha_z, R.drawable.zforzebra, true, R.raw.z_for_zebra, true, R.raw.z, R.string.alpha_z, R.color.dColor, 10, -10, 1, 2);
        } else {
            letterZ = new ImageClassABC(R.drawable.alpha_z, R.drawable.zforzebra, true, R.raw.zed_for_zebra, true, R.raw.zed, R.string.alpha_z, R.color.dColor, 10, -10, 1, 2);
        }
    }

    /**
     * Pulses the hint hand with a 500 ms zoom; the right-arrow handler clears this animation and
     * hides the hand.
     */
    public void hintAnim() {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in_out_low);
        animation.setDuration(500);
        hintHand.startAnimation(animation);
    }

    /**
     * Stops audio before finishing so playback does not continue past the screen. It then sets the
     * exit slide and asks for an interstitial.
     */
    public void onBackPressed() {
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        animateClick(view);
        // Every tap bounces first. For the back button, onBackPressed runs before the click sound
        // plays, so the sound starts after finish has been requested.
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                playClickSound();
                mediaPlayer.playSound(R.raw.click);
                return;
            case R.id.btnLeft:
                playClickSound();
                mediaPlayer.playSound(R.raw.click);
                // At pos 0 this asks for item -1; ViewPager clamps negative items to 0, so the
                // pager stays on the first page.
                vpPager.setCurrentItem(pos - 1);
                return;
            case R.id.btnRight:
                playClickSound();
                // Tapping right at least once hides the hint for the rest of this activity
                // instance, because nothing here makes it visible again.
                hintHand.clearAnimation();
                hintHand.setVisibility(View.GONE);
                mediaPlayer.playSound(R.raw.click);
                vpPager.setCurrentItem(pos + 1);
                return;
            default:
        }
    }

    /**
     * Both branches request orientation 0, which is SCREEN_ORIENTATION_LANDSCAPE, so the screen
     * size test does not change the result.
     */
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (isXLargeScreen(this)) {
            setRequestedOrientation(0);
        } else {
            setRequestedOrientation(0);
        }
    }

    public final void onCreate(Bundle bundle) {
        // Feature 1 is FEATURE_NO_TITLE; window features have to be requested before content is
        // set, so this precedes setContentView.
        requestWindowFeature(1);
        super.onCreate(bundle);
        if(sharedPreference==null) {
            sharedPreference = new SharedPreference(
                    "name_is_subscribed",
                    "key_is_subscribed"
            );
        }
        System.gc();
        mediaPlayer = MyMediaPlayer.getInstance(this);
        // The list is static, so it is created only once per process and reused; addAlphaSet
        // clears it before refilling.
        if (imageClassListABC == null) {
            imageClassListABC = new ArrayList();
        }
        // This order matters: the letters need sharedPreference for the Z sound, and addAlphaSet
        // needs the letters assigned.
        createAlphaSet();
        addAlphaSet();
        // Views exist only after this call, so every findViewById below depends on it.
        setContentView(R.layout.view_pager);
       Utils.hideStatusBar(this);
        dataBaseHelper = DataBaseHelper.getInstance(this);
        backButton = (ImageView) findViewById(R.id.back);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.lock);
        backButton.setOnClickListener(this);
        btnLeft = (ImageView) findViewById(R.id.btnLeft);
        btnLeft.setOnClickListener(this);
        btnRight = (ImageView) findViewById(R.id.btnRight);
        btnRight.setOnClickListener(this);
        hintHand = (ImageView) findViewById(R.id.phonics_hint);
        hintHand.setVisibility(View.VISIBLE);
        ((FrameLayout) findViewById(R.id.rlTop)).setBackgroundResource(R.drawable.bg5);
        LIST_SIZE = Integer.MAX_VALUE;
        vpPager = (ViewPager) findViewById(R.id.pager);
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vpPager.setAdapter(myPagerAdapter);
        // The listener is given this activity; notifyCurrentPage and triggerPageSelected depend on
        // this field being set before they are called.
        pageChangeListener = new PhonicsPageChangeListener(this);
        vpPager.addOnPageChangeListener(pageChangeListener);
        // Posting defers the runnable until after onCreate returns and the pager is attached to
        // the window.
        vpPager.post( new AlphabetTaskRunnable(this,10));
        myAdView = new MyAdView(this);
        setAd();
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public final void onPause() {
        super.onPause();
        // Stops audio when the screen leaves the foreground.
        mediaPlayer.StopMp();
    }

    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        MyAdmob.createAd(this);
        if (adContainerView != null) {
            // Only hides the container after a purchase or subscription made while paused; showing
            // it is left to setAd.
            if ((sharedPreference.getBuyChoise(this) == 1) || (sharedPreference.getIsSubscribed(this))) {
                adContainerView.setVisibility(View.GONE);
            }
        }
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    public void playClickSound() {
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
    }

    public void playObjectSound(int n) {
        // Maps an endless page index onto the 26 letters, e.g. n = 27 gives 27 % 26 = 1, letter B.
        int size = n % imageClassListABC.size();
        mediaPlayer.playSound( imageClassListABC.get(size).getImageSoundId());
    }

    public void removeListItemABC() {
        List<ImageClassABC> list = imageClassListABC;
        // Calling removeAll with the list itself removes every element, because each element is
        // contained in the argument.
        list.removeAll(list);
    }

    // ViewPage Adapter
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fragmentManager) {
            // With this behavior only the visible fragment is resumed; neighbouring fragments the
            // pager keeps alive stay started.
            super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            // Reports Integer.MAX_VALUE pages so the user can keep swiping; the actual content
            // repeats every list-size pages.
            return Integer.MAX_VALUE;
        }

        @NonNull
        @Override
        public Fragment getItem(int n) {
            // Wraps the page number onto the list, e.g. page 52 gives 52 % 26 = 0, letter A again,
            // and passes that letter's values plus the wrapped index to the fragment factory.
            int size = n % imageClassListABC.size();
            return MyImageFragmentABC.newInstance(size, imageClassListABC.get(size).getImageResourceId(), imageClassListABC.get(size).getImageResourceForId(), imageClassListABC.get(size).isImageSoundIdFlag(), imageClassListABC.get(size).getImageSoundId(), imageClassListABC.get(size).isImageNameSoundIDFlag(), imageClassListABC.get(size).getImageNameSoundID(), imageClassListABC.get(size).getImageName(), imageClassListABC.get(size).getImageBackgroundColor(), imageClassListABC.get(size).getImageRotation(), imageClassListABC.get(size).getImageAlphaRoation(), imageClassListABC.get(size).getPos(), imageClassListABC.get(size).getImageType());
        }
    }

    /**
     * Scans the shared game list linearly, resolving each name resource and keeping the games
     * whose text equals category. It returns a new list, which is empty when nothing matches.
     */
    private ArrayList<Games> getGameData(String category) {
        ArrayList<Games> gameList = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> matchingGames = new ArrayList<Games>();
        for (int i = 0; i < gameList.size(); i++) {
            String name = getString(gameList.get(i).getName());

            if (name.equals(category)) {
                matchingGames.add(gameList.get(i));
            }
        }
        return matchingGames;
    }
}
