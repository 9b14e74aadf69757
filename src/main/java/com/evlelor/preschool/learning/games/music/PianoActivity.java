/*
 * Runs an eight-key touch piano with six swappable sound sets, plus a recorder that captures the
 * microphone to a per-song file and plays it back. Touches on the key strip are hit-tested against
 * rectangles computed at layout time, and each newly entered key plays the matching entry of the
 * current sound set and flashes its key and two floating note icons. The record button moves
 * through a pending, recording and stopped cycle driven by delayed handler callbacks, with flags
 * shared between the click handler, the recorder methods and the player methods deciding what each
 * press does. Lifecycle callbacks and the back button stop both recorder and player, and purchase
 * or subscription preferences decide whether lock overlays and the banner ad are shown.
 */
package com.evlelor.preschool.learning.games.music;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MainActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.io.File;
import java.io.IOException;

/**
 * The activity is its own click listener for the back, sound-set, lock and record buttons; the
 * piano keys are not clicked one by one but handled through a single touch listener on their
 * parent layout.
 */
public class PianoActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Eight raw sound resource ids in key order, do1 at index 0 through do2 at index 7;
     * change_music replaces the whole array and playSound reads it, so it must be set before the
     * first touch.
     */
    public int[] soundIds;
    private Animation fadeOut = null;
    private Animation fadeIn = null;
    /**
     * True while a halo blink chain runs; both fade listeners check it at each animation end, so
     * setting it false ends the chain after the current 500 ms half-cycle. One flag serves
     * whichever view was last passed to startButtonAnimation.
     */
    private boolean isBlinkOn = false;
    /**
     * Tag of the key currently under the finger, or null when no finger is down; handleTouch uses
     * it so a key sounds once on entry instead of on every move event.
     */
    public String activeTag = null;
    public ImageView type1Button, type2Button, type3Button, type4Button, type5Button, type6Button;
    /**
     * Overlays on the locked sound sets; unlockItem hides them, and while shown their clicks only
     * play the buy sound.
     */
    public ImageView lockButton0, lockButton1, lockButton2, lockButton3, lockButton4;
    /**
     * Keys in the same order as the children of tilesLayout and as tvRectf_array, so index i ties
     * a hit rectangle to its key and tag.
     */
    public ImageView[] buttons;
    public ImageView keyDo1, keyRe, keyMi, keyFa, keySo, keyLa, keySi, keyDo2;
    /**
     * Floating note icons; each key press animates two of them through Animate_music.
     */
    public ImageView musicIcon1, musicIcon2, musicIcon3, musicIcon4, musicIcon5, musicIcon6, musicIcon7, musicIcon8;
    /**
     * Hit rectangles of the eight key children in tilesLayout coordinates, refilled on every
     * layout pass; entries stay null until the first layout has run.
     */
    public RectF[] tvRectf_array;
    public ImageView recordSongButton, recordListenerButton, recordPanel, soundWaveView;
    public ImageView backButton;
    public LinearLayout tilesLayout;
    public SharedPreference generalPrefs, subscriptionPrefs;
    /**
     * Shared player for click, cue and key sounds, obtained from MyMediaPlayer.getInstance.
     */
    public MyMediaPlayer soundPlayer;
    /**
     * Non-null from setupMediaRecorder until stopRecording releases it; delayed callbacks compare
     * their captured recorder to this field to tell whether the recording they belong to is still
     * current.
     */
    private MediaRecorder mediaRecorder;
    /**
     * Output path of the recording, built in startRecording from the app files directory, a tunes
     * folder and MyConstant.musicId with an mp3 suffix; playRecording rebuilds the same path on
     * its own.
     */
    private String soundPath;
    /**
     * Tags set on the key views in initialize; clickEffect and playSound switch on them, so each
     * must stay unique and match in all three places.
     */
    private final String do1_tag = "do1";
    private final String re_tag = "re";
    private final String mi_tag = "mi";
    private final String fa_tag = "fa";
    private final String so_tag = "so";
    private final String la_tag = "la";
    private final String si_tag = "si";
    private final String do2_tag = "do2";
    /**
     * Set as soon as recording is requested, before the recorder really starts, so the record
     * button then acts as stop. Cleared only in stopRecording when a recorder existed.
     */
    private boolean isRecordingStarted = false;
    /**
     * True while the saved take is playing back; the record and listen clicks check it first so
     * playback is stopped before anything else happens.
     */
    private boolean isRecordPlaying = false;
    /**
     * Blocks a second start while a recording is pending or running; set in startRecording and
     * cleared together with isRecordingStarted in stopRecording.
     */
    private boolean isRecordBtnClicked = false;
    /**
     * Seconds counted by incrementTimer since the recorder started; reset to zero whenever
     * recording ends.
     */
    private int timePassed = 0;
    private MyAdView myAdView;
    /**
     * Player for the saved recording; null when nothing is playing back, and released before being
     * replaced.
     */
    private MediaPlayer mPlayer = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_piano);
        Utils.hideStatusBar(this);

        MyAdmob.createAd(this);
        // These general preferences hold the subscription and storage-permission flags read by
        // unlockItem and the permission dialog.
        if (generalPrefs == null) {
            generalPrefs = new SharedPreference("pref_name", "pref_key");
        }

        soundPlayer = MyMediaPlayer.getInstance(this);


        // initialize must run first because unlockItem, animateBtn and the touch handling all use
        // the views it looks up; change_music(1) then gives soundIds the piano set so the first
        // touch has sounds, and animateBtn marks the first sound-set button as chosen.
        initialize();
        unlockItem();
        change_music(1);
        animateBtn(type1Button);

        // The ad view is created before setAd, which either hides the banner frame or hands it to
        // this view.
        myAdView = new MyAdView(PianoActivity.this);
        setAd();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Plays the intro piano sound each time the activity becomes visible, including after
        // returning from another screen.
        soundPlayer.playSound(R.raw.piano);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The navigation bar is hidden again on resume and on every focus change, since dialogs
        // and system UI can bring it back.
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Playback, recording and the shared sound player all stop when the activity leaves the
        // foreground; stopRecording also stops and releases the recorder so the microphone is
        // freed.
        stopPlayer();
        stopRecording();
        soundPlayer.StopMp();
    }

    /**
     * Shrinks all six sound-set buttons to 70 percent and restores only v to full size, so the
     * chosen set stands out; when v is one of the six, exactly one button is full size.
     */
    private void animateBtn(View v) {
        type1Button.setScaleX(0.7f);
        type1Button.setScaleY(0.7f);
        type2Button.setScaleX(0.7f);
        type2Button.setScaleY(0.7f);
        type3Button.setScaleX(0.7f);
        type3Button.setScaleY(0.7f);
        type4Button.setScaleX(0.7f);
        type4Button.setScaleY(0.7f);
        type5Button.setScaleX(0.7f);
        type5Button.setScaleY(0.7f);
        type6Button.setScaleX(0.7f);
        type6Button.setScaleY(0.7f);

        v.setScaleX(1f);
        v.setScaleY(1f);
    }

    // Selects the instrument set played by the eight keys
    private void change_music(int type) {
        // Unknown type values fall back to the piano set, so soundIds is never left null after a
        // call.
        switch (type) {
            case 1:
                soundIds = new int[]{R.raw.do1, R.raw.re, R.raw.mi, R.raw.fa,
                        R.raw.so, R.raw.la, R.raw.si, R.raw.do2};
                break;
            case 2:
                soundIds = new int[]{R.raw.flute1, R.raw.flute2, R.raw.flute3, R.raw.flute4,
                        R.raw.flute5, R.raw.flute6, R.raw.flute7, R.raw.flute8};
                break;
            case 3:
                soundIds = new int[]{R.raw.monster1, R.raw.monster2, R.raw.monster3, R.raw.monster4,
                        R.raw.monster5, R.raw.monster6, R.raw.monster7, R.raw.monster8};
                break;
            case 4:
                soundIds = new int[]{R.raw.xylo1, R.raw.xylo2, R.raw.xylo3, R.raw.xylo4,
                        R.raw.xylo5, R.raw.xylo6, R.raw.xylo7, R.raw.xylo8};
                break;
            case 5:
                soundIds = new int[]{R.raw.boy_hello, R.raw.girl_hi, R.raw.boy_hi, R.raw.girl_wow,
                        R.raw.girl_yay, R.raw.byebye, R.raw.happy_laugh, R.raw.yayy};
                break;
            case 6:
                soundIds = new int[]{R.raw.cow_anim, R.raw.camel_anim, R.raw.cat_anim, R.raw.dog_anim,
                        R.raw.pig_anim, R.raw.monkey_anim, R.raw.wolf_anim, R.raw.koala_anim};
                break;
            default:
                soundIds = new int[]{R.raw.do1, R.raw.re, R.raw.mi, R.raw.fa,
                        R.raw.so, R.raw.la, R.raw.si, R.raw.do2};
                break;
        }
    }

    private void showDialogForThird() {
        ShowDialogPermission(2);
    }

    /**
     * Counts recording seconds by rescheduling itself one second later each tick; startRecording
     * begins the chain once the recorder runs. Worked example: if MyConstant.totalMusicTime were
     * 10, ticks 1 through 11 raise timePassed to 11, and the twelfth tick, about 12 seconds after
     * start, finds 11 above the limit and calls stopRecording.
     */
    public void incrementTimer() {
        // The recorder is checked only when the next tick is scheduled. After a manual stop, a
        // tick already posted finds its recorder gone or replaced and ends the chain.
        if (mediaRecorder != null) {
            final MediaRecorder recorder = mediaRecorder;
            // A handler on the calling thread's looper, so the tick and stopRecording run on the
            // thread that owns the views.
            Handler mHandler = new Handler(Looper.myLooper());
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (recorder != mediaRecorder) {
                        return;
                    }
                    if (timePassed <= MyConstant.totalMusicTime) {
                        timePassed++;
                        Log.d("dsds", "timePassed: " + timePassed);
                        incrementTimer();
                    } else {
                        timePassed = 0;
                        stopRecording();
                    }
                }
            }, 1000);
        }
    }

    /**
     * MediaRecorder requires this call order: the audio source before the output format, and the
     * format before the output file and encoder; prepare and start follow later in
     * startRecording's delayed callback. soundPath must already be set, as it becomes the output
     * file for AAC audio in an MPEG-4 container.
     */
    private void setupMediaRecorder() {
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setOutputFile(soundPath);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
    }

    /**
     * Reports only whether microphone recording is already granted; it never prompts.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(PianoActivity.this, android.Manifest.permission.RECORD_AUDIO);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shows the system prompt for microphone access with request code 401.
     */
    private void requestPermission() {
        int REQUEST_CODE = 401;
        ActivityCompat.requestPermissions(PianoActivity.this, new String[]{android.Manifest.permission.RECORD_AUDIO}, REQUEST_CODE);
    }

    /**
     * Switches the screen into recording mode at once and starts the recorder one second later.
     * The record button is disabled right away and enabled again after four seconds, so a stop
     * press can only come once the recorder has had time to start. When MyConstant.musicId is null
     * no recorder is made and only the interface changes run.
     */
    private void startRecording() {
        isRecordBtnClicked = true;
        recordListenerButton.setEnabled(false);
        recordListenerButton.setVisibility(View.INVISIBLE);
        recordPanel.setVisibility(View.VISIBLE);
        recordSongButton.setClickable(false);
        recordSongButton.setEnabled(false);
        isRecordingStarted = true;
        recordSongButton.setImageResource(R.drawable.piano_pause);
        soundWavesAnim(true);
        soundPlayer.playAudioById("record");
        if (MyConstant.musicId != null) {
            // The tunes folder under internal app storage is created on first use; mkdirs also
            // makes any missing parent folders.
            soundPath = getFilesDir().getPath() + "/tunes";
            File file = new File(soundPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            // The same path is used for a given musicId each time, and playRecording reads the
            // take back from it.
            soundPath = soundPath + "/" + MyConstant.musicId + ".mp3";
            setupMediaRecorder();
            final MediaRecorder recorder = mediaRecorder;

            Handler handler = new Handler(Looper.myLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If stopRecording ran during the one-second wait, the field is null or holds
                    // a newer recorder, and this stale callback does nothing.
                    if (recorder != mediaRecorder) {
                        return;
                    }
                    // prepare can throw IOException, for example for an output path that cannot be
                    // opened; the error is only logged and the second counter is not started.
                    try {
                        mediaRecorder.prepare();
                        mediaRecorder.start();
                        isRecordingStarted = true;
                        recordSongButton.setClickable(true);
                        recordListenerButton.setClickable(false);
                        Toast.makeText(getApplicationContext(), "Recording started...", Toast.LENGTH_SHORT).show();
                        // Starts the one-second tick chain that ends the recording by itself once
                        // the time limit passes.
                        incrementTimer();
                    } catch (IOException e) {
                        Log.d("dsds", "Story Error: " + e.getMessage());
                    }
                }
            }, 1000);
        }
        // Runs whether or not a recorder was created, so the record button always comes back after
        // four seconds.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                recordSongButton.setEnabled(true);
            }
        }, 4000);
    }

    /**
     * Restores the listen button and hides the record panel on every call, even when nothing is
     * recording; the rest runs only when a recorder exists. Called from the timer, the record
     * button, onPause and onBackPressed, and later calls find the recorder null and only reset
     * those views.
     */
    public void stopRecording() {
        recordListenerButton.setEnabled(true);
        recordListenerButton.setVisibility(View.VISIBLE);
        recordPanel.setVisibility(View.INVISIBLE);
        try {
            if (mediaRecorder != null) {
                // stop throws a RuntimeException when no audio has been captured yet. The catch
                // keeps the activity running, and the release and state resets after it still
                // run.
                try {
                    mediaRecorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                // release frees the microphone, and nulling the field marks the session over for
                // both the delayed start and the timer callbacks.
                mediaRecorder.release();
                mediaRecorder = null;
                timePassed = 0;
                Toast.makeText(getApplicationContext(), "Recording stopped...", Toast.LENGTH_SHORT).show();
                // Stops any halo blink, switches the record button back to its record image and
                // gives the listen button a zoom cue.
                clearButtonAnimation(recordSongButton);
                isRecordingStarted = false;
                isRecordBtnClicked = false;
                soundWavesAnim(false);
                recordSongButton.setImageResource(R.drawable.piano_record);
                playBtnAnimate(recordListenerButton);
                recordListenerButton.setClickable(true);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both branches reload the animation-list drawable and cast it to AnimationDrawable, so
     * R.drawable.sound_waves_recording must stay an animation list or the cast fails.
     */
    private void soundWavesAnim(Boolean isTrue) {
        soundWaveView.setImageResource(R.drawable.sound_waves_recording);
        AnimationDrawable animationDrawable = (AnimationDrawable) soundWaveView.getDrawable();
        if (isTrue) {
            soundWaveView.setVisibility(View.VISIBLE);
            animationDrawable.start();
        } else {
            soundWaveView.clearAnimation();
            soundWaveView.setVisibility(View.INVISIBLE);
            animationDrawable.stop();
        }
    }

    /**
     * Plays the take saved for the current MyConstant.musicId from the same path startRecording
     * writes; when that file does not exist it only shows a message.
     */
    private void playRecording() {
        String recordingPath = getFilesDir().getPath() + "/tunes/" + MyConstant.musicId + ".mp3";
        if ((new File(recordingPath)).exists()) {
            // Any earlier player is released first so only one MediaPlayer holds the file.
            if (mPlayer != null) {
                mPlayer.release();
            }
            mPlayer = new MediaPlayer();
            try {
                mPlayer.setDataSource(recordingPath);
                // prepare is synchronous here, so start can follow directly; on IOException the
                // player is released and the playing flag cleared so the listen button can be
                // pressed again.
                mPlayer.prepare();
            } catch (IOException e) {
                Log.d("dsds", e.getMessage());
                mPlayer.release();
                mPlayer = null;
                isRecordPlaying = false;
                return;
            }
            mPlayer.start();
            isRecordPlaying = true;
            startButtonAnimation(recordListenerButton);
            // On natural end stopPlayer stops and releases the player and clears the halo, after
            // which mPlayer is assigned a new player created for soundIds[0] that is not started
            // here.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlayer();
                    mPlayer = MediaPlayer.create(getApplicationContext(), soundIds[0]);
                }
            });
        } else {
            isRecordPlaying = false;
            Toast.makeText(getApplicationContext(), "There is no recording available to play!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only acts when a player exists; it also hides the record panel and sound waves, which
     * recording mode shares.
     */
    public void stopPlayer() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
            clearButtonAnimation(recordListenerButton);
            recordListenerButton.clearAnimation();
            isRecordPlaying = false;
            recordPanel.setVisibility(View.INVISIBLE);
            soundWavesAnim(false);
        }
    }

    /**
     * Does nothing unless a blink is running; clearing the flag first keeps the fade chain from
     * restarting at the next animation end.
     */
    public void clearButtonAnimation(ImageView listeningButtonHalo) {
        if (isBlinkOn) {
            isBlinkOn = false;
            if (listeningButtonHalo != null) {
                listeningButtonHalo.clearAnimation();
            }
        }
    }

    /**
     * Blinks the given view by alternating two 500 ms alpha animations, each one's end listener
     * starting the other while isBlinkOn holds, for a one-second cycle. The pair is created once
     * and reused, while the listeners are replaced on every call so they target the latest view.
     * The field fadeIn holds the 1-to-0 animation from getFadeOut and fadeOut holds the 0-to-1 one
     * from getFadeIn, so the chain begins by fading the view out.
     */
    public void startButtonAnimation(final ImageView listeningButtonHalo) {
        if (listeningButtonHalo != null) {
            if (fadeOut == null) {
                fadeOut = getFadeIn();
                fadeIn = getFadeOut();
            }
            isBlinkOn = true;
            fadeIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (isBlinkOn) {
                        listeningButtonHalo.startAnimation(fadeOut);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            fadeOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (isBlinkOn) {
                        listeningButtonHalo.startAnimation(fadeIn);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            listeningButtonHalo.startAnimation(fadeIn);
        }
    }

    /**
     * A new 0-to-1 alpha animation lasting 500 ms, quick at first and slowing toward full opacity.
     */
    public static Animation getFadeIn() {
        Animation fadeIn;
        fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(500);
        return fadeIn;
    }

    /**
     * A new 1-to-0 alpha animation lasting 500 ms, starting slow and speeding up toward
     * transparent.
     */
    public static Animation getFadeOut() {
        Animation fadeOut;
        fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setDuration(500);
        return fadeOut;
    }

    /**
     * Hides the five lock overlays when either the static purchase flag in MainActivity or the
     * stored subscription flag is set; otherwise they stay visible.
     */
    private void unlockItem(){
        if(MainActivity.isBuy || generalPrefs.getIsSubscribed(this)){
            lockButton0.setVisibility(View.GONE);
            lockButton1.setVisibility(View.GONE);
            lockButton2.setVisibility(View.GONE);
            lockButton3.setVisibility(View.GONE);
            lockButton4.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        soundPlayer.StopMp();
        soundPlayer.playSound(R.raw.click);

        switch (v.getId()) {
            case R.id.back:
                // onBackPressed stops recording and playback and finishes the activity before the
                // extra click sound below plays.
                animateClick(v);
                onBackPressed();
                soundPlayer.playSound(R.raw.click);
                break;
            case R.id.type1:
                animateBtn(v);
                change_music(1);
                break;
            case R.id.type2:
                animateBtn(v);
                change_music(2);
                break;
            case R.id.type3:
                animateBtn(v);
                change_music(3);
                break;
            case R.id.type4:
                animateBtn(v);
                change_music(4);
                break;
            case R.id.type5:
                animateBtn(v);
                change_music(5);
                break;
            case R.id.type6:
                animateBtn(v);
                change_music(6);
                break;
            case R.id.lock0:
            case R.id.lock1:
            case R.id.lock2:
            case R.id.lock3:
            case R.id.lock4:
                soundPlayer.playSound(R.raw.buy_fullpack);
                break;
            // The listen button either stops playback or plays the saved take. If a recorder is
            // running it is stopped first so its file is finished before playRecording opens it;
            // otherwise playback starts only when no recording has been requested.
            case R.id.record_listener:
                if (isRecordPlaying) {
                    stopPlayer();
                } else {
                    // The flag is set before playback is tried; playRecording clears it again when
                    // there is no file or prepare fails.
                    isRecordPlaying = true;
                    if (mediaRecorder != null) {
                        if (isRecordingStarted) {
                            soundPlayer.playSound(R.raw.play);
                            stopRecording();
                            playRecording();
                        } else if (!isRecordBtnClicked) {
                            soundPlayer.playSound(R.raw.play);
                            playRecording();
                        }
                    } else {
                        if (!isRecordBtnClicked) {
                            soundPlayer.playSound(R.raw.play);
                            playRecording();
                        }
                    }
                }
                break;
            // Playback is stopped first so recording and playback never overlap. A started session
            // is stopped; otherwise recording starts when the microphone permission is granted, or
            // the permission is requested, and isRecordBtnClicked blocks a second start while one
            // is pending.
            case R.id.record_song:
                if (isRecordPlaying) {
                    stopPlayer();
                }
                if (mediaRecorder != null) {
                    if (isRecordingStarted) {
                        stopRecording();
                    } else {
                        if (checkPermission()) {
                            if (!isRecordBtnClicked){
                                startRecording();
                            }
                        } else {
                            if (!isRecordBtnClicked) {
                                requestPermission();
                            }
                        }
                    }
                } else {
                    if (checkPermission()) {
                        if (!isRecordBtnClicked) {
                            startRecording();
                        }
                    } else {
                        if (!isRecordBtnClicked) {
                            requestPermission();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Looks up every view, tags the eight keys and wires the listeners; it must run after
     * setContentView, since every lookup reads that layout.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initialize() {
        tilesLayout = (LinearLayout) findViewById(R.id.tiles);
        keyDo1 = (ImageView) findViewById(R.id.do1);
        keyDo1.setTag(do1_tag);
        keyRe = (ImageView) findViewById(R.id.re);
        keyRe.setTag(re_tag);
        keyMi = (ImageView) findViewById(R.id.mi);
        keyMi.setTag(mi_tag);
        keyFa = (ImageView) findViewById(R.id.fa);
        keyFa.setTag(fa_tag);
        keySo = (ImageView) findViewById(R.id.so);
        keySo.setTag(so_tag);
        keyLa = (ImageView) findViewById(R.id.la);
        keyLa.setTag(la_tag);
        keySi = (ImageView) findViewById(R.id.si);
        keySi.setTag(si_tag);
        keyDo2 = (ImageView) findViewById(R.id.do2);
        keyDo2.setTag(do2_tag);
        backButton = (ImageView) findViewById(R.id.back);
        recordSongButton = (ImageView) findViewById(R.id.record_song);
        recordListenerButton = (ImageView) findViewById(R.id.record_listener);
        recordPanel = (ImageView) findViewById(R.id.record_panel);
        soundWaveView = (ImageView) findViewById(R.id.sound_wave);

        recordPanel.setVisibility(View.INVISIBLE);
        soundWaveView.setVisibility(View.INVISIBLE);

        type1Button = (ImageView) findViewById(R.id.type1);
        type2Button = (ImageView) findViewById(R.id.type2);
        type3Button = (ImageView) findViewById(R.id.type3);
        type4Button = (ImageView) findViewById(R.id.type4);
        type5Button = (ImageView) findViewById(R.id.type5);
        type6Button = (ImageView) findViewById(R.id.type6);

        lockButton0 = (ImageView) findViewById(R.id.lock0);
        lockButton1 = (ImageView) findViewById(R.id.lock1);
        lockButton2 = (ImageView) findViewById(R.id.lock2);
        lockButton3 = (ImageView) findViewById(R.id.lock3);
        lockButton4 = (ImageView) findViewById(R.id.lock4);

        lockButton0.setOnClickListener(this);
        lockButton1.setOnClickListener(this);
        lockButton2.setOnClickListener(this);
        lockButton3.setOnClickListener(this);
        lockButton4.setOnClickListener(this);

        musicIcon1 = (ImageView) findViewById(R.id.m1);
        musicIcon2 = (ImageView) findViewById(R.id.m2);
        musicIcon3 = (ImageView) findViewById(R.id.m3);
        musicIcon4 = (ImageView) findViewById(R.id.m4);
        musicIcon5 = (ImageView) findViewById(R.id.m5);
        musicIcon6 = (ImageView) findViewById(R.id.m6);
        musicIcon7 = (ImageView) findViewById(R.id.m7);
        musicIcon8 = (ImageView) findViewById(R.id.m8);

        backButton.setOnClickListener(this);
        type1Button.setOnClickListener(this);
        type2Button.setOnClickListener(this);
        type3Button.setOnClickListener(this);
        type4Button.setOnClickListener(this);
        type5Button.setOnClickListener(this);
        type6Button.setOnClickListener(this);
        recordSongButton.setOnClickListener(this);
        recordListenerButton.setOnClickListener(this);

        tvRectf_array = new RectF[8];
        buttons = new ImageView[]{keyDo1, keyRe, keyMi, keyFa, keySo, keyLa, keySi, keyDo2};
        // Recomputes the key rectangles on each layout pass from the children's positions inside
        // tilesLayout, the same coordinate space as touch events delivered to tilesLayout. Relies
        // on tilesLayout having at least eight children, in the same order as buttons.
        tilesLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                for (int i = 0; i < tvRectf_array.length; i++) {
                    View child = tilesLayout.getChildAt(i);
                    tvRectf_array[i] = new RectF();
                    tvRectf_array[i].set(child.getX(), child.getY(), child.getX() + child.getWidth(), child.getY() + child.getHeight());
                }
            }
        });
        // Returning true consumes the whole gesture, so move and up events keep arriving at this
        // listener after the down.
        tilesLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                handleTouch(event);
                return true;
            }
        });
    }

    /**
     * A short 100 ms bounce used as press feedback on buttons.
     */
    private void animateClick(View v) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        anim.setDuration(100);
        v.startAnimation(anim);
    }

    /**
     * Lets a finger slide across the keys: on down and on every move, the key whose rectangle
     * holds the point plays once when it differs from activeTag, and up clears activeTag and
     * resets all key backgrounds. Example: sliding from do1 over re plays do1 on down, ignores
     * later moves still inside do1, then plays re on the first move inside re.
     */
    private void handleTouch(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                for (int i = 0; i < tvRectf_array.length; i++) {
                    // The != compares references. activeTag comes from trim() on a tag that is one
                    // of the constant strings, and trim returns the same object when there is no
                    // surrounding whitespace, so this matches the key already sounding.
                    if (activeTag == null || buttons[i].getTag() != activeTag) {
                        if (tvRectf_array[i].contains(x, y)) {
                            activeTag = buttons[i].getTag().toString().trim();
                            playSound(activeTag);
                            clickEffect(activeTag);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < tvRectf_array.length; i++) {
                    if (activeTag == null || buttons[i].getTag() != activeTag) {
                        if (tvRectf_array[i].contains(x, y)) {
                            activeTag = buttons[i].getTag().toString().trim();
                            playSound(activeTag);
                            clickEffect(activeTag);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                activeTag = null;
                // An empty tag falls into clickEffect's default branch, returning every key to its
                // normal image.
                clickEffect("");
                break;
        }
    }

    /**
     * A one-second zoom animation that draws attention to the listen button after a recording
     * ends.
     */
    private void playBtnAnimate(final View imageview) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.zoomin_zoomout_coloringbook);
        animation.setDuration(1000);
        imageview.startAnimation(animation);
    }

    /**
     * Resets all eight keys to their normal images and then highlights only the key matching tag;
     * any other tag, such as the empty string, leaves every key normal.
     */
    private void clickEffect(String tag) {
        keyDo1.setBackgroundResource(R.drawable.piano1);
        keyRe.setBackgroundResource(R.drawable.piano2);
        keyMi.setBackgroundResource(R.drawable.piano3);
        keyFa.setBackgroundResource(R.drawable.piano4);
        keySo.setBackgroundResource(R.drawable.piano5);
        keyLa.setBackgroundResource(R.drawable.piano6);
        keySi.setBackgroundResource(R.drawable.piano7);
        keyDo2.setBackgroundResource(R.drawable.piano8);
        switch (tag) {
            case do1_tag:
                keyDo1.setBackgroundResource(R.drawable.p_gradient1);
                break;
            case re_tag:
                keyRe.setBackgroundResource(R.drawable.p_gradient2);
                break;
            case mi_tag:
                keyMi.setBackgroundResource(R.drawable.p_gradient3);
                break;
            case fa_tag:
                keyFa.setBackgroundResource(R.drawable.p_gradient4);
                break;
            case so_tag:
                keySo.setBackgroundResource(R.drawable.p_gradient5);
                break;
            case la_tag:
                keyLa.setBackgroundResource(R.drawable.p_gradient6);
                break;
            case si_tag:
                keySi.setBackgroundResource(R.drawable.p_gradient7);
                break;
            case do2_tag:
                keyDo2.setBackgroundResource(R.drawable.p_gradient8);
                break;
            default:
                keyDo1.setBackgroundResource(R.drawable.piano1);
                keyRe.setBackgroundResource(R.drawable.piano2);
                keyMi.setBackgroundResource(R.drawable.piano3);
                keyFa.setBackgroundResource(R.drawable.piano4);
                keySo.setBackgroundResource(R.drawable.piano5);
                keyLa.setBackgroundResource(R.drawable.piano6);
                keySi.setBackgroundResource(R.drawable.piano7);
                keyDo2.setBackgroundResource(R.drawable.piano8);
        }
    }

    /**
     * Maps a key tag to its index in soundIds, plays that sound and floats two note icons: key i,
     * counting from 0, animates icon i+1 and icon ((i+4) mod 8)+1, so do1 lights icons 1 and 5 and
     * so lights 5 and 1. Unknown tags do nothing.
     */
    private void playSound(String tag) {
        switch (tag) {
            case do1_tag:
                soundPlayer.playSound(soundIds[0]);
                Animate_music(musicIcon1, musicIcon5);
                clickEffect(do1_tag);
                break;
            case re_tag:
                soundPlayer.playSound(soundIds[1]);
                Animate_music(musicIcon2, musicIcon6);
                clickEffect(re_tag);
                break;
            case mi_tag:
                soundPlayer.playSound(soundIds[2]);
                Animate_music(musicIcon3, musicIcon7);
                clickEffect(mi_tag);
                break;
            case fa_tag:
                soundPlayer.playSound(soundIds[3]);
                Animate_music(musicIcon4, musicIcon8);
                clickEffect(fa_tag);
                break;
            case so_tag:
                soundPlayer.playSound(soundIds[4]);
                Animate_music(musicIcon5, musicIcon1);
                clickEffect(so_tag);
                break;
            case la_tag:
                soundPlayer.playSound(soundIds[5]);
                Animate_music(musicIcon6, musicIcon2);
                clickEffect(la_tag);
                break;
            case si_tag:
                soundPlayer.playSound(soundIds[6]);
                Animate_music(musicIcon7, musicIcon3);
                clickEffect(si_tag);
                break;
            case do2_tag:
                soundPlayer.playSound(soundIds[7]);
                Animate_music(musicIcon8, musicIcon4);
                clickEffect(do2_tag);
                break;
        }
    }

    /**
     * One Animation instance drives both icons, so they move together and its single end listener
     * hides both. The listener is attached after startAnimation but still fires, because the
     * animation ends later.
     */
    private void Animate_music(final ImageView im1, final ImageView im2) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.float_music);
        im1.startAnimation(anim);
        im2.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                im1.setVisibility(View.INVISIBLE);
                im2.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * activity result API requires; the settings screen's result is ignored.
     */
    public final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
            }
    );
    /**
     * Request code passed with the permission request made from the dialog's long press.
     */
    private final int CODE_REQUEST_PERMISSION = 1001;

    /**
     * Builds the permission dialog at 7/8 of the screen height and 4/5 of its width; for a 1920 by
     * 1080 screen, h becomes 1920 - 240 = 1680 and w becomes 1080 - 216 = 864. code picks the
     * message: 1 and 2 show audio texts, while 3 shows a denial text and hides the next button.
     */
    private void ShowDialogPermission(final int code) {
        int h = ScreenWH.getHeight(this);
        int w = ScreenWH.getWidth(this);
        h = h - h * 1 / 8;
        w = w - w * 1 / 5;
        FrameLayout.LayoutParams mPrams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPrams.height = h;
        mPrams.width = w;
        mPrams.gravity = Gravity.CENTER;

        final Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.first_time_dialog);

        TextView txtTitle = (TextView) dialog.findViewById(R.id.title);
        TextView txtDesc = (TextView) dialog.findViewById(R.id.desc);
        TextView txtLink = (TextView) dialog.findViewById(R.id.link);
        TextView txtLink1 = (TextView) dialog.findViewById(R.id.link1);
        TextView txtDesc1 = (TextView) dialog.findViewById(R.id.desc1);
        TextView txtMsg = (TextView) dialog.findViewById(R.id.msg);

        ConstraintLayout bgDialog = (ConstraintLayout) dialog.findViewById(R.id.bg_dialog);
        LinearLayout tncLayout = (LinearLayout) dialog.findViewById(R.id.tnc_layout);
        LinearLayout permissionLayout = (LinearLayout) dialog.findViewById(R.id.permissions_layout);

        Button yesbtn = (Button) dialog.findViewById(R.id.dialogbtn_try);
        Button nobtn = (Button) dialog.findViewById(R.id.dialogbtn_no);
        yesbtn.setText(this.getString(R.string.next));
        tncLayout.setVisibility(View.GONE);
        permissionLayout.setVisibility(View.VISIBLE);
        bgDialog.setLayoutParams(mPrams);
        // For code 2, Android 13 and later and Android 10 and earlier show permission_audio, while
        // API levels 30 to 32 show permission_audio2. Any code other than 1 to 3 leaves the
        // message as the layout set it.
        switch (code) {
            case 1:
                txtMsg.setText(this.getString(R.string.permission_audio));
                break;
            case 2:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    txtMsg.setText(this.getString(R.string.permission_audio));
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q){
                    txtMsg.setText(this.getString(R.string.permission_audio2));
                } else {
                    txtMsg.setText(this.getString(R.string.permission_audio));
                }
                break;
            case 3:
                txtMsg.setText(this.getString(R.string.msg_photos_videos_denial_34));
                yesbtn.setVisibility(View.INVISIBLE);
                break;
        }
        // The second link text opens the privacy policy page in a browser app.
        txtLink1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://developer.example/privacy-policy/"));
                startActivity(browserIntent);
            }
        });
        // A plain tap only shows the long-press hint; the real action is on the long press below,
        // so one accidental tap does nothing.
        yesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PianoActivity.this.animateClick(v);
                Toast.makeText(PianoActivity.this, getString(R.string.long_press), Toast.LENGTH_SHORT).show();
            }
        });
        nobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundPlayer.playSound(R.raw.click);
                PianoActivity.this.animateClick(v);
                dialog.dismiss();
            }
        });
        // Closes the dialog and, when the stored flag says the prompt was refused for good, opens
        // this app's system settings page; otherwise it calls requestPermissions with
        // CODE_REQUEST_PERMISSION. Returning true consumes the long press so no click follows.
        yesbtn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundPlayer.playSound(R.raw.click);
                PianoActivity.this.animateClick(v);
                dialog.dismiss();
                if (generalPrefs.getStoragePermissionNever(PianoActivity.this)) {
                    // Asking again was denied, so open the app settings
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package URI points the settings screen at this app's own details page.
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    settingsLauncher.launch(intent);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String[] permissions = new String[0];
                        ActivityCompat.requestPermissions(PianoActivity.this, permissions, CODE_REQUEST_PERMISSION);
                    } else {
                        String[] permissions = new String[0];
                        ActivityCompat.requestPermissions(PianoActivity.this, permissions, CODE_REQUEST_PERMISSION);
                    }
                }
                return true;
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        stopRecording();
        stopPlayer();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
    }

    /**
     * Uses a separate preference instance for the purchase state; the top banner is hidden when
     * the buy choice equals 1 or a subscription is stored, and is otherwise loaded into adViewTop.
     */
    private void setAd() {
        FrameLayout adViewTop = (FrameLayout) findViewById(R.id.adViewTop);
        if (subscriptionPrefs == null) {
            subscriptionPrefs = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        if (subscriptionPrefs.getBuyChoise(this) ==1 || subscriptionPrefs.getIsSubscribed(PianoActivity.this)){
            adViewTop.setVisibility(View.GONE);
        }else {
            myAdView.SetAD(adViewTop);
        }
    }
}
