/*
 * Full-screen activity that lists the revealed dinosaurs in a horizontal RecyclerView backed by
 * DinoAdapter. Tapping an unlocked card copies that dinosaur's image into the overlay's first
 * child and scales the overlay up. Back first scales the overlay down and hides it, and only
 * leaves the screen when the overlay is not visible. When the launching intent carries a "dinono"
 * index, the gallery scrolls to that card and has the adapter animate it.
 */
package com.evlelor.preschool.learning.games.games.dino_digging;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

public class DinoGallery extends AppCompatActivity {
     private MyMediaPlayer myMediaPlayer;
     DinoAdapter adapter;
    public RecyclerView recyclerView;
    private ImageView back;
     ConstraintLayout unlockedDinoBg;

    private void initIds() {
        back=findViewById(R.id.dino_gallery_back);
        unlockedDinoBg=findViewById(R.id.unlocked_dino_bg);
        // Returning true consumes every touch on the overlay, so cards beneath it cannot be tapped
        // while it is shown.
        unlockedDinoBg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("dsds","clicked...");
                return true;
            }
        });

        recyclerView=findViewById(R.id.dino_recyclerview);
        // Any touch on the back image runs the same back handling as the system back key,
        // including closing the overlay first.
        back.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                onBackPressed();
                return false;
            }
        });
    }

     /**
      * Used when the overlay opens: grows it from nothing to full size over 500 ms around its
      * centre.
      */
     public Animation scaleUpAnim(){
         Animation scaleUpAnimation=new ScaleAnimation(0.0f,
                 1.0f,//how much size increase in x axis
                 0.0f,
                 1.0f,//how much size increase in y axis
                 Animation.RELATIVE_TO_SELF,
                 0.5f,//pivot at the horizontal center of the view
                 Animation.RELATIVE_TO_SELF,
                 0.5f//pivot at the vertical center of the view
         );

         scaleUpAnimation.setDuration(500);
         return scaleUpAnimation;
     }

    /**
     * Shrinks to nothing over 500 ms, then hides the overlay, so it stays VISIBLE, and back keeps
     * closing it, until the animation ends.
     */
    public Animation scaleDownAnim(){
        Animation scaleUpAnimation=new ScaleAnimation(1.0f,
                0.0f,//final scale on x axis
                1.0f,
                0.0f,//final scale on y axis
                Animation.RELATIVE_TO_SELF,
                0.5f,//pivot at the horizontal center of the view
                Animation.RELATIVE_TO_SELF,
                0.5f//pivot at the vertical center of the view
        );

        scaleUpAnimation.setDuration(500);
        scaleUpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(unlockedDinoBg!=null)
                unlockedDinoBg.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return scaleUpAnimation;
    }

    @Override
    public void onBackPressed() {
       // While the overlay is shown, back only starts its close animation and the activity stays
       // open.
       if(unlockedDinoBg.getVisibility()==View.VISIBLE){
           unlockedDinoBg.startAnimation(scaleDownAnim());
       }else
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dino_gallery);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        myMediaPlayer = MyMediaPlayer.getInstance(this);
        Intent intent=getIntent();
        initIds();

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        // The same MyConstant.revealedDinos array feeds the list and the overlay image, so a
        // card's position is also its index into that array.
        adapter=new DinoAdapter(this,MyConstant.revealedDinos);
        adapter.addOnDinoTochedListener(new DinoAdapter.OnDinoTochedListener() {
            @Override
            public void onDinoTouch(int position) {
                // The overlay's first child is cast to ImageView; the layout must keep an
                // ImageView at index 0.
                ImageView dinoUnlocked=(ImageView)unlockedDinoBg.getChildAt(0);
                dinoUnlocked.setImageResource(MyConstant.revealedDinos[position]);
                unlockedDinoBg.setVisibility(View.VISIBLE);
                unlockedDinoBg.startAnimation(scaleUpAnim());

            }
        });
        recyclerView.setAdapter(adapter);

        if(intent!=null){
            // -1 is both the default and the "no dinosaur to animate" value.
            int dinono=intent.getIntExtra("dinono",-1);
            if(dinono!=-1){
                // Set after setAdapter but before the first layout pass, so the card is bound with
                // the index already in place when it scrolls into view.
                adapter.animateUnlockedDino(dinono);
                recyclerView.getLayoutManager().scrollToPosition(dinono);
            }
        }

    }


}
