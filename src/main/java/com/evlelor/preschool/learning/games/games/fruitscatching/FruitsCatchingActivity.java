/*
 * Runs a level-based fruit-catching game: each round shuffles nine fruit images, takes the first
 * as the target, decodes the first few as bitmaps for the game view, and sets a catch goal and a
 * speed by level. A round runs setBitmapList, setUpGame and setOverLay, then fruitMoveToProgress
 * after 500 ms; the end of that animation starts the view. Each catch the view reports calls
 * setCaughtCount, which posts endRoundCheck; a reached goal raises the level and posts resetRound
 * one second later. score, caughtCount, level and roundHandler are the state these steps share,
 * and the back action clears the handler so no pending round step runs afterward.
 */
package com.evlelor.preschool.learning.games.games.fruitscatching;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.databinding.ActivityFruitsCatchingBinding;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FruitsCatchingActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Set true by onPause and onBackPressed and cleared by onResume; read when the target
     * animation ends, to skip the chime while the screen is not in front.
     */
    public boolean paused;
    private final String TAG = "MonkeyTrashView";
    private int screenW, screenH;

    private ActivityFruitsCatchingBinding binding;
    private Bitmap targetedBmp;
    /**
     * Catches needed to end a round; setBitmapList sets it per level, and it also sets the
     * progress bar's maximum and the goal number in the overlay.
     */
    private int MAX_CATCH = 10;
    /**
     * Catches in the current round, kept from exceeding MAX_CATCH and zeroed by setUpGame; score,
     * unlike it, carries across rounds until a restart.
     */
    public int caughtCount = 0;
    public int score = 0;
    /**
     * Round difficulty, starting at zero; endRoundCheck raises it by one up to 8, and
     * setBitmapList maps it to fruit count, goal and speed.
     */
    public int level;
    /**
     * Tag of the fruit that counts as a catch, taken from the first shuffled entry and passed to
     * the game view.
     */
    public int targetTag;
    private int bestScore = 0;
    public MyMediaPlayer soundPlayer;
    private Dialog dialog;
    /**
     * Nine image-and-tag pairs built once in initializeList; they are reshuffled each round, so
     * index 0 becomes the new target.
     */
    private ArrayList<Banana> bananaList = new ArrayList<>();
    private List<Integer> imageList = new ArrayList<>();
    /**
     * Decoded bitmaps the game view gets for the current round; setBitmapList clears and refills
     * it, and endRoundCheck clears it when a round ends.
     */
    private ArrayList<Banana> bmpBanana = new ArrayList<>();
    public Typeface typeface;
    private boolean lock = false;
    public ConstraintLayout premiumView;
    public SharedPreference sharedPreference;
    public MyMediaPlayer musicPlayer;
    /**
     * Runs the delayed round steps on the main thread; onBackPressed removes all its callbacks so
     * none fires after the activity finishes.
     */
    private final Handler roundHandler = new Handler(Looper.getMainLooper());

    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        view.startAnimation(animation);
    }

    private void animateClickZoomIn(View view) {
        YoYo.with(Techniques.BounceIn)
                .duration(500)
                .playOn(view);
    }

    /**
     * Builds a full-screen score dialog sized to the screen, first dismissing any dialog still
     * open so only one exists at a time.
     */
    private void dialogScorePopUp() {
        Log.d(TAG, "dialogScorePopUp: " + score);
        bestScore = sharedPreference.getBestScore(this);
        int height = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        frameParams.height = height;
        frameParams.width = width;
        frameParams.gravity = Gravity.CENTER;

        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new Dialog(this, R.style.AlertDialogCustom);
        // The window is made non-focusable until after show, so opening it does not take focus
        // from the activity's window.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.setContentView(R.layout.dialog_fruit_catcher);
        Utils.hideNavigationDialog(dialog);
        dialog.setCancelable(true);

        view_hook(dialog, frameParams);
    }

    /**
     * Fills the dialog's labels with the saved best and the current score, styles them, and wires
     * restart and close; the local bestScore view shadows the field, hence this.bestScore for the
     * number.
     */
    private void view_hook(Dialog dialog, FrameLayout.LayoutParams frameParams) {
        ConstraintLayout dialog_bg = dialog.findViewById(R.id.fruit_catcher_dialog_bg);
        TextView currentNumScore = dialog.findViewById(R.id.fruit_catcher_current_score_num);
        TextView bestNumScore = dialog.findViewById(R.id.fruit_catcher_best_score_num);
        TextView currentScore = dialog.findViewById(R.id.fruit_catcher_current_score);
        TextView bestScore = dialog.findViewById(R.id.fruit_catcher_best_score);
        Button restartBtn = dialog.findViewById(R.id.fruit_catcher_restart);

        LinearLayout starContainer = dialog.findViewById(R.id.fruit_catcher_stars);

        ImageView closeBtn = dialog.findViewById(R.id.fruit_catcher_close);

        dialog_bg.setLayoutParams(frameParams);
        bestNumScore.setText(String.valueOf(this.bestScore));
        currentNumScore.setText(String.valueOf(score));
        bestNumScore.setTypeface(typeface);
        currentNumScore.setTextColor(getResources().getColor(R.color.transparent2));
        bestNumScore.setTextColor(getResources().getColor(R.color.transparent2));
        currentScore.setTextColor(getResources().getColor(R.color.transparent2));
        currentScore.setTypeface(typeface);
        bestScore.setTypeface(typeface);
        bestScore.setTextColor(getResources().getColor(R.color.transparent2));
        currentNumScore.setTypeface(typeface);
        restartBtn.setTypeface(typeface);
        restartBtn.setTextColor(getResources().getColor(R.color.white));
        restartBtn.setLetterSpacing(.1f);

        // The first three children of the star row are cast to ImageView, so the layout must hold
        // at least three image views there; all three get the same drawable.
        ImageView star1 = (ImageView) starContainer.getChildAt(0);
        star1.setImageResource(R.drawable.star);
        ImageView star2 = (ImageView) starContainer.getChildAt(1);
        star2.setImageResource(R.drawable.star);
        ImageView star3 = (ImageView) starContainer.getChildAt(2);
        star3.setImageResource(R.drawable.star);

        restartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animateClick(view);
                soundPlayer.playSound(R.raw.click);
                FruitsCatchingActivity.this.dialog.dismiss();
                animateClick(view);
                // Restart clears level, score and caughtCount, then runs the same three round
                // steps as resetRound, so the new game begins at level 0 with a fresh shuffle.
                level = 0;
                score = 0;
                caughtCount = 0;
                setBitmapList();
                setUpGame();
                setOverLay();
            }
        });

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animateClick(view);
                soundPlayer.playSound(R.raw.click);
                FruitsCatchingActivity.this.dialog.dismiss();
                onBackPressed();
            }
        });

        dialog.show();
        // Cleared only after show, once the dialog window exists, so its buttons can take touches
        // and focus.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }


    private void displayScreen() {
        screenH = ScreenWH.getHeight(this);
        screenW = ScreenWH.getWidth(this);
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP returns to an existing games screen instead of stacking a new one above it.
        Intent i = new Intent(FruitsCatchingActivity.this, GamesActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        paused = true;
        // Drops pending fruitMoveToProgress and resetRound posts; without this they could touch
        // views or restart the game view after finish.
        roundHandler.removeCallbacksAndMessages(null);
        musicPlayer.playSound(R.raw.click);
        soundPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Only the back button is acted on here, but every click gets the bounce animation first.
     */
    @Override
    public void onClick(View view) {
        animateClick(view);
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFruitsCatchingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        soundPlayer = new MyMediaPlayer(this);
        musicPlayer = new MyMediaPlayer(this);
        // The preference helper is created here, before bestScore and the subscription check read
        // it.
        if(sharedPreference==null) {
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        bestScore = sharedPreference.getBestScore(this);

        premiumView = findViewById(R.id.premium_view);
        premiumView.setVisibility(View.GONE);
        // Non-subscribers see the premium overlay, which opens the subscription screen on tap;
        // onResume hides it again once a subscription is recorded.
        if (sharedPreference.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility(View.GONE);
            lock = false;
        } else {
            binding.back.setEnabled(true);
            premiumView.setVisibility(View.VISIBLE);
            lock = true;
        }
        premiumView.setOnClickListener(view -> {
            soundPlayer.playSound(R.raw.click);
            Intent intent = new Intent(FruitsCatchingActivity.this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "fruits_catching");
            startActivity(intent);
            overridePendingTransition(R.anim.zoom_in, 0);
        });

        // Order matters: screen size is needed later by fruitMoveToProgress, initIds loads the
        // typeface the next lines apply, and initializeList must fill bananaList before setUpGame
        // and setOverLay read it.
        displayScreen();
        initIds();
        binding.score.setTypeface(typeface);
        binding.score.setTextColor(getResources().getColor(R.color.transparent2));
        binding.best.setTypeface(typeface);
        binding.best.setTextColor(getResources().getColor(R.color.transparent2));
        initializeList();
        setUpGame();
        setOverLay();
    }

    /**
     * Loads the font, wires the back button, and registers the callbacks through which the game
     * view reports catches and misses.
     */
    private void initIds() {
        typeface = Typeface.createFromAsset(getAssets(), "english.ttf");
        binding.back.setEnabled(true);
        binding.back.setOnClickListener(this);
        binding.gameView.addGameEventListener(new MonkeyTrashView.GameEventListener() {
            @Override
            public void onCaught() {
                soundPlayer.playSound(R.raw.drag_right);
                // The score changes here, on the calling thread, before the label is posted.
                setCaughtCount();
                // runOnUiThread runs the label update at once when already on the UI thread and
                // otherwise posts it there.
                runOnUiThread(this::updateScoreLabel);

            }

            private void updateScoreLabel() {
                binding.score.setText("Score " + String.valueOf(score));
            }

            private void playMissSound() {
                soundPlayer.playSound(R.raw.drag_wrong);
            }

            @Override
            public void onMiss() {
                // The miss sound goes through runOnUiThread in the same way as the score label.
                Runnable r = this::playMissSound;
                runOnUiThread(r);
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(FruitsCatchingActivity.this);
        // Re-checked on each resume, so coming back from the subscription screen hides the
        // overlay.
        if (sharedPreference.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility(View.GONE);
        }
        paused = false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
        // Setting paused does not halt the view, so the view is told to pause separately.
        binding.gameView.pause();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Both players stop whenever the screen is no longer visible.
        soundPlayer.StopMp();
        musicPlayer.StopMp();
    }

    @SuppressLint("SetTextI18n")
    private void initializeList() {
        // Nine drawables; each Banana's tag equals its index here, so tags 0 to 8 stay tied to one
        // image after shuffling.
        imageList.add(R.drawable.s_fruit1);
        imageList.add(R.drawable.s_fruit3);
        imageList.add(R.drawable.s_fruit4);
        imageList.add(R.drawable.s_fruit5);
        imageList.add(R.drawable.s_fruit6);
        imageList.add(R.drawable.s_fruit7);
        imageList.add(R.drawable.s_fruit8);
        imageList.add(R.drawable.s_fruit10);
        imageList.add(R.drawable.s_fruit11);
        bananaList.add(new Banana(imageList.get(0), 0));
        bananaList.add(new Banana(imageList.get(1), 1));
        bananaList.add(new Banana(imageList.get(2), 2));
        bananaList.add(new Banana(imageList.get(3), 3));
        bananaList.add(new Banana(imageList.get(4), 4));
        bananaList.add(new Banana(imageList.get(5), 5));
        bananaList.add(new Banana(imageList.get(6), 6));
        bananaList.add(new Banana(imageList.get(7), 7));
        bananaList.add(new Banana(imageList.get(8), 8));

        // Progress starts at zero before the first round's bitmaps are built.
        binding.trProgress.setProgress(caughtCount);
        setBitmapList();
    }

    /**
     * Prepares one round from level: it shuffles bananaList, decodes the first two to five images
     * into bmpBanana, takes entry 0 as the target, and sets MAX_CATCH and speed before handing
     * them all to the game view. The overlay is shown and the target icon hidden until
     * fruitMoveToProgress finishes.
     */
    private void setBitmapList() {
        binding.targetScoreImage.setVisibility(View.INVISIBLE);
        binding.overLay.setVisibility(View.VISIBLE);
        // Kept when a level branch does not assign speed, as happens for level 3.
        float speed = 280;
        Collections.shuffle(bananaList);
        switch (level) {

            case 0:
            case 1:
                bmpBanana.clear();
                bmpBanana.add(new Banana(BitmapFactory.decodeResource(getResources(), bananaList.get(0).getImage()), bananaList.get(0).getTag()));
                bmpBanana.add(new Banana(BitmapFactory.decodeResource(getResources(), bananaList.get(1).getImage()), bananaList.get(1).getTag()));
                targetTag = bananaList.get(0).getTag();
                MAX_CATCH = 10;
                binding.trProgress.setMax(10);
                bananaList.get(0).getImage();
                // Level 0 runs at 250 and level 1 at 280, both with a goal of 10 and two fruits.
                if (level == 0) speed = 250;
                else speed = 280;
                break;
            case 2:
            case 3:
            case 4:
                bmpBanana.clear();
                bmpBanana.add(new Banana(BitmapFactory.decodeResource(getResources(), bananaList.get(0).getImage()), bananaList.get(0).getTag()));
                bmpBanana.add(new Banana(BitmapFactory.decodeResource(getResources(), bananaList.get(1).getImage()), bananaList.get(1).getTag()));
                bmpBanana.add(new Banana(BitmapFactory.decodeResource(getResources(), bananaList.get(2).getImage()), bananaList.get(2).getTag()));
                targetTag = bananaList.get(0).getTag();
                bananaList.get(0).getImage();
                // Level 2 sets goal 10 and speed 280; level 3 sets goal 15 and keeps 280; level 4
                // sets speed 300 and leaves MAX_CATCH as the previous round left it, 15 after
                // level 3.
                if (level == 2) {
                    MAX_CATCH = 10;
                    speed = 280;
                } else if (level == 3) MAX_CATCH = 15;
                else speed = 300;
                break;
            case 5:
            case 6:
            case 7:
                bmpBanana.clear();
                bmpBanana.add(new Banana(BitmapFactory.decodeResource(getResources(), bananaList.get(0).getImage()), bananaList.get(0).getTag()));
                bmpBanana.add(new Banana(BitmapFactory.decodeResource(getResources(), bananaList.get(1).getImage()), bananaList.get(1).getTag()));
                bmpBanana.add(new Banana(BitmapFactory.decodeResource(getResources(), bananaList.get(2).getImage()), bananaList.get(2).getTag()));
                bmpBanana.add(new Banana(BitmapFactory.decodeResource(getResources(), bananaList.get(3).getImage()), bananaList.get(3).getTag()));
                targetTag = bananaList.get(0).getTag();
                bananaList.get(0).getImage();
                // Level 5 needs 15 catches and level 6 needs 20; level 7 keeps the previous value,
                // 20 after level 6; all three run at 350.
                if (level == 5) MAX_CATCH = 15;
                else if (level == 6) MAX_CATCH = 20;
                speed = 350;
                break;
            // Level 8, the cap endRoundCheck applies, lands here with five fruits, goal 20 and
            // speed 350, so bananaList must hold at least five entries.
            default:
                bmpBanana.clear();
                bmpBanana.add(new Banana(BitmapFactory.decodeResource(getResources(), bananaList.get(0).getImage()), bananaList.get(0).getTag()));
                bmpBanana.add(new Banana(BitmapFactory.decodeResource(getResources(), bananaList.get(1).getImage()), bananaList.get(1).getTag()));
                bmpBanana.add(new Banana(BitmapFactory.decodeResource(getResources(), bananaList.get(2).getImage()), bananaList.get(2).getTag()));
                bmpBanana.add(new Banana(BitmapFactory.decodeResource(getResources(), bananaList.get(3).getImage()), bananaList.get(3).getTag()));
                bmpBanana.add(new Banana(BitmapFactory.decodeResource(getResources(), bananaList.get(4).getImage()), bananaList.get(4).getTag()));
                targetTag = bananaList.get(0).getTag();
                bananaList.get(0).getImage();
                MAX_CATCH = 20;
                speed = 350;
                break;
        }
        binding.targetScoreImage.setImageResource(bananaList.get(0).getImage());
        binding.trProgress.setMax(MAX_CATCH);
        binding.gameView.setList(bmpBanana);
        binding.gameView.setTag(targetTag);
        binding.gameView.setSpeed(speed);

    }

    /**
     * Shrinks the overlay fruit while moving it up and left toward the target icon; when done it
     * hides the overlay, shows the icon, plays the chime and sparks, and starts the game view.
     */
    private void fruitMoveToProgress() {
        Animation fruitScale = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_down_icecream);
        fruitScale.setDuration(1000);

        // Offsets scale with the screen: on 1920 by 1080 the fruit moves 1920/4.7 ≈ 408 px left
        // and 1080/2.5 = 432 px up.
        Animation translate = new TranslateAnimation(0, -screenW / 4.7f, 0, -screenH / 2.5f);
        translate.setDuration(900);

        // true makes the two animations share one interpolator; the listener's end fires after the
        // longer one, 1000 ms.
        AnimationSet overLayAnim = new AnimationSet(true);
        overLayAnim.addAnimation(fruitScale);
        overLayAnim.addAnimation(translate);

        binding.overFruit.startAnimation(overLayAnim);

        overLayAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.overLay.setVisibility(View.INVISIBLE);
                binding.targetScoreImage.setVisibility(View.VISIBLE);
                // The chime is skipped if the screen was left during the animation, but the round
                // still starts.
                if (!paused) {
                    soundPlayer.playSound(R.raw.chimes);
                }
                particleEffect(binding.targetScoreImage);
                startMonkey();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void setProgress() {
        binding.trProgress.setProgress(caughtCount);
    }

    /**
     * Saves score as the new best when it beats the stored one, refreshes both labels, and zeroes
     * the round's catch count and progress.
     */
    private void setUpGame() {
        if (bestScore < score) {
            bestScore = score;
            sharedPreference.saveBestScore(this, score);
        }
        binding.best.setText("Best " + sharedPreference.getBestScore(this));
        binding.score.setText("Score " + score);
        binding.back.setEnabled(true);
        caughtCount = 0;
        binding.trProgress.setProgress(0);
    }

    /**
     * Counts one catch toward both the round and the total score; progress is set before the
     * clamp, so the bar gets the raw count, and the goal check is posted to the UI thread.
     */
    private void setCaughtCount() {
        caughtCount = caughtCount + 1;
        score = score + 1;
        setProgress();
        // Keeps caughtCount at MAX_CATCH when catches arrive after the goal was hit; with goal 10,
        // an eleventh catch leaves it at 10 while score rises to 11.
        if (caughtCount > MAX_CATCH) caughtCount = MAX_CATCH;
        runOnUiThread(this::endRoundCheck);
    }

    /**
     * Shows the target fruit and the goal number in the overlay, gives the view a decoded target
     * bitmap, and after 500 ms starts the move-to-progress animation.
     */
    private void setOverLay() {
        binding.overFruit.setImageResource(bananaList.get(0).getImage());
        binding.objTv.setText(String.valueOf(MAX_CATCH));
        targetedBmp = BitmapFactory.decodeResource(getResources(), bananaList.get(0).getImage());
        binding.gameView.setTargetedFruit(targetedBmp);
        roundHandler.postDelayed(this::fruitMoveToProgress, 500);
    }

    private void startMonkey() {
        // Hides the round-end image and then lets the game view start.
        binding.trash.setVisibility(View.GONE);
        binding.gameView.setStart(true);
    }

    private void resetRound() {
        setBitmapList();
        setUpGame();
        setOverLay();
    }

    /**
     * Bounces the target icon on every catch; once the goal is met it empties the fruit list,
     * stops the view, shows the round-end image, raises the level up to 8 and posts the next round
     * for one second later.
     */
    private void endRoundCheck() {
        animateClickZoomIn(binding.targetScoreImage);
        if (caughtCount >= MAX_CATCH) {
            bmpBanana.clear();
            binding.gameView.setStart(false);
            binding.trash.setVisibility(View.VISIBLE);
            if (level < 8) {
                level = level + 1;
            }
            roundHandler.postDelayed(this::resetRound, 1000);
        }
    }

    private void particleEffect(View targetScoreImage) {
        // Up to 100 sparks, each living 1000 ms, burst once from the target icon.
        ParticleSystem ps = new ParticleSystem(this, 100, R.drawable.spark, 1000);
        ps.setSpeedRange(0.15f, 0.3f);
        ps.oneShot(targetScoreImage, 100);
    }

}
