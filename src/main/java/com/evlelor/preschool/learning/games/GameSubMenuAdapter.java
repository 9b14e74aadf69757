/*
 * Binds a list of GameItem entries into RecyclerView tiles. Each tile has a game image loaded
 * through Glide, plus an info button, a greyed thumbnail and a download button, and which of these
 * show depends on parentMode and on whether the item's module is installed. Parent mode shows the
 * info button and disables both play and download from the tile, while child mode lets a tap on
 * the image start the game through OnGameClickListener. A download tap goes to
 * ModuleDownloadHelper.playFeatureDelivery, whose progress and finish callbacks update the same
 * holder and are passed on to an optional ModuleDownloadCallback set with attachDownloadCallback.
 */
package com.evlelor.preschool.learning.games;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evlelor.preschool.learning.games.core.ModuleDownloadHelper;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.firebase.MyFirebaseAnalytics;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;

public class GameSubMenuAdapter extends RecyclerView.Adapter<GameSubMenuAdapter.submenuGameViewHolder> {

    /**
     * Read in onBindViewHolder to decide which controls show, and read again at tap time by the
     * image listener, so a change alters tap behaviour at once but changes visibility only after
     * the rows are bound again.
     */
    private boolean parentMode;
    private ArrayList<GameItem> list;
    private Context mCtx;
    private ViewGroup.LayoutParams layoutParams;
    /**
     * One player per adapter, used for the click sound on the info, download and image taps.
     */
    public final MyMediaPlayer mediaPlayer;
    public ModuleDownloadHelper moduleDownloadHelper;
    public ModuleDownloadCallback moduleDownloadCallback;
    private OnGameClickListener onGameClickListener;


    /**
     * Optional host listener: onDownLoadClicked fires after the network check passes and before
     * delivery starts, and onDownLoadCompleted fires from the helper's onFinished with the
     * bind-time position and the module name.
     */
    public interface ModuleDownloadCallback{
        void onDownLoadClicked(int position);
        void onDownLoadCompleted(int position, String module);
    }



    public GameSubMenuAdapter(Context mCtx, ArrayList<GameItem> list, OnGameClickListener onGameClickListener, ViewGroup.LayoutParams params) {
        this.mCtx = mCtx;
        this.list = list;
        this.onGameClickListener=onGameClickListener;
        this.layoutParams=params;
        mediaPlayer=new MyMediaPlayer(mCtx);
        moduleDownloadHelper = new ModuleDownloadHelper(mCtx);

        //instantiate the instance
        FirebaseAnalytics.getInstance(mCtx);
    }

    public void attachDownloadCallback(ModuleDownloadCallback moduleDownloadCallback){
        this.moduleDownloadCallback = moduleDownloadCallback;
    }

    public boolean getParentMode(){
        return parentMode;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the caller's ArrayList by reference and rebinds every row, so later changes the caller
     * makes to that same list also appear on the next bind.
     */
    public void refreshList(ArrayList<GameItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    /**
     * Gives every position its own view type, so RecyclerView keeps a separate holder pool per
     * position; together with setIsRecyclable(false), each row keeps the views and listeners that
     * download callbacks write into after binding.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setParentMode(boolean value){
        this.parentMode=value;
    }

    @Override
    public void onBindViewHolder(@NonNull submenuGameViewHolder holder, final int position) {
        final ImageView gameImage=holder.gameImage;
        final ImageView secondaryImage=holder.secondaryImage;

        holder.setIsRecyclable(false);
        // Memory and disk caching are both off, so every bind loads the image from its source
        // again.
        Glide.with(mCtx).load(list.get(position).getImg()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(gameImage);

        final boolean todownload=list.get(position).isToDownload();
        final View infoButton=holder.infoButton;
        final ImageView downloadButton = holder.downloadButton;
        // In child mode all three controls start hidden, and the download button may be shown
        // again further down.
        if(!parentMode){
            //不显示info button
            infoButton.setVisibility(View.GONE);
            secondaryImage.setVisibility(View.GONE);
            downloadButton.setVisibility(View.GONE);
        } else {
            //显示infobutton
            infoButton.setVisibility(View.VISIBLE);
            infoButton.setEnabled(true);
            Glide.with(mCtx).load(list.get(position).getImg()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(secondaryImage);
            // In parent mode the thumbnail is always tinted grey, but it is shown only for hidden
            // games, at 0.5 alpha; for other games it stays GONE.
            secondaryImage.setColorFilter(mCtx.getResources().getColor(R.color.grey));
            //如果游戏要隐藏，将其显示出来，缩略图
            if(list.get(position).isHidden()){
                secondaryImage.setAlpha(0.5f);
                secondaryImage.setVisibility(View.VISIBLE);
            }else{
                secondaryImage.setVisibility(View.GONE);
            }
        }

        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                mediaPlayer.playSound(R.raw.click);
                // Passes the position captured at bind time, not the holder's current adapter
                // position; the download and image listeners do the same.
                onGameClickListener.onInfoClick(position);
            }
        });

        if(!parentMode && todownload && !isModulePresent(list.get(position).getModule())){
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.setEnabled(true);
            Glide.with(mCtx).load(list.get(position).getLoadImg()).into(downloadButton);
            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The cast needs mCtx to be an Activity. If the cast or anything else here
                        // throws, the catch below logs it and restores the button.
                        if(Utils.isNetworkAvailable((Activity) mCtx)) {
                            animateClick(v);
                            mediaPlayer.playSound(R.raw.click);
                            // Disabled before the request so a second tap cannot start another
                            // delivery; if starting fails, the catch below enables it again.
                            holder.downloadButton.setEnabled(false);
                            //if exist listener, trigger
                            if(moduleDownloadCallback != null){
                                moduleDownloadCallback.onDownLoadClicked(position);
                            }
                            //通知携带list下载指定位置的游戏
                            holder.progressBar.setVisibility(View.VISIBLE);
                            // These callbacks run later. The module is read now, so a later
                            // refreshList does not change which module they report.
                            final String module = list.get(position).getModule();
                            moduleDownloadHelper.playFeatureDelivery(module, new ModuleDownloadHelper.ModuleDownloadCallback() {
                                @Override
                                public void onFinished() {
                                    // Completion goes to the host only when a callback is
                                    // attached, but the row's progress bar and info button are
                                    // updated either way.
                                    if(moduleDownloadCallback != null){
                                        moduleDownloadCallback.onDownLoadCompleted(position,module);
                                    }
                                    holder.progressBar.setVisibility(View.GONE);
                                    holder.infoButton.setEnabled(true);
                                    moduleDownloadHelper.removeCallback();
                                }

                                @Override
                                public void loadProgress(int progress, int total) {
                                    //点击后立即显示
                                    holder.progressBar.setProgress(progress);
                                    // With progress 30 and total 120, the bar ends up a quarter
                                    // full, and the info button stays hidden while updates keep
                                    // arriving.
                                    holder.progressBar.setMax(total);
                                    holder.progressBar.setVisibility(View.VISIBLE);
                                    holder.infoButton.setVisibility(View.GONE);

                                }
                            });
                        }else{
                            // With no network only a toast appears: the button stays enabled and
                            // the host callback is not called.
                            Toast.makeText(mCtx,""+mCtx.getString(R.string.noInternet),Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // failures while starting the download are logged and the button restored
                        Log.d("GameSubMenuAdapter","Exception : "+e.getMessage());
                        holder.progressBar.setVisibility(View.GONE);
                        holder.downloadButton.setEnabled(true);
                    }
                }
            });
        } else {
            downloadButton.setVisibility(View.GONE);
            downloadButton.setEnabled(false);
        }

        // Every tap on the image animates it, plays the click sound and logs an analytics event,
        // but only child mode can go on to start the game.
        gameImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                animateClick(v);
                mediaPlayer.playSound(R.raw.click);
                try {
                    //Log events when user selects games
                    if(mCtx!=null) {
                        // The bundle uses the game name as the key and "clicked" as the value, so
                        // each game is logged as its own parameter under event_game_name.
                        Bundle bl=new Bundle();
                        bl.putString(""+list.get(position).getName(),"clicked");
                        MyFirebaseAnalytics.logEvent("event_game_name",bl,mCtx);
                    }

                    // Play starts in child mode when the item needs no download, or needs one and
                    // its module is installed; in parent mode, or with the module missing, the tap
                    // goes no further.
                    if(!parentMode && !list.get(position).isToDownload()){
                        onGameClickListener.onGameClick(list.get(position), position);
                    }else if(!parentMode && list.get(position).isToDownload() && isModulePresent(list.get(position).getModule())){
                        onGameClickListener.onGameClick(list.get(position), position);
                    }
                } catch (Exception e) {
                    Log.d("GameSubMenuAdapter","Exception : "+e.getMessage());
                }
            }
        });

    }

    public boolean isModulePresent(String value) {
        return moduleDownloadHelper.isModuleDownloaded(value);
    }

    /**
     * Runs the bounce_low animation on the tapped view before each click action.
     */
    private void animateClick(View button){
        com.google.android.gms.internal.firebase_auth_api.GameUtils.startAnimation(mCtx,R.anim.bounce_low,100L, button);
    }

    @NonNull
    @Override
    public submenuGameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent and then given the shared layoutParams object from the
        // constructor, so every tile gets the same layout size whatever its viewType.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.submenu_view_layout, null);
        view.setLayoutParams(layoutParams);

        return new submenuGameViewHolder(view);
    }


    /**
     * Holds the views of submenu_view_layout, each looked up once by id; the download callbacks
     * keep using these fields after binding.
     */
    public static class submenuGameViewHolder extends RecyclerView.ViewHolder{

        public final ImageView gameImage,secondaryImage;
        public final Button infoButton;
        public final ProgressBar progressBar;
        public final ImageView downloadButton;

        public submenuGameViewHolder(@NonNull View imageView) {
            super(imageView);

            gameImage = (ImageView) imageView.findViewById(R.id.gameBtnImg);
            secondaryImage = (ImageView) imageView.findViewById(R.id.gameBtnImg1);
            LinearLayout btnl = (LinearLayout) imageView.findViewById(R.id.btnLay);
            infoButton = (Button) imageView.findViewById(R.id.info);
            progressBar = (ProgressBar) imageView.findViewById(R.id.download_pb);
            downloadButton = (ImageView) imageView.findViewById(R.id.download_btn);
        }
    }

}
