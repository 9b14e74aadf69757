/*
 * Shows one body from a fixed nine-entry list, chosen by the "value" intent extra, with a Lottie
 * animation, title, description text and a narrated description. onCreate builds the list, binds
 * views, then setViews runs a timed sequence. The animation slides in from the left, the text
 * board drops in from above, and 300 ms later the narration starts and the play and close buttons
 * appear; the text scrolls to its end 6 seconds after the board lands. The narration player is a
 * static field shared by onClick, the completion listener and the lifecycle methods, with
 * playbackFinished and resumeNarration passing its state between them.
 */
package com.evlelor.preschool.learning.dressup;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;

public class PlanetDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so it outlives an instance; each path that replaces it releases the previous player
     * first, and close and onDestroy release it and set it to null.
     */
    private static MediaPlayer mediaPlayer;
    ScrollView scrollView;
    LottieAnimationView planetAnimationView;
    TextView titleView, detailsView;
    ImageView closeButton, playButton;
    ConstraintLayout detailsBoard;
    ArrayList<Planets> planets;
    /**
     * Both use -1000 px offsets: slideInAnimation moves in horizontally from the left after a 500
     * ms start offset, dropInAnimation moves in vertically from above with no offset.
     */
    TranslateAnimation slideInAnimation, dropInAnimation;
    MyMediaPlayer musicPlayer, effectPlayer;
    Handler delayHandler;
    /**
     * Index into planets taken from the intent; 0 is the sun and 1 to 8 the planets in initPlanets
     * order.
     */
    int planetIndex = 0;
    /**
     * playbackFinished marks narration that reached its end and needs a new player before replay;
     * resumeNarration marks narration for onResume to start, either because it was playing at
     * pause or because it became ready while paused.
     */
    boolean playbackFinished = false, isPaused = false, resumeNarration = false;

    private void init() {
        delayHandler = new Handler(Looper.myLooper());
        titleView = findViewById(R.id.tv_title);
        detailsView = findViewById(R.id.tv_def);
        scrollView = findViewById(R.id.scrollView);
        planetAnimationView = findViewById(R.id.lottie_planet);
        closeButton = findViewById(R.id.iv_cross);
        closeButton.setVisibility(View.GONE);
        playButton = findViewById(R.id.iv_play);
        detailsBoard = findViewById(R.id.def_board);
        // Starts with the pause icon because narration plays on its own once the board is shown.
        playButton.setImageResource(com.evlelor.preschool.learning.games.R.drawable.pause_piano_new);
        playButton.setVisibility(View.GONE);

        slideInAnimation = new TranslateAnimation(-1000, 0, 0, 0);
        slideInAnimation.setDuration(500);
        slideInAnimation.setStartOffset(500);

        dropInAnimation = new TranslateAnimation(0, 0, -1000, 0);
        dropInAnimation.setDuration(500);

        closeButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
    }

    /**
     * The order must match the tags set in LearnPlanetsActivity.setId: position N has to be the
     * body tagged N.
     */
    private void initPlanets() {
        planets = new ArrayList<>();
        planets.add(new Planets("planets/sun.json", R.string.sun, R.string.sun_def, R.raw.s_sun, R.raw.def_sun));
        planets.add(new Planets("planets/mercury.json", R.string.mercury, R.string.mercury_def, R.raw.mercury, R.raw.def_mercury));
        planets.add(new Planets("planets/venus.json", R.string.venus, R.string.venus_def, R.raw.venus, R.raw.def_venus));
        planets.add(new Planets("planets/earth.json", R.string.earth, R.string.earth_def, R.raw.earth, R.raw.def_earth));
        planets.add(new Planets("planets/mars.json", R.string.mars, R.string.mars_def, R.raw.mars, R.raw.def_mars));
        planets.add(new Planets("planets/jupiter.json", R.string.jupiter, R.string.jupiter_def, R.raw.jupiter, R.raw.def_jupiter));
        planets.add(new Planets("planets/saturn.json", R.string.saturn, R.string.saturn_def, R.raw.saturn, R.raw.def_saturn));
        planets.add(new Planets("planets/uranus.json", R.string.uranus, R.string.uranus_def, R.raw.uranus, R.raw.def_uranus));
        planets.add(new Planets("planets/neptune.json", R.string.neptune, R.string.neptune_def, R.raw.neptune, R.raw.def_neptune));
    }

    private void setViews() {
        planetAnimationView.setAnimation(planets.get(planetIndex).getPlanetLottie());
        titleView.setText(getResources().getString(planets.get(planetIndex).getTitle()));
        detailsView.setText(getResources().getString(planets.get(planetIndex).getDetails()));

        // Both stay hidden until their animations start, so neither shows at its final spot during
        // the 500 ms start offset.
        planetAnimationView.setVisibility(View.INVISIBLE);
        detailsBoard.setVisibility(View.INVISIBLE);

        planetAnimationView.startAnimation(slideInAnimation);
        // The listener is attached after startAnimation yet still sees the start, since the
        // animation begins on a later drawn frame and also waits out its 500 ms offset.
        slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                planetAnimationView.setVisibility(View.VISIBLE);
                effectPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.whoose);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Chains the board's drop-in to the end of the slide-in, so the board lands about
                // one second after setViews runs.
                detailsBoard.startAnimation(dropInAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        dropInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                detailsBoard.setVisibility(View.VISIBLE);
                effectPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.whoose);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Narration starts 300 ms after the board lands; if the activity is paused by
                // then, it is only flagged so onResume starts it.
                delayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playButton.setVisibility(View.VISIBLE);
                        // Releases the placeholder from onCreate, or any earlier player, before
                        // creating the narration for the current index.
                        if (mediaPlayer != null) mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(PlanetDetailsActivity.this, planets.get(planetIndex).getAudio_def());
                        if (!isPaused) {
                            mediaPlayer.start();
                        } else {
                            resumeNarration = true;
                        }
                        closeButton.setVisibility(View.VISIBLE);
                        mediaOnCompletion();
                    }
                }, 300);
                // About six seconds after the board lands, the text scrolls to its bottom so the
                // end of a longer description comes into view.
                delayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollText();
                    }
                }, 6000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cross:
                // Cancels the pending narration and scroll runnables so they don't run after the
                // screen closes.
                delayHandler.removeCallbacksAndMessages(null);
                effectPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.click);
                // musicPlayer is the shared instance from MyMediaPlayer.getInstance, stopped on
                // close.
                musicPlayer.StopMp();
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                overridePendingTransition(0, com.evlelor.preschool.learning.games.R.anim.slide_out_left);
                finish();
                break;
            case R.id.iv_play:
                effectPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.click);
                // While playing, this pauses and shows the play icon; after the end was reached it
                // replaces the player and starts from the beginning; otherwise it resumes where
                // playback was paused.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    playButton.setImageResource(com.evlelor.preschool.learning.games.R.drawable.play_piano_new);
                } else {
                    if (playbackFinished) {
                        // A finished player is released and replaced rather than restarted, then
                        // given a new completion listener.
                        mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(this, planets.get(planetIndex).getAudio_def());
                        mediaPlayer.start();
                        // Set the completion listener again
                        mediaPlayer.setOnCompletionListener(null);
                        mediaOnCompletion();
                        playbackFinished = false;
                    } else {
                        mediaPlayer.start();
                    }
                    playButton.setImageResource(com.evlelor.preschool.learning.games.R.drawable.pause_piano_new);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_planet_details);
        Utils.hideStatusBar(this);
        musicPlayer = MyMediaPlayer.getInstance(PlanetDetailsActivity.this);
        effectPlayer = new MyMediaPlayer(PlanetDetailsActivity.this);
        Log.e("MyMediaPlyer", "mmm planet mp " + musicPlayer.mp);
        initPlanets();
        init();
        // Expects a decimal string from 0 to 8; a missing or non-numeric extra makes parseInt
        // throw, and a value outside that range fails later in planets.get.
        planetIndex = Integer.parseInt(getIntent().getStringExtra("value"));
        // Placeholder that gives this screen a player before the narration exists; the delayed
        // narration setup releases it.
        mediaPlayer = new MediaPlayer();
        setViews();
        // Tapping the animation replays only the body's name sound on the effect player, separate
        // from the narration.
        planetAnimationView.setOnClickListener(v -> effectPlayer.playSound(planets.get(planetIndex).getAudio()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending runnables first so none of them creates or starts narration after the
        // release.
        delayHandler.removeCallbacksAndMessages(null);
        isPaused = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
        try {
            // Records whether narration was actually playing so onResume restarts only in that
            // case; any exception here closes the screen.
            resumeNarration = mediaPlayer.isPlaying();
            mediaPlayer.pause();
        } catch (Exception exception) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        isPaused = false;
        // Covers both narration paused mid-play and narration that became ready while the activity
        // was paused.
        if (resumeNarration) {
            resumeNarration = false;
            mediaPlayer.start();
        }

    }

    private void scrollText() {
        // Posted to the ScrollView so the scroll runs after any pending layout of the new text.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    private void mediaOnCompletion() {
        // On completion the player is paused, the icon switches to play, and playbackFinished
        // tells the play button to rebuild the player.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playButton.setImageResource(com.evlelor.preschool.learning.games.R.drawable.play_piano_new);
                playbackFinished = true;
                mp.pause();
            }
        });
    }
}
