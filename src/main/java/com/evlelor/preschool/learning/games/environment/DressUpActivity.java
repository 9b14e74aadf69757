/*
 * Runs a dress-up screen with six clothing categories of four thumbnails each; tapping a thumbnail
 * puts that item's picture on the matching slot of the figure and plays a sound. onCreate sets up
 * a full-screen window and the layout. It then binds every view and builds the shared dress_item
 * table in initilize, removes the lock overlays for buyers or subscribers, and shows or hides the
 * banner ad. onClick routes each tap by view id: thumbnails go to their category's setter with a
 * fixed index into dress_item, lock overlays only play a purchase prompt, and back leaves the
 * screen with an interstitial. Purchase state is read through SharedPreference when the screen is
 * created and again in onResume to hide the banner.
 */
package com.evlelor.preschool.learning.games.environment;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

public class DressUpActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Six slot views show what the figure wears, twenty-four thumbnails pick items, sixteen lock
     * overlays stay up unless unockItems hides them, plus a back button; all are bound in
     * initilize, which must run before any setter or onClick uses them.
     */
    ImageView backView, capsView, glovesView, pantsView, shirtView, socksView, shoeView, cap1View, cap2View, cap3View, cap4View,
    gloves1View, gloves2View, gloves3View, gloves4View, pant1View, pant2View, pant3View, pant4View,
            shirt1View, shirt2View, shirt3View, shirt4View, shoe1View, shoe2View, shoe3View, shoe4View,
            sockes1View, sockes2View, sockes3View, sockes4View, lock1View, lock2View, lock3View, lock4View, lock5View,
            lock6View, lock7View, lock8View, lock9View, lock10View, lock11View, lock12View, lock13View, lock14View,
            lock15View, lock16View;

    /**
     * Drawable ids in blocks of four per category: caps 0-3, gloves 4-7, pants 8-11, shirts 12-15,
     * shoes 16-19, socks 20-23; the indices onClick passes must follow this order. Being static,
     * it is shared by every instance and rebuilt on each initilize.
     */
    public static Integer[] dress_item;
    private FrameLayout adContainerView;
    /**
     * Created in onCreate only while still null; setAd, unockItems and onResume all read purchase
     * state through it, so it must exist before they run.
     */
    SharedPreference sharedPreference = null;
    private MyAdView myAdView;
    MyMediaPlayer mediaPlayer;
    /**
     * Reuses the bounce_low animation but forces its duration to 100 ms, so the tap feedback stays
     * short.
     */
    private void animateClick(View view) {
        Animation animatorset = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animatorset.setDuration(100);
        view.startAnimation(animatorset);
    }

    /**
     * Looks views up in the layout, so setContentView must have run; registers this activity as
     * the click listener for every clickable view and then builds dress_item.
     */
    private void initilize() {
        backView = findViewById(R.id.back);
        capsView = findViewById(R.id.caps);
        glovesView = findViewById(R.id.gloves);
        pantsView = findViewById(R.id.pants);
        shirtView = findViewById(R.id.shirt);
        socksView = findViewById(R.id.socks);
        shoeView = findViewById(R.id.shoe);

        cap1View = findViewById(R.id.cap1);
        cap2View = findViewById(R.id.cap2);
        cap3View = findViewById(R.id.cap3);
        cap4View = findViewById(R.id.cap4);

        shirt1View = findViewById(R.id.shirt1);
        shirt2View = findViewById(R.id.shirt2);
        shirt3View = findViewById(R.id.shirt3);
        shirt4View = findViewById(R.id.shirt4);

        pant1View = findViewById(R.id.pant1);
        pant2View = findViewById(R.id.pant2);
        pant3View = findViewById(R.id.pant3);
        pant4View = findViewById(R.id.pant4);

        gloves1View = findViewById(R.id.gloves1);
        gloves2View = findViewById(R.id.gloves2);
        gloves3View = findViewById(R.id.gloves3);
        gloves4View = findViewById(R.id.gloves4);

        sockes1View = findViewById(R.id.sockes1);
        sockes2View = findViewById(R.id.sockes2);
        sockes3View = findViewById(R.id.sockes3);
        sockes4View = findViewById(R.id.sockes4);

        shoe1View = findViewById(R.id.shoe1);
        shoe2View = findViewById(R.id.shoe2);
        shoe3View = findViewById(R.id.shoe3);
        shoe4View = findViewById(R.id.shoe4);

        lock1View = findViewById(R.id.lock1);
        lock2View = findViewById(R.id.lock2);
        lock3View = findViewById(R.id.lock3);
        lock4View = findViewById(R.id.lock4);
        lock5View = findViewById(R.id.lock5);
        lock6View = findViewById(R.id.lock6);
        lock7View = findViewById(R.id.lock7);
        lock8View = findViewById(R.id.lock8);
        lock9View = findViewById(R.id.lock9);
        lock10View = findViewById(R.id.lock10);
        lock11View = findViewById(R.id.lock11);
        lock12View = findViewById(R.id.lock12);
        lock13View = findViewById(R.id.lock13);
        lock14View = findViewById(R.id.lock14);
        lock15View = findViewById(R.id.lock15);
        lock16View = findViewById(R.id.lock16);



        // Lock overlays get the listener too, so a tap on one reaches onClick and plays the
        // purchase prompt instead of dressing the figure.
        lock1View.setOnClickListener(this);
        lock2View.setOnClickListener(this);
        lock3View.setOnClickListener(this);
        lock4View.setOnClickListener(this);
        lock5View.setOnClickListener(this);
        lock6View.setOnClickListener(this);
        lock7View.setOnClickListener(this);
        lock8View.setOnClickListener(this);
        lock9View.setOnClickListener(this);
        lock10View.setOnClickListener(this);
        lock11View.setOnClickListener(this);
        lock12View.setOnClickListener(this);
        lock13View.setOnClickListener(this);
        lock14View.setOnClickListener(this);
        lock15View.setOnClickListener(this);
        lock16View.setOnClickListener(this);

        backView.setOnClickListener(this);
        cap1View.setOnClickListener(this);
        cap2View.setOnClickListener(this);
        cap3View.setOnClickListener(this);
        cap4View.setOnClickListener(this);
        gloves1View.setOnClickListener(this);
        gloves2View.setOnClickListener(this);
        gloves3View.setOnClickListener(this);
        gloves4View.setOnClickListener(this);
        pant1View.setOnClickListener(this);
        pant2View.setOnClickListener(this);
        pant3View.setOnClickListener(this);
        pant4View.setOnClickListener(this);
        shirt1View.setOnClickListener(this);
        shirt2View.setOnClickListener(this);
        shirt3View.setOnClickListener(this);
        shirt4View.setOnClickListener(this);
        shoe1View.setOnClickListener(this);
        shoe2View.setOnClickListener(this);
        shoe3View.setOnClickListener(this);
        shoe4View.setOnClickListener(this);
        sockes1View.setOnClickListener(this);
        sockes2View.setOnClickListener(this);
        sockes3View.setOnClickListener(this);
        sockes4View.setOnClickListener(this);
        // A thumbnail's index is its category base (0, 4, 8, 12, 16, 20) plus its position in the
        // row minus one; for example shirt3 is 12 + 2 = 14.
        dress_item = new Integer[]{
                R.drawable.cl_cap1, R.drawable.cl_cap2, R.drawable.cl_cap3,
                R.drawable.cl_cap4, R.drawable.cl_gloves1, R.drawable.cl_gloves2,
                R.drawable.cl_gloves3, R.drawable.cl_gloves4, R.drawable.cl_pant1,
                R.drawable.cl_pant2, R.drawable.cl_pant3, R.drawable.cl_pant4,
                R.drawable.cl_shirt1, R.drawable.cl_shirt2, R.drawable.cl_shirt3,
                R.drawable.cl_shirt4, R.drawable.cl_shoes1, R.drawable.cl_shoes2,
                R.drawable.cl_shoes3, R.drawable.cl_shoes4, R.drawable.cl_sockes1,
                R.drawable.cl_sockes2, R.drawable.cl_sockes3, R.drawable.cl_sockes4};
    }

    /**
     * The banner shows only when the buy choice is anything other than 1 and there is no
     * subscription; otherwise the container is set to GONE so it takes no space. myAdView must
     * already be created.
     */
    private void setAd(){
        adContainerView = findViewById(R.id.adViewTop);
        if(sharedPreference.getBuyChoise(this) != 1 && !sharedPreference.getIsSubscribed(this)){
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        }else {
            adContainerView.setVisibility(View.GONE);
        }
    }
    /**
     * Each category setter follows this pattern: show all four thumbnails, then hide the tapped
     * one, so after any tap only the worn item is missing from its row. INVISIBLE keeps that
     * space, so the other thumbnails don't shift. An index outside 0-23 throws
     * ArrayIndexOutOfBoundsException.
     */
    private void setCap(View view, int index) {
        cap1View.setVisibility(View.VISIBLE);
        cap2View.setVisibility(View.VISIBLE);
        cap3View.setVisibility(View.VISIBLE);
        cap4View.setVisibility(View.VISIBLE);
        view.setVisibility(View.INVISIBLE);
        // Only this category's slot changes; the other five slots keep their current pictures.
        capsView.setImageResource(dress_item[index]);
    }

    private void setGloves(View view, int index) {
        gloves1View.setVisibility(View.VISIBLE);
        gloves2View.setVisibility(View.VISIBLE);
        gloves3View.setVisibility(View.VISIBLE);
        gloves4View.setVisibility(View.VISIBLE);
        view.setVisibility(View.INVISIBLE);
        glovesView.setImageResource(dress_item[index]);
    }

    private void setPant(View view, int index) {
        pant1View.setVisibility(View.VISIBLE);
        pant2View.setVisibility(View.VISIBLE);
        pant3View.setVisibility(View.VISIBLE);
        pant4View.setVisibility(View.VISIBLE);
        view.setVisibility(View.INVISIBLE);
        pantsView.setImageResource(dress_item[index]);
    }

    private void setShirts(View view, int index) {
        shirt1View.setVisibility(View.VISIBLE);
        shirt2View.setVisibility(View.VISIBLE);
        shirt3View.setVisibility(View.VISIBLE);
        shirt4View.setVisibility(View.VISIBLE);
        view.setVisibility(View.INVISIBLE);
        shirtView.setImageResource(dress_item[index]);
    }

    private void setShoe(View view, int index) {
        shoe1View.setVisibility(View.VISIBLE);
        shoe2View.setVisibility(View.VISIBLE);
        shoe3View.setVisibility(View.VISIBLE);
        shoe4View.setVisibility(View.VISIBLE);
        view.setVisibility(View.INVISIBLE);
        shoeView.setImageResource(dress_item[index]);
    }

    private void setSockes(View view, int index) {
        sockes1View.setVisibility(View.VISIBLE);
        sockes2View.setVisibility(View.VISIBLE);
        sockes3View.setVisibility(View.VISIBLE);
        sockes4View.setVisibility(View.VISIBLE);
        view.setVisibility(View.INVISIBLE);
        socksView.setImageResource(dress_item[index]);
    }

    /**
     * Hides all sixteen lock overlays when the buy choice is 1 or the user is subscribed;
     * otherwise it changes nothing. It is called only from onCreate, so a purchase made while this
     * screen is open does not remove the locks until the activity is created again.
     */
    private void unockItems() {
        if (sharedPreference.getBuyChoise(this) == 1 || sharedPreference.getIsSubscribed(getApplicationContext()))

        {
            lock1View.setVisibility(View.GONE);
            lock2View.setVisibility(View.GONE);
            lock3View.setVisibility(View.GONE);
            lock4View.setVisibility(View.GONE);
            lock5View.setVisibility(View.GONE);
            lock6View.setVisibility(View.GONE);
            lock7View.setVisibility(View.GONE);
            lock8View.setVisibility(View.GONE);
            lock9View.setVisibility(View.GONE);
            lock10View.setVisibility(View.GONE);
            lock11View.setVisibility(View.GONE);
            lock12View.setVisibility(View.GONE);
            lock13View.setVisibility(View.GONE);
            lock14View.setVisibility(View.GONE);
            lock15View.setVisibility(View.GONE);
            lock16View.setVisibility(View.GONE); }



    }

    /**
     * Also reached from the back button in onClick; finishes with a slide-out transition and then
     * asks MyAdmob to show an interstitial.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Passing 0 as the enter animation gives the screen being returned to no animation of its
        // own.
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
    }

    /**
     * Every tap first bounces the view and calls StopMp on the shared player before any new sound
     * starts, then dispatches on the view id.
     */
    @Override
    public void onClick(View view) {
        animateClick(view);
        mediaPlayer.StopMp();
        switch (view.getId()) {
            case R.id.back:
                // The click sound is started before onBackPressed finishes the activity.
                mediaPlayer.playSound(R.raw.click);
                onBackPressed();
                break;

            case R.id.cap1:
                setCap(view, 0);
                mediaPlayer.playSound(R.raw.cap);
                break;
            case R.id.cap2:
                setCap(view, 1);
                mediaPlayer.playSound(R.raw.cap);
                break;
            // cap3 plays the hat sound rather than cap, and pant2 and pant3 use pajamas, so the
            // sound is picked per item, not per category.
            case R.id.cap3:
                setCap(view, 2);
                mediaPlayer.playSound(R.raw.hat);
                break;
            case R.id.cap4:
                setCap(view, 3);
                mediaPlayer.playSound(R.raw.cap);
                break;

            case R.id.gloves1:
                // Gloves start at index 4, right after the four caps in dress_item.
                setGloves(view, 4);
                mediaPlayer.playSound(R.raw.gloves);
                break;
            case R.id.gloves2:
                setGloves(view, 5);
                mediaPlayer.playSound(R.raw.gloves);
                break;
            case R.id.gloves3:
                setGloves(view, 6);
                mediaPlayer.playSound(R.raw.gloves);
                break;
            case R.id.gloves4:
                setGloves(view, 7);
                mediaPlayer.playSound(R.raw.gloves);
                break;

            case R.id.pant1:
                setPant(view, 8);
                mediaPlayer.playSound(R.raw.pants);
                break;
            case R.id.pant2:
                setPant(view, 9);
                mediaPlayer.playSound(R.raw.pajamas);
                break;
            case R.id.pant3:
                setPant(view, 10);
                mediaPlayer.playSound(R.raw.pajamas);
                break;
            case R.id.pant4:
                setPant(view, 11);
                mediaPlayer.playSound(R.raw.pants);
                break;

            case R.id.shirt1:
                setShirts(view, 12);
                mediaPlayer.playSound(R.raw.shirt);
                break;
            case R.id.shirt2:
                setShirts(view, 13);
                mediaPlayer.playSound(R.raw.shirt);
                break;
            case R.id.shirt3:
                setShirts(view, 14);
                mediaPlayer.playSound(R.raw.shirt);
                break;
            case R.id.shirt4:
                setShirts(view, 15);
                mediaPlayer.playSound(R.raw.shirt);
                break;

            case R.id.shoe1:
                setShoe(view, 16);
                mediaPlayer.playSound(R.raw.shoes);
                break;
            case R.id.shoe2:
                setShoe(view, 17);
                mediaPlayer.playSound(R.raw.shoes);
                break;
            case R.id.shoe3:
                setShoe(view, 18);
                mediaPlayer.playSound(R.raw.shoes);
                break;
            case R.id.shoe4:
                setShoe(view, 19);
                mediaPlayer.playSound(R.raw.shoes);
                break;



            case R.id.sockes1:
                setSockes(view, 20);
                mediaPlayer.playSound(R.raw.socks);
                break;
            case R.id.sockes2:
                setSockes(view, 21);
                mediaPlayer.playSound(R.raw.socks);
                break;
            case R.id.sockes3:
                setSockes(view, 22);
                mediaPlayer.playSound(R.raw.socks);
                break;
            case R.id.sockes4:
                setSockes(view, 23);
                mediaPlayer.playSound(R.raw.socks);
                break;

            // All sixteen lock ids fall through to one branch that only plays the buy_fullpack
            // prompt; no item is put on.
            case R.id.lock1:

            case R.id.lock2:

            case R.id.lock3:

            case R.id.lock4:

            case R.id.lock5:

            case R.id.lock6:

            case R.id.lock7:

            case R.id.lock8:

            case R.id.lock9:

            case R.id.lock10:

            case R.id.lock11:

            case R.id.lock12:

            case R.id.lock13:

            case R.id.lock14:

            case R.id.lock15:

            case R.id.lock16:

                mediaPlayer.playSound(R.raw.buy_fullpack);




                break;


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, which is why this comes
        // ahead of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_dress_up);
        // getInstance hands back the shared player that onClick uses for every sound.
        mediaPlayer = MyMediaPlayer.getInstance(this);
        
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        // initilize must come after setContentView, because it looks up views, and before
        // unockItems, which uses the lock views it binds.
        initilize();
        unockItems();

        // myAdView must exist before setAd calls SetAD on it.
        myAdView = new MyAdView(this);
        // The Mobile Ads SDK is initialized with the app id before setAd places the banner.
        MobileAds.initialize(this, MyConstant.ADMOB_APP_ID);
        setAd();

    }

    /**
     * On every return the navigation is hidden again and MyAdmob.createAd is called. The banner is
     * only ever hidden here, never shown, which covers a purchase completed while this screen was
     * in the background. The null check skips the hide if setAd has not assigned adContainerView.
     */
    @Override
    protected void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        MyAdmob.createAd(this);
        if (adContainerView != null && (sharedPreference.getBuyChoise(this) == 1 ||
                sharedPreference.getIsSubscribed(this))) {
            adContainerView.setVisibility(View.GONE);
        }
    }

    /**
     * Repeats the navigation hiding on every focus change, whether focus is gained or lost, not
     * only on resume.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }
}
