/*
 * Wraps an ExoPlayer and turns its playback-state and error callbacks into a smaller listener with
 * buffering, ready, error and end events. The caller registers a GAPlayerStateListener, then calls
 * prepareVideoFile, which loads a URI, prepares the player and attaches an internal
 * Player.Listener. Playback is then driven with setPlayWhenReady, playVideo, pauseVideo, stopVideo
 * and playFrom. The state listener is read each time a callback fires, so it can be set before or
 * after preparing, and events are dropped while it is null.
 */
package com.evlelor.preschool.learning.games.videos;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

public class GAVideoPlayer {
    public ExoPlayer player;
    public Player.Listener playerListener;
    public Context context;

    /**
     * Codes passed to GAPlayerStateListener.error: FILE_ERROR for a source failure, OTHER_ERROR
     * for renderer or unexpected failures.
     */
    private  final  int FILE_ERROR=0;
    private  final  int OTHER_ERROR=1;

    /**
     * Implemented by the caller; every method is invoked only from the internal Player.Listener
     * built in addPlayerListener.
     */
    public  interface  GAPlayerStateListener{
        public void buffering();
        public void ready();
        public void error(int type);
        public void onEnd();
    }

    public  static  final   String  TAG="GAVideoPlayer";
     public   GAPlayerStateListener  gaPlayerStateListener;

    /**
     * Only one state listener is kept, so a second call replaces the first; passing null silences
     * all events.
     */
    public  void addGAPlayerListener(GAPlayerStateListener gaPlayerStateListener){
        this.gaPlayerStateListener=gaPlayerStateListener;
    }

    /**
     * The player is built here, before any prepare or play call can reach it.
     */
    public GAVideoPlayer(Context context) {
        player = new ExoPlayer.Builder(context).build();
        this.context = context;
    }



    /**
     * Playback does not start here; it starts only after setPlayWhenReady or playVideo.
     */
    public void prepareVideoFile(Uri videoUri) {
        if (player != null) {
            //Loading video file in the video player
            MediaItem mediaItem = MediaItem.fromUri(videoUri);
            player.setMediaItem(mediaItem);
            //preparing player
            player.prepare();
            addPlayerListener();
        }
    }

    /**
     * With playWhenReady true, playback begins as soon as the player reaches READY, so this may be
     * called before preparation finishes.
     */
    public void setPlayWhenReady() {
        if(player!=null)
        {
            player.setPlayWhenReady(true);
        }
    }

    public void addPlayerListener() {
         // Detaches the previous internal listener first, so repeated prepareVideoFile calls never
         // stack listeners and fire each event twice.
         removeListener();
         playerListener = new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // STATE_IDLE is not forwarded, so the listener hears nothing when the player goes
                // idle, for example after stopVideo.
                switch (playbackState){
                                  case  Player.STATE_BUFFERING:
                                      if(gaPlayerStateListener!=null){
                                          gaPlayerStateListener.buffering();
                                      }
                                     break;
                                  case  Player.STATE_READY:
                                      if(gaPlayerStateListener!=null){
                                          gaPlayerStateListener.ready();
                                      }
                                      break;
                                  case  Player.STATE_ENDED:
                                      if(gaPlayerStateListener!=null){
                                          gaPlayerStateListener.onEnd();
                                      }

                }
            }
            //error listener
            @Override
            public void onPlayerError(PlaybackException error) {
                Log.d(TAG,  " Error code "+ error);
                // Only error types 0, 1 and 2 reach the listener. Type 0 (source) is reported as
                // FILE_ERROR, and 1 and 2 as OTHER_ERROR. Any other type is only logged.
                switch (error instanceof ExoPlaybackException ? ((ExoPlaybackException) error).type : -1){
                    case  2:
                        if(gaPlayerStateListener!=null){
                            gaPlayerStateListener.error(OTHER_ERROR);
                        }
                        break;
                    case  1:
                        if(gaPlayerStateListener!=null){
                            gaPlayerStateListener.error(OTHER_ERROR);
                        }
                        break;
                    case  0:
                        if(gaPlayerStateListener!=null){
                            gaPlayerStateListener.error(FILE_ERROR);
                        }
                        break;
                }

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
            }
        };
        player.addListener(playerListener);
    }

    //Play video
    public void playVideo() {
        if (player != null) {
            player.play();
        }
    }
    public  void  stopVideo(){
        if(player!=null){
            player.stop();
        }
    }

    /**
     * isPlaying is false while buffering, so a pause requested then is skipped and playback still
     * starts once ready.
     */
    public void pauseVideo() {
        if (player != null) {
            if (player.isPlaying()) {
                player.pause();

            }
        }
    }
    /**
     * seekTime is a position in milliseconds within the current media item.
     */
    public  void  playFrom(long  seekTime){
        if(player!=null){
            player.seekTo(seekTime);
        }
    }

    /**
     * The playerListener field is left set after removal.
     */
    public void removeListener() {
        if (playerListener != null) {
            if (player != null) {
                player.removeListener(playerListener);
            }
        }
    }


}
