/*
 * Lists puzzle pictures, given as file paths, as cards in a RecyclerView. Each card is sized from
 * the screen, framed by a drawable picked from MyConstant.PUZZLE_PIECES, and filled with a
 * thumbnail that Glide loads from the path storageHelper returns. Tapping a card logs the piece
 * count to analytics and opens JigsawPuzzleActivity with the position and the path. Cards past
 * position 6 show a lock unless the user has a subscription or one of the purchases, and tapping
 * the lock passes the position to the OnLockClickListener.
 */
package com.evlelor.preschool.learning.games.jigsaw_puzzle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.callback.OnLockClickListener;
import com.evlelor.preschool.learning.games.core.IStorageHelper;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.firebase.MyFirebaseAnalytics;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.io.File;
import java.util.ArrayList;

public class JigsawImgAdapter  extends RecyclerView.Adapter<JigsawImgAdapter.differenceGameViewHolder> {


    /**
     * Folder name given to storageHelper when it resolves each picture path.
     */
    public final String dir = "DifferenceGame";
    public final IStorageHelper storageHelper;
    public final SharedPreference preferences;

    private OnLockClickListener onLockClickListener;

    public int screenWidth, screenHeight;
    private Context mCtx;
    private ArrayList<String> list;
    private MyMediaPlayer myMediaPlayer;

    public JigsawImgAdapter(Context mCtx, ArrayList<String> list, OnLockClickListener listener) {
        this.mCtx = mCtx;
        this.list = list;
        // The screen size is read once here; mCtx must be an Activity, because cal_screenSize
        // casts it.
        cal_screenSize();
        this.myMediaPlayer = MyMediaPlayer.getInstance(mCtx);
        storageHelper=new IStorageHelper(mCtx);
        preferences=new SharedPreference("pref_name", "pref_key");
        onLockClickListener=listener;
    }

    private void cal_screenSize() {
        screenHeight = ScreenWH.getHeight((Activity) mCtx);
        screenWidth = ScreenWH.getWidth((Activity) mCtx);
    }

    private void animateClick(View view) {
        com.google.android.gms.internal.firebase_auth_api.GameUtils.startAnimation(mCtx, R.anim.bounce_low, 100L, view);
    }

    @Override
    public differenceGameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root's layout attributes are dropped; the next
        // line sets full-width, wrap-height params in their place.
        View v = LayoutInflater.from(mCtx).inflate(R.layout.difference_game_item, null);

        v.setLayoutParams(new RecyclerView.LayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)));
        return new JigsawImgAdapter.differenceGameViewHolder(v);
    }
    /**
     * Picks the frame drawable for the current piece count: 4, 6 and 16 have their own frames, and
     * any other count, 9 included, gets the 9-piece frame.
     */
    private int getFrame(){
        int frame;
        switch (MyConstant.PUZZLE_PIECES){
            case 4:
                frame=R.drawable.frame_jigsaw4;
                break;
            case 6:
                frame=R.drawable.frame_jigsaw6;
                break;

            case 16:
                frame=R.drawable.frame_jigsaw16;
                break;
            default:
                frame=R.drawable.frame_jigsaw9;
                break;



        }

        return frame;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(@NonNull JigsawImgAdapter.differenceGameViewHolder holder,  @SuppressLint("RecyclerView") int position) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // A card is a third of the screen width less 30 pixels wide and four fifths of the screen
        // tall, e.g. 330 x 1536 on a 1080 x 1920 screen.
        params.width = (screenWidth / 3 )-30 ;
        params.height= screenHeight - (screenHeight / 5);
        params.gravity = Gravity.CENTER;
        params.setMargins(15, 10, 0, 10);
        holder.itemLayout.setLayoutParams(params);

        holder.frameView.setImageResource(getFrame());

        final String imagePath=list.get(position);

        ImageView lock=holder.lockView;
        // Hidden first so that the visibility rules below decide it on every bind.
        lock.setVisibility(View.GONE);

        // Any exception while resolving the path or starting the load is caught and ignored,
        // leaving the thumbnail as it was.
        try{
            Glide.with(mCtx)
                    .load(Uri.fromFile(getImageFile(checkifImageExists(imagePath))))
                    .into(holder.thumbnail);



        }catch (Exception e){
        }

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animateClick(view);
                getMyMediaPlayer(JigsawImgAdapter.this).playSound(R.raw.click);
                // position is the value captured when the card was bound.
                Intent intent=new Intent(mCtx, JigsawPuzzleActivity.class);
                setPieceEvent(MyConstant.PUZZLE_PIECES);
                intent.putExtra("img_id",position);
                intent.putExtra("mCurrentPhotoPath",imagePath);
                mCtx.startActivity(intent);
            }
        });

        // A subscription or combo purchase hides every lock. Otherwise positions 7 and up are
        // locked, so the first seven cards (0 to 6) stay open. A jigsaw purchase, checked
        // afterwards, hides the lock in every case.
        if(preferences.getIsSubscribed(mCtx)||preferences.getIsComboBuy(mCtx))
        {
            lock.setVisibility(View.GONE);
        }
        else {
            if(position>6)
                lock.setVisibility(View.VISIBLE);
        }

        if(preferences.getIsJigsawBookBuy(mCtx)){
            Log.d("checkMaze5", "entered: "+preferences.getIsJigsawBookBuy(mCtx));
            lock.setVisibility(View.GONE);
        }

        lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lock's parent must be a FrameLayout; the card that holds it gets the bounce,
                // not the lock itself.
                final FrameLayout itemLayout=(FrameLayout) view.getParent();
                animateClick(itemLayout);
                onLockClickListener.onLockClick(position);
            }
        });

    }
    /**
     * Logs a JigsawPuzzle event whose JigsawPieces value is the piece count as a string, e.g. "9".
     */
    private void setPieceEvent(int pieces) {
        Bundle bundle=new Bundle();
        bundle.putString("JigsawPieces",pieces+"");
        MyFirebaseAnalytics.logEvent("JigsawPuzzle",bundle,mCtx);
    }
    /**
     * Keeps the caller's list object and rebinds every card.
     */
    public void refreshList(ArrayList<String> list) {
        this.list = list;
        Log.e("DownloadSize", list.size() + "");
        notifyDataSetChanged();
    }
    public static File getImageFile(String path) {
        return new File(path);
    }

    /**
     * Returns whatever storageHelper.isFileExists gives for this path in the DifferenceGame
     * folder; onBindViewHolder uses that string as the file path to load.
     */
    public String checkifImageExists(String imagePath) {
        return storageHelper.isFileExists(imagePath,dir);
    }

    /**
     * Holds the card layout, thumbnail, lock and frame views, looked up once per holder.
     */
    public static class differenceGameViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail,lockView, frameView;
        public final FrameLayout itemLayout;

        public differenceGameViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.l_item);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            lockView = itemView.findViewById(R.id.lock);
            TextView imageName = itemView.findViewById(R.id.img_name);
            frameView = itemView.findViewById(R.id.frame);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Gives each position its own view type, so RecyclerView only rebinds a holder at the position
     * it was created for, and rows do not share holders.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * These static accessors let code outside the instance reach its private members and methods.
     */
    public static MyMediaPlayer getMyMediaPlayer(JigsawImgAdapter adapter) {
        return adapter.myMediaPlayer;
    }
    public void refreshList() {
        notifyDataSetChanged();
    }
    public static OnLockClickListener getOnLockClickListener(JigsawImgAdapter adapter) {
        return adapter.onLockClickListener;
    }
    public static void playClickAnimation(JigsawImgAdapter adapter, View view) {
        adapter.animateClick(view);
    }
    public static Context getContext(JigsawImgAdapter adapter) {
        return adapter.mCtx;
    }
    public static void logPieceEvent(JigsawImgAdapter adapter, int pieces) {
        adapter.setPieceEvent(pieces);
    }
}
