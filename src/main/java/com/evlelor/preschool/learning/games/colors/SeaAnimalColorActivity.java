/*
 * Runs a color-matching round in which three copies of one sea-animal outline, each tinted a
 * different color, swim into three drop slots, and the child drags a filled animal onto the slot
 * of the same color. onCreate looks up the views, builds the lists and starts the first round with
 * gameSetUp. MyTouchListener and MyDragListener report back through the action callbacks, and
 * actionDrop compares the Integer ids stored as view tags, animates the matched slot out and
 * advances matchIndex. After three matches the score is saved, and then a new round starts or,
 * every third round, a reward screen or balloon animation appears. Every timed step goes through
 * one main-thread Handler, and the paused flag mutes the sounds in those delayed steps.
 */
package com.evlelor.preschool.learning.games.colors;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.ImageViewCompat;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class SeaAnimalColorActivity extends AppCompatActivity implements View.OnClickListener,
        MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {
    public MyMediaPlayer soundPlayer;
    public ScoreUpdater scoreUpdater;
    public DataBaseHelper dataBaseHelper;
    /**
     * Cache that saveToDataBase fills on demand with the games whose name string equals the
     * col_match_up string; null or empty triggers a reload.
     */
    public ArrayList<Games> matchingGames;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is set, so this runs ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sea_animal_color);
        Utils.hideStatusBar(this);
        new MyDragListener(this);
        // 0 is the platform value for landscape, so the screen is fixed to landscape.
        setRequestedOrientation(0);
        // init has to come first, because initList and gameSetUp read the views it looks up, and
        // gameSetUp also needs soundPlayer from the lines below.
        init();
        dataBaseHelper = DataBaseHelper.getInstance(this);
        soundPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        // Creates the empty template list that putColors, called from gameSetUp, appends to, and
        // fixes the slot order that gameSetUp relies on.
        initList();
        gameSetUp();

        // This code is for balloon animation

        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT
        );
        balloonAnimation.setLayoutParams(params);
        balloonContainer.addView(balloonAnimation);
        // When the balloon animation ends, its container is hidden again and a fresh round begins;
        // this is how play resumes after startBalloon.
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                balloonContainer.setVisibility(View.GONE);
                gameSetUp();
            }
        });
        // myAdView must exist before setAd, which hands it the ad container.
        myAdView = new MyAdView(this);

        setAd();

        premiumButton = findViewById(R.id.premium);
        // Opens the subscription screen with a "Game_Name" extra naming this game.
        premiumButton.setOnClickListener(v -> {
            animateClick(v);
            Intent intent = new Intent(this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "Col_MatchUp");
            startActivity(intent);
            overridePendingTransition(R.anim.zoom_in, 0);
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        //Hide Back Button Bar
        HideNavigation.hideBackButtonBar(this);

        // Clearing the flag lets the sounds in delayed callbacks play again.
        paused = false;
        //Load the Admob
        MyAdmob.createAd(this);

        //Set the Visibility of Ad
        if(!(adContainerView == null)){
            // sharedPreference is never null here, because setAd creates it during onCreate, which
            // runs before onResume.
            if(sharedPreference.getBuyChoise(this) == 1 || sharedPreference.getIsSubscribed(this))
                adContainerView.setVisibility(View.GONE);
        }

        //Premium Button for locked Game
        if (MyConstant.MaxGameLock) {
            premiumButton.setVisibility(View.VISIBLE);
        } else {
            premiumButton.setVisibility(View.GONE);
        }

        //Hide the premium Button if user is subscribed
        if (sharedPreference.getIsSubscribed(getApplicationContext())) {
            premiumButton.setVisibility(View.GONE);
        }

    }

    // for hide system navigation bar
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only the sounds inside delayed steps check this flag (arrival sound, round prompt,
        // next-item pop); the visual steps still run while paused.
        paused = true;
    }

    @Override
    public final void onDestroy() {
        // Drops every pending delayed step so that none of them touches views after the activity
        // is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

//set ads
    private void setAd(){
        adContainerView = findViewById(R.id.adViewTop);

        // Created on first use with a fixed preference name and key; onResume reads this same
        // instance.
        if(sharedPreference == null){
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        //Set the visibility of Ad according to the purchase and subscription
        if (sharedPreference.getBuyChoise(this) == 1 || sharedPreference.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.GONE);
        }
        else {
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        }
    }
//Start the sticker or balloon game
    private void showBalloon_or_Sticker() {
        // Value 1 opens the sticker book and 2 the diamond reward, each after storing an Intent
        // for this activity in MyConstant.intent and finishing; any other value runs the balloon
        // animation here.
        int rand= Utils.randInt(2,3);
        if (rand ==1) {
            MyConstant.intent = new Intent(getApplicationContext(), SeaAnimalColorActivity.class);
            finish();
            startActivity(new Intent(SeaAnimalColorActivity.this, StickerBookActivity.class));

        } else if (rand == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), SeaAnimalColorActivity.class);
            finish();
            startActivity(new Intent(SeaAnimalColorActivity.this, DiamonRewardActivity.class));

        } else {
            startBalloon();
        }
    }
    /**
     * Created in onCreate; its end listener hides the container and sets up the next round.
     */
    private BalloonAnimation balloonAnimation;
    private void startBalloon() {

        // If the animation is null or not ready, nothing starts and this path sets up no new
        // round.
        if (balloonAnimation != null) {
            if (balloonAnimation.isItReady()) {
                Log.d("dsds", "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
                balloonContainer.setVisibility(View.VISIBLE);
                balloonAnimation.start(10);
            }
        }
    }

    /**
     * Plays the bounce animation from resources, shortened to 100 ms.
     */
    private void animateClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        v.startAnimation(animation);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, in init.
        if (v.getId() == R.id.back) {
            animateClick(v);
            onBackPressed();
            soundPlayer.playSound(R.raw.click);
        }
    }

    /**
     * Looks up the game views once and wires the bubble tap and the drag image's touch listener;
     * the drop listeners on the slots are set each round in gameSetUp.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        //balloon
        balloonContainer = findViewById(R.id.balloonContainer);
        ImageView backButton = findViewById(R.id.back);
        backButton.setOnClickListener(this);

        animalImage1 = findViewById(R.id.s_ani_1);
        animalImage2 = findViewById(R.id.s_ani_2);
        animalImage3 = findViewById(R.id.s_ani_3);

        fillImage1 = findViewById(R.id.s_ani_fill_1);
        fillImage2 = findViewById(R.id.s_ani_fill_2);
        fillImage3 = findViewById(R.id.s_ani_fill_3);

        outlineImage1 = findViewById(R.id.s_ani_outline_1);
        outlineImage2 = findViewById(R.id.s_ani_outline_2);
        outlineImage3 = findViewById(R.id.s_ani_outline_3);

        dragImage = findViewById(R.id.img_drag_sa);
        bubbleImage = findViewById(R.id.img_bubble);
        handTapImage = findViewById(R.id.img_hand_tap);

        // Tapping the bubble unlocks the color-name sound: actionTouchDown plays it only once
        // bubbleTapped is true and the round is ready.
        bubbleImage.setOnClickListener(v -> {
            handTapImage.clearAnimation();
            bubbleImage.setVisibility(View.INVISIBLE);
            bubbleTapped = true;

            soundPlayer.playSound(R.raw.wordpop);

            handTapImage.setVisibility(View.GONE);
        });

        // Touches on the drag image come back through actionTouchDown, actionTouchMove and
        // actionTouchUp.
        dragImage.setOnTouchListener(new MyTouchListener(this));
    }

    private void initList() {
        animalTemplates = new ArrayList<>();
        dropSlotViews = new ArrayList<>();

        // Slots are kept in the order 1, 2, 3, matching the numbered fill and outline images that
        // gameSetUp and onDragCorrect use.
        dropSlotViews.add(animalImage1);
        dropSlotViews.add(animalImage2);
        dropSlotViews.add(animalImage3);
    }
    private void gameSetUp() {

        // Initialize round
        roundScore = 0;

        soundPlayer.playSound(R.raw.fishappear);

        // Reset the views of the round
        bubbleTapped = false;
        // The bubble and hand stay hidden until the 5-second prompt below shows them.
        bubbleImage.setVisibility(View.INVISIBLE);
        handTapImage.setVisibility(View.INVISIBLE);

        // Slots 2 and 3 stay hidden until their delayed entry, while slot 1 enters at once.
        animalImage2.setVisibility(View.INVISIBLE);
        animalImage3.setVisibility(View.INVISIBLE);

        // Builds a new shuffled color list and appends eight more templates to animalTemplates on
        // every call.
        this.putColors();

        matchIndex = 0;

        // Resource id 0 clears the previous round's colored fill and outline, so only the tinted
        // blank shows.
        this.fillImage1.setImageResource(0);
        this.fillImage2.setImageResource(0);
        this.fillImage3.setImageResource(0);

        this.outlineImage1.setImageResource(0);
        this.outlineImage2.setImageResource(0);
        this.outlineImage3.setImageResource(0);

        dragImage.setVisibility(View.VISIBLE);

        Collections.shuffle(animalTemplates);

        // nextInt(8) gives 0 to 7, so the template comes from the first eight entries of the
        // freshly shuffled list.
        int templateIndex = new Random().nextInt(8);

        this.shuffledAnimals = new ArrayList<>();
        Collections.shuffle(colorSounds);

        // Ids 0, 1 and 2 all share the template at templateIndex and differ only by taking the
        // first three entries of the freshly shuffled color list.
        for (int i=0; i<3; i++) {
            shuffledAnimals.add(new SeaAnimal(
                    i,
                    animalTemplates.get(templateIndex).getImg_blank(),
                    animalTemplates.get(templateIndex).getImg_fill(),
                    animalTemplates.get(templateIndex).getImg_outline(),
                    colorSounds.get(i).getColor(),
                    colorSounds.get(i).getColor_sound(),
                    animalTemplates.get(templateIndex).isTo_left()
            ));
        }

        // This shuffle decides which slot receives which color.
        Collections.shuffle(shuffledAnimals);

        for (int i=0; i<3; i++) {
            // Each slot shows the blank drawable tinted with its animal's color and carries that
            // animal's id as its tag; actionDrop compares this tag with the drag image's tag.
            dropSlotViews.get(i).setImageResource(shuffledAnimals.get(i).getImg_blank());
            dropSlotViews.get(i).setTag(shuffledAnimals.get(i).getId());
            ImageViewCompat.setImageTintList(dropSlotViews.get(i), ColorStateList.valueOf(shuffledAnimals.get(i).getColor()));
            dropSlotViews.get(i).setOnDragListener(new MyDragListener(this));
        }

        // Entries start at 0, 1500 and 3000 ms and each lasts 1500 ms, so each slot starts as the
        // previous one arrives. All three use the first animal's direction, which is the same for
        // every animal because they share one template.
        sa_comeIn(((FrameLayout) this.fillImage1.getParent()), 1500, shuffledAnimals.get(0).isTo_left());

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animalImage2.setVisibility(View.VISIBLE);
                sa_comeIn(
                        ((FrameLayout) fillImage2.getParent()),
                        1500,
                        shuffledAnimals.get(0).isTo_left()
                );
            }
        }, 1500);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animalImage3.setVisibility(View.VISIBLE);
                sa_comeIn(
                        ((FrameLayout) fillImage3.getParent()),
                        1500,
                        shuffledAnimals.get(0).isTo_left()
                );
            }
        }, 3000);

        // The reshuffle makes the drag order independent of the slot order; matchIndex walks this
        // new order from 0 to 2.
        Collections.shuffle(shuffledAnimals);

        // The first drag item is prepared hidden so it cannot be seen before the prompt.
        dragImage.setImageResource(shuffledAnimals.get(matchIndex).getImg_fill());
        ImageViewCompat.setImageTintList(dragImage, ColorStateList.valueOf(shuffledAnimals.get(matchIndex).getColor()));
        dragImage.setTag(shuffledAnimals.get(matchIndex).getId());
        dragImage.setVisibility(View.INVISIBLE);

        // At 5000 ms the third animal (started at 3000 ms, 1500 ms long) has arrived. The prompt
        // then plays, the drag image, bubble and animated hand appear, and roundReady lets touches
        // play the color sound.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (!paused) {
                    soundPlayer.playSound(R.raw.match_the_correct_shadow);
                    soundPlayer.playSound(R.raw.wordpop);
                }

                dragImage.setVisibility(View.VISIBLE);
                bubbleImage.setVisibility(View.VISIBLE);
                handTapImage.setVisibility(View.VISIBLE);

                // The hand image's drawable must be an AnimationDrawable, or this cast throws.
                AnimationDrawable handAnim = (AnimationDrawable) handTapImage.getDrawable();
                handAnim.start();

                rockAnimal(((FrameLayout) dragImage.getParent()));

                roundReady = true;

            }
        }, 5000);
    }
    private void rockAnimal(FrameLayout animal) {

        // Swings from -3 to +3 degrees about the view's center, 1 s each way, reversing until
        // another animation replaces it on the same view. The pivot uses the current size, so an
        // unmeasured 0-by-0 view pivots at its top-left corner.
        Animation rotate = new RotateAnimation(-3f, 3f, animal.getWidth()/2, animal.getHeight()/2);
        rotate.setDuration(1000);
        rotate.setRepeatMode(Animation.REVERSE);
        rotate.setRepeatCount(Animation.INFINITE);
        animal.startAnimation(rotate);

        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Slides a layout in horizontally from 2000 px away. When isLeft is true, x goes from +2000 to
     * 0 over duration ms, so the animal enters from the right moving left; otherwise it goes from
     * -2000 to 0.
     */
    private void sa_comeIn(FrameLayout animalLayout, int duration, boolean isLeft) {
        Animation a;
        if (isLeft){
            a = new TranslateAnimation(
                    Animation.ABSOLUTE, 2000,
                    Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, 0
            );
        }
        else {
            a = new TranslateAnimation(
                    Animation.ABSOLUTE, -2000,
                    Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, 0
            );
        }
        a.setDuration(duration);
        animalLayout.startAnimation(a);

        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Making the layout visible at start undoes the INVISIBLE that sa_goesOut set in
                // the previous round.
                animalLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animalLayout.setVisibility(View.VISIBLE);
                // On arrival the animal starts rocking, and the arrival sound plays unless the
                // activity is paused.
                rockAnimal(animalLayout);

                if (!paused)
                    soundPlayer.playSound(R.raw.fishmatch);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Mirror of sa_comeIn over a fixed 1500 ms: animals with to_left leave toward -2000 px and the
     * others toward +2000 px, so each keeps moving the way it came in.
     */
    private void sa_goesOut(FrameLayout animalLayout, boolean isLeft) {
        Animation a;
        if (isLeft){
            a = new TranslateAnimation(
                    Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, -2000,
                    Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, 0
            );
        }
        else {
            a = new TranslateAnimation(
                    Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, 2000,
                    Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, 0
            );
        }
        a.setDuration(1500);
        animalLayout.startAnimation(a);

        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animalLayout.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // No fill-after is set, so the view would spring back to its start spot; hiding it
                // at the end keeps the slot empty until the next sa_comeIn.
                animalLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Finds the animal whose id matches the slot's tag, shows its fill tinted in its color and
     * adds its outline after a short delay. 500 ms later it slides the slot's parent layout out in
     * that animal's direction. With no match the drawables stay 0, which clears the images, and
     * the exit direction stays false.
     */
    private void onDragCorrect(ImageView correctImage) {

        int resIdFill = 0;
        int resIdOutline = 0;
        int resColor = 0;
        boolean isLeft = false;

        for (int i=0; i<shuffledAnimals.size(); i++) {
            if (String.valueOf(shuffledAnimals.get(i).getId()).trim().equals(correctImage.getTag().toString().trim())) {
                resIdFill = shuffledAnimals.get(i).getImg_fill();
                resIdOutline = shuffledAnimals.get(i).getImg_outline();
                resColor = shuffledAnimals.get(i).getColor();
                isLeft = shuffledAnimals.get(i).isTo_left();
                break;
            }
        }

        // Final copies are needed because the anonymous runnables below can only capture
        // effectively final locals.
        final int outlineRes = resIdOutline;
        final boolean goesLeft = isLeft;

        // Picks the fill and outline views numbered like the dropped slot; the outline appears
        // after 300 ms for slot 1 and after 500 ms for slots 2 and 3.
        switch (correctImage.getId()) {
            case R.id.s_ani_1:
                fillImage1.setImageResource(resIdFill);
                ImageViewCompat.setImageTintList(fillImage1, ColorStateList.valueOf(resColor));
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        outlineImage1.setImageResource(outlineRes);
                    }
                }, 300);
                break;
            case R.id.s_ani_2:
                fillImage2.setImageResource(resIdFill);
                ImageViewCompat.setImageTintList(fillImage2, ColorStateList.valueOf(resColor));
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        outlineImage2.setImageResource(outlineRes);
                    }
                }, 500);
                break;
            case R.id.s_ani_3:
                fillImage3.setImageResource(resIdFill);
                ImageViewCompat.setImageTintList(fillImage3, ColorStateList.valueOf(resColor));
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        outlineImage3.setImageResource(outlineRes);
                    }
                }, 500);
                break;
            default:
                break;
        }

        // The exit starts at 500 ms, so it begins at or after the moment the outline appears.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sa_goesOut(((FrameLayout) correctImage.getParent()), goesLeft);
            }
        }, 500);
    }
    @Override
    public void onBackPressed() {
        // Saves the current round's partial score before leaving, then stops the sound and cancels
        // pending steps so nothing runs after finish.
        scoreUpdater.saveToDataBase(playCount,roundScore, getString(R.string.col_match_up),false);
        soundPlayer.StopMp();
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
        }
        finish();
        overridePendingTransition(0,R.anim.slide_out_left);
        //Admob show Interstitial
        MyAdmob.showInterstitial(this);
    }

    /**
     * Finds the color sound of the animal whose id matches the touched view's tag; 0 means no
     * match, and then nothing plays.
     */
    private void playColorSound(ImageView clickImage) {

        int colorSound = 0;

        for (int i=0; i<shuffledAnimals.size(); i++) {
            if (String.valueOf(shuffledAnimals.get(i).getId()).trim().equals(clickImage.getTag().toString().trim())) {
                colorSound = shuffledAnimals.get(i).getColor_sound();
                break;
            }
        }

        if (colorSound!=0)
            soundPlayer.playSound(colorSound);
    }
    /**
     * Pairs eight colors with their spoken names and builds one template per drawable set, with
     * suffixes a, b and c used as blank, fill and outline. gameSetUp reads only a template's
     * drawables and direction; it takes colors from its own shuffle of colorSounds, so the colors
     * given here go unused.
     */
    private void putColors() {

        Resources r = getResources();

        colorSounds = new ArrayList<>();

        colorSounds.add(new ColorSound(r.getColor(R.color.blue), R.raw.color_blue));
        colorSounds.add(new ColorSound(r.getColor(R.color.red), R.raw.color_red));
        colorSounds.add(new ColorSound(r.getColor(R.color.brown), R.raw.color_brown));
        colorSounds.add(new ColorSound(r.getColor(R.color.pink), R.raw.color_pink));
        colorSounds.add(new ColorSound(r.getColor(R.color.purple), R.raw.color_purple));
        colorSounds.add(new ColorSound(r.getColor(R.color.yellow), R.raw.color_yellow));
        colorSounds.add(new ColorSound(r.getColor(R.color.darkgreen), R.raw.color_green));
        colorSounds.add(new ColorSound(r.getColor(R.color.black), R.raw.color_black));

        Collections.shuffle(colorSounds);

        animalTemplates.add(new SeaAnimal(1, R.drawable.sa_1_a, R.drawable.sa_1_b, R.drawable.sa_1_c, colorSounds.get(0).getColor(), colorSounds.get(0).getColor_sound(), false));
        animalTemplates.add(new SeaAnimal(2, R.drawable.sa_2_a, R.drawable.sa_2_b, R.drawable.sa_2_c, colorSounds.get(1).getColor(), colorSounds.get(1).getColor_sound(), false));
        animalTemplates.add(new SeaAnimal(3, R.drawable.sa_3_a, R.drawable.sa_3_b, R.drawable.sa_3_c, colorSounds.get(2).getColor(), colorSounds.get(2).getColor_sound(), true));
        animalTemplates.add(new SeaAnimal(4, R.drawable.sa_4_a, R.drawable.sa_4_b, R.drawable.sa_4_c, colorSounds.get(3).getColor(), colorSounds.get(3).getColor_sound(), false));
        animalTemplates.add(new SeaAnimal(5, R.drawable.sa_5_a, R.drawable.sa_5_b, R.drawable.sa_5_c, colorSounds.get(4).getColor(), colorSounds.get(4).getColor_sound(), true));
        animalTemplates.add(new SeaAnimal(6, R.drawable.sa_6_a, R.drawable.sa_6_b, R.drawable.sa_6_c, colorSounds.get(5).getColor(), colorSounds.get(5).getColor_sound(), true));
        animalTemplates.add(new SeaAnimal(7, R.drawable.sa_7_a, R.drawable.sa_7_b, R.drawable.sa_7_c, colorSounds.get(6).getColor(), colorSounds.get(6).getColor_sound(), true));
        animalTemplates.add(new SeaAnimal(8, R.drawable.sa_8_a, R.drawable.sa_8_b, R.drawable.sa_8_c, colorSounds.get(7).getColor(), colorSounds.get(7).getColor_sound(), false));
    }

    /**
     * Position in shuffledAnimals of the animal offered for dragging; it runs 0 to 2 during a
     * round, and reaching 3 ends the round.
     */
    public int matchIndex;
    public ImageView bubbleImage, handTapImage;
    private FrameLayout adContainerView;
    public ImageView animalImage1, animalImage2, animalImage3;
    public ImageView fillImage1, fillImage2, fillImage3;
    public ImageView outlineImage1, outlineImage2, outlineImage3;
    public ImageView dragImage;
    /**
     * Eight color and sound pairs, rebuilt each round; the first three after gameSetUp's shuffle
     * color that round.
     */
    public ArrayList<ColorSound> colorSounds;
    /**
     * animalTemplates grows by eight entries on each putColors call, while shuffledAnimals holds
     * the three animals of the current round.
     */
    public ArrayList<SeaAnimal> animalTemplates, shuffledAnimals;
    public ArrayList<ImageView> dropSlotViews;
    public LinearLayout premiumButton;

    /**
     * False while the next drag item is waiting to appear; it gates the color sound on touch.
     */
    public boolean roundReady = false;
    /**
     * Reset to false for each new drag item, so the bubble must be tapped again.
     */
    public boolean bubbleTapped = false;
    private View view;

    /**
     * One main-thread handler schedules every delayed step, so removeCallbacksAndMessages(null)
     * cancels them all at once.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    // True while the activity is paused
    public boolean paused;
    //Shared Preference
    public SharedPreference sharedPreference = null;

    // Number of finished rounds
    public int roundCount = 0;
    /**
     * Gains 1 per correct drop and loses 1 per wrong drop, so it can go below 0; playCount below
     * counts only correct drops. Both reset after each save.
     */
    public int roundScore = 0;
    public int playCount = 0;

    public RelativeLayout balloonContainer;
    private MyAdView myAdView;

    /**
     * For a drag-ended event, getResult is true when some listener accepted the drop.
     */
    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }

    private void startOneShotParticle(ImageView targetImage) {
        // Bursts 20 bubble particles from the slot, drawn from a pool of 100, each living 5000 ms.
        new ParticleSystem(this, 100, R.drawable.bubble_100, 5000L).setSpeedRange(0.3f, 0.6f).oneShot(targetImage, 20);
    }

    @Override
    public void actionDragEnded(View targetView, View draggedView, DragEvent event) {
        // Posting runs the check on the next pass of the view's message queue rather than inside
        // the drag dispatch.
        draggedView.post(new Runnable() {
            @Override
            public void run() {
                // Show the dragged image again if it was not dropped on a slot
                if (dropEventNotHandled(event)) {
                    draggedView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void actionDragStarted(View targetView, View draggedView, DragEvent event) {
        // Stops any animation running on the dragged view when a drag begins.
        draggedView.clearAnimation();
    }

    @Override
    public void actionDrop(View targetView, View draggedView, DragEvent event) {
        try {
            // Both tags are Integer ids, so the trimmed strings match only when the dragged animal
            // is the one this slot shows. A view without a tag throws here, and the catch below
            // only logs it.
            if (draggedView.getTag().toString().trim().equals(targetView.getTag().toString().trim())) {
                draggedView.setVisibility(View.INVISIBLE);
                ImageView dropImage = (ImageView) targetView;
                soundPlayer.playSound(R.raw.fishappear);
                onDragCorrect(dropImage);
                startOneShotParticle(dropImage);
                roundScore++;
                playCount++;
                // Example: after the second correct drop matchIndex goes from 1 to 2 and the third
                // animal is offered; the third correct drop makes it 3 and ends the round.
                int nextIndex = matchIndex + 1;
                matchIndex = nextIndex;
                if (nextIndex == 3) {
                    // The 2000 ms wait leaves time for the fill, outline and exit to play. Then
                    // the round is saved and the counters reset, and when roundCount reaches 3, 6,
                    // 9 and so on, a reward replaces the new round.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scoreUpdater.saveToDataBase(playCount, roundScore, getString(R.string.col_match_up), false);
                            roundScore = 0;
                            playCount = 0;
                            matchIndex = 0;
                            // Every third round shows a reward
                            if (++roundCount % 3 == 0) {
                                showBalloon_or_Sticker();
                            } else {
                                gameSetUp();
                            }
                        }
                    }, 2000);
                } else {
                    // The next item is loaded while the dragged image is still hidden, and it
                    // appears 1500 ms later together with the bubble.
                    dragImage.setImageResource(shuffledAnimals.get(nextIndex).getImg_fill());
                    dragImage.setTag(shuffledAnimals.get(matchIndex).getId());
                    ImageViewCompat.setImageTintList(dragImage, ColorStateList.valueOf(shuffledAnimals.get(matchIndex).getColor()));
                    roundReady = false;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!paused) {
                                soundPlayer.playSound(R.raw.wordpop);
                            }
                            dragImage.setVisibility(View.VISIBLE);
                            bubbleImage.setVisibility(View.VISIBLE);
                            rockAnimal(((FrameLayout) dragImage.getParent()));
                            bubbleTapped = false;
                            roundReady = true;
                        }
                    }, 1500);
                }
            } else {
                // A wrong drop costs a point and returns the image to view; playCount stays the
                // same.
                roundScore--;
                soundPlayer.playSound(R.raw.wrong);
                draggedView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.e("DRAG_TEST", "error: " + e.getMessage());
        }
    }

    @Override
    public void actionTouchDown(View touchedView, MotionEvent event) {
        // The color name plays on touch only after the prompt has appeared and the bubble has been
        // tapped for the current item.
        if (roundReady && bubbleTapped) {
            playColorSound((ImageView) touchedView);
        }
    }

    @Override
    public void actionTouchMove(View touchedView, MotionEvent event) {}

    @Override
    public void actionTouchUp(View touchedView, MotionEvent event) {}

    /**
     * Adds this session's counts to the report row for each category of the matching games, for
     * the selected profile, and inserts a row when none exists. The stored score never drops below
     * 0: an existing 2 plus hit_count -5 gives -3, which is saved as 0.
     */
    private void saveToDataBase(int play_count, int hit_count) {
        ReportData reportData;

        if (matchingGames == null || matchingGames.isEmpty()) {
            matchingGames = getGameData(getString(R.string.col_match_up));
        }

        int userId = sharedPreference.getSelectedProfile(this);

        for (int i = 0; i< matchingGames.size(); i++) {

            String catName = getString(matchingGames.get(i).getCategory());

            reportData = getReportData(catName);

            if (reportData==null) {
                dataBaseHelper.insertDataReport(catName, play_count, hit_count, userId, false);
            } else {

                int newScore = reportData.getScore() + hit_count;

                if (newScore < 0)
                    newScore = 0;

                dataBaseHelper.updateDataReport(catName, reportData.getPlay_count() + play_count, newScore, userId);
            }
        }
    }
    /**
     * Filters the shared game list to games whose name string equals category; it returns an empty
     * list when none match, and then saveToDataBase writes nothing.
     */
    private ArrayList<Games> getGameData(String category) {

        ArrayList<Games> filteredList;
        ArrayList<Games> gamesList;

        gamesList = SingletonGameList.getInstance().getGameList();
        filteredList = new ArrayList<>();

        for(int i=0; i<gamesList.size(); i++) {

            String category1 = getString(gamesList.get(i).getName());

            if (category1.equals(category))
                filteredList.add(gamesList.get(i));
        }
        return filteredList;
    }

    /**
     * Scans the selected profile's report rows and builds the result from columns 2 and 3 of the
     * first row whose column 1 equals category; it returns null when no row matches.
     */
    private ReportData getReportData(String category) {
        Cursor rawData;
        ReportData data = null;

        rawData = dataBaseHelper.getAllDataReport(sharedPreference.getSelectedProfile(this));

        while(rawData.moveToNext()) {

            if (rawData.getString(1).equals(category)) {
                data = new ReportData(rawData.getInt(2), rawData.getInt(3));
                break;
            }
        }
        return data;
    }
}
