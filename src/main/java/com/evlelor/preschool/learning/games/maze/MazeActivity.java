/*
 * Hosts one MazeGame view that fills mazeParent and listens for its callbacks. MazeGame asks the
 * screen to place the hint hand at a start or end point, or to hide it. On completion the screen
 * plays a sound and after 2 s calls nextMaze. nextMaze steps MyConstant.MAZE_POS through
 * MyConstant.mazePathList, derives BITMAP_NO from the file name and decodes MAZE_BITMAP, then
 * resets and redraws MazeGame with that number. These static fields are shared with the gallery
 * that filled them, and the screen closes once the list is exhausted.
 */
package com.evlelor.preschool.learning.games.maze;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.databinding.ActivityMazeBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

/**
 * One maze (MazeGame view) on the picture chosen in the gallery (MyConstant.MAZE_BITMAP,
 * BITMAP_NO, MAZE_POS). The hand shows where to start and where to go; reaching the reward
 * moves on to the next maze of MyConstant.mazePathList, or back to the gallery after the last.
 */
public class MazeActivity extends AppCompatActivity implements MazeGame.OnGameCompleteListener {

    /** Sound on: MazeGame plays its move and wrong sounds only while this is true. */
    public static boolean soundOn = true;

    public ActivityMazeBinding binding;
    public MazeGame mazeGame;
    public MyMediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivityMazeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        // Reads the sound setting on each creation, so a changed setting takes effect when the
        // next maze screen opens.
        soundOn = new SharedPreference("name_is_subscribed", "key_is_subscribed").getSettingSound(this);

        // The hint stays hidden until MazeGame asks for it through the callbacks below.
        binding.lock.setVisibility(View.GONE);
        binding.hintImage.setVisibility(View.GONE);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                onBackPressed();
            }
        });

        mazeGame = new MazeGame(this);
        mazeGame.addOnGameCompleteListener(this);
        binding.mazeParent.addView(mazeGame, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void showHand(Point point) {
        // Adds mazeParent's position to the maze-relative point, so the hand lands at the same
        // spot on screen.
        binding.hintImage.setX(binding.mazeParent.getX() + point.x);
        binding.hintImage.setY(binding.mazeParent.getY() + point.y);
        binding.hintImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void startAnimatingStartPoint(Point startPoint) {
        showHand(startPoint);
    }

    @Override
    public void startAnimatingEndPoint(Point point) {
        showHand(point);
    }

    @Override
    public void stopAnimatingHand() {
        binding.hintImage.setVisibility(View.GONE);
    }

    @Override
    public void onGameComplete() {
        mediaPlayer.playSound(R.raw.yayy);
        // Bound to the calling thread's looper; the 2 s pause lets the sound play before the board
        // changes.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                nextMaze();
            }
        }, 2000);
    }

    /** Loads the next maze of the gallery's list, or closes after the last one. */
    public void nextMaze() {
        // One past the current position; with five paths and MAZE_POS 4, next is 5, so the screen
        // closes.
        int next = MyConstant.MAZE_POS + 1;
        if (MyConstant.mazePathList == null || next >= MyConstant.mazePathList.size()) {
            finish();
            return;
        }
        String path = MyConstant.mazePathList.get(next);
        // Keeps the text after the last slash; "/x/Maze/12.png" gives "12.png", and dropping the
        // four characters of ".png" parses to 12. The gallery lists only names of digits followed
        // by ".png", so the parse succeeds.
        String name = path.substring(path.lastIndexOf('/') + 1);
        // The shared position and number are updated before the view is reset, which is also what
        // a later nextMaze reads.
        MyConstant.MAZE_POS = next;
        MyConstant.BITMAP_NO = Integer.parseInt(name.substring(0, name.length() - 4));
        MyConstant.MAZE_BITMAP = BitmapFactory.decodeFile(path);
        // Clears the drawn path, loads the maze for the new number, then forces a redraw.
        mazeGame.resetPath();
        mazeGame.resetMaze(MyConstant.BITMAP_NO);
        mazeGame.invalidate();
    }

    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        finish();
        // No enter animation; the closing screen slides out to the left.
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-hides the navigation bar whenever the window regains focus, since it can return after
        // dialogs or app switches.
        HideNavigation.hideBackButtonBar(this);
    }
}
