/*
 * Feeds the thumbnail strip inside VideoPlayerActivity: a tap plays that list position in the
 * hosting player and, on about half of taps, shows an interstitial ad and calls createAd. The
 * context passed in must be that activity, because taps cast it to VideoPlayerActivity.
 */
package com.evlelor.preschool.learning.games.videos;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Random;

public class VideoListAdapter2 extends RecyclerView.Adapter<VideoListAdapter2.VideoListViewHolder> {
    private Context mCtx;
    private ArrayList<Videos> list;
    private MyMediaPlayer myMediaPlayer;

    public VideoListAdapter2(ArrayList<Videos> list, Context mCtx) {
        this.list = list;
        this.mCtx = mCtx;
        myMediaPlayer = MyMediaPlayer.getInstance(mCtx);
    }

    private void animateClick(View v) {
        final Animation animation = AnimationUtils.loadAnimation(mCtx, R.anim.bounce_low);
        animation.setDuration(100);
        v.startAnimation(animation);
    }

    public class VideoListViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;

        public VideoListViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            ImageView imgDownload = itemView.findViewById(R.id.download);
        }
    }

    @NonNull
    @Override
    public VideoListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null parent drops the XML root's params, so explicit RecyclerView params are set here:
        // wrap-content width and the full parent height.
        View itemView = LayoutInflater.from(mCtx).inflate(R.layout.video_item2, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT);
        itemView.setLayoutParams(layoutParams);

        return new VideoListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoListViewHolder holder, final int position) {
        Videos video = list.get(position);

        // getThumbnail returns a drawable resource id, not a path.
        holder.thumbnail.setImageResource(video.getThumbnail());

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback switches before the ad decision, so the chosen video changes whether or
                // not an ad shows.
                animateClick(v);
                myMediaPlayer.playSound(R.raw.click);
                ((VideoPlayerActivity) mCtx).playFromList(position);

                // nextInt(2) returns 0 or 1 with equal odds, so roughly one tap in two shows the
                // interstitial; createAd is then called with the same player activity.
                Random random = new Random();
                int nextInt = random.nextInt(2);

                if (nextInt==0){

                    MyAdmob.showInterstitial((Activity)mCtx);
                    MyAdmob.createAd((VideoPlayerActivity) mCtx);

                }
            }
        };

        holder.thumbnail.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
