/*
 * Runs a sorting game: the child taps an egg four times to crack it, sees the object inside, and
 * watches it land on one of two shelves by category. onCreate picks two different categories, and
 * startGame on round 0 builds a shuffled queue of five items from each. Every egg shows the head
 * of that queue. Taps on the crack view drive crackEgg and scoreCount, which chain delayed handler
 * posts to open the egg, animate the item, shelve it, and then either drop the head and call
 * startGame again or, after the tenth egg, offer a replay dialog. The shared paused flag, set in
 * onPause and onStop, mutes the sounds those delayed callbacks play.
 */
package com.evlelor.preschool.learning.games.environment;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * One onClick serves both the back button and the crack view, because startGame registers this
 * activity as the listener of both.
 */
public class EggCrackGame  extends AppCompatActivity implements View.OnClickListener {
    /**
     * Bound in onCreate only after startGame runs; onResume reads it, so it must be set before the
     * first resume.
     */
    public LinearLayout premiumLayout;

    /**
     * Static forwarder used by the premium click lambda in onCreate.
     */
    public static void premiumClick(EggCrackGame eggCrackGame, View view) {
        eggCrackGame.openSubscription(view);
    }

    /**
     * Bounces the tapped view, then opens the subscription screen with the game label under the
     * "Game_Name" extra, entering with zoom_in and no exit animation.
     */
    private void openSubscription(View view) {

        animateClick(view);
        Intent i = new Intent(EggCrackGame.this, SubscriptionActivity.class);
        i.putExtra("Game_Name", "MW_surprise_egg");
        startActivity(i);
        overridePendingTransition(R.anim.zoom_in, 0);

    }

    /**
     * Forces the bounce to 100 ms, overriding whatever duration the bounce_low resource declares.
     */
    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    /**
     * True from onPause or onStop until the next onResume; every delayed callback checks it before
     * playing a sound.
     */
    public boolean paused = false;
    public ImageView crack1View;
    public MyAdView adView;
    public ImageView hintHandView, objectView, eggOutlineView, eggView, p1View, backButtonView,crack2View;
    /**
     * Single handler that carries every timer in the game, so one removeCallbacksAndMessages(null)
     * in onBackPressed cancels them all.
     */
    private Handler handler = new Handler();
    /**
     * Index 0 is the item inside the current egg; it is removed only after it has been shelved.
     */
    public ArrayList<IteamList> itemQueue = new ArrayList<>();
    public SharedPreference preferences = null;
    public MyMediaPlayer mediaPlayer;
    public ConstraintLayout eggLayout;
    public ConstraintLayout eggAnimationLayout;
    public ArrayList fruitList;
    public ArrayList animalList;
    public ArrayList vehicleList;
    public ArrayList thingList;
    public ArrayList eggPatternList;
    public ArrayList eggColorList;
    public boolean hintShown = false;
    /**
     * Four crack stages shown on crack1View; after n taps the stage at index n-1 is showing.
     */
    private int[] eggCrack = {R.drawable.crack_1, R.drawable.crack_2, R.drawable.crack_3, R.drawable.crack_4};
    /**
     * Star images shown on crack2View, advanced in step with the crack stages.
     */
    private int[] star = {R.drawable.star_1, R.drawable.star_2, R.drawable.star_3, R.drawable.star_4};
     /**
      * Taps on the current egg; scoreCount acts only when it reaches exactly 4, and it is reset to
      * 0 before each new egg.
      */
     public int crackCount = 0;
    /*Grouping*/
    public ImageView listOneImage, listTwoImage;
    /**
     * Each holds 0 to 3 with the meaning used by returnList (0 animals, 1 fruits, 2 vehicles, 3
     * things) and is compared with each item's tag when shelving.
     */
    private int topCategory, bottomCategory;
    /**
     * Next free slot on each shelf; both go back to 0 only on replay.
     */
    private int topSlotIndex = 0, bottomSlotIndex = 0;
    public ImageView  imageSlot1, imageSlot2, imageSlot3, imageSlot4, imageSlot5, imageSlot6, imageSlot7, imageSlot8, imageSlot9, imageSlot10;
    public ImageView[] topImageSlots, bottomImageSlots;

    /**
     * Eggs opened in the current game; raised on the fourth tap, and the game ends when it reaches
     * 10.
     */
    public int round = 0;
    private FrameLayout adContainerView;
    private View view;

    @Override
    public final void onCreate(Bundle bundle) {
        // Order matters: preferences and mediaPlayer exist before startGame, whose callbacks play
        // sounds, and categories and views are set before startGame reads them.
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_egg_crack_game);
        Utils.hideStatusBar(this);
        // Created only once, so a preference object assigned earlier is kept.
        if (this.preferences == null) {
            this.preferences = new SharedPreference("pref_name", "pref_key");
        }
        this.mediaPlayer = MyMediaPlayer.getInstance(this);
        // topCategory and bottomCategory must be picked before startGame, because round 0 builds
        // the queue from them.
        setlistsRandomly();
        // startGame uses every view bound here, so this call must come before it.
        setId();

        startGame();
        // The ad view must exist before setAd hands it the container.
        adView = new MyAdView(this);
        setAd();
        premiumLayout = findViewById(R.id.premium);
        premiumLayout.setOnClickListener(v -> premiumClick(this, v));

    }

    @Override
    public final void onResume() {
        // Premium visibility is reapplied on each resume: shown when MaxGameLock is set, then
        // hidden for subscribers whatever the lock, so a subscription made on the subscription
        // screen counts on return.
        super.onResume();
        this.paused = false;
        HideNavigation.hideBackButtonBar(this);
        MyAdmob.createAd(this);
        if (MyConstant.MaxGameLock) {
            premiumLayout.setVisibility(View.VISIBLE);
        } else {
            premiumLayout.setVisibility(View.GONE);
        }
        if (this.preferences.getIsSubscribed(getApplicationContext()))
        {
            premiumLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the current sound; queued callbacks remain, but they play nothing while paused.
        this.paused = true;
        this.mediaPlayer.StopMp();
    }

    /**
     * Picks two different categories in 0..3, retrying until bottomCategory differs from
     * topCategory, so the two shelves never share a category.
     */
    private void setlistsRandomly() {
        /*Set two list randomly*/
        Random random = new Random();
        // nextInt(4) yields 0 to 3, matching the four cases of returnList.
        topCategory = random.nextInt(4);
        int random2;
        do {
            // Redraws on a match; for example, top 2 then draws 2, 2, 0 and ends with bottom 0.
            bottomCategory = random.nextInt(4);
        } while (topCategory == (random2 = bottomCategory));
    }

    /**
     * Rebuilt from scratch on each round 0; the trailing 1 matches case 1 of returnList, and the
     * list holds eight entries.
     */
    private void listOfFruits() {
        this.fruitList = new ArrayList();
        this.fruitList.clear();
        /*Fruit*/
        int fruitSound = R.raw.random_effect_sparkle;
        this.fruitList.add(new IteamList(R.drawable.f_kiwi, R.anim.zoom_out, fruitSound, R.raw.kiwi, 1));
        this.fruitList.add(new IteamList(R.drawable.f_mango, R.anim.zoom_out, fruitSound, R.raw.mango, 1));
        this.fruitList.add(new IteamList(R.drawable.f_watermelon, R.anim.zoom_in, fruitSound, R.raw.watermelon, 1));
        this.fruitList.add(new IteamList(R.drawable.f_strawberry, R.anim.shake_zoom, fruitSound, R.raw.strawberry, 1));
        this.fruitList.add(new IteamList(R.drawable.f_lemon, R.anim.zoom_out, fruitSound, R.raw.lemon, 1));
        this.fruitList.add(new IteamList(R.drawable.f_bananas, R.anim.shake_zoom, fruitSound, R.raw.banana, 1));
        this.fruitList.add(new IteamList(R.drawable.f_cherry, R.anim.fade_in_out, fruitSound, R.raw.cherry, 1));
        this.fruitList.add(new IteamList(R.drawable.f_grapes, R.anim.zoom_out, fruitSound, R.raw.grapes, 1));

    }

    /**
     * Sixteen animal entries, each ending in tag 0 to match case 0 of returnList.
     */
    private void listOfAnimals() {
        this.animalList = new ArrayList();
        this.animalList.clear();
        /*Animal*/
        int animalSound = R.raw.monkey;
        this.animalList.add(new IteamList(R.drawable.alpha_egg_hen1, R.drawable.hen_animation, R.raw.chicken_cluck, R.raw.birds, 0));
        this.animalList.add(new IteamList(R.drawable.cookie_dog1, R.drawable.dog_happy, R.raw.dog_anim, R.raw.dog, 0));
        this.animalList.add(new IteamList(R.drawable.duck_united, R.drawable.duck_united, R.raw.duck_anim, R.raw.duck, 0));
        this.animalList.add(new IteamList(R.drawable.liondancingpose1, R.drawable.lion_happy, R.raw.lion_anim, R.raw.lion, 0));
        this.animalList.add(new IteamList(R.drawable.hat_monkey_a, R.drawable.hat_monkey_smile_face, R.raw.monkey_anim, animalSound, 0));
        this.animalList.add(new IteamList(R.drawable.hat_tiger_a, R.drawable.hat_tiger_smile_face, R.raw.tiger_anim, R.raw.tiger, 0));
        this.animalList.add(new IteamList(R.drawable.hat_zebra_a, R.drawable.hat_zebra_smile_face, R.raw.zebra_anim, R.raw.zebra, 0));
        this.animalList.add(new IteamList(R.drawable.hat_lion_a, R.drawable.hat_lion_smile_face, R.raw.lion_anim, R.raw.lion, 0));
        this.animalList.add(new IteamList(R.drawable.hat_bunny_a, R.drawable.hat_bunny_smile_face, R.raw.random_effect_sparkle, R.raw.rabbit, 0));
        this.animalList.add(new IteamList(R.drawable.hat_giraffe_a, R.drawable.hat_girafe_smile_face, R.raw.giraffe_anim, R.raw.giraffe, 0));
        this.animalList.add(new IteamList(R.drawable.hat_koala_a, R.drawable.hat_koala_smile_face, R.raw.koala_anim, R.raw.koala, 0));
        this.animalList.add(new IteamList(R.drawable.hat_racoon_a, R.drawable.hat_racoon_smile_face, R.raw.raccoon_anim, R.raw.racoon, 0));
        this.animalList.add(new IteamList(R.drawable.hat_panda_a, R.drawable.hat_panda_smile_face, R.raw.panda_anim, R.raw.panda, 0));
        this.animalList.add(new IteamList(R.drawable.hat_elephant_a, R.drawable.hat_elephant_smile_face, R.raw.elephant_anim, R.raw.elephant, 0));
        this.animalList.add(new IteamList(R.drawable.hat_fox_a, R.drawable.hat_fox_smile_face, R.raw.fox_anim, R.raw.fox, 0));
        this.animalList.add(new IteamList(R.drawable.hat_bear_a, R.drawable.hat_bear_smile_face, R.raw.bear_anim, R.raw.bear, 0));

    }

    /**
     * Eight vehicle entries, each ending in tag 2.
     */
    private void listOfVehicles() {
        this.vehicleList = new ArrayList();
        this.vehicleList.clear();
        /*Vehicle*/
        int vehicleAnimation = R.anim.zoom_out;
        this.vehicleList.add(new IteamList(R.drawable.ship_building_ship1, vehicleAnimation, R.raw.ship_anim, R.raw.ship, 2));
        this.vehicleList.add(new IteamList(R.drawable.ship_building_ship2, vehicleAnimation, R.raw.ship_anim, R.raw.ship, 2));
        this.vehicleList.add(new IteamList(R.drawable.veh_ambulance, vehicleAnimation, R.raw.ambulance_anim, R.raw.ambulance, 2));
        this.vehicleList.add(new IteamList(R.drawable.veh_car, vehicleAnimation, R.raw.car_anim, R.raw.car, 2));
        this.vehicleList.add(new IteamList(R.drawable.veh_helicopter, vehicleAnimation, R.raw.helicopter_anim, R.raw.helicopter, 2));
        this.vehicleList.add(new IteamList(R.drawable.veh_jet_ski, vehicleAnimation, R.raw.jetski_anim, R.raw.jetski, 2));
        this.vehicleList.add(new IteamList(R.drawable.veh_police_car, vehicleAnimation, R.raw.policecar_anim, R.raw.policecar, 2));
        this.vehicleList.add(new IteamList(R.drawable.veh_sail_boat, vehicleAnimation, R.raw.drag_right, R.raw.sail_boat, 2));
    }
    /**
     * Exactly five entries with tag 3, so when things is a category, startGame's five picks take
     * all of them and only their order varies.
     */
    private void listOfThings() {
        this.thingList = new ArrayList();
        this.thingList.clear();
        /*Thing*/
        int thingAnimation = R.anim.rotate;
        int thingSound = R.raw.baloon_blast;
        this.thingList.add(new IteamList(R.drawable.balloon1, thingAnimation, thingSound, R.raw.balloon, 3));
        this.thingList.add(new IteamList(R.drawable.balloon_1, thingAnimation, thingSound, R.raw.balloon, 3));
        this.thingList.add(new IteamList(R.drawable.balloon_2, thingAnimation, thingSound, R.raw.balloon, 3));
        this.thingList.add(new IteamList(R.drawable.balloon_3, thingAnimation, thingSound, R.raw.balloon, 3));
        this.thingList.add(new IteamList(R.drawable.balloon_4, thingAnimation, thingSound, R.raw.balloon, 3));
    }

    /**
     * Copies the chosen category into a new list, so the shuffle leaves the source list in order.
     * Also shows a sample picture for that category on the shelf label view. A num outside 0 to 3
     * returns an empty list and sets no picture.
     */
    private ArrayList<IteamList> returnList(int num, ImageView imageView) {
        ArrayList<IteamList> returnArray = new ArrayList<>();
        switch (num) {
            case 0:
                returnArray.addAll(this.animalList);
                imageView.setImageResource(R.drawable.anim_elephant);
                break;
            case 1:
                returnArray.addAll(this.fruitList);
                imageView.setImageResource(R.drawable.f_apple);
                break;
            case 2:
                returnArray.addAll(this.vehicleList);
                imageView.setImageResource(R.drawable.veh_helicopter);
                break;
            case 3:
                returnArray.addAll(this.thingList);
                imageView.setImageResource(R.drawable.balloon_1);
                break;
        }
        Collections.shuffle(returnArray);
        return returnArray;

    }

    private void listOfiteam() {

        this.itemQueue = new ArrayList();
        this.itemQueue.clear();
        /*Animal*/
        int animalSound = R.raw.monkey;
        this.itemQueue.add(new IteamList(R.drawable.ag_birds, R.drawable.ag_birds_fly, R.raw.chick, R.raw.birds, 1));
        this.itemQueue.add(new IteamList(R.drawable.duckling_happy1, R.drawable.duckling_smile_face, R.raw.chick, R.raw.duck, 1));
        this.itemQueue.add(new IteamList(R.drawable.alpha_egg_hen1, R.drawable.hen_animation, R.raw.chicken_cluck, R.raw.birds, 1));
        this.itemQueue.add(new IteamList(R.drawable.cookie_dog1, R.drawable.dog_happy, R.raw.dog_anim, R.raw.dog, 1));
        this.itemQueue.add(new IteamList(R.drawable.duck_united, R.drawable.duck_united, R.raw.duck_anim, R.raw.duck, 1));
        this.itemQueue.add(new IteamList(R.drawable.liondancingpose1, R.drawable.lion_happy, R.raw.lion_anim, R.raw.lion, 1));
        this.itemQueue.add(new IteamList(R.drawable.hat_monkey_a, R.drawable.hat_monkey_smile_face, R.raw.monkey_anim, animalSound, 1));
        this.itemQueue.add(new IteamList(R.drawable.hat_tiger_a, R.drawable.hat_tiger_smile_face, R.raw.tiger_anim, R.raw.tiger, 1));
        this.itemQueue.add(new IteamList(R.drawable.hat_zebra_a, R.drawable.hat_zebra_smile_face, R.raw.zebra_anim, R.raw.zebra, 1));
        this.itemQueue.add(new IteamList(R.drawable.hat_lion_a, R.drawable.hat_lion_smile_face, R.raw.lion_anim, R.raw.lion, 1));
        this.itemQueue.add(new IteamList(R.drawable.hat_bunny_a, R.drawable.hat_bunny_smile_face, R.raw.random_effect_sparkle, R.raw.rabbit, 1));
        this.itemQueue.add(new IteamList(R.drawable.hat_giraffe_a, R.drawable.hat_girafe_smile_face, R.raw.giraffe_anim, R.raw.giraffe, 1));
        this.itemQueue.add(new IteamList(R.drawable.hat_koala_a, R.drawable.hat_koala_smile_face, R.raw.koala_anim, R.raw.koala, 1));
        this.itemQueue.add(new IteamList(R.drawable.hat_racoon_a, R.drawable.hat_racoon_smile_face, R.raw.raccoon_anim, R.raw.racoon, 1));
        this.itemQueue.add(new IteamList(R.drawable.hat_panda_a, R.drawable.hat_panda_smile_face, R.raw.panda_anim, R.raw.panda, 1));
        this.itemQueue.add(new IteamList(R.drawable.hat_elephant_a, R.drawable.hat_elephant_smile_face, R.raw.elephant_anim, R.raw.elephant, 1));
        this.itemQueue.add(new IteamList(R.drawable.hat_fox_a, R.drawable.hat_fox_smile_face, R.raw.fox_anim, R.raw.fox, 1));
        this.itemQueue.add(new IteamList(R.drawable.hat_bear_a, R.drawable.hat_bear_smile_face, R.raw.bear_anim, R.raw.bear, 1));
        this.itemQueue.add(new IteamList(R.drawable.anim_cow, R.anim.zoom_out, R.raw.cow_anim, R.raw.cow, 2));
        /*Fruit*/
        int fruitSound = R.raw.random_effect_sparkle;
        this.itemQueue.add(new IteamList(R.drawable.f_kiwi, R.anim.zoom_out, fruitSound, R.raw.kiwi, 2));
        this.itemQueue.add(new IteamList(R.drawable.f_mango, R.anim.zoom_out, fruitSound, R.raw.mango, 2));
        this.itemQueue.add(new IteamList(R.drawable.f_watermelon, R.anim.zoom_in, fruitSound, R.raw.watermelon, 2));
        this.itemQueue.add(new IteamList(R.drawable.f_strawberry, R.anim.shake_zoom, fruitSound, R.raw.strawberry, 2));
        this.itemQueue.add(new IteamList(R.drawable.f_lemon, R.anim.zoom_out, fruitSound, R.raw.lemon, 2));
        this.itemQueue.add(new IteamList(R.drawable.f_bananas, R.anim.shake_zoom, fruitSound, R.raw.banana, 2));
        this.itemQueue.add(new IteamList(R.drawable.f_cherry, R.anim.fade_in_out, fruitSound, R.raw.cherry, 2));
        this.itemQueue.add(new IteamList(R.drawable.f_grapes, R.anim.zoom_out, fruitSound, R.raw.grapes, 2));
        /*Vehicle*/
        int vehicleAnimation = R.anim.zoom_out;
        this.itemQueue.add(new IteamList(R.drawable.ship_building_ship1, vehicleAnimation, R.raw.ship_anim, R.raw.ship, 2));
        this.itemQueue.add(new IteamList(R.drawable.ship_building_ship2, vehicleAnimation, R.raw.ship_anim, R.raw.ship, 2));
        this.itemQueue.add(new IteamList(R.drawable.veh_ambulance, vehicleAnimation, R.raw.ambulance_anim, R.raw.ambulance, 2));
        this.itemQueue.add(new IteamList(R.drawable.veh_car, vehicleAnimation, R.raw.car_anim, R.raw.car, 2));
        this.itemQueue.add(new IteamList(R.drawable.veh_helicopter, vehicleAnimation, R.raw.helicopter_anim, R.raw.helicopter, 2));
        this.itemQueue.add(new IteamList(R.drawable.veh_jet_ski, vehicleAnimation, R.raw.jetski_anim, R.raw.jetski, 2));
        this.itemQueue.add(new IteamList(R.drawable.veh_police_car, vehicleAnimation, R.raw.policecar_anim, R.raw.policecar, 2));
        this.itemQueue.add(new IteamList(R.drawable.veh_sail_boat, vehicleAnimation, R.raw.drag_right, R.raw.sail_boat, 2));
        this.itemQueue.add(new IteamList(R.drawable.veh_train, vehicleAnimation, R.raw.train_anim, R.raw.train, 2));
        /*Thing*/
        int thingAnimation = R.anim.rotate;
        int thingSound = R.raw.baloon_blast;
        this.itemQueue.add(new IteamList(R.drawable.balloon1, thingAnimation, thingSound, R.raw.balloon, 3));
        this.itemQueue.add(new IteamList(R.drawable.balloon_1, thingAnimation, thingSound, R.raw.balloon, 3));
        this.itemQueue.add(new IteamList(R.drawable.balloon_2, thingAnimation, thingSound, R.raw.balloon, 3));
        this.itemQueue.add(new IteamList(R.drawable.balloon_3, thingAnimation, thingSound, R.raw.balloon, 3));
        this.itemQueue.add(new IteamList(R.drawable.balloon_4, thingAnimation, thingSound, R.raw.balloon, 3));
        this.itemQueue.add(new IteamList(R.drawable.magic_hat, R.anim.zoom_out, R.raw.random_effect_sparkle, R.raw.hat, 2));
        //Shuffle the items
        Collections.shuffle(this.itemQueue);
    }

    /**
     * Shelf label views start hidden and are shown by startGame once round 0 has filled the queue.
     */
    private void setId() {

        hintHandView = findViewById(R.id.hintHand);
        objectView = findViewById(R.id.object);
        crack1View = findViewById(R.id.crack1);
        crack2View = findViewById(R.id.crack2);
        eggOutlineView = findViewById(R.id.eggoutline);
        eggView = findViewById(R.id.egg);
        p1View = findViewById(R.id.p1);
        backButtonView = findViewById(R.id.backBtn);
        eggLayout = findViewById(R.id.eggLayout);
        eggAnimationLayout = findViewById(R.id.eggAnimationLayout);

        imageSlot1 = findViewById(R.id.img_1);
        imageSlot2 = findViewById(R.id.img_2);
        imageSlot3 = findViewById(R.id.img_3);
        imageSlot4 = findViewById(R.id.img_4);
        imageSlot5 = findViewById(R.id.img_5);
        imageSlot6 = findViewById(R.id.img_6);
        imageSlot7 = findViewById(R.id.img_7);
        imageSlot8 = findViewById(R.id.img_8);
        imageSlot9 = findViewById(R.id.img_9);
        imageSlot10 = findViewById(R.id.img_10);

        listOneImage = findViewById(R.id.listOneImage);
        listTwoImage = findViewById(R.id.listTwoImage);


        listOneImage.setVisibility(View.INVISIBLE);
        listTwoImage.setVisibility(View.INVISIBLE);
        // Five slots per shelf, filled left to right by topSlotIndex and bottomSlotIndex in
        // setImageInShelf.
        topImageSlots = new ImageView[]{imageSlot1, imageSlot2, imageSlot3, imageSlot4, imageSlot5};
        bottomImageSlots = new ImageView[]{imageSlot6, imageSlot7, imageSlot8, imageSlot9, imageSlot10};
    }

    /**
     * On round 0, builds the ten-item queue. Every call resets the egg visuals for the head item,
     * keeps the crack view disabled, and schedules the egg's entry 900 ms later.
     */
    private void startGame() {

        /*Grouping*/

        if (round == 0) {
            listOfFruits();
            listOfAnimals();
            listOfVehicles();
            listOfThings();
            itemQueue.clear();
            ArrayList<IteamList> list = new ArrayList<>(returnList(topCategory, listOneImage));
            for (int i = 0; i < 5; i++) {
                itemQueue.add(list.get(i));
            }
            list.clear();
            list.addAll(returnList(bottomCategory, listTwoImage));
            for (int i = 0; i < 5; i++) {
                itemQueue.add(list.get(i));
            }
            listOneImage.setVisibility(View.VISIBLE);
            listTwoImage.setVisibility(View.VISIBLE);
            // Shuffles the combined queue so items from the two shelves arrive interleaved.
            Collections.shuffle(itemQueue);
        }



        hintHandView.setVisibility(View.INVISIBLE);
        eggLayout.setVisibility(View.INVISIBLE);

        p1View.setVisibility(View.VISIBLE);
        crack1View.setVisibility(View.VISIBLE);
        crack2View.setVisibility(View.VISIBLE);
        // Resource 0 clears the crack and star images left from the previous egg.
        crack1View.setImageResource(0);
        crack2View.setImageResource(0);

        eggOutlineView.setVisibility(View.VISIBLE);
        eggView.setImageResource(R.drawable.egg);
        objectView.setVisibility(View.VISIBLE);


        crack1View.setOnClickListener(this);
        backButtonView.setOnClickListener(this);
        // Re-enabled by eggCome 500 ms after the egg lands, so taps while it is moving are not
        // counted.
        crack1View.setEnabled(false);


        // The egg enters 900 ms after setup; the boing is skipped while paused.
        handler.postDelayed(new Runnable() {
            public void run() {
                eggCome(eggLayout);
                if (!paused) {
                    mediaPlayer.playSound(R.raw.random_anim_boing);
                }

            }
        }, 900);

        // Loads the head item's still picture now; it stays on objectView until a later step
        // clears it.
        objectView.setImageResource(this.itemQueue.get(0).getImgIteam());


        eggPatternList = new ArrayList();
        eggPatternList.add(R.drawable.egg_pattern_a);
        eggPatternList.add(R.drawable.egg_pattern_b);
        eggPatternList.add(R.drawable.egg_pattern_c);
        eggPatternList.add(R.drawable.egg_pattern_d);

        eggColorList = GameUtils.shuffleAndNewList(eggPatternList);

        eggColorList.add(R.color.colorGreen);
        eggColorList.add(R.color.cred);
        eggColorList.add(R.color.colorAccent);
        eggColorList.add(R.color.purple);
        eggColorList.add(R.color.pink);
        eggColorList.add(R.color.color60);
        eggColorList.add(R.color.blue);
        Collections.shuffle(eggColorList);

        // Tints the egg with the first entry of the shuffled eggColorList and sets the first
        // pattern over it; crackEgg later changes the outline and crack tints.
        eggView.setColorFilter(getResources().getColor((Integer) eggColorList.get(0)));
        p1View.setImageResource((Integer) eggPatternList.get(0));
        eggOutlineView.setColorFilter(getResources().getColor(R.color.black));

    }


    /**
     * Each branch starts the egg 2000 px above, below, left or right of its place and slides it
     * back over 2000 ms. setFillAfter keeps it at the end position.
     */
    private void eggCome(ConstraintLayout eggLayout) {

        TranslateAnimation translateAnimation = null;
        int i = GameHelpers.randomIndex(3);
        if (i == 0) {
            translateAnimation = new TranslateAnimation(0.0f, 0.0f, -2000.0f, 0.0f);
        } else if (i == 1) {
            translateAnimation = new TranslateAnimation(0.0f, 0.0f, 2000.0f, 0.0f);
        } else if (i == 2) {
            translateAnimation = new TranslateAnimation(-2000.0f, 0.0f, 0.0f, 0.0f);
        } else if (i == 3) {
            translateAnimation = new TranslateAnimation(2000.0f, 0.0f, 0.0f, 0.0f);
        }
        translateAnimation.setDuration(2000);
        translateAnimation.setFillAfter(true);
        eggLayout.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation animation) {
            }

            // startGame hid the egg, so it is made visible as the slide begins, and the rocking
            // starts at the same moment.
            public void onAnimationStart(Animation animation) {
                eggLayout.setVisibility(View.VISIBLE);
                eggAnimate(eggAnimationLayout);
            }

            public void onAnimationEnd(Animation animation) {

                // Plays the hint sound and hand only for the first egg, since no method here sets
                // hintShown back to false.
                if (!hintShown) {
                    if (!paused) {
                        mediaPlayer.playSound(R.raw.wow_lets_tap_and_see_what_inside);
                    }
                    hintHandView.setVisibility(View.VISIBLE);
                    Animation animation2 = AnimationUtils.loadAnimation(EggCrackGame.this, R.anim.zoom_in_out_low);
                    hintHandView.startAnimation(animation2);
                    hintShown = true;
                }
                // Taps are accepted 500 ms after landing.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        crack1View.setEnabled(true);
                    }
                }, 500);
            }
        });
    }

    /**
     * Rotates from 180 or 90 degrees back to 0 over 500 ms. A repeat count of 3 gives four runs,
     * or 2000 ms, the same length as the slide in eggCome. Any result from randomInt other than 1
     * or 2 leaves the view still.
     */
    public void eggAnimate(View view) {
        int i = GameUtils.randomInt(2, 1);

        if (i == 1) {
            ObjectAnimator tada = ObjectAnimator.ofFloat(view, "rotation", 180, 0);
            tada.setRepeatCount(3);
            tada.setDuration(500);
            tada.start();
        } else if (i == 2) {
            ObjectAnimator tada = ObjectAnimator.ofFloat(view, "rotation", 90, 0);
            tada.setRepeatCount(3);
            tada.setDuration(500);
            tada.start();
        }

    }

    /**
     * Only rounds 1 to 10 shelve anything. scoreCount calls this after raising round, so the value
     * here is at least 1. The head item is shelved, whatever the round.
     */
    private void listImageset(int round) {
        switch (round) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                if (!paused) {
                    this.mediaPlayer.playSound(R.raw.drag_right);
                }
                setImageInShelf(this.itemQueue.get(0).iteamTag);
                break;
        }
    }

    /**
     * Replay prompt. The window is made non-focusable and the navigation bar is hidden by Utils;
     * it can be cancelled, which leaves the game on its last egg.
     */
    private void gameReplay() {

        final Dialog dialog = new Dialog(EggCrackGame.this, R.style.AlertDialogCustom);
        dialog.setContentView(R.layout.popupdilog);
        Utils.hideNavigationDialog(dialog);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.setCancelable(true);
        final ImageView replay = (ImageView) dialog.findViewById(R.id.replay);
        final View noreplay = (ImageView) dialog.findViewById(R.id.noreplay);

        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets all per-game state before startGame, so round 0 rebuilds the queue from
                // newly drawn categories; allViewIsNull empties both shelves.
                if (!paused) {
                    mediaPlayer.playSound(R.raw.button_click);
                }
                objectView.clearAnimation();
                objectView.setImageResource(0);
                eggLayout.clearAnimation();
                eggLayout.setVisibility(View.INVISIBLE);
                crackCount = 0;
                round = 0;
                topSlotIndex = 0;
                bottomSlotIndex = 0;
                allViewIsNull();
                setlistsRandomly();
                startGame();
                dialog.dismiss();
                // Replay stays unclickable for 1 s after a tap, absorbing a quick second tap.
                replay.setClickable(false);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        replay.setClickable(true);
                    }
                }, 1000);
            }
        });

        noreplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!paused) {
                    mediaPlayer.playSound(R.raw.button_click);
                }
                // Declining closes the activity.
                EggCrackGame.this.finish();
            }
        });

        dialog.show();
    }


    /**
     * Clears all ten shelf slots by setting resource 0.
     */
    private void allViewIsNull() {

        imageSlot1.setImageResource(0);
        imageSlot2.setImageResource(0);
        imageSlot3.setImageResource(0);
        imageSlot4.setImageResource(0);
        imageSlot5.setImageResource(0);
        imageSlot6.setImageResource(0);
        imageSlot7.setImageResource(0);
        imageSlot8.setImageResource(0);
        imageSlot9.setImageResource(0);
        imageSlot10.setImageResource(0);
    }

    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
        animateClick(backButtonView);
        MyConstant.showNewApp = true;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);

    }


    @Override
    public void onClick(View view) {
        // Any click, including the back button, dismisses the hint hand.
        hintHandView.clearAnimation();
        hintHandView.setVisibility(View.INVISIBLE);
        switch (view.getId()) {
            case R.id.backBtn: {
                onBackPressed();
                break;
            }
            case R.id.crack1: {

                // Counts the tap first; crackEgg uses the new count to pick images, and scoreCount
                // checks it for 4.
                crackCount++;
                if (!paused) {
                    mediaPlayer.playSound(R.raw.egg_crack);
                }

                crackEgg();
                scoreCount();
                break;
            }

        }
    }

    /**
     * Each pass overwrites the image, so the last index below crackCount wins. With crackCount 3,
     * the views end on crack_3 and star_3; above 4 they stay on the last stage. The shake is
     * restarted on each star pass. Exceptions are printed and ignored.
     */
    private void crackEgg() {
        try {
            int i = 0;

            while(i < eggCrack.length)
            {
                if (i < crackCount)
                {
                    crack1View.setImageResource(eggCrack[i]);

                    eggOutlineView.setColorFilter(getApplication().getResources().getColor(R.color.transparent_black1));
                    crack1View.setColorFilter(getResources().getColor(R.color.transparent_black1));
                    eggView.setColorFilter(getResources().getColor((Integer) eggColorList.get(0)));
                }
                i++;
            }

            int l=0;

            while(l < star.length)
            {
                if (l < crackCount)
                {

                    crack2View.setImageResource(star[l]);

                    Animation a = AnimationUtils.loadAnimation(this, R.anim.shake);
                    eggLayout.startAnimation(a);
                }
                l++;
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * The cast requires the head item's animation resource to be a frame-animation drawable.
     * Started 1500 ms after the fourth tap, it stops at 3500 ms and restores the still picture,
     * before the head is removed at 4500 ms, so get(0) still names the same item.
     */
    private void objectAnimation(final ImageView image) {

        image.setImageResource(this.itemQueue.get(0).getImgAnimation());
        final AnimationDrawable frameAnimation = (AnimationDrawable) image.getDrawable();
        frameAnimation.start();

        // Stop the animation after a period of time
        Runnable stopAnimationRunnable = new Runnable() {
            @Override
            public void run() {
                frameAnimation.stop();
                int drawableId = itemQueue.get(0).getImgIteam();
                image.setImageResource(drawableId);
            }
        };
        if (handler != null) {
            handler.postDelayed(stopAnimationRunnable, 2000);
        }
    }

    private void scoreCount() {
        // Everything below runs only on the fourth tap. Delays count from that tap: the egg opens
        // at 500 ms, the item reacts at 1500 ms, the next step is chosen at 3000 ms, the item is
        // shelved at 4000 ms, and the head is removed at 4500 ms.
        if (crackCount == 4) {


            // At 500 ms: hides the outline, pattern and cracks, shows the broken shell, bursts
            // stars from the crack view and says the item's name.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    eggLayout.clearAnimation();
                    eggOutlineView.setVisibility(View.INVISIBLE);

                    if (!paused) {
                        mediaPlayer.playSound(R.raw.drag_right);
                    }
                    startOneShotParticle(crack1View);
                    // Taps before this point push crackCount above 4; scoreCount ignores them
                    // because it tests for exactly 4.
                    crack1View.setEnabled(false);

                    eggView.setImageResource(R.drawable.egg_crack5);

                    p1View.setVisibility(View.INVISIBLE);
                    crack1View.setVisibility(View.INVISIBLE);
                    crack2View.setVisibility(View.INVISIBLE);
                    if (!paused) {
                        mediaPlayer.playSound(itemQueue.get(0).getImgIteamName());
                    }

                }
            }, 500);

            // At 1500 ms: the item reacts by tag. Tag 0 plays its frame animation, tags 1 and 2
            // run their view animation at 100 ms, and tag 3 shows the still picture and swaps to
            // the burst picture 250 ms later.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!paused) {
                        mediaPlayer.playSound(itemQueue.get(0).getImgIteamSound());
                    }
                    if (itemQueue.get(0).getIteamTag() == 0) {
                        objectAnimation(objectView);
                    } else if (itemQueue.get(0).getIteamTag() == 1 || itemQueue.get(0).getIteamTag() == 2) {
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), itemQueue.get(0).getImgAnimation());
                        animation.setDuration(100);
                        objectView.startAnimation(animation);
                    } else if (itemQueue.get(0).getIteamTag() == 3) {

                        objectView.setImageResource(itemQueue.get(0).getImgIteam());

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                objectView.setImageResource(R.drawable.baloon_blast);
                            }
                        }, 250);

                    }
                }
            }, 1500);




        // Raised at once, so every callback below reads the new value; after the first egg, round
        // is 1.
        round++;
            // At 4000 ms: clears the object and shelves the head item, which is still at index 0
            // because removal waits until 4500 ms.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    objectView.setImageResource(0);
                    listImageset(round);
                }
            }, 4000);


            // At 3000 ms: after the tenth egg, plays the clap and opens the replay dialog at 7000
            // ms. Otherwise it schedules the next egg 1500 ms later, that is 500 ms after
            // shelving. Shortening that delay would remove the head before it is shelved, and the
            // shelf would receive the next item instead.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (round == 10) {
                        if (!paused) {
                            mediaPlayer.playSound(R.raw.clap);
                        }
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                gameReplay();
                            }
                        }, 4000);

                    } else {


                        if(!itemQueue.isEmpty())
                        {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Removing the head makes the next queued item the content of
                                    // the egg that startGame prepares.
                                    itemQueue.remove(0);
                                    objectView.clearAnimation();
                                    objectView.setImageResource(0);
                                    eggLayout.clearAnimation();
                                    eggLayout.setVisibility(View.INVISIBLE);
                                    crackCount = 0;
                                    startGame();
                                }
                            }, 1500);
                        }



                    }
                }
            }, 3000);

        }

    }


    /**
     * Uses the Leonids ParticleSystem with at most 10 effect_star2 particles, each living 600 ms,
     * emitted once as 10 particles from the given view.
     */
    private void startOneShotParticle(View view) {
        new ParticleSystem(this, 10, R.drawable.effect_star2, 600)
                .setSpeedRange(0.45f, 0.5f)
                .oneShot(view, 10);
    }

    /**
     * Reads the head item's tag and puts its picture in the next free slot of the shelf whose
     * category matches; the two categories differ, so at most one shelf receives it. For example,
     * with topCategory 1, tag 1 and topSlotIndex 2, the picture goes to img_3 and the index
     * becomes 3. The bounds checks stop each shelf at five. Exceptions are swallowed.
     */
    private void setImageInShelf(int itemTag) {
        try {
            if (topSlotIndex >= 0 && topSlotIndex < topImageSlots.length) {
                if (itemQueue.get(0).getIteamTag() == topCategory) {
                    topImageSlots[topSlotIndex].setImageResource(itemQueue.get(0).getImgIteam());
                    startOneShotParticle(topImageSlots[topSlotIndex]);
                    topSlotIndex++;
                }
            }
            if (bottomSlotIndex >= 0 && bottomSlotIndex < bottomImageSlots.length) {
                if (itemQueue.get(0).getIteamTag() == bottomCategory) {
                    bottomImageSlots[bottomSlotIndex].setImageResource(itemQueue.get(0).getImgIteam());
                    startOneShotParticle(bottomImageSlots[bottomSlotIndex]);
                    bottomSlotIndex++;
                }
            }
        }catch (Exception e){

        }
    }
    @Override
    public void onStop() {
        super.onStop();
        // Marks the game paused so delayed callbacks stay silent while the activity is not
        // visible.
        this.paused = true;
        handler.removeCallbacksAndMessages(0);
    }

    /**
     * Shows and fills the top ad container unless buy choice is 1 or the user is subscribed. It is
     * checked once in onCreate, unlike the premium button, which is rechecked in onResume.
     */
    private void setAd() {
        this.adContainerView = this.findViewById(R.id.adViewTop);
        if (preferences.getBuyChoise(this) != 1 && !preferences.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.VISIBLE);
            this.adView.SetAD(this.adContainerView);
        } else {
            adContainerView.setVisibility(View.GONE);
        }
    }
}
