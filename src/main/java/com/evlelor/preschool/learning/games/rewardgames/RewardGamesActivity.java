/*
 * Shows the daily reward pop-up: a bunny box slides in, and tapping the box opens a card for one
 * reward game picked by MyConstant.RewardGameIndex. From that card the game either starts or first
 * has its on-demand module downloaded. onCreate creates the helpers, binds the views in initIds
 * and fills the game list in loadRGamesList, which picks an age-based list from the selected
 * profile's database row and checks which split modules are installed. onClick handles every tap:
 * opening the box, play, download, close, and the offline prompt's settings buttons. Playing, or
 * closing after enough pop-ups, stores the claim and the SaveDate extra in SharedPreference.
 */
package com.evlelor.preschool.learning.games.rewardgames;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.ABCSequenceLionCageActivity;
import com.evlelor.preschool.learning.games.alphabets.AlphabetsActivity;
import com.evlelor.preschool.learning.games.alphabets.Bubble.BubbleAlphabetActivity;
import com.evlelor.preschool.learning.games.animals.AnimalsActivity;
import com.evlelor.preschool.learning.games.colors.ColMagicHatActivity;
import com.evlelor.preschool.learning.games.colors.ColorTreatActivity;
import com.evlelor.preschool.learning.games.colors.ColorsActivity;
import com.evlelor.preschool.learning.games.colors.colorbynumber.ColorByNumberActivity;
import com.evlelor.preschool.learning.games.colors.halfcoloring.HalfColoringActivity;
import com.evlelor.preschool.learning.games.core.ModuleDownloadHelper;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.firebase.MyFirebaseAnalytics;
import com.evlelor.preschool.learning.games.foods.FruitTruckActivity;
import com.evlelor.preschool.learning.games.foods.FruitsActivity;
import com.evlelor.preschool.learning.games.foods.MunchingMonsterActivity;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.games.duck_shoot_single_dual.SingleDuckActivity;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.numbers.NumEquationActivity;
import com.evlelor.preschool.learning.games.numbers.NumFishingActivity;
import com.evlelor.preschool.learning.games.numbers.NumbersActivity;
import com.evlelor.preschool.learning.games.numbers.beecounting.BeeCountingGameActivity;
import com.evlelor.preschool.learning.games.numbers.rocket_launch.RocketLaunchingActivity;
import com.evlelor.preschool.learning.games.numbers.turkeyRun.TurkeyRunActivity;
import com.evlelor.preschool.learning.games.puzzles.PixelPuzzleActivity;
import com.evlelor.preschool.learning.games.puzzles.PuzzlesActivity;
import com.evlelor.preschool.learning.games.puzzles.RatvsRatActivity;
import com.evlelor.preschool.learning.games.shapes.ShapeCarActivity;
import com.evlelor.preschool.learning.games.shapes.ShapesActivity;
import com.evlelor.preschool.learning.games.vehicles.VehiclesPiecePuzzleActivity;
import com.evlelor.preschool.learning.games.vehicles.VehiclesActivity;
import com.evlelor.preschool.learning.games.vehicles.carwash.CarWashActivity;
import com.evlelor.preschool.learning.games.vehicles.trafficsignal.CarTrafficActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public class RewardGamesActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Position in rewardGames of the game shown on the card. It is set once in onCreate and reused
     * by play and download, even after the list is rebuilt.
     */
    public int gameIndex;
    public ImageView rewardImage;
    public ImageView playButton;
    public ImageView handImage;
    public ImageView downloadButton;
    public ConstraintLayout bunnyBox;
    public ConstraintLayout popBackground;
    public LottieAnimationView rewardBoxAnimation;
    public LottieAnimationView confettiAnimation;
    public ProgressBar downloadProgress;
    /**
     * Filled by loadRGamesList, which clears it first so a rebuild after a download replaces the
     * entries instead of appending to them.
     */
    private ArrayList<RewardGame> rewardGames;

    public TextView wifiButton;
    public TextView btnMobileData;
    /**
     * Offline prompt shown when play or download is tapped without a network. Its buttons open the
     * system settings, and tapping the layout itself hides it.
     */
    public ConstraintLayout internetLayout;


    public SharedPreference sharedPreference;
    public DataBaseHelper dataBaseHelper;
    public MyMediaPlayer mediaPlayer;
    /**
     * Asked for the set of installed modules when deciding whether each module game can be played
     * yet.
     */
    public SplitInstallManager splitInstallManager;
    public ModuleDownloadHelper moduleDownloadHelper;

    public RewardGamesActivity() {
        this.rewardGames = new ArrayList<>();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_games);
        Utils.hideStatusBar(this);
        // Created only if no preference object has been set already.
        if (sharedPreference == null)
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        // These helpers must exist before initIds and loadRGamesList run: bunnyCome plays a sound
        // through mediaPlayer, and the list reads the database and the split install manager.
        dataBaseHelper = DataBaseHelper.getInstance(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        splitInstallManager = SplitInstallManagerFactory.create(this);
        moduleDownloadHelper = new ModuleDownloadHelper(this);
        // Views are bound before the list is built, because the card thumbnail and buttons are set
        // from the list right after.
        initIds();
        loadRGamesList();
        gameIndex = MyConstant.RewardGameIndex;
        // Wraps an index past the end of the list. For example, with the 15-entry younger list,
        // index 17 becomes 17 % 15 = 2, which is the math game.
        if (gameIndex > rewardGames.size() - 1) {
            gameIndex = gameIndex % rewardGames.size();
        }
        // Negative indexes fall back to 0. For example, -1 is not above size - 1, so the wrap
        // above skips it, and it is reset here.
        if (gameIndex < 0 || gameIndex > rewardGames.size()) {
            gameIndex = 0;
        }
        // Shows the chosen game's thumbnail, with the download button if its module is still
        // missing and the play button otherwise.
        if (gameIndex < rewardGames.size()) {
            rewardImage.setImageResource(rewardGames.get(gameIndex).getThumbnail());
            if (rewardGames.get(gameIndex).isToDownload()) {
                playButton.setVisibility(View.GONE);
                downloadButton.setVisibility(View.VISIBLE);
            } else {
                playButton.setVisibility(View.VISIBLE);
                downloadButton.setVisibility(View.GONE);
            }
            // Counts pop-ups shown. Close only records the claim once this reaches 2, and
            // RewardHelper stops opening the screen from then on.
            MyConstant.RewardGamePopCount++;
        }
        MyConstant.showNewApp = false;
    }

    /**
     * Binds views and click listeners and hides the bunny box and hand pointer, then starts the
     * slide-in that reveals them.
     */
    private void initIds() {
        playButton = findViewById(R.id.play);
        rewardImage = findViewById(R.id.re_img);
        popBackground = findViewById(R.id.pop_bg);
        bunnyBox = findViewById(R.id.boxbunny);
        downloadButton = findViewById(R.id.btn_download);
        downloadProgress = findViewById(R.id.progressbar);
        rewardBoxAnimation = findViewById(R.id.iv_rbox);
        confettiAnimation = findViewById(R.id.iv_rconf);
        handImage = findViewById(R.id.iv_hand);

        // Kept invisible so the box does not flash at its final place before the translate
        // animation makes it visible.
        bunnyBox.setVisibility(View.INVISIBLE);
        handImage.setVisibility(View.GONE);

        // All taps go to this activity's onClick, which switches on the view id.
        findViewById(R.id.close).setOnClickListener(this);
        playButton.setOnClickListener(this);
        rewardBoxAnimation.setOnClickListener(this);
        downloadButton.setOnClickListener(this);

        internetLayout = findViewById(R.id.internet_layout);
        internetLayout.setVisibility(View.GONE);
        wifiButton = findViewById(R.id.btn_wifi);
        btnMobileData = findViewById(R.id.btn_mobile_data);
        wifiButton.setOnClickListener(this);
        btnMobileData.setOnClickListener(this);
        internetLayout.setOnClickListener(this);
        bunnyCome();
    }


    /**
     * Static entry point so the download callback can rebuild the list once a module is installed,
     * giving that entry a real game Intent and clearing its download flag.
     */
    public static void reloadGamesList(RewardGamesActivity activity) {
        activity.loadRGamesList();
    }

    /**
     * Finds the user row whose first column matches the selected profile id and reads its third
     * column as an age group. A group of 0, 1 or 2 picks the younger list; any other value picks
     * the older list.
     */
    private void loadRGamesList() {
        // Without a matching profile the younger games list is used
        boolean isNotMature = true;
        Cursor cursor = dataBaseHelper.getAllDataUser();
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            if (id == sharedPreference.getSelectedProfile(this)) {
                int ageGroup = cursor.getInt(2);
                isNotMature = ageGroup == 0 || ageGroup == 1 || ageGroup == 2;
                break;
            }
        }
        // Closed before the list is rebuilt, whether or not a profile matched.
        cursor.close();
        rewardGames.clear();
        if (isNotMature) {
            // The first game is added twice, so indexes 0 and 1 both show the sequence game. The
            // younger list has 15 entries, at indexes 0 to 14.
            rewardGames.add(new RewardGame(1, R.drawable.reward_sequencee, new Intent(this, ABCSequenceLionCageActivity.class), new Intent(this, GamesActivity.class)));
            rewardGames.add(new RewardGame(1, R.drawable.reward_sequencee, new Intent(this, ABCSequenceLionCageActivity.class), new Intent(this, GamesActivity.class)));
            rewardGames.add(new RewardGame(2, R.drawable.reward_math, new Intent(this, NumEquationActivity.class), new Intent(this, NumbersActivity.class)));
            rewardGames.add(new RewardGame(3, R.drawable.reward_munching_monster, new Intent(this, MunchingMonsterActivity.class), new Intent(this, ColorsActivity.class)));
            rewardGames.add(new RewardGame(4, R.drawable.reward_fishing, new Intent(this, NumFishingActivity.class), new Intent(this, NumbersActivity.class)));
            rewardGames.add(new RewardGame(5, R.drawable.reward_launch_it, new Intent(this, RocketLaunchingActivity.class), new Intent(this, NumbersActivity.class)));
            rewardGames.add(new RewardGame(6, R.drawable.reward_magic_hat, new Intent(this, ColMagicHatActivity.class), new Intent(this, ColorsActivity.class)));
            rewardGames.add(new RewardGame(7, R.drawable.reward_color_fill, new Intent(this, HalfColoringActivity.class), new Intent(this, ColorsActivity.class)));
            rewardGames.add(new RewardGame(8, R.drawable.reward_quiz, new Intent(this, ShapeCarActivity.class), new Intent(this, ShapesActivity.class)));
            rewardGames.add(new RewardGame(9, R.drawable.reward_food_truke, new Intent(this, FruitTruckActivity.class), new Intent(this, FruitsActivity.class)));
            rewardGames.add(new RewardGame(10, R.drawable.reward_car_wash, new Intent(this, CarWashActivity.class), new Intent(this, VehiclesActivity.class)));
            rewardGames.add(new RewardGame(11, R.drawable.reward_join, new Intent(this, VehiclesPiecePuzzleActivity.class), new Intent(this, VehiclesActivity.class)));
            rewardGames.add(new RewardGame(12, R.drawable.reward_ditto, new Intent(this, PixelPuzzleActivity.class), new Intent(this, PuzzlesActivity.class)));
            rewardGames.add(new RewardGame(13, R.drawable.reward_letter_pop, new Intent(this, BubbleAlphabetActivity.class), new Intent(this, AlphabetsActivity.class)));
            rewardGames.add(new RewardGame(14, R.drawable.reward_color_treat, new Intent(this, ColorTreatActivity.class), new Intent(this, ColorsActivity.class)));

        } else {
            // The older list also repeats its first game, giving 9 fixed entries. With the three
            // module games below, it has 12 entries in total.
            rewardGames.add(new RewardGame(1, R.drawable.reward_shoot_duck, new Intent(this, SingleDuckActivity.class), new Intent(this, GamesActivity.class)));
            rewardGames.add(new RewardGame(1, R.drawable.reward_shoot_duck, new Intent(this, SingleDuckActivity.class), new Intent(this, GamesActivity.class)));
            rewardGames.add(new RewardGame(2, R.drawable.reward_rat_vs_rat, new Intent(this, RatvsRatActivity.class), new Intent(this, PuzzlesActivity.class)));
            rewardGames.add(new RewardGame(3, R.drawable.reward_turkey_run, new Intent(this, TurkeyRunActivity.class), new Intent(this, NumbersActivity.class)));
            rewardGames.add(new RewardGame(4, R.drawable.reward_traffic_signal, new Intent(this, CarTrafficActivity.class), new Intent(this, VehiclesActivity.class)));
            rewardGames.add(new RewardGame(5, R.drawable.reward_car_wash, new Intent(this, CarWashActivity.class), new Intent(this, VehiclesActivity.class)));
            rewardGames.add(new RewardGame(6, R.drawable.reward_munching_monster, new Intent(this, MunchingMonsterActivity.class), new Intent(this, ColorsActivity.class)));
            rewardGames.add(new RewardGame(7, R.drawable.reward_sorting, new Intent(this, BeeCountingGameActivity.class), new Intent(this, NumbersActivity.class)));
            rewardGames.add(new RewardGame(8, R.drawable.reward_color_123, new Intent(this, ColorByNumberActivity.class), new Intent(this, ColorsActivity.class)));

            // Dynamic feature games need their module downloaded before they can be played
            RewardGame rewardGame = new RewardGame(9, R.drawable.reward_dino_digging, null, new Intent(this, GamesActivity.class));
            // The placeholder above has a null game Intent, which play skips. Once the module is
            // installed, the entry is rebuilt with an Intent that names the module's activity by
            // class-name string within this package.
            if (isModuleDownloaded("dinodigging")) {
                Intent intent = new Intent();
                intent.setClassName(getPackageName(), "com.evlelor.preschool.learning.dinodigging.DinoActivity");
                rewardGame = new RewardGame(9, R.drawable.reward_dino_digging, intent, new Intent(this, GamesActivity.class));
                rewardGame.setToDownload(false);
                rewardGame.setModuleName("dinodigging");
            } else {
                rewardGame.setToDownload(true);
                rewardGame.setModuleName("dinodigging");
            }
            rewardGames.add(rewardGame);
            // Same pattern for the second module game. The module name is set in both branches, so
            // the download button knows which module to request.
            rewardGame = new RewardGame(10, R.drawable.reward_dress_up, null, new Intent(this, GamesActivity.class));
            if (isModuleDownloaded("dressup")) {
                Intent intent = new Intent();
                intent.setClassName(getPackageName(), "com.evlelor.preschool.learning.dressup.DressUpActivity");
                rewardGame = new RewardGame(10, R.drawable.reward_dress_up, intent, new Intent(this, GamesActivity.class));
                rewardGame.setToDownload(false);
                rewardGame.setModuleName("dressup");
            } else {
                rewardGame.setToDownload(true);
                rewardGame.setModuleName("dressup");
            }
            rewardGames.add(rewardGame);
            // Third module game; unlike the other two, its parent Intent points to the animals
            // section.
            rewardGame = new RewardGame(11, R.drawable.reward_rescue, null, new Intent(this, AnimalsActivity.class));
            if (isModuleDownloaded("animaljourney")) {
                Intent intent = new Intent();
                intent.setClassName(getPackageName(), "com.evlelor.preschool.learning.rescueanimal.AnimalMainActivity");
                rewardGame = new RewardGame(11, R.drawable.reward_rescue, intent, new Intent(this, AnimalsActivity.class));
                rewardGame.setToDownload(false);
                rewardGame.setModuleName("animaljourney");
            } else {
                rewardGame.setToDownload(true);
                rewardGame.setModuleName("animaljourney");
            }
            rewardGames.add(rewardGame);
        }
    }

    /**
     * Scans the whole installed-module set and returns true if any entry equals the name exactly.
     * A null set counts as not installed.
     */
    public boolean isModuleDownloaded(String moduleName) {
        Set<String> moduleNames;
        boolean downloaded = false;
        moduleNames = splitInstallManager.getInstalledModules();
        if (moduleNames == null)
            return false;

        Iterator iterator = moduleNames.iterator();

        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            if (name.equals(moduleName)) {
                downloaded = true;
            }
        }
        return downloaded;
    }

    /**
     * Short bounce played on every tapped view before its action runs.
     */
    private void animateClicked(View v) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        v.startAnimation(anim);
    }

    /**
     * Slides the bunny box in from 2000 px to the left of its place, over one second.
     */
    private void bunnyCome() {

        Animation anim = new TranslateAnimation(-2000, 0, 0, 0);
        anim.setDuration(1000);
        bunnyBox.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The box becomes visible only when the motion starts, ending the INVISIBLE state
                // set in initIds.
                bunnyBox.setVisibility(View.VISIBLE);
                // Skips the sound while the activity is paused, so nothing plays in the
                // background.
                if (!paused)
                    mediaPlayer.playSound(R.raw.quest_complete);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The box animation loops until tapped, and the hand pointer is started to point
                // at it.
                rewardBoxAnimation.setAnimation("reward/reward_box_1.json");
                rewardBoxAnimation.setRepeatCount(LottieDrawable.INFINITE);
                rewardBoxAnimation.playAnimation();
                handImage.setVisibility(View.VISIBLE);
                // Requires the hand image's drawable to be an AnimationDrawable; any other
                // drawable would fail this cast.
                AnimationDrawable frameAnimation = (AnimationDrawable) handImage.getDrawable();
                frameAnimation.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back only closes the screen; unlike the close button, it records no claim.
        finish();
    }

    @Override
    public void onClick(View view) {
        // Every tap, including one on the offline layout, gets the bounce and click sound before
        // the switch runs.
        animateClicked(view);
        mediaPlayer.playSound(R.raw.click);
        switch (view.getId()) {
            case R.id.btn_wifi:
                // Settings open only if some activity can handle the Wi-Fi settings action; the
                // prompt is hidden either way.
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                if (intent.resolveActivity(getPackageManager()) != null)
                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                internetLayout.setVisibility(View.GONE);
                break;
            case R.id.btn_mobile_data:
                Intent mobileIntent = new Intent(Settings.ACTION_DATA_USAGE_SETTINGS);
                // Data usage settings open only when resolvable; the prompt is hidden either way.
                if (mobileIntent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(mobileIntent, 9003);
                }
                internetLayout.setVisibility(View.GONE);
                break;
            case R.id.internet_layout:
                internetLayout.setVisibility(View.GONE);
                break;
            case R.id.btn_download:
                // Downloading needs a network; without one, the offline prompt and a voice line
                // are shown instead.
                if (Utils.isNetworkAvailable(this)) {
                    // Disabled right away so repeated taps do not start a second request.
                    downloadButton.setEnabled(false);
                    Toast.makeText(this, "" + getString(R.string.download_in_progress_alert), Toast.LENGTH_SHORT).show();
                    // Requests the module named by the shown entry; progress reports swap the
                    // button for the progress bar.
                    moduleDownloadHelper.playFeatureDelivery(rewardGames.get(gameIndex).getModuleName(), new ModuleDownloadHelper.ModuleDownloadCallback() {
                        @Override
                        public void loadProgress(int mProgress, int mMax) {
                            downloadProgress.setVisibility(View.VISIBLE);
                            downloadButton.setEnabled(false);
                            downloadButton.setVisibility(View.GONE);
                            Log.d("RewardGamesActivity", "game Module progress " + mProgress + " max " + mMax);
                        }

                        @Override
                        public void onFinished() {
                            // Rebuilding turns the placeholder into a playable entry. gameIndex is
                            // unchanged and the list order is fixed, so the same position now
                            // holds the installed game.
                            reloadGamesList(RewardGamesActivity.this);
                            downloadButton.setVisibility(View.GONE);
                            downloadProgress.setVisibility(View.GONE);
                            playButton.setVisibility(View.VISIBLE);
                            downloadButton.setEnabled(true);
                            mediaPlayer.playSound(R.raw.drag_right);
                            Log.d("RewardGamesActivity", "game Module Download finish ");
                            moduleDownloadHelper.removeCallback();
                        }
                    });
                } else {
                    internetLayout.setVisibility(View.VISIBLE);
                    mediaPlayer.playSound(R.raw.ohoo_you_are_offline_swith_on_your_internet_to_play_for_free);
                }
                break;
            case R.id.close:
                // After closing, the claim and the SaveDate extra are stored only once at least
                // two pop-ups have been counted; an earlier close leaves the saved date as it was.
                onBackPressed();
                if (MyConstant.RewardGamePopCount >= 2) {
                    sharedPreference.saveRewardClaimed(this, true);
                    // SaveDate comes from the Intent RewardHelper uses to launch this screen; it
                    // is null if the screen was started without that extra.
                    String saveDate = getIntent().getStringExtra("SaveDate");
                    sharedPreference.saveDate(this, saveDate);
                }
                MyFirebaseAnalytics.logUserProperty("User_RewardGame", "back", this);
                break;
            case R.id.iv_rbox:
                // Disabled so the opening sequence runs only once, and the looping box animation
                // is swapped for the opening one.
                rewardBoxAnimation.setEnabled(false);
                rewardBoxAnimation.pauseAnimation();
                rewardBoxAnimation.setAnimation("reward/reward_box_2.json");
                rewardBoxAnimation.playAnimation();
                confettiAnimation.playAnimation();
                handImage.setVisibility(View.GONE);
                // After one second on the current thread's looper, the box is replaced by the card
                // with a bounce and the play button pulses. The voice line played depends on
                // whether the user is subscribed.
                Handler handler = new Handler(Looper.myLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bunnyBox.setVisibility(View.GONE);
                        popBackground.setVisibility(View.VISIBLE);
                        mediaPlayer.playSound(R.raw.pop);
                        YoYo.with(Techniques.BounceIn)
                                .duration(700)
                                .pivot(ScreenWH.getWidth(RewardGamesActivity.this) / 2.2f, ScreenWH.getHeight(RewardGamesActivity.this) / 2)
                                .playOn(popBackground);
                        Animation anim = AnimationUtils.loadAnimation(RewardGamesActivity.this, R.anim.zoom_in_out_low);
                        playButton.startAnimation(anim);
                        if (!sharedPreference.getIsSubscribed(RewardGamesActivity.this)) {
                            mediaPlayer.playSound(R.raw.yoohuu_play_this_locked_game_for_free);
                        } else {
                            mediaPlayer.playSound(R.raw.surprise_of_the_day);
                        }

                    }
                }, 1000);
                break;
            case R.id.play:
                if (Utils.isNetworkAvailable(this)) {
                    // Entries still waiting for a module have no game Intent, so a tap on play
                    // does nothing for them.
                    if (rewardGames.get(gameIndex).getIntentGame() != null) {
                        try {
                            Bundle bundle = new Bundle();
                            // The list position, not the game id, is logged as the reward game id.
                            bundle.putString("Reward_Game_ID", "" + gameIndex);
                            MyFirebaseAnalytics.logEvent("Reward_Game", bundle, this);
                            MyFirebaseAnalytics.logUserProperty("User_RewardGame", "play", this);

                            Intent gameIntent = rewardGames.get(gameIndex).getIntentGame();
                            // Marks the launch as coming from the reward screen for the started
                            // game.
                            gameIntent.putExtra("FromReward", true);
                            startActivity(gameIntent);
                            // finish only schedules the close, so the claim, date and count
                            // updates below still run.
                            finish();
                            sharedPreference.saveRewardClaimed(this, true);
                            String saveDate = getIntent().getStringExtra("SaveDate");
                            sharedPreference.saveDate(this, saveDate);
                            // Adds one to the unlocked count, which RewardHelper returns as the
                            // game index the next time a reward is due.
                            sharedPreference.saveRewadUnlocked(this, sharedPreference.getRewadUnlocked(this) + 1);
                        } catch (Exception e) {
                            // Any failure to start the game is logged and shown as a toast instead
                            // of ending the activity.
                            Log.e("RewardGamesActivity", "Unable to start reward game", e);
                            Toast.makeText(this, "Unable to open this game", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    internetLayout.setVisibility(View.VISIBLE);
                    mediaPlayer.playSound(R.raw.ohoo_you_are_offline_swith_on_your_internet_to_play_for_free);
                }
                break;
            default:
                break;
        }
    }


    /**
     * True between onPause and onResume; bunnyCome reads it to mute the intro sound.
     */
    public boolean paused;

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
        // Navigation is hidden again on each resume.
        Utils.hideNavigation(this);
        MyConstant.showNewApp = false;
    }
}
