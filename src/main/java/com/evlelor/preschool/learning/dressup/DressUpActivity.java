/*
 * A landscape dress-up screen with six clothing categories, each offering four choices. Tapping a
 * choice puts its drawable into that category's slot image, plays a sound clip and hides the
 * chosen choice until another one in the same row is picked. onCreate inflates the layout, gets
 * the media player and preference store, registers every tappable view with the single onClick
 * dispatcher, hides the lock overlays for subscribers and sets up the banner ad. onClick maps each
 * item id to a fixed index into dress_item and passes it to that category's setter. SplitCompat is
 * installed before resource access so that resources of the installed split can be reached.
 */
package com.evlelor.preschool.learning.dressup;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.splitcompat.SplitCompat;
import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

/**
 * One listener serves every clickable view, and onClick tells them apart by view id. A new
 * tappable view therefore needs both a setOnClickListener call in initilize and a case in onClick.
 */
public class DressUpActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView backButton;

    /**
     * One slot image per category, whose drawable the setters replace. No listener is registered
     * on them, so they never reach onClick.
     */
    ImageView capSlot,glovesSlot,pantsSlot,shirtSlot,socksSlot,shoeSlot;

    /**
     * In each row the last-tapped choice is INVISIBLE and the other three are VISIBLE. INVISIBLE
     * keeps its layout space, so the row does not shift when a choice disappears.
     */
    ImageView capItem1,capItem2,capItem3,capItem4;
    ImageView shirtItem1,shirtItem2,shirtItem3,shirtItem4;
    ImageView pantItem1,pantItem2,pantItem3,pantItem4;
    ImageView glovesItem1,glovesItem2,glovesItem3,glovesItem4;
    ImageView socksItem1,socksItem2,socksItem3,socksItem4;
    ImageView shoeItem1,shoeItem2,shoeItem3,shoeItem4;
    /**
     * Assigned in onCreate before initilize registers any listener, so onClick never runs while
     * this is still null.
     */
    MyMediaPlayer mediaPlayer;

    boolean fromReward;
    /**
     * Twenty-four drawable ids in blocks of four per category, filled by initilize. Its order must
     * match the hard-coded indices in onClick.
     */
    public Integer[] dress_item;
    /**
     * Starts null and is created in onCreate. setAd, onResume and unockItems read the purchase and
     * subscription flags from it.
     */
    SharedPreference sharedPreference = null;
    /**
     * Sixteen lock overlays, hidden only for subscribers by unockItems. Tapping one only plays a
     * sound.
     */
    ImageView lockIcon1,lockIcon2,lockIcon3,lockIcon4,lockIcon5,lockIcon6,lockIcon7,
            lockIcon8,lockIcon9,lockIcon10,lockIcon11,lockIcon12,lockIcon13,lockIcon14,
            lockIcon15,lockIcon16;

    /**
     * Created in onCreate just before setAd, which uses it when the ad container is shown.
     */
    private MyAdView myAdView;
    /**
     * Stays null if onCreate throws before setAd runs, which is why onResume checks it.
     */
    private FrameLayout adContainerView;



    /**
     * Loads bounce_low from the base module on every tap and shortens it to 100 ms, so the
     * feedback ends quickly even on rapid taps.
     */
    private void animateClick(View v) {
        Animation pulse_animation = AnimationUtils.loadAnimation(this, com.evlelor.preschool.learning.games.R.anim.bounce_low);
        pulse_animation.setDuration(100);
        v.startAnimation(pulse_animation);
    }

    /**
     * Must run after setContentView, because before that findViewById returns null. A missing id
     * makes the later setOnClickListener call throw, and onCreate's catch then skips the remaining
     * setup steps.
     */
    private void initilize() {
        backButton =  findViewById(R.id.back);
        capSlot =  findViewById(R.id.caps);
        glovesSlot =  findViewById(R.id.gloves);
        pantsSlot =  findViewById(R.id.pants);
        shirtSlot =  findViewById(R.id.shirt);
        socksSlot =  findViewById(R.id.socks);
        shoeSlot =  findViewById(R.id.shoe);

        capItem1 =  findViewById(R.id.cap1);
        capItem2 =  findViewById(R.id.cap2);
        capItem3 =  findViewById(R.id.cap3);
        capItem4 =  findViewById(R.id.cap4);

        shirtItem1 =  findViewById(R.id.shirt1);
        shirtItem2 =  findViewById(R.id.shirt2);
        shirtItem3 =  findViewById(R.id.shirt3);
        shirtItem4 =  findViewById(R.id.shirt4);

        pantItem1 =  findViewById(R.id.pant1);
        pantItem2 =  findViewById(R.id.pant2);
        pantItem3 =  findViewById(R.id.pant3);
        pantItem4 =  findViewById(R.id.pant4);

        glovesItem1 =  findViewById(R.id.gloves1);
        glovesItem2 =  findViewById(R.id.gloves2);
        glovesItem3 =  findViewById(R.id.gloves3);
        glovesItem4 =  findViewById(R.id.gloves4);

        socksItem1 =  findViewById(R.id.sockes1);
        socksItem2 =  findViewById(R.id.sockes2);
        socksItem3 =  findViewById(R.id.sockes3);
        socksItem4 =  findViewById(R.id.sockes4);


        shoeItem1 =  findViewById(R.id.shoe1);
        shoeItem2 =  findViewById(R.id.shoe2);
        shoeItem3 =  findViewById(R.id.shoe3);
        shoeItem4 =  findViewById(R.id.shoe4);


        lockIcon1 =  findViewById(R.id.lock1);
        lockIcon2 =  findViewById(R.id.lock2);
        lockIcon3 =  findViewById(R.id.lock3);
        lockIcon4 =  findViewById(R.id.lock4);
        lockIcon5 =  findViewById(R.id.lock5);
        lockIcon6 =  findViewById(R.id.lock6);
        lockIcon7 =  findViewById(R.id.lock7);
        lockIcon8 =  findViewById(R.id.lock8);
        lockIcon9 =  findViewById(R.id.lock9);
        lockIcon10 =  findViewById(R.id.lock10);
        lockIcon11 =  findViewById(R.id.lock11);
        lockIcon12 =  findViewById(R.id.lock12);
        lockIcon13 =  findViewById(R.id.lock13);
        lockIcon14 =  findViewById(R.id.lock14);
        lockIcon15 =  findViewById(R.id.lock15);
        lockIcon16 =  findViewById(R.id.lock16);

        lockIcon1.setOnClickListener(this);
        lockIcon2.setOnClickListener(this);
        lockIcon3.setOnClickListener(this);
        lockIcon4.setOnClickListener(this);
        lockIcon5.setOnClickListener(this);
        lockIcon6.setOnClickListener(this);
        lockIcon7.setOnClickListener(this);
        lockIcon8.setOnClickListener(this);
        lockIcon9.setOnClickListener(this);
        lockIcon10.setOnClickListener(this);
        lockIcon11.setOnClickListener(this);
        lockIcon12.setOnClickListener(this);
        lockIcon13.setOnClickListener(this);
        lockIcon14.setOnClickListener(this);
        lockIcon15.setOnClickListener(this);
        lockIcon16.setOnClickListener(this);

        backButton.setOnClickListener(this);
        capItem1.setOnClickListener(this);
        capItem2.setOnClickListener(this);
        capItem3.setOnClickListener(this);
        capItem4.setOnClickListener(this);
        glovesItem1.setOnClickListener(this);
        glovesItem2.setOnClickListener(this);
        glovesItem3.setOnClickListener(this);
        glovesItem4.setOnClickListener(this);
        pantItem1.setOnClickListener(this);
        pantItem2.setOnClickListener(this);
        pantItem3.setOnClickListener(this);
        pantItem4.setOnClickListener(this);
        shirtItem1.setOnClickListener(this);
        shirtItem2.setOnClickListener(this);
        shirtItem3.setOnClickListener(this);
        shirtItem4.setOnClickListener(this);
        shoeItem1.setOnClickListener(this);
        shoeItem2.setOnClickListener(this);
        shoeItem3.setOnClickListener(this);
        shoeItem4.setOnClickListener(this);
        socksItem1.setOnClickListener(this);
        socksItem2.setOnClickListener(this);
        socksItem3.setOnClickListener(this);
        socksItem4.setOnClickListener(this);

        // Blocks run caps 0–3, gloves 4–7, pants 8–11, shirts 12–15, shoes 16–19 and socks 20–23,
        // so index = 4 × block + (n − 1). For example, shoe3 gives 4 × 4 + 2 = 18, which is
        // cl_shoes3.
        dress_item = new Integer[]{
                R.drawable.cl_cap1, R.drawable.cl_cap2, R.drawable.cl_cap3,R.drawable.cl_cap4,
                R.drawable.cl_gloves1, R.drawable.cl_gloves2,R.drawable.cl_gloves3,R.drawable.cl_gloves4,
                R.drawable.cl_pant1, R.drawable.cl_pant2, R.drawable.cl_pant3, R.drawable.cl_pant4,
                R.drawable.cl_shirt1,R.drawable.cl_shirt2,R.drawable.cl_shirt3,R.drawable.cl_shirt4,
                R.drawable.cl_shoes1, R.drawable.cl_shoes2, R.drawable.cl_shoes3,R.drawable.cl_shoes4,
                R.drawable.cl_sockes1,R.drawable.cl_sockes2,R.drawable.cl_sockes3,R.drawable.cl_sockes4};
    }

    /**
     * Hides the banner when the buy choice is 1 or a subscription is active; otherwise it shows
     * the container and hands it to myAdView. Needs sharedPreference and myAdView set first, which
     * onCreate does in that order.
     */
    private void setAd() {
        SplitCompat.install(this);
        adContainerView = findViewById(R.id.adViewTop);
        // Either flag alone is enough to hide the ad.
        if(sharedPreference.getBuyChoise(this)==1
                || sharedPreference.getIsSubscribed(this)){
            adContainerView.setVisibility(View.GONE);
        }else {
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        }
    }

    /**
     * Restores all four caps, hides the tapped one and shows the chosen drawable in the cap slot.
     * Unlike the other setters, it logs any exception from the image load. When that happens the
     * slot keeps its previous cap, even though the row visibility has already changed.
     */
    private void setCap(View v, int imageNumber) {
        capItem1.setVisibility(View.VISIBLE);
        capItem2.setVisibility(View.VISIBLE);
        capItem3.setVisibility(View.VISIBLE);
        capItem4.setVisibility(View.VISIBLE);
        // Hiding the tapped view after restoring all four leaves exactly one cap hidden. For
        // example, tapping cap2 while cap4 is hidden brings cap4 back and hides cap2.
        v.setVisibility(View.INVISIBLE);
        SplitCompat.install(this);
        try{
            capSlot.setImageResource(dress_item[imageNumber]);
        }catch (Exception e){
            Log.d("DressUpActivity", "setCap: "+e.getMessage());
        }

    }


    /**
     * Same pattern as setCap but without a catch, so an out-of-range index would throw out of
     * onClick. Valid indices here are 4–7.
     */
    private void setGloves(View v, int imageNumber) {
        glovesItem1.setVisibility(View.VISIBLE);
        glovesItem2.setVisibility(View.VISIBLE);
        glovesItem3.setVisibility(View.VISIBLE);
        glovesItem4.setVisibility(View.VISIBLE);
        v.setVisibility(View.INVISIBLE);
        SplitCompat.install(this);
        glovesSlot.setImageResource(dress_item[imageNumber]);
    }

    /**
     * Pants use indices 8–11; the tapped pant is hidden and the other three are restored.
     */
    private void setPant(View v, int imageNumber) {
        pantItem1.setVisibility(View.VISIBLE);
        pantItem2.setVisibility(View.VISIBLE);
        pantItem3.setVisibility(View.VISIBLE);
        pantItem4.setVisibility(View.VISIBLE);
        v.setVisibility(View.INVISIBLE);
        SplitCompat.install(this);
        pantsSlot.setImageResource(dress_item[imageNumber]);
    }


    /**
     * Shirts use indices 12–15, following the same restore-then-hide order.
     */
    private void setShirts(View v, int imageNumber) {
        shirtItem1.setVisibility(View.VISIBLE);
        shirtItem2.setVisibility(View.VISIBLE);
        shirtItem3.setVisibility(View.VISIBLE);
        shirtItem4.setVisibility(View.VISIBLE);
        v.setVisibility(View.INVISIBLE);
        SplitCompat.install(this);
        shirtSlot.setImageResource(dress_item[imageNumber]);
    }


    /**
     * Shoes use indices 16–19, following the same restore-then-hide order.
     */
    private void setShoe(View v, int imageNumber) {
        shoeItem1.setVisibility(View.VISIBLE);
        shoeItem2.setVisibility(View.VISIBLE);
        shoeItem3.setVisibility(View.VISIBLE);
        shoeItem4.setVisibility(View.VISIBLE);
        v.setVisibility(View.INVISIBLE);
        SplitCompat.install(this);
        shoeSlot.setImageResource(dress_item[imageNumber]);
    }


    /**
     * Socks use indices 20–23; the layout ids are spelled sockes.
     */
    private void setSockes(View v, int imageNumber) {
        socksItem1.setVisibility(View.VISIBLE);
        socksItem2.setVisibility(View.VISIBLE);
        socksItem3.setVisibility(View.VISIBLE);
        socksItem4.setVisibility(View.VISIBLE);
        v.setVisibility(View.INVISIBLE);
        SplitCompat.install(this);
        socksSlot.setImageResource(dress_item[imageNumber]);
    }


    /**
     * Only the subscription flag is checked here, not the buy choice that setAd also honours.
     * Nothing in this class makes a lock visible again.
     */
    private void unockItems(){
        if (sharedPreference.getIsSubscribed(this)) {
            lockIcon1.setVisibility(View.GONE);
            lockIcon2.setVisibility(View.GONE);
            lockIcon3.setVisibility(View.GONE);
            lockIcon4.setVisibility(View.GONE);
            lockIcon5.setVisibility(View.GONE);
            lockIcon6.setVisibility(View.GONE);
            lockIcon7.setVisibility(View.GONE);
            lockIcon8.setVisibility(View.GONE);
            lockIcon9.setVisibility(View.GONE);
            lockIcon10.setVisibility(View.GONE);
            lockIcon11.setVisibility(View.GONE);
            lockIcon12.setVisibility(View.GONE);
            lockIcon13.setVisibility(View.GONE);
            lockIcon14.setVisibility(View.GONE);
            lockIcon15.setVisibility(View.GONE);
            lockIcon16.setVisibility(View.GONE);
        }
    }

    /**
     * Runs before onCreate. Installing SplitCompat for the new context and the activity lets this
     * screen load classes and resources from an on-demand split.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        SplitCompat.install(this);
        SplitCompat.installActivity(this);
    }

    /**
     * Used both by the system back action and by the on-screen back button. Closes the screen with
     * no enter animation and slide_out_left as the exit, then requests an interstitial with this
     * activity as context.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(0, com.evlelor.preschool.learning.games.R.anim.slide_out_left);

        MyAdmob.showInterstitial(this);

    }

    @Override
    public void onClick(View v) {
        // Every click, including back and the locks, first bounces the view and stops the current
        // clip, so sounds never overlap.
        animateClick(v);
        mediaPlayer.StopMp();
        switch (v.getId()) {
            // The click sound is started before onBackPressed, so it can keep playing while the
            // screen closes.
            case R.id.back:
                SplitCompat.install(this);
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.click);
                onBackPressed();
                break;

            case R.id.cap1:
                // Each setter installs SplitCompat itself before loading the drawable. Calling it
                // here before or after the setter does not change whether the image loads.
                SplitCompat.install(this);
                setCap(v,0);
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.cap);
                break;
            case R.id.cap2:
                SplitCompat.install(this);
                setCap(v,1);
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.cap);
                break;
            case R.id.cap3:
                SplitCompat.install(this);
                setCap(v,2);
                // cap3 plays the hat clip; the other three caps play the cap clip.
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.hat);
                break;
            case R.id.cap4:
                SplitCompat.install(this);
                setCap(v,3);
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.cap);
                break;

            case R.id.gloves1:
                setGloves(v,4);
                SplitCompat.install(this);
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.gloves);
                break;
            case R.id.gloves2:
                setGloves(v,5);
                SplitCompat.install(this);
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.gloves);
                break;
            case R.id.gloves3:
                setGloves(v,6);
                SplitCompat.install(this);
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.gloves);
                break;
            case R.id.gloves4:
                setGloves(v,7);
                SplitCompat.install(this);
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.gloves);
                break;

            case R.id.pant1:
                setPant(v,8);
                SplitCompat.install(this);
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.pants);
                break;
            case R.id.pant2:
                setPant(v,9);
                SplitCompat.install(this);
                // pant2 and pant3 play the pajamas clip; pant1 and pant4 play the pants clip.
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.pajamas);
                break;
            case R.id.pant3:
                setPant(v,10);
                SplitCompat.install(this);
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.pajamas);
                break;
            case R.id.pant4:
                setPant(v,11);
                SplitCompat.install(this);
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.pants);
                break;

            case R.id.shirt1:
                setShirts(v,12);
                SplitCompat.install(this);
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.shirt);
                break;
            case R.id.shirt2:
                setShirts(v,13);
                SplitCompat.install(this);
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.shirt);
                break;
            case R.id.shirt3:
                setShirts(v,14);
                SplitCompat.install(this);
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.shirt);
                break;
            case R.id.shirt4:
                setShirts(v,15);
                SplitCompat.install(this);
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.shirt);
                break;
            case R.id.shoe1:
                setShoe(v,16);
                SplitCompat.install(this);
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.shoes);
                break;
            case R.id.shoe2:
                setShoe(v,17);
                SplitCompat.install(this);
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.shoes);
                break;
            case R.id.shoe3:
                setShoe(v,18);
                SplitCompat.install(this);
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.shoes);
                break;
            case R.id.shoe4:
                setShoe(v,19);
                SplitCompat.install(this);
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.shoes);
                break;

            case R.id.sockes1:
                setSockes(v,20);
                SplitCompat.install(this);
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.socks);
                break;
            case R.id.sockes2:
                setSockes(v,21);
                SplitCompat.install(this);
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.socks);
                break;
            case R.id.sockes3:
                setSockes(v,22);
                SplitCompat.install(this);
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.socks);
                break;
            case R.id.sockes4:
                setSockes(v,23);
                SplitCompat.install(this);
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.socks);
                break;

            // All sixteen locks share one case that only plays the buy_fullpack clip. No item
            // setter runs and no purchase starts here.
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
                    SplitCompat.install(this);
                    mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.buy_fullpack);


                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception here is caught and logged, so later steps are skipped and the fields they
        // set stay null. onResume guards adContainerView for this reason.
        try {
            // Must come before initilize, whose lookups depend on this layout.
            setContentView(R.layout.activity_dress_up);


            // The status bar is hidden here; the navigation bar is hidden again in onResume and
            // onWindowFocusChanged.
            Utils.hideStatusBar(this);

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);



            // Assigned before any listener is registered; see the field note.
            mediaPlayer = MyMediaPlayer.getInstance(this);



            SplitCompat.install(this);
            // The field starts null, so a fresh instance always creates the store here before
            // unockItems and setAd read it.
            if (sharedPreference == null) {
                sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
            }

            // Reads the FromReward extra; when the extra is absent the value is false.
            fromReward = getIntent().getBooleanExtra("FromReward", false);

            // Order matters: unockItems needs the lock views bound, and setAd needs both myAdView
            // and sharedPreference already assigned.
            initilize();
            unockItems();
            myAdView = new MyAdView(this);
            setAd();
        } catch (Exception e) {
            Log.e("DressUpActivity", "onCreate failed", e);
        }


    }

    @Override
    protected void onResume() {
        // Re-checks the flags each time the screen returns and can only hide the banner. If a
        // purchase or subscription turns on after onCreate, the ad disappears on return, but an ad
        // hidden here is never shown again.
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        // A non-null container means setAd ran, which implies sharedPreference was created, so the
        // reads below cannot hit a null store.
        if(adContainerView!=null){
            if(sharedPreference.getBuyChoise(this)==1
                    || sharedPreference.getIsSubscribed(this)){
                adContainerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Re-applies navigation-bar hiding on every focus change, whether focus is gained or lost.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Only the superclass pause runs; media playback is stopped per click in onClick, not here.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }


}
