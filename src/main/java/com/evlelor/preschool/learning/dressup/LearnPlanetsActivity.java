/*
 * Shows the sun and eight planets as tappable images that keep animating. A tap plays the body's
 * name sound, and half a second later PlanetDetailsActivity opens with the body's tag as the
 * "value" extra. onCreate builds two sound players, binds views in setId, starts the animations
 * and shows the premium overlay unless the stored subscription flag is set. onResume repeats the
 * animation start and the overlay check. Taps are throttled by clickLocked, which a tap sets and
 * two chained delayed posts clear about 1.5 seconds later.
 */
package com.evlelor.preschool.learning.dressup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

public class LearnPlanetsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Carries the delayed navigation to the details screen; onBackPressed clears it so a pending
     * navigation doesn't fire after leaving.
     */
    Handler transitionHandler;
    /**
     * One animation per planet image, loaded and started in initAnimations; the sun view gets none
     * of them.
     */
    Animation floatAnimation, wiggleAnimation, jellyAnimation, zoomAnimation, wobbleAnimation, rotateAnimation, shakeAnimation, missingObjectAnimation;
    ConstraintLayout premiumView;
    ImageView mercuryImage, venusImage, earthImage, marsImage, jupiterImage, saturnImage, uranusImage, neptuneImage, backButton;
    LottieAnimationView sunAnimationView;
    /**
     * planetSoundPlayer plays the body names and is stopped on pause; uiSoundPlayer plays the
     * click and the intro narration.
     */
    MyMediaPlayer planetSoundPlayer, uiSoundPlayer;
    /**
     * Runs only the delayed unlock posted by btnClicked.
     */
    Handler resetHandler;
    /**
     * clickLocked blocks further taps while a navigation is pending; isPaused lets the delayed
     * intro sound from onCreate skip playing if the activity was paused in the meantime.
     */
    boolean clickLocked = false, isPaused = false;
    SharedPreference preferences = null;

    private void animateClick(View view) {
        // A fresh Animation is loaded for each tap and cut to 100 ms, so the press feedback ends
        // well before the 500 ms navigation delay.
        Animation bounceAnimation = AnimationUtils.loadAnimation(this, com.evlelor.preschool.learning.games.R.anim.bounce_low);
        bounceAnimation.setDuration(100);
        view.startAnimation(bounceAnimation);
    }

    /**
     * Reloads all eight animations on every call, from both onCreate and onResume, so the images
     * animate again after another screen was on top; setId must have bound the image views first.
     */
    private void initAnimations() {
        floatAnimation = AnimationUtils.loadAnimation(this, com.evlelor.preschool.learning.games.R.anim.floatingg);
        wiggleAnimation = AnimationUtils.loadAnimation(this, com.evlelor.preschool.learning.games.R.anim.weelani2);
        jellyAnimation = AnimationUtils.loadAnimation(this, com.evlelor.preschool.learning.games.R.anim.jelly2);
        zoomAnimation = AnimationUtils.loadAnimation(this, com.evlelor.preschool.learning.games.R.anim.zoomin_zoomout_coloringbook);
        wobbleAnimation = AnimationUtils.loadAnimation(this, com.evlelor.preschool.learning.games.R.anim.wobble2);
        rotateAnimation = AnimationUtils.loadAnimation(this, com.evlelor.preschool.learning.games.R.anim.rotate);
        shakeAnimation = AnimationUtils.loadAnimation(this, com.evlelor.preschool.learning.games.R.anim.eggshake2);
        missingObjectAnimation = AnimationUtils.loadAnimation(this, com.evlelor.preschool.learning.games.R.anim.missingobjectanimation);
        mercuryImage.startAnimation(floatAnimation);
        venusImage.startAnimation(wiggleAnimation);
        earthImage.startAnimation(jellyAnimation);
        marsImage.startAnimation(zoomAnimation);
        jupiterImage.startAnimation(wobbleAnimation);
        saturnImage.startAnimation(rotateAnimation);
        uranusImage.startAnimation(shakeAnimation);
        neptuneImage.startAnimation(missingObjectAnimation);
    }

    /**
     * Must run after setContentView and before initAnimations, since both this method's lookups
     * and the animations depend on the inflated layout.
     */
    private void setId() {
        premiumView = findViewById(R.id.premium_view);
        // Hidden by default; onCreate then shows it only when the subscription check fails.
        premiumView.setVisibility(View.GONE);
        resetHandler = new Handler(Looper.myLooper());
        transitionHandler = new Handler(Looper.myLooper());

        backButton = findViewById(R.id.back);
        sunAnimationView = findViewById(R.id.iv_sun);
        mercuryImage = findViewById(R.id.iv_mercury);
        venusImage = findViewById(R.id.iv_venus);
        earthImage = findViewById(R.id.iv_earth);
        marsImage = findViewById(R.id.iv_mars);
        jupiterImage = findViewById(R.id.iv_jupiter);
        saturnImage = findViewById(R.id.iv_saturn);
        uranusImage = findViewById(R.id.iv_uranus);
        neptuneImage = findViewById(R.id.iv_neptune);
        // Tags 0 through 8 follow the order of the list in PlanetDetailsActivity.initPlanets, so
        // each tag is a list index; for example earth's tag 3 selects planets.get(3), the earth
        // entry.
        sunAnimationView.setOnClickListener(this);
        sunAnimationView.setTag(0);

        mercuryImage.setOnClickListener(this);
        mercuryImage.setTag(1);

        venusImage.setOnClickListener(this);
        venusImage.setTag(2);

        earthImage.setOnClickListener(this);
        earthImage.setTag(3);

        marsImage.setOnClickListener(this);
        marsImage.setTag(4);

        jupiterImage.setOnClickListener(this);
        jupiterImage.setTag(5);

        saturnImage.setOnClickListener(this);
        saturnImage.setTag(6);

        uranusImage.setOnClickListener(this);
        uranusImage.setTag(7);

        neptuneImage.setOnClickListener(this);
        neptuneImage.setTag(8);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Also reached from the catch blocks in onCreate and onResume, so it relies on both
        // players having been created.
        uiSoundPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.click);
        planetSoundPlayer.StopMp();
        if (transitionHandler != null)
            transitionHandler.removeCallbacksAndMessages(null);
        finish();
        overridePendingTransition(0, com.evlelor.preschool.learning.games.R.anim.slide_out_left);
    }

    @Override
    public void onClick(View v) {
        // While locked, taps are ignored completely, with no bounce and no sound.
        if (!clickLocked) {
            animateClick(v);
            // The sound is chosen by resource id while the intent uses the tag, so a new body
            // needs both kept in step.
            switch (v.getId()) {
                case R.id.iv_mercury:
                    planetSoundPlayer.playSound(R.raw.mercury);
                    break;
                case R.id.iv_venus:
                    planetSoundPlayer.playSound(R.raw.venus);
                    break;
                case R.id.iv_earth:
                    planetSoundPlayer.playSound(R.raw.earth);
                    break;
                case R.id.iv_mars:
                    planetSoundPlayer.playSound(R.raw.mars);
                    break;
                case R.id.iv_jupiter:
                    planetSoundPlayer.playSound(R.raw.jupiter);
                    break;
                case R.id.iv_saturn:
                    planetSoundPlayer.playSound(R.raw.saturn);
                    break;
                case R.id.iv_uranus:
                    planetSoundPlayer.playSound(R.raw.uranus);
                    break;
                case R.id.iv_neptune:
                    planetSoundPlayer.playSound(R.raw.neptune);
                    break;
                case R.id.iv_sun:
                    planetSoundPlayer.playSound(R.raw.s_sun);
                    break;
                default:
                    break;
            }
            // The runnable runs 500 ms later and calls btnClicked, which unlocks after another
            // 1000 ms; a tap at t=0 therefore blocks taps until about t=1500 ms.
            clickLocked = true;
            transitionHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    btnClicked();
                    Intent intent = new Intent(LearnPlanetsActivity.this, PlanetDetailsActivity.class);
                    // The runnable captures the tapped view; its Integer tag becomes a string such
                    // as "3" that PlanetDetailsActivity parses back into an index.
                    intent.putExtra("value", v.getTag().toString());
                    startActivity(intent);
                }
            }, 500);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the try so the catch's onBackPressed, which uses both players, can still
        // run if inflating the layout fails.
        planetSoundPlayer = new MyMediaPlayer(LearnPlanetsActivity.this);
        uiSoundPlayer = new MyMediaPlayer(LearnPlanetsActivity.this);
        try{
            setContentView(R.layout.activity_learn_planets);
            Utils.hideStatusBar(LearnPlanetsActivity.this);
            setId();
            initAnimations();
            // Built only here; onResume reads preferences with no null check and depends on this
            // having run.
            if (preferences == null)
                preferences = new SharedPreference("pref_name", "pref_key");
            // Subscribed users never see the overlay; others get a tappable overlay that opens
            // SubscriptionActivity with a game-name extra.
            if (preferences.getIsSubscribed(getApplicationContext()))
                premiumView.setVisibility(View.GONE);
            else
                premiumView.setVisibility(View.VISIBLE);
            premiumView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    planetSoundPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.click);
                    Intent intent = new Intent(LearnPlanetsActivity.this, SubscriptionActivity.class);
                    intent.putExtra("Game_Name","enviro_planets");
                    startActivity(intent);
                    overridePendingTransition(com.evlelor.preschool.learning.games.R.anim.zoom_in, 0);

                }
            });
            backButton.setOnClickListener(v -> onBackPressed());
            // Plays the intro narration one second after creation, unless onPause has run within
            // that second.
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isPaused)
                        uiSoundPlayer.playSound(R.raw.solar_system);
                }
            }, 1000);
        }catch (Exception exception){
            // Any exception during setup leaves the screen through the back path.
            onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared again in onResume; only the delayed intro sound reads this flag.
        isPaused = true;
        planetSoundPlayer.StopMp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        try{
            // Restarts the planet animations on every resume; on first launch this repeats the
            // start already done in onCreate.
            initAnimations();
            isPaused = false;
            // Re-checked on each resume so a change to the stored subscription flag made while
            // another screen was open shows on return.
            if (preferences.getIsSubscribed(getApplicationContext()))
                premiumView.setVisibility(View.GONE);
            else
                premiumView.setVisibility(View.VISIBLE);
        }catch (Exception exception){
            onBackPressed();
        }

    }

    /**
     * Second half of the tap throttle; called from the navigation runnable, not from onClick
     * directly.
     */
    private void btnClicked() {
        resetHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                clickLocked = false;
            }
        }, 1000);
    }
}
