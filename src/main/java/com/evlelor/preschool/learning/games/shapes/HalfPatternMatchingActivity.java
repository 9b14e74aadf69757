/*
 * Runs a drag-and-drop picture-matching game with three slot boards and four draggable options,
 * one of which fits no slot. startGame hides everything, listOfIteam picks one of six picture sets
 * that fill and tag the slots and options, and popUpIteamVisible reveals them on a timed schedule
 * before the options are enabled. A touch on an option starts a system drag. The slots' drag
 * listeners compare tags, and halfMatching reveals the completed board and animates an animal.
 * After the third match on a board, the game either restarts the board or hands off to a reward
 * screen or a balloon animation. All delayed steps share one Handler, and the paused flag set by
 * the lifecycle methods keeps queued sounds quiet while the screen is not in front.
 */
package com.evlelor.preschool.learning.games.shapes;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.OnAnimationEndListener;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.animals.Animals;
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

public class HalfPatternMatchingActivity extends AppCompatActivity implements View.OnClickListener {
    ConstraintLayout rootLayout;
    /**
     * The three drop targets; each one's tag holds the image resource of the pattern it expects,
     * which MyDragListener and the optionCheck methods compare against option tags.
     */
    ConstraintLayout slot1Layout, slot2Layout, slot3Layout;
    /**
     * Board layouts shown in place of the slot's B image once its slot is matched; startGame and
     * the balloon end listener hide them again.
     */
    ConstraintLayout slot1RealLayout, slot2RealLayout, slot3RealLayout;
    /**
     * Draggable option frames; their tags are set by ShapeUtils.setPatternTag and are what a drop
     * and a hint compare with a slot's tag.
     */
    FrameLayout optionLayout1, optionLayout2, optionLayout3, optionLayout4;
    ImageView optionImage1, optionImage2, optionImage3, optionImage4, optionBackground;

    ImageView slot1ImageA, slot1ImageB;
    ImageView slot2ImageA, slot2ImageB;
    ImageView slot3ImageA, slot3ImageB;

    ImageView slot1RealImageA, slot1RealImageB;
    ImageView slot2RealImageA, slot2RealImageB;
    ImageView slot3RealImageA, slot3RealImageB;

    ImageView animal1View, animal2View, animal3View;
    ImageView backButton, hintButton, hintHandView;

    MyMediaPlayer mediaPlayer;
    DataBaseHelper dataBase;
    SharedPreference preferences;
    public boolean paused = false;
    private Handler handler = new Handler();
    RelativeLayout balloonContainer;
    ScoreUpdater scoreUpdater;
    /**
     * score goes up by one per correct drop and down by one per wrong drop, so it can fall below
     * zero. correctCount counts only correct drops. Both are saved and zeroed in
     * showBalloon_or_Sticker, and saved again on back press.
     */
    public int score = 0, correctCount = 0;

    /**
     * slotNMatched flags only steer hints() to the first unfinished slot. matchedTotal counts
     * correct drops on the current board, and a third drop ends the board. roundCount counts
     * boards and decides when the reward screen comes.
     */
    public int slot1Matched = 0, slot2Matched = 0, slot3Matched = 0, matchedTotal = 0, roundCount;
    private FrameLayout adContainerView;
    private BalloonAnimation balloonAnimation;

    /**
     * One list per picture set, rebuilt each time that set is drawn; optionModels always holds the
     * four models shown as options for the current board.
     */
    ArrayList<PatternModel> snowflakeModels, optionModels;
    ArrayList<PatternModel> smileyModels;
    ArrayList<PatternModel> flowerModels;
    ArrayList<PatternModel> fourthPatternModels;
    ArrayList<PatternModel> crownModels;
    ArrayList<PatternModel> butterflyModels;
    /**
     * Rebuilt and reshuffled by every animalVisible call; indices 0 to 2 belong to animal views 1
     * to 3 and feed both halfMatching and onClick.
     */
    ArrayList<Animals> animalList;
    /**
     * Three greeting sounds in shuffled order, one per animal view, so each animal says a
     * different greeting.
     */
    ArrayList<Integer> animalSounds;

    ArrayList<Games> gameEntries;
    private MyAdView myAdView;
    LinearLayout premiumLayout;

    @Override
    public void onStop() {
        super.onStop();
        paused = true;
        // Marking the activity as paused lets runnables that are already queued skip their sounds.
        handler.removeCallbacksAndMessages(0);
    }

    @Override
    protected void onDestroy() {
        // Dropping every pending runnable keeps the timed reveal, hint and restart steps from
        // touching views after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Short bounce feedback for tapped buttons; the loaded bounce animation is cut to 100 ms so it
     * does not delay the following action.
     */
    private void animateClick(View v) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        anim.setDuration(100);
        v.startAnimation(anim);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // setId must run after setContentView and before startGame, because startGame and every
        // pattern method use the views it looks up.
        setContentView(R.layout.activity_half_pattern_matching);
        Utils.hideStatusBar(this);
        MyAdmob.createAd(this);
        scoreUpdater = new ScoreUpdater(this);

        mediaPlayer = MyMediaPlayer.getInstance(this);
        dataBase = DataBaseHelper.getInstance(HalfPatternMatchingActivity.this);
        if (preferences == null) {
            // A preferences object made here means setAd's own null check finds it already set and
            // does not build the subscription-named one.
            preferences = new SharedPreference("pref_name", "pref_key");
        }

        setId();
        // The first board is set up immediately; its slots and options appear through the delays
        // in popUpIteamVisible.
        startGame();

        mediaPlayer.playSound(R.raw.match_the_correct_half_of_the_picture);

        // The balloon view fills balloonContainer, which stays hidden until startBalloon shows it.
        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(layoutParams);
        balloonContainer.addView(balloonAnimation);

        // After the balloon reward finishes, this listener clears the boards and their flags and
        // starts a new board one second later. matchedTotal is reset by startGame itself. Example:
        // showBalloon_or_Sticker resets roundCount to 0, this listener raises it to 1, and 1 < 3
        // starts the next board.
        balloonAnimation.addOnAnimationEndListener(new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(int gameCom) {

                balloonContainer.setVisibility(View.GONE);
                slot1Layout.setVisibility(View.INVISIBLE);
                slot2Layout.setVisibility(View.INVISIBLE);
                slot3Layout.setVisibility(View.INVISIBLE);
                slot1RealLayout.setVisibility(View.INVISIBLE);
                slot2RealLayout.setVisibility(View.INVISIBLE);
                slot3RealLayout.setVisibility(View.INVISIBLE);
                slot1Matched = 0;
                slot2Matched = 0;
                slot3Matched = 0;
                slot1ImageB.setVisibility(View.VISIBLE);
                slot2ImageB.setVisibility(View.VISIBLE);
                slot3ImageB.setVisibility(View.VISIBLE);

                // Incrementing here means the cycle after a balloon starts at 1, so only three
                // boards are played before the next reward check instead of four.
                roundCount++;
                if (roundCount < 3) {
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            startGame();
                        }
                    }, 1000);


                }
            }
        });
        myAdView = new MyAdView(this);
        setAd();
        // premiumLayout is looked up here and later read in onResume, which runs after onCreate,
        // so it is set by then.
        premiumLayout = findViewById(R.id.premium);
        premiumLayout.setOnClickListener(v -> onPremiumClicked(v));

    }

    /**
     * Ads are hidden when getBuyChoise reports 1 or the user is subscribed; otherwise the banner
     * is placed into the adView container.
     */
    private void setAd() {
        adContainerView = findViewById(R.id.adView);
        if (preferences == null) {
            preferences = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        if (preferences.getBuyChoise(this) == 1 || preferences.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.GONE);
        } else {
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        }
    }

    /**
     * Picks one of six picture sets at random and fills the current board with it. Only cases 1
     * and 5 change the background; case 1 also turns the option backdrop back on after startGame
     * hid it. The other cases keep whatever background is already set, which is egg_bg after
     * gameRestart.
     */
    private void listOfIteam() {
        int aTen = com.google.android.gms.internal.firebase_auth_api.GameUtils.randomInt(6, 1);
        switch (aTen) {
            case 1:
                rootLayout.setBackgroundResource(R.drawable.ropeway_bg);
                optionBackground.setVisibility(View.VISIBLE);
                firstPattern();
                break;
            case 2:
                secondPattern();
                break;
            case 3:
                thirdPattern();
                break;
            case 4:
                fourthPattern();
                break;
            case 5:
                fivePattern();
                rootLayout.setBackgroundResource(R.drawable.balloons_bg);
                break;
            case 6:
                sixPattern();
                break;
        }
    }

    /**
     * Builds the eight snowflake models and wires models 0, 1 and 2 to slots 1 to 3. Models 0 to 3
     * become the options, so model 3 is a decoy that matches no slot tag. The same steps are
     * repeated in the other five pattern methods.
     */
    private void firstPattern() {
        snowflakeModels = new ArrayList<>();
        snowflakeModels.clear();

        ShapeUtils.addPatternModel(R.drawable.hp_snowflake_1, snowflakeModels);
        ShapeUtils.addPatternModel(R.drawable.hp_snowflake_2, snowflakeModels);
        ShapeUtils.addPatternModel(R.drawable.hp_snowflake_3, snowflakeModels);
        ShapeUtils.addPatternModel(R.drawable.hp_snowflake_4, snowflakeModels);
        ShapeUtils.addPatternModel(R.drawable.hp_snowflake_5, snowflakeModels);
        ShapeUtils.addPatternModel(R.drawable.hp_snowflake_6, snowflakeModels);
        ShapeUtils.addPatternModel(R.drawable.hp_snowflake_7, snowflakeModels);
        ShapeUtils.addPatternModel(R.drawable.hp_snowflake_8, snowflakeModels);

        // The returned list is emptied and refilled with models 0 to 3 in fixed order, so only the
        // Collections.shuffle below decides which option frame gets which model.
        optionModels = com.google.android.gms.internal.firebase_auth_api.GameUtils.shuffleAndNewList(snowflakeModels);
        optionModels.clear();

        optionModels.add(snowflakeModels.get(0));
        optionModels.add(snowflakeModels.get(1));
        optionModels.add(snowflakeModels.get(2));
        optionModels.add(snowflakeModels.get(3));

        // Every image view of a slot, both the visible board and its real layout, is given the
        // same model's resource.
        slot1ImageB.setImageResource(snowflakeModels.get(0).getpImages());
        slot2ImageB.setImageResource(snowflakeModels.get(1).getpImages());
        slot3ImageB.setImageResource(snowflakeModels.get(2).getpImages());

        slot1ImageA.setImageResource(snowflakeModels.get(0).getpImages());
        slot2ImageA.setImageResource(snowflakeModels.get(1).getpImages());
        slot3ImageA.setImageResource(snowflakeModels.get(2).getpImages());

        slot1RealImageA.setImageResource(snowflakeModels.get(0).getpImages());
        slot2RealImageA.setImageResource(snowflakeModels.get(1).getpImages());
        slot3RealImageA.setImageResource(snowflakeModels.get(2).getpImages());

        slot1RealImageB.setImageResource(snowflakeModels.get(0).getpImages());
        slot2RealImageB.setImageResource(snowflakeModels.get(1).getpImages());
        slot3RealImageB.setImageResource(snowflakeModels.get(2).getpImages());

        // Shuffling after the slot images are set only moves options between frames; the
        // slot-to-model mapping stays at indices 0 to 2.
        Collections.shuffle(optionModels);

        optionImage1.setImageResource(optionModels.get(0).getpImages());
        optionImage2.setImageResource(optionModels.get(1).getpImages());
        optionImage3.setImageResource(optionModels.get(2).getpImages());
        optionImage4.setImageResource(optionModels.get(3).getpImages());

        // Option tags must be set in the same shuffled order as the option images, or a drop would
        // be judged against a picture other than the one shown.
        ShapeUtils.setPatternTag(optionModels.get(0), optionLayout1);
        ShapeUtils.setPatternTag(optionModels.get(1), optionLayout2);
        ShapeUtils.setPatternTag(optionModels.get(2), optionLayout3);
        ShapeUtils.setPatternTag(optionModels.get(3), optionLayout4);

        // The slot tag is the model's image resource id, boxed as an Integer; a drop succeeds only
        // when the dragged option's tag equals this value.
        slot1Layout.setTag(snowflakeModels.get(0).getpImages());
        slot2Layout.setTag(snowflakeModels.get(1).getpImages());
        slot3Layout.setTag(snowflakeModels.get(2).getpImages());
    }

    /**
     * Same wiring as firstPattern with the smiley set; models 0 to 2 go to slots 1 to 3, and model
     * 3 is the spare option.
     */
    private void secondPattern() {
        smileyModels = new ArrayList<>();
        smileyModels.clear();

        ShapeUtils.addPatternModel(R.drawable.hp_smiley_1, smileyModels);
        ShapeUtils.addPatternModel(R.drawable.hp_smiley_2, smileyModels);
        ShapeUtils.addPatternModel(R.drawable.hp_smiley_3, smileyModels);
        ShapeUtils.addPatternModel(R.drawable.hp_smiley_4, smileyModels);
        ShapeUtils.addPatternModel(R.drawable.hp_smiley_5, smileyModels);
        ShapeUtils.addPatternModel(R.drawable.hp_smiley_6, smileyModels);
        ShapeUtils.addPatternModel(R.drawable.hp_smiley_7, smileyModels);
        ShapeUtils.addPatternModel(R.drawable.hp_smiley_8, smileyModels);

        // The list is refilled with models 0 to 3 right after, so the shuffle inside this call
        // does not decide which models are used.
        optionModels = com.google.android.gms.internal.firebase_auth_api.GameUtils.shuffleAndNewList(smileyModels);
        optionModels.clear();

        optionModels.add(smileyModels.get(0));
        optionModels.add(smileyModels.get(1));
        optionModels.add(smileyModels.get(2));
        optionModels.add(smileyModels.get(3));


        slot1ImageB.setImageResource(smileyModels.get(0).getpImages());
        slot2ImageB.setImageResource(smileyModels.get(1).getpImages());
        slot3ImageB.setImageResource(smileyModels.get(2).getpImages());

        slot1ImageA.setImageResource(smileyModels.get(0).getpImages());
        slot2ImageA.setImageResource(smileyModels.get(1).getpImages());
        slot3ImageA.setImageResource(smileyModels.get(2).getpImages());

        slot1RealImageA.setImageResource(smileyModels.get(0).getpImages());
        slot2RealImageA.setImageResource(smileyModels.get(1).getpImages());
        slot3RealImageA.setImageResource(smileyModels.get(2).getpImages());

        slot1RealImageB.setImageResource(smileyModels.get(0).getpImages());
        slot2RealImageB.setImageResource(smileyModels.get(1).getpImages());
        slot3RealImageB.setImageResource(smileyModels.get(2).getpImages());

        Collections.shuffle(optionModels);

        optionImage1.setImageResource(optionModels.get(0).getpImages());
        optionImage2.setImageResource(optionModels.get(1).getpImages());
        optionImage3.setImageResource(optionModels.get(2).getpImages());
        optionImage4.setImageResource(optionModels.get(3).getpImages());

        ShapeUtils.setPatternTag(optionModels.get(0), optionLayout1);
        ShapeUtils.setPatternTag(optionModels.get(1), optionLayout2);
        ShapeUtils.setPatternTag(optionModels.get(2), optionLayout3);
        ShapeUtils.setPatternTag(optionModels.get(3), optionLayout4);

        slot1Layout.setTag(smileyModels.get(0).getpImages());
        slot2Layout.setTag(smileyModels.get(1).getpImages());
        slot3Layout.setTag(smileyModels.get(2).getpImages());
    }

    /**
     * Same wiring as firstPattern with the flower set; model 3 is the option that matches no slot.
     */
    private void thirdPattern() {
        flowerModels = new ArrayList<>(); // Use an ArrayList to store PatternModels
        flowerModels.clear(); // Clear previous entries

        // Add pattern models to the list
        ShapeUtils.addPatternModel(R.drawable.hp_flower_1, flowerModels);
        ShapeUtils.addPatternModel(R.drawable.hp_flower_2, flowerModels);
        ShapeUtils.addPatternModel(R.drawable.hp_flower_3, flowerModels);
        ShapeUtils.addPatternModel(R.drawable.hp_flower_4, flowerModels);
        ShapeUtils.addPatternModel(R.drawable.hp_flower_5, flowerModels);
        ShapeUtils.addPatternModel(R.drawable.hp_flower_6, flowerModels);
        ShapeUtils.addPatternModel(R.drawable.hp_flower_7, flowerModels);
        ShapeUtils.addPatternModel(R.drawable.hp_flower_8, flowerModels);

        optionModels = com.google.android.gms.internal.firebase_auth_api.GameUtils.shuffleAndNewList(flowerModels);
        optionModels.clear(); // Clear previous entries

        optionModels.add(flowerModels.get(0));
        optionModels.add(flowerModels.get(1));
        optionModels.add(flowerModels.get(2));
        optionModels.add(flowerModels.get(3));


        slot1ImageB.setImageResource(flowerModels.get(0).getpImages());
        slot2ImageB.setImageResource(flowerModels.get(1).getpImages());
        slot3ImageB.setImageResource(flowerModels.get(2).getpImages());

        slot1ImageA.setImageResource(flowerModels.get(0).getpImages());
        slot2ImageA.setImageResource(flowerModels.get(1).getpImages());
        slot3ImageA.setImageResource(flowerModels.get(2).getpImages());

        slot1RealImageA.setImageResource(flowerModels.get(0).getpImages());
        slot2RealImageA.setImageResource(flowerModels.get(1).getpImages());
        slot3RealImageA.setImageResource(flowerModels.get(2).getpImages());

        slot1RealImageB.setImageResource(flowerModels.get(0).getpImages());
        slot2RealImageB.setImageResource(flowerModels.get(1).getpImages());
        slot3RealImageB.setImageResource(flowerModels.get(2).getpImages());

        Collections.shuffle(optionModels);

        optionImage1.setImageResource(optionModels.get(0).getpImages());
        optionImage2.setImageResource(optionModels.get(1).getpImages());
        optionImage3.setImageResource(optionModels.get(2).getpImages());
        optionImage4.setImageResource(optionModels.get(3).getpImages());

        ShapeUtils.setPatternTag(optionModels.get(0), optionLayout1);
        ShapeUtils.setPatternTag(optionModels.get(1), optionLayout2);
        ShapeUtils.setPatternTag(optionModels.get(2), optionLayout3);
        ShapeUtils.setPatternTag(optionModels.get(3), optionLayout4);

        // Set tags for slot layouts
        slot1Layout.setTag(flowerModels.get(0).getpImages());
        slot2Layout.setTag(flowerModels.get(1).getpImages());
        slot3Layout.setTag(flowerModels.get(2).getpImages());
    }

    /**
     * Same wiring as firstPattern with the second flower set; slots take models 0 to 2 and options
     * take models 0 to 3 in shuffled frames.
     */
    private void fourthPattern() {
        fourthPatternModels = new ArrayList<>(); // Use an ArrayList to store PatternModels
        fourthPatternModels.clear(); // Clear previous entries

        // Add pattern models to the list
        ShapeUtils.addPatternModel(R.drawable.hp_fflower_1, fourthPatternModels);
        ShapeUtils.addPatternModel(R.drawable.hp_fflower_2, fourthPatternModels);
        ShapeUtils.addPatternModel(R.drawable.hp_fflower_3, fourthPatternModels);
        ShapeUtils.addPatternModel(R.drawable.hp_fflower_4, fourthPatternModels);
        ShapeUtils.addPatternModel(R.drawable.hp_fflower_5, fourthPatternModels);
        ShapeUtils.addPatternModel(R.drawable.hp_fflower_6, fourthPatternModels);
        ShapeUtils.addPatternModel(R.drawable.hp_fflower_7, fourthPatternModels);
        ShapeUtils.addPatternModel(R.drawable.hp_fflower_8, fourthPatternModels);

        optionModels = com.google.android.gms.internal.firebase_auth_api.GameUtils.shuffleAndNewList(fourthPatternModels);
        optionModels.clear(); // Clear previous entries

        optionModels.add(fourthPatternModels.get(0));
        optionModels.add(fourthPatternModels.get(1));
        optionModels.add(fourthPatternModels.get(2));
        optionModels.add(fourthPatternModels.get(3));


        slot1ImageB.setImageResource(fourthPatternModels.get(0).getpImages());
        slot2ImageB.setImageResource(fourthPatternModels.get(1).getpImages());
        slot3ImageB.setImageResource(fourthPatternModels.get(2).getpImages());

        slot1ImageA.setImageResource(fourthPatternModels.get(0).getpImages());
        slot2ImageA.setImageResource(fourthPatternModels.get(1).getpImages());
        slot3ImageA.setImageResource(fourthPatternModels.get(2).getpImages());

        slot1RealImageA.setImageResource(fourthPatternModels.get(0).getpImages());
        slot2RealImageA.setImageResource(fourthPatternModels.get(1).getpImages());
        slot3RealImageA.setImageResource(fourthPatternModels.get(2).getpImages());

        slot1RealImageB.setImageResource(fourthPatternModels.get(0).getpImages());
        slot2RealImageB.setImageResource(fourthPatternModels.get(1).getpImages());
        slot3RealImageB.setImageResource(fourthPatternModels.get(2).getpImages());

        Collections.shuffle(optionModels);

        optionImage1.setImageResource(optionModels.get(0).getpImages());
        optionImage2.setImageResource(optionModels.get(1).getpImages());
        optionImage3.setImageResource(optionModels.get(2).getpImages());
        optionImage4.setImageResource(optionModels.get(3).getpImages());

        ShapeUtils.setPatternTag(optionModels.get(0), optionLayout1);
        ShapeUtils.setPatternTag(optionModels.get(1), optionLayout2);
        ShapeUtils.setPatternTag(optionModels.get(2), optionLayout3);
        ShapeUtils.setPatternTag(optionModels.get(3), optionLayout4);

        // Set tags for slot layouts
        slot1Layout.setTag(fourthPatternModels.get(0).getpImages());
        slot2Layout.setTag(fourthPatternModels.get(1).getpImages());
        slot3Layout.setTag(fourthPatternModels.get(2).getpImages());
    }

    /**
     * Same wiring as firstPattern with the crown set. The listOfIteam case that calls this also
     * switches the background to balloons afterwards.
     */
    private void fivePattern() {
        crownModels = new ArrayList<>(); // Use an ArrayList to store PatternModels for images
        crownModels.clear(); // Clear previous entries

        // Add pattern models to the list using the helper method
        ShapeUtils.addPatternModel(R.drawable.hp_crown_1, crownModels);
        ShapeUtils.addPatternModel(R.drawable.hp_crown_2, crownModels);
        ShapeUtils.addPatternModel(R.drawable.hp_crown_3, crownModels);
        ShapeUtils.addPatternModel(R.drawable.hp_crown_4, crownModels);
        ShapeUtils.addPatternModel(R.drawable.hp_crown_5, crownModels);
        ShapeUtils.addPatternModel(R.drawable.hp_crown_6, crownModels);
        ShapeUtils.addPatternModel(R.drawable.hp_crown_7, crownModels);
        ShapeUtils.addPatternModel(R.drawable.hp_crown_8, crownModels);

        // Prepare option models for the optional images
        optionModels = com.google.android.gms.internal.firebase_auth_api.GameUtils.shuffleAndNewList(crownModels);
        optionModels.clear(); // Clear previous entries

        // Add the first four as options
        optionModels.add(crownModels.get(0));
        optionModels.add(crownModels.get(1));
        optionModels.add(crownModels.get(2));
        optionModels.add(crownModels.get(3));


        // Set images for the matching halves and the real layouts A and B
        slot1ImageB.setImageResource(crownModels.get(0).getpImages());
        slot2ImageB.setImageResource(crownModels.get(1).getpImages());
        slot3ImageB.setImageResource(crownModels.get(2).getpImages());

        slot1RealImageA.setImageResource(crownModels.get(0).getpImages());
        slot2RealImageA.setImageResource(crownModels.get(1).getpImages());
        slot3RealImageA.setImageResource(crownModels.get(2).getpImages());

        slot1RealImageB.setImageResource(crownModels.get(0).getpImages());
        slot2RealImageB.setImageResource(crownModels.get(1).getpImages());
        slot3RealImageB.setImageResource(crownModels.get(2).getpImages());

        // Set images for slots (main image views)
        slot1ImageA.setImageResource(crownModels.get(0).getpImages());
        slot2ImageA.setImageResource(crownModels.get(1).getpImages());
        slot3ImageA.setImageResource(crownModels.get(2).getpImages());

        Collections.shuffle(optionModels);

        optionImage1.setImageResource(optionModels.get(0).getpImages());
        optionImage2.setImageResource(optionModels.get(1).getpImages());
        optionImage3.setImageResource(optionModels.get(2).getpImages());
        optionImage4.setImageResource(optionModels.get(3).getpImages());

        ShapeUtils.setPatternTag(optionModels.get(0), optionLayout1);
        ShapeUtils.setPatternTag(optionModels.get(1), optionLayout2);
        ShapeUtils.setPatternTag(optionModels.get(2), optionLayout3);
        ShapeUtils.setPatternTag(optionModels.get(3), optionLayout4);

        // Set tags for slot layouts
        slot1Layout.setTag(crownModels.get(0).getpImages());
        slot2Layout.setTag(crownModels.get(1).getpImages());
        slot3Layout.setTag(crownModels.get(2).getpImages());
    }

    /**
     * Same wiring as firstPattern, but with only six butterfly models; indices 0 to 3 are all that
     * are read, so six is enough.
     */
    private void sixPattern() {
        butterflyModels = new ArrayList<>(); // Initialize the ArrayList
        butterflyModels.clear(); // Clear previous entries

        // Add pattern models using the helper method
        ShapeUtils.addPatternModel(R.drawable.hp_butterfly_1, butterflyModels);
        ShapeUtils.addPatternModel(R.drawable.hp_butterfly_2, butterflyModels);
        ShapeUtils.addPatternModel(R.drawable.hp_butterfly_3, butterflyModels);
        ShapeUtils.addPatternModel(R.drawable.hp_butterfly_4, butterflyModels);
        ShapeUtils.addPatternModel(R.drawable.hp_butterfly_5, butterflyModels);
        ShapeUtils.addPatternModel(R.drawable.hp_butterfly_6, butterflyModels);

        optionModels = com.google.android.gms.internal.firebase_auth_api.GameUtils.shuffleAndNewList(butterflyModels);
        optionModels.clear(); // Clear previous entries

        // Add the first four as options
        optionModels.add(butterflyModels.get(0));
        optionModels.add(butterflyModels.get(1));
        optionModels.add(butterflyModels.get(2));
        optionModels.add(butterflyModels.get(3));


        // Set images for the matching halves and the real layouts A and B
        slot1ImageB.setImageResource(butterflyModels.get(0).getpImages());
        slot2ImageB.setImageResource(butterflyModels.get(1).getpImages());
        slot3ImageB.setImageResource(butterflyModels.get(2).getpImages());

        slot1RealImageA.setImageResource(butterflyModels.get(0).getpImages());
        slot2RealImageA.setImageResource(butterflyModels.get(1).getpImages());
        slot3RealImageA.setImageResource(butterflyModels.get(2).getpImages());

        slot1RealImageB.setImageResource(butterflyModels.get(0).getpImages());
        slot2RealImageB.setImageResource(butterflyModels.get(1).getpImages());
        slot3RealImageB.setImageResource(butterflyModels.get(2).getpImages());

        // Set images for slots
        slot1ImageA.setImageResource(butterflyModels.get(0).getpImages());
        slot2ImageA.setImageResource(butterflyModels.get(1).getpImages());
        slot3ImageA.setImageResource(butterflyModels.get(2).getpImages());

        Collections.shuffle(optionModels);

        optionImage1.setImageResource(optionModels.get(0).getpImages());
        optionImage2.setImageResource(optionModels.get(1).getpImages());
        optionImage3.setImageResource(optionModels.get(2).getpImages());
        optionImage4.setImageResource(optionModels.get(3).getpImages());

        ShapeUtils.setPatternTag(optionModels.get(0), optionLayout1);
        ShapeUtils.setPatternTag(optionModels.get(1), optionLayout2);
        ShapeUtils.setPatternTag(optionModels.get(2), optionLayout3);
        ShapeUtils.setPatternTag(optionModels.get(3), optionLayout4);

        // Set tags for slot layouts
        slot1Layout.setTag(butterflyModels.get(0).getpImages());
        slot2Layout.setTag(butterflyModels.get(1).getpImages());
        slot3Layout.setTag(butterflyModels.get(2).getpImages());
    }

    /**
     * Reveals a board in timed steps: slot 1 at 1.2 s, slot 2 at 2.0 s, slot 3 at 2.8 s, then the
     * four options at 4.0 s, the animals at 5.0 s, and the prompt plus an active hint button at
     * 5.3 s. Options stay disabled until the animals' slide-in ends and a further second passes.
     */
    private void popUpIteamVisible() {
        handler.postDelayed(new Runnable() {
            public void run() {
                mediaPlayer.playSound(R.raw.wordpop);

                slot1Layout.setVisibility(View.VISIBLE);
                // The pop sound has already started, so a paused activity stops it right away
                // instead of skipping it.
                if (paused) {
                    mediaPlayer.StopMp();
                }
            }
        }, 1200);
        handler.postDelayed(new Runnable() {
            public void run() {
                slot2Layout.setVisibility(View.VISIBLE);

                mediaPlayer.playSound(R.raw.wordpop);
                if (paused) {
                    mediaPlayer.StopMp();
                }
            }
        }, 2000);
        handler.postDelayed(new Runnable() {
            public void run() {
                slot3Layout.setVisibility(View.VISIBLE);

                mediaPlayer.playSound(R.raw.wordpop);
                if (paused) {
                    mediaPlayer.StopMp();
                }
            }
        }, 2800);

        handler.postDelayed(new Runnable() {
            public void run() {
                optionLayout1.setVisibility(View.VISIBLE);
                optionLayout2.setVisibility(View.VISIBLE);
                optionLayout3.setVisibility(View.VISIBLE);
                optionLayout4.setVisibility(View.VISIBLE);
                // Any pop sound still playing is cut before the boing, so the two do not overlap.
                mediaPlayer.StopMp();
                if (!paused) {
                    mediaPlayer.playSound(R.raw.random_anim_boing);

                }
            }
        }, 4000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // animalVisible is called three times here, and each call reshuffles animalList
                // and resets all three images, so the last call decides which animals appear. The
                // slide-in started by animalCome is what later enables the options.
                animal1View.setVisibility(View.VISIBLE);
                animal2View.setVisibility(View.VISIBLE);
                animal3View.setVisibility(View.VISIBLE);
                animalVisible(animal1View);
                animalCome(animal1View);
                animalCome(animal2View);
                animalCome(animal3View);
                animalVisible(animal2View);
                animalVisible(animal3View);
            }
        }, 5000);


        handler.postDelayed(new Runnable() {
            public void run() {
                if (!paused) {
                    mediaPlayer.playSound(R.raw.complete_the_pattern);
                }
                // The hint only becomes usable once the prompt plays; startGame makes it
                // unclickable at the start of every board.
                hintButton.setClickable(true);
            }
        }, 5300);

    }

    /**
     * One burst of up to 10 spark particles from the matched slot, with a pool of 100 particles
     * living 600 ms each.
     */
    private void starAnimate(View v) {
        ParticleSystem par = new ParticleSystem(this, 100, R.drawable.spark, 600);
        par.setSpeedRange(0.15f, 0.5f);
        par.oneShot(v, 10);
    }

    /**
     * A disabled view does not pass touches to its OnTouchListener, so this stops new drags during
     * the reveal and right after a drag starts.
     */
    private void disableAll() {
        optionLayout1.setEnabled(false);
        optionLayout2.setEnabled(false);
        optionLayout3.setEnabled(false);
        optionLayout4.setEnabled(false);
    }

    /**
     * getResult is false on ACTION_DRAG_ENDED when no listener accepted the drop. Because
     * MyDragListener always returns true, this only happens when the option is released outside
     * all three slots.
     */
    private boolean dropEventNotHandled(DragEvent event) {
        return !event.getResult();
    }

    private void enableAll() {

        optionLayout1.setEnabled(true);
        optionLayout2.setEnabled(true);
        optionLayout3.setEnabled(true);
        optionLayout4.setEnabled(true);

    }

    /**
     * Slides the view up 100 px into place over 800 ms and keeps the end position. Each of the
     * three calls enables all options one second after its own slide ends, so enabling happens
     * about 1.8 s after the animals appear.
     */
    private void animalCome(View v) {
        TranslateAnimation animation = new TranslateAnimation(0, 0, 100, 0);
        animation.setDuration(800);
        animation.setFillAfter(true);
        v.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // allow dragging the options once the animals have arrived
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        enableAll();
                    }
                }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Used by hints() to flash the slot and the option the player should pair.
     */
    private void fadeAnimtion(View v) {
        Animation anim = AnimationUtils.loadAnimation(getApplication(), R.anim.fade_in_out);
        v.startAnimation(anim);
    }

    /**
     * Starts a drag the moment an option is pressed, using the option's tag as the clip text and
     * the option view as local state. The drag listeners read the view from the local state, not
     * from the clip text.
     */
    private class MyTouchListener implements View.OnTouchListener {

        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    System.out.println("ACTION_DOWN");

                    // getTag must be non-null here; a pattern method sets every option tag before
                    // the options can be touched.
                    ClipData.Item item = new ClipData.Item(view.getTag().toString());
                    String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                    ClipData data = new ClipData(view.getTag().toString(), clipDescription, item);
                    AlphaCollectionHelper.startViewDrag(view, data, view, 0);

                    // Any touch on an option ends the hint hand animation and any hint fades, so
                    // old hints do not linger while dragging.
                    hintHandView.clearAnimation();
                    hintHandView.setVisibility(View.INVISIBLE);

                    slot1ImageB.clearAnimation();
                    slot2ImageB.clearAnimation();
                    slot3ImageB.clearAnimation();
                    optionImage1.clearAnimation();
                    optionImage2.clearAnimation();
                    optionImage3.clearAnimation();
                    optionImage4.clearAnimation();
                    if (!paused) {
                        mediaPlayer.playSound(R.raw.button_click);

                    }

                    // Options stay disabled for 700 ms after a drag starts, which keeps a second
                    // finger from starting another drag at the same time.
                    disableAll();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            enableAll();
                        }
                    }, 700);
                }
                break;
                case MotionEvent.ACTION_UP: {
                    // If the touch ends on the option itself, it is shown again, undoing the hide
                    // from ACTION_DRAG_STARTED.
                    view.setVisibility(View.VISIBLE);
                }
                break;
            }
            // Returning false leaves the touch unconsumed; the drag has already been started, so
            // nothing more is needed from this listener.
            return false;
        }
    }

    /**
     * The option currently being dragged; shared by all three slot listeners and kept from the
     * last event that had a local state.
     */
    View dragView;

    /**
     * One instance sits on each slot, so each drag event such as DRAG_STARTED reaches all three
     * slots. Only ACTION_DROP on the slot under the finger judges the match, by comparing the
     * dragged option's tag with that slot's tag.
     */
    private class MyDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {

            int action = event.getAction();
            if (event.getLocalState() != null) {
                dragView = (View) event.getLocalState();
            }
            Log.d("DRAG_TEST", dragView.getTag() + " : " + v.getTag());
            switch (action) {
                case DragEvent.ACTION_DRAG_STARTED:
                    dragView.clearAnimation();
                    // The option is hidden when the drag begins so only the drag shadow is seen;
                    // the drop or drag-end branches decide whether it comes back.
                    dragView.setVisibility(View.INVISIBLE);
                    Log.d("ACTION_DRAG_STARTED", dragView.getTag() + " : " + v.getTag());

                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    Log.d("ACTION_DRAG_ENTERED", dragView.getTag() + " : " + v.getTag());

                    break;
                case DragEvent.ACTION_DROP:
                    if (dragView != null) {
                        Log.d("DRAG_TEST1111", dragView.getTag() + " : " + v.getTag());
                        // Tags are compared with equals, so an option matches a slot only when
                        // both hold the same image resource value set by the pattern method.
                        if (dragView.getTag().equals(v.getTag())) {

                            // After a correct drop the option stays hidden for the rest of the
                            // board; gameRestart and startGame bring the option frames back.
                            dragView.setVisibility(View.INVISIBLE);
                            v.setVisibility(View.VISIBLE);
                            if (!paused) {
                                mediaPlayer.playSound(R.raw.drag_right);
                            }

                            starAnimate(v);
                            score++;
                            correctCount++;
                            // Only slot layouts are registered with this listener, so the cast to
                            // ConstraintLayout holds.
                            halfMatching((ConstraintLayout) v);
                        } else {
                            score--;
                            if (!paused) {
                                mediaPlayer.playSound(R.raw.drag_wrong);
                            }
                            // A wrong drop puts the option straight back in its frame and costs
                            // one point; the drag-end step then sees the drop as handled and
                            // leaves it alone.
                            dragView.setVisibility(View.VISIBLE);
                        }

                    }
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    Log.d("ACTION_DRAG_ENDED", dragView.getTag() + " : " + v.getTag());
                    if (dragView != null) {
                        final boolean notHandled = dropEventNotHandled(event);
                        // Posting the check defers it past the end of drag delivery. It runs once
                        // per slot listener, so up to three times, but each run only sets the same
                        // view visible.
                        dragView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (notHandled) {


                                    dragView.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                    break;
                default:
                    break;
            }

            return true;
        }
    }

    /**
     * Completes the slot whose id matches, hides its B image, shows its real layout with a bounce,
     * and plays that animal's celebration frames. On the third match it clears the options and,
     * after two seconds, restarts the board or goes to the reward. Example: with roundCount at 0,
     * the first three boards each call gameRestart, and the fourth finished board reaches the
     * reward branch.
     */
    private void halfMatching(ConstraintLayout layout) {

        switch (layout.getId()) {
            case R.id.b1Layout:


                slot1ImageB.setVisibility(View.INVISIBLE);
                slot1RealLayout.setVisibility(View.VISIBLE);
                // animalAnimate casts the view's drawable to AnimationDrawable, so the resource
                // set just before it has to be an animation drawable.
                animal1View.setImageResource(animalList.get(0).getAnimation());
                animalAnimate(animal1View);
                boardAnimate(slot1RealLayout);
                matchedTotal++;
                slot1Matched++;

                break;
            case R.id.b2Layout:

                slot2ImageB.setVisibility(View.INVISIBLE);
                slot2RealLayout.setVisibility(View.VISIBLE);

                boardAnimate(slot2RealLayout);
                animal2View.setImageResource(animalList.get(1).getAnimation());
                animalAnimate(animal2View);
                matchedTotal++;
                slot2Matched++;
                break;
            case R.id.b3Layout:
                slot3ImageB.setVisibility(View.INVISIBLE);
                slot3RealLayout.setVisibility(View.VISIBLE);

                boardAnimate(slot3RealLayout);
                animal3View.setImageResource(animalList.get(2).getAnimation());
                animalAnimate(animal3View);
                matchedTotal++;
                slot3Matched++;
                break;
        }
        // Three correct drops finish a board, because each slot accepts exactly one matching
        // option and a matched option is not shown again.
        if (matchedTotal == 3) {
            mediaPlayer.StopMp();
            mediaPlayer.playSound(R.raw.girl_yay);
            optionLayout1.clearAnimation();
            optionLayout2.clearAnimation();
            optionLayout3.clearAnimation();
            optionLayout4.clearAnimation();
            optionLayout1.setVisibility(View.GONE);
            optionLayout2.setVisibility(View.GONE);
            optionLayout3.setVisibility(View.GONE);
            optionLayout4.setVisibility(View.GONE);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // roundCount is read two seconds after the last match, when this runnable
                    // runs, not when the match happened.
                    if (roundCount < 3) {
                        if (!paused) {
                            mediaPlayer.playSound(getRandomPlayAgain());
                        }
                        gameRestart();
                    } else {
                        showBalloon_or_Sticker();
                        // roundCount is reset after showBalloon_or_Sticker, which may already have
                        // finished the activity; the balloon branch then raises it again in the
                        // end listener.
                        roundCount = 0;
                    }
                }
            }, 2000);
        } else {
            if (!paused) {
                // Between matches one of the encouragement sounds from getRandomOnMatched is
                // played.
                mediaPlayer.playSound(getRandomOnMatched());
            }

        }


    }

    /**
     * Moves to the next board: raises roundCount, clears match state, resets the background to
     * egg_bg and hides the animals. startGame then picks a new pattern, and listOfIteam may change
     * the background again.
     */
    private void gameRestart() {
        roundCount++;
        matchedTotal = 0;
        slot1Matched = 0;
        slot2Matched = 0;
        slot3Matched = 0;
        optionBackground.setVisibility(View.INVISIBLE);
        rootLayout.setBackgroundResource(R.drawable.egg_bg);
        slot1ImageB.setVisibility(View.VISIBLE);
        slot2ImageB.setVisibility(View.VISIBLE);
        slot3ImageB.setVisibility(View.VISIBLE);

        animal1View.clearAnimation();
        animal2View.clearAnimation();
        animal3View.clearAnimation();
        animal1View.setVisibility(View.INVISIBLE);
        animal2View.setVisibility(View.INVISIBLE);
        animal3View.setVisibility(View.INVISIBLE);
        disableAll();
        startGame();
    }

    /**
     * Resets the board to a hidden state and disables the options before filling in a new pattern
     * and starting the timed reveal. The hint button stays inactive until the 5.3 s step in
     * popUpIteamVisible turns it on. Listeners are set again on each call, which replaces the
     * previous ones.
     */
    private void startGame() {
        matchedTotal = 0;
        slot1ImageA.setVisibility(View.INVISIBLE);
        slot2ImageA.setVisibility(View.INVISIBLE);
        slot3ImageA.setVisibility(View.INVISIBLE);

        slot1Layout.setVisibility(View.INVISIBLE);
        slot2Layout.setVisibility(View.INVISIBLE);
        slot3Layout.setVisibility(View.INVISIBLE);

        animal1View.setVisibility(View.INVISIBLE);
        animal2View.setVisibility(View.INVISIBLE);
        animal3View.setVisibility(View.INVISIBLE);

        optionLayout1.setVisibility(View.INVISIBLE);
        optionLayout2.setVisibility(View.INVISIBLE);
        optionLayout3.setVisibility(View.INVISIBLE);
        optionLayout4.setVisibility(View.INVISIBLE);

        optionBackground.setVisibility(View.INVISIBLE);

        slot1RealLayout.setVisibility(View.INVISIBLE);
        slot2RealLayout.setVisibility(View.INVISIBLE);
        slot3RealLayout.setVisibility(View.INVISIBLE);

        hintHandView.setVisibility(View.INVISIBLE);
        disableAll();
        listOfIteam();
        popUpIteamVisible();

        setDragDrop();
        backButton.setOnClickListener(HalfPatternMatchingActivity.this);

        hintButton.setOnClickListener(this);
        animal1View.setOnClickListener(this);
        animal2View.setOnClickListener(this);
        animal3View.setOnClickListener(this);
        hintButton.setClickable(false);
    }

    /**
     * Plays the view's frame animation for 1.5 s, then stops it and shows frame 0 again. Calling
     * it again before then starts the same drawable again, while the earlier stop still fires on
     * time.
     */
    private void animalAnimate(ImageView animationView) {
        AnimationDrawable animation = (AnimationDrawable) animationView.getDrawable();
        animation.start();

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                animation.stop();
                animation.selectDrawable(0);
            }
        };
        if (handler != null) {
            handler.postDelayed(runnable, 1500);
        }
    }

    /**
     * Fills animalList with thirteen animals, shuffles it, and shows the first three still images.
     * It then shuffles the three greeting sounds. The view passed in does not change the result.
     */
    private void animalVisible(View v) {
        animalList = new ArrayList<>();
        animalList.clear();
        animalList.add(new Animals(R.drawable.hat_lion_a, R.drawable.hat_lion_smile_face));
        animalList.add(new Animals(R.drawable.hat_tiger_a, R.drawable.hat_tiger_smile_face));
        animalList.add(new Animals(R.drawable.hat_elephant_a, R.drawable.hat_elephant_smile_face));
        animalList.add(new Animals(R.drawable.hat_giraffe_a, R.drawable.hat_girafe_smile_face));
        animalList.add(new Animals(R.drawable.hat_monkey_a, R.drawable.hat_monkey_smile_face));
        animalList.add(new Animals(R.drawable.hat_panda_a, R.drawable.hat_panda_smile_face));
        animalList.add(new Animals(R.drawable.hat_bear_a, R.drawable.hat_bear_smile_face));
        animalList.add(new Animals(R.drawable.hat_zebra_a, R.drawable.hat_zebra_smile_face));
        animalList.add(new Animals(R.drawable.hat_fox_a, R.drawable.hat_fox_smile_face));
        animalList.add(new Animals(R.drawable.hat_koala_a, R.drawable.hat_koala_smile_face));
        animalList.add(new Animals(R.drawable.hat_racoon_a, R.drawable.hat_racoon_smile_face));
        animalList.add(new Animals(R.drawable.hat_bunny_a, R.drawable.hat_bunny_smile_face));
        animalList.add(new Animals(R.drawable.hat_lama_a, R.drawable.hat_lama_smile_face));
        Collections.shuffle(animalList);
        animal1View.setImageResource(animalList.get(0).getAnim_picture());
        animal2View.setImageResource(animalList.get(1).getAnim_picture());
        animal3View.setImageResource(animalList.get(2).getAnim_picture());
        // sounds played when an animal is clicked
        animalSounds = new ArrayList<>();
        animalSounds.clear();
        animalSounds.add(R.raw.girl_hi);
        animalSounds.add(R.raw.boy_hello);
        animalSounds.add(R.raw.boy_hi);
        Collections.shuffle(animalSounds);
    }

    /**
     * Gives the newly shown real layout a bounce when its slot is completed.
     */
    private void boardAnimate(View v) {
        Animation startAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        v.startAnimation(startAnimation);
    }


    /**
     * Options get touch listeners and slots get drag listeners; a drag started from an option is
     * delivered to all three slot listeners.
     */
    private void setDragDrop() {
        optionLayout1.setOnTouchListener(new MyTouchListener());
        optionLayout2.setOnTouchListener(new MyTouchListener());
        optionLayout3.setOnTouchListener(new MyTouchListener());
        optionLayout4.setOnTouchListener(new MyTouchListener());


        slot1Layout.setOnDragListener(new MyDragListener());
        slot2Layout.setOnDragListener(new MyDragListener());
        slot3Layout.setOnDragListener(new MyDragListener());
    }

    private void setId() {
        balloonContainer = findViewById(R.id.balloonContainer);

        backButton = findViewById(R.id.backBtn);

        slot1Layout = findViewById(R.id.b1Layout);
        slot2Layout = findViewById(R.id.b2Layout);
        slot3Layout = findViewById(R.id.b3Layout);

        rootLayout = findViewById(R.id.parentBg);

        optionLayout1 = findViewById(R.id.f1Layout);
        optionLayout2 = findViewById(R.id.f2Layout);
        optionLayout3 = findViewById(R.id.f3Layout);
        optionLayout4 = findViewById(R.id.f4Layout);

        slot1ImageA = findViewById(R.id.b11);
        slot1ImageB = findViewById(R.id.b12);

        slot2ImageA = findViewById(R.id.b21);
        slot2ImageB = findViewById(R.id.b22);

        slot3ImageA = findViewById(R.id.b31);
        slot3ImageB = findViewById(R.id.b32);

        animal1View = findViewById(R.id.animal1);
        animal2View = findViewById(R.id.animal2);
        animal3View = findViewById(R.id.animal3);
        hintButton = findViewById(R.id.hint);
        hintHandView = findViewById(R.id.hintHand);
        // Scheduled only once, from onCreate, so the moving hand shows 5.9 s after launch, just
        // after the first board's prompt; later boards do not bring it back.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hintHandView.setVisibility(View.VISIBLE);
                hintMoveAni(hintHandView);
            }
        }, 5900);

        optionImage1 = findViewById(R.id.op1);
        optionImage2 = findViewById(R.id.op2);
        optionImage3 = findViewById(R.id.op3);
        optionImage4 = findViewById(R.id.op4);

        optionBackground = findViewById(R.id.optionbg);

        slot1RealLayout = findViewById(R.id.b1real);
        slot2RealLayout = findViewById(R.id.b2real);
        slot3RealLayout = findViewById(R.id.b3real);

        slot1RealImageA = findViewById(R.id.b11Real);
        slot1RealImageB = findViewById(R.id.b12Real);

        slot2RealImageA = findViewById(R.id.b21Real);
        slot2RealImageB = findViewById(R.id.b22Real);

        slot3RealImageA = findViewById(R.id.b31Real);
        slot3RealImageB = findViewById(R.id.b32Real);
    }

    /**
     * Handles the back button, the hint and the three animals. Every click, including one on
     * another view, makes that view unclickable for one second to absorb repeated taps.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                animateClick(backButton);
                onBackPressed();
                break;
            case R.id.animal1:
                // animalList is only filled once the animals appear at the 5 s step; the animal
                // views are invisible before that and do not get clicks.
                animal1View.setImageResource(animalList.get(0).getAnimation());
                animalAnimate(animal1View);
                // Any prompt or encouragement sound is cut so the animal greeting is heard alone.
                mediaPlayer.StopMp();
                if (!paused) {
                    mediaPlayer.playSound(animalSounds.get(0));
                }
                break;
            case R.id.animal2:
                animal2View.setImageResource(animalList.get(1).getAnimation());
                animalAnimate(animal2View);
                mediaPlayer.StopMp();

                if (!paused) {
                    mediaPlayer.playSound(animalSounds.get(1));
                }
                break;
            case R.id.animal3:
                animal3View.setImageResource(animalList.get(2).getAnimation());
                animalAnimate(animal3View);
                mediaPlayer.StopMp();
                if (!paused) {
                    mediaPlayer.playSound(animalSounds.get(2));
                }
                break;
            case R.id.hint:
                mediaPlayer.playSound(R.raw.button_click);
                animateClick(hintButton);
                hints();
                hintHandView.clearAnimation();
                hintHandView.setVisibility(View.INVISIBLE);
                break;


        }
        view.setClickable(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 1000);

    }

    /**
     * Points at the first unmatched slot in the order 1, 2, 3 by fading its B image and the option
     * whose tag matches it. When all three are matched, nothing happens.
     */
    private void hints() {
        if (slot1Matched == 0) {
            fadeAnimtion(slot1ImageB);
            optionCheck1();
        } else if (slot2Matched == 0) {
            fadeAnimtion(slot2ImageB);
            optionCheck2();
        } else if (slot3Matched == 0) {
            fadeAnimtion(slot3ImageB);
            optionCheck3();
        }
    }

    /**
     * Compares tags as strings and stops at the first option that equals the slot's tag, so only
     * one option image flashes even if tags repeat.
     */
    private void optionCheck1() {

        if (slot1Layout.getTag().toString().equals(optionLayout1.getTag().toString())) {
            fadeAnimtion(optionImage1);
        } else if (slot1Layout.getTag().toString().equals(optionLayout2.getTag().toString())) {
            fadeAnimtion(optionImage2);
        } else if (slot1Layout.getTag().toString().equals(optionLayout3.getTag().toString())) {
            fadeAnimtion(optionImage3);
        } else if (slot1Layout.getTag().toString().equals(optionLayout4.getTag().toString())) {
            fadeAnimtion(optionImage4);
        }
    }

    private void optionCheck2() {

        if (slot2Layout.getTag().toString().equals(optionLayout1.getTag().toString())) {
            fadeAnimtion(optionImage1);
        } else if (slot2Layout.getTag().toString().equals(optionLayout2.getTag().toString())) {
            fadeAnimtion(optionImage2);
        } else if (slot2Layout.getTag().toString().equals(optionLayout3.getTag().toString())) {
            fadeAnimtion(optionImage3);
        } else if (slot2Layout.getTag().toString().equals(optionLayout4.getTag().toString())) {
            fadeAnimtion(optionImage4);
        }
    }

    private void optionCheck3() {

        if (slot3Layout.getTag().toString().equals(optionLayout1.getTag().toString())) {
            fadeAnimtion(optionImage1);
        } else if (slot3Layout.getTag().toString().equals(optionLayout2.getTag().toString())) {
            fadeAnimtion(optionImage2);
        } else if (slot3Layout.getTag().toString().equals(optionLayout3.getTag().toString())) {
            fadeAnimtion(optionImage3);
        } else if (slot3Layout.getTag().toString().equals(optionLayout4.getTag().toString())) {
            fadeAnimtion(optionImage4);
        }
    }


    /**
     * Moves the hand 400 px upward over 2 s and repeats without end. The end listener hides it
     * once clearAnimation ends the animation, as happens on an option touch or a hint.
     */
    private void hintMoveAni(ImageView v) {
        TranslateAnimation translation = new TranslateAnimation(0, 0, 0, -400);
        AlphaCollectionHelper.configureAnimation(translation, 2000, -1, Animation.INFINITE);
        v.startAnimation(translation);
        translation.setRepeatCount(Animation.INFINITE);
        translation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.clearAnimation();
                v.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Picks an encouragement sound from the random value; almost_there is the default when the
     * value matches none of the cases.
     */
    private int getRandomOnMatched() {
        int randomIndex = com.google.android.gms.internal.firebase_auth_api.GameUtils.randomInt(2, 1);
        int matchedSound = R.raw.almost_there;
        switch (randomIndex) {
            case 1:
                matchedSound = R.raw.almost_there;
                break;
            case 2:
                matchedSound = R.raw.doing_great;
                break;
            case 3:
                matchedSound = R.raw.keep_going;
                break;

        }
        return matchedSound;

    }

    /**
     * Chooses between the two play-again sounds: one_more_time when randomInt returns 1, otherwise
     * now_lets_start_again.
     */
    private int getRandomPlayAgain() {
        return com.google.android.gms.internal.firebase_auth_api.GameUtils.randomInt(1, 1) != 1 ? R.raw.now_lets_start_again : R.raw.one_more_time;
    }

    /**
     * Opens the subscription screen and passes "Sh_Pattern" under the Game_Name extra, so that
     * screen can tell which game it came from.
     */
    public void onPremiumClicked(View v) {
        animateClick(v);
        Intent intent = new Intent(this, SubscriptionActivity.class);
        intent.putExtra("Game_Name", "Sh_Pattern");
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    /**
     * Returns every game entry from the shared list whose name resource resolves to the given
     * text; the result is empty when none match.
     */
    private ArrayList<Games> getGameData(String gameName) {
        ArrayList<Games> allGames = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> matchingGames = new ArrayList<>();
        for (int i = 0; i < allGames.size(); i++) {
            if (getString(allGames.get(i).getName()).equals(gameName)) {
                matchingGames.add(allGames.get(i));
            }
        }
        return matchingGames;
    }

    /**
     * Walks this profile's report rows and returns the first row whose column 1 equals the
     * category. Columns 2 and 3 become the ReportData values, and the method returns null when no
     * row matches.
     */
    private ReportData getReportData(String category) {
        Cursor cursor = dataBase.getAllDataReport(preferences.getSelectedProfile(this));
        while (cursor.moveToNext()) {
            if (cursor.getString(1).equals(category)) {
                return new ReportData(cursor.getInt(2), cursor.getInt(3));
            }
        }
        return null;
    }

    /**
     * Writes one report row per category of this game's entries and loads the entries on first
     * use. A new category is inserted with the given counts. An existing one gets playCount added
     * and its stored score plus points, floored at 0; for example, stored 5 with points -8 is
     * saved as 0.
     */
    private void saveToDataBase(int playCount, int points) {
        if (gameEntries == null || gameEntries.isEmpty()) {
            gameEntries = getGameData(getString(R.string.sh_pattern));
        }
        int selectedProfile = preferences.getSelectedProfile(this);
        for (int i = 0; i < gameEntries.size(); i++) {
            String category = getString(gameEntries.get(i).getCategory());
            ReportData reportData = getReportData(category);
            if (reportData == null) {
                dataBase.insertDataReport(category, playCount, points, selectedProfile, false);
            } else {
                points = reportData.getScore() + points;
                if (points < 0) {
                    points = 0;
                }
                dataBase.updateDataReport(category, reportData.getPlay_count() + playCount, points, selectedProfile);
            }
        }
    }

    private void showBalloon_or_Sticker() {

        // The round totals are saved once, before the random choice, and zeroed so a later back
        // press does not add them a second time.
        scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.sh_pattern), false);
        score = 0;
        correctCount = 0;
        // A value of 1 opens the sticker book and 2 opens the diamond reward, each after storing
        // an intent for this game in MyConstant.intent and finishing this screen; any other value
        // plays the balloon animation here.
        int random = GameHelpers.randomIndex(3);
        if (random == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), HalfPatternMatchingActivity.class);
            finish();
            startActivity(new Intent(HalfPatternMatchingActivity.this, StickerBookActivity.class));

        } else if (random == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), HalfPatternMatchingActivity.class);
            finish();
            startActivity(new Intent(HalfPatternMatchingActivity.this, DiamonRewardActivity.class));
        } else {
            startBalloon();
        }
    }

    /**
     * The balloon reward starts only when the view reports it is ready; its end listener then
     * starts the next board.
     */
    private void startBalloon() {

        if (balloonAnimation != null && balloonAnimation.isItReady()) {
            GameHelpers.appendIntAndLog(new StringBuilder("TempData.BALLOON_WIDTH: "), "dsds", TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(10);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        HideNavigation.hideBackButtonBar(this);
        // The premium button follows MyConstant.MaxGameLock, but a subscribed user never sees it.
        if (MyConstant.MaxGameLock)
            premiumLayout.setVisibility(View.VISIBLE);
        else
            premiumLayout.setVisibility(View.GONE);
        if (preferences.getIsSubscribed(getApplicationContext())) {
            premiumLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Progress from an unfinished cycle is saved before leaving, using the same counters that
        // showBalloon_or_Sticker zeroes.
        scoreUpdater.saveToDataBase(correctCount, score, getString(R.string.sh_pattern), false);
        mediaPlayer.playSound(R.raw.click);
        MyConstant.showNewApp = true;
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        // The interstitial is requested after finish and the exit transition, using this activity
        // as its context.
        MyAdmob.showInterstitial(this);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-hiding the navigation bar whenever focus returns keeps the game full screen after
        // dialogs or system overlays.
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        // Stopping playback here, along with the paused flag, silences sounds that are playing and
        // makes queued runnables skip theirs.
        mediaPlayer.StopMp();
    }
}
