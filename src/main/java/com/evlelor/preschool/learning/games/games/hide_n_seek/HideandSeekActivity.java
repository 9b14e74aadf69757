/*
 * Drives a hide-and-seek style game screen. At start it looks up its views, loads or hides the
 * banner ad and shows the animal-choice popup. Tapping an animal stores 1, 2 or 3 in
 * MyConstant.HNS_ANIMAL and loads one of nine scene fragments chosen at random. Each scene gets a
 * listener: onStartHide plays a timed eyes-closed overlay on this screen, and onFound, after a
 * short delay, hides the scene and shows a found popup with the chosen animal's picture. From that
 * popup, btn_continue loads another random scene and btn_chose_animal reopens the choice popup.
 * The isClicked flag blocks repeat taps for one second, and isPaused stops delayed callbacks from
 * starting sounds while the screen is in the background.
 */
package com.evlelor.preschool.learning.games.games.hide_n_seek;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.Random;

/**
 * Implements View.OnClickListener itself, so init can register this activity on every tappable
 * view and all taps go through one switch on the view id.
 */
public class HideandSeekActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Eye overlay views: close_eye11 and close_eye21 show at once, close_eye12 and close_eye22
     * after 2 s, and close_eye13 and close_eye23 after 3 s. tap_hand is shown briefly once the
     * last pair has slid away. close_eye1, close_eye2 and tap_hand are set to GONE in init.
     */
    private ImageView animal1, animal2, animal3, close_eye1, close_eye11, close_eye12, close_eye13, close_eye2, close_eye21, close_eye22, close_eye23, tap_hand;
    private ImageView btn_chose_animal, found_animal, btn_continue;
    /**
     * The choice popup and the found popup; openAnimalFoundPop hides the choice popup before it
     * shows the found one.
     */
    private ConstraintLayout animal_choose_pop, animal_found_pop;
    /**
     * Starts null and is created in onCreate only if it is still null; setAd reads the purchase
     * and subscription flags from it, so it must exist before setAd runs.
     */
    public SharedPreference sharedPreference = null;
    private MyMediaPlayer myMediaPlayer;
    public FragmentManager fragmentManager;
    private FrameLayout adContainerView;
    public FragmentContainerView fragmentContainer;
    /**
     * Set in onPause and cleared in onResume; sound calls reached from delayed callbacks check it
     * so no sound starts while the activity is in the background.
     */
    public boolean isPaused;
    /**
     * Bound to the main looper, so the timed eye steps posted by eyesCloseAnimation run on the UI
     * thread and may touch views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Tap lock: disableClicked sets it and clears it 1 s later, and every button except back
     * ignores taps while it is true.
     */
    private boolean isClicked;
    private ImageView iv_back;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call comes
        // first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Any exception during setup finishes the activity rather than leaving a half-built screen
        // open.
        try {
            setContentView(R.layout.activity_hideand_seek);
            Utils.hideStatusBar(this);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            if (this.sharedPreference == null) {
                this.sharedPreference = new SharedPreference("pref_name", "pref_key");
            }
            this.myMediaPlayer = MyMediaPlayer.getInstance(this);
            this.fragmentManager = getSupportFragmentManager();
            // init must run before openAnimalsPop, which uses the animal_choose_pop field that
            // init fills; a null field would throw here, and the catch would then finish the
            // activity.
            init();
            openAnimalsPop();
            myMediaPlayer.playSound(R.raw.lets_play_hideand_seek);
            setAd();
            System.gc();
        } catch (Exception e) {
            finish();
        }

    }

    /**
     * Runs the eyes-closed sequence that a scene requests through onStartHide. The first eye pair
     * shows at 0 ms, the second at 2000 ms and the third at 3000 ms. At 3500 ms the third pair
     * slides off over 500 ms, so the hand hint appears at about 4000 ms and hides at about 5000
     * ms.
     */
    private void eyesCloseAnimation() {
        // Skipped while paused, so a sequence fired from a delayed callback stays silent in the
        // background; the visual steps still run.
        if (!isPaused)
            myMediaPlayer.playSound(R.raw.count_3_2_1);
        close_eye11.setVisibility(View.VISIBLE);
        close_eye21.setVisibility(View.VISIBLE);
        Animation slideUp = new TranslateAnimation(0, 0, 100, 0);
        Animation slideDown = new TranslateAnimation(0, 0, -100, 0);
        slideUp.setDuration(300);
        slideDown.setDuration(300);

        // Offsets are in pixels: slide1 moves its view 1000 px up and slide2 moves it 1000 px
        // down, both over 500 ms.
        TranslateAnimation slide1 = new TranslateAnimation(0, 0, 0, -1000);
        TranslateAnimation slide2 = new TranslateAnimation(0, 0, 0, 1000);
        slide1.setDuration(500);
        slide2.setDuration(500);

        // Each step is posted with a delay measured from this call, not from the previous step, so
        // the steps land at 2000, 3000 and 3500 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                close_eye12.setVisibility(View.VISIBLE);
                close_eye22.setVisibility(View.VISIBLE);
            }
        }, 2000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                close_eye13.setVisibility(View.VISIBLE);
                close_eye23.setVisibility(View.VISIBLE);
            }
        }, 3000);

        // Starts the exit slide once the third pair has been visible for 500 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                close_eye13.startAnimation(slide1);
                close_eye23.startAnimation(slide2);
            }
        }, 3500);

        slideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                close_eye1.setVisibility(View.VISIBLE);
                close_eye2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                close_eye1.clearAnimation();
                close_eye2.clearAnimation();
                close_eye1.startAnimation(slide2);
                close_eye2.startAnimation(slide1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // slide2 has no listener, so the start and end of slide1 on close_eye13 drive the cleanup
        // for every eye pair.
        slide1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The first two pairs vanish as soon as the slide starts, leaving only the moving
                // third pair on screen.
                close_eye11.setVisibility(View.INVISIBLE);
                close_eye21.setVisibility(View.INVISIBLE);
                close_eye12.setVisibility(View.INVISIBLE);
                close_eye22.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A TranslateAnimation does not keep its offset after it ends unless fill-after is
                // set, so the third pair is hidden here instead of snapping back into view.
                close_eye13.setVisibility(View.INVISIBLE);
                close_eye23.setVisibility(View.INVISIBLE);
                tap_hand.setVisibility(View.VISIBLE);
                // The cast requires tap_hand's drawable to be an AnimationDrawable; any other
                // drawable would throw ClassCastException here.
                AnimationDrawable animationDrawable = (AnimationDrawable) tap_hand.getDrawable();
                animationDrawable.start();

                // Stops the frame animation and hides the hand 1000 ms after it appears.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animationDrawable.stop();
                        tap_hand.clearAnimation();
                        tap_hand.setVisibility(View.GONE);
                    }
                }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }

    /**
     * Looks up every view the screen uses. It registers this activity as the click listener on the
     * three animals, the two found-popup buttons and back; the eye overlays get no listener.
     */
    private void init() {

        close_eye11 = findViewById(R.id.close_eye11);
        close_eye12 = findViewById(R.id.close_eye12);
        close_eye21 = findViewById(R.id.close_eye21);
        close_eye22 = findViewById(R.id.close_eye22);

        close_eye13 = findViewById(R.id.close_eye13);
        close_eye23 = findViewById(R.id.close_eye23);

        tap_hand = findViewById(R.id.tap_hand);

        animal1 = findViewById(R.id.animal1);
        animal1.setOnClickListener(this);
        animal2 = findViewById(R.id.animal2);
        animal2.setOnClickListener(this);
        animal3 = findViewById(R.id.animal3);
        animal3.setOnClickListener(this);
        close_eye1 = findViewById(R.id.close_eye1);
        close_eye2 = findViewById(R.id.close_eye2);
        btn_chose_animal = findViewById(R.id.btn_chose_animal);
        btn_chose_animal.setOnClickListener(this);
        btn_continue = findViewById(R.id.btn_continue);
        btn_continue.setOnClickListener(this);
        found_animal = findViewById(R.id.found_animal);
        fragmentContainer = findViewById(R.id.fragment_container);
        animal_choose_pop = findViewById(R.id.animal_choose_pop);
        animal_found_pop = findViewById(R.id.animal_found_pop);

        iv_back = findViewById(R.id.back);
        iv_back.setOnClickListener(this);
        // These three are set to GONE whatever the layout file says, so none of them shows until a
        // scene starts hiding.
        close_eye1.setVisibility(View.GONE);
        close_eye2.setVisibility(View.GONE);
        tap_hand.setVisibility(View.GONE);


    }

    /**
     * Shows the choice popup with its pop sound; it opens at launch and again from
     * btn_chose_animal.
     */
    private void openAnimalsPop() {
        if (!isPaused)
            myMediaPlayer.playSound(R.raw.wordpop);
        animal_choose_pop.setVisibility(View.VISIBLE);

    }

    private void closeAnimalsPop() {
        animal_choose_pop.setVisibility(View.GONE);
    }


    /**
     * Called from the found popup's two buttons just before the next scene or the choice popup is
     * shown.
     */
    private void closeAnimalFoundPop() {
        animal_found_pop.setVisibility(View.GONE);
    }

    /**
     * Hides the banner when getBuyChoise returns 1 or the user is subscribed. Otherwise it
     * initializes the Mobile Ads SDK and loads a default banner request into the layout's adView.
     */
    private void setAd() {
        AdView mAdView = findViewById(R.id.adView);

        if (sharedPreference.getBuyChoise(this) == 1 || sharedPreference.getIsSubscribed(getApplicationContext())) {
            mAdView.setVisibility(View.GONE);
        } else {
            MobileAds.initialize(HideandSeekActivity.this);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

    }

    @Override
    public void onClick(View view) {

        // On every tap, back included, stops whatever MyMediaPlayer is playing, then bounces the
        // tapped view and plays the click sound.
        myMediaPlayer.StopMp();
        animateClick(view);
        myMediaPlayer.playSound(R.raw.click);
        switch (view.getId()) {
            // Each animal case stores 1, 2 or 3 in MyConstant.HNS_ANIMAL, hides the choice popup
            // and loads a random scene. openAnimalFoundPop later maps that value to the bunny,
            // puppy or kitten image.
            case R.id.animal1:
                if (!isClicked) {
                    disableClicked();
                MyConstant.HNS_ANIMAL = 1;
                closeAnimalsPop();
                setFragment();
                }
                break;
            case R.id.animal2:
                if (!isClicked) {
                    disableClicked();
                    MyConstant.HNS_ANIMAL = 2;
                    closeAnimalsPop();
                    setFragment();
                }
                break;
            case R.id.animal3:
                if (!isClicked) {
                    disableClicked();
                    MyConstant.HNS_ANIMAL = 3;
                    closeAnimalsPop();
                    setFragment();
                }
                break;
            // Goes back to the choice popup so a different animal can be picked; HNS_ANIMAL keeps
            // its old value until a new animal is tapped.
            case R.id.btn_chose_animal:
                if (!isClicked) {
                    disableClicked();
                    closeAnimalFoundPop();
                    openAnimalsPop();
                }
                break;
            // Loads another random scene with the same HNS_ANIMAL value, since this case does not
            // change it.
            case R.id.btn_continue:
                if (!isClicked) {
                    disableClicked();
                    closeAnimalFoundPop();
                    setFragment();
                }
                break;
            // Back is not guarded by isClicked; it leaves the screen through onBackPressed before
            // the click sound is requested.
            case R.id.back:
                onBackPressed();
                myMediaPlayer.playSound(R.raw.click);

        }
    }

    /**
     * Sets the tap lock and posts clearClicked 1000 ms later, so a second tap within one second of
     * the first is ignored.
     */
    private void disableClicked() {
        isClicked = true;
        // The no-argument Handler binds to the calling thread's looper, which is the main thread
        // because click callbacks run there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
          clearClicked(HideandSeekActivity.this);
            }
        },1000);

    }

    /**
     * Picks one of nine scene fragments at random, gives it a listener and loads it into
     * fragment_container. The listener's onStartHide starts the eyes-closed sequence. Its onFound
     * waits a per-scene delay, then shows the found popup, calls the scene's onDestroy and hides
     * the container.
     */
    private void setFragment() {
        // Hides any first- and second-pair eye overlays still showing from an earlier round before
        // the scene container is made visible.
        close_eye11.setVisibility(View.INVISIBLE);
        close_eye21.setVisibility(View.INVISIBLE);
        close_eye12.setVisibility(View.INVISIBLE);
        close_eye22.setVisibility(View.INVISIBLE);
        fragmentContainer.setVisibility(View.VISIBLE);
        // scenes are numbered 1 to 9
        int random = new Random().nextInt(9) + 1;
        // nextInt(9) returns 0 to 8, so adding 1 gives 1 to 9, and each of the nine cases has the
        // same chance.
        switch (random) {
            case 1:
                SceneFragmentBeach beachScene = SceneFragmentBeach.getInstance();
                // The listener is assigned before loadFragment, so it is already set when the
                // transaction runs and the fragment can call back.
                beachScene.animalFoundListner = new AnimalFoundListner() {
                    @Override
                    public void onStartHide() {
                        startEyesCloseAnimation(HideandSeekActivity.this);
                    }

                    @Override
                    public void onFound() {
                        // Beach waits 1700 ms before the popup appears; farm waits 2000 ms and the
                        // other scenes 1500 ms.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        openAnimalFoundPop();
                                        // Calls the scene's onDestroy as an ordinary method; the
                                        // fragment itself is swapped out by the replace in the
                                        // next loadFragment.
                                        beachScene.onDestroy();
                                        fragmentContainer.setVisibility(View.GONE);
                                    }
                                });

                            }
                        }, 1700);

                    }
                };
                loadFragment(beachScene);
                break;
            case 2:
                SceneFragmentFarm farmScene = SceneFragmentFarm.getInstance();
                farmScene.animalFoundListner = new AnimalFoundListner() {
                    @Override
                    public void onStartHide() {
                        startEyesCloseAnimation(HideandSeekActivity.this);
                    }

                    @Override
                    public void onFound() {
                        // Farm uses 2000 ms, the longest delay of the nine scenes.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        openAnimalFoundPop();
                                        farmScene.onDestroy();
                                        fragmentContainer.setVisibility(View.GONE);
                                    }
                                });

                            }
                        }, 2000);

                    }
                };
                loadFragment(farmScene);
                break;
            case 3:
                // Icy, like every later case, waits 1500 ms before showing the found popup.
                SceneFragmentIcy icyScene = SceneFragmentIcy.getInstance();
                icyScene.animalFoundListner = new AnimalFoundListner() {
                    @Override
                    public void onStartHide() {
                        startEyesCloseAnimation(HideandSeekActivity.this);
                    }

                    @Override
                    public void onFound() {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        openAnimalFoundPop();
                                        icyScene.onDestroy();
                                        fragmentContainer.setVisibility(View.GONE);
                                    }
                                });

                            }
                        }, 1500);

                    }
                };
                loadFragment(icyScene);
                break;
            case 4:
                // Park, the only scene that appears in two branches of this switch, uses the same
                // 1500 ms delay in both.
                SceneFragmentPark parkScene = SceneFragmentPark.getInstance();
                parkScene.animalFoundListner = new AnimalFoundListner() {
                    @Override
                    public void onStartHide() {
                        startEyesCloseAnimation(HideandSeekActivity.this);
                    }

                    @Override
                    public void onFound() {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        openAnimalFoundPop();
                                        parkScene.onDestroy();
                                        fragmentContainer.setVisibility(View.GONE);
                                    }
                                });
                            }
                        }, 1500);
                    }
                };
                loadFragment(parkScene);
                break;
            case 5:
                SceneFragmentRoom1 room1Scene = SceneFragmentRoom1.getInstance();
                room1Scene.animalFoundListner = new AnimalFoundListner() {
                    @Override
                    public void onStartHide() {
                        startEyesCloseAnimation(HideandSeekActivity.this);
                    }

                    @Override
                    public void onFound() {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        openAnimalFoundPop();
                                        room1Scene.onDestroy();
                                        fragmentContainer.setVisibility(View.GONE);
                                    }
                                });

                            }
                        }, 1500);

                    }
                };
                loadFragment(room1Scene);
                break;
            case 6:
                SceneFragmentSnow1 snow1Scene = SceneFragmentSnow1.getInstance();
                snow1Scene.animalFoundListner = new AnimalFoundListner() {
                    @Override
                    public void onStartHide() {
                        startEyesCloseAnimation(HideandSeekActivity.this);
                    }

                    @Override
                    public void onFound() {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        openAnimalFoundPop();
                                        snow1Scene.onDestroy();
                                        fragmentContainer.setVisibility(View.GONE);
                                    }
                                });
                            }
                        }, 1500);
                    }
                };
                loadFragment(snow1Scene);
                break;
            case 7:
                SceneFragmentRoom2 room2Scene = SceneFragmentRoom2.getInstance();
                room2Scene.animalFoundListner = new AnimalFoundListner() {
                    @Override
                    public void onStartHide() {
                        startEyesCloseAnimation(HideandSeekActivity.this);
                    }

                    @Override
                    public void onFound() {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        openAnimalFoundPop();
                                        room2Scene.onDestroy();
                                        fragmentContainer.setVisibility(View.GONE);
                                    }
                                });
                            }
                        }, 1500);
                    }
                };
                loadFragment(room2Scene);
                break;
            case 8:
                SceneFragmentRoom3 room3Scene = SceneFragmentRoom3.getInstance();
                room3Scene.animalFoundListner = new AnimalFoundListner() {
                    @Override
                    public void onStartHide() {
                        startEyesCloseAnimation(HideandSeekActivity.this);
                    }

                    @Override
                    public void onFound() {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        openAnimalFoundPop();
                                        room3Scene.onDestroy();
                                        fragmentContainer.setVisibility(View.GONE);
                                    }
                                });
                            }
                        }, 1500);
                    }
                };
                loadFragment(room3Scene);
                break;
            case 9:
                SceneFragmentSnow2 snow2Scene = SceneFragmentSnow2.getInstance();
                snow2Scene.animalFoundListner = new AnimalFoundListner() {
                    @Override
                    public void onStartHide() {
                        startEyesCloseAnimation(HideandSeekActivity.this);
                    }

                    @Override
                    public void onFound() {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        openAnimalFoundPop();
                                        snow2Scene.onDestroy();
                                        fragmentContainer.setVisibility(View.GONE);
                                    }
                                });
                            }
                        }, 1500);
                    }
                };
                loadFragment(snow2Scene);
                break;
            default:
                SceneFragmentPark defaultParkScene = SceneFragmentPark.getInstance();
                defaultParkScene.animalFoundListner = new AnimalFoundListner() {
                    @Override
                    public void onStartHide() {
                        startEyesCloseAnimation(HideandSeekActivity.this);
                    }

                    @Override
                    public void onFound() {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        openAnimalFoundPop();
                                        defaultParkScene.onDestroy();
                                        fragmentContainer.setVisibility(View.GONE);
                                    }
                                });
                            }
                        }, 1500);
                    }
                };
                loadFragment(defaultParkScene);
                break;
        }

    }

    /**
     * Loads the bounce_low animation and sets its duration to 100 ms, which overrides the duration
     * in the resource, so every tapped view gets the same quick bounce.
     */
    private void animateClick(View view) {
        //animation
        Animation clickAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        clickAnimation.setDuration(100);
        view.startAnimation(clickAnimation);


    }

    /**
     * Replaces whatever fragment is in fragment_container. commitAllowingStateLoss does not throw
     * if state has already been saved, for example when called after onPause. The cost is that
     * this change can be lost if the activity is recreated.
     */
    private void loadFragment(Fragment fragment) {
        // load fragment
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Goes back to GamesActivity instead of using the default back behaviour. super is not called,
     * so the finish call at the end is what closes this screen.
     */
    @Override
    public void onBackPressed() {
        if (myMediaPlayer != null) {
            myMediaPlayer.StopMp();
        }
        Intent intent = new Intent(this, GamesActivity.class);
        // If GamesActivity is already in the task, the activities above it are cleared instead of
        // a new copy being stacked on them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // 0 gives the incoming screen no enter animation while this one slides out to the left.
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
        System.gc();
        finish();

    }

    @Override
    public final void onPause() {
        super.onPause();
        isPaused = true;
        if (this.myMediaPlayer != null)
            this.myMediaPlayer.StopMp();
    }

    @Override
    public final void onResume() {
        // Clears the pause flag so sounds play again, and hides the navigation bar each time the
        // screen comes back.
        super.onResume();
        isPaused = false;
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public final void onDestroy() {
        // Stops any sound still playing from this screen before super.onDestroy.
        if (this.myMediaPlayer != null)
            this.myMediaPlayer.StopMp();
        super.onDestroy();

    }

    /**
     * Called from every scene's onFound callback after its delay; shows the found popup with the
     * chosen animal's picture and a cheer sound.
     */
    public void openAnimalFoundPop() {

        // 1 maps to the bunny and 2 to the puppy; any other value, 3 included, maps to the kitten.
        if (MyConstant.HNS_ANIMAL == 1) {
            found_animal.setImageResource(R.drawable.hns_bunny_pop);
        } else if (MyConstant.HNS_ANIMAL == 2) {
            found_animal.setImageResource(R.drawable.hns_puppy_pop);
        } else {
            found_animal.setImageResource(R.drawable.hns_kitten_pop);
        }

        if (!isPaused)
            myMediaPlayer.playSound(R.raw.yayy);

        // Also hides the scene container and the choice popup, so the found popup is the only one
        // showing.
        fragmentContainer.setVisibility(View.GONE);
        animal_choose_pop.setVisibility(View.GONE);
        animal_found_pop.setVisibility(View.VISIBLE);
    }

    /**
     * Static entry used by every scene listener; it only forwards to eyesCloseAnimation on the
     * given activity.
     */
    public static void startEyesCloseAnimation(HideandSeekActivity activity) {
        activity.eyesCloseAnimation();
    }

    /**
     * Posted by disableClicked to allow taps again after the one-second lock.
     */
    public static void clearClicked(HideandSeekActivity activity){
        activity.isClicked=false;
    }
    /**
     * Static getters that return a given activity's overlay views to outside code; changes made to
     * the returned views show on that activity's screen.
     */
    public static ImageView getTapHand(HideandSeekActivity activity) {
        return activity.tap_hand;
    }

    public static ImageView getCloseEye13(HideandSeekActivity activity) {
        return activity.close_eye13;
    }

    public static ImageView getCloseEye23(HideandSeekActivity activity) {
        return activity.close_eye23;
    }

    public static ImageView getCloseEye12(HideandSeekActivity activity) {
        return activity.close_eye12;
    }

    public static ImageView getCloseEye22(HideandSeekActivity activity) {
        return activity.close_eye22;
    }

    public static ImageView getCloseEye11(HideandSeekActivity activity) {
        return activity.close_eye11;
    }

    public static ImageView getCloseEye21(HideandSeekActivity activity) {
        return activity.close_eye21;
    }

    public static ImageView getCloseEye1(HideandSeekActivity activity) {
        return activity.close_eye1;
    }

    public static ImageView getCloseEye2(HideandSeekActivity activity) {
        return activity.close_eye2;
    }

}
