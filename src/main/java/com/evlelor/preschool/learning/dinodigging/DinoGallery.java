/*
 * Displays every revealed dinosaur in a horizontal RecyclerView backed by DinoAdapter, and opens a
 * full-screen overlay with a larger image when an unlocked card is tapped. The overlay grows in
 * from its center, blocks touches to the list while shown, and shrinks away when back is pressed.
 * Back leaves the activity only when the overlay is hidden. An index passed in the DINO_NO extra
 * makes the adapter play that card's unlock animation and scrolls the list to it.
 */
package com.evlelor.preschool.learning.dinodigging;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.splitcompat.SplitCompat;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

public class DinoGallery extends AppCompatActivity{


    private ImageView back;
    public RecyclerView recyclerView;
    DinoAdapter dinoAdapter;
    private MyMediaPlayer myMediaPlayer;
    ConstraintLayout unlockedDinoBg;

    private void initIds(){

        back=findViewById(R.id.dino_gallery_back);
        unlockedDinoBg=findViewById(R.id.unlocked_dino_bg);
        // Returning true consumes every touch on the overlay so taps don't fall through to the
        // cards beneath.
        unlockedDinoBg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Log.d("dsds","clicked...");
                return true;
            }
        });
        recyclerView=findViewById(R.id.dino_recyclerview);

        // Goes through onBackPressed so a visible overlay is closed before the activity can
        // finish.
        back.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                onBackPressed();

                return false;
            }
        });

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);

        // Lets this activity load code and resources from an installed on-demand feature module;
        // the base context must be attached first.
        SplitCompat.install(this);
        SplitCompat.installActivity(this);
    }

    @Override
    public void onBackPressed() {
        // The shrink animation's end callback sets the overlay GONE, so it still counts as visible
        // during those 500 ms.
        if (unlockedDinoBg.getVisibility()==View.VISIBLE){
            unlockedDinoBg.startAnimation(scaleDownAnim());
        }
        else
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dino_gallery);
        Utils.hideStatusBar(this);

        myMediaPlayer=MyMediaPlayer.getInstance(this);
        Intent intent=getIntent();
        initIds();
        recyclerView.setHasFixedSize(true);


        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        dinoAdapter=new DinoAdapter(this,DinoConstant.revealedDinos);
        // The overlay's first child must be an ImageView. It gets the tapped position's revealed
        // image before the overlay is shown and grown.
        dinoAdapter.addOnDinoTochedListener(new DinoAdapter.OnDinoTochedListener() {
            @Override
            public void onDinoTouch(int position) {
                ((ImageView)unlockedDinoBg.getChildAt(0))
                        .setImageResource(DinoConstant.revealedDinos[position]);
                unlockedDinoBg.setVisibility(View.VISIBLE);
                unlockedDinoBg.startAnimation(scaleUpAnim());
            }
        });
        recyclerView.setAdapter(dinoAdapter);

        // animateNo is set before the list's first layout pass binds any card, so the card at
        // dinoNo picks it up when bound.
        if (intent!=null){
            int dinoNo=intent.getIntExtra(DinoConstant.DINO_NO,-1);
            if (dinoNo!=-1){
                dinoAdapter.animateUnlockedDino(dinoNo);
                recyclerView.getLayoutManager().scrollToPosition(dinoNo);
            }
        }

    }

    public Animation scaleDownAnim (){
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0f, 1f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (unlockedDinoBg!=null)
                    unlockedDinoBg.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return  scaleAnimation;
    }
    /**
     * Has no end listener, so callers make the view visible before starting it.
     */
    public Animation scaleUpAnim (){
        ScaleAnimation scaleAnimation = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        return  scaleAnimation;
    }
}
