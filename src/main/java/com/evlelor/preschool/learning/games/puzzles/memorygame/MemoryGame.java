/*
 * Runs memory rounds over twelve shelf slots. newGame shuffles the twelve item drawables into
 * objects, clears the marks and counters, and calls nextItem. nextItem picks a slot not yet asked
 * and shows its item on the banner, and two seconds later covers it and sets waiting. onItemClick
 * only acts while waiting: a right slot clears waiting, marks it, and then either schedules the
 * next item or, after ROUNDS finds, saves and shows the replay panel; a wrong slot costs a point.
 * objects, marks and items share one index.
 */
package com.evlelor.preschool.learning.games.puzzles.memorygame;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityMemoryGameBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Memory game: the shelves hold twelve items. The banner shows one of them, then a curtain covers
 * it; the child taps the remembered item on the shelves. A right tap marks it, a wrong one shakes
 * and is refused. After ROUNDS items the round is saved and the replay screen shows.
 */
public class MemoryGame extends AppCompatActivity {

    public static final int ROUNDS = 4;
    public ActivityMemoryGameBinding binding;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    public SharedPreference sharedPreference;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<Integer> items = new ArrayList<>();
    public final ArrayList<Integer> asked = new ArrayList<>();
    public ImageView[] objects;
    public ImageView[] marks;
    /**
     * Slot index of the item on the banner; -1 until the first nextItem.
     */
    public int answer = -1;
    /**
     * Right taps in this game; reaching ROUNDS ends it.
     */
    public int found = 0;
    /**
     * Starts at 0, gains 1 per right tap and loses 1 per wrong one, so it can go negative; 4 right
     * and 2 wrong give 2.
     */
    public int score = 0;
    /**
     * True only while the curtain covers the banner and a tap is expected.
     */
    public boolean waiting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMemoryGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        objects = new ImageView[]{binding.ob1, binding.ob2, binding.ob3, binding.ob4, binding.ob5, binding.ob6,
                binding.ob7, binding.ob8, binding.ob9, binding.ob10, binding.ob11, binding.ob12};
        // marks[i] is the tick for objects[i], and both arrays line up with the twelve entries of
        // items.
        marks = new ImageView[]{binding.mark, binding.mark1, binding.mark2, binding.mark3, binding.mark4, binding.mark5,
                binding.mark6, binding.mark7, binding.mark8, binding.mark9, binding.mark10, binding.mark11};
        for (int i = 0; i < objects.length; i++) {
            // Copies i into a final local so each lambda keeps its own slot index.
            final int index = i;
            objects[i].setOnClickListener(v -> onItemClick(index));
        }
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.replay.setOnClickListener(v -> newGame());
        binding.lock.setOnClickListener(v -> {
            Intent intent = new Intent(this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "Puzzles_Memory_Game");
            startActivity(intent);
        });
        // The instruction plays once per activity creation; replay does not repeat it.
        mediaPlayer.playSound(R.raw.remember_the_sequence);
        newGame();
    }

    public void newGame() {
        binding.completeLay.setVisibility(View.GONE);
        items.clear();
        Collections.addAll(items, R.drawable.item_a_1, R.drawable.item_a_2, R.drawable.item_a_3, R.drawable.item_b_1,
                R.drawable.item_b_2, R.drawable.item_b_3, R.drawable.item_c_1, R.drawable.item_c_2, R.drawable.item_d_1,
                R.drawable.item_d_2, R.drawable.item_e_1, R.drawable.item_e_2);
        // After the shuffle, slot i shows items.get(i), so answer indexes objects, marks and items
        // alike.
        Collections.shuffle(items);
        for (int i = 0; i < objects.length; i++) {
            objects[i].setImageResource(items.get(i));
            marks[i].setVisibility(View.INVISIBLE);
        }
        asked.clear();
        found = 0;
        score = 0;
        nextItem();
    }

    /** Shows an item not yet asked on the banner, and covers it after two seconds. */
    public void nextItem() {
        // Redraws until it lands on a slot not in asked. With ROUNDS at 4 out of 12 slots, at most
        // three are taken when this runs, so a free one is always found.
        do {
            answer = (int) (Math.random() * objects.length);
        } while (asked.contains(answer));
        asked.add(answer);
        binding.placeholder.setImageResource(items.get(answer));
        binding.curtain.setVisibility(View.INVISIBLE);
        // Taps are ignored while the item is visible; the delayed callback opens them once the
        // curtain is down.
        waiting = false;
        handler.postDelayed(() -> {
            binding.curtain.setVisibility(View.VISIBLE);
            waiting = true;
        }, 2000);
    }

    public void onItemClick(int index) {
        if (!waiting) return;
        if (index == answer) {
            // Clears waiting first so further taps during the pause are not counted.
            waiting = false;
            score++;
            found++;
            marks[index].setVisibility(View.VISIBLE);
            binding.curtain.setVisibility(View.INVISIBLE);
            mediaPlayer.playSound(R.raw.drag_right);
            if (found == ROUNDS) {
                scoreUpdater.saveToDataBase(found, score, getString(R.string.pu_memory_game), false);
                // The clap and the replay panel come one second after the save.
                handler.postDelayed(() -> {
                    mediaPlayer.playSound(R.raw.clap);
                    binding.completeLay.setVisibility(View.VISIBLE);
                }, 1000);
            } else {
                // The next item follows 1.5 s after a right tap.
                handler.postDelayed(this::nextItem, 1500);
            }
        } else {
            // waiting stays set, so the child can try again on the same item.
            score--;
            mediaPlayer.playSound(R.raw.not_this_one);
            objects[index].startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.lock.setVisibility(MyConstant.MaxGameLock ? View.VISIBLE : View.GONE);
        if (sharedPreference.getIsSubscribed(getApplicationContext()))
            binding.lock.setVisibility(View.GONE);
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    protected void onDestroy() {
        // Removes pending cover, next-item and completion callbacks so none run after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        super.onBackPressed();
    }
}
