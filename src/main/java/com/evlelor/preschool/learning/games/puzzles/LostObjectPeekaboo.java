/*
 * Runs a preschool peekaboo round. Four pictures sit in object slots, and one of them becomes the
 * lost object. Three choice containers then fly in: one carries the lost object and two carry
 * other pictures, and tapping the board under a container checks that container's tag. onCreate
 * finds the views, then addingvalues fills the lists, settingvalues shuffles them, and
 * initialisation assigns pictures, tags and correctTag before a delayed fly-in chain starts. A
 * right answer sends the chosen container upward, then traingoinganimation slides the layout away
 * and rebuilds the round with the same call sequence; a wrong answer shakes the container and
 * re-enables touch. The isBusy flag and the enable/disable helpers gate touches during animations,
 * and after five right answers control passes to a reward screen.
 */
package com.evlelor.preschool.learning.games.puzzles;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.GameHelpers;
import androidx.core.content.res.ResourcesCompat;

import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.games.hide_n_seek.ViewClickDispatcher;
import com.evlelor.preschool.learning.games.mediaplayer.MediaPlayerSoundAndMusic;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Acts as the touch listener for the three boards and the animal view, so every answer tap arrives
 * in onTouch.
 */
public class LostObjectPeekaboo extends AppCompatActivity implements View.OnTouchListener {
    /**
     * Pool of pictures refilled by addingvalues. After shuffling, the first four feed the object
     * slots and entries 4 and 5 become the two wrong choices.
     */
    public final ArrayList<Picture> pictures = new ArrayList<>();

    /**
     * The four object slots. After initialisation shuffles them, index 0 holds the lost object
     * whose tag becomes correctTag.
     */
    public final ArrayList<ConstraintLayout> objectViews = new ArrayList<>();

    /**
     * The three choice containers. In each one, child 1 is an inner layout whose child 1 is the
     * image showing a choice.
     */
    public final ArrayList<ConstraintLayout> topContainers = new ArrayList<>();

    /**
     * Drawable ids shown in the choice containers: the lost object plus two distractors, shuffled
     * so the container position is random.
     */
    public final ArrayList<Integer> choiceIds = new ArrayList<>();

    private FrameLayout adContainerView;
    /**
     * Set by pause, stop and back, and cleared in onResume. birdflyinganimation skips the fly-in
     * while it is true.
     */
    public Boolean isPaused = false;
    public ImageView backButton, backgroundLine;
    private Animation myAnim;
    public MyMediaPlayer mediaPlayer;
    public MediaPlayerSoundAndMusic musicPlayer;
    public SharedPreference sharedPreference = null;
    /**
     * String form of the lost object's drawable id. returninganswer compares a container's tag
     * text with it and parses it back to an int.
     */
    public String correctTag;
    public DataBaseHelper dataBaseHelper;
    public ScoreUpdater scoreUpdater;



    public ConstraintLayout parentLayout;
    private MyAdView myAdView;
    /**
     * Games whose name string matches this game, loaded on first use by saveToDataBase.
     */
    public ArrayList selectedGames;
    /**
     * Goes up on a right answer and down on each wrong one, is passed to scoreUpdater, then reset.
     * Two wrong taps followed by a right one therefore save -1.
     */
    public int streak = 0;
    /**
     * Right answers since the activity started. traingoinganimation hands off to the reward flow
     * when it equals 5.
     */
    private int levelCount = 0;
    /**
     * The three fly animations are rebuilt on every birdflyinganimation call.
     */
    public TranslateAnimation exitAnimation, entranceAnimation, firstFlyAnimation, secondFlyAnimation, thirdFlyAnimation;
    public ImageView animalTap, bearImage, firstBoard, secondBoard, thirdBoard, hintArrow;
    public ConstraintLayout firstObject, secondObject, thirdObject, fourthObject, firstTopContainer, secondTopContainer, thirdTopContainer;
    /**
     * True until the first fly-in chain ends, so the hint arrow pulses only once per activity
     * instance.
     */
    public Boolean showHint = true;
    public LinearLayout premiumButton;
    public Animation missingObjectAnimation;
    /**
     * Set from settingmonkeyanimation until its 5500 ms runnable runs, and from
     * traingoinganimation until the next round's fly-in starts. onTouch ignores taps while it is
     * set.
     */
    public boolean isBusy;

    /**
     * Plays the success sound, hides the other choice containers and empties the tapped one's
     * image. After 800 ms it slides the container 2000 px upward over 2500 ms. While that runs,
     * touch is off and the chick music plays from a fresh player. When it ends, the container is
     * hidden, the music stops and traingoinganimation starts the move to the next round.
     */
    private void OnRightClick(View view) {
        mediaPlayer.playSound(R.raw.girl_yay);
        firstTopContainer.setVisibility(View.INVISIBLE);
        secondTopContainer.setVisibility(View.INVISIBLE);
        thirdTopContainer.setVisibility(View.INVISIBLE);
        view.setVisibility(View.VISIBLE);
        ((ImageView) ((ConstraintLayout) ((ConstraintLayout) view).getChildAt(1)).getChildAt(1)).setImageResource(0);

        TranslateAnimation exitAnimation = new TranslateAnimation(0f, 0f, 0f, -2000f);
        exitAnimation.setDuration(2500);

        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                disablealltouch();

                musicPlayer.destroyMusic();
                // The previous player was destroyed on the line above, so a new instance must be
                // built before the music can start again.
                musicPlayer = new MediaPlayerSoundAndMusic();
                musicPlayer.instializeMusic(getApplicationContext(), R.raw.chick);
                musicPlayer.startMainMusic();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only starts the slide-out animation; the following lines run before that
                // animation finishes.
                traingoinganimation();
                ((ConstraintLayout) ((ConstraintLayout) view).getChildAt(1)).getChildAt(1).clearAnimation();
                bearImage.setImageResource(R.drawable.missing_obj_bear_normal);

                view.setVisibility(View.INVISIBLE);

                musicPlayer.destroyMusic();
                enablealltouch();
            }


            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // The container stays in place for 800 ms while the success sound plays and the happy bear
        // is shown, then leaves.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.startAnimation(exitAnimation);
            }
        }, 800);
    }

    /**
     * Shows the sad bear, plays the rejection sound and disables the chosen image, then runs the
     * wrong-answer animation on the container's inner layout. When that ends, the inner layout
     * goes back to the looping idle animation, the bear returns to normal and touch is re-enabled
     * so another board can be tried.
     */
    private void OnWrongClick(View view) {

        bearImage.setImageResource(R.drawable.missing_obj_bear_sad);
        mediaPlayer.playSound(R.raw.not_this_one);
        ((ConstraintLayout) ((ConstraintLayout) view).getChildAt(1)).getChildAt(1).setEnabled(false);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.missingobjectanimationwrong);
        ((ConstraintLayout) ((ConstraintLayout) view).getChildAt(1)).clearAnimation();
        ((ConstraintLayout) view).getChildAt(1).startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ((ConstraintLayout) view).getChildAt(1).startAnimation(missingObjectAnimation);
                bearImage.setImageResource(R.drawable.missing_obj_bear_normal);

                enablealltouch();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Rebuilds the three lists in a fixed order each round, so settingvalues must run afterward to
     * randomise them. initialisation reads indices 0 to 5 of pictures, so the pool needs at least
     * six entries, and the slot and choice tags use each Picture's drawable id.
     */
    private void addingvalues() {
        pictures.clear();
        pictures.add(new Picture(R.drawable.toy_1, "1"));
        pictures.add(new Picture(R.drawable.toy_2, "2"));
        pictures.add(new Picture(R.drawable.toy_5, "5"));
        pictures.add(new Picture(R.drawable.toy_6, "6"));
        pictures.add(new Picture(R.drawable.toy_7, "7"));
        pictures.add(new Picture(R.drawable.toy_8, "8"));
        pictures.add(new Picture(R.drawable.toy_9, "9"));
        pictures.add(new Picture(R.drawable.toy_10, "10"));
        pictures.add(new Picture(R.drawable.toy_11, "11"));
        pictures.add(new Picture(R.drawable.toy_12, "12"));
        pictures.add(new Picture(R.drawable.toy_13, "13"));
        pictures.add(new Picture(R.drawable.toy_14, "14"));
        pictures.add(new Picture(R.drawable.toy_15, "15"));
        pictures.add(new Picture(R.drawable.toy_16, "16"));
        pictures.add(new Picture(R.drawable.toy_17, "17"));
        pictures.add(new Picture(R.drawable.count_five_image, "19"));
        pictures.add(new Picture(R.drawable.item_a_1, "20"));
        pictures.add(new Picture(R.drawable.item_b_3, "21"));
        pictures.add(new Picture(R.drawable.item_c_5, "22"));
        pictures.add(new Picture(R.drawable.item_d_5, "23"));
        pictures.add(new Picture(R.drawable.item_f_2, "24"));
        pictures.add(new Picture(R.drawable.item_g_1, "25"));
        pictures.add(new Picture(R.drawable.item_h_6, "25"));
        pictures.add(new Picture(R.drawable.item_i_6, "26"));
        pictures.add(new Picture(R.drawable.item_j_2, "27"));
        pictures.add(new Picture(R.drawable.blue_soap, "28"));
        pictures.add(new Picture(R.drawable.brown_hat, "29"));
        pictures.add(new Picture(R.drawable.brown_donut, "30"));
        pictures.add(new Picture(R.drawable.green_coconut, "31"));
        pictures.add(new Picture(R.drawable.pink_cottoncandy, "32"));

        // The slot views come from findviewbyids, so this method must run after it.
        objectViews.clear();
        objectViews.add(firstObject);
        objectViews.add(secondObject);
        objectViews.add(thirdObject);
        objectViews.add(fourthObject);

        topContainers.clear();
        topContainers.add(firstTopContainer);
        topContainers.add(secondTopContainer);
        topContainers.add(thirdTopContainer);

    }

    /**
     * ANIMATING VIEW ON CLICK EVENT
     *
     * @param view the clicked view
     */
    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        // Shortens the loaded bounce to 100 ms so the press feedback stays brief.
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    /**
     * Builds three fly-ins, each moving a choice container from 2000 px to the right into its
     * place, and chains them: the first one's end starts the second, and the second one's end
     * starts the third. Each start plays a sound, shows its container and starts its idle
     * animation. The third one's end pulses the hint once and turns touch back on. The chain
     * starts only when the activity is not paused.
     */
    private void birdflyinganimation() {
        firstFlyAnimation = new TranslateAnimation(2000f, 0f, 0f, 0f);
        firstFlyAnimation.setDuration(1800);

        secondFlyAnimation = new TranslateAnimation(2000f, 0f, 0f, 0f);
        secondFlyAnimation.setDuration(2000);


        thirdFlyAnimation = new TranslateAnimation(2000f, 0f, 0f, 0f);
        thirdFlyAnimation.setDuration(2000);
        thirdFlyAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.colortouch10);
                thirdTopContainer.setVisibility(View.VISIBLE);
                thirdTopContainer.getChildAt(1).startAnimation(missingObjectAnimation);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (showHint) {
                    showHint = false;
                    Animation zoomInOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in_out_low);
                    Handler handler = new Handler();
                    // The hint pulses 500 ms after the last container lands.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hintArrow.startAnimation(zoomInOutAnimation);
                        }
                    },500);
                }

                // Touch comes back only once all three choices are in place.
                enablealltouch();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        secondFlyAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.colortouch10);
                secondTopContainer.setVisibility(View.VISIBLE);
                secondTopContainer.getChildAt(1).startAnimation(missingObjectAnimation);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                thirdTopContainer.startAnimation(thirdFlyAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        firstFlyAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mediaPlayer.playSound(R.raw.colortouch10);
                firstTopContainer.setVisibility(View.VISIBLE);
                firstTopContainer.getChildAt(1).startAnimation(missingObjectAnimation);
                bearImage.setImageResource(R.drawable.missing_obj_bear_normal);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                secondTopContainer.startAnimation(secondFlyAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        if (!isPaused)
            firstTopContainer.startAnimation(firstFlyAnimation);
    }

    /**
     * Turns off the parent, the three boards and the choice containers. A disabled board no longer
     * passes touches to its OnTouchListener, which is how answers are blocked during animations.
     */
    private void disablealltouch() {
        parentLayout.setEnabled(false);
        firstBoard.setEnabled(false);
        secondBoard.setEnabled(false);
        thirdBoard.setEnabled(false);
        // Walks the current list, so it still covers all three containers after topContainers is
        // reshuffled.
        for (int i = 0; i < topContainers.size(); i++)
            topContainers.get(i).setEnabled(false);
    }

    /**
     * Finds the layout views, sets up the players, the back button and the tiled background line.
     */
    private void findviewbyids() {
        parentLayout = findViewById(R.id.parentlay);
        backgroundLine = findViewById(R.id.peekaboobgline);
        backButton = findViewById(R.id.backbtn);
        animalTap = findViewById(R.id.animaltap);
        firstObject = findViewById(R.id.firstobject);
        secondObject = findViewById(R.id.secondobject);
        thirdObject = findViewById(R.id.thirdobject);
        fourthObject = findViewById(R.id.fourthobject);
        firstTopContainer = findViewById(R.id.firsttopcontainer);
        secondTopContainer = findViewById(R.id.secondtopcontainer);
        thirdTopContainer = findViewById(R.id.thirdtopcontainer);
        firstBoard = findViewById(R.id.firstboard);
        secondBoard = findViewById(R.id.secondboard);
        thirdBoard = findViewById(R.id.thirdboard);
        bearImage = findViewById(R.id.bearimg);
        hintArrow = findViewById(R.id.hintarrow);


        // The sound player is shared through getInstance, while the music player belongs to this
        // activity; OnRightClick replaces the music player after destroying it.
        mediaPlayer = MyMediaPlayer.getInstance(getApplicationContext());
        musicPlayer = new MediaPlayerSoundAndMusic();
        musicPlayer.instializeMusic(getApplicationContext(), R.raw.chick);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);

                onBackPressed();

                mediaPlayer.playSound(R.raw.click);
            }
        });


        // The train-line bitmap repeats horizontally and is anchored right, so it spans the line
        // view at any width.
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.peekabootrainline));
        bitmapDrawable.setTileModeX(Shader.TileMode.REPEAT);
        bitmapDrawable.setGravity(Gravity.RIGHT);
        backgroundLine.setBackground(bitmapDrawable);
    }

    /**
     * Resolves each game's name resource to text and keeps the games equal to game_name. Returns
     * an empty list when none match.
     */
    private ArrayList<Games> getGameData(String game_name) {
        ArrayList<Games> list = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (getString(list.get(i).getName()).equals(game_name))
                data.add(list.get(i));
        }
        return data;
    }

    /**
     * Walks the report rows for the selected profile and returns the first one whose column 1
     * equals cat, built from columns 2 and 3. Returns null when no row matches, which
     * saveToDataBase treats as a new category.
     */
    private ReportData getReportData(String cat) {
        Cursor data = dataBaseHelper.getAllDataReport(sharedPreference.getSelectedProfile(this));
        ReportData reportData = null;
        while (data.moveToNext()) {
            if (data.getString(1).equals(cat)) {
                reportData = new ReportData(data.getInt(2), data.getInt(3));
                break;
            }
        }
        return reportData;
    }

    /**
     * Puts the first four shuffled pictures into the slots, tags each slot with its drawable id,
     * then shuffles the slots so the lost one at index 0 is random. The choices are that id plus
     * pictures 4 and 5, which are not in any slot this round; they are shuffled and written into
     * the containers' images and tags. For example, if slot 0 holds id X, correctTag is the text
     * of X and the container tagged X is the right answer. It then schedules the fly-in and
     * attaches the touch listeners again.
     */
    private void initialisation() {
        int position;
        for (position = 0; position < objectViews.size(); position++) {
            ((ImageView) objectViews.get(position).getChildAt(0)).setImageDrawable(ResourcesCompat.getDrawable(getResources(), pictures.get(position).getPicture(), null));
            objectViews.get(position).setTag(pictures.get(position).getPicture());

        }
        Collections.shuffle(objectViews);

        choiceIds.clear();
        // getTag returns the Integer set above, so toString gives the id as text.
        if (objectViews.get(0).getTag().toString() != null) {
            correctTag = objectViews.get(0).getTag().toString();

        }

        // Parsing the text back gives the int id that the matching container shows as its image.
        choiceIds.add(Integer.parseInt(objectViews.get(0).getTag().toString()));
        choiceIds.add(pictures.get(4).getPicture());
        choiceIds.add(pictures.get(5).getPicture());
        Collections.shuffle(choiceIds);
        settingmonkeyanimation();
        for (position = 0; position < topContainers.size(); position++) {
            ((ImageView) ((ConstraintLayout) topContainers.get(position).getChildAt(1)).getChildAt(1)).setImageResource(choiceIds.get(position));
            topContainers.get(position).setTag(choiceIds.get(position));
        }
        firstBoard.setOnTouchListener(this);
        secondBoard.setOnTouchListener(this);
        thirdBoard.setOnTouchListener(this);
        animalTap.setOnTouchListener(this);
    }

    /**
     * Opens the subscription screen with this game's name as an extra and a zoom-in transition.
     */
    public void onPremiumClick(View view) {
        animateClick(view);

        {
            Intent intent = new Intent(LostObjectPeekaboo.this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "Pu_PeekABoo");
            startActivity(intent);
            overridePendingTransition(R.anim.zoom_in, 0);

        }
    }

    /**
     * Stops sounds and music and marks the activity paused before finishing, so
     * birdflyinganimation skips the fly-in if a delayed call still arrives. The interstitial is
     * requested after finish.
     */
    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        musicPlayer.destroyMusic();
        isPaused = true;
        mediaPlayer.playSound(R.raw.click);
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);


    }

    /**
     * The order matters here. The views must be found before settinganimation and addingvalues use
     * them, and the lists must be filled and shuffled before initialisation reads them. setAd
     * creates sharedPreference, which onResume relies on afterward.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_peekaboo);
        Utils.hideStatusBar( this);
        MyAdmob.createAd(this);
        scoreUpdater = new ScoreUpdater(this);
        dataBaseHelper = DataBaseHelper.getInstance(this);

        findviewbyids();
        settinganimation();
        addingvalues();

        settingvalues();
        initialisation();
        myAdView = new MyAdView(this);
        setAd();

        premiumButton = (LinearLayout) findViewById(R.id.premium);
        premiumButton.setOnClickListener(new ViewClickDispatcher(this, 11));
    }

    /**
     * Silences sound and music and sets isPaused; onResume clears the flag.
     */
    @Override
    public final void onPause() {
        mediaPlayer.StopMp();
        musicPlayer.destroyMusic();
        isPaused = true;
        super.onPause();
    }

    /**
     * Hides the ad container for buyers or subscribers. Shows the premium button only when
     * MyConstant.MaxGameLock is set and the user is not subscribed.
     */
    @Override
    public final void onResume() {
        super.onResume();

        isPaused = false;
        HideNavigation.hideBackButtonBar(this);
        if (adContainerView != null) {
            if (sharedPreference.getBuyChoise(this) == 1 || sharedPreference.getIsSubscribed(this))
                adContainerView.setVisibility(View.GONE);
        }

        if(MyConstant.MaxGameLock)
            premiumButton.setVisibility(View.VISIBLE);
        else
            premiumButton.setVisibility(View.GONE);


        if(sharedPreference.getIsSubscribed(getApplicationContext()))
            premiumButton.setVisibility(View.GONE);

    }

    /**
     * Does the same cleanup as onPause before the activity stops.
     */
    @Override
    public final void onStop() {
        mediaPlayer.StopMp();
        isPaused = true;
        musicPlayer.destroyMusic();


        super.onStop();
    }

    /**
     * Blocks touch, then compares the tapped container's tag text with correctTag. On a match, the
     * score is saved through scoreUpdater, slot 0's animation is cleared and its picture set
     * again, the bear turns happy and OnRightClick runs. Otherwise, streak drops, touch returns
     * and OnWrongClick plays.
     */
    private void returninganswer(final View view) {
        disablealltouch();
        if (view.getTag().toString().contentEquals(correctTag)) {
            streak++;
            scoreUpdater.saveToDataBase(1, streak, getString(R.string.pu_peek_a_boo), false);
            // Reset after saving, so each right answer starts the count again from zero.
            streak = 0;
            Log.i("tag", "bottom containerlist" + correctTag);
            objectViews.get(0).clearAnimation();
            ((ImageView) objectViews.get(0).getChildAt(0)).setImageResource(Integer.parseInt(correctTag));
            bearImage.setImageResource(R.drawable.missing_obj_bear_happy);
            OnRightClick(view);
        } else {
            --streak;
            enablealltouch();
            Log.i("tag", "wrong is clicked");
            OnWrongClick(view);
        }
    }


    /**
     * Updates the per-category report for the selected profile. A category without a row gets a
     * new one with play count 1 and the given score; an existing row gets its play count plus one
     * and its stored score plus this score, floored at 0. For example, a stored 3 with a score of
     * -5 gives -2, which is saved as 0. The score variable keeps its updated value from one
     * category to the next.
     */
    private void saveToDataBase(int score) {

        if (selectedGames == null || selectedGames.isEmpty())
            selectedGames = getGameData(getString(R.string.pu_peek_a_boo));

        Toast.makeText(this, "" + score, Toast.LENGTH_SHORT).show();
        int profile = sharedPreference.getSelectedProfile(this);
        //Loop to save Game data according to category
        for (int i = 0; i < selectedGames.size(); i++) {
            String category = getString(((Games) selectedGames.get(i)).getCategory());
            ReportData reportData = getReportData(category);

            if (reportData == null) {
                dataBaseHelper.insertDataReport(category, 1, score, profile, false);
            } else {
                score += reportData.getScore();
                if (score < 0)
                    score = 0;
                dataBaseHelper.updateDataReport(category, reportData.getPlay_count() + 1, score, profile);
            }
        }
    }

    /**
     * Creates sharedPreference on first use. Then it either hides the top ad container for buyers
     * or subscribers, or shows the container and loads a banner into it.
     */
    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);
        if (sharedPreference == null)
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        if (sharedPreference.getBuyChoise(this) == 1 || sharedPreference.getIsSubscribed(this))
            adContainerView.setVisibility(View.GONE);
        else {
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        }
    }

    /**
     * Resets the screen for a round: hides and disables the layout, hides the hint, loads the idle
     * animation and clears old animations. The layout reappears after 1200 ms and the bear turns
     * normal after 1900 ms. It uses the views from findviewbyids, so it must run after that
     * method.
     */
    private void settinganimation() {
        parentLayout.setVisibility(View.INVISIBLE);
        parentLayout.setEnabled(false);
        hintArrow.clearAnimation();
        hintArrow.setVisibility(View.INVISIBLE);

        // Loaded again each round and shared by the three containers' inner layouts and by
        // OnWrongClick's restart.
        missingObjectAnimation = AnimationUtils.loadAnimation(this, R.anim.missingobjectanimation);

        firstObject.clearAnimation();
        secondObject.clearAnimation();
        thirdObject.clearAnimation();
        fourthObject.clearAnimation();

        firstTopContainer.getChildAt(1).clearAnimation();
        secondTopContainer.getChildAt(1).clearAnimation();
        thirdTopContainer.getChildAt(1).clearAnimation();

        Handler handler1 = new Handler();
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                parentLayout.setVisibility(View.VISIBLE);
            }
        }, 1200);

        Handler handler2 = new Handler();
        handler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                bearImage.setImageResource(R.drawable.missing_obj_bear_normal);

            }
        }, 1900);
    }

    /**
     * Hides the containers and sets isBusy. After 5500 ms it plays a sound, starts the fly-in
     * chain and clears isBusy.
     */
    private void settingmonkeyanimation() {

        firstTopContainer.setVisibility(View.INVISIBLE);
        secondTopContainer.setVisibility(View.INVISIBLE);
        thirdTopContainer.setVisibility(View.INVISIBLE);
        isBusy = true;
        Handler handler1 = new Handler();
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                mediaPlayer.playSound(R.raw.girl_ending2);
                birdflyinganimation();
                isBusy = false;
            }
        }, 5500);
    }

    /**
     * SHUFFLING THE VALUES FOR THE NEXT ROUND
     */
    private void settingvalues() {

        // Shuffling pictures decides which four go into slots and which two become wrong choices;
        // shuffling topContainers changes which container shows which choice.
        Collections.shuffle(objectViews);
        Collections.shuffle(pictures);
        Collections.shuffle(topContainers);

        myAnim = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low);

    }

    private void showBalloon_or_Sticker() {
        // The sticker book opens when GameHelpers.randomIndex(2) returns 1, otherwise the diamond reward screen.
        // Both first store an intent for this game in MyConstant.intent.
        if (GameHelpers.randomIndex(2) == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), LostObjectPeekaboo.class);
            // Finishing before starting the reward screen removes this activity from the back
            // stack.
            finish();
            Intent intent = new Intent(this, StickerBookActivity.class);
            startActivity(intent);
        } else {
            MyConstant.intent = new Intent(getApplicationContext(), LostObjectPeekaboo.class);
            finish();
            Intent intent = new Intent(this, DiamonRewardActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Counts the completed level, sets isBusy and slides the whole layout 2000 px to the right
     * over 2500 ms with two sounds. When the slide ends and the count is exactly 5, the reward
     * flow opens. The round is then rebuilt with the same sequence onCreate uses:
     * settinganimation, addingvalues, settingvalues, initialisation.
     */
    private void traingoinganimation() {
        levelCount++;
        isBusy = true;
        Animation exitAnimation = new TranslateAnimation(0f, 2000f, 0f, 0f);
        exitAnimation.setDuration(2500);
        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


                parentLayout.setEnabled(false);
                mediaPlayer.playSound(R.raw.random_anim_boing);
                mediaPlayer.playSound(R.raw.bicycle_anim);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (levelCount == 5) {
                    showBalloon_or_Sticker();
                }


                parentLayout.setEnabled(true);
                // Hidden here so the rebuilt round stays out of sight until settinganimation
                // reveals it after 1200 ms.
                parentLayout.setVisibility(View.INVISIBLE);

                settinganimation();
                // The boards become enabled here, but onTouch still ignores taps because
                // initialisation sets isBusy until the fly-in begins.
                enablealltouch();
                addingvalues();
                settingvalues();
                initialisation();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        parentLayout.startAnimation(exitAnimation);
    }

    /**
     * Mirror of disablealltouch. It is called after the fly-in, after a wrong answer, at the end
     * of OnRightClick's exit and during the round rebuild.
     */
    private void enablealltouch() {
        parentLayout.setEnabled(true);
        firstBoard.setEnabled(true);
        secondBoard.setEnabled(true);
        thirdBoard.setEnabled(true);
        for (int i = 0; i < topContainers.size(); i++)
            topContainers.get(i).setEnabled(true);
    }

    /**
     * Any touch on a listened view hides the hint first, and nothing else is handled while isBusy
     * is set. Each board answers for the container above it on ACTION_DOWN and consumes the event.
     * The animal tap shows the waving bear for 800 ms and returns false, so the rest of that
     * gesture is not delivered.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        hintArrow.clearAnimation();
        hintArrow.setVisibility(View.INVISIBLE);
        if (isBusy)
            return false;
        switch (view.getId()) {
            case R.id.firstboard:
                // This board disables touch before checking the action; for the other boards,
                // returninganswer does it once ACTION_DOWN arrives.
                disablealltouch();
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    returninganswer(firstTopContainer);
                }
                return true;
            case R.id.secondboard:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    returninganswer(secondTopContainer);
                }
                return true;
            case R.id.thirdboard:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    returninganswer(thirdTopContainer);
                }
                return true;
            case R.id.animaltap:
                if (isBusy)
                    return false;
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    mediaPlayer.playSound(R.raw.girl_hi);
                    bearImage.setImageResource(R.drawable.missing_obj_bear_hello);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bearImage.setImageResource(R.drawable.missing_obj_bear_normal);

                        }
                    }, 800);
                }
                break;
            default:
                return false;
        }
        return false;
    }

    /**
     * Hides the navigation bar again whenever the window's focus changes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);

        HideNavigation.hideBackButtonBar(this);


    }
}
