package com.evlelor.preschool.learning.games.games.objectcollect;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Collect objects: the list at the top shows, faded, the five objects to collect. The child taps
 * them among all the objects on the board: a listed one flies to its place in the list, any other
 * is refused. When all five are in, the round ends with applause and a new list is dealt.
 */
public class ObjectCollectionActivity extends AppCompatActivity {
    public static final int LIST_SIZE = 5;
    public final ArrayList<ObjectView> objectViews = new ArrayList<>();
    /** The ids of the objects to collect this round, in the order of the list slots. */
    public final ArrayList<Integer> wanted = new ArrayList<>();
    public int collected, rounds;
    public GridLayout objLay;
    public LinearLayout objListLay;
    private MyMediaPlayer mediaPlayer;

    private void loadList() {
        objectViews.clear();
        objectViews.add(new ObjectView(1, R.drawable.f_bananas));
        objectViews.add(new ObjectView(2, R.drawable.yellow_bell));
        objectViews.add(new ObjectView(3, R.drawable.brown_bread));
        objectViews.add(new ObjectView(4, R.drawable.purple_grape));
        objectViews.add(new ObjectView(5, R.drawable.yellow_crown));
        objectViews.add(new ObjectView(6, R.drawable.red_engine));
        objectViews.add(new ObjectView(7, R.drawable.yellow_rubber_duck));
        objectViews.add(new ObjectView(8, R.drawable.orange_umbrella));
        objectViews.add(new ObjectView(9, R.drawable.orange_van));
        objectViews.add(new ObjectView(10, R.drawable.blue_vase));
    }

    /** Deals a new list of five and lays all the objects on the board in a new order. */
    public void newRound() {
        collected = 0;
        Collections.shuffle(objectViews);
        wanted.clear();
        for (int i = 0; i < LIST_SIZE; i++) {
            ImageView slot = (ImageView) objListLay.getChildAt(i);
            slot.setImageResource(objectViews.get(i).getImageView());
            slot.setAlpha(0.3f);
            wanted.add(objectViews.get(i).getId());
        }
        Collections.shuffle(objectViews);
        for (int i = 0; i < objLay.getChildCount(); i++) {
            ImageView obj = (ImageView) objLay.getChildAt(i);
            obj.setImageResource(objectViews.get(i).getImageView());
            obj.setTag(objectViews.get(i).getId());
            obj.setVisibility(View.VISIBLE);
        }
    }

    /** The child tapped an object of the board. */
    public void collect(View view) {
        int slot = wanted.indexOf((Integer) view.getTag());
        if (slot < 0) {
            mediaPlayer.playSound(R.raw.not_this_one);
            return;
        }
        mediaPlayer.playSound(R.raw.wordpop);
        view.setVisibility(View.INVISIBLE);
        objListLay.getChildAt(slot).setAlpha(1f);
        collected++;
        if (collected == LIST_SIZE) {
            rounds++;
            mediaPlayer.playSound(R.raw.applause_excellent);
            newRound();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, GamesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, R.anim.slide_out_left);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_object_collection);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        objLay = findViewById(R.id.obj_lay);
        objListLay = findViewById(R.id.obj_list_lay);
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            mediaPlayer.playSound(R.raw.click);
            onBackPressed();
        });
        loadList();
        for (int i = 0; i < objectViews.size(); i++) {
            ImageView obj = new ImageView(this);
            obj.setOnClickListener(this::collect);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            params.height = 0;
            objLay.addView(obj, params);
        }
        newRound();
    }

    @Override
    protected void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
    }
}
