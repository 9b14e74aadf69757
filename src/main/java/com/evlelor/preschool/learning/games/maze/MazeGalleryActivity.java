package com.evlelor.preschool.learning.games.maze;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionAllPackActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.databinding.ActivityMazeGalleryBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Maze gallery (home-screen tile): the maze pictures "<number>.png" saved in the private "Maze"
 * folder, in number order. Until one is there the progress message shows. A locked maze leads to
 * the shop.
 */
public class MazeGalleryActivity extends AppCompatActivity implements View.OnClickListener {

    public ActivityMazeGalleryBinding binding;
    public MazeAdapter adapter;
    public MyMediaPlayer mediaPlayer;
    private SharedPreference sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivityMazeGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");

        binding.back.setOnClickListener(this);
        binding.shop.setOnClickListener(this);
        binding.premium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleViewClick(MazeGalleryActivity.this, v);
            }
        });
        binding.info.setVisibility(View.GONE);

        loadMazes();
        adapter = new MazeAdapter(this, MyConstant.mazePathList);
        adapter.addOnMazeTouchListener(new MazeAdapter.OnMazeTouchListener() {
            @Override
            public void onLockedMazeTouched() {
                startActivity(new Intent(MazeGalleryActivity.this, SubscriptionAllPackActivity.class));
            }
        });
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerview.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean unlocked = sp.getIsSubscribed(this) || sp.getIsComboBuy(this) || sp.getIsMezeBookBuy(this);
        binding.premium.setVisibility(unlocked ? View.GONE : View.VISIBLE);
    }

    /** Fills MyConstant.mazePathList, which the maze screen also walks for its next maze. */
    private void loadMazes() {
        MyConstant.mazePathList = new ArrayList<>();
        File[] files = getDir("Maze", MODE_PRIVATE).listFiles();
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return Integer.compare(number(a), number(b));
                }
            });
            for (File file : files) {
                if (number(file) > 0) {
                    MyConstant.mazePathList.add(file.getAbsolutePath());
                }
            }
        }
        binding.progress.setVisibility(MyConstant.mazePathList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static int number(File file) {
        String name = file.getName();
        return name.matches("\\d+\\.png") ? Integer.parseInt(name.substring(0, name.length() - 4)) : 0;
    }

    private void openSubscription(View view) {
        Intent intent = new Intent(this, SubscriptionActivity.class);
        intent.putExtra("Game_Name", "Maze");
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    public static void handleViewClick(MazeGalleryActivity activity, View view) {
        activity.openSubscription(view);
    }

    @Override
    public void onClick(View view) {
        mediaPlayer.playSound(R.raw.click);
        if (view.getId() == R.id.back) {
            onBackPressed();
        } else if (view.getId() == R.id.shop) {
            startActivity(new Intent(this, SubscriptionAllPackActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        finish();
        MyConstant.showNewApp = true;
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }
}
