/*
 * Plays the app's sound effects and looping music through one shared instance obtained from
 * getInstance. Most play methods create a new MediaPlayer per sound, store it in mp, and let it
 * release itself on completion. A new sound replaces mp without stopping the old one, so sounds
 * can overlap. A looping player is tracked separately in loopMp, so releaseLoop and
 * stopMediaPlayer can still stop it after mp has moved on. Sound names are resolved to raw
 * resource IDs by name, and MyConstant.SOUND_SETTING gates playback in most play methods.
 */
package com.evlelor.preschool.learning.games.mediaplayer;

import app.callbacks.TaskDispatcher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.media.SoundPool;
import android.util.Log;

import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MyMediaPlayer {
    public final Context appContext;
    /**
     * Set through setMpEndListener. It is called when a sound from playSound or playSound2
     * completes, and it stays in place for every later sound until replaced.
     */
    public CompletionListener completionListener;
    public MediaPlayer mp = null;
    public SoundPool soundPool = null;
    private String colorSoundString;
    /**
     * Seek offset for the next sound. This class only ever assigns 0 to it, so each sound starts
     * from the beginning.
     */
    private int length = 0;
    private MediaPlayer loopMp = null;
    /**
     * A single thread, so tasks queued by StopMp run one at a time in the order they were
     * submitted.
     */
    private final ExecutorService mediaExecutor = Executors.newSingleThreadExecutor();
    @SuppressLint("StaticFieldLeak")
    private static MyMediaPlayer mInstance;

    public MyMediaPlayer(Context context) {
        // Only the application context is kept, so the shared instance does not hold on to an
        // activity.
        this.appContext = context.getApplicationContext();
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * The first caller's context creates the instance; later calls return the same object and
     * ignore their context.
     */
    public static MyMediaPlayer getInstance(Context context){
        if(mInstance == null){
            mInstance = new MyMediaPlayer(context.getApplicationContext());
        }
        return mInstance;
    }

    private String getRandomApplause() {
        String speakRaw = "applause_excellent";
        // Any value outside 1 to 5 keeps the initial applause_excellent.
        int rand = GameUtils.randomInt(4, 1);

        switch (rand) {
            case 1:
                speakRaw = "applause_excellent";
                break;
            case 2:
                speakRaw = "applause_greatjob";
                break;
            case 3:
                speakRaw = "applause_intelligent";
                break;
            case 4:
                speakRaw = "applause_terrific";
                break;
            case 5:
                speakRaw = "applause_youdid";
                break;
        }
        return speakRaw;
    }

    /**
     * stop can throw IllegalStateException when the player was never started or is already
     * stopped, so it is guarded and release still runs. mp is cleared when it is the loop player,
     * so no caller reaches a released object through it.
     */
    private void releaseLoop() {
        if (loopMp != null) {
            try {
                loopMp.stop();
            } catch (IllegalStateException ignored) {
            }
            loopMp.release();
            if (mp == loopMp) mp = null;
            loopMp = null;
        }
    }

    public void stopMediaPlayer() {
        // The loop goes first. Because releaseLoop may clear mp, the block below then handles only
        // a separate non-looping player.
        releaseLoop();
        if (MyMediaPlayer.this.mp != null) {
            try {
                if (MyMediaPlayer.this.mp.isPlaying())
                    MyMediaPlayer.this.mp.stop();
                MyMediaPlayer.this.mp.reset();
                MyMediaPlayer.this.mp.release();
                MyMediaPlayer.this.mp = null;
                length = 0;
            } catch (IllegalStateException e) {
                // If stop or reset fails, the player is still released and dropped, so the next
                // sound gets a fresh player.
                Log.e("MyMedia error", "IllegalStateException: " + e.getMessage());
                MyMediaPlayer.this.mp.release();
                MyMediaPlayer.this.mp = null;
            } catch (Exception e) {
                Log.e("MyMedia error", e.toString());
            }
        }
    }

    public void PauseMp() {
        try {
            if (MyMediaPlayer.this.mp != null)
                if (MyMediaPlayer.this.mp.isPlaying()) {
                    MyMediaPlayer.this.mp.pause();
                }

        } catch (Exception ignored) {
        }
    }

    public void PlayMp() {
        if (mp != null)
            try {
                mp.start();
            } catch (IllegalStateException e) {
                Log.e("MyMedia error", "IllegalStateException: " + e.getMessage());
            }
    }

    /**
     * The call returns before the queued TaskDispatcher task has run, so code right after it
     * cannot assume playback has stopped.
     */
    public void StopMp() {
        // Releases the player on the background executor
        mediaExecutor.execute(new TaskDispatcher(MyMediaPlayer.this, 7));
    }

    public void btnClickSound() {
        // Sounds are looked up by name. Raw resource names are lowercase, hence toLowerCase, and
        // getIdentifier returns 0 when no raw resource matches, which skips the sound.
        int resID = appContext.getResources().getIdentifier("button_click".toLowerCase(), "raw", appContext.getPackageName());

        if (resID != 0) {
            playSound(resID);
        }

    }

    public void cheerUpSound() {
        // Index 0 plays cheer; any other value plays cheer_kids.
        if (androidx.core.app.GameHelpers.randomIndex(2) == 0) {
            playSound(R.raw.cheer);
        } else {
            playSound(R.raw.cheer_kids);
        }
    }

    public MediaPlayer getMediaPlayer() {
        if (mp != null)
            return mp;
        else
            return null;
    }

    public String getRandomColorSound() {
        // Any value outside 1 to 10 falls to default and gives colortouch1. The chosen name is
        // also kept in colorSoundString.
        int rand = GameUtils.randomInt(9, 1);

        switch (rand) {
            case 1:
                colorSoundString = "colortouch1";
                break;
            case 2:
                colorSoundString = "colortouch2";
                break;
            case 3:
                colorSoundString = "colortouch3";
                break;
            case 4:
                colorSoundString = "colortouch4";
                break;
            case 5:
                colorSoundString = "colortouch5";
                break;
            case 6:
                colorSoundString = "colortouch6";
                break;
            case 7:
                colorSoundString = "colortouch7";
                break;
            case 8:
                colorSoundString = "colortouch8";
                break;
            case 9:
                colorSoundString = "colortouch9";
                break;
            case 10:
                colorSoundString = "colortouch10";
                break;
            default:
                colorSoundString = "colortouch1";
                break;
        }
        return colorSoundString;
    }

    public boolean isPlayingMp() {
        // Checks for null first, so callers can ask before any sound has been played.
        return mp != null && mp.isPlaying();
    }

    public void playAudioById(String id) {
        int resID = appContext.getResources().getIdentifier(id.toLowerCase(), "raw", appContext.getPackageName());

        if (resID != 0) {
            playSound(resID);
        }
    }

    public void playColorRandomSound() {
        String colorSound = getRandomColorSound();
        int resID = appContext.getResources().getIdentifier(colorSound.toLowerCase(), "raw", appContext.getPackageName());

        if (resID != 0) {
            playSound(resID);
        }
    }

    public void playCustomSound(String resName) {
        int resID = appContext.getResources().getIdentifier(resName.toLowerCase(), "raw", appContext.getPackageName());

        if (resID != 0) {
            playSound(resID);
        }
    }

    /**
     * Follows the same flow as playSound, but with pitch and speed raised. Its completion handler
     * releases the player without clearing mp or calling completionListener.
     */
    public void playFishSound(int res_id) {
        if (MyConstant.SOUND_SETTING == MyConstant.SOUND_ON) {
            mp = MediaPlayer.create(appContext, res_id);
            if (mp != null) {
                try {
                    mp.setVolume(1.0f, 1.0f);
                    PlaybackParams playbackParams = new PlaybackParams();
                    playbackParams.setPitch(2.0f);
                    playbackParams.setSpeed(1.4f);
                    mp.setPlaybackParams(playbackParams);
                    mp.seekTo(length);
                    mp.start();

                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            try {
                                if (mediaPlayer != null) {
                                    if (mediaPlayer.isPlaying() || mediaPlayer.getCurrentPosition() > 0) {
                                        mediaPlayer.stop();
                                        mediaPlayer.reset();
                                        mediaPlayer.release();
                                    }

                                    MyMediaPlayer.this.length = 0;
                                }

                            } catch (Exception ignored) {
                            }
                        }
                    });

                } catch (Exception e) {
                    Log.e("error", "MediaPlayer_Error" + e.toString());
                }

            }

        }
    }

    public void playSound(final int res_id) {
        // 0 is never a valid resource ID, and the name-based lookups return it when nothing
        // matches.
        if (res_id == 0) return;

        try {
            // With sound off, no player is created.
            if (MyConstant.SOUND_SETTING == MyConstant.SOUND_ON) {
                // MediaPlayer.create returns null if the resource cannot be prepared. The player
                // previously in mp is not stopped, so it keeps playing and releases itself when it
                // completes.
                mp = MediaPlayer.create(appContext, res_id);
                if (mp != null) {
                    mp.setVolume(1.0f, 1.0f);
                    mp.seekTo(length);
                    mp.start();

                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            try {
                                if (mediaPlayer != null) {
                                    // The player is released only if it actually played, and mp is
                                    // cleared if it still refers to it.
                                    if (mediaPlayer.isPlaying() || mediaPlayer.getCurrentPosition() > 0) {
                                        mediaPlayer.stop();
                                        mediaPlayer.reset();
                                        mediaPlayer.release();
                                        if (MyMediaPlayer.this.mp == mediaPlayer) MyMediaPlayer.this.mp = null;
                                    }

                                    MyMediaPlayer.this.length = 0;

                                    // Runs after the player is released and mp is cleared, so a
                                    // sound started from the listener sets mp afresh.
                                    if (completionListener != null)
                                        completionListener.onComplete();
                                }

                            } catch (Exception ignored) {
                            }
                        }
                    });

                }

            }

        } catch (Exception e) {
            Log.e("MediaPlayer_error", "MediaPlayer_Error" + e.toString());
        }

    }

    /**
     * Plays with pitch raised to 1.18 at default volume. Completion releases the player but
     * neither clears mp nor calls completionListener.
     */
    public void playSound1(int res_id) {
        if (MyConstant.SOUND_SETTING == MyConstant.SOUND_ON) {
            mp = MediaPlayer.create(appContext, res_id);
            if (mp != null) {
                try {
                    PlaybackParams playbackParams = new PlaybackParams();
                    playbackParams.setPitch(1.18f);

                    mp.setPlaybackParams(playbackParams);
                    mp.seekTo(length);
                    mp.start();

                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            try {
                                if (mediaPlayer != null) {
                                    if (mediaPlayer.isPlaying() || mediaPlayer.getCurrentPosition() > 0) {
                                        mediaPlayer.stop();
                                        mediaPlayer.reset();
                                        mediaPlayer.release();
                                    }

                                    MyMediaPlayer.this.length = 0;
                                }

                            } catch (Exception ignored) {
                            }
                        }
                    });

                } catch (Exception e) {
                    Log.e("error", "MediaPlayer_Error" + e.toString());
                }

            }

        }

    }

    /**
     * Uses the same pitch as playSound1, but on completion it notifies completionListener and
     * clears mp the way playSound does.
     */
    public void playSound2(int res_id) {
        if (MyConstant.SOUND_SETTING == MyConstant.SOUND_ON) {
            mp = MediaPlayer.create(appContext, res_id);
            if (mp != null) {
                try {
                    PlaybackParams playbackParams = new PlaybackParams();
                    playbackParams.setPitch(1.18f);

                    mp.setPlaybackParams(playbackParams);

                    mp.seekTo(length);
                    mp.start();

                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            // Unlike playSound, this fires the listener before stopping and
                            // releasing the player.
                            Log.e("MyMediaPlyer", "mmm complete" + completionListener);
                            if (completionListener != null)
                                completionListener.onComplete();

                            mediaPlayer.stop();
                            mediaPlayer.release();
                            if (MyMediaPlayer.this.mp == mediaPlayer) MyMediaPlayer.this.mp = null;
                            MyMediaPlayer.this.length = 0;
                        }
                    });

                } catch (Exception e) {
                    Log.e("error", "MediaPlayer_Error" + e.toString());
                }

            }
        }
    }

    /**
     * Starts looping music whether or not SOUND_SETTING is on. Any earlier loop is released first,
     * and loopMp keeps the new player, so later one-shot sounds can replace mp without losing
     * track of the loop.
     */
    public void playSoundLoop(int res_id) {

        releaseLoop();
        mp = MediaPlayer.create(appContext, res_id);
        loopMp = mp;

        if (soundPool == null)
            soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 50);
        if (!mp.isPlaying()) {
            mp.start();
            mp.setLooping(true);
        }
    }

    public void playTune(int res_id) {
        playSound(res_id);
    }

    /**
     * The listener is stored only while a player exists. Called with no current sound, it does
     * nothing and any earlier listener stays.
     */
    public void setMpEndListener(CompletionListener onCompletionListener) {

        if (mp != null) completionListener = onCompletionListener;
    }

    public void speakChooseColour(int res_id) { playSound(res_id); }

    public void speakApplause() {
        String resNam = getRandomApplause();
        int resIdd = appContext.getResources().getIdentifier(resNam.toLowerCase(), "raw", appContext.getPackageName());

        if (resIdd != 0) {
            // playSound repeats this same check, so a sound that passes here is checked twice.
            if (MyConstant.SOUND_SETTING == MyConstant.SOUND_ON) {
                playSound(resIdd);
            }
        }
    }

    public interface CompletionListener {
        void onComplete();
    }

    /**
     * Stops and releases the given player and resets length, but leaves the mp field unchanged
     * even when it refers to the same player.
     */
    public void StopMp(MediaPlayer mp) {
        if (mp != null) {
            try {
                mp.stop();
                mp.reset();
                mp.release();
                length = 0;

            } catch (Exception e) {
                Log.e("error", e.toString());
            }
        }

    }

}
