/*
 * Runs the colour-learning screen, where each of ten colour buttons, when tapped, bounces, paints
 * the header strip, shows and speaks its name, marks itself with a tick and then stays disabled.
 * onCreate must load the colour strings and find the views before setImgColor builds the
 * name-to-tick map that setTick reads. Once all ten are ticked, a delayed task either replays the
 * round with another colouring page, for three rounds in all, or resets the counters and opens a
 * randomly chosen reward screen. A top ad container is shown or hidden from the stored purchase
 * and subscription state, both in setAd and again on every resume.
 */
package com.evlelor.preschool.learning.games.colors;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.GameHelpers;

import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;

import java.util.HashMap;

public class ColLearnActivity extends AppCompatActivity implements View.OnClickListener {
    public Resources resources;
    /**
     * Localized colour names filled by getColorString; each is both the header text for its button
     * and the key of its tick in tickByColor.
     */
    public String colorNameRed;
    public String colorNameBlack;
    public String colorNameBrown;
    public String colorNameBlue;
    public String colorNameGreen;
    public String colorNameOrange;
    public String colorNamePurple;
    public String colorNamePink;
    public String colorNameYellow;
    public String colorNameWhite;
    private FrameLayout adContainerView;
    private TextView tv_color_name;
    /**
     * Screen size in pixels from ScreenWH, filled by calculateHW and used to size the cells built
     * in dynamicGrid.
     */
    public int screenHeight;
    public int screenWidth;
    private Intent launchIntent;
    /**
     * Number of buttons ticked in the current round. Each button disables itself once ticked, so
     * the count reaches 10 exactly when all ten colours have been tapped.
     */
    public int correctCount = 0;
    /**
     * Rounds still to play. It starts at 3 and drops by one per completed round; values 2 and 1
     * lead to a replay, 0 to a reward screen.
     */
    public int attemptsLeft = 3;
    private MediaPlayer mediaPlayer;
    private ImageView button_black,
            button_blue,
            button_brown,
            button_green,
            button_orange,
            button_pink,
            button_purple,
            button_red,
            button_yellow,
            button_white;
    /**
     * Tick overlays, one per colour button, hidden at start and by clearTicks and shown by
     * setTick.
     */
    private ImageView button_black_tick,
            button_blue_tick,
            button_brown_tick,
            button_green_tick,
            button_orange_tick,
            button_pink_tick,
            button_purple_tick,
            button_red_tick,
            button_yellow_tick,
            button_white_tick;
    /**
     * Header strip whose background takes the colour of the last tapped button.
     */
    private ImageView llTop;
    public ImageView backButton, hintImage;
    /**
     * Colouring page image that replay swaps between rounds.
     */
    public ImageView transparentImage;
    private Animation anim;
    public MyMediaPlayer player;
    private MyAdView myAdView;
    /**
     * Maps each colour name string to its tick view; setImgColor fills it and setTick reads it
     * with the same string it is passed, so the keys must be the strings getColorString loaded.
     */
    public final HashMap<String, ImageView> tickByColor = new HashMap<>();
    /**
     * Created on first use in setAd; onResume reads it only after checking adContainerView, which
     * setAd sets in the same call.
     */
    public SharedPreference preference = null;

    /**
     * Plays the fast zoom animation, shortened to 100 ms, as tap feedback on the back button.
     */
    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_fast);
        animation.setDuration(100L);
        view.startAnimation(animation);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Window features have to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        setContentView(R.layout.activity_col_learn);
        Utils.hideStatusBar(this);
        // The shared player has to exist before speakWords plays the intro sound on the next line.
        this.player = MyMediaPlayer.getInstance(this);
        speakWords("learn_colors");
        this.resources = getResources();
        // Colour strings are loaded and the views found before setImgColor, which uses the strings
        // as map keys and stores the tick views, so neither is null there.
        getColorString();
        calculateHW();
        initializeId();
        setImgColor();
        // myAdView has to be created before setAd, which loads an ad into it unless ads are
        // hidden.
        myAdView = new MyAdView(ColLearnActivity.this);
        setAd();
    }

    public void getColorString() {
        this.colorNameRed = this.resources.getString(R.string.cred);
        this.colorNameBlack = this.resources.getString(R.string.cblack);
        this.colorNameBrown = this.resources.getString(R.string.cbrown);
        this.colorNameBlue = this.resources.getString(R.string.cblue);
        this.colorNameGreen = this.resources.getString(R.string.cgreen);
        this.colorNameOrange = this.resources.getString(R.string.corange);
        this.colorNamePurple = this.resources.getString(R.string.cpurple);
        this.colorNamePink = this.resources.getString(R.string.cpink);
        this.colorNameYellow = this.resources.getString(R.string.cyellow);
        this.colorNameWhite = this.resources.getString(R.string.cwhite);

    }

    private void calculateHW() {
        this.screenHeight = ScreenWH.getHeight(this);
        this.screenWidth = ScreenWH.getWidth(this);
        Log.e("HW", this.screenHeight + "");
        Log.e("HW", this.screenWidth + "");
    }

    /**
     * Looks up a raw sound by its resource name. getIdentifier returns 0 when no such sound
     * exists, and then nothing is stopped or played. Otherwise the current sound is stopped first,
     * so the chimes that onClick starts are cut off by the colour's spoken name.
     */
    private void speakWords(String soundName) {
        int identifier = getBaseContext().getResources().getIdentifier(soundName, "raw", getBaseContext().getPackageName());
        if (identifier != 0) {
            this.player.StopMp();
            this.player.playSound(identifier);
        }
    }
   @Override
   public void onBackPressed() {
      player.StopMp();
      finish();
      overridePendingTransition(0, R.anim.slide_out_left);
      MyAdmob.showInterstitial(this);
   }

   @Override
   public final void onResume() {
      super.onResume();
      HideNavigation.hideBackButtonBar(this);
      MyAdmob.createAd(this);
      // preference is created in setAd during onCreate, which runs before the first onResume.
      // Checking again on every resume hides the ads once a purchase or subscription is recorded,
      // without recreating the screen.
      if (this.adContainerView != null && (this.preference.getBuyChoise(this) == 1 ||  this.preference.getIsSubscribed(this))) {
            this.adContainerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Finds the back, hint, header and colouring-page views, the ten colour buttons and their ten
     * ticks, hides every tick and sends clicks from the back and colour buttons to onClick; tick
     * views get no listener. It then starts the hint's frame animation, which needs the hint
     * drawable to be an AnimationDrawable or the cast fails.
     */
    private void initializeId() {
        this.backButton = (ImageView) findViewById(R.id.back);
        this.hintImage = (ImageView) findViewById(R.id.hint);
        this.llTop = (ImageView) findViewById(R.id.llTop);
        this.transparentImage = (ImageView) findViewById(R.id.transparent_img);
        this.button_black = (ImageView) findViewById(R.id.button_black);
        this.button_blue = (ImageView) findViewById(R.id.button_blue);
        this.button_brown = (ImageView) findViewById(R.id.button_brown);
        this.button_green = (ImageView) findViewById(R.id.button_green);
        this.button_orange = (ImageView) findViewById(R.id.button_orange);
        this.button_pink = (ImageView) findViewById(R.id.button_pink);
        this.button_purple = (ImageView) findViewById(R.id.button_purple);
        this.button_red = (ImageView) findViewById(R.id.button_red);
        this.button_yellow = (ImageView) findViewById(R.id.button_yellow);
        this.button_white = (ImageView) findViewById(R.id.button_white);
        this.button_black_tick = (ImageView) findViewById(R.id.button_black_tick);
        this.button_blue_tick = (ImageView) findViewById(R.id.button_blue_tick);
        this.button_brown_tick = (ImageView) findViewById(R.id.button_brown_tick);
        this.button_green_tick = (ImageView) findViewById(R.id.button_green_tick);
        this.button_orange_tick = (ImageView) findViewById(R.id.button_orange_tick);
        this.button_pink_tick = (ImageView) findViewById(R.id.button_pink_tick);
        this.button_purple_tick = (ImageView) findViewById(R.id.button_purple_tick);
        this.button_red_tick = (ImageView) findViewById(R.id.button_red_tick);
        this.button_yellow_tick = (ImageView) findViewById(R.id.button_yellow_tick);
        this.button_white_tick = (ImageView) findViewById(R.id.button_white_tick);
        this.button_black_tick.setVisibility(View.INVISIBLE);
        this.button_blue_tick.setVisibility(View.INVISIBLE);
        this.button_brown_tick.setVisibility(View.INVISIBLE);
        this.button_green_tick.setVisibility(View.INVISIBLE);
        this.button_orange_tick.setVisibility(View.INVISIBLE);
        this.button_pink_tick.setVisibility(View.INVISIBLE);
        this.button_purple_tick.setVisibility(View.INVISIBLE);
        this.button_red_tick.setVisibility(View.INVISIBLE);
        this.button_yellow_tick.setVisibility(View.INVISIBLE);
        this.button_white_tick.setVisibility(View.INVISIBLE);
        this.tv_color_name = (TextView) findViewById(R.id.tv_color_name);
        this.backButton.setOnClickListener(this);
        this.button_black.setOnClickListener(this);
        this.button_blue.setOnClickListener(this);
        this.button_brown.setOnClickListener(this);
        this.button_green.setOnClickListener(this);
        this.button_orange.setOnClickListener(this);
        this.button_pink.setOnClickListener(this);
        this.button_purple.setOnClickListener(this);
        this.button_red.setOnClickListener(this);
        this.button_yellow.setOnClickListener(this);
        this.button_white.setOnClickListener(this);
        ((AnimationDrawable) this.hintImage.getDrawable()).start();
    }

    @Override
    public void onClick(View view) {
        this.hintImage.setVisibility(View.GONE);
        this.player.StopMp();
        this.player.playSound(R.raw.chimes);
        switch (view.getId()) {
            // The click sound is requested after onBackPressed has already stopped the player and
            // called finish.
            case R.id.back:
                animateClick(view);
                onBackPressed();
                this.player.playSound(R.raw.click);
                return;
            // Each colour case runs the same five steps. A new colour therefore needs a button and
            // a tick view in the layout, a string, a tickByColor entry, a case here and a raw
            // sound named color_ plus its name, or speakWords stays silent.
            case R.id.button_black:
                clickedAnim(this.button_black);
                llTop.setBackgroundColor(getResources().getColor(R.color.black));
                setTick(colorNameBlack, this.button_black);
                speakWords("color_black");
                this.tv_color_name.setText(this.colorNameBlack);
                return;
            case R.id.button_blue:
                clickedAnim(this.button_blue);
                llTop.setBackgroundColor(getResources().getColor(R.color.color13));
                setTick(colorNameBlue, this.button_blue);
                speakWords("color_blue");
                this.tv_color_name.setText(this.colorNameBlue);
                return;
            case R.id.button_brown:
                clickedAnim(this.button_brown);
                llTop.setBackgroundColor(getResources().getColor(R.color.brown));
                setTick(colorNameBrown, this.button_brown);
                speakWords("color_brown");
                this.tv_color_name.setText(this.colorNameBrown);
                return;
            case R.id.button_green:
                clickedAnim(this.button_green);
                llTop.setBackgroundColor(getResources().getColor(R.color.color10));
                setTick(colorNameGreen, this.button_green);
                speakWords("color_green");
                this.tv_color_name.setText(this.colorNameGreen);
                return;
            case R.id.button_orange:
                clickedAnim(this.button_orange);
                llTop.setBackgroundColor(getResources().getColor(R.color.orange));
                setTick(colorNameOrange, this.button_orange);
                speakWords("color_orange");
                this.tv_color_name.setText(this.colorNameOrange);
                return;
            case R.id.button_pink:
                clickedAnim(this.button_pink);
                llTop.setBackgroundColor(getResources().getColor(R.color.pink));
                setTick(colorNamePink, this.button_pink);
                speakWords("color_pink");
                this.tv_color_name.setText(this.colorNamePink);
                return;
            case R.id.button_purple:
                clickedAnim(this.button_purple);
                llTop.setBackgroundColor(getResources().getColor(R.color.purple));
                setTick(colorNamePurple, this.button_purple);
                speakWords("color_purple");
                this.tv_color_name.setText(this.colorNamePurple);
                return;
            case R.id.button_red:
                clickedAnim(this.button_red);
                llTop.setBackgroundColor(getResources().getColor(R.color.red));
                setTick(colorNameRed, this.button_red);
                speakWords("color_red");
                this.tv_color_name.setText(this.colorNameRed);
                return;
            case R.id.button_white:
                clickedAnim(this.button_white);
                llTop.setBackgroundColor(getResources().getColor(R.color.white));
                setTick(colorNameWhite, this.button_white);
                speakWords("color_white");
                this.tv_color_name.setText(this.colorNameWhite);
                return;
            case R.id.button_yellow:
                clickedAnim(this.button_yellow);
                llTop.setBackgroundColor(getResources().getColor(R.color.yellow));
                setTick(colorNameYellow, this.button_yellow);
                speakWords("color_yellow");
                this.tv_color_name.setText(this.colorNameYellow);
                return;
            default:
        }
    }

    /**
     * Undoes setTick for all ten buttons by hiding every tick and making every button clickable
     * and enabled again, so the next round can count from 0 up to 10.
     */
    private void clearTicks() {
        this.button_black_tick.setVisibility(View.INVISIBLE);
        this.button_blue_tick.setVisibility(View.INVISIBLE);
        this.button_brown_tick.setVisibility(View.INVISIBLE);
        this.button_green_tick.setVisibility(View.INVISIBLE);
        this.button_orange_tick.setVisibility(View.INVISIBLE);
        this.button_pink_tick.setVisibility(View.INVISIBLE);
        this.button_purple_tick.setVisibility(View.INVISIBLE);
        this.button_red_tick.setVisibility(View.INVISIBLE);
        this.button_yellow_tick.setVisibility(View.INVISIBLE);
        this.button_white_tick.setVisibility(View.INVISIBLE);

        this.button_black.setClickable(true);
        this.button_blue.setClickable(true);
        this.button_brown.setClickable(true);
        this.button_green.setClickable(true);
        this.button_orange.setClickable(true);
        this.button_pink.setClickable(true);
        this.button_purple.setClickable(true);
        this.button_red.setClickable(true);
        this.button_yellow.setClickable(true);
        this.button_white.setClickable(true);

        this.button_black.setEnabled(true);
        this.button_blue.setEnabled(true);
        this.button_brown.setEnabled(true);
        this.button_green.setEnabled(true);
        this.button_orange.setEnabled(true);
        this.button_pink.setEnabled(true);
        this.button_purple.setEnabled(true);
        this.button_red.setEnabled(true);
        this.button_yellow.setEnabled(true);
        this.button_white.setEnabled(true);

    }

    /**
     * Bounces the tapped button for 100 ms; the animation is loaded fresh on each call and kept in
     * anim.
     */
    private void clickedAnim(ImageView imageView) {
        this.anim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        this.anim.setDuration(100);
        imageView.startAnimation(this.anim);
    }

    /**
     * Builds a cell whose size depends on the screen. For a 2000 by 1000 pixel screen it is 1000 /
     * 5.0 = 200 high and 2000 / 8.5 = 235 wide after truncation, with a tick of 2000 / 22 = 90 px
     * square pinned 10 px from the top-right corner.
     */
    private void dynamicGrid() {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
        layoutParams.height = (int) (this.screenHeight / 5.0d);
        layoutParams.width = (int) (this.screenWidth / 8.5d);
        relativeLayout.setLayoutParams(layoutParams);
        RelativeLayout relativeLayout2 = new RelativeLayout(this);
        relativeLayout2.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams splashParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        ImageView splash = new ImageView(this);
        splash.setImageResource(R.drawable.splash_blue);
        splash.setLayoutParams(splashParams);
        RelativeLayout.LayoutParams tickParams = new RelativeLayout.LayoutParams(this.screenWidth / 22, this.screenWidth / 22);
        tickParams.topMargin = 10;
        tickParams.rightMargin = 10;
        tickParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        tickParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        ImageView tick = new ImageView(this);
        tick.setImageResource(R.drawable.tick_mark);
        tick.setLayoutParams(tickParams);
        relativeLayout.addView(splash);

        relativeLayout.setBackgroundResource(R.drawable.seq_match_square_block2);
        setPosition();
    }

    /**
     * Counts the tap, disables the button so it cannot be counted twice in one round, and shows
     * its tick, found in tickByColor by colour name.
     */
    private void setTick(final String colorName, ImageView imageView) {
        correctCount++;
        imageView.setEnabled(false);
        imageView.setClickable(false);
        this.tickByColor.get(colorName).setVisibility(View.VISIBLE);
        // The round is complete once all ten are ticked. For example, the first completion takes
        // attemptsLeft from 3 to 2 and replays with colouring_page1, the second from 2 to 1 with
        // colouring_page2, and the third from 1 to 0 opens a reward screen.
        if (correctCount == 10)
        {
            // decrease attemptsLeft as a level has been played
            attemptsLeft--;
            // After a one-second delay the task acts on the finished round; it returns early if
            // the activity is finishing or destroyed by then, so it never replays or navigates
            // from a closed screen.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ColLearnActivity.this.isFinishing() || ColLearnActivity.this.isDestroyed()) {
                        return;
                    }
                    if (attemptsLeft > 0) {
                        replayLevel(ColLearnActivity.this);
                    } else {
                        showRewardScreen(ColLearnActivity.this);
                    }
                }
            }, 1000);
        }
    }
    /**
     * Static forwarders called from the delayed task, each passing the activity it was given.
     */
    private static void replayLevel(ColLearnActivity activity){
        activity.replay();
    }
    private static void showRewardScreen(ColLearnActivity activity){
        activity.showBalloon_or_Sticker();
    }

    /**
     * Starts a new round. It resets the count, sets the header text and colour to red and picks
     * the colouring page by attemptsLeft, which can only be 2 or 1 here because replay runs only
     * while attemptsLeft is above 0 after a decrement from 3.
     */
    private void replay() {
        correctCount = 0;
        tv_color_name.setText(colorNameRed);
        llTop.setBackgroundColor(getResources().getColor(R.color.red));

        if (attemptsLeft == 2) {
            transparentImage.setImageResource(R.drawable.colouring_page1);
        } else {
            transparentImage.setImageResource(R.drawable.colouring_page2);
        }
        clearTicks(); // hide ticks and re-enable the buttons
    }

    /**
     * Resets both counters, then branches on GameHelpers.randomIndex(3): 1 opens
     * StickerBookActivity, 2 opens DiamonRewardActivity, and any other value starts a fresh
     * ColLearnActivity. Each branch first stores an intent in the shared MyConstant.intent,
     * ColQuizActivity for the two reward screens and this activity for the restart, and calls
     * finish before startActivity.
     */
    private void showBalloon_or_Sticker() {

        attemptsLeft = 3;
        correctCount = 0;

        int no = GameHelpers.randomIndex(3);

        if (no == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), ColQuizActivity.class);
            finish();
            startActivity(new Intent(ColLearnActivity.this, StickerBookActivity.class));
        } else if (no == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), ColQuizActivity.class);
            finish();
            startActivity(new Intent(ColLearnActivity.this, DiamonRewardActivity.class));

        } else {
            MyConstant.intent = new Intent(getApplicationContext(), ColLearnActivity.class);
            finish();
            startActivity(new Intent(ColLearnActivity.this, ColLearnActivity.class));
        }
    }

    /**
     * Clears the map before refilling it, so calling this again leaves exactly one entry per
     * colour string.
     */
    private void setImgColor() {
        this.tickByColor.clear();

        // init tick map by color
        this.tickByColor.put(this.colorNameBlack, this.button_black_tick);
        this.tickByColor.put(this.colorNameBlue, this.button_blue_tick);
        this.tickByColor.put(this.colorNameBrown, this.button_brown_tick);

        this.tickByColor.put(this.colorNameGreen, this.button_green_tick);
        this.tickByColor.put(this.colorNameOrange, this.button_orange_tick);
        this.tickByColor.put(this.colorNamePink, this.button_pink_tick);

        this.tickByColor.put(this.colorNamePurple, this.button_purple_tick);
        this.tickByColor.put(this.colorNameRed, this.button_red_tick);
        this.tickByColor.put(this.colorNameYellow, this.button_yellow_tick);

        this.tickByColor.put(this.colorNameWhite, this.button_white_tick);


    }

    private void setPosition() {
    }

    /**
     * Finds the ad container and creates the preference store on first use. When getBuyChoise
     * returns 1 or a subscription is stored, it hides the container; otherwise it shows the
     * container and loads an ad into it through myAdView.
     */
    private void setAd() {
        this.adContainerView = (FrameLayout) findViewById(R.id.adViewTop);
        if (preference == null)
            preference = new SharedPreference("name_is_subscribed","key_is_subscribed");

        if (preference.getBuyChoise(this) == 1 ||  preference.getIsSubscribed(this)){
            this.adContainerView.setVisibility(View.GONE);
        } else {
            this.adContainerView.setVisibility(View.VISIBLE);
            this.myAdView.SetAD(this.adContainerView);
        }
    }

    @Override
    public void onDestroy() {
        this.player.StopMp();
        super.onDestroy();
    }
}
