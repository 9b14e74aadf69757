/*
 * Runs an eight-note flute screen made of two rows of eight keys, coloured buttons and flute
 * pipes, that share the tags do1 through do2. Touching either key of a tag plays the matching
 * flute sound, floats that note's two note images and highlights both keys. A single touch
 * listener on the tiles layout handles every touch: it refreshes the screen rectangles of all
 * sixteen keys, then passes the event to handleTouch for hit-testing. Because of this, buttons,
 * fluteButtons, tvRectf_array, tvRectf_array2 and soundIds must all keep the same note order. The
 * activity also shows a banner ad unless the user has bought or subscribed, offers a premium entry
 * that opens the subscription screen, and stops the media player when paused or leaving.
 */
package com.evlelor.preschool.learning.games.music;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.GameHelpers;
import androidx.core.content.res.ResourcesCompat;

import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.games.hide_n_seek.ViewClickDispatcher;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

/**
 * Activity for the flute screen, and also the click listener for the back button, which initialize
 * registers.
 */
public class FluteActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Tag of the most recently hit key: null until the first touch, set by hit-tests on down and
     * move, and reset to an empty string when the finger lifts.
     */
    public String currentSound = null;
    /**
     * Maps a pointer id to the tag of the key that pointer last played, so a finger sliding inside
     * one key does not replay it on every move event; filled on down and move, emptied on up.
     */
    private final SparseArray<String> pointerSounds = new SparseArray<>();
    /**
     * Raw flute sound ids indexed 0 to 7 in the order do1, re, mi, fa, so, la, si, do2; null until
     * change_music runs, and playSound indexes into it by tag.
     */
    public int[] soundIds;
    public ImageView[] buttons;
    public ImageView[] fluteButtons;
    /**
     * Screen rectangles of buttons and fluteButtons respectively, index-aligned with those arrays
     * and rebuilt on every touch event before handleTouch reads them.
     */
    public RectF[] tvRectf_array;
    public RectF[] tvRectf_array2;
    public LinearLayout tilesLayout;
    public ImageView do1Button, reButton, miButton, faButton, soButton, laButton, siButton, do2Button;
    public ImageView backButton;
    public ImageView fluteDo1, fluteRe, fluteMi, fluteFa, fluteSo, fluteLa, fluteSi, fluteDo2;
    public MyMediaPlayer mediaPlayer;
    public ImageView do1Note1, do1Note2;
    public ImageView reNote1, reNote2;
    public ImageView laNote1, laNote2;
    public ImageView miNote1, miNote2;
    public ImageView faNote1, faNote2;
    public ImageView soNote1, soNote2;
    public ImageView siNote1, siNote2;
    public ImageView do2Note1, do2Note2;
    public LinearLayout premiumLayout;
    public SharedPreference sharedPreference = null;
    /**
     * Each button and its flute pipe get the same one of these tags, so both keys of a note
     * resolve to one value; clickEffect and playSound switch on them.
     */
    private final String do1_tag = "do1";
    private final String re_tag = "re";
    private final String mi_tag = "mi";
    private final String fa_tag = "fa";
    private final String so_tag = "so";
    private final String la_tag = "la";
    private final String si_tag = "si";
    private final String do2_tag = "do2";
    private FrameLayout adContainerView;
    private MyAdView myAdView;

    /**
     * Static entry point that forwards a premium click to openSubscription on the given activity.
     */
    public static void dispatchPremiumClick(FluteActivity fluteActivity, View view) {
        fluteActivity.openSubscription(view);
    }

    /**
     * Loads the float_music animation once and runs that same instance on both note images, hiding
     * both when it ends.
     */
    private void Animate_music(final ImageView noteView1, final ImageView noteView2) {

        // Load and start floating animations for both views
        final Animation floatAnimation = AnimationUtils.loadAnimation(this, R.anim.float_music);
        noteView1.startAnimation(floatAnimation);
        noteView2.startAnimation(floatAnimation);
        floatAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                noteView1.setVisibility(View.INVISIBLE);
                noteView2.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Short press bounce: bounce_low with its duration overridden to 100 ms, used on the back
     * button and the premium entry.
     */
    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    private void animateBtn(View view) {
    }

    /**
     * Fills soundIds; onCreate calls it right after initialize, before any touch can reach
     * playSound.
     */
    private void change_music() {

        soundIds = new int[]{R.raw.flute1, R.raw.flute2, R.raw.flute3, R.raw.flute4, R.raw.flute5, R.raw.flute6, R.raw.flute7, R.raw.flute8};
    }

    /**
     * Highlights the key pair for one tag. Every button and pipe first gets its plain drawable,
     * then the switch swaps in the gradient button and selected pipe for the matching tag. An
     * unknown tag, or the empty string sent on finger up, leaves all keys plain. A null tag would
     * throw NullPointerException at the switch, so callers pass only a tag or the empty string.
     */
    private void clickEffect(String tagName) {
        do1Button.setImageResource(R.drawable.flute_btn_blue);
        reButton.setImageResource(R.drawable.flute_btn_red);
        miButton.setImageResource(R.drawable.flute_btn_yellow);
        faButton.setImageResource(R.drawable.flute_btn_magenta);
        soButton.setImageResource(R.drawable.flute_btn_green);
        laButton.setImageResource(R.drawable.flute_btn_purple);
        siButton.setImageResource(R.drawable.flute_btn_pink);
        do2Button.setImageResource(R.drawable.flute_btn_seagreen);

        AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_blue, null, fluteDo1);
        AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_red, null, fluteRe);
        AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_yellow, null, fluteMi);
        AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_magenta, null, fluteFa);
        AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_green, null, fluteSo);
        AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_purple, null, fluteLa);
        AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_pink, null, fluteSi);
        fluteDo2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.flute_seagreen, null));
        // Example: clickEffect("mi") resets all sixteen drawables, then sets flute_yellow_s on the
        // mi pipe and flute_yellow_gradient on the mi button.
        switch (tagName) {
            case re_tag:
                AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_red_s, null, fluteRe);
                reButton.setImageResource(R.drawable.flute_red_gradient);
                break;
            case so_tag:
                AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_green_ss, null, fluteSo);
                soButton.setImageResource(R.drawable.flute_green_gradient);
                break;
            case si_tag:
                AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_pink_s, null, fluteSi);
                siButton.setImageResource(R.drawable.flute_pink_gradient);
                break;
            case la_tag:
                AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_purple_s, null, fluteLa);
                laButton.setImageResource(R.drawable.flute_purple_gradient);
                break;
            case fa_tag:
                AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_magenta_s, null, fluteFa);
                faButton.setImageResource(R.drawable.flute_magento_gradient);
                break;
            case mi_tag:
                AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_yellow_s, null, fluteMi);
                miButton.setImageResource(R.drawable.flute_yellow_gradient);
                break;
            case do1_tag:
                AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_blue_sss, null, fluteDo1);
                do1Button.setImageResource(R.drawable.flute_blue_gradient);
                break;
            case do2_tag:
                AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_seagreen_s, null, fluteDo2);
                do2Button.setImageResource(R.drawable.flute_seagreen_gradient);
                break;
            // Empty string, passed on ACTION_UP: applies the same plain drawables the reset above
            // has already set.
            case "":
                do1Button.setImageResource(R.drawable.flute_btn_blue);
                reButton.setImageResource(R.drawable.flute_btn_red);
                miButton.setImageResource(R.drawable.flute_btn_yellow);
                faButton.setImageResource(R.drawable.flute_btn_magenta);
                soButton.setImageResource(R.drawable.flute_btn_green);
                laButton.setImageResource(R.drawable.flute_btn_purple);
                siButton.setImageResource(R.drawable.flute_btn_pink);
                do2Button.setImageResource(R.drawable.flute_btn_seagreen);

                AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_blue, null, fluteDo1);
                AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_red, null, fluteRe);
                AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_yellow, null, fluteMi);
                AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_magenta, null, fluteFa);
                AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_green, null, fluteSo);
                AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_purple, null, fluteLa);
                AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_pink, null, fluteSi);
                AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_seagreen, null, fluteDo2);
                break;
        }
    }

    /**
     * Hit-tests every pointer of the event against the sixteen key rectangles. The action is the
     * masked action of the whole event, so the same branch runs for each pointer. Only
     * ACTION_DOWN, ACTION_UP and ACTION_MOVE are handled; any other action passes through with no
     * effect.
     */
    private void handleTouch(MotionEvent motionEvent) {
        int pointerCount = motionEvent.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            int x = (int) motionEvent.getX(i);
            int y = (int) motionEvent.getY(i);
            int id = motionEvent.getPointerId(i);
            int action = motionEvent.getActionMasked();
            int actionIndex = motionEvent.getActionIndex();


            // First finger down: a key whose rectangle holds the point plays unless its tag equals
            // currentSound. Buttons are tested before pipes, and the resulting tag is stored for
            // this pointer.
            if (action == MotionEvent.ACTION_DOWN) {
                GameHelpers.appendIntAndLog(new StringBuilder("handleTouch: touched"), "TOCH_CHECK", tvRectf_array.length);
                for (int m = 0; m < buttons.length; m++) {
                    if (currentSound != null && buttons[m].getTag() == currentSound)
                        continue;
                    Log.i("tag", tvRectf_array[m] + "contains check " + x + " " + y);
                    if (tvRectf_array[m].contains(x, y)) {
                        currentSound = buttons[m].getTag().toString().trim();
                        playSound(currentSound);
                        clickEffect(currentSound);
                    }
                }
                for (int m = 0; m < fluteButtons.length; m++) {
                    // After a button matches, currentSound holds that same tag string, so the pipe
                    // of that note is skipped here and the note plays once. For example, touching
                    // the re button sets currentSound to "re", and fluteButtons[1] is passed over.
                    if (currentSound != null && fluteButtons[m].getTag() == currentSound)
                        continue;
                    Log.i("tag", tvRectf_array2[m] + "contains check " + x + " " + y);
                    if (tvRectf_array2[m].contains(x, y)) {
                        currentSound = fluteButtons[m].getTag().toString().trim();
                        playSound(currentSound);
                        clickEffect(currentSound);
                    }
                }
                // Stored even when nothing was hit; the pointer then keeps the previous
                // currentSound, which is null on the very first touch.
                pointerSounds.put(id, currentSound);
            } else if (action == MotionEvent.ACTION_UP) {
                clickEffect("");
                pointerSounds.clear();
                currentSound = "";
            } else if (action == MotionEvent.ACTION_MOVE) {
                // Move: compares against the tag this pointer last played, so sliding within one
                // key stays silent and entering a new key plays it once. Example: a finger on re
                // slides onto mi; re is skipped, mi's rectangle matches, mi's tag is stored for
                // the pointer, and mi plays.
                String pointerSound = pointerSounds.get(id);
                for (int m = 0; m < buttons.length; m++) {
                    if (pointerSound != null && buttons[m].getTag() == pointerSound)
                        continue;
                    if (tvRectf_array[m].contains(x, y)) {
                        currentSound = buttons[m].getTag().toString().trim();
                        currentSound = fluteButtons[m].getTag().toString().trim();
                        pointerSound = currentSound;
                        pointerSounds.put(id, pointerSound);
                        Log.i("tag", "sound playing" + currentSound);
                        // No direct clickEffect here, because playSound applies the highlight
                        // itself.
                        playSound(currentSound);
                    }
                }
                // Same pass over the pipes. pointerSound was updated above, so a pipe sharing the
                // tag its button just played is skipped.
                for (int m = 0; m < fluteButtons.length; m++) {
                    if (pointerSound != null && fluteButtons[m].getTag() == pointerSound)
                        continue;
                    if (tvRectf_array2[m].contains(x, y)) {
                        currentSound = fluteButtons[m].getTag().toString().trim();
                        pointerSound = currentSound;
                        pointerSounds.put(id, pointerSound);
                        Log.i("tag", "sound playing" + currentSound);
                        playSound(currentSound);
                    }
                }
            }
        }
    }

    /**
     * Looks up the sixteen keys and tags each button and pipe with its note. It gives every pipe
     * its plain background, collects both rows into index-aligned arrays in note order, and
     * installs the touch listener on the tiles layout. It must run after setContentView, since
     * every view comes from findViewById.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initialize() {
        fluteDo1 = findViewById(R.id.firstflute);
        fluteRe = findViewById(R.id.secondflute);
        fluteMi = findViewById(R.id.thirdflute);
        fluteFa = findViewById(R.id.fourthflute);
        fluteSo = findViewById(R.id.fifthflute);
        fluteLa = findViewById(R.id.sixthflute);
        fluteSi = findViewById(R.id.seventhflute);
        fluteDo2 = findViewById(R.id.eightthflute);

        fluteDo1.setTag(do1_tag);
        fluteRe.setTag(re_tag);
        fluteMi.setTag(mi_tag);
        fluteFa.setTag(fa_tag);
        fluteSo.setTag(so_tag);
        fluteLa.setTag(la_tag);
        fluteSi.setTag(si_tag);
        fluteDo2.setTag(do2_tag);

        tilesLayout = findViewById(R.id.tiles);

        do1Button = findViewById(R.id.do1);
        do1Button.setTag(do1_tag);
        reButton = findViewById(R.id.re);
        reButton.setTag(re_tag);
        miButton = findViewById(R.id.mi);
        miButton.setTag(mi_tag);
        faButton = findViewById(R.id.fa);
        faButton.setTag(fa_tag);
        soButton = findViewById(R.id.so);
        soButton.setTag(so_tag);
        laButton = findViewById(R.id.la);
        laButton.setTag(la_tag);
        siButton = findViewById(R.id.si);
        siButton.setTag(si_tag);
        do2Button = findViewById(R.id.do2);
        do2Button.setTag(do2_tag);
        backButton = findViewById(R.id.back);

        // Two floating note images per key. The view ids do not follow note order, so this pairing
        // decides which images float for each tag.
        do1Note1 = findViewById(R.id.m1);
        do1Note2 = findViewById(R.id.m2);
        reNote1 = findViewById(R.id.m3);
        reNote2 = findViewById(R.id.m4);
        laNote1 = findViewById(R.id.m7);
        laNote2 = findViewById(R.id.m8);
        miNote1 = findViewById(R.id.m31);
        miNote2 = findViewById(R.id.m41);
        faNote1 = findViewById(R.id.fourthnote1);
        faNote2 = findViewById(R.id.fourthnote2);
        soNote1 = findViewById(R.id.fifthnote1);
        soNote2 = findViewById(R.id.fifthnote2);
        siNote1 = findViewById(R.id.m51);
        siNote2 = findViewById(R.id.m61);
        do2Note1 = findViewById(R.id.m71);
        do2Note2 = findViewById(R.id.m81);

        AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_blue, null, fluteDo1);
        AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_red, null, fluteRe);
        AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_yellow, null, fluteMi);
        AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_magenta, null, fluteFa);
        AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_green, null, fluteSo);
        AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_purple, null, fluteLa);
        AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_pink, null, fluteSi);
        AlphaCollectionHelper.setDrawableBackground(this, R.drawable.flute_seagreen, null, fluteDo2);

        backButton.setOnClickListener(this);

        // Eight slots each, one per key in the arrays built below; the touch listener fills them.
        tvRectf_array = new RectF[8];
        tvRectf_array2 = new RectF[8];

        buttons = new ImageView[]{do1Button, reButton, miButton, faButton, soButton, laButton, siButton, do2Button};
        fluteButtons = new ImageView[]{fluteDo1, fluteRe, fluteMi, fluteFa, fluteSo, fluteLa, fluteSi, fluteDo2};
        // Returning true consumes every event, so the layout keeps receiving the move and up
        // events of a gesture that started on it.
        tilesLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Refresh the on-screen bounds of every button before hit-testing the touch
                for (int i = 0, j = 0; i < buttons.length; i++, j++) {
                    Rect rect = new Rect();
                    buttons[i].getGlobalVisibleRect(rect);
                    tvRectf_array[j] = new RectF(rect.left, rect.top, rect.right, rect.bottom);
                }
                for (int i = 0, j = 0; i < fluteButtons.length; i++, j++) {
                    Rect rect = new Rect();
                    fluteButtons[i].getGlobalVisibleRect(rect);
                    tvRectf_array2[j] = new RectF(rect.left, rect.top, rect.right, rect.bottom);
                }
                handleTouch(motionEvent);
                return true;
            }
        });
    }

    /**
     * Bounces the tapped view, then opens the subscription screen with Game_Name set to
     * Music_Flute and a zoom-in entry transition.
     */
    public void openSubscription(View view) {
        animateClick(view);
        Intent intent = new Intent(this, SubscriptionActivity.class);
        intent.putExtra("Game_Name", "Music_Flute");
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_in, 0);

    }

    /**
     * Maps a tag to its soundIds index (do1 is 0 through do2 at 7), plays that sound, floats the
     * key's two note images and highlights the key through clickEffect. A tag matching no case
     * does nothing.
     */
    private void playSound(String tagName) {
        switch (tagName) {
            case re_tag:
                mediaPlayer.playSound(soundIds[1]);
                Animate_music(reNote1, reNote2);
                clickEffect(re_tag);
                break;
            case so_tag:
                mediaPlayer.playSound(soundIds[4]);
                Animate_music(soNote1, soNote2);
                clickEffect(so_tag);
                break;
            case la_tag:
                mediaPlayer.playSound(soundIds[5]);
                Animate_music(laNote1, laNote2);
                clickEffect(la_tag);
                break;
            case mi_tag:
                mediaPlayer.playSound(soundIds[2]);
                Animate_music(miNote1, miNote2);
                clickEffect(mi_tag);
                break;
            case fa_tag:
                mediaPlayer.playSound(soundIds[3]);
                Animate_music(faNote1, faNote2);
                clickEffect(fa_tag);
                break;
            case do1_tag:
                mediaPlayer.playSound(soundIds[0]);
                Animate_music(do1Note1, do1Note2);
                clickEffect(do1_tag);
                break;
            case do2_tag:
                mediaPlayer.playSound(soundIds[7]);
                Animate_music(do2Note1, do2Note2);
                clickEffect(do2_tag);
                break;
            case si_tag:
                mediaPlayer.playSound(soundIds[6]);
                Animate_music(siNote1, siNote2);
                clickEffect(si_tag);
                break;
        }
    }

    /**
     * Shows the top banner only when the user has neither a buy choice of 1 nor a subscription;
     * otherwise it hides the container and returns before loading an ad. It needs myAdView, which
     * onCreate creates first, and it creates the sharedPreference that onResume later reads.
     */
    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);
        if (sharedPreference == null)
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        if (sharedPreference.getBuyChoise(this) == 1 || sharedPreference.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.GONE);
            return;
        }
        adContainerView.setVisibility(View.VISIBLE);
        myAdView.SetAD(adContainerView);
    }

    /**
     * Finishes the screen, stops playback, slides out to the left, then asks MyAdmob to show an
     * interstitial.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        mediaPlayer.StopMp();
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
    }

    /**
     * Stops any playing sound on every click. For the back button it bounces the view, leaves
     * through onBackPressed, then plays the click sound.
     */
    @Override
    public void onClick(View view) {
        mediaPlayer.StopMp();
        if (view.getId() == R.id.back) {
            animateClick(view);
            onBackPressed();
            mediaPlayer.playSound(R.raw.click);
        }
    }

    /**
     * Order matters here: the no-title feature is requested before any content is set, initialize
     * needs the inflated layout, change_music fills soundIds before touches arrive, and myAdView
     * must exist before setAd.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_flute);
        Utils.hideStatusBar(this);
        MyAdmob.createAd(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        initialize();
        change_music();
        animateBtn(null);

        myAdView = new MyAdView(this);
        setAd();


        premiumLayout = findViewById(R.id.premium);
        premiumLayout.setOnClickListener(new ViewClickDispatcher(this, 7));
    }

    @Override
    public final void onPause() {
        super.onPause();
        mediaPlayer.StopMp();
    }

    /**
     * Re-checks purchase state on every resume, so the banner hides once the stored state shows a
     * purchase. The premium entry appears only when MyConstant.MaxGameLock is set and the user is
     * not subscribed. sharedPreference is non-null here because setAd created it in onCreate.
     */
    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);

        if (adContainerView != null) {
            if (sharedPreference.getBuyChoise(this) == 1 || sharedPreference.getIsSubscribed(this)) {
                adContainerView.setVisibility(View.GONE);
            }
        }

        if (MyConstant.MaxGameLock) {
            premiumLayout.setVisibility(View.VISIBLE);
        } else {
            premiumLayout.setVisibility(View.GONE);
        }
        if (sharedPreference.getIsSubscribed(getApplicationContext())) {
            premiumLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Plays the flute sound each time the screen starts or restarts; onPause stops it.
     */
    @Override
    public final void onStart() {
        super.onStart();
        mediaPlayer.playSound(R.raw.flute);
    }

    /**
     * Hides the navigation bar again whenever the window gains or loses focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }
}
